/*
 * Adds a cape-counter piece to the right arm. createMesh hangs two angled boxes under a pivot on
 * right_arm, the constructors bake that mesh with a size deformation, and rendering draws only the
 * right-arm subtree. When an arm is rendered on its own, it first copies the parent model's
 * properties and then draws f_102811_ only if the right arm was requested.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;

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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class CapeCounterModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    private Entity entity;

    /**
     * The entity constructor looks up its root under this key, so the geometry found there must
     * contain a right_arm part.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/suits/batman/cape_counter.png"), "main");
    private final ModelPart RightArm;

    /**
     * Fetches the root baked for LAYER_LOCATION from Minecraft's model set, then stores the
     * entity.
     */
    public CapeCounterModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    public CapeCounterModel(ModelPart root, float size) {
        super(root, RenderType::m_110473_);
        // Each part that passes the m_171326_ filter is cast to ILegendsModelPart and given the
        // requested size, so every such part must implement that interface or construction throws
        // a ClassCastException.
        root.m_171331_()
                .filter(modelPart -> !modelPart.m_171326_())
                .forEach(part -> {
                    ILegendsModelPart part1 = (ILegendsModelPart) part;
                    part1.setSize(new CubeDeformation(size));
                });
        this.RightArm = root.m_171324_("right_arm");
    }

    /**
     * Replaces the humanoid right_arm with a 4x12x4 box at the origin and hangs the CapeCounter
     * pivot from it, so both counter boxes follow any pose given to the arm.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));

        // Both boxes are rotated on all three axes relative to the CapeCounter pivot at (-1.5935,
        // 1.7639, 2.4975).
        PartDefinition cube_r1 = CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));

        PartDefinition cube_r2 = CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));

        return meshdefinition;
    }

    @Override
    public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the right arm and its CapeCounter children are drawn; the rest of the humanoid
        // model is skipped.
        RightArm.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Brings five fields and the f_102811_ part into line with the parent model before an arm is
     * drawn.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        this.f_102811_.m_104315_(model.f_102811_);
    }

    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm arm, PoseStack stack, VertexConsumer buffer, int packedLight, HumanoidModel<T> parent, float red, float green, float blue) {
        this.copyPropertiesFrom(parent);
        // A left-arm request draws nothing. The right arm is drawn with OverlayTexture.f_118083_
        // and a fixed alpha of 1, since no alpha is passed in.
        if (arm == HumanoidArm.RIGHT)
            this.f_102811_.m_104306_(stack, buffer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0f);
    }
}
