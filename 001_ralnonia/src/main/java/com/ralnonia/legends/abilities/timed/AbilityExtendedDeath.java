/*
 * Runs a timed state in which the player's suit decays on a schedule and may end in self-damage.
 * start opens it and repairs armor, and timers counts down both EXTENDED_DEATH and the
 * MARK_EXTENDED_DEATH follow-up counter. While the state is on and the stat is active, onAbilities
 * wears the armor down each 20 ticks. It kills the state once suit damage reaches 900. onDeath
 * ends the state and starts the mark counter.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityExtendedDeath extends TimedAbility {

    public AbilityExtendedDeath(String n, String d) {
        super(n, d);
    }
    public AbilityExtendedDeath(String n, String d, int c) {
        super(n, d, c);
    }

    @Override
    public String getDescription() {
        // The description is shared with the status version of the ability, so editing that one
        // changes both.
        return StatusAbility.extendedDeath.getDescription();
    }

    @Override
    public void start(EntityPlayer p, int c) {
        super.start(p, c);

        // Recasting while the state is active does nothing. The armor repair only runs when a new
        // state opens, with 400 and the current LegacyHelper.isActive result.
        if (!p.field_70170_p.field_72995_K && LegendsProperties.EXTENDED_DEATH.get(p) <= 0) {
            LegendsProperties.EXTENDED_DEATH.set(p, c * 20);
            DamageHelper.repairArmorUntilHalf(p, 400, true, LegacyHelper.isActive(p));
        }
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.player;
            if (event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.EXTENDED_DEATH.get(p) > 0) {
                    LegendsProperties.EXTENDED_DEATH.incrWithoutNotify(p, -1);
                }
                LegendsProperties.EXTENDED_DEATH.clampWithoutNotify(p, 0, Integer.MAX_VALUE);

                if (LegendsProperties.MARK_EXTENDED_DEATH.get(p) > 0) {
                    LegendsProperties.MARK_EXTENDED_DEATH.incrWithoutNotify(p, -1);
                }
                LegendsProperties.MARK_EXTENDED_DEATH.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {

        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.entity;
            if (!p.field_70170_p.field_72995_K && LegendsProperties.EXTENDED_DEATH.get(p) > 0) {
                // A running timer has no effect unless StatHelper reports Stat.extendedDeath
                // active. The counter still drains in timers either way.
                if (StatHelper.isAbilityActive(p, Stat.extendedDeath)) {
                    // Armor wear of 6 fires on ticks where LegendsHelper.getTicks is a multiple of
                    // 20, such as 0, 20 and 40.
                    if (LegendsHelper.getTicks(p) % 20 == 0) {
                        DamageHelper.damageArmor(p, 6, p, LegendsDamageSource.causeTimeDamage(p, p, 0));
                    }
                    if (DamageHelper.getSuitDamage(p) >= 900) {
                        // The end only triggers once the counter is under 11980. With c = 600 the
                        // counter starts at 12000, so the first 20 decrements are exempt and the
                        // 21st, reaching 11979, allows it. Any start of 11979 or less allows it at
                        // once.
                        if (LegendsProperties.EXTENDED_DEATH.get(p) < 11980) {
                            // The player damages themselves for 100F with causeTimeDamage, and the
                            // counter is zeroed so this fires once per state.
                            DamageHelper.attack(p, p, LegendsDamageSource.causeTimeDamage(p, p, 0), 100F);
                            LegendsProperties.EXTENDED_DEATH.set(p, 0);
                        }
                    }

                }
            }
        }
    }

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.entity;
            if (!p.field_70170_p.field_72995_K && LegendsProperties.EXTENDED_DEATH.get(p) > 0) {
                LegendsProperties.EXTENDED_DEATH.set(p, 0);
                // The mark is only set when it has run out. A second death while it is still
                // counting does not restart its 1200 steps.
                if (LegendsProperties.MARK_EXTENDED_DEATH.get(p) <= 0) {
                    LegendsProperties.MARK_EXTENDED_DEATH.set(p, 1200);
                }
            }
        }
    }
}
