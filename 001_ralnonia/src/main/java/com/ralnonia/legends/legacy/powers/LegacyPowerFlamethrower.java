/*
 * Defines an assignable, 40-cost fireWielder power, child of fireball. On a key press it starts
 * PowersHandler.dualFlamethrowers with 4 and sets a cooldown of 500 for its slot. A press is
 * accepted only when the slot's cooldown equals its maximum and eight other move properties are
 * all zero or below. If one of them is above zero, a red message is sent instead. Unlike the
 * fireball power, it never consults the legacy class's weaknesses.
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

public class LegacyPowerFlamethrower extends LegacyPower{

    /**
     * Static list shared by every instance, filled through addToLegacy and returned by
     * getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerFlamethrower() {
    }

    @Override
    public String getName() {
        return "flamethrower";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Flamethrower";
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
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The else pairs with the property check, not with the cooldown check, so a press before
        // the cooldown reaches its maximum is dropped silently. The blocking list differs from the
        // fireball power's: FIREBALL is checked here, while DUAL_FLAMETHROWERS is not.
        if(LegacyHelper.getCooldown(player,this.getAssignedKey(player))==LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
            if(LegendsProperties.FIREBALL.get(player)<=0 && LegendsProperties.FIRE_BARRAGE.get(player)<=0 && LegendsProperties.FIRE_BOMB.get(player)<=0
                    && LegendsProperties.ASH_BREATH.get(player)<=0 && LegendsProperties.FIRE_BREATH.get(player)<=0 && LegendsProperties.FIRE_VORTEX.get(player)<=0
                    && LegendsProperties.HEAT_WAVE.get(player)<=0 && LegendsProperties.PYRO_KING.get(player)<=0) {
                // The effect runs only while field_72995_K is false, but the cooldown of 500 is
                // set whatever its value.
                if (!player.field_70170_p.field_72995_K)
                    PowersHandler.dualFlamethrowers(player, 4);
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
            }else if(!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
            }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.fireWielder);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // Returns fireball for every player, ignoring the argument.
        return LegacyRegistry.fireball;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Spew fire from your hands, setting opponents on fire for 2 seconds. Deals 16 damage in total. Damage decreases to 8 when at a distance.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 8;
    }
}
