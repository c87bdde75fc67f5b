/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseItemDraggableAdapter: the project uses it as a
 * plain BaseQuickAdapter (it never turns item dragging on).
 */
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
