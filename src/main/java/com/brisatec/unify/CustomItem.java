package com.brisatec.unify;

/**
 * One entry: a North Korean word and its South Korean equivalent.
 */
public class CustomItem {
	private String northKorean;
	private String southKorean;

	public CustomItem(String northKorean, String southKorean) {
		this.northKorean = northKorean;
		this.southKorean = southKorean;
	}

	public String getNorthKorean() {
		return northKorean;
	}

	public String getSouthKorean() {
		return southKorean;
	}
}
