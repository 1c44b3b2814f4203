/*
 * Implements a charge-then-detonate area attack. Activation, through onActivate for players or
 * onActivateEntity for other entities, records duration, cost, damage, cooldown and range and
 * plays a vibrate animation. Off the client side it also applies the vibrate effect and
 * MobEffects.f_19597_ for 40 ticks. On the server, update waits out the first 40 ticks; on each
 * later tick while active it hurts every qualifying living entity in range, applies two 80-tick
 * effects to those it hurt, and draws a growing particle sphere with a shockwave sound.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SonicDetonationAbility extends LegendsAssignableAbility implements IRestictiveAbility, IDontProne {
    private final int duration = 50;
    private final int damage = 135;
    /**
     * Read as 25 for three things: the range given to setAbility, the targeting-condition limit,
     * and the full detonation radius.
     */
    private float range = 25;
    /**
     * The cooldown is 50 + 1200 = 1250 ticks; the description subtracts the duration and shows
     * 1200.
     */
    private final int cooldown = duration + 1200;

    public SonicDetonationAbility(String name, MobEffectCategory abilityType, AbilityCategory abilityCategory, AbilityType executionType) {
        super(name, abilityType, abilityCategory, executionType, 0);
    }

    public String getAbbreviatedName() {
        return "Spat. Disint.";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Vibrates at max speed for 2 seconds before detonating. Dealing 80 damage in a 25-block radius." +
                " Applies Slowness 10, Grounding, and Weakness for 4 seconds."));

        return list;
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.VIBRATING;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TEMP_VIBRATE, 40F);
        if (!player.m_9236_().f_46443_) {
            // The vibrate effect uses amplifier 1 and MobEffects.f_19597_ uses amplifier 10, both
            // for 40 ticks, matching the charge-up before detonation.
            LegendsAbilities.addEffect(player, SuperHeroesAbilities.VIBRATE_EFFECT.get(), 40, 1);
            LegendsAbilities.addEffect(player, MobEffects.f_19597_, 40, 10);
        }
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        // Uses the animation overload with no speed argument, unlike the 40F that onActivate
        // passes.
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.TEMP_VIBRATE);
        if (!entity.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(entity, SuperHeroesAbilities.VIBRATE_EFFECT.get(), 40, 1);
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
        }

        // Always reports a successful activation to the caller.
        return true;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity player = event.getEntity();


        if (!player.m_9236_().f_46443_) {
            // Detonation phase: hit everything in range after the 40-tick charge-up
            if (this.isActive(player) && getCurrentTick(player) > 40) {
                // The search box is the caster's bounding box grown by getRange(player) on every
                // axis; m_21040_ below narrows it further using this.range.
                AABB bb = player.m_20191_().m_82400_(getRange(player));
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, bb)) {
                    // A candidate must pass m_142582_ and must not be the caster, an ally under
                    // m_7307_, or an armor stand with m_31677_ set.
                    if (player.m_142582_(living) &&
                            living != player && !player.m_7307_(living)
                            && !(living instanceof ArmorStand armorStand && armorStand.m_31677_()))
                    {
                        if (player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range)))
                        {
                            // This repeats on every tick after tick 40 while the ability is
                            // active, so each target is hurt again each tick; the effects follow
                            // only when the hurt call returns true.
                            if (living.m_6469_(SuperHeroesDamageSource.phasing(living.m_9236_(), living, player, 40, false, true), this.getDamage(player))) {
                                if (!living.m_9236_().f_46443_) {
                                    // Applies f_19597_ and f_19613_ at amplifier 10 for 80 ticks.
                                    LegendsAbilities.addEffect(living,
                                            MobEffects.f_19597_, 80, 10);
                                    LegendsAbilities.addEffect(living,
                                            MobEffects.f_19613_, 80, 10);
                                }
                            }
                        }
                    }
                }
            }

            if (this.isActive(player)) {
                int t = getCurrentTick(player);
                if (t > 40) {
                    // The sphere grows tick by tick and the sound plays at volume 6 on every
                    // detonation tick.
                    float rad = getDetonationRadius(player);
                    spawnParticles(player, rad);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 6, 1);
                }
            }
        }

    }

    /**
     * Grows linearly from 0 at tick 40 to the full range at tick 50. For example, tick 45 gives
     * (45 − 40) / 10 × 25 = 12.5, and tick 41 gives 2.5.
     */
    private float getDetonationRadius(LivingEntity player) {
        int t = getCurrentTick(player);
        if (t <= 40) return 0f;
        if (t >= 50) return this.range;

        float prog = (t - 40) / 10.f;
        return this.range * prog;
    }

    public void spawnParticles(LivingEntity entity, float radius) {
        if (!entity.m_9236_().f_46443_) {
            double x, y, z;
            // Radii below 0.5 draw nothing; since update calls this only after tick 40, the
            // smallest radius it passes is 2.5.
            if (radius < 0.5F) return;

            // 36 × 36 = 1296 points per call with three particles each, or 3888 sends per tick; at
            // i = 0 all 36 points fall on the same spot, radius along +z.
            for (double i = 0; i < 360; i += 10) {
                for (double j = 0; j < 360; j += 10) {
                    // Spherical coordinates: i is the angle from the z axis and j is the angle in
                    // the x–y plane, giving a shell of the given radius around the entity.
                    x = entity.m_20185_() + radius * Math.sin(Math.toRadians(i)) * Math.cos(Math.toRadians(j));
                    y = entity.m_20186_() + radius * Math.sin(Math.toRadians(i)) * Math.sin(Math.toRadians(j));
                    z = entity.m_20189_() + radius * Math.cos(Math.toRadians(i));
                    ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123744_, x, y, z, 1, 0, 0, 0, 0.1);
                    ((ServerLevel) entity.m_9236_()).m_8767_(LegendsParticles.FIRE.get(), x, y, z, 1, 0, 0, 0, 0.1);
                    ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0, 0, 0, 0.1);
                }
            }
        }
    }
}
