/*
 * Builds the playing layer of a colour-picking round and runs its directional navigation and
 * selection logic. The add* methods create sprites on the owning FirstSceneLayer at positions from
 * px/py. switchBtns, switchBtns_left, switchBtns_up and switchBtns_down move a highlight frame
 * between the return, help and replay buttons and the paint buckets, and touchResult acts on
 * whichever target frameNum points at. A bucket pick goes through level_2 or level_3, which record
 * the pick order and remove the bucket from arrayList1; mixColor then turns the picks into
 * CommonData.id and pours. At round end, addLollipopBg shows the pass layer or schedules reStart,
 * which resets the static CommonData state and replaces the scene with a fresh layer.
 */
package com.ralbetec.babybus.magichouse.alitv.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.TagConst;
import com.ralbetec.babybus.magichouse.alitv.layer.FirstSceneLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.PassLayer;
import com.ralbetec.babybus.magichouse.alitv.sprite.Btn;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Brush;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_EvilMouse;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Flower;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Help;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Leaf;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Lollipop;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_MiaoMiao;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_PainttingBucket;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Replay;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Wall;
import com.ralbetec.babybus.magichouse.alitv.sprite.Frame;
import com.wiyun.engine.actions.FadeIn;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.RenderTexture;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.Random;

/**
 * Most sprites built here receive this object. The public fields are the state those sprites and
 * the navigation handlers share.
 */
public class FirstSceneLayerBo extends SYBo {

	public SYSprite door1;

	public SYSprite door3;

	public SYSprite door2;
	
	public SYSprite bigBucket1;
	
	public SYSprite bigBucket2;
	
	public SYSprite pourOut;
	
	/**
	 * Category (1 to 4) of the bucket last passed to mixColor.
	 */
	public int index;
	
	public SYSprite color;
	
	public FirstSceneLayer_Lollipop lollipop;
	
	public FirstSceneLayer_Help help;
	
	public Btn back;
	
	public Btn sound;
	
	public Frame frame;
	
	public FirstSceneLayer_Replay refresh;
	
	RenderTexture rt;

	Sprite s1;

	Sprite s2;
	
	public int colorID;
	
	public FirstSceneLayer_Flower flower;
	
	public FirstSceneLayer_Leaf leaf;
	
	public FirstSceneLayer firstSceneLayer;
	
	public TargetSelector ts2;
	
	public ColorLayer clyer;
	
	public FirstSceneLayer_Wall wall;
	
	public FirstSceneLayer_PainttingBucket redBucket;
	
	public FirstSceneLayer_PainttingBucket whiteBucket;
	
	public FirstSceneLayer_PainttingBucket yellowBucket;
	
	public FirstSceneLayer_PainttingBucket blueBucket;
	
	public FirstSceneLayer_Brush brush;
	
	/**
	 * Categories of the first, second and third picks, in order. Each stays 0 until its pick
	 * happens, which is how mixColor tells one, two and three picks apart.
	 */
	public int fColorID;
	
	public int sColorID;
	
	public int tColorID;
	
	/**
	 * Picks made so far this round; level_2 ends the round at the second pick, level_3 at the
	 * third.
	 */
	public int count=0;
	
	public boolean isExist=false;
	
	public boolean isRemove=false;
	
	public FirstSceneLayer_EvilMouse mouse;
	
	public SYSprite grayBrush;
	
	/**
	 * Target under the frame: 1 is return, 2 is help, 3 is replay, and 4 + i is arrayList1.get(i),
	 * so 4 to 7 while all four buckets remain.
	 */
	public int frameNum=1;
	
	public SYSprite numLabel;
	
	public SYSprite intro; // 帮助卡片
	
	/**
	 * Read but never set in this class; while true, touchResult ignores bucket targets.
	 */
	public boolean isBrush=false;
	
	/**
	 * Set by the last pick of a round. level_2 and level_3 put the frame on replay (3) at that
	 * moment, and from there the navigation methods only cycle among the three buttons.
	 */
	public boolean isOk=false;
	
	/**
	 * Read but never set in this class; while true, every navigation call keeps the frame enlarged
	 * at (1000, 630), and touchResult closes the help instead.
	 */
	public boolean ishelp=false;
	
	public FirstSceneLayer_MiaoMiao miaoMiao;
	
	/**
	 * Once set, touchResult no longer fires the return button, so back.touch() runs at most once
	 * from here.
	 */
	public boolean isout=false;
	
	/**
	 * sc is the wall's scale, applied in addWall.
	 */
	float ssc1=1.7f,ssc2=0.01f,sc=1f;

	public FirstSceneLayerBo(FirstSceneLayer fs) {
		layerName = FirstSceneLayer.class.getSimpleName();
		firstSceneLayer=fs;
		if(CommonData.isNewScene){
			// TargetSelector finds pandaHead2(float) on firstSceneLayer by this signature string,
			// so renaming that method breaks the callback. Unlike scheduleOnce used elsewhere
			// here, schedule does not limit it to one call.
			ts2=new TargetSelector(firstSceneLayer, "pandaHead2(float)", new Object[] { 0f });
			firstSceneLayer.schedule(ts2);
		}
		// Only for this exact product of base width and height is the wall enlarged to 1.25; every
		// other size keeps sc at 1.
		if(Const.BASE_WIDTH*Const.BASE_HEIGHT==983040){
			sc=1.25f;
		}
	}
	
	
	/**
	 * Puts the frame on the return button's spot, matching frameNum's start value of 1. z 201
	 * keeps it above the background that addLollipopBg adds at z 200. It must exist, along with
	 * help and refresh, before any navigation call.
	 */
	public void addFrame(){
		frame=new Frame(Textures.frame1,px("return"),py("return"));
		firstSceneLayer.addChild(frame,201);
	}

	/**
	 * Steps the frame forward: 1 to 2 to 3 and back to 1 among the buttons, or 4 to 5 to 6 to 7
	 * along arrayList1, wrapping to get(0). Each step is a 0.2 s ScaleTo and MoveTo run together
	 * from the frame's current scale and position.
	 */
	public void switchBtns(){
		if(ishelp){
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),1.7f,1.7f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),1000,630).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==1){
			frameNum=2;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),help.getPositionX(),help.getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==2){
			frameNum=3;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),refresh.getPositionX(),refresh.getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==3){
			frameNum=1;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),px("return"),py("return")).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==4&&arrayList1.size()>=2&&!isOk){
			frameNum++;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(1).getPositionX(),arrayList1.get(1).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==5&&arrayList1.size()>=3&&!isOk){
			frameNum++;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(2).getPositionX(),arrayList1.get(2).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==6&&arrayList1.size()>=4&&!isOk){
			frameNum++;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(3).getPositionX(),arrayList1.get(3).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else{
			// Also reached for frameNum above 7 or with isOk set on a bucket; get(0) needs at
			// least one bucket left.
			frameNum=4;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(0).getPositionX(),arrayList1.get(0).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}	
	}

	/**
	 * Steps the frame backward, mirroring switchBtns: the buttons go 1 to 3 to 2 to 1, buckets
	 * step to the previous index, and the first bucket wraps to the last.
	 */
	public void switchBtns_left(){
		if(ishelp){
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),1.7f,1.7f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),1000,630).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==1){
			frameNum=3;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),refresh.getPositionX(),refresh.getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==2){
			frameNum--;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),px("return"),py("return")).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==3){
			frameNum--;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),help.getPositionX(),help.getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==4&&!isOk){
			// The last bucket sits at index size-1, which is frameNum size+3. Example: with three
			// buckets left, frameNum becomes 6 on get(2).
			frameNum=arrayList1.size()+3;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(arrayList1.size()-1).getPositionX(),arrayList1.get(arrayList1.size()-1).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==5&&arrayList1.size()>=1&&!isOk){
			frameNum--;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(0).getPositionX(),arrayList1.get(0).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==6&&arrayList1.size()>=2&&!isOk){
			frameNum--;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(1).getPositionX(),arrayList1.get(1).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(!isOk){
			// Catches frameNum 7 and above. frameNum 7 means index 3, so four buckets remain and
			// size-2 is index 2, the previous bucket.
			frameNum--;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(arrayList1.size()-2).getPositionX(),arrayList1.get(arrayList1.size()-2).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}	else{
			// With isOk set and the frame on a bucket number, the frame falls back to the replay
			// button.
			frameNum=3;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),refresh.getPositionX(),refresh.getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}
	}

	/**
	 * From any bucket, jumps to the return button; does nothing from the buttons or once isOk is
	 * set.
	 */
	public void switchBtns_up(){
		if(ishelp){
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),1.7f,1.7f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),1000,630).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum>=4&&!isOk){
			frameNum=1;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),px("return"),py("return")).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}
	}

	/**
	 * From any of the three buttons, jumps to the first remaining bucket; does nothing once isOk
	 * is set.
	 */
	public void switchBtns_down(){
		if(ishelp){
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),1.7f,1.7f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),1000,630).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum<4&&!isOk){
			frameNum=4;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(0).getPositionX(),arrayList1.get(0).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}
	}
	
	/**
	 * Activates the target under the frame. For buckets, the frame is moved before the touch, so
	 * its destination is read from arrayList1 before the touched bucket can leave the list.
	 */
	public void touchResult(){
		if(ishelp){
			// Closing help puts the frame back on the help button at normal size.
			frameNum=2;
			help.close.touch();
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),help.getPositionX(),help.getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==1){
			if(!isout){
				isout=true;
				back.touch();
			}	
		}else if(frameNum==2){
			// Opening help enlarges the frame onto (1000, 630), the spot the navigation methods
			// hold while ishelp is set.
			help.touch();
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),1.7f,1.7f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),1000,630).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
		}else if(frameNum==3){
			refresh.replay();
		}else if(frameNum==4&&arrayList1.size()>=1&&!isOk&&!isBrush){
			// The index math assumes the touch removes get(0) from arrayList1, as level_2 and
			// level_3 do; the old last bucket then sits at size-2 of the shorter list, which is
			// frameNum size+2. Example: with four buckets, the frame goes to blue at 6, and after
			// red is removed blue is index 2, still frameNum 6.
			frameNum=arrayList1.size()+2;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(arrayList1.size()-1).getPositionX(),arrayList1.get(arrayList1.size()-1).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
			arrayList1.get(0).touch();
		}else if(frameNum==5&&arrayList1.size()>=2&&!isOk&&!isBrush){
			// Picking bucket i steps the frame back to bucket i-1, whose index does not change
			// when i is removed.
			frameNum--;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(0).getPositionX(),arrayList1.get(0).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
			arrayList1.get(1).touch();
		}else if(frameNum==6&&arrayList1.size()>=3&&!isOk&&!isBrush){
			frameNum--;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(1).getPositionX(),arrayList1.get(1).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
			arrayList1.get(2).touch();
		}else if(frameNum==7&&arrayList1.size()>=4&&!isOk&&!isBrush){
			frameNum--;
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),arrayList1.get(2).getPositionX(),arrayList1.get(2).getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
			arrayList1.get(3).touch();
		}
	}
	
	
	/**
	 * Chooses the wall colour. On a fresh round it draws a random index into the parallel lists
	 * CommonData.arrayList1 (colours, not this class's bucket list) and CommonData.wall_num, then
	 * removes that entry from both so later rounds cannot repeat it. On a refresh it reuses the
	 * saved colour.
	 */
	public void addWall(){
		if(!CommonData.isRefresh){
			Random r = new Random();
			// randomNum must equal the list sizes and be above 0, since nextInt throws
			// IllegalArgumentException on 0. Example: with randomNum 3 and a draw of 1, entry 1 is
			// used and removed, and randomNum drops to 2.
			CommonData.randomWallNum = r.nextInt(CommonData.randomNum);
			CommonData.wallColor=CommonData.wall_num.get(CommonData.randomWallNum);
			wall=new FirstSceneLayer_Wall(this,Textures.wall,px("wall"),py("wall"),CommonData.arrayList1.get(CommonData.randomWallNum));
			// Saved before removal so that reStart, which sets isRefresh after a cry, can rebuild
			// the same wall.
			CommonData.refershWYColor3B=CommonData.arrayList1.get(CommonData.randomWallNum);
			CommonData.arrayList1.remove(CommonData.randomWallNum);
			CommonData.wall_num.remove(CommonData.randomWallNum);
			CommonData.randomNum--;
		}else{
			wall=new FirstSceneLayer_Wall(this,Textures.wall,px("wall"),py("wall"),CommonData.refershWYColor3B);
		}		
		wall.setScale(sc);
		firstSceneLayer.addChild(wall);
	}
	
	public void addLeaf(){
		leaf=new FirstSceneLayer_Leaf(this,px("leaf"),py("leaf"));
		firstSceneLayer.addChild(leaf);
	}
	
	public void addCurtain(){
		SYSprite curtain=new SYSprite(Textures.curtain,px("curtain"),py("curtain"));
		firstSceneLayer.addChild(curtain);
	}
	
	public void addFlower(){
		flower=new FirstSceneLayer_Flower(this,px("flower"),py("flower"));
		firstSceneLayer.addChild(flower);
	}
	
	/**
	 * All three door frames share one position. door2 starts hidden, and door1 is added at z 100
	 * so it draws over the other two.
	 */
	public void addDoor() {
		door3 = new SYSprite(Textures.door,
				SYZwoptexManager.getFrameRect("first/door.plist", "door.png"),
				px("door"), py("door"));
		firstSceneLayer.addChild(door3);
		
		door2 = new SYSprite(Textures.door,
				SYZwoptexManager.getFrameRect("first/door.plist", "door2.png"),
				px("door"), py("door"));
		firstSceneLayer.addChild(door2);
		door2.setVisible(false);
		
		door1 = new SYSprite(Textures.door,
				SYZwoptexManager.getFrameRect("first/door.plist", "door1.png"),
				px("door"), py("door"));
		firstSceneLayer.addChild(door1,100);
	}

	
	public void addMiaoMiao(){
		miaoMiao=new FirstSceneLayer_MiaoMiao(px("miaomiao"),py("miaomiao"),this);
		firstSceneLayer.addChild(miaoMiao);
	}
	
	public void addEvilMouse(){
		mouse=new FirstSceneLayer_EvilMouse(this);
		// x is minus half the mouse's width, which with a centred anchor puts its right edge on
		// the left border.
		mouse.setPosition(-mouse.getWidth()/2,py("mouse"));
		firstSceneLayer.addChild(mouse);
	}
	
	/**
	 * Buckets still available to pick, in navigation order: frameNum 4 + i targets get(i). level_2
	 * and level_3 remove each bucket as it is picked.
	 */
	public ArrayList<FirstSceneLayer_PainttingBucket> arrayList1=new ArrayList<FirstSceneLayer_PainttingBucket>();
	
	public ArrayList<FirstSceneLayer_PainttingBucket> arrayList2=new ArrayList<FirstSceneLayer_PainttingBucket>();
	
	/**
	 * Creates the four buckets with categories 1 to 4, the same numbers that level_2, level_3 and
	 * mixColor switch on. The order they enter arrayList1 fixes the navigation order.
	 */
	public void addPainttingBucket(){
		//红
		redBucket=new FirstSceneLayer_PainttingBucket( this,Textures.paintBucket, SYZwoptexManager.getFrameRect("first/paintBucket.plist", "redbucket.png"),px("redbucket"), py("redbucket")
				,1);
		redBucket.setTag(TagConst.redBucket);
		firstSceneLayer.addChild(redBucket);
		//白
		whiteBucket=new FirstSceneLayer_PainttingBucket( this,Textures.paintBucket, SYZwoptexManager.getFrameRect("first/paintBucket.plist", "whitebucket.png"),px("whitebucket"), py("whitebucket")
				,2);
		whiteBucket.setTag(TagConst.whiteBucket);
		firstSceneLayer.addChild(whiteBucket);
		//黄
		yellowBucket=new FirstSceneLayer_PainttingBucket(this, Textures.paintBucket, SYZwoptexManager.getFrameRect("first/paintBucket.plist", "yellowbucket.png"),px("yellowbucket"), py("yellowbucket")
				,3);
		yellowBucket.setTag(TagConst.yellowBucket);
		firstSceneLayer.addChild(yellowBucket);
		
        //蓝
		blueBucket=new FirstSceneLayer_PainttingBucket(this, Textures.paintBucket, SYZwoptexManager.getFrameRect("first/paintBucket.plist", "bluebucket.png"),px("bluebucket"), py("bluebucket")
				,4);
		blueBucket.setTag(TagConst.blueBucket);
		firstSceneLayer.addChild(blueBucket);
		
		arrayList1.add(redBucket);
		arrayList1.add(whiteBucket);
		arrayList1.add(yellowBucket);
		arrayList1.add(blueBucket);
		
	}

	/**
	 * Stacks the large bucket by z order: bigBucket1 at 8 in front, pourOut, brush and color at 6,
	 * and bigBucket2 at 4 behind, with a shadow child at -5 behind bigBucket2.
	 */
	public void addBigBucket() {
		bigBucket1 = new SYSprite(Textures.bigBucket,SYZwoptexManager.getFrameRect("first/bigBucket.plist", "1.png"),
				px("bigbucket1"), py("bigbucket1"));
		firstSceneLayer.addChild(bigBucket1,8);
		pourOut = new SYSprite(Textures.pour,
				SYZwoptexManager.getFrameRect("first/pour.plist", "pour1.png"),
				px("pourout"), py("pourout"));
		pourOut.setVisible(false);
		pourOut.setTag(TagConst.pourOut);
		firstSceneLayer.addChild(pourOut,6);
		brush = new FirstSceneLayer_Brush(this,px("brush"),py("brush"));
		brush.setTag(TagConst.brush);
		firstSceneLayer.addChild(brush,6);
		brush.setTouchPriority(10);
		color = new SYSprite(Textures.paintingColor, SYZwoptexManager.getFrameRect("first/paintingColor.plist", "red.png"),px("FirstSceneLayer", "color"),py("FirstSceneLayer", "color"));
		// A bottom-centre anchor with Y scale 0 lets the colour grow upward from its base as its Y
		// scale is raised.
		color.setAnchor(0.5f,0f);
		color.setScaleY(0);
		color.setVisible(false);
		color.setTag(TagConst.color);
		firstSceneLayer.addChild(color,6);
		bigBucket2 = new SYSprite(Textures.bigBucket,SYZwoptexManager.getFrameRect("first/bigBucket.plist", "2.png"),
				px("bigbucket2"), py("bigbucket2"));
		// A top-centre anchor, set after placement, makes bigBucket1 hang down from its px/py
		// point.
		bigBucket1.setAnchor(0.5f,1);
		firstSceneLayer.addChild(bigBucket2,4);
		SYSprite shadow=new SYSprite(Textures.bigBucketShadow);
		shadow.setPosition(bigBucket2.getWidth()/2+10,bigBucket2.getHeight()/12);
		bigBucket2.addChild(shadow,-5);
		// The number frame follows the level: level_2 takes two picks and level_3 takes three.
		if(CommonData.isLevel2){
			 numLabel= new SYSprite(Textures.num, SYZwoptexManager.getFrameRect("first/num.plist", "2.png"));
		}else{
		    numLabel=new SYSprite(Textures.num, SYZwoptexManager.getFrameRect("first/num.plist", "3.png"));
		}
		numLabel.setPosition(bigBucket1.getWidth()/2,bigBucket1.getHeight()/2-7);
		bigBucket1.addChild(numLabel,8);
	}
	
	
	
	/**
	 * Handles one pick in a two-pick round. It disables touch on every remaining bucket, removes
	 * the picked one from arrayList1 and decrements CommonData.array1Length. That count must equal
	 * arrayList1.size() on entry, or the loop reads past the end.
	 */
	public void level_2(int index) {
		count++;
		colorID = index;
		for (int i = 0; i < CommonData.array1Length; i++) {
			arrayList1.get(i).setTouchEnabled(false);
		}
		switch (colorID) {
		case 1:
			arrayList1.remove(redBucket);
			break;
		case 2:
			arrayList1.remove(whiteBucket);
			break;
		case 3:
			arrayList1.remove(yellowBucket);
			break;
		case 4:
			arrayList1.remove(blueBucket);
			break;
		}
		CommonData.array1Length--;	
		// First pick: store it and wait for the second.
		if(count == 1) {
			fColorID = colorID;
			CommonData.isPoured = false;
		} else {
			// The second pick ends picking. isOk locks navigation to the buttons, the frame jumps
			// to replay without rescaling, all four buckets become untouchable, and
			// brushTouchEnabled runs 3 s later.
			sColorID = colorID;
			CommonData.isPoured = false;
			isOk=true;
			frameNum=3;
			// Stops any running tween so it cannot keep moving the frame away from replay.
			frame.stopAllActions();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),refresh.getPositionX(),refresh.getPositionY()).autoRelease();
			frame.runAction(ima2);
			redBucket.setTouchEnabled(false);
			whiteBucket.setTouchEnabled(false);
			yellowBucket.setTouchEnabled(false);
			blueBucket.setTouchEnabled(false);
			// TargetSelector resolves brushTouchEnabled(float) from this string, so the method's
			// name and signature must stay in step with it.
			firstSceneLayer.scheduleOnce(new TargetSelector(this, "brushTouchEnabled(float)", new Object[] { 0f }),3);
		}	
		// Runs on every pick, so CommonData.id and the pour reflect the picks made so far.
		mixColor(index);
	}
	
	/**
	 * Scheduled callback that triggers the brush as if it were touched; the float comes from the
	 * scheduler's argument array.
	 */
	public void brushTouchEnabled(float t){
		  brush.touch();
	}
	
	/**
	 * Same as level_2 but with three picks. Only the third ends the round, and its move to replay
	 * also resets the frame's scale to 0.8.
	 */
	public void level_3(int index) {
		count++;
		colorID = index;
		for (int i = 0; i < CommonData.array1Length; i++) {
			arrayList1.get(i).setTouchEnabled(false);
		}
		switch (colorID) {
		case 1:
			arrayList1.remove(redBucket);
			break;
		case 2:
			arrayList1.remove(whiteBucket);
			break;
		case 3:
			arrayList1.remove(yellowBucket);
			break;
		case 4:
			arrayList1.remove(blueBucket);
			break;
		}
		CommonData.array1Length--;	
		if(count == 1) {
			fColorID = colorID;
			CommonData.isPoured = false;
		}else if(count == 2)  {
			sColorID = colorID;
			CommonData.isPoured = false;
		} else {
			tColorID = colorID;
			CommonData.isPoured = false;
			isOk=true;
			frameNum=3;
			frame.stopAllActions();
			IntervalAction isa2=(IntervalAction) ScaleTo.make(0.2f,frame.getScaleX(),frame.getScaleY(),0.8f,0.8f).autoRelease();
			IntervalAction ima2=(IntervalAction) MoveTo.make(0.2f,frame.getPositionX(),frame.getPositionY(),refresh.getPositionX(),refresh.getPositionY()).autoRelease();
			Spawn ss2=(Spawn) Spawn.make(isa2,ima2).autoRelease();
			frame.runAction(ss2);
			redBucket.setTouchEnabled(false);
			whiteBucket.setTouchEnabled(false);
			yellowBucket.setTouchEnabled(false);
			blueBucket.setTouchEnabled(false);
			firstSceneLayer.scheduleOnce(new TargetSelector(this, "brushTouchEnabled(float)", new Object[] { 0f }),3);
		}
		mixColor(index);
	}
	
	/**
	 * Turns the ordered picks into CommonData.id, and the result depends only on the set of
	 * categories. Single picks give 1 to 4. Pairs give {1,2} 5, {1,3} 6, {1,4} 7, {2,3} 8, {2,4} 9
	 * and {3,4} 10. Triples give {1,2,3} 11, {1,2,4} 12, {2,3,4} 13 and {1,3,4} 14.
	 */
	public void mixColor(int index){
		// The four chains are keyed by fColorID, so at most one of them assigns. A combination not
		// listed, such as fColorID 0, leaves CommonData.id unchanged. Example: picks 3, 1, 4 give
		// 3, then 6, then 14.
		if(fColorID==1&&sColorID==0&&tColorID==0){
			CommonData.id=1;
		}else if(fColorID==1&&sColorID==2&&tColorID==0){
			CommonData.id=5;
		}else if(fColorID==1&&sColorID==3&&tColorID==0){
			CommonData.id=6;
		}else if(fColorID==1&&sColorID==4&&tColorID==0){
			CommonData.id=7;
		}else if(fColorID==1&&sColorID==2&&tColorID==3){
			CommonData.id=11;
			
		}else if(fColorID==1&&sColorID==2&&tColorID==4){
			CommonData.id=12;
		}else if(fColorID==1&&sColorID==3&&tColorID==2){
			CommonData.id=11;
		}else if(fColorID==1&&sColorID==3&&tColorID==4){
			CommonData.id=14;
		}else if(fColorID==1&&sColorID==4&&tColorID==2){
			CommonData.id=12;
		}else if(fColorID==1&&sColorID==4&&tColorID==3){
			CommonData.id=14;
		}
		if(fColorID==2&&sColorID==0&&tColorID==0){
			CommonData.id=2;
		}else if(fColorID==2&&sColorID==1&&tColorID==0){
			CommonData.id=5;
		}else if(fColorID==2&&sColorID==3&&tColorID==0){
			CommonData.id=8;
		}else if(fColorID==2&&sColorID==4&&tColorID==0){
			CommonData.id=9;
		}else if(fColorID==2&&sColorID==1&&tColorID==3){
			CommonData.id=11;
			
		}else if(fColorID==2&&sColorID==1&&tColorID==4){
			CommonData.id=12;
		}else if(fColorID==2&&sColorID==3&&tColorID==1){
			CommonData.id=11;
		}else if(fColorID==2&&sColorID==3&&tColorID==4){
			CommonData.id=13;
		}else if(fColorID==2&&sColorID==4&&tColorID==1){
			CommonData.id=12;
		}else if(fColorID==2&&sColorID==4&&tColorID==3){
			CommonData.id=13;
		}
		if(fColorID==3&&sColorID==0&&tColorID==0){
			CommonData.id=3;
		}else if(fColorID==3&&sColorID==1&&tColorID==0){
			CommonData.id=6;
		}else if(fColorID==3&&sColorID==2&&tColorID==0){
			CommonData.id=8;
		}else if(fColorID==3&&sColorID==4&&tColorID==0){
			CommonData.id=10;
		}else if(fColorID==3&&sColorID==1&&tColorID==2){
			CommonData.id=11;
			
		}else if(fColorID==3&&sColorID==1&&tColorID==4){
			CommonData.id=14;
		}else if(fColorID==3&&sColorID==2&&tColorID==1){
			CommonData.id=11;
		}else if(fColorID==3&&sColorID==2&&tColorID==4){
			CommonData.id=13;
		}else if(fColorID==3&&sColorID==4&&tColorID==1){
			CommonData.id=14;
		}else if(fColorID==3&&sColorID==4&&tColorID==2){
			CommonData.id=13;
		}
		if(fColorID==4&&sColorID==0&&tColorID==0){
			CommonData.id=4;
		}else if(fColorID==4&&sColorID==1&&tColorID==0){
			CommonData.id=7;
		}else if(fColorID==4&&sColorID==2&&tColorID==0){
			CommonData.id=9;
		}else if(fColorID==4&&sColorID==3&&tColorID==0){
			CommonData.id=10;
		}else if(fColorID==4&&sColorID==1&&tColorID==2){
			CommonData.id=12;
			
		}else if(fColorID==4&&sColorID==1&&tColorID==3){
			CommonData.id=14;
		}else if(fColorID==4&&sColorID==2&&tColorID==1){
			CommonData.id=12;
		}else if(fColorID==4&&sColorID==2&&tColorID==3){
			CommonData.id=13;
		}else if(fColorID==4&&sColorID==3&&tColorID==1){
			CommonData.id=14;
		}else if(fColorID==4&&sColorID==3&&tColorID==2){
			CommonData.id=13;
		}
		// index is the bucket just picked, and only that bucket runs its pour.
		this.index=index;
		//index是category
		switch (index) {
		case 1:
			redBucket.pour(0);
			break;
		case 2:
			whiteBucket.pour(0);
			break;
		case 3:
			yellowBucket.pour(0);
		   break;
       case 4:
		   blueBucket.pour(0);	
       break;
		}			
	}

	/**
	 * The gray brush is created hidden.
	 */
	public void addBrush() {
		grayBrush = new SYSprite(Textures.brush,SYZwoptexManager.getFrameRect("first/brush.plist", "graybrush.png"),
				px("graybrush"), py("graybrush"));
		firstSceneLayer.addChild(grayBrush);
		grayBrush.setVisible(false);
	}
	
	/**
	 * The return button sits on the frame's starting spot (frameNum 1). The sound button is
	 * created but is hidden and not touchable.
	 */
	public void addBtn(){
		back=Btn.make(px("return"), py("return"), 1,this);
		back.setTag(TagConst.back);
		back.setTouchPriority(100);
		firstSceneLayer.addChild(back);
		
		sound= Btn.make(px("sound"), py("sound"), 2,this);
		sound.setTag(TagConst.sound);
		sound.setVisible(false);
		sound.setTouchEnabled(false);
		sound.setTouchPriority(100);
		firstSceneLayer.addChild(sound);
	}
	
	public void addReplayButton(){
		refresh=new FirstSceneLayer_Replay(this,px("refresh"),py("refresh"));
		refresh.setTouchPriority(100);
		firstSceneLayer.addChild(refresh);
	}
	
	public void addHelp(){
		help=new FirstSceneLayer_Help(this, px("help"),py("help"));
		help.setTouchPriority(100);
		firstSceneLayer.addChild(help);
	}
	
	/**
	 * Hidden until needed; z 500 puts it above the frame and the round-end background.
	 */
	public void addLollipops(){
		lollipop = new FirstSceneLayer_Lollipop(this,Textures.colorful11,px("lollipop"),py("lollipop"));
		lollipop.setTextureRect(SYZwoptexManager.getFrameRect("first/colorful11.plist","1.png"));
		lollipop.setVisible(false);
		firstSceneLayer.addChild(lollipop,500);
	}
	
	/**
	 * Ends the round. Hiding the frame and disabling layer touch stop further navigation. Once
	 * every wall colour is used in level 3, the pass layer plays. Otherwise the mouse's pending
	 * selector is cancelled, reStart is queued for 3 s, and a background fades in.
	 */
	public void addLollipopBg(){
		frame.setVisible(false);
		firstSceneLayer.setTouchEnabled(false);
		if(CommonData.wall_num.size()==0&&CommonData.isLevel3){
			  PassLayer layer = new PassLayer(this);
			  firstSceneLayer.addChild(layer, 500);
			  miaoMiao.passAnimation();
		}else{
			if(!CommonData.isHappy){
				// isHappy decides which of the mouse's selectors to cancel; both paths then queue
				// the same reStart.
				firstSceneLayer.unschedule(mouse.tar1);
				firstSceneLayer.scheduleOnce(new TargetSelector(this, "reStart(float)", new Object[] { 0f }),3);
			}else{
				firstSceneLayer.unschedule(mouse.tar2);
				firstSceneLayer.scheduleOnce(new TargetSelector(this, "reStart(float)", new Object[] { 0f }),3);
			}
			mouse.removeAllChildren(true);
			// Disabling these six keeps the remaining sprites from reacting during the 3 s wait.
			SYSprite[] layerSprite = { flower, leaf,  refresh, help, back, sound };
			for (int i = 0; i < layerSprite.length; i++) {
				layerSprite[i].setTouchEnabled(false);
			}	
			Sprite bg=Sprite.make(Textures.littlePassBg);
			bg.setScale(1.25f);
			// Alpha 0 followed by a 1 s FadeIn reveals the background. z 200 puts it above the
			// play sprites but under the frame (201) and the lollipop (500).
			bg.setAlpha(0);
			bg.setPosition(firstSceneLayer.getWidth()/2,firstSceneLayer.getHeight()/2);
			firstSceneLayer.addChild(bg,200);
			FadeIn st=(FadeIn) FadeIn.make(1).autoRelease();
			bg.runAction(st);
		}
	}
	
	/**
	 * Rebuilds the scene for the next round. After a success (isCry false) it may advance from
	 * level 2 to level 3. After a cry it marks the round as a refresh, so addWall reuses the wall
	 * colour, and counts the failure. It then resets the per-round CommonData fields, reloads the
	 * layer's textures and replaces the running scene.
	 */
	public void reStart(float t) {
		if(!CommonData.isCry){
			// Level 2 is done when no wall colours remain. The colour and index lists are then
			// refilled for level 3, with randomNum set to their size of 3, as addWall requires.
			if (CommonData.wall_num.size() == 0&&CommonData.isLevel2) {
				CommonData.arrayList1 = new ArrayList<WYColor3B>();
				CommonData.arrayList1.add(WYColor3B.make(255,204,134));
				CommonData.arrayList1.add(WYColor3B.make(204,153,255));
				CommonData.arrayList1.add(WYColor3B.make(196,239,114));
				CommonData.wall_num = new ArrayList<Integer>();
				CommonData.wall_num.add(0);
				CommonData.wall_num.add(1);
				CommonData.wall_num.add(2);
				CommonData.randomNum = 3;
				CommonData.isLevel2 = false;
				CommonData.isLevel3 = true;
				CommonData.falseCount=0;
			}
			CommonData.isRefresh=false;
		}else{
			CommonData.isRefresh=true;
			CommonData.falseCount++;
		}
		CommonData.isChangeScene = false;
		CommonData.colorNum=0;
		CommonData.isPoured = false;
		CommonData.id = 0;
		CommonData.index = 1;
		CommonData.lollipopColor = 0;
		CommonData.isColored = false;
		CommonData.isDoorSelected = false;
		CommonData.isNervous = false;
		CommonData.isHappy = false;
		CommonData.isCry=false;
		// Back to four buckets, matching the arrayList1 a new layer builds.
		CommonData.array1Length = 4;
		CommonData.colorCount = 1;
		CommonData.isBrushColorChanged=false;
		// Three failures reset the saved value for the current level and restart the count.
		// Example: at falseCount 2 another cry makes it 3, so GameLevel2 or GameLevel3 is written
		// as 0 and falseCount returns to 0.
		if(CommonData.falseCount==3){
			if(CommonData.isLevel2){
				SharedPreUtil.setValue("GameLevel2", 0);
			}else if(CommonData.isLevel3){
				SharedPreUtil.setValue("GameLevel3", 0);
			}	
			CommonData.falseCount=0;
		}
		// Textures are reloaded before the new layer is constructed so its sprites find them
		// loaded.
		Textures.removeFirstSceneLayerTextures();
		Textures.loadFirstSceneLayer();
		Scene s=Scene.make();
		s.addChild(new FirstSceneLayer());
		Director.getInstance().replaceScene(s);
	}
}
