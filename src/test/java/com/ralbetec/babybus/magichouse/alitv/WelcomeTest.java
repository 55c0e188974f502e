package com.ralbetec.babybus.magichouse.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.ralbetec.babybus.magichouse.alitv.business.WelcomeLayerBo;
import com.ralbetec.babybus.magichouse.alitv.layer.FirstSceneLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.SecondSceneLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.SettingLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.WelcomeLayer;

import org.junit.Test;

import java.lang.reflect.Field;

public class WelcomeTest extends GameTest {

	private WelcomeLayerBo bo() throws Exception {
		Field f = WelcomeLayer.class.getDeclaredField("bo");
		f.setAccessible(true);
		return (WelcomeLayerBo) f.get(layer());
	}

	private void startWelcome() {
		launch(new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", true));
		idle(1);
	}

	@Test
	public void introPlaysToTouchableDoors() throws Exception {
		startWelcome();
		WelcomeLayerBo bo = bo();
		idle(3);
		assertFalse(bo.isSweat);
		assertTrue(bo.leftDoor == null);
		idle(10);
		assertTrue(bo.isSweat);
		assertTrue(bo.leftDoor.isTouchEnabled());
		assertTrue(bo.rightDoor.isTouchEnabled());
		assertTrue(AudioManager().contains("effect gasp"));
	}

	private static java.util.List<String> AudioManager() {
		return com.wiyun.engine.sound.AudioManager.getPlayed();
	}

	@Test
	public void centreOnLeftDoorWalksInToPaintRoom() throws Exception {
		startWelcome();
		idle(13);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(1, CommonData.witchDoor);
		idle(3);
		assertTrue(layer() instanceof FirstSceneLayer);
	}
}
