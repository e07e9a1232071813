/*
 * Robolectric tests that drive FiveCardPokerActivity with performClick and read back texts,
 * visibility, enabled state and the resource ids of shown drawables. start sets options on the
 * settings screen before the game opens. deal taps Draw, then plants a hand by reflection in the
 * activity's Game (its dealt cards and deck) and in the activity's cards field before the looper
 * runs on. Credits start at 200 in every sum below.
 */
package com.ixlaza.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays hands on the game screen as a player taps it. The dealt cards are set before the deal's
 * 400 ms run shows them, so that each hand is known.
 */
@RunWith(RobolectricTestRunner.class)
public class FiveCardPokerActivityTest {

    private static final String FOUR_NINES = "s9 c9 d9 h9 s2";
    private static final String NO_WIN = "s2 c4 d6 h8 s10";
    private static final int[] CARDS = { R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5 };
    private static final int[] HOLDS = { R.id.hold1, R.id.hold2, R.id.hold3, R.id.hold4, R.id.hold5 };

    private FiveCardPokerActivity screen;

    /**
     * Taps the check boxes of the given options on the settings screen, each on until then,
     * then opens the game.
     */
    private void start(String... off) {
        // The settings screen writes the default SharedPreferences that the game activity reads,
        // so the taps must come before the game opens.
        MyPreferencesActivity settings = Robolectric.setupActivity(MyPreferencesActivity.class);
        for (String key : off) {
            ScreensTest.tap(settings, key);
        }
        screen = Robolectric.setupActivity(FiveCardPokerActivity.class);
    }

    /**
     * Taps Draw to deal, then puts the given cards in the hand in place of those dealt, and takes
     * them out of the game's deck.
     */
    private Game deal(String hand) throws Exception {
        // Draw takes the bet and deals from the Game's own shuffled deck. The faces appear only
        // after the 400 ms idle, so the planted hand is what shows.
        tap(R.id.cardback);
        List<String> keys = Arrays.asList(hand.split(" "));
        for (int i = 0; i < 5; i++) {
            // GameTest.card builds each card from a fresh Deck, so none starts marked.
            game().dealt[i] = GameTest.card(keys.get(i));
        }
        // showdown must run again so the name and hold codes fit the planted cards.
        game().showdown();
        Field deck = Game.class.getDeclaredField("deck");
        deck.setAccessible(true);
        ((Deck) deck.get(game())).getCards().removeIf(card -> keys.contains(card.toString()));
        // The activity keeps its own card keys; replacing them makes the faces shown after the
        // idle those of the planted hand.
        field("cards").set(screen, game().getCards());
        idle(400);
        return game();
    }

    private Game game() throws Exception {
        return (Game) field("g").get(screen);
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = FiveCardPokerActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private void tap(int id) {
        view(id).performClick();
    }

    private View view(int id) {
        return screen.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int face(int id) {
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private static void idle(long millis) {
        // Runs tasks posted to the main looper that fall due within millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void betButtonsMoveTheBetAndThePayColumn() {
        start();
        tap(R.id.add);
        tap(R.id.add);
        tap(R.id.add);
        assertEquals("3 $", text(R.id.bettextview));
        // At bet 3, table1 shows Jacks or Better's 1 × 3 and table10 shows Royal Flush's 250 × 3.
        assertEquals("3", text(R.id.table1));
        assertEquals("750", text(R.id.table10));
        tap(R.id.minus);
        assertEquals("2 $", text(R.id.bettextview));
        assertEquals("4", text(R.id.table2));
        tap(R.id.max);
        tap(R.id.add);
        // Max sets 10, the extra add leaves it there, and table10 shows 250 × 10.
        assertEquals("10 $", text(R.id.bettextview));
        assertEquals("2500", text(R.id.table10));
        assertFalse(view(R.id.add).isEnabled());
        tap(R.id.min);
        tap(R.id.minus);
        // Min sets 1, and minus leaves the bet at 1 while disabled.
        assertEquals("1 $", text(R.id.bettextview));
        assertEquals("1", text(R.id.table1));
        assertFalse(view(R.id.minus).isEnabled());
    }

    @Test
    public void drawDealsTheHandAndAutoHoldFollowsTheSuggestion() throws Exception {
        start();
        tap(R.id.max);
        Game g = deal("s7 h9 c7 s10 d7");
        // Max is 10, so 200 - 10 = 190. The sevens sit at indices 0, 2 and 4; those get HOLD
        // labels, and the other two cards come marked.
        assertEquals("190 $", text(R.id.creditstextview));
        assertEquals(" Three of a Kind", text(R.id.result_show));
        for (int i = 0; i < 5; i++) {
            assertEquals((int) g.t.cntable.get(g.getCards()[i]), face(CARDS[i]));
            boolean kept = i % 2 == 0;
            assertEquals(kept ? View.VISIBLE : View.INVISIBLE, view(HOLDS[i]).getVisibility());
            assertEquals(!kept, g.dealt[i].isMarked());
        }
    }

    @Test
    public void aTapMarksACardAndASecondRestoresIt() throws Exception {
        // With auto-hold off, nothing is marked at the deal, so each mark comes from a tap.
        start("autohold");
        tap(R.id.add);
        Game g = deal(NO_WIN);
        tap(R.id.card2);
        assertTrue(g.dealt[1].isMarked());
        assertEquals(R.drawable.recall, face(R.id.discard2));
        tap(R.id.stand);
        // While a card is marked, Stand is disabled and the hand's name stays as dealt. Unmarking
        // the last marked card enables Stand again.
        assertFalse(view(R.id.stand).isEnabled());
        assertEquals(" No Win", text(R.id.result_show));
        tap(R.id.card2);
        assertFalse(g.dealt[1].isMarked());
        assertEquals(R.drawable.discard, face(R.id.discard2));
        assertTrue(view(R.id.stand).isEnabled());
        // The discard buttons toggle the same mark as the cards and switch between the discard and
        // recall faces.
        tap(R.id.discard3);
        assertTrue(g.dealt[2].isMarked());
        assertEquals(R.drawable.recall, face(R.id.discard3));
        tap(R.id.discard3);
        assertFalse(g.dealt[2].isMarked());
    }

    @Test
    public void raiseAddsACreditATapUpToTheBaseBet() throws Exception {
        start();
        tap(R.id.add);
        tap(R.id.add);
        Game g = deal(NO_WIN);
        tap(R.id.raise);
        tap(R.id.raise);
        tap(R.id.raise);
        // With a base bet of 2, the third raise is refused: pbet shows 2, credits are 200 - 2 - 2
        // = 196, and the total bet of 4 shows in table1 as 4 × 1.
        assertEquals("2 $", text(R.id.pbet));
        assertEquals("196 $", text(R.id.creditstextview));
        assertEquals("4", text(R.id.table1));
        assertEquals(4, g.bet);
        assertFalse(view(R.id.raise).isEnabled());
    }

    @Test
    public void drawReplacesTheMarkedCardsAndPaysOrOffersTheDoubleUp() throws Exception {
        start();
        tap(R.id.add);
        // Auto-hold marks only the odd card at position 5, so Draw swaps it. With double-up on,
        // the 25 won stays out of credits, leaving 199.
        deal(FOUR_NINES);
        tap(R.id.cardback);
        assertEquals("Play Double Up", text(R.id.result_show));
        assertEquals(View.VISIBLE, view(R.id.dscore).getVisibility());
        assertEquals("199 $", text(R.id.creditstextview));

        // A second activity in the same test starts again from 200, now with double-up off.
        start("doubleup");
        tap(R.id.add);
        Game g = deal(FOUR_NINES);
        tap(R.id.raise);
        Card[] dealt = g.dealt.clone();
        tap(R.id.cardback);
        for (int i = 0; i < 4; i++) {
            assertEquals(dealt[i], g.dealt[i]);
        }
        assertNotSame(dealt[4], g.dealt[4]);
        assertEquals((int) g.t.cntable.get(g.dealt[4].toString()), face(R.id.card5));
        assertEquals("Four of a Kind", g.getRank());
        assertEquals(Color.RED, ((TextView) view(R.id.table7)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) view(R.id.paytable7)).getCurrentTextColor());
        // One raise makes the total bet 2: 200 - 2 + 25 × 2 = 248. The bet shown returns to the
        // base 1, and table7 is Four of a Kind's row.
        assertEquals("248 $", text(R.id.creditstextview));
        assertEquals("1 $", text(R.id.bettextview));
    }

    @Test
    public void standSettlesTheDealtHand() throws Exception {
        start("doubleup");
        tap(R.id.add);
        deal("h2 h4 h7 h8 hk");
        tap(R.id.raise);
        tap(R.id.stand);
        // Flush pays 6 per credit at a total bet of 2: 200 - 2 + 12 = 210. Rebet keeps the bet of
        // 1 for the losing next hand, leaving 209.
        assertEquals("210 $", text(R.id.creditstextview));
        assertEquals("12 $", text(R.id.winamt));
        assertEquals(Color.RED, ((TextView) view(R.id.table5)).getCurrentTextColor());
        deal(NO_WIN);
        tap(R.id.stand);
        assertEquals("Game over", text(R.id.result_show));
        assertEquals("209 $", text(R.id.creditstextview));
    }

    @Test
    public void unlimitedDoubleUpDoublesKeepsOrLosesTheStakeUntilItIsTaken() throws Exception {
        start();
        tap(R.id.add);
        int credits = 200;
        boolean took = false;
        Set<String> seen = new HashSet<>();
        // The loop ends once a stake has been taken and win, draw and bust have all shown, or
        // after 200 hands. Four of a Kind at bet 1 makes the first stake 25.
        for (int hand = 0; hand < 200 && !(took && seen.size() == 3); hand++) {
            credits--;
            deal(FOUR_NINES);
            tap(R.id.stand);
            int stake = 25;
            while (true) {
                tap(R.id.dscore);
                assertEquals("Stake Amount:" + stake + " $", text(R.id.stake));
                tap(R.id.two2seven);
                String outcome = game().get_cardstr();
                seen.add(outcome);
                // A bust loses the stake, and after 3 s the deck shows again for the next hand.
                if (outcome.equals("bust")) {
                    idle(3000);
                    assertEquals(View.VISIBLE, view(R.id.cardback).getVisibility());
                    break;
                }
                // A win doubles the stake and a draw keeps it; Take pays it into credits, here
                // from 100 up, as in 25, 50, 100.
                stake = outcome.equals("win") ? 2 * stake : stake;
                assertEquals("Amount : " + stake + " $", text(R.id.hi));
                assertEquals(View.VISIBLE, view(R.id.tscore).getVisibility());
                if (stake >= 100) {
                    tap(R.id.tscore);
                    credits += stake;
                    took = true;
                    break;
                }
            }
            assertEquals(credits + " $", text(R.id.creditstextview));
        }
        assertTrue(took);
        assertEquals(3, seen.size());
    }

    @Test
    public void limitedDoubleUpPaysAtOnceAndTheTableComesBack() throws Exception {
        start("unlimiteddoubleup");
        tap(R.id.add);
        int credits = 200;
        Set<String> seen = new HashSet<>();
        // Half pays 13 of the 25 at once and stakes 12. A 9-to-ace win then pays 24, a draw
        // returns 12 and a bust nothing, and each hand costs the bet of 1.
        for (int hand = 0; hand < 200 && seen.size() < 3; hand++) {
            deal(FOUR_NINES);
            tap(R.id.stand);
            tap(R.id.dhscore);
            assertEquals("Stake Amount:12 $", text(R.id.stake));
            tap(R.id.nine2ace);
            String outcome = game().get_cardstr();
            seen.add(outcome);
            credits += -1 + 13 + (outcome.equals("win") ? 24 : outcome.equals("draw") ? 12 : 0);
            // The cards hide while the double-up card shows and come back after 3 s.
            assertEquals(View.INVISIBLE, view(R.id.card1).getVisibility());
            idle(3000);
            assertEquals(View.VISIBLE, view(R.id.card1).getVisibility());
            assertEquals(credits + " $", text(R.id.creditstextview));
        }
        assertEquals(3, seen.size());
    }

    @Test
    public void anEmptyPlayerGetsCreditsAndRebetOffWaitsForABet() throws Exception {
        start();
        tap(R.id.max);
        // Twenty losing hands at 10 spend all 200 credits. The empty player gets 200 again, and
        // rebet keeps the bet at 10.
        for (int hand = 0; hand < 20; hand++) {
            deal(NO_WIN);
            tap(R.id.stand);
        }
        assertEquals("200 Credits Added", text(R.id.result_show));
        assertEquals("200 $", text(R.id.creditstextview));
        assertEquals("10 $", text(R.id.bettextview));

        start("rebet");
        tap(R.id.max);
        deal(NO_WIN);
        tap(R.id.stand);
        // With rebet off, the bet clears after the hand, so Draw stays disabled until a bet is
        // set. add makes the bet 1, and the next deal leaves 200 - 10 - 1 = 189.
        assertFalse(view(R.id.cardback).isEnabled());
        tap(R.id.add);
        assertTrue(view(R.id.cardback).isEnabled());
        assertEquals("1 $", text(R.id.bettextview));
        deal(NO_WIN);
        assertEquals("189 $", text(R.id.creditstextview));
    }

    @Test
    public void settingsTurnOffTheRaiseAutoHoldAndHalf() throws Exception {
        // Take half, auto-hold and raise are all off: Raise is gone, no card is held or marked,
        // and after Stand only Double is offered.
        start("takehalf", "autohold", "raise");
        tap(R.id.add);
        Game g = deal(FOUR_NINES);
        assertEquals(View.GONE, view(R.id.raise).getVisibility());
        for (int i = 0; i < 5; i++) {
            assertEquals(View.INVISIBLE, view(HOLDS[i]).getVisibility());
            assertFalse(g.dealt[i].isMarked());
        }
        tap(R.id.stand);
        assertEquals(View.VISIBLE, view(R.id.dscore).getVisibility());
        assertEquals(View.GONE, view(R.id.dhscore).getVisibility());
    }
}
