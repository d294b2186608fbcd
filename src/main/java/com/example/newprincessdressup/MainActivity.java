/*
 * Runs a dress-up screen: tapping a thumbnail swaps the matching layer (hair, dress, shoes or
 * purse) on a stacked doll and plays a sparkle frame animation with an optional chime. onCreate
 * binds the views, sends an ad request, starts looping music and runs one dress sparkle, so
 * frameAnimation exists before any click handler calls stop() on it. onClick routes every tap by
 * view id. Category icons show one row of thumbnails, item taps swap a layer, play and back hide
 * and restore the controls, and share saves a screenshot as a JPEG and offers it through a
 * chooser. Static sound flags, reset in onDestroy along with OptionActivity.soundEnable, decide
 * whether music and chimes play, and the lifecycle methods keep both media players in step with
 * them.
 */
package com.example.newprincessdressup;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as the click listener for every thumbnail, category icon and button except settings, and as
 * listener of the slide animation that play starts.
 */
public class MainActivity extends Activity implements View.OnClickListener,Animation.AnimationListener {

	public static int i;
	private Context mContext;
	ImageView acces,remove_ads,restart;
	ImageView accessicon;
	ImageView backgoundicon,play,shoes,band1,band2,band3,band4,band5,band6,back1,back2,back3,back4,neck5,neck6,sound;
	ImageView face1,face2,face3,face4,face5,inapp,image,sparkle,setting,dress,dressicon,princes_hand,face6,face7,face8,back5,back6,back7,back8,back9,back10,back11,back12,neck1,neck2,neck3,shoesicon,purse5,purse6,purse7,purse8,face9,face10,face11,faceicon,neckacc,neck4,purseicon,hand,purse1,dress8,hair1,share,hairicon,shoes1,shoes2,shoes3,purse,dress1,dress2,dress3,dress4,dress5,dress6,dress7,backward,purse2,purse3,purse4,shoes10,arrowup,arrowdown,hair,hair2,hair3,hair4,hair5,hair6,hair7,hair8,doll,shoes4,shoes5,shoes6,shoes7,shoes8,shoes9,shoes11,shoes12,shoes13,shoes14;
	RelativeLayout facerow1,facerow2,backrow1,backrow2,backrow3,purserow1,purserow2,purseroww3,purserow4,hairrow1;
	RelativeLayout hairrow2,hairrow3,hairrow4,dressrow1,dressrow2,dressrow3,dressrow4,shoesrow1,shoesrow2,back,ri,maindoll;
	RelativeLayout mirror;
	ScrollView sc,sc1;
	/**
	 * Toggle state of the sound button in moreAppDialog: true means the next tap mutes the music.
	 * It is static, so it outlives a recreated activity until onDestroy sets it back to true.
	 */
	public static boolean soundEnable=true;
	/**
	 * Read only in onCreate, where true starts the background loop at launch; the sound button
	 * clears it on mute and sets it on unmute.
	 */
	public static boolean var_for_sound=true;
	/**
	 * Gates the chime in all four sparkle methods; within this class it is only ever assigned
	 * true.
	 */
	public static boolean var_for_sound1=true;
	Animation animmove_right_to_left;
	
	TextView text1,text2;
	private ViewGroup root;
	Display localDisplay;
	private int offset;
	private float sh;
	private float sw;
	public int val;
	/**
	 * The sparkle animation most recently started by a sparkle method. Every item tap stops it
	 * before starting the next one, so it has to be non-null from the end of onCreate on.
	 */
	AnimationDrawable frameAnimation,animation;
	ImageView arrow1,arrow2,face12;
	Bitmap abit,bmp,bbit,dbit,fbit,hbit,pbit,sbit;
	File file;
	public File directory;
	public String mPath;
	/**
	 * Screenshot file written by save() and read by the share thread; set to null when the write
	 * throws.
	 */
	public File imageFile;
	SimpleDateFormat dateFormat = new SimpleDateFormat(
            "dd-MM-yyyy HH-mm-ss");
	Dialog dialog;
	String dt;
    /**
     * Short sparkle chime. It is static, so one player is shared across instances; sprkleshoo
     * replaces it, and onDestroy releases it.
     */
    public static MediaPlayer mp2;
    
    private static final String SD_PATH = Environment.getExternalStorageDirectory()+"/"+"AnimeChristmasDressUp"+"/";
    
    /**
     * Looping background music: onPause pauses it, onResume restarts it when chk is 1, and
     * onDestroy releases it.
     */
    MediaPlayer mp;
    private static final String TAG = "Android BillingService";
    static SharedPreferences myPrefs_inapp;
	/**
	 * 1 while music is meant to play and 0 after the user mutes. onResume reads it, so a muted
	 * loop stays paused when the app comes back to the front.
	 */
	public static int chk=1;
	private static final String LOG_TAG = "Interstitial";
	String inapp_status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_layout);

		
		mContext= this;
		mp=MediaPlayer.create(mContext, R.raw.game);
        mp2 =MediaPlayer.create(mContext, R.raw.stars);
        // One banner request is sent per onCreate.
        AdView mAdView = (AdView) findViewById(R.id.adunit);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // Runs before any listener is attached, so frameAnimation is set before the first item tap
        // calls frameAnimation.stop(). mp2 must already exist here because this call may start it,
        // and it also plays the dress sparkle once at launch.
        sprkledress();
        
        
        // On a fresh launch var_for_sound is true, so music starts here; onResume then finds it
        // playing and does not start it again.
        if(var_for_sound)
        {
        	System.out.println("in true");
        	mp.start();
        	mp.setLooping(true);
        }
        
        sc= (ScrollView) findViewById(R.id.scroll);
		sc1 = (ScrollView) findViewById(R.id.scroll1);
		
		share = (ImageView) findViewById(R.id.share);
		setting = (ImageView) findViewById(R.id.setting);
		play = (ImageView) findViewById(R.id.play);
		play.setOnClickListener(this);
		
		
		maindoll = (RelativeLayout) findViewById(R.id.createdoll);
		
		backward =(ImageView)findViewById(R.id.back);
		backward.setOnClickListener(this);
		// The back button stays hidden until play is tapped, and the back branch of onClick hides
		// it again.
		backward.setVisibility(View.GONE);
		
		
		text1=(TextView)findViewById(R.id.text1);
		text2=(TextView)findViewById(R.id.text2);
		// Kept hidden; save() shows them only between writing the file and restoring the controls.
		text1.setVisibility(View.GONE);
		text2.setVisibility(View.GONE);
		
		
		
		princes_hand = (ImageView) findViewById(R.id.princess_hand);
		
		
		share.setOnClickListener(this);
		hairicon = (ImageView) findViewById(R.id.hairicon);
		hairicon.setOnClickListener(this);
		dressicon = (ImageView) findViewById(R.id.dressicon);
		dressicon.setOnClickListener(this);
		shoesicon = (ImageView) findViewById(R.id.shoesicon);
		shoesicon.setOnClickListener(this);
		purseicon = (ImageView) findViewById(R.id.purseicon);
		purseicon.setOnClickListener(this);
		
		// Settings is the only control with its own listener. While OptionActivity covers this
		// screen, onPause pauses the music, and onResume restarts it afterwards if chk is still 1.
		setting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent in = new Intent(getApplicationContext(), OptionActivity.class);
				startActivity(in);
			}
			
		});
		
		// The activity registers itself for this animation, but all three of its listener
		// callbacks are empty.
		animmove_right_to_left =AnimationUtils.loadAnimation(getApplicationContext(),R.anim.move_right_to_left);
		animmove_right_to_left.setAnimationListener(this);
		
		hair = (ImageView) findViewById(R.id.hair);
		dress = (ImageView) findViewById(R.id.dress);
		shoes = (ImageView) findViewById(R.id.shoes);
		back = (RelativeLayout) findViewById(R.id.mainback);
		purse = (ImageView) findViewById(R.id.purse);
		doll = (ImageView) findViewById(R.id.doll);
		acces = (ImageView) findViewById(R.id.acces);
		
		hair1 = (ImageView) findViewById(R.id.hair1);
		hair1.setOnClickListener(this);
		hair2 = (ImageView) findViewById(R.id.hair2);
		hair2.setOnClickListener(this);
		hair3 = (ImageView) findViewById(R.id.hair3);
		hair3.setOnClickListener(this);
		hair4 = (ImageView) findViewById(R.id.hair4);
		hair4.setOnClickListener(this);
		hair5 = (ImageView) findViewById(R.id.hair5);
		hair5.setOnClickListener(this);
		hair6 = (ImageView) findViewById(R.id.hair6);
		hair6.setOnClickListener(this);
		hair7 = (ImageView) findViewById(R.id.hair7);
		hair7.setOnClickListener(this);
		hair8 = (ImageView) findViewById(R.id.hair8);
		hair8.setOnClickListener(this);
		
		
		dress1 = (ImageView) findViewById(R.id.dress1);
		dress1.setOnClickListener(this);
		dress2 = (ImageView) findViewById(R.id.dress2);
		dress2.setOnClickListener(this);
		dress3 = (ImageView) findViewById(R.id.dress3);
		dress3.setOnClickListener(this);
		dress4 = (ImageView) findViewById(R.id.dress4);
		dress4.setOnClickListener(this);
		dress5 = (ImageView) findViewById(R.id.dress5);
		dress5.setOnClickListener(this);
		dress6 = (ImageView) findViewById(R.id.dress6);
		dress6.setOnClickListener(this);
		dress7 = (ImageView) findViewById(R.id.dress7);
		dress7.setOnClickListener(this);
		dress8 = (ImageView) findViewById(R.id.dress8);
		dress8.setOnClickListener(this);
		
		
		
		shoes1 = (ImageView) findViewById(R.id.shoes1);
		shoes1.setOnClickListener(this);
		shoes2 = (ImageView) findViewById(R.id.shoes2);
		shoes2.setOnClickListener(this);
		shoes3 = (ImageView) findViewById(R.id.shoes3);
		shoes3.setOnClickListener(this);
		shoes5 = (ImageView) findViewById(R.id.shoes5);
		shoes5.setOnClickListener(this);
		shoes4 = (ImageView) findViewById(R.id.shoes4);
		shoes4.setOnClickListener(this);
		
		
		
		purse1 = (ImageView) findViewById(R.id.purse1);
		purse1.setOnClickListener(this);
		purse2 = (ImageView) findViewById(R.id.purse2);
		purse2.setOnClickListener(this);
		purse3 = (ImageView) findViewById(R.id.purse3);
		purse3.setOnClickListener(this);
		purse5 = (ImageView) findViewById(R.id.purse5);
		purse5.setOnClickListener(this);
		purse6 = (ImageView) findViewById(R.id.purse6);
		purse6.setOnClickListener(this);
		purse7 = (ImageView) findViewById(R.id.purse7);
		purse7.setOnClickListener(this);
		purse8 = (ImageView) findViewById(R.id.purse8);
		purse8.setOnClickListener(this);
		purse4 = (ImageView) findViewById(R.id.purse4);
		purse4.setOnClickListener(this);
		
		arrow1 = (ImageView) findViewById(R.id.arrow1);
		arrow1.setOnClickListener(this);
		arrow2 = (ImageView) findViewById(R.id.arrow2);
		arrow2.setOnClickListener(this);
		
		mirror = (RelativeLayout) findViewById(R.id.mirror);
		// Starting outfit shown before any tap: body1, dress1 and hair_1.
		doll.setImageResource(R.drawable.body1);
		dress.setImageResource(R.drawable.dress1);
		hair.setImageResource(R.drawable.hair_1);
		
		
		
      }
	/**
	 * Shows an untitled dialog with a transparent window, built from option_layout, whose sound
	 * button toggles the music. Traced from the default state (soundEnable true, chk 1): the first
	 * tap skips the chk check, pauses mp, sets chk 0 and shows the off icon. The second tap sees
	 * chk 0 and starts mp, then takes the else branch, starts it again and sets chk 1 and
	 * soundEnable true.
	 */
	public void moreAppDialog() {
    	dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.option_layout);
        sound =(ImageView)dialog.findViewById(R.id.sound);
        sound.setTag("Sound On");
        sound.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				if (chk == 0) {
					mp.start();
				}
				if(soundEnable)
				{
					var_for_sound=false;
					
					mp.pause();
					// onResume checks chk, so setting it to 0 keeps the music paused after leaving
					// the app and returning.
					chk = 0;
					System.out.println("soundoff");
					sound.setImageResource(R.drawable.soundoff);
					soundEnable=false;
				}
				else
				{
					var_for_sound=true;
					
					chk = 1;
					mp.start();
					soundEnable=true;
					System.out.println("soundon");
					sound.setImageResource(R.drawable.soundon);
				}
				
			}
		});
        dialog.show();
        
    }

	/**
	 * Handles every registered view through a chain of separate ifs rather than else-ifs. View ids
	 * are distinct, so each tap runs exactly one branch. Item branches follow one pattern: stop
	 * the running sparkle, swap that layer's image, then start a fresh sparkle for the category.
	 */
	@Override
	public void onClick(View v) {
		
		
		// Play hides all editing controls, shows only the back button and slides the doll with
		// animmove_right_to_left.
		if(v.getId()==R.id.play)
		{
			
			hair1.setVisibility(View.GONE);
			hair2.setVisibility(View.GONE);
			hair3.setVisibility(View.GONE);
			hair4.setVisibility(View.GONE);
			hair5.setVisibility(View.GONE);
			hair6.setVisibility(View.GONE);
			hair7.setVisibility(View.GONE);
			hair8.setVisibility(View.GONE);
			dress1.setVisibility(View.GONE);
			dress2.setVisibility(View.GONE);
			dress3.setVisibility(View.GONE);
			dress4.setVisibility(View.GONE);
			dress5.setVisibility(View.GONE);
			dress6.setVisibility(View.GONE);
			dress7.setVisibility(View.GONE);
			dress8.setVisibility(View.GONE);
			shoes1.setVisibility(View.GONE);
			shoes2.setVisibility(View.GONE);
			shoes3.setVisibility(View.GONE);
			shoes4.setVisibility(View.GONE);
			shoes5.setVisibility(View.GONE);
			purse1.setVisibility(View.GONE);
			purse2.setVisibility(View.GONE);
			purse3.setVisibility(View.GONE);
			purse4.setVisibility(View.GONE);
			purse5.setVisibility(View.GONE);
			purse6.setVisibility(View.GONE);
			purse7.setVisibility(View.GONE);
			purse8.setVisibility(View.GONE);
			hairicon.setVisibility(View.GONE);
			dressicon.setVisibility(View.GONE);
			shoesicon.setVisibility(View.GONE);
			purseicon.setVisibility(View.GONE);
			mirror.setVisibility(View.GONE);
			setting.setVisibility(View.GONE);
			play.setVisibility(View.GONE);
			backward.setVisibility(View.VISIBLE);
			share.setVisibility(View.GONE);
			maindoll.startAnimation(animmove_right_to_left);
			
		}
		// Share hides the controls and writes the screenshot through saveToshare; save() then
		// hands the file to a background thread for the chooser.
		if(v.getId()==R.id.share)
		{
			
			saveToshare();
			
		}
		
		// Back reverses play. Clearing the view animation removes the slide transform, so the doll
		// is drawn at its laid-out position again. Every control then reappears, including all
		// four thumbnail rows at once instead of a single category.
		if(v.getId()==R.id.back)
		{
			maindoll.clearAnimation();
			maindoll.setVisibility(View.VISIBLE);
			backward.setVisibility(View.GONE);
			hair1.setVisibility(View.VISIBLE);
			hair2.setVisibility(View.VISIBLE);
			hair3.setVisibility(View.VISIBLE);
			hair4.setVisibility(View.VISIBLE);
			hair5.setVisibility(View.VISIBLE);
			hair6.setVisibility(View.VISIBLE);
			hair7.setVisibility(View.VISIBLE);
			hair8.setVisibility(View.VISIBLE);
			dress1.setVisibility(View.VISIBLE);
			dress2.setVisibility(View.VISIBLE);
			dress3.setVisibility(View.VISIBLE);
			dress4.setVisibility(View.VISIBLE);
			dress5.setVisibility(View.VISIBLE);
			dress6.setVisibility(View.VISIBLE);
			dress7.setVisibility(View.VISIBLE);
			dress8.setVisibility(View.VISIBLE);
			shoes1.setVisibility(View.VISIBLE);
			shoes2.setVisibility(View.VISIBLE);
			shoes3.setVisibility(View.VISIBLE);
			shoes4.setVisibility(View.VISIBLE);
			shoes5.setVisibility(View.VISIBLE);
			purse1.setVisibility(View.VISIBLE);
			purse2.setVisibility(View.VISIBLE);
			purse3.setVisibility(View.VISIBLE);
			purse4.setVisibility(View.VISIBLE);
			purse5.setVisibility(View.VISIBLE);
			purse6.setVisibility(View.VISIBLE);
			purse7.setVisibility(View.VISIBLE);
			purse8.setVisibility(View.VISIBLE);
			hairicon.setVisibility(View.VISIBLE);
			dressicon.setVisibility(View.VISIBLE);
			shoesicon.setVisibility(View.VISIBLE);
			purseicon.setVisibility(View.VISIBLE);
			mirror.setVisibility(View.VISIBLE);
			setting.setVisibility(View.VISIBLE);
			play.setVisibility(View.VISIBLE);
			backward.setVisibility(View.GONE);
			share.setVisibility(View.VISIBLE);
			System.out.println("============");
		}
		
		
		// Moves the thumbnail scroller sc1 by 50 pixels per tap. ScrollView clamps scrollTo to its
		// content, so from scrollY 20 an up tap lands at 0, not -30.
		if (v.getId() == R.id.arrow1) {
			sc1.scrollTo(sc1.getScrollX(), sc1.getScrollY() - 50);
		}

		if (v.getId() == R.id.arrow2) {
			sc1.scrollTo(sc1.getScrollX(), sc1.getScrollY() + 50);
		}
		// Each category icon shows only its own row of thumbnails and hides the other three; the
		// four icons themselves stay visible.
		if (v.getId() == R.id.hairicon) {
			hair1.setVisibility(View.VISIBLE);
			hair2.setVisibility(View.VISIBLE);
			hair3.setVisibility(View.VISIBLE);
			hair4.setVisibility(View.VISIBLE);
			hair5.setVisibility(View.VISIBLE);
			hair6.setVisibility(View.VISIBLE);
			hair7.setVisibility(View.VISIBLE);
			hair8.setVisibility(View.VISIBLE);
			dress1.setVisibility(View.GONE);
			dress2.setVisibility(View.GONE);
			dress3.setVisibility(View.GONE);
			dress4.setVisibility(View.GONE);
			dress5.setVisibility(View.GONE);
			dress6.setVisibility(View.GONE);
			dress7.setVisibility(View.GONE);
			dress8.setVisibility(View.GONE);
			shoes1.setVisibility(View.GONE);
			shoes2.setVisibility(View.GONE);
			shoes3.setVisibility(View.GONE);
			shoes4.setVisibility(View.GONE);
			shoes5.setVisibility(View.GONE);
			purse1.setVisibility(View.GONE);
			purse2.setVisibility(View.GONE);
			purse3.setVisibility(View.GONE);
			purse4.setVisibility(View.GONE);
			purse5.setVisibility(View.GONE);
			purse6.setVisibility(View.GONE);
			purse7.setVisibility(View.GONE);
			purse8.setVisibility(View.GONE);
			
			
		}
		// The old sparkle is stopped first because sprklehair replaces frameAnimation with the new
		// background's animation, and after that the old one can no longer be reached to stop it.
		if(v.getId()==R.id.hair1)
		{
			frameAnimation.stop();
			hair.setImageBitmap(null);
			hair.setImageResource(R.drawable.hair_1);
			
			
			sprklehair();
			
		}
		if(v.getId()==R.id.hair2)
		{
			frameAnimation.stop();
			hair.setImageBitmap(null);
			hair.setImageResource(R.drawable.hair_2);
			
			sprklehair();
		}
		if(v.getId()==R.id.hair3)
		{
			frameAnimation.stop();
			hair.setImageResource(R.drawable.hair_3);
			sprklehair();
		}
		if(v.getId()==R.id.hair4)
		{
			frameAnimation.stop();
			hair.setImageResource(R.drawable.hair_4);
			sprklehair();
		}
		if(v.getId()==R.id.hair5)
		{
			frameAnimation.stop();
			hair.setImageResource(R.drawable.hair_5);
			sprklehair();
		}
		if(v.getId()==R.id.hair6)
		{
			frameAnimation.stop();
			hair.setImageResource(R.drawable.hair_6);
			sprklehair();
		}
		if(v.getId()==R.id.hair7)
		{
			frameAnimation.stop();
			hair.setImageResource(R.drawable.hair_7);
			sprklehair();
		}
		if(v.getId()==R.id.hair8)
		{
			frameAnimation.stop();
			hair.setImageResource(R.drawable.hair_8);
			sprklehair();
		}
		// Shows the eight dress thumbnails and hides the hair, shoe and purse rows.
		if(v.getId()==R.id.dressicon)
		{
			hair1.setVisibility(View.GONE);
			hair2.setVisibility(View.GONE);
			hair3.setVisibility(View.GONE);
			hair4.setVisibility(View.GONE);
			hair5.setVisibility(View.GONE);
			hair6.setVisibility(View.GONE);
			hair7.setVisibility(View.GONE);
			hair8.setVisibility(View.GONE);
			dress1.setVisibility(View.VISIBLE);
			dress2.setVisibility(View.VISIBLE);
			dress3.setVisibility(View.VISIBLE);
			dress4.setVisibility(View.VISIBLE);
			dress5.setVisibility(View.VISIBLE);
			dress6.setVisibility(View.VISIBLE);
			dress7.setVisibility(View.VISIBLE);
			dress8.setVisibility(View.VISIBLE);
			shoes1.setVisibility(View.GONE);
			shoes2.setVisibility(View.GONE);
			shoes3.setVisibility(View.GONE);
			shoes4.setVisibility(View.GONE);
			shoes5.setVisibility(View.GONE);
			purse1.setVisibility(View.GONE);
			purse2.setVisibility(View.GONE);
			purse3.setVisibility(View.GONE);
			purse4.setVisibility(View.GONE);
			purse5.setVisibility(View.GONE);
			purse6.setVisibility(View.GONE);
			purse7.setVisibility(View.GONE);
			purse8.setVisibility(View.GONE);
		}
		
		// dress1 is also the starting dress set in onCreate, so tapping it first only replays the
		// sparkle.
		if(v.getId()==R.id.dress1)
		{
			frameAnimation.stop();
			System.out.println("dress1");
			dress.setImageResource(R.drawable.dress1);
			sprkledress();
		}
		if(v.getId()==R.id.dress2)
		{
			frameAnimation.stop();
			dress.setImageResource(R.drawable.dress2);
			sprkledress();
		}
		if(v.getId()==R.id.dress3)
		{
			frameAnimation.stop();
			dress.setImageResource(R.drawable.dress3);
			sprkledress();
		}
		if(v.getId()==R.id.dress4)
		{
			frameAnimation.stop();
			dress.setImageResource(R.drawable.dress4);
			sprkledress();
		}
		if(v.getId()==R.id.dress5)
		{
			frameAnimation.stop();
			dress.setImageResource(R.drawable.dress5);
			sprkledress();
		}
		if(v.getId()==R.id.dress6)
		{
			frameAnimation.stop();
			dress.setImageResource(R.drawable.dress6);
			sprkledress();
		}
		if(v.getId()==R.id.dress7)
		{
			frameAnimation.stop();
			dress.setImageResource(R.drawable.dress7);
			sprkledress();
		}
		if(v.getId()==R.id.dress8)
		{
			frameAnimation.stop();
			dress.setImageResource(R.drawable.dress8);
			sprkledress();
		}
		
		
		
		// Five shoe thumbnails are bound in onCreate, and this branch shows exactly those five.
		if(v.getId()==R.id.shoesicon)
		{
			hair1.setVisibility(View.GONE);
			hair2.setVisibility(View.GONE);
			hair3.setVisibility(View.GONE);
			hair4.setVisibility(View.GONE);
			hair5.setVisibility(View.GONE);
			hair6.setVisibility(View.GONE);
			hair7.setVisibility(View.GONE);
			hair8.setVisibility(View.GONE);
			dress1.setVisibility(View.GONE);
			dress2.setVisibility(View.GONE);
			dress3.setVisibility(View.GONE);
			dress4.setVisibility(View.GONE);
			dress5.setVisibility(View.GONE);
			dress6.setVisibility(View.GONE);
			dress7.setVisibility(View.GONE);
			dress8.setVisibility(View.GONE);
			shoes1.setVisibility(View.VISIBLE);
			shoes2.setVisibility(View.VISIBLE);
			shoes3.setVisibility(View.VISIBLE);
			shoes4.setVisibility(View.VISIBLE);
			shoes5.setVisibility(View.VISIBLE);
			purse1.setVisibility(View.GONE);
			purse2.setVisibility(View.GONE);
			purse3.setVisibility(View.GONE);
			purse4.setVisibility(View.GONE);
			purse5.setVisibility(View.GONE);
			purse6.setVisibility(View.GONE);
			purse7.setVisibility(View.GONE);
			purse8.setVisibility(View.GONE);
		}
		
		if(v.getId()==R.id.shoes1)
		{
			frameAnimation.stop();
			shoes.setImageResource(R.drawable.shoes1);
			sprkleshoo();
		}
		if(v.getId()==R.id.shoes2)
		{
			frameAnimation.stop();
			shoes.setImageResource(R.drawable.shoes2);
			sprkleshoo();
		}
		if(v.getId()==R.id.shoes3)
		{
			frameAnimation.stop();
			shoes.setImageResource(R.drawable.shoes3);
			sprkleshoo();
		}
		if(v.getId()==R.id.shoes4)
		{
			frameAnimation.stop();
			shoes.setImageResource(R.drawable.shoes4);
			sprkleshoo();
		}
		if(v.getId()==R.id.shoes5)
		{
			frameAnimation.stop();
			shoes.setImageResource(R.drawable.shoes5);
			sprkleshoo();
		}
		
		
		// Shows all eight purse thumbnails and hides the hair, dress and shoe rows.
		if(v.getId()==R.id.purseicon)
		{
			hair1.setVisibility(View.GONE);
			hair2.setVisibility(View.GONE);
			hair3.setVisibility(View.GONE);
			hair4.setVisibility(View.GONE);
			hair5.setVisibility(View.GONE);
			hair6.setVisibility(View.GONE);
			hair7.setVisibility(View.GONE);
			hair8.setVisibility(View.GONE);
			dress1.setVisibility(View.GONE);
			dress2.setVisibility(View.GONE);
			dress3.setVisibility(View.GONE);
			dress4.setVisibility(View.GONE);
			dress5.setVisibility(View.GONE);
			dress6.setVisibility(View.GONE);
			dress7.setVisibility(View.GONE);
			dress8.setVisibility(View.GONE);
			shoes1.setVisibility(View.GONE);
			shoes2.setVisibility(View.GONE);
			shoes3.setVisibility(View.GONE);
			shoes4.setVisibility(View.GONE);
			shoes5.setVisibility(View.GONE);
			purse1.setVisibility(View.VISIBLE);
			purse2.setVisibility(View.VISIBLE);
			purse3.setVisibility(View.VISIBLE);
			purse4.setVisibility(View.VISIBLE);
			purse5.setVisibility(View.VISIBLE);
			purse6.setVisibility(View.VISIBLE);
			purse7.setVisibility(View.VISIBLE);
			purse8.setVisibility(View.VISIBLE);
		}
		
		if(v.getId()==R.id.purse1)
		{
			frameAnimation.stop();
			purse.setImageResource(R.drawable.purse1);
			sprklepurse();	
		}
		if(v.getId()==R.id.purse2)
		{
			frameAnimation.stop();
			purse.setImageResource(R.drawable.purse2);
			sprklepurse();
		}
		if(v.getId()==R.id.purse3)
		{
			frameAnimation.stop();
			purse.setImageResource(R.drawable.purse3);
			sprklepurse();
		}
		if(v.getId()==R.id.purse4)
		{
			frameAnimation.stop();
			purse.setImageResource(R.drawable.purse4);
			sprklepurse();
		}
		if(v.getId()==R.id.purse5)
		{
			frameAnimation.stop();
			purse.setImageResource(R.drawable.purse5);
			sprklepurse();
		}
		if(v.getId()==R.id.purse6)
		{
			frameAnimation.stop();
			purse.setImageResource(R.drawable.purse6);
			sprklepurse();
		}
		if(v.getId()==R.id.purse7)
		{
			frameAnimation.stop();
			purse.setImageResource(R.drawable.purse7);
			sprklepurse();
		}
		if(v.getId()==R.id.purse8)
		{
			frameAnimation.stop();
			purse.setImageResource(R.drawable.purse8);
			sprklepurse();
		}

		
		
		
		
	}

	/**
	 * Hides every thumbnail, icon and button, back included, before save() captures the root view,
	 * and relies on save() to bring the editing controls back.
	 */
	public void saveToshare() 
	{
		hair1.setVisibility(View.GONE);
		hair2.setVisibility(View.GONE);
		hair3.setVisibility(View.GONE);
		hair4.setVisibility(View.GONE);
		hair5.setVisibility(View.GONE);
		hair6.setVisibility(View.GONE);
		hair7.setVisibility(View.GONE);
		hair8.setVisibility(View.GONE);
		dress1.setVisibility(View.GONE);
		dress2.setVisibility(View.GONE);
		dress3.setVisibility(View.GONE);
		dress4.setVisibility(View.GONE);
		dress5.setVisibility(View.GONE);
		dress6.setVisibility(View.GONE);
		dress7.setVisibility(View.GONE);
		dress8.setVisibility(View.GONE);
		shoes1.setVisibility(View.GONE);
		shoes2.setVisibility(View.GONE);
		shoes3.setVisibility(View.GONE);
		shoes4.setVisibility(View.GONE);
		shoes5.setVisibility(View.GONE);
		purse1.setVisibility(View.GONE);
		purse2.setVisibility(View.GONE);
		purse3.setVisibility(View.GONE);
		purse4.setVisibility(View.GONE);
		purse5.setVisibility(View.GONE);
		purse6.setVisibility(View.GONE);
		purse7.setVisibility(View.GONE);
		purse8.setVisibility(View.GONE);
		hairicon.setVisibility(View.GONE);
		dressicon.setVisibility(View.GONE);
		shoesicon.setVisibility(View.GONE);
		purseicon.setVisibility(View.GONE);
		mirror.setVisibility(View.GONE);
		setting.setVisibility(View.GONE);
		play.setVisibility(View.GONE);
		backward.setVisibility(View.GONE);
		share.setVisibility(View.GONE);
		
		save();
		
		
	}
	/**
	 * Copies the whole window's drawing cache into a bitmap and writes it as a JPEG in an Anime
	 * folder on external storage. It then restores the editing controls and starts two independent
	 * threads: one dismisses a spinner after about two seconds, the other launches the share
	 * chooser.
	 */
	public void save()
	{
		
		mPath = Environment
                .getExternalStorageDirectory().toString();
		// Every view in the window returns the same root view, so mainback only serves as a handle
		// to reach it.
		back = (RelativeLayout) findViewById(R.id.mainback);
		View v1 = back.getRootView();
		
		v1.setDrawingCacheEnabled(true);
		
		// createBitmap makes a separate bitmap, so it stays usable after the cache is switched off
		// on the next line.
		Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
		v1.setDrawingCacheEnabled(false);
		
		directory = new File(mPath, "Anime");
		Log.d("path", mPath);
		Log.d("dir", directory.toString());
		directory.mkdirs();
		
		text1.setVisibility(View.VISIBLE);
		text2.setVisibility(View.VISIBLE);
		
		try {
			// The name never changes (Anime_.jpg), so each share overwrites the file left by the
			// previous one.
			imageFile = new File(directory, "Anime_" + "" + ".jpg");
			Log.d("nee", imageFile.toString());

			OutputStream fout = new FileOutputStream(imageFile);
			// JPEG quality 90 on the 0 to 100 scale.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
			fout.flush();
			fout.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			imageFile = null;
		} catch (IOException e) {
			e.printStackTrace();
			imageFile = null;
		}
		
		// Among the thumbnail rows only hair is brought back, so after a share the hair category
		// is the one showing. Back stays hidden because play mode was never entered.
		hair1.setVisibility(View.VISIBLE);
		hair2.setVisibility(View.VISIBLE);
		hair3.setVisibility(View.VISIBLE);
		hair4.setVisibility(View.VISIBLE);
		hair5.setVisibility(View.VISIBLE);
		hair6.setVisibility(View.VISIBLE);
		hair7.setVisibility(View.VISIBLE);
		hair8.setVisibility(View.VISIBLE);
		hairicon.setVisibility(View.VISIBLE);
		dressicon.setVisibility(View.VISIBLE);
		shoesicon.setVisibility(View.VISIBLE);
		purseicon.setVisibility(View.VISIBLE);
		mirror.setVisibility(View.VISIBLE);
		setting.setVisibility(View.VISIBLE);
		text1.setVisibility(View.GONE);
		text2.setVisibility(View.GONE);
		play.setVisibility(View.VISIBLE);
		share.setVisibility(View.VISIBLE);
		
		
		// The spinner is timed rather than tied to the share, so it closes after 2000 ms whether
		// or not the chooser has appeared. Being cancelable, the user can also close it early.
		final ProgressDialog myPd_ring=ProgressDialog.show(MainActivity.this, "", "Loading please wait..", true);
		myPd_ring.setCancelable(true);
		new Thread(new Runnable() {
	            public void run() {
	               try {
	                   Thread.sleep(2000L);
	               } catch (Exception e) {
	               };
	               // Dialog.dismiss may be called from this worker thread, because it posts the
	               // dismissal to the dialog's own handler.
	               myPd_ring.dismiss();
	            }
	          }).start();

		// Building and starting the chooser runs off the main thread. Any exception thrown in that
		// work ends in the catch below instead of escaping the thread.
		new Thread(){
			public void run()
	        {
	        	try
				{
	        		Intent shareCaptionIntent = new Intent(Intent.ACTION_SEND);
	        		shareCaptionIntent.setType("image/*");
	        		shareCaptionIntent.putExtra(Intent.EXTRA_TEXT, "Hope you like it.\n\n Princess Dressup is an amazing Dressup app, I played it. Sending you an screenshot of this app. Must try this app.\n\n https://play.google.com/store/apps/details?id=com.example.app\n\n  Please click on this link for more apps from the same developer : https://play.google.com/store/apps/developer?id=Example+Developer");
	        		// The stream URI names the file that save() wrote. A failed save left imageFile
	        		// null, so Uri.fromFile throws and the catch below tells the user.
	        		shareCaptionIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(imageFile));
	        		shareCaptionIntent.putExtra(Intent.EXTRA_SUBJECT, "Princess dressup Pic");
	        		startActivity(Intent.createChooser(shareCaptionIntent, "Share my pic"));
				}
				catch(Exception e)
				{
					// A toast needs a thread with a looper, so the failure message is posted back
					// to the main thread.
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(mContext, "Sorry, the pic could not be shared", Toast.LENGTH_LONG).show();
						}
					});
				}
	        }
		}.start();	
	}
	
	/**
	 * Unlike the other three sparkle methods, this one creates a new stars player on every shoe
	 * pick, releasing the one before it. The others reuse the current mp2.
	 */
	public void sprkleshoo()
	{
		
  		sparkle = (ImageView) findViewById(R.id.sparkl);
		// The frame list set here is read back by the getBackground call below, so the background
		// has to be set before that cast.
		sparkle.setBackgroundResource(R.drawable.animation_list);
		mp2.release();
		mp2=MediaPlayer.create(mContext, R.raw.stars);
		if (var_for_sound1) {
			System.out.println("in true");
			mp2.start();
		}	
		// The cast holds only while the drawable set above is an animation-list; any other
		// drawable type would throw ClassCastException here.
		frameAnimation = (AnimationDrawable) sparkle.getBackground();
		frameAnimation.start();
  	}
	/**
	 * Common steps of the sparkle methods: set the category's animation-list as the sparkle view's
	 * background, play the chime if var_for_sound1 is true, then fetch that background as an
	 * AnimationDrawable, start it and store it in frameAnimation for the next tap to stop.
	 */
	public void sprkledress()
	{
		
  		sparkle = (ImageView) findViewById(R.id.sparkl);
		sparkle.setBackgroundResource(R.drawable.animationdress_list);
		if (var_for_sound1) {
			System.out.println("in true");
			// If the previous chime has finished, start() replays it from the beginning; if it is
			// still playing, the call has no effect.
			mp2.start();
		}
		frameAnimation = (AnimationDrawable) sparkle.getBackground();
		frameAnimation.start();
  	}
	/**
	 * Same steps as sprkledress, using the hair frame list.
	 */
	public void sprklehair()
	{
		
  		sparkle = (ImageView) findViewById(R.id.sparkl);
		sparkle.setBackgroundResource(R.drawable.animation_hair_list);
		if (var_for_sound1) {
			System.out.println("in true");
			mp2.start();
		}
		frameAnimation = (AnimationDrawable) sparkle.getBackground();
		frameAnimation.start();
  	}
	/**
	 * Same steps as sprkledress, using the purse frame list.
	 */
	public void sprklepurse()
	{
		
  		sparkle = (ImageView) findViewById(R.id.sparkl);
		sparkle.setBackgroundResource(R.drawable.animation_purse_list);
		if (var_for_sound1) {
			System.out.println("in true");
			mp2.start();
		}
		frameAnimation = (AnimationDrawable) sparkle.getBackground();
		frameAnimation.start();
  	}
	
/**
 * Pauses only a playing loop and leaves chk unchanged, so onResume can tell a lifecycle pause from
 * a user mute.
 */
@Override
protected void onPause() {
	super.onPause();
	if(mp.isPlaying())
    {
		mp.pause();
    }
}
/**
 * Restarts the loop only when the user has not muted (chk 1) and it is not already playing. After
 * onCreate the loop is already playing, so nothing happens here.
 */
@Override
protected void onResume() {
	super.onResume();
	if (chk == 1) 
	{
		if(!mp.isPlaying())
		{
			mp.start();
	       mp.setLooping(true);
		}
	}
}

/**
 * Detaches each layer drawable's callback so the drawables hold no reference back to their views,
 * then releases both players. mp2 is static and cannot be used again until a new onCreate creates
 * another one.
 */
@Override
protected void onDestroy() {
	super.onDestroy();
	doll.getDrawable().setCallback(null);
	dress.getDrawable().setCallback(null);
	hair.getDrawable().setCallback(null);
	shoes.getDrawable().setCallback(null);
	purse.getDrawable().setCallback(null);
	acces.getDrawable().setCallback(null);
	mp.release();
	mp2.release();
	
	// These flags are static, so they outlive the activity. Resetting them means the next launch
	// starts with music and sparkle sounds on.
	OptionActivity.soundEnable=true;
	var_for_sound=true;
	var_for_sound1=true;
	soundEnable=true;
	chk=1;

}
private String getDate() {
	dt =dateFormat.format(new Date());
    return dt;
}
/**
 * The three animation callbacks are empty. The slide started by play has no follow-up when it
 * ends, and only the back button clears it.
 */
@Override
public void onAnimationStart(Animation animation) {
	
}
@Override
public void onAnimationEnd(Animation animation) {
}
@Override
public void onAnimationRepeat(Animation animation) {
	
}


}
