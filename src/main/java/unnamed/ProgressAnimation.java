/*
 * Animation subclass that only holds a ProgressImageView; it overrides nothing, so it runs as a
 * plain Animation.
 */
package unnamed;

import android.view.animation.Animation;

import com.yintong.secure.widget.ProgressImageView;

public class ProgressAnimation extends Animation {

	final ProgressImageView progressView;

	public ProgressAnimation(ProgressImageView progressImageView) {
		this.progressView = progressImageView;
	}

}
