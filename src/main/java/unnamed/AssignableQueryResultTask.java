/*
 * Applies one page of query results to AssignableFragment. A null result means the query threw,
 * and only the clickable footer is shown. Otherwise the rows are added to both the fragment's
 * backing list and its adapter, and the page parameter is advanced. Loading is switched off once a
 * page comes back empty or the list reaches the server's total.
 */
package unnamed;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.ui.account.assign.AssignableFragment;

public class AssignableQueryResultTask implements Runnable {
    final AssignableFragment fragment;  //Parent fragment


    private final QueryResult result;// 含义见下面.


    /**
     * @param result 执行结果. 可能是null, 表示“执行过程出现异常”.
     */
    public AssignableQueryResultTask(final AssignableFragment fragment, final QueryResult result) {
        this.fragment = fragment;
        this.result = result;
    }


    @Override
    public void run() {
        if (result != null) {
            if (result.getListSize() <= 0) {    //无数据可加载了
                if (AssignableFragment.getAssigns(fragment).size() == 0) {   //本来就无数据显示
                    fragment.showNullView();
                } else {  //最后一页时已显示所有数据
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                // setIsRefresh(false) is reached only by falling through; this return and the one
                // below skip it.
                return;
            }
            // The backing list is what gets compared with the total below, so it has to grow
            // together with the adapter.
            AssignableFragment.getAssigns(fragment).addAll(result.getData());
            AssignableFragment.getAdapter(fragment).addAll(result.getData());
            AssignableFragment.getOrderListParam(fragment).setCurrentAddSelf();
            // Example: with a total of 25 and pages of 10, the list holds 25 after the third page,
            // so paging stops.
            if (AssignableFragment.getAssigns(fragment).size() >= result.getTotalNum()) {   //最后一页时已显示所有数据
                fragment.removeFootView();
                fragment.setRefreshable(false);
                return;
            }
        } else {
            fragment.showClickableFootView();
        }
        fragment.setIsRefresh(false);
    }
}
