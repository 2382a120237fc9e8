// Stands in for the app's backend (Constant.BASE_URL, the place suggestions and the payment-intent
// endpoint): a small HTTP server on the JDK's com.sun.net.httpserver and Gson, with in-memory
// state (State.java). Every reply is HTTP 200 with JSON holding a boolean status and a message,
// except the pictures it serves under images/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The stub server. Start it with {@link #start(int)} (0 picks a free port) or {@link #main}; point
 * the app at {@link #url()}. Requests are handled one at a time; the public accessors share the
 * same lock.
 */
public class Backend {

    private static final List<String> STATUSES = Arrays.asList("pending", "accept", "pickup", "shipping",
            "delivered", "cancel", "collect_item", "receive_payment", "submit");
    private static final List<String> PICKED_UP = Arrays.asList("pickup", "shipping", "delivered",
            "collect_item", "receive_payment", "submit");

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state = new State();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    private Backend(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /**
     * Starts a server on 127.0.0.1 at the given port, 0 for a free one. Its threads are daemons, so
     * a server left running does not keep the JVM alive.
     */
    public static Backend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            Backend backend = new Backend(server, executor);
            server.createContext("/", backend::handle);
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            log("listening on " + backend.url());
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The base URL, "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server until the process ends; the port is the first argument (default 0). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        start(port);
        new CountDownLatch(1).await();
    }

    /*---------------------What tests read--------------------*/

    /** The last OTP "mailed" to this address (registration or password reset), or null. */
    public synchronized String lastOtp(String email) {
        return state.mailbox.get(email.toLowerCase(Locale.ROOT));
    }

    public synchronized State.User user(String email) {
        return state.userByEmail(email);
    }

    public synchronized State.Order order(int id) {
        return state.order(id);
    }

    public synchronized List<State.Order> orders() {
        return new ArrayList<>(state.orders);
    }

    public synchronized List<State.Review> reviews() {
        return new ArrayList<>(state.reviews);
    }

    public synchronized List<State.Notification> notifications() {
        return new ArrayList<>(state.notifications);
    }

    public synchronized List<State.PaymentIntent> paymentIntents() {
        return new ArrayList<>(state.paymentIntents);
    }

    public synchronized List<State.ChatMessage> chat(int userId, int deliverymenId) {
        return new ArrayList<>(state.chat(userId, deliverymenId));
    }

    /** The delivery man's side of the chat (his app is not part of this one). */
    public synchronized void storeDeliveryManMessage(int userId, int deliverymenId, String message) {
        state.chat(userId, deliverymenId).add(new State.ChatMessage("delivery_men", message));
    }

    /*---------------------HTTP--------------------*/

    private static final class Request {
        String method;
        String path;
        final Map<String, String> params = new HashMap<>();
        String authorization;
        JsonObject json;
        String fileName;
        String fileType;
        byte[] file;

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        Double doubleParam(String name) {
            try {
                return Double.parseDouble(params.get(name).trim());
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    private static final class Binary {
        final String type;
        final byte[] bytes;

        Binary(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Object reply;
            try {
                Request request = read(exchange);
                log(request.method + " /" + request.path);
                synchronized (this) {
                    reply = route(request);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = fail("Server error: " + e);
            }
            byte[] bytes;
            String type;
            if (reply instanceof Binary) {
                bytes = ((Binary) reply).bytes;
                type = ((Binary) reply).type;
            } else {
                bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        // Decoded, so a path sent as "/%20api/order-update" reads like "/api/order-update".
        request.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").trim();
        request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || body.length == 0) {
            return request;
        }
        String lower = contentType.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (lower.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType, request);
        } else if (lower.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                request.json = json.getAsJsonObject();
            }
        }
        return request;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become params; the one part with a filename becomes the request's file. */
    private static void parseMultipart(byte[] body, String contentType, Request request) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int split = indexOf(body, headerEnd, start);
            if (split < 0 || split > next) {
                break;
            }
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + headerEnd.length, next - 2);
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lowerLine = line.toLowerCase(Locale.ROOT);
                if (lowerLine.startsWith("content-disposition:")) {
                    name = headerValue(line, "name");
                    fileName = headerValue(line, "filename");
                } else if (lowerLine.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (fileName != null) {
                request.fileName = fileName;
                request.fileType = type;
                request.file = content;
            } else if (name != null) {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String headerValue(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /*---------------------Routing--------------------*/

    private Object route(Request r) {
        String p = r.path;
        // The suggestions come from the same server whether the "maps/" prefix of their base URL is kept.
        if (p.endsWith("api/place/queryautocomplete/json")) {
            return places(r);
        }
        if (p.startsWith("images/")) {
            return image(p);
        }
        if (p.startsWith("api/districts/")) {
            return areas(state.districts, pathId(p), "No districts found");
        }
        if (p.startsWith("api/cities/")) {
            return areas(state.cities, pathId(p), "No cities found");
        }
        if (p.startsWith("api/agent-order-status/")) {
            return orderStatus(pathId(p));
        }
        switch (p) {
            case "api/register":
                return register(r);
            case "api/check-otp":
                return checkOtp(r);
            case "api/resend-otp":
                return resendOtp(r);
            case "api/login":
                return login(r);
            case "api/forgot-password":
                return forgotPassword(r);
            case "api/reset-otp":
                return resetOtp(r);
            case "api/reset-password":
                return resetPassword(r);
            case "api/logout":
                return logout(r);
            case "api/user-details":
                return userDetails(r);
            case "api/sliders":
                return sliders(r);
            case "api/update-devicetoken":
                return updateDeviceToken(r);
            case "api/promocodes":
                return promoCodes();
            case "api/divisions":
                return areas(state.divisions, 0, "No divisions found");
            case "api/price-calculation":
                return priceCalculation(r);
            case "api/vendor-lists":
                return vendorLists(r);
            case "api/create-order":
                return createOrder(r);
            case "api/send-push":
                return sendPush(r);
            case "api/order-update":
                return orderUpdate(r);
            case "api/get-order-status":
                return orderStatus(r.intParam("order_id"));
            case "api/get-check-status":
                return checkStatus(r);
            case "api/get-order-details":
                return orderDetails(r);
            case "api/chat-lists":
                return chatLists(r);
            case "api/store-chat":
                return storeChat(r);
            case "api/payment-method-lists":
                return paymentMethods();
            case "api/collect-notification-user":
                return collectNotification(r);
            case "api/review":
                return review(r);
            case "create-payment-intent":
                return paymentIntent(r);
            case "api/recent-orders":
                return recentOrders(r);
            case "api/user-profile-edit":
                return profileEdit(r);
            case "api/update-address":
                return updateAddress(r);
            case "api/notifications":
                return notificationList(r);
            case "api/support":
                return support();
            default:
                return fail("Unknown endpoint: " + p);
        }
    }

    /*---------------------Accounts--------------------*/

    private Map<String, Object> register(Request r) {
        String name = r.param("name");
        String phone = r.param("phone");
        String address = r.param("address");
        String email = r.param("email");
        String password = r.param("password");
        if (blank(name) || blank(phone) || blank(address) || blank(email) || blank(password)) {
            return fail("Name, phone, address, email and password are required");
        }
        if (state.userByEmail(email) != null) {
            return fail("The email has already been taken.");
        }
        if (state.userByPhone(phone) != null) {
            return fail("The phone has already been taken.");
        }
        if (!password.equals(r.param("confirm_password"))) {
            return fail("The password confirmation does not match.");
        }
        State.User user = new State.User();
        user.id = state.nextUserId++;
        user.name = name;
        user.phone = phone;
        user.address = address;
        user.email = email;
        user.password = password;
        user.imagePath = "images/user-" + user.id + ".png";
        user.otp = sendOtp(email);
        state.users.add(user);
        Map<String, Object> reply = ok("Registration successful. An OTP has been sent to " + email);
        reply.put("data", map("id", user.id, "name", user.name, "email", user.email, "phone", user.phone));
        return reply;
    }

    private Map<String, Object> checkOtp(Request r) {
        State.User user = state.userById(r.intParam("user_id"));
        if (user == null) {
            return fail("User not found");
        }
        String otp = r.param("otp");
        if (user.otp == null || otp == null || !user.otp.equals(otp.trim())) {
            return fail("Invalid OTP");
        }
        user.verified = true;
        user.otp = null;
        return ok("Your account has been verified");
    }

    private Map<String, Object> resendOtp(Request r) {
        State.User user = state.userByEmail(nonNull(r.param("email")));
        if (user == null) {
            return fail("We can't find a user with that email address.");
        }
        if (user.verified) {
            return fail("This account is already verified");
        }
        user.otp = sendOtp(user.email);
        return ok("A new OTP has been sent to " + user.email);
    }

    private Map<String, Object> login(Request r) {
        State.User user = state.userByEmail(nonNull(r.param("email")));
        if (user == null || !user.password.equals(r.param("password"))) {
            return fail("Invalid email or password");
        }
        if (!user.verified) {
            return fail("Please verify your account with the OTP first");
        }
        String token = hex(20);
        state.tokens.put(token, user.id);
        Map<String, Object> reply = ok("Login successful");
        reply.put("data", map("id", user.id, "token", token, "name", user.name, "email", user.email,
                "phone", user.phone, "address", user.address, "image", url() + user.imagePath, "domain", url()));
        return reply;
    }

    private Map<String, Object> forgotPassword(Request r) {
        State.User user = state.userByEmail(nonNull(r.param("email")));
        if (user == null) {
            return fail("We can't find a user with that email address.");
        }
        user.resetOtp = sendOtp(user.email);
        user.resetChecked = false;
        return ok("An OTP has been sent to " + user.email);
    }

    private Map<String, Object> resetOtp(Request r) {
        State.User user = state.userByEmail(nonNull(r.param("email")));
        if (user == null) {
            return fail("We can't find a user with that email address.");
        }
        String otp = r.param("otp");
        if (user.resetOtp == null || otp == null || !user.resetOtp.equals(otp.trim())) {
            return fail("Invalid OTP");
        }
        user.resetChecked = true;
        return ok("OTP verified");
    }

    private Map<String, Object> resetPassword(Request r) {
        State.User user = state.userByEmail(nonNull(r.param("email")));
        if (user == null) {
            return fail("We can't find a user with that email address.");
        }
        if (!user.resetChecked) {
            return fail("Verify the OTP first");
        }
        String password = r.param("new_password");
        if (blank(password)) {
            return fail("The new password is required");
        }
        if (!password.equals(r.param("confirm_password"))) {
            return fail("The password confirmation does not match.");
        }
        user.password = password;
        user.resetOtp = null;
        user.resetChecked = false;
        return ok("Your password has been reset");
    }

    private Map<String, Object> logout(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        state.tokens.remove(token(r));
        return ok("Logged out");
    }

    /*---------------------Home--------------------*/

    private Map<String, Object> userDetails(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        Map<String, Object> reply = ok("User details");
        reply.put("data", userData(user));
        return reply;
    }

    private Map<String, Object> sliders(Request r) {
        if (user(r) == null) {
            return unauthenticated();
        }
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < state.sliders.size(); i++) {
            data.add(map("id", i + 1, "image", url() + state.sliders.get(i)));
        }
        Map<String, Object> reply = ok("Sliders");
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> updateDeviceToken(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        String token = r.param("token");
        if (blank(token)) {
            return ok("No device token sent; nothing changed");
        }
        user.deviceToken = token;
        return ok("Device token updated");
    }

    private Map<String, Object> promoCodes() {
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < state.promoCodes.size(); i++) {
            String[] code = state.promoCodes.get(i);
            data.add(map("id", i + 1, "title", code[0], "image", url() + "images/promo-" + (i + 1) + ".png",
                    "discount", code[1]));
        }
        Map<String, Object> reply = ok("Promo codes");
        reply.put("data", data);
        return reply;
    }

    /*---------------------New order--------------------*/

    private Map<String, Object> areas(List<State.Area> areas, int parentId, String none) {
        List<Object> data = new ArrayList<>();
        for (State.Area area : areas) {
            if (area.parentId == parentId) {
                data.add(map("id", area.id, "name", area.name));
            }
        }
        if (data.isEmpty()) {
            return fail(none);
        }
        Map<String, Object> reply = ok("Found " + data.size());
        reply.put("data", data);
        return reply;
    }

    /**
     * Unlike the Google Places query autocomplete service, which needs a key parameter and answers
     * with a string status such as "OK" or "ZERO_RESULTS", this stub ignores every parameter but
     * input and answers with a boolean status of true even when nothing matches. Each prediction
     * holds only a description and a place_id, and matching is a case-insensitive substring test
     * over the list in the server's state rather than the service's own prediction.
     */
    private Map<String, Object> places(Request r) {
        String input = nonNull(r.param("input")).trim().toLowerCase(Locale.ROOT);
        List<Object> predictions = new ArrayList<>();
        for (int i = 0; i < state.places.size(); i++) {
            String place = state.places.get(i);
            if (place.toLowerCase(Locale.ROOT).contains(input)) {
                predictions.add(map("description", place, "place_id", "place-" + (i + 1)));
            }
        }
        Map<String, Object> reply = ok(predictions.size() + " suggestions");
        reply.put("predictions", predictions);
        return reply;
    }

    private Map<String, Object> priceCalculation(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        Double senderLat = r.doubleParam("sender_lat");
        Double senderLon = r.doubleParam("sender_lon");
        Double pickupLat = r.doubleParam("pickup_lat");
        Double pickupLon = r.doubleParam("pickup_lon");
        Double weight = r.doubleParam("weight");
        if (senderLat == null || senderLon == null || pickupLat == null || pickupLon == null || weight == null) {
            return fail("Sender point, pickup point and weight are required");
        }
        State.Quote quote = new State.Quote();
        quote.senderLat = senderLat;
        quote.senderLon = senderLon;
        quote.pickupLat = pickupLat;
        quote.pickupLon = pickupLon;
        quote.weight = weight;
        quote.distanceKm = State.distanceKm(senderLat, senderLon, pickupLat, pickupLon);
        quote.homeTotal = State.homePickupPrice(quote.distanceKm, weight);
        quote.agentTotal = State.agentPrice(quote.distanceKm, weight);
        user.quote = quote;
        Map<String, Object> reply = ok("Price calculated");
        reply.put("homepickup_total", quote.homeTotal);
        reply.put("agent_total", quote.agentTotal);
        reply.put("distance", km(quote.distanceKm));
        return reply;
    }

    private Map<String, Object> vendorLists(Request r) {
        Double lat = r.doubleParam("lat");
        Double lon = r.doubleParam("lon");
        Double within = r.doubleParam("distance");
        if (lat == null || lon == null || within == null) {
            return fail("lat, lon and distance are required");
        }
        List<State.Vendor> near = new ArrayList<>();
        for (State.Vendor vendor : state.vendors) {
            if (State.distanceKm(lat, lon, vendor.lat, vendor.lon) <= within) {
                near.add(vendor);
            }
        }
        near.sort(Comparator.comparingDouble(v -> State.distanceKm(lat, lon, v.lat, v.lon)));
        List<Object> data = new ArrayList<>();
        for (State.Vendor vendor : near) {
            data.add(map("id", vendor.id, "name", vendor.name, "email", vendor.email, "phone", vendor.phone,
                    "address", vendor.address, "lat", String.valueOf(vendor.lat), "lon", String.valueOf(vendor.lon),
                    "distance", km(State.distanceKm(lat, lon, vendor.lat, vendor.lon))));
        }
        Map<String, Object> reply = ok(data.size() + " vendors within " + km(within) + " km");
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> createOrder(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        if (blank(r.param("receiver_name")) || blank(r.param("receiver_phone")) || blank(r.param("full_address"))) {
            return fail("receiver_name, receiver_phone and full_address are required");
        }
        int vendorId = r.intParam("vendor_id");
        if (vendorId != 0 && state.vendor(vendorId) == null) {
            return fail("Vendor not found");
        }
        State.Order order = new State.Order();
        order.id = state.nextOrderId++;
        order.userId = user.id;
        order.placeType = r.param("place_type");
        order.receiverName = r.param("receiver_name");
        order.receiverPhone = r.param("receiver_phone");
        order.divisionId = r.intParam("division_id");
        order.districtId = r.intParam("district_id");
        order.thanaId = r.intParam("thana_id");
        order.fullAddress = r.param("full_address");
        order.weight = r.param("weight");
        order.itemType = r.param("item_type");
        order.pickupLat = r.param("pickup_lat");
        order.pickupLon = r.param("pickup_lon");
        order.guide = r.param("guide");
        order.courierMethod = r.param("courier_method");
        order.parcelDetails = r.param("parcel_details");
        order.payby = r.param("payby");
        order.paymentMethodId = r.intParam("paymentmethod_id");
        order.totalPrice = r.intParam("total_price");
        order.vendorId = vendorId;
        order.createdAt = LocalDateTime.now();
        // The request carries no distance: it comes from the user's last price calculation.
        if (user.quote != null) {
            order.distance = km(user.quote.distanceKm);
        } else {
            order.distance = km(0);
        }
        state.orders.add(order);
        state.notify(user.id, "Order placed", "Your order #" + order.id + " for " + order.receiverName + " has been placed");
        Map<String, Object> reply = ok("Order created successfully");
        reply.put("order_id", order.id);
        return reply;
    }

    /*---------------------Orders--------------------*/

    private Map<String, Object> sendPush(Request r) {
        if (user(r) == null) {
            return unauthenticated();
        }
        State.Order order = state.order(r.intParam("order_id"));
        if (order == null) {
            return fail("Order not found");
        }
        order.pushRequests++;
        log("order #" + order.id + " pushed to " + state.deliveryMen.size() + " delivery men");
        return ok("Your request has been sent to the delivery men");
    }

    /** The delivery man's side; the customer app also sends it to cancel (deliverymen_id 0 keeps the man). */
    private Map<String, Object> orderUpdate(Request r) {
        State.Order order = state.order(r.intParam("order_id"));
        if (order == null) {
            return fail("Order not found");
        }
        String status = r.param("status");
        if (status == null || !STATUSES.contains(status)) {
            return fail("Invalid status: " + status);
        }
        int deliverymenId = r.intParam("deliverymen_id");
        if (deliverymenId != 0) {
            if (state.deliveryMan(deliverymenId) == null) {
                return fail("Delivery man not found");
            }
            order.deliverymenId = deliverymenId;
        }
        order.status = status;
        state.notify(order.userId, "Order update", "Your order #" + order.id + " is now " + status);
        return ok("Order status updated to " + status);
    }

    private Map<String, Object> orderStatus(int orderId) {
        State.Order order = state.order(orderId);
        if (order == null) {
            return fail("Order not found");
        }
        Map<String, Object> reply = ok("Order status");
        reply.put("data", map("id", order.id, "status", order.status));
        return reply;
    }

    private Map<String, Object> checkStatus(Request r) {
        State.Order order = state.order(r.intParam("order_id"));
        if (order == null) {
            return fail("Order not found");
        }
        Map<String, Object> reply = ok("Order check status");
        reply.put("is_pickup", PICKED_UP.contains(order.status) ? "1" : "0");
        reply.put("is_collectpay", order.paid ? "1" : "0");
        return reply;
    }

    private Map<String, Object> orderDetails(Request r) {
        State.Order order = state.order(r.intParam("order_id"));
        if (order == null) {
            return fail("Order not found");
        }
        State.User sender = state.userById(order.userId);
        State.DeliveryMan man = state.deliveryMan(order.deliverymenId);
        Map<String, Object> data = map(
                "id", order.id,
                "deliverymen_id", order.deliverymenId,
                "deliverymen_name", man == null ? "" : man.name,
                "deliverymen_email", man == null ? "" : man.email,
                "deliverymen_phone", man == null ? "" : man.phone,
                "deliverymen_lat", man == null ? "" : String.valueOf(man.lat),
                "deliverymen_lon", man == null ? "" : String.valueOf(man.lon),
                "receiver_name", nonNull(order.receiverName),
                "receiver_phone", nonNull(order.receiverPhone),
                "item_type", nonNull(order.itemType),
                "weight", nonNull(order.weight),
                "pickup_lat", nonNull(order.pickupLat),
                "pickup_lon", nonNull(order.pickupLon),
                "guide", nonNull(order.guide),
                "parcel_details", nonNull(order.parcelDetails),
                "courier_method", nonNull(order.courierMethod),
                "payby", nonNull(order.payby),
                "payment_method", order.paymentMethodId == 1 ? "Cash On Delivery" : "Digital Payment",
                "total_price", String.valueOf(order.totalPrice),
                "earning_price", String.valueOf(Math.round(order.totalPrice * 0.8)),
                "date", order.createdAt.format(State.DATE),
                "time", order.createdAt.format(State.TIME),
                "sender_image", sender == null ? url() + "images/user.png" : url() + sender.imagePath,
                "distance", nonNull(order.distance),
                "review", String.format(Locale.US, "%.1f", state.rating(order.deliverymenId)),
                "full_address", nonNull(order.fullAddress));
        Map<String, Object> reply = ok("Order details");
        reply.put("data", data);
        reply.put("total_trip", man == null ? 0 : state.deliveredTrips(man.id));
        if (man != null) {
            reply.put("vehicle", map("vehicle_type", man.vehicleType, "reg_no", man.regNo));
        }
        return reply;
    }

    private Map<String, Object> chatLists(Request r) {
        if (user(r) == null) {
            return unauthenticated();
        }
        int userId = r.intParam("user_id");
        int deliverymenId = r.intParam("deliverymen_id");
        if (userId == 0 || deliverymenId == 0) {
            return fail("user_id and deliverymen_id are required");
        }
        List<Object> data = new ArrayList<>();
        for (State.ChatMessage message : state.chat(userId, deliverymenId)) {
            data.add(map("who", message.who, "message", message.message));
        }
        Map<String, Object> reply = ok(data.size() + " messages");
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> storeChat(Request r) {
        if (user(r) == null) {
            return unauthenticated();
        }
        int userId = r.intParam("user_id");
        int deliverymenId = r.intParam("deliverymen_id");
        String message = r.param("message");
        if (userId == 0 || deliverymenId == 0 || blank(message)) {
            return fail("user_id, deliverymen_id and message are required");
        }
        state.chat(userId, deliverymenId).add(new State.ChatMessage("user", message));
        return ok("Message sent");
    }

    private Map<String, Object> paymentMethods() {
        List<Object> data = new ArrayList<>();
        data.add(map("id", 1, "name", "Cash On Delivery", "image", url() + "images/method-1.png", "api_key", ""));
        data.add(map("id", 2, "name", "Stripe", "image", url() + "images/method-2.png", "api_key", "pk_test_porter_stub"));
        data.add(map("id", 3, "name", "Razorpay", "image", url() + "images/method-3.png", "api_key", "rzp_test_porterstub"));
        Map<String, Object> reply = ok("Payment methods");
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> collectNotification(Request r) {
        State.Order order = state.order(r.intParam("order_id"));
        if (order == null) {
            return fail("Order not found");
        }
        if (!"payment_success".equals(r.param("type"))) {
            return fail("Unknown notification type: " + r.param("type"));
        }
        order.paid = true;
        state.notify(order.userId, "Payment received", "Payment for your order #" + order.id + " has been received");
        return ok("Payment recorded");
    }

    private Map<String, Object> review(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        State.Order order = state.order(r.intParam("order_id"));
        if (order == null) {
            return fail("Order not found");
        }
        int stars = r.intParam("total_star");
        if (stars < 1 || stars > 5) {
            return fail("total_star must be from 1 to 5");
        }
        State.Review review = new State.Review();
        review.orderId = order.id;
        review.userId = r.intParam("user_id");
        review.deliverymenId = r.intParam("deliverymen_id");
        review.totalStar = stars;
        review.reviewText = r.param("review_text");
        review.behave = r.param("behave");
        review.communication = r.param("communication");
        state.reviews.add(review);
        return ok("Thank you for your review");
    }

    /** PaymentMethodFragment posts {"currency", "items": [{"id", "amount"}]} and reads clientSecret. */
    private Map<String, Object> paymentIntent(Request r) {
        if (r.json == null) {
            return fail("A JSON body is required");
        }
        long amount = 0;
        if (r.json.has("items") && r.json.get("items").isJsonArray()) {
            for (JsonElement item : r.json.getAsJsonArray("items")) {
                if (item.isJsonObject() && item.getAsJsonObject().has("amount")) {
                    amount += Math.round(item.getAsJsonObject().get("amount").getAsDouble());
                }
            }
        }
        if (amount <= 0) {
            return fail("The amount must be above 0");
        }
        State.PaymentIntent intent = new State.PaymentIntent();
        intent.id = "pi_" + hex(12);
        intent.clientSecret = intent.id + "_secret_" + hex(12);
        intent.amount = amount;
        intent.currency = r.json.has("currency") ? r.json.get("currency").getAsString() : "usd";
        state.paymentIntents.add(intent);
        // Flat on purpose: the app reads this reply as a Map<String, String>.
        Map<String, Object> reply = ok("Payment intent created");
        reply.put("clientSecret", intent.clientSecret);
        return reply;
    }

    private Map<String, Object> recentOrders(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        List<Object> data = new ArrayList<>();
        for (int i = state.orders.size() - 1; i >= 0; i--) {
            State.Order order = state.orders.get(i);
            if (order.userId == user.id) {
                data.add(map("id", order.id, "receiver_name", nonNull(order.receiverName),
                        "receiver_phone", nonNull(order.receiverPhone), "parcel_details", nonNull(order.parcelDetails),
                        "full_address", nonNull(order.fullAddress), "status", order.status,
                        "total_price", String.valueOf(order.totalPrice), "date", order.createdAt.format(State.DATE)));
            }
        }
        Map<String, Object> reply = ok(data.size() + " orders");
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> profileEdit(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        if (!blank(r.param("name"))) {
            user.name = r.param("name");
        }
        if (!blank(r.param("phone"))) {
            user.phone = r.param("phone");
        }
        if (!blank(r.param("email"))) {
            user.email = r.param("email");
        }
        if (!blank(r.param("address"))) {
            user.address = r.param("address");
        }
        if (r.file != null && r.file.length > 0) {
            String type = blank(r.fileType) ? "image/png" : r.fileType;
            String extension = "png";
            if (r.fileName != null && r.fileName.lastIndexOf('.') > 0) {
                extension = r.fileName.substring(r.fileName.lastIndexOf('.') + 1);
            }
            // A new name for each picture, so no client keeps showing a cached one.
            String path = "images/upload-" + user.id + "-" + (state.uploads.size() + 1) + "." + extension;
            state.uploads.put(path, r.file);
            state.uploadTypes.put(path, type);
            user.imagePath = path;
        }
        Map<String, Object> reply = ok("Profile updated");
        reply.put("data", userData(user));
        return reply;
    }

    private Map<String, Object> updateAddress(Request r) {
        State.User user = user(r);
        if (user == null) {
            return unauthenticated();
        }
        if (blank(r.param("address"))) {
            return fail("The address is required");
        }
        user.address = r.param("address");
        return ok("Address updated");
    }

    /** The app sends no token here: with none, every notification the server sent; with one, that user's. */
    private Map<String, Object> notificationList(Request r) {
        State.User user = user(r);
        List<Object> data = new ArrayList<>();
        for (int i = state.notifications.size() - 1; i >= 0; i--) {
            State.Notification n = state.notifications.get(i);
            if (user == null || n.userId == user.id) {
                data.add(map("id", n.id, "title", n.title, "description", n.description,
                        "image", url() + "images/notification.png", "date", n.date));
            }
        }
        Map<String, Object> reply = ok(data.size() + " notifications");
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> support() {
        Map<String, Object> reply = ok("Support");
        reply.put("data", map("email", state.supportEmail));
        return reply;
    }

    /*---------------------Pictures--------------------*/

    /** An uploaded picture, or a plain square PNG whose colour follows from the name. */
    private Binary image(String path) {
        if (state.uploads.containsKey(path)) {
            return new Binary(state.uploadTypes.get(path), state.uploads.get(path));
        }
        int[] colours = {0x3F51B5, 0xE91E63, 0x009688, 0xFF9800, 0x607D8B, 0x8BC34A};
        return new Binary("image/png", png(colours[Math.floorMod(path.hashCode(), colours.length)]));
    }

    private static byte[] png(int rgb) {
        int size = 32;
        byte[] raw = new byte[size * (1 + size * 3)];
        int i = 0;
        for (int y = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(data, "IHDR", header.toByteArray());
            chunk(data, "IDAT", compressed.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /*---------------------Helpers--------------------*/

    private static String token(Request r) {
        if (r.authorization == null || !r.authorization.startsWith("Bearer ")) {
            return null;
        }
        return r.authorization.substring("Bearer ".length()).trim();
    }

    private State.User user(Request r) {
        String token = token(r);
        Integer id = token == null ? null : state.tokens.get(token);
        return id == null ? null : state.userById(id);
    }

    private Map<String, Object> userData(State.User user) {
        return map("id", user.id, "name", user.name, "email", user.email, "phone", user.phone,
                "address", user.address, "image", url() + user.imagePath);
    }

    private String sendOtp(String email) {
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        state.mailbox.put(email.toLowerCase(Locale.ROOT), otp);
        log("OTP for " + email + ": " + otp);
        return otp;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static int pathId(String path) {
        try {
            return Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String km(double km) {
        return String.format(Locale.US, "%.2f", km);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(String message) {
        return map("status", true, "message", message);
    }

    private static Map<String, Object> fail(String message) {
        return map("status", false, "message", message);
    }

    private static Map<String, Object> unauthenticated() {
        return fail("Unauthenticated.");
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }
}
