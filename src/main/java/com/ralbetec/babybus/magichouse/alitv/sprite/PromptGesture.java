/*
 * Holds the pointing-hand hint for the first scene, which bounces over a target or slides between
 * buckets, and limits which balls can be touched. On the first entry to level 2 or 3, the
 * constructor turns off touch for every ball in bo.arrayList1. gestureAction1 to gestureAction3
 * then enable one ball in bo.arrayList2 at a time and bounce the hand over it. gestureAction4 and
 * gestureAction5 bounce it over the brush and the cat. The jump height kept in list is read only
 * in gestureAction1, so the later bounces that reuse it depend on that call coming first.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.business.MoveToEndCallback;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.opengl.Texture2D;

import java.util.List;

/**
 * 游戏提示图标类
 */
public class PromptGesture extends SYSprite {

    /**
     * Filled by gestureAction1 from paction; element 0 is used as the jump height by
     * gestureAction1, 3, 4 and 5.
     */
    List<Float> list;
    /**
     * x and y hold the last target the hand bounced over; x1 and x2 are not read in the code
     * shown.
     */
    float x1, x2, x, y;
    public FirstSceneLayerBo bo;
    /**
     * Set while gestureAction6's slide runs, so the slide does not start again meanwhile;
     * MoveToEndCallback sets it back to 0 when the slide ends.
     */
    public int sliding = 0;

    public PromptGesture(Texture2D texture2D, FirstSceneLayerBo bo) {
        super(texture2D);
        this.bo = bo;
        setPosition(0, 0);
        // 关卡首次进入时，锁住所有小球。
        if (CommonData.isLevel2) {
            // A stored value of 0 marks a level not yet played, so touch stays off only on that
            // first entry.
            if (SharedPreUtil.getValueInt("GameLevel2") == 0) {
                for (int i = 0; i < bo.arrayList1.size(); i++) {
                    bo.arrayList1.get(i).setTouchEnabled(false);
                }
            }
        } else if (CommonData.isLevel3) {
            if (SharedPreUtil.getValueInt("GameLevel3") == 0) {
                for (int i = 0; i < bo.arrayList1.size(); i++) {
                    bo.arrayList1.get(i).setTouchEnabled(false);
                }
            }
        }
    }

    /**
     * 手势指向第一个颜色对应的圆球.
     */
    public void gestureAction1() {
        setVisible(true);
        // Must run before gestureAction3, 4 and 5, which read list.get(0) and would fail if list
        // were still null.
        list = paction("firstscenelayer", "hand", "jumpto");

        // 使对应的圆球可以触摸。
        bo.arrayList2.get(CommonData.color1 - 1).setTouchEnabled(true);
        x = bo.arrayList2.get(CommonData.color1 - 1).getPositionX();
        // The hand sits at twice the ball's Y plus the hand offset: a ball at Y 100 with an offset
        // of 40 gives y = 240.
        y = bo.arrayList2.get(CommonData.color1 - 1).getPositionY() * 2
                + py("firstscenelayer", "hand");
        // Start and end are the same point, so each one-second jump lands where it began and the
        // repeat keeps the hand bouncing in place.
        JumpTo jumpto = JumpTo.make(1, x, y, x, y,
                list.get(0), 1);
        this.runAction(RepeatForever.make(jumpto));
    }

    /**
     * 手势指向第二个颜色对应的圆球.
     */
    public void gestureAction2() {
        setVisible(true);
        // 使对应的圆球可以触摸。
        bo.arrayList2.get(CommonData.color2 - 1).setTouchEnabled(true);
        x = bo.arrayList2.get(CommonData.color2 - 1).getPositionX();
        y = bo.arrayList2.get(CommonData.color2 - 1).getPositionY() * 2
                + py("firstscenelayer", "hand");
        // Uses a fixed jump height of 30 rather than list.get(0), so this is the only bounce that
        // does not depend on gestureAction1 having run.
        JumpTo jumpto = JumpTo.make(1, x, y, x, y, 30, 1);
        this.runAction(RepeatForever.make(jumpto));
    }

    /**
     * 手势指向第三个颜色对应的圆球.
     */
    public void gestureAction3() {
        setVisible(true);
        // 使对应的圆球可以触摸。
        bo.arrayList2.get(CommonData.color3 - 1).setTouchEnabled(true);
        x = bo.arrayList2.get(CommonData.color3 - 1).getPositionX();
        y = bo.arrayList2.get(CommonData.color3 - 1).getPositionY() * 2
                + py("firstscenelayer", "hand");
        JumpTo jumpto = JumpTo.make(1, x, y, x, y,
                list.get(0), 1);
        this.runAction(RepeatForever.make(jumpto));
    }

    /**
     * 手势指向刷子.
     */
    public void gestureAction4() {
        setVisible(true);
        x = bo.brush.getPositionX();
        // Doubles the brush's Y and adds a fixed 10, instead of the layout hand offset the balls
        // use.
        y = bo.brush.getPositionY() * 2 + 10;
        JumpTo jumpto = JumpTo.make(1, x, y, x, y,
                list.get(0), 1);
        this.runAction(RepeatForever.make(jumpto));
    }

    /**
     * 手势指向喵喵.
     */
    public void gestureAction5() {
        setVisible(true);
        x = bo.miaoMiao.getPositionX();
        // Places the hand at one and a half times the cat's Y, with no hand offset added.
        y = (bo.miaoMiao.getPositionY() * 3 / 2);
        JumpTo jumpto = JumpTo.make(1, x, y, x, y,
                list.get(0), 1);
        this.runAction(RepeatForever.make(jumpto));
    }

    /**
     * 手势从红桶移向蓝桶（只执行一次）
     */
    public void gestureAction6() {
        // Skips the call while a slide is already running, so repeated calls do not stack moves.
        if (sliding == 0) {
            sliding = 1;
            // Y stays constant, set from the red bucket's layout Y and the hand offset, while X
            // goes from the red bucket to half the blue bucket's width past the blue bucket's
            // layout X, over 0.6 seconds.
            MoveTo moveTo = MoveTo.make(0.6f, px(
                    "FirstSceneLayer", "redbucket"), (py(
                    "FirstSceneLayer", "redbucket") * 2)
                    + py("firstscenelayer", "hand"), px(
                    "FirstSceneLayer", "bluebucket")
                    + bo.blueBucket.getWidth() / 2, (py(
                    "FirstSceneLayer", "redbucket") * 2)
                    + py("firstscenelayer", "hand"));
            this.runAction(moveTo);
            moveTo.setCallback(new MoveToEndCallback(this));
        }
    }

}
