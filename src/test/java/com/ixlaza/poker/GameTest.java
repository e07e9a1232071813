/*
 * Plain JUnit tests of Game and Deck. game plants a hand in a new Game's dealt array and calls
 * showdown, so names, pays and hold codes follow the given keys; card finds each key in a fresh
 * Deck. The code tests trace position strings through TRIPLES, PAIRS, ODD_FOUR and ODD_TWO_PAIR.
 * The random tests repeat until every outcome has shown or a bound is reached.
 */
package com.ixlaza.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GameTest {

    /**
     * A game at bet whose dealt hand is the given card keys, settled.
     */
    private static Game game(Player player, int bet, String hand) {
        // The constructor's own deal is then overwritten. Only as many cards as there are keys get
        // replaced, so each hand lists five.
        Game g = new Game(player, bet);
        String[] keys = hand.split(" ");
        for (int i = 0; i < keys.length; i++) {
            g.dealt[i] = card(keys[i]);
        }
        g.showdown();
        return g;
    }

    static Card card(String key) {
        for (Card card : new Deck().getCards()) {
            if (card.toString().equals(key)) {
                return card;
            }
        }
        // A key that no card has, such as "s1", fails here.
        throw new IllegalArgumentException(key);
    }

    private static Game hand(String keys) {
        // No credits and bet 1 suffice where nothing is paid.
        return game(new Player(0), 1, keys);
    }

    @Test
    public void namesEachHand() {
        // "ha h2 h3 h4 h5" is a Straight Flush, not Royal, because the ace's 14 leaves lowest at
        // 2. "cq dk ha s2 c3" wraps round the ace and is No Win, since neither bit set forms a
        // run.
        String[][] hands = {
                { "h10 hj hq hk ha", "Royal Flush" },
                { "ha h2 h3 h4 h5", "Straight Flush" },
                { "s9 c9 d9 h9 s2", "Four of a Kind" },
                { "s9 c9 d9 h2 s2", "Full House" },
                { "h2 h4 h7 h8 hk", "Flush" },
                { "ca d2 h3 s4 c5", "Straight" },
                { "c10 dj hq sk ca", "Straight" },
                { "cq dk ha s2 c3", "No Win" },
                { "s7 c7 d7 h9 s10", "Three of a Kind" },
                { "s4 c4 d10 h10 sk", "Two Pair" },
                { "s7 c9 d10 hj sj", "Jacks or Better" },
                { "s7 c9 d10 h10 sj", "One Pair" },
                { "s2 c4 d6 h8 s10", "No Win" } };
        for (String[] h : hands) {
            Game g = hand(h[0]);
            assertEquals(h[0], h[1], g.getRank());
            assertEquals(h[1], g.getHandvalue());
        }
    }

    @Test
    public void fourOfAKindCodesNameTheOddCard() {
        // The odd card at position 5 gives 1; with the odd card third, the code is 0.
        assertEquals(1, hand("s9 c9 d9 h9 s2").compare_FoK());
        assertEquals(2, hand("s9 c9 d9 s2 h9").compare_FoK());
        assertEquals(0, hand("s9 c9 s2 d9 h9").compare_FoK());
        assertEquals(3, hand("s9 s2 c9 d9 h9").compare_FoK());
        assertEquals(4, hand("s2 s9 c9 d9 h9").compare_FoK());
    }

    @Test
    public void threeOfAKindCodesNameTheThree() {
        // The sevens move through TRIPLES' positions in its order, so the list index plus 1 is the
        // code.
        String[] hands = { "s7 c7 d7 h9 s10", "s7 c7 h9 d7 s10", "s7 c7 h9 s10 d7",
                "s7 h9 c7 d7 s10", "s7 h9 c7 s10 d7", "s7 h9 s10 c7 d7", "h9 s7 c7 d7 s10",
                "h9 s7 s10 c7 d7", "h9 s7 c7 s10 d7", "h9 s10 s7 c7 d7" };
        for (int code = 1; code <= hands.length; code++) {
            assertEquals(hands[code - 1], code, hand(hands[code - 1]).compare_ToK());
        }
    }

    @Test
    public void twoPairCodesNameTheOddCard() {
        assertEquals(1, hand("s4 c4 d10 h10 sk").compare_TP());
        assertEquals(2, hand("s4 c4 sk d10 h10").compare_TP());
        assertEquals(3, hand("s4 c4 d10 sk h10").compare_TP());
        assertEquals(4, hand("s4 sk c4 d10 h10").compare_TP());
        // The king outside both pairs sits at position 1, so the code is ODD_TWO_PAIR[0], 10.
        assertEquals(10, hand("sk s4 c4 d10 h10").compare_TP());
    }

    @Test
    public void pairCodesNameThePairOrFourOfASuit() {
        String[] pairs = { "sj cj d2 h5 s8", "sj d2 cj h5 s8", "sj d2 h5 cj s8", "sj d2 h5 s8 cj",
                "d2 sj cj h5 s8", "d2 sj h5 cj s8", "d2 sj h5 s8 cj", "d2 h5 sj cj s8",
                "d2 h5 sj s8 cj", "d2 h5 s8 sj cj" };
        for (int code = 1; code <= pairs.length; code++) {
            assertEquals(pairs[code - 1], code, hand(pairs[code - 1]).compare_JrB());
            // Turning the jacks into fours makes One Pair, whose codes are the pair's plus 4.
            assertEquals(code + 4, hand(pairs[code - 1].replace('j', '4')).compare_OP());
        }
        assertEquals(1, hand("h4 h9 hk h2 s4").compare_OP());
        assertEquals(2, hand("h4 h9 hk s4 h2").compare_OP());
        assertEquals(3, hand("h4 s4 h9 hk h2").compare_OP());
        assertEquals(4, hand("s4 h4 h9 hk h2").compare_OP());
        // These are four hearts with the spade four third, so fourSuited gives 0 and the pair at 1
        // and 3 gives 2 + 4 = 6.
        assertEquals(6, hand("h4 h9 s4 hk h2").compare_OP());
    }

    @Test
    public void noWinCodesFollowTheFirstRuleThatApplies() {
        // "h9 ca d2 h3 s4" without position 1 is ace to four, code 9. "c5 d6 ck h7 s8" needs
        // position 3 left out, which is never tried, so its one high card gives 3 + 29 = 32. "h2
        // h6 c9 hk h10" has its odd card third, so the suited "124" gives 11.
        String[][] hands = {
                { "h2 h6 h9 hk s4", "1" }, { "h2 h6 h9 s4 hk", "2" }, { "h2 s4 h6 h9 hk", "3" },
                { "s4 h2 h6 h9 hk", "4" },
                { "c5 d6 h7 s8 ck", "6" }, { "c5 d6 h7 ck s8", "7" }, { "ca h9 dk cq sj", "8" },
                { "h9 ca d2 h3 s4", "9" }, { "c5 d6 ck h7 s8", "32" },
                { "h2 h6 hk s9 s4", "10" }, { "h2 h6 s9 d4 h10", "12" }, { "s9 d4 h2 h6 h10", "19" },
                { "h2 h6 c9 hk h10", "11" },
                { "cq s2 d6 h9 ck", "23" }, { "s2 d6 cq ck h9", "27" },
                { "s2 d6 h9 c10 cq", "34" }, { "s2 d6 h9 c10 c4", "0" } };
        for (String[] h : hands) {
            Game g = hand(h[0]);
            assertEquals("No Win", g.getRank());
            assertEquals(h[0], Integer.parseInt(h[1]), g.compare_NW());
        }
    }

    @Test
    public void paysTheTableAtTheTotalBet() {
        Player player = new Player(10);
        Game g = game(player, 3, "s9 c9 d9 h2 s2");
        // Full House pays 9 × 3 = 27, and score adds it to the 10 credits.
        assertEquals(27, g.winAmt());
        g.score();
        assertEquals(37, player.getCredits());
        // One Pair and No Win have no pay row, so they pay 0 at any bet.
        assertEquals(0, game(player, 20, "s7 c9 d10 h10 sj").winAmt());
        assertEquals(0, game(player, 20, "s2 c4 d6 h8 s10").winAmt());
        assertEquals(5000, game(player, 20, "h10 hj hq hk ha").winAmt());
        assertEquals(20, game(player, 20, "s7 c9 d10 hj sj").winAmt());
    }

    @Test
    public void theDrawReplacesJustTheMarkedCards() {
        Game g = new Game(new Player(0), 1);
        Card[] before = g.dealt.clone();
        Set<String> old = new HashSet<>(Arrays.asList(g.getCards()));
        g.getSingleCard(4).toggleMark();
        g.getSingleCard(1).toggleMark();
        // dealCards returns dealt itself. The replacements come from the deck, which no longer
        // holds the dealt cards, so their keys are new.
        assertSame(g.dealt, g.dealCards());
        for (int i = 0; i < 5; i++) {
            if (i == 1 || i == 4) {
                assertFalse(old.contains(g.getCards()[i]));
            } else {
                assertSame(before[i], g.dealt[i]);
            }
        }
    }

    @Test
    public void doubleUpWinsDrawsAndBusts() {
        Game g = hand("s9 c9 d9 h9 s2");
        Set<String> seen = new HashSet<>();
        // Low and high ranges alternate until all six range-and-outcome pairs are seen, or 2000
        // draws.
        for (int i = 0; i < 2000 && seen.size() < 6; i++) {
            boolean low = i % 2 == 0;
            Card drawn = card(low ? g.showdown_1to7() : g.showdown_9toA());
            int value = drawn.getRank().value();
            String expected = value == 8 ? "draw"
                    : (low ? value <= 7 : value >= 9) ? "win" : "bust";
            assertEquals(drawn.toString(), expected, g.get_cardstr());
            seen.add(low + g.get_cardstr());
        }
        assertEquals(6, seen.size());
    }

    @Test
    public void deckDealsBurnsAndShufflesItsOwnCards() {
        Deck deck = new Deck();
        assertEquals(52, deck.getCards().size());
        // Splitting before each suit letter gives 52 distinct keys, listed from c2 onward.
        assertEquals(52, new HashSet<>(Arrays.asList(deck.toString().split("(?=[cdhs])"))).size());
        assertTrue(deck.toString().startsWith("c2c3"));
        deck.getCards().get(0).toggleMark();
        // A mark on one deck's card does not show on another Deck's card.
        assertFalse(new Deck().getCards().get(0).isMarked());
        assertEquals("c2", deck.deal().toString());
        deck.burn();
        // burn discards c3 unseen, so the next deal is c4, and 52 - 3 leaves 49 cards through the
        // shuffle.
        assertEquals("c4", deck.deal().toString());
        String order = deck.toString();
        deck.shuffle();
        assertEquals(49, deck.getCards().size());
        assertNotEquals(order, deck.toString());
        while (!deck.getCards().isEmpty()) {
            deck.deal();
        }
        try {
            // burn on an empty deck throws IndexOutOfBoundsException.
            deck.burn();
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
