/*
 * Defines the Brutality power for the werewolf legacy, an assignable ability costing 30 and placed
 * under headbutt. A key press passes through several gates before PowersHandler.brutality runs and
 * the cooldown is reset. A werewolf must be morphed, the cooldown must sit at its maximum,
 * getWeaknesses must be false, and no animation or listed move may be running. The legacies list
 * is static, so every instance shares what addToLegacy registers.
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

public class LegacyPowerBrutality extends LegacyPower
{
    /**
     * Shared by all instances, filled only through addToLegacy, and returned as-is by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "brutality";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Brutality";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Only werewolves are held to the morph check; a player of any other legacy goes straight
        // to the cooldown test.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)) {
            // The refusal applies either way; the chat text is sent only when
            // player.field_70170_p.field_72995_K is false.
            if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
        }
        else {
            // Ready means getCooldown equals getCooldownMax. A partly refilled cooldown or an
            // active weakness returns with no chat message, unlike the other refusals.
            if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)) || LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;

            // SCATTERSHOT and BACKHAND block while above zero and TOSS blocks while true. Any one
            // of them, or a running animation, refuses the move with the red message.
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.SCATTERSHOT.get(player) <= 0 &&
                    !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player) <= 0) {
                // 30 / 3 evaluates to 10, which is the value handed to PowersHandler.brutality.
                PowersHandler.brutality(player, 30 / 3);

                // Set only after a successful use. The readiness test above fails until
                // getCooldown again equals getCooldownMax.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 600);
            }
            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void execute(EntityPlayer player) { }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() { return legacies; }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.headbutt;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Exert yourself, using your superior strength to rip through opponents. Each punch deals an" +
                " additional 2 damage for 10 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 7;
    }
}
