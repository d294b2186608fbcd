/*
 * Plays a splash screen where a one-shot animation on the dots image decides how long the screen
 * stays, while fifteen bubble images drift upward on long-repeating translations. onCreate binds
 * the views, registers this activity as listener on the dots animation only, and starts every
 * animation. When the dots animation ends, onAnimationEnd opens MainActivity and finishes the
 * splash. The bubble animations carry no listener, so their timing never affects when the screen
 * moves on.
 */
package com.example.newprincessdressup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;

public class Splash extends Activity implements View.OnClickListener,
		Animation.AnimationListener {

	File f;
	public static boolean var_for_sound = true;
	public static int chk = 1;

	ImageView dots, bubble, bubble1, bubble2, bubble3, bubble4, bubble5,
			bubble6, bubble7, bubble8, bubble9, bubble10, bubble11, bubble12,
			bubble13, bubble14;

	static boolean addShowen = false;
	Animation together, animationobj;
	HorizontalScrollView scroll;
	ImageView arrowleft, arrowright;
	RelativeLayout r1;
	ImageView icon1, icon2, icon5, icon6, icon3, icon4, icon7, icon8, icon9,
			icon10, icon11, icon12;
	
	public static MediaPlayer mp1;

	int count = 0;
	private Context mContext = this;
	public static String inapp_status;
	public static int i;
	static SharedPreferences myPrefs_inapp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		dots = (ImageView) findViewById(R.id.dots);
		bubble = (ImageView) findViewById(R.id.bubble);
		bubble1 = (ImageView) findViewById(R.id.bubble1);
		bubble2 = (ImageView) findViewById(R.id.bubble2);
		bubble3 = (ImageView) findViewById(R.id.bubble3);
		bubble4 = (ImageView) findViewById(R.id.bubble4);
		bubble5 = (ImageView) findViewById(R.id.bubble5);
		bubble6 = (ImageView) findViewById(R.id.bubble6);
		bubble7 = (ImageView) findViewById(R.id.bubble7);
		bubble8 = (ImageView) findViewById(R.id.bubble8);
		bubble9 = (ImageView) findViewById(R.id.bubble9);
		bubble10 = (ImageView) findViewById(R.id.bubble10);
		bubble11 = (ImageView) findViewById(R.id.bubble11);
		bubble12 = (ImageView) findViewById(R.id.bubble12);
		bubble13 = (ImageView) findViewById(R.id.bubble13);
		bubble14 = (ImageView) findViewById(R.id.bubble14);

		
		/**** Animation ****/

		together = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.together);
		// Only this animation reports to the listener, so its duration, defined in the together
		// resource, sets how long the splash is shown.
		together.setAnimationListener(this);
		dots.startAnimation(together);

		// The arguments are fromX, toX, fromY and toY in pixels relative to the view. There is no
		// horizontal motion: the bubble starts 300 px below its laid-out spot and rises to 600 px
		// above it, covering 900 px in 7000 ms, about 129 px per second.
		TranslateAnimation animati4 = new TranslateAnimation(0, 0, 300, -600);
		animati4.setDuration(7000);
		// The repeat count is the number of runs after the first, so this plays 501 times; at 7000
		// ms each, that is about 58 minutes.
		animati4.setRepeatCount(500);
		animati4.setRepeatMode(200);
		// Keeps the view at its end offset, 600 px above its spot, once all repeats finish instead
		// of snapping back.
		animati4.setFillAfter(true);
		bubble.startAnimation(animati4);

		// The bubbles cycle through start offsets of 300, 500 and 700 px, with durations of 7000,
		// 10000 and 15000 ms, so lower-starting bubbles travel farther but more slowly. Going from
		// 500 to -600 is 1100 px in 10 s, or 110 px/s, and going from 700 to -600 is 1300 px in 15
		// s, about 87 px/s.
		TranslateAnimation animati5 = new TranslateAnimation(0, 0, 500, -600);
		animati5.setDuration(10000);
		animati5.setRepeatCount(500);
		animati5.setRepeatMode(200);
		animati5.setFillAfter(true);
		bubble1.startAnimation(animati5);

		TranslateAnimation animati6 = new TranslateAnimation(0, 0, 700, -600);
		animati6.setDuration(15000);
		animati6.setRepeatCount(500);
		animati6.setRepeatMode(200);
		animati6.setFillAfter(true);
		bubble2.startAnimation(animati6);

		TranslateAnimation animati7 = new TranslateAnimation(0, 0, 300, -600);
		animati7.setDuration(7000);
		animati7.setRepeatCount(500);
		animati7.setRepeatMode(200);
		animati7.setFillAfter(true);
		bubble3.startAnimation(animati7);

		TranslateAnimation animati8 = new TranslateAnimation(0, 0, 500, -600);
		animati8.setDuration(10000);
		animati8.setRepeatCount(500);
		animati8.setRepeatMode(200);
		animati8.setFillAfter(true);
		bubble4.startAnimation(animati8);

		TranslateAnimation animati9 = new TranslateAnimation(0, 0, 700, -600);
		animati9.setDuration(15000);
		animati9.setRepeatCount(500);
		animati9.setRepeatMode(200);
		animati9.setFillAfter(true);
		bubble5.startAnimation(animati9);

		TranslateAnimation animati10 = new TranslateAnimation(0, 0, 300, -600);
		animati10.setDuration(7000);
		animati10.setRepeatCount(500);
		animati10.setRepeatMode(200);
		animati10.setFillAfter(true);
		bubble6.startAnimation(animati10);

		TranslateAnimation animati1 = new TranslateAnimation(0, 0, 500, -600);
		animati1.setDuration(10000);
		animati1.setRepeatCount(500);
		animati1.setRepeatMode(200);
		animati1.setFillAfter(true);
		bubble7.startAnimation(animati1);

		TranslateAnimation animati2 = new TranslateAnimation(0, 0, 700, -600);
		animati2.setDuration(15000);
		animati2.setRepeatCount(500);
		animati2.setRepeatMode(200);
		animati2.setFillAfter(true);
		bubble8.startAnimation(animati2);

		TranslateAnimation animati11 = new TranslateAnimation(0, 0, 500, -600);
		animati11.setDuration(10000);
		animati11.setRepeatCount(500);
		animati11.setRepeatMode(200);
		animati11.setFillAfter(true);
		bubble9.startAnimation(animati11);

		TranslateAnimation animati12 = new TranslateAnimation(0, 0, 700, -600);
		animati12.setDuration(15000);
		animati12.setRepeatCount(500);
		animati12.setRepeatMode(200);
		animati12.setFillAfter(true);
		bubble10.startAnimation(animati12);

		TranslateAnimation animati13 = new TranslateAnimation(0, 0, 300, -600);
		animati13.setDuration(7000);
		animati13.setRepeatCount(500);
		animati13.setRepeatMode(200);
		animati13.setFillAfter(true);
		bubble11.startAnimation(animati13);

		TranslateAnimation animati14 = new TranslateAnimation(0, 0, 500, -600);
		animati14.setDuration(10000);
		animati14.setRepeatCount(500);
		animati14.setRepeatMode(200);
		animati14.setFillAfter(true);
		bubble12.startAnimation(animati14);

		TranslateAnimation animati15 = new TranslateAnimation(0, 0, 700, -600);
		animati15.setDuration(15000);
		animati15.setRepeatCount(500);
		animati15.setRepeatMode(200);
		animati15.setFillAfter(true);
		bubble13.startAnimation(animati15);
		
		// bubble13 and bubble14 share the same 700 px, 15000 ms setup and start together, so they
		// move in step with each other.
		TranslateAnimation animati16 = new TranslateAnimation(0, 0, 700, -600);
		animati16.setDuration(15000);
		animati16.setRepeatCount(500);
		animati16.setRepeatMode(200);
		animati16.setFillAfter(true);
		bubble14.startAnimation(animati16);

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onClick(View v) {
		addShowen = false;
	}

	/**
	 * Lets the user leave during the splash without waiting for the dots animation to end.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}

	@Override
	public void onAnimationEnd(Animation animation) {

		// Compares by identity against together, the only animation this listener is registered
		// on; when it matches, the splash hands off to MainActivity.
		if (animation == together) {
			startActivity(new Intent(this, MainActivity.class));
			// Finishing removes the splash from the back stack, so pressing back in MainActivity
			// does not reopen it and replay the animations.
			finish();
		}

	}

	/**
	 * Left empty; Animation.AnimationListener requires it, as it does onAnimationStart below.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
