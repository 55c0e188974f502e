/*
 * Sprite of a book that opens and closes on touch and, while open, flips a child page sprite every
 * 1.6 seconds. The constructor creates the hidden page and schedules turnPage through the stored
 * selector. Each touch plays a sound, runs the open or close frames and disables touch for one
 * second. close() stops the page and removes the schedule, and setBookTouchableTrue puts it back
 * once the book is open. Every frame set has a large variant, chosen when Const.BASE_WIDTH ×
 * Const.BASE_HEIGHT exceeds 614400, and a small one otherwise.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class Book extends SYSprite {
    /**
     * Starts true because the constructor already schedules page turning.
     */
    public boolean isOpen = true;
    /**
     * 0 while the page is hidden; the first turnPage shows it and sets 1, and close() resets it to
     * 0 so the next opening shows the page again.
     */
    int k = 0;
    /**
     * Kept as a field because the same selector must be passed to unschedule in close() and to
     * schedule again in setBookTouchableTrue.
     */
    TargetSelector tar;
    public Book(Texture2D tex, WYRect rect, float x, float y) {
        super(tex, rect, x, y);
        // Must run before anything uses page, since close() and turnPage dereference it.
        addPage();
        tar = new TargetSelector(this, "turnPage(float)",
                new Object[] {  0f});
        schedule(tar, 1.6f);

        setTouchEnabled(true);
    }

    /**
     * Child sprite holding the page-turn frames; it is created by addPage and sits at the book's
     * centre.
     */
    public SYSprite page;

    public void alternate() {
        // Touch stays off until setBookTouchableTrue runs one second later, so taps during the
        // animation cannot toggle the book again.
        setTouchEnabled(false);
        if (isOpen) {
            AudioManager.playEffect(R.raw.closebook);
            close();
        } else {
            AudioManager.playEffect(R.raw.openbook);
            open();

        }
        // The callback re-enables touch and restarts page turning when the book has just been
        // opened.
        scheduleOnce(new TargetSelector(this, "setBookTouchableTrue(float)",
                new Float[] {  0f }), 1);
    }

    /**
     * Plays the frames from the right-most cell to the left-most, the reverse of close().
     */
    public void open() {
        isOpen = true;
        if (Const.BASE_WIDTH*Const.BASE_HEIGHT > 614400) {
            // Large frames are 137 × 102 cells spaced 138 apart.
            playAnimate(
                    0.2f,
                    new WYRect[] { WYRect.make(863f, 1f, 137f, 102f),
                            WYRect.make(725f, 1f, 137f, 102f),
                            WYRect.make(587f, 1f, 137f, 102f) }, false, true);
        } else {
            playAnimate(
                    0.2f,
                    new WYRect[] { WYRect.make(539f, 1f, 86f, 64f),
                            WYRect.make(453f, 1f, 86f, 64f),
                            WYRect.make(367f, 1f, 86f, 64f) }, false, true);
        }
    }

    /**
     * Runs the closing frames, then stops page turning and hides the page.
     */
    public void close() {
        isOpen = false;
        if (Const.BASE_WIDTH*Const.BASE_HEIGHT > 614400) {
            playAnimate(
                    0.2f,
                    new WYRect[] { WYRect.make(587f, 1f, 137f, 102f),
                            WYRect.make(725f, 1f, 137f, 102f),
                            WYRect.make(863f, 1f, 137f, 102f) }, false, true);
        } else {
            playAnimate(
                    0.2f,
                    new WYRect[] { WYRect.make(367f, 1f, 86f, 64f),
                            WYRect.make(453f, 1f, 86f, 64f),
                            WYRect.make(539f, 1f, 86f, 64f) }, false, true);
        }
        // Stops the page animation and the timer so no page flips while the book is closed.
        page.stopAllActions();
        unschedule(tar);
        page.setVisible(false);
        this.k = 0;
    }

    public void addPage() {
        // Uses the same resolution test as open() and close(), so the page frames match the book's
        // size.
        if (Const.BASE_WIDTH*Const.BASE_HEIGHT > 614400) {
            page = new SYSprite(Textures.secondSceneTex1, WYRect.make(351f,
                    497f, 137f, 102f), getWidth() / 2, getHeight() / 2);
        } else {
            page = new SYSprite(Textures.secondSceneTex1, WYRect.make(219f,
                    311f, 86f, 64f), getWidth() / 2, getHeight() / 2);
        }
        addChild(page);
        // Stays hidden until the first scheduled turnPage.
        page.setVisible(false);
    }

    /**
     * Called by the timer every 1.6 seconds while the book is open; dt is not used.
     */
    public void turnPage(float dt) {
        if (this.k == 0) {
            this.page.setVisible(true);
            this.k = 1;
        }
        if (Const.BASE_WIDTH*Const.BASE_HEIGHT > 614400) {
            // Seven frames at 0.2 seconds take 1.4 seconds, which ends before the next call 1.6
            // seconds later.
            page.playAnimate(0.2f, new WYRect[] {
                    WYRect.make(351f, 497f, 137f, 102f),
                    WYRect.make(489f, 497f, 137f, 102f),
                    WYRect.make(627f, 497f, 137f, 102f),
                    WYRect.make(765f, 497f, 137f, 102f),
                    WYRect.make(1f, 610f, 137f, 102f),
                    WYRect.make(139f, 610f, 137f, 102f),
                    WYRect.make(277f, 610f, 137f, 102f) });
        } else {
            page.playAnimate(0.2f, new WYRect[] {
                    WYRect.make(219f, 311f, 86f, 64f),
                    WYRect.make(306f, 311f, 86f, 64f),
                    WYRect.make(392f, 311f, 86f, 64f),
                    WYRect.make(478f, 311f, 86f, 64f),
                    WYRect.make(1f, 381f, 86f, 64f),
                    WYRect.make(87f, 381f, 86f, 64f),
                    WYRect.make(173f, 381f, 86f, 64f) });
        }
        AudioManager.playEffect(R.raw.turnpage);
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        // Any completed touch toggles between open and closed.
        alternate();
        return true;
    }
    /**
     * If the book is closed at this point, only touch is restored and the page stays idle.
     */
    public void setBookTouchableTrue(float dt) {
        if (isOpen) {
            this.schedule(tar, 1.6f);
        }
        setTouchEnabled(true);
    }

}
