/*
 * Runs a channelled breath ability that freezes what the caster faces. onActivate starts a looping
 * animation and registers the cast through LegendsAbilities.setAbility. Each execute call derives
 * a reach from the current tick and stores it with setDistance. It then handles the aimed entity
 * or block from EntityHelper.getPosLookingAt and freezes the qualifying living entities in a box
 * swept forward by that reach. Block changes wait until the tick reaches relativeMax.
 * spawnParticles draws rings over the same stored distance, and resetTicks applies the cooldown
 * and resets the animation.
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
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class FreezeBreathAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    private float damage = 0;
    private int cooldown = 20;
    private float range = 15;
    /**
     * This is the tick at which the reach stops following the tick and onHitBlock starts acting.
     * At tick 10 the reach comes from m_14008_ of 10; from tick 20 on it is getRange(entity).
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
        List<Component> list = new ArrayList<>();
        // The stat lines read the fields directly, so changing damage, cooldown or range also
        // changes the book text.
        list.add(new TextComponent(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(new TextComponent(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(new TextComponent(" "));
        list.add(new TextComponent(ChatFormatting.GRAY + "Your breath is as cold as ice, able to gradually freeze targets over time."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return getAbilityID();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> arguments) {
        // Keyframes 0 to 100 loop under the ability ID, the same tag getAnimationTag returns.
        AnimationHelper.setKeyframesAndType(player, getAbilityID(), 0, 100, 1, AnimationType.LOOP);
        LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean decrement) {
        // The superclass reset runs first. The cooldown is set only when decrement is true, but a
        // Player's animation framework is reset either way.
        super.resetTicks(entity, decrement);
        if (decrement)
            setCooldown(entity, cooldown, true);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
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
        // The loop sound is allowed on every fifth value of f_19797_ once the ability tick passes
        // 14. At tick 15 it plays when f_19797_ is 100 but not when it is 101.
        return getCurrentTick(entity) > 14 && entity.f_19797_ % 5 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return LegendsSounds.FREEZE_BREATH_END;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Below relativeMax the reach is m_14008_ of the tick with bounds 0 and getRange(entity);
        // at or after relativeMax it is getRange(entity). Storing it lets getPosLookingAt and
        // spawnParticles use one value per tick.
        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_(getCurrentTick(entity), 0D, getRange(entity)) : getRange(entity);
        setDistance(entity,distance, false);
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        // Hit handling needs a non-MISS result and a level whose f_46443_ is false.
        if (hitResult.m_6662_() != HitResult.Type.MISS && !entity.f_19853_.f_46443_) {
            // An entity hit counts only for a Player caster, and only if the target is not the
            // caster and not tied to it by m_7307_. It must also not be an ArmorStand with
            // m_31677_, and it must pass canHit with range. An entity result that fails these
            // tests does nothing, and block results go to onHitBlock.
            if (hitResult instanceof EntityHitResult result && entity instanceof Player player &&
                    (result.m_82443_() != entity && !entity.m_7307_(result.m_82443_()) &&
                    (!(result.m_82443_() instanceof ArmorStand) || !((ArmorStand) result.m_82443_()).m_31677_()) &&
                    player.canHit(result.m_82443_(), range))) {
                onHitEntity(entity, result);
            } else if (hitResult instanceof BlockHitResult result) {
                onHitBlock(entity, result);
            }
        }
        Vec3 viewVector = entity.m_20252_(1.0F);
        if (!entity.f_19853_.f_46443_ && entity instanceof Player player) {
            // The sweep box comes from the caster's m_142469_ box and the view vector scaled by
            // the current distance, so it lengthens as the reach grows.
            AABB boundingBox = entity.m_142469_().m_82369_(viewVector.m_82542_(distance, distance, distance));
            List<LivingEntity> getEntities = entity.f_19853_.m_45976_(LivingEntity.class, boundingBox);
            // Each living entity in the box faces the same exclusions as the direct hit before
            // EntityHelper.freeze. A target that was also hit directly is frozen twice in one
            // call.
            for (LivingEntity livingEntity : getEntities) {
                if (livingEntity == entity) continue;
                if (entity.m_7307_(livingEntity)) continue;
                if (livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_()) continue;
                if (player.canHit(livingEntity, range)) {
                    EntityHelper.freeze(livingEntity);
                }
            }
        }
    }

    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
        // freeze applies to any hit entity. Only a LivingEntity target whose level has f_46443_
        // false also gets FROSTBITE with 20 and 1 and a freeze damage source with amount 1.
        EntityHelper.freeze(hitResult.m_82443_());
        if (hitResult.m_82443_() instanceof LivingEntity target && !target.f_19853_.f_46443_) {
            LegendsAbilities.addEffect(target, LegendsAbilities.FROSTBITE.get(), 20, 1);
            target.m_6469_(LegendsDamageSource.causeFreezeDamage(target, entity, 0, false, false), 1);
        }
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
        BlockPos blockPos = hitResult.m_82425_();
        // Before relativeMax the breath leaves blocks untouched.
        if (getCurrentTick(entity) >= relativeMax) {
            // The seven listed materials are removed with m_46961_ only while the
            // disableAbilityGrief rule is off. The freezing step below does not check that rule.
            if (!LegendsGameRules.isEnabled(entity.f_19853_, LegendsGameRules.disableAbilityGrief)) {
                if (entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76309_ ||
                        entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_164530_ ||
                        entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76303_ ||
                        entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76302_ ||
                        entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76304_ ||
                        entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76300_ ||
                        entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76311_)
                    entity.f_19853_.m_46961_(blockPos, false);
            }
            // The state is read again after any removal, so a removed block is judged by what took
            // its place. An existing FrozenBlock is not replaced; it gets setSpread and its own
            // position as origin.
            if (entity.f_19853_.m_8055_(blockPos).m_60734_() == LegendsBlocks.FROZEN_BLOCK.get()) {
                FrozenBlock.getBlockEntity(entity.f_19853_, blockPos).setSpread();
                FrozenBlock.getBlockEntity(entity.f_19853_, blockPos).setOrigin(blockPos);
            }
            else if (entity.f_19853_.m_8055_(blockPos) != Blocks.f_50752_.m_49966_() && (entity.f_19853_.m_8055_(blockPos).m_60838_(entity.f_19853_, blockPos) ||
                    entity.f_19853_.m_8055_(blockPos).m_60767_() == Material.f_76305_)) {
                // Any other block that is not the default state of Blocks.f_50752_, and that
                // either passes m_60838_ or has material f_76305_, is swapped for a FrozenBlock
                // with flags 11.
                BlockState oldBlock = entity.f_19853_.m_8055_(blockPos);
                entity.f_19853_.m_7731_(blockPos, LegendsBlocks.FROZEN_BLOCK.get().m_49966_(), 11);
                // This must come after m_7731_, because the block entity that stores the previous
                // state belongs to the newly placed FrozenBlock.
                FrozenBlock.getBlockEntity(entity.f_19853_, blockPos).setOldBlock(oldBlock);
            }
        }
    }

    @Override
    public void spawnParticles(LivingEntity entity) {
        // Ring i sits maxDistance/15*i past a start 0.5 along the look vector from m_20299_. With
        // distance 15 the rings sit at 0, 1, …, 14, so the last ring falls short of the full
        // reach.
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
                // Speed rises by 0.01 per ring, from 0.1 at the first ring to 0.24 at the last.
                // Each particle spawns 0.1 from its ring centre along its own direction.
                Vec3 velocity = offsetDir.m_82490_(0.1 + i * 0.01);
                Vec3 spawnPos = ringCenter.m_82549_(offsetDir.m_82490_(0.1));

                // Two particle types share each point, giving 300 spawns per call.
                entity.f_19853_.m_7106_(LegendsParticles.ICE_BREATH.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
                entity.f_19853_.m_7106_(LegendsParticles.BREATH.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
            }
        }
    }

    /**
     * Random direction within a cone facing 'centerDir' with given angle in degrees.
     */
    private Vec3 getRandomDirectionInCone(Vec3 centerDir, float coneAngleDegrees) {
        // A sample is accepted when m_82526_ with centerDir is at least the cosine of the angle,
        // which is 0.5 for 60 degrees.
        double angleRad = Math.toRadians(coneAngleDegrees);
        double cosAngle = Math.cos(angleRad);

        for (int i = 0; i < 10; i++) { // attempt a few times
            double u = Math.random();
            double v = Math.random();
            // theta uniform around the circle and phi from acos(2v-1) spread samples evenly over
            // the whole sphere. Only about a quarter of them fall inside a 60 degree cone, so the
            // ten retries matter.
            double theta = 2 * Math.PI * u;
            double phi = Math.acos(2 * v - 1);

            double x = Math.sin(phi) * Math.cos(theta);
            double y = Math.sin(phi) * Math.sin(theta);
            double z = Math.cos(phi);

            Vec3 randomDir = new Vec3(x, y, z);
            if (randomDir.m_82526_(centerDir) >= cosAngle) {
                return randomDir;
            }
        }
        // All ten samples miss in roughly 5.6% of calls at 60 degrees, and then the centre
        // direction itself is used.
        return centerDir; // fallback
    }
}
