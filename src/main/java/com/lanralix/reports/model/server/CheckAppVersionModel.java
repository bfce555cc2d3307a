/*
 * Carries a large set of settings values, each field tagged with a b_2 annotation string. Most of
 * these strings match the field names, but two differ: isSpinwheelShown and isViewShown. The
 * numbers and flags are mostly primitives and default to 0 or false. The exceptions are id and
 * inviterCoinCount, which are Integer and can be null. The class has no constructor and no logic
 * beyond getters and setters: nothing here chooses among the thirteen localized message strings,
 * and nothing checks appVersion or time.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class CheckAppVersionModel {
    @b_2("appVersion")
    private String appVersion;

    @b_2("adsCoinCount")
    private int adsCoinCount;

    /**
     * Stored as a single String, not a list, so any splitting into separate entries has to happen
     * in the caller.
     */
    @b_2("blockedUsers")
    private String blockedUsers;

    @b_2("canBeContinue")
    private boolean canBeContinue;

    @b_2("dailySurveyLimit")
    private int dailySurveyLimit;

    @b_2("expired")
    private boolean expired;

    /**
     * This and inviterCoinCount are boxed Integers, so they can be null, unlike adsCoinCount,
     * dailySurveyLimit and surveyRewardCoin, which read 0 when unset.
     */
    @b_2("id")
    private Integer id;

    @b_2("inviterCoinCount")
    private Integer inviterCoinCount;

    /**
     * The annotation string spells Spinwheel with a lowercase w, while the field and its accessors
     * use SpinWheel. Renaming the field does not change the annotation string.
     */
    @b_2("isSpinwheelShown")
    private boolean isSpinWheelShown;

    @b_2("isNotLoginEventEnabled")
    private boolean isNotLoginEventEnabled;

    @b_2("isMessageAvailable")
    private boolean isMessageAvailable;

    /**
     * The annotation string is isViewShown, but the field and its accessors use isViewShow and
     * setViewShow, so the two names cannot be used in place of each other.
     */
    @b_2("isViewShown")
    private boolean isViewShow;

    @b_2("message")
    private String message;

    /**
     * This field begins thirteen message strings: the plain message plus twelve suffixed variants
     * (CH, DE, EN, ES, FR, HI, ID, IT, JP, PT, RU, TR). Each is stored on its own, and none falls
     * back to another when it is null.
     */
    @b_2("messageCH")
    private String messageCH;

    @b_2("messageDE")
    private String messageDE;

    @b_2("messageEN")
    private String messageEN;

    @b_2("messageES")
    private String messageES;

    @b_2("messageFR")
    private String messageFR;

    @b_2("messageHI")
    private String messageHI;

    @b_2("messageID")
    private String messageID;

    @b_2("messageIT")
    private String messageIT;

    @b_2("messageJP")
    private String messageJP;

    @b_2("messagePT")
    private String messagePT;

    @b_2("messageRU")
    private String messageRU;

    @b_2("messageTR")
    private String messageTR;

    @b_2("newAppUrl")
    private String newAppUrl;

    @b_2("surveyRewardCoin")
    private int surveyRewardCoin;

    /**
     * Despite the list-like name, this is a single boolean flag that defaults to false.
     */
    @b_2("suspendedUserList")
    private boolean suspendedUserList;

    /**
     * A long, so values beyond the int range fit. The class does not interpret its unit or compare
     * it with anything.
     */
    @b_2("time")
    private long time;

    @b_2("token")
    private String token;

    /**
     * The three myMessage flags are independent booleans, each defaulting to false; nothing here
     * ties them together or to isMessageAvailable.
     */
    @b_2("myMessage")
    private boolean myMessage;

    @b_2("myMessage2")
    private boolean myMessage2;

    @b_2("myMessage3")
    private boolean myMessage3;

    public int getAdsCoinCount() {
        return adsCoinCount;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBlockedUsers() {
        return blockedUsers;
    }

    public int getDailySurveyLimit() {
        return dailySurveyLimit;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInviterCoinCount() {
        return inviterCoinCount;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCH() {
        return messageCH;
    }

    public String getMessageDE() {
        return messageDE;
    }

    public String getMessageEN() {
        return messageEN;
    }

    public String getMessageES() {
        return messageES;
    }

    public String getMessageFR() {
        return messageFR;
    }

    public String getMessageHI() {
        return messageHI;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getMessageIT() {
        return messageIT;
    }

    public String getMessageJP() {
        return messageJP;
    }

    public String getMessagePT() {
        return messagePT;
    }

    public String getMessageRU() {
        return messageRU;
    }

    public String getMessageTR() {
        return messageTR;
    }

    public String getNewAppUrl() {
        return newAppUrl;
    }

    public int getSurveyRewardCoin() {
        return surveyRewardCoin;
    }

    public long getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public boolean isCanBeContinue() {
        return canBeContinue;
    }

    /**
     * Returns a boxed Boolean autoboxed from the primitive field, so the result is never null even
     * though the return type allows it.
     */
    public Boolean isExpired() {
        return expired;
    }

    public boolean isMessageAvailable() {
        return isMessageAvailable;
    }

    public boolean isMyMessage() {
        return myMessage;
    }

    public boolean isMyMessage2() {
        return myMessage2;
    }

    public boolean isMyMessage3() {
        return myMessage3;
    }

    public boolean isNotLoginEventEnabled() {
        return isNotLoginEventEnabled;
    }

    public boolean isSpinWheelShown() {
        return isSpinWheelShown;
    }

    public boolean isSuspendedUserList() {
        return suspendedUserList;
    }

    public boolean isViewShow() {
        return isViewShow;
    }

    public void setAdsCoinCount(int adsCoinCount) {
        this.adsCoinCount = adsCoinCount;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBlockedUsers(String blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public void setCanBeContinue(boolean canBeContinue) {
        this.canBeContinue = canBeContinue;
    }

    public void setDailySurveyLimit(int dailySurveyLimit) {
        this.dailySurveyLimit = dailySurveyLimit;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInviterCoinCount(Integer inviterCoinCount) {
        this.inviterCoinCount = inviterCoinCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this prefix. The
     * same pattern holds for setNotLoginEventEnabled, setSpinWheelShown and setViewShow.
     */
    public void setMessageAvailable(boolean messageAvailable) {
        isMessageAvailable = messageAvailable;
    }

    public void setMessageCH(String messageCH) {
        this.messageCH = messageCH;
    }

    public void setMessageDE(String messageDE) {
        this.messageDE = messageDE;
    }

    public void setMessageEN(String messageEN) {
        this.messageEN = messageEN;
    }

    public void setMessageES(String messageES) {
        this.messageES = messageES;
    }

    public void setMessageFR(String messageFR) {
        this.messageFR = messageFR;
    }

    public void setMessageHI(String messageHI) {
        this.messageHI = messageHI;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setMessageIT(String messageIT) {
        this.messageIT = messageIT;
    }

    public void setMessageJP(String messageJP) {
        this.messageJP = messageJP;
    }

    public void setMessagePT(String messagePT) {
        this.messagePT = messagePT;
    }

    public void setMessageRU(String messageRU) {
        this.messageRU = messageRU;
    }

    public void setMessageTR(String messageTR) {
        this.messageTR = messageTR;
    }

    public void setMyMessage(boolean myMessage) {
        this.myMessage = myMessage;
    }

    public void setMyMessage2(boolean myMessage2) {
        this.myMessage2 = myMessage2;
    }

    public void setMyMessage3(boolean myMessage3) {
        this.myMessage3 = myMessage3;
    }

    public void setNewAppUrl(String newAppUrl) {
        this.newAppUrl = newAppUrl;
    }

    public void setNotLoginEventEnabled(boolean notLoginEventEnabled) {
        isNotLoginEventEnabled = notLoginEventEnabled;
    }

    public void setSpinWheelShown(boolean spinWheelShown) {
        isSpinWheelShown = spinWheelShown;
    }

    public void setSurveyRewardCoin(int surveyRewardCoin) {
        this.surveyRewardCoin = surveyRewardCoin;
    }

    public void setSuspendedUserList(boolean suspendedUserList) {
        this.suspendedUserList = suspendedUserList;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setViewShow(boolean viewShow) {
        isViewShow = viewShow;
    }
}
