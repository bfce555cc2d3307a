package com.report.app.game;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.lanralix.reports.R;
import com.report.app.MainActivity;
import com.report.app.PurchaseCompletionRunnable;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.eventbus.TicketListEventModel;
import com.report.app.ui.game.BuyTicketDialogFragment;
import com.report.app.utility.AppConst;
import com.report.app.utility.PreferencesUtility;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * Ticket booth: a ticket pack bought and verified is counted on the device, in the ticket
 * document and on the main screen, and recorded as a ticket payment. The store stand-in lists the
 * packs; the test completes the purchase as the verified store answer does.
 */
public class TicketPurchaseTest extends GamePageTest {
    @Before
    public void setUp() throws Exception {
        startMain("ticket-device", 1);
    }

    @Test
    public void boughtTicketPackIsCounted() {
        MainActivity activity = controller.get();
        BuyTicketDialogFragment booth = GameTestSupport.openGame(activity, 0, BuyTicketDialogFragment.class);
        // The store stand-in's ticket packs, smallest first: the second is 16 tickets.
        GameTestSupport.waitFor("the packs", () -> booth.rcyBuyTicket.getChildCount() > 1);

        GameTestSupport.click(booth.rcyBuyTicket.getChildAt(1).findViewById(R.id.holder_buy_coin_item));
        assertEquals(BuyCoinType.TICKET, activity.coinPurchasePresenter.selectedModel.getBuyCoinType());
        new PurchaseCompletionRunnable(new MainActivity.PurchaseListener(activity), activity.coinPurchasePresenter.selectedModel).run();

        assertEquals(17, PreferencesUtility.getTicketCount(activity));
        GameTestSupport.waitFor("the counts", () -> "17".equals(activity.ticketCountTextView.getText().toString())
                && "17".equals(booth.txtTicket.getText().toString()));
        GameTestSupport.waitFor("the ticket payment", () -> server.state().snapshot().getAsJsonArray("payments").size() == 1);
        JsonObject payment = server.state().snapshot().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("addTicketPurchaseForAndroid", payment.get("kind").getAsString());
        assertEquals(AppConst.getTicketProductIds().get(1), payment.get("productId").getAsString());
    }
}
