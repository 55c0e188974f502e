/*
 * Stand-in for the native engine's sound player (no registry serves it): it plays nothing, keeps
 * the background music and volume state, and logs each sound it is asked to play by its raw
 * resource name.
 */
package com.wiyun.engine.sound;

import com.wiyun.engine.nodes.Director;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AudioManager {
	private static int backgroundMusic;
	private static boolean backgroundPlaying, backgroundPaused;
	private static float backgroundVolume = 1, effectVolume = 1;
	private static final HashSet<Integer> preloaded = new HashSet<Integer>();
	private static final ArrayList<String> played = new ArrayList<String>();

	public static void playBackgroundMusic(int resId) {
		backgroundMusic = resId;
		backgroundPlaying = true;
		backgroundPaused = false;
		log("music " + name(resId));
	}

	public static void stopBackgroundMusic() {
		backgroundPlaying = false;
		backgroundPaused = false;
	}

	public static void pauseBackgroundMusic() {
		if (backgroundPlaying) backgroundPaused = true;
	}

	public static void resumeBackgroundMusic() {
		backgroundPaused = false;
	}

	public static void setBackgroundVolume(float volume) {
		backgroundVolume = volume;
	}

	public static void setEffectVolume(float volume) {
		effectVolume = volume;
	}

	/**
	 * This only remembers the id and ignores the format, whereas the engine loads the sound ahead
	 * of its first play.
	 */
	public static void preloadEffect(int resId, int format) {
		preloaded.add(resId);
	}

	public static void playEffect(int resId) {
		log("effect " + name(resId));
	}

	/** True while music plays and is not paused. */
	public static boolean isBackgroundPlaying() {
		return backgroundPlaying && !backgroundPaused;
	}

	public static float getEffectVolume() {
		return effectVolume;
	}

	/** Every sound asked for so far, as "music name" or "effect name". */
	public static List<String> getPlayed() {
		return played;
	}

	private static void log(String sound) {
		played.add(sound);
		System.out.println("AudioManager: " + sound);
	}

	private static String name(int resId) {
		try {
			return Director.getInstance().getContext().getResources().getResourceEntryName(resId);
		} catch (RuntimeException e) {
			return String.valueOf(resId);
		}
	}
}
