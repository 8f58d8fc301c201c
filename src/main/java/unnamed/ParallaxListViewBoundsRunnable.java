/*
 * Runnable that, when executed, hands f(listView) to listView.setViewsBounds, so posting it defers
 * that call until the runnable runs.
 */
package unnamed;

import net.appkraft.parallax.ParallaxListView;

public class ParallaxListViewBoundsRunnable implements
		Runnable {
	
	final ParallaxListView listView;

	public ParallaxListViewBoundsRunnable(
			ParallaxListView parallaxListView) {
		this.listView=parallaxListView;
	}

	@Override
	public void run() {
		this.listView.setViewsBounds(this.listView.f(this.listView));
	}
}
