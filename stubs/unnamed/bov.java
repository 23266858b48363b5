package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database, which no registry serves and whose server can't be had here:
 * a small in-memory database of JSON-like values (maps, lists, strings, numbers, booleans).
 */
public class bov {

    private static final bov instance = new bov();

    /**
     * In memory only, unlike Firebase, which syncs with a server.
     */
    private final Map<String, Object> data = new HashMap<>();

    public static bov a() {
        return instance;
    }

    /** The root reference. */
    public bot b() {
        return new bot(data, new ArrayList<>());
    }
}
