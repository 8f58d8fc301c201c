/*
 * Opens the tapped news item in the in-app web view, using a detail URL built from that item's
 * news id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.ui.InfoFragment;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class InfoItemClickListener implements AdapterView.OnItemClickListener{
	 final InfoFragment fragment;
	
	public InfoItemClickListener(InfoFragment frag) {
	    fragment= frag;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The detail URL is stored in the extra_url extra. The launch goes through a cast to
		// MainActivity, so the fragment must be hosted there.
		Intent intent = new Intent(fragment.getActivity(),HBWebViewActivity.class);
		// position - 1 skips the list header
		intent.putExtra("extra_url", "https://wx.app.example/news/news-detail.html?news_id="+InfoFragment.getNewsList(fragment).get(position-1).getNews_id());
		((MainActivity) fragment.getActivity()).startActivityWithAnim(intent);
	}
}
