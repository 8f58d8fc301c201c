/*
 * Applies one page of deal results to DealAllFragment. A null result means the query threw, and
 * only the clickable footer is shown. Otherwise the adapter receives the page as rebuilt by
 * Deal.getListByHead, the raw page is appended to the item list, and the fund parameter is
 * advanced. Loading stops on an empty page or once the list reaches the total.
 */
package unnamed;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.entity.Deal;
import com.norvevio.norvevio.ui.account.deal.DealAllFragment;

public class DealAllQueryResultTask implements Runnable {
    final DealAllFragment fragment;  //Parent fragment


    private final QueryResult result;// 含义见下面.


    /**
     * @param result 执行结果. 可能是null, 表示“执行过程出现异常”.
     */
    public DealAllQueryResultTask(final DealAllFragment fragment, final QueryResult result) {
        this.fragment = fragment;
        this.result = result;
    }


    @Override
    public void run() {
        if (result != null) {
            if (result.getListSize() <= 0) {    //无数据可加载了
                if (DealAllFragment.getItems(fragment).size() == 0) {   //本来就无数据显示
                    fragment.showNullView();
                } else {  //最后一页时已显示所有数据
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }
            // Deal.getLastItemHead reads the item list before the new page is appended, so it sees
            // the last item already loaded. Appending the items first would make it read from the
            // new page instead.
            DealAllFragment.getAdapter(fragment).addAll(Deal.getListByHead(Deal.getLastItemHead(DealAllFragment.getItems(fragment)), result.getData()));
            DealAllFragment.getItems(fragment).addAll(result.getData());
            DealAllFragment.getFundParam(fragment).setCurrentAddSelf();
            // Counted on the raw item list, not the adapter; e.g. a total of 30 stops once the
            // list holds 30 deals.
            if (DealAllFragment.getItems(fragment).size() >= result.getTotalNum()) {   //最后一页时已显示所有数据
                fragment.removeFootView();
                fragment.setRefreshable(false);
                return;
            }
        } else {
            fragment.showClickableFootView();
        }
        // Reached only by falling through; the early returns above skip it.
        fragment.setIsRefresh(false);
    }
}
