/*
 * Describes one demonstration entry: an icon and a background resource id, two text strings, two
 * effect file names, and one selected flag for each of those files. Instances are created empty or
 * through the six-argument constructor, and the two selection flags are then changed through
 * setOriginalSelect and setVoiceSelect.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

public class DemonstrationItem extends BaseBean
{
    private int iconId ;
    /**
     * Declares two independent String fields on one line; each is null until set.
     */
    private String titleString ,titleContent;
    private String defaultEffectsFileName ;   //默认的图片名称
    /**
     * Paired with isVoiceSelect the way defaultEffectsFileName is paired with isOriginalSelect;
     * nothing in this class keeps the two flags exclusive, so both can be true at once.
     */
    private String voiceEffectsFileFileName ;
    private boolean isOriginalSelect = false ;  //默认图片是否选中
    private boolean isVoiceSelect    = false ;  //语音填充图表示是否被选中
    /**
     * An int resource id like iconId; it stays 0 when the no-argument constructor is used.
     */
    private int backgroundId ;

    public DemonstrationItem()
    {
    }


    public int getBackgroundId()
    {
        return backgroundId;
    }

    public String getDefaultEffectsFileName()
    {
        return defaultEffectsFileName;
    }

    public int getIconId()
    {
        return iconId;
    }

    public String getTitleContent()
    {
        return titleContent;
    }

    public String getTitleString()
    {
        return titleString;
    }

    public String getVoiceEffectsFileFileName()
    {
        return voiceEffectsFileFileName;
    }

    public boolean isOriginalSelect()
    {
        return isOriginalSelect;
    }

    public boolean isVoiceSelect()
    {
        return isVoiceSelect;
    }

    public void setBackgroundId(int backgroundId)
    {
        this.backgroundId = backgroundId;
    }

    public void setDefaultEffectsFileName(String defaultEffectsFileName)
    {
        this.defaultEffectsFileName = defaultEffectsFileName;
    }

    public void setIconId(int iconId)
    {
        this.iconId = iconId;
    }

    public void setOriginalSelect(boolean originalSelect)
    {
        isOriginalSelect = originalSelect;
    }

    public void setTitleContent(String titleContent)
    {
        this.titleContent = titleContent;
    }

    public void setTitleString(String titleString)
    {
        this.titleString = titleString;
    }

    public void setVoiceEffectsFileFileName(String voiceEffectsFileFileName)
    {
        this.voiceEffectsFileFileName = voiceEffectsFileFileName;
    }

    public void setVoiceSelect(boolean voiceSelect)
    {
        isVoiceSelect = voiceSelect;
    }

    /**
     * Sets every content field but neither selection flag, so both flags start false.
     */
    public DemonstrationItem(int iconId, String titleString, String titleContent, String defaultEffectsFileName, String voiceEffectsFileFileName, int backgroundId)
    {
        this.iconId = iconId;
        this.titleString = titleString;
        this.titleContent = titleContent;
        this.defaultEffectsFileName = defaultEffectsFileName;
        this.voiceEffectsFileFileName = voiceEffectsFileFileName;
        this.backgroundId = backgroundId;
    }
}
