// Stand-in for Firebase Realtime Database's DataSnapshot (not served by any registry): the data
// at one path at the moment of an event.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final List<String> path;
    private final Object value;

    DataSnapshot(List<String> path, Object value) {
        this.path = path;
        this.value = value;
    }

    /** The last segment of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Map (a HashMap), List, String, Long, Double, Boolean, or null where there is no data. */
    public Object getValue() {
        return plain(value);
    }

    /** Maps the data onto the class by its fields, as Gson reads the JSON form of the data. */
    public <T> T getValue(Class<T> valueType) {
        Object plain = plain(value);
        return plain == null ? null : FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(plain), valueType);
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> child : FirebaseDatabase.children(value).entrySet()) {
                List<String> childPath = new ArrayList<>(path);
                childPath.add(child.getKey());
                children.add(new DataSnapshot(childPath, child.getValue()));
            }
        }
        return children;
    }

    /** A node whose keys are mostly the indexes 0..n reads as a List, as in Firebase. */
    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> children = FirebaseDatabase.children(node);
        long maxIndex = -1;
        for (String key : children.keySet()) {
            long index;
            try {
                index = Long.parseLong(key);
            } catch (NumberFormatException e) {
                index = -1;
            }
            if (index < 0 || !String.valueOf(index).equals(key)) {
                maxIndex = Long.MAX_VALUE;
                break;
            }
            maxIndex = Math.max(maxIndex, index);
        }
        if (maxIndex < 2L * children.size()) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Object> child : children.entrySet()) {
                while (list.size() < Integer.parseInt(child.getKey())) list.add(null);
                list.add(plain(child.getValue()));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> child : children.entrySet()) {
            map.put(child.getKey(), plain(child.getValue()));
        }
        return map;
    }
}
