/*
 * Holds fixed integer tables for ticket packages; like, view and follower orders; game spins and
 * rewards; and daily rewards. The class has no behaviour. Each group is numbered one to six, seven
 * or eight, so related groups line up by position.
 */
package com.report.app.utility;

public class PackageAndOrderCountUtility {

    /**
     * Each package's coin count below is ten times its ticket count, except package three, where
     * 27 tickets pair with 275 coins.
     */
    public static final int PACKAGE_ONE_TICKET_COUNT = 5;
    public static final int PACKAGE_TWO_TICKET_COUNT = 16;
    public static final int PACKAGE_THREE_TICKET_COUNT = 27;
    public static final int PACKAGE_FOUR_TICKET_COUNT = 47;
    public static final int PACKAGE_FIVE_TICKET_COUNT = 100;
    public static final int PACKAGE_SIX_TICKET_COUNT = 250;
    public static final int PACKAGE_SEVEN_TICKET_COUNT = 400;

    public static final int PACKAGE_ONE_COIN_COUNT = 50;
    public static final int PACKAGE_TWO_COIN_COUNT = 160;
    public static final int PACKAGE_THREE_COIN_COUNT = 275;
    public static final int PACKAGE_FOUR_COIN_COUNT = 475;
    public static final int PACKAGE_FIVE_COIN_COUNT = 1000;
    public static final int PACKAGE_SIX_COIN_COUNT = 2500;
    public static final int PACKAGE_SEVEN_COIN_COUNT = 4000;

    /**
     * Order sizes in likes; the two like coin groups below line up with these by position.
     */
    public static final int ORDER_LIKE_ONE_COUNT = 10;
    public static final int ORDER_LIKE_TWO_COUNT = 30;
    public static final int ORDER_LIKE_THREE_COUNT = 50;
    public static final int ORDER_LIKE_FOUR_COUNT = 100;
    public static final int ORDER_LIKE_FIVE_COUNT = 250;
    public static final int ORDER_LIKE_SIX_COUNT = 500;

    /**
     * Grows more slowly than the line values: at 10 likes both are 30, but at 500 likes this is
     * 1050 against 1500, about 70 percent.
     */
    public static final int ORDER_LIKE_ONE_COIN_COUNT = 30;
    public static final int ORDER_LIKE_TWO_COIN_COUNT = 86;
    public static final int ORDER_LIKE_THREE_COIN_COUNT = 135;
    public static final int ORDER_LIKE_FOUR_COIN_COUNT = 255;
    public static final int ORDER_LIKE_FIVE_COIN_COUNT = 585;
    public static final int ORDER_LIKE_SIX_COIN_COUNT = 1050;

    /**
     * Exactly 3 per like, from 10 × 3 = 30 up to 500 × 3 = 1500.
     */
    public static final int ORDER_LIKE_ONE_LINE_COIN_COUNT = 30;
    public static final int ORDER_LIKE_TWO_LINE_COIN_COUNT = 90;
    public static final int ORDER_LIKE_THREE_LINE_COIN_COUNT = 150;
    public static final int ORDER_LIKE_FOUR_LINE_COIN_COUNT = 300;
    public static final int ORDER_LIKE_FIVE_LINE_COIN_COUNT = 750;
    public static final int ORDER_LIKE_SIX_LINE_COIN_COUNT = 1500;

    /**
     * Order sizes in views, paired by position with the two view coin groups.
     */
    public static final int ORDER_VIEW_ONE_COUNT = 1000;
    public static final int ORDER_VIEW_TWO_COUNT = 2000;
    public static final int ORDER_VIEW_THREE_COUNT = 3000;
    public static final int ORDER_VIEW_FOUR_COUNT = 5000;
    public static final int ORDER_VIEW_FIVE_COUNT = 10_000;
    public static final int ORDER_VIEW_SIX_COUNT = 50_000;

    /**
     * Below the line values from the second size on, for example 6000 against 9000 at 50,000
     * views.
     */
    public static final int ORDER_VIEW_ONE_COIN_COUNT = 180;
    public static final int ORDER_VIEW_TWO_COIN_COUNT = 340;
    public static final int ORDER_VIEW_THREE_COIN_COUNT = 480;
    public static final int ORDER_VIEW_FOUR_COIN_COUNT = 750;
    public static final int ORDER_VIEW_FIVE_COIN_COUNT = 1440;
    public static final int ORDER_VIEW_SIX_COIN_COUNT = 6000;

    /**
     * A flat 0.18 per view: 1000 views give 180 and 50,000 views give 9000.
     */
    public static final int ORDER_VIEW_ONE_LINE_COIN_COUNT = 180;
    public static final int ORDER_VIEW_TWO_LINE_COIN_COUNT = 360;
    public static final int ORDER_VIEW_THREE_LINE_COIN_COUNT = 540;
    public static final int ORDER_VIEW_FOUR_LINE_COIN_COUNT = 900;
    public static final int ORDER_VIEW_FIVE_LINE_COIN_COUNT = 1800;
    public static final int ORDER_VIEW_SIX_LINE_COIN_COUNT = 9000;

    /**
     * Order sizes in followers, paired by position with the two follower coin groups.
     */
    public static final int ORDER_FOLLOWER_ONE_COUNT = 5;
    public static final int ORDER_FOLLOWER_TWO_COUNT = 20;
    public static final int ORDER_FOLLOWER_THREE_COUNT = 50;
    public static final int ORDER_FOLLOWER_FOUR_COUNT = 100;
    public static final int ORDER_FOLLOWER_FIVE_COUNT = 250;
    public static final int ORDER_FOLLOWER_SIX_COUNT = 500;

    /**
     * Equal to the line value at 5 followers and lower after that, such as 2100 against 3000 at
     * 500 followers.
     */
    public static final int ORDER_FOLLOWER_ONE_COIN_COUNT = 30;
    public static final int ORDER_FOLLOWER_TWO_COIN_COUNT = 114;
    public static final int ORDER_FOLLOWER_THREE_COIN_COUNT = 270;
    public static final int ORDER_FOLLOWER_FOUR_COIN_COUNT = 510;
    public static final int ORDER_FOLLOWER_FIVE_COIN_COUNT = 1170;
    public static final int ORDER_FOLLOWER_SIX_COIN_COUNT = 2100;

    /**
     * A flat 6 per follower, from 5 × 6 = 30 up to 500 × 6 = 3000.
     */
    public static final int ORDER_FOLLOWER_ONE_LINE_COIN_COUNT = 30;
    public static final int ORDER_FOLLOWER_TWO_LINE_COIN_COUNT = 120;
    public static final int ORDER_FOLLOWER_THREE_LINE_COIN_COUNT = 300;
    public static final int ORDER_FOLLOWER_FOUR_LINE_COIN_COUNT = 600;
    public static final int ORDER_FOLLOWER_FIVE_LINE_COIN_COUNT = 1500;
    public static final int ORDER_FOLLOWER_SIX_LINE_COIN_COUNT = 3000;

    /**
     * These values are not sorted, and 5 and 10 each appear twice, so a value alone does not tell
     * which of the eight entries it came from.
     */
    public static final int GAME_SPIN_COIN_ONE = 30;
    public static final int GAME_SPIN_COIN_TWO = 100;
    public static final int GAME_SPIN_COIN_THREE = 50;
    public static final int GAME_SPIN_COIN_FOUR = 10;
    public static final int GAME_SPIN_COIN_FIVE = 5;
    public static final int GAME_SPIN_COIN_SIX = 2;
    public static final int GAME_SPIN_COIN_SEVEN = 5;
    public static final int GAME_SPIN_COIN_EIGHT = 10;

    /**
     * Rises from 10 to 350 over eight steps.
     */
    public static final int GAME_REWARD_COIN_ONE = 10;
    public static final int GAME_REWARD_COIN_TWO = 15;
    public static final int GAME_REWARD_COIN_THREE = 20;
    public static final int GAME_REWARD_COIN_FOUR = 50;
    public static final int GAME_REWARD_COIN_FIVE = 100;
    public static final int GAME_REWARD_COIN_SIX = 250;
    public static final int GAME_REWARD_COIN_SEVEN = 300;
    public static final int GAME_REWARD_COIN_EIGHT = 350;

    /**
     * Grows by 5 each day from 5 to 30 for days one to six; day seven is 0.
     */
    public static final int DAILY_REWARD_DAY_ONE = 5;
    public static final int DAILY_REWARD_DAY_TWO = 10;
    public static final int DAILY_REWARD_DAY_THREE = 15;
    public static final int DAILY_REWARD_DAY_FOUR = 20;
    public static final int DAILY_REWARD_DAY_FIVE = 25;
    public static final int DAILY_REWARD_DAY_SIX = 30;
    public static final int DAILY_REWARD_DAY_SEVEN = 0;
}
