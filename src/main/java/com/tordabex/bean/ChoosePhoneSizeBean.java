/*
 * Describes one selectable screen size: width, heigh, dpi and density, plus a private choosed flag
 * for selection state. The four size fields are public, so they can be set directly, through
 * setters or through the four-argument constructor, which leaves choosed false.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

public class ChoosePhoneSizeBean extends BaseBean {
    public int width;
    public int heigh;
    public int dpi;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeigh(int heigh) {
        this.heigh = heigh;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public float density;

    public int getWidth() {
        return width;
    }

    public int getHeigh() {
        return heigh;
    }

    public int getDpi() {
        return dpi;
    }

    public float getDensity() {
        return density;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    private boolean choosed;

    /**
     * Leaves every field at 0, 0f or false.
     */
    public ChoosePhoneSizeBean() {

    }

    public ChoosePhoneSizeBean(int width, int heigh, int dpi, float density) {
        this.width = width;
        this.heigh = heigh;
        this.dpi = dpi;
        this.density = density;
    }
}
