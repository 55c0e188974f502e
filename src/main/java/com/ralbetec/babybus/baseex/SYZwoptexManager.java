/*
 * Reads Zwoptex plist files from assets into per-sheet maps from frame name to rectangle, cached
 * by plist path. read walks the XML with a pull parser, value turns the plist's nested dicts into
 * maps, and RECT pulls the four numbers out of each frame's rectangle text. Nothing is ever
 * removed from the cache, so a sheet is parsed at most once however often it is asked for.
 */
package com.ralbetec.babybus.baseex;

import android.util.Xml;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYRect;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Frame rectangles of Zwoptex sprite sheets: each plist in assets lists its frames by name, each
 * with a "frame" (or "textureRect") of the form {{x,y},{w,h}} in the sheet's pixels.
 */
public class SYZwoptexManager {
	private static final HashMap<String, HashMap<String, WYRect>> sheets = new HashMap<String, HashMap<String, WYRect>>();
	/**
	 * Spaces are allowed around each number; x and y may be negative or fractional, while width
	 * and height carry no sign. "{{2,4},{100,50}}" gives x 2, y 4, w 100 and h 50.
	 */
	private static final Pattern RECT = Pattern.compile("\\{\\{\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*\\}\\s*,\\s*\\{\\s*([\\d.]+)\\s*,\\s*([\\d.]+)\\s*\\}\\}");

	/** Reads a plist's frames once. */
	public static void addZwoptex(String plist) {
		if (!sheets.containsKey(plist)) {
			sheets.put(plist, read(plist));
		}
	}

	public static WYRect getFrameRect(String plist, String frameName) {
		// Lets callers ask for a frame without having loaded the sheet first.
		addZwoptex(plist);
		WYRect rect = sheets.get(plist).get(frameName);
		if (rect == null) {
			throw new IllegalArgumentException("no frame " + frameName + " in " + plist);
		}
		return rect;
	}

	@SuppressWarnings("unchecked")
	private static HashMap<String, WYRect> read(String plist) {
		HashMap<String, WYRect> frames = new HashMap<String, WYRect>();
		try (InputStream in = Director.getInstance().getContext().getAssets().open(plist)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			// Skips the XML declaration, the doctype and the plist element up to the root dict,
			// where value expects to start.
			while (parser.next() != XmlPullParser.START_TAG || !parser.getName().equals("dict")) {
			}
			Map<String, Object> root = (Map<String, Object>) value(parser);
			// A plist without a frames dict fails here and is reported by the catch below.
			for (Map.Entry<String, Object> e : ((Map<String, Object>) root.get("frames")).entrySet()) {
				Map<String, Object> frame = (Map<String, Object>) e.getValue();
				// When both keys are present, "frame" wins.
				Object text = frame.containsKey("frame") ? frame.get("frame") : frame.get("textureRect");
				Matcher m = RECT.matcher(String.valueOf(text));
				// find, not matches, so text around the braces is ignored.
				if (!m.find()) {
					throw new IllegalArgumentException("bad frame " + e.getKey());
				}
				frames.put(e.getKey(), WYRect.make(Float.parseFloat(m.group(1)), Float.parseFloat(m.group(2)),
						Float.parseFloat(m.group(3)), Float.parseFloat(m.group(4))));
			}
		} catch (Exception e) {
			// Every failure, a bad frame included, reaches the caller as one
			// IllegalArgumentException naming the plist.
			throw new IllegalArgumentException("cannot read assets/" + plist, e);
		}
		return frames;
	}

	/** The plist value whose start tag the parser is on: a dict as a map, anything else as text. */
	private static Object value(XmlPullParser parser) throws Exception {
		String tag = parser.getName();
		// Every branch leaves the parser on the value's end tag, which the dict loop relies on to
		// find the next key.
		if (!tag.equals("dict")) {
			// These tags carry no text, so the tag name stands in for the value and nextTag steps
			// past the opening tag.
			if (tag.equals("true") || tag.equals("false") || tag.equals("array")) {
				parser.nextTag();
				return tag;
			}
			return parser.nextText();
		}
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Each turn reads a key, steps to its value's start tag and recurses; the loop ends on the
		// dict's end tag.
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			String key = parser.nextText();
			parser.nextTag();
			map.put(key, value(parser));
		}
		return map;
	}
}
