/*
 * Builds the settings screen from the preferences XML resource; PreferenceActivity then shows and
 * saves each check box with no further code here.
 */
package com.ixlaza.poker;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: each check box stores its option in the default SharedPreferences, where
 * FiveCardPokerActivity reads it.
 */
public class MyPreferencesActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
