package com.tordabex.home.bean.watermark;

import com.tordabex.home.constant.EditWaterMarkType;

/**
 * 水印模版: id 决定模版视图, 其余为显示与编辑信息
 */
public class WaterMarkDetail {
    /**
     * Final: the id chooses the template view and never changes.
     */
    private final String id;
    private String category;
    private EditWaterMarkType editWaterMarkType;
    private String tag;
    private String title;
    private String uploader;
    private int iconRes;
    private boolean editable;
    private int flag;
    private String dvsource;
    private String dvHash;
    private String editLocationAddress;
    private boolean showOnTakePic;

    public WaterMarkDetail(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Setters that return this can be chained after the constructor.
     */
    public WaterMarkDetail setCategory(String category) {
        this.category = category;
        return this;
    }

    public EditWaterMarkType getEditWaterMarkType() {
        return editWaterMarkType;
    }

    public WaterMarkDetail setEditWaterMarkType(EditWaterMarkType editWaterMarkType) {
        this.editWaterMarkType = editWaterMarkType;
        return this;
    }

    public WaterMarkDetail setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public WaterMarkDetail setTitle(String title) {
        this.title = title;
        return this;
    }

    public WaterMarkDetail setUploader(String uploader) {
        this.uploader = uploader;
        return this;
    }

    public WaterMarkDetail setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public boolean isEditable() {
        return editable;
    }

    public WaterMarkDetail setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Unlike most setters this one returns void and cannot be chained.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getDvsource() {
        return dvsource;
    }

    public String getDvHash() {
        return dvHash;
    }

    /**
     * This value is passed to the template view as its location address.
     */
    public String getEditLocationAddress() {
        return editLocationAddress;
    }

    /**
     * Returns void and cannot be chained.
     */
    public void setEditLocationAddress(String editLocationAddress) {
        this.editLocationAddress = editLocationAddress;
    }

    public boolean isShowOnTakePic() {
        // False unless the field is filled by other means.
        return showOnTakePic;
    }
}
