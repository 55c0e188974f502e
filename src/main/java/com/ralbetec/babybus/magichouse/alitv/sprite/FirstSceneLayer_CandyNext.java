/*
 * Next button for the first scene: pressing plays a sound and shows the pressed frame, and
 * releasing asks bo.gotoLayer to load SecondSceneLayer; unlike the home button, it leaves
 * CommonData untouched.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class FirstSceneLayer_CandyNext extends SYSprite {
	FirstSceneLayerBo bo;

	public FirstSceneLayer_CandyNext(FirstSceneLayerBo bo, float x, float y) {
		super(Textures.candyBtn, SYZwoptexManager.getFrameRect(
				"first/candyBtn.plist", "next1.png"), x, y);
		this.bo = bo;
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.eat);
		touchBegan();
		return true;
	}

	public void touchBegan() {
		// Sets the texture again before the rect so the pressed frame is read from the candy
		// button sheet.
		setTexture(Textures.candyBtn);
		setTextureRect(SYZwoptexManager.getFrameRect(
				"first/candyBtn.plist", "next2.png"));
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		touchEnded();
		return true;
	}

	public void touchEnded() {		
		bo.gotoLayer(bo.firstSceneLayer, "SecondSceneLayer",
				"loadSecondSceneLayer", REALSE_ALL, LOADING);
	}
}
