package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;

/**
 * When the invisibility action ends, hides the eye sprite on the scene layer and then calls the
 * panda's pass4Invisible step.
 */
public class InvisiblePassCallback implements Action.Callback{
	public SecondScenePanda panda;
	public InvisiblePassCallback(SecondScenePanda panda){this.panda=panda;}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		panda.secondSceneLayerBo.eye.setVisible(false);
		panda.pass4Invisible();
		
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
		
	}

}
