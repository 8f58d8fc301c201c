/*
 * Binds each info-list entry to a row: the title, intro and time text, plus an icon loaded from
 * the first image URL, or a default drawable when there is no image.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.InfoEntity;
import com.norvevio.norvevio.ui.InfoFragment;

public class InfoListAdapter extends QuickAdapter {
    final InfoFragment fragment;
    
    public InfoListAdapter(InfoFragment frag,Context context, int layoutResId) {
    	super(context,layoutResId);
        fragment= frag;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		// Each item is cast to the list-bean type, so the adapter must hold only those entries;
		// any other type throws ClassCastException.
		fillItem(helper, (InfoEntity.DataBean.ListBean) item);
	}
	

	protected void fillItem(BaseAdapterHelper helper, InfoEntity.DataBean.ListBean item) {
		helper.setText(R.id.tv_title, item.getTitle());
		helper.setText(R.id.tv_content, item.getIntro());
		helper.setText(R.id.tv_time, item.getAddtime());
		
		// A null image list and an empty one both fall back to the default icon. Only the first
		// image is ever used.
		if(item.getImage_info() != null && item.getImage_info().size() > 0){
			helper.setImageUrl(R.id.iv_icon, item.getImage_info().get(0).getImage_url());
		}else{
			helper.setImageResource(R.id.iv_icon, R.drawable.icon_info_default);
		}
	}
}
