/*
 * Lightning Burst power for the sith_assassin legacy, spent in one key press rather than while
 * held. keyPressed checks, in order, that the cooldown equals its maximum, that the player is not
 * weakened, that at least 30 force energy remains and that other force abilities are allowed.
 * Passing all four drains 30 at once and sets a duration of 4 and a 500 cooldown. execute then
 * calls PowersHandler.lightningBurst once LegacyHelper.useAbility allows it.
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

public class LegacyPowerLightningBurst extends LegacyPower implements IForcePower {

    /**
     * Static list shared by all instances; addToLegacy adds to it and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerLightningBurst() {
    }

    @Override
    public String getName() {
        return "lightningBurst";
    }

    @Override
    public String getDisplayName() {
        return "Lightning Burst";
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
        return "58";
    }

    @Override
    public int getDrainAmount() {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A cooldown not at its maximum, or a weakened player, ends the press silently with no
        // message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // With 29 energy the press fails here, nothing is drained and the weak message is
                // sent instead.
                if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                    // Checked only after energy, so a player who is both short of energy and
                    // blocked gets the weak message, not the overridden one.
                    if(PlayerHelper.canUseOtherForceAbilities(player)){
                        // Drain cost
                        PlayerHelper.drainForceAmount(player, getDrainAmount());
                        // Set duration of key function
                        LegacyHelper.setDuration(player, getAssignedKey(player), 4);
                        // Generate cooldown
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
                    }else{
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                    }
                }else{
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Uses the player's rank from LegacyHelper.getRank rather than the fixed 7 from
                // getRank.
                PowersHandler.lightningBurst(player, LegacyHelper.getRank(player));
            }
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
    public String getDescription() {
        return "Emit lightning from your body, striking all enemies nearby and grounding them for 10 seconds. Inflicts 50 durability damage.";
    }
}
