/*
 * Defines a timed beam ability aimed from the right arm. Activation stores its damage, duration,
 * cooldown and range through LegendsAbilities.setAbility, and later calls read them back per
 * entity through getCurrentTick, getRange, getDamage and related getters. While the ability is
 * active, execute grows a reach towards the full range, stores it with setDistance, and deals
 * damage only while the tick is above 5 and below 15 and player.m_9236_().f_46443_ is false.
 * Client rendering draws two beams on the armor layer and two in first person, sized by the same
 * tick ramp but capped by the distance to the looked-at point, with opacity from getAlpha.
 * spawnParticles places bursts where the look ray hits.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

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
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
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

/**
 * Tuning lives in instance fields, so each ability object carries its own values; they reach
 * per-entity state only when onActivate or onActivateEntity passes them to setAbility.
 */
public class PneumaticGauntletsAbility extends LegendsAssignableAbility  implements IRestictiveAbility {
    /**
     * Base damage handed to setAbility; execute and onHitEntity use getDamage(player), not this
     * field directly.
     */
    private float damage = 15.0f;
    /**
     * Active length passed to setAbility; execute stops dealing damage after tick 14, well inside
     * the 20 used here.
     */
    private int duration = 20;
    /**
     * Includes the duration: 20 + 120 = 140 is what setAbility receives, while getDescription
     * shows a value based on cooldown - duration = 120.
     */
    private int cooldown = duration + 120;
    /**
     * Full reach stored by setAbility; after the ramp, execute and spawnParticles use
     * getRange(player) in full, while the renderers use it only as the ray length and draw to the
     * actual hit point.
     */
    private float range = 30.0f;
    /**
     * Tick where the reach ramp stops, and the divisor in getAlpha. At tick 9 the ramp value (9 -
     * 5) * 10 = 40 is still used with its bounds; from tick 10 the plain range is taken.
     */
    private int relativeMax = 10;

    /**
     * Passes every argument straight to the base constructor; the tuning fields keep their
     * declared values.
     */
    public PneumaticGauntletsAbility(String name, MobEffectCategory mobeffect, AbilityCategory category, AbilityType passiveAssignable, int costCategory) {
        super(name, mobeffect, category, passiveAssignable, costCategory);
    }

    /**
     * Stores the same values as onActivate but plays no animation, and reports success with true
     * for any entity.
     */
    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        LegendsAbilities.setAbility(livingEntity, this, duration, getDefaultCost(), damage, cooldown, range);
        return true;
    }

    /**
     * Builds tooltip lines as literal Components with ChatFormatting codes concatenated into the
     * text, so colours come from those embedded codes.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracts duration so the shown value is based on 120, not on the 140 stored by
        // setAbility.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out 2 pneumatic blast from your right arm gauntlet. "));
        return list;
    }

    /**
     * Player path of activation: state is stored first, so the isActive check below runs after
     * setAbility has been called for this use.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);

        if (isActive(player)) {
            // Framework changes happen only when player.m_9236_().f_46443_ is false; when
            // PlayerHelper.isFlying and m_20142_ both hold the framework is reset, otherwise it is
            // resumed.
            if (!player.m_9236_().f_46443_) {
                if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                    AnimationHelper.resetFramework(player);
                } else {
                    AnimationHelper.resumeAnimation(player);
                }
            }
        }
        // Runs on both sides and whether or not isActive held, so the right-arm aim pose at 11.0f
        // starts on every call.
        AnimationHelper.playAnimation(player, LegendsAnimations.AIM_RIGHT_ARM, 11.0f);
    }

    /**
     * Keeps the base reset and, for players only, also calls AnimationHelper.resetFramework,
     * matching the reset branch in onActivate.
     */
    @Override
    public void resetTicks(LivingEntity livingEntity, boolean noAlpha) {
        super.resetTicks(livingEntity, noAlpha);
        if (livingEntity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
    }

    /**
     * Returns the same LASER sound for every entity; the argument is ignored.
     */
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.LASER;
    }

    /**
     * Runs the base step first, then works out the reach for the current tick, stores it, and
     * applies damage in two ways: to the entity under the look ray and to any entity inside a
     * narrow cone along the look vector.
     */
    @Override
    public void execute(LivingEntity player) {
        super.execute(player);

        double distance;

        // Reach ramp: tick 6 gives 10 and tick 8 gives 30, while tick 9 gives 40, which is passed
        // with 0.0 and getRange(player) as bounds. Ticks up to 5 give zero or negative values
        // before those bounds.
        if (this.getCurrentTick(player) < relativeMax) {
            distance = Mth.m_14008_((this.getCurrentTick(player) - 5) * 10, 0.0, getRange(player));
        } else {
            distance = getRange(player);
        }

        // The reach is saved per entity before the ray below, which reads it back through
        // getDistance(player), so the ray length follows the ramp.
        setDistance(player, distance, false);

        final HitResult hitResult = EntityHelper.getPosLookingAt(player, getDistance(player));
        // A MISS result skips only the direct hit; the sweep further down runs on its own
        // conditions.
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            // Damage needs a tick above 5 and below 15 and player.m_9236_().f_46443_ false,
            // although the ability stays active longer.
            if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) > 5 && this.getCurrentTick(player) < 15) {
                if (hitResult instanceof EntityHitResult entityHitResult) {
                    // Excludes the caster, entities for which m_7307_ returns true, and armor
                    // stands whose m_31677_ returns true.
                    if (entityHitResult.m_82443_() != player && !player.m_7307_(entityHitResult.m_82443_()) && !(entityHitResult.m_82443_() instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        // An entity chosen here can also pass the sweep below, so it can go
                        // through two damage calls in the same tick.
                        this.onHitEntity(player, entityHitResult);
                    }
                }
            }
        }

        // Sweep for targets near the look line, using the same tick window and side check as the
        // direct hit.
        if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) > 5 && this.getCurrentTick(player) < 15) {
            Vec3 eyePosition   = player.m_20299_(1.0F);
            Vec3 lookVector    = player.m_20252_(1.0F).m_82541_();
            double maxDistance   = distance;
            // Candidate area built from the caster's m_20191_ box stretched by the look vector
            // scaled to the current reach, with a 0.1 margin; it only narrows the search, and the
            // distance and angle tests below decide hits.
            AABB searchBox       = player.m_20191_().m_82369_(lookVector.m_82490_(maxDistance)).m_82377_(0.1, 0.1, 0.1);

            // Each candidate must pass m_142582_, must not be the caster, must pass m_6084_ and
            // must not match m_7307_; armor stands with m_31677_ true are skipped as well.
            for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
                if (!player.m_142582_(target)) continue;
                if (target == player || !target.m_6084_() || player.m_7307_(target)) continue;
                if (target instanceof ArmorStand as && as.m_31677_()) continue;

                // Distance runs from the caster's m_20299_ point to the target's m_20299_ point,
                // not to its box edge, so a large target whose point lies beyond the reach is
                // skipped.
                Vec3 targetCenter  = target.m_20299_(1.0F);
                Vec3 vecToTarget   = targetCenter.m_82546_(eyePosition);
                double dist        = vecToTarget.m_82553_();
                // The lower bound drops targets sharing the caster's point, where no direction to
                // them can be formed.
                if (dist > maxDistance || dist < 0.001) continue;

                Vec3 dirToTarget   = vecToTarget.m_82541_();
                double dot         = dirToTarget.m_82526_(lookVector);
                // Both vectors go through m_82541_ before the product; with unit vectors, 0.99 or
                // more keeps targets within about 8.1 degrees of the look line.
                if (dot < 0.99) continue;           // require very forward

                if (player.m_142582_(target)) {
                    // Knockback and the MobEffects.f_19597_ effect (40 with argument 4) follow
                    // only when m_6469_ returns true, so a rejected hit leaves the target
                    // untouched.
                    if (target.m_6469_(LegendsDamageSource.air(target.m_9236_(), target, player, 40, true, false), getDamage(player))) {
                        DamageHelper.knockback(target, player, 1);
                        if (!target.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                    }
                }
            }
        }
    }

    /**
     * Direct-hit damage uses the same air source and getDamage value as the sweep, but adds no
     * knockback or effect.
     */
    private void onHitEntity(LivingEntity player, EntityHitResult entityHitResult) {
        entityHitResult.m_82443_().m_6469_(LegendsDamageSource.air(player.m_9236_(), entityHitResult.m_82443_(), player, 40, true, false), getDamage(player));
    }

    /**
     * Draws the two third-person beams after the armor layer; the two blocks match except for the
     * vertical offset, 0.35 versus 0.08, which sets the beams apart.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        boolean active = isActive(event.getLivingEntity());
        if (active && this.getCurrentTick(event.getLivingEntity()) > 5) {
            Color effectColor = getEffectColor(event.getLivingEntity());
            // The ray uses the full getRange length, not the stored ramp distance, so once the
            // ramp ends the beam is drawn exactly to the looked-at point, which can be shorter
            // than the damage reach.
            final HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));

            double distance;

            // Ramp matches execute, but the upper bound is the eye-to-hit distance from m_146892_
            // and m_82554_; at tick 7 with a hit 12 away, the value 20 is passed with 12 as the
            // bound.
            if (this.getCurrentTick(event.getLivingEntity()) < relativeMax)
                distance = Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 5) * 10, 0.0, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_()));
            else
                distance = event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());

            // Opacity comes from getAlpha; at zero nothing is drawn and no pose change is made.
            float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
            if (alpha > 0.0f) {
                // The loop runs once, so i is always 0 and the box starts at x = -0.1.
                for (int i = 0; i < 1; i++) {
                    // Both y corners are -0.25, so the box is flat until inflated by 0.09 * 0.125
                    // = 0.01125 on each side; it runs from 0 to -distance on z.
                    AABB aabb = new AABB(i == 0 ? -0.1f : 0.10f, -0.25f, 0, 0.00f, -0.25f, -distance).m_82400_(0.09 * 0.125);
                    event.getPoseStack().m_85836_();

                    // Drawing needs a HumanoidModel to take the arm transform from f_102811_; for
                    // other models nothing is drawn, yet the matching m_85849_ below still runs.
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                        model.f_102811_.m_104299_(event.getPoseStack());

                        // Scale, a 90-degree turn about Axis.f_252529_, an offset and a final 0.9
                        // scale place the beam on that arm; the order matters because each acts on
                        // the transform left by the previous one.
                        event.getPoseStack().m_85841_(0.45f, 0.75f, 1f);
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90));
                        event.getPoseStack().m_85837_(-0.25, 0.35, -0.5);
                        event.getPoseStack().m_85841_(0.9f, 0.9f, 1f);

                        // Core box in yellow at full alpha, drawn before the x stretch below so
                        // only the glow is widened.
                        LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                                aabb, getEffectColorYellow().getRed() / 255.0F, getEffectColorYellow().getGreen() / 255.0F,
                                getEffectColorYellow().getBlue() / 255.0F, alpha, event.getPackedLight());

                        event.getPoseStack().m_85841_(1.5f, 1f, 1f);

                        // Five glow passes when the m_231551_ option is true; otherwise the bound
                        // is 5 + (-5) * 3 = -10, so none run.
                        for (int j = 0; j < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; ++j) {
                            // j = 0 and j = 1 both use the 0.01 floor (0.0052 is below it); j = 4
                            // gives 0.03125 * 4 / 6 ≈ 0.0208. Alpha is alpha * 0.5 for j 0 and 1,
                            // then alpha * 0.5 / j, so j = 4 gets alpha * 0.125.
                            float inflate = Math.max(0.03125f * j / 6.0f, 0.01F);
                            float a = alpha * 0.5f / Math.max(j, 1);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                                    aabb.m_82400_(inflate), effectColor.getRed() / 255.0F, effectColor.getGreen() / 255.0F,
                                    effectColor.getBlue() / 255.0F, a, event.getPackedLight());
                        }
                    }
                    // Pairs with the m_85836_ call before the model check and runs whether or not
                    // that check passed.
                    event.getPoseStack().m_85849_();
                }
            }
        }
        // Second beam: same steps as the first, except the offset before the 0.9 scale uses 0.08
        // on y instead of 0.35.
        if (active && this.getCurrentTick(event.getLivingEntity()) > 5) {
            Color effectColor = getEffectColor(event.getLivingEntity());
            final HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));

            double distance;

            if (this.getCurrentTick(event.getLivingEntity()) < relativeMax)
                distance = Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 5) * 10, 0.0, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_()));
            else
                distance = event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());

            float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
            if (alpha > 0.0f) {
                for (int i = 0; i < 1; i++) {
                    AABB aabb = new AABB(i == 0 ? -0.1f : 0.10f, -0.25f, 0, 0.00f, -0.25f, -distance).m_82400_(0.09 * 0.125);
                    event.getPoseStack().m_85836_();

                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                        model.f_102811_.m_104299_(event.getPoseStack());

                        event.getPoseStack().m_85841_(0.45f, 0.75f, 1f);
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90));
                        event.getPoseStack().m_85837_(-0.25, 0.08, -0.5);
                        event.getPoseStack().m_85841_(0.9f, 0.9f, 1f);

                        LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                                aabb, getEffectColorYellow().getRed() / 255.0F, getEffectColorYellow().getGreen() / 255.0F,
                                getEffectColorYellow().getBlue() / 255.0F, alpha, event.getPackedLight());

                        event.getPoseStack().m_85841_(1.5f, 1f, 1f);

                        for (int j = 0; j < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; ++j) {
                            float inflate = Math.max(0.03125f * j / 6.0f, 0.01F);
                            float a = alpha * 0.5f / Math.max(j, 1);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                                    aabb.m_82400_(inflate), effectColor.getRed() / 255.0F, effectColor.getGreen() / 255.0F,
                                    effectColor.getBlue() / 255.0F, a, event.getPackedLight());
                        }
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    /**
     * First-person version: two beams placed by fixed offsets with no arm transform, each a core
     * box plus one glow box.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);

        boolean hasActive = isActive(player);
        if (hasActive && getCurrentTick(player) > 5) {
            float alpha = this.getAlpha(player, event.getPartialTick());
            // As on the armor layer, the ray uses the full range, and once the ramp is over the
            // beam ends at the hit point.
            final HitResult hitResult = EntityHelper.getPosLookingAt(player, getRange(player));

            double distance;

            if (this.getCurrentTick(player) < relativeMax)
                distance = Mth.m_14008_((this.getCurrentTick(player) - 5) * 10, 0.0, player.m_146892_().m_82554_(hitResult.m_82450_()));
            else
                distance = player.m_146892_().m_82554_(hitResult.m_82450_());

            // After the AABB constructor sorts corners, the box spans x 0 to 0.27 and y -0.27 to
            // -0.25, then gets the same 0.01125 inflation.
            AABB aabb = new AABB(0.27f, -0.25f, 0, 0.00f, -0.27, -distance).m_82400_(0.09 * 0.125);

            for (int i = 0; i < 1; i++) {
                event.getPoseStack().m_85836_();
                // Fixed offset for the upper beam; the lower beam uses -0.18 instead of 0.28 on y.
                event.getPoseStack().m_85837_(0.48f, 0.28, -1.1f);

                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                        aabb, getEffectColorYellow().getRed() / 255.0F, getEffectColorYellow().getGreen() / 255.0F,
                        getEffectColorYellow().getBlue() / 255.0F, alpha, event.getPackedLight());
                // One glow shell inflated by 0.03125 at half alpha in getEffectColor; unlike the
                // armor layer there is no option check or repeated pass.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                        aabb.m_82400_(0.03125f), getEffectColor(player).getRed() / 255.0F, getEffectColor(player).getGreen() / 255.0F,
                        getEffectColor(player).getBlue() / 255.0F, alpha * 0.5f, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
        if (hasActive && getCurrentTick(player) > 5) {
            float alpha = this.getAlpha(player, event.getPartialTick());
            final HitResult hitResult = EntityHelper.getPosLookingAt(player, getRange(player));

            double distance;

            if (this.getCurrentTick(player) < relativeMax)
                distance = Mth.m_14008_((this.getCurrentTick(player) - 5) * 10, 0.0, player.m_146892_().m_82554_(hitResult.m_82450_()));
            else
                distance = player.m_146892_().m_82554_(hitResult.m_82450_());

            // Lower beam box: 0.15 wide on x and, with both y corners at -0.15, only as thick as
            // the inflation.
            AABB aabb = new AABB(0.15f, -0.15, 0, 0.00f, -0.15, -distance).m_82400_(0.09 * 0.125);

            for (int i = 0; i < 1; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(0.48f, -0.18, -1.1f);

                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                        aabb, getEffectColorYellow().getRed() / 255.0F, getEffectColorYellow().getGreen() / 255.0F,
                        getEffectColorYellow().getBlue() / 255.0F, alpha, event.getPackedLight());
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                        aabb.m_82400_(0.03125f), getEffectColor(player).getRed() / 255.0F, getEffectColor(player).getGreen() / 255.0F,
                        getEffectColor(player).getBlue() / 255.0F, alpha * 0.5f, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    /**
     * Eases in with partial ticks: prev 6, current 7 and partial 0.5 give 6.5 / 10 = 0.65; the
     * ratio is passed with 0 and 1 as bounds, and from tick 10 on it is 1 or more.
     */
    @Override
    public float getAlpha(LivingEntity player, float partialTicks) {
        return Mth.m_14036_((getPrevTick(player) + ((getCurrentTick(player) - getPrevTick(player)) * partialTicks)) / relativeMax, 0.0f, 1.0f);
    }

    /**
     * Glow colour for the beams; the entity argument does not affect it.
     */
    public Color getEffectColor(LivingEntity player) {
        return LegendsColor.GREEN;
    }

    /**
     * Core colour of every beam.
     */
    public Color getEffectColorYellow() {
        return LegendsColor.YELLOW;
    }

    /**
     * The restriction is on for exactly as long as isActive holds, covering the whole active
     * phase, not only the damage window.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        return isActive(player);
    }

    /**
     * Places ten ACID_PARTICLES around the point the ray hits, each with zero velocity arguments;
     * a MISS result spawns nothing.
     */
    public void spawnParticles(LivingEntity player) {

        if (isActive(player) && getCurrentTick(player) > 5) {
            double distance;

            // This offset is 5, as in execute, so particles and damage reach match early on. For
            // example, tick 7 gives (7 - 5) * 10 = 20 before the 0 and range bounds.
            if (this.getCurrentTick(player) < relativeMax)
                distance = Mth.m_14008_((this.getCurrentTick(player) - 5) * 10, 0.0, getRange(player));
            else
                distance = getRange(player);

            // The ray length follows the execute ramp, not the renderers' cap, so particles appear
            // only where something lies within the current reach.
            final HitResult hitResult = EntityHelper.getPosLookingAt(player, distance);
            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                Vec3 location = hitResult.m_82450_();

                for (int i = 0; i < 10; i++) {
                    // Each offset is a draw from f_46441_.m_188501_() minus a constant; y
                    // subtracts 1.0 where x and z subtract 0.5, so the cloud sits 0.5 lower than
                    // with equal offsets.
                    float offsetX = player.m_9236_().f_46441_.m_188501_() - 0.5F;
                    float offsetY = player.m_9236_().f_46441_.m_188501_() - 1.0F;
                    float offsetZ = player.m_9236_().f_46441_.m_188501_() - 0.5F;
                    player.m_9236_().m_7106_((ParticleOptions) SuperHeroesParticles.ACID_PARTICLES.get(),
                            location.f_82479_ + offsetX, location.f_82480_ + offsetY, location.f_82481_ + offsetZ, 0, 0, 0);
                }
            }
        }
    }
}
