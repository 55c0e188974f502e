/*
 * Settings screen with a volume slider and a return button, where a WelcomeFrame marks the focused
 * control. currentIndex holds the focus: 1 is the slider and 2 is the return button. Up and down
 * both toggle it through switchFrame. Left and right change the slider by 5 only at index 1,
 * centre returns only at index 2, and back always returns through go2StartLayer(0).
 */
package com.ralbetec.babybus.magichouse.alitv.layer;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.business.SettingLayerBo;
import com.ralbetec.babybus.magichouse.alitv.sprite.WelcomeFrame;
import com.wiyun.engine.nodes.Director;

public class SettingLayer extends SYLayer {

	/**
	 * The helper must add the slider and return button before addFrame and switchFrame read their
	 * positions.
	 */
	SettingLayerBo   bo=new SettingLayerBo(this);
	public WelcomeFrame frame;
	/**
	 * Starts at 1 to match addFrame, which places the frame on the slider.
	 */
	public int currentIndex=1; 

	public SettingLayer(){
		// 添加背景
		bo.addBackground();
		// 添加返回按钮
		bo.addReturnBtn();
		// 添加文字
		bo.addWords();
		// 添加音效滑块
		bo.addAudioEffctSlider();
		//添加边框
		addFrame();
		// 设置可触摸
		setTouchEnabled(true);
		
	}
	//触摸事件	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		Director.getInstance().convertToGL(event.getX(), event.getY());
		
		return super.wyTouchesBegan(event);
	}

	//遥控器点击事件
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		
		if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
			System.out.println("KEYCODE_DPAD_UP");
			 switchFrame();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
			System.out.println("KEYCODE_DPAD_DOWN");
			 switchFrame();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
			System.out.println("KEYCODE_DPAD_LEFT");
			//调整音量
			if(currentIndex==1){
				 // Left and right are ignored while the return button is focused, so the volume
				 // cannot change by accident.
				 bo.slider2.adapt(-5);
			}
			
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
			System.out.println("KEYCODE_DPAD_RIGHT");
			//调整音量
			if(currentIndex==1){
				 bo.slider2.adapt(+5);

			}

		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT){
			System.out.println("KEYCODE_BUTTON_SELECT");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START){
			System.out.println("KEYCODE_BUTTON_START");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER){
			System.out.println("KEYCODE_DPAD_CENTER");
			
			//返回上一层界面
			if(currentIndex==2){
				bo.go2StartLayer(0);
			}
			
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_MENU){
			System.out.println("KEYCODE_MENU");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			System.out.println("KEYCODE_BACK");
			//返回上一层界面
		    bo.go2StartLayer(0);
		}
		return true;
	}

	//添加边框，用来标识当前选中的按钮
	public  void addFrame(){
		// Reads slider2's position, so this must run after addAudioEffctSlider. The frame is
		// stretched to 2 wide and 0.5 high and drawn at z-order 13.
		frame=new WelcomeFrame(Textures.frame5, bo.slider2.getPositionX(),bo.slider2.getPositionY());
		frame.setScale(2f, 0.5f);
		addChild(frame,13);
	}
	
	//切换边框
	public void switchFrame(){
		
		// Toggles 1→2 and 2→1 and passes the new index to frame.move; any other value leaves focus
		// and frame unchanged.
		if(currentIndex==1){
			currentIndex=2;
			frame.move(bo.rebtn.getPositionX(), bo.rebtn.getPositionY(), currentIndex);
		}else if(currentIndex==2){
			currentIndex=1;
			frame.move(bo.slider2.getPositionX(), bo.slider2.getPositionY(), currentIndex);
		}
		
	}
	
	
	
}
