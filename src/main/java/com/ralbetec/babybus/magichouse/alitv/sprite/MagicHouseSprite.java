/*
 * A sprite with an optional shadow child, built from one of two atlas rects depending on screen
 * area. Its playAnimate runs a texture sequence as a single action.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class MagicHouseSprite extends SYSprite {

    public SYSprite potionShadow;
    
	public MagicHouseSprite(Texture2D texture2d, float px, float py) {
		super(texture2d, px, py);
	}
	
	public void addShadow(){
	    // Above the area threshold the larger 54×19 shadow rect is cut from the atlas; otherwise
	    // the 34×12 rect is used. Both are centred under the sprite.
	    if(Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
	        potionShadow = new SYSprite(Textures.secondSceneTex1,
                    WYRect.make(583f, 610f, 54, 19), getWidth()/2.0f, 0.0f);
        } else {
            potionShadow = new SYSprite(Textures.secondSceneTex1,
                    WYRect.make(364f, 381f, 34, 12), getWidth()/2.0f, 0.0f);
        }
        // An anchor y of 0.2 lets the shadow sit mostly above the sprite's bottom edge.
        potionShadow.setAnchor(0.5f, 0.2f);
        addChild(potionShadow);
	}
	
	@Override
	public void playAnimate(float f, Texture2D[] tex, boolean isRestore) {
		// Each texture is shown for f seconds; isRestore is passed straight to Animate.
		Animation ani = (Animation) new Animation(0, f, tex).autoRelease();
		Animate acstart = (Animate) Animate.make(ani, isRestore).autoRelease();
		this.runAction(acstart);
	}
}
