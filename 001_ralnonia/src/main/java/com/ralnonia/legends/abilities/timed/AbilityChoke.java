/*
 * Runs a single-target choke. start stores duration times 20 in CHOKE and plays an animation, and
 * a player-tick handler counts that value down. While the counter is positive, every living update
 * of the caster strikes whatever getTarget finds within 2.0. A struck target takes choke damage,
 * is slowed, has field_70159_w and field_70179_y zeroed and has field_70181_x lowered by 10. The
 * caster is slowed too, and targets that are players are also staggered.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityChoke extends TimedAbility {

    public AbilityChoke(String s, String displayName) {
        super(s, displayName);
    }

    public AbilityChoke(String s, String displayName, int duration) {
        super(s, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Strangle your victim, staggering them in the process. Deals 1 damage per second.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        // The counter is written only when it differs. The animation on the next line plays on
        // every start, even when the counter already matches, and this start has no field_72995_K
        // check.
        if (LegendsProperties.CHOKE.get(player) != duration * 20) {
            LegendsProperties.CHOKE.set(player, duration * 20);
        }
        PlayerHelper.setAnimationTicks(player, 0, 10, 3);
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            if (event.phase == TickEvent.Phase.END) {
                // One decrement per END phase, then a clamp to at least 0. A 5-second start at 100
                // runs out after 100 ticks.
                if (LegendsProperties.CHOKE.get(player) > 0)
                    LegendsProperties.CHOKE.incrWithoutNotify(player, -1);
                LegendsProperties.CHOKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (LegendsProperties.CHOKE.get(player) > 0) {
                Entity entity = LegendsHelper.getTarget(player, 2.0);
                // Only living targets in the caster's world are affected; anything else returned
                // by getTarget is ignored.
                if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity)) {
                    if (entity instanceof EntityPlayer) {
                        EntityPlayer target = (EntityPlayer) entity;
                        // Players in the caster's guild or allied with it are spared entirely, and
                        // the caster gets no slowness from them either.
                        if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                            // There is no tick modulo in this method. The attack, stagger and
                            // slowness repeat on every living update while CHOKE stays above 0,
                            // unlike Aspiration, which hits every fifth tick.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 5), 1);
                            stagger.start(target, 5);
                            LegendsEffects.addSlowness(target, 20, 100);
                            LegendsEffects.addSlowness(player, 10, 50);
                            target.field_70159_w = 0;
                            target.field_70179_y = 0;
                            target.field_70181_x -= 10;
                        }
                    } else if (!(entity instanceof EntityPlayer)) {
                        // Non-player targets get the same attack, slowness and motion changes as
                        // players, but no stagger, and there is no guild filter.
                        DamageHelper.attack(entity, player, LegendsDamageSource.causeChokeDamage(entity, player, 5), 1);
                        LegendsEffects.addSlowness((EntityLivingBase) entity, 20, 100);
                        LegendsEffects.addSlowness(player, 10, 50);
                        entity.field_70159_w = 0;
                        entity.field_70179_y = 0;
                        entity.field_70181_x -= 10;
                    }
                }
            }
        }
    }
}
