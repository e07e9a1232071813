/*
 * An ArrayList of Card with two constructors: one only reserves capacity, the other fills the list
 * with new Card objects of the same ranks and suits.
 */
package com.ixlaza.poker;

import java.util.ArrayList;

/**
 * The list of cards a Deck is built on.
 */
public class Cards extends ArrayList<Card> {

    public Cards(int capacity) {
        super(capacity);
    }

    /**
     * Copies each card, so that marks set on one deck's cards never reach another deck.
     */
    public Cards(Cards cards) {
        super(cards.size());
        for (Card card : cards) {
            add(new Card(card.getRank(), card.getSuit()));
        }
    }
}
