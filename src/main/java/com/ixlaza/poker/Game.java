/*
 * Game deals five cards from its own shuffled Deck in the constructor and names them at once.
 * dealCards then swaps the marked cards, and showdown must run again before rank, winAmt or score
 * reflect the new hand. showdown, the compare_ codes and fourSuited all read dealt through same,
 * positions, odd and consecutive, which report card positions as digit strings from "1" to "5".
 * Each double-up draws from a separate fresh deck and leaves its outcome in cardstr.
 */
package com.ixlaza.poker;

import java.util.Arrays;
import java.util.List;

/**
 * One hand for a player at a total bet: the deal and the draw from one shuffled Deck, the hand's
 * name and pay, the auto-hold suggestion and the double-up card. Positions in the suggestion codes
 * run from 1 to 5.
 */
public class Game {

    /** Positions of three kept cards, in the order of the codes 1 to 10. */
    private static final List<String> TRIPLES = Arrays.asList("123", "124", "125", "134", "135",
            "145", "234", "245", "235", "345");
    /** Positions of two kept cards, in the order of the codes 1 to 10. */
    private static final List<String> PAIRS = Arrays.asList("12", "13", "14", "15", "23", "24",
            "25", "34", "35", "45");
    /** Positions of the odd card beside four kept ones, in the order of the codes 1 to 4. */
    private static final String ODD_FOUR = "5421";
    /** Two pair's code for the odd card at positions 1 to 5. */
    private static final int[] ODD_TWO_PAIR = { 10, 4, 2, 3, 1 };

    /**
     * winAmt reads index bet - 1 of a 20-entry pay row, so bet must stay from 1 to 20.
     */
    public int bet;
    public final Tables t = new Tables();
    public final Card[] dealt = new Card[5];
    private final Player p;
    /**
     * Dealt cards leave this deck, so the draw never repeats one of them.
     */
    private final Deck deck = new Deck();
    private String rank;
    private String cardstr;

    public Game(Player p, int bet) {
        this.p = p;
        this.bet = bet;
        deck.shuffle();
        for (int i = 0; i < dealt.length; i++) {
            dealt[i] = deck.deal();
        }
        showdown();
    }

    public String getRank() {
        return rank;
    }

    public String getHandvalue() {
        return rank;
    }

    public String[] getCards() {
        String[] keys = new String[dealt.length];
        for (int i = 0; i < dealt.length; i++) {
            keys[i] = dealt[i].toString();
        }
        return keys;
    }

    public Card getSingleCard(int i) {
        return dealt[i];
    }

    /**
     * Replaces each marked card with the next card of the deck.
     */
    public Card[] dealCards() {
        for (int i = 0; i < dealt.length; i++) {
            if (dealt[i].isMarked()) {
                dealt[i] = deck.deal();
            }
        }
        return dealt;
    }

    /**
     * Names the hand now held.
     */
    public void showdown() {
        // paired counts cards, not pairs, whose rank is held exactly twice: one pair gives 2 and
        // two pair gives 4. A full house such as s9 c9 d9 h2 s2 gives most 3 and paired 2. lowest
        // starts at the ace's 14.
        int paired = 0, most = 0, lowest = 14;
        for (Card card : dealt) {
            int same = same(card, false);
            most = Math.max(most, same);
            paired += same == 2 ? 1 : 0;
            lowest = Math.min(lowest, card.getRank().value());
        }
        // Only when all five cards share one suit does positions return "12345".
        boolean flush = positions(5, true).length() == 5;
        boolean straight = consecutive(-1);
        if (straight && flush) {
            // The only straight whose lowest value is 10 is ten to ace. An ace-low straight flush
            // has lowest 2, since the ace counts 14 here.
            rank = lowest == 10 ? "Royal Flush" : "Straight Flush";
        } else if (most == 4) {
            rank = "Four of a Kind";
        } else if (most == 3) {
            rank = paired == 2 ? "Full House" : "Three of a Kind";
        } else if (flush) {
            rank = "Flush";
        } else if (straight) {
            rank = "Straight";
        } else if (paired == 4) {
            rank = "Two Pair";
        } else if (paired == 2) {
            // The first paired position minus '1' is the card's index. For "s7 c9 d10 hj sj" the
            // positions are "45", giving index 3, a jack, so the hand is Jacks or Better.
            Card pair = dealt[positions(2, false).charAt(0) - '1'];
            rank = pair.getRank().compareTo(Card.Rank.JACK) >= 0 ? "Jacks or Better" : "One Pair";
        } else {
            rank = "No Win";
        }
    }

    /**
     * The pay for the hand at bet; One Pair and No Win have no row in the pay table.
     */
    public int winAmt() {
        // Removing spaces turns "Full House" into the key "FullHouse"; at bet 3, pays[2] is 27.
        int[] pays = t.wintable.get(rank.replaceAll("\\s+", ""));
        return pays == null ? 0 : pays[bet - 1];
    }

    public void score() {
        // Pays the hand showdown named last, so after dealCards, showdown must run first.
        p.addCredits(winAmt());
    }

    public String showdown_1to7() {
        return doubleUp(2, 7);
    }

    public String showdown_9toA() {
        return doubleUp(9, 14);
    }

    public String get_cardstr() {
        return cardstr;
    }

    /**
     * Draws one card from a newly shuffled deck: a rank from low to high wins, an 8 is a draw and
     * any other card busts.
     */
    private String doubleUp(int low, int high) {
        Deck single = new Deck();
        single.shuffle();
        Card card = single.deal();
        int value = card.getRank().value();
        // For 2 to 7, a 5 wins and a king busts; for 9 to 14, an ace wins. The 8 test comes first,
        // so neither range has to exclude it.
        cardstr = value == 8 ? "draw" : value >= low && value <= high ? "win" : "bust";
        return card.toString();
    }

    public int compare_FoK() {
        // The odd card's position is looked up in "5421": odd card 5 gives 1, 4 gives 2, 2 gives 3
        // and 1 gives 4. Position 3 is absent, so indexOf's -1 makes the code 0.
        return ODD_FOUR.indexOf(odd(positions(4, false))) + 1;
    }

    public int compare_ToK() {
        // positions lists the three matched cards in order; "135" is at index 4, so the code is 5.
        return TRIPLES.indexOf(positions(3, false)) + 1;
    }

    public int compare_TP() {
        // The four paired positions leave the odd one. "s4 c4 d10 h10 sk" gives "1234", odd "5",
        // and ODD_TWO_PAIR[4] is 1.
        return ODD_TWO_PAIR[Integer.parseInt(odd(positions(2, false))) - 1];
    }

    public int compare_JrB() {
        // With one pair, positions gives its two places: "13" is at index 1, so the code is 2.
        return PAIRS.indexOf(positions(2, false)) + 1;
    }

    public int compare_OP() {
        int four = fourSuited();
        // Four of one suit comes before the pair, and pair codes move up by 4 to 5 to 14. When the
        // odd suited card is third, fourSuited gives 0 and the pair code is used.
        return four > 0 ? four : compare_JrB() + 4;
    }

    /**
     * The first rule that applies: four of one suit, four consecutive ranks, three of one suit,
     * two high cards, one high card; 0 replaces all five.
     */
    public int compare_NW() {
        int four = fourSuited();
        if (four > 0) {
            return four;
        }
        // Codes 6 to 9 leave out the card at ODD_FOUR's position, whose digit minus '1' is its
        // index. "c5 d6 h7 s8 ck" leaves out position 5 and returns 6. Position 3 is never left
        // out.
        for (int code = 1; code <= ODD_FOUR.length(); code++) {
            if (consecutive(ODD_FOUR.charAt(code - 1) - '1')) {
                return code + 5;
            }
        }
        String suited = positions(3, true);
        // Only the first three places of the suited cards are looked up, giving codes 10 to 19:
        // "h2 h6 s9 d4 h10" gives "125", code 12.
        if (suited.length() >= 3) {
            return TRIPLES.indexOf(suited.substring(0, 3)) + 10;
        }
        StringBuilder high = new StringBuilder();
        for (int i = 0; i < dealt.length; i++) {
            if (dealt[i].getRank().compareTo(Card.Rank.JACK) >= 0) {
                high.append(i + 1);
            }
        }
        if (high.length() >= 2) {
            // The first two places holding a jack or higher give codes 20 to 29: "cq s2 d6 h9 ck"
            // gives "15", code 23.
            return PAIRS.indexOf(high.substring(0, 2)) + 20;
        }
        // A single high card gives its position plus 29, so 30 to 34.
        return high.length() == 1 ? Integer.parseInt(high.toString()) + 29 : 0;
    }

    /**
     * 1 to 4 by the odd card when four cards share a suit; 0 when none do or the odd card is 3rd.
     */
    private int fourSuited() {
        String four = positions(4, true);
        // A length of exactly four rules out a five-card flush, whose string is "12345".
        return four.length() == 4 ? ODD_FOUR.indexOf(odd(four)) + 1 : 0;
    }

    /**
     * The positions, in order, of the cards whose rank (or suit) at least min cards share.
     */
    private String positions(int min, boolean bySuit) {
        StringBuilder found = new StringBuilder();
        for (int i = 0; i < dealt.length; i++) {
            if (same(dealt[i], bySuit) >= min) {
                found.append(i + 1);
            }
        }
        return found.toString();
    }

    /**
     * How many cards of the hand, the card itself included, share its rank (or suit).
     */
    private int same(Card card, boolean bySuit) {
        int same = 0;
        for (Card other : dealt) {
            if (bySuit ? other.getSuit() == card.getSuit() : other.getRank() == card.getRank()) {
                same++;
            }
        }
        return same;
    }

    /**
     * The position of the one card outside the four given.
     */
    private static String odd(String four) {
        // The four digits form a regex character class, so "1245" strips all but "3"; fewer digits
        // would leave more than one.
        return "12345".replaceAll("[" + four + "]", "");
    }

    /**
     * Whether the ranks of the cards but the one at index skip (-1 for none) are distinct and
     * consecutive, an ace high or low.
     */
    private boolean consecutive(int skip) {
        int high = 0, low = 0, n = 0;
        for (int i = 0; i < dealt.length; i++) {
            if (i != skip) {
                int value = dealt[i].getRank().value();
                high |= 1 << value;
                // low puts the ace at bit 1 so that ace to five forms a run; high keeps it at bit
                // 14.
                low |= 1 << (value == 14 ? 1 : value);
                n++;
            }
        }
        return run(high, n) || run(low, n);
    }

    private static boolean run(int bits, int n) {
        // Shifting out the zero bits below the lowest set bit leaves (1 << n) - 1 only when the n
        // values are distinct and consecutive. Ten to ace sets bits 10 to 14, which shift down to
        // 31. A repeated rank sets fewer than n bits, so the test fails.
        return bits >>> Integer.numberOfTrailingZeros(bits) == (1 << n) - 1;
    }
}
