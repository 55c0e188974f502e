/*
 * Button sprite that is either the home button (type 1) or the background-sound toggle (type 2),
 * created through make(). make() picks the frame from the first/btn.plist atlas and, for the sound
 * button, applies the stored CommonData.soundOn to the background volume. A press plays a click,
 * and the release runs touch(). For home, touch() resets the shared game state and sends the first
 * scene back to the welcome layer; for sound, it flips the volume, the icon and the flag.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**按钮类主要有Home和声音两个按钮
 */
public class Btn extends SYSprite {

    /**
     * 1 selects the home behaviour and 2 the sound toggle, in both make() and touch().
     */
    int type = 0;

    /**
     * Private so that buttons are built through make(), which chooses the frame for the type.
     */
    private Btn(WYRect rect, float x, float y, int type,
                FirstSceneLayerBo firstSceneLayerBo) {
        super(Textures.btn, rect, x, y);
        this.type = type;
        this.firstSceneLayerBo = firstSceneLayerBo;
        setTouchEnabled(true);
    }

    public static Btn make(float x, float y, int type,
                           FirstSceneLayerBo firstSceneLayerBo) {
        WYRect rect = null;
        if (type == 1) {

            rect = SYZwoptexManager.getFrameRect(
                    "first/btn.plist", "home.png");
        } else if (type == 2) {
            if (CommonData.soundOn) {
                rect = (SYZwoptexManager.getFrameRect(
                        "first/btn.plist", "sound_on.png"));
                // Brings the actual background volume in line with the stored flag as the button
                // is made.
                AudioManager.setBackgroundVolume(1);
            } else {

                rect = (SYZwoptexManager.getFrameRect(
                        "first/btn.plist", "sound_off.png"));
                AudioManager.setBackgroundVolume(0);
            }
        }

        return new Btn(rect, x, y, type, firstSceneLayerBo);
    }



    //for touch action
    @Override
    public boolean wyTouchesBegan(MotionEvent event) {
        // The press only plays the click; the action runs on release.
        AudioManager.playEffect(R.raw.box_click);
        return true;
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        touch();
        return true;
    }

    //touchMethod
    public void touch() {

        // Clears the shared game progress so that a later scene starts from its initial state.
        if (type == 1) {
            CommonData.isRefresh = false;
            CommonData.colorNum = 0;
            CommonData.isPoured = false;
            CommonData.id = 0;
            CommonData.index = 1;
            CommonData.lollipopColor = 0;
            CommonData.isColored = false;
            CommonData.isDoorSelected = false;
            CommonData.isNervous = false;
            CommonData.isHappy = false;
            CommonData.isCry =false;
            CommonData.isChangeScene = true;
            this.stopAllActions();
            // Stops the seq action on the miaoMiao sprite before the layer changes.
            firstSceneLayerBo.miaoMiao.stopAction(firstSceneLayerBo.miaoMiao.seq);

            // Switches from firstSceneLayer to the layer named WelcomeLayer through its
            // loadWelcomeLayer method.
            firstSceneLayerBo.gotoLayer(firstSceneLayerBo.firstSceneLayer, "WelcomeLayer", "loadWelcomeLayer", REALSE_ALL, LOADING);


        } else if (type == 2) {
            // Reads the flag's old value to pick the new volume and icon, so it must come before
            // the flag is inverted below.
            if (CommonData.soundOn) {
                AudioManager.setBackgroundVolume(0);
                setTextureRect(SYZwoptexManager.getFrameRect("first/btn.plist", "sound_off.png"));
            } else {
                AudioManager.setBackgroundVolume(1);
                setTextureRect(SYZwoptexManager.getFrameRect("first/btn.plist", "sound_on.png"));
            }
            CommonData.soundOn = !CommonData.soundOn;
        }


    }

    /**
     * Set by the constructor; only the home branch of touch() uses it.
     */
    FirstSceneLayerBo firstSceneLayerBo;

}
