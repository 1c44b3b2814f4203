/*
 * Runs a timed jump-and-slam attack driven by one per-player counter, STORM_SLAM. start loads the
 * counter in ticks (duration × 20), timers counts it down by one at the end of each player tick,
 * and onAbilities reads the current value every living update to choose the phase. High values
 * lift the player, then the player is pushed down, and a value of exactly 15 fires the landing
 * effects. Below 14, lightning damage and knockback are applied around the player on every update
 * until the counter reaches 0.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.entities.projectiles.EntityStormStriker;
import com.ralnonia.legends.entities.projectiles.EntityThunderPound;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.weapons.ItemCapCivilWarShield;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;
import com.ralnonia.superheroes.items.weapons.ItemCapWinterSoldierShield;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Example with duration 1: the counter starts at 20. Values 20 to 16 take the rising branch, 15
 * fires the slam, 14 only pushes the player down, and 13 to 1 apply the area damage.
 */
public class AbilityStormSlam extends TimedAbility {

    public AbilityStormSlam(String name, String display_name) {
        super(name, display_name);
    }

    /**
     * The duration given here is stored by TimedAbility, but start replaces it with the value
     * passed in on each activation.
     */
    public AbilityStormSlam(String name, String display_name, int duration) {
        super(name, display_name, duration);
    }

    @Override
    public String getDescription() {
        return "Jump into the air, swinging your weapon above your head, before slamming on the the ground, sending bolts of lightning at your opponent. Deals around 10-20 damage to everything around you, stunning and knocking them back for 3 seconds.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        // The counter and animation are reset only when the stored value differs from the new tick
        // count. If the slam is started again while the counter already holds exactly duration ×
        // 20, the animation is not restarted.
        if(LegendsProperties.STORM_SLAM.get(player) != duration * 20) {
            LegendsProperties.STORM_SLAM.set(player, duration * 20);
            PlayerHelper.setAnimationTicks(player, 0, 14, 1.5f);
        }
    }

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        if(event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            if(event.phase == TickEvent.Phase.END) {
                // The decrement stops at 0, so an idle player stays at 0 rather than drifting
                // negative.
                if (LegendsProperties.STORM_SLAM.get(player) > 0) {
                    LegendsProperties.STORM_SLAM.incrWithoutNotify(player, -1);
                }
                // Integer.MAX_VALUE as the upper bound makes this a floor at 0 only. It repairs a
                // negative value written from elsewhere.
                LegendsProperties.STORM_SLAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if(event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (LegendsProperties.STORM_SLAM.get(player) > 0) {
                // The target is looked up within range 25 on every active update, but it is only
                // used on the tick where the counter equals 15.
                EntityLivingBase target = LegendsHelper.getTarget(player, 25);
                // Above 15 remaining ticks the player gets a small upward push each update. At 15
                // and below, a strong downward push of -3.0 is applied only while
                // underBlockCheckerFlight holds.
                if (LegendsProperties.STORM_SLAM.get(player) > 15) {
                    player.func_70024_g(0, .1f, 0);
                }
                else {
                    if (LegendsMathHelper.underBlockCheckerFlight(player)) {
                        player.func_70024_g(0, -3.0, 0);
                    }
                }
                if (!player.field_70170_p.field_72995_K) {
                    // near is gathered once per server-side update, before any phase check. It is
                    // only read by the damage loop when fewer than 14 ticks remain.
                    List<Entity> near = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));
                    // Exactly one update sees the value 15, so everything in this block (swing,
                    // sounds, thunder pounds) happens once per slam.
                    if (LegendsProperties.STORM_SLAM.get(player) == 15) {
                        PlayerHelper.swingFist(player);
                        // The shield counter applies only when the target is a player holding one
                        // of the three listed shield items and passing the func_71039_bw check.
                        if (target != null && target instanceof EntityPlayer && ((EntityPlayer) target).func_71045_bC() != null && (((EntityPlayer) target).func_71045_bC().func_77973_b() instanceof ItemCapShield || ((EntityPlayer) target).func_71045_bC().func_77973_b() instanceof ItemCapWinterSoldierShield || ((EntityPlayer) target).func_71045_bC().func_77973_b() instanceof ItemCapCivilWarShield) && ((EntityPlayer) target).func_71039_bw()) {
                            // The shield holder must also be facing back at this player: their own
                            // target lookup within range 10 must return the caster. Only then does
                            // the shockwave come from the holder.
                            if (LegendsHelper.getTarget((EntityPlayer) target, 10) != null && LegendsHelper.getTarget((EntityPlayer) target, 10) == player) {
                                PowersHandler.shockWaveWeak((EntityPlayer) target, 10);
                                player.field_70170_p.func_72956_a(player, "sum:shieldhit1", 0.5F, 1.1f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                            }
                        }
                        // The landing impact (sound, slowness on the caster, explosion particles)
                        // is skipped when underBlockCheckerFlight is true at the moment of the
                        // slam.
                        if (!LegendsMathHelper.underBlockCheckerFlight(player)) {
                            player.field_70170_p.func_72956_a(player, "sum:hammerhit", 0.5F, 1.1f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                            LegendsEffects.addSlowness(player, 10, 100);
                            // The flag is written only when it is not already 1, matching how
                            // start avoids rewriting an unchanged counter.
                            if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1) {
                                LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
                            }
                        }
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0f);
                            player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2F, 1f);
                        }
                        // All five EntityThunderPound entities are spawned at the player's own
                        // position and rotation. Every one is placed at the same spot.
                        for (int i = 0; i < 5; i++) {
                            if (!player.field_70170_p.field_72995_K) {
                                EntityThunderPound lightning = new EntityThunderPound(player.field_70170_p, player, null);
                                lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                player.field_70170_p.func_72838_d(lightning);
                            }
                        }
                    }
                    // Counter values 13 down to 1 run this block, so a StormStriker is spawned one
                    // block above the player on each of those updates. This happens in addition to
                    // the area damage.
                    if (LegendsProperties.STORM_SLAM.get(player) < 14) {
                        EntityStormStriker entity = new EntityStormStriker(player.field_70170_p, player);
                        entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, 0.0f, 0.0f);
                        player.field_70170_p.func_72838_d(entity);
                        for (int index = 0; index < near.size(); ++index) {
                            Entity nearby = near.get(index);
                            if (nearby instanceof EntityLivingBase) {
                                EntityLivingBase livingTarget = (EntityLivingBase) nearby;
                                if (livingTarget instanceof EntityPlayer) {
                                    // Players are hit only when they are neither in the caster's
                                    // guild nor allied with it. Every non-player living entity in
                                    // range is hit without a check.
                                    if ((!GuildHelper.isInSameGuild(player, (EntityPlayer) livingTarget) && !GuildHelper.isAllied(player, (EntityPlayer) livingTarget))) {
                                        // Damage is 10 when the caster wears the Thor Cosmic King
                                        // suit, otherwise 5. Each hit comes with knockback of 0.5
                                        // and slowness (60, 10).
                                        DamageHelper.attack((EntityPlayer) livingTarget, player, LegendsDamageSource.causeLightningDamage(livingTarget, player, 5, false), SuitCheckerHelper.isWearingThorCosmicKing(player) ? 10.0F : 5.0F);
                                        DamageHelper.knockback((EntityPlayer) livingTarget, player, 0.5d);
                                        LegendsEffects.addSlowness(livingTarget, 60, 10);
                                        // Extra lightning strikes on each target only on updates
                                        // where the player's tick count is a multiple of 10. Over
                                        // the 13 damage updates that is at most two strike rounds.
                                        if (LegendsHelper.getTicks(player) % 10 == 0) {
                                            EntityLightningStrike lightning = new EntityLightningStrike(player.field_70170_p, player);
                                            lightning.func_70080_a(livingTarget.field_70165_t, livingTarget.field_70163_u + 1, livingTarget.field_70161_v, 0.0f, 0.0f);
                                            player.field_70170_p.func_72838_d(lightning);
                                        }
                                    }
                                } else if (!(livingTarget instanceof EntityPlayer)) {
                                    DamageHelper.attack(livingTarget, player, LegendsDamageSource.causeLightningDamage(livingTarget, player, 5, false), SuitCheckerHelper.isWearingThorCosmicKing(player) ? 10.0F : 5.0F);
                                    DamageHelper.knockback(livingTarget, player, 0.5d);
                                    LegendsEffects.addSlowness(livingTarget, 60, 10);
                                    if (LegendsHelper.getTicks(player) % 10 == 0) {
                                        EntityLightningStrike lightning = new EntityLightningStrike(player.field_70170_p, player);
                                        lightning.func_70080_a(nearby.field_70165_t, nearby.field_70163_u + 1, nearby.field_70161_v, 0.0f, 0.0f);
                                        player.field_70170_p.func_72838_d(lightning);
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
