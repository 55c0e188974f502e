/*
 * Invisible close control for the help overlay: a touch plays a click, removes bo.clyer and
 * bo.intro, and then restores the scene's input and paused actions. The brush and the panda get
 * touch back only when their CommonData flags allow it, and the items in bo.arrayList1 are enabled
 * or disabled by level state.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.sound.AudioManager;

public class FirstSceneLayer_Close extends SYSprite {
	FirstSceneLayerBo bo;

	public FirstSceneLayer_Close(FirstSceneLayerBo bo) {
		super(Textures.close);
		this.bo = bo;
		// Scaled up 100 times and fully transparent, so it works as an invisible touch area far
		// larger than its texture.
		setScale(100);
		setAlpha(0);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		touch();
		return true;
	}

	public void touch() {
		AudioManager.playEffect(R.raw.box_click);
		bo.firstSceneLayer.removeChild(bo.clyer, true);
		bo.firstSceneLayer.removeChild(bo.intro, true);
		touchesBegan();
		
	}

	public void touchesBegan() {
		bo.ishelp = false;
		bo.firstSceneLayer.setTouchEnabled(true);
		// Resumes every action paused on the layer, and on its children because the second
		// argument is true.
		ActionManager.getInstance().resumeAllActions(bo.firstSceneLayer, true);
		if (CommonData.isBrushTouchEnable) {
			bo.brush.setTouchEnabled(true);
		}
		if (CommonData.isPandaTouchEnable) {
			bo.miaoMiao.setTouchEnabled(true);
		}
		SYSprite layerSprite[] = { bo.flower, bo.leaf, bo.refresh, bo.help,
				bo.back, bo.sound };

		// The bound of 6 matches the six sprites in the array above.
		for (int i = 0; i < 6; i++) {
			layerSprite[i].setTouchEnabled(true);
		}
		
		// Items stay disabled on level 2 when array1Length is 2 or on level 3 when it is 1; in
		// every other case they are all enabled.
		if (CommonData.isLevel2 && CommonData.array1Length==2) {
			for (int i = 0; i < bo.arrayList1.size(); i++) {
				bo.arrayList1.get(i).setTouchEnabled(false);
			}
		} else if (CommonData.isLevel3 && CommonData.array1Length==1) {
			for (int i = 0; i < bo.arrayList1.size(); i++) {
				bo.arrayList1.get(i).setTouchEnabled(false);
			}
		}else{
			for (int i = 0; i < bo.arrayList1.size(); i++) {
				bo.arrayList1.get(i).setTouchEnabled(true);
			}
		}
	}
}
