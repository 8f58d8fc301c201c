package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.assign.AssignableFragment;

/**
 * Handles retry clicks on the assignable list. Every click calls fetchData again; nothing guards
 * against repeated taps.
 */
public class AssignableRetryListener implements android.view.View.OnClickListener {

    final AssignableFragment fragment;

    public void onClick(View view) {
        fragment.fetchData();
    }

    public AssignableRetryListener(AssignableFragment assignablefragment) {
        fragment = assignablefragment;
    }
}
