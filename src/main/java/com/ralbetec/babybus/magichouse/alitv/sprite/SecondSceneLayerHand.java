/*
 * Animates the second scene's pointing hand, which bobs up and down from the moment it is built.
 * The bob distance comes from the secondscenelayer handdis layout value. slide moves the hand
 * sideways by the same layout value and passes a Cup to CupTouchableCallback once the move ends.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.callback.CupTouchableCallback;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 游戏二级界面手势图标类
 */
public class SecondSceneLayerHand extends MagicHouseSprite {

    public SecondSceneLayerHand(Texture2D texture2D, float x, float y) {
        super(texture2D, x, y);
        point();
    }

    /**
     * 手指动画循环
     */
    public void point() {
        // Moves by handdis's Y over 0.5 seconds; reverse() plays the same move back, so each
        // one-second cycle ends where it began and the loop never drifts.
        IntervalAction moveBy = (MoveBy) MoveBy.make(0.5f, 0, py(
                "secondscenelayer", "handdis")).autoRelease();
        IntervalAction moveByBack = (IntervalAction) moveBy.reverse();
        Sequence sequence = (Sequence) Sequence.make(moveBy, moveByBack)
                .autoRelease();
        RepeatForever repeat = (RepeatForever) RepeatForever.make(sequence)
                .autoRelease();
        this.runAction(repeat);
    }

    /**
     * 手指滑动
     */
    public void slide(final Cup cup) {
        // A relative move by handdis's X over 0.5 seconds, so where the hand ends up depends on
        // where it was; the callback receives the cup and this hand when the move ends.
        IntervalAction moveTo = (MoveBy) MoveBy.make(0.5f, px(
                "secondscenelayer", "handdis"), 0).autoRelease();
        this.runAction(moveTo);
        moveTo.setCallback(new CupTouchableCallback(cup, this));
    }
}
