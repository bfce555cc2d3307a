package com.report.app.boost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.ProductDetails;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.controller.purchase.ProductListUpdater;
import com.report.app.main.MainTestSupport;
import com.report.app.model.server.AddOrderLikeOrFollowerRequestModel;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.ui.boost.MainBoostFragment;
import com.report.app.utility.AppConst;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the boost tests: a logged-in account with coins and videos on the stand-in. */
final class BoostTestSupport {
    static final String USER = "booster";

    private BoostTestSupport() {
    }

    /** The account of the tests, on the platform stand-in with one video, holding coins. */
    static String logIn(StubServer server, int coins) {
        Application app = RuntimeEnvironment.getApplication();
        MainTestSupport.setDeviceId(app);
        server.addPlatformUser(USER, "Booster", 100);
        String video = server.addVideo(USER, "first video");
        MainTestSupport.storeAccount(app, USER, true);
        SecurePreferences.setValue(app, "USER_COIN", coins);
        return video;
    }

    /** The boost page of a started main screen, shown. */
    static MainBoostFragment showBoostPage(MainActivity activity) {
        activity.viewPager2.setCurrentItem(activity.boostPageIndex, false);
        return (MainBoostFragment) activity.pagerAdapter.findFragmentByClass(MainBoostFragment.class);
    }

    /** An earlier follower order of the account, placed on the backend as the app places it. */
    static void placeFollowerOrder(int total) throws IOException {
        AddOrderLikeOrFollowerRequestModel model = new AddOrderLikeOrFollowerRequestModel();
        model.setUserUniqueId(USER);
        model.setType("2");
        model.setTotal(total);
        model.setDeviceId("main-test-device");
        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).addOrderLikeOrFollower(model).execute();
    }

    /**
     * The store answers the product query with the seven coin packs (as ProductListUpdater gets
     * them from the billing client): they become the app's packs.
     */
    static void storeAnswersProducts(MainActivity activity) throws ReflectiveOperationException {
        activity.preparePurchase();
        Constructor<ProductDetails> create = ProductDetails.class.getDeclaredConstructor(String.class);
        create.setAccessible(true);
        List<ProductDetails> products = new ArrayList<>();
        long micros = 990000;
        for (String id : AppConst.getProductIds()) {
            products.add(create.newInstance("{\"productId\":\"" + id + "\",\"type\":\"inapp\",\"title\":\"" + id
                    + "\",\"name\":\"" + id + "\",\"description\":\"coins\",\"skuDetailsToken\":\"token-" + id
                    + "\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":" + micros
                    + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$" + micros / 1000000.0 + "\"}}"));
            micros *= 2;
        }
        new ProductListUpdater(activity.coinPurchasePresenter, products).run();
        // The lists that changed are laid out again on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static int coins() {
        return SecurePreferences.getIntValue(RuntimeEnvironment.getApplication(), "USER_COIN", 0);
    }

    static void showViewTab() {
        Hawk.put("IS_VIEW_SHOW", true);
    }
}
