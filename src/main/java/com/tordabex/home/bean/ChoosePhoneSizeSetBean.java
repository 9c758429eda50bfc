/*
 * Describes one screen-size choice as width, height, dpi and density, plus a selected flag and an
 * optional display label. It is Serializable, and one instance is held by DeviceinforMationBean.
 */
package com.tordabex.home.bean;

import java.io.Serializable;

public class ChoosePhoneSizeSetBean implements Serializable
{
    /**
     * The four size fields are public, so they can be written directly as well as through the
     * setters, which do nothing more than assign.
     */
    public int width;
    public int heigh;
    public int dpi;
    public float density;
    private boolean choosed =false ;              //是否选中
    public String contentValue ;                  //自定义的文本显示属性

    public ChoosePhoneSizeSetBean()
    {
    }

    public String getContentValue()
    {
        return contentValue;
    }

    public float getDensity()
    {
        return density;
    }

    public int getDpi()
    {
        return dpi;
    }

    public int getHeigh()
    {
        return heigh;
    }

    public int getWidth()
    {
        return width;
    }

    public boolean isChoosed()
    {
        return choosed;
    }

    public void setChoosed(boolean choosed)
    {
        this.choosed = choosed;
    }

    public void setContentValue(String contentValue)
    {
        this.contentValue = contentValue;
    }

    public void setDensity(float density)
    {
        this.density = density;
    }

    public void setDpi(int dpi)
    {
        this.dpi = dpi;
    }

    public void setHeigh(int heigh)
    {
        this.heigh = heigh;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    /**
     * Sets the size and selection state but leaves contentValue null.
     */
    public ChoosePhoneSizeSetBean(int width, int heigh, int dpi, float density, boolean choosed)
    {
        this.width = width;
        this.heigh = heigh;
        this.dpi = dpi;
        this.density = density;
        this.choosed = choosed;
    }

    /**
     * Sets the size and a custom label but leaves choosed false; the two five-argument
     * constructors differ only in the type of their last argument.
     */
    public ChoosePhoneSizeSetBean(int width, int heigh, int dpi, float density, String contentValue)
    {
        this.width = width;
        this.heigh = heigh;
        this.dpi = dpi;
        this.density = density;
        this.contentValue = contentValue;
    }
}
