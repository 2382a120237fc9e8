// Stands in for the app's backend (Constant.BASE_URL): the in-memory state of the stub server in
// Backend.java, with the fixed data it starts with (address tree, vendors, delivery men, sliders,
// promo codes, place names).
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stub backend holds. Not thread-safe on its own: Backend serialises every request
 * and every accessor on itself.
 */
public class State {

    public static class User {
        public int id;
        public String name;
        public String phone;
        public String address;
        public String email;
        public String password;
        public boolean verified;
        /** Registration OTP, null once used. */
        public String otp;
        /** Password-reset OTP, and whether it was checked; both cleared by the reset. */
        public String resetOtp;
        public boolean resetChecked;
        /** Path of the user's picture under the server's root. */
        public String imagePath;
        public String deviceToken;
        /** The user's last price calculation, which create-order takes its distance from. */
        public Quote quote;
    }

    public static class Quote {
        public double senderLat;
        public double senderLon;
        public double pickupLat;
        public double pickupLon;
        public double distanceKm;
        public double weight;
        public int homeTotal;
        public int agentTotal;
    }

    public static class Order {
        public int id;
        public int userId;
        public String placeType;
        public String receiverName;
        public String receiverPhone;
        public int divisionId;
        public int districtId;
        public int thanaId;
        public String fullAddress;
        public String weight;
        public String itemType;
        public String pickupLat;
        public String pickupLon;
        public String distance;
        public String guide;
        public String courierMethod;
        public String parcelDetails;
        public String payby;
        public int paymentMethodId;
        public int totalPrice;
        /** 0 for a home-pickup order. */
        public int vendorId;
        public String status = "pending";
        /** 0 until a delivery man takes the order. */
        public int deliverymenId;
        public boolean paid;
        /** How many times the app asked the server to push this order to delivery men. */
        public int pushRequests;
        public LocalDateTime createdAt;
    }

    public static class DeliveryMan {
        public final int id;
        public final String name;
        public final String email;
        public final String phone;
        public final double lat;
        public final double lon;
        public final String vehicleType;
        public final String regNo;

        DeliveryMan(int id, String name, String email, String phone, double lat, double lon, String vehicleType, String regNo) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.lat = lat;
            this.lon = lon;
            this.vehicleType = vehicleType;
            this.regNo = regNo;
        }
    }

    public static class Vendor {
        public final int id;
        public final String name;
        public final String email;
        public final String phone;
        public final String address;
        public final double lat;
        public final double lon;

        Vendor(int id, String name, String email, String phone, String address, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
        }
    }

    public static class Review {
        public int orderId;
        public int userId;
        public int deliverymenId;
        public int totalStar;
        public String reviewText;
        public String behave;
        public String communication;
    }

    public static class ChatMessage {
        /** "user" or "delivery_men". */
        public final String who;
        public final String message;

        ChatMessage(String who, String message) {
            this.who = who;
            this.message = message;
        }
    }

    public static class Notification {
        public int id;
        public int userId;
        public String title;
        public String description;
        public String date;
    }

    public static class PaymentIntent {
        public String id;
        public String clientSecret;
        public long amount;
        public String currency;
    }

    /** A division, district or city: parentId is 0 for a division. */
    public static class Area {
        public final int id;
        public final int parentId;
        public final String name;

        Area(int id, int parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** The last OTP "mailed" to each address. */
    final Map<String, String> mailbox = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();
    /** One conversation per "userId:deliverymenId", in order. */
    final Map<String, List<ChatMessage>> chats = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final List<PaymentIntent> paymentIntents = new ArrayList<>();
    /** Pictures the users uploaded, by path, with their content type. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Map<String, String> uploadTypes = new LinkedHashMap<>();

    final List<Area> divisions = new ArrayList<>();
    final List<Area> districts = new ArrayList<>();
    final List<Area> cities = new ArrayList<>();
    final List<Vendor> vendors = new ArrayList<>();
    final List<DeliveryMan> deliveryMen = new ArrayList<>();
    final List<String> sliders = new ArrayList<>();
    final List<String[]> promoCodes = new ArrayList<>();
    final List<String> places = new ArrayList<>();
    final String supportEmail = "support@porter.example";

    int nextUserId = 1;
    int nextOrderId = 1;
    int nextNotificationId = 1;

    State() {
        divisions.add(new Area(1, 0, "Dhaka"));
        divisions.add(new Area(2, 0, "Chattogram"));
        districts.add(new Area(1, 1, "Dhaka"));
        districts.add(new Area(2, 1, "Gazipur"));
        districts.add(new Area(3, 2, "Chattogram"));
        districts.add(new Area(4, 2, "Cox's Bazar"));
        cities.add(new Area(1, 1, "Dhanmondi"));
        cities.add(new Area(2, 1, "Gulshan"));
        cities.add(new Area(3, 1, "Mirpur"));
        cities.add(new Area(4, 2, "Tongi"));
        cities.add(new Area(5, 2, "Kaliakair"));
        cities.add(new Area(6, 3, "Pahartali"));
        cities.add(new Area(7, 3, "Kotwali"));
        cities.add(new Area(8, 4, "Teknaf"));

        vendors.add(new Vendor(1, "Dhanmondi Point", "dhanmondi@vendor.example", "01711000001", "Road 27, Dhanmondi, Dhaka", 23.7461, 90.3742));
        vendors.add(new Vendor(2, "Gulshan Point", "gulshan@vendor.example", "01711000002", "Gulshan 1, Dhaka", 23.7806, 90.4193));
        vendors.add(new Vendor(3, "Agrabad Point", "agrabad@vendor.example", "01811000003", "Agrabad, Chattogram", 22.3256, 91.8123));

        deliveryMen.add(new DeliveryMan(1, "Rahim Uddin", "rahim@rider.example", "01911000001", 23.7500, 90.3900, "Bike", "DHA-11-2233"));
        deliveryMen.add(new DeliveryMan(2, "Karim Mia", "karim@rider.example", "01911000002", 22.3300, 91.8000, "Bike", "CTG-12-4455"));

        sliders.add("images/slider-1.png");
        sliders.add("images/slider-2.png");
        sliders.add("images/slider-3.png");

        promoCodes.add(new String[]{"WELCOME10", "10"});
        promoCodes.add(new String[]{"EID25", "25"});
        promoCodes.add(new String[]{"FRIDAY15", "15"});

        places.add("Dhanmondi 27, Dhaka");
        places.add("Gulshan 1, Dhaka");
        places.add("Gulshan 2, Dhaka");
        places.add("Mirpur 10, Dhaka");
        places.add("Banani, Dhaka");
        places.add("Motijheel, Dhaka");
        places.add("Uttara Sector 7, Dhaka");
        places.add("Tongi, Gazipur");
        places.add("Agrabad, Chattogram");
        places.add("GEC Circle, Chattogram");
    }

    User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    User userByEmail(String email) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    Order order(int id) {
        for (Order o : orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    DeliveryMan deliveryMan(int id) {
        for (DeliveryMan d : deliveryMen) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    Vendor vendor(int id) {
        for (Vendor v : vendors) {
            if (v.id == id) {
                return v;
            }
        }
        return null;
    }

    List<ChatMessage> chat(int userId, int deliverymenId) {
        return chats.computeIfAbsent(userId + ":" + deliverymenId, k -> new ArrayList<>());
    }

    void notify(int userId, String title, String description) {
        Notification n = new Notification();
        n.id = nextNotificationId++;
        n.userId = userId;
        n.title = title;
        n.description = description;
        n.date = LocalDateTime.now().format(DATE_TIME);
        notifications.add(n);
    }

    /** The delivery man's rating: the mean of his review stars, 0 without reviews. */
    double rating(int deliverymenId) {
        int sum = 0;
        int count = 0;
        for (Review r : reviews) {
            if (r.deliverymenId == deliverymenId) {
                sum += r.totalStar;
                count++;
            }
        }
        return count == 0 ? 0 : (double) sum / count;
    }

    int deliveredTrips(int deliverymenId) {
        int count = 0;
        for (Order o : orders) {
            if (o.deliverymenId == deliverymenId && o.status.equals("delivered")) {
                count++;
            }
        }
        return count;
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Home pickup: 50 TK, plus 15 TK a kilometre and 10 TK a kilogram. */
    static int homePickupPrice(double km, double kg) {
        return (int) Math.round(50 + 15 * km + 10 * kg);
    }

    /** Agent drop-off: 30 TK, plus 10 TK a kilometre and 10 TK a kilogram. */
    static int agentPrice(double km, double kg) {
        return (int) Math.round(30 + 10 * km + 10 * kg);
    }
}
