/*
 * Implements a short dashing slash. Activation plays the strike animation, registers the ability
 * and pushes the caster horizontally along its facing; execute then drives a 20-tick swing. On
 * tick 10 a slash particle is spawned ahead of the caster. On ticks 6 through 14 the server scans
 * a box in front of the caster and damages each visible living entity that passes the ally and
 * armor-stand filters. A successful hit adds particles, sounds and a short effect, plus bleeding
 * for targets with blood.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GauntletSliceAbility extends LegendsAssignableAbility {


    private  int duration = 20;
    private  int damage = 10;
    /**
     * Reads duration above: 20 + 40 = 60 ticks, which the description shows as 40 ticks after the
     * ability ends.
     */
    private  int cooldown = duration+40;
    /**
     * Reach of the hit box; execute reads it back through getRange rather than from this field.
     */
    private  float range = 6;

    public GauntletSliceAbility(String name, MobEffectCategory classification, AbilityCategory category, AbilityType type, int cost) {
        super(name, classification, category, type, cost);
    }


    @Override
    public boolean onActivateEntity(LivingEntity entityLivingBase) {
        // Non-player path: the same steps as onActivate, but it returns true to report the
        // activation.
        AnimationHelper.playAnimation(entityLivingBase, SuperHeroesAnimations.SHIELD_STRIKE_RIGHT);
        LegendsAbilities.setAbility(entityLivingBase, this, duration, getDefaultCost(), damage, cooldown, range);
        // Only the horizontal parts of the facing vector are scaled by 2.5 and added to the
        // current velocity, and vertical speed is kept; a facing of (0.6, y, 0.8) adds 1.5 and
        // 2.0.
        Vec3 vec = entityLivingBase.m_20154_();
        double boost = 2.5;
        // There is no push while movement is impaired, but the ability still registers and swings.
        if (!EntityHelper.isMovementImpaired(entityLivingBase)) {
            PlayerUtil.setVelocity(entityLivingBase,
                    entityLivingBase.m_20184_().f_82479_ + vec.f_82479_ * boost,
                    entityLivingBase.m_20184_().f_82480_,
                    entityLivingBase.m_20184_().f_82481_ + vec.f_82481_ * boost,
                    true);
        }
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // The shown damage matches the hit formula in execute: melee damage plus the ability
        // damage of 10.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Raise your gauntlet in the air, then scratch forward. Applying Bleeding, Slowness, and Grounding."));
        return list;
    }

    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.SHIELD_STRIKE_RIGHT);
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        Vec3 vec = entity.m_20154_();
        double boost = 2.5;
        if (!EntityHelper.isMovementImpaired(entity)) {
            PlayerUtil.setVelocity(entity,
                    entity.m_20184_().f_82479_ + vec.f_82479_*boost,
                    entity.m_20184_().f_82480_,
                    entity.m_20184_().f_82481_ + vec.f_82481_*boost,
                    true);
        }
    }

    public SoundEvent getCastSound(LivingEntity entityPlayerMP) {
        return LegendsSounds.SWING;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // The range registered for this entity is passed to setDistance each tick and also sizes
        // the hit box.
        double distance = this.getRange(entity);
        this.setDistance(entity, distance, false);
        Vec3 viewVector = entity.m_20252_(1.0F);
        // Once per cast, at tick 10, the slash particle is placed 3 blocks ahead along the
        // normalized facing plus another 1.5, raised by 55% of the caster's height; a height of
        // 1.8 lifts it 0.99.
        if (!EntityHelper.isMovementImpaired(entity) && getCurrentTick(entity) == 10) {
            Vec3 lookVec = entity.m_20154_().m_82541_();
            double dashDistance = 3.0;
            Vec3 dashVec = lookVec.m_82490_(dashDistance);
            Vec3 futurePos = entity.m_20182_().m_82549_(dashVec);
            Vec3 spawnPos = futurePos.m_82520_(0.0, entity.m_20206_() * 0.55, 0.0).m_82549_(lookVec.m_82490_(1.5));
            if (!entity.m_9236_().f_46443_ && entity.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(SuperHeroesParticles.PROWLER_SLASH.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
        // The hit window is ticks 6 through 14 (nine ticks), on the server only; each tick
        // rescans, so a target that stays in the box can reach the damage call on several ticks.
        if (entity.m_9236_().f_46443_ == false && getCurrentTick(entity)>5 && getCurrentTick(entity)<15) {
            // The box is the caster's bounding box stretched by view vector * distance, so with
            // range 6 it reaches six blocks in the look direction.
            AABB boundingBox = entity.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
            Iterator<LivingEntity> entityLivingBases = entity.m_9236_().m_45976_(LivingEntity.class, boundingBox).iterator();

            while (entityLivingBases.hasNext()) {
                LivingEntity entityLivingBase = entityLivingBases.next();
                // Skips unseen entities, the caster itself, entities for which m_7307_ holds and
                // armor stands for which m_31677_ holds.
                if (!entity.m_142582_(entityLivingBase) || entityLivingBase == entity || entity.m_7307_(entityLivingBase) || entityLivingBase instanceof ArmorStand && ((ArmorStand)entityLivingBase).m_31677_())
                    continue;
                Vec3 start = entity.m_146892_();
                Vec3 end = entityLivingBase.m_146892_();
                BlockHitResult blockResult = entity.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, entity));
                // A block between the two eye positions stops the hit, unless the block struck is
                // at the target's own m_20183_ position, so a target standing in that block can
                // still be hit.
                if (blockResult.m_6662_() != HitResult.Type.MISS && !blockResult.m_82425_().equals(entityLivingBase.m_20183_())) {
                        continue;
                }
                // Effects, sounds and particles follow only when the damage call returns true.
                if (entityLivingBase.m_6469_(LegendsDamageSource.slashing(entity.m_9236_(),entityLivingBase, entity,40,false, false), (float) (EntityHelper.getMeleeDamage(entity) + getDamage(entity)))) {
                    if (!entityLivingBase.m_9236_().f_46443_ && entityLivingBase.m_9236_() instanceof ServerLevel level) {
                        RenderHelper.spawnParticleAtEntity(entityLivingBase, SuperHeroesParticles.PROWLER_SLASH.get(), 2, 0.5, 0.2F, 0.2F, 0.2F, 2.0, true);
                    }
                    if (!entity.m_9236_().f_46443_) {
                        ((ServerLevel) entity.m_9236_()).m_8767_(SuperHeroesParticles.PROWLER_SLASH.get(),
                                entityLivingBase.m_20185_(),
                                entityLivingBase.m_20186_() + entityLivingBase.m_20206_() * 0.5,
                                entityLivingBase.m_20189_(),
                                2, 0.3D, 0.3D, 0.3D, 0.02D);
                    }
                    LegendsSounds.playSoundAtEntity(entity, LegendsSounds.BLEED, 1, 1);
                    LegendsSounds.playSoundAtEntity(entityLivingBase, LegendsSounds.SLASHED, 1, 1);
                    if (!entityLivingBase.m_9236_().f_46443_) {
                        // This effect lasts 20 ticks; 40 ticks of bleeding are added only when
                        // EntityHelper.hasBlood reports blood.
                        LegendsAbilities.addEffect(entityLivingBase, MobEffects.f_19597_, 20, 4);

                        if (EntityHelper.hasBlood(entityLivingBase)) {
                            EntityHelper.setBleeding(entityLivingBase, 40);
                        }
                    }

                }
            }
        }
    }
}
