/*
 * Arms a one-shot electric charge on a player and spends it on that player's next attack. start
 * arms the ELECTRIC_BIRD_TIMED counter, and timers lowers it by one at each player tick END.
 * onAbilities drops the charge whenever the player is not wearing the Nightwing suit. onAttack
 * applies the hit while the counter is above 0, then zeroes it. Taking off the suit or landing one
 * attack therefore ends the charge early.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class AbilityElectricBird extends TimedAbility {

    public AbilityElectricBird(String n, String d) {
        super(n, d);
    }
    public AbilityElectricBird(String n, String d, int c) {
        super(n, d, c);
    }

    @Override
    public String getDescription() {
        return "Your escrima sticks become electrically charged for 10 seconds, electrocuting opponents upon contact. " +
                "The charge is absorbed by your suit, nullifying the effects on you. " +
                "Deals 95 damage on impact, staggering the target for 5 seconds.";
    }

    @Override
    public void start(EntityPlayer p, int c) {
        super.start(p, c);

        // The <= 0 guard means recasting while charged does not restart the timer. c = 10 gives
        // 200 ticks of charge.
        if (!PlayerHelper.isCrawling(p) && LegendsProperties.ELECTRIC_BIRD_TIMED.get(p) <= 0 && !p.field_70170_p.field_72995_K) {
            LegendsProperties.ELECTRIC_BIRD_TIMED.set(p, c * 20);
        }
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event)
    {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.player;
            if (event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.ELECTRIC_BIRD_TIMED.get(p) > 0) {
                    LegendsProperties.ELECTRIC_BIRD_TIMED.incrWithoutNotify(p, -1);
                }
                LegendsProperties.ELECTRIC_BIRD_TIMED.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.entity;
            // This runs on every living update, so the charge is cleared on the first update after
            // the suit check fails.
            if (!SuitCheckerHelper.isWearingNightwing(p)) {
                if (LegendsProperties.ELECTRIC_BIRD_TIMED.get(p) > 0) {
                    LegendsProperties.ELECTRIC_BIRD_TIMED.set(p, 0);
                }
            }
        }
    }

    @SubscribeEvent
    public void onAttack(AttackEntityEvent event)
    {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) event.entity;

            // While the charge is live, any AttackEntityEvent from this player reaches the final
            // reset. That includes attacks on non-living targets and on guild members or allies,
            // which take no damage.
            if (LegendsProperties.ELECTRIC_BIRD_TIMED.get(p) > 0) {
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof EntityPlayer) {
                        EntityPlayer target = (EntityPlayer) event.target;
                        // Players in the same guild, or allied with the attacker, are skipped. The
                        // charge is still consumed below.
                        if (!GuildHelper.isInSameGuild(p, target) && !GuildHelper.isAllied(p, target)) {
                            // Base damage 95F goes through DamageHelper.getProperDamage with its
                            // fourth argument true for players and false for other living targets.
                            // Both paths use causeElectricDamage with 5.
                            DamageHelper.attack(target, p,
                                    LegendsDamageSource.causeElectricDamage(target, p, 5, false),
                                    DamageHelper.getProperDamage(target, p, 95F, true, false));
                            // Only player targets are staggered, for 5 with the true flag.
                            // Non-players get the same damage, motion and slowness but no stagger.
                            TimedAbility.stagger.start(target, 5, true);
                            // Both horizontal motion fields are zeroed and field_70181_x is
                            // lowered by 10, which halts the target's sideways movement.
                            target.field_70159_w = 0;
                            target.field_70179_y = 0;
                            target.field_70181_x -= 10;
                            LegendsEffects.addSlowness(target, 100, 100);
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer)) {
                        // Non-player living targets have no guild or ally filter.
                        EntityLivingBase target = (EntityLivingBase) event.target;
                        DamageHelper.attack(target, p,
                                LegendsDamageSource.causeElectricDamage(target, p, 5, false),
                                DamageHelper.getProperDamage(target, p, 95F, false, false));
                        target.field_70159_w = 0;
                        target.field_70179_y = 0;
                        target.field_70181_x -= 10;
                        LegendsEffects.addSlowness(target, 100, 100);
                    }
                }
                // The charge is used up by any attack
                LegendsProperties.ELECTRIC_BIRD_TIMED.set(p, 0);
            }
        }
    }
}
