/*
 * Swaps the scene's door sprite for the men sprite when the watched action stops; PandaFlyCallback
 * attaches it to the panda's lift, so the swap happens as the lift finishes.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;

public class PandaFlyUpOpenDoorCallback implements Action.Callback {
	
	public SecondScenePanda panda;
	public PandaFlyUpOpenDoorCallback(SecondScenePanda panda){
		this.panda = panda;
	}
	@Override
	public void onStart(int i) {
		
	}

	@Override
	public void onStop(int i) {
		panda.secondSceneLayerBo.door.setVisible(false);
		panda.secondSceneLayerBo.men.setVisible(true);
	}

	@Override
	public void onUpdate(int i, float v) {
		
	}
}
