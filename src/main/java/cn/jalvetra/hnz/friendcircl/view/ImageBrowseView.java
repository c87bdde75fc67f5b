/*
 * Callbacks a screen implements to receive image strings with a starting page, and supply its
 * launching Intent and Context.
 */
package cn.jalvetra.hnz.friendcircl.view;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface ImageBrowseView {

    void setImageBrowse(List<String> list, int currentPage);

    Intent getDataIntent();

    Context getMyContext();
}
