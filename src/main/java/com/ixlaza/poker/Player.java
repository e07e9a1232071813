/*
 * Holds a player's credit balance. addCredits adds the amount as given, so a negative amount
 * deducts.
 */
package com.ixlaza.poker;

public class Player {

    private int credits;

    public Player(int initialCredits) {
        credits = initialCredits;
    }

    public void addCredits(int amount) {
        credits = credits + amount;
    }

    public int getCredits() {
        return credits;
    }
}
