// Stand-in for MPAndroidChart (not served here): a small pie chart with the members the quiz result calls.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Slices here cannot be tapped or spun, unlike MPAndroidChart, whose pie chart highlights a slice
 * on tap and rotates on drag by default.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean drawHole = true, usePercentValues, drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE, holeColor = Color.WHITE, centerTextColor = Color.BLACK;
    // Text sizes in dp.
    private float entryLabelTextSize = 13, centerTextSize = 12, phaseY = 1;
    private CharSequence centerText = "";

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void setCenterText(CharSequence text) { centerText = text; }

    public void setCenterTextSize(float size) { centerTextSize = size; }

    public void setCenterTextColor(int color) { centerTextColor = color; }

    public void setHoleColor(int color) { holeColor = color; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() { return data; }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, whereas MPAndroidChart draws its no-data text in
        // that case.
        if (data == null) return;
        float dp = getResources().getDisplayMetrics().density, w = getWidth(), h = getHeight();
        PieDataSet set = data.getDataSets().get(0);
        List<PieEntry> entries = set.getValues();
        boolean vertical = legend.orientation == Legend.LegendOrientation.VERTICAL;
        Legend.LegendHorizontalAlignment align = legend.horizontalAlignment;
        paint.setTextSize(legend.textSize * dp);
        float form = 8 * dp, gap = 4 * dp, line = paint.getTextSize(), legendW = 0, legendH = line;
        for (PieEntry e : entries) {
            float entryW = form + gap + paint.measureText(e.getLabel());
            legendW = vertical ? Math.max(legendW, entryW) : legendW + entryW + legend.xEntrySpace * dp;
        }
        if (vertical) legendH = entries.size() * (line + legend.yEntrySpace * dp);
        float left = 0, right = w, total = 0;
        if (legend.enabled && !legend.drawInside) {
            if (align == Legend.LegendHorizontalAlignment.RIGHT) right -= legendW;
            if (align == Legend.LegendHorizontalAlignment.LEFT) left += legendW;
        }
        for (PieEntry e : entries) total += e.getValue();
        float cx = (left + right) / 2, cy = h / 2, r = Math.min(right - left, h) / 2 - gap;
        float holeR = drawHole ? r / 2 : 0, angle = 270;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0 ? 0 : e.getValue() / total * 360 * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float x = cx + (r + holeR) / 2 * (float) Math.cos(mid), y = cy + (r + holeR) / 2 * (float) Math.sin(mid);
            if (sweep > 0 && set.drawValues) {
                float v = usePercentValues ? e.getValue() / total * 100 : e.getValue();
                String text = set.valueFormatter != null ? set.valueFormatter.getFormattedValue(v) : String.valueOf(v);
                drawCentered(canvas, text, x, y, set.valueTextColor, set.valueTextSize * dp);
            }
            if (sweep > 0 && drawEntryLabels) {
                drawCentered(canvas, e.getLabel(), x, y + set.valueTextSize * dp, entryLabelColor, entryLabelTextSize * dp);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeR, paint);
        }
        drawCentered(canvas, centerText.toString(), cx, cy, centerTextColor, centerTextSize * dp);
        if (!legend.enabled) return;
        float x = align == Legend.LegendHorizontalAlignment.LEFT ? 0 : align == Legend.LegendHorizontalAlignment.RIGHT ? w - legendW : (w - legendW) / 2;
        float y = legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP ? legend.yOffset * dp
                : legend.verticalAlignment == Legend.LegendVerticalAlignment.BOTTOM ? h - legendH - legend.yOffset * dp : (h - legendH) / 2;
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(line);
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (line - form) / 2, x + form, y + (line + form) / 2, paint);
            paint.setColor(legend.textColor);
            canvas.drawText(entries.get(i).getLabel(), x + form + gap, y + line * 0.8F, paint);
            if (vertical) y += line + legend.yEntrySpace * dp;
            else x += form + gap + paint.measureText(entries.get(i).getLabel()) + legend.xEntrySpace * dp;
        }
    }

    private void drawCentered(Canvas canvas, String text, float x, float y, int color, float size) {
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y + size / 3, paint);
    }
}
