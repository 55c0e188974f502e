/*
 * Runs the whole game under Robolectric so it can be watched. It makes no assertion, so it fails
 * only if the game throws.
 */
package com.ralbetec.babybus.magichouse.alitv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts the game (with -DlaunchFlag=true as that extra) and plays it for -Dseconds (default 20) of game time; the Director logs each scene. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class StartGame {
    @Test
    public void start() {
        // Boolean.getBoolean reads a system property, so the extra is false unless
        // -DlaunchFlag=true is passed.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", Boolean.getBoolean("launchFlag"));
        Robolectric.buildActivity(Main.class, intent).setup();
        // idleFor moves the paused main looper's clock ahead by that many seconds and runs every
        // task posted within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 20)));
    }
}
