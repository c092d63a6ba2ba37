// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A line chart drawn on the view's canvas: the left axis with its labels and grid lines, the x axis
 * along the bottom, each data set as a line with its fill, circles and value labels. A tap selects
 * the point nearest to it on the x axis and tells the listener.
 */
public class LineChart extends View {
    /** The fill under a line is drawn at this alpha, so the grid stays visible through it. */
    private static final int FILL_ALPHA = 85;
    /** The most labels an axis shows. */
    private static final int MAX_LABELS = 6;

    /**
     * The x axis and its labels are always drawn along the bottom in this stub, while
     * MPAndroidChart places the x axis at the top unless its position is changed.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * This stub only stores the right axis's settings and never draws it, while MPAndroidChart
     * draws a right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * The description and legend are kept only for their settings; this stub draws neither, while
     * MPAndroidChart draws both by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final DecimalFormat valueFormat = new DecimalFormat("#.#");

    private LineData data;
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;

    // The content area and value ranges of the last draw, used to map a tap back to a point.
    private float contentLeft, contentTop, contentRight, contentBottom;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public LineData getData() {
        return data;
    }

    /** Shows the data and redraws. */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean hasEntries() {
        if (data == null)
            return false;
        for (LineDataSet set : data.getDataSets())
            if (!set.getEntries().isEmpty())
                return true;
        return false;
    }

    private void computeRanges() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        // The y axis starts at zero for positive data and leaves a tenth of the range above the top.
        minY = Math.min(0f, minY);
        // MPAndroidChart by default does not pull zero into the y range; it pads below the lowest
        // value as well as above the highest.
        float spaceTop = (maxY - minY) * 0.1f;
        maxY = maxY + (spaceTop > 0f ? spaceTop : 1f);
        if (maxX == minX) {
            minX -= 0.5f;
            maxX += 0.5f;
        }
    }

    /** A round step (1, 2 or 5 times a power of ten) that fits at most MAX_LABELS labels in range, at least the granularity. */
    private static float labelStep(float range, float granularity) {
        float raw = range / (MAX_LABELS - 1);
        if (raw <= 0f)
            raw = 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = residual > 5 ? 10 * magnitude : residual > 2 ? 5 * magnitude : residual > 1 ? 2 * magnitude : magnitude;
        return (float) Math.max(step, granularity);
    }

    private float toPixelX(float x) {
        return contentLeft + (x - minX) / (maxX - minX) * (contentRight - contentLeft);
    }

    private float toPixelY(float y) {
        return contentBottom - (y - minY) / (maxY - minY) * (contentBottom - contentTop);
    }

    private void setTextPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A chart without points stays blank here, while MPAndroidChart draws its no-data text
        // instead.
        if (!hasEntries())
            return;
        computeRanges();
        float yStep = labelStep(maxY - minY, axisLeft.getGranularity());
        float xStep = labelStep(maxX - minX, xAxis.getGranularity());
        float firstYLabel = (float) (Math.ceil(minY / yStep) * yStep);
        float firstXLabel = (float) (Math.ceil(minX / xStep) * xStep);

        // Room for the labels: the widest left-axis label, the x labels' height, the value labels on top.
        float gap = dp(4f);
        float leftRoom = 0f;
        if (axisLeft.isEnabled()) {
            setTextPaint(axisLeft);
            for (float v = firstYLabel; v <= maxY; v += yStep)
                leftRoom = Math.max(leftRoom, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));
            leftRoom += gap;
        }
        float bottomRoom = 0f;
        if (xAxis.isEnabled()) {
            setTextPaint(xAxis);
            bottomRoom = paint.getFontSpacing() + gap;
        }
        float topRoom = 0f;
        for (LineDataSet set : data.getDataSets())
            topRoom = Math.max(topRoom, dp(set.getValueTextSize()) + dp(set.getCircleRadius()) + gap);
        contentLeft = getPaddingLeft() + leftRoom;
        contentTop = getPaddingTop() + topRoom;
        contentRight = getWidth() - getPaddingRight() - gap;
        contentBottom = getHeight() - getPaddingBottom() - bottomRoom;
        if (contentRight <= contentLeft || contentBottom <= contentTop)
            return;

        drawLeftAxis(canvas, firstYLabel, yStep, gap);
        drawXAxis(canvas, firstXLabel, xStep, gap);
        for (int i = 0; i < data.getDataSets().size(); i++)
            drawDataSet(canvas, data.getDataSets().get(i));
    }

    private void drawLeftAxis(Canvas canvas, float firstLabel, float step, float gap) {
        if (!axisLeft.isEnabled())
            return;
        paint.setStrokeWidth(dp(1f));
        for (float v = firstLabel; v <= maxY; v += step) {
            float y = toPixelY(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(contentLeft, y, contentRight, y, paint);
            }
            setTextPaint(axisLeft);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), contentLeft - gap, y + paint.getTextSize() / 3f, paint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(contentLeft, contentTop, contentLeft, contentBottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float firstLabel, float step, float gap) {
        if (!xAxis.isEnabled())
            return;
        paint.setStrokeWidth(dp(1f));
        for (float v = firstLabel; v <= maxX; v += step) {
            float x = toPixelX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, contentTop, x, contentBottom, paint);
            }
            setTextPaint(xAxis);
            String label = xAxis.getValueFormatter().getFormattedValue(v);
            float half = paint.measureText(label) / 2f;
            float labelX = x;
            if (xAxis.isAvoidFirstLastClippingEnabled())
                labelX = Math.max(half, Math.min(getWidth() - half, x));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, labelX, contentBottom + gap - paint.ascent(), paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(contentLeft, contentBottom, contentRight, contentBottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty())
            return;
        path.reset();
        for (int i = 0; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (i == 0)
                path.moveTo(x, y);
            else
                path.lineTo(x, y);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), contentBottom);
            fill.lineTo(toPixelX(entries.get(0).getX()), contentBottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(FILL_ALPHA);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : entries) {
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                }
            }
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(dp(set.getValueTextSize()));
            float lift = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f;
            canvas.drawText(valueFormat.format(e.getY()), x, y - lift - dp(3f), paint);
        }
    }

    /**
     * A tap picks the point nearest to it along the x axis, over all lines, and reports it; a tap
     * outside the drawn area, or on a chart without points, reports that nothing was selected.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled)
            return super.onTouchEvent(event);
        // Only a tap is handled: this stub has no drag or pinch zoom and draws no highlight lines
        // for the selected point, all of which MPAndroidChart offers.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP)
            return true;
        if (selectionListener == null)
            return true;
        float tapX = event.getX();
        float tapY = event.getY();
        Entry nearest = null;
        int nearestSet = -1;
        float nearestDistance = Float.MAX_VALUE;
        boolean inside = tapX >= contentLeft && tapX <= contentRight && tapY >= contentTop && tapY <= contentBottom;
        if (inside && hasEntries()) {
            for (int i = 0; i < data.getDataSets().size(); i++) {
                for (Entry e : data.getDataSets().get(i).getEntries()) {
                    float distance = Math.abs(toPixelX(e.getX()) - tapX);
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
        }
        if (nearest == null)
            selectionListener.onNothingSelected();
        else
            selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        return true;
    }
}
