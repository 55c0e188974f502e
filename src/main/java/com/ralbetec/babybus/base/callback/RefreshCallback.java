/*
 * When the attached action stops, builds a fresh scene holding a new SecondSceneLayer and
 * cross-fades to it over one second. ratRunAway uses it to restart the scene after the rat
 * escapes.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.layer.SecondSceneLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.transitions.CrossFadeTransition;

/**
 * 更新场景
 * 
 */
public class RefreshCallback implements Action.Callback {
	@Override
	public void onStart(int tag) {
	}

	@Override
	public void onStop(int tag) {
		refresh();
	}

	@Override
	public void onUpdate(int tag, float t) {
	}

	public void refresh() {
		Scene scene = Scene.make();
		scene.addChild(new SecondSceneLayer());
		Director.getInstance().replaceScene(
				CrossFadeTransition.make_2(1.0f, scene));
	}
}
