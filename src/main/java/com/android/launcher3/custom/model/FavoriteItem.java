/*
 * Holds one stored launcher item row and converts it to and from the in-memory ItemInfo. from
 * copies an ItemInfo's placement, title, url and type into a new instance, and adds flattened icon
 * bytes when the item carries an icon. applyCommonProperties copies the stored values back onto an
 * ItemInfo after loading. FavoriteItem_Table maps each field to a column of the favorites table
 * through the getters and setters, so a field added or renamed here must be matched there.
 */
package com.android.launcher3.custom.model;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.Utilities;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class FavoriteItem extends BaseModel {

    /**
     * Row id. It stays 0 for an unsaved item, and FavoriteItem_Table.exists treats 0 as not yet
     * stored.
     */
    private long id;

    private long tabId;

    private String title;

    private String url;

    private long container;

    private long screen;

    private int cellX;

    private int cellY;

    /**
     * Icon bytes from Utilities.flattenBitmap. They are null when the source ItemInfo has no icon.
     */
    private byte[] flattenBitmap;

    /**
     * Spans start at 1, so a new instance covers one cell. The table declares both span columns
     * NOT NULL.
     */
    private int spanX = 1;

    private int spanY = 1;

    private int itemType;

    private long modified;

    public static FavoriteItem from(ItemInfo itemInfo) {
        FavoriteItem favoriteItem = new FavoriteItem();
        // An id of -1 is skipped, so the new instance keeps id 0 and is inserted with a fresh
        // auto-increment id instead of being stored under -1.
        if (itemInfo.id != -1) {
            favoriteItem.id = itemInfo.id;
        }
        favoriteItem.tabId = itemInfo.tabId;
        favoriteItem.cellX = itemInfo.cellX;
        favoriteItem.cellY = itemInfo.cellY;
        favoriteItem.title = itemInfo.title.toString();
        favoriteItem.url = itemInfo.url;
        favoriteItem.container = itemInfo.container;
        favoriteItem.screen = itemInfo.screenId;
        favoriteItem.spanX = itemInfo.spanX;
        favoriteItem.spanY = itemInfo.spanY;
        favoriteItem.itemType = itemInfo.itemType;
        // Only icon-carrying items get bitmap bytes. For the others flattenBitmap stays null and
        // is stored as NULL through bindBlobOrNull.
        if (itemInfo instanceof ItemInfoWithIcon) {
            favoriteItem.flattenBitmap = Utilities
                    .flattenBitmap(((ItemInfoWithIcon) itemInfo).iconBitmap);
        }
        return favoriteItem;
    }

    /**
     * Writes the stored identity and layout onto an existing ItemInfo. It does not touch the icon
     * or the modified time.
     */
    public void applyCommonProperties(ItemInfo item) {
        item.id = id;
        item.tabId = tabId;
        item.cellX = cellX;
        item.cellY = cellY;
        item.title = title;
        item.url = url;
        item.container = container;
        item.screenId = screen;
        // A span below 1, such as the 0 that loadFromCursor stores for a NULL spanX, is raised to
        // 1 so the item always covers at least one cell. A span of 3 passes through unchanged.
        if (spanX < 1) {
            item.spanX = 1;
        } else {
            item.spanX = spanX;
        }
        if (spanY < 1) {
            item.spanY = 1;
        } else {
            item.spanY = spanY;
        }
        item.itemType = itemType;
    }

    public int getCellX() {
        return cellX;
    }

    public int getCellY() {
        return cellY;
    }

    public long getContainer() {
        return container;
    }

    public byte[] getFlattenBitmap() {
        return flattenBitmap;
    }

    public long getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public long getModified() {
        return modified;
    }

    public long getScreen() {
        return screen;
    }

    public int getSpanX() {
        return spanX;
    }

    public int getSpanY() {
        return spanY;
    }

    public long getTabId() {
        return tabId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCellX(int cellX) {
        this.cellX = cellX;
    }

    public void setCellY(int cellY) {
        this.cellY = cellY;
    }

    public void setContainer(long container) {
        this.container = container;
    }

    public void setFlattenBitmap(byte[] flattenBitmap) {
        this.flattenBitmap = flattenBitmap;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public void setScreen(long screen) {
        this.screen = screen;
    }

    public void setSpanX(int spanX) {
        this.spanX = spanX;
    }

    public void setSpanY(int spanY) {
        this.spanY = spanY;
    }

    public void setTabId(long tabId) {
        this.tabId = tabId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "FavoriteItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", container=" + container +
                ", screen=" + screen +
                ", cellX=" + cellX +
                ", cellY=" + cellY +
                ", spanX=" + spanX +
                ", spanY=" + spanY +
                ", itemType=" + itemType +
                ", modified=" + modified +
                '}';
    }
}
