/*
 * Slides a view up from below its own position to show it, or down out of place to hide it, over
 * DURATION_MS. The class-wide animating flag is raised and cleared only by Listener callbacks, and
 * hide() returns early while it is raised. Callers must pass a Listener subclass for the flag to
 * track anything.
 */
package com.norvevio.norvevio.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 底部彈出動畫
 */
public class TranslateAnimationUtil {
    /**
     * Shared by every view using this class, so one running animation blocks hide() on all of
     * them.
     */
    private static boolean animating = false;
    private static final long DURATION_MS = 500;

    public static void show(View view, Listener listener){
        view.setVisibility(View.VISIBLE);
        // The Y values run from 1 to 0 of the view's own height, so the view starts one full
        // height below its place and ends in it.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION_MS);
        view.startAnimation(animation);
        animation.setAnimationListener(listener);
    }
    public static void hide(View view, Listener listener){
        // Only hide() checks the flag; show() always runs, even during another animation.
        if (animating) return;
        view.setVisibility(View.GONE);
        // The Y values run from 0 to 1 of its own height, moving the view down by its full height.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(DURATION_MS);
        view.startAnimation(animation);
        animation.setAnimationListener(listener);
    }
    /**
     * A subclass that overrides onAnimationStart or onAnimationEnd must call super, or the shared
     * flag stays stale and hide() can stay blocked.
     */
    public static abstract class Listener implements Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {
            animating = true;
        }
        @Override
        public void onAnimationEnd(Animation animation) {
            animating = false;
        }
        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

}
