/*
 * Builds one static 52-card template in suit-then-rank order when the class loads. Each new
 * instance starts from that template, and shuffle reorders only the instance's own cards, which
 * deal and burn then take from the front.
 */
package com.ixlaza.poker;

import java.util.Collections;

public final class Deck {

    private static final int DECK_SIZE = 52;
    private static final Cards deck = new Cards(DECK_SIZE);
    static {
        for (Card.Suit suit : Card.Suit.values()) {
            for (Card.Rank rank : Card.Rank.values()) {
                deck.add(new Card(rank, suit));
            }
        }
    }

    private final Cards cards = new Cards(deck);

    public Cards getCards() {
        return cards;
    }

    public void shuffle() {
        Collections.shuffle(cards);
    }

    /**
     * Removes and returns the first card, so repeated calls after shuffle hand out cards in
     * shuffled order.
     */
    public Card deal() {
        return cards.remove(0);
    }

    public void burn() {
        cards.remove(0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Card card : cards) {
            sb.append(card.toString());
        }
        return sb.toString();
    }

}
