/*
 * Loads each screen's textures and sound effects into static fields, and later takes the textures
 * back out of the engine's texture manager. Each load method assigns a group of Texture2D fields
 * through Texture2DUtil.makePNG, giving either a png path alone or a png path with a plist path
 * beside it, and then preloads that screen's effects through AudioManager. The removal methods
 * take textures out of the TextureManager singleton by path string, either one scene's list or
 * everything at once. The fields are shared static state that starts out null. Several first-scene
 * paths are loaded again by the second scene and appear in both removal lists, so the order of
 * load and remove calls decides which textures are still present.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.sound.AudioManager;

/**
 * Every member declared here is static, so callers use the class name and never need an instance.
 */
public class Textures extends BoxTextures {	
	/**
	 * Each field starts out null and gets a value only from the load method that assigns it. For
	 * example, setting is assigned in loadWelcomeLayer, not loadSetting. door, btn, eyes, hand and
	 * close are assigned by both loadFirstSceneLayer and loadSecondSceneLayer from the same first/
	 * paths, so whichever ran last sets their current value.
	 */
	public static Texture2D panda1,eatLollipop,brush,paintBucket,bg1,btn,flower,leaf,pour,door,num,
	bigBucket,paintingColor,happy,blinkJump,nervous,cry_xu1,cry_xu2,cry_xu3,cry_xu4,cry_di1,cry_di2,cry_di3,cry_di4,curtain,happyJump,
	mouse1,mouse2,mouse3,mouse4,mouse5,mouse6,mouse7,mouse8,mouse9,mouse10,mouse11,mouse12,mouse13,mouse14,mouse15,mouse22,
	mouse23,mouse24,mouse25,mouse26,mouse27,mouse28,mouse29,mouse30,mouseNotFound,mouseShadow,close_1,readMe_1,
	setting,returnBtn,effect,background,bar,thumb,close,
    eyes,hand,littlePassBg,bigPassBg,dozezzz1,dozezzz2,dozezzz3,shakeBrush,candyBtn,candyRain,
    colorful11,colorful12,colorful13,colorful21,colorful22,colorful23,fire,stars,frame1,frame2,frame5,frame6,welcomeBg1,welcomeBg2,chase,
    select,gasp,runPanda,doorplate,left,right,stick,wall,g1,g2,xingx,bigBucketShadow,brushShadow,paintingBucketShadow,
    bg2,men,symbolWithoutLight,cloth,secondScenePanda1,pandaWalk1,pandaWalk2,pandaWalk3,
    pandaDrink1,pandaDrink3,pandaDrink5,pandaDrink7,pandaDrink9,pandaDrink11,pandaDrink13,pandaDrink15,pandaDrink17,pandaDrink19,pandaDrink21,
    afterDrink2,afterDrink4,afterDrink6,afterDrink8,pandaHand,secondSceneTex1,secondSceneTex2,secondSceneReadMe,pandaEat1,pandaEat2,
    leftDoor,leftDoorOpened,rightDoor,rightDoorOpened,pandaDiminish1,pandaDiminish2,pandaDiminish6,pandaDiminishPass1,pandaDiminishPass2,pandaDiminishPass3,
    pandaDiminishPass4,pandaFly1,pandaFly2,pandaFly3,pandaFly4,pandaFly5,pandaFly6,pandaFly7,pandaFly8,pandaFly9,
    pandaFt1,pandaFt3,pandaFt5,pandaFt7,pandaFt9,pandaFt11,pandaFt13,pandaFt15,pandaFt17,pandaFt18,
    pandaHide1,pandaHide2,pandaHide3,pandaInvisible1,pandaInvisible2,pandaInvisible3,pandaRun1,pandaRun2,pandaRun3,pandaRun4,pandaRun5,pandaRun6;

	//加载第一个页面中的图片到内存中
	public static void loadWelcomeLayer(){
		// The settings button image is loaded with the welcome screen rather than in loadSetting,
		// so it is set before the settings screen's own textures exist.
		setting = Texture2DUtil.makePNG("setting/setting.png");
		fire = Texture2DUtil.makePNG("welcome/fire.png");
		stars = Texture2DUtil.makePNG("welcome/stars.png");
		frame1 = Texture2DUtil.makePNG("welcome/frame1.png");
		frame2 = Texture2DUtil.makePNG("welcome/frame2.png");
		frame5 = Texture2DUtil.makePNG("welcome/frame5.png");
		frame6 = Texture2DUtil.makePNG("welcome/frame6.png");
		welcomeBg1 = Texture2DUtil.makePNG("welcome/welcomeBg1.png");
		welcomeBg2 = Texture2DUtil.makePNG("welcome/welcomeBg2.png");
		// From here down to doorplate, each call gives a plist path beside the png. The loaders
		// below use that two-argument form wherever a plist sits next to the image.
		chase = Texture2DUtil.makePNG("welcome/chase.png","welcome/chase.plist");
		gasp = Texture2DUtil.makePNG("welcome/gasp.png","welcome/gasp.plist");
		runPanda = Texture2DUtil.makePNG("welcome/runPanda.png","welcome/runPanda.plist");
		select = Texture2DUtil.makePNG("welcome/select.png","welcome/select.plist");
		left = Texture2DUtil.makePNG("welcome/left.png","welcome/left.plist");
		right = Texture2DUtil.makePNG("welcome/right.png","welcome/right.plist");
		doorplate = Texture2DUtil.makePNG("welcome/doorplate.png","welcome/doorplate.plist");
		// The door images come in closed and opened pairs, one field each, so both states are
		// loaded before the welcome screen needs either.
		leftDoor = Texture2DUtil.makePNG("welcome/leftDoor.png");
		leftDoorOpened = Texture2DUtil.makePNG("welcome/leftDoorOpened.png");
		rightDoor = Texture2DUtil.makePNG("welcome/rightDoor.png");
		rightDoorOpened = Texture2DUtil.makePNG("welcome/rightDoorOpened.png");
		
		// Each effect is preloaded by its raw resource id, with the same second argument of 3 used
		// for every effect in this class.
		AudioManager.preloadEffect(R.raw.box_click,3);
		AudioManager.preloadEffect(R.raw.gasp,3);
		AudioManager.preloadEffect(R.raw.opendoor,3);
	}
	
	/**
	 * Loads the remaining images under setting/. It preloads no sounds and does not touch the
	 * setting field, which loadWelcomeLayer assigns.
	 */
	public static void loadSetting(){
        returnBtn = Texture2DUtil.makePNG("setting/returnBtn.png");
        effect = Texture2DUtil.makePNG("setting/effect.png");
        background = Texture2DUtil.makePNG("setting/background.png");
        bar = Texture2DUtil.makePNG("setting/bar.png");
        thumb = Texture2DUtil.makePNG("setting/thumb.png");
	}
	public static void loadFirstSceneLayer(){
		
		// The first scene's texture list. Every png path assigned here is also named in
		// removeFirstSceneLayerTextures, so a renamed asset has to change in both places to keep
		// the lists in step.
		panda1 = Texture2DUtil.makePNG("first/panda1.png");
		bg1 = Texture2DUtil.makePNG("first/bg1.png");
		// btn is loaded with its plist here. loadSecondSceneLayer loads the same two paths again
		// and reassigns this field.
		btn = Texture2DUtil.makePNG("first/btn.png","first/btn.plist");
		eatLollipop = Texture2DUtil.makePNG("first/eatLollipop.png","first/eatLollipop.plist");
		// The mouse images run 1 to 15 and then 22 to 30, one field per file. Those are exactly
		// the numbers removeFirstSceneLayerTextures removes.
		mouse1 = Texture2DUtil.makePNG("first/mouse1.png");
		mouse2 = Texture2DUtil.makePNG("first/mouse2.png");
		mouse3 = Texture2DUtil.makePNG("first/mouse3.png");
		mouse4 = Texture2DUtil.makePNG("first/mouse4.png");
		mouse5 = Texture2DUtil.makePNG("first/mouse5.png");
		mouse6 = Texture2DUtil.makePNG("first/mouse6.png");
		mouse7 = Texture2DUtil.makePNG("first/mouse7.png");
		mouse8 = Texture2DUtil.makePNG("first/mouse8.png");
		mouse9 = Texture2DUtil.makePNG("first/mouse9.png");
		mouse10 = Texture2DUtil.makePNG("first/mouse10.png");
		mouse11 = Texture2DUtil.makePNG("first/mouse11.png");
		mouse12 = Texture2DUtil.makePNG("first/mouse12.png");
		mouse13 = Texture2DUtil.makePNG("first/mouse13.png");
		mouse14 = Texture2DUtil.makePNG("first/mouse14.png");
		mouse15 = Texture2DUtil.makePNG("first/mouse15.png");
		mouse22 = Texture2DUtil.makePNG("first/mouse22.png");
		mouse23 = Texture2DUtil.makePNG("first/mouse23.png");
		mouse24 = Texture2DUtil.makePNG("first/mouse24.png");
		mouse25 = Texture2DUtil.makePNG("first/mouse25.png");
		mouse26 = Texture2DUtil.makePNG("first/mouse26.png");
		mouse27 = Texture2DUtil.makePNG("first/mouse27.png");
		mouse28 = Texture2DUtil.makePNG("first/mouse28.png");
		mouse29 = Texture2DUtil.makePNG("first/mouse29.png");
		mouse30 = Texture2DUtil.makePNG("first/mouse30.png");
		// These two images have no plist and are loaded like the numbered mouse images above.
		mouseNotFound = Texture2DUtil.makePNG("first/mouseNotFound.png");
		mouseShadow = Texture2DUtil.makePNG("first/mouseShadow.png");
		
		// close here and close_1 are separate files with separate fields. close is also loaded by
		// loadSecondSceneLayer.
		curtain = Texture2DUtil.makePNG("first/curtain.png");
		readMe_1 = Texture2DUtil.makePNG("first/readMe_1.png");
		close_1 = Texture2DUtil.makePNG("first/close_1.png");
		close = Texture2DUtil.makePNG("first/close.png");
		eyes = Texture2DUtil.makePNG("first/eyes.png");
		hand = Texture2DUtil.makePNG("first/hand.png");
		littlePassBg = Texture2DUtil.makePNG("first/littlePassBg.png");
		bigPassBg = Texture2DUtil.makePNG("first/bigPassBg.png");
		
		// The three dozezzz textures each come with their own plist and are assigned to separate
		// fields, not one combined texture.
		dozezzz1 = Texture2DUtil.makePNG("first/dozezzz1.png","first/dozezzz1.plist");
		
		dozezzz2 = Texture2DUtil.makePNG("first/dozezzz2.png","first/dozezzz2.plist");
		dozezzz3 = Texture2DUtil.makePNG("first/dozezzz3.png","first/dozezzz3.plist");
		brush = Texture2DUtil.makePNG("first/brush.png","first/brush.plist");
		paintBucket = Texture2DUtil.makePNG("first/paintBucket.png","first/paintBucket.plist");
		flower = Texture2DUtil.makePNG("first/flower.png","first/flower.plist");
		leaf = Texture2DUtil.makePNG("first/leaf.png","first/leaf.plist");
		pour = Texture2DUtil.makePNG("first/pour.png","first/pour.plist");
		door = Texture2DUtil.makePNG("first/door.png","first/door.plist");
		num = Texture2DUtil.makePNG("first/num.png","first/num.plist");
		
		// bigBucket and shakeBrush take the two-argument form, while their shadow images further
		// down are plain pngs.
		bigBucket = Texture2DUtil.makePNG("first/bigBucket.png","first/bigBucket.plist");
        shakeBrush = Texture2DUtil.makePNG("first/shakeBrush.png","first/shakeBrush.plist");
		
		paintingColor = Texture2DUtil.makePNG("first/paintingColor.png","first/paintingColor.plist");
		happy = Texture2DUtil.makePNG("first/happy.png","first/happy.plist");
		blinkJump = Texture2DUtil.makePNG("first/blinkJump.png","first/blinkJump.plist");
		nervous = Texture2DUtil.makePNG("first/nervous.png","first/nervous.plist");
		// The cry_xu and cry_di sets are four textures each. Every one is loaded from its own png
		// and plist pair.
		cry_xu1 = Texture2DUtil.makePNG("first/cry_xu1.png","first/cry_xu1.plist");
		cry_xu2 = Texture2DUtil.makePNG("first/cry_xu2.png","first/cry_xu2.plist");
		cry_xu3 = Texture2DUtil.makePNG("first/cry_xu3.png","first/cry_xu3.plist");
		cry_xu4 = Texture2DUtil.makePNG("first/cry_xu4.png","first/cry_xu4.plist");
		cry_di1 = Texture2DUtil.makePNG("first/cry_di1.png","first/cry_di1.plist");
		cry_di2 = Texture2DUtil.makePNG("first/cry_di2.png","first/cry_di2.plist");
		cry_di3 = Texture2DUtil.makePNG("first/cry_di3.png","first/cry_di3.plist");
		cry_di4 = Texture2DUtil.makePNG("first/cry_di4.png","first/cry_di4.plist");
		candyBtn = Texture2DUtil.makePNG("first/candyBtn.png","first/candyBtn.plist");
		happyJump = Texture2DUtil.makePNG("first/happyJump.png","first/happyJump.plist");
		candyRain = Texture2DUtil.makePNG("first/candyRain.png","first/candyRain.plist");
		colorful11 = Texture2DUtil.makePNG("first/colorful11.png","first/colorful11.plist");
		colorful12 = Texture2DUtil.makePNG("first/colorful12.png","first/colorful12.plist");
		colorful13 = Texture2DUtil.makePNG("first/colorful13.png","first/colorful13.plist");
		colorful21 = Texture2DUtil.makePNG("first/colorful21.png","first/colorful21.plist");
		colorful22 = Texture2DUtil.makePNG("first/colorful22.png","first/colorful22.plist");
		colorful23 = Texture2DUtil.makePNG("first/colorful23.png","first/colorful23.plist");
		
		stick = Texture2DUtil.makePNG("first/stick.png","first/stick.plist");
		// From here to the end of the texture list, each image is loaded without a plist.
		wall = Texture2DUtil.makePNG("first/wall.png");
		g1 = Texture2DUtil.makePNG("first/g1.png");
		g2 = Texture2DUtil.makePNG("first/g2.png");
		xingx = Texture2DUtil.makePNG("first/xingx.png");
		bigBucketShadow = Texture2DUtil.makePNG("first/bigBucketShadow.png");
		brushShadow = Texture2DUtil.makePNG("first/brushShadow.png");
		paintingBucketShadow = Texture2DUtil.makePNG("first/paintingBucketShadow.png");

		
        
		// box_click is preloaded again here, even though loadWelcomeLayer also preloads it, so
		// this scene's sound list is complete on its own.
		AudioManager.preloadEffect(R.raw.box_click,3);
		AudioManager.preloadEffect(R.raw.mousecome,3);
		AudioManager.preloadEffect(R.raw.pandasleep,3);
		AudioManager.preloadEffect(R.raw.pandasmile,3);
		AudioManager.preloadEffect(R.raw.pandacry,3);
		AudioManager.preloadEffect(R.raw.flower,3);
		AudioManager.preloadEffect(R.raw.draw,3);
		AudioManager.preloadEffect(R.raw.dao1_1,3);
		AudioManager.preloadEffect(R.raw.dao1_2,3);
		AudioManager.preloadEffect(R.raw.pandalaugh,3);
		AudioManager.preloadEffect(R.raw.pass,3);
		AudioManager.preloadEffect(R.raw.mouserun,3);
		AudioManager.preloadEffect(R.raw.mousewalkin,3);
		AudioManager.preloadEffect(R.raw.pandaeat,3);
		AudioManager.preloadEffect(R.raw.brushjump,3);
		AudioManager.preloadEffect(R.raw.eat,3);
		AudioManager.preloadEffect(R.raw.foundpanda,3);
		AudioManager.preloadEffect(R.raw.light,3);
		AudioManager.preloadEffect(R.raw.mouseeng,3);
		
	}
	
	/**
	 * The second scene's loader. It reloads the first/ textures it uses (close, door, btn, eyes,
	 * hand), so it does not depend on loadFirstSceneLayer having run or on those textures still
	 * being present.
	 */
	public static void loadSecondSceneLayer(){
		// Reassigns close from the same first/close.png path that loadFirstSceneLayer uses.
		close = Texture2DUtil.makePNG("first/close.png");
		bg2 = Texture2DUtil.makePNG("second/bg2.png");
		men = Texture2DUtil.makePNG("second/men.png");
		symbolWithoutLight = Texture2DUtil.makePNG("second/symbol_without_light.png");
		cloth = Texture2DUtil.makePNG("second/cloth.png");
		// door gets the first scene's png and plist again, so removeFirstSceneLayerTextures and
		// removeSecondScene both list first/door.png.
		door = Texture2DUtil.makePNG("first/door.png","first/door.plist");
		// This field reads second/panda1.png. It is distinct from panda1, which holds
		// first/panda1.png.
		secondScenePanda1 = Texture2DUtil.makePNG("second/panda1.png");
		pandaWalk1 = Texture2DUtil.makePNG("second/panda_walk1.png");
		pandaWalk2 = Texture2DUtil.makePNG("second/panda_walk2.png");
		pandaWalk3 = Texture2DUtil.makePNG("second/panda_walk3.png");
		// Only the odd-numbered drink frames from 1 to 21 are loaded, each into its own field. The
		// after_drink frames below are the even numbers 2 to 8.
		pandaDrink1 = Texture2DUtil.makePNG("second/drink1.png");
		pandaDrink3 = Texture2DUtil.makePNG("second/drink3.png");
		pandaDrink5 = Texture2DUtil.makePNG("second/drink5.png");
		pandaDrink7 = Texture2DUtil.makePNG("second/drink7.png");
		pandaDrink9 = Texture2DUtil.makePNG("second/drink9.png");
		pandaDrink11 = Texture2DUtil.makePNG("second/drink11.png");
		pandaDrink13 = Texture2DUtil.makePNG("second/drink13.png");
		pandaDrink15 = Texture2DUtil.makePNG("second/drink15.png");
		pandaDrink17 = Texture2DUtil.makePNG("second/drink17.png");
		pandaDrink19 = Texture2DUtil.makePNG("second/drink19.png");
		pandaDrink21 = Texture2DUtil.makePNG("second/drink21.png");
		afterDrink2 = Texture2DUtil.makePNG("second/after_drink2.png");
		afterDrink4 = Texture2DUtil.makePNG("second/after_drink4.png");
		afterDrink6 = Texture2DUtil.makePNG("second/after_drink6.png");
		afterDrink8 = Texture2DUtil.makePNG("second/after_drink8.png");
		// These three second-scene textures are the only ones under second/ that take a plist
		// path.
		pandaHand = Texture2DUtil.makePNG("second/pandahand.png","second/pandahand.plist");
		secondSceneTex1 = Texture2DUtil.makePNG("second/secondscenetex1.png","second/secondscenetex1.plist");
		secondSceneTex2 = Texture2DUtil.makePNG("second/secondscenetex2.png","second/secondscenetex2.plist");
		// Loads btn again with the same paths as the first scene. removeSecondScene then lists
		// first/btn.png as well.
		btn = Texture2DUtil.makePNG("first/btn.png","first/btn.plist");
		secondSceneReadMe = Texture2DUtil.makePNG("second/readMe_2.png");
		eyes = Texture2DUtil.makePNG("first/eyes.png");
		hand = Texture2DUtil.makePNG("first/hand.png");
		pandaEat1 = Texture2DUtil.makePNG("second/eat1.png");
		pandaEat2 = Texture2DUtil.makePNG("second/eat2.png");
		pandaDiminish1 = Texture2DUtil.makePNG("second/diminish1.png");
		pandaDiminish2 = Texture2DUtil.makePNG("second/diminish2.png");
		pandaDiminish6 = Texture2DUtil.makePNG("second/diminish6.png");
		// The file names read deminish_pass while the fields read DiminishPass. removeSecondScene
		// uses the same deminish_pass spelling as this load.
		pandaDiminishPass1 = Texture2DUtil.makePNG("second/deminish_pass1.png");
		pandaDiminishPass2 = Texture2DUtil.makePNG("second/deminish_pass2.png");
		pandaDiminishPass3 = Texture2DUtil.makePNG("second/deminish_pass3.png");
		pandaDiminishPass4 = Texture2DUtil.makePNG("second/deminish_pass4.png");
		pandaFly1 = Texture2DUtil.makePNG("second/fly1.png");
		pandaFly2 = Texture2DUtil.makePNG("second/fly2.png");
		pandaFly3 = Texture2DUtil.makePNG("second/fly3.png");
		pandaFly4 = Texture2DUtil.makePNG("second/fly4.png");
		pandaFly5 = Texture2DUtil.makePNG("second/fly5.png");
		pandaFly6 = Texture2DUtil.makePNG("second/fly6.png");
		pandaFly7 = Texture2DUtil.makePNG("second/fly7.png");
		pandaFly8 = Texture2DUtil.makePNG("second/fly8.png");
		pandaFly9 = Texture2DUtil.makePNG("second/fly9.png");
		// The ft frames use odd numbers from 1 to 17, followed by 18, one field per file.
		pandaFt1 = Texture2DUtil.makePNG("second/ft1.png");
		pandaFt3 = Texture2DUtil.makePNG("second/ft3.png");
		pandaFt5 = Texture2DUtil.makePNG("second/ft5.png");
		pandaFt7 = Texture2DUtil.makePNG("second/ft7.png");
		pandaFt9 = Texture2DUtil.makePNG("second/ft9.png");
		pandaFt11 = Texture2DUtil.makePNG("second/ft11.png");
		pandaFt13 = Texture2DUtil.makePNG("second/ft13.png");
		pandaFt15 = Texture2DUtil.makePNG("second/ft15.png");
		pandaFt17 = Texture2DUtil.makePNG("second/ft17.png");
		pandaFt18 = Texture2DUtil.makePNG("second/ft18.png");
		pandaHide1 = Texture2DUtil.makePNG("second/hide1.png");
		pandaHide2 = Texture2DUtil.makePNG("second/hide2.png");
		pandaHide3 = Texture2DUtil.makePNG("second/hide3.png");
		pandaInvisible1 = Texture2DUtil.makePNG("second/invisible1.png");
		pandaInvisible2 = Texture2DUtil.makePNG("second/invisible2.png");
		pandaInvisible3 = Texture2DUtil.makePNG("second/invisible3.png");
		// The six run frames are the last textures loaded. Nothing after them assigns a field.
		pandaRun1 = Texture2DUtil.makePNG("second/run1.png");
		pandaRun2 = Texture2DUtil.makePNG("second/run2.png");
		pandaRun3 = Texture2DUtil.makePNG("second/run3.png");
		pandaRun4 = Texture2DUtil.makePNG("second/run4.png");
		pandaRun5 = Texture2DUtil.makePNG("second/run5.png");
		pandaRun6 = Texture2DUtil.makePNG("second/run6.png");

		
		
		// As in the first scene, each effect is preloaded with a second argument of 3.
		AudioManager.preloadEffect(R.raw.box_click,3);
		AudioManager.preloadEffect(R.raw.changetosmall,3);
		AudioManager.preloadEffect(R.raw.changetransparent,3);
		AudioManager.preloadEffect(R.raw.closebook,3);
		AudioManager.preloadEffect(R.raw.coal,3);
		AudioManager.preloadEffect(R.raw.dao2_1,3);
		AudioManager.preloadEffect(R.raw.dao2_2,3);
		AudioManager.preloadEffect(R.raw.dizzy,3);
		AudioManager.preloadEffect(R.raw.drink,3);
		AudioManager.preloadEffect(R.raw.faint,3);
		AudioManager.preloadEffect(R.raw.fireoff,3);
		AudioManager.preloadEffect(R.raw.fireon,3);
		AudioManager.preloadEffect(R.raw.mousejump,3);
		AudioManager.preloadEffect(R.raw.mousesign,3);
		AudioManager.preloadEffect(R.raw.mousesmile,3);
		AudioManager.preloadEffect(R.raw.openbook,3);
		AudioManager.preloadEffect(R.raw.pandafly,3);
		AudioManager.preloadEffect(R.raw.pandalaugh2,3);
		AudioManager.preloadEffect(R.raw.turnpage,3);
		// These six effects are also preloaded by loadFirstSceneLayer. They are repeated so that
		// this scene's sound set does not rely on the first scene having loaded.
		AudioManager.preloadEffect(R.raw.mousecome,3);
		AudioManager.preloadEffect(R.raw.mouserun,3);
		AudioManager.preloadEffect(R.raw.mousewalkin,3);
		AudioManager.preloadEffect(R.raw.pandaeat,3);
		AudioManager.preloadEffect(R.raw.foundpanda,3);
		AudioManager.preloadEffect(R.raw.mouseeng,3);
	}
	
	/**
	 * Takes the second scene's textures out of the texture manager by path. No static field is
	 * cleared, so each one still references what the last load assigned until a load method
	 * reassigns it.
	 */
	public static void removeSecondScene(){

		// One manager instance is fetched once and used for every removal below.
		TextureManager tm = TextureManager.getInstance();

		// The paths follow the same order as loadSecondSceneLayer, and each matches the png path
		// given to makePNG there. Plist paths are never passed to removeTexture.
		tm.removeTexture("second/bg2.png");
		tm.removeTexture("second/men.png");
		tm.removeTexture("second/symbol_without_light.png");
		tm.removeTexture("second/cloth.png");
		// first/door.png is shared with the first scene. Removing it here also drops the texture
		// loadFirstSceneLayer would have used, until a load method runs again.
		tm.removeTexture("first/door.png");
		tm.removeTexture("second/panda1.png");
		tm.removeTexture("second/panda_walk1.png");
		tm.removeTexture("second/panda_walk2.png");
		tm.removeTexture("second/panda_walk3.png");
		tm.removeTexture("second/drink1.png");
		tm.removeTexture("second/drink3.png");
		tm.removeTexture("second/drink5.png");
		tm.removeTexture("second/drink7.png");
		tm.removeTexture("second/drink9.png");
		tm.removeTexture("second/drink11.png");
		tm.removeTexture("second/drink13.png");
		tm.removeTexture("second/drink15.png");
		tm.removeTexture("second/drink17.png");
		tm.removeTexture("second/drink19.png");
		tm.removeTexture("second/drink21.png");
		tm.removeTexture("second/after_drink2.png");
		tm.removeTexture("second/after_drink4.png");
		tm.removeTexture("second/after_drink6.png");
		tm.removeTexture("second/after_drink8.png");
		tm.removeTexture("second/pandahand.png");
		tm.removeTexture("second/secondscenetex1.png");
		tm.removeTexture("second/secondscenetex2.png");
		// btn, eyes and hand are first/ paths that the second scene also loads, so they are
		// removed with this scene.
		tm.removeTexture("first/btn.png");
		tm.removeTexture("second/readMe_2.png");
		tm.removeTexture("first/eyes.png");
		tm.removeTexture("first/hand.png");
		tm.removeTexture("second/eat1.png");
		tm.removeTexture("second/eat2.png");
		tm.removeTexture("second/diminish1.png");
		tm.removeTexture("second/diminish2.png");
		tm.removeTexture("second/diminish6.png");
		tm.removeTexture("second/deminish_pass1.png");
		tm.removeTexture("second/deminish_pass2.png");
		tm.removeTexture("second/deminish_pass3.png");
		tm.removeTexture("second/deminish_pass4.png");
		tm.removeTexture("second/fly1.png");
		tm.removeTexture("second/fly2.png");
		tm.removeTexture("second/fly3.png");
		tm.removeTexture("second/fly4.png");
		tm.removeTexture("second/fly5.png");
		tm.removeTexture("second/fly6.png");
		tm.removeTexture("second/fly7.png");
		tm.removeTexture("second/fly8.png");
		tm.removeTexture("second/fly9.png");
		tm.removeTexture("second/ft1.png");
		tm.removeTexture("second/ft3.png");
		tm.removeTexture("second/ft5.png");
		tm.removeTexture("second/ft7.png");
		tm.removeTexture("second/ft9.png");
		tm.removeTexture("second/ft11.png");
		tm.removeTexture("second/ft13.png");
		tm.removeTexture("second/ft15.png");
		tm.removeTexture("second/ft17.png");
		tm.removeTexture("second/ft18.png");
		tm.removeTexture("second/hide1.png");
		tm.removeTexture("second/hide2.png");
		tm.removeTexture("second/hide3.png");
		tm.removeTexture("second/invisible1.png");
		tm.removeTexture("second/invisible2.png");
		tm.removeTexture("second/invisible3.png");
		tm.removeTexture("second/run1.png");
		tm.removeTexture("second/run2.png");
		tm.removeTexture("second/run3.png");
		tm.removeTexture("second/run4.png");
		tm.removeTexture("second/run5.png");
		// This is the last entry, matching the last texture loadSecondSceneLayer loads.
		tm.removeTexture("second/run6.png");

	}
	
	/**
	 * Clears the texture manager as a whole. This includes every texture it holds, not only the
	 * paths named in this class, and the static fields keep their references.
	 */
	public static void removeAll(){

		TextureManager tm = TextureManager.getInstance();

		// Unlike the per-scene methods, this needs no path list, so it stays correct when assets
		// are added or renamed.
		tm.removeAllTextures();

	}
	
	/**
	 * Takes the first scene's textures out of the texture manager by the png paths used in
	 * loadFirstSceneLayer. Calling this after loadSecondSceneLayer also removes first/door.png,
	 * first/btn.png, first/eyes.png, first/hand.png and first/close.png, which that scene loaded
	 * too.
	 */
	public static void removeFirstSceneLayerTextures(){

		TextureManager tm = TextureManager.getInstance();

		tm.removeTexture("first/panda1.png");
		tm.removeTexture("first/panda1.png");
		tm.removeTexture("first/bg1.png");
		// Only the png path is passed for textures loaded with a plist. The plist path is never
		// given to the manager here.
		tm.removeTexture("first/btn.png");
		tm.removeTexture("first/eatLollipop.png");
		// The mouse removals cover 1 to 15 and 22 to 30, the same numbers loadFirstSceneLayer
		// loads.
		tm.removeTexture("first/mouse1.png");
		tm.removeTexture("first/mouse2.png");
		tm.removeTexture("first/mouse3.png");
		tm.removeTexture("first/mouse4.png");
		tm.removeTexture("first/mouse5.png");
		tm.removeTexture("first/mouse6.png");
		tm.removeTexture("first/mouse7.png");
		tm.removeTexture("first/mouse8.png");
		tm.removeTexture("first/mouse9.png");
		tm.removeTexture("first/mouse10.png");
		tm.removeTexture("first/mouse11.png");
		tm.removeTexture("first/mouse12.png");
		tm.removeTexture("first/mouse13.png");
		tm.removeTexture("first/mouse14.png");
		tm.removeTexture("first/mouse15.png");
		tm.removeTexture("first/mouse22.png");
		tm.removeTexture("first/mouse23.png");
		tm.removeTexture("first/mouse24.png");
		tm.removeTexture("first/mouse25.png");
		tm.removeTexture("first/mouse26.png");
		tm.removeTexture("first/mouse27.png");
		tm.removeTexture("first/mouse28.png");
		tm.removeTexture("first/mouse29.png");
		tm.removeTexture("first/mouse30.png");
		tm.removeTexture("first/mouseNotFound.png");
		tm.removeTexture("first/mouseShadow.png");
		tm.removeTexture("first/curtain.png");
		tm.removeTexture("first/readMe_1.png");
		tm.removeTexture("first/close_1.png");
		// close, eyes and hand are removed here too, and loadSecondSceneLayer loads them as well.
		// If the second scene is already loaded, they have to be loaded again before that scene
		// uses them.
		tm.removeTexture("first/close.png");
		tm.removeTexture("first/eyes.png");
		tm.removeTexture("first/hand.png");
		tm.removeTexture("first/littlePassBg.png");
		tm.removeTexture("first/bigPassBg.png");
		tm.removeTexture("first/dozezzz1.png");
		tm.removeTexture("first/dozezzz2.png");
		tm.removeTexture("first/dozezzz3.png");
		tm.removeTexture("first/brush.png");
		tm.removeTexture("first/paintBucket.png");
		tm.removeTexture("first/flower.png");
		tm.removeTexture("first/leaf.png");
		tm.removeTexture("first/pour.png");
		// door is one of the shared first/ paths that removeSecondScene also removes.
		tm.removeTexture("first/door.png");
		tm.removeTexture("first/num.png");
		tm.removeTexture("first/bigBucket.png");
		tm.removeTexture("first/shakeBrush.png");
		tm.removeTexture("first/paintingColor.png");
		tm.removeTexture("first/happy.png");
		tm.removeTexture("first/blinkJump.png");
		tm.removeTexture("first/nervous.png");
		tm.removeTexture("first/cry_xu1.png");
		tm.removeTexture("first/cry_xu2.png");
		tm.removeTexture("first/cry_xu3.png");
		tm.removeTexture("first/cry_xu4.png");
		tm.removeTexture("first/cry_di1.png");
		tm.removeTexture("first/cry_di2.png");
		tm.removeTexture("first/cry_di3.png");
		tm.removeTexture("first/cry_di4.png");
		tm.removeTexture("first/candyBtn.png");
		tm.removeTexture("first/happyJump.png");
		tm.removeTexture("first/candyRain.png");
		tm.removeTexture("first/colorful11.png");
		tm.removeTexture("first/colorful12.png");
		tm.removeTexture("first/colorful13.png");
		tm.removeTexture("first/colorful21.png");
		tm.removeTexture("first/colorful22.png");
		tm.removeTexture("first/colorful23.png");
		tm.removeTexture("first/stick.png");
		tm.removeTexture("first/wall.png");
		tm.removeTexture("first/g1.png");
		tm.removeTexture("first/g2.png");
		tm.removeTexture("first/xingx.png");
		tm.removeTexture("first/bigBucketShadow.png");
		tm.removeTexture("first/brushShadow.png");
		// This is the last entry, matching paintingBucketShadow, the last texture
		// loadFirstSceneLayer assigns before its sounds.
		tm.removeTexture("first/paintingBucketShadow.png");

	}
	
	
}
