/*
 * The constructor fills both maps: cntable by walking a new Deck's cards in step with FACES, and
 * wintable by multiplying each hand's base pay by every bet from 1 to 20. Game looks pays up by
 * its rank name with spaces removed, and faces are looked up by Card.toString keys.
 */
package com.ixlaza.poker;

import java.util.HashMap;

/**
 * cntable maps each card's key to the drawable of its face; wintable maps each pay-table hand,
 * its name without spaces, to the pay for a total bet of 1 to 20 (index bet - 1).
 */
public class Tables {

    /** Faces in Deck's order: suit by suit, rank by rank from two to ace. */
    private static final int[] FACES = {
            R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7,
            R.drawable.c8, R.drawable.c9, R.drawable.c10, R.drawable.cj, R.drawable.cq, R.drawable.ck,
            R.drawable.ca,
            R.drawable.d2, R.drawable.d3, R.drawable.d4, R.drawable.d5, R.drawable.d6, R.drawable.d7,
            R.drawable.d8, R.drawable.d9, R.drawable.d10, R.drawable.dj, R.drawable.dq, R.drawable.dk,
            R.drawable.da,
            R.drawable.h2, R.drawable.h3, R.drawable.h4, R.drawable.h5, R.drawable.h6, R.drawable.h7,
            R.drawable.h8, R.drawable.h9, R.drawable.h10, R.drawable.hj, R.drawable.hq, R.drawable.hk,
            R.drawable.ha,
            R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5, R.drawable.s6, R.drawable.s7,
            R.drawable.s8, R.drawable.s9, R.drawable.s10, R.drawable.sj, R.drawable.sq, R.drawable.sk,
            R.drawable.sa };

    /**
     * HANDS and PAYS run in parallel: HANDS[h] pays PAYS[h] per credit bet.
     */
    private static final String[] HANDS = { "JacksorBetter", "TwoPair", "ThreeofaKind", "Straight",
            "Flush", "FullHouse", "FourofaKind", "StraightFlush", "FiveofaKind", "RoyalFlush" };
    private static final int[] PAYS = { 1, 2, 3, 4, 6, 9, 25, 50, 200, 250 };

    public final HashMap<String, Integer> cntable = new HashMap<String, Integer>();
    public final HashMap<String, int[]> wintable = new HashMap<String, int[]>();

    public Tables() {
        int face = 0;
        // face advances once per card, so FACES must hold exactly as many entries as the deck has
        // cards, 52, in the same order.
        for (Card card : new Deck().getCards()) {
            cntable.put(card.toString(), FACES[face++]);
        }
        for (int h = 0; h < HANDS.length; h++) {
            int[] pay = new int[20];
            for (int bet = 1; bet <= pay.length; bet++) {
                // Royal Flush at bet 20 pays 20 × 250 = 5000, and Full House at bet 3 pays 27.
                pay[bet - 1] = bet * PAYS[h];
            }
            wintable.put(HANDS[h], pay);
        }
    }
}
