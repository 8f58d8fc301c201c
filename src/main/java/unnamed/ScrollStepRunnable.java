package unnamed;

import com.norvevio.norvevio.ui.MeFragment;

public class ScrollStepRunnable implements Runnable {
    final MeFragment fragment;
	public ScrollStepRunnable(MeFragment frag) {
	    fragment= frag;
	}
	@Override
	public void run() {
		// advance one step until the step count or the target position is reached, then reset
		if (MeFragment.getStepCount(fragment) != MeFragment.getMaxStepCount(fragment) && !(MeFragment.getCurrentX(fragment) >= MeFragment.getMaxX(fragment))) {
			MeFragment.setCurrentX(fragment,MeFragment.getCurrentX(fragment) + MeFragment.getStepX(fragment));
			MeFragment.setStepCount(fragment,MeFragment.getStepCount(fragment) + 1);
		}else{
			MeFragment.setStepCount(fragment,0);
			MeFragment.setCurrentX(fragment,0.0);
		}		
	}

}
