/*
 * Exercises the tracing screen: stepping between letters with wrap-around, replaying the sound,
 * drawing and clearing a stroke, and the colour picker. It also covers the five brush sizes, the
 * three guide types and the eye toggle. openTracing enters the screen from home; once the activity
 * exists it first goes Back, so the same activity opens a fresh screen, which shows which settings
 * outlast it. Strokes are fed straight into the photo editor's DrawingView as raw touch events.
 */
package com.solrivik.writeurdualphabets.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrivik.writeurdualphabets.AppTest;
import com.solrivik.writeurdualphabets.R;
import com.solrivik.writeurdualphabets.drawview.ColorPickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ja.burhanrashid52.photoeditor.DrawingView;

public class ContentFragmentOldTest extends AppTest {

    /**
     * The first call launches; later calls pop back to home and tap the tile again, rebuilding the
     * fragment inside the same activity.
     */
    private void openTracing() {
        if (activity == null) {
            launch();
        } else {
            activity.onBackPressed();
            idle();
        }
        tap(R.id.alphabet_rlay);
    }

    private ImageView image(int id) {
        return activity.findViewById(id);
    }

    private int icon(int id) {
        // Reads the resource id the drawable was created from, for icons set directly rather than
        // through Picasso.
        return shadowOf(image(id).getDrawable()).getCreatedFromResId();
    }

    private DrawingView drawing() {
        ViewGroup editor = activity.findViewById(R.id.photoEditorView);
        // Scans the editor's children for the DrawingView it holds.
        for (int i = 0; ; i++) {
            if (editor.getChildAt(i) instanceof DrawingView) {
                return (DrawingView) editor.getChildAt(i);
            }
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, with no meta keys pressed.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * A down, move and up from (10,10) to (60,60) makes exactly one path, as
     * strokeIsDrawnAndCleared counts.
     */
    private void stroke() {
        DrawingView drawing = drawing();
        touch(drawing, MotionEvent.ACTION_DOWN, 10, 10);
        touch(drawing, MotionEvent.ACTION_MOVE, 60, 60);
        touch(drawing, MotionEvent.ACTION_UP, 60, 60);
    }

    /**
     * Checks a whole letter change at once: name, letter image, guide overlay and sound. The
     * drawing must also be emptied.
     */
    private void assertLetter(String name, int image, int overlay, int sound) {
        assertEquals(name, ((TextView) activity.findViewById(R.id.descr_txt)).getText().toString());
        assertEquals(image, shownImage(image(R.id.content_img), image));
        assertEquals(overlay, shownImage(image(R.id.stroke_content_img), overlay));
        assertEquals(sound, playedSound());
        assertTrue(drawing().getDrawingPath().first.isEmpty());
    }

    @Test
    public void nextAndPreviousStepThroughLettersAndWrap() {
        openTracing();
        // A stroke before each step checks that changing letter clears it. Previous from the first
        // letter wraps to the last, Bari Yay, and next from there wraps back to Alif.
        stroke();
        tap(R.id.previous_img);
        assertLetter("Bari Yay", R.drawable.u39_bariye, R.drawable.dot_stroke_u39_bariye, R.raw.u39_bariye);
        tap(R.id.next_img);
        assertLetter("Alif", R.drawable.u1_alif, R.drawable.dot_stroke_u1_alif, R.raw.u1_alif);
        stroke();
        tap(R.id.next_img);
        assertLetter("Alif mada aa", R.drawable.u1_1_alif_mada_aa, R.drawable.dot_stroke_u1_1_alif_mada_aa,
                R.raw.u1_1_alif_mada_aa);
    }

    @Test
    public void playReplaysTheLetterSound() {
        openTracing();
        MediaPlayer first = player();
        tap(R.id.play_img);
        // Play goes through speak, which builds a new player, so identity changes while the sound
        // stays Alif's.
        assertNotSame(first, player());
        assertEquals(R.raw.u1_alif, playedSound());
        assertTrue(player().isPlaying());
    }

    @Test
    public void strokeIsDrawnAndCleared() {
        openTracing();
        stroke();
        // The stroke above becomes one drawn path.
        assertEquals(1, drawing().getDrawingPath().first.size());
        tap(R.id.clear_img);
        assertTrue(drawing().getDrawingPath().first.isEmpty());
    }

    @Test
    public void pickedColourBecomesAndStaysTheBrushColour() {
        openTracing();
        tap(R.id.color_img);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ColorPickerDialog);
        View wheel = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The wheel is square, so half its width is also its vertical centre.
        float centre = wheel.getWidth() / 2f;
        // The ring's right-hand point is hue 0, red; then a tap on the centre takes it.
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() - 2, centre);
        // The down on the centre does nothing; only the up there confirms and closes.
        touch(wheel, MotionEvent.ACTION_DOWN, centre, centre);
        touch(wheel, MotionEvent.ACTION_UP, centre, centre);
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(Color.RED, drawing().getCurrentShapeBuilder().getShapeColor());
        // Reopening rebuilds the fragment, so red coming back shows the colour outlasts the
        // screen.
        openTracing();
        assertEquals(Color.RED, drawing().getCurrentShapeBuilder().getShapeColor());
    }

    @Test
    public void sizeButtonCyclesFiveSizesAndKeepsThePosition() {
        openTracing();
        int[] icons = {R.drawable.edit_one, R.drawable.edit_two, R.drawable.edit_three, R.drawable.edit_four,
                R.drawable.edit_five};
        assertEquals(icons[0], icon(R.id.stroke_img));
        // Five taps walk from position 1 round to 0: icon i%5 and size 20*(i%5+1). For example,
        // i=2 gives edit_three and 60, and i=5 gives edit_one and 20.
        for (int i = 1; i <= icons.length; i++) {
            tap(R.id.stroke_img);
            assertEquals(icons[i % icons.length], icon(R.id.stroke_img));
            assertEquals(20f * (i % icons.length + 1), drawing().getCurrentShapeBuilder().getShapeSize(), 0f);
        }
        // A sixth tap leaves position 1 with size 40, which the reopened screen must show.
        tap(R.id.stroke_img);
        openTracing();
        assertEquals(icons[1], icon(R.id.stroke_img));
        assertEquals(40f, drawing().getCurrentShapeBuilder().getShapeSize(), 0f);
    }

    @Test
    public void typeToggleCyclesDottedLineNoneAndIsKept() {
        openTracing();
        // Default is the dotted guide; taps go to the line guide, then to none with the overlay
        // hidden, then back to dotted.
        assertEquals(R.drawable.dotted_arrow, icon(R.id.stroke_type_img));
        tap(R.id.stroke_type_rlayouy);
        assertEquals(R.drawable.curve_arrow, icon(R.id.stroke_type_img));
        assertEquals(R.drawable.line_stroke_u1_alif,
                shownImage(image(R.id.stroke_content_img), R.drawable.line_stroke_u1_alif));
        tap(R.id.stroke_type_rlayouy);
        assertEquals(R.drawable.hide_arrow, icon(R.id.stroke_type_img));
        assertEquals(View.GONE, image(R.id.stroke_content_img).getVisibility());
        tap(R.id.stroke_type_rlayouy);
        assertEquals(R.drawable.dotted_arrow, icon(R.id.stroke_type_img));
        assertEquals(View.VISIBLE, image(R.id.stroke_content_img).getVisibility());
        // A final tap leaves the line guide, which must survive reopening.
        tap(R.id.stroke_type_rlayouy);
        openTracing();
        assertEquals(R.drawable.curve_arrow, icon(R.id.stroke_type_img));
    }

    @Test
    public void eyeToggleHidesAndShowsTheLetter() {
        openTracing();
        // The eye hides the letter image, its guide overlay and the guide-type control together; a
        // second tap shows all three again.
        tap(R.id.visibility_rlayouy);
        assertEquals(R.drawable.ic_hide, icon(R.id.visibility_img));
        for (int id : new int[]{R.id.content_img, R.id.stroke_content_img, R.id.stroke_type_parent_rlayouy}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        tap(R.id.visibility_rlayouy);
        assertEquals(R.drawable.ic_show, icon(R.id.visibility_img));
        for (int id : new int[]{R.id.content_img, R.id.stroke_content_img, R.id.stroke_type_parent_rlayouy}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }
}
