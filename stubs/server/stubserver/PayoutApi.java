// Stub server endpoints of payouts and CC settlement (ui/ccsettlement, ui/rentpayment/loadwallet): remitters
// (lookup, registration with an OTP it issues), their beneficiaries (account verification by the accounts it
// holds, add, delete), the bank list, and transfers that debit the signed-in user's wallets.
// Data: /payout.json (banks, bank accounts with their holders, remitters).
package stubserver;

import static stubserver.StubServer.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

final class PayoutApi {
    private final StubServer s;
    private final JsonObject data;
    private final StubServer.Handler otherMoveFund;
    private int nextId = 1000;

    private PayoutApi(StubServer s) throws Exception {
        this.s = s;
        try (InputStreamReader in = new InputStreamReader(PayoutApi.class.getResourceAsStream("/payout.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        // moveFund also carries other areas' settlements: their types go to the handler registered before
        otherMoveFund = s.routes.get("api/android/user/fund/moveFund");
    }

    static void register(StubServer s) {
        PayoutApi a;
        try {
            a = new PayoutApi(s);
        } catch (Exception e) {
            throw new IllegalStateException("/payout.json", e);
        }
        s.routes.put("api/android/xdmt/transaction", req -> a.signedIn(req, a.xdmt(req)));
        s.routes.put("api/android/user/payout/transaction", req -> a.signedIn(req, a.xdmt(req)));
        s.routes.put("api/android/xdmt/delete/bene", req -> a.signedIn(req, a.deleteBene(req)));
        s.routes.put("api/android/user/fund/moveFund", a::moveFund);
    }

    private JsonObject signedIn(StubServer.Request req, JsonObject answer) {
        return s.signedInUser(req) == null ? StubServer.err("Session expired, please login again") : answer;
    }

    /** One xdmt/payout request by its type; an unknown remitter is answered with data.txnStatus = RNF. */
    private JsonObject xdmt(StubServer.Request req) {
        String mobile = req.param("mobile");
        JsonObject rem = remitter(mobile);
        switch (req.param("type")) {
            case "getbank":
                return StubServer.ok("Bank list", data.getAsJsonArray("banks"));
            case "verification":
            case "fetchbeneficiary":
                if (rem != null) return StubServer.ok("Remitter found", rem);
                s.issueOtp(mobile);
                JsonObject d = new JsonObject();
                d.addProperty("txnStatus", "RNF");
                d.addProperty("mobile", mobile);
                JsonObject o = StubServer.answer("RNF", "Remitter not registered, OTP sent to " + mobile);
                o.add("data", d);
                return o;
            case "registration":
                String first = req.param("fname").isEmpty() ? req.param("fName") : req.param("fname");
                String last = req.param("lname").isEmpty() ? req.param("lName") : req.param("lname");
                if (rem != null) return StubServer.err("Remitter already registered");
                if (!s.otpMatches(mobile, req.param("otp"))) return StubServer.err("Invalid OTP");
                if (first.isEmpty() || last.isEmpty()) return StubServer.err("Name is required");
                s.otps.remove(mobile);
                rem = new JsonObject();
                rem.addProperty("mobile", mobile);
                rem.addProperty("firstName", first);
                rem.addProperty("lastName", last);
                rem.add("beneList", new JsonArray());
                data.getAsJsonArray("remitters").add(rem);
                return StubServer.ok("Remitter registered successfully");
            case "accountverification":
                JsonObject acc = account(req.param("beneaccount"), req.param("beneifsc"));
                if (acc == null) return StubServer.err("Account not found, please check account number and IFSC");
                JsonObject name = new JsonObject();
                name.addProperty("name", acc.get("name").getAsString());
                return StubServer.ok("Account verified", name);
            case "addbeneficiary":
                if (rem == null) return StubServer.err("Remitter not registered");
                JsonObject bank = find(data.getAsJsonArray("banks"), "bankid", req.param("benebank"));
                if (bank == null) return StubServer.err("Please select a bank");
                if (find(rem.getAsJsonArray("beneList"), "beneAccountNo", req.param("beneaccount")) != null) {
                    return StubServer.err("Beneficiary already added");
                }
                String[] names = req.param("benename").split(" ", 2);
                JsonObject b = new JsonObject();
                b.addProperty("id", "" + nextId++);
                b.addProperty("beneFName", names[0]);
                b.addProperty("beneLName", names.length > 1 ? names[1] : "");
                b.addProperty("beneMobile", req.param("benemobile"));
                b.addProperty("bankName", bank.get("bankname").getAsString());
                b.addProperty("beneAccountNo", req.param("beneaccount"));
                b.addProperty("beneIfsc", req.param("beneifsc").toUpperCase());
                rem.getAsJsonArray("beneList").add(b);
                return StubServer.ok("Beneficiary added successfully");
            default:
                return StubServer.err("Invalid request type");
        }
    }

    private JsonObject deleteBene(StubServer.Request req) {
        for (JsonElement r : data.getAsJsonArray("remitters")) {
            JsonArray list = r.getAsJsonObject().getAsJsonArray("beneList");
            JsonObject b = find(list, "id", req.param("id"));
            if (b != null) {
                list.remove(b);
                return StubServer.ok("Beneficiary deleted successfully");
            }
        }
        return StubServer.err("Beneficiary not found");
    }

    /** ccwallet: CC wallet to main wallet; ccbank (from the CC wallet) and transfer (from the main wallet): to a beneficiary. */
    private JsonObject moveFund(StubServer.Request req) throws Exception {
        String type = req.param("type");
        boolean toBank = type.equals("ccbank") || type.equals("transfer");
        if (!toBank && !type.equals("ccwallet")) {
            return otherMoveFund != null ? otherMoveFund.handle(req) : StubServer.err("Invalid request type");
        }
        JsonObject u = s.signedInUser(req);
        if (u == null) return StubServer.err("Session expired, please login again");
        if (!req.param("pin").equals(u.get("pin").getAsString())) return StubServer.err("Invalid transaction PIN");
        double amount;
        try {
            amount = Double.parseDouble(req.param("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (!(amount > 0)) return StubServer.err("Invalid amount");
        String from = type.equals("transfer") ? "mainWallet" : "ccWallet";
        JsonObject wallets = u.getAsJsonObject("wallets");
        double balance = wallets.get(from).getAsDouble();
        if (amount > balance) return StubServer.err("Insufficient balance, available ₹" + balance);
        String account = req.param(type.equals("transfer") ? "beneAccount" : "account");
        JsonObject rem = remitter(req.param("mobile"));
        if (toBank && (rem == null || find(rem.getAsJsonArray("beneList"), "beneAccountNo", account) == null)) {
            return StubServer.err("Beneficiary not found");
        }
        wallets.addProperty(from, balance - amount);
        if (!toBank) {
            wallets.addProperty("mainWallet", wallets.get("mainWallet").getAsDouble() + amount);
            return StubServer.ok("₹" + amount + " moved from CC wallet to main wallet");
        }
        JsonObject t = new JsonObject();
        t.addProperty("payid", "PAY" + nextId++);
        t.addProperty("txnStatus", "SUCCESS");
        t.addProperty("rrn", String.format("%012d", Math.abs(StubServer.RANDOM.nextLong()) % 1_000_000_000_000L));
        t.addProperty("remark", "₹" + amount + " sent to account " + account);
        return StubServer.ok("Transaction successful", t);
    }

    private JsonObject remitter(String mobile) {
        return find(data.getAsJsonArray("remitters"), "mobile", mobile);
    }

    private JsonObject account(String number, String ifsc) {
        JsonObject a = find(data.getAsJsonArray("accounts"), "account", number);
        return a != null && a.get("ifsc").getAsString().equalsIgnoreCase(ifsc) ? a : null;
    }

}
