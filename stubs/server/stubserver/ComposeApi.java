// Stub endpoints of the Compose flows: courier (rates by pincodes and weight, a booking page per
// partner, booking status), credit-card bill (fetch with an OTP, payment from the main wallet) and
// LIC premium (bill by number, e-mail and date of birth; payment). Seed: /compose.json.
package stubserver;

import static stubserver.StubServer.coded;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class ComposeApi {
    private final StubServer s;
    private final JsonObject data;
    private final Map<String, JsonObject> ccTxns = new HashMap<>();
    private int next = 1001;

    private ComposeApi(StubServer s) throws Exception {
        this.s = s;
        try (InputStreamReader in = new InputStreamReader(ComposeApi.class.getResourceAsStream("/compose.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    static void register(StubServer s) {
        try {
            ComposeApi a = new ComposeApi(s);
            s.routes.put("api/courier/ratelist", a::rateList);
            s.routes.put("api/courier/url", a::courierUrl);
            s.routes.put("api/courier/trackstatus", a::trackStatus);
            // the partner's booking page that the booking URL leads to
            s.serve("/courier/book/", "text/html; charset=utf-8", r -> {
                String id = r.path.substring("/courier/book/".length());
                JsonObject partner = StubServer.find(a.data.getAsJsonArray("courierPartners"), "courierid", id);
                return StubServer.page("Courier booking", "Partner: " + (partner == null ? id : partner.get("name").getAsString()), "Order: " + r.param("order"));
            });
            s.routes.put("api/creditcard/fetchbill", a::ccFetch);
            s.routes.put("api/creditcard/paybill", a::ccPay);
            s.routes.put("api/lic/bill", a::licBill);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    // ------------------------------------------------------------ courier

    private JsonObject rateList(StubServer.Request r) {
        String from = r.param("ppincode"), to = r.param("pincode");
        double pcs = number(r.param("pcs")), kg = number(r.param("actualWeight"));
        if (!from.matches("\\d{6}") || !to.matches("\\d{6}")) return coded("ERR", "Enter valid 6-digit pincodes", null);
        if (pcs < 1 || kg <= 0) return coded("ERR", "Enter valid pieces and weight", null);
        if (r.param("orderDate").isEmpty()) return coded("ERR", "Select the booking date", null);
        boolean local = from.charAt(0) == to.charAt(0);
        JsonArray rates = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courierPartners")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("courierid", p.get("courierid").getAsString());
            row.addProperty("name", p.get("name").getAsString());
            row.addProperty("rate", money(pcs * p.get(local ? "local" : "national").getAsDouble() + Math.ceil(kg) * p.get("perKg").getAsDouble()));
            rates.add(row);
        }
        return coded("SUCCESS", "Rates found", rates);
    }

    /** Starts a booking with the partner: a new order whose page is on this server. */
    private JsonObject courierUrl(StubServer.Request r) {
        if (s.userById(r.param("userid")) == null) return StubServer.answer("ERR", "User not found");
        String id = r.param("courierid");
        for (JsonElement e : data.getAsJsonArray("courierPartners")) {
            if (!e.getAsJsonObject().get("courierid").getAsString().equals(id)) continue;
            String order = "CR" + next++;
            JsonArray rows = new JsonArray();
            JsonObject row = new JsonObject();
            row.addProperty("date", r.param("orderDate"));
            row.addProperty("status", "Booking started with " + e.getAsJsonObject().get("name").getAsString());
            row.addProperty("location", r.param("ppincode"));
            rows.add(row);
            data.getAsJsonObject("courierOrders").add(order, rows);
            JsonObject o = StubServer.answer("SUCCESS", "Order " + order);
            o.addProperty("url", s.baseUrl() + "/courier/book/" + id + "?order=" + order);
            return o;
        }
        return StubServer.answer("ERR", "Courier partner not found");
    }

    private JsonObject trackStatus(StubServer.Request r) {
        JsonElement rows = data.getAsJsonObject("courierOrders").get(r.param("orderid"));
        return rows == null ? coded("ERR", "Order not found", null) : coded("SUCCESS", "Order found", rows);
    }

    // ------------------------------------------------------------ credit card

    private JsonObject ccFetch(StubServer.Request r) {
        String mobile = r.param("mobile");
        if (s.userById(r.param("userId")) == null) return coded("ERR", "User not found", null);
        if (!mobile.matches("\\d{10}")) return coded("ERR", "Enter a valid mobile number", null);
        if (!r.param("cardNumber").matches("\\d{12,19}")) return coded("ERR", "Enter a valid card number", null);
        if (number(r.param("amount")) <= 0) return coded("ERR", "Enter a valid amount", null);
        String otp = String.format("%06d", StubServer.RANDOM.nextInt(1_000_000));
        s.issuedOtps.put(mobile, otp);
        String txnid = "CC" + next++;
        JsonObject t = r.body.deepCopy();
        t.addProperty("otp", otp);
        ccTxns.put(txnid, t);
        JsonObject o = coded("OTP", "OTP sent to " + mobile, null);
        o.addProperty("txnid", txnid);
        return o;
    }

    private JsonObject ccPay(StubServer.Request r) {
        JsonObject t = ccTxns.get(r.param("txnId"));
        if (t == null) return coded("ERR", "Transaction not found", null);
        if (!t.get("otp").getAsString().equals(r.param("otp"))) return coded("ERR", "Invalid OTP", null);
        JsonObject wallets = s.userById(t.get("userId").getAsString()).getAsJsonObject("wallets");
        double amount = number(t.get("amount").getAsString()), balance = wallets.get("mainWallet").getAsDouble();
        if (amount > balance) return coded("ERR", "Insufficient wallet balance", null);
        wallets.addProperty("mainWallet", balance - amount);
        ccTxns.remove(r.param("txnId"));
        JsonObject d = new JsonObject();
        d.addProperty("txnid", r.param("txnId"));
        d.addProperty("balance", money(balance - amount));
        return coded("TXN", "Credit card bill of Rs " + money(amount) + " paid", d);
    }

    // ------------------------------------------------------------ LIC

    private JsonObject licBill(StubServer.Request r) {
        JsonObject user = s.userById(r.param("userid"));
        if (user == null) return coded("ERR", "User not found", null);
        JsonObject bill = data.getAsJsonObject("licBills").getAsJsonObject(r.param("billid"));
        if (bill == null || !bill.get("email").getAsString().equalsIgnoreCase(r.param("email"))
                || !bill.get("dob").getAsString().equals(r.param("dob"))) return coded("ERR", "No bill found for these details", null);
        if (bill.has("paid")) return coded("ERR", "No premium is due", null);
        if (r.param("requesttype").equals("getbilldetails")) {
            String reqid = "LR" + next++;
            bill.addProperty("reqid", reqid);
            JsonObject d = new JsonObject();
            for (String k : new String[] {"customername", "duedate", "dueamount", "reqid"}) d.add(k, bill.get(k));
            return coded("SUCCESS", "Bill fetched", d);
        }
        if (!r.param("requesttype").equals("submitpayment")) return coded("ERR", "Unknown request type", null);
        if (!bill.has("reqid") || !bill.get("reqid").getAsString().equals(r.param("reqid"))) return coded("ERR", "Fetch the bill first", null);
        double amount = number(r.param("amount")), balance = user.getAsJsonObject("wallets").get("mainWallet").getAsDouble();
        if (amount != number(bill.get("dueamount").getAsString())) return coded("ERR", "Amount must be the due amount", null);
        if (amount > balance) return coded("ERR", "Insufficient wallet balance", null);
        user.getAsJsonObject("wallets").addProperty("mainWallet", balance - amount);
        bill.addProperty("paid", true);
        return coded("TXN", "LIC premium of Rs " + money(amount) + " paid", null);
    }
}
