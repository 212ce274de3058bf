// Stand-in for MPAndroidChart (not served here): a small pie chart with the members the quiz result calls.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;
}
