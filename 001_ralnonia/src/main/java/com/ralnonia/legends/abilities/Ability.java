/*
 * Base type for named player abilities, holding an internal name, a display name and an amplifier
 * that starts at 1 unless a value is given. Subclasses supply the description and may override the
 * run methods, whose defaults do nothing beyond the amplifier update.
 */
package com.ralnonia.legends.abilities;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Ability {

    String name;
    String displayName;
    protected int amplifier;

    public Ability(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;

        this.amplifier = 1;
    }

    public Ability(String name, String displayName, int amplifier) {

        this.name = name;
        this.displayName = displayName;

        this.amplifier = amplifier;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Ignores the player and returns the stored amplifier, which the two-argument run may have
     * changed.
     */
    public int getAmplifier(EntityPlayer player) {
        return amplifier;
    }

    public abstract String getDescription();

    public void run(EntityPlayer player) {
        return;
    }

    /**
     * A changed amplifier stays on this object, so later getAmplifier calls on the client return
     * it.
     */
    public void run(EntityPlayer player, int amplifier) {

        // Only the client side copies the given amplifier
        if (player.field_70170_p.field_72995_K) {
            if (this.amplifier != amplifier) {
                this.amplifier = amplifier;
            }
        }
    }

}
