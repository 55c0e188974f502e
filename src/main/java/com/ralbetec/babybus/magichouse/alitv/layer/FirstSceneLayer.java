/*
 * Builds the first playable room and routes remote keys and touches to it. Construction starts the
 * music if sound is on, bumps the shared level counter, and may add a fading overlay. It then has
 * its FirstSceneLayerBo helper add every sprite in a fixed order. Focus moves and centre presses
 * go to the helper, and back either closes the help frame or leaves the room once. Touches reach
 * the cat sprite only while CommonData.isColored is false. State shared with other screens lives
 * in CommonData statics and persisted SharedPreUtil keys.
 */
package com.ralbetec.babybus.magichouse.alitv.layer;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.sprite.Frame;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class FirstSceneLayer extends SYLayer {
	
	/**
	 * Field initialisers run before the constructor body, so the helper exists when the
	 * constructor calls its add methods; the handlers below also read the sprites and flags it
	 * holds.
	 */
	FirstSceneLayerBo  bo =  new  FirstSceneLayerBo(this);
	/**
	 * Assigned only when CommonData.isNext is true at construction; otherwise it stays null.
	 */
	public    Sprite  sp; //间接性制造touch事件
	
	public FirstSceneLayer(){
		// 加载背景音乐
		if(CommonData.soundOn)
		AudioManager.playBackgroundMusic(R.raw.scene1bg);

		// 设置能响应触摸事件
		setTouchEnabled(true);

		// Incremented on every construction, so each rebuild of this room raises the shared count
		// by one.
		CommonData.levelCount++;
		//判断要不要间接性的出发按钮事件,，制造显示过关界面的假象
		if(CommonData.isNext){
			// The overlay starts at alpha 0, scaled to 1.25 and centred on the layer; z-order 200
			// stacks it above children added with a lower order.
			sp = Sprite.make(Textures.littlePassBg);
			sp.setScale(1.25f);
			sp.setAlpha(0);
			sp.setPosition(getWidth()/2,getHeight()/2);
			addChild(sp,200);
			FadeOut  st = (FadeOut) FadeOut.make(1f).autoRelease();
			sp.runAction(st);
		}
		
		// 背景墙
		bo.addWall();
		// 背景
		bo.addBackground(Textures.bg1, this);
		// 树叶
		bo.addLeaf();
		// 窗帘
		bo.addCurtain();
		// 花瓶
		bo.addFlower();
		// 门
		bo.addDoor();
		// 小猫喵喵人物
		bo.addMiaoMiao();
		// 邪恶老鼠
		bo.addEvilMouse();
		// 画桶
		bo.addPainttingBucket();
		// 大桶
		bo.addBigBucket();
		// 画笔
		bo.addBrush();
		// 向左向右按钮
		bo.addBtn();
 
		//重新开始等按钮
		bo.addReplayButton();
		//帮助按钮
		bo.addHelp();
		//帮助框架
		bo.addFrame();
		
		//=============第二关==============================
		//如果是第二关
		if(CommonData.isLevel2){
			 // A persisted value of 0 means the level-2 guide has not run yet. It is set to 1
			 // straight away, so the eight sprites below lose touch only on the first level-2
			 // entry, even across restarts.
			 int m=SharedPreUtil.getValueInt("GameLevel2");
			 if(m==0){
			 SharedPreUtil.setValue("GameLevel2", 1);	//将第二关引导符替换为1，表示完成第二关教学引导
			SYSprite[]  layerSprite={bo.miaoMiao,bo.brush,bo.flower,bo.leaf,bo.refresh,bo.help,bo.sound,bo.bigBucket1};
			// The bound 8 is the array length written out; if a sprite is added to or removed from
			// the array, the bound must change with it.
			for (int i = 0; i < 8; i++) {
				layerSprite[i].setTouchEnabled(false);
			}  
			
			}
		}
		
		//===========第三关=============================
		else if(CommonData.isLevel3){
			 // Same one-time lock as level 2, under its own key. Because of the else-if, level 2
			 // wins when both flags are set.
			 int m=SharedPreUtil.getValueInt("GameLevel3");
			 if(m==0){
			 SharedPreUtil.setValue("GameLevel3", 1);	//将第三关引导符替换为1，表示完成第三关教学引导
			SYSprite[]  layerSprite={bo.miaoMiao,bo.brush,bo.flower,bo.leaf,bo.refresh,bo.help,bo.sound,bo.bigBucket1};
			for (int i = 0; i < 8; i++) {
				layerSprite[i].setTouchEnabled(false);
			}  
			
			}
		}
 
		
	}
	 
	//遥控器点击事件
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		
		// Up, down and left call suffixed helper methods, while right calls the plain switchBtns;
		// centre runs touchResult on whatever is focused.
		if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
			System.out.println("KEYCODE_DPAD_UP");
			bo.switchBtns_up();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
			System.out.println("KEYCODE_DPAD_DOWN");
			bo.switchBtns_down();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
			System.out.println("KEYCODE_DPAD_LEFT");
			bo.switchBtns_left();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
			System.out.println("KEYCODE_DPAD_RIGHT");
			bo.switchBtns();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT){
			System.out.println("KEYCODE_BUTTON_SELECT");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START){
			System.out.println("KEYCODE_BUTTON_START");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER){
			System.out.println("KEYCODE_DPAD_CENTER");
			bo.touchResult();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_MENU){
			System.out.println("KEYCODE_MENU");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			System.out.println("KEYCODE_BACK");
			// With help open, back sets frameNum to 2, closes help, and shrinks the frame to 0.8
			// while it slides to the help button over 0.2 s; Spawn runs both actions at once.
			if (bo.ishelp) {
				bo.frameNum = 2;
				final Frame fr = bo.frame;
				bo.help.close.touch();
				IntervalAction scaleTo = (IntervalAction) ScaleTo.make(0.2f, fr.getScaleX(), fr.getScaleY(), 0.8f, 0.8f).autoRelease();
				IntervalAction moveTo = (IntervalAction) MoveTo.make(0.2f, fr.getPositionX(), fr.getPositionY(), bo.help.getPositionX(), bo.help.getPositionY()).autoRelease();
				Spawn spawnAction = (Spawn) Spawn.make(scaleTo,moveTo).autoRelease();
				fr.runAction(spawnAction);
			}else if(!bo.isout){
				// isout is set before back.touch, so repeated back presses start the exit only
				// once.
				bo.isout=true;
				bo.back.touch();
				
			}
		}
		// Every key, handled or not, is reported as consumed.
		return true;
	}
	
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		final float x = event.getX() , y = event.getY();
		// Screen coordinates are converted to the engine's GL coordinates before hitTest, because
		// sprite positions are in GL space.
		final WYPoint p = Director.getInstance().convertToGL(x, y);
		
		// 如果点中的是大桶
		if(bo.bigBucket1.hitTest(p.x, p.y) ||bo.brush.hitTest(p.x, p.y) ){
			// 用于第二关
			if(CommonData.isLevel2){
				// 第二个按下去的时候才能点击
				if(bo.count >= 2){
					
				}
			}else if(CommonData.isLevel3){
				// 第二个按下去的时候才能点击
				if(bo.count >= 3){

				}
			}
		}
		
		// 获取到当前喵喵的点击事件
		if(!CommonData.isColored)
		bo.miaoMiao.touchesBegan();
		
 		// Touches are always consumed, whether or not the cat handled them.
 		return true;		
	}

	/**
	 * Pairs with wyTouchesBegan: the cat gets both the start and the end of a gesture while
	 * isColored is false.
	 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// 获取到当前喵喵的点击事件,监听滑动事件
		if(!CommonData.isColored)
			bo.miaoMiao.touchesEnded();
		return true;
		
	}

 
}
