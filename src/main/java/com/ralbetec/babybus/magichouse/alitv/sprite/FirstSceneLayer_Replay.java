/*
 * A refresh button that, on touch, plays a click, resets the static CommonData game state and
 * refills bo.arrayList1 with the four buckets. It then replaces the running scene with a new
 * FirstSceneLayer through a 1 s colour fade.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.layer.FirstSceneLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;

public class FirstSceneLayer_Replay extends SYSprite {
	FirstSceneLayerBo bo;

	public FirstSceneLayer_Replay(FirstSceneLayerBo bo, float px, float py) {
		super(Textures.btn, SYZwoptexManager.getFrameRect("first/btn.plist",
				"refresh.png"), px, py);
		this.bo = bo;
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Returning true claims the touch.
		replay();
		return true;
	}

	public void replay() {
		AudioManager.playEffect(R.raw.box_click);

		CommonData.isChangeScene = false;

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
		// Set to 4 to match the four buckets added below, because pourDone loops over this count.
		CommonData.array1Length = 4;
		bo.arrayList1.clear();
		bo.arrayList1.add(bo.redBucket);
		bo.arrayList1.add(bo.whiteBucket);
		bo.arrayList1.add(bo.yellowBucket);
		bo.arrayList1.add(bo.blueBucket);
		// Set before the new layer is constructed, so that layer already sees the refresh flag.
		CommonData.isRefresh = true;
		Scene splashScene = Scene.make();
		FirstSceneLayer firstSceneLayer = new FirstSceneLayer();
		splashScene.addChild(firstSceneLayer);
		Director.getInstance().replaceScene(
				ColorFadeTransition.make(1.0f, splashScene));
	}
}
