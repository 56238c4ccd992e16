package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's platform server: its records, kept in memory by collection
 * name ("users", "sources", ...), seeded from one JSON file ({"collection": [records]}).
 * Every record handed out is a copy; changes go through add, update and delete.
 */
public class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    /** Uploaded files by name (served at files/NAME). */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int seq;

    public static Store load(Path seed) throws IOException {
        Store store = new Store();
        JsonObject root = new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> records = store.records(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                records.add(r.getAsJsonObject());
            }
        }
        return store;
    }

    private List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** The records of a collection that pass the test, in stored order. */
    public synchronized List<JsonObject> filter(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records(collection)) {
            if (test.test(r)) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    public List<JsonObject> list(String collection) {
        return filter(collection, r -> true);
    }

    /** The first record whose field has the value, or null. */
    public synchronized JsonObject get(String collection, String field, String value) {
        JsonObject r = find(collection, field, value);
        return r == null ? null : r.deepCopy();
    }

    private JsonObject find(String collection, String field, String value) {
        for (JsonObject r : records(collection)) {
            if (value != null && value.equals(str(r, field))) {
                return r;
            }
        }
        return null;
    }

    /** Stores the record; a missing key field gets a new value (prefix + number). */
    public synchronized JsonObject add(String collection, String keyField, String keyPrefix, JsonObject record) {
        JsonObject r = record.deepCopy();
        if (str(r, keyField).isEmpty()) {
            r.addProperty(keyField, keyPrefix + (System.currentTimeMillis() % 100000000L) + (++seq));
        }
        records(collection).add(r);
        return r.deepCopy();
    }

    /** Sets the changed fields on the record whose field has the value; null if there is none. */
    public synchronized JsonObject update(String collection, String field, String value, JsonObject changes) {
        JsonObject r = find(collection, field, value);
        if (r == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            r.add(e.getKey(), e.getValue().deepCopy());
        }
        return r.deepCopy();
    }

    public synchronized boolean delete(String collection, String field, String value) {
        JsonObject r = find(collection, field, value);
        return r != null && records(collection).remove(r);
    }

    public synchronized void putFile(String name, byte[] data) {
        files.put(name, data);
    }

    /** The file stored under the name, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** Page pageNo (from 1) of pageSize records. */
    public static List<JsonObject> page(List<JsonObject> records, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        int to = Math.min(records.size(), from + pageSize);
        return from >= to ? new ArrayList<>() : new ArrayList<>(records.subList(from, to));
    }

    /** A field as text: "" when absent or null. */
    public static String str(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** How many records carry each label of a field separated by "," or "|", in first-seen order. */
    public static Map<String, Integer> labelCounts(List<JsonObject> records, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject r : records) {
            for (String label : str(r, field).split("[,|]")) {
                if (!label.trim().isEmpty()) {
                    counts.merge(label.trim(), 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    public static JsonArray array(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject r : records) {
            a.add(r);
        }
        return a;
    }
}
