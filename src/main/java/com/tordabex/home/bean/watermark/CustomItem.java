/*
 * Holder for user-defined watermark items: a list of entries, each with an id, title, content and
 * open flag. Setters return this so calls can be chained.
 */
package com.tordabex.home.bean.watermark;

import java.util.ArrayList;
import java.util.List;

public class CustomItem {
    public CustomItem() {
    }


    private List<Data> list;

    /**
     * Lazily stores an empty list, so callers never get null and items added to the returned list
     * are kept.
     */
    public List<Data> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Null is accepted; the next getList call replaces it with an empty list.
     */
    public CustomItem setList(List<Data> list) {
        this.list = list;
        return this;
    }

    @Override
    public String toString() {
        return "CustomItem{" +
                "list=" + list +
                '}';
    }

    public static class Data {

        private String id;
        private String title;
        private String content;
        private boolean isOpen;

        public Data() {
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public Data setContent(String content) {
            this.content = content;
            return this;
        }

        public Data setId(String id) {
            this.id = id;
            return this;
        }

        public Data setOpen(boolean open) {
            isOpen = open;
            return this;
        }


        public Data setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", isOpen=" + isOpen +
                    '}';
        }

        /**
         * Copies title, content and open flag but not the id, so the copy's id is null until setId
         * is called.
         */
        public Data(Data data) {
            this.title = data.getTitle();
            this.content = data.getContent();
            this.isOpen = data.isOpen();
        }
    }
}
