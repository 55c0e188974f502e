/*
 * Builds the second room: it plays the scene music when sound is on, then SecondSceneLayerBo adds
 * background, furniture, candle, colour layer, book, door, character, potions, buttons and frame,
 * in that order. The candle's colour-layer alpha is set from the count only after addCandle and
 * addColorLayer have run. A persisted first-use flag locks two potions. Remote keys move focus
 * through the helper, centre triggers touchResult, and back either closes the guide or leaves once
 * through the home button.
 */
package com.ralbetec.babybus.magichouse.alitv.layer;

import android.view.KeyEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.SecondSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.sprite.Frame;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.sound.AudioManager;

public class SecondSceneLayer extends SYLayer {
	
	/**
	 * Created as a field, so it exists before the constructor calls it; the key handler reads its
	 * guide button, frame, flags and home button.
	 */
	SecondSceneLayerBo secondSceneLayerBo=new SecondSceneLayerBo(this);
	
	public SecondSceneLayer(){
		// 加载背景音乐
		if(CommonData.soundOn)
		AudioManager.playBackgroundMusic(R.raw.scene2bg);
		
		//背景
		secondSceneLayerBo.addBackground(Textures.bg2,this);
		//魔法图标
		secondSceneLayerBo.addMagicSymbol();
		//蜡烛焦
		secondSceneLayerBo.addCoals();
		//魔法桌布
		secondSceneLayerBo.addCloth();
		//魔法桌
		secondSceneLayerBo.addTable();
		//蜡烛
		secondSceneLayerBo.addCandle();
		
		//给蜡烛加上一层颜色
		secondSceneLayerBo.addColorLayer();
		//添加打开的魔法书
		secondSceneLayerBo.addBook();
		//添加骷髅门
		secondSceneLayerBo.addDoor();
		//龙猫
		secondSceneLayerBo.addPanda();
		//药水和杯子
		secondSceneLayerBo.addPotionsAndCup();
		//菜单按钮
		secondSceneLayerBo.addBtns();
		//添加边框
		secondSceneLayerBo.addFrame();
		
		//根据次数设置蜡烛颜色层的透明度
		secondSceneLayerBo.candle.setColorLayerAlphaByCount();
		
		//判断如果是初次进入，不能点击【颜色药水】
		boolean  isFirst=SharedPreUtil.getValueBoolean("isFirstUse");
		// When the persisted isFirstUse flag is true, the red and yellow potions ignore touch;
		// this layer only reads the flag and never clears it.
		if(isFirst){
			secondSceneLayerBo.redPotion.setTouchEnabled(false);
			secondSceneLayerBo.yellowPotion.setTouchEnabled(false);
		}
		
	}

	//遥控器点击事件
		@Override
		public boolean wyKeyDown(KeyEvent event) {
			
			if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
				System.out.println("KEYCODE_DPAD_UP");
				secondSceneLayerBo.switchBtns_up();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
				System.out.println("KEYCODE_DPAD_DOWN");
				secondSceneLayerBo.switchBtns_down();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
				System.out.println("KEYCODE_DPAD_LEFT");
				secondSceneLayerBo.switchBtns_left();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
				System.out.println("KEYCODE_DPAD_RIGHT");
				secondSceneLayerBo.switchBtns_right();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT){
				System.out.println("KEYCODE_BUTTON_SELECT");
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START){
				System.out.println("KEYCODE_BUTTON_START");
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER){
				System.out.println("KEYCODE_DPAD_CENTER");
				secondSceneLayerBo.touchResult();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_MENU){
				System.out.println("KEYCODE_MENU");
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				System.out.println("KEYCODE_BACK");
				// While the guide is shown, back removes it, sets frameNum to 2, and sends the
				// frame back to the guide button, shrinking it to 0.8 over 0.2 s.
				if (secondSceneLayerBo.guideBtn.isHelpShow) {
					secondSceneLayerBo.guideBtn.removeGuide();
					secondSceneLayerBo.frameNum = 2;
					final Frame fr = secondSceneLayerBo.frame;
					IntervalAction scaleTo = (IntervalAction) ScaleTo.make(0.2f, fr.getScaleX(), fr.getScaleY(), 0.8f, 0.8f).autoRelease();
					IntervalAction moveTo = (IntervalAction) MoveTo.make(0.2f, fr.getPositionX(), fr.getPositionY(), secondSceneLayerBo.guideBtn.getPositionX(), secondSceneLayerBo.guideBtn.getPositionY()).autoRelease();
					Spawn spawnAction = (Spawn) Spawn.make(scaleTo,moveTo).autoRelease();
					fr.runAction(spawnAction);
				}else if(!secondSceneLayerBo.isOut){
					// isOut is set before homeBtn.touch, so later back presses are ignored while
					// the scene is leaving.
					secondSceneLayerBo.isOut=true;
					secondSceneLayerBo.homeBtn.touch();
				}
			
			}
			// All keys are reported as consumed, including those with no branch.
			return true;
		}
	
}
