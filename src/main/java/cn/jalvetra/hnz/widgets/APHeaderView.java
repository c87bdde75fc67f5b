/*
 * Keeps a collapsing header and its CoordinatorLayout siblings moving together through a single
 * offset held by the Behavior. Nested scrolls, drags, flings and snap animations all go through
 * setOffset, which clamps the offset, translates every child of the parent and publishes the
 * collapse fraction to APBarView.alpha. Fling distance past either end is reported frame by frame
 * to the header's listener.
 */
package cn.jalvetra.hnz.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * Collapsing header of the home screen, a child of a CoordinatorLayout. Its {@link Behavior}
 * moves it up by up to {@link #getScrollRange()} (its height less its minHeight) and moves the
 * other children of the CoordinatorLayout with it: a list scrolled up first collapses the header,
 * a drag on the header moves it, and a fling on the header that runs past either end is handed
 * to the {@link OnHeaderFlingUnConsumedListener}.
 */
@CoordinatorLayout.DefaultBehavior(APHeaderView.Behavior.class)
public class APHeaderView extends LinearLayout {

    /**
     * Read by the Behavior's fling loop; while it is null, overshoot is dropped.
     */
    private OnHeaderFlingUnConsumedListener mFlingListener;

    public APHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How far the header can move up. */
    public int getScrollRange() {
        // Zero when the height is below the minimum height, e.g. before the first layout while the
        // height is still 0.
        return Math.max(0, getHeight() - getMinimumHeight());
    }

    public Behavior getBehavior() {
        // Null when the header is not in a CoordinatorLayout or carries a different behavior.
        if (getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            Object behavior = ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior();
            if (behavior instanceof Behavior) {
                return (Behavior) behavior;
            }
        }
        return null;
    }

    public void setOnHeaderFlingUnConsumedListener(OnHeaderFlingUnConsumedListener listener) {
        mFlingListener = listener;
    }

    public interface OnHeaderFlingUnConsumedListener {
        /**
         * @param targetOffset where the fling would end
         * @param unconsumed   distance the header could not take (negative upwards)
         * @return the distance the listener consumed
         */
        int onFlingUnConsumed(APHeaderView header, int targetOffset, int unconsumed);
    }

    public static class Behavior extends CoordinatorLayout.Behavior<APHeaderView> {
        /** 0 fully open, -getScrollRange() fully collapsed. */
        private int mOffset;
        private int mTouchSlop = -1;
        private int mLastY;
        private boolean mTracking;
        private boolean mDragging;
        private VelocityTracker mVelocityTracker;
        private OverScroller mScroller;
        private Runnable mFlingRunnable;
        private ValueAnimator mSnapAnimator;

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, APHeaderView child, int layoutDirection) {
            parent.onLayoutChild(child, layoutDirection);
            // A layout can shrink the range, so the offset is pulled back into it; e.g. offset
            // -300 with a new range of 200 becomes -200.
            mOffset = Math.max(mOffset, -child.getScrollRange());
            apply(parent, child);
            return true;
        }

        private void apply(CoordinatorLayout parent, APHeaderView header) {
            // Every child, the header included, shifts by the same amount, so the content below
            // stays attached to the header's bottom edge.
            for (int i = 0; i < parent.getChildCount(); i++) {
                parent.getChildAt(i).setTranslationY(mOffset);
            }
            int range = header.getScrollRange();
            // Example: range 300 and offset -150 give alpha 0.5; a zero range gives 0 instead of
            // dividing by zero.
            APBarView.alpha = range == 0 ? 0 : -mOffset / (float) range;
        }

        private int setOffset(CoordinatorLayout parent, APHeaderView header, int offset, int min, int max) {
            // The return value is the old offset minus the new one, positive when collapsing; e.g.
            // -100 asked to go to -250 with min -200 is clamped to -200 and returns 100. Nothing
            // is applied when the offset does not move.
            int clamped = Math.max(min, Math.min(max, offset));
            int consumed = mOffset - clamped;
            if (consumed != 0) {
                mOffset = clamped;
                apply(parent, header);
            }
            return consumed;
        }

        /**
         * Moves the header by dy (positive collapses), keeping its offset within [min, max].
         *
         * @return the part of dy that was used
         */
        public int scroll(CoordinatorLayout parent, APHeaderView header, int dy, int min, int max) {
            // A positive dy makes the offset more negative. Example: offset -280, range 300, dy 50
            // aims at -330, is clamped to -300 and returns 20, leaving 30 to the caller.
            return setOffset(parent, header, mOffset - dy, min, max);
        }

        /** Settles a half-open header to fully open or fully collapsed, whichever is nearer. */
        public void checkSnap(final CoordinatorLayout parent, final APHeaderView header) {
            final int range = header.getScrollRange();
            if (mOffset == 0 || mOffset == -range) {
                return;
            }
            // A running snap is cancelled first so that two animators never write the offset at
            // once.
            if (mSnapAnimator != null) {
                mSnapAnimator.cancel();
            }
            // The midpoint uses integer division: with range 300, offset -160 snaps to -300, while
            // -150 and -140 snap to 0.
            mSnapAnimator = ValueAnimator.ofInt(mOffset, mOffset < -range / 2 ? -range : 0);
            mSnapAnimator.setDuration(200);
            mSnapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setOffset(parent, header, (Integer) animation.getAnimatedValue(), -range, 0);
                }
            });
            mSnapAnimator.start();
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, APHeaderView child,
                                           View directTargetChild, View target, int nestedScrollAxes) {
            return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout parent, APHeaderView child, View target,
                                      int dx, int dy, int[] consumed) {
            // Only upward scrolls (dy > 0) are taken before the list scrolls, so the header
            // collapses first; downward scrolls pass to the list untouched and never reopen the
            // header here. Writing into consumed[1] leaves the list only the remainder.
            if (dy > 0) {
                consumed[1] = scroll(parent, child, dy, -child.getScrollRange(), 0);
            }
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, APHeaderView child, MotionEvent ev) {
            // The slop needs a Context, which the behavior first gets here, so it is read once on
            // first use.
            if (mTouchSlop < 0) {
                mTouchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    stopFling(child);
                    mDragging = false;
                    mLastY = (int) ev.getY();
                    // A new touch halts any fling, and a drag is tracked only when the touch
                    // starts inside the header.
                    mTracking = parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Past the slop the gesture is intercepted; mLastY is reset so the first
                    // scroll step does not jump by the slop distance.
                    if (mTracking && Math.abs(ev.getY() - mLastY) > mTouchSlop) {
                        mDragging = true;
                        mLastY = (int) ev.getY();
                    }
                    break;
                default:
                    mTracking = false;
                    mDragging = false;
                    break;
            }
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(CoordinatorLayout parent, APHeaderView child, MotionEvent ev) {
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.addMovement(ev);
            int y = (int) ev.getY();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = y;
                    // A down outside the header returns false so that this behavior does not take
                    // the gesture.
                    if (!parent.isPointInChildBounds(child, (int) ev.getX(), y)) {
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!mDragging && Math.abs(y - mLastY) > mTouchSlop) {
                        mDragging = true;
                    }
                    if (mDragging) {
                        // mLastY - y is positive when the finger moves up, which collapses the
                        // header; e.g. from y 500 to 460 gives dy 40.
                        scroll(parent, child, mLastY - y, -child.getScrollRange(), 0);
                        mLastY = y;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mDragging) {
                        // Velocity is in pixels per second; a release without a drag settles the
                        // header by snapping instead.
                        mVelocityTracker.computeCurrentVelocity(1000);
                        fling(parent, child, mVelocityTracker.getYVelocity());
                    } else {
                        checkSnap(parent, child);
                    }
                    // fall through
                default:
                    // Reached by fall-through after ACTION_UP as well as for other actions; the
                    // tracker is released, so the next event obtains a fresh one.
                    mDragging = false;
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                    break;
            }
            return true;
        }

        private void stopFling(APHeaderView header) {
            if (mFlingRunnable != null) {
                header.removeCallbacks(mFlingRunnable);
                mFlingRunnable = null;
            }
        }

        private void fling(final CoordinatorLayout parent, final APHeaderView header, float velocityY) {
            stopFling(header);
            if (mScroller == null) {
                mScroller = new OverScroller(header.getContext());
            }
            // The scroller starts at the current offset with bounds far outside the header's
            // range, so it runs the whole fling and the loop below does the clamping.
            mScroller.fling(0, mOffset, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
            mFlingRunnable = new Runnable() {
                // Overshoot already reported, so each frame sends only its change.
                private int lastOver;

                @Override
                public void run() {
                    if (!mScroller.computeScrollOffset()) {
                        mFlingRunnable = null;
                        return;
                    }
                    int range = header.getScrollRange();
                    int y = mScroller.getCurrY();
                    int clamped = Math.max(-range, Math.min(0, y));
                    setOffset(parent, header, clamped, -range, 0);
                    // over is how far the fling is past an end; e.g. range 300 and y -350 give
                    // clamped -300 and over -50, and if the previous frame had -20 the listener
                    // gets -30.
                    int over = y - clamped;
                    if (over != lastOver && header.mFlingListener != null) {
                        header.mFlingListener.onFlingUnConsumed(header, mScroller.getFinalY(), over - lastOver);
                    }
                    lastOver = over;
                    // Each frame reposts itself until the scroller finishes or stopFling removes
                    // it.
                    ViewCompat.postOnAnimation(header, this);
                }
            };
            ViewCompat.postOnAnimation(header, mFlingRunnable);
        }
    }
}
