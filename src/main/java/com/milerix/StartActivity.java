/*
 * Shows a splash screen and then opens HomeActivity. For most builds it plays a GIF animation and
 * moves on when a delayed handler message fires or when the screen is tapped. For the builds
 * listed in onCreate it skips the animation and goes straight on. In the animated case the handler
 * is the only path to HomeActivity, and onDestroy drops any pending message.
 */
package com.milerix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.telnotra.ConfigureParameter;
import com.flt_w10.R;
import com.util.GifView;

public class StartActivity extends Activity {

	private GifView mGifView;
	private ViewGroup topParentVG;
	
	private final int START_TIME = 2000;
	/**
	 * The single message the handler acts on. The timer and a tap both send it, so removing
	 * messages with this code cancels a pending move.
	 */
	public final int EMPTY_MSG = 0x01;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** Set No Title Bar **/
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		/** Keep Screen On **/
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		/** Set screen's top status bar is invisible ||setFlags**/
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.home);
		
		if(ConfigureParameter.APP == "TRND_LABS"){
			findViewById(R.id.trndlabs_logo).setVisibility(View.VISIBLE);
		}
		
		//判断是否是UFO,不显示动画，直接跳转
		if((ConfigureParameter.APP != "SM_UFO")
			&& (ConfigureParameter.APP != "HX_UFO")
			&& (ConfigureParameter.APP != "TOYLIBRC")
			&& (ConfigureParameter.APP != "TW_UFO")
			&& (ConfigureParameter.APP != "EXPLORATION_UFO")
			&& (ConfigureParameter.APP != "ANYKA_WIFI_CAM")
			&& (ConfigureParameter.APP != "CX_10WIFI")
			&& (ConfigureParameter.APP != "CX_36")
			&& (ConfigureParameter.APP != "HISKY_FPV")
			&& (ConfigureParameter.APP != "CX_10D")
			&& (ConfigureParameter.APP != "GX_UFO")
			&& (ConfigureParameter.APP != "GX_SETTING")
			&& (ConfigureParameter.APP != "GX_SD_UFO")
			&& (ConfigureParameter.APP != "ESCALADE")
			&& (ConfigureParameter.APP != "MINI_ORION")
			&& (ConfigureParameter.APP != "QIMMIQ")
			&& (ConfigureParameter.APP != "HYBRID")
			&& (ConfigureParameter.APP != "SWIFT_STREAM")){
			// Animated path, taken by every build not named in the list above.
			init();
		}else {
			StartIntent(this, HomeActivity.class);
		}
	}
	
	private void init(){
		
		topParentVG = findViewById(R.id.top_parent);
		topParentVG.setOnClickListener(forceToNextPageOnClickListener);
		mGifView = new GifView(this);
		mGifView.setMovieResource(R.raw.animation_start);
		// Kept paused while it is attached and measured, then started just before the delayed
		// message is posted, so the timer and the animation begin together.
		mGifView.setPaused(true);
		mGifView.setVisibility(View.VISIBLE);
		
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.END_OF);
		topParentVG.addView(mGifView, layoutParams);
		
		// Move to the next page shortly before the animation ends
		int duration = mGifView.getMovieDuration() - 100;
		
		mGifView.setPaused(false);
		
		// For example, a 3000 ms movie posts the message at 2900 ms. A movie shorter than 100 ms
		// gives a negative delay, which Handler treats as zero.
		toNextPageHandler.sendEmptyMessageDelayed(EMPTY_MSG, duration);
	}
	
	private Handler toNextPageHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			
			// mGifView stays null when init never ran, so it is checked before pausing.
			if(mGifView != null){
				mGifView.setPaused(true);
			}
			StartActivity.this.StartIntent(StartActivity.this, HomeActivity.class);
		}
		
	};
	
	private void StartIntent(Context context, Class<?> cls) {
		Intent i = new Intent(context, cls);
		startActivity(i);
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A destroyed splash must not open HomeActivity when its pending message comes due.
		toNextPageHandler.removeMessages(EMPTY_MSG);
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		finish();
		// Ends the whole process, not just this activity.
		Process.killProcess(Process.myPid());
	}
	
	private OnClickListener forceToNextPageOnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Removing first means the tap replaces the timed move instead of queuing a second
			// one, so HomeActivity is opened once.
			toNextPageHandler.removeMessages(EMPTY_MSG);
			toNextPageHandler.sendEmptyMessage(EMPTY_MSG);
		}
	};
}
