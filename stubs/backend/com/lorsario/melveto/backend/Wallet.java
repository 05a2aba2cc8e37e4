package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.lorsario.melveto.backend.Catalogue.byId;
import static com.lorsario.melveto.backend.Mine.mine;
import static com.lorsario.melveto.backend.Mine.page;
import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, wallet part (backend.md section P): balances (seed
 * "wallets"), income / expenditure records ("walletRecords", status 1 income, 2 expenditure),
 * invitation commission ("inviteCommissions", level 1 / 2), the bank and Alipay catalogue
 * ("banks", status 1 bank card, 2 Alipay), the caller's payout accounts ("myBanks";
 * defaultStatus 0 = default, as the app reads it) and withdrawal, which lowers the balance and
 * records an expenditure.
 */
final class Wallet {
    private static JsonObject seed;
    private static int nextId;

    private Wallet() {
    }

    static void load(JsonObject s) {
        seed = s;
        nextId = 1;
        for (JsonElement e : seed.getAsJsonArray("myBanks")) {
            nextId = Math.max(nextId, num(e.getAsJsonObject(), "id") + 1);
        }
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("my/commissionList", q -> {
            int me = num(Session.user(q), "accountId");
            return ok(records(mine("inviteCommissions", me, c -> num(c, "level") == q.i("type", 1)
                    && str(c, "createDate").startsWith(q.s("startDate"))), q));
        });
        r.put("my/commissionRecord", q -> {
            int me = num(Session.user(q), "accountId");
            return ok(records(mine("walletRecords", me, c -> num(c, "status") == q.i("status", 1)
                    && str(c, "createDate").startsWith(q.s("startDate"))), q));
        });
        r.put("my/banks", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banks")) {
                if (num(e.getAsJsonObject(), "status") == q.i("status", 1)) {
                    out.add(e);
                }
            }
            JsonObject o = new JsonObject();
            o.add("banksList", out);
            return ok(o);
        });
        r.put("my/checkMyBanksList", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : accounts(num(Session.user(q), "accountId"))) {
                out.add(view(b));
            }
            JsonObject o = new JsonObject();
            o.add("myBanksList", out);
            return ok(o);
        });
        r.put("my/addMyBanks", q -> {
            int me = num(Session.user(q), "accountId");
            JsonObject b = new JsonObject();
            b.addProperty("id", nextId++);
            b.addProperty("accountId", me);
            b.addProperty("delStatus", 0);
            fill(b, q);
            seed.getAsJsonArray("myBanks").add(b);
            return ok(null, "添加成功");
        });
        r.put("my/editMyBanks", q -> {
            fill(owned(q), q);
            return ok(null, "保存成功");
        });
        r.put("my/delMyBanks", q -> {
            owned(q).addProperty("delStatus", 1);
            return ok(null, "删除成功");
        });
        r.put("my/applyDeposit", q -> {
            JsonObject a = Session.user(q);
            List<JsonObject> banks = accounts(num(a, "accountId"));
            return ok(cash(a, 0, banks.isEmpty() ? null : view(banks.get(0))));
        });
        r.put("my/applyDepositSub", q -> {
            JsonObject a = Session.user(q);
            int me = num(a, "accountId");
            JsonObject bank = byId("myBanks", q.i("myBanksId", 0));
            if (bank == null || num(bank, "accountId") != me || num(bank, "delStatus") != 0) {
                throw err("请选择银行卡");
            }
            int money = q.i("money", 0);
            if (money <= 0 || !q.s("money").matches("\\d+")) {
                throw err("请输入正确的提款金额");
            }
            if (q.s("code").isEmpty()) {
                throw err("请输入验证码");
            }
            JsonObject w = wallet(me);
            BigDecimal balance = w.get("wallet").getAsBigDecimal();
            if (balance.compareTo(BigDecimal.valueOf(money)) < 0) {
                throw err("可提现余额不足");
            }
            Session.useCode(str(a, "phone"), q.s("code"), null);
            w.addProperty("wallet", balance.subtract(BigDecimal.valueOf(money)));
            JsonObject rec = new JsonObject();
            rec.addProperty("accountId", me);
            rec.addProperty("status", 2);
            rec.addProperty("title", "提现到" + name(bank));
            rec.addProperty("money", money);
            rec.addProperty("createDate", LocalDateTime.now().format(Mine.TIME));
            seed.getAsJsonArray("walletRecords").add(rec);
            return ok(cash(a, money, view(bank)), "提现申请已提交");
        });
    }

    /** MyCommissionBean: the records newest first, paged, with the total of all of them. */
    private static JsonObject records(List<JsonObject> all, Req q) {
        all.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject c : all) {
            total = total.add(c.get("money").getAsBigDecimal());
        }
        JsonObject o = new JsonObject();
        o.add("commissionRecordList", page(all, q, o, "pagination"));
        o.addProperty("totalMoney", total);
        return o;
    }

    /** ApplyCashBean. */
    private static JsonObject cash(JsonObject account, int money, JsonObject bank) {
        JsonObject o = new JsonObject();
        o.add("wallet", wallet(num(account, "accountId")).get("wallet"));
        o.addProperty("money", money);
        o.addProperty("phone", str(account, "phone"));
        o.add("myBanks", bank);
        return o;
    }

    private static JsonObject wallet(int accountId) {
        for (JsonElement e : seed.getAsJsonArray("wallets")) {
            if (num(e.getAsJsonObject(), "accountId") == accountId) {
                return e.getAsJsonObject();
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("accountId", accountId);
        w.addProperty("wallet", 0);
        seed.getAsJsonArray("wallets").add(w);
        return w;
    }

    /** The caller's payout accounts that are not deleted, the default one first. */
    private static List<JsonObject> accounts(int accountId) {
        List<JsonObject> out = mine("myBanks", accountId, b -> num(b, "delStatus") == 0);
        out.sort((a, b) -> num(a, "defaultStatus") - num(b, "defaultStatus"));
        return out;
    }

    /** The payout account named by "id", if it is the caller's. */
    private static JsonObject owned(Req q) {
        JsonObject b = byId("myBanks", q.i("id", 0));
        if (b == null || num(b, "accountId") != num(Session.user(q), "accountId") || num(b, "delStatus") != 0) {
            throw err("账户不存在");
        }
        return b;
    }

    /** Sets the form's fields on a payout account; a new default makes the others non-default. */
    private static void fill(JsonObject b, Req q) {
        JsonObject bank = byId("banks", q.i("banksId", 0));
        if (bank == null) {
            throw err("请选择开户行");
        }
        if (q.s("bankCard").isEmpty()) {
            throw err(num(bank, "status") == 1 ? "请输入银行卡号" : "请输入支付宝账号");
        }
        if (q.s("cardholderName").isEmpty()) {
            throw err("请输入真实姓名");
        }
        b.addProperty("banksId", num(bank, "id"));
        b.addProperty("bankAllName", num(bank, "status") == 1 ? q.s("bankAllName") : str(bank, "name"));
        b.addProperty("bankCard", q.s("bankCard"));
        b.addProperty("cardholderName", q.s("cardholderName"));
        b.addProperty("defaultStatus", q.i("defaultStatus", 1) == 0 ? 0 : 1);
        if (num(b, "defaultStatus") == 0) {
            for (JsonObject other : mine("myBanks", num(b, "accountId"), o -> o != b)) {
                other.addProperty("defaultStatus", 1);
            }
        }
    }

    /** A payout account as the app reads it: bankCard masked for lists, bankCardName the full number. */
    private static JsonObject view(JsonObject b) {
        JsonObject bank = byId("banks", num(b, "banksId"));
        JsonObject o = b.deepCopy();
        String card = str(b, "bankCard");
        o.addProperty("bankCardName", card);
        o.addProperty("bankCard", card.length() <= 4 ? card : "**** " + card.substring(card.length() - 4));
        o.addProperty("bankName", str(bank, "name"));
        o.addProperty("bankThumb", str(bank, "thumb"));
        o.addProperty("status", num(bank, "status"));
        return o;
    }

    private static String name(JsonObject b) {
        String card = str(b, "bankCard");
        return str(byId("banks", num(b, "banksId")), "name") + "(" + card.substring(Math.max(0, card.length() - 4)) + ")";
    }
}
