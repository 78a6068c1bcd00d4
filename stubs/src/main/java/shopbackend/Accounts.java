// Part of the shop backend stand-in (see ShopBackend): the identity server's token and userinfo
// endpoints (anonymous, password, refresh and Facebook grants; a Facebook token is accepted as the
// sign-in service would after checking it), customers, likes, size notifications, newsletter.
package shopbackend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import shopbackend.ShopBackend.Answer;
import shopbackend.ShopBackend.ApiError;
import shopbackend.ShopBackend.Req;
import shopbackend.Store.Customer;
import shopbackend.Store.Session;

import static shopbackend.Json.list;
import static shopbackend.Json.map;
import static shopbackend.Json.obj;
import static shopbackend.Json.str;
import static shopbackend.ShopBackend.route;
import static shopbackend.ShopBackend.store;

final class Accounts {
    private Accounts() {
    }

    static final String[] PROFILE = {"alias", "firstName", "lastName", "mobileNumber", "phoneNumber", "countryDialCode",
            "countryCode", "billingAddress", "shippingAddress"};

    static void routes() {
        route("POST", "/connect/token", Accounts::token);
        route("GET", "/connect/userinfo", Accounts::userInfo);
        route("POST", "/v1/customers", Accounts::create);
        route("GET", "/v1/customers/{}", r -> user(store().owner(r, r.p(0))));
        route("PUT", "/v1/customers/{}", r -> update(r, true));
        route("PATCH", "/v1/customers/{}", r -> update(r, false));
        route("DELETE", "/v1/customers/{}", Accounts::delete);
        route("PUT", "/v1/customers/{}/password", Accounts::changePassword);
        route("POST", "/v1/auth/reset-password", Accounts::resetPassword);
        route("GET", "/v1/customers/{}/likes", Accounts::likes);
        route("POST", "/v1/customers/{}/likes", Accounts::addLikes);
        route("DELETE", "/v1/customers/{}/likes/{}", Accounts::removeLike);
        route("GET", "/v1/product-like-codes/{}", r -> new ArrayList<>(store().owner(r, r.p(0)).likes));
        route("PUT", "/v1/customers/{}/notifications", Accounts::sizeNotification);
        route("POST", "/v1/mail/list/{}/subscribe", Accounts::subscribe);
    }

    static ApiError badRequest(String detail) {
        return new ApiError(400, "invalid_request", detail);
    }

    static String email(Object value) {
        String e = str(value);
        if (e == null || !e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw badRequest("Enter a valid e-mail address.");
        return e.trim().toLowerCase();
    }

    static Customer byEmail(String email) {
        for (Customer c : store().customers.values()) if (!c.guest && email.equalsIgnoreCase(c.email)) return c;
        return null;
    }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- identity server ----

    static Object token(Req r) {
        Store st = store();
        Map<String, String> f = r.form;
        // Any non-blank client_id passes here, whether or not a client with that id exists,
        // whereas an OAuth 2.0 token endpoint answers invalid_client for a client it does not
        // know.
        if (f.getOrDefault("client_id", "").isBlank()) throw new ApiError(401, "invalid_client", "client_id is required.");
        String grant = f.getOrDefault("grant_type", "");
        Customer customer;
        switch (grant) {
            case "anonymous":
                customer = new Customer();
                customer.id = "guest-" + UUID.randomUUID();
                customer.guest = true;
                st.customers.put(customer.id, customer);
                break;
            case "password": {
                Customer c = byEmail(f.getOrDefault("username", "").trim());
                String password = f.getOrDefault("password", "");
                if (c == null || !(password.equals(c.password) || password.equals(c.resetPassword))) {
                    throw new ApiError(400, "invalid_grant", "The e-mail address or password is incorrect.");
                }
                if (password.equals(c.resetPassword)) c.password = password;
                c.resetPassword = null;
                customer = c;
                break;
            }
            case "external": {
                if (!"facebook".equalsIgnoreCase(f.get("provider"))) throw new ApiError(400, "invalid_grant", "Sign-in provider " + f.get("provider") + " is not supported.");
                String fb = f.getOrDefault("identity_token", "");
                if (fb.isBlank()) throw new ApiError(400, "invalid_grant", "The Facebook token is missing.");
                customer = st.customers.values().stream().filter(c -> fb.equals(c.facebookToken)).findFirst()
                        .orElseThrow(() -> new ApiError(400, "invalid_grant", "No account is linked to this Facebook login."));
                break;
            }
            case "refresh_token": {
                Session old = st.refreshTokens.remove(f.getOrDefault("refresh_token", ""));
                if (old == null || !st.customers.containsKey(old.customerId)) throw new ApiError(400, "invalid_grant", "The refresh token is not valid.");
                st.accessTokens.remove(old.access);
                customer = st.customers.get(old.customerId);
                break;
            }
            default:
                throw new ApiError(400, "unsupported_grant_type", "Grant type " + grant + " is not supported.");
        }
        if (!customer.guest && "true".equals(f.get("migrate_anonymous_user"))) migrate(f.get("guest_token"), customer);
        Session s = st.issue(customer.id);
        return obj("access_token", s.access, "expires_in", 3600, "token_type", "Bearer", "refresh_token", s.refresh,
                "scope", "openid offline_access shop-api");
    }

    /** Moves a guest's cart and likes to the customer who just signed in. */
    static void migrate(String guestToken, Customer to) {
        Session s = guestToken == null ? null : store().accessTokens.get(guestToken);
        Customer guest = s == null ? null : store().customers.get(s.customerId);
        if (guest == null || !guest.guest) return;
        to.likes.addAll(guest.likes);
        for (Store.Line l : guest.cart) {
            Store.Line mine = to.cart.stream().filter(m -> m.variationId.equals(l.variationId)).findFirst().orElse(null);
            if (mine == null) to.cart.add(l);
            else mine.quantity += l.quantity;
        }
        guest.likes.clear();
        guest.cart.clear();
    }

    static Object userInfo(Req r) {
        Customer c = store().caller(r);
        return obj("sub", c.id, "customer_id", c.id, "tracking_id", sha256(c.id).substring(0, 16));
    }

    // ---- customers ----

    static Map<String, Object> user(Customer c) {
        if (c.guest) throw new ApiError(404, "not_found", "Guests have no customer account.");
        Map<String, Object> u = obj("id", c.id, "email", c.email);
        for (String k : PROFILE) if (c.profile.get(k) != null) u.put(k, Json.copy(c.profile.get(k)));
        // An address without a second line gives it empty, as the server does.
        for (String k : new String[] {"billingAddress", "shippingAddress"}) if (u.get(k) != null) map(u.get(k)).putIfAbsent("address2", "");
        return u;
    }

    static Object create(Req r) {
        Map<String, Object> b = r.json();
        String fb = str(b.get("facebookAccessToken"));
        if (fb == null && "facebook".equalsIgnoreCase(str(b.get("externalProvider")))) fb = str(b.get("externalToken"));
        Customer c = new Customer();
        if (fb != null && !fb.isBlank()) {
            String token = fb;
            if (store().customers.values().stream().anyMatch(x -> token.equals(x.facebookToken))) {
                throw new ApiError(409, "conflict", "An account is already linked to this Facebook login.");
            }
            c.facebookToken = fb;
            c.email = b.get("email") == null ? "fb-" + sha256(fb).substring(0, 12) + "@facebook.example" : email(b.get("email"));
        } else {
            c.email = email(b.get("email"));
            String password = str(b.get("password"));
            if (password == null || password.length() < 6) throw badRequest("The password must have at least 6 characters.");
            c.password = password;
            // Facebook sign-up sends only the provider and its token; an e-mail sign-up accepts the terms.
            if (!Boolean.TRUE.equals(b.get("toc"))) throw badRequest("Accept the terms and conditions to create an account.");
        }
        if (byEmail(c.email) != null) throw new ApiError(409, "conflict", "An account with this e-mail address already exists.");
        c.id = UUID.randomUUID().toString();
        c.profile.put("countryCode", r.q("countryCode"));
        store().customers.put(c.id, c);
        return new Answer(201, user(c));
    }

    /** PUT replaces the profile fields; PATCH changes only those sent (and may change the e-mail). */
    static Object update(Req r, boolean replace) {
        Customer c = store().owner(r, r.p(0));
        if (c.guest) throw new ApiError(404, "not_found", "Guests have no customer account.");
        Map<String, Object> b = r.json();
        if (b.get("email") != null && !email(b.get("email")).equalsIgnoreCase(c.email)) {
            String e = email(b.get("email"));
            if (byEmail(e) != null) throw new ApiError(409, "conflict", "An account with this e-mail address already exists.");
            c.email = e;
        }
        for (String k : PROFILE) {
            if (b.get(k) != null || replace) c.profile.put(k, b.get(k));
        }
        return user(c);
    }

    static Object delete(Req r) {
        Store st = store();
        Customer c = st.owner(r, r.p(0));
        st.customers.remove(c.id);
        st.accessTokens.values().removeIf(s -> s.customerId.equals(c.id));
        st.refreshTokens.values().removeIf(s -> s.customerId.equals(c.id));
        st.orderOwner.entrySet().removeIf(e -> {
            if (!e.getValue().equals(c.id)) return false;
            st.orders.remove(e.getKey());
            return true;
        });
        return obj("id", c.id, "deleted", true);   // 200 with a body: the app moves on only on one
    }

    static Object changePassword(Req r) {
        Customer c = store().owner(r, r.p(0));
        Map<String, Object> b = r.json();
        String current = str(b.get("currentPassword") != null ? b.get("currentPassword") : b.get("password"));
        String next = str(b.get("newPassword"));
        if (c.password == null || !c.password.equals(current)) throw badRequest("The current password is incorrect.");
        if (next == null || next.length() < 6) throw badRequest("The new password must have at least 6 characters.");
        c.password = next;
        return null;
    }

    /** Mails a one-time password (kept in Store.mails); an unknown address gets the same answer. */
    static Object resetPassword(Req r) {
        String e = email(r.json().get("email"));
        Customer c = byEmail(e);
        if (c != null) {
            c.resetPassword = "R" + UUID.randomUUID().toString().substring(0, 8);
            store().mails.add(obj("to", e, "subject", "Reset your password", "password", c.resetPassword));
        }
        return obj("email", e);
    }

    // ---- likes ----

    static Object likes(Req r) {
        Store st = store();
        Customer c = st.owner(r, r.p(0));
        Map<String, Object> country = st.country(r.q("countryCode"));
        List<String> ids = new ArrayList<>(c.likes);
        java.util.Collections.reverse(ids);
        int start = Math.max(0, r.qi("start", 0));
        int count = Math.max(0, r.qi("count", 20));
        List<Object> out = new ArrayList<>();
        for (int k = start; k < Math.min(ids.size(), start + count); k++) {
            Store.Product p = st.products.get(ids.get(k));
            if (p != null) out.add(Catalog.product(p, country));
        }
        Answer a = new Answer(200, out);
        a.headers.put("X-Total-Count", String.valueOf(ids.size()));
        return a;
    }

    static Object addLikes(Req r) {
        Customer c = store().owner(r, r.p(0));
        List<Object> ids;
        try {
            ids = list(Json.parse(r.body));
        } catch (RuntimeException e) {
            throw badRequest("The body must be a JSON list of product ids.");
        }
        for (Object id : ids) c.likes.add(store().product(str(id)).id);
        return new ArrayList<>(c.likes);
    }

    static Object removeLike(Req r) {
        Customer c = store().owner(r, r.p(0));
        if (!c.likes.remove(r.p(1))) throw new ApiError(404, "not_found", "Product " + r.p(1) + " is not liked.");
        return null;
    }

    // ---- notifications and newsletter ----

    static Object sizeNotification(Req r) {
        store().owner(r, r.p(0));
        Map<String, Object> b = r.json();
        String e = email(b.get("email"));
        String variation = str(b.get("identifier"));
        if (variation == null) throw badRequest("identifier is required.");
        if ("COMING_SOON".equals(b.get("notificationType"))) {
            // The coming-soon page subscribes the product itself, whatever its stock.
            Store.Product p = store().products.get(variation);
            if (p == null || !Boolean.TRUE.equals(p.style.get("comingSoon"))) throw badRequest(variation + " is not coming soon.");
        } else if (store().products.containsKey(variation)) {
            if (store().products.get(variation).stock.values().stream().allMatch(n -> n > 0)) throw badRequest("Every size is in stock.");
        } else {
            Store.Line l = store().variation(variation);
            if (l.product.stock.get(l.size) > 0) throw badRequest("Size " + l.size + " is in stock.");
        }
        Map<String, Object> entry = obj("customerId", r.p(0), "email", e, "identifier", variation,
                "countryCode", b.get("countryCode"), "languageCode", b.get("languageCode"), "notificationType", b.get("notificationType"));
        store().sizeNotifications.removeIf(n -> n.get("email").equals(e) && n.get("identifier").equals(variation));
        store().sizeNotifications.add(entry);
        return obj("identifier", variation, "email", e);
    }

    static Object subscribe(Req r) {
        String e = email(r.json().get("email"));
        String listId = r.p(0);
        if (store().subscriptions.stream().noneMatch(s -> s.get("email").equals(e) && s.get("mailListId").equals(listId))) {
            store().subscriptions.add(obj("mailListId", listId, "email", e));
        }
        return null;
    }
}
