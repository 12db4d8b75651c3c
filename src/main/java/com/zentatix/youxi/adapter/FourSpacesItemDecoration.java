/*
 * Sets spacing for grid items: each item gets half the vertical gap above and below. It gets half
 * the horizontal gap only on sides that face another column, so the outer columns sit flush with
 * the edges. The column comes from the item's layout position modulo the span, and the span must
 * not be zero.
 */
package com.zentatix.youxi.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FourSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;
    private int mSpan;
    public FourSpacesItemDecoration(int horizontalSpace, int verticalSpace, int span) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.mSpan = span;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = verticalSpace/2;
        outRect.bottom = verticalSpace/2;
        int childPosition = parent.getChildLayoutPosition(view);
        // Example with span 4 and a horizontal gap of 20: positions 0 and 4 get left 0 and right
        // 10; positions 3 and 7 get left 10 and right 0; positions 1 and 2 get 10 on both sides.
        if(childPosition % mSpan == 0){
            outRect.left = 0;
            outRect.right = horizontalSpace/2;
        }else if((childPosition+1) % mSpan == 0){
            outRect.left = horizontalSpace/2;
            outRect.right = 0;
        }else{
            outRect.left = horizontalSpace/2;
            outRect.right = horizontalSpace/2;
        }
    }
}
