/*
 * Part of the backend stand-in (see BackendStandIn): what each logged-in user has, by its mobile. A user may
 * view a number of shops a day as its VIP level gives ("level_views" in stubs/backend-data/vip.json), plus the
 * "times" of the view-count tasks it claimed. Revealing a shop's number (app/shop/seeshop, app/shop/vipremain)
 * takes one view the first time that day; unlocking a shop's surveyed data (order/consume/) takes one view
 * for good; with none left both are refused (10015), and without a login (10001). The surveyed data shows
 * (checksee "1") to a user who unlocked the shop or paid a membership order for it; the shop detail, the
 * account (remain, msg_num, is_signed) and the view-count tasks (remain) are answered for the user asking, and
 * its view-count log (app/usercenter/times-stream) lists its own views and claimed tasks. Messages are
 * marked read per user.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Accounts {
    private static final List<String> SHAPED = Arrays.asList("app/shop/detail", "usercenter/getmemberinfo", "app/usercenter/see-shop-times",
            "usercenter/msglistapi");

    private Accounts() {
    }

    /** Answers the paths that take a view or mark a message read, and the view-count log; null for any other path. */
    static JsonElement answer(BackendStandIn b, String method, String path, Map<String, String> params, JsonObject user) {
        boolean consume = path.startsWith("order/consume/");
        boolean read = method.equals("POST") && path.equals("usercenter/msglistapi");
        boolean log = path.equals("app/usercenter/times-stream");
        if (!consume && !read && !log && !path.equals("app/shop/seeshop") && !path.equals("app/shop/vipremain")) return null;
        if (user == null) return BackendStandIn.error(10001, "请先登录");
        if (log) return log(b, user);
        JsonObject ledger = ledger(b, user);
        JsonObject d = new JsonObject();
        d.addProperty("code", 1);
        if (read) {
            add(ledger.getAsJsonArray("read"), params.get("send_id"));
            return BackendStandIn.ok(d);
        }
        String shop = consume ? path.substring("order/consume/".length()) : params.get("shop_id");
        if (consume) {
            if (!b.routes.getAsJsonObject("app/shop/detail").getAsJsonObject("entries").has(shop)) return BackendStandIn.error(404, "商铺不存在或已下架");
            boolean had = unlocked(b, user, shop);
            if (!had && !take(b, user, "data:" + shop)) return over();
            add(ledger.getAsJsonArray("unlocked"), shop);
            d.addProperty("fee", had ? "0" : "1");
            return BackendStandIn.ok(d);
        }
        JsonObject route = b.routes.getAsJsonObject("app/shop/seeshop");
        JsonElement tel = route.getAsJsonObject("entries").get(shop);
        if (tel == null) return route.get("missing");
        boolean taken = ledger.getAsJsonArray("taken").contains(new JsonPrimitive("tel:" + shop));
        if (!take(b, user, "tel:" + shop)) return over();
        if (path.equals("app/shop/seeshop")) {
            d = tel.getAsJsonObject().deepCopy();
            // CallCollectDetailActivity and MapShopsActivity read the number as vir_tel.
            d.add("vir_tel", d.get("tel"));
            d.addProperty("num", remain(b, user));
            d.addProperty("consume", taken ? "0" : "1");
        } else {
            d.addProperty("remain", remain(b, user));
        }
        d.addProperty("total", quota(b, user));
        return BackendStandIn.ok(d);
    }

    /** The answer of a path that shows what the user has (shop detail, account, view-count tasks, messages), made the user's own. */
    static JsonElement shape(BackendStandIn b, String method, String path, JsonObject user, JsonElement answer) {
        if (!SHAPED.contains(path) || !answer.isJsonObject() || !answer.getAsJsonObject().has("data")
                || !answer.getAsJsonObject().get("data").isJsonObject()) return answer;
        JsonObject o = answer.getAsJsonObject().deepCopy();
        JsonObject d = o.getAsJsonObject("data");
        switch (path) {
            case "app/shop/detail":
                if (!d.has("id")) return answer;
                int left = user == null ? 0 : remain(b, user);
                String see = user == null ? "0" : unlocked(b, user, d.get("id").getAsString()) ? "1" : left > 0 ? "2" : level(user) > 0 ? "3" : "0";
                d.addProperty("checksee", see);
                d.addProperty("see_leave", String.valueOf(left));
                if (user != null && user.has("vip_info")) d.add("vip_info", user.get("vip_info"));
                return o;
            case "usercenter/getmemberinfo":
                if (user == null) return answer;
                d.addProperty("remain", remain(b, user));
                d.addProperty("msg_num", String.valueOf(unread(b, user)));
                d.addProperty("is_signed", signed(b, user) ? 1 : 0);
                return o;
            case "app/usercenter/see-shop-times":
                if (user == null) return answer;
                d.addProperty("remain", String.valueOf(remain(b, user)));
                return o;
            case "usercenter/msglistapi":
                if (user == null || !method.equals("GET") || !d.has("user_msg")) return answer;
                JsonArray read = ledger(b, user).getAsJsonArray("read");
                for (JsonElement m : d.getAsJsonArray("user_msg")) {
                    if (read.contains(m.getAsJsonObject().get("send_id"))) m.getAsJsonObject().addProperty("state", 0);
                }
                return o;
            default:
                return answer;
        }
    }

    /** The user's ledger: views taken today ("tel:" or "data:" and the shop), shops unlocked, messages read. */
    private static JsonObject ledger(BackendStandIn b, JsonObject user) {
        if (!b.data.has("accounts")) b.data.add("accounts", new JsonObject());
        JsonObject all = b.data.getAsJsonObject("accounts");
        String mobile = user.get("mobile").getAsString();
        String today = LocalDate.now().toString();
        JsonObject l = all.getAsJsonObject(mobile);
        if (l == null) {
            l = new JsonObject();
            l.add("unlocked", new JsonArray());
            l.add("read", new JsonArray());
            all.add(mobile, l);
        }
        if (!l.has("day") || !l.get("day").getAsString().equals(today)) {
            l.addProperty("day", today);
            l.add("taken", new JsonArray());
        }
        return l;
    }

    private static int level(JsonObject user) {
        return user.has("level") ? user.get("level").getAsInt() : 0;
    }

    /** Views a day: the level's, and the times of the view-count tasks the user claimed. */
    private static int quota(BackendStandIn b, JsonObject user) {
        int n = b.data.getAsJsonArray("level_views").get(level(user)).getAsInt();
        for (JsonObject task : claimed(b, user)) n += task.get("times").getAsInt();
        return n;
    }

    /** The view-count tasks the user claimed that give views ("times"). */
    private static List<JsonObject> claimed(BackendStandIn b, JsonObject user) {
        List<JsonObject> tasks = new ArrayList<>();
        if (!user.has("done")) return tasks;
        for (JsonElement group : b.routes.getAsJsonObject("app/usercenter/see-shop-times").getAsJsonObject("data").getAsJsonArray("list")) {
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("events")) {
                JsonObject task = e.getAsJsonObject();
                if (task.has("times") && user.getAsJsonArray("done").contains(task.get("action"))) tasks.add(task);
            }
        }
        return tasks;
    }

    /** Today's view-count log of the user (ViewShopCountDetailActivity): its level's views, its claimed tasks, each view it took. */
    private static JsonElement log(BackendStandIn b, JsonObject user) {
        JsonObject ledger = ledger(b, user);
        String day = ledger.get("day").getAsString();
        JsonArray list = new JsonArray();
        list.add(entry("每日登录赠送", day, b.data.getAsJsonArray("level_views").get(level(user)).getAsInt()));
        for (JsonObject task : claimed(b, user)) list.add(entry(task.get("title").getAsString(), day, task.get("times").getAsInt()));
        JsonObject shops = b.routes.getAsJsonObject("app/shop/detail").getAsJsonObject("entries");
        for (JsonElement key : ledger.getAsJsonArray("taken")) {
            String shop = key.getAsString().replaceFirst("^\\w+:", "");
            list.add(entry("查看铺源 " + (shops.has(shop) ? shops.getAsJsonObject(shop).get("title").getAsString() : shop), day, -1));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("has_more", 0);
        d.addProperty("total", list.size());
        return BackendStandIn.ok(d);
    }

    private static JsonObject entry(String title, String time, int times) {
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("time", time);
        e.addProperty("times", times);
        return e;
    }

    private static int remain(BackendStandIn b, JsonObject user) {
        return Math.max(0, quota(b, user) - ledger(b, user).getAsJsonArray("taken").size());
    }

    /** Takes one of today's views for the key, unless it was taken today already; false when none is left. */
    private static boolean take(BackendStandIn b, JsonObject user, String key) {
        JsonArray taken = ledger(b, user).getAsJsonArray("taken");
        if (taken.contains(new JsonPrimitive(key))) return true;
        if (remain(b, user) <= 0) return false;
        taken.add(key);
        return true;
    }

    /** Whether the user unlocked the shop's surveyed data, by a deduction or a paid membership order for it. */
    private static boolean unlocked(BackendStandIn b, JsonObject user, String shop) {
        if (ledger(b, user).getAsJsonArray("unlocked").contains(new JsonPrimitive(shop))) return true;
        for (JsonElement e : b.items("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("owner").equals(user.get("mobile")) && new JsonPrimitive(shop).equals(order.get("shop_id"))
                    && order.get("status").getAsString().equals("1")) return true;
        }
        return false;
    }

    /** Whether the user paid a 找铺会员 order (order/zhaopu, of a contract): a signed customer. */
    private static boolean signed(BackendStandIn b, JsonObject user) {
        for (JsonElement e : b.items("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("owner").equals(user.get("mobile")) && order.has("contract_id") && order.get("status").getAsString().equals("1")) return true;
        }
        return false;
    }

    /** The messages still unread by the user. */
    private static int unread(BackendStandIn b, JsonObject user) {
        JsonArray read = ledger(b, user).getAsJsonArray("read");
        int n = 0;
        for (JsonElement e : b.items("user_msgs")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("state").getAsInt() == 1 && !read.contains(m.get("send_id"))) n++;
        }
        return n;
    }

    private static void add(JsonArray set, String value) {
        if (value != null && !set.contains(new JsonPrimitive(value))) set.add(value);
    }

    private static JsonElement over() {
        return BackendStandIn.error(10015, "今日查看次数已用完");
    }
}
