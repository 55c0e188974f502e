/*
 * When the rob action stops, stops MiaoMiao's running animations and hides its eyes. It then
 * switches both the body and the nervous4 node to crying frames and starts the cry.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_EvilMouse;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_MiaoMiao;
import com.wiyun.engine.actions.Action;

/**
 * 老鼠抢东西
 * 
 */
public class RatRobCallback implements Action.Callback {
	public FirstSceneLayer_EvilMouse mouse;

	public RatRobCallback(FirstSceneLayer_EvilMouse mouse) {
		this.mouse = mouse;
	}

	@Override
	public void onStart(int tag) {
	}

	@Override
	public void onStop(int tag) {
		FirstSceneLayer_MiaoMiao miaoMiao = mouse.firstSceneLayerBo.miaoMiao;
		// Stopping the running actions first keeps them from changing the textures that are set
		// next.
		miaoMiao.stopAllActions();
		miaoMiao.nervous4.stopAllActions();
		miaoMiao.eyes.setVisible(false);
		miaoMiao.nervous4.setTexture(Textures.cry_xu1);
		// The rect picks the cry1.png frame out of the atlas texture set just above; the body gets
		// the same treatment below.
		miaoMiao.nervous4
				.setTextureRect(SYZwoptexManager.getFrameRect("first/cry_xu1.plist",
						"cry1.png"));
		miaoMiao.setTexture(Textures.cry_di1);
		miaoMiao.setTextureRect(SYZwoptexManager.getFrameRect("first/cry_di1.plist",
				"cry1.png"));
		miaoMiao.playCry();
	}

	@Override
	public void onUpdate(int tag, float t) {
	}

}
