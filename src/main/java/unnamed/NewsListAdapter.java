/*
 * Fills each FindFragment news row. The title, intro and time go to their text views, and the icon
 * shows the item's first image URL, or a default drawable when it has none. QuickAdapter calls
 * convert for each row, which casts the item and delegates to bindView.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.InfoEntity;
import com.norvevio.norvevio.ui.FindFragment;

public class NewsListAdapter extends QuickAdapter {
    final FindFragment fragment;

    public NewsListAdapter(FindFragment findFragment, Context context, int layoutResId) {
        super(context, layoutResId);
        fragment = findFragment;
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, Object item) {
        // Items must be InfoEntity.DataBean.ListBean, or this cast throws ClassCastException.
        InfoEntity.DataBean.ListBean listBean = (InfoEntity.DataBean.ListBean) item;
        bindView(baseAdapterHelper, listBean);
    }

    protected void bindView(BaseAdapterHelper baseAdapterHelper, InfoEntity.DataBean.ListBean listBean) {
        baseAdapterHelper.setText(R.id.tv_title, listBean.getTitle());
        baseAdapterHelper.setText(R.id.tv_content, listBean.getIntro());
        baseAdapterHelper.setText(R.id.tv_time, listBean.getAddtime());
        // Only the first entry of image_info is shown. A null or empty list falls back to
        // icon_info_default.
        if (listBean.getImage_info() != null && listBean.getImage_info().size() > 0) {
            baseAdapterHelper.setImageUrl(R.id.iv_icon, listBean.getImage_info().get(0).getImage_url());
        } else {
            baseAdapterHelper.setImageResource(R.id.iv_icon, R.drawable.icon_info_default);
        }
    }
}
