/*
 * Shows a list of poker hand descriptions and toasts the tapped row's position and text. onCreate
 * loads the about layout, finds its list, wraps a fixed string array in an ArrayAdapter, then
 * attaches a click listener. The listener reads each row back through the listView field, so no
 * other state is kept.
 */
package com.ixlaza.poker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class AboutActivity extends Activity {
    
    
    /**
     * Assigned in onCreate. The click listener reads rows through this field, so it must be set
     * before the listener is attached.
     */
    ListView listView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // This must run before findViewById, because the about_list view only exists once this
          // layout is inflated.
          setContentView(R.layout.about);
          
          // Getting a reference to listview of about.xml layout file
          listView = ( ListView ) findViewById(R.id.about_list);

          // Pay table entries shown in the list
          String values[] = { "5 Card Poker Pays",
        		  			  "•	Jacks or Better\nA pair of Aces, Kings, Queens or Jacks. For example: 7,9,10,Q,Q.\n" ,
        		  			  "•	2 pair\n2 pairs of cards with the same rank. For example: 4,4,10,10,K.\n",
        		  			  "•	3 of a kind\nA set of three cards of the same rank. For example: 7,7,7,9,10.\n",
        		  			  "•	Straight\nFor this hand, the ranks of all 5 cards must form a series. For example: 3,4,5,6,7. An ace may be high or low, but not both, so A,2,3,4,5 and T,J,Q,K,A are both OK straights, but Q,K,A,2,3 is not.\n",
        		  			  "•	Flush\nAll 5 cards have the same suit. For example: the 2,4,7,8,K, of hearts\n",
        		  			  "•	Full House\nThis hand is a combination of a pair and 3 of a kind. 3 cards of one rank and 2 cards of another rank. For example: 2,2,2,J,J.\n",
        		  			  "•	4 of a Kind\n4 out of the 5 cards with the same rank. For example: 4,4,4,4,7.\n",
        		  			  "•	Straight Flush\nA hand that's a straight and a flush, as explained above. For example, the 2,3,4,5,6 of hearts.\n",
        		  			  "•	Royal Flush\nThis is the most difficult hand to get and pays off the most in video poker. It consists of the Ten, Jack, Queen, King & Ace of the same suit.\n"
        		  			};

          // Each array element becomes one row, drawn with the platform's simple_list_item_1
          // layout and its text placed in text1. The first element is a title row, and it is
          // clickable like the others.
          ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,   
        		    android.R.layout.simple_list_item_1, android.R.id.text1, values);


          // Setting the adapter to the listView
          listView.setAdapter(adapter);

          // Setting a item click listener for the listview
          listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              // position indexes the adapter's array directly. Position 0 yields the title string,
              // 4 yields the Straight entry and 9 yields the Royal Flush entry.
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

                  // ListView Clicked item value
                  String  itemValue    = (String) listView.getItemAtPosition(position);

                      // Show a toast
                      Toast.makeText(getApplicationContext(),
                        "Position :"+position+"  ListItem : " +itemValue , Toast.LENGTH_LONG)
                        .show();

                 }

          });
                 
    }// onCreate()
    
}
