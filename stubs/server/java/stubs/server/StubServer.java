// Stand-in for the app's servers (backend, version host, parse-rule host, video platform, hashtag
// site), written from the app's callers. The app's test interceptor sends https://HOST/PATH?QUERY
// here as http://127.0.0.1:PORT/HOST/PATH?QUERY, so the first path segment names the host.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

/**
 * The HTTP side: routing by host segment, Basic auth for the backend hosts, control endpoints
 * (/_platform/..., /_billing/paid, /_game/index, /_state, /_reset, /_requests) and the Java API
 * tests call. Start with {@link #start(int)} (port 0 picks a free port) or {@link #main}.
 */
public final class StubServer {
    public static final String BACKEND_HOST = "analytics-server.example";
    public static final String VERSION_HOST = "service.example";
    public static final String PARSE_HOST = "parse-storage.blob.core.windows.example";
    static final String AUTH = "Basic " + Base64.getEncoder().encodeToString("API_USER:API_PASSWORD".getBytes(StandardCharsets.UTF_8));
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** One HTTP answer. */
    public record Reply(int code, String contentType, byte[] body) {
        static Reply json(int code, JsonElement e) {
            return new Reply(code, "application/json; charset=utf-8", StubState.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int code, String s) {
            return new Reply(code, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubState state;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StubServer(HttpServer server, ExecutorService executor, StubState state) {
        this.server = server;
        this.executor = executor;
        this.state = state;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the start data from data.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, new StubState(StubState.loadStartData()));
    }

    public static StubServer start(int port, StubState state) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService ex = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer s = new StubServer(http, ex, state);
        http.createContext("/", s::handle);
        http.setExecutor(ex);
        http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port);
        System.out.println("Stub server listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- Java API for tests

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public StubState state() { return state; }
    /** Billing stand-in: this purchase token now verifies as paid. */
    public void markPaid(String purchaseToken) { state.markPaid(purchaseToken); }
    /** Outside action on the platform: `by` follows `user` (counts rise; idempotent per pair). */
    public boolean follow(String user, String by) { return state.follow(user, by); }
    public boolean unfollow(String user, String by) { return state.unfollow(user, by); }
    /** Outside action on the platform: `by` likes a video. */
    public boolean like(String videoId, String by) { return state.like(videoId, by); }
    public boolean addViews(String videoId, int count) { return state.addViews(videoId, count); }
    public boolean deleteVideo(String videoId) { return state.deleteVideo(videoId); }

    public JsonObject addPlatformUser(String uniqueId, String nickname, int followerCount) {
        synchronized (state) { return state.addPlatformUser(uniqueId, nickname, followerCount).deepCopy(); }
    }

    public String addVideo(String uniqueId, String desc) { return state.addVideo(uniqueId, desc); }
    public void setNextGameIndex(int index) { state.setNextGameIndex(index); }
    /** Key (UTF-8, 16/24/32 bytes) for AES/ECB/PKCS5 Base64 values of order/updateOrderLink. */
    public void setAesKey(String key) { state.setAesKey(key); }
    public int followerCount(String user) { return count(state.platformUser(user), "followerCount"); }
    public int followingCount(String user) { return count(state.platformUser(user), "followingCount"); }
    public int likeCount(String videoId) { return count(state.video(videoId), "diggCount"); }
    public int playCount(String videoId) { return count(state.video(videoId), "playCount"); }

    private int count(JsonObject o, String k) {
        synchronized (state) { return o == null ? -1 : StubState.i(o, k, 0); }
    }

    public JsonObject order(int id) { return state.order(id); }
    public JsonArray orders() { return state.snapshot().getAsJsonArray("orders"); }

    public JsonObject appUser(String uniqueId) {
        synchronized (state) {
            JsonObject u = state.appUsers.get(StubState.key(uniqueId));
            return u == null ? null : u.deepCopy();
        }
    }

    public int verifiedCoins(String deviceId) { return state.verifiedCoins(deviceId); }
    public JsonObject snapshot() { return state.snapshot(); }
    /** "METHOD /host/path?query" of every request so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) { return new ArrayList<>(requests); }
    }

    public void clearRequests() { requests.clear(); }
    public void reset() { state.reset(); }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            byte[] body = ex.getRequestBody().readAllBytes();
            String line = ex.getRequestMethod() + " " + path + (rawQuery != null ? "?" + rawQuery : "");
            if (!path.startsWith("/_requests")) requests.add(line);
            // Every request is answered under one lock on the state, so requests are served one at
            // a time, unlike the real servers, which answer concurrently.
            synchronized (state) {
                r = route(ex, path, query(rawQuery), new String(body, StandardCharsets.UTF_8));
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            r = Reply.json(400, StubState.error("bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            r = Reply.json(500, StubState.error("stub error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.contentType());
        ex.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body());
        }
    }

    private Reply route(HttpExchange ex, String path, Map<String, String> q, String body) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        int slash = p.indexOf('/');
        String host = slash < 0 ? p : p.substring(0, slash);
        String rest = slash < 0 ? "" : p.substring(slash + 1);
        String restTrim = rest.endsWith("/") ? rest.substring(0, rest.length() - 1) : rest;
        String[] seg = restTrim.isEmpty() ? new String[0] : restTrim.split("/");
        if (host.startsWith("_")) return control(host, restTrim, q);
        switch (host) {
            case BACKEND_HOST:
            case VERSION_HOST: {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !AUTH.equals(auth.trim())) return Reply.json(401, StubState.error("unauthorized"));
                JsonElement json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                JsonElement out = state.backend(restTrim, json);
                return out == null ? notFound(path) : Reply.json(200, out);
            }
            case PARSE_HOST: {
                if (seg.length == 2 && seg[0].equals("parse") && seg[1].endsWith(".json")) {
                    JsonObject rules = Pages.parseRules(seg[1].substring(0, seg[1].length() - 5));
                    if (rules != null) return Reply.json(200, rules);
                }
                return new Reply(404, "application/xml", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><Error><Code>BlobNotFound</Code>"
                        + "<Message>The specified blob does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8));
            }
            // Only profile pages, video pages and the challenge list exist on these hosts; any
            // other path gets a JSON 404, while the platform serves many more pages.
            case "www.tiktok.com":
            case "m.tiktok.com": {
                if (seg.length == 1 && seg[0].startsWith("@")) return Pages.profilePage(state, seg[0].substring(1));
                if (seg.length == 3 && seg[0].startsWith("@") && seg[1].equals("video"))
                    return Pages.videoPage(state, seg[0].substring(1), seg[2]);
                if (restTrim.equals("api/discover/challenge"))
                    return Reply.json(200, Pages.challenges(state, q.get("keyWord"), num(q.get("offset"), 0), num(q.get("count"), 20)));
                return notFound(path);
            }
            // Only the detail endpoint exists on this host, and only the post feed on the next, so
            // every other mobile API call returns a JSON 404.
            case "api2-19-h2.musical.ly": {
                if (restTrim.equals("aweme/v1/aweme/detail")) {
                    JsonObject d = Pages.awemeDetail(state, q.get("aweme_id"));
                    return d != null ? Reply.json(200, d) : notFound(path);
                }
                return notFound(path);
            }
            case "api32-core-useast1a.tiktokv.com": {
                if (restTrim.equals("aweme/v1/aweme/post"))
                    return Reply.json(200, Pages.awemePost(state, q.get("user_id"), num(q.get("count"), 20)));
                return notFound(path);
            }
            // Only /hashtag/{q}/ is served; every other path on the hashtag site gets a JSON 404
            // rather than a page.
            case "tiktokhashtags.com": {
                if (seg.length == 2 && seg[0].equals("hashtag")) return Reply.html(200, Pages.hashtagSite(state, seg[1]));
                return notFound(path);
            }
            case "p16-sign.tiktokcdn.example":
                // Every path on this host returns the same PNG, whatever image the URL names,
                // where a CDN serves the image each URL points to.
                return new Reply(200, "image/png", PNG);
            default:
                return notFound(path);
        }
    }

    /** Control endpoints (no auth; GET or POST; parameters in the query string). */
    private Reply control(String host, String rest, Map<String, String> q) {
        String what = host + (rest.isEmpty() ? "" : "/" + rest);
        JsonObject o = new JsonObject();
        switch (what) {
            case "_platform/follow":
                o.addProperty("ok", state.follow(q.get("user"), q.get("by")));
                o.addProperty("followerCount", followerCount(q.get("user")));
                break;
            case "_platform/unfollow":
                o.addProperty("ok", state.unfollow(q.get("user"), q.get("by")));
                o.addProperty("followerCount", followerCount(q.get("user")));
                break;
            case "_platform/like":
                o.addProperty("ok", state.like(q.get("video"), q.get("by")));
                o.addProperty("diggCount", likeCount(q.get("video")));
                break;
            case "_platform/view":
                o.addProperty("ok", state.addViews(q.get("video"), num(q.get("count"), 1)));
                o.addProperty("playCount", playCount(q.get("video")));
                break;
            case "_platform/delete":
                o.addProperty("ok", state.deleteVideo(q.get("video")));
                break;
            case "_platform/user":
                if (q.get("uniqueId") == null) return Reply.json(400, StubState.error("uniqueId needed"));
                o.add("user", state.addPlatformUser(q.get("uniqueId"), q.get("nickname"), num(q.get("followerCount"), 0)).deepCopy());
                break;
            case "_platform/video":
                String id = state.addVideo(q.get("user"), q.get("desc"));
                o.addProperty("ok", id != null);
                o.addProperty("id", id);
                break;
            case "_billing/paid":
                if (q.get("token") == null) return Reply.json(400, StubState.error("token needed"));
                state.markPaid(q.get("token"));
                o.addProperty("ok", true);
                break;
            case "_game/index":
                state.setNextGameIndex(num(q.get("value"), 0));
                o.addProperty("ok", true);
                break;
            case "_state":
                return Reply.json(200, state.snapshot());
            case "_reset":
                state.reset();
                o.addProperty("ok", true);
                break;
            case "_requests":
                if (q.containsKey("clear")) requests.clear();
                return Reply.json(200, StubState.GSON.toJsonTree(requests()));
            default:
                return notFound("/" + what);
        }
        return Reply.json(200, o);
    }

    private static Reply notFound(String path) {
        return Reply.json(404, StubState.error("not found: " + path));
    }

    private static int num(String s, int def) {
        try { return s == null ? def : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            m.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
