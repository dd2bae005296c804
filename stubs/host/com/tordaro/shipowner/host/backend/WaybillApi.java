package com.tordaro.shipowner.host.backend;

import static com.tordaro.shipowner.host.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Waybills (backend stand-in, host side): the lists by state with their counts, a waybill's detail, cancel, the
 * company's changes confirmed, load and unload check-in, fuel receipt and attachments, the log timeline and the track
 * points (their pictures are uploaded to IdentityApi first). Works on {@code store.list("waybills")}: records with the app's
 * Order/OrderDetail field names, made when an order is taken (GoodsApi) or given by the start file's "waybills"
 * section. Each step the app signs moves orderState on and appends to the record's "logs" (the app's log types:
 * 1 published, 2 taken, 3 confirmed, 4 loaded, 5 unloaded, 6 company signed, 7 company paid, 8 completed); the
 * company's own steps after unloading come from the record's "merchantActs" ("sign", "settle").
 * <p>
 * orderState (as WayBillDetailAct shows it): 1 to load, 2 in transit, 3 unloaded, 4 signed, 5 completed,
 * 6 cancelled by one side (driverCancelState / merCancelState), 7 cancelled, 8 waiting for the company's settlement.
 */
final class WaybillApi {

    private WaybillApi() {
    }

    static void install(Backend b) {
        b.route("/order/getList", WaybillApi::list);
        b.route("/order/getCurrentAmount", WaybillApi::amounts);
        b.route("/order/findAllRunningSimpleWaybillInfo", WaybillApi::running);
        b.route("/order/getDetail", WaybillApi::detail);
        b.route("/order/cancel", WaybillApi::cancel);
        b.route("/order/changeFreigtOrPrice", c -> confirmChange(c, false));
        b.route("/order/confirmChangeDistributePrice", c -> confirmChange(c, true));
        b.route("/order/changeDistributePrice", WaybillApi::changeDistributePrice);
        b.route("/order/signInLoading", c -> sign(c, "1", "2", "4", "装货签到"));
        b.route("/order/signInUnloading", c -> sign(c, "2", "3", "5", "卸货签到"));
        b.route("/order/uploadOilTicket", WaybillApi::oilTicket);
        b.route("/order/updateOrderFile", WaybillApi::orderFiles);
        b.route("/order/getLogs", WaybillApi::logs);
        b.route("/order/getLocations", WaybillApi::locations);
        b.route("/ordercontract/waybillCotractk", WaybillApi::contract);
        b.route("/ordercontract/file", WaybillApi::contractFile);
    }

    /** Defaults of the fields the waybill screens read without a null check (as the platform always sends them). */
    private static final String[][] DEFAULTS = {
            {"orderState", "1"}, {"distributeDriverId", "0"}, {"distributeDriverCancelState", "0"},
            {"driverCancelState", "0"}, {"merCancelState", "0"}, {"isChangeUnload", "0"},
            {"otherDistributeIsChange", "0"}, {"sourceModel", "1"}, {"oilCost", "0"}, {"isTon", "0"},
            {"isMonthly", "0"}, {"toleranceDays", "0"}, {"startCity", ""}, {"endCity", ""}, {"sourceType", ""},
            {"freight", "0"}, {"price", "0"}, {"amount", "0"}, {"unit", "1"}, {"distributeFreight", "0"},
            {"distributePrice", "0"}, {"driverHasComment", "0"}, {"hasServer", "0"}, {"remark", ""},
            {"driverPreparePayReceive", "0"}, {"trueLoad", ""}, {"trueUnLoad", ""}, {"lossAmount", "0"},
            {"certFlag", "0"}, {"shipNameFlag", "0"}, {"orderType", "0"}, {"viewType", "0"}, {"statusFlag", "0"},
            {"refundFlag", "0"}, {"shipType", ""}, {"loadingDate", ""}};

    // ---- the records

    /** The session account's waybills, defaults filled in. */
    private static List<JsonObject> mine(Call c) {
        return of(c.store, c.login());
    }

    /** The account's waybills, defaults filled in. */
    static List<JsonObject> of(Store store, Store.Account a) {
        List<JsonObject> all = store.list("waybills");
        List<JsonObject> res = new ArrayList<>();
        synchronized (all) {
            for (JsonObject w : all) {
                if (a.phone.equals(str(w, "phone")) || a.userId.equals(str(w, "userId"))) {
                    res.add(normalized(w));
                }
            }
        }
        return res;
    }

    private static JsonObject normalized(JsonObject w) {
        for (String[] d : DEFAULTS) {
            if (!w.has(d[0]) || w.get(d[0]).isJsonNull()) {
                w.addProperty(d[0], d[1]);
            }
        }
        if ("".equals(str(w, "distributeDriverId"))) {
            w.addProperty("distributeDriverId", "0");   // not distributed
        }
        if (!w.has("code")) {
            w.addProperty("code", str(w, "orderNo"));
        }
        if (!w.has("collectedFreightOrAgencyFee")) {
            w.addProperty("collectedFreightOrAgencyFee", str(w, "freight"));
        }
        if (!w.has("collectedFreight")) {
            w.addProperty("collectedFreight", str(w, "collectedFreightOrAgencyFee"));
        }
        if (!w.has("logs")) {
            JsonArray logs = new JsonArray();
            logs.add(log(w, "1", "企业发布货源"));
            logs.add(log(w, "2", "船东接单"));
            logs.add(log(w, "3", "企业确认船东接单"));
            w.add("logs", logs);
        }
        return w;
    }

    /** The session's waybill named by the call's orderId, or null (answered "fail"). */
    private static JsonObject waybill(Call c) {
        String id = c.param("orderId");
        for (JsonObject w : mine(c)) {
            if (id.equals(str(w, "orderId"))) {
                return w;
            }
        }
        c.fail("fail", "运单不存在");
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static JsonObject log(JsonObject w, String type, String des) {
        JsonObject l = new JsonObject();
        l.addProperty("type", type);
        l.addProperty("des", des);
        l.addProperty("createTime", now());
        l.addProperty("merchantName", str(w, "merchant"));
        l.addProperty("loadAddress", str(w, "loadAddress"));
        l.addProperty("unloadAddress", str(w, "unloadAddress"));
        return l;
    }

    private static void addLog(JsonObject w, JsonObject l) {
        w.getAsJsonArray("logs").add(l);
    }

    // ---- lists and counts

    /** The company's turn: unloaded (3), signed (4), waiting for settlement (8), or the ship's cancel asked (6). */
    private static boolean companyTurn(JsonObject w) {
        String s = str(w, "orderState");
        return "3".equals(s) || "4".equals(s) || "8".equals(s)
                || "6".equals(s) && "1".equals(str(w, "driverCancelState")) && !"1".equals(str(w, "merCancelState"));
    }

    /**
     * ORDER_LIST. flag 1 = to load (orderState 1), 2 = in transit (2), 3 = done by the ship and not yet settled
     * (3, 4, 8; isMonthly narrows), 4 = history (completed 5, cancelled 7, cancelled by the company 6).
     * subState "1"/"2" (captains and agents) narrows to that orderState. The "waiting for the company" tab sends
     * flag 1 with both subState and shipName keys, either maybe empty: its waybills are those of the company's turn,
     * subState naming the state they came from (1 to load, 2 in transit). shipName filters by the ship's name.
     * The 待装货 tab sends subState only for captains and agents, always "1", and shipName only when searching; so
     * a captain's or agent's subState "1" with a ship name is taken as that tab (the company tab with 待装货
     * picked sends the same).
     */
    private static void list(Call c) {
        String flag = c.param("flag");
        String sub = c.param("subState");
        String role = c.login().get("roleNum");
        boolean willLoadSearch = ("2".equals(role) || "3".equals(role)) && "1".equals(sub) && !c.param("shipName").isEmpty();
        boolean companyTab = "1".equals(flag) && c.params.containsKey("subState") && c.params.containsKey("shipName") && !willLoadSearch;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject w : mine(c)) {
            String s = str(w, "orderState");
            boolean in;
            if (companyTab) {
                in = companyTurn(w) && (sub.isEmpty() || sub.equals(str(w, "fromState")));
            } else if (!sub.isEmpty()) {
                in = sub.equals(s);
            } else if ("1".equals(flag)) {
                in = "1".equals(s);
            } else if ("2".equals(flag)) {
                in = "2".equals(s);
            } else if ("3".equals(flag)) {
                in = Arrays.asList("3", "4", "8").contains(s)
                        && (c.param("isMonthly").isEmpty() || c.param("isMonthly").equals(str(w, "isMonthly")));
            } else if ("4".equals(flag)) {
                in = "5".equals(s) || "7".equals(s) || "6".equals(s) && !companyTurn(w);
            } else {
                in = false;
            }
            if (in && !c.param("shipName").isEmpty()) {
                in = str(w, "shipName").contains(c.param("shipName"));
            }
            if (in) {
                hits.add(0, w);   // newest first
            }
        }
        JsonObject data = Call.base(true, "");
        data.add("orderList", page(c, hits));
        data.addProperty("total", String.valueOf(hits.size()));
        c.ok("", data);
    }

    /** The page (pageNo, pageSize) of the hits, without the records' logs and the company's steps. */
    private static JsonArray page(Call c, List<JsonObject> hits) {
        int size = parse(c.param("pageSize"), 10);
        int page = Math.max(1, parse(c.param("pageNo"), 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject row = hits.get(i).deepCopy();
            row.remove("logs");
            row.remove("merchantActs");
            rows.add(row);
        }
        return rows;
    }

    private static final String[] UNITS = {"", "吨", "米", "方", "柜", "件"};

    /**
     * RUNNING_SIMPLE_WAYBILL: the platform's waybills under way (to load, in transit), newest first, as the home
     * page's ticker and OrderListAct ("平台交易运单") show them: ship, cargo, places, quantity and unit, loading date.
     */
    private static void running(Call c) {
        List<JsonObject> all = c.store.list("waybills");
        List<JsonObject> hits = new ArrayList<>();
        synchronized (all) {
            for (JsonObject w : all) {
                String s = str(w, "orderState");
                if ("1".equals(s) || "2".equals(s)) {
                    JsonObject m = new JsonObject();
                    m.addProperty("shipName", str(w, "shipName"));
                    m.addProperty("goodsName", str(w, "sourceType"));
                    m.addProperty("loadingPlace", str(w, "startCity"));
                    m.addProperty("landingPlace", str(w, "endCity"));
                    m.addProperty("quantity", str(w, "amount"));
                    int u = parse(str(w, "unit"), -1);
                    m.addProperty("unit", u > 0 && u < UNITS.length ? UNITS[u] : str(w, "unit"));
                    m.addProperty("loadingTime", str(w, "loadingDate"));
                    m.addProperty("stateDesc", "1".equals(s) ? "待装货" : "运输中");
                    hits.add(0, m);
                }
            }
        }
        JsonObject data = Call.base(true, "");
        data.add("datas", page(c, hits));
        c.ok("", data);
    }

    private static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** CURRENT_AMOUNT: the tab counts. toConfirmed = the pending goods receipts the 待确认 tab lists (GoodsApi). */
    private static void amounts(Call c) {
        int confirm = GoodsApi.pending(c.store, c.login()).size(), load = 0, transit = 0, company = 0;
        for (JsonObject w : mine(c)) {
            String s = str(w, "orderState");
            load += "1".equals(s) ? 1 : 0;
            transit += "2".equals(s) ? 1 : 0;
            company += companyTurn(w) ? 1 : 0;
        }
        JsonObject data = Call.base(true, "");
        data.addProperty("toConfirmedNumber", String.valueOf(confirm));
        data.addProperty("waitLoadNumber", String.valueOf(load));
        data.addProperty("intransitNumber", String.valueOf(transit));
        data.addProperty("waitingMerHandleNumber", String.valueOf(company));
        c.ok("", data);
    }

    // ---- one waybill

    private static void detail(Call c) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        JsonObject data = w.deepCopy();
        data.remove("logs");
        data.remove("merchantActs");
        data.addProperty("state", "1");
        c.ok("", data);
    }

    /**
     * CANCEL_ORDER: the ship cancels a waybill still to load; when the company had asked to cancel already it is
     * cancelled (7), else it waits for the company (6, driverCancelState 1).
     */
    private static void cancel(Call c) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        synchronized (w) {
            String s = str(w, "orderState");
            if ("6".equals(s) && "1".equals(str(w, "merCancelState"))) {
                w.addProperty("orderState", "7");
                w.addProperty("driverCancelState", "1");
                c.ok("", Call.base(true, "运单已取消"));
            } else if ("1".equals(s)) {
                w.addProperty("orderState", "6");
                w.addProperty("driverCancelState", "1");
                w.addProperty("fromState", s);
                c.ok("", Call.base(true, "取消申请已提交,等待企业处理"));
            } else {
                c.ok("", Call.base(false, "当前运单状态不能取消"));
            }
        }
    }

    /** The ship confirms the company's (or, distributed, the service side's) change of price, quantity or unload place. */
    private static void confirmChange(Call c, boolean distributed) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        synchronized (w) {
            String flag = distributed ? "otherDistributeIsChange" : "isChangeUnload";
            if (!"1".equals(str(w, flag))) {
                c.ok("", Call.base(false, "运单没有待确认的变更"));
                return;
            }
            String[][] moves = {{"newUnloadAddress", "unloadAddress"}, {"newUnloadContact", "unloadContact"},
                    {"newUnloadPhone", "unloadPhone"}, {"newEndCity", "endCity"}, {"newEndLoc", "endLoc"},
                    {"otherNewFreight", "freight"}, {"otherNewFreight", "collectedFreightOrAgencyFee"},
                    {"otherNewFreight", "collectedFreight"}, {"otherNewSize", "amount"},
                    {distributed ? "otherDistributeNewPrice" : "otherNewPrice", distributed ? "distributePrice" : "price"}};
            for (String[] m : moves) {
                if (!str(w, m[0]).isEmpty()) {
                    w.addProperty(m[1], str(w, m[0]));
                }
            }
            w.addProperty(flag, "0");
            c.ok("", Call.base(true, "已确认变更"));
        }
    }

    /** CHANGE_DISTRIBUTE_PRICE: the service side offers the ship it distributed to a new price (to confirm there). */
    private static void changeDistributePrice(Call c) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        String price = c.param("distributePrice");
        if (price.isEmpty()) {
            c.ok("", Call.base(false, "请输入运价"));
            return;
        }
        synchronized (w) {
            w.addProperty("otherDistributeNewPrice", price);
            w.addProperty("otherDistributeIsChange", "1");
        }
        c.ok("", Call.base(true, "修改成功"));
    }

    /**
     * SIGN_IN_LOADING / SIGN_IN_UNLOADING: from state `from` to `to`, logged with the place and the first weight
     * slip. Without the device's position the check-in is refused, except a captain's unloading (UnLoadSignAct
     * locates only for the other roles). After unloading, the company's own steps of the
     * record's merchantActs follow.
     */
    private static void sign(Call c, String from, String to, String logType, String what) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        synchronized (w) {
            if (!from.equals(str(w, "orderState"))) {
                c.ok("", Call.base(false, "当前运单状态不能" + what));
                return;
            }
            boolean located = !c.param("longitude").isEmpty() && !c.param("latitude").isEmpty();
            if (!located && !("5".equals(logType) && "2".equals(c.login().get("roleNum")))) {
                c.ok("", Call.base(false, "未获取到当前位置,请开启定位后重新签到"));
                return;
            }
            w.addProperty("orderState", to);
            w.addProperty("fromState", from);
            String images = c.param("weightUrl");
            JsonObject l = log(w, logType, what);
            l.addProperty("longitude", c.param("longitude"));
            l.addProperty("latitude", c.param("latitude"));
            l.addProperty("imgUrl", images.isEmpty() ? "" : imageUrl(c, images.split(",")[0]));
            Store.Account a = c.login();
            l.addProperty("driverName", a.get("name"));
            l.addProperty("mobile", a.phone);
            addLog(w, l);
            if ("4".equals(logType)) {
                w.addProperty("loadWeightUrl", images);
                for (String k : new String[]{"containerCard", "sealCard", "size"}) {
                    if (c.params.containsKey(k)) {
                        w.addProperty(k, c.param(k));
                    }
                }
                w.addProperty("trueLoad", c.params.containsKey("size") ? c.param("size") : str(w, "amount"));
                if ("1".equals(str(w, "isTon"))) {   // a batch waybill's freight follows the loaded size
                    String freight = new java.math.BigDecimal(str(w, "price")).multiply(new java.math.BigDecimal(str(w, "trueLoad"))).toPlainString();
                    for (String k : new String[]{"freight", "collectedFreightOrAgencyFee", "collectedFreight"}) {
                        w.addProperty(k, freight);
                    }
                }
            } else {
                w.addProperty("unloadWeightUrl", images);
                w.addProperty("trueUnLoad", str(w, "trueLoad").isEmpty() ? str(w, "amount") : str(w, "trueLoad"));
                merchantActs(w);
            }
        }
        c.ok("", Call.base(true, what + "成功"));
    }

    /** The company's steps after unloading, as the start file's record names them: "sign" (4), then "settle" (5). */
    private static void merchantActs(JsonObject w) {
        if (!w.has("merchantActs")) {
            return;
        }
        for (JsonElement e : w.getAsJsonArray("merchantActs")) {
            String act = e.getAsString();
            if ("sign".equals(act) && "3".equals(str(w, "orderState"))) {
                w.addProperty("orderState", "4");
                String pay = new java.math.BigDecimal(str(w, "freight")).toPlainString();
                String payAndOil = new java.math.BigDecimal(str(w, "freight")).add(new java.math.BigDecimal(str(w, "oilCost"))).toPlainString();
                for (String k : new String[]{"driverPayFreight", "driverPayFreightNoTax", "payAmount"}) {
                    w.addProperty(k, pay);
                }
                w.addProperty("driverPayFreightAndOil", payAndOil);
                w.addProperty("driverPayFreightAndOilNoTax", payAndOil);
                addLog(w, log(w, "6", "企业已签收"));
            } else if ("settle".equals(act) && "4".equals(str(w, "orderState"))) {
                w.addProperty("orderState", "5");
                addLog(w, log(w, "7", "企业支付运费"));
                addLog(w, log(w, "8", "运单完成"));
            }
        }
    }

    /** UPLOAD_OIL_TICKET: the fuel receipt's uploaded image (its id) is kept as the waybill's oilBill (its URL). */
    private static void oilTicket(Call c) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        String img = c.param("imgUrl");
        if (img.isEmpty()) {
            c.ok("", Call.base(false, "请上传单据"));
            return;
        }
        List<String> urls = new ArrayList<>();
        for (String id : img.split(",")) {
            urls.add(imageUrl(c, id));
        }
        synchronized (w) {
            w.addProperty("oilBill", String.join(",", urls));
            w.addProperty("oilState", "1");
        }
        c.ok("", Call.base(true, "上传成功"));
    }

    /** UPDATE_ORDER_FILE: the five attachment slots, uploaded pictures as their URLs (the app loads them as given). */
    private static void orderFiles(Call c) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        synchronized (w) {
            for (String k : new String[]{"fileOne", "fileTwo", "fileThree", "fileFour", "fileFive"}) {
                w.addProperty(k, imageUrl(c, c.param(k)));
            }
        }
        c.ok("", Call.base(true, "上传成功"));
    }

    private static void logs(Call c) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        JsonObject data = Call.base(true, "");
        data.add("logs", w.getAsJsonArray("logs").deepCopy());
        c.ok("", data);
    }

    /** WAYBILL_LOCATIONS: the check-in places: load (state "1" = start mark), then unload (end mark). */
    private static void locations(Call c) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        JsonArray points = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("logs")) {
            JsonObject l = e.getAsJsonObject();
            String type = str(l, "type");
            if (("4".equals(type) || "5".equals(type)) && !str(l, "longitude").isEmpty()) {
                JsonObject p = new JsonObject();
                p.addProperty("longitude", str(l, "longitude"));
                p.addProperty("latitude", str(l, "latitude"));
                p.addProperty("type", type);
                p.addProperty("state", "4".equals(type) ? "1" : "3");
                points.add(p);
            }
        }
        JsonObject data = Call.base(true, "");
        data.add("logs", points);
        data.addProperty("total", points.size());
        c.ok("", data);
    }

    /**
     * WAYBILL_CONTRACT: the contract the platform made, the waybill's "contract" in the start file: an address, or a
     * local file that /ordercontract/file serves. It shows once the waybill is loaded; before, or with none, its path
     * is empty (being made).
     */
    private static void contract(Call c) {
        JsonObject w = waybill(c);
        if (w == null) {
            return;
        }
        JsonObject data = Call.base(true, "");
        String s = str(w, "orderState");
        String file = str(w, "contract");
        data.addProperty("contractPath", "1".equals(s) || "0".equals(s) || file.isEmpty() ? ""
                : file.matches("https?://.*") ? file : c.backend.baseUrl() + "/ordercontract/file?orderId=" + str(w, "orderId"));
        c.ok("", data);
    }

    /** The contract file of the waybill orderId (the address contract gives; the viewer sends no session). */
    private static void contractFile(Call c) throws java.io.IOException {
        List<JsonObject> all = c.store.list("waybills");
        String file = "";
        synchronized (all) {
            for (JsonObject w : all) {
                if (c.param("orderId").equals(str(w, "orderId"))) {
                    file = str(w, "contract");
                }
            }
        }
        if (file.isEmpty() || file.matches("https?://.*") || !new java.io.File(file).isFile()) {
            c.fail("fail", "文件不存在");
        } else {
            c.file("application/pdf", java.nio.file.Files.readAllBytes(java.nio.file.Path.of(file)));
        }
    }

    /** The address of an uploaded picture (IdentityApi keeps the uploads and serves them). */
    private static String imageUrl(Call c, String path) {
        return IdentityApi.url(path);
    }
}
