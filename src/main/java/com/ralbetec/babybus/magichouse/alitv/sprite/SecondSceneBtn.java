/*
 * Builds the second scene's toolbar buttons and carries out what each does when tapped. make picks
 * a frame from first/btn.plist by type code (0 home, 1 help, 2 refresh, 3 sound), and the touch
 * end sends every tap to touch(). Help slides a guide page, a close sprite and a shaded layer over
 * secondSceneLayerBo's layer, shrinks its frame, and pauses the layer's other actions until
 * removeGuide slides the page away. The button also stores the guide page and shaded layer that
 * removeGuide later hides, and SecondSceneLayerGuide calls removeGuide when its page is tapped.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.callback.GuideCallback;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.SecondSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.layer.SecondSceneLayer;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 游戏二级界面按钮类
 */
public class SecondSceneBtn extends SYSprite {

    /**
     * Type code chosen in make; touch() branches on it.
     */
    public int type = 0;
    /**
     * True while the guide page is open, so the next help tap closes it instead of opening
     * another.
     */
    public boolean isHelpShow = false;
    SecondSceneLayerGuide guide;//指导页

    public SYSprite close;
    public HelpColorLayer colorLayer;
    public SecondSceneLayerBo secondSceneLayerBo;

    private SecondSceneBtn(WYRect textureRect, float x, float y, int type,SecondSceneLayerBo secondSceneLayerBo) {
        super(Textures.btn, textureRect, x, y);
        this.secondSceneLayerBo = secondSceneLayerBo;
        this.type = type;
        this.setTouchEnabled(true);
    }

    /**
     * 类型说明 0：首页 1：帮助 2：刷新 3：背景音开关
     */
    public static SecondSceneBtn make(float x, float y, int type,SecondSceneLayerBo secondSceneLayerBo) {
        // Any type other than 0 to 3 leaves this null and creates the button with no frame.
        WYRect textureRect = null;
        if (type == 0) {
            textureRect = SYZwoptexManager.getFrameRect("first/btn.plist",
                    "home.png");
        } else if (type == 1) {
            textureRect = SYZwoptexManager.getFrameRect("first/btn.plist",
                    "help.png");
        } else if (type == 2) {
            textureRect = SYZwoptexManager.getFrameRect("first/btn.plist",
                    "refresh.png");
        } else if (type == 3) {
            // The sound button's first frame follows the current CommonData.soundOn, so it matches
            // the state that touch() toggles.
            if (CommonData.soundOn) {
                textureRect = SYZwoptexManager.getFrameRect("first/btn.plist",
                        "sound_on.png");
            } else {
                textureRect = SYZwoptexManager.getFrameRect("first/btn.plist",
                        "sound_off.png");
            }
        }
        return new SecondSceneBtn(textureRect, x, y, type,secondSceneLayerBo);
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        // 调用触发按钮响应
        touch();
        // Returning true consumes the touch.
        return true;
    }

    /**
     * 触发按钮响应
     */
    public void touch() {
        AudioManager.playEffect(R.raw.box_click);
        if (this.type == 0) {
            // Home turns touch off and never turns it back on, since the layer is being left.
            this.setTouchEnabled(false);
            // Resets shared navigation state before leaving, so the welcome layer starts at index
            // 1 with no door selected.
            CommonData.index = 1;
            CommonData.isDoorSelected = false;
            secondSceneLayerBo.gotoLayer(secondSceneLayerBo.secondSceneLayer, "WelcomeLayer",
                    "loadWelcomeLayer", REALSE_ALL,LOADING);
        } else if (this.type == 1) {// 帮助
            // Touch is locked for 1.5 seconds after each help tap, so a second tap cannot reach
            // removeGuide while the 0.2-second slide-in is still running.
            this.setTouchEnabled(false);
            if (!isHelpShow) {
                isHelpShow = true;
                addHelpColorLayer();
                guide();
            } else {
                removeGuide();
            }
            // TargetSelector finds the method by this signature string, so renaming
            // setBtnTouchableTrue or changing its parameter breaks the unlock.
            scheduleOnce(new TargetSelector(this, "setBtnTouchableTrue(float)",
                    new Float[]{0f}), 1.5f);
        } else if (this.type == 2) {// 刷新
            // Refresh leaves touch off, because the whole scene is replaced a moment later.
            this.setTouchEnabled(false);
            refresh();
        } else if (this.type == 3) {
            // The sound toggle keeps touch on and changes only the background volume between 0 and
            // 1; sound effects such as box_click still play.
            if (CommonData.soundOn) {
                CommonData.soundOn = false;
                this.setTextureRect(SYZwoptexManager.getFrameRect(
                        "first/btn.plist", "sound_off.png"));
                // 关闭背景音乐
                AudioManager.setBackgroundVolume(0F);
            } else {
                CommonData.soundOn = true;
                this.setTextureRect(SYZwoptexManager.getFrameRect(
                        "first/btn.plist", "sound_on.png"));
                // 开启背景音乐
                AudioManager.setBackgroundVolume(1F);
            }
        }
    }

    /**
     * 指导页展开
     */
    public void guide() {
        // Freezes every action in the layer while the guide page is open; removeGuide resumes
        // them.
        ActionManager.getInstance().pauseAllActions(
                secondSceneLayerBo.secondSceneLayer, true);
        // Starts at 3/2 of BASE_HEIGHT, one screen height above center, so the move of
        // -BASE_HEIGHT brings it to BASE_HEIGHT / 2.
        guide = new SecondSceneLayerGuide(Textures.secondSceneReadMe,
                Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2 * 3, this,
                secondSceneLayerBo.secondSceneLayer);
        secondSceneLayerBo.secondSceneLayer.addChild(guide, 10);
        IntervalAction moveDown = (MoveBy) MoveBy.make(0.2f, 0,
                -Const.BASE_HEIGHT).autoRelease();
        guide.runAction(moveDown);

        // Called right after the layer-wide pause, so the frame's shrink-and-move spawn below
        // still plays even if that pause reached the frame.
        secondSceneLayerBo.frame.resumeAllActions();
        // A new close sprite is made on every open; removeGuide only hides it.
        close = new SYSprite(Textures.close);
        // Like the page, it starts one BASE_HEIGHT above its resting point (1000, 680) and drops
        // onto it.
        close.setPosition(1000,
                Const.BASE_HEIGHT + 680);
        secondSceneLayerBo.secondSceneLayer.addChild(close, 11);

        IntervalAction moveUp = (MoveTo) MoveTo.make(0.2f, 1000,
                Const.BASE_HEIGHT + 680, 1000, 680).autoRelease();
        close.runAction(moveUp);
        IntervalAction scaleTo = (ScaleTo) ScaleTo.make(0.2f,
                secondSceneLayerBo.frame.getScaleX(), secondSceneLayerBo.frame.getScaleY(), 0.8f, 0.8f).autoRelease();
        IntervalAction moveTo = (MoveTo) MoveTo.make(0.2f,
                secondSceneLayerBo.frame.getPositionX(), secondSceneLayerBo.frame.getPositionY(), 1000,
                680).autoRelease();
        // Runs the scale to 0.8 and the move together, so the frame shrinks toward the close
        // sprite's resting point (1000, 680) in 0.2 seconds.
        Spawn spawn = (Spawn) Spawn.make(scaleTo, moveTo).autoRelease();
        secondSceneLayerBo.frame.runAction(spawn);
    }

    /**
     * 移除指导页
     */
    public void removeGuide() {
        // Expects guide() and addHelpColorLayer() to have run, since close, guide and colorLayer
        // are all dereferenced here.
        isHelpShow = false;
        // The shaded layer and close sprite are hidden rather than removed from the layer.
        this.colorLayer.setVisible(false);
        close.setVisible(false);
        ActionManager.getInstance().resumeAllActions(
                secondSceneLayerBo.secondSceneLayer, true);
        // Moves the page down another BASE_HEIGHT over 1 second, from BASE_HEIGHT / 2 to
        // -BASE_HEIGHT / 2, fully below the screen; GuideCallback receives the page and this
        // button when the move ends.
        IntervalAction moveUp = (MoveBy) MoveBy.make(1.0f, 0,
                -Const.BASE_HEIGHT).autoRelease();
        guide.runAction(moveUp);
        moveUp.setCallback(new GuideCallback(guide, this));
    }

    /**
     * 添加帮助遮罩层
     */
    public void addHelpColorLayer() {
        // Added at z 9, under the guide page at 10 and the close sprite at 11.
        colorLayer = new HelpColorLayer();
        secondSceneLayerBo.secondSceneLayer.addChild(colorLayer, 9);
    }

    /**
     * 刷新，重新初始化游戏
     */
    public void refresh() {
        // Restarts the game by replacing the whole scene with a fresh SecondSceneLayer,
        // cross-faded over one second.
        Scene scene = Scene.make();
        scene.addChild(new SecondSceneLayer());
        CrossFadeTransition orientation = CrossFadeTransition.make_2(1f, scene);
        Director.getInstance().replaceScene(orientation);
    }

    /**
     * Callback for the 1.5-second scheduleOnce in touch(); dt is not used.
     */
    public void setBtnTouchableTrue(float dt) {
        this.setTouchEnabled(true);
    }
}
