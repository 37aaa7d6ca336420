/*
 * Part of the backend stand-in (see BackendStandIn): the orders users create (a VIP level, the 找铺会员
 * service of a contract, a shop's surveyed data) and what paying them changes. The payment stand-ins never
 * pay, so an order stays unpaid until a test's own call marks it paid (BackendStandIn.markPaid). A paid
 * order adds a spending record; a paid VIP order raises its user's level for a year, which the account
 * (usercenter/getmemberinfo), the subscriptions and the VIP level screen read. The VIP plans and levels are
 * in stubs/backend-data/vip.json ("vip_plans", "vip_levels").
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Orders {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final List<String> PATHS = Arrays.asList("order/newvip", "order/huiyuan", "demand/zhaopu", "order/zhaopu",
            "pay/weixin", "pay/ali-pay", "usercenter/viplevel");

    private Orders() {
    }

    /** Answers the order, payment and VIP level paths, or null for any other path. */
    static JsonElement answer(BackendStandIn b, String path, Map<String, String> params, JsonObject user) {
        if (!PATHS.contains(path)) return null;
        if (user == null) return BackendStandIn.error(10001, "请先登录");
        String mobile = user.get("mobile").getAsString();
        switch (path) {
            case "order/newvip":
                return newVip(b, user, params.get("vip_id"), params.get("bkid"));
            case "order/huiyuan":
                return membership(b, mobile, params.get("goods_id"), params.get("goods_type"));
            case "demand/zhaopu":
                return contract(b, mobile, params);
            case "order/zhaopu":
                return serviceOrder(b, mobile, params.get("contract_id"));
            case "usercenter/viplevel":
                return level(b, user);
            default:
                return payment(b, mobile, path, params.get("order_id"));
        }
    }

    /**
     * A VIP order. VipPopActivity sends its plan code as vip_id; VipLevelActivity sends the price as vip_id
     * and the level as bkid, so a level in bkid names the plan when vip_id is no plan code. An upgrade costs
     * the difference the level screen shows: the plan's price less the user's own level's.
     */
    private static JsonElement newVip(BackendStandIn b, JsonObject user, String vipId, String bkid) {
        JsonObject plans = b.data.getAsJsonObject("vip_plans");
        JsonObject plan = vipId != null && plans.has(vipId) ? plans.getAsJsonObject(vipId) : null;
        for (Map.Entry<String, JsonElement> e : plans.entrySet()) {
            if (plan == null && e.getValue().getAsJsonObject().get("level").getAsString().equals(bkid)) plan = e.getValue().getAsJsonObject();
        }
        if (plan == null) return BackendStandIn.error(10004, "会员类型不存在");
        int own = user.has("level") ? user.get("level").getAsInt() : 0, price = plan.get("price").getAsInt();
        if (plan.get("level").getAsInt() > own) price -= b.data.getAsJsonArray("vip_levels").get(own).getAsJsonObject().get("money").getAsInt();
        JsonObject order = create(b, user.get("mobile").getAsString(), plan.get("product_name").getAsString(), price / 100.0);
        order.add("level", plan.get("level"));
        order.add("see_num", plan.get("see_num"));
        return created(order);
    }

    /** A membership bought on a shop's surveyed data (VipPopup): goods_type is the level chosen there. */
    private static JsonElement membership(BackendStandIn b, String mobile, String shopId, String level) {
        JsonObject plans = b.data.getAsJsonObject("huiyuan_plans");
        if (level == null || !plans.has(level)) return BackendStandIn.error(10004, "会员类型不存在");
        JsonObject plan = plans.getAsJsonObject(level);
        JsonObject order = create(b, mobile, plan.get("product_name").getAsString(), plan.get("price").getAsInt() / 100.0);
        order.addProperty("shop_id", shopId);
        return created(order);
    }

    /** The 找铺会员 contract of the form (VipActivity, VipInfoActivity): type 1 is three months, 2 a year. */
    private static JsonElement contract(BackendStandIn b, String mobile, Map<String, String> params) {
        double price = yuan(params.get("price"));
        if (price <= 0) return BackendStandIn.error(10004, "请选择服务");
        JsonArray contracts = collection(b, "contracts");
        JsonObject c = new JsonObject();
        c.addProperty("contract_id", "C" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", contracts.size() + 1));
        c.addProperty("customer_id", String.valueOf(500 + contracts.size() + 1));
        c.addProperty("owner", mobile);
        c.addProperty("telphone", mobile);
        c.addProperty("service_cost", params.get("price"));
        c.addProperty("service_startdate", "");
        c.addProperty("service_enddate", "");
        String area = params.get("area_code");
        c.addProperty("shop_area", area == null || area.isEmpty() ? "0" : area);
        c.addProperty("months", "2".equals(params.get("type")) ? "一年" : "三个月");
        c.addProperty("buyer", params.get("name") == null ? "" : params.get("name"));
        contracts.add(c);
        return BackendStandIn.ok(c);
    }

    private static JsonElement serviceOrder(BackendStandIn b, String mobile, String contractId) {
        for (JsonElement e : collection(b, "contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("contract_id").getAsString().equals(contractId) || !c.get("owner").getAsString().equals(mobile)) continue;
            JsonObject order = create(b, mobile, "找铺会员 " + c.get("months").getAsString(), yuan(c.get("service_cost").getAsString()));
            order.add("buyer", c.get("buyer"));
            order.add("contract_id", c.get("contract_id"));
            return created(order);
        }
        return BackendStandIn.error(10005, "合同不存在");
    }

    /** The payment fields of the user's unpaid order for WeChat or Alipay (which never pay here). */
    private static JsonElement payment(BackendStandIn b, String mobile, String path, String orderId) {
        JsonObject order = find(b, orderId);
        if (order == null || !order.get("owner").getAsString().equals(mobile)) return BackendStandIn.error(404, "订单不存在");
        if (order.get("status").getAsString().equals("1")) return BackendStandIn.error(10006, "订单已支付");
        JsonObject d = new JsonObject();
        String fen = String.valueOf(Math.round(Double.parseDouble(order.get("total_fee").getAsString()) * 100));
        if (path.equals("pay/ali-pay")) {
            d.addProperty("result", "app_id=stand-in&out_trade_no=" + orderId + "&total_amount=" + order.get("total_fee").getAsString());
            return BackendStandIn.ok(d);
        }
        d.addProperty("appid", "wx-app-stand-in");
        d.addProperty("partnerid", "1900000001");
        d.addProperty("prepayid", "wx-prepay-" + orderId + "-" + fen);
        d.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        d.addProperty("timestamp", System.currentTimeMillis() / 1000);
        d.addProperty("package", "Sign=WXPay");
        d.addProperty("sign", "SIGN-STAND-IN");
        return BackendStandIn.ok(d);
    }

    /** The user's VIP level, its renewal price and the levels above and below it, from "vip_levels". */
    private static JsonElement level(BackendStandIn b, JsonObject user) {
        JsonArray levels = b.data.getAsJsonArray("vip_levels");
        int mine = user.has("level") ? user.get("level").getAsInt() : 0;
        JsonObject own = levels.get(mine).getAsJsonObject();
        JsonObject u = new JsonObject();
        u.addProperty("level", mine);
        u.add("level_name", own.get("level_name"));
        u.addProperty("xufei", mine > 0 ? 1 : 0);
        u.add("money", own.get("money"));
        String expire = user.has("vip_info") ? user.getAsJsonObject("vip_info").get("vipdate").getAsString() : "";
        u.addProperty("vipdate", expire.isEmpty() ? "0" : String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(expire))));
        u.addProperty("desc", mine > 0 ? expire + "到期,续费可延长一年会员" : own.get("desc").getAsString());
        JsonArray up = new JsonArray(), under = new JsonArray();
        for (int i = 0; i < levels.size(); i++) {
            if (i == mine) continue;
            JsonObject l = levels.get(i).getAsJsonObject().deepCopy();
            l.addProperty("level", i);
            // current: what an upgrade costs, the level's price less the own level's; a lower level shows its price.
            l.addProperty("current", l.get("money").getAsInt() - (i > mine ? own.get("money").getAsInt() : 0));
            (i > mine ? up : under).add(l);
        }
        u.add("uplist", up);
        u.add("underlist", under);
        JsonObject d = new JsonObject();
        d.add("user", u);
        return BackendStandIn.ok(d);
    }

    /**
     * Marks the order paid as the payment service would report it, adds the spending record and, for a VIP
     * order, gives its user the level for a year from today. Returns false for an unknown or paid order.
     */
    static boolean markPaid(BackendStandIn b, Iterable<JsonObject> users, String orderId, String payType) {
        JsonObject order = find(b, orderId);
        if (order == null || order.get("status").getAsString().equals("1")) return false;
        String now = LocalDateTime.now().format(MINUTE);
        order.addProperty("status", "1");
        order.addProperty("tab", "10");
        order.addProperty("pay_type", payType);
        order.addProperty("pay_time", now);
        JsonObject record = new JsonObject();
        record.add("owner", order.get("owner"));
        record.addProperty("created_at", now.substring(0, 10));
        record.add("ctitle", order.get("product_name"));
        record.add("money", order.get("total_fee"));
        record.addProperty("consume_type", payType.replaceFirst("支付$", ""));
        prepend(b, "consumes", record);
        if (!order.has("level")) return true;
        String expire = LocalDate.now().plusYears(1).toString();
        order.addProperty("service_expire", expire);
        JsonObject member = new JsonObject();
        member.add("level", order.get("level"));
        member.addProperty("vipdate", expire);
        member.add("vip_gold", new JsonObject());
        b.data.getAsJsonObject("members").add(order.get("owner").getAsString(), member);
        for (JsonObject user : users) {
            if (user.get("mobile").getAsString().equals(order.get("owner").getAsString())) join(b, user);
        }
        return true;
    }

    /** Gives a user (at login, or when a payment is marked) the VIP level its mobile holds. */
    static void join(BackendStandIn b, JsonObject user) {
        JsonObject member = b.data.getAsJsonObject("members").getAsJsonObject(user.get("mobile").getAsString());
        if (member == null) return;
        user.add("level", member.get("level"));
        user.add("vip_info", member.deepCopy());
    }

    /** A new unpaid order of the user, newest first in "orders". */
    private static JsonObject create(BackendStandIn b, String mobile, String product, double yuan) {
        JsonObject o = new JsonObject();
        String id = "VIP" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", collection(b, "orders").size() + 1);
        String fee = String.format("%.2f", yuan);
        o.addProperty("order_id", id);
        o.addProperty("order_num", id);
        o.addProperty("owner", mobile);
        o.addProperty("product_name", product);
        o.addProperty("total_fee", fee);
        String fen = String.valueOf(Math.round(yuan * 100));
        o.addProperty("org_total_fee", fen);
        o.addProperty("price", fen);
        o.addProperty("money", fee);
        o.addProperty("status", "0");
        o.addProperty("tab", "1");
        o.addProperty("created_at", LocalDateTime.now().format(MINUTE));
        for (String empty : new String[]{"pay_type", "pay_time", "service_expire", "see_num", "shop_id", "address", "buyer"}) o.addProperty(empty, "");
        prepend(b, "orders", o);
        return o;
    }

    /** Puts the item first in the named collection, where lists show the newest first. */
    private static void prepend(BackendStandIn b, String name, JsonObject item) {
        JsonArray newest = new JsonArray();
        newest.add(item);
        newest.addAll(collection(b, name));
        b.data.getAsJsonObject("collections").add(name, newest);
    }

    private static JsonElement created(JsonObject order) {
        JsonObject d = order.deepCopy();
        d.addProperty("code", 1);
        return BackendStandIn.ok(d);
    }

    private static JsonObject find(BackendStandIn b, String orderId) {
        for (JsonElement e : collection(b, "orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray collection(BackendStandIn b, String name) {
        return b.items(name);
    }

    private static double yuan(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
