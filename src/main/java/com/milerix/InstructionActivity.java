package com.milerix;

import android.app.Activity;

/**
 * The instruction pages of other builds; SettingActivity can open it.
 */
public class InstructionActivity extends Activity {
}
