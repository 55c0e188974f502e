/*
 * Start screen built from BoxTextures, so loadBoxLayer1 must have run before the constructor. The
 * button and the centre key both call start. start reads the target layer's full class name and
 * its Textures loader name from string resources and hands them to a LoadingLayer.
 */
package com.ralbetec.babybus.box;

import android.view.KeyEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The start screen: a background and one start button. Centre or a touch on the button opens the
 * game's first layer through the loading screen; back leaves.
 */
public class BoxLayer1 extends SYLayer {
	public SYButton start;

	public BoxLayer1() {
		new SYBo().addBackground(BoxTextures.boxBg, this);
		// The float argument only fits the "start(float)" signature the selector looks up; 0 is
		// passed and never read.
		start = SYButton.make(BoxTextures.boxStart,
				new TargetSelector(this, "start(float)", new Object[] { 0f }), Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2);
		// Z order 1 keeps the button above the background, which was added at the default order.
		addChild(start, 1);
	}

	public void start(float dt) {
		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer), ResUtil.getValue(R.string.gotolayer_res)));
		Director.getInstance().replaceScene(scene);
	}

	@Override
	public boolean wyKeyDown(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
			start(0);
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			onBackButton();
		}
		// Returns true for every key, so keys other than centre and back are taken and dropped as
		// well.
		return true;
	}
}
