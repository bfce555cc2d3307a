/*
 * Feeds a RecyclerView with one row per stored user account. onCreateViewHolder inflates
 * holder_account, the holder's binding fills its fields, and onBindViewHolder shows the username,
 * the avatar, a login marker for accounts flagged as logged in, and a divider between rows. A tap
 * on a row hands that account to the listener, which must be an AccountBottomSheet for the cast to
 * succeed. The adapter keeps a reference to the list it was given, not a copy, so later changes to
 * that list appear on the next bind.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.datepicker.f_2;
import com.lanralix.reports.R;
import com.lanralix.reports.model.databasemodel.MyUserDatabaseModel;
import com.lanralix.reports.ui.analytics.AccountBottomSheet;

import java.util.List;

import listeners.AccountSelectionListener;

public class AccountAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MyUserDatabaseModel> accounts;
    public AccountSelectionListener listener;

    public AccountAdapter(Context context, List<MyUserDatabaseModel> accounts, AccountSelectionListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    public class AccountHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_account_txt_username) public TextView txtUsername;
        @BindView(R.id.holder_account_img_avatar) public ImageView imgAvatar;
        @BindView(R.id.holder_account_img_login) public ImageView imgLogin;
        @BindView(R.id.holder_account_line) public View imgLine;

        public AccountHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_account_item)
        public void onClickLayout() {

            // Checks the list again at click time, so a null or emptied list makes the tap do
            // nothing.
            if(accounts != null && accounts.size() > 0){
                // Uses the holder's current adapter position, so the account handed on is the one
                // at that index when the tap happens.
                MyUserDatabaseModel item = accounts.get(getAdapterPosition());
                ((AccountBottomSheet) listener).switchAccount(item);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before the accounts are
        // loaded.
        return accounts != null ? accounts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountHolder accountHolder = (AccountHolder) holder;
        MyUserDatabaseModel item = accounts.get(accountHolder.getAdapterPosition());

        accountHolder.txtUsername.setText(item.getUsername());

        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(item.getAvatarMedium()).k(R.drawable.profile_empty)).f(R.drawable.profile_empty)).into(accountHolder.imgAvatar);

        // Both branches set visibility because a recycled holder keeps the state of the row it
        // showed before.
        if(item.isLogin()){
            accountHolder.imgLogin.setVisibility(View.VISIBLE);
        } else {
            accountHolder.imgLogin.setVisibility(View.GONE);
        }

        // Only the last row hides its divider. With three accounts, positions 0 and 1 show it and
        // position 2 hides it.
        if(accountHolder.getAdapterPosition() == (accounts.size() - 1)){
            accountHolder.imgLine.setVisibility(View.GONE);
        } else {
            accountHolder.imgLine.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = f_2.a(parent, R.layout.holder_account, parent, false);
        return new AccountHolder(view);
    }
}
