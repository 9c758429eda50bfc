package com.tordabex.home.util;

public class EmptyText {

    public static String empty() {
        return "";
    }

    /**
     * 协议密钥: DES 要 8 字节, 同时用作 IV
     */
    public static String getKey() {
        return "Xn4Tq8Lw";
    }
}
