/*
 * Lightning Bomb power for the sith_inquisitor legacy, driven by holding its key, since keyPressed
 * does nothing. While the key's cooldown equals its maximum and the player is not weakened, onHold
 * either drains force energy over time and sets a duration of 4, or sets a 400 cooldown when
 * energy is below 20. execute then calls PowersHandler.lightningBomb once LegacyHelper.useAbility
 * allows it.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerLightningBomb extends LegacyPower implements IForcePower {

    /**
     * Static, so every instance fills and returns the same list through addToLegacy and
     * getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerLightningBomb() {
    }

    @Override
    public String getName() {
        return "lightningBomb";
    }

    @Override
    public String getDisplayName() {
        return "Lightning Bomb";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 7;
    }

    @Override
    public String getCost() {
        return "60";
    }

    @Override
    public int getDrainAmount() {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void onHold(EntityPlayer player) {
        // Any cooldown value other than the maximum makes the whole hold a no-op, including the
        // low-energy branch.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                    // The flag is true only on ticks divisible by 10, e.g. tick 40 passes true and
                    // tick 41 passes false.
                    PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                    LegacyHelper.setDuration(player, getAssignedKey(player), 4);
                } else {
                    // Reached with energy below 20, e.g. 19; no drain happens and no duration is
                    // set on that call.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if(LegacyHelper.useAbility(player, getAssignedKey(player))) {
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Passes the player's rank from LegacyHelper.getRank, not this power's fixed rank
                // of 7.
                PowersHandler.lightningBomb(player, 1, LegacyHelper.getRank(player));
            }
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Blast powerful lightning at your opponent and use the Force to amplify it into a deadly explosive.";
    }
}
