// Stand-in for the app's servers: the video platform's pages and JSON APIs, the hashtag site and
// the parse-rule file, written from the app's callers (models under model/**). Not the real thing.
package stubs.server;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

import static stubs.server.StubState.*;

/** Renders platform pages and JSON from the state. Callers hold the state's lock. */
public final class Pages {
    /** id of the script element whose JSON the parse rules read (profile and video pages). */
    public static final String SCRIPT_ID = "__PROFILE_DATA__";
    /** id of the video page's second script: {props{pageProps{statusCode, itemInfo{itemStruct}}}}. */
    public static final String VIDEO_SCRIPT_ID = "__NEXT_DATA__";
    static final String CDN = "https://p16-sign.tiktokcdn.example/obj/";

    private Pages() { }

    static String cover(String videoId) { return CDN + "cover-" + videoId + ".png"; }

    static String avatar(String uniqueId) { return CDN + "avatar-" + key(uniqueId) + ".png"; }

    static String secUid(String uniqueId) {
        return "MS4wLjABAAAA" + Base64.getUrlEncoder().withoutPadding().encodeToString(key(uniqueId).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- parse rules

    /**
     * parse/{methodId}.json: how to read a profile out of {@link #profilePage}. Only method "1" exists.
     * Take the text of script#scriptId, parse it as JSON; each section's jsonFields is the key path to
     * its object (userInformation, userStats, userVideoArray from the root; userVideoInformation and
     * userVideoStats from each element of that array); parameterName maps model field -> key there.
     */
    static JsonObject parseRules(String methodId) {
        if (!"1".equals(methodId)) return null;
        JsonObject r = new JsonObject();
        r.addProperty("methodId", "1");
        r.addProperty("type", 1);                 // 1: JSON inside <script id=scriptId>
        r.addProperty("replaceRequired", false);  // the script holds plain JSON: nothing to cut
        r.addProperty("scriptId", SCRIPT_ID);
        r.add("userInformation", section(new String[]{"userInfo", "user"}, null,
                "id", "uniqueId", "secUid", "nickname", "signature", "avatarLarger", "avatarMedium", "avatarThumb", "privateAccount", "shortId"));
        r.add("userStats", section(new String[]{"userInfo", "stats"}, null,
                "followerCount", "followingCount", "heartCount", "videoCount", "diggCount"));
        JsonObject arr = section(new String[]{"itemList"}, "array", "videoId");
        arr.getAsJsonObject("parameterName").addProperty("videoId", "id");
        r.add("userVideoArray", arr);
        r.add("userVideoInformation", section(new String[]{"video"}, null, "videoId", "cover", "originCover", "dynamicCover"));
        r.getAsJsonObject("userVideoInformation").getAsJsonObject("parameterName").addProperty("videoId", "id");
        r.add("userVideoStats", section(new String[]{"stats"}, null, "diggCount", "playCount"));
        return r;
    }

    /** {jsonFields: [{name, type}] (path of keys from the section's root), parameterName: {field: key}}. */
    private static JsonObject section(String[] path, String lastType, String... fields) {
        JsonArray jf = new JsonArray();
        for (int k = 0; k < path.length; k++) {
            JsonObject f = new JsonObject();
            f.addProperty("name", path[k]);
            f.addProperty("type", k == path.length - 1 && lastType != null ? lastType : "object");
            jf.add(f);
        }
        JsonObject pn = new JsonObject();
        for (String f : fields) pn.addProperty(f, f);
        JsonObject o = new JsonObject();
        o.add("jsonFields", jf);
        o.add("parameterName", pn);
        return o;
    }

    // ---------------------------------------------------------------- web pages

    /** A user as the web pages carry it (model tiktokuser.UserModel). */
    static JsonObject userJson(JsonObject u) {
        String name = s(u, "uniqueId");
        return obj("id", s(u, "id"), "shortId", "", "uniqueId", name, "nickname", s(u, "nickname"), "avatarLarger", avatar(name),
                "avatarMedium", avatar(name), "avatarThumb", avatar(name), "signature", s(u, "signature"),
                "createTime", l(u, "createTime", 0), "verified", b(u, "verified"), "secUid", secUid(name), "ftc", false,
                "relation", 0, "openFavorite", false, "commentSetting", 0, "duetSetting", 0, "stitchSetting", 0,
                "privateAccount", b(u, "privateAccount"), "secret", false, "roomId", "");
    }

    /** Live counts (model tiktokuser.StatsModel): hearts are the likes on the user's videos. */
    static JsonObject statsJson(StubState st, JsonObject u) {
        int hearts = st.heartCount(s(u, "uniqueId"));
        return obj("followerCount", i(u, "followerCount", 0), "followingCount", i(u, "followingCount", 0), "heart", hearts,
                "heartCount", hearts, "videoCount", st.videosOf(s(u, "uniqueId")).size(), "diggCount", i(u, "diggCount", 0));
    }

    /** One video as the web pages carry it (model tiktokuservideo.ItemList / tiktokvideo.ItemStruct). */
    static JsonObject itemJson(StubState st, JsonObject v) {
        JsonObject author = st.platformUser(s(v, "author"));
        String id = s(v, "id");
        JsonObject stats = obj("diggCount", l(v, "diggCount", 0), "playCount", l(v, "playCount", 0),
                "commentCount", l(v, "commentCount", 0), "shareCount", l(v, "shareCount", 0));
        // Every video gets the same fixed size (576 by 1024), a 15-second duration and one cover
        // URL for all its cover fields, whereas the platform reports each video's own dimensions
        // and length.
        JsonObject video = obj("id", id, "height", 1024, "width", 576, "duration", 15, "ratio", "720p", "cover", cover(id),
                "originCover", cover(id), "dynamicCover", cover(id), "reflowCover", cover(id), "playAddr", CDN + "video-" + id + ".mp4",
                "downloadAddr", CDN + "video-" + id + ".mp4", "shareCover", List.of(cover(id)));
        JsonObject o = obj("id", id, "desc", s(v, "desc"), "createTime", l(v, "createTime", 0), "video", video, "author", userJson(author),
                "authorStats", statsJson(st, author), "stats", stats, "itemCommentStatus", 0);
        // These flags are false for every video here, where the platform sets them per video (a
        // private video, for one, carries privateItem true).
        for (String k : new String[]{"digged", "forFriend", "itemMute", "officalItem", "originalItem", "secret", "showNotPass", "vl1", "privateItem"})
            o.addProperty(k, false);
        return o;
    }

    /** JSON of the profile script: {statusCode, userInfo{user, stats, statusCode}, itemList[], videoListHasMore}. */
    static JsonObject profileData(StubState st, JsonObject u, List<JsonObject> vids, int statusCode) {
        JsonObject info = u == null ? obj("statusCode", statusCode) : obj("user", userJson(u), "stats", statsJson(st, u), "statusCode", statusCode);
        JsonArray items = new JsonArray();
        for (JsonObject v : vids) items.add(itemJson(st, v));
        // videoListHasMore is always false, so all of a user's videos arrive in this one script,
        // while the platform's profile data reports whether more videos follow.
        return obj("statusCode", statusCode, "statusMsg", statusCode == 0 ? "" : statusCode == 10202 ? "user not exist" : "item doesn't exist",
                "userInfo", info, "itemList", items, "videoListHasMore", false);
    }

    /** GET www/m host /@{user}: 200 always; an unknown user gets a not-found page with statusCode 10202. */
    static StubServer.Reply profilePage(StubState st, String name) {
        JsonObject u = st.platformUser(name);
        if (u == null) {
            return StubServer.Reply.html(200, page("Couldn't find this account", "<main><h1>Couldn't find this account</h1>"
                    + "<p>Looking for @" + esc(name) + "? This account doesn't exist.</p></main>",
                    SCRIPT_ID, profileData(st, null, List.of(), 10202)));
        }
        List<JsonObject> vids = st.videosOf(s(u, "uniqueId"));
        JsonObject stats = statsJson(st, u);
        StringBuilder b = new StringBuilder("<main><header>");
        b.append("<img data-e2e=\"user-avatar\" src=\"").append(avatar(s(u, "uniqueId"))).append("\">");
        b.append("<h1 data-e2e=\"user-title\">").append(esc(s(u, "uniqueId"))).append("</h1>");
        b.append("<h2 data-e2e=\"user-subtitle\">").append(esc(s(u, "nickname"))).append("</h2>");
        b.append("<strong data-e2e=\"following-count\">").append(i(stats, "followingCount", 0)).append("</strong> Following ");
        b.append("<strong data-e2e=\"followers-count\">").append(i(stats, "followerCount", 0)).append("</strong> Followers ");
        b.append("<strong data-e2e=\"likes-count\">").append(i(stats, "heartCount", 0)).append("</strong> Likes");
        b.append("<p data-e2e=\"user-bio\">").append(esc(s(u, "signature"))).append("</p></header><div data-e2e=\"user-post-item-list\">");
        for (JsonObject v : vids) {
            b.append("<div data-e2e=\"user-post-item\"><a href=\"https://www.tiktok.com/@").append(esc(s(u, "uniqueId")))
                    .append("/video/").append(s(v, "id")).append("\"><img src=\"").append(cover(s(v, "id"))).append("\" alt=\"")
                    .append(esc(s(v, "desc"))).append("\"><strong data-e2e=\"video-views\">").append(l(v, "playCount", 0))
                    .append("</strong></a></div>");
        }
        b.append("</div></main>");
        String title = esc(s(u, "nickname")) + " (@" + esc(s(u, "uniqueId")) + ")";
        return StubServer.Reply.html(200, page(title, b.toString(), SCRIPT_ID, profileData(st, u, vids, 0)));
    }

    /** GET /@{user}/video/{id}: 404 with statusCode 10204 for an unknown, deleted or foreign video. */
    static StubServer.Reply videoPage(StubState st, String name, String videoId) {
        JsonObject u = st.platformUser(name), v = st.video(videoId);
        if (u == null || v == null || !s(v, "author").equalsIgnoreCase(s(u, "uniqueId"))) {
            JsonObject next = obj("props", obj("pageProps", obj("statusCode", 10204, "itemInfo", new JsonObject())));
            return StubServer.Reply.html(404, page("Video currently unavailable", "<main><h1>Video currently unavailable</h1></main>",
                    SCRIPT_ID, profileData(st, u, List.of(), 10204), VIDEO_SCRIPT_ID, next));
        }
        JsonObject next = obj("props", obj("pageProps", obj("statusCode", 0, "itemInfo", obj("itemStruct", itemJson(st, v)))));
        String body = "<main><video poster=\"" + cover(videoId) + "\"></video><h1 data-e2e=\"browse-video-desc\">" + esc(s(v, "desc"))
                + "</h1><a data-e2e=\"browse-username\" href=\"https://www.tiktok.com/@" + esc(s(u, "uniqueId")) + "\">" + esc(s(u, "uniqueId"))
                + "</a><strong data-e2e=\"like-count\">" + l(v, "diggCount", 0) + "</strong><strong data-e2e=\"comment-count\">"
                + l(v, "commentCount", 0) + "</strong></main>";
        return StubServer.Reply.html(200, page(esc(s(v, "desc")), body, SCRIPT_ID, profileData(st, u, List.of(v), 0), VIDEO_SCRIPT_ID, next));
    }

    /** An HTML page with JSON script elements (id, json, id, json, ...). Gson escapes <, > and & inside them. */
    private static String page(String title, String body, Object... scripts) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html>\n<html lang=\"en\"><head><meta charset=\"utf-8\"><title>")
                .append(title).append(" | video platform stand-in</title></head>\n<body>").append(body).append('\n');
        for (int k = 0; k + 1 < scripts.length; k += 2) {
            b.append("<script id=\"").append(scripts[k]).append("\" type=\"application/json\">")
                    .append(GSON.toJson((JsonElement) scripts[k + 1])).append("</script>\n");
        }
        return b.append("</body></html>\n").toString();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- JSON APIs

    private static JsonObject urls(String url) { return obj("url_list", List.of(url)); }

    /** One video as the mobile API carries it (model postForMobile.PostItem, snake_case). */
    static JsonObject aweme(StubState st, JsonObject v) {
        String id = s(v, "id");
        JsonObject u = st.platformUser(s(v, "author"));
        JsonObject stats = obj("aweme_id", id, "digg_count", l(v, "diggCount", 0), "play_count", l(v, "playCount", 0),
                "comment_count", l(v, "commentCount", 0), "share_count", l(v, "shareCount", 0));
        // The mobile API's video carries only covers and a fixed 15000 ms duration, with no play
        // address, unlike the platform's aweme objects, which include one.
        JsonObject video = obj("cover", urls(cover(id)), "origin_cover", urls(cover(id)), "dynamic_cover", urls(cover(id)), "duration", 15000);
        JsonObject author = obj("uid", s(u, "id"), "unique_id", s(u, "uniqueId"), "nickname", s(u, "nickname"),
                "sec_uid", secUid(s(u, "uniqueId")), "avatar_thumb", urls(avatar(s(u, "uniqueId"))));
        return obj("aweme_id", id, "desc", s(v, "desc"), "create_time", l(v, "createTime", 0), "author", author, "statistics", stats, "video", video);
    }

    private static void envelope(JsonObject o) {
        o.addProperty("status_code", 0);
        o.add("extra", obj("now", System.currentTimeMillis(), "logid", Long.toHexString(System.nanoTime())));
        o.add("log_pb", obj("impr_id", Long.toHexString(System.nanoTime())));
    }

    /** aweme/detail: null (404) for an id never seen; aweme_detail null (status_code 0) for a deleted one. */
    static JsonObject awemeDetail(StubState st, String id) {
        JsonObject v = id == null ? null : st.videos.get(id);
        if (v == null) return null;
        JsonObject o = obj("aweme_detail", b(v, "deleted") ? null : aweme(st, v));
        envelope(o);
        return o;
    }

    /** aweme/post ?user_id= (platform id, or uniqueId) &count= -> {aweme_list[...]} newest first. */
    static JsonObject awemePost(StubState st, String userId, int count) {
        JsonObject u = userId == null ? null : st.platformUserById(userId);
        if (u == null) u = st.platformUser(userId);
        JsonArray list = new JsonArray();
        if (u != null) for (JsonObject v : st.videosOf(s(u, "uniqueId"))) if (list.size() < (count > 0 ? count : 20)) list.add(aweme(st, v));
        // has_more is always false and both cursors are 0, so a caller never pages past the first
        // count videos; the platform's post feed pages through a user's videos with max_cursor.
        JsonObject o = obj("aweme_list", list, "has_more", false, "max_cursor", 0, "min_cursor", 0);
        envelope(o);
        return o;
    }

    /** Every hashtag known (data.json hashtags, then tags in video descriptions) -> [videoCount, viewCount]. */
    static Map<String, long[]> allTags(StubState st) {
        Map<String, long[]> tags = new LinkedHashMap<>();
        for (JsonElement e : st.startArray("hashtags")) tags.put(key(s(e.getAsJsonObject(), "text")).replace("#", ""), new long[2]);
        Pattern p = Pattern.compile("#(\\w+)");
        for (JsonObject v : st.videos.values()) {
            if (b(v, "deleted")) continue;
            Matcher m = p.matcher(String.valueOf(s(v, "desc")));
            while (m.find()) {
                long[] c = tags.computeIfAbsent(m.group(1).toLowerCase(Locale.ROOT), k -> new long[2]);
                c[0]++;
                c[1] += l(v, "playCount", 0);
            }
        }
        return tags;
    }

    static List<String> matching(StubState st, String q) {
        String k = key(q).replace("#", "");
        List<String> out = new ArrayList<>();
        for (String t : allTags(st).keySet()) if (k.isEmpty() || t.contains(k)) out.add(t);
        return out;
    }

    /** m-host api/discover/challenge ?keyWord=&offset=&count= -> {challengeInfoList[{challenge{title}, stats}]}. */
    static JsonObject challenges(StubState st, String keyWord, int offset, int count) {
        Map<String, long[]> tags = allTags(st);
        List<String> hits = matching(st, keyWord);
        JsonArray list = new JsonArray();
        int end = Math.min(hits.size(), Math.max(0, offset) + (count > 0 ? count : 20));
        for (int k = Math.max(0, offset); k < end; k++) {
            long[] c = tags.get(hits.get(k));
            // Challenge ids are 1000 plus the tag's position in allTags, so they shift when tags
            // are added or videos are deleted, whereas the platform keeps one fixed id per
            // hashtag.
            list.add(obj("challenge", obj("id", String.valueOf(1000 + new ArrayList<>(tags.keySet()).indexOf(hits.get(k))),
                    "title", hits.get(k), "desc", ""), "stats", obj("videoCount", c[0], "viewCount", c[1])));
        }
        return obj("statusCode", 0, "challengeInfoList", list, "hasMore", end < hits.size(), "offset", end);
    }

    /** Hashtag site /hashtag/{q}/: a table, header row first, then rows whose second cell is "#tag". */
    static String hashtagSite(StubState st, String q) {
        Map<String, long[]> tags = allTags(st);
        List<String> hits = matching(st, q);
        String k = key(q).replace("#", "");
        if (!k.isEmpty() && hits.isEmpty()) hits.add(k);
        StringBuilder b = new StringBuilder("<main><h1>Best #").append(esc(k)).append(" hashtags</h1><table class=\"table\">")
                .append("<tr><th>#</th><th>Hashtag</th><th>Posts</th><th>Views</th></tr>");
        for (int n = 0; n < hits.size(); n++) {
            long[] c = tags.getOrDefault(hits.get(n), new long[2]);
            b.append("<tr><td>").append(n + 1).append("</td><td>#").append(esc(hits.get(n))).append("</td><td>")
                    .append(c[0]).append("</td><td>").append(c[1]).append("</td></tr>");
        }
        return page("#" + esc(k) + " hashtags", b.append("</table></main>").toString());
    }
}
