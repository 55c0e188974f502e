/*
 * Enables touch, stores the first room's helper so its guide flags stay reachable, and starts
 * PassLayerBo's candy rain as soon as it is built.
 */
package com.ralbetec.babybus.magichouse.alitv.layer;

import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.business.PassLayerBo;
import com.wiyun.engine.nodes.ColorLayer;

public class PassLayer extends ColorLayer {
	 
	PassLayerBo   bo = new PassLayerBo(this);
	public FirstSceneLayerBo fsbo;   //为了方便获取第一关的引导符
    
	public PassLayer(FirstSceneLayerBo fsbo) {
		this.fsbo=fsbo;
		setTouchEnabled(true);
		
		//点击之后，糖果蝴蝶从天而降
		bo.candyRain();
		
	}



	
}
