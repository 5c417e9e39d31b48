/*
 * Keeps a window of child views that covers the visible range. scrollX is the content offset, and
 * firstPosition and firstLeft give the adapter position and content x of the first attached child.
 * Drags change scrollX directly and flings drive a Scroller; both only request a layout. onLayout
 * does all the clamping, recycling, adding and placing, and adapter changes reset everything to
 * the start through the data set observer.
 */
package com.calrenor.resale.util.weight;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Horizontally scrolling list of a ListAdapter's views. Only the views on screen are attached;
 * those that scroll out are handed back to the adapter as convert views. Cells are as wide as
 * their layout width, or square when it is not fixed.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private int firstPosition;
    private int firstLeft;
    private int scrollX;
    /**
     * Largest allowed scrollX; it stays MAX_VALUE until a layout reaches the last item, then
     * becomes the content's right end minus the view width.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * Views removed from either end, reused as convert views by later obtainView calls.
     */
    private final Queue<View> recycled = new LinkedList<>();
    private final Scroller scroller;
    private final GestureDetector detector;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Keeps a parent, such as a vertical scroller, from taking over the gesture once
                // the drag has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollX += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings from the current offset; while maxX is still unknown, half the int range
                // serves as the upper limit.
                scroller.fling(scrollX, 0, (int) -velocityX, 0, 0, maxX == Integer.MAX_VALUE ? Integer.MAX_VALUE / 2 : maxX, 0, 0);
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        int position = firstPosition + i;
                        performItemClick(child, position, adapter.getItemId(position));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        // The recycled views came from the old adapter, so they are dropped rather than offered to
        // the new one as convert views.
        recycled.clear();
        reset();
    }

    private void reset() {
        removeAllViewsInLayout();
        firstPosition = 0;
        firstLeft = 0;
        scrollX = 0;
        maxX = Integer.MAX_VALUE;
        scroller.forceFinished(true);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Children get the event first, and the detector then sees it too; the event counts as
        // handled if either side handled it.
        return detector.onTouchEvent(ev) || handled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) return;
        int width = getWidth();
        if (scroller.computeScrollOffset()) scrollX = scroller.getCurrX();
        if (scrollX > maxX) {
            scrollX = maxX;
            scroller.forceFinished(true);
        }
        if (scrollX < 0) {
            scrollX = 0;
            scroller.forceFinished(true);
        }
        // Views that left the screen on either side go back to the recycler.
        while (getChildCount() > 0 && firstLeft + getChildAt(0).getMeasuredWidth() <= scrollX) {
            // E.g. with children 100 wide, firstLeft 0 and scrollX 150, the first child ends at
            // 100 <= 150, so it is recycled, firstLeft becomes 100 and firstPosition 1.
            View child = getChildAt(0);
            firstLeft += child.getMeasuredWidth();
            firstPosition++;
            recycled.offer(child);
            removeViewInLayout(child);
        }
        int edge = firstLeft;
        for (int i = 0; i < getChildCount(); i++) edge += getChildAt(i).getMeasuredWidth();
        // A child is dropped when its left edge is at or past the right edge of the visible range,
        // scrollX plus width.
        while (getChildCount() > 0 && edge - getChildAt(getChildCount() - 1).getMeasuredWidth() >= scrollX + width) {
            View child = getChildAt(getChildCount() - 1);
            edge -= child.getMeasuredWidth();
            recycled.offer(child);
            removeViewInLayout(child);
        }
        // Fill the gaps on the left, then on the right.
        while (firstLeft > scrollX && firstPosition > 0) {
            // Adds the view at index 0, then moves firstPosition and firstLeft back by its width
            // so that they still name the first child.
            View child = obtainView(firstPosition - 1, 0);
            firstPosition--;
            firstLeft -= child.getMeasuredWidth();
        }
        int next = firstPosition + getChildCount();
        while (edge < scrollX + width && next < adapter.getCount()) {
            edge += obtainView(next++, -1).getMeasuredWidth();
        }
        // Once the last item is attached, edge is the right end of the content; e.g. five 100-wide
        // items in a 300-wide view give maxX 200, and content narrower than the view gives 0.
        if (next >= adapter.getCount()) maxX = Math.max(0, edge - width);
        // Children are placed side by side, starting at their content x minus scrollX; with
        // firstLeft 100 and scrollX 150 the first child starts at -50.
        int x = firstLeft - scrollX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        if (!scroller.isFinished()) {
            // While a fling runs, another layout is posted so the next pass reads the scroller's
            // newer position.
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    private View obtainView(int position, int index) {
        View child = adapter.getView(position, recycled.poll(), this);
        LayoutParams lp = child.getLayoutParams();
        if (lp == null) lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addViewInLayout(child, index, lp, true);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Cell width is the layout width when positive, otherwise the inner height; e.g. a height
        // of 200 with 10 px padding top and bottom gives a 180 by 180 cell.
        int w = lp.width > 0 ? lp.width : height;
        child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        return child;
    }
}
