/*
 * Draws a body cube with a glider plate behind it, and poses the plate every frame from the
 * rendering player's gliding state. createMesh lays out the body with a child "Glide" plate. The
 * Entity constructor fetches the baked root for LAYER_LOCATION through the Minecraft client and
 * hands it to the ModelPart constructor, which resizes the parts; only after that does it store
 * the entity. m_7695_ reads the player's capability to show, tilt and scale the plate, then draws
 * only the Body subtree, while renderArm just copies pose fields from the parent model.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman2099;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class SpiderMan2099GliderModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Null when the ModelPart constructor is used on its own; m_7695_ then skips all plate posing,
     * because a null reference is never an AbstractClientPlayer.
     */
    private Entity entity;
    public static final ModelLayerLocation LAYER_LOCATION =new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/suits/spider_man2099/gliding.png"), "main");

    private final ModelPart Body;

    public SpiderMan2099GliderModel(Entity entity, float v) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), v);
        this.entity = entity;
    }
    public SpiderMan2099GliderModel(ModelPart root, float v) {
        super(root, RenderType::m_110473_);

        // Each part streamed by m_171331_ for which m_171326_ is false gets a new CubeDeformation
        // of v; the cast assumes every such part implements ILegendsModelPart.
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(
                modelPart -> ((ILegendsModelPart)modelPart).setSize(new CubeDeformation(v))
        );

        this.Body = root.m_171324_("body");
    }

    public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slimArms) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(cubeDeformation, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // This body cube is built with a fixed zero deformation, not with the cubeDeformation
        // argument.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171480_().m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The plate spans x -9 to 9, wider than the 8-unit body, and z 2.2 to 3.2, just behind the
        // body's back face at z 2; its 0.1047 rest rotation is the same base value m_7695_ starts
        // from.
        body.m_171599_("Glide", CubeListBuilder.m_171558_().m_171514_(80, 77).m_171480_().m_171488_(-9.0F, 0.5F, 2.2F, 18.0F, 14.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1047F, 0.0F, 0.0F));
        return meshdefinition;
    }

    /**
     * If the entity is not a client player or has no capability, the plate keeps the visibility,
     * rotation and scale from the last posed frame, because nothing here resets them; Body is
     * drawn either way.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float a, float b, float c, float d) {
        if(entity instanceof AbstractClientPlayer player) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                    capability -> {
                        final ILegendsPlayer cap = (ILegendsPlayer) capability;
                        final float glidingAmount = cap.getGlidingAmount(LegendsClientBusEvents.renderTick);

                        final ModelPart glide = Body.m_171324_("Glide");
                        glide.f_104207_ = glidingAmount > 0;

                        final float dive = GlidingAbility.dive(player, LegendsClientBusEvents.renderTick);
                        // Tilt is 0.1047, minus 0.12 per unit of dive, plus the Mth term scaled by
                        // 0.018; with dive 1 and that term at 0 it is 0.1047 - 0.12 = -0.0153.
                        glide.f_104203_ = 0.1047F - dive * 0.12f + Mth.m_14031_((player.f_19797_ + LegendsClientBusEvents.renderTick) * 0.4F) * 0.018F;
                        // Scale shrinks linearly with dive: 1 at dive 0, 0.86 at 0.5 and 0.72 at
                        // 1.
                        glide.f_233553_ = 1 - 0.28f * dive;
                    }
            );
        }
        Body.m_104306_(poseStack, vertexConsumer, light, overlay, a, b, c, d);
    }

    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        this.f_102811_.m_104315_(model.f_102811_);
    }

    /**
     * Draws nothing for the arm; it only syncs the fields in copyPropertiesFrom from parent, and
     * every other argument is ignored.
     */
    @Override
    public void renderArm(EntityModelSet entityModelSet,
                          HumanoidArm humanoidArm,
                          PoseStack poseStack,
                          VertexConsumer buffer,
                          int packedLight,
                          HumanoidModel<T> parent,
                          float r, float g, float b) {
        copyPropertiesFrom(parent);
    }
}
