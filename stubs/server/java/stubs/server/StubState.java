// Stand-in for the app's servers (its backend, the version host, the parse-rule host and the video
// platform), written from the app's callers (Retrofit interfaces and Gson models). Not the real thing.
package stubs.server;

import com.google.gson.*;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * All state of the stand-in: the start data from data.json plus everything the app and tests
 * change (app users, orders, payments, invitations, platform follows/likes). Backend endpoints are
 * answered by {@link #backend}. Callers hold the lock (the server synchronizes on this object).
 */
public final class StubState {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject start;
    JsonObject version, settings;
    final Map<String, JsonObject> platformUsers = new LinkedHashMap<>(); // key: lower-case uniqueId
    final Map<String, JsonObject> videos = new LinkedHashMap<>();        // key: video id
    private final Set<String> follows = new HashSet<>(), likes = new HashSet<>();
    private final Map<String, Integer> unclaimed = new HashMap<>();     // outside actions not yet credited to an order
    final Map<String, JsonObject> appUsers = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>(), verifiedPurchases = new ArrayList<>();
    final Set<String> paidTokens = new HashSet<>();
    final List<JsonObject> interactions = new ArrayList<>(), invitations = new ArrayList<>();
    final Set<String> blocked = new HashSet<>(), takenOffers = new HashSet<>(), usedLimitedOffers = new HashSet<>();
    private int nextOrderId, nextInvitationId, nextVideoSeq, gameCounter;
    private Integer nextGameIndex;
    private String aesKey = System.getProperty("stub.aes.key");

    public StubState(JsonObject startData) {
        this.start = startData.deepCopy();
        reset();
    }

    /** Reads data.json: system property stub.data, else ./stubs/server/data.json, else the class path. */
    public static JsonObject loadStartData() {
        try {
            String prop = System.getProperty("stub.data");
            Path file = prop != null ? Paths.get(prop) : Paths.get("stubs", "server", "data.json");
            if (Files.isRegularFile(file)) {
                return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (prop != null) throw new IllegalStateException("stub.data not found: " + prop);
            InputStream in = StubState.class.getClassLoader().getResourceAsStream("stubs/server/data.json");
            if (in == null) throw new IllegalStateException("data.json not found (working dir or class path)");
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Back to the start data. */
    public synchronized void reset() {
        JsonObject d = start.deepCopy();
        version = d.getAsJsonObject("version");
        settings = d.has("settings") ? d.getAsJsonObject("settings") : new JsonObject();
        platformUsers.clear(); videos.clear(); follows.clear(); likes.clear(); unclaimed.clear();
        appUsers.clear(); orders.clear(); payments.clear(); verifiedPurchases.clear(); paidTokens.clear();
        interactions.clear(); invitations.clear(); blocked.clear(); takenOffers.clear(); usedLimitedOffers.clear();
        nextOrderId = 1; nextInvitationId = 1; nextVideoSeq = 1; gameCounter = 0; nextGameIndex = null;
        for (JsonElement e : d.getAsJsonArray("platformUsers")) {
            JsonObject u = e.getAsJsonObject();
            JsonArray vs = u.has("videos") ? u.remove("videos").getAsJsonArray() : new JsonArray();
            platformUsers.put(key(s(u, "uniqueId")), u);
            for (JsonElement ve : vs) {
                JsonObject v = ve.getAsJsonObject();
                v.addProperty("author", s(u, "uniqueId"));
                v.addProperty("deleted", false);
                videos.put(s(v, "id"), v);
            }
        }
    }

    JsonArray startArray(String name) {
        return start.has(name) ? start.getAsJsonArray(name).deepCopy() : new JsonArray();
    }

    // ---------------------------------------------------------------- video platform

    public synchronized JsonObject platformUser(String uniqueId) {
        return uniqueId == null ? null : platformUsers.get(key(uniqueId.startsWith("@") ? uniqueId.substring(1) : uniqueId));
    }

    JsonObject platformUserById(String id) {
        for (JsonObject u : platformUsers.values()) if (s(u, "id").equals(id)) return u;
        return null;
    }

    /** A video that exists and is not deleted, else null. */
    public synchronized JsonObject video(String id) {
        JsonObject v = id == null ? null : videos.get(id);
        return v == null || b(v, "deleted") ? null : v;
    }

    List<JsonObject> videosOf(String uniqueId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos.values())
            if (!b(v, "deleted") && s(v, "author").equalsIgnoreCase(uniqueId)) out.add(v);
        out.sort(Comparator.comparingLong((JsonObject v) -> l(v, "createTime", 0)).reversed());
        return out;
    }

    int heartCount(String uniqueId) {
        int sum = 0;
        for (JsonObject v : videosOf(uniqueId)) sum += i(v, "diggCount", 0);
        return sum;
    }

    /** Platform user `by` follows `target`; false when unknown target or already following. */
    public synchronized boolean follow(String target, String by) {
        JsonObject t = platformUser(target);
        if (t == null || (by != null && !follows.add(key(target) + "|" + key(by)))) return false;
        bump(t, "followerCount", 1);
        JsonObject f = platformUser(by);
        if (f != null) bump(f, "followingCount", 1);
        unclaimed.merge("f:" + key(target), 1, Integer::sum);
        return true;
    }

    public synchronized boolean unfollow(String target, String by) {
        JsonObject t = platformUser(target);
        if (t == null || by == null || !follows.remove(key(target) + "|" + key(by))) return false;
        bump(t, "followerCount", -1);
        JsonObject f = platformUser(by);
        if (f != null) bump(f, "followingCount", -1);
        return true;
    }

    /** Platform user `by` likes a video; false when the video is unknown or already liked by `by`. */
    public synchronized boolean like(String videoId, String by) {
        JsonObject v = video(videoId);
        if (v == null || (by != null && !likes.add(videoId + "|" + key(by)))) return false;
        bump(v, "diggCount", 1);
        JsonObject f = platformUser(by);
        if (f != null) bump(f, "diggCount", 1);
        unclaimed.merge("l:" + videoId, 1, Integer::sum);
        return true;
    }

    public synchronized boolean addViews(String videoId, int n) {
        JsonObject v = video(videoId);
        if (v != null) bump(v, "playCount", n);
        return v != null;
    }

    public synchronized boolean deleteVideo(String videoId) {
        JsonObject v = video(videoId);
        if (v != null) v.addProperty("deleted", true);
        return v != null;
    }

    public synchronized JsonObject addPlatformUser(String uniqueId, String nickname, int followerCount) {
        if (platformUser(uniqueId) != null) return platformUser(uniqueId);
        JsonObject u = JsonParser.parseString("{signature:'',privateAccount:false,verified:false,followingCount:0,diggCount:0}").getAsJsonObject();
        u.addProperty("id", String.valueOf(6810000000000000000L + platformUsers.size() + 1));
        u.addProperty("uniqueId", uniqueId);
        u.addProperty("nickname", nickname != null ? nickname : uniqueId);
        u.addProperty("followerCount", followerCount);
        u.addProperty("createTime", System.currentTimeMillis() / 1000);
        platformUsers.put(key(uniqueId), u);
        return u;
    }

    /** Adds a video to a platform user; returns its id, or null for an unknown user. */
    public synchronized String addVideo(String uniqueId, String desc) {
        JsonObject u = platformUser(uniqueId);
        if (u == null) return null;
        String id = String.valueOf(7390000000000000000L + nextVideoSeq++);
        JsonObject v = JsonParser.parseString("{diggCount:0,playCount:0,commentCount:0,shareCount:0,deleted:false}").getAsJsonObject();
        v.addProperty("id", id);
        v.addProperty("desc", desc != null ? desc : "");
        v.addProperty("createTime", System.currentTimeMillis() / 1000);
        v.addProperty("author", s(u, "uniqueId"));
        videos.put(id, v);
        return id;
    }

    // ---------------------------------------------------------------- test hooks

    /** The billing stand-in: only purchase tokens marked here verify as paid. */
    public synchronized void markPaid(String purchaseToken) { paidTokens.add(purchaseToken); }

    public synchronized void setNextGameIndex(int index) { nextGameIndex = index; }

    public synchronized void setAesKey(String key) { aesKey = key; }

    public synchronized JsonObject order(int id) {
        for (JsonObject o : orders) if (i(o, "id", -1) == id) return o.deepCopy();
        return null;
    }

    /** Everything as JSON (the /_state control): platform users (with heartCount), videos, orders, ... */
    public synchronized JsonObject snapshot() {
        JsonObject o = new JsonObject();
        o.add("platformUsers", arr(platformUsers.values()));
        for (JsonElement u : o.getAsJsonArray("platformUsers"))
            u.getAsJsonObject().addProperty("heartCount", heartCount(s(u.getAsJsonObject(), "uniqueId")));
        Object[] parts = {"videos", videos.values(), "appUsers", appUsers.values(), "orders", orders, "payments", payments,
                "verifiedPurchases", verifiedPurchases, "interactions", interactions, "invitations", invitations,
                "blocked", blocked, "takenOffers", takenOffers, "usedLimitedOffers", usedLimitedOffers};
        for (int k = 0; k < parts.length; k += 2) o.add((String) parts[k], GSON.toJsonTree(parts[k + 1]));
        return o;
    }

    // ---------------------------------------------------------------- backend

    /** Answers a backend path (without host); null when the path is unknown. */
    public synchronized JsonElement backend(String path, JsonElement raw) {
        JsonObject b = raw != null && raw.isJsonObject() ? raw.getAsJsonObject() : new JsonObject();
        switch (path) {
            case "setting/checkAndroidVersionWithUserUniqueIdList": return checkVersion(raw);
            case "user/saveAndroidUser": return saveUser(b);
            case "payment/verifyPurchaseForAndroid": return verifyPurchase(b);
            case "payment/getPaymentByDeviceId1": return getPayment(b);
            case "payment/addPaymentForAndroid":
            case "payment/addTicketPurchaseForAndroid":
            case "payment/addPackagePaymentForAndroid": return addPayment(path, b);
            case "payment/getPaymentByDeviceIdControllingViews1": return viewPaymentControl(b);
            case "order/checkUserOrderCountAndPurchase1": return orderCountAndPurchase(b);
            case "interaction/saveInteraction": {
                JsonObject c = b.deepCopy();
                c.addProperty("time", System.currentTimeMillis());
                interactions.add(c);
                return ok(null);
            }
            case "block/blockUser": {
                for (Map.Entry<String, JsonElement> e : b.entrySet())
                    if (e.getValue().isJsonPrimitive()) blocked.add(key(e.getValue().getAsString()));
                return ok(null);
            }
            case "limitedOffer/getLimitedOffer": return getLimitedOffers(b);
            case "userOffer/getOfferList": return getOfferList(b);
            case "userOffer/addUserOffer": return addUserOffer(b);
            case "game/getIndex": return ok(new com.google.gson.JsonPrimitive(nextGameIndex()));
            case "invitation/saveInvitation": return saveInvitation(b);
            case "invitation/getUserTotalInvitationCount": return invitationCount(b);
            case "invitation/getUserInviteeListUpdated": return inviteeList(b);
            case "invitation/getLeaderboard": return leaderboard();
            case "invitation/updateReward": return updateReward(raw);
            case "fetch/video": return fetchVideos(b);
            case "packageCoin/getPackagesForTiki": return startArray("coinPackages");
            case "hashtag/getAllHashtags": return ok(startArray("hashtags"));
            case "order/getOrders": return getOrders(b);
            case "order/getUserActiveOrders": return getActiveOrders(b);
            case "order/orderLikedOrFollowed": return orderLikedOrFollowed(b);
            case "order/addOrderForAndroidWithValidation": return addOrder(b, "order");
            case "game/addGameRewardAsOrder": return addOrder(b, "game");
            case "limitedOffer/addOrderFromSpecialLimitedOffer": return addOrder(b, "special");
            case "limitedOffer/addLimitedOfferAsOrder": return addLimitedOfferAsOrder(b);
            case "order/speedUpOrder": return speedUp(b);
            case "order/updateOrderImageUrl": return updateImage(b);
            case "order/updateOrderLink": return updateLink(b);
            default: return null;
        }
    }

    private JsonObject checkVersion(JsonElement raw) {
        JsonObject v = version.deepCopy();
        if (l(v, "time", 0) == 0) v.addProperty("time", System.currentTimeMillis() / 1000L);
        List<String> names = new ArrayList<>();
        collectStrings(raw, names);
        for (String n : names) if (blocked.contains(key(n))) v.addProperty("isBlocked", true);
        return v;
    }

    private JsonObject saveUser(JsonObject b) {
        String id = s(b, "uniqueId");
        if (id == null || id.isBlank()) return error("uniqueId missing");
        JsonObject u = appUsers.computeIfAbsent(key(id), k -> new JsonObject());
        for (Map.Entry<String, JsonElement> e : b.entrySet()) u.add(e.getKey(), e.getValue().deepCopy());
        u.addProperty("savedAt", System.currentTimeMillis());
        return ok(null);
    }

    // ---- payments

    private JsonObject addPayment(String path, JsonObject b) {
        JsonObject p = b.deepCopy();
        p.addProperty("kind", path.substring(path.indexOf('/') + 1));
        p.addProperty("time", System.currentTimeMillis());
        payments.add(p);
        return ok(null);
    }

    private JsonObject verifyPurchase(JsonObject b) {
        String token = s(b, "purchaseToken");
        boolean verified = token != null && paidTokens.contains(token);
        JsonObject d = b.deepCopy();
        d.addProperty("verified", verified);
        if (verified) {
            boolean seen = false;
            for (JsonObject p : verifiedPurchases) seen |= token.equals(s(p, "purchaseToken"));
            if (!seen) verifiedPurchases.add(d.deepCopy());
        }
        return ok(d);
    }

    /** Payments of a device that a verified purchase (same device and product) backs, one for one. */
    List<JsonObject> verifiedPayments(String deviceId) {
        Map<String, Integer> left = new HashMap<>();
        for (JsonObject v : verifiedPurchases)
            if (deviceId != null && deviceId.equals(s(v, "deviceId"))) left.merge(String.valueOf(s(v, "productId")), 1, Integer::sum);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : payments) {
            if (deviceId == null || !deviceId.equals(s(p, "deviceId"))) continue;
            String prod = String.valueOf(s(p, "productId"));
            if (left.getOrDefault(prod, 0) > 0) { left.merge(prod, -1, Integer::sum); out.add(p); }
        }
        return out;
    }

    /** Coins of a payment: totalCoinCount, else the number in its product id ("coin2500" -> 2500). */
    static int coinsOf(JsonObject p) {
        int c = i(p, "totalCoinCount", 0);
        if (c > 0) return c;
        String digits = String.valueOf(s(p, "productId")).replaceAll("\\D+", " ").trim();
        if (digits.isEmpty()) return 0;
        try { return Integer.parseInt(digits.split(" ")[0]); } catch (NumberFormatException e) { return 0; }
    }

    public synchronized int verifiedCoins(String deviceId) {
        int sum = 0;
        for (JsonObject p : verifiedPayments(deviceId)) sum += coinsOf(p);
        return sum;
    }

    private JsonObject getPayment(JsonObject b) {
        String device = s(b, "deviceId");
        List<JsonObject> vp = verifiedPayments(device);
        double value = 0;
        for (JsonObject p : vp) value += d(p, "localValue", 0);
        return ok(obj("deviceId", device, "totalCoinCount", verifiedCoins(device), "totalPayment", value, "paymentCount", vp.size()));
    }

    private JsonObject viewPaymentControl(JsonObject b) {
        int pkg = i(b, "packageTotal", 0);
        int min = (int) Math.ceil(pkg / 1000.0 * i(settings, "viewCoinsPerThousand", 100));
        return ok(obj("canBuyView", verifiedCoins(s(b, "deviceId")) >= min, "minCostToBuyView", min));
    }

    private JsonObject orderCountAndPurchase(JsonObject b) {
        String user = s(b, "userUniqueId"), device = s(b, "deviceId");
        int count = 0;
        for (JsonObject o : orders) if (user != null && user.equalsIgnoreCase(s(o, "userUniqueId"))) count++;
        int paid = verifiedCoins(device);
        boolean big = count >= i(settings, "bigOrderCount", 5) && paid == 0;
        return ok(obj("userUniqueId", user, "deviceId", device, "multiplier", big ? d(settings, "noSpendingMultiplier", 1.5) : 1.0,
                "orderCountBigAndNoSpending", big, "orderCount", count, "paidCoinCount", paid));
    }

    // ---- offers, game

    private JsonObject getLimitedOffers(JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonElement e : startArray("limitedOffers"))
            if (!marked(usedLimitedOffers, s(e.getAsJsonObject(), "id"), tag("device", s(b, "deviceId")), tag("user", s(b, "username")))) list.add(e);
        return ok(obj("limitedOfferList", list));
    }

    private JsonObject getOfferList(JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonElement e : startArray("offers"))
            if (!marked(takenOffers, s(e.getAsJsonObject(), "id"), tag("device", s(b, "deviceId")), tag("user", s(b, "username")))) list.add(e);
        return ok(list);
    }

    private JsonObject addUserOffer(JsonObject b) {
        String id = s(b, "offerId");
        JsonObject offer = null;
        for (JsonElement e : startArray("offers")) if (s(e.getAsJsonObject(), "id").equals(id)) offer = e.getAsJsonObject();
        if (offer == null) return error("offer not found");
        String[] tags = {tag("device", s(b, "deviceId")), tag("user", s(b, "username"))};
        if (marked(takenOffers, id, tags)) return error("offer already taken");
        mark(takenOffers, id, tags);
        return ok(obj("offerId", i(offer, "id", 0), "reward", i(offer, "reward", 0)));
    }

    private int nextGameIndex() {
        if (nextGameIndex != null) { int n = nextGameIndex; nextGameIndex = null; return Math.floorMod(n, 18); }
        return (gameCounter++ * 7 + 3) % 18;
    }

    // ---- invitations

    private JsonObject saveInvitation(JsonObject b) {
        String inviter = s(b, "inviterUsername"), invitee = s(b, "inviteeUsername"), device = s(b, "inviteeUserDeviceId");
        if (inviter == null || invitee == null || inviter.isBlank() || invitee.isBlank()) return error("inviter and invitee needed");
        if (inviter.equalsIgnoreCase(invitee)) return error("you cannot invite yourself");
        if (!appUsers.containsKey(key(inviter)) && platformUser(inviter) == null) return error("no user with this name");
        for (JsonObject inv : invitations)
            if ((device != null && device.equals(s(inv, "inviteeUserDeviceId"))) || invitee.equalsIgnoreCase(s(inv, "inviteeUsername")))
                return error("this invitation was already used");
        int id = nextInvitationId++;
        invitations.add(obj("id", id, "invitationId", id, "inviterUsername", inviter, "inviteeUsername", invitee,
                "inviteeUserDeviceId", device, "earnedCoinPerInvitation", i(version, "inviterCoinCount", 100),
                "isClaimed", false, "time", System.currentTimeMillis()));
        return ok(null);
    }

    private List<JsonObject> invitationsBy(String inviter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inv : invitations) if (inviter != null && inviter.equalsIgnoreCase(s(inv, "inviterUsername"))) out.add(inv);
        return out;
    }

    private JsonObject invitationCount(JsonObject b) {
        List<JsonObject> mine = invitationsBy(s(b, "userUniqueId"));
        int earned = 0;
        for (JsonObject inv : mine) if (b(inv, "isClaimed")) earned += i(inv, "earnedCoinPerInvitation", 0);
        JsonArray tiers = startArray("invitationTiers");
        for (JsonElement t : tiers) t.getAsJsonObject().addProperty("isChecked", mine.size() >= i(t.getAsJsonObject(), "minValue", 0));
        return ok(obj("invitationCountModel", obj("invitationCount", mine.size(), "totalEarnedCoinCountFromInvitation", earned),
                "invitationDetailsModelList", tiers));
    }

    private JsonObject inviteeList(JsonObject b) {
        String inviter = s(b, "username") != null ? s(b, "username") : s(b, "userUniqueId");
        JsonArray list = new JsonArray();
        for (JsonObject inv : invitationsBy(inviter))
            list.add(obj("id", inv.get("id"), "invitationId", inv.get("invitationId"), "inviteeUsername", inv.get("inviteeUsername"),
                    "earnedCoinPerInvitation", inv.get("earnedCoinPerInvitation"), "isClaimed", inv.get("isClaimed")));
        return ok(list);
    }

    private JsonObject leaderboard() {
        Map<String, Integer> counts = new TreeMap<>();
        Map<String, String> names = new HashMap<>();
        for (JsonObject inv : invitations) {
            counts.merge(key(s(inv, "inviterUsername")), 1, Integer::sum);
            names.putIfAbsent(key(s(inv, "inviterUsername")), s(inv, "inviterUsername"));
        }
        List<Map.Entry<String, Integer>> rows = new ArrayList<>(counts.entrySet());
        rows.sort((x, y) -> y.getValue() - x.getValue() != 0 ? y.getValue() - x.getValue() : x.getKey().compareTo(y.getKey()));
        JsonArray rewards = settings.has("leaderboardRewards") ? settings.getAsJsonArray("leaderboardRewards") : new JsonArray();
        JsonArray list = new JsonArray();
        for (int r = 0; r < rows.size() && r < 50; r++)
            list.add(obj("userUniqueId", names.get(rows.get(r).getKey()), "inviteeCount", rows.get(r).getValue(), "rank", r + 1,
                    "reward", r < rewards.size() ? rewards.get(r).getAsInt() : 0));
        return ok(list);
    }

    /** Body: any array of invitation ids (the key is not known from the app), or a bare array. */
    private JsonObject updateReward(JsonElement raw) {
        List<String> ids = new ArrayList<>();
        collectStrings(raw, ids);
        int n = 0;
        for (JsonObject inv : invitations)
            if (ids.contains(s(inv, "id")) && !b(inv, "isClaimed")) { inv.addProperty("isClaimed", true); n++; }
        return n == 0 ? error("nothing to claim") : ok(obj("claimed", n));
    }

    private JsonObject fetchVideos(JsonObject b) {
        String user = s(b, "uniqueId");
        if (platformUser(user) == null) return error("user not found");
        JsonArray list = new JsonArray();
        for (JsonObject v : videosOf(user))
            list.add(obj("aweme_id", s(v, "id"), "video_id", s(v, "id"), "digg_count", l(v, "diggCount", 0),
                    "play_count", l(v, "playCount", 0), "cover", Pages.cover(s(v, "id")), "origin_cover", Pages.cover(s(v, "id"))));
        return ok(list);
    }

    // ---- orders

    /** Order type from the request: 1 like, 2 follow, 3 view (numbers, or names such as "FOLLOWER"). */
    static int orderType(JsonElement t) {
        if (t == null || t.isJsonNull()) return 0;
        String s = t.getAsString().trim().toUpperCase(Locale.ROOT);
        if (s.matches("[123]")) return Integer.parseInt(s);
        if (s.contains("FOLLOW")) return 2;
        if (s.contains("VIEW")) return 3;
        if (s.contains("LIKE")) return 1;
        return 0;
    }

    private JsonObject addOrder(JsonObject b, String source) {
        String user = s(b, "userUniqueId");
        int type = orderType(b.get("type")), total = i(b, "total", 0);
        if (user == null || user.isBlank()) return error("userUniqueId missing");
        if (type == 0) return error("unknown order type");
        if (total <= 0) return error("total must be positive");
        return createOrder(user, type, total, s(b, "videoId"), s(b, "coverUrl"), s(b, "tiktokId"), b, source);
    }

    private JsonObject createOrder(String user, int type, int total, String videoId, String coverUrl, String tiktokId, JsonObject b, String source) {
        JsonObject pu = platformUser(user);
        if (pu == null) return error("user not found on the platform");
        if (blocked.contains(key(user))) return error("this account is blocked");
        JsonObject v = null;
        if (type != 2) {
            v = video(videoId);
            if (v == null || !s(v, "author").equalsIgnoreCase(user)) return error("video not found");
        }
        int id = nextOrderId++;
        String name = s(pu, "uniqueId");
        int current = type == 2 ? i(pu, "followerCount", 0) : type == 1 ? i(v, "diggCount", 0) : i(v, "playCount", 0);
        orders.add(obj("id", id, "type", type, "userUniqueId", name, "tiktokId", tiktokId != null ? tiktokId : s(pu, "id"),
                "videoId", type == 2 ? null : videoId, "coverUrl", type == 2 ? null : coverUrl != null ? coverUrl : Pages.cover(videoId),
                "userProfilePicture", Pages.avatar(name), "total", total, "defaultTotal", total, "done", 0,
                "startTime", System.currentTimeMillis(), "speedUp", false, "smm", false, "userCoinCount", i(b, "userCoinCount", 0),
                "userLikeOrFollowerCount", i(b, "userLikeOrFollowerCount", 0) > 0 ? i(b, "userLikeOrFollowerCount", 0) : current,
                "orderLink", "https://www.tiktok.com/@" + name + (type == 2 ? "" : "/video/" + videoId),
                "source", source, "deviceId", s(b, "deviceId"), "deviceToken", s(b, "deviceToken"), "deleted", false));
        return ok(obj("id", id));
    }

    private JsonObject addLimitedOfferAsOrder(JsonObject b) {
        String offerId = s(b, "limitedOfferId"), user = s(b, "userUniqueId");
        JsonObject offer = null;
        for (JsonElement e : startArray("limitedOffers")) if (s(e.getAsJsonObject(), "id").equals(offerId)) offer = e.getAsJsonObject();
        if (offer == null) return error("limited offer not found");
        if (user == null || platformUser(user) == null) return error("user not found on the platform");
        String[] tags = {tag("device", s(b, "deviceToken")), tag("user", user)};
        if (marked(usedLimitedOffers, offerId, tags)) return error("limited offer already used");
        int fol = i(b, "followerCount", i(offer, "followerCount", 0)), lik = i(b, "likeCount", i(offer, "likeCount", 0)),
                vie = i(b, "viewCount", i(offer, "viewCount", 0));
        String video = s(b, "videoId");
        if ((lik > 0 || vie > 0) && (video(video) == null || !s(video(video), "author").equalsIgnoreCase(user)))
            return error("video not found");
        JsonArray ids = new JsonArray();
        int[][] parts = {{2, fol}, {1, lik}, {3, vie}};
        for (int[] p : parts) {
            if (p[1] <= 0) continue;
            JsonObject r = createOrder(user, p[0], p[1], video, s(b, "coverUrl"), null, b, "limitedOffer");
            if (!"ok".equals(s(r, "status"))) return r;
            ids.add(r.getAsJsonObject("data").get("id"));
        }
        mark(usedLimitedOffers, offerId, tags);
        return ok(obj("orderIds", ids));
    }

    private JsonObject findOrder(JsonObject b) {
        int id = i(b, "id", -1);
        for (JsonObject o : orders) if (i(o, "id", -2) == id) return o;
        return null;
    }

    static boolean open(JsonObject o) {
        return !b(o, "deleted") && i(o, "done", 0) < i(o, "total", 0);
    }

    /** The order as the app reads it (GetOrderModel), with derived fields. */
    private JsonObject view(JsonObject o) {
        JsonObject c = o.deepCopy();
        int total = i(o, "total", 0), done = i(o, "done", 0), left = Math.max(0, total - done);
        int coins = (int) Math.ceil(i(o, "type", 1) == 3 ? left / 100.0 : left / 2.0);
        c.addProperty("speedUpCoinCount", Math.max(10, coins));
        c.addProperty("isSpeedView", false);
        c.addProperty("halfOrderNotificationSent", done * 2 >= total);
        c.addProperty("fullOrderNotificationSent", done >= total);
        c.remove("deviceToken");
        return c;
    }

    private JsonObject page(List<JsonObject> all, int page) {
        int size = i(settings, "ordersPageSize", 10), from = Math.max(0, page) * size;
        JsonArray content = new JsonArray();
        for (int k = from; k < all.size() && k < from + size; k++) content.add(view(all.get(k)));
        return ok(obj("content", content, "last", from + size >= all.size(), "totalElements", all.size(),
                "numberOfElements", content.size(), "number", Math.max(0, page), "size", size));
    }

    /** Open orders for others: not seen, not placed by the asker (optional "userUniqueId"), speed-ups first. */
    private JsonObject getOrders(JsonObject b) {
        Set<String> seen = new HashSet<>();
        if (b.has("seenOrders") && b.get("seenOrders").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("seenOrders")) if (!e.isJsonNull()) seen.add(e.getAsString());
        String asker = s(b, "userUniqueId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders)
            if (open(o) && !seen.contains(s(o, "id")) && (asker == null || !asker.equalsIgnoreCase(s(o, "userUniqueId")))
                    && !blocked.contains(key(s(o, "userUniqueId")))) list.add(o);
        list.sort(Comparator.comparing((JsonObject o) -> !b(o, "speedUp")).thenComparingInt(o -> i(o, "id", 0)));
        return page(list, 0);
    }

    private JsonObject getActiveOrders(JsonObject b) {
        String user = s(b, "userUniqueId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) if (!b(o, "deleted") && user != null && user.equalsIgnoreCase(s(o, "userUniqueId"))) list.add(0, o);
        return page(list, i(b, "page", 0));
    }

    /**
     * An app user liked/followed an order's target: the order's done count goes up by one. The
     * platform count goes up too, unless an outside action on that target (made through the
     * platform controls) is still waiting to be credited; then that one is credited instead.
     */
    private JsonObject orderLikedOrFollowed(JsonObject b) {
        JsonObject o = findOrder(b);
        if (o == null || b(o, "deleted")) return error("order not found");
        if (!open(o)) return error("this order is already complete");
        bump(o, "done", 1);
        int type = i(o, "type", 1);
        String target = type == 2 ? "f:" + key(s(o, "userUniqueId")) : "l:" + s(o, "videoId");
        if (type != 3 && unclaimed.getOrDefault(target, 0) > 0) {
            unclaimed.merge(target, -1, Integer::sum);
        } else if (type == 2) {
            JsonObject u = platformUser(s(o, "userUniqueId"));
            if (u != null) bump(u, "followerCount", 1);
        } else {
            JsonObject v = video(s(o, "videoId"));
            if (v != null) bump(v, type == 1 ? "diggCount" : "playCount", 1);
        }
        return ok(obj("id", o.get("id"), "done", o.get("done"), "total", o.get("total")));
    }

    private JsonObject speedUp(JsonObject b) {
        JsonObject o = findOrder(b);
        if (o == null || !open(o)) return error("order not found or complete");
        if (b(o, "speedUp")) return error("order is already sped up");
        o.addProperty("speedUp", true);
        return ok(null);
    }

    private JsonObject updateImage(JsonObject b) {
        JsonObject o = findOrder(b);
        String url = s(b, "newOrderImageUrl");
        if (o == null || url == null) return error("order not found");
        o.addProperty(i(o, "type", 1) == 2 ? "userProfilePicture" : "coverUrl", url);
        return ok(null);
    }

    /** {k: order id, f: reporting username}: plain, or AES (ECB/PKCS5, Base64) with key stub.aes.key. Closes the order. */
    private JsonObject updateLink(JsonObject b) {
        String k = decode(s(b, "k")), f = decode(s(b, "f"));
        JsonObject o = k != null && k.trim().matches("\\d+") ? findOrder(obj("id", Integer.parseInt(k.trim()))) : null;
        if (o == null) return error("order not found");
        o.addProperty("deleted", true);
        o.addProperty("deletedBy", f);
        o.addProperty("deletedAt", System.currentTimeMillis());
        return ok(null);
    }

    private String decode(String s) {
        if (s == null || s.trim().matches("\\d+") || aesKey == null) return s;
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] in = Base64.getMimeDecoder().decode(s.replace('-', '+').replace('_', '/'));
            return new String(c.doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return s;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A JSON object from key, value, key, value, ... (values: JsonElement, null, or anything Gson writes). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2)
            o.add((String) kv[k], kv[k + 1] instanceof JsonElement e ? e.deepCopy() : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    static JsonObject ok(JsonElement data) { return data == null ? obj("status", "ok") : obj("status", "ok", "data", data); }

    /** StatusModel for a refusal: message type 2 makes the app show a dialog. */
    static JsonObject error(String message) { return obj("status", "error", "message", obj("message", message, "type", 2)); }

    static String key(String s) { return s == null ? "" : s.trim().toLowerCase(Locale.ROOT); }

    private static String tag(String kind, String value) { return value == null || value.isBlank() ? null : kind + ":" + key(value); }

    private static boolean marked(Set<String> set, String id, String... tags) {
        for (String t : tags) if (t != null && set.contains(t + "|" + id)) return true;
        return false;
    }

    private static void mark(Set<String> set, String id, String... tags) {
        for (String t : tags) if (t != null) set.add(t + "|" + id);
    }

    private static void collectStrings(JsonElement e, List<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonPrimitive()) out.add(e.getAsString());
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectStrings(x, out);
        else for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) collectStrings(x.getValue(), out);
    }

    static JsonArray arr(Iterable<JsonObject> items) { return GSON.toJsonTree(items).getAsJsonArray(); }

    static void bump(JsonObject o, String k, int by) { o.addProperty(k, Math.max(0, l(o, k, 0) + by)); }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k, int def) { return (int) l(o, k, def); }

    static long l(JsonObject o, String k, long def) {
        try { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : def; }
        catch (RuntimeException e) { return def; }
    }

    static double d(JsonObject o, String k, double def) {
        try { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : def; }
        catch (RuntimeException e) { return def; }
    }

    static boolean b(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean();
    }
}
