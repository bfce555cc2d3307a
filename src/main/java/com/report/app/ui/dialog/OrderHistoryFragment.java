/*
 * A full-screen dialog that lists the user's orders page by page from the server. Once the view is
 * created, loadOrders requests the current page. Page 0 builds the adapter with a header row, and
 * later pages are appended to it. After each response a new scroll listener replaces the old one,
 * built with the total element count. A coin balance is shown and refreshed from UserCoinModel bus
 * events while started, and the back key can be disabled with blockBackPress.
 */
package com.report.app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.OrderHistoryAdapter;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.ShakeAnimatable;
import com.report.app.model.UserCoinModel;
import com.report.app.model.getorders.GetActiveOrdersRequestModel;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.getorders.GetOrdersResponseModel;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;

public class OrderHistoryFragment extends BaseDialogFragment implements ShakeAnimatable {

    @BindView(R.id.activity_main_txt_coin)
    public TextView txtCoins;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.rcyOrderHistory)
    public RecyclerView rcyOrderHistory;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.gradient_bg)
    public View gradientBg;

    // Next page to load; -1 once the last page has arrived
    public int page;
    /**
     * Copied from the response's isLast flag after each successful page.
     */
    public boolean lastPage;
    public OrderHistoryAdapter adapter;

    /**
     * While true, the dialog's back key does nothing.
     */
    public boolean blockBackPress;

    /**
     * Replaced after every loaded page, so one listener is attached at a time.
     */
    public OrderHistoryScrollListener scrollListener;

    public static OrderHistoryFragment newInstance() {
        Bundle args = new Bundle();
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public OrderHistoryFragment() {
        page = 0;
        lastPage = false;
        blockBackPress = false;
    }


    /**
     * Updates only while the dialog is showing. A balance of zero or less is ignored, so the shown
     * count keeps its old value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coinUpdate(UserCoinModel model) {
        if (isAdded() && getActivity() != null && getContext() != null && !isDetached() && getDialog() != null && getDialog().isShowing()) {
            if (model.getCoin() > 0) {
                int earnCoins = model.getCoin();
                txtCoins.setText(String.valueOf(earnCoins));
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A normal style with a Holo light theme, though getTheme below supplies the theme for the
        // dialog itself.
        int style = STYLE_NORMAL;
        int theme = android.R.style.Theme_Holo_Light;
        setStyle(style, theme);
    }

    @OnClick(R.id.activity_main_toolbar_win_coin_back)
    public void onClickExit() {
        dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_history, container, false);
        ButterKnife.bind(this, v);
        // Shows the balance from the base class before any bus update arrives.
        txtCoins.setText(String.valueOf(getCoinCount()));
        String emProName = "TikiGMS";
        if (emProName.toLowerCase().contains("tikpo")) {
            gradientBg.setVisibility(View.VISIBLE);
        }

        // Saves a persistent flag that this page has been shown.
        Hawk.put("SHOW_ORDER_HISTORY_PAGE", true);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the host know the history dialog is gone.
        host.onOrderHistoryDestroyed();
    }

    @Override
    public void dismissContent() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(activity, "OrderHistorySpeedUpPage");

    }

    @Override
    public void onStart() {
        super.onStart();
        // No registration if the activity is finishing, which is why onStop checks before it
        // unregisters.
        if (!activity.isFinishing()) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses an anonymous Dialog so back presses can be gated by blockBackPress.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!blockBackPress) {
                    super.onBackPressed();
                }

            }
        };
        return dialog;
    }


    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page loads only after the views are bound, since loadOrders touches them right
        // away.
        loadOrders();
    }

    public final void loadOrders() {
        progressBar.setVisibility(View.VISIBLE);
        GetActiveOrdersRequestModel model = new GetActiveOrdersRequestModel();
        // The stored login username, or an empty string if none is saved, identifies whose orders
        // to fetch.
        model.setUserUniqueId(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        model.setPage(page);

        Call<GetOrdersResponseModel> call = ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).getActiveOrders(model);
        // On Android, Retrofit delivers these callbacks on the main thread, so views can be
        // updated directly.
        call.enqueue(new Callback<GetOrdersResponseModel>() {
            @Override
            public void onResponse(Call<GetOrdersResponseModel> call, Response<GetOrdersResponseModel> response) {
                // The fragment may be detached by the time the reply arrives, so views are touched
                // only while it is added.
                if (isAdded() && response.body() != null && isResponseSuccessful(response)) {
                    if (isAdded()) {
                        if (response.body().getData() != null && response.body().getData().getContent() != null) {
                            List<GetOrderModel> itemList = response.body().getData().getContent();
                            // On page 0 a header item (-1, true) goes at index 0 only when orders
                            // exist. An empty list leaves the empty view visible behind an empty
                            // adapter.
                            if (page == 0) {
                                if (itemList != null && itemList.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                    itemList.add(0, new GetOrderModel(-1, true));
                                }
                                adapter = new OrderHistoryAdapter(activity, itemList, OrderHistoryFragment.this);
                                rcyOrderHistory.setLayoutManager(new LinearLayoutManager(activity));
                                rcyOrderHistory.setAdapter(adapter);
                            } else {
                                // Later pages append to the adapter made for page 0 and redraw the
                                // whole list.
                                adapter.orders.addAll(itemList);
                                adapter.notifyDataSetChanged();
                            }

                            // For example, after page 0 with isLast false, page becomes 1. A later
                            // page with isLast true sets it to -1.
                            page++;
                            lastPage = response.body().getData().isLast();
                            if (lastPage) {
                                page = -1;
                            }
                            int totalElements = response.body().getData().getTotalElements();
                            if (scrollListener != null) {
                                rcyOrderHistory.removeOnScrollListener(scrollListener);
                            }
                            // Built with the server's total element count for the current listing.
                            scrollListener = new OrderHistoryScrollListener(OrderHistoryFragment.this, totalElements);
                            rcyOrderHistory.addOnScrollListener(scrollListener);

                        }
                    }
                }
                // The spinner is hidden for any response, including failed or empty ones.
                if (isAdded()) {
                    dismissContent();
                }
            }

            @Override
            public void onFailure(Call<GetOrdersResponseModel> call, Throwable t) {
                if (isAdded()) {
                    dismissContent();
                    // The failure is passed to the base class's error display.
                    showError(t);
                }
            }
        });
    }

}
