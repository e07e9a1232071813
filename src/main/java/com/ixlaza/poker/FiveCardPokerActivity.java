/*
 * Runs a five-card draw poker game on one Android screen, with an optional double-up side game.
 * The four bet buttons set tempbet through onClick. A deck tap calls startGame to take the stake,
 * build a new Game and spin the deal; the next deck tap calls finalTurn to draw, while stand calls
 * finalTurn_stand to keep the dealt hand. A winning hand is either paid at once or goes to
 * offer_double, then to play_double and its two guess buttons, and ends in take_score or
 * restoreTable. The handlers share tempbet, raise_bet, double_score, cards, secondTurn and
 * cardMarked, and all but the bet buttons need startGame to have run first.
 */
package com.ixlaza.poker;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Acts as the click listener only for add, minus, min and max, which onCreate registers with this.
 * Every other view gets its own anonymous listener, so onClick's switch covers just those four
 * ids.
 */
public class FiveCardPokerActivity extends Activity implements
		View.OnClickListener {
	private Player p;
	/**
	 * Null until the first deal. startGame replaces it with a new Game on every deal, so whatever
	 * a round leaves in it lasts only until the next deck tap that deals.
	 */
	private Game g;
	private static final Random random = new Random();
	/**
	 * Receives the rank string each time showDealtCards runs; that is the value handed to
	 * apply_auto_hold.
	 */
	private String show;
	private String singlecard;
	private int i;
	Toast toast;
	/**
	 * tscore pays the double-up stake, dscore plays it on, and dhscore pays half and plays on; all
	 * three are wired in offer_double. two2seven and nine2ace are the guess buttons wired in
	 * play_double. All of them start GONE in onCreate.
	 */
	private ImageButton tscore, dscore, dhscore, max, min, add, minus,
			two2seven, nine2ace, raise, stand;
	/**
	 * ptext shows raise_bet, bettext the base bet, credtext the credits and winamt the last
	 * payout. hi is filled after a two2seven guess and lo after a nine2ace guess.
	 */
	private TextView tv, ptext, credtext, bettext, winamt, resulttext, result,
			hi, lo, bonus7, bonus9;
	/**
	 * load_table reads paytable rows from t.wintable, while the face images are looked up through
	 * g.t instead.
	 */
	private Tables t = new Tables();
	private Context context;
	SharedPreferences SP;
	/**
	 * Card keys from g.getCards(): index 0..4 matches views card1..card5, and each key is looked
	 * up in g.t.cntable for the face drawable. startGame and finalTurn refresh it, while
	 * showDealtCards and finalTurn_stand only read it.
	 */
	private String[] cards;
	ImageView deck, winner, single_card, win1, win2;
	private Card[] dealt;
	/**
	 * Stake of the double-up game. It is set from g.winAmt() when a hand reaches offer_double,
	 * doubled on a won guess, cut by dhscore and credited through p.addCredits. finalTurn and
	 * finalTurn_stand zero it before each result.
	 */
	private int double_score = 0;
	/**
	 * hasStarted turns true at the first deal. secondTurn is true between deal and draw.
	 * cardMarked is true just after a card has been newly marked.
	 */
	private Boolean hasStarted, cardMarked,secondTurn;

	/**
	 * tempbet is the base bet. The bet buttons keep it in 1..10, and it is clamped to the credits
	 * at deal time. raise_bet counts raise taps, is zeroed by the deck tap that deals and never
	 * exceeds tempbet. perbet copies tempbet at round end.
	 */
	private int tempbet = 0, perbet = 0, raise_bet = 0;
	RelativeLayout RL, RL2;
	/**
	 * Both handlers are built during construction on the main thread, so their runnables run on
	 * the UI thread. dealHandler carries showDealtCards and doubleUpHandler carries restoreTable.
	 */
	Handler dealHandler = new Handler();
	Handler doubleUpHandler = new Handler();
	/**
	 * Read once in onCreate from the default shared preferences, each defaulting to true. A
	 * changed preference takes effect only when onCreate runs again.
	 */
	private Boolean doubleup, takehalf, unlimiteddoubleup, rebet, autohold,
			raise_preference;

	private Deck cardDeck = new Deck();

	/**
	 * Shows the dealt faces once the flip has run for 400 ms, prints the rank and, if autohold is
	 * on, calls apply_auto_hold.
	 */
	Runnable showDealtCards = new Runnable() {

		@Override
		public void run() {
			// Views card1..card5 map to cards[0]..cards[4], so the ids and the array indices are
			// offset by one.
			for (int i = 1; i < 6; i++) {
				ImageView card = (ImageView) findViewById(getResources()
						.getIdentifier("card" + i, "id", getPackageName()));

				// The face drawable id comes from g.t.cntable, keyed by the card string. A key
				// missing from that map would make the int cast throw, so every key g.getCards()
				// returns must be present.
				card.setImageResource((int) g.t.cntable.get(cards[i - 1]));
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) card
						.getLayoutParams();
				lp.setMargins(0, 0, 20, 0);
				// Clearing the filter shows each face undimmed, whatever mark look the card view
				// had before.
				card.getDrawable().setColorFilter(null);

			}
			result.setText(" " + g.getRank());
			show = g.getRank();
			// Auto-hold runs here, once the rank is known, not in startGame. If finalTurn or
			// finalTurn_stand removes this runnable first, no hold is suggested for that hand.
			if (autohold == true) {

				apply_auto_hold(show);
			}
		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Every flag is read with a default of true, so with no saved preferences all options are
		// on.
		SP = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		doubleup = SP.getBoolean("doubleup", true);
		takehalf = SP.getBoolean("takehalf", true);
		unlimiteddoubleup = SP.getBoolean("unlimiteddoubleup", true);
		rebet = SP.getBoolean("rebet", true);
		autohold = SP.getBoolean("autohold", true);
		raise_preference = SP.getBoolean("raise", true);
		tempbet = 0;

		// With secondTurn false, the next deck tap deals. hasStarted stays false until that first
		// deal, which keeps the card and discard taps inert while g is still null.
		secondTurn = false;
		hasStarted = false;
		cardMarked = false;
		p = new Player(200);

		// setContentView must run before any findViewById below; until a layout is set, those
		// lookups return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fivecardpoker);
		context = getApplicationContext();
		CharSequence text = "Place your Bet, Click on Draw to start";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(context, text, duration);
		toast.show();
		ptext = (TextView) findViewById(R.id.pbet);
		result = (TextView) findViewById(R.id.result_show);
		credtext = (TextView) findViewById(R.id.creditstextview);
		winamt = (TextView) findViewById(R.id.winamt);
		credtext.setText(p.getCredits() + " $");

		ptext.setText(perbet + " $");
		winamt.setText(" 0 $");

		bettext = (TextView) findViewById(R.id.bettextview);

		bettext.setText(tempbet + " $");

		lo = (TextView) findViewById(R.id.low);

		hi = (TextView) findViewById(R.id.hi);
		winner = (ImageView) findViewById(R.id.winner);
		win1 = (ImageView) findViewById(R.id.win1);
		win2 = (ImageView) findViewById(R.id.win2);
		// The controls for later phases start GONE, so they take no layout space until startGame,
		// offer_double or play_double shows them.
		tscore = (ImageButton) findViewById(R.id.tscore);
		tscore.setVisibility(View.GONE);
		dscore = (ImageButton) findViewById(R.id.dscore);
		dscore.setVisibility(View.GONE);
		raise = (ImageButton) findViewById(R.id.raise);
		raise.setVisibility(View.GONE);
		stand = (ImageButton) findViewById(R.id.stand);
		stand.setVisibility(View.GONE);
		dhscore = (ImageButton) findViewById(R.id.dhscore);
		dhscore.setVisibility(View.GONE);
		two2seven = (ImageButton) findViewById(R.id.two2seven);
		two2seven.setVisibility(View.GONE);
		nine2ace = (ImageButton) findViewById(R.id.nine2ace);
		nine2ace.setVisibility(View.GONE);
		single_card = (ImageView) findViewById(R.id.singlecard);
		single_card.setVisibility(View.GONE);
		tv = (TextView) findViewById(R.id.stake);
		tv.setVisibility(View.GONE);
		add = (ImageButton) findViewById(R.id.add);
		add.setOnClickListener(this);
		minus = (ImageButton) findViewById(R.id.minus);
		minus.setOnClickListener(this);
		min = (ImageButton) findViewById(R.id.min);
		min.setOnClickListener(this);
		max = (ImageButton) findViewById(R.id.max);
		max.setOnClickListener(this);
		// The deck stays disabled until a bet button is tapped, because onClick enables it first
		// thing. A round that ends with rebet off disables it again.
		deck = (ImageView) findViewById(R.id.cardback);
		deck.setEnabled(false);
		deck.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// One tap handler drives both phases: with secondTurn false it deals, with it true
				// it draws, and the flip afterwards makes the taps alternate. For example, the
				// deal sets it true, the draw sets it false, and the next tap deals again.
				if (secondTurn != true) {

					winner.setVisibility(View.INVISIBLE);
					// raise_bet is zeroed before startGame, because startGame writes it into ptext
					// and raise taps count up from it.
					raise_bet = 0;
					// Repaints the ten paytable rows yellow, dropping the red highlight left by
					// the previous win.
					for (int i1 = 1; i1 < 11; i1++) {
						TextView table = (TextView) findViewById(getResources()
								.getIdentifier("table" + i1, "id",
										getPackageName()));
						TextView paytable = (TextView) findViewById(getResources()
								.getIdentifier("paytable" + i1, "id",
										getPackageName()));

						table.setTextColor(Color.YELLOW);
						paytable.setTextColor(Color.YELLOW);
					}

					startGame();

				} else {
					finalTurn();
				}

				secondTurn = !secondTurn;
			}
		});

		raise = (ImageButton) findViewById(R.id.raise);
		raise.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("game bet::::::::::::" + g.bet
						+ " tempbet:::::::" + tempbet);
				// A raise is accepted only while the raise total stays within both the base bet
				// and the credits, so the stake can at most double. With tempbet 3 and 10 credits,
				// three taps raise to 3 and a fourth disables the button. The button is enabled
				// again only when the round ends.
				if (((raise_bet + 1 <= tempbet) & (raise_bet + 1 <= p
						.getCredits()))) {

					raise_bet = raise_bet + 1;

					ptext.setText(raise_bet + " $");
					int b = tempbet + raise_bet;
					// table(b) reloads the paytable for base plus raise. That sum can reach 20,
					// and table has cases up to 20 for it.
					table(b);
					// p.addCredits takes a signed amount throughout this class: a negative value
					// takes credits, a positive one pays.
					p.addCredits(-1);
					credtext.setText(p.getCredits() + " $");

				} else {
					raise.setEnabled(false);

				}
				// g.bet is rewritten on every tap, accepted or not, so after a raise tap it always
				// equals tempbet plus raise_bet.
				g.bet = tempbet + raise_bet;

			}
		});

		stand = (ImageButton) findViewById(R.id.stand);
		stand.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// cardMarked is true right after a card has been newly marked and false after one
				// has been restored. Stand is refused while cardMarked is true, and that refused tap
				// disables the button until a card is restored.
				if (cardMarked == false) {
					// Standing ends the round without a draw. Flipping secondTurn here keeps the
					// deck's deal/draw alternation in step, so the next deck tap deals.
					finalTurn_stand();
					secondTurn = !secondTurn;
				} else {
					stand.setEnabled(false);
				}
			}
		});

		for (int i = 1; i < 6; i++) {
			// cardIndex is a 0-based copy made final for the listeners, while the view ids use the
			// 1-based i.
			final int cardIndex = i - 1;
			final ImageView cardView = (ImageView) findViewById(this
					.getResources().getIdentifier("card" + i, "id",
							this.getPackageName()));

			final ImageButton discard = (ImageButton) findViewById(getResources()
					.getIdentifier("discard" + i, "id", getPackageName()));
			final TextView hold = (TextView) findViewById(getResources()
					.getIdentifier("hold" + i, "id", getPackageName()));

			cardView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Taps count only between a deal and the draw; before the first deal g is
					// still null.
					if (secondTurn && hasStarted) {
						markCard((ImageView) v, cardIndex, discard, hold);

					}
				}
			});

			discard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (secondTurn && hasStarted) {
						RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cardView
								.getLayoutParams();
						// The Card is read from g at tap time, so this listener, attached once in
						// onCreate, always acts on the current round's hand.
						Card thiscard = g.getSingleCard(cardIndex);
						// The branch follows the mark state before the tap, and toggleMark below
						// then flips it. Any new mark hides all five hold labels, so an auto-hold
						// suggestion is no longer shown.
						if (thiscard.isMarked() == false) {
							cardMarked = true;
							discard.setImageResource(R.drawable.recall);
							for (int i = 1; i < 6; i++) {
								TextView holdtemp = (TextView) findViewById(getResources()
										.getIdentifier("hold" + i, "id",
												getPackageName()));
								holdtemp.setVisibility(View.INVISIBLE);
							}
							lp.setMargins(0, 0, 20, 0);

							// TRANSPARENT under MULTIPLY, like CLEAR in markCard, leaves the
							// face transparent; a null filter restores it.
							cardView.getDrawable().setColorFilter(Color.TRANSPARENT,
									PorterDuff.Mode.MULTIPLY);
						} else {

							cardMarked = false;
							// Restoring a card re-enables stand, which the stand handler disables
							// when it is tapped right after a new mark.
							stand.setEnabled(true);
							lp.setMargins(0, 0, 20, 0);
							discard.setImageResource(R.drawable.discard);
							cardView.getDrawable().setColorFilter(null);

						}
						thiscard.toggleMark();
						// Reapplying the params makes the margin change take effect through a new
						// layout pass.
						cardView.setLayoutParams(lp);
					}

				}
			});
		}
	}

	/**
	 * Toggles the mark on card i, a 0-based index into g's hand, in both the Card and the view. An
	 * unmarked card is marked, its discard button shows recall and its face is cleared; a marked
	 * card gets its discard image and face back.
	 */
	private void markCard(ImageView v, int i, ImageButton discardButton,
			TextView hold) {

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v
				.getLayoutParams();
		Card thiscard = g.getSingleCard(i);
		// Tested before toggleMark at the end flips the state: the first branch marks an unmarked
		// card, the second restores a marked one.
		if (thiscard.isMarked() == false) {
			cardMarked = true;
			for (int q = 1; q < 6; q++) {
				TextView holdtemp = (TextView) findViewById(getResources()
						.getIdentifier("hold" + q, "id", getPackageName()));
				holdtemp.setVisibility(View.INVISIBLE);
			}
			discardButton.setImageResource(R.drawable.recall);
			lp.setMargins(0, 0, 20, 0);
			v.getDrawable().setColorFilter(Color.CYAN,
					PorterDuff.Mode.CLEAR);
		} else {
			cardMarked = false;
			stand.setEnabled(true);
			discardButton.setImageResource(R.drawable.discard);
			lp.setMargins(0, 0, 20, 0);
			v.getDrawable().setColorFilter(null);
		}
		thiscard.toggleMark();

		v.setLayoutParams(lp);

	}

	/**
	 * Starts a round. It clamps the base bet, builds a new Game for it, takes the stake from the
	 * credits, spins the five card views and schedules showDealtCards, then swaps the bet buttons
	 * for raise and stand.
	 */
	private void startGame() {
		hasStarted = true;
		// A deal with no bet chosen plays 1, and a bet above the credits is cut down to them. With
		// 4 credits and tempbet 10, the round plays 4.
		if (tempbet == 0) {
			tempbet = 1;
		} else if (tempbet > p.getCredits()) {
			tempbet = p.getCredits();

		}
		table(tempbet);
		// The Game is built after the clamp, so it receives the clamped bet, and the stake
		// deducted just below is read back from g.bet.
		g = new Game(p, tempbet);
		// The bet buttons stay disabled and hidden until the round ends, so tempbet cannot change
		// during a hand.
		add.setEnabled(false);
		max.setEnabled(false);
		min.setEnabled(false);
		minus.setEnabled(false);
		// The stake leaves the credits at the deal; each raise tap later takes one more credit on
		// top.
		p.addCredits(-g.bet);
		credtext.setText(p.getCredits() + " $");
		bettext.setText(g.bet + " $");
		ptext.setText(raise_bet + " $");
		winamt.setText("0 $");

		System.out.println("card 1: " + g.dealt[0].toString() + " card 2: "
				+ g.dealt[1].toString());
		System.out.println("string og dealt[0] :" + g.getRank());

		for (int i = 0; i < 5; i++) {
			System.out.println("rank of the card at " + i + " index:"
					+ g.dealt[i].getRank() + "suit of the : "
					+ g.dealt[i].getSuit());
		}
		cards = g.getCards();

		for (int i = 1; i < 6; i++) {

			ImageView card = (ImageView) findViewById(getResources()
					.getIdentifier("card" + i, "id", getPackageName()));

			// Each card spins 101 times (one run plus 100 repeats) at 15 ms each, about 1.5 s.
			// showDealtCards sets the faces after 400 ms while the spin is still going.
			ObjectAnimator animation = ObjectAnimator.ofFloat(card, "rotationY",
					0.0f, 360f);
			animation.setDuration(15);
			animation.setRepeatCount(100);

			animation.setInterpolator(new AccelerateDecelerateInterpolator());
			animation.start();

		}
		// The faces come from showDealtCards, not from this method, so cards must hold this hand
		// before it fires.
		dealHandler.postDelayed(showDealtCards, 400);

		deck.setImageResource(R.drawable.deal);
		// Raise appears only when the raise preference is on. Stand always appears and is
		// re-enabled, in case a refused stand left it disabled.
		if (raise_preference)
			raise.setVisibility(View.VISIBLE);
		stand.setVisibility(View.VISIBLE);
		max.setVisibility(View.INVISIBLE);
		min.setVisibility(View.INVISIBLE);
		add.setVisibility(View.INVISIBLE);
		minus.setVisibility(View.INVISIBLE);
		stand.setEnabled(true);

	}

	/**
	 * Ends the round on the dealt hand without calling g.dealCards. The hand is then settled the
	 * way finalTurn settles a drawn hand, except that the winner image is not shown.
	 */
	private void finalTurn_stand() {
		// Cancels a pending showDealtCards, so a stand within the first 400 ms is not followed by
		// the faces being redrawn and auto-hold marking cards of a finished hand.
		dealHandler.removeCallbacks(showDealtCards);
		for (int i = 1; i < 6; i++) {
			TextView holdtemp = (TextView) findViewById(getResources()
					.getIdentifier("hold" + i, "id", getPackageName()));
			holdtemp.setVisibility(View.INVISIBLE);
		}
		// Clears cardMarked, so a mark from this hand cannot make the next round's stand tap be
		// refused.
		cardMarked = false;
		System.out.println("bet amount after raise:" + g.bet);
		g.getHandvalue();

		for (int i = 1; i < 6; i++) {

			ImageView card = (ImageView) findViewById(getResources()
					.getIdentifier("card" + i, "id", getPackageName()));

			ImageButton discard = (ImageButton) findViewById(getResources()
					.getIdentifier("discard" + i, "id", getPackageName()));

			// Faces are redrawn from cards, undoing any cleared or dimmed look left by marks, and
			// each discard button gets its discard image back.
			card.setImageResource((int) g.t.cntable.get(cards[i - 1]));

			discard.setImageResource(R.drawable.discard);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) card
					.getLayoutParams();
			lp.setMargins(0, 0, 20, 0);
			card.getDrawable().setColorFilter(null);

		}
		// double_score is zeroed first, so a losing hand carries no stake over from an earlier
		// double-up.
		double_score = 0;
		// No Win and One Pair settle with no g.score() call and no double-up. Every other rank
		// highlights its paytable row and then either goes to double-up or is paid through
		// g.score().
		if (("No Win".equals(g.getRank())) || ("One Pair".equals(g.getRank()))) {

			System.out.println("in finalTurn: double_score value: "
					+ double_score);

			result.setText("Game over");

			credtext.setText(p.getCredits() + " $");
			System.out.println("win in main game:::::::::::" + g.winAmt());
			deck.setImageResource(R.drawable.deal);
			ptext.setText("0 $");
			winamt.setText(g.winAmt() + " $");

			// Credits below 1 are topped up by 200, so the next deal has credits to bet.
			if (p.getCredits() < 1) {
				Toast t = Toast.makeText(context,
						"NO CREDITS!!! CREDITS ADDED!!", Toast.LENGTH_SHORT);
				t.show();
				p.addCredits(200);
				result.setText("200 Credits Added");
				credtext.setText(p.getCredits() + " $");
			}
			// With rebet on, tempbet carries into the next round, cut down to the credits: tempbet
			// 8 with 5 credits becomes 5. With rebet off, it is zeroed and the deck is disabled
			// until a bet button is tapped.
			if (rebet == true) {
				if (tempbet > p.getCredits()) {
					tempbet = p.getCredits();
					g.bet = tempbet;
				} else {
					g.bet = tempbet;
				}
			} else {
				tempbet = 0;
				deck.setEnabled(false);
			}
			perbet = tempbet;
			bettext.setText(g.bet + " $");
			add.setEnabled(true);
			max.setEnabled(true);
			min.setEnabled(true);
			minus.setEnabled(true);
			raise.setVisibility(View.INVISIBLE);
			stand.setVisibility(View.INVISIBLE);

			add.setVisibility(View.VISIBLE);
			min.setVisibility(View.VISIBLE);
			minus.setVisibility(View.VISIBLE);
			max.setVisibility(View.VISIBLE);
			raise.setEnabled(true);
			stand.setEnabled(true);

		} else {
			// Each paytable row carries its hand name as the hint of its table view. The row whose
			// hint equals g.getHandvalue() turns red and the rest turn yellow. Every
			// table1..table10 view needs a hint, because getHint() feeds the StringBuilder length
			// and must not be null.
			for (int i = 1; i < 11; i++) {
				TextView table = (TextView) findViewById(getResources()
						.getIdentifier("table" + i, "id", getPackageName()));
				TextView paytable = (TextView) findViewById(getResources()
						.getIdentifier("paytable" + i, "id", getPackageName()));
				StringBuilder sb = new StringBuilder(
						table.getHint().length());

				sb.append(table.getHint());
				String color = sb.toString();
				if (color.equals(g.getHandvalue())) {
					table.setTextColor(Color.RED);
					paytable.setTextColor(Color.RED);

				} else {
					table.setTextColor(Color.YELLOW);
					paytable.setTextColor(Color.YELLOW);
				}
			}
			// The win is held as the double-up stake, and offer_double reads it to decide whether
			// half is allowed.
			double_score = g.winAmt();

			System.out.println("in finalTurn: double_score value: "
					+ double_score);

			System.out.println("bet amount after raise:" + g.bet);
			// With double-up on, the deck and bet controls are hidden, so no new round can start
			// until take_score or restoreTable shows them again.
			if (doubleup == true) {
				deck.setVisibility(View.INVISIBLE);
				raise.setVisibility(View.INVISIBLE);
				stand.setVisibility(View.INVISIBLE);
				add.setVisibility(View.INVISIBLE);
				min.setVisibility(View.INVISIBLE);
				minus.setVisibility(View.INVISIBLE);
				max.setVisibility(View.INVISIBLE);
				offer_double();
			} else {
				credtext.setText(p.getCredits() + " $");
				System.out.println("win in main game:::::::::::" + g.winAmt());
				deck.setImageResource(R.drawable.deal);
				ptext.setText("0 $");
				winamt.setText(g.winAmt() + " $");
				// The refill check runs before g.score() is called, so it sees the credits as they
				// stood before that call.
				if (p.getCredits() < 1) {
					Toast t = Toast.makeText(context,
							"NO CREDITS!!! CREDITS ADDED!!", Toast.LENGTH_SHORT);
					t.show();
					p.addCredits(200);
					result.setText("200 Credits Added");
					credtext.setText(p.getCredits() + " $");
				}
				// Here and in finalTurn's matching branch, g.score() settles a hand without
				// double-up. Within double-up only take_score calls it, and only when unlimited
				// double-up is off.
				g.score();
				if (rebet == true) {
					if (tempbet > p.getCredits()) {
						tempbet = p.getCredits();
						g.bet = tempbet;
					} else {
						g.bet = tempbet;
					}
				} else {
					tempbet = 0;
					deck.setEnabled(false);
				}
				perbet = tempbet;
				credtext.setText(p.getCredits() + " $");
				bettext.setText(g.bet + " $");
				add.setEnabled(true);
				max.setEnabled(true);
				min.setEnabled(true);
				minus.setEnabled(true);

				raise.setVisibility(View.INVISIBLE);
				stand.setVisibility(View.INVISIBLE);
				deck.setVisibility(View.VISIBLE);
				add.setVisibility(View.VISIBLE);
				min.setVisibility(View.VISIBLE);
				minus.setVisibility(View.VISIBLE);
				max.setVisibility(View.VISIBLE);
				raise.setEnabled(true);
				stand.setEnabled(true);

			}
		}

	}
	/**
	 * Calls g.dealCards() and g.showdown(), then re-reads cards so the faces show the hand as it
	 * stands afterwards. It then settles that hand: losing ranks end the round, and winning ones
	 * highlight the paytable and go to double-up or are paid at once.
	 */
	private void finalTurn() {
		// Cancels a pending showDealtCards, so a draw within 400 ms of the deal is not overwritten
		// by the dealt faces or by auto-hold.
		dealHandler.removeCallbacks(showDealtCards);
		System.out.println("boolean value of : " + g.dealt[0].marked);
		Card[] newcard = g.dealCards();
		cards = g.getCards();
		// g.getRank() is read below only after these calls, so the branch taken reflects the hand
		// after the draw.
		g.showdown();

		for (int i = 1; i < 6; i++) {
			TextView hold = (TextView) findViewById(getResources()
					.getIdentifier("hold" + i, "id", getPackageName()));
			hold.setVisibility(View.INVISIBLE);
		}
		// Cleared as in finalTurn_stand, so a mark from this hand cannot block stand in the next
		// one.
		cardMarked = false;
		g.getHandvalue();

		for (int i = 1; i < 6; i++) {

			ImageView card = (ImageView) findViewById(getResources()
					.getIdentifier("card" + i, "id", getPackageName()));

			ImageButton discard = (ImageButton) findViewById(getResources()
					.getIdentifier("discard" + i, "id", getPackageName()));

			for (int o = 0; o < newcard.length; o++) {

				card.setImageResource((int) g.t.cntable.get(cards[i - 1]));
			}
			discard.setImageResource(R.drawable.discard);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) card
					.getLayoutParams();
			lp.setMargins(0, 0, 20, 0);
			card.getDrawable().setColorFilter(null);

		}
		// As in finalTurn_stand, the stake is zeroed before the rank decides the branch.
		double_score = 0;
		if (("No Win".equals(g.getRank())) || ("One Pair".equals(g.getRank()))) {

			result.setText("Game over");

			credtext.setText(p.getCredits() + " $");
			System.out.println("win in main game:::::::::::" + g.winAmt());
			deck.setImageResource(R.drawable.deal);
			ptext.setText("0 $");
			winamt.setText(g.winAmt() + " $");

			if (p.getCredits() < 1) {
				Toast t = Toast.makeText(context,
						"NO CREDITS!!! CREDITS ADDED!!", Toast.LENGTH_SHORT);
				t.show();
				p.addCredits(200);
				result.setText("200 Credits Added");
				credtext.setText(p.getCredits() + " $");
			}
			if (rebet == true) {
				if (tempbet > p.getCredits()) {
					tempbet = p.getCredits();
					g.bet = tempbet;
				} else {
					g.bet = tempbet;
				}
			} else {
				tempbet = 0;
				deck.setEnabled(false);
			}
			perbet = tempbet;
			bettext.setText(g.bet + " $");
			add.setEnabled(true);
			max.setEnabled(true);
			min.setEnabled(true);
			minus.setEnabled(true);
			raise.setVisibility(View.INVISIBLE);
			stand.setVisibility(View.INVISIBLE);
			
			add.setVisibility(View.VISIBLE);
			min.setVisibility(View.VISIBLE);
			minus.setVisibility(View.VISIBLE);
			max.setVisibility(View.VISIBLE);
			raise.setEnabled(true);
			stand.setEnabled(true);

		} else {
			for (int i = 1; i < 11; i++) {
				TextView table = (TextView) findViewById(getResources()
						.getIdentifier("table" + i, "id", getPackageName()));
				TextView paytable = (TextView) findViewById(getResources()
						.getIdentifier("paytable" + i, "id", getPackageName()));
				StringBuilder sb = new StringBuilder(
						table.getHint().length());

				sb.append(table.getHint());
				String color = sb.toString();
				if (color.equals(g.getHandvalue())) {
					table.setTextColor(Color.RED);
					paytable.setTextColor(Color.RED);

				} else {
					table.setTextColor(Color.YELLOW);
					paytable.setTextColor(Color.YELLOW);
				}
			}
			double_score = g.winAmt();

			// The deck and bet controls are hidden before either branch; the pay-at-once branch
			// shows them again at its end.
			deck.setVisibility(View.INVISIBLE);
			add.setVisibility(View.INVISIBLE);
			min.setVisibility(View.INVISIBLE);
			minus.setVisibility(View.INVISIBLE);
			max.setVisibility(View.INVISIBLE);

			winner.setVisibility(View.VISIBLE);
			// With double-up on, the win is held in double_score and not credited yet; offer_double
			// offers to take, double or halve it. With double-up off, g.score() pays straight
			// away.
			if (doubleup == true) {
				raise.setVisibility(View.INVISIBLE);
				stand.setVisibility(View.INVISIBLE);

				add.setVisibility(View.INVISIBLE);
				min.setVisibility(View.INVISIBLE);
				minus.setVisibility(View.INVISIBLE);
				max.setVisibility(View.INVISIBLE);

				offer_double();
			} else {
				// The credits are shown before the refill and g.score(), then written again at the
				// end of this branch.
				credtext.setText(p.getCredits() + " $");

				deck.setImageResource(R.drawable.deal);
				ptext.setText("0 $");
				winamt.setText(g.winAmt() + " $");

				if (p.getCredits() < 1) {
					Toast t = Toast.makeText(context,
							"NO CREDITS!!! CREDITS ADDED!!", Toast.LENGTH_SHORT);
					t.show();
					p.addCredits(200);
					result.setText("200 Credits Added");
					credtext.setText(p.getCredits() + " $");
				}
				g.score();
				if (rebet == true) {
					if (tempbet > p.getCredits()) {
						tempbet = p.getCredits();
						g.bet = tempbet;
					} else {
						g.bet = tempbet;
					}
				} else {
					tempbet = 0;
					deck.setEnabled(false);
				}
				perbet = tempbet;
				bettext.setText(g.bet + " $");
				credtext.setText(p.getCredits() + " $");
				add.setEnabled(true);
				max.setEnabled(true);
				min.setEnabled(true);
				minus.setEnabled(true);

				raise.setVisibility(View.INVISIBLE);
				stand.setVisibility(View.INVISIBLE);
				deck.setVisibility(View.VISIBLE);
				add.setVisibility(View.VISIBLE);
				min.setVisibility(View.VISIBLE);
				minus.setVisibility(View.VISIBLE);
				max.setVisibility(View.VISIBLE);
				raise.setEnabled(true);
				stand.setEnabled(true);

			}
		}

	}

	@Override
	public void onClick(View v) {
		// Any bet button tap enables the deck. A bet tap is therefore needed before the first
		// deal, and again after a round that ended with rebet off.
		deck.setEnabled(true);
		switch (v.getId()) {

		case R.id.max:

			// Max jumps to 10 only when the credits exceed 10 and tempbet is below the credits.
			// With 10 credits or fewer, it disables itself and enables add instead.
			if ((tempbet < p.getCredits()) & (p.getCredits() > 10)) {
				tempbet = 10;

				bettext.setText(tempbet + " $");
				table(tempbet);
				add.setEnabled(false);
				min.setEnabled(true);

				max.setEnabled(false);
				minus.setEnabled(true);
			} else {
				max.setEnabled(false);
				add.setEnabled(true);

			}
			break;

		case R.id.min:

			// Min sets the bet to 1, from any higher value or from 0. At 1 it disables min and
			// minus, which add, max or the end of the round enable again.
			if (tempbet > 1) {
				tempbet = 1;

				bettext.setText(tempbet + " $");
				table(tempbet);
				add.setEnabled(true);
				max.setEnabled(true);
			} else if (tempbet == 0) {
				tempbet = 1;

				bettext.setText(tempbet + " $");
				table(tempbet);
				add.setEnabled(true);
				max.setEnabled(true);
			} else {

				min.setEnabled(false);
				minus.setEnabled(false);
			}
			break;
		case R.id.add:
			// Add steps the bet up by one while the result stays at most 10 and the bet is below
			// the credits. At 10 it disables itself, so add and max share the same ceiling.
			if ((tempbet + 1 < 11) & (tempbet < p.getCredits())) {
				tempbet = tempbet + 1;

				bettext.setText(tempbet + " $");
				table(tempbet);
				min.setEnabled(true);
				max.setEnabled(true);
				minus.setEnabled(true);
			} else {
				add.setEnabled(false);

			}
			break;
		case R.id.minus:

			// Minus steps down while the result stays at least 1 and the bet does not exceed the
			// credits, and it jumps from 0 to 1. At 1, or with tempbet above the credits, it
			// disables minus and min and leaves the clamp to startGame.
			if (((tempbet - 1 > 0) & (tempbet <= p.getCredits()))) {
				tempbet = tempbet - 1;

				bettext.setText(tempbet + " $");
				table(tempbet);
				max.setEnabled(true);
				add.setEnabled(true);
				min.setEnabled(true);

			} else if (tempbet == 0) {
				tempbet = 1;

				bettext.setText(tempbet + " $");
				table(tempbet);
				max.setEnabled(true);
				add.setEnabled(true);
				min.setEnabled(true);
			} else {
				minus.setEnabled(false);
				min.setEnabled(false);

			}
			break;
		}

	}

	/**
	 * Shows tscore, dscore and, when takehalf is on, dhscore, and attaches their listeners. Each
	 * call replaces the listeners set by the call before.
	 */
	public void offer_double() {
		win1.setVisibility(View.INVISIBLE);
		win2.setVisibility(View.INVISIBLE);
		lo.setVisibility(View.INVISIBLE);
		hi.setVisibility(View.INVISIBLE);

		tscore.setVisibility(View.VISIBLE);
		// Half is offered only with takehalf on. For a stake of 1 it is shown disabled, because
		// halving 1 with integer division would leave a stake of 0.
		if (takehalf == true) {
			if (double_score == 1) {
				dhscore.setVisibility(View.VISIBLE);
				dhscore.setEnabled(false);
			} else {
				dhscore.setVisibility(View.VISIBLE);
			}
		}
		dscore.setVisibility(View.VISIBLE);
		result.setText("Play Double Up");

		tscore = (ImageButton) findViewById(R.id.tscore);
		tscore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// dhscore is re-enabled because it may have been disabled for a stake of 1, and
				// the stake after this choice can differ.
				dhscore.setEnabled(true);
				take_score();

			}
		});

		dscore = (ImageButton) findViewById(R.id.dscore);
		dscore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dhscore.setEnabled(true);
				// The loop body runs once and puts the multi image back on the single card view
				// before the guess.
				for (int i = 1; i < 2; i++) {

					ImageView card = (ImageView) findViewById(R.id.singlecard);

					card.setImageResource(R.drawable.multi);
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) card
							.getLayoutParams();
					lp.setMargins(0, 8, 8, 0);

				}
				play_double();

			}
		});

		dhscore = (ImageButton) findViewById(R.id.dhscore);
		dhscore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				for (int i = 1; i < 2; i++) {

					ImageView card = (ImageView) findViewById(R.id.singlecard);

					card.setImageResource(R.drawable.multi);
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) card
							.getLayoutParams();
					lp.setMargins(0, 8, 8, 0);

				}
				// Pays the larger half and keeps the smaller one as the stake: double_score 7
				// gives a = 3 kept and b = 4 credited. A stake of 1 would give a = 0, the case for
				// which offer_double disables this button.
				int a = double_score / 2;
				int b = double_score - a;
				double_score = a;
				p.addCredits(b);
				credtext.setText(p.getCredits() + " $");
				play_double();

			}
		});

	}

	/**
	 * Settles the double-up by paying the stake, then restores the main table and prepares the
	 * next round the way the pay-at-once branches of finalTurn do.
	 */
	public void take_score() {
		// g.bet is set back to base plus raise before g.score() or g.winAmt() is read.
		g.bet = tempbet + raise_bet;
		System.out.println("raise amount plus bet amount " + g.bet
				+ " winning amt after raise" + g.winAmt());
		// With unlimited double-up, the current stake is credited, whether or not it was doubled
		// or halved. Otherwise g.score() settles; that branch runs only before any guess or
		// halving, because without unlimited double-up tscore is never shown again once
		// play_double hides it.
		if (unlimiteddoubleup == true) {
			win1.setVisibility(View.INVISIBLE);
			win2.setVisibility(View.INVISIBLE);
			lo.setVisibility(View.INVISIBLE);
			hi.setVisibility(View.INVISIBLE);
			p.addCredits(double_score);
		} else {
			g.score();
		}

		winner.setVisibility(View.INVISIBLE);
		tscore.setVisibility(View.INVISIBLE);
		dscore.setVisibility(View.INVISIBLE);
		dhscore.setVisibility(View.INVISIBLE);
		deck.setVisibility(View.VISIBLE);
		add.setVisibility(View.VISIBLE);
		min.setVisibility(View.VISIBLE);
		minus.setVisibility(View.VISIBLE);
		max.setVisibility(View.VISIBLE);
		for (int i = 1; i < 6; i++) {
			ImageView card = (ImageView) findViewById(getResources()
					.getIdentifier("card" + i, "id", getPackageName()));
			card.setVisibility(View.VISIBLE);

			ImageButton discard = (ImageButton) findViewById(getResources()
					.getIdentifier("discard" + i, "id", getPackageName()));
			discard.setVisibility(View.VISIBLE);
		}
		single_card = (ImageView) findViewById(R.id.singlecard);
		single_card.setVisibility(View.GONE);
		tv = (TextView) findViewById(R.id.stake);
		tv.setVisibility(View.GONE);
		System.out.println("raise amount plus bet amount " + g.bet
				+ " winning amt after raise" + g.winAmt());

		credtext.setText(p.getCredits() + " $");
		result.setText(g.getHandvalue() + " " + g.winAmt() + " $");
		System.out.println("win in main game:::::::::::" + g.winAmt());
		// double_score is set back to g.winAmt() after the payout; finalTurn and finalTurn_stand
		// zero it again before the next result.
		double_score = g.winAmt();
		deck.setImageResource(R.drawable.deal);
		ptext.setText("0 $");
		winamt.setText(g.winAmt() + " $");
		if (p.getCredits() < 1) {
			Toast t = Toast.makeText(context, "NO CREDITS!!! CREDITS ADDED!!",
					Toast.LENGTH_SHORT);
			t.show();
			p.addCredits(200);
			result.setText("200 Credits Added");
			credtext.setText("Credits: " + p.getCredits() + " $");
		}
		// The same rebet rule as the other round endings: keep tempbet cut down to the credits, or
		// zero it and disable the deck.
		if (rebet == true) {
			if (tempbet > p.getCredits()) {
				tempbet = p.getCredits();
				g.bet = tempbet;
			} else {
				g.bet = tempbet;
			}
		} else {
			tempbet = 0;
			deck.setEnabled(false);
		}
		perbet = tempbet;
		bettext.setText(g.bet + " $");
		add.setEnabled(true);
		max.setEnabled(true);
		min.setEnabled(true);
		minus.setEnabled(true);
		raise.setEnabled(true);
		stand.setEnabled(true);
		for (int i = 1; i < 11; i++) {
			TextView table = (TextView) findViewById(getResources()
					.getIdentifier("table" + i, "id", getPackageName()));
			TextView paytable = (TextView) findViewById(getResources()
					.getIdentifier("paytable" + i, "id", getPackageName()));
			StringBuilder sb = new StringBuilder(table.getHint().length());
			sb.append(table.getHint());
			String color = sb.toString();
			if (color.equals(g.getHandvalue())) {
				table.setTextColor(Color.RED);
				paytable.setTextColor(Color.RED);

			} else {
				table.setTextColor(Color.YELLOW);
				paytable.setTextColor(Color.YELLOW);
			}
		}

	}

	/**
	 * Enters the guess screen. It hides the hand and main controls, shows the single card, the two
	 * guess buttons and the stake text, and attaches the guess listeners, replacing those from any
	 * earlier call.
	 */
	public void play_double() {
		// As in take_score, g.bet is restored to base plus raise before any g.winAmt() value is
		// shown.
		g.bet = tempbet + raise_bet;
		winner.setVisibility(View.INVISIBLE);
		tscore.setVisibility(View.INVISIBLE);
		dscore.setVisibility(View.INVISIBLE);
		dhscore.setVisibility(View.INVISIBLE);
		deck.setVisibility(View.INVISIBLE);
		add.setVisibility(View.INVISIBLE);
		min.setVisibility(View.INVISIBLE);
		minus.setVisibility(View.INVISIBLE);
		max.setVisibility(View.INVISIBLE);
		single_card.setVisibility(View.VISIBLE);

		two2seven.setVisibility(View.VISIBLE);
		nine2ace.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		win1.setVisibility(View.INVISIBLE);
		win2.setVisibility(View.INVISIBLE);
		lo.setVisibility(View.INVISIBLE);
		hi.setVisibility(View.INVISIBLE);
		// winamt reads 0 while the stake rides; a draw outcome or the next round writes it again.
		winamt.setText("0 $");

		for (int i = 1; i < 6; i++) {

			ImageView card = (ImageView) findViewById(getResources()
					.getIdentifier("card" + i, "id", getPackageName()));
			card.setVisibility(View.INVISIBLE);

			ImageButton discard = (ImageButton) findViewById(getResources()
					.getIdentifier("discard" + i, "id", getPackageName()));
			discard.setVisibility(View.INVISIBLE);

		}

		two2seven = (ImageButton) findViewById(R.id.two2seven);

		nine2ace = (ImageButton) findViewById(R.id.nine2ace);
		tv = (TextView) findViewById(R.id.stake);
		// The stake text is set once here; the amounts after later guesses appear in hi or lo
		// instead.
		tv.setText("Stake Amount:" + double_score + " $");

		two2seven.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// g.showdown_1to7() returns the key of the revealed card, used for its image.
				// g.get_cardstr() is read afterwards for the outcome: win, draw, or anything else,
				// which is treated as a bust.
				String s = g.showdown_1to7();
				for (int i = 1; i < 2; i++) {

					ImageView card = (ImageView) findViewById(R.id.singlecard);

					card.setImageResource((int) g.t.cntable.get(s));
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) card
							.getLayoutParams();
					lp.setMargins(0, 10, 10, 0);

				}
				two2seven.setVisibility(View.INVISIBLE);
				nine2ace.setVisibility(View.INVISIBLE);
				win1.setVisibility(View.VISIBLE);
				win2.setVisibility(View.VISIBLE);
				// win1 marks this side as chosen and win2 shows the outcome; nine2ace uses the two
				// image views the other way round.
				win1.setImageResource(R.drawable.lowselected);
				if ("win".equals(g.get_cardstr())) {

					hi.setVisibility(View.VISIBLE);
					win2.setImageResource(R.drawable.winner_small);
					// A won guess doubles the stake, so 5 becomes 10. With unlimited double-up,
					// the new stake can then be taken, halved or doubled again.
					double_score = double_score + double_score;
					hi.setText("Amount : " + double_score + " $");

					// With unlimited double-up nothing is paid here; take, double and half are
					// offered again and the stake keeps riding. Otherwise the amount is credited
					// at once and restoreTable runs after 3 s.
					if (unlimiteddoubleup == true) {
						// Only the choice buttons come back; the guess buttons stay hidden until
						// dscore or dhscore calls play_double again.
						tscore.setVisibility(View.VISIBLE);

						dscore.setVisibility(View.VISIBLE);
						if (takehalf == true) {
							dhscore.setVisibility(View.VISIBLE);
						}

					} else {
						// The result line shows g.winAmt(), not the doubled stake that is credited
						// just below.
						result.setText(g.getHandvalue() + " " + g.winAmt()
								+ " $");
						System.out.println("before double adding: "
								+ p.getCredits() + "and win amt: "
								+ double_score);
						p.addCredits(double_score);
						System.out.println("after double: " + p.getCredits());
						// Leaves the result on screen for 3 s before restoreTable runs.
						doubleUpHandler.postDelayed(restoreTable, 3000);
					}
				} else if ("draw".equals(g.get_cardstr())) {
					hi.setVisibility(View.VISIBLE);
					win2.setImageResource(R.drawable.pushwinner);

					hi.setText("Amount : " + double_score + " $");
					winamt.setText(double_score + " $");

					if (unlimiteddoubleup == true) {
						tscore.setVisibility(View.VISIBLE);

						dscore.setVisibility(View.VISIBLE);
						if (takehalf == true) {
							dhscore.setVisibility(View.VISIBLE);
						}

					} else {
						result.setText(g.getHandvalue() + " " + g.winAmt()
								+ " $");
						System.out.println("before double adding: "
								+ p.getCredits() + "and win amt: "
								+ double_score);
						p.addCredits(double_score);
						System.out.println("after double: " + p.getCredits());
						doubleUpHandler.postDelayed(restoreTable, 3000);
					}
				} else {
					// A bust credits nothing and returns to the table after 3 s, even with
					// unlimited double-up on. double_score is left as it is until the next result
					// zeros it.
					win2.setImageResource(R.drawable.bust);
					winamt.setText("0 $");
					result.setText("BUST !!!!!!!");
					System.out.println("before double adding: "
							+ p.getCredits() + "and win amt: " + double_score);
					System.out.println("after double: " + p.getCredits());
					doubleUpHandler.postDelayed(restoreTable, 3000);
				}
			}

		});
		nine2ace.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mirrors two2seven using g.showdown_9toA(). Here win2 marks the choice, win1
				// shows the outcome, and the stake text goes to lo rather than hi.
				String s = g.showdown_9toA();
				for (int i = 1; i < 2; i++) {

					ImageView card = (ImageView) findViewById(R.id.singlecard);

					card.setImageResource((int) g.t.cntable.get(s));
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) card
							.getLayoutParams();
					lp.setMargins(0, 10, 10, 0);

				}
				two2seven.setVisibility(View.INVISIBLE);
				nine2ace.setVisibility(View.INVISIBLE);
				win1.setVisibility(View.VISIBLE);
				win2.setVisibility(View.VISIBLE);
				win2.setImageResource(R.drawable.hiselected);
				if ("win".equals(g.get_cardstr())) {

					lo.setVisibility(View.VISIBLE);
					win1.setImageResource(R.drawable.winner_small);
					// Doubles the stake just as two2seven does, before the payout branch reads it.
					double_score = double_score + double_score;

					if (unlimiteddoubleup == true) {
						tscore.setVisibility(View.VISIBLE);

						dscore.setVisibility(View.VISIBLE);
						if (takehalf == true) {
							dhscore.setVisibility(View.VISIBLE);
						}
					} else {
						result.setText(g.getHandvalue() + " " + g.winAmt()
								+ " $");
						System.out.println("before double adding: "
								+ p.getCredits() + "and win amt: "
								+ double_score);
						p.addCredits(double_score);
						System.out.println("after double: " + p.getCredits());
						doubleUpHandler.postDelayed(restoreTable, 3000);
					}
					// lo is written after the payout branch. The stake does not change in between,
					// so it shows the same amount either way.
					lo.setText("Amount : " + double_score + " $");
				} else if ("draw".equals(g.get_cardstr())) {
					lo.setVisibility(View.VISIBLE);
					lo.setText("Amount : " + double_score + " $");
					win1.setImageResource(R.drawable.pushwinner);
					if (unlimiteddoubleup == true) {
						tscore.setVisibility(View.VISIBLE);

						dscore.setVisibility(View.VISIBLE);
						if (takehalf == true) {
							dhscore.setVisibility(View.VISIBLE);
						}
					} else {
						result.setText(g.getHandvalue() + " " + g.winAmt()
								+ " $");
						System.out.println("before double adding: "
								+ p.getCredits() + "and win amt: "
								+ double_score);
						p.addCredits(double_score);
						System.out.println("after double: " + p.getCredits());
						doubleUpHandler.postDelayed(restoreTable, 3000);
					}
				} else {
					// Unlike the two2seven bust, winamt is not written here; it still shows the 0
					// that play_double set.
					win1.setImageResource(R.drawable.bust);
					result.setText("BUST !!!!!!!");
					System.out.println("before double adding: "
							+ p.getCredits() + "and win amt: " + double_score);
					System.out.println("after double: " + p.getCredits());
					doubleUpHandler.postDelayed(restoreTable, 3000);
				}

			}
		});

	}

	/**
	 * Returns from the guess screen to the betting table after a settled or lost double-up. It
	 * hides the guess views, shows the hand and the bet controls, puts the multi image back on all
	 * five card views and prepares the next bet as the other round endings do.
	 */
	private Runnable restoreTable = new Runnable() {
		@Override
		public void run() {
			two2seven = (ImageButton) findViewById(R.id.two2seven);
			two2seven.setVisibility(View.GONE);

			nine2ace = (ImageButton) findViewById(R.id.nine2ace);
			nine2ace.setVisibility(View.GONE);
			single_card = (ImageView) findViewById(R.id.singlecard);
			single_card.setVisibility(View.GONE);
			tv = (TextView) findViewById(R.id.stake);
			tv.setVisibility(View.GONE);

			win1.setVisibility(View.INVISIBLE);
			win2.setVisibility(View.INVISIBLE);
			lo.setVisibility(View.INVISIBLE);
			hi.setVisibility(View.INVISIBLE);
			for (int i = 1; i < 6; i++) {

				ImageView card = (ImageView) findViewById(getResources()
						.getIdentifier("card" + i, "id", getPackageName()));
				card.setVisibility(View.VISIBLE);

				ImageButton discard = (ImageButton) findViewById(getResources()
						.getIdentifier("discard" + i, "id", getPackageName()));
				discard.setVisibility(View.VISIBLE);

			}

			deck.setVisibility(View.VISIBLE);
			add.setVisibility(View.VISIBLE);
			min.setVisibility(View.VISIBLE);
			minus.setVisibility(View.VISIBLE);
			max.setVisibility(View.VISIBLE);
			raise.setEnabled(true);
			stand.setEnabled(true);
			two2seven.setEnabled(true);
			nine2ace.setEnabled(true);
			credtext.setText(p.getCredits() + " $");

			deck.setImageResource(R.drawable.deal);

			ptext.setText("0 $");

			// The refill runs after credtext is written, so it writes credtext again with the
			// topped-up count.
			if (p.getCredits() < 1) {
				Toast t = Toast.makeText(context,
						"NO CREDITS!!! CREDITS ADDED!!", Toast.LENGTH_SHORT);
				t.show();
				p.addCredits(200);

				credtext.setText(p.getCredits() + " $");
			}
			// The same rebet rule as the other round endings, applied after the refill so the
			// clamp sees the topped-up credits.
			if (rebet == true) {
				if (tempbet > p.getCredits()) {
					tempbet = p.getCredits();
					g.bet = tempbet;
				} else {
					g.bet = tempbet;
				}
			} else {
				tempbet = 0;
				deck.setEnabled(false);
			}
			perbet = tempbet;
			bettext.setText(g.bet + " $");
			add.setEnabled(true);
			max.setEnabled(true);
			min.setEnabled(true);
			minus.setEnabled(true);
			// Every card view gets the multi image back, so the table shows no faces from the
			// finished hand until the next deal.
			for (int i = 1; i < 6; i++) {
				ImageView card = (ImageView) findViewById(getResources()
						.getIdentifier("card" + i, "id", getPackageName()));
				card.setImageResource(R.drawable.multi);
			}

			// The paytable row of the hand just played stays red until the next deal repaints all
			// rows yellow.
			for (int i = 1; i < 11; i++) {
				TextView table = (TextView) findViewById(getResources()
						.getIdentifier("table" + i, "id", getPackageName()));
				TextView paytable = (TextView) findViewById(getResources()
						.getIdentifier("paytable" + i, "id", getPackageName()));
				StringBuilder sb = new StringBuilder(
						table.getHint().length());

				sb.append(table.getHint());
				String color = sb.toString();
				if (color.equals(g.getHandvalue())) {
					table.setTextColor(Color.RED);
					paytable.setTextColor(Color.RED);

				} else {
					table.setTextColor(Color.YELLOW);
					paytable.setTextColor(Color.YELLOW);
				}
			}

		}
	};

	/**
	 * Fills the ten payout cells for a bet. Each row's hint, with all whitespace removed, is the
	 * key into t.wintable, and the value at bet - 1 is shown; a hint such as Full House becomes
	 * the key FullHouse, and bet 3 reads index 2. bet must be at least 1 and within each row's
	 * array, and every hint must be a key, or the lookup throws.
	 */
	public void load_table(int bet) {

		for (int i = 1; i < 11; i++) {

			TextView table = (TextView) findViewById(getResources()
					.getIdentifier("table" + i, "id", getPackageName()));

			StringBuilder sb = new StringBuilder(
					table.getHint().length());

			sb.append(table.getHint());
			String key = sb.toString();
			int val = t.wintable.get(key.replaceAll("\\s+", ""))[bet - 1];

			table.setText("" + val);
		}
	}

	/**
	 * Forwards bets 1 to 20 to load_table. Any other value, such as 0, leaves the paytable as it
	 * was. The upper bound matches a base of at most 10 plus a raise of at most the base.
	 */
	public void table(int bet) {

		switch (bet) {
		case 1:
			load_table(bet);
			break;

		case 2:
			load_table(bet);
			break;
		case 3:
			load_table(bet);
			break;
		case 4:
			load_table(bet);
			break;
		case 5:
			load_table(bet);
			break;
		case 6:
			load_table(bet);
			break;
		case 7:
			load_table(bet);
			break;
		case 8:
			load_table(bet);
			break;
		case 9:
			load_table(bet);
			break;
		case 10:
			load_table(bet);
			break;

		case 11:
			load_table(bet);
			break;
		case 12:
			load_table(bet);
			break;
		case 13:
			load_table(bet);
			break;
		case 14:
			load_table(bet);
			break;
		case 15:
			load_table(bet);
			break;
		case 16:
			load_table(bet);
			break;
		case 17:
			load_table(bet);
			break;
		case 18:
			load_table(bet);
			break;
		case 19:
			load_table(bet);
			break;
		case 20:
			load_table(bet);
			break;

		}

	}

	/**
	 * Called only from showDealtCards when autohold is on, with the rank just shown. Marks set
	 * here change only the Card state and the hold labels: card faces and discard icons stay as
	 * dealt, so a later tap on an auto-marked card takes markCard's restore branch and unmarks it.
	 */
	private void apply_auto_hold(String rank) {

		// Applies the auto-hold suggestion for the rank shown after the deal. Hold labels use
		// 1-based ids (hold1..hold5) and mark the cards to keep. toggleMark() is called on the
		// 0-based dealt indices of the other cards, the same per-card call a tap makes. For
		// example, Four of a Kind with k == 1 labels hold1..hold4 and calls dealt[4].toggleMark(),
		// so only the fifth card changes state. A rank with no case here, or a code with no
		// branch, leaves every card as dealt. rank must not be null, because a switch on a null
		// String throws NullPointerException.
		switch (rank) {
		// Straight, Flush, Five of a Kind and Full House show all five hold labels and toggle no
		// card, keeping the whole hand.
		case "Straight":

			for (int i = 1; i < 6; i++) {
				TextView holdtemp = (TextView) findViewById(getResources()
						.getIdentifier("hold" + i, "id", getPackageName()));
				holdtemp.setVisibility(View.VISIBLE);
			}
			break;

		case "Flush":

			for (int i = 1; i < 6; i++) {
				TextView holdtemp = (TextView) findViewById(getResources()
						.getIdentifier("hold" + i, "id", getPackageName()));
				holdtemp.setVisibility(View.VISIBLE);
			}
			break;

		case "Five of a Kind":

			for (int i = 1; i < 6; i++) {
				TextView holdtemp = (TextView) findViewById(getResources()
						.getIdentifier("hold" + i, "id", getPackageName()));
				holdtemp.setVisibility(View.VISIBLE);
			}
			break;

		case "Full House":

			for (int i = 1; i < 6; i++) {
				TextView holdtemp = (TextView) findViewById(getResources()
						.getIdentifier("hold" + i, "id", getPackageName()));
				holdtemp.setVisibility(View.VISIBLE);
			}
			break;

		case "Four of a Kind":

			// compare_FoK codes 1 to 4 each leave out one position: 1 marks card 5, 2 marks card
			// 4, 3 marks card 2 and 4 marks card 1. Any other code changes nothing.
			int k = g.compare_FoK();
			if (k == 1) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				TextView holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[4].toggleMark();

			} else if (k == 2) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				TextView holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();

			} else if (k == 3) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				TextView holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();

			} else if (k == 4) {
				TextView holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				TextView holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();

			}
			break;

		case "Three of a Kind":

			// compare_ToK codes 1 to 10 cover all ten ways to hold three of five positions, and
			// the two marked cards are the other two. For example, code 4 labels hold1, hold3 and
			// hold4 and marks dealt[1] and dealt[4].
			int l = g.compare_ToK();
			if (l == 1) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();

			} else if (l == 2) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				g.dealt[4].toggleMark();

			} else if (l == 3) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();

			} else if (l == 4) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				g.dealt[4].toggleMark();

			} else if (l == 5) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				g.dealt[3].toggleMark();

			} else if (l == 6) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();

			} else if (l == 7) {
				TextView holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[4].toggleMark();

			} else if (l == 8) {
				TextView holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[2].toggleMark();

			} else if (l == 9) {
				TextView holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[3].toggleMark();

			} else if (l == 10) {
				TextView holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();

			}
			break;

		case "Two Pair":

			// compare_TP codes 1 to 19 each hold four cards and mark one, and several codes give
			// the same result: 1, 5, 11 and 14 all mark dealt[4]. The TextView variables are
			// declared in case 1 and only assigned in later cases, which Java allows because the
			// switch block is one scope. Moving or removing case 1 would stop the later cases from
			// compiling.
			int m = g.compare_TP();

			switch (m) {
			case 1:
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				TextView holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[4].toggleMark();
				break;

			case 2:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				break;
			case 3:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();
				break;

			case 4:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				break;

			case 5:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[4].toggleMark();
				break;

			case 6:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();
				break;
			case 7:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				break;
			case 8:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				break;
			case 9:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				break;
			case 10:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				break;
			case 11:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold1);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[4].toggleMark();
				break;
			case 12:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				break;
			case 13:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				break;
			case 14:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold2);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[4].toggleMark();
				break;
			case 15:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				break;
			case 16:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				break;
			case 17:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				break;
			case 18:
				holdtemp = (TextView) findViewById(R.id.hold4);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold2);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				break;
			case 19:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();
				break;
			}

			break;

		case "Jacks or Better":

			// compare_JrB codes 1 to 10 each hold two positions and mark the other three, covering
			// all ten pairs. Code 3, for example, labels hold1 and hold4 and marks dealt[1],
			// dealt[2] and dealt[4].
			int n = g.compare_JrB();
			if (n == 1) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();

			} else if (n == 2) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();

			} else if (n == 3) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[4].toggleMark();

			} else if (n == 4) {
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[1].toggleMark();

			} else if (n == 5) {
				TextView holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();

			} else if (n == 6) {
				TextView holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[4].toggleMark();

			} else if (n == 7) {
				TextView holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[2].toggleMark();

			} else if (n == 8) {
				TextView holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[4].toggleMark();

			} else if (n == 9) {
				TextView holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[1].toggleMark();

			} else if (n == 10) {
				TextView holdtemp = (TextView) findViewById(R.id.hold4);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();

			}
			break;

		case "One Pair":

			// compare_OP codes 1 to 4 hold four cards and mark one. Codes 5 to 14 hold two and
			// mark three, in the same order of pairs as compare_JrB codes 1 to 10.
			int v = g.compare_OP();

			switch (v) {
			case 1:
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				TextView holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[4].toggleMark();
				break;

			case 2:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();
				break;
			case 3:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				break;

			case 4:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				break;
			case 5:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 6:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 7:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 8:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 9:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 10:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 11:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 12:
				holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 13:
				holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 14:
				holdtemp = (TextView) findViewById(R.id.hold4);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				break;
			}

			break;

		case "No Win":

			// compare_NW code 0 marks all five cards and shows no label. Codes 1 to 4 and 6 to 9
			// hold four cards, 10 to 19 hold three, 5 and 20 to 29 hold two, and 30 to 34 hold
			// one; each marks the rest.
			int q = g.compare_NW();

			switch (q) {
			case 0:
				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;

			case 1:
				TextView holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				TextView holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				TextView holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				TextView holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[4].toggleMark();
				break;

			case 2:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();
				break;
			case 3:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				break;

			case 4:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				break;
			case 5:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 6:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[4].toggleMark();
				break;
			case 7:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();
				break;
			case 8:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				break;
			case 9:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				break;
			case 10:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold3);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 11:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);

				holdtemp3 = (TextView) findViewById(R.id.hold4);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 12:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);

				holdtemp3 = (TextView) findViewById(R.id.hold5);
				holdtemp3.setVisibility(View.VISIBLE);
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 13:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 14:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 15:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				break;
			case 16:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold4);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 17:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[2].toggleMark();
				break;
			case 18:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 19:
				holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);
				holdtemp2 = (TextView) findViewById(R.id.hold5);
				holdtemp2.setVisibility(View.VISIBLE);
				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				break;
			case 20:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold2);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;

			case 21:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 22:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 23:
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 24:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold3);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 25:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 26:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 27:
				holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold4);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 28:
				holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[3].toggleMark();
				break;
			case 29:
				holdtemp = (TextView) findViewById(R.id.hold4);
				holdtemp.setVisibility(View.VISIBLE);
				holdtemp1 = (TextView) findViewById(R.id.hold5);
				holdtemp1.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				break;

			case 30:
				// Codes 30 to 34 keep a single card, at positions 1 to 5 in that order, and mark
				// the other four.
				holdtemp = (TextView) findViewById(R.id.hold1);
				holdtemp.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 31:
				holdtemp = (TextView) findViewById(R.id.hold2);
				holdtemp.setVisibility(View.VISIBLE);

				g.dealt[0].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 32:
				holdtemp = (TextView) findViewById(R.id.hold3);
				holdtemp.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[0].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[4].toggleMark();
				break;
			case 33:
				holdtemp = (TextView) findViewById(R.id.hold4);
				holdtemp.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[0].toggleMark();
				g.dealt[4].toggleMark();
				break;

			case 34:
				holdtemp = (TextView) findViewById(R.id.hold5);
				holdtemp.setVisibility(View.VISIBLE);

				g.dealt[1].toggleMark();
				g.dealt[2].toggleMark();
				g.dealt[3].toggleMark();
				g.dealt[0].toggleMark();
				break;
			}

			break;

		}

	}
}
