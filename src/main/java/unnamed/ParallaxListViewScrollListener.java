/*
 * Over-scroll hook for a ParallaxListView that resizes the view returned by a(listView) between
 * c(listView) and b(listView) during touch drags. On every call, it first reports through
 * a(listView, boolean) whether that height has reached b. Pulling past the top then grows the view
 * by half the drag. Scrolling back shrinks it by the full drag and consumes the event.
 */
package unnamed;

import net.appkraft.parallax.OnOverScrollByListener;
import net.appkraft.parallax.ParallaxListView;

public class ParallaxListViewScrollListener implements OnOverScrollByListener {

	final ParallaxListView listView;

	public ParallaxListViewScrollListener(
			ParallaxListView parallaxListView) {
		this.listView = parallaxListView;
	}

	@Override
	public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
			int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
			boolean isTouchEvent) {		
		
		// This runs before any early return, so the flag is refreshed for non-touch scrolls too.
		if ((this.listView.a(this.listView).getHeight() >= ParallaxListView
				.b(this.listView))) {
			this.listView.a(this.listView, true);
		} else {
			this.listView.a(this.listView, false);
		}

		// Uses >=, so a view sitting exactly at b is no longer resized and the list scrolls
		// normally.
		if ((this.listView.a(this.listView).getHeight() >= ParallaxListView
				.b(this.listView)) || !isTouchEvent) {
			return false;
		}
		if (deltaY < 0) {
			if (this.listView.a(this.listView)
					.getHeight()
					- deltaY / 2 >= ParallaxListView.c(this.listView)) {
				// Example: height 300, b 500, deltaY -40 gives 320; from 490 the same pull would
				// reach 510 and clamps to 500.
				this.listView.a(this.listView).getLayoutParams().height = (this.listView
						.a(this.listView)
						.getHeight()
						- deltaY
						/ 2 < this.listView.b(this.listView)) ? this.listView.a(
						this.listView).getHeight()
						- deltaY / 2 : ParallaxListView.b(this.listView);
				this.listView.a(this.listView).requestLayout();
			}
			return false;
		} else {
			if (this.listView.a(this.listView).getHeight() > ParallaxListView
					.c(this.listView)) {
				// deltaY of 0 also lands here, rewriting the same height and returning true while
				// the view is above c; with height 320, c 300 and deltaY 50 the result is 300.
				this.listView.a(this.listView).getLayoutParams().height = (this.listView
						.a(this.listView).getHeight() - deltaY > ParallaxListView
						.c(this.listView)) ? this.listView.a(this.listView).getHeight()
						- deltaY
						: ParallaxListView.c(this.listView);
				this.listView.a(this.listView).requestLayout();
				return true;
			}

		}
		// Reached when a non-negative delta finds the view already at or below c, so the list
		// scrolls.
		return false;
	}
}
