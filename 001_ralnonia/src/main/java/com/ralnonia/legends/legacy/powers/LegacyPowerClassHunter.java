/*
 * Defines the free Pounce class ability, named hunter. keyPressed checks in three stages. The
 * first needs a full cooldown, no wolf or bat morph and no flying. The second needs no animation
 * and none of eight attack properties above zero; if that fails, the player is told another move
 * is in use. The third needs func_70090_H false, no slowness and no perception effect, and it
 * fails silently. Only when all pass does pounce start with 1, with a cooldown of 100. addToLegacy
 * is empty, so this class registers the power with no legacy itself.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerClassHunter extends LegacyPower
{
    /**
     * Stays empty unless code outside this class adds to it, because addToLegacy adds nothing.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "hunter";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Pounce";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.classAbility;
    }

    public int getCost(EntityPlayer player)
    {
        return 0;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !MorphHelper.isWolf(player) && !MorphHelper.isBat(player) && !PlayerHelper.isFlying(player))
        {
            // Any active animation or any of these eight properties above zero means another move
            // is running. This branch is the only one that warns the player.
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.FURY_SWIPES.get(player) <= 0 && LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0)
            {
                // Failing here gives no message and no cooldown, unlike the move-conflict case
                // above.
                if (!player.func_70090_H() && !LegendsEffects.hasSlowness(player) && !player.func_82165_m(LegendsEffects.perception.field_76415_H))
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        // pounce starts with 1, and only where field_72995_K is false.
                        TimedAbility.pounce.start(player, 1);
                    }

                    // Set on both sides, but only after all three stages pass.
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

    /**
     * Intentionally empty, so getLegacies reports no legacies from this class.
     */
    public void addToLegacy() {}

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Pounce at opponents, countering their attack. Stuns affected targets for 2 second. Grounds for 5 seconds. Deals 4 damage.";
    }
}
