/*
 * Provides null-aware string comparison and a broad emptiness test, which PrefStore and ToastUtils
 * use. isEqual is isEqualOptions with case kept. isEmpty treats several sentinel values, not only
 * empty text, as empty.
 */
package com.tordabex.util;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * 字符串帮助类
 *
 */
public class StringUtils {

    /**
     * 判断字符串是否相等
     *
     * @param str1     字符串1
     * @param str2     字符串2
     * @param ignoreBs 是否忽略空格
     * @return 是否相等
     */
    public static boolean isEqual(String str1, String str2, boolean ignoreBs) {
        return isEqualOptions(str1, str2, ignoreBs, false);
    }

    /**
     * 判断字符串是否相等
     *
     * @param str1        字符串1
     * @param str2        字符串2
     * @param ignoreBlank 是否忽略空格
     * @param ignoreCase  是否忽略大小写
     * @return 是否相等
     */
    public static boolean isEqualOptions(String str1, String str2, boolean ignoreBlank, boolean ignoreCase) {
        // Two nulls are equal and a null against a string is not; only after these checks are both
        // strings dereferenced.
        if (isNull(str1) && isNull(str2)) {
            return true;
        } else if ((isNull(str1) && isNotNull(str2)) || (isNull(str2) && isNotNull(str1))) {
            return false;
        } else if (ignoreBlank) {
            if (ignoreCase) {
                return str1.trim().toLowerCase().equals(str2.trim().toLowerCase());
            }
            return str1.trim().equals(str2.trim());
        } else {
            // toLowerCase uses the device's default locale.
            if (ignoreCase) {
                return str1.toLowerCase().equals(str2.toLowerCase());
            }
            return str1.equals(str2);
        }
    }

    /**
     * 判断对象是否为空
     *
     * @param value 需要判断的内容
     * @return 是否为空
     */
    @SuppressWarnings("unchecked")
    public static boolean isEmpty(Object value) {
        // Besides null, these count as empty: "" (but not " "), a Date at epoch 0, Long.MIN_VALUE,
        // Integer.MIN_VALUE, a collection or map of size 0, and a JSONObject with no keys; for
        // example, isEmpty(0) is false.
        if (isNull(value)) {
            return true;
        }
        if (value instanceof String) {
            return ((String) value).equals("");
        }
        if (value instanceof Date) {
            return ((Date) value).getTime() == 0;
        }
        if (value instanceof Long) {
            return ((Long) value) == Long.MIN_VALUE;
        }
        if (value instanceof Integer) {
            return ((Integer) value) == Integer.MIN_VALUE;
        }
        if (value instanceof Collection) {
            return ((Collection<Object>) value).size() == 0;
        }
        if (value instanceof Map) {
            return ((Map<Object, Object>) value).size() == 0;
        }
        if (value instanceof JSONObject) {
            return !((JSONObject) value).keys().hasNext();
        }
        // Any other type is empty when its toString is "".
        return value.toString().equals("");
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /**
     * 判断对象不是null
     */
    public static boolean isNotNull(Object value) {
        return !isNull(value);
    }

    /**
     * 判断对象是null
     */
    public static boolean isNull(Object value) {
        return value == null;
    }
}
