/*
 * Defines an assignable fire-wielder power, with flameThrower as its parent, that launches an
 * EntityBlazingBolt. A key press is accepted only when the key's cooldown equals its maximum, and
 * it then sets a duration of 1 and a cooldown of 150. execute runs only when useAbility passes and
 * the legacy class reports no weaknesses. It then makes two sound calls at the player, creates a
 * bolt with 5F, passes the bolt to func_72838_d and swings the player's fist.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityBlazingBolt;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBlazingBolt extends LegacyPower {

    /**
     * Static list shared by every instance; addToLegacy passes it to addPowerToLegacy and
     * getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "blazingBolt";
    }

    @Override
    public String getDisplayName() {
        return "Blazing Bolt";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 2;
    }

    @Override
    public String getCost() {
        return "40";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 150);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            LegendsHelper.getTarget(player, 50.0);
            // The last argument is 1.6 divided by nextFloat*0.4+0.8. That divisor lies in [0.8,
            // 1.2), so the result falls in (about 1.33, 2.0]; a draw of 0.5 gives exactly 1.6.
            player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            EntityBlazingBolt entity = new EntityBlazingBolt(player.field_70170_p, player, 5F);
            player.field_70170_p.func_72838_d(entity);
            // Uses the same randomized factor with a fresh draw, so the two calls can get
            // different values; the third argument here is 2.0 against 1.0 in the first call.
            player.field_70170_p
                    .func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            PlayerHelper.swingFist(player);
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent() {
        return LegacyRegistry.flameThrower;
    }

    @Override
    public String getDescription() {
        return "Shoot an explosive bolt of fire from your hand. Does 10 durability damage and grounds the opponent for 5 seconds while setting them on fire.";
    }

}
