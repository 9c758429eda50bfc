/*
 * Represents one application package offered for import, together with its checkbox state; the
 * class is Serializable.
 */
package com.tordabex.home.bean;

import java.io.Serializable;

public class ImportApplicationBean implements Serializable
{
    /**
     * Both fields are public, so callers may bypass the accessors; the one-argument constructor
     * leaves isSelect false and the no-argument one also leaves packageName null.
     */
    public String packageName ;     //包名
    public  boolean isSelect =false ;   //应用导入勾选判断

    public ImportApplicationBean()
    {
    }

    public String getPackageName()
    {
        return packageName;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public ImportApplicationBean(String packageName)
    {
        this.packageName = packageName;
    }

    public ImportApplicationBean(String packageName, boolean isSelect)
    {
        this.packageName = packageName;
        this.isSelect = isSelect;
    }
}
