/*
 * Builds the settings screen on a SettingLayer and handles leaving it. The add methods place a
 * scaled background, start the music, add a volume slider, add a text sprite and add a return
 * button. The button calls go2StartLayer, which stops the music, loads the welcome textures, sets
 * CommonData.index to 1 and fades to a new WelcomeLayer scene.
 */
package com.ralbetec.babybus.magichouse.alitv.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.layer.SettingLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.WelcomeLayer;
import com.ralbetec.babybus.magichouse.alitv.sprite.AudioSlider;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 设置界面逻辑层
 *
 */
public class SettingLayerBo extends SYBo{
	
	public SYButton rebtn;//退出按钮
	public AudioSlider slider2;
	SYSprite musicOnSprite;
	SYSprite musicOffSprite;
	SYSprite touchSprite;
	SYSprite motionSprite;
	SettingLayer settingLayer;
	
	
	/**
	 * 构造方法
	 */
	public SettingLayerBo(SettingLayer layer){
		this.settingLayer = layer;
	}
	
	/**
	 * 添加背景
	 */
	public void addBackground(){
		// Music starts as soon as the background is added, not when the layer is shown.
		AudioManager.playBackgroundMusic(R.raw.scene1bg);//设置背景音乐
		// (640, 384) is the centre of a 1280 by 768 base; the 1.25 scale enlarges the texture
		// around that point.
		SYSprite bg = new SYSprite(Textures.welcomeBg2,640,384,true);
		bg.setScale(1.25f);
		settingLayer.addChild(bg);
	}
	
	//添加音效开关的滑竿
		public void addAudioEffctSlider(){
			slider2 = new AudioSlider(null, new SYSprite(Textures.bar),
					new SYSprite(Textures.thumb), false,Const.BACKGROUD);
			// z 13 draws the slider above the background, which is added with the default z.
			slider2.setPosition(640,430);
			settingLayer.addChild(slider2,13);	
		}
	
	/**
	 * 添加退出按钮
	 */
	public void addReturnBtn(){
		// The selector names go2StartLayer(float) by string and passes 0 as dt. The button sits at
		// (1200, 70) with z 10.
		rebtn = SYButton.make(Textures.returnBtn, new TargetSelector(this,
				"go2StartLayer(float)", new Float[] { 0.0f }), 1200, 70);
		settingLayer.addChild(rebtn,10);
	}
	/**
	 * 音乐提示文字
	 */
	public void addWords(){
		SYSprite background = new SYSprite(Textures.background, 640,
				490);
		settingLayer.addChild(background);
	}

	/**
	 * 点击退出按钮，返回欢迎界面
	 */
	public void go2StartLayer(float dt) {
	    //停止背景音乐
		AudioManager.stopBackgroundMusic();
		// Textures load before WelcomeLayer is constructed, and index is set to 1 before that as
		// well.
		Textures.loadWelcomeLayer();//加载欢迎界面
		CommonData.index = 1;
		Scene scene = Scene.make();

		scene.addChild(new WelcomeLayer());
		// The new scene fades in through white over 0.5 seconds. autoRelease hands the
		// transition's lifetime to the engine.
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(0.5f, scene,
						new WYColor3B(255, 255, 255)).autoRelease());
	}
}
