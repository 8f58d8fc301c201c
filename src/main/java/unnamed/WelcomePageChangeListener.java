/*
 * Keeps the welcome pager's dot indicator and buttons in step with the selected page. Each
 * selection first resets the dots through the activity, then enables the dot for that page. Pages
 * 0 to 2 show the dot row and the next button and hide the go-to-main button. Page 3 hides the
 * dots and the next button and shows go-to-main. The register button is hidden on every page.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.FirstWelcomeActivity;

public class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    final FirstWelcomeActivity activity;

    public WelcomePageChangeListener(FirstWelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    /**
     * Scroll-state and scroll-offset callbacks take no action; only page selection changes the
     * views.
     */
    public void onPageScrollStateChanged(int i) {
    }

    public void onPageScrolled(int i, float f, int i2) {
    }

    /**
     * Each AQuery chain selects a view by id and applies the following setter to it, so each
     * .id(...) switches the target partway through the chain.
     */
    public void onPageSelected(int i) {
        // Runs before the switch, so the page's dot is enabled after the reset rather than cleared
        // by it.
        FirstWelcomeActivity.resetDots(activity);
        // An index above 3 only resets the dots and leaves the buttons as they were.
        switch (i) {
            case 0:
                FirstWelcomeActivity.getAQuery(activity).id(R.id.dotone).enabled(true)
                        .id(R.id.dotlist).visibility(View.VISIBLE).id(R.id.goto_main)
                        .visibility(View.GONE).id(R.id.tv_next).visibility(View.VISIBLE)
                        .id(R.id.tv_register).visibility(View.GONE);
                break;
            case 1:
                FirstWelcomeActivity.getAQuery(activity).id(R.id.dottwo).enabled(true)
                        .id(R.id.dotlist).visibility(View.VISIBLE).id(R.id.goto_main)
                        .visibility(View.GONE).id(R.id.tv_next).visibility(View.VISIBLE)
                        .id(R.id.tv_register).visibility(View.GONE);
                break;
            case 2:
                FirstWelcomeActivity.getAQuery(activity).id(R.id.dotthree).enabled(true)
                        .id(R.id.dotlist).visibility(View.VISIBLE).id(R.id.goto_main)
                        .visibility(View.GONE).id(R.id.tv_next).visibility(View.VISIBLE)
                        .id(R.id.tv_register).visibility(View.GONE);
                break;
            case 3:
                FirstWelcomeActivity.getAQuery(activity).id(R.id.dotfour).enabled(true)
                        .id(R.id.dotlist).visibility(View.GONE).id(R.id.goto_main)
                        .visibility(View.VISIBLE).id(R.id.tv_next)
                        .visibility(View.GONE).id(R.id.tv_register).visibility(View.GONE);
                break;
        }
    }
}
