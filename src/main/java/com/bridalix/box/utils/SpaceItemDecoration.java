/*
 * Adds vertical gaps between the rows of a RecyclerView. By default there is only a gap above each
 * row after the first. Optional flags add space above the first row and below the last.
 */
package com.bridalix.box.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.MyApplication;

import java.util.Objects;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This holds the gap after conversion through dip2px, so getItemOffsets can use it directly.
     */
    private int space;
    private boolean hasTop;
    private boolean hasBottom;

    public SpaceItemDecoration(int space,boolean hasTop,boolean hasBottom) {
        this.space = DensityUtil.dip2px(MyApplication.getInstance().getApplicationContext(), space);
        this.hasTop=hasTop;
        this.hasBottom=hasBottom;
    }

    /**
     * Both flags keep their default of false, so rows get gaps between them but no outer space.
     */
    public SpaceItemDecoration(int space) {
        this.space = DensityUtil.dip2px(MyApplication.getInstance().getApplicationContext(), space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every row except position 0 gets space on top. For three rows, rows 1 and 2 get space
        // and row 0 gets none unless hasTop is set.
        if (parent.getChildAdapterPosition(view)!=0) {
            outRect.top = space;
        }
        // A one-item list matches only this branch, so its bottom space is set here too.
        if (parent.getChildAdapterPosition(view)==0) {
            if (hasTop)
                outRect.top = space;
            if (hasBottom && Objects.requireNonNull(parent.getAdapter()).getItemCount()==1)
                outRect.bottom=space;
        } else if (parent.getChildAdapterPosition(view)==Objects.requireNonNull(parent.getAdapter()).getItemCount()-1){
            if (hasBottom)
                outRect.bottom=space;
        }else {
            // Middle rows already got this top offset from the first check. Setting it again
            // changes nothing.
            outRect.top=space;
        }
    }

}
