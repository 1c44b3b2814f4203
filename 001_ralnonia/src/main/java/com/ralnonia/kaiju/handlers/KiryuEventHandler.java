/*
 * Runs the Kiryu mech's per-player abilities from Forge event callbacks. timers counts each
 * ability counter in LegendsProperties down by one on the END phase of every player tick, and
 * onPlayerUpdate reads those same counters on each living update to deal area damage, spawn
 * projectile entities and draw particles. An ability therefore lasts about as many ticks as its
 * counter was set to. onPlayerTick keeps the four Kiryu mech pieces all-or-none. The smaller
 * handlers block tossing Kiryu items, block commands while in the mech, redeploy the mech on death
 * and fire the maser blade on right click.
 */
package com.ralnonia.kaiju.handlers;

import com.ralnonia.kaiju.management.KaijuHelper;
import com.ralnonia.kaiju.management.KiryuHelper;
import com.ralnonia.kaiju.mechs.Kiryu;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.entities.projectiles.EntityAbsoluteZeroCannon;
import com.ralnonia.legends.entities.projectiles.EntityInvisibleLargeBullet;
import com.ralnonia.legends.entities.projectiles.EntityLargeBullet;
import com.ralnonia.legends.entities.projectiles.EntityTwinMaserCannons;
import com.ralnonia.legends.entities.projectiles.EntityTwinMaserCannonsProjectile;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Has no fields of its own. Every handler shares per-player state only through LegendsProperties,
 * SuitCheckerHelper and KaijuHelper, so the handlers can run in any order and still see the same
 * counters.
 */
public class KiryuEventHandler
{
    /**
     * PlayerTickEvent fires in both a START and an END phase. All the work here is gated to END,
     * so each counter loses exactly one per player tick rather than two.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event)
    {
        event.player.field_70170_p.func_82736_K();

        if (event.player instanceof EntityPlayer)
        {
            EntityPlayer player = event.player;

            LegendsHelper.getCharacter(player);

            if (event.phase == TickEvent.Phase.END)
            {
                // The decrement happens only while the counter is positive, so a counter set to 3
                // reads 2, 1, 0 on the next three ticks and then stays at 0 until something raises
                // it again.
                if (LegendsProperties.RAILGUNS.get(player) > 0)
                {
                    LegendsProperties.RAILGUNS.incrWithoutNotify(player, -1);
                }

                // The clamp runs even when nothing was decremented, so a value written below zero
                // by other code is pulled back to 0 on the next END phase. The same pair of steps
                // repeats for every counter below.
                LegendsProperties.RAILGUNS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.INTERLOCKING_ROCKETS.get(player) > 0)
                {
                    LegendsProperties.INTERLOCKING_ROCKETS.incrWithoutNotify(player, -1);
                }

                LegendsProperties.INTERLOCKING_ROCKETS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SPIRAL_CLAW.get(player) > 0)
                {
                    LegendsProperties.SPIRAL_CLAW.incrWithoutNotify(player, -1);
                }

                LegendsProperties.SPIRAL_CLAW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.KIRYU_JET_BOOSTERS.get(player) > 0)
                {
                    LegendsProperties.KIRYU_JET_BOOSTERS.incrWithoutNotify(player, -1);
                }

                LegendsProperties.KIRYU_JET_BOOSTERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.TWIN_MASER_CANNONS.get(player) > 0)
                {
                    LegendsProperties.TWIN_MASER_CANNONS.incrWithoutNotify(player, -1);
                }

                LegendsProperties.TWIN_MASER_CANNONS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // KIRYU_MOUTH_TICKS counts up, not down. It grows by 1 each tick only once it is
                // already positive and the maser counter, already decremented above, is 10 or
                // less. Example: with the maser counter at 40, the mouth value stays frozen
                // through 11 and then starts climbing.
                if (LegendsProperties.KIRYU_MOUTH_TICKS.get(player) > 0 && LegendsProperties.TWIN_MASER_CANNONS.get(player) <= 10)
                {
                    LegendsProperties.KIRYU_MOUTH_TICKS.incrWithoutNotify(player, 1.0F);
                }

                // This is a float counter clamped only at 0 and Float.MAX_VALUE, so nothing in
                // this method caps how high it climbs.
                LegendsProperties.KIRYU_MOUTH_TICKS.clampWithoutNotify(player, 0F, Float.MAX_VALUE);

                if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) > 0)
                {
                    LegendsProperties.ABSOLUTE_ZERO_CANNON.incrWithoutNotify(player, -1);
                }

                LegendsProperties.ABSOLUTE_ZERO_CANNON.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // ABSOLUTE_ZERO_CANNON_TICKS ramps against the cannon counter. It falls while the
                // counter is above 90 and rises back toward 20 while the counter is between 1 and
                // 19. Example: a counter set to 210 lowers it for 119 ticks (209 down to 91),
                // holds it from 90 to 20, then raises it by one per tick.
                if (LegendsProperties.ABSOLUTE_ZERO_CANNON_TICKS.get(player) > 0 && LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) > 90)
                {
                    LegendsProperties.ABSOLUTE_ZERO_CANNON_TICKS.incrWithoutNotify(player, -1);
                }
                else if (LegendsProperties.ABSOLUTE_ZERO_CANNON_TICKS.get(player) < 20 && LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) < 20 && LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) > 0)
                {
                    LegendsProperties.ABSOLUTE_ZERO_CANNON_TICKS.incrWithoutNotify(player, 1);
                }

                LegendsProperties.ABSOLUTE_ZERO_CANNON_TICKS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * LivingUpdateEvent fires for every living entity, and only players pass the filter. Entity
     * spawning is gated on field_72995_K being false and particle work on it being true. Damage
     * calls and the remaining checks run regardless of that flag.
     */
    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Marks whether this player is the one Main.proxy returns. For that player, the
            // particle blocks below also require field_74320_O to be above 0. Every other player
            // always gets the particles.
            boolean clientPlayer = (Main.proxy.getPlayer() == player);

            LegendsCharacter character = LegendsHelper.getCharacter(player);

            if (SuitCheckerHelper.isWearingKiryu(player))
            {
                // Plays a footstep once every 24 ticks of LegendsHelper.getTicks while moving with
                // field_70122_E set and func_70090_H false. Example: at tick 48 it plays, and at
                // tick 49 through 71 it does not.
                if(LegendsHelper.getTicks(player) % 24 == 0)
                {
                    if (PlayerHelper.isMoving(player) && player.field_70122_E && !player.func_70090_H())
                    {
                        PowersHandler.foostepSound(player, 250);
                    }
                }
            }

            // Adds a push scaled by 0.2 to field_70159_w and field_70179_y on every update while
            // field_70701_bs exceeds 0.1. The push accumulates on the existing motion rather than
            // replacing it.
            if (SuitCheckerHelper.isWearingKiryu(player) && player.func_70090_H() && player.field_70701_bs > 0.1F)
            {
                double speed = 0.2;
                // 0.017453292 is pi over 180, which turns the yaw from degrees into radians before
                // the two MathHelper calls.
                float rotationYaw = player.field_70177_z * 0.017453292F;
                player.field_70159_w -= (double)(MathHelper.func_76126_a(rotationYaw) * speed);
                player.field_70179_y += (double)(MathHelper.func_76134_b(rotationYaw) * speed);
            }

            if (SuitCheckerHelper.isWearingKiryu(player))
            {
                // The swing sweep is skipped while the absolute-zero cannon counter is positive.
                // It hits living entities inside a box grown by 30, 120 and 30 around
                // field_70121_D.
                if (player.field_82175_bq && LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) <= 0)
                {
                    List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(30.0D, 120.0D, 30D));

                    for (int o = 0; o < list.size(); o++)
                    {
                        Entity entity = (Entity) list.get(o);

                        if (entity instanceof EntityLivingBase)
                        {
                            EntityLivingBase living = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, living))
                            {
                                if(living instanceof EntityPlayer)
                                {
                                    // Guild mates and allies are skipped before the area check, so
                                    // friendly players are never damaged by this sweep.
                                    if (!GuildHelper.isInSameGuild(player, ((EntityPlayer) living)) && !GuildHelper.isAllied(player, ((EntityPlayer) living)))
                                    {
                                        if (LegendsHelper.canAOEHit(player, living))
                                        {
                                            if (LegendsProperties.MASER_BLADE.get(player))
                                            {
                                                // With the maser blade on, the hit is maser damage
                                                // for 10. When the target's field_70737_aN is above
                                                // 5, maserBlade is also called, so it can fire once
                                                // per hit target on the same update.
                                                DamageHelper.attack(living, player, LegendsDamageSource.causeMaserDamage(living, player, 5, false), 10);

                                                if (living.field_70737_aN > 5)
                                                {
                                                    PowersHandler.maserBlade(player, false);
                                                }
                                            }
                                            else
                                            {
                                                // Without the blade, players take blunt damage of 2
                                                // with the flag true, while non-players below take
                                                // 20 with the flag false.
                                                DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 0, true), 2);

                                            }
                                        }
                                    }
                                }
                                else if(!(living instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, living) && living != player)
                                {
                                    if (LegendsProperties.MASER_BLADE.get(player))
                                    {
                                        DamageHelper.attack(living, player, LegendsDamageSource.causeMaserDamage(living, player, 5, false), 10);

                                        if (living.field_70737_aN > 5)
                                        {
                                            PowersHandler.maserBlade(player, false);
                                        }
                                    }
                                    else
                                    {
                                        DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 0, false), 20);
                                    }
                                }
                            }
                        }
                    }
                }

                // Crush damage runs only when field_70165_t or field_70161_v differs from its
                // previous value. Pure vertical movement never triggers it. Example: jumping
                // straight up changes neither value, so nothing inside the 18, 10, 18 box is
                // crushed.
                if (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)
                {
                    List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(18D, 10D, 18D));

                    for (int o = 0; o < list.size(); o++)
                    {
                        Entity entity = (Entity) list.get(o);

                        if (entity instanceof EntityLivingBase)
                        {
                            EntityLivingBase living = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, living))
                            {
                                if(living instanceof EntityPlayer)
                                {
                                    if (!GuildHelper.isInSameGuild(player, ((EntityPlayer) living)) && !GuildHelper.isAllied(player, ((EntityPlayer) living)))
                                    {
                                        if (LegendsHelper.canAOEHit(player, living))
                                        {
                                            // The 100 damage is applied on every update while
                                            // moving, not once per step, so a target that stays in
                                            // the box is hit again each update.
                                            DamageHelper.attack(living, player, LegendsDamageSource.causeCrushDamage(living, player, 0), 100);
                                        }
                                    }
                                }
                                else if(!(living instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, living))
                                {
                                    DamageHelper.attack(living, player, LegendsDamageSource.causeCrushDamage(living, player, 0), 100);
                                }
                            }
                        }
                    }
                }

                // While the maser counter is positive, two entities are spawned on every update
                // with no tick spacing. They spawn at 512 × 0.2 = 102.4 and 532 × 0.2 = 106.4
                // above field_70163_u.
                if (LegendsProperties.TWIN_MASER_CANNONS.get(player) > 0)
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        EntityTwinMaserCannons wave = new EntityTwinMaserCannons(player.field_70170_p, player);
                        wave.func_70080_a(player.field_70165_t, player.field_70163_u + 512 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(wave);

                        EntityTwinMaserCannonsProjectile ball = new EntityTwinMaserCannonsProjectile(player.field_70170_p, player);
                        ball.func_70080_a(player.field_70165_t, player.field_70163_u + 532 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(ball);
                    }

                    // A single target within 150 from LegendsHelper.getTarget is also damaged each
                    // update. Unlike the area sweeps, this path skips canAOEHit and relies on
                    // getTarget plus canBeTouched.
                    Entity entity = LegendsHelper.getTarget(player, 150);

                    if (entity != null && entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
                    {
                        EntityLivingBase living = (EntityLivingBase) entity;

                        if(living instanceof EntityPlayer)
                        {
                            if (!GuildHelper.isInSameGuild(player, ((EntityPlayer) living)) && !GuildHelper.isAllied(player, ((EntityPlayer) living)))
                            {
                                // getProperDamage receives 10 with its first flag true for players
                                // and false for other entities. Otherwise the two calls are
                                // identical.
                                DamageHelper.attack(living, player, LegendsDamageSource.causeMaserDamage(living, player, 0, true), DamageHelper.getProperDamage(living, player, 10, true, true));
                            }
                        }
                        else
                        {
                            DamageHelper.attack(living, player, LegendsDamageSource.causeMaserDamage(living, player, 0, true), DamageHelper.getProperDamage(living, player, 10, false, true));
                        }
                    }
                }

                if (LegendsProperties.SPIRAL_CLAW.get(player) > 0)
                {
                    // While the spiral claw counter is positive, every eligible entity in a 35,
                    // 120, 35 box takes bleeding damage of 2 on each update, with the same guild
                    // and area checks as the swing sweep.
                    List listRend = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(35D, 120D, 35D));

                    for (int i = 0; i < listRend.size(); i++)
                    {
                        Entity entity = (Entity) listRend.get(i);

                        if (entity instanceof EntityLivingBase)
                        {
                            EntityLivingBase living = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, living))
                            {
                                if(living instanceof EntityPlayer)
                                {
                                    if (!GuildHelper.isInSameGuild(player, ((EntityPlayer) living)) && !GuildHelper.isAllied(player, ((EntityPlayer) living)))
                                    {
                                        if (LegendsHelper.canAOEHit(player, living))
                                        {
                                            DamageHelper.attack(living, player, LegendsDamageSource.causeBleedingDamage(living, player, 0, false), 2);
                                        }
                                    }
                                }
                                else if(!(living instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, living))
                                {
                                    DamageHelper.attack(living, player, LegendsDamageSource.causeBleedingDamage(living, player, 0, false), 2);
                                }
                            }
                        }
                    }
                }

                // Unlike the other counters in this class, TAIL_WHIP is not counted down by
                // timers. This sweep uses the widest box here, 100, 120, 100.
                if (LegendsProperties.TAIL_WHIP.get(player) > 0)
                {
                    List listRend = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(100D, 120D, 100D));

                    for (int i = 0; i < listRend.size(); i++)
                    {
                        Entity entity = (Entity) listRend.get(i);

                        if (entity instanceof EntityLivingBase)
                        {
                            EntityLivingBase living = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, living))
                            {
                                if(living instanceof EntityPlayer)
                                {
                                    if (!GuildHelper.isInSameGuild(player, ((EntityPlayer) living)) && !GuildHelper.isAllied(player, ((EntityPlayer) living)))
                                    {
                                        if (LegendsHelper.canAOEHit(player, living))
                                        {
                                            DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, true), 5);

                                            // Knockback of 2 follows the 5 blunt damage for both
                                            // players and non-players. Only players also get
                                            // staggeredSync with 5.
                                            DamageHelper.knockback(living, player, 2);

                                            PowersHandler.staggeredSync(living, 5);
                                        }
                                    }
                                }
                                else if(!(living instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, living))
                                {
                                    DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 5);

                                    DamageHelper.knockback(living, player, 2);
                                }
                            }
                        }
                    }
                }
            }

            // The railgun block sits outside the isWearingKiryu check, so it runs whenever
            // RAILGUNS is positive. The sound plays only on ticks divisible by 5, but bullets
            // spawn on every update.
            if (LegendsProperties.RAILGUNS.get(player) > 0)
            {
                if (LegendsHelper.getTicks(player) % 5 == 0)
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        player.field_70170_p.func_72956_a(player, "legends:gauntlet_rifle", 1.0F, 1.0F);
                    }
                }

                if (!player.field_70170_p.field_72995_K)
                {
                    // Five bullets spawn per update. Four visible ones are offset 30 along world
                    // X, not along the facing, at heights 352, 327 and 302 × 0.2 (70.4, 65.4 and
                    // 60.4). One invisible bullet spawns at 106.4 on the centre line.
                    EntityLargeBullet bullet = new EntityLargeBullet(player.field_70170_p, player, 10, false);
                    bullet.func_70080_a(player.field_70165_t + 30.0D, player.field_70163_u + 352 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bullet);

                    EntityLargeBullet bullet2 = new EntityLargeBullet(player.field_70170_p, player, 10, false);
                    bullet2.func_70080_a(player.field_70165_t + 30.0D, player.field_70163_u + 327 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bullet2);

                    EntityLargeBullet bullet3 = new EntityLargeBullet(player.field_70170_p, player, 10, false);
                    bullet3.func_70080_a(player.field_70165_t - 30.0D, player.field_70163_u + 327 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bullet3);

                    EntityLargeBullet bullet4 = new EntityLargeBullet(player.field_70170_p, player, 10, false);
                    bullet4.func_70080_a(player.field_70165_t - 30.0D, player.field_70163_u + 302 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bullet4);

                    EntityInvisibleLargeBullet bullet5 = new EntityInvisibleLargeBullet(player.field_70170_p, player, 10, false);
                    bullet5.func_70080_a(player.field_70165_t, player.field_70163_u + 532 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bullet5);
                }
            }

            // Rockets fire only on every tenth tick while the counter is positive. Example: a
            // counter of 30 spans about three firings.
            if (LegendsProperties.INTERLOCKING_ROCKETS.get(player) > 0 && LegendsHelper.getTicks(player) % 10 == 0)
            {
                PowersHandler.interlockingRockets(player);
            }

            if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) > 0)
            {
                // The blast sound keys on one exact counter value, 209, so it plays once per
                // countdown as long as the counter passes through 209.
                if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) == 209 && !player.field_70170_p.field_72995_K)
                {
                    player.field_70170_p.func_72956_a(player, "kaiju:absolute_zero_cannon_blast", 2.0F, 1F);
                }

                // Waves spawn only while the counter is strictly between 120 and 210, and only on
                // even ticks. Example: counting from 209 down to 121 covers 89 updates, giving
                // about 45 waves.
                if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) < 210 && LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) > 120)
                {
                    if (LegendsHelper.getTicks(player) % 2 == 0)
                    {
                        if (!player.field_70170_p.field_72995_K)
                        {
                            EntityAbsoluteZeroCannon wave = new EntityAbsoluteZeroCannon(player.field_70170_p, player);
                            wave.func_70080_a(player.field_70165_t, player.field_70163_u + 532 * 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                            player.field_70170_p.func_72838_d(wave);
                        }
                    }
                }
            }

            // Particle effects need both a true field_72995_K and a Kiryu character. The next test
            // groups as TAIL_WHIP > 0, or jet boosters > 0 and not flying, because && binds
            // tighter than ||.
            if (player.field_70170_p.field_72995_K && character instanceof Kiryu)
            {
                if (LegendsProperties.TAIL_WHIP.get(player) > 0 || LegendsProperties.KIRYU_JET_BOOSTERS.get(player) > 0 && !PlayerHelper.isFlying(player))
                {
                    // dis is twice the horizontal distance moved since the previous position,
                    // capped at 1, then scaled by field_70701_bs unless that is 0. Example: a move
                    // of 0.3 gives 0.6, and with field_70701_bs at 0.5 it becomes 0.3.
                    double dis = Math.sqrt((player.field_70165_t - player.field_70169_q) * (player.field_70165_t - player.field_70169_q) + (player.field_70161_v - player.field_70166_s) * (player.field_70161_v - player.field_70166_s)) * 2;
                    dis = Math.min(dis, 1);
                    dis *= player.field_70701_bs == 0 ? 1 : player.field_70701_bs;

                    if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0)
                    {
                        MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45.0F, -55, 55);

                        // Four passes, but `j > 2` is true only for j = 3. Three calls get false
                        // and one gets true. Boost particles appear only on updates where
                        // field_70163_u equals field_70167_r.
                        for (int j = 0; j < 4; j++)
                        {
                            if (player.field_70163_u == player.field_70167_r)
                            {
                                Vec3 coords2 = LegendsVectorHelper.getBackSide(player, 15.2F, j > 2, -12.3F * dis, false);
                                KiryuHelper.doKiryuJetBoosts(LegendsParticleType.LARGE_FIRE, player.field_70170_p, coords2.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F) + 80, coords2.field_72449_c);
                            }
                        }
                    }
                }

                // The front-facing charge particles need the cannon counter above 210. This is a
                // range the wave spawning above never reaches, so the counter must start above 210
                // to show them.
                if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) > 210)
                {
                    double dis = Math.sqrt((player.field_70165_t - player.field_70169_q) * (player.field_70165_t - player.field_70169_q) + (player.field_70161_v - player.field_70166_s) * (player.field_70161_v - player.field_70166_s)) * 2;
                    dis = Math.min(dis, 1);
                    dis *= player.field_70701_bs == 0 ? 1 : player.field_70701_bs;

                    if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0)
                    {
                        MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45.0F, -55, 55);

                        for (int j = 0; j < 4; j++)
                        {
                            Vec3 coords = LegendsVectorHelper.getFront(player, 15.2F, j > 2);

                            // Charge particles sit 75 above the translated player height, while
                            // the jet boosts above use 80.
                            KiryuHelper.doAbsoluteZeroCannonParticles(player.field_70170_p, coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F) + 75, coords.field_72449_c);
                        }
                    }
                }

                // The swimming trail reuses the same dis and camera gate as the jet boosts. It
                // draws doFlightTrail2 at the translated height with no extra offset and no
                // vertical-movement check.
                if (PlayerHelper.isSwimming(player))
                {
                    double dis = Math.sqrt((player.field_70165_t - player.field_70169_q) * (player.field_70165_t - player.field_70169_q) + (player.field_70161_v - player.field_70166_s) * (player.field_70161_v - player.field_70166_s)) * 2;
                    dis = Math.min(dis, 1);
                    dis *= player.field_70701_bs == 0 ? 1 : player.field_70701_bs;

                    if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0)
                    {
                        MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45.0F, -55, 55);

                        for (int j = 0; j < 4; j++)
                        {
                            Vec3 coords2 = LegendsVectorHelper.getBackSide(player, 15.2F, j > 2, -12.3F * dis, false);
                            LegendsHelper.doFlightTrail2(LegendsParticleType.LARGE_FIRE, player.field_70170_p, coords2.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords2.field_72449_c);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the END phase only. It keeps the hurt area set while the suit is worn and checks the
     * four Kiryu mech pieces, slots 0 to 3.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;

        player.field_70170_p.func_82736_K();

        if (player != null && event.phase == TickEvent.Phase.END)
        {
            if (SuitCheckerHelper.isWearingKiryu(player))
            {
                // The hurt area is reapplied every tick while the suit is worn, so it follows the
                // player without any separate reset.
                PlayerHelper.setHurtArea(player, 24, 110, 3);
            }

            // Wearing only some of the mech pieces redeploys the mech
            if (!KaijuHelper.isWearingMechPiece(player, SuitInstanceHelper.kiryu, 0) && !KaijuHelper.isWearingMechPiece(player, SuitInstanceHelper.kiryu, 1) && !KaijuHelper.isWearingMechPiece(player, SuitInstanceHelper.kiryu, 2) && !KaijuHelper.isWearingMechPiece(player, SuitInstanceHelper.kiryu, 3)
                    || KaijuHelper.isWearingMechPiece(player, SuitInstanceHelper.kiryu, 0) && KaijuHelper.isWearingMechPiece(player, SuitInstanceHelper.kiryu, 1) && KaijuHelper.isWearingMechPiece(player, SuitInstanceHelper.kiryu, 2) && KaijuHelper.isWearingMechPiece(player, SuitInstanceHelper.kiryu, 3))
            {
                // This branch covers wearing none or all four pieces. Mech items are cleared only
                // when the player is not in the mech, so a complete mech already in use is left
                // alone.
                if (!SuitCheckerHelper.isInMech(player))
                {
                    KaijuHelper.removeMechItems(player);
                }
            }
            else
            {
                // deployMech runs before removeMechItems so that the partial set still present is
                // the one being redeployed. Its last argument is false here and true in the death
                // handler.
                KaijuHelper.deployMech(player, "kiryu", false, false);
                KaijuHelper.removeMechItems(player);
            }
        }
    }

    /**
     * Any right click on air or on a block fires the maser blade while MASER_BLADE is true. Left
     * clicks and other actions do nothing here.
     */
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event)
    {
        EntityPlayer player = event.entityPlayer;

        World world = event.world;
        world.func_82736_K();

        if ((event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK))
        {
            if (LegendsProperties.MASER_BLADE.get(player))
            {
                PowersHandler.maserBlade(player, false);
            }
        }
    }

    /**
     * Despite its name, this reacts to LivingDeathEvent. A player who dies while in the mech has
     * it redeployed with the last flag true, and then the mech items are cleared.
     */
    @SubscribeEvent
    public void onRespawn(LivingDeathEvent event)
    {
        if (event.entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entityLiving;

            if (SuitCheckerHelper.isInMech(player))
            {
                KaijuHelper.deployMech(player, "kiryu", false, true);
                KaijuHelper.removeMechItems(player);
            }
        }
    }

    @SubscribeEvent
    public void onItemToss(ItemTossEvent event)
    {
        EntityPlayer player = event.player;

        // Any tossed stack whose func_77977_a string contains the Kiryu string is cancelled. This
        // is a substring match, so longer names that include it are blocked too.
        if (event.entityItem.func_92059_d().func_77977_a().contains(SuitInstanceHelper.kiryu))
        {
            event.setCanceled(true);
        }
    }

    /**
     * Blocks every command sent by a player who is in the mech. Senders that are not players are
     * never cancelled.
     */
    @SubscribeEvent
    public void onCommand(CommandEvent event)
    {
        if(event.sender instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.sender;

            if (SuitCheckerHelper.isInMech(player))
            {
                event.setCanceled(true);
            }
        }
    }
}
