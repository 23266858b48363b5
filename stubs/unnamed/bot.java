package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for a Firebase Realtime Database reference: a path in the in-memory database of {@link bov}. */
public class bot {

    private final Map<String, Object> root;
    private final List<String> path;

    bot(Map<String, Object> root, List<String> path) {
        this.root = root;
        this.path = path;
    }

    /** The child reference at {@code key}. */
    public bot a(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new bot(root, childPath);
    }

    /** Keep synced: the data is all in memory, so there is nothing to sync. */
    public void a(boolean keepSynced) {
    }

    /** Reads the value once and hands it to the listener. */
    public void a(bpc listener) {
        Object value = root;
        for (String key : path) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        // Called synchronously, unlike Firebase's later main-thread callback.
        listener.b(new boq(value));
    }

    /** Updates the given children of this location; the other children stay. */
    @SuppressWarnings("unchecked")
    public void a(Map<String, Object> values) {
        Map<String, Object> node = root;
        for (String key : path) {
            node = (Map<String, Object>) node.computeIfAbsent(key, k -> new HashMap<String, Object>());
        }
        // Slash keys stay literal and nulls are stored, unlike Firebase's deep paths and deletes.
        node.putAll(values);
    }
}
