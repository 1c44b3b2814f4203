package com.ralnonia.legends.handlers;

import com.ralnonia.battlebourn.legacy.LegacyDrakyula;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.player.EntityPlayer;

public class LegendsCommonEventHandler {

    /**
     * These arrays are static, so they are shared by every player and every handler instance in
     * the same runtime. Each holds 100 entries that start at 0.0f.
     */
    public static float blurOffsetsX[] = new float[100];
    public static float blurOffsetsY[] = new float[100];
    public static float blurOffsetsZ[] = new float[100];

    // Per-tick updates of a player's timers, cooldowns, transparency, transformation and animation state
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        // This handler is called for each player at both START and END of every tick, on both the
        // client and the server. Every update below is gated on the END phase, so no timer
        // advances twice in one tick.
        event.player.field_70170_p.func_82736_K();
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            LegendsHelper.getCharacter(player);

            // Server-side updates
            if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
                // Decrement timers that don't need to notify clients
                if (LegendsProperties.DURABILITY_TAKEN.get(player) > 0) {
                    LegendsProperties.DURABILITY_TAKEN.incrWithoutNotify(player, -1);
                }
                // Each countdown here and below follows the same rule. It steps toward 0 only
                // while positive, then clamps. The clamp repairs negative values written elsewhere
                // and caps the upper end. A DURABILITY_TAKEN of 500 is cut to 110 and then drains
                // in 110 ticks.
                LegendsProperties.DURABILITY_TAKEN.clampWithoutNotify(player, 0, 110);
                if (LegendsProperties.INTERACT_COOLDOWN.get(player) > 0) {
                    LegendsProperties.INTERACT_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // These server-only cooldowns have no practical upper cap. Only the lower bound of
                // 0 matters.
                LegendsProperties.INTERACT_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.REPAIR_TOKEN_COOLDOWN.get(player) > 0) {
                    LegendsProperties.REPAIR_TOKEN_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.REPAIR_TOKEN_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.OBSERVATORY_HANDLINK.get(player) > 0) {
                    LegendsProperties.OBSERVATORY_HANDLINK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.OBSERVATORY_HANDLINK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // Handle morph timer
                if (LegendsProperties.MORPH_TIMER.get(player) < 1.0f) {
                    LegendsProperties.MORPH_TIMER.incr(player, 0.1f);
                }
                // An empty action string is replaced with "none" each server tick. Code comparing
                // actions therefore sees "none" rather than "".
                if (PlayerHelper.getAction(player).equals("")) {
                    PlayerHelper.setAction(player, "none");
                }

                // Verify legacy
                if (!LegendsProperties.LEGACY_VERIFY.get(player) && !LegendsProperties.LEGACY_VERIFY_2.get(player) && !LegendsProperties.LEGACY_VERIFY_2.get(player) && LegacyHelper.isActive(player)) {
                    if (LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getLegacyClass(player) instanceof LegacyDrakyula) {
                        LegacyHelper.resetClass(player);
                        LegacyHelper.resetProgression(player);
                    }
                }
                // verify2 is called with false on every server tick while only the second flag is
                // set.
                if (LegendsProperties.LEGACY_VERIFY_2.get(player) && !LegendsProperties.LEGACY_VERIFY.get(player)) {
                    LegacyHelper.verify2(player, false);
                }
            }

            // This block is not limited to the server. Each side counts these timers down itself,
            // mostly through the WithoutNotify calls.
            if (event.phase == TickEvent.Phase.END) {
                // If Wolfman, transform during nighttime and revert during daytime
                if (SuitCheckerHelper.isWearingWolfman(player)) {
                    // The transform is only attempted on every tenth tick of
                    // LegendsHelper.getTicks. Each branch also requires TRANSFORMED to differ from
                    // the target state, so PowersHandler.transform is not called again once the
                    // state matches. Both branches require field_72995_K to be false. func_72935_r
                    // being false leads to the transform, and true leads to the revert.
                    if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_72935_r() && !LegendsProperties.TRANSFORMED.get(player) && LegendsHelper.getTicks(player) % 10 == 0) {
                        PowersHandler.transform(player, true);
                    } else if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_72935_r() && LegendsProperties.TRANSFORMED.get(player) && LegendsHelper.getTicks(player) % 10 == 0) {
                        PowersHandler.transform(player, false);
                    }
                }
                // Increment timers that tick up
                if (LegendsProperties.TICK_COUNTER.get(player) < 1000) {
                    LegendsProperties.TICK_COUNTER.incrWithoutNotify(player, 1);
                } else {
                    LegendsProperties.TICK_COUNTER.setWithoutNotify(player, 0);
                }
                LegendsProperties.TICK_COUNTER.clampWithoutNotify(player, 0, 1000);
                // Despite its name, this value rises by one while field_82175_bq is true and falls
                // by one otherwise, within 0 to 50. After 20 ticks of true starting from 0, it
                // takes 20 ticks of false to return to 0.
                if (player.field_82175_bq) {
                    LegendsProperties.TICKS_SINCE_PUNCHING.incrWithoutNotify(player, 1);
                } else {
                    LegendsProperties.TICKS_SINCE_PUNCHING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TICKS_SINCE_PUNCHING.clampWithoutNotify(player, 0, 50);

                // Reset the switch cooldown while an item is held on the cursor
                if (player.field_71071_by.func_70445_o() != null) {
                    if (LegendsProperties.SWITCH_COOLDOWN.get(player) != 200) {
                        LegendsProperties.SWITCH_COOLDOWN.setWithoutNotify(player, 200);
                    }
                } else {
                    if (LegendsProperties.SWITCH_COOLDOWN.get(player) > 0) {
                        LegendsProperties.SWITCH_COOLDOWN.incrWithoutNotify(player, -1);
                    } else {
                        LegendsProperties.SWITCH_COOLDOWN.setWithoutNotify(player, 0);
                    }
                }
                LegendsProperties.SWITCH_COOLDOWN.clampWithoutNotify(player, 0, 200);
                // SOUL_COUNT is never stepped here. It is only kept from going below 0.
                LegendsProperties.SOUL_COUNT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Transformation progress
                if (LegendsProperties.TRANSFORMED.get(player)) {
                    if (com.ralnonia.legends.management.PlayerHelper.getTransformTicks(player) > 0) {
                        LegendsProperties.TRANSFORM_TICKS.incrWithoutNotify(player, -0.1f);
                    }
                } else {
                    if (com.ralnonia.legends.management.PlayerHelper.getTransformTicks(player) < 1) {
                        LegendsProperties.TRANSFORM_TICKS.incrWithoutNotify(player, 0.1f);
                    }
                }

                // Update transparency for cloaking
                if (PlayerHelper.isCloaking(player)) {
                    if (LegendsHelper.isMoving(player) || player.func_70090_H() || player.field_82175_bq || PlayerHelper.isAiming(player)) {
                        // Transparency only changes on every fifth tick of LegendsHelper.getTicks,
                        // by 0.1f per step. Going from 0 to 0.5f takes five steps, which is about
                        // 25 ticks.
                        if (LegendsProperties.TRANSPARENCY.get(player) < 0.5f && LegendsHelper.getTicks(player) % 5 == 0) {
                            LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, 0.1f);
                        }
                    } else {
                        // Fading back toward 0 waits until LIMITED_CLOAK is no longer positive.
                        // LIMITED_CLOAK is read here, before its own countdown further below in
                        // this tick.
                        if (LegendsProperties.TRANSPARENCY.get(player) > 0 && LegendsHelper.getTicks(player) % 5 == 0 && LegendsProperties.LIMITED_CLOAK.get(player) <= 0) {
                            LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, -0.1f);
                        }
                    }
                }

                // update cloaking stuff
                if (LegendsProperties.SHADOW_FORM.get(player) > 10) {
                    if (LegendsProperties.TRANSPARENCY.get(player) > 0) {
                        LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, -0.2f);
                    }
                } else if (((!LegendsHelper.isMoving(player) && LegendsProperties.SHADOW_BLITZ.get(player) < 0) || (LegendsProperties.SHADOW_FORM.get(player) > 0 && LegendsProperties.SHADOW_FORM.get(player) < 10)) && LegendsProperties.TRANSPARENCY.get(player) < 1) {
                    LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, 0.2f);
                }
                // This override runs after the SHADOW_FORM step and before the SHADOW_BLITZ step.
                // The blitz step can still move TRANSPARENCY away from 0.5f in the same tick.
                // TIMED_PHASING and PHASE_SINK are read here before they are counted down further
                // below, so the override still applies on the tick one of them drops from 1 to 0.
                if (PlayerHelper.isIntangible(player) || LegendsProperties.TIMED_PHASING.get(player) > 0 || LegendsProperties.PHASE_SINK.get(player) > 0) {
                    LegendsProperties.TRANSPARENCY.setWithoutNotify(player, 0.5f);
                }
                // This mirrors the SHADOW_FORM step with the roles of SHADOW_BLITZ and SHADOW_FORM
                // swapped. The lowering branch also needs the player to be moving, and it stops
                // once transparency is at or below 0.6f.
                if (LegendsProperties.SHADOW_BLITZ.get(player) > 10) {
                    if (LegendsProperties.TRANSPARENCY.get(player) > 0.6f) {
                        if (LegendsHelper.isMoving(player)) {
                            LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, -0.2f);
                        }
                    }
                } else if (((LegendsProperties.SHADOW_BLITZ.get(player) > 0 && LegendsProperties.SHADOW_BLITZ.get(player) < 10) || (!LegendsHelper.isMoving(player) && LegendsProperties.SHADOW_FORM.get(player) < 0)) && LegendsProperties.TRANSPARENCY.get(player) < 1) {
                    LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, 0.2f);
                }

                // update shapeshifting timer
                if (LegendsProperties.SHAPESHIFT_TIMER.get(player) < 1.0f) {
                    LegendsProperties.SHAPESHIFT_TIMER.incrWithoutNotify(player, 0.1f);;
                } else if (LegendsProperties.SHAPESHIFT_TIMER.get(player) > 1.1f) {
                    LegendsProperties.SHAPESHIFT_TIMER.incrWithoutNotify(player, -0.1f);;
                }
                LegendsProperties.SHAPESHIFT_TIMER.clampWithoutNotify(player, 0.0f, 2.0f);

                // update for combat
                if (LegendsProperties.INVINCIBLE.get(player) > 0) {
                    LegendsProperties.INVINCIBLE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.INVINCIBLE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOCK.get(player) > 0) {
                    LegendsProperties.BLOCK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BLOCK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOCK_COOLDOWN.get(player) > 0) {
                    LegendsProperties.BLOCK_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // BLOCK_COOLDOWN is capped at 50 ticks, so anything larger set elsewhere is cut on
                // the next END tick.
                LegendsProperties.BLOCK_COOLDOWN.clampWithoutNotify(player, 0, 50);
                if (LegendsProperties.RAMMING.get(player) > 0) {
                    LegendsProperties.RAMMING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.RAMMING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.RAMMING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.RAMMING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // RAMMING_COOLDOWN is capped at 200 ticks.
                LegendsProperties.RAMMING_COOLDOWN.clampWithoutNotify(player, 0, 200);
                if (LegendsProperties.LUNGING.get(player) > 0) {
                    LegendsProperties.LUNGING.incrWithoutNotify(player, -1);
                }
                // LUNGING is capped at 10 ticks, so a lunge lasts at most ten ticks after this
                // point.
                LegendsProperties.LUNGING.clampWithoutNotify(player, 0, 10);
                if (LegendsProperties.LUNGING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.LUNGING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // LUNGING_COOLDOWN is capped at 200 ticks.
                LegendsProperties.LUNGING_COOLDOWN.clampWithoutNotify(player, 0, 200);
                if (LegendsProperties.ROLLING.get(player) > 0) {
                    LegendsProperties.ROLLING.incrWithoutNotify(player, -1);
                }
                // ROLLING is capped at 50 ticks and ROLLING_COOLDOWN at 100.
                LegendsProperties.ROLLING.clampWithoutNotify(player, 0, 50);
                if (LegendsProperties.ROLLING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.ROLLING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ROLLING_COOLDOWN.clampWithoutNotify(player, 0, 100);
                if (LegendsProperties.AIMING_RIGHT.get(player) > 0) {
                    LegendsProperties.AIMING_RIGHT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.AIMING_RIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // The type is reset with set rather than setWithoutNotify, and only when it is not
                // already 0. That way the write happens once, when the timer runs out, instead of
                // on every idle tick.
                if (LegendsProperties.AIMING_RIGHT.get(player) <= 0) {
                    if (LegendsProperties.AIMING_RIGHT_TYPE.get(player) != 0) {
                        LegendsProperties.AIMING_RIGHT_TYPE.set(player, 0);
                    }
                }
                if (LegendsProperties.AIMING_LEFT.get(player) > 0) {
                    LegendsProperties.AIMING_LEFT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.AIMING_LEFT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.AIMING_LEFT.get(player) <= 0) {
                    if (LegendsProperties.AIMING_LEFT_TYPE.get(player) != 0) {
                        LegendsProperties.AIMING_LEFT_TYPE.set(player, 0);
                    }
                }
                if (LegendsProperties.AIMING_BOTH.get(player) > 0) {
                    LegendsProperties.AIMING_BOTH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.AIMING_BOTH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.AIMING_BOTH.get(player) <= 0) {
                    if (LegendsProperties.AIMING_BOTH_TYPE.get(player) != 0) {
                        LegendsProperties.AIMING_BOTH_TYPE.set(player, 0);
                    }
                }
                if (LegendsProperties.LEAP.get(player) > 0) {
                    LegendsProperties.LEAP.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LEAP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LEAP.get(player) <= 0) {
                    if (LegendsProperties.LEAP_AMPLIFIER.get(player) != 0) {
                        LegendsProperties.LEAP_AMPLIFIER.set(player, 0);
                    }
                }
                if (LegendsProperties.CLOAK.get(player) > 0) {
                    LegendsProperties.CLOAK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.CLOAK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.COMBAT.get(player) > 0) {
                    LegendsProperties.COMBAT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.COMBAT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.COMBAT_MASTERY.get(player) > 0) {
                    LegendsProperties.COMBAT_MASTERY.incrWithoutNotify(player, -1);
                }
                LegendsProperties.COMBAT_MASTERY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SWING_FISTS.get(player) > 0) {
                    LegendsProperties.SWING_FISTS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SWING_FISTS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.INVISIBLE.get(player) > 0) {
                    LegendsProperties.INVISIBLE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.INVISIBLE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FORCEFIELD.get(player) > 0) {
                    LegendsProperties.FORCEFIELD.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FORCEFIELD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.INTREPID.get(player) > 0) {
                    LegendsProperties.INTREPID.incrWithoutNotify(player, -1);
                }
                LegendsProperties.INTREPID.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FLAMETHROWER.get(player) > 0) {
                    LegendsProperties.FLAMETHROWER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FLAMETHROWER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0) {
                    LegendsProperties.DUAL_FLAMETHROWERS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.DUAL_FLAMETHROWERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.HEALING.get(player) > 0) {
                    LegendsProperties.HEALING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HEALING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LIMITED_CLOAK.get(player) > 0) {
                    LegendsProperties.LIMITED_CLOAK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LIMITED_CLOAK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Update animations for players
                if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player) < LegendsProperties.ANIMATION_MAX_TICK.get(player) && com.ralnonia.legends.management.PlayerHelper.isInAnimation(player)) {
                    LegendsProperties.ANIMATION_TICK_COUNTER.incrWithoutNotify(player, LegendsProperties.ANIMATION_TICK_INCREMENT.get(player));
                } else if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player) != 0 && !com.ralnonia.legends.management.PlayerHelper.isInAnimation(player)) {
                    LegendsProperties.ANIMATION_TICK_COUNTER.setWithoutNotify(player, 0f);
                }
                // Outside an animation the counter has already been reset to 0 above, so this
                // clamp only bounds leftover values to 0 to 1.
                if (com.ralnonia.legends.management.PlayerHelper.isInAnimation(player)) {
                    LegendsProperties.ANIMATION_TICK_COUNTER.clampWithoutNotify(player, 0f, LegendsProperties.ANIMATION_MAX_TICK.get(player));
                } else {
                    LegendsProperties.ANIMATION_TICK_COUNTER.clampWithoutNotify(player, 0f, 1f);
                }

                // Same for the Bully McGuire animation
                if (LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.get(player) < LegendsProperties.BULLY_MCGUIRE_ANIMATION_MAX_TICK.get(player) && LegendsProperties.BULLY_MCGUIRE.get(player) > 0) {
                    LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.incrWithoutNotify(player, LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_INCREMENT.get(player));
                } else if (LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.get(player) != 0 && LegendsProperties.BULLY_MCGUIRE.get(player) <= 0) {
                    LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.setWithoutNotify(player, 0f);
                }
                if (LegendsProperties.BULLY_MCGUIRE.get(player) > 0) {
                    LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.clampWithoutNotify(player, 0f, LegendsProperties.BULLY_MCGUIRE_ANIMATION_MAX_TICK.get(player));
                } else {
                    LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.clampWithoutNotify(player, 0f, 1f);
                }
                // timers
                if (LegendsProperties.MASK_TIMER.get(player) > 0) {
                    LegendsProperties.MASK_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MASK_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LOBBY_TIMER.get(player) > 0) {
                    LegendsProperties.LOBBY_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LOBBY_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MISSION_TIMER.get(player) > 0) {
                    LegendsProperties.MISSION_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MISSION_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ANIMATION_COOLDOWN.get(player) > 0) {
                    LegendsProperties.ANIMATION_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ANIMATION_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LOG_IN.get(player) > 0) {
                    LegendsProperties.LOG_IN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LOG_IN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.REMOVE_EFFECTS.get(player) > 0) {
                    LegendsProperties.REMOVE_EFFECTS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.REMOVE_EFFECTS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TICKS_SINCE_HIT.get(player) > 0) {
                    LegendsProperties.TICKS_SINCE_HIT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TICKS_SINCE_HIT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // TAIL_WHIP drops by 30 per tick rather than one. A value of 90 reaches 0 in three
                // ticks. A value of 100 goes 70, 40, 10, then below 0 and is clamped to 0 on the
                // fourth tick.
                if (LegendsProperties.TAIL_WHIP.get(player) > 0) {
                    LegendsProperties.TAIL_WHIP.incrWithoutNotify(player, -30);
                }
                LegendsProperties.TAIL_WHIP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TAIL_WHIP_TICKS.get(player) > 0) {
                    LegendsProperties.TAIL_WHIP_TICKS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TAIL_WHIP_TICKS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // ROAR_TICKS counts up, not down. It climbs to 40 and stays there until something
                // else lowers it.
                if (LegendsProperties.ROAR_TICKS.get(player) < 40) {
                    LegendsProperties.ROAR_TICKS.incrWithoutNotify(player, 1);
                }
                LegendsProperties.ROAR_TICKS.clampWithoutNotify(player, 0, 40);
                if (LegendsProperties.ROARING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.ROARING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ROARING_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BRUTE.get(player) > 0) {
                    LegendsProperties.BRUTE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BRUTE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.WOUNDING.get(player) > 0) {
                    LegendsProperties.WOUNDING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.WOUNDING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SHOCK.get(player) > 0) {
                    LegendsProperties.SHOCK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SHOCK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LIGHTNING_BLAST.get(player) > 0) {
                    LegendsProperties.LIGHTNING_BLAST.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LIGHTNING_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.CHARGE.get(player) > 0) {
                    LegendsProperties.CHARGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.CHARGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DUAL_SHOCK.get(player) > 0) {
                    LegendsProperties.DUAL_SHOCK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.DUAL_SHOCK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) > 0) {
                    LegendsProperties.SYNC_EXPLOSION_PARTICLES.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SYNC_EXPLOSION_PARTICLES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FLIGHT_TAKEOFF.get(player) > 0) {
                    LegendsProperties.FLIGHT_TAKEOFF.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FLIGHT_TAKEOFF.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SCATTERSHOT.get(player) > 0) {
                    LegendsProperties.SCATTERSHOT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SCATTERSHOT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.OVERCHARGE.get(player) > 0) {
                    LegendsProperties.OVERCHARGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.OVERCHARGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ELECTRO_FIST.get(player) > 0) {
                    LegendsProperties.ELECTRO_FIST.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ELECTRO_FIST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.DODGE.get(player) > 0) {
                    LegendsProperties.DODGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.DODGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TWIRL.get(player) > 0) {
                    LegendsProperties.TWIRL.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TWIRL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0) {
                    LegendsProperties.ROUNDHOUSE_KICK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ROUNDHOUSE_KICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SWEEP_KICK.get(player) > 0) {
                    LegendsProperties.SWEEP_KICK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SWEEP_KICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PUNT.get(player) > 0) {
                    LegendsProperties.PUNT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PUNT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MOUNT.get(player) > 0) {
                    LegendsProperties.MOUNT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MOUNT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MOUNT_TIMER.get(player) > 0) {
                    LegendsProperties.MOUNT_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MOUNT_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.RENDER_SIZE_CHANGE.get(player) > 0) {
                    LegendsProperties.RENDER_SIZE_CHANGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.RENDER_SIZE_CHANGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BACKFLIP.get(player) > 0) {
                    LegendsProperties.BACKFLIP.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BACKFLIP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.STAB.get(player) > 0) {
                    LegendsProperties.STAB.incrWithoutNotify(player, -1);
                }
                LegendsProperties.STAB.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SCENT_TRACKER.get(player) > 0) {
                    LegendsProperties.SCENT_TRACKER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SCENT_TRACKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // While SCENT_TRACKER is 0, the tracked entity is cleared on every tick, not just
                // on the tick it runs out.
                if (LegendsProperties.SCENT_TRACKER.get(player) == 0) {
                    com.ralnonia.legends.management.PlayerHelper.setTrackingEntity(player, null);
                }
                if (LegendsProperties.FLARE_UP.get(player) > 0) {
                    LegendsProperties.FLARE_UP.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FLARE_UP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MAULER.get(player) > 0) {
                    LegendsProperties.MAULER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MAULER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BACKHAND.get(player) > 0) {
                    LegendsProperties.BACKHAND.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BACKHAND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.OBSESSION_TIMER.get(player) > 0) {
                    LegendsProperties.OBSESSION_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.OBSESSION_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.THEME_TIMER.get(player) > 0) {
                    LegendsProperties.THEME_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.THEME_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BITE.get(player) > 0) {
                    LegendsProperties.BITE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BITE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.HYPNOSIS.get(player) > 0) {
                    LegendsProperties.HYPNOSIS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HYPNOSIS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SLASH.get(player) > 0) {
                    LegendsProperties.SLASH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SLASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DIVE.get(player) > 0) {
                    LegendsProperties.DIVE.incrWithoutNotify(player, -1);
                }
                // DIVE is capped at 50 ticks and DIVING_COOLDOWN at 100.
                LegendsProperties.DIVE.clampWithoutNotify(player, 0, 50);
                if (LegendsProperties.DIVING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.DIVING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.DIVING_COOLDOWN.clampWithoutNotify(player, 0, 100);
                if (LegendsProperties.POUNCE.get(player) > 0) {
                    LegendsProperties.POUNCE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.POUNCE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.POUNCE_COOLDOWN.get(player) > 0) {
                    LegendsProperties.POUNCE_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // POUNCE_COOLDOWN is capped at 100 ticks.
                LegendsProperties.POUNCE_COOLDOWN.clampWithoutNotify(player, 0, 100);
                if (LegendsProperties.PICKUP.get(player) > 0) {
                    LegendsProperties.PICKUP.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PICKUP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.CARRY.get(player) > 0) {
                    LegendsProperties.CARRY.incrWithoutNotify(player, -1);
                }
                LegendsProperties.CARRY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.WARRIOR_COOLDOWN.get(player) > 0) {
                    LegendsProperties.WARRIOR_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.WARRIOR_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.LIGHTNING_CLASH.get(player) > 0) {
                    LegendsProperties.LIGHTNING_CLASH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LIGHTNING_CLASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.EVANESCE.get(player) > 0) {
                    LegendsProperties.EVANESCE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.EVANESCE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ASSASSIN_COOLDOWN.get(player) > 0) {
                    LegendsProperties.ASSASSIN_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ASSASSIN_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BATTLE_PRECOGNITION.get(player) > 0) {
                    LegendsProperties.BATTLE_PRECOGNITION.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BATTLE_PRECOGNITION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LIGHTNING_SHIELD.get(player) > 0) {
                    LegendsProperties.LIGHTNING_SHIELD.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LIGHTNING_SHIELD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TACTILE_MIND_CONTROL.get(player) > 0) {
                    LegendsProperties.TACTILE_MIND_CONTROL.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TACTILE_MIND_CONTROL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TRIUMPH.get(player) > 0) {
                    LegendsProperties.TRIUMPH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TRIUMPH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Fire abilities
                if (LegendsProperties.FIREBALL.get(player) > 0) {
                    LegendsProperties.FIREBALL.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIREBALL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_BARRAGE.get(player) > 0) {
                    LegendsProperties.FIRE_BARRAGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ASH_BREATH.get(player) > 0) {
                    LegendsProperties.ASH_BREATH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ASH_BREATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_BREATH.get(player) > 0) {
                    LegendsProperties.FIRE_BREATH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_BREATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_ARMOR.get(player) > 0) {
                    LegendsProperties.FIRE_ARMOR.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_ARMOR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0) {
                    LegendsProperties.CONCUSSIVE_FIRE_BLAST.incrWithoutNotify(player, -1);
                }
                LegendsProperties.CONCUSSIVE_FIRE_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_BOMB.get(player) > 0) {
                    LegendsProperties.FIRE_BOMB.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_BOMB.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_VORTEX.get(player) > 0) {
                    LegendsProperties.FIRE_VORTEX.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_VORTEX.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.HEAT_WAVE.get(player) > 0) {
                    LegendsProperties.HEAT_WAVE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HEAT_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PYRO_KING.get(player) > 0) {
                    LegendsProperties.PYRO_KING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PYRO_KING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FIRE_STRIKE.get(player) > 0) {
                    LegendsProperties.FIRE_STRIKE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_STRIKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_AURA.get(player) > 0) {
                    LegendsProperties.FIRE_AURA.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_AURA.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_PILLAR.get(player) > 0) {
                    LegendsProperties.FIRE_PILLAR.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_PILLAR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) > 0) {
                    LegendsProperties.PYROKINETIC_INVISIBILITY.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PYROKINETIC_INVISIBILITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_TORNADO.get(player) > 0) {
                    LegendsProperties.FIRE_TORNADO.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_TORNADO.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.ROAR_ATTACK.get(player) > 0) {
                    LegendsProperties.ROAR_ATTACK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ROAR_ATTACK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ESP_ALERT.get(player) > 0) {
                    LegendsProperties.ESP_ALERT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ESP_ALERT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TELEKINETIC_LIFT_TIMER.get(player) > 0) {
                    LegendsProperties.TELEKINETIC_LIFT_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TELEKINETIC_LIFT_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // TELEKINETIC_LIFT only starts counting down once TELEKINETIC_LIFT_TIMER is 0. The
                // timer is decremented first, so the lift begins dropping on the same tick the
                // timer reaches 0. With timer 3 and lift 5, the lift first drops on the third tick
                // and reaches 0 after the seventh.
                if (LegendsProperties.TELEKINETIC_LIFT.get(player) > 0 && LegendsProperties.TELEKINETIC_LIFT_TIMER.get(player) <= 0) {
                    LegendsProperties.TELEKINETIC_LIFT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TELEKINETIC_LIFT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TELEKINETIC_THROW.get(player) > 0) {
                    LegendsProperties.TELEKINETIC_THROW.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TELEKINETIC_THROW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TELEKINETIC_FLIGHT.get(player) > 0) {
                    LegendsProperties.TELEKINETIC_FLIGHT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TELEKINETIC_FLIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.ICE_BLAST.get(player) > 0) {
                    LegendsProperties.ICE_BLAST.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ICE_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SCORCHED_EARTH.get(player) > 0) {
                    LegendsProperties.SCORCHED_EARTH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SCORCHED_EARTH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.RING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.RING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.RING_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.INVADE_NETHER_TIMER.get(player) > 0) {
                    LegendsProperties.INVADE_NETHER_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.INVADE_NETHER_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SEND_TO_UNDERWORLD.get(player) > 0) {
                    LegendsProperties.SEND_TO_UNDERWORLD.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SEND_TO_UNDERWORLD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SLEEP_COOLDOWN.get(player) > 0) {
                    LegendsProperties.SLEEP_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SLEEP_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.get(player) > 0) {
                    LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.HEADBUTT.get(player) > 0) {
                    LegendsProperties.HEADBUTT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HEADBUTT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.HEADBUTT_HIT.get(player) > 0) {
                    LegendsProperties.HEADBUTT_HIT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HEADBUTT_HIT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SHIFTER_DODGE.get(player) > 0) {
                    LegendsProperties.SHIFTER_DODGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SHIFTER_DODGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SHIFTER_DODGE_COOLDOWN.get(player) > 0) {
                    LegendsProperties.SHIFTER_DODGE_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SHIFTER_DODGE_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // TIMED_PHASING is counted down here, after its value was already used for the
                // transparency override above.
                if (LegendsProperties.TIMED_PHASING.get(player) > 0) {
                    LegendsProperties.TIMED_PHASING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TIMED_PHASING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.VISUAL_OVERWHELM.get(player) > 0) {
                    LegendsProperties.VISUAL_OVERWHELM.incrWithoutNotify(player, -1);
                }
                LegendsProperties.VISUAL_OVERWHELM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // PHASE_SINK is also counted down after the transparency override above has read
                // it.
                if (LegendsProperties.PHASE_SINK.get(player) > 0) {
                    LegendsProperties.PHASE_SINK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PHASE_SINK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PHASE_SINK_COOLDOWN.get(player) > 0) {
                    LegendsProperties.PHASE_SINK_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PHASE_SINK_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

}
