/*
 * Shows follower packages in a RecyclerView. A chosen package becomes either a coin-spend order or
 * a purchase of the live pass packet. The list comes from newInstance or, when that is null or
 * empty, from FollowerDataUtility, and the adapter reports selections back through
 * onFollowerSelected. While started, the fragment listens on the EventBus for product data, IAP
 * status messages and live-packet purchases. Product data may open a discount or live-packet sheet
 * and adds the live packet row at the top, and buying that packet removes the row again. Hawk keys
 * supply the counters and flags behind these choices.
 */
package com.report.app.ui.boost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.FollowerAdapter;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.WinMarker;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.FollowerModel;
import com.report.app.model.IAPMessage;
import com.report.app.model.IAPType;
import com.report.app.model.eventbus.LivePacketBought;
import com.report.app.ui.dialog.DiscountPackFragment;
import com.report.app.ui.dialog.LivePacketBottomSheetFragment;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FollowerDataUtility;
import com.lanralix.reports.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FollowerBoostFragment extends BaseFragment implements WinMarker {
  public FollowerAdapter adapter;
  public List<FollowerModel> followers;
  @BindView(R.id.rcyFollower)
  public RecyclerView rcyFollower;
  /**
   * Set on the first product-data event, so later events neither open a sheet nor add a second
   * live packet row.
   */
  public boolean purchaseDataLoaded;

  public FollowerBoostFragment() {
    this.purchaseDataLoaded = false;
  }

  /**
   * The list is kept only in the field, not in the arguments bundle. A fragment rebuilt through
   * the no-argument constructor starts with null followers, and onViewCreated then loads the
   * default list.
   */
  public static FollowerBoostFragment newInstance(List<FollowerModel> followers) {
    Bundle args = new Bundle();
    FollowerBoostFragment fragment = new FollowerBoostFragment();
    fragment.setArguments(args);
    fragment.followers = followers;
    return fragment;
  }

  /**
   * Called by the adapter. Regular packages check coins and account privacy before an order is
   * posted. The live pass row instead starts a purchase configured as a follower live-packet
   * bottom sheet with zero coins.
   */
  public void onFollowerSelected(FollowerModel model, int position) {
    if (!model.isLivePassPacket()) {
      int coins = this.getCoinCount();
      // When canShowAd reports true, the selection ends here without an order or dialog.
      if(canShowAd()) {
        return;
      }
      this.hideLoading();
      // The package is re-read by position from followers rather than taken from model, so
      // position must index the same list the adapter shows.
      FollowerModel selected = this.followers.get(position);
      // For example, a package costing 500 coins with a balance of 300 takes this branch, closes
      // the screen and shows the not-enough sheet with 500 and 300.
      if (selected.getHowCoin() > coins) {
        if (this.isAdded()) {
          this.closeScreen();
          AlertDialogUtility.showNotEnoughBottomSheet(this.activity, selected.getHowCoin(), coins, this.getString(R.string.txt_not_enough_followers_message));
        }
      }
      else if (!Hawk.get("USER_ACCOUNT_PRIVATE", Boolean.valueOf(false))) {
        // Public accounts post the order with the package's follower count and coin cost, plus the
        // stored login follower count, which defaults to 0.
        this.postWinResult(selected.getFollowerCount(), "2", "", "", Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0), selected.getHowCoin(), false, false);
      }
      else {
        this.closeScreen();
        AlertDialogUtility.show(this.activity, this.getString(R.string.txt_account_private), this.getString(R.string.txt_account_private_long));
      }
    }
    else {
      // The row's own BuyCoinModel is changed in place before being handed to the host.
      model.getBuyCoinModel().setIapType(IAPType.LIVE_PACKET_BOTTOM_SHEET);
      model.getBuyCoinModel().setBuyCoinType(BuyCoinType.FOLLOWER);
      model.getBuyCoinModel().setCoinCount(0);
      this.host.purchaseCoins(model.getBuyCoinModel());
    }
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void livePacketBought(LivePacketBought event) {
    // The live packet offer is removed once it has been bought
    FollowerModel packetModel = new FollowerModel();
    // Rows without a BuyCoinModel or product id are skipped. If several rows match, the last one
    // is removed. With no match, the empty placeholder model is what gets passed to remove.
    for (FollowerModel item : this.followers) {
      if (item.getBuyCoinModel() != null && item.getBuyCoinModel().getProductId() != null && item.getBuyCoinModel().getProductId().equals("com.lanralix.reports.2500coin")) {
        packetModel = item;
      }
    }
    this.followers.remove(packetModel);
    RecyclerView.Adapter currentAdapter = this.adapter;
    // adapter stays null until onViewCreated, so an earlier event only edits the list.
    if (currentAdapter != null) {
      currentAdapter.notifyDataSetChanged();
    }
  }

  @Nullable
  @Override  // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_follower_boost, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadPurchaseData(List<BuyCoinModel> products) {
    // Runs at most once per fragment instance, and only while the fragment is added.
    if (!this.purchaseDataLoaded && this.isAdded()) {
      this.purchaseDataLoaded = true;
      // A discount pack needs three things: a last purchased product id, the SHOW_DISCOUNT_PACK
      // flag, and either an order count that is a positive multiple of three or a completed-order
      // notification count of exactly 1. For example, 3 or 6 orders pass, while 4 or 0 fail.
      if (Hawk.get("LAST_IN_APP_PURCHASE_PRODUCT_ID") != null && Hawk.get("SHOW_DISCOUNT_PACK", Boolean.valueOf(false)) && (Hawk.get("USER_ORDER_COUNT", 0) > 0 && Hawk.get("USER_ORDER_COUNT", 0) % 3 == 0 || Hawk.get("USER_ORDER_COMPLETED_NOTIFICATION_COUNT",-1) == 1)) {
        String productId = (String)Hawk.get("LAST_IN_APP_PURCHASE_PRODUCT_ID", "");
        // An empty stored id opens nothing, even when the other conditions hold.
        if(productId != null && productId.length() > 0) {
          BuyCoinModel buyCoinModel = this.findBuyCoin(productId, 0);
          Bundle bundle = new Bundle();
          DiscountPackFragment discountPackFragment = new DiscountPackFragment();
          discountPackFragment.setArguments(bundle);
          discountPackFragment.coinModel = buyCoinModel;
          discountPackFragment.show(this.getParentFragmentManager(), "");
        }
      }
      else if (Hawk.get("USER_TOTAL_BUY_COIN", 0) > 0 && !Hawk.get("USER_BOUGHT_LIVE_PACKET", Boolean.valueOf(false)) && Hawk.get("LOGIN_COUNT", 0) >= 3) {
        // Reached only when no discount pack was due. It targets users who have bought coins, have
        // not bought the live packet and have logged in at least three times.
        Bundle sheetBundle = new Bundle();
        LivePacketBottomSheetFragment livePacketBottomSheetFragment = new LivePacketBottomSheetFragment();
        livePacketBottomSheetFragment.setArguments(sheetBundle);
        livePacketBottomSheetFragment.show(this.getParentFragmentManager(), "");
      }
      // This check is separate from the sheets above. Until the live packet is bought, its row is
      // inserted at index 0, which shifts every other row down one position.
      if (!Hawk.get("USER_BOUGHT_LIVE_PACKET", Boolean.valueOf(false))) {
        BuyCoinModel liveCoinModel = this.findBuyCoin("com.lanralix.reports.2500coin", 60);
        if (liveCoinModel != null) {
          // The row is built from the found product and shown with a 30 percent badge. The next
          // line then overwrites its discount text with the product's own discount.
          FollowerModel livePacket = new FollowerModel(1000, R.drawable.ic_discount_badge_4, this.getString(R.string.percent, 30), true, true, 0, 0, true, liveCoinModel);
          livePacket.setDiscountPercent(this.getString(R.string.percent, livePacket.getBuyCoinModel().getDiscountInt()));
          this.followers.add(0, livePacket);
          this.adapter.notifyDataSetChanged();
        }
      }
    }
  }

  @Override  // androidx.fragment.app.Fragment
  public void onResume() {
    super.onResume();
    // Records BuyFollowersPage as the analytics screen name each time the page resumes.
    FirebaseUtility.shared.setScreenName(this.activity, "BuyFollowersPage");
  }

  @Override  // androidx.fragment.app.Fragment
  public void onStart() {
    super.onStart();
    // Registering here and unregistering in onStop means the three subscriber methods only receive
    // events posted while the fragment is started.
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
  }

  @Override // androidx.fragment.app.Fragment
  public void onStop() {
    super.onStop();
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void sendIAPMessage(IAPMessage message) {
    // Messages are dropped once the fragment has no activity or context attached.
    if (!this.isAdded() || this.getActivity() == null || this.getContext() == null) {
      return;
    }
    if (!this.isDetached() && message != null) {
      String text = message.getMessage();
      // The message text chooses the outcome. showProgress calls hideLoading. hideProgress, cancel
      // and success_purchase each close the screen. payment_pending is ignored, and any other text
      // is shown as an error before closing.
      if (text.equals("showProgress")) {
        this.hideLoading();
        return;
      }
      if (text.equals("hideProgress")) {
        this.closeScreen();
        return;
      }
      if (text.equals("cancel")) {
        this.closeScreen();
        return;
      }
      if (text.equals("success_purchase")) {
        this.closeScreen();
        return;
      }
      if (text.equals("payment_pending")) {
        return;
      }
      AlertDialogUtility.show(this.activity, this.getString(R.string.txt_error), text);
      this.closeScreen();
    }
  }

  @Override  // androidx.fragment.app.Fragment
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Falls back to the default list when newInstance supplied none or an empty one.
    if (this.followers == null || this.followers.size() <= 0) {
      this.followers = FollowerDataUtility.getFollowerList(this.activity);
    }
    this.adapter = new FollowerAdapter(this.activity, this.followers, this);
    this.rcyFollower.setLayoutManager(new LinearLayoutManager(this.activity));
    this.rcyFollower.setAdapter(this.adapter);
    // Tells the host that the follower coin type is the active one.
    this.host.selectBuyCoinType(BuyCoinType.FOLLOWER);
  }

  @Override  // androidx.fragment.app.Fragment
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
