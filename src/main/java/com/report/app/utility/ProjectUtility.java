package com.report.app.utility;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.parse.user.JsonField;
import com.report.app.model.parse.user.ParameterName;
import com.report.app.model.parse.user.UserParseModel;
import com.report.app.model.tiktokuser.StatsModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.model.tiktokuser.UserModel;
import com.report.app.model.tiktokvideo.VideoCustomModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.model.tiktokuservideo.Stats;
import com.report.app.model.tiktokuservideo.TiktokUserVideoModel;
import com.report.app.model.tiktokuservideo.Video;
import com.report.app.model.server.InteractionModel;
import com.report.app.model.server.StatusModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers shared by the screens: device id, network state, resource checks, and reading
 * profile pages by the parse rules the server supplies (UserParseModel, cached by SplashActivity in
 * Hawk under "PARSE_MODEL_" + methodId for each id of PARSE_METHOD_IDS).
 */
public final class ProjectUtility {

    private static final Gson GSON = new Gson();

    private ProjectUtility() {
    }

    /**
     * The device's ANDROID_ID. It is also kept in Hawk as USER_DEVICE_ID, which is why some
     * callers ignore the result.
     */
    public static String getAndroidID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Hawk.put("USER_DEVICE_ID", androidId);
        return androidId;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * False for a null context and for an activity that is finishing or destroyed.
     */
    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * True when resId names a resource of this app (for example one of the drawables whose numeric
     * ids are written in the code).
     */
    public static boolean isResource(Context context, int resId) {
        if (context == null || resId == 0) {
            return false;
        }
        try {
            return context.getResources().getResourceName(resId) != null;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    /**
     * Opens url (a profile link or the app's own scheme) with whatever app handles it; nothing
     * happens when none does.
     */
    public static void openTiktok(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    // ------------------------------------------------------------------ page parsing

    /**
     * Reads the profile (user and stats) and the status code out of a profile page by the cached
     * parse rules, tried in the order of PARSE_METHOD_IDS until one finds the user or a status
     * code. The given model is filled and returned (a new one when it is null), so callers always
     * get a model back. A page that holds none of the rules' scripts and mentions a captcha is
     * marked as a captcha page.
     */
    public static TiktokUserModel parseLoginHtml(Context context, String html, TiktokUserModel tiktokUserModel) {
        TiktokUserModel model = tiktokUserModel != null ? tiktokUserModel : new TiktokUserModel();
        if (html == null || html.isEmpty()) {
            return model;
        }
        Document document = Jsoup.parse(html);
        boolean dataFound = false;
        for (UserParseModel rules : getParseModels()) {
            JsonObject root = readScriptJson(document, rules);
            if (root == null) {
                continue;
            }
            dataFound = true;
            try {
                if (rules.getUserInformation() != null) {
                    JsonObject user = findObject(root, rules.getUserInformation().getJsonFields(), model);
                    if (user != null) {
                        model.setUserModel(GSON.fromJson(mapFields(user, rules.getUserInformation().getParameterName()), UserModel.class));
                    }
                }
                if (rules.getUserStats() != null) {
                    JsonObject stats = findObject(root, rules.getUserStats().getJsonFields(), null);
                    if (stats != null) {
                        model.setStats(GSON.fromJson(mapFields(stats, rules.getUserStats().getParameterName()), StatsModel.class));
                    }
                }
            } catch (RuntimeException e) {
                // values of another shape than the model's (a rule that no longer fits the page)
                continue;
            }
            if ((model.getUserModel() != null && model.getUserModel().getUniqueId() != null) || model.getStatusCode() != 0) {
                break;
            }
        }
        if (!dataFound) {
            model.setCaptcha(html.toLowerCase(Locale.ROOT).contains("captcha"));
        }
        return model;
    }

    /**
     * The cached rules of every id in PARSE_METHOD_IDS (comma-separated), in that order; ids whose
     * rules have not arrived yet are skipped.
     */
    private static List<UserParseModel> getParseModels() {
        List<UserParseModel> models = new ArrayList<>();
        String ids = Hawk.get("PARSE_METHOD_IDS", "");
        if (ids == null) {
            return models;
        }
        for (String id : ids.split(",")) {
            String methodId = id.trim();
            if (methodId.isEmpty()) {
                continue;
            }
            try {
                UserParseModel model = Hawk.get("PARSE_MODEL_" + methodId);
                if (model != null) {
                    models.add(model);
                }
            } catch (RuntimeException ignored) {
                // a stored value that no longer reads as rules is skipped
            }
        }
        return models;
    }

    /**
     * Type 1: the text of the script element with the rules' scriptId, as JSON. With
     * replaceRequired, replaceFirst is cut from its start and replaceLast from its end first.
     * Null when the element is missing or its text is not a JSON object.
     */
    private static JsonObject readScriptJson(Document document, UserParseModel rules) {
        if (rules.getType() != 1 || rules.getScriptId() == null) {
            return null;
        }
        Element script = document.getElementById(rules.getScriptId());
        if (script == null) {
            return null;
        }
        String text = script.data();
        if (rules.isReplaceRequired()) {
            if (rules.getReplaceFirst() != null) {
                int first = text.indexOf(rules.getReplaceFirst());
                if (first >= 0) {
                    text = text.substring(first + rules.getReplaceFirst().length());
                }
            }
            if (rules.getReplaceLast() != null) {
                int last = text.lastIndexOf(rules.getReplaceLast());
                if (last >= 0) {
                    text = text.substring(0, last);
                }
            }
        }
        try {
            JsonElement element = JsonParser.parseString(text.trim());
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Follows the key path from root. When statusModel is given, every object on the way that
     * carries a numeric statusCode sets it there (the deepest wins): a profile page keeps it beside
     * the user, and a not-found page has only the code.
     */
    private static JsonObject findObject(JsonObject root, List<JsonField> path, TiktokUserModel statusModel) {
        if (path == null) {
            return null;
        }
        JsonElement node = root;
        for (JsonField field : path) {
            if (node == null || !node.isJsonObject() || field.getName() == null) {
                return null;
            }
            JsonObject object = node.getAsJsonObject();
            if (statusModel != null) {
                readStatusCode(object, statusModel);
            }
            node = object.get(field.getName());
        }
        if (node == null || !node.isJsonObject()) {
            return null;
        }
        if (statusModel != null) {
            readStatusCode(node.getAsJsonObject(), statusModel);
        }
        return node.getAsJsonObject();
    }

    private static void readStatusCode(JsonObject object, TiktokUserModel model) {
        JsonElement code = object.get("statusCode");
        if (code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber()) {
            model.setStatusCode(code.getAsInt());
        }
    }

    /**
     * parameterName maps a model field to the key that holds it on the page: the result has the
     * model's field names, ready for Gson.
     */
    private static JsonObject mapFields(JsonObject source, ParameterName parameterName) {
        JsonObject out = new JsonObject();
        if (parameterName == null) {
            return out;
        }
        for (Map.Entry<String, JsonElement> entry : GSON.toJsonTree(parameterName).getAsJsonObject().entrySet()) {
            JsonElement value = source.get(entry.getValue().getAsString());
            if (value != null && !value.isJsonNull()) {
                out.add(entry.getKey(), value);
            }
        }
        return out;
    }

    /** Whether an app with this package name is installed (an empty name is no app). */
    public static boolean isPackageInstall(PackageManager packageManager, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Puts the text on the clipboard. */
    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    // ------------------------------------------------------------------ dates and ads

    private static final String DATE_PATTERN = "dd-MM-yyyy";

    /** Today in the app's date format ("dd-MM-yyyy"), the key of the daily reward flags. */
    public static String getTodayDateString() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).format(new Date());
    }

    /** The app's date format, to read back dates written by getTodayDateString. */
    public static DateFormat getSimpleDateFormat(Context context) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    }

    /**
     * True when an interstitial may show: at least AD_TIME (milliseconds, from the version check)
     * has passed since the last ad was seen (LAST_SEEN_AD_TIME).
     */
    public static boolean adTimeCheck() {
        long lastSeenAdTime = Hawk.get("LAST_SEEN_AD_TIME", 0L);
        long adTime = Hawk.get("AD_TIME", 0L);
        return System.currentTimeMillis() - lastSeenAdTime >= adTime;
    }

    /**
     * Stores a claimed daily reward: the streak's day count, the day it was claimed and that
     * date's flag (claimed today).
     */
    public static void dailyRewardSetUserDefault(int day, String date) {
        Hawk.put("DAY_COUNT", day);
        Hawk.put("DAY", date);
        Hawk.put(date, true);
    }

    // ------------------------------------------------------------------ video pages

    /**
     * The like count and status code of a video out of its page (the video is one of the page's
     * videos, read by the cached parse rules). The like count stays -1 when the page does not hold
     * the video (deleted, private, a captcha page).
     */
    public static VideoCustomModel parseTikTokVideoStats(String html, String videoId) {
        VideoCustomModel model = new VideoCustomModel();
        if (html == null || html.isEmpty()) {
            return model;
        }
        Document document = Jsoup.parse(html);
        for (UserParseModel rules : getParseModels()) {
            JsonObject root = readScriptJson(document, rules);
            if (root == null) {
                continue;
            }
            JsonElement code = root.get("statusCode");
            if (code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber()) {
                model.setStatusCode(code.getAsInt());
            }
            Integer likeCount = readVideoField(root, rules, videoId, "diggCount");
            if (likeCount != null) {
                model.setLikeCount(likeCount);
                break;
            }
        }
        return model;
    }

    /**
     * Sets the like count of videoId out of a page that lists the user's videos (the profile
     * page) into the given model, which is returned; the model is left as it is when the page
     * does not hold the video.
     */
    public static VideoCustomModel parseVideoHtmlToLikeCount(Context context, String html, VideoCustomModel model, String videoId) {
        VideoCustomModel out = model != null ? model : new VideoCustomModel();
        if (html == null || html.isEmpty()) {
            return out;
        }
        Document document = Jsoup.parse(html);
        for (UserParseModel rules : getParseModels()) {
            JsonObject root = readScriptJson(document, rules);
            Integer likeCount = root == null ? null : readVideoField(root, rules, videoId, "diggCount");
            if (likeCount != null) {
                out.setLikeCount(likeCount);
                break;
            }
        }
        return out;
    }

    /** A page that holds none of the rules' scripts and mentions a captcha (as parseLoginHtml tells). */
    public static boolean videoCaptcha(Context context, String html) {
        if (html == null || html.isEmpty()) {
            return false;
        }
        Document document = Jsoup.parse(html);
        for (UserParseModel rules : getParseModels()) {
            if (readScriptJson(document, rules) != null) {
                return false;
            }
        }
        return html.toLowerCase(Locale.ROOT).contains("captcha");
    }

    /** The profile photo of uid out of their profile page; null when the page has none. */
    public static String getUserPhotoUrl(String html, String uid) {
        TiktokUserModel model = new TiktokUserModel();
        model.setUsername(uid);
        model = parseLoginHtml(null, html, model);
        if (model.getUserModel() == null) {
            return null;
        }
        return model.getUserModel().getAvatarLarger() != null ? model.getUserModel().getAvatarLarger() : model.getUserModel().getAvatarMedium();
    }

    /** The cover of videoId out of its video page; null when the page does not hold the video. */
    public static String getUserVideoCoverUrl(String html, String videoId) {
        if (html == null || html.isEmpty()) {
            return null;
        }
        Document document = Jsoup.parse(html);
        for (UserParseModel rules : getParseModels()) {
            JsonObject root = readScriptJson(document, rules);
            if (root == null || rules.getUserVideoInformation() == null) {
                continue;
            }
            JsonObject video = findVideo(root, rules, videoId);
            if (video == null) {
                continue;
            }
            JsonObject info = findObject(video, rules.getUserVideoInformation().getJsonFields(), null);
            if (info != null) {
                JsonObject fields = mapFields(info, rules.getUserVideoInformation().getParameterName());
                JsonElement cover = fields.has("cover") ? fields.get("cover") : fields.get("originCover");
                if (cover != null && cover.isJsonPrimitive()) {
                    return cover.getAsString();
                }
            }
        }
        return null;
    }

    /** An int field of videoId's stats (userVideoStats); null when not found. */
    private static Integer readVideoField(JsonObject root, UserParseModel rules, String videoId, String field) {
        JsonObject video = findVideo(root, rules, videoId);
        if (video == null || rules.getUserVideoStats() == null) {
            return null;
        }
        JsonObject object = findObject(video, rules.getUserVideoStats().getJsonFields(), null);
        if (object == null) {
            return null;
        }
        JsonElement value = mapFields(object, rules.getUserVideoStats().getParameterName()).get(field);
        try {
            return value == null || value.isJsonNull() ? null : value.getAsInt();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The element of the rules' video array (userVideoArray: the key path from the root to the
     * array) whose videoId (by its parameterName) is videoId.
     */
    private static JsonObject findVideo(JsonObject root, UserParseModel rules, String videoId) {
        if (videoId == null || rules.getUserVideoArray() == null || rules.getUserVideoArray().getJsonFields() == null) {
            return null;
        }
        List<JsonField> path = rules.getUserVideoArray().getJsonFields();
        JsonElement node = root;
        for (JsonField field : path) {
            if (node == null || !node.isJsonObject() || field.getName() == null) {
                return null;
            }
            node = node.getAsJsonObject().get(field.getName());
        }
        if (node == null || !node.isJsonArray()) {
            return null;
        }
        for (JsonElement element : node.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonElement id = mapFields(element.getAsJsonObject(), rules.getUserVideoArray().getParameterName()).get("videoId");
            if (id != null && id.isJsonPrimitive() && videoId.equals(id.getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** dp in pixels on this screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The user's videos out of their profile page, read by the cached parse rules: the rules'
     * video array (userVideoArray), and in each element the video's covers
     * (userVideoInformation) and counts (userVideoStats). A page that holds none of the rules'
     * scripts gives an empty list, marked as a captcha page when it mentions one.
     */
    public static TiktokUserVideoModel parseVideoHtml(Context context, String html) {
        TiktokUserVideoModel model = new TiktokUserVideoModel();
        List<ItemList> items = new ArrayList<>();
        model.setItemList(items);
        if (html == null || html.isEmpty()) {
            return model;
        }
        Document document = Jsoup.parse(html);
        for (UserParseModel rules : getParseModels()) {
            JsonObject root = readScriptJson(document, rules);
            if (root == null || rules.getUserVideoArray() == null || rules.getUserVideoArray().getJsonFields() == null) {
                continue;
            }
            JsonElement code = root.get("statusCode");
            if (code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber()) {
                model.setStatusCode(code.getAsInt());
            }
            JsonElement more = root.get("videoListHasMore");
            model.setVideoListHasMore(more != null && more.isJsonPrimitive() && more.getAsBoolean());
            JsonElement node = root;
            for (JsonField field : rules.getUserVideoArray().getJsonFields()) {
                node = node != null && node.isJsonObject() && field.getName() != null ? node.getAsJsonObject().get(field.getName()) : null;
            }
            if (node == null || !node.isJsonArray()) {
                continue;
            }
            for (JsonElement element : node.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonElement id = mapFields(element.getAsJsonObject(), rules.getUserVideoArray().getParameterName()).get("videoId");
                if (id == null || !id.isJsonPrimitive()) {
                    continue;
                }
                ItemList item = new ItemList();
                item.setId(id.getAsString());
                Video video = new Video();
                Stats stats = new Stats();
                if (rules.getUserVideoInformation() != null) {
                    JsonObject info = findObject(element.getAsJsonObject(), rules.getUserVideoInformation().getJsonFields(), null);
                    if (info != null) {
                        JsonObject fields = mapFields(info, rules.getUserVideoInformation().getParameterName());
                        video.setCover(stringOf(fields.get("cover")));
                        video.setOriginCover(stringOf(fields.get("originCover")));
                        video.setDynamicCover(stringOf(fields.get("dynamicCover")));
                    }
                }
                if (rules.getUserVideoStats() != null) {
                    JsonObject object = findObject(element.getAsJsonObject(), rules.getUserVideoStats().getJsonFields(), null);
                    if (object != null) {
                        JsonObject fields = mapFields(object, rules.getUserVideoStats().getParameterName());
                        stats.setDiggCount(intOf(fields.get("diggCount")));
                        stats.setPlayCount(intOf(fields.get("playCount")));
                    }
                }
                item.setVideo(video);
                item.setStats(stats);
                items.add(item);
            }
            if (!items.isEmpty()) {
                return model;
            }
        }
        model.setCaptcha(videoCaptcha(context, html));
        return model;
    }

    private static String stringOf(JsonElement value) {
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static Integer intOf(JsonElement value) {
        try {
            return value == null || value.isJsonNull() ? null : value.getAsInt();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A copy of the list whose elements are copies too (through Gson), so flags set on it stay there. */
    public static <T> List<T> deepCloneList(List<T> list) {
        List<T> copy = new ArrayList<>();
        if (list == null) {
            return copy;
        }
        for (T item : list) {
            copy.add(item == null ? null : (T) GSON.fromJson(GSON.toJson(item), item.getClass()));
        }
        return copy;
    }

    /** Opens the platform's app (its settings are reached from there); nothing happens when none handles it. */
    public static void openTiktokSettings(Activity activity) {
        openTiktok(activity, "https://www.tiktok.com/setting");
    }

    /**
     * Records an interaction of the logged-in user with the server (interaction/saveInteraction):
     * its type and the coins it moved. Nothing is shown either way.
     */
    public static void addInteraction(int coin, String type) {
        InteractionModel model = new InteractionModel(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""), type, coin);
        ServerRetrofitClient.getRetrofit().create(UserService.class).addInteraction(model).enqueue(new Callback<StatusModel>() {
            @Override
            public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
            }

            @Override
            public void onFailure(Call<StatusModel> call, Throwable t) {
            }
        });
    }

    /** The ad unit id to load; the ids are used as they are written at the call. */
    public static String getAdsId(String adUnitId) {
        return adUnitId;
    }
}
