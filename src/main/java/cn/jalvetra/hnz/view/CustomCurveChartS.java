package cn.jalvetra.hnz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

/**
 * The consumption chart: the same chart as {@link CustomCurveChart} with the area under each
 * series filled in a light shade of its colour.
 */
public class CustomCurveChartS extends CustomCurveChart {

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCurveChartS(Context context, String[] xLabel, String[] yLabel,
                             List<int[]> data, List<Integer> colorRes, boolean curve) {
        super(context, xLabel, yLabel, data, colorRes, curve);
        areaPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawArea(Canvas canvas, Path line, float firstX, float lastX, float bottom, int color) {
        // Copies the line so that closing the copy down to the baseline leaves the stroked line
        // path unchanged.
        Path area = new Path(line);
        area.lineTo(lastX, bottom);
        area.lineTo(firstX, bottom);
        area.close();
        // Alpha 60 of 255 keeps the series' hue as a faint fill. The colour's own alpha is
        // dropped.
        areaPaint.setColor(Color.argb(60, Color.red(color), Color.green(color), Color.blue(color)));
        canvas.drawPath(area, areaPaint);
    }
}
