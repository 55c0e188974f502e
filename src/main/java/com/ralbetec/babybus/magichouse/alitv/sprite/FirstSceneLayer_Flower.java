/*
 * Tappable flower that plays a sound and a blooming animation when touched, then ignores touches
 * for 4 s. The touch handler turns touch off and schedules touchEnable to turn it back on, so taps
 * inside that window start nothing.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class FirstSceneLayer_Flower extends SYSprite {
	/**
	 * 花朵精灵
	 */
	FirstSceneLayerBo bo;

	/**
	 * Starts on frame flower1 of the flower sheet, with touch on.
	 */
	public FirstSceneLayer_Flower(FirstSceneLayerBo bo,float x,float y) {
		super(Textures.flower,SYZwoptexManager.getFrameRect("first/flower.plist", "flower1.png"),x,y);
		this.bo=bo;
		this.setTouchEnabled(true);
	}

	
	/**
	 * Eighteen frames: the six flower frames three times over, each pass ending on flower6. At 0.2
	 * each they span 3.6, less than the 4 s lock in wyTouchesBegan.
	 */
	public Animate flower() {
		WYRect[] flower={
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower1.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower2.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower3.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower4.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower5.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower6.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower1.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower2.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower3.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower4.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower5.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower6.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower1.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower2.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower3.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower4.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower5.png"),
				 SYZwoptexManager.getFrameRect("first/flower.plist", "flower6.png")
		};
		Animate flow=getAnimate(0.2f, flower, true);
		return flow;
	}
	/**
	 * Target of the 4 s schedule; the float matches the selector signature and is not read.
	 */
	public void touchEnable(float dt){
		this.setTouchEnabled(true);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Touch goes off before anything else, so a second tap inside the 4 s window cannot stack
		// a further sound or animation.
		this.setTouchEnabled(false);
		this.scheduleOnce(new TargetSelector(this, "touchEnable(float)", new Object[]{0.0f }), 4.0f);
		AudioManager.playEffect(R.raw.flower);
		this.runAction(flower());
		// Returning true claims the touch for this sprite.
		return true;
	}
}
