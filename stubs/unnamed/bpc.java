package unnamed;

/** Stand-in for a Firebase Realtime Database value listener. */
public interface bpc {

    void b(boq dataSnapshot);

    void a(bor databaseError);
}
