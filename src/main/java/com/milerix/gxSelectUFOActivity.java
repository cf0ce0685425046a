package com.milerix;

import android.app.Activity;

/**
 * The aircraft selection screen of other builds; SettingActivity can return to it.
 */
public class gxSelectUFOActivity extends Activity {
}
