/*
 * Holds the text of one feedback option and whether it has been selected. The only constructor
 * takes the text, so there is no empty constructor and isSelect always starts false.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

/**
 * 意见反馈页面
 */
public class FeedBackBean extends BaseBean
{
    public FeedBackBean(String text)
    {
        this.text = text;
    }

    private String text ;   //问题内容
    private boolean isSelect = false ;    // 是否被点击过,是否选中

    public String getText()
    {
        return text;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
