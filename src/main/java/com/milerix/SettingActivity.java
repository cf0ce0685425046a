/*
 * Shows a full-screen settings page whose on/off switches are read from MySharedPreferences in
 * onCreate, drawn by init, and saved again on each tap. The stored values must be loaded before
 * init runs, because init picks each switch icon from those fields. setListeners and setText then
 * attach the handlers and fill the labels through StringsFollowLanguage. The auto-save and
 * manual-angle toggles are counters, and their parity picks the icon (odd means on). They are
 * saved together with three index values through Save_Data. Leaving the page goes through
 * Lw_Setting_Back, which picks the return screen from the static returnActivityFlag and then
 * clears it.
 */
package com.milerix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnotra.ConfigureParameter;
import com.flt_w10.R;
import com.util.language.StringsFollowLanguage;

public class SettingActivity extends	Activity {

	private TextView languageText = null;
	private TextView languageSettingText = null;
	private TextView flightAttiudeParametersText = null;
	private TextView autoSaveText = null;
	private TextView lw_clean_parameter = null;
	private TextView interfaceSettingText = null;
	private TextView gravitySensingText = null;
	private TextView rightHandText = null;
	private TextView setWiFi = null;
	
	private TextView hd720PPreviewText = null;
	private TextView keepHighText = null;
	private TextView twoScreenText = null;
	private TextView autodyneModeText;//自旋模式text
	private TextView instructionText;
	
	private ImageView lw_setting_back = null;
	private ImageView lw_auto_saveImge = null;
	private ImageView lw_manual_image = null;
	private ImageView lw_replacement_hand = null;
	
	private ImageView hdPreviewSwitch;
	private ImageView keepHighSwitch;
	private ImageView twoScreenSwitch;
	private ImageView resetParametersSwitch;
	
	private ImageView audioEffect;
	private ImageView ChineseCheck,EnglishCheck;
	
	private boolean hdPreviewSwitchFlag = false;
	private boolean keepHighSwitchFlag = false;
	private boolean twoScreenSwitchFlag = false;
    private boolean autodyneModeFlag = false;//自旋模式开关标志位;true开启，false关闭 -- default false
	
	private ViewGroup screen;
	private int languageSwitch;
	
	private MySharedPreferences preferenServer;
	/**
	 * Auto-save toggle, kept as a running count loaded from buf[0]. Odd means on, and each tap
	 * adds one, so the stored number keeps growing instead of switching between 0 and 1.
	 */
	private int count = 0;
	/**
	 * Manual-angle toggle, loaded from buf[1], with the same odd-means-on counting as count.
	 */
	private int count1 = 0;
	/**
	 * V_index, L_index and LL_index come from buf[2] to buf[4]. This class only passes them
	 * through Save_Data unchanged, except that the reset dialog sets all three to 0.
	 */
	private int V_index = 0;
	private int L_index = 0;
	private int LL_index = 0;
	

	/**
	 * onCreate replaces this with the array from Get_Data. init reads indices 0 to 4, so that
	 * array needs at least five entries or init throws ArrayIndexOutOfBoundsException.
	 */
	private int[] buf = new int[6];

	//Replacement hand
	private int hand_flag = 0 ;
	/**
	 * Counter whose parity gives hand_flag. onCreate seeds it from the stored flag, so the first
	 * tap always flips the shown state.
	 */
	private int hand_count = 0;
	
	/**
	 * Intent extra key a caller uses to name the screen that the back action returns to.
	 */
	public static final String ACTIVITY_FLAG = "SETTING_ACTIVITY";
	/**
	 * Static, so it outlives this activity instance. onCreate fills it only while it is null, and
	 * Lw_Setting_Back resets it.
	 */
	public static String returnActivityFlag;
	
	private ImageView autodyneModeSwitch;//自旋模式开关控件
	private RelativeLayout instructionButton;//说明书按钮
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		/** Set No Title Bar **/
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		/** Keep Screen On **/
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		/** Set screen's top status bar is invisible ||setFlags**/
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.gx_setting_custom);

		preferenServer = new MySharedPreferences(SettingActivity.this);
		languageSwitch = preferenServer.getLanguageSwitch();
		// These loads must happen before init, which reads buf and the flags to choose each icon.
		buf = preferenServer.Get_Data();
		// Get Palm hand state
		hand_flag = preferenServer.Get_Hand_Flag();
		// Start toggling from the stored state
		hand_count = hand_flag;
		hdPreviewSwitchFlag = preferenServer.getHD720Preview();
		keepHighSwitchFlag = preferenServer.getKeepHighSwitch();
		twoScreenSwitchFlag = preferenServer.getTwoScreenSwitch();
		autodyneModeFlag = preferenServer.getAutodyneControlModeSwitch();
		
		// Lw_Setting_Back clears this to null, so each launch reads its own intent extra.
		if(returnActivityFlag == null){
			returnActivityFlag = getIntent().getStringExtra(ACTIVITY_FLAG);
		}
		
		// init looks up the views that setListeners and setText then use, so calling either of
		// them first would dereference null fields.
		init();
		setListeners();
		setText();
	}
	
	private void init() {
		languageText = findViewById(R.id.textview);
		languageSettingText = findViewById(R.id.language_setting);
		flightAttiudeParametersText = findViewById(R.id.textview1);
		autoSaveText = findViewById(R.id.auto_save_text);
		interfaceSettingText = findViewById(R.id.textview4);
		gravitySensingText = findViewById(R.id.gra_sensing_text);
		rightHandText = findViewById(R.id.right_hand_text);
		// For these two builds the relativelayout3 row and its edge are hidden. The opposite test
		// further down makes them visible for every other build.
		if((ConfigureParameter.APP == "LRP_UFO") || (ConfigureParameter.APP == "HD_UFO")){
			findViewById(R.id.relativelayout3).setVisibility(View.GONE);
			findViewById(R.id.text_edge3).setVisibility(View.GONE);
		}
		
		hd720PPreviewText = findViewById(R.id.hd_preview);
		keepHighText = findViewById(R.id.keep_high);
		twoScreenText = findViewById(R.id.two_screen);
		autodyneModeText = findViewById(R.id.autodyne_mode);//自旋模式控件
		instructionText = findViewById(R.id.instruction_text);
		
		lw_setting_back = findViewById(R.id.lw_setting_back);
		lw_auto_saveImge = findViewById(R.id.lw_auto_saveImage);
		lw_clean_parameter = findViewById(R.id.lw_clean_parameters);
		lw_manual_image = findViewById(R.id.lw_manual_image);
		lw_replacement_hand = findViewById(R.id.lw_replacement_hand_image);
		
		hdPreviewSwitch = findViewById(R.id.hd_preview_switch);
		keepHighSwitch = findViewById(R.id.keep_high_switch);
		twoScreenSwitch = findViewById(R.id.two_screen_setting_switch);
		autodyneModeSwitch = findViewById(R.id.autodyne_mode_switch);//自旋模式控件
		resetParametersSwitch = findViewById(R.id.reset_parameters_switch);
	
		// Get
		count = buf[0];
		count1 = buf[1];
		V_index = buf[2];
		L_index = buf[3];
		LL_index = buf[4];

		// Any nonzero stored hand flag shows as on.
		if (hand_flag == 0) {
			lw_replacement_hand.setImageResource(R.drawable.close_icon);
		}else{
			lw_replacement_hand.setImageResource(R.drawable.open_icon);
		}
		
		// Parity, not the raw value, gives the state: count 3 shows on and count 4 shows off. A
		// negative count leaves a remainder of -1 and so shows off.
		if (count % 2 == 1) {
			lw_auto_saveImge.setImageResource(R.drawable.open_icon);
		} else {
			lw_auto_saveImge.setImageResource(R.drawable.close_icon);
		}
		
		if (count1 % 2 == 1) {
			lw_manual_image.setImageResource(R.drawable.open_icon);
		} else {
			lw_manual_image.setImageResource(R.drawable.close_icon);
		}
		
		if (hdPreviewSwitchFlag == true) {
			hdPreviewSwitch.setImageResource(R.drawable.open_icon);
		} else {
			hdPreviewSwitch.setImageResource(R.drawable.close_icon);
		}
		
		if (keepHighSwitchFlag == true) {
			keepHighSwitch.setImageResource(R.drawable.open_icon);
		} else {
			keepHighSwitch.setImageResource(R.drawable.close_icon);
		}
		
		if (twoScreenSwitchFlag == true) {
			twoScreenSwitch.setImageResource(R.drawable.open_icon);
		} else {
			twoScreenSwitch.setImageResource(R.drawable.close_icon);
		}
		// For KY_UFO the HD preview switch is made invisible but still takes its space, and its
		// row is tinted grey. The row itself is set visible again below.
		if(ConfigureParameter.APP == "KY_UFO")
		{
			hdPreviewSwitch.setVisibility(View.INVISIBLE);
			findViewById(R.id.relativelayout5_hd_priview).setBackgroundColor(Color.rgb(221, 221, 221));
		}
		//自旋模式控件添加
		if(autodyneModeSwitch != null){
			if(autodyneModeFlag == true){
				autodyneModeSwitch.setImageResource(R.drawable.open_icon);
			} else {
				autodyneModeSwitch.setImageResource(R.drawable.close_icon);
			}
		}
        
        
         // From here on, row visibility is fixed and does not depend on the stored values.
         // relativelayout2, the two-screen row, and (when present) the autodyne and instruction
         // rows are hidden, so their switches cannot be tapped.
         findViewById(R.id.relativelayout2).setVisibility(View.GONE);
         findViewById(R.id.textview5).setVisibility(View.GONE);
		
		// Test，不需要該位置的界面去除
		
		findViewById(R.id.relativelayout5_hd_priview).setVisibility(View.VISIBLE);
		findViewById(R.id.text_edge6).setVisibility(View.VISIBLE);
		findViewById(R.id.relativelayout6_keep_high).setVisibility(View.VISIBLE);
		findViewById(R.id.text_edge7).setVisibility(View.VISIBLE);
		
		if((ConfigureParameter.APP != "LRP_UFO") && (ConfigureParameter.APP != "HD_UFO")){
			findViewById(R.id.relativelayout3).setVisibility(View.VISIBLE);
			findViewById(R.id.text_edge3).setVisibility(View.VISIBLE);
		}

		findViewById(R.id.relativelayout7_two_screen).setVisibility(View.GONE);
		findViewById(R.id.text_edge8).setVisibility(View.GONE);
		
		View autodyneModeView = findViewById(R.id.relativelayout8_autodyne_mode);
		View autodyneModeEdgeView = findViewById(R.id.text_edge9);
		if(autodyneModeView != null && autodyneModeEdgeView != null){
			autodyneModeView.setVisibility(View.GONE);
			autodyneModeEdgeView.setVisibility(View.GONE);
		}
		
		instructionButton = findViewById(R.id.relativelayout9_instruction);
		View instructionbuttonEdge = findViewById(R.id.text_edge10);
		if(instructionButton != null && instructionbuttonEdge != null){
			instructionButton.setVisibility(View.GONE);
			instructionbuttonEdge.setVisibility(View.GONE);
		}
		
    }

	/**
	 * Fills every label from StringsFollowLanguage instead of the layout's own text.
	 * multiLanguageSwitch calls it again after a language change to relabel the page in place.
	 */
	private void setText(){
		languageText.setText(StringsFollowLanguage.getString(R.string.langeage_setting_text));
		languageSettingText.setText(StringsFollowLanguage.getString(R.string.language_text));
		flightAttiudeParametersText.setText(StringsFollowLanguage.getString(R.string.flight_text));
		autoSaveText.setText(StringsFollowLanguage.getString(R.string.auto_save_text));
		interfaceSettingText.setText(StringsFollowLanguage.getString(R.string.interface_setting_text));
		gravitySensingText.setText(StringsFollowLanguage.getString(R.string.gravity_sensing_text));
		rightHandText.setText(StringsFollowLanguage.getString(R.string.right_hand_text));
		lw_clean_parameter.setText(StringsFollowLanguage.getString(R.string.clean_param_text));
		hd720PPreviewText.setText(StringsFollowLanguage.getString(R.string.hd720_preview));
		keepHighText.setText(StringsFollowLanguage.getString(R.string.keep_high));
		twoScreenText.setText(StringsFollowLanguage.getString(R.string.split_screen));
		//自旋模式
		if(autodyneModeText != null){
			autodyneModeText.setText(StringsFollowLanguage.getString(R.string.autodyne_mode));
		}
		
		if(instructionText != null){
			instructionText.setText(StringsFollowLanguage.getString(R.string.instruction_text));
		}
	}
	
	private void layoutFollowLanguage(){
		
	}

	/**
	 * Most views share Setting_Listener, which dispatches by view id; since it holds no state, a
	 * new instance per view is harmless. The HD preview and keep-high switches have their own
	 * listeners, and the reset switch gets one only when the layout contains it.
	 */
	private void setListeners() {
		lw_auto_saveImge.setOnClickListener(new Setting_Listener());
		lw_setting_back.setOnClickListener(new Setting_Listener());
		lw_clean_parameter.setOnClickListener(new Setting_Listener());
		lw_manual_image.setOnClickListener(new Setting_Listener());
		lw_replacement_hand.setOnClickListener(new Setting_Listener());
		languageSettingText.setOnClickListener(new Setting_Listener());
		hdPreviewSwitch.setOnClickListener(hdPreviewSwitchOnClickListener);
		keepHighSwitch.setOnClickListener(keepHighSwitchOnClickListener);
		if(resetParametersSwitch != null){
			resetParametersSwitch.setOnClickListener(resetParameterOnClickListener);
		}
	}
	
	/********************************************************************************* 
	 * 
	 * 方法名：Lw_Setting_Back
	 * <p>
	 * 功能：退出设置界面
	 * 
	 * 
	 ********************************************************************************/

	private void Lw_Setting_Back() {
		
		// Only the exact value "gxSelectUFOActivity" returns to gxSelectUFOActivity. Null or any
		// other value goes to HomeActivity.
		if(returnActivityFlag != null){
			if(returnActivityFlag.equals("gxSelectUFOActivity")){
				StartIntent(SettingActivity.this, gxSelectUFOActivity.class);
			}else{
				StartIntent(SettingActivity.this, HomeActivity.class);
			}
		}else{
			StartIntent(SettingActivity.this, HomeActivity.class);
		}
		
		// Cleared after navigating, so a stale target is not reused and the next onCreate reads
		// the intent again.
		returnActivityFlag = null;
	}

	/**
	 * Takes the same path as the lw_clean_parameters text: both open the confirmation dialog
	 * before anything is reset.
	 */
	private OnClickListener resetParameterOnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Lw_Setting_CleanParameters();
		}
	};
	
	/**
	 * Passes ACTIVITY_FLAG under the key INSTRUCTION_ACTIVITY to InstructionActivity, then
	 * finishes this activity.
	 */
	private OnClickListener instructionOnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent instructionActivityIntent = new Intent(SettingActivity.this, InstructionActivity.class);
			instructionActivityIntent.putExtra("INSTRUCTION_ACTIVITY", SettingActivity.ACTIVITY_FLAG);
			SettingActivity.this.startActivity(instructionActivityIntent);
			SettingActivity.this.finish();
		}
	};
	
	/**
	 * Routes taps by view id. Ids not listed fall through to default and do nothing.
	 */
	class Setting_Listener implements OnClickListener {

		
		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.lw_setting_back: {
				Lw_Setting_Back();
				break;

			}
			case R.id.lw_auto_saveImage:{
				Lw_Setting_SaveImage();
				break;
			}
			case R.id.lw_manual_image:{
				Lw_Setting_Rotate();
				break;
			}
			case R.id.lw_clean_parameters:{
				Lw_Setting_CleanParameters();
				break;
			}
			case R.id.lw_replacement_hand_image:{
				Lw_Hand_Replacement();
				break;
			}
			case R.id.language_setting:{
				multiLanguageSwitch();
				break;
			}
			default:
				break;
			}
		}
	}
	/********************************************************************************* 
	 * 
	 * 方法名：HD720PPreviewSwitch
	 * <p>
	 * 功能：HD720P预览开关
	 * 
	 ********************************************************************************/
	
	private OnClickListener hdPreviewSwitchOnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Flips the flag, sets the matching icon, then saves at once, so the stored value
			// follows every tap.
			if (hdPreviewSwitchFlag == true) {
				hdPreviewSwitchFlag = false;
				hdPreviewSwitch.setImageResource(R.drawable.close_icon);
			} else {
				hdPreviewSwitchFlag = true;
				hdPreviewSwitch.setImageResource(R.drawable.open_icon);
			}
			
			preferenServer.saveHD720PreviewSwitch(hdPreviewSwitchFlag);
		}
	};
	
	/********************************************************************************* 
	 * 
	 * 方法名：KeepHighSwitch
	 * <p>
	 * 功能：常亮开关
	 * 
	 ********************************************************************************/
	private OnClickListener keepHighSwitchOnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Same flip, redraw and save pattern as the HD preview switch.
			if(keepHighSwitchFlag == true){
				keepHighSwitchFlag = false;
				 keepHighSwitch.setImageResource(R.drawable.close_icon);
			}else{
				keepHighSwitchFlag = true;
				 keepHighSwitch.setImageResource(R.drawable.open_icon);
			}
			
			preferenServer.saveKeepHighSwitch(keepHighSwitchFlag);
		}
	};
	
	/********************************************************************************* 
	 * 
	 * 方法名：TwoScreenSwitch
	 * <p>
	 * 功能：分屏开关
	 * 
	 * 
	 ********************************************************************************/
	private OnClickListener twoScreenSwitchOnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Same flip, redraw and save pattern, stored with saveTwoScreenSwitch.
			if(twoScreenSwitchFlag == true){
				twoScreenSwitchFlag = false;
				 twoScreenSwitch.setImageResource(R.drawable.close_icon);
			}else{
				twoScreenSwitchFlag = true;
				 twoScreenSwitch.setImageResource(R.drawable.open_icon);
			}
			
        	preferenServer.saveTwoScreenSwitch(twoScreenSwitchFlag);
		}
	};
	/********************************************************************************* 
	 * 
	 * 方法名：Lw_Setting_SaveImage
	 * <p>
	 * 功能：自动保存
	 * 
	 * 
	 ********************************************************************************/
	private void Lw_Setting_SaveImage() {

		// Counting up instead of flipping means count 1 (on) becomes 2 (off), then 3 (on) again.
		count++;
		if (count % 2 == 1) {
			lw_auto_saveImge.setImageResource(R.drawable.open_icon);
		} else {
			lw_auto_saveImge.setImageResource(R.drawable.close_icon);
		}
		// Save_Data writes all five values together, so the current values of the others are
		// passed unchanged.
		preferenServer.Save_Data(count, count1, V_index, L_index, LL_index);
	}

	/********************************************************************************* 
	 * 
	 * 方法名：Lw_Setting_Rotate
	 * <p>
	 * 功能：手动角度调整
	 * 
	 ********************************************************************************/
	private void Lw_Setting_Rotate() {
		// Counts up like count: count1 2 (off) becomes 3 (on).
		count1++;
		if (count1 % 2 == 1) {
			lw_manual_image.setImageResource(R.drawable.open_icon);
		} else {
			lw_manual_image.setImageResource(R.drawable.close_icon);
		}
		
		// As in Lw_Setting_SaveImage, all five values are written together.
		preferenServer.Save_Data(count, count1, V_index, L_index, LL_index);

	}

	/********************************************************************************* 
	 * 
	 * 方法名：Lw_Setting_CleanParameters
	 * <p>
	 * 功能：Reset Controllers Calibration，还原校准
	 * 
	 ********************************************************************************/
	private void Lw_Setting_CleanParameters() {

		// Nothing is reset here. The index values are cleared only when the dialog's OK button is
		// pressed.
		Clean_Dialog();
	}

	/********************************************************************************* 
	 * 
	 * 方法名：Lw_Hand_Replacement
	 * <p>
	 * 功能：灵巧手替换
	 * 
	 ********************************************************************************/
	private void Lw_Hand_Replacement() {
		// hand_count keeps growing while hand_flag stays 0 or 1. For example, a stored flag of 1
		// starts the count at 1, so the first tap gives 2, which is flag 0.
		hand_count ++;
		hand_flag = hand_count % 2;
		if (hand_flag == 0) {
			lw_replacement_hand.setImageResource(R.drawable.close_icon);
		}else{
			lw_replacement_hand.setImageResource(R.drawable.open_icon);
		}
		// Only the hand flag is persisted. hand_count itself is not saved and is rebuilt from the
		// flag on the next onCreate.
		preferenServer.Save_Replacement_Data(hand_flag);
	}

	/********************************************************************************* 
	 * 
	 * 方法名：Clean Parameters Dialog
	 * <p>
	 * 功能：警告对话框，防止误操作
	 * 
	 * 
	 ********************************************************************************/
	private void Clean_Dialog() {
		AlertDialog.Builder builder;
		AlertDialog alertDialog;

		builder = new AlertDialog.Builder(SettingActivity.this);
		// OK is attached as the neutral button. It clears the three index values and saves them
		// along with the current toggle counters, while Cancel only dismisses the dialog.
		builder.setMessage(StringsFollowLanguage.getString(R.string.clean_param_text_dialog))
				.setNeutralButton(StringsFollowLanguage.getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// Only these three values are reset. The auto-save and manual-angle
						// counters keep their current values.
						V_index = 0;
						L_index = 0;
						LL_index = 0;
						preferenServer.Save_Data(count, count1, V_index, L_index,
								LL_index);
					}
				}).setNegativeButton(StringsFollowLanguage.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		alertDialog = builder.create();
		alertDialog.show();

	}
	
	
	private void multiLanguageSwitch(){
		// Builds one dialog label per supported language code, in the configured order. Codes 0 to
		// 7 map to a name and any other code gets a blank entry, so each list position still
		// matches its code.
		int numOfLanguage = ConfigureParameter.SupportLanguageConfigureList.size();
		String languageItemNames[] = new String[numOfLanguage];
		for(int i = 0; i < numOfLanguage; i++){
			switch(ConfigureParameter.SupportLanguageConfigureList.get(i)){
			
			case 0:
				languageItemNames[i] = getString(R.string.language_text_cn);
				break;
			case 1:
				languageItemNames[i] = getString(R.string.language_text_en);
				break;
			case 2:
				languageItemNames[i] = getString(R.string.language_text_fre);
				break;
			case 3:
				languageItemNames[i] = getString(R.string.language_text_spn);
				break;
			case 4:
				languageItemNames[i] = getString(R.string.language_text_pl);
				break;
			case 5:
				languageItemNames[i] = getString(R.string.language_text_ita);
				break;
			case 6:
				languageItemNames[i] = getString(R.string.language_text_de);
				break;
			case 7:
				languageItemNames[i] = getString(R.string.language_text_pt);
				break;
			default:
				languageItemNames[i] = "";
				break;
			}
		}
		
		String dialogTitle = StringsFollowLanguage.getString(R.string.langeage_setting_text);
		// indexOf gives -1 when the current language is not in the list, and then no item is
		// preselected. For example, the list [1, 0] with languageSwitch 0 checks the second item.
		int switchIndex = ConfigureParameter.SupportLanguageConfigureList.indexOf(languageSwitch);
		new AlertDialog.Builder(this)
				.setTitle(dialogTitle)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setSingleChoiceItems(languageItemNames, switchIndex,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int item) {

								// 关闭对话框并赋值
								languageSwitch = ConfigureParameter.SupportLanguageConfigureList.get(item);
								// setText runs after the language is set, so the labels on this
								// page change without restarting the activity.
								StringsFollowLanguage.setLanguage(SettingActivity.this, languageSwitch);
								setText();
								dialog.dismiss();
								
							}
						}).show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key leaves through Lw_Setting_Back, so the return target is used and then
		// cleared, just as with the on-screen back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Lw_Setting_Back();
		}

		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Starts the target and finishes this activity, so this settings instance is not left on the
	 * back stack.
	 */
	private void StartIntent(Context context, Class<?> cls) {
		Intent i = new Intent(context, cls);
		startActivity(i);
		finish();
	}
	
	protected void onStop() {
		super.onStop();
	}
	
	public void OnPause() {
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
    /**
     * Sets the icon from the old flag before inverting it, so the icon shows the new state. The
     * new flag is then saved.
     */
    private OnClickListener autodyneModeOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			if(autodyneModeFlag){
				autodyneModeSwitch.setImageResource(R.drawable.close_icon);
				
			} else{
				autodyneModeSwitch.setImageResource(R.drawable.open_icon);
			}
			autodyneModeFlag = !autodyneModeFlag;
			preferenServer.saveAutodyneControlModeSwitch(autodyneModeFlag);
		}
	};
}
