// Stub server endpoints of subscription, DMT onboarding, affiliate product details and the rent-payment
// report (data: /other.json). Purchases answer the server's payment page, which answers unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class OtherApi {
    private OtherApi() {}

    static void register(StubServer s) {
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(OtherApi.class.getResourceAsStream("/other.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("/other.json", e);
        }
        // rent-payment transactions per user id; other areas' payments may add to it
        s.store.add("rentTransactions", data.get("rentTransactions"));
        JsonObject payments = new JsonObject();
        s.store.add("subscriptionPayments", payments);

        s.routes.put("api/android/plan/subscription", req -> {
            if (s.signedInUser(req) == null) return StubServer.err("Session expired, please log in again");
            JsonObject d = new JsonObject();
            d.add("plans", data.get("plans"));
            return StubServer.ok("Plans", d);
        });
        s.routes.put("api/android/easebuzztransaction", req -> {
            JsonObject u = s.signedInUser(req);
            if (u == null) return StubServer.err("Session expired, please log in again");
            for (JsonElement p : data.getAsJsonArray("plans")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(req.param("planid"))) {
                    return StubServer.ok("Payment page", payPage(s, req, payments, u, p.getAsJsonObject().get("amount").getAsString()));
                }
            }
            return StubServer.err("Invalid plan");
        });
        s.routes.put("api/android/business/subscription/ini", req -> {
            JsonObject u = s.signedInUser(req);
            if (u == null) return StubServer.err("Session expired, please log in again");
            if (!u.has("custplan")) return StubServer.err("No lifetime plan for this user");
            return StubServer.ok("Payment page", payPage(s, req, payments, u, u.getAsJsonObject("custplan").get("amount").getAsString()));
        });
        // The payment page: no payment is ever made here, so it answers unpaid and the subscription stays as it is.
        s.routes.put("payment/page", req -> {
            JsonObject p = payments.getAsJsonObject(req.param("txnid"));
            if (p == null) return StubServer.err("Unknown payment");
            JsonObject o = StubServer.answer("UNPAID", "Payment not completed");
            o.add("data", p);
            return o;
        });

        s.routes.put("api/android/condmt/onboarding", req -> {
            JsonObject u = s.signedInUser(req);
            if (u == null) return StubServer.err("Session expired, please log in again");
            if (u.has("outletid")) return StubServer.err("Outlet already onboarded");
            if (req.param("name").isEmpty()) return StubServer.err("Name is required");
            if (!req.param("pan").matches("[A-Z]{5}[0-9]{4}[A-Z]")) return StubServer.err("Invalid PAN");
            if (!req.param("aadhaar").matches("[0-9]{12}")) return StubServer.err("Invalid Aadhaar number");
            if (!req.param("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return StubServer.err("Invalid email");
            u.addProperty("outletid", "OUT" + u.get("id").getAsString() + "01");
            JsonObject d = new JsonObject();
            d.addProperty("outletid", u.get("outletid").getAsString());
            return StubServer.ok("Outlet onboarded successfully", d);
        });
        s.routes.put("api/android/getdmturl", req -> {
            JsonObject u = s.signedInUser(req);
            if (u == null) return StubServer.err("Session expired, please log in again");
            if (!u.has("outletid")) return StubServer.err("Outlet not onboarded");
            if (!req.param("mobile").matches("[6-9][0-9]{9}")) return StubServer.err("Invalid mobile number");
            JsonObject dmt = data.getAsJsonObject("dmt"), d = new JsonObject();
            d.addProperty("pId", b64(dmt.get("partnerId").getAsString()));
            d.addProperty("apiKey", b64(dmt.get("apiKey").getAsString()));
            d.addProperty("merchantCode", u.get("outletid").getAsString());
            return StubServer.ok("DMT credentials", d);
        });

        s.routes.put("api/android/affiliate/product/details", req -> {
            for (JsonElement p : data.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(req.param("productId"))) return StubServer.ok("Product", p);
            }
            return StubServer.err("Product not found");
        });

        s.routes.put("api/android/rentpayment/report", req -> {
            JsonObject u = s.signedInUser(req);
            if (u == null) return StubServer.err("Session expired, please log in again");
            JsonArray all = s.store.getAsJsonObject("rentTransactions").getAsJsonArray(u.get("id").getAsString()), out = new JsonArray();
            if (all != null) {
                for (JsonElement t : all) {
                    if (req.param("type").equals(t.getAsJsonObject().get("type").getAsString())) out.add(t);
                }
            }
            return StubServer.ok("Transactions", out);
        });
    }

    /** Keeps an unpaid payment and gives the URL of its page on this server. */
    private static JsonPrimitive payPage(StubServer s, StubServer.Request req, JsonObject payments, JsonObject u, String amount) {
        String txnid = "SUB" + (payments.size() + 1001);
        JsonObject p = new JsonObject();
        p.addProperty("txnid", txnid);
        p.addProperty("userId", u.get("id").getAsString());
        p.addProperty("amount", amount);
        p.addProperty("paid", false);
        payments.add(txnid, p);
        return new JsonPrimitive("http://" + req.header("Host") + "/payment/page?txnid=" + txnid);
    }

    private static String b64(String v) {
        return Base64.getEncoder().encodeToString(v.getBytes(StandardCharsets.UTF_8));
    }
}
