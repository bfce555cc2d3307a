package com.report.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.orhanobut.hawk.Hawk;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;
import com.lanralix.reports.R;
import com.report.app.controller.DialogButtonListener;
import com.report.app.database.MyUserViewModel;
import com.report.app.model.CustomDialogModel;
import com.report.app.model.server.CheckAppVersionModel;
import com.report.app.model.server.CheckAppVersionRequestModel;
import com.report.app.model.server.PaymentModel;
import com.report.app.model.parse.user.UserParseModel;
import com.report.app.model.server.UserOrderCountAndPurchaseServerDataModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.splashclient.ServerVersionService;
import com.report.app.retrofit.splashclient.SplashRetrofitClient;
import com.report.app.ui.dialog.CustomDialogFragment;
import com.report.app.utility.RootPaths;

import okhttp3.OkHttpClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Splash screen that gates startup. Play services must be available and every root check must come
 * back negative; only then are the payment check and the version check enqueued. If either gate
 * fails, the activity stays on this screen and no request is sent.
 */
public class SplashActivity extends AppCompatActivity {

    public boolean handled = false;

    /** Set once a logged-in account has been routed to MainActivity. */
    public boolean flag = false;

    /** Notification target handed on to MainActivity. */
    public String deepLinkTargetId;


    /**
     * Stores the device id and a "dd-MM-yyyy" date string derived from KEY_TIME_LONG. It then
     * observes account data with the activity as lifecycle owner, so the callback stops with this
     * activity.
     */
    public static void initSessionData(SplashActivity splashActivity) {
        Hawk.put("USER_DEVICE_ID", Settings.Secure.getString(splashActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
        // This changes the default zone for the whole process, so every later Calendar or
        // SimpleDateFormat created without an explicit zone also works in GMT.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Long time = Hawk.get("KEY_TIME_LONG", System.currentTimeMillis() / 1000L);
            Date date = null;
            // Formatting to "dd-MM-yyyy" and parsing back drops the time of day, so the calendar
            // holds midnight GMT of that date.
            String sdf = new SimpleDateFormat("dd-MM-yyyy").format(time * 1000L);
            date = simpleDateFormat.parse(sdf);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        simpleDateFormat.setCalendar(calendar);
        Hawk.put("CURRENT_DATE_TIME", simpleDateFormat.format(calendar.getTime()));

        ServerRetrofitClient.getRetrofit().create(UserService.class).checkUserOrderCountOrPurchase(new UserOrderCountAndPurchaseServerDataModel(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""), Hawk.get("USER_DEVICE_ID", ""))).enqueue(new OrderCountCallback(splashActivity));
        new ViewModelProvider(splashActivity)
                .get(MyUserViewModel.class)
                .getMyUserDataList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountListCallback(splashActivity));
    }


    /**
     * Fetches the page-parsing rules of each comma-separated method id that is not stored yet and
     * keeps them in Hawk under PARSE_MODEL_{id}, where the page parsers read them.
     */
    public static void fetchUnparsedMethods(SplashActivity splashActivity, String methodIds) {
        for (String methodId : methodIds.split(",")) {
            final String id = methodId.trim();
            if (id.isEmpty() || Hawk.contains("PARSE_MODEL_" + id)) {
                continue;
            }
            ServerRetrofitClient.getRetrofit().create(UserService.class).getServerParseModel(id).enqueue(new Callback<UserParseModel>() {
                @Override
                public void onResponse(Call<UserParseModel> call, Response<UserParseModel> response) {
                    if (response.body() != null) {
                        Hawk.put("PARSE_MODEL_" + id, response.body());
                    }
                }

                @Override
                public void onFailure(Call<UserParseModel> call, Throwable t) {
                }
            });
        }
    }

    public void showUpdateDialog(CheckAppVersionModel checkAppVersionModel) {
        CustomDialogModel c = new CustomDialogModel();
        c.setTxtTitle(getString(R.string.txt_new_version));

        // Java reports Indonesian as the legacy code "in", which selects getMessageID.
        switch (Locale.getDefault().getLanguage()) {
            case "de":
                if (checkAppVersionModel.getMessageDE() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageDE());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "es":
                if (checkAppVersionModel.getMessageES() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageES());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "ja":
                if (checkAppVersionModel.getMessageJP() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageJP());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "zh":
                if (checkAppVersionModel.getMessageCH() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageCH());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "hi":
                if (checkAppVersionModel.getMessageHI() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageHI());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "fr":
                if (checkAppVersionModel.getMessageFR() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageFR());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "pt":
                if (checkAppVersionModel.getMessagePT() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessagePT());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "ru":
                if (checkAppVersionModel.getMessageRU() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageRU());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "it":
                if (checkAppVersionModel.getMessageIT() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageIT());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "tr":
                if (checkAppVersionModel.getMessageTR() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageTR());
                } else {
                    c.setTxtDetail("");
                }
                break;
            case "in":
                if (checkAppVersionModel.getMessageID() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageID());
                } else {
                    c.setTxtDetail("");
                }
                break;
            default:
                if (checkAppVersionModel.getMessageEN() != null) {
                    c.setTxtDetail(checkAppVersionModel.getMessageEN());
                } else {
                    c.setTxtDetail("");
                }
                break;
        }
        // fall back to the English text when no localized message exists
        if (c.getTxtDetail().isEmpty() || c.getTxtDetail().length() <= 0) {
            if (checkAppVersionModel.getMessageEN() != null) {
                c.setTxtDetail(checkAppVersionModel.getMessageEN());
            }
        }
        // The dialog cannot be cancelled and has no cancel button, so the only action offered is
        // opening the store.
        c.setCancelable(false);
        c.setTxtOkButton(getString(R.string.txt_update));
        c.setCancelActive(false);
        c.setOkButtonIntentLink(true);
        CustomDialogFragment.newInstance(new DialogButtonListener() {
            @Override
            public void onClickOkButton() {
                final String appPackageName = SplashActivity.this.getPackageName();
                try {
                    SplashActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (Exception e) {
                    try {
                        // This is reached only if the web link cannot be opened. A failure here is
                        // ignored and the dialog does nothing further.
                        SplashActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onClickCancelButton() {
            }

            @Override
            public void onDisMiss() {
            }
        }, c).show(getSupportFragmentManager(), "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Hawk must be initialised before any put or get, including those in initSession, which
        // runs later from callbacks.
        Hawk.init(SplashActivity.this).build();
        deepLinkTargetId = getIntent().getStringExtra("FIREBASE_DESK360_NOTIFICATION");

        RootBeer rootChecker = new RootBeer(SplashActivity.this);
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(SplashActivity.this);
        boolean isActive = false;
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // The error dialog is shown only for errors the user can resolve. 2404 is passed
                // as the request code.
                googleAPI.getErrorDialog(SplashActivity.this, result, 2404).show();
            }
        } else {
            isActive = true;
        }
        if (isActive) {
            // continue only when none of the root checks report a rooted device
            if (!rootChecker.detectRootManagementApps() &&
                    !rootChecker.detectPotentiallyDangerousApps() &&
                    !rootChecker.checkForBinary("su") &&
                    !getuat() &&
                    !getMountData() &&
                    !getBuildTags() &&
                    !getBusyBoxOutput() &&
                    !getBinaryCheck() &&
                    !rootChecker.checkForBinary("magisk")) {
                isActive = true;
            } else {
                isActive = false;
            }
        }
        if (isActive) {
            String inputLine = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // The payment and version requests run concurrently; their callbacks receive this
            // activity.
            ServerRetrofitClient.getRetrofit().create(UserService.class).getPayment(new PaymentModel(inputLine)).enqueue(new PaymentCallback(this));
            // The Retrofit instance and its HTTP client are built once and shared through
            // RetrofitClient. An existing client is reused even when Retrofit is rebuilt.
            if (SplashRetrofitClient.retrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://service.example/");
                builder.addConverterFactory(GsonConverterFactory.create());
                if (SplashRetrofitClient.httpClient == null) {
                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                    httpClient.addInterceptor(new SplashRetrofitClient.SplashAuthInterceptor());
                    httpClient.addInterceptor(new com.report.app.retrofit.ReportServerInterceptor());
                    httpClient.connectTimeout(30, TimeUnit.SECONDS);
                    httpClient.readTimeout(30, TimeUnit.SECONDS);
                    httpClient.writeTimeout(30, TimeUnit.SECONDS);
                    SplashRetrofitClient.httpClient = httpClient.build();
                }
                builder.client(SplashRetrofitClient.httpClient);
                SplashRetrofitClient.retrofit = builder.build();
            }
            SplashRetrofitClient.retrofit.create(ServerVersionService.class).checkVersion(new CheckAppVersionRequestModel(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME_LIST", new ArrayList<>()))).enqueue(new AppVersionCallback(this));
        }
    }

    /**
     * Returns false when the native library is not loaded or its method fails to link, so a
     * missing library never blocks startup.
     */
    private boolean getBinaryCheck() {
        boolean find = false;
        if (!new RootBeerNative().wasNativeLibraryLoaded()) {
            QLog.e("We could not load the native library to test for root");
        } else {
            String[] suPaths = RootPaths.getSuPaths();
            String[] wholeSuPaths = new String[suPaths.length];

            for (int i = 0; i < suPaths.length; i++) {
                // Each entry is treated as a directory prefix, e.g. "/system/bin/" becomes
                // "/system/bin/su", so entries need a trailing separator.
                wholeSuPaths[i] = suPaths[i] + "su";
            }
            RootBeerNative rootBeerNative = new RootBeerNative();
            try {
                rootBeerNative.setLogDebugMessages(true);
                find = rootBeerNative.checkForRoot(wholeSuPaths) > 0;
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
        return find;
    }

    /**
     * Runs getprop and flags ro.debuggable=1 or ro.secure=0. A matching line looks like
     * "[ro.secure]: [0]", so the value is searched with its brackets. Keys are matched as
     * substrings of the whole line. Empty output makes next() throw NoSuchElementException, which
     * leaves the array null and returns false.
     */
    private boolean getuat() {
        boolean find = false;
        String[] xposedIsprop = null;
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("ro.debuggable", "1");
        properties.put("ro.secure", "0");

        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop");
            InputStream inputStream = process.getInputStream();

            if (inputStream != null) {
                // The "\\A" delimiter makes next() return the whole stream as one token.
                Scanner inputScanner = new Scanner(inputStream).useDelimiter("\\A");
                try {
                    xposedIsprop = inputScanner.next().split("\n");
                } finally {
                    inputScanner.close();
                }
            }
        } catch (IOException | NoSuchElementException exception) {
            exception.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        if (xposedIsprop != null) {
            for (String property : xposedIsprop) {
                for (String key : properties.keySet()) {
                    if (property.contains(key)) {
                        String value = "[" + properties.get(key) + "]";
                        if (property.contains(value)) {
                            QLog.i(key + " = " + value + " detected!");
                            find = true;
                        }
                    }
                }
            }
        }
        return find;
    }

    /**
     * True if "which su" prints any line. Any failure returns false, and the process is always
     * destroyed.
     */
    private boolean getBusyBoxOutput() {
        Process process = null;

        try {
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return (in.readLine() != null);
        } catch (Throwable ignored) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }

    private boolean getBuildTags() {
        String buildTags = Build.TAGS;
        // "test-keys" in the build tags marks a build not signed with release keys.
        return (buildTags != null && buildTags.contains("test-keys"));
    }

    /**
     * Reports true if any path in RootPaths.readOnlyPaths is mounted with the "rw" option. Field
     * layout depends on SDK level. Up to 23 a line reads "device mountpoint fs options", so fields
     * 1 and 3 are used. Above 23 it reads "device on mountpoint type fs (options)", so fields 2
     * and 5 are used.
     */
    private boolean getMountData() {
        boolean containsRW = false;
        String[] mountLines = null;

        Process process = null;
        try {
            process = Runtime.getRuntime().exec("mount");
            InputStream is = process.getInputStream();
            if (is != null) {
                Scanner is_scanner = new Scanner(is).useDelimiter("\\A");
                try {
                    mountLines = is_scanner.next().split("\n");
                } finally {
                    is_scanner.close();
                }
            }
        } catch (IOException | NoSuchElementException ex) {
            ex.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        if (mountLines != null) {
            int sdkVersion = Build.VERSION.SDK_INT;
            for (String line : mountLines) {
                String[] args = line.split(" ");
                // Lines with too few fields are logged and skipped rather than indexed.
                if ((sdkVersion <= 23 && args.length < 4) || (sdkVersion > 23 && args.length < 6)) {
                    QLog.e("Error formatting mount line: " + line);
                } else {
                    String mountPoint = null;
                    String mountOptions = null;

                    if (sdkVersion > 23) {
                        mountPoint = args[2];
                        mountOptions = args[5];
                    } else {
                        mountPoint = args[1];
                        mountOptions = args[3];
                    }

                    for (final String pathToCheck : RootPaths.readOnlyPaths) {
                        if (mountPoint.equalsIgnoreCase(pathToCheck)) {
                            if (Build.VERSION.SDK_INT > 23) {
                                // Above SDK 23 the options are wrapped in parentheses, e.g.
                                // "(rw,relatime)" becomes "rw,relatime" before splitting.
                                mountOptions = mountOptions.replace("(", "").replace(")", "");
                            }
                            for (String option : mountOptions.split(",")) {
                                if (option.equalsIgnoreCase("rw")) {
                                    containsRW = true;
                                    QLog.i(pathToCheck + " path is mounted with rw permissions! " + line);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return containsRW;
    }


}
