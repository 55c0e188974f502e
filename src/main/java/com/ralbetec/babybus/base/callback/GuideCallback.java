package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneBtn;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneLayerGuide;
import com.wiyun.engine.actions.Action;

/**
 * When the guide's action stops, turns touch on for both the guide layer and the button passed in
 * with it; start and update events are ignored.
 */
public class GuideCallback implements Action.Callback{
	public SecondSceneLayerGuide guide;
	public SecondSceneBtn btn;
	public GuideCallback(SecondSceneLayerGuide guide,SecondSceneBtn btn){
		this.guide=guide;
		this.btn=btn;
	}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		guide.setTouchEnabled(true);
		btn.setTouchEnabled(true);
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
	}
}
