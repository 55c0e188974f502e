package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Brush;
import com.wiyun.engine.actions.Action;

/**
 * As soon as the watched action starts, scales the brush's color sprite to 0.7 of its height; the
 * stop and update events do nothing.
 */
public class BrushChangColorCallback implements Action.Callback{
	FirstSceneLayer_Brush brush;public BrushChangColorCallback(FirstSceneLayer_Brush brush){this.brush= brush;}
	@Override
	public void onStart(int arg0) {
		brush.bo.color.setScaleY(0.7f);
		
	}

	@Override
	public void onStop(int arg0) {
		
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}

}
