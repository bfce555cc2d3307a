package com.report.app.buycoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.main.MainTestSupport;
import com.report.app.model.BuyCoinModel;

import org.junit.Test;

/** The buy-coins page lists the packs from the store; only a verified purchase credits coins. */
public class BuyCoinTest extends BuyCoinTestSupport {

    @Test
    public void packsListedAndAVerifiedPurchaseCreditsItsCoinsOnce() throws Exception {
        openBuyCoins();
        // Seven coin packs from the store's product details, smallest first, with the store's price.
        assertEquals(7, list.buyCoinAdapter.getItemCount());
        BuyCoinModel first = list.buyCoinModels.get(0);
        assertEquals(50, first.getCoinCount());
        assertEquals(4000, list.buyCoinModels.get(6).getCoinCount());
        View row = list.rcyBuyCoin.getLayoutManager().findViewByPosition(0);
        assertEquals("$0.99", ((TextView) row.findViewById(R.id.holder_buy_coin_txt_how_coin)).getText().toString());

        // Tapping a pack opens the store, where nobody pays: no coins, no payment.
        int before = coins();
        row.findViewById(R.id.holder_buy_coin_item).performClick();
        MainTestSupport.settle();
        assertEquals(before, coins());
        assertEquals(View.GONE, activity.loadingView.getVisibility());

        // A purchase the store reports as paid is verified by the server and credits its pack once.
        server.markPaid("tok-160");
        storeReports(purchase("com.lanralix.reports.160coin", "tok-160", 1));
        waitFor("the coins", () -> coins() == before + 160);
        MainTestSupport.settle();
        assertEquals(before + 160, coins());
        assertEquals(160, (int) Hawk.get("USER_TOTAL_BUY_COIN", 0));
        assertEquals(160, server.verifiedCoins(DEVICE));
        assertTrue(((java.util.List<?>) Hawk.get("PURCHASE_NOT_SERVER_VERIFY", new java.util.ArrayList<>())).isEmpty());
        assertFalse(activity.isFinishing());
    }
}
