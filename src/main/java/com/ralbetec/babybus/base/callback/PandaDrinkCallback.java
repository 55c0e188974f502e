/*
 * Starts the drinking chain. When the triggering action stops, the panda loops its drink frames,
 * both cup sprites are hidden, and a hand sprite colored by the potion is added to the scene layer
 * and animated. The end of that hand animation fires PandaAfterDrinkCallback, which continues to
 * AfterPutDownCupCallback and from there to the effect callback chosen by the cup's colors. The
 * redFill, blueFill and yellowFill flags are read here and again in AfterPutDownCupCallback, so
 * changing them mid-chain would pair one hand color with a different effect.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.sprite.Cup;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;

//喝动画
public class PandaDrinkCallback implements Action.Callback{
	public SecondScenePanda panda;
	public PandaDrinkCallback(SecondScenePanda panda){this.panda=panda;}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		// Nine drink textures at 0.3 seconds each give about 2.7 seconds per pass. Loop true wraps
		// them in RepeatForever, so this animation has no end of its own.
		panda.playAnimate(0.3f, new Texture2D[]{Textures.pandaDrink5,Textures.pandaDrink7,Textures.pandaDrink9,Textures.pandaDrink11
				,Textures.pandaDrink13,Textures.pandaDrink15,Textures.pandaDrink17,Textures.pandaDrink19,Textures.pandaDrink21},true);
		// Both cup sprites stay hidden while the panda drinks, and AfterPutDownCupCallback makes
		// them visible again.
		panda.secondSceneLayerBo.cup.setVisible(false);
		panda.secondSceneLayerBo.cupAfter.setVisible(false);
		this.addPandaHand();
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
		
	}
	//添加手的动画，这个动画播放完后就会引起下个动画的开始
	public void addPandaHand(){
		// Each colored branch fills this animation with eight rects from the pandahand atlas.
		// Frames 11 and 17 are listed twice, so each holds for 0.6 seconds, and 8 frames at 0.3
		// seconds run about 2.4 seconds.
		Animation ani = new Animation(0,0);
		SYSprite hand;
		
		Cup cup=	panda.secondSceneLayerBo.cup;
		// The color mapping matches AfterPutDownCupCallback: all three flags give black, red with
		// blue gives purple, red with yellow gives orange, and yellow with blue gives green. The
		// three-color case must stay first because it also satisfies each pair.
		if(cup.redFill&&cup.blueFill&&cup.yellowFill){
			ani.addFrame(0.3f, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black7.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black9.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black11.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black11.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black17.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black17.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black19.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black21.png")
					);
			// The hand starts on the first frame of its color set, placed at the pandahand
			// position read for secondscenelayer.
			hand = new SYSprite(Textures.pandaHand, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_black7.png"),panda.px("secondscenelayer", "pandahand"),
			panda.py("secondscenelayer", "pandahand"));
		}else if(cup.redFill&&cup.blueFill){
			ani.addFrame(0.3f, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple7.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple9.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple11.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple11.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple17.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple17.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple19.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple21.png")
					);
			hand = new SYSprite(Textures.pandaHand, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_purple7.png"),panda.px("secondscenelayer", "pandahand"),
			panda.py("secondscenelayer", "pandahand"));
		}else if(cup.redFill&&cup.yellowFill){
			ani.addFrame(0.3f, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange7.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange9.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange11.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange11.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange17.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange17.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange19.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange21.png")
					);
			hand = new SYSprite(Textures.pandaHand, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_orange7.png"),panda.px("secondscenelayer", "pandahand"),
			panda.py("secondscenelayer", "pandahand"));
		}else if(cup.yellowFill&&cup.blueFill){
			ani.addFrame(0.3f, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green7.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green9.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green11.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green11.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green17.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green17.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green19.png")
					,SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green21.png")
					);
			hand = new SYSprite(Textures.pandaHand, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green7.png"),panda.px("secondscenelayer", "pandahand"),
			panda.py("secondscenelayer", "pandahand"));
		}else{
			// With fewer than two colors the animation gets no frames, while the hand still shows
			// the first green frame.
			ani=new Animation(0,0.1f);
			hand = new SYSprite(Textures.pandaHand, SYZwoptexManager.getFrameRect("second/pandahand.plist", "drink_hand_green7.png"),panda.px("secondscenelayer", "pandahand"),
			panda.py("secondscenelayer", "pandahand"));
		}
		        // Added to the scene layer with z-order 6 rather than to the panda, so its
		        // position is in layer coordinates.
		        panda.secondSceneLayerBo.secondSceneLayer.addChild(hand,6);
				// Restore is true here, and PandaAfterDrinkCallback receives this same hand sprite
				// so it can hide it when the animation stops.
				Animate animate =(Animate) Animate.make(ani, true).autoRelease();
				hand.runAction(animate);
				animate.setCallback(new PandaAfterDrinkCallback(panda,hand));
	}

}
