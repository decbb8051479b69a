/*
 * Base for the app's Robolectric tests. Before each test it makes the app's Picasso content
 * provider start and gives every media source a fake duration, and launch builds MainActivity
 * through its full lifecycle. Helpers tap views and then run the main looper for 100 ms, read the
 * activity's current MediaPlayer and the sound resource it came from, and poll an ImageView until
 * an expected image appears.
 */
package com.solrivik.writeurdualphabets;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

/** Starts the app as Android would: its Picasso provider first, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MainActivity activity;

    @Before
    public void startProviderAndMedia() {
        // Acquiring and closing a client makes the provider get created before the activity loads
        // any image.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.solrivik.writeurdualphabets.com.squareup.picasso").close();
        // ShadowMediaPlayer needs media info for each data source. Giving every source a 10 second
        // duration and no preparation delay lets MediaPlayer.create succeed for any sound.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    protected MainActivity launch() {
        // setup runs create, start, resume and the later lifecycle steps, as a real launch would.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        // Advances the paused main looper by 100 ms of fake time, so posted work and short delays
        // finish before the next assertion.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected MediaPlayer player() {
        // Reads MainActivity's private field by name, so renaming that field breaks every test
        // using this.
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    protected int playedSound() {
        return shadowOf(player()).getSourceResId();
    }

    /** The resource an ImageView shows, waiting up to five seconds while Picasso decodes the expected one. */
    protected static int shownImage(ImageView view, int expected) {
        int shown = 0;
        long end = System.currentTimeMillis() + 5000;
        // Stops once the expected image appears or five real seconds pass, and returns the last
        // value seen so a failing assertEquals reports it.
        while (shown != expected && System.currentTimeMillis() < end) {
            Drawable drawable = view.getDrawable();
            // Picasso-set images arrive as BitmapDrawables whose bitmap shadow records the
            // resource id; other drawables carry it on their own shadow; no drawable gives 0.
            shown = drawable instanceof BitmapDrawable
                    ? shadowOf(((BitmapDrawable) drawable).getBitmap()).getCreatedFromResId()
                    : drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
            idle();
            // A 10 ms real pause lets Picasso's background decoding progress between looper runs.
            LockSupport.parkNanos(10_000_000);
        }
        return shown;
    }
}
