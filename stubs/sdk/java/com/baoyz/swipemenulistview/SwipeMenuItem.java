// Stand-in for com.baoyz.swipemenulistview:library SwipeMenuItem: one button of a row's menu.
package com.baoyz.swipemenulistview;

import android.content.Context;

/**
 * The constructor ignores its context and stores raw resource ids, where the library resolves them
 * to drawables.
 */
public class SwipeMenuItem {
    int background;
    int icon;
    int titleColor;
    int titleSize;
    int width;

    public SwipeMenuItem(Context context) {
    }

    public void setBackground(int resId) {
        background = resId;
    }

    public void setIcon(int resId) {
        icon = resId;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public void setTitleSize(int size) {
        titleSize = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
