/*
 * Home button for the first scene: pressing plays a sound, shows the pressed frame, resets the
 * shared CommonData game state and halts bo.miaoMiao's stored sequence, and releasing loads the
 * welcome layer through bo.gotoLayer.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class FirstSceneLayer_CandyHome extends SYSprite {
	FirstSceneLayerBo bo;

	public FirstSceneLayer_CandyHome(FirstSceneLayerBo bo, float x, float y) {
		super(Textures.candyBtn, SYZwoptexManager.getFrameRect(
				"first/candyBtn.plist", "home1.png"), x, y);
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
		setTexture(Textures.candyBtn);
		setTextureRect(SYZwoptexManager.getFrameRect(
				"first/candyBtn.plist", "home2.png"));
		
		// reset data 重置数据
		CommonData.wallColor = 0;
		CommonData.isRefresh = false;
		CommonData.colorNum = 0;
		CommonData.isPoured = false;
		CommonData.id = 0;
		CommonData.index = 1;
		CommonData.lollipopColor = 0;
		CommonData.isColored = false;
		CommonData.isDoorSelected = false;
		CommonData.isNervous = false;
		CommonData.isHappy = false;
		CommonData.isCry = false;
		// Unlike the refresh button, which sets this flag to false, this reset sets isChangeScene
		// to true.
		CommonData.isChangeScene = true;
		stopAllActions();
		// Stops the sequence held in bo.miaoMiao.seq and zeroes its sleepTime, so its counter
		// starts from zero when it is used again.
		bo.miaoMiao.stopAction(bo.miaoMiao.seq);
		bo.miaoMiao.sleepTime = 0;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		touchEnded();
		return true;
	}

	public void touchEnded() {
		// Leaving goes through bo.gotoLayer with the REALSE_ALL and LOADING flags rather than by
		// replacing the scene directly.
		bo.gotoLayer(bo.firstSceneLayer, "WelcomeLayer", "loadWelcomeLayer",
				REALSE_ALL, LOADING);
	}
}
