/*
 * Pairs a password on/off flag with the password string, which is stored as given with no check on
 * its format or length.
 */
package com.tordabex.home.bean;

import java.io.Serializable;

public class PasswordInfoBean implements Serializable
{
    private boolean isOPenPassword =false ;         //密码是否打开
    private String passwordNum ;                    //密码

    public PasswordInfoBean()
    {
    }

    public String getPasswordNum()
    {
        return passwordNum;
    }

    public boolean isOPenPassword()
    {
        return isOPenPassword;
    }

    public void setOPenPassword(boolean openPassword)
    {
        isOPenPassword = openPassword;
    }

    public void setPasswordNum(String passwordNum)
    {
        this.passwordNum = passwordNum;
    }

    /**
     * The parameter is spelled isOpenPassword while the field is isOPenPassword; the no-argument
     * form leaves the flag false and the password null.
     */
    public PasswordInfoBean(boolean isOpenPassword, String passwordNum)
    {
        this.isOPenPassword = isOpenPassword;
        this.passwordNum = passwordNum;
    }
}
