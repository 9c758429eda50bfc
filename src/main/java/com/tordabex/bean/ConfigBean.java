/*
 * Holds a flat set of app settings in private fields, each with a getter and a setter that stores
 * its argument as given. There is no validation, and no field depends on another. Strings read
 * null, ints 0 and the boolean false until their setter runs, except showXInPreVideo and
 * showNormalLoadTkMode, which start at 1. getDisCountDialogType is the one getter that does not
 * return its field. No call order is required: any setter may run at any time, and a later call
 * overwrites an earlier one.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

/**
 * Only the implicit no-argument constructor exists, so a new instance carries exactly the field
 * initialisers below until setters change it.
 */
public class ConfigBean extends BaseBean {
    /**
     * The two download URLs are independent. Each getter returns only its own field, with no
     * fallback to the other when one is null.
     */
    private String downUrl32;
    private String downUrl64;
    private String downTiktokUrl;

    private String serverQQ;
    private String serverWechat;
    private String Topbanner;
    private String pointout;
    private String purVideoUrl;
    private String bottomText;
    /**
     * Starts at 1 rather than the int default 0, so getShowXInPreVideo returns 1 until
     * setShowXInPreVideo runs.
     */
    private int showXInPreVideo = 1;

    /**
     * Held as a long, unlike the int fields around it, so values above 2147483647 fit. No unit is
     * applied or converted in this class.
     */
    private long countdownTime;
    private String callUsUrl;

    private String Aboutlink;
    private int onlyFakeCall;
    private String tkGuideVideo;
    private String share;
    private String banner;
    private int isWakeUpThe;
    private String joinQQKey;
    private String rechargeTopText;

    /**
     * These int flags default to 0. Nothing here limits them to 0 and 1, so any int passed to a
     * setter is kept and returned unchanged.
     */
    private int branchStarted;
    private String sndecimal;
    private int showTkGuide;
    private int tkGuideCancelable;
    private int guidePage;
    private int isFullVideo;
    private int PaymentModel;
    private int tabTiktok;
    private int userPaymentMode;

    private String faq_heixia;
    private int rechargeType;
    /**
     * Like showXInPreVideo, this starts at 1 instead of 0, so its getter reports 1 for an instance
     * that was never configured.
     */
    private int showNormalLoadTkMode = 1;
    private int forcedLogin;
    private String ips;
    private String js;
    private String faq;
    private int auditMode;//是否是审核模式
    private String zhifubao;
    private String wechatId;
    private String Alert64bit;//打开64的弹框提醒
    private int vipDisDialog;
    private String connectwechat;
    private String UserAppShareMessage;
    private String UserAppSharePage;
    private int FreeTrialEntry;
    /**
     * An int, unlike countdownTime, so its range stops at 2147483647. No unit is attached or
     * converted here.
     */
    private int freeTime;
    private String mssptype;
    private String support64Url;//支持64位url
    private String oaidCert;
    private int trialAddress;
    private int logDialog;
    private int disCountDialogType;
    private int trialOnSetting;
    /**
     * A price kept as text. Nothing here parses it, so any currency sign, separator or non-numeric
     * content stays exactly as set.
     */
    private String firstChargePrice;
    private int isFreeVideo;
    private int opengiftcode;

    private String noviceGuideUrl;
    private int smsLogin;
    private String feedbackCenterUrl;

    private String tiktokAnalysisUrl;
    /**
     * The explicit 0 equals the int default, so removing the initialiser would not change what
     * getPayAgreeSate returns.
     */
    private int payAgreeSate = 0;
    private int freeexPerience;
    private int weixinLogin;

    private int isFreeDownLoadTikTok;
    private int trialOnVideoTools;
    private int trialOnRecharge;
    /**
     * The only boolean field in the class. Its getter uses the is prefix, while every int flag
     * uses get, so switching this field to an int means renaming the accessor too.
     */
    private boolean vipDisVisible;
    private int trialOnFullStar;
    private int showcontactus;
    private int adChannel;
    private int showPurchaseFail;//是否显示充值失败弹窗
    private String appstartip;

    private String seaSchoolUrl;

    private String tkStartUpFailUrl;

    // Always reports type 1, whatever value was stored.
    public int getDisCountDialogType() {

        return 1;
    }

    /**
     * Getters from here down return the stored field directly, with no copying or defaulting. A
     * String never set comes back null.
     */
    public String getSeaSchoolUrl() {
        return seaSchoolUrl;
    }

    public String getAppstartip() {
        return appstartip;
    }

    public int getShowPurchaseFail() {
        return showPurchaseFail;
    }

    public int getAdChannel() {
        return adChannel;
    }

    public void setAdChannel(int adChannel) {
        this.adChannel = adChannel;
    }

    public int getShowcontactus() {
        return showcontactus;
    }

    public String getFeedbackCenterUrl() {
        return feedbackCenterUrl;
    }

    public int getIsFullVideo() {
        return isFullVideo;
    }

    public int getWeixinLogin() {
        return weixinLogin;
    }

    public int getLogDialog() {
        return logDialog;
    }
    public int getShowTkGuide() {
        return showTkGuide;
    }
    public int getTabTiktok() {
        return tabTiktok;
    }

    public int getFreeexPerience() {
        return freeexPerience;
    }

    public String getTkStartUpFailUrl() {
        return tkStartUpFailUrl;
    }

    public String getOaidCert() {
        return oaidCert;
    }

    public String getSupport64Url() {
        return support64Url;
    }

    public String getMssptype() {
        return mssptype;
    }


    public int getTrialAddress() {
        return trialAddress;
    }

    public int getTrialOnFullStar() {
        return trialOnFullStar;
    }

    public int getTrialOnVideoTools() {
        return trialOnVideoTools;
    }

    public int getTrialOnRecharge() {
        return trialOnRecharge;
    }

    public int getIsWakeUpThe() {
        return isWakeUpThe;
    }

    public int getAuditMode() {
        return auditMode;
    }

    public String getDownUrl32() {
        return downUrl32;
    }

    public int getTrialOnSetting() {
        return trialOnSetting;
    }

    public String getDownUrl64() {
        return downUrl64;
    }

    public String getServerQQ() {
        return serverQQ;
    }

    public String getServerWechat() {
        return serverWechat;
    }

    public String getJs() {
        return js;
    }

    public String getIps() {
        return ips;
    }

    public String getFaq() {
        return faq;
    }

    public String getTopbanner() {
        return Topbanner;
    }

    public String getPointout() {
        return pointout;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    public boolean isVipDisVisible() {
        return vipDisVisible;
    }

    public int getShowXInPreVideo() {
        return showXInPreVideo;
    }

    public String getCallUsUrl() {
        return callUsUrl;
    }

    public String getWechatId() {
        return wechatId;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getAlert64bit() {
        return Alert64bit;
    }

    public String getDownTiktokUrl() {
        return downTiktokUrl;
    }

    public String getShare() {
        return share;
    }

    public String getPurVideoUrl() {
        return purVideoUrl;
    }

    public int getTkGuideCancelable() {
        return tkGuideCancelable;
    }

    public int getBranchStarted() {
        return branchStarted;
    }

    public String getSndecimal() {
        return sndecimal;
    }

    public String getTkGuideVideo() {
        return tkGuideVideo;
    }

    public String getBanner() {
        return banner;
    }

    public int getGuidePage() {
        return guidePage;
    }

    public String getJoinQQKey() {
        return joinQQKey;
    }

    public String getRechargeTopText() {
        return rechargeTopText;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public int getPaymentModel() {
        return PaymentModel;
    }

    public String getFaq_heixia() {
        return faq_heixia;
    }

    public String getAboutlink() {
        return Aboutlink;
    }

    public int getOnlyFakeCall() {
        return onlyFakeCall;
    }

    public String getConnectwechat() {
        return connectwechat;
    }


    public int getForcedLogin() {
        return forcedLogin;
    }

    public int getVipDisDialog() {
        return vipDisDialog;
    }

    public String getUserAppShareMessage() {
        return UserAppShareMessage;
    }

    public String getUserAppSharePage() {
        return UserAppSharePage;
    }

    public int getFreeTrialEntry() {
        return FreeTrialEntry;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public int getUserPaymentMode() {
        return userPaymentMode;
    }

    public int getIsFreeVideo() {
        return isFreeVideo;
    }

    public String getNoviceGuideUrl() {
        return noviceGuideUrl;
    }

    public int getSmsLogin() {
        return smsLogin;
    }

    public int getIsFreeDownLoadTikTok() {
        return isFreeDownLoadTikTok;
    }

    public String getFirstChargePrice() {
        return firstChargePrice;
    }

    public int getOpengiftcode() {
        return opengiftcode;
    }

    public String getTiktokAnalysisUrl() {
        return tiktokAnalysisUrl;
    }

    public int getPayAgreeSate() {
        return payAgreeSate;
    }

    public int getShowNormalLoadTkMode() {
        return showNormalLoadTkMode;
    }

    /**
     * Setters from here down store their argument as given, null included, and touch no other
     * field.
     */
    public void setJs(String js) {
        this.js = js;
    }

    public void setIps(String ips) {
        this.ips = ips;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public void setServerQQ(String serverQQ) {
        this.serverQQ = serverQQ;
    }

    public void setServerWechat(String serverWechat) {
        this.serverWechat = serverWechat;
    }

    public void setPointout(String pointout) {
        this.pointout = pointout;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }

    public void setTopbanner(String topbanner) {
        // The field is spelled Topbanner and the parameter topbanner. Because Java names are
        // case-sensitive, the unqualified name on the left is the field. Renaming the parameter to
        // match would turn this into a self-assignment.
        Topbanner = topbanner;
    }

    /**
     * Overwrites the initial 1. Passing 0 makes the getter return 0 from then on.
     */
    public void setShowXInPreVideo(int showXInPreVideo) {
        this.showXInPreVideo = showXInPreVideo;
    }

    public void setCallUsUrl(String callUsUrl) {
        this.callUsUrl = callUsUrl;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    /**
     * Takes a long so the whole range of countdownTime can be set. An int argument widens to long
     * automatically.
     */
    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setAlert64bit(String alert64bit) {
        // Same case difference as setTopbanner: Alert64bit is the field and alert64bit the
        // parameter, so no this is needed.
        Alert64bit = alert64bit;
    }

    public void setDownUrl32(String downUrl32) {
        this.downUrl32 = downUrl32;
    }

    public void setDownUrl64(String downUrl64) {
        this.downUrl64 = downUrl64;
    }

    public void setDownTiktokUrl(String downTiktokUrl) {
        this.downTiktokUrl = downTiktokUrl;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setPurVideoUrl(String purVideoUrl) {
        this.purVideoUrl = purVideoUrl;
    }

    public void setTkGuideCancelable(int tkGuideCancelable) {
        this.tkGuideCancelable = tkGuideCancelable;
    }

    public void setBranchStarted(int branchStarted) {
        this.branchStarted = branchStarted;
    }

    public void setSndecimal(String sndecimal) {
        this.sndecimal = sndecimal;
    }

    public void setTkGuideVideo(String tkGuideVideo) {
        this.tkGuideVideo = tkGuideVideo;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setGuidePage(int guidePage) {
        this.guidePage = guidePage;
    }

    public void setJoinQQKey(String joinQQKey) {
        this.joinQQKey = joinQQKey;
    }

    public void setRechargeTopText(String rechargeTopText) {
        this.rechargeTopText = rechargeTopText;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setPaymentModel(int paymentModel) {
        // Writes the capitalised field PaymentModel. The lower-case parameter keeps the two names
        // distinct.
        PaymentModel = paymentModel;
    }

    public void setFaq_heixia(String faq_heixia) {
        this.faq_heixia = faq_heixia;
    }

    public void setAboutlink(String aboutlink) {
        // Writes Aboutlink through the case-differing parameter aboutlink.
        Aboutlink = aboutlink;
    }

    public void setOnlyFakeCall(int onlyFakeCall) {
        this.onlyFakeCall = onlyFakeCall;
    }

    public void setConnectwechat(String connectwechat) {
        this.connectwechat = connectwechat;
    }


    public void setAuditMode(int auditMode) {
        this.auditMode = auditMode;
    }

    public void setForcedLogin(int forcedLogin) {
        this.forcedLogin = forcedLogin;
    }

    public void setVipDisDialog(int vipDisDialog) {
        this.vipDisDialog = vipDisDialog;
    }

    public void setUserAppShareMessage(String userAppShareMessage) {
        // UserAppShareMessage is the field. The parameter's lower-case first letter is what keeps
        // the assignment from targeting itself.
        UserAppShareMessage = userAppShareMessage;
    }

    public void setUserAppSharePage(String userAppSharePage) {
        // Writes UserAppSharePage through the case-differing parameter userAppSharePage, the same
        // way as setUserAppShareMessage.
        UserAppSharePage = userAppSharePage;
    }

    public void setFreeTrialEntry(int freeTrialEntry) {
        // FreeTrialEntry is the field. Keeping the parameter lower-case is what makes this plain
        // assignment reach it.
        FreeTrialEntry = freeTrialEntry;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public void setUserPaymentMode(int userPaymentMode) {
        this.userPaymentMode = userPaymentMode;
    }

    public void setIsFreeVideo(int isFreeVideo) {
        this.isFreeVideo = isFreeVideo;
    }

    public void setNoviceGuideUrl(String noviceGuideUrl) {
        this.noviceGuideUrl = noviceGuideUrl;
    }

    public void setSmsLogin(int smsLogin) {
        this.smsLogin = smsLogin;
    }

    public void setFirstChargePrice(String firstChargePrice) {
        this.firstChargePrice = firstChargePrice;
    }

    public void setOpengiftcode(int opengiftcode) {
        this.opengiftcode = opengiftcode;
    }

    public void setPayAgreeSate(int payAgreeSate) {
        this.payAgreeSate = payAgreeSate;
    }

    public void setFeedbackCenterUrl(String feedbackCenterUrl) {
        this.feedbackCenterUrl = feedbackCenterUrl;
    }

    /**
     * Any value, 0 included, replaces the initial 1 for good.
     */
    public void setShowNormalLoadTkMode(int showNormalLoadTkMode) {
        this.showNormalLoadTkMode = showNormalLoadTkMode;
    }

    public void setAppstartip(String appstartip) {
        this.appstartip = appstartip;
    }

    public void setDisCountDialogType(int disCountDialogType) {
        this.disCountDialogType = disCountDialogType;
    }

    public void setFreeexPerience(int freeexPerience) {
        this.freeexPerience = freeexPerience;
    }

    public void setIsFreeDownLoadTikTok(int isFreeDownLoadTikTok) {
        this.isFreeDownLoadTikTok = isFreeDownLoadTikTok;
    }

    public void setIsFullVideo(int isFullVideo) {
        this.isFullVideo = isFullVideo;
    }

    public void setIsWakeUpThe(int isWakeUpThe) {
        this.isWakeUpThe = isWakeUpThe;
    }

    public void setLogDialog(int logDialog) {
        this.logDialog = logDialog;
    }

    public void setMssptype(String mssptype) {
        this.mssptype = mssptype;
    }

    public void setOaidCert(String oaidCert) {
        this.oaidCert = oaidCert;
    }

    public void setSeaSchoolUrl(String seaSchoolUrl) {
        this.seaSchoolUrl = seaSchoolUrl;
    }

    public void setShowPurchaseFail(int showPurchaseFail) {
        this.showPurchaseFail = showPurchaseFail;
    }

    public void setShowTkGuide(int showTkGuide) {
        this.showTkGuide = showTkGuide;
    }

    public void setShowcontactus(int showcontactus) {
        this.showcontactus = showcontactus;
    }

    public void setSupport64Url(String support64Url) {
        this.support64Url = support64Url;
    }

    public void setTabTiktok(int tabTiktok) {
        this.tabTiktok = tabTiktok;
    }

    public void setTiktokAnalysisUrl(String tiktokAnalysisUrl) {
        this.tiktokAnalysisUrl = tiktokAnalysisUrl;
    }

    public void setTkStartUpFailUrl(String tkStartUpFailUrl) {
        this.tkStartUpFailUrl = tkStartUpFailUrl;
    }

    public void setTrialAddress(int trialAddress) {
        this.trialAddress = trialAddress;
    }

    public void setTrialOnFullStar(int trialOnFullStar) {
        this.trialOnFullStar = trialOnFullStar;
    }

    public void setTrialOnRecharge(int trialOnRecharge) {
        this.trialOnRecharge = trialOnRecharge;
    }

    public void setTrialOnSetting(int trialOnSetting) {
        this.trialOnSetting = trialOnSetting;
    }

    public void setTrialOnVideoTools(int trialOnVideoTools) {
        this.trialOnVideoTools = trialOnVideoTools;
    }

    public void setVipDisVisible(boolean vipDisVisible) {
        this.vipDisVisible = vipDisVisible;
    }

    public void setWeixinLogin(int weixinLogin) {
        this.weixinLogin = weixinLogin;
    }

}
