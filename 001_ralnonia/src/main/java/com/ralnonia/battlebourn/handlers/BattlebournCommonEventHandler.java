/*
 * Drives the timed blood, shadow and flight powers of players through Forge event subscriptions.
 * Nearly all state lives in per-player LegendsProperties values. timers counts most integer values
 * down by one per player tick, advances the BAT_TRAP cycle and grows ARMAGEDDON_ORB, while
 * onAbilities reads the same values on every living update and fires each power's effects at
 * particular counts, so every power plays out as its counter falls. onPlayerUpdate keeps the blood
 * aura running and switches off wings and claws a player is no longer entitled to. onHit and
 * onAttack react to incoming and outgoing melee, cancelling events where a counter or a channelled
 * power applies, and onSleep may spawn a hostile EntityVrykirLady next to a qualifying sleeper.
 */
package com.ralnonia.battlebourn.handlers;

import com.ralnonia.battlebourn.entities.mobs.EntityVrykirLady;
import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.EntityArmageddon;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.mobs.EntityVampireBat;
import com.ralnonia.legends.entities.projectiles.EntityBloodBlast;
import com.ralnonia.legends.entities.projectiles.EntityBloodBreath;
import com.ralnonia.legends.entities.projectiles.EntityBloodFlames;
import com.ralnonia.legends.entities.projectiles.EntityBloodSphere;
import com.ralnonia.legends.entities.projectiles.EntityBloodSpike;
import com.ralnonia.legends.entities.projectiles.EntityBloodVortex;
import com.ralnonia.legends.entities.projectiles.EntityBloodWave;
import com.ralnonia.legends.entities.projectiles.EntityBloodWhip;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.management.interfaces.IBloodStrangle;
import com.ralnonia.legends.management.interfaces.IBloodbending;
import com.ralnonia.legends.management.interfaces.IDrakyulaClaws;
import com.ralnonia.legends.management.interfaces.IDrakyulaWings;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemSword;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

import org.lwjgl.input.Keyboard;

/**
 * Holds no fields; every handler works only on the player named in its event and on the
 * LegendsProperties values attached to that player, so the handlers share state solely through
 * those properties. Because timers lowers counters by one per tick and onAbilities tests exact
 * values such as 8, 10, 15 or 30, each one-shot step lands on exactly one update per activation,
 * and changing the starting count of a property shifts when all of its one-shot steps happen.
 */
public class BattlebournCommonEventHandler {

    /**
     * Forge fires player tick events in both a START and an END phase, and every branch here
     * requires END, so each player's counters move once per tick, not twice. The blood upkeep for
     * channelled powers is limited further to the server side. Every counter write here uses a
     * WithoutNotify variant, unlike the plain set calls used for one-off changes elsewhere in this
     * class.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();
        if (event.player instanceof EntityPlayer) {
            EntityPlayer p = event.player;
            LegendsHelper.getCharacter(p);
            // The cost per tick comes from the player's character when it implements
            // IBloodbending, and from LegacyRegistry.bloodbending in every other case, including
            // when there is no character at all. The third argument to drainBloodAmountOverTime is
            // true on one tick in every 50 of getTicks and false otherwise.
            if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.BLOODBENDING.get(p).booleanValue()) {
                    if (LegendsHelper.getCharacter(p) == null || !(LegendsHelper.getCharacter(p) instanceof IBloodbending)) {
                        PlayerHelper.drainBloodAmountOverTime(p, LegacyRegistry.bloodbending.getDrainAmount(), LegendsHelper.getTicks(p) % 50 == 0);
                        // Ends bloodbending once the remaining blood can no longer cover another
                        // drain: with a drain amount of 5, a meter at 5 or below switches the
                        // power off through PowersHandler.bloodbending with false and a null
                        // target.
                        if (PlayerHelper.getBloodAmount(p) <= LegacyRegistry.bloodbending.getDrainAmount()) {
                            PowersHandler.bloodbending(p, false, null);
                        }
                    }
                    else {
                        IBloodbending user = (IBloodbending)LegendsHelper.getCharacter(p);
                        PlayerHelper.drainBloodAmountOverTime(p, user.getBloodbendingDrainAmount(), LegendsHelper.getTicks(p) % 50 == 0);
                        if (PlayerHelper.getBloodAmount(p) <= user.getBloodbendingDrainAmount()) {
                            PowersHandler.bloodbending(p, false, null);
                        }
                    }
                }
                // Same upkeep for blood strangling, with its cost taken from IBloodStrangle or
                // from LegacyRegistry.bloodStrangle. The two checks are independent, so a player
                // channelling both powers pays both costs in the same tick, and each power stops
                // on its own threshold.
                if (LegendsProperties.BLOOD_STRANGLE.get(p).booleanValue()) {
                    if (LegendsHelper.getCharacter(p) == null || !(LegendsHelper.getCharacter(p) instanceof IBloodStrangle)) {
                        PlayerHelper.drainBloodAmountOverTime(p, LegacyRegistry.bloodStrangle.getDrainAmount(), LegendsHelper.getTicks(p) % 50 == 0);
                        if (PlayerHelper.getBloodAmount(p) <= LegacyRegistry.bloodStrangle.getDrainAmount()) {
                            PowersHandler.bloodStrangle(p, false, null);
                        }
                    }
                    else {
                        IBloodStrangle user = (IBloodStrangle)LegendsHelper.getCharacter(p);
                        PlayerHelper.drainBloodAmountOverTime(p, user.getBloodStrangleDrainAmount(), LegendsHelper.getTicks(p) % 50 == 0);
                        if (PlayerHelper.getBloodAmount(p) <= user.getBloodStrangleDrainAmount()) {
                            PowersHandler.bloodStrangle(p, false, null);
                        }
                    }
                }
            }
            // Each countdown below follows one pattern: subtract one while positive, then clamp to
            // zero and above. A property set to 30 reads 29 after one END tick and reaches 0 after
            // 30 ticks, then stays there. A new timed power needs its own pair of lines here, or
            // this method never lowers it and the blocks in onAbilities that test it for being
            // positive keep firing.
            if (event.phase == TickEvent.Phase.END) {
                if (LegendsProperties.VRYKIR_BITE.get(p) > 0) {
                    LegendsProperties.VRYKIR_BITE.incrWithoutNotify(p, -1);
                }
                // The clamp after each decrement matters for values written below zero: the
                // subtraction only runs while the value is positive, so without the clamp a
                // negative count would stay negative indefinitely.
                LegendsProperties.VRYKIR_BITE.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.VRYKIR_INFECTION.get(p) > 0) {
                    LegendsProperties.VRYKIR_INFECTION.incrWithoutNotify(p, -1);
                }
                LegendsProperties.VRYKIR_INFECTION.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_DRAIN.get(p) > 0) {
                    LegendsProperties.BLOOD_DRAIN.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_DRAIN.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BAT_HORDE.get(p) > 0) {
                    LegendsProperties.BAT_HORDE.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BAT_HORDE.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                // BAT_TRAP is the only counter that climbs. Once something sets it to 1 it rises
                // by one per tick through 35, and the tick after it reads 35 it falls back to 0,
                // where it stays until set again. Any value outside 1 to 34 at this point,
                // including a negative one, becomes 0.
                if (LegendsProperties.BAT_TRAP.get(p) >= 1 && LegendsProperties.BAT_TRAP.get(p) < 35) {
                    LegendsProperties.BAT_TRAP.incrWithoutNotify(p, 1);
                }
                else {
                    LegendsProperties.BAT_TRAP.setWithoutNotify(p, 0);
                }
                LegendsProperties.BAT_TRAP.clampWithoutNotify(p, 0, 35);
                if (LegendsProperties.BLOOD_BLAST.get(p) > 0) {
                    LegendsProperties.BLOOD_BLAST.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_BLAST.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_SPHERE.get(p) > 0) {
                    LegendsProperties.BLOOD_SPHERE.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_SPHERE.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_PROPULSION.get(p) > 0) {
                    LegendsProperties.BLOOD_PROPULSION.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_PROPULSION.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_AURA.get(p) > 0) {
                    LegendsProperties.BLOOD_AURA.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_AURA.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PARALYSIS.get(p) > 0) {
                    LegendsProperties.PARALYSIS.incrWithoutNotify(p, -1);
                }
                LegendsProperties.PARALYSIS.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_FOUNTAIN.get(p) > 0) {
                    LegendsProperties.BLOOD_FOUNTAIN.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_FOUNTAIN.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOODBENDING_TIMER.get(p) > 0) {
                    LegendsProperties.BLOODBENDING_TIMER.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOODBENDING_TIMER.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_THROW.get(p) > 0) {
                    LegendsProperties.BLOOD_THROW.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_THROW.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_WAVE.get(p) > 0) {
                    LegendsProperties.BLOOD_WAVE.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_WAVE.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_STRANGLE_TIMER.get(p) > 0) {
                    LegendsProperties.BLOOD_STRANGLE_TIMER.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_STRANGLE_TIMER.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_CRUSH_TARGET.get(p) > 0) {
                    LegendsProperties.BLOOD_CRUSH_TARGET.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_CRUSH_TARGET.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_SPIKES.get(p) > 0) {
                    LegendsProperties.BLOOD_SPIKES.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_SPIKES.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_VORTEX.get(p) > 0) {
                    LegendsProperties.BLOOD_VORTEX.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_VORTEX.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FATALITY.get(p) > 0) {
                    LegendsProperties.FATALITY.incrWithoutNotify(p, -1);
                }
                LegendsProperties.FATALITY.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_SWORDS.get(p) > 0) {
                    LegendsProperties.BLOOD_SWORDS.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_SWORDS.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_CLAWS.get(p) > 0) {
                    LegendsProperties.BLOOD_CLAWS.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_CLAWS.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_WHIP.get(p) > 0) {
                    LegendsProperties.BLOOD_WHIP.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_WHIP.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SHADOW_FORM.get(p) > 0) {
                    LegendsProperties.SHADOW_FORM.incrWithoutNotify(p, -1);
                }
                LegendsProperties.SHADOW_FORM.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FULFILL.get(p) > 0) {
                    LegendsProperties.FULFILL.incrWithoutNotify(p, -1);
                }
                LegendsProperties.FULFILL.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_FLAMES.get(p) > 0) {
                    LegendsProperties.BLOOD_FLAMES.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_FLAMES.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.GRAVESTONE.get(p) > 0) {
                    LegendsProperties.GRAVESTONE.incrWithoutNotify(p, -1);
                }
                LegendsProperties.GRAVESTONE.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PLAGUE.get(p) > 0) {
                    LegendsProperties.PLAGUE.incrWithoutNotify(p, -1);
                }
                LegendsProperties.PLAGUE.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DRAKONIAN_FORM.get(p) > 0) {
                    LegendsProperties.DRAKONIAN_FORM.incrWithoutNotify(p, -1);
                }
                LegendsProperties.DRAKONIAN_FORM.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DIVE_BOMB.get(p) > 0) {
                    LegendsProperties.DIVE_BOMB.incrWithoutNotify(p, -1);
                }
                LegendsProperties.DIVE_BOMB.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOOD_BREATH.get(p) > 0) {
                    LegendsProperties.BLOOD_BREATH.incrWithoutNotify(p, -1);
                }
                LegendsProperties.BLOOD_BREATH.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DRAGONS_CLAW.get(p) > 0) {
                    LegendsProperties.DRAGONS_CLAW.incrWithoutNotify(p, -1);
                }
                LegendsProperties.DRAGONS_CLAW.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.KING_OF_THE_VRYKIR.get(p) > 0) {
                    LegendsProperties.KING_OF_THE_VRYKIR.incrWithoutNotify(p, -1);
                }
                LegendsProperties.KING_OF_THE_VRYKIR.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FAINT.get(p) > 0) {
                    LegendsProperties.FAINT.incrWithoutNotify(p, -1);
                }
                LegendsProperties.FAINT.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.REAPER.get(p) > 0) {
                    LegendsProperties.REAPER.incrWithoutNotify(p, -1);
                }
                LegendsProperties.REAPER.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ARMAGEDDON.get(p) > 0) {
                    LegendsProperties.ARMAGEDDON.incrWithoutNotify(p, -1);
                }
                LegendsProperties.ARMAGEDDON.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                // ARMAGEDDON_ORB grows toward a cap chosen from ARMAGEDDON: while ARMAGEDDON is
                // above 80 the cap is 1.0, otherwise 50.0. The step is 0.1 above 90 and 0.4 at 90
                // or below. The cap is tested before adding, so the orb can pass it by one step,
                // 0.95 becoming 1.05. Starting from 1.0 with ARMAGEDDON at 80 or below it takes
                // about (50 − 1) / 0.4, roughly 123 ticks, to reach 50. Nothing in this class
                // lowers the orb.
                if (LegendsProperties.ARMAGEDDON_ORB.get(p) < (LegendsProperties.ARMAGEDDON.get(p) > 80 ? 1.0F : 50.0F)) {
                    LegendsProperties.ARMAGEDDON_ORB.incrWithoutNotify(p, LegendsProperties.ARMAGEDDON.get(p) > 90 ? 0.1F : 0.4F);
                }
                // The clamp keeps the orb within 0 to 50 whatever cap was used; near the top, 49.8
                // + 0.4 would read 50.2 before being trimmed to 50.
                LegendsProperties.ARMAGEDDON_ORB.clampWithoutNotify(p, 0.0F, 50.0F);
                if (LegendsProperties.DRAKYULA_TELEPORT.get(p) > 0) {
                    LegendsProperties.DRAKYULA_TELEPORT.incrWithoutNotify(p, -1);
                }
                LegendsProperties.DRAKYULA_TELEPORT.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SACRED_HAND.get(p) > 0) {
                    LegendsProperties.SACRED_HAND.incrWithoutNotify(p, -1);
                }
                LegendsProperties.SACRED_HAND.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MAG_TELEPORT.get(p) > 0) {
                    LegendsProperties.MAG_TELEPORT.incrWithoutNotify(p, -1);
                }
                LegendsProperties.MAG_TELEPORT.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.IMORTUS_INVITATION.get(p) > 0) {
                    LegendsProperties.IMORTUS_INVITATION.incrWithoutNotify(p, -1);
                }
                LegendsProperties.IMORTUS_INVITATION.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SHADOW_BLITZ.get(p) > 0) {
                    LegendsProperties.SHADOW_BLITZ.incrWithoutNotify(p, -1);
                }
                LegendsProperties.SHADOW_BLITZ.clampWithoutNotify(p, 0, Integer.MAX_VALUE);
            }

        }
    }

    /**
     * Runs on every living update and acts only for players. Each block is gated on one property
     * and reads where that property sits in its countdown; the blocks run in a fixed order, so the
     * BLOODBENDING and BLOOD_STRANGLE blocks run before BLOOD_CRUSH_TARGET, and the update on
     * which a crush switches them off has already applied their pull. Many blocks run on both
     * sides; steps guarded by !field_72995_K happen on one side only, and particle calls are
     * narrowed further by the FMLCommonHandler side check.
     */
    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer)event.entity;
            // The bite reaches only 2.0 through getTarget. In the Kryptonian case p is passed
            // first to DamageHelper.attack with a solar source, the reverse of the bleeding call
            // below, and p is also poisoned, so biting a Kryptonian player costs the biter.
            if (LegendsProperties.VRYKIR_BITE.get(p) > 0) {
                Entity entityhit = LegendsHelper.getTarget(p, 2.0);
                if (entityhit instanceof EntityLivingBase && LegendsHelper.isBloodTarget((EntityLivingBase)entityhit) && PlayerHelper.canBeTouched(p, (EntityLivingBase)entityhit)) {
                    if (entityhit instanceof EntityPlayer) {
                        EntityPlayer target = (EntityPlayer)entityhit;
                        if (LegendsHelper.isKryptonian(target)) {
                            DamageHelper.attack(p, target, LegendsDamageSource.causeSolarDamage(target, p, 2, false), 4.0f);
                            LegendsEffects.addPoison(p, 100, 2);
                        }
                        // Blood gain is throttled to ticks where getTicks is a multiple of 10, and
                        // allies give nothing: over 20 updates of biting a player that is two
                        // gains of 10, while a mob gives 5 per gain in the branch below.
                        if (!p.field_70170_p.field_72995_K && LegendsHelper.getTicks(p) % 10 == 0 && !LegendsHelper.isAllyEntity(p, entityhit)) {
                            PlayerHelper.increaseBloodMeter(p, 10, false);
                        }
                        // Infection is handed out at most once per bite, on the single update
                        // where VRYKIR_BITE reads exactly 5, and only to a player that playerTurn
                        // accepts, with no legacy, no character, field_75098_d false and an
                        // infection not already at 100. Setting 100 starts the incubation that the
                        // VRYKIR_INFECTION check further down completes.
                        if (!p.field_70170_p.field_72995_K && LegendsProperties.VRYKIR_BITE.get(p) == 5 && PlayerHelper.playerTurn(target) && !LegacyHelper.hasLegacy(target) && !target.field_71075_bZ.field_75098_d && LegendsProperties.VRYKIR_INFECTION.get(target) != 100 && LegendsHelper.getCharacter(target) == null) {
                            LegendsProperties.VRYKIR_INFECTION.set(target, 100);
                        }
                        // Bleeding damage against players is a flat 1.0 each update, against 5.0
                        // for mobs below. The biter is slowed at amplifier 50 and the victim at
                        // 100, both for 20 ticks, renewed on every update the bite lasts.
                        DamageHelper.attack(target, p, LegendsDamageSource.causeBleedingDamage(target, p, 2, false), 1.0f);
                        LegendsEffects.addSlowness(p, 20, 50);
                        LegendsEffects.addSlowness(target, 20, 100);
                        // The disorienting effects depend on the biter as well as the victim: they
                        // are skipped when the biter has field_75098_d set or has a character, and
                        // when the victim has a legacy or is already at infection 100.
                        if (!LegacyHelper.hasLegacy(target) && !p.field_71075_bZ.field_75098_d && LegendsProperties.VRYKIR_INFECTION.get(target) != 100 && LegendsHelper.getCharacter(p) == null) {
                            LegendsEffects.addNausea(target, 100, 10);
                            LegendsEffects.addBlindness(target, 100, 100);
                        }
                        target.field_70159_w = 0.0;
                        target.field_70179_y = 0.0;
                        target.field_70181_x -= 10.0;
                    }
                    else if (!(entityhit instanceof EntityPlayer) && !(entityhit instanceof EntityVampire) && !LegendsHelper.isVrykir((EntityLivingBase)entityhit)) {
                        if (LegendsHelper.isKryptonian((EntityLivingBase)entityhit)) {
                            DamageHelper.attack(p, entityhit, LegendsDamageSource.causeSolarDamage(entityhit, p, 2, false), 4.0f);
                            LegendsEffects.addPoison(p, 100, 2);
                        }
                        if (!p.field_70170_p.field_72995_K && LegendsHelper.getTicks(p) % 10 == 0 && !LegendsHelper.isAllyEntity(p, entityhit)) {
                            PlayerHelper.increaseBloodMeter(p, 5, false);
                        }
                        DamageHelper.attack(entityhit, p, LegendsDamageSource.causeBleedingDamage(entityhit, p, 2, false), 5.0f);
                        entityhit.field_70159_w = 0.0;
                        entityhit.field_70179_y = 0.0;
                        LegendsEffects.addSlowness(p, 20, 50);
                        LegendsEffects.addSlowness((EntityLivingBase)entityhit, 20, 100);
                        LegendsEffects.addNausea((EntityLivingBase)entityhit, 100, 10);
                        LegendsEffects.addBlindness((EntityLivingBase)entityhit, 100, 100);
                    }
                }
            }
            // Completes infection. VRYKIR_INFECTION counts down in timers from 100, so it reads 1
            // about 99 END ticks after the bite, and on that update the player becomes a vrykir if
            // they have no legacy class or their LEGACY string is ':'. If playerTurn returns false
            // on that update the conversion does not happen, because the next END tick takes the
            // counter to 0.
            if (!p.field_70170_p.field_72995_K && LegendsProperties.VRYKIR_INFECTION.get(p) == 1 && PlayerHelper.playerTurn(p) && !p.field_70170_p.field_72995_K && (LegacyHelper.getLegacyClass(p) == null || LegendsProperties.LEGACY.get(p).equals(":"))) {
                LegacyHelper.setClass(LegacyRegistry.vrykir, p);
            }
            // Drains a blood target up to 10 away on each update of the countdown. On the side
            // where field_72995_K is true, bleeding particles are placed at the arm position from
            // getArmBeamVec using LegendsClientEventHandler.renderTick, at a height corrected by
            // getProperPlayerTranslation.
            if (LegendsProperties.BLOOD_DRAIN.get(p) > 0) {
                EntityLivingBase target = LegendsHelper.getTarget(p, 10.0);
                if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(p, target) && LegendsHelper.isBloodTarget(target)) {
                    if (p.field_70170_p.field_72995_K) {
                        double d = p.field_70165_t - p.field_70169_q;
                        double dz = p.field_70161_v - p.field_70166_s;
                        double speed = Math.min(Math.sqrt(d * d + dz * dz) * 1.0, 1.0);
                        double factor = speed * (double)(p.field_70701_bs == 0.0f ? 1.0f : (float)p.field_70701_bs);
                        Vec3 coords = LegendsVectorHelper.getArmBeamVec(p, 0, true, LegendsClientEventHandler.renderTick);
                        LegendsHelper.doBleedingParticles(p.field_70170_p, coords.field_72450_a, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 0.4f), coords.field_72449_c);
                    }
                    EntityLivingBase entity = target;
                    if (entity instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(p, (EntityPlayer)entity) && !GuildHelper.isAllied(p, (EntityPlayer)entity) && !((EntityPlayer)entity).field_71075_bZ.field_75098_d) {
                            // Damage lands on every update from a 2.0 base through
                            // getProperMagicDamage; the last argument is true for player targets
                            // and false for mobs, the same split used by every magic hit in this
                            // class. Rewards are slower: on ticks divisible by 10 the drainer
                            // gains 20 blood, and the fatigue and nausea roll succeeds when
                            // nextInt(100) returns 0, 1 or 2, a 3 percent chance per check.
                            DamageHelper.attack(entity, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(entity, p, 2.0f, true));
                            LegendsEffects.addSlowness(entity, 50, 2);
                            if (LegendsHelper.getTicks(p) % 10 == 0) {
                                if (!p.field_70170_p.field_72995_K && !LegendsHelper.isAllyEntity(p, target)) {
                                    PlayerHelper.increaseBloodMeter(p, 20, false);
                                }
                                if (p.field_70170_p.field_73012_v.nextInt(100) <= 2) {
                                    LegendsEffects.addFatigue(target, 200, 5);
                                    LegendsEffects.addNausea(target, 200, 5);
                                }
                                if (LegendsHelper.isKryptonian(target)) {
                                    DamageHelper.attack(p, target, LegendsDamageSource.causeSolarDamage(p, target, 2, false), 4.0f);
                                    LegendsEffects.addPoison(p, 100, 2);
                                }
                                // Drakyula players who can collect souls earn one soul essence for
                                // every ten ticks of draining another player.
                                if (PlayerHelper.canCollectSouls(p) && PlayerHelper.isDrakyula(p)) {
                                    AltarHelper.addSoulEssence(p, 1);
                                }
                            }
                        }
                    }
                    else if (!(entity instanceof EntityPlayer)) {
                        // Mobs get the same damage, slowness, blood gain and Kryptonian backlash
                        // as players, without the guild, alliance or field_75098_d filters, and
                        // feed soul essence through the dictionary below instead of the flat 1.
                        DamageHelper.attack(entity, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(entity, p, 2.0f, false));
                        LegendsEffects.addSlowness(entity, 50, 2);
                        if (LegendsHelper.getTicks(p) % 10 == 0) {
                            if (!p.field_70170_p.field_72995_K && !LegendsHelper.isAllyEntity(p, entity)) {
                                PlayerHelper.increaseBloodMeter(p, 20, false);
                            }
                            if (p.field_70170_p.field_73012_v.nextInt(100) <= 2) {
                                LegendsEffects.addFatigue(target, 200, 5);
                                LegendsEffects.addNausea(target, 200, 5);
                            }
                            if (LegendsHelper.isKryptonian(target)) {
                                DamageHelper.attack(p, target, LegendsDamageSource.causeSolarDamage(p, target, 2, false), 4.0f);
                                LegendsEffects.addPoison(p, 100, 2);
                            }
                        }
                        // Soul essence from mobs is paid only once the mob's func_110143_aJ is
                        // under 1, on ticks divisible by 20, and only for classes listed in
                        // AltarHelper's dictionary; the amount is that class's entry. A class
                        // missing from the dictionary yields nothing however long it is drained.
                        if (entity.func_110143_aJ() < 1.0f && LegendsHelper.getTicks(p) % 20 == 0 && PlayerHelper.canCollectSouls(p) && AltarHelper.getDictionary().containsKey(entity.getClass())) {
                            AltarHelper.addSoulEssence(p, AltarHelper.getDictionary().get(entity.getClass()));
                        }
                    }
                }
            }
            // Bat horde hits every living entity in the player's box grown by 5 on each axis on
            // each update, and on one side releases two EntityVampireBat. direction is a quadrant
            // index from field_70177_z: for 90.0 the sum 90 × 4 / 360 + 0.5 = 1.5 goes to
            // func_76128_c, and & 3 keeps the result within 0 to 3 even for negative or large
            // angles.
            if (LegendsProperties.BAT_HORDE.get(p) > 0 && !PlayerHelper.cantMove(p)) {
                float angle;
                int direction = MathHelper.func_76128_c((double)((double)(p.field_70177_z * 4.0f / 360.0f) + 0.5)) & 3;
                // BAT_TRAP, cycling from 1 to 35 in timers, is passed straight in as angle, so the 1.2
                // push turns a little each tick. At 35 the push stops. At 0 it is still applied,
                // with angle = 0.
                if (LegendsProperties.BAT_TRAP.get(p) < 35) {
                    angle = LegendsProperties.BAT_TRAP.get(p);
                    p.field_70159_w -= MathHelper.func_76126_a(angle) * 1.2;
                    p.field_70179_y += MathHelper.func_76134_b(angle) * 1.2;
                }
                List list = p.field_70170_p.func_72839_b(p, p.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
                for (int j = 0; j < list.size(); ++j) {
                    Entity entity1 = (Entity)list.get(j);
                    if (entity1 instanceof EntityLivingBase) {
                        EntityLivingBase target = (EntityLivingBase)entity1;
                        // Player victims must pass the guild, alliance and canAOEHit checks and
                        // are slowed at amplifier 10 and staggered; mobs only need canAOEHit and
                        // get amplifier 100 with no stagger. Both take 5.0 blunt damage on every
                        // update the horde lasts.
                        if (PlayerHelper.canBeTouched(p, target)) {
                            if (target instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target) && LegendsHelper.canAOEHit(p, target)) {
                                    DamageHelper.attack((EntityPlayer)target, p, LegendsDamageSource.causeBluntForceDamage(target, p, 5, false), 5.0f);
                                    LegendsEffects.addSlowness(target, 40, 10);
                                    PowersHandler.staggeredSync((EntityPlayer)target, 5);
                                }
                            }
                            else if (!(target instanceof EntityPlayer) && LegendsHelper.canAOEHit(p, target)) {
                                DamageHelper.attack(target, p, LegendsDamageSource.causeBluntForceDamage(target, p, 5, false), 5.0f);
                                LegendsEffects.addSlowness(target, 40, 100);
                            }
                        }
                    }
                }
                if (!p.field_70170_p.field_72995_K) {
                    // Bats are offset across the facing quadrant: for quadrants 0 and 2 they
                    // appear up to one block either way along field_70165_t, for 1 and 3 along
                    // field_70161_v. Each offset comes from its own Math.random draw, so the two
                    // bats differ in sign but not necessarily in distance.
                    if (direction != 1 && direction != 3) {
                        EntityVampireBat bat = new EntityVampireBat(p.field_70170_p, p, 10);
                        bat.func_70012_b(p.field_70165_t + Math.random(), p.field_70163_u, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                        p.field_70170_p.func_72838_d(bat);
                        EntityVampireBat bat2 = new EntityVampireBat(p.field_70170_p, p, 10);
                        bat2.func_70012_b(p.field_70165_t - Math.random(), p.field_70163_u, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                        p.field_70170_p.func_72838_d(bat2);
                    } else {
                        EntityVampireBat bat = new EntityVampireBat(p.field_70170_p, p, 10);
                        bat.func_70012_b(p.field_70165_t, p.field_70163_u, p.field_70161_v + Math.random(), p.field_70177_z, p.field_70125_A);
                        p.field_70170_p.func_72838_d(bat);
                        EntityVampireBat bat2 = new EntityVampireBat(p.field_70170_p, p, 10);
                        bat2.func_70012_b(p.field_70165_t, p.field_70163_u, p.field_70161_v - Math.random(), p.field_70177_z, p.field_70125_A);
                        p.field_70170_p.func_72838_d(bat2);
                    }
                }
            }
            // A new EntityBloodBlast appears 1.5 above the player on every update while the
            // counter is positive, so the size of the volley equals the number of updates in the
            // countdown.
            if (LegendsProperties.BLOOD_BLAST.get(p) > 0 && !p.field_70170_p.field_72995_K) {
                EntityBloodBlast blast = new EntityBloodBlast(p.field_70170_p, p);
                blast.func_70080_a(p.field_70165_t, p.field_70163_u + 1.5, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                p.field_70170_p.func_72838_d(blast);
            }
            // The sphere is a one-shot, created only on the update where BLOOD_SPHERE reads 8,
            // with 10 passed to its constructor.
            if (LegendsProperties.BLOOD_SPHERE.get(p) > 0 && LegendsProperties.BLOOD_SPHERE.get(p) == 8 && !p.field_70170_p.field_72995_K) {
                EntityBloodSphere sphere = new EntityBloodSphere(p.field_70170_p, p, 10);
                sphere.func_70080_a(p.field_70165_t, p.field_70163_u + 1.5, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                p.field_70170_p.func_72838_d(sphere);
            }
            // Propulsion keeps flightLegacy level 2 active for the whole countdown, but the 1.5
            // push through func_70024_g comes only on the update at exactly 400, and only if the
            // player can move and isGrounded is false then; otherwise that activation gets no
            // boost.
            if (LegendsProperties.BLOOD_PROPULSION.get(p) > 0) {
                if (LegendsProperties.BLOOD_PROPULSION.get(p) == 400 && !PlayerHelper.cantMove(p) && !PlayerHelper.isGrounded(p)) {
                    p.func_70024_g(0.0, 1.5, 0.0);
                }
                LegendsAbilities.flightLegacy(p, 2);
            }
            // Paralysis holds a target within 10 only while the counter is above 5, so its last
            // five ticks have no effect. Qualifying players are staggered and slowed at amplifier
            // 100 for 100 ticks; mobs are only slowed.
            if (LegendsProperties.PARALYSIS.get(p) > 5) {
                EntityLivingBase target = LegendsHelper.getTarget(p, 10.0);
                if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(p, target) && LegendsHelper.isBloodTarget(target)) {
                    EntityLivingBase entity = target;
                    if (entity instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(p, (EntityPlayer)entity) && !GuildHelper.isAllied(p, (EntityPlayer)entity) && !((EntityPlayer)entity).field_71075_bZ.field_75098_d) {
                            PowersHandler.staggeredSync(target, 5);
                            LegendsEffects.addSlowness(entity, 100, 100);
                        }
                    }
                    else if (!(entity instanceof EntityPlayer)) {
                        LegendsEffects.addSlowness(entity, 100, 100);
                    }
                }
            }
            // Blood fountain reaches 25 and hits with a 22.0 magic base on every update, so its
            // total damage grows with the length of its countdown. Each update also requests ten
            // BLOOD_THICK particles where FMLCommonHandler reports the client side.
            if (LegendsProperties.BLOOD_FOUNTAIN.get(p) > 0) {
                EntityLivingBase target = LegendsHelper.getTarget(p, 25.0);
                if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(p, target) && LegendsHelper.isBloodTarget(target)) {
                    EntityLivingBase entity = target;
                    if (entity instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(p, (EntityPlayer)entity) && !GuildHelper.isAllied(p, (EntityPlayer)entity) && !((EntityPlayer)entity).field_71075_bZ.field_75098_d) {
                            DamageHelper.attack(entity, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(entity, p, 22.0f, true));
                            LegendsEffects.addSlowness(entity, 60, 100);
                            PowersHandler.staggeredSync(entity, 5);
                            for (int j = 0; j < 10; ++j) {
                                float spread = 0.2f;
                                // Velocity per particle: X and Z from nextFloat × 2 − 1 lie in
                                // [−1, 1), Y from nextFloat × 5 − 1 in [−1, 4). After the 0.2
                                // spread X and Z stay within ±0.2 and Y between −0.2 and 0.8, so
                                // the spray leans upward.
                                double motX = entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                                double motY = entity.field_70170_p.field_73012_v.nextFloat() * 5.0f - 1.0f;
                                double motZ = entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                                Side side = FMLCommonHandler.instance().getSide();
                                if (side.isClient()) {
                                    // For players the height is corrected by
                                    // getProperEntityTranslation before adding 1.5; the mob branch
                                    // uses a flat 1.0 above field_70163_u.
                                    LegendsParticles.spawnParticle(LegendsParticleType.BLOOD_THICK, target.field_70165_t, target.field_70163_u - (double)LegendsRenderHelper.getProperEntityTranslation(target, 1.5f) + 1.5, target.field_70161_v, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                                }
                            }
                        }
                    }
                    else if (!(entity instanceof EntityPlayer)) {
                        DamageHelper.attack(entity, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(entity, p, 22.0f, false));
                        LegendsEffects.addSlowness(entity, 60, 100);
                        for (int j = 0; j < 10; ++j) {
                            float spread = 0.2f;
                            double motX = entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                            double motY = entity.field_70170_p.field_73012_v.nextFloat() * 5.0f - 1.0f;
                            double motZ = entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                            Side side = FMLCommonHandler.instance().getSide();
                            if (side.isClient()) {
                                LegendsParticles.spawnParticle(LegendsParticleType.BLOOD_THICK, target.field_70165_t, target.field_70163_u + 1.0, target.field_70161_v, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                            }
                        }
                    }
                }
            }
            // While BLOODBENDING_TIMER counts, PowersHandler.bloodbending is called with true and
            // a target looked up within 25 on every update; the blood cost and automatic shut-off
            // are handled in timers.
            if (LegendsProperties.BLOODBENDING_TIMER.get(p) > 0) {
                PowersHandler.bloodbending(p, true, LegendsHelper.getTarget(p, 25.0));
            }
            // Holds the bloodbending target at a point in front of the caster, with the lift sound
            // on ticks divisible by 4. The target comes from getBloodbendingTarget rather than a
            // fresh lookup, and canLiftTarget and isBloodTarget are rechecked on every update.
            if (LegendsProperties.BLOODBENDING.get(p).booleanValue()) {
                double vecX;
                double vecZ;
                double vecY;
                Vec3 aim;
                if (LegendsHelper.getTicks(p) % 4 == 0) {
                    p.field_70170_p.func_72956_a((Entity)p, StarWarsSounds.force_lift, 0.1f, 0.8f);
                }
                EntityLivingBase target = PlayerHelper.getBloodbendingTarget(p);
                if (PlayerHelper.canBeTouched(p, target) && LegendsHelper.canLiftTarget(target) && LegendsHelper.isBloodTarget(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && LegendsProperties.BLOOD_THROW.get(p) <= 0 && LegendsProperties.BLOOD_STRANGLE_TARGET.get(p) <= 0 && LegendsProperties.BLOOD_CRUSH_TARGET.get(p) <= 0) {
                            // The hold point is the caster's position plus the look vector scaled
                            // by 3 horizontally and 5 vertically, one block higher for players.
                            // The difference to the target is normalised and set, not added, as
                            // its motion with weight 0.5 horizontally and 0.1 vertically: a
                            // difference of (3, 0, 4) has length 5 and gives (0.3, 0, 0.4).
                            // field_70143_R is zeroed each update. No pull is applied while a
                            // throw, strangle target or crush is active, leaving the target's
                            // motion to those powers.
                            aim = p.func_70040_Z();
                            vecX = p.field_70165_t + aim.field_72450_a * 3.0 - target.field_70165_t;
                            vecY = p.field_70163_u + aim.field_72448_b * 5.0 - target.field_70163_u + (double)(target instanceof EntityPlayer ? 1 : 0);
                            vecZ = p.field_70161_v + aim.field_72449_c * 3.0 - target.field_70161_v;
                            double tX = Math.sqrt(vecX * vecX + vecY * vecY + vecZ * vecZ);
                            target.field_70159_w = vecX / tX * 0.5;
                            target.field_70181_x = vecY / tX * 0.1;
                            target.field_70179_y = vecZ / tX * 0.5;
                            target.field_70143_R = 0.0f;
                        }
                    }
                    else if (LegendsProperties.BLOOD_THROW.get(p) <= 0 && LegendsProperties.BLOOD_STRANGLE_TARGET.get(p) <= 0 && LegendsProperties.BLOOD_CRUSH_TARGET.get(p) <= 0) {
                        aim = p.func_70040_Z();
                        vecX = p.field_70165_t + aim.field_72450_a * 3.0 - target.field_70165_t;
                        vecY = p.field_70163_u + aim.field_72448_b * 5.0 - target.field_70163_u + (double)(target instanceof EntityPlayer ? 1 : 0);
                        vecZ = p.field_70161_v + aim.field_72449_c * 3.0 - target.field_70161_v;
                        double tX = Math.sqrt(vecX * vecX + vecY * vecY + vecZ * vecZ);
                        target.field_70159_w = vecX / tX * 0.5;
                        target.field_70181_x = vecY / tX * 0.1;
                        target.field_70179_y = vecZ / tX * 0.5;
                        target.field_70143_R = 0.0f;
                    }
                }
            }
            // Blood throw adds, rather than sets, the offset between getOffsetCoords at depth 0.2
            // and at depth 0, so the push builds on the target's existing motion over every update
            // of the countdown. The bloodbending hold above stands down while BLOOD_THROW is
            // positive, so the two never write the same motion in one update. Players with
            // field_75098_d set are skipped.
            if (LegendsProperties.BLOOD_THROW.get(p) > 0) {
                EntityLivingBase target = LegendsHelper.getTarget(p, 25.0);
                if (PlayerHelper.canBeTouched(p, target) && LegendsHelper.canLiftTarget(target) && LegendsHelper.isBloodTarget(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!((EntityPlayer)target).field_71075_bZ.field_75098_d) {
                            Vec3 src = VectorHelper.getOffsetCoords(p, 0.0, 0.0, 0.0);
                            VectorHelper.getOffsetCoords(p, 0.0, 0.0, 25.0);
                            Vec3 vec3 = VectorHelper.getOffsetCoords(p, 0.0, 0.0, 0.2f);
                            target.field_70159_w += vec3.field_72450_a - src.field_72450_a;
                            target.field_70181_x += vec3.field_72448_b - src.field_72448_b;
                            target.field_70179_y += vec3.field_72449_c - src.field_72449_c;
                        }
                    }
                    else {
                        Vec3 src = VectorHelper.getOffsetCoords(p, 0.0, 0.0, 0.0);
                        VectorHelper.getOffsetCoords(p, 0.0, 0.0, 25.0);
                        Vec3 vec3 = VectorHelper.getOffsetCoords(p, 0.0, 0.0, 0.2f);
                        target.field_70159_w += vec3.field_72450_a - src.field_72450_a;
                        target.field_70181_x += vec3.field_72448_b - src.field_72448_b;
                        target.field_70179_y += vec3.field_72449_c - src.field_72449_c;
                    }
                }
            }
            // Blood wave fires once, on the update at exactly 10, on one side only: its sound
            // plays and an EntityBloodWave starts 1.5 above the player.
            if (LegendsProperties.BLOOD_WAVE.get(p) > 0 && LegendsProperties.BLOOD_WAVE.get(p) == 10 && !p.field_70170_p.field_72995_K) {
                p.field_70170_p.func_72956_a((Entity)p, "battlebourn:blood_blast", 2.0f, 1.0f);
                EntityBloodWave entity = new EntityBloodWave(p.field_70170_p, p);
                entity.func_70080_a(p.field_70165_t, p.field_70163_u + 1.5, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                p.field_70170_p.func_72838_d((Entity)entity);
            }
            // As with bloodbending, the strangle timer calls PowersHandler.bloodStrangle with true
            // and a target within 25 on every update.
            if (LegendsProperties.BLOOD_STRANGLE_TIMER.get(p) > 0) {
                PowersHandler.bloodStrangle(p, true, LegendsHelper.getTarget(p, 25.0));
            }
            // Strangling damages the held target on every update from a 1.0 magic base, then pulls
            // it with the same hold-point formula as bloodbending, with the choke sound on ticks
            // divisible by 5. The pull here waits only on BLOOD_THROW and BLOOD_CRUSH_TARGET, and
            // player victims in the same guild or allied are spared entirely, damage included.
            if (LegendsProperties.BLOOD_STRANGLE.get(p).booleanValue()) {
                if (LegendsHelper.getTicks(p) % 5 == 0) {
                    p.field_70170_p.func_72956_a((Entity)p, StarWarsSounds.force_choke, 0.2f, 0.8f);
                }
                EntityLivingBase target = PlayerHelper.getBloodStrangleTarget(p);
                if (PlayerHelper.canBeTouched(p, target) && LegendsHelper.canLiftTarget(target) && LegendsHelper.isBloodTarget(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target)) {
                            DamageHelper.attack(target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 1.0f, true));
                            if (LegendsProperties.BLOOD_THROW.get(p) <= 0 && LegendsProperties.BLOOD_CRUSH_TARGET.get(p) <= 0) {
                                Vec3 aim2 = p.func_70040_Z();
                                double vecX2 = p.field_70165_t + aim2.field_72450_a * 3.0 - target.field_70165_t;
                                double vecY2 = p.field_70163_u + aim2.field_72448_b * 5.0 - target.field_70163_u + (double)(target instanceof EntityPlayer ? 1 : 0);
                                double vecZ2 = p.field_70161_v + aim2.field_72449_c * 3.0 - target.field_70161_v;
                                double tX2 = Math.sqrt(vecX2 * vecX2 + vecY2 * vecY2 + vecZ2 * vecZ2);
                                target.field_70159_w = vecX2 / tX2 * 0.5;
                                target.field_70181_x = vecY2 / tX2 * 0.1;
                                target.field_70179_y = vecZ2 / tX2 * 0.5;
                                target.field_70143_R = 0.0f;
                            }
                        }
                    }
                    else {
                        DamageHelper.attack(target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 1.0f, false));
                        if (LegendsProperties.BLOOD_THROW.get(p) <= 0 && LegendsProperties.BLOOD_CRUSH_TARGET.get(p) <= 0) {
                            Vec3 aim2 = p.func_70040_Z();
                            double vecX2 = p.field_70165_t + aim2.field_72450_a * 3.0 - target.field_70165_t;
                            double vecY2 = p.field_70163_u + aim2.field_72448_b * 5.0 - target.field_70163_u + (double)(target instanceof EntityPlayer ? 1 : 0);
                            double vecZ2 = p.field_70161_v + aim2.field_72449_c * 3.0 - target.field_70161_v;
                            double tX2 = Math.sqrt(vecX2 * vecX2 + vecY2 * vecY2 + vecZ2 * vecZ2);
                            target.field_70159_w = vecX2 / tX2 * 0.5;
                            target.field_70181_x = vecY2 / tX2 * 0.1;
                            target.field_70179_y = vecZ2 / tX2 * 0.5;
                            target.field_70143_R = 0.0f;
                        }
                    }
                }
            }
            // Blood crush fires on the single update at 15 and needs only canBeTouched and
            // canLiftTarget. It deals a 10.0 magic base, plays the neck snap on one side, switches
            // off bloodbending and strangling, zeroes TELEKINETIC_LIFT when positive, and sets
            // itself to 0 so the rest of the countdown is skipped. If the target fails the checks
            // at 15, the counter runs down with no effect, and a player with field_75098_d set is
            // never crushed.
            if (LegendsProperties.BLOOD_CRUSH_TARGET.get(p) > 0) {
                EntityLivingBase target = LegendsHelper.getTarget(p, 25.0);
                if (PlayerHelper.canBeTouched(p, target) && LegendsHelper.canLiftTarget(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && LegendsProperties.BLOOD_CRUSH_TARGET.get(p) == 15) {
                            DamageHelper.attack((EntityPlayer)target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 10, false), DamageHelper.getProperMagicDamage(target, p, 10.0f, true));
                            if (!p.field_70170_p.field_72995_K) {
                                p.field_70170_p.func_72956_a((Entity)p, "legends:neck_snap", 2.0f, 1.0f);
                            }
                            if (LegendsProperties.BLOODBENDING.get(p).booleanValue()) {
                                LegendsProperties.BLOODBENDING.set(p, false);
                            }
                            if (LegendsProperties.BLOOD_STRANGLE.get(p).booleanValue()) {
                                LegendsProperties.BLOOD_STRANGLE.set(p, false);
                            }
                            LegendsProperties.BLOOD_CRUSH_TARGET.set(p, 0);
                            if (LegendsProperties.TELEKINETIC_LIFT.get(p) > 0) {
                                LegendsProperties.TELEKINETIC_LIFT.set(p, 0);
                            }
                        }
                    }
                    else if (LegendsProperties.BLOOD_CRUSH_TARGET.get(p) == 15) {
                        DamageHelper.attack(target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 10, false), DamageHelper.getProperMagicDamage(target, p, 10.0f, false));
                        if (!p.field_70170_p.field_72995_K) {
                            p.field_70170_p.func_72956_a((Entity)p, "legends:neck_snap", 2.0f, 1.0f);
                        }
                        if (LegendsProperties.BLOODBENDING.get(p).booleanValue()) {
                            LegendsProperties.BLOODBENDING.set(p, false);
                        }
                        if (LegendsProperties.BLOOD_STRANGLE.get(p).booleanValue()) {
                            LegendsProperties.BLOOD_STRANGLE.set(p, false);
                        }
                        LegendsProperties.BLOOD_CRUSH_TARGET.set(p, 0);
                        if (LegendsProperties.TELEKINETIC_LIFT.get(p) > 0) {
                            LegendsProperties.TELEKINETIC_LIFT.set(p, 0);
                        }
                    }
                }
            }
            // Blood spikes scan a box grown 10 sideways and 2 vertically on every update, but
            // damage, stagger and slowness apply only at exactly 10, the same update that spawns
            // the spikes. Player victims need field_75098_d false and no guild or alliance with
            // the caster.
            if (LegendsProperties.BLOOD_SPIKES.get(p) > 0) {
                List list2 = p.field_70170_p.func_72839_b((Entity)p, p.field_70121_D.func_72314_b(10.0, 2.0, 10.0));
                for (int j = 0; j < list2.size(); ++j) {
                    Entity entity1 = (Entity)list2.get(j);
                    if (entity1 instanceof EntityLivingBase && PlayerHelper.canBeTouched(p, (EntityLivingBase)entity1) && LegendsHelper.canAOEHit(p, entity1) && entity1 instanceof EntityLivingBase) {
                        EntityLivingBase target = (EntityLivingBase)entity1;
                        if (LegendsHelper.canLiftTarget(target) && LegendsHelper.isBloodTarget(target) && LegendsProperties.BLOOD_SPIKES.get(p) == 10) {
                            if (target instanceof EntityPlayer) {
                                if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target)) {
                                    DamageHelper.attack((EntityPlayer)target, p, LegendsDamageSource.causeBloodDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 10.0f, true));
                                    PowersHandler.staggeredSync(target, 5);
                                }
                            }
                            else if (!(target instanceof EntityPlayer)) {
                                DamageHelper.attack(target, p, LegendsDamageSource.causeBloodDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 10.0f, false));
                                LegendsEffects.addSlowness(target, 100, 100);
                            }
                        }
                    }
                }
                // Spawning is limited to the !field_72995_K side, while the area damage above runs
                // on both. The constructor's last argument steps by 45 from 0 to 315 across the
                // eight spikes, and each is placed with a pitch of 0.0.
                if (LegendsProperties.BLOOD_SPIKES.get(p) == 10 && !p.field_70170_p.field_72995_K) {
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:blood_spikes", 2.0f, 1.0f);
                    EntityBloodSpike spike = new EntityBloodSpike(p.field_70170_p, p, 2.0f, 0.0f);
                    spike.func_70080_a(p.field_70165_t, p.field_70163_u + 1.5, p.field_70161_v, p.field_70177_z, 0.0f);
                    p.field_70170_p.func_72838_d((Entity)spike);
                    EntityBloodSpike spike1 = new EntityBloodSpike(p.field_70170_p, p, 2.0f, 45.0f);
                    spike1.func_70080_a(p.field_70165_t + 0.5, p.field_70163_u + 1.5, p.field_70161_v, p.field_70177_z, 0.0f);
                    p.field_70170_p.func_72838_d((Entity)spike1);
                    EntityBloodSpike spike2 = new EntityBloodSpike(p.field_70170_p, p, 2.0f, 90.0f);
                    spike2.func_70080_a(p.field_70165_t, p.field_70163_u + 1.5, p.field_70161_v + 0.5, p.field_70177_z, 0.0f);
                    p.field_70170_p.func_72838_d((Entity)spike2);
                    EntityBloodSpike spike3 = new EntityBloodSpike(p.field_70170_p, p, 2.0f, 135.0f);
                    spike3.func_70080_a(p.field_70165_t - 0.5, p.field_70163_u + 1.5, p.field_70161_v + 0.5, 30.0f, 0.0f);
                    p.field_70170_p.func_72838_d((Entity)spike3);
                    EntityBloodSpike spike4 = new EntityBloodSpike(p.field_70170_p, p, 2.0f, 180.0f);
                    spike4.func_70080_a(p.field_70165_t - 0.5, p.field_70163_u + 1.5, p.field_70161_v + 0.5, 30.0f, 0.0f);
                    p.field_70170_p.func_72838_d((Entity)spike4);
                    EntityBloodSpike spike5 = new EntityBloodSpike(p.field_70170_p, p, 2.0f, 225.0f);
                    spike5.func_70080_a(p.field_70165_t - 0.5, p.field_70163_u + 1.5, p.field_70161_v + 0.5, 30.0f, 0.0f);
                    p.field_70170_p.func_72838_d((Entity)spike5);
                    EntityBloodSpike spike6 = new EntityBloodSpike(p.field_70170_p, p, 2.0f, 270.0f);
                    spike6.func_70080_a(p.field_70165_t - 0.5, p.field_70163_u + 1.5, p.field_70161_v + 0.5, 30.0f, 0.0f);
                    p.field_70170_p.func_72838_d((Entity)spike6);
                    EntityBloodSpike spike7 = new EntityBloodSpike(p.field_70170_p, p, 2.0f, 315.0f);
                    spike7.func_70080_a(p.field_70165_t - 0.5, p.field_70163_u + 1.5, p.field_70161_v + 0.5, 30.0f, 0.0f);
                    p.field_70170_p.func_72838_d((Entity)spike7);
                }
            }
            // Blood vortex looks up a target within 50 for the whole countdown but acts only in
            // its last five values, 5 down to 1. At 5 it spawns the vortex with its sound; on each
            // of those five updates a target for which func_70685_l is true, other than an
            // EntityStand, takes a 90.0 magic base, so up to five such hits per cast.
            if (LegendsProperties.BLOOD_VORTEX.get(p) > 0) {
                EntityLivingBase target = LegendsHelper.getTarget(p, 50.0);
                if (LegendsProperties.BLOOD_VORTEX.get(p) <= 5) {
                    if (LegendsProperties.BLOOD_VORTEX.get(p) == 5 && !p.field_70170_p.field_72995_K) {
                        p.field_70170_p.func_72956_a((Entity)p, "battlebourn:blood_vortex", 2.0f, 1.0f);
                        EntityBloodVortex vortex = new EntityBloodVortex(p.field_70170_p, p);
                        vortex.func_70080_a(p.field_70165_t, p.field_70163_u + 1.600000023841858, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                        p.field_70170_p.func_72838_d((Entity)vortex);
                    }
                    if (target != null && target instanceof EntityLivingBase && !(target instanceof EntityStand) && p.func_70685_l((Entity)target)) {
                        if (target instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target)) {
                                DamageHelper.attack(target, p, LegendsDamageSource.causeBloodDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 90.0f, true));
                                PowersHandler.staggeredSync(target, 5);
                            }
                        }
                        else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment((EntityLivingBase)p, target)) {
                            DamageHelper.attack(target, p, LegendsDamageSource.causeBloodDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 90.0f, false));
                            LegendsEffects.addSlowness(target, 100, 100);
                        }
                    }
                }
            }
            // Fatality stages its effects by countdown value on every blood target in a box grown
            // 10 on each axis. At 119 players are staggered. Every value of 20 or more except 30
            // lifts and wears the target down: horizontal motion is divided by 100, it rises 0.05
            // while below the caster plus 4, and takes a 5.0 base. At 30 the neck snap plays and a
            // 30.0 hit with knockback lands. From 30 down to 1, blood particles spray.
            if (LegendsProperties.FATALITY.get(p) > 0) {
                if (LegendsProperties.FATALITY.get(p) == 30 && !p.field_70170_p.field_72995_K) {
                    p.field_70170_p.func_72956_a((Entity)p, "legends:neck_snap", 2.0f, 1.0f);
                }
                List list3 = p.field_70170_p.func_72839_b((Entity)p, p.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
                for (int j = 0; j < list3.size(); ++j) {
                    Entity entity1 = (Entity)list3.get(j);
                    if (entity1 instanceof EntityLivingBase && PlayerHelper.canBeTouched(p, (EntityLivingBase)entity1) && LegendsHelper.canAOEHit(p, entity1) && entity1 instanceof EntityLivingBase) {
                        EntityLivingBase target = (EntityLivingBase)entity1;
                        if (LegendsHelper.canLiftTarget(target) && LegendsHelper.isBloodTarget(target)) {
                            if (target instanceof EntityPlayer) {
                                if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target)) {
                                    if (LegendsProperties.FATALITY.get(p) == 119) {
                                        PowersHandler.staggeredSync(target, 5);
                                    }
                                    // Counting from 119 down to 1, values 119 to 31 give 89
                                    // lifting hits, 30 the main strike, 29 to 20 ten more lifts,
                                    // and 19 to 1 only particles.
                                    if (LegendsProperties.FATALITY.get(p) <= 30) {
                                        for (int x = 0; x < 10; ++x) {
                                            float spread = 0.2f;
                                            double motX = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                                            double motY = p.field_70170_p.field_73012_v.nextFloat() * 5.0f - 1.0f;
                                            double motZ = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                                            Side side = FMLCommonHandler.instance().getSide();
                                            if (side.isClient()) {
                                                LegendsParticles.spawnParticle(LegendsParticleType.BLOOD_THICK, target.field_70165_t, target.field_70163_u - (double)LegendsRenderHelper.getProperEntityTranslation(target, 1.5f) + 1.5, target.field_70161_v, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                                            }
                                        }
                                    }
                                    if (LegendsProperties.FATALITY.get(p) == 30) {
                                        DamageHelper.attack(target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 30.0f, true));
                                        DamageHelper.knockback(target, p, 1.0);
                                    }
                                    else if (LegendsProperties.FATALITY.get(p) >= 20) {
                                        target.field_70159_w /= 100.0;
                                        target.field_70179_y /= 100.0;
                                        LegendsEffects.addSlowness(target, 10, 100);
                                        if (target.field_70163_u < p.field_70163_u + 4.0) {
                                            target.func_70024_g(0.0, 0.05f, 0.0);
                                        }
                                        DamageHelper.attack(target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 5.0f, true));
                                    }
                                }
                            }
                            else if (!(target instanceof EntityPlayer)) {
                                if (LegendsProperties.FATALITY.get(p) <= 30) {
                                    for (int x = 0; x < 10; ++x) {
                                        float spread = 0.2f;
                                        double motX = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                                        double motY = p.field_70170_p.field_73012_v.nextFloat() * 5.0f - 1.0f;
                                        double motZ = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                                        Side side = FMLCommonHandler.instance().getSide();
                                        if (side.isClient()) {
                                            LegendsParticles.spawnParticle(LegendsParticleType.BLOOD_THICK, target.field_70165_t, target.field_70163_u + 1.0, target.field_70161_v, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                                        }
                                    }
                                }
                                if (LegendsProperties.FATALITY.get(p) == 30) {
                                    DamageHelper.attack(target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 30.0f, false));
                                    DamageHelper.knockback(target, p, 1.0);
                                }
                                else if (LegendsProperties.FATALITY.get(p) >= 20) {
                                    target.field_70159_w /= 100.0;
                                    target.field_70179_y /= 100.0;
                                    LegendsEffects.addSlowness(target, 10, 100);
                                    if (target.field_70163_u < p.field_70163_u + 4.0) {
                                        target.func_70024_g(0.0, 0.05f, 0.0);
                                    }
                                    DamageHelper.attack(target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), DamageHelper.getProperMagicDamage(target, p, 5.0f, false));
                                }
                            }
                        }
                    }
                }
            }
            // Every sword effect needs PlayerHelper.isSolid. On the field_72995_K side a trail of
            // eight BLOOD flight particles is drawn unless the viewer is this same player with
            // field_74320_O at 0. The side offset is −0.6 times a motion factor: horizontal
            // distance moved since the last tick times 2, capped at 1, times field_70701_bs or 1
            // when that is 0. Moving 0.3 gives a factor of 0.6 and an offset of −0.36.
            if (LegendsProperties.BLOOD_SWORDS.get(p) > 0 && PlayerHelper.isSolid(p)) {
                if (p.field_70170_p.field_72995_K) {
                    double d = p.field_70165_t - p.field_70169_q;
                    double dz = p.field_70161_v - p.field_70166_s;
                    double speed = Math.min(Math.sqrt(d * d + dz * dz) * 2.0, 1.0);
                    double wings = speed * (double)(p.field_70701_bs == 0.0f ? 1.0f : (float)p.field_70701_bs);
                    if (Main.proxy.getPlayer() != p || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
                        MathHelper.func_76131_a(((float)p.field_70163_u - (float)p.field_70167_r) * 45.0f, -55.0f, 55.0f);
                        // && binds tighter than ||, so the trail is drawn either when every idle
                        // check holds together (field_82175_bq false, not aiming, empty hand, not
                        // blocking, no bat swarm, horde or shadow form) or, on its own, when the
                        // player is invisible.
                        if (!p.field_82175_bq && !PlayerHelper.isAiming(p) && p.func_71045_bC() == null && !PlayerHelper.isBlocking(p) && LegendsProperties.BAT_SWARMING.get(p) <= 0 && LegendsProperties.BAT_HORDE.get(p) <= 0 && LegendsProperties.SHADOW_FORM.get(p) <= 0 || PlayerHelper.isInvisible(p)) {
                            for (int i = 0; i < 8; ++i) {
                                // i > 2 makes the boolean false for i from 0 to 2 and true for 3
                                // to 7, so three trail points use one setting and five use the
                                // other.
                                Vec3 coords = LegendsVectorHelper.getBackSide(p, 0.6000000238418579, i > 2, -0.6 * wings, false);
                                LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, p.field_70170_p, coords.field_72450_a, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 0.8f), coords.field_72449_c);
                            }
                        }
                    }
                }
                // The sheathe sound marks the final tick of the swords, when the countdown reads
                // 1.
                if (LegendsProperties.BLOOD_SWORDS.get(p) == 1 && PlayerHelper.isSolid(p) && !p.field_70170_p.field_72995_K) {
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:blood_sword_sheathe", 2.0f, 1.0f);
                }
                // The negated OR is a list of requirements that must all hold for the swords to
                // cut: swords active, claws inactive, empty hand, solid, field_82175_bq true, no
                // slowness, free to move, and none of CHOKE, TENTACLE_CHOKE, PANTHERS_PREY,
                // BERSERK_RAGE or DEVONIAN_BEAST running. When met, every living entity within 2
                // sideways and 1 vertically is hit on each update, EntityLightningTrail excepted.
                if (!(LegendsProperties.BLOOD_SWORDS.get(p) <= 0 || LegendsProperties.BLOOD_CLAWS.get(p) > 0 || p.func_71045_bC() != null || !PlayerHelper.isSolid(p) || !p.field_82175_bq || LegendsEffects.hasSlowness(p) || PlayerHelper.cantMove(p) || LegendsProperties.CHOKE.get(p) > 0 || LegendsProperties.TENTACLE_CHOKE.get(p) > 0 || LegendsProperties.PANTHERS_PREY.get(p) > 0 || LegendsProperties.BERSERK_RAGE.get(p) > 0 || LegendsProperties.DEVONIAN_BEAST.get(p) > 0)) {
                    List list4 = p.field_70170_p.func_72839_b((Entity)p, p.field_70121_D.func_72314_b(2.0, 1.0, 2.0));
                    for (int j = 0; j < list4.size(); ++j) {
                        Entity entity1 = (Entity)list4.get(j);
                        if (entity1 instanceof EntityLivingBase && !(entity1 instanceof EntityLightningTrail)) {
                            EntityLivingBase entity = (EntityLivingBase)entity1;
                            if (PlayerHelper.canBeTouched(p, entity) && LegendsHelper.isInSameWorld(p, entity)) {
                                if (entity instanceof EntityPlayer) {
                                    if (!GuildHelper.isInSameGuild(p, (EntityPlayer)entity) && !GuildHelper.isAllied(p, (EntityPlayer)entity) && LegendsHelper.canAOEHit(p, entity)) {
                                        // Player victims take a fixed 1.0 base while mobs use the
                                        // strength amplifier from StatusAbility. Both bleed, and
                                        // both feed the wielder 2 blood on ticks divisible by 10,
                                        // unless the victim is an ally.
                                        DamageHelper.attack((EntityPlayer)entity, p, LegendsDamageSource.causePiercingDamage(entity, p, 0, false), DamageHelper.getProperDamage(entity, p, 1.0f, true, false));
                                        LegendsEffects.addBleeding(entity, 10, 1);
                                        if (!p.field_70170_p.field_72995_K && LegendsHelper.getTicks(p) % 10 == 0 && !LegendsHelper.isAllyEntity(p, entity)) {
                                            PlayerHelper.increaseBloodMeter(p, 2, false);
                                        }
                                    }
                                }
                                else if (!(entity instanceof EntityPlayer) && LegendsHelper.canAOEHit(p, entity)) {
                                    DamageHelper.attack(entity, p, LegendsDamageSource.causePiercingDamage(entity, p, 0, false), DamageHelper.getProperDamage(entity, p, StatusAbility.strength.getAmplifier(p), false, false));
                                    LegendsEffects.addBleeding(entity, 10, 1);
                                    if (!p.field_70170_p.field_72995_K && LegendsHelper.getTicks(p) % 10 == 0 && !LegendsHelper.isAllyEntity(p, entity)) {
                                        PlayerHelper.increaseBloodMeter(p, 2, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Claws only play their sheathe sound here, on the last tick at 1; their hit effects
            // run in onAttack.
            if (LegendsProperties.BLOOD_CLAWS.get(p) > 0 && PlayerHelper.isSolid(p) && LegendsProperties.BLOOD_CLAWS.get(p) == 1 && !p.field_70170_p.field_72995_K) {
                p.field_70170_p.func_72956_a((Entity)p, "battlebourn:blood_sword_sheathe", 2.0f, 1.0f);
            }
            // The whip works only while its counter is between 1 and 90, so any count above 90 is
            // a wind-up. An EntityBloodWhip object is built on every update but spawned only on
            // one side, on ticks divisible by 5, while field_82175_bq is true. The pitch 1 /
            // (nextFloat × 0.4 + 0.8) falls between about 0.83 and 1.25.
            if (LegendsProperties.BLOOD_WHIP.get(p) > 0 && LegendsProperties.BLOOD_WHIP.get(p) <= 90) {
                EntityBloodWhip whip = new EntityBloodWhip(p.field_70170_p, p);
                if (!p.field_70170_p.field_72995_K && LegendsHelper.getTicks(p) % 5 == 0 && p.field_82175_bq) {
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:blood_whip", 0.8f, 1.0f / (p.field_70170_p.field_73012_v.nextFloat() * 0.4f + 0.8f));
                    whip.func_70080_a(p.field_70165_t, p.field_70163_u + 1.600000023841858, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                    p.field_70170_p.func_72838_d((Entity)whip);
                }
            }
            // Shadow form shows particles on the field_72995_K side only at the start and end of
            // its countdown, above 30 and at 10 or below, plays its exit sound once at 10, and
            // calls func_70066_B on every update.
            if (LegendsProperties.SHADOW_FORM.get(p) > 0) {
                if (p.field_70170_p.field_72995_K && (LegendsProperties.SHADOW_FORM.get(p) > 30 || LegendsProperties.SHADOW_FORM.get(p) <= 10)) {
                    LegendsHelper.doShadowFormParticles(p.field_70170_p, p.field_70165_t, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 1.2f), p.field_70161_v);
                }
                p.func_70066_B();
                if (LegendsProperties.SHADOW_FORM.get(p) == 10 && !p.field_70170_p.field_72995_K) {
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:shadow_form_exit", 2.0f, 1.0f);
                }
                if (!PlayerHelper.isGrounded(p) && !PlayerHelper.cantMove(p)) {
                    int direction = MathHelper.func_76128_c((double)((double)(p.field_70177_z * 4.0f / 360.0f) + 0.5)) & 3;
                    // Yaw is converted to radians with π/180, so a field_70177_z of 90 becomes
                    // about 1.5708. The push applied while field_70122_E is false uses a step of
                    // 0.05 on field_70159_w and field_70179_y.
                    float yawRad = p.field_70177_z * 0.017453292f;
                    double d = 0.01;
                    if (!p.field_70122_E) {
                        d = 0.05;
                    }
                    else if (PlayerHelper.isFlying(p)) {
                        d = 0.01;
                    }
                    if (!p.field_70122_E) {
                        p.field_70159_w -= MathHelper.func_76126_a(yawRad) * d;
                        p.field_70179_y += MathHelper.func_76134_b(yawRad) * d;
                    }
                    // Rising and hovering last only while SHADOW_FORM is above 20 and
                    // field_75100_b is false. The key-driven lift runs only on the field_72995_K
                    // side, outside menus, and adds 0.105 when already rising and 0.117 otherwise,
                    // so a climb from rest starts a little stronger.
                    if (LegendsProperties.SHADOW_FORM.get(p) > 20 && !p.field_71075_bZ.field_75100_b) {
                        // 57 is the space bar key code
                        if (p.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() && (!p.field_70122_E || PlayerHelper.isIntangible(p))) {
                            if (p.field_70181_x > 0.0) {
                                p.field_70181_x += 0.10499999910593033;
                            } else {
                                p.field_70181_x += 0.11699999910593033;
                            }
                        }
                        // Hover: with a block overhead according to underBlockCheckerFlight, or
                        // while intangible, a zero or downward field_70181_x is held at 0 unless
                        // func_70093_af returns true, in which case the fall continues.
                        if ((LegendsMathHelper.underBlockCheckerFlight(p) || PlayerHelper.isIntangible(p)) && p.field_70181_x <= 0.0 && !p.func_70093_af()) {
                            p.field_70181_x = 0.0;
                        }
                    }
                }
            }
            // Fulfill is a one-shot at 4 on the !field_72995_K side: it adds 25 blood and then
            // deals 5.0 to the player itself through func_70097_a, with a null attacker in the
            // damage source.
            if (!p.field_70170_p.field_72995_K && LegendsProperties.FULFILL.get(p) == 4) {
                PlayerHelper.increaseBloodMeter(p, 25, false);
                p.func_70097_a(LegendsDamageSource.causeBloodForceDamage(p, null, 0, false), 5.0f);
            }
            // Blood flames play two sounds, one on even ticks and one on ticks divisible by 5. On
            // even ticks, on the !field_72995_K side, four EntityBloodFlames start one block out
            // along +field_70165_t, +field_70161_v, −field_70165_t and −field_70161_v, 1.0 up,
            // each aimed with the player's angles.
            if (LegendsProperties.BLOOD_FLAMES.get(p) > 0) {
                LegendsHelper.getTarget(p, 50.0);
                if (LegendsHelper.getTicks(p) % 2 == 0) {
                    p.field_70170_p.func_72956_a((Entity)p, "sum:heatgun", 1.0f, 1.6f / (p.field_70170_p.field_73012_v.nextFloat() * 0.4f + 0.8f));
                }
                if (LegendsHelper.getTicks(p) % 5 == 0) {
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:blood_loop", 1.0f, 1.6f / (p.field_70170_p.field_73012_v.nextFloat() * 0.4f + 0.8f));
                }
                EntityBloodFlames entity = new EntityBloodFlames(p.field_70170_p, p);
                EntityBloodFlames entity1 = new EntityBloodFlames(p.field_70170_p, p);
                EntityBloodFlames entity2 = new EntityBloodFlames(p.field_70170_p, p);
                EntityBloodFlames entity3 = new EntityBloodFlames(p.field_70170_p, p);
                if (LegendsHelper.getTicks(p) % 2 == 0 && !p.field_70170_p.field_72995_K) {
                    entity.func_70080_a(p.field_70165_t + 1.0, p.field_70163_u + 1.0, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                    p.field_70170_p.func_72838_d((Entity)entity);
                }
                if (LegendsHelper.getTicks(p) % 2 == 0 && !p.field_70170_p.field_72995_K) {
                    entity1.func_70080_a(p.field_70165_t, p.field_70163_u + 1.0, p.field_70161_v + 1.0, p.field_70177_z, p.field_70125_A);
                    p.field_70170_p.func_72838_d((Entity)entity1);
                }
                if (LegendsHelper.getTicks(p) % 2 == 0 && !p.field_70170_p.field_72995_K) {
                    entity2.func_70080_a(p.field_70165_t - 1.0, p.field_70163_u + 1.0, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                    p.field_70170_p.func_72838_d((Entity)entity2);
                }
                if (LegendsHelper.getTicks(p) % 2 == 0 && !p.field_70170_p.field_72995_K) {
                    entity3.func_70080_a(p.field_70165_t, p.field_70163_u + 1.0, p.field_70161_v - 1.0, p.field_70177_z, p.field_70125_A);
                    p.field_70170_p.func_72838_d((Entity)entity3);
                }
            }
            // Drakonian form grants flight level 10 to a Drakyula or to anyone wearing a Drakyula
            // suit, with the claw retract sound at 5; a plain vrykir gets level 7, and any other
            // player gets no flight from this block.
            if (LegendsProperties.DRAKONIAN_FORM.get(p) > 0) {
                if (!SuitCheckerHelper.isWearingDrakyula(p) && !PlayerHelper.isDrakyula(p)) {
                    if (LegendsHelper.isVrykir(p) && !SuitCheckerHelper.isWearingDrakyula(p) && !PlayerHelper.isDrakyula(p)) {
                        LegendsAbilities.flightLegacy(p, 7);
                    }
                }
                else {
                    LegendsAbilities.flightLegacy(p, 10);
                    if (LegendsProperties.DRAKONIAN_FORM.get(p) == 5 && !p.field_70170_p.field_72995_K) {
                        p.field_70170_p.func_72956_a((Entity)p, "sum:clawsretract", 1.0f, 1.0f);
                    }
                }
            }
            // Dive bomb runs only while Drakonian form is also active. At 38 it lifts by 2.0; from
            // 25 down it pushes down by 5.0 on every update and hits everything within 5 on each
            // axis for 10.0 with 0.5 knockback. 25 is the impact: two sounds on one side and
            // slowness on the player. Values 37 to 26 neither push nor hit.
            if (LegendsProperties.DIVE_BOMB.get(p) > 0 && LegendsProperties.DRAKONIAN_FORM.get(p) > 0) {
                if (LegendsProperties.DIVE_BOMB.get(p) == 38) {
                    p.func_70024_g(0.0, 2.0, 0.0);
                } else if (LegendsProperties.DIVE_BOMB.get(p) <= 25) {
                    p.func_70024_g(0.0, -5.0, 0.0);
                }
                if (!p.field_70170_p.field_72995_K && LegendsProperties.DIVE_BOMB.get(p) == 25) {
                    p.field_70170_p.func_72956_a((Entity)p, "random.explode", 2.0f, 1.0f);
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:dive_bomb", 2.0f, 1.0f);
                }
                if (LegendsProperties.DIVE_BOMB.get(p) == 25) {
                    LegendsEffects.addSlowness((EntityLivingBase)p, 20, 100);
                }
                List list5 = p.field_70170_p.func_72839_b((Entity)p, p.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
                for (int j = 0; j < list5.size(); ++j) {
                    Entity entity1 = (Entity)list5.get(j);
                    if (entity1 instanceof EntityLivingBase) {
                        EntityLivingBase target = (EntityLivingBase)entity1;
                        if (PlayerHelper.canBeTouched(p, target) && LegendsProperties.DIVE_BOMB.get(p) <= 25) {
                            if (target instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target) && LegendsHelper.canAOEHit(p, target)) {
                                    DamageHelper.attack((EntityPlayer)target, p, LegendsDamageSource.causeGustDamage(target, p, 5, false), 10.0f);
                                    DamageHelper.knockback(target, p, 0.5);
                                }
                            }
                            else if (!(target instanceof EntityPlayer) && LegendsHelper.canAOEHit(p, target)) {
                                DamageHelper.attack(target, p, LegendsDamageSource.causeGustDamage(target, p, 5, false), 10.0f);
                                DamageHelper.knockback(target, p, 0.5);
                            }
                        }
                    }
                }
            }
            // Breath spawns an EntityBloodBreath 1.5 above the player on even ticks, on one side
            // only.
            if (LegendsProperties.BLOOD_BREATH.get(p) > 0 && !p.field_70170_p.field_72995_K && LegendsHelper.getTicks(p) % 2 == 0) {
                EntityBloodBreath entity = new EntityBloodBreath(p.field_70170_p, p);
                entity.func_70080_a(p.field_70165_t, p.field_70163_u + 1.5, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                p.field_70170_p.func_72838_d((Entity)entity);
            }
            // The plague charge is delivered in onAttack, which reads the same property, but any
            // update here where field_82175_bq is true while the charge is positive sets it to 0.
            if (LegendsProperties.PLAGUE.get(p) > 0 && p.field_82175_bq) {
                LegendsProperties.PLAGUE.set(p, 0);
            }
            // Dragon's claw only plays its retract sound here, on the update at 5 and on one side.
            if (LegendsProperties.DRAGONS_CLAW.get(p) == 5 && !p.field_70170_p.field_72995_K) {
                p.field_70170_p.func_72956_a((Entity)p, "sum:clawsretract", 1.0f, 1.0f);
            }
            // King of the Vrykir adds a contact attack shaped like the blood swords: while
            // field_82175_bq is true, the player is free of slowness and movement locks,
            // field_70154_o is null and the player is solid, living entities within 2 sideways and
            // 1 vertically take combat damage. Players use a 1.0 base and are staggered; mobs use
            // the strength amplifier and are slowed at 100.
            if (LegendsProperties.KING_OF_THE_VRYKIR.get(p) > 0 && p.field_82175_bq && !LegendsEffects.hasSlowness(p) && !PlayerHelper.cantMove(p) && p.field_70154_o == null && PlayerHelper.isSolid(p)) {
                List list6 = p.field_70170_p.func_72839_b((Entity)p, p.field_70121_D.func_72314_b(2.0, 1.0, 2.0));
                for (int j = 0; j < list6.size(); ++j) {
                    Entity entity1 = (Entity)list6.get(j);
                    if (entity1 instanceof EntityLivingBase && !(entity1 instanceof EntityLightningTrail)) {
                        EntityLivingBase entity = (EntityLivingBase)entity1;
                        if (PlayerHelper.canBeTouched(p, entity) && LegendsHelper.isInSameWorld(p, entity)) {
                            if (entity instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(p, (EntityPlayer)entity) && !GuildHelper.isAllied(p, (EntityPlayer)entity) && LegendsHelper.canAOEHit(p, entity)) {
                                    DamageHelper.attack((EntityPlayer)entity, p, LegendsDamageSource.causeCombatDamage(entity, p, 5), DamageHelper.getProperDamage(entity, p, 1.0f, true, false));
                                    PowersHandler.staggeredSync((EntityPlayer)entity, 5);
                                }
                            }
                            else if (!(entity instanceof EntityPlayer) && LegendsHelper.canAOEHit(p, entity)) {
                                DamageHelper.attack(entity, p, LegendsDamageSource.causeCombatDamage(entity, p, 5), DamageHelper.getProperDamage(entity, p, StatusAbility.strength.getAmplifier(p), false, false));
                                LegendsEffects.addSlowness(entity, 100, 100);
                            }
                        }
                    }
                }
            }
            // Faint hits a blood target within 25 with slowness and blindness on every update;
            // players in the same guild, allied or with field_75098_d set are skipped. Mob
            // blindness uses amplifier 10 while players get 100, and only players are staggered.
            if (LegendsProperties.FAINT.get(p) > 0) {
                EntityLivingBase target = LegendsHelper.getTarget(p, 25.0);
                if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(p, target) && LegendsHelper.isBloodTarget(target)) {
                    EntityLivingBase entity = target;
                    if (entity instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(p, (EntityPlayer)entity) && !GuildHelper.isAllied(p, (EntityPlayer)entity) && !((EntityPlayer)entity).field_71075_bZ.field_75098_d) {
                            LegendsEffects.addSlowness(entity, 100, 100);
                            LegendsEffects.addBlindness(entity, 100, 100);
                            PowersHandler.staggeredSync(entity, 5);
                        }
                    }
                    else if (!(entity instanceof EntityPlayer)) {
                        LegendsEffects.addSlowness(entity, 100, 100);
                        LegendsEffects.addBlindness(entity, 100, 10);
                    }
                }
            }
            // Reaper grips a blood target within 2.0 on the !field_72995_K side on every update:
            // 5.0 blood-force damage, wither, and slowness on both parties. Player victims are
            // also staggered and have 10 subtracted from field_70181_x; mobs keep their
            // field_70181_x.
            if (LegendsProperties.REAPER.get(p) > 0) {
                Entity entityhit = LegendsHelper.getTarget(p, 2.0);
                if (!p.field_70170_p.field_72995_K && entityhit instanceof EntityLivingBase && LegendsHelper.isBloodTarget((EntityLivingBase)entityhit)) {
                    if (entityhit instanceof EntityPlayer) {
                        EntityPlayer target = (EntityPlayer)entityhit;
                        if (!GuildHelper.isInSameGuild(p, target) && !GuildHelper.isAllied(p, target)) {
                            DamageHelper.attack(target, p, LegendsDamageSource.causeBloodForceDamage(target, p, 5, false), 5.0f);
                            LegendsEffects.addSlowness(p, 20, 50);
                            LegendsEffects.addSlowness(target, 20, 100);
                            LegendsEffects.addWither(target, 100, 10);
                            PowersHandler.staggeredSync(target, 5);
                            target.field_70159_w = 0.0;
                            target.field_70179_y = 0.0;
                            target.field_70181_x -= 10.0;
                        }
                    }
                    else if (!(entityhit instanceof EntityPlayer)) {
                        DamageHelper.attack(entityhit, p, LegendsDamageSource.causeBloodForceDamage(entityhit, p, 5, false), 5.0f);
                        entityhit.field_70159_w = 0.0;
                        entityhit.field_70179_y = 0.0;
                        LegendsEffects.addSlowness(p, 20, 50);
                        LegendsEffects.addSlowness((EntityLivingBase)entityhit, 20, 100);
                        LegendsEffects.addWither((EntityLivingBase)entityhit, 100, 10);
                    }
                }
            }
            // Armageddon works only for Drakyula players. On every update on one side it runs
            // iceResistance, and on ticks divisible by 10 it releases an EntityArmageddon at the
            // player's position.
            if (LegendsProperties.ARMAGEDDON.get(p) > 0 && PlayerHelper.isDrakyula(p)) {
                if (!p.field_70170_p.field_72995_K) {
                    StatusAbility.iceResistance.run(p);
                }
                if (LegendsHelper.getTicks(p) % 10 == 0 && !p.field_70170_p.field_72995_K) {
                    EntityArmageddon entity = new EntityArmageddon(p.field_70170_p, p);
                    entity.func_70080_a(p.field_70165_t, p.field_70163_u, p.field_70161_v, p.field_70177_z, p.field_70125_A);
                    p.field_70170_p.func_72838_d((Entity)entity);
                }
                // Below 80 the radius r = ARMAGEDDON_ORB × 3.4 drives both nuclearDestruction,
                // over x and z from −r to r and y from 0 to r, and the entity search box. An orb
                // of 10 gives r = 34; the 50 cap gives 170. Because timers grows the orb by 0.4
                // per tick once ARMAGEDDON is at 80 or below, the area widens on every update of
                // this phase.
                if (LegendsProperties.ARMAGEDDON.get(p) < 80) {
                    PowersHandler.nuclearDestruction(p, (int)(-LegendsProperties.ARMAGEDDON_ORB.get(p).floatValue() * 3.4f), 0, (int)(-LegendsProperties.ARMAGEDDON_ORB.get(p).floatValue() * 3.4f), (int)(LegendsProperties.ARMAGEDDON_ORB.get(p).floatValue() * 3.4f), (int)(LegendsProperties.ARMAGEDDON_ORB.get(p).floatValue() * 3.4f), (int)(LegendsProperties.ARMAGEDDON_ORB.get(p).floatValue() * 3.4f));
                    List list7 = p.field_70170_p.func_72839_b((Entity)p, p.field_70121_D.func_72314_b(LegendsProperties.ARMAGEDDON_ORB.get(p).floatValue() * 3.4f, LegendsProperties.ARMAGEDDON_ORB.get(p).floatValue() * 3.4f, LegendsProperties.ARMAGEDDON_ORB.get(p).floatValue() * 3.4f));
                    for (int x = 0; x < list7.size(); ++x) {
                        Entity entity1 = (Entity)list7.get(x);
                        if (entity1 instanceof EntityLivingBase && entity1 instanceof EntityLivingBase) {
                            EntityLivingBase target = (EntityLivingBase)entity1;
                            if (LegendsHelper.canLiftTarget(target)) {
                                if (target instanceof EntityPlayer) {
                                    if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && PlayerHelper.isInSameRealm(p, target) && !LegendsHelper.hasSameAlignment(p, target) && !GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target)) {
                                        // Damage falls with func_70032_d: 80 at 10 or less, 10 at
                                        // 20 or more, 40 between, so a reading of 15 gives 40.
                                        // Targets sharing the caster's alignment or outside the
                                        // caster's realm are skipped; players are also skipped for
                                        // guild, alliance and field_75098_d. Hits repeat on every
                                        // update of the phase.
                                        DamageHelper.attack(target, p, LegendsDamageSource.causeArmageddonDamage(target, p, 5, false), p.func_70032_d((Entity)target) <= 10.0f ? 80.0f : (p.func_70032_d((Entity)target) >= 20.0f ? 10.0f : 40.0f));
                                        PowersHandler.staggeredSync(target, 5);
                                        LegendsEffects.addSlowness(target, 100, 100);
                                        PowersHandler.burning(target, p, 6);
                                    }
                                }
                                else if (!(target instanceof EntityPlayer) && PlayerHelper.isInSameRealm(p, target) && !LegendsHelper.hasSameAlignment(p, target)) {
                                    DamageHelper.attack(target, p, LegendsDamageSource.causeArmageddonDamage(target, p, 5, false), p.func_70032_d((Entity)target) <= 10.0f ? 80.0f : (p.func_70032_d((Entity)target) >= 20.0f ? 10.0f : 40.0f));
                                    PowersHandler.staggeredSync(target, 5);
                                    LegendsEffects.addSlowness(target, 100, 100);
                                    PowersHandler.burning(target, p, 6);
                                }
                            }
                        }
                    }
                }
                // From 80 upward, before the blast phase, fire particles leave two getBackSide
                // points on ticks divisible by 5, one for each boolean, using the same motion
                // factor as the sword trail but scaled by −1.3. Both particles share one random
                // velocity within ±0.05 per axis, and sit 0.5 higher when flying, 0.2 otherwise.
                if (LegendsProperties.ARMAGEDDON.get(p) >= 80 && LegendsHelper.getTicks(p) % 5 == 0) {
                    double d = p.field_70165_t - p.field_70169_q;
                    double dz = p.field_70161_v - p.field_70166_s;
                    double speed = Math.min(Math.sqrt(d * d + dz * dz) * 2.0, 1.0);
                    double wing = speed * (double)(p.field_70701_bs == 0.0f ? 1.0f : (float)p.field_70701_bs);
                    Vec3 coords = LegendsVectorHelper.getBackSide(p, 0.4000000059604645, true, -1.300000047683716 * wing, false);
                    Vec3 coords1 = LegendsVectorHelper.getBackSide(p, 0.4000000059604645, false, -1.300000047683716 * wing, false);
                    float spread = 0.05f;
                    double motX = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                    double motY = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                    double motZ = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                    Side side = FMLCommonHandler.instance().getSide();
                    if (side.isClient()) {
                        LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(p), coords.field_72450_a, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 1.0f) + (PlayerHelper.isFlying(p) ? (double)0.5f : (double)0.2f), coords.field_72449_c, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                        LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(p), coords1.field_72450_a, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 1.0f) + (PlayerHelper.isFlying(p) ? (double)0.5f : (double)0.2f), coords1.field_72449_c, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                    }
                }
            }
            // Teleport smoke is drawn early and late in the countdown, above 15 or below 5; values
            // 15 down to 5 stay clear. The exit sound plays once at 5.
            if (LegendsProperties.DRAKYULA_TELEPORT.get(p) > 0) {
                if (LegendsProperties.DRAKYULA_TELEPORT.get(p) > 15 || LegendsProperties.DRAKYULA_TELEPORT.get(p) < 5) {
                    for (int k = 0; k < 10; ++k) {
                        Side side = FMLCommonHandler.instance().getSide();
                        if (side.isClient()) {
                            LegendsParticles.spawnParticle(LegendsParticleType.BLACK_SMOKE, p.field_70165_t + (p.field_70170_p.field_73012_v.nextDouble() - 0.5) * (double)p.field_70130_N, p.field_70163_u + p.field_70170_p.field_73012_v.nextDouble() * (double)p.field_70131_O - 0.45, p.field_70161_v + (p.field_70170_p.field_73012_v.nextDouble() - 0.5) * (double)p.field_70130_N, p.field_70170_p.field_73012_v.nextDouble() - 0.5, -p.field_70170_p.field_73012_v.nextDouble(), p.field_70170_p.field_73012_v.nextDouble() - 0.5);
                        }
                    }
                }
                if (LegendsProperties.DRAKYULA_TELEPORT.get(p) == 5 && !p.field_70170_p.field_72995_K) {
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:shadow_form_exit", 1.0f, 1.0f);
                }
            }
            // Sacred hand shows one BLACK_FLAME particle per update above 5, at the getBackSide
            // point with false for its boolean, 0.5 higher when flying.
            if (LegendsProperties.SACRED_HAND.get(p) > 5) {
                double motionX = p.field_70165_t - p.field_70169_q;
                double motionZ = p.field_70161_v - p.field_70166_s;
                double speed = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0, 1.0);
                double wing = speed * (double)(p.field_70701_bs == 0.0f ? 1.0f : (float)p.field_70701_bs);
                LegendsVectorHelper.getBackSide(p, 0.4000000059604645, true, -1.300000047683716 * wing, false);
                Vec3 coords1 = LegendsVectorHelper.getBackSide(p, 0.4000000059604645, false, -1.300000047683716 * wing, false);
                float spread = 0.05f;
                double motX = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                double motY = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                double motZ = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                Side side = FMLCommonHandler.instance().getSide();
                if (side.isClient()) {
                    LegendsParticles.spawnParticle(LegendsParticleType.BLACK_FLAME, coords1.field_72450_a, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 1.0f) + (PlayerHelper.isFlying(p) ? (double)0.5f : (double)0.0f), coords1.field_72449_c, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                }
            }
            // Mag teleport calls func_70078_a(null) on whatever field_70153_n holds, on every
            // update of the countdown. Below 55, thirty DARK_PARTICLE particles a tick use a Y
            // velocity of (nextFloat × 10 − 1) × 0.1, between −0.1 and 0.9.
            if (LegendsProperties.MAG_TELEPORT.get(p) > 0) {
                if (p.field_70153_n != null) {
                    p.field_70153_n.func_70078_a(null);
                }
                if (LegendsProperties.MAG_TELEPORT.get(p) < 55) {
                    for (int i = 0; i < 30; ++i) {
                        float spread = 0.1f;
                        double motX = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                        double motY = p.field_70170_p.field_73012_v.nextFloat() * 10.0f - 1.0f;
                        double motZ = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                        Side side = FMLCommonHandler.instance().getSide();
                        if (side.isClient()) {
                            LegendsParticles.spawnParticle(LegendsParticleType.DARK_PARTICLE, p.field_70165_t, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 0.8f) + (PlayerHelper.isFlying(p) ? (double)0.5f : (double)0.0f), p.field_70161_v, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                        }
                    }
                }
                // Ten BLACK_SMOKE particles run on every update, spread across field_70130_N and
                // field_70131_O and set 1.8 lower, against 0.45 for the Drakyula teleport smoke.
                for (int k = 0; k < 10; ++k) {
                    Side side = FMLCommonHandler.instance().getSide();
                    if (side.isClient()) {
                        LegendsParticles.spawnParticle(LegendsParticleType.BLACK_SMOKE, p.field_70165_t + (p.field_70170_p.field_73012_v.nextDouble() - 0.5) * (double)p.field_70130_N, p.field_70163_u + p.field_70170_p.field_73012_v.nextDouble() * (double)p.field_70131_O - 1.8, p.field_70161_v + (p.field_70170_p.field_73012_v.nextDouble() - 0.5) * (double)p.field_70130_N, p.field_70170_p.field_73012_v.nextDouble() - 0.5, -p.field_70170_p.field_73012_v.nextDouble(), p.field_70170_p.field_73012_v.nextDouble() - 0.5);
                    }
                }
                // The trip happens once, at 20, on the !field_72995_K side, and only for an
                // EntityPlayerMP.
                if (LegendsProperties.MAG_TELEPORT.get(p) == 20 && !p.field_70170_p.field_72995_K && p instanceof EntityPlayerMP) {
                    // The trip toggles: inside the mag dimension it returns to the dimension and
                    // position stored earlier; anywhere else it first stores the current position
                    // and dimension, then travels to the mag location. PREV_POSITION is written as
                    // x:y|z, so a position of (10.5, 64.0, −3.2) becomes "10.5:64.0|-3.2", with
                    // two different separators. PREV_MAG_DIM is written only when it changes.
                    if (p.field_71093_bK == PlayerHelper.getMagDimension(p)) {
                        DimensionHelper.travelTo((EntityPlayerMP)p, PlayerHelper.getLastMagDimension(p), PlayerHelper.getPrevPosition(p).field_72450_a, PlayerHelper.getPrevPosition(p).field_72448_b, PlayerHelper.getPrevPosition(p).field_72449_c);
                    } else {
                        LegendsProperties.PREV_POSITION.set(p, p.field_70165_t + ":" + p.field_70163_u + "|" + p.field_70161_v);
                        if (LegendsProperties.PREV_MAG_DIM.get(p) != p.field_70170_p.field_73011_w.field_76574_g) {
                            LegendsProperties.PREV_MAG_DIM.set(p, p.field_70170_p.field_73011_w.field_76574_g);
                        }
                        DimensionHelper.travelTo((EntityPlayerMP)p, PlayerHelper.getMagDimension(p), PlayerHelper.getMagLocation(p).field_72450_a, PlayerHelper.getMagLocation(p).field_72448_b, PlayerHelper.getMagLocation(p).field_72449_c);
                    }
                }
            }
            // Shadow blitz mirrors shadow form for movement: particles and func_70066_B apply only
            // while isMoving, the exit sound plays at 10, and the airborne step is the same. It
            // also pushes 0.1 along the facing when field_70122_E is true and field_70701_bs is
            // positive, though isGrounded must still be false for this block to run.
            if (LegendsProperties.SHADOW_BLITZ.get(p) > 0) {
                if (LegendsHelper.isMoving(p)) {
                    if (p.field_70170_p.field_72995_K) {
                        LegendsHelper.doShadowBlitzParticles(p.field_70170_p, p.field_70165_t, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 1.2f), p.field_70161_v);
                    }
                    p.func_70066_B();
                }
                if (LegendsProperties.SHADOW_BLITZ.get(p) == 10 && !p.field_70170_p.field_72995_K) {
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:shadow_form_exit", 2.0f, 1.0f);
                }
                if (!PlayerHelper.isGrounded(p) && !PlayerHelper.cantMove(p)) {
                    int direction = MathHelper.func_76128_c((double)((double)(p.field_70177_z * 4.0f / 360.0f) + 0.5)) & 3;
                    float yawRad = p.field_70177_z * 0.017453292f;
                    double d = 0.01;
                    if (!p.field_70122_E) {
                        d = 0.05;
                    }
                    else if (PlayerHelper.isFlying(p)) {
                        d = 0.01;
                    }
                    if (!p.field_70122_E) {
                        p.field_70159_w -= MathHelper.func_76126_a(yawRad) * d;
                        p.field_70179_y += MathHelper.func_76134_b(yawRad) * d;
                    }
                    else if (p.field_70701_bs > 0.0f) {
                        p.field_70159_w -= MathHelper.func_76126_a(yawRad) * 0.1;
                        p.field_70179_y += MathHelper.func_76134_b(yawRad) * 0.1;
                    }
                }
            }
        }
    }

    /**
     * A second subscriber to the same living update as onAbilities. It keeps the blood aura's
     * sound and particles going while BLOOD_AURA counts down, and strips DRAKYULA_WINGS and
     * DRAKYULA_CLAWS from players whose character or legacy no longer supports them.
     */
    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer)event.entity;
            LegendsHelper.getCharacter(p);
            // Aura sound on ticks divisible by 10 at volume 0.25. Ten BLOOD particles per update
            // are requested on the client side unless the player is absolutely invisible or in
            // shadow form; their velocities lie within ±0.2 on each axis, 0.5 higher when flying.
            if (LegendsProperties.BLOOD_AURA.get(p) > 0) {
                if (LegendsHelper.getTicks(p) % 10 == 0) {
                    p.field_70170_p.func_72956_a((Entity)p, "battlebourn:blood_loop", 0.25f, 1.0f);
                }
                if (!(PlayerHelper.isAbsoluteInvisible(p) || LegendsProperties.SHADOW_FORM.get(p) > 0)) {
                    for (int j = 0; j < 10; ++j) {
                        float spread = 0.2f;
                        double motX = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                        double motY = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                        double motZ = p.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f;
                        Side side = FMLCommonHandler.instance().getSide();
                        if (side.isClient()) {
                            LegendsParticles.spawnParticle(LegendsParticleType.BLOOD, p.field_70165_t, p.field_70163_u + (double)LegendsRenderHelper.getProperPlayerTranslation(p, 0.5f) + (PlayerHelper.isFlying(p) ? (double)0.5f : (double)0.0f), p.field_70161_v, motX * (double)spread, motY * (double)spread, motZ * (double)spread);
                        }
                    }
                }
            }
            // Wings are turned off when any of three cases holds: no character and no active
            // legacy; a character that does not implement IDrakyulaWings; or an active legacy
            // whose class is neither drakyula nor vrykir. A player with an IDrakyulaWings
            // character but an active legacy of another class still loses them, since the third
            // case alone is enough.
            if ((LegendsHelper.getCharacter(p) == null && !LegacyHelper.isActive(p) || LegendsHelper.getCharacter(p) != null && !(LegendsHelper.getCharacter(p) instanceof IDrakyulaWings) || LegacyHelper.isActive(p) && LegacyHelper.getLegacyClass(p) != LegacyRegistry.drakyula && LegacyHelper.getLegacyClass(p) != LegacyRegistry.vrykir) && LegendsProperties.DRAKYULA_WINGS.get(p).booleanValue()) {
                LegendsProperties.DRAKYULA_WINGS.set(p, false);
            }
            // Claws follow the same three cases, with IDrakyulaClaws tested on the legacy class as
            // well, but they are switched off through PowersHandler.drakyulaClaws rather than a
            // bare property write.
            if ((LegendsHelper.getCharacter(p) == null && !LegacyHelper.isActive(p) || LegendsHelper.getCharacter(p) != null && !(LegendsHelper.getCharacter(p) instanceof IDrakyulaClaws) || LegacyHelper.isActive(p) && !(LegacyHelper.getLegacyClass(p) instanceof IDrakyulaClaws)) && LegendsProperties.DRAKYULA_CLAWS.get(p).booleanValue()) {
                PowersHandler.drakyulaClaws(p, false);
            }
        }
    }

    /**
     * Reacts when a player is about to be hit. The stake check can kill a vrykir outright, and
     * three counters can cancel the event; once any of them cancels, it stays canceled, so their
     * order only affects the shadow form side effect of the second.
     */
    @SubscribeEvent
    public void onHit(LivingAttackEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer)event.entity;
            // A non-Drakyula vrykir lying in a coffin dies to any ItemSword or RegisterItems.stake
            // held by a player allowed monster hunter weapons: the wood damage is Float.MAX_VALUE.
            // Each such kill takes one from the held stack's field_77994_a and calls func_71028_bD
            // when it reaches zero or below.
            if (LegendsHelper.isVrykir(p) && !PlayerHelper.isDrakyula(p) && event.source.func_76364_f() != null && event.source.func_76364_f() instanceof EntityLivingBase) {
                EntityLivingBase attacker = (EntityLivingBase)event.source.func_76364_f();
                if (attacker != null && attacker instanceof EntityPlayer) {
                    EntityPlayer attackingPlayer = (EntityPlayer)attacker;
                    if (attackingPlayer.func_71045_bC() != null && attackingPlayer.func_71045_bC().func_77973_b() != null && (attackingPlayer.func_71045_bC().func_77973_b() instanceof ItemSword || attackingPlayer.func_71045_bC().func_77973_b() == RegisterItems.stake) && LegendsHelper.canUseMonsterHunterWeapons(attackingPlayer) && PlayerHelper.isInCoffin(p)) {
                        DamageHelper.attack(p, attackingPlayer, LegendsDamageSource.causeWoodDamage(p, attackingPlayer, 0, false), Float.MAX_VALUE);
                        attackingPlayer.func_71045_bC().field_77994_a--;
                        if (attackingPlayer.func_71045_bC().field_77994_a <= 0) {
                            attackingPlayer.func_71028_bD();
                        }
                    }
                }
            }
            // The blood strangle and shadow form counters cancel the hit whenever
            // LegendsDamageSource accepts the source; this method adds no condition of its own to
            // either.
            if (LegendsDamageSource.canBloodStrangleCounter(p, event.source)) {
                event.setCanceled(true);
            }
            // Battle precognition counters only while KING_OF_THE_VRYKIR is active. If
            // func_76352_a is true for the source, the player can move and is not already in
            // shadow form, shadowForm is triggered with 40; the hit is canceled whether or not
            // that happens.
            if (LegendsDamageSource.canBattlePrecognitionCounter(p, event.source) && LegendsProperties.KING_OF_THE_VRYKIR.get(p) > 0) {
                if (event.source.func_76352_a() && !PlayerHelper.cantMove(p) && LegendsProperties.SHADOW_FORM.get(p) <= 0) {
                    PowersHandler.shadowForm(p, 40);
                }
                event.setCanceled(true);
            }
            if (LegendsDamageSource.canShadowFormCounter(p, event.source)) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * Handles the player's own melee swings. Ability payloads such as gravestone, plague and
     * sacred hand are applied first; the cancellations for channelled powers come after, so a
     * charged payload still lands on a swing that is then canceled, and the blood stab sound plays
     * either way.
     */
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer)event.entity;
            p.field_70170_p.func_82736_K();
            // Blood claws act only when swords are off, the target is living with func_85032_ar
            // false, nothing has canceled the event yet, PICKUP is zero, the target shares the
            // player's realm and is a blood target, and the same grapples as the sword check are
            // inactive. Bleeding is reapplied only on ticks divisible by 5; the stagger or
            // slowness comes on every swing.
            if (!p.field_70170_p.field_72995_K && LegendsProperties.BLOOD_CLAWS.get(p) > 0 && LegendsProperties.BLOOD_SWORDS.get(p) <= 0 && PlayerHelper.isSolid(p) && event.target instanceof EntityLivingBase && !event.target.func_85032_ar() && !event.isCanceled() && (LegendsProperties.PICKUP.get(p) <= 0 && PlayerHelper.isInSameRealm(p, (EntityLivingBase)event.target) && LegendsHelper.isBloodTarget((EntityLivingBase)event.target)) && LegendsProperties.CHOKE.get(p) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(p) <= 0 && LegendsProperties.PANTHERS_PREY.get(p) <= 0 && LegendsProperties.BERSERK_RAGE.get(p) <= 0 && LegendsProperties.DEVONIAN_BEAST.get(p) <= 0) {
                if (event.target instanceof EntityPlayer && LegendsHelper.isInSameWorld(p, (EntityPlayer)event.target)) {
                    if (LegendsHelper.getTicks(p) % 5 == 0) {
                        LegendsEffects.addBleeding((EntityLivingBase)event.target, 100, 2);
                    }
                    PowersHandler.staggeredSync((EntityLivingBase)event.target, 5);
                }
                else {
                    if (LegendsHelper.getTicks(p) % 5 == 0) {
                        LegendsEffects.addBleeding((EntityLivingBase)event.target, 100, 2);
                    }
                    LegendsEffects.addSlowness((EntityLivingBase)event.target, 100, 100);
                }
            }
            // Gravestone is a one-hit charge on the !field_72995_K side: it freezes the target for
            // 5, plays its sound and resets to 0. A same-guild or allied player target leaves the
            // charge in place for the next swing.
            if (LegendsProperties.GRAVESTONE.get(p) > 0 && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase)event.target;
                if (!p.field_70170_p.field_72995_K && LegendsHelper.isBloodTarget(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target)) {
                            PowersHandler.frozen(target, 5);
                            p.field_70170_p.func_72956_a((Entity)p, "battlebourn:gravestone", 1.0f, 1.0f);
                            LegendsProperties.GRAVESTONE.set(p, 0);
                        }
                    }
                    else if (!(target instanceof EntityPlayer)) {
                        PowersHandler.frozen(target, 5);
                        p.field_70170_p.func_72956_a((Entity)p, "battlebourn:gravestone", 1.0f, 1.0f);
                        LegendsProperties.GRAVESTONE.set(p, 0);
                    }
                }
            }
            // Plague hits for 90.0 poison and adds poison, then resets to 0; unlike gravestone it
            // is not limited to one side, only its sound is. Players get slowness amplifier 6 and
            // a stagger, mobs amplifier 100. A guild mate or ally leaves the charge intact.
            if (LegendsProperties.PLAGUE.get(p) > 0 && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase)event.target;
                if (LegendsHelper.isBloodTarget(target) && PlayerHelper.isInSameRealm(p, target)) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target)) {
                            target.func_70097_a(LegendsDamageSource.causePoisonDamage(target, p, 5, false), 90.0f);
                            LegendsEffects.addPoison(target, 60, 5);
                            PowersHandler.staggeredSync(target, 5);
                            LegendsEffects.addSlowness(target, 100, 6);
                            if (!p.field_70170_p.field_72995_K) {
                                p.field_70170_p.func_72956_a((Entity)p, "battlebourn:plague", 1.0f, 1.0f);
                            }
                            LegendsProperties.PLAGUE.set(p, 0);
                        }
                    }
                    else if (!(target instanceof EntityPlayer)) {
                        target.func_70097_a(LegendsDamageSource.causePoisonDamage(target, p, 5, false), 90.0f);
                        LegendsEffects.addPoison(target, 60, 5);
                        LegendsEffects.addSlowness(target, 100, 100);
                        if (!p.field_70170_p.field_72995_K) {
                            p.field_70170_p.func_72956_a((Entity)p, "battlebourn:plague", 1.0f, 1.0f);
                        }
                        LegendsProperties.PLAGUE.set(p, 0);
                    }
                }
            }
            // The King of the Vrykir on-hit needs a vrykir who is also Drakyula with the counter
            // active. A player target on ticks divisible by 20 gets knockback and func_72876_a at
            // its own position with strength 0.1, and on other ticks only a stagger; mobs are
            // slowed at 100.
            if (LegendsHelper.isVrykir(p) && LegendsProperties.KING_OF_THE_VRYKIR.get(p) > 0 && PlayerHelper.isDrakyula(p)) {
                if (event.target instanceof EntityPlayer) {
                    EntityPlayer target = (EntityPlayer)event.target;
                    // The isCanceled test reads cancellations made before this point, so a swing
                    // already canceled by another listener skips this payload; the cancellations
                    // at the end of this method come later and do not affect it.
                    if (target != null && !GuildHelper.isInSameGuild(p, target) && !GuildHelper.isAllied(p, target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()) {
                        if (LegendsHelper.getTicks(p) % 20 == 0) {
                            DamageHelper.knockback(target, p, 1.0);
                            target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.1f, true);
                            PowersHandler.staggeredSync(target, 5);
                        }
                        else {
                            PowersHandler.staggeredSync(target, 5);
                        }
                    }
                }
                else if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    LegendsEffects.addSlowness((EntityLivingBase)event.target, 100, 100);
                }
            }
            // Sacred hand strikes for 90.0 holy damage with slowness and flash, then resets to 0.
            // Unlike plague and gravestone there is no blood-target or realm check, and players in
            // the same guild or allied keep the charge.
            if (LegendsProperties.SACRED_HAND.get(p) > 0 && event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase)event.target;
                if (target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(p, (EntityPlayer)target) && !GuildHelper.isAllied(p, (EntityPlayer)target)) {
                        target.func_70097_a(LegendsDamageSource.causeHolyDamage(target, p, 5, false), 90.0f);
                        PowersHandler.staggeredSync(target, 5);
                        LegendsEffects.addSlowness(target, 100, 100);
                        LegendsEffects.addFlash(target, 100, 100);
                        if (!p.field_70170_p.field_72995_K) {
                            p.field_70170_p.func_72956_a((Entity)p, "battlebourn:sacred_hand_impale", 1.0f, 1.0f);
                        }
                        LegendsProperties.SACRED_HAND.set(p, 0);
                    }
                }
                else if (!(target instanceof EntityPlayer)) {
                    target.func_70097_a(LegendsDamageSource.causeHolyDamage(target, p, 5, false), 90.0f);
                    LegendsEffects.addSlowness(target, 100, 100);
                    LegendsEffects.addFlash(target, 100, 100);
                    if (!p.field_70170_p.field_72995_K) {
                        p.field_70170_p.func_72956_a((Entity)p, "battlebourn:sacred_hand_impale", 1.0f, 1.0f);
                    }
                    LegendsProperties.SACRED_HAND.set(p, 0);
                }
            }
            // While any channelled or projected blood power is running, the melee swing is
            // canceled: bloodbending, throw, strangle, drain, blast, wave, fatality, whip, flames
            // and armageddon. Each test cancels on its own, so another power can be added with one
            // more such check.
            if (LegendsProperties.BLOODBENDING.get(p).booleanValue() || LegendsProperties.BLOOD_THROW.get(p) > 0 || LegendsProperties.BLOOD_STRANGLE.get(p).booleanValue()) {
                event.setCanceled(true);
            }
            if (LegendsProperties.BLOOD_DRAIN.get(p) > 0) {
                event.setCanceled(true);
            }
            if (LegendsProperties.BLOOD_BLAST.get(p) > 0) {
                event.setCanceled(true);
            }
            if (LegendsProperties.BLOOD_WAVE.get(p) > 0) {
                event.setCanceled(true);
            }
            if (LegendsProperties.FATALITY.get(p) > 0) {
                event.setCanceled(true);
            }
            if (LegendsProperties.BLOOD_WHIP.get(p) > 0) {
                event.setCanceled(true);
            }
            if (LegendsProperties.BLOOD_FLAMES.get(p) > 0) {
                event.setCanceled(true);
            }
            if (LegendsProperties.ARMAGEDDON.get(p) > 0) {
                event.setCanceled(true);
            }
            // The stab sound plays even on a canceled swing; its pitch is 0.7 plus up to 0.5 from
            // Math.random, so between 0.7 and 1.2.
            if ((LegendsProperties.BLOOD_SWORDS.get(p) > 0 || LegendsProperties.BLOOD_CLAWS.get(p) > 0) && PlayerHelper.isSolid(p)) {
                LegendsHelper.playBloodStabSound(p, 0.5f, (float)(0.699999988079071 + Math.random() * 0.5));
            }
        }
    }

    /**
     * Every condition must hold: no legacy and no character; in the earth dimension, or with
     * eventWorldExpansion on in a dimension unknown to LegendsDimensionManager other than −1 and
     * 1; func_72935_r false; difficulty not PEACEFUL; at least 8000 souls; and a sleep cooldown of
     * 0.
     */
    @SubscribeEvent
    public void onSleep(PlayerSleepInBedEvent event) {
        if (!LegacyHelper.hasLegacy(event.entityPlayer) && LegendsHelper.getCharacter(event.entityPlayer) == null && (event.entityPlayer.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() || LegendsGameRules.eventWorldExpansion && LegendsDimensionManager.getDimensionFromID(event.entityPlayer.field_70170_p.field_73011_w.field_76574_g) == null && event.entityPlayer.field_70170_p.field_73011_w.field_76574_g != -1 && event.entityPlayer.field_70170_p.field_73011_w.field_76574_g != 1) && !event.entityPlayer.field_70170_p.func_72935_r() && event.entityPlayer.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && AltarHelper.getSoulAmount(event.entityPlayer) >= 8000 && PlayerHelper.getSleepCooldown(event.entityPlayer) == 0) {
            // The 1200 cooldown is set before the roll and on both sides, so a failed roll still
            // blocks another try until getSleepCooldown returns 0 again. nextInt(20) == 0 gives a
            // 1 in 20 chance; the lady spawns only on the !field_72995_K side, one block above the
            // player with its field_70177_z, and is set to track the sleeper.
            PlayerHelper.setSleepCooldown(event.entityPlayer, 1200);
            if (event.entityPlayer.field_70170_p.field_73012_v.nextInt(20) == 0 && !event.entityPlayer.field_70170_p.field_72995_K) {
                EntityVrykirLady entity = new EntityVrykirLady(event.entityPlayer.field_70170_p, true);
                entity.func_70012_b(event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u + 1.0, event.entityPlayer.field_70161_v, event.entityPlayer.field_70177_z, 0.0f);
                entity.setAngeredTargetToTrack(entity, event.entityPlayer);
                event.entityPlayer.field_70170_p.func_72838_d((Entity)entity);
            }
        }
    }
}
