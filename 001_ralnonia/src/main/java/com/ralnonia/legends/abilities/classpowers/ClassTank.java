/*
 * Class power that starts the block timed ability for 1 and sets a 50-count cooldown on
 * BLOCK_COOLDOWN. It fires only when that cooldown is at or below zero.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassTank extends ClassAbility {
    public ClassTank(String name, String tag, String icon) {
        super(name, tag, icon);
    }

    @Override
    public String getDescription() {
        return "Can block attacks, reducing incoming damage by 75%.";
    }

    @Override
    public LegendsProperties<Integer> cooldown(EntityPlayer player) {
        return LegendsProperties.BLOCK_COOLDOWN;
    }

    @Override
    public void run(EntityPlayer player) {
        // While field_82175_bq is true, a press does nothing and no cooldown is spent.
        if (getCooldown(player) <= 0 && !player.field_82175_bq) {
            TimedAbility.block.start(player, 1);
            setCooldown(player, 50);
        }
    }
}
