// Stand-in for MPAndroidChart (not served here): a small pie chart with the members the quiz result calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    // Sizes and spaces in dp.
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    public boolean drawInside, enabled = true;
    public int textColor = Color.BLACK;
    public float textSize = 10, xEntrySpace = 6, yEntrySpace, yOffset = 3;

    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }

    public void setOrientation(LegendOrientation value) { orientation = value; }

    public void setDrawInside(boolean value) { drawInside = value; }

    public void setEnabled(boolean value) { enabled = value; }

    public void setTextColor(int value) { textColor = value; }

    /**
     * Any value is kept here, unlike MPAndroidChart, which clamps component text sizes to between
     * 6 and 24 dp.
     */
    public void setTextSize(float value) { textSize = value; }

    public void setXEntrySpace(float value) { xEntrySpace = value; }

    public void setYEntrySpace(float value) { yEntrySpace = value; }

    public void setYOffset(float value) { yOffset = value; }
}
