/*
 * Stores a string under a key in default shared preferences, and apply() writes it to disk in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class ciz {

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
