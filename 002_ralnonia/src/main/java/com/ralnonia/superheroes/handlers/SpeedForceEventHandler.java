/*
 * Runs on every living-entity update and fall event, and acts only on players. A speedster whose
 * abilities are not voided gets step assist. The speed level changes through keys and is clamped
 * to 1 up to getMaxSpeedLevel, and to 30 while phasing. Movement goes through
 * LegendsAbilities.speedSynced, and a trail shows above level 1. Non-speedsters and players with
 * voided abilities lose the speedForce effect and the trail. Key input is read only when
 * field_72995_K is true and the player is Minecraft.func_71410_x().field_71439_g, so each client
 * steers only its own player; the fall handler scales fall distance down by the speed level.
 */
package com.ralnonia.superheroes.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ISpeedster;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class SpeedForceEventHandler
{
    private float speedMagnifier;
    private float speedCap;

    @SubscribeEvent
    public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
    {
        // Any entity that is not a player returns at once.
        if (!(event.entity instanceof EntityPlayer))
        {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.entity;
        // Can be null, which is why both ISpeedster checks below test for null first.
        LegendsCharacter character = LegendsHelper.getCharacter(player);

        if (!PlayerHelper.areAbilitiesVoid(player)) {

            // Phasing on the X key needs a speedster character that is vibrating and not
            // phase-stunned, and key slot 3 free through canUseKey.
            if (character != null && character instanceof ISpeedster && PlayerHelper.isVibrating(player) && !PlayerHelper.isPhaseStunned(player)) {
                if ((player.field_70170_p.field_72995_K) && (player == Minecraft.func_71410_x().field_71439_g) && (KeyHandler.X_KEY.func_151470_d()) && (LegendsHelper.isNotInMenu()) && LegendsHelper.canUseKey(player, 3)) {
                    PowersHandler.phasing(player, 1);
                }
            }
            // A player who is no longer a speedster but still vibrating has the flag cleared and
            // the display name refreshed.
            if (!PlayerHelper.isSpeedster(player)) {
                if (PlayerHelper.isVibrating(player)) {
                    player.refreshDisplayName();
                    PlayerHelper.setVibrating(player, false);
                }
            }
            if (PlayerHelper.isSpeedster(player)) {

                LegendsAbilities.stepAssist(player, 2);

                // Bounds for the clamp below; the maximum is read fresh each tick from the player.
                int minSpeed = 1;
                int maxSpeed = PlayerHelper.getMaxSpeedLevel(player);

                // While vibrating, three potion ids are removed every tick through func_82170_o.
                if (PlayerHelper.isVibrating(player)) {
                    player.func_82170_o(Potion.field_76436_u.field_76415_H);
                    player.func_82170_o(Potion.field_76438_s.field_76415_H);
                    player.func_82170_o(Potion.field_76437_t.field_76415_H);
                }

                if ((player.field_70170_p.field_72995_K) && (PlayerHelper.isSpeedster(player))) {
                    // The if/else chain gives F (raise) priority, then C (lower), then C while
                    // sneaking (reset), then G (wall run), so only one of these acts per tick.
                    if ((player == Minecraft.func_71410_x().field_71439_g) && (KeyHandler.F_KEY.func_151470_d()) && (!KeyHandler.R_KEY.func_151470_d()) && (!KeyHandler.C_KEY.func_151470_d()) && (LegendsHelper.isNotInMenu()) && LegendsHelper.canUseKey(player, 1)) {
                        // The even-tick gate allows at most one step per two values of getTicks;
                        // if getTicks rises by one per tick, holding F for 10 ticks from level 1
                        // reaches at most 6.
                        if (PlayerHelper.getSpeedLevel(player) < maxSpeed && LegendsHelper.getTicks(player) % 2 == 0) {
                            PlayerHelper.increaseSpeedLevel(player, 1);
                        }
                    } else if ((player == Minecraft.func_71410_x().field_71439_g) && (KeyHandler.C_KEY.func_151470_d()) && !player.func_70093_af() && (!KeyHandler.R_KEY.func_151470_d()) && (!KeyHandler.F_KEY.func_151470_d()) && (LegendsHelper.isNotInMenu()) && LegendsHelper.canUseKey(player, 2)) {
                        // Lowering by one stops at minSpeed, so C alone never takes the level
                        // below 1.
                        if (PlayerHelper.getSpeedLevel(player) > minSpeed && LegendsHelper.getTicks(player) % 2 == 0) {
                            PlayerHelper.increaseSpeedLevel(player, -1);
                        }
                    } else if ((player == Minecraft.func_71410_x().field_71439_g) && (KeyHandler.C_KEY.func_151470_d()) && player.func_70093_af() && (LegendsHelper.isNotInMenu()) && LegendsHelper.canUseKey(player, 2)) {
                        // C while func_70093_af is true drops straight to minSpeed instead of
                        // stepping.
                        PlayerHelper.setSpeedLevel(player, minSpeed);
                    } else if ((player == Minecraft.func_71410_x().field_71439_g) && !LegacyHelper.isActive(player) && KeyHandler.G_KEY.func_151470_d() && player.field_70123_F && PlayerHelper.getSpeedLevel(player) >= 4 && !KeyHandler.V_KEY.func_151470_d() && (LegendsHelper.isNotInMenu()) && LegendsHelper.canUseKey(player, 5)) {
                        // Wall running needs G with field_70123_F true, speed level 4 or more, no
                        // active legacy, and V not held.
                        PowersHandler.wallRunning(player, 0.2D);
                    }

                    // The clamp runs after the key steps: a stored 0 becomes 1, and a stored 25
                    // with max 20 becomes 20.
                    if (PlayerHelper.getSpeedLevel(player) <= 0) {
                        PlayerHelper.setSpeedLevel(player, minSpeed);
                    }

                    if (PlayerHelper.getSpeedLevel(player) > maxSpeed) {
                        PlayerHelper.setSpeedLevel(player, maxSpeed);
                    }

                    if (PlayerHelper.isPhasing(player)) {
                        // Phasing adds a tighter cap: level 45 while phasing is cut to 30.
                        if (PlayerHelper.getSpeedLevel(player) > 30) {
                            PlayerHelper.setSpeedLevel(player, 30);
                        }
                    }

                    // && binds before ||, so water running starts at level 25 either with no
                    // active legacy, or with an active speedster legacy that has learned
                    // waterRunning.
                    if (PlayerHelper.getSpeedLevel(player) >= 25 && !LegacyHelper.isActive(player) || PlayerHelper.getSpeedLevel(player) >= 25 && LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster && LegacyHelper.hasLearnedPower(player, LegacyRegistry.waterRunning)) {
                        PowersHandler.waterRunning(player);
                    }
                }
                // Speed is applied only when field_70122_E is true, field_70701_bs or
                // field_70702_br is non-zero, the level is above 1, func_70090_H is false, and
                // there is no cantMove or slowness.
                if ((player.field_70122_E) && (player.field_70701_bs != 0.0F || player.field_70702_br != 0.0F) && (PlayerHelper.getSpeedLevel(player) > 1) && !player.func_70090_H() && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                    if (character != null && character instanceof ISpeedster) {
                        if (PlayerHelper.isSpeedCapped(player)) {
                            // When capped, the third argument is at most 60: level 80 gives
                            // speedSynced(player, 80, 60), while level 40 gives (player, 40, 40).
                            LegendsAbilities.speedSynced(player, PlayerHelper.getSpeedLevel(player), Math.min(PlayerHelper.getSpeedLevel(player), 60));
                        } else {
                            LegendsAbilities.speedSynced(player, PlayerHelper.getSpeedLevel(player), PlayerHelper.getSpeedLevel(player));
                        }
                    } else {
                        if (PlayerHelper.isSpeedCapped(player)) {
                            LegendsAbilities.speedSynced(player, PlayerHelper.getSpeedLevel(player), Math.min(PlayerHelper.getSpeedLevel(player), 60));
                        } else {
                            LegendsAbilities.speedSynced(player, PlayerHelper.getSpeedLevel(player), PlayerHelper.getSpeedLevel(player));
                        }
                    }
                }
                // From speed level 2 up, func_70066_B is called whenever func_70027_ad is true.
                if (PlayerHelper.getSpeedLevel(player) >= 2 && player.func_70027_ad()) {
                    player.func_70066_B();
                }
                // setTrail is only called when the visible state must change, not every tick.
                if (PlayerHelper.getSpeedLevel(player) > 1) {
                    if (!PlayerHelper.isTrailVisible(player)) {
                        PlayerHelper.setTrail(player, 0, true);
                    }
                } else if (PlayerHelper.getSpeedLevel(player) <= 1 && PlayerHelper.isTrailVisible(player)) {
                    PlayerHelper.setTrail(player, 0, false);
                }

            }
            else {
                // A non-speedster keeps neither the speedForce effect nor a visible trail.
                if (AbilityHelper.isAbilityActive(player, Ability.speedForce)) {
                    AbilityHelper.removeEffectAndSync(player, Ability.speedForce);
                }
                if (PlayerHelper.isTrailVisible(player)) {
                    PlayerHelper.setTrail(player, 0, false);
                }
            }
        }else{
            // Voided abilities get the same cleanup as a non-speedster, with the steps in reverse
            // order.
            if (PlayerHelper.isTrailVisible(player)) {
                PlayerHelper.setTrail(player, 0, false);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.speedForce)) {
                AbilityHelper.removeEffectAndSync(player, Ability.speedForce);
            }
        }



    }

    @SubscribeEvent
    public void fallDamage(LivingFallEvent event)
    {
        if(event.entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entityLiving;
            if (player != null) {
                if (PlayerHelper.isSpeedster(player)) {
                    // Distance is divided by the speed level: a 12-block fall at level 4 counts as
                    // 3, and level 1 leaves it unchanged.
                    event.distance = event.distance / PlayerHelper.getSpeedLevel(player);
                }

            }
        }
    }


}
