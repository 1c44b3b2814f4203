/*
 * Defines an assignable force power for the jedi_guardian legacy. A key press that passes its
 * checks drains 20 force energy and sets a duration of 1 and a cooldown of 1000 on the slot found
 * by name. While LegacyHelper.useAbility reports that slot in use, execute calls
 * PowersHandler.battleMind with 10.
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

public class LegacyPowerBattleMind extends LegacyPower implements IForcePower {

    /**
     * Static, so every instance shares this list; addToLegacy fills it and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "battleMind";
    }

    @Override
    public String getDisplayName() {
        return "Battle Mind";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 6;
    }

    @Override
    public String getCost() {
        // The cost string here differs from the drain of 20.
        return "30";
    }

    @Override
    public int getDrainAmount() {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Gates run in order: exact cooldown maximum, no weakness, at least 20 energy, then
        // permission for other force abilities. A failing cooldown or weakness check returns
        // without a message; low energy sends the weak message and a refused permission sends the
        // overridden message.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
        {
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
            {
                if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
                {
                    if(PlayerHelper.canUseOtherForceAbilities(player))
                    {
                        // Draining happens only after every gate passes, and the duration and
                        // cooldown use the same assigned slot.
                        PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                        LegacyHelper.setDuration(player, getAssignedKey(player), 1);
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
            // Weakness is checked again at run time, so a player who gains a weakness while the
            // power runs gets no battleMind call on later uses.
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
                PowersHandler.battleMind(player, 10);
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Augments your fighting morale and spirit, increasing your strength and melee durability damage while also allowing you to temporarily regain Force energy quicker. In this state, each punch you do grounds your opponent for 5 seconds.";
    }
}
