// Stand-in for MPAndroidChart (not served here): a small pie chart with the members the quiz result calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public static final TimeInterpolator EaseInOutQuad = t -> t < 0.5F ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
}
