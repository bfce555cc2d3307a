/*
 * Shows order history as RecyclerView rows, each either an animated speed banner or an order card
 * with type, date, status, link and a speed-up button. onBindViewHolder hands each order to the
 * holder, which computes the speed-up cost from the order type, total and a stored multiplier,
 * then writes the link and cost back onto the order model. The click handlers read those stored
 * values by layout position and cast the host to OrderHistoryFragment, either to spend coins
 * through the orders service or to offer a coin pack when the balance is short.
 */
package com.report.app.adapter;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.ShakeAnimatable;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.ui.dialog.NotEnoughCoinsBottomSheetFragment;
import com.report.app.ui.dialog.OrderHistoryFragment;
import com.report.app.ui.dialog.SpeedUpCallback;
import com.report.app.utility.AppConst;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;

public final class OrderHistoryAdapter extends RecyclerView.Adapter {
  public Context context;
  /**
   * The caller's own list, not a copy; clicks index it by layout position, so it must stay in step
   * with what the RecyclerView shows.
   */
  public List<GetOrderModel> orders;
  /**
   * Both click handlers cast this to OrderHistoryFragment; if it is null, both taps are ignored.
   */
  public ShakeAnimatable host;

  public OrderHistoryAdapter(Context context, List<GetOrderModel> orders, ShakeAnimatable host) {
    this.context = context;
    this.orders = orders;
    this.host = host;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.holder_order_history, parent, false);
    return new OrderHistoryHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((OrderHistoryHolder) holder).onBindData(orders.get(position));
  }

  /**
   * One row, chosen per order as either the speed banner or the normal card; bind-time results are
   * stored on the model for the click handlers.
   */
  public class OrderHistoryHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.holder_order_history_txt_order_type) public TextView txtOrderType;
    @BindView(R.id.holder_order_history_txt_date) public TextView txtOrderDate;
    @BindView(R.id.holder_order_history_card_progress) public CardView cardProgress;
    @BindView(R.id.holder_order_history_txt_progress) public TextView txtProgress;
    @BindView(R.id.holder_order_history_txt_order_link) public TextView txtOrderLink;
    @BindView(R.id.holder_order_history_txt_btn_title) public TextView txtBtnSpeedUp;
    @BindView(R.id.holder_order_history_card_btn) public CardView viewBtn;
    @BindView(R.id.holder_order_history_speed_view) public CardView viewSpeed;
    @BindView(R.id.holder_order_history_normal_view) public CardView viewNormal;
    @BindView(R.id.speed_title) public TextView txtSpeedTitle;
    @BindView(R.id.speed_detail) public TextView txtSpeedDetail;
    @BindView(R.id.img_speed) public ImageView imgSpeed;

    /**
     * Pending steps of the banner loop, kept so that a rebind can cancel them.
     */
    private Runnable speedInRunnable;
    private Runnable speedSwitchRunnable;

    public OrderHistoryHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private void onBindData(GetOrderModel getOrderModel) {
      // A recycled holder may still have the previous order's banner loop queued; removing both
      // runnables stops that loop from flipping texts on this row.
      itemView.removeCallbacks(speedInRunnable);
      itemView.removeCallbacks(speedSwitchRunnable);
      if (getOrderModel.isSpeedView()) {
        viewSpeed.setVisibility(View.VISIBLE);
        viewNormal.setVisibility(View.GONE);

        updateSpeedState(true);
      } else {
        viewSpeed.setVisibility(View.GONE);
        viewNormal.setVisibility(View.VISIBLE);

        /*coin calculation*/
        int coinCount = DEFAULT_VALUE;
        String orderLink = "";
        double divider = 1.0;

        // The stored multiplier replaces the 1.0 default only when it is at least 1, so a smaller
        // value never lowers prices; 2.0 doubles every cost below.
        if (Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0) >= 1) {
          divider = Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0);
        }

        // Any other type leaves the cost at 0 and the link empty; the one-coin floor below then
        // applies.
        if (getOrderModel.getType() == 1) {
          int coinPrice = 1050;
          // With divider 1 and total 100: 1050 / 500 × 0.25 = 0.525, and 0.525 × 100 = 52.5, which
          // rounds up to 53.
          coinCount = (int) Math.ceil(((coinPrice * divider) / 500) * 0.25 * getOrderModel.getTotal());
          orderLink = "https://www.tiktok.com/@" + getOrderModel.getUserUniqueId() + "/video/" + getOrderModel.getVideoId();
          txtOrderType.setText(context.getString(R.string.txt_like_dyn, getOrderModel.getTotal()));
        } else if (getOrderModel.getType() == 2) {
          int coinPrice = 2100;
          // The per-unit rate is 4.2 × 0.25 = 1.05, so total 10 gives 10.5, which rounds up to 11.
          coinCount = (int) Math.ceil(((coinPrice * divider) / 500) * 0.25 * getOrderModel.getTotal());
          orderLink = "https://www.tiktok.com/@" + getOrderModel.getUserUniqueId();
          txtOrderType.setText(context.getString(R.string.txt_followers_dyn, getOrderModel.getTotal()));
        } else if (getOrderModel.getType() == 3) {
          int coinPrice = 6000;
          // The per-unit rate is 6000 / 50000 × 0.1 = 0.012, so total 100 gives 1.2, which rounds
          // up to 2.
          coinCount = (int) Math.ceil(((coinPrice * divider) / 50000) * 0.1 * getOrderModel.getTotal());
          orderLink = "https://www.tiktok.com/@" + getOrderModel.getUserUniqueId() + "/video/" + getOrderModel.getVideoId();
          txtOrderType.setText(context.getString(R.string.txt_view_percent, getOrderModel.getTotal()));
        }
        /*coin calculation.*/

        /*date modification*/
        DateFormat sdf = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault());
        // TimeZone.getTimeZone falls back to GMT for an ID it doesn't recognise.
        sdf.setTimeZone(TimeZone.getTimeZone(Hawk.get("KEY_TIME_ZONE", "")));

        String formatted = "";

        if (getOrderModel.getStartTime() != null)
          formatted = sdf.format(getOrderModel.getStartTime());

        txtOrderDate.setText(formatted);
        /*date modification.*/

        if (getOrderModel.isSpeedUp()) {
          // An order that is already sped up hides the button, so it can't be boosted again from
          // this row.
          txtProgress.setText(context.getString(R.string.txt_speeding_up));
          cardProgress.setCardBackgroundColor(ContextCompat.getColor(context, R.color.azure_two));
          viewBtn.setVisibility(View.GONE);

          if ("TikiGMS".toLowerCase().contains("tikpo")) {
            txtProgress.setTextColor(
                ContextCompat.getColor(context, R.color.chip_txt_color));
          }
        } else {
          txtProgress.setText(context.getString(R.string.txt_in_progress));
          cardProgress.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_orange_two));
          viewBtn.setVisibility(View.VISIBLE);
          if ("TikiGMS".toLowerCase().contains("tikpo")) {
            txtProgress.setTextColor(
                ContextCompat.getColor(context, R.color.white));
          }
        }

        txtOrderLink.setText(orderLink);
        // Stored so that onClickLink can reopen the link by position without recomputing it.
        getOrderModel.setOrderLink(orderLink);

        // A cost of 0 or less, such as total 0 or an unknown type, becomes 1, so onClickBtn always
        // requires at least one coin.
        coinCount = coinCount > 0 ? coinCount : 1;
        getOrderModel.setSpeedUpCoinCount(coinCount);
        txtBtnSpeedUp.setText(context.getString(R.string.txt_speed_up_dyn, coinCount));
      }
    }

    /**
     * Runs one phase of the banner loop. It fades the card color between the two codes over 2000
     * ms and slides the texts out, fades in the opposite state's texts at 1501 ms, then calls
     * itself with the flag flipped at 5000 ms. Starting from true, the warning texts give way to
     * the speed-up texts; at 5000 ms the reverse happens, and so on until onBindData removes the
     * runnables.
     */
    public final void updateSpeedState(boolean isSuccess) {
      String colorCode0;
      String colorCode1;
      // The two codes swap between the states, so each phase's color starts where the previous
      // phase ended.
      if (isSuccess) {
        colorCode0 = "#f00068";
        colorCode1 = "#f69a00";

        txtSpeedTitle.setText(context.getString(R.string.txt_warning));
        txtSpeedDetail.setText(context.getString(R.string.txt_private_warning_detail));
      } else {
        colorCode0 = "#f69a00";
        colorCode1 = "#f00068";

        txtSpeedTitle.setText(context.getString(R.string.txt_cell_speed_up));
        txtSpeedDetail.setText(context.getString(R.string.txt_cell_speed_up_detail));
      }

      ArgbEvaluator argbEvaluator = new ArgbEvaluator();
      ValueAnimator valueAnimator = new ValueAnimator();
      valueAnimator.setIntValues(
          Color.parseColor(colorCode0), Color.parseColor(colorCode1));
      valueAnimator.setEvaluator(argbEvaluator);
      valueAnimator.setDuration(2000);
      valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
      valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator animator) {
          int color = (Integer) animator.getAnimatedValue();
          viewSpeed.setCardBackgroundColor(color);
        }
      });
      valueAnimator.start();

      animateOut(txtSpeedTitle, isSuccess);
      animateOut(txtSpeedDetail, isSuccess);

      speedInRunnable = new Runnable() {
        @Override public void run() {
          animateIn(txtSpeedTitle, !isSuccess);
          animateIn(txtSpeedDetail, !isSuccess);
        }
      };
      // 1501 ms falls just after the 1499 ms fade-out ends, so the new texts appear only once the
      // old ones are invisible.
      itemView.postDelayed(speedInRunnable, 1501);

      // switches to the other state again after a while
      speedSwitchRunnable = new Runnable() {
        @Override public void run() {
          updateSpeedState(!isSuccess);
        }
      };
      // The fade-in ends at 3001 ms, so each message stays fully shown for about 2000 ms before
      // the next phase.
      itemView.postDelayed(speedSwitchRunnable, 5000);
    }

    /**
     * Fades the view out while sliding it right by width / 4 in integer division, so a 402 px view
     * moves 100 px and an unmeasured view (width 0) only fades. The image and texts for isSuccess
     * are set as the fade starts, so they are what fades away.
     */
    public final void animateOut(View view, boolean isSuccess) {
      AnimatorSet set = new AnimatorSet();
      int width = view.getWidth();
      set.playTogether(
          ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
          ObjectAnimator.ofFloat(view, "translationX", 0, width / 4)
      );
      set.setDuration(1499);
      set.setInterpolator(new AccelerateDecelerateInterpolator());
      set.start();

      // Each call fades imgSpeed too, so the two calls per phase start two matching image fades.
      AnimatorSet srImg = new AnimatorSet();
      srImg.playTogether(
          ObjectAnimator.ofFloat(imgSpeed, "alpha", 1, 0)
      );
      srImg.setDuration(1499);
      srImg.setInterpolator(new AccelerateDecelerateInterpolator());
      srImg.start();

      if (isSuccess) {
        imgSpeed.setImageDrawable(ContextCompat.getDrawable(context, 2131231175));
        txtSpeedTitle.setText(context.getString(R.string.txt_warning));
        txtSpeedDetail.setText(context.getString(R.string.txt_private_warning_detail));
      } else {
        imgSpeed.setImageDrawable(ContextCompat.getDrawable(context, 2131231118));
        txtSpeedTitle.setText(context.getString(R.string.txt_cell_speed_up));
        txtSpeedDetail.setText(context.getString(R.string.txt_cell_speed_up_detail));
      }
    }

    /**
     * Mirrors animateOut: the view starts a quarter width to the left and transparent, and arrives
     * at 0, fully opaque, over 1500 ms. Texts are set while invisible, which is when the banner's
     * message visibly changes.
     */
    public final void animateIn(View view, boolean isSuccess) {
      AnimatorSet set = new AnimatorSet();
      int width = view.getWidth();
      set.playTogether(
          ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
          ObjectAnimator.ofFloat(view, "translationX", -width / 4, 0)
      );
      set.setDuration(1500);
      set.setInterpolator(new AccelerateDecelerateInterpolator());
      set.start();

      AnimatorSet srImg = new AnimatorSet();
      srImg.playTogether(
          ObjectAnimator.ofFloat(imgSpeed, "alpha", 0, 1)
      );
      srImg.setDuration(1500);
      srImg.setInterpolator(new AccelerateDecelerateInterpolator());
      srImg.start();

      if (isSuccess) {
        imgSpeed.setImageDrawable(ContextCompat.getDrawable(context, 2131231175));
        txtSpeedTitle.setText(context.getString(R.string.txt_warning));
        txtSpeedDetail.setText(context.getString(R.string.txt_private_warning_detail));
      } else {
        imgSpeed.setImageDrawable(ContextCompat.getDrawable(context, 2131231118));
        txtSpeedTitle.setText(context.getString(R.string.txt_cell_speed_up));
        txtSpeedDetail.setText(context.getString(R.string.txt_cell_speed_up_detail));
      }
    }

    /**
     * Opens the link stored on the model at bind time, found by layout position.
     */
    @OnClick(R.id.holder_order_history_txt_order_link) public void onClickLink() {
      if (host != null) {

        GetOrderModel getOrderModel = orders.get(getLayoutPosition());

        String orderUrl = getOrderModel.getOrderLink();
        ProjectUtility.openTiktok(((OrderHistoryFragment) host).activity, orderUrl);
      }
    }

    /**
     * blockBackPress also acts as an in-flight flag: while it is set, taps do nothing, and it is
     * set before the request so a second tap can't send a duplicate. With enough coins, the order
     * id and stored cost go to speedUpOrder, and the fragment, order and tap-time position go to
     * SpeedUpCallback.
     */
    @OnClick(R.id.holder_order_history_card_btn) public void onClickBtn() {
      if (host != null) {
        GetOrderModel getOrderModel = orders.get(getLayoutPosition());
        int getLocationInCell = getLayoutPosition();
        OrderHistoryFragment fragment = (OrderHistoryFragment) host;
        if (!fragment.blockBackPress) {
          if (fragment.getCoinCount() >= getOrderModel.getSpeedUpCoinCount()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.blockBackPress = true;
            ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class)
                .speedUpOrder(new GetOrderModel(getOrderModel.getId(), getOrderModel.getSpeedUpCoinCount()))
                .enqueue(new SpeedUpCallback(fragment, getOrderModel, getLocationInCell));
          } else {
            // choose a coin pack by the number of missing coins
            String productId = (String) AppConst.getProductIds().get(0);
            // This is always positive here. For example, cost 300 and balance 100 leave 200
            // missing, which picks index 2; anything above 2500 picks index 6, so the product list
            // needs at least seven entries.
            int missingCoins = getOrderModel.getSpeedUpCoinCount() - fragment.getCoinCount();
            if (missingCoins > 0 && missingCoins <= 50) {
              productId = (String) AppConst.getProductIds().get(0);
            } else if (missingCoins > 50 && missingCoins <= 160) {
              productId = (String) AppConst.getProductIds().get(1);
            } else if (missingCoins > 160 && missingCoins <= 275) {
              productId = (String) AppConst.getProductIds().get(2);
            } else if (missingCoins > 275 && missingCoins <= 475) {
              productId = (String) AppConst.getProductIds().get(3);
            } else if (missingCoins > 475 && missingCoins <= 1000) {
              productId = (String) AppConst.getProductIds().get(4);
            } else if (missingCoins > 1000 && missingCoins <= 2500) {
              productId = (String) AppConst.getProductIds().get(5);
            } else {
              productId = (String) AppConst.getProductIds().get(6);
            }
            // Showing the sheet needs an attached fragment; otherwise the tap shows nothing.
            if (fragment.isAdded()) {
              NotEnoughCoinsBottomSheetFragment.newInstance(fragment.getString(R.string.txt_not_enouth_coins), "",
                  productId).show(fragment.getParentFragmentManager(), "");
            }
          }
        }
      }
    }
  }

  /**
   * A null list counts as empty.
   */
  @Override public int getItemCount() {
    return orders != null ? orders.size() : 0;
  }
}
