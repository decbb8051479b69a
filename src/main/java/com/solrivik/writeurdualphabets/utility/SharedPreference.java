/*
 * Persists three drawing settings as ints in one private SharedPreferences file: a colour, a
 * stroke size position and a content stroke type. Each getter and setter opens the file afresh
 * through the stored Context, so values written through one instance are seen by any other
 * instance in the same app.
 */
package com.solrivik.writeurdualphabets.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedPreference {

    /**
     * All three settings live under this one file name; changing it leaves saved values
     * unreachable, and the getters fall back to their defaults.
     */
    String preference_key = "exampleUrduWriterApp";
    String preference_color = "color";

    String preference_stroke_size = "strokeSize";

    private String preference_content_stroke_type = "contentStrokeType";
    Context context;

    public SharedPreference(Context context) {
        this.context = context;
    }


    public int getColor() {
        SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        return prefs.getInt(preference_color, Color.GREEN);
    }

    public void setColor(int color) {
        SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editColor = prefs.edit();
        editColor.putInt(preference_color, color);
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // getColor call straight after sees the new colour.
        editColor.apply();
    }


    public void setStrokeSizePosition(int strokeSizePosition) {
        SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(preference_stroke_size, strokeSizePosition).apply();
    }

    public int getStrokeSizePosition() {
        SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        // Returns 0 until a position has been saved.
        return prefs.getInt(preference_stroke_size, 0);
    }

    public void setContentStrokeType(int strokeType) {
        SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(preference_content_stroke_type, strokeType).apply();
    }

    public int getContentStrokeType() {
        SharedPreferences prefs = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        // Stored as an ordinal, not a name, so reordering StrokeType changes what saved values
        // mean; the default 0 is DOT.
        return prefs.getInt(preference_content_stroke_type, StrokeType.DOT.ordinal());
    }
}
