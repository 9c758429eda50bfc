package com.tordabex.home.util;

import java.math.BigDecimal;

/**
 * Decimal arithmetic on doubles, to avoid binary floating-point rounding in the result.
 */
public class BigMath {

    //除法函数，可控制精度，四舍五入
    public static double divide2(double num1, double num2, int scale) throws IllegalAccessException {
        // A negative scale is rejected before BigDecimal would reject it. IllegalAccessException
        // is the exception type callers must catch.
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal n1 = BigDecimal.valueOf(num1);
        BigDecimal n2 = BigDecimal.valueOf(num2);
        // Half-up rounding; dividing by 0 throws ArithmeticException. valueOf keeps the shortest
        // decimal form, so 0.1 stays exactly 0.1.
        BigDecimal res = n1.divide(n2, scale, BigDecimal.ROUND_HALF_UP);
        return res.doubleValue();
    }
    //乘法函数
    public static double multiply2(double num1, double num2 ){
        BigDecimal n1 = BigDecimal.valueOf(num1);
        BigDecimal n2 = BigDecimal.valueOf(num2);
        BigDecimal res = n1.multiply(n2);
        return res.doubleValue();
    }
    //直接四舍五入
    public static double round(double num1, int scale) throws IllegalAccessException {
        // Dividing by 1 only applies the rounding, e.g. round(2.345, 2) gives 2.35.
        return BigMath.divide2(num1,1.0,scale);//num1/1.0
    }
}
