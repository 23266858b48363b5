package unnamed;

/** Stand-in for a Firebase Authentication user. */
public class bnr {

    private final String uid;

    public bnr(String uid) {
        this.uid = uid;
    }

    public String h() {
        return uid;
    }
}
