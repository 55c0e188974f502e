/*
 * Sprite for the mixing cup in the second scene. It records which of the red, blue and yellow
 * potions have been poured in and swaps its liquid, glow and bubble frames to match.
 * changePotionTex handles each pour: the first pour creates the liquid sprite, a second different
 * colour shows the glow and starts a colour-pair bubble loop through bubbleAnimate, and any pour
 * after two colours marks all three and switches to the black bubble. touch() reads the same flags
 * to decide between replaying the hint hand and locking the scene so the panda can walk to the
 * cup. Most frame rects come in two sizes, with the larger set used when the screen area is above
 * 614400 pixels.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.business.SecondSceneLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Cup extends SYSprite {

	/**
	 * Fill flags, set only by changePotionTex and counted by touch(). Once any two are true, the
	 * next pour of any colour sets all three.
	 */
	public boolean redFill = false;
	public boolean blueFill = false;
	public boolean yellowFill = false;

	/**
	 * Null until the first pour, because only the empty-cup branch of changePotionTex creates it.
	 * The other branches call setTextureRect on it and rely on that first pour having set a flag.
	 */
	public SYSprite cupPotion;// 盛水的容器
	public SYSprite potionLight;// 高科技酒杯中药时的特效光
	public SYSprite bubble;
	public SYSprite potionShadow;
	public SecondSceneLayerBo secondSceneLayerBo;
	/**
	 * Added to the scene layer rather than to the cup, so its px/py position is in layer space.
	 */
	SecondSceneLayerHand hand;

	public Cup(Texture2D tex, WYRect rect, float x, float y, SecondSceneLayerBo currentLayerBo) {
		super(tex, rect, x, y);
		// Assigned before addHand, which reaches secondSceneLayerBo.secondSceneLayer. addShadow
		// and addLightAndBubble run after super because they place children using this sprite's
		// width and height.
		secondSceneLayerBo = currentLayerBo;
		addShadow();
		addLightAndBubble();
		this.setTouchEnabled(true);
		addHand();
	}

	/*
	 * 添加上酒杯阴影
	 */
	public void addShadow() {
		// 根据不同的分辨率添加不同的容器图片
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {// 当分辨率高于800*768时
			// Placed at the bottom centre (x = width / 2, y = 0). The 0.2 vertical anchor puts the
			// point one fifth up the shadow at the cup's base.
			potionShadow = new SYSprite(Textures.secondSceneTex1, WYRect.make(583, 610, 54, 19), getWidth() / 2, 0);// 构建药水阴影
		} else {
			potionShadow = new SYSprite(Textures.secondSceneTex1, WYRect.make(364, 381, 34, 12), getWidth() / 2, 0);// 构建药水阴影
		}
		potionShadow.setAnchor(0.5f, 0.2f);
		this.addChild(potionShadow);
	}

	/*
	 * 添加高科技的特效光和气泡
	 */
	public void addLightAndBubble() {
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
			// The glow sits at the centre and the bubble two thirds of the way up. Both start
			// hidden and only appear when changePotionTex sees a second colour.
			potionLight = new SYSprite(Textures.secondSceneTex1, WYRect.make(163, 1, 112, 112), getWidth() / 2, getHeight() / 2);// 构建药水特效光
			bubble = new SYSprite(Textures.secondSceneTex1, WYRect.make(1001, 1, 18, 17), getWidth() / 2, getHeight() / 3 * 2);// 构建气泡
		} else {
			potionLight = new SYSprite(Textures.secondSceneTex1, WYRect.make(102, 1, 70, 70), getWidth() / 2, getHeight() / 2);// 构建药水特效光
			bubble = new SYSprite(Textures.secondSceneTex1, WYRect.make(626, 1, 11, 11), getWidth() / 2, getHeight() / 3 * 2);// 构建气泡
		}
		this.addChild(potionLight, -1);
		this.addChild(bubble);
		potionLight.setVisible(false);
		bubble.setVisible(false);
	}

	/*
	 * 气泡的动画
	 */
	public void bubbleAnimate(int id) {
		// The id picks the colour pair: 0 for all three, 1 for red and yellow, 2 for red and blue,
		// 3 for yellow and blue. Any other id leaves the bubble's current animation as it is. Each
		// branch plays six frames of one size. For ids 1 to 3 the first frame equals the bubble
		// rect that changePotionTex sets just before, e.g. (686, 610) for id 2 at the large size.
		if (id == 0) {// 三种颜色都触发时
			if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
				WYRect[] bubbleFrames = { WYRect.make(49, 1, 18, 17), WYRect.make(68, 1, 18, 17), WYRect.make(87, 1, 18, 17), WYRect.make(106, 1, 18, 17), WYRect.make(125, 1, 18, 17), WYRect.make(144, 1, 18, 17) };
				bubble.playAnimate(0.2f, bubbleFrames, true);
			} else {
				WYRect[] bubbleFrames = { WYRect.make(31, 1, 11, 11), WYRect.make(43, 1, 11, 11), WYRect.make(54, 1, 11, 11), WYRect.make(66, 1, 11, 11), WYRect.make(78, 1, 11, 11), WYRect.make(90, 1, 11, 11) };
				bubble.playAnimate(0.2f, bubbleFrames, true);
			}
		} else if (id == 1) {// 红色和黄色药水
			if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {// 分辨率大于800*768时
				WYRect[] bubbleFrames = { WYRect.make(1001, 1, 18, 17), WYRect.make(1, 114, 18, 17), WYRect.make(20, 114, 18, 17), WYRect.make(39, 114, 18, 17), WYRect.make(58, 114, 18, 17), WYRect.make(77, 114, 18, 17) };
				bubble.playAnimate(0.2f, bubbleFrames, true);
			} else {
				WYRect[] bubbleFrames = { WYRect.make(626, 1, 11, 11), WYRect.make(1, 71, 11, 11), WYRect.make(13, 71, 11, 11), WYRect.make(24, 71, 11, 11), WYRect.make(36, 71, 11, 11), WYRect.make(48, 71, 11, 11) };
				bubble.playAnimate(0.2f, bubbleFrames, true);
			}
		} else if (id == 2) {// 红色和蓝色药水
			if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {// 分辨率大于800*768时
				WYRect[] bubbleFrames = { WYRect.make(686, 610, 18, 17), WYRect.make(705, 610, 18, 17), WYRect.make(724, 610, 18, 17), WYRect.make(743, 610, 18, 17), WYRect.make(762, 610, 18, 17), WYRect.make(781, 610, 18, 17) };
				bubble.playAnimate(0.2f, bubbleFrames, true);
			} else {
				WYRect[] bubbleFrames = { WYRect.make(429, 381, 11, 11), WYRect.make(441, 381, 11, 11), WYRect.make(453, 381, 11, 11), WYRect.make(464, 381, 11, 11), WYRect.make(476, 381, 11, 11), WYRect.make(488, 381, 11, 11) };
				bubble.playAnimate(0.2f, bubbleFrames, true);
			}
		} else if (id == 3) {// 黄色和蓝色药水
			if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {// 分辨率大于800*768时
				WYRect[] bubbleFrames = { WYRect.make(981, 114, 18, 17), WYRect.make(1000, 114, 18, 17), WYRect.make(1, 497, 18, 17), WYRect.make(20, 497, 18, 17), WYRect.make(39, 497, 18, 17), WYRect.make(58, 497, 18, 17) };
				bubble.playAnimate(0.2f, bubbleFrames, true);
			} else {
				WYRect[] bubbleFrames = { WYRect.make(613, 71, 11, 11), WYRect.make(625, 71, 11, 11), WYRect.make(1, 311, 11, 11), WYRect.make(13, 311, 11, 11), WYRect.make(24, 311, 11, 11), WYRect.make(36, 311, 11, 11) };
				bubble.playAnimate(0.2f, bubbleFrames, true);
			}
		}
	}

	/*
	 * 当在酒杯上点击时
	 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Every touch end on the cup runs touch(). The return value stays false whatever touch()
		// decides.
		touch();
		return false;
	}

	/*
	 * 点击时要做的响应
	 */
	public void touch() {
		// Set on every tap, before the fill check.
		secondSceneLayerBo.isCupTouch = true;// 酒杯是否被触发
		// True when at most one flag is set, e.g. only red has been poured. With any two or all
		// three set, control goes to the else branch instead.
		if (!redFill && !blueFill && !yellowFill || redFill && !blueFill && !yellowFill || !redFill && blueFill && !yellowFill || !redFill && !blueFill && yellowFill) {// 未装药水或只装了一种药水时
			// Stopping the current actions and moving back to the tiphand point means a repeated
			// tap restarts the slide from the same place instead of running it over one still in
			// progress.
			hand.stopAllActions();
			hand.setPosition(px("secondscenelayer", "tiphand"), py("secondscenelayer", "tiphand"));// 设置提示手的位置
			hand.setVisible(true);// 手可见
			hand.slide(this);// 提示手滑动
		} else { // 已经混合了多种药水时
			// Disables the cup, the panda and all three potions before walk2Cup, so none of them
			// can be tapped while the panda walks.
			this.setTouchEnabled(false);// 酒杯不可点击
			secondSceneLayerBo.panda.stopAllActions();// 熊猫停止所有动作
			secondSceneLayerBo.panda.setTouchEnabled(false);// 熊猫不可点击
			secondSceneLayerBo.bluePotion.setTouchEnabled(false);// 蓝色药水不可点击
			secondSceneLayerBo.redPotion.setTouchEnabled(false);// 红色药水不可点击
			secondSceneLayerBo.yellowPotion.setTouchEnabled(false);// 黄色药水不可点击
			secondSceneLayerBo.panda.walk2Cup();// 熊猫向酒杯走的动作
		}
	}

	/*
	 * 添加提示手
	 */
	public void addHand() {
		// Created hidden at the tiphand point. touch() shows it while the cup holds fewer than two
		// colours.
		hand = new SecondSceneLayerHand(Textures.hand, px("secondscenelayer", "tiphand"), py("secondscenelayer", "tiphand"));
		secondSceneLayerBo.secondSceneLayer.addChild(hand);
		hand.setVisible(false);
	}

	/*
	 * 更改药水效果
	 */
	public void changePotionTex(Potion potion) {
		// Any two flags already set means the cup is mixed, so this pour, whatever its colour,
		// sets all three and starts the black bubble. For example, with red, then yellow, then
		// blue: the first call builds the red liquid, the second takes the red branch with index
		// 2, and the third lands here. Visibility of the glow and bubble is not touched, so they
		// stay as the two-colour pour left them.
		if (redFill && blueFill || redFill && yellowFill || yellowFill && blueFill) {// 三种颜色都会触发
			redFill = true;
			blueFill = true;
			yellowFill = true;
			if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {// 分辨率大于800*768
				cupPotion.setTextureRect(WYRect.make(1, 1, 47, 67));// 更改药水容器对应的图片
				potionLight.setTextureRect(WYRect.make(163, 1, 112, 112));// 更改特效光对应的图片
			} else {
				cupPotion.setTextureRect(WYRect.make(1, 1, 29, 42));// 更改药水容器对应的图片
				potionLight.setTextureRect(WYRect.make(102, 1, 70, 70));// 更改特效光对应的图片
			}
			this.setTouchEnabled(true);
			// The black bubble frame is looked up by name in the atlas plist, not given as a fixed
			// rect.
			bubble.setTextureRect(SYZwoptexManager.getFrameRect("second/secondscenetex1.plist", "black_bubble1.png"));// 更改泡泡对应的图片
			bubbleAnimate(0);
		} else if (redFill) {// 红色效果被触发
			redFill = true;
			if (potion.index == 1) {// 蓝色药水
				blueFill = true;
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion.setTextureRect(WYRect.make(638, 610, 47, 67));
					potionLight.setTextureRect(WYRect.make(800, 610, 112, 112));
					bubble.setTextureRect(WYRect.make(686, 610, 18, 17));
				} else {
					cupPotion.setTextureRect(WYRect.make(399, 381, 29, 42));
					potionLight.setTextureRect(WYRect.make(500, 381, 70, 70));
					bubble.setTextureRect(WYRect.make(429, 381, 11, 11));
				}
				bubbleAnimate(2);
			} else if (potion.index == 2) {// 黄色药水
				yellowFill = true;
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion.setTextureRect(WYRect.make(190, 497, 47, 67));
					potionLight.setTextureRect(WYRect.make(238, 497, 112, 112));
				} else {
					cupPotion.setTextureRect(WYRect.make(119, 311, 29, 42));
					potionLight.setTextureRect(WYRect.make(149, 311, 70, 70));
				}
				bubble.setTextureRect(SYZwoptexManager.getFrameRect("second/secondscenetex1.plist", "bubble1.png"));
				bubbleAnimate(1);
			}
			this.setTouchEnabled(true);
			potionLight.setVisible(blueFill || yellowFill);
			bubble.setVisible(blueFill || yellowFill);
		} else if (blueFill) {
			blueFill = true;
			if (potion.index == 0) {// 红色药水
				redFill = true;
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion.setTextureRect(WYRect.make(638, 610, 47, 67));
					potionLight.setTextureRect(WYRect.make(800, 610, 112, 112));
					bubble.setTextureRect(WYRect.make(686, 610, 18, 17));
				} else {
					cupPotion.setTextureRect(WYRect.make(399, 381, 29, 42));
					potionLight.setTextureRect(WYRect.make(500, 381, 70, 70));
					bubble.setTextureRect(WYRect.make(429, 381, 11, 11));
				}
				bubbleAnimate(2);
			} else if (potion.index == 2) {// 黄色药水
				yellowFill = true;
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion.setTextureRect(WYRect.make(933, 114, 47, 67));
					potionLight.setTextureRect(WYRect.make(77, 497, 112, 112));
					bubble.setTextureRect(WYRect.make(981, 114, 18, 17));
				} else {
					cupPotion.setTextureRect(WYRect.make(583, 71, 29, 42));
					potionLight.setTextureRect(WYRect.make(48, 311, 70, 70));
					bubble.setTextureRect(WYRect.make(613, 71, 11, 11));
				}
				bubbleAnimate(3);
			}
			this.setTouchEnabled(true);
			potionLight.setVisible(redFill || yellowFill);
			bubble.setVisible(redFill || yellowFill);
		} else if (yellowFill) {// 黄色药水
			yellowFill = true;
			if (potion.index == 0) {// 红色药水
				redFill = true;
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion.setTextureRect(WYRect.make(190, 497, 47, 67));
					potionLight.setTextureRect(WYRect.make(238, 497, 112, 112));
					bubble.setTextureRect(WYRect.make(1001, 1, 18, 17));
				} else {
					cupPotion.setTextureRect(WYRect.make(119, 311, 29, 42));
					potionLight.setTextureRect(WYRect.make(149, 311, 70, 70));
					bubble.setTextureRect(WYRect.make(626, 1, 11, 11));
				}
				bubbleAnimate(1);
			} else if (potion.index == 1) {
				blueFill = true;
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion.setTextureRect(WYRect.make(933, 114, 47, 67));
					potionLight.setTextureRect(WYRect.make(77, 497, 112, 112));
					bubble.setTextureRect(WYRect.make(981, 114, 18, 17));
				} else {
					cupPotion.setTextureRect(WYRect.make(583, 71, 29, 42));
					potionLight.setTextureRect(WYRect.make(48, 311, 70, 70));
					bubble.setTextureRect(WYRect.make(613, 71, 11, 11));
				}
				bubbleAnimate(3);
			}
			this.setTouchEnabled(true);
			potionLight.setVisible(redFill || blueFill);
			bubble.setVisible(redFill || blueFill);
		} else {
			// Empty cup: the liquid sprite is built here from the poured colour. Index 0 is red, 1
			// is blue, and any other index is treated as yellow.
			if (potion.index == 0) {// 红色药水
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion = new SYSprite(Textures.secondSceneTex1, WYRect.make(913, 610, 47, 67));// 装满红色的容器
				} else {
					cupPotion = new SYSprite(Textures.secondSceneTex1, WYRect.make(571, 381, 29, 42));// 装满红色的容器
				}
				redFill = true;
			} else if (potion.index == 1) {
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion = new SYSprite(Textures.secondSceneTex1, WYRect.make(276, 1, 47, 67));// 装满蓝色的容器
				} else {
					cupPotion = new SYSprite(Textures.secondSceneTex1, WYRect.make(173, 1, 29, 42));// 装满蓝色的容器
				}
				blueFill = true;
			} else {
				if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
					cupPotion = new SYSprite(Textures.secondSceneTex1, WYRect.make(647, 876, 47, 67));// 装满黄色的容器
				} else {
					cupPotion = new SYSprite(Textures.secondSceneTex1, WYRect.make(404, 548, 29, 42));// 装满黄色的容器
				}
				yellowFill = true;
			}
			// Centred in the cup and added at z -1, the same layer as the glow. Later pours only
			// swap its texture rect instead of rebuilding it.
			cupPotion.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(cupPotion, -1);
		}
	}
}
