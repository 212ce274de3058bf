// Stand-in for MPAndroidChart (not served here): a small pie chart with the members the quiz result calls.
package com.github.mikephil.charting.components;

public class Description {
    // This stand-in draws no description text, so there is nothing to switch off.
    public void setEnabled(boolean enabled) { }
}
