/*
 * A tappable potion that, when a touch ends, leaves the shared SecondSceneLayerBo list and may
 * lock the cup. It then drops toward the cup. The drop hides the fireworks emitter and the shadow,
 * jumps to a configured point while playing the drop frames, and leaves the follow-up to
 * PotionDropCallback. index picks the drop frames.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.callback.PotionDropCallback;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.business.SecondSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.particle.ParticleFireworks;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYRect;

public class Potion extends SYSprite {
    
    public ParticleSystem emitter;
    public SYSprite potionShadow;
	public int index;
	public SecondSceneLayerBo secondSceneLayerBo;
	
	public Potion(Texture2D texture2d, WYRect rect, float px, float py, int index, SecondSceneLayerBo bo) {
		super(texture2d, rect, px, py);
		this.index = index;
		this.secondSceneLayerBo = bo;
		
		addShadow();
		
		setTouchEnabled(true);
		addParticle();
	}
	
	public void addShadow(){
	    // The shadow is built the same way as in MagicHouseSprite: a 54×19 rect above the area
	    // threshold and a 34×12 rect below it.
	    if(Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
	        potionShadow = new SYSprite(Textures.secondSceneTex1,
                    WYRect.make(583f, 610f, 54, 19), getWidth()/2.0f, 0.0f);
        } else {
            potionShadow = new SYSprite(Textures.secondSceneTex1,
                    WYRect.make(364f, 381f, 34, 12), getWidth()/2.0f, 0.0f);
        }
        potionShadow.setAnchor(0.5f, 0.2f);
        addChild(potionShadow);
	}
	
	public void addParticle(){
	    emitter = ParticleFireworks.make();
        // The emitter sits centred, one tenth of the sprite's height up from its base.
        emitter.setPosition(getWidth() / 2f, getHeight() / 10f);
        addChild(emitter);
	}

	public void drop() {
	    emitter.setVisible(false);
	    potionShadow.setVisible(false);
	    
		setTouchEnabled(false);
		// Both the target x and the target y are read with the key "cupendx". The jump lasts 0.5
		// s, is 100 px high and makes one hop.
		IntervalAction jump = (JumpTo) JumpTo.make(0.5f, getPositionX(), getPositionY(), 
                px("secondscenelayer", "cupendx"),
                py("secondscenelayer", "cupendx"),
                100.f, 1).autoRelease();
		// The three drop frames take 3 × 0.16 = 0.48 s, so the 0.5 s jump sets the spawn's length.
		Spawn splashAction = (Spawn) Spawn.make( jump, getStartDropingAnimate()).autoRelease();
		this.runAction(splashAction);
		
		// The callback is attached to the spawn, so the next step starts when both the jump and
		// the frames are done.
		splashAction.setCallback(new PotionDropCallback(this, secondSceneLayerBo));
	}

	public Animate getStartDropingAnimate() {
		Animation ani = new Animation(0, 0);
		
		// Only index 0 adds frames; any other index gets an empty animation.
		if (index == 0)
			ani.addFrame(0.16f, SYZwoptexManager.getFrameRect(
					"second/secondscenetex2.plist", "red_potion_drop1.png"),
					SYZwoptexManager.getFrameRect("second/secondscenetex2.plist", "red_potion_drop2.png"),
					SYZwoptexManager.getFrameRect("second/secondscenetex2.plist", "red_potion_drop3.png"));
		
		Animate aniDroping = (Animate) Animate.make(ani, true).autoRelease();
		return aniDroping;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		touch();
		// Returning false leaves the touch unclaimed.
		return false;
	}
	
	public void touch() {

        Cup cup = secondSceneLayerBo.cup;
        // The potion leaves the list before its drop starts.
        secondSceneLayerBo.arrayList1.remove(this);
        // The cup is locked once any two of the red, blue and yellow fill flags are already set,
        // checked before this potion lands.
        if((cup.redFill && cup.blueFill) || (cup.redFill && cup.yellowFill) || (cup.yellowFill && cup.blueFill)) {
        	cup.setTouchEnabled(false);
        }

        drop();
    }
}
