/*
 * Builds and runs the panda's actions in the second scene. Some methods start an action at once:
 * walking to the cup, eating on a tap, smiling, and running off to hide and back. Other methods
 * only return actions for a caller to compose: the escape moves, the shrink and the ft animation.
 * A chain of actions gets a callback object on its action, which is given the panda or no
 * argument. The shadow, the translucent shape and the star are child sprites. Only the shadow is
 * created in the constructor; the others stay null until addPandaShape or addStar runs.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.callback.PandaDrinkCallback;
import com.ralbetec.babybus.base.callback.PandaEatCallback;
import com.ralbetec.babybus.base.callback.PlaySmileSoundCallback;
import com.ralbetec.babybus.base.callback.RatComeInCallback;
import com.ralbetec.babybus.base.callback.RefreshCallback;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.SecondSceneLayerBo;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class SecondScenePanda extends MagicHouseSprite {
    /**
     * Layer business object; pass4Invisible hides its eye sprite.
     */
    public SecondSceneLayerBo secondSceneLayerBo;
    /**
     * Created in the constructor through addShadow, so walk2Cup can hide it without a null check.
     */
    public SYSprite shadow;
    /**
     * Null until addPandaShape is called.
     */
    public SYSprite shape;
    /**
     * Null until addStar is called.
     */
    public SYSprite star;

    public SecondScenePanda(
            Texture2D texture,
            float posX,
            float posY,
            SecondSceneLayerBo secondSceneLayerBo) {
        super(texture, posX, posY);
        this.secondSceneLayerBo = secondSceneLayerBo;
        // The shadow is added before touch is enabled, so a tap can never reach a panda without
        // its shadow child.
        addShadow();
        setTouchEnabled(true);
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        eat();
        return true;
    }

    @Override
    public void addShadow() {
        // larger screens use the high-resolution region of the texture
        if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
            shadow = new SYSprite(Textures.secondSceneTex1, WYRect.make(415, 610, 167, 42), getWidth() / 2, py("secondscenelayer", "pandashadow"));
        } else {
            shadow = new SYSprite(Textures.secondSceneTex1, WYRect.make(259, 381, 104, 26), getWidth() / 2, py("secondscenelayer", "pandashadow"));
        }
        // Z order -1 draws the shadow behind the panda's own texture.
        addChild(shadow, -1);
    }

    /**
     * Hides the shadow and runs the walk frames and a horizontal move as one spawned action, then
     * hands the panda to PandaDrinkCallback.
     */
    public void walk2Cup() {
        shadow.setVisible(false);
        // Nine frames: the three walk frames twice, then three drink frames, so the panda is
        // already in its drinking pose when the walk ends.
        Animation walkAn = (Animation) new Animation(0, 0.15f, Textures.pandaWalk1,
                Textures.pandaWalk2, Textures.pandaWalk3,
                Textures.pandaWalk1, Textures.pandaWalk2,
                Textures.pandaWalk3, Textures.pandaDrink1,
                Textures.pandaDrink3, Textures.pandaDrink5).autoRelease();
        Animate walkA = (Animate) Animate.make(walkAn, true).autoRelease();
        // The move keeps the current Y and adds the "walkdistance" value to X over 0.9 seconds.
        IntervalAction move = (MoveTo) MoveTo.make(0.9f, getPositionX(), getPositionY(), getPositionX() + px("secondscenelayer", "walkdistance"), getPositionY()).autoRelease();
        IntervalAction action = (Spawn) Spawn.make(walkA, move).autoRelease();
        runAction(action);
        action.setCallback(new PandaDrinkCallback(this));
    }
    public IntervalAction getPandaEscapeMove1() {
        // Each escape move starts at a fixed point rather than the current position, so calling
        // them out of order makes the panda jump. Move 1 starts from where the panda stands and
        // ends at (5/6 width, 4/5 height). With a 1280 by 720 base that is about (1066, 576).
        IntervalAction move = MoveTo.make(1.0f, getPositionX(), getPositionY(), Const.BASE_WIDTH / 6 * 5, Const.BASE_HEIGHT / 5 * 4);
        return move;
    }
    public IntervalAction getPandaEscapeMove2() {
        // Starts where move 1 ends and goes to (1/5 width, 3/4 height).
        IntervalAction move = MoveTo.make(1.0f, Const.BASE_WIDTH / 6 * 5, Const.BASE_HEIGHT / 5 * 4, Const.BASE_WIDTH / 5, Const.BASE_HEIGHT / 4 * 3);
        return move;
    }
    public IntervalAction getPandaEscapeMove3() {
        // Starts where move 2 ends and finishes at (1/6 width, 4/5 height), the point pass4Fly
        // starts from.
        IntervalAction move = MoveTo.make(1.0f, Const.BASE_WIDTH / 5, Const.BASE_HEIGHT / 4 * 3, Const.BASE_WIDTH / 6, Const.BASE_HEIGHT / 5 * 4);
        return move;
    }
    public IntervalAction getPandaEscapeMove4() {
        // Shares its start with move 3 but heads back to (5/6 width, 4/5 height), where move 5
        // starts.
        IntervalAction move = MoveTo.make(1.0f, Const.BASE_WIDTH / 5, Const.BASE_HEIGHT / 4 * 3, Const.BASE_WIDTH / 6 * 5, Const.BASE_HEIGHT / 5 * 4);
        return move;
    }
    public IntervalAction getPandaEscapeMove5() {
        // Goes straight across at 4/5 height to (1/6 width), also the point pass4Fly starts from.
        IntervalAction move = MoveTo.make(1.0f, Const.BASE_WIDTH / 6 * 5, Const.BASE_HEIGHT / 5 * 4, Const.BASE_WIDTH / 6, Const.BASE_HEIGHT / 5 * 4);
        return move;
    }
    /**
     * Three moves of 1.5, 0.7 and 0.4 seconds, 2.6 seconds in all, follow the escape points
     * shifted by the "pandashapemove" values. Moves two and three start from the unshifted escape
     * points, not from where the previous move stopped.
     */
    public IntervalAction getPandaShapeEscapeAction() {
        IntervalAction move1 = MoveTo.make(1.5f, getPositionX(), getPositionY(), Const.BASE_WIDTH / 6 * 5 - px("secondscenelayer", "pandashapemove1"), Const.BASE_HEIGHT / 5 * 4 - py("secondscenelayer", "pandashapemove1"));
        IntervalAction move2 = MoveTo.make(0.7f, Const.BASE_WIDTH / 6 * 5, Const.BASE_HEIGHT / 5 * 4, Const.BASE_WIDTH / 5 + px("secondscenelayer", "pandashapemove2"), Const.BASE_HEIGHT / 4 * 3);
        IntervalAction move3 = MoveTo.make(0.4f, Const.BASE_WIDTH / 5, Const.BASE_HEIGHT / 4 * 3, Const.BASE_WIDTH / 6 + px("secondscenelayer", "pandashapemove3"), Const.BASE_HEIGHT / 5 * 4 - py("secondscenelayer", "pandashapemove3"));
        IntervalAction action = (Sequence) Sequence.make(move1, move2, move3).autoRelease();
        return action;
    }
    public void addPandaShape() {
        // The shape is placed at a third of the panda's width and height, in the panda's own
        // coordinates.
        shape = new SYSprite(Texture2DUtil.makePNG("second/fly8.png"), getWidth() / 3, getHeight() / 3);
        // Alpha 100 leaves the copy see-through; addChild at -1 keeps it behind the panda.
        shape.setAlpha(100);
        addChild(shape, -1);
    }
    public void pass4Fly() {
        // Starts from (1/6 width, 4/5 height), where escape moves 3 and 5 end, and returns to the
        // panda's layout position.
        IntervalAction move2Middle = (MoveTo) MoveTo.make(1.0f, Const.BASE_WIDTH / 6, Const.BASE_HEIGHT / 5 * 4, px("secondscenelayer", "secondscenepanda"), py("secondscenelayer", "secondscenepanda")).autoRelease();
        // Set on the move alone, so the smile sound is tied to the move and not to the whole
        // sequence.
        move2Middle.setCallback(new PlaySmileSoundCallback(this));
        Texture2D[] textures = {Texture2DUtil.makePNG("second/smile1.png"), Texture2DUtil.makePNG("second/smile2.png"), Texture2DUtil.makePNG("second/smile1.png"), Texture2DUtil.makePNG("second/smile2.png")};
        Animate smileAn = getAnimate(0.3f, textures, false);
        IntervalAction action = (Sequence) Sequence.make(move2Middle, smileAn).autoRelease();
        runAction(action);
        action.setCallback(new RefreshCallback());
    }
    /**
     * stopAllActions cancels any running chain first, so its callback cannot interfere with this
     * one; the texture is then reset to the standing frame before the laugh plays.
     */
    public void pass4Invisible() {
        stopAllActions();
        secondSceneLayerBo.eye.setVisible(false);
        setTexture(Textures.secondScenePanda1);
        AudioManager.playEffect(R.raw.pandalaugh2);
        Texture2D[] textures = {Texture2DUtil.makePNG("second/smile1.png"), Texture2DUtil.makePNG("second/smile2.png"), Texture2DUtil.makePNG("second/smile1.png"), Texture2DUtil.makePNG("second/smile2.png")};
        Animate smileAn = getAnimate(0.3f, textures, true);
        runAction(smileAn);
        smileAn.setCallback(new RefreshCallback());
    }
    /**
     * Four frames from the standing texture to diminish frame 6. The action is only returned, not
     * run.
     */
    public IntervalAction getDiminishAminate() {
        Texture2D[] textures = {Textures.secondScenePanda1, Textures.pandaDiminish1, Textures.pandaDiminish2, Textures.pandaDiminish6};
        IntervalAction diminishAn = getAnimate(0.3f, textures, true);
        return diminishAn;
    }
    public IntervalAction getDiminishAction() {
        // Shrinks from full size to 0.3 over 0.5 seconds; the caller decides when to run it.
        ScaleTo action = (ScaleTo) ScaleTo.make(0.5f, 1.0f, 0.3f).autoRelease();
        return action;
    }
    /**
     * Runs the run-1 frames, then the run-2 frames three times during a diagonal move, then the
     * hide frames. RatComeInCallback then receives the panda and the count 3.
     */
    public void run2hide() {
        Texture2D[] textures = {Textures.pandaRun1, Textures.pandaRun2};
        Animate run1An = getAnimate(0.2f, textures, true);
        textures = new Texture2D[]{Textures.pandaRun3, Textures.pandaRun4};
        Animate run2An = getAnimate(0.2f, textures, true);
        textures = new Texture2D[]{Textures.pandaHide1, Textures.pandaHide2, Textures.pandaHide3};
        Animate hideAn = getAnimate(0.2f, textures, true);
        IntervalAction repeat = (Repeat) Repeat.make(run2An, 3).autoRelease();
        // Moves right and down by the "rundis" values; runBack2Middle applies the exact opposite
        // offset to return.
        IntervalAction move = (MoveBy) MoveBy.make(1.0f, px("secondscenelayer", "rundis"), -py("secondscenelayer", "rundis")).autoRelease();
        IntervalAction run2 = (Spawn) Spawn.make(repeat, move).autoRelease();
        IntervalAction mainAction = (Sequence) Sequence.make(run1An, run2, hideAn).autoRelease();
        runAction(mainAction);
        mainAction.setCallback(new RatComeInCallback(this, 3));
    }
    public void runBack2Middle() {
        Animate run3An = getAnimate(0.2f, new Texture2D[]{Textures.pandaRun5, Textures.pandaRun6}, true);
        IntervalAction repeat = (Repeat) Repeat.make(run3An, 3).autoRelease();
        // Negates run2hide's offset (left and up by "rundis"), so the panda ends where run2hide
        // began, as long as nothing moved it in between.
        IntervalAction moveBy = (MoveBy) MoveBy.make(1.0f, -px("secondscenelayer", "rundis"), py("secondscenelayer", "rundis")).autoRelease();
        IntervalAction run3 = (Spawn) Spawn.make(repeat, moveBy).autoRelease();
        // The pass frames go 1 to 4 and back to 1, so the animation ends on the frame it started
        // from.
        Texture2D[] textures = {Textures.pandaDiminishPass1, Textures.pandaDiminishPass2,
                Textures.pandaDiminishPass3, Textures.pandaDiminishPass4,
                Textures.pandaDiminishPass3, Textures.pandaDiminishPass2,
                Textures.pandaDiminishPass1};
        Animate diminishPassAn = getAnimate(0.2f, textures, true);
        IntervalAction action = (Sequence) Sequence.make(run3, diminishPassAn).autoRelease();
        runAction(action);
        action.setCallback(new RefreshCallback());
    }
    public Animate getFtAnimate() {
        // Only the odd-numbered ft frames, 1 to 17, are used: nine frames in all.
        Texture2D[] textures = {Textures.pandaFt1, Textures.pandaFt3, Textures.pandaFt5,
                Textures.pandaFt7, Textures.pandaFt9, Textures.pandaFt11,
                Textures.pandaFt13, Textures.pandaFt15, Textures.pandaFt17};
        Animate ftAn = getAnimate(0.3f, textures, true);
        return ftAn;
    }
    public void addStar() {
        // Same area threshold as addShadow: the 256 by 152 star region on large bases, the 160 by
        // 95 one otherwise.
        if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
            // Centred horizontally at six sevenths of the panda's height, in the panda's own
            // coordinates.
            star = new SYSprite(Textures.secondSceneTex1, WYRect.make(1, 723, 256, 152), getWidth() / 2, getHeight() / 7 * 6);
        } else {
            star = new SYSprite(Textures.secondSceneTex1, WYRect.make(1, 452, 160, 95), getWidth() / 2, getHeight() / 7 * 6);
        }
        addChild(star);
    }
    public void eat() {
        // Touch is turned off first so further taps cannot restart eating while it plays; this
        // method never turns it back on.
        setTouchEnabled(false);
        AudioManager.playEffect(R.raw.pandaeat);
        // Ten frames alternating between the two eat textures.
        Texture2D[] texs = {Textures.pandaEat1, Textures.pandaEat2, Textures.pandaEat1,
                Textures.pandaEat2, Textures.pandaEat1, Textures.pandaEat2,
                Textures.pandaEat1, Textures.pandaEat2, Textures.pandaEat1,
                Textures.pandaEat2};
        Animate animate = getAnimate(0.2f, texs, false);
        runAction(animate);
        animate.setCallback(new PandaEatCallback(this));
    }



}
