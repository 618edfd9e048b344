// Stand-in for com.baoyz.swipemenulistview:library SwipeMenuListView: a swipe on a row shows the row's menu buttons at its edge.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Opens the menu only after the finger lifts, in a PopupWindow laid over the row, instead of
 * sliding it out inside the row as the library does.
 */
public class SwipeMenuListView extends ListView {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = -1;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private int direction = DIRECTION_LEFT;
    private float downX, downY;
    private int downPosition;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downPosition = pointToPosition((int) downX, (int) downY);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && menuCreator != null && downPosition != INVALID_POSITION) {
            float dx = (downX - ev.getX()) * direction;
            if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(ev.getY() - downY)) {
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(ev);
                showMenu(downPosition);
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void showMenu(final int position) {
        View row = getChildAt(position - getFirstVisiblePosition());
        final SwipeMenu menu = new SwipeMenu();
        menuCreator.create(menu);
        LinearLayout bar = new LinearLayout(getContext());
        final PopupWindow popup = new PopupWindow(bar, LinearLayout.LayoutParams.WRAP_CONTENT, row.getHeight(), true);
        int width = 0;
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(item.background);
            button.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
            button.setTextColor(item.titleColor);
            button.setTextSize(item.titleSize);
            final int index = i;
            // The popup always closes before the listener runs, and the listener's return value is
            // ignored. The library keeps the menu open when the listener returns true.
            button.setOnClickListener(v -> {
                popup.dismiss();
                if (menuItemClickListener != null) {
                    menuItemClickListener.onMenuItemClick(position, menu, index);
                }
            });
            bar.addView(button, new LinearLayout.LayoutParams(item.width, row.getHeight()));
            width += item.width;
        }
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.showAsDropDown(row, direction == DIRECTION_LEFT ? row.getWidth() - width : 0, -row.getHeight());
    }
}
