/*
 * Slider that shows and adjusts the background-music volume as a percentage kept in the shared
 * CommonData.background. adapt() moves it by a step, writes the new percentage back to the slider
 * and turns it into a device volume for the music stream through CommonData.audio.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.media.AudioManager;

import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.wiyun.engine.nodes.Slider;
import com.wiyun.engine.nodes.Sprite;

/**
 * Description: 音量调节
 */
public class AudioSlider extends Slider {

	public AudioSlider(Sprite bg, Sprite bar, Sprite thumb, boolean vertical, int index) {
		super(bg, bar, thumb, vertical);
		this.index = index;
		setShowFullBar(true);
		// Starts at the shared stored percentage, so the slider matches the volume set earlier.
		setValue(CommonData.background);
		setPosition(400f, 350f);
	}

	public int index;


	
	public void adapt(int num) {
		// Applies the step only when the result stays within 0–100; at 95 a step of +10 is ignored
		// rather than clamped.
		if(getValue()+num>=0&&getValue()+num<=100){
			//当前拖拽的是背景音量
			CommonData.background+=num;
			setValue(CommonData.background);
			// Turns the percentage into the stream's scale with integer division; 50% of a maximum
			// of 15 gives 7.
			int Sound = CommonData.background*CommonData.maxSound/100;
			if(Sound>=0 && Sound<= CommonData.maxSound ){
				
				CommonData.audio.setStreamVolume(AudioManager.STREAM_MUSIC, Sound,0);//设置背景音乐音量
				System.out.println("CommonData.background"+CommonData.background);
				System.out.println("Sound = "+Sound);
				System.out.println("CommonData.maxSound = "+CommonData.maxSound);
			}
		}
	}

}
