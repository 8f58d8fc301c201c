/*
 * Runnable that, when executed, hands d(scrollView) to scrollView.setViewsBounds, so posting it
 * defers that call until the runnable runs.
 */
package unnamed;

import net.appkraft.parallax.ParallaxScrollView;

public class ParallaxScrollViewBoundsRunnable implements
		Runnable {
	final ParallaxScrollView scrollView;

	public ParallaxScrollViewBoundsRunnable(
			ParallaxScrollView parallaxScrollView) {
		this.scrollView = parallaxScrollView;
	}

	@Override
	public void run() {
		this.scrollView.setViewsBounds(this.scrollView.d(this.scrollView));
	}
}
