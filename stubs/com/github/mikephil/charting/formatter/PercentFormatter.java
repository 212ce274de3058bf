// Stand-in for MPAndroidChart (not served here): a small pie chart with the members the quiz result calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

public class PercentFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) { this.chart = chart; }

    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f", value) + (chart.isUsePercentValuesEnabled() ? " %" : "");
    }
}
