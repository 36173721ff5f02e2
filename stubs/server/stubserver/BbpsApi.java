// Stub server, bill payment (BBPS): billers per category with their customer parameters, and the
// bills held per consumer (from /bbps.json). Fetch answers the bill held for the values sent;
// pay checks the user's transaction PIN, debits the main wallet and marks the bill paid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class BbpsApi {
    private final StubServer s;
    private final JsonObject categories;
    private int txnNo = 1000;

    private BbpsApi(StubServer s) {
        this.s = s;
        categories = JsonParser.parseReader(new InputStreamReader(
                BbpsApi.class.getResourceAsStream("/bbps.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("categories");
    }

    static void register(StubServer s) {
        BbpsApi api = new BbpsApi(s);
        s.routes.put("api/android/user/bbps/providers", api::providers);
        s.routes.put("api/android/user/bbps/transaction", api::transaction);
    }

    /** The billers of category "type"; each biller's parameters go out as customParamResp, a JSON array of JSON strings. */
    private JsonObject providers(StubServer.Request req) {
        if (s.signedInUser(req) == null) return StubServer.err("Session expired, please login again");
        JsonArray billers = categories.getAsJsonArray(req.param("type").toLowerCase());
        if (billers == null) return StubServer.err("No billers for this category");
        JsonArray out = new JsonArray();
        for (JsonElement e : billers) {
            JsonObject b = e.getAsJsonObject(), p = new JsonObject();
            for (String k : new String[]{"bbpsId", "billerName", "billerCategory", "logo"}) p.add(k, b.get(k));
            JsonArray params = new JsonArray();
            for (JsonElement c : b.getAsJsonArray("params")) params.add(c.toString());
            p.addProperty("customParamResp", params.toString());
            out.add(p);
        }
        return StubServer.ok("Billers", out);
    }

    private JsonObject transaction(StubServer.Request req) {
        JsonObject u = s.signedInUser(req);
        if (u == null) return StubServer.err("Session expired, please login again");
        JsonObject biller = biller(req.param("providerId"));
        if (biller == null) return StubServer.err("Invalid biller");
        JsonObject bill = bill(biller, req.body.getAsJsonObject("customerParamsRequest"));
        if (bill == null) return StubServer.err("No bill found for the given consumer details");
        return "payBill".equals(req.param("type")) ? pay(req, u, biller, bill) : fetch(biller, bill);
    }

    private JsonObject fetch(JsonObject biller, JsonObject bill) {
        JsonObject d = new JsonObject();
        d.add("billerId", biller.get("bbpsId"));
        for (String k : new String[]{"billId", "billNumber", "customerName", "billDate", "billPeriod", "dueDate"}) d.add(k, bill.get(k));
        d.addProperty("amount", String.format("%.2f", bill.get("paid").getAsBoolean() ? 0 : bill.get("amount").getAsDouble()));
        d.addProperty("refId", "REF" + bill.get("billId").getAsString() + (txnNo + 1));
        bill.add("refId", d.get("refId"));
        return StubServer.ok("Bill fetched", d);
    }

    private JsonObject pay(StubServer.Request req, JsonObject u, JsonObject biller, JsonObject bill) {
        if (!req.param("pin").equals(u.get("pin").getAsString())) return StubServer.err("Invalid transaction PIN");
        if (!req.param("billId").equals(bill.get("billId").getAsString()) || !req.param("refId").equals(str(bill, "refId")))
            return StubServer.err("Please fetch the bill again");
        if (bill.get("paid").getAsBoolean() || bill.get("amount").getAsDouble() <= 0) return StubServer.err("Bill is already paid");
        double amount;
        try {
            amount = Double.parseDouble(req.param("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return StubServer.err("Please enter a valid amount");
        JsonObject w = u.getAsJsonObject("wallets");
        double balance = w.get("mainWallet").getAsDouble();
        if (amount > balance) return StubServer.err("Insufficient wallet balance");
        w.addProperty("mainWallet", balance - amount);
        bill.addProperty("paid", true);
        JsonObject t = new JsonObject();
        t.addProperty("txnStatus", "SUCCESS");
        t.addProperty("txnid", "BBPS" + (++txnNo));
        t.addProperty("description", String.format("Bill of Rs %.2f paid to %s", amount, biller.get("billerName").getAsString()));
        JsonObject res = StubServer.answer("TXN", t.get("description").getAsString());
        res.add("data", t);
        return res;
    }

    private JsonObject biller(String bbpsId) {
        for (Map.Entry<String, JsonElement> c : categories.entrySet())
            for (JsonElement b : c.getValue().getAsJsonArray())
                if (b.getAsJsonObject().get("bbpsId").getAsString().equals(bbpsId)) return b.getAsJsonObject();
        return null;
    }

    /** The bill whose customer parameters all equal the tags sent. */
    private static JsonObject bill(JsonObject biller, JsonObject params) {
        if (params == null) return null;
        JsonObject sent = new JsonObject();
        for (JsonElement t : params.getAsJsonArray("tags"))
            sent.add(t.getAsJsonObject().get("name").getAsString(), t.getAsJsonObject().get("value"));
        for (JsonElement e : biller.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, JsonElement> p : b.getAsJsonObject("params").entrySet())
                match &= sent.has(p.getKey()) && p.getValue().getAsString().equalsIgnoreCase(sent.get(p.getKey()).getAsString().trim());
            if (match) return b;
        }
        return null;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }
}
