/*
 * Declares an activity with no behaviour of its own.
 */
package com.belrezo;

import android.app.Activity;

public class MainActivity extends Activity {
}
