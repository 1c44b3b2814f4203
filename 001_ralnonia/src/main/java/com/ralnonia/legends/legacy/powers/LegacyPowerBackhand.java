/*
 * Defines Backhand for the werewolf legacy: an assignable power costing 30, placed under
 * furySwipes at tree offset (3, 7). keyPressed checks the key's cooldown, the legacy's
 * getWeaknesses result, any running animation and five move properties. If all of these pass, it
 * calls PowersHandler.backhand with 10 and sets a 200 cooldown. Both of those steps happen only
 * while field_72995_K is false. The legacy list is static and shared, and it is filled by
 * addToLegacy.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBackhand extends LegacyPower {

    /**
     * Shared by every instance, since it is static; getLegacies hands out this same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "backhand";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Backhand";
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
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The move proceeds only when the slot's cooldown equals its maximum. For example, 50 of
        // 200 returns silently.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) return;
        if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
        // TOSS is read as a boolean, while TWIRL, HEADBUTT, SCATTERSHOT and MOONLIGHT_MADNESS are
        // compared against zero. Any one of them, or PlayerHelper.isInAnimation, blocks the move.
        // The notice is sent only when field_72995_K is false.
        if(PlayerHelper.isInAnimation(player) || LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.TOSS.get(player) || LegendsProperties.HEADBUTT.get(player) > 0 || LegendsProperties.SCATTERSHOT.get(player) > 0 || LegendsProperties.MOONLIGHT_MADNESS.get(player) > 0) { if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); return; }
        // The effect and the cooldown sit inside one check. When field_72995_K is true, the press
        // changes nothing at all, and the cooldown is not reset.
        if(!player.field_70170_p.field_72995_K) {
            // The 10 is passed unchanged to PowersHandler.backhand.
            PowersHandler.backhand(player, 10);
            // Setting 200 takes the cooldown off its maximum, which makes the first check fail on
            // later presses until the value is restored.
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
        }
    }

    /**
     * Intentionally empty: all activation goes through keyPressed.
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Registers only the werewolf legacy in the shared list.
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.furySwipes;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Knock your victim to the side, dealing 20 damage. Grounds for 5 seconds. Must attack target within 10 seconds of activation.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 7;
    }
}
