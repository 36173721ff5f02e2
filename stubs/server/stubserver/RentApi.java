// Stub server endpoints of rent payment (payment.app.rentpayment; data: /rent.json): the user's customers
// (lookup, registration with a KYC page), their cards and payees, categories, and card payments, which answer
// this server's payment page (it answers unpaid) and go into the rent-payment transactions of the report.
// Answers are {statuscode, message, data}: TXN done, RNF no such customer, TXF refused.
package stubserver;

import static stubserver.StubServer.coded;
import static stubserver.StubServer.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

final class RentApi {
    private RentApi() {}

    static void register(StubServer s) {
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(RentApi.class.getResourceAsStream("/rent.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("/rent.json", e);
        }
        JsonObject customers = data.getAsJsonObject("customers");
        JsonObject payments = new JsonObject();
        String P = "api/rentpay/";
        int[] seq = {100};

        s.routes.put(P + "customer/verify", req -> {
            if (s.userById(req.param("userId")) == null) return coded("TXF", "Session expired, please log in again", null);
            if (!req.param("mobileNo").matches("[0-9]{10}")) return coded("TXF", "Invalid mobile number", null);
            JsonObject c = find(list(customers, req.param("userId")), "mobile", req.param("mobileNo"));
            if (c == null) return coded("RNF", "Customer not found, please register", new JsonObject());
            JsonObject d = new JsonObject(), u = new JsonObject();
            for (String k : new String[]{"custId", "firstName", "lastName", "mobile"}) u.add(k, c.get(k));
            d.add("userdata", u);
            d.add("bankdata", c.get("payees"));
            JsonArray cards = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                card.add("customerId", c.get("custId"));
                cards.add(card);
            }
            d.add("carddata", cards);
            return coded("TXN", "Customer found", d);
        });
        s.routes.put(P + "customer/register", req -> {
            String userId = req.param("customerId"), mobile = req.param("customerMobile"), name = req.param("customerName");
            if (s.userById(userId) == null) return coded("TXF", "Session expired, please log in again", null);
            if (name.isEmpty()) return coded("TXF", "Name is required", null);
            if (!mobile.matches("[0-9]{10}")) return coded("TXF", "Invalid mobile number", null);
            if (!req.param("customerPannumber").matches("[A-Z]{5}[0-9]{4}[A-Z]")) return coded("TXF", "Invalid PAN", null);
            if (!req.param("customerAddharnumber").matches("[0-9]{12}")) return coded("TXF", "Invalid Aadhaar number", null);
            JsonArray all = list(customers, userId);
            if (find(all, "mobile", mobile) != null) return coded("TXF", "Customer already registered", null);
            JsonObject c = new JsonObject();
            c.addProperty("custId", "RC" + (2000 + ++seq[0]));
            c.addProperty("mobile", mobile);
            int sp = name.indexOf(' ');
            c.addProperty("firstName", sp < 0 ? name : name.substring(0, sp));
            c.addProperty("lastName", sp < 0 ? "" : name.substring(sp + 1));
            c.addProperty("email", req.param("customerEmailid"));
            c.addProperty("pan", req.param("customerPannumber"));
            c.addProperty("aadhaar", req.param("customerAddharnumber"));
            c.addProperty("kyc", "pending");
            c.add("cards", new JsonArray());
            c.add("payees", new JsonArray());
            all.add(c);
            JsonObject d = new JsonObject();
            d.addProperty("url", "http://" + req.header("Host") + "/" + P + "kyc?custId=" + c.get("custId").getAsString());
            return coded("TXN", "Customer registered, complete the KYC", d);
        });
        // The KYC page: no documents can be checked here, so KYC stays pending.
        s.routes.put(P + "kyc", req -> {
            JsonObject c = customer(customers, null, req.param("custId"));
            if (c == null) return coded("TXF", "Unknown customer", null);
            return coded("PENDING", "KYC of " + c.get("firstName").getAsString() + " is " + c.get("kyc").getAsString(), null);
        });
        s.routes.put(P + "payee/bank", req -> {
            JsonObject c = customer(customers, req.param("userId"), req.param("customerId"));
            if (c == null) return coded("TXF", "Unknown customer", null);
            if (req.param("accountName").isEmpty() || req.param("bankName").isEmpty()) return coded("TXF", "Payee and bank names are required", null);
            if (!req.param("accountNumber").matches("[0-9]{9,18}")) return coded("TXF", "Invalid account number", null);
            if (!req.param("ifsc").matches("[A-Z]{4}0[A-Z0-9]{6}")) return coded("TXF", "Invalid IFSC code", null);
            JsonArray payees = c.getAsJsonArray("payees");
            JsonObject p = new JsonObject();
            p.addProperty("id", "PB" + ++seq[0]);
            p.addProperty("kind", "bank");
            p.addProperty("accountHolderName", req.param("accountName"));
            p.addProperty("bankName", req.param("bankName"));
            p.addProperty("accountNo", req.param("accountNumber"));
            p.addProperty("ifsc", req.param("ifsc"));
            p.addProperty("isActive", "1");
            payees.add(p);
            return coded("TXN", "Payee added", new com.google.gson.JsonPrimitive("Payee added"));
        });
        s.routes.put(P + "card/add", req -> {
            JsonObject c = customer(customers, req.param("userId"), req.param("customerId"));
            if (c == null) return coded("TXF", "Unknown customer", null);
            String number = req.param("cardNumber").replace(" ", "");
            if (!number.matches("[0-9]{16}")) return coded("TXF", "Invalid card number", null);
            if (!req.param("expiryDate").matches("(0[1-9]|1[0-2])/[0-9]{2}")) return coded("TXF", "Invalid expiry date", null);
            if (req.param("cardName").isEmpty()) return coded("TXF", "Name on card is required", null);
            JsonArray cards = c.getAsJsonArray("cards");
            if (find(cards, "accountNo", number) != null) return coded("TXF", "Card already added", null);
            JsonObject card = new JsonObject();
            card.addProperty("cardId", "CD" + ++seq[0]);
            card.addProperty("accountNo", number);
            card.addProperty("expireDate", req.param("expiryDate"));
            card.addProperty("network", number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : number.startsWith("6") ? "rupay" : "card");
            card.addProperty("isActive", "1");
            card.addProperty("isVerify", "0");
            cards.add(card);
            JsonObject d = new JsonObject();
            d.add("cardId", card.get("cardId"));
            return coded("TXN", "Card added", d);
        });
        s.routes.put(P + "card/verify", req -> {
            JsonObject c = customer(customers, req.param("userId"), req.param("customerId"));
            JsonObject card = c == null ? null : find(c.getAsJsonArray("cards"), "accountNo", req.param("accountNo"));
            if (card == null || !card.get("expireDate").getAsString().equals(req.param("expireDate"))) return coded("TXF", "Card not found", null);
            card.addProperty("isVerify", "1");
            JsonObject d = new JsonObject();
            d.add("cardId", card.get("cardId"));
            return coded("TXN", "Card verified", d);
        });
        s.routes.put(P + "card/delete", req -> {
            JsonObject c = customer(customers, req.param("userId"), req.param("customerId"));
            JsonObject card = c == null ? null : find(c.getAsJsonArray("cards"), "cardId", req.param("cardId"));
            if (card == null) return coded("TXF", "Card not found", null);
            c.getAsJsonArray("cards").remove(card);
            return coded("TXN", "Card removed", new com.google.gson.JsonPrimitive("Card removed"));
        });
        s.routes.put(P + "category", req -> {
            if (s.userById(req.param("userId")) == null) return coded("TXF", "Session expired, please log in again", null);
            return coded("TXN", "Categories", data.get("categories"));
        });
        s.routes.put(P + "payment", req -> {
            JsonObject u = s.userById(req.param("userId"));
            JsonObject c = customer(customers, req.param("userId"), req.param("customerId"));
            if (c == null) return coded("TXF", "Unknown customer", null);
            JsonObject card = find(c.getAsJsonArray("cards"), "cardId", req.param("cardId"));
            if (card == null) return coded("TXF", "Card not found", null);
            double amount;
            try {
                amount = Double.parseDouble(req.param("amount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) return coded("TXF", "Enter a valid amount", null);
            JsonObject payee = req.param("bankId").isEmpty() ? null : find(c.getAsJsonArray("payees"), "id", req.param("bankId"));
            if (!req.param("bankId").isEmpty() && payee == null) return coded("TXF", "Payee not found", null);
            String txnid = "RP" + (5001 + payments.size());
            JsonObject t = new JsonObject();
            t.addProperty("type", req.param("paymentType").equals("payment") ? "ccpayment" : "ccloadwallet");
            t.addProperty("product", payee == null ? "ccpayment" : "bank");
            t.add("mobile", c.get("mobile"));
            t.add("number", payee == null ? card.get("accountNo") : payee.get("accountNo"));
            if (payee != null) t.add("option1", payee.get("ifsc"));
            t.addProperty("txnId", txnid);
            t.addProperty("refNo", "");
            t.addProperty("payId", txnid);
            t.add("balance", u.getAsJsonObject("wallets").get("ccWallet"));
            t.addProperty("amount", amount);
            t.addProperty("charge", 0.0);
            t.addProperty("transType", "debit");
            t.addProperty("status", "pending");
            t.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            t.addProperty("remark", "Awaiting card payment");
            payments.add(txnid, t);
            if (!s.store.has("rentTransactions")) s.store.add("rentTransactions", new JsonObject());
            JsonObject byUser = s.store.getAsJsonObject("rentTransactions");
            if (!byUser.has(u.get("id").getAsString())) byUser.add(u.get("id").getAsString(), new JsonArray());
            byUser.getAsJsonArray(u.get("id").getAsString()).add(t);
            JsonObject d = new JsonObject();
            d.addProperty("url", "http://" + req.header("Host") + "/" + P + "page?txnid=" + txnid);
            return coded("TXN", "Payment started", d);
        });
        // The card payment page: no card can be charged here, so the payment stays unpaid.
        s.routes.put(P + "page", req -> {
            JsonObject t = payments.getAsJsonObject(req.param("txnid"));
            if (t == null) return coded("TXF", "Unknown payment", null);
            return coded("UNPAID", "Payment not completed", t);
        });
    }

    /** The customers of a user (created empty). */
    private static JsonArray list(JsonObject customers, String userId) {
        if (!customers.has(userId)) customers.add(userId, new JsonArray());
        return customers.getAsJsonArray(userId);
    }

    /** A customer by id, of this user (of any user when userId is null). */
    private static JsonObject customer(JsonObject customers, String userId, String custId) {
        for (String u : customers.keySet()) {
            if (userId == null || u.equals(userId)) {
                JsonObject c = find(customers.getAsJsonArray(u), "custId", custId);
                if (c != null) return c;
            }
        }
        return null;
    }

}
