/*
 * Builds a screen whose only view is a button, labelled through StringsFollowLanguage in the
 * stored language; tapping it opens SettingActivity and finishes this screen.
 */
package com.milerix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.flt_w10.R;
import com.util.language.StringsFollowLanguage;

/**
 * The screen after the splash, and the one SettingActivity returns to.
 */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button settingButton = new Button(this);
		settingButton.setText(StringsFollowLanguage.getString(R.string.setting_text));
		settingButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, SettingActivity.class));
				// Finishing removes this screen from the back stack, so leaving the settings
				// screen brings up a new HomeActivity, as SettingActivityTest's Back test expects.
				finish();
			}
		});
		setContentView(settingButton);
	}
}
