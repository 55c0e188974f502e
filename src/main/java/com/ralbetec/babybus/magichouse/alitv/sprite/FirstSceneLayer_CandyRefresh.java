/*
 * Restart button for the first scene: pressing resets the shared CommonData state to its
 * level-start values, and releasing rebuilds the colour lists, reloads the scene textures and
 * replaces the running scene with a new FirstSceneLayer.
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
import com.wiyun.engine.types.WYColor3B;

import java.util.ArrayList;

public class FirstSceneLayer_CandyRefresh extends SYSprite {
	FirstSceneLayerBo bo;

	public FirstSceneLayer_CandyRefresh(FirstSceneLayerBo bo, float x, float y) {
		super(Textures.candyBtn, SYZwoptexManager.getFrameRect(
				"first/candyBtn.plist", "refresh1.png"), x, y);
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
				"first/candyBtn.plist", "refresh2.png"));

		// reset data 重置数据
		CommonData.wallColor = 0;
		// Set to false here, while the home button sets it to true.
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
		// Puts the level state back to its start: level 2 active, level 3 off, array1Length 4 and
		// randomNum 6.
		CommonData.array1Length = 4;
		CommonData.isBrushColorChanged = false;
		CommonData.isPandaTouchEnable = false;
		CommonData.randomNum = 6;
		CommonData.isLevel2 = true;
		CommonData.isLevel3 = false;
		CommonData.isRefresh = false;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		touchEnded();
		return true;
	}

	public void touchEnded() {
		// Builds new lists rather than clearing the old ones; both hold six entries, six colours
		// and the indices 0 to 5.
		CommonData.arrayList1 = new ArrayList<WYColor3B>();
		CommonData.arrayList1.add(WYColor3B.make(255, 151, 190));
		CommonData.arrayList1.add(WYColor3B.make(255, 126, 11));
		CommonData.arrayList1.add(WYColor3B.make(172, 22, 184));
		CommonData.arrayList1.add(WYColor3B.make(255, 250, 147));
		CommonData.arrayList1.add(WYColor3B.make(156, 236, 255));
		CommonData.arrayList1.add(WYColor3B.make(129, 211, 16));
		CommonData.wall_num = new ArrayList<Integer>();
		CommonData.wall_num.add(0);
		CommonData.wall_num.add(1);
		CommonData.wall_num.add(2);
		CommonData.wall_num.add(3);
		CommonData.wall_num.add(4);
		CommonData.wall_num.add(5);

		// Textures are dropped and loaded again before the new layer is built, so the layer is
		// created with the freshly loaded textures.
		Textures.removeFirstSceneLayerTextures();
		Textures.loadFirstSceneLayer();

		// The new scene holds only a new FirstSceneLayer, and replaceScene swaps it in for the
		// current one.
		Scene s = Scene.make();
		s.addChild(new FirstSceneLayer());
		Director.getInstance().replaceScene(s);
	}
}
