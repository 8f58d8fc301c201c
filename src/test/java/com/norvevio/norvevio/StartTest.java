package com.norvevio.norvevio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.norvevio.norvevio.ui.FirstWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (README): the service stand-in comes up, Robolectric launches the manifest's
 * launcher activity through the manifest's application, and the screen reached is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesTheWelcomeScreen() {
        Activity screen = Jobs.start();
        Jobs.await(() -> true);
        boolean logo = screen.findViewById(R.id.lauching_layout).getVisibility() == View.VISIBLE;
        System.out.println("START reached " + screen.getClass().getSimpleName() + " via "
                + screen.getApplication().getClass().getSimpleName() + ", showing "
                + (logo ? "the logo animation (first start)" : "the guide pages"));
        assertEquals(FirstWelcomeActivity.class, screen.getClass());
    }
}
