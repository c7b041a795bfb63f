package localserver;

import android.content.Context;

import com.dratefen.toolbox.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the app's own backend at R.string.base_url (and the AI chat host at
 * R.string.base_ds_url), which can't be had. A small HTTP server on this machine, on the host and
 * port that R.string.base_url names, with its data in memory. It answers {code, msg, data} as the
 * app's network layer reads it: code 0 is success, 1 a failure with msg, 1008 "not logged in".
 * The session token goes out as the cookie named by R.string.aitoken and comes back in the header
 * of that name. Encoded payloads (config, app version, cancel-account) are Base64 of UTF-8 JSON.
 * Pay orders answer unpaid, WeChat sign-in refuses; VIP is only what a user record says (new users
 * are not VIP). AI chat and text translation are plain stand-ins that answer with text made from
 * the request; AI chat answers only the key that the config hands out (sk).
 */
public final class LocalBackend {

    private static LocalBackend running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final String tokenName;
    private final String basePath;
    private final HttpServer server;
    private final AtomicLong ids = new AtomicLong(100000);
    /** The AI chat service's key; the config hands it out, and chat/completions takes no other. */
    private final String chatKey = "sk-" + UUID.randomUUID().toString().replace("-", "");

    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, JsonObject> scoreboards = new LinkedHashMap<>();
    private final Map<Long, Long> scoreboardOwners = new HashMap<>();
    /** Per channel: id, channel, enable, nightEnable, adType, examineVersion (the operator edits them). */
    private final Map<String, JsonObject> channelConfigs = new LinkedHashMap<>();
    private final JsonObject appInfo = new JsonObject();
    /** Each request, as "METHOD path?query" and the reply's code. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** Each channel report the app sent: channel, flag, code (its version code). */
    public final List<Map<String, String>> channelReports = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> translateRecords = Collections.synchronizedList(new ArrayList<>());
    /** The newest app version offered (at first the installed one), or null: "already the latest". */
    public volatile JsonObject appVersion;

    /** Starts the server where R.string.base_url points, once; later calls return the same one. */
    public static synchronized LocalBackend start(Context context) throws IOException {
        if (running == null) {
            running = new LocalBackend(URI.create(context.getString(R.string.base_url)), context.getString(R.string.aitoken));
            // at first the version on offer is the one installed (the operator's version form
            // edits it)
            try {
                android.content.pm.PackageInfo app = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                running.setAppVersion(app.versionName, (int) app.getLongVersionCode(), "", "");
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                throw new IOException(e);
            }
        }
        return running;
    }

    public static synchronized LocalBackend get() {
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    private LocalBackend(URI base, String tokenName) throws IOException {
        this.tokenName = tokenName;
        String path = base.getPath() == null || base.getPath().isEmpty() ? "/" : base.getPath();
        this.basePath = path.endsWith("/") ? path : path + "/";
        // as the operator's screen reads them: 0 is on
        appInfo.addProperty("adEnable", 0);
        appInfo.addProperty("rewardVideoEnable", 0);
        appInfo.addProperty("runCount", 3);
        // the operator, account 10004 (the app shows it the config screen):
        // -Dtoolbox.operator=NAME:PASSWORD; there is none without it
        String operator = System.getProperty("toolbox.operator", "");
        if (operator.contains(":")) {
            String name = operator.substring(0, operator.indexOf(':'));
            JsonObject u = new JsonObject();
            u.addProperty("id", 10004L);
            u.addProperty("username", name);
            u.addProperty("nickname", name);
            u.addProperty("vip", false);
            users.put(10004L, u);
            passwords.put(name, md5(operator.substring(operator.indexOf(':') + 1)));
        }
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Sets the version the server offers (what the operator's version screen saves). */
    public void setAppVersion(String version, int versionCode, String message, String url) {
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("versionCode", versionCode);
        v.addProperty("message", message);
        v.addProperty("url", url);
        appVersion = v;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            if (path.equals("/chat/completions")) {
                received.add(ex.getRequestMethod() + " " + ex.getRequestURI());
                chat(ex, body);
                return;
            }
            received.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            String name = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
            Long uid = tokens.get(ex.getRequestHeaders().getFirst(tokenName));
            synchronized (this) {
                route(ex, name, query, body, uid);
            }
        } catch (RuntimeException e) {
            reply(ex, 1, "bad request: " + e, null);
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String name, Map<String, String> q, String body, Long uid) throws IOException {
        if (name.startsWith("agreement/")) {
            agreement(ex, name.substring("agreement/".length()), q.get("app"));
            return;
        }
        JsonObject in = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        switch (name) {
            case "common/config": {
                Map<String, String> report = new HashMap<>();
                report.put("channel", q.get("channel"));
                report.put("flag", q.get("flag"));
                report.put("code", q.get("code"));
                channelReports.add(report);
                JsonObject channel = channelConfigs.get(q.get("channel"));
                if (channel == null) {
                    channel = new JsonObject();
                    channel.addProperty("id", ids.incrementAndGet());
                    channel.addProperty("channel", q.get("channel"));
                    channel.addProperty("enable", 0);
                    channel.addProperty("nightEnable", 0);
                    channel.addProperty("adType", 0);
                    channel.addProperty("examineVersion", 0);
                    channelConfigs.put(q.get("channel"), channel);
                }
                // the ad settings the app keeps: ads on while both the global and the channel switch are on
                JsonObject config = new JsonObject();
                config.addProperty("enable", appInfo.get("adEnable").getAsInt() == 0 && channel.get("enable").getAsInt() == 0);
                config.add("type", channel.get("adType"));
                config.add("runCount", appInfo.get("runCount"));
                // the key the app sends to the AI chat service (Authorization: Bearer ...)
                config.addProperty("sk", chatKey);
                reply(ex, 0, "success", encode(config));
                return;
            }
            case "common/getAppVersion":
                reply(ex, 0, "success", appVersion == null ? null : encode(appVersion));
                return;
            case "user/login": {
                String username = in.get("username").getAsString();
                String password = in.get("password").getAsString();
                Long id = null;
                for (JsonObject u : users.values()) {
                    if (username.equals(u.get("username").getAsString())) {
                        id = u.get("id").getAsLong();
                    }
                }
                if (id == null) {
                    // an unknown account is registered with this password
                    id = ids.incrementAndGet();
                    JsonObject u = new JsonObject();
                    u.addProperty("id", id);
                    u.addProperty("username", username);
                    u.addProperty("nickname", username);
                    u.addProperty("vip", false);
                    users.put(id, u);
                    passwords.put(username, password);
                } else if (!password.equals(passwords.get(username))) {
                    reply(ex, 1, "wrong account or password", null);
                    return;
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, id);
                ex.getResponseHeaders().add("Set-Cookie", tokenName + "=" + token + "; Path=/; HttpOnly");
                reply(ex, 0, "success", users.get(id));
                return;
            }
            case "wx/login":
                reply(ex, 1, "WeChat sign-in is not available", null);
                return;
            default:
                break;
        }
        // everything below needs a session
        if (uid == null || !users.containsKey(uid)) {
            reply(ex, 1008, "please log in", null);
            return;
        }
        JsonObject user = users.get(uid);
        switch (name) {
            case "wx/getUserInfo":
                if (!String.valueOf(uid).equals(q.get("uid"))) {
                    reply(ex, 1008, "please log in", null);
                    return;
                }
                reply(ex, 0, "success", user);
                return;
            case "wx/cancelAccount": {
                JsonObject info = new JsonParser().parse(decode(in.get("userInfo").getAsString())).getAsJsonObject();
                if (!String.valueOf(uid).equals(info.get("uid").getAsString())) {
                    reply(ex, 1, "not your account", null);
                    return;
                }
                users.remove(uid);
                passwords.remove(user.get("username").getAsString());
                tokens.values().removeIf(uid::equals);
                reply(ex, 0, "success", true);
                return;
            }
            case "common/feedback":
                in.addProperty("userId", uid);
                in.addProperty("time", System.currentTimeMillis());
                feedbacks.add(in);
                reply(ex, 0, "success", true);
                return;
            case "toolbox/vipLevel": {
                JsonArray plans = new JsonArray();
                plans.add(plan(1, "1 month", 12.0, 18.0));
                plans.add(plan(2, "3 months", 30.0, 54.0));
                plans.add(plan(3, "1 year", 98.0, 216.0));
                reply(ex, 0, "success", plans);
                return;
            }
            case "app/wxPay/create":
                // billing: no order can be paid here
                reply(ex, 1, "payment is not available", null);
                return;
            case "scoreboard/list": {
                int page = Math.max(0, Integer.parseInt(q.getOrDefault("pageIndex", "0")));
                int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "30")));
                List<JsonObject> mine = new ArrayList<>();
                for (Map.Entry<Long, JsonObject> e : scoreboards.entrySet()) {
                    if (uid.equals(scoreboardOwners.get(e.getKey()))) {
                        mine.add(0, e.getValue());
                    }
                }
                JsonArray list = new JsonArray();
                for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
                    list.add(mine.get(i));
                }
                reply(ex, 0, "success", list);
                return;
            }
            case "scoreboard/save": {
                long id = in.has("id") && !in.get("id").isJsonNull() ? in.get("id").getAsLong() : 0L;
                JsonObject old = scoreboards.get(id);
                if (old == null || !uid.equals(scoreboardOwners.get(id))) {
                    id = ids.incrementAndGet();
                    in.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                } else {
                    in.add("createTime", old.get("createTime"));
                }
                in.addProperty("id", id);
                scoreboards.put(id, in);
                scoreboardOwners.put(id, uid);
                reply(ex, 0, "success", id);
                return;
            }
            case "scoreboard/del": {
                long id = in.get("id").getAsLong();
                boolean mine = uid.equals(scoreboardOwners.get(id));
                if (mine) {
                    scoreboards.remove(id);
                    scoreboardOwners.remove(id);
                }
                reply(ex, mine ? 0 : 1, mine ? "success" : "no such scoreboard", mine);
                return;
            }
            case "tencentApi/textTranslate": {
                String text = in.has("sourceText") ? in.get("sourceText").getAsString() : "";
                JsonObject out = new JsonObject();
                out.addProperty("id", String.valueOf(ids.incrementAndGet()));
                out.add("source", in.get("source"));
                out.add("target", in.get("target"));
                out.addProperty("sourceText", text);
                out.addProperty("targetText", "[" + (in.has("target") ? in.get("target").getAsString() : "?") + "] " + text);
                out.addProperty("sensitive", false);
                reply(ex, 0, "success", out);
                return;
            }
            case "tencentApi/imageTranslate": {
                // one region over the whole picture, its text made from the picture's size
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                        Base64.getMimeDecoder().decode(in.get("data").getAsString())));
                if (image == null) {
                    reply(ex, 1, "not a picture", null);
                    return;
                }
                String text = "picture " + image.getWidth() + "x" + image.getHeight();
                JsonObject region = new JsonObject();
                region.addProperty("x", 0);
                region.addProperty("y", 0);
                region.addProperty("w", image.getWidth());
                region.addProperty("h", image.getHeight());
                region.addProperty("sourceText", text);
                region.addProperty("targetText", "[" + (in.has("target") ? in.get("target").getAsString() : "?") + "] " + text);
                region.addProperty("sensitive", false);
                JsonArray regions = new JsonArray();
                regions.add(region);
                JsonObject out = new JsonObject();
                out.add("value", regions);
                reply(ex, 0, "success", out);
                return;
            }
            case "tencentApi/trRecord":
                in.addProperty("userId", uid);
                translateRecords.add(in);
                reply(ex, 0, "success", true);
                return;
            default:
                break;
        }
        // the operator's settings (the app shows them to account 10004 only)
        if (uid != 10004L) {
            reply(ex, 1, "not allowed", null);
            return;
        }
        switch (name) {
            case "common/getAppInfo": {
                // the channel rows, as the channels reported them and the operator set them
                JsonArray rows = new JsonArray();
                channelConfigs.values().forEach(rows::add);
                reply(ex, 0, "success", rows);
                return;
            }
            case "common/getChannelConfig": {
                // the app-wide settings, with that channel's ad type and examined version (encoded)
                JsonObject config = appInfo.deepCopy();
                JsonObject channel = channelConfigs.get(q.get("channel"));
                if (channel != null) {
                    config.add("adType", channel.get("adType"));
                    config.add("examineVersion", channel.get("examineVersion"));
                }
                reply(ex, 0, "success", encode(config));
                return;
            }
            case "common/saveAppVersion":
                appVersion = in;
                reply(ex, 0, "success", true);
                return;
            case "common/saveChannelConfig":
                for (JsonObject channel : channelConfigs.values()) {
                    if (channel.get("id").getAsLong() == in.get("id").getAsLong()) {
                        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                            channel.add(e.getKey(), e.getValue());
                        }
                        reply(ex, 0, "success", true);
                        return;
                    }
                }
                reply(ex, 1, "no such channel", null);
                return;
            case "common/saveSetting": {
                // the operator's settings: type 1 the daily free runs, 2 the ads, 5 the reward videos
                String key = "1".equals(q.get("type")) ? "runCount" : "2".equals(q.get("type")) ? "adEnable"
                        : "5".equals(q.get("type")) ? "rewardVideoEnable" : null;
                if (key == null) {
                    reply(ex, 1, "no such setting", null);
                    return;
                }
                appInfo.addProperty(key, Integer.parseInt(q.get("value")));
                reply(ex, 0, "success", true);
                return;
            }
            default:
                reply(ex, 1, "no such endpoint: " + name, null);
        }
    }

    /**
     * The app's web pages (agreement/user, privacy, sdk, member), which WebUI opens: a plain page
     * with its title and the app's name, as the request gives it (app=...).
     */
    private void agreement(HttpExchange ex, String page, String app) throws IOException {
        String title = "user".equals(page) ? "User Agreement" : "privacy".equals(page) ? "Privacy Policy"
                : "sdk".equals(page) ? "Third-party SDK List" : "member".equals(page) ? "Membership Agreement" : null;
        if (title == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        title = app + " " + title;
        byte[] html = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, html.length);
        ex.getResponseBody().write(html);
    }

    private JsonObject plan(int id, String name, double price, double originalPrice) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("vipName", name);
        p.addProperty("enVipName", name);
        p.addProperty("price", price);
        p.addProperty("originalPrice", originalPrice);
        return p;
    }

    /**
     * Streams, as server-sent events, a reply made from the last message of the request; a
     * request without the config's key is refused (401), as the AI service refuses a wrong key.
     */
    private void chat(HttpExchange ex, String body) throws IOException {
        if (!("Bearer " + chatKey).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            byte[] refusal = "{\"error\":{\"message\":\"Authentication Fails, Your api key is invalid\",\"type\":\"authentication_error\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(401, refusal.length);
            ex.getResponseBody().write(refusal);
            return;
        }
        JsonObject in = new JsonParser().parse(body).getAsJsonObject();
        JsonArray messages = in.getAsJsonArray("messages");
        String last = messages == null || messages.size() == 0 ? ""
                : messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
        String model = in.has("model") ? in.get("model").getAsString() : "chat";
        String id = "chatcmpl-" + ids.incrementAndGet();
        ex.getResponseHeaders().add("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        List<String> parts = new ArrayList<>();
        parts.add("You asked about: ");
        for (String word : last.split("(?<=\\s)")) {
            parts.add(word);
        }
        parts.add(" (" + last.length() + " characters)");
        for (String part : parts) {
            JsonObject delta = new JsonObject();
            delta.addProperty("content", part);
            JsonObject choice = new JsonObject();
            choice.addProperty("index", 0);
            choice.add("delta", delta);
            JsonArray choices = new JsonArray();
            choices.add(choice);
            JsonObject chunk = new JsonObject();
            chunk.addProperty("id", id);
            chunk.addProperty("model", model);
            chunk.add("choices", choices);
            out.write(("data: " + gson.toJson(chunk) + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
        out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        out.close();
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        if (data != null) {
            result.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private String encode(JsonObject json) {
        return Base64.getEncoder().encodeToString(gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String text) {
        return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
    }

    /** The password as the app sends it: MD5, lowercase hex. */
    private static String md5(String text) {
        try {
            return String.format("%032x", new java.math.BigInteger(1,
                    java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return map;
    }
}
