package unnamed;

import android.view.View;

import com.norvevio.norvevio.base.BaseSlideFragment;

/**
 * The "load more" footer hands the click on to the fragment's load listener.
 */
public class MoreClickListener implements View.OnClickListener {
    final BaseSlideFragment fragment;

    public MoreClickListener(BaseSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (BaseSlideFragment.getOnClickLoadListener(fragment) != null) {
            BaseSlideFragment.getOnClickLoadListener(fragment).onClick(v);
        }
    }
}
