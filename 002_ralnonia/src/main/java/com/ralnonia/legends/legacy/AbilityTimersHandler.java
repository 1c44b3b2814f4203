/*
 * Two per-tick handlers drive legacy abilities. On the server, at the end of each player tick,
 * timers advances counters kept in LegendsProperties: in each group from indices 2–4 up to 30–32,
 * the first value counts down to zero and the second climbs by one toward the third. On each
 * living update of a player whose legacy is active, onAbilities reloads the default abilities,
 * runs the eight slots and the passive learned powers, and on the client polls held keys to call
 * onHold.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

@SuppressWarnings("all")

public class AbilityTimersHandler {

    /**
     * Fires for both tick phases; the guard below limits the work to the server end phase, so each
     * counter moves one step per player per tick.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();
        if(event.player instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.player;
            if(event.side.isServer() && event.phase == TickEvent.Phase.END) {
            	// Count cooldowns down and refill charges up to their maximum
            	if (LegendsProperties.getInt(player, 2) > 0) {
            		// The > 0 guard keeps the value from going below zero: a value of 3 reaches 0
            		// after three server ticks and then stays there.
            		LegendsPropertyModifier.decr(player, 2, 1);
            	}
            	// The refill stops at the value held at the next index. With index 3 at 2 and
            	// index 4 at 5, three ticks bring it to 5. If index 4 falls below index 3, the
            	// value is left as it is, not lowered.
            	if (LegendsProperties.getInt(player, 3) < LegendsProperties.getInt(player, 4)) {
            		LegendsPropertyModifier.incr(player, 3, 1);
            	}
            	// The same two steps repeat for each group of four indices; indices 5, 9, 13 and
            	// so on through 29 are not touched here.
            	if (LegendsProperties.getInt(player, 6) > 0) {
            		LegendsPropertyModifier.decr(player, 6, 1);
            	}
            	if (LegendsProperties.getInt(player, 7) < LegendsProperties.getInt(player, 8)) {
            		LegendsPropertyModifier.incr(player, 7, 1);
            	}
            	if (LegendsProperties.getInt(player, 10) > 0) {
            		LegendsPropertyModifier.decr(player, 10, 1);
            	}
            	if (LegendsProperties.getInt(player, 11) < LegendsProperties.getInt(player, 12)) {
            		LegendsPropertyModifier.incr(player, 11, 1);
            	}
            	if (LegendsProperties.getInt(player, 14) > 0) {
            		LegendsPropertyModifier.decr(player, 14, 1);
            	}
            	if (LegendsProperties.getInt(player, 15) < LegendsProperties.getInt(player, 16)) {
            		LegendsPropertyModifier.incr(player, 15, 1);
            	}
            	if (LegendsProperties.getInt(player, 18) > 0) {
            		LegendsPropertyModifier.decr(player, 18, 1);
            	}
            	if (LegendsProperties.getInt(player, 19) < LegendsProperties.getInt(player, 20)) {
            		LegendsPropertyModifier.incr(player, 19, 1);
            	}
            	if (LegendsProperties.getInt(player, 22) > 0) {
            		LegendsPropertyModifier.decr(player, 22, 1);
            	}
            	if (LegendsProperties.getInt(player, 23) < LegendsProperties.getInt(player, 24)) {
            		LegendsPropertyModifier.incr(player, 23, 1);
            	}
            	if (LegendsProperties.getInt(player, 26) > 0) {
            		LegendsPropertyModifier.decr(player, 26, 1);
            	}
            	if (LegendsProperties.getInt(player, 27) < LegendsProperties.getInt(player, 28)) {
            		LegendsPropertyModifier.incr(player, 27, 1);
            	}
            	if (LegendsProperties.getInt(player, 30) > 0) {
            		LegendsPropertyModifier.decr(player, 30, 1);
            	}
            	// Unlike the other groups, this refill pauses while AbilityHelper reports
            	// slowMotion active; the countdown at index 30 still runs.
            	if (LegendsProperties.getInt(player, 31) < LegendsProperties.getInt(player, 32) && !AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
            		LegendsPropertyModifier.incr(player, 31, 1);
            	}
            }
        }
    }

    @SubscribeEvent
    public void onAbilities (LivingEvent.LivingUpdateEvent event) {
    	event.entity.field_70170_p.func_82736_K();
        if(event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (LegacyHelper.isActive(player)) {
                // Default abilities are set again on every update before any slot is read, so the
                // lookups below see what the legacy class set this update.
                LegacyHelper.getLegacyClass(player).setDefaultAbilities(player);
                // Slots 1 to 8 execute in fixed order each update; a slot that returns null is
                // skipped.
                if (LegacyHelper.getAbility(player, 1) != null) {
                    LegacyHelper.getAbility(player, 1).execute(player);
                }
                if (LegacyHelper.getAbility(player, 2) != null) {
                    LegacyHelper.getAbility(player, 2).execute(player);
                }
                if (LegacyHelper.getAbility(player, 3) != null) {
                    LegacyHelper.getAbility(player, 3).execute(player);
                }
                if (LegacyHelper.getAbility(player, 4) != null) {
                    LegacyHelper.getAbility(player, 4).execute(player);
                }
                if (LegacyHelper.getAbility(player, 5) != null) {
                    LegacyHelper.getAbility(player, 5).execute(player);
                }
                if (LegacyHelper.getAbility(player, 6) != null) {
                    LegacyHelper.getAbility(player, 6).execute(player);
                }
                if (LegacyHelper.getAbility(player, 7) != null) {
                    LegacyHelper.getAbility(player, 7).execute(player);
                }
                if (LegacyHelper.getAbility(player, 8) != null) {
                    LegacyHelper.getAbility(player, 8).execute(player);
                }
                // Only passive learned powers run here, each update, after all slot abilities.
                for (LegacyPower power : LegacyHelper.getLearnedPowers(player)) {
                    if (power.getType() == PowerType.passive) power.execute(player);
                }
                // Held keys are read only on the client world and only for the local player, so
                // other players' updates never poll the keyboard.
                if(player.field_70170_p.field_72995_K && player == Minecraft.func_71410_x().field_71439_g) {
                    if(LegacyHelper.getAbility(player,1) != null) {
                        // A slot's onHold runs on every update while its key is down, no menu is
                        // open and canUseKey allows the given key index.
                        if(KeyHandler.R_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 0))
                            LegacyHelper.getAbility(player,1).onHold(player);
                    }
                    if(LegacyHelper.getAbility(player,2) != null) {
                        if(KeyHandler.F_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 1))
                            LegacyHelper.getAbility(player,2).onHold(player);
                    }
                    if(LegacyHelper.getAbility(player,3) != null) {
                        if(KeyHandler.C_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 2))
                            LegacyHelper.getAbility(player,3).onHold(player);
                    }
                    if(LegacyHelper.getAbility(player,4) != null) {
                        // The indices passed to canUseKey do not follow slot order: slot 4 uses
                        // index 4, slot 5 index 5 and slot 6 index 3, so read each slot's index
                        // here rather than inferring it from the slot number.
                        if(KeyHandler.V_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 4))
                            LegacyHelper.getAbility(player,4).onHold(player);
                    }
                    if(LegacyHelper.getAbility(player,5) != null) {
                        if(KeyHandler.G_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 5))
                            LegacyHelper.getAbility(player,5).onHold(player);
                    }
                    if(LegacyHelper.getAbility(player,6) != null) {
                        if(KeyHandler.X_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 3))
                            LegacyHelper.getAbility(player,6).onHold(player);
                    }
                    if(LegacyHelper.getAbility(player,7) != null) {
                        if(KeyHandler.H_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 6))
                            LegacyHelper.getAbility(player,7).onHold(player);
                    }
                    if(LegacyHelper.getAbility(player,8) != null) {
                        if(KeyHandler.Z_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 7))
                            LegacyHelper.getAbility(player,8).onHold(player);
                    }
                }
            }
        }
    }
}
