/*
 * Lays out the visible children as a grid of equal cells, filled row by row. Measuring picks the
 * column and row counts and sizes each child exactly to one cell. Layout reuses those counts, so
 * it depends on the last measure pass. Children marked GONE take no cell, but invisible ones still
 * do.
 */
package org.linphone.ui.call.conference.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its visible children out in a grid of equal cells: as many columns as the square root of
 * the child count rounded up, and as many rows as needed, filled row by row.
 */
public class GridBoxLayout extends ViewGroup {
    private int columns = 1;
    private int rows = 1;

    public GridBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int visibleChildCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int count = visibleChildCount();
        // With 5 visible children, sqrt(5) is about 2.24, which rounds up to 3 columns; rows are
        // (5 + 2) / 3 = 2. With no children, the max keeps both counts at 1, which avoids a
        // division by zero.
        columns = Math.max(1, (int) Math.ceil(Math.sqrt(count)));
        rows = Math.max(1, (count + columns - 1) / columns);
        // Integer division leaves any remainder pixels unused at the right and bottom. For
        // example, a width of 1000 over 3 columns gives cells 333 px wide.
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            }
        }
        // The spec sizes are taken as the view's own size, whatever the spec mode.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cellWidth = (right - left) / columns;
        int cellHeight = (bottom - top) / rows;
        int cell = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The position is relative to this view. In a 900x600 grid of 3 columns and 2 rows,
            // the fifth visible child (cell 4) sits at x = (4 % 3) * 300 = 300 and y = (4 / 3) *
            // 300 = 300.
            int x = (cell % columns) * cellWidth;
            int y = (cell / columns) * cellHeight;
            child.layout(x, y, x + cellWidth, y + cellHeight);
            cell++;
        }
    }
}
