/*
 * Over-scroll hook for a ParallaxScrollView that resizes the view returned by a(scrollView) during
 * touch drags. The height is kept between c(scrollView) and b(scrollView). Pulling past the top
 * grows the view by half the drag and lets the scroll proceed. Scrolling back shrinks it by the
 * full drag and returns true while it is above c.
 */
package unnamed;

import net.appkraft.parallax.OnOverScrollByListener;
import net.appkraft.parallax.ParallaxScrollView;

public class ParallaxScrollViewOverScrollListener implements
		OnOverScrollByListener {

	final ParallaxScrollView scrollView;

	public ParallaxScrollViewOverScrollListener(ParallaxScrollView parallaxScrollView) {
		this.scrollView = parallaxScrollView;
	}

	@Override
	public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
			int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
			boolean isTouchEvent) {
		// Uses >, so a view exactly at b can still be shrunk by the branch below.
		if ((this.scrollView
				.a(this.scrollView).getHeight() > this.scrollView
				.b(this.scrollView))
				|| !isTouchEvent) {
			return false;
		}
		// Integer division truncates toward zero, so a pull of -1 gives no growth at all.
		if (deltaY < 0) {
			if (this.scrollView
					.a(this.scrollView).getHeight()
					- deltaY / 2 >= this.scrollView
					.c(this.scrollView)) {
				// Example: with b at 500 and a height of 480, deltaY -30 gives 480 + 15 = 495;
				// deltaY -50 would give 505 and clamps to 500.
				this.scrollView
						.a(this.scrollView).getLayoutParams().height = (this.scrollView
						.a(this.scrollView).getHeight()
						- deltaY
						/ 2 < this.scrollView
						.b(this.scrollView)) ? this.scrollView
						.a(this.scrollView).getHeight()
						- deltaY / 2 : this.scrollView
						.b(this.scrollView);
				this.scrollView
						.a(this.scrollView).requestLayout();
			}
			return false;
		} else {
			if (this.scrollView
					.a(this.scrollView).getHeight() > this.scrollView
					.c(this.scrollView)) {
				// Example: with c at 300, a height of 340 and deltaY 25 gives 315; deltaY 60 would
				// give 280 and clamps to 300.
				this.scrollView
						.a(this.scrollView).getLayoutParams().height = (this.scrollView
						.a(this.scrollView).getHeight()
						- deltaY > this.scrollView
						.c(this.scrollView)) ? this.scrollView.a(
						this.scrollView).getHeight()
						- deltaY
						: this.scrollView
								.c(this.scrollView);
				this.scrollView
						.a(this.scrollView).requestLayout();
				return true;
			}
		}
		return false;
	}
}
