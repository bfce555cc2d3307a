/*
 * Shows a list of stored user accounts in a RecyclerView and lets a tap switch to one of them.
 * Each row is inflated from holder_account and bound to an AccountHolder. It is filled from the
 * MyUserDatabaseModel at its adapter position: username text, an avatar loaded by Glide, a login
 * marker and a divider. Taps reach onClickLayout, which hands the chosen model to the bottomSheet
 * given to the constructor.
 */
package com.report.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.report.app.controller.CoinDisplayable;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.ui.analytics.AccountBottomSheet;
import com.lanralix.reports.R;

import java.util.List;

public final class AccountAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MyUserDatabaseModel> models;
    /**
     * Must be an AccountBottomSheet at runtime, since onClickLayout casts it to that class before
     * calling switchAccount.
     */
    public CoinDisplayable bottomSheet;

    public AccountAdapter(Context context, List<MyUserDatabaseModel> models, CoinDisplayable bottomSheet) {
        this.context = context;
        this.models = models;
        this.bottomSheet = bottomSheet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_account, parent, false);
        return new AccountAdapter.AccountHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountHolder accountHolder = (AccountHolder) holder;

        MyUserDatabaseModel model = models.get(accountHolder.getAdapterPosition());

        accountHolder.txtUsername.setText(model.getUsername());
        // The default avatar shows while loading and also replaces a failed image.
        Glide.with(context).load(model.getAvatarMedium()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(accountHolder.imgAvatar);

        // Visibility is set in both branches because holders are reused; otherwise a recycled row
        // could keep the marker of an earlier account.
        if (model.isLogin()) {
            accountHolder.imgLogin.setVisibility(View.VISIBLE);
        } else {
            accountHolder.imgLogin.setVisibility(View.GONE);
        }

        // The divider is hidden only under the last row: with three accounts, position 2 equals
        // size 3 minus 1 and loses its line.
        if(accountHolder.getAdapterPosition() == (models.size() - 1)) {
            accountHolder.imgLine.setVisibility(View.GONE);
        } else {
            accountHolder.imgLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return models != null ? models.size() : 0;
    }

    public class AccountHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_account_txt_username)
        public TextView txtUsername;
        @BindView(R.id.holder_account_img_avatar)
        public ImageView imgAvatar;
        @BindView(R.id.holder_account_img_login)
        public ImageView imgLogin;
        @BindView(R.id.holder_account_line)
        public View imgLine;

        public AccountHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_account_item)
        public void onClickLayout() {
            if (models != null && models.size() > 0) {
                // Returns when the holder is not tied to an adapter row, so models.get is never
                // called with NO_POSITION.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                MyUserDatabaseModel model = models.get(getAdapterPosition());
                ((AccountBottomSheet) bottomSheet).switchAccount(model);
            }
        }
    }
}
