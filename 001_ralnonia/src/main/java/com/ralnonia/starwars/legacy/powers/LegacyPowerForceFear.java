/*
 * Defines the Force Fear power for the three sith legacies. It is the only power here whose
 * getType returns PowerType.stagger rather than assignable. keyPressed checks cooldown readiness,
 * weaknesses, Force use and lightsaber moves without sending any message. It then checks energy,
 * sending the weak message on failure, and ability permission, sending the overridden message on
 * failure. On success it drains 20 energy, calls PowersHandler.forceFear with 1 and sets a
 * cooldown of 200. The parent and the offsets are the same for every player.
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

public class LegacyPowerForceFear extends LegacyPower implements IForcePower {

    /**
     * Static list shared by all instances. It is filled only by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();


    @Override
    public String getName() {
        return "forceFear";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Fear";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        // Stagger is the type reported for every player, in place of the assignable type the other
        // powers report.
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 20;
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
                    // Energy must be at least 20. With 19 the else branch sends the weak message
                    // before permission is checked.
                    if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {

                        // When other abilities are blocked, the overridden message is sent and
                        // nothing is drained.
                        if (PlayerHelper.canUseOtherForceAbilities(player)) {
                            PlayerHelper.drainForceAmount(player, getDrainAmount());
                            PowersHandler.forceFear(player, 1);

                            // 200 is the shortest cooldown set by the powers in this document,
                            // against 400 to 1000 for the others.
                            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
                        } else StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                    } else
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());

                }
            }
        }}
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {

        // The parent is forcePush for all players.
        return LegacyRegistry.forcePush;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use the Force to instill fear in your enemies, grounding them and causing disorientation for 10 seconds." +
                " Grants Terror 10 for 10 seconds, dealing 10 damage to the direct target. Staggers target for 5 seconds.";
    }  @Override
    public int getXOffset(EntityPlayer player) {
        return -9;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -5;
    }
}
