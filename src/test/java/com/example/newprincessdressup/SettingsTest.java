/*
 * Checks the settings screen reached from the dress-up screen's setting button, and the sound
 * dialog that the dress-up screen opens itself. Both toggle static sound state shared with
 * MainActivity: chk, var_for_sound and var_for_sound1 follow whether music is on, and the dress-up
 * screen acts on them when it resumes. The dress-up controller is kept so tests can pause and
 * resume it around a settings change, as leaving and returning to that screen does.
 */
package com.example.newprincessdressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen opened from the dress-up screen, and the dress-up screen's sound dialog. */
public class SettingsTest extends AppTest {

	ActivityController<MainActivity> dressUp;
	MainActivity main;

	@Before
	public void openDressUp() {
		dressUp = dressUp();
		main = dressUp.get();
	}

	/**
	 * Starts the activity the setting button asked for; each call gives a new settings screen.
	 */
	Activity openSettings() {
		click(main, R.id.setting);
		return start(nextStarted()).get();
	}

	/**
	 * The resource id the sound button's drawable was created from, which the tests expect to be
	 * soundon or soundoff.
	 */
	static int icon(Activity activity) {
		return shadowOf(((ImageView) activity.findViewById(R.id.sound)).getDrawable())
				.getCreatedFromResId();
	}

	@Test
	public void soundFlipsItsIconAndTheFlags() {
		Activity settings = openSettings();
		assertEquals(R.drawable.soundon, icon(settings));
		click(settings, R.id.sound);
		assertEquals(R.drawable.soundoff, icon(settings));
		assertEquals(0, MainActivity.chk);
		assertFalse(MainActivity.var_for_sound);
		assertFalse(MainActivity.var_for_sound1);

		// A settings screen opened again draws the icon from that state.
		assertEquals(R.drawable.soundoff, icon(openSettings()));

		// Flipping again on the first screen restores chk to 1 and both flags to true.
		click(settings, R.id.sound);
		assertEquals(R.drawable.soundon, icon(settings));
		assertEquals(1, MainActivity.chk);
		assertTrue(MainActivity.var_for_sound);
		assertTrue(MainActivity.var_for_sound1);
	}

	@Test
	public void soundOffKeepsTheDressUpScreenQuietUntilItIsOnAgain() {
		// Paused before the change and resumed after it, so the new state is read on resume.
		dressUp.pause();
		Activity settings = openSettings();
		click(settings, R.id.sound);
		dressUp.resume();
		assertFalse(main.mp.isPlaying());
		// Star sound paused so that a pick which played it would show as playing.
		MainActivity.mp2.pause();
		click(main, R.id.hair2);
		assertFalse(MainActivity.mp2.isPlaying());

		dressUp.pause();
		click(settings, R.id.sound);
		dressUp.resume();
		assertTrue(main.mp.isPlaying());
	}

	@Test
	public void moreAppsAndTheSocialPageOpenTheirUrls() {
		Activity settings = openSettings();
		click(settings, R.id.moreapps);
		// Each nextStarted takes the oldest intent left, so reading right after each click pairs
		// the intent with its button.
		Intent more = nextStarted();
		click(settings, R.id.facebook);
		Intent social = nextStarted();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper"),
				more.getData());
		assertEquals(Intent.ACTION_VIEW, social.getAction());
		assertEquals(Uri.parse("https://www.facebook.com/sample.page/"), social.getData());
	}

	@Test
	public void soundDialogMutesAndUnmutesTheMusic() {
		// Its sound button toggles the running music and chk at once, with no pause or resume of
		// the dress-up screen.
		main.moreAppDialog();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.sound).performClick();
		assertFalse(main.mp.isPlaying());
		assertEquals(0, MainActivity.chk);
		dialog.findViewById(R.id.sound).performClick();
		assertTrue(main.mp.isPlaying());
		assertEquals(1, MainActivity.chk);
	}
}
