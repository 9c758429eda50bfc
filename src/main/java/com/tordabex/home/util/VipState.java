/*
 * Reads membership and billing flags from the config held in SettingsStore, treating the value 1
 * as on and any other value as off. Audit mode overrides the user's stored VIP status, which then
 * always reads 1.
 */
package com.tordabex.home.util;

import com.tordabex.settings.SettingsStore;

public class VipState {

    /**
     * 是否审核模式 (auditMode 为 1 时)
     */
    public static boolean isAuditMode(){
        // Assumes a loaded config; unlike OaidUtils.getCertUrl, there is no null check on
        // getConfig here.
        if(SettingsStore.getConfig().getAuditMode() == 1){
            return true;
        }
        return false;
    }

    /**
     * 免费时间配置
     */
    public static int getFreeTime2(){
       return SettingsStore.getConfig().getFreeTime();
    }

    /**
     * 是否计费模式 (paymentModel 为 1 时)
     */
    public static boolean isPaymentMode(){
        if(SettingsStore.getConfig().getPaymentModel() == 1){
            return true;
        }
        return false;
    }

    /**
     * 会员信息, 审核模式下固定为 1
     */
    public static int getVipStatus(){
        if(isAuditMode()){
            return 1;
        }
        // Outside audit mode, this returns the user's stored value unchanged and requires
        // SettingsStore.getUser to be non-null.
        return SettingsStore.getUser().getIsVip();
    }
}
