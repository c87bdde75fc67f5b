/*
 * Replaces AdapterView's item-click path: performItemClick goes only to the listener typed here,
 * which receives this gallery, and plays the click sound first.
 */
package cn.jalvetra.hnz.widgets.shareCustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * AdapterView base of {@link WGallery}: an AdapterView whose item clicks go to its own
 * {@link OnItemClickListener}, which is handed the gallery itself.
 */
public abstract class EcoGalleryAdapterView<T extends Adapter> extends AdapterView<T> {

    public interface OnItemClickListener {
        void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id);
    }

    private OnItemClickListener mOnItemClickListener;

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overload takes the local listener type; a listener set through AdapterView's own setter
     * is not called by performItemClick.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        if (mOnItemClickListener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            mOnItemClickListener.onItemClick(this, view, position, id);
            return true;
        }
        // False tells the caller that the click went unhandled because no listener is set.
        return false;
    }
}
