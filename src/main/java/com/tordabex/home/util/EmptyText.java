package com.tordabex.home.util;

public class EmptyText {

    public static String empty() {
        return "";
    }
}
