/*
 * FrameLayout whose children are placed on a quarter circle from their count on every layout pass.
 * A single expanded flag controls the visibility of all children at once. Every item's click first
 * folds the menu and then runs the caller's listener, if any.
 */
package com.norvevio.norvevio.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Menu whose items lie on a quarter arc around its top left corner. A tap on the menu shows or
 * hides them; a tap on an item runs its listener and folds the menu.
 */
public class ArcMenu extends FrameLayout {
    private boolean expanded;

    public ArcMenu(Context context) {
        this(context, null);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!expanded);
            }
        });
    }

    public void addItem(View item, final OnClickListener listener) {
        // New items match the current state, so an item added while the menu is open shows at
        // once.
        item.setVisibility(expanded ? VISIBLE : GONE);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(false);
                if (listener != null)
                    listener.onClick(v);
            }
        });
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        // The radius is two thirds of the shorter side; a 300 by 450 layout gives 200.
        int radius = Math.min(right - left, bottom - top) * 2 / 3;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Angles are spread evenly from 0, along the top edge, to a right angle, down the left
            // edge. Three items get 0, 45 and 90 degrees. A single item sits at 45 degrees, which
            // also avoids dividing by zero.
            double a = count == 1 ? Math.PI / 4 : Math.PI / 2 * i / (count - 1);
            // These are the child's top-left corner relative to this layout; with radius 200 at 45
            // degrees, both come to 141.
            int x = (int) (radius * Math.cos(a)), y = (int) (radius * Math.sin(a));
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
