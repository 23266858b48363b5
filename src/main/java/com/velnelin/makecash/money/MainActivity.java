/*
 * An empty Activity subclass that adds nothing to Activity's own behavior.
 */
package com.velnelin.makecash.money;

import android.app.Activity;

public class MainActivity extends Activity {
}
