/*
 * Keeps a gamma rage meter and fury stacks for players holding this passive, both stored through
 * SuperHeroesPlayerHelper. Taking hurt damage cuts the damage by up to 20% according to rage and
 * also builds rage, and attacking adds more rage. Each tick update decays rage once the
 * last-attacked timer reads 0, spreads gamma poison around the player at full rage, and spends
 * fury stacks to clear GROUNDED. The same update pushes the player forward under the sprint
 * conditions on both sides, and jumps play a swing sound and a leap animation.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class GammaRagePassiveAbility extends LegendsPassiveAbility {

    public GammaRagePassiveAbility(String name, MobEffectCategory categoryType) {
        super(name, categoryType);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "The angrier Hulk gets, the stronger and tougher he becomes. Gamma Rage increases his power and grants up to 20% damage reduction. Gamma Fury can stack up to 3 times and save Hulk when near death, cleanse grounding, or empower certain moves."));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Gamma Rage gradually increases your size by up to 20% and your punch sweep from 2 to 3.5 blocks. Worldbreaker reaches maximum size and a 5-block sweep."));
        return description;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player) {
            if (!EntityHelper.hasAbility(player, this)) return;
            // Damage tagged BYPASSES_DAMAGE_REDUCTION skips everything below, including rage gain
            // and fury.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
            float originalDamage = event.getAmount();
            if (!player.m_9236_().f_46443_) {
                SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 80);
            }
            int rage = SuperHeroesPlayerHelper.getGammaRage(player);
            float ragePercent = Math.max(0f, Math.min(1f, rage / 100f));
            // Reduction grows with the square root of rage, so early rage counts most: rage 25
            // gives 1 - 0.2 * 0.5 = 0.9, and rage 100 gives 0.8.
            float damageMultiplier = 1.0f - (0.20f * (float) Math.sqrt(ragePercent));
            float reducedDamage = originalDamage * damageMultiplier;
            if (originalDamage > 40f) {
                SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
            }
            // Health is read before this hit lands, so a player already at or below 10% of max
            // health spends one stack for 6 health; a hit over 40 adds a stack just above, so that
            // stack can be spent in the same call.
            if (SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 0 && player.m_21223_() <= player.m_21233_() * 0.10f) {
                SuperHeroesPlayerHelper.decreaseGammaFuryStacks(player, 1);
                player.m_5634_(6f);
            }
            event.setAmount(reducedDamage);
            // Rage gain uses the unreduced amount, so 30 damage earns 4 rage however much of it is
            // blocked.
            int rageGain = getRageFromDamage(originalDamage);
            SuperHeroesPlayerHelper.addGammaRage(player, rageGain);
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (EntityHelper.hasAbility(player, this)) {
            if (!player.m_9236_().f_46443_) {
                SuperHeroesPlayerHelper.addGammaRage(player, 2);
                // Attacking sets the last-attacked timer to 60, while taking damage sets it to 80;
                // decay in update waits until the timer reads 0.
                SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 3 * 20);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (!EntityHelper.hasAbility(player, this)) return;
            if (!player.m_9236_().f_46443_) {
                // Both values are read before anything changes this tick, so the poison amplifier
                // below uses rage from before this tick's decay.
                final int rage = SuperHeroesPlayerHelper.getGammaRage(player);
                final int furyStacks = SuperHeroesPlayerHelper.getGammaFuryStacks(player);
                if (SuperHeroesPlayerHelper.getLastTimeGammaAttacked(player) == 0 && (player.f_19797_ % 20 == 0) && rage > 0) {
                    SuperHeroesPlayerHelper.decreaseGammaRage(player, getRageDecayAmount(rage));
                }
                // Every 20th tick at rage 100 or more, each other entity in the player's box grown
                // by 6 that passes m_6084_ first gets the player's id stored, so its poison damage
                // is credited to this player, and then gets a 40-tick poison that the 20-tick
                // cadence keeps refreshed.
                if (rage >= 100 && (player.f_19797_ % 20 == 0)) {
                    double radius = 6.0D;
                    for (LivingEntity affected : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(radius), living -> living != player && living.m_6084_())) {
                        affected.getPersistentData().m_128405_("superheroesGammaSourceId", player.m_19879_());
                        LegendsAbilities.addEffect(affected, SuperHeroesAbilities.GAMMA_POISON.get(), 40, getGammaPoisonAmplifier(rage));
                    }
                }
                if (furyStacks > 0) {
                    boolean consumed = false;
                    // A stack is spent only when it actually clears GROUNDED; with no GROUNDED
                    // effect present, the stacks are kept.
                    if (player.m_21023_(LegendsAbilities.GROUNDED.get())) {
                        player.m_21195_(LegendsAbilities.GROUNDED.get());
                        consumed = true;
                    }
                    if (consumed) {
                        SuperHeroesPlayerHelper.decreaseGammaFuryStacks(player, 1);
                    }
                }
            }
            // This block sits outside the f_46443_ check, so it runs on both sides; each
            // qualifying tick adds 0.2 times the horizontal parts of the m_20154_ vector to
            // velocity and leaves vertical speed alone.
            if (!player.m_20096_() &&
                    player.m_20142_() &&
                    !EntityHelper.isFlying(player) &&
                    !EntityHelper.isMobilityImpaired(player) &&
                    !EntityHelper.isMovementImpaired(player) &&
                    !EntityHelper.isMovementRestricted(player)) {
                Vec3 vec = player.m_20154_();
                double boost = 0.2F;
                player.m_20334_(
                        player.m_20184_().f_82479_ + vec.f_82479_ * boost,
                        player.m_20184_().f_82480_,
                        player.m_20184_().f_82481_ + vec.f_82481_ * boost
                );
            }
        }
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        LivingEntity entity = event.getEntity();
        if (EntityHelper.hasAbility(entity, this)) {
            // Any one of these states cancels both the sound and the animation.
            if (EntityHelper.isMovementImpaired(entity) ||
                    EntityHelper.isMovementRestricted(entity) ||
                    EntityHelper.isGrounded(entity) || EntityHelper.isFlying(entity)) return;
            entity.m_5496_(LegendsSounds.SWING, 1.0F, 1.0F);
            if (entity instanceof Player player && player.m_20142_()) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.HULK_LEAP);
            }
        }
    }

    /**
     * The thresholds are strict: rage 99 or 100 gives 3, 86 gives 2, and 51 gives 1.
     */
    private static int getGammaPoisonAmplifier(int rage) {
        if (rage > 98) return 3;
        if (rage > 85) return 2;
        if (rage > 50) return 1;
        return 0;
    }

    /**
     * Decay per 20 ticks scales with rage, so 60 rage loses 3 and 20 rage loses 1.
     */
    private static int getRageDecayAmount(int rage) {
        if (rage > 90) return 5;
        if (rage > 75) return 4;
        if (rage > 50) return 3;
        if (rage > 25) return 2;
        return 1;
    }

    /**
     * The thresholds are inclusive: exactly 6 damage gives 2 rage, while 5.9 gives 1.
     */
    private static int getRageFromDamage(float damage) {
        if (damage >= 80.0F) return 7;
        if (damage >= 55.0F) return 6;
        if (damage >= 35.0F) return 5;
        if (damage >= 22.0F) return 4;
        if (damage >= 12.0F) return 3;
        if (damage >= 6.0F) return 2;
        return 1;
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
