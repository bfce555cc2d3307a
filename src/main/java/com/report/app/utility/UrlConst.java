/*
 * Holds the service base URL and relative endpoint paths as string constants. The paths have no
 * leading slash, and BASE_URL ends with one, so joining them gives a single slash between; for
 * example, BASE_URL plus URL_GET_ORDERS ends in order/getOrders.
 */
package com.report.app.utility;

public class UrlConst {

    /**
     * Keep the trailing slash, since every relative path below depends on it when joined.
     */
    public static final String BASE_URL = "https://service.example/";

    /**
     * Each path is a first segment naming a server area, such as order, payment or invitation,
     * followed by an action name.
     */
    public static final String URL_SAVE_USER = "user/saveAndroidUser";
    public static final String URL_CHECK_VERSION = "setting/checkAndroidVersionWithUserUniqueIdList";
    public static final String URL_COIN_DETAIL = "packageCoin/getPackagesForTiki";
    /**
     * The trailing digit in this path, as in several others, is part of the route and must be sent
     * exactly as written.
     */
    public static final String URL_GET_PAYMENT_BY_DEVICE_ID = "payment/getPaymentByDeviceId1";
    public static final String URL_CHECK_USER_ORDER_COUNT_OR_PURCHASE = "order/checkUserOrderCountAndPurchase1";
    public static final String URL_GET_ORDERS = "order/getOrders";
    public static final String URL_ADD_ORDER_FOR_ANDROID = "order/addOrderForAndroidWithValidation";
    public static final String URL_ADD_PAYMENT_FOR_ANDROID = "payment/addPaymentForAndroid";
    public static final String URL_VERIFY_PURCHASE = "payment/verifyPurchaseForAndroid";
    public static final String URL_GET_ACTIVE_ORDERS = "order/getUserActiveOrders";
    public static final String URL_SPEED_UP = "order/speedUpOrder";
    public static final String URL_INTERACTION = "interaction/saveInteraction";
    public static final String URL_UPDATE_ORDER_PHOTO = "order/updateOrderImageUrl";
    public static final String URL_ORDER_LIKE_OR_FOLLOWED = "order/orderLikedOrFollowed";
    public static final String URL_ADD_TICKET_PURCHASE = "payment/addTicketPurchaseForAndroid";
    /**
     * Some constant names differ from their paths: this one points at addUserOffer, and
     * URL_GET_USER_INVITEE_LIST points at getUserInviteeListUpdated. Match server routes by the
     * path string, not the constant name.
     */
    public static final String URL_GET_ADD_OFFER = "userOffer/addUserOffer";
    public static final String URL_GET_OFFER_LIST_FOR_USER = "userOffer/getOfferList";
    public static final String URL_ADD_PAYMENT_LIMITED_OFFER_AND_SPECIAL_PACKET = "payment/addPackagePaymentForAndroid";
    public static final String URL_SPECIAL_PACKET = "limitedOffer/addOrderFromSpecialLimitedOffer";
    public static final String URL_LIMITED_OFFER = "limitedOffer/getLimitedOffer";
    public static final String URL_LIMITED_OFFER_BUY = "limitedOffer/addLimitedOfferAsOrder";
    public static final String URL_GET_ALL_HASH_TAG = "hashtag/getAllHashtags";
    public static final String URL_GET_USER_INVITEE_LIST = "invitation/getUserInviteeListUpdated";
    public static final String URL_GET_USER_TOTAL_INVITATION = "invitation/getUserTotalInvitationCount";
    public static final String URL_GET_LEADER_BOARD = "invitation/getLeaderboard";
    public static final String URL_UPDATE_INVITATION_REWARD_LIST = "invitation/updateReward";
    public static final String URL_SAVE_INVITATION = "invitation/saveInvitation";
    public static final String URL_UPDATE_ORDER = "order/updateOrderLink";
    public static final String URL_GAME_INDEX = "game/getIndex";
    public static final String URL_GAME_REWARD_ORDER = "game/addGameRewardAsOrder";
    public static final String URL_VIEW_PAYMENT_CONTROL = "payment/getPaymentByDeviceIdControllingViews1";
    /**
     * Unlike the other user-related paths, this one sits under the fetch segment, so renaming by
     * area would miss it.
     */
    public static final String URL_USER_POST_LIST = "fetch/video";
    public static final String URL_USER_BLOCK = "block/blockUser";
}
