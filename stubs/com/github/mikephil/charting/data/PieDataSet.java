// Stand-in for MPAndroidChart (not served here): a small pie chart with the members the quiz result calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.Collections;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> values;
    private List<Integer> colors = Collections.singletonList(Color.rgb(140, 234, 255));
    public boolean drawValues = true;
    public PercentFormatter valueFormatter;
    // in dp
    public float valueTextSize = 17;
    public int valueTextColor = Color.BLACK;

    /**
     * The label is dropped here, whereas MPAndroidChart keeps it as the data set's label.
     */
    public PieDataSet(List<PieEntry> values, String label) { this.values = values; }

    public List<PieEntry> getValues() { return values; }

    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setDrawValues(boolean value) { drawValues = value; }

    public void setValueFormatter(PercentFormatter formatter) { valueFormatter = formatter; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setValueTextColor(int color) { valueTextColor = color; }
}
