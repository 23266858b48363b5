package unnamed;

/** Stand-in for a Firebase Realtime Database error; the in-memory database of {@link bov} raises none. */
public class bor {
}
