package com.tordabex.home.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**格式化时间戳
     *
     * @param unixTimestamp 秒级时间戳
     * @param dateFormat  格式化的形式
     */
    public static String formatTimestamp( String unixTimestamp ,String dateFormat ){
        // null, empty and the literal text "null" all give "", not an exception.
        if( unixTimestamp==null || unixTimestamp.isEmpty() || unixTimestamp.equals("null") ){
            return "";
        }
        if( dateFormat==null || dateFormat.isEmpty() ){
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }

        // Uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        //时间戳转毫秒乘1000
        Date date = new Date(Long.valueOf( unixTimestamp+"000")); // *1000 is to convert seconds to milliseconds
        return sdf.format(date);
    }




}
