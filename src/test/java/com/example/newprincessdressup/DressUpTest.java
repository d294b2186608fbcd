/*
 * Drives each control of the dress-up screen reached through the launcher and splash. It checks
 * what becomes visible, which drawables and animations are set, how the picker column scrolls,
 * what sharing saves and starts, and how the music follows the lifecycle and the static sound
 * flags. Each test gets a fresh screen from openDressUp, after the base class has set the flags to
 * sound on. The two sharing tests poll because the chooser or the failure toast is only expected
 * after the click has returned.
 */
package com.example.newprincessdressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The dress-up screen's controls, on the screen that the splash opens. */
public class DressUpTest extends AppTest {

	static final int[] HAIR = { R.id.hair1, R.id.hair2, R.id.hair3, R.id.hair4, R.id.hair5,
			R.id.hair6, R.id.hair7, R.id.hair8 };
	static final int[] DRESS = { R.id.dress1, R.id.dress2, R.id.dress3, R.id.dress4, R.id.dress5,
			R.id.dress6, R.id.dress7, R.id.dress8 };
	static final int[] SHOES = { R.id.shoes1, R.id.shoes2, R.id.shoes3, R.id.shoes4, R.id.shoes5 };
	static final int[] PURSE = { R.id.purse1, R.id.purse2, R.id.purse3, R.id.purse4, R.id.purse5,
			R.id.purse6, R.id.purse7, R.id.purse8 };
	/**
	 * Ordered as ICONS, so GROUPS[g] is the picker group that ICONS[g] shows; the tests pair them
	 * by index.
	 */
	static final int[][] GROUPS = { HAIR, DRESS, SHOES, PURSE };
	static final int[] ICONS = { R.id.hairicon, R.id.dressicon, R.id.shoesicon, R.id.purseicon };
	/**
	 * The eight buttons that play hides, and that back and sharing must leave visible.
	 */
	static final int[] CONTROLS = { R.id.hairicon, R.id.dressicon, R.id.shoesicon, R.id.purseicon,
			R.id.mirror, R.id.setting, R.id.play, R.id.share };

	ActivityController<MainActivity> controller;
	MainActivity main;

	@Before
	public void openDressUp() {
		// Built through the launcher, so each test starts from the screen the splash opens rather
		// than from MainActivity built alone.
		controller = dressUp();
		main = controller.get();
	}

	/**
	 * Checks each id in the group against one expected visibility; an empty group would pass.
	 */
	void assertGroupShown(int[] group, boolean shown) {
		for (int id : group) {
			assertEquals(shown, shown(main, id));
		}
	}

	@Test
	public void eachCategoryIconShowsItsGroupAlone() {
		// Dress first and hair last, so the hair group is checked coming back after the other
		// three have taken its place.
		for (int i : new int[] { 1, 2, 3, 0 }) {
			click(main, ICONS[i]);
			for (int g = 0; g < GROUPS.length; g++) {
				assertGroupShown(GROUPS[g], g == i);
			}
		}
	}

	@Test
	public void aPickDressesItsLayerAndSparklesWithTheStarSound() {
		int[] picks = { R.id.hair3, R.id.dress4, R.id.shoes2, R.id.purse5 };
		ImageView[] layers = { main.hair, main.dress, main.shoes, main.purse };
		int[] images = { R.drawable.hair_3, R.drawable.dress4, R.drawable.shoes2, R.drawable.purse5 };
		int[] sparkles = { R.drawable.animation_hair_list, R.drawable.animationdress_list,
				R.drawable.animation_list, R.drawable.animation_purse_list };
		// Index i lines up pick, layer, image and sparkle, and ICONS[i] opens the pick's group in
		// the order hair, dress, shoes, purse.
		for (int i = 0; i < picks.length; i++) {
			AnimationDrawable before = (AnimationDrawable) main.sparkle.getBackground();
			// Pausing the star sound first means isPlaying afterwards shows that this pick started
			// it again.
			MainActivity.mp2.pause();
			click(main, ICONS[i]);
			click(main, picks[i]);
			assertEquals(images[i], shadowOf(layers[i].getDrawable()).getCreatedFromResId());
			// The earlier sparkle animation must be stopped, not left running under the new one.
			assertFalse(before.isRunning());
			AnimationDrawable sparkle = (AnimationDrawable) main.sparkle.getBackground();
			assertEquals(sparkles[i], shadowOf(sparkle).getCreatedFromResId());
			assertTrue(sparkle.isRunning());
			assertTrue(MainActivity.mp2.isPlaying());
		}
	}

	@Test
	public void arrowsScrollThePickerColumnBy50() {
		// At the top the up arrow leaves the scroll at 0; two downs give 0 + 50 + 50 = 100, and
		// one up gives 100 - 50 = 50.
		click(main, R.id.arrow1);
		assertEquals(0, main.sc1.getScrollY());
		click(main, R.id.arrow2);
		click(main, R.id.arrow2);
		assertEquals(100, main.sc1.getScrollY());
		click(main, R.id.arrow1);
		assertEquals(50, main.sc1.getScrollY());
	}

	@Test
	public void playSlidesTheDollAndBackBringsTheControls() {
		click(main, R.id.play);
		assertFalse(shown(main, R.id.play));
		assertFalse(shown(main, R.id.share));
		assertFalse(shown(main, R.id.hairicon));
		assertGroupShown(HAIR, false);
		assertTrue(shown(main, R.id.back));
		// Play leaves its slide animation object on the doll, and back clears it.
		assertSame(main.animmove_right_to_left, main.maindoll.getAnimation());

		click(main, R.id.back);
		assertNull(main.maindoll.getAnimation());
		assertFalse(shown(main, R.id.back));
		for (int id : CONTROLS) {
			assertTrue(shown(main, id));
		}
		for (int[] group : GROUPS) {
			assertGroupShown(group, true);
		}
	}

	@Test
	public void shareSavesTheScreenAndSendsItToTheChooser() throws Exception {
		// The dress group is shown before sharing, yet afterwards the assertions expect the hair
		// group back and the dress group hidden.
		click(main, R.id.dressicon);
		click(main, R.id.share);

		// The capture is expected at this path under external storage; a non-zero length shows an
		// image was written.
		File saved = new File(Environment.getExternalStorageDirectory(), "Anime/Anime_.jpg");
		assertTrue(saved.length() > 0);
		for (int id : CONTROLS) {
			assertTrue(shown(main, id));
		}
		assertGroupShown(HAIR, true);
		assertGroupShown(DRESS, false);
		assertFalse(shown(main, R.id.text1));
		assertEquals("Loading please wait..",
				shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

		// Up to 500 tries of 10 ms, about five seconds, for the chooser to be started after the
		// click returns.
		Intent chooser = null;
		for (int tries = 0; chooser == null && tries < 500; tries++) {
			Thread.sleep(10);
			chooser = nextStarted();
		}
		assertNotNull(chooser);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share my pic", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void aShareThatCannotStartTellsTheUser() throws Exception {
		// With this on, starting an intent that no activity resolves throws, as on a device, so
		// the share cannot start.
		shadowOf(app()).checkActivities(true);
		click(main, R.id.share);

		// Idling the main looper runs posted work such as the toast, for up to about five seconds.
		for (int tries = 0; ShadowToast.getLatestToast() == null && tries < 500; tries++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("Sorry, the pic could not be shared", ShadowToast.getTextOfLatestToast());
		// A failed share leaves no started activity behind.
		assertNull(nextStarted());
	}

	@Test
	public void settingOpensTheSettingsScreen() {
		click(main, R.id.setting);
		Intent next = nextStarted();
		assertEquals(OptionActivity.class.getName(), next.getComponent().getClassName());
		assertNotNull(start(next).get().findViewById(R.id.sound));
	}

	@Test
	public void pauseResumeAndDestroyHandleTheMusicAndFlags() {
		// With chk at 0 a resume keeps the music stopped; set back to 1, the next resume plays it
		// again.
		controller.pause();
		assertFalse(main.mp.isPlaying());
		MainActivity.chk = 0;
		controller.resume();
		assertFalse(main.mp.isPlaying());
		controller.pause();
		MainActivity.chk = 1;
		controller.resume();
		assertTrue(main.mp.isPlaying());

		// Clearing all three flags before destroy shows that destroy sets each of them back to
		// true.
		MainActivity.var_for_sound = false;
		MainActivity.var_for_sound1 = false;
		OptionActivity.soundEnable = false;
		controller.pause().stop().destroy();
		assertTrue(MainActivity.var_for_sound);
		assertTrue(MainActivity.var_for_sound1);
		assertTrue(OptionActivity.soundEnable);
	}
}
