package com.al.haramain.interfaces;

import android.view.View;

/**
 * A tap on a list row or on one of its views; the view tells which was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
