/*
 * Receives the accounts saved in the local database once they load and reconciles them with the
 * user parsed by the LoginActivity. It merges their usernames into the stored username list and
 * sets the activity's attempt count from the number of accounts. It marks as logged in only the
 * saved account whose username equals the parsed user's unique id, and writes each change back
 * through the view model.
 */
package com.report.app.ui.login;

import com.orhanobut.hawk.Hawk;
import com.report.app.database.MyUserViewModel;
import com.report.app.model.databasemodel.MyUserDatabaseModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class AccountListCallback implements SingleObserver<List<MyUserDatabaseModel>> {
    public final LoginActivity activity;
    public final MyUserViewModel viewModel;

    public AccountListCallback(LoginActivity activity, MyUserViewModel viewModel){
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onSuccess( List<MyUserDatabaseModel> list) {
        List<String> usernamesList = new ArrayList<>();
        // The stored list is the starting point, so usernames saved earlier are kept even if their
        // rows are gone; the new empty list is only the fallback when the key is absent.
        usernamesList = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME_LIST", usernamesList);
        for (int i = 0; i < list.size(); i++) {
            if(!usernamesList.contains(list.get(i).getUsername())) {
                usernamesList.add(list.get(i).getUsername());
            }
        }
        Hawk.put("USER_LOGIN_ACCOUNT_USERNAME_LIST", usernamesList);
        // One more than the saved accounts, e.g. two saved rows give 3; SaveUserCallback reads it
        // for its analytics event.
        activity.attemptCount = list.size() + 1;
        for (int i = 0; i < list.size(); i++) {
            MyUserDatabaseModel model = list.get(i);
            if (activity.parsedUserModel != null && activity.parsedUserModel.getUserModel() != null && activity.parsedUserModel.getUserModel().getUniqueId() != null && model != null) {
                model.setLogin(activity.parsedUserModel.getUserModel().getUniqueId().equals(model.getUsername()));
                viewModel.updateUserLoginType(model);
            }
        }
    }
    @Override
    public final void onError(Throwable e) {

    }
}
