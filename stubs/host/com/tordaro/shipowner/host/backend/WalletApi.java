/*
 * Keeps one in-memory wallet per Store and account phone, built from the start file's "wallet"
 * entry, and serves balances, cards, the pay password, withdrawals, records and points from it.
 * Most handlers lock the wallet while they read or change it. The checks set flags that a later
 * call uses up: maySetPayPassword for setPayPassword, and withdrawPermitAt for withdraw, which
 * lapses after PERMIT_MS. So the check has to come first.
 */
package com.tordaro.shipowner.host.backend;

import static com.tordaro.shipowner.host.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Wallet endpoints of the backend stand-in (host side): balances per settlement bank, bank cards (list, bind,
 * unbind), the pay password (set after an SMS code, an ID-card check or the old password; check), withdrawal (needs
 * the account's real-name and e-sign states, a pay password or SMS code checked just before, a card of the account
 * and the balance; lowers the balance and adds a record naming the card), transaction records, points (wallet,
 * sign-in once a day, activities, logs, exchange-order counts), and the card-BIN service the add-card screen asks
 * (ccdcapi.alipay.com, a literal host).
 * <p>
 * Start file: "wallet" [{phone, balances: [{bankCode, bankName, availableBalance, frozendBalance, defaultBank}],
 * cards: [{bank, cardNo, cardholder}], payPassword (plain), records: [Record fields], points: {balance, logs:
 * [{tranTitle, amount, tranTime}], delivered, waitingSent}}] - money and points the platform gave the account;
 * "pointsActivities" [{activitySubject, activitySubjectDescription, iconUrl, targetUrl, sort}].
 */
final class WalletApi {

    static final String PAY_SET = "payPasswordSet";
    static final String WITHDRAWAL = "withdrawal";
    /** A checked pay password (or SMS code) allows one withdrawal within this time. */
    static final long PERMIT_MS = 5 * 60 * 1000L;
    static final int SIGN_IN_POINTS = 5;

    /** The wallet of one account. */
    static final class Wallet {
        final List<JsonObject> balances = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();
        final List<JsonObject> pointLogs = new ArrayList<>();
        JsonObject points = new JsonObject();
        String payPasswordMd5;
        long withdrawPermitAt;
        boolean maySetPayPassword;
        LocalDate signedIn;
        int nextId = 1;
    }

    /**
     * Wallets live only as long as their Store, because the WeakHashMap drops the entry once the
     * Store is no longer referenced.
     */
    private static final Map<Store, Map<String, Wallet>> WALLETS = new WeakHashMap<>();

    private WalletApi() {
    }

    static void install(Backend b) {
        b.route("/user/getUserAllBalance", WalletApi::balances);
        b.route("/user/getBankCards", WalletApi::cards);
        b.route("/user/bindingBankCard", WalletApi::bindCard);
        b.route("/user/unBindingBankCard", WalletApi::unbindCard);
        b.route("/verification/getVerificationCode", WalletApi::sendCode);
        b.route("/verification/verifyCode", WalletApi::verifyCode);
        b.route("/passwordSet/setPayPassword", WalletApi::setPayPassword);
        b.route("/passwordSet/checkPayPassword", WalletApi::checkPayPassword);
        b.route("/passwordSet/checkIdCard", WalletApi::checkIdCard);
        b.route("/wallet/withdraw", WalletApi::withdraw);
        b.route("/wallet/getTransRecords", WalletApi::records);
        b.route("/currencywallet/wallet", WalletApi::pointsWallet);
        b.route("/currencywallet/signIn", WalletApi::signIn);
        b.route("/currencywallet/activity", WalletApi::activities);
        b.route("/currencywallet/tranLogs", WalletApi::pointLogs);
        b.route("/currencyexchangegoods/getCustomerExchangeOrderCount", WalletApi::exchangeOrderCount);
        b.site("ccdcapi.alipay.com", "/validateAndCacheCardInfo.json", WalletApi::cardBin);
    }

    /** The account's wallet, made from its start-file entry when the store loads (a later account: on first use). */
    static synchronized Wallet wallet(Store store, Store.Account a) {
        Map<String, Wallet> all = WALLETS.computeIfAbsent(store, s -> new HashMap<>());
        Wallet w = all.get(a.phone);
        if (w != null) {
            return w;
        }
        w = new Wallet();
        all.put(a.phone, w);
        for (JsonElement e : store.array("wallet")) {
            JsonObject o = e.getAsJsonObject();
            if (!a.phone.equals(str(o, "phone"))) {
                continue;
            }
            for (JsonElement b : array(o, "balances")) {
                w.balances.add(b.getAsJsonObject().deepCopy());
            }
            for (JsonElement c : array(o, "cards")) {
                w.cards.add(card(w, str(c.getAsJsonObject(), "bank"), str(c.getAsJsonObject(), "cardNo"),
                        str(c.getAsJsonObject(), "cardholder")));
            }
            for (JsonElement r : array(o, "records")) {
                w.records.add(record(w, r.getAsJsonObject().deepCopy()));
            }
            if (!str(o, "payPassword").isEmpty()) {
                w.payPasswordMd5 = Store.md5(str(o, "payPassword"));
                a.info.addProperty("payCodeState", "1");
            }
            if (o.has("points")) {
                w.points = o.getAsJsonObject("points").deepCopy();
                for (JsonElement l : array(w.points, "logs")) {
                    w.pointLogs.add(pointLog(w, l.getAsJsonObject().deepCopy()));
                }
                a.info.addProperty("currencyWalletBalance", str(w.points, "balance").isEmpty() ? "0" : str(w.points, "balance"));
            }
        }
        if (w.payPasswordMd5 == null) {
            a.info.addProperty("payCodeState", "0");
        }
        return w;
    }

    // ---- balances

    /** SettlementBankBean: the totals and one BankBean per settlement bank. */
    static void balances(Call c) {
        Store.Account a = c.login();
        Wallet w = wallet(c.store, a);
        JsonObject d = new JsonObject();
        BigDecimal available = BigDecimal.ZERO;
        BigDecimal frozen = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        synchronized (w) {
            for (JsonObject b : w.balances) {
                BigDecimal av = money(str(b, "availableBalance"));
                BigDecimal fr = money(str(b, "frozendBalance"));
                available = available.add(av);
                frozen = frozen.add(fr);
                JsonObject o = b.deepCopy();
                o.addProperty("availableBalance", av.toPlainString());
                o.addProperty("frozendBalance", fr.toPlainString());
                o.addProperty("accountBalance", av.add(fr).toPlainString());
                if (!o.has("shortBankName")) {
                    o.addProperty("shortBankName", str(b, "bankName"));
                }
                o.addProperty("defaultBank", b.has("defaultBank") && b.get("defaultBank").getAsBoolean());
                list.add(o);
            }
        }
        d.addProperty("allSuccess", true);
        d.addProperty("msg", "");
        d.addProperty("totalAvailableBalance", available.toPlainString());
        d.addProperty("totalFrozend", frozen.toPlainString());
        d.addProperty("totalBalance", available.add(frozen).toPlainString());
        d.add("userBalances", list);
        d.addProperty("userCode", a.userId);
        d.addProperty("userName", a.get("name"));
        c.ok("", d);
    }

    // ---- bank cards

    static void cards(Call c) {
        Wallet w = wallet(c.store, c.login());
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (w) {
            w.cards.forEach(list::add);
        }
        d.add("cardList", list);
        c.ok("", d);
    }

    /** bankName, cardNo: binds the card in the account holder's name. */
    static void bindCard(Call c) {
        Store.Account a = c.login();
        Wallet w = wallet(c.store, a);
        String cardNo = c.param("cardNo").replace(" ", "");
        synchronized (w) {
            if (!cardNo.matches("\\d{12,19}") || c.param("bankName").isEmpty()) {
                c.ok("", Call.base(false, "银行卡信息不完整"));
            } else if (w.cards.stream().anyMatch(x -> cardNo.equals(str(x, "cardNo")))) {
                c.ok("", Call.base(false, "该银行卡已绑定"));
            } else {
                w.cards.add(card(w, c.param("bankName"), cardNo, a.get("name")));
                c.ok("", Call.base(true, "绑定成功"));
            }
        }
    }

    /** bankCardType (the card id), bankCard (its full number). */
    static void unbindCard(Call c) {
        Wallet w = wallet(c.store, c.login());
        synchronized (w) {
            boolean removed = w.cards.removeIf(x -> str(x, "cardId").equals(c.param("bankCardType"))
                    && str(x, "cardNo").equals(c.param("bankCard")));
            c.ok("", Call.base(removed, removed ? "解绑成功" : "未找到该银行卡"));
        }
    }

    static JsonObject card(Wallet w, String bank, String cardNo, String holder) {
        JsonObject o = new JsonObject();
        o.addProperty("cardId", String.valueOf(w.nextId++));
        o.addProperty("bank", bank);
        o.addProperty("cardNo", cardNo);
        o.addProperty("cardnum", cardNo);
        o.addProperty("cardNoEncrypt", cardNo.length() < 8 ? cardNo
                : cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4));
        o.addProperty("cardholder", holder);
        return o;
    }

    /**
     * The card-BIN service: bank code of the card's issuer when the number passes the Luhn check and its BIN is
     * known, else validated false without a bank.
     */
    static void cardBin(Call c) {
        String no = c.param("cardNo");
        JsonObject d = new JsonObject();
        // Only the fourteen prefixes in BINS are known here, so a 15 to 19 digit number that
        // passes Luhn but has any other prefix still answers validated false.
        String bank = no.matches("\\d{15,19}") && luhn(no) ? bankOf(no) : null;
        d.addProperty("validated", bank != null);
        d.addProperty("stat", "ok");
        d.addProperty("key", no);
        if (bank != null) {
            d.addProperty("bank", bank);
            d.addProperty("cardType", "DC");
        }
        d.add("messages", new JsonArray());
        c.raw(d);
    }

    static final String[][] BINS = {
            {"622202", "ICBC"}, {"621226", "ICBC"}, {"622848", "ABC"}, {"622845", "ABC"}, {"621700", "CCB"},
            {"436742", "CCB"}, {"621661", "BOC"}, {"601382", "BOC"}, {"622588", "CMB"}, {"621483", "CMB"},
            {"622260", "COMM"}, {"622188", "PSBC"}, {"622908", "CIB"}, {"622892", "JSBANK"}};

    static String bankOf(String no) {
        for (String[] b : BINS) {
            if (no.startsWith(b[0])) {
                return b[1];
            }
        }
        return null;
    }

    static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    // ---- SMS codes and the pay password

    /** verificationCodeType, mobile (optional: must be the account's). */
    static void sendCode(Call c) {
        Store.Account a = c.login();
        if (!c.param("mobile").isEmpty() && !c.param("mobile").equals(a.phone)) {
            c.fail("fail", "请使用本账号绑定的手机号");
            return;
        }
        c.store.sendCode(c.param("verificationCodeType"), a.phone);
        c.ok("验证码已发送", null);
    }

    /** code, verificationCodeType: a right code allows the step the type names. */
    static void verifyCode(Call c) {
        Store.Account a = c.login();
        String type = c.param("verificationCodeType");
        if (!c.store.useCode(type, a.phone, c.param("code"))) {
            c.fail("fail", "验证码错误或已过期");
            return;
        }
        Wallet w = wallet(c.store, a);
        synchronized (w) {
            if (PAY_SET.equals(type)) {
                w.maySetPayPassword = true;
            } else if (WITHDRAWAL.equals(type)) {
                w.withdrawPermitAt = System.currentTimeMillis();
            }
        }
        c.ok("验证成功", null);
    }

    /** payPassword (MD5): allowed after an SMS code, an ID-card check or the old password. */
    static void setPayPassword(Call c) {
        Store.Account a = c.login();
        Wallet w = wallet(c.store, a);
        synchronized (w) {
            if (!w.maySetPayPassword) {
                c.fail("fail", "请先完成身份验证");
            } else if (!c.param("payPassword").matches("[0-9a-f]{32}")) {
                c.fail("fail", "支付密码格式不正确");
            } else {
                w.payPasswordMd5 = c.param("payPassword");
                w.maySetPayPassword = false;
                a.info.addProperty("payCodeState", "1");
                c.ok("支付密码设置成功", null);
            }
        }
    }

    /** payPassword (MD5). Right: allows one withdrawal and a new password (the change path). */
    static void checkPayPassword(Call c) {
        Wallet w = wallet(c.store, c.login());
        synchronized (w) {
            if (w.payPasswordMd5 == null) {
                c.fail("fail", "请先设置支付密码");
            } else if (!w.payPasswordMd5.equals(c.param("payPassword"))) {
                c.fail("fail", "支付密码错误");
            } else {
                w.withdrawPermitAt = System.currentTimeMillis();
                w.maySetPayPassword = true;
                c.ok("验证成功", null);
            }
        }
    }

    /** idCardNo: the account's ID card number (its identity record) allows a new pay password. */
    static void checkIdCard(Call c) {
        Store.Account a = c.login();
        String id = a.get("idCardNo");
        if (id.isEmpty() || !id.equalsIgnoreCase(c.param("idCardNo").trim())) {
            c.fail("fail", "身份证号与实名信息不一致");
            return;
        }
        Wallet w = wallet(c.store, a);
        synchronized (w) {
            w.maySetPayPassword = true;
        }
        c.ok("验证成功", null);
    }

    // ---- withdrawal and records

    /** money, cardId, userNote, bankCode. */
    static void withdraw(Call c) {
        Store.Account a = c.login();
        Wallet w = wallet(c.store, a);
        synchronized (w) {
            JsonObject card = w.cards.stream().filter(x -> str(x, "cardId").equals(c.param("cardId"))).findFirst().orElse(null);
            JsonObject bank = w.balances.stream().filter(x -> str(x, "bankCode").equals(c.param("bankCode"))).findFirst().orElse(null);
            BigDecimal amount = money(c.param("money"));
            if (!"1".equals(a.get("realNameState"))) {
                c.ok("", Call.base(false, "请先完成实名认证"));
            } else if (!"2".equals(a.get("signAgreementState"))) {
                c.ok("", Call.base(false, "请先完成签约"));
            } else if (System.currentTimeMillis() - w.withdrawPermitAt > PERMIT_MS) {
                c.ok("", Call.base(false, "请先验证支付密码"));
            } else if (card == null) {
                c.ok("", Call.base(false, "请绑定提现银行卡"));
            } else if (bank == null) {
                c.ok("", Call.base(false, "请选择要提现的业务银行"));
            } else if (amount.signum() <= 0) {
                c.ok("", Call.base(false, "提现金额应大于0"));
            } else if (amount.compareTo(money(str(bank, "availableBalance"))) > 0) {
                c.ok("", Call.base(false, "提现金额大于该卡可提现金额"));
            } else {
                // The withdrawal record stays in transState "0" with nothing that settles it
                // later. The amount leaves availableBalance and is not moved into frozendBalance.
                w.withdrawPermitAt = 0;
                bank.addProperty("availableBalance", money(str(bank, "availableBalance")).subtract(amount).toPlainString());
                JsonObject r = new JsonObject();
                r.addProperty("type", "7");
                r.addProperty("typeStr", "提现");
                r.addProperty("money", amount.toPlainString());
                r.addProperty("tradeFlowCode", "1");
                r.addProperty("transState", "0");
                r.addProperty("transStateStr", "处理中");
                r.addProperty("bizBankId", str(bank, "bankCode"));
                r.addProperty("bizBankName", str(card, "bank") + "(" + tail(str(card, "cardNo")) + ")");
                r.addProperty("drawTime", now());
                w.records.add(record(w, r));
                c.ok("", Call.base(true, "提现申请已提交"));
            }
        }
    }

    /** type?, waybillCode?, pageNo, pageSize: RecordData {state, records}, newest first. */
    static void records(Call c) {
        Wallet w = wallet(c.store, c.login());
        List<JsonObject> hits = new ArrayList<>();
        synchronized (w) {
            for (int i = w.records.size() - 1; i >= 0; i--) {
                JsonObject r = w.records.get(i);
                if ((c.param("type").isEmpty() || c.param("type").equals(str(r, "type")))
                        && (c.param("waybillCode").isEmpty() || str(r, "wayBillCode").contains(c.param("waybillCode")))) {
                    hits.add(r);
                }
            }
        }
        JsonObject d = Call.base(true, "");
        JsonArray records = new JsonArray();
        c.page(hits).forEach(records::add);
        d.add("records", records);
        c.ok("", d);
    }

    static JsonObject record(Wallet w, JsonObject r) {
        String[][] defaults = {{"recordId", "R" + (w.nextId++)}, {"transNo", "T" + System.nanoTime() % 100000000}, {"time", now()},
                {"type", "9"}, {"typeStr", "入账"}, {"tradeFlowCode", "2"}, {"transState", "1"}, {"transStateStr", "成功"},
                {"wayBillCode", ""}, {"bizBankName", ""}, {"money", "0.00"}};
        for (String[] d : defaults) {
            if (!r.has(d[0])) {
                r.addProperty(d[0], d[1]);
            }
        }
        return r;
    }

    // ---- points

    static JsonObject walletData(Store.Account a, boolean done, String message, Wallet w) {
        JsonObject d = Call.base(done, message);
        JsonObject info = new JsonObject();
        info.addProperty("currencyWalletBalance", a.get("currencyWalletBalance").isEmpty() ? "0" : a.get("currencyWalletBalance"));
        info.addProperty("hasSignIn", LocalDate.now().equals(w.signedIn));
        d.add("wallet", info);
        return d;
    }

    static void pointsWallet(Call c) {
        Store.Account a = c.login();
        Wallet w = wallet(c.store, a);
        synchronized (w) {
            c.ok("", walletData(a, true, "", w));
        }
    }

    /** Once a day: adds the sign-in points and a log line. */
    static void signIn(Call c) {
        Store.Account a = c.login();
        Wallet w = wallet(c.store, a);
        synchronized (w) {
            if (LocalDate.now().equals(w.signedIn)) {
                c.ok("", walletData(a, false, "今日已签到", w));
                return;
            }
            w.signedIn = LocalDate.now();
            // The points balance is stored as text in the account's info, not in the wallet, and
            // the number helper is relied on to read it. For example, "12" plus SIGN_IN_POINTS (5)
            // becomes "17".
            int balance = SiteApi.number(a.get("currencyWalletBalance"), 0) + SIGN_IN_POINTS;
            a.info.addProperty("currencyWalletBalance", String.valueOf(balance));
            JsonObject log = new JsonObject();
            log.addProperty("tranTitle", "每日签到");
            log.addProperty("amount", "+" + SIGN_IN_POINTS);
            log.addProperty("tranType", "signIn");
            w.pointLogs.add(pointLog(w, log));
            c.ok("", walletData(a, true, "签到成功，获得" + SIGN_IN_POINTS + "江湖豆", w));
        }
    }

    static void activities(Call c) {
        c.login();
        JsonObject d = Call.base(true, "");
        d.add("data", c.store.array("pointsActivities"));
        c.ok("", d);
    }

    /** querySize, cursorTranTime?, cursorId?: the logs older than the cursor, newest first. */
    static void pointLogs(Call c) {
        Wallet w = wallet(c.store, c.login());
        int size = SiteApi.number(c.param("querySize"), 20);
        List<JsonObject> newest = new ArrayList<>();
        synchronized (w) {
            for (int i = w.pointLogs.size() - 1; i >= 0; i--) {
                newest.add(w.pointLogs.get(i));
            }
        }
        int from = 0;
        if (!c.param("cursorId").isEmpty()) {
            while (from < newest.size() && !str(newest.get(from), "tranSeqNo").equals(c.param("cursorId"))) {
                from++;
            }
            from++;
        }
        JsonObject d = Call.base(true, "");
        JsonArray list = new JsonArray();
        for (int i = from; i < newest.size() && i < from + size; i++) {
            list.add(newest.get(i));
        }
        d.add("dataList", list);
        d.addProperty("hasNext", from + size < newest.size());
        if (list.size() > 0) {
            JsonObject last = list.get(list.size() - 1).getAsJsonObject();
            d.addProperty("cursorId", str(last, "tranSeqNo"));
            d.addProperty("cursorTranTime", str(last, "tranTime"));
        }
        c.ok("", d);
    }

    static JsonObject pointLog(Wallet w, JsonObject l) {
        if (!l.has("tranSeqNo")) {
            l.addProperty("tranSeqNo", "P" + (w.nextId++));
        }
        if (!l.has("tranTime")) {
            l.addProperty("tranTime", now());
        }
        return l;
    }

    static void exchangeOrderCount(Call c) {
        Wallet w = wallet(c.store, c.login());
        JsonObject d = Call.base(true, "");
        d.addProperty("delivered", SiteApi.number(str(w.points, "delivered"), 0));
        d.addProperty("waitingSent", SiteApi.number(str(w.points, "waitingSent"), 0));
        c.ok("", d);
    }

    // ---- helpers

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static String tail(String cardNo) {
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
