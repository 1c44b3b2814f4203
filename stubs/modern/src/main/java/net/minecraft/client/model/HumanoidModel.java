// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** The two-armed, two-legged model of players, zombies and armor. */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements ArmedModel, HeadedModel {
    /** head */
    public final ModelPart f_102808_;
    /** hat */
    public final ModelPart f_102809_;
    /** body */
    public final ModelPart f_102810_;
    /** rightArm */
    public final ModelPart f_102811_;
    /** leftArm */
    public final ModelPart f_102812_;
    /** rightLeg */
    public final ModelPart f_102813_;
    /** leftLeg */
    public final ModelPart f_102814_;

    /** crouching */
    public boolean f_102815_;
    /** leftArmPose */
    public ArmPose f_102816_ = ArmPose.EMPTY;
    /** rightArmPose */
    public ArmPose f_102817_ = ArmPose.EMPTY;

    public HumanoidModel(ModelPart root) {
        this(root, null);
    }

    public HumanoidModel(ModelPart root, java.util.function.Function<net.minecraft.resources.ResourceLocation, net.minecraft.client.renderer.RenderType> renderType) {
        this.f_102808_ = root.m_171324_("head");
        this.f_102809_ = root.m_171324_("hat");
        this.f_102810_ = root.m_171324_("body");
        this.f_102811_ = root.m_171324_("right_arm");
        this.f_102812_ = root.m_171324_("left_arm");
        this.f_102813_ = root.m_171324_("right_leg");
        this.f_102814_ = root.m_171324_("left_leg");
    }

    /** setupAnim: turns the head (and hat) to where the entity looks */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
        this.f_102809_.m_104315_(this.f_102808_);
    }

    /** renderToBuffer: draws every part */
    @Override
    public void m_7695_(com.mojang.blaze3d.vertex.PoseStack poseStack, com.mojang.blaze3d.vertex.VertexConsumer buffer,
            int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (net.minecraft.client.model.geom.ModelPart part : new net.minecraft.client.model.geom.ModelPart[] {
                f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_}) {
            part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    /** rotlerpRad: from the first angle toward the second by the amount, the short way round */
    public float m_102835_(float amount, float from, float to) {
        float delta = (to - from) % ((float) Math.PI * 2F);
        if (delta < -(float) Math.PI) {
            delta += (float) Math.PI * 2F;
        }
        if (delta >= (float) Math.PI) {
            delta -= (float) Math.PI * 2F;
        }
        return from + amount * delta;
    }

    /**
     * createMesh: the root with the seven humanoid parts, by the names the constructor looks up.
     * There is no drawing here, so the parts carry no boxes.
     */
    public static net.minecraft.client.model.geom.builders.MeshDefinition m_170681_(net.minecraft.client.model.geom.builders.CubeDeformation size, float yOffset) {
        net.minecraft.client.model.geom.builders.MeshDefinition mesh = new net.minecraft.client.model.geom.builders.MeshDefinition();
        net.minecraft.client.model.geom.builders.PartDefinition root = mesh.m_171576_();
        for (String name : new String[] {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
            root.m_171599_(name, net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_(),
                    net.minecraft.client.model.geom.PartPose.m_171419_(0.0F, yOffset, 0.0F));
        }
        return mesh;
    }

    /** How an arm holds what is in its hand. */
    public enum ArmPose {
        EMPTY,
        ITEM,
        BLOCK,
        BOW_AND_ARROW,
        THROW_SPEAR,
        CROSSBOW_CHARGE,
        CROSSBOW_HOLD,
        SPYGLASS,
        TOOT_HORN,
        BRUSH
    }

    /** translateToHand (the name some callers use) */
    public void translateToHand(net.minecraft.world.entity.HumanoidArm arm, com.mojang.blaze3d.vertex.PoseStack poseStack) { m_6002_(arm, poseStack); }

    /** translateToHand: moves the pose to the arm on that side */
    public void m_6002_(net.minecraft.world.entity.HumanoidArm arm, com.mojang.blaze3d.vertex.PoseStack poseStack) {
        (arm == net.minecraft.world.entity.HumanoidArm.LEFT ? this.f_102812_ : this.f_102811_).m_104299_(poseStack);
    }

    /** copyPropertiesTo: the other model takes this one's pose and part positions */
    public void m_102872_(HumanoidModel<?> model) {
        model.f_102608_ = this.f_102608_;
        model.f_102609_ = this.f_102609_;
        model.f_102610_ = this.f_102610_;
        model.f_102816_ = this.f_102816_;
        model.f_102817_ = this.f_102817_;
        model.f_102815_ = this.f_102815_;
        model.f_102808_.m_104315_(this.f_102808_);
        model.f_102809_.m_104315_(this.f_102809_);
        model.f_102810_.m_104315_(this.f_102810_);
        model.f_102811_.m_104315_(this.f_102811_);
        model.f_102812_.m_104315_(this.f_102812_);
        model.f_102813_.m_104315_(this.f_102813_);
        model.f_102814_.m_104315_(this.f_102814_);
    }

    /** getHead */
    @Override
    public ModelPart m_5585_() {
        return this.f_102808_;
    }

    /** copyPropertiesTo (the name some callers use) */
    public void copyPropertiesTo(HumanoidModel<T> model) { m_102872_(model); }
}
