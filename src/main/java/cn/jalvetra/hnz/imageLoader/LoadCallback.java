/*
 * Only onLoadReady must be implemented; the failure and cancel hooks are package-private and do
 * nothing unless a subclass in this package overrides them.
 */
package cn.jalvetra.hnz.imageLoader;

import android.graphics.Bitmap;

public abstract class LoadCallback {
    public abstract void onLoadReady(Bitmap bitmap);
    void onLoadFailed(Throwable ex) {}
    void onLoadCanceled() {}
}
