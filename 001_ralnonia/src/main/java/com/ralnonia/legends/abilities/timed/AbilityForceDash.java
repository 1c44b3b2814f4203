/*
 * Starts a Force dash when the player can move and is not crawling, setting FORCE_DASH on the
 * server and passing StarWarsSounds.force_generic to the world.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityForceDash extends TimedAbility {
    public AbilityForceDash(String name, String displayName) {
        super(name, displayName);
    }

    public AbilityForceDash(String name, String displayName, int duration) {
        super(name, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Dash forwards using the Force, dodging incoming attacks.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        if (!PlayerHelper.cantMove(player) && !PlayerHelper.isCrawling(player)) {
            // The duration is stored as given, not multiplied by 20. The sound and the set happen
            // only when field_72995_K is false and the value differs, so a repeat start with the
            // same duration is silent.
            if (LegendsProperties.FORCE_DASH.get(player) != duration && !player.field_70170_p.field_72995_K) {
                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1.0F, 1.0F);
                LegendsProperties.FORCE_DASH.set(player, duration);
            }
        }
    }
}
