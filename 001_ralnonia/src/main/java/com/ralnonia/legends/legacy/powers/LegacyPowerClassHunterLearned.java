/*
 * Defines the learned Pounce for the werewolf legacy: a classLearned power that costs 50 and names
 * backhand as its parent, with getXOffset and getYOffset returning 2 and 5. keyPressed repeats the
 * class Pounce's three stages. The first needs a full cooldown, no wolf or bat morph and no
 * flying. The second blocks with a message while an animation or one of eight attack properties is
 * active. The third silently blocks on func_70090_H, slowness or the perception effect. On success
 * it starts pounce with 1 and sets the cooldown to 100.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerClassHunterLearned extends LegacyPower
{
    /**
     * Static and shared; addToLegacy puts the werewolf legacy in it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "hunterLearned";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Pounce";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.classLearned;
    }

    public int getCost(EntityPlayer player)
    {
        return 50;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        // Looked up by the name hunterLearned, so its slot and cooldown are separate from the
        // class Pounce named hunter, even though both start the same pounce ability.
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !MorphHelper.isWolf(player) && !MorphHelper.isBat(player) && !PlayerHelper.isFlying(player))
        {
            // Blocks when an animation or any of the eight listed properties above zero is active.
            // The else branch sends the warning.
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.FURY_SWIPES.get(player) <= 0 && LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0)
            {
                // This stage returns silently with the cooldown still full, for example when a
                // slowed player presses the key.
                if (!player.func_70090_H() && !LegendsEffects.hasSlowness(player) && !player.func_82165_m(LegendsEffects.perception.field_76415_H))
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        // pounce starts only where field_72995_K is false, with 1, the same value
                        // the class version uses.
                        TimedAbility.pounce.start(player, 1);
                    }

                    // The cooldown of 100 applies only to the hunterLearned slot, not to the
                    // hunter slot.
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 100);
                }
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        // Only the werewolf legacy receives this learned version; each call also adds that legacy
        // to legacies.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        // Returns backhand as the parent power.
        return LegacyRegistry.backhand;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Pounce at opponents, countering their attack. Stuns affected targets for 2 second. Grounds for 5 seconds. Deals 4 damage.";
    }

    public int getXOffset(EntityPlayer player)
    {
        return 2;
    }

    public int getYOffset(EntityPlayer player)
    {
        return 5;
    }
}
