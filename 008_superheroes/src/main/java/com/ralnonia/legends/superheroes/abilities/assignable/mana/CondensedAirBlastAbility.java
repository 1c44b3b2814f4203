/*
 * Runs a beam ability that lasts 20 ticks. Players start it through onActivate, which also plays
 * an aim animation, and other entities through onActivateEntity; both call
 * LegendsAbilities.setAbility. Each execute call raytraces along the view. From tick 6 to 14 it
 * shock-damages a directly hit entity. From tick 6 onward it also air-damages every living entity
 * inside a narrow cone, adding knockback and an effect. After tick 5 the client draws an air jet
 * from the arm in third person and from the hand in first person, and spawnParticles adds puffs at
 * the hit point and along the beam. getRestrictiveState mirrors isActive.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class CondensedAirBlastAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * cooldown is 20 + 240 = 260 ticks. range 20 is passed to setAbility and shown in the
     * description.
     */
    private float damage = 20;
    private int duration = 20;
    private int cooldown = duration + 240;
    private float range = 20;


    public CondensedAirBlastAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, effectCategory, categoryType, abilityType, defaultCost);
    }

    /**
     * Registers the same values as onActivate without any animation, and always returns true.
     */
    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        LegendsAbilities.setAbility(livingEntity, this, duration, this.getDefaultCost(), damage, cooldown, range);
        return true;
    }

    /**
     * Unlike the damage line in ConcussiveBlastAbility, this one has no "+" prefix, and a Range
     * line is added.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a stream of condensed air so powerful, it " +
                "will blow up and knock back anything it touches. Grounding for 5 seconds."));
        return list;
    }

    public void onActivate(Player livingEntity, Map<Integer, Boolean> keys) {

        // setAbility runs before the isActive check, so that check reads the state left by this
        // call.
        LegendsAbilities.setAbility(livingEntity, this, duration, this.getDefaultCost(), damage, cooldown, range);

        if (this.isActive(livingEntity) && !livingEntity.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(livingEntity) && livingEntity.m_20142_()) {
                AnimationHelper.resetFramework(livingEntity);
            } else {
                AnimationHelper.resumeAnimation(livingEntity);
            }
        }
        // The aim animation is played on every path with the extra argument 11.
        AnimationHelper.playAnimation(livingEntity, livingEntity.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11);

    }

    /**
     * After the base reset, players also get their animation framework reset, which clears the aim
     * pose started in onActivate.
     */
    @Override
    public void resetTicks(LivingEntity livingEntity, boolean checkActive) {
        super.resetTicks(livingEntity, checkActive);
        if (livingEntity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.WOOSH;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        // The range is stored with setDistance(..., false) and read back through getDistance for
        // the raytrace.
        double distance = this.getRange(entity);

        this.setDistance(entity, distance, false);

        HitResult hitResult = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
        // The direct-hit path needs a non-MISS result, f_46443_ false and a current tick strictly
        // between 5 and 15, so ticks 6 to 14. The hit must also be an EntityHitResult that is not
        // the caster, not m_7307_, and not an ArmorStand with m_31677_ true.
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            if (!entity.m_9236_().f_46443_) {
                if (this.getCurrentTick(entity) > 5 && this.getCurrentTick(entity) < 15) {
                    if (hitResult instanceof EntityHitResult result) {
                        if (result.m_82443_() != entity && !entity.m_7307_(result.m_82443_())) {
                            if (!(result.m_82443_() instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                                this.onHitEntity(entity, result);
                            }
                        }
                    }
                }
            }
        }
        // The cone path starts at tick 6 and continues for the rest of the duration. From tick 6
        // to 14 one target can be hit by both paths in the same tick.
        if (!entity.m_9236_().f_46443_ && this.getCurrentTick(entity) > 5) {
            Vec3 eyePos = entity.m_20299_(1.0f);
            Vec3 viewVector = entity.m_20252_(1.0f).m_82541_();
            double maxDist = distance;
            // The candidate box is the caster's bounding box stretched along the view by maxDist
            // and grown by 0.1. Looking along +x with range 20, it reaches 20 blocks in +x, and
            // the angle test below narrows it further.
            AABB cone = entity.m_20191_()
                    .m_82369_(viewVector.m_82490_(maxDist))
                    .m_82377_(0.1, 0.1, 0.1);

            for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, cone)) {
                if (!entity.m_142582_(living) || living == entity || !living.m_6084_()) continue;
                if (entity.m_7307_(living)) continue;
                if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                // The distance is measured eye to eye. Targets beyond maxDist are skipped, and so
                // are those under 0.001 away, where normalising the vector would be unstable.
                Vec3 toTarget = living.m_20299_(1.0f).m_82546_(eyePos);
                double dist = toTarget.m_82553_();
                if (dist > maxDist || dist < 0.001) continue;
                Vec3 dir = toTarget.m_82541_();
                // Only hit targets within a narrow cone around the view direction
                double dot = dir.m_82526_(viewVector);
                // Both vectors are unit length, so dot is the cosine of the angle between them.
                // 0.99 allows about 8.1 degrees off the view direction.
                if (dot >= 0.99) {
                    if (entity.m_142582_(living)) {
                        // The air source is built with 100, true and false. Knockback of 1.5 and
                        // f_19597_ with 40 and 4 apply only if m_6469_ returns true.
                        if (living.m_6469_(LegendsDamageSource.air(living.m_9236_(), living, entity, 100, true, false), this.getDamage(entity))) {
                            DamageHelper.knockback(living, entity, 1.5f);
                            if (!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The direct hit uses a shock source rather than air and adds knockback only, with no effect.
     */
    private void onHitEntity(LivingEntity livingEntity, EntityHitResult raytraceResult) {
        if (raytraceResult.m_82443_().m_6469_(LegendsDamageSource.shock(livingEntity.m_9236_(), raytraceResult.m_82443_(), livingEntity, 100, true, false), this.getDamage(livingEntity))) {
            DamageHelper.knockback(raytraceResult.m_82443_(), livingEntity, 1.5F);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        LivingEntity entity = event.getLivingEntity();

        // The third-person jet is drawn only after tick 5. The pose is pushed and popped around
        // it, and the pop still runs when the model is not a HumanoidModel, which keeps the stack
        // balanced.
        if (this.isActive(entity) && this.getCurrentTick(entity) > 5) {

            PoseStack ps = event.getPoseStack();
            MultiBufferSource buffers = event.getMultiBufferSource();
            int light = event.getPackedLight();

            ps.m_85836_();
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                // Left-main-hand players are anchored to f_102812_ and everyone else to f_102811_.
                // The scale, the 90° rotation and the translation then place the jet at that arm.
                if (entity instanceof Player player && player.m_5737_() == HumanoidArm.LEFT) {
                    model.f_102812_.m_104299_(ps);
                } else {
                    model.f_102811_.m_104299_(ps);
                }
                ps.m_85841_(0.45f, 0.75f, 1f);
                ps.m_252781_(Axis.f_252529_.m_252977_(90));
                ps.m_85837_(-0.35D, 0D, -0.5);

                final double distance = getRange(entity);
                final float time = entity.f_19797_ + event.getPartialTicks();
                final Color color = new Color(235, 245, 255);

                // The third-person jet uses a fixed alpha of 0.9 instead of getAlpha.
                SuperHeroesClientUtil.renderCondensedAirJet(ps, buffers, light, distance, time, 0.9F, color);
            }
            ps.m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player entity) {
        super.renderHand(event, entity);
        // The first-person jet is as long as the eye-to-hit distance, so it shortens when the
        // raytrace strikes something nearer than getRange.
        if (this.isActive(entity) && this.getCurrentTick(entity) > 5) {
            float alpha = this.getAlpha(entity, event.getPartialTick());
            HitResult hitResult = EntityHelper.getPosLookingAt(entity, this.getRange(entity));
            double distance;
            if (this.getCurrentTick(entity) < 5) {
                distance = Mth.m_14008_(((this.getCurrentTick(entity) - 15) * 10), 0D, entity.m_146892_().m_82554_(hitResult.m_82450_()));
            } else {
                distance = entity.m_146892_().m_82554_(hitResult.m_82450_());
            }

            AABB cylinder = new AABB(0.27F, -0.25, 0, 0, -0.27, -distance);
            double thickness = 0.04125;
            AABB expandedCylinder = cylinder.m_82400_(thickness);
            for (int i = 0; i < 1; i++) {

                final Color color = new Color(235, 245, 255);

                final float time = entity.f_19797_ + event.getPartialTick();
                // Each draw is wrapped in its own push and pop, so the translate does not leak
                // into later hand rendering.
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(0.55F, 0.05D, -0.8F);

                SuperHeroesClientUtil.renderCondensedAirJet(event.getPoseStack(), event.getMultiBufferSource(),
                        event.getPackedLight(), distance, time, alpha, color);

                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity player, float partialTicks) {
        // Interpolates between the previous and current tick by partialTicks, divides by 5 and
        // clamps to [0, 1]. For previous 2, current 3 and partial 0.5 this gives 2.5 / 5 = 0.5.
        // Any value of 5 or more gives 1.
        return Mth.m_14036_(((this.getPrevTick(player) + (this.getCurrentTick(player) - this.getPrevTick(player)) * partialTicks) / 5F), 0, 1);
    }

    public Color getEffectColor(LivingEntity entity) {
        return LegendsColor.YELLOW;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restrictive state is true exactly while the ability is active.
        return this.isActive(livingEntity);
    }

    public void spawnParticles(LivingEntity entity) {
        // After tick 5, when the raytrace over getRange hits something, 10 particles spawn at the
        // hit point. Their x and z offsets are random values minus 0.5, their y offset is a random
        // value minus 1.0, and their speed is zero.
        if (this.isActive(entity) && this.getCurrentTick(entity) > 5) {
            double distance;

            if (this.getCurrentTick(entity) < 5) {
                distance = Mth.m_14008_(((this.getCurrentTick(entity) - 5) * 10), 0D, getRange(entity));
            } else {
                distance = getRange(entity);
            }
            HitResult hitResult = EntityHelper.getPosLookingAt(entity, distance);
            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                Vec3 hitLocation = hitResult.m_82450_();
                for (int i = 0; i < 10; i++) {
                    float offsetX = entity.m_9236_().f_46441_.m_188501_() - 0.5f;
                    float offsetY = entity.m_9236_().f_46441_.m_188501_() - 1.0f;
                    float offsetZ = entity.m_9236_().f_46441_.m_188501_() - 0.5f;
                    entity.m_9236_().m_7106_(ParticleTypes.f_123759_,
                            hitLocation.f_82479_ + offsetX,
                            hitLocation.f_82480_ + offsetY,
                            hitLocation.f_82481_ + offsetZ,
                            0, 0, 0);
                }
            }
        }
        // This block runs only when f_46443_ is true. It adds three particles on the look line at
        // eye + look × range × t, where t is a random value times 0.55. A value of 0.5 gives t =
        // 0.275, which at range 20 puts the particle 5.5 blocks ahead.
        if (entity.m_9236_().f_46443_ && this.isActive(entity) && this.getCurrentTick(entity) > 5) {
            Vec3 eye = entity.m_20299_(1.0F);
            Vec3 look = entity.m_20252_(1.0F).m_82541_();
            int samples = 3;
            for (int i = 0; i < samples; i++) {
                double t = entity.m_9236_().f_46441_.m_188500_() * 0.55;
                Vec3 p = eye.m_82549_(look.m_82490_(getRange(entity) * t));

                // Each axis gets a small jitter, a random value minus 0.5 times 0.12. The velocity
                // is 0.02 times the look vector, so particles drift along the beam.
                double sx = (entity.m_9236_().f_46441_.m_188500_() - 0.5) * 0.12;
                double sy = (entity.m_9236_().f_46441_.m_188500_() - 0.5) * 0.12;
                double sz = (entity.m_9236_().f_46441_.m_188500_() - 0.5) * 0.12;

                entity.m_9236_().m_7106_(
                        ParticleTypes.f_123796_,
                        p.f_82479_ + sx, p.f_82480_ + sy, p.f_82481_ + sz,
                        look.f_82479_ * 0.02, look.f_82480_ * 0.02, look.f_82481_ * 0.02
                );
            }
        }
    }
}
