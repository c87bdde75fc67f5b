/*
 * Reserves a gap one line high below each row and paints it grey across the list's padded width.
 */
package cn.jalvetra.hnz.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin grey line under every row of a vertical list.
 */
public class CommonListDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public CommonListDecoration() {
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    private int lineHeight(View view) {
        // One pixel per density unit, truncated and at least 1: density 2.75 gives 2, and 0.75
        // gives 1.
        return Math.max(1, (int) view.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The space is reserved below each item so that the drawn line never covers item content.
        outRect.set(0, 0, 0, lineHeight(view));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps the line under rows that are moving in item animations.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + lineHeight(child), paint);
        }
    }
}
