/*
 * Gets the launch intent from the package manager and opens it. Then, for each home button, it
 * clicks the button, takes the intent the home activity started and opens that too. The buttons
 * and screens arrays pair by index, so they must keep the same length and order.
 */
package com.ixlaza.poker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device's launcher does: the activity that the manifest names for MAIN and
 * LAUNCHER, then each screen that a Home button opens. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startsTheLauncherActivityAndOpensEachScreen() throws Exception {
        // The package name must match the manifest's, or no launch intent is found.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixlaza.poker");
        Activity home = open(launch);
        assertEquals(MainActivity.class, home.getClass());

        int[] buttons = { R.id.play, R.id.about, R.id.help, R.id.settings };
        Class<?>[] screens = { FiveCardPokerActivity.class, AboutActivity.class, HelpActivity.class,
                MyPreferencesActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each click's pending intent is consumed here before the next click, so every loop
            // pass sees its own button's intent rather than an earlier one.
            Activity screen = open(shadowOf(home).getNextStartedActivity());
            assertEquals(screens[i], screen.getClass());
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Relies on every intent naming an explicit component; a class that is not an Activity
        // makes asSubclass throw.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The intent is passed in so the activity sees the same extras a real start would. setup
        // drives it through its lifecycle until it is visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Prints each screen reached, as a trace when the test is run from the command line.
        System.out.println("Opened " + activity.getTitle() + " (" + type.getSimpleName() + ")");
        return activity;
    }
}
