/*
 * When the finger lifts and the view returned by a(listView) is at least c(listView) tall, starts
 * a 300 ms ResetAnimimation built from that view and c(listView); no refresh callback is
 * triggered.
 */
package unnamed;

import android.view.MotionEvent;

import net.appkraft.parallax.ParallaxListView;

public class ParallaxListViewResetTouchListener implements
		ParallaxListView.b {

	final ParallaxListView listView;

	public ParallaxListViewResetTouchListener(
			ParallaxListView listView) {
		this.listView = listView;
	}

	@Override
	public void a(MotionEvent motionEvent) {

		// height > c - 1; with c at 200, only heights of 200 or more start the animation.
		if ((motionEvent.getAction() == MotionEvent.ACTION_UP)
				&& (((ParallaxListView.c(this.listView)
						- ParallaxListView.a(this.listView)
								.getHeight() - 1) < 0.0D))) {

			ParallaxListView.ResetAnimimation localResetAnimimation = listView.new ResetAnimimation(
					this.listView.a(this.listView),
					ParallaxListView
							.c(this.listView));
			localResetAnimimation.setDuration(300L);
			this.listView.a(this.listView).startAnimation(
					localResetAnimimation);
		}
	}

}
