/*
 * Help button that, when touched, lays a dark translucent layer and a readme panel with a close
 * button over the scene, then freezes the rest of the scene. touch builds the overlay and sets
 * bo.ishelp. touchesBegan pauses the scene layer's actions, resumes those of bo.frame, and turns
 * touch off for the layer, the listed sprites and each entry of arrayList1.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor4B;

public class FirstSceneLayer_Help extends SYSprite {
/**
 * 帮助按钮
 */
	public FirstSceneLayer_Close close;
	public SYSprite close_1;
	
	public FirstSceneLayerBo bo;
	public FirstSceneLayer_Help(FirstSceneLayerBo bo,float x,float y) {
		super(Textures.btn,SYZwoptexManager.getFrameRect("first/btn.plist", "help.png"),x,y);
		this.bo=bo;
		this.setTouchEnabled(true);
	}
	public void touchesBegan(){
		//启动背景动画，并停止其他动画
		 ActionManager.getInstance().pauseAllActions(bo.firstSceneLayer, true);
		 bo.frame.resumeAllActions();
		
		// The loop below uses a fixed count of 8, the length of this array. bo.help is in the
		// array, so the help button also stops taking taps while the panel is up.
		SYSprite[] sysprites={bo.miaoMiao,bo.brush,bo.flower,bo.leaf,bo.refresh,bo.help,bo.back,bo.sound};
		bo.firstSceneLayer.setTouchEnabled(false);
		for(int i=0;i<8;i++){
			sysprites[i].setTouchEnabled(false);
		}
		for(int i=0;i<bo.arrayList1.size();i++){
			bo.arrayList1.get(i).setTouchEnabled(false);
		}
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
			 touch();
			return true;
	}
	public void touch(){
		bo.ishelp=true;
		AudioManager.playEffect(R.raw.box_click);
		// Black at alpha 120 of 255, added at z 200 above the scene.
		bo.clyer=(ColorLayer) ColorLayer.make(WYColor4B.make(0, 0, 0, 120)).autoRelease();
		bo.firstSceneLayer.addChild(bo.clyer,200);
		//添加背景
		
		bo.intro=new SYSprite(Textures.readMe_1,px("firstscenelayer", "readme"),py("firstscenelayer", "readme"));
		bo.firstSceneLayer.addChild(bo.intro,200);
		// The panel is scaled 1.25 only when base width times base height equals this exact
		// product.
		if(Const.BASE_WIDTH*Const.BASE_HEIGHT==983040){
			bo.intro.setScale(1.25f);
		}
		//添加返回按钮
		close_1=new SYSprite(Textures.close_1,bo.intro.getWidth()*4/5,bo.intro.getHeight()*6/7);
		bo.intro.addChild(close_1,200);
		close=new FirstSceneLayer_Close(bo);
		close.setPosition(close_1.getWidth()*2/3-px("firstscenelayer", "close"), close_1.getHeight()*1/7+py("firstscenelayer", "close"));
		close.setRotation(-11);
		close_1.addChild(close,200);
		touchesBegan();
	}

}
