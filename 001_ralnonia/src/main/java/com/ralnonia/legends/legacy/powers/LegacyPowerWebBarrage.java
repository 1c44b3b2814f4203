/*
 * Defines Web Barrage, a special webcrawler power costing 100 under webBullet. A key press calls
 * PowersHandler.webBarrage with 5 and sets a cooldown of 1000 when three things hold: the slot's
 * cooldown is full, webs can be used in the current conditions, and none of the listed webcrawler
 * move properties is active. A blocked press sends no message, unlike Venomous Bite. This check
 * does not consult the legacy class weaknesses.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerWebBarrage extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "webBarrage";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Web Barrage";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.special;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // && binds tighter than ||, so webs can be used when the player was neither hit with EMP
        // nor is underwater, or when organicWebs has been learned. For example, an underwater
        // player who has learned organicWebs still passes.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))
                && (!LegendsWeaknesses.wasHitWithEMP(player) && !LegendsMathHelper.isUnderwater(player) || LegacyHelper.hasLearnedPower(player, LegacyRegistry.organicWebs))
                && LegendsProperties.KICK_BACKFLIP.get(player) <= 0
                && LegendsProperties.SWEEP_KICK.get(player) <= 0
                && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0
                && LegendsProperties.WEB_BARRAGE.get(player) <= 0
                && LegendsProperties.VENOMOUS_BITE.get(player) <= 0
                && LegendsProperties.WEB_BULLET.get(player) <= 0
                && LegendsProperties.VENOMOUS_BITE.get(player) <= 0
                && LegendsProperties.STINGERS.get(player) <= 0
                && LegendsProperties.MARK_OF_KAINE.get(player) <= 0
                && LegendsProperties.VENOM_PUNCH.get(player) <= 0
                && LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0) {
            // Passes 5 to the barrage handler; the single press then starts the whole barrage.
            PowersHandler.webBarrage(player, 5);
            // A cooldown of 1000 is set straight after firing, so another barrage waits until
            // getCooldown climbs back to its maximum.
            LegacyHelper.setCooldown(player, LegacyPowerWebBarrage.this.getAssignedKey(player), 1000);
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.webBullet;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Shoot a barrage of webs, staggering opponents. Deals around 82 damage in total.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 10;
    }

}
