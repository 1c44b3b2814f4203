package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Common player event handling, including the per-tick player updates: property timers,
 * force energy, transparency, hypnosis, blood and stage counters.
 */
public class LegendsCommonEventHandler {

    public static float[] blurOffsetsX = new float[100];
    public static float[] blurOffsetsY = new float[100];
    public static float[] blurOffsetsZ = new float[100];

    /**
     * Fires for both phases on both sides. Server work is limited to the end phase, and the stage
     * steps run at the end phase on either side.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();

        // instanceof is false for null, so a tick without a player returns here.
        if (!(event.player instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.player;
        LegendsHelper.getCharacter(player);

        /**
         * Everything in this block will be applied on the SERVER SIDE and ONLY ON THE SERVER
         */
        if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
            // Lowers timer every tick
            if (LegendsProperties.getInt(player, 35) > 0) {
                // The decrement runs before the cap, so 250 becomes 249 and is then cut to 200.
                // From 200 the timer reaches 0 after 200 ticks.
                LegendsPropertyModifier.decr(player, 35, 1);
            }
            LegendsPropertyModifier.cap(player, 35, 0, 200);

            // Lowers timer every tick
            if (LegendsProperties.getInt(player, 41) > 0) {
                // Stops at 0, but there is no upper cap.
                LegendsPropertyModifier.decr(player, 41, 1);
            }

            // Lowers timer every tick
            if (LegendsProperties.getInt(player, 42) > 0) {
                LegendsPropertyModifier.decr(player, 42, 1);
            }

            // There is no cap, so the last step can carry the value past 1.0 by less than 0.1.
            if (LegendsProperties.getFloat(player, 47) < 1.0F) {
                LegendsPropertyModifier.incr(player, 47, 0.1F);
            }

            // for Panther/Mark 5 (blaster cooldown)

            // for cooldown
            if (PlayerHelper.getBlasterCooldown(player) > 0.0F && (LegendsHelper.getTicks(player) % 2 == 0)) {
                // setFloatVariables2 rewrites all seven values, so every slot except the changed
                // one must be passed its current getter. Each step reads what the previous step
                // wrote. Cooldown drops by 1 on even ticks, so 100 lasts 200 ticks.
                PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player), PlayerHelper.getBlasterCooldown(player) - 1.0F,
                        PlayerHelper.getBlasterOverHeat(player), PlayerHelper.getCrystalBonding(player), PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            }

            // for max value cooldown
            if (PlayerHelper.getBlasterCooldown(player) > 100.0F) {
                // This runs after the decrement, so 150 on an even tick becomes 149 and is then
                // set to 100.
                PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player), 100.0F, PlayerHelper.getBlasterOverHeat(player),
                        PlayerHelper.getCrystalBonding(player), PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            }

            // for overheat
            if (PlayerHelper.getBlasterOverHeat(player) > 0.0F && (LegendsHelper.getTicks(player) % 2 == 0)) {
                // There is no lower clamp. The step stops once overheat is at or below 0, so a
                // value of 0.5 ends at -0.5.
                PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player), PlayerHelper.getBlasterCooldown(player),
                        PlayerHelper.getBlasterOverHeat(player) - 1.0F, PlayerHelper.getCrystalBonding(player), PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            }

            // crystal bonding
            if (PlayerHelper.getCrystalBonding(player) > 0.0F && (LegendsHelper.getTicks(player) % 20 == 0)) {
                // One point is lost every 20 ticks, so 10 lasts 200 ticks.
                PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player), PlayerHelper.getBlasterCooldown(player),
                        PlayerHelper.getBlasterOverHeat(player), PlayerHelper.getCrystalBonding(player) - 1.0F, PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            }

            // Keeps count of ticks spent swinging
            if (player.field_82175_bq) {
                LegendsPropertyModifier.incr(player, 51, 1);
            } else {
                LegendsPropertyModifier.decr(player, 51, 1);
            }
            // The decrement runs before the cap, so a non-swinging player at 0 goes to -1 and is
            // raised back to 0.
            LegendsPropertyModifier.cap(player, 51, 0, 50);
            LegendsPropertyModifier.cap(player, 40, 0, 100);

            // Lowers value every 100 ticks
            if (LegendsProperties.getInt(player, 43) > 0 && (LegendsHelper.getTicks(player) % 100 == 0)) {
                LegendsPropertyModifier.decr(player, 43, 1);
            }
            // The cap follows the current maximum, so lowering that maximum cuts the value at
            // once.
            LegendsPropertyModifier.cap(player, 43, 0, PlayerHelper.getSinistryLevelMax(player));

            // Force energy regeneration every 10 ticks
            if (PlayerHelper.canRegainForce(player) && !PlayerHelper.isMeditating(player) && !PlayerHelper.isCloaking(player) && PlayerHelper.getForceEnergy(player) < PlayerHelper.getMaxForceEnergy(player) && LegendsHelper.getTicks(player) % 10 == 0) {
                PlayerHelper.addForceAmount(player, 2);
            }
            // Clamps after regeneration. With a maximum of 100, energy of 99 gains 2 to reach 101
            // and is cut back to 100. Negative energy is raised to 0.
            PlayerHelper.setForceEnergy(player, LegendsHelper.limit(PlayerHelper.getForceEnergy(player), 0, PlayerHelper.getMaxForceEnergy(player)));

            if (player.field_70170_p.field_72995_K) {
                if (PlayerHelper.isCloaking(player)) {
                    // Sets Transparency Amount to 0.5F every 5 ticks while moving, swinging or aiming
                    if (LegendsHelper.isMoving(player) || player.field_82175_bq || PlayerHelper.isAiming(player)) {
                        // Transparency does not fade. On every fifth tick it jumps straight to 0.5
                        // here, or straight to 0.0 in the branch below.
                        if (PlayerHelper.getTransparencyAmount(player) < 0.5F && (LegendsHelper.getTicks(player) % 5 == 0)) {
                            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                                    PlayerHelper.isPatron(player), LegendsHelper.limit(0.5F, 0.0F, 0.5F), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                        }
                    }
                    // Sets Transparency Amount to 0.0F every 5 ticks while standing still
                    else if (PlayerHelper.getTransparencyAmount(player) > 0.0F && (LegendsHelper.getTicks(player) % 5 == 0)) {
                        // While limitedCloak is active, a standing player keeps the current
                        // transparency.
                        if (!AbilityHelper.isAbilityActive(player, Ability.limitedCloak)) {
                            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                                    PlayerHelper.isPatron(player), LegendsHelper.limit(0.0F, 0.0F, 0.5F), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                        }
                    }
                }
                if (PlayerHelper.getTransparencyAmount(player) > 0.5F) {
                    PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                            PlayerHelper.isPatron(player), 0.5F, PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                } else if (PlayerHelper.getTransparencyAmount(player) < 0.0F) {
                    PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                            PlayerHelper.isPatron(player), 0.0F, PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                }
                if (PlayerHelper.isIntangible(player)) {
                    // This runs after the range checks, so an intangible player ends at 0.5
                    // whatever the cloak steps set.
                    PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                            PlayerHelper.isPatron(player), 0.5F, PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                }
            }
            // This runs on every server end tick, whatever happened above. Transparency is kept
            // between 0 and 0.5, and the other eleven player info values are written back as read.
            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                    PlayerHelper.isPatron(player), LegendsHelper.limit(PlayerHelper.getTransparencyAmount(player), 0.0F, 0.5F), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));

            // Arm length grows by 0.1 per tick anywhere from -1.0 up to 1.2 and stops at the first
            // value at or above 1.2. Below -1.0 it never moves.
            if (PlayerHelper.getSymbioteArmLength(player) >= -1.0F && PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                if (AbilityHelper.isAbilityActive(player, Ability.choke)) {
                    // While choke is active, growth stops at the first value at or above 0.3, so
                    // 0.25 ends at 0.35.
                    if (PlayerHelper.getSymbioteArmLength(player) < 0.3F) {
                        PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player) + 0.1F, PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player),
                                PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player),
                                PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                    }
                } else {
                    PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player) + 0.1F, PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player),
                            PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player),
                            PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                }
            }

            // Hypnotic Shit
            if (PlayerHelper.getHypnoticStrength(player) < 100 && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl) && LegendsHelper.getTicks(player) % 5 == 0) {
                PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) + 1);
            } else if (AbilityHelper.isAbilityActive(player, Ability.hypnosisControl) && LegendsHelper.getTicks(player) % 2 == 0 && PlayerHelper.getHypnoticStrength(player) > 0) {
                PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) - 1);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                // Clamped only while hypnosisControl is active. Otherwise a value above 100 is
                // left as it is.
                PlayerHelper.setHypnosisStrength(player, LegendsHelper.limit(PlayerHelper.getHypnoticStrength(player), 0, 100));
            }

            if (AbilityHelper.isAbilityActive(player, Ability.transformed)) {
                // Transform ticks move 0.1 per tick toward 0 while transformed and toward 1.0
                // otherwise, so a full change takes about 10 ticks. There is no clamp, so either
                // end can be overshot by less than 0.1.
                if (PlayerHelper.getTransformTicks(player) > 0.0F) {
                    PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player),
                            PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player) - 0.1F, PlayerHelper.getBowDrawbackAmount(player),
                            PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                }
            } else {
                if (PlayerHelper.getTransformTicks(player) < 1.0F) {
                    PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player),
                            PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player) + 0.1F, PlayerHelper.getBowDrawbackAmount(player),
                            PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                }
            }


            // Non-vampires lose these four effects on every server end tick. Only blood vision and
            // fangs are synced.
            if (!LegendsHelper.isVampire(player)) {
                if (AbilityHelper.isAbilityActive(player, Ability.hypnosisStrength)) {
                    AbilityHelper.removeEffect(player, Ability.hypnosisStrength);
                }
                if (AbilityHelper.isAbilityActive(player, Ability.bloodAmount)) {
                    AbilityHelper.removeEffect(player, Ability.bloodAmount);
                }
                if (AbilityHelper.isAbilityActive(player, Ability.bloodVision)) {
                    AbilityHelper.removeEffectAndSync(player, Ability.bloodVision);
                }
                if (AbilityHelper.isAbilityActive(player, Ability.vampireFangs)) {
                    AbilityHelper.removeEffectAndSync(player, Ability.vampireFangs);
                }
            }

            if (PlayerHelper.getBloodAmount(player) > 0 && LegendsHelper.getTicks(player) % 240 == 0) {
                // Every 240 ticks the effect is reapplied with an amplifier one below the current
                // blood amount. A duration of 1000000 ticks is about 13.9 hours at 20 ticks per
                // second.
                AbilityHelper.addEffectAndSync(player, Ability.bloodAmount, 1000000, PlayerHelper.getBloodAmount(player) - 1);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.bloodAmount)) {
                if (AbilityHelper.getEffect(player, Ability.bloodAmount.id).amplifier > 100) {
                    AbilityHelper.addEffectAndSync(player, Ability.bloodAmount, 1000000, 100);
                }
            }
            // A timer of exactly 1000000 is held and never counts down. Any other positive timer
            // drops by one per tick and stops at 0.
            if (PlayerHelper.getActionTimer(player) > 0 && PlayerHelper.getActionTimer(player) != 1000000) {
                PlayerHelper.decrActionTimer(player, 1);
            }
            // "none" has no colon, so once reset this branch matches again on every tick and keeps
            // writing "none" with 0 until an action containing a colon is set.
            if (PlayerHelper.getAction(player).equals("") || !PlayerHelper.getAction(player).contains(":")) {
                PlayerHelper.setAction(player, "none", 0);
            }
        } // end server side only block


        // Unlike the block above, this runs on both sides.
        if (event.phase == TickEvent.Phase.END) {
            // While an animation plays, property 61 climbs from 0 to 9, is reset to 0 on the next
            // tick and climbs again, a ten-tick cycle. Outside an animation it is held at 0.
            if (LegendsProperties.getInt(player, 61) < 9 && PlayerHelper.isInAnimation(player)) {
                LegendsPropertyModifier.incr(player, 61, 1);
            } else if (LegendsProperties.getInt(player, 61) != 0) {
                LegendsPropertyModifier.set(player, 61, 0);
            }

            // Panther stage animation
            if (PlayerHelper.getPantherStage(player) > 0 && PlayerHelper.getPantherStage(player) < 25) {
                AbilityHelper.addEffect(player, Ability.pantherStage.id, 1000000, PlayerHelper.getPantherStage(player) + 1);
            } else if (PlayerHelper.getPantherStage(player) > 26 && PlayerHelper.getPantherStage(player) <= 50) {
                AbilityHelper.addEffect(player, Ability.pantherStage.id, 1000000, PlayerHelper.getPantherStage(player) - 1);
            }

            // Helmet on
            if (AbilityHelper.isAbilityActive(player, Ability.toggleHelmet) && PlayerHelper.getHelmetStage(player) < 4) {
                if (PlayerHelper.getHelmetStage(player) <= 3) {
                    AbilityHelper.addEffect(player, Ability.helmetStage.id, 1000000, PlayerHelper.getHelmetStage(player) + 1);
                }
            }
            // Helmet off
            else if (!AbilityHelper.isAbilityActive(player, Ability.toggleHelmet) && PlayerHelper.getHelmetStage(player) > 0) {
                AbilityHelper.addEffect(player, Ability.helmetStage.id, 1000000, PlayerHelper.getHelmetStage(player) - 1);
            }

            // AntMan stage animation
            if (PlayerHelper.getAntManStage(player) > 0 && PlayerHelper.getAntManStage(player) < 30) {
                AbilityHelper.addEffectAndSync(player, Ability.antManStage, 1000000, PlayerHelper.getAntManStage(player) + 1);
            } else if (PlayerHelper.getAntManStage(player) > 31 && PlayerHelper.getAntManStage(player) <= 60) {
                AbilityHelper.addEffectAndSync(player, Ability.antManStage, 1000000, PlayerHelper.getAntManStage(player) - 1);
            }

            // Mark5Stage AnimationStage
            if ((LegendsHelper.getTicks(player) % 3 == 0)) {
                if (PlayerHelper.getMark5Stage(player) > 0 && PlayerHelper.getMark5Stage(player) < 34) {
                    AbilityHelper.addEffectAndSync(player, Ability.mark5Stage, 1000000, PlayerHelper.getMark5Stage(player) + 1);
                } else if (PlayerHelper.getMark5Stage(player) > 35 && PlayerHelper.getMark5Stage(player) <= 68) {
                    AbilityHelper.addEffectAndSync(player, Ability.mark5Stage, 1000000, PlayerHelper.getMark5Stage(player) - 1);
                }
            }

            // Symbiote stage animation
            if (PlayerHelper.getSymbioteStage(player) > 0 && PlayerHelper.getSymbioteStage(player) < 7) {
                AbilityHelper.addEffectAndSync(player, Ability.symbioteStage, 1000000, PlayerHelper.getSymbioteStage(player) + 1);
            } else if (PlayerHelper.getSymbioteStage(player) > 8 && PlayerHelper.getSymbioteStage(player) <= 14 && (LegendsHelper.getAnimationTicks(player) % 2 == 0)) {
                AbilityHelper.addEffectAndSync(player, Ability.symbioteStage, 1000000, PlayerHelper.getSymbioteStage(player) - 1);
            }

        }

    }


}
