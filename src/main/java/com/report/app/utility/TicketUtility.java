/*
 * Keeps a per-device document in the Firestore "ticket" collection in step with local preferences
 * and the main screen, and records spin results in "game_prizes". Ticket reads and writes first
 * check for a Firebase user, signing in anonymously when none exists and then resuming the same
 * step. Success lambdas update PreferencesUtility and the screen, while TicketFailureDispatcher
 * sends errors to the static handlers at the end, which ask the screen to refresh its ticket
 * count. Screens passed in are cast to MainActivity when results arrive, so they must be that
 * activity.
 */
package com.report.app.utility;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.controller.ScreenRefreshable;
import com.report.app.model.ScenarioModel;
import com.report.app.model.TicketModel;
import com.report.app.model.UserTicketModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TicketUtility {

    /**
     * Field initializers run before the constructor body, so db and mAuth are already set when the
     * sign-in check runs.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final String COLLECTION_TICKET = "ticket";
    private final FirebaseAuth mAuth = FirebaseAuth.getInstance();
    /**
     * Built when the class loads, so its constructor may start an anonymous sign-in at that
     * moment.
     */
    public static final TicketUtility shared = new TicketUtility();

    public TicketUtility() {
        // With no current user, an anonymous sign-in starts. Its success handler is empty, and its
        // failure goes through dispatcher kind 3 to a handler that also does nothing. Each new
        // instance repeats this check.
        if (mAuth.getCurrentUser() == null) {
            mAuth.signInAnonymously()
                    .addOnSuccessListener(TicketUtility::onInitSignInSucceeded)
                    .addOnFailureListener(TaskListenerDispatcher.initFailureListener);
        }
    }

    public static void onInitSignInSucceeded(AuthResult authResult) {
        onAnonymousSignIn(authResult);
    }

    private static void onAnonymousSignIn(AuthResult authResult) {
    }

    public void getTicketCount(@NonNull Context context, @NonNull ScreenRefreshable screenRefreshable) {
        // The document ID is the Android ID from ProjectUtility. The snapshot goes to
        // handleTicketSnapshot, and a failed read goes to onTicketCountFailed.
        String id = ProjectUtility.getAndroidID(context);

        DocumentReference ticketRef = db.collection(COLLECTION_TICKET)
                .document(id);
        ticketRef.get().addOnSuccessListener(documentSnapshot ->
                onTicketSnapshot(this, context, id, screenRefreshable, documentSnapshot))
                .addOnFailureListener(new TicketFailureDispatcher(screenRefreshable, TicketFailureDispatcher.KIND_TICKET_COUNT));
    }

    public static void onTicketSnapshot(TicketUtility utility, Context context, String id, ScreenRefreshable screenRefreshable, DocumentSnapshot documentSnapshot) {
        utility.handleTicketSnapshot(context, id, screenRefreshable, documentSnapshot);
    }

    private void handleTicketSnapshot(Context context, String id, ScreenRefreshable screenRefreshable, DocumentSnapshot documentSnapshot) {
        TicketModel ticketModel = documentSnapshot.toObject(TicketModel.class);
        // toObject gives null when no document exists for this device, so a new document is
        // created instead of showing a count.
        if (ticketModel == null) {
            checkIfUserIsSignBeforeAddUser(context, id, screenRefreshable);
        } else {
            // A stored null count is not written to preferences, but the model still reaches the
            // screen.
            if (ticketModel.getTicketCount() != null) {
                PreferencesUtility.setTicketCount(context, ticketModel.getTicketCount());
            }
            ((MainActivity) screenRefreshable).updateTicketFromModel(ticketModel);
        }
    }

    private void checkIfUserIsSignBeforeAddUser(Context context, String id, ScreenRefreshable screenRefreshable) {
        // A ticket document is only created with a current user; otherwise an anonymous sign-in
        // runs first and creation resumes after it.
        if (mAuth.getCurrentUser() != null) {
            addUserToFireStore(context, id, screenRefreshable);
        } else {
            signInAnonymously(context, id, null, screenRefreshable);
        }
    }

    /**
     * The map picks the step resumed after sign-in: null creates the user document, and non-null
     * merges that map as a coin update. A sign-in failure refreshes the screen's ticket count.
     */
    private void signInAnonymously(Context context, String id, Map<String, Object> map, ScreenRefreshable screenRefreshable) {
        mAuth.signInAnonymously()
                .addOnSuccessListener(authResult -> {
                    if (map == null) {
                        addUserToFireStore(context, id, screenRefreshable);
                    } else {
                        updateCoinCount(context, id, map, screenRefreshable);
                    }
                })
                .addOnFailureListener(e -> onSignInFailed(screenRefreshable, e));
    }

    private void addUserToFireStore(Context context, String id, ScreenRefreshable screenRefreshable) {
        // The new document starts at a count of 0 with the username stored in Hawk. Because set is
        // called without merge, it replaces any existing content.
        TicketModel ticketModel = new TicketModel(id, 0, Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        db.collection(COLLECTION_TICKET).document(id)
                .set(ticketModel)
                .addOnSuccessListener(unused -> onTicketAdded(context, ticketModel, screenRefreshable, unused))
                .addOnFailureListener(new TicketFailureDispatcher(screenRefreshable, TicketFailureDispatcher.KIND_ADD_USER));
    }

    public static void onTicketAdded(Context context, TicketModel ticketModel, ScreenRefreshable screenRefreshable, Void _void) {
        saveTicketCountAndUpdateUi(context, ticketModel, screenRefreshable, _void);
    }

    private static void saveTicketCountAndUpdateUi(Context context, TicketModel ticketModel, ScreenRefreshable screenRefreshable, Void _void) {
        // Stores the model's count locally, so after creation the local count becomes 0, then
        // hands the model to the screen.
        PreferencesUtility.setTicketCount(context, ticketModel.getTicketCount());
        ((MainActivity) screenRefreshable).updateTicketFromModel(ticketModel);
    }

    public void updateCoinCount(Context context, String id, int coinCount, ScreenRefreshable screenRefreshable) {
        // Builds a partial update; for example coinCount 12 yields ticketCount 12 and lastUsername
        // set to the stored username.
        Map<String, Object> map = new HashMap<>();
        map.put("ticketCount", coinCount);
        map.put("lastUsername", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        if (mAuth.getCurrentUser() != null) {
            updateCoinCount(context, id, map, screenRefreshable);
        } else {
            signInAnonymously(context, id, map, screenRefreshable);
        }
    }

    private void updateCoinCount(Context context, String id, Map<String, Object> map, ScreenRefreshable screenRefreshable) {
        // Merge leaves fields absent from the map untouched, and a failure goes through dispatcher
        // kind 2 to onCoinUpdateFailed.
        db.collection(COLLECTION_TICKET).document(id)
                .set(map, SetOptions.merge())
                .addOnSuccessListener(unused -> updateCoinCountUi(id, context, screenRefreshable, unused))
                .addOnFailureListener(new TicketFailureDispatcher(screenRefreshable, TicketFailureDispatcher.KIND_COIN_UPDATE));
    }

    public static void updateCoinCountUi(String id, Context context, ScreenRefreshable screenRefreshable, Void _void) {
        updateCoinCountInUi(id, context, screenRefreshable, _void);
    }

    private static void updateCoinCountInUi(String id, Context context, ScreenRefreshable screenRefreshable, Void _void) {
        // The shown count is read from PreferencesUtility, not taken from the value just written,
        // and this path never stores coinCount locally.
        TicketModel ticketModel = new TicketModel(id, PreferencesUtility.getTicketCount(context), Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        MainActivity activity = (MainActivity) screenRefreshable;
        // Posts the count on the default EventBus for other subscribers before setting the main
        // screen's text view.
        EventBus.getDefault().post(new UserTicketModel(ticketModel.getTicketCount()));
        activity.ticketCountTextView.setText(String.valueOf(ticketModel.getTicketCount()));
    }

    /**
     * Builds one merge update for the device's game_prizes document. The earn type adds value to
     * its own counter, and FAIL adds 1 to lostTime; every call adds 1 to spinTime and overwrites
     * both totals and the username. Example: COIN, value 50, coinCount 300 increments coin by 50
     * and spinTime by 1 and sets totalCoinCount to 300.
     */
    public void addTicketEvent(Context context, int value, ScenarioModel.EarnType earnType, int coinCount) {
        Map<String, Object> event = new HashMap<>();
        if (earnType == ScenarioModel.EarnType.TICKET) {
            event.put("ticket", FieldValue.increment(value));
        }
        if (earnType == ScenarioModel.EarnType.COIN) {
            event.put("coin", FieldValue.increment(value));
        }
        if (earnType == ScenarioModel.EarnType.FOLLOWER) {
            event.put("follower", FieldValue.increment(value));
        }
        if (earnType == ScenarioModel.EarnType.FAIL) {
            event.put("lostTime", FieldValue.increment(1));
        }
        event.put("spinTime", FieldValue.increment(1));
        event.put("totalCoinCount", coinCount);
        event.put("totalTicketCount", PreferencesUtility.getTicketCount(context));
        event.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        // This document is keyed by the device ID stored in Hawk, not the Android ID used for the
        // ticket collection.
        String deviceId = Hawk.get("USER_DEVICE_ID", "");
        // By here the map holds spinTime, both totals and username, so the write runs on each
        // call. Only success is listened for, through dispatcher kind 2.
        if (!event.isEmpty() && event.size() > 0) {
            db.collection("game_prizes")
                    .document(deviceId)
                    .set(event, SetOptions.merge())
                    .addOnSuccessListener(TaskListenerDispatcher.eventSuccessListener);
        }
    }

    /**
     * Reached through dispatcher kind 2. Like the sign-in, add-user and ticket-count failure
     * handlers, it reads the localized message into a local and then has the screen refresh its
     * ticket count.
     */
    public static void onCoinUpdateFailed(ScreenRefreshable screenRefreshable, Exception e) {
        logCoinUpdateFailure(screenRefreshable, e);
    }

    private static void logCoinUpdateFailure(ScreenRefreshable screenRefreshable, Exception e) {
        String massage = e.getLocalizedMessage();

        ((MainActivity) screenRefreshable).refreshTicketCount();
    }

    /**
     * Reached through dispatcher kind 3 for the constructor's sign-in, and the error is discarded.
     */
    public static void onInitSignInFailed(Exception error) {
        ignoreInitSignInFailure(error);
    }

    private static void ignoreInitSignInFailure(Exception error) {

    }

    /**
     * Called from signInAnonymously when the sign-in resumed by a create or coin update fails.
     */
    public static void onSignInFailed(ScreenRefreshable screen, Exception error) {
        logSignInFailure(screen, error);
    }

    private static void logSignInFailure(ScreenRefreshable screen, Exception error) {
        String massage = error.getLocalizedMessage();

        ((MainActivity) screen).refreshTicketCount();
    }

    /**
     * Reached through dispatcher kind 1 when creating the ticket document fails.
     */
    public static void onAddUserFailed(ScreenRefreshable screen, Exception error) {
        logAddUserFailure(screen, error);
    }

    private static void logAddUserFailure(ScreenRefreshable screen, Exception error) {
        String massage = error.getLocalizedMessage();

        ((MainActivity) screen).refreshTicketCount();
    }

    /**
     * Reached through dispatcher kind 0 when reading the ticket document fails.
     */
    public static void onTicketCountFailed(ScreenRefreshable screen, Exception error) {
        logTicketCountFailure(screen, error);
    }

    private static void logTicketCountFailure(ScreenRefreshable screen, Exception error) {
        String massage = error.getLocalizedMessage();

        ((MainActivity) screen).refreshTicketCount();
    }

    /**
     * Receives successful game_prizes writes through TaskListenerDispatcher, and the result is
     * discarded.
     */
    public static void onTicketEventSaved(Void t) {
        ignoreTicketEventSaved(t);
    }

    private static void ignoreTicketEventSaved(Void t) {

    }
}
