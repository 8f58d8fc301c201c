/*
 * Touch hook for a ParallaxListView. When the finger lifts and the view returned by a(listView) is
 * at least c(listView) tall, it starts a 300 ms BackAnimimation on that view. If d(listView) is
 * true and e(listView) is non-null, it also calls onRefresh.
 */
package unnamed;

import android.view.MotionEvent;

import net.appkraft.parallax.BackAnimimation;
import net.appkraft.parallax.ParallaxListView;

public class ParallaxListViewBackTouchListener implements
		ParallaxListView.b {

	final ParallaxListView listView;

	public ParallaxListViewBackTouchListener(
			ParallaxListView listView) {
		this.listView = listView;
	}

	@Override
	public void a(MotionEvent motionEvent) {

		// The check c - height - 1 < 0 means height > c - 1; with c at 200, heights of 200 and
		// above pass and 199 does not.
		if ((motionEvent.getAction() == MotionEvent.ACTION_UP)
				&& (((ParallaxListView.c(this.listView)
						- ParallaxListView.a(this.listView)
								.getHeight() - 1) < 0.0D))) {
			BackAnimimation localBackAnimimation = new BackAnimimation(
					this.listView.a(this.listView),
					ParallaxListView.c(this.listView), false);
			localBackAnimimation.setDuration(300L);
			this.listView.a(this.listView).startAnimation(localBackAnimimation);

			if (this.listView.d(this.listView)
					&& (ParallaxListView.e(this.listView) != null))
				ParallaxListView.e(this.listView).onRefresh();
		}
	}
}
