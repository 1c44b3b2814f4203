/*
 * Runs a tick-scripted claw combo for a player. onActivate checks
 * SuperHeroesPlayerHelper.isClawsOut, registers the ability through LegendsAbilities.setAbility
 * and starts the WEAPON_X animation; update then drives everything by comparing getCurrentTick
 * against fixed tick numbers. From tick 6 to 63 the player is pushed along its look direction, and
 * nearby living entities are hit, bled and attached to a GrabEntity; after tick 63 the grabs are
 * released and a wider, stronger finishing hit follows. Where the level's f_46443_ flag is set,
 * Photon EntityEffect FX follow the same schedule and are tracked in two per-player maps keyed by
 * UUID, which are emptied once the ability is inactive.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * One instance serves every player, so all per-player FX state lives in maps keyed by the player's
 * UUID rather than in plain fields.
 */
public class WeaponXAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOffhandAbility, IDontProne {

    /**
     * Scale for the look vector in getForwardOffset: a look of (0, 0, 1) puts FX anchors at (0, 0,
     * 2) relative to the player.
     */
    private static final float FORWARD_FX_OFFSET = 2.0f;
    /**
     * Each of these keys is loaded with FXHelper.getFX, and the tracked ones also serve as keys in
     * clientSideEffects.
     */
    private static final ResourceLocation X_SLASHES = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "x_slashes");
    private static final ResourceLocation WOLVERINE_TORNADO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "wolverine_tornado");
    private static final ResourceLocation CURVED_WOLVERINE_SLASHES = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "curved_slash_one");
    private static final ResourceLocation CURVED_WOLVERINE_SLASHES_TWO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "curved_wolverine_slashes_two");
    private static final ResourceLocation WEAPON_X_BIG = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "weapon_x_big");
    private static final ResourceLocation RED_VERTICAL_SLASH = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "red_vertical_slash");

    /**
     * Maps a player UUID to the long-running FX started by startClientSideEffect, at most one per
     * key; the inner map is dropped once it becomes empty.
     */
    private final Map<UUID, Map<ResourceLocation, EntityEffect>> clientSideEffects = new HashMap<>();
    /**
     * Per-player curved slash FX from spawnSideCurvedSlashes; they are only destroyed in
     * stopAllSideCurvedSlashes once the ability is inactive.
     */
    private final Map<UUID, List<TimedEntityEffect>> sideCurvedSlashEffects = new HashMap<>();
    /**
     * In ticks, and passed to setAbility and to the f_19613_ effect; the FX timeline below ends
     * with a stop at tick 70 or later.
     */
    private int duration = 70 + 1;
    private int damage = 6;
    /**
     * 71 + 800 = 871, which includes the active duration; getDescription subtracts duration again
     * so players see only the 800-tick wait.
     */
    private int cooldown = duration + 800;
    /**
     * Default reach handed to setAbility; update and canGrab read the value back through getRange.
     */
    private float range = 5;

    public WeaponXAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows cooldown minus duration, which is 871 - 71 = 800 ticks, before conversion by
        // getTimeConverstion.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "You unleash your claws and dash forward towards your opponent. If you connect with them, you will attack the opponent with a vicious barrage of claw slashes before following with Tornado Claw and slamming them into the ground. You then finish the opponent with a powerful X-Slash."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.WEAPON_X.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        // Returning here when f_46443_ is true means setAbility, the added effect and the
        // animation run only when the flag is false.
        if (player.m_9236_().f_46443_) {
            return;
        }
        if (SuperHeroesPlayerHelper.isClawsOut(player)) {
            // Stores duration, cost, damage, cooldown and range on the ability; getCurrentTick,
            // getDamage and getRange in update depend on this call.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            if (!player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 10);
            }
            // getAnimationTag returns this same animation's name, which onResetAbility compares
            // against before resetting.
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEAPON_X);
        } else {
            // Without claws out nothing is started, and only a ServerPlayer gets the red italic
            // notice.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must have claws out to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent livingEvent) {
        // The superclass update runs first on every tick, before this method's isActive checks.
        super.update(livingEvent);
        LivingEntity livingEntity = livingEvent.getEntity();
        if (livingEntity instanceof Player player) {
            // Inactive players fall through here every tick; both stop helpers return at once when
            // nothing is tracked, so this is cheap.
            if (!isActive(player)) {
                if (player.m_9236_().f_46443_) {
                    stopAllClientSideEffects(player);
                    stopAllSideCurvedSlashes(player);
                }
                return;
            }
            //weapon x
            if (isActive(player)) {
                // Each FX call in this block is gated on f_46443_, while the sounds and combat
                // further down are not.
                if (isXSlashTick(player) && player.m_9236_().f_46443_) {
                    spawnClientSideEffect(player, X_SLASHES);
                }
                // Curved slash ticks alternate with the X-slash ticks, so a slash FX appears on
                // most ticks between 6 and 40.
                if (isCurvedSlashTick(player) && player.m_9236_().f_46443_) {
                    spawnSideCurvedSlashes(player);
                }
                // Timeline for the tracked FX: tornado from 42 to 56, red vertical slash from 57
                // to 64, big X from 64 until the tick reaches 70.
                if (getCurrentTick(player) == 42 && player.m_9236_().f_46443_) {
                    startClientSideEffect(player, WOLVERINE_TORNADO);
                }
                if (getCurrentTick(player) == 57 && player.m_9236_().f_46443_) {
                    startClientSideEffect(player, RED_VERTICAL_SLASH);
                }
                if (getCurrentTick(player) == 64 && player.m_9236_().f_46443_) {
                    startClientSideEffect(player, WEAPON_X_BIG);
                }
                // Stops run after the starts in the same tick, so at tick 64 WEAPON_X_BIG is
                // started before RED_VERTICAL_SLASH is stopped; they use separate keys, so neither
                // affects the other.
                if (player.m_9236_().f_46443_) {
                    if (getCurrentTick(player) == 56) {
                        stopClientSideEffect(player, WOLVERINE_TORNADO);
                    }
                    if (getCurrentTick(player) == 64) {
                        stopClientSideEffect(player, RED_VERTICAL_SLASH);
                    }
                    // Uses >= rather than == so the effect is still removed on any later active
                    // tick; repeat calls return early once the key is gone.
                    if (getCurrentTick(player) >= 70) {
                        stopClientSideEffect(player, WEAPON_X_BIG);
                    }
                }
                // The first nine ticks match isXSlashTick, with 44, 57 and 64 added for the
                // tornado, red slash and finale.
                if (getCurrentTick(player) == 6 || getCurrentTick(player) == 10 || getCurrentTick(player) == 15 || getCurrentTick(player) == 18 || getCurrentTick(player) == 25 || getCurrentTick(player) == 29 || getCurrentTick(player) == 34 || getCurrentTick(player) == 37 || getCurrentTick(player) == 40 || getCurrentTick(player) == 44 || getCurrentTick(player) == 57 || getCurrentTick(player) == 64) {
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1.0f, 1.0f);
                }
                if (getCurrentTick(player) == 44 || getCurrentTick(player) == 64) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0f, 1.0f);
                }
                if (getCurrentTick(player) == 50) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, 1.0f, 1.0f);
                }
                if (getCurrentTick(player) == 64) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VICIOUS_RAMPAGE, 5.0f, 1.0f);
                }
                // Barrage window covers ticks 6 to 63; tick 64 belongs to the finale block further
                // down instead.
                if (getCurrentTick(player) > 5 && getCurrentTick(player) < 64) {
                    if (!EntityHelper.isMovementImpaired(player)) {
                        Vec3 look = player.m_20154_();
                        // Adds 0.4 of the look vector when m_20096_ is true and 0.3 otherwise;
                        // only x and z change, so a look of (1, 0, 0) from rest gives x velocity
                        // 0.4.
                        double speedFrontMultiplier = player.m_20096_() ? 0.4 : 0.3;
                        player.m_20334_((player.m_20184_().f_82479_ + look.f_82479_ * speedFrontMultiplier), player.m_20184_().f_82480_, (player.m_20184_().f_82481_ + look.f_82481_ * speedFrontMultiplier));
                    }
                    // Searches the player's box grown by getRange on every side, so with range 5
                    // that is five blocks past each face.
                    List<LivingEntity> nearbyEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));
                    for (LivingEntity living : nearbyEntities) {
                        // Targets must pass m_142582_, must not be the player or pass m_7307_, and
                        // armor stands with m_31677_ set are skipped.
                        if (player.m_142582_(living)) {
                            if (living != player && !player.m_7307_(living) && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                                // A grab, sounds and bleeding happen only when m_6469_ with the
                                // claw damage source returns true.
                                if (living.m_6469_(SuperHeroesDamageSource.adamantiumClaws(living.m_9236_(), living, player, 40, false, false), getDamage(player))) {
                                    spawnHoldEntity(player, living);
                                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 1.0f, 1.0f);
                                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 1.0f, 1.0f);
                                    if (!living.m_9236_().f_46443_) {
                                        if (EntityHelper.hasBlood(living)) {
                                            EntityHelper.setBleeding(living, 40);
                                        }
                                    }
                                    // A roll of 25 or less, or PRIMAL_RAGE being active, applies
                                    // the three-argument setBleeding variant on top of the plain
                                    // one.
                                    int rand = player.m_9236_().f_46441_.m_188503_(100);
                                    if ((rand <= 25 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) && EntityHelper.hasBlood(living)) {
                                        EntityHelper.setBleeding(living, 40, true);
                                    }
                                }
                                // These velocity sets run once per valid target inside the loop,
                                // so the lift during ticks 46 to 53 and the drop after 57 happen
                                // only when at least one target is in range.
                                if (getCurrentTick(player) > 45 && getCurrentTick(player) < 54) {
                                    PlayerUtil.setVelocity(player, 0.0, 0.8, 0.0, true);
                                }
                                if (getCurrentTick(player) > 57) {
                                    PlayerUtil.setVelocity(player, 0.0, -1.4, 0.0, true);
                                }
                            }
                        }
                    }
                }
                // Grabs are released at the start of each finale tick before the wider hit is
                // dealt, so the finale does not spawn new grabs.
                if (getCurrentTick(player) > 63) {
                    releaseHeldEntities(player);
                    if (!EntityHelper.isMovementImpaired(player)) {
                        Vec3 look = player.m_20154_();
                        double speedMultiplier = player.m_20096_() ? 0.9 : 0.8;
                        // The first call raises vertical velocity by 0.5, and the second reads
                        // that updated value, so from rest with look (1, 0, 0) on m_20096_ the
                        // result is (0.9, 0.5, 0).
                        player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ + 0.5, player.m_20184_().f_82481_);
                        player.m_20334_((player.m_20184_().f_82479_ + look.f_82479_ * speedMultiplier), player.m_20184_().f_82480_, (player.m_20184_().f_82481_ + look.f_82481_ * speedMultiplier));
                    }
                    // Reach grows by 9, so range 5 searches 14 blocks past each face of the
                    // player's box.
                    List<LivingEntity> nearbyEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player) + 9.0));
                    for (LivingEntity living : nearbyEntities) {
                        if (player.m_142582_(living)) {
                            if (living != player && !player.m_7307_(living) && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                                // Finale hits add 2 to getDamage, for example 8 when damage is 6.
                                if (living.m_6469_(SuperHeroesDamageSource.adamantiumClaws(living.m_9236_(), living, player, 40, false, false), getDamage(player) + 2.0f)) {
                                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 1.0f, 1.0f);
                                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 1.0f, 1.0f);
                                    if (!living.m_9236_().f_46443_) {
                                        // Both effects last 40 ticks at amplifier 10 and are added
                                        // only where f_46443_ is false.
                                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                                        LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 10);
                                        if (EntityHelper.hasBlood(living)) {
                                            EntityHelper.setBleeding(living, 40);
                                        }
                                    }
                                    int rand = player.m_9236_().f_46441_.m_188503_(100);
                                    if ((rand <= 25 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) && EntityHelper.hasBlood(living)) {
                                        EntityHelper.setBleeding(living, 40, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Starts a tracked FX attached to the player on the client.
    private void startClientSideEffect(Player player, ResourceLocation particle) {
        // The early return keeps a key from being started twice while it is still tracked;
        // stopClientSideEffect must remove the key before it can play again.
        Map<ResourceLocation, EntityEffect> effects = clientSideEffects.computeIfAbsent(player.m_20148_(), uuid -> new HashMap<>());
        if (effects.containsKey(particle)) {
            return;
        }
        FX fx = FXHelper.getFX(particle);
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.FORWARD);
        // The offset is taken from the look direction at the moment of starting, so later head
        // turns do not change it here.
        entityEffect.setOffset(getForwardOffset(player));
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        effects.put(particle, entityEffect);
    }

    // Plays a one-shot FX attached to the player on the client.
    private void spawnClientSideEffect(Player player, ResourceLocation particle) {
        // Not stored in clientSideEffects, so stopAllClientSideEffects never reaches these
        // one-shot effects.
        FX fx = FXHelper.getFX(particle);
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.FORWARD);
        entityEffect.setOffset(getForwardOffset(player));
        entityEffect.setForcedDeath(true);
        entityEffect.start();
    }

    // Launches the left and right curved slash effects.
    private void spawnSideCurvedSlashes(Player player) {
        // Turns the yaw from m_146908_ in degrees into radians; yaw 0 gives right = (1, 0, 0) and
        // yaw 90 gives (0, 0, 1).
        float rad = player.m_146908_() * ((float) Math.PI / 180F);
        Vector3f right = new Vector3f(Mth.m_14089_(rad), 0.0f, Mth.m_14031_(rad));
        // Both sides share one right vector, so each spawn method copies it before scaling.
        spawnRightCurvedSlash(player, right);
        spawnLeftCurvedSlash(player, right);
    }

    // Creates the curved slash on the player's right side.
    private void spawnRightCurvedSlash(Player player, Vector3f right) {
        FX fx = FXHelper.getFX(CURVED_WOLVERINE_SLASHES);
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        // new Vector3f(right) matters because JOML mul changes the vector in place; with forward
        // (0, 0, 2) and right (1, 0, 0) the offset is (1.15, 1, 2).
        entityEffect.setOffset(getForwardOffset(player).add(new Vector3f(right).mul(1.15F)).add(0.0f, 1.0f, 0.0f));
        // Turned +90 degrees about Y; the left slash mirrors this with -90 degrees and a -1.15
        // side offset.
        entityEffect.setRotation(new Quaternionf().rotateY((float) Math.PI / 2.0f));
        entityEffect.setForcedDeath(true);
        entityEffect.setAllowMulti(true);
        entityEffect.start();
        // The record stores the spawn tick plus 5; the left slash stores plus 4.
        sideCurvedSlashEffects.computeIfAbsent(player.m_20148_(), uuid -> new ArrayList<>())
                .add(new TimedEntityEffect(entityEffect, getCurrentTick(player) + 5));
    }

    // Creates the curved slash on the player's left side.
    private void spawnLeftCurvedSlash(Player player, Vector3f right) {
        FX fx = FXHelper.getFX(CURVED_WOLVERINE_SLASHES_TWO);
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setOffset(getForwardOffset(player).add(new Vector3f(right).mul(-1.15F)).add(0.0f, 1.0f, 0.0f));
        entityEffect.setRotation(new Quaternionf().rotateY(-(float) Math.PI / 2.0f));
        entityEffect.setForcedDeath(true);
        entityEffect.setAllowMulti(true);
        entityEffect.start();
        sideCurvedSlashEffects.computeIfAbsent(player.m_20148_(), uuid -> new ArrayList<>())
                .add(new TimedEntityEffect(entityEffect, getCurrentTick(player) + 4));
    }

    // Forces cleanup for any lingering side curved slash effects.
    private void stopAllSideCurvedSlashes(Player player) {
        // remove both takes the list and clears the entry, so a second call finds null and
        // returns.
        List<TimedEntityEffect> effects = sideCurvedSlashEffects.remove(player.m_20148_());
        if (effects == null) {
            return;
        }
        for (TimedEntityEffect timedEffect : effects) {
            stopEntityEffect(player, timedEffect.effect());
        }
    }

    // Removes a single tracked client-side FX by particle key.
    private void stopClientSideEffect(Player player, ResourceLocation particle) {
        // Where f_46443_ is false no FX exist in this map, so the method does nothing there.
        if (!player.m_9236_().f_46443_) {
            return;
        }
        Map<ResourceLocation, EntityEffect> effectsByParticle = clientSideEffects.get(player.m_20148_());
        if (effectsByParticle == null) {
            return;
        }
        // The key is removed before destruction, and an emptied inner map is dropped so a later
        // computeIfAbsent starts fresh.
        EntityEffect effect = effectsByParticle.remove(particle);
        if (effect == null) {
            return;
        }
        stopEntityEffect(player, effect);
        if (effectsByParticle.isEmpty()) {
            clientSideEffects.remove(player.m_20148_());
        }
    }

    // Cleanly destroys an entity effect runtime and cache registration.
    private void stopEntityEffect(Player player, EntityEffect effect) {
        // A runtime is destroyed only when one is present, and CACHE cleanup still runs either
        // way.
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }
        // CACHE holds a list per player; the list entry is removed once empty so no empty list
        // stays behind for the player.
        List<EntityEffect> effects = EntityEffect.CACHE.get(player);
        if (effects != null) {
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }

    // Stops every tracked effect for a player.
    private void stopAllClientSideEffects(Player player) {
        Map<ResourceLocation, EntityEffect> effects = clientSideEffects.get(player.m_20148_());
        if (effects == null) {
            return;
        }
        // Keys are copied first because stopClientSideEffect removes entries from this same map,
        // which would break a direct iteration over keySet.
        List<ResourceLocation> particles = new ArrayList<>(effects.keySet());
        for (ResourceLocation particle : particles) {
            stopClientSideEffect(player, particle);
        }
    }

    // Checks if current tick is one of the X slash trigger ticks.
    private boolean isXSlashTick(Player player) {
        // Nine ticks from 6 to 40, the same values as the first nine claw-swing sound ticks in
        // update.
        return getCurrentTick(player) == 6 || getCurrentTick(player) == 10 || getCurrentTick(player) == 15
                || getCurrentTick(player) == 18 || getCurrentTick(player) == 25 || getCurrentTick(player) == 29
                || getCurrentTick(player) == 34 || getCurrentTick(player) == 37 || getCurrentTick(player) == 40;
    }

    // Checks if current tick is one of the curved slash trigger ticks.
    private boolean isCurvedSlashTick(Player player) {
        // Eight ticks from 8 to 39, each falling between two X-slash ticks.
        return getCurrentTick(player) == 8 || getCurrentTick(player) == 13 || getCurrentTick(player) == 16
                || getCurrentTick(player) == 22 || getCurrentTick(player) == 27 || getCurrentTick(player) == 32
                || getCurrentTick(player) == 35 || getCurrentTick(player) == 39;
    }

    // Builds a consistent forward offset vector for FX anchor positioning.
    private Vector3f getForwardOffset(Player player) {
        // A new vector is returned on every call, so callers may add to it in place without
        // touching shared state.
        Vec3 look = player.m_20154_().m_82490_(FORWARD_FX_OFFSET);
        return new Vector3f((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_);
    }

    /**
     * Pairs a curved slash effect with the tick number computed when it was spawned.
     */
    private record TimedEntityEffect(EntityEffect effect, int deathTick) {
    }

    @Override
    public void resetTicks(LivingEntity player, boolean persistent) {
        // Held entities are released after the superclass reset, and releaseHeldEntities does
        // nothing where f_46443_ is true.
        super.resetTicks(player, persistent);
        if (player instanceof Player currentPlayer) {
            releaseHeldEntities(currentPlayer);
        }
    }

    @Override
    public void onResetAbility(LivingEntity entityLiving) {
        super.onResetAbility(entityLiving);
        if (entityLiving instanceof Player player) {
            if (!player.m_9236_().f_46443_) {
                releaseHeldEntities(player);
                // The animation is reset only when it is still this ability's, so another
                // ability's animation is not cancelled.
                if (getAnimationTag(player).equals(AnimationHelper.getActiveAnimation(player))) {
                    AnimationHelper.resetAnimation(player);
                }
            }
        }
    }

    // Attaches a grab to a single hit target.
    private void spawnHoldEntity(Player player, LivingEntity target) {
        // Grabs are created only where f_46443_ is false and only for targets that pass canGrab.
        if (player.m_9236_().f_46443_ || !canGrab(player, target)) {
            return;
        }
        // The hold is timed to end at tick 64, when the finale begins; a hit at tick 20 gives 44
        // ticks, and the barrage window keeps the value between 1 and 58.
        int holdDuration = Math.max(1, 64 - getCurrentTick(player));
        GrabEntity grab = new GrabEntity(player.m_9236_(), player, holdDuration, 2.6, 0.0f);
        grab.setMaxLife(holdDuration);
        // The grab itself deals no damage; all damage comes from the m_6469_ calls in update.
        grab.setDamage(0.0f);
        grab.setVictim(target);
        grab.setRenderMode(GrabEntity.RenderMode.FORWARD_CARRY);
        grab.setMovementSync(1.0, 0.9, true);
        grab.setReleaseConfig(1.7, 0.05, 0.0, 0.6, 0.0);
        // Spawned at the player's position and rotation, with the victim carried forward at
        // distance 2.6.
        grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        // If m_7967_ returns false the target is left alone and m_8127_ is not called on it.
        if (!player.m_9236_().m_7967_(grab)) {
            return;
        }
        target.m_8127_();
    }

    // Filters out invalid or unfit targets for held-entity tracking.
    private boolean canGrab(Player owner, LivingEntity target) {
        // Targets failing m_6084_ and all armor stands are rejected, even those that update's hit
        // filter lets through.
        if (!target.m_6084_()) {
            return false;
        }
        if (target instanceof ArmorStand) {
            return false;
        }
        // Targets with m_20159_ or m_20160_ set, or already riding a GrabEntity, cannot be grabbed
        // again.
        if (target.m_20159_() || target.m_20160_()) {
            return false;
        }
        if (target.m_20202_() instanceof GrabEntity) {
            return false;
        }
        if (!GrabEntity.canStartGrab(owner, target)) {
            return false;
        }
        // Large targets are excluded when m_20205_ is over 2.0 or m_20206_ is over 3.5.
        if (target.m_20205_() > 2.0f || target.m_20206_() > 3.5f) {
            return false;
        }
        // Players for whom m_7500_ or m_5833_ is true are never grabbed.
        if (target instanceof Player playerTarget && (playerTarget.m_7500_() || playerTarget.m_5833_())) {
            return false;
        }
        // Allows one block past getRange, so range 5 accepts a distance of up to 6 from m_20270_.
        return owner.m_20270_(target) <= getRange(owner) + 1.0;
    }

    // Drops all active grabs owned by this player.
    private void releaseHeldEntities(Player player) {
        if (player.m_9236_().f_46443_) {
            return;
        }
        // Every grab owned by the player is let go in one call, no matter which tick spawned it.
        GrabEntity.releaseOwnedBy(player);
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The offhand counts as active for exactly as long as the ability does.
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTick) {
        // A fixed 0 swing progress is reported for every partial tick.
        return 0.0F;
    }
}
