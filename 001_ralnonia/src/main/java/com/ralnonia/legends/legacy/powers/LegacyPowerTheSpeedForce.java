/*
 * Defines the speedster "speedForce" power. A key press must pass one long gate: full cooldown, no
 * weakness, not phasing, not hit with cold or kinetic, no slowness and the world flag unset. After
 * that, an active SPEED_FORCE_TRAP refuses with its own message, and any of nine other moves
 * refuses as a conflict. Otherwise the power starts with an argument of 30 and a 2000 cooldown,
 * though speedsters first need a speed level of at least 30.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerTheSpeedForce extends LegacyPower
{
    /**
     * Static list shared by every instance; addToLegacy adds the speedster legacy to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "speedForce";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Speed Force";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // Any false term ends the call with no message. Because the world flag is part of this
        // gate, all three warnings below are sent under the same condition.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player) && !player.field_70170_p.field_72995_K)
        {
            // Tested before the conflict list, so a trapped player sees the trap message even when
            // another move is also active.
            if (LegendsProperties.SPEED_FORCE_TRAP.get(player) > 0)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't leave at this time."));
            }
            else if (LegendsProperties.VORTEX_TRAP.get(player) > 0 || LegendsProperties.ARM_VORTEX.get(player) > 0 || LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) >= 1 ||LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0 || LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.HELMET_BARRAGE.get(player) > 0 || LegendsProperties.ELECTRO_BLAST.get(player) > 0|| LegendsProperties.NECK_SNAP.get(player) > 0|| LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0)
            {
                // Reached when any listed move is active. VIBRATING_HAND is read as a boolean; the
                // windup counts at one or more, and the others count as active above zero.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
            else
            {
                if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.speedster)
                {
                    // Example: a speed level of 29 prints the requirement message and leaves the
                    // cooldown full, while 30 or more starts the power.
                    if(PlayerHelper.getSpeedLevel(player)>=30)
                    {
                        PowersHandler.theSpeedForce(player, 30);
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 2000);
                    }
                    else
                    {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
                    }
                }
                else
                {
                    // Other legacy classes skip the speed-level check and get the same argument of
                    // 30 and the same 2000 cooldown.
                    PowersHandler.theSpeedForce(player, 30);
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 2000);
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player){}

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        // The parent is always lightningThrow, with fixed offsets of -2 and 0.
        return LegacyRegistry.lightningThrow;
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return -2;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Run so fast you enter the Speed Force itself, able to traverse throughout temporarily. When in the Speed Force, your regeneration increases to 3 while damage is reduced by 50%. Must be at Speed Level 30 or above to enter. Lasts 30 seconds. When exiting," +
                " you gain a temporary Speed Force buff for 30 seconds, increasing your speed, regeneration, and granting battle precognition as you blitz opponents.";
    }
}
