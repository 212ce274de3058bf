// Stand-in for MPAndroidChart (not served here): a small pie chart with the members the quiz result calls.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

public class PieData {
    private final List<PieDataSet> dataSets;

    public PieData(PieDataSet dataSet) { dataSets = Collections.singletonList(dataSet); }

    public List<PieDataSet> getDataSets() { return dataSets; }
}
