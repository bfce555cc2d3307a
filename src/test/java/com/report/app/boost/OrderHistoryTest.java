/*
 * Checks the order history sheet opened from MainActivity's button. setUp logs in with 500 coins
 * and places twelve follower orders, with totals 100 to 111, through the app's own Retrofit
 * service. One test pages through the list. The other speeds up an order and follows the coin
 * debit, the server's flag and the row's button.
 */
package com.report.app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.adapter.OrderHistoryAdapter;
import com.report.app.ui.dialog.OrderHistoryFragment;
import com.lanralix.reports.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The order history from MainActivity's button, paged from the stand-in, and an order sped up. */
public class OrderHistoryTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        deliverCallbacksOnMainThread();
        startServer();
        BoostTestSupport.logIn(server, 500);
        // Twelve orders fill one page of ten and a second page of two, and the last one placed has
        // total 100 + 11 = 111.
        for (int i = 0; i < 12; i++) {
            BoostTestSupport.placeFollowerOrder(100 + i);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        BoostTestSupport.showBoostPage(activity);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private OrderHistoryFragment openHistory() {
        assertEquals(View.VISIBLE, activity.orderHistoryView.getVisibility());
        activity.orderHistoryView.performClick();
        waitFor("the history sheet", () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderHistoryFragment));
        return (OrderHistoryFragment) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OrderHistoryFragment).findFirst().get();
    }

    @Test
    public void ordersAreListedAndPaged() {
        OrderHistoryFragment history = openHistory();
        // The first page: a speed-up banner row and ten orders, newest first.
        waitFor("the first page", () -> history.adapter != null && history.adapter.getItemCount() == 11);
        // Position 0 is the banner row, so position 1 is the newest order, the twelfth placed,
        // with total 111.
        assertEquals(111, (int) history.adapter.orders.get(1).getTotal());
        // Scrolled to its end, the list loads the last page.
        history.rcyOrderHistory.scrollToPosition(10);
        // The 13 rows are the banner, the first 10 orders and the 2 orders that remain.
        waitFor("the second page", () -> history.adapter.getItemCount() == 13);
        // history.page reads -1 once the last page has arrived.
        assertEquals(-1, history.page);
        // Each page costs one request, so there are at least two.
        assertTrue(server.requests().stream().filter(r -> r.contains("order/getUserActiveOrders")).count() >= 2);
    }

    @Test
    public void speedUpTakesCoinsAndMarksTheOrder() {
        OrderHistoryFragment history = openHistory();
        waitFor("the first page", () -> history.adapter != null && history.adapter.getItemCount() == 11);
        // The holder stays null until the row is bound, so layout is awaited as well.
        waitFor("the rows", () -> history.rcyOrderHistory.findViewHolderForAdapterPosition(1) != null);
        OrderHistoryAdapter.OrderHistoryHolder row = (OrderHistoryAdapter.OrderHistoryHolder) history.rcyOrderHistory.findViewHolderForAdapterPosition(1);
        // Price and id are read before the click, so the later checks do not depend on the row as
        // it changes.
        int price = history.adapter.orders.get(1).getSpeedUpCoinCount();
        int id = history.adapter.orders.get(1).getId();
        row.itemView.findViewById(R.id.holder_order_history_card_btn).performClick();
        // The speed-up price comes out of the 500 coins given at login.
        waitFor("the coins taken", () -> BoostTestSupport.coins() == 500 - price);
        assertTrue(server.order(id).get("speedUp").getAsBoolean());
        assertTrue(history.adapter.orders.get(1).isSpeedUp());
        // The row rebinds as sped up, and its view button is hidden.
        waitFor("the row marked", () -> ((OrderHistoryAdapter.OrderHistoryHolder) history.rcyOrderHistory
                .findViewHolderForAdapterPosition(1)).viewBtn.getVisibility() == View.GONE);
    }
}
