package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.Coal;
import com.wiyun.engine.actions.Action;

/**
 * When the coal's climb action stops, touch is turned back on and blinking is scheduled. The coal
 * with index 0 blinks every 3 seconds and every other coal blinks every 4 seconds.
 */
public class CoalClimbCallback implements Action.Callback{
	public Coal coal;
	public CoalClimbCallback(Coal coal){
		this.coal=coal;
	}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		
		coal.setTouchEnabled(true);
		if(coal.index==0){
			coal.schedule(coal.blinkSelector,3.0f);
		}else{
			coal.schedule(coal.blinkSelector,4.0f);
		}
		 
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
		
	}

}
