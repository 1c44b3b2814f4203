/*
 * Drives timed superpower effects from per-player counters kept in LegendsProperties, and blocks
 * placing a phantom zone projector too close to another one. The player tick handler counts down
 * GOD_BLAST_COSMIC by one per tick and grows GOD_BLAST_COSMIC_ORB by 0.2 up to 10. The living
 * update handler reads those same counters to decide what the cosmic blast does each tick: lifting
 * or holding the player, firing projectiles and hitting everything inside an orb-sized box. The
 * same update handler also runs the slow-motion aura while SLOW_MOTION is positive, stunning,
 * slowing and sometimes staggering nearby non-allied players and slowing other living entities.
 * The two tick handlers share state only through these properties, so the countdown speed set in
 * one sets the timing windows seen by the other.
 */
package com.ralnonia.superheroes.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityGodBlastCosmic;
import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.blocks.BlockPhantomZoneProjector;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Has no fields, so every bit of state the handlers use lives on the players as LegendsProperties
 * values.
 */
public class SuperheroesCommonEventHandler2 {

    /**
     * Advances the per-player cosmic blast timers once per tick; onAbilities reads these values
     * and never advances them itself.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
        	LegendsHelper.getCharacter(player);
            // Forge fires PlayerTickEvent in both START and END phases, so without this check each
            // counter would move twice per tick.
            if (event.phase == TickEvent.Phase.END) {

                // Counts the blast down by one tick; once it is at zero it stays there.
                if (LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0) {
                    LegendsProperties.GOD_BLAST_COSMIC.incrWithoutNotify(player, -1);
                }
                // Guards against a negative value set elsewhere; with the decrement above, a value
                // of 1 goes to 0 and then holds.
                LegendsProperties.GOD_BLAST_COSMIC.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // The orb grows by 0.2 per tick, so from 0 it takes 50 ticks to reach its cap of
                // 10.
                if (LegendsProperties.GOD_BLAST_COSMIC_ORB.get(player) < 10) {
                    LegendsProperties.GOD_BLAST_COSMIC_ORB.incrWithoutNotify(player, 0.2F);
                }
                // Caps any overshoot, for example 9.9 plus 0.2 gives 10.1, which is clamped back
                // to 10.
                LegendsProperties.GOD_BLAST_COSMIC_ORB.clampWithoutNotify(player, 0F, 10F);
            }
        }
    }

    /**
     * Runs the slow-motion aura and the cosmic blast for players each update; the two parts are
     * independent and can both act in the same tick.
     */
    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {

        // Read once here because the slow-motion branch checks the slowmo rule on every pass.
        GameRules gameRules = event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Entered when SLOW_MOTION is positive; if func_70093_af ends it below, the rest of
            // this block still runs for this tick, but the staggers need the value 200 and so are
            // skipped.
            if (LegendsProperties.SLOW_MOTION.get(player) > 0) {

                // Exiting slow motion by func_70093_af zeroes the counter, so the aura stops from
                // the next update on.
                if (player.func_70093_af()) {
                    // The exit sound is played only where field_72995_K is false, so it is started
                    // once rather than on each side.
                    if (!player.field_70170_p.field_72995_K) {
                        player.field_70170_p.func_72956_a(player, "sum:heightened_perception_exit", 1F, 1F);
                    }
                    LegendsProperties.SLOW_MOTION.set(player, 0);
                    // A Drakyula player leaving slow motion gets SHADOW_BLITZ set to 12, and the
                    // write is skipped if it is already 12.
                    if (PlayerHelper.isDrakyula(player) && LegendsProperties.SHADOW_BLITZ.get(player) != 12) {
                        LegendsProperties.SHADOW_BLITZ.set(player, 12);
                    }
                }

                // With the slowmo game rule off, SLOW_MOTION still counts as active and can be
                // exited, but it affects no one nearby.
                if (gameRules.func_82766_b(LegendsGameRules.slowmo)) {

                    // The perception effect is removed from the user each tick while the aura
                    // runs, so it cannot stack with slow motion.
                    if (player.func_70644_a(LegendsEffects.perception)) {
                        player.func_82170_o(LegendsEffects.perception.field_76415_H);
                    }
                    // Gathers every entity except the user within 10 blocks on each axis of the
                    // user's bounding box.
                    List<Entity> list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));

                    for (int i = 0; i < list.size(); i++) {
                        Entity entity = list.get(i);

                        if (entity instanceof EntityPlayer) {
                            EntityPlayer pl = (EntityPlayer) entity;
                            // A nearby player is affected only if they pass every nested check:
                            // not a guild mate or ally, not in slow motion themselves, in the same
                            // realm, field_75098_d false, no kinetic energy absorption, zero
                            // battle precognition, King of the Vrykir, spider sense and ESP alert
                            // counters, and no ultimate activated.
                            if (!GuildHelper.isInSameGuild(player, pl) && !GuildHelper.isAllied(player, pl)) {

                                if (LegendsProperties.SLOW_MOTION.get(pl) <= 0) {
                                    if (PlayerHelper.isInSameRealm(player, pl)) {
                                        if (!pl.field_71075_bZ.field_75098_d) {
                                            if (!StatHelper.isAbilityActive(pl, Stat.kineticEnergyAbsorption)) {
                                                if (LegendsProperties.BATTLE_PRECOGNITION.get(pl) <= 0) {
                                                    if (LegendsProperties.KING_OF_THE_VRYKIR.get(pl) <= 0) {
                                                        if (LegendsProperties.SPIDER_SENSE_ALERT.get(pl) <= 0) {
                                                            if (LegendsProperties.ESP_ALERT.get(pl) <= 0) {
                                                                if (!LegendsProperties.HAS_ACTIVATED_ULT.get(pl)) {
                                                                    // First case, a speedster user wearing the Black
                                                                    // Flash suit: the target is stunned for 10 and
                                                                    // slowed with 40 and 7 without any
                                                                    // distortionImmunity check.
                                                                    if (LegendsHelper.isSpeedster(player) && SuitCheckerHelper.isWearingBlackFlash(player)) {
                                                                        PowersHandler.perceptionStun(pl, 10);
                                                                        LegendsEffects.addSlowness(pl, 40, 7);

                                                                        if (!StatHelper.isAbilityActive((EntityLivingBase) entity, Stat.staggered)) {
                                                                            if (entity instanceof EntityPlayer) {

                                                                                if (!((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
                                                                                    if (PlayerHelper.isStaggerable((EntityPlayer) entity)) {
                                                                                        // Staggering happens only on the tick SLOW_MOTION
                                                                                        // equals 200, so a target is staggered at most once
                                                                                        // per activation rather than every tick.
                                                                                        if (LegendsProperties.SLOW_MOTION.get(player) == 200) {
                                                                                            if (LegendsProperties.SLOW_MOTION.get(player) >= 195) {
                                                                                                StatHelper.addEffectAndSync((EntityLivingBase) entity, Stat.staggered, 5, 1);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    } else if (LegendsHelper.isSpeedster(player) && LegendsHelper.isSpeedster(pl) && !SuitCheckerHelper.isWearingBlackFlash(pl)
                                                                            && LegendsProperties.SLOW_MOTION.get(player) == 200
                                                                            && LegendsProperties.SLOW_MOTION.get(player) >= 195
                                                                            && player.field_70170_p.field_73012_v.nextInt(100) < 50) {

                                                                        // Second case, both players speedsters and the
                                                                        // target without the Black Flash suit: reached only
                                                                        // on the 200 tick and then with a 50 in 100 roll,
                                                                        // giving a longer stun of 20 and a stagger. If the
                                                                        // roll fails or the counter is not 200, control
                                                                        // falls to the last case and the target still gets
                                                                        // the normal 10 stun.
                                                                        PowersHandler.perceptionStun(pl, 20);
                                                                        LegendsEffects.addSlowness(pl, 40, 7);

                                                                        if (!StatHelper.isAbilityActive((EntityLivingBase) entity, Stat.staggered)) {
                                                                            if (entity instanceof EntityPlayer) {
                                                                                if (!((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
                                                                                    if (PlayerHelper.isStaggerable((EntityPlayer) entity)) {
                                                                                        StatHelper.addEffectAndSync((EntityLivingBase) entity, Stat.staggered, 5, 1);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Default case: targets holding distortionImmunity
                                                                        // are skipped entirely; others get the 10 stun,
                                                                        // slowness, and on the 200 tick a stagger if
                                                                        // staggerable.
                                                                        if (!StatHelper.isAbilityActive(pl, Stat.distortionImmunity)) {
                                                                            PowersHandler.perceptionStun(pl, 10);
                                                                            LegendsEffects.addSlowness(pl, 40, 7);
                                                                            if (!StatHelper.isAbilityActive((EntityLivingBase) entity, Stat.staggered)) {
                                                                                if (entity instanceof EntityPlayer) {
                                                                                    if (LegendsProperties.SLOW_MOTION.get(player) == 200) {
                                                                                        if (LegendsProperties.SLOW_MOTION.get(player) >= 195) {
                                                                                            if (!((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
                                                                                                if (PlayerHelper.isStaggerable((EntityPlayer) entity)) {
                                                                                                    StatHelper.addEffectAndSync((EntityLivingBase) entity, Stat.staggered, 5, 1);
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
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            // Non-player living entities get a stronger slowness (100 and 10) with
                            // none of the guild, realm or immunity checks; players filtered out
                            // above get nothing.
                            if (!(entity instanceof EntityPlayer) && entity instanceof EntityLivingBase) {
                                LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 10);
                            }
                        }
                    }
                }
            }

            // The blast goes through stages by counter value: from 36 to 49 the user is pushed
            // with (0, 0.12, 0), at any other positive value field_70181_x is held at 0, above 20
            // projectiles fire, and below 55 nearby targets are hit. At 40, for example, all three
            // apply at once; at 10 only the hold and the area hits apply.
            if (LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0) {
                if (LegendsProperties.GOD_BLAST_COSMIC.get(player) < 50 && LegendsProperties.GOD_BLAST_COSMIC.get(player) > 35) {
                    player.func_70024_g(0D, 0.12D, 0D);
                } else {
                    player.field_70181_x = 0D;
                }

                if (LegendsProperties.GOD_BLAST_COSMIC.get(player) > 20) {
                    if (!player.field_70170_p.field_72995_K) {
                    	// LegendsHelper.getTicks modulo 10 limits firing to one
                    	// EntityGodBlastCosmic every 10 ticks, spawned at the user's position and
                    	// rotation only where field_72995_K is false.
                    	if (LegendsHelper.getTicks(player) % 10 == 0) {
                            EntityGodBlastCosmic entityProjectile = new EntityGodBlastCosmic(player.field_70170_p, player);
                            entityProjectile.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                            player.field_70170_p.func_72838_d(entityProjectile);	
                    	}                          
                    }
                }

                if (LegendsProperties.GOD_BLAST_COSMIC.get(player) < 55) {
                    // The hit box grows with the orb: the box is widened by orb times 1.4 on each
                    // axis, so a full orb of 10 reaches 14 blocks and a fresh orb of 0 reaches
                    // only the user's own box.
                    List<Entity> list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double) (LegendsProperties.GOD_BLAST_COSMIC_ORB.get(player) * 1.4F), (double) (LegendsProperties.GOD_BLAST_COSMIC_ORB.get(player) * 1.4F), (double) (LegendsProperties.GOD_BLAST_COSMIC_ORB.get(player) * 1.4F)));

                    for (int i = 0; i < list.size(); i++) {
                        Entity entity = list.get(i);

                        if (entity instanceof EntityLivingBase) {

                            EntityLivingBase entityLiving = (EntityLivingBase) entity;

                            if (entityLiving instanceof EntityPlayer) {

                                EntityPlayer pl = (EntityPlayer) entityLiving;
                                // Guild mates and allies are skipped, and canAOEHit decides
                                // whether a remaining player can be hit at all.
                                if (!GuildHelper.isInSameGuild(player, pl) && !GuildHelper.isAllied(player, pl)) {

                                    if (LegendsHelper.canAOEHit(player, pl)) {
                                        // Damage is dealt every tick the target stays in range,
                                        // with 15 as the base passed to getProperMagicDamage and
                                        // true as its last argument for players.
                                        DamageHelper.attack(pl, player, LegendsDamageSource.causeLightningDamage(entityLiving, player, 10, false), DamageHelper.getProperMagicDamage(entityLiving, player, 15F, true));
                                        PowersHandler.staggeredSync(pl, 5);
                                        LegendsEffects.addSlowness(pl, 40, 100);
                                        // Zeroing field_70159_w and field_70179_y and taking 10
                                        // off field_70181_x pins the target in place each tick.
                                        pl.field_70159_w = 0D;
                                        pl.field_70179_y = 0D;
                                        pl.field_70181_x -= 10D;
                                        if (!player.field_70170_p.field_72995_K) {
                                        	// field_70173_aa modulo 2 spawns an EntityOvercharge
                                        	// toward this target every other tick, only where
                                        	// field_72995_K is false.
                                        	if (player.field_70173_aa % 2 == 0) {
                                                EntityOvercharge entityProjectile = new EntityOvercharge(player.field_70170_p, player, pl);
                                                entityProjectile.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                                player.field_70170_p.func_72838_d(entityProjectile);                                                		
                                        	}
                                        }
                                    }
                                }
                            } else {
                                // Non-players get the same damage and pinning, but false as the
                                // last getProperMagicDamage argument and no staggeredSync call.
                                if (!(entityLiving instanceof EntityPlayer)) {
                                	if (LegendsHelper.canAOEHit(player, entityLiving)) {
                                        DamageHelper.attack(entityLiving, player, LegendsDamageSource.causeLightningDamage(entityLiving, player, 10, false), DamageHelper.getProperMagicDamage(entityLiving, player, 15F, false));
                                        LegendsEffects.addSlowness(entityLiving, 40, 100);
                                        entityLiving.field_70159_w = 0D;
                                        entityLiving.field_70179_y = 0D;
                                        entityLiving.field_70181_x -= 10D;
                                        if (!player.field_70170_p.field_72995_K) {
                                        	if (player.field_70173_aa % 2 == 0) {
                                                EntityOvercharge entityProjectile = new EntityOvercharge(player.field_70170_p, player, entityLiving);
                                                entityProjectile.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                                player.field_70170_p.func_72838_d(entityProjectile);                                                		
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

    }
    
    /**
     * Stops a phantom zone projector being placed within 10 blocks of an existing one by
     * cancelling the right click before placement.
     */
    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent event) {

        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // Right-clicking with an empty hand has nothing to place, so the check ends here.
            if (event.entityPlayer.func_71045_bC() != null) {
                // The held item is turned into its block form, so only items that place a
                // BlockPhantomZoneProjector are checked.
                if (Block.func_149634_a(event.entityPlayer.func_71045_bC().func_77973_b()) instanceof BlockPhantomZoneProjector) {


                    // Distance is measured from the clicked block coordinates, not from the
                    // player, with 10 as the range.
                    if (LegendsHelper.isPhantomProjectorNearby(event.entityPlayer, event.x, event.y, event.z, 10)) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Too close to another projector."));
                        // Cancelling the event stops the interaction, so the projector is not
                        // placed and the player only sees the red message.
                        event.setCanceled(true);
                    }

                }
            }
        }
    }
}
