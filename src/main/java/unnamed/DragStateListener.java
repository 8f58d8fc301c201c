/*
 * Receives open, close and drag-progress callbacks from a DragLayout for the financial fragment
 * and takes no action on any of them.
 */
package unnamed;

import com.norvevio.norvevio.ui.HBFinancialFragment;
import com.norvevio.norvevio.views.draglayout.DragLayout;

public class DragStateListener implements DragLayout.DragListener {
    final HBFinancialFragment fragment;

    public DragStateListener(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    public void onClose() {

    }

    public void onDrag(float percent) {

    }

    public void onOpen() {

    }

}
