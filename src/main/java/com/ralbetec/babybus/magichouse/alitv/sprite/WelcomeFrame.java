/*
 * A framing sprite that loops two frame textures at double scale and glides to a given spot. The
 * move and its rescale run together over 0.3 seconds. Indices 0 and 1 stretch the frame to 2.0
 * wide by 0.5 tall, and any other index shrinks it evenly to 0.8.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;

public class WelcomeFrame extends SYSprite {

    public WelcomeFrame(Texture2D texture, float posX, float posY) {
        super(texture, posX, posY);

        Texture2D textures[] = {Textures.frame5, Textures.frame6};
        // Plays frames 5 and 6 at 0.3 and then doubles the size; move() later scales from this
        // current size.
        playAnimate(0.3f, textures, true);
        float scale = 2.0f;
        this.setScale(scale, scale);
    }

    public void move(float posX, float posY, int index) {
        IntervalAction move = (MoveTo) MoveTo.make(0.3f, getPositionX(), getPositionY(), posX, posY)
                .autoRelease();
        IntervalAction scale;
        // Indices 0 and 1 produce identical scaling; e.g. index 2 or -1 falls to the uniform 0.8.
        if (index == 0) {
            scale = (IntervalAction) ScaleTo.make(0.3f, getScaleX(), getScaleY(), 2.0f, 0.5f).autoRelease();
        } else if (index == 1) {
            scale = (IntervalAction) ScaleTo.make(0.3f, getScaleX(), getScaleY(), 2.0f, 0.5f).autoRelease();
        } else {
            scale = (IntervalAction) ScaleTo.make(0.3f, getScaleX(), getScaleY(), 0.8f, 0.8f).autoRelease();
        }
        IntervalAction action = (IntervalAction) Spawn.make(move, scale).autoRelease();
        runAction(action);
    }

}
