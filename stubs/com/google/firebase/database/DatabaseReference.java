// Stand-in for Firebase Realtime Database's DatabaseReference (not served by any registry): a
// path in one FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    /** In ASCII order, so keys sort as the numbers they encode. */
    private static final String DIGITS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static long pushSequence;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** pathString may hold several segments separated by "/". */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) childPath.add(segment);
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * A child with a new unique key: 8 characters of the time in milliseconds, then 12 of a
     * sequence that starts at random each millisecond and counts up, so keys sort by creation.
     */
    public DatabaseReference push() {
        String key;
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            if (now == lastPushTime) {
                pushSequence++;
            } else {
                lastPushTime = now;
                pushSequence = RANDOM.nextLong() >>> 8;
            }
            key = encode(now, 8) + encode(pushSequence, 12);
        }
        return child(key);
    }

    public void setValue(Object value) {
        database.write(Collections.singletonMap(path, FirebaseDatabase.normalize(value)));
    }

    /** Each key may be a path below this one; all values are written before any listener hears. */
    public void updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            updates.put(child(entry.getKey()).path, FirebaseDatabase.normalize(entry.getValue()));
        }
        database.write(updates);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, null, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, null, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(path, null, listener, false);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unlisten(path, listener);
    }

    private static String encode(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = DIGITS.charAt((int) (value & 63));
            value >>>= 6;
        }
        return new String(chars);
    }
}
