/*
 * Implements Canine Bite, the werewolf legacy's default ability, with cost 0 and the lookup name
 * "werewolfBite". A key press does nothing until the cooldown reaches its maximum. It then
 * requires the player to be morphed, with no animation and none of eight listed move counters
 * active. After that it calls PowersHandler.werewolfBite with 3 and sets the cooldown to 200.
 * Parent and offsets are not overridden, so they come from LegacyPower.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerCanineBite extends LegacyPower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        // This string differs from the display name. It is the key that getAssignedKey passes to
        // LegacyHelper.findAbility, so changing it changes which slot is found.
        return "werewolfBite";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Canine Bite";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        // As a default ability it costs 0, unlike the 30 to 100 charged by the other powers here.
        return PowerType.defaultAbility;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // The morph requirement applies to any legacy, not only werewolves, and getWeaknesses
            // is never consulted.
            if (MorphHelper.isMorphed(player)) {
                // BRUTALITY is among the eight blockers, so the bite cannot start while that
                // move's counter is above zero.
                if (!PlayerHelper.isInAnimation(player) &&
                        LegendsProperties.FURY_SWIPES.get(player) <= 0 &&
                        LegendsProperties.BRUTALITY.get(player) <= 0 &&
                        LegendsProperties.SCATTERSHOT.get(player) <= 0 &&
                        LegendsProperties.BACKHAND.get(player) <= 0 &&
                        LegendsProperties.POUNCE.get(player) <= 0 &&
                        LegendsProperties.BLOCK.get(player) <= 0 &&
                        LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 &&
                        LegendsProperties.TWIRL.get(player) <= 0) {
                    // 3 is the only figure this class passes to the bite. The damage amounts in
                    // the description are not set in this class.
                    PowersHandler.werewolfBite(player, 3);

                    // 200 is the shortest cooldown set by any of these powers.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                }
                else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
        }
    }

    @Override
    public void execute(EntityPlayer player) { }

    @Override
    public void addToLegacy() {
        // Registered only with the werewolf legacy, into the static list returned by getLegacies.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() { return legacies; }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your enhanced jaw strength and sharp teeth to bite into your prey." +
                " Deals 6 damage + an additional 6 damage due to your infectious bite. Staggers for 3 seconds.";
    }
}
