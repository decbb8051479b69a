/*
 * Holds the fixed resource tables for 40 Urdu letters: four int arrays of drawable or raw resource
 * IDs and one array of display names. All five share the same letter order, so one index selects a
 * letter's glyph, its solid-line tracing image, its dotted tracing image, its sound and its name.
 * A separate five-entry array lists the drawables edit_one to edit_five, and a string constant
 * holds a fixed label. Nothing here is computed; callers read the arrays by index, so the letter
 * arrays must keep equal length and matching order.
 */
package com.solrivik.writeurdualphabets.utility;

import com.solrivik.writeurdualphabets.R;

public class AppConstant {


    /**
     * Letter glyph drawables, 40 entries. Index 0 is alif and index 1 is alif mada aa, so from
     * index 2 on the index equals the number in the resource name: index 2 is u2_be and index 39
     * is u39_bariye. Inserting or removing an entry here shifts every later letter out of step
     * with the other four letter arrays.
     */
    public static final int[] alphabetsImage = {R.drawable.u1_alif,
            R.drawable.u1_1_alif_mada_aa,
            R.drawable.u2_be,
            R.drawable.u3_pe,
            R.drawable.u4_te,
            R.drawable.u5_te,
            R.drawable.u6_se,
            R.drawable.u7_jeem,
            R.drawable.u8_che,
            R.drawable.u9_he,
            R.drawable.u10_khe,
            R.drawable.u11_dal,
            R.drawable.u12_dal,
            R.drawable.u13_zal,
            R.drawable.u14_re,
            R.drawable.u15_re,
            R.drawable.u16_ze,
            R.drawable.u17_zhe,
            R.drawable.u18_seen,
            R.drawable.u19_sheen,
            R.drawable.u20_swad,
            R.drawable.u21_zwad,
            R.drawable.u22_to_e,//to e-
            R.drawable.u23_zo_e,//zo e
            R.drawable.u24_ain,
            R.drawable.u25_ghain,
            R.drawable.u26_fe,
            R.drawable.u27_qaf,
            R.drawable.u28_kaf,
            R.drawable.u29_gaf,
            R.drawable.u30_lam,
            R.drawable.u31_meem,
            R.drawable.u32_noon,
            R.drawable.u33_nun_ghunnah,
            R.drawable.u34_wa,
            R.drawable.u35_choti_he,
            R.drawable.u36_do_cashni_he,
            R.drawable.u37_hamzah,
            R.drawable.u38_choti_ye,
            R.drawable.u39_bariye
    };



    /**
     * Solid-line tracing images, one per letter in the same 40-slot order as alphabetsImage; index
     * 5 is line_stroke_u5_te, matching u5_te there.
     */
    public static final int[] alphabetsLineImage = {
            R.drawable.line_stroke_u1_alif,
            R.drawable.line_stroke_u1_1_alif_mada_aa,
            R.drawable.line_stroke_u2_be,
            R.drawable.line_stroke_u3_pe,
            R.drawable.line_stroke_u4_te,
            R.drawable.line_stroke_u5_te,
            R.drawable.line_stroke_u6_se,
            R.drawable.line_stroke_u7_jeem,
            R.drawable.line_stroke_u8_che,
            R.drawable.line_stroke_u9_he,
            R.drawable.line_stroke_u10_khe,
            R.drawable.line_stroke_u11_dal,
            R.drawable.line_stroke_u12_dal,
            R.drawable.line_stroke_u13_zal,
            R.drawable.line_stroke_u14_re,
            R.drawable.line_stroke_u15_re,
            R.drawable.line_stroke_u16_ze,
            R.drawable.line_stroke_u17_zhe,
            R.drawable.line_stroke_u18_seen,
            R.drawable.line_stroke_u19_sheen,
            R.drawable.line_stroke_u20_swad,
            R.drawable.line_stroke_u21_zwad,
            R.drawable.line_stroke_u22_to_e,//to e-
            R.drawable.line_stroke_u23_zo_e,//zo e
            R.drawable.line_stroke_u24_ain,
            R.drawable.line_stroke_u25_ghain,
            R.drawable.line_stroke_u26_fe,
            R.drawable.line_stroke_u27_qaf,
            R.drawable.line_stroke_u28_kaf,
            R.drawable.line_stroke_u29_gaf,
            R.drawable.line_stroke_u30_lam,
            R.drawable.line_stroke_u31_meem,
            R.drawable.line_stroke_u32_noon,
            R.drawable.line_stroke_u33_nun_ghunnah,
            R.drawable.line_stroke_u34_wa,
            R.drawable.line_stroke_u35_choti_he,
            R.drawable.line_stroke_u36_do_cashni_he,
            R.drawable.line_stroke_u37_hamzah,
            R.drawable.line_stroke_u38_choti_ye,
            R.drawable.line_stroke_u39_bariye
    };

    /**
     * Dotted tracing images, again 40 entries in the same order, so a letter index picks the
     * dotted variant of the same letter as in the line array.
     */
    public static final int[] alphabetsDottedImage = {
            R.drawable.dot_stroke_u1_alif,
            R.drawable.dot_stroke_u1_1_alif_mada_aa,
            R.drawable.dot_stroke_u2_be,
            R.drawable.dot_stroke_u3_pe,
            R.drawable.dot_stroke_u4_te,
            R.drawable.dot_stroke_u5_te,
            R.drawable.dot_stroke_u6_se,
            R.drawable.dot_stroke_u7_jeem,
            R.drawable.dot_stroke_u8_che,
            R.drawable.dot_stroke_u9_he,
            R.drawable.dot_stroke_u10_khe,
            R.drawable.dot_stroke_u11_dal,
            R.drawable.dot_stroke_u12_dal,
            R.drawable.dot_stroke_u13_zal,
            R.drawable.dot_stroke_u14_re,
            R.drawable.dot_stroke_u15_re,
            R.drawable.dot_stroke_u16_ze,
            R.drawable.dot_stroke_u17_zhe,
            R.drawable.dot_stroke_u18_seen,
            R.drawable.dot_stroke_u19_sheen,
            R.drawable.dot_stroke_u20_swad,
            R.drawable.dot_stroke_u21_zwad,
            R.drawable.dot_stroke_u22_to_e,//to e-
            R.drawable.dot_stroke_u23_zo_e,//zo e
            R.drawable.dot_stroke_u24_ain,
            R.drawable.dot_stroke_u25_ghain,
            R.drawable.dot_stroke_u26_fe,
            R.drawable.dot_stroke_u27_qaf,
            R.drawable.dot_stroke_u28_kaf,
            R.drawable.dot_stroke_u29_gaf,
            R.drawable.dot_stroke_u30_lam,
            R.drawable.dot_stroke_u31_meem,
            R.drawable.dot_stroke_u32_noon,
            R.drawable.dot_stroke_u33_nun_ghunnah,
            R.drawable.dot_stroke_u34_wa,
            R.drawable.dot_stroke_u35_choti_he,
            R.drawable.dot_stroke_u36_do_cashni_he,
            R.drawable.dot_stroke_u37_hamzah,
            R.drawable.dot_stroke_u38_choti_ye,
            R.drawable.dot_stroke_u39_bariye
    };

    /**
     * Five entries, valid indexes 0 to 4; it is not indexed by letter, so a letter index above 4
     * would throw ArrayIndexOutOfBoundsException here.
     */
    public static final int[] STROKE_IMAGE = {
            R.drawable.edit_one,
            R.drawable.edit_two,
            R.drawable.edit_three,
            R.drawable.edit_four,
            R.drawable.edit_five
    };

    /**
     * Letter sounds, aligned with the image arrays by position rather than by resource name: a few
     * names are spelled differently here (u22_toe, u33_noon_ghuna, u35_choti_hey), yet they still
     * sit at indexes 22, 33 and 35.
     */
    public static final int[] alphabetsSound = {
            R.raw.u1_alif,
            R.raw.u1_1_alif_mada_aa,
            R.raw.u2_be,
            R.raw.u3_pe,
            R.raw.u4_te,
            R.raw.u5_te,
            R.raw.u6_se,
            R.raw.u7_jeem,
            R.raw.u8_che,
            R.raw.u9_he,
            R.raw.u10_khe,
            R.raw.u11_dal,
            R.raw.u12_dal,
            R.raw.u13_zal,
            R.raw.u14_re,
            R.raw.u15_re,
            R.raw.u16_ze,
            R.raw.u17_zhe,
            R.raw.u18_seen,
            R.raw.u19_sheen,
            R.raw.u20_swad,
            R.raw.u21_zwad,
            R.raw.u22_toe, //to e-
            R.raw.u23_zoe, //zo e
            R.raw.u24_ain,
            R.raw.u25_ghain,
            R.raw.u26_fe,
            R.raw.u27_qaf,
            R.raw.u28_kaf,
            R.raw.u29_gaf,
            R.raw.u30_lam,
            R.raw.u31_meem,
            R.raw.u32_noon,
            R.raw.u33_noon_ghuna,
            R.raw.u34_wa,
            R.raw.u35_choti_hey,
            R.raw.u36_do_cashni_he,
            R.raw.u37_hamzah,
            R.raw.u38_choti_ye,
            R.raw.u39_bariye

    };

    public static final String ALPHABETS = "Alphabets";

    /**
     * Display names in the same 40-slot order, so alphabetsDesc[i] labels alphabetsImage[i]; for
     * example, index 10 is "Khay / Xay" beside u10_khe and index 16 is "Zay" beside u16_ze.
     */
    public static final String[] alphabetsDesc = {"Alif",
            "Alif mada aa",
            "Bay",
            "Pay",
            "Tay",
            "Tday",
            "Say",
            "Jeem",
            "Chay",
            "Hay",
            "Khay / Xay",
            "Daal",
            "Ddal",
            "Zaal",
            "Ray",
            "Array",
            "Zay",
            "Zhay",
            "Seen",
            "Sheen",
            "Swat",
            "Zwat",
            "Toe",//to e-
            "Zoe", //zo e
            "Ein",
            "Ghain",
            "Fay",
            "Qaaf",
            "Kaaf",
            "Gaaf",
            "Laam",
            "Meem",
            "Noon",
            "Noon ghuna",
            "Waw",
            "Choti hay",
            "Do-cashmi hay",
            "Hamza",
            "Choti Yay",
            "Bari Yay"};
}
