/*
 * Part of the MyFamous backend stand-in (see BackendServer): accounts and sessions, profiles and
 * settings, follows, visits, blocks and mutes, famous requests, user lists, Find Me groups and
 * locations, notifications, black boxes, and the outside services behind weather and check-in
 * places, which are answered from data.json by the city nearest to the position sent.
 *
 * A famous request (accountIsFamous) is granted at once: the account joins the famous lists. Find
 * Me groups are 100 family, 200 friends, 300 brands, 400 famous; lists show a member's groups in
 * findMeGroupType by the codes the app's rows read, 2, 4, 3 and 1. User lists take an optional
 * country_id. A black box holds what its owner logs on it while the trip is open.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalteto.myfamous.models.BlackBox;
import com.zalteto.myfamous.models.BlockedUsersList;
import com.zalteto.myfamous.models.Country;
import com.zalteto.myfamous.models.MutedUsersList;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.models.Notification;
import com.zalteto.myfamous.models.NumberOfVisits;
import com.zalteto.myfamous.models.SettingAccount;
import com.zalteto.myfamous.models.check_in.Result;
import com.zalteto.myfamous.models.famous_profile.FamousProfile;
import com.zalteto.myfamous.models.lookup.LookUpData;
import com.zalteto.myfamous.models.profile.MyProfile;
import com.zalteto.myfamous.models.weather.WeatherModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static backend.BackendServer.as;
import static backend.BackendServer.listOf;
import static backend.BackendServer.now;

final class People {

    static final class User {
        final String id;
        String username, name = "", email = "", password, photo, bio = "", phone = "", gender = "",
                dateOfBirth = "", countryId, account = "1", userType = "3", provider, socialId, device, date = now();
        Double lat, lon;

        /** photo stays null until one is sent: the app's lists load any photo that isn't null. */
        User(String id) {
            this.id = id;
        }

        /** Granted by a famous request. */
        boolean famous() {
            return "2".equals(userType);
        }

        /** A person's account, not a brand's. */
        boolean person() {
            return !"4".equals(userType);
        }
    }

    /** A row of a user's block or mute list. */
    private static final class Rel {
        final String id, owner, other;

        Rel(String id, String owner, String other) {
            this.id = id;
            this.owner = owner;
            this.other = other;
        }
    }

    private static final class Box {
        final String id, owner;
        String name = "";
        boolean open = true;
        final List<Map<String, Object>> activities = new ArrayList<>();

        Box(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private final BackendServer server;
    final Map<String, User> users = new LinkedHashMap<>();
    private final Set<String> follows = new LinkedHashSet<>();
    private final List<String[]> visits = new ArrayList<>();
    private final List<Rel> blocks = new ArrayList<>();
    private final List<Rel> mutes = new ArrayList<>();
    private final Map<String, Set<Integer>> groups = new LinkedHashMap<>();
    private final List<Map<String, Object>> notifications = new ArrayList<>();
    private final List<Box> boxes = new ArrayList<>();
    private int lastId;

    People(BackendServer server) {
        this.server = server;
        for (JsonElement e : server.data.getAsJsonArray("vendors")) {
            JsonObject v = e.getAsJsonObject();
            User brand = new User(v.get("id").getAsString());
            brand.username = brand.name = v.get("username").getAsString();
            brand.email = v.get("email").getAsString();
            brand.phone = v.get("phone").getAsString();
            brand.photo = v.get("photo").getAsString();
            brand.countryId = v.get("country_id").getAsString();
            brand.userType = "4";
            users.put(brand.id, brand);
            lastId = Math.max(lastId, Integer.parseInt(brand.id));
        }
        server.open("login", this::login);
        server.open("register", this::register);
        server.open("forgetPassword", this::forgetPassword);
        server.open("registerAutoLoginSM", this::socialLogin);
        server.open("lookUpData", r -> as(LookUpData.class, server.data.get("lookUpData")));
        server.open("countryList", r -> as(listOf(Country.class), server.data.get("countries")));
        server.open("maps/api/place/nearbysearch/json", this::places);
        server.add("addDeviceToken", r -> {
            r.me.device = r.need("fcm__device_token");
            return null;
        });
        server.add("myProfile", r -> profile(r.me, r.me, MyProfile.class));
        server.add("famousProfile", r -> profile(user(r.need("user_id"), r.me), r.me, FamousProfile.class));
        server.add("updateProfile", this::updateProfile);
        server.add("updatePhotoProfile", r -> {
            if (r.upload("photo") == null) throw new BackendServer.Refused("photo is required");
            r.me.photo = r.upload("photo");
            return as(com.zalteto.myfamous.models.User.class, map(r.me));
        });
        server.add("viewSettingAccount", r -> settings(r.me));
        server.add("settingAccount", this::settingAccount);
        server.add("editPassword", this::editPassword);
        server.add("accountIsFamous", r -> {
            if (r.me.famous()) throw new BackendServer.Refused("Your account is already famous");
            r.me.userType = "2";
            r.msg = "Your account is now famous";
            return settings(r.me);
        });
        server.add("UserList", r -> famousList(r.me, u -> u.person() && from(r, u)));
        server.add("UserListGuest", r -> famousList(r.me, u -> u.person() && !u.famous() && from(r, u)));
        server.add("UserListFamous", r -> famousList(r.me, u -> u.famous() && from(r, u)));
        server.add("UserListByCountry", r -> {
            String country = r.need("country_id");
            return famousList(r.me, u -> u.person() && country.equals(u.countryId));
        });
        server.add("followUser", this::follow);
        server.add("myFollowers", r -> famousList(r.me, u -> follows.contains(u.id + ">" + r.me.id)));
        server.add("myFollowing", r -> famousList(r.me, u -> follows.contains(r.me.id + ">" + u.id)));
        server.add("addVisit", r -> {
            User seen = user(r.need("user_id_profile"), r.me);
            if (seen != r.me) visits.add(new String[]{r.me.id, seen.id, now()});
            return null;
        });
        server.add("numberOfVisits", r -> as(NumberOfVisits.class,
                Map.of("numberOfVisits", String.valueOf(visits.stream().filter(v -> v[1].equals(r.me.id)).count()))));
        server.add("whosAreByType", this::whos);
        server.add("block_user", r -> relate(r, blocks, r.need("user_id"), "blocked"));
        server.add("blockedUser", r -> relate(r, blocks, r.need("blocked_user_id"), "blocked"));
        server.add("mutedUser", r -> relate(r, mutes, r.need("muted_user_id"), "muted"));
        server.add("unblockUser", r -> unrelate(r, blocks, "blocked"));
        server.add("unmuteUser", r -> unrelate(r, mutes, "muted"));
        server.add("blockedUsersList", r -> as(listOf(BlockedUsersList.class), rows(r.me, blocks, "blocked")));
        server.add("mutedUsersList", r -> as(listOf(MutedUsersList.class), rows(r.me, mutes, "muted")));
        server.add("addFindMe", this::addFindMe);
        server.add("getUsersListInGroupID", r -> {
            int group = group(r.need("group_id"));
            return famousList(r.me, u -> inGroup(r.me, u, group));
        });
        server.add("addUserLocation", this::addUserLocation);
        server.add("getUsersListInFMMAP", this::usersOnMap);
        server.add("temp", r -> as(WeatherModel.Data.class, nearestCity(r.number("lat"), r.number("lon")).get("weather")));
        server.add("calculate_points", r -> Map.of("d", String.format(Locale.US, "%.2f",
                km(r.number("lat1"), r.number("lon1"), r.number("lat2"), r.number("lon2")))));
        server.add("myNotifications", this::myNotifications);
        server.add("startBlackBox", this::startBlackBox);
        server.add("addActivityForBox", this::addActivityForBox);
        server.add("endActivityForBox", this::endBox);
        server.add("latestBoxes", r -> boxes(r.me, b -> !b.open && !blocked(r.me, users.get(b.owner)), 10));
        server.add("myBlackBox", r -> boxes(r.me, b -> b.owner.equals(r.me.id), Integer.MAX_VALUE));
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    /** The person whose session the token is; brands have none. */
    User byToken(String token) {
        User u = token == null ? null : users.get(token.trim());
        return u != null && u.person() ? u : null;
    }

    /** The user with this id, as seen by the viewer: unknown or blocked either way refuses. */
    User user(String id, User viewer) {
        User u = users.get(id);
        if (u == null || blocked(viewer, u)) throw new BackendServer.Refused("This account is not available");
        return u;
    }

    boolean blocked(User a, User b) {
        return b != null && blocks.stream().anyMatch(x -> x.owner.equals(a.id) && x.other.equals(b.id)
                || x.owner.equals(b.id) && x.other.equals(a.id));
    }

    boolean muted(User a, User b) {
        return mutes.stream().anyMatch(x -> x.owner.equals(a.id) && x.other.equals(b.id));
    }

    boolean follows(User a, User b) {
        return follows.contains(a.id + ">" + b.id);
    }

    /** The fields of the app's user models (User, UserObj, Whos, profile users) for this user. */
    Map<String, Object> map(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("user_id", u.id);
        m.put("username", u.username);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("photo", u.photo);
        m.put("bio", u.bio);
        m.put("phone", u.phone);
        m.put("gender", u.gender);
        m.put("dateOfBirth", u.dateOfBirth);
        m.put("country_id", u.countryId);
        m.put("country_name", countryName(u.countryId));
        m.put("account", u.account);
        m.put("status", u.account);
        m.put("userType", u.userType);
        m.put("date", u.date);
        return m;
    }

    private String countryName(String id) {
        for (JsonElement c : server.data.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    /** A session reply: data is the user, and the top-level token is the user's id. */
    private Object session(BackendServer.Req r, User u, String msg) {
        r.msg = msg;
        r.extra.put("token", u.id);
        return as(com.zalteto.myfamous.models.User.class, map(u));
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private boolean taken(String username, User self) {
        return users.values().stream().anyMatch(u -> u != self && u.username.equalsIgnoreCase(username));
    }

    private User newUser(String username, String email) {
        User u = new User(nextId());
        u.username = username;
        u.name = username;
        u.email = email;
        u.countryId = server.data.get("defaultCountryId").getAsString();
        users.put(u.id, u);
        return u;
    }

    private Object login(BackendServer.Req r) {
        String email = r.need("email");
        String password = r.need("password");
        User u = byEmail(email);
        if (u == null || !password.equals(u.password)) throw new BackendServer.Refused("Wrong email or password");
        return session(r, u, "Welcome back " + u.username);
    }

    private Object register(BackendServer.Req r) {
        String username = r.need("username");
        String email = r.need("email");
        String password = r.need("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BackendServer.Refused("Enter a valid email");
        if (!password.equals(r.get("confirm_password"))) throw new BackendServer.Refused("The passwords do not match");
        if (byEmail(email) != null) throw new BackendServer.Refused("This email is already registered");
        if (taken(username, null)) throw new BackendServer.Refused("This username is taken");
        User u = newUser(username, email);
        u.password = password;
        if (r.upload("photo") != null) u.photo = r.upload("photo");
        return session(r, u, "Your account has been created");
    }

    private Object forgetPassword(BackendServer.Req r) {
        User u = byEmail(r.need("email"));
        if (u == null) throw new BackendServer.Refused("No account uses this email");
        r.msg = "A link to reset your password was sent to " + u.email;
        return null;
    }

    /** Creates the account on the first log-in with this social id, logs in after. */
    private Object socialLogin(BackendServer.Req r) {
        String provider = r.need("provider");
        String socialId = r.need("social_id");
        User u = users.values().stream().filter(x -> provider.equals(x.provider) && socialId.equals(x.socialId))
                .findFirst().orElse(null);
        if (u != null) return session(r, u, "Welcome back " + u.username);
        String email = r.get("email") == null ? "" : r.get("email").trim();
        u = email.isEmpty() ? null : byEmail(email);
        if (u == null) {
            String name = r.get("name") == null || r.get("name").isBlank() ? provider + socialId : r.get("name").trim();
            String username = name;
            for (int i = 2; taken(username, null); i++) username = name + i;
            u = newUser(username, email);
            u.name = name;
            if (r.get("photo") != null && !r.get("photo").isBlank()) u.photo = r.get("photo");
        }
        u.provider = provider;
        u.socialId = socialId;
        return session(r, u, "Welcome " + u.username);
    }

    private Object updateProfile(BackendServer.Req r) {
        String name = r.need("name");
        String bio = r.need("bio");
        String username = r.get("username") == null || r.get("username").isBlank() ? r.me.username : r.get("username").trim();
        String email = r.get("email") == null || r.get("email").isBlank() ? r.me.email : r.get("email").trim();
        if (taken(username, r.me)) throw new BackendServer.Refused("This username is taken");
        User other = byEmail(email);
        if (other != null && other != r.me) throw new BackendServer.Refused("This email is already registered");
        r.me.name = name;
        r.me.bio = bio;
        r.me.username = username;
        r.me.email = email;
        if (r.get("phone") != null) r.me.phone = r.get("phone").trim();
        if (r.get("gender") != null) r.me.gender = r.get("gender").trim();
        r.msg = "Your profile has been updated";
        return as(com.zalteto.myfamous.models.User.class, map(r.me));
    }

    private Object settings(User u) {
        return as(SettingAccount.class, map(u));
    }

    private Object settingAccount(BackendServer.Req r) {
        String account = r.get("account");
        if (account != null && !account.equals("0") && !account.equals("1")) throw new BackendServer.Refused("account must be 0 or 1");
        if (r.get("name") != null) r.me.name = r.need("name");
        if (r.get("phone") != null) r.me.phone = r.need("phone");
        if (r.get("dateOfBirth") != null) r.me.dateOfBirth = r.need("dateOfBirth");
        if (account != null) r.me.account = account;
        r.msg = "Your settings have been saved";
        return settings(r.me);
    }

    private Object editPassword(BackendServer.Req r) {
        String old = r.need("old_password");
        String fresh = r.need("new_password");
        if (!old.equals(r.me.password)) throw new BackendServer.Refused("The old password is wrong");
        r.me.password = fresh;
        r.msg = "Your password has been changed";
        return null;
    }

    /** MyProfile or FamousProfile: the user, counts, posts and stories; a private account shows
     *  its posts and stories only to itself and its followers. */
    private Object profile(User u, User viewer, Class<?> model) {
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("followers", String.valueOf(follows.stream().filter(f -> f.endsWith(">" + u.id)).count()));
        counts.put("following", String.valueOf(follows.stream().filter(f -> f.startsWith(u.id + ">")).count()));
        counts.put("myfamous", String.valueOf(follows.stream().filter(f -> f.startsWith(u.id + ">")
                && users.get(f.substring(f.indexOf('>') + 1)).famous()).count()));
        boolean shown = u == viewer || !"0".equals(u.account) || follows(viewer, u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", map(u));
        m.put("counts ", counts); // the models' key ends with a space
        m.put("myPosts", shown ? server.posts.postsOf(u, viewer) : List.of());
        m.put("myStories", shown ? server.posts.storiesOf(u) : List.of());
        // the accounts of the provider a user signed in with are the social links the backend knows
        m.put("facebook_url", "facebook".equals(u.provider) ? "https://www.facebook.com/profile.php?id=" + u.socialId : "");
        m.put("instgram_url", "");
        m.put("twitter_url", "twitter".equals(u.provider) ? "https://twitter.com/intent/user?user_id=" + u.socialId : "");
        return as(model, m);
    }

    /** Whether the user is of the country the request asks for, if it asks for one. */
    private static boolean from(BackendServer.Req r, User u) {
        String country = r.get("country_id");
        return country == null || country.isBlank() || country.trim().equals(u.countryId);
    }

    /** The MyFamous rows of the users that pass the test, as the viewer sees them. */
    JsonElement famousList(User viewer, java.util.function.Predicate<User> test) {
        return as(listOf(MyFamous.class), users.values().stream()
                .filter(u -> u != viewer && !blocked(viewer, u) && test.test(u))
                .map(u -> famous(u, viewer)).collect(Collectors.toList()));
    }

    Map<String, Object> famous(User u, User viewer) {
        Map<String, Object> m = map(u);
        m.put("followers", follows.stream().filter(f -> f.endsWith(">" + u.id)).count());
        m.put("following_by_you", follows(viewer, u) ? 1 : 0);
        StringBuilder codes = new StringBuilder();
        for (int group : groups.getOrDefault(viewer.id + ">" + u.id, Set.of())) codes.append(code(group));
        m.put("findMeGroupType", codes.toString());
        if (u.lat != null) {
            m.put("lat", u.lat);
            m.put("lon", u.lon);
        }
        return m;
    }

    /** Follows the user, or unfollows when already following. */
    private Object follow(BackendServer.Req r) {
        User u = user(r.need("following_id"), r.me);
        if (u == r.me) throw new BackendServer.Refused("You can't follow yourself");
        if (follows.remove(r.me.id + ">" + u.id)) {
            r.msg = "You unfollowed " + u.username;
        } else {
            follows.add(r.me.id + ">" + u.id);
            notify(u, r.me, "follow", r.me.id, r.me.username + " started following you");
            r.msg = "You are following " + u.username;
        }
        return null;
    }

    /** A notification for the owner of a thing that another user acted on. */
    void notify(User to, User from, String type, String refId, String text) {
        if (to == from) return;
        Map<String, Object> n = map(from);
        n.put("id", String.valueOf(notifications.size() + 1));
        n.put("to_user_id", to.id);
        n.put("type", type);
        n.put("ref_id", refId);
        n.put("body", text);
        n.put("date", now());
        notifications.add(n);
    }

    /** My notifications, newest first. */
    private Object myNotifications(BackendServer.Req r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Map<String, Object> n = notifications.get(i);
            if (r.me.id.equals(n.get("to_user_id")) && !blocked(r.me, users.get(n.get("user_id")))) mine.add(n);
        }
        return as(listOf(Notification.class), mine);
    }

    /** Who visited a profile (type profile_view) or starred a post (stars_post). */
    private Object whos(BackendServer.Req r) {
        String type = r.need("type");
        String ref = r.need("ref_id");
        List<User> who = new ArrayList<>();
        if (type.equals("profile_view")) {
            for (int i = visits.size() - 1; i >= 0; i--) {
                User v = users.get(visits.get(i)[0]);
                if (visits.get(i)[1].equals(ref) && !who.contains(v)) who.add(v);
            }
        } else if (type.equals("stars_post")) {
            for (String id : server.posts.post(ref, r.me).stars) who.add(users.get(id));
        } else {
            throw new BackendServer.Refused("Unknown type " + type);
        }
        return as(listOf(com.zalteto.myfamous.models.User.class), who.stream().filter(u -> !blocked(r.me, u))
                .map(this::map).collect(Collectors.toList()));
    }

    private Object relate(BackendServer.Req r, List<Rel> rels, String otherId, String what) {
        User u = user(otherId, r.me);
        if (u == r.me) throw new BackendServer.Refused("You can't do this to yourself");
        if (rels.stream().anyMatch(x -> x.owner.equals(r.me.id) && x.other.equals(u.id)))
            throw new BackendServer.Refused(u.username + " is already " + what);
        rels.add(new Rel(nextId(), r.me.id, u.id));
        if (rels == blocks) {
            follows.remove(r.me.id + ">" + u.id);
            follows.remove(u.id + ">" + r.me.id);
        }
        r.msg = u.username + " has been " + what;
        return null;
    }

    /** Removes the relation to the user whose id is sent as user_id, as the list rows give it. */
    private Object unrelate(BackendServer.Req r, List<Rel> rels, String what) {
        String other = r.need("user_id");
        if (!rels.removeIf(x -> x.owner.equals(r.me.id) && x.other.equals(other)))
            throw new BackendServer.Refused("This account is not " + what);
        r.msg = "Done";
        return null;
    }

    private List<Map<String, Object>> rows(User me, List<Rel> rels, String what) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Rel x : rels) {
            if (!x.owner.equals(me.id)) continue;
            User u = users.get(x.other);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", x.id);
            m.put("user_id", u.id); // what the settings screen sends back to unblock or unmute
            m.put(what + "_user_id", u.id);
            m.put(what + "_user_name", u.username);
            m.put(what + "_user_photo", u.photo); // no photo: null, no key
            rows.add(m);
        }
        return rows;
    }

    /** A Find Me group id, or 0 for any group. */
    private static int group(String value) {
        switch (value.trim()) {
            case "0": case "100": case "200": case "300": case "400": return Integer.parseInt(value.trim());
            default: throw new BackendServer.Refused("Unknown group " + value);
        }
    }

    private static int code(int group) {
        return group == 400 ? 1 : group == 100 ? 2 : group == 300 ? 3 : 4;
    }

    private boolean inGroup(User owner, User member, int group) {
        Set<Integer> in = groups.getOrDefault(owner.id + ">" + member.id, Set.of());
        return group == 0 ? !in.isEmpty() : in.contains(group);
    }

    /** Adds the user to the group, or takes them out when already in it. */
    private Object addFindMe(BackendServer.Req r) {
        User u = user(r.need("adding_user_id"), r.me);
        int group = group(r.need("type"));
        if (u == r.me || group == 0) throw new BackendServer.Refused("This user can't be added");
        Set<Integer> in = groups.computeIfAbsent(r.me.id + ">" + u.id, k -> new TreeSet<>());
        boolean added = in.add(group) || !in.remove(group);
        r.msg = added ? "Added to find me" : "Removed from find me";
        return Map.of("inGroup", added ? 1 : 0);
    }

    private Object addUserLocation(BackendServer.Req r) {
        r.me.lat = r.number("lat");
        r.me.lon = r.number("lon");
        return Map.of("user_id", r.me.id, "lat", r.me.lat, "lon", r.me.lon);
    }

    /** Members of my group (0: any group) whose last location is within km of the point. */
    private Object usersOnMap(BackendServer.Req r) {
        int group = group(r.need("group_id"));
        double lat = r.number("lat"), lon = r.number("lon"), km = r.number("km");
        JsonArray list = new JsonArray();
        for (User u : users.values()) {
            if (u == r.me || u.lat == null || blocked(r.me, u) || !inGroup(r.me, u, group)) continue;
            if (km(lat, lon, u.lat, u.lon) > km) continue;
            JsonObject m = as(MyFamous.class, famous(u, r.me)).getAsJsonObject();
            m.add("gps", BackendServer.GSON.toJsonTree(Map.of("lat", String.valueOf(u.lat), "lon", String.valueOf(u.lon), "user_id", u.id)));
            if (!m.has("photo")) m.addProperty("photo", ""); // the map reads every member's photo
            list.add(m);
        }
        return list;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject nearestCity(double lat, double lon) {
        JsonObject best = null;
        for (JsonElement e : server.data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (best == null || km(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble())
                    < km(lat, lon, best.get("lat").getAsDouble(), best.get("lon").getAsDouble())) best = c;
        }
        return best;
    }

    /** A places-search reply: the places of the city nearest to location ("lat,lng") of the type. */
    private Object places(BackendServer.Req r) {
        String[] at = r.need("location").split(",");
        double lat, lon;
        try {
            lat = Double.parseDouble(at[0].trim());
            lon = Double.parseDouble(at[1].trim());
        } catch (RuntimeException e) {
            throw new BackendServer.Refused("location must be lat,lng");
        }
        String type = r.get("type");
        JsonArray results = new JsonArray();
        for (JsonElement e : nearestCity(lat, lon).getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (type != null && !type.isEmpty() && !p.getAsJsonArray("types").toString().contains("\"" + type + "\"")) continue;
            results.add(p);
        }
        JsonObject reply = new JsonObject();
        reply.add("results", as(listOf(Result.class), results));
        reply.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return new BackendServer.Raw(reply);
    }

    /** Opens a box for the trip, or answers the one already open. */
    private Object startBlackBox(BackendServer.Req r) {
        Box box = boxes.stream().filter(b -> b.open && b.owner.equals(r.me.id)).findFirst().orElse(null);
        if (box == null) {
            box = new Box(nextId(), r.me.id);
            boxes.add(box);
        }
        r.msg = "Your trip has started";
        return Map.of("box_id", box.id);
    }

    /** My open box with this id. */
    private Box openBox(BackendServer.Req r) {
        String id = r.need("box_id");
        Box box = boxes.stream().filter(b -> b.id.equals(id) && b.owner.equals(r.me.id)).findFirst()
                .orElseThrow(() -> new BackendServer.Refused("Box not found"));
        if (!box.open) throw new BackendServer.Refused("This trip has already ended");
        return box;
    }

    /** Logs what happened on the trip: a note and, for a place, where it is; dated now. */
    private Object addActivityForBox(BackendServer.Req r) {
        Box box = openBox(r);
        String note = r.get("note") == null ? "" : r.get("note").trim();
        String lat = r.get("lat") == null ? "" : String.valueOf(r.number("lat"));
        String lon = r.get("lon") == null ? "" : String.valueOf(r.number("lon"));
        if (note.isEmpty() && lat.isEmpty()) throw new BackendServer.Refused("note is required");
        box.activities.add(Map.of("note", note, "lat", lat, "lon", lon, "date", now()));
        r.msg = "Added to your box";
        return null;
    }

    private Object endBox(BackendServer.Req r) {
        Box box = openBox(r);
        box.name = r.need("name");
        box.open = false;
        r.msg = "Your trip was saved as " + box.name;
        return null;
    }

    private Object boxes(User viewer, java.util.function.Predicate<Box> test, int max) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = boxes.size() - 1; i >= 0 && list.size() < max; i--) {
            Box b = boxes.get(i);
            if (!test.test(b)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("box_id", b.id);
            m.put("box_name", b.name);
            m.put("box_username", users.get(b.owner).username);
            m.put("box_activity", b.activities);
            list.add(m);
        }
        return as(listOf(BlackBox.class), list);
    }
}
