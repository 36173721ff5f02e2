// Stub server endpoints of money transfer (payment.app.moneytransfer, Retrofit, JSON bodies, answers with "statuscode"):
// senders (lookup; an unknown one gets an OTP, registration checks it), their beneficiaries (account verification
// answers the holder's name from the accounts the "bank" holds, add), the bank list, and transfers that check the
// retailer's PIN, debit the main wallet and answer the status the bank holds for the account (TXN, TXF, PENDING).
// Data: /dmt.json (banks, bank accounts with holder and status, senders with beneficiaries).
package stubserver;

import static stubserver.StubServer.coded;
import static stubserver.StubServer.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

final class DmtApi {
    private final StubServer s;
    private final JsonObject data;
    private int nextId = 100;

    private DmtApi(StubServer s) throws Exception {
        this.s = s;
        try (InputStreamReader in = new InputStreamReader(DmtApi.class.getResourceAsStream("/dmt.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    static void register(StubServer s) {
        DmtApi a;
        try {
            a = new DmtApi(s);
        } catch (Exception e) {
            throw new IllegalStateException("/dmt.json", e);
        }
        s.routes.put("api/xdmt/verify", a.user(a::verify));
        s.routes.put("api/xdmt/register", a.user(a::registerSender));
        s.routes.put("api/xdmt/beneficiary", a.user(a::beneficiary));
        s.routes.put("api/xdmt/banks", a.user(req -> coded("TXN", "Bank list", a.data.getAsJsonArray("banks"))));
        s.routes.put("api/xdmt/transfer", a.user(a::transfer));
    }

    static JsonObject err(String message) {
        return coded("ERR", message, null);
    }

    /** Requests of a retailer the server knows (userid); each is answered under one lock, as the store is shared. */
    private StubServer.Handler user(StubServer.Handler h) {
        return req -> {
            synchronized (this) {
                return s.userById(req.param("userid")) == null ? err("Invalid user, please login again") : h.handle(req);
            }
        };
    }

    private JsonObject verify(StubServer.Request req) {
        String mobile = req.param("mobile");
        JsonObject sender = find(data.getAsJsonArray("senders"), "mobile", mobile);
        if (sender != null) return coded("TXN", "Sender found", sender);
        s.issueOtp(mobile);
        JsonObject d = new JsonObject();
        d.addProperty("txnStatus", "RNF");
        return coded("RNF", "Sender not registered, OTP sent to " + mobile, d);
    }

    private JsonObject registerSender(StubServer.Request req) {
        String mobile = req.param("mobile");
        if (find(data.getAsJsonArray("senders"), "mobile", mobile) != null) return err("Sender already registered");
        if (!s.otpMatches(mobile, req.param("otp"))) return err("Invalid OTP");
        if (req.param("firstname").isEmpty() || req.param("lastname").isEmpty()) return err("Name is required");
        s.otps.remove(mobile);
        JsonObject sender = new JsonObject();
        sender.addProperty("mobile", mobile);
        sender.addProperty("name", req.param("firstname") + " " + req.param("lastname"));
        sender.addProperty("pincode", req.param("pincode"));
        sender.add("beneList", new JsonArray());
        data.getAsJsonArray("senders").add(sender);
        return coded("TXN", "Sender registered successfully", null);
    }

    /** The app sends the sender in beneMobileNo/beneName and the beneficiary in mobileNo/accountHolderName. */
    private JsonObject beneficiary(StubServer.Request req) {
        JsonObject acc = find(data.getAsJsonArray("accounts"), "account", req.param("accountNumber"));
        if (acc != null && !acc.get("ifsc").getAsString().equalsIgnoreCase(req.param("ifscCode"))) acc = null;
        if (req.param("type").equals("accountverification")) {
            if (acc == null) return err("Account not found, please check account number and IFSC");
            JsonObject name = new JsonObject();
            name.addProperty("name", acc.get("name").getAsString());
            return coded("TXN", "Account verified", name);
        }
        if (!req.param("type").equals("addbeneficiary")) return err("Invalid request type");
        JsonObject sender = find(data.getAsJsonArray("senders"), "mobile", req.param("beneMobileNo"));
        if (sender == null) return err("Sender not registered");
        JsonObject bank = find(data.getAsJsonArray("banks"), "bankid", req.param("bankCode"));
        if (bank == null) return err("Please select a bank");
        if (req.param("accountHolderName").isEmpty() || req.param("accountNumber").isEmpty()) return err("Account details are required");
        JsonArray list = sender.getAsJsonArray("beneList");
        if (find(list, "account", req.param("accountNumber")) != null) return err("Beneficiary already added");
        JsonObject b = new JsonObject();
        b.addProperty("id", "" + nextId++);
        b.addProperty("name", req.param("accountHolderName"));
        b.addProperty("mobile", req.param("mobileNo"));
        b.addProperty("account", req.param("accountNumber"));
        b.addProperty("ifsc", req.param("ifscCode").toUpperCase());
        b.addProperty("bankName", bank.get("bankname").getAsString());
        list.add(b);
        return coded("TXN", "Beneficiary added successfully", null);
    }

    private JsonObject transfer(StubServer.Request req) {
        JsonObject u = s.userById(req.param("userid"));
        if (!req.param("tpin").equals(u.get("pin").getAsString())) return err("Invalid TPIN");
        double amount;
        try {
            amount = Double.parseDouble(req.param("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (!(amount > 0)) return err("Invalid amount");
        JsonObject sender = find(data.getAsJsonArray("senders"), "mobile", req.param("mobile"));
        String account = req.param("beneaccount");
        if (sender == null || find(sender.getAsJsonArray("beneList"), "account", account) == null) return err("Beneficiary not found");
        JsonObject wallets = u.getAsJsonObject("wallets");
        double balance = wallets.get("mainWallet").getAsDouble();
        if (amount > balance) return err("Insufficient balance, available ₹" + balance);
        JsonObject acc = find(data.getAsJsonArray("accounts"), "account", account);
        String status = acc == null ? "TXF" : acc.get("status").getAsString();
        if (!status.equals("TXF")) wallets.addProperty("mainWallet", balance - amount);
        JsonObject t = coded(status, status.equals("TXN") ? "Transaction successful"
                : status.equals("TXF") ? "Transaction failed at the bank" : "Transaction pending at the bank", null);
        t.addProperty("txnid", "DMT" + nextId++);
        t.addProperty("rrn", status.equals("TXF") ? "" : String.format("%012d", Math.abs(StubServer.RANDOM.nextLong()) % 1_000_000_000_000L));
        t.addProperty("amount", String.valueOf(amount));
        t.addProperty("benename", req.param("benename"));
        return t;
    }

}
