/*
 * Routes Forge game events into the mod's systems. One class of static handlers forwards ticks,
 * damage, healing, movement, equipment changes, block actions, crafting, drops and villager trades
 * to abilities, capabilities, missions, mastery objectives and world events. Damage goes through
 * Forge's stages in order: onAttacked can cancel an attack outright, onHurt reshapes the amount,
 * and rememberStealthAttacker sees the final figure. Two static maps hold state that several
 * handlers share: Fortitude trackers keyed by m_19879_(), and movement flags keyed by m_20148_()
 * for the lightning-trail sound. Login, respawn and logout drop a player's tracker, and so does
 * any check that finds Fortitude missing.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.mana.FreezeBreathAbility;
import com.ralnonia.legends.abilities.assignable.mana.GustBreathAbility;
import com.ralnonia.legends.abilities.assignable.mana.HeatVisionAbility;
import com.ralnonia.legends.abilities.assignable.mana.LightningBlastAbility;
import com.ralnonia.legends.abilities.assignable.mana.LobotomizeAbility;
import com.ralnonia.legends.abilities.assignable.stamina.FlyingKickAbility;
import com.ralnonia.legends.abilities.assignable.stamina.FlyingSpinKickAbility;
import com.ralnonia.legends.abilities.assignable.stamina.MultiStrikeAbility;
import com.ralnonia.legends.abilities.assignable.stamina.SonicPunchAbility;
import com.ralnonia.legends.abilities.assignable.stamina.SweepKickAbility;
import com.ralnonia.legends.abilities.assignable.ultimate.IncinerateAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.abilities.passives.ParryReadyAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.abilities.passives.WallCrawlingAbility;
import com.ralnonia.legends.abilities.passives.WallRunningAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.blocks.turret.MissionTurretBlockEntity;
import com.ralnonia.legends.blocks.turret.TurretDamageHelper;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.config.LegendsCommonConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.core.LegendsDamageTypes;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.attributes.PlayerAttributeProvider;
import com.ralnonia.legends.data.equipment.ILegendsEquipment;
import com.ralnonia.legends.data.equipment.LegendsEquipmentProvider;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.living.trail.EntityTrailProvider;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.IPlayerAuthN;
import com.ralnonia.legends.data.player.LegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.data.player.PlayerAuthNProvider;
import com.ralnonia.legends.entities.misc.NexusForcefieldEntity;
import com.ralnonia.legends.guild.GuildLevelStorage;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.objectives.CraftItemObjective;
import com.ralnonia.legends.mastery.objectives.KillEntitiesObjective;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncOnEquip;
import com.ralnonia.legends.network.client.ClientPacketUpdateTrail;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.LegendsEventHelper;
import com.ralnonia.legends.utils.LegendsTextFormat;
import com.ralnonia.legends.utils.LegendsTickrate;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScrollHelper;
import com.ralnonia.legends.utils.client.SoundClientHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;
import com.ralnonia.legends.worldgen.events.LegendsEvent;
import com.ralnonia.legends.worldgen.events.LegendsEventManager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod")
public class LegendsEvents {

    /**
     * Holds the movement state from the previous player-tick pass for each lightning-trail
     * character, so a change from still to moving can be detected. It is only written where
     * f_46443_ is true.
     */
    private static final Map<UUID, Boolean> wasMoving = new HashMap<>();
    /**
     * Per-entity Fortitude state, keyed by m_19879_(). An entry is created lazily by
     * applyFortitudeDamageCap or tickFortitudeProtection and removed through clearFortitudeTracker
     * or the login and respawn handlers.
     */
    private static final Map<Integer, FortitudeTracker> fortitudeTrackers = new HashMap<>();
    /**
     * Damage older than this many ticks drops out of the rolling Fortitude total. An entry
     * recorded at tick 100 still counts at tick 180 and is purged at tick 181.
     */
    private static final int FORTITUDE_DAMAGE_WINDOW_TICKS = 80;
    /**
     * Once the rolling total would pass the configured cap, every hit is limited to at most 1 for
     * this many ticks.
     */
    private static final int FORTITUDE_DAMAGE_CAP_TICKS = 80;
    /**
     * The number of consecutive ticks under a control effect that must be exceeded before
     * Unstoppable is granted, so the grant happens on the 176th tick.
     */
    private static final int FORTITUDE_CONTROL_THRESHOLD_TICKS = 175;
    /**
     * Duration of the Unstoppable effect that Fortitude grants after prolonged control.
     */
    private static final int FORTITUDE_UNSTOPPABLE_TICKS = 100;

    /**
     * Runs once per server tick, in the END phase only. It first advances missions, then loads
     * guild data from the Level.f_46428_ level's storage if it is not loaded yet.
     */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            LegendsMod.missionManager.tick(event.getServer());
            ServerLevel serverLevel = event.getServer().m_129880_(Level.f_46428_);
            // Guild data loads lazily on the first END tick. m_164861_ is given load and create
            // factories and the "guilds" key, and later ticks skip the call because the field is
            // then non-null.
            if (LegendsMod.guildData == null) {
                LegendsMod.guildData = serverLevel.m_8895_().m_164861_(
                        GuildLevelStorage::load,
                        GuildLevelStorage::new,
                        "guilds"
                );
            }
        }
    }

    /**
     * Each login removes the player from every mission. onRespawn does the same, so no player
     * resumes a mission after relogging or dying.
     */
    @SubscribeEvent
    public static void onLevelJoin(PlayerEvent.PlayerLoggedInEvent event) {
        LegendsMod.missionManager.leaveAllMissions(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        LegendsMod.missionManager.leaveAllMissions(event.getEntity());
    }

    /**
     * A second login handler. It resets Fortitude and ability state, sends the early-access notice
     * on every login, and adds a one-time greeting and sound on the first login.
     */
    @SubscribeEvent
    public static void onLogIn(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // Entity ids can be reused, so a stale tracker under this player's id is dropped before
        // anything reads it.
        fortitudeTrackers.remove(player.m_19879_());
        LegendsAbilities.clearAbilities(player);
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            player.m_213846_(Component.m_237113_(ChatFormatting.RED +
                    "The Legends Mod is still in early access. Many features are not yet complete and subject to change."));
            // isFirstLogIn is checked before cap.onLogIn() runs, so the greeting depends on the
            // state from before this login.
            if (cap.isFirstLogIn()) {
                player.m_213846_(Component.m_237113_(""));
                player.m_213846_(Component.m_237113_(ChatFormatting.DARK_PURPLE + LegendsTextFormat.bold +
                        "You feel the sundering of the realm as you enter the world..."));
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SUNDER, 1.0f, 1.0f);
            }
            cap.onLogIn();
        });
        player.getCapability(PlayerAuthNProvider.CAPABILITY).ifPresent(IPlayerAuthN::onLogIn);
    }

    /**
     * When a player starts tracking a living entity, each of that entity's active abilities gets
     * the chance to send its own state to the new tracker.
     */
    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (event.getTarget() instanceof LivingEntity target) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(target)) {
                ability.startTracking(event, target);
            }
        }
    }

    /**
     * Lowers how visible a Stealth player is to a particular looker. Non-player targets, a null
     * looker and players without Stealth keep their normal visibility.
     */
    @SubscribeEvent
    public static void onLivingVisibility(LivingEvent.LivingVisibilityEvent event) {
        LivingEntity visualEntity = event.getEntity();
        Entity looker = event.getLookingEntity();
        if (visualEntity instanceof Player target) {
            if (looker == null) {
                return;
            }
            if (!EntityHelper.hasAbility(target, LegendsAbilities.STEALTH.get())) {
                return;
            }
            event.modifyVisibility(StealthAbility.getVisibilityMultiplier(target, looker));
        }
    }

    /**
     * Stops a mob from picking a Stealth player as its target when StealthAbility says targeting
     * should be prevented.
     */
    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        if (event.getNewTarget() instanceof Player target) {
            if (event.getEntity() instanceof Mob mob) {
                if (!EntityHelper.hasAbility(target, LegendsAbilities.STEALTH.get())) {
                    return;
                }
                if (StealthAbility.shouldPreventTargeting(target, mob)) {
                    // The event's new target and the mob's own target are both cleared, so the mob
                    // does not keep a target that was set before this event fired.
                    event.setNewTarget(null);
                    mob.m_6710_(null);
                }
            }
        }
    }

    /**
     * HIGH priority makes Stealth adjust an ability's resource cost before handlers at NORMAL or
     * lower priority see the event.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onStealthAbilityCost(ActivateLegendsAbilityEvent.ResourceCost event) {
        if (EntityHelper.hasAbility(event.getPlayer(), LegendsAbilities.STEALTH.get())) {
            StealthAbility.modifyAbilityCost(event);
        }
    }

    /**
     * LOWEST priority lets Stealth react to an ability activation only after every other Post
     * handler has run.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onStealthAbilityActivated(ActivateLegendsAbilityEvent.Post event) {
        if (EntityHelper.hasAbility(event.getPlayer(), LegendsAbilities.STEALTH.get())) {
            StealthAbility.onAbilityActivated(event);
        }
    }

    /**
     * Every living entity that joins a level has its living-capability data reset, so timers such
     * as frozen or bleeding ticks start fresh.
     */
    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof LivingEntity living) {
            living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(ILegendsLiving::resetData);
        }
        if (event.getEntity() instanceof ServerPlayer player) {
            ILegendsPlayer lePlayer = LegendsPlayer.getCap(player);
            if (lePlayer != null) {
                // When a ServerPlayer joins, a guild reference that no longer appears in the
                // loaded guild list is cleared, and the player is told the guild was disbanded.
                if (lePlayer.getGuild() != null)
                    if (!LegendsMod.guildData.getGuilds().contains(lePlayer.getGuild())) {
                        player.m_213846_(Component.m_237115_("command.guild.was_disbanded"));
                        lePlayer.setGuild(null);
                    }
            }
        }
    }

    /**
     * Respawn resets Fortitude state. For a character it also restores health and starts a
     * five-tick window in which onTick keeps forcing full health.
     */
    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        fortitudeTrackers.remove(player.m_19879_());
        if (ArmorHelper.isPlayerACharacter(player)) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.setHealthChanged(false);
                cap.setTransitionedHealth(player.m_21233_());
                // onTick reads and counts down this value. For each of the next five END ticks it
                // sets health back to m_21233_().
                cap.setRespawnHealTicks(5);
            });
            // maxHealth is read after ArmorHelper.onEquip, so any change that call makes to
            // m_21233_() is already included when the player and the attribute capability are set
            // to full.
            ArmorHelper.onEquip(player);
            float maxHealth = player.m_21233_();
            player.m_21153_(maxHealth);
            player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(cap -> cap.setHealth(maxHealth));
            AttributeHelper.syncAttributes(player);
        }
    }

    /**
     * Logout removes the Fortitude tracker along with any Unstoppable effect, clears abilities and
     * refreshes equipment, so nothing stays attached to the player.
     */
    @SubscribeEvent
    public static void onLogOut(PlayerEvent.PlayerLoggedOutEvent event) {
        Player player = event.getEntity();
        clearFortitudeTracker(player);
        LegendsAbilities.clearAbilities(player);
        player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(ILegendsEquipment::refreshEquipment);
    }

    /**
     * Reacts to armor-slot changes only when f_46443_ is false. Character abilities are always
     * cleared first, and they are reapplied only if the new armor still makes the player a
     * character. Swapping one suit for another therefore rebuilds its abilities cleanly.
     */
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!player.m_9236_().f_46443_ && event.getSlot().m_20743_() == EquipmentSlot.Type.ARMOR) {
                if (ArmorHelper.isPlayerACharacter(player)) {
                    LegendsAbilities.clearCharacterAbilities(player);
                    ArmorHelper.onEquip(player);
                } else
                    LegendsAbilities.clearCharacterAbilities(player);
            }
        }
    }

    /**
     * After a dimension change a character's ServerPlayer is sent a sync packet carrying its own
     * id.
     */
    @SubscribeEvent
    public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        Player player = event.getEntity();
        if (ArmorHelper.isPlayerACharacter(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                LegendsNetworkManager.sendToPlayer(new ClientPacketSyncOnEquip(serverPlayer.m_19879_()), serverPlayer);
            }
        }
    }

    /**
     * END-phase player tick. It advances the player capability's timers, updates Fortitude control
     * tracking and lets Stealth clean up when it is no longer active.
     */
    @SubscribeEvent
    public static void onPlayerUpdate(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(ILegendsPlayer::updateTicks);
            // tickFortitudeProtection returns at once when f_46443_ is true, so Fortitude counting
            // runs only on the other side even though this handler fires on both.
            tickFortitudeProtection(player);
            StealthAbility.cleanupIfInactive(player);
        }
    }

    /**
     * Main per-entity tick. In order it updates the trail, the player capabilities, damage over
     * time from bleeding, corrosion, necrosis and frostbite, and the ability and animation
     * updates. It then deals ability damage to mission turrets and enforces the frozen and
     * unconscious restrictions.
     */
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        if (EntityHelper.hasTrail(living)) {
            living.getCapability(EntityTrailProvider.CAPABILITY).ifPresent(cap -> {
                cap.tick(living);
                if (living instanceof Player player) {
                    LegendsSuit legendsSuit = LegendsSuit.getSuit(player);
                    if (legendsSuit instanceof ILightningTrail lightningTrail) {
                        if (lightningTrail.isActive(player)) {
                            // Trail points are added only while the suit's lightning trail is
                            // active, m_21256_() is at most 4 and m_6067_() is false.
                            if (player.m_21256_() <= 4 && !player.m_6067_()) {
                                int color = lightningTrail.getEffectColor().getRGB();
                                // Adds one point for each of the eight strands, index 0 to 7, and
                                // passes the strand index through so each strand builds its own
                                // line.
                                for (int i = 0; i < 8; i++) {
                                    Vec3 strand = EntityHelper.makeStrandPosition(living, i);
                                    cap.addTrailPoint(strand, 10, color, 1, i);
                                }
                                // Where f_46443_ is false, trail updates go to trackers and the
                                // player itself only when f_19797_ is even, so the packet is sent
                                // every other tick and not every tick.
                                if (!living.m_9236_().f_46443_ && living.f_19797_ % 2 == 0) {
                                    LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketUpdateTrail(
                                            living.m_19879_(),
                                            10,
                                            color,
                                            1
                                    ), living);
                                }
                            }
                        }
                    }
                }
            });
        }
        // Player capabilities advance their animation, attack, movement and trigger counters, then
        // the authentication and equipment tick counters, once per living tick.
        if (living instanceof Player player) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.updateAnimationTicks();
                cap.updateAttackTime();
                cap.updateMovingTicks();
                cap.updateTriggerTicks();
            });
            player.getCapability(PlayerAuthNProvider.CAPABILITY).ifPresent(cap -> {
                cap.onTicks();
            });
            player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(cap -> {
                cap.updateEquipmentTicks();
            });
        }
        living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> {
            // Stronger bleeding scales with max health and never drops the entity below 1 health
            if (EntityHelper.isBleeding(living)) {
                MobEffectInstance instance = EntityHelper.getAbilityInstance(living, LegendsAbilities.BLEEDING.get());
                if (instance != null) {
                    int amplifier = instance.m_19564_();
                    // Amplifier 1 and above is the stronger bleed. It ticks every 10th f_19797_
                    // value, and its damage depends on m_21233_().
                    if (amplifier >= 1) {
                        if (living.f_19797_ % 10 == 0) {
                            // Before Mth.m_14036_ with 1 and 10 is applied: m_21233_() of 500
                            // gives 5, 600 gives 5 + 100 * 0.05 = 10, and 400 gives 0.
                            float damage = 5 + (living.m_21233_() - 500) * 0.05f;
                            damage = Mth.m_14036_(damage, 1, 10);
                            // When m_21223_() does not exceed the computed damage, the hit becomes
                            // m_21223_() minus 1 instead. With m_21223_() at 7 and damage at 10,
                            // the entity takes 6. At 1 or below no hit is dealt.
                            if (living.m_21223_() > damage) {
                                living.m_6469_(LegendsDamageSource.bleeding(living.m_9236_()), damage);
                            } else {
                                if (living.m_21223_() > 1)
                                    living.m_6469_(LegendsDamageSource.bleeding(living.m_9236_()), living.m_21223_() - 1);
                            }
                        }
                    } else {
                        // Amplifier 0 deals a flat 1 every 10 ticks, and only while m_21223_() is
                        // above 1.
                        if (living.f_19797_ % 10 == 0)
                            if (living.m_21223_() > 1)
                                living.m_6469_(LegendsDamageSource.bleeding(living.m_9236_()), 1);
                    }
                }
            }
            // Capability timers advance after the bleeding damage, so this tick's damage is judged
            // on the bleeding state from before updateBleeding runs.
            cap.updateFrozenTicks();
            cap.updateSuperPunched();
            cap.updateBleeding();
            cap.updateTimeDistortionTicks();
            cap.updateAttachedExplosiveTicks();
            cap.updateTorpor();
        });
        // Corrosion deals 1 acid damage every tick unless the entity has Acid Resistance or
        // m_21223_() is 1 or less.
        if (living.m_21023_(LegendsAbilities.CORRODED.get()) && !EntityHelper.hasAbility(living, LegendsAbilities.ACID_RESISTANCE.get())) {
            if (living.m_21223_() > 1) {
                living.m_6469_(LegendsDamageSource.acid(living.m_9236_()), 1);
            }
        }
        // Necrosis deals 1.5 each tick with no floor on m_21223_(). Where f_46443_ is false it
        // also reapplies two effects for 5 ticks each, so they last only while Necrosis does.
        if (living.m_21023_(LegendsAbilities.NECROSIS.get())) {
            living.m_6469_(LegendsDamageSource.necrotic(living.m_9236_()), 1.5f);
            if (!living.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 5, 2);
                LegendsAbilities.addEffect(living, MobEffects.f_19613_, 5, 1);
            }
        }
        // Each active ability runs its per-tick update for this entity after the damage-over-time
        // effects above.
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(living)) {
            ability.update(event);
        }
        // Lets active beam and melee abilities also hit mission turret blocks, since those blocks
        // do not take damage through the normal path.
        applyMissionTurretAbilityDamage(living);
        // The animation map is checked so that no iterator over its values is created when it is
        // empty.
        if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
            for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                animation.update(event);
            }
        }
        // Frozen or unconscious entities have their abilities reset on every tick of that state,
        // so none can stay active.
        if (EntityHelper.isCompletelyFrozen(living) || EntityHelper.isUnconscious(living)) {
            LegendsAbilities.resetAbilities(living);
        }
        // Unconscious entities get two effects at amplifier 10 for 20 ticks. They are renewed
        // every tick, so they run out 20 ticks after consciousness returns.
        if (EntityHelper.isUnconscious(living)) {
            if (!living.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 10);
                LegendsAbilities.addEffect(living, MobEffects.f_19610_, 20, 10);
            }
        }
        // Frostbite deals 1 damage of the m_269109_ type each tick while m_21223_() is above 1.
        if (EntityHelper.hasFrostbite(living)) {
            if (living.m_21223_() > 1)
                living.m_6469_(living.m_9236_().m_269111_().m_269109_(), 1);
        }
    }

    /**
     * Healing first goes through each active ability's onHeal. Necrosis then halves the amount,
     * for example 4 becomes 2. Healing is cancelled completely while the entity is fully frozen,
     * unless it has Initiated.
     */
    @SubscribeEvent
    public static void onLivingHeal(LivingHealEvent event) {
        LivingEntity living = event.getEntity();
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(living)) {
            ability.onHeal(event);
        }
        if (living.m_21023_(LegendsAbilities.NECROSIS.get())) {
            event.setAmount(event.getAmount() * 0.5f);
        }
        if (EntityHelper.isCompletelyFrozen(living) && !living.m_21023_(LegendsAbilities.INITIATED.get())) {
            event.setCanceled(true);
        }
    }

    /**
     * LOWEST priority lets Anti-Heal run after every other heal handler, so it overrides whatever
     * amount they set by zeroing it and cancelling.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void blockAntiHeal(LivingHealEvent event) {
        if (EntityHelper.hasAbility(event.getEntity(), LegendsAbilities.ANTI_HEAL.get())) {
            event.setAmount(0);
            event.setCanceled(true);
        }
    }

    /**
     * Second END-phase player tick handler. It drives character ticks and the five-tick respawn
     * heal, ticks abilities and the tick rate, and plays the lightning transition sound.
     */
    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            event.player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // A character advances its counters. While respawn heal ticks remain, health, the
                // transitioned health and the attribute capability are all reset to m_21233_() and
                // synced, and one tick is used up.
                if (ArmorHelper.isPlayerACharacter(event.player)) {
                    cap.updateCharacterTicks();
                    if (cap.getRespawnHealTicks() > 0) {
                        float maxHealth = event.player.m_21233_();
                        event.player.m_21153_(maxHealth);
                        cap.setTransitionedHealth(maxHealth);
                        cap.setRespawnHealTicks(cap.getRespawnHealTicks() - 1);
                        event.player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(playerAttributes -> {
                            playerAttributes.setHealth(maxHealth);
                        });
                        AttributeHelper.syncAttributes(event.player);
                    }
                } else {
                    cap.setCharacterTicks(0);
                    if (cap.getRespawnHealTicks() > 0)
                        cap.setRespawnHealTicks(0);
                }
            });
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.player)) {
                ability.tick(event);
            }
            // Receives event.side, so the tick-rate logic can act differently on each side.
            LegendsTickrate.tick(event.player, event.side);
        }
        // This block sits outside the END check, so it runs in both phases of each tick, and only
        // when f_46443_ is true and the character implements ILightningTrail.
        if (EntityHelper.getCharacter(event.player, LegendsCharacter.class) instanceof ILightningTrail lightningTrail
                && event.player.m_9236_().f_46443_) {
            boolean moved = PlayerHelper.isMoving(event.player);
            boolean lastMove = wasMoving.getOrDefault(event.player.m_20148_(), false);
            // The transition sound plays only on the pass where the previous flag was false, the
            // trail is active and the player is now moving. Staying in motion does not replay it.
            if (!lastMove) {
                if (lightningTrail.isActive(event.player)) {
                    if (moved) {
                        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> SoundClientHelper.playLightningTransitionSound(event, lightningTrail));
                    }
                }
            }
            // The flag is stored on every pass, whether or not the trail is active, so stopping
            // resets it and the next start plays the sound again.
            wasMoving.put(event.player.m_20148_(), moved);
        }
    }

    /**
     * Passes jump events to each active ability of the jumping entity, whether or not it is a
     * player.
     */
    @SubscribeEvent
    public static void onJump(LivingEvent.LivingJumpEvent event) {
        LivingEntity player = event.getEntity();
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(player)) {
            ability.onJump(event);
        }
    }

    /**
     * Passes fall events to each active ability, which may change the fall distance or damage
     * multiplier.
     */
    @SubscribeEvent
    public static void onFall(LivingFallEvent event) {
        LivingEntity player = event.getEntity();
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(player)) {
            ability.onFall(event);
        }
    }

    /**
     * When a character player finishes drinking an Items.f_42589_ item holding Potions.f_43618_,
     * f_43619_ or f_43620_, the effects f_19606_ and f_19597_ are removed.
     */
    @SubscribeEvent
    public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        LivingEntity entity = event.getEntity();
        ItemStack item = event.getItem();
        if (entity instanceof Player player) {
            if (ArmorHelper.isPlayerACharacter(player)) {
                if (!item.m_150930_(Items.f_42589_))
                    return;
                if (PotionUtils.m_43579_(item) == Potions.f_43618_
                        || PotionUtils.m_43579_(item) == Potions.f_43619_
                        || PotionUtils.m_43579_(item) == Potions.f_43620_) {
                    entity.m_21195_(MobEffects.f_19606_);
                    entity.m_21195_(MobEffects.f_19597_);
                }
            }
        }
    }

    /**
     * LOWEST priority means Stealth sees the damage after every other LivingDamageEvent handler
     * has adjusted or cancelled it.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void rememberStealthAttacker(LivingDamageEvent event) {
        // onConfirmedDamage is called before the cancel and amount checks, so it also sees
        // cancelled and zero-damage events.
        StealthAbility.onConfirmedDamage(event);
        if (event.isCanceled() || event.getAmount() <= 0 || event.getEntity().m_9236_().f_46443_) {
            return;
        }
        // A Stealth player who lands positive damage where f_46443_ is false is remembered by the
        // victim for 100 ticks, as the value passed suggests.
        if (event.getSource().m_7639_() instanceof Player attacker
                && EntityHelper.hasAbility(attacker, LegendsAbilities.STEALTH.get())) {
            StealthAbility.rememberObserver(attacker, event.getEntity(), 100);
        }
    }

    /**
     * Hurt pipeline. It runs ability hooks, Stealth ambush damage, the weapon cap, forcefield
     * absorption, the Intimidated reduction and, last, the Fortitude cap. Each step works on the
     * amount left by the one before.
     */
    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity)) {
            ability.onHurt(event);
        }
        StealthAbility.applyAmbushDamage(event);
        // The weapon cap applies only when its game rule is on, the attacker has Strength, the
        // source's m_19385_() equals "player", and the main-hand stack's m_41619_() is false.
        if (LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.weaponCap)) {
            if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                if (EntityHelper.hasAbility(attacker, LegendsAbilities.STRENGTH.get())) {
                    if (event.getSource().m_19385_().equals("player")) {
                        if (!attacker.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
                            // The weapon cap works as follows. cappedDamage is the strength level plus 5,
                            // because the amplifier is zero-based. cappedDamage > |amount - cappedDamage| holds exactly
                            // when 0 < amount < 2 * cappedDamage, and such a hit is set to cappedDamage, raising or
                            // lowering it. With amplifier 0, cappedDamage is 6: a 10-damage hit becomes 6,
                            // and a 15-damage hit (|15-6| = 9) is left alone.
                            float cappedDamage = EntityHelper.getAbilityInstance(attacker, LegendsAbilities.STRENGTH.get()).m_19564_() + 6f;
                            // With amplifier 2, cappedDamage is 8. A 3-damage hit gives |3 - 8| =
                            // 5, which is below 8, so the hit is raised to 8, while a 20-damage
                            // hit gives 12 and is left as it is.
                            float fUnaffectedByStrength = Mth.m_14154_(event.getAmount() - cappedDamage);
                            if (cappedDamage > fUnaffectedByStrength) {
                                // The cap applies only when EntityHelper.canUseWeapon rejects the
                                // held item. Weapons the attacker may use keep their full damage.
                                if (!EntityHelper.canUseWeapon(attacker, attacker.m_6844_(EquipmentSlot.MAINHAND).m_41720_()))
                                    event.setAmount(cappedDamage);
                            }
                        }
                    }
                }
            }
        }
        // The forcefield absorbs what it can. If it absorbs everything the event is cancelled,
        // otherwise the remainder carries on.
        absorbNexusForcefieldDamage(event);
        // An attacker carrying Intimidated deals a quarter less, so an 8-damage hit becomes 6.
        // This runs after the forcefield has taken its share.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            if (EntityHelper.hasAbility(attacker, LegendsAbilities.INTIMIDATED.get()))
                event.setAmount(event.getAmount() * 0.75f);
        }
        // A cancelled hurt event, for example one fully absorbed by a forcefield, skips the
        // Fortitude cap, so nothing is recorded in the damage window.
        if (event.isCanceled()) {
            return;
        }
        // The Fortitude cap runs only where f_46443_ is false and the source is not the m_287172_
        // source, so that source neither counts toward the window nor gets limited.
        if (!entity.m_9236_().f_46443_ && event.getSource() != event.getEntity().m_9236_().m_269111_().m_287172_())
            applyFortitudeDamageCap(entity, event);
    }

    /**
     * Breaking a Nexus claims it first if it has no owner and is then allowed only when canBreak
     * agrees. Mission turret blocks can never be broken this way.
     */
    @SubscribeEvent
    public static void onBreakNexus(BlockEvent.BreakEvent event) {
        if (event.getLevel().m_7702_(event.getPos()) instanceof NexusBlockEntity nexus) {
            Player player = event.getPlayer();
            // Ownership is claimed before the canBreak check, so an unowned Nexus is first
            // assigned to this player and then judged.
            nexus.claimOwnershipIfAbsent(player);
            if (!nexus.canBreak(player)) {
                event.setCanceled(true);
                player.m_5661_(Component.m_237115_("block.legendsmod.nexus.break_denied"), true);
            }
        }else if(event.getLevel().m_7702_(event.getPos()) instanceof MissionTurretBlockEntity){
            event.setCanceled(true);
        }
    }

    /**
     * Each kill credited to a player through m_7639_() is passed to every current Kill Entities
     * mastery objective. A player without mastery data is skipped.
     */
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            MasteryData data = MasteryUtil.getPlayerMasteryData(player);
            if (data == null) {
                return;
            }
            for (IObjective objective : data.getCurrentObjectives()) {
                if (objective instanceof KillEntitiesObjective killEntitiesObjective)
                    killEntitiesObjective.kill(event.getEntity(), data);
            }
        }
    }

    /**
     * Each crafted stack is passed to every current Craft Item mastery objective. The handler
     * returns early when m_5776_() is true.
     */
    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        MasteryData data = MasteryUtil.getPlayerMasteryData(event.getEntity());
        if (data == null) {
            return;
        }
        for (IObjective objective : data.getCurrentObjectives()) {
            if (objective instanceof CraftItemObjective craftItemObjective) {
                craftItemObjective.craft(event.getCrafting(), data);
            }
        }
    }

    /**
     * First stage of forcefield protection. A qualifying attack that the nearest forcefield
     * absorbs any part of is cancelled completely, and the attacker is pushed back and hurt.
     */
    private static void absorbNexusForcefieldAttack(LivingAttackEvent event) {
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();
        // Only area, physical and projectile damage can be absorbed. Every other source passes
        // straight through.
        if (!source.m_269533_(LegendsDamageTags.AOE) && !LegendsDamageSource.isPhysical(source) && !LegendsDamageSource.isProjectile(source)) {
            return;
        }

        // The attacker is the m_7639_() entity, or the m_7640_() entity when the first is null.
        // Attacks with no entity behind them, self-damage and attacks from entities m_7307_
        // reports as allied are ignored.
        Entity attacker = source.m_7639_() != null ? source.m_7639_() : source.m_7640_();
        if (attacker == null || attacker == entity || attacker.m_7307_(entity)) {
            return;
        }

        NexusForcefieldEntity forcefield = findProtectiveForcefield(entity);
        if (forcefield == null) {
            return;
        }

        // Any positive absorption cancels the whole attack, unlike the hurt stage, which passes on
        // what was not absorbed.
        float absorbed = forcefield.absorbDamage(event.getAmount());
        if (absorbed > 0.0F) {
            event.setCanceled(true);
            // The attacker is pushed away from the forcefield along the horizontal parts of the
            // unit vector scaled by 0.65, with an upward 0.2. f_19864_ is set to true alongside
            // the push.
            Vec3 away = attacker.m_20182_().m_82546_(forcefield.m_20182_()).m_82541_();
            attacker.m_5997_(away.f_82479_ * 0.65D, 0.2D, away.f_82481_ * 0.65D);
            attacker.f_19864_ = true;
            if (attacker instanceof LivingEntity livingAttacker) {
                // A living attacker takes a flat 2.0 damage of the m_269425_ type as well as the
                // push.
                livingAttacker.m_6469_(entity.m_9236_().m_269111_().m_269425_(), 2.0F);
            }
        }
    }

    /**
     * Attack stage. The forcefield may cancel first, then ability-based immunities and avoidance
     * moves are checked. The attack is cancelled if it already was or if any check matches.
     */
    @SubscribeEvent
    public static void onAttacked(LivingAttackEvent event) {
        LivingEntity living = event.getEntity();
        absorbNexusForcefieldAttack(event);
        // Entities with no active abilities skip every check below, which saves the lookups on
        // ordinary mobs.
        if (!LegendsAbilities.getActiveAbilities(living).isEmpty()) {
            // At Fire Resistance level 2 or higher, taken as amplifier + 1, three fire sources are
            // blocked by reference comparison. At level 1 only two of them are blocked, compared
            // with equals. Without the ability both branches give false.
            boolean fireResistance = EntityHelper.hasAbility(living, LegendsAbilities.FIRE_RESISTANCE.get()) &&
                    EntityHelper.getAbilityInstance(living, LegendsAbilities.FIRE_RESISTANCE.get()).m_19564_() + 1 >= 2 ? (event.getSource() == living.m_9236_().m_269111_().m_269387_() || event.getSource() == living.m_9236_().m_269111_().m_269549_() || event.getSource() == living.m_9236_().m_269111_().m_269233_()) :
                    (EntityHelper.hasAbility(living, LegendsAbilities.FIRE_RESISTANCE.get()) &&
                            (event.getSource().equals(living.m_9236_().m_269111_().m_269387_()) || event.getSource().equals(living.m_9236_().m_269111_().m_269549_())));
            // Lightning is ignored only at Lightning Resistance level 2 or higher and only for
            // sources carrying DamageTypeTags.f_268725_.
            boolean lightningResistance = EntityHelper.hasAbility(living, LegendsAbilities.LIGHTNING_RESISTANCE.get()) &&
                    EntityHelper.getAbilityInstance(living, LegendsAbilities.LIGHTNING_RESISTANCE.get()).m_19564_() + 1 >= 2 &&
                    event.getSource().m_269533_(DamageTypeTags.f_268725_);
            // Piercing Resistance needs level 3 or higher. It then blocks DamageTypes.f_268739_
            // and the mod's bullet damage type.
            boolean piercingResistance = EntityHelper.hasAbility(living,
                    LegendsAbilities.PIERCING_RESISTANCE.get()) && EntityHelper.getAbilityInstance(living,
                    LegendsAbilities.PIERCING_RESISTANCE.get()).m_19564_() + 1 >= 3 &&
                    (event.getSource().m_276093_(DamageTypes.f_268739_) ||
                            event.getSource().m_276093_(LegendsDamageTypes.BULLET));
            // Self Sustenance blocks only the DamageTypes.f_268612_ source, at any level.
            boolean selfSustenance = EntityHelper.hasAbility(living, LegendsAbilities.SELF_SUSTENANCE.get()) &&
                    event.getSource().m_276093_(DamageTypes.f_268612_);
            // A block works only against physical damage that LegendsDamageSource.isBlocked
            // accepts for this entity. Roll, Dash, Heightened Perception and the spin kick each
            // avoid both physical and projectile damage while they are active.
            boolean block = EntityHelper.checkAbilityActive(living, LegendsAbilities.BLOCK.get()) &&
                    LegendsDamageSource.isPhysical(event.getSource()) &&
                    LegendsDamageSource.isBlocked(living, event.getSource());
            boolean roll = EntityHelper.checkAbilityActive(living, LegendsAbilities.ROLL.get()) &&
                    (LegendsDamageSource.isPhysical(event.getSource()) ||
                            LegendsDamageSource.isProjectile(event.getSource()));
            boolean dash = EntityHelper.checkAbilityActive(living, LegendsAbilities.DASH.get()) &&
                    (LegendsDamageSource.isPhysical(event.getSource()) ||
                            LegendsDamageSource.isProjectile(event.getSource()));
            boolean heightenedPerception = (EntityHelper.checkAbilityActive(living, LegendsAbilities.HEIGHTENED_PERCEPTION.get()) ||
                    EntityHelper.checkAbilityActive(living, LegendsAbilities.HEIGHTENED_PERCEPTION_CLASSIC.get())) &&
                    (LegendsDamageSource.isPhysical(event.getSource()) ||
                            LegendsDamageSource.isProjectile(event.getSource()));
            boolean flyingSpinKick = EntityHelper.checkAbilityActive(event.getEntity(), LegendsAbilities.FLYING_SPIN_KICK.get()) &&
                    (LegendsDamageSource.isPhysical(event.getSource()) ||
                            LegendsDamageSource.isProjectile(event.getSource()));

            // Having Parry Ready as an ability, and not only active, cancels every physical or
            // projectile attack. For a player, onAttackAttempt is called first so the parry can
            // react.
            boolean parryReady = EntityHelper.hasAbility(event.getEntity(), LegendsAbilities.PARRY_READY.get()) &&
                    (LegendsDamageSource.isPhysical(event.getSource()) ||
                    LegendsDamageSource.isProjectile(event.getSource()));
            if (parryReady && event.getEntity() instanceof Player player){
                ParryReadyAbility parryEffectAbility = (ParryReadyAbility) EntityHelper.getAbility(player, LegendsAbilities.PARRY_READY.get());
                if(parryEffectAbility != null){
                    parryEffectAbility.onAttackAttempt(player, event.getSource());
                }
            }
            // A player who blocks successfully, where f_46443_ is false, gains Unstoppable for 40
            // ticks.
            if(block && event.getEntity() instanceof Player player){
                if(!player.m_9236_().f_46443_){
                    LegendsAbilities.addEffect(player, LegendsAbilities.UNSTOPPABLE.get(), 40, 1);
                }
            }
            // The existing cancel flag is kept in the OR, so a forcefield cancellation from
            // absorbNexusForcefieldAttack is not undone.
            event.setCanceled(event.isCanceled() || fireResistance || lightningResistance || piercingResistance ||
                    selfSustenance || block || roll || dash || heightenedPerception || flyingSpinKick || parryReady);
        }
    }

    /**
     * Passes each player melee attack to the attacker's active abilities.
     */
    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getEntity())) {
            ability.onPlayerAttack(event);
        }
    }

    /**
     * Abilities always see the left-click. A mission turret block then takes damage where
     * m_5776_() is false, and the click is cancelled on both sides so the block is not mined.
     */
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getEntity())) {
            ability.onLeftClickBlock(event);
        }
        if (TurretDamageHelper.isMissionTurret(event.getLevel(), event.getPos())) {
            if (!event.getLevel().m_5776_()) {
                TurretDamageHelper.damageMissionTurret(event.getLevel(), event.getPos(), event.getEntity());
            }
            event.setCanceled(true);
        }
    }

    /**
     * Passes block collisions of living entities to their active abilities. The
     * BlockCollisionEvent is the mod's own, and it comes from the same package.
     */
    @SubscribeEvent
    public static void onBlockCollision(BlockCollisionEvent event) {
        if (event.getEntity() instanceof LivingEntity entity) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity)) {
                ability.onBlockCollision(event);
            }
        }
    }

    /**
     * Mission turrets cannot be mined at all. When the event has no position, BlockPos.f_121853_
     * is checked instead.
     */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        if (TurretDamageHelper.isMissionTurret(event.getEntity().m_9236_(), event.getPosition().orElse(BlockPos.f_121853_))) {
            event.setNewSpeed(0.0f);
            return;
        }
        // Strength level 2 or higher, taken as amplifier + 1, adds the level to the original
        // speed. Amplifier 1 gives level 2, which adds 2, while level 1 adds nothing.
        if (EntityHelper.hasAbility(event.getEntity(), LegendsAbilities.STRENGTH.get())) {
            int amplifier = EntityHelper.getAbilityInstance(event.getEntity(), LegendsAbilities.STRENGTH.get()).m_19564_() + 1;
            if (amplifier >= 2) {
                event.setNewSpeed(event.getOriginalSpeed() + amplifier);
            }
        }
    }

    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        // Projectile hits are handled only where f_46443_ is false, and they matter only when a
        // block was hit.
        if (event.getProjectile().m_9236_().f_46443_) {
            return;
        }
        if (event.getRayTraceResult() instanceof BlockHitResult hit) {
            // A projectile that damages a mission turret has its impact cancelled and is removed
            // through m_146870_(), so it deals the turret damage once and does nothing else.
            if (TurretDamageHelper.damageMissionTurret(event.getProjectile().m_9236_(), hit.m_82425_(), event.getProjectile())) {
                event.setCanceled(true);
                event.getProjectile().m_146870_();
            }
        }
    }

    /**
     * Runs when an effect is removed. It can refuse to remove certain abilities and resets
     * movement states tied to gliding, wall crawling and wall running.
     */
    @SubscribeEvent
    public static void onPotionRemoveEvent(MobEffectEvent.Remove event) {
        // Removal events may carry no instance, and only the mod's own LegendsAbility effects are
        // handled. Vanilla effects are left alone.
        if (event.getEffectInstance() == null) {
            return;
        }
        if (!(event.getEffectInstance().m_19544_() instanceof LegendsAbility ability)) {
            return;
        }
        LivingEntity living = event.getEntity();
        // An ability that cannot be cleansed keeps its effect while the m_21211_() item is
        // Items.f_42455_ and m_6117_() is true.
        if (!ability.canBeCleansed() && living.m_21211_().m_41720_() == Items.f_42455_) {
            if (living.m_6117_()) {
                event.setCanceled(true);
            }
        }
        // Each matching ability resets its player-capability state to gliding off, wall-climb
        // direction UP or wall running off.
        if (ability instanceof GlidingAbility)
            living.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setGlidingMode(false));
        if (ability instanceof WallCrawlingAbility)
            living.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setWallClimbingState(Direction.UP));
        if (ability instanceof WallRunningAbility)
            living.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setWallRunning(false));
    }

    /**
     * Adds at most one scroll drop to a dying entity's loot, and only where f_46443_ is false and
     * the GameRules.f_46135_ rule is on.
     */
    @SubscribeEvent
    public static void onLivingDrop(LivingDropsEvent event) {
        LivingEntity living = event.getEntity();
        if (living.m_9236_().f_46443_) {
            return;
        }

        if (!living.m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
            return;
        }

        // rollScrollDrop decides the drop and is told whether the entity was recently hit. When
        // its stack's m_41619_() is true, nothing is added.
        ItemStack drop = ScrollHelper.rollScrollDrop(living, event.isRecentlyHit());
        if (drop.m_41619_()) {
            return;
        }

        event.getDrops().add(new ItemEntity(living.m_9236_(), living.m_20185_(), living.m_20186_(), living.m_20189_(), drop));
    }

    /**
     * Adds one level-5 trade to villagers of profession f_35594_.
     */
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if (event.getType() == VillagerProfession.f_35594_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            ItemStack listing1 = new ItemStack(LegendsItems.BOOK_OF_LEGENDS.get(), 1);
            // The trade asks for 30 of Items.f_42616_ and gives one Book of Legends. It has 12
            // uses, 40 experience and a 0.05 price multiplier. The stack is created once and
            // shared by every offer the lambda builds.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 30), listing1, 12, 40, 0.05F)
            );
        }
    }

    /**
     * END-phase level tick. On a ServerLevel with the world-events rule on, each registered world
     * event may start and then updates while it is active.
     */
    @SubscribeEvent
    public static void onEvents(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Level level = event.level;

        if (level instanceof ServerLevel serverLevel) {
            if (LegendsGameRules.isEnabled(serverLevel, LegendsGameRules.legendsEvents)) {
                for (LegendsEvent le : LegendsEventManager.getEventList()) {
                    // The checks short-circuit in order: not already active, m_6907_() non-empty,
                    // not disabled. Only then is initiate called, so it never runs for events that
                    // are already active or disabled.
                    if (!LegendsEventHelper.getActiveEvents(serverLevel).contains(le) &&
                            !serverLevel.m_6907_().isEmpty() && !LegendsEventHelper.isEventDisabled(le.getName(), serverLevel) && le.initiate(serverLevel)) {
                        le.start(serverLevel);
                    }
                    // An event that start has just made active is updated in the same tick.
                    if (LegendsEventHelper.isEventActive(le.getName(), serverLevel) && !LegendsEventHelper.isEventDisabled(le.getName(), serverLevel)) {
                        le.update(serverLevel);
                    }
                }
            }
        }
    }

    /**
     * Limits how much damage a Fortitude holder takes in a rolling 80-tick window. Passing the
     * configured cap clips the hit to what is left and starts an 80-tick phase in which each hit
     * deals at most 1.
     */
    private static void applyFortitudeDamageCap(LivingEntity player, LivingHurtEvent event) {
        if (!hasFortitude(player)) {
            clearFortitudeTracker(player);
            return;
        }

        // Hits of zero or less are neither recorded nor clipped.
        if (event.getAmount() <= 0) {
            return;
        }

        FortitudeTracker tracker = fortitudeTrackers.computeIfAbsent(player.m_19879_(), key -> new FortitudeTracker());
        long gameTime = player.m_9236_().m_46467_();
        // Expired entries are purged before any check, so the total covers only the last 80 ticks.
        tracker.purgeExpiredDamage(gameTime);

        // During the cap phase a hit of 5 becomes 1, and hits below 1 stay as they are. These hits
        // are not recorded.
        if (tracker.isDamageCapActive(gameTime)) {
            event.setAmount(Math.min(event.getAmount(), 1.0F));
            return;
        }

        float damageCap = LegendsCommonConfig.DAMAGE_CAP.get().floatValue();
        // With a cap of 20 and 15 already taken, an 8-damage hit is cut to 5 and the cap phase
        // begins. If nothing is left, because the total already equals the cap or the configured
        // cap is now lower, the hit becomes at most 1.
        if (tracker.damageWindowTotal + event.getAmount() > damageCap) {
            float remainingDamage = damageCap - tracker.damageWindowTotal;
            tracker.triggerDamageCap(gameTime);
            event.setAmount(remainingDamage > 0.0F ? remainingDamage : Math.min(event.getAmount(), 1.0F));
            return;
        }

        // Only hits that stay within the cap are recorded. The hit that triggers the cap is not,
        // because triggerDamageCap empties the window.
        tracker.recordDamage(gameTime, event.getAmount());
    }

    /**
     * Counts consecutive ticks under Slowness-type control. Past the threshold it grants
     * Unstoppable and strips the control effects. While Unstoppable lasts, those effects are
     * removed every tick.
     */
    private static void tickFortitudeProtection(LivingEntity player) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        if (!hasFortitude(player)) {
            clearFortitudeTracker(player);
            return;
        }

        // Expired damage is purged here too, so the window ages even on ticks with no damage.
        FortitudeTracker tracker = fortitudeTrackers.computeIfAbsent(player.m_19879_(), key -> new FortitudeTracker());
        tracker.purgeExpiredDamage(player.m_9236_().m_46467_());

        // While Unstoppable is present, control effects are removed as soon as they appear and the
        // counter stays at zero.
        if (EntityHelper.hasAbility(player, LegendsAbilities.UNSTOPPABLE.get())) {
            clearFortitudeControlEffects(player);
            tracker.controlTicks = 0;
            return;
        }

        // The counter only grows while a control effect is present. Any tick without one resets
        // it, so the 175-tick threshold needs an unbroken stretch.
        if (hasFortitudeControlEffect(player)) {
            tracker.controlTicks++;
            if (tracker.controlTicks > FORTITUDE_CONTROL_THRESHOLD_TICKS) {
                LegendsAbilities.addEffect(player, LegendsAbilities.UNSTOPPABLE.get(), FORTITUDE_UNSTOPPABLE_TICKS, 1);
                clearFortitudeControlEffects(player);
                tracker.controlTicks = 0;
            }
        } else {
            tracker.controlTicks = 0;
        }
    }

    /**
     * Fortitude counts as held whenever EntityHelper.hasAbility reports the ability, whether or
     * not it is active.
     */
    private static boolean hasFortitude(LivingEntity player) {
        return EntityHelper.hasAbility(player, LegendsAbilities.FORTITUDE.get());
    }

    /**
     * The control effects are MobEffects.f_19597_ and the Staggered ability. Fortitude counts and
     * clears only these two.
     */
    private static boolean hasFortitudeControlEffect(LivingEntity entity) {
        return entity.m_21023_(MobEffects.f_19597_) || EntityHelper.hasAbility(entity, LegendsAbilities.STAGGERED.get());
    }

    /**
     * Removes both control effects, whether or not they are present.
     */
    private static void clearFortitudeControlEffects(LivingEntity entity) {
        entity.m_21195_(MobEffects.f_19597_);
        entity.m_21195_(LegendsAbilities.STAGGERED.get());
    }

    /**
     * Removing the tracker also removes any Unstoppable effect. Losing Fortitude or logging out
     * therefore ends the protection it granted.
     */
    private static void clearFortitudeTracker(LivingEntity player) {
        fortitudeTrackers.remove(player.m_19879_());
        if (EntityHelper.hasAbility(player, LegendsAbilities.UNSTOPPABLE.get())) {
            player.m_21195_(LegendsAbilities.UNSTOPPABLE.get());
        }
    }

    /**
     * Second stage of forcefield protection. It runs on hurt events that got through the attack
     * stage and uses the same source and attacker filters.
     */
    private static void absorbNexusForcefieldDamage(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        if (!source.m_269533_(LegendsDamageTags.AOE) && !LegendsDamageSource.isPhysical(source) && !LegendsDamageSource.isProjectile(source)) {
            return;
        }

        Entity attacker = source.m_7639_() != null ? source.m_7639_() : source.m_7640_();
        if (attacker == null || attacker == event.getEntity() || attacker.m_7307_(event.getEntity())) {
            return;
        }

        NexusForcefieldEntity forcefield = findProtectiveForcefield(event.getEntity());
        if (forcefield == null) {
            return;
        }

        // A hit the forcefield takes no part of is left alone.
        float absorbed = forcefield.absorbDamage(event.getAmount());
        if (absorbed <= 0.0F) {
            return;
        }

        // Whatever the forcefield did not take carries on as the new amount. Absorbing 10 of a
        // 10-damage hit cancels the event and sets 0, while absorbing 6 of 10 leaves 4.
        float remaining = event.getAmount() - absorbed;
        if (remaining <= 0.0F) {
            event.setCanceled(true);
            event.setAmount(0.0F);
        } else {
            event.setAmount(remaining);
        }
    }

    /**
     * Finds the forcefield that protects the entity and has the lowest m_20280_ value, or null
     * when none qualifies.
     */
    private static NexusForcefieldEntity findProtectiveForcefield(LivingEntity entity) {
        // Candidates are searched in the box m_20191_().m_82400_(14.0D). Only forcefields with
        // shield health above zero that report protecting this entity are kept.
        List<NexusForcefieldEntity> forcefields = entity.m_9236_().m_6443_(NexusForcefieldEntity.class,
                entity.m_20191_().m_82400_(14.0D),
                forcefield -> forcefield.getShieldHealth() > 0.0F && forcefield.protects(entity));
        NexusForcefieldEntity selected = null;
        double closestDistance = Double.MAX_VALUE;
        // A strict comparison keeps the first forcefield found when two are at the same value.
        for (NexusForcefieldEntity forcefield : forcefields) {
            double distance = forcefield.m_20280_(entity);
            if (distance < closestDistance) {
                selected = forcefield;
                closestDistance = distance;
            }
        }
        return selected;
    }

    /**
     * Applies the damage of active beam and melee abilities to mission turret blocks, where
     * f_46443_ is false. The first successful turret hit ends the scan, so at most one ability
     * damages turrets per tick.
     */
    private static void applyMissionTurretAbilityDamage(LivingEntity entity) {
        if (entity.m_9236_().f_46443_ || LegendsAbilities.getActiveAbilities(entity).isEmpty()) {
            return;
        }

        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity)) {
            // Only assignable abilities that are currently active and deal positive damage are
            // considered. Passive abilities are skipped.
            if (!(ability instanceof LegendsAssignableAbility assignable) || !assignable.isActive(entity)) {
                continue;
            }

            float damage = assignable.getDamage(entity);
            if (damage <= 0.0F) {
                continue;
            }

            // Beam abilities trace along their own distance and damage the turret at the block
            // hit. A zero or negative distance skips the trace.
            if (isMissionTurretBeamAbility(ability)) {
                double distance = assignable.getDistance(entity);
                if (distance <= 0.0D) {
                    continue;
                }
                HitResult hit = EntityHelper.getPosLookingAt(entity, distance);
                if (hit instanceof BlockHitResult blockHit &&
                        TurretDamageHelper.damageMissionTurret(entity.m_9236_(), blockHit.m_82425_(), entity, damage)) {
                    return;
                }
            } else if (isMissionTurretMeleeAbility(ability) &&
                    TurretDamageHelper.damageMissionTurretsInBox(entity.m_9236_(), entity.m_20191_().m_82400_(assignable.getRange(entity)), entity, damage)) {
                return;
            }
        }
    }

    /**
     * The six ability classes whose damage reaches a turret by a block trace from the entity.
     */
    private static boolean isMissionTurretBeamAbility(LegendsAbility ability) {
        return ability instanceof HeatVisionAbility ||
                ability instanceof FreezeBreathAbility ||
                ability instanceof GustBreathAbility ||
                ability instanceof LightningBlastAbility ||
                ability instanceof LobotomizeAbility ||
                ability instanceof IncinerateAbility;
    }

    /**
     * The five ability classes whose damage reaches turrets in a box around the entity.
     */
    private static boolean isMissionTurretMeleeAbility(LegendsAbility ability) {
        return ability instanceof SweepKickAbility ||
                ability instanceof FlyingKickAbility ||
                ability instanceof FlyingSpinKickAbility ||
                ability instanceof SonicPunchAbility ||
                ability instanceof MultiStrikeAbility;
    }

    /**
     * Rolling damage history and control-effect state for one Fortitude holder. It is only used
     * through the handler methods above.
     */
    private static final class FortitudeTracker {
        /**
         * Entries are appended in game-time order, so expired ones are always at the front.
         */
        private final Deque<DamageEntry> damageEntries = new ArrayDeque<>();
        /**
         * Running sum of the amounts in the queue, kept in step with every append and removal.
         */
        private float damageWindowTotal;
        /**
         * Game time at which the hit-limit phase ends. Its default of zero means no phase is
         * active.
         */
        private long damageCapEndTick;
        /**
         * Consecutive ticks spent under a control effect, reset on any tick without one.
         */
        private int controlTicks;

        private void purgeExpiredDamage(long gameTime) {
            // Removes entries from the front while they are more than 80 ticks old and subtracts
            // each one from the total.
            while (!damageEntries.isEmpty() && gameTime - damageEntries.peekFirst().tick > FORTITUDE_DAMAGE_WINDOW_TICKS) {
                damageWindowTotal -= damageEntries.removeFirst().amount;
            }
            // Subtracting floats can drift below zero, so the total is floored at 0.
            if (damageWindowTotal < 0.0F) {
                damageWindowTotal = 0.0F;
            }
        }

        private void recordDamage(long gameTime, float amount) {
            damageEntries.addLast(new DamageEntry(gameTime, amount));
            damageWindowTotal += amount;
        }

        private boolean isDamageCapActive(long gameTime) {
            return damageCapEndTick > gameTime;
        }

        /**
         * Starting the phase empties the window. Once the 80 ticks end, the holder begins again
         * with a full allowance.
         */
        private void triggerDamageCap(long gameTime) {
            damageCapEndTick = gameTime + FORTITUDE_DAMAGE_CAP_TICKS;
            damageEntries.clear();
            damageWindowTotal = 0.0F;
        }
    }

    /**
     * One recorded hit: the game time it landed and the amount that was kept after all reductions.
     */
    private static final class DamageEntry {
        private final long tick;
        private final float amount;

        private DamageEntry(long tick, float amount) {
            this.tick = tick;
            this.amount = amount;
        }
    }

}
