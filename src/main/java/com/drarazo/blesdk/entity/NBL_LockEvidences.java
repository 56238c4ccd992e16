package com.drarazo.blesdk.entity;

import java.util.ArrayList;

/**
 * Numbers of the passwords and cards stored in the lock, as the evidence query answers them.
 */
public class NBL_LockEvidences {

	private ArrayList<Integer> pwds;
	private ArrayList<Integer> cards;

	public ArrayList<Integer> getPwds() {
		return pwds;
	}

	public void setPwds(ArrayList<Integer> pwds) {
		this.pwds = pwds;
	}

	public ArrayList<Integer> getCards() {
		return cards;
	}

	public void setCards(ArrayList<Integer> cards) {
		this.cards = cards;
	}
}
