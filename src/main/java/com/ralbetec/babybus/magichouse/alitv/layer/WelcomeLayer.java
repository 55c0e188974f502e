/*
 * Start screen with two doors and a settings button. It always plays the welcome music. When
 * CommonData.index is 0 it builds the background and chase animation and sets
 * CommonData.background as the current sound scaled by 100 over the maximum. When index is 1 it
 * calls selectScean(0) instead. Remote keys move the helper's WelcomeFrame: up goes to settings,
 * down to the left door, left or right through bo.switchBtns. isSetting and bo.isStartSelected
 * record focus for centre, and bo.isSweat gates input.
 */
package com.ralbetec.babybus.magichouse.alitv.layer;

import android.view.KeyEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.WelcomeLayerBo;
import com.ralbetec.babybus.magichouse.alitv.sprite.WelcomeFrame;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.sound.AudioManager;

public class WelcomeLayer extends SYLayer {

	WelcomeLayerBo bo = new WelcomeLayerBo(this);
	/**
	 * True only after up moves the frame to settings; down, left and right reset it.
	 */
	boolean isSetting = false;
	
	public WelcomeLayer(){
		AudioManager.playBackgroundMusic(R.raw.welcomebg);
		// Index values other than 0 and 1 build nothing here.
		if(CommonData.index == 0){
			// 加载背景
			bo.addBackground();

			// 加载追逐的熊猫
			bo.addChasePanda();

			// 加载追逐的小怪物
			bo.addChaseMouse();
			
			// 计算出声音的数值
			CommonData.background = CommonData.cunSound * 100 /  CommonData.maxSound;
			
		}else if(CommonData.index == 1){
			bo.selectScean(0);
		}
		
	}

	//遥控器点击事件
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		
		if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
			System.out.println("KEYCODE_DPAD_UP");
			// Up and down do nothing while bo.isSweat is false.
			if(bo.isSweat){
				switchBtns_up();
			}
			
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
			System.out.println("KEYCODE_DPAD_DOWN");
			if(bo.isSweat){
				switchBtns_down();
			}
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
			System.out.println("KEYCODE_DPAD_LEFT");
			// The frame leaves the settings button for a door, so centre no longer opens settings.
			isSetting = false;
			bo.switchBtns();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
			System.out.println("KEYCODE_DPAD_RIGHT");
			isSetting = false;
			bo.switchBtns();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT){
			System.out.println("KEYCODE_BUTTON_SELECT");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START){
			System.out.println("KEYCODE_BUTTON_START");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER){
			System.out.println("KEYCODE_DPAD_CENTER");
			// Centre checks settings first, then the left door if isStartSelected, otherwise the
			// right door. For a door, isSweat is cleared before touching it, so further centre, up
			// and down presses are ignored; this layer never sets it back to true.
			if(isSetting && bo.isSweat){     //设置按钮
				bo.addVoidControl(0);
			}else if(bo.isStartSelected && bo.isSweat){    //左门
				bo.isSweat = false;
				bo.leftDoor.touch(bo.leftDoor.getPositionX(), bo.leftDoor.getPositionY());
				
			}else if(bo.isSweat){
				bo.isSweat = false;
				bo.rightDoor.touch(bo.rightDoor.getPositionX(), bo.rightDoor.getPositionY());
				
			}
			
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_MENU){
			System.out.println("KEYCODE_MENU");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			System.out.println("KEYCODE_BACK");
			onBackButton();
		}
		
		
		return true;
	}
	
	


	
	// 使得框在上下键间切换
	public void switchBtns_up(){
		// Set before the animation so that a centre press during the move already opens settings.
		// The frame shrinks to 0.8 and slides to the settings button over 0.2 s.
		isSetting = true;
		final WelcomeFrame fr = bo.frame;
		IntervalAction scaleTo = (IntervalAction) ScaleTo.make(0.2f, fr.getScaleX(), fr.getScaleY(), 0.8f, 0.8f).autoRelease();
		
		IntervalAction moveTo = (IntervalAction) MoveTo.make(0.2f, fr.getPositionX(), fr.getPositionY(), bo.setting.getPositionX(), bo.setting.getPositionY()).autoRelease();
		Spawn spawnAction = (Spawn) Spawn.make(scaleTo,moveTo).autoRelease();
		
		fr.runAction(spawnAction);
	}
	
	public void switchBtns_down(){
		isSetting = false;
		final WelcomeFrame fr = bo.frame;
		
		// Marks the left door so centre opens it. The frame grows to 2 and moves to 100 units
		// right of the left door's stored position.
		bo.isStartSelected = true;
		IntervalAction scaleTo = (IntervalAction) ScaleTo.make(0.2f, fr.getScaleX(), fr.getScaleY(), 2f, 2f).autoRelease();
		IntervalAction moveTo = (IntervalAction) MoveTo.make(0.2f, fr.getPositionX(), fr.getPositionY(), bo.px("leftdoor") + 100, bo.py("leftdoor")).autoRelease();
		Spawn spawnAction = (Spawn) Spawn.make(scaleTo,moveTo).autoRelease();
		
		fr.runAction(spawnAction);
	}
	

}
