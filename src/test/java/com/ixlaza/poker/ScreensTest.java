/*
 * Checks three screens under Robolectric. The about list must have ten rows, and tapping one must
 * raise a toast naming its position and item. The help list must have nine rows, with row 5
 * mentioning Stand. Tapping each settings check box must store false under its key. The tap helper
 * finds a preference's row by its order on the preference screen, then clicks a real view for that
 * row.
 */
package com.ixlaza.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aboutListsTheTenEntriesAndToastsATappedRow() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        ListView list = about.findViewById(R.id.about_list);
        assertEquals(10, list.getAdapter().getCount());

        // The toast text is built from the clicked position and that row's adapter item, so
        // tapping row 3 should show "Position :3  ListItem : " followed by item 3.
        list.performItemClick(null, 3, 3);
        assertEquals("Position :3  ListItem : " + list.getItemAtPosition(3),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpListsHowTheGameIsPlayed() {
        HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
        ListView list = help.findViewById(R.id.help_list);
        assertEquals(9, list.getAdapter().getCount());
        assertTrue(((String) list.getItemAtPosition(5)).contains("Stand"));
    }

    @Test
    public void aTapOnEachSettingsCheckBoxStoresFalseUnderItsKey() {
        MyPreferencesActivity settings = Robolectric.setupActivity(MyPreferencesActivity.class);
        String[] keys = { "doubleup", "takehalf", "unlimiteddoubleup", "rebet", "autohold", "raise" };
        for (String key : keys) {
            tap(settings, key);
            // The read defaults to true, so this passes only if false was actually written under
            // the key.
            assertFalse(key, PreferenceManager.getDefaultSharedPreferences(settings)
                    .getBoolean(key, true));
        }
    }

    /**
     * Taps the settings row of the check box stored under key, as a player does.
     */
    static void tap(MyPreferencesActivity settings, String key) {
        ListView list = settings.getListView();
        int row = 0;
        // Scans from row 0 to the first matching key; a key missing from the screen runs past the
        // last preference and fails there. The row equals the list position only while the screen
        // is flat.
        while (!key.equals(settings.getPreferenceScreen().getPreference(row).getKey())) {
            row++;
        }
        // A real row view is built so the click reaches the preference's own handling, which
        // toggles the check box.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }
}
