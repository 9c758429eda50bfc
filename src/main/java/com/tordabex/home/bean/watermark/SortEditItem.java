package com.tordabex.home.bean.watermark;

import java.util.List;

/**
 * 水印条目的保存顺序 (WEATHER, LALO, REMARKS, TAKE_PIC_ADDR 及自定义条目 id)
 */
public class SortEditItem {
    /**
     * Stays null when the parsed JSON has no ids field.
     */
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
