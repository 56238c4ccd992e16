package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: a user's wallet and points. The wallet ("wallets", by
 * userCode) keeps the balance that can be drawn (availableBalance); the user's earnings ("profits":
 * userCode, type of the 4497001500xx codes, amount, createDate) add up to the total shown beside it;
 * each change of the balance is logged ("walletLogs": changeType, changeMoney, createDate). A
 * withdrawal goes to one of the user's bank cards ("banks": uid, userCode, bankName, bankNo) and
 * lowers the balance by its amount; one over the balance is refused. Points (the user's
 * availableIntegral) are gained ("integralGains") and spent ("integralSpends") by kind
 * ("integralTypes": defineCode, defineName, tags revenue or consume).
 */
final class WalletEndpoints {

    static final String WITHDRAWAL = "449700150003";

    private WalletEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        h.put("findUserWallet", WalletEndpoints::findUserWallet);
        h.put("queryUserWallet", WalletEndpoints::queryUserWallet);
        h.put("queryBanks", WalletEndpoints::queryBanks);
        h.put("applyWithDraw", WalletEndpoints::applyWithDraw);
        h.put("queryUserWalletLogs", WalletEndpoints::queryUserWalletLogs);
        h.put("findUserMonthProfit", WalletEndpoints::findUserMonthProfit);
        h.put("selectDefine", WalletEndpoints::selectDefine);
        h.put("userIntegralList", WalletEndpoints::userIntegralList);
        h.put("integralTask", WalletEndpoints::integralTask);
    }

    /** The kinds of points gained and spent ({"defineList": {"revenue": [...], "consume": [...]}}). */
    static Reply selectDefine(Request r, Store s) {
        JsonObject list = new JsonObject();
        for (String tags : new String[]{"revenue", "consume"}) {
            list.add(tags, Store.array(s.filter("integralTypes", t -> tags.equals(Store.str(t, "tags")))));
        }
        JsonObject data = new JsonObject();
        data.add("defineList", list);
        return Reply.ok(data);
    }

    /**
     * The user's points of a month ("yyyy-MM"), of one kind (operatingType, a defineCode) or all
     * (UserIntegralListBean: availableIntegral; the month's revenueCount and consumeCount; list:
     * the days, newest first, each {date2, alist: [{operatingIntegral, tags, operatingType, remarks,
     * afterBalance, operateDate}]}). Points gained are kept in "integralGains", spent in
     * "integralSpends" (type, integral, createDate); the balance after each is worked back from
     * the user's availableIntegral.
     */
    static Reply userIntegralList(Request r, Store s) {
        String user = r.userCode();
        JsonObject u = s.get("users", "userCode", user);
        double balance = u == null || !u.has("availableIntegral") ? 0 : u.get("availableIntegral").getAsDouble();
        List<JsonObject> entries = new ArrayList<>();
        for (String tags : new String[]{"revenue", "consume"}) {
            for (JsonObject e : s.filter("revenue".equals(tags) ? "integralGains" : "integralSpends", e -> user.equals(Store.str(e, "userCode")))) {
                e.addProperty("tags", tags);
                entries.add(e);
            }
        }
        entries.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createDate")).reversed());
        String month = r.param("date");
        String kind = r.param("operatingType");
        double revenue = 0;
        double consume = 0;
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject e : entries) {
            double points = e.get("integral").getAsDouble();
            boolean gain = "revenue".equals(Store.str(e, "tags"));
            double after = balance;
            balance -= gain ? points : -points;
            if (!Store.str(e, "createDate").startsWith(month)) {
                continue;
            }
            if (gain) {
                revenue += points;
            } else {
                consume += points;
            }
            if (!kind.isEmpty() && !kind.equals(Store.str(e, "type"))) {
                continue;
            }
            JsonObject type = s.get("integralTypes", "defineCode", Store.str(e, "type"));
            String name = type == null ? Store.str(e, "type") : Store.str(type, "defineName");
            JsonObject row = new JsonObject();
            row.addProperty("userCode", user);
            row.addProperty("tags", Store.str(e, "tags"));
            row.addProperty("operatingIntegral", plain(points));
            row.addProperty("operatingType", name);
            row.addProperty("remarks", Store.str(e, "remarks").isEmpty() ? name : Store.str(e, "remarks"));
            row.addProperty("afterBalance", plain(after));
            days.computeIfAbsent(Store.str(e, "createDate").substring(0, 10), d -> new ArrayList<>()).add(row);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("date2", day.getKey());
            d.add("alist", Store.array(day.getValue()));
            list.add(d);
        }
        JsonObject data = new JsonObject();
        data.addProperty("availableIntegral", plain(u == null || !u.has("availableIntegral") ? 0 : u.get("availableIntegral").getAsDouble()));
        data.addProperty("revenueCount", plain(revenue));
        data.addProperty("consumeCount", plain(consume));
        data.add("list", Store.array(list));
        return Reply.ok(data);
    }

    /**
     * Which of the points tasks the user has done (IntegralTaskBean: {"result": {register,
     * authentication, publishFindSource, inviteFriends, publishSource, transactionRebate}}): an
     * account, an identity check sent, a rent request posted, a friend registered with the user's
     * invite code, a house published, an order paid.
     */
    static Reply integralTask(Request r, Store s) {
        String user = r.userCode();
        JsonObject u = s.get("users", "userCode", user);
        String invite = u == null ? "" : Store.str(u, "inviteCode");
        JsonObject result = new JsonObject();
        result.addProperty("register", u != null);
        result.addProperty("authentication", !s.filter("authentications", a -> user.equals(Store.str(a, "userCode"))).isEmpty());
        result.addProperty("publishFindSource", !s.filter("sourceFinds", f -> user.equals(Store.str(f, "userCode"))).isEmpty());
        result.addProperty("inviteFriends", !invite.isEmpty()
                && !s.filter("users", f -> invite.equals(Store.str(f, "registerInviteCode"))).isEmpty());
        result.addProperty("publishSource", !s.filter("sources", f -> !user.isEmpty() && user.equals(Store.str(f, "userCode"))).isEmpty());
        result.addProperty("transactionRebate", !s.filter("orders", o -> user.equals(Store.str(o, "userCode"))
                && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus"))).isEmpty());
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** The balance and the total earned (MyWalletEntity: {"obj": {availableBalance, totalAmount}}). */
    static Reply findUserWallet(Request r, Store s) {
        double total = 0;
        for (JsonObject p : s.filter("profits", p -> r.userCode().equals(Store.str(p, "userCode")))) {
            total += p.get("amount").getAsDouble();
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("availableBalance", money(balance(s, r.userCode())));
        obj.addProperty("totalAmount", money(total));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** The balance alone ({"obj": "the balance"}). */
    static Reply queryUserWallet(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.addProperty("obj", money(balance(s, r.userCode())));
        return Reply.ok(data);
    }

    /** The user's bank cards (BankEntity: {"obj": [{uid, bankName, bankNo}]}). */
    static Reply queryBanks(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(s.filter("banks", b -> r.userCode().equals(Store.str(b, "userCode")))));
        return Reply.ok(data);
    }

    /**
     * Draws the amount to one of the user's cards ({"obj": "true"}): the balance falls by it and the
     * change is logged. An amount of nothing, over the balance, or to another's card: "false".
     */
    static Reply applyWithDraw(Request r, Store s) {
        String user = r.userCode();
        JsonObject bank = s.get("banks", "uid", r.param("bankId"));
        double amount;
        try {
            amount = Double.parseDouble(r.param("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        double balance = balance(s, user);
        boolean done = bank != null && user.equals(Store.str(bank, "userCode")) && amount > 0 && amount <= balance;
        if (done) {
            JsonObject changes = new JsonObject();
            changes.addProperty("availableBalance", balance - amount);
            s.update("wallets", "userCode", user, changes);
            log(s, user, WITHDRAWAL, -amount, Store.str(bank, "uid"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("obj", String.valueOf(done));
        return Reply.ok(data);
    }

    /** One page of the changes of the user's balance, newest first (TransactionEntity: {"obj": [...]}). */
    static Reply queryUserWalletLogs(Request r, Store s) {
        List<JsonObject> logs = s.filter("walletLogs", l -> r.userCode().equals(Store.str(l, "userCode")));
        logs.sort(Comparator.comparing((JsonObject l) -> Store.str(l, "createDate")).reversed());
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(Store.page(logs, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** The user's earnings of a month ("yyyy-MM"), summed by type (IncomeEntity: {"obj": [{type, amount}]}). */
    static Reply findUserMonthProfit(Request r, Store s) {
        String month = r.param("profitMonth");
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject p : s.filter("profits", p -> r.userCode().equals(Store.str(p, "userCode"))
                && Store.str(p, "createDate").startsWith(month))) {
            sums.merge(Store.str(p, "type"), p.get("amount").getAsDouble(), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("type", e.getKey());
            row.addProperty("amount", e.getValue());
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(rows));
        return Reply.ok(data);
    }

    static double balance(Store s, String userCode) {
        JsonObject wallet = s.get("wallets", "userCode", userCode);
        return wallet == null || !wallet.has("availableBalance") ? 0 : wallet.get("availableBalance").getAsDouble();
    }

    /** Notes a change of the user's balance. */
    static void log(Store s, String userCode, String changeType, double change, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("userCode", userCode);
        l.addProperty("changeType", changeType);
        l.addProperty("changeMoney", money(change));
        l.addProperty("remark", remark);
        l.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("walletLogs", "uid", "L", l);
    }

    /** A number of points as the app shows it: 20, 12.5. */
    private static String plain(double points) {
        return points == Math.rint(points) ? String.valueOf((long) points) : String.valueOf(points);
    }

    static String money(double amount) {
        return new DecimalFormat("0.00").format(amount);
    }
}
