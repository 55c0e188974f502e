/*
 * A lollipop piece the player eats by tapping: each tap plays a sound and shows the next bite
 * frame from a randomly picked sheet. The last tap swaps in a waving stick, sets CommonData.isNext
 * and asks bo to reStart after 2 s. The constructor picks the sheet by CommonData.levelCount, adds
 * two star particle systems and sets how many taps are needed. Each tap turns touch off, and after
 * a bite reTouch turns it back on 0.5 s later.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.particle.ParticleLolipop;
import com.ralbetec.babybus.magichouse.alitv.particle.ParticleLolipop1;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Random;

/**
 * 第一关：棒棒糖的碎片
 */
public class FirstSceneLayer_Lollipop extends SYSprite {
	/**
	 * Every tap stops pl; nothing here stops pn.
	 */
	ParticleSystem pl;
	ParticleSystem pn;
	/**
	 * Number of the bite frame the next tap shows. It starts at 2 because chooseTexture has
	 * already set 1.png.
	 */
	int count=2;
	FirstSceneLayerBo bo;
	public FirstSceneLayer_Lollipop(FirstSceneLayerBo bo,Texture2D texture,float x,float y) {
		super(texture,x,y);
this.bo=bo;
		chooseTexture();
		addParticleSystem();
		// Field initializers run before this body, so this replaces the 4 given where countNum is
		// declared.
		if(CommonData.levelCount<=3){
			countNum=4;
		}else{
			countNum=5;
		}
	}
	public   void addParticleSystem() {
		pl = new ParticleLolipop();
		pl.setPosition(this.getWidth()/2, this.getHeight()/2);
		pl.setTexture(Textures.xingx);
		this.addChild(pl);
		pn = new ParticleLolipop1();
		pn.setPosition(this.getWidth()/2, this.getHeight()/2);
		pn.setTexture(Textures.xingx);
		this.addChild(pn);
		
	}
	public void eatLollipop(){
			// Names the frame by the bite count, for example 2.png, from the sheet chooseTexture
			// picked.
			String farmName= count+".png";
		this.setTextureRect(SYZwoptexManager.getFrameRect(zwoptexName, farmName));
	}
	public void eatLollipop2(){
		String farmName1;
		String farmName2;
		// Sheets colorful11, colorful12 and colorful22 get the lv stick frames; the other three
		// get the huang ones.
		if(zwoptexName==("first/colorful11.plist")||zwoptexName==("first/colorful12.plist")||zwoptexName==("first/colorful22.plist")){
			farmName1="lv1.png";
			farmName2="lv2.png";
		}else{
			farmName1="huang1.png";
			farmName2="huang2.png";
		}
		setTexture(Textures.stick);
		setTextureRect(SYZwoptexManager.getFrameRect("first/stick.plist", farmName1));
		WYRect[] rect={
		SYZwoptexManager.getFrameRect("first/stick.plist", farmName1),
		SYZwoptexManager.getFrameRect("first/stick.plist", farmName2),
		SYZwoptexManager.getFrameRect("first/stick.plist", farmName1),
		SYZwoptexManager.getFrameRect("first/stick.plist", farmName2),
		};
		this.playAnimate(0.2f, rect, false, true);
	}
	/**
	 * After construction this is one of six sheet names, since nextInt(3) yields 0, 1 or 2 and
	 * each case sets it.
	 */
	public String zwoptexName="";
	/**
	 * Levels up to 3 use colorful11 to 13, later levels colorful21 to 23, and levels above 6 also
	 * draw at scale 1.25; each starts on frame 1.png.
	 */
	public  void chooseTexture(){
		Random random=new Random();
		int index=random.nextInt(3);
		if(CommonData.levelCount<=3){
			switch (index) {
			case 0:
				zwoptexName="first/colorful11.plist";
				this.setTexture(Textures.colorful11);
				this.setTextureRect(SYZwoptexManager.getFrameRect("first/colorful11.plist", "1.png"));
				break;
			case 1:
				zwoptexName="first/colorful12.plist";
				this.setTexture(Textures.colorful12);
				this.setTextureRect(SYZwoptexManager.getFrameRect("first/colorful12.plist", "1.png"));
				break;
			case 2:
				zwoptexName="first/colorful13.plist";
				this.setTexture(Textures.colorful13);
				this.setTextureRect(SYZwoptexManager.getFrameRect("first/colorful13.plist", "1.png"));
				break;
			}
		}else{
			switch (index) {
			case 0:
				zwoptexName="first/colorful21.plist";
				this.setTexture(Textures.colorful21);
				this.setTextureRect(SYZwoptexManager.getFrameRect("first/colorful21.plist", "1.png"));
				break;
			case 1:
				zwoptexName="first/colorful22.plist";
				this.setTexture(Textures.colorful22);
				this.setTextureRect(SYZwoptexManager.getFrameRect("first/colorful22.plist", "1.png"));
				break;
			case 2:
				zwoptexName="first/colorful23.plist";
				this.setTexture(Textures.colorful23);
				this.setTextureRect(SYZwoptexManager.getFrameRect("first/colorful23.plist", "1.png"));
				break;
			}
			if(CommonData.levelCount>6){
				this.setScale(1.25f);
			}
		}
	}
	int countNum=4;
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		pl.stopSystem();
		AudioManager.playEffect(R.raw.eat);
		// With countNum 4, taps one and two show 2.png and 3.png, and tap three, with count at 4,
		// shows the stick. With countNum 5 a fourth tap is needed, after 4.png.
		if (count<countNum) {
			eatLollipop();
			count++;
			this.scheduleOnce(new TargetSelector(this, "reTouch(float)", new Object[]{0.0f }), 0.5f);
		} else if(count==countNum){
			eatLollipop2();
			
			this.setTouchEnabled(false);
			CommonData.isNext=true;
			this.scheduleOnce(new TargetSelector(bo, "reStart(float)", new Object[]{0.0f }), 2.0f);
		}
		// This runs on every tap, so touch stays off once the stick appears, and after a bite
		// until reTouch fires.
		this.setTouchEnabled(false);
		
		return true;
	}
	public void reTouch(float dt){
		this.setTouchEnabled(true);
	}

}
