/*
 * Shows a row of dot ImageViews as a page indicator for a banner. setDot builds the dots and
 * lights the first, setDotLight lights the dot at one index and greys the others, and resetDot
 * removes them all. setDot appends rather than replaces, so callers must call resetDot before
 * rebuilding.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.utils.ConfigUtils;

public class HBBannerDot extends LinearLayout {

    private static final String TAG="BannerDot";
    private static final int ONE_DOT=1;
    private Context context;

    public HBBannerDot(Context context,AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    /**
     * 設定需要顯示的數量
     * @param size 由上層Banner給予
     */
    public void setDot(int size)
    {
        // A size of 1 adds no dots, and 0 adds none through the loop; setDot(3) called twice
        // without resetDot leaves 6 dots.
        if(size!=ONE_DOT) { // 若等於1就不會有點
            for (int i = 0; i < size; i++) {
                View view = getDotView();
                this.addView(view);
            }
            // The first dot is lit as soon as the dots are built.
            setDotLight(0);
        }
    }
    public void setDotLight(int idx)
    {
        // An index outside 0 to getChildCount() - 1 leaves every dot in the normal style.
        for(int i=0 ;i<getChildCount();i++)
        {
            if(idx==i){

                ((ImageView)this.getChildAt(i)).setBackgroundResource(R.drawable.shape_circle_white);
            }
            else{

                ((ImageView)this.getChildAt(i)).setBackgroundResource(R.drawable.shape_circle_normal);
            }
        }
    }
    private View getDotView()
    {
		// Each dot is a 7 dp square; the margins below are raw pixels, not dp.
		LayoutParams params = new LinearLayout.LayoutParams(
                ConfigUtils.dip2px(context, 7), ConfigUtils.dip2px(context, 7));
        params.setMargins(5, 0, 5 ,10);
        ImageView view = new ImageView(getContext());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * 強制重置dot
     */
    public void resetDot(){
        // Clears every dot so the next setDot call starts from an empty row.
        removeAllViews();
    }


}
