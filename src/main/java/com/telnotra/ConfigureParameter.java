/*
 * Holds fixed build settings as static members of a subclass of DefaultConfigureParameters:
 * feature switches, a default language and the list of supported languages, a help page count and
 * a table of 15 device availability flags. Two static initializers fill the array and the list
 * when the class is first loaded, running in the order they appear in the source.
 */
package com.telnotra;

import java.util.ArrayList;

public class ConfigureParameter extends DefaultConfigureParameters {

    /**
     * Not final, unlike the other settings here, so it can be reassigned at runtime and its value
     * is not inlined into callers.
     */
    public static String APP = "FLT_UFO";

    /**
     * Compile-time constants like this one are inlined into the classes that read them, so
     * changing a value means recompiling those classes too.
     */
    public static final int DEFAULT_LANGUAGE = 1;

    public static final boolean IS_MULTI_LANGUAGE_SWITCH = true;

    /**
     * 自动切换设备语言
     */
    public static final boolean languageFollowSystem = false;

    /**
     * 设置是否打开手势识别
     */
    public static final boolean IS_OPEN_GESTURE_RECOGNIZE = false;

    /**
     * Fixed length 15, so valid indices are 0 to 14. The block below sets every slot explicitly,
     * even though false is already the array default. Final fixes only the reference, so the
     * contents stay writable.
     */
    protected static final boolean[] devAvailable = new boolean[15];

    static {
        devAvailable[0] = true;
        devAvailable[1] = false;
        devAvailable[2] = true;
        devAvailable[3] = true;
        devAvailable[4] = false;
        devAvailable[5] = true;
        devAvailable[6] = false;
        devAvailable[7] = true;
        devAvailable[8] = false;
        devAvailable[9] = true;
        devAvailable[10] = true;
        devAvailable[11] = true;
        devAvailable[12] = false;
        devAvailable[13] = false;
        devAvailable[14] = true;
    }

    /**
     * Must stay declared before the static block that fills it, or that block would not compile.
     * ArrayList allows duplicates, so adding DEFAULT_LANGUAGE again as a literal would list it
     * twice.
     */
    public static final ArrayList<Integer> SupportLanguageConfigureList = new ArrayList<>();

    static {
        // The default language comes first, so it is always in the supported list.
        SupportLanguageConfigureList.add(DEFAULT_LANGUAGE);
        SupportLanguageConfigureList.add(0);
        SupportLanguageConfigureList.add(3);
        SupportLanguageConfigureList.add(6);
    }

    /**
     * 配置 -> 开始动画
     */
    public static final boolean IS_START_ANIMATION = true;

    /**
     * 开启 -> 球形全景播放
     */
    public static final boolean IS_360_TURNAROUND = false;

    /**
     * 配置 -> 开机双屏
     */
    public static final boolean IS_DEFAULT_TWO_SCREEN_INIT = true;

    /**
     * 长焦模式下 开机双屏
     */
    public static final boolean IS_DEFAULT_LW_TWO_SCREEN_INIT = true;

    /**
     * 查看编辑界面 -> 保存key设置的默认值是否是true
     */
    public static final boolean IS_NO_KEY_HIDE_IMPORTTANT_FUNCTION = false;

    /**
     * 配置 -> 保存查看的相片和视频后回到首屏和上次相册位置
     */
    public static final boolean IS_REPLAY_TWO_SCREEN = true;

    /**
     * 配置 保存查看的视频 是否为16:9
     */
    public static final boolean HD720_SWITCH = true;

    /**
     * 长焦是否是16:9原比例
     */
    public static final boolean IS_TWO_SCREEN_IN_ORIGINAL_RATIO = true;

    /**
     * 配置 -> 速飞右边按键
     */
    public static final boolean IS_EXPANDS_BUTTON = true;

    /**
     * WiFi密码是否可以修改配置
     */
    public static final boolean WIFI_SETTING = false;

    /**
     * 以摇杆设备是不是存储SD卡
     */
    public static final boolean isSD = false;

    /**
     * 自动面积跟迹模式切换是否使用摇杆设备有效值初始化
     */
    public static final boolean IS_TRACK_CONTROL_MODE_DEFAULT_INIT = true;

    /**
     * GPS初始降高度
     */
    public static final boolean isHalfThrovalueStart = true;

    public static final boolean IS_DEFAULT_KEEP_HIGH_INIT = true;

    /**
     * 保持高度模式是否持久化
     */
    public static final boolean IS_DEFAULT_KEEP_HIGH_MODE = true;

    /**
     * 一键起飞说明书页数
     */
    public static final int HELP_INFO_COUNT = 7;


    public static final boolean isPhoto100W = false;

    /**
     * GPS参数影响，飞行保持高度模式能不能GPS
     */
    public static final boolean IS_SETTING_KEEP_HIGH = true;


    /**
     * 能不能呼出 一键起飞说明页面
     */
    public static final boolean IS_KEEP_HIGH_INSTRUCTIONS = false;

    /**
     * Like the other boolean switches here, it has no setter and keeps its value for the whole
     * run.
     */
    public static final boolean isFHVideoPlayer = true;

    /**
     * 是否已改为不同形状的摇杆的模式
     */
    public static final boolean IS_DIFFERENT_STEERING_WHEEL = true;
}
