// Part of the firebase-firestore stand-in (the library is not served): turns what the app's callers
// pass to DocumentReference.set() into stored fields and back for DocumentSnapshot.toObject(), by the
// library's documented mapping: a model's properties are its public getters (getX/isX -> "x") and
// public fields; reading sets them through setters, else the field of that name. Numbers are stored as
// Long or Double, enums by name, collections as lists, nested models as maps.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {

    private static final int MAX_DEPTH = 500;

    private DocumentMapper() {
    }

    // ------------------------------------------------------------ writing

    static Map<String, Object> toDocument(Object data) {
        Object out = serialize(data, 0);
        if (!(out instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data.getClass().getName());
        }
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) out;
        return map;
    }

    static List<Object> toList(Collection<?> values) {
        List<Object> out = new ArrayList<>();
        for (Object v : values) out.add(serialize(v, 0));
        return out;
    }

    private static Object serialize(Object o, int depth) {
        if (depth > MAX_DEPTH) throw new IllegalArgumentException("Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof FieldValue) return o;
        // Short and Byte are stored as Long here, and any other Number, such as a BigDecimal, as a
        // Double; the library accepts only int, long, float and double and throws for other number
        // types.
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Date) return new Date(((Date) o).getTime());
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o instanceof Character || o.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing " + o.getClass().getSimpleName() + " is not supported, please use Strings and Lists instead");
        }
        if (o instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object v : (Collection<?>) o) out.add(serialize(v, depth + 1));
            return out;
        }
        if (o instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new IllegalArgumentException("Maps with non-string keys are not supported");
                out.put((String) e.getKey(), serialize(e.getValue(), depth + 1));
            }
            return out;
        }
        Map<String, Object> out = new HashMap<>();
        try {
            for (Method m : o.getClass().getMethods()) {
                // Annotations such as @Exclude and @PropertyName are not read in this stub, unlike
                // the library: an excluded getter is still stored, and every property keeps the
                // name derived from its method.
                if (isGetter(m)) out.put(propertyName(m.getName()), serialize(m.invoke(o), depth + 1));
            }
            for (Field f : o.getClass().getFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod)) out.put(f.getName(), serialize(f.get(o), depth + 1));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + o.getClass().getName(), e);
        }
        return out;
    }

    private static boolean isGetter(Method m) {
        String n = m.getName();
        if (!((n.startsWith("get") && n.length() > 3) || (n.startsWith("is") && n.length() > 2))) return false;
        return !Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 0 && m.getReturnType() != void.class
                && m.getDeclaringClass() != Object.class && !m.isBridge() && !m.isSynthetic();
    }

    /** getFooBar / setFooBar / isFooBar -> fooBar; the leading capitals are lowered (getURL -> url). */
    private static String propertyName(String methodName) {
        String rest = methodName.substring(methodName.startsWith("is") ? 2 : 3);
        char[] c = rest.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    /** Writes data into doc: FieldValue sentinels act on the stored value; merge merges nested maps. */
    @SuppressWarnings("unchecked")
    static void apply(Map<String, Object> doc, Map<String, Object> data, boolean merge) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            if (v instanceof FieldValue) {
                doc.put(e.getKey(), ((FieldValue) v).applyTo(doc.get(e.getKey())));
            } else if (v instanceof Map) {
                Object current = doc.get(e.getKey());
                Map<String, Object> target = merge && current instanceof Map ? (Map<String, Object>) current : new HashMap<>();
                apply(target, (Map<String, Object>) v, merge);
                doc.put(e.getKey(), target);
            } else {
                doc.put(e.getKey(), copyValue(v));
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> doc) {
        return (Map<String, Object>) copyValue(doc);
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object v) {
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) v) out.add(copyValue(x));
            return out;
        }
        if (v instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), copyValue(e.getValue()));
            return out;
        }
        return v;
    }

    // ------------------------------------------------------------ reading

    static <T> T toObject(Map<String, Object> data, Class<T> type, String path) {
        try {
            @SuppressWarnings("unchecked") T t = (T) convert(data, type);
            return t;
        } catch (RuntimeException e) {
            throw new RuntimeException("Could not deserialize object (document " + path + "). " + e.getMessage(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        if (type instanceof WildcardType) return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return convert(value, ((TypeVariable<?>) type).getBounds()[0]);
        if (value == null) return null;
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
                if (!(value instanceof List)) throw mismatch(value, raw);
                List<Object> out = new ArrayList<>();
                for (Object x : (List<Object>) value) out.add(convert(x, p.getActualTypeArguments()[0]));
                return out;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) throw mismatch(value, raw);
                Map<String, Object> out = new HashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                    out.put(e.getKey(), convert(e.getValue(), p.getActualTypeArguments()[1]));
                }
                return out;
            }
            return convert(value, raw);
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) return copyValue(value);
        if (c == String.class) {
            if (value instanceof String) return value;
            throw mismatch(value, c);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (value instanceof Boolean) return value;
            throw mismatch(value, c);
        }
        if (c == Integer.class || c == int.class || c == Long.class || c == long.class || c == Double.class || c == double.class
                || c == Float.class || c == float.class || c == Number.class) {
            if (!(value instanceof Number)) throw mismatch(value, c);
            Number n = (Number) value;
            if (c == Integer.class || c == int.class) {
                // The library turns a stored Double that fits the 32-bit range into an int by
                // truncating it; this stub throws for any Double, so a stored 3.0 read into an int
                // field fails here.
                if (n instanceof Double || n.longValue() != n.intValue()) throw new RuntimeException("Numeric value out of 32-bit integer range: " + n);
                return n.intValue();
            }
            if (c == Long.class || c == long.class) {
                // The library also turns an in-range Double into a long, while this stub rejects
                // every Double for a long target.
                if (n instanceof Double) throw mismatch(value, c);
                return n.longValue();
            }
            if (c == Float.class || c == float.class) return n.floatValue();
            if (c == Number.class) return n;
            return n.doubleValue();
        }
        if (c == Date.class) {
            if (value instanceof Date) return new Date(((Date) value).getTime());
            throw mismatch(value, c);
        }
        if (c.isEnum()) {
            if (!(value instanceof String)) throw mismatch(value, c);
            return Enum.valueOf((Class<Enum>) c, (String) value);
        }
        if (List.class.isAssignableFrom(c) || c == Collection.class || Map.class.isAssignableFrom(c)) {
            if (value instanceof List || value instanceof Map) return copyValue(value);
            throw mismatch(value, c);
        }
        if (c.isArray() || c.isPrimitive() || c.isInterface()) throw new RuntimeException("Deserializing to " + c.getName() + " is not supported");
        if (!(value instanceof Map)) throw mismatch(value, c);
        return toBean((Map<String, Object>) value, c);
    }

    private static Object toBean(Map<String, Object> data, Class<?> c) {
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Method setter = findSetter(c, e.getKey());
                if (setter != null) {
                    Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.setAccessible(true);
                        setter.invoke(bean, v);
                    }
                    continue;
                }
                Field field = findField(c, e.getKey());
                if (field != null) {
                    Object v = convert(e.getValue(), field.getGenericType());
                    if (v != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(bean, v);
                    }
                }
                // No setter or field: the real library logs a warning and skips the value.
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + c.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + c.getName(), e);
        }
    }

    private static Method findSetter(Class<?> c, String property) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterCount() == 1
                        && !Modifier.isStatic(m.getModifiers()) && !m.isBridge() && !m.isSynthetic()
                        && propertyName(m.getName()).equals(property)) {
                    return m;
                }
            }
        }
        return null;
    }

    private static Field findField(Class<?> c, String property) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (f.getName().equals(property) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)) return f;
            }
        }
        return null;
    }

    private static RuntimeException mismatch(Object value, Class<?> c) {
        return new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + c.getName());
    }
}
