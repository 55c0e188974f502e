/*
 * A coal sprite that idles with a periodic three-frame blink and, when tapped, sinks, blinks and
 * springs back up. The constructor schedules blink on a repeating timer whose period depends on
 * index. index also picks which frame columns of the texture the coal uses, while screen area
 * picks between two frame-size sets. A tap disables touch, plays a sound and calls climb. climb
 * stops the blink timer, runs one Sequence built from the Animates returned by the two getter
 * methods, and attaches a CoalClimbCallback to that sequence.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.callback.CoalClimbCallback;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.actions.ease.EaseElasticInOut;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class Coal extends SYSprite {

    // 煤块的下标, 决定使用哪一组帧
    public int index;
    // 调用blink()定时器
    public TargetSelector blinkSelector;

    /**
     * Index 0 selects the first set of frame columns and a 3 s blink period; any other index
     * selects the second set and a 4 s period.
     */
    public Coal(Texture2D texture, WYRect rect, float x, float y, int index) {
        super(texture, rect, x, y);
        this.index = index;

        setTouchEnabled(true);

        // The selector is kept in a field so that climb() can unschedule this exact timer. The
        // method is found by its signature string, so blink must keep its name and its float
        // parameter.
        blinkSelector = new TargetSelector(this, "blink(float)", new Float[]{0f});
        // 按下标以不同间隔定时调用闪动
        if (index == 0) {
            schedule(blinkSelector, 3.0f);
        } else {
            schedule(blinkSelector, 4.0f);
        }
    }

    // 闪动效果
    public void blink(float dt) {
        // Each blink plays three frames spaced 53 apart on one row, at 0.2 s. These are the same
        // rects that getBlinkAnimateByIndex uses; for example, index 0 on a large screen shows x =
        // 403, 456 and 509.
        if (index == 0) {
            if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
                playAnimate(0.2f, new WYRect[]{
                        WYRect.make(403, 114, 52, 382),
                        WYRect.make(456, 114, 52, 382),
                        WYRect.make(509, 114, 52, 382)
                });
            } else {
                playAnimate(0.2f, new WYRect[]{
                        WYRect.make(252, 71, 33, 239),
                        WYRect.make(285, 71, 33, 239),
                        WYRect.make(318, 71, 33, 239)
                });
            }
        } else {
            if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
                playAnimate(0.2f, new WYRect[]{
                        WYRect.make(668, 114, 52, 382),
                        WYRect.make(721, 114, 52, 382),
                        WYRect.make(774, 114, 52, 382)
                });
            } else {
                playAnimate(0.2f, new WYRect[]{
                        WYRect.make(418, 71, 33, 239),
                        WYRect.make(451, 71, 33, 239),
                        WYRect.make(484, 71, 33, 239)
                });
            }
        }
    }

    // 钻入和爬出
    public void climb() {
        // Stopping all actions cancels any blink animation still playing, so it cannot overwrite
        // the climb frames. Unscheduling keeps new blinks from starting during the climb.
        stopAllActions();
        unschedule(blinkSelector);

        // 钻入钻出的动画
        IntervalAction moveBy1 = (IntervalAction) MoveBy.make(1.5f, 0, -100).autoRelease();
        // Down 100 over 1.5 s and up 100 over 1.2 s cancel out, so the coal ends where it started.
        IntervalAction moveBy2 = (IntervalAction) MoveBy.make(1.2f, 0, 100).autoRelease();
        // 爬出动作是EaseElasticInOut
        EaseElasticInOut easeElasticInOut = (EaseElasticInOut) EaseElasticInOut.make(moveBy2).autoRelease();
        // 钻入钻出的动画与moveBy同时执行
        Spawn climbDown = (Spawn) Spawn.make(getClimbAnimateByIndex(index), moveBy1).autoRelease();
        // getClimbAnimateByIndex is called twice so that climbDown and climbUp each hold their own
        // Animate object, each paired with its own move.
        Spawn climbUp = (Spawn) Spawn.make(getClimbAnimateByIndex(index), easeElasticInOut).autoRelease();
        // 用作动画的嵌套
        Sequence sequence = (Sequence) Sequence.make(climbDown, getBlinkAnimateByIndex(index), climbUp).autoRelease();
        // The run order is: sink with the climb frames, blink while lowered, then rise with the
        // elastic ease.
        runAction(sequence);
        // 设置动画播放完后的回调函数
        sequence.setCallback(new CoalClimbCallback(this));
    }

    // 点击爬出动画
    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        // Touch is turned off before the climb so that repeat taps cannot restart it; nothing in
        // this method turns it back on.
        setTouchEnabled(false);

        AudioManager.playEffect(R.raw.coal);

        climb();
        return false;
    }

    // 获取钻入钻出的帧动画
    public Animate getClimbAnimateByIndex(int index) {
        WYRect[] rects;
        // Four frames alternating between two rects, A B A B. The large set uses x 562/615 for
        // index 0 or 827/880 otherwise; the small set uses 351/384 or 517/550.
        if (index == 0) {
            if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
                rects = new WYRect[]{
                        WYRect.make(562, 114, 52, 382),
                        WYRect.make(615, 114, 52, 382),
                        WYRect.make(562, 114, 52, 382),
                        WYRect.make(615, 114, 52, 382)
                };
            } else {
                rects = new WYRect[]{
                        WYRect.make(351, 71, 33, 239),
                        WYRect.make(384, 71, 33, 239),
                        WYRect.make(351, 71, 33, 239),
                        WYRect.make(384, 71, 33, 239)
                };
            }
        } else {
            if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
                rects = new WYRect[]{
                        WYRect.make(827, 114, 52, 382),
                        WYRect.make(880, 114, 52, 382),
                        WYRect.make(827, 114, 52, 382),
                        WYRect.make(880, 114, 52, 382)
                };
            } else {
                rects = new WYRect[]{
                        WYRect.make(517, 71, 33, 239),
                        WYRect.make(550, 71, 33, 239),
                        WYRect.make(517, 71, 33, 239),
                        WYRect.make(550, 71, 33, 239)
                };
            }
        }


        Animation anim = (Animation) new Animation(0, 0).autoRelease();
        // All four rects are added in one call with the 0.3 s value.
        anim.addFrame(0.3f, rects);

        // A new auto-released Animate is built on every call, so each caller gets its own
        // instance.
        Animate animate = (Animate) Animate.make(anim).autoRelease();
        return animate;
    }

    // 获取闪动的帧动画
    public Animate getBlinkAnimateByIndex(int index) {
        WYRect[] rects;
        // These are the same frames blink() plays for this index and resolution, so the blink
        // inside climb matches the idle blink.
        if (index == 0) {
            if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
                rects = new WYRect[]{
                        WYRect.make(403, 114, 52, 382),
                        WYRect.make(456, 114, 52, 382),
                        WYRect.make(509, 114, 52, 382)
                };
            } else {
                rects = new WYRect[]{
                        WYRect.make(252, 71, 33, 239),
                        WYRect.make(285, 71, 33, 239),
                        WYRect.make(318, 71, 33, 239)
                };
            }
        } else {
            if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
                rects = new WYRect[]{
                        WYRect.make(668, 114, 52, 382),
                        WYRect.make(721, 114, 52, 382),
                        WYRect.make(774, 114, 52, 382)
                };
            } else {
                rects = new WYRect[]{
                        WYRect.make(418, 71, 33, 239),
                        WYRect.make(451, 71, 33, 239),
                        WYRect.make(484, 71, 33, 239)
                };
            }
        }
        Animation anim = (Animation) new Animation(0, 0).autoRelease();
        // The 0.2 s value matches the one blink() passes to playAnimate.
        anim.addFrame(0.2f, rects);

        Animate animate = (Animate) Animate.make(anim).autoRelease();
        return animate;
    }
}
