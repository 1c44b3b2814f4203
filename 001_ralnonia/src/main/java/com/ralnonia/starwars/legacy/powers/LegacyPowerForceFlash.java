/*
 * Defines the Force-Flash power, registered only for the jedi sentinel legacy, with cost 40 and
 * drain 20. keyPressed runs the same nested guards as the other powers. It then drains 20 energy,
 * calls PowersHandler.forceFlash only when the player's field_72995_K flag is false, and sets a
 * cooldown of 1000 in either case. The parent is forceDeflection and the placement offsets are
 * fixed.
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

public class LegacyPowerForceFlash extends LegacyPower implements IForcePower  {

    /**
     * Static and shared by every instance. addToLegacy adds the single sentinel legacy to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceFlash";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force-Flash";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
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
        // Proceeds only when the key's cooldown equals its maximum. Otherwise the handler returns
        // with no message.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isUsingForce(player)) {
                    if (!PlayerHelper.isUsingLightsaberMove(player)) {
                        // At least 20 energy is needed. Below that the weak message is sent.
                        if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
                            // When other abilities are blocked, the overridden message is sent and
                            // no energy is taken.
                            if (PlayerHelper.canUseOtherForceAbilities(player)) {
                                PlayerHelper.drainForceAmount(player, getDrainAmount());

                                // This flag test wraps only the effect call. The drain above and
                                // the cooldown below run either way.
                                if (!player.field_70170_p.field_72995_K)
                                    PowersHandler.forceFlash(player, 1);

                                // 1000 is the longest cooldown among the powers in this document,
                                // five times Force Fear's 200.
                                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                            } else StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                        } else
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());

                    }
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Only the jedi sentinel legacy is registered for this power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {

        // The parent is forceDeflection for every player, whatever their legacy.
        return LegacyRegistry.forceDeflection;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Create a bright flash of light, temporarily blinding opponents. Lasts for 10 seconds.";
    }  @Override
    public int getXOffset(EntityPlayer player) {
        return 4;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -4;
    }
}
