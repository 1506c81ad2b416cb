// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): the in-memory document store behind every
// FirebaseFirestore of the app process, keyed by document path ("collection/doc/sub/doc"). Values are kept as
// Firestore keeps them: whole numbers as Long, other numbers as Double, maps and lists copied; each read gets its own
// copy.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class MemoryStore {
    private static final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    private MemoryStore() {
    }

    static synchronized void put(String path, Map<?, ?> data) {
        documents.put(path, normalizeMap(data));
    }

    static synchronized Map<String, Object> get(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data);
    }

    @SuppressWarnings("unchecked")
    static synchronized boolean update(String path, Map<String, Object> fields) {
        Map<String, Object> data = documents.get(path);
        if (data == null) {
            return false;
        }
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            List<String> segments = FieldPath.fromDotSeparatedPath(entry.getKey()).segments;
            Map<String, Object> target = data;
            for (String segment : segments.subList(0, segments.size() - 1)) {
                Object child = target.get(segment);
                if (!(child instanceof Map)) {
                    child = new HashMap<String, Object>();
                    target.put(segment, child);
                }
                target = (Map<String, Object>) child;
            }
            target.put(segments.get(segments.size() - 1), normalize(entry.getValue()));
        }
        return true;
    }

    static synchronized void delete(String path) {
        documents.remove(path);
    }

    static synchronized void clear() {
        documents.clear();
    }

    /** Copies of the documents directly inside the collection, by document path. */
    static synchronized Map<String, Map<String, Object>> collection(String collectionPath) {
        String prefix = collectionPath + "/";
        Map<String, Map<String, Object>> result = new TreeMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.subMap(prefix, prefix + Character.MAX_VALUE).entrySet()) {
            if (entry.getKey().indexOf('/', prefix.length()) < 0) {
                result.put(entry.getKey(), copyMap(entry.getValue()));
            }
        }
        return result;
    }

    static String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    /**
     * Tasks are returned already complete, unlike Firestore, whose tasks complete later once the
     * backend or cache answers.
     */
    static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    private static Map<String, Object> normalizeMap(Map<?, ?> map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            result.put((String) entry.getKey(), normalize(entry.getValue()));
        }
        return result;
    }

    static Object normalize(Object value) {
        // Dates are read back as Date here; Firestore returns them as Timestamp.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Date || value instanceof DocumentReference) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            return normalizeMap((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(normalize(element));
            }
            return list;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Firestore also accepts Timestamp, GeoPoint, Blob, FieldValue sentinels and plain objects
        // mapped by their getters; here these all throw.
        throw new IllegalArgumentException("The Firestore stand-in stores maps, lists, strings, numbers, booleans, dates"
                + " and document references, not " + value.getClass().getName());
    }

    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(copy(element));
            }
            return list;
        }
        return value;
    }

    static boolean hasField(Map<String, Object> data, FieldPath path) {
        Object current = data;
        for (String segment : path.segments) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return true;
    }

    static Object field(Map<String, Object> data, FieldPath path) {
        Object current = data;
        for (String segment : path.segments) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    // Firestore's value order: null, booleans, numbers, dates, strings, references, arrays, maps.
    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Date) return 3;
        if (value instanceof String) return 4;
        if (value instanceof DocumentReference) return 5;
        if (value instanceof List) return 6;
        return 7;
    }

    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                // NaN sorts above every number here; Firestore sorts it below all of them. A large
                // Long compared with a Double also loses precision here.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Date) a).compareTo((Date) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 6: {
                List<?> la = (List<?>) a, lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Iterator<Map.Entry<String, Object>> ia = new TreeMap<>(castMap(a)).entrySet().iterator();
                Iterator<Map.Entry<String, Object>> ib = new TreeMap<>(castMap(b)).entrySet().iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    Map.Entry<String, Object> ea = ia.next(), eb = ib.next();
                    int c = ea.getKey().compareTo(eb.getKey());
                    if (c == 0) {
                        c = compare(ea.getValue(), eb.getValue());
                    }
                    if (c != 0) {
                        return c;
                    }
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }
}
