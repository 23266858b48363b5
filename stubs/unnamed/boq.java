package unnamed;

import com.google.gson.Gson;

/** Stand-in for a Firebase Realtime Database snapshot: the value at a location of {@link bov}, or null. */
public class boq {

    private static final Gson gson = new Gson();

    private final Object value;

    boq(Object value) {
        this.value = value;
    }

    /** The value as an object of the given class, or null where there is none. */
    public <T> T a(Class<T> type) {
        // Gson fills fields only, unlike Firebase, which also uses setters.
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
