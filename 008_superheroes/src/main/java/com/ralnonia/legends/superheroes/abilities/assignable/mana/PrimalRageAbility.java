/*
 * Runs a timed self-buff with an area debuff. onActivate records the ability, plays its start
 * sound and animation, slows the caster, and applies GROUNDED and f_19597_ to visible non-allied
 * targets in range. While the ability is active, onHurt queues half of each positive hit as a
 * heal. update drains that queue one entry at a time where f_46443_ is false, heals 1 on every
 * tenth tick after tick 15, plays the end sound 30 ticks before the duration ends, and starts a
 * Photon aura at tick 5 where f_46443_ is true. Two per-UUID maps hold this state, and both drop a
 * player's entry once it is empty.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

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
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * An active ability that gives some buffs to the wielder.
 *
 */
public class PrimalRageAbility extends LegendsAssignableAbility implements IDontProne {
    private static final ResourceLocation PRIMAL_RAGE_AURA = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "primal_rage_aura");
    private static final int AURA_START_TICK = 5;
    private static final int DAMAGE_HEAL_OVER_TIME_TICKS = 20;
    /**
     * Holds, per player UUID, at most one running EntityEffect per resource location. Entries are
     * removed through stopClientSideEffect.
     */
    private final Map<UUID, Map<ResourceLocation, EntityEffect>> clientSideEffects = new HashMap<>();
    /**
     * Keeps queued heals per player in arrival order; only the first entry advances on each tick.
     */
    private final Map<UUID, List<PendingHeal>> pendingHeals = new HashMap<>();
    private int duration = 100;
    /**
     * Stores 900 in total, but the description shows 800 because it subtracts the duration.
     */
    private int cooldown = duration + 800;
    private int range = 20;

    public PrimalRageAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY +
                "Unleash a fierce howl to briefly increasing your stats while regaining 1 health every half second. " +
                "All your claw based attacks will guarantee to apply Bleeding II. " +
                "Every hit you take, will have some of it regenerate over time, recovering 50% health back of damage taken. " +
                "Everyone in a 20 block radius will get grounded and slowed for 5 seconds."
        ));
        return components;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player) {
            // Queues a heal only while active, on the side where f_46443_ is false, and for
            // amounts above zero.
            if (!(isActive(player) && !player.m_9236_().f_46443_ && event.getAmount() > 0.0F)) {
                return;
            }
            // For example, a hit of 8 queues 4 to be restored over DAMAGE_HEAL_OVER_TIME_TICKS.
            queueDamageHeal(player, event.getAmount() * 0.5F);
        }
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> modifiers) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0f, this.cooldown, this.range);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.PRIMAL_RAGE_START, 2.5f, 1.0f);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PRIMAL_RAGE);
        // The caster gets f_19597_ for 10 ticks at amplifier 6, and only where f_46443_ is false.
        if (!player.m_9236_().f_46443_)
            LegendsAbilities.addEffect(player, MobEffects.f_19597_, 10, 6);
        List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));
        for (LivingEntity target : targets) {
            if (!player.m_142582_(target)) {
                continue;
            }
            // The last condition skips targets whose level has f_46443_ true, so the debuffs below
            // are applied only on the other side.
            if (target == player || player.m_7307_(target) || target instanceof ArmorStand armorStand && armorStand.m_31677_() || target.m_9236_().f_46443_) {
                continue;
            }

            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 100, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 100, 2);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (!player.m_9236_().f_46443_) {
                // Heals are processed even when the ability is inactive, so heals queued just
                // before it ends still pay out in full.
                processPendingHeals(player);
            }
            if (!isActive(player)) {
                // Called on every inactive client tick. It returns early when no aura is stored
                // for the player.
                if (player.m_9236_().f_46443_)
                    stopAllClientSideEffects(player);
                return;
            }
            // Heals 1 on ticks 20, 30, 40 and so on for as long as the ability stays active.
            if (isActive(player) && this.getCurrentTick(player) % 10 == 0 && this.getCurrentTick(player) > 15) {
                player.m_5634_(1f);
            }
            // With duration 100, the end sound plays once at tick 70.
            if (isActive(player) && this.getCurrentTick(player) == this.duration - 30) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.PRIMAL_RAGE_END, 2.5f, 1.0f);
            }
            // The aura starts only at tick 5. If getSafeFx returns null then, it is not retried
            // later in that activation.
            if (isActive(player) && player.m_9236_().f_46443_ && this.getCurrentTick(player) == AURA_START_TICK) {
                startClientSideEffect(player, PRIMAL_RAGE_AURA);
            }
        }
    }

    private void startClientSideEffect(Player player, ResourceLocation particle) {
        Map<ResourceLocation, EntityEffect> effects = clientSideEffects.computeIfAbsent(player.m_20148_(), uuid -> new java.util.HashMap<>());
        // Refuses a second aura for the same particle, so repeated calls cannot stack effects on
        // one player.
        if (effects.containsKey(particle)) {
            return;
        }

        FX fx = getSafeFx(particle);
        if (fx == null) {
            return;
        }

        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        effects.put(particle, entityEffect);
    }

    /**
     * Only a ConcurrentModificationException is turned into null; any other exception from
     * FXHelper.getFX propagates.
     */
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientSideEffect(Player player, ResourceLocation particle) {
        // Does nothing where f_46443_ is false, because effects are only started on the other
        // side.
        if (!player.m_9236_().f_46443_) {
            return;
        }

        Map<ResourceLocation, EntityEffect> effectsByParticle = clientSideEffects.get(player.m_20148_());
        if (effectsByParticle == null) {
            return;
        }

        EntityEffect effect = effectsByParticle.remove(particle);
        if (effect == null) {
            return;
        }

        stopEntityEffect(player, effect);
        // Drops the player's inner map once its last effect is gone, so the outer map does not
        // keep empty entries.
        if (effectsByParticle.isEmpty()) {
            clientSideEffects.remove(player.m_20148_());
        }
    }

    /**
     * Destroys the runtime if there is one, then removes the effect from EntityEffect.CACHE. The
     * player's cache list is deleted once empty.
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

    private void stopAllClientSideEffects(Player player) {
        stopClientSideEffect(player, PRIMAL_RAGE_AURA);
    }

    private void queueDamageHeal(Player player, float amount) {
        // Zero or negative amounts are ignored; each positive hit adds its own entry.
        if (amount <= 0) {
            return;
        }

        pendingHeals.computeIfAbsent(player.m_20148_(), uuid -> new ArrayList<>())
                .add(new PendingHeal(amount, DAMAGE_HEAL_OVER_TIME_TICKS));
    }

    /**
     * Advances only the first entry per call, so queued heals run back to back rather than in
     * parallel. With 4 queued, the first call only clears the one-tick delay, then 20 calls each
     * heal 0.2.
     */
    private void processPendingHeals(Player player) {
        List<PendingHeal> heals = pendingHeals.get(player.m_20148_());
        if (heals == null) {
            return;
        }

        // When m_6084_ is false, every queued heal for the player is discarded.
        if (!player.m_6084_()) {
            pendingHeals.remove(player.m_20148_());
            return;
        }

        PendingHeal pendingHeal = heals.get(0);
        if (pendingHeal.delayTicks > 0) {
            pendingHeal.delayTicks--;
            return;
        }

        float healThisTick = pendingHeal.getHealThisTick();
        if (healThisTick > 0) {
            player.m_5634_(healThisTick);
        }
        pendingHeal.remainingAmount -= healThisTick;
        pendingHeal.ticksRemaining--;

        // The 0.001 tolerance drops an entry that float rounding left with a negligible remainder.
        if (pendingHeal.ticksRemaining <= 0 || pendingHeal.remainingAmount <= 0.001f) {
            heals.remove(0);
        }

        if (heals.isEmpty()) {
            pendingHeals.remove(player.m_20148_());
        }
    }

    /**
     * Tracks one queued heal. delayTicks starts at 1, so healing begins one call after the hit is
     * queued.
     */
    private static class PendingHeal {
        private float remainingAmount;
        private int ticksRemaining;
        private int delayTicks = 1;

        private PendingHeal(float amount, int ticksRemaining) {
            this.remainingAmount = amount;
            this.ticksRemaining = ticksRemaining;
        }

        /**
         * On the last tick it returns the whole remainder, so rounding leftovers are still paid
         * out. Otherwise it splits evenly: 3.8 over 19 ticks gives 0.2.
         */
        private float getHealThisTick() {
            if (this.ticksRemaining <= 1) {
                return this.remainingAmount;
            }
            return this.remainingAmount / this.ticksRemaining;
        }
    }
}
