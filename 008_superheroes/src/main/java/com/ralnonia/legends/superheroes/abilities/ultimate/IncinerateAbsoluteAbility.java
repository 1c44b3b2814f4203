/*
 * A timed beam ability cast from the eyes that grows each tick and hits whatever the caster looks
 * at. onActivate starts it with its duration, cost, damage, cooldown and range and picks an eye
 * overlay. After that, execute, the render methods, spawnParticles and getAlpha all read the same
 * per-entity tick counts through getCurrentTick and getPrevTick. Each of them derives beam length
 * with the same rule: it grows after tick 15 and reaches full length at relativeMax. The execute
 * and onHitBlock pair changes the world and deals damage. The render methods only draw the beam
 * and the eye texture.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

/**
 * The numeric fields feed both the tooltip in getDescription and the values handed to
 * LegendsAbilities.setAbility, so changing one changes both.
 */
public class IncinerateAbsoluteAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOcularAbility, IRestictiveAbility {
    private int duration = 80;
    private float damage = 14;
    /**
     * This stores the cast length plus 1200 ticks, here 80 + 1200 = 1280. getDescription subtracts
     * duration again to show only the 1200-tick wait.
     */
    private int cooldown = duration + 1200;
    private float range = 50;
    /**
     * This is the tick at which the beam reaches its full, unscaled range. It is also the divisor
     * that getAlpha uses for fading in, and the point from which onHitBlock may break blocks.
     */
    private final int relativeMax = 60;

    public IncinerateAbsoluteAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type) {
        super(name, mobEffectCategory, category, type, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + (damage) + " [98 Total]"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // The stored cooldown includes the cast time, so it is reduced by duration here. With the
        // defaults this shows 1280 - 80 = 1200 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Scorch your targets with a highly concentrated beam of heat vision."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return this.getAbilityID();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // This is only true while active and only for players. A flying player counts at once,
        // while anyone else counts from tick 10 of the cast.
        return this.isActive(entity) && entity instanceof Player player && (PlayerHelper.isFlying(player) || getCurrentTick(entity) >= 10);
    }

    @Override
    public void onActivate(final Player playerIn, Map<Integer, Boolean> keyStates) {
        // Nothing starts while another ability of the IOcularAbility kind is active. In that case
        // no animation, cooldown or eye overlay is set.
        if (!LegendsAbilities.hasActiveAbilityOfClass(playerIn, IOcularAbility.class, this)) {
            // The keyframe span 0 to 80 matches the default duration of 80 ticks.
            AnimationHelper.setKeyframesAndType(playerIn, this.getAbilityID(), 0, 80, 1.0f, AnimationType.DEFAULT);
            LegendsAbilities.setAbility(playerIn, this, duration, this.getDefaultCost(), damage, cooldown, range);
            // The overlay priority is the same as in getEffectColor, so the eye texture and the
            // beam colour match. An active PSIONIC_VISION comes first, then a character that
            // implements IEyeModifier, then the red default.
            if (EntityHelper.hasAbility(playerIn, SuperHeroesAbilities.PSIONIC_VISION.get()) && EntityHelper.isAbilityActive(playerIn, SuperHeroesAbilities.PSIONIC_VISION.get()))
                playerIn.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.PURPLE_SINGLE, true));
            else if (EntityHelper.getCharacter(playerIn, LegendsCharacter.class) instanceof IEyeModifier modifier) {
                playerIn.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(modifier.getEyeOverlay(), true));
            } else
                playerIn.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
        }

    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.INCINERATE;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        //distance set up
        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_((getCurrentTick(entity) - 15) * 10, 0, getRange(entity)) : getRange(entity);
        // The distance is stored before the raytrace so that getDistance on the next line reads
        // this tick's length.
        setDistance(entity, distance, false);
        //raytrace
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        // Blocks are only affected when the ray hit something, the level's f_46443_ flag is false,
        // and the tick is past the 15-tick wind-up. The game rule disableAbilityGrief turns block
        // changes off entirely.
        if (hitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && getCurrentTick(entity) > 15) {
            if (hitResult instanceof BlockHitResult && !LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                onHitBlock(entity, (BlockHitResult) hitResult);
            }
        }

        Vec3 vec3 = entity.m_20252_(1.0F);
        if (!entity.m_9236_().f_46443_ && getCurrentTick(entity) > 15 && entity instanceof Player playerIn) {
            // The search box is the caster's bounding box stretched along the look vector by the
            // current distance. It is a coarse area, so each candidate is filtered below.
            AABB axisalignedbb = entity.m_20191_().m_82369_(vec3.m_82542_(distance, distance, distance));
            for (LivingEntity livingEntity : entity.m_9236_().m_45976_(LivingEntity.class, axisalignedbb)) {
                // Each candidate must pass m_142582_ and must not be the caster or pass m_7307_.
                // It must also not be an ArmorStand for which m_31677_ holds. Only casters that
                // are players reach this loop.
                if(!entity.m_142582_(livingEntity)) continue;
                if(livingEntity == entity) continue;
                if(entity.m_7307_(livingEntity)) continue;
                if(livingEntity instanceof ArmorStand armorStand) if(armorStand.m_31677_()) continue;
                // Damage uses getDamage(entity) rather than the damage field. The value comes from
                // what setAbility registered for this entity.
                livingEntity.m_6469_(LegendsDamageSource.laser(livingEntity.m_9236_(), livingEntity, entity, 40, true, false), getDamage(entity));
            }
        }
    }

    /**
     * This method takes one of three outcomes in order. Sand is replaced in place. Otherwise, from
     * relativeMax onward, a weak enough block is broken. Otherwise the neighbouring space on the
     * hit face may receive a block.
     */
    private void onHitBlock(LivingEntity shooter, BlockHitResult raytraceresult) {
        BlockPos pos = raytraceresult.m_82425_();
        // Sand is checked first, so it is converted even before relativeMax and is never broken by
        // the next branch.
        if (shooter.m_9236_().m_8055_(pos).m_60734_() instanceof SandBlock)
            shooter.m_9236_().m_7731_(pos, Blocks.f_50058_.m_49966_(), 11);
        else if (getCurrentTick(shooter) >= relativeMax && !shooter.m_9236_().m_8055_(pos).m_278721_() && shooter.m_9236_().m_8055_(pos).m_60734_().m_155943_() != -1 && shooter.m_9236_().m_8055_(pos).m_60734_().m_155943_() <= Mth.m_14036_((float) (getCurrentTick(shooter) / (relativeMax / 2)), 1, 5))
            shooter.m_9236_().m_46961_(pos, false);
        else {
            // The placement position moves one step off the struck face, so the new block appears
            // beside the hit block, not inside it.
            pos = pos.m_121945_(raytraceresult.m_82434_());
            // The block is placed only when m_46859_ is true for that neighbour, so existing
            // blocks there are left alone.
            if (shooter.m_9236_().m_46859_(pos)) {
                shooter.m_9236_().m_7731_(pos, Blocks.f_50083_.m_49966_(), 11);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        // The pose is only changed while the ability is active and both m_6069_ and m_20096_ are
        // false. Otherwise the base animation stands.
        if (this.isActive(player) && !player.m_6069_() && !player.m_20096_()) {

            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                PlayerModel<?> model = event.getPlayerModel();
                if (player.m_6047_()) {
                    AnimationHelper.undoCrouchAnimation(model);
                }
                // Each delta is the difference between two interpolated position pairs at the
                // current partial tick. These are then projected onto the body's facing direction
                // to get one forward-motion value.
                double posX = Mth.m_14139_(event.getPartialTicks(), player.f_36102_, player.f_36105_) - Mth.m_14139_(event.getPartialTicks(), player.f_19854_, player.m_20185_());
                double posZ = Mth.m_14139_(event.getPartialTicks(), player.f_36104_, player.f_36075_) - Mth.m_14139_(event.getPartialTicks(), player.f_19856_, player.m_20189_());
                // The yaw is interpolated between f_20884_ and f_20883_ and then converted from
                // degrees to radians for the sine and cosine below.
                float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * event.getPartialTicks();
                double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180.0F);
                double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180.0F);
                float swing = (float) (posX * yawSin + posZ * yawCos);
                // The swing is bounded to -1..1. When m_20142_ holds, the lower bound becomes 0,
                // so the value can then only lean one way.
                swing = Mth.m_14036_(swing, player.m_20142_() ? 0 : -1f, 1f);

                // The base angle is -1.2566371 + 1.3 ≈ 0.043. A small cosine bob is added, at a
                // rate of 0.1 per age tick and amplitude 0.05, and the two parts move in opposite
                // directions.
                model.f_102813_.f_104203_ = -1.2566371F + Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3f + swing * 0.2F;
                model.f_102814_.f_104203_ = -1.2566371F - Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3f + swing * 0.2F;
                model.f_102813_.f_104205_ = -1.2566371F + Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.3f - 0.05f;
                model.f_102814_.f_104205_ = -1.2566371F - Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.2f + 0.05f;
                // These two parts are only overridden when m_21212_ returns 0 and the capability's
                // attack time is 0, so other motions are not overwritten.
                if (player.m_21212_() == 0 && cap.getAttackTime() == 0) {
                    // The two parts share one cosine, but one is shifted by π, which makes them
                    // sway in opposite phase. The amplitude is 2 * 0.05 = 0.1 plus a tenth of the
                    // swing.
                    model.f_102811_.f_104203_ = Mth.m_14089_((event.getAgeInTicks() * 0.6662F + (float) Math.PI) / 10) * 2 * 0.05F + swing * 0.1f;
                    model.f_102812_.f_104203_ = Mth.m_14089_((event.getAgeInTicks() * 0.6662F) / 10) * 2 * 0.05F + swing * 0.1f;
                }
            });
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (isActive(event.getLivingEntity())) {
            // The eye texture is drawn only for players whose eyes PlayerHelper reports as
            // visible, and only when the configured skin type is not PLAYER.
            if (event.getLivingEntity() instanceof Player playerIn && (PlayerHelper.areEyesVisible(playerIn) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
                // The pose stack is pushed here and popped after the overlay, so the overlay does
                // not affect the beam drawn below.
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                    if (ArmorHelper.isPlayerACharacter(playerIn)) {
                        // The texture path is built from the suit's registry namespace and name
                        // plus the current eye overlay. The result is textures/suits/<suit
                        // name>/eyes_<overlay>.png under that namespace.
                        ResourceLocation eye = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(playerIn).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(playerIn).getSuit().getName() + "/" + "eyes_" + PlayerHelper.getEyeOverlay(playerIn) + ".png");
                        HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(playerIn, ArmorHelper.getCharacter(playerIn).getSuit(),
                                EquipmentSlot.HEAD, model);
                        RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, -0.008F, event.getPoseStack(),
                                event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eye)), event.getPackedLight(),
                                OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
                event.getPoseStack().m_85849_();
            }
            if (getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = getEffectColor(event.getLivingEntity());
                HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
                // This uses the same growth rule as execute, but the upper bound is the distance
                // from the eye position to the actual hit point. The drawn beam therefore stops
                // where it hits.
                double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());
                float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (alpha > 0) {
                    // Two beams are drawn, one per eye. The index i flips both the box's x start
                    // between -0.1 and 0.1 and the translation between -0.15 and 0.15.
                    for (int i = 0; i < 2; i++) {
                        // The box runs from the eye-level start to -distance along z and is
                        // inflated by 0.03125. It is built in the head's local space, so it
                        // follows head rotation once the transforms below are applied.
                        AABB axisalignedbb = new AABB(i == 0 ? -0.1F : 0.1F, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125f);
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                            // Applying the head part's transform first makes the scale and offset
                            // below relative to the head, not the body.
                            model.f_102808_.m_104299_(event.getPoseStack());
                            event.getPoseStack().m_85841_(0.45f, 0.75f, 1.0f);
                            event.getPoseStack().m_85837_(i == 0 ? -0.15 : 0.15, -0.07, 0);
                            event.getPoseStack().m_85841_(0.9f, 0.9f, 1.0f);
                            // The core is drawn in white at the fade alpha. The coloured glow
                            // layers come after a further x scale of 1.5.
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), axisalignedbb, 1f, 1f, 1f,
                                    alpha, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5f, 1.0f, 1.0f);
                            // The loop runs 5 + (flag ? 0 : -5) * 3 times, so it runs 5 times when
                            // the option flag is true. When the flag is false the bound is 5 - 15
                            // = -10, and no glow layers are drawn.
                            for (int j = 0; j < (5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3); ++j) {
                                // Each layer grows by j/6 of 0.03125 with a floor of 0.01. So j =
                                // 0 gives 0.01, j = 3 gives 0.0156 and j = 4 gives 0.0208.
                                float expandAmount = Math.max(0.03125f * (float) j / 6.0F, 0.01F);
                                // The alpha halves and then divides by j, with j = 0 treated as 1.
                                // Layers 0 and 1 get 0.5 * alpha and layer 4 gets 0.125 * alpha.
                                float alpha1 = 0.5f * alpha / Math.max(j, 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                                        axisalignedbb.m_82400_(expandAmount), color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha1, event.getPackedLight());
                            }
                        }
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && getCurrentTick(player) > 15) {
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult hitResult = EntityHelper.getPosLookingAt(player, getRange(player));
            // This first-person length uses the same rule as the armor layer. It is bounded by the
            // distance from the eye to the hit point rather than by the range.
            double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(hitResult.m_82450_())) : player.m_146892_().m_82554_(hitResult.m_82450_());
            AABB box = new AABB(0.1F, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125);
            for (int i = 0; i < 2; i++) {
                event.getPoseStack().m_85836_();
                // The same box is drawn twice, shifted by 0.2 and by -0.3. Unlike the armor layer,
                // the box itself is not mirrored per eye.
                event.getPoseStack().m_85837_(i == 0 ? 0.2F : -0.3F, 0.25, 0);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1, 1, 1, alpha, event.getPackedLight());
                // The glow is the core box inflated by a further 0.03125 and drawn at half alpha
                // in the effect colour.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125), getEffectColor(player).getRed() / 255f, getEffectColor(player).getGreen() / 255f, getEffectColor(player).getBlue() / 255f, alpha * 0.5f, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity holder, float partialTick) {
        // The tick is interpolated between the previous and current tick by partialTick, then
        // divided by relativeMax and bounded to 0..1. Tick 30 gives 0.5, tick 16 gives about 0.27,
        // and tick 60 or later gives full opacity.
        return Mth.m_14036_((getPrevTick(holder) + (getCurrentTick(holder) - getPrevTick(holder)) * partialTick) / (float) relativeMax, 0, 1);
    }

    /**
     * The colour is chosen by the same priority as the eye overlay in onActivate: magenta for
     * active PSIONIC_VISION, then the IEyeModifier colour, otherwise red.
     */
    public Color getEffectColor(LivingEntity entity) {
        if (EntityHelper.hasAbility(entity, SuperHeroesAbilities.PSIONIC_VISION.get()) && EntityHelper.isAbilityActive(entity, SuperHeroesAbilities.PSIONIC_VISION.get()))
            return Color.MAGENTA;
        else if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier modifier) {
            return modifier.getEffectColor();
        }
        return Color.RED;
    }

    @Override
    public void spawnParticles(LivingEntity entity) {
        if (isActive(entity) && getCurrentTick(entity) > 15) {
            Vec3 vec3 = entity.m_20252_(1.0F);
            // The beam length and search box repeat the rule in execute, so particles appear on
            // the same candidates that can take damage.
            double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_((getCurrentTick(entity) - 15) * 10, 0, getRange(entity)) : getRange(entity);
            AABB axisalignedbb = entity.m_20191_().m_82369_(vec3.m_82542_(distance, distance, distance));
            for (LivingEntity livingEntity : entity.m_9236_().m_45976_(LivingEntity.class, axisalignedbb)) {
                if(!entity.m_142582_(livingEntity)) continue;
                if(livingEntity == entity) continue;
                // The player check is inside the loop, so for non-player casters each candidate is
                // skipped and no particles spawn.
                if (!(entity instanceof Player playerIn)) continue;
                if(entity.m_7307_(livingEntity)) continue;
                // Targeting is checked with the range field, not getRange(entity). Entities for
                // which EntityHelper.hasBlood is false are skipped.
                if(!playerIn.m_21040_(livingEntity, TargetingConditions.f_26872_.m_148354_().m_26883_(range)) || !EntityHelper.hasBlood(livingEntity)) continue;
                // Ten particles are spawned per target each call. The x and z offsets are the
                // drawn value minus 0.5. The y offset is the drawn value minus 1.0, plus the 0.5
                // added to the entity's height.
                for (int i = 0; i < 10; i++) {
                    float offsetX = livingEntity.m_9236_().f_46441_.m_188501_() - 0.5F;
                    float offsetY = livingEntity.m_9236_().f_46441_.m_188501_() - 1.0F;
                    float offsetZ = livingEntity.m_9236_().f_46441_.m_188501_() - 0.5F;
                    livingEntity.m_9236_().m_7106_(LegendsParticles.BLOOD.get(), livingEntity.m_20185_() + offsetX, livingEntity.m_20186_() + 0.5D + offsetY, livingEntity.m_20189_() + offsetZ, 0, 0, 0);
                }
            }
        }
    }
}
