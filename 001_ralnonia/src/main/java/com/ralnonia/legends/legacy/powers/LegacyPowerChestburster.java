/*
 * Defines the Chestburster special power, which costs 100, belongs to the speedster legacy and
 * names lightningGuantlet as its parent. The work happens in keyPressed. It acts only when the
 * assigned key's cooldown is full and the legacy class reports no weaknesses. It then refuses if
 * any of nine other move properties is active, and otherwise turns on the chestburster toggleable
 * ability and sets the cooldown to 1000. execute is empty, so the toggle carries the whole effect.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerChestburster extends LegacyPower
{
    /**
     * Static, so every instance shares one list; addToLegacy fills it and getLegacies returns this
     * same list, not a copy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "chestburster";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Chestburster";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.special;
    }

    public int getCost(EntityPlayer player)
    {
        return 100;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        // The slot is found by this power's name, and the same slot index keys every getCooldown
        // and setCooldown call below.
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // Only a full cooldown passes: any current value other than the maximum, as after a recent
        // use, makes the press do nothing, as does getWeaknesses returning true.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // Any one active property counts as another move in use;
            // SPEEDSTER_LIGHTNING_THROW_WINDUP is tested with >= 1 while the rest use > 0.
            if (LegendsProperties.ARM_VORTEX.get(player) > 0 || LegendsProperties.VORTEX_TRAP.get(player) > 0 || LegendsProperties.THE_SPEED_FORCE.get(player) > 0 || LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) >= 1 || LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0 || LegendsProperties.HELMET_BARRAGE.get(player) > 0 || LegendsProperties.ELECTRO_BLAST.get(player) > 0 || LegendsProperties.NECK_SNAP.get(player) > 0 || LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0)
            {
                // The warning is sent only when field_72995_K is false, so a press handled with
                // that flag true stays silent.
                if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
                // The cooldown is set only on this branch, so a press refused because another move
                // is active costs nothing and can be retried at once.
                ToggleableAbility.chestburster.set(player, true, true);
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
            }
        }
    }

    /**
     * Intentionally empty; the toggle set in keyPressed drives the power.
     */
    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        // Adds this power to the speedster legacy and records it in the shared legacies list.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        return LegacyRegistry.lightningGuantlet;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Phase your hand through your target, nearly killing them. Deals 95 damage, grounding the target for 10 seconds while staggering them for an additional 5 seconds. Upon activation, you have 10 seconds to tag your target.";
    }

    public int getXOffset(EntityPlayer player)
    {
        return 1;
    }

    public int getYOffset(EntityPlayer player)
    {
        return 0;
    }
}
