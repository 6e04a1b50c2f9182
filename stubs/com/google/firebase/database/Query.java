package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Realtime Database query (firebase-database is not served) over the in-memory
 * FirebaseDatabase. Each call returns a new query; whatever the call order, the children are
 * filtered by startAt, sorted by the ordering child (missing values first, then numbers, then
 * text; ties by key) or else by key, then cut by limitToFirst.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderChild;
    private final Double startValue;
    private final int limitFirst;

    Query(FirebaseDatabase database, List<String> path, String orderChild, Double startValue, int limitFirst) {
        this.database = database;
        this.path = path;
        this.orderChild = orderChild;
        this.startValue = startValue;
        this.limitFirst = limitFirst;
    }

    /**
     * The data is always in memory, so there is nothing to keep in sync.
     */
    public void keepSynced(boolean keepSynced) {
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, startValue, limitFirst);
    }

    public Query limitToFirst(int limit) {
        return new Query(database, path, orderChild, startValue, limit);
    }

    /**
     * Keeps the children whose ordering value is a number not below value.
     */
    public Query startAt(double value) {
        return new Query(database, path, orderChild, value, limitFirst);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        listener.onDataChange(snapshot());
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(snapshot());
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        Object node = database.read(path);
        if (!(node instanceof Map) || orderChild == null && startValue == null && limitFirst == 0) {
            return new DataSnapshot(key, node);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            Object value = orderValue(entry.getValue());
            if (startValue == null || value instanceof Number && ((Number) value).doubleValue() >= startValue) {
                children.add(new java.util.AbstractMap.SimpleEntry<>((String) entry.getKey(), entry.getValue()));
            }
        }
        children.sort((a, b) -> {
            int byValue = compare(orderValue(a.getValue()), orderValue(b.getValue()));
            return byValue != 0 ? byValue : a.getKey().compareTo(b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            if (limitFirst > 0 && result.size() == limitFirst) {
                break;
            }
            result.put(child.getKey(), child.getValue());
        }
        return new DataSnapshot(key, result.isEmpty() ? null : result);
    }

    private Object orderValue(Object child) {
        if (orderChild == null) {
            return child;
        }
        return child instanceof Map ? ((Map<?, ?>) child).get(orderChild) : null;
    }

    private static int compare(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Number ? 1 : value instanceof String ? 2 : 3;
    }
}
