/*
 * Runs a timed rage ability that can only start while claws are out. It registers its duration,
 * cost, damage, cooldown and range through LegendsAbilities.setAbility, then acts on each living
 * tick while isActive holds. While active, incoming damage is scaled to 75% unless the source is
 * tagged to bypass reduction. After tick 20 the player is pushed along their look direction and
 * nearby entities are hit every tick. Where the level's f_46443_ flag is true, update also plays
 * tick-scheduled aura and slash effects, tracking the long-lived aura per player so it can be torn
 * down once the ability ends.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class BerserkerRageAbility extends LegendsAssignableAbility implements IDontProne {

    private static final ResourceLocation BERSERKER_RAGE_AURA =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "berserker_rage_aura");
    private static final ResourceLocation WOLVERINE_RED_RIGHT_SLASH =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "wolverine_red_right_slash");
    private static final ResourceLocation WOLVERINE_RED_LEFT_SLASH =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "wolverine_red_left_slash");

    /**
     * Visual schedule in ticks: the aura starts at 10, alternating slashes run every 4 ticks from
     * 10 up to 120 and again from 140 up to duration, and both slashes fire together at 132.
     */
    private static final int AURA_START_TICK = 10;
    private static final int SLASH_INTERVAL = 4;
    private static final int FIRST_SLASH_PHASE_END = 120;
    private static final int BOTH_SLASH_TICK = 132;
    private static final int SECOND_SLASH_PHASE_START = 140;

    /**
     * Effects that must be stopped later, keyed by player UUID and then by particle id. Only
     * startClientSideEffect adds to it; stopClientSideEffect removes entries and drops a player's
     * inner map once it is empty.
     */
    private final Map<UUID, Map<ResourceLocation, EntityEffect>> clientSideEffects = new HashMap<>();

    private int duration = 160;
    /**
     * Computed from duration at construction, giving 160 + 1200 = 1360 ticks; the description
     * subtracts duration back out and shows 1200.
     */
    private int cooldown = duration + (60 * 20);
    private int range = 5;
    private int damage = 9;

    public BerserkerRageAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "126"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Let your feral instincts take over as you go into a fit of Feral Rage. All stats increase as you slash at everyone nearby " +
                "with AOE Slashes, causing them to bleed out while slowing them down and staggering only for half of the abilities duration. Incoming damage is reduced by 25% while making you immune to all psychic attacks."));
        return list;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // Tagged sources keep their full amount; all others are scaled, so 8 becomes 6.
                if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                    event.setAmount(event.getAmount() * 0.75F);
                }
            }
        }
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Without claws out nothing is registered, and only a ServerPlayer receives the red italic
        // message.
        if (SuperHeroesPlayerHelper.isClawsOut(player)) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BERSERKER_RAGE_START, 5F, 1F);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.BERSERKER_RAGE);

            // The 15-tick, amplifier-6 effect is applied only where the level's f_46443_ flag is
            // false.
            if (!player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, MobEffects.f_19597_, 15, 6);
            }
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_240418_(Component.m_237113_("Must have claws out to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Runs on every tick the ability is inactive. stopClientSideEffect returns early when
            // nothing is tracked, so these repeated calls do nothing once the aura is gone.
            if (!this.isActive(player)) {
                if (player.m_9236_().f_46443_) {
                    stopAllClientSideEffects(player);
                }
                return;
            }

            int currentTick = this.getCurrentTick(player);

            if (player.m_9236_().f_46443_) {
                // Exact equality means the aura starts only on tick 10 itself;
                // startClientSideEffect also ignores a second start while one is already tracked.
                if (currentTick == AURA_START_TICK) {
                    startClientSideEffect(player, BERSERKER_RAGE_AURA);
                }

                // Slash effects are spawned untracked and left to their own lifetime; a claw swing
                // sound plays with each one.
                if (isAlternatingSlashTick(currentTick)) {
                    spawnClientSideEffect(player, getAlternatingSlash(currentTick));
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1.F, 1.F);
                }

                if (currentTick == BOTH_SLASH_TICK) {
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VICIOUS_RAMPAGE, 1.F, 1.F);
                    spawnClientSideEffect(player, WOLVERINE_RED_RIGHT_SLASH);
                    spawnClientSideEffect(player, WOLVERINE_RED_LEFT_SLASH);
                }
            }

            // Movement and damage start after a 20-tick wind-up and run on both sides of the
            // f_46443_ check on every tick until the ability ends.
            if (currentTick > 20) {
                if (!EntityHelper.isMovementImpaired(player)) {
                    Vec3 vec = player.m_20154_();
                    // Velocity is added to rather than replaced: with look vector (0, 0, 1) and a
                    // boost of 0.4 (0.3 when m_20096_ is false), z speed gains 0.4 each tick,
                    // while vertical speed is kept as is.
                    double boost = player.m_20096_() ? 0.4F : 0.3F;
                    player.m_20334_(
                            player.m_20184_().f_82479_ + vec.f_82479_ * boost,
                            player.m_20184_().f_82480_,
                            player.m_20184_().f_82481_ + vec.f_82481_ * boost);
                }

                // Scans the bounding box grown by getRange(player). It skips targets failing
                // m_142582_, the player itself, allies by m_7307_, and armor stands with m_31677_
                // set.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                    if (!player.m_142582_(living)) {
                        continue;
                    }
                    if (living == player || player.m_7307_(living) || living instanceof ArmorStand stand && stand.m_31677_()) {
                        continue;
                    }
                    // Damage is attempted on every tick a target stays in range; the sounds and
                    // effects below only run when m_6469_ returns true.
                    if (living.m_6469_(SuperHeroesDamageSource.adamantiumClaws(living.m_9236_(), living, player, 40, false, true), this.getDamage(player))) {
                        LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 1.F, 1.F);
                        LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 1.F, 1.F);
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 5);
                            // Stagger is only added while the tick is below 90, so after the
                            // wind-up it covers ticks 21 to 89 of the 160.
                            if (currentTick < 90) {
                                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                            }
                            if (EntityHelper.hasBlood(living)) {
                                EntityHelper.setBleeding(living, 40);
                            }
                        }
                        // Chance-based (or guaranteed with Primal Rage) heavier bleed
                        int rand = player.m_9236_().f_46441_.m_188503_(100);
                        // With bound 100, rand values 0 through 25 pass. This block sits outside
                        // the f_46443_ check above, and its setBleeding call passes an extra true
                        // on top of the plain 40-tick bleed.
                        if (rand <= 25 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) {
                            if (EntityHelper.hasBlood(living)) {
                                EntityHelper.setBleeding(living, 40, true);
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isAlternatingSlashTick(int currentTick) {
        // First phase: ticks 10, 14 and so on up to 118. Second phase: 140, 144, 148, 152 and 156,
        // since 160 is excluded by duration. Ticks 120 to 139 get no alternating slash, which
        // leaves tick 132 for the double slash.
        if (currentTick >= AURA_START_TICK && currentTick < FIRST_SLASH_PHASE_END && (currentTick - AURA_START_TICK) % SLASH_INTERVAL == 0) {
            return true;
        }
        return currentTick >= SECOND_SLASH_PHASE_START && currentTick < duration && (currentTick - SECOND_SLASH_PHASE_START) % SLASH_INTERVAL == 0;
    }

    /**
     * Only called on ticks accepted by isAlternatingSlashTick. Even indices pick the right slash
     * and odd the left. Tick 18 gives (18 - 10) / 4 = 2, so right. In the second phase the offset
     * is 110 / 4 = 27 by integer division, so tick 148 gives 27 + 2 = 29, so left.
     */
    private ResourceLocation getAlternatingSlash(int currentTick) {
        int slashIndex;
        if (currentTick < FIRST_SLASH_PHASE_END) {
            slashIndex = (currentTick - AURA_START_TICK) / SLASH_INTERVAL;
        } else {
            int firstPhaseSlashCount = (FIRST_SLASH_PHASE_END - AURA_START_TICK) / SLASH_INTERVAL;
            slashIndex = firstPhaseSlashCount + (currentTick - SECOND_SLASH_PHASE_START) / SLASH_INTERVAL;
        }
        return slashIndex % 2 == 0 ? WOLVERINE_RED_RIGHT_SLASH : WOLVERINE_RED_LEFT_SLASH;
    }

    /**
     * Starts a player-attached effect at most once per particle id and records it for
     * stopClientSideEffect. When getSafeFx returns null nothing is recorded, so a later call can
     * start it.
     */
    private void startClientSideEffect(Player player, ResourceLocation particle) {
        Map<ResourceLocation, EntityEffect> effects = this.clientSideEffects.computeIfAbsent(player.m_20148_(), uuid -> new HashMap<>());
        if (effects.containsKey(particle)) {
            return;
        }

        FX fx = this.getSafeFx(particle);
        if (fx == null) {
            return;
        }
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.FORWARD);
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        effects.put(particle, entityEffect);
    }

    /**
     * Same setup as startClientSideEffect but nothing is stored, so these effects cannot be
     * stopped through clientSideEffects.
     */
    private void spawnClientSideEffect(Player player, ResourceLocation particle) {
        FX fx = this.getSafeFx(particle);
        if (fx == null) {
            return;
        }
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.FORWARD);
        entityEffect.setForcedDeath(true);
        entityEffect.start();
    }

    /**
     * A ConcurrentModificationException from FXHelper.getFX is swallowed and becomes null, which
     * both callers treat as skipping the effect for that call.
     */
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * Only acts where f_46443_ is true. It removes the tracked effect for this particle and stops
     * it, then frees the player's map entry once no effects remain.
     */
    private void stopClientSideEffect(Player player, ResourceLocation particle) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        Map<ResourceLocation, EntityEffect> effectsByParticle = this.clientSideEffects.get(player.m_20148_());
        if (effectsByParticle == null) {
            return;
        }

        EntityEffect effect = effectsByParticle.remove(particle);
        if (effect == null) {
            return;
        }

        this.stopEntityEffect(player, effect);

        if (effectsByParticle.isEmpty()) {
            this.clientSideEffects.remove(player.m_20148_());
        }
    }

    /**
     * Destroys the effect's runtime if one exists, then removes the effect from the player's list
     * in EntityEffect.CACHE and deletes that list once it is empty.
     */
    private void stopEntityEffect(Player player, EntityEffect effect) {
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        List<EntityEffect> effects = EntityEffect.CACHE.get(player);
        if (effects != null) {
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }

    /**
     * Only the aura is ever recorded in clientSideEffects, so stopping it covers every effect this
     * class tracks.
     */
    private void stopAllClientSideEffects(Player player) {
        this.stopClientSideEffect(player, BERSERKER_RAGE_AURA);
    }
}
