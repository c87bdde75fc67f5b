package cn.jalvetra.hnz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.List;

/**
 * Line chart of the monthly bill totals: the y labels are drawn from the bottom up with a grid
 * line each, the x labels along the bottom, and each int[] series as a line in its colour
 * (colorRes holds R.color ids). curve true joins the points with smooth curves, false with
 * straight lines. The y labels are equal steps from 0; the top of the scale is one step above the
 * last.
 */
public class CustomCurveChart extends View {

    private String[] xLabel;
    private String[] yLabel;
    private List<int[]> data;
    private List<Integer> colorRes;
    private boolean curve;

    private final float density;
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCurveChart(Context context, String[] xLabel, String[] yLabel,
                            List<int[]> data, List<Integer> colorRes, boolean curve) {
        super(context);
        this.xLabel = xLabel;
        this.yLabel = yLabel;
        this.data = data;
        this.colorRes = colorRes;
        this.curve = curve;
        density = context.getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.parseColor("#DDDDDD"));
        axisPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // 240 dp unless the parent fixes the height; the width takes whatever the parent offers.
        int height = resolveSize((int) (240 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = 40 * density;
        float right = getWidth() - 16 * density;
        float top = 16 * density;
        float bottom = getHeight() - 24 * density;
        // y labels, bottom to top, one grid line each: equal steps from 0, so the top of the scale
        // is one step above the last label
        int ySteps = yLabel.length;
        // E.g. labels "0","500","1000","1500" give 1500 × 4 / 3 = 2000. The last label must be an
        // integer or parseInt throws, and an empty array fails on the index.
        int yMax = Math.max(1, Integer.parseInt(yLabel[ySteps - 1]) * ySteps / Math.max(1, ySteps - 1));
        for (int i = 0; i < yLabel.length; i++) {
            // Label i sits at i/ySteps of the height, e.g. 0, 1/4, 2/4 and 3/4 for four labels, so
            // the top line lies one step below top.
            float y = bottom - (bottom - top) * i / ySteps;
            canvas.drawLine(left, y, right, y, axisPaint);
            if (yLabel[i] != null) {
                canvas.drawText(yLabel[i], 4 * density, y + 4 * density, textPaint);
            }
        }
        // x labels
        int xSteps = Math.max(1, xLabel.length - 1);
        for (int i = 0; i < xLabel.length; i++) {
            if (xLabel[i] != null) {
                // The first label sits at left and the last at right. A single label sits at left,
                // since xSteps is at least 1.
                float x = left + (right - left) * i / xSteps;
                canvas.drawText(xLabel[i], x - textPaint.measureText(xLabel[i]) / 2, getHeight() - 8 * density, textPaint);
            }
        }
        // series
        for (int s = 0; s < data.size(); s++) {
            int[] values = data.get(s);
            // colorRes needs one entry per series, in the same order.
            int color = ContextCompat.getColor(getContext(), colorRes.get(s));
            float[] xs = new float[values.length];
            float[] ys = new float[values.length];
            for (int i = 0; i < values.length; i++) {
                // Points share the x label positions, so a series longer than xLabel runs past
                // right.
                xs[i] = left + (right - left) * i / xSteps;
                // Values above yMax are clamped to the top of the scale; negative values land
                // below the bottom line.
                ys[i] = bottom - (bottom - top) * Math.min(values[i], yMax) / yMax;
            }
            Path path = new Path();
            // An empty series fails here on xs[0].
            path.moveTo(xs[0], ys[0]);
            for (int i = 1; i < values.length; i++) {
                if (curve) {
                    // Both control points share the midpoint x, so each segment leaves and enters
                    // its points level and stays between their y values.
                    float midX = (xs[i - 1] + xs[i]) / 2;
                    path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            // Drawn first so the line and points lie on top of any fill a subclass adds.
            drawArea(canvas, path, xs[0], xs[values.length - 1], bottom, color);
            linePaint.setColor(color);
            canvas.drawPath(path, linePaint);
            pointPaint.setColor(color);
            for (int i = 0; i < values.length; i++) {
                canvas.drawCircle(xs[i], ys[i], 3 * density, pointPaint);
            }
        }
    }

    /**
     * Hook for the area under a series; this chart draws none.
     */
    protected void drawArea(Canvas canvas, Path line, float firstX, float lastX, float bottom, int color) {
    }
}
