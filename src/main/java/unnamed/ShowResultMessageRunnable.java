package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.MeFragment;

/**
 * Runnable holding a wallet Result for MeFragment; run resolves its message against the fragment
 * context.
 */
public class ShowResultMessageRunnable implements Runnable {

    @Override
    public void run() {
        result.getMsg(fragment.mContext);
    }

    public ShowResultMessageRunnable(MeFragment meFragment, Result result2) {
        fragment = meFragment;
        result = result2;
    }

    final MeFragment fragment;
    private final Result result;
}
