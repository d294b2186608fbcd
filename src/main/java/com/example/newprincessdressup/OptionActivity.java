/*
 * Shows an options screen whose sound button toggles an on/off state shared across the app, and
 * whose two other buttons open external pages in whatever app handles a view intent. onCreate
 * finds the four image buttons and sends all their clicks to the single onClick, which branches on
 * the view id. The sound state lives in static fields here and in MainActivity, so it outlives
 * this activity. onResume redraws the button from soundEnable each time the screen returns to the
 * foreground.
 */
package com.example.newprincessdressup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class OptionActivity extends Activity implements android.view.View.OnClickListener {

	public static int id = 0;
	/**
	 * Static, so the toggle state is shared by every instance of this screen and survives the
	 * screen being closed and reopened. It starts true, which matches the sound-on image that
	 * onResume draws.
	 */
	public static boolean soundEnable = true;
	/**
	 * onClick sets this to 0 when sound is switched off and to 1 when it is switched on.
	 */
	public static int checksound = 0;
	static SharedPreferences myPrefs_inapp;
	public static  boolean checkforads;
	boolean checking = true;
	private Context mContext;
	ImageView tvSound, tvSkin, facebook, moreapps;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.option_layout);
		mContext = this;

		
		tvSound = (ImageView) findViewById(R.id.sound);
		tvSkin = (ImageView) findViewById(R.id.tvSkin);
		facebook = (ImageView) findViewById(R.id.facebook);
		moreapps = (ImageView) findViewById(R.id.moreapps);
		tvSound.setTag("Sound On");
		tvSound.setOnClickListener(this);
		tvSkin.setOnClickListener(this);
		facebook.setOnClickListener(this);
		moreapps.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == (R.id.sound)) {

			// The toggle below always reassigns checksound and the button image, so their final
			// values come from soundEnable alone. For example, with chk 0 and soundEnable true,
			// the click ends with checksound 0 and the soundoff image.
			if (MainActivity.chk == 0) {
				tvSound.setImageResource(R.drawable.soundoff);
				System.out.println("=========check 00===soundoff==");
				checksound = 1;
				System.out.println("=========check 00===soundoff=="
						+ checksound);
			}

			// Flips the state. When sound is on, this clears both MainActivity sound flags and
			// sets chk to 0. When it is off, it sets them true and chk to 1, keeping chk in step
			// with soundEnable for the check above.
			if (soundEnable) {
				checksound = 0;
				MainActivity.var_for_sound = false;
				MainActivity.var_for_sound1 = false;
				MainActivity.chk = 0;
				System.out.println("========soundEnable=");
				System.out.println("========soundEnable=" + checksound);
				tvSound.setImageResource(R.drawable.soundoff);
				soundEnable = false;
			} else {
				checksound = 1;
				MainActivity.var_for_sound = true;
				MainActivity.chk = 1;
				MainActivity.var_for_sound1 = true;
				soundEnable = true;
				tvSound.setImageResource(R.drawable.soundon);
				System.out.println("========soundEnable=else");
				System.out.println("========soundEnable=" + checksound);
			}
		}
		if (v.getId() == (R.id.tvSkin)) {

		}

		if (v.getId() == (R.id.moreapps)) {
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper");
			// Hands the address to any installed app that can view it; startActivity throws
			// ActivityNotFoundException if none can.
			Intent moreintent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(moreintent);
		}
		if (v.getId() == (R.id.facebook)) {
			Uri uri = Uri.parse("https://www.facebook.com/sample.page/");
			Intent facebook = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(facebook);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws from the static flag because the layout is inflated afresh for each instance, so
		// the image that onClick set on an earlier instance is not carried over.
		if (soundEnable) {
			tvSound.setImageResource(R.drawable.soundon);
		} else {
			tvSound.setImageResource(R.drawable.soundoff);

		}

		SharedPreferences myPrefs = this.getSharedPreferences("bill",
				MODE_PRIVATE);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}


}
