/*
 * Part of the backend stand-in (see BackendStandIn): the saved searches ("subscriptions") of the shop list.
 * A subscription keeps the filter keys it was saved with (shop_condition) and their labels, made from the
 * city config; it belongs to the mobile of the user who saved it. A user who is not a VIP (level 0) may keep
 * one subscription: a second one is refused with code 10016. The new shops of a subscription are the shops
 * that its conditions find in the shop list.
 */
package stub.backend;

import static stub.backend.BackendStandIn.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the subscription routes from answer, which returns null for other paths and keeps each
 * subscription as a JSON object in the "subscriptions" collection of the BackendStandIn, found by
 * id and owner mobile. A check, or a save without subscribe_id, first goes through mayAdd. A save
 * then builds an item with the next id from 2001: setCondition keeps the non-empty parameters that
 * are not excluded and derives the districts, area and money labels from the shop config, and
 * labels copies those three labels into the reply. A user-recommend path with an id copies the
 * shop search route, adds a page parameter and a has_more/list shape, and runs it through list
 * with the stored conditions, filling start_money and end_money from the rent keys when they are
 * missing. A save with an id changes the push type if one is sent, otherwise the is_customer flag
 * if sent, otherwise the conditions.
 */
final class Subscriptions {
    private static final String COLLECTION = "subscriptions";
    private static final List<String> NOT_CONDITIONS = Arrays.asList("subscribe_id", "total", "id", "page", "push_type", "is_customer", "keyword", "lat", "lon", "sort");

    private Subscriptions() {
    }

    /** Answers the subscription paths, or null for any other path. */
    static JsonElement answer(BackendStandIn b, String path, Map<String, String> params, JsonObject user) {
        // Without an id it is the user's own recommendations (RecomShopsActivity): the route in backend-data/account.json.
        if (path.equals("app/usercenter/user-recommend/")) return null;
        boolean recommend = path.startsWith("app/usercenter/user-recommend/");
        if (!recommend && !path.equals("app/usercenter/subscribesave") && !path.equals("app/usercenter/sub-add-check")
                && !path.equals("app/usercenter/sub-info")) {
            return null;
        }
        if (user == null) return BackendStandIn.error(10001, "请先登录");
        String mobile = user.get("mobile").getAsString();
        JsonObject ok = new JsonObject();
        ok.addProperty("code", 1);
        if (path.equals("app/usercenter/sub-add-check")) {
            return mayAdd(user, mobile, b) ? BackendStandIn.ok(ok) : vipNeeded();
        }
        String id = recommend ? path.substring("app/usercenter/user-recommend/".length()) : params.get("subscribe_id");
        if (id == null || id.isEmpty()) {
            if (!path.equals("app/usercenter/subscribesave")) return BackendStandIn.error(10004, "缺少subscribe_id");
            if (!mayAdd(user, mobile, b)) return vipNeeded();
            JsonObject item = new JsonObject();
            item.addProperty("id", BackendStandIn.nextId(items(b), "id", 2001));
            item.addProperty("owner", mobile);
            item.addProperty("push_type", "1");
            item.addProperty("push_title", "每天推送");
            item.addProperty("inc_shopcount", 0);
            setCondition(b, item, params);
            items(b).add(item);
            ok.add("list", labels(item));
            ok.add("id", item.get("id"));
            return BackendStandIn.ok(ok);
        }
        JsonObject item = find(b, id, mobile);
        if (item == null) return BackendStandIn.error(10005, "没有找到");
        if (recommend) {
            JsonObject route = b.routes.getAsJsonObject("app/shop/search/").deepCopy();
            route.addProperty("page", "page");
            JsonObject shape = new JsonObject();
            shape.addProperty("has_more", "$more");
            shape.addProperty("list", "$items");
            route.add("shape", shape);
            Map<String, String> search = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : item.getAsJsonObject("shop_condition").entrySet()) {
                search.put(e.getKey(), e.getValue().getAsString());
            }
            if (search.containsKey("start_rent") && !search.containsKey("start_money")) search.put("start_money", search.get("start_rent"));
            if (search.containsKey("end_rent") && !search.containsKey("end_money")) search.put("end_money", search.get("end_rent"));
            if (params.containsKey("page")) search.put("page", params.get("page"));
            return b.list(route, search);
        }
        if (path.equals("app/usercenter/sub-info")) {
            ok.add("list", item);
            return BackendStandIn.ok(ok);
        }
        if (params.containsKey("push_type")) {
            String type = params.get("push_type");
            JsonObject types = config(b).getAsJsonObject("push_type");
            item.addProperty("push_type", type);
            if (types.has(type)) item.add("push_title", types.get(type));
        } else if (params.containsKey("is_customer")) {
            item.addProperty("is_customer", params.get("is_customer"));
        } else {
            setCondition(b, item, params);
        }
        ok.add("list", labels(item));
        return BackendStandIn.ok(ok);
    }

    private static JsonElement vipNeeded() {
        return BackendStandIn.error(10016, "非VIP会员只能保存一条订阅");
    }

    private static boolean mayAdd(JsonObject user, String mobile, BackendStandIn b) {
        boolean vip = user.has("level") && !user.get("level").getAsString().equals("0");
        if (vip) return true;
        for (JsonElement e : items(b)) {
            if (mobile.equals(e.getAsJsonObject().get("owner").getAsString())) return false;
        }
        return true;
    }

    private static JsonArray items(BackendStandIn b) {
        return b.items(COLLECTION);
    }

    private static JsonObject find(BackendStandIn b, String id, String mobile) {
        for (JsonElement e : items(b)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id) && o.get("owner").getAsString().equals(mobile)) return o;
        }
        return null;
    }

    private static JsonObject config(BackendStandIn b) {
        return b.routes.getAsJsonObject("app/shop/config").getAsJsonObject("data").getAsJsonObject("config");
    }

    /** Keeps the sent filter keys as the subscription's conditions and writes their labels. */
    private static void setCondition(BackendStandIn b, JsonObject item, Map<String, String> params) {
        JsonObject condition = new JsonObject();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (!NOT_CONDITIONS.contains(p.getKey()) && p.getValue() != null && !p.getValue().isEmpty()) {
                condition.addProperty(p.getKey(), p.getValue());
            }
        }
        item.add("shop_condition", condition);
        JsonObject config = config(b);
        item.addProperty("districts", districts(config, text(condition, "districts")));
        item.addProperty("shop_area", label(config.getAsJsonObject("shop_area"), text(condition, "shop_area"),
                text(condition, "start_area"), text(condition, "end_area"), "㎡"));
        String start = text(condition, "start_money").isEmpty() ? text(condition, "start_rent") : text(condition, "start_money");
        String end = text(condition, "end_money").isEmpty() ? text(condition, "end_rent") : text(condition, "end_money");
        item.addProperty("money", label(config.getAsJsonObject("money"), text(condition, "money"), start, end, "元"));
        item.addProperty("updated_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    private static String label(JsonObject names, String key, String start, String end, String unit) {
        if (!key.isEmpty() && names.has(key)) return names.get(key).getAsString();
        if (!start.isEmpty() || !end.isEmpty()) return start + "-" + end + unit;
        return "";
    }

    /** "1-11,1-0" gives "浦东-陆家嘴,浦东". */
    private static String districts(JsonObject config, String keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys.split(",")) {
            String[] parts = key.split("-");
            for (JsonElement c : config.getAsJsonArray("city")) {
                JsonObject city = c.getAsJsonObject();
                if (!city.get("id").getAsString().equals(parts[0])) continue;
                String name = city.get("name").getAsString();
                if (parts.length > 1 && !parts[1].equals("0")) {
                    for (JsonElement s : city.getAsJsonArray("sub")) {
                        if (s.getAsJsonObject().get("id").getAsString().equals(parts[1])) name += "-" + s.getAsJsonObject().get("name").getAsString();
                    }
                }
                out.append(out.length() == 0 ? "" : ",").append(name);
            }
        }
        return out.toString();
    }

    private static JsonObject labels(JsonObject item) {
        JsonObject l = new JsonObject();
        for (String k : new String[]{"districts", "shop_area", "money"}) l.add(k, item.get(k));
        return l;
    }
}
