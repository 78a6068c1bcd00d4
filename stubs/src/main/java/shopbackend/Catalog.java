// Part of the shop backend stand-in (see ShopBackend): products, search with facets, filters,
// sort and paging, brands, categories, content pages, translations, countries, languages,
// reviews (the reviews read service) and placeholder images.
package shopbackend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import shopbackend.ShopBackend.ApiError;
import shopbackend.ShopBackend.Req;
import shopbackend.Store.Product;

import static shopbackend.Json.list;
import static shopbackend.Json.map;
import static shopbackend.Json.num;
import static shopbackend.Json.obj;
import static shopbackend.Json.str;
import static shopbackend.ShopBackend.route;
import static shopbackend.ShopBackend.store;

final class Catalog {
    private Catalog() {
    }

    static final String[] SORTS = {"popularity", "Popularity", "newest", "Newest", "price-asc", "Price: low to high",
            "price-desc", "Price: high to low", "discount", "Biggest discount"};
    static final String[][] FACETS = {{"p_brand_name", "Brand"}, {"p_color_families", "Colour"}, {"p_size_filter", "Size"}};

    static void routes() {
        route("GET", "/img/{}/{}", r -> ShopBackend.placeholder(r.p(0)));
        route("GET", "/v1/brands", Catalog::brands);
        route("GET", "/v1/pages/mainmenu", r -> Json.copy(store().seed.get("mainMenu")));
        route("GET", "/v1/pages/start", r -> Json.copy(store().seed.get("startFeed")));
        route("GET", "/v1/pages/productdetails", r -> Json.copy(store().seed.get("promotion")));
        route("GET", "/v1/pages/sizeGuide", r -> obj("sizeGuideJson", Json.write(store().seed.get("sizeGuide"))));
        route("GET", "/v1/pages/content/{}", Catalog::contentPage);
        route("GET", "/v1/pages/contentWithBanners/{}", r -> obj("identifier", r.p(0), "contentType", "ContentWithBanners",
                "banners", Json.copy(map(store().seed.get("banners")).getOrDefault(r.p(0), new ArrayList<>()))));
        route("GET", "/v1/pages/translations", Catalog::translations);
        route("GET", "/v1/pages/languages", Catalog::languages);
        route("GET", "/v1/countries", r -> countries());
        route("GET", "/v1/countries/exchange-rates", r -> exchangeRates());
        route("GET", "/v1/countries/{}/regions", r -> Json.copy(store().country(r.p(0)).get("regions")));
        route("GET", "/v1/countries/{}/shipping-returns", Catalog::shippingReturns);
        route("GET", "/v1/search/autocomplete", Catalog::autocomplete);
        route("GET", "/v1/search", Catalog::search);
        route("GET", "/v1/products", r -> productList(r, null, r.q("query")));
        route("GET", "/v1/categories/{}/products", r -> productList(r, r.p(0), null));
        route("GET", "/v1/products/{}", r -> product(store().product(r.p(0)), store().country(r.q("countryCode"))));
        route("GET", "/v1/products/{}/suggestions", Catalog::suggestions);
        route("GET", "/v1/products/{}/outfits", Catalog::outfits);
        route("GET", "/v1/products/{}/productusps", r -> {
            store().product(r.p(0));
            return Json.copy(store().seed.get("usps"));
        });
        route("GET", "/v1/products/{}/background-info", Catalog::backgroundInfo);
        route("GET", "/m/{}/l/{}/product/{}/reviews", Catalog::reviews);
    }

    // ---- products ----

    static long likes(Product p) {
        long n = (long) num(p.style.get("likes"), 0);
        for (Store.Customer c : store().customers.values()) if (c.likes.contains(p.id)) n++;
        return n;
    }

    static Map<String, Object> colorModel(Product p) {
        return obj("hexCodes", List.of(str(p.color.get("hex"))), "names", List.of(str(p.color.get("name"))),
                "value", str(p.color.get("family")));
    }

    static String image(Product p, int n) {
        return "/img/" + str(p.color.get("hex")).substring(1) + "/" + p.id + "-" + n + ".png";
    }

    static Map<String, Object> brandModel(String id) {
        Map<String, Object> b = store().brands.get(id);
        return obj("identifier", id, "name", b.get("name"), "logoUrl", b.get("logoUrl"));
    }

    static Map<String, Object> price(Product p, Map<String, Object> country) {
        double current = store().money(p.current(), country);
        double original = store().money(p.price(), country);
        return obj("current", current, "original", original,
                "discountPercentage", (double) Math.round(100 * (1 - p.current() / p.price())));
    }

    static String stockLevel(Product p, String size) {
        int n = p.stock.getOrDefault(size, 0);
        return n <= 0 ? "None" : n <= 3 ? "Low" : "High";
    }

    static Map<String, Object> category(String id) {
        return obj("identifier", id, "title", store().categories.get(id).get("title"));
    }

    static Map<String, Object> product(Product p, Map<String, Object> country) {
        Store st = store();
        List<Object> variations = new ArrayList<>();
        boolean soldOut = true;
        for (String size : p.stock.keySet()) {
            String level = stockLevel(p, size);
            soldOut &= "None".equals(level);
            variations.add(obj("identifier", p.id + "-" + size, "size", size, "stockLevel", level));
        }
        List<Object> siblings = new ArrayList<>();
        for (Product q : st.products.values()) {
            if (q.style == p.style) siblings.add(obj("identifier", q.id, "color", colorModel(q)));
        }
        List<Object> badges = new ArrayList<>();
        if (p.onSale()) badges.add(obj("title", "Sale"));
        if (str(p.style.get("created")).compareTo("2026-11-15") >= 0) badges.add(obj("title", "New"));
        List<Object> categories = new ArrayList<>();
        for (Object c : p.categories()) categories.add(category(str(c)));
        List<Object> images = List.of(image(p, 1), image(p, 2));
        List<Object> productImages = new ArrayList<>();
        for (Object i : images) productImages.add(obj("url", i, "modelHeight", p.style.get("modelHeight"), "modelUseSize", p.style.get("modelSize")));
        Map<String, Object> bestPrice = price(p, country);
        return obj("identifier", p.id, "articleNumber", p.id, "name", p.name(), "type", p.style.get("type"),
                "brand", brandModel(p.brand()), "color", colorModel(p), "images", images, "productImages", productImages,
                "bestPrice", bestPrice, "lowestRecentPrice", bestPrice, "currency", country.get("currency"),
                "numberOfLikes", likes(p), "badges", badges, "variations", variations, "soldOut", soldOut,
                "comingSoon", Boolean.TRUE.equals(p.style.get("comingSoon")), "sizeCategory", p.style.get("sizeCategory"), "siblings", siblings,
                "url", "https://www.shop.example/p/" + p.id, "description", p.style.get("description"),
                "materialDescription", p.style.get("material"), "ingredientDescription", p.style.get("ingredientDescription"),
                "washInstructions", p.style.get("washInstructions"),
                "materialInformationModels", p.style.get("materialInformation"), "materialCertificates", p.style.get("certificates"),
                "modelHeight", p.style.get("modelHeight"), "modelSize", p.style.get("modelSize"), "videoUrl", p.style.get("videoUrl"),
                "categories", categories, "isInDiscountCategory", p.onSale(), "showRedPrice", p.onSale());
    }

    // ---- search, filters, facets, sort, paging ----

    static boolean inCategory(Product p, String category) {
        Map<String, Object> group = store().productGroups.get(category);
        if (group != null) return list(group.get("styles")).contains(p.style.get("id"));
        for (Object c : p.categories()) {
            if (category.equals(c) || category.equals(store().parentCategory.get(str(c)))) return true;
        }
        return false;
    }

    static boolean matchesText(Product p, String query) {
        if (query == null || query.isBlank()) return true;
        StringBuilder hay = new StringBuilder(p.name()).append(' ').append(store().brands.get(p.brand()).get("name"))
                .append(' ').append(p.color.get("name")).append(' ').append(p.color.get("family"));
        for (Object c : p.categories()) hay.append(' ').append(store().categories.get(str(c)).get("title"));
        String h = hay.toString().toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!h.contains(word)) return false;
        return true;
    }

    static List<Map<String, Object>> parseList(String json, String what) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (json == null || json.isBlank()) return out;
        try {
            for (Object o : list(Json.parse(json))) out.add(map(o));
        } catch (RuntimeException e) {
            throw new ApiError(400, "invalid_request", "The " + what + " parameter is not a valid JSON list.");
        }
        return out;
    }

    static List<String> values(Map<String, Object> f, String key) {
        List<String> v = new ArrayList<>();
        for (Object o : list(f.get(key))) v.add(str(o));
        return v;
    }

    /** The app's Filter objects (Id, SelectedFilterValues, MinValue, MaxValue, Value). */
    static Predicate<Product> filter(Map<String, Object> f, Map<String, Object> country) {
        String id = String.valueOf(f.get("Id")).toLowerCase(Locale.ROOT);
        List<String> selected = values(f, "SelectedFilterValues");
        switch (id) {
            case "price-range": {
                double min = num(f.get("MinValue"), -1);
                double max = num(f.get("MaxValue"), -1);
                return p -> {
                    double price = store().money(p.current(), country);
                    return (min < 0 || price >= min) && (max < 0 || price <= max);
                };
            }
            case "category": case "categories": case "p_categories":
                return p -> selected.isEmpty() || selected.stream().anyMatch(c -> inCategory(p, c));
            case "brand": case "brands": case "p_brand_name":
                return p -> selected.isEmpty() || selected.stream().anyMatch(b -> b.equalsIgnoreCase(p.brand())
                        || b.equalsIgnoreCase(str(store().brands.get(p.brand()).get("name"))));
            case "color": case "colour": case "p_color_families":
                return p -> selected.isEmpty() || selected.contains(str(p.color.get("family")));
            case "size": case "p_size_filter":
                return p -> selected.isEmpty() || selected.stream().anyMatch(s -> p.stock.getOrDefault(s, 0) > 0);
            case "sale": case "discount":
                return p -> !Boolean.TRUE.equals(f.get("Value")) || p.onSale();
            case "most-wanted":
                return p -> !Boolean.TRUE.equals(f.get("Value")) || p.popularity() >= 90;
            case "ids": case "products": case "identifiers":
                return p -> selected.contains(p.id) || selected.contains(str(p.style.get("id")));
            default:
                return p -> true;
        }
    }

    /** The values a product has for a facet (brand name, colour family, sizes in stock). */
    static List<String> facetValues(Product p, String facet) {
        switch (facet) {
            case "p_brand_name": return List.of(str(store().brands.get(p.brand()).get("name")));
            case "p_color_families": return List.of(str(p.color.get("family")));
            default: {
                List<String> sizes = new ArrayList<>();
                p.stock.forEach((s, n) -> { if (n > 0) sizes.add(s); });
                return sizes;
            }
        }
    }

    static Comparator<Product> sort(String option) {
        Comparator<Product> byPopularity = Comparator.comparingInt(Product::popularity).reversed();
        switch (option == null ? "" : option) {
            case "newest": return Comparator.comparing((Product p) -> str(p.style.get("created"))).reversed().thenComparing(byPopularity);
            case "price-asc": return Comparator.comparingDouble(Product::current).thenComparing(byPopularity);
            case "price-desc": return Comparator.comparingDouble(Product::current).reversed().thenComparing(byPopularity);
            case "discount": return Comparator.comparingDouble((Product p) -> p.current() / p.price()).thenComparing(byPopularity);
            default: return byPopularity;
        }
    }

    /** The product groups under [parent] that hold any of [hits], as the tree's third level. */
    static List<Object> groups(String parent, List<Product> hits) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : store().productGroups.values()) {
            String id = str(g.get("identifier"));
            long n = hits.stream().filter(p -> inCategory(p, id)).count();
            if (parent.equals(g.get("parent")) && n > 0) out.add(obj("identifier", id, "title", g.get("title"), "productCount", (int) n, "subCategories", new ArrayList<>()));
        }
        return out;
    }

    /** The app's ProductListResponse for the listing, search and category endpoints. */
    static Map<String, Object> productList(Req r, String category, String query) {
        Store st = store();
        Map<String, Object> country = st.country(r.q("countryCode"));
        if (category != null && !st.categories.containsKey(category)) throw new ApiError(404, "not_found", "No category " + category + ".");
        Predicate<Product> base = p -> matchesText(p, query) && (category == null || inCategory(p, category));
        for (Map<String, Object> f : parseList(r.q("filters"), "filters")) base = base.and(filter(f, country));
        Map<String, Predicate<Product>> facetSel = new LinkedHashMap<>();
        for (Map<String, Object> f : parseList(r.q("facets"), "facets")) {
            String id = str(f.get("Id"));
            List<String> sel = values(f, "SelectedFacetValues");
            facetSel.put(id, "p_categories".equals(id) ? p -> sel.isEmpty() || sel.stream().anyMatch(c -> inCategory(p, c))
                    : p -> sel.isEmpty() || facetValues(p, id).stream().anyMatch(sel::contains));
        }
        List<Product> hits = new ArrayList<>();
        for (Product p : st.products.values()) if (base.test(p) && facetSel.values().stream().allMatch(s -> s.test(p))) hits.add(p);
        String sortOption = r.q("sortOption") == null || r.q("sortOption").isEmpty() ? "popularity" : r.q("sortOption");
        hits.sort(sort(sortOption));
        int start = Math.max(0, r.qi("start", 0));
        int count = Math.max(0, Math.min(100, r.qi("count", 20)));
        List<Object> page = new ArrayList<>();
        for (int k = start; k < Math.min(hits.size(), start + count); k++) page.add(product(hits.get(k), country));

        // Each facet counts the products that match everything but that facet's own selection.
        List<Object> facets = new ArrayList<>();
        for (String[] facet : FACETS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Product p : st.products.values()) {
                if (!base.test(p) || !facetSel.entrySet().stream().allMatch(e -> e.getKey().equals(facet[0]) || e.getValue().test(p))) continue;
                for (String v : facetValues(p, facet[0])) counts.merge(v, 1, Integer::sum);
            }
            List<Object> items = new ArrayList<>();
            counts.forEach((v, n) -> {
                String name = v.substring(0, 1).toUpperCase(Locale.ROOT) + v.substring(1);
                Map<String, Object> item = obj("name", name, "value", v, "count", n, "facetValueType", "StringFacetValue");
                if (facet[0].equals("p_color_families")) {
                    st.products.values().stream().filter(p -> v.equals(p.color.get("family"))).findFirst()
                            .ifPresent(p -> item.put("color", obj("hexCodes", List.of(str(p.color.get("hex"))), "names", List.of(v), "value", v)));
                }
                items.add(item);
            });
            facets.add(obj("id", facet[0], "name", facet[1], "groupName", facet[1], "facetValues", items));
        }
        List<Object> tree = new ArrayList<>();
        for (Object top : list(st.seed.get("categories"))) {
            String topId = str(map(top).get("identifier"));
            List<Object> subs = new ArrayList<>();
            for (Object sub : list(map(top).get("subCategories"))) {
                String subId = str(map(sub).get("identifier"));
                long n = hits.stream().filter(p -> inCategory(p, subId)).count();
                if (n > 0) subs.add(obj("identifier", subId, "title", map(sub).get("title"), "productCount", (int) n, "subCategories", groups(subId, hits)));
            }
            long n = hits.stream().filter(p -> inCategory(p, topId)).count();
            if (n > 0) tree.add(obj("identifier", topId, "title", map(top).get("title"), "productCount", (int) n, "subCategories", subs));
        }
        double min = Double.MAX_VALUE;
        double max = 0;
        for (Product p : st.products.values()) {
            if (!matchesText(p, query) || (category != null && !inCategory(p, category))) continue;
            double price = st.money(p.current(), country);
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        List<Object> sorts = new ArrayList<>();
        for (int k = 0; k < SORTS.length; k += 2) sorts.add(obj("id", SORTS[k], "text", SORTS[k + 1]));
        List<Object> filters = List.of(obj("id", "price-range", "name", "Price", "filterType", "IntegerRangeFilterValue",
                "minRangeValue", (int) Math.floor(min == Double.MAX_VALUE ? 0 : min), "maxRangeValue", (int) Math.ceil(max)));
        return obj("products", page, "totalProductCount", hits.size(), "sortOptions", sorts, "categoryTree", tree,
                "facets", facets, "filters", filters);
    }

    static Object search(Req r) {
        String query = r.q("query") == null ? "" : r.q("query").trim();
        Map<String, Object> products = productList(r, null, query);
        String q = query.toLowerCase(Locale.ROOT);
        List<Object> brands = new ArrayList<>();
        for (String id : store().brands.keySet()) {
            if (!q.isEmpty() && str(store().brands.get(id).get("name")).toLowerCase(Locale.ROOT).contains(q)) brands.add(brandModel(id));
        }
        List<Object> categories = new ArrayList<>();
        store().categories.forEach((id, c) -> {
            if (!q.isEmpty() && str(c.get("title")).toLowerCase(Locale.ROOT).contains(q)) categories.add(category(id));
        });
        List<String> suggestions = new ArrayList<>();
        if ((Integer) products.get("totalProductCount") == 0 && !q.isEmpty()) {
            // Nothing found: suggest the query with each word replaced by the closest catalogue word.
            Set<String> words = new LinkedHashSet<>();
            for (Product p : store().products.values()) words.addAll(List.of(p.name().toLowerCase(Locale.ROOT).split(" ")));
            store().categories.values().forEach(c -> words.addAll(List.of(str(c.get("title")).toLowerCase(Locale.ROOT).split(" "))));
            StringBuilder fixed = new StringBuilder();
            for (String w : q.split("\\s+")) {
                String best = w;
                int bestDistance = 3;
                for (String candidate : words) {
                    int d = distance(w, candidate);
                    if (d < bestDistance) { best = candidate; bestDistance = d; }
                }
                fixed.append(fixed.length() > 0 ? " " : "").append(best);
            }
            if (!fixed.toString().equals(q)) suggestions.add(fixed.toString());
        }
        return obj("products", products, "brands", brands, "categories", categories, "suggestions", new ArrayList<>(suggestions));
    }

    static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int[] cur = new int[b.length() + 1];
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            }
            prev = cur;
        }
        return prev[b.length()];
    }

    static Object autocomplete(Req r) {
        String q = r.q("query") == null ? "" : r.q("query").trim().toLowerCase(Locale.ROOT);
        int suggestionCount = r.qi("suggestionCount", 5);
        int otherCount = r.qi("categoryAndBrandCount", 3);
        List<Object> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        Set<String> names = new LinkedHashSet<>();
        for (Product p : store().products.values()) {
            if (names.size() < suggestionCount && p.name().toLowerCase(Locale.ROOT).contains(q) && names.add(p.name())) {
                out.add(obj("identifier", p.style.get("id"), "text", p.name(), "type", "Suggestion"));
            }
        }
        int n = 0;
        for (Map<String, Object> b : store().brands.values()) {
            if (n < otherCount && str(b.get("name")).toLowerCase(Locale.ROOT).contains(q)) {
                out.add(obj("identifier", b.get("identifier"), "text", b.get("name"), "type", "Brand"));
                n++;
            }
        }
        n = 0;
        for (Map.Entry<String, Map<String, Object>> c : store().categories.entrySet()) {
            if (n < otherCount && str(c.getValue().get("title")).toLowerCase(Locale.ROOT).contains(q)) {
                out.add(obj("identifier", c.getKey(), "text", c.getValue().get("title"), "type", "Category"));
                n++;
            }
        }
        return out;
    }

    static Object suggestions(Req r) {
        Store st = store();
        Product p = st.product(r.p(0));
        Map<String, Object> country = st.country(r.q("countryCode"));
        String type = r.q("type") == null ? "similar" : r.q("type");
        List<Product> others = new ArrayList<>();
        for (Product q : st.products.values()) {
            if (q.style == p.style || q.giftCard()) continue;
            // "similar" keeps to the product's own categories; any other type picks the popular rest.
            if (!type.equalsIgnoreCase("similar") || q.categories().stream().anyMatch(c -> p.categories().contains(c))) others.add(q);
        }
        others.sort(sort("popularity"));
        List<Object> out = new ArrayList<>();
        for (Product q : others.subList(0, Math.min(8, others.size()))) {
            Map<String, Object> json = product(q, country);
            json.put("suggestionType", type);
            out.add(json);
        }
        return out;
    }

    static Object outfits(Req r) {
        Store st = store();
        Product p = st.product(r.p(0));
        Map<String, Object> country = st.country(r.q("countryCode"));
        List<Object> out = new ArrayList<>();
        for (Object o : list(st.seed.get("outfits"))) {
            Map<String, Object> outfit = map(o);
            List<String> ids = values(outfit, "products");
            if (!ids.contains(p.id)) continue;
            List<Object> variants = new ArrayList<>();
            double current = 0;
            double original = 0;
            for (String id : ids) {
                Product q = st.product(id);
                current += st.money(q.current(), country);
                original += st.money(q.price(), country);
                Map<String, Object> item = outfitItem(q, country, false);
                // Its replacements: in-stock products of other styles in the item's categories, outside the outfit.
                List<Product> similar = new ArrayList<>();
                for (Product alt : st.products.values()) {
                    if (alt.style != q.style && !ids.contains(alt.id) && !alt.giftCard() && alt.stock.values().stream().anyMatch(n -> n > 0)
                            && alt.categories().stream().anyMatch(c -> q.categories().contains(c))) similar.add(alt);
                }
                similar.sort(sort("popularity"));
                List<Object> replacements = new ArrayList<>();
                for (Product alt : similar.subList(0, Math.min(3, similar.size()))) replacements.add(outfitItem(alt, country, true));
                item.put("replacements", replacements);
                variants.add(item);
            }
            out.add(obj("id", ((Number) outfit.get("id")).intValue(), "heading", outfit.get("heading"), "description", outfit.get("description"),
                    "outfitCode", outfit.get("outfitCode"), "imageUrl", image(p, 2), "url", "https://www.shop.example/outfit/" + outfit.get("outfitCode"),
                    "price", obj("currency", country.get("currency"), "currentPrice", Store.round(current), "originalPrice", Store.round(original),
                            "outfitItemCount", ids.size(), "discountLevels", new ArrayList<>()), "variants", variants));
        }
        return out;
    }

    /** A product as an outfit item (or as a replacement of one): its sizes with their stock, and its price. */
    static Map<String, Object> outfitItem(Product q, Map<String, Object> country, boolean replacement) {
        Store st = store();
        List<Object> sizes = new ArrayList<>();
        for (String size : q.stock.keySet()) {
            sizes.add(obj("code", q.id + "-" + size, "sizeName", size, "stock", stockLevel(q, size), "price", price(q, country)));
        }
        return obj("code", q.id, "articleNumber", q.id, "displayName", q.name(),
                "brand", st.brands.get(q.brand()).get("name"), "categoryName", category(str(q.categories().get(0))).get("title"),
                "imageUrl", image(q, 1), "itemColorName", q.color.get("name"), "numberOfLikes", (int) likes(q),
                "availabilityStatus", q.stock.values().stream().anyMatch(n -> n > 0) ? "Available" : "SoldOut",
                "isReplacement", replacement, "url", "https://www.shop.example/p/" + q.id,
                "price", obj("currency", country.get("currency"), "currentPrice", st.money(q.current(), country),
                        "originalPrice", st.money(q.price(), country)), "sizes", sizes, "productSiblingLinks", new ArrayList<>());
    }

    static Object backgroundInfo(Req r) {
        Product p = store().product(r.p(0));
        if (p.giftCard()) throw new ApiError(404, "not_found", "No background information for gift cards.");
        Map<String, Object> b = map(store().seed.get("backgroundInfo"));
        String material = str(p.style.get("material"));
        return obj("productName", p.name(), "ingress", b.get("ingress"),
                "materialData", obj("description", b.get("materialDescription"), "materialString", material,
                        "materials", List.of(obj("name", material.replaceAll("^\\d+% ", ""), "materialDescription", material))),
                "locationData", obj("ingress", b.get("ingress"), "description", "Suppliers of " + p.name(), "locations", Json.copy(b.get("locations"))));
    }

    // ---- brands, content, localisation ----

    static Object brands(Req r) {
        List<Object> all = new ArrayList<>();
        List<Object> popular = new ArrayList<>();
        List<String> ids = new ArrayList<>(store().brands.keySet());
        ids.sort(Comparator.comparing(id -> str(store().brands.get(id).get("name"))));
        for (String id : ids) {
            Map<String, Object> b = store().brands.get(id);
            int count = (int) store().products.values().stream().filter(p -> p.brand().equals(id)).count();
            Map<String, Object> json = obj("identifier", id, "name", b.get("name"), "description", b.get("description"),
                    "logoUrl", b.get("logoUrl"), "tileImageUrl", b.get("tileImageUrl"), "productCount", count);
            all.add(json);
            if (Boolean.TRUE.equals(b.get("popular"))) popular.add(json);
        }
        return obj("popularBrands", popular, "brands", all);
    }

    static Object contentPage(Req r) {
        for (Object o : list(store().seed.get("contentPages"))) {
            if (r.p(0).equals(map(o).get("identifier"))) return Json.copy(o);
        }
        throw new ApiError(404, "not_found", "No content page " + r.p(0) + ".");
    }

    static Object translations(Req r) {
        Map<String, Object> all = map(store().seed.get("translations"));
        String lang = r.q("languageCode");
        Map<String, Object> out = new LinkedHashMap<>(map(all.get("en-US")));
        if (lang != null) {
            Object own = all.get(lang);
            if (own == null) {
                // "sv" or "sv-FI" fall back to a language of the same prefix.
                String prefix = lang.split("-")[0] + "-";
                own = all.entrySet().stream().filter(e -> e.getKey().startsWith(prefix)).map(Map.Entry::getValue).findFirst().orElse(null);
            }
            out.putAll(map(own));
        }
        return out;
    }

    static Object languages(Req r) {
        List<Object> codes = list(store().country(r.q("countryCode")).get("languages"));
        List<Object> out = new ArrayList<>();
        for (Object l : list(store().seed.get("languages"))) if (codes.contains(map(l).get("code"))) out.add(Json.copy(l));
        return out;
    }

    static Object countries() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : store().countries.values()) {
            out.add(obj("name", c.get("name"), "code", c.get("code"), "flagImageUrl", c.get("flagImageUrl")));
        }
        return out;
    }

    static Object exchangeRates() {
        Map<String, Object> rates = new LinkedHashMap<>();
        for (Map<String, Object> c : store().countries.values()) rates.put(str(c.get("currency")), num(c.get("rate"), 1));
        List<Object> out = new ArrayList<>();
        rates.forEach((cur, rate) -> out.add(obj("currencyCode", cur, "averageExchangeRate", rate)));
        return out;
    }

    static Object shippingReturns(Req r) {
        Map<String, Object> c = store().country(r.p(0));
        return obj("totalAmountNeededForFreeShipping", store().money(num(c.get("freeShippingFrom"), 0), c),
                "currencyCode", c.get("currency"), "returnFee", store().money(num(c.get("returnFee"), 0), c));
    }

    /** The reviews read service: /m/{merchant}/l/{locale}/product/{pageId}/reviews. */
    static Object reviews(Req r) {
        if (r.q("apikey") == null || r.q("apikey").isBlank()) throw new ApiError(401, "invalid_api_key", "An apikey is required.");
        String pageId = r.p(2);
        // The service knows a product by its style number less the two-character market prefix
        // (style 9001-000001: page 01-000001), or by its own identifier.
        Product p = store().products.values().stream().filter(q -> str(q.style.get("id")).substring(2).equals(pageId))
                .findFirst().orElseGet(() -> store().product(pageId));
        List<Object> all = list(map(store().seed.get("reviews")).get(str(p.style.get("id"))));
        int size = Math.max(1, r.qi("paging.size", 10));
        int from = Math.max(0, r.qi("paging.from", 0));
        List<Object> page = new ArrayList<>();
        double sum = 0;
        for (int k = 0; k < all.size(); k++) {
            List<Object> rv = list(all.get(k));
            sum += num(rv.get(0), 0);
            if (k >= from && k < from + size) {
                page.add(obj("review_id", 5000L + k + 100L * Integer.parseInt(str(p.style.get("id")).split("-")[0]),
                        "details", obj("nickname", rv.get(1), "headline", rv.get(2), "comments", rv.get(3)),
                        "metrics", obj("rating", (int) num(rv.get(0), 0))));
            }
        }
        Map<String, Object> result = obj("page_id", pageId, "reviews", page);
        if (!"false".equals(r.q("include_rollup"))) {
            result.put("rollup", obj("average_rating", all.isEmpty() ? 0.0 : Store.round(sum / all.size()),
                    "rating_count", all.size(), "properties", new ArrayList<>()));
        }
        return obj("name", "reviews", "results", List.of(result), "paging", obj("current_page_number", from / size + 1,
                "page_size", size, "pages_total", (all.size() + size - 1) / size, "total_results", all.size()));
    }
}
