/*
 * Shows the second scene's help page as a touchable sprite that belongs to the SecondSceneBtn that
 * opened it. A tap on the page turns off touch for both the page and that button, then calls the
 * button's removeGuide to slide the page away.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.magichouse.alitv.layer.SecondSceneLayer;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 游戏二级界面指导页类
 */
public class SecondSceneLayerGuide extends SYSprite {

    public SYButton closeBtn;
    public SecondSceneBtn btn;
    SecondSceneLayer secondSceneLayer;

    public SecondSceneLayerGuide(Texture2D texture2D, float x, float y, SecondSceneBtn btn, SecondSceneLayer secondSceneLayer) {
        super(texture2D, x, y);
        this.btn = btn;
        this.secondSceneLayer = secondSceneLayer;
        this.setTouchEnabled(true);
    }

    /**
     * Takes a float delta so a TargetSelector can schedule it; the value is ignored.
     */
    public void removeGuild(float dt) {
        btn.removeGuide();
    }


    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        // Touch is turned off on both before the close starts, so further taps cannot start
        // removeGuide a second time.
        this.setTouchEnabled(false);
        btn.setTouchEnabled(false);
        btn.removeGuide();
        return true;
    }

}
