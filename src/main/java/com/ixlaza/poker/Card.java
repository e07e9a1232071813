/*
 * Each card holds a fixed Rank and Suit plus a mark the player flips before the draw. toString
 * joins the suit letter and the rank key, giving keys such as "h10" or "sa" that Tables and the
 * tests look cards up by.
 */
package com.ixlaza.poker;

/**
 * One playing card. marked is true while the card is marked to be replaced at the draw.
 */
public class Card {

    public enum Suit {
        CLUBS("c"), DIAMONDS("d"), HEARTS("h"), SPADES("s");

        private final String letter;

        Suit(String letter) {
            this.letter = letter;
        }
    }

    /**
     * Two to ace, so a rank's value is its ordinal plus 2.
     */
    public enum Rank {
        TWO("2"), THREE("3"), FOUR("4"), FIVE("5"), SIX("6"), SEVEN("7"), EIGHT("8"), NINE("9"),
        TEN("10"), JACK("j"), QUEEN("q"), KING("k"), ACE("a");

        private final String key;

        Rank(String key) {
            this.key = key;
        }

        public int value() {
            // ACE has ordinal 12, so its value is 14; Game's straight check also counts that ace
            // as 1.
            return ordinal() + 2;
        }
    }

    private final Rank rank;
    private final Suit suit;
    /**
     * Public, so code holding the card can set it directly as well as through toggleMark.
     */
    public boolean marked;

    public Card(Rank rank, Suit suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public Rank getRank() {
        return rank;
    }

    public Suit getSuit() {
        return suit;
    }

    public boolean isMarked() {
        return marked;
    }

    /**
     * Flips the mark: a first call marks the card for replacement, a second restores it.
     */
    public void toggleMark() {
        marked = !marked;
    }

    /**
     * The card's key in Tables.cntable, suit letter then rank, as the face drawables are named.
     */
    @Override
    public String toString() {
        return suit.letter + rank.key;
    }
}
