package com.belrezo.Base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's own screens; an AppCompat activity, so that support dialogs can show on it.
 */
public class BaseActivity extends AppCompatActivity {
}
