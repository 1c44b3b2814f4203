/*
 * Defines a wing model layered on a humanoid model, with a static mesh builder that hangs two
 * mirrored wing groups from the body part. The constructors either look up the baked root through
 * LAYER_LOCATION or take a root directly, resize its parts with one CubeDeformation and keep the
 * "body" part. Rendering draws only that body subtree, so the wings and their glow planes are all
 * that appear. The arm hook only copies state from another humanoid model and draws nothing.
 */
package com.ralnonia.legends.superheroes.client.models.suits.bluebeetle;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class BlueBeetleWingsModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Set only by the entity-taking constructor and stays null when the root-taking constructor is
     * called directly.
     */
    private Entity entity;
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/suits/blue_beetle/wings.png"), "main");
    private final ModelPart Body;

    public BlueBeetleWingsModel(Entity entity, float size) {
        // Delegates with the root baked for LAYER_LOCATION, then records the entity, so the
        // root-based setup always runs first.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    public BlueBeetleWingsModel(ModelPart root, float size) {
        super(root, RenderType::m_110473_);
        // Every part from the root's stream that passes the filter gets the same CubeDeformation
        // built from size, which relies on each of those parts implementing ILegendsModelPart.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> ((ILegendsModelPart)part).setSize(new CubeDeformation(size)));
        // Kept because the render method draws only this subtree, which holds the Wings group
        // built in createMesh.
        this.Body = root.m_171324_("body");
    }

    /**
     * Starts from the standard humanoid mesh with the given deformation and a zero offset, then
     * redefines "body" as an empty part at the origin so the only geometry under it is the wings;
     * the slim argument is not read.
     */
    public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(cubeDeformation, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        PartDefinition Wings = Body.m_171599_("Wings", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0594F, 5.0621F, 4.018F));
        // A rotation of -0.0873 rad on z is about -5 degrees; WingLeft uses +0.0873 so the pair
        // splays out symmetrically.
        PartDefinition WingRight = Wings.m_171599_("WingRight", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.5F, 0.0F, 0.0F, -0.0873F));
        WingRight.m_171599_("wing_r1", CubeListBuilder.m_171558_().m_171514_(88, 109).m_171488_(-7.0F, -10.4F, -0.75F, 1.0F, 19.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 96).m_171488_(-6.0F, -5.4F, -0.75F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(87, 91).m_171488_(-2.0F, -2.4F, -0.75F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 2.15F, 1.125F, 0.1284F, 0.5125F, 0.1975F));
        WingRight.m_171599_("wing_r2", CubeListBuilder.m_171558_().m_171514_(104, 112).m_171488_(-10.225F, -1.725F, -0.753F, 13.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 2.15F, 1.125F, -0.2805F, 0.4522F, -0.6429F));
        WingRight.m_171599_("wing_r3", CubeListBuilder.m_171558_().m_171514_(105, 104).m_171488_(-9.5F, -1.5F, -0.5062F, 12.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3285F, -0.6433F, 0.6383F, 0.4463F, 0.2902F, 0.9719F));
        // Glow3 shares wing_r1's pivot and wing_r4 reuses its rotation, so the flat 20x37 plane
        // with zero depth lies in the same frame as wing_r1.
        PartDefinition Glow3 = WingRight.m_171599_("Glow3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.5F, 2.15F, 1.125F));
        Glow3.m_171599_("wing_r4", CubeListBuilder.m_171558_().m_171514_(46, 119).m_171488_(-26.5F, -22.4F, -0.25F, 20.0F, 37.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1284F, 0.5125F, 0.1975F));
        PartDefinition WingLeft = Wings.m_171599_("WingLeft", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.1188F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0873F));
        // Mirrors wing_r2: pivot x and the y and z rotations flip sign, and the box x range flips
        // too, from -10.225 to 2.775 for width 13 on the right to -2.775 to 10.225 on the left,
        // with the same texture offset drawn mirrored.
        WingLeft.m_171599_("wing_r5", CubeListBuilder.m_171558_().m_171514_(104, 112).m_171480_().m_171488_(-2.775F, -1.725F, -0.753F, 13.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5F, 2.15F, 1.125F, -0.2805F, -0.4522F, 0.6429F));
        WingLeft.m_171599_("wing_r6", CubeListBuilder.m_171558_().m_171514_(105, 104).m_171480_().m_171488_(-2.5F, -1.5F, -0.5062F, 12.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3285F, -0.6433F, 0.6383F, 0.4463F, -0.2902F, -0.9719F));
        WingLeft.m_171599_("wing_r7", CubeListBuilder.m_171558_().m_171514_(88, 109).m_171480_().m_171488_(6.0F, -10.4F, -0.75F, 1.0F, 19.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(88, 96).m_171480_().m_171488_(2.0F, -5.4F, -0.75F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(87, 91).m_171480_().m_171488_(-3.0F, -2.4F, -0.75F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5F, 2.15F, 1.125F, 0.1284F, -0.5125F, -0.1975F));
        // Mirrors Glow3 at x = 2.5 so wing_r8 stays aligned with wing_r7.
        PartDefinition Glow4 = WingLeft.m_171599_("Glow4", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.5F, 2.15F, 1.125F));
        Glow4.m_171599_("wing_r8", CubeListBuilder.m_171558_().m_171514_(46, 119).m_171480_().m_171488_(6.5F, -22.4F, -0.25F, 20.0F, 37.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1284F, -0.5125F, -0.1975F));
        return meshdefinition;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws the body subtree with the caller's light, overlay and colour, so any other parts
        // the root holds are never rendered.
        this.Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // Copies five fields and the pose of f_102811_ from the given model so this model's state
        // matches it.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        this.f_102811_.m_104315_(model.f_102811_);
    }

    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm arm, PoseStack poseStack, VertexConsumer buffer, int packedLight, HumanoidModel<T> model, float red, float green, float blue) {
        // Only syncs state from the given model; no geometry is drawn for the arm.
        copyPropertiesFrom(model);
    }
}
