package com.ralnonia.superheroes.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.BlackFlash;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.ironman.IronMan;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * Forge event handler that applies on-attack effects for a player's charged or toggled powers.
 * Every power block runs in turn on the same event, so one hit can trigger several powers. Each
 * block reads its own entry in LegendsProperties.
 */
public class SuperheroesCommonEventHandler
{


    // Applies the on-hit effects of the attacking player's active powers, checked one by one.
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        // Only player attackers are handled. Attacks by any other entity pass through with no
        // effect and are never cancelled here.
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            // Read once up front. It is used only by the Reckless Attack block to check the
            // non-destructive game rule.
            final GameRules gameRules = player.field_70170_p.func_82736_K();
            //Sonic Punch
            if (LegendsProperties.SONIC_PUNCH.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                // Everything in this block runs only when field_72995_K is false. Sounds, area
                // damage and the shockwave spawn are all behind this check.
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        // A same-guild or allied player target gets nothing, and the charge is
                        // kept, because the reset is inside this branch.
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            DamageHelper.knockback((EntityPlayer) event.target, player, 2D);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                            }
                            // The destruction box runs from -10,0,-10 to 10,10,10, so it reaches
                            // 10 blocks sideways but starts at offset 0 vertically, not below.
                            LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                            // The area query uses the attacker's field_70121_D grown by 10 on each
                            // axis. Every area hit below comes from this list, not from the direct
                            // target.
                            List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                            // Non-living entities in range are skipped. Players must not share a
                            // guild, must not be allied, and must pass canAOEHit. Other living
                            // entities need only canAOEHit.
                            for (int i1 = 0; i1 < list2.size(); ++i1) {
                                Entity entity1 = (Entity) list2.get(i1);
                                if (entity1 instanceof EntityLivingBase) {
                                    if (entity1 instanceof  EntityPlayer) {
                                        EntityPlayer target1 = (EntityPlayer)entity1;
                                        if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                            // Area damage here is a flat 10 and does not go
                                            // through getProperDamage, unlike the Infinite Mass
                                            // Punch area hits.
                                            DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), 10);
                                            DamageHelper.knockback(entity1, player, 2D);
                                        }
                                    } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), 10);
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                }
                            }
                            // The shockwave is spawned 2 above the player's field_70163_u, facing
                            // the player's field_70177_z and field_70125_A.
                            EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                            if (!player.field_70170_p.field_72995_K) {
                                entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                player.field_70170_p.func_72838_d(entity);
                            }
                            // Reset only after a hit on a valid player, so the charge cannot fire
                            // twice from one attack.
                            LegendsProperties.SONIC_PUNCH.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        // A non-player target gets the same sequence with no guild or ally check.
                        DamageHelper.knockback((EntityLivingBase) event.target, player, 2D);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                        }
                        LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                        List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                        for (int i1 = 0; i1 < list2.size(); ++i1) {
                            Entity entity1 = (Entity) list2.get(i1);
                            if (entity1 instanceof EntityLivingBase) {
                                if (entity1 instanceof  EntityPlayer) {
                                    EntityPlayer target1 = (EntityPlayer)entity1;
                                    if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), 10);
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                    DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), 10);
                                    DamageHelper.knockback(entity1, player, 2D);
                                }
                            }
                        }
                        EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                        if (!player.field_70170_p.field_72995_K) {
                            entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                            player.field_70170_p.func_72838_d(entity);
                        }
                        // Same single-use reset as the player branch.
                        LegendsProperties.SONIC_PUNCH.set(player, 0);
                    }
                }
            }

            //Reckless Attack
            if (LegendsProperties.RECKLESSNESS.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            // The explosion is skipped while the nonDestructiveMode game rule is
                            // on or the attacker is in a Legends zone. The target still takes
                            // damage and slowness.
                            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)) {
                                target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.1F, true);
                            }
                            // Player targets use a base of 4F with the third flag true. Other
                            // living targets use the strength amplifier plus 4 with the flag
                            // false.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 4F, true, false));
                            // Only player targets are staggered. Mobs get slowness alone.
                            TimedAbility.stagger.start(target, 5);
                            LegendsEffects.addSlowness((EntityPlayer) target, 20, 100);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player) && !player.field_70170_p.field_72995_K) {
                            target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.1F, true);
                        }
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                        LegendsEffects.addSlowness(target, 20, 100);
                    }
                }
            }

            //Electric Bird Attack
            if (LegendsProperties.ELECTRIC_BIRD.get(player)) {
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof  EntityPlayer)
                    {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                            // Heavy hit: base 95F through getProperDamage. The next three lines
                            // zero two motion fields and subtract 10 from field_70181_x.
                            DamageHelper.attack((EntityPlayer)event.target, player, LegendsDamageSource.causeElectricDamage((EntityPlayer) event.target, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 95F, true, false));
                            ((EntityPlayer) event.target).field_70159_w = 0;
                            ((EntityPlayer) event.target).field_70179_y = 0;
                            ((EntityPlayer) event.target).field_70181_x -= 10D;
                            LegendsEffects.addSlowness((EntityPlayer) event.target, 100, 100);
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer))
                    {
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causeElectricDamage((EntityLivingBase) event.target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 95F, false, false));
                        ((EntityLivingBase) event.target).field_70159_w = 0;
                        ((EntityLivingBase) event.target).field_70179_y = 0;
                        ((EntityLivingBase) event.target).field_70181_x -= 10D;
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 100);
                    }
                }
                // Cleared after any attack while on, even when the target was an ally or not a
                // living entity. A wasted swing still uses it.
                LegendsProperties.ELECTRIC_BIRD.set(player, false);
            }

            //Aura Tear
            if (LegendsProperties.AURA_TEAR.get(player) > 0) {
                if (event.target instanceof EntityPlayer) {
                    final EntityPlayer target = (EntityPlayer) event.target;
                    // Creative-style players (field_71075_bZ.field_75098_d) are skipped. So are
                    // events already cancelled by an earlier listener. Cancellation later in this
                    // method is not seen here.
                    if (target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                        // Only speedster targets lose the aura. Non-speedster players are left
                        // alone, and the charge is kept.
                        if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target) && PlayerHelper.isSpeedster(target)) {
                            PowersHandler.isSpeedForceAuraGone(target, 10);
                            PowersHandler.auraTear(player, 0);
                        }
                    }
                } else if (event.target instanceof EntityTimeRemnant) {
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    LegendsEffects.addSlowness(target, 200, 100);
                }
            }

            //Lightning Injection Damage
            if (LegendsProperties.LIGHTNING_INJECTION.get(player) > 0) {
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof  EntityPlayer)
                    {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                            DamageHelper.attack((EntityPlayer)event.target, player, LegendsDamageSource.causeElectricDamage((EntityPlayer) event.target, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 10F, true, false));
                            ((EntityPlayer) event.target).field_70159_w = 0;
                            ((EntityPlayer) event.target).field_70179_y = 0;
                            ((EntityPlayer) event.target).field_70181_x -= 10D;
                            LegendsEffects.addSlowness((EntityPlayer) event.target, 100, 100);
                            LegendsEffects.addSlowness(player, 40, 100);
                            PowersHandler.aimingRightArm(player, 2, 0);
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer))
                    {
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causeElectricDamage((EntityLivingBase) event.target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 10F, false, false));
                        ((EntityLivingBase) event.target).field_70159_w = 0;
                        ((EntityLivingBase) event.target).field_70179_y = 0;
                        ((EntityLivingBase) event.target).field_70181_x -= 10D;
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 100);
                        LegendsEffects.addSlowness(player, 40, 100);
                        PowersHandler.aimingRightArm(player, 2, 0);
                    }
                }
                // Reset after any attack while charged, whatever the target was.
                LegendsProperties.LIGHTNING_INJECTION.set(player, 0);
            }

            //Invisible Vibrations Damage
            if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0) {
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof  EntityPlayer)
                    {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                            // Player targets get a base of 2F. Mobs below get 2 plus the strength
                            // amplifier.
                            DamageHelper.attack((EntityPlayer) event.target, player, LegendsDamageSource.causePhasingDamage((EntityPlayer) event.target, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 2F, true, false));
                            LegendsEffects.addSlowness((EntityPlayer) event.target, 20, 100);
                        }
                    }
                    else if (!(event.target instanceof EntityPlayer))
                    {
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causePhasingDamage((EntityLivingBase) event.target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 2+StatusAbility.strength.getAmplifier(player), false, false));
                    }
                }
            }

            //Infinite Mass Punch
            if (LegendsProperties.INFINITE_MASS_PUNCH.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            // A player direct hit uses base 100F. The mob branch at the same step
                            // uses 80F.
                            DamageHelper.attack(event.target, player, LegendsDamageSource.causeSonicDamage(event.target, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 100F, true, false));
                            DamageHelper.knockback((EntityPlayer) event.target, player, 2D);
                            PowersHandler.staggeredSync((EntityPlayer) event.target, 5);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                            }
                            LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                            List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                            for (int i1 = 0; i1 < list2.size(); ++i1) {
                                Entity entity1 = (Entity) list2.get(i1);
                                if (entity1 instanceof EntityLivingBase) {
                                    if (entity1 instanceof  EntityPlayer) {
                                        EntityPlayer target1 = (EntityPlayer)entity1;
                                        if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                            DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 80F, true, false));
                                            DamageHelper.knockback(entity1, player, 2D);
                                        }
                                    } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 80F, false, false));
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                }
                            }
                            EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                            if (!player.field_70170_p.field_72995_K) {
                                entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                player.field_70170_p.func_72838_d(entity);
                            }
                            // Single-use charge, reset only after a valid hit.
                            LegendsProperties.INFINITE_MASS_PUNCH.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.attack(event.target, player, LegendsDamageSource.causeSonicDamage(event.target, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 80F, false, false));
                        DamageHelper.knockback((EntityLivingBase) event.target, player, 2D);
                        PowersHandler.staggeredSync((EntityLivingBase) event.target, 5);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                        }
                        LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                        List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                        for (int i1 = 0; i1 < list2.size(); ++i1) {
                            Entity entity1 = (Entity) list2.get(i1);
                            if (entity1 instanceof EntityLivingBase) {
                                if (entity1 instanceof  EntityPlayer) {
                                    EntityPlayer target1 = (EntityPlayer)entity1;
                                    if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 80F, true, false));
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                    DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 80F, false, false));
                                    DamageHelper.knockback(entity1, player, 2D);
                                }
                            }
                        }
                        EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                        if (!player.field_70170_p.field_72995_K) {
                            entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                            player.field_70170_p.func_72838_d(entity);
                        }
                        LegendsProperties.INFINITE_MASS_PUNCH.set(player, 0);
                    }
                }
            }

            //Invisible Vibrations Slowness
            if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase)event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            LegendsEffects.addSlowness((EntityPlayer) target, 40, 100);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        LegendsEffects.addSlowness((EntityLivingBase) target, 40, 100);
                    }
                }
            }

            //Speed Transfer
            if (LegendsProperties.SPEED_TRANSFER.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer && LegendsHelper.isInSameWorld(player, target) && !SuitCheckerHelper.isInMech(target)) {
                        // Order is target first, then the drain on the attacker, then
                        // PowersHandler.speedTransfer with 0 for the attacker.
                        PowersHandler.temporarySpeedForce((EntityPlayer)target, player, 10);
                        PowersHandler.speedDrain(player, 10);
                        PowersHandler.speedTransfer(player, 0);
                    }
                }
            }

            //Fatal Touch
            if (LegendsProperties.FATAL_TOUCH.get(player) && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (target instanceof EntityPlayer) {
                    EntityPlayer playerTarget = (EntityPlayer) target;
                    float dmg = playerTarget.func_110138_aP() - (playerTarget.func_110138_aP() / 2.0f + playerTarget.func_110138_aP() / 4.0f);
                    final float healthReduction = StatHelper.isAbilityActive(playerTarget, Stat.fortitude) ? ((dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2 < playerTarget.func_110138_aP()) ? (dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2) : dmg) : dmg;
                    if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
                        // Damage, stagger and the speed-force send happen only when both players
                        // are in the same world.
                        if (LegendsHelper.isInSameWorld(player, playerTarget)) {
                            DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChestbursterDamage(playerTarget, player, 10), DamageHelper.getProperDamage(playerTarget, player, 100F, true, false));
                            TimedAbility.stagger.start(playerTarget, 5);
                            if (PlayerHelper.isSpeedster(playerTarget)) {
                                // Only speedster targets are sent to the speed force (60). Others
                                // take just the damage and stagger.
                                PowersHandler.sendToSpeedForce((EntityPlayer)target, 60);
                            }
                        }
                    }
                }
                else
                {
                    // Non-player targets skip all guild and world checks. The third flag is still
                    // true, as it is for players.
                    DamageHelper.attack((EntityLivingBase) target, player, LegendsDamageSource.causeChestbursterDamage((EntityLivingBase) target, player, 10), DamageHelper.getProperDamage((EntityLivingBase)target, player, 100F, true, false));
                    // Health is read after the attack call. nextInt(10) <= 5 accepts 0 to 5, which
                    // is 6 of 10 values, a 60% chance. canHarvestOrgan must also pass.
                    if (target.func_110143_aJ() < 5 && player.field_70170_p.field_73012_v.nextInt(10) <= 5 && LegendsHelper.canHarvestOrgan((EntityLivingBase) target))
                    {
                        // The organ is added to the attacker's field_71071_by only when
                        // field_72995_K is false.
                        if (!player.field_70170_p.field_72995_K)
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.organ, 1, 0));
                    }
                }
                // Reset for both branches once the block is entered.
                LegendsProperties.FATAL_TOUCH.set(player, false);
            }

            //Blackflash
            if (LegendsZones.isInSpeedForce(player) && LegendsHelper.getCharacter(player) instanceof BlackFlash && event.target instanceof EntityPlayer) {
                EntityPlayer target = (EntityPlayer) event.target;
                if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                    if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 1F);
                    }
                }
            }

            //BowBash
            if (LegendsProperties.BOW_BASH.get(player) > 0 && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow && event.target instanceof EntityLivingBase) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target  = (EntityPlayer)event.target;
                    if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(event.target, player, 0, false), 5F);
                        LegendsEffects.addSlowness(target, 40, 10);
                        // setWithoutNotify resets the charge only on a valid hit. An allied target
                        // leaves it in place.
                        LegendsProperties.BOW_BASH.setWithoutNotify(player, 0);
                    }
                } else if (!(event.target instanceof EntityPlayer)) {
                    // Mob damage is a flat 5 plus the strength amplifier, not passed through
                    // getProperDamage.
                    DamageHelper.attack(event.target, player, LegendsDamageSource.causeBluntForceDamage(event.target, player, 0, false), 5+StatusAbility.strength.getAmplifier(player));
                    LegendsEffects.addSlowness((EntityLivingBase)event.target, 40, 10);
                    LegendsProperties.BOW_BASH.setWithoutNotify(player, 0);
                }
            }

            //Warrior's Madness
            if (LegendsProperties.WARRIORS_MADNESS.get(player) > 0 && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 4F, true, false));
                            PowersHandler.staggeredSync(target, 5);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                    }
                }
            }

            //ShieldSlice
            if (LegendsProperties.SHIELD_SLICE.get(player) > 0 && player.func_71045_bC() != null && event.target instanceof EntityLivingBase) {
                if (event.target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                        LegendsEffects.addBleeding((EntityPlayer)event.target, 40, 2);
                    }
                } else if (!(event.target instanceof EntityPlayer)) {
                    LegendsEffects.addBleeding((EntityLivingBase)event.target, 40, 2);
                }
            }

            //Uppercut
            if (LegendsProperties.UPPERCUT.get(player) && event.target instanceof EntityLivingBase) {
                if (!player.field_70170_p.field_72995_K) {
                    player.field_70170_p.func_72956_a(player, "legends:uppercut", 1f, 1f);
                }
                EntityLivingBase target = (EntityLivingBase) event.target;
                // 0.017453292F is pi/180, so this converts field_70177_z from degrees to radians.
                // For example, 90 becomes about 1.5708.
                float f0 = player.field_70177_z * 0.017453292F;
                // Pushes the target 0.1 along the direction of that angle using the -sin/cos pair.
                // At 0 the change is (0, +0.1); at 90 degrees it is (-0.1, 0).
                target.field_70159_w -= (double) (MathHelper.func_76126_a(f0) * 0.1D);
                target.field_70179_y += (double) (MathHelper.func_76134_b(f0) * 0.1D);
                // A player target uses a flat base of 10F. Any other target uses 10 plus the
                // strength amplifier.
                DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, event.target instanceof EntityPlayer ? 10F : StatusAbility.strength.getAmplifier(player) + 10, false, false));
                LegendsEffects.addNausea(target, 100, 4);
                // For a player on the EntityPlayerMP side, the current motion fields are sent to
                // that player's own connection in a velocity packet.
                if (target instanceof EntityPlayerMP) {
                    EntityPlayerMP mp = (EntityPlayerMP)target;
                    mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
                }
                // This runs after the packet is built, so the 0.25 added here is not part of what
                // was sent.
                target.func_70024_g(0, 0.25D, 0);
                LegendsProperties.UPPERCUT.set(player, false);
            }

            // Only a SUPER_SOLDIER value from 1 to 79 triggers the drop kick. Values of 80 or more
            // are left unchanged.
            if (LegendsProperties.SUPER_SOLDIER.get(player) < 80 && LegendsProperties.SUPER_SOLDIER.get(player) > 0) {
                PowersHandler.dropKick(player, 10);
                LegendsProperties.SUPER_SOLDIER.set(player, 0);
            }

            // Any positive timer triggers dropKick(player, 10) and is then cleared. This runs
            // before the DROP_KICK check below.
            if (LegendsProperties.DROP_KICK_TIMER.get(player) > 0) {
                PowersHandler.dropKick(player, 10);
                LegendsProperties.DROP_KICK_TIMER.set(player, 0);
            }

            // DROP_KICK is not reset here. Each hit while it is positive deals damage and may
            // lunge.
            if (LegendsProperties.DROP_KICK.get(player) > 0) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target = (EntityPlayer) event.target;
                    if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                        if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "legends:dropkick", 1f, 1f);
                            }
                            // Base 70F while wearing the Captain America suit, otherwise 20F.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, SuitCheckerHelper.isWearingCaptainAmerica(player) ? 70F : 20F, false, false));
                            // The attacker lunges only while able to move, not slowed, and not
                            // grounded. The push is a full unit along the facing angle, ten times
                            // the Uppercut push.
                            if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player)) {
                                float f0 = player.field_70177_z * 0.017453292F;
                                player.field_70159_w -= (double)(MathHelper.func_76126_a(f0) * 1F);
                                player.field_70179_y += (double)(MathHelper.func_76134_b(f0) * 1F);
                                // Knockback of only 0.2 is applied to the target after the lunge.
                                DamageHelper.knockback(event.target, player, 0.2D);
                            }
                        }
                    }
                } else if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    // The null check never fails after the instanceof test. Only the
                    // earlier-cancellation test matters.
                    if (target != null && !event.isCanceled()) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "legends:dropkick", 1f, 1f);
                        }
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, SuitCheckerHelper.isWearingCaptainAmerica(player) ? 70 : 20, false, false));
                        if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player)) {
                            float f0 = player.field_70177_z * 0.017453292F;
                            player.field_70159_w -= (double) (MathHelper.func_76126_a(f0) * 1F);
                            player.field_70179_y += (double) (MathHelper.func_76134_b(f0) * 1F);
                            DamageHelper.knockback(event.target, player, 0.2D);
                        }
                    }
                }
            }

            //Unbreakable Will
            if (LegendsProperties.UNBREAKABLE_WILL.get(player) > 0) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target = (EntityPlayer) event.target;
                    if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                        if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                            // Unlike most player branches, the third flag is false here.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 4F, false, false));
                            PowersHandler.staggeredSync(target, 8);
                        }
                    }
                } else if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    if (target != null && !event.isCanceled()) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                    }
                }
            }

            //World Breaker
            if (LegendsProperties.WORLD_BREAKER.get(player) > 0 && !LegendsProperties.SIZE_CHANGED.get(player) && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase)event.target;
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target1 = (EntityPlayer) event.target;
                    if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1)) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "random.explode", 0.5f, 1.0F);
                        }
                        DamageHelper.attack(target1, player, LegendsDamageSource.causeBrutalityDamage(target1, player, 5), DamageHelper.getProperDamage(target, player, 4F, false, false));
                        PowersHandler.staggeredSync(target1, 5);
                        // Two slowness calls run in order, 40 then 10. The same pair is used for
                        // mobs below.
                        LegendsEffects.addSlowness((EntityPlayer) target, 40, 100);
                        target1.field_70159_w = 0;
                        target1.field_70179_y = 0;
                        target1.field_70181_x -= 10D;
                        LegendsEffects.addSlowness(target1, 10, 100);
                    }
                }
                else if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    EntityLivingBase target1 = (EntityLivingBase)event.target;
                    if (!player.field_70170_p.field_72995_K) {
                        player.field_70170_p.func_72956_a(player, "random.explode", 0.5f, 1.0F);
                    }
                    DamageHelper.attack(target1, player, LegendsDamageSource.causeBrutalityDamage(target1, player, 5), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                    LegendsEffects.addSlowness((EntityLivingBase) target1, 40, 100);
                    target1.field_70159_w = 0;
                    target1.field_70179_y = 0;
                    target1.field_70181_x -= 10D;
                    LegendsEffects.addSlowness(target1, 10, 100);
                }
            }

            //Heated Rage
            if (LegendsProperties.HEATED_RAGE.get(player) > 0 && !LegendsProperties.SIZE_CHANGED.get(player)) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target = (EntityPlayer) event.target;
                    // The player branch needs the attacker to have a character. The mob branch
                    // does not check for one.
                    if (LegendsHelper.getCharacter(player) != null) {
                        if (target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                            if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
                                // func_70015_d(5) is applied before the damage in both branches.
                                target.func_70015_d(5);
                                DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 2F, false, false));
                            }
                        }
                    }
                }
                else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase) {
                    event.target.func_70015_d(5);
                    // Mob damage is the raw strength amplifier plus 2, with no getProperDamage
                    // call.
                    DamageHelper.attack(event.target, player, LegendsDamageSource.causeBrutalityDamage(event.target, player, 5), StatusAbility.strength.getAmplifier(player)+2);
                }
            }

            //Abomination fear
            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Abomination && event.target instanceof EntityLivingBase && PlayerHelper.isUsingCombat(player)) {
                if (event.target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer)event.target) && !GuildHelper.isAllied(player, (EntityPlayer)event.target)) {
                        DamageHelper.attack((EntityPlayer) event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityPlayer)event.target, player, 5), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 4F, true, false));
                        LegendsEffects.addBlindness((EntityPlayer)event.target, 150, 5);
                        LegendsEffects.addNausea((EntityPlayer)event.target, 150, 3);
                        LegendsEffects.addSlowness((EntityPlayer)event.target, 8, 100);
                        PowersHandler.staggeredSync((EntityPlayer) event.target, 5);
                    }
                }
                else if (!(event.target instanceof EntityPlayer)) {
                    LegendsEffects.addBlindness((EntityLivingBase)event.target, 150, 5);
                    LegendsEffects.addNausea((EntityLivingBase)event.target, 150, 3);
                    LegendsEffects.addSlowness((EntityLivingBase)event.target, 8, 100);
                    // Mobs get the debuffs on every hit but take damage only when getTicks(player)
                    // is even.
                    if (LegendsHelper.getTicks(player) % 2 == 0)
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityLivingBase)event.target, player, 5), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, StatusAbility.strength.getAmplifier(player)+4, false, false));
                }
            }

            //Martian Disruptor
            if (LegendsProperties.DISRUPTOR.get(player) && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) event.target;
                if (target instanceof EntityPlayer) {
                    EntityPlayer playerTarget = (EntityPlayer) target;
                    if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
                        DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePhasingDamage(playerTarget, player, 5, false), 20F);
                        // With the Martian Manhunter suit, a player target is slowed (100, 100)
                        // instead of staggered.
                        if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
                            LegendsEffects.addSlowness(((EntityLivingBase)target), 100, 100);
                        }
                        else
                            PowersHandler.staggeredSync(playerTarget, 5);
                    }
                }
                else
                {
                    // Mob damage is a flat 20 plus the strength amplifier, and mobs are always
                    // slowed whatever suit is worn.
                    DamageHelper.attack((EntityLivingBase) target, player, LegendsDamageSource.causePhasingDamage((EntityLivingBase) target, player, 5, false), 20+StatusAbility.strength.getAmplifier(player));
                    LegendsEffects.addSlowness(target, 100, 100);
                }
                LegendsProperties.DISRUPTOR.set(player, false);
            }

            //Accelerated Decoy
            if (LegendsProperties.ACCELERATED_DECOY.get(player) > 0) {
                // combat(player, 0) runs on every attack while active, before any target check,
                // even when the target is not living.
                PowersHandler.combat(player, 0);
                if (event.target instanceof EntityLivingBase) {
                    if (event.target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) event.target) && !GuildHelper.isAllied(player, (EntityPlayer) event.target)) {
                            DamageHelper.attack((EntityPlayer) event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityPlayer) event.target, player, 5), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 3F, true, false));
                            PowersHandler.staggeredSync((EntityPlayer)event.target, 5);
                            LegendsEffects.addSlowness((EntityPlayer) event.target, 100, 5);
                            LegendsEffects.addPoison((EntityPlayer) event.target, 20, 1);
                        }
                    } else if (!(event.target instanceof EntityPlayer)) {
                        DamageHelper.attack((EntityLivingBase) event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityLivingBase) event.target, player, 5), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, 3+StatusAbility.strength.getAmplifier(player), false, false));
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 5);
                        LegendsEffects.addPoison((EntityLivingBase) event.target, 20, 1);
                    }
                }
            }

            //Super Sonic Punch
            if (LegendsProperties.SUPER_SONIC_PUNCH.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            // The direct target gets knockback only. It takes damage only if it is
                            // also in the area list.
                            DamageHelper.knockback((EntityPlayer) event.target, player, 2D);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                            }
                            LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                            List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                            for (int i1 = 0; i1 < list2.size(); ++i1) {
                                Entity entity1 = (Entity) list2.get(i1);
                                if (entity1 instanceof EntityLivingBase) {
                                    if (entity1 instanceof  EntityPlayer) {
                                        EntityPlayer target1 = (EntityPlayer)entity1;
                                        if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                            DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), 80F);
                                            DamageHelper.knockback(entity1, player, 2D);
                                            PowersHandler.staggeredSync(target1, 5);
                                        }
                                    } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), 80F);
                                        DamageHelper.knockback(entity1, player, 2D);
                                    }
                                }
                            }
                            EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                            if (!player.field_70170_p.field_72995_K) {
                                entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                player.field_70170_p.func_72838_d(entity);
                            }
                            // Single-use charge, reset only after a valid hit.
                            LegendsProperties.SUPER_SONIC_PUNCH.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.knockback((EntityLivingBase)event.target, player, 2D);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2.0f, 1.0f);
                        }
                        LegendsHelper.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                        List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));

                        for (int i1 = 0; i1 < list2.size(); ++i1) {
                            Entity entity1 = (Entity) list2.get(i1);
                            if (entity1 instanceof EntityLivingBase) {
                                if (entity1 instanceof  EntityPlayer) {
                                    EntityPlayer target1 = (EntityPlayer)entity1;
                                    if (!GuildHelper.isInSameGuild(player, target1) && !GuildHelper.isAllied(player, target1) && LegendsHelper.canAOEHit(player, target1)) {
                                        DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage(target1, player, 5, false), 80F);
                                        DamageHelper.knockback(entity1, player, 2D);

                                    }
                                } else if (!(entity1 instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity1)) {
                                    DamageHelper.attack(entity1, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity1, player, 5, false), 80F);
                                    DamageHelper.knockback(entity1, player, 2D);

                                }
                            }
                        }
                        EntityShockwave entity = new EntityShockwave(player.field_70170_p, player);
                        if (!player.field_70170_p.field_72995_K) {
                            entity.func_70080_a(player.field_70165_t, player.field_70163_u+2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                            player.field_70170_p.func_72838_d(entity);
                        }
                        LegendsProperties.SUPER_SONIC_PUNCH.set(player, 0);
                    }
                }
            }

            //Venom Punch
            if (LegendsProperties.VENOM_PUNCH.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase)event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), 10F);
                            DamageHelper.knockback((EntityPlayer) event.target, player, 1D);
                            PowersHandler.staggeredSync(target, 5);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "legends:venom_punch", 2.0f, 1.0f);
                            }
                            // Single-use charge, reset only after a valid hit.
                            LegendsProperties.VENOM_PUNCH.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), 10F);
                        DamageHelper.knockback((EntityLivingBase)event.target, player, 1D);
                        LegendsEffects.addSlowness(target, 100, 100);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "legends:venom_punch", 2.0f, 1.0f);
                        }
                        LegendsProperties.VENOM_PUNCH.set(player, 0);
                    }
                }
            }

            //Tooth And Nail
            if (LegendsProperties.TOOTH_AND_NAIL.get(player) > 0 && event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase)event.target;
                if (!player.field_70170_p.field_72995_K) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 80F);
                            DamageHelper.knockback((EntityPlayer) event.target, player, 1D);
                            if (!player.field_70170_p.field_72995_K) {
                                player.field_70170_p.func_72956_a(player, "legends:fist_swing1", 2.0f, 1.0f);
                                player.field_70170_p.func_72956_a(player, "legends:boneextract", 1.0f, 1.0f);
                            }
                            LegendsProperties.TOOTH_AND_NAIL.set(player, 0);
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), 80F);
                        DamageHelper.knockback((EntityLivingBase)event.target, player, 1D);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "legends:fist_swing1", 2.0f, 1.0f);
                            player.field_70170_p.func_72956_a(player, "legends:boneextract", 1.0f, 1.0f);
                        }
                        LegendsProperties.TOOTH_AND_NAIL.set(player, 0);
                    }
                }
            }

            //Arm Blade Scratch
            if (LegendsProperties.ARM_BLADES.get(player) > 0 && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) event.target;
                if (target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                        DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 0, false), 1F);
                        if (!player.field_70170_p.field_72995_K) {
                            // Pitch is random in [0.8, 1.3).
                            player.field_70170_p.func_72956_a(player, "sum:clawsretract", 0.5f, (float) (0.8D + Math.random() * 0.5D));
                        }
                    }
                } else if (!(target instanceof EntityPlayer)) {
                    DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 0, false), 1F);
                    if (!player.field_70170_p.field_72995_K) {
                        player.field_70170_p.func_72956_a(player, "sum:clawsretract", 0.5f, (float) (0.8D + Math.random() * 0.5D));
                    }
                }
            }

            // All cancellations come after the power effects above, so those effects still apply
            // on a cancelled event. Cancelling stops listeners that honour it and the normal
            // attack. Earlier isCanceled checks in this method never see these.
            if (player.func_70644_a(LegendsEffects.perception)) {
                event.setCanceled(true);
            }

            if (LegendsProperties.BRASH_UNDERTAKING.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.PANTHERS_PREY.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.BATON_BASH.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.BIFROST.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.HARD_LIGHT_SHIELD.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.BERSERK_RAGE.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.ENGAGEMENT.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.ENTANGLEMENT.get(player) > 0) {
                event.setCanceled(true);
            }

            if (LegendsProperties.LIVING_WEAPON.get(player) > 0) {
                event.setCanceled(true);
            }

            // Constrict cancels only while the attacker's field_70154_o is not null.
            if (LegendsProperties.CONSTRICT.get(player) > 0 && player.field_70154_o != null) {
                event.setCanceled(true);
            }

            if (LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0) {
                event.setCanceled(true);
            }

            // Runs only if nothing above cancelled the event. (int)(1 + random*5) gives 1 to 5, so
            // the sound is one of mjolnir_hit1 to mjolnir_hit5.
            if (player.func_71045_bC() != null && !event.isCanceled() && (player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir || player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.stormbreaker)) {
                if (!player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72956_a(player, "sum:mjolnir_hit"+(int)(1D+(Math.random()*5D)), 1F, 1F);
            }
            // The cast assumes getCharacter returns an IronMan whenever isWearingIronMan is true.
            // Index 1 gets a pitch of 0.7 to 0.9; any other index gets 0.7 to 1.4.
            if (SuitCheckerHelper.isWearingIronMan(player) && !event.isCanceled()) {
                if (!player.field_70170_p.field_72995_K)
                    if ((((IronMan)LegendsHelper.getCharacter(player)).getIndex() == 1))
                        player.field_70170_p.func_72956_a(player, "sum:ironman_hit1", 0.5F, (float) (0.7D+(Math.random()*0.2D)));
                    else
                        player.field_70170_p.func_72956_a(player, "sum:ironman_hit1", 0.5F, (float) (0.7D+(Math.random()*0.7D)));
            }

            // War Machine reuses the Iron Man hit sound with a pitch of 0.7 to 1.4.
            if (SuitCheckerHelper.isWearingWarMachine(player) && !event.isCanceled()) {
                if (!player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72956_a(player, "sum:ironman_hit1", 0.5F, (float) (0.7D+(Math.random()*0.7D)));
            }

            // Needs both the Wolverine suit and TOGGLE_CLAWS on. Pitch is 0.8 to 1.6, wider than
            // the Arm Blade range.
            if (SuitCheckerHelper.isWearingWolverine(player) && LegendsProperties.TOGGLE_CLAWS.get(player) && !event.isCanceled()) {
                if (!player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72956_a(player, "sum:clawsretract", 0.5f, (float) (0.8D + Math.random() * 0.8D));
            }
        }
    }
}
