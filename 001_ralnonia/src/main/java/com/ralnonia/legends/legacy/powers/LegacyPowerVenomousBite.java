/*
 * Defines the Venomous Bite power for the webcrawler legacy. It is a stagger-type move that costs
 * 50 and sits under the combat power. A key press fires the bite only when three things hold: the
 * assigned slot's cooldown is full, the legacy class reports no weakness, and none of ten listed
 * move properties is above zero. It then hands off to PowersHandler.venomousBite and restarts the
 * cooldown. The legacies list is static state that addToLegacy fills and getLegacies returns.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerVenomousBite extends LegacyPower {

    /**
     * Static, so every instance shares this one list. addToLegacy adds webcrawler to it through
     * LegacyHelper.addPowerToLegacy, and getLegacies hands back the same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "venomousBite";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Venomous Bite";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The slot is found by the name from getName, so the cooldown reads and writes in
        // keyPressed all act on whichever key this power is bound to.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Ready means the current cooldown equals its maximum exactly. Any other value, such as
        // 120 against a maximum of 200, makes the press do nothing and sends no message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // These ten properties work as a shared lock. A value above zero in any of them,
            // including this bite's own VENOMOUS_BITE, blocks the bite and sends the red message
            // instead.
            if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0
                    && LegendsProperties.SWEEP_KICK.get(player) <= 0
                    && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0
                    && LegendsProperties.WEB_BARRAGE.get(player) <= 0
                    && LegendsProperties.WEB_BULLET.get(player) <= 0
                    && LegendsProperties.VENOMOUS_BITE.get(player) <= 0
                    && LegendsProperties.STINGERS.get(player) <= 0
                    && LegendsProperties.MARK_OF_KAINE.get(player) <= 0
                    && LegendsProperties.VENOM_PUNCH.get(player) <= 0
                    && LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0) {
                PowersHandler.venomousBite(player, 3);
                // The cooldown is set to 200 right after firing. The ready check above passes
                // again only once getCooldown is back to equal getCooldownMax.
                LegacyHelper.setCooldown(player, LegacyPowerVenomousBite.this.getAssignedKey(player), 200);
            }
            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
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
        return LegacyRegistry.combat;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Will cause you to permanently grow elongated canine teeth, able to secrete a paralyzing venom into your opponent. " +
                "Deals 6 damage, voiding certain damage types. Target is paralyzed and staggered for an additional 3 seconds after being bitten.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 8;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 3;
    }

}
