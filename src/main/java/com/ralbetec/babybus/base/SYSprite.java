/*
 * Wraps the engine Sprite with constructors that mark each new sprite auto-released, can turn on
 * dithering and can set a position, plus helpers that turn arrays of textures or rectangles into
 * frame animations. The playAnimate helpers run the result on this sprite at once, wrapping it in
 * RepeatForever when loop is true. The getAnimate helpers return the Animate unrun, so a caller
 * can attach an Action.Callback and chain the next step, which is how the callback classes drive
 * the scene. Layout values come from PostionUtil, looked up by layer name and sprite name.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.PostionUtil;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.List;

//不要设定Sprite xy anchor 坐标
public class SYSprite extends Sprite {
	public static boolean  REALSE_ALL=true;
	public static boolean REALSE_ALL_NOT=false;
	public static boolean LOADING=true;//释放loading
	public static boolean LOADING_NOT=false;
	/**
	 * Goes through fromPointer, so a zero handle yields null rather than a sprite.
	 */
	public static Sprite from(final int handle) {
		return fromPointer(handle);
	}
	/**
	 * Wraps an existing native handle; unlike the texture constructors, it does not call
	 * autoRelease.
	 */
	protected SYSprite(final int handle) {
		super(handle);
		
	}
	public static SYSprite fromPointer(final int handle) {
		return (handle == 0) ? null : new SYSprite(handle);
	}
	public SYSprite(Texture2D tex) {
		this(tex, false);
	}

	public SYSprite(Texture2D tex, float x, float y) {
		this(tex, x, y,false);
	}
	public SYSprite(Texture2D tex, WYRect rect, float x, float y) {
		this(tex, rect, x, y, false);
	}
	public SYSprite(Texture2D tex, WYRect rect) {
		this(tex, rect, false);
	}
	
	/**
	 * The paintbg flag only turns on dithering. Every texture constructor ends in autoRelease, and
	 * the x, y variants set the position after that.
	 */
	public SYSprite(Texture2D tex,  boolean paintbg) {
		super(tex);
		if(paintbg){
			this.setDither(true);
		}
		this.autoRelease();
	}

	public SYSprite(Texture2D tex, float x, float y, boolean paintbg) {
		super(tex);
		if(paintbg){
			this.setDither(true);
		}
		this.autoRelease();
		this.setPosition(x, y);
	}
	public SYSprite(Texture2D tex, WYRect rect, float x, float y, boolean paintbg) {
		super(tex, rect);
		if(paintbg){
			this.setDither(true);
		}
		this.autoRelease();
		this.setPosition(x, y);
	}
	public SYSprite(Texture2D tex, WYRect rect,  boolean paintbg) {
		super(tex, rect);
		if(paintbg){
			this.setDither(true);
		}
		this.autoRelease();
	}
	public void playAnimate(float delay,Texture2D[] texs){
		playAnimate(delay,texs,false);
	}
	/**
	 * Each frame is a whole texture shown for delay seconds. With loop true the Animate is wrapped
	 * in RepeatForever, so the run has no end of its own.
	 */
	public void playAnimate(float delay,Texture2D[] texs,boolean loop){
		Animation ani = (Animation) new Animation(0,delay,texs).autoRelease();
		Animate act = (Animate) Animate.make(ani).autoRelease();
		if(loop){
			RepeatForever forever = (RepeatForever) RepeatForever.make(act).autoRelease();
			runAction(forever);
		}else{
			runAction(act);
		}
	}
	public void playAnimate(float delay,WYRect[] texs){
		playAnimate(delay,texs,false);
	}
	/**
	 * Here the frames are rectangles within the texture, all added in one addFrame call with a
	 * shared delay.
	 */
	public void playAnimate(float delay,WYRect[] texs,boolean loop){
		Animation ani = (Animation) new Animation(0,0).autoRelease();
		ani.addFrame(delay, texs);
		Animate act = (Animate) Animate.make(ani).autoRelease();
		if(loop){
			RepeatForever forever = (RepeatForever) RepeatForever.make(act).autoRelease();
			runAction(forever);
		}else{
			runAction(act);
		}
	}
	public void playAnimate(float delay,WYRect[] texs,boolean loop,boolean restore){
		Animation ani = (Animation) new Animation(0,0).autoRelease();
		ani.addFrame(delay, texs);
		Animate act = (Animate) Animate.make(ani,restore).autoRelease();
		if(loop){
			RepeatForever forever = (RepeatForever) RepeatForever.make(act).autoRelease();
			runAction(forever);
		}else{
			runAction(act);
		}
	}
	
	/**
	 * Returns the Animate without running it, so the caller can run it on any node and attach a
	 * callback. The restore overloads pass their flag straight to Animate.make.
	 */
	public Animate getAnimate(float delay,WYRect[] texs){
		Animation ani = (Animation) new Animation(0,0).autoRelease();
		ani.addFrame(delay, texs);
		Animate act = (Animate) Animate.make(ani).autoRelease();
		return act;
	}
	public Animate getAnimate(float delay,WYRect[] texs,boolean restore){
		Animation ani = (Animation) new Animation(0,0).autoRelease();
		ani.addFrame(delay, texs);
		Animate act = (Animate) Animate.make(ani,restore).autoRelease();
		return act;
	}
	public Animate getAnimate(float delay,Texture2D[] texs,boolean restore){
		Animation ani = (Animation) new Animation(0,delay,texs).autoRelease();
		Animate act = (Animate) Animate.make(ani,restore).autoRelease();
		return act;
	}
	/**
	 * Reads the x value stored for spriteName under layerName; py does the same with the axis key
	 * y.
	 */
	public float px(String layerName,String spriteName){
		return PostionUtil.sprite_pos(layerName, spriteName, "x");
	}
	public float py(String layerName,String spriteName){
		return PostionUtil.sprite_pos(layerName, spriteName, "y");
	}
	public List<Float> paction(String layerName,String spriteName,String actioName){
		return PostionUtil.sprite_action(layerName, spriteName, actioName);
	}
}
