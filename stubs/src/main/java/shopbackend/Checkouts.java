// Part of the shop backend stand-in (see ShopBackend): carts, checkout (orderer, discount codes,
// gift cards, shipping and payment methods), the card payment provider's payment and 3-D Secure
// answers (a card number or amount rule decides authorised or refused) and orders per customer.
package shopbackend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import shopbackend.ShopBackend.Answer;
import shopbackend.ShopBackend.ApiError;
import shopbackend.ShopBackend.Req;
import shopbackend.Store.Customer;
import shopbackend.Store.Line;
import shopbackend.Store.Product;

import static shopbackend.Json.list;
import static shopbackend.Json.map;
import static shopbackend.Json.num;
import static shopbackend.Json.obj;
import static shopbackend.Json.str;
import static shopbackend.ShopBackend.route;
import static shopbackend.ShopBackend.store;

final class Checkouts {
    private Checkouts() {
    }

    static final String SHOP = "https://www.shop.example";

    static void routes() {
        route("GET", "/v1/cart/{}", r -> cart(store().owner(r, r.p(0)), country(r)));
        route("PUT", "/v1/cart/{}/item/{}", r -> {
            Customer c = store().owner(r, r.p(0));
            Map<String, Object> b = r.json();
            setQuantity(c, r.p(1), (int) num(b.get("quantity"), -1), str(b.get("outfitIdentifier")), str(b.get("secondHandCondition")));
            return cart(c, country(r));
        });
        route("DELETE", "/v1/cart/{}/item/{}", r -> {
            remove(store().owner(r, r.p(0)), r.p(1));
            return null;
        });
        route("GET", "/v1/checkout", r -> checkout(r, store().caller(r)));
        route("PUT", "/v1/checkout/item/{}", r -> {
            Customer c = store().caller(r);
            setQuantity(c, r.p(0), r.qi("quantity", -1), r.q("outfitIdentifier"), null);
            return checkout(r, c);
        });
        route("DELETE", "/v1/checkout/item/{}", r -> {
            Customer c = store().caller(r);
            remove(c, r.p(0));
            return checkout(r, c);
        });
        route("PUT", "/v1/checkout/shipping-method", Checkouts::shippingMethod);
        route("PUT", "/v1/checkout/discount", r -> code(r, true, true));
        route("DELETE", "/v1/checkout/discount", r -> code(r, true, false));
        route("PUT", "/v1/checkout/giftcard", r -> code(r, false, true));
        route("DELETE", "/v1/checkout/giftcard", r -> code(r, false, false));
        route("PUT", "/v1/checkout/orderer", Checkouts::orderer);
        route("POST", "/v1/checkout/complete-purchase", Checkouts::completePurchase);
        route("POST", "/v1/checkout/payment-methods", Checkouts::paymentMethods);
        route("POST", "/v1/checkout/payments", Checkouts::pay);
        route("POST", "/adyencallback/return", Checkouts::threeDsResult);
        route("GET", "/v1/checkout/order-confirmation/{}", r -> {
            Customer c = store().caller(r);
            return order(c.id, r.p(0));
        });
        route("HEAD", "/v1/customers/{}/orders", r -> {
            Answer a = new Answer(200, null);
            a.headers.put("X-Total-Count", String.valueOf(orders(store().owner(r, r.p(0)).id).size()));
            return a;
        });
        route("GET", "/v1/customers/{}/orders", r -> {
            List<Map<String, Object>> all = orders(store().owner(r, r.p(0)).id);
            int start = Math.max(0, r.qi("start", 0));
            Answer a = new Answer(200, new ArrayList<>(all.subList(Math.min(start, all.size()),
                    Math.min(all.size(), start + Math.max(0, r.qi("count", 10))))));
            a.headers.put("X-Total-Count", String.valueOf(all.size()));
            return a;
        });
        route("GET", "/v1/customers/{}/orders/{}", r -> order(store().owner(r, r.p(0)).id, r.p(1)));
    }

    static Map<String, Object> country(Req r) {
        return store().country(r.q("countryCode"));
    }

    // ---- cart ----

    /** Sets a line's quantity (0 removes it); more than the stock holds is refused. */
    static void setQuantity(Customer c, String variationId, int quantity, String outfit, String condition) {
        if (quantity < 0) throw Accounts.badRequest("quantity must be 0 or more.");
        Line v = store().variation(variationId);
        Line line = c.cart.stream().filter(l -> l.variationId.equals(variationId)).findFirst().orElse(null);
        if (quantity == 0) {
            if (line != null) c.cart.remove(line);
            return;
        }
        int stock = v.product.stock.get(v.size);
        if (!v.product.giftCard() && quantity > stock) {
            throw new ApiError(400, "out_of_stock", stock == 0 ? v.product.name() + " in size " + v.size + " is out of stock."
                    : "Only " + stock + " of " + v.product.name() + " in size " + v.size + " left in stock.");
        }
        if (line == null) {
            line = v;
            c.cart.add(line);
        }
        line.quantity = quantity;
        if (outfit != null) line.outfitIdentifier = outfit;
        if (condition != null) line.condition = condition;
    }

    static void remove(Customer c, String variationId) {
        if (!c.cart.removeIf(l -> l.variationId.equals(variationId))) {
            throw new ApiError(404, "not_found", "Variation " + variationId + " is not in the cart.");
        }
    }

    static Map<String, Object> item(Line l, Map<String, Object> country) {
        Store st = store();
        Product p = l.product;
        double unit = st.money(p.current(), country);
        List<Object> variations = new ArrayList<>();
        for (String size : p.stock.keySet()) {
            variations.add(obj("identifier", p.id + "-" + size, "size", size, "stockLevel", Catalog.stockLevel(p, size)));
        }
        Map<String, Object> item = obj("name", p.name(), "brandName", st.brands.get(p.brand()).get("name"), "articleNumber", p.id,
                "color", p.color.get("name"), "size", l.size, "productIdentifier", p.id, "variationIdentifier", l.variationId,
                "outfitIdentifier", l.outfitIdentifier, "imageUrl", Catalog.image(p, 1), "quantity", l.quantity,
                "price", st.money(p.price(), country), "discountedPrice", unit,
                "discountPercentage", (double) Math.round(100 * (1 - p.current() / p.price())),
                "totalPrice", st.money(p.price(), country), "productType", p.style.get("type"), "condition", l.condition,
                "variations", variations);
        int stock = p.stock.get(l.size);
        if (!p.giftCard() && l.quantity > stock) {
            item.put("error", "NotEnoughStock");
            item.put("message", obj("title", "Not enough stock", "message", "Only " + stock + " left in size " + l.size + "."));
        }
        return item;
    }

    /** Totals in the country's currency: sub total, discount, shipping, gift cards, tax. */
    static Map<String, Object> totals(Customer c, Map<String, Object> country) {
        Store st = store();
        double sub = 0;
        for (Line l : c.cart) sub += st.money(l.product.current(), country) * l.quantity;
        sub = Store.round(sub);
        double discount = 0;
        Map<String, Object> code = c.discountCode == null ? null : discount(c.discountCode);
        if (code != null) {
            discount = code.containsKey("percent") ? Store.round(sub * num(code.get("percent"), 0) / 100)
                    : Math.min(sub, st.money(num(code.get("amount"), 0), country));
        }
        double freeFrom = st.money(num(country.get("freeShippingFrom"), 0), country);
        Map<String, Object> method = shippingMethod(c.shippingMethod);
        double shipping = c.cart.isEmpty() || sub - discount >= freeFrom ? 0 : st.money(num(method.get("price"), 0), country);
        double grand = Store.round(sub - discount + shipping);
        double left = grand;
        List<Object> cards = new ArrayList<>();
        for (String g : c.giftCards) {
            double balance = st.money(st.giftCardBalance.getOrDefault(g, 0.0), country);
            double used = Math.min(balance, left);
            left = Store.round(left - used);
            cards.add(obj("code", g, "amount", used, "availableAmount", Store.round(balance - used), "isCircleGiftCard", false));
        }
        int count = c.cart.stream().mapToInt(l -> l.quantity).sum();
        return obj("currencyCode", country.get("currency"), "grandTotal", grand, "subTotal", sub, "shippingTotal", shipping,
                "taxTotal", Store.round(grand * 0.2), "discountTotal", discount, "handlingTotal", 0.0,
                "amountLeftForFreeShipping", Math.max(0, Store.round(freeFrom - (sub - discount))),
                "totalAmountNeededForFreeShipping", freeFrom, "giftCardPayments", cards, "leftToPay", left, "count", count);
    }

    static Map<String, Object> cart(Customer c, Map<String, Object> country) {
        Map<String, Object> t = totals(c, country);
        List<Object> items = new ArrayList<>();
        for (Line l : c.cart) items.add(item(l, country));
        return obj("currencyCode", t.get("currencyCode"), "grandTotal", t.get("grandTotal"), "subTotal", t.get("subTotal"),
                "shippingTotal", t.get("shippingTotal"), "taxTotal", t.get("taxTotal"), "discountTotal", t.get("discountTotal"),
                "handlingTotal", t.get("handlingTotal"), "amountLeftForFreeShipping", t.get("amountLeftForFreeShipping"),
                "totalAmountNeededForFreeShipping", t.get("totalAmountNeededForFreeShipping"), "items", items);
    }

    // ---- checkout ----

    static Map<String, Object> shippingMethod(String id) {
        for (Object m : list(store().seed.get("shippingMethods"))) if (id.equals(map(m).get("identifier"))) return map(m);
        throw Accounts.badRequest("Shipping method " + id + " is not offered.");
    }

    static Map<String, Object> discount(String code) {
        for (Object d : list(store().seed.get("discountCodes"))) if (code.equalsIgnoreCase(str(map(d).get("code")))) return map(d);
        return null;
    }

    /** The checkout; lines whose size sold out meanwhile move to removedItems, others shrink to the stock. */
    static Map<String, Object> checkout(Req r, Customer c) {
        Store st = store();
        Map<String, Object> country = country(r);
        c.removedItems.clear();
        for (Line l : new ArrayList<>(c.cart)) {
            int stock = l.product.stock.get(l.size);
            if (l.product.giftCard() || l.quantity <= stock) continue;
            if (stock == 0) {
                c.removedItems.add(item(l, country));
                c.cart.remove(l);
            } else {
                l.quantity = stock;
            }
        }
        Map<String, Object> json = cart(c, country);
        Map<String, Object> t = totals(c, country);
        json.put("removedItems", new ArrayList<>(c.removedItems));
        json.put("paymentMethods", Json.copy(st.seed.get("paymentMethods")));
        json.put("selectedPaymentMethodIdentifier", c.paymentMethod);
        List<Object> methods = new ArrayList<>();
        for (Object m : list(st.seed.get("shippingMethods"))) {
            Map<String, Object> copy = map(Json.copy(m));
            copy.put("price", st.money(num(copy.get("price"), 0), country));
            methods.add(copy);
        }
        json.put("shippingMethods", methods);
        json.put("selectedShippingMethodIdentifier", c.shippingMethod);
        json.put("giftCardPayments", t.get("giftCardPayments"));
        if (c.discountCode != null) json.put("discount", obj("code", c.discountCode, "savedAmount", t.get("discountTotal")));
        if (c.orderer != null) json.put("orderer", Json.copy(c.orderer));
        double left = (Double) t.get("leftToPay");
        json.put("hasNothingLeftToPay", !c.cart.isEmpty() && left <= 0);
        if (left > 0) {
            json.put("snippet", Json.write(obj("componentName", "dropin", "clientKey", map(st.seed.get("payment")).get("clientKey"),
                    "environment", "test", "locale", r.q("languageCode"), "amount", (int) Math.round(left * 100),
                    "currency", country.get("currency"), "paymentMethodsUrl", r.base + "/v1/checkout/payment-methods",
                    "makePaymentUrl", r.base + "/v1/checkout/payments")));
        }
        return json;
    }

    static Object shippingMethod(Req r) {
        Customer c = store().caller(r);
        String id = str(r.json().get("id"));
        if (id == null) throw Accounts.badRequest("id is required.");
        c.shippingMethod = str(shippingMethod(id).get("identifier"));
        return checkout(r, c);
    }

    /** Applies or removes a discount code or a gift card. */
    static Object code(Req r, boolean isDiscount, boolean apply) {
        Store st = store();
        Customer c = st.caller(r);
        String code = str(r.json().get("code"));
        if (code == null || code.isBlank()) throw Accounts.badRequest("code is required.");
        code = code.trim().toUpperCase();
        if (isDiscount && apply) {
            Map<String, Object> d = discount(code);
            if (d == null) throw Accounts.badRequest("The discount code " + code + " is not valid.");
            if (d.get("expires") != null && LocalDate.parse(str(d.get("expires"))).isBefore(LocalDate.now())) {
                throw Accounts.badRequest("The discount code " + code + " has expired.");
            }
            double min = num(d.get("minSubTotal"), 0);
            Map<String, Object> country = country(r);
            if ((Double) totals(c, country).get("subTotal") < st.money(min, country)) {
                throw Accounts.badRequest("The discount code " + code + " needs an order of at least " + st.money(min, country) + " " + country.get("currency") + ".");
            }
            c.discountCode = str(d.get("code"));
        } else if (isDiscount) {
            if (!code.equalsIgnoreCase(c.discountCode)) throw new ApiError(404, "not_found", "The discount code " + code + " is not applied.");
            c.discountCode = null;
        } else if (apply) {
            Double balance = st.giftCardBalance.get(code);
            if (balance == null) throw Accounts.badRequest("The gift card " + code + " is not valid.");
            if (balance <= 0) throw Accounts.badRequest("The gift card " + code + " has no balance left.");
            if (c.giftCards.contains(code)) throw Accounts.badRequest("The gift card " + code + " is already used in this order.");
            c.giftCards.add(code);
        } else if (!c.giftCards.remove(code)) {
            throw new ApiError(404, "not_found", "The gift card " + code + " is not applied.");
        }
        return checkout(r, c);
    }

    static Object orderer(Req r) {
        Customer c = store().caller(r);
        Map<String, Object> b = r.json();
        String email = Accounts.email(b.get("email"));
        Map<String, Object> billing = map(b.get("billingAddress"));
        for (String f : new String[] {"firstName", "lastName", "address1", "city", "postalCode", "countryCode"}) {
            if (str(billing.get(f)) == null || str(billing.get(f)).isBlank()) throw Accounts.badRequest("Billing address: " + f + " is required.");
        }
        store().country(str(billing.get("countryCode")));
        Object delivery = b.get("deliveryAddress") != null ? b.get("deliveryAddress") : billing;
        c.orderer = obj("billingAddress", billing, "deliveryAddress", delivery, "email", email,
                "emailHashed", Accounts.sha256(email), "phoneNumber", b.get("phoneNumber"), "phoneNumberDialCode", b.get("phoneNumberDialCode"));
        return Json.copy(c.orderer);
    }

    static void payable(Customer c) {
        if (c.cart.isEmpty()) throw Accounts.badRequest("The cart is empty.");
        if (c.orderer == null) throw Accounts.badRequest("Fill in the e-mail and address first.");
    }

    /** Places the order when gift cards cover it; the answer is the order number. */
    static Object completePurchase(Req r) {
        Customer c = store().caller(r);
        payable(c);
        Map<String, Object> country = country(r);
        if ((Double) totals(c, country).get("leftToPay") > 0) throw new ApiError(402, "payment_required", "Pay the amount left with a card first.");
        return placeOrder(c, country, "giftcard", "Gift card");
    }

    // ---- card payments ----

    static Object paymentMethods(Req r) {
        payable(store().caller(r));
        return obj("paymentMethods", List.of(obj("name", "Credit Card", "type", "scheme", "brands", List.of("visa", "mc", "amex")),
                obj("name", "Google Pay", "type", "googlepay")), "storedPaymentMethods", new ArrayList<>());
    }

    static String validationError(String message) {
        String list = URLEncoder.encode(Json.write(List.of(message.replace(' ', '+'))), StandardCharsets.UTF_8);
        return SHOP + "/checkout?adyenValidationErrors=" + list;
    }

    static String confirmation(String orderNumber, String email) {
        return SHOP + "/checkout/confirmation?orderId=" + orderNumber + "&email=" + URLEncoder.encode(email, StandardCharsets.UTF_8);
    }

    /**
     * The payment provider's answer: a card number ending in the seed's refusedCardSuffix, or an
     * amount over maxAuthorisedAmount (EUR), is refused; one ending in challengeCardSuffix asks for
     * 3-D Secure; any other card is authorised and the order placed.
     */
    static Object pay(Req r) {
        Store st = store();
        Customer c = st.caller(r);
        payable(c);
        Map<String, Object> country = country(r);
        Map<String, Object> rules = map(st.seed.get("payment"));
        Map<String, Object> method = map(r.json().get("paymentMethod"));
        double left = (Double) totals(c, country).get("leftToPay");
        if (left <= 0) throw Accounts.badRequest("Nothing is left to pay.");
        String card = String.valueOf(method.getOrDefault("number", method.getOrDefault("encryptedCardNumber", ""))).replaceAll("\\D", "");
        String refusal = null;
        if (!"scheme".equals(method.get("type"))) refusal = "Payment method " + method.get("type") + " is not available";
        else if (card.length() < 12) refusal = "Card number is not valid";
        else if (left / num(country.get("rate"), 1) > num(rules.get("maxAuthorisedAmount"), 0)) refusal = "Amount exceeds the card limit";
        else if (card.endsWith(str(rules.get("refusedCardSuffix")))) refusal = "Card refused";
        if (refusal != null) {
            return obj("error", validationError(refusal), "paymentResult", obj("resultCode", "Refused", "refusalReason", refusal));
        }
        if (card.endsWith(str(rules.get("challengeCardSuffix")))) {
            Store.Payment p = new Store.Payment();
            p.orderId = "P" + UUID.randomUUID().toString().substring(0, 8);
            p.customerId = c.id;
            p.country = str(country.get("code"));
            st.payments.put(p.orderId, p);
            String action = Json.write(obj("type", "threeDS2", "subtype", "challenge", "paymentMethodType", "scheme",
                    "paymentData", p.orderId, "token", Base64.getEncoder().encodeToString(Json.write(obj("orderId", p.orderId)).getBytes(StandardCharsets.UTF_8))));
            return obj("paymentResult", obj("resultCode", "ChallengeShopper", "action", action, "orderId", p.orderId));
        }
        String number = placeOrder(c, country, "adyen", "Card");
        return obj("redirectUrl", confirmation(number, str(st.orders.get(number).get("email"))),
                "paymentResult", obj("resultCode", "Authorised", "orderId", number));
    }

    /** The 3-D Secure result: a transStatus of Y (plain or base64 JSON) authorises the payment. */
    static Object threeDsResult(Req r) {
        Store st = store();
        String orderId = r.q("orderId") != null ? r.q("orderId") : r.form.get("orderId");
        Store.Payment p = orderId == null ? null : st.payments.remove(orderId);
        if (p == null) throw new ApiError(404, "not_found", "No payment " + orderId + " waits for 3-D Secure.");
        boolean ok = false;
        for (String v : r.form.values()) {
            String text = v;
            try {
                text = new String(Base64.getDecoder().decode(v.trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
            ok |= "Y".equals(v.trim()) || text.replace(" ", "").contains("\"transStatus\":\"Y\"");
        }
        Customer c = st.customers.get(p.customerId);
        if (!ok || c == null) return obj("error", validationError("3D Secure authentication failed"));
        String number = placeOrder(c, st.country(p.country), "adyen", "Card");
        return obj("redirectUrl", confirmation(number, str(st.orders.get(number).get("email"))));
    }

    // ---- orders ----

    static Map<String, Object> line(Line l, Map<String, Object> country) {
        Map<String, Object> i = item(l, country);
        return obj("name", i.get("name"), "brandName", i.get("brandName"), "color", i.get("color"), "size", i.get("size"),
                "productIdentifier", i.get("productIdentifier"), "variationIdentifier", i.get("variationIdentifier"),
                "articleNumber", i.get("articleNumber"), "imageUrl", i.get("imageUrl"), "quantity", l.quantity,
                "price", i.get("price"), "discountedPrice", i.get("discountedPrice"), "totalPrice", i.get("totalPrice"),
                "productType", i.get("productType"), "returnQuantity", 0,
                "giftCardNumber", l.product.giftCard() ? "GC-" + Integer.toHexString(l.variationId.hashCode() ^ l.quantity) : null);
    }

    static Map<String, Object> orderJson(Customer c, String number, Map<String, Object> country, String created, String status,
                                         String paymentId, String paymentName, String tracking) {
        Map<String, Object> t = totals(c, country);
        Map<String, Object> method = shippingMethod(c.shippingMethod);
        List<Object> lines = new ArrayList<>();
        for (Line l : c.cart) lines.add(line(l, country));
        Map<String, Object> orderer = c.orderer != null ? c.orderer
                : obj("billingAddress", c.profile.get("billingAddress"), "deliveryAddress", c.profile.get("shippingAddress"), "email", c.email);
        Map<String, Object> shipment = obj("shipmentStatus", tracking == null ? "Registered" : "Delivered",
                "shipmentMethodName", method.get("name"), "shipmentMethodIcon", method.get("logoIcon"), "items", lines);
        if (tracking != null) {
            shipment.put("deliveryTrackingNumber", tracking);
            shipment.put("deliveryTrackingUrl", SHOP + "/track?parcel=" + tracking);
            shipment.put("sentDate", created);
        }
        List<Object> paidWith = new ArrayList<>();
        if ((Double) t.get("leftToPay") > 0 || c.giftCards.isEmpty()) paidWith.add(obj("identifier", paymentId, "name", paymentName));
        if (!c.giftCards.isEmpty()) paidWith.add(obj("identifier", "giftcard", "name", "Gift card"));
        return obj("orderNumber", number, "orderStatus", status, "totalPrice", t.get("grandTotal"), "subTotalPrice", t.get("subTotal"),
                "totalDiscount", t.get("discountTotal"), "totalShipmentfee", t.get("shippingTotal"), "totalServiceFee", 0.0,
                "totalCustomsFee", 0.0, "itemQuantity", t.get("count"), "returnQuantity", 0, "currencyCode", country.get("currency"),
                "paymentMethods", paidWith, "created", created,
                "billingAddress", Json.copy(orderer.get("billingAddress")), "shippingAddress", Json.copy(orderer.get("deliveryAddress")),
                "email", orderer.get("email"), "shipments", List.of(shipment), "orderLineItems", lines);
    }

    /** Takes the stock and gift card balance, stores the order and empties the checkout. */
    static String placeOrder(Customer c, Map<String, Object> country, String paymentId, String paymentName) {
        Store st = store();
        for (Line l : c.cart) {
            if (!l.product.giftCard() && l.quantity > l.product.stock.get(l.size)) {
                throw new ApiError(409, "out_of_stock", l.product.name() + " in size " + l.size + " is no longer in stock.");
            }
        }
        String number = String.valueOf(st.nextOrderNumber++);
        Map<String, Object> order = orderJson(c, number, country, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "Processing", paymentId, paymentName, null);
        for (Object g : list(totals(c, country).get("giftCardPayments"))) {
            String code = str(map(g).get("code"));
            st.giftCardBalance.put(code, Math.max(0, st.giftCardBalance.get(code) - num(map(g).get("amount"), 0) / num(country.get("rate"), 1)));
        }
        for (Line l : c.cart) if (!l.product.giftCard()) l.product.stock.merge(l.size, -l.quantity, Integer::sum);
        st.orders.put(number, order);
        st.orderOwner.put(number, c.id);
        c.cart.clear();
        c.discountCode = null;
        c.giftCards.clear();
        return number;
    }

    static void seedOrder(Store st, Map<String, Object> o) {
        Customer c = st.customers.get(str(o.get("customer")));
        Customer tmp = new Customer();
        tmp.email = c.email;
        tmp.profile = c.profile;
        tmp.shippingMethod = str(o.get("shipping"));
        for (Object l : list(o.get("lines"))) {
            Line line = st.variation(str(list(l).get(0)));
            line.quantity = (int) num(list(l).get(1), 1);
            tmp.cart.add(line);
        }
        String number = str(o.get("orderNumber"));
        String payment = str(o.get("payment"));
        Map<String, Object> order = orderJson(tmp, number, st.country(str(o.get("country"))), str(o.get("created")), str(o.get("status")),
                payment, "adyen".equals(payment) ? "Card" : "Klarna", str(o.get("tracking")));
        if (o.get("completionDate") != null) order.put("completionDate", o.get("completionDate"));
        st.orders.put(number, order);
        st.orderOwner.put(number, c.id);
    }

    static List<Map<String, Object>> orders(String customerId) {
        List<Map<String, Object>> out = new ArrayList<>();
        store().orderOwner.forEach((n, owner) -> { if (owner.equals(customerId)) out.add(0, store().orders.get(n)); });
        return out;
    }

    static Object order(String customerId, String number) {
        if (!customerId.equals(store().orderOwner.get(number))) throw new ApiError(404, "not_found", "No order " + number + ".");
        return store().orders.get(number);
    }
}
