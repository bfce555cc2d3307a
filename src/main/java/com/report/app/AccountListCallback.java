/*
 * Routes the splash screen from the result of a stored-account query. onSuccess merges each
 * account's username into the saved USER_LOGIN_ACCOUNT_USERNAME_LIST. It then opens MainActivity
 * for an account marked as logged in, or LoginActivity and possibly the walkthrough otherwise, and
 * finally finishes the splash activity. onError sends an empty list down the same path, so a
 * failed query lands on the login screen. SplashActivity's flag and deepLinkTargetId fields are
 * shared with this class.
 */
package com.report.app;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.ui.login.LoginActivity;
import com.report.app.ui.walkthrough.MainWalkThroughActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class AccountListCallback implements SingleObserver {

    public final SplashActivity activity;

    public AccountListCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        // A failed account query takes the same route as an empty list.
        onSuccess(new ArrayList<MyUserDatabaseModel>());
    }

    @Override
    public void onSuccess(Object o) {
        // The cast is unchecked, so a wrong element type would only surface when items are read
        // below.
        final List<MyUserDatabaseModel> userDatabaseModelList = (List<MyUserDatabaseModel>) o;

        final List<String> users = new ArrayList<>();
        // The empty list is only the default for a missing entry; new usernames are appended to
        // whatever list is stored and written back below.
        final List<String> accountUsernameList = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME_LIST", users);

        if (userDatabaseModelList.size() > 0) {

            for (int i = 0; i < userDatabaseModelList.size(); i++) {
                // contains keeps the saved list free of duplicates, even when the query returns
                // the same username twice.
                if (!accountUsernameList.contains(userDatabaseModelList.get(i).getUsername())) {
                    accountUsernameList.add(userDatabaseModelList.get(i).getUsername());
                }
            }

            Hawk.put("USER_LOGIN_ACCOUNT_USERNAME_LIST", accountUsernameList);

            for (int i = 0; i < userDatabaseModelList.size(); i++) {
                final MyUserDatabaseModel userDatabaseModel = userDatabaseModelList.get(i);
                // Each logged-in account overwrites the saved id and username and starts
                // MainActivity, so with several of them the last one wins.
                if (userDatabaseModel.isLogin()) {
                    activity.flag = true;
                    Hawk.put("USER_LOGIN_ACCOUNT_ID", userDatabaseModel.getTiktok_id());
                    Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", userDatabaseModel.getUsername());

                    Intent intent = new Intent(activity, MainActivity.class);

                    if (activity.deepLinkTargetId != null && activity.deepLinkTargetId.length() > 0) {
                        intent.putExtra("FIREBASE_DESK360_NOTIFICATION", activity.deepLinkTargetId);
                    }

                    if (Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").equals("demo_account") && Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").length() > 2) {
                        Hawk.put("MY_MESSAGE", true);
                    }

                    activity.startActivity(intent);
                } else if (i == (userDatabaseModelList.size() - 1) && !activity.flag) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    if (!Hawk.get("MY_MESSAGE", true) && !Hawk.get("SHOW_WALK_THROUGH", false)) {
                        activity.startActivity(new Intent(activity, MainWalkThroughActivity.class));
                    }
                }
            }

        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            if (!Hawk.get("MY_MESSAGE", true) && !Hawk.get("SHOW_WALK_THROUGH", false)) {
                activity.startActivity(new Intent(activity, MainWalkThroughActivity.class));
            }
        }

        // Runs on every path, so the splash screen is removed behind whichever screen was started.
        activity.finish();
    }
}
