/*
 * Renders the Kingpin boss with AzureLib from a fixed suit model, texture and
 * LegendsPlayerAzAnimator, plus an item layer that maps held items to the LEFT_ITEM and RIGHT_ITEM
 * bones by main arm. After the normal draw, m_7392_ calls renderKingpinBeam. That method checks
 * for an active DISINTEGRATOR_RAY or CANE_SPRAY ability, reads the ability's tick and range, and
 * inside a tick window draws two nested boxes toward the point the boss is looking at.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.renders.azurelib.LegendsPlayerAzAnimator;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.missions.KingpinBoss;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.UUID;
import java.util.function.Function;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.render.layer.AzBlockAndItemLayer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;

public class KingpinBossRenderer<T extends KingpinBoss> extends AzEntityRenderer<T> {
    private static final ResourceLocation GEO = new ResourceLocation("legends_superheroes", "geo/suits/kingpin/kingpin.geo.json");
    private static final ResourceLocation TEX = new ResourceLocation("legends_superheroes", "textures/suits/kingpin/kingpin.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("legends_superheroes", "animations/suits/kingpin/kingpin.animation.json");

    public KingpinBossRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<T>builder(GEO, TEX)
                .setRenderType((Function<KingpinBoss, RenderType>) entity -> RenderType.m_110458_(TEX))
                .setAnimatorProvider(LegendsPlayerAzAnimator::new)
                .addRenderLayer(new AzBlockAndItemLayer<UUID, T>() {
                    @Override
                    public BlockState blockStateForBone(AzBone bone, T animatable) {
                        // No bone ever receives a block state; only the item path is used.
                        return null;
                    }

                    @Override
                    public ItemStack itemStackForBone(AzBone bone, T animatable) {
                        // For a right-handed boss, RIGHT_ITEM shows the main hand and LEFT_ITEM
                        // the off hand; for any other arm the two swap. The main-hand stack
                        // therefore always sits on the main arm's bone, and any other bone name
                        // gets null.
                        if (animatable.m_5737_() == HumanoidArm.RIGHT) {
                            if (bone.getName().equals("LEFT_ITEM")) {
                                return animatable.m_21120_(InteractionHand.OFF_HAND);
                            } else if (bone.getName().equals("RIGHT_ITEM")) {
                                return animatable.m_21120_(InteractionHand.MAIN_HAND);
                            }
                        } else {
                            if (bone.getName().equals("RIGHT_ITEM")) {
                                return animatable.m_21120_(InteractionHand.OFF_HAND);
                            } else if (bone.getName().equals("LEFT_ITEM")) {
                                return animatable.m_21120_(InteractionHand.MAIN_HAND);
                            }
                        }
                        return null;
                    }

                    @Override
                    protected ItemDisplayContext getTransformTypeForStack(AzBone bone, ItemStack stack, T animatable) {
                        // The display context depends only on the bone name, not on handedness, so
                        // a left-handed boss's main-hand item on LEFT_ITEM still uses
                        // THIRD_PERSON_LEFT_HAND.
                        if (bone.getName().equals("LEFT_ITEM")) {
                            return ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
                        } else {
                            return bone.getName().equals("RIGHT_ITEM") ? ItemDisplayContext.THIRD_PERSON_RIGHT_HAND : ItemDisplayContext.NONE;
                        }
                    }
                })
                .build(), context);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                        int packedLight) {
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        // Drawn after super.m_7392_ with the same poseStack; renderKingpinBeam keeps its pose
        // changes inside its own m_85836_/m_85849_ pair.
        renderKingpinBeam(entity, partialTick, poseStack, bufferSource, packedLight);
    }

    private void renderKingpinBeam(T entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                                   int packedLight) {
        boolean disintegrator = EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.DISINTEGRATOR_RAY.get());
        boolean caneSpray = EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.CANE_SPRAY.get());
        if (!disintegrator && !caneSpray) {
            return;
        }
        // If both abilities are active, DISINTEGRATOR_RAY supplies the tick, range, divisor,
        // inflation and render type. Both window checks still apply, so drawing narrows to ticks
        // 16 to 29.
        int tick = disintegrator ? SuperHeroesAbilities.DISINTEGRATOR_RAY.get().getCurrentTick(entity)
                : SuperHeroesAbilities.CANE_SPRAY.get().getCurrentTick(entity);
        if (disintegrator && (tick <= 15 || tick >= 30)) {
            return;
        }
        // On its own, the disintegrator draws for ticks 16 to 29 and the cane spray for ticks 5 to
        // 35 inclusive.
        if (caneSpray && (tick < 5 || tick > 35)) {
            return;
        }
        double range = disintegrator ? SuperHeroesAbilities.DISINTEGRATOR_RAY.get().getRange(entity)
                : SuperHeroesAbilities.CANE_SPRAY.get().getRange(entity);
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, range);
        double distance = entity.m_20299_(partialTick).m_82554_(hitResult.m_82450_());
        // The quotient is the tick over 23 for the disintegrator, or over 5 for the cane spray,
        // passed to m_14036_ with 0 and 1. Disintegrator tick 16 gives 16 / 23 ≈ 0.70, while cane
        // spray tick 5 already gives 5 / 5 = 1.
        float alpha = Mth.m_14036_(tick / (disintegrator ? 23F : 5F), 0F, 1F);
        if (alpha <= 0F) {
            return;
        }
        float yaw = Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_());
        float pitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        // The box runs from z 0 to −distance and is 0.26 across before m_82400_ is applied with
        // 0.12 or 0.18. A distance of 10 gives a box 10 long.
        AABB beam = new AABB(-0.13, -0.13, 0, 0.13, 0.13, -distance).m_82400_(disintegrator ? 0.12 : 0.18);
        poseStack.m_85836_();
        // The order matters: raise by 0.72 of m_20206_, rotate by 180 − yaw about Axis.f_252436_,
        // then by pitch about Axis.f_252529_, then offset by (0.34, −0.22, −0.75) in the rotated
        // frame.
        poseStack.m_85837_(0, entity.m_20206_() * 0.72, 0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180F - yaw));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
        poseStack.m_85837_(0.34, -0.22, -0.75);
        LegendsClientUtil.renderFilledBox(poseStack, bufferSource.m_6299_(disintegrator ? LegendsRenderTypes.LASER : LegendsRenderTypes.LASER_HUE),
                beam, 0.8F, 1F, 0.8F, alpha, packedLight);
        // The outer box is the beam passed again through m_82400_ with 0.06, at 0.45 of the alpha;
        // an alpha of 0.70 becomes about 0.32.
        LegendsClientUtil.renderFilledBox(poseStack, bufferSource.m_6299_(disintegrator ? LegendsRenderTypes.LASER : LegendsRenderTypes.LASER_HUE),
                beam.m_82400_(0.06), 0F, 0.5F, 0.5F, alpha * 0.45F, packedLight);
        poseStack.m_85849_();
    }
}
