package com.ralnonia.legends.abilities.status;

/**
 * The flight status, listed among a character's powers.
 */
public class StatusFlight extends StatusAbility {

    public StatusFlight(String name, String tag) {
        super(name, tag);
    }

    @Override
    public String getDescription() {
        return "Able to fly.";
    }
}
