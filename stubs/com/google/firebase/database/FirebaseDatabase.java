// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, which no
// registry serves): one in-memory JSON tree per database URL, shared by the whole process.
// Writes replace the path they touch with new maps (nothing is changed in place), so a snapshot
// keeps the data of its moment; listeners hear of each change on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Unlike Firebase, there are no security rules, persistence or server sync: write replaces the
 * root under the instance lock, then compares each registration's old and new value to choose the
 * events it posts to the main looper.
 */
public class FirebaseDatabase {

    /** Integer keys first, in numeric order, then the other keys in string order. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };
    static final Gson GSON = new Gson();
    private static final Map<String, FirebaseDatabase> DATABASES = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    /**
     * Any string, null included, keys a new empty tree; Firebase checks the URL and needs an
     * initialized FirebaseApp.
     */
    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = DATABASES.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            DATABASES.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized void listen(List<String> path, ValueEventListener valueListener,
                             ChildEventListener childListener, boolean once) {
        Registration registration = new Registration(path, valueListener, childListener);
        if (!once) registrations.add(registration);
        Object value = valueAt(root, path);
        if (valueListener != null) post(() -> valueListener.onDataChange(new DataSnapshot(path, value)));
        else fireChildren(registration, null, value);
    }

    synchronized void unlisten(List<String> path, ChildEventListener childListener) {
        registrations.removeIf(registration -> registration.path.equals(path) && registration.childListener == childListener);
    }

    /** Writes every value (already normalized; null deletes) at its absolute path, then tells the listeners. */
    synchronized void write(Map<List<String>, Object> updates) {
        Object before = root;
        // Entries apply in the map's order, later ones overwriting earlier ones; nothing refuses a
        // path that lies inside another, as Firebase's updateChildren does.
        for (Map.Entry<List<String>, Object> update : updates.entrySet()) {
            root = with(root, update.getKey(), 0, update.getValue());
        }
        for (Registration registration : registrations) {
            Object old = valueAt(before, registration.path), now = valueAt(root, registration.path);
            if (Objects.equals(old, now)) continue;
            if (registration.valueListener != null) {
                post(() -> registration.valueListener.onDataChange(new DataSnapshot(registration.path, now)));
            } else {
                fireChildren(registration, old, now);
            }
        }
    }

    private void fireChildren(Registration registration, Object old, Object now) {
        Map<String, Object> oldChildren = children(old), newChildren = children(now);
        ChildEventListener listener = registration.childListener;
        for (Map.Entry<String, Object> child : oldChildren.entrySet()) {
            if (!newChildren.containsKey(child.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(registration.childPath(child.getKey()), child.getValue());
                post(() -> listener.onChildRemoved(snapshot));
            }
        }
        String previous = null;
        // Added and changed events are posted mixed in key order; Firebase sends every added event
        // before any changed one.
        for (Map.Entry<String, Object> child : newChildren.entrySet()) {
            Object oldValue = oldChildren.get(child.getKey());
            if (!Objects.equals(oldValue, child.getValue())) {
                DataSnapshot snapshot = new DataSnapshot(registration.childPath(child.getKey()), child.getValue());
                String previousKey = previous;
                if (oldValue == null) post(() -> listener.onChildAdded(snapshot, previousKey));
                else post(() -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = child.getKey();
        }
    }

    private void post(Runnable event) {
        mainHandler.post(event);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(KEY_ORDER);
    }

    static Object valueAt(Object node, List<String> path) {
        for (String key : path) {
            node = children(node).get(key);
        }
        return node;
    }

    /** The tree with value set at path: new maps along the path, everything else shared. */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        String key = path.get(depth);
        Object child = with(copy.get(key), path, depth + 1, value);
        if (child == null) copy.remove(key);
        else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    /** Turns what setValue is given (a bean, Map, List, String, number or Boolean) into tree form. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Map || value instanceof Collection) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    Object child = normalize(entry.getValue());
                    // Any key type is turned into a string here; Firebase throws for maps with
                    // non-string keys.
                    if (child != null) map.put(String.valueOf(entry.getKey()), child);
                }
            } else {
                int index = 0;
                for (Object item : (Collection<?>) value) {
                    Object child = normalize(item);
                    if (child != null) map.put(String.valueOf(index), child);
                    index++;
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Beans go through Gson, which reads every non-static, non-transient field and ignores
        // getters and @PropertyName; Firebase's own mapper uses public getters and public fields.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, JsonElement> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
            return normalize(map);
        }
        if (json.isJsonArray()) {
            List<JsonElement> list = new ArrayList<>();
            json.getAsJsonArray().forEach(list::add);
            return normalize(list);
        }
        if (json.isJsonNull()) return null;
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) return number(primitive.getAsNumber());
        return primitive.getAsString();
    }

    /** Whole numbers are kept as Long, the others as Double, as Firebase reads them back. */
    private static Object number(Number number) {
        double d = number.doubleValue();
        if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return number.longValue();
        }
        if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
        return d;
    }

    private static Long asIndex(String key) {
        try {
            long index = Long.parseLong(key);
            return index >= Integer.MIN_VALUE && index <= Integer.MAX_VALUE && String.valueOf(index).equals(key) ? index : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;

        Registration(List<String> path, ValueEventListener valueListener, ChildEventListener childListener) {
            this.path = path;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        List<String> childPath(String key) {
            List<String> childPath = new ArrayList<>(path);
            childPath.add(key);
            return childPath;
        }
    }
}
