/*
 * Drives per-player ability state for legacy characters from two event hooks. The player tick
 * hook, at its end phase, counts each slot's duration down while that slot is not held, and counts
 * each cooldown up toward its maximum; when REVERSE_TIME is 1 it pushes most cooldowns straight to
 * their maximum. The living update hook, while the legacy is active, runs the slot abilities and
 * passive powers, and for the local player turns key presses into onHold calls and per-slot HOLD
 * flags. Those HOLD flags are the state the two hooks share: a set flag freezes the matching
 * duration countdown.
 */
package com.ralnonia.legends.legacy;

import static com.ralnonia.legends.management.properties.LegendsProperties.*;

import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityTimersHandler {

    /**
     * Every counter below moves by at most one per tick, so its values are in ticks. Example: a
     * cooldown at 0 with a maximum of 40 reaches its maximum after 40 end-phase ticks.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();
        if (event.player instanceof EntityPlayer) {
            // PlayerTickEvent fires in a start and an end phase each tick; acting only on END
            // keeps the counters from moving twice per tick.
            EntityPlayer player = event.player; if (event.phase == TickEvent.Phase.END) {
                // Duration counts down to 0 and stops there, and it pauses while ABILITY_1_HOLD is
                // set by the key handling in onAbilities. Example: DUR 3 with the key released
                // goes 2, 1, 0 over three ticks and stays 0; while the key is held it stays 3.
                if (ABILITY_1_DUR.get(player) > 0 && !ABILITY_1_HOLD.get(player)) {
                    ABILITY_1_DUR.incrWithoutNotify(player, -1);
                }
                // Cooldown climbs by one per tick until it equals ABILITY_1_COOLDOWN_MAX; a value
                // already at or above the maximum is left as it is, and lowering the maximum does
                // not pull it down.
                if (ABILITY_1_COOLDOWN.get(player) < ABILITY_1_COOLDOWN_MAX.get(player)) {
                    ABILITY_1_COOLDOWN.incrWithoutNotify(player, 1);
                }
                // Slots 2 to 5, equip, utility, customization, class and specialization repeat the
                // same duration and cooldown pair, each with its own properties.
                if (ABILITY_2_DUR.get(player) > 0 && !ABILITY_2_HOLD.get(player)) {
                    ABILITY_2_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_2_COOLDOWN.get(player) < ABILITY_2_COOLDOWN_MAX.get(player)) {
                    ABILITY_2_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_3_DUR.get(player) > 0 && !ABILITY_3_HOLD.get(player)) {
                    ABILITY_3_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_3_COOLDOWN.get(player) < ABILITY_3_COOLDOWN_MAX.get(player)) {
                    ABILITY_3_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_4_DUR.get(player) > 0 && !ABILITY_4_HOLD.get(player)) {
                    ABILITY_4_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_4_COOLDOWN.get(player) < ABILITY_4_COOLDOWN_MAX.get(player)) {
                    ABILITY_4_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_5_DUR.get(player) > 0 && !ABILITY_5_HOLD.get(player)) {
                    ABILITY_5_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_5_COOLDOWN.get(player) < ABILITY_5_COOLDOWN_MAX.get(player)) {
                    ABILITY_5_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_EQUIP_DUR.get(player) > 0 && !ABILITY_EQUIP_HOLD.get(player)) {
                    ABILITY_EQUIP_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_EQUIP_COOLDOWN.get(player) < ABILITY_EQUIP_COOLDOWN_MAX.get(player)) {
                    ABILITY_EQUIP_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_UTILITY_DUR.get(player) > 0 && !ABILITY_UTILITY_HOLD.get(player)) {
                    ABILITY_UTILITY_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_UTILITY_COOLDOWN.get(player) < ABILITY_UTILITY_COOLDOWN_MAX.get(player)) {
                    ABILITY_UTILITY_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_SPECIAL_DUR.get(player) > 0 && !ABILITY_SPECIAL_HOLD.get(player)) {
                    ABILITY_SPECIAL_DUR.incrWithoutNotify(player, -1);
                }
                // Unlike the other cooldowns, the special one also stops climbing while
                // SLOW_MOTION is above 0 or VIBRATING_HAND or FATAL_TOUCH is set, so it stays at
                // its current value for as long as any of the three holds.
                if (ABILITY_SPECIAL_COOLDOWN.get(player) < ABILITY_SPECIAL_COOLDOWN_MAX.get(player) && SLOW_MOTION.get(player) <= 0 && !VIBRATING_HAND.get(player) && !FATAL_TOUCH.get(player)) {
                    ABILITY_SPECIAL_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_CUSTOMIZATION_DUR.get(player) > 0 && !ABILITY_CUSTOMIZATION_HOLD.get(player)) {
                    ABILITY_CUSTOMIZATION_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_CUSTOMIZATION_COOLDOWN.get(player) < ABILITY_CUSTOMIZATION_COOLDOWN_MAX.get(player)) {
                    ABILITY_CUSTOMIZATION_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_CLASS_DUR.get(player) > 0 && !ABILITY_CLASS_HOLD.get(player)) {
                    ABILITY_CLASS_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_CLASS_COOLDOWN.get(player) < ABILITY_CLASS_COOLDOWN_MAX.get(player)) {
                    ABILITY_CLASS_COOLDOWN.incrWithoutNotify(player, 1);
                }
                if (ABILITY_SPECIALIZATION_DUR.get(player) > 0 && !ABILITY_SPECIALIZATION_HOLD.get(player)) {
                    ABILITY_SPECIALIZATION_DUR.incrWithoutNotify(player, -1);
                }
                if (ABILITY_SPECIALIZATION_COOLDOWN.get(player) < ABILITY_SPECIALIZATION_COOLDOWN_MAX.get(player)) {
                    ABILITY_SPECIALIZATION_COOLDOWN.incrWithoutNotify(player, 1);
                }
                // Runs after the increments, so on a tick where the legacy is active and
                // REVERSE_TIME is exactly 1, these cooldowns end at their maximum whatever the
                // counting above did. The special and customization cooldowns are not in this list
                // and keep counting normally, and durations are untouched.
                if (LegacyHelper.isActive(player) && REVERSE_TIME.get(player) == 1) {
                    ABILITY_1_COOLDOWN.set(player, ABILITY_1_COOLDOWN_MAX.get(player));
                    ABILITY_2_COOLDOWN.set(player, ABILITY_2_COOLDOWN_MAX.get(player));
                    ABILITY_3_COOLDOWN.set(player, ABILITY_3_COOLDOWN_MAX.get(player));
                    ABILITY_4_COOLDOWN.set(player, ABILITY_4_COOLDOWN_MAX.get(player));
                    ABILITY_5_COOLDOWN.set(player, ABILITY_5_COOLDOWN_MAX.get(player));
                    ABILITY_EQUIP_COOLDOWN.set(player, ABILITY_EQUIP_COOLDOWN_MAX.get(player));
                    ABILITY_UTILITY_COOLDOWN.set(player, ABILITY_UTILITY_COOLDOWN_MAX.get(player));
                    ABILITY_CLASS_COOLDOWN.set(player, ABILITY_CLASS_COOLDOWN_MAX.get(player));
                    ABILITY_SPECIALIZATION_COOLDOWN.set(player, ABILITY_SPECIALIZATION_COOLDOWN_MAX.get(player));
                }
            }
        }
    }

    /**
     * For players whose legacy is active, this refreshes the default abilities and runs slots 1 to
     * 8, 10, 12 and 13, while 9 and 11 are never looked up here. It then runs the passive learned
     * powers and finally the key handling.
     */
    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (LegacyHelper.isActive(player)) {
                // Called on every update ahead of the slot lookups, so anything it assigns is in
                // place before they run.
                LegacyHelper.getLegacyClass(player).setDefaultAbilities(player);
                // No check of field_72995_K guards these calls, unlike the key block below, so
                // execute runs wherever this event fires; a slot returning null is skipped.
                if (LegacyHelper.getAbility(player, 1) != null) LegacyHelper.getAbility(player, 1).execute(player);
                if (LegacyHelper.getAbility(player, 2) != null) LegacyHelper.getAbility(player, 2).execute(player);
                if (LegacyHelper.getAbility(player, 3) != null) LegacyHelper.getAbility(player, 3).execute(player);
                if (LegacyHelper.getAbility(player, 4) != null) LegacyHelper.getAbility(player, 4).execute(player);
                if (LegacyHelper.getAbility(player, 5) != null) LegacyHelper.getAbility(player, 5).execute(player);
                if (LegacyHelper.getAbility(player, 6) != null) LegacyHelper.getAbility(player, 6).execute(player);
                if (LegacyHelper.getAbility(player, 7) != null) LegacyHelper.getAbility(player, 7).execute(player);
                if (LegacyHelper.getAbility(player, 8) != null) LegacyHelper.getAbility(player, 8).execute(player);
                if (LegacyHelper.getAbility(player, 10) != null) LegacyHelper.getAbility(player, 10).execute(player);
                if (LegacyHelper.getAbility(player, 12) != null) LegacyHelper.getAbility(player, 12).execute(player);
                if (LegacyHelper.getAbility(player, 13) != null) LegacyHelper.getAbility(player, 13).execute(player);

                // Only learned powers whose getType returns PowerType.passive run here, and they
                // run after the slot abilities in the same update.
                for (LegacyPower power : LegacyHelper.getLearnedPowers(player)) {
                    if (power.getType(player) == PowerType.passive) {
                        power.execute(player);
                    }
                }

                // Key state is read only when field_72995_K is true and the player is the one held
                // in Minecraft.func_71410_x().field_71439_g, so updates for other players never
                // read these keys.
                if (event.entity.field_70170_p.field_72995_K && player == Minecraft.func_71410_x().field_71439_g) {
                    // A slot counts as pressed only if it has an ability, its key reports
                    // func_151470_d true, no menu is open, canUseKey allows the given index and
                    // getWeaknesses returns false. Failing any one of these takes the else branch,
                    // which clears the HOLD flag and lets the duration countdown resume.
                    if (LegacyHelper.getAbility(player, 1) != null && KeyHandler.R_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 0) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        // onHold is called on every update while the key is pressed, but
                        // ABILITY_1_HOLD is raised only once and only if canHold agrees; the
                        // raised flag is what pauses the duration countdown in timers.
                        LegacyHelper.getAbility(player, 1).onHold(player); if (!ABILITY_1_HOLD.get(player)) if (LegacyHelper.getAbility(player, 1).canHold(player)) { ABILITY_1_HOLD.set(player, true); }
                    } else { if (ABILITY_1_HOLD.get(player)) { ABILITY_1_HOLD.set(player, false); } }
                    if (LegacyHelper.getAbility(player, 2) != null && KeyHandler.F_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 1) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 2).onHold(player); if (!ABILITY_2_HOLD.get(player)) if (LegacyHelper.getAbility(player, 2).canHold(player)) { ABILITY_2_HOLD.set(player, true); }
                    } else { if (ABILITY_2_HOLD.get(player)) { ABILITY_2_HOLD.set(player, false); } }
                    if (LegacyHelper.getAbility(player, 3) != null && KeyHandler.C_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 2) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 3).onHold(player); if (!ABILITY_3_HOLD.get(player)) if (LegacyHelper.getAbility(player, 3).canHold(player)) { ABILITY_3_HOLD.set(player, true); }
                    } else { if (ABILITY_3_HOLD.get(player)) { ABILITY_3_HOLD.set(player, false); } }
                    // The canUseKey index does not always match the slot. Slots 1, 2 and 3 use 0,
                    // 1 and 2, slot 4 uses 4, slot 5 uses 5, slot 6 uses 3, slots 7 and 8 use 6
                    // and 7, and slots 10, 12 and 13 use their own number.
                    if (LegacyHelper.getAbility(player, 4) != null && KeyHandler.V_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 4) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 4).onHold(player); if (!ABILITY_4_HOLD.get(player)) if (LegacyHelper.getAbility(player, 4).canHold(player)) { ABILITY_4_HOLD.set(player, true); }
                    } else { if (ABILITY_4_HOLD.get(player)) { ABILITY_4_HOLD.set(player, false); } }
                    if (LegacyHelper.getAbility(player, 5) != null && KeyHandler.G_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 5) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 5).onHold(player); if (!ABILITY_5_HOLD.get(player)) if (LegacyHelper.getAbility(player, 5).canHold(player)) { ABILITY_5_HOLD.set(player, true); }
                    } else { if (ABILITY_5_HOLD.get(player)) { ABILITY_5_HOLD.set(player, false); } }
                    // From slot 6 on, the HOLD flags are named rather than numbered. Slot 6 uses
                    // ABILITY_EQUIP_HOLD, 7 utility, 8 special, 10 customization, 12 class and 13
                    // specialization, matching the duration pairs counted in timers.
                    if (LegacyHelper.getAbility(player, 6) != null && KeyHandler.X_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 3) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 6).onHold(player); if (!ABILITY_EQUIP_HOLD.get(player)) if (LegacyHelper.getAbility(player, 6).canHold(player)) { ABILITY_EQUIP_HOLD.set(player, true); }
                    } else { if (ABILITY_EQUIP_HOLD.get(player)) { ABILITY_EQUIP_HOLD.set(player, false); } }
                    if (LegacyHelper.getAbility(player, 7) != null && KeyHandler.H_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 6) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 7).onHold(player); if (!ABILITY_UTILITY_HOLD.get(player)) if (LegacyHelper.getAbility(player, 7).canHold(player)) { ABILITY_UTILITY_HOLD.set(player, true); }
                    } else { if (ABILITY_UTILITY_HOLD.get(player)) { ABILITY_UTILITY_HOLD.set(player, false); } }
                    if (LegacyHelper.getAbility(player, 8) != null && KeyHandler.Z_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 7) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 8).onHold(player); if (!ABILITY_SPECIAL_HOLD.get(player)) if (LegacyHelper.getAbility(player, 8).canHold(player)) { ABILITY_SPECIAL_HOLD.set(player, true); }
                    } else { if (ABILITY_SPECIAL_HOLD.get(player)) { ABILITY_SPECIAL_HOLD.set(player, false); } }
                    if (LegacyHelper.getAbility(player, 10) != null && KeyHandler.ARMOR_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 10) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 10).onHold(player); if (!ABILITY_CUSTOMIZATION_HOLD.get(player)) if (LegacyHelper.getAbility(player, 10).canHold(player)) { ABILITY_CUSTOMIZATION_HOLD.set(player, true); }
                    } else { if (ABILITY_CUSTOMIZATION_HOLD.get(player)) { ABILITY_CUSTOMIZATION_HOLD.set(player, false); } }
                    if (LegacyHelper.getAbility(player, 12) != null && KeyHandler.CLASS_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 12) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 12).onHold(player); if (!ABILITY_CLASS_HOLD.get(player)) if (LegacyHelper.getAbility(player, 12).canHold(player)) { ABILITY_CLASS_HOLD.set(player, true); }
                    } else { if (ABILITY_CLASS_HOLD.get(player)) { ABILITY_CLASS_HOLD.set(player, false); } }
                    // The last slot handled; like the others it is polled on every update, so a
                    // held key keeps calling onHold until it is released.
                    if (LegacyHelper.getAbility(player, 13) != null && KeyHandler.SPECIALIZATION_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 13) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        LegacyHelper.getAbility(player, 13).onHold(player); if (!ABILITY_SPECIALIZATION_HOLD.get(player)) if (LegacyHelper.getAbility(player, 13).canHold(player)) { ABILITY_SPECIALIZATION_HOLD.set(player, true); }
                    } else { if (ABILITY_SPECIALIZATION_HOLD.get(player)) { ABILITY_SPECIALIZATION_HOLD.set(player, false); } }
                }
            }
        }
    }

}
