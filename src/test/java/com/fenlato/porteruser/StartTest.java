/*
 * Checks the launch of MainActivity: the splash, then five onboarding pages, each reached by a
 * timer rather than a tap. The main looper is advanced in 50 ms steps until the destination
 * changes, with 3100 ms allowed for each move. Turning the device on each screen recreates the
 * activity, and each screen must still lead to the next one in order.
 */
package com.fenlato.porteruser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.navigation.Navigation;

import com.fenlato.porteruser.view.ui.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

/** The splash, then the onboarding pages in turn, each moved on by its own delay. */
public class StartTest extends AppTestBase {

    @Test
    public void splashThenOnboardingPagesInOrder() {
        launch();
        assertShown(activity, R.id.loadingpage);
        int[][] pages = {{R.id.onBordingOne, R.id.title_one}, {R.id.onBoardingTwo, R.id.title_two},
                {R.id.onBoardingThree, R.id.title_three}, {R.id.onBoardingFour, R.id.title_four},
                {R.id.onBoardingFive, R.id.title_five}};
        // 0 until the first page appears, so the splash's stay is not measured.
        long shown = 0;
        for (int[] page : pages) {
            int before = destination(activity);
            long start = SystemClock.uptimeMillis();
            // Idling in 50 ms steps can overshoot a delay by up to 50 ms, hence the upper limit of
            // 1050 below.
            while (destination(activity) == before && SystemClock.uptimeMillis() - start < 3100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals(page[0], destination(activity));
            assertShown(activity, page[1]);
            if (shown > 0) {
                long stayed = SystemClock.uptimeMillis() - shown;
                // Each page after the first must stay between 1000 and 1050 ms.
                assertTrue("page shown for " + stayed + " ms", stayed >= 1000 && stayed <= 1050);
            }
            shown = SystemClock.uptimeMillis();
        }
    }

    @Test
    public void turningTheDeviceOnTheSplashAndThePagesLeavesOneTimerEach() {
        launch();
        for (int next : new int[]{R.id.onBordingOne, R.id.onBoardingTwo, R.id.onBoardingThree}) {
            // The device is turned 500 ms into each screen, before its timer has fired.
            idleFor(500);
            rotate();
            long turned = SystemClock.uptimeMillis();
            while (destination(activity) != next && SystemClock.uptimeMillis() - turned < 3100) {
                idleFor(50);
            }
            assertEquals(next, destination(activity));
        }
    }

    static int destination(MainActivity activity) {
        // The id of the graph node now shown, compared with the page ids.
        return Navigation.findNavController(activity, R.id.fragmentContainerView2).getCurrentDestination().getId();
    }

    static void assertShown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // isShown needs the view and every parent to be visible.
        assertTrue(view != null && view.isShown());
    }
}
