/*
 * Loads assets/positions.json on first use and keeps only the object for the current Const.PIX,
 * then walks it by lowercased layer and sprite name. sprite_pos reads one number and sprite_action
 * reads a number array. Every missing key surfaces as an IllegalArgumentException naming the
 * layer, the sprite and the data set.
 */
package com.ralbetec.babybus.base.util;

import com.ralbetec.babybus.base.Const;
import com.wiyun.engine.nodes.Director;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Sprite positions and action values from assets/positions.json: one data set per base size
 * (Const.PIX), then layer, then sprite. Layer and sprite names match without regard to case.
 */
public class PostionUtil {
	private static JSONObject data;
	private static String dataPix;

	public static float sprite_pos(String layerName, String spriteName, String axis) {
		try {
			// The axis key is used as given, while action names are lowercased, so "x" and "y"
			// must be lower case in the file.
			return (float) sprite(layerName, spriteName).getDouble(axis);
		} catch (JSONException e) {
			throw new IllegalArgumentException("no " + axis + " for " + layerName + "/" + spriteName + " in " + Const.PIX, e);
		}
	}

	public static List<Float> sprite_action(String layerName, String spriteName, String actionName) {
		try {
			// An array such as [0.5, 1, 2] comes back as the list 0.5, 1.0, 2.0, in file order.
			JSONArray values = sprite(layerName, spriteName).getJSONArray(actionName.toLowerCase());
			List<Float> list = new ArrayList<Float>();
			for (int i = 0; i < values.length(); i++) {
				list.add((float) values.getDouble(i));
			}
			return list;
		} catch (JSONException e) {
			throw new IllegalArgumentException("no " + actionName + " for " + layerName + "/" + spriteName + " in " + Const.PIX, e);
		}
	}

	private static JSONObject sprite(String layerName, String spriteName) throws JSONException {
		// Reloading when PIX differs lets a base size chosen after the first lookup take effect;
		// each reload parses the whole file again.
		if (data == null || !Const.PIX.equals(dataPix)) {
			data = load().getJSONObject(Const.PIX);
			dataPix = Const.PIX;
		}
		// Only the names are lowercased, so the file's layer and sprite keys must be lower case to
		// be found.
		return data.getJSONObject(layerName.toLowerCase()).getJSONObject(spriteName.toLowerCase());
	}

	private static JSONObject load() throws JSONException {
		try (InputStream in = Director.getInstance().getContext().getAssets().open("positions.json")) {
			// The \A delimiter makes the whole stream a single token; an empty file makes next()
			// throw NoSuchElementException.
			return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} catch (IOException e) {
			throw new IllegalStateException("no assets/positions.json", e);
		}
	}
}
