/*
 * Starts a submerge dodge by writing the given duration into the player's PHASE_SINK property and
 * starting a 100-tick animation. Both happen only when the player is free to act and no listed
 * beam or ground ability is running.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilitySubmerge extends TimedAbility {

    public AbilitySubmerge(String name, String display_name) {
        super(name, display_name);
    }

    public AbilitySubmerge(String name, String display_name, int duration) {
        super(name, display_name, duration);
    }

    @Override
    public String getDescription() {
        return "Dodge attacks by submerging in the ground, reappearing elsewhere.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        // The guard runs server-side only. It rejects the start while the player can't move, is
        // crawling, is already in an animation, has any of the four listed counters above 0, or
        // has the perception effect.
        if(!PlayerHelper.cantMove(player) && !player.field_70170_p.field_72995_K && !PlayerHelper.isCrawling(player) && !PlayerHelper.isInAnimation(player) && LegendsProperties.HEAT_VISION.get(player) <= 0 && LegendsProperties.STEADY_GROUND.get(player) <= 0 && LegendsProperties.SOLAR_BLAST.get(player) <= 0 && LegendsProperties.SOLAR_BEAM.get(player) <= 0 && !player.func_82165_m(LegendsEffects.perception.field_76415_H)) {
            // The duration is stored as given, with no × 20 scaling, and no tick handler for
            // PHASE_SINK appears in this class.
            if (LegendsProperties.PHASE_SINK.get(player) != duration) {
                LegendsProperties.PHASE_SINK.set(player, duration);
            }
            // The animation restarts on every accepted start, even when PHASE_SINK already held
            // the same value.
            PlayerHelper.setAnimationTicks(player, 0, 100, 1f);
        }
    }
}
