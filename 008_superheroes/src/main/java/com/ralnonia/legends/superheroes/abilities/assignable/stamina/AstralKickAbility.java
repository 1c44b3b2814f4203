/*
 * Runs a short animated kick whose work is driven tick by tick after activation. onActivate plays
 * the ASTRAL_KICK animation and stores duration, cost, damage, cooldown and range through
 * LegendsAbilities.setAbility. While isActive holds, update reads getCurrentTick to dash the
 * player forward at tick 5, play swing sounds at ticks 5 and 15, and hit nearby targets during
 * ticks 4 to 12. Struck targets are launched upward and given slowing effects, and players with
 * TALONS_PASSIVE add stagger, another effect and bleeding. spawnParticles draws client-side ring
 * and trail particles keyed to the same tick counter.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import static net.minecraft.ChatFormatting.BLUE;
import static net.minecraft.ChatFormatting.GRAY;

public class AstralKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * duration and cooldown are ticks: cooldown is 20 + 80 = 100, and the description shows 100 -
     * 20 = 80. damage and range go into setAbility and the tooltip, and range also sizes the
     * target box in update.
     */
    private int duration = 20;
    private int damage = 20;
    private int cooldown = (duration + 80);
    private float range = 6.0F;

    public AstralKickAbility(String name, MobEffectCategory classification, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, classification, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // The effect sentence at the end of the tooltip is fixed text and is not derived from
        // these fields.
        list.add(Component.m_237113_(GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(GRAY + "Category: " + BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(GRAY + "Type: " + BLUE + this.getType().toString()));
        list.add(Component.m_237113_(GRAY + "Cost: " + BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(GRAY + "Damage: " + BLUE + this.damage));
        list.add(Component.m_237113_(GRAY + "Duration: " + BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(GRAY + "Cooldown: " + BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(GRAY + "Range: " + BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(GRAY + "Perform an upside down spin kick, will bring enemies into the air. If you have talons, has a chance to stagger and will deal poison/bleeding damage."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Returns the same animation entry that onActivate plays, so the reported tag matches the
        // running animation.
        return SuperHeroesAnimations.ASTRAL_KICK.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> bindedAbilities) {
        // The animation starts before setAbility, and update only moves, sounds and hits once
        // isActive sees the state stored here.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ASTRAL_KICK);
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage,  cooldown, this.range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.ASTRAL_KICK;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Safety check for invoking class
        if(!(event.getEntity() instanceof Player player)) return;
        if(!isActive(player)) return;

        // The dash fires once, at tick 5, and only if EntityHelper reports movement is not
        // impaired. The swing sound sits in the same branch, so an impaired player gets neither.
        if(getCurrentTick(player) == 5 && !EntityHelper.isMovementImpaired(player)) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8f, 1f);
            player.m_6135_();

            // Jump forward along the look direction with a small upward boost
            Vec3 lookVec = player.m_20154_();
            // Boost is 0.2 when m_20142_ or m_20096_ holds, else 0.3, applied to the look vector's
            // x and z only. For a look vector of (0.6, y, 0.8) that adds 0.12 and 0.16, or 0.18
            // and 0.24, to current velocity, plus a fixed 0.15 upward.
            double horizontalBoost = (player.m_20142_() || player.m_20096_()) ? 0.2F : 0.3F;
            player.m_20334_(
                    player.m_20184_().f_82479_ + lookVec.f_82479_ * horizontalBoost,
                    player.m_20184_().f_82480_ + 0.15F,
                    player.m_20184_().f_82481_ + lookVec.f_82481_ * horizontalBoost
            );
        }
        // Second swing sound, played after the hit window has closed.
        if(getCurrentTick(player) == 15) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8f, 1f);
        }
        // Hit window is ticks 4 to 12, and the query repeats on each of those ticks. Knock-up and
        // effects follow only when m_6469_ returns true for that tick's attempt.
        if(getCurrentTick(player) > 3 && getCurrentTick(player) < 13) {
            // The search area is the player's bounding box grown by range 6 on every side, a box
            // rather than a sphere.
            for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))){
                if(!player.m_142582_(target)) continue; // Skip targets out of line of sight
                // Skips the player itself and any target m_7307_ matches; the next two lines skip
                // armor stands passing m_31677_ and tamables whose m_269323_ is this player.
                if(target == player || player.m_7307_(target)) continue;
                if(target instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                if(target instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player) continue;

                // Amount comes from getDamage(player), not the damage field directly, with the
                // source built from the player via m_269075_.
                if(target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), getDamage(player))){
                    // Launches the target straight up at 1.75 with no horizontal part.
                    PlayerUtil.setVelocity(target, 0, 1.75, 0, true);
                    if(!target.m_9236_().f_46443_) {
                        // Effects apply only where the target's level has f_46443_ false, lasting
                        // 40, 40 and 20 ticks.
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
                        LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 10);
                        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 20, 5);
                    }
                    if(player.m_21023_(SuperHeroesAbilities.TALONS_PASSIVE.get())){
                        int rand = player.m_9236_().f_46441_.m_188503_(5); // 20%
                        // Stagger needs rand == 1, while the f_19614_ effect is applied on every
                        // talon hit. Bleeding is added only for targets EntityHelper.hasBlood
                        // accepts.
                        if (rand == 1 && !target.m_9236_().f_46443_) LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 10);
                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, MobEffects.f_19614_, 40, 1);
                            if(EntityHelper.hasBlood(target)) {
                                EntityHelper.setBleeding(target, 40);
                            }
                        }
                    }

                }
            }
        }

    }

    public void spawnParticles(LivingEntity livingEntity) {
        // A single burst at tick 9, client side only: ten particles at 36 degree steps around a
        // centre 1.9 above m_20186_. Each moves along its own offset, scaled 0.8 on x and 0.5 on
        // z.
        if (getCurrentTick(livingEntity) == 9 && livingEntity.m_9236_().f_46443_) {
            double initialRadius = 1.0;
            double expansionSpeed = 0.3;
            int particleCount = 10;

            double centerX = livingEntity.m_20185_();
            double centerY = livingEntity.m_20186_() + 1.9 ; // Head-ish height
            double centerZ = livingEntity.m_20189_();

            double radius = initialRadius + (getCurrentTick(livingEntity) - 15) * expansionSpeed;

            for (int i = 0; i < particleCount; i++) {
                double angle = 2 * Math.PI * i / particleCount;

                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);

                double x = centerX + xOffset;
                double y = centerY; // Same height
                double z = centerZ + zOffset;

                // Outward velocity
                double velocityX = xOffset * 0.8;
                double velocityZ = zOffset * 0.5;

                livingEntity.m_9236_().m_7106_(ParticleTypes.f_123745_, x, y, z, velocityX, 0.0, velocityZ);
            }
        }
        // Trail runs on ticks 6 to 14, one particle per tick.
        if(getCurrentTick(livingEntity) > 5 && getCurrentTick(livingEntity) < 15 && livingEntity.m_9236_().f_46443_) {
            // Particle trail configuration
            double initialRadius = 1.0;
            double expansionSpeed = 0.15;
            int particleCount = 1;

            double centerX = livingEntity.m_20185_();
            double centerY = livingEntity.m_20186_() + 1.9;
            double centerZ = livingEntity.m_20189_();

            // Calculate current radius with tick-based expansion
            double radius = initialRadius + (getCurrentTick(livingEntity) - 15) * expansionSpeed;

            for (int i = 0; i < particleCount; i++) {
                // With particleCount 1 the only i is 0, so angle is 0, zOffset is 0 and the
                // particle sits on the x axis from the centre.
                double angle = 2 * Math.PI * i / particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);

                double x = centerX + xOffset;
                double y = centerY;
                double z = centerZ + zOffset;

                double velocityX = xOffset * 0.8;
                double velocityZ = zOffset * 0.5;

                livingEntity.m_9236_().m_7106_(
                        SuperHeroesParticles.SPIDERMAN_SWEEP.get(),
                        x, y, z,
                        velocityX, 0.0, velocityZ
                );
            }
        }
    }

}
