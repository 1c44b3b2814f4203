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

/**
 * Two handlers subscribe to PlayerTickEvent here. timers drives power drains, countdowns and force
 * regain, and characterProgression keeps rank and skill point values in range.
 */
public class StarWarsCommonEventHandler {

    /**
     * Per-player tick work. Power drains run on the server, then countdowns, force regain and
     * bonuses run on both sides. Both START and END phases arrive here, but only END does
     * anything.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();

        // instanceof is false for a null player, so a tick with no player does nothing in this
        // handler.
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            LegendsHelper.getCharacter(player);

            // Drains and power shutoffs run only on the server side. The countdowns further down
            // run on both sides.
            if (event.side.isServer()) {
                // PlayerTickEvent fires for both START and END. Limiting this to END runs the
                // drains once per tick.
                if (event.phase.equals(TickEvent.Phase.END)) {

                    // Crystal bonding counts down by 1 every 20 ticks, about once per second, so a
                    // value of 60 takes 1200 ticks to reach 0. It only steps while positive, so it
                    // never goes below 0 here. This countdown runs on the server only.
                    if (PlayerHelper.getCrystalBonding(player) > 0) {
                        if (LegendsHelper.getTicks(player) % 20 == 0)
                            LegendsProperties.CRYSTAL_BONDING.incrWithoutNotify(player, -1);
                    }

                    // drain force while powers are active
                    if (LegendsProperties.FORCE_LIFT.get(player)) {
                        // A character implementing IForceLift supplies its own drain amount. Any
                        // other character, or none, falls back to the legacy registry amount.
                        // Every power below follows this pattern except sphere and the two crystal
                        // powers.
                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceLift)) {
                            IForceLift user = (IForceLift) LegendsHelper.getCharacter(player);
                            // The last argument is true only on ticks divisible by 50.
                            PlayerHelper.drainForceAmountOverTime(player, user.getForceLiftDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            // The power is switched off once energy is at or below one drain
                            // amount, checked after this tick's drain call. With a drain of 10,
                            // energy of exactly 10 already ends it, so the power never keeps
                            // running with less than one drain in reserve.
                            if (PlayerHelper.getForceEnergy(player) <= user.getForceLiftDrainAmount()) {
                                PowersHandler.forceLift(player, false, null);
                            }
                        } else {
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceLift.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.forceLift.getDrainAmount()) {
                                PowersHandler.forceLift(player, false, null);
                            }
                        }
                    } // end force lift

                    if (LegendsProperties.FORCE_CRUSH.get(player)) {
                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceCrush)) {
                            IForceCrush user = (IForceCrush) LegendsHelper.getCharacter(player);
                            PlayerHelper.drainForceAmountOverTime(player, user.getForceCrushDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            // Crush ends as soon as either maelstrom counter is positive, even
                            // with energy to spare. Both counters are stepped down in the timer
                            // block below.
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

                    if (LegendsProperties.FORCE_ABSORB.get(player)) {
                        // The sound plays every 10 ticks while absorb is on. It comes before the
                        // drain check, so it still plays on a tick where absorb is then switched
                        // off.
                        if (LegendsHelper.getTicks(player) % 10 == 0)
                            player.field_70170_p.func_72956_a(player, StarWarsSounds.force_absorb, 0.5F, 1.0F);

                        if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceAbsorb)) {
                            IForceAbsorb user = (IForceAbsorb) LegendsHelper.getCharacter(player);
                            PlayerHelper.drainForceAmountOverTime(player, user.getForceAbsorbDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= user.getForceAbsorbDrainAmount()) {
                                PowersHandler.forceAbsorb(player, false);
                            }
                        } else {
                            PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceAbsorb.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                            if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.forceAbsorb.getDrainAmount()) {
                                PowersHandler.forceAbsorb(player, false);
                            }
                        }
                    } // end force absorb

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

                    // Sphere has no legacy fallback. Without a character implementing
                    // IForceSphere, FORCE_SPHERE is neither drained nor switched off here.
                    if (LegendsProperties.FORCE_SPHERE.get(player) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IForceSphere)) {
                        IForceSphere user = (IForceSphere) LegendsHelper.getCharacter(player);
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceSphereDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);
                        if (PlayerHelper.getForceEnergy(player) <= user.getForceSphereDrainAmount()) {
                            PowersHandler.forceSphere(player, false);
                        }
                    } // end force sphere

                    // LIGHTNING_LIFT is paid for with the lightning grenade drain amount, from
                    // ILightningGrenade or from the legacy lightningGrenade entry.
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

                    if (LegendsProperties.CORRUPT_CRYSTAL.get(player)) {
                        // Crystal corruption always uses the legacy amount, and its flag is true
                        // every 10 ticks instead of every 50. Running out clears the property
                        // directly instead of going through PowersHandler.
                        PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.crystalCorruption.getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.crystalCorruption.getDrainAmount()) {
                            LegendsProperties.CORRUPT_CRYSTAL.set(player, false);
                        }
                    } // end force corrupt crystal

                    if (LegendsProperties.CLEANSE_CRYSTAL.get(player)) {
                        // Cleansing follows the same rules as corruption above, using the
                        // purification amount.
                        PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.crystalPurification.getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        if (PlayerHelper.getForceEnergy(player) <= LegacyRegistry.crystalPurification.getDrainAmount()) {
                            LegendsProperties.CLEANSE_CRYSTAL.set(player, false);
                        }
                    } // end force cleanse crystal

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

            // Unlike the drain block, this block is not limited to the server side. Every counter
            // below is stepped on both sides, once per tick, since only the END phase gets here.
            if (event.phase.equals(TickEvent.Phase.END)) {
                // Every counter below follows the same rule: step down by 1 while positive, then
                // clamp to 0 or more. The decrement alone never goes below 0, so the clamp only
                // matters for a negative value written elsewhere. A counter set to N reaches 0
                // after N END-phase ticks.
                if (LegendsProperties.LIGHTSABER_IGNITE_COOLDOWN.get(player) > 0)
                    LegendsProperties.LIGHTSABER_IGNITE_COOLDOWN.incrWithoutNotify(player, -1);
                LegendsProperties.LIGHTSABER_IGNITE_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force regaining
                if (PlayerHelper.canRegainForce(player) && !PlayerHelper.isMeditating(player) && !PlayerHelper.isCloaking(player)) {
                    if ((PlayerHelper.getForceEnergy(player) < PlayerHelper.getMaxForceEnergy(player))) {
                        if ((LegendsHelper.getTicks(player) % 10 == 0))
                            LegendsProperties.FORCE_ENERGY.incrWithoutNotify(player, 5);
                    }
                }
                // This clamp caps the regain above and floors any over-drain at 0. It runs before
                // the battle mind and valor bonuses further down, so those bonuses can leave
                // energy above the maximum until the next tick reaches this line again.
                LegendsProperties.FORCE_ENERGY.clampWithoutNotify(player, 0, PlayerHelper.getMaxForceEnergy(player));

                // décrémentation
                if (LegendsProperties.FORCE_DASH.get(player) > 0)
                    LegendsProperties.FORCE_DASH.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_DASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Cooldowns
                if (LegendsProperties.FORCE_DASH_COOLDOWN.get(player) > 0)
                    LegendsProperties.FORCE_DASH_COOLDOWN.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_DASH_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FORCE_LIFT_TIMER.get(player) > 0)
                    LegendsProperties.FORCE_LIFT_TIMER.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_LIFT_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FORCE_THROW.get(player) > 0)
                    LegendsProperties.FORCE_THROW.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_THROW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FORCE_PUSH.get(player) > 0)
                    LegendsProperties.FORCE_PUSH.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_PUSH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // push 2
                if (LegendsProperties.FORCE_PUSH_2.get(player) > 0)
                    LegendsProperties.FORCE_PUSH_2.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_PUSH_2.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Defensive rush
                if (LegendsProperties.DEFENSIVE_RUSH.get(player) > 0)
                    LegendsProperties.DEFENSIVE_RUSH.incrWithoutNotify(player, -1);
                LegendsProperties.DEFENSIVE_RUSH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // mind trick
                if (LegendsProperties.MIND_TRICK.get(player) > 0)
                    LegendsProperties.MIND_TRICK.incrWithoutNotify(player, -1);
                LegendsProperties.MIND_TRICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // battle mind
                if (LegendsProperties.BATTLE_MIND.get(player) > 0)
                    LegendsProperties.BATTLE_MIND.incrWithoutNotify(player, -1);
                LegendsProperties.BATTLE_MIND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // Battle mind adds 2 every second tick, 20 per second at 20 ticks per second, on
                // top of normal regain. It is not held back by the meditating or cloaking checks
                // that gate normal regain.
                if (PlayerHelper.hasBattleMind(player) && (LegendsHelper.getTicks(player) % 2 == 0))
                    LegendsProperties.FORCE_ENERGY.incrWithoutNotify(player, 2);

                // high ground
                if (LegendsProperties.HIGH_GROUND.get(player) > 0)
                    LegendsProperties.HIGH_GROUND.incrWithoutNotify(player, -1);
                LegendsProperties.HIGH_GROUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force crush
                if (LegendsProperties.FORCE_CRUSH_TIMER.get(player) > 0)
                    LegendsProperties.FORCE_CRUSH_TIMER.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_CRUSH_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FORCE_CRUSH_TARGET.get(player) > 0)
                    LegendsProperties.FORCE_CRUSH_TARGET.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_CRUSH_TARGET.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // passionate strike
                if (LegendsProperties.PASSIONATE_STRIKE.get(player) > 0)
                    LegendsProperties.PASSIONATE_STRIKE.incrWithoutNotify(player, -1);
                LegendsProperties.PASSIONATE_STRIKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force choke
                if (LegendsProperties.FORCE_CHOKE_TIMER.get(player) > 0)
                    LegendsProperties.FORCE_CHOKE_TIMER.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_CHOKE_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // retribution
                if (LegendsProperties.RETRIBUTION.get(player) > 0)
                    LegendsProperties.RETRIBUTION.incrWithoutNotify(player, -1);
                LegendsProperties.RETRIBUTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // saber rush
                if (LegendsProperties.SABER_RUSH.get(player) > 0)
                    LegendsProperties.SABER_RUSH.incrWithoutNotify(player, -1);
                LegendsProperties.SABER_RUSH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force valor
                if (LegendsProperties.FORCE_VALOR.get(player) > 0)
                    LegendsProperties.FORCE_VALOR.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_VALOR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // This is read after this tick's decrement. Valor set to 4 reads 3, 2, 1 and 0 on
                // the next four ticks, so at most the first three can qualify, and only those with
                // an even tick count. Adding 5 every 2 ticks comes to 50 per second.
                if (LegendsProperties.FORCE_VALOR.get(player) > 0 && (LegendsHelper.getTicks(player) % 2 == 0))
                    LegendsProperties.FORCE_ENERGY.incrWithoutNotify(player, 5);

                // electric judgement
                if (LegendsProperties.ELECTRIC_JUDGEMENT.get(player) > 0)
                    LegendsProperties.ELECTRIC_JUDGEMENT.incrWithoutNotify(player, -1);
                LegendsProperties.ELECTRIC_JUDGEMENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // force sight
                if (LegendsProperties.FORCE_SIGHT.get(player) > 0)
                    LegendsProperties.FORCE_SIGHT.incrWithoutNotify(player, -1);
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
                LegendsProperties.VADER_MAELSTROM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // whistling birds
                if (LegendsProperties.WHISTLING_BIRDS.get(player) > 0)
                    LegendsProperties.WHISTLING_BIRDS.incrWithoutNotify(player, -1);
                LegendsProperties.WHISTLING_BIRDS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // blaster cooldown
                if ((PlayerHelper.getBlasterCooldown(player) > 0) && (LegendsHelper.getTicks(player) % 2 == 0))
                    LegendsProperties.BLASTER_COOLDOWN.incrWithoutNotify(player, -1);
                LegendsProperties.BLASTER_COOLDOWN.clampWithoutNotify(player, 0, 100);

                // blaster overheat
                if (PlayerHelper.getBlasterCooldown(player) >= 100) {
                    LegendsProperties.BLASTER_OVERHEAT.set(player, 100);
                }
                // Overheat then falls by 1 every second tick, taking 200 ticks from full to 0.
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
                    // While deflection is active, its sound plays every 20 ticks.
                    if ((LegendsHelper.getTicks(player) % 20 == 0))
                        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_deflection, 0.5F, 1.0F);

                    // The step sits inside the block with the sound but keeps the same
                    // decrement-then-clamp rule as the other counters.
                    LegendsProperties.FORCE_DEFLECTION.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FORCE_DEFLECTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // orb
                if (LegendsProperties.FORCE_ORB.get(player) > 0)
                    LegendsProperties.FORCE_ORB.incrWithoutNotify(player, -1);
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
                LegendsProperties.FORCE_BURST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // repulse
                if (LegendsProperties.FORCE_REPULSE.get(player) > 0)
                    LegendsProperties.FORCE_REPULSE.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_REPULSE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // shatterpoint
                if (LegendsProperties.SHATTERPOINT.get(player) > 0)
                    LegendsProperties.SHATTERPOINT.incrWithoutNotify(player, -1);
                LegendsProperties.SHATTERPOINT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // malacia
                if (LegendsProperties.MALACIA.get(player) > 0)
                    LegendsProperties.MALACIA.incrWithoutNotify(player, -1);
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
                LegendsProperties.FORCE_MAELSTROM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Storm
                if (LegendsProperties.FORCE_STORM.get(player) > 0)
                    LegendsProperties.FORCE_STORM.incrWithoutNotify(player, -1);
                LegendsProperties.FORCE_STORM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Chain l
                if (LegendsProperties.CHAIN_LIGHTNING.get(player) > 0)
                    LegendsProperties.CHAIN_LIGHTNING.incrWithoutNotify(player, -1);
                LegendsProperties.CHAIN_LIGHTNING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * This runs for the same event as timers, on both sides, every END-phase tick. Any rank
     * written outside 1 to 6 is pulled back within one tick: a stored 0 becomes 1 and a 9 becomes
     * 6.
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
}
