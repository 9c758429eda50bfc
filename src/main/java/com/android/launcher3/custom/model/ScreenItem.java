/*
 * Holds one stored workspace screen row: an id paired with a screenRank and a modified value.
 * ScreenItem_Table reads and writes it through the getters and setters.
 */
package com.android.launcher3.custom.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ScreenItem extends BaseModel {

    /**
     * Row id. It is 0 until a save assigns one, and ScreenItem_Table.exists treats 0 as not
     * stored.
     */
    private long id;

    private long screenRank;

    private long  modified;

    public long getId() {
        return id;
    }

    public long getModified() {
        return modified;
    }

    public long getScreenRank() {
        return screenRank;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public void setScreenRank(long screenRank) {
        this.screenRank = screenRank;
    }

    @Override
    public String toString() {
        return "ScreenItem{" +
                "id=" + id +
                ", screenRank=" + screenRank +
                ", modified=" + modified +
                '}';
    }
}
