/*
 * Follows the app from the launcher: the splash's animations right after create, its move to
 * MainActivity once shown, and the first state of the dress-up screen. Back on a splash that was
 * only created is checked on its own.
 */
package com.example.newprincessdressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher's activity, the splash, and the dress-up screen that follows it. */
public class StartTest extends AppTest {

	@Test
	public void launcherShowsTheSplashThenTheDressUpScreen() {
		ActivityController<? extends Activity> controller = launcher();
		Splash splash = (Splash) controller.create().get();
		// After create alone the dots already carry the together animation, while no activity has
		// been started.
		assertSame(splash.together, splash.dots.getAnimation());
		ImageView[] bubbles = { splash.bubble, splash.bubble1, splash.bubble2, splash.bubble3,
				splash.bubble4, splash.bubble5, splash.bubble6, splash.bubble7, splash.bubble8,
				splash.bubble9, splash.bubble10, splash.bubble11, splash.bubble12, splash.bubble13,
				splash.bubble14 };
		// Each of the fifteen bubbles needs a translate animation object of its own: comparing
		// every i with each j below it checks all 105 pairs.
		for (int i = 0; i < bubbles.length; i++) {
			assertTrue(bubbles[i].getAnimation() instanceof TranslateAnimation);
			for (int j = 0; j < i; j++) {
				assertNotSame(bubbles[j].getAnimation(), bubbles[i].getAnimation());
			}
		}
		assertNull(nextStarted());

		// Shown, the splash plays together to its end and moves on.
		controller.start().postCreate(null).resume().visible();
		Intent next = nextStarted();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The dress-up screen opens with the first body, dress and hair, looping music, and the
		// dress sparkle and star sound already running.
		MainActivity main = (MainActivity) start(next).get();
		assertEquals(R.drawable.body1, shadowOf(main.doll.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.dress1, shadowOf(main.dress.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.hair_1, shadowOf(main.hair.getDrawable()).getCreatedFromResId());
		assertTrue(main.mp.isPlaying());
		assertTrue(main.mp.isLooping());
		assertEquals(R.drawable.animationdress_list,
				shadowOf(main.sparkle.getBackground()).getCreatedFromResId());
		assertTrue(((AnimationDrawable) main.sparkle.getBackground()).isRunning());
		assertTrue(MainActivity.mp2.isPlaying());
	}

	@Test
	public void backClosesTheSplash() {
		// Created but never shown, the splash still finishes on back.
		Activity splash = launcher().create().get();
		assertFalse(splash.isFinishing());
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
	}
}
