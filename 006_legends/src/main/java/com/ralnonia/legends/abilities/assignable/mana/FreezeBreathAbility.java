/*
 * Implements a channelled ice breath. onActivate starts a looping animation and registers the
 * ability with a very long duration. execute then runs each tick: it grows the reach, damages and
 * freezes the target the ray hits, and does the same to every non-allied living entity in a box
 * swept along the view. Once the reach has grown for relativeMax ticks, blocks the ray hits are
 * broken or turned into frozen blocks. resetTicks applies the cooldown and clears the animation.
 * spawnParticles draws the breath on the client, using getRandomDirectionInCone to spread it.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.blocks.FrozenBlock;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FreezeBreathAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    private float damage = 1.0f;
    private int cooldown = 20;
    private float range = 12.0F;
    /**
     * Number of ticks over which the reach grows. From this tick on, block hits also break or
     * freeze blocks.
     */
    private int relativeMax = 20;

    public FreezeBreathAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public String getAbbreviatedName() {
        return "Freeze Breath";
    }

    @Override
    public List<Component> getDescription() {
        // Builds tooltip lines in gray with values in blue. Cost, damage and range print raw. The
        // cooldown passes through BookOfLegends.getTimeConverstion.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Your breath is as cold as ice, able to gradually freeze targets over time."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return this.getAbilityID();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.setKeyframesAndType(player, getAbilityID(), 0.0f, 100.0F, 1.0f, AnimationType.LOOP);
        // Short.MAX_VALUE (32767 ticks) is passed as the duration, together with this ability's
        // cost, damage, cooldown and range fields.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // The cooldown is set only when playSounds is true, so a silent reset applies no cooldown
        // here.
        if (playSounds) setCooldown(entity, cooldown, true);
        if (entity instanceof Player player) AnimationHelper.resetFramework(player);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.FREEZE_BREATH_START;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return LegendsSounds.FREEZE_BREATH_LOOP;


    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // The loop sound plays only after tick 14, and then only on ticks where the entity's own
        // tick counter is a multiple of 5.
        return getCurrentTick(entity) > 14 && entity.f_19797_ % 5 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return LegendsSounds.FREEZE_BREATH_END;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // The reach equals the ability's current tick, clamped to the range. With range 12, tick 5
        // gives 5 blocks and ticks 12 to 19 give 12. From tick 20 (relativeMax) on, the range is
        // used directly.
        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_(getCurrentTick(entity), 0.0, getRange(entity)) : getRange(entity);
        setDistance(entity, distance, false);
        // The ray reads back the distance just stored, so the ray and the box below reach the same
        // length.
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            if (!entity.m_9236_().f_46443_) {
                // An entity hit counts only on the server, only for a living target and only when
                // the caster is a player. It never counts for the caster, its allies or marker
                // armor stands. A failed entity hit does not fall through to the block branch.
                if (hitResult instanceof EntityHitResult result && result.m_82443_() instanceof LivingEntity live && entity instanceof Player player) {
                    if (result.m_82443_() != entity && !entity.m_7307_(result.m_82443_()) && !(result.m_82443_() instanceof ArmorStand stand && stand.m_31677_())) {
                        onHitEntity(entity, result);
                    }
                } else if (hitResult instanceof BlockHitResult result) {
                    // Block hits also run only on the server, but the caster does not have to be a
                    // player here.
                    onHitBlock(entity, result);
                }
            }
        }
        Vec3 viewVector = entity.m_20252_(1.0f);
        if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
            // The box is the caster's bounding box stretched along the view vector scaled by the
            // distance. It therefore covers a slab along the whole breath rather than a cone, and
            // it can include the target the ray already hit.
            AABB aabb = entity.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
            List<LivingEntity> entities = entity.m_9236_().m_45976_(LivingEntity.class, aabb);
            for (LivingEntity living : entities) {
                if (living != entity && !entity.m_7307_(living)) {
                    if (living instanceof ArmorStand stand && stand.m_31677_()) continue;
                    DamageSource damageSource = LegendsDamageSource.freeze(living.m_9236_(), living, player, 5, true, false);
                    // Freeze and frostbite (20 ticks, with 1 as the last argument) follow only
                    // when the damage call reports success.
                    if (living.m_6469_(damageSource, getDamage(player))) {
                        EntityHelper.freeze(living);
                        LegendsAbilities.addEffect(living, LegendsAbilities.FROSTBITE.get(), 20, 1);
                    }
                }
            }
        }

    }

    /**
     * Applies to the ray's target the same freeze damage, freeze and frostbite as the box loop
     * does. Its own client-side check repeats the server check made in execute.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
        if (hitResult.m_82443_() instanceof LivingEntity living) {
            if (!living.m_9236_().f_46443_) {
                DamageSource source = LegendsDamageSource.freeze(living.m_9236_(), living, entity, 5, true, false);
                if (living.m_6469_(source, getDamage(entity))) {
                    EntityHelper.freeze(hitResult.m_82443_());
                    LegendsAbilities.addEffect(living, LegendsAbilities.FROSTBITE.get(), 20, 1);
                }
            }
        }
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
        BlockPos blockPos = hitResult.m_82425_();
        // Blocks are affected only once the ability has run for relativeMax ticks, when the reach
        // is at its full range.
        if (getCurrentTick(entity) >= relativeMax) {
            // The grief game rule disables only the breaking of the listed block types, which drop
            // nothing. The freezing below runs either way.
            if (!LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                if (entity.m_9236_().m_8055_(blockPos).m_60734_() == Blocks.f_50083_ || entity.m_9236_().m_8055_(blockPos).m_60734_() == Blocks.f_152544_ || entity.m_9236_().m_8055_(blockPos).m_247087_() || entity.m_9236_().m_8055_(blockPos).m_60734_() == Blocks.f_50033_) {
                    entity.m_9236_().m_46961_(blockPos, false);
                }
            }
            // The state is read again after the possible break, so a broken block lets the else
            // branch test whatever now occupies that position. An existing frozen block gets
            // setSpread, and setOrigin with this position.
            if (entity.m_9236_().m_8055_(blockPos).m_60734_() == LegendsBlocks.FROZEN_BLOCK.get()) {
                FrozenBlock.getBlockEntity(entity.m_9236_(), blockPos).setSpread();
                FrozenBlock.getBlockEntity(entity.m_9236_(), blockPos).setOrigin(blockPos);
            } else {
                if (entity.m_9236_().m_8055_(blockPos) != Blocks.f_50752_.m_49966_() && (entity.m_9236_().m_8055_(blockPos).m_60838_(entity.m_9236_(), blockPos) || entity.m_9236_().m_8055_(blockPos).m_60734_() == Blocks.f_49990_)) {
                    // The old state is captured before the block is set, because afterwards the
                    // position holds the frozen block. Flags 11 combine a neighbour update (1),
                    // sending to clients (2) and a main-thread re-render (8).
                    BlockState oldBlock = entity.m_9236_().m_8055_(blockPos);
                    entity.m_9236_().m_7731_(blockPos, LegendsBlocks.FROZEN_BLOCK.get().m_49966_(), 11);
                    FrozenBlock.getBlockEntity(entity.m_9236_(), blockPos).setOldBlock(oldBlock);
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void spawnParticles(LivingEntity entity) {
        Minecraft minecraft = Minecraft.m_91087_();
        // The local first-person case means the client's own player seen in first person. In that
        // view the particles are fewer and narrower and start farther ahead.
        boolean localFirstPerson = minecraft.f_91074_ == entity && minecraft.f_91066_.m_92176_().m_90612_();

        // Local first-person view spawns only on every other tick
        if (localFirstPerson && entity.f_19797_ % 2 != 0) return;

        // Reduced settings for local player
        int rings = localFirstPerson ? 10 : 15;
        // In third person each tick spawns 15 rings of 10, giving 150 ice and 150 breath
        // particles. In first person it spawns 10 ice and 5 breath particles, and only on even
        // ticks.
        int particlesPerRing = localFirstPerson ? 1 : 10;
        float coneAngle = localFirstPerson ? 45f : 60f;
        double maxDistance = getDistance(entity);

        Vec3 forward = entity.m_20252_(1.0F).m_82541_(); // Forward direction
        Vec3 start = entity.m_20299_(1.0F).m_82549_(forward.m_82490_(localFirstPerson ? 1.25 : 0.5)); // Offset slightly forward

        for (int i = 0; i < rings; i++) {
            // The rings are evenly spaced from the start point. With distance 12 and 15 rings they
            // sit 0.8 apart, and the last (i = 14) is at 11.2, short of the full distance.
            double stepDistance = (maxDistance / rings) * i;
            Vec3 ringCenter = start.m_82549_(forward.m_82490_(stepDistance));

            for (int j = 0; j < particlesPerRing; j++) {
                // Random direction inside a cone
                Vec3 offsetDir = getRandomDirectionInCone(forward, coneAngle).m_82541_();

                // The speed rises with the ring index, from 0.1 at ring 0 to 0.24 at ring 14.
                Vec3 velocity = offsetDir.m_82490_(0.1 + (i * 0.01)); // Slight expansion outward

                Vec3 spawnPos = ringCenter.m_82549_(offsetDir.m_82490_(0.1)); // Add randomness within ring

                // Spawn particles
                entity.m_9236_().m_7106_(LegendsParticles.ICE_BREATH.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);

                // Breath particles on every ring, or every other ring for the local first-person view
                if (!localFirstPerson || i % 2 == 0) {
                    entity.m_9236_().m_7106_(LegendsParticles.BREATH.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
                }
            }
        }
    }

    /**
     * Picks a uniformly spread direction on the unit sphere; taking phi as acos(2v-1) keeps the
     * spread even toward the poles. It keeps the direction if its dot product with centerDir is at
     * least the cosine of the cone angle. That test assumes centerDir has unit length, which the
     * caller ensures by normalizing forward.
     */
    private Vec3 getRandomDirectionInCone(Vec3 centerDir, float coneAngleDegrees) {
        double angleRad = Math.toRadians(coneAngleDegrees);
        double cosAngle = Math.cos(angleRad);
        for (int i = 0; i < 10; i++) { // Rejection sampling, up to 10 attempts
            double u = Math.random();
            double v = Math.random();
            double theta = 2 * Math.PI * u;
            double phi = Math.acos(2 * v - 1);
            double x = Math.sin(phi) * Math.cos(theta);
            double y = Math.sin(phi) * Math.sin(theta);
            double z = Math.cos(phi);
            Vec3 randomDir = new Vec3(x, y, z);
            // Accept if inside cone
            if (randomDir.m_82526_(centerDir) >= cosAngle) {
                return randomDir;
            }
        }
        // Each attempt is accepted with probability (1 - cos)/2: 0.25 at 60 degrees and about 0.15
        // at 45 degrees. All ten attempts fail about 6% or 21% of the time, and the particle then
        // goes straight along centerDir.
        return centerDir; // Fallback
    }
}
