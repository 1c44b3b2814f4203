/*
 * Runs a timed claw-flurry ability: activation needs claws out, then each tick of the active
 * window is driven from update by the value of getCurrentTick. Ticks below 30 give a small forward
 * push and hit nearby living entities, and ticks above 33 give a stronger push and a wider,
 * heavier hit. Sounds and slash visuals fire on fixed ticks. One-shot slash visuals are started
 * and forgotten, while the cross-slash visual is kept in clientSideEffects so it can be stopped at
 * the end of the window or as soon as the ability stops being active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class FurySwipesAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOffhandAbility {
    private static final ResourceLocation WOLVERINE_WHITE_RIGHT_SLASH = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "wolverine_white_right_slash");
    private static final ResourceLocation WOLVERINE_WHITE_LEFT_SLASH = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "wolverine_white_left_slash");
    private static final ResourceLocation WOLVERINE_X_SLASH = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "x_slashes");

    /**
     * Keyed first by player UUID, then by effect id; it only holds effects started through
     * startClientSideEffect, and empty inner maps are removed by stopClientSideEffect so no
     * leftover entries stay per player.
     */
    private final Map<UUID, Map<ResourceLocation, EntityEffect>> clientSideEffects = new HashMap<>();

    private int duration;
    private int damage;
    private int cooldown;
    private float range;

    public FurySwipesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        duration = 40;
        damage = 10;
        // The cooldown includes the active window: 40 + 80 = 120 ticks.
        cooldown = duration + 80;
        range = 4.5F;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the ability ends: 120 - 40 = 80 ticks are passed to
        // getTimeConverstion.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Slashes vigorously with both sets of claws, then finishes with one last strong cross slash."));

        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.FURY_SWIPES.getName();
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // A constant 0 is returned whatever the player or partial tick.
        return 0;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Without claws out nothing is recorded and no animation plays; only a ServerPlayer is
        // sent the red italic message.
        if (SuperHeroesPlayerHelper.isClawsOut(player)) {
            // Records the window (40 ticks), cost, damage, cooldown and range that getCurrentTick,
            // getDamage and getRange later read back for this player.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.FURY_SWIPES);
        } else {
            if (player instanceof ServerPlayer sp) {
                sp.m_240418_(Component.m_237113_("Must have claws out to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent update runs first, so the tick and active state read below are those it
        // leaves.
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            // Once inactive, any tracked cross-slash visual is torn down when f_46443_ is set,
            // which also covers the case where the window ends before the tick-40 stop below runs.
            if (!isActive(player)) {
                if (player.m_9236_().f_46443_)
                    stopAllClientSideEffects(player);
                return;
            }

            // Left and right slashes alternate in pairs and singles: left on 2-3, right on 6-7,
            // left 12, right 16, left 20, right 24-25, left 28-29, ending just before the finisher
            // phase starts at 30.
            if (getCurrentTick(player) == 2 || getCurrentTick(player) == 3
                    || getCurrentTick(player) == 12
                    || getCurrentTick(player) == 20
                    || getCurrentTick(player) == 28 || getCurrentTick(player) == 29) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1, 1);
                spawnClientSideEffect(player, WOLVERINE_WHITE_LEFT_SLASH);
            }
            if (getCurrentTick(player) == 6 || getCurrentTick(player) == 7
                    || getCurrentTick(player) == 16
                    || getCurrentTick(player) == 24 || getCurrentTick(player) == 25) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1, 1);
                spawnClientSideEffect(player, WOLVERINE_WHITE_RIGHT_SLASH);
            }

            // Ticks 30 to 33 have no push or hits, only this sound, leaving a gap before the
            // finisher.
            if (getCurrentTick(player) == 30) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1, 1);
            }

            if (getCurrentTick(player) == 34) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1, 1);
                // Tracked rather than spawned so it can be stopped later; a second start for the
                // same id while one is stored is ignored.
                startClientSideEffect(player, WOLVERINE_X_SLASH);
            }

            // Stop the cross slash effect once the duration is reached
            if (player.m_9236_().f_46443_ && getCurrentTick(player) >= duration) {
                stopClientSideEffect(player, WOLVERINE_X_SLASH);
            }

            // Each tick of this phase searches and hits again, so a target can be hit on several
            // ticks; whether a hit counts is left to m_6469_ returning true.
            if(getCurrentTick(player) < 30) {
                if (!EntityHelper.isMovementImpaired(player)) {
                    Vec3 vec3 = player.m_20154_();
                    // Each tick adds dashSpeed times the x and z of m_20154_ to the current x and z,
                    // leaving y unchanged. With x = 1 and m_20096_ true, x grows by 0.2 per tick.
                    double dashSpeed = player.m_20096_() ? 0.2F : 0.1F;
                    player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * dashSpeed, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec3.f_82481_ * dashSpeed);
                }

                List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));
                for (LivingEntity target : targets) {
                    // A target must pass m_142582_, must not be the player and must fail m_7307_.
                    if (player.m_142582_(target) && target != player && !player.m_7307_(target)) {
                        if(target instanceof ArmorStand armorStand && armorStand.m_31677_())
                            continue;
                        // Sounds and bleeding follow only when m_6469_ returns true.
                        if (target.m_6469_(SuperHeroesDamageSource.adamantiumClaws(target.m_9236_(), target, player, 40, false, false), getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASHED, 1, 1);
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.BLEED, 1, 1);
                            // This plain bleeding is only set when f_46443_ is false, while the
                            // flagged call below has no such check.
                            if(!target.m_9236_().f_46443_ && EntityHelper.hasBlood(target))
                                EntityHelper.setBleeding(target, 40);
                            int rand = player.m_9236_().f_46441_.m_188503_(100);
                            // Without PRIMAL_RAGE, only rand values 0 to 25 reach the flagged
                            // bleeding; for example 30 skips it and 10 applies it. With
                            // PRIMAL_RAGE active every successful hit reaches it.
                            if(rand > 25 && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get()))
                                continue;
                            if(EntityHelper.hasBlood(target))
                                EntityHelper.setBleeding(target, 40, true);
                        }
                    }
                }
            }

            // The finisher phase runs from tick 34 on, searching with range + 3 (4.5 + 3 = 7.5
            // with the default range) and dealing damage + 5 (15 with the default 10).
            if(getCurrentTick(player) > 33) {
                if(!EntityHelper.isMovementImpaired(player)) {
                    Vec3 vec3 = player.m_20154_();
                    // Three times the earlier push: with x = 1, x grows by 0.6 per tick when
                    // m_20096_ is true and by 0.5 otherwise.
                    double dashSpeed = player.m_20096_() ? 0.6F : 0.5F;
                    player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * dashSpeed, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec3.f_82481_ * dashSpeed);
                }

                List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player) + 3));
                for (LivingEntity target : targets) {
                    if (player.m_142582_(target) && target != player && !player.m_7307_(target)) {
                        if(target instanceof ArmorStand armorStand && armorStand.m_31677_())
                            continue;
                        if (target.m_6469_(SuperHeroesDamageSource.adamantiumClaws(target.m_9236_(), target, player, 40, false, false), getDamage(player) + 5)) {
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASHED, 1, 1);
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.BLEED, 1, 1);
                            if(!target.m_9236_().f_46443_ && EntityHelper.hasBlood(target))
                                EntityHelper.setBleeding(target, 40);
                            int rand = player.m_9236_().f_46441_.m_188503_(100);
                            if(rand > 25 && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get()))
                                continue;
                            if(EntityHelper.hasBlood(target))
                                EntityHelper.setBleeding(target, 40, true);
                        }
                    }
                }
            }
        }
    }

    private void startClientSideEffect(Player player, ResourceLocation particle) {
        // Does nothing unless f_46443_ is set, so calls from update on the other side are
        // harmless.
        if (!player.m_9236_().f_46443_) {
            return;
        }

        // Creates the player's inner map on first use; it is filled only when an effect actually
        // starts.
        Map<ResourceLocation, EntityEffect> effects = clientSideEffects.computeIfAbsent(player.m_20148_(), uuid -> new HashMap<>());
        if (effects.containsKey(particle)) {
            return;
        }

        FX fx = getSafeFx(particle);
        // A null FX, as getSafeFx returns when lookup fails, skips the visual for this call
        // without storing anything, so a later call can try again.
        if (fx == null) {
            return;
        }
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.FORWARD);
        // The offset is the m_20154_ vector scaled by 3; for (0, 0, 1) that gives (0, 0, 3).
        Vec3 look = player.m_20154_().m_82490_(3.0);
        entityEffect.setOffset(new Vector3f((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_));
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        effects.put(particle, entityEffect);
    }

    /**
     * Same setup as startClientSideEffect but nothing is stored, so these visuals cannot be
     * stopped from here and duplicates on back-to-back ticks both play.
     */
    private void spawnClientSideEffect(Player player, ResourceLocation particle) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        FX fx = getSafeFx(particle);
        if (fx == null) {
            return;
        }
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.FORWARD);
        Vec3 look = player.m_20154_().m_82490_(3.0);
        entityEffect.setOffset(new Vector3f((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_));
        entityEffect.setForcedDeath(true);
        entityEffect.start();
    }

    private void stopClientSideEffect(Player player, ResourceLocation particle) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        Map<ResourceLocation, EntityEffect> effectsByParticle = clientSideEffects.get(player.m_20148_());
        if (effectsByParticle == null) {
            return;
        }

        // Removing first means a repeated stop for the same id finds nothing and returns early.
        EntityEffect effect = effectsByParticle.remove(particle);
        if (effect == null) {
            return;
        }

        stopEntityEffect(player, effect);

        // Dropping the empty inner map keeps clientSideEffects from growing with one entry per
        // player who ever used the ability.
        if (effectsByParticle.isEmpty()) {
            clientSideEffects.remove(player.m_20148_());
        }
    }

    private void stopAllClientSideEffects(Player player) {
        Map<ResourceLocation, EntityEffect> effects = clientSideEffects.get(player.m_20148_());
        if (effects == null) {
            return;
        }

        // Copies the keys because stopClientSideEffect removes from this same map, and iterating
        // the live key set while removing would throw ConcurrentModificationException.
        List<ResourceLocation> particles = new ArrayList<>(effects.keySet());
        for (ResourceLocation particle : particles) {
            stopClientSideEffect(player, particle);
        }
    }

    private void stopEntityEffect(Player player, EntityEffect effect) {
        // Destroys the running instance, if any, then also drops the effect from
        // EntityEffect.CACHE for this player, removing the player key when its list empties.
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        List<EntityEffect> effects = (List) EntityEffect.CACHE.get(player);
        if (effects != null) {
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }

    /**
     * Turns a ConcurrentModificationException during lookup into null, which every caller treats
     * as no visual this time.
     */
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity player) {
        // The offhand state follows the ability's active state for the same entity.
        return isActive(player);
    }
}
