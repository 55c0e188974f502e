/*
 * A single candle flame that toggles between lit and out. alternate() reads this flame's on-flag
 * from CommonData by index, flips it, plays a sound, fades the sprite and adjusts the shared lit
 * count. changeLight then fades the scene overlay to match that count. Each fade locks the owning
 * candle's touch for 0.5 s, which is longer than the 0.3 s fade, so a second tap cannot land
 * mid-fade.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class CandleFire extends SYSprite {

    // 火焰所属的蜡烛
    public Candle candle;
    // 火焰的下标, 从0开始
    public int index;

    public CandleFire(Texture2D texture, WYRect rect, float x, float y, Candle candle, int index) {
        super(texture, rect, x, y);

        this.candle = candle;
        // index selects which of the three CommonData flags this flame reads and writes; only 0, 1
        // and 2 map to a flag.
        this.index = index;
    }

    // 改变灯的亮度
    public  void changeLight(){
        ColorLayer layer = candle.secondSceneLayerBo.colorLayer;
        MagicSymbol magicSymbol = candle.secondSceneLayerBo.magicSymbol;
        int alpha = 255;
        // Unlike Candle.setColorLayerAlphaByCount, any count other than 1, 2 or 3, including a
        // negative one, falls to alpha 90.
        if(CommonData.count == 3){
            alpha = 0;
            magicSymbol.setColor(WYColor3B.make(255,255,255));
        }else{
            if(CommonData.count == 2){
                alpha = 30;
                magicSymbol.setColor(WYColor3B.make(187, 255, 241));
            }else{
                if(CommonData.count == 1){
                    alpha = 60;
                    magicSymbol.setColor(WYColor3B.make(119, 255, 228));
                }else{
                    alpha = 90;
                    magicSymbol.setColor(WYColor3B.make(34, 255, 211));
                }
            }
        }
        // The fade starts from the overlay's current alpha rather than a fixed value, so a fade
        // that is still running is picked up where it stands.
        layer.runAction((FadeTo)FadeTo.make(0.3f, layer.getAlpha(), alpha)
                .autoRelease());
    }

    // 变换火焰状态
    public void alternate() {
        // 此火焰熄灭
        if (getValueByIndex() == true) {
            closeFlag();

            AudioManager.playEffect(R.raw.fireoff);

            fireFadeOut();
        } else {
            // 此火焰点燃
            openFlag();

            AudioManager.playEffect(R.raw.fireon);

            fireFadeIn();
        }
        // This must come after the fade call, because fireFadeIn and fireFadeOut update the
        // CommonData.count that changeLight reads.
        changeLight();
    }

    // 打开对应标识
    public void openFlag() {
        // An index outside 0..2 sets no flag, yet fireFadeIn still raises the count.
        if (index == 0) {
            CommonData.firstCandleIsOn = true;
        } else if (index == 1) {
            CommonData.secondCandleIsOn = true;
        } else if (index == 2) {
            CommonData.thirdCandleIsOn = true;
        }
    }

    /**
     * Returns this flame's on-flag; an index outside 0..2 reads as off, so alternate() would take
     * the lighting branch.
     */
    public boolean getValueByIndex() {
        boolean result = false;
        if (index == 0) {
            if (CommonData.firstCandleIsOn == true) {
                result = true;
            } else {
                result = false;
            }
        } else {
            if (index == 1) {
                if (CommonData.secondCandleIsOn == true) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                if (index == 2) {
                    if (CommonData.thirdCandleIsOn == true) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    // 关闭对应标识
    public void closeFlag() {
        if (index == 0) {
            CommonData.firstCandleIsOn = false;
        } else if (index == 1) {
            CommonData.secondCandleIsOn = false;
        } else if (index == 2) {
            CommonData.thirdCandleIsOn = false;
        }
    }

    // 这个火焰熄灭
    public void fireFadeOut() {
        // count moves together with the flag, so it stays equal to the number of lit flames as
        // long as the two start out in agreement.
        CommonData.count--;
        // The lock is on the candle, so it blocks taps on all three flames, not only this one.
        candle.setTouchEnabled(false);

        runAction((FadeTo) FadeTo.make(0.3f, getAlpha(), 0).autoRelease());
        // TargetSelector finds the method by its signature string, so setCandleTouchableTrue must
        // keep that exact name and its single float parameter.
        scheduleOnce(new TargetSelector(this, "setCandleTouchableTrue(float)", new Float[]{0f}), 0.5f);
    }

    // 这个火焰点燃
    public void fireFadeIn() {
        CommonData.count++;
        candle.setTouchEnabled(false);

        runAction((FadeTo) FadeTo.make(0.3f, getAlpha(), 255).autoRelease());
        scheduleOnce(new TargetSelector(this, "setCandleTouchableTrue(float)", new Float[]{0f}), 0.5f);
    }

    /**
     * Timer target for both fades; dt is not used.
     */
    public void setCandleTouchableTrue(float dt) {
        candle.setTouchEnabled(true);
    }

}
