// Part of the shop backend stand-in (see ShopBackend): the in-memory state, loaded from
// shopbackend/seed.json, and the money rules (prices are kept in EUR and shown per country).
package shopbackend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static shopbackend.Json.list;
import static shopbackend.Json.map;
import static shopbackend.Json.num;
import static shopbackend.Json.str;

public final class Store {
    final Map<String, Object> seed;
    final Map<String, Map<String, Object>> countries = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
    final Map<String, String> parentCategory = new LinkedHashMap<>();
    /** The third level: product groups under a sub-category, each naming the styles it holds. */
    final Map<String, Map<String, Object>> productGroups = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Session> accessTokens = new LinkedHashMap<>();
    final Map<String, Session> refreshTokens = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<String, String> orderOwner = new LinkedHashMap<>();
    final Map<String, Double> giftCardBalance = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Mails the backend "sent" (password resets), newest last. */
    public final List<Map<String, Object>> mails = new ArrayList<>();
    /** Newsletter sign-ups: mail list id and e-mail. */
    public final List<Map<String, Object>> subscriptions = new ArrayList<>();
    /** Back-in-stock requests as the app sent them. */
    public final List<Map<String, Object>> sizeNotifications = new ArrayList<>();
    int nextOrderNumber = 100101;

    /** One colour of a style: the app's Product, with one variation per size. */
    static final class Product {
        String id;
        Map<String, Object> style;
        Map<String, Object> color;
        Map<String, Integer> stock = new LinkedHashMap<>();

        String name() { return str(style.get("name")); }
        String brand() { return str(style.get("brand")); }
        List<Object> categories() { return list(style.get("categories")); }
        boolean giftCard() { return "Giftcard".equals(style.get("type")); }
        double price() { return num(style.get("price"), 0); }
        double current() { return style.get("salePrice") != null ? num(style.get("salePrice"), 0) : price(); }
        boolean onSale() { return current() < price(); }
        int popularity() { return (int) num(style.get("popularity"), 0); }
    }

    /** A cart line: one size of one product. */
    static final class Line {
        String variationId;
        Product product;
        String size;
        int quantity;
        String outfitIdentifier;
        String condition;
    }

    static final class Customer {
        String id;
        boolean guest;
        String email;
        String password;
        String resetPassword;
        String facebookToken;
        Map<String, Object> profile = new LinkedHashMap<>();
        Set<String> likes = new LinkedHashSet<>();
        List<Line> cart = new ArrayList<>();
        Map<String, Object> orderer;
        String discountCode;
        List<String> giftCards = new ArrayList<>();
        String shippingMethod = "standard";
        String paymentMethod = "adyen";
        List<Map<String, Object>> removedItems = new ArrayList<>();
    }

    static final class Session {
        String customerId;
        String access;
        String refresh;
        long expires;
    }

    /** A card payment waiting for its 3-D Secure result. */
    static final class Payment {
        String orderId;
        String customerId;
        String country;
    }

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/shopbackend/seed.json")) {
            seed = map(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("shopbackend/seed.json is missing from the class path", e);
        }
        for (Object c : list(seed.get("countries"))) countries.put(str(map(c).get("code")), map(c));
        for (Object b : list(seed.get("brands"))) brands.put(str(map(b).get("identifier")), map(b));
        for (Object c : list(seed.get("categories"))) {
            Map<String, Object> top = map(c);
            categories.put(str(top.get("identifier")), top);
            for (Object s : list(top.get("subCategories"))) {
                categories.put(str(map(s).get("identifier")), map(s));
                parentCategory.put(str(map(s).get("identifier")), str(top.get("identifier")));
            }
        }
        for (Object g : list(seed.get("productGroups"))) productGroups.put(str(map(g).get("identifier")), map(g));
        for (Object s : list(seed.get("styles"))) {
            Map<String, Object> style = map(s);
            for (Object c : list(style.get("colors"))) {
                Product p = new Product();
                p.style = style;
                p.color = map(c);
                p.id = style.get("id") + "-" + p.color.get("code");
                map(p.color.get("stock")).forEach((size, n) -> p.stock.put(size, (int) num(n, 0)));
                products.put(p.id, p);
            }
        }
        for (Object g : list(seed.get("giftCards"))) giftCardBalance.put(str(map(g).get("code")), num(map(g).get("balance"), 0));
        for (Object o : list(seed.get("customers"))) {
            Map<String, Object> c = map(Json.copy(o));
            Customer cu = new Customer();
            cu.id = str(c.remove("id"));
            cu.email = str(c.remove("email"));
            cu.password = str(c.remove("password"));
            for (Object l : list(c.remove("likes"))) cu.likes.add(str(l));
            cu.profile = c;
            customers.put(cu.id, cu);
        }
    }

    /** Builds the seed's past orders; runs once this store is the backend's current one. */
    void seedOrders() {
        for (Object o : list(seed.get("orders"))) Checkouts.seedOrder(this, map(o));
    }

    // ---- look-ups that answer 404 ----

    Map<String, Object> country(String code) {
        Map<String, Object> c = countries.get(code == null ? "SWE" : code.toUpperCase());
        if (c == null) throw new ShopBackend.ApiError(400, "invalid_country", "The country " + code + " is not served.");
        return c;
    }

    Product product(String id) {
        Product p = products.get(id);
        if (p == null) {
            for (Product q : products.values()) if (id.equals(q.style.get("id"))) return q;
            throw new ShopBackend.ApiError(404, "not_found", "No product " + id + ".");
        }
        return p;
    }

    /** The product and size of a variation id such as 1001-01-M. */
    Line variation(String variationId) {
        int dash = variationId.lastIndexOf('-');
        Product p = dash > 0 ? products.get(variationId.substring(0, dash)) : null;
        if (p == null || !p.stock.containsKey(variationId.substring(dash + 1))) {
            throw new ShopBackend.ApiError(404, "not_found", "No product variation " + variationId + ".");
        }
        Line l = new Line();
        l.variationId = variationId;
        l.product = p;
        l.size = variationId.substring(dash + 1);
        return l;
    }

    // ---- money ----

    /** An EUR amount in the country's currency: whole units where the rate is high, else cents. */
    double money(double eur, Map<String, Object> country) {
        double rate = num(country.get("rate"), 1);
        double v = eur * rate;
        return rate >= 5 ? Math.round(v) : Math.round(v * 100) / 100.0;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- sessions ----

    Session issue(String customerId) {
        Session s = new Session();
        s.customerId = customerId;
        s.access = "at-" + UUID.randomUUID().toString().replace("-", "");
        s.refresh = "rt-" + UUID.randomUUID().toString().replace("-", "");
        s.expires = System.currentTimeMillis() + 3600_000L;
        accessTokens.put(s.access, s);
        refreshTokens.put(s.refresh, s);
        return s;
    }

    /** The customer (or guest) whose bearer token came with the request; 401 without one. */
    Customer caller(ShopBackend.Req r) {
        Session s = r.auth == null ? null : accessTokens.get(r.auth);
        if (s == null || s.expires < System.currentTimeMillis()) {
            throw new ShopBackend.ApiError(401, "invalid_token", "Sign in again: the access token is missing or expired.");
        }
        Customer c = customers.get(s.customerId);
        if (c == null) throw new ShopBackend.ApiError(401, "invalid_token", "The account of this token no longer exists.");
        return c;
    }

    /** The caller, who must be the customer named in the path; 403 for anyone else. */
    Customer owner(ShopBackend.Req r, String customerId) {
        Customer c = caller(r);
        if (!c.id.equals(customerId)) throw new ShopBackend.ApiError(403, "forbidden", "This token may not act for customer " + customerId + ".");
        return c;
    }
}
