// Stub server endpoints of Home and services (HomeVM): wallet balance, service catalogue, affiliate
// departments and products, quick links, GIBL, fund banks and requests, user bank accounts,
// commission settlement, UPI data and onboarding (with a QR image it serves),
// AEPS / micro-ATM sessions. Catalogue data: /home.json; per-user state lives on the seed users.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class HomeApi {
    private final StubServer s;
    private final JsonObject data;
    /** clientRefId -> AEPS / mATM transaction (store "txns"). */
    private final JsonObject txns = new JsonObject();

    private HomeApi(StubServer s) throws Exception {
        this.s = s;
        try (InputStreamReader r = new InputStreamReader(HomeApi.class.getResourceAsStream("/home.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        s.store.add("txns", txns);
    }

    static void register(StubServer s) {
        HomeApi a;
        try {
            a = new HomeApi(s);
        } catch (Exception e) {
            throw new IllegalStateException("/home.json", e);
        }
        String p = "api/android/";
        a.signedIn(p + "user/walletbalancev2", a::balance);
        a.signedIn(p + "user/servicelist", u -> StubServer.ok("Services", a.data.get("services")));
        a.signedIn(p + "user/affiliate/list/department", u -> StubServer.ok("Departments", a.data.get("departments")));
        a.signedIn(p + "user/servicelink/list", u -> {
            JsonObject d = new JsonObject();
            d.add("baseUrl", a.data.get("linkBaseUrl"));
            d.add("links", a.data.get("links"));
            return StubServer.ok("Links", d);
        });
        s.routes.put(p + "user/affiliate/list/product", req -> a.withUser(req, u -> a.products(req.param("depId"))));
        a.signedIn(p + "geturl/gibl", u -> {
            JsonObject d = new JsonObject();
            d.addProperty("url", s.baseUrl() + "/gibl/landing");
            d.addProperty("ret_data", "GIBL-" + u.get("id").getAsString() + "-" + u.get("mobile").getAsString());
            return StubServer.ok("GIBL", d);
        });
        a.signedIn(p + "user/fund/banklist", u -> {
            JsonObject d = new JsonObject();
            d.add("banks", a.data.get("fundBanks"));
            d.add("paymodes", a.data.get("payModes"));
            d.addProperty("qrBaseUrl", s.baseUrl() + "/qr/fund.png");
            return StubServer.ok("Banks", d);
        });
        s.routes.put(p + "user/fund/loadWallet", req -> a.withUser(req, u -> a.fundRequest(req, u)));
        a.signedIn(p + "user/bankaccount/list", u -> StubServer.ok("Bank accounts", list(u, "banks")));
        s.routes.put(p + "user/bankaccount/add", req -> a.withUser(req, u -> a.addBank(req, u)));
        StubServer.Handler other = s.routes.get(p + "user/fund/moveFund");
        s.routes.put(p + "user/fund/moveFund", req -> {
            String type = req.param("type");
            if (!type.equalsIgnoreCase("WALLET") && !type.equalsIgnoreCase("BANK")) {
                return other != null ? other.handle(req) : StubServer.err("Invalid settlement type");
            }
            return a.withUser(req, u -> a.settleCommission(req, u));
        });
        s.routes.put(p + "user/upipayout/get/upidata", req -> a.withUser(req, a::upiData));
        s.routes.put(p + "user/upipayout/upi/onboard", req -> a.withUser(req, u -> a.upiOnboard(req, u)));
        s.routes.put(p + "user/aeps/transaction/initiate", req -> a.withUser(req, u -> a.initiate(u, "AEPS", "BE", "0")));
        s.routes.put(p + "user/matm/transaction/initiate", req -> a.withUser(req, u -> {
            String type = req.param("txnType"), amount = req.param("amount");
            if (type.equals("CW") && !(parse(amount) >= 10)) return StubServer.err("Minimum withdrawal amount is 10");
            return a.initiate(u, "MATM", type, amount);
        }));
        s.routes.put(p + "user/aeps/transaction/update", req -> a.withUser(req, u -> a.update(req)));
        s.routes.put(p + "user/matm/transaction/update", req -> a.withUser(req, u -> a.update(req)));
        byte[] qr = qrPng();
        s.serve("/qr/", "image/png", req -> qr);
        // the insurance partner's landing page, which the app posts the server's data to
        s.serve("/gibl/landing", "text/html; charset=utf-8", req -> StubServer.page("GIBL Insurance", "Received ret_data: " + req.param("ret_data")));
    }

    interface UserHandler {
        JsonObject handle(JsonObject user) throws Exception;
    }

    private void signedIn(String path, UserHandler h) {
        s.routes.put(path, req -> withUser(req, h));
    }

    private JsonObject withUser(StubServer.Request req, UserHandler h) throws Exception {
        JsonObject u = s.signedInUser(req);
        return u == null ? StubServer.err("Session expired, please login again") : h.handle(u);
    }

    private static JsonArray list(JsonObject u, String name) {
        if (!u.has(name)) u.add(name, new JsonArray());
        return u.getAsJsonArray(name);
    }

    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonObject balance(JsonObject u) {
        JsonObject d = new JsonObject();
        JsonObject wallets = u.getAsJsonObject("wallets").deepCopy();
        if (u.has("outletid")) wallets.add("outletid", u.get("outletid"));
        d.add("data", wallets);
        d.add("subscription", u.get("subscription"));
        d.add("userType", u.get("userType"));
        d.add("custplan", u.get("custplan"));
        d.add("planDetails", data.get("planDetails"));
        d.addProperty("kyc_status", "approved");
        d.addProperty("ekyc_status", "approved");
        return StubServer.ok("Balance", d);
    }

    private JsonObject products(String depId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("categoryId").getAsString().equals(depId)) out.add(e);
        }
        return StubServer.ok("Products", out);
    }

    private JsonObject fundRequest(StubServer.Request req, JsonObject u) {
        String bankId = req.param("fundbank_id");
        boolean known = false;
        for (JsonElement b : data.getAsJsonArray("fundBanks")) known |= b.getAsJsonObject().get("id").getAsString().equals(bankId);
        if (!known) return StubServer.err("Please select a valid bank");
        if (!(parse(req.param("amount")) > 0)) return StubServer.err("Please enter a valid amount");
        if (req.param("ref_no").isEmpty()) return StubServer.err("Please enter the reference number");
        JsonObject r = req.body.deepCopy();
        r.addProperty("status", "pending");
        list(u, "fundRequests").add(r);
        return StubServer.ok("Fund request of Rs " + req.param("amount") + " submitted, ref " + req.param("ref_no"));
    }

    private JsonObject addBank(StubServer.Request req, JsonObject u) {
        String account = req.param("account"), ifsc = req.param("ifsc").toUpperCase();
        if (!account.matches("[0-9]{9,18}")) return StubServer.err("Please enter a valid account number");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return StubServer.err("Please enter a valid IFSC");
        JsonArray banks = list(u, "banks");
        JsonObject b = new JsonObject();
        b.addProperty("id", String.valueOf(banks.size() + 1));
        b.addProperty("account", account);
        b.addProperty("ifsc", ifsc);
        b.addProperty("bank", ifsc.substring(0, 4));
        banks.add(b);
        return StubServer.ok("Bank account added successfully");
    }

    private JsonObject settleCommission(StubServer.Request req, JsonObject u) {
        double amount = parse(req.param("amount"));
        JsonObject w = u.getAsJsonObject("wallets");
        double commission = w.get("commissionWallet").getAsDouble();
        if (!(amount > 0)) return StubServer.err("Please enter a valid amount");
        if (amount > commission) return StubServer.err("Insufficient commission balance");
        boolean bank = req.param("type").equalsIgnoreCase("BANK");
        if (bank) {
            boolean known = false;
            for (JsonElement b : list(u, "banks")) known |= b.getAsJsonObject().get("id").getAsString().equals(req.param("bankId"));
            if (!known) return StubServer.err("Please select bank");
        } else {
            w.addProperty("mainWallet", w.get("mainWallet").getAsDouble() + amount);
        }
        w.addProperty("commissionWallet", commission - amount);
        return StubServer.ok("Rs " + req.param("amount") + " commission settled to " + (bank ? "bank" : "wallet"));
    }

    private JsonObject upi(String statusCode, String status, String message) {
        JsonObject o = StubServer.answer(status, message);
        o.addProperty("statusCode", statusCode);
        return o;
    }

    private JsonObject upiData(JsonObject u) {
        if (!u.has("upi")) {
            JsonObject o = upi("0x0202", "ERR", "Merchant onboarding required");
            JsonObject d = new JsonObject();
            d.addProperty("status", "RNF");
            o.add("data", d);
            return o;
        }
        JsonObject o = upi("0x0200", "SUCCESS", "UPI details");
        o.add("data", u.get("upi"));
        return o;
    }

    private JsonObject upiOnboard(StubServer.Request req, JsonObject u) {
        for (String f : new String[]{"label", "virtualAccountNumber", "virtualPaymentAddress", "account_number", "account_ifsc"}) {
            if (req.param(f).isEmpty()) return upi("0x0201", "ERR", f + " is required");
        }
        if (!req.param("virtualPaymentAddress").contains("@")) return upi("0x0201", "ERR", "Invalid virtual payment address");
        JsonObject d = new JsonObject();
        d.addProperty("user_id", u.get("id").getAsInt());
        d.addProperty("label", req.param("label"));
        d.addProperty("merchent", "M" + u.get("id").getAsString());
        d.addProperty("virtualAccountNumber", req.param("virtualAccountNumber"));
        d.addProperty("virtualPaymentAddress", req.param("virtualPaymentAddress"));
        d.addProperty("virtualifsc", req.param("account_ifsc").toUpperCase());
        d.addProperty("account", req.param("account_number"));
        d.addProperty("qrcode", s.baseUrl() + "/qr/upi-" + u.get("id").getAsString() + ".png");
        u.add("upi", d);
        return upi("0x0200", "SUCCESS", "Onboarded successfully");
    }

    private JsonObject initiate(JsonObject u, String kind, String type, String amount) {
        JsonObject sdk = data.getAsJsonObject("sdk");
        JsonObject d = sdk.deepCopy();
        d.addProperty("clientRefId", kind + UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
        d.addProperty("mobileNo", u.get("mobile").getAsString());
        JsonObject t = d.deepCopy();
        t.addProperty("kind", kind);
        t.addProperty("transType", type);
        t.addProperty("txnAmount", amount);
        t.addProperty("status", "initiated");
        txns.add(d.get("clientRefId").getAsString(), t);
        return StubServer.ok("Transaction initiated", d);
    }

    private JsonObject update(StubServer.Request req) {
        JsonObject t = txns.getAsJsonObject(req.param("clientRefId"));
        if (t == null) return StubServer.err("Unknown transaction");
        t.addProperty("status", req.param("status"));
        t.addProperty("message", req.param("message"));
        return StubServer.ok("Transaction updated");
    }

    private static byte[] qrPng() {
        BufferedImage img = new BufferedImage(21, 21, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 21; x++) for (int y = 0; y < 21; y++) img.setRGB(x, y, ((x * 7 + y * 3) % 5 < 2) ? 0 : 0xFFFFFF);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
