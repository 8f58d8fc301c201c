package unnamed;

import android.view.View;

import com.yintong.secure.c.as;

public class SubmitClickListener implements View.OnClickListener {

    final as host;

    public SubmitClickListener(as host) {
        this.host = host;
    }

    /**
     * All work happens in as.c(host). The clicked view is not used.
     */
    @Override
    public void onClick(View v) {
        as.c(host);
    }
}
