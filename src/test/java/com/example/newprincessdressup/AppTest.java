package com.example.newprincessdressup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as its users do, from the launcher, and follows it from screen to screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void startWithSoundOn() {
		// The host's decoder: without media info MediaPlayer.create() returns null here.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		// The sound flags are static and outlive each test's activities.
		MainActivity.chk = 1;
		MainActivity.soundEnable = true;
		MainActivity.var_for_sound = true;
		MainActivity.var_for_sound1 = true;
		OptionActivity.soundEnable = true;
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The activity that the launcher's intent resolves to, not yet created. */
	static ActivityController<? extends Activity> launcher() {
		return build(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
	}

	/** The activity that an intent names, not yet created. */
	static ActivityController<? extends Activity> build(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * The activity that an intent names, started and shown as the system does it; showing it runs
	 * its view animations on for as long as thirty seconds.
	 */
	static ActivityController<? extends Activity> start(Intent intent) {
		return build(intent).setup();
	}

	static Intent nextStarted() {
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Launches the app and lets the splash run out: the dress-up screen. */
	@SuppressWarnings("unchecked")
	static ActivityController<MainActivity> dressUp() {
		launcher().setup();
		return (ActivityController<MainActivity>) start(nextStarted());
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
