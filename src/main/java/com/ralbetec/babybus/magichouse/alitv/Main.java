/*
 * Runs the game as an Android activity hosting a WiEngine GL surface. onCreate makes the window
 * fullscreen, picks the base resolution, keeps the screen on, reads the system music volume and
 * listens for screen on and off. The first scene is built only when the Director first reports
 * onSurfaceChanged. The pause, resume and screen handlers silence and restore engine audio, and
 * onDestroy releases what onCreate acquired.
 */
package com.ralbetec.babybus.magichouse.alitv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.LoadingLayer;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {

	protected Scene mScene;
	private boolean mStarted;
	public WYGLSurfaceView surfaceView;
    PowerManager.WakeLock wakeLock;
	public boolean launchFlag = false;
	BroadcastReceiver mReceiver;

	/**
	 * The native engine and sound libraries load when the class initialises, before onCreate
	 * creates the WYGLSurfaceView that needs them.
	 */
	static
	{
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("wisound");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		surfaceView = new WYGLSurfaceView(this);
		setContentView(surfaceView);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Registering the activity as a listener is what lets the Director call onSurfaceChanged,
		// which starts the first scene.
		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().setScaleMode(1);

		// Screens below 614400 pixels use an 800 by 480 base. For example, 800x480 is 384000
		// pixels and takes the small base, while 1280x720 is 921600 pixels and takes 1280 by 768.
		// Const.PIX then becomes "800_480" or "1280_768".
		if (Const.WIDTH * Const.HEIGHT < 614400.0F) {
			Director.getInstance().setBaseSize(800, 480);
			Const.BASE_WIDTH = 800;
			Const.BASE_HEIGHT = 480;
			Const.PIX = Const.BASE_WIDTH + "_" + Const.BASE_HEIGHT;
		} else {
			Director.getInstance().setBaseSize(1280, 768);
			Const.BASE_WIDTH = 1280;
			Const.BASE_HEIGHT = 768;
			Const.PIX = Const.BASE_WIDTH + "_" + Const.BASE_HEIGHT;
		}
		//创建屏幕常亮的锁
	    PowerManager pm =(PowerManager) getSystemService(Context.POWER_SERVICE);
	    // Stays held for the whole life of the activity and is released in onDestroy.
	    wakeLock =pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");
	    wakeLock.acquire(); //设置不锁屏
		// 获取系统声音大小
		CommonData.audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		CommonData.maxSound = CommonData.audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		CommonData.cunSound = CommonData.audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		// Chooses the first layer in createScene. It is false when the intent has no such extra.
		launchFlag = getIntent().getBooleanExtra("launchFlag",false);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
		intentFilter.addAction(Intent.ACTION_SCREEN_ON);
		mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Screen off pauses music, mutes effects and pauses the UI. Screen on restores
				// effects from CommonData.effect, the same way onResume does.
				if(Intent.ACTION_SCREEN_OFF.equals(intent.getAction())){
					System.out.println("ACTION_SCREEN_OFF");
					com.wiyun.engine.sound.AudioManager.pauseBackgroundMusic();
					com.wiyun.engine.sound.AudioManager.setEffectVolume(0);
					com.wiyun.engine.nodes.Director.getInstance().pauseUI();
				}else if(Intent.ACTION_SCREEN_ON.equals(intent.getAction())){
					System.out.println("ACTION_SCREEN_ON");
					com.wiyun.engine.sound.AudioManager.resumeBackgroundMusic();
					com.wiyun.engine.sound.AudioManager.setEffectVolume(((float)CommonData.effect)/100);
					com.wiyun.engine.nodes.Director.getInstance().resumeUI();
				}
			}
		};
		registerReceiver(mReceiver, intentFilter);
	}

	/**
	 * Called only once, from onSurfaceChanged. With launchFlag set it shows a LoadingLayer named
	 * by two string resources. Otherwise it loads the box textures before constructing BoxLayer1.
	 */
	protected void createScene() {
		mScene = Scene.make();
		
		if(launchFlag){
			mScene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer),ResUtil.getValue(R.string.gotolayer_res)));
		}else{
			Textures.loadBoxLayer1();
			BoxLayer1 layer1 = new BoxLayer1();
			mScene.addChild(layer1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver and wakeLock.acquire in onCreate. Both run after
		// super.onDestroy and before the Director is ended.
		unregisterReceiver(mReceiver);
		wakeLock.release();
		Director.getInstance().end();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing mirrors the screen-off branch, but it pauses the whole Director and the
		// analytics sessions rather than only the UI.
		com.wiyun.engine.sound.AudioManager.pauseBackgroundMusic();
		com.wiyun.engine.sound.AudioManager.setEffectVolume(0);
		MobclickAgent.onPause(this);
		TCAgent.onPause(this);
		com.wiyun.engine.nodes.Director.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.wiyun.engine.sound.AudioManager.resumeBackgroundMusic();
		// Restores the effect volume as CommonData.effect divided by 100, so a stored 80 gives
		// 0.8.
		com.wiyun.engine.sound.AudioManager.setEffectVolume(((float)CommonData.effect)/100);
		MobclickAgent.onResume(this);
		TCAgent.onResume(this);
		com.wiyun.engine.nodes.Director.getInstance().resume();
	}

	public void onDirectorEnded() {
	}

	public void onDirectorPaused() {
	}

	public void onDirectorResumed() {
	}

	public void onDirectorScreenCaptured(String path) {
	}

	public void onSurfaceChanged(int width, int height) {
		// mStarted makes sure the scene is built and run only once, even if the surface size
		// changes many times.
		if (!mStarted) {
			mStarted = true;
			createScene();
			com.wiyun.engine.nodes.Director.getInstance().runWithScene(mScene);
		}
	}

	public void onSurfaceCreated() {
	}

	public void onSurfaceDestroyed() {
	}
}
