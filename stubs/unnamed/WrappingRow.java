// Compose stand-in: the LinearLayout of a Row and a FlowRow. It lays its children out as a
// LinearLayout while they fit its width; when they don't (a placeholder button shows a word where
// the real one shows an icon), it wraps them onto further lines in their order, as FlowRow does.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

final class WrappingRow extends LinearLayout {
    private boolean wrapped;

    WrappingRow(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.AT_MOST);
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int total = -getDividerWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(getChildMeasureSpec(childWidth, 0, child.getLayoutParams().width), getChildMeasureSpec(childHeight, 0, child.getLayoutParams().height));
                total += child.getMeasuredWidth() + getDividerWidth();
            }
        }
        wrapped = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && total > width;
        if (!wrapped) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int[] size = place(width, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (wrapped) {
            place(right - left - getPaddingLeft() - getPaddingRight(), true);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /** Puts the children in lines, a new line where the next child would pass width; returns the lines' width and height. */
    private int[] place(int width, boolean layout) {
        int gap = getDividerWidth();
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            }
            widest = Math.max(widest, x + child.getMeasuredWidth());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        return new int[] {widest, y + lineHeight};
    }
}
