/*
 * Gson model for a version-check response that carries the app version and update URL, feature
 * flags, coin amounts for several rewards, ad settings, message text in many variants and a token.
 * Gson reads each field from the key named in its SerializedName and calls no method here; the
 * getters and setters serve the rest of the app. Gson can use the implicit no-argument
 * constructor, so field initializers run, and a missing boolean key reads as false, a missing int
 * or long as 0, and a missing Integer, Long or String as null.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class CheckAppVersionModel {

    /**
     * Boxed Integer: an absent key leaves it null, so unboxing the value from getAdSwipeCount
     * without a check throws NullPointerException.
     */
    @SerializedName("adSwipeCount")
    private Integer adSwipeCount;
    /**
     * Boxed Long, unlike the primitive time field below, so it can be null when the key is absent.
     */
    @SerializedName("adTime")
    private Long adTime;
    /**
     * Stored as a plain number; this class gives its values no meaning.
     */
    @SerializedName("adType")
    private int adType;
    /**
     * A primitive int that reads 0 when absent, whereas the follower, inviter and like coin counts
     * are boxed Integers that read null.
     */
    @SerializedName("adsCoinCount")
    private int adsCoinCount;
    /**
     * Kept as a String, so any comparison with the installed version is up to the caller.
     */
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * Like every primitive boolean here, it reads false when its key is absent.
     */
    @SerializedName("autoParse")
    private boolean autoParse;
    /**
     * Raw string as sent; this class does not split it into a list, so any splitting is up to
     * callers.
     */
    @SerializedName("blockedUsers")
    private String blockedUsers;
    @SerializedName("canBeContinue")
    private boolean canBeContinue;
    /**
     * Primitive here, but returned boxed by isExpired below.
     */
    @SerializedName("expired")
    private boolean expired;
    @SerializedName("followerCoinCount")
    private Integer followerCoinCount;
    /**
     * Status codes arrive as one string, not a list, and the same is true of likeStatusCodes and
     * parseMethodIds.
     */
    @SerializedName("followerStatusCodes")
    private String followerStatusCodes;
    /**
     * Boxed id, null when the key is missing.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("inviterCoinCount")
    private Integer inviterCoinCount;
    /**
     * The false initializer equals the primitive default, so a missing isBlocked key and an
     * explicit false give the same object.
     */
    @SerializedName("isBlocked")
    private boolean isBlocked = false;
    @SerializedName("isBlockingActiveForUnfollowing")
    private boolean isBlockingActiveForUnfollowing;
    @SerializedName("isFollowShown")
    private boolean isFollowShown;
    @SerializedName("isFollowingUnavailable")
    private boolean isFollowingUnavailable;
    @SerializedName("isLikeShown")
    private boolean isLikeShown;
    @SerializedName("isLikingUnavailable")
    private boolean isLikingUnavailable;
    @SerializedName("isMessageAvailable")
    private boolean isMessageAvailable;
    @SerializedName("isNotLoginEventEnabled")
    private boolean isNotLoginEventEnabled;
    @SerializedName("isSendingMailActive")
    private boolean isSendingMailActive;
    /**
     * The JSON key spells Spinwheel with a lower-case w while the field uses SpinWheel; only the
     * SerializedName value has to match the response.
     */
    @SerializedName("isSpinwheelShown")
    private boolean isSpinWheelShown;
    /**
     * The Java name isViewShow differs from the JSON key isViewShown; renaming the field or its
     * accessors leaves the key Gson uses unchanged.
     */
    @SerializedName("isViewShown")
    private boolean isViewShow;
    @SerializedName("likeCoinCount")
    private Integer likeCoinCount;
    @SerializedName("likeStatusCodes")
    private String likeStatusCodes;
    /**
     * Default message text; the fields after it hold one variant per suffix, each read from the
     * key of the same name and left null when that key is missing.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("messageCH")
    private String messageCH;

    @SerializedName("messageDE")
    private String messageDE;

    @SerializedName("messageEN")
    private String messageEN;

    @SerializedName("messageES")
    private String messageES;

    @SerializedName("messageFR")
    private String messageFR;

    @SerializedName("messageHI")
    private String messageHI;

    @SerializedName("messageID")
    private String messageID;

    @SerializedName("messageIT")
    private String messageIT;

    @SerializedName("messageJP")
    private String messageJP;

    @SerializedName("messagePT")
    private String messagePT;

    @SerializedName("messageRU")
    private String messageRU;

    @SerializedName("messageTR")
    private String messageTR;
    /**
     * Five independent boolean flags with numbered names, each false when its key is absent.
     */
    @SerializedName("myMessage")
    private boolean myMessage;
    @SerializedName("myMessage2")
    private boolean myMessage2;
    @SerializedName("myMessage3")
    private boolean myMessage3;
    @SerializedName("myMessage4")
    private boolean myMessage4;
    @SerializedName("myMessage5")
    private boolean myMessage5;
    /**
     * Stored as a plain String; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("newAppUrl")
    private String newAppUrl;
    @SerializedName("parseMethodIds")
    private String parseMethodIds;
    /**
     * Despite List in its name, this is a boolean, not a collection.
     */
    @SerializedName("suspendedUserList")
    private boolean suspendedUserList;
    /**
     * Primitive long, so an absent time key reads as 0 rather than null.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("token")
    private String token;

    public Integer getAdSwipeCount() {
        return this.adSwipeCount;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to a long without a check throws
     * NullPointerException.
     */
    public Long getAdTime() {
        return this.adTime;
    }

    public int getAdType() {
        return this.adType;
    }

    public int getAdsCoinCount() {
        return this.adsCoinCount;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getBlockedUsers() {
        return this.blockedUsers;
    }

    public Integer getFollowerCoinCount() {
        return this.followerCoinCount;
    }

    public String getFollowerStatusCodes() {
        return this.followerStatusCodes;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getInviterCoinCount() {
        return this.inviterCoinCount;
    }

    public Integer getLikeCoinCount() {
        return this.likeCoinCount;
    }

    public String getLikeStatusCodes() {
        return this.likeStatusCodes;
    }

    /**
     * Returns only the default text; choosing one of the suffixed variants is up to the caller.
     */
    public String getMessage() {
        return this.message;
    }

    public String getMessageCH() {
        return this.messageCH;
    }

    public String getMessageDE() {
        return this.messageDE;
    }

    public String getMessageEN() {
        return this.messageEN;
    }

    public String getMessageES() {
        return this.messageES;
    }

    public String getMessageFR() {
        return this.messageFR;
    }

    public String getMessageHI() {
        return this.messageHI;
    }

    public String getMessageID() {
        return this.messageID;
    }

    public String getMessageIT() {
        return this.messageIT;
    }

    public String getMessageJP() {
        return this.messageJP;
    }

    public String getMessagePT() {
        return this.messagePT;
    }

    public String getMessageRU() {
        return this.messageRU;
    }

    public String getMessageTR() {
        return this.messageTR;
    }

    public String getNewAppUrl() {
        return this.newAppUrl;
    }

    public String getParseMethodIds() {
        return this.parseMethodIds;
    }

    public long getTime() {
        return this.time;
    }

    public String getToken() {
        return this.token;
    }

    public boolean isAutoParse() {
        return this.autoParse;
    }

    public boolean isBlocked() {
        return this.isBlocked;
    }

    public boolean isBlockingActiveForUnfollowing() {
        return this.isBlockingActiveForUnfollowing;
    }

    /**
     * The accessor adds an is prefix, but the field and the JSON key are both canBeContinue.
     */
    public boolean isCanBeContinue() {
        return this.canBeContinue;
    }

    /**
     * Boxes the primitive field, so the result is never null and can be unboxed without a check.
     */
    public Boolean isExpired() {
        return this.expired;
    }

    public boolean isFollowShown() {
        return this.isFollowShown;
    }

    public boolean isFollowingUnavailable() {
        return this.isFollowingUnavailable;
    }

    public boolean isLikeShown() {
        return this.isLikeShown;
    }

    public boolean isLikingUnavailable() {
        return this.isLikingUnavailable;
    }

    public boolean isMessageAvailable() {
        return this.isMessageAvailable;
    }

    public boolean isMyMessage() {
        return this.myMessage;
    }

    public boolean isMyMessage2() {
        return this.myMessage2;
    }

    public boolean isMyMessage3() {
        return this.myMessage3;
    }

    public boolean isMyMessage4() {
        return this.myMessage4;
    }

    public boolean isMyMessage5() {
        return this.myMessage5;
    }

    public boolean isNotLoginEventEnabled() {
        return this.isNotLoginEventEnabled;
    }

    public boolean isSendingMailActive() {
        return this.isSendingMailActive;
    }

    public boolean isSpinWheelShown() {
        return this.isSpinWheelShown;
    }

    public boolean isSuspendedUserList() {
        return this.suspendedUserList;
    }

    public boolean isViewShow() {
        return this.isViewShow;
    }

    /**
     * Accepts null, which getAdSwipeCount then returns as null.
     */
    public void setAdSwipeCount(Integer adSwipeCount) {
        this.adSwipeCount = adSwipeCount;
    }

    public void setAdTime(Long adTime) {
        this.adTime = adTime;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdsCoinCount(int adsCoinCount) {
        this.adsCoinCount = adsCoinCount;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAutoParse(boolean autoParse) {
        this.autoParse = autoParse;
    }

    /**
     * Setter names drop the field's is prefix (setBlocked writes isBlocked), and the other
     * is-prefixed flags follow the same pattern; Gson works on fields, so these names do not
     * affect the JSON.
     */
    public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setBlockedUsers(String blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public void setBlockingActiveForUnfollowing(boolean isBlockingActiveForUnfollowing) {
        this.isBlockingActiveForUnfollowing = isBlockingActiveForUnfollowing;
    }

    public void setCanBeContinue(boolean canBeContinue) {
        this.canBeContinue = canBeContinue;
    }

    /**
     * Takes a primitive, so expired can never hold null even though isExpired returns a Boolean.
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setFollowShown(boolean isFollowShown) {
        this.isFollowShown = isFollowShown;
    }

    public void setFollowerCoinCount(Integer followerCoinCount) {
        this.followerCoinCount = followerCoinCount;
    }

    public void setFollowerStatusCodes(String followerStatusCodes) {
        this.followerStatusCodes = followerStatusCodes;
    }

    public void setFollowingUnavailable(boolean isFollowingUnavailable) {
        this.isFollowingUnavailable = isFollowingUnavailable;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInviterCoinCount(Integer inviterCoinCount) {
        this.inviterCoinCount = inviterCoinCount;
    }

    public void setLikeCoinCount(Integer likeCoinCount) {
        this.likeCoinCount = likeCoinCount;
    }

    public void setLikeShown(boolean isLikeShown) {
        this.isLikeShown = isLikeShown;
    }

    public void setLikeStatusCodes(String likeStatusCodes) {
        this.likeStatusCodes = likeStatusCodes;
    }

    public void setLikingUnavailable(boolean isLikingUnavailable) {
        this.isLikingUnavailable = isLikingUnavailable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageAvailable(boolean isMessageAvailable) {
        this.isMessageAvailable = isMessageAvailable;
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

    public void setMyMessage4(boolean myMessage4) {
        this.myMessage4 = myMessage4;
    }

    public void setMyMessage5(boolean myMessage5) {
        this.myMessage5 = myMessage5;
    }

    public void setNewAppUrl(String newAppUrl) {
        this.newAppUrl = newAppUrl;
    }

    public void setNotLoginEventEnabled(boolean isNotLoginEventEnabled) {
        this.isNotLoginEventEnabled = isNotLoginEventEnabled;
    }

    public void setParseMethodIds(String parseMethodIds) {
        this.parseMethodIds = parseMethodIds;
    }

    public void setSendingMailActive(boolean isSendingMailActive) {
        this.isSendingMailActive = isSendingMailActive;
    }

    public void setSpinWheelShown(boolean isSpinWheelShown) {
        this.isSpinWheelShown = isSpinWheelShown;
    }

    public void setSuspendedUserList(boolean suspendedUserList) {
        this.suspendedUserList = suspendedUserList;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Stores the token as given; nothing here checks it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Writes the field that Gson maps to the isViewShown key.
     */
    public void setViewShow(boolean isViewShow) {
        this.isViewShow = isViewShow;
    }
}
