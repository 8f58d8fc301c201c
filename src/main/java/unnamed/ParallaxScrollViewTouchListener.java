/*
 * When the finger lifts and the view returned by a(scrollView) is at least c(scrollView) tall,
 * starts a 300 ms BackAnimimation on it, built from that view, c(scrollView) and false.
 */
package unnamed;

import android.view.MotionEvent;

import net.appkraft.parallax.BackAnimimation;
import net.appkraft.parallax.OnTouchEventListener;
import net.appkraft.parallax.ParallaxScrollView;

public class ParallaxScrollViewTouchListener implements OnTouchEventListener {

	final ParallaxScrollView scrollView;

	public ParallaxScrollViewTouchListener(
			ParallaxScrollView parallaxScrollView) {
		this.scrollView = parallaxScrollView;
	}

	@Override
	public void onTouchEvent(MotionEvent motionEvent) {
		// height > c - 1; with c at 200, heights of 200 and above trigger it.
		if ((motionEvent.getAction() == MotionEvent.ACTION_UP)
				&& (((this.scrollView.c(this.scrollView)
						- this.scrollView
								.a(this.scrollView).getHeight() - 1) < 0.0D))) {
			BackAnimimation localBackAnimimation = new BackAnimimation(
					this.scrollView
							.a(this.scrollView),
					this.scrollView
							.c(this.scrollView),
					false);
			localBackAnimimation.setDuration(300L);
			this.scrollView.a(this.scrollView)
					.startAnimation(localBackAnimimation);
		}
	}
}
