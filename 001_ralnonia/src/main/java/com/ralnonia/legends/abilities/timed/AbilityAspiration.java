/*
 * Implements an area choke. start loads the ASPIRATION counter with duration times 20, and a
 * player-tick handler counts it down. While the counter is positive, each living update of the
 * caster sweeps the entities in a box grown by 10 on every axis. Qualifying living targets have
 * their horizontal motion cut to a hundredth, get heavy slowness and a small upward push while low
 * enough, and take a crush or choke attack on every fifth tick. Player and non-player targets
 * follow separate branches with different filters and tick sources, and only players are
 * staggered.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityAspiration extends TimedAbility {

    public AbilityAspiration(String s, String displayName) {
        super(s, displayName);
    }

    public AbilityAspiration(String s, String displayName, int duration) {
        super(s, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Choke multiple victims using the Force, staggering them in the process. Deals 84 damage over 6 seconds.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        if (!player.field_70170_p.field_72995_K) {
            // Animation and the caster's own slowness (100, level 3) are applied only when the
            // counter actually changes. A repeat start at the same duration therefore only replays
            // the sound, which plays on every call when field_72995_K is false.
            if (LegendsProperties.ASPIRATION.get(player) != duration * 20) {
                LegendsProperties.ASPIRATION.set(player, duration * 20);
                PlayerHelper.setAnimationTicks(player, 0, 9, 2);
                LegendsEffects.addSlowness(player, 100, 3);
            }
            player.field_70170_p.func_72956_a(player, StarWarsSounds.vader_aspirations, 2, 1);
        }
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            if (event.phase == TickEvent.Phase.END) {
                // Same countdown as the other timers: one decrement per END phase, then a clamp
                // keeps the value at or above 0.
                if (LegendsProperties.ASPIRATION.get(player) > 0)
                    LegendsProperties.ASPIRATION.incrWithoutNotify(player, -1);
                LegendsProperties.ASPIRATION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (LegendsProperties.ASPIRATION.get(player) > 0) {
                // Grows field_70121_D by 10 on each axis before the query, so the search region
                // reaches 10 blocks past the caster's box in every direction.
                final List<Entity> list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));
                for (int i = 0; i < list.size(); i++) {
                    Entity entity = list.get(i);
                    // Every candidate must pass canBeTouched and canAOEHit before any branch runs.
                    // canLiftTarget then filters further before any motion or damage is applied.
                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity) && LegendsHelper.canAOEHit(player, entity)) {
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase target = (EntityLivingBase) entity;
                            if (LegendsHelper.canLiftTarget(target)) {
                                if (target instanceof EntityPlayer) {
                                    // Players are skipped when field_75098_d is set or when they
                                    // share a guild or an alliance with the caster.
                                    if (!((EntityPlayer) target).field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                                        target.field_70159_w /= 100;
                                        target.field_70179_y /= 100;
                                        LegendsEffects.addSlowness(target, 10, 100);
                                        // The push stops at caster height plus 4. With the caster
                                        // at y=64, targets are nudged up by 0.05 per update until
                                        // they reach 68, which caps how high they float.
                                        if (target.field_70163_u < player.field_70163_u + 4) {
                                            target.func_70024_g(0, 0.05f, 0);
                                        }

                                        // Player targets are timed from the caster's tick count,
                                        // so every player in range is hit on the same tick.
                                        // Targets that are immune to suffocation take crush damage
                                        // instead of choke damage.
                                        if (LegendsHelper.getTicks(player) % 5 == 0) {
                                            if (LegendsHelper.isImmuneToSuffocation(target))
                                                DamageHelper.attack((EntityPlayer) target, player, LegendsDamageSource.causeCrushDamage(target, player, 10), 7);
                                            else
                                                DamageHelper.attack((EntityPlayer) target, player, LegendsDamageSource.causeChokeDamage(target, player, 10), 7);
                                            stagger.start((EntityPlayer) target, 5);
                                        }
                                    }
                                } else if (!(target instanceof EntityPlayer)) {
                                    target.field_70159_w /= 100;
                                    target.field_70179_y /= 100;
                                    LegendsEffects.addSlowness(target, 10, 100);
                                    if (target.field_70163_u < player.field_70163_u + 4) {
                                        target.func_70024_g(0, 0.05f, 0);
                                    }
                                    // Non-player targets time their hits from their own
                                    // field_70173_aa, so each one is hit on its own fifth tick.
                                    // This branch applies no stagger.
                                    if (target.field_70173_aa % 5 == 0) {
                                        if (LegendsHelper.isImmuneToSuffocation(target))
                                            DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 10), 7);
                                        else
                                            DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 10), 7);
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
