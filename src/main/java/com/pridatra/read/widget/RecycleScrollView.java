/*
 * ScrollView that takes the gesture away from its children once the finger has moved vertically
 * further than the touch slop from where it went down. It also passes every change in scroll
 * position to one optional listener. lastTouchY is written on ACTION_DOWN and read on each
 * ACTION_MOVE, so each move is measured from the down point rather than from the previous move.
 */
package com.pridatra.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecycleScrollView extends ScrollView {

    private ScrollChangedListener scrollListener ;
    private int lastTouchY;
    /**
     * Pixel distance scaled for screen density, and every constructor sets it.
     */
    private int touchSlop;

    public RecycleScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RecycleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RecycleScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try{
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ev.getRawX();
                    // Raw screen coordinates are used so the value does not shift while this view
                    // scrolls its own content.
                    int y = (int) ev.getRawY();
                    lastTouchY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    y = (int) ev.getRawY();
                    // The absolute value makes upward and downward drags count the same way. With
                    // a slop of 24 and a down at 500, a move to 530 (dy 30) intercepts, while a
                    // move to 510 falls through to ScrollView.
                    int dy = Math.abs(y - lastTouchY);
                    if (dy > touchSlop) {
                        // Returning true takes over the gesture, so the child that was receiving
                        // the touch gets a cancel event.
                        return true;
                    }
                    break;
                default:
                    break;
            }
            // Other actions and small moves are left to ScrollView's own interception logic.
            return super.onInterceptTouchEvent(ev);
        }catch (Exception e){
            e.printStackTrace();
            // On any exception the event is not intercepted, so the touch stays with the child.
            return false;
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener runs after ScrollView has handled the change and receives the new and old x
        // and y offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener !=null ){
            scrollListener.onScrolled(l,t,oldl,oldt);
        }
    }

    /**
     * Only one listener is held at a time, and passing null removes it.
     */
    public void setOnScrollChanged(ScrollChangedListener scrollListener){
        this.scrollListener = scrollListener ;
    }

    public interface ScrollChangedListener {
        void onScrolled(int newX, int newY, int oldX, int oldY);
    }
}
