/*
 * Fills a ListView with fixed help text. onCreate loads the help layout, finds help_list and binds
 * an ArrayAdapter that puts each string, heading first, into text1 of the platform's
 * simple_list_item_1 row.
 */
package com.ixlaza.poker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Tells how the game screen is played, as a list.
 */
public class HelpActivity extends Activity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById finds no help_list and setAdapter is
        // called on null.
        setContentView(R.layout.help);

        listView = (ListView) findViewById(R.id.help_list);

        // Each entry after the heading holds a bullet, a tab, a title, a newline and the text, and
        // ends with a newline. The array's order is the list's order on screen.
        String values[] = { "How to play",
                "•	Bet\nSet the bet from 1 to 10 with +, -, Min and Max.\n",
                "•	Deal\nTap the deck (Draw) to take the bet from your credits and deal five cards.\n",
                "•	Mark\nTap a card or its discard button to mark it for replacement; tap again to keep it. The HOLD labels show the auto-hold suggestion.\n",
                "•	Raise\nAdd one credit a tap to the bet, at most the bet itself.\n",
                "•	Draw or Stand\nTap Draw again to replace the marked cards, or Stand to keep the hand as dealt.\n",
                "•	Pay table\nThe column beside the hands shows what each pays for your bet; the winning hand turns red.\n",
                "•	Double up\nTake the win, or Double it, or take Half and double the rest. Then pick 2-7 or 9-A: the right card doubles the stake, an 8 is a draw and keeps it, any other card loses it.\n",
                "•	Settings\nTurn double-up, take half, unlimited double-up, rebet, auto-hold and raise on or off.\n"
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, values);

        listView.setAdapter(adapter);
    }
}
