/*
 * Opens a tapped news row from FindFragment's list in the in-app web view, appending that row's
 * news id to the detail page address.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.InfoEntity;
import com.norvevio.norvevio.ui.FindFragment;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class FindNewsItemClickListener implements AdapterView.OnItemClickListener {
    final FindFragment fragment;

    public FindNewsItemClickListener(FindFragment findFragment) {
        fragment = findFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        Intent starIntent = new Intent(fragment.getActivity(), HBWebViewActivity.class);
        // The code treats list position 1 as bean 0. For example, tapping position 3 reads bean
        // index 2 from the fragment's list.
        starIntent.putExtra("extra_url", "http://news.invest-app.example/news/news-detail.html?news_id="
                + (((InfoEntity.DataBean.ListBean)FindFragment.getBeans(fragment).get(position-1)).getNews_id()));
        ((MainActivity)fragment.getActivity()).startActivityWithAnim(starIntent);
    }
}
