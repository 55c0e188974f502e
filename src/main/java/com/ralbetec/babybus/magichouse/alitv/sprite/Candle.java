/*
 * Builds a candle sprite that carries three animated flames and handles taps on them. The
 * constructor calls addFires, which places each CandleFire at a px/py position key and picks frame
 * sizes by screen area. addFires also hides any flame whose on-flag in CommonData is false, so
 * flame state carries over when the candle is rebuilt. A tap is converted into the candle's own
 * coordinates and tested against three rectangles, and the matching flame's alternate() toggles
 * it. setColorLayerAlphaByCount sets the overlay darkness and the symbol tint directly from
 * CommonData.count, with no fade.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.business.SecondSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.layer.SecondSceneLayer;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

public class Candle extends SYSprite {

    /**
     * One flame for each index 0, 1 and 2; each flame is a child of this candle and keeps a
     * reference back to it for the touch lock and the lighting.
     */
    public CandleFire fire1;
    public CandleFire fire2;
    public CandleFire fire3;
    public SecondSceneLayer secondSceneLayer;
    public SecondSceneLayerBo secondSceneLayerBo;

    /**
     * secondSceneLayerBo must be non-null, because addFires reads it at once; its colorLayer and
     * magicSymbol are also used later by both this class and CandleFire.
     */
    public Candle(Texture2D texture, WYRect rect, float x, float y, SecondSceneLayerBo secondSceneLayerBo) {
        super(texture, rect, x, y);

        this.secondSceneLayerBo = secondSceneLayerBo;

        addFires();

        // CandleFire turns this off for 0.5 s after each toggle and then turns it back on.
        setTouchEnabled(true);
    }

    // 添加3簇火焰
    public void addFires() {
        secondSceneLayer = secondSceneLayerBo.secondSceneLayer;
        // 根据分辨率加载不同的图片
        if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
            // A screen area above 614400 selects the 62x62 frame: for example 1280 x 720 = 921600
            // does, while 800 x 480 = 384000 falls to the 39x39 frame below. All three flames
            // start on the same frame and differ only in position key and index.
            fire1 = new CandleFire(Textures.secondSceneTex1, WYRect.make(96, 114, 62, 62), px("secondscenelayer", "tablefire1"), py("secondscenelayer", "tablefire1"), this, 0);
            fire2 = new CandleFire(Textures.secondSceneTex1, WYRect.make(96, 114, 62, 62), px("secondscenelayer", "tablefire2"), py("secondscenelayer", "tablefire2"), this, 1);
            fire3 = new CandleFire(Textures.secondSceneTex1, WYRect.make(96, 114, 62, 62), px("secondscenelayer", "tablefire3"), py("secondscenelayer", "tablefire3"), this, 2);
        } else {
            fire1 = new CandleFire(Textures.secondSceneTex1, WYRect.make(60, 71, 39, 39), px("secondscenelayer", "tablefire1"), py("secondscenelayer", "tablefire1"), this, 0);
            fire2 = new CandleFire(Textures.secondSceneTex1, WYRect.make(60, 71, 39, 39), px("secondscenelayer", "tablefire2"), py("secondscenelayer", "tablefire2"), this, 1);
            fire3 = new CandleFire(Textures.secondSceneTex1, WYRect.make(60, 71, 39, 39), px("secondscenelayer", "tablefire3"), py("secondscenelayer", "tablefire3"), this, 2);
        }

        // Anchoring at the bottom centre makes each flame's position the base of the flame, so the
        // flame extends upward from that point.
        fire1.setAnchor(0.5f, 0);
        fire2.setAnchor(0.5f, 0);
        fire3.setAnchor(0.5f, 0);

        // Z order -1 draws the flames behind the candle's own sprite.
        addChild(fire1, -1);
        addChild(fire2, -1);
        addChild(fire3, -1);

        // A flame that is off is only made transparent, not removed, so fireFadeIn can later fade
        // it from 0 to 255 in place.
        if (CommonData.firstCandleIsOn == false) {
            fire1.setAlpha(0);
        }
        if (CommonData.secondCandleIsOn == false) {
            fire2.setAlpha(0);
        }
        if (CommonData.thirdCandleIsOn == false) {
            fire3.setAlpha(0);
        }

        // 根据分辨率加载不同的效果
        if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
            // Each flame gets three frames lying side by side on one row, at 0.2 s; the animation
            // is started on hidden flames as well.
            fire1.playAnimate(0.2f, new WYRect[]{
                    WYRect.make(96, 114, 62, 62),
                    WYRect.make(159, 114, 62, 62),
                    WYRect.make(222, 114, 62, 62)
            }, true);
            fire2.playAnimate(0.2f, new WYRect[]{
                    WYRect.make(96, 114, 62, 62),
                    WYRect.make(159, 114, 62, 62),
                    WYRect.make(222, 114, 62, 62)
            }, true);
            fire3.playAnimate(0.2f, new WYRect[]{
                    WYRect.make(96, 114, 62, 62),
                    WYRect.make(159, 114, 62, 62),
                    WYRect.make(222, 114, 62, 62)
            }, true);
        } else {
            // The same three-frame flicker, cut from the smaller 39x39 frame layout.
            fire1.playAnimate(0.2f, new WYRect[]{
                    WYRect.make(60, 71, 39, 39),
                    WYRect.make(99, 71, 39, 39),
                    WYRect.make(139, 71, 39, 39)
            }, true);
            fire2.playAnimate(0.2f, new WYRect[]{
                    WYRect.make(60, 71, 39, 39),
                    WYRect.make(99, 71, 39, 39),
                    WYRect.make(139, 71, 39, 39)
            }, true);
            fire3.playAnimate(0.2f, new WYRect[]{
                    WYRect.make(60, 71, 39, 39),
                    WYRect.make(99, 71, 39, 39),
                    WYRect.make(139, 71, 39, 39)
            }, true);
        }
    }

    // 点击蜡烛, 事实是点击火
    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        // 界面坐标转化为wy世界坐标
        WYPoint glPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
        // wy世界坐标系--> 此精灵节点的本地坐标系,nodePoint是新坐标
        WYPoint nodePoint = convertToNodeSpaceAR(glPoint.x, glPoint.y);
        // 定义两个位置变量以为精灵节点坐标系的新坐标
        float x = nodePoint.x;
        float y = nodePoint.y;

        // The bounds come from the px/py keys fireNmini and fireNmax, in the candle's node space.
        // The comparisons are strict, so a tap exactly on an edge misses. The checks run in order,
        // so where rectangles overlap only the lowest-numbered flame toggles, and a tap outside
        // all three changes nothing.
        if (x > px("secondscenelayer", "fire1mini") && y > py("secondscenelayer", "fire1mini")
                && x < px("secondscenelayer", "fire1max") && y < py("secondscenelayer", "fire1max")) {
            fire1.alternate();
        } else if (x > px("secondscenelayer", "fire2mini") && y > py("secondscenelayer", "fire2mini")
                && x < px("secondscenelayer", "fire2max") && y < py("secondscenelayer", "fire2max")) {
            fire2.alternate();
        } else if (x > px("secondscenelayer", "fire3mini") && y > py("secondscenelayer", "fire3mini")
                && x < px("secondscenelayer", "fire3max") && y < py("secondscenelayer", "fire3max")) {
            fire3.alternate();
        }
        // The event is reported as handled even when no flame was hit.
        return true;
    }

    // 根据蜡烛数量调整透明度
    public void setColorLayerAlphaByCount() {
        // These are the same overlay and symbol that CandleFire.changeLight sets, with matching
        // values but with a 0.3 s fade.
        ColorLayer layer = secondSceneLayerBo.colorLayer;
        MagicSymbol magicSymbol = secondSceneLayerBo.magicSymbol;
        // 255 survives only if count is outside 0..3, and in that case the symbol's colour is left
        // unchanged too.
        int alpha = 255;

        // More lit candles give a lighter overlay: count 3 gives alpha 0 and a white symbol, and
        // each unlit candle adds 30 alpha, up to 90 at count 0. Along the way the symbol's red
        // channel falls from 255 through 187 and 119 to 34.
        if (CommonData.count == 3) {
            alpha = 0;
            magicSymbol.setColor(WYColor3B.make(255, 255, 255));
        } else {
            if (CommonData.count == 2) {
                alpha = 30;
                magicSymbol.setColor(WYColor3B.make(187, 255, 241));
            } else {
                if (CommonData.count == 1) {
                    alpha = 60;
                    magicSymbol.setColor(WYColor3B.make(119, 255, 228));
                } else {
                    if (CommonData.count == 0) {
                        alpha = 90;
                        magicSymbol.setColor(WYColor3B.make(34, 255, 211));
                    }
                }
            }
        }
        // The alpha is applied at once, with no fade.
        layer.setAlpha(alpha);
    }

}
