/*
 * Part of the MyFamous backend stand-in (see BackendServer): the store. Vendors, their products
 * and the store lookups come from data.json; favourites, ratings, addresses, orders and the vendor
 * chat are kept in memory. "Most rated" sorts by average rating, "most seller" by the quantity
 * ordered.
 *
 * Order status flow (ids as in lookUpDataStore.order_status): a new order is 0, waiting for the
 * store. The store's side is played by the viewing of the order: the first viewOrderDetails shows
 * the order as it is, and each later one finds it one step on, 0 -> 1 (accepted) -> 2 (on the way)
 * -> 3 (delivered), so a client that tracks an order sees every step in turn. An order paid by
 * "bill" waits at 0: its bill_pay_url (base + "pay?order_num=N") is a payment service, which this
 * stand-in doesn't rebuild, so it always answers that the bill is unpaid. The customer
 * may cancel (status 10) while the order is at 0, and rate it once it is delivered.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalteto.myfamous.models.Chat;
import com.zalteto.myfamous.models.LookUpDataStore;
import com.zalteto.myfamous.models.MyBrand;
import com.zalteto.myfamous.models.Order;
import com.zalteto.myfamous.models.OrderDetails;
import com.zalteto.myfamous.models.ProductDetails;
import com.zalteto.myfamous.models.UserAddress;
import com.zalteto.myfamous.models.Vendor;
import com.zalteto.myfamous.models.VendorProducts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.BackendServer.as;
import static backend.BackendServer.listOf;
import static backend.BackendServer.now;

final class Shop {

    private static final class OrderRec {
        final String num, owner, vendor, payment, addressId, lat, lon, tax, delivery, capone, discount, total, date = now();
        final List<Map<String, Object>> cart = new ArrayList<>();
        final List<Map<String, Object>> rating = new ArrayList<>();
        int status;
        boolean seen;

        OrderRec(String num, String owner, String vendor, BackendServer.Req r, String lat, String lon) {
            this.num = num;
            this.owner = owner;
            this.vendor = vendor;
            this.payment = r.need("payment_type");
            this.addressId = r.need("address_id");
            this.lat = lat;
            this.lon = lon;
            this.tax = r.get("tax_value") == null ? "0" : r.get("tax_value");
            this.delivery = r.get("delivery") == null ? "0" : r.get("delivery");
            this.capone = r.get("capone") == null ? "0" : r.get("capone");
            this.discount = r.get("discount") == null ? "0" : r.get("discount");
            this.total = r.need("final_total");
        }
    }

    private final BackendServer server;
    private final People people;
    private final JsonObject lookups;
    private final Map<String, JsonObject> vendors = new LinkedHashMap<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Set<String> favourites = new LinkedHashSet<>();
    private final List<Map<String, Object>> ratings = new ArrayList<>();
    private final List<Map<String, Object>> addresses = new ArrayList<>();
    private final List<OrderRec> orders = new ArrayList<>();
    private final List<Map<String, Object>> chats = new ArrayList<>();

    Shop(BackendServer server) {
        this.server = server;
        this.people = server.people;
        this.lookups = server.data.getAsJsonObject("lookUpDataStore");
        for (JsonElement e : server.data.getAsJsonArray("vendors")) {
            JsonObject v = e.getAsJsonObject();
            vendors.put(v.get("id").getAsString(), v);
            for (JsonElement p : v.getAsJsonArray("products")) {
                p.getAsJsonObject().addProperty("user_id", v.get("id").getAsString());
                products.put(p.getAsJsonObject().get("id").getAsString(), p.getAsJsonObject());
            }
        }
        server.add("BrandList", r -> {
            String country = r.get("country_id") == null ? "" : r.get("country_id").trim();
            return brands(r.me, v -> country.isEmpty() || country.equals(v.get("country_id").getAsString()));
        });
        server.add("searchVendorAppFamous", this::search);
        server.add("getVendor", r -> vendor(vendor(r.need("vendor_id")), r.me, p -> true));
        server.add("lookUpDataStore", r -> {
            JsonObject store = lookups.deepCopy();
            store.addProperty("id", vendor(r.need("store_id")).get("id").getAsString());
            store.addProperty("user_id", store.get("id").getAsString());
            JsonArray list = new JsonArray();
            list.add(store);
            return as(listOf(LookUpDataStore.class), list);
        });
        server.add("filterProducts", this::filter);
        server.add("productDetails", r -> details(product(r.need("product_id")), r.me));
        server.add("addToFavorites", r -> {
            JsonObject p = product(r.need("product_id"));
            if (!favourites.add(r.me.id + ">" + p.get("id").getAsString())) throw new BackendServer.Refused("Already in your favorites");
            r.msg = "Added to your favorites";
            return null;
        });
        server.add("removeFromFavorites", r -> {
            JsonObject p = product(r.need("product_id"));
            if (!favourites.remove(r.me.id + ">" + p.get("id").getAsString())) throw new BackendServer.Refused("Not in your favorites");
            r.msg = "Removed from your favorites";
            return null;
        });
        server.add("productRating", r -> rate(r, false));
        server.add("editProductRatingUser", r -> rate(r, true));
        server.add("deleteProductRatingUser", r -> {
            String id = product(r.need("product_id")).get("id").getAsString();
            if (!ratings.removeIf(x -> x.get("product_id").equals(id) && x.get("user_id").equals(r.me.id)))
                throw new BackendServer.Refused("You have not rated this product");
            r.msg = "Your rating has been deleted";
            return null;
        });
        server.add("viewUserAddresses", r -> as(listOf(UserAddress.class), addresses.stream()
                .filter(a -> a.get("user_id").equals(r.me.id)).collect(Collectors.toList())));
        server.add("addUserAddress", this::addAddress);
        server.add("deleteAddressUser", r -> {
            String id = r.need("address_id");
            if (!addresses.removeIf(a -> a.get("id").equals(id) && a.get("user_id").equals(r.me.id)))
                throw new BackendServer.Refused("Address not found");
            r.msg = "The address has been deleted";
            return null;
        });
        server.add("addOrder", this::addOrder);
        server.add("viewOrdersUser", r -> {
            String store = r.need("storeId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                OrderRec o = orders.get(i);
                if (o.owner.equals(r.me.id) && o.vendor.equals(store)) list.add(orderRow(o));
            }
            return as(listOf(Order.class), list);
        });
        server.add("viewOrderDetails", r -> {
            OrderRec o = order(r);
            if (o.seen && o.status < 3 && o.payment.equals("cash")) o.status++;
            o.seen = true;
            return as(listOf(OrderDetails.class), List.of(details(o)));
        });
        server.add("updateStatusOrder", r -> {
            OrderRec o = order(r);
            if (!r.need("status").equals("10")) throw new BackendServer.Refused("Only the store can move an order on");
            if (o.status != 0) throw new BackendServer.Refused("The store has already accepted this order");
            o.status = 10;
            r.msg = "Your order has been cancelled";
            return null;
        });
        server.add("orderRating", r -> {
            OrderRec o = order(r);
            double value = r.number("rating_val");
            if (o.status != 3) throw new BackendServer.Refused("You can rate an order once it is delivered");
            if (!o.rating.isEmpty()) throw new BackendServer.Refused("You have already rated this order");
            if (value <= 0 || value > 5) throw new BackendServer.Refused("rating_val must be from 1 to 5");
            Map<String, Object> rate = new LinkedHashMap<>();
            rate.put("rating_val", r.need("rating_val"));
            rate.put("comment", r.get("comment") == null ? "" : r.get("comment"));
            rate.put("date", now());
            o.rating.add(rate);
            r.msg = "Thanks for rating your order";
            return null;
        });
        server.open("pay", r -> {
            OrderRec o = orders.stream().filter(x -> x.num.equals(r.need("order_num"))).findFirst()
                    .orElseThrow(() -> new BackendServer.Refused("Order not found"));
            throw new BackendServer.Refused("Order " + o.num + " is unpaid: no payment can be taken here");
        });
        server.add("viewChatWithVendor", r -> chat(r.me, vendor(r.need("to_id")).get("id").getAsString()));
        server.add("productChat", r -> {
            JsonObject p = product(r.need("product_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", r.me.id);
            m.put("vendor_id", p.get("user_id").getAsString());
            m.put("product_id", p.get("id").getAsString());
            m.put("msg", r.need("msg"));
            m.put("date", now());
            chats.add(m);
            r.msg = "Your message has been sent";
            return null;
        });
    }

    private JsonObject vendor(String id) {
        JsonObject v = vendors.get(id);
        if (v == null) throw new BackendServer.Refused("Store not found");
        return v;
    }

    private JsonObject product(String id) {
        JsonObject p = products.get(id);
        if (p == null) throw new BackendServer.Refused("Product not found");
        return p;
    }

    private List<Map<String, Object>> productRatings(String productId) {
        return ratings.stream().filter(x -> x.get("product_id").equals(productId)).collect(Collectors.toList());
    }

    private double average(String productId) {
        return productRatings(productId).stream().mapToDouble(x -> Double.parseDouble((String) x.get("rate"))).average().orElse(0);
    }

    private int sold(String productId) {
        int sold = 0;
        for (OrderRec o : orders) {
            if (o.status == 10) continue;
            for (Map<String, Object> line : o.cart) if (line.get("product_id").equals(productId)) sold += Integer.parseInt((String) line.get("quantity"));
        }
        return sold;
    }

    /** A product's fields as VendorProducts reads them, for this viewer. */
    private Map<String, Object> productMap(JsonObject p, People.User viewer) {
        Map<String, Object> m = BackendServer.GSON.fromJson(p, Map.class);
        m.remove("options");
        m.remove("images");
        m.put("vendorName", vendors.get(p.get("user_id").getAsString()).get("username").getAsString());
        m.put("currency", lookups.get("currency").getAsString());
        m.put("isFavorite", favourites.contains(viewer.id + ">" + p.get("id").getAsString()) ? 1 : 0);
        m.put("rate", String.format(Locale.US, "%.1f", average(p.get("id").getAsString())));
        return m;
    }

    private List<Map<String, Object>> productList(People.User viewer, Predicate<JsonObject> test) {
        return products.values().stream().filter(test).map(p -> productMap(p, viewer)).collect(Collectors.toList());
    }

    private JsonElement brands(People.User viewer, Predicate<JsonObject> test) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject v : vendors.values()) {
            People.User brand = people.users.get(v.get("id").getAsString());
            if (!test.test(v) || people.blocked(viewer, brand)) continue;
            Map<String, Object> m = people.famous(brand, viewer);
            for (String key : new String[]{"brand_category_id", "brand_category_name", "brand_have_menu", "brand_website"}) {
                m.put(key, BackendServer.GSON.fromJson(v.get(key), Object.class));
            }
            list.add(m);
        }
        return as(listOf(MyBrand.class), list);
    }

    /** Vendor: the store's info and its products that pass the test. */
    private JsonElement vendor(JsonObject v, People.User viewer, Predicate<JsonObject> test) {
        String id = v.get("id").getAsString();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", id);
        info.put("full_name", v.get("username").getAsString());
        info.put("photo", v.get("photo").getAsString());
        info.put("email", v.get("email").getAsString());
        info.put("phone", v.get("phone").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vendor_info", List.of(info));
        m.put("vendor_product", productList(viewer, p -> p.get("user_id").getAsString().equals(id) && test.test(p)));
        return as(Vendor.class, m);
    }

    /** The shared search path: a store's products when vendor_id is sent, brands otherwise. */
    private Object search(BackendServer.Req r) {
        String text = r.need("text").toLowerCase(Locale.ROOT);
        if (r.get("vendor_id") != null) {
            return vendor(vendor(r.need("vendor_id")), r.me, p -> contains(p, "name", text) || contains(p, "subCategory", text));
        }
        return brands(r.me, v -> contains(v, "username", text) || contains(v, "brand_category_name", text));
    }

    private static boolean contains(JsonObject o, String key, String text) {
        return o.get(key).getAsString().toLowerCase(Locale.ROOT).contains(text);
    }

    /** A store's products of the category: filter 1 most rated first, 2 most sold first. */
    private Object filter(BackendServer.Req r) {
        String vendor = vendor(r.need("vendor_id")).get("id").getAsString();
        String category = r.get("category_id") == null ? "" : r.get("category_id").trim();
        Comparator<Map<String, Object>> order;
        switch (r.need("filter")) {
            case "1": order = Comparator.comparingDouble(m -> -average((String) m.get("id"))); break;
            case "2": order = Comparator.comparingInt(m -> -sold((String) m.get("id"))); break;
            default: throw new BackendServer.Refused("Unknown filter");
        }
        List<Map<String, Object>> list = productList(r.me, p -> p.get("user_id").getAsString().equals(vendor)
                && (category.isEmpty() || p.get("category_id").getAsString().equals(category)));
        list.sort(order);
        return as(listOf(VendorProducts.class), list);
    }

    private Map<String, Object> ratingMap(Map<String, Object> x) {
        Map<String, Object> m = new LinkedHashMap<>(x);
        m.put("full_name", people.users.get(x.get("user_id")).username);
        return m;
    }

    private JsonElement details(JsonObject p, People.User viewer) {
        String id = p.get("id").getAsString();
        String vendor = p.get("user_id").getAsString();
        List<Map<String, Object>> all = productRatings(id).stream().map(this::ratingMap).collect(Collectors.toList());
        Map<String, Object> report = new LinkedHashMap<>();
        String[] names = {"oneStar", "twoStar", "threeStar", "fourStar", "fiveStar"};
        for (int star = 1; star <= 5; star++) {
            final int s = star;
            report.put(names[star - 1], String.valueOf(all.stream().filter(x -> Math.round(Double.parseDouble((String) x.get("rate"))) == s).count()));
        }
        report.put("avg", String.format(Locale.US, "%.1f", average(id)));
        report.put("totalNum", String.valueOf(all.size()));
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonElement image : p.getAsJsonArray("images")) images.add(Map.of("photo", image.getAsString()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("viewProductData", List.of(productMap(p, viewer)));
        m.put("viewProductRatingUser", all.stream().filter(x -> x.get("user_id").equals(viewer.id)).collect(Collectors.toList()));
        m.put("viewAllProductRating", all);
        m.put("reportRatingProduct", report);
        m.put("productsForSameVendor", productList(viewer, x -> x != p && x.get("user_id").getAsString().equals(vendor)));
        m.put("similarProducts", productList(viewer, x -> x != p && x.get("category_id").getAsString().equals(p.get("category_id").getAsString())));
        List<Map<String, Object>> mayLike = productList(viewer, x -> !x.get("user_id").getAsString().equals(vendor));
        mayLike.sort(Comparator.comparingDouble(x -> -average((String) x.get("id"))));
        m.put("productsMayLike", mayLike.subList(0, Math.min(4, mayLike.size())));
        m.put("more_images_list", images);
        m.put("optionsProduct", p.get("options"));
        return as(ProductDetails.class, m);
    }

    /** Adds my rating of the product, or changes it when edit is set. */
    private Object rate(BackendServer.Req r, boolean edit) {
        String id = product(r.need("product_id")).get("id").getAsString();
        double value = r.number("rating_val");
        if (value <= 0 || value > 5) throw new BackendServer.Refused("rating_val must be from 1 to 5");
        Map<String, Object> mine = ratings.stream().filter(x -> x.get("product_id").equals(id) && x.get("user_id").equals(r.me.id))
                .findFirst().orElse(null);
        if (edit && mine == null) throw new BackendServer.Refused("You have not rated this product");
        if (!edit && mine != null) throw new BackendServer.Refused("You have already rated this product");
        if (mine == null) {
            mine = new LinkedHashMap<>();
            mine.put("id", people.nextId());
            mine.put("product_id", id);
            mine.put("user_id", r.me.id);
            ratings.add(mine);
        }
        mine.put("rate", r.need("rating_val"));
        mine.put("comment", r.get("comment") == null ? "" : r.get("comment").trim());
        mine.put("date", now());
        r.msg = edit ? "Your rating has been changed" : "Thanks for your rating";
        return null;
    }

    private Object addAddress(BackendServer.Req r) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", people.nextId());
        a.put("user_id", r.me.id);
        a.put("name", r.need("name"));
        a.put("lat", String.valueOf(r.number("lat")));
        a.put("lon", String.valueOf(r.number("lon")));
        a.put("google_description", r.get("google_description") == null ? "" : r.get("google_description").trim());
        a.put("details", r.get("details") == null ? "" : r.get("details").trim());
        addresses.add(a);
        r.msg = "The address has been saved";
        return as(UserAddress.class, a);
    }

    private Object addOrder(BackendServer.Req r) {
        String vendor = vendor(r.need("storeId")).get("id").getAsString();
        Map<String, Object> address = addresses.stream()
                .filter(a -> a.get("id").equals(r.need("address_id")) && a.get("user_id").equals(r.me.id)).findFirst()
                .orElseThrow(() -> new BackendServer.Refused("Choose a delivery address"));
        String payment = r.need("payment_type");
        if (!lookups.getAsJsonArray("payment_type").toString().contains("\"name\":\"" + payment + "\""))
            throw new BackendServer.Refused("Unknown payment type " + payment);
        r.number("final_total");
        JsonArray cart;
        try {
            cart = JsonParser.parseString(r.need("cart")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new BackendServer.Refused("cart must be a list of products");
        }
        if (cart.size() == 0) throw new BackendServer.Refused("Your basket is empty");
        String lat = r.get("lat") == null || r.get("lat").isBlank() ? (String) address.get("lat") : r.get("lat").trim();
        String lon = r.get("lon") == null || r.get("lon").isBlank() ? (String) address.get("lon") : r.get("lon").trim();
        OrderRec o = new OrderRec(String.valueOf(1001 + orders.size()), r.me.id, vendor, r, lat, lon);
        for (JsonElement e : cart) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(line.get("product_id").getAsString());
            if (!p.get("user_id").getAsString().equals(vendor)) throw new BackendServer.Refused(p.get("name").getAsString() + " is not sold by this store");
            int quantity = line.get("quantity").getAsInt();
            if (quantity < 1) throw new BackendServer.Refused("quantity must be at least 1");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("product_id", p.get("id").getAsString());
            m.put("product_name", p.get("name").getAsString());
            m.put("photo", p.get("photo").getAsString());
            m.put("price", line.get("price").getAsString());
            m.put("quantity", String.valueOf(quantity));
            m.put("total", line.get("total").getAsString());
            m.put("option", line.get("option"));
            o.cart.add(m);
        }
        orders.add(o);
        r.msg = "Your order has been placed";
        return as(listOf(OrderDetails.class), List.of(details(o)));
    }

    private OrderRec order(BackendServer.Req r) {
        String num = r.need("order_num");
        return orders.stream().filter(o -> o.num.equals(num) && o.owner.equals(r.me.id)).findFirst()
                .orElseThrow(() -> new BackendServer.Refused("Order not found"));
    }

    private String statusName(int status) {
        for (JsonElement e : lookups.getAsJsonArray("order_status")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(String.valueOf(status))) return e.getAsJsonObject().get("name_ar").getAsString();
        }
        return "";
    }

    private Map<String, Object> details(OrderRec o) {
        JsonObject v = vendors.get(o.vendor);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.num);
        m.put("order_num", o.num);
        m.put("user_id", o.owner);
        m.put("address_id", o.addressId);
        m.put("lat", o.lat);
        m.put("lon", o.lon);
        m.put("tax_value", o.tax);
        m.put("delivery", o.delivery);
        m.put("capone", o.capone);
        m.put("discount", o.discount);
        m.put("final_total", o.total);
        m.put("payment_type", o.payment);
        m.put("status", String.valueOf(o.status));
        m.put("date", o.date);
        m.put("vendorName", v.get("username").getAsString());
        m.put("vendorPhoto", v.get("photo").getAsString());
        m.put("vendor_id", o.vendor);
        m.put("vendor_phone", v.get("phone").getAsString());
        m.put("is_rated", o.rating.isEmpty() ? "0" : "1");
        m.put("is_paid", "0");
        m.put("bill_pay_url", o.payment.equals("bill") ? server.base + "pay?order_num=" + o.num : "");
        m.put("rate_data", o.rating);
        m.put("cart", o.cart);
        return m;
    }

    private Map<String, Object> orderRow(OrderRec o) {
        Map<String, Object> m = details(o);
        long days;
        try {
            days = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(o.date).getTime()) / 86_400_000L;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        m.put("day", String.valueOf(days));
        m.put("vendor", m.get("vendorName"));
        m.put("photo", m.get("vendorPhoto"));
        m.put("total", o.total);
        m.put("clientName", people.users.get(o.owner).username);
        m.put("statusName", statusName(o.status));
        return m;
    }

    /** My messages to the vendor, oldest first. */
    private Object chat(People.User me, String vendor) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : chats) {
            if (!c.get("user_id").equals(me.id) || !c.get("vendor_id").equals(vendor)) continue;
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.put("type", "sent");
            m.put("photo", me.photo);
            list.add(m);
        }
        return as(listOf(Chat.class), list);
    }
}
