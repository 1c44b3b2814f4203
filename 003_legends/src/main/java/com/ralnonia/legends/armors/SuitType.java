/*
 * Two suit categories, each with toString returning its display label.
 */
package com.ralnonia.legends.armors;

public enum SuitType {
	DEFAULT("Default"), MYTHICAL("Mythical");

	private String name;

	SuitType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
