/*
 * Shows a hue ring around a filled disc that starts in the given colour. Any touch outside the
 * disc turns the angle under the finger into a fully saturated, full-brightness colour and
 * repaints the disc. Lifting a finger inside the disc passes the disc's colour to the listener and
 * dismisses the dialog.
 */
package com.solrivik.writeurdualphabets.drawview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.solrivik.writeurdualphabets.R;

/**
 * Colour wheel: a ring of hues around the chosen colour. Touching the ring picks the hue under the
 * finger; touching the centre hands the chosen colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    private final OnColorChangedListener listener;
    private final int initialColor;

    public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.colour);
        setContentView(new ColorWheelView(getContext()));
    }

    /**
     * Custom view that does the drawing and the touch handling, sized in dp through the display
     * density.
     */
    private class ColorWheelView extends View {
        private final float ringRadius;
        private final float centerRadius;
        private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ColorWheelView(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            ringRadius = 100 * density;
            centerRadius = 32 * density;
            // Hues 0..360 clockwise from the right, as onTouchEvent reads them back.
            int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
            // The gradient is centred on 0,0 because onDraw moves the origin to the view's centre.
            // The null positions spread the seven colours evenly, 60 degrees apart, and the
            // repeated red closes the seam.
            ringPaint.setShader(new SweepGradient(0, 0, hues, null));
            ringPaint.setStyle(Paint.Style.STROKE);
            // The ring's stroke is as wide as the disc's radius, so the ring is thick enough to
            // hit with a finger.
            ringPaint.setStrokeWidth(centerRadius);
            centerPaint.setColor(initialColor);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // A stroked circle reaches half its stroke width beyond its radius, so this size
            // leaves exactly that margin. At density 1 it is 2*100+32 = 232 px square, and the
            // ring's outer edge is 116 px from the centre.
            int size = (int) (2 * ringRadius + centerRadius);
            setMeasuredDimension(size, size);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.translate(getWidth() / 2f, getHeight() / 2f);
            canvas.drawCircle(0, 0, ringRadius, ringPaint);
            canvas.drawCircle(0, 0, centerRadius, centerPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX() - getWidth() / 2f;
            float y = event.getY() - getHeight() / 2f;
            // Everything beyond the disc counts as the ring, including the corners outside it.
            if (Math.hypot(x, y) > centerRadius) {
                // atan2 with screen y pointing down gives the clockwise angle from the right in
                // -180..180, matching the gradient. A touch straight above the centre gives -90,
                // corrected to 270, which lies between blue and magenta.
                float hue = (float) Math.toDegrees(Math.atan2(y, x));
                centerPaint.setColor(Color.HSVToColor(new float[]{hue < 0 ? hue + 360 : hue, 1f, 1f}));
                invalidate();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.colorChanged(centerPaint.getColor());
                dismiss();
            }
            // Returning true for every event keeps the rest of the gesture, its moves and its up,
            // coming to this view.
            return true;
        }
    }
}
