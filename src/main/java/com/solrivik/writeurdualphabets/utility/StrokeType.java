/*
 * Three tracing styles whose ordinals SharedPreference stores; getStrokeType maps an ordinal back,
 * and any value other than 0 or 1 becomes NONE.
 */
package com.solrivik.writeurdualphabets.utility;

public enum StrokeType {
    DOT,
    LINE,
    NONE;

    public static StrokeType getStrokeType(int ordinal) {

        if (ordinal == DOT.ordinal()) {
            return DOT;
        } else if (ordinal == LINE.ordinal()) {
            return LINE;
        } else {
            return NONE;
        }
    }

}
