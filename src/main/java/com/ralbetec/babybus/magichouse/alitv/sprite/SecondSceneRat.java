/*
 * Returns ready-made rat animations and moves and runs none of them, so a caller composes and runs
 * them. Most loop or alternate walk frames, and the rest are one-frame poses, a watch, a sigh, a
 * jump, a rob and a run. Each call loads its PNG textures again through Texture2DUtil.makePNG, so
 * each returned action has its own textures. The two moves are sized as fractions of the base
 * screen, so the rat's path scales with the base resolution.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

public class SecondSceneRat extends MagicHouseSprite {

    /**
     * Public selector slots; nothing in this class assigns or invokes them.
     */
    public TargetSelector walk2MiddleSelectorFound;
    public TargetSelector walk2MiddleSelectorNotFound;
    public TargetSelector walk2EndSelector;

    public SecondSceneRat(Texture2D texture, float posX, float posY) {
        super(texture, posX, posY);
    }
    public Animate getWalk2middleAnimate() {
        // Fifteen frames: the 2, 3, 4, 1 cycle three times, then 2, 3, 4. At the 0.2 step that is
        // 3.0, the same length as getMove2middleAction.
        Texture2D[] textures = {Texture2DUtil.makePNG("second/mouse2.png"), Texture2DUtil.makePNG("second/mouse3.png"),
                Texture2DUtil.makePNG("second/mouse4.png"), Texture2DUtil.makePNG("second/mouse1.png"),
                Texture2DUtil.makePNG("second/mouse2.png"), Texture2DUtil.makePNG("second/mouse3.png"),
                Texture2DUtil.makePNG("second/mouse4.png"), Texture2DUtil.makePNG("second/mouse1.png"),
                Texture2DUtil.makePNG("second/mouse2.png"), Texture2DUtil.makePNG("second/mouse3.png"),
                Texture2DUtil.makePNG("second/mouse4.png"), Texture2DUtil.makePNG("second/mouse1.png"),
                Texture2DUtil.makePNG("second/mouse2.png"), Texture2DUtil.makePNG("second/mouse3.png"),
                Texture2DUtil.makePNG("second/mouse4.png")};
        Animate animate = getAnimate(0.2f, textures, true);
        return animate;
    }

    /**
     * Walk1 to walk4 each wrap a single frame at 0.3, so each one holds a walk pose rather than
     * animating.
     */
    public Action getWalk1Animate() {
        Animate animate = getAnimate(0.3f, new Texture2D[]{Texture2DUtil.makePNG("second/mouse1.png")}, true);
        return animate;
    }
    public Action getWalk2Animate() {
        Animate animate = getAnimate(0.3f, new Texture2D[]{Texture2DUtil.makePNG("second/mouse2.png")}, true);
        return animate;
    }
    public Action getWalk3Animate() {
        Animate animate = getAnimate(0.3f, new Texture2D[]{Texture2DUtil.makePNG("second/mouse3.png")}, true);
        return animate;
    }
    public Action getWalk4Animate() {
        Animate animate = getAnimate(0.3f, new Texture2D[]{Texture2DUtil.makePNG("second/mouse4.png")}, true);
        return animate;
    }

    public Animate watch() {
        // Mouse frame 4, the not-found frame, then frame 4 again, so the rat ends in the pose it
        // started from.
        Texture2D[] textures = {Texture2DUtil.makePNG("second/mouse4.png"), Texture2DUtil.makePNG("second/mousenotfound.png"), Texture2DUtil.makePNG("second/mouse4.png")};
        Animate animate = getAnimate(0.3f, textures, true);
        return animate;
    }
    public IntervalAction getMove2middleAction() {
        // Moves right by 2/5 of the base width over 3 seconds without vertical motion; with a 1280
        // base that is 512.
        IntervalAction move = (IntervalAction) MoveBy.make(3.0f, Const.BASE_WIDTH / 5 * 2, 0).autoRelease();
        return move;
    }
    public Animate getSighAnimate() {
        Texture2D[] textures = {Texture2DUtil.makePNG("second/rat_sigh1.png"), Texture2DUtil.makePNG("second/rat_sigh2.png"), Texture2DUtil.makePNG("second/rat_sigh3.png"), Texture2DUtil.makePNG("second/rat_sigh4.png")};
        Animate animate = getAnimate(0.3f, textures, true);
        return animate;
    }
    public Animate getJumpAnimate() {
        Texture2D tex1 = Texture2DUtil.makePNG("second/rat_jump1.png");
        Texture2D tex2 = Texture2DUtil.makePNG("second/rat_jump2.png");
        Texture2D tex3 = Texture2DUtil.makePNG("second/rat_jump3.png");
        Texture2D tex4 = Texture2DUtil.makePNG("second/rat_jump4.png");
        Texture2D tex5 = Texture2DUtil.makePNG("second/rat_jump5.png");
        Texture2D tex6 = Texture2DUtil.makePNG("second/rat_jump6.png");
        Texture2D tex7 = Texture2DUtil.makePNG("second/rat_jump7.png");
        Texture2D tex8 = Texture2DUtil.makePNG("second/rat_jump8.png");
        Texture2D tex9 = Texture2DUtil.makePNG("second/rat_jump9.png");

        // Nine jump frames played twice in a row, eighteen entries, at 0.2 each.
        Texture2D[] textures = {tex1, tex2, tex3, tex4, tex5, tex6, tex7, tex8, tex9, tex1, tex2, tex3, tex4, tex5, tex6, tex7, tex8, tex9};
        Animate animate = getAnimate(0.2f, textures, false);
        return animate;
    }
    public IntervalAction getMove2EndAction() {
        // Moves right by 4/5 of the base width and down by 1/7 of the base height; for 1280 by 720
        // that is 1024 across and about 102 down.
        IntervalAction move = (IntervalAction) MoveBy.make(3.0f, Const.BASE_WIDTH / 5 * 4, -Const.BASE_HEIGHT / 7).autoRelease();
        return move;
    }
    public Animate getWalk2EndAnimate() {
        // Four sad-walk frames repeated four times, sixteen entries at 0.2, slightly longer than
        // the 3.0 of getMove2EndAction.
        Texture2D[] textures = {Texture2DUtil.makePNG("second/rat_walk_sadly1.png"), Texture2DUtil.makePNG("second/rat_walk_sadly2.png"), Texture2DUtil.makePNG("second/rat_walk_sadly3.png"), Texture2DUtil.makePNG("second/rat_walk_sadly4.png"), Texture2DUtil.makePNG("second/rat_walk_sadly1.png"), Texture2DUtil.makePNG("second/rat_walk_sadly2.png"), Texture2DUtil.makePNG("second/rat_walk_sadly3.png"), Texture2DUtil.makePNG("second/rat_walk_sadly4.png"), Texture2DUtil.makePNG("second/rat_walk_sadly1.png"), Texture2DUtil.makePNG("second/rat_walk_sadly2.png"), Texture2DUtil.makePNG("second/rat_walk_sadly3.png"), Texture2DUtil.makePNG("second/rat_walk_sadly4.png"), Texture2DUtil.makePNG("second/rat_walk_sadly1.png"), Texture2DUtil.makePNG("second/rat_walk_sadly2.png"), Texture2DUtil.makePNG("second/rat_walk_sadly3.png"), Texture2DUtil.makePNG("second/rat_walk_sadly4.png")};
        Animate animate = getAnimate(0.2f, textures, true);
        return animate;
    }
    public Animate getRobAnimate() {
        Texture2D[] textures = {Texture2DUtil.makePNG("second/rat_rob1.png"), Texture2DUtil.makePNG("second/rat_rob2.png")};
        Animate animate = getAnimate(0.3f, textures, true);
        return animate;
    }
    public Animate getRatRunAnimate() {
        Texture2D[] textures = {Texture2DUtil.makePNG("second/rat_run1.png"), Texture2DUtil.makePNG("second/rat_run2.png"), Texture2DUtil.makePNG("second/rat_run3.png"), Texture2DUtil.makePNG("second/rat_run4.png")};
        Animate animate = getAnimate(0.2f, textures, true);
        return animate;
    }




}
