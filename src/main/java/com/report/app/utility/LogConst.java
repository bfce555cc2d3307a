/*
 * Holds string constants naming coin, reward and purchase events. Most values are Turkish
 * sentences describing the event, while DAILY_REWARD_FOLLOWER and SURPRISE_FOLLOWER repeat their
 * own constant names.
 */
package com.report.app.utility;

public class LogConst {

    public static final String APP_INSTALL = "APP download edilip coin verildi.";
    /**
     * Equals APP_INSTALL followed by a screen tag, the same base-plus-suffix pattern used by the
     * IAP, ads and daily reward variants below.
     */
    public static final String APP_INSTALL_BOTTOM_SHEET = "APP download edilip coin verildi.(BOTTOM_SHEET)";
    public static final String FOLLOWER_BUY = "Follower Satın Alındı";
    public static final String LIKE_BUY = "Like Satın Alındı";
    public static final String USER_SPEED_UP = "Order hızlandırıldı";
    public static final String VIEW_BUY = "View Satın Alındı";
    public static final String HASHTAG_COIN = "Hashtag kopyalandı";
    public static final String FOLLOW_COIN = "Follow yapılıp coin alındı";
    public static final String LIKE_COIN = "Like yapılıp coin alındı";
    public static final String DYNAMIC_LINK_CLAIM = "Dynamic linkten coin claim edildi.";
    public static final String SPIN_COIN = "Çark çevirilip coin alındı";
    /**
     * The trailing space is part of the value, so any exact comparison must include it.
     * IAP_COIN_WIN_COIN is this string followed directly by the fragment tag.
     */
    public static final String IAP_COIN = "In App Purchase yapıldı ";
    public static final String IAP_COIN_WIN_COIN = "In App Purchase yapıldı (WinCoinFragment)";
    public static final String ADS_COIN_BUY_COIN_PAGE = "Reklamdan coin alındı(BuyCoinFragment)";
    public static final String ADS_COIN_GET_COIN_PAGE = "Reklamdan coin alındı(GetCoinFragment)";
    public static final String DAILY_REWARD = "Günlük Ödülden coin alındı";
    public static final String DAILY_REWARD_FOLLOWER = "DAILY_REWARD_FOLLOWER";
    public static final String DAILY_REWARD_GET_COIN_PAGE = "Günlük Ödülden coin alındı (GetCoinFragment)";
    public static final String GAME_REWARD = "Oyun Ödülü";
    public static final String GOOGLE_PLAY_STORE_RATE = "Rate yapılıp coin alındı";
    public static final String SURPRISE_FOLLOWER = "SURPRISE_FOLLOWER";
    public static final String COINS_REMOVE = "Coinler sıfırlandı";
    public static final String CLAIM_ALL_PAGE = "Claim all pageden coin claim edildi";
    public static final String USERNAME_CLAIM = "Username girilip coin claim edildi.";

}
