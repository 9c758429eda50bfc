/*
 * Aggregates one device configuration: the basic identity bean, a screen-size bean, a location
 * bean and a password bean, plus several string values and on/off flags. All four nested types
 * implement Serializable, so the whole object graph can be written with Java serialization. Nested
 * beans are stored and returned by reference, so a caller that edits the object a getter returns
 * also changes this configuration. Every field is set independently, and nothing checks that
 * related values agree.
 */
package com.tordabex.home.bean;

import java.io.Serializable;

public class DeviceinforMationBean implements Serializable
{
    /**
     * The four nested beans start null because the class has only the default constructor; callers
     * must set them before reading their fields.
     */
    private BasicInfoRestBean basicInfoRestBean ; //基本信息
    private ChoosePhoneSizeSetBean choosePhoneSizeSetBeans ;    //设备尺寸规格设置
    private LocationServiceInfoBean locationServiceInfoBeans ; //定位信息设置
    /**
     * These five values are plain strings with no format enforced here, so any parsing happens at
     * the caller; each starts null.
     */
    private String operatingPower , refreshRateSettings ,storageOccupancy , runTime,uniqueName;
    /**
     * Two flags declared on one line, both explicitly false, which is also the Java default for
     * boolean.
     */
    private boolean isSuperuser = false,isXposed = false ;

    private PasswordInfoBean passwordInfoBeans ;//密码信息

    /**
     * Unlike the other flags it has no initializer, but as a boolean field it still starts false.
     */
    private boolean backgroundAntiCleaning ;    //后台防清理
    private boolean isGoogleServices =false ;   //谷歌服务
    private boolean isCameraFunction = false ;  //相机功能

    public BasicInfoRestBean getBasicInfoRestBean()
    {
        return basicInfoRestBean;
    }

    public ChoosePhoneSizeSetBean getChoosePhoneSizeSetBeans()
    {
        return choosePhoneSizeSetBeans;
    }

    public LocationServiceInfoBean getLocationServiceInfoBeans()
    {
        return locationServiceInfoBeans;
    }

    public String getOperatingPower()
    {
        return operatingPower;
    }

    public PasswordInfoBean getPasswordInfoBeans()
    {
        return passwordInfoBeans;
    }

    public String getRefreshRateSettings()
    {
        return refreshRateSettings;
    }

    public String getRunTime()
    {
        return runTime;
    }

    public String getStorageOccupancy()
    {
        return storageOccupancy;
    }

    public String getUniqueName()
    {
        return uniqueName;
    }

    public boolean isBackgroundAntiCleaning()
    {
        return backgroundAntiCleaning;
    }

    public boolean isCameraFunction()
    {
        return isCameraFunction;
    }

    public boolean isGoogleServices()
    {
        return isGoogleServices;
    }

    public boolean isSuperuser()
    {
        return isSuperuser;
    }

    public boolean isXposed()
    {
        return isXposed;
    }

    public void setBackgroundAntiCleaning(boolean backgroundAntiCleaning)
    {
        this.backgroundAntiCleaning = backgroundAntiCleaning;
    }

    public void setBasicInfoRestBean(BasicInfoRestBean basicInfoRestBean)
    {
        this.basicInfoRestBean = basicInfoRestBean;
    }

    public void setCameraFunction(boolean cameraFunction)
    {
        isCameraFunction = cameraFunction;
    }

    public void setChoosePhoneSizeSetBeans(ChoosePhoneSizeSetBean choosePhoneSizeSetBeans)
    {
        this.choosePhoneSizeSetBeans = choosePhoneSizeSetBeans;
    }

    public void setGoogleServices(boolean googleServices)
    {
        isGoogleServices = googleServices;
    }

    public void setLocationServiceInfoBeans(LocationServiceInfoBean locationServiceInfoBeans)
    {
        this.locationServiceInfoBeans = locationServiceInfoBeans;
    }

    public void setOperatingPower(String operatingPower)
    {
        this.operatingPower = operatingPower;
    }

    public void setPasswordInfoBeans(PasswordInfoBean passwordInfoBeans)
    {
        this.passwordInfoBeans = passwordInfoBeans;
    }

    public void setRefreshRateSettings(String refreshRateSettings)
    {
        this.refreshRateSettings = refreshRateSettings;
    }

    public void setRunTime(String runTime)
    {
        this.runTime = runTime;
    }

    public void setStorageOccupancy(String storageOccupancy)
    {
        this.storageOccupancy = storageOccupancy;
    }

    /**
     * The setter names drop the is prefix, so the bean properties are superuser and xposed while
     * the fields keep isSuperuser and isXposed.
     */
    public void setSuperuser(boolean superuser)
    {
        isSuperuser = superuser;
    }

    public void setUniqueName(String uniqueName)
    {
        this.uniqueName = uniqueName;
    }

    public void setXposed(boolean xposed)
    {
        isXposed = xposed;
    }
}
