/*
 * Turns touches on RecyclerView rows into click and long-click callbacks. The constructor builds a
 * GestureDetector whose listener reports long presses itself. onInterceptTouchEvent passes each
 * event over a row to that detector and reports a tap when it returns true. Both paths look up the
 * row under the touch point and that row's adapter position.
 */
package com.al.haramain.customcontrol;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's one RecyclerView item-touch listener: a tap on a row calls onClick, a long press calls
 * onLongClick, each with the row's view and adapter position.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Receives the row view and its adapter position. The position can be RecyclerView.NO_POSITION
     * (-1) when the row has no settled adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /** Clicks and long clicks under the names onItemClick and onItemLongClick. */
    public interface OnItemClickListener extends ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        @Override
        default void onClick(View view, int position) {
            onItemClick(view, position);
        }

        @Override
        default void onLongClick(View view, int position) {
            onItemLongClick(view, position);
        }
    }

    /** OnItemClickListener under the name the gallery and video screens use. */
    public interface ItemClickCallback extends OnItemClickListener {
    }

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report the finger lift that
                // ends a tap. Drags and long presses never reach this method, so they produce no
                // onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Only events over a row reach the detector, so touches on empty space start no gesture.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves scrolling and the rows' own touch handling working. For the same
        // reason onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
