/*
 * Adds horizontal gaps between RecyclerView items: every item gets rightSpace on its right, and
 * every item but the first gets leftSpace on its left.
 */
package com.veltatix.shot.edit.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int rightSpace;

    public SpaceItemDecoration(int left, int right) {
        leftSpace = left;
        rightSpace = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With left 10 and right 5, item 0 gets (0, 5) and item 1 gets (10, 5), so adjacent items
        // sit 15 apart.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = leftSpace;
        } else {
            outRect.left = 0;
        }
        outRect.right = rightSpace;
    }
}
