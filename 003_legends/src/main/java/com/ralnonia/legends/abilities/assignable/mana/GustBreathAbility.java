/*
 * Runs a channelled wind breath that damages and pushes back what the caster faces. onActivate
 * loops the animation and registers the cast through LegendsAbilities.setAbility. Each execute
 * call derives a reach from the tick and handles the aimed entity or block. It then discards
 * projectiles owned by others in a forward box and hits the qualifying living entities there with
 * air damage, m_20095_ and knockback. Block changes depend on the disableAbilityGrief rule and,
 * for most materials, on relativeMax. spawnParticles draws BREATH rings over the stored distance,
 * and resetTicks applies the cooldown and resets the animation.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GustBreathAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * This value is shown in the description and passed to setAbility, but both hit paths pass
     * getDamage(entity) to m_6469_.
     */
    private float damage = 5;
    private int cooldown = 20;
    private float range = 15;
    /**
     * From this tick the reach is always getRange(entity), and onHitBlock may remove the six gated
     * materials. At tick 30 the reach comes from m_14008_ of 30.
     */
    private int relativeMax = 60;

    public GustBreathAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public String getAbbreviatedName() {
        return "Gust Breath";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(new TextComponent(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(new TextComponent(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(new TextComponent(" "));
        list.add(new TextComponent(ChatFormatting.GRAY + "Exhale a gust of wind from your lungs, pushing back all who stand in your way." +
                " Extinguishes fire and clears loose foliage. Propels Projectiles away from you."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return getAbilityID();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> arguments) {
        // Keyframes 0 to 100 loop under the ability ID, matching getAnimationTag.
        AnimationHelper.setKeyframesAndType(player, getAbilityID(), 0, 100, 1, AnimationType.LOOP);
        LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean decrement) {
        // The cooldown is applied only when decrement is true. A Player's animation is reset in
        // both cases, after the superclass reset.
        super.resetTicks(entity, decrement);
        if (decrement)
            setCooldown(entity, cooldown, true);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.GUST_BREATH_START;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return LegendsSounds.GUST_BREATH_LOOP;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // The loop sound fires on every fifth f_19797_ value once the ability tick exceeds 14.
        return getCurrentTick(entity) > 14 && entity.f_19797_ % 5 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return LegendsSounds.GUST_BREATH_END;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Below relativeMax the reach is m_14008_ of the tick with bounds 0 and getRange(entity),
        // then getRange(entity). The stored value also sizes the aim ray and the particle rings.
        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_(getCurrentTick(entity), 0D, getRange(entity)) : getRange(entity);
        setDistance(entity,distance, false);
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        if (hitResult.m_6662_() != HitResult.Type.MISS && !entity.f_19853_.f_46443_) {
            // A direct entity hit needs a Player caster and a target that is not the caster or
            // tied to it by m_7307_. The target must not be an ArmorStand with m_31677_, and it
            // must pass canHit with range.
            if (hitResult instanceof EntityHitResult result && entity instanceof Player player &&
                    (result.m_82443_() != entity && !entity.m_7307_(result.m_82443_()) &&
                    (!(result.m_82443_() instanceof ArmorStand) || !((ArmorStand) result.m_82443_()).m_31677_()) &&
                            player.canHit(result.m_82443_(), range))) {
                onHitEntity(entity, result);
            } else if (hitResult instanceof BlockHitResult result) {
                // When the grief rule is on, the whole of onHitBlock is skipped, including the
                // f_76309_ removal that has no tick gate.
                if (!LegendsGameRules.isEnabled(entity.f_19853_, LegendsGameRules.disableAbilityGrief)) {
                    onHitBlock(entity, result);
                }
            }
        }
        Vec3 view = entity.m_20252_(1.0F);
        if (!entity.f_19853_.f_46443_ && entity instanceof Player player) {
            AABB boundingBox = entity.m_142469_().m_82369_(view.m_82542_(distance, distance, distance));
            // Projectiles in the box are discarded only when they are not IIndestructibleEntity
            // and have an owner from m_37282_. That owner must be neither the player nor tied to
            // it by m_7307_, so ownerless projectiles stay.
            List<Entity> projectiles = player.f_19853_.m_6249_(player, boundingBox, entity1 -> entity1 instanceof Projectile);
            for (Entity entity1 : projectiles) {
                if (entity1 instanceof Projectile projectile && (!(projectile instanceof IIndestructibleEntity) &&
                    projectile.m_37282_() != null && projectile.m_37282_() != player && !player.m_7307_(projectile.m_37282_())))
                    entity1.m_142687_(Entity.RemovalReason.DISCARDED);
            }
            // Every living entity in the box faces the same exclusions as the direct hit. A target
            // hit directly gets a second m_6469_ call in the same execute.
            List<LivingEntity> getEntities = entity.f_19853_.m_45976_(LivingEntity.class, boundingBox);
            for (LivingEntity livingEntity : getEntities) {
                if (livingEntity == entity) continue;
                if (entity.m_7307_(livingEntity)) continue;
                if (livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_()) continue;
                if (player.canHit(livingEntity, range)) {
                    // m_20095_ and knockback follow only when m_6469_ returns true. The area hit
                    // passes 20 to air, the direct hit 40.
                    if (livingEntity.m_6469_(LegendsDamageSource.air(player.m_9236_(), livingEntity,  player, 20, true, false), getDamage(entity))) {
                        livingEntity.m_20095_();
                        DamageHelper.knockback(livingEntity, entity, 5);
                    }
                }
            }
        }
    }

    private void onHitEntity(LivingEntity entity, EntityHitResult result) {
        // This works on any entity, not only living ones. m_20095_ and knockback of 5 follow only
        // when m_6469_ returns true.
        if (result.m_82443_().m_6469_(LegendsDamageSource.air(entity.m_9236_(), result.m_82443_(), entity, 40, true, false), getDamage(entity))) {
            result.m_82443_().m_20095_();
            DamageHelper.knockback(result.m_82443_(), entity, 5);
        }
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
        BlockPos blockPos = hitResult.m_82425_();
        // The six listed materials are removed only at or after relativeMax.
        if (getCurrentTick(entity) >= relativeMax) {
            if (entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_164530_ ||
                    entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76303_ ||
                    entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76302_ ||
                    entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76304_ ||
                    entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76300_ ||
                    entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76311_)
                entity.f_19853_.m_46961_(blockPos, false);
        }
        // f_76309_ is removed at any tick. The state is read again here, so a block just removed
        // above is judged by its replacement.
        if (entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76309_) {
            entity.f_19853_.m_46961_(blockPos, false);
        }
    }

    @Override
    public void spawnParticles(LivingEntity entity) {
        // These are 15 rings of 10 with a single BREATH particle each, 150 spawns per call. Ring i
        // sits maxDistance/15*i past a start 0.5 along the look vector from m_20299_.
        int rings = 15;
        int particlesPerRing = 10;
        float coneAngle = 60;

        double maxDistance = this.getDistance(entity);
        Vec3 forward = entity.m_20252_(1.0F).m_82541_();

        Vec3 start = entity.m_20299_(1.0F).m_82549_(forward.m_82490_(0.5));

        for (int i = 0; i < rings; i++) {
            double stepDistance = (maxDistance / rings) * i;
            Vec3 ringCenter = start.m_82549_(forward.m_82490_(stepDistance));

            for (int j = 0; j < particlesPerRing; j++) {
                Vec3 offsetDir = getRandomDirectionInCone(forward, coneAngle).m_82541_();
                // Speed grows 0.01 per ring, from 0.1 to 0.24, and each particle starts 0.1 from
                // its ring centre.
                Vec3 velocity = offsetDir.m_82490_(0.1 + i * 0.01);
                Vec3 spawnPos = ringCenter.m_82549_(offsetDir.m_82490_(0.1));

                entity.f_19853_.m_7106_(LegendsParticles.BREATH.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
            }
        }
    }

    /**
     * Random direction within a cone facing 'centerDir' with given angle in degrees.
     */
    private Vec3 getRandomDirectionInCone(Vec3 centerDir, float coneAngleDegrees) {
        double angleRad = Math.toRadians(coneAngleDegrees);
        // A sample is kept when m_82526_ with centerDir reaches the cosine of the angle, 0.5 at 60
        // degrees.
        double cosAngle = Math.cos(angleRad);

        for (int i = 0; i < 10; i++) { // attempt a few times
            double u = Math.random();
            double v = Math.random();
            double theta = 2 * Math.PI * u;
            // These formulas spread samples evenly over the full sphere, so about a quarter land
            // inside a 60 degree cone.
            double phi = Math.acos(2 * v - 1);

            double x = Math.sin(phi) * Math.cos(theta);
            double y = Math.sin(phi) * Math.sin(theta);
            double z = Math.cos(phi);

            Vec3 randomDir = new Vec3(x, y, z);
            if (randomDir.m_82526_(centerDir) >= cosAngle) {
                return randomDir;
            }
        }
        // This is reached when all ten samples miss, about 5.6% of calls at 60 degrees.
        return centerDir; // fallback
    }
}
