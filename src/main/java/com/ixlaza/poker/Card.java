package com.ixlaza.poker;

/**
 * One playing card. iH is true while the card is marked to be replaced at the draw.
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
            return ordinal() + 2;
        }
    }

    private final Rank rank;
    private final Suit suit;
    public boolean iH;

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

    public boolean isHeld() {
        return iH;
    }

    /**
     * Flips the mark: a first call marks the card for replacement, a second restores it.
     */
    public void Held() {
        iH = !iH;
    }

    /**
     * The card's key in Tables.cntable, suit letter then rank, as the face drawables are named.
     */
    @Override
    public String toString() {
        return suit.letter + rank.key;
    }
}
