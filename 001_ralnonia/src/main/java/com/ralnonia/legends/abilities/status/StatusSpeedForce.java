/*
 * Runs a speedster's movement, combat and sound behaviour from Forge event handlers, with
 * per-player values kept in LegendsProperties and PlayerHelper. run records the granted speed as
 * the player's maximum and drops the player back to walking state when that grant is zero or less.
 * The LivingUpdate handler does the per-tick work. On the client it turns held keys into
 * speed-level changes and clamps them. On both sides it applies movement speed, fire handling,
 * trail state, touch attacks and regeneration. Other handlers count consecutive running ticks,
 * play server-side sounds from that count, scale fall distance and reset speed when a speedster
 * joins a world.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.immunity.Immunity;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class StatusSpeedForce extends StatusAbility {
    private float speedMagnifier;
    private float speedCap;
    public StatusSpeedForce(String name, String desc) {
        super(name, desc);
    }

    public StatusSpeedForce(String name, String desc, int sprintSpeed, int walkSpeed) {
        super(name, desc,sprintSpeed);

    }

    /**
     * Text built from the shown abilities plus the description of the inherited speedsterCharge,
     * so any change to that charge's text shows up here too.
     */
    public String getDescription(){
        return "A cosmic force based around velocity and one of The Seven Forces of the Universe. It is " +
                "the representation of reality in motion, being the very cosmic force that pushes space and " +
                "time forward. Due to this, you are immune to Distortion and at speed 20 or higher, the Speed Force " +
                "allows you to attack opponents at high velocities, able to punch your target faster than normal at a" +
                " wider range. When in the Speed Force, damage is reduced by half while regeneration increases to 3. " +
                "Extinguishes flames when at high speeds. " + speedsterCharge.getDescription();
    }

    /**
     * Treats the amplifier as the speed granted. While abilities are not voided it becomes the
     * player's maximum speed level, which the client clamp in onEntityUpdate reads when no
     * transfer or drain is active. An amplifier of zero or less means the force is withdrawn, so
     * the current level is pulled down to 1 before the superclass runs.
     */
    public void run(EntityPlayer player, int amplifier) {
        if(!PlayerHelper.areAbilitiesVoid(player)) {
            PlayerHelper.setMaxSpeedLevel(player, amplifier);
        }
        if(amplifier <= 0) {
            if(PlayerHelper.getSpeedLevel(player) > 1) {
                PlayerHelper.setSpeedLevel(player, 1);
            }
            // The trail is only cleared when no temporary speed force remains, so a player still
            // running on a temporary grant keeps the trail.
            if(PlayerHelper.isTrailVisible(player) && LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) <= 0) {
                PlayerHelper.setTrailType(player, 0);
            }
        }
        super.run(player, amplifier);
    }

    /**
     * Counts how many ticks in a row a speedster has been running above level 1. onPlayerUpdate
     * reads this count to tell the start of a run from the rest of it.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {

        World world = event.player.field_70170_p;
        world.func_82736_K();

        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            LegendsHelper.getCharacter(player);
            // Only the END phase updates the counter, so each player tick adds at most one.
            if(event.phase == TickEvent.Phase.END) {
                if(PlayerHelper.isSpeedster(player) && PlayerHelper.getSpeedLevel(player)
                        > 1 && PlayerHelper.isMoving(player)) {
                    LegendsProperties.SPEEDSTER_RUNNING_TICKS.incrWithoutNotify(player, 1);
                }
                else if(LegendsProperties.SPEEDSTER_RUNNING_TICKS.get(player) > 0) {
                    LegendsProperties.SPEEDSTER_RUNNING_TICKS.setWithoutNotify(player, 0);
                }
                // Keeps the stored count between 0 and Integer.MAX_VALUE after the update above.
                LegendsProperties.SPEEDSTER_RUNNING_TICKS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Main per-tick speedster logic. It runs on both client and server, and the code branches on
     * field_72995_K where only one side should act.
     */
    @SubscribeEvent
    public void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
        if(event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            LegendsCharacter character = LegendsHelper.getCharacter(player);
            if(!PlayerHelper.areAbilitiesVoid(player)) {
                // A player who is no longer a speedster is taken out of the vibrating state, and
                // the display name is refreshed first.
                if (!PlayerHelper.isSpeedster(player)) {
                    if(PlayerHelper.isVibrating(player)) {
                        player.refreshDisplayName();
                        PlayerHelper.setVibrating(player, false);
                    }
                }
                if (PlayerHelper.isSpeedster(player)) {
                    if(!player.field_70170_p.field_72995_K) {
                        // Distortion immunity is applied on the server only.
                        Immunity.distortion.run(player);
                    }
                    if (PlayerHelper.getSpeedLevel(player) > 1) {
                        // Any speed above walking (level 1) also gives step assist at strength 2.
                        StatusAbility.stepAssist.run(player, 2);
                    }
                    // While vibrating, the player loses three vanilla potion effects and the mod's
                    // own poison effect on every tick, so these effects cannot take hold.
                    if (PlayerHelper.isVibrating(player)) {
                        player.func_82170_o(Potion.field_76436_u.field_76415_H);
                        player.func_82170_o(LegendsEffects.poison.field_76415_H);
                        player.func_82170_o(Potion.field_76438_s.field_76415_H);
                        player.func_82170_o(Potion.field_76437_t.field_76415_H);
                    }

                    // Speed-level input is read on the client, and only for the local player, as
                    // each key branch below checks.
                    if (player.field_70170_p.field_72995_K && PlayerHelper.isSpeedster(player)) {
                        int value;
                        int minValue = 1;
                        // Sets the upper bound for the speed level. With no speed transfer or
                        // drain active it is the player's own maximum from run. Otherwise it is 70
                        // when a temporary speed force or speedForceBuff is active, and 20 when
                        // neither is. Example: SPEED_TRANSFER at 1 with no buff gives 20.
                        int maxValue = LegendsProperties.SPEED_TRANSFER.get(player) <= 0
                                && LegendsProperties.SPEED_DRAIN.get(player) <= 0
                                ? PlayerHelper.getMaxSpeedLevel(player)
                                : LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) <= 0
                                && !StatHelper.isAbilityActive(player, Stat.speedForceBuff) ? 20 : 70;

                        // Holding F alone, outside menus, adds 5 per tick while below the bound.
                        // The level can overshoot: 18 + 5 = 23 against a bound of 20, which the
                        // clamp below then pulls back to 20.
                        if (player == Minecraft.func_71410_x().field_71439_g && KeyHandler.F_KEY.func_151470_d()
                                && !KeyHandler.R_KEY.func_151470_d() && !KeyHandler.C_KEY.func_151470_d()
                                && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 1)) {
                            value = 5;
                            if(PlayerHelper.getSpeedLevel(player) < maxValue) {
                                PlayerHelper.increaseSpeedLevel(player, value);
                            }
                        }

                        else if (player == Minecraft.func_71410_x().field_71439_g && KeyHandler.C_KEY.func_151470_d()
                                && !player.func_70093_af() && LegendsProperties.OVERCLOCK.get(player) <= 0 && !KeyHandler.R_KEY.func_151470_d()
                                && !KeyHandler.F_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 2)) {
                            // Holding C without sneaking, and with no overclock, takes off 5 per
                            // tick while above 1. For example 3 - 5 = -2, which the clamp then
                            // raises to 1.
                            value = 5;
                            if(PlayerHelper.getSpeedLevel(player) > minValue) {
                                PlayerHelper.increaseSpeedLevel(player, -value);
                            }
                        }

                        else if (player == Minecraft.func_71410_x().field_71439_g && KeyHandler.C_KEY.func_151470_d()
                                && player.func_70093_af() && LegendsProperties.OVERCLOCK.get(player) <= 0
                                && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 2)) {
                            // Holding C while sneaking drops straight to walking speed, again only
                            // when not overclocked.
                            PlayerHelper.setSpeedLevel(player, minValue);
                        }

                        // Runs every client tick even with no key held, so a smaller bound (for
                        // example once a transfer or buff ends) pulls the current level down to
                        // it.
                        LegendsProperties.SPEED_LEVEL.clampWithoutNotify(player, minValue, maxValue);

                        // Water running starts at level 25, or at any level while speedForceBuff
                        // is active.
                        if(PlayerHelper.getSpeedLevel(player) >= 25 || StatHelper.isAbilityActive(player, Stat.speedForceBuff)) {
                            PowersHandler.waterRunning(player);
                        }

                    }

                    // Movement speed only applies on the ground, with movement input, out of
                    // water, able to move and above level 1.
                    if (player.field_70122_E && (player.field_70701_bs != 0.0f || player.field_70702_br != 0.0f)
                            && PlayerHelper.getSpeedLevel(player) > 1 && !player.func_70090_H()
                            && !PlayerHelper.cantMove(player)) {
                        if(character != null && character instanceof ISpeedster) {
                            // When capped, the second speed argument is limited to 40 while the
                            // first keeps the real level: level 55 passes 55 and 40.
                            if(PlayerHelper.isSpeedCapped(player)) {
                                StatusSpeed.speed.run(player, PlayerHelper.getSpeedLevel(player),
                                        Math.min(PlayerHelper.getSpeedLevel(player), 40));
                            }
                            else {
                                StatusSpeed.speed.run(player, PlayerHelper.getSpeedLevel(player), PlayerHelper.getSpeedLevel(player));
                            }
                        }
                        else {
                            if(PlayerHelper.isSpeedCapped(player)) {
                                StatusSpeed.speed.run(player, PlayerHelper.getSpeedLevel(player),
                                        Math.min(PlayerHelper.getSpeedLevel(player), 40));
                            }
                            else {
                                StatusSpeed.speed.run(player, PlayerHelper.getSpeedLevel(player), PlayerHelper.getSpeedLevel(player));
                            }
                        }
                    }

                    // When the Speed Force aura is gone, running at speed hurts: a moving
                    // speedster takes 5.0 burn damage on every tick and func_70015_d(2) is
                    // applied.
                    if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) > 0 && (PlayerHelper.getSpeedLevel(player) > 1
                            || StatHelper.isAbilityActive(player, Stat.speedForceBuff))) {
                        if(PlayerHelper.isSpeedster(player) && PlayerHelper.isMoving(player)) {
                            player.func_70097_a(LegendsDamageSource.causeBurnDamage(player, player, 0, false), 5.0F);
                            player.func_70015_d(2);
                        }
                    }

                    else if(PlayerHelper.getSpeedLevel(player) >= 2 || StatHelper.isAbilityActive(player, Stat.speedForceBuff)) {
                        // With the aura intact, any level of 2 or more, or the buff, puts out
                        // flames. This is the high-speed extinguish named in the description.
                        LegendsHelper.extinguish(player);
                    }

                    // At walking speed without the buff, a visible trail is set to type 0.
                    // Otherwise type 0 is set only while the trail is not visible.
                    if(PlayerHelper.getSpeedLevel(player) <= 1 && !StatHelper.isAbilityActive(player, Stat.speedForceBuff)) {
                        if(PlayerHelper.getSpeedLevel(player) <= 1 && !StatHelper.isAbilityActive(player, Stat.speedForceBuff)
                            && PlayerHelper.isTrailVisible(player)) {
                            PlayerHelper.setTrailType(player, 0);
                        }
                    }

                    else {
                        if(!PlayerHelper.isTrailVisible(player)) {
                            PlayerHelper.setTrailType(player, 0);
                        }
                    }

                    // Touch attacks need the player to be moving, field_82175_bq to be set and the
                    // speed level to be at least 20. They also need no slowness, the ability to
                    // move, a null field_70154_o, a solid player and MULTISTRIKE at 0 or less.
                    if (PlayerHelper.isMoving(player)) {
                        if (player.field_82175_bq && PlayerHelper.getSpeedLevel(player) >= 20){
                            if(!LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player) && player.field_70154_o == null) {
                                if(PlayerHelper.isSolid(player)) {
                                    if (LegendsProperties.MULTISTRIKE.get(player) <= 0) {
                                        // Candidates are the entities returned for the player's
                                        // bounding box widened by 2 horizontally and 1 vertically.
                                        // Lightning trail entities are skipped even though they
                                        // are living entities.
                                        List list = player.field_70170_p.func_72839_b(player,
                                                player.field_70121_D.func_72314_b(2.0, 1.0, 2.0));
                                        for (int i = 0; i < list.size(); i++) {
                                            Entity entity1 = (Entity) list.get(i);
                                            if (entity1 instanceof EntityLivingBase
                                                    && !(entity1 instanceof EntityLightningTrail)) {
                                                EntityLivingBase entity = (EntityLivingBase) entity1;
                                                if (PlayerHelper.canBeTouched(player, entity) && LegendsHelper.isInSameWorld(player, entity)) {
                                                    // Player targets are hit only when they are neither
                                                    // in the same guild nor allied, and only if
                                                    // canAOEHit allows it. The hit types are tried in
                                                    // order: vibrating hand, fatal touch, aura tear and
                                                    // then a plain hit, and only the first that applies
                                                    // is used.
                                                    if (entity instanceof EntityPlayer && (!(GuildHelper.isInSameGuild(player,
                                                            (EntityPlayer) entity) || GuildHelper.isAllied(player, (EntityPlayer) entity)))
                                                            && LegendsHelper.canAOEHit(player, entity)) {
                                                        if (LegendsProperties.VIBRATING_HAND.get(player)) {
                                                            EntityPlayer playerTarget = (EntityPlayer) entity;
                                                            // max - (max/2 + max/4) is a quarter of max health,
                                                            // for example 5 from 20.
                                                            float dmg = playerTarget.func_110138_aP() - (playerTarget.func_110138_aP() / 2.0F + playerTarget.func_110138_aP() / 4.0F);
                                                            float healthReduction = StatHelper.isAbilityActive(playerTarget, Stat.fortitude) ? (dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2 < playerTarget.func_110138_aP() ? dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2 : dmg) : dmg;
                                                            ((EntityPlayer) entity).func_70606_j(healthReduction);
                                                            // Health has just been set to healthReduction, a quarter
                                                            // of max plus half the fortitude amplifier when that stays
                                                            // below max: a 20-health target without fortitude is
                                                            // left at 5. The 100.0F chestburster hit then goes
                                                            // through getProperDamage.
                                                            DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChestbursterDamage(playerTarget, player, 10), DamageHelper.getProperDamage(playerTarget, player, 100.0F, true, false));

                                                            // The vibrating-hand victim also gets slowness,
                                                            // passed as 150 and 2.
                                                            LegendsEffects.addSlowness(playerTarget, 150, 2);
                                                        }
                                                        else if(LegendsProperties.FATAL_TOUCH.get(player)) {
                                                            EntityPlayer playerTarget = (EntityPlayer) entity;
                                                            float dmg = playerTarget.func_110138_aP() - (playerTarget.func_110138_aP() / 2.0F + playerTarget.func_110138_aP() / 4.0F);
                                                            float healthReduction = StatHelper.isAbilityActive(playerTarget, Stat.fortitude) ? (dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2 < playerTarget.func_110138_aP() ? dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2 : dmg) : dmg;
                                                            ((EntityPlayer) entity).func_70606_j(healthReduction);
                                                            DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChestbursterDamage(playerTarget, player, 10), DamageHelper.getProperDamage(playerTarget, player, 100.0F, true, false));
                                                            TimedAbility.stagger.start(player, 5);
                                                            if(PlayerHelper.isSpeedster(playerTarget)){
                                                                PowersHandler.sendToSpeedForce(playerTarget, 60);
                                                            }
                                                        } else if (LegendsProperties.AURA_TEAR.get(player) > 0) {
                                                            // Aura tear only acts on speedster targets. It marks
                                                            // their aura gone with 10 and calls auraTear with 0
                                                            // for the attacker. Non-speedster players take no
                                                            // hit from this branch.
                                                            EntityPlayer target = (EntityPlayer) entity;
                                                            if (!GuildHelper.isInSameGuild(player, target)
                                                                    && !GuildHelper.isAllied(player, target)) {
                                                                if (PlayerHelper.isSpeedster(target)) {
                                                                    PowersHandler.isSpeedForceAuraGone(target, 10);
                                                                    PowersHandler.auraTear(player, 0);
                                                                }
                                                            }
                                                        } else {

                                                            // The plain hit on players uses a base of 1.0F
                                                            // passed through getProperDamage.
                                                            DamageHelper.attack(((EntityPlayer) entity), player,
                                                                    LegendsDamageSource.causeCombatDamage(entity, player, 0
                                                                    ), DamageHelper.getProperDamage(entity,
                                                                            player, 1.0F, true, false));
                                                        }
                                                    } else if (!(entity instanceof EntityPlayer)
                                                            && LegendsHelper.canAOEHit(player, entity)) {
                                                        // Against non-player mobs, vibrating hand and fatal
                                                        // touch both just set health to a quarter of max,
                                                        // with no extra hit or effect.
                                                        if (LegendsProperties.VIBRATING_HAND.get(player)
                                                        || LegendsProperties.FATAL_TOUCH.get(player)) {
                                                            entity.func_70606_j(entity.func_110138_aP()
                                                                    - (entity.func_110138_aP() / 2.0F
                                                                    + entity.func_110138_aP() / 4.0F));
                                                        } else {
                                                            if (LegendsProperties.AURA_TEAR.get(player) > 0) {
                                                                // With aura tear active, only EntityTimeRemnant mobs
                                                                // are affected, with slowness passed as 200 and 100.
                                                                // Other mobs are left untouched.
                                                                if (entity instanceof EntityTimeRemnant) {
                                                                    LegendsEffects.addSlowness(entity, 200, 100);
                                                                }
                                                            } else {
                                                                // Otherwise a mob takes combat damage whose base is
                                                                // the attacker's strength amplifier.
                                                                DamageHelper.attack(entity, player,
                                                                        LegendsDamageSource.causeCombatDamage(entity, player, 0
                                                                        ), DamageHelper.getProperDamage(entity,
                                                                                player, StatusAbility.strength.getAmplifier(player), false, false));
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

                    // Regeneration 3 inside the Speed Force zone requires no trap and an intact
                    // aura. It is withheld only from a player for whom both isWearingZoom and
                    // isWearingZoomCW hold.
                    if((!SuitCheckerHelper.isWearingZoom(player) ||
                            (SuitCheckerHelper.isWearingZoom(player) &&
                                    !SuitCheckerHelper.isWearingZoomCW(player))) && (LegendsZones.isInSpeedForce(player)
                            && LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0
                            && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)){
                        StatusAbility.regeneration.run(player, 3);
                    }

                    // speedForceBuff gives regeneration 3 anywhere, in addition to the zone check
                    // above.
                    if(StatHelper.isAbilityActive(player, Stat.speedForceBuff)){
                        StatusAbility.regeneration.run(player, 3);
                    }
                }
                else {
                    // For a player who is not a speedster, the server runs speedForce with 0 so
                    // run drops the speed level to 1.
                    if(!player.field_70170_p.field_72995_K) {
                        StatusAbility.speedForce.run(player, 0);
                    }
                }
                // A temporary speed force or speedForceBuff gives a flat ground speed even without
                // a speed level: 20 for non-speedsters and 70 for speedsters. It needs ground
                // contact, movement input, no water, the ability to move and no slowness.
                if((LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0 ||
                        StatHelper.isAbilityActive(player, Stat.speedForceBuff)) && player.field_70122_E
                        && (player.field_70701_bs != 0.0f || player.field_70702_br != 0.0f) &&
                        !player.func_70090_H() && !PlayerHelper.cantMove(player) &&
                        !LegendsEffects.hasSlowness(player)){
                    if(!PlayerHelper.isSpeedster(player)) {
                        StatusSpeed.speed.run(player, (20), 20);
                    }
                    else {
                        StatusSpeed.speed.run(player, (70), 70);
                    }
                }
            }
            else {
                // Voided abilities get the same reset through run with 0. In that case run skips
                // setting the maximum, but still drops the level to 1.
                if(!player.field_70170_p.field_72995_K) {
                    StatusAbility.speedForce.run(player, 0);
                }
            }
        }
    }

    /**
     * Plays speedster sounds from the server only, spaced out with modulo checks on
     * LegendsHelper.getTicks.
     */
    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        World world = event.entity.field_70170_p;
        world.func_82736_K();
        if(event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if(!player.field_70170_p.field_72995_K) {
                if ((((PlayerHelper.isSpeedster(player) && PlayerHelper.getSpeedLevel(player) > 1)
                        || LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0))
                        && PlayerHelper.isMoving(player)) {
                    // The running loop sound plays once every 60 ticks while moving fast or on a
                    // temporary speed force.
                    if(LegendsHelper.getTicks(player) % 60 == 0) {
                        player.field_70170_p.func_72956_a((Entity)player, LegendsHelper.getAppropriateSpeedsterSound(player, "running"), 1.5F, 1.0F);
                    }
                }

                // SPEEDSTER_RUNNING_TICKS below 5 limits the takeoff sound to the first few ticks
                // of a run, because timers resets that count whenever running stops.
                if (((PlayerHelper.isSpeedster(player) && PlayerHelper.getSpeedLevel(player) > 1)
                        || LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0)
                        && PlayerHelper.isMoving(player)
                        && LegendsProperties.SPEEDSTER_RUNNING_TICKS.get(player) < 5) {

                    if(LegendsHelper.getTicks(player) % 5 == 0) {
                        player.field_70170_p.func_72956_a((Entity)player, LegendsHelper.getAppropriateSpeedsterSound(player, "takeoff"), 1.0F, 1.0F);
                    }
                }

                // The lightning aura hum plays every 15 ticks at volume 0.05.
                if(StatHelper.isAbilityActive(player, Stat.lightningAura) && LegendsHelper.getTicks(player) % 15 == 0){
                    player.field_70170_p.func_72956_a((Entity)player, "sum:lightning_aura", 0.05F, 1.0F);
                }

                // The vibrating sound plays every 5 ticks for body vibration, vibrating hand or
                // fatal touch.
                if (((PlayerHelper.isVibrating(player) || LegendsProperties.VIBRATING_HAND.get(player)) || LegendsProperties.FATAL_TOUCH.get(player))) {
                    if(LegendsHelper.getTicks(player) % 5 == 0) {
                        player.field_70170_p.func_72956_a((Entity)player, LegendsHelper.getAppropriateSpeedsterSound(player, "vibrating"), 0.25F, 1.0F);
                    }
                }
            }
        }
    }

    /**
     * Divides a speedster's fall distance by speed level + 1. Level 9 turns a 20-block fall into
     * 2, and level 1 halves it.
     */
    @SubscribeEvent
    public void fallDamage(LivingFallEvent event) {
        if(event.entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entityLiving;
            if(player != null) {
                if(PlayerHelper.isSpeedster(player)) {
                    event.distance /= PlayerHelper.getSpeedLevel(player) + 1;
                }
            }
        }
    }

    /**
     * Resets a speedster to the withdrawn state through run with 0 each time it joins a world. The
     * speed level is back at 1 until the amplifier is granted again.
     */
    @SubscribeEvent
    public void speedsterLoginSpeedReset(EntityJoinWorldEvent event) {
        if(event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if(PlayerHelper.isSpeedster(player)) {
                StatusAbility.speedForce.run(player, 0);
            }
        }
    }
}
