package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Realtime Database snapshot (firebase-database is not served): the value of one
 * location of the in-memory FirebaseDatabase, children in query order. getValue(Class) reads a
 * leaf as String, Boolean or a number type, and a node into a new object of the class (built with
 * its no-argument constructor), setting each field that has a child of its name.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(convert(value, valueType));
    }

    private Object convert(Object node, Class<?> type) {
        if (node == null) {
            return null;
        }
        if (type == Object.class) {
            return node instanceof Map ? new HashMap<>((Map<?, ?>) node) : node;
        }
        // A number or Boolean leaf read as String becomes its text here, unlike Firebase, which
        // throws a DatabaseException when the stored value is not a String.
        if (type == String.class && !(node instanceof Map)) {
            return String.valueOf(node);
        }
        if ((type == Boolean.class || type == boolean.class) && node instanceof Boolean) {
            return node;
        }
        if (node instanceof Number) {
            Number number = (Number) node;
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Integer.class || type == int.class) {
                return number.intValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
            if (type == Float.class || type == float.class) {
                return number.floatValue();
            }
        }
        if (type.isEnum() && node instanceof String) {
            for (Object constant : type.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(node)) {
                    return constant;
                }
            }
        }
        if (Map.class.isAssignableFrom(type) && node instanceof Map) {
            return new HashMap<>((Map<?, ?>) node);
        }
        if (node instanceof Map && !type.isPrimitive() && !type.getName().startsWith("java.")) {
            return toObject((Map<?, ?>) node, type);
        }
        throw new DatabaseException("Can't convert the value at " + key + " to " + type.getName());
    }

    private Object toObject(Map<?, ?> node, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object result = constructor.newInstance();
            for (Field field : FirebaseDatabase.fields(type)) {
                Object child = node.get(field.getName());
                if (child != null) {
                    field.set(result, convert(child, field.getType()));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't make a " + type.getName() + " at " + key + ": " + e);
        }
    }
}
