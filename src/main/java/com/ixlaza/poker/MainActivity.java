/*
 * Home screen that wires image buttons to this activity as their single click listener. onClick
 * then starts the game, about, help or settings screen according to the clicked view's id.
 */
package com.ixlaza.poker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class MainActivity extends Activity implements View.OnClickListener {
	//Declare the variables
	ImageButton play_button , about_button,more_button,help_button,setting_button;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//set the layout
		setContentView(R.layout.home);
		//buttons init
		play_button = (ImageButton) findViewById(R.id.play);
		// Registering this activity on each button funnels every click into onClick, which tells
		// the buttons apart only by view id.
		play_button.setOnClickListener(this);
		about_button = (ImageButton) findViewById(R.id.about);
		about_button.setOnClickListener(this);
		help_button = (ImageButton) findViewById(R.id.help);
		help_button.setOnClickListener(this);
		setting_button = (ImageButton) findViewById(R.id.settings);
		setting_button.setOnClickListener(this);
		
	}
	
	

		

	/**
	 * An id not matched by any case falls through the switch and nothing happens.
	 */
	@Override
	public void onClick(View v) {
		// switch what button is clicked
		switch(v.getId()){
		case R.id.play:
			// Each case builds an explicit intent naming the target activity class, so that screen
			// opens on top of this one.
			Intent i = new Intent(this,FiveCardPokerActivity.class);
			this.startActivity(i);
			break;
		case R.id.about:
			Intent aboutintent = new Intent(this,AboutActivity.class);
			this.startActivity(aboutintent);
			break;
		case R.id.help:
			Intent helpintent = new Intent(this,HelpActivity.class);
			this.startActivity(helpintent);
			break;
		case R.id.settings:
			Intent prefintent = new Intent(this,MyPreferencesActivity.class);
			this.startActivity(prefintent);
			break;
			
		}
		
	}

}
