/*
 * Status that keeps an acrobatics stat effect at the given level, adding it with 10 and level
 * minus one, then calls the base run with the level.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class StatusAcrobatics extends StatusAbility {

    public StatusAcrobatics(String name, String tag) {
        super(name, tag);
    }

    public StatusAcrobatics(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Jump Boost with the ability to double jump and scale walls.";
    }

    @Override
    public void run(EntityPlayer player, int level) {
        // Adds the effect only when abilities are not void, field_71075_bZ.field_75100_b is false,
        // there is no slowness and LIQUID_FORM is at or below zero. It also needs the effect to be
        // absent or weaker than the level. Example: level 3 against an active amplifier of 1 gives
        // 2 < 3, so the effect is replaced. An amplifier of 2 gives 3 < 3, so it is kept.
        if (!PlayerHelper.areAbilitiesVoid(player) && !player.field_71075_bZ.field_75100_b && !LegendsEffects.hasSlowness(player) && LegendsProperties.LIQUID_FORM.get(player) <= 0 && (!StatHelper.isAbilityActive(player, Stat.acrobatics) || (StatHelper.isAbilityActive(player, Stat.acrobatics) && StatHelper.getEffect(player, Stat.acrobatics).amplifier + 1 < level))) {
            StatHelper.addEffect(player, Stat.acrobatics, 10, level - 1);
        }
        super.run(player, level);
    }
}
