/*
 * Drives SettingActivity under Robolectric against the real settings store. Each test seeds
 * MySharedPreferences, opens the screen, clicks views or dialog buttons, and then checks icon
 * resources, label text, stored values or the next started activity. A second opening of the
 * screen checks what was persisted. Static state that outlives a test,
 * SettingActivity.returnActivityFlag and ConfigureParameter.APP, is reset before use or restored
 * afterwards.
 */
package com.milerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flt_w10.R;
import com.telnotra.ConfigureParameter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen drawn from the store, its taps, the reset dialog, language and Back. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private MySharedPreferences store;

	@Before
	public void setUp() {
		// Static in SettingActivity, so it outlives each test's activity.
		SettingActivity.returnActivityFlag = null;
		store = new MySharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static SettingActivity open(Intent intent) {
		// setup() runs create, start and resume, so the views already reflect the store; a null
		// intent carries no extras.
		return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
	}

	private static int icon(SettingActivity settings, int id) {
		// Robolectric records the resource id a drawable was made from, which is how open_icon and
		// close_icon are told apart.
		return shadowOf(((ImageView) settings.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static String text(SettingActivity settings, int id) {
		return ((TextView) settings.findViewById(id)).getText().toString();
	}

	@Test
	public void openDrawsStoredSwitchesAndLabels() {
		store.Save_Data(1, 2, 0, 0, 0);
		store.Save_Replacement_Data(1);
		store.saveHD720PreviewSwitch(true);
		store.saveKeepHighSwitch(false);
		// Index 6 is German in StringsFollowLanguage's locale table, hence the German label
		// checked at the end.
		store.saveLanguageSwitch(6);
		// A new start of the app reads the stored language.
		RuntimeEnvironment.getApplication().onCreate();
		SettingActivity settings = open(null);
		assertEquals(R.drawable.open_icon, icon(settings, R.id.lw_auto_saveImage));
		assertEquals(R.drawable.close_icon, icon(settings, R.id.lw_manual_image));
		assertEquals(R.drawable.open_icon, icon(settings, R.id.lw_replacement_hand_image));
		assertEquals(R.drawable.open_icon, icon(settings, R.id.hd_preview_switch));
		assertEquals(R.drawable.close_icon, icon(settings, R.id.keep_high_switch));
		assertEquals("Automatisch speichern", text(settings, R.id.auto_save_text));
	}

	@Test
	public void hdVariantKeepsTheCleanParametersRowHidden() {
		String app = ConfigureParameter.APP;
		ConfigureParameter.APP = "HD_UFO";
		try {
			SettingActivity settings = open(null);
			assertEquals(View.GONE, settings.findViewById(R.id.relativelayout3).getVisibility());
			assertEquals(View.GONE, settings.findViewById(R.id.text_edge3).getVisibility());
		} finally {
			// APP is static and shared by every test, so restoring it keeps "HD_UFO" from leaking
			// into later tests.
			ConfigureParameter.APP = app;
		}
	}

	@Test
	public void tapFlipsEachSwitchAndStoresIt() {
		int[] switches = {R.id.lw_auto_saveImage, R.id.lw_manual_image, R.id.lw_replacement_hand_image,
				R.id.hd_preview_switch, R.id.keep_high_switch};
		SettingActivity settings = open(null);
		for (int id : switches) {
			int before = icon(settings, id);
			settings.findViewById(id).performClick();
			// The test checks only that the icon changed, so it holds whatever state each switch
			// starts in.
			assertTrue(before != icon(settings, id));
		}
		// A fresh activity reads the store again; matching icons show that each tap was saved and
		// not only drawn.
		SettingActivity reopened = open(null);
		for (int i = 0; i < switches.length; i++) {
			assertEquals(icon(settings, switches[i]), icon(reopened, switches[i]));
		}
	}

	@Test
	public void resetAsksThenZeroesOnlyTheIndices() {
		store.Save_Data(3, 4, 5, 6, 7);
		SettingActivity settings = open(null);
		settings.findViewById(R.id.reset_parameters_switch).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button cancels, so the seeded values must be untouched.
		assertArrayEquals(new int[] {3, 4, 5, 6, 7}, store.Get_Data());
		settings.findViewById(R.id.lw_clean_parameters).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The neutral button confirms: the first two values, 3 and 4, survive, while V_index,
		// L_index and LL_index become 0.
		assertArrayEquals(new int[] {3, 4, 0, 0, 0}, store.Get_Data());
	}

	@Test
	public void languagePickRelabelsInPlaceAndIsRemembered() {
		SettingActivity settings = open(null);
		settings.findViewById(R.id.language_setting).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(0, dialog.getListView().getCheckedItemPosition());
		assertEquals("中文", dialog.getListView().getItemAtPosition(1));
		// The dialog's order differs from the locale table's, since item 1 reads 中文; picking it
		// switches the labels to Chinese.
		shadowOf(dialog).clickOnItem(1);
		// The screen that is already open relabels itself without being reopened.
		assertEquals("语言", text(settings, R.id.language_setting));
		SettingActivity reopened = open(null);
		assertEquals("自动保存", text(reopened, R.id.auto_save_text));
		reopened.findViewById(R.id.language_setting).performClick();
		// The reopened dialog marks item 1, which shows the pick was stored.
		assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}

	@Test
	public void backReturnsToTheScreenThatOpenedIt() {
		// ACTIVITY_FLAG names the screen to return to; without it Back goes to HomeActivity, as
		// the last case checks.
		Intent fromSelect = new Intent().putExtra(SettingActivity.ACTIVITY_FLAG, "gxSelectUFOActivity");
		SettingActivity settings = open(fromSelect);
		settings.findViewById(R.id.lw_setting_back).performClick();
		assertReturnedTo(settings, gxSelectUFOActivity.class);
		settings = open(fromSelect);
		// The hardware Back key must take the same path as the back view.
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertReturnedTo(settings, gxSelectUFOActivity.class);
		settings = open(null);
		settings.findViewById(R.id.lw_setting_back).performClick();
		assertReturnedTo(settings, HomeActivity.class);
	}

	private static void assertReturnedTo(SettingActivity settings, Class<?> to) {
		assertEquals(to.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		assertTrue(settings.isFinishing());
	}
}
