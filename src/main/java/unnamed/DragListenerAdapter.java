/*
 * A drag listener tied to the main activity; its open, drag and close callbacks are all empty, so
 * drag events cause no action.
 */
package unnamed;

import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.views.draglayout.DragLayout;

public class DragListenerAdapter implements DragLayout.DragListener {
    final MainActivity activity;
	public DragListenerAdapter(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void onOpen() {
		
	}
	@Override
	public void onDrag(float percent) {
		
	}
	@Override
	public void onClose() {
		
	}

}
