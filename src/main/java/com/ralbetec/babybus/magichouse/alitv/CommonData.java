/*
 * Holds the game's mutable state as public statics shared by every scene: volumes, the sound
 * switch, puzzle and animation flags, wall colors and counters. Main.onCreate fills audio,
 * maxSound and cunSound, and SettingLayerBo sets index. PassLayerBo.addPass puts most fields back
 * to the values declared here and rebuilds the two lists.
 */
package com.ralbetec.babybus.magichouse.alitv;

import android.media.AudioManager;

import com.wiyun.engine.types.WYColor3B;

import java.util.ArrayList;

// 魔法屋的公共数据
public class CommonData {
	/**
	 * Read as a percentage: Main divides it by 100 to set the engine's effect volume, so 100 gives
	 * 1.0, 50 gives 0.5 and 0 mutes.
	 */
	public static int effect = 100; // 游戏中音效的音量
	public static int background = 100; // 游戏中背景音的音量
	public static boolean soundOn = true;// 游戏中音乐的开关是否开启
	public static boolean isRefresh = false;
	public static boolean isChangeScene = false;
	public static boolean isPoured = false; // 高脚杯是否翻掉了
	public static boolean isColored = false; // 墙壁是否已经涂色
	public static boolean isBrushColorChanged = false; // 刷子的颜色是否已经改变

	public static boolean isDoorSelected = false; // 门是否已经被选中
	public static boolean isNervous = false; // 门在premain中的紧张动画是否播放完毕
	public static boolean isHappy = false; // 门中的脸是否变为笑脸状态
	public static boolean isCry = false; // 门中的脸是否变为哭脸状态
	public static boolean isFull = false; // 棒棒糖是否已经吃满？

	public static boolean isLevel2 = true; // 是否是第二关
	public static boolean isLevel3 = false; // 是否是第三关
	public static boolean isNewScene = false;
	public static boolean isNext = false;
	public static boolean isBrushTouchEnable = false; // 画笔是否可以被拖动
	public static boolean isPandaTouchEnable = false; // 桶是否可以被拖动
	/**
	 * Null until Main.onCreate assigns the system audio service.
	 */
	public static AudioManager audio;
	public static int wallColor = 0; // 需要被涂色的墙的颜色
	public static int colorNum = 0; // 调色中的颜色
	public static int id = 0; // 桶的id
	public static int index = 0; // 在欢迎界面中点击小伴童跳转到关卡，还是点击笔跳转到设置界面
	public static int lollipopColor = 0; // 棒棒糖颜色
	public static int witchDoor; // 小飞龙选中的女巫门颜色
	/**
	 * Null until PassLayerBo.addPass creates it with six colors; wall_num is filled in the same
	 * call with the values 0 to 5.
	 */
	public static ArrayList<WYColor3B> arrayList1; // 存储6面墙的颜色
	public static int array1Length = 4; // 设置数组的长度，默认为4
	public static int randomNum = 6; // 在32中的值为6；
	public static int randomWallNum = 0; // 在32中随机墙的颜色值 随机值值为0-5
	public static ArrayList<Integer> wall_num;
	public static int levelCount = 0; // 已经成功进入下一关的次数
	public static int color1 = 0;
	public static int color2 = 0;
	public static int color3 = 0;
	public static WYColor3B refershWYColor3B;
	public static int maxSound = 0;
	public static int cunSound = 0;
	public static int colorCount = 1;
	public static int falseCount = 0;

	/**
	 * addPass does not reset the three candle flags, count or isfirst, so they carry over after a
	 * pass.
	 */
	public static boolean firstCandleIsOn = true; // 第一根蜡烛是否点亮
	public static boolean secondCandleIsOn = true; // 第二根蜡烛是否点亮
	public static boolean thirdCandleIsOn = true; // 第三根蜡烛是否点亮
	public static int count = 3;

	public static boolean isfirst = true;
}
