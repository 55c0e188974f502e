/*
 * Toggles background volume on and off and shows the matching state. One factory swaps between two
 * regions of a single texture; the other swaps between two whole textures. The static soundOn flag
 * is shared by every button, so each new button shows and applies the current state when made.
 * Pressing tints the button grey and plays a click. Releasing restores the colour, flips the
 * volume and the image, then flips the flag.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

public class SoundBtn extends SYSprite {
    /**
     * Static, so the state outlives any button and each factory call reads it.
     */
    public static boolean soundOn = true;
    /**
     * Set only by the region constructor; the texture constructor leaves both regions null.
     */
    WYRect soundonRect;
    WYRect soundoffRect;
    /**
     * Set only by the texture constructor; their nullness tells wyTouchesEnded which mode the
     * button is in.
     */
    Texture2D textOn;
    Texture2D textOff;
    public static SoundBtn make(Texture2D texture, WYRect soundon,
                                WYRect soundoff, float x, float y) {
        WYRect rect;
        if (soundOn) {
            rect = soundon;
            // The volume is applied at creation, so the audio matches the button's first image.
            AudioManager.setBackgroundVolume(1.0F);
        } else {
            rect = soundoff;
            AudioManager.setBackgroundVolume(0.0F);
        }
        return new SoundBtn(texture, rect, soundon, soundoff, x, y);
    }
    public static SoundBtn make(Texture2D texOn, Texture2D texOff, float x,
                                float y) {
        Texture2D tex;
        if (soundOn) {
            tex = texOn;
            AudioManager.setBackgroundVolume(1.0F);
        } else {
            tex = texOff;
            AudioManager.setBackgroundVolume(0.0F);
        }
        return new SoundBtn(tex, texOn, texOff, x, y);
    }
    private SoundBtn(Texture2D texture, WYRect rect, WYRect soundon,
                     WYRect soundoff, float x, float y) {
        super(texture, rect, x, y);
        this.soundoffRect = soundoff;
        this.soundonRect = soundon;

        setTouchEnabled(true);

    }

    private SoundBtn(Texture2D texture, Texture2D texOn, Texture2D texOff,
                     float x, float y) {
        super(texture, x, y);
        this.textOn = texOn;
        this.textOff = texOff;
        setTouchEnabled(true);

    }

    @Override
    public boolean wyTouchesBegan(MotionEvent evt) {
        AudioManager.playEffect(R.raw.box_click);
        // A grey tint of 150 marks the press until wyTouchesEnded resets it to white.
        setColor(WYColor3B.make(150, 150, 150));
        return true;
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent evt) {
        setColor(WYColor3B.make(255, 255, 255));
        // If either texture is null, the button was made with regions and swaps its texture rect
        // instead.
        if (textOn == null || textOff == null) {
            if (soundOn) {
                AudioManager.setBackgroundVolume(0.0F);
                setTextureRect(soundoffRect);
            } else {
                AudioManager.setBackgroundVolume(1.0F);
                setTextureRect(soundonRect);
            }
            // The flag flips only after the volume and image changes, so both branches test the
            // old state.
            soundOn = !soundOn;
        } else {
            if (soundOn) {
                AudioManager.setBackgroundVolume(0.0F);
                setTexture(textOff);
            } else {
                AudioManager.setBackgroundVolume(1.0F);
                setTexture(textOn);
            }
            soundOn = !soundOn;
        }
        return true;
    }

}
