/*
 * Defines, poses and draws a suit model worn over a humanoid figure: head, jacketed body, sleeved
 * arms with an attached balloon shape, and cuffed legs. createMesh builds the geometry on top of a
 * base humanoid mesh, and the constructors look up the baked parts by the same names it uses and
 * apply a size deformation to them. Each frame, the animation override copies armor-stand poses
 * when needed, and rendering swings the jacket's back flap from the wearer's movement before
 * drawing six parts. Only a model built with an entity can swing the flap, and the shared static
 * renderTick supplies the blend factor.
 */
package com.ralnonia.legends.superheroes.client.models.suits.joker;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * The generic bound T lets the model be used with any living entity. Armor stands and client
 * players get extra handling at animation and draw time.
 */
public class JokerArkhamModel <T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Stays null when the model is built through the ModelPart constructor, and is set after
     * delegation in the Entity constructor. The flap code in render checks it with instanceof, so
     * a null entity simply leaves the flap at its mesh pose.
     */
    private Entity entity;
    /**
     * Layer key under which createMesh's geometry must be registered, because the Entity
     * constructor bakes its root part by looking this key up.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "joker_arkham_model"), "main");

    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Bakes the root part registered under LAYER_LOCATION through the client instance, so that
     * registration must be done before this runs. The entity is stored only after the delegated
     * constructor returns, so the size pass and part lookups run while it is still null.
     */
    public JokerArkhamModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * The size value becomes a uniform CubeDeformation on every part the filter keeps, letting one
     * mesh be drawn at different inflations. For example, a size of 0.25 inflates each kept part's
     * cubes by 0.25 on every side.
     */
    public JokerArkhamModel(ModelPart corp, float size) {
        // Passes the root and a RenderType factory method reference up to LegendsHumanoidModel,
        // which picks the render type used when drawing.
        super(corp, RenderType::m_110446_);
        // Walks the part stream of the root, keeps only parts for which the predicate is false,
        // and casts each one to ILegendsModelPart to set its deformation. The cast requires every
        // kept part to implement that interface.
        corp.m_171331_().filter((modelRenderer) -> !modelRenderer.m_171326_()).forEach((modelRenderer) -> {
            ((ILegendsModelPart)modelRenderer).setSize(new CubeDeformation(size));
        });
        // These names must match the child names added in createMesh. The lookup runs after the
        // size pass, so these fields already carry the new deformation.
        this.Head = corp.m_171324_("head");
        this.Body = corp.m_171324_("body");
        this.RightArm = corp.m_171324_("right_arm");
        this.LeftArm = corp.m_171324_("left_arm");
        this.RightLeg = corp.m_171324_("right_leg");
        this.LeftLeg = corp.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh built with the given deformation, then adds the suit
     * parts under the standard part names. Every cube added here uses an explicit deformation of 0
     * apart from the head overlay, so the size argument only shapes the base mesh. The slim flag
     * does not change the geometry built here.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Two 8×8×8 head cubes share the same bounds. The second reads texture from U 32 and is
        // inflated by 0.5, which gives an outer shell half a unit larger on each side.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The four brow pieces come in mirrored pairs. Each pair has opposite x offsets and
        // opposite z rotations, ±0.3054 and ±0.7418 radians, and the mirror flag flips the texture
        // on one side.
        Head.m_171599_("Brow1_r1", CubeListBuilder.m_171558_().m_171514_(0, 115).m_171488_(-1.025F, -0.225F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0303F, -5.3285F, -3.525F, 0.0F, 0.0F, -0.3054F));

        Head.m_171599_("Brow1_r2", CubeListBuilder.m_171558_().m_171514_(0, 112).m_171480_().m_171488_(0.0352F, -0.3422F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0266F, -4.2396F, -3.525F, 0.0F, 0.0F, -0.7418F));

        Head.m_171599_("Brow1_r3", CubeListBuilder.m_171558_().m_171514_(0, 115).m_171480_().m_171488_(-0.975F, -0.225F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0303F, -5.3285F, -3.525F, 0.0F, 0.0F, 0.3054F));

        Head.m_171599_("Brow1_r4", CubeListBuilder.m_171558_().m_171514_(0, 112).m_171488_(-2.0352F, -0.3422F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0266F, -4.2396F, -3.525F, 0.0F, 0.0F, 0.7418F));

        // Cubes in the body list sit in body space, with y running from 0 at the top down to 12.
        // The 8×12×1 cube at z 1.6 lines the back, and the 1×10×5 strips at x about ±4.4 frame the
        // sides.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 40).m_171488_(-0.5F, 0.325F, -2.875F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 40).m_171488_(-0.5F, 0.625F, -2.875F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 41).m_171488_(-4.4069F, -0.0756F, -2.45F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 44).m_171488_(-3.4069F, 3.4244F, -2.45F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 56).m_171480_().m_171488_(1.4069F, 5.6744F, -2.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 44).m_171480_().m_171488_(2.4069F, 3.4244F, -2.45F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 56).m_171488_(-2.4069F, 5.6744F, -2.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 41).m_171480_().m_171488_(3.4069F, -0.0756F, -2.45F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 99).m_171480_().m_171488_(-4.0F, -0.0756F, 1.6F, 8.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 62).m_171488_(-0.7569F, 8.7744F, -2.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 85).m_171488_(-4.0F, 0.0244F, -2.15F, 5.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each rotated jacket, watch, tie and flower piece is its own child. Its rotation then
        // applies around its own offset instead of around the body origin.
        Body.m_171599_("Jacket1_r1", CubeListBuilder.m_171558_().m_171514_(10, 40).m_171480_().m_171488_(-2.3F, 0.15F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, 0.0F, 0.0F, 0.5672F));

        Body.m_171599_("Jacket1_r2", CubeListBuilder.m_171558_().m_171514_(10, 71).m_171488_(-1.4F, -4.6F, -0.5F, 3.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3586F, 4.6179F, -1.825F, 0.0F, 0.0F, 0.0436F));

        Body.m_171599_("Jacket1_r3", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171480_().m_171488_(-0.3F, -1.15F, -0.475F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(3, 72).m_171480_().m_171488_(-0.85F, -1.15F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4326F, 10.6684F, -1.775F, 0.0F, 0.0F, -0.1745F));

        Body.m_171599_("Jacket1_r4", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(0.2F, -1.15F, -0.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 80).m_171488_(-0.7F, -1.15F, -0.3F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4326F, 10.6684F, -1.775F, 0.0F, 0.0F, 0.1745F));

        Body.m_171599_("Jacket1_r5", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(0.575F, -1.95F, -0.675F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6174F, 8.5184F, -1.625F, 0.0F, 0.0F, 0.7418F));

        Body.m_171599_("watch_r1", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-0.5F, 1.0F, -0.45F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2431F, 9.7744F, -1.675F, 0.0F, 0.0F, -0.6981F));

        Body.m_171599_("Jacket1_r6", CubeListBuilder.m_171558_().m_171514_(0, 65).m_171488_(-1.7F, 0.65F, -0.225F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0569F, 8.6244F, -1.9F, 0.0F, 0.0F, -0.7854F));

        // The cubes in this child sit about 7.76 units apart in x. Sharing one pivot gives both a
        // −0.0436 radian tilt around x, and Jacket1_r8 below repeats the layout with a steeper
        // −0.2618 radian tilt.
        Body.m_171599_("Jacket1_r7", CubeListBuilder.m_171558_().m_171514_(32, 36).m_171480_().m_171488_(0.325F, 1.075F, 0.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(32, 36).m_171488_(-7.4388F, 1.075F, 0.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, -0.0436F, 0.0F, 0.0F));

        Body.m_171599_("Jacket1_r8", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171480_().m_171488_(0.375F, 0.95F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 44).m_171488_(-7.4888F, 0.95F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, -0.2618F, 0.0F, 0.0F));

        Body.m_171599_("Jacket1_r9", CubeListBuilder.m_171558_().m_171514_(10, 40).m_171488_(-1.7F, 0.15F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0569F, 8.6244F, -2.0F, 0.0F, 0.0F, -0.5672F));

        Body.m_171599_("Jacket1_r10", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171480_().m_171488_(0.5F, -2.5F, 0.25F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.0F, -2.75F, 0.0F, 0.0F, 0.3054F));

        Body.m_171599_("Jacket1_r11", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171488_(-2.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.1526F, -0.3152F, -0.4606F));

        Body.m_171599_("Jacket1_r12", CubeListBuilder.m_171558_().m_171514_(31, 71).m_171488_(-2.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.18F, -0.3007F, -0.5509F));

        Body.m_171599_("Jacket1_r13", CubeListBuilder.m_171558_().m_171514_(22, 76).m_171488_(-2.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9311F, 0.1584F, -2.8584F, -0.0159F, 0.0583F, 0.282F));

        Body.m_171599_("Jacket1_r14", CubeListBuilder.m_171558_().m_171514_(25, 63).m_171480_().m_171488_(-0.1F, -2.475F, -0.025F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.0786F, 0.3405F, 0.2317F));

        Body.m_171599_("Jacket1_r15", CubeListBuilder.m_171558_().m_171514_(31, 71).m_171480_().m_171488_(1.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.18F, 0.3007F, 0.5509F));

        Body.m_171599_("Flower_r1", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171480_().m_171488_(-2.05F, -1.425F, -0.05F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.0159F, -0.3487F, -0.0464F));

        Body.m_171599_("Jacket1_r16", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171480_().m_171488_(0.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.1526F, 0.3152F, 0.4606F));

        Body.m_171599_("Jacket1_r17", CubeListBuilder.m_171558_().m_171514_(22, 76).m_171480_().m_171488_(0.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9311F, 0.1584F, -2.8584F, -0.0159F, -0.0583F, -0.282F));

        Body.m_171599_("Jacket1_r18", CubeListBuilder.m_171558_().m_171514_(25, 63).m_171488_(-0.9F, -2.475F, -0.025F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.0786F, -0.3405F, -0.2317F));

        Body.m_171599_("Jacket1_r19", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171488_(-1.5F, -2.5F, 0.25F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -2.75F, 0.0F, 0.0F, -0.3054F));

        Body.m_171599_("Tie_r1", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-1.525F, -0.5F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2785F, 1.348F, -2.4084F, 0.0028F, -0.3433F, -0.3657F));

        Body.m_171599_("Tie_r2", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171488_(0.375F, -0.75F, 0.375F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 1.5F, -2.5F, 0.2268F, 0.3405F, -0.2317F));

        Body.m_171599_("Tie_r3", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171488_(0.25F, -1.0F, 0.175F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 1.5F, -2.5F, 0.0F, 0.3491F, 0.0F));

        Body.m_171599_("Tie_r4", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171488_(-1.475F, -0.5F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.2785F, 1.348F, -2.4084F, 0.0028F, 0.3433F, 0.3657F));

        Body.m_171599_("Tie_r5", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-3.375F, -0.75F, 0.375F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -2.5F, 0.2268F, -0.3405F, 0.2317F));

        Body.m_171599_("Tie_r6", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-3.25F, -1.0F, 0.175F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -2.5F, 0.0F, -0.3491F, 0.0F));

        // The back flap pivots at y 11.8744 and z 2.0, near the lower back edge of the body. Its
        // 9×6×2 cube hangs below that pivot, so the x rotation that render sets swings the flap
        // about that edge.
        Body.m_171599_("BackJack", CubeListBuilder.m_171558_().m_171514_(45, 65).m_171480_().m_171488_(-4.5569F, -0.525F, -1.325F, 9.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0569F, 11.8744F, 2.0F));

        // The right arm adds four thin 9-tall panels around the standard 4×12×4 arm cube, inset or
        // outset by 0.25 on each face, to form a sleeve.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 83).m_171488_(-3.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 80).m_171488_(-3.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 80).m_171488_(0.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 83).m_171488_(-3.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The +0.2182 radian z tilt of this shoulder cap is the opposite of the −0.2182 applied to
        // the balloon below.
        RightArm.m_171599_("Sleeve_r1", CubeListBuilder.m_171558_().m_171514_(35, 100).m_171488_(-3.35F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

        // Because it is a child of the right arm, this balloon follows every rotation of the arm.
        // Its pivot at y 12.2204 lies past the arm cube's far end at y 10, and its largest cubes
        // are 10 to 12 units across.
        PartDefinition Baloon = RightArm.m_171599_("Baloon", CubeListBuilder.m_171558_().m_171514_(80, 117).m_171488_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 115).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(94, 116).m_171488_(-6.0F, 2.0F, -5.0F, 12.0F, 11.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(45, 113).m_171488_(-5.0F, 2.0F, -6.0F, 10.0F, 11.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 135).m_171488_(-5.0F, 1.0F, -5.0F, 10.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7295F, 12.2204F, 0.0F, 0.0F, 0.0F, -0.2182F));

        // This thin 1×6×1 stick sits 4 units above the balloon's pivot and is tilted on all three
        // axes.
        Baloon.m_171599_("baloon_r1", CubeListBuilder.m_171558_().m_171514_(38, 124).m_171488_(-0.275F, -2.9F, 1.25F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, 0.0F, -0.6278F, 0.2338F, 0.1738F));

        // The left arm mirrors the right arm's cubes at x offsets shifted by +2. For example, the
        // arm cube starts at x −1 here instead of −3, and every cube sets the mirror flag so that
        // its texture flips.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 83).m_171480_().m_171488_(-1.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 80).m_171480_().m_171488_(-1.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 80).m_171480_().m_171488_(2.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 83).m_171480_().m_171488_(-1.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftArm.m_171599_("Sleeve_r2", CubeListBuilder.m_171558_().m_171514_(35, 100).m_171480_().m_171488_(-0.65F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

        // Both legs add a 2-tall cuff band at y 8 to 10 from four thin panels. The left leg also
        // has a 3×4×1 front piece that the right leg lacks.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 99).m_171488_(-2.0F, 8.0F, -2.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 99).m_171488_(-2.0F, 8.0F, 1.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 90).m_171488_(-2.25F, 8.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 90).m_171488_(1.25F, 8.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 99).m_171480_().m_171488_(-2.0F, 8.0F, -2.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 78).m_171480_().m_171488_(-1.5F, 2.5F, -2.175F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 99).m_171480_().m_171488_(-2.0F, 8.0F, 1.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 90).m_171480_().m_171488_(1.25F, 8.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 90).m_171480_().m_171488_(-2.25F, 8.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The caller bakes this definition under LAYER_LOCATION. The constructors then look up the
        // parts by the names used above.
        return meshdefinition;
    }

    /**
     * Runs the inherited animation first, then, for armor stands only, replaces the inherited part
     * rotations with the stand's stored pose angles.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // All other entities keep the rotations computed by the super call unchanged.
        if (entity instanceof ArmorStand) {
            ArmorStand armorStand = (ArmorStand) entity;
            // The stand stores its pose angles in degrees, and 0.017453292 is π/180, so a stored
            // 90 becomes about 1.5708 radians. The same conversion is applied to each axis of each
            // of the six poses.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Resets the head pivot to (0, 1, 0), so a position left there by the super call does
            // not shift the stand's head.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // The two legs get fixed pivots 1.9 units to either side of center at y 11, which
            // places them under the body regardless of what the super call set.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Copies the fully posed head onto the other head-level part. It must come after the
            // three head rotations and the pivot reset, or it would copy stale values.
            this.f_102809_.m_104315_(this.f_102808_);
        }

    }

    /**
     * Brings this model into line with the model it is drawn over, copying six state fields and
     * seven part poses. renderArm calls it before drawing so that the arm drawn here uses the same
     * pose as the given model's arm.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // These six assignments copy plain values. Only the part poses below go through a copy
        // call on each part.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each copy call takes on the source part's pose. The source model must therefore already
        // be animated for the current frame, or this model copies last frame's pose.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Sets the back flap's angle from the wearer's motion whenever the stored entity is a client
     * player, then draws the six named parts with the caller's pose stack, light and color.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Tilt the back flap of the jacket with the player's movement, like a cape
        if (this.entity instanceof AbstractClientPlayer) {
            // Uses the entity stored at construction, not one passed per frame, so this model
            // tracks one fixed player.
            AbstractClientPlayer player = (AbstractClientPlayer) this.entity;
            // A shared static read at draw time. Every interpolation below blends previous and
            // current values by it, so it must already hold this frame's value.
            float delta = LegendsClientBusEvents.renderTick;
            // Each axis is an interpolated trailing position minus the interpolated current
            // position, so standing still gives 0 on all three axes and a flap angle from the
            // floor of the range.
            double posX = Mth.m_14139_((double) delta, player.f_36102_, player.f_36105_) -
                    Mth.m_14139_((double) delta, player.f_19854_, player.m_20185_());
            double posY = Mth.m_14139_((double) delta, player.f_36103_, player.f_36106_) -
                    Mth.m_14139_((double) delta, player.f_19855_, player.m_20186_());
            double posZ = Mth.m_14139_((double) delta, player.f_36104_, player.f_36075_) -
                    Mth.m_14139_((double) delta, player.f_19856_, player.m_20189_());
            // Interpolates the yaw in degrees, then converts it to radians for the sine and
            // negated cosine. At yaw 0, yawSin is 0 and yawCos is −1.
            float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * delta;
            double yawSin = (double)Mth.m_14031_(yaw * (float)Math.PI / 180.0F);
            double yawCos = (double)(-Mth.m_14089_(yaw * (float)Math.PI / 180.0F));
            // A vertical lag of 0.1 gives a height of 1.0 before the bob term is added.
            float height = (float)posY * 10.0F;
            // Projects the horizontal lag onto the facing direction and scales it by 100. For
            // example, at yaw 0 a z lag of −0.5 gives (−0.5 × −1) × 100 = 50.
            float swing = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
            // Clamping to 0..150 drops negative swing, so motion that makes swing negative adds
            // nothing and the flap only opens in one direction.
            swing = Mth.m_14036_(swing, 0.0F, 150.0F);

            // Scales an interpolated pair of player values by height. A height of 0 makes bob 0,
            // so the next line then adds nothing.
            float bob = Mth.m_14179_(delta, player.f_36099_, player.f_36100_) * height;
            // Adds a sine wobble driven by another interpolated pair, with an amplitude of 32 ×
            // bob.
            height += Mth.m_14031_(Mth.m_14179_(delta, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bob;
            // Caps the combined lift at 0..30. For example, a swing of 90 with a height of 0 gives
            // 90 / 3 + 0 = 30, which is the upper limit.
            float flapBounds = Mth.m_14036_(swing / 3.0F + height, 0.0F, 30.0F);
            float offset = 0.95F;
            // With flapBounds at 30, this gives ((6 + 30) × 0.95 + 6) × 0.1 / 2 = 2.01. With
            // flapBounds at 0, it gives 0.585.
            float rotation = ((6.0F + flapBounds) * offset + 6.0F) * 0.1F / 2.0F;
            // Halving leaves the flap's x rotation between 0.2925 and 1.005 radians. The value is
            // written onto the part itself and stays there until the next player render overwrites
            // it.
            Body.m_171324_("BackJack").f_104203_ = rotation / 2.0F;
        }

        // Only these six fields are drawn, and children such as the balloon and back flap are
        // drawn through their parents.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws only one arm for the given side, after copying the given model's state so that the
     * sleeve lines up with it.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, HumanoidModel<T> model, float red, float green, float blue) {
        // Must run before drawing, so that the arm rotations come from the given model instead of
        // this model's last animation.
        this.copyPropertiesFrom(model);
        if (side == HumanoidArm.RIGHT) {
            // No overlay is passed in here, so the default overlay constant is used and alpha is
            // fixed at 1.0.
            f_102811_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            f_102812_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

}
