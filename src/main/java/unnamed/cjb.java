/*
 * Logs debug text under a class's simple name, and writes a value map to the path
 * production/users/data/<uid>.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

public class cjb {

    public static void log(Class<?> c, String message) {
        Log.d(c.getSimpleName(), message);
    }

    public static void updateUser(String uid, Map<String, Object> values) {
        bov.a().b().a("production").a("users").a("data").a(uid).a(values);
    }
}
