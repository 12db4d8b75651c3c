package com.veltatix.shot.view;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of the given number of pixels between the items of a list, along its orientation
 * (between columns for a horizontal list, between rows for a vertical one). No gap before the first
 * item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 and NO_POSITION (-1, a view being removed) get no gap.
        if (position <= 0) {
            return;
        }
        // GridLayoutManager is a LinearLayoutManager, so it is covered too. Any other manager is
        // treated as vertical.
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL;
        if (horizontal) {
            // Only the gap before each item is set, so n items get n - 1 gaps. For example, 4
            // items with space 10 take 30 px.
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
