/*
 * Builds and draws a cape-and-shoulder-pad body layer for a humanoid wearer. createMesh starts
 * from the humanoid mesh from m_170681_ and hangs a tree of cape pieces off "body": a back chain
 * and a front chain under CloakUp, with mirrored side pieces. The constructors either bake or
 * receive that tree, resize its parts and keep the body part. Each render call draws only that
 * body subtree. Before drawing, it resets four CapeFloor parts, then hides or shifts them based on
 * the player's m_20142_ result and on whether the suit from ArmorHelper.getCharacter is a
 * Batman2004. renderArm only copies pose fields from another humanoid model.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman2004;
import com.ralnonia.legends.utils.ArmorHelper;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class BatmanCloakedModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Player whose state drives the CapeFloor changes. Only the Entity constructor sets it, so a
     * model built from a ModelPart alone keeps null here and m_7695_ skips every change.
     */
    private Entity entity;

    /**
     * Layer key that the Entity constructor passes to m_171103_ to get the root part, with
     * namespace legends_superheroes and layer name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/suits/batman/cloaked.png"), "main");
    /**
     * Root of everything m_7695_ draws; the render code reaches each cape part by walking child
     * names down from it.
     */
    private final ModelPart Body;

    public BatmanCloakedModel(Entity entity, float size){
        // The delegating call must come first in Java, so the entity is stored only after the
        // other constructor has resized the parts and fetched Body.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    public BatmanCloakedModel(ModelPart root, float size) {
        // Each part for which m_171326_() is false gets its own CubeDeformation of the given size.
        // The hop through Object lets the compiler accept the interface cast; at runtime a part
        // that does not implement ILegendsModelPart throws ClassCastException.
        super(root, RenderType::m_110446_);
        root.m_171331_()
                .filter(modelPart -> !modelPart.m_171326_())
                .forEach(part -> ((ILegendsModelPart)(Object)part).setSize(new CubeDeformation(size)));
        // Requires the root to hold a "body" child, as the mesh from createMesh does.
        this.Body = root.m_171324_("body");
    }

    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // size reaches only m_170681_. Every cube added below uses CubeDeformation(0.0F), so the
        // cloak is grown only by the constructor's setSize pass.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // CloakUp is the back top panel, tilted 0.1222 rad about x. The back chain, the front
        // chain and both shoulder pads are its children, and child poses are relative, so this
        // tilt moves the whole cloak.
        PartDefinition CloakUp = Body.m_171599_("CloakUp", CubeListBuilder.m_171558_().m_171514_(125, 123).m_171480_().m_171488_(-8.0F, 0.3F, 2.05F, 16.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1222F, 0.0F, 0.0F));

        // Cape3 hangs at y 7.5 under CloakUp, whose 7-high cube starts at 0.3 and ends at 7.3.
        // Cape4 then sits 7.0 below Cape3, giving a back chain of three panels.
        PartDefinition Cape3 = CloakUp.m_171599_("Cape3", CubeListBuilder.m_171558_().m_171514_(125, 152).m_171480_().m_171488_(-8.0F, -0.25F, -0.5F, 16.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 7.5F, 2.55F));

        PartDefinition Cape4 = Cape3.m_171599_("Cape4", CubeListBuilder.m_171558_().m_171514_(125, 137).m_171480_().m_171488_(-8.0F, -0.25F, -0.5F, 16.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 7.0F, 0.0F));

        // Side strips come in mirrored pairs: x -8.95 and 7.95 with width 1 span -8.95..-7.95 and
        // 7.95..8.95, symmetric about x=0. The right-hand strip of each pair calls m_171480_
        // before its cube and m_171555_(false) after it.
        Cape4.m_171599_("CapeExtension3", CubeListBuilder.m_171558_().m_171514_(142, 79).m_171488_(-8.95F, -0.3F, -4.94F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Cape4.m_171599_("CapeExtension9", CubeListBuilder.m_171558_().m_171514_(142, 79).m_171480_().m_171488_(7.95F, -0.3F, -4.94F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Cape3.m_171599_("CapeExtension2", CubeListBuilder.m_171558_().m_171514_(72, 83).m_171488_(-8.95F, -0.3F, -4.94F, 1.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Cape3.m_171599_("CapeExtension8", CubeListBuilder.m_171558_().m_171514_(72, 83).m_171480_().m_171488_(7.95F, -0.3F, -4.94F, 1.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        CloakUp.m_171599_("CapeExtension1", CubeListBuilder.m_171558_().m_171514_(100, 81).m_171488_(-8.95F, 0.2F, -2.4F, 1.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        CloakUp.m_171599_("CapeExtension4", CubeListBuilder.m_171558_().m_171514_(83, 68).m_171488_(-8.93F, -0.1F, -4.4F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0986F, 0.0F, 0.0F));

        CloakUp.m_171599_("CapeExtension7", CubeListBuilder.m_171558_().m_171514_(100, 81).m_171480_().m_171488_(7.95F, 0.2F, -2.4F, 1.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        CloakUp.m_171599_("CapeExtension10", CubeListBuilder.m_171558_().m_171514_(83, 68).m_171480_().m_171488_(7.93F, -0.1F, -4.4F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0986F, 0.0F, 0.0F));

        // Both ShoulderPads groups are empty pivots holding one pad child each. The two sides
        // mirror each other by negating the x offsets (-0.375/0.375, -5.9/5.9) and the y and z
        // rotations.
        PartDefinition ShoulderPads = CloakUp.m_171599_("ShoulderPads", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.375F, -2.258F, 0.2773F, -0.1432F, -0.028F, -0.17F));

        ShoulderPads.m_171599_("ShoulderPad1_r1", CubeListBuilder.m_171558_().m_171514_(128, 67).m_171480_().m_171488_(-2.5F, -1.0F, -3.5F, 5.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.9F, 1.85F, -0.8F, 0.0436F, 0.0F, 0.0F));

        PartDefinition ShoulderPads2 = CloakUp.m_171599_("ShoulderPads2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.375F, -2.258F, 0.2773F, -0.1432F, 0.028F, 0.17F));

        ShoulderPads2.m_171599_("ShoulderPad1_r2", CubeListBuilder.m_171558_().m_171514_(128, 67).m_171488_(-2.5F, -1.0F, -3.5F, 5.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.9F, 1.85F, -0.8F, 0.0436F, 0.0F, 0.0F));

        PartDefinition FrontCape1 = CloakUp.m_171599_("FrontCape1", CubeListBuilder.m_171558_().m_171514_(122, 97).m_171488_(-8.5F, 0.0F, -4.85F, 17.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.1F, -0.0986F, 0.0F, 0.0F));

        // The front chain drops 8.0 below FrontCape1 and 4.3 forward, then 6.6 further for
        // FrontCape3. The chain tilts -0.0986, -0.0524 and -0.0524 rad about x, and these add up
        // down the chain because only x rotations are involved.
        PartDefinition FrontCape2 = FrontCape1.m_171599_("FrontCape2", CubeListBuilder.m_171558_().m_171514_(122, 111).m_171488_(-8.5F, 0.0F, -0.5F, 17.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.0F, -4.3F, -0.0524F, 0.0F, 0.0F));

        PartDefinition FrontCape3 = FrontCape2.m_171599_("FrontCape3", CubeListBuilder.m_171558_().m_171514_(83, 97).m_171488_(-8.5F, 0.0F, -0.5F, 17.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.6F, 0.0F, -0.0524F, 0.0F, 0.0F));

        // The +0.0524 x rotation cancels FrontCape3's own -0.0524, so this strip and
        // CapeExtension12 hang with FrontCape2's net tilt.
        PartDefinition CapeExtension6 = FrontCape3.m_171599_("CapeExtension6", CubeListBuilder.m_171558_().m_171514_(115, 72).m_171488_(-8.93F, 0.2499F, 0.0072F, 1.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        // m_7695_ resets these four CapeFloor parts and changes them each frame. The values it
        // restores, 8.2893 and 3.1265, are the second and fourth pose values of CapeFloor3_r1 and
        // CapeFloor4_r1.
        CapeExtension6.m_171599_("CapeFloor3_r1", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171488_(-4.5F, 0.375F, -3.25F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.9077F, 8.2893F, 9.7122F, 3.1265F, 0.8165F, 2.8914F));

        CapeExtension6.m_171599_("CapeFloor1_r1", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171488_(-2.25F, -0.25F, -4.5F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.6471F, 8.7499F, 0.848F, 0.1745F, 0.9599F, 0.0F));

        PartDefinition CapeExtension12 = FrontCape3.m_171599_("CapeExtension12", CubeListBuilder.m_171558_().m_171514_(115, 72).m_171480_().m_171488_(7.93F, 0.2499F, 0.0072F, 1.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        // Mirrors CapeFloor3_r1: the x offset is 10.9077 instead of -10.9077, and the last two
        // rotations are negated.
        CapeExtension12.m_171599_("CapeFloor4_r1", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171480_().m_171488_(-1.5F, 0.375F, -3.25F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(10.9077F, 8.2893F, 9.7122F, 3.1265F, -0.8165F, -2.8914F));

        CapeExtension12.m_171599_("CapeFloor2_r1", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171480_().m_171488_(-3.75F, -0.25F, -4.5F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.6471F, 8.7499F, 0.848F, 0.1745F, -0.9599F, 0.0F));

        FrontCape2.m_171599_("CapeExtension11", CubeListBuilder.m_171558_().m_171514_(72, 102).m_171480_().m_171488_(7.9F, -0.4501F, -0.3059F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        FrontCape2.m_171599_("CapeExtension5", CubeListBuilder.m_171558_().m_171514_(72, 102).m_171488_(-8.9F, -0.4501F, -0.3059F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * The reset must precede both branches, because ModelPart fields keep their values between
     * calls; without it, the += below would grow every frame and a hidden part would stay hidden
     * once the condition ended.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // A null entity or a non-player skips straight to drawing, using whatever values the parts
        // kept from earlier calls.
        if(entity instanceof AbstractClientPlayer player) {
            // Restore the CapeFloor parts changed while sprinting or for Batman2004 to their
            // createMesh state each frame.
            ModelPart frontCape3 = this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3");
            // Only f_104207_ on all four parts, and f_104203_ and f_104201_ on parts 3 and 4, are
            // reset, since those are the only fields the branches below write.
            frontCape3.m_171324_("CapeExtension6").m_171324_("CapeFloor1_r1").f_104207_ = true;
            frontCape3.m_171324_("CapeExtension12").m_171324_("CapeFloor2_r1").f_104207_ = true;
            frontCape3.m_171324_("CapeExtension6").m_171324_("CapeFloor3_r1").f_104207_ = true;
            frontCape3.m_171324_("CapeExtension12").m_171324_("CapeFloor4_r1").f_104207_ = true;
            frontCape3.m_171324_("CapeExtension6").m_171324_("CapeFloor3_r1").f_104203_ = 3.1265F;
            frontCape3.m_171324_("CapeExtension12").m_171324_("CapeFloor4_r1").f_104203_ = 3.1265F;
            frontCape3.m_171324_("CapeExtension6").m_171324_("CapeFloor3_r1").f_104201_ = 8.2893F;
            frontCape3.m_171324_("CapeExtension12").m_171324_("CapeFloor4_r1").f_104201_ = 8.2893F;
            // When m_20142_ is true, parts 1 and 2 get f_104207_ false, while parts 3 and 4 stay
            // true here and are shifted instead.
            if (player.m_20142_()) {
                // Reaches the same part as the frontCape3 path above, spelled out from Body.
                ModelPart part = this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3").m_171324_("CapeExtension6").m_171324_("CapeFloor1_r1");
                this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3").m_171324_("CapeExtension12").m_171324_("CapeFloor2_r1").f_104207_ = false;
                part.f_104207_ = false;
                // Chained compound assignment. 0.5 is added to the CapeFloor4_r1 field, and the
                // result is also stored in CapeFloor3_r1. If CapeFloor4_r1 held 8.29, both hold
                // 8.79 afterwards. Because it is "+=", each call adds on top of whatever the field
                // holds, which is reset to the createMesh value at the start of each call.
                this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3").m_171324_("CapeExtension6").m_171324_("CapeFloor3_r1").f_104203_ = this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3").m_171324_("CapeExtension12").m_171324_("CapeFloor4_r1").f_104203_ += 0.5f;
                // Same chained pattern for f_104201_: reset to 8.2893, plus 1 gives 9.2893 in both
                // parts. The statement before it likewise leaves f_104203_ at 3.1265 + 0.5 =
                // 3.6265 in both.
                this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3").m_171324_("CapeExtension6").m_171324_("CapeFloor3_r1").f_104201_ = this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3").m_171324_("CapeExtension12").m_171324_("CapeFloor4_r1").f_104201_ += 1f;
            }
            // getCharacter is called twice, and the null check keeps getSuit off a null result.
            // This branch runs after the m_20142_ one, so when both hold, all four floor parts end
            // with f_104207_ false, while 3 and 4 keep their shifted values.
            if(ArmorHelper.getCharacter(player) != null && ArmorHelper.getCharacter(player).getSuit() instanceof Batman2004){
                ModelPart part = this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3").m_171324_("CapeExtension6").m_171324_("CapeFloor3_r1");
                this.Body.m_171324_("CloakUp").m_171324_("FrontCape1").m_171324_("FrontCape2").m_171324_("FrontCape3").m_171324_("CapeExtension12").m_171324_("CapeFloor4_r1").f_104207_ = false;
                part.f_104207_ = false;
            }
        }

        // Only Body is drawn; the head, arm and leg parts from the humanoid mesh are never passed
        // to m_104306_ by this method.
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    //HELPER

    public void copyPropertiesFrom(HumanoidModel<T> humanoidModel) {
        // The five scalar fields are copied by assignment. This model keeps its own f_102811_
        // object and passes the other's to its m_104315_, instead of sharing that reference.
        this.f_102608_ = humanoidModel.f_102608_;
        this.f_102609_ = humanoidModel.f_102609_;
        this.f_102610_ = humanoidModel.f_102610_;
        this.f_102816_ = humanoidModel.f_102816_;
        this.f_102817_ = humanoidModel.f_102817_;
        this.f_102811_.m_104315_(humanoidModel.f_102811_);
    }

    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm humanoidArm, PoseStack poseStack, VertexConsumer vertexConsumer, int i, HumanoidModel<T> humanoidModel, float r, float g, float b) {
        // This copy is renderArm's whole effect: it writes no vertices to the consumer.
        copyPropertiesFrom(humanoidModel);
    }
}
