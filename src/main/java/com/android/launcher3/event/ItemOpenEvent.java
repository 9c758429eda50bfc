/*
 * Carries which open action was requested; openType holds one of the four ITEM_OPEN codes, though
 * any int is accepted.
 */
package com.android.launcher3.event;

public class ItemOpenEvent {

    public static final int ITEM_OPEN_SETTING = 1;
    public static final int ITEM_OPEN_FILE_MANAGER = 2;
    public static final int ITEM_OPEN_EXIT = 3;
    public static final int ITEM_OPEN_IE = 4;
    public int openType;

    public ItemOpenEvent(int type) {
        openType = type;
    }
}
