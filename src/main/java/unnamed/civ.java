/*
 * Holds one public string constant for other code to use as a tag.
 */
package unnamed;

public class civ {

    public static final String TAG = "MakeCash";
}
