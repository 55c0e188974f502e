/*
 * Drives the first level's mouse as a chain of steps: each step sets a frame and an x position,
 * then queues the next step with a 0.2 s delay and a callback. mouseNotFound starts a walk that
 * ends by making miaoMiao happy. mouseFound starts a short creep that hands over to
 * mouseFoundPanda for the look-around, grab and escape. Both paths share x, mouseCount and the
 * step counter k, and the grab reads the moveby list filled during the creep.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.callback.RatRobCallback;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;

/**
 * 第一关：坏老鼠精灵
 */
public class FirstSceneLayer_EvilMouse extends SYSprite{
	/**
	 * Running x position: each step adds to it, then places the sprite there with y read from py.
	 */
	float x=0;
	/**
	 * Frame the next step shows, from 1 to 10 on the walk and 1 to 4 on the creep, wrapping back
	 * to 1.
	 */
	int mouseCount=1;
	/**
	 * Filled by mouseSteal from paction: index 3 is the creep step, 0 and 1 the grab move, 2 and 1
	 * the escape move.
	 */
	List<Float> list;
	public FirstSceneLayerBo firstSceneLayerBo;
	/**
	 * Steps taken, shared by both paths; from a fresh sprite the walk ends at step 28 and the
	 * creep at step 9.
	 */
	int k=0;
	public TargetSelector tar1;
	public TargetSelector tar2;
	/**
	 * At z -5 the shadow draws beneath the mouse.
	 */
	public FirstSceneLayer_EvilMouse(FirstSceneLayerBo bo) {
		super(Textures.mouse1);
		this.firstSceneLayerBo=bo;
		SYSprite mouseShadow = new SYSprite(Textures.mouseShadow);
		mouseShadow.setPosition(getWidth()/2,getHeight()/12);
		this.addChild(mouseShadow, -5);
	}
	public void mouseNotFound(float dt){
		tar2=new TargetSelector(this, "mouseWalking(float)", new Object[]{0.0f });
		CallFunc cfFunc=(CallFunc) CallFunc.make(tar2).autoRelease();
		Sequence mouse=(Sequence) Sequence.make(DelayTime.make(0.2f),cfFunc).autoRelease();//慢慢走来
		this.runAction(mouse);
	}
	public void mouseWalking(float dt){
		 // Frames 9 and 10 subtract this advance again, so the mouse holds still while it shows
		 // mouse5 and mouseNotFound.
		 x+=px("firstscenelayer", "mouse");
		k++;
			switch (mouseCount) {
			case 1:
				this.setTexture(Textures.mouse1);
				mouseCount++;
				break;
			case 2:
				// From a fresh sprite this falls on steps 2, 12 and 22.
				AudioManager.playEffect(R.raw.mousewalkin);
				this.setTexture(Textures.mouse2);
				mouseCount++;
				break;
			case 3:
				this.setTexture(Textures.mouse3);
				mouseCount++;
				break;
			case 4:
				this.setTexture(Textures.mouse4);
				mouseCount++;
				break;
			case 5:
				this.setTexture(Textures.mouse1);
				mouseCount++;
				break;
			case 6:
				this.setTexture(Textures.mouse2);
				mouseCount++;
				break;
			case 7:
				this.setTexture(Textures.mouse3);
				mouseCount++;
				break;
			case 8:
				this.setTexture(Textures.mouse4);
				mouseCount++;
				break;
			case 9:
				AudioManager.playEffect(R.raw.mouseeng);
				this.setTexture(Textures.mouse5);
				 x-=px("firstscenelayer", "mouse");
				mouseCount++;
				break;
			case 10:
				this.setTexture(Textures.mouseNotFound);
				 x-=px("firstscenelayer", "mouse");
				mouseCount=1;
				break;
			}
		this.setPosition(x, py("firstscenelayer", "mouse"));
		// Step 28, which shows frame 8 of its cycle, ends the walk.
		if(k<28){
			tar2=new TargetSelector(this, "mouseWalking(float)", new Object[]{0.0f });
			CallFunc cfFunc=(CallFunc) CallFunc.make(tar2).autoRelease();
			Sequence mouse=(Sequence) Sequence.make(DelayTime.make(0.2f),cfFunc).autoRelease();//慢慢走来
			this.runAction(mouse);
		}else{
			FirstSceneLayer_MiaoMiao miao=firstSceneLayerBo.miaoMiao;
			miao.stopAllActions();
			miao.nervous4.stopAllActions();
			miao.eyes.setVisible(false);
			miao.nervous4.setTexture(Textures.happy);
			miao.nervous4.setTextureRect(SYZwoptexManager.getFrameRect("first/happy.plist", "happy3.png"));
			miao.setTexture(Textures.happy);
			miao.setTextureRect(SYZwoptexManager.getFrameRect("first/happy.plist", "happy1.png"));
			miao.playHappy();
		}
	}
	public void mouseFound(float dt){
		// inter is 1 on this first call and the next one (frame 2). Later calls pass 2, so the
		// walk-in sound plays once.
		tar1=new TargetSelector(this, "mouseSteal(float,int)", new Object[]{0.0f,1});
		CallFunc cfFunc1=(CallFunc) CallFunc.make(tar1).autoRelease();
		Sequence mouse1=(Sequence) Sequence.make(DelayTime.make(0.2f),cfFunc1).autoRelease();//探出头来
		this.runAction(mouse1);
		
	}
	
	
	public void mouseSteal(float dt,int inter){
		// Read again on every step; mouseFoundPanda uses the last list read.
		list=paction("firstscenelayer", "mouse", "moveby");
		 x+=list.get(3);
		k++;
		switch (mouseCount) {
		case 1:
			this.setTexture(Textures.mouse1);
			mouseCount++;
			break;
		case 2:
			if(inter==1)
			AudioManager.playEffect(R.raw.mousewalkin);
			this.setTexture(Textures.mouse2);
			mouseCount++;
			break;
		case 3:
			this.setTexture(Textures.mouse3);
			mouseCount++;
			break;
		case 4:
			this.setTexture(Textures.mouse4);
			mouseCount=1;
			break;
		}
	this.setPosition(x, py("firstscenelayer", "mouse"));
	// From a fresh sprite there are nine steps, then mouseFoundPanda runs 0.2 s later.
	if(k<9){
		tar1=new TargetSelector(this, "mouseSteal(float,int)", new Object[]{0.0f,k==1?1:2});
		CallFunc cfFunc1=(CallFunc) CallFunc.make(tar1).autoRelease();
		Sequence mouse1=(Sequence) Sequence.make(DelayTime.make(0.2f),cfFunc1).autoRelease();//探出头来
		this.runAction(mouse1);
	}else{
		this.scheduleOnce(new TargetSelector(this, "mouseFoundPanda(float)", new Object[]{0.0f}), 0.2f);
	}
		
	}
	
	
	
	
	
	/**
	 * Needs list from mouseSteal. mouseLookAround runs first and a 1.4 s wait follows, the span of
	 * its seven frames at 0.2 each. Then the grab and shake frames play with a 0.8 s move by (list
	 * 0, list 1). Last, the escape sound plays and the escape frames start with a 1.6 s move by
	 * (list 2, list 1).
	 */
	public void mouseFoundPanda(float dt){
		Animate robAnimate=mouseRobLollipop();//抢棒棒糖
		Sequence sequence=(Sequence)Sequence.make(robAnimate,mouseShakeLollipop()).autoRelease();//上下晃,抢到手了
		MoveBy moveBy1=MoveBy.make(0.8f,list.get(0) , list.get(1));
		Spawn spawn1=Spawn.make(sequence,moveBy1);
		CallFunc cFunc0=CallFunc.make(new TargetSelector(this, "mouseLookAround(float)", new Object[]{0.0f }));
		CallFunc cFunc1=CallFunc.make(new TargetSelector(this, "mouseEscape(float)", new Object[]{0.0f }));
		CallFunc cFunc2=CallFunc.make(new TargetSelector(this, "mouseEscapeSound(float)", new Object[]{0.0f }));
		Sequence sequence2=(Sequence)Sequence.make(cFunc0,DelayTime.make(1.4f),spawn1).autoRelease();
		MoveBy moveBy2=MoveBy.make(1.6f,list.get(2), list.get(1));
		Spawn spawn2=Spawn.make(cFunc1,moveBy2);
		Sequence action=Sequence.make(sequence2,cFunc2,spawn2);
		this.runAction(action);
		// The grab animation starts only after the 1.4 s wait, so the callback is attached before
		// it runs.
		robAnimate.setCallback(new RatRobCallback(this));
	}
	public void mouseEscapeSound(float dt){
		AudioManager.playEffect(R.raw.mouserun);
	}
	
	Texture2D[] lookAroundFrames={Textures.mouse5,Textures.mouse6,Textures.mouse7,Textures.mouse8,Textures.mouse9,Textures.mouse10,Textures.mouse11};
	public void mouseLookAround(float dt){
		AudioManager.playEffect(R.raw.foundpanda);
		Animate animate=getAnimate(0.2f, lookAroundFrames, true);
		this.runAction(animate);
	}
	Texture2D[] robFrames={Textures.mouse12,Textures.mouse13,Textures.mouse14,Textures.mouse15};
	public Animate mouseRobLollipop(){
		Animate animate=getAnimate(0.2f, robFrames, true);
		return animate;
	}
	Texture2D[] shakeFrames={Textures.mouse22,Textures.mouse23,Textures.mouse24,Textures.mouse25,Textures.mouse26};
	public Animate mouseShakeLollipop(){
		Animate animate=getAnimate(0.2f, shakeFrames, true);
		return animate;
	}
	/**
	 * Ten frames that cycle 27 to 30 twice and end on 28; mouseEscape runs them as their own
	 * action, beside the move in spawn2.
	 */
	Texture2D[] escapeFrames={Textures.mouse27,Textures.mouse28,Textures.mouse29,Textures.mouse30,Textures.mouse27,Textures.mouse28,Textures.mouse29,Textures.mouse30,Textures.mouse27,Textures.mouse28};
	public void  mouseEscape(float dt){
		Animate animate=getAnimate(0.2f, escapeFrames, true);
		this.runAction(animate);
	}
	

}
