/*
 * Holds string constants for analytics event names, event-name prefixes and identifiers grouped
 * under COLLECTION_ names; the class has only public static final String fields. FirebaseUtility
 * reads EVENT_KEY_BUY_ORDER as the event name in addEventOrder and EVENT_KEY_DAILY_REWARD_DAY as a
 * prefix in addDailyRewardDayEvent. The value, not the field name, is what gets recorded. Renaming
 * a field leaves stored data alone, while editing a value starts a new event series.
 */
package com.report.app.utility;

public class FirebaseConst {

    // Buy Coin Events
    public static final String EVENT_KEY_USER_BUY_FROM_BUY_COIN = "user_buy_coin_from_buy_coin_controller";
    public static final String EVENT_KEY_USER_BUY_FROM_EARN_COIN = "user_buy_coin_from_earn_coin_controller";
    public static final String EVENT_KEY_USER_BUY_FROM_FREE_COIN = "user_buy_coin_from_free_coin_controller";
    public static final String EVENT_KEY_USER_BUY_FROM_GAME = "user_buy_coin_from_game_controller";
    /**
     * The value says boost where the field name says PROMOTE, so match recorded events by this
     * value and not by the name.
     */
    public static final String EVENT_KEY_USER_BUY_FROM_PROMOTE = "user_buy_coin_from_boost_controller";
    public static final String COLLECTION_COIN_EVENT = "coinevent";
    public static final String COLLECTION_DELETED_ORDER = "deleted_order";

    public static final String COLLECTION_USER_INFORMATION = "user_information";
    public static final String COLLECTION_USER_LIKED_OR_FOLLOWED_LIST = "user_liked_or_followed_list";

    public static final String EVENT_OPEN_SHARE_EARN = "open_share_earn_page";
    public static final String EVENT_OPEN_LEADER_BOARD = "open_leader_board_page";

    public static final String EVENT_KEY_COPY_HASHTAG = "hashtag_copy";

    public static final String EVENT_KEY_WARNING_ICON_CLICK = "warning_icon_click";

    /**
     * Prefix only: addDailyRewardDayEvent appends a digit from 1 to 7, so day 0 is recorded as
     * got_daily_reward_day_7.
     */
    public static final String EVENT_KEY_DAILY_REWARD_DAY = "got_daily_reward_day_";

    // Promote Order
    public static final String EVENT_KEY_ADD_ORDER_MULTIPLIER = "user_add_order_multiplier";
    /**
     * Fixed name for every addEventOrder call; the order kind and multiplier travel in the
     * order_type parameter, e.g. like_3, instead of being appended to this name.
     */
    public static final String EVENT_KEY_BUY_ORDER = "buy_order";
    /**
     * The trailing underscore leaves this incomplete as a name, unlike EVENT_KEY_BUY_ORDER, whose
     * multiplier goes into a parameter.
     */
    public static final String EVENT_KEY_MULTIPLIER = "user_multiplier_";
    public static final String EVENT_KEY_SPEED_UP = "user_buy_order_speed_up";

    // Like Buy View
    public static final String EVENT_KEY_BUY_VIEW_AFTER_LIKE_BOUGHT = "buy_view_after_like_bought";

    // Earn Coin
    public static final String EVENT_KEY_ADD_ACCOUNT = "account_added_";
     
    // Package & Dynamic Link
    public static final String EVENT_KEY_BOUGHT_PACKAGE = "bought_";
    /**
     * Shares the bought_ prefix with EVENT_KEY_BOUGHT_PACKAGE. addCoinBoughtEvent writes that
     * prefix as a literal to build names like bought_475coin, so changing EVENT_KEY_BOUGHT_PACKAGE
     * does not change those coin events.
     */
    public static final String EVENT_KEY_BOUGHT_SPEED_UP_COIN = "bought_speed_up_";
    public static final String EVENT_KEY_BOUGHT_SPIN_COIN = "bought_spin_";
    public static final String EVENT_KEY_INVITATION_LINK_COPIED = "invitation_link_copied";
    public static final String EVENT_KEY_INVITATION_BOTTOM_SHEET = "invitation_bottom_sheet_present";
    public static final String EVENT_KEY_DYNAMIC_LINK_USER_COIN_EARNED = "dynamic_link_user_coin_earned";
    // IAP
    public static final String EVENT_KEY_IAP_SPIN_PAGE = "iap_spin_page";
    public static final String EVENT_KEY_IAP_SPEED_UP_PAGE = "iap_speed_up_page";
    public static final String EVENT_KEY_IAP_LIMITED_OFFER_PACK = "iap_limited_offer_pack";
    public static final String EVENT_KEY_IAP_DISCOUNT_PACK = "iap_discount_pack";

    public static final String EVENT_KEY_NOT_ENOUGH_COIN_ALERT_BUY_PRODUCT = "not_enough_coin_alert_buy_product";

    // Errors
    public static final String EVENT_KEY_CANNOT_LOGIN = "cannot_login";
    public static final String EVENT_KEY_SUCCESS_AFTER_CANNOT_LOGIN = "success_after_cannot_login";
    /**
     * Recorded as user_logout; the FORCE in the field name does not appear in the value.
     */
    public static final String EVENT_KEY_USER_FORCE_LOGOUT = "user_logout";

    public static final String EVENT_KEY_CLICK_LOGIN_TUTORIAL_IMAGE = "click_login_tutorial_icon";
    public static final String EVENT_KEY_CLICK_LOGIN_TUTORIAL_TXT = "click_login_tutorial_txt";
    public static final String EVENT_KEY_BOUGHT_LIVE_PACK = "bought_live_pack";
    public static final String EVENT_KEY_BOUGHT_BOMB_PACK = "bought_limited_offer_bomb_pack";
    public static final String EVENT_KEY_BOUGHT_CHAMPION_PACK = "bought_limited_offer_champion_pack";
    public static final String EVENT_KEY_BOUGHT_CREATIVE_PACK = "bought_limited_offer_creative_pack";
    public static final String EVENT_KEY_BOUGHT_DISCOUNT_PACK = "bought_discount_pack_";
    public static final String EVENT_KEY_FAIL_IAP_SEND_SERVER = "fail_in_app_purchase_send_server";
    public static final String EVENT_KEY_SUCCESS_IAP_SEND_SERVER = "success_in_app_purchase_send_server";
    public static final String EVENT_KEY_PLAY_FORTUNE_WHEEL = "play_fortune_wheel";
    public static final String EVENT_KEY_PLAY_SLOT = "play_slot";
    public static final String EVENT_KEY_PLAY_SCRATCH = "play_scratch";
    public static final String EVENT_KEY_SPIN_CLICK = "spin_click";
    /**
     * This value and the next two start with bought_ and end in an underscore despite their
     * NOT_ENOUGH names, so they sit beside the purchase events when recorded names are grouped by
     * prefix.
     */
    public static final String EVENT_KEY_USER_NOT_ENOUGH_LIKE = "bought_like_not_enough_";
    public static final String EVENT_KEY_USER_NOT_ENOUGH_VIEW = "bought_view_not_enough_";
    public static final String EVENT_KEY_USER_NOT_ENOUGH_FOLLOWER = "bought_follower_not_enough_";

    public static final String EVENT_KEY_SHOW_VPN_POPUP = "show_vpn_popup";

    /**
     * These two keep camel-case field names unlike the rest, so callers must use these exact
     * identifiers.
     */
    public static final String PendingPayment = "pending_payment";
    public static final String PendingPaymentSucceed = "pending_payment_succeed";

    public static final String COLLECTION_LIVE_PACKET_ERROR = "live_packet_error";
    public static final String COLLECTION_VERIFY_ERROR = "verify_error";
    public static final String COLLECTION_PAYMENT_ERROR = "payment_error";
    public static final String COLLECTION_LIMITED_OFFER_ERROR = "limited_offer_error";
    public static final String COLLECTION_TICKET_ERROR = "ticket_order_error";
    public static final String COLLECTION_PACKAGE_NOT_FOUND = "package_not_found";
    public static final String COLLECTION_WARNING = "warning_android";
    public static final String COLLECTION_GAME_PRIZES_EVENT = "game_prizes";
    public static final String COLLECTION_LOGIN_EVENT = "login_error_event";
    public static final String COLLECTION_UNSUCCESSFUL_ORDER = "unsuccessful_order";

}
