/**
 * Stand-in for the face-verification SDK's upload progress bar: a horizontal bar, the reached part
 * over the unreached part, moved by CountProgressTimer and CountProgressTimerWithCallback.
 */
package com.webank.faceaction.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.webank.faceaction.R;
import com.webank.faceaction.tools.DensityUtil;
import com.webank.faceaction.tools.TickTimer;

public class UploadLoadingView extends View {

    private static final long INTERVAL = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int reachColor;
    private int unReachColor;
    private float reachHeight;
    private float unReachHeight;
    private float currentCount;
    private TickTimer timer;

    public UploadLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WbcfUploadLoadingView);
        reachColor = a.getColor(R.styleable.WbcfUploadLoadingView_wbcfReachColor, 0xFF409EFF);
        unReachColor = a.getColor(R.styleable.WbcfUploadLoadingView_wbcfUnReachColor, 0xFFDDDDDD);
        reachHeight = a.getDimension(R.styleable.WbcfUploadLoadingView_wbcfReachHeight, DensityUtil.dip2px(context, 4));
        unReachHeight = a.getDimension(R.styleable.WbcfUploadLoadingView_wbcfUnReachHeight, DensityUtil.dip2px(context, 2));
        a.recycle();
    }

    /** Moves the bar from 0 to target (0..1) over ms milliseconds. */
    public void startProgress(int ms, float target) {
        run(new CountProgressTimer(this, ms, INTERVAL, target, ms));
    }

    /** Fills the rest of the bar over ms milliseconds, then calls listener. */
    public void completeProgress(int ms, FinishListener listener) {
        run(new CountProgressTimerWithCallback(this, ms, INTERVAL, currentCount, 1 - currentCount, ms, listener));
    }

    public void finishProgress(int ms, FinishListener listener) {
        completeProgress(ms, listener);
    }

    /** Fills the rest of the bar over ms milliseconds, then calls callback's onUploadFailed. */
    public void finishProgress(int ms, final Callback callback) {
        completeProgress(ms, new FinishListener() {
            @Override
            public void onFinish() {
                callback.onUploadFailed();
            }
        });
    }

    private void run(TickTimer next) {
        if (timer != null) {
            timer.cancel();
        }
        timer = next;
        timer.start();
    }

    void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float reachEnd = getPaddingLeft() + width * currentCount;
        paint.setColor(unReachColor);
        canvas.drawRect(reachEnd, centerY - unReachHeight / 2, getPaddingLeft() + width, centerY + unReachHeight / 2, paint);
        paint.setColor(reachColor);
        canvas.drawRect(getPaddingLeft(), centerY - reachHeight / 2, reachEnd, centerY + reachHeight / 2, paint);
    }

    public interface FinishListener {
        void onFinish();
    }

    public interface Callback {
        void onUploadFailed();
    }
}
