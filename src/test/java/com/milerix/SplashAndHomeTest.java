/*
 * Starts StartActivity the way the launcher would, with the launch intent resolved from the
 * manifest, and checks the splash. It checks that a GifView is added last to the top layout, that
 * the logo's visibility follows ConfigureParameter.APP, and when HomeActivity is started: after
 * the main looper runs, on a tap, or never once the splash is destroyed. Tests may change the
 * static APP, and the @After hook puts back the value captured when the test instance was built.
 */
package com.milerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.flt_w10.R;
import com.telnotra.ConfigureParameter;
import com.util.GifView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** The splash as the launcher starts it, and the home screen's way to the settings. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndHomeTest {

	/**
	 * A field initializer runs once per test instance, so this holds APP as it was before the test
	 * changes it.
	 */
	private final String app = ConfigureParameter.APP;

	@After
	public void restoreApp() {
		ConfigureParameter.APP = app;
	}

	/** The launcher's intent, as Android resolves it from the manifest. */
	private static ActivityController<StartActivity> launch() {
		Application application = RuntimeEnvironment.getApplication();
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(StartActivity.class, intent);
	}

	private static void assertOpened(Activity from, Class<?> to) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), next.getComponent().getClassName());
		assertTrue(from.isFinishing());
	}

	@Test
	public void launcherPlaysAnimationThenOpensHome() {
		StartActivity start = launch().setup().get();
		ViewGroup top = start.findViewById(R.id.top_parent);
		assertTrue(top.getChildAt(top.getChildCount() - 1) instanceof GifView);
		assertEquals(View.GONE, start.findViewById(R.id.trndlabs_logo).getVisibility());
		// Runs the tasks posted to the main looper; HomeActivity is expected to have been started
		// only after this.
		shadowOf(Looper.getMainLooper()).idle();
		assertOpened(start, HomeActivity.class);
	}

	@Test
	public void tapDuringAnimationOpensHomeOnce() {
		// Only create() runs, so the tap lands before the activity is started or resumed.
		StartActivity start = launch().create().get();
		start.findViewById(R.id.top_parent).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertOpened(start, HomeActivity.class);
		// The first check consumed the single started intent; null here means neither the tap nor
		// the looper started a second HomeActivity.
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void splashDestroyedDuringAnimationOpensNothing() {
		ActivityController<StartActivity> controller = launch().create();
		// The splash is destroyed before the looper runs, so any pending start must be dropped.
		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void backEndsTheProcess() {
		StartActivity start = launch().setup().get();
		start.onBackPressed();
		assertTrue(start.isFinishing());
		// Back does more than finish: the test expects the process to be killed as well.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void listedAppOpensHomeWithoutAnimation() {
		ConfigureParameter.APP = "GX_UFO";
		StartActivity start = launch().setup().get();
		ViewGroup top = start.findViewById(R.id.top_parent);
		// Only the layout's original child remains: for GX_UFO no GifView is added and home opens
		// at once.
		assertEquals(1, top.getChildCount());
		assertOpened(start, HomeActivity.class);
	}

	@Test
	public void trndLabsShowsTheLogo() {
		ConfigureParameter.APP = "TRND_LABS";
		StartActivity start = launch().setup().get();
		assertEquals(View.VISIBLE, start.findViewById(R.id.trndlabs_logo).getVisibility());
	}

	@Test
	public void homeButtonOpensSettings() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// HomeActivity sets the button itself as its content, so the button is the sole child of
		// android.R.id.content.
		View button = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(button.performClick());
		assertOpened(home, SettingActivity.class);
	}
}
