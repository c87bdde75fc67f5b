/*
 * Builds one child per adapter item whenever the adapter changes, then lays them out in a single
 * row 10 dp apart, with the selected child's centre at the middle shifted by the current drag
 * offset. Taps reach each child's click listener; horizontal drags are intercepted from the
 * children and move the row; on release the child nearest the middle becomes selected and the
 * offset returns to 0.
 */
package cn.jalvetra.hnz.widgets.shareCustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

/**
 * Horizontal gallery of the share posters. It shows every view of its adapter in a row, the
 * selected one in the middle; a tap on an item selects it and reports the click, and a sideways
 * drag moves the row, selecting the item that ends up nearest the middle.
 */
public class WGallery extends EcoGalleryAdapterView<SpinnerAdapter> {

    private SpinnerAdapter mAdapter;
    private int mSelectedPosition = INVALID_POSITION;
    /**
     * Set by setAdapter and cleared by whichever of onMeasure or onLayout runs first, which
     * rebuilds the children.
     */
    private boolean mDataChanged;
    /** Extra horizontal shift while the row is dragged. */
    private int mDragOffset;
    private float mDownX;
    private boolean mDragging;
    private final int mTouchSlop;
    private final int mSpacing;

    public WGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSpacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public SpinnerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        mAdapter = adapter;
        // A null or empty adapter leaves nothing selected.
        mSelectedPosition = mAdapter != null && mAdapter.getCount() > 0 ? 0 : INVALID_POSITION;
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // The child index equals the adapter position because fillChildren adds one child per
        // item, in order.
        return mSelectedPosition == INVALID_POSITION ? null : getChildAt(mSelectedPosition);
    }

    @Override
    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    @Override
    public void setSelection(int position) {
        // Out-of-range positions are ignored; a valid one also clears any drag shift.
        if (mAdapter == null || position < 0 || position >= mAdapter.getCount()) {
            return;
        }
        mSelectedPosition = position;
        mDragOffset = 0;
        requestLayout();
        invalidate();
    }

    private void fillChildren() {
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // No view is recycled: each rebuild asks the adapter for fresh views for all items.
            final View child = mAdapter.getView(i, null, this);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            }
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap first centres the tapped item, then reports the click with the
                    // adapter's id.
                    setSelection(position);
                    performItemClick(child, position, mAdapter.getItemId(position));
                }
            });
            // The child is added without requesting another layout, since this runs during measure
            // or layout.
            addViewInLayout(child, -1, lp, true);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
        }
        int childHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            childHeight = Math.max(childHeight, child.getMeasuredHeight());
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = childHeight + getPaddingTop() + getPaddingBottom();
        // Height is the tallest child plus vertical padding, e.g. 180 + 10 + 10 = 200; an exact
        // spec overrides it and an at-most spec caps it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
            // Children created here have not been measured yet, so a measure pass at the current
            // size runs before they are placed.
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // With nothing selected, the row is centred on the first item.
        int selected = Math.max(0, mSelectedPosition);
        // x where the selected child starts, so that its centre is in the middle of the gallery
        int x = (r - l) / 2 - getChildAt(selected).getMeasuredWidth() / 2 + mDragOffset;
        // Steps left past each child before the selected one; e.g. width 1000 and a selected child
        // 200 wide give 400, then a 300-wide child 0 with spacing 20 starts at 80.
        for (int i = selected - 1; i >= 0; i--) {
            x -= getChildAt(i).getMeasuredWidth() + mSpacing;
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Each child is centred vertically inside the padding.
            int top = getPaddingTop() + (b - t - getPaddingTop() - getPaddingBottom() - h) / 2;
            child.layout(x, top, x + w, top + h);
            x += w + mSpacing;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the horizontal move passes the slop, later events go to onTouchEvent
                // instead of the children.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The shift is the total distance from the down point, so the row follows the
                // finger.
                mDragOffset = (int) (ev.getX() - mDownX);
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectNearestToCentre();
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private void selectNearestToCentre() {
        // Child positions already include the drag shift, so this measures where the user left the
        // row.
        int centre = getWidth() / 2;
        int nearest = mSelectedPosition;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - centre);
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        mDragOffset = 0;
        // nearest stays invalid only when there are no children and nothing is selected; the
        // cleared shift still needs a layout then.
        if (nearest != INVALID_POSITION) {
            setSelection(nearest);
        } else {
            requestLayout();
        }
    }
}
