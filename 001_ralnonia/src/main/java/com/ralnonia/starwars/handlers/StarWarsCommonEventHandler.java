/*
 * Drives Force powers, lightsaber rules and related player states through Forge event subscribers.
 * Powers are stored as per-player values in LegendsProperties. The PlayerTickEvent handler timers
 * lowers the integer counters by one per END phase and, on the server, charges toggled powers
 * against Force energy. The LivingUpdateEvent handler onAbilities reads those same values each
 * update and applies each power's motion, damage, status effects and spawned entities. Effects
 * meant to happen once test for a single counter value such as 10, because the countdown passes
 * through each value only once. The attack, death, drop and break-speed handlers apply lightsaber
 * blocking, deflection, bonus hits and cancellations, and use guild and ally checks to decide
 * whether other players are spared.
 */
package com.ralnonia.starwars.handlers;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceAbsorb;
import com.ralnonia.legends.management.interfaces.IForceBarrier;
import com.ralnonia.legends.management.interfaces.IForceChoke;
import com.ralnonia.legends.management.interfaces.IForceCrush;
import com.ralnonia.legends.management.interfaces.IForceLift;
import com.ralnonia.legends.management.interfaces.IForceSphere;
import com.ralnonia.legends.management.interfaces.ILightningGrenade;
import com.ralnonia.legends.management.interfaces.IRevitalize;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.player.EntityPlayer;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityChainLightning;
import com.ralnonia.legends.entities.projectiles.EntityForceBarrier;
import com.ralnonia.legends.entities.projectiles.EntityForceBubble;
import com.ralnonia.legends.entities.projectiles.EntityForceBurst;
import com.ralnonia.legends.entities.projectiles.EntityForceDestruction;
import com.ralnonia.legends.entities.projectiles.EntityForceOrb;
import com.ralnonia.legends.entities.projectiles.EntityForcePush2;
import com.ralnonia.legends.entities.projectiles.EntityForceRepulse;
import com.ralnonia.legends.entities.projectiles.EntityForceSphere;
import com.ralnonia.legends.entities.projectiles.EntityForceStorm;
import com.ralnonia.legends.entities.projectiles.EntityForceTempest;
import com.ralnonia.legends.entities.projectiles.EntityMindTrick;
import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.IElectricJudgement;
import com.ralnonia.legends.management.interfaces.IForceDrain;
import com.ralnonia.legends.management.interfaces.IForceLightning;
import com.ralnonia.legends.management.interfaces.ILightningBomb;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberHelper;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.lwjgl.input.Keyboard;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.starwars.characters.Mando;
import com.ralnonia.starwars.entities.mobs.EntityLightsaberWielder;
import java.text.DecimalFormat;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.management.interfaces.ICanDeflectLightsaber;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.management.LightsaberColorIndex;
import java.util.UUID;
import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class StarWarsCommonEventHandler {

    /**
     * Per-player tick bookkeeping, with all work done in the END phase. A server-only part charges
     * each toggled power's drain against Force energy and ends the power through PowersHandler
     * once energy is too low. A part that runs on both sides then counts the ability timers down,
     * regenerates energy and clamps the counters to their ranges.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();

        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            LegendsHelper.getCharacter(player);

            // Energy drain is gated on event.side being the server, so energy is charged on one
            // side only. The countdowns further down sit outside this test and run on whichever
            // side fires the tick.
            if (event.side.isServer()) {
                // START-phase ticks skip the drain entirely; only END does work here.
                if (event.phase.equals(TickEvent.Phase.END)) {

                    // Crystal bonding decays by one every 20 ticks while positive, so a bonding of
                    // 3 reaches 0 after about 60 ticks. No clamp follows, so the > 0 guard is the
                    // only thing that stops it going below 0.
                    if (PlayerHelper.getCrystalBonding(player) > 0) {
                        if (LegendsHelper.getTicks(player) % 20 == 0)
                            LegendsProperties.CRYSTAL_BONDING.incrWithoutNotify(player, -1);
                    }

                    // drain force while powers are active
                    if (LegendsProperties.FORCE_LIFT.get(player)) {
                        // A character that implements IForceLift supplies its own drain amount.
                        // Any other player, including one with no character, falls back to the
                        // LegacyRegistry amount. The same character-or-legacy split repeats for
                        // most toggled powers below.
                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceLift)) {
                            IForceLift user = (IForceLift) LegendsHelper.getCharacter(player);
                            // The third argument is true on one tick in every 50 of
                            // LegendsHelper.getTicks. What that flag changes is decided inside
                            // PlayerHelper.drainForceAmountOverTime.
                            PlayerHelper.drainForceAmountOverTime(player, user.getForceLiftDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            // This check runs right after the drain, on every END tick. Once
                            // remaining energy is at or below one drain amount,
                            // PowersHandler.forceLift is called with false and a null target. For
                            // example, with a drain of 5, energy 5 triggers the call.
                            if (PlayerHelper.getForceEnergy(player) <= user.getForceLiftDrainAmount()) {
                                PowersHandler.forceLift(player, false, null);
                            }
                        } else {
                            // Fallback path for players whose character is null or lacks
                            // IForceLift: the amount comes from LegacyRegistry.forceLift, so lift
                            // still costs energy for them.
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceLift.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.forceLift.getDrainAmount()) {
                                PowersHandler.forceLift(player, false, null);
                            }
                        }
                    } // end force lift

                    // Crush uses the same drain split as lift, with its amounts taken from
                    // IForceCrush or LegacyRegistry.forceCrush.
                    if (LegendsProperties.FORCE_CRUSH.get(player)) {
                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceCrush)) {
                            IForceCrush user = (IForceCrush) LegendsHelper.getCharacter(player);
                            PlayerHelper.drainForceAmountOverTime(player, user.getForceCrushDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            // Besides low energy, crush is also handed to forceCrush with false
                            // while either FORCE_MAELSTROM or VADER_MAELSTROM is positive. A
                            // maelstrom therefore ends an active crush even when energy remains.
                            if ((PlayerHelper.getForceEnergy(player) <= user.getForceCrushDrainAmount()) || (LegendsProperties.FORCE_MAELSTROM.get(player) > 0) || (LegendsProperties.VADER_MAELSTROM.get(player) > 0)) {
                                PowersHandler.forceCrush(player, false, null);
                            }
                        } else {
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceCrush.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if ((PlayerHelper.getForceEnergy(player) <= LegacyRegistry.forceCrush.getDrainAmount()) || (LegendsProperties.FORCE_MAELSTROM.get(player) > 0) || (LegendsProperties.VADER_MAELSTROM.get(player) > 0)) {
                                PowersHandler.forceCrush(player, false, null);
                            }
                        }
                    } // end force crush

                    if (LegendsProperties.FORCE_CHOKE.get(player)) {
                        // Same split as lift, using IForceChoke or LegacyRegistry.forceChoke.
                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceChoke)) {
                            IForceChoke user = (IForceChoke) LegendsHelper.getCharacter(player);
                            PlayerHelper.drainForceAmountOverTime(player, user.getForceChokeDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= user.getForceChokeDrainAmount()) {
                                PowersHandler.forceChoke(player, false, null);
                            }
                        } else {
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceChoke.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.forceChoke.getDrainAmount()) {
                                PowersHandler.forceChoke(player, false, null);
                            }
                        }
                    } // end force choke

                    // Absorb plays its sound every 10 ticks while the toggle is on, whichever
                    // drain path applies below.
                    if (LegendsProperties.FORCE_ABSORB.get(player)) {
                        if (LegendsHelper.getTicks(player) % 10 == 0)
                            player.field_70170_p.func_72956_a(player, StarWarsSounds.force_absorb, 0.5F, 1.0F);

                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceAbsorb)) {
                            IForceAbsorb user = (IForceAbsorb) LegendsHelper.getCharacter(player);
                            PlayerHelper.drainForceAmountOverTime(player, user.getForceAbsorbDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= user.getForceAbsorbDrainAmount()) {
                                // forceAbsorb takes no target argument, unlike the lift, crush and
                                // choke calls.
                                PowersHandler.forceAbsorb(player, false);
                            }
                        } else {
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceAbsorb.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.forceAbsorb.getDrainAmount()) {
                                PowersHandler.forceAbsorb(player, false);
                            }
                        }
                    } // end force absorb

                    // Barrier follows the absorb pattern: the drain comes from IForceBarrier or
                    // LegacyRegistry.forceBarrier, and forceBarrier is called with false and no
                    // target.
                    if (LegendsProperties.FORCE_BARRIER.get(player)) {
                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceBarrier)) {
                            IForceBarrier user = (IForceBarrier) LegendsHelper.getCharacter(player);
                            PlayerHelper.drainForceAmountOverTime(player, user.getForceBarrierDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= user.getForceBarrierDrainAmount()) {
                                PowersHandler.forceBarrier(player, false);
                            }
                        } else {
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceBarrier.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.forceBarrier.getDrainAmount()) {
                                PowersHandler.forceBarrier(player, false);
                            }
                        }
                    } // end force barrier

                    // Sphere has no legacy fallback. If the character does not implement
                    // IForceSphere, the toggle is neither charged nor ended by this block.
                    if (LegendsProperties.FORCE_SPHERE.get(player) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceSphere)) {
                        IForceSphere user = (IForceSphere) LegendsHelper.getCharacter(player);
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceSphereDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                        if (PlayerHelper.getForceEnergy(player) <= user.getForceSphereDrainAmount()) {
                            PowersHandler.forceSphere(player, false);
                        }
                    } // end force sphere

                    // The LIGHTNING_LIFT toggle is charged through the lightning-grenade drain
                    // amounts. When energy runs low, lightningGrenadeLift is the method called
                    // with false.
                    if (LegendsProperties.LIGHTNING_LIFT.get(player)) {
                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof ILightningGrenade)) {
                            ILightningGrenade user = (ILightningGrenade) LegendsHelper.getCharacter(player);
                            PlayerHelper.drainForceAmountOverTime(player, user.getLightningGrenadeDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= user.getLightningGrenadeDrainAmount()) {
                                PowersHandler.lightningGrenadeLift(player, false, null);
                            }
                        } else {
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.lightningGrenade.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.lightningGrenade.getDrainAmount()) {
                                PowersHandler.lightningGrenadeLift(player, false, null);
                            }
                        }
                    } // end lightning grenade lift

                    // Crystal corruption has no character override and raises its drain flag every
                    // 10 ticks rather than every 50. When energy reaches the drain amount, the
                    // CORRUPT_CRYSTAL flag itself is cleared instead of a PowersHandler method
                    // being called.
                    if (LegendsProperties.CORRUPT_CRYSTAL.get(player)) {
                        PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.crystalCorruption.getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.crystalCorruption.getDrainAmount()) {
                            LegendsProperties.CORRUPT_CRYSTAL.set(player, false);
                        }
                    } // end force corrupt crystal

                    // Purification mirrors corruption: it drains on the 10-tick flag and clears
                    // CLEANSE_CRYSTAL directly.
                    if (LegendsProperties.CLEANSE_CRYSTAL.get(player)) {
                        PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.crystalPurification.getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.crystalPurification.getDrainAmount()) {
                            LegendsProperties.CLEANSE_CRYSTAL.set(player, false);
                        }
                    } // end force cleanse crystal

                    // Revitalize uses the character-or-legacy split. Its end call passes a null
                    // target.
                    if (LegendsProperties.REVITALIZE.get(player)) {
                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IRevitalize)) {
                            IRevitalize user = (IRevitalize) LegendsHelper.getCharacter(player);
                            PlayerHelper.drainForceAmountOverTime(player, user.getRevitalizeDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= user.getRevitalizeDrainAmount()) {
                                PowersHandler.revitalize(player, false, null);
                            }
                        } else {
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.revitalize.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.revitalize.getDrainAmount()) {
                                PowersHandler.revitalize(player, false, null);
                            }
                        }
                    } // end revitalize
                }
            }

            // This END-phase block is not inside the server test. The cooldowns, energy
            // regeneration and clamps below therefore also run where event.side is the client.
            if (event.phase.equals(TickEvent.Phase.END)) {
                // Most timers below follow one pattern: subtract 1 while the value is positive,
                // then clamp to 0..Integer.MAX_VALUE. A counter set to 10 thus reads 9, 8 and so
                // on down to 0 on later END phases, and then stays at 0.
                if (LegendsProperties.LIGHTSABER_IGNITE_COOLDOWN.get(player) > 0)
                    LegendsProperties.LIGHTSABER_IGNITE_COOLDOWN.incrWithoutNotify(player, -1);
                // The decrement never takes a positive value below 0. The clamp is what corrects a
                // value written as negative elsewhere.
                LegendsProperties.LIGHTSABER_IGNITE_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force regaining
                if (PlayerHelper.canRegainForce(player) && !PlayerHelper.isMeditating(player) && !PlayerHelper.isCloaking(player)) {
                    // Regeneration needs canRegainForce and neither meditating nor cloaking. It
                    // then adds 5 on every tenth tick, which is 10 energy per 20 ticks, while
                    // energy is below the maximum.
                    if ((PlayerHelper.getForceEnergy(player) < PlayerHelper.getMaxForceEnergy(player))) {
                        if ((LegendsHelper.getTicks(player) % 10 == 0))
                            LegendsProperties.FORCE_ENERGY.incrWithoutNotify(player, 5);
                    }
                }
                // The clamp removes overshoot: energy 98 of a 100 maximum becomes 103 on a regen
                // tick and is cut back to 100 here. The battle mind and valor bonuses further down
                // are added after this clamp, so they can leave energy above the maximum until the
                // next tick's clamp.
                LegendsProperties.FORCE_ENERGY.clampWithoutNotify(player, 0, PlayerHelper.getMaxForceEnergy(player));

                // décrémentation
                if (LegendsProperties.FORCE_DASH.get(player) > 0)
                    LegendsProperties.FORCE_DASH.incrWithoutNotify(player, -1);
                // While FORCE_DASH is positive, onAbilities applies the dash push and step assist.
                LegendsProperties.FORCE_DASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Cooldowns
                if (LegendsProperties.FORCE_DASH_COOLDOWN.get(player) > 0)
                    LegendsProperties.FORCE_DASH_COOLDOWN.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_DASH_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FORCE_LIFT_TIMER.get(player) > 0)
                    LegendsProperties.FORCE_LIFT_TIMER.incrWithoutNotify(player, -1);
                // While this timer is positive, onAbilities calls PowersHandler.forceLift with
                // true and the living target within 25 on each update.
                LegendsProperties.FORCE_LIFT_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FORCE_THROW.get(player) > 0)
                    LegendsProperties.FORCE_THROW.incrWithoutNotify(player, -1);
                // A positive FORCE_THROW pushes the looked-at target in onAbilities and pauses the
                // lift, crush, choke and lightning-lift steering. It also makes onAttack cancel
                // the player's melee.
                LegendsProperties.FORCE_THROW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FORCE_PUSH.get(player) > 0)
                    LegendsProperties.FORCE_PUSH.incrWithoutNotify(player, -1);
                // onAbilities deals push damage and knockback on every server update while
                // FORCE_PUSH is positive.
                LegendsProperties.FORCE_PUSH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // push 2
                if (LegendsProperties.FORCE_PUSH_2.get(player) > 0)
                    LegendsProperties.FORCE_PUSH_2.incrWithoutNotify(player, -1);
                // onAbilities spawns an EntityForcePush2 on each server update where this is
                // positive and a liftable target is in range.
                LegendsProperties.FORCE_PUSH_2.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Defensive rush
                if (LegendsProperties.DEFENSIVE_RUSH.get(player) > 0)
                    LegendsProperties.DEFENSIVE_RUSH.incrWithoutNotify(player, -1);
                // While positive, onAbilities makes the player lunge and hit nearby entities with
                // an active saber.
                LegendsProperties.DEFENSIVE_RUSH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // mind trick
                if (LegendsProperties.MIND_TRICK.get(player) > 0)
                    LegendsProperties.MIND_TRICK.incrWithoutNotify(player, -1);
                // onAbilities spawns the mind-trick entity only on the update where this reads
                // exactly 9.
                LegendsProperties.MIND_TRICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // battle mind
                if (LegendsProperties.BATTLE_MIND.get(player) > 0)
                    LegendsProperties.BATTLE_MIND.incrWithoutNotify(player, -1);
                LegendsProperties.BATTLE_MIND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // With battle mind, energy rises by 2 on even ticks, about 20 per 20 ticks on top
                // of normal regeneration. Because this runs after the energy clamp, the surplus is
                // only trimmed on the next END phase.
                if (PlayerHelper.hasBattleMind(player) && (LegendsHelper.getTicks(player) % 2 == 0))
                    LegendsProperties.FORCE_ENERGY.incrWithoutNotify(player, 2);

                // high ground
                if (LegendsProperties.HIGH_GROUND.get(player) > 0)
                    LegendsProperties.HIGH_GROUND.incrWithoutNotify(player, -1);
                // onAbilities reacts to three stages of this countdown: a launch at 19, area
                // damage from 10 down to 1, and a sound at 1.
                LegendsProperties.HIGH_GROUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force crush
                if (LegendsProperties.FORCE_CRUSH_TIMER.get(player) > 0)
                    LegendsProperties.FORCE_CRUSH_TIMER.incrWithoutNotify(player, -1);
                // While positive, onAbilities calls PowersHandler.forceCrush with true and the
                // target within 25.
                LegendsProperties.FORCE_CRUSH_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FORCE_CRUSH_TARGET.get(player) > 0)
                    LegendsProperties.FORCE_CRUSH_TARGET.incrWithoutNotify(player, -1);
                // While above 0, this counter pauses the lift, crush, choke and lightning-lift
                // steering in onAbilities. onAbilities instead deals crush damage and bleeding to
                // the looked-at target.
                LegendsProperties.FORCE_CRUSH_TARGET.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // passionate strike
                if (LegendsProperties.PASSIONATE_STRIKE.get(player) > 0)
                    LegendsProperties.PASSIONATE_STRIKE.incrWithoutNotify(player, -1);
                // onAbilities plays the swing sound at 9 and deals hits while the value is above
                // 2.
                LegendsProperties.PASSIONATE_STRIKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force choke
                if (LegendsProperties.FORCE_CHOKE_TIMER.get(player) > 0)
                    LegendsProperties.FORCE_CHOKE_TIMER.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_CHOKE_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // retribution
                if (LegendsProperties.RETRIBUTION.get(player) > 0)
                    LegendsProperties.RETRIBUTION.incrWithoutNotify(player, -1);
                // onAbilities reads this countdown in ranges: 119 staggers, 30 deals the heavy
                // hit, values of 20 and above hold the target, and values up to 30 knock it back.
                LegendsProperties.RETRIBUTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // saber rush
                if (LegendsProperties.SABER_RUSH.get(player) > 0)
                    LegendsProperties.SABER_RUSH.incrWithoutNotify(player, -1);
                // onAbilities pushes the player while this is positive. onAttack sets it to 0
                // after the first bonus hit.
                LegendsProperties.SABER_RUSH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force valor
                if (LegendsProperties.FORCE_VALOR.get(player) > 0)
                    LegendsProperties.FORCE_VALOR.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_VALOR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // While valor is positive, energy gains 5 on even ticks, so each 20 ticks of valor
                // yields 50 energy, subject to the next tick's clamp.
                if (LegendsProperties.FORCE_VALOR.get(player) > 0 && (LegendsHelper.getTicks(player) % 2 == 0))
                    LegendsProperties.FORCE_ENERGY.incrWithoutNotify(player, 5);

                // electric judgement
                if (LegendsProperties.ELECTRIC_JUDGEMENT.get(player) > 0)
                    LegendsProperties.ELECTRIC_JUDGEMENT.incrWithoutNotify(player, -1);
                LegendsProperties.ELECTRIC_JUDGEMENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force sight
                if (LegendsProperties.FORCE_SIGHT.get(player) > 0)
                    LegendsProperties.FORCE_SIGHT.incrWithoutNotify(player, -1);
                // Once FORCE_SIGHT reaches 0, onPlayerUpdate resets FORCE_SIGHT_DISTANCE to 0.
                LegendsProperties.FORCE_SIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // vengeful slice
                if (LegendsProperties.VENGEFUL_SLICE.get(player) > 0)
                    LegendsProperties.VENGEFUL_SLICE.incrWithoutNotify(player, -1);
                LegendsProperties.VENGEFUL_SLICE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force rage
                if (LegendsProperties.FORCE_RAGE.get(player) > 0)
                    LegendsProperties.FORCE_RAGE.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_RAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // maelstrom
                if (LegendsProperties.VADER_MAELSTROM.get(player) > 0)
                    LegendsProperties.VADER_MAELSTROM.incrWithoutNotify(player, -1);
                // Besides its onAbilities area effect, a positive VADER_MAELSTROM ends an active
                // crush in the drain block above and cancels melee in onAttack.
                LegendsProperties.VADER_MAELSTROM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // whistling birds
                if (LegendsProperties.WHISTLING_BIRDS.get(player) > 0)
                    LegendsProperties.WHISTLING_BIRDS.incrWithoutNotify(player, -1);
                LegendsProperties.WHISTLING_BIRDS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // blaster cooldown
                if ((PlayerHelper.getBlasterCooldown(player) > 0) && (LegendsHelper.getTicks(player) % 2 == 0))
                    LegendsProperties.BLASTER_COOLDOWN.incrWithoutNotify(player, -1);
                // Blaster cooldown cools by 1 only on even ticks, half the speed of the other
                // timers, and is held within 0..100. A cooldown of 40 takes about 80 ticks to
                // clear.
                LegendsProperties.BLASTER_COOLDOWN.clampWithoutNotify(player, 0, 100);

                // blaster overheat
                if (PlayerHelper.getBlasterCooldown(player) >= 100) {
                    // Reaching 100 cooldown sets overheat to the full 100 through set rather than
                    // the without-notify methods used elsewhere in this block.
                    LegendsProperties.BLASTER_OVERHEAT.set(player, 100);
                }
                // Overheat also falls by 1 only on even ticks, so a full overheat of 100 needs
                // about 200 ticks to return to 0.
                if ((PlayerHelper.getBlasterOverHeat(player) > 0) && (LegendsHelper.getTicks(player) % 2 == 0))
                    LegendsProperties.BLASTER_OVERHEAT.incrWithoutNotify(player, -1);
                LegendsProperties.BLASTER_OVERHEAT.clampWithoutNotify(player, 0, 100);

                // levitation
                if (LegendsProperties.LEVITATION.get(player) > 0)
                    LegendsProperties.LEVITATION.incrWithoutNotify(player, -1);
                LegendsProperties.LEVITATION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force pull
                if (LegendsProperties.FORCE_PULL.get(player) > 0)
                    LegendsProperties.FORCE_PULL.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_PULL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force healing
                if (LegendsProperties.FORCE_HEALING.get(player) > 0)
                    LegendsProperties.FORCE_HEALING.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_HEALING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // confusion
                if (LegendsProperties.FORCE_CONFUSION.get(player) > 0)
                    LegendsProperties.FORCE_CONFUSION.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_CONFUSION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // stun
                if (LegendsProperties.FORCE_STUN.get(player) > 0)
                    LegendsProperties.FORCE_STUN.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_STUN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // stasis
                if (LegendsProperties.FORCE_STASIS.get(player) > 0)
                    LegendsProperties.FORCE_STASIS.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_STASIS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // deflection
                if (LegendsProperties.FORCE_DEFLECTION.get(player) > 0) {
                    // Deflection plays its sound every 20 ticks while the counter is positive. Its
                    // decrement sits inside the same block as the sound.
                    if ((LegendsHelper.getTicks(player) % 20 == 0))
                        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_deflection, 0.5F, 1.0F);

                    LegendsProperties.FORCE_DEFLECTION.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FORCE_DEFLECTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // orb
                if (LegendsProperties.FORCE_ORB.get(player) > 0)
                    LegendsProperties.FORCE_ORB.incrWithoutNotify(player, -1);
                // onAbilities plays the orb sound and spawns the orb only when this reads 10.
                LegendsProperties.FORCE_ORB.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // revitalize
                if (LegendsProperties.REVITALIZE_TIMER.get(player) > 0)
                    LegendsProperties.REVITALIZE_TIMER.incrWithoutNotify(player, -1);
                LegendsProperties.REVITALIZE_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // flash
                if (LegendsProperties.FORCE_FLASH.get(player) > 0)
                    LegendsProperties.FORCE_FLASH.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_FLASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // wave
                if (LegendsProperties.FORCE_WAVE.get(player) > 0)
                    LegendsProperties.FORCE_WAVE.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // burst
                if (LegendsProperties.FORCE_BURST.get(player) > 0)
                    LegendsProperties.FORCE_BURST.incrWithoutNotify(player, -1);
                // onAbilities spawns the burst entity at 20 and shows charging particles and
                // sounds on the other positive values.
                LegendsProperties.FORCE_BURST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // repulse
                if (LegendsProperties.FORCE_REPULSE.get(player) > 0)
                    LegendsProperties.FORCE_REPULSE.incrWithoutNotify(player, -1);
                // onAbilities fires the repulse entity at 10, then hits everything in range on
                // each update from 10 down to 1.
                LegendsProperties.FORCE_REPULSE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // shatterpoint
                if (LegendsProperties.SHATTERPOINT.get(player) > 0)
                    LegendsProperties.SHATTERPOINT.incrWithoutNotify(player, -1);
                // onAbilities looks up a target on every update, but damages it only while this
                // reads 90 or more.
                LegendsProperties.SHATTERPOINT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // malacia
                if (LegendsProperties.MALACIA.get(player) > 0)
                    LegendsProperties.MALACIA.incrWithoutNotify(player, -1);
                // Malacia, crucitorn, fear, wound, horror, insanity, destruction, deadly sight,
                // wave and chain lightning act in onAbilities only when their counter reads
                // exactly 10. A counter started below 10 therefore only counts down.
                LegendsProperties.MALACIA.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // crucitorn
                if (LegendsProperties.CRUCITORN.get(player) > 0)
                    LegendsProperties.CRUCITORN.incrWithoutNotify(player, -1);
                LegendsProperties.CRUCITORN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // rebuke
                if (LegendsProperties.REBUKE.get(player) > 0)
                    LegendsProperties.REBUKE.incrWithoutNotify(player, -1);
                LegendsProperties.REBUKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // lightning
                if (LegendsProperties.FORCE_LIGHTNING.get(player) > 0)
                    LegendsProperties.FORCE_LIGHTNING.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_LIGHTNING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // fear
                if (LegendsProperties.FORCE_FEAR.get(player) > 0)
                    LegendsProperties.FORCE_FEAR.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_FEAR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // wound
                if (LegendsProperties.FORCE_WOUND.get(player) > 0)
                    LegendsProperties.FORCE_WOUND.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_WOUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // horror
                if (LegendsProperties.FORCE_HORROR.get(player) > 0)
                    LegendsProperties.FORCE_HORROR.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_HORROR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // insanity
                if (LegendsProperties.FORCE_INSANITY.get(player) > 0)
                    LegendsProperties.FORCE_INSANITY.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_INSANITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // drain
                if (LegendsProperties.FORCE_DRAIN.get(player) > 0)
                    LegendsProperties.FORCE_DRAIN.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_DRAIN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // slow
                if (LegendsProperties.FORCE_SLOW.get(player) > 0)
                    LegendsProperties.FORCE_SLOW.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_SLOW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // affliction
                if (LegendsProperties.FORCE_AFFLICTION.get(player) > 0)
                    LegendsProperties.FORCE_AFFLICTION.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_AFFLICTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // destruction
                if (LegendsProperties.FORCE_DESTRUCTION.get(player) > 0)
                    LegendsProperties.FORCE_DESTRUCTION.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_DESTRUCTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // DSight
                if (LegendsProperties.DEADLY_SIGHT.get(player) > 0)
                    LegendsProperties.DEADLY_SIGHT.incrWithoutNotify(player, -1);
                LegendsProperties.DEADLY_SIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // LThrow
                if (LegendsProperties.LIGHTNING_THROW.get(player) > 0)
                    LegendsProperties.LIGHTNING_THROW.incrWithoutNotify(player, -1);
                LegendsProperties.LIGHTNING_THROW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // LLift/LBomb
                if (LegendsProperties.LIGHTNING_GRENADE_TIMER.get(player) > 0)
                    LegendsProperties.LIGHTNING_GRENADE_TIMER.incrWithoutNotify(player, -1);
                LegendsProperties.LIGHTNING_GRENADE_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.LIGHTNING_BOMB.get(player) > 0)
                    LegendsProperties.LIGHTNING_BOMB.incrWithoutNotify(player, -1);
                LegendsProperties.LIGHTNING_BOMB.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Duelist
                if (LegendsProperties.DUELIST.get(player) > 0)
                    LegendsProperties.DUELIST.incrWithoutNotify(player, -1);
                // onAbilities reads DUELIST at 10 for the sound and animation, above 15 for
                // swings, and at 10 or below for the heavier hits.
                LegendsProperties.DUELIST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // SAttack
                if (LegendsProperties.SPIN_ATTACK.get(player) > 0)
                    LegendsProperties.SPIN_ATTACK.incrWithoutNotify(player, -1);
                LegendsProperties.SPIN_ATTACK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Frenzy
                if (LegendsProperties.FRENZY.get(player) > 0)
                    LegendsProperties.FRENZY.incrWithoutNotify(player, -1);
                LegendsProperties.FRENZY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Tempest
                if (LegendsProperties.FORCE_TEMPEST.get(player) > 0)
                    LegendsProperties.FORCE_TEMPEST.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_TEMPEST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Maelstrom l
                if (LegendsProperties.FORCE_MAELSTROM.get(player) > 0)
                    LegendsProperties.FORCE_MAELSTROM.incrWithoutNotify(player, -1);
                // Besides its area effect, a positive FORCE_MAELSTROM ends crush, cancels melee in
                // onAttack and adds the 129 damage in lightning throw.
                LegendsProperties.FORCE_MAELSTROM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Storm
                if (LegendsProperties.FORCE_STORM.get(player) > 0)
                    LegendsProperties.FORCE_STORM.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_STORM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Chain l
                if (LegendsProperties.CHAIN_LIGHTNING.get(player) > 0)
                    LegendsProperties.CHAIN_LIGHTNING.incrWithoutNotify(player, -1);
                // Each counter handled in this block is decremented in place on the same player,
                // so the values onAbilities reads change by one per END phase.
                LegendsProperties.CHAIN_LIGHTNING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Runs on every END phase on both sides. Any rank or skill-point value written out of range
     * elsewhere is corrected within one tick: a rank of 0 reads as 1, a rank of 9 reads as 6, and
     * skill points of -3 read as 0.
     */
    @SubscribeEvent
    public void characterProgression(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();

        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            LegendsHelper.getCharacter(player);

            if (event.phase.equals(TickEvent.Phase.END)) {
                // keep ranks within 1..6 and skill points non-negative
                LegendsProperties.RANK_OBIWAN.clampWithoutNotify(player, 1, 6);
                LegendsProperties.SKILLPTS_OBIWAN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_ANAKIN.clampWithoutNotify(player, 1, 6);
                LegendsProperties.SKILLPTS_ANAKIN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_LUKE.clampWithoutNotify(player, 1, 6);
                LegendsProperties.SKILLPTS_LUKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_DARTHVADER.clampWithoutNotify(player, 1, 6);
                LegendsProperties.SKILLPTS_DARTHVADER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                LegendsProperties.RANK_MANDO.clampWithoutNotify(player, 1, 6);
                LegendsProperties.SKILLPTS_MANDO.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

	/*
	 * Per-tick living update for players: force powers, crystal effects,
	 * lightsaber strikes and their particles.
	 */
	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event)
	{
		event.entity.field_70170_p.func_82736_K();
		// Fires for every living entity's update but acts only on players. Each block below tests
		// one LegendsProperties value and applies that power's per-update effect. Work that
		// changes the world is gated on field_72995_K being false, and keyboard reads on it being
		// true; the remaining blocks run on whichever side fires the update.
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			// The current lightsaber is looked up once and shared by the saber moves below. It may
			// be null, so every saber move tests is before use.
			ItemStack is = LightsaberHelper.getCurrentLightsaber(player);
			// Dash needs a positive counter, free movement, no slowness and func_70090_H false. It
			// grants step assist once if that is not already active, then pushes the player by 0.5
			// while field_70122_E is true.
			if (LegendsProperties.FORCE_DASH.get(player) > 0 && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !player.func_70090_H())
			{
				if (!StatHelper.isAbilityActive(player, Stat.stepAssist))
				{
					LegendsAbilities.stepAssist(player, 1);
				}
				if (player.field_70122_E)
				{
					// field_70177_z is multiplied by 0.017453292, which is π/180, before the two
					// MathHelper calls. For example, 90 becomes about 1.5708.
					float moveSpeed = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.5);
					player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.5);
				}
			}
			// Force jump keeps noFallDamage applied and keeps Stat.forceJumpTimer alive. The
			// timer's amplifier counts the mid-air boosts left: it starts at 20 when first added
			// and is refilled to 20 whenever field_70122_E is true.
			if (StatHelper.isAbilityActive(player, Stat.forceJump))
			{
				PowersHandler.noFallDamage(player, 5);
				if (!StatHelper.isAbilityActive(player, Stat.forceJumpTimer))
				{
					// A duration of 1000000 keeps the timer from running out on its own. The else
					// branch at the end removes it once force jump ends.
					StatHelper.addEffect(player, Stat.forceJumpTimer, 1000000, 20);
				}
				if (StatHelper.isAbilityActive(player, Stat.forceJumpTimer))
				{
					if (player.field_70122_E)
					{
						// The timer is re-added only when the amplifier differs from 20, so it is
						// not rewritten on every grounded update.
						if (StatHelper.getEffect(player, Stat.forceJumpTimer).amplifier != 20)
							StatHelper.addEffect(player, Stat.forceJumpTimer, 1000000, 20);
					}
					// Keyboard is LWJGL input, so this part must stay behind the field_72995_K
					// test.
					if (player.field_70170_p.field_72995_K)
					{
						// 57 is the space bar
						if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu())
						{
							if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player))
							{
								// Each held-space update in the air spends one boost. It applies a
								// push along the angle (0.05 with isWearingKiryu, otherwise 0.01)
								// plus func_70024_g with 0.05 on its second axis, then lowers the
								// amplifier by 1. From 20 boosts, the player gets 20 such updates
								// before landing refills them.
								if (!player.field_70122_E && StatHelper.getEffect(player, Stat.forceJumpTimer).amplifier > 0)
								{
									player.func_70066_B();
									float moveSpeed = player.field_70177_z * 0.017453292F;
									if (SuitCheckerHelper.isWearingKiryu(player))
									{
										player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.05);
										player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.05);
									}
									else
									{
										player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.01);
										player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.01);
									}
									player.func_70024_g(0, 0.05, 0);
									// The timer is re-added with one less amplifier instead of
									// being edited in place, keeping the same long duration.
									StatHelper.addEffect(player, Stat.forceJumpTimer, 1000000, StatHelper.getEffect(player, Stat.forceJumpTimer).amplifier - 1);
								}
							}
						}
					}
				}
			}
			else
			{
				// Leaving force jump removes the timer, so the next activation starts again from
				// 20 boosts.
				if (StatHelper.isAbilityActive(player, Stat.forceJumpTimer))
					StatHelper.removeEffect(player, Stat.forceJumpTimer);
			}
			// With isWearingDarthVader and space held on the client, field_70181_x is divided by
			// 1.15 on each update. For example, -0.5 becomes about -0.435.
			if (SuitCheckerHelper.isWearingDarthVader(player))
			{
				if (player.field_70170_p.field_72995_K)
					if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu())
					{
						player.field_70181_x /= 1.15f;
					}
			}
			// Corruption shows 12 red particles per update, has PowersHandler.corruptCrystal work
			// with 10 and the executioner flag false on the server, and adds slowness on both
			// sides. When the flag is off and the held func_70694_bm item is absent or not the
			// kyber crystal, leftover corruption is reset to 0 on a 10-tick boundary.
			if (LegendsProperties.CORRUPT_CRYSTAL.get(player))
			{
				for (int k = 0; k < 12; k++)
				{
					// FMLCommonHandler.getSide reports the physical side, so this test differs
					// from the field_72995_K checks used elsewhere in this method. It is re-read
					// on each of the 12 iterations.
					Side side = FMLCommonHandler.instance().getSide();
					if (side.isClient())
					{
						// Each particle starts at a random point within field_70130_N horizontally
						// and field_70131_O vertically, raised by getProperPlayerTranslation and
						// lowered by 0.25. Its motion is random in ±2.5 on both horizontal axes
						// and 0 to -1 on the vertical one.
						LegendsParticles.spawnParticle(LegendsParticleType.FORCE_RED, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D);
					}
				}
				if (!player.field_70170_p.field_72995_K)
				{
					PowersHandler.corruptCrystal(player, 10, false);
				}
				// Slowness is added on every update while the flag is on, not only on the server.
				LegendsEffects.addSlowness(player, 50, 10);
			}
			else if (player.func_70694_bm() == null || player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() != RegisterItemsStarWars.kyberCrystal)
			{
				// The reset waits for a tick count divisible by 10, so a nonzero corruption
				// survives up to 9 updates after the flag drops.
				if (CrystalHelper.getCorruption(player) != 0)
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						CrystalHelper.setCorruption(player, 0);
					}
				}
			}
			// Cleansing shows 12 pairs of FORCE and FORCE_WHITE particles and calls cleanseCrystal
			// with 10 on the server. When the flag is off and no kyber crystal is held,
			// purification is cleared on the same 10-tick rule as corruption.
			if (LegendsProperties.CLEANSE_CRYSTAL.get(player))
			{
				for (int k = 0; k < 12; k++)
				{
					Side side = FMLCommonHandler.instance().getSide();
					if (side.isClient())
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FORCE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D);
						LegendsParticles.spawnParticle(LegendsParticleType.FORCE_WHITE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D);
					}
				}
				if (!player.field_70170_p.field_72995_K)
				{
					PowersHandler.cleanseCrystal(player, 10);
				}
				LegendsEffects.addSlowness(player, 50, 10);
			}
			else if (player.func_70694_bm() == null || player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() != RegisterItemsStarWars.kyberCrystal)
			{
				if (CrystalHelper.getPurification(player) != 0)
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						CrystalHelper.setPurification(player, 0);
					}
				}
			}
			// The executioner variant passes true to corruptCrystal. Its fallback branch resets
			// the same corruption value that CORRUPT_CRYSTAL uses.
			if (LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.get(player))
			{
				for (int k = 0; k < 12; k++)
				{
					Side side = FMLCommonHandler.instance().getSide();
					if (side.isClient())
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FORCE_RED, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D);
					}
				}
				if (!player.field_70170_p.field_72995_K)
				{
					PowersHandler.corruptCrystal(player, 10, true);
				}
				LegendsEffects.addSlowness(player, 50, 10);
			}
			else if (player.func_70694_bm() == null || player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() != RegisterItemsStarWars.kyberCrystal)
			{
				if (CrystalHelper.getCorruption(player) != 0)
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						CrystalHelper.setCorruption(player, 0);
					}
				}
			}
			// While the lift timer is positive, PowersHandler.forceLift is called with true and
			// the living target within 25.
			if (LegendsProperties.FORCE_LIFT_TIMER.get(player) > 0)
			{
				PowersHandler.forceLift(player, true, LegendsHelper.getTarget(player, 25));
			}
			// With the lift toggle on, the lift target is steered each update toward a point in
			// front of the caster. Player targets with field_71075_bZ.field_75098_d set are left
			// alone.
			if (LegendsProperties.FORCE_LIFT.get(player))
			{
				// The lift sound plays every 4 ticks at volume 0.1.
				if (LegendsHelper.getTicks(player) % 4 == 0)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.1f, 0.8f);
				EntityLivingBase target = PlayerHelper.getLiftTarget(player);
				if (PlayerHelper.canBeTouched(player, target))
				{
					if (LegendsHelper.canLiftTarget(target))
					{
						if (target instanceof EntityPlayer)
						{
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
							{
								// Any positive throw, crush-target or lightning-throw counter
								// pauses steering, so those moves' own motion changes are not
								// overwritten on the same update.
								if (LegendsProperties.FORCE_THROW.get(player) <= 0 && LegendsProperties.FORCE_CRUSH_TARGET.get(player) <= 0 && LegendsProperties.LIGHTNING_THROW.get(player) <= 0)
								{
									Vec3 look = player.func_70040_Z();
									// Steers the target toward a point 3 blocks ahead along the
									// look vector horizontally and 5 along it vertically, plus one
									// block for player targets. Example: the caster is at the
									// origin looking along +x and a non-player target is at (10,
									// 0, 0). Then dx = 3 - 10 = -7, dy = 0, dz = 0 and distance = 7, so
									// field_70159_w becomes -0.5.
									double dx = player.field_70165_t + look.field_72450_a * 3.0D - target.field_70165_t;
									double dy = player.field_70163_u + look.field_72448_b * 5.0D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
									double dz = player.field_70161_v + look.field_72449_c * 3.0D - target.field_70161_v;
									double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
									dx /= distance;
									dy /= distance;
									dz /= distance;
									// Horizontal components are scaled by 0.5 after normalising,
									// the vertical one by only 0.1. A target straight below the
									// aim point therefore rises at no more than 0.1 per update.
									double speed = 0.5D;
									target.field_70159_w = dx * speed;
									target.field_70181_x = dy * 0.1D;
									target.field_70179_y = dz * speed;
									// field_70143_R is reset to 0 on each steering update.
									target.field_70143_R = 0;
								}
							}
						}
						else
						{
							// Non-player targets get the same steering without the field_75098_d
							// exemption. In this branch the extra 1 on dy is 0, because the target
							// is not an EntityPlayer.
							if (LegendsProperties.FORCE_THROW.get(player) <= 0 && LegendsProperties.FORCE_CRUSH_TARGET.get(player) <= 0 && LegendsProperties.LIGHTNING_THROW.get(player) <= 0)
							{
								Vec3 look = player.func_70040_Z();
								double dx = player.field_70165_t + look.field_72450_a * 3.0D - target.field_70165_t;
								double dy = player.field_70163_u + look.field_72448_b * 5.0D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
								double dz = player.field_70161_v + look.field_72449_c * 3.0D - target.field_70161_v;
								double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
								dx /= distance;
								dy /= distance;
								dz /= distance;
								double speed = 0.5D;
								target.field_70159_w = dx * speed;
								target.field_70181_x = dy * 0.1D;
								target.field_70179_y = dz * speed;
								target.field_70143_R = 0;
							}
						}
					}
				}
			}
			// Throw adds to the target's motion the step between the getOffsetCoords points at 0.2
			// and at 0. The step is added, not assigned, so the push builds up on each update the
			// counter is positive. Player targets with field_75098_d set are skipped.
			if (LegendsProperties.FORCE_THROW.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 25);
				if (PlayerHelper.canBeTouched(player, target))
				{
					if (LegendsHelper.canLiftTarget(target))
					{
						if (target instanceof EntityPlayer)
						{
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
							{
								Vec3 oldVec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
								Vec3 vector = VectorHelper.getOffsetCoords(player, 0, 0, 25);
								vector = VectorHelper.getOffsetCoords(player, 0, 0, 0.2F);
								// Only the difference between the two offset points reaches the
								// motion, so the caster's own position cancels out.
								target.field_70159_w += vector.field_72450_a - oldVec.field_72450_a;
								target.field_70181_x += vector.field_72448_b - oldVec.field_72448_b;
								target.field_70179_y += vector.field_72449_c - oldVec.field_72449_c;
							}
						}
						else
						{
							Vec3 oldVec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
							Vec3 vector = VectorHelper.getOffsetCoords(player, 0, 0, 25);
							vector = VectorHelper.getOffsetCoords(player, 0, 0, 0.2F);
							target.field_70159_w += vector.field_72450_a - oldVec.field_72450_a;
							target.field_70181_x += vector.field_72448_b - oldVec.field_72448_b;
							target.field_70179_y += vector.field_72449_c - oldVec.field_72449_c;
						}
					}
				}
			}
			// Push deals damage on every server update while the counter is positive. Other
			// players are hit only when outside the caster's guild and allies, with
			// getProperDamage of 10 and the flag true; any other target gets the same base with
			// false. Each hit adds knockback 1.
			if (LegendsProperties.FORCE_PUSH.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 25);
				if (pT != null)
					if (PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						if (LegendsHelper.canLiftTarget((EntityLivingBase) pT))
						{
							if (!player.field_70170_p.field_72995_K)
							{
								EntityLivingBase entity = (EntityLivingBase) pT;
								if (entity instanceof EntityPlayer)
								{
									if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
									{
										// causeForceDamage carries 5 and false, while the amount
										// comes separately from getProperDamage.
										DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 10, true, true));
										DamageHelper.knockback(entity, player, 1);
									}
								}
								else
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 10, false, true));
									DamageHelper.knockback(entity, player, 1);
								}
							}
						}
					}
			}
			// Spawns one EntityForcePush2 on each qualifying server update, so a counter that
			// stays positive for several updates spawns several.
			if (LegendsProperties.FORCE_PUSH_2.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 25);
				if (pT != null)
					if (PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						if (LegendsHelper.canLiftTarget((EntityLivingBase) pT))
						{
							if (!player.field_70170_p.field_72995_K)
							{
								EntityForcePush2 ent = new EntityForcePush2(player.field_70170_p, player);
								if (!player.field_70170_p.field_72995_K)
								{
									// The entity starts 2 above the caster with the caster's
									// field_70177_z and field_70125_A.
									ent.func_70080_a(player.field_70165_t, player.field_70163_u + 2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
									player.field_70170_p.func_72838_d(ent);
								}
							}
						}
					}
			}
			// Needs a current saber that is active. The player swings every 3 ticks and moves 0.15
			// along the angle each update.
			if (LegendsProperties.DEFENSIVE_RUSH.get(player) > 0 && is != null)
			{
				if (ItemLightsaberBase.isActive(is))
				{
					// Swing rhythm: a swing on one update in three.
					if (LegendsHelper.getTicks(player) % 3 == 0)
					{
						PlayerHelper.swingFist(player);
					}
					int du = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
					float moveSpeed = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.15);
					player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.15);

					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));

					for (int k = 0; k < list.size(); k++)
					{
						Entity entity = (Entity) list.get(k);

						if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity))
						{
							EntityLivingBase entityliving = (EntityLivingBase) entity;
							// Each living entity in the same world within the box grown by 2 takes
							// 2.0 lightsaber damage on every update while the rush lasts.
							DamageHelper.attack(entityliving, player, LegendsDamageSource.causeLightsaberDamage(entityliving, player, 5, false), 2.0F);
						}
					}
				}
			}
			if (LegendsProperties.MIND_TRICK.get(player) > 0)
			{
				// Spawns the mind-trick entity once, at 9, on the server. The construction happens
				// before the side test.
				if (LegendsProperties.MIND_TRICK.get(player) == 9)
				{
					EntityMindTrick ent = new EntityMindTrick(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						ent.func_70080_a(player.field_70165_t, player.field_70163_u + 2, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
			}
			// Battle mind runs StatusAbility.speed with 5, 5 while isWearingDarthVader. That suit
			// also calls func_70691_i with 1 on each update and repairs armor when field_70173_aa
			// is a multiple of 20; without the suit, speed runs with 10, 10.
			if (PlayerHelper.hasBattleMind(player))
			{
				if (SuitCheckerHelper.isWearingDarthVader(player))
				{
					StatusAbility.speed.run(player, 5, 5);
					player.func_70691_i(1);
					DamageHelper.repairArmorOvertime(player, 1, player.field_70173_aa % 20 == 0, false);
				}
				else
					StatusAbility.speed.run(player, 10, 10);
			}
			// High ground works in stages of its countdown; the entity list is gathered on each
			// positive update.
			if (LegendsProperties.HIGH_GROUND.get(player) > 0)
			{
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
				// At 19 the caster gets func_70024_g(0, 1, 0) and a 0.5 push with signs opposite
				// to the dash, so it moves the other way along the angle. The sound plays only on
				// the server.
				if (LegendsProperties.HIGH_GROUND.get(player) == 19)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:kickbackflip", 0.1f, 1f);
					}
					player.func_70024_g(0, 1, 0);
					float moveSpeed = player.field_70177_z * 0.017453292F;
					player.field_70159_w += (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.5);
					player.field_70179_y -= (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.5);
				}
				// At 1, the closing sound plays on the server at volume 2.
				if (LegendsProperties.HIGH_GROUND.get(player) == 1 && !player.field_70170_p.field_72995_K)
					player.field_70170_p.func_72956_a(player, "starwars:highground", 2.0f, 1f);
				// From 10 down to 1, each living entity within 10 takes 80 high-ground damage on
				// every update, with other players spared when guilded or allied. Up to 10 hits
				// can land per activation.
				if (LegendsProperties.HIGH_GROUND.get(player) <= 10)
				{
					for (int k = 0; k < list.size(); k++)
					{
						Entity entity = (Entity) list.get(k);

						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase entityliving = (EntityLivingBase) entity;
							if (entity instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entityliving) && !GuildHelper.isAllied(player, (EntityPlayer) entityliving))
								{
									DamageHelper.attack((EntityPlayer) entityliving, player, LegendsDamageSource.causeHighGroundDamage(entityliving, player, 5, false), 80F);
									// A player hit while isWearingAnakin holds also gets
									// func_70015_d with 5.
									if (SuitCheckerHelper.isWearingAnakin((EntityPlayer) entityliving))
										((EntityPlayer) entityliving).func_70015_d(5);
								}
							}
							else if (!(entity instanceof EntityPlayer))
							{
								DamageHelper.attack(entityliving, player, LegendsDamageSource.causeHighGroundDamage(entityliving, player, 5, false), 80F);
							}
						}
					}
				}
			}
			// While positive, PowersHandler.forceCrush is called with true and the target within
			// 25.
			if (LegendsProperties.FORCE_CRUSH_TIMER.get(player) > 0)
			{
				PowersHandler.forceCrush(player, true, LegendsHelper.getTarget(player, 25));
			}
			// Crush steering copies lift steering: the same aim point and the same pause while the
			// throw, crush-target or lightning-throw counters are positive. It uses
			// PlayerHelper.getCrushTarget and a louder 0.2 sound.
			if (LegendsProperties.FORCE_CRUSH.get(player))
			{
				if (LegendsHelper.getTicks(player) % 4 == 0)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2f, 0.8f);
				EntityLivingBase target = PlayerHelper.getCrushTarget(player);
				if (PlayerHelper.canBeTouched(player, target))
				{
					if (LegendsHelper.canLiftTarget(target))
					{
						if (target instanceof EntityPlayer)
						{
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
							{
								// If the target sits exactly at the aim point, distance is 0; the
								// steering math relies on it being positive.
								if (LegendsProperties.FORCE_THROW.get(player) <= 0 && LegendsProperties.FORCE_CRUSH_TARGET.get(player) <= 0 && LegendsProperties.LIGHTNING_THROW.get(player) <= 0)
								{
									Vec3 look = player.func_70040_Z();
									double dx = player.field_70165_t + look.field_72450_a * 3.0D - target.field_70165_t;
									double dy = player.field_70163_u + look.field_72448_b * 5.0D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
									double dz = player.field_70161_v + look.field_72449_c * 3.0D - target.field_70161_v;
									double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
									dx /= distance;
									dy /= distance;
									dz /= distance;
									double speed = 0.5D;
									target.field_70159_w = dx * speed;
									target.field_70181_x = dy * 0.1D;
									target.field_70179_y = dz * speed;
									target.field_70143_R = 0;
								}
							}
						}
						else
						{
							if (LegendsProperties.FORCE_THROW.get(player) <= 0 && LegendsProperties.FORCE_CRUSH_TARGET.get(player) <= 0 && LegendsProperties.LIGHTNING_THROW.get(player) <= 0)
							{
								Vec3 look = player.func_70040_Z();
								double dx = player.field_70165_t + look.field_72450_a * 3.0D - target.field_70165_t;
								double dy = player.field_70163_u + look.field_72448_b * 5.0D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
								double dz = player.field_70161_v + look.field_72449_c * 3.0D - target.field_70161_v;
								double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
								dx /= distance;
								dy /= distance;
								dz /= distance;
								double speed = 0.5D;
								target.field_70159_w = dx * speed;
								target.field_70181_x = dy * 0.1D;
								target.field_70179_y = dz * speed;
								target.field_70143_R = 0;
							}
						}
					}
				}
			}
			// While positive, the living target within 25 takes 2 crush damage and bleeding 40, 1
			// on every update, with a sound every 10 ticks. Player targets with field_75098_d set
			// are skipped.
			if (LegendsProperties.FORCE_CRUSH_TARGET.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 25);
				if (PlayerHelper.canBeTouched(player, target))
				{
					if (LegendsHelper.canLiftTarget(target))
					{
						if (target instanceof EntityPlayer)
						{
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
							{
								if (LegendsHelper.getTicks(player) % 10 == 0)
									player.field_70170_p.func_72956_a(player, StarWarsSounds.force_crush, 1f, 1f);
								DamageHelper.attack((EntityPlayer) target, player, LegendsDamageSource.causeCrushDamage(target, player, 10), 2F);
								LegendsEffects.addBleeding(target, 40, 1);
							}
						}
						else
						{
							if (LegendsHelper.getTicks(player) % 10 == 0)
								player.field_70170_p.func_72956_a(player, StarWarsSounds.force_crush, 1f, 1f);
							DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 10), 2F);
							LegendsEffects.addBleeding(target, 40, 1);
						}
					}
				}
			}
			// Plays the swing sound at 9. While the counter stays above 2 and the saber is active,
			// it deals 10 lightsaber damage on each update to the living target within 3 in the
			// same world. A counter read as 9 on its first update hits on 9 through 3, seven
			// times.
			if (LegendsProperties.PASSIONATE_STRIKE.get(player) > 0 && is != null)
			{
				if (LegendsProperties.PASSIONATE_STRIKE.get(player) == 9)
				{
					LegendsHelper.playProperLightsaberSwingSound(player, is, 1.0F, 1.0F);
				}
				// The last two values, 2 and 1, deal no damage.
				if (LegendsProperties.PASSIONATE_STRIKE.get(player) > 2)
				{
					if (ItemLightsaberBase.isActive(is))
					{
						Entity entity = LegendsHelper.getTarget(player, 3);
						if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity))
						{
							if (entity instanceof EntityPlayer)
							{
								EntityPlayer entityliving = (EntityPlayer) entity;
								if (!GuildHelper.isInSameGuild(player, entityliving) && !GuildHelper.isAllied(player, entityliving))
								{
									DamageHelper.attack(entityliving, player, LegendsDamageSource.causeLightsaberDamage(entityliving, player, 5, false), 10F);
								}
							}
							else if (!(entity instanceof EntityPlayer))
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(entity, player, 5, false), 10F);
							}
						}
					}
				}
			}
			// While positive, PowersHandler.forceChoke is called with true and the target within
			// 25.
			if (LegendsProperties.FORCE_CHOKE_TIMER.get(player) > 0)
			{
				PowersHandler.forceChoke(player, true, LegendsHelper.getTarget(player, 25));
			}
			// Choke steers its target like lift and deals damage every 5 ticks. Player targets
			// must be outside the caster's guild and allies and not have field_75098_d set; mob
			// targets have no such check.
			if (LegendsProperties.FORCE_CHOKE.get(player))
			{
				if (LegendsHelper.getTicks(player) % 5 == 0)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_choke, 0.2f, 0.8f);
				EntityLivingBase target = PlayerHelper.getChokeTarget(player);
				if (PlayerHelper.canBeTouched(player, target))
				{
					if (LegendsHelper.canLiftTarget(target))
					{
						if (target instanceof EntityPlayer)
						{
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target))
								{
									if (LegendsProperties.FORCE_THROW.get(player) <= 0 && LegendsProperties.FORCE_CRUSH_TARGET.get(player) <= 0 && LegendsProperties.LIGHTNING_THROW.get(player) <= 0)
									{
										if (LegendsHelper.getTicks(player) % 5 == 0)
										{
											// DarthVader characters deal 2 choke damage and start
											// a 5-tick stagger on player targets; other characters
											// deal 1.
											if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof DarthVader)
											{
												DamageHelper.attack((EntityPlayer) target, player, LegendsDamageSource.causeChokeDamage(target, player, 10), 2F);
												TimedAbility.stagger.start((EntityPlayer) target, 5);
											}
											else
											{
												DamageHelper.attack((EntityPlayer) target, player, LegendsDamageSource.causeChokeDamage(target, player, 10), 1F);
											}
										}
										Vec3 look = player.func_70040_Z();
										double dx = player.field_70165_t + look.field_72450_a * 3.0D - target.field_70165_t;
										double dy = player.field_70163_u + look.field_72448_b * 5.0D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
										double dz = player.field_70161_v + look.field_72449_c * 3.0D - target.field_70161_v;
										double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

										dx /= distance;
										dy /= distance;
										dz /= distance;
										double speed = 0.5D;
										target.field_70159_w = dx * speed;
										target.field_70181_x = dy * 0.1D;
										target.field_70179_y = dz * speed;
										target.field_70143_R = 0;
									}
								}
							}
						}
						else
						{
							if (LegendsProperties.FORCE_THROW.get(player) <= 0 && LegendsProperties.FORCE_CRUSH_TARGET.get(player) <= 0 && LegendsProperties.LIGHTNING_THROW.get(player) <= 0)
							{
								// For mob targets the 5-tick test reads the target's own
								// field_70173_aa rather than the caster's tick count. DarthVader
								// characters deal 2 here with no stagger.
								if (target.field_70173_aa % 5 == 0)
								{
									if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof DarthVader)
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 10), 2F);
									}
									else
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 10), 1f);
									}
								}
								Vec3 look = player.func_70040_Z();
								double dx = player.field_70165_t + look.field_72450_a * 3.0D - target.field_70165_t;
								double dy = player.field_70163_u + look.field_72448_b * 5.0D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
								double dz = player.field_70161_v + look.field_72449_c * 3.0D - target.field_70161_v;
								double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

								dx /= distance;
								dy /= distance;
								dz /= distance;
								double speed = 0.5D;
								target.field_70159_w = dx * speed;
								target.field_70181_x = dy * 0.1D;
								target.field_70179_y = dz * speed;
								target.field_70143_R = 0;
							}
						}
					}
				}
			}
			// On each update while positive, every entity within 10 that is touchable, passes
			// canAOEHit and can be lifted is handled according to the countdown value. Players
			// with field_75098_d set, or in the caster's guild or allies, are skipped.
			if (LegendsProperties.RETRIBUTION.get(player) > 0)
			{
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
				for (int k = 0; k < list.size(); k++)
				{
					Entity entity = (Entity) list.get(k);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
					{
						if (LegendsHelper.canAOEHit(player, entity))
						{
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase) entity;
								if (LegendsHelper.canLiftTarget(target))
								{

									if (target instanceof EntityPlayer)
									{
										if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
										{
											if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target))
											{
												// 119 staggers player targets once through
												// staggeredSync; mob targets get no stagger.
												if (LegendsProperties.RETRIBUTION.get(player) == 119)
													PowersHandler.staggeredSync(target, 5);
												// From 30 down, every update adds knockback 1.
												if (LegendsProperties.RETRIBUTION.get(player) <= 30)
													DamageHelper.knockback(target, player, 1);
												// At exactly 30 the hit is 35. It is crush damage
												// when isImmuneToSuffocation holds and choke damage
												// otherwise, followed by a second knockback.
												if (LegendsProperties.RETRIBUTION.get(player) == 30)
												{
													if (LegendsHelper.isImmuneToSuffocation(target))
													{
														DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 35f);
													}
													else
													{
														DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 5), 35f);
													}
													DamageHelper.knockback(target, player, 1);
												}
												else if (LegendsProperties.RETRIBUTION.get(player) >= 20)
												{
													// Every other value of 20 or more, including all
													// those above 30, holds the target. Horizontal
													// motion is divided by 100, slowness 10, 100 is
													// added, the target is nudged by 0.05 while below
													// the caster's height plus 4, and it takes 5 of the
													// same crush-or-choke damage. For example, 35 holds,
													// 30 hits for 35, 25 knocks back and holds, and 15
													// only knocks back.
													target.field_70159_w /= 100D;
													target.field_70179_y /= 100D;
													LegendsEffects.addSlowness(target, 10, 100);
													if (target.field_70163_u < player.field_70163_u + 4)
														target.func_70024_g(0, 0.05F, 0);
													if (LegendsHelper.isImmuneToSuffocation(target))
													{
														DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 5f);
													}
													else
													{
														DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 5), 5f);
													}
												}
											}
										}
									}
									else
									{
										// Mobs follow the same ranges as players but without the
										// stagger at 119.
										if (LegendsProperties.RETRIBUTION.get(player) <= 30)
											DamageHelper.knockback(target, player, 1);
										if (LegendsProperties.RETRIBUTION.get(player) == 30)
										{
											if (LegendsHelper.isImmuneToSuffocation(target))
											{
												DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 35f);
											}
											else
											{
												DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 5), 35f);
											}
											DamageHelper.knockback(target, player, 1);
										}
										else if (LegendsProperties.RETRIBUTION.get(player) >= 20)
										{
											target.field_70159_w /= 100D;
											target.field_70179_y /= 100D;
											LegendsEffects.addSlowness(target, 10, 100);
											if (target.field_70163_u < player.field_70163_u + 4)
												target.func_70024_g(0, 0.05F, 0);
											if (LegendsHelper.isImmuneToSuffocation(target))
											{
												DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 5f);
											}
											else
											{
												DamageHelper.attack(target, player, LegendsDamageSource.causeChokeDamage(target, player, 5), 5f);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// With an active saber, the player moves 0.15 along the angle while field_70122_E is
			// true. The bonus hit and the reset to 0 happen in onAttack.
			if (LegendsProperties.SABER_RUSH.get(player) > 0 && is != null)
			{
				if (ItemLightsaberBase.isActive(is))
				{
					int du = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
					float moveSpeed = player.field_70177_z * 0.017453292F;
					if (player.field_70122_E)
					{
						player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.15);
						player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.15);
					}
					// In the air the push is only 0.05, and only while field_82175_bq is set.
					if (player.field_82175_bq && !player.field_70122_E)
					{
						player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.05);
						player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.05);
					}
				}
			}
			// Uses strength 2 when LegacyHelper.isActive holds, otherwise the IElectricJudgement
			// character's value. With neither, nothing happens while the counter runs down.
			if (LegendsProperties.ELECTRIC_JUDGEMENT.get(player) > 0)
			{
				if (LegacyHelper.isActive(player))
				{
					PowersHandler.electricJudgement(player, 2);
				}
				else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IElectricJudgement)
				{
					PowersHandler.electricJudgement(player, ((IElectricJudgement) LegendsHelper.getCharacter(player)).getLightningStrength(player));
				}
			}
			// Vengeful slice uses the passionate-strike timing: a sound at 9, then 10 damage on
			// each update above 2 to the target within 3.
			if (LegendsProperties.VENGEFUL_SLICE.get(player) > 0 && is != null)
			{
				if (LegendsProperties.VENGEFUL_SLICE.get(player) == 9)
				{
					LegendsHelper.playProperLightsaberSwingSound(player, is, 1.0F, 1.0F);
				}
				if (LegendsProperties.VENGEFUL_SLICE.get(player) > 2)
				{
					if (ItemLightsaberBase.isActive(is))
					{
						Entity entity = LegendsHelper.getTarget(player, 3);
						if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity))
						{
							if (entity instanceof EntityPlayer)
							{
								EntityPlayer entityliving = (EntityPlayer) entity;
								if (!GuildHelper.isInSameGuild(player, entityliving) && !GuildHelper.isAllied(player, entityliving))
								{
									DamageHelper.attack(entityliving, player, LegendsDamageSource.causeLightsaberDamage(entityliving, player, 5, false), 10F);
								}
							}
							else if (!(entity instanceof EntityPlayer))
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(entity, player, 5, false), 10F);
							}
						}
					}
				}
			}
			// Every 10 ticks a force bubble spawns on the server. On each update, every liftable
			// entity within 10 that passes canAOEHit takes 5 force damage. Players must be outside
			// guild and allies and not have field_75098_d set, and they are also staggered through
			// staggeredSync.
			if (LegendsProperties.VADER_MAELSTROM.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 4 == 0)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2f, 0.8f);
				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityForceBubble ent = new EntityForceBubble(player.field_70170_p, player);
						ent.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
				for (int k = 0; k < list.size(); k++)
				{
					Entity entity = (Entity) list.get(k);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
					{
						if (LegendsHelper.canAOEHit(player, entity))
						{
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase) entity;
								if (LegendsHelper.canLiftTarget(target))
								{

									if (target instanceof EntityPlayer)
									{
										if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
										{
											if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target))
											{
												if (target.field_70163_u < player.field_70163_u + 5)
												{
													// The pull uses the raw offset, not a normalised
													// one. A player 4 blocks along +x and level with the
													// caster gets field_70159_w of -2.4 and
													// field_70181_x of 0, applied only when func_70032_d
													// exceeds 2.
													double dx = player.field_70165_t - target.field_70165_t;
													double dy = player.field_70163_u - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0) - 1;
													double dz = player.field_70161_v - target.field_70161_v;
													double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

													if (target.func_70032_d(player) > 2)
													{
														target.field_70159_w = dx * 0.6D;
														target.field_70181_x = dy * 0.5D;
														target.field_70179_y = dz * 0.6D;
													}
													target.func_70024_g(0, 0.1F, 0);
												}
												DamageHelper.attack(target, player, LegendsDamageSource.causeForceDamage(target, player, 5, false), 5f);
												PowersHandler.staggeredSync(target, 5);
											}
										}
									}
									else
									{
										// Mobs below the caster's height plus 5 have horizontal
										// motion zeroed and get the same 0.1 nudge, with no
										// distance test.
										if (target.field_70163_u < player.field_70163_u + 5)
										{
											target.field_70159_w = 0;
											target.field_70179_y = 0;
											target.func_70024_g(0, 0.1F, 0);
										}
										DamageHelper.attack(target, player, LegendsDamageSource.causeForceDamage(target, player, 5, false), 5f);
									}
								}
							}
						}
					}
				}
			}
			// Whistling birds run once every 10 ticks while the counter is positive.
			if (LegendsProperties.WHISTLING_BIRDS.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					PowersHandler.whistingBirds(player);
				}
			}
			// Skipped while BAT_SWARMING is positive, or the player is grounded, cannot move, is
			// slowed, swinging, gliding, or has field_75100_b set.
			if (LegendsProperties.LEVITATION.get(player) > 0)
			{
				if (LegendsProperties.BAT_SWARMING.get(player) <= 0)
				{
					if (!PlayerHelper.isGrounded(player) && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.swinging) && !PlayerHelper.isGliding(player) && !player.field_71075_bZ.field_75100_b)
					{
						if (player.field_70170_p.field_72995_K)
						{
							if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu())
							{
								// On the client, holding space while field_70122_E is false or the
								// player is intangible sets field_70181_x to 0.203.
								if (!player.field_70122_E || PlayerHelper.isIntangible(player))
									player.field_70181_x = 0.203F;
							}
						}
						if (LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player))
						{
							// A falling value is divided by 1.5 unless func_70093_af holds, so
							// -0.3 becomes -0.2.
							if (player.field_70181_x <= 0 && !player.func_70093_af())
							{
								player.field_70181_x /= 1.5D;
							}
						}
					}
				}
			}
			// Pull runs pullItems with range 10 on every update, whatever the target. A liftable
			// target takes force damage of getProperDamage 10 with true on the server.
			if (LegendsProperties.FORCE_PULL.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 25);
				// Items are pulled even when no living target is found.
				LegendsHelper.pullItems(player, player, 10);
				if (pT != null)
					if (PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						if (LegendsHelper.canLiftTarget((EntityLivingBase) pT))
						{
							float knockback = 0.5F;
							Vec3 oldVec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
							Vec3 vector = VectorHelper.getOffsetCoords(player, 0, 0, 50);
							if (pT != null && pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT) && LegendsHelper.canLiftTarget((EntityLivingBase) pT))
							{
								if (!player.field_70170_p.field_72995_K)
								{
									EntityLivingBase entity = (EntityLivingBase) pT;
									if (entity instanceof EntityPlayer)
									{
										if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
										{
											DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 10, true, true));
											vector = VectorHelper.getOffsetCoords(player, 0, 0, 0.5F * knockback);
											// Other players outside guild and allies are moved
											// through DamageHelper.pull with -1.2.
											DamageHelper.pull(entity, player, -1.2);
										}
									}
									else
									{
										DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 10, true, true));
										// Mobs have the step between the offset points at 0.25
										// (0.5 times knockback) and at 0 subtracted from their
										// motion, the opposite sign of a throw.
										vector = VectorHelper.getOffsetCoords(player, 0, 0, 0.5F * knockback);
										entity.field_70159_w -= vector.field_72450_a - oldVec.field_72450_a;
										entity.field_70179_y -= vector.field_72449_c - oldVec.field_72449_c;
										entity.field_70181_x -= vector.field_72448_b - oldVec.field_72448_b;
									}

								}
							}
						}
					}
			}
			// Healing calls regeneration with 3 on every update while positive. The heal sound
			// plays once, at 10.
			if (LegendsProperties.FORCE_HEALING.get(player) > 0)
			{
				LegendsAbilities.regeneration(player, 3);
				if (LegendsProperties.FORCE_HEALING.get(player) == 10)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_heal, 1f, 1f);
			}
			// Confusion reaches 50 and acts only on the server. It deals getProperDamage 5 and
			// nausea 200, 10 on every update while positive; other players are spared when guilded
			// or allied.
			if (LegendsProperties.FORCE_CONFUSION.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 50);
				if (pT != null)
					if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						if (!player.field_70170_p.field_72995_K)
						{
							EntityLivingBase entity = (EntityLivingBase) pT;
							if (entity instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 5, true, true));
									LegendsEffects.addNausea(entity, 200, 10);
								}
							}
							else
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 5, false, true));
								LegendsEffects.addNausea(entity, 200, 10);
							}
						}
					}
			}
			// Stun has no side test. It passes 0 to getProperDamage and adds slowness 100, 5 on
			// every update while positive.
			if (LegendsProperties.FORCE_STUN.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 25);
				if (pT != null)
					if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						EntityLivingBase entity = (EntityLivingBase) pT;
						if (entity instanceof EntityPlayer)
						{
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 0, true, true));
								LegendsEffects.addSlowness(entity, 100, 5);
							}
						}
						else
						{
							DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 0, false, true));
							LegendsEffects.addSlowness(entity, 100, 5);
						}
					}
			}
			// Stasis on another player outside guild and allies calls setGrounded with 100 and
			// adds slowness 100, 100. Mobs get only the slowness.
			if (LegendsProperties.FORCE_STASIS.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 25);
				if (pT != null)
					if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						EntityLivingBase entity = (EntityLivingBase) pT;
						if (entity instanceof EntityPlayer)
						{
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
							{
								PlayerHelper.setGrounded((EntityPlayer) pT, 100);
								LegendsEffects.addSlowness(entity, 100, 100);
								TimedAbility.stagger.start(player, 5, true);
							}
						}
						else
						{
							LegendsEffects.addSlowness(entity, 100, 100);
						}
					}
			}
			// The orb sound and the orb entity, built with 20, happen only at 10, and the entity
			// is added only on the server.
			if (LegendsProperties.FORCE_ORB.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
					if (LegendsProperties.FORCE_ORB.get(player) == 10)
						player.field_70170_p.func_72956_a(player, StarWarsSounds.force_orb, 1f, 1f);
				if (LegendsProperties.FORCE_ORB.get(player) == 10)
				{
					EntityForceOrb ent = new EntityForceOrb(player.field_70170_p, player, 20);
					if (!player.field_70170_p.field_72995_K)
					{
						ent.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
			}
			// While positive, PowersHandler.revitalize is called with true and the target within
			// 6.
			if (LegendsProperties.REVITALIZE_TIMER.get(player) > 0)
			{
				PowersHandler.revitalize(player, true, LegendsHelper.getTarget(player, 6));
			}
			// The sound plays every 10 ticks. A touchable target slows the caster by 50, 10 on
			// each update. Player targets get armor repair on the caster's 10-tick flag,
			// func_70691_i with 0.5 and slowness; other targets get only func_70691_i with 0.5.
			if (LegendsProperties.REVITALIZE.get(player))
			{
				if (LegendsHelper.getTicks(player) % 10 == 0)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.revitalize, 0.3f, 1f);
				Entity pT = PlayerHelper.getRevitalizeTarget(player);
				if (pT != null)
					if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						// The caster's own slowness is added only while a valid target exists.
						LegendsEffects.addSlowness(player, 50, 10);
						EntityLivingBase entity = (EntityLivingBase) pT;
						if (entity instanceof EntityPlayer)
						{
							// The repair flag is true one update in 10, read from the caster's
							// tick count.
							DamageHelper.repairArmorOvertime((EntityPlayer) entity, 1, LegendsHelper.getTicks(player) % 10 == 0, false);
							entity.func_70691_i(0.5F);
							LegendsEffects.addSlowness(entity, 50, 10);
						}
						else
						{
							entity.func_70691_i(0.5F);
						}
					}
			}
			// On each update while positive, every touchable entity within 15 that passes
			// canAOEHit is affected.
			if (LegendsProperties.FORCE_FLASH.get(player) > 0)
			{
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(15D, 15D, 15D));
				for (int k = 0; k < list.size(); k++)
				{
					Entity entity = (Entity) list.get(k);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
					{
						if (LegendsHelper.canAOEHit(player, entity))
						{
							if (entity instanceof EntityPlayer)
							{
								EntityPlayer entityliving = (EntityPlayer) entity;
								if (!GuildHelper.isInSameGuild(player, entityliving) && !GuildHelper.isAllied(player, entityliving))
								{
									// Other players outside guild and allies get setGrounded 200
									// on either side; flash 200, 10 and slowness 200, 3 are added
									// only where their field_72995_K is false.
									PlayerHelper.setGrounded(entityliving, 200);
									if (!entityliving.field_70170_p.field_72995_K)
									{
										LegendsEffects.addFlash(entityliving, 200, 10);
										LegendsEffects.addSlowness(entityliving, 200, 3);
									}
								}
							}
							else
							{
								if (!((EntityLivingBase) entity).field_70170_p.field_72995_K)
								{
									LegendsEffects.addFlash((EntityLivingBase) entity, 200, 10);
									LegendsEffects.addSlowness((EntityLivingBase) entity, 200, 3);
								}
							}
						}
					}
				}
			}
			// Every 10 ticks the barrier sound plays on both sides and a new EntityForceBarrier is
			// added on the server.
			if (LegendsProperties.FORCE_BARRIER.get(player))
			{
				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_barrier, 0.5f, 1f);
					EntityForceBarrier ent = new EntityForceBarrier(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						ent.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
			}
			// At 10 the wave plays its sound on the server and runs shockWaveDestruction from -10,
			// 0, -10 to 10, 10, 10. It then hits each entity within 10 once for getProperDamage 80
			// with knockback 2.
			if (LegendsProperties.FORCE_WAVE.get(player) > 0)
			{
				if (LegendsProperties.FORCE_WAVE.get(player) == 10)
				{
					if (!player.field_70170_p.field_72995_K)
						player.field_70170_p.func_72956_a(player, StarWarsSounds.force_wave, 1f, 1f);
					// The destruction box reaches 10 up but 0 down, so it starts at the caster's
					// level.
					PowersHandler.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
					for (int k = 0; k < list.size(); k++)
					{
						Entity entity = (Entity) list.get(k);
						if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
						{
							if (LegendsHelper.canAOEHit(player, entity))
							{
								if (entity instanceof EntityPlayer)
								{
									EntityPlayer entityliving = (EntityPlayer) entity;
									if (!GuildHelper.isInSameGuild(player, entityliving) && !GuildHelper.isAllied(player, entityliving))
									{
										DamageHelper.attack((EntityPlayer) entity, player, LegendsDamageSource.causeSonicDamage((EntityPlayer) entity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase) entity, player, 80, true, true));
										DamageHelper.knockback(entity, player, 2);
										PowersHandler.staggeredSync((EntityPlayer) entity, 5);
									}
								}
								else
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeSonicDamage(entity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase) entity, player, 80, false, true));
									DamageHelper.knockback(entity, player, 2);
									LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 100);
								}
							}
						}
					}
				}
			}
			// At 20 the burst entity, built with 90, is added 0.5 above the caster on the server.
			// The other positive values only show charging effects.
			if (LegendsProperties.FORCE_BURST.get(player) > 0)
			{
				if (LegendsProperties.FORCE_BURST.get(player) == 20)
				{
					if (!player.field_70170_p.field_72995_K)
						player.field_70170_p.func_72956_a(player, StarWarsSounds.force_blast, 1f, 1f);
					EntityForceBurst ent = new EntityForceBurst(player.field_70170_p, player, 90);
					if (!player.field_70170_p.field_72995_K)
					{
						ent.func_70080_a(player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
				else
				{
					// Every 10 ticks, 12 FORCE particles are spawned on the physical client side.
					// Unlike the crystal particles, these use no getProperPlayerTranslation
					// offset.
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						for (int k = 0; k < 12; k++)
						{
							Side side = FMLCommonHandler.instance().getSide();
							if (side.isClient())
							{
								LegendsParticles.spawnParticle(LegendsParticleType.FORCE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5.0D);
							}
						}
					}
					// A portal sound plays every 20 ticks on the server while charging.
					if (LegendsHelper.getTicks(player) % 20 == 0)
					{
						if (!player.field_70170_p.field_72995_K)
							player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "portal.portal", 0.50f, 1f);
					}
				}
			}
			// At 10 the repulse sound plays, shockWaveDestruction runs over the same box as the
			// wave, and an EntityForceRepulse is added on the server.
			if (LegendsProperties.FORCE_REPULSE.get(player) > 0)
			{
				float range = 10;
				if (LegendsProperties.FORCE_REPULSE.get(player) == 10)
				{
					if (!player.field_70170_p.field_72995_K)
						player.field_70170_p.func_72956_a(player, StarWarsSounds.force_repulse, 2f, 1f);
					PowersHandler.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
					EntityForceRepulse ent = new EntityForceRepulse(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						ent.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
				// From 10 down to 1, every update hits everything within range, so a target that
				// stays in range takes up to 10 hits of getProperDamage 80 with knockback 2.
				if (LegendsProperties.FORCE_REPULSE.get(player) <= 10)
				{
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(range, range, range));
					for (int k = 0; k < list.size(); k++)
					{
						Entity entity = (Entity) list.get(k);
						if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
						{
							if (LegendsHelper.canAOEHit(player, entity))
							{
								if (entity instanceof EntityPlayer)
								{
									EntityPlayer entityliving = (EntityPlayer) entity;
									if (!GuildHelper.isInSameGuild(player, entityliving) && !GuildHelper.isAllied(player, entityliving))
									{
										DamageHelper.attack((EntityPlayer) entity, player, LegendsDamageSource.causeForceDamage((EntityPlayer) entity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase) entity, player, 80, true, true));
										DamageHelper.knockback(entity, player, 2);
										// Player targets are staggered here through
										// TimedAbility.stagger.start, while the wave uses
										// staggeredSync.
										TimedAbility.stagger.start((EntityPlayer) entity, 5);
									}
								}
								else
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 10, false), DamageHelper.getProperDamage((EntityLivingBase) entity, player, 80, false, true));
									DamageHelper.knockback(entity, player, 2);
									LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 100);
								}
							}
						}
					}
				}
			}
			// While 90 or more, the target within 30 takes shatterpoint damage of getProperDamage
			// 20 and slowness 100, 100 on every update. Other players are also staggered when
			// outside guild and allies.
			if (LegendsProperties.SHATTERPOINT.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 30);
				if (LegendsProperties.SHATTERPOINT.get(player) >= 90)
					if (pT != null)
						if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
						{
							EntityLivingBase entity = (EntityLivingBase) pT;
							if (entity instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeShatterpointDamage(entity, player, 5), DamageHelper.getProperDamage(entity, player, 20, true, true));
									LegendsEffects.addSlowness(entity, 100, 100);
									PowersHandler.staggeredSync(entity, 5);
								}
							}
							else
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeShatterpointDamage(entity, player, 5), DamageHelper.getProperDamage(entity, player, 20, false, true));
								LegendsEffects.addSlowness(entity, 100, 100);
							}
						}
			}
			// At 10 the target within 30 takes getProperDamage 10. Nausea 200, 10 and slowness
			// 200, 5 are added only where the target's field_72995_K is false.
			if (LegendsProperties.MALACIA.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 30);
				if (LegendsProperties.MALACIA.get(player) == 10)
					if (pT != null)
						if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
						{
							EntityLivingBase entity = (EntityLivingBase) pT;
							if (entity instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 10, false), DamageHelper.getProperDamage(entity, player, 10, true, true));
									if (!entity.field_70170_p.field_72995_K)
									{
										LegendsEffects.addNausea(entity, 200, 10);
										LegendsEffects.addSlowness(entity, 200, 5);
									}
								}
							}
							else
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 10, false), DamageHelper.getProperDamage(entity, player, 10, false, true));
								if (!entity.field_70170_p.field_72995_K)
								{
									LegendsEffects.addNausea(entity, 200, 10);
									LegendsEffects.addSlowness(entity, 200, 5);
								}
							}
						}
			}
			// At 10 the target within 50 takes getProperDamage 10 and gets bleeding particles at
			// its position. Players outside guild and allies also receive Stat.crucitorn 100, 0
			// through addEffectAndSync on the server.
			if (LegendsProperties.CRUCITORN.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 50);
				if (LegendsProperties.CRUCITORN.get(player) == 10)
					if (pT != null)
						if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
						{
							EntityLivingBase entity = (EntityLivingBase) pT;
							if (entity instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 10, false), DamageHelper.getProperDamage(entity, player, 10, true, true));
									// addEffectAndSync is used here, while other stat changes in
									// this method use addEffect.
									if (!entity.field_70170_p.field_72995_K)
										StatHelper.addEffectAndSync(entity, Stat.crucitorn, 100, 0);
									LegendsHelper.doBleedingParticles(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
								}
							}
							else
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 10, false), DamageHelper.getProperDamage(entity, player, 10, false, true));
								LegendsHelper.doBleedingParticles(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
							}
						}
			}
			// Lightning uses strength 2 under LegacyHelper.isActive, otherwise the IForceLightning
			// character's value. With neither, nothing happens.
			if (LegendsProperties.FORCE_LIGHTNING.get(player) > 0)
			{
				if (LegacyHelper.isActive(player))
				{
					PowersHandler.forceLightning(player, 2);
				}
				else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceLightning)
				{
					PowersHandler.forceLightning(player, ((IForceLightning) LegendsHelper.getCharacter(player)).getLightningStrength(player));
				}
			}
			// At 10, terror runs with 10, 10, and the target within 30 takes a force source of 0
			// with getProperDamage 10. Players get slowness 100, 2, nausea and a stagger; mobs get
			// slowness 100, 100 and nausea.
			if (LegendsProperties.FORCE_FEAR.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 30);
				if (LegendsProperties.FORCE_FEAR.get(player) == 10)
					LegendsAbilities.terror(player, 10, 10);
				if (LegendsProperties.FORCE_FEAR.get(player) == 10)
				{
					if (pT != null)
						if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
						{
							EntityLivingBase entity = (EntityLivingBase) pT;
							if (entity instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 0, false), DamageHelper.getProperDamage(entity, player, 10, true, true));
									LegendsEffects.addSlowness(entity, 100, 2);
									LegendsEffects.addNausea(entity, 200, 10);
									PowersHandler.staggeredSync(entity, 5);
								}
							}
							else
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 0, false), DamageHelper.getProperDamage(entity, player, 10, false, true));
								LegendsEffects.addSlowness(entity, 100, 100);
								LegendsEffects.addNausea(entity, 200, 10);
							}
						}
				}
			}
			// At 10 the target within 10 takes getProperDamage 9. Slowness 100, 5 and bleeding 20,
			// 0 are added only where the target's field_72995_K is false.
			if (LegendsProperties.FORCE_WOUND.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 10);
				if (LegendsProperties.FORCE_WOUND.get(player) == 10)
					if (pT != null)
						if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
						{
							EntityLivingBase entity = (EntityLivingBase) pT;
							if (entity instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 9, true, true));
									if (!entity.field_70170_p.field_72995_K)
									{
										LegendsEffects.addSlowness(entity, 100, 5);
										LegendsEffects.addBleeding(entity, 20, 0);
									}
								}
							}
							else
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 9, false, true));
								if (!entity.field_70170_p.field_72995_K)
								{
									LegendsEffects.addSlowness(entity, 100, 5);
									LegendsEffects.addBleeding(entity, 20, 0);
								}
							}
						}
			}
			// At 10, terror runs with 10, 300, and each touchable entity within 10 takes
			// getProperDamage 10 and nausea. Players outside guild and allies get slowness 100, 5
			// and a stagger; mobs get slowness 100, 100.
			if (LegendsProperties.FORCE_HORROR.get(player) > 0)
			{
				if (LegendsProperties.FORCE_HORROR.get(player) == 10)
				{
					LegendsAbilities.terror(player, 10, 300);
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
					for (int k = 0; k < list.size(); k++)
					{
						Entity entity = (Entity) list.get(k);
						if (entity != null && entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
						{
							EntityLivingBase entities = (EntityLivingBase) entity;
							if (entities instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entities) && !GuildHelper.isAllied(player, (EntityPlayer) entities))
								{
									DamageHelper.attack(entities, player, LegendsDamageSource.causeForceDamage(entities, player, 5, false), DamageHelper.getProperDamage(entities, player, 10, true, true));
									LegendsEffects.addNausea(entities, 200, 10);
									LegendsEffects.addSlowness(entities, 100, 5);
									PowersHandler.staggeredSync(entities, 5);
								}
							}
							else
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entities, player, 5, false), DamageHelper.getProperDamage(entities, player, 10, false, true));
								LegendsEffects.addNausea(entities, 200, 10);
								LegendsEffects.addSlowness(entities, 100, 100);
							}
						}
					}
				}
			}
			// Insanity widens horror to 20, runs terror with 20, 300, and adds blindness 200, 5 to
			// every target it hits.
			if (LegendsProperties.FORCE_INSANITY.get(player) > 0)
			{
				if (LegendsProperties.FORCE_INSANITY.get(player) == 10)
				{
					LegendsAbilities.terror(player, 20, 300);
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20D, 20D, 20D));
					for (int k = 0; k < list.size(); k++)
					{
						Entity entity = (Entity) list.get(k);
						if (entity != null && entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
						{
							EntityLivingBase entities = (EntityLivingBase) entity;
							if (entities instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entities) && !GuildHelper.isAllied(player, (EntityPlayer) entities))
								{
									DamageHelper.attack(entities, player, LegendsDamageSource.causeForceDamage(entities, player, 5, false), DamageHelper.getProperDamage(entities, player, 10, true, true));
									LegendsEffects.addNausea(entities, 200, 10);
									LegendsEffects.addSlowness(entities, 100, 5);
									LegendsEffects.addBlindness(entities, 200, 5);
									PowersHandler.staggeredSync(entities, 5);
								}
							}
							else
							{
								DamageHelper.attack(entities, player, LegendsDamageSource.causeForceDamage(entities, player, 5, false), DamageHelper.getProperDamage(entities, player, 10, false, true));
								LegendsEffects.addNausea(entities, 200, 10);
								LegendsEffects.addSlowness(entities, 100, 100);
								LegendsEffects.addBlindness(entities, 200, 5);
							}
						}
					}
				}
			}
			// Drain acts only on the server, with strength 1 under LegacyHelper.isActive or the
			// IForceDrain character's strength. With neither, nothing happens.
			if (LegendsProperties.FORCE_DRAIN.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegacyHelper.isActive(player))
					{
						PowersHandler.forceDrain(player, 1);
					}
					else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceDrain)
					{
						PowersHandler.forceDrain(player, ((IForceDrain) LegendsHelper.getCharacter(player)).getForceDrainStrength(player));
					}
				}
			}
			// Slow passes 0 to getProperDamage and adds slowness 100, 5 and nausea 200, 10 on
			// every update, for players and mobs alike.
			if (LegendsProperties.FORCE_SLOW.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 25);
				if (pT != null)
					if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						EntityLivingBase entity = (EntityLivingBase) pT;
						if (entity instanceof EntityPlayer)
						{
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 0, true, true));
								LegendsEffects.addSlowness(entity, 100, 5);
								LegendsEffects.addNausea(entity, 200, 10);
							}
						}
						else
						{
							DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 0, false, true));
							LegendsEffects.addSlowness(entity, 100, 5);
							LegendsEffects.addNausea(entity, 200, 10);
						}
					}
			}
			// Affliction damages the target within 25 on every update. Slowness, nausea and a
			// stagger are added only where the target's field_72995_K is false; mobs are also
			// staggered.
			if (LegendsProperties.FORCE_AFFLICTION.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 25);
				if (pT != null)
					if (pT instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
					{
						EntityLivingBase entity = (EntityLivingBase) pT;
						if (entity instanceof EntityPlayer)
						{
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 0, true, true));
								if (!entity.field_70170_p.field_72995_K)
								{
									// The slowness amplifier is (20 - counter) / 3 in integer
									// math, so it grows as the counter runs down: 19 gives 0, 14
									// gives 2, and 1 gives 6.
									LegendsEffects.addSlowness(entity, 100, (20 - LegendsProperties.FORCE_AFFLICTION.get(player)) / 3);
									LegendsEffects.addNausea(entity, 200, 10);
									PowersHandler.staggeredSync(entity, 5);
								}
							}
						}
						else
						{
							DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 0, true, true));
							if (!entity.field_70170_p.field_72995_K)
							{
								LegendsEffects.addSlowness(entity, 100, (20 - LegendsProperties.FORCE_AFFLICTION.get(player)) / 3);
								LegendsEffects.addNausea(entity, 200, 10);
								PowersHandler.staggeredSync(entity, 5);
							}
						}
					}
			}
			// At 10 an EntityForceDestruction built with 10 is added 1 above the caster, with its
			// sound, on the server.
			if (LegendsProperties.FORCE_DESTRUCTION.get(player) > 0)
			{
				if (LegendsProperties.FORCE_DESTRUCTION.get(player) == 10)
				{

					EntityForceDestruction ent = new EntityForceDestruction(player.field_70170_p, player, 10);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, StarWarsSounds.force_destruction, 1f, 1f);
						ent.func_70080_a(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
			}
			// At 10 the target within 50 takes getProperDamage 5 on the server, and burning runs
			// with 4.
			if (LegendsProperties.DEADLY_SIGHT.get(player) > 0)
			{
				Entity pT = LegendsHelper.getTarget(player, 50);
				if (LegendsProperties.DEADLY_SIGHT.get(player) == 10)
					if (pT != null)
						if (PlayerHelper.canBeTouched(player, (EntityLivingBase) pT))
						{
							if (!player.field_70170_p.field_72995_K)
							{
								EntityLivingBase entity = (EntityLivingBase) pT;
								if (entity instanceof EntityPlayer)
								{
									if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
									{
										DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 5, true, true));
										PowersHandler.burning(entity, 4);
									}
								}
								else
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, 5, false, true));
									PowersHandler.burning(entity, 4);
								}
							}
						}
			}
			// While positive, lightningGrenadeLift is called with true and the target within 50.
			if (LegendsProperties.LIGHTNING_GRENADE_TIMER.get(player) > 0)
			{
				PowersHandler.lightningGrenadeLift(player, true, LegendsHelper.getTarget(player, 50));
			}
			// Lightning-lift steering copies lift steering, using getLightningLiftTarget and the
			// same pause conditions.
			if (LegendsProperties.LIGHTNING_LIFT.get(player))
			{
				if (LegendsHelper.getTicks(player) % 4 == 0)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.1f, 0.8f);
				EntityLivingBase target = PlayerHelper.getLightningLiftTarget(player);
				if (PlayerHelper.canBeTouched(player, target))
				{
					if (LegendsHelper.canLiftTarget(target))
					{
						if (target instanceof EntityPlayer)
						{
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
							{
								if (LegendsProperties.FORCE_THROW.get(player) <= 0 && LegendsProperties.FORCE_CRUSH_TARGET.get(player) <= 0 && LegendsProperties.LIGHTNING_THROW.get(player) <= 0)
								{
									Vec3 look = player.func_70040_Z();
									double dx = player.field_70165_t + look.field_72450_a * 3.0D - target.field_70165_t;
									double dy = player.field_70163_u + look.field_72448_b * 5.0D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
									double dz = player.field_70161_v + look.field_72449_c * 3.0D - target.field_70161_v;
									double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
									dx /= distance;
									dy /= distance;
									dz /= distance;
									double speed = 0.5D;
									target.field_70159_w = dx * speed;
									target.field_70181_x = dy * 0.1D;
									target.field_70179_y = dz * speed;
									target.field_70143_R = 0;
								}
							}
						}
						else
						{
							if (LegendsProperties.FORCE_THROW.get(player) <= 0 && LegendsProperties.FORCE_CRUSH_TARGET.get(player) <= 0 && LegendsProperties.LIGHTNING_THROW.get(player) <= 0)
							{
								Vec3 look = player.func_70040_Z();
								double dx = player.field_70165_t + look.field_72450_a * 3.0D - target.field_70165_t;
								double dy = player.field_70163_u + look.field_72448_b * 5.0D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
								double dz = player.field_70161_v + look.field_72449_c * 3.0D - target.field_70161_v;
								double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
								dx /= distance;
								dy /= distance;
								dz /= distance;
								double speed = 0.5D;
								target.field_70159_w = dx * speed;
								target.field_70181_x = dy * 0.1D;
								target.field_70179_y = dz * speed;
								target.field_70143_R = 0;
							}
						}
					}
				}
			}
			// Lightning throw acts on the liftable target within 50. It adds the same kind of
			// forward step as throw and calls lightningGrenade with 10 every 5 ticks.
			if (LegendsProperties.LIGHTNING_THROW.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 50);
				if (PlayerHelper.canBeTouched(player, target))
				{
					if (LegendsHelper.canLiftTarget(target))
					{
						if (target instanceof EntityPlayer)
						{
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
							{
								// While FORCE_MAELSTROM is positive, a player target also takes
								// 129 force damage on every update.
								if (LegendsProperties.FORCE_MAELSTROM.get(player) > 0)
								{
									DamageHelper.attack((EntityPlayer) target, player, LegendsDamageSource.causeForceDamage(target, player, 10, true), 129f);
								}
								// For player targets the grenade is cast only on the server, and
								// the push sound plays on the server on every update.
								if (LegendsHelper.getTicks(player) % 5 == 0)
								{
									if (!player.field_70170_p.field_72995_K)
									{
										PowersHandler.lightningGrenade(player, target, 10);
									}
								}
								if (!player.field_70170_p.field_72995_K)
									player.field_70170_p.func_72956_a(player, StarWarsSounds.force_push, 1f, 1f);
								Vec3 oldVec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
								Vec3 vector = VectorHelper.getOffsetCoords(player, 0, 0, 25);
								// Player targets get the 0.2 step.
								vector = VectorHelper.getOffsetCoords(player, 0, 0, 0.2F);
								target.field_70159_w += vector.field_72450_a - oldVec.field_72450_a;
								target.field_70181_x += vector.field_72448_b - oldVec.field_72448_b;
								target.field_70179_y += vector.field_72449_c - oldVec.field_72449_c;
							}
						}
						else
						{
							// For mobs the grenade call is not gated on field_72995_K.
							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								PowersHandler.lightningGrenade(player, target, 10);
							}
							Vec3 oldVec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
							Vec3 vector = VectorHelper.getOffsetCoords(player, 0, 0, 25);
							// Mobs get a 0.4 step, twice the player step.
							vector = VectorHelper.getOffsetCoords(player, 0, 0, 0.4F);
							target.field_70159_w += vector.field_72450_a - oldVec.field_72450_a;
							target.field_70181_x += vector.field_72448_b - oldVec.field_72448_b;
							target.field_70179_y += vector.field_72449_c - oldVec.field_72449_c;
						}
					}
				}
			}
			// Lightning bomb picks strength the same way as lightning: 2 under
			// LegacyHelper.isActive, otherwise the ILightningBomb character's value.
			if (LegendsProperties.LIGHTNING_BOMB.get(player) > 0)
			{
				if (LegacyHelper.isActive(player))
				{
					PowersHandler.lightningBomb(player, 2);
				}
				else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightningBomb)
				{
					PowersHandler.lightningBomb(player, ((ILightningBomb) LegendsHelper.getCharacter(player)).getLightningBombStrength(player));
				}
			}
			// At 10 the swing sound plays and setAnimationTicks runs with 0, 18, 5. Above 15 the
			// player swings on each update.
			if (LegendsProperties.DUELIST.get(player) > 0 && is != null)
			{
				if (LegendsProperties.DUELIST.get(player) == 10)
				{
					LegendsHelper.playProperLightsaberSwingSound(player, is, 1.0F, 1.0F);
					PlayerHelper.setAnimationTicks(player, 0, 18, 5);
				}
				else if (LegendsProperties.DUELIST.get(player) > 15)
				{
					PlayerHelper.swingFist(player);
				}
				if (ItemLightsaberBase.isActive(is))
				{
					Entity entity = LegendsHelper.getTarget(player, 3);
					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity))
					{
						if (entity instanceof EntityPlayer)
						{
							EntityPlayer entityliving = (EntityPlayer) entity;
							if (!GuildHelper.isInSameGuild(player, entityliving) && !GuildHelper.isAllied(player, entityliving))
							{
								// Hits land on every update while the saber is active: 6 at 10 and
								// below, 2 above 10.
								if (LegendsProperties.DUELIST.get(player) <= 10)
								{
									DamageHelper.attack(entityliving, player, LegendsDamageSource.causeLightsaberDamage(entityliving, player, 5, false), 6F);
								}
								else
								{
									DamageHelper.attack(entityliving, player, LegendsDamageSource.causeLightsaberDamage(entityliving, player, 5, false), 2F);
								}
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							if (LegendsProperties.DUELIST.get(player) <= 10)
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(entity, player, 5, false), 6F);
							}
							else
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(entity, player, 5, false), 2F);
							}
						}
					}
				}
			}
			// With an active saber, the player swings and moves 0.2 along the angle on each
			// update.
			if (LegendsProperties.SPIN_ATTACK.get(player) > 0 && is != null)
			{
				if (ItemLightsaberBase.isActive(is))
				{
					PlayerHelper.swingFist(player);
					float moveSpeed = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.2);
					player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.2);

					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));

					for (int k = 0; k < list.size(); k++)
					{
						Entity entity = (Entity) list.get(k);

						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase entityliving = (EntityLivingBase) entity;
							// Damage lands only every 10 ticks: 10 lightsaber damage to each
							// living entity in the box grown by 2, with players spared when
							// guilded or allied.
							if (LegendsHelper.getTicks(player) % 10 == 0)
							{
								if (entity instanceof EntityPlayer)
								{
									if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entityliving) && !GuildHelper.isAllied(player, (EntityPlayer) entityliving))
										DamageHelper.attack((EntityPlayer) entityliving, player, LegendsDamageSource.causeLightsaberDamage(entityliving, player, 5, false), 10F);
								}
								else if (!(entity instanceof EntityPlayer))
									DamageHelper.attack(entityliving, player, LegendsDamageSource.causeLightsaberDamage(entityliving, player, 5, false), 10F);
							}
						}
					}
				}
			}
			// Frenzy pushes only while field_70701_bs is positive: 0.1 when field_122_E is false
			// and 0.2 otherwise.
			if (LegendsProperties.FRENZY.get(player) > 0 && is != null)
			{
				if (ItemLightsaberBase.isActive(is))
				{

					if (!player.field_70122_E && player.field_70701_bs > 0)
					{
						float moveSpeed = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.1);
						player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.1);
					}
					else if (player.field_70701_bs > 0)
					{
						float moveSpeed = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= (double) (net.minecraft.util.MathHelper.func_76126_a(moveSpeed) * 0.2);
						player.field_70179_y += (double) (net.minecraft.util.MathHelper.func_76134_b(moveSpeed) * 0.2);
					}
				}
			}
			// Every 5 ticks the server adds two untargeted EntityOvercharge and two untargeted
			// EntityForceTempest at the caster.
			if (LegendsProperties.FORCE_TEMPEST.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					for (int i = 0; i < 2; i++)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, null);
							lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(lightning);
						}
					}
					for (int i = 0; i < 2; i++)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							EntityForceTempest lightning = new EntityForceTempest(player.field_70170_p, player, null);
							lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(lightning);
						}
					}
				}
				// The damage box is grown by only 4, smaller than the other lightning areas.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4D, 4D, 4D));

				for (int k = 0; k < list.size(); k++)
				{
					Entity entity = (Entity) list.get(k);

					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase entityliving = (EntityLivingBase) entity;
						// Every 10 ticks each living entity in the box takes 1 lightning damage.
						// On the server this also plays an electricity sound with pitch 0.9 to 1.1
						// and adds an EntityOvercharge aimed at it.
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (entity instanceof EntityPlayer)
							{
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entityliving) && !GuildHelper.isAllied(player, (EntityPlayer) entityliving))
								{
									DamageHelper.attack((EntityPlayer) entityliving, player, LegendsDamageSource.causeLightningDamage(entityliving, player, 5, false), 1F);
									if (!player.field_70170_p.field_72995_K)
									{
										player.field_70170_p.func_72956_a(player, "sum:electricity", 0.1f, (float) (0.9f + Math.random() * 0.2));
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, entityliving);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
							else if (!(entity instanceof EntityPlayer))
							{
								DamageHelper.attack(entityliving, player, LegendsDamageSource.causeLightningDamage(entityliving, player, 5, false), 1F);
								if (!player.field_70170_p.field_72995_K)
								{
									player.field_70170_p.func_72956_a(player, "sum:electricity", 0.1f, (float) (0.9f + Math.random() * 0.2));
									EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, entityliving);
									lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
									player.field_70170_p.func_72838_d(lightning);
								}
							}
						}
					}
				}
			}
			// Force maelstrom repeats the Vader maelstrom pull and damage, and adds an electricity
			// sound every 10 ticks on the server plus EntityOvercharge arcs to targets.
			if (LegendsProperties.FORCE_MAELSTROM.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 4 == 0)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2f, 0.8f);
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
						player.field_70170_p.func_72956_a(player, "sum:electricity", 0.1f, (float) (0.9f + Math.random() * 0.2));
				}
				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityForceBubble ent = new EntityForceBubble(player.field_70170_p, player);
						ent.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
				for (int k = 0; k < list.size(); k++)
				{
					Entity entity = (Entity) list.get(k);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
					{
						if (LegendsHelper.canAOEHit(player, entity))
						{
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase) entity;
								if (LegendsHelper.canLiftTarget(target))
								{

									if (target instanceof EntityPlayer)
									{
										if (!((EntityPlayer) target).field_71075_bZ.field_75098_d)
										{
											if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target))
											{
												if (target.field_70163_u < player.field_70163_u + 5)
												{
													double dx = player.field_70165_t - target.field_70165_t;
													double dy = player.field_70163_u - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0) - 1;
													double dz = player.field_70161_v - target.field_70161_v;
													double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

													// The raw-offset pull is applied only when
													// func_70032_d exceeds 2, the same as the Vader
													// maelstrom.
													if (target.func_70032_d(player) > 2)
													{
														target.field_70159_w = dx * 0.6D;
														target.field_70181_x = dy * 0.5D;
														target.field_70179_y = dz * 0.6D;
													}
													target.func_70024_g(0, 0.1F, 0);
												}
												DamageHelper.attack(target, player, LegendsDamageSource.causeForceDamage(target, player, 5, false), 5f);
												PowersHandler.staggeredSync(target, 5);
											}
											// Arcs to player targets are added every 5 ticks on
											// the server.
											if (!player.field_70170_p.field_72995_K)
												if (LegendsHelper.getTicks(player) % 5 == 0)
												{
													EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
													lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
													player.field_70170_p.func_72838_d(lightning);
												}
										}
									}
									else
									{
										// Mobs have horizontal motion zeroed only when
										// func_70032_d exceeds 2, then get the 0.1 nudge while
										// below the caster's height plus 5.
										if (target.field_70163_u < player.field_70163_u + 5)
										{
											if (target.func_70032_d(player) > 2)
											{
												target.field_70159_w = 0;
												target.field_70179_y = 0;
											}
											target.func_70024_g(0, 0.1F, 0);
										}
										DamageHelper.attack(target, player, LegendsDamageSource.causeForceDamage(target, player, 5, false), 5f);
										// Mob targets get a new arc on every server update, not
										// every 5 ticks.
										if (!player.field_70170_p.field_72995_K)
										{
											EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
											lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
											player.field_70170_p.func_72838_d(lightning);
										}
									}
								}
							}
						}
					}
				}
			}
			// Storm plays its sound every 20 ticks and adds an untargeted EntityForceStorm 1.52
			// above the caster every 5 ticks on the server.
			if (LegendsProperties.FORCE_STORM.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 20 == 0)
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_storm, 0.5f, 1f);
				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, null);
						lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52f, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(lightning);
					}
				}
				// The box is grown 20 vertically but 10 horizontally. Each target takes
				// getProperDamage 10 and slowness 40, 100 on every update.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 20D, 10D));
				for (int k = 0; k < list.size(); k++)
				{
					Entity entity = (Entity) list.get(k);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
					{
						if (LegendsHelper.canAOEHit(player, entity))
						{
							if (entity instanceof EntityPlayer)
							{
								EntityPlayer entityliving = (EntityPlayer) entity;
								if (!GuildHelper.isInSameGuild(player, entityliving) && !GuildHelper.isAllied(player, entityliving))
								{
									DamageHelper.attack((EntityPlayer) entity, player, LegendsDamageSource.causeLightningDamage((EntityLivingBase) entity, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase) entity, player, 10, true, true));
									LegendsEffects.addSlowness((EntityLivingBase) entity, 40, 100);
									PowersHandler.staggeredSync((EntityPlayer) entity, 5);
									// A targeted storm bolt is added every 10 ticks on the server;
									// player targets are also staggered through staggeredSync.
									if (LegendsHelper.getTicks(player) % 10 == 0)
										if (!player.field_70170_p.field_72995_K)
										{
											EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, (EntityLivingBase) entityliving);
											lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52f, player.field_70161_v, player.field_70177_z, player.field_70125_A);
											player.field_70170_p.func_72838_d(lightning);
										}
								}
							}
							else
							{
								DamageHelper.attack((EntityLivingBase) entity, player, LegendsDamageSource.causeLightningDamage((EntityLivingBase) entity, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase) entity, player, 10, false, true));
								LegendsEffects.addSlowness((EntityLivingBase) entity, 40, 100);
								if (LegendsHelper.getTicks(player) % 10 == 0)
									if (!player.field_70170_p.field_72995_K)
									{
										EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, (EntityLivingBase) entity);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52f, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
							}
						}
					}
				}
			}
			// At 10 the chain-lightning sound plays on the server and each touchable entity within
			// 10 that passes canAOEHit is hit once.
			if (LegendsProperties.CHAIN_LIGHTNING.get(player) > 0)
			{
				if (LegendsProperties.CHAIN_LIGHTNING.get(player) == 10)
					if (!player.field_70170_p.field_72995_K)
						player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lightning, 1f, 1f);
				if (LegendsProperties.CHAIN_LIGHTNING.get(player) == 10)
				{
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
					for (int k = 0; k < list.size(); k++)
					{
						Entity entity = (Entity) list.get(k);
						if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity))
						{
							if (LegendsHelper.canAOEHit(player, entity))
							{
								if (entity instanceof EntityPlayer)
								{
									EntityPlayer entityliving = (EntityPlayer) entity;
									if (!GuildHelper.isInSameGuild(player, entityliving) && !GuildHelper.isAllied(player, entityliving))
									{
										// The lightning source here passes true, and
										// getProperDamage uses 80. Players get slowness 100, 10
										// and a stagger; mobs get slowness 100, 100. Each target
										// also gets an EntityChainLightning on the server.
										DamageHelper.attack((EntityPlayer) entity, player, LegendsDamageSource.causeLightningDamage((EntityPlayer) entity, player, 5, true), DamageHelper.getProperDamage((EntityPlayer) entity, player, 80, true, true));
										LegendsEffects.addSlowness((EntityPlayer) entity, 100, 10);
										PowersHandler.staggeredSync((EntityPlayer) entity, 5);
										if (!player.field_70170_p.field_72995_K)
										{
											EntityChainLightning lightning = new EntityChainLightning(player.field_70170_p, player, (EntityPlayer) entity);
											lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52f, player.field_70161_v, player.field_70177_z, player.field_70125_A);
											player.field_70170_p.func_72838_d(lightning);
										}
									}
								}
								else
								{
									DamageHelper.attack((EntityLivingBase) entity, player, LegendsDamageSource.causeLightningDamage(entity, player, 5, true), DamageHelper.getProperDamage((EntityLivingBase) entity, player, 80, false, true));
									LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 100);
									if (!player.field_70170_p.field_72995_K)
									{
										EntityChainLightning lightning = new EntityChainLightning(player.field_70170_p, player, (EntityLivingBase) entity);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52f, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
						}
					}
				}
			}
			// Sphere follows the barrier pattern: every 10 ticks the sound plays on both sides and
			// an EntityForceSphere is added on the server.
			if (LegendsProperties.FORCE_SPHERE.get(player))
			{
				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					// The sound call is outside the field_72995_K test, unlike the entity spawn.
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_barrier, 0.5f, 1f);
					EntityForceSphere ent = new EntityForceSphere(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						ent.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(ent);
					}
				}
			}
		}
	}
	@SubscribeEvent
	public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
	{
		event.entity.field_70170_p.func_82736_K();

		// Resets force-sight distance and runs Mando jetpack flight for players on each living
		// update.
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			EntityPlayer client = Main.proxy.getPlayer();
			boolean isClientPlayer = client == player;

			LegendsHelper.getCharacter(player);

			/** Force Sight Distance Reset */
			if(LegendsProperties.FORCE_SIGHT.get(player) <= 0 && LegendsProperties.FORCE_SIGHT_DISTANCE.get(player) != 0)
			{
				// The distance is written only when it differs from 0, so set is not called on
				// every update once sight has ended.
				LegendsProperties.FORCE_SIGHT_DISTANCE.set(player, 0);
			}

			/** Mando Jetpack Reset */
			if( (!player.field_70170_p.field_72995_K) && ( ((LegendsHelper.getCharacter(player) == null && LegacyHelper.isActive(player)) ||
					((LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof Mando)) || !player.field_71071_by.func_146028_b(RegisterItemsStarWars.mandoJetpack)))))
			{
				// On the server, the jetpack flag is cleared when there is no character while
				// LegacyHelper.isActive holds, when the character is not a Mando, or when
				// player.field_71071_by.func_146028_b is false for mandoJetpack. The last test is
				// joined by or, so a Mando without the jetpack item also loses the flag.
				if(LegendsProperties.MANDO_JETPACK.get(player))
				{
					LegendsProperties.MANDO_JETPACK.set(player, false);
				}
			}

			// Flight needs the flag on, either not grounded or BIFROST positive, and none of:
			// cantMove, slowness, Stat.swinging, gliding, or field_75100_b.
			if(LegendsProperties.MANDO_JETPACK.get(player) && (!PlayerHelper.isGrounded(player) || LegendsProperties.BIFROST.get(player) > 0) && !PlayerHelper.cantMove(player) &&
					!LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.swinging) && !PlayerHelper.isGliding(player) && !player.field_71075_bZ.field_75100_b)
			{
				// On the client, holding space while field_70122_E is false or the player is
				// intangible sets field_70181_x to 0.703, well above levitation's 0.203.
				if(player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() && (!player.field_70122_E || PlayerHelper.isIntangible(player)))
				{
					player.field_70181_x = 0.703F;
				}

				if(LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player))
				{
					// When underBlockCheckerFlight or intangibility holds and field_70181_x is at
					// or below 0 without func_70093_af: if func_70051_ag is true the value is set
					// to 0, otherwise it is divided by 1.2, so -0.6 becomes -0.5.
					if(player.field_70181_x <= 0 && !player.func_70093_af())
					{
						if(player.func_70051_ag())
						{
							player.field_70181_x = 0;
						}
						else
						{
							player.field_70181_x /= 1.2F;
						}
					}
				}

				// Off the ground, forward input of at least 0.1 calls func_70060_a with 0.06, or
				// 0.08 when func_70051_ag holds. This happens only when isBlockUnderneath within 1
				// is true and ASGARDIAN_BUTCHER is not positive. Lower input always uses 0.02.
				if(!player.field_70122_E || PlayerHelper.isIntangible(player))
				{
					if(player.field_70701_bs >= 0.1f)
					{
						if(!LegendsMathHelper.isBlockUnderneath(player, 1) || LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0)
						{
							//ignore
						}
						else
						{
							player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06f + (player.func_70051_ag() ? 0.02f : 0));
						}
					}
					else if(player.field_70701_bs < 0.1f)
					{
						// This branch also covers negative input, so backing up uses the 0.02
						// factor.
						player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.02f);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onHit(LivingAttackEvent event)
	{
		// Cancels an attack on a player when LegendsDamageSource reports a force-absorb counter or
		// a lightsaber block. The two checks are independent, so the second still runs after the
		// first has cancelled.
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;

			/** Force Absorb counters */
			if(LegendsDamageSource.canForceAbsorbCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			/** Lightsaber interactions */
			if(LegendsDamageSource.canBlockLightsaber(player, event.source))
			{
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void onAttack(AttackEntityEvent event)
	{
		// Adds bonus damage to a player's melee and cancels the melee in some power states. The
		// bonus hits test isCanceled before this method's own cancellations run, so a cancellation
		// made here does not stop them.
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			player.field_70170_p.func_82736_K();
			// Looked up once for the saber-rush test; it may be null, which that test checks
			// first.
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);

			if(PlayerHelper.hasBattleMind(player))
			{
				if(event.target instanceof EntityPlayer)
				{
					EntityPlayer target = (EntityPlayer) event.target;

					// Player targets are hit only when neither side isInvincible, with
					// getProperDamage 1.0.
					if(!event.isCanceled() && !PlayerHelper.isInvincible(player) && !PlayerHelper.isInvincible(target))
					{
						DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, 1.0F, false, false));
					}
				}
				else if(!(event.target instanceof EntityPlayer))
				{
					if(event.target instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase) event.target;

						if(!event.isCanceled() && !PlayerHelper.isInvincible(player))
						{
							// Other living targets need only the attacker to be vulnerable. The
							// base is the strength amplifier plus 1, so an amplifier of 2 gives 3.
							DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + 1, false, false));
						}
					}

				}
			}

			/** Saber Rush */
			if(LegendsProperties.SABER_RUSH.get(player) > 0 && lightsaber != null  && ItemLightsaberBase.isActive(lightsaber) && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;

				// Saber rush adds 10 lightsaber damage to the first attacked living target while
				// an active saber is held.
				if(!event.isCanceled())
				{
					DamageHelper.attack(target, player, LegendsDamageSource.causeLightsaberDamage(target, player, 5, false), 10f);
					if(LegendsProperties.SABER_RUSH.get(player) != 0)
					{
						// Setting SABER_RUSH to 0 makes the bonus a one-time hit and also stops
						// the lunge in onAbilities.
						LegendsProperties.SABER_RUSH.set(player, 0);
					}
				}
			}

			/** Force Lift, Throw, Choke and Crush */
			if(LegendsProperties.FORCE_LIFT.get(player) || LegendsProperties.FORCE_THROW.get(player) > 0 ||
					LegendsProperties.FORCE_CHOKE.get(player) || LegendsProperties.FORCE_CRUSH.get(player))
			{
				// Any of these states cancels the whole melee event, including the normal hit.
				event.setCanceled(true);
			}

			/** Maelstrom */
			if(LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0)
			{
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void onDeath(LivingDeathEvent event)
	{
		// When a player dies to a source whose func_76346_g is a player wearing the Mando suit and
		// outside that player's guild and allies, the stinger sound is played at the killer.
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;

			//Killed by Mandalorian players
			if(event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityPlayer
					&& SuitCheckerHelper.isWearingMando((EntityPlayer) event.source.func_76346_g())
					&& !GuildHelper.isInSameGuild((EntityPlayer) event.source.func_76346_g(), player)
					&& !GuildHelper.isAllied((EntityPlayer) event.source.func_76346_g(), player))
			{
				// The sound is played through the killer's own world and at the killer, not at the
				// victim.
				event.source.func_76346_g().field_70170_p.func_72956_a(event.source.func_76346_g(), StarWarsSounds.mandalorian_stinger, 1.0F, 1.0F);
			}
		}
	}

	@SubscribeEvent
	public void onLightsaberUpdate(LivingEvent.LivingUpdateEvent event)
	{
		// Per-update lightsaber rules for players: it turns the blade off when it may not be used,
		// strips enchantments, applies contact damage and reports a foreign saber's position.
		// Lightsaber-wielding mobs only get a swing sound.
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;

			//No swinging while using the Force
			if(PlayerHelper.isUsingForce(player) && player.field_82175_bq)
			{
				player.field_82175_bq = false;
			}

			// May be null. The contact, shut-off and enchantment rules below are skipped without a
			// current saber, but the position report further down uses getLightsaber instead.
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);


			if (lightsaber != null)
			{
				// On the server, an active saber is turned off through igniteWithoutRestriction
				// when canUseWeapon fails or hasProperLightsaber is false. The current blade
				// length is passed along.
				if (!player.field_70170_p.field_72995_K && ((!PlayerHelper.canUseWeapon(player)) || (!LightsaberHelper.hasProperLightsaber(player, lightsaber))) && (ItemLightsaberBase.isActive(lightsaber)))
				{
					LightsaberHelper.igniteWithoutRestriction(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
				}

				//Stop blocking while using the Force, staggered or frozen
				if (player.func_71039_bw() && player.func_71045_bC() == lightsaber && (PlayerHelper.isUsingForce(player) || StatHelper.isAbilityActive(player, Stat.staggered) || StatHelper.isAbilityActive(player, Stat.frozen)))
				{
					// func_71041_bz is called only when the item in use from func_71045_bC is this
					// same saber stack, so blocking with another item is left alone.
					player.func_71041_bz();
				}

				//Lightsaber extinguishes under water
				if (!player.field_70170_p.field_72995_K && player.func_70090_H() && player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 2, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j)
				{
					// y is truncated before 2 is added, and the block there must be
					// Blocks.field_150355_j as well as func_70090_H being true. Only sabers that
					// canEquip, are active and are not waterproof go out, through ignite rather
					// than igniteWithoutRestriction.
					if (LightsaberHelper.canEquip(lightsaber, player) && (ItemLightsaberBase.isActive(lightsaber) && !LightsaberHelper.isWaterProof(lightsaber)))
					{
						LightsaberHelper.ignite(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
					}
				}

				//Enchanted lightsabers shut off and lose their enchantments
				if (lightsaber.func_77948_v() && ItemLightsaberBase.isActive(lightsaber))
				{
					// An enchanted saber is turned off first if active.
					LightsaberHelper.igniteWithoutRestriction(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
				}
				if (lightsaber.func_77948_v())
				{
					// The "ench" tag is then removed from func_77978_p on every update where
					// func_77948_v reports true.
					lightsaber.func_77978_p().func_82580_o("ench");
				}

				//Lightsaber shuts off if it can't be equipped
				if (!LightsaberHelper.canEquip(lightsaber, player))
				{
					// A saber that canEquip rejects is turned off on either side, without the
					// field_72995_K test used above.
					if (ItemLightsaberBase.isActive(lightsaber))
					{
						LightsaberHelper.igniteWithoutRestriction(player, false, LightsaberHelper.getCurrentBladeLength(lightsaber));
					}
				}

				//Active blade damages entities it touches
				if(!player.field_70170_p.field_72995_K && ItemLightsaberBase.isActive(lightsaber) && !PlayerHelper.isUsingLightsaberMove(player) && !StatHelper.isAbilityActive(player, Stat.staggered))
				{
					// Contact damage runs on the server for an active saber outside a lightsaber
					// move and without Stat.staggered. It covers living entities in the box grown
					// by 0.5.
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(0.5D, 0.5D, 0.5D));
					for (int i = 0; i < list.size(); i++) {
						Entity nearbyEntity = (Entity) list.get(i);
						// Non-living entities and IKaiju are skipped; so are untouchable entities
						// and ones for which isBlocking holds against this player.
						if (!(nearbyEntity instanceof EntityLivingBase) || (nearbyEntity instanceof IKaiju))
						{
							continue;
						}
						EntityLivingBase entity = (EntityLivingBase)nearbyEntity;
						if(!PlayerHelper.canBeTouched(player, entity))
						{
							continue;
						}

						// A blocking entity takes no contact damage at all.
						if (LightsaberHelper.isBlocking(player, entity))
						{
							continue;
						}

						if(entity instanceof EntityPlayer)
						{
							//Friendlies
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity) && !GuildHelper.isAllied(player, (EntityPlayer)entity))
							{
								// Damage lands only when the wielder's field_70173_aa is a
								// multiple of 10: 2.0 per hit, so at most 2 per 10 ticks.
								if (player.field_70173_aa % 10 == 0)
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(nearbyEntity, player, 0, false), 2.0F);
								}
							}
						}
						else if(!(entity instanceof EntityPlayer))
						{
							//Special for Tameables
							if(entity instanceof EntityTameable)
							{
								EntityTameable pet = (EntityTameable) entity;
								// Tamed animals are hit for 1.0 only when func_70902_q is non-null
								// and is not this player, so ownerless pets are spared.
								if(pet.func_70902_q() != null && pet.func_70902_q() != player && (player.field_70173_aa % 10) == 0)
								{
									DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(nearbyEntity, player, 0, false), 1.0F);
								}
							}
							else if(player.field_70173_aa % 10 == 0)
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(nearbyEntity, player, 0, false), 2.0F);
							}
						}
					}
				}
			}

			//Lightsaber location sent to its owner
			if(LightsaberHelper.getLightsaber(player) != null && !LightsaberHelper.canEquip(LightsaberHelper.getLightsaber(player), player) && !player.field_70170_p.field_72995_K && LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player)) != null && LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player))) != null && LegendsHelper.getTicks(LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player)))) % 200 == 0)
			{
				// When getLightsaber finds a saber this player cannot equip and its owner is
				// present in this world, the owner gets the holder's coordinates every 200 of the
				// owner's ticks. They are formatted to at most 2 decimals, so 12.3456 shows as
				// 12.35.
				DecimalFormat df = new DecimalFormat();
				df.setMaximumFractionDigits(2);
				LegendsHelper.getPlayerFromUUID(player.field_70170_p, LightsaberHelper.getOwnerID(LightsaberHelper.getLightsaber(player))).func_145747_a(new ChatComponentText(LegendsChatFormat.red +  "Lightsaber transmission from: " + df.format(player.field_70165_t) + ", " + df.format(player.field_70163_u) + ", " + df.format(player.field_70161_v)));
			}
		}
		else if(event.entityLiving instanceof EntityLightsaberWielder)
		{
			// Lightsaber-wielding mobs play the swing sound on every update while field_82175_bq
			// is set.
			if(event.entityLiving.field_82175_bq)
			{
				event.entityLiving.field_70170_p.func_72956_a(event.entityLiving, StarWarsSounds.lightsaber_swing, 0.5F, 1.0F);
			}
		}
	}
	
	@SubscribeEvent
	public void onLightsaberHit(LivingAttackEvent event) {
		
		// Decides whether an attack on a player or a lightsaber-wielding mob is blocked, deflected
		// or only makes a sound. Other living entities just get a hit sound for lightsaber damage.
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			Entity source = event.source.func_76364_f();
			
			if (source instanceof EntityLivingBase) {
				EntityLivingBase attacker = (EntityLivingBase) source;
				
				// Blocking only applies when func_76364_f is a living attacker holding an active
				// saber.
				if (LightsaberHelper.getCurrentLightsaber(attacker) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(attacker))) {
					// The player must be blocking that attacker while holding an active saber, or
					// while using an item that implements ICanDeflectLightsaber.
					if (LightsaberHelper.isBlocking(player, attacker) && ((LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))) || (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ICanDeflectLightsaber))) {
						
						if (event.source.func_76352_a() && !event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n)) {
							if (event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n)) {
								player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
							}
						}
						else {
							// The hit is cancelled with a clash unless it is a projectile
							// (func_76352_a) whose damage type differs from
							// LegendsDamageSource.lightsaber.
							event.setCanceled(true);
							player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_clash, 0.5F, 1.0F);
						}
					}
					else if (event.entity instanceof EntityLivingBase && (event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n))) {
						// An unblocked hit of the lightsaber damage type plays the hit sound on
						// the victim.
						event.entityLiving.field_70170_p.func_72956_a(event.entityLiving, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
					}
				}
			}
			
			// Projectile deflection needs an active current saber and func_71039_bw being true.
			if (event.source.func_76352_a() && LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))) {
				if (player.func_71039_bw()) {
					// Types listed in getLightsaberDeflectionExceptions are not deflected by this
					// first check.
					if (!LegendsDamageSource.getLightsaberDeflectionExceptions().contains(event.source.field_76373_n)) {
						if (LightsaberHelper.isDeflecting(player)) {
							// Wearing MandoBeskarV2 together with a darksaber is the one pairing
							// that skips this deflection; either one alone still deflects.
							if (!SuitCheckerHelper.isWearingMandoBeskarV2(player) || !LightsaberHelper.hasDarksaber(player)) {
								player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_deflect, 0.5F, 1.0F);
								event.setCanceled(true);
							}
						}
					}
					
					// The electric type has a separate check that cancels whenever isDeflecting
					// holds, regardless of the exception list.
					if (event.source.field_76373_n.equals(LegendsDamageSource.electric.field_76373_n)) {
						if (LightsaberHelper.isDeflecting(player)) {
							player.field_70170_p.func_72956_a(player, StarWarsSounds.lightsaber_deflect, 0.5F, 1.0F);
							event.setCanceled(true);
						}
					}
				}
			}
		}
		else if (event.entity instanceof EntityLightsaberWielder) {
			// Lightsaber-wielding mobs block melee, and deflect projectiles, with their own saber.
			EntityLightsaberWielder dualist = (EntityLightsaberWielder) event.entity;
			Entity source = event.source.func_76364_f();
			
			if (source instanceof EntityLivingBase) {
				EntityLivingBase attacker = (EntityLivingBase) source;
				if (LightsaberHelper.getCurrentLightsaber(attacker) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(attacker))) {
					// The mob blocks only non-projectile hits of the lightsaber type or the
					// "player" type, while its own saber is active and isBlocking holds. It then
					// plays a clash and calls func_71038_i.
					if (((event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n) || (event.source.field_76373_n.equals("player"))) && !event.source.func_76352_a()) &&
							(LightsaberHelper.getCurrentLightsaber(dualist) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(dualist))
									&& LightsaberHelper.isBlocking(dualist, attacker))) {
						dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_clash, 0.5F, 1.0F);
						dualist.func_71038_i();
						
						// Damage is cancelled only when the attacker is not itself an
						// EntityLightsaberWielder, so saber hits between these mobs still land
						// after the clash.
						if (!(attacker instanceof EntityLightsaberWielder)) {
							event.setCanceled(true);
						}
					}
					else {
						dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
					}
				}
			}
			
			// For any projectile outside the exception list, the mob first needs a current saber;
			// the saber may be off at this point.
			if (event.source.func_76352_a() && LightsaberHelper.getCurrentLightsaber(dualist) != null) {
				if (!LegendsDamageSource.getLightsaberDeflectionExceptions().contains(event.source.field_76373_n)) {
					// An inactive saber is ignited with its full getBladeLength before the
					// deflection test.
					if (!ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(dualist))) {
						LightsaberHelper.ignite(dualist, true, LightsaberHelper.getBladeLength(LightsaberHelper.getCurrentLightsaber(dualist)));
					}
					dualist.func_71038_i();
					
					if (dualist instanceof EntityJedi) {
						((EntityJedi) dualist).setSwing(1.0F);
					}
					else if (dualist instanceof EntitySith) {
						((EntitySith) dualist).setSwing(1.0F);
					}
					
					// Deflection cancels the hit only if isDeflecting holds after the swing.
					if (LightsaberHelper.isDeflecting(dualist)) {
						dualist.field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_deflect, 0.5F, 1.0F);
						// The second sound goes through the world of func_76346_g when it exists,
						// but is still played at the mob.
						if (event.source.func_76346_g() != null) event.source.func_76346_g().field_70170_p.func_72956_a(dualist, StarWarsSounds.lightsaber_deflect, 0.5F, 1.0F);
						event.setCanceled(true);
					}
				}
			}
		}
		else if (event.entity instanceof EntityLivingBase && event.source.field_76373_n.equals(LegendsDamageSource.lightsaber.field_76373_n)) {
			// Other living entities hit with lightsaber damage get only the hit sound.
			event.entityLiving.field_70170_p.func_72956_a(event.entityLiving, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
		}
	}
	
	@SubscribeEvent
	public void onLightsaberAttack(AttackEntityEvent event) {
		// Adds lightsaber damage on top of a player's melee, adds an extra hit for dual wielding
		// or a saber staff, and lets a target blocking with an active saber cancel attacks made
		// with an ICanDeflectLightsaber item.
		if (event.entityPlayer != null) {
			EntityPlayer player = event.entityPlayer;
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
			
			if (ItemLightsaberBase.isActive(lightsaber)) {
				if (!PlayerHelper.isUsingLightsaberMove(player)) {
					
					// Attacking Players
					if (event.target instanceof EntityPlayer) {
						EntityPlayer target = (EntityPlayer) event.target;
						
						// Players are hit only when outside the attacker's guild and allies,
						// without field_75098_d, and while the event is not cancelled. Damage is
						// getProperDamage 1.0.
						if (target != null && !GuildHelper.isInSameGuild(player, target)) {
							if (!GuildHelper.isAllied(player, target)) {
								if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
									DamageHelper.attack(target, player, LegendsDamageSource.causeLightsaberDamage(target, player, 0, false), DamageHelper.getProperDamage(target, player, 1.0F, false, false));
								}
							}
						}
					}
					
					// Attacking Entities
					else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) event.target;
						
						if (target != null && !event.isCanceled()) {
							// Mobs take getProperDamage of the strength amplifier plus 1, so an
							// amplifier of 0 gives 1.
							DamageHelper.attack(target, player, LegendsDamageSource.causeLightsaberDamage(target, player, 0, false), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + 1, false, false));
						}
					}
				}
			}
			
			// Extra hit when dual wielding or using a saber staff
			if (LightsaberHelper.isDualWielding(event.entityPlayer) || LightsaberHelper.hasSaberStaff(event.entityPlayer)) {
				// The extra hit fires on even ticks only.
				if (LegendsHelper.getTicks(event.entityPlayer) % 2 == 0) {
					// Horizontal motion divided by -5 reverses and shrinks it, so 0.5 becomes
					// -0.1, and 0.5 is taken from the vertical motion. This happens before the
					// guild, creative and cancel checks, so the motion changes even when the hit
					// is skipped.
					event.target.field_70159_w /= -5.0D;
					event.target.field_70181_x -= 0.5D;
					event.target.field_70179_y /= -5.0D;
					
					if (event.target instanceof EntityPlayer) {
						EntityPlayer target = (EntityPlayer) event.target;
						
						if (target != null && !GuildHelper.isInSameGuild(event.entityPlayer, target)) {
							if (!GuildHelper.isAllied(event.entityPlayer, target)) {
								if (!target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
									DamageHelper.attack(target, event.entityPlayer, LegendsDamageSource.causeLightsaberDamage(target, event.entityPlayer, 0, false), 1.0F);
								}
							}
						}
					}
					
					// Attacking Entities
					else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) event.target;
						
						if (target != null && !event.isCanceled()) {
							// The mob extra hit is the strength amplifier plus 1.0, passed
							// straight as the amount without getProperDamage.
							DamageHelper.attack(target, event.entityPlayer, LegendsDamageSource.causeLightsaberDamage(target, event.entityPlayer, 0, false), StatusAbility.strength.getAmplifier(player) + 1.0F);
						}
					}
				}
			}
			
			// Deflection
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ICanDeflectLightsaber) {
				if (event.target instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) event.target;
					
					// The target's func_71124_b(0) must be an active ItemLegendsLightsaber. If the
					// target is blocking this attacker, the attack is cancelled with a hit sound;
					// players and other living targets go through separate isBlocking overloads.
					if (target.func_71124_b(0) != null && target.func_71124_b(0).func_77973_b() instanceof ItemLegendsLightsaber && ItemLightsaberBase.isActive(target.func_71124_b(0))) {
						if (target instanceof EntityPlayer) {
							if (LightsaberHelper.isBlocking((EntityPlayer) target, player)) {
								target.field_70170_p.func_72956_a(target, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
								event.setCanceled(true);
							}
						} else {
							if (LightsaberHelper.isBlocking(target, player)) {
								target.field_70170_p.func_72956_a(target, StarWarsSounds.lightsaber_hit, 0.5F, 1.0F);
								event.setCanceled(true);
							}
						}
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void breakSpeed(PlayerEvent.BreakSpeed event) {
		// While a player is using (func_71039_bw) an active lightsaber, break speed is fixed at
		// 10.0 whatever the block or the original speed. Otherwise the event is left untouched.
		if (event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemLightsaberBase) {
			if (event.entityPlayer.func_71039_bw() && ItemLightsaberBase.isActive(event.entityPlayer.func_71045_bC())) {
				event.newSpeed = 10.0F;
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		EntityPlayer player = event.player;
		
		// Runs on every END phase on both sides: it enforces the executioner-saber rule and runs
		// the crystal check.
		if (event.phase == TickEvent.Phase.END) {
			// Lightsaber Destruction
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
			
			if (lightsaber != null) {
				if (ItemLightsaberBase.isActive(lightsaber)) {
					LegendsHelper.getTarget(player, 5.0D);
				}
				
				// Only the listed players may keep an executioner saber
				if (LightsaberHelper.getColorId(lightsaber) == LightsaberColorIndex.executioner) {
					// Players other than the two fixed UUIDs lose the saber. func_146026_a is
					// given the Item rather than the stack, and it runs on both sides, while the
					// explosion sound plays only on the server.
					if (!player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) {
						if (!player.field_70170_p.field_72995_K) {
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						}
						
						// The removal goes through player.field_71071_by by Item type, not through
						// the current stack reference.
						player.field_71071_by.func_146026_a(lightsaber.func_77973_b());
					}
				}
			}
			
			// Deflection
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ICanDeflectLightsaber) {
				LegendsHelper.getTarget(player, 5.0D);
			}
			
			// executionerCrystalCheck runs only while the inventory has a kyber crystal.
			if (player.field_71071_by.func_146028_b(RegisterItemsStarWars.kyberCrystal)) {
				LegendsHelper.executionerCrystalCheck(player);
			}
		}
	}
	
	@SubscribeEvent
	public void onEntityDrop(LivingDropsEvent event) {
		// Don't drop lightsabers
		if (event.entityLiving instanceof EntityLightsaberWielder) {
			// Only drops from EntityLightsaberWielder are filtered; other entities' drops are
			// untouched.
			for (int i = 0; i < event.drops.size(); i++) {
				if (((EntityItem) event.drops.get(i)).func_92059_d().func_77973_b() instanceof ItemLegendsLightsaber) {
					// Stepping i back after remove keeps the next drop, which shifts into index i,
					// from being skipped. With drops [saber, saber, apple], both sabers are
					// removed and the apple stays.
					event.drops.remove(i);
					i--;
				}
			}
		}
	}
}
