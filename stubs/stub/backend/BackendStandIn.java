/*
 * Stand-in for the app's backend (the servers behind HttpContants.BaseUrl and M_URL), which can't be had
 * here. A small HTTP server on 127.0.0.1 that answers the paths the app calls from the data file
 * stubs/backend-data.json and the files of stubs/backend-data/ (one a part of the app), in the shape the app's beans and HttpHandler read: {"status":"1","data":...};
 * errors carry another status and a note {"code":..,"msg":..}. Lists are paged and filtered by the request;
 * logins check the code that was sent; writes change what later reads return. start() points the app at it
 * through the system properties shoplease.api.url and shoplease.m.url.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class BackendStandIn {
    public static final String DATA_FILE = "stubs/backend-data.json";

    private static BackendStandIn running;

    private final HttpServer server;
    final JsonObject data;
    final JsonObject routes;
    /** Codes sent by SMS, by mobile; tokens handed out at login, by token. */
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final java.util.Set<String> loggedIn = new java.util.HashSet<>();
    private final Random random = new Random();

    private BackendStandIn(File dataFile) throws IOException {
        data = read(dataFile);
        File[] parts = new File(dataFile.getParentFile(), "backend-data").listFiles();
        if (parts != null) {
            java.util.Arrays.sort(parts);
            for (File part : parts) {
                if (part.getName().endsWith(".json")) merge(read(part));
            }
        }
        routes = data.getAsJsonObject("routes");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private static JsonObject read(File file) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Adds a part's routes, collections and other entries to the data. */
    private void merge(JsonObject part) {
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            JsonElement mine = data.get(e.getKey());
            if (mine != null && mine.isJsonObject() && e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    mine.getAsJsonObject().add(f.getKey(), f.getValue());
                }
            } else {
                data.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Starts the stand-in once per JVM and points the app at it; returns its base URL. */
    public static synchronized String start() {
        String url = System.getProperty("shoplease.api.url");
        if (url != null && url.startsWith("http://127.0.0.1")) return url;
        try {
            running = new BackendStandIn(new File(System.getProperty("stub.backend.data", DATA_FILE)));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        url = "http://127.0.0.1:" + running.server.getAddress().getPort() + "/";
        System.setProperty("shoplease.api.url", url);
        System.setProperty("shoplease.m.url", url + "m");
        return url;
    }

    /** The code last sent to this mobile, as a user would read it from the SMS. */
    public static synchronized String lastCode(String mobile) {
        return running == null ? null : running.sentCodes.get(mobile);
    }

    /** A copy of the named collection as the stand-in now holds it (what writes left there), or null. */
    public static JsonArray collection(String name) {
        if (running == null) return null;
        synchronized (running) {
            JsonArray c = running.data.getAsJsonObject("collections").getAsJsonArray(name);
            return c == null ? null : c.deepCopy();
        }
    }

    /**
     * Marks an order paid as WeChat or Alipay would report it ("微信支付", "支付宝"): for tests only, since the
     * payment stand-ins never pay. Returns false for an unknown or paid order.
     */
    public static boolean markPaid(String orderId, String payType) {
        if (running == null) return false;
        synchronized (running) {
            return Orders.markPaid(running, running.users.values(), orderId, payType);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // A path sent as "//usercenter/..." (HttpContants.MSTYPELIST) is read by URI as host and path: join them again.
        String host = exchange.getRequestURI().getAuthority();
        String path = ((host == null ? "" : host) + exchange.getRequestURI().getPath()).replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        String token = exchange.getRequestHeaders().getFirst("Cookie");
        if (token != null && token.contains(";")) {
            // "PHPSESSID=<session>;user_id=<id>" (change mobile): the user part is the login token.
            for (String part : token.split(";")) if (part.trim().startsWith("user_id=")) token = part.trim();
        }
        if (path.endsWith(".apk")) {
            // An update download: a small file of 64 KB.
            byte[] apk = new byte[64 * 1024];
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(apk);
            }
            return;
        }
        JsonElement answer;
        synchronized (this) {
            method = exchange.getRequestMethod();
            answer = answer(path, params, token == null ? "" : token, type != null && type.startsWith("multipart/"),
                    new String(body, StandardCharsets.ISO_8859_1).split("filename=", -1).length - 1);
            // What the user has (views left, unlocked shops, read messages) is answered as its own.
            answer = Accounts.shape(this, method, path, users.get(token == null ? "" : token), answer);
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement answer(String path, Map<String, String> params, String token, boolean upload, int files) {
        switch (path) {
            case "app/update":
                return version(params.get("version"));
            case "usercenter/captcha":
                return sendCode(params.get("mobile"));
            case "usercenter/login":
                return login(params.get("mobile"), params.get("code"));
            case "usersetting/checkmobile":
                return checkMobile(users.get(token), params.get("mobile"));
            case "usersetting/complete":
                return changeMobile(users.get(token), params.get("mobile"), params.get("code"));
            case "shop/history":
                return history(users.get(token), params.get("goods_id"));
            default:
                break;
        }
        if (upload) {
            JsonObject img = new JsonObject();
            img.addProperty("url", "http://127.0.0.1/upload/" + Math.abs(random.nextInt()) + ".png");
            // Single uploads are read as data.url or data.orgUrl, multiple ones as data.result[].url (one per file part).
            img.add("orgUrl", img.get("url"));
            JsonArray result = new JsonArray();
            for (int i = 0; i < Math.max(files, 1); i++) {
                JsonObject one = new JsonObject();
                one.addProperty("url", i == 0 ? img.get("url").getAsString() : "http://127.0.0.1/upload/" + Math.abs(random.nextInt()) + ".png");
                result.add(one);
            }
            img.add("result", result);
            return ok(img);
        }
        JsonElement sub = Subscriptions.answer(this, path, params, users.get(token));
        if (sub == null) sub = Orders.answer(this, path, params, users.get(token));
        if (sub == null) sub = Accounts.answer(this, method, path, params, users.get(token));
        if (sub != null) return sub;
        JsonObject route = findRoute(path, params);
        if (route == null) return error(404, "no such path: " + path);
        if (route.has("login") && route.get("login").getAsBoolean() && !users.containsKey(token)) {
            return error(10001, "请先登录");
        }
        // "mine": the parameter that gets the logged-in user's mobile (e.g. a filter on the items' owner).
        if (route.has("mine") && users.containsKey(token)) params.put(route.get("mine").getAsString(), users.get(token).get("mobile").getAsString());
        if (route.has("by")) return byKey(route, params);
        if (route.has("match")) return match(route, params.get("id"), route.has("mine") ? params.get(route.get("mine").getAsString()) : null);
        if (route.has("around")) return around(route, params.get(route.get("around").getAsString()));
        if (route.has("write")) {
            JsonElement w = write(route.getAsJsonObject("write"), params);
            if (route.has("done") && w.getAsJsonObject().get("status").getAsString().equals("1") && users.containsKey(token)) {
                JsonObject user = users.get(token);
                if (!user.has("done")) user.add("done", new JsonArray());
                user.getAsJsonArray("done").add(route.getAsJsonObject("done").get("action"));
            }
            // "note": the words a successful write answers with (the app shows them).
            if (route.has("note") && w.getAsJsonObject().get("status").getAsString().equals("1")) w.getAsJsonObject().add("note", route.get("note"));
            return w;
        }
        if (route.has("list")) {
            JsonElement l = list(route, params);
            JsonObject me = users.get(token);
            if (route.has("flags") && l.getAsJsonObject().has("data")) {
                // "flags": {"field": "action"}: the answer's field says whether the user has done that task (e.g. liked).
                for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("flags").entrySet()) {
                    boolean done = me != null && me.has("done") && me.getAsJsonArray("done").contains(f.getValue());
                    l.getAsJsonObject().getAsJsonObject("data").addProperty(f.getKey(), done);
                }
            }
            return l;
        }
        if (route.has("item")) return item(route, params);
        if (route.has("body")) return route.get("body");
        if (route.has("user") && users.containsKey(token) && route.get("data").isJsonObject()) {
            // Fields named in "user" are taken from the logged-in user, e.g. the mobile it logged in with.
            JsonObject d = route.getAsJsonObject("data").deepCopy();
            for (JsonElement k : route.getAsJsonArray("user")) {
                JsonElement v = users.get(token).get(k.getAsString());
                if (v != null) d.add(k.getAsString(), v);
            }
            return ok(d);
        }
        JsonObject user = users.get(token);
        if (user != null && user.has("done") && route.get("data").isJsonObject() && route.getAsJsonObject("data").has("list")
                && route.getAsJsonObject("data").get("list").isJsonArray()) {
            return ok(withDone(route.getAsJsonObject("data"), user.getAsJsonArray("done")));
        }
        return ok(route.get("data"));
    }

    /**
     * A route answering per key: "by" names the parameter holding the key (else the path's id),
     * "entries" holds the data by key and "missing" answers an unknown key.
     */
    private JsonElement byKey(JsonObject route, Map<String, String> params) {
        String key = params.get(route.get("by").getAsString());
        JsonObject entries = route.getAsJsonObject("entries");
        if (key == null || !entries.has(key)) return route.get("missing");
        return ok(entries.get(key).deepCopy());
    }

    /**
     * "match": after a demand (or a shop) was sent from BuyActivity (or SellActivity), the shops (or demands)
     * that match it by district, area and rent, at most three. None matching, or a shop whose address was
     * registered before, is answered with 101 (SellActivity and SellCodeActivity then open SellTelActivity).
     * An item sent before its user logged in (SellActivity) becomes the owner's who asks for its matches;
     * the matches are answered with the route's "with".
     */
    private JsonElement match(JsonObject route, String id, String owner) {
        String what = route.get("match").getAsString();
        boolean shops = what.equals("shops");
        JsonArray sentItems = items(shops ? "demands" : "old_shops");
        JsonObject sent = null;
        for (JsonElement e : sentItems) if (text(e.getAsJsonObject(), shops ? "customer_id" : "shop_id").equals(id)) sent = e.getAsJsonObject();
        if (sent == null) return error(101, "没有找到");
        if (owner != null && !sent.has("owner")) sent.addProperty("owner", owner);
        String address = text(sent, "type");
        for (JsonElement e : sentItems) {
            if (!shops && e != sent && text(e.getAsJsonObject(), "type").equals(address)) return error(101, "该店铺已登记");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : items(what)) {
            JsonObject o = e.getAsJsonObject();
            boolean keep;
            if (shops) {
                // The demand: districts (keys), area type-description, rent cash-cash_unit.
                String districts = text(sent, "districts");
                keep = (districts.isEmpty() || o.has("district_keys") && matches(o.get("district_keys"), districts))
                        && within(text(o, "area_num"), text(sent, "type"), text(sent, "description"))
                        && within(text(o, "rent"), text(sent, "cash"), text(sent, "cash_unit"));
            } else {
                // The shop: address type, area cash_unit, rent cash_reason; a demand's district named in the address.
                keep = false;
                for (String name : text(o, "districts_name").split("[,/]")) keep |= !name.isEmpty() && address.contains(name);
                keep &= within(text(sent, "cash_unit"), text(o, "start_area"), text(o, "end_area"))
                        && within(text(sent, "cash_reason"), text(o, "start_rent"), text(o, "end_rent"));
            }
            if (keep && found.size() < 3) found.add(with(route, o));
        }
        return found.size() == 0 ? error(101, "暂无匹配") : ok(found);
    }

    /** "around": the route's data with its points ({lat, lng}, offsets) placed around the position of the shop sent (a heat map). */
    private JsonElement around(JsonObject route, String id) {
        for (JsonElement e : items("shops")) {
            if (!text(e.getAsJsonObject(), "id").equals(id)) continue;
            JsonObject pos = e.getAsJsonObject().getAsJsonObject("pos");
            JsonObject d = route.getAsJsonObject("data").deepCopy();
            for (JsonElement hour : d.getAsJsonArray("data")) {
                for (JsonElement p : hour.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject o = p.getAsJsonObject();
                    o.addProperty("lat", o.get("lat").getAsDouble() + pos.get("lat").getAsDouble());
                    o.addProperty("lng", o.get("lng").getAsDouble() + pos.get("lon").getAsDouble());
                }
            }
            return ok(d);
        }
        return error(10005, "当前区域没有热力图");
    }

    /** Whether the number lies within the bounds; a bound (or the number) that was not sent leaves it open. */
    private static boolean within(String number, String from, String to) {
        if (!number.matches("\\d+(\\.\\d+)?")) return true;
        double v = Double.parseDouble(number);
        return !(from.matches("\\d+(\\.\\d+)?") && v < Double.parseDouble(from)) && !(to.matches("\\d+(\\.\\d+)?") && v > Double.parseDouble(to));
    }

    /** The HTTP method of the request being answered. */
    private String method = "GET";

    /**
     * A route is named by its path ("GET path" or "POST path" first, for a path that reads and writes by method);
     * a path that goes on past a route ending in '/' hands the rest on as id.
     */
    private JsonObject findRoute(String path, Map<String, String> params) {
        if (routes.has(method + " " + path)) return routes.getAsJsonObject(method + " " + path);
        if (routes.has(path)) return routes.getAsJsonObject(path);
        for (Map.Entry<String, JsonElement> e : routes.entrySet()) {
            if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) {
                params.put("id", path.substring(e.getKey().length()));
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement version(String version) {
        JsonObject v = data.getAsJsonObject("version").deepCopy();
        JsonObject d = new JsonObject();
        boolean newer = version != null && compare(v.get("version").getAsString(), version) > 0;
        d.addProperty("code", newer ? 1 : 0);
        d.addProperty("city_version", v.get("city_version").getAsString());
        if (newer) {
            for (String k : new String[]{"version", "force", "download", "desc"}) d.add(k, v.get(k));
            // A download on 127.0.0.1 without a port is served by this stand-in.
            d.addProperty("download", d.get("download").getAsString().replaceFirst("^http://127\\.0\\.0\\.1/",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        }
        return ok(d);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonElement sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) return error(10002, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(mobile, code);
        JsonObject d = new JsonObject();
        d.addProperty("code", 1);
        d.addProperty("mobile", mobile);
        d.addProperty("PHPSESSID", "sess" + Math.abs(random.nextInt()));
        return ok(d);
    }

    private JsonElement login(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(sentCodes.get(mobile))) return error(10003, "验证码错误");
        sentCodes.remove(mobile);
        JsonObject user = data.getAsJsonObject("user").deepCopy();
        // The app stores "user_id=" + cookie_user_id as its TOKEN and sends it back as the Cookie header.
        String cookieId = user.get("cookie_user_id").getAsString() + "-" + Math.abs(random.nextInt());
        String token = "user_id=" + cookieId;
        user.addProperty("mobile", mobile);
        user.addProperty("cookie_user_id", cookieId);
        user.addProperty("token", token);
        // isnew: 1 on the first login of a mobile (the first-login dialog), 0 later.
        user.addProperty("isnew", loggedIn.add(mobile) ? 1 : 0);
        // The name and sex this mobile saved (usersetting/info) come back with the login.
        for (JsonElement p : items("profiles")) {
            if (p.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                user.add("truename", p.getAsJsonObject().get("truename"));
                user.add("sex", p.getAsJsonObject().get("sex"));
            }
        }
        Orders.join(this, user);
        users.put(token, user);
        return ok(user);
    }

    /**
     * A write route's "done": {"action": A} records task A as done by the user who wrote; a copy of a task
     * list (data.list[].events[], the view-count tasks) then shows that user's done tasks with done 1.
     */
    private static JsonObject withDone(JsonObject data, JsonArray done) {
        JsonObject d = data.deepCopy();
        for (JsonElement group : d.getAsJsonArray("list")) {
            JsonArray events = group.isJsonObject() ? group.getAsJsonObject().getAsJsonArray("events") : null;
            for (int i = 0; events != null && i < events.size(); i++) {
                JsonObject e = events.get(i).getAsJsonObject();
                if (e.has("action") && done.contains(e.get("action"))) e.addProperty("done", 1);
            }
        }
        return d;
    }

    /**
     * A shop's detail was opened: counts the view in the detail's hot.view_num (what the detail shows) and
     * answers it; for a logged-in user a copy of the shop goes first in shop_records (the browsing history)
     * under the user's mobile.
     */
    private JsonElement history(JsonObject user, String id) {
        if (id == null || id.isEmpty()) return error(10004, "缺少goods_id");
        JsonElement shop = routes.getAsJsonObject("app/shop/detail").getAsJsonObject("entries").get(id);
        if (shop == null) return error(10005, "没有找到");
        JsonObject hot = shop.getAsJsonObject().getAsJsonObject("hot");
        hot.addProperty("view_num", hot.get("view_num").getAsInt() + 1);
        JsonObject d = new JsonObject();
        d.addProperty("code", 1);
        d.add("view_num", hot.get("view_num"));
        if (user == null) return ok(d);
        String mobile = user.get("mobile").getAsString();
        JsonArray records = new JsonArray();
        for (JsonElement s : items("shops")) {
            if (!s.getAsJsonObject().get("id").getAsString().equals(id)) continue;
            JsonObject r = s.getAsJsonObject().deepCopy();
            r.addProperty("viewer", mobile);
            records.add(r);
        }
        for (JsonElement r : items("shop_records")) {
            JsonObject o = r.getAsJsonObject();
            if (!o.get("id").getAsString().equals(id) || !o.get("viewer").getAsString().equals(mobile)) records.add(o);
        }
        data.getAsJsonObject("collections").add("shop_records", records);
        return ok(d);
    }

    /** Checks that the mobile typed is the one the user is bound to, and starts the change-mobile session. */
    private JsonElement checkMobile(JsonObject user, String mobile) {
        if (user == null) return error(10001, "请先登录");
        if (!user.get("mobile").getAsString().equals(mobile)) return error(10003, "手机号与当前绑定的不一致");
        JsonObject d = new JsonObject();
        d.addProperty("PHPSESSID", "sess" + Math.abs(random.nextInt()));
        JsonObject o = ok(d);
        o.addProperty("note", "验证成功");
        return o;
    }

    /** Binds the logged-in user to a new mobile, checking the code sent to that mobile. */
    private JsonElement changeMobile(JsonObject user, String mobile, String code) {
        if (user == null) return error(10001, "请先登录");
        if (mobile == null || code == null || !code.equals(sentCodes.get(mobile))) return error(10003, "验证码错误");
        sentCodes.remove(mobile);
        user.addProperty("mobile", mobile);
        JsonObject o = ok(null);
        o.addProperty("note", "手机号修改成功");
        return o;
    }

    /**
     * A write to a collection: "add" appends an item made of the request's parameters (with "defaults"
     * for the fields it lacks and a new value for "key" if none was sent), "remove" drops the items whose
     * "key" field equals the parameter of that name (several comma-separated), "update" sets the sent
     * parameters on them. "require" names parameters that must not be empty; "names" adds the names of
     * sent keys (see names). Answers {"code":1,...}.
     */
    private JsonElement write(JsonObject spec, Map<String, String> params) {
        if (spec.has("require")) {
            for (JsonElement r : spec.getAsJsonArray("require")) {
                String v = params.get(r.getAsString());
                if (v == null || v.trim().isEmpty()) return error(10004, "请填写完整");
            }
        }
        if (spec.has("names")) names(spec.getAsJsonObject("names"), params);
        if (spec.has("detail")) {
            // "detail": {"<param>": "<detail field>"}: fields of the detail of the shop sent as id (a favourite's row);
            // of a list its first value ("6800" of ["6800", "元/月"]), of an {id, name} its name.
            JsonElement shop = routes.getAsJsonObject("app/shop/detail").getAsJsonObject("entries").get(params.get("id"));
            for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("detail").entrySet()) {
                JsonElement v = shop == null ? null : shop.getAsJsonObject().get(f.getValue().getAsString());
                if (v != null) params.put(f.getKey(), v.isJsonArray() ? v.getAsJsonArray().get(0).getAsString()
                        : v.isJsonObject() ? text(v.getAsJsonObject(), "name") : v.getAsString());
            }
        }
        JsonArray items = items(spec.get("collection").getAsString());
        String key = spec.has("key") ? spec.get("key").getAsString() : "id";
        String op = spec.get("op").getAsString();
        // "param": the request parameter that holds the key value (default: the key's own name).
        String param = spec.has("param") ? spec.get("param").getAsString() : key;
        JsonObject d = new JsonObject();
        d.addProperty("code", 1);
        // "upsert": an update when the key parameter names an item, else an add.
        if (op.equals("upsert")) {
            String id = params.get(param);
            boolean known = false;
            for (JsonElement e : items) {
                JsonElement have = e.getAsJsonObject().get(key);
                if (id != null && !id.isEmpty() && have != null && matches(have, id)) known = true;
            }
            op = known ? "update" : "add";
        }
        if (op.equals("add")) {
            JsonObject item = spec.has("defaults") ? spec.getAsJsonObject("defaults").deepCopy() : new JsonObject();
            for (Map.Entry<String, String> p : params.entrySet()) item.addProperty(p.getKey(), p.getValue());
            if (spec.has("set")) {
                for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("set").entrySet()) item.add(f.getKey(), fillParams(f.getValue(), params));
            }
            if (!item.has(key) || item.get(key).getAsString().isEmpty()) item.addProperty(key, nextId(items, key, 1001));
            items.add(item);
            d.add(key, item.get(key));
            if (!d.has("id")) d.add("id", item.get(key));
            return ok(d);
        }
        String want = params.get(param);
        if (want == null) return error(10004, "缺少" + key);
        int changed = 0;
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonObject item = items.get(i).getAsJsonObject();
            JsonElement have = item.get(key);
            if (have == null || !matches(have, want) || !matchesAlso(spec, item, params)) continue;
            changed++;
            if (op.equals("remove")) {
                items.remove(i);
            } else {
                for (Map.Entry<String, String> p : params.entrySet()) item.addProperty(p.getKey(), p.getValue());
                if (spec.has("set")) {
                    for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("set").entrySet()) item.add(f.getKey(), fillParams(f.getValue(), params));
                }
            }
        }
        if (changed == 0) return error(10005, "没有找到");
        d.addProperty("changed", changed);
        return ok(d);
    }

    /** "also": {"field": "param"}: further item fields that must equal the sent parameters (e.g. the kind of favourite). */
    private static boolean matchesAlso(JsonObject spec, JsonObject item, Map<String, String> params) {
        if (!spec.has("also")) return true;
        for (Map.Entry<String, JsonElement> a : spec.getAsJsonObject("also").entrySet()) {
            String want = params.get(a.getValue().getAsString());
            if (want != null && (item.get(a.getKey()) == null || !matches(item.get(a.getKey()), want))) return false;
        }
        return true;
    }

    /**
     * A write's "names": {"<field>": ["<param>", <options>, "<template>"]}: the keys sent in param are looked
     * up in the options (an entry of the shop config by name, or an object of key/name pairs) and the names
     * go into the params as the field, so they are stored and "set" can use them. Keys the options don't
     * know give no name, then the template gives one if all its "$param"s were sent.
     */
    private void names(JsonObject names, Map<String, String> params) {
        JsonObject config = routes.getAsJsonObject("app/shop/config").getAsJsonObject("data").getAsJsonObject("config");
        for (Map.Entry<String, JsonElement> e : names.entrySet()) {
            JsonArray spec = e.getValue().getAsJsonArray();
            JsonElement options = spec.get(1).isJsonPrimitive() ? config.get(spec.get(1).getAsString()) : spec.get(1);
            String name = lookup(options, params.get(spec.get(0).getAsString()));
            if (name == null && spec.size() > 2) {
                name = spec.get(2).getAsString();
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$(\\w+)").matcher(name);
                while (m.find()) if (params.get(m.group(1)) == null || params.get(m.group(1)).isEmpty()) name = null;
                if (name != null) name = fillParams(new JsonPrimitive(name), params).getAsString();
            }
            if (name != null) params.put(e.getKey(), name);
        }
    }

    /**
     * The names of comma-separated keys, each a path of ids through a list of {id, name, sub} or one key of
     * key/name pairs: "2-22" gives "徐汇/漕河泾", "2-0" (the whole of 2) "徐汇". Null when a key is unknown.
     */
    private static String lookup(JsonElement options, String keys) {
        if (options == null || keys == null || keys.isEmpty()) return null;
        List<String> out = new ArrayList<>();
        for (String key : keys.split(",")) {
            // A key of key/name pairs is first looked up whole ("-1" is no path).
            if (options.isJsonObject() && options.getAsJsonObject().get(key) instanceof JsonPrimitive) {
                out.add(options.getAsJsonObject().get(key).getAsString());
                continue;
            }
            List<String> path = new ArrayList<>();
            JsonElement level = options;
            for (String id : key.split("-")) {
                if (id.equals("0") && !path.isEmpty()) break;
                JsonElement found = level != null && level.isJsonObject() ? level.getAsJsonObject().get(id) : null;
                for (int i = 0; level != null && level.isJsonArray() && i < level.getAsJsonArray().size(); i++) {
                    if (level.getAsJsonArray().get(i).getAsJsonObject().get("id").getAsString().equals(id)) found = level.getAsJsonArray().get(i);
                }
                if (found == null) return null;
                path.add(found.isJsonObject() ? found.getAsJsonObject().get("name").getAsString() : found.getAsString());
                level = found.isJsonObject() ? found.getAsJsonObject().get("sub") : null;
            }
            out.add(String.join("/", path));
        }
        return String.join(",", out);
    }

    /** The named collection, made empty when the data has none. */
    JsonArray items(String name) {
        JsonObject collections = data.getAsJsonObject("collections");
        if (!collections.has(name)) collections.add(name, new JsonArray());
        return collections.getAsJsonArray(name);
    }

    /** One more than the largest number among the items' key values, or first when there is none. */
    static String nextId(JsonArray items, String key, int first) {
        long max = first - 1;
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.isJsonPrimitive() && v.getAsString().matches("\\d{1,18}")) max = Math.max(max, Long.parseLong(v.getAsString()));
        }
        return String.valueOf(max + 1);
    }

    /** {"item": "<collection>", "key": "<item field>", "param": "<request param>", "with": {...}}: the first item whose field equals the param. */
    private JsonElement item(JsonObject route, Map<String, String> params) {
        String key = route.get("key").getAsString();
        String want = params.get(route.has("param") ? route.get("param").getAsString() : key);
        JsonArray all = data.getAsJsonObject("collections").getAsJsonArray(route.get("item").getAsString());
        if (want != null && all != null) {
            for (JsonElement e : all) {
                JsonElement have = e.getAsJsonObject().get(key);
                if (have == null || !matches(have, want)) continue;
                return ok(route.has("nested") ? nested(e.getAsJsonObject()) : with(route, e.getAsJsonObject()));
            }
        }
        return error(10005, "没有找到");
    }

    /**
     * "nested": a stored demand in the one shape its readers take (EditBuyBean, NeedEditBean): property_type,
     * business and loop as {id, name}, equipment as {key: name}, districts as [{area_id, area_name,
     * district_id, district_name}], from the keys and names it was stored with ("2-22", "徐汇/漕河泾").
     */
    private static JsonObject nested(JsonObject demand) {
        JsonObject d = demand.deepCopy();
        for (String f : new String[]{"property_type", "business", "loop"}) {
            JsonObject o = new JsonObject();
            o.addProperty("id", text(demand, f));
            o.addProperty("name", text(demand, f + "_name"));
            d.add(f, o);
        }
        JsonObject equipment = new JsonObject();
        String[] keys = text(demand, "equipment").split(","), names = text(demand, "equipmentvalues").split(",");
        for (int i = 0; i < keys.length; i++) if (!keys[i].isEmpty()) equipment.addProperty(keys[i], i < names.length ? names[i] : "");
        d.add("equipment", equipment);
        JsonArray districts = new JsonArray();
        keys = text(demand, "districts").split(",");
        names = text(demand, "districts_name").split(",");
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].isEmpty()) continue;
            String[] k = keys[i].split("-", 2), n = (i < names.length ? names[i] : "").split("/", 2);
            JsonObject o = new JsonObject();
            o.addProperty("area_id", k[0]);
            o.addProperty("area_name", n[0]);
            o.addProperty("district_id", k.length > 1 ? k[1] : "0");
            o.addProperty("district_name", n.length > 1 ? n[1] : "");
            districts.add(o);
        }
        d.add("districts", districts);
        return d;
    }

    /** The item's field as text, "" when it has none. */
    static String text(JsonObject item, String field) {
        JsonElement v = item.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A copy of the item with the route's "with": fields taken from other fields of it ("$field"), e.g. a text kept beside a list. */
    private static JsonObject with(JsonObject route, JsonObject item) {
        JsonObject found = item.deepCopy();
        if (route.has("with")) {
            for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("with").entrySet()) {
                JsonElement v = item.get(w.getValue().getAsString().substring(1));
                if (v == null) found.remove(w.getKey());
                else found.add(w.getKey(), v);
            }
        }
        return found;
    }

    /** A "set" value with "$name" (or "${name[1]}") in its strings, each replaced by the request's parameter of that name. */
    private static JsonElement fillParams(JsonElement v, Map<String, String> params) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("$")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$(?:\\{([^}]+)}|(\\w+))").matcher(v.getAsString());
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                String p = params.get(m.group(1) != null ? m.group(1) : m.group(2));
                m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(p == null ? "" : p));
            }
            m.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) {
                JsonElement y = fillParams(x, params);
                // A photo that was not sent ({"url": ""}) is left out.
                if (!y.isJsonObject() || !y.getAsJsonObject().has("url") || !text(y.getAsJsonObject(), "url").isEmpty()) a.add(y);
            }
            return a;
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) o.add(e.getKey(), fillParams(e.getValue(), params));
            return o;
        }
        return v;
    }

    /** Filters, sorts and pages the named collection as the route says. */
    JsonElement list(JsonObject route, Map<String, String> params) {
        JsonArray all = data.getAsJsonObject("collections").getAsJsonArray(route.get("list").getAsString());
        List<JsonObject> items = new ArrayList<>();
        JsonObject filters = route.has("filters") ? route.getAsJsonObject("filters") : new JsonObject();
        String keyword = route.has("keyword") ? params.get(route.getAsJsonObject("keyword").get("param").getAsString()) : null;
        for (JsonElement e : all) {
            JsonObject item = e.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
                String want = params.get(f.getKey());
                // "0", and "0-0" (the whole city: 全部 with its 不限), filter nothing; "<area>-0" is in every shop's district_keys.
                if (want == null || want.isEmpty() || want.equals("0") || want.equals("0-0")) continue;
                JsonElement have = item.get(f.getValue().getAsString());
                if (have == null || !matches(have, want)) keep = false;
            }
            // "where": fields the route's items always have, e.g. only the platform's own shops.
            if (route.has("where")) {
                for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("where").entrySet()) {
                    if (item.get(w.getKey()) == null || !matches(item.get(w.getKey()), w.getValue().getAsString())) keep = false;
                }
            }
            if (keep && route.has("ranges")) keep = inRanges(route.getAsJsonObject("ranges"), item, params);
            if (keep && keyword != null && !keyword.isEmpty()) {
                keep = false;
                for (JsonElement field : route.getAsJsonObject("keyword").getAsJsonArray("fields")) {
                    JsonElement v = item.get(field.getAsString());
                    if (v != null && v.getAsString().contains(keyword)) keep = true;
                }
            }
            if (keep) items.add(item);
        }
        if (route.has("map")) items = MapLevels.apply(route.getAsJsonObject("map"), items, params);
        // "empty": the answer when nothing matches (the app's list screens take error 999 as "no data").
        if (items.isEmpty() && route.has("empty")) return route.get("empty");
        String sortParam = route.has("sorts") ? params.get("sort") : null;
        if (route.has("near") && near(route.getAsJsonObject("near"), items, params, sortParam)) {
            sortParam = null;
        }
        if (sortParam != null && route.getAsJsonObject("sorts").has(sortParam)) {
            final String spec = route.getAsJsonObject("sorts").get(sortParam).getAsString();
            final String field = spec.replace("-", "");
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> o.get(field).getAsDouble());
            Collections.sort(items, spec.startsWith("-") ? c.reversed() : c);
        }
        int size = route.has("size") ? route.get("size").getAsInt() : 10;
        int page = parseInt(params.get(route.has("page") ? route.get("page").getAsString() : "page"), 1);
        if (route.has("rotate")) page = turn(route, items.size(), size);
        int from = Math.min(items.size(), (Math.max(page, 1) - 1) * size);
        JsonArray pageItems = new JsonArray();
        for (JsonObject o : items.subList(from, Math.min(items.size(), from + size))) {
            // "pluck": the page holds only this field of each item (e.g. a list of words).
            pageItems.add(route.has("pluck") ? o.get(route.get("pluck").getAsString()) : route.has("with") ? with(route, o) : o);
        }
        JsonElement shape = route.has("shape") ? route.get("shape").deepCopy() : new JsonPrimitive("$items");
        JsonElement d = fill(shape, pageItems, items.size(), from + size < items.size() ? 1 : 0);
        return ok(d);
    }

    private final Map<JsonObject, Integer> turns = new java.util.IdentityHashMap<>();

    /** A "rotate" list sends no page: each call hands out its next page, after the last the first again. */
    private int turn(JsonObject route, int total, int size) {
        int pages = Math.max(1, (total + size - 1) / size);
        int n = turns.merge(route, 1, Integer::sum);
        return (n - 1) % pages + 1;
    }

    private static boolean matches(JsonElement have, String want) {
        if (have.isJsonArray()) {
            for (JsonElement x : have.getAsJsonArray()) {
                for (String w : want.split(",")) if (x.getAsString().equals(w)) return true;
            }
            return false;
        }
        String h = have.getAsString();
        if (want.contains(",")) {
            for (String w : want.split(",")) if (w.equals(h)) return true;
            return false;
        }
        return h.equals(want);
    }

    /** Range params, e.g. "start_area": [">=", "area_num"]: an item is kept when its number field is within the sent bound. */
    private static boolean inRanges(JsonObject ranges, JsonObject item, Map<String, String> params) {
        for (Map.Entry<String, JsonElement> r : ranges.entrySet()) {
            String want = params.get(r.getKey());
            if (want == null || want.isEmpty()) continue;
            double bound;
            try {
                bound = Double.parseDouble(want);
            } catch (NumberFormatException e) {
                continue;
            }
            JsonArray spec = r.getValue().getAsJsonArray();
            JsonElement have = item.get(spec.get(1).getAsString());
            if (have == null) return false;
            double v = have.getAsDouble();
            if (spec.get(0).getAsString().equals(">=") ? v < bound : v > bound) return false;
        }
        return true;
    }

    /**
     * Distance from the sent lon/lat to each item's pos {lat, lon}. Applies when the route's "when" sort value
     * was sent (or always without "when"): keeps items within "radius" metres if given, writes the distance as
     * text into the "field" of copies of the items and sorts them nearest first. Returns whether it sorted.
     */
    private static boolean near(JsonObject near, List<JsonObject> items, Map<String, String> params, String sort) {
        if (near.has("when") && !near.get("when").getAsString().equals(sort)) return false;
        double lon, lat;
        try {
            lon = Double.parseDouble(params.get("lon"));
            lat = Double.parseDouble(params.get("lat"));
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
        double radius = near.has("radius") ? near.get("radius").getAsDouble() : Double.MAX_VALUE;
        String field = near.has("field") ? near.get("field").getAsString() : "distance";
        final Map<JsonObject, Double> dist = new java.util.IdentityHashMap<>();
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject pos = item.getAsJsonObject("pos");
            if (pos == null) continue;
            double d = metres(lat, lon, pos.get("lat").getAsDouble(), pos.get("lon").getAsDouble());
            if (d > radius) continue;
            JsonObject copy = item.deepCopy();
            copy.addProperty(field, d < 1000 ? Math.round(d) + "m" : String.format("%.1fkm", d / 1000));
            dist.put(copy, d);
            kept.add(copy);
        }
        Collections.sort(kept, Comparator.comparingDouble(dist::get));
        items.clear();
        items.addAll(kept);
        return true;
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A list's "shape": "$items", "$total" and "$more" (1 when pages follow) are filled in. */
    private static JsonElement fill(JsonElement shape, JsonArray items, int total, int more) {
        if (shape.isJsonPrimitive()) {
            String s = shape.getAsString();
            if (s.equals("$items")) return items;
            if (s.equals("$total")) return new JsonPrimitive(total);
            if (s.equals("$more")) return new JsonPrimitive(more);
            return shape;
        }
        if (shape.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : shape.getAsJsonObject().entrySet()) o.add(e.getKey(), fill(e.getValue(), items, total, more));
            return o;
        }
        return shape;
    }

    static JsonObject ok(JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.add("data", d == null ? new JsonObject() : d);
        return o;
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "0");
        JsonObject note = new JsonObject();
        note.addProperty("code", code);
        note.addProperty("msg", msg);
        o.add("note", note);
        return o;
    }

    private static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | IOException e) {
                into.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
