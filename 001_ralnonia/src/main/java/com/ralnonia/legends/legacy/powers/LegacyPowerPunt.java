/*
 * Defines Punt, a stagger power of the symbiote legacy whose parent is shapeshift. A key press
 * needs a full cooldown and getWeaknesses false, then no web shooting and eleven symbiote-move
 * properties at zero or below. When field_72995_K is false, a symbiote player is morphed into the
 * symbiote form before PowersHandler.punt runs with 20, and on both sides the key gets a 200
 * cooldown. Unlike the blood-force powers, there is no animation or blood check.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerPunt extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "punt";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Punt";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Web shooting, or any of these eleven properties above zero, means another move is in
            // use. Pounce checks SLICE too, so either power is blocked while SLICE is above zero.
            if (!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
                if (!player.field_70170_p.field_72995_K) {
                    // This is a reference check against the registry entry. addToLegacy adds only
                    // symbiote, but a player of another class holding this power would skip the
                    // morph and still punt.
                    if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
                        // The morph comes first, so the punt is carried out in symbiote form.
                        MorphHelper.morphInto(player, MorphRegistry.symbiote);
                    }
                    PowersHandler.punt(player, 20);
                }
                // This is set on both sides even though the punt runs on only one. A blocked press
                // leaves the cooldown unchanged.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.shapeshift;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Punt opponents into the sky, staggering them for 5 seconds. Deals 10 damage.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 9;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -2;
    }
}
