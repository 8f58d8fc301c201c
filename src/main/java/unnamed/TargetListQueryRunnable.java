/*
 * Runnable that applies one page of the target list query to the screen. A non-empty page is
 * appended and advances the page index; an empty page ends paging with a toast; a null result
 * shows the clickable footer.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.ui.target.TargetListActivity;

public class TargetListQueryRunnable implements Runnable {
    final TargetListActivity activity;
    private final QueryResult result;

    public TargetListQueryRunnable(TargetListActivity activity, QueryResult result) {
        this.activity = activity;
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (result != null) {
            if (result.getListSize() > 0) {
                // The item list and the adapter are filled in step, and it is the item list's size
                // that gets compared with the total below.
                TargetListActivity.getTargetItems(activity).addAll(result.getData());
                // 刷新界面
                TargetListActivity.getAdapter(activity).addAll(result.getData());
                TargetListActivity.getAdapter(activity).notifyDataSetChanged();
                // 改变当前page
                TargetListActivity.setPageIndex(activity,
                        String.valueOf((Integer.valueOf(TargetListActivity.getPageIndex(activity)) + 1)));
                // 如果分页已经完全加载，停止加载更多标志
                if (TargetListActivity.getTargetItems(activity).size() >= result.getTotalNum()) {
                    // For example, with a total of 45 and pages of 20, the third page brings the
                    // list to 45, so the footer goes and paging stops.
                    activity.removeFootView();
                    TargetListActivity.setHasNextPage(activity, false);
                    return;
                }
            } else {
                // An empty first page keeps the footer but hides its loading and more views,
                // leaving only the toast.
                if (TargetListActivity.getTargetItems(activity).size() != 0) {
                    // 没数据就提示不能加载更多
                    activity.removeFootView();
                }
                TargetListActivity.setLoadingMore(activity, false);
                TargetListActivity.getFooterView(activity).findViewById(R.id.layout_loading).setVisibility(View.GONE);
                TargetListActivity.getFooterView(activity).findViewById(R.id.tv_more).setVisibility(View.GONE);
                activity.findViewById(R.id.tv_toast).setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // 显示FooterView
            activity.showClickableFootView();
        }
        // Reached after a non-final page or a null result; the final-page return above skips it.
        TargetListActivity.setLoadingMore(activity, false);
    }
}
