/*
 * Drives the pass screen. candyRain adds eight ribbon emitters to the layer and schedules addPass
 * three seconds later. addPass clears and rebuilds the shared CommonData state and then leaves for
 * FirstSceneLayer. The two steps depend on that order: the celebration plays on the current layer
 * before gotoLayer releases it.
 */
package com.ralbetec.babybus.magichouse.alitv.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.layer.PassLayer;
import com.ralbetec.babybus.magichouse.alitv.particle.ParticleRibbons;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_CandyHome;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_CandyNext;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_CandyRefresh;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

/**
 * 游戏成功的界面Bo
 */
public class PassLayerBo extends SYBo{
	FirstSceneLayer_CandyHome home;
	FirstSceneLayer_CandyNext next;
	FirstSceneLayer_CandyRefresh candyRefresh;
	PassLayer layer;
	/**
	 * The layer is kept so candyRain can add emitters to it and schedule addPass on it. layerName
	 * tells the SYBo base which layer this Bo serves.
	 */
	public PassLayerBo(PassLayer passLayer) {
		layerName = "PassLayer";
		layer = passLayer;
	}
	
	/**
	 * 添加糖果雨
	 */
	public void candyRain() {
		// make returns a general type, so it is cast. Every emitter starts at half of BASE_WIDTH
		// across and BASE_HEIGHT up, which on a 1280 by 768 base is (640, 768), the top centre.
		ParticleRibbons candy1 = (ParticleRibbons) ParticleRibbons.make();
		candy1.setPosition(BASE_WIDTH / 2, BASE_HEIGHT);
		candy1.setTexture(Textures.candyRain, SYZwoptexManager.getFrameRect(
				"first/candyRain.plist", "candy_1.png"));
		// The first four emitters use a 1.2 by 0.8 scale and the last four use 0.8 by 1.0. All are
		// added at z 200, so they draw above lower-z children.
		candy1.setScale(1.2f, 0.8f);
		layer.addChild(candy1,200);
		
		ParticleRibbons candy2 = (ParticleRibbons) ParticleRibbons.make();
		candy2.setPosition(BASE_WIDTH / 2, BASE_HEIGHT);
		candy2.setTexture(Textures.candyRain, SYZwoptexManager.getFrameRect(
				"first/candyRain.plist", "candy_2.png"));
		candy2.setScale(1.2f, 0.8f);
		layer.addChild(candy2,200);
		
		ParticleRibbons candy3 = (ParticleRibbons) ParticleRibbons.make();
		candy3.setPosition(BASE_WIDTH / 2, BASE_HEIGHT);
		candy3.setTexture(Textures.candyRain, SYZwoptexManager.getFrameRect(
				"first/candyRain.plist", "candy_3.png"));
		candy3.setScale(1.2f, 0.8f);
		layer.addChild(candy3,200);
		
		ParticleRibbons candy4 = (ParticleRibbons) ParticleRibbons.make();
		candy4.setPosition(BASE_WIDTH / 2, BASE_HEIGHT);
		candy4.setTexture(Textures.candyRain, SYZwoptexManager.getFrameRect(
				"first/candyRain.plist", "candy_4.png"));
		candy4.setScale(1.2f, 0.8f);
		layer.addChild(candy4,200);
		
		// Candies 5 to 8 repeat the same steps with their own frame from candyRain.plist and a
		// narrower, taller scale.
		ParticleRibbons candy5 = (ParticleRibbons) ParticleRibbons.make();
		candy5.setPosition(BASE_WIDTH / 2, BASE_HEIGHT);
		candy5.setTexture(Textures.candyRain, SYZwoptexManager.getFrameRect(
				"first/candyRain.plist", "candy_5.png"));
		candy5.setScale(0.8f, 1.0f);
		layer.addChild(candy5,200);

		ParticleRibbons candy6 = (ParticleRibbons) ParticleRibbons.make();
		candy6.setPosition(BASE_WIDTH / 2, BASE_HEIGHT);
		candy6.setTexture(Textures.candyRain, SYZwoptexManager.getFrameRect(
				"first/candyRain.plist", "candy_6.png"));
		candy6.setScale(0.8f, 1.0f);
		layer.addChild(candy6,200);
		
		ParticleRibbons candy7 = (ParticleRibbons) ParticleRibbons.make();
		candy7.setPosition(BASE_WIDTH / 2, BASE_HEIGHT);
		candy7.setTexture(Textures.candyRain, SYZwoptexManager.getFrameRect(
				"first/candyRain.plist", "candy_7.png"));
		candy7.setScale(0.8f, 1.0f);
		layer.addChild(candy7,200);
		
		ParticleRibbons candy8 = (ParticleRibbons) ParticleRibbons.make();
		candy8.setPosition(BASE_WIDTH / 2, BASE_HEIGHT);
		candy8.setTexture(Textures.candyRain, SYZwoptexManager.getFrameRect(
				"first/candyRain.plist", "candy_8.png"));
		candy8.setScale(0.8f, 1.0f);
		layer.addChild(candy8,200);
		
		 // The selector names addPass(float) by string and passes 0 as dt. Renaming addPass or
		 // changing its parameter therefore breaks this delayed call without a compile error.
		 layer.scheduleOnce(new TargetSelector(this, "addPass(float)",
		 new Object[] { 0.0f }), 3.0f);
	}

	/**
	 * 重置游戏数据及围墙的颜色，并跳转到第一关
	 */
	public void addPass(float dt) {
		// The null checks cover the first pass, when the lists were never created. Clearing the
		// old list also empties it for anything still holding a reference to it.
		if (CommonData.arrayList1 != null && CommonData.arrayList1.size() > 0) {
			CommonData.arrayList1.clear();
		}
		if (CommonData.wall_num != null && CommonData.wall_num.size() > 0) {
			CommonData.wall_num.clear();
		}
		// Rebuilds exactly six colors, so wall_num's values 0 to 5 and randomWallNum's 0 to 5
		// range each match one entry.
		CommonData.arrayList1 = new ArrayList<WYColor3B>();
		CommonData.arrayList1.add(WYColor3B.make(255, 151, 190)); // 粉
		CommonData.arrayList1.add(WYColor3B.make(255, 126, 11)); // 橙
		CommonData.arrayList1.add(WYColor3B.make(172, 22, 184)); // 紫
		CommonData.arrayList1.add(WYColor3B.make(255, 250, 147)); // 淡黄
		CommonData.arrayList1.add(WYColor3B.make(156, 236, 255)); // 淡蓝
		CommonData.arrayList1.add(WYColor3B.make(129, 211, 16)); // 绿

		CommonData.wall_num = new ArrayList<Integer>();
		CommonData.wall_num.add(0);
		CommonData.wall_num.add(1);
		CommonData.wall_num.add(2);
		CommonData.wall_num.add(3);
		CommonData.wall_num.add(4);
		CommonData.wall_num.add(5);

		// Resets the flags and counters to the values declared in CommonData. soundOn is forced
		// back on, while the volumes, audio, maxSound, cunSound and refershWYColor3B are left as
		// they are.
		CommonData.soundOn = true;
		CommonData.isRefresh = false;
		CommonData.isChangeScene = false;
		CommonData.isPoured = false; // 高脚杯是否翻掉了
		CommonData.isColored = false; // 墙壁是否已经涂色
		CommonData.isBrushColorChanged = false; // 刷子的颜色是否已经改变

		CommonData.isDoorSelected = false; // 门是否已经被选中
		CommonData.isNervous = false; // 门在premain中的紧张动画是否播放完毕
		CommonData.isHappy = false; // 门中的脸是否变为笑脸状态
		CommonData.isCry = false; // 门中的脸是否变为哭脸状态
		CommonData.isFull = false; // 棒棒糖是否已经吃满？

		CommonData.isLevel2 = true; // 是否是第二关
		CommonData.isLevel3 = false; // 是否是第三关
		CommonData.isNewScene = false;
		CommonData.isNext = false;
		CommonData.isBrushTouchEnable = false; // 画笔是否可以被拖动
		CommonData.isPandaTouchEnable = false; // 桶是否可以被拖动
		CommonData.wallColor = 0; // 需要被涂色的墙的颜色
		CommonData.colorNum = 0; // 调色中的颜色
		CommonData.id = 0; // 桶的id
		CommonData.index = 0; // 在欢迎界面中点击小伴童跳转到关卡，还是点击笔跳转到设置界面
		CommonData.lollipopColor = 0; // 棒棒糖颜色
		CommonData.witchDoor = 0; // 小飞龙选中的女巫门颜色
		CommonData.array1Length = 4; // 设置数组的长度，默认为4
		CommonData.randomNum = 6; // 在32中的值为6；
		CommonData.randomWallNum = 0; // 在32中随机墙的颜色值 随机值值为0-5
		CommonData.levelCount = 0; // 已经成功进入下一关的次数
		CommonData.color1 = 0;
		CommonData.color2 = 0;
		CommonData.color3 = 0;
		CommonData.colorCount = 1;
		CommonData.falseCount = 0;
		
		// Runs last, so the first scene starts from the freshly reset state. REALSE_ALL and
		// LOADING come from SYBo.
		gotoLayer(layer, "FirstSceneLayer", "loadFirstSceneLayer",
				REALSE_ALL, LOADING);
	}
}
