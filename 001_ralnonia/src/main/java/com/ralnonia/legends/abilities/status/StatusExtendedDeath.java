/*
 * Status in two parts: run keeps an extendedDeath stat effect on players whose abilities are not
 * void and whose field_70128_L is false. onHit, marked @SubscribeEvent for LivingAttackEvent, may
 * start the extendedDeath timed ability for 600 when such a player is attacked with func_110143_aJ
 * at 10 or less. onHit checks for the same stat effect that run adds.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class StatusExtendedDeath extends StatusAbility {

    public StatusExtendedDeath(String name, String tag) {
        super(name, tag);
    }

    public StatusExtendedDeath(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Use the Speed Force to extend your death, buying you more time. When near death, you have a chance to regain 500 durability but are set on a death timer, slowly withering over time.";
    }

    @Override
    public void run(EntityPlayer player) {
        super.run(player, 0);
        // The effect is added only while none is active, so an active effect is not re-added on
        // each call.
        if (!PlayerHelper.areAbilitiesVoid(player) && !StatHelper.isAbilityActive(player, Stat.extendedDeath) && !player.field_70128_L) {
            StatHelper.addEffect(player, Stat.extendedDeath, 10, 0);
        }
    }

    @SubscribeEvent
    public void onHit(LivingAttackEvent event) {
        if (event.entity instanceof EntityPlayer) {

            EntityPlayer player = (EntityPlayer) event.entity;
            // Events where field_72995_K is true are skipped, so the roll and the start happen
            // only where it is false.
            if (!player.field_70170_p.field_72995_K) {

                if (StatHelper.isAbilityActive(player, Stat.extendedDeath) && player.func_110143_aJ() <= 10) {

                    // nextInt(100) yields 0 to 99, and <= 2 accepts 0, 1 or 2, a 3 in 100 chance
                    // per qualifying attack. Both EXTENDED_DEATH and MARK_EXTENDED_DEATH must also
                    // be at or below zero.
                    if (player.field_70170_p.field_73012_v.nextInt(100) <= 2 && LegendsProperties.EXTENDED_DEATH.get(player) <= 0 && LegendsProperties.MARK_EXTENDED_DEATH.get(player) <= 0) {
                        TimedAbility.extendedDeath.start(player, 600);
                    }
                }
            }
        }
    }
}
