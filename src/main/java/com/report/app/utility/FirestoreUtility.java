/*
 * Records app events and error reports in Firestore, and keeps a per-device user profile in step
 * with values cached locally through Hawk. Each public method builds a map or model object, often
 * from Hawk keys such as the stored username and device id, and issues a single asynchronous write
 * or read with no return value; most writes use merge so repeated calls add to one document, and
 * error lists grow through arrayUnion. Profile data makes a round trip: setUserDocument and
 * setUserLikedOrFollowedList upload Hawk values keyed by the Android id, and the two get methods
 * read them back into Hawk. The constructor starts an anonymous sign-in when no user is signed in,
 * and the other methods do not wait for it to finish.
 */
package com.report.app.utility;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.CoinEventModel;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.server.AddOrderLikeOrFollowerRequestModel;
import com.report.app.model.server.PaymentModel;
import com.report.app.model.server.SendLimitedOfferPackageModel;
import com.report.app.model.server.UserInformationModel;
import com.report.app.model.server.UserLikedOrFollowedListModel;
import com.report.app.model.server.VerifyPurchaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds one FirebaseAuth and one FirebaseFirestore handle; every method writes or reads through
 * db, and none keeps per-call state in fields, so all results come back only through the Firestore
 * callbacks or Hawk.
 */
public class FirestoreUtility {

    /**
     * Created eagerly when the class loads, so the sign-in check in the constructor runs at that
     * moment; the constructor is public, and each further instance repeats the same check.
     */
    public static final FirestoreUtility shared = new FirestoreUtility();

    private final FirebaseAuth mAuth;
    private final FirebaseFirestore db;

    public FirestoreUtility() {
        this.mAuth = FirebaseAuth.getInstance();
        this.db = FirebaseFirestore.getInstance();
        // The sign-in is only started here, not awaited; the success and failure callbacks are
        // no-ops, so calls made right after construction may reach Firestore before a user exists.
        if (mAuth.getCurrentUser() == null) {
            mAuth.signInAnonymously()
                    .addOnSuccessListener(FirestoreUtility::handleAnonymousSignIn)
                    .addOnFailureListener(FirestoreUtility::onAnonymousSignInFailure);
        }
    }

    /**
     * Writes one event document under coinevent/username/deviceId, then adds the amount to at most
     * a few running totals in a shared summary document chosen by the exact message text.
     */
    public void addCoinEvent(String message, int amount, String username, int totalAmount, int oldBalance, String deviceId) {
        long time = new Date().getTime();
        CoinEventModel coinEventModel = new CoinEventModel(
                deviceId,
                message,
                amount,
                username,
                totalAmount,
                oldBalance,
                time
        );
        // The document id is the current time in milliseconds, and set without merge replaces the
        // whole document, so two events for the same user and device in the same millisecond leave
        // only the later one.
        db.collection("coinevent").document(username).collection(deviceId)
                .document(String.valueOf(time))
                .set(coinEventModel)
                .addOnSuccessListener(FirestoreUtility::handleCoinEventRecorded);

        // Collects the counters to bump; each message category maps to one field name, and a
        // message that matches no category leaves the map empty so no summary write is made.
        Map<String, Object> data = new HashMap<>();
        // A null message throws NullPointerException here, after the event write above has already
        // been issued.
        if (message.equals("Reklamdan coin alındı(BuyCoinFragment)")
                || message.equals("Reklamdan coin alındı(GetCoinFragment)")) {
            data.put("totalAdsEarnCoinCount", FieldValue.increment(amount));
        }

        // Unlike the other categories, this one matches by substring, so longer messages that
        // embed either phrase also count; for example an amount of 5 adds 5 to
        // totalLikeOrFollowerEarnCoinCount.
        if (message.contains("Like yapılıp coin alındı")
                || message.contains("Follow yapılıp coin alındı")) {
            data.put("totalLikeOrFollowerEarnCoinCount", FieldValue.increment(amount));
        }

        if (message.equals("Günlük Ödülden coin alındı")
                || message.equals("Günlük Ödülden coin alındı (GetCoinFragment)")) {
            data.put("totalDailyRewardEarnCoinCount", FieldValue.increment(amount));
        }

        if (message.equals("APP download edilip coin verildi.")
                || message.equals("APP download edilip coin verildi.(BOTTOM_SHEET)")) {
            data.put("totalDownloadAppEarnCoinCount", FieldValue.increment(amount));
        }

        if (message.equals("Username girilip coin claim edildi.")
                || message.equals("Dynamic linkten coin claim edildi.")
                || message.equals("Claim all pageden coin claim edildi")) {
            data.put("totalClaimEarnCoinCount", FieldValue.increment(amount));
        }

        if (message.equals("Çark çevirilip coin alındı")) {
            data.put("totalSpinEarnCoinCount", FieldValue.increment(amount));
        }

        // FieldValue.increment is applied on the server and merge keeps the other counters, so
        // concurrent events from several calls add up instead of overwriting each other.
        if (!data.isEmpty() && data.size() > 0) {
            db.collection("coinevent").document(username).collection(deviceId)
                    .document("00_USER_TOTAL_EARN_COIN")
                    .set(data, SetOptions.merge())
                    .addOnSuccessListener(FirestoreUtility::handleCoinTotalUpdated);
        }
    }

    public void addCoinError(String message, int amount, String username, int totalAmount, int oldBalance, String deviceId) {
    }

    /**
     * Uploads an unsuccessful-order report unless the text carries the "(3)" marker on a device
     * whose stored purchase count is zero; for example "(3) x" with USER_TOTAL_BUY_COIN 0 is not
     * uploaded but still sets DEVICE_EMULATOR, while with a count of 2 it is uploaded and the flag
     * is set too. Null or empty text does nothing.
     */
    public void addEventUnsuccessfulOrder(Context context, String additionalInformation) {
        // "(3)" in the message marks an emulator device
        if (additionalInformation != null && additionalInformation.length() > 0
                && (Hawk.get("USER_TOTAL_BUY_COIN", 0) > 0
                || !additionalInformation.contains("(3)"))) {
            if (additionalInformation.contains("(3)")) {
                Hawk.put("DEVICE_EMULATOR", true);
            }
            // getDisplayCountry gives the country name and getDisplayName the full locale name,
            // both in the device's default language, so the stored values vary with the device
            // language.
            String userCountry = Locale.getDefault().getDisplayCountry();
            String userlanguage = Locale.getDefault().getDisplayName();

            Map<String, Object> data = new HashMap<>();
            data.put("date", new Date());
            data.put("message", additionalInformation);
            data.put("lang", userlanguage);
            data.put("region", userCountry);
            data.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));

            // Each report is its own document keyed by the millisecond time; the success and
            // failure listeners take no action.
            long time = new Date().getTime();
            db.collection("unsuccessful_order")
                    .document(String.valueOf(time))
                    .set(data, SetOptions.merge())
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(@NonNull Void unused) {
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
        } else if (additionalInformation != null && additionalInformation.length() > 0
                && additionalInformation.contains("(3)")) {
            Hawk.put("DEVICE_EMULATOR", true);
        }
    }

    /**
     * Logs a failed limited-offer package: the package object and the message sit in one entry of
     * a "package" array, and the document id is the current millisecond time, so each call
     * normally makes a new document holding one entry.
     */
    public void addLimitedOfferError(SendLimitedOfferPackageModel paket, String message) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> packageData = new HashMap<>();
        packageData.put("date", new Date());
        packageData.put("dateLong", new Date().getTime());
        packageData.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        packageData.put("deviceId", Hawk.get("USER_DEVICE_ID", ""));
        packageData.put("errorMessage", message);
        packageData.put("limitedOfferPackage", paket);
        data.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        // arrayUnion adds the entry only if an equal element is not already in the array; with a
        // fresh time-based document id that array starts empty.
        data.put("package", FieldValue.arrayUnion(packageData));
        db.collection("limited_offer_error")
                .document(String.valueOf(new Date().getTime()))
                .set(data, SetOptions.merge())
                .addOnSuccessListener(FirestoreUtility::handleLimitedOfferErrorSaved);
    }

    /**
     * Same layout as addLimitedOfferError without the package object, written to
     * live_packet_error.
     */
    public void addLivePacketError(String message) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> packageData = new HashMap<>();
        packageData.put("date", new Date());
        packageData.put("dateLong", new Date().getTime());
        packageData.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        packageData.put("deviceId", Hawk.get("USER_DEVICE_ID", ""));
        packageData.put("errorMessage", message);
        data.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        data.put("package", FieldValue.arrayUnion(packageData));
        db.collection("live_packet_error")
                .document(String.valueOf(new Date().getTime()))
                .set(data, SetOptions.merge())
                .addOnSuccessListener(FirestoreUtility::handleLivePacketErrorSaved);
    }

    /**
     * Stores one login attempt as a nested map under a field named after the normalized username,
     * inside a document named by responseMessage, so all usernames that got the same response
     * share one document.
     */
    public void addLoginErrorEvent(String html, String htmlOk, String username, String responseMessage, String region, String lang, boolean loginSuccessful) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> loginData = new HashMap<>();
        loginData.put("date", new Date());
        // The html body is kept only for failed logins; htmlOk is always stored under "response".
        if (!loginSuccessful)
            loginData.put("html", html);
        loginData.put("lang", lang);
        loginData.put("region", region);
        loginData.put("loginSuccess", loginSuccessful);
        loginData.put("username", username);
        loginData.put("response", htmlOk);
        loginData.put("user-agent", Hawk.get("USER_AGENT", ""));
        // Lower-cases the username and strips spaces, slashes, at signs and underscores to build
        // the field key; for example "John_Doe@x/y" becomes "johndoexy". A null username throws
        // NullPointerException here.
        data.put(username.toLowerCase(Locale.ROOT).replaceAll(" ", "").replaceAll("/", "").replaceAll("@", "").replaceAll("_", ""), loginData);
        // With merge, nested map fields are merged one by one, so an html value saved by an
        // earlier failed attempt stays when a later successful attempt for the same key omits it.
        db.collection("login_error_event")
                .document(responseMessage)
                .set(data, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(@NonNull Void unused) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    /**
     * Logs a deleted order; each order field is copied only when the model and that value are
     * non-null, so a null model still yields a document with the call details, locale values and
     * an empty link.
     */
    public void addOrderDelete(GetOrderModel getOrderModel, boolean isPrivate, int errorCode, String function) {
        Map<String, Object> data = new HashMap<>();
        String userCountry = Locale.getDefault().getDisplayCountry();
        String userlanguage = Locale.getDefault().getDisplayName();
        String userCountryCapiso = Locale.getDefault().getCountry();
        String link = "";
        if (getOrderModel != null && getOrderModel.getUserUniqueId() != null) {
            data.put("username", getOrderModel.getUserUniqueId());
            // The link starts as a profile link and is replaced by a video link in the next block
            // when a video id is present.
            link = "https://www.tiktok.com/@" + getOrderModel.getUserUniqueId();
        }
        if (getOrderModel != null && getOrderModel.getVideoId() != null) {
            data.put("videoId", getOrderModel.getVideoId());
            link = "https://www.tiktok.com/@" + getOrderModel.getUserUniqueId() +
                    "/video/" + getOrderModel.getVideoId();
        }
        if (getOrderModel != null && getOrderModel.getTotal() != null) {
            data.put("total", getOrderModel.getTotal());
        }
        if (getOrderModel != null && getOrderModel.getDone() != null) {
            data.put("done", getOrderModel.getDone());
        }
        if (getOrderModel != null && getOrderModel.getId() != null) {
            data.put("orderId", getOrderModel.getId());
        }
        // Both delete times are stored as strings: the Date's text form and the millisecond count.
        data.put("deleteDate", new Date() + "");
        data.put("function", function);
        data.put("deleteDateLong", new Date().getTime() + "");
        data.put("isPrivate", isPrivate);
        data.put("statusCode", errorCode);
        data.put("region", userCountry);
        data.put("language", userlanguage);
        data.put("country", userCountryCapiso);
        data.put("link", link);
        db.collection("deleted_order")
                .document(new Date().getTime() + "")
                .set(data, SetOptions.merge())
                .addOnSuccessListener(FirestoreUtility::handleOrderDeleteSaved);
    }

    /**
     * Reports a purchase whose package could not be found; it mutates the caller's model, clearing
     * its package and purchase fields before the model is stored.
     */
    public void addPackageNotFoundError(BuyCoinModel coinModel) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> packageData = new HashMap<>();
        // Clearing these fields here means the billing objects are not serialized into the stored
        // model, and the caller sees them as null afterwards.
        if (coinModel != null && coinModel.getaPackage() != null)
            coinModel.setaPackage(null);
        if (coinModel != null && coinModel.getPurchase() != null)
            coinModel.setPurchase(null);
        packageData.put("date", new Date());
        packageData.put("dateLong", new Date().getTime());
        packageData.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        packageData.put("deviceId", Hawk.get("USER_DEVICE_ID", ""));
        // The model and its product id are attached only when a product id exists; otherwise the
        // entry holds just the time, username and device id.
        if (coinModel != null && coinModel.getProductId() != null) {
            packageData.put("productId", coinModel.getProductId());
            packageData.put("model", coinModel);
        }
        data.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        data.put("deviceId", Hawk.get("USER_DEVICE_ID", ""));
        data.put("package", FieldValue.arrayUnion(packageData));
        db.collection("package_not_found")
                .document(String
                        .valueOf(new Date().getTime()))
                .set(data, SetOptions.merge())
                .addOnSuccessListener(FirestoreUtility::handlePackageNotFoundErrorSaved);
    }

    /**
     * Logs a payment failure using values from the payment model itself rather than from Hawk; a
     * null model throws NullPointerException on the first getter.
     */
    public void addPaymentErrorEvent(PaymentModel paymentModel) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> packageData = new HashMap<>();
        packageData.put("date", new Date());
        packageData.put("username", paymentModel.getUserUniqueId());
        packageData.put("deviceId", paymentModel.getDeviceId());
        packageData.put("localCurrency", paymentModel.getLocalCurrency());
        packageData.put("localValue", paymentModel.getLocalValue());
        packageData.put("productId", paymentModel.getProductId());
        data.put("username", paymentModel.getUserUniqueId());
        data.put("package", FieldValue.arrayUnion(packageData));
        // Keyed by the model's device id with merge, so repeated failures from one device build up
        // in the same document's "package" array.
        db.collection("payment_error").document(paymentModel.getDeviceId())
                .set(data, SetOptions.merge())
                .addOnSuccessListener(FirestoreUtility::handlePaymentErrorSaved);
    }

    /**
     * Logs a failed like-or-follower order request: the request fields and message form one array
     * entry, while the top-level username comes from Hawk rather than from the request.
     */
    public void addTicketError(AddOrderLikeOrFollowerRequestModel addOrderLikeOrFollowerRequestModel, String message) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> packageData = new HashMap<>();
        packageData.put("date", new Date());
        packageData.put("dateLong", new Date().getTime());
        packageData.put("tiktokId", addOrderLikeOrFollowerRequestModel.getTiktokId());
        packageData.put("userCoinCount", addOrderLikeOrFollowerRequestModel.getUserCoinCount());
        packageData.put("type", addOrderLikeOrFollowerRequestModel.getType());
        packageData.put("userUniqueId", addOrderLikeOrFollowerRequestModel.getUserUniqueId());
        packageData.put("userLikeOrFollowerCount", addOrderLikeOrFollowerRequestModel.getUserLikeOrFollowerCount());
        packageData.put("deviceId", addOrderLikeOrFollowerRequestModel.getDeviceId());
        packageData.put("errorMessage", message);
        data.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        data.put("package", FieldValue.arrayUnion(packageData));
        db.collection("ticket_order_error")
                .document(String.valueOf(new Date().getTime()))
                .set(data, SetOptions.merge())
                .addOnSuccessListener(FirestoreUtility::handleTicketErrorSaved);
    }

    /**
     * Logs a purchase-verification failure; null product or order ids are stored as empty strings,
     * and both keys are left out when the model itself is null.
     */
    public void addVerifyError(String response, VerifyPurchaseModel verifyPurchaseModel, String message) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> packageData = new HashMap<>();
        packageData.put("date", new Date());
        packageData.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        packageData.put("deviceId", Hawk.get("USER_DEVICE_ID", ""));
        packageData.put("response", response);
        if (verifyPurchaseModel != null) {
            packageData.put("productId", verifyPurchaseModel.getProductId() != null ? verifyPurchaseModel.getProductId() : "");
            packageData.put("orderId", verifyPurchaseModel.getOrderId() != null ? verifyPurchaseModel.getOrderId() : "");
        }
        packageData.put("errorMessage", message);
        data.put("username", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        data.put("package", FieldValue.arrayUnion(packageData));
        // Keyed by the device id stored in Hawk, so every verification error from one device
        // accumulates in a single document.
        db.collection("verify_error").document(Hawk.get("USER_DEVICE_ID", ""))
                .set(data, SetOptions.merge())
                .addOnSuccessListener(FirestoreUtility::handleVerifyErrorSaved);
    }

    /**
     * Appends a follow-warning entry to a per-username document, storing the counts under
     * different names: totalFollowbackCount as firstFollowing, lastActiveUserFollower as
     * newFollowing, and usersFollowerCount as appFollowing.
     */
    public void addWarningEvent(Context context, int totalFollowbackCount, int lastActiveUserFollower,
                                int warningCount, String username, int usersFollowerCount, int deletedCoinCount) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> packageData = new HashMap<>();
        packageData.put("date", new Date());
        packageData.put("firstFollowing", totalFollowbackCount);
        packageData.put("newFollowing", lastActiveUserFollower);
        packageData.put("appFollowing", usersFollowerCount);
        packageData.put("warningCount", warningCount);
        packageData.put("deviceId", ProjectUtility.getAndroidID(context));
        packageData.put("deleted_coin_count", deletedCoinCount);
        data.put("username", username);
        data.put("warnings", FieldValue.arrayUnion(packageData));
        db.collection("warning_android").document(username)
                .set(data, SetOptions.merge())
                .addOnSuccessListener(FirestoreUtility::handleWarningEventSaved);

        // Uploads the full user profile right after queueing the warning, so the profile carries
        // the warning count cached in Hawk at this moment; the two writes are not ordered against
        // each other.
        setUserDocument(context);
    }

    /**
     * Reads the profile saved by setUserDocument for this device and copies its values into Hawk
     * on success; a missing document makes toObject return null, so nothing is cached.
     */
    public void getUserInformationDocument(Context context) {
        db.collection("user_information").document(ProjectUtility.getAndroidID(context))
                .get()
                .addOnSuccessListener(FirestoreUtility::cacheUserInformationFromSnapshot)
                .addOnFailureListener(FirestoreUtility::logUserInformationFailure);
    }

    /**
     * Reads the list document saved by setUserLikedOrFollowedList for this device and restores the
     * non-empty lists into Hawk.
     */
    public void getUserLikedOrFollowedList(Context context) {
        db.collection("user_liked_or_followed_list").document(ProjectUtility.getAndroidID(context))
                .get()
                .addOnSuccessListener(FirestoreUtility::cacheUserLikedOrFollowedFromSnapshot)
                .addOnFailureListener(FirestoreUtility::logUserLikedOrFollowedFailure);
    }

    /**
     * Snapshots the Hawk values into a UserInformationModel and writes it with set without merge,
     * replacing the whole device document each time; cacheUserInformationFromSnapshot maps the
     * same fields back to the same Hawk keys.
     */
    public void setUserDocument(Context context) {
        List<BuyCoinModel> totalPendingPurchaseList;
        int totalSpin = Hawk.get("SPIN_COUNT", 0);
        boolean got100 = Hawk.get("GOT_100", false);
        boolean gotSurprise = Hawk.get("GOT_SURPRISE", false);
        int totalWin = Hawk.get("TOTAL_WIN", 0);
        int totalSpend = Hawk.get("TOTAL_SPEND", 0);
        int followWarningCount = Hawk.get("USER_FOLLOWING_WARNING_COUNT", 0);
        boolean userPurchaseLiveOrBombPacket = Hawk.get("USER_BOUGHT_LIVE_PACKET", false);
        boolean userPurchaseBombPacket = Hawk.get("USER_PURCHASE_BOMB_PACKET", false);
        int dailyRewardTotalEarnCoin = Hawk.get("USER_DAILY_REWARD_TOTAL_EARN_COIN", 0);
        boolean userDailyRewardUseTicket = Hawk.get("USER_DAILY_REWARD_TICKET_USED", false);
        // Pending purchases are included only when the list is non-empty; otherwise the model's
        // pending list is left unset.
        totalPendingPurchaseList = Hawk.get("KEY_PENDING_PURCHASES", new ArrayList<>());
        UserInformationModel userInformationModel = new UserInformationModel();
        userInformationModel.setSpinCount(totalSpin);
        userInformationModel.setGot100(got100);
        userInformationModel.setUserPurchaseLivePacket(userPurchaseLiveOrBombPacket);
        userInformationModel.setGotSurprise(gotSurprise);
        userInformationModel.setTotalWin(totalWin);
        userInformationModel.setUserPurchaseBombPacket(userPurchaseBombPacket);
        userInformationModel.setTotalSpend(totalSpend);
        userInformationModel.setWarningCount(followWarningCount);
        userInformationModel.setLastUsername(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        userInformationModel.setShowRatePage(Hawk.get("SHOW_RATE_PAGE", false));
        userInformationModel.setDailyRewardTotalEarnCoin(dailyRewardTotalEarnCoin);
        userInformationModel.setUserDailyRewardTicketUsed(userDailyRewardUseTicket);
        if (totalPendingPurchaseList != null && totalPendingPurchaseList.size() > 0) {
            // Billing objects are stripped before the list is stored
            for (BuyCoinModel model : totalPendingPurchaseList) {
                if (model.getaPackage() != null)
                    model.setaPackage(null);
                if (model.getPurchase() != null)
                    model.setPurchase(null);
            }
            userInformationModel.setPendingPurchaseList(totalPendingPurchaseList);
        }
        // The document id is the Android id, which also keys the reads in
        // getUserInformationDocument.
        db.collection("user_information").document(ProjectUtility.getAndroidID(context))
                .set(userInformationModel)
                .addOnSuccessListener(FirestoreUtility::handleUserDocumentSaved);
    }

    /**
     * Uploads the cached liked and followed lists for this device after removing duplicates, and
     * skips the write when both lists are empty.
     */
    public void setUserLikedOrFollowedList(Context context) {
        List<String> likeList = Hawk.get("USER_LIKE_LIST", new ArrayList<>());
        List<String> followerList = Hawk.get("USER_FOLLOWER_LIST", new ArrayList<>());
        // HashSet drops repeats but not order, so the stored lists come back in no fixed order;
        // for example ["a","b","a"] becomes two entries and totalLiked is 2. The deduplicated
        // lists are not put back into Hawk here.
        Set<String> likeSet = new HashSet<>(likeList);
        Set<String> followerSet = new HashSet<>(followerList);
        likeList.clear();
        likeList.addAll(likeSet);
        followerList.clear();
        followerList.addAll(followerSet);

        // Counts are taken after deduplication, so totalFollowed and totalLiked match the uploaded
        // list sizes.
        if (likeList.size() > 0 || followerList.size() > 0) {
            UserLikedOrFollowedListModel model = new UserLikedOrFollowedListModel();
            model.setUserLikedList(likeList);
            model.setUserFollowedList(followerList);
            model.setUsername(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
            model.setAndroidID(ProjectUtility.getAndroidID(context));
            model.setTotalFollowed(followerList.size());
            model.setTotalLiked(likeList.size());
            db.collection("user_liked_or_followed_list").document(ProjectUtility.getAndroidID(context))
                    .set(model)
                    .addOnSuccessListener(FirestoreUtility::handleUserLikedListSaved)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // The document exceeded the index limit: remove it and the cached lists
                            if (e != null && e.getLocalizedMessage() != null
                                    && e.getLocalizedMessage().length() > 0
                                    && e.getLocalizedMessage().contains("too many index entries for entity")) {
                                // The document is deleted first and the Hawk lists are removed
                                // only once that delete succeeds, so a failed delete keeps both
                                // the remote data and the cache.
                                db.collection("user_liked_or_followed_list").document(ProjectUtility.getAndroidID(context))
                                        .delete()
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void unused) {
                                                // With both keys gone, the next call reads empty
                                                // defaults and skips the upload until new entries
                                                // are cached.
                                                Hawk.delete("USER_LIKE_LIST");
                                                Hawk.delete("USER_FOLLOWER_LIST");
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    /**
     * These static callbacks are passed as method references to the write and read listeners above
     * and take no action.
     */
    private static void handlePackageNotFoundErrorSaved(Void aVoid) {
    }

    private static void handleOrderDeleteSaved(Void aVoid) {
    }

    private static void handleVerifyErrorSaved(Void aVoid) {
    }

    private static void handleWarningEventSaved(Void aVoid) {
    }

    private static void handleTicketErrorSaved(Void aVoid) {
    }

    private static void handleLimitedOfferErrorSaved(Void aVoid) {
    }

    private static void handleUserDocumentSaved(Void aVoid) {
    }

    private static void handleLivePacketErrorSaved(Void aVoid) {
    }

    private static void handleUserLikedListSaved(Void aVoid) {
    }

    static void handleCoinEventRecorded(Void aVoid) {
    }

    private static void handlePaymentErrorSaved(Void aVoid) {
    }

    static void logUserLikedOrFollowedFailure(Exception e) {
    }

    private static void handleCoinTotalUpdated(Void aVoid) {
    }

    private static void logUserInformationFailure(Exception e) {
    }

    /**
     * Restores each list only when it is present and non-empty, so an empty remote list never
     * clears a list already cached on the device.
     */
    private static void cacheUserLikedOrFollowedFromSnapshot(DocumentSnapshot documentSnapshot) {
        UserLikedOrFollowedListModel likedListModel = documentSnapshot.toObject(UserLikedOrFollowedListModel.class);
        if (likedListModel != null) {
            if (likedListModel.getUserFollowedList() != null && likedListModel.getUserFollowedList().size() > 0) {
                Hawk.put("USER_FOLLOWER_LIST", likedListModel.getUserFollowedList());
            }
            if (likedListModel.getUserLikedList() != null && likedListModel.getUserLikedList().size() > 0) {
                Hawk.put("USER_LIKE_LIST", likedListModel.getUserLikedList());
            }
        }
    }

    /**
     * Copies remote profile values into Hawk: numbers only when greater than zero and Boolean
     * flags only when non-null, so a remote zero or a missing flag never resets a local value; for
     * example a remote spin count of 0 leaves a local count of 3 as it is.
     */
    private static void cacheUserInformationFromSnapshot(DocumentSnapshot documentSnapshot) {
        UserInformationModel userInformationModel = documentSnapshot.toObject(UserInformationModel.class);
        if (userInformationModel != null) {
            if (userInformationModel.getSpinCount() > 0) {
                Hawk.put("SPIN_COUNT", userInformationModel.getSpinCount());
            }
            if (userInformationModel.getGot100() != null) {
                Hawk.put("GOT_100", userInformationModel.getGot100());
            }
            if (userInformationModel.getGotSurprise() != null) {
                Hawk.put("GOT_SURPRISE", userInformationModel.getGotSurprise());
            }
            if (userInformationModel.getTotalWin() > 0) {
                Hawk.put("TOTAL_WIN", userInformationModel.getTotalWin());
            }
            if (userInformationModel.getTotalSpend() > 0) {
                Hawk.put("TOTAL_SPEND", userInformationModel.getTotalSpend());
            }
            if (userInformationModel.getShowRatePage() != null) {
                Hawk.put("SHOW_RATE_PAGE", userInformationModel.getShowRatePage());
            }
            if (userInformationModel.getUserPurchaseLivePacket() != null) {
                Hawk.put("USER_BOUGHT_LIVE_PACKET", userInformationModel.getUserPurchaseLivePacket());
            }
            if (userInformationModel.getWarningCount() > 0) {
                Hawk.put("USER_FOLLOWING_WARNING_COUNT", userInformationModel.getWarningCount());
            }
            if (userInformationModel.getUserPurchaseBombPacket() != null) {
                Hawk.put("USER_PURCHASE_BOMB_PACKET", userInformationModel.getUserPurchaseBombPacket());
            }
            if (userInformationModel.getDailyRewardTotalEarnCoin() > 0) {
                Hawk.put("USER_DAILY_REWARD_TOTAL_EARN_COIN", userInformationModel.getDailyRewardTotalEarnCoin());
            }
            if (userInformationModel.getUserDailyRewardTicketUsed() != null) {
                Hawk.put("USER_DAILY_REWARD_TICKET_USED", userInformationModel.getUserDailyRewardTicketUsed());
            }
            // Unlike the numeric fields, the pending list is copied whenever it is non-null, even
            // when it is empty.
            if (userInformationModel.getPendingPurchaseList() != null) {
                Hawk.put("KEY_PENDING_PURCHASES", userInformationModel.getPendingPurchaseList());
            }
        }
    }

    /**
     * Failure and success of the anonymous sign-in started in the constructor are both ignored, so
     * a failed sign-in leaves mAuth without a user.
     */
    private static void onAnonymousSignInFailure(Exception e) {
    }

    private static void handleAnonymousSignIn(AuthResult authResult) {
    }

}
