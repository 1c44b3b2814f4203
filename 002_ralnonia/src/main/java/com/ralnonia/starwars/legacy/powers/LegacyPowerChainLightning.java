/*
 * Defines a special-type rank-9 force power for the sith_assassin legacy, with forceLightning as
 * its parent. A key press that passes its checks spends 25 force energy and sets a duration of 4
 * and a cooldown of 1000. execute calls PowersHandler.chainLightning with 20 each time
 * LegacyHelper.useAbility reports the slot in use.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerChainLightning extends LegacyPower implements IForcePower {

    /**
     * Static list shared by all instances, filled by addToLegacy and returned by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "lightningChain";
    }

    @Override
    public String getDisplayName() {
        return "Lightning Chain";
    }

    @Override
    public PowerType getType() {
        return PowerType.special;
    }

    @Override
    public int getRank() {
        return 9;
    }

    @Override
    public String getCost() {
        // The cost string "100" is separate from the drain of 25.
        return "100";
    }

    @Override
    public int getDrainAmount() {
        return 25;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Checks in order: cooldown exactly at its maximum, no weakness, at least 25 energy, other
        // force abilities allowed. The cooldown and weakness checks fail silently; the other two
        // send a message.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
        {
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
            {
                if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
                {
                    if(PlayerHelper.canUseOtherForceAbilities(player))
                    {
                        PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                        // A duration of 4 where the healing and battle powers in this document set
                        // 1, so this power stays active for longer.
                        LegacyHelper.setDuration(player, getAssignedKey(player), 4);
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                    }
                    else
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
                else
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    @Override
    public void execute(EntityPlayer player)
    {
        if(LegacyHelper.useAbility(player, getAssignedKey(player)))
        {
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
                PowersHandler.chainLightning(player, 20);
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent() {
        return LegacyRegistry.forceLightning;
    }

    @Override
    public String getDescription() {
        return "Send lightning through multiple nearby enemies, paralyzing and grounding them. The ability inflicts 110 durability damage to all who are affected. The higher your rank, the greater the range and damage the attack does.";
    }
}
