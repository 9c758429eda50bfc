/*
 * Carries the result of an app update check: release notes, a download address, a file size, an
 * update flag, and the new version name and code. The class has plain accessors and no logic.
 */
package com.tordabex.home.bean;

import com.tordabex.net.BaseBean;

//版本更新
public class UpdatAppBean extends BaseBean
{
    private String content;             //提示更新内容
    private String downUrl;             //更新下载地址
    private String fileSize;            //下载文件大小
    /**
     * An int rather than a boolean; this class attaches no meaning to its values.
     */
    private int    isUpdate ;           //是否有更新
    private String updateVersion ;      //版本名称
    /**
     * The version code is a String, so comparing codes as text misorders them: "10" sorts before
     * "9". Parse the codes to numbers before comparing them.
     */
    private String updateVersionCode ;  //版本code

    public String getContent()
    {
        return content;
    }

    public String getDownUrl()
    {
        return downUrl;
    }

    public String getFileSize()
    {
        return fileSize;
    }

    public int getIsUpdate()
    {
        return isUpdate;
    }

    public String getUpdateVersion()
    {
        return updateVersion;
    }

    public String getUpdateVersionCode()
    {
        return updateVersionCode;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setDownUrl(String downUrl)
    {
        this.downUrl = downUrl;
    }

    public void setFileSize(String fileSize)
    {
        this.fileSize = fileSize;
    }

    public void setIsUpdate(int isUpdate)
    {
        this.isUpdate = isUpdate;
    }

    public void setUpdateVersion(String updateVersion)
    {
        this.updateVersion = updateVersion;
    }

    public void setUpdateVersionCode(String updateVersionCode)
    {
        this.updateVersionCode = updateVersionCode;
    }
}
