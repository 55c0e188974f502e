/*
 * Leaf sprite that waves on each tap by playing four frames that alternate leaf1 and leaf2.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.types.WYRect;

public class FirstSceneLayer_Leaf extends SYSprite {
	/**
	 * 叶子
	 */
	FirstSceneLayerBo bo;
	/**
	 * Touch is turned on here and never turned off, so every tap starts a new wave action.
	 */
	public FirstSceneLayer_Leaf(FirstSceneLayerBo bo,float x,float y) {
		super(Textures.leaf,SYZwoptexManager.getFrameRect("first/leaf.plist", "leaf1.png"),x,y);
		this.bo=bo;
		this.setTouchEnabled(true);
	}
	public Animate waveLeaf() {
		WYRect[] flower={
				 SYZwoptexManager.getFrameRect("first/leaf.plist", "leaf1.png"),
				 SYZwoptexManager.getFrameRect("first/leaf.plist", "leaf2.png"),
				 SYZwoptexManager.getFrameRect("first/leaf.plist", "leaf1.png"),
				 SYZwoptexManager.getFrameRect("first/leaf.plist", "leaf2.png")
		};
		Animate waveLeaf=getAnimate(0.2f, flower, true);
		return waveLeaf;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		// Returning true claims the touch.
		this.runAction(waveLeaf());
		return true;
	}


}
