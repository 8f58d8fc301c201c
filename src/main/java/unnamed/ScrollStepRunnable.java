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
		if (MeFragment.getCurrentStep(fragment) != MeFragment.getStepCount(fragment) && !(MeFragment.getCurrentAmount(fragment) >= MeFragment.getTargetAmount(fragment))) {
			MeFragment.setCurrentAmount(fragment,MeFragment.getCurrentAmount(fragment) + MeFragment.getAmountStep(fragment));
			MeFragment.setCurrentStep(fragment,MeFragment.getCurrentStep(fragment) + 1);
		}else{
			MeFragment.setCurrentStep(fragment,0);
			MeFragment.setCurrentAmount(fragment,0.0);
		}		
	}

}
