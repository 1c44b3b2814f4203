/*
 * Shares all of StatusStrength's behavior, including the cap of 20 in run, and differs only in the
 * description text.
 */
package com.ralnonia.legends.abilities.status;

public class StatusStrengthSpeedster extends StatusStrength {

	public StatusStrengthSpeedster(String name, String displayName) {
		super(name, displayName);
	}
	@Override
	public String getDescription() {
		return "The amount of attack damage you deal with each punch. Durability damage is 10% of your attack damage. "
				+ "Extra weapon damage is not applied if not using the proper weapons. Your strength increases "
				+ "with speed to a maximum of 20.";
	}

}
