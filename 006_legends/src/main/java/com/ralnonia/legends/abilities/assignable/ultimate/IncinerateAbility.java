/*
 * Runs a two-eye heat beam for a fixed number of ticks. Activation stores the duration, cost,
 * damage, cooldown and range; a perk raises the damage and range. Activation also sets an eye
 * overlay. On each tick, execute works out a beam length that grows after a 15-tick windup,
 * damages living entities inside a box swept along the view vector, and changes the block being
 * looked at. The client-side methods draw the beam from the same per-entity tick. They work out
 * the same length from getCurrentTick, with opacity rising over relativeMax ticks, and add a pose
 * while airborne and blood particles on targets.
 */
package com.ralnonia.legends.abilities.assignable.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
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
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;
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
import net.minecraft.core.particles.ParticleOptions;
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

@SuppressWarnings("ConstantConditions")
public class IncinerateAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOcularAbility, IRestictiveAbility {

    /**
     * Active time in ticks; it also sets the animation keyframe end in onActivate and feeds the
     * cooldown below.
     */
    private int duration = 80;
    private float damage = 14;
    /**
     * Includes the active time: 80 + 20 * 60 = 1280 ticks. The tooltip subtracts duration again,
     * so it shows only the 1200-tick wait.
     */
    private int cooldown = duration + 20 * 60;
    /**
     * Base beam length in blocks; with the perk, onActivate stores 50 * 1.2 = 60.
     */
    private float range = 50;
    /**
     * Tick at which the beam stops growing and always uses the full range, opacity reaches 1, and
     * non-sand blocks can start to break.
     */
    private int relativeMax = 60;

    public IncinerateAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        super(name, effectType, categoryType, type, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage + " [98 Total]"));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows cooldown minus duration (1280 - 80 = 1200 ticks), because the stored cooldown
        // counts the active time as well.
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Scorch your targets with a highly concentrated beam of heat vision."));
        return components;
    }

    @Override
    public String getAnimationTag(Player player) {
        return getAbilityID();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The ternary binds looser than &&, so a non-player or inactive entity is never
        // restricted. An active player is restricted while flying, or from tick 10 onward.
        return isActive(livingEntity) && livingEntity instanceof Player player ? PlayerHelper.isFlying(player) || getCurrentTick(livingEntity) >= 10 : false;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> additionalInputs) {
        // Does nothing when another IOcularAbility is already active, so no overlay, cooldown or
        // animation is set and two eye abilities never overlap.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            // Keyframes 0 to 80 match the 80-tick duration.
            AnimationHelper.setKeyframesAndType(player, getAbilityID(), 0, 80, 1, AnimationType.DEFAULT);
            if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                // With the perk the stored damage is 14 + 2 = 16 and the stored range is 60
                // instead of 50.
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 2, cooldown, range * 1.2f);
            } else
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            // A character that is an IEyeModifier supplies its own overlay; any other entity falls
            // back to RED_SINGLE.
            if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier iEyeModifier) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(c -> {
                    c.setEyeOverlay(iEyeModifier.getEyeOverlay(), true);
                });
            } else
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(c -> {
                    c.setEyeOverlay(EyeOverlays.RED_SINGLE, true);
                });
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.INCINERATE;
    }

    @Override
    public void execute(LivingEntity livingEntity) {
        super.execute(livingEntity);

        // After the 15 tick windup the beam grows 10 blocks per tick up to the full range
        double clampedDistance = getCurrentTick(livingEntity) < relativeMax ? Mth.m_14008_((getCurrentTick(livingEntity) - 15) * 10, 0.0, getRange(livingEntity)) : getRange(livingEntity);
        // Stored first so that getDistance on the next line traces only as far as the beam has
        // grown.
        this.setDistance(livingEntity, clampedDistance, false);
        HitResult result = EntityHelper.getPosLookingAt(livingEntity, this.getDistance(livingEntity));
        // Block effects need a real block hit, the level's f_46443_ flag false, the windup passed,
        // and the grief game rule off.
        if (result.m_6662_() != HitResult.Type.MISS && !livingEntity.m_9236_().f_46443_ && getCurrentTick(livingEntity) > 15 && result instanceof BlockHitResult blockHitResult && !LegendsGameRules.isEnabled(livingEntity.m_9236_(), LegendsGameRules.disableAbilityGrief))
            onHitBlock(livingEntity, blockHitResult);
        Vec3 vec3 = livingEntity.m_20252_(1.0F);
        // Only player casters deal damage; another living entity using this ability only gets the
        // visuals.
        if (!livingEntity.m_9236_().f_46443_ && getCurrentTick(livingEntity) > 15 && livingEntity instanceof Player player) {
            // The caster's own box is stretched along the look vector by the beam length. Anything
            // inside that whole box is hit, not only entities on the exact line.
            AABB axisalignedbb = livingEntity.m_20191_().m_82369_(vec3.m_82542_(clampedDistance, clampedDistance, clampedDistance));
            List<LivingEntity> entities = livingEntity.m_9236_().m_45976_(LivingEntity.class, axisalignedbb);
            for (LivingEntity entity : entities) {
                // Skips the caster, anything m_7307_ reports as allied, and armor stands for which
                // m_31677_ is true.
                if (entity != livingEntity && !livingEntity.m_7307_(entity) && (!(entity instanceof ArmorStand) || !((ArmorStand) entity).m_31677_())) {
                    // Bleeding is rolled only when the hurt call returns true, so hits that deal
                    // no damage never apply it.
                    if (entity.m_6469_(LegendsDamageSource.laser(entity.m_9236_(), entity, livingEntity, 20 * 2, true, false), this.getDamage(livingEntity))) {
                        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.SCORCHING_VISION.get())) {
                            // The bound of 100 gives 0 to 99. The check degree <= 50 passes for 51
                            // of them, so bleeding has a 51 percent chance, and only on targets
                            // that have blood.
                            int degree = player.m_217043_().m_188503_(100);
                            if (degree <= 50) {
                                if (EntityHelper.hasBlood(entity))
                                    EntityHelper.setBleeding(entity, 40);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks three cases in order: sand is always replaced, a weak enough block breaks late in the
     * beam, and otherwise a block is placed on the face that was hit. Before relativeMax, every
     * block other than sand goes to the last case.
     */
    private void onHitBlock(LivingEntity livingEntity, BlockHitResult blockHitResult) {
        BlockPos blockPos = blockHitResult.m_82425_();
        if (livingEntity.m_9236_().m_8055_(blockPos).m_60734_() instanceof SandBlock) {
            // Replaces the sand with the default state of Blocks.f_50058_, using set-block flags
            // 11.
            livingEntity.m_9236_().m_7731_(blockPos, Blocks.f_50058_.m_49966_(), 11);
        } else if (getCurrentTick(livingEntity) >= relativeMax && !livingEntity.m_9236_().m_8055_(blockPos).m_278721_() && livingEntity.m_9236_().m_8055_(blockPos).m_60734_().m_155943_() != -1 && livingEntity.m_9236_().m_8055_(blockPos).m_60734_().m_155943_() <= Mth.m_14036_(getCurrentTick(livingEntity)/(relativeMax/2), 1, 5)) {
            // The false argument is passed through as given to m_46961_.
            livingEntity.m_9236_().m_46961_(blockPos, false);
        } else {
            // Steps one block out from the hit face; placing happens only if that position is
            // empty.
            blockPos = blockPos.m_121945_(blockHitResult.m_82434_());
            if (livingEntity.m_9236_().m_46859_(blockPos)) {
                livingEntity.m_9236_().m_7731_(blockPos, Blocks.f_50083_.m_49966_(), 11);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if (isActive(player)) {
            // The pose applies only while both m_6069_ and m_20096_ are false for the player.
            if (!player.m_6069_() && !player.m_20096_()) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
                    PlayerModel<?> model = event.getPlayerModel();
                    float partialTicks = event.getPartialTicks();
                    if (player.m_6047_())
                        AnimationHelper.undoCrouchAnimation(model);
                    // The cape position minus the player position, each interpolated by
                    // partialTicks, shows how far the cape trails the body.
                    double capeDx = Mth.m_14139_(partialTicks, player.f_36102_, player.f_36105_) - Mth.m_14139_(partialTicks, player.f_19854_, player.m_20185_());
                    double capeDz = Mth.m_14139_(partialTicks, player.f_36104_, player.f_36075_) - Mth.m_14139_(partialTicks, player.f_19856_, player.m_20189_());
                    float bodyYaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * partialTicks;
                    double backX = Mth.m_14031_(bodyYaw * ((float) Math.PI / 180F));
                    double backZ = -Mth.m_14089_(bodyYaw * ((float) Math.PI / 180F));
                    // Projects the trail onto the body's backward direction (yaw converted from
                    // degrees to radians). The result tilts the legs by how fast the player is
                    // moving backward or forward.
                    float predict = (float) (capeDx * backX + capeDz * backZ);
                    // Clamped to -1..1, or to 0..1 while m_20142_ is true, so in that state the
                    // tilt never swings the other way.
                    predict = Mth.m_14036_(predict, player.m_20142_() ? 0 : -1, 1);
                    // -1.25663706 + 1.3 leaves a base of about 0.044 rad. A slow cosine adds up to
                    // 0.05 of sway, mirrored between the two legs.
                    model.f_102813_.f_104203_ = -1.25663706F + (Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F) + 1.3f + predict * 0.2f;
                    model.f_102814_.f_104203_ = -1.25663706F - (Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F) + 1.3f + predict * 0.2f;
                    model.f_102813_.f_104205_ = -1.25663706F + (Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F) + 1.3f - 0.05f;
                    model.f_102814_.f_104205_ = -1.25663706F - (Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F) + 1.2f + 0.05f;
                    // The arms are overridden only when m_21212_ is 0 and no attack swing is in
                    // progress, so item-use and attack poses stay as they are.
                    if (player.m_21212_() == 0) {
                        if (iLegendsPlayer.getAttackTime() == 0) {
                            model.f_102811_.f_104203_ = Mth.m_14089_(((event.getAgeInTicks() * 0.6662F) + (float) Math.PI) / 10.0F) * 2.0F * 0.05f + (predict * 0.1f);
                            model.f_102812_.f_104203_ = Mth.m_14089_((event.getAgeInTicks() * 0.6662F) / 10.0F) * 2.0F * 0.05f+ + (predict * 0.1f);
                        }
                    }
                });
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (isActive(event.getLivingEntity())) {
            // The glowing eyes are drawn only when the eyes are visible and the skin-type config
            // is anything other than PLAYER.
            if (event.getLivingEntity() instanceof Player player && (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
                    // Path is <suit namespace>:textures/suits/<suit name>/eyes_<overlay>.png,
                    // which uses the overlay set in onActivate.
                    ResourceLocation textures = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/" + "eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                    LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
                    HumanoidModel<?> armorModel = LegendsClientProxy.getArmorModel(player, suit, EquipmentSlot.HEAD, model);
                    // The overlay is pushed out by -0.001 for models with a custom eye shape, and
                    // by -0.008 otherwise.
                    RenderHelper.renderHeadOverlay(armorModel.f_102808_, model.f_102808_, armorModel instanceof ICustomEyeShape ? -0.001f : -0.008f, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(textures)), event.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
                }
                event.getPoseStack().m_85849_();
            }
            if (getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = getEffectColor(event.getLivingEntity());
                HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
                // Unlike execute, the client caps the length at the distance from the eyes to the
                // traced hit point, so the drawn beam stops at what it hits.
                double clampedDistance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());
                float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (alpha > 0) {
                    for (int eye = 0; eye < 2; eye++) {
                        // Builds a beam in head space running from z 0 to -length, offset ±0.1 on
                        // x for each eye and inflated by 0.03125.
                        AABB box = new AABB(eye == 0 ? -0.1f : 0.1f, -0.25f, 0.0f, 0, -0.25f, -clampedDistance).m_82400_(0.03125);
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                            // Applies the head's transform so the beam follows head rotation.
                            model.f_102808_.m_104299_(event.getPoseStack());
                            event.getPoseStack().m_85841_(0.45f, 0.75f, 1f);
                            event.getPoseStack().m_85837_(eye == 0 ? -0.15 : 0.15, -0.07, 0);
                            event.getPoseStack().m_85841_(0.9f, 0.9f, 1f);
                            // A white core at the ramped alpha is drawn under the colored glow
                            // layers.
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1f, 1f, 1f, alpha, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5f, 1f, 1f);
                            // The loop runs 5 times when the client option is true and 5 - 15 =
                            // -10, so zero times, when it is false, leaving only the white core.
                            for (int i = 0; i < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; i++) {
                                // Each glow layer is wider than the one before: i=0 gives the 0.01
                                // floor and i=5 gives 0.026.
                                float width = Math.max(0.03125f * i / 6f, 0.01f);
                                // Layers fade as they widen: i=0 and i=1 both get alpha * 0.5,
                                // while i=4 gets alpha * 0.125.
                                float layerAlpha = (alpha * 0.5f) / Math.max(i, 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(width), (float) color.getRed() / 255f, (float) color.getGreen() / 255f, (float) color.getBlue() / 255f, layerAlpha, event.getPackedLight());
                            }
                        }
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (isActive(player) && getCurrentTick(player) > 15) {
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult result = EntityHelper.getPosLookingAt(player, getRange(player));
            double clampedDistance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());
            // One box is shared by both first-person beams; only the translation below tells them
            // apart.
            AABB box = new AABB(0.1f, -0.25f, 0.0f, 0, -0.25f, -clampedDistance).m_82400_(0.03125);
            for (int eye = 0; eye < 2; eye++) {
                event.getPoseStack().m_85836_();
                // Shifts the first beam 0.2 to the right and the second 0.3 to the left, both
                // raised 0.25.
                event.getPoseStack().m_85837_(eye == 0 ? 0.2f : -0.3f, 0.25f, 0f);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1, 1, 1, alpha, event.getPackedLight());
                // A single colored shell at half alpha, inflated another 0.03125 around the white
                // core.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125), (float) getEffectColor(player).getRed() / 255f, (float) getEffectColor(player).getGreen() / 255f, (float) getEffectColor(player).getBlue() / 255f, alpha * 0.5f, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity livingEntity, float partial) {
        // Interpolates between the previous and current tick. For example, previous 29, current 30
        // and partial 0.5 give 29.5, so 29.5 / 60 ≈ 0.49.
        float currentTime = getPrevTick(livingEntity) + (getCurrentTick(livingEntity) - getPrevTick(livingEntity)) * partial;
        return Mth.m_14036_(currentTime / relativeMax, 0, 1);
    }

    public Color getEffectColor(LivingEntity livingEntity) {
        // Uses the character's IEyeModifier color when it has one; otherwise the beam is red.
        if (EntityHelper.getCharacter(livingEntity, LegendsCharacter.class) instanceof IEyeModifier iEyeModifier)
            return iEyeModifier.getEffectColor();
        else return Color.RED;
    }

    @Override
    public void spawnParticles(LivingEntity livingEntity) {
        if (isActive(livingEntity) && getCurrentTick(livingEntity) > 15) {
            Vec3 vec3 = livingEntity.m_20252_(1.0F);
            // Uses the same growth formula as execute, so particles only reach as far as the
            // damage box.
            double clampedDistance = getCurrentTick(livingEntity) < relativeMax ? Mth.m_14008_((getCurrentTick(livingEntity) - 15) * 10, 0.0, getRange(livingEntity)) : getRange(livingEntity);
            AABB axisalignedbb = livingEntity.m_20191_().m_82369_(vec3.m_82542_(clampedDistance, clampedDistance, clampedDistance));
            List<LivingEntity> entities = livingEntity.m_9236_().m_45976_(LivingEntity.class, axisalignedbb);
            for (LivingEntity entity : entities) {
                // Only a player caster spawns particles. Targets must not be self or allied, must
                // pass the targeting check bounded by this.range (base 50, not the stored perk
                // range), and must have blood.
                if (entity != livingEntity && livingEntity instanceof Player player && (!livingEntity.m_7307_(entity) && (player.m_21040_(entity, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range)) && (EntityHelper.hasBlood(entity))))) {
                    for (int i = 0; i < 10; ++i) {
                        // The x and z offsets fall in [-0.5, 0.5) around the target.
                        float offsetX = (float) entity.m_9236_().f_46441_.m_188501_() - 0.5f;
                        // offsetY is in [-1, 0), so particles spawn between 0.5 below and 0.5 above the
                        // entity's feet.
                        float offsetY = (float) entity.m_9236_().f_46441_.m_188501_() - 1f;
                        float offsetZ = (float) entity.m_9236_().f_46441_.m_188501_() - 0.5f;
                        entity.m_9236_().m_7106_((ParticleOptions) LegendsParticles.BLOOD_EXPLODE.get(), entity.m_20185_() + offsetX, entity.m_20186_() + 0.5D + offsetY, entity.m_20189_() + offsetZ, 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    }
}
