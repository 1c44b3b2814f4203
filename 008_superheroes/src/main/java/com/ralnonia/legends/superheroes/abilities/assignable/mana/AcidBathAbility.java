/*
 * Runs a short acid spray that either a player or any living entity can start. Activation stores
 * the ability state, plays the ACID_BATH animation and tells ScorpionArmorDispatcher about each
 * worn Scorpion-suit armor piece. Each execute call hits the entity in the caster's sight line,
 * then sweeps a box stretched along the view direction. In that box it discards hostile
 * projectiles and damages every visible, non-allied living target with acid, adding Corroded and
 * Staggered on hits. spawnParticles draws a cone of toxin particles out to the current distance.
 * getRestrictiveState reports a restriction for as long as the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class AcidBathAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Base hit is 10; targets already carrying f_19614_, CORRODED or SCORPION_TOXIN take 13 in the
     * area sweep.
     */
    private int damage = 10;
    private int duration = 20 * 2;
    /**
     * 40 + 200 = 240 ticks; the description shows only the 200-tick wait after the spray.
     */
    private int cooldown = duration + (20 * 10);
    private float range = 15;

    public AcidBathAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, category, type, defaultCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity player) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ACID_BATH);
        // Walks every item from m_6168_, skipping null entries.
        player.m_6168_().forEach(wornArmor -> {
            if (wornArmor != null) {
                Item itemType = wornArmor.m_41720_();
                // Only armor whose item is a LegendsArmorItem with a Scorpion suit is passed on.
                if (itemType instanceof LegendsArmorItem item && item.getSuit() instanceof Scorpion)
                    ScorpionArmorDispatcher.setAcidBath(player, wornArmor);
            }
        });
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Stop the ground, and let your Metasoma stand tall and spray everyone in front of you with deadly acid, corroding and staggering enemies."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ACID_BATH);
        player.m_6168_().forEach(wornArmor -> {
            if (wornArmor != null) {
                Item itemType = wornArmor.m_41720_();
                if (itemType instanceof LegendsArmorItem item && item.getSuit() instanceof Scorpion)
                    ScorpionArmorDispatcher.setAcidBath(player, wornArmor);
            }
        });
    }

    /**
     * The cast, loop and end hooks all use the same SPRAY sound.
     */
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.SPRAY;
    }

    public SoundEvent getLoopSound(LivingEntity player) {
        return SuperHeroesSounds.SPRAY;
    }

    public boolean canPlayLoopSound(LivingEntity player) {
        // Loops only after ability tick 14, and only when the entity's f_19797_ counter is a
        // multiple of 5, e.g. counter values 15, 20, 25.
        return this.getCurrentTick(player) > 14 && player.f_19797_ % 5 == 0;
    }

    public SoundEvent getEndSound(LivingEntity player) {
        return SuperHeroesSounds.SPRAY;
    }

    @Override
    public void execute(final LivingEntity entity) {
        super.execute(entity);
        double distance = getRange(entity);

        // Distance is reset to the range every call, so a change to the per-entity range takes
        // effect on the next tick.
        setDistance(entity, distance, false);
        final HitResult hitResult = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        // The direct hit only counts on the non-client side and only when the ray reached an
        // entity.
        if (hitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && hitResult instanceof EntityHitResult result) {
            if (result.m_82443_() instanceof LivingEntity && result.m_82443_() != entity) {
                if (!entity.m_7307_(result.m_82443_())) {
                    // Excludes the caster, its allies and armor stands whose m_31677_ is true.
                    if (!(result.m_82443_() instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                       onHitEntity(entity, result);
                    }
                }
            }
        }

        Vec3 viewVector = entity.m_20252_(1.0F);
        if (!entity.m_9236_().f_46443_) {
            // The box grows along the view vector scaled by distance, e.g. a view of (0,0,1) at
            // distance 15 extends it by (0,0,15).
            AABB area = entity.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
            // The caster itself is excluded from the query and only projectiles are returned.
            List<Entity> entities = entity.m_9236_().m_6249_(entity, area, e -> e instanceof Projectile);

            // Destroy hostile projectiles caught in the spray
            for (Entity otherEntity : entities) {
                if (otherEntity instanceof Projectile projectile) {
                    // Projectiles whose m_19749_ is null, is the caster or is allied with the
                    // caster survive, as do IIndestructibleEntity ones.
                    if (!(projectile instanceof IIndestructibleEntity) &&
                            projectile.m_19749_() != null &&
                            projectile.m_19749_() != entity &&
                            !entity.m_7307_(projectile.m_19749_())) {
                        otherEntity.m_142687_(Entity.RemovalReason.DISCARDED);
                    }
                }
            }
            for (LivingEntity otherEntity : entity.m_9236_().m_45976_(LivingEntity.class, area)) {
                // Targets that fail the caster's m_142582_ check are skipped before any other
                // test.
                if (!entity.m_142582_(otherEntity)) continue;
                if (otherEntity == entity || entity.m_7307_(otherEntity)) {
                    continue;
                }
                if (otherEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                    continue;
                }
                float dmg = getDamage(entity);
                if (otherEntity.m_21023_(MobEffects.f_19614_) || otherEntity.m_21023_(LegendsAbilities.CORRODED.get()) || otherEntity.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
                    // Bonus for targets already weakened, e.g. 10 becomes 13.
                    dmg += 3f;
                }
                // Effects are only applied when m_6469_ returns true: Corroded for 100 ticks and
                // Staggered for 20.
                if (otherEntity.m_6469_(LegendsDamageSource.acid(otherEntity.m_9236_(), otherEntity, entity, 40, true, false), dmg)) {
                    LegendsAbilities.addEffect(otherEntity, LegendsAbilities.CORRODED.get(), 20 * 5, 1);
                    LegendsAbilities.addEffect(otherEntity, LegendsAbilities.STAGGERED.get(), 20, 1);
                }

            }
        }

    }

    /**
     * Direct-hit path: it uses no +3 bonus but staggers for 40 ticks, twice as long as the area
     * sweep; the cast relies on the instanceof test short-circuiting first.
     */
    private void onHitEntity(LivingEntity player, EntityHitResult entity) {
        if (entity.m_82443_() instanceof LivingEntity && entity.m_82443_().m_6469_(LegendsDamageSource.acid(entity.m_82443_().m_9236_(), entity.m_82443_(), player, 40, true, false), this.getDamage(player))) {
            LegendsAbilities.addEffect((LivingEntity) entity.m_82443_(), LegendsAbilities.CORRODED.get(), 20 * 5, 1);
            LegendsAbilities.addEffect((LivingEntity) entity.m_82443_(), LegendsAbilities.STAGGERED.get(), 20 * 2, 1);
        }
    }

    public void spawnParticles(LivingEntity player) {

        // 15 rings of 10 particles give 150 spawns per call, and the cone half-angle is 60
        // degrees.
        int rings = 15;
        int particlesPerRing = 10;
        float coneAngle = 60.0F;
        double maxDistance = this.getDistance(player);

        Vec3 forward = player.m_20252_(1.0F).m_82541_();
        // Rings start half a block ahead of the m_20299_ point along the view.
        Vec3 start = player.m_20299_(1.0F).m_82549_(forward.m_82490_(0.5D));

        for(int i = 0; i < rings; ++i) {
            // Rings are spaced maxDistance / 15 apart, e.g. 1 block at distance 15, so the last
            // ring sits 14 blocks out.
            double stepDistance = (double)i * (maxDistance / (double)rings);
            Vec3 ringCenter = start.m_82549_(forward.m_82490_(stepDistance));

            for(int j = 0; j < particlesPerRing; ++j) {
                Vec3 offsetDir = getRandomDirectionInCone(forward, coneAngle).m_82541_();
                // Speed grows with ring index, from 0.1 at ring 0 to 0.24 at ring 14, so far rings
                // spread faster.
                Vec3 velocity = offsetDir.m_82490_(0.1D + (double)i * 0.01D);
                Vec3 spawnPos = ringCenter.m_82549_(offsetDir.m_82490_(0.1D));
                player.m_9236_().m_7106_((ParticleOptions) SuperHeroesParticles.SCORPION_TOXIN.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
            }
        }
    }

    // Samples uniform directions on the sphere until one falls inside the cone; falls back to the center direction
    private Vec3 getRandomDirectionInCone(Vec3 centerDir, float coneAngleDegrees) {
        double angleRad = Math.toRadians((double)coneAngleDegrees);
        // cos(60 degrees) = 0.5 is the threshold that the m_82526_ result must reach.
        double cosAngle = Math.cos(angleRad);

        // Capped at 10 tries so the loop always ends; after ten rejections the unmodified center
        // direction is returned.
        for(int i = 0; i < 10; ++i) {
            double u = Math.random();
            double v = Math.random();
            double theta = 2.0D * Math.PI * u;
            // Taking acos of a uniform value in [-1, 1] makes the sampled points uniform over the
            // sphere rather than bunched at the poles.
            double phi = Math.acos(2.0D * v - 1.0D);
            double x = Math.sin(phi) * Math.cos(theta);
            double y = Math.sin(phi) * Math.sin(theta);
            double z = Math.cos(phi);
            Vec3 randomDir = new Vec3(x, y, z);
            if (randomDir.m_82526_(centerDir) >= cosAngle) {
                return randomDir;
            }
        }

        return centerDir;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restriction lasts exactly as long as isActive is true for the entity.
        return isActive(livingEntity);
    }
}
