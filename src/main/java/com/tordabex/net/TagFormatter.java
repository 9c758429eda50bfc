/*
 * Builds request tags from an owning object so that requests can be grouped and cancelled per
 * owner. For example, an object of class Foo with hash 42 and name config gives Foo_42_config,
 * while a null owner yields the bare name.
 */
package com.tordabex.net;

public class TagFormatter {
    private static volatile TagFormatter instance;

    private TagFormatter() {
    }

    public static TagFormatter getInstance() {
        if (instance == null) {
            synchronized (TagFormatter.class) {
                if (instance == null) {
                    instance = new TagFormatter();
                }
            }
        }
        return instance;
    }

    public String buildTag(Object source, String tagName) {
        if (source == null) {
            return tagName;
        }
        return source.getClass().getSimpleName() + "_" + source.hashCode() + "_" + tagName;
    }
}
