/*
 * Holds shared constants: Y/N flags, the "0000" success code and a voice-playback switch.
 * PATTERNCODER matches exactly four digits with no digit on either side, so "code 1234." yields
 * 1234 but "12345" yields nothing.
 */
package cn.jalvetra.hnz.utils;

/**
 * @ClassName: Constants
 * @Description: 常量类
 */
public class Constants {
	/**语音播报开关*/
	public static volatile Boolean setAbleplay = true;
	public static final String PUBLIC_Y = "Y";
	public static final String PUBLIC_N = "N";
	/**成功返回状态*/
	public static final String RS_SUCCESS_CODE = "0000";
	/**正则表达式-四位验证码*/
	public static  final  String  PATTERNCODER = "(?<!\\d)\\d{4}(?!\\d)";
}
