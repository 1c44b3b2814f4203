/*
 * Builds and draws a Joker suit as a humanoid model layer. A static mesh builder swaps the six
 * standard humanoid parts for versions carrying brows, jacket panels, a flat tie, a hinged back
 * flap, sleeve and trouser cuffs, and a balloon that hangs from the right arm. The constructors
 * bake that layer and hand a cube inflation to each non-empty part. Posing runs the parent
 * animation and, for armor stands, replaces part rotations with the stand's stored pose. Rendering
 * tilts the back flap from the wearer's cape motion when a client player was supplied, then draws
 * the six parts; first-person arm drawing copies the wearer's pose first.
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

public class Joker66Model<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Set only by the entity-taking constructor and left null by the other one, so the flap
     * animation in rendering runs only for models built with an entity that is a client player.
     */
    private Entity entity;
    /**
     * Key of the baked layer; the first constructor looks it up in the game's entity model set, so
     * a definition built from createMesh has to be registered under this key before any model is
     * constructed.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "joker_66_model"), "main");
    /**
     * These six fields hold the named children fetched from the baked root; rendering draws
     * through them, while posing and arm drawing go through the inherited humanoid part fields.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Bakes the registered layer from the running client instance, so it can only be called once
     * entity models are loaded; the entity is kept for the flap animation.
     */
    public Joker66Model(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    public Joker66Model(ModelPart root, float size) {
        // The parent receives the root together with a render type factory used to build the
        // render type from a texture.
        super(root, RenderType::m_110446_);
        // Each non-empty part is cast to ILegendsModelPart and given a fresh CubeDeformation built
        // from size; a part that does not implement that interface throws ClassCastException here.
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> {
            ((ILegendsModelPart)part).setSize(new CubeDeformation(size));
        });
        // Child lookups by name need the baked layer to contain all six names, which createMesh
        // supplies; a missing name fails construction.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh and replaces each standard part by name with a suit
     * version. The size argument reaches only the base mesh, because every cube added below uses a
     * zero deformation; slim is not read.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The second argument is a zero vertical offset for the base parts.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Two identical 8x8x8 boxes, the second inflated by 0.5 and sampling texture from (32, 0),
        // give the head an inner layer and a slightly larger outer shell.
        PartDefinition Head = partdefinition.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                        new CubeDeformation(0.0F))
                        .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.5F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Brows come in left/right pairs. This piece and the next sit at x +3.0303 and -3.0303
        // with z rotations of +1.0036 and -1.0036 rad (about 57.5 degrees). The mirror call flips
        // the UVs for the following box, and mirror(false) turns that off again so later boxes on
        // the same builder are not flipped.
        Head.m_171599_("Brow1_r1", CubeListBuilder.m_171558_().m_171514_(0, 115)
                        .m_171480_().m_171488_(-0.65F, -0.075F, -0.5F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.0303F, -5.3285F, -3.525F, 0.0F, 0.0F,
                        1.0036F));

        Head.m_171599_("Brow1_r2", CubeListBuilder.m_171558_().m_171514_(0, 115)
                        .m_171488_(-1.35F, -0.075F, -0.5F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0303F, -5.3285F, -3.525F, 0.0F, 0.0F,
                        -1.0036F));

        // The inner brow pair sits closer to the centre at x +1.0266 and -1.0266, tilted by
        // -0.7418 and +0.7418 rad (about 42.5 degrees), and samples texture row 112 instead of
        // 115.
        Head.m_171599_("Brow1_r3", CubeListBuilder.m_171558_().m_171514_(0, 112)
                        .m_171480_().m_171488_(0.0352F, -0.3422F, -0.5F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.0266F, -4.2396F, -3.525F, 0.0F, 0.0F,
                        -0.7418F));

        Head.m_171599_("Brow1_r4", CubeListBuilder.m_171558_().m_171514_(0, 112)
                        .m_171488_(-2.0352F, -0.3422F, -0.5F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0266F, -4.2396F, -3.525F, 0.0F, 0.0F,
                        0.7418F));

        // The torso keeps the standard 8x12x4 box at (16, 16) and adds thin jacket pieces around
        // it. Left and right pieces share a texture offset, use x coordinates of opposite sign,
        // and only the positive-x copy of each pair is mirrored.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16)
                        .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(0, 40).m_171488_(-0.5F, 0.075F, -2.875F, 1.0F, 1.0F, 1.0F,new CubeDeformation(0.0F))
                        .m_171514_(0, 40).m_171488_(-0.5F, 0.625F, -2.875F, 1.0F, 1.0F, 1.0F,new CubeDeformation(0.0F))
                        .m_171514_(10, 40).m_171480_().m_171488_(2.4569F, 7.9744F, -2.475F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(10, 40).m_171488_(-4.4569F, 7.9744F, -2.475F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(22, 51).m_171480_().m_171488_(3.3819F, 8.4494F, 0.575F, 1.0F, 3.0F, 2.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(22, 41).m_171488_(-4.4069F, -0.0756F, -2.45F, 1.0F, 9.0F, 5.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(22, 51).m_171488_(-4.3819F, 8.4494F, 0.575F, 1.0F, 3.0F, 2.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(38, 44).m_171488_(-3.4069F, 3.4244F, -2.45F, 1.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(38, 56).m_171480_().m_171488_(1.4069F, 5.6744F, -2.45F, 1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(38, 44).m_171480_().m_171488_(2.4069F, 3.4244F, -2.45F, 1.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(38, 56).m_171488_(-2.4069F, 5.6744F, -2.45F, 1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(22, 41).m_171480_().m_171488_(3.4069F, -0.0756F, -2.45F, 1.0F, 9.0F, 5.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(0, 99).m_171480_().m_171488_(-4.0F, -0.0756F, 1.6F, 8.0F, 12.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(0, 85).m_171488_(-4.0F, 0.0244F, -2.15F, 5.0F, 7.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each rotated jacket piece is its own child so it can carry its own pivot and rotation.
        // This piece and Jacket1_r4 form a pair: pivots at x -1.3586 and +1.3586, with z rotations
        // of -0.0436 and +0.0436 rad.
        Body.m_171599_("Jacket1_r1", CubeListBuilder.m_171558_().m_171514_(10, 71)
                        .m_171480_().m_171488_(-1.6F, -5.1F, -1.25F, 3.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.3586F, 4.6179F, -1.825F, 0.0F, 0.0F,
                        -0.0436F));

        // Collar pair with Jacket1_r3: pivots at x +1.6592 and -1.6592 near the top of the torso,
        // rotated +0.6981 and -0.6981 rad (40 degrees).
        Body.m_171599_("Jacket1_r2", CubeListBuilder.m_171558_().m_171514_(12, 71)
                        .m_171488_(0.125F, -0.7F, -0.475F, 1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(10, 71).m_171488_(-0.875F, 0.3F, -0.475F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.6592F, 0.0266F, -2.575F, 0.0F, 0.0F,
                        0.6981F));

        Body.m_171599_("Jacket1_r3", CubeListBuilder.m_171558_().m_171514_(10, 71)
                        .m_171480_().m_171488_(-1.125F, 0.3F, -0.475F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(12, 71).m_171480_().m_171488_(-1.125F, -0.7F, -0.475F, 1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.6592F, 0.0266F, -2.575F, 0.0F, 0.0F,
                        -0.6981F));

        Body.m_171599_("Jacket1_r4", CubeListBuilder.m_171558_().m_171514_(10, 71)
                        .m_171488_(-1.4F, -5.1F, -1.25F, 3.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(10, 71).m_171488_(-1.4F, -4.6F, -0.5F, 3.0F, 7.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.3586F, 4.6179F, -1.825F, 0.0F, 0.0F,
                        0.0436F));

        // Single pieces near the jacket's lower front; their pivots sit off-centre, so they have
        // no mirrored partner.
        Body.m_171599_("Jacket1_r5", CubeListBuilder.m_171558_().m_171514_(0, 72)
                        .m_171488_(-0.7F, -3.5F, -0.675F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.6174F, 8.5184F, -1.625F, 0.0F, 0.0F,
                        0.7418F));

        Body.m_171599_("Jacket1_r6", CubeListBuilder.m_171558_().m_171514_(0, 65)
                        .m_171488_(1.55F, -0.975F, -0.225F, 3.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0569F, 8.6244F, -1.9F, 0.0F, 0.0F,
                        -0.7854F));

        // Both 1x1x2 boxes share one pivot tilted -0.5672 rad about x. The second box starts
        // 7.2388 units to the right, so one rotation moves both sides together.
        Body.m_171599_("Jacket1_r7", CubeListBuilder.m_171558_().m_171514_(30, 53)
                        .m_171488_(-0.475F, -1.0F, -0.875F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(30, 53).m_171480_().m_171488_(7.2388F, -1.0F, -0.875F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-3.8819F, 9.4494F, -0.425F, -0.5672F, 0.0F,
                        0.0F));

        // Pivot x is 3.9319, so the first box spans x 3.4319 to 4.4319 and the second -4.4319 to
        // -3.4319 in body space, which places the pair symmetrically on both hips under one x tilt
        // of -0.6109 rad.
        Body.m_171599_("Jacket1_r8", CubeListBuilder.m_171558_().m_171514_(0, 44)
                        .m_171480_().m_171488_(-0.5F, -0.975F, -2.975F, 1.0F, 1.0F, 5.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(0, 44).m_171488_(-8.3638F, -0.975F, -2.975F, 1.0F, 1.0F, 5.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.9319F, 10.6721F, 0.0395F, -0.6109F, 0.0F,
                        0.0F));

        Body.m_171599_("Jacket1_r9", CubeListBuilder.m_171558_().m_171514_(16, 46)
                        .m_171480_().m_171488_(0.5F, -2.5F, 0.25F, 1.0F, 7.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.0F, 2.0F, -2.75F, 0.0F, 0.0F,
                        0.3054F));

        // Lapel pieces r10 through r20 pivot at (+2 or -2, 2) near the chest. Each left piece has
        // a right partner whose y and z rotations have the opposite sign and whose x rotation is
        // the same, for example r10 and r15 with (0.1526, -0.3152, -0.4606) against (0.1526,
        // 0.3152, 0.4606).
        Body.m_171599_("Jacket1_r10", CubeListBuilder.m_171558_().m_171514_(30, 65)
                        .m_171488_(-2.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.1526F, -0.3152F,
                        -0.4606F));

        Body.m_171599_("Jacket1_r11", CubeListBuilder.m_171558_().m_171514_(31, 71)
                        .m_171488_(-2.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.18F, -0.3007F,
                        -0.5509F));

        Body.m_171599_("Jacket1_r12", CubeListBuilder.m_171558_().m_171514_(22, 76)
                        .m_171488_(-2.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9311F, 0.1584F, -2.8584F, -0.0159F,
                        0.0583F, 0.282F));

        Body.m_171599_("Jacket1_r13", CubeListBuilder.m_171558_().m_171514_(25, 63)
                        .m_171480_().m_171488_(-0.1F, -2.475F, -0.025F, 1.0F, 7.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.0786F, 0.3405F,
                        0.2317F));

        Body.m_171599_("Jacket1_r14", CubeListBuilder.m_171558_().m_171514_(31, 71)
                        .m_171480_().m_171488_(1.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.18F, 0.3007F,
                        0.5509F));

        Body.m_171599_("Jacket1_r15", CubeListBuilder.m_171558_().m_171514_(30, 65)
                        .m_171480_().m_171488_(0.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.1526F, 0.3152F,
                        0.4606F));

        Body.m_171599_("Jacket1_r16", CubeListBuilder.m_171558_().m_171514_(22, 76)
                        .m_171480_().m_171488_(0.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.9311F, 0.1584F, -2.8584F, -0.0159F,
                        -0.0583F, -0.282F));

        // Pair with Jacket1_r18 at x +1.4057 and -1.4057, low on the jacket front, with opposite y
        // and z rotations.
        Body.m_171599_("Jacket1_r17", CubeListBuilder.m_171558_().m_171514_(25, 70)
                        .m_171480_().m_171488_(0.25F, -1.225F, -0.175F, 1.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.4057F, 7.4806F, -2.3032F, 0.0547F, 0.1342F,
                        -0.492F));

        Body.m_171599_("Jacket1_r18", CubeListBuilder.m_171558_().m_171514_(25, 70)
                        .m_171488_(-1.25F, -1.2F, -0.175F, 1.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.4057F, 7.4806F, -2.3032F, 0.0547F, -0.1342F,
                        0.492F));

        Body.m_171599_("Jacket1_r19", CubeListBuilder.m_171558_().m_171514_(25, 63)
                        .m_171488_(-0.9F, -2.475F, -0.025F, 1.0F, 7.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.0786F, -0.3405F,
                        -0.2317F));

        Body.m_171599_("Jacket1_r20", CubeListBuilder.m_171558_().m_171514_(16, 46)
                        .m_171488_(-1.5F, -2.5F, 0.25F, 1.0F, 7.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, 2.0F, -2.75F, 0.0F, 0.0F,
                        -0.3054F));

        // Tie pieces have a depth of 0, so each one is a flat pair of faces rather than a box; the
        // four small rotations give the tie its bent look.
        Body.m_171599_("Tie_r1", CubeListBuilder.m_171558_().m_171514_(0, 56)
                        .m_171480_().m_171488_(-0.5F, -1.5F, 0.0F, 1.0F, 3.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.4498F, 1.5955F, -3.0032F, -0.211F, 0.2814F,
                        -0.277F));

        Body.m_171599_("Tie_r2", CubeListBuilder.m_171558_().m_171514_(0, 56)
                        .m_171488_(-0.6F, -2.9F, -0.525F, 1.0F, 3.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.4979F, 3.1108F, -2.7246F, -0.2413F,
                        -0.3013F, 0.235F));

        Body.m_171599_("Tie_r3", CubeListBuilder.m_171558_().m_171514_(0, 56)
                        .m_171480_().m_171488_(0.125F, -1.5F, 0.025F, 1.0F, 3.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.4979F, 3.1108F, -2.7246F, 0.0436F,
                        -0.3054F, -0.1309F));

        Body.m_171599_("Tie_r4", CubeListBuilder.m_171558_().m_171514_(4, 56)
                        .m_171480_().m_171488_(-0.1F, -2.425F, 0.0F, 1.0F, 4.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.4315F, 3.6403F, -2.6828F, -0.0185F, 0.0383F,
                        -0.1745F));

        // The back flap pivots at y 11.8744 on the back face (z 2), and its 9x6x2 box runs from y
        // -0.525 to 5.475 below that pivot, so an x rotation swings its lower edge outward.
        // Rendering fetches it by this exact name.
        Body.m_171599_("BackJack", CubeListBuilder.m_171558_().m_171514_(45, 65)
                        .m_171480_().m_171488_(-4.5569F, -0.525F, -1.325F, 9.0F, 6.0F, 2.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0569F, 11.8744F, 2.0F));

        // The standard 4x12x4 arm box is wrapped by four 9-tall panels pushed 0.25 out on the
        // front, back and both sides, forming a sleeve over the upper part of the arm.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(37, 83).m_171488_(-3.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(54, 80).m_171488_(-3.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(54, 80).m_171488_(0.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(37, 83).m_171488_(-3.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Sleeve cap tilted 0.2182 rad (12.5 degrees) about z around the shoulder pivot.
        RightArm.m_171599_("Sleeve_r1",
                CubeListBuilder.m_171558_().m_171514_(35, 100)
                        .m_171488_(-3.35F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

        // Attached to the right arm, so it follows the arm's rotation. The offset y of 12.2204
        // puts it at the arm's end, and the z tilt is -0.2182 rad. The three overlapping boxes
        // (12x11x10, 10x11x12, 10x13x10) round the balloon body. The last box at (13, 135) covers
        // UVs down to v 158, and the 12x11x10 box at (94, 116) reaches u 138, so the layer's
        // texture must be at least that large.
        PartDefinition Baloon = RightArm.m_171599_("Baloon", CubeListBuilder.m_171558_().m_171514_(80, 117)
                        .m_171488_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(37, 115).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(94, 116).m_171488_(-6.0F, 2.0F, -5.0F, 12.0F, 11.0F, 10.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(45, 113).m_171488_(-5.0F, 2.0F, -6.0F, 10.0F, 11.0F, 12.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(13, 135).m_171488_(-5.0F, 1.0F, -5.0F, 10.0F, 13.0F, 10.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.7295F, 12.2204F, 0.0F, 0.0F, 0.0F,
                        -0.2182F));

        // The string hangs 4 units above the balloon's origin and is tilted on all three axes.
        Baloon.m_171599_("baloon_r1",
                CubeListBuilder.m_171558_().m_171514_(38, 124)
                        .m_171488_(-0.275F, -2.9F, 1.25F, 1.0F, 6.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -4.0F, 0.0F, -0.6278F, 0.2338F, 0.1738F));

        // The left arm reuses the right arm's texture offsets with every box mirrored and shifted
        // 2 units in x (boxes start at -1 instead of -3). The front and back panels are listed in
        // swapped order, which does not change the result.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16)
                .m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 83).m_171480_().m_171488_(-1.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 80).m_171480_().m_171488_(-1.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 80).m_171480_().m_171488_(2.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 83).m_171480_().m_171488_(-1.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mirror of Sleeve_r1, with the opposite z tilt of -0.2182 rad.
        LeftArm.m_171599_("Sleeve_r2",
                CubeListBuilder.m_171558_().m_171514_(35, 100)
                        .m_171480_().m_171488_(-0.65F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

        // Trouser cuffs are four panels spanning y 8 to 10 that stand 0.25 out from the leg box on
        // each face.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(21, 99).m_171488_(-2.0F, 8.0F, -2.25F, 4.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(21, 99).m_171488_(-2.0F, 8.0F, 1.25F, 4.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(19, 90).m_171488_(-2.25F, 8.0F, -2.0F, 1.0F, 2.0F, 4.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(19, 90).m_171488_(1.25F, 8.0F, -2.0F, 1.0F, 2.0F, 4.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Same cuffs as the right leg with mirrored UVs.
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 99).m_171480_().m_171488_(-2.0F, 8.0F, -2.25F, 4.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 99).m_171480_().m_171488_(-2.0F, 8.0F, 1.25F, 4.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 90).m_171480_().m_171488_(1.25F, 8.0F, -2.0F, 1.0F, 2.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 90).m_171480_().m_171488_(-2.25F, 8.0F, -2.0F, 1.0F, 2.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Calls the parent pose setup, then overrides it for armor stands only.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {

        // Runs first so the armor stand values below overwrite the parent's pose rather than being
        // overwritten by it.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Any other entity keeps the pose computed by the parent.
        if (entity instanceof ArmorStand) {

            ArmorStand armorStand = (ArmorStand) entity;
            // Stand poses are stored in degrees; 0.017453292 is pi/180, so a head X of 90 degrees
            // becomes 1.5708 rad.
            f_102808_.f_104203_ = (0.017453292F * armorStand.m_31680_().m_123156_());
            f_102808_.f_104204_ = (0.017453292F * armorStand.m_31680_().m_123157_());
            f_102808_.f_104205_ = (0.017453292F * armorStand.m_31680_().m_123158_());
            // The head pivot is moved to y 1.
            f_102808_.m_104227_(0.0F, 1.0F, 0.0F);

            this.f_102810_.f_104203_ = (0.017453292F * armorStand.m_31685_().m_123156_());
            this.f_102810_.f_104204_ = (0.017453292F * armorStand.m_31685_().m_123157_());
            this.f_102810_.f_104205_ = (0.017453292F * armorStand.m_31685_().m_123158_());

            // The left arm takes the stand's left arm pose and the right arm takes its right arm
            // pose, each axis converted the same way.
            this.f_102812_.f_104203_ = (0.017453292F * armorStand.m_31688_().m_123156_());
            this.f_102812_.f_104204_ = (0.017453292F * armorStand.m_31688_().m_123157_());
            this.f_102812_.f_104205_ = (0.017453292F * armorStand.m_31688_().m_123158_());

            this.f_102811_.f_104203_ = (0.017453292F * armorStand.m_31689_().m_123156_());
            this.f_102811_.f_104204_ = (0.017453292F * armorStand.m_31689_().m_123157_());
            this.f_102811_.f_104205_ = (0.017453292F * armorStand.m_31689_().m_123158_());

            this.f_102814_.f_104203_ = (0.017453292F * armorStand.m_31691_().m_123156_());
            this.f_102814_.f_104204_ = (0.017453292F * armorStand.m_31691_().m_123157_());
            this.f_102814_.f_104205_ = (0.017453292F * armorStand.m_31691_().m_123158_());

            // Legs get fixed pivots at x +1.9 (left) and -1.9 (right), both at y 11, after their
            // rotations are set.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);

            this.f_102813_.f_104203_ = (0.017453292F * armorStand.m_31694_().m_123156_());
            this.f_102813_.f_104204_ = (0.017453292F * armorStand.m_31694_().m_123157_());
            this.f_102813_.f_104205_ = (0.017453292F * armorStand.m_31694_().m_123158_());
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);

            // The hat part copies the head's finished pose so the two stay aligned.
            this.f_102809_.m_104315_(this.f_102808_);

        }
    }

    /**
     * Copies the animation state (attack time, riding, young, both arm poses, crouching) and every
     * part's pose from another humanoid model. The arm drawing method calls this first, so the
     * suit arm matches the wearer's model.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;

        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;

        // Pose copies must follow the flag copies only by convention; each part copy sets this
        // model's part pose from the matching part of the source.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);

    }

    /**
     * Sets the back flap angle from the wearer's motion, then draws the six parts. The flap angle
     * stays on the part until the next player frame, so a render without a player entity reuses
     * the last value, or 0 if none was ever set.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {

        // Swings the jacket tail like a cape, driven by the player's movement
        if (this.entity instanceof AbstractClientPlayer player) {

            // Partial tick comes from a static field filled by the client event handler, not from
            // a method argument, so it is whatever value was stored last.
            float partialTick = LegendsClientBusEvents.renderTick;

            // Interpolated cape-trail position minus interpolated player position on x; the trail
            // lags behind the player, so this grows with speed. The y and z lines below do the
            // same on their axes.
            double deltaPos = (Mth.m_14139_(partialTick, player.f_36102_, player.f_36105_)
                    - Mth.m_14139_(partialTick, player.f_19854_, player.m_20185_()));
            double deltaPos_Y = (Mth.m_14139_(partialTick, player.f_36103_, player.f_36106_)
                    - Mth.m_14139_(partialTick, player.f_19855_, player.m_20186_()));
            double deltaPos_Z = (Mth.m_14139_(partialTick, player.f_36104_, player.f_36075_)
                    - Mth.m_14139_(partialTick, player.f_19856_, player.m_20189_()));
            // Body yaw interpolated between the last and current tick, for example 10 and 20 at
            // partial tick 0.5 give 15 degrees.
            float bodyYaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * partialTick;
            double yawSin = Mth.m_14031_(bodyYaw * (float) Math.PI / 180F);
            // Sine and negated cosine of the yaw form the facing direction, so the dot product
            // below measures how far the trail lags along that direction.
            double yawCos = -Mth.m_14089_(bodyYaw * (float) Math.PI / 180F);

            // Vertical lag scaled by 10.
            float height = (float) deltaPos_Y * 10.0F;
            float swing = (float) (deltaPos * yawSin + deltaPos_Z * yawCos) * 100.0F;
            // Clamping to 0 through 150 drops negative values, so motion that pulls the trail
            // forward never tucks the flap inward.
            swing = Mth.m_14036_(swing, 0.0F, 150.0F);
            // Interpolated view bob scaled by the vertical term; the next line adds a walking sine
            // driven by walk distance, so steps make the flap bounce.
            float bob = Mth.m_14179_(partialTick, player.f_36099_, player.f_36100_) * height;
            height += Mth.m_14031_(Mth.m_14179_(partialTick, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bob;

            // Combined value clamped to 0 through 30; for example a swing of 90 and a height of 2
            // give 30 + 2 = 32, which clamps to 30.
            float flap = Mth.m_14036_(swing / 3F + height, 0.0F, 30.0F);
            // Flap 0 gives ((6 + 0) * 0.95 + 6) * 0.05 = 0.585, and flap 30 gives (34.2 + 6) *
            // 0.05 = 2.01.
            float rotation = ((6.0F + flap) * 0.95F + 6.0F) * 0.1F / 2.0F;
            // Halving yields an x rotation between 0.2925 and 1.005 rad. The child is looked up by
            // name on every frame, so renaming BackJack in createMesh breaks this line.
            this.Body.m_171324_("BackJack").f_104203_ = (rotation / 2.0F);

        }

        // Drawn after the flap angle is set so the new angle applies in this same frame; the
        // current poses go through the caller's pose stack and colour.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one arm in first person, using the given humanoid model only as the source of pose
     * state.
     */
    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm humanoidArm, PoseStack poseStack,
            VertexConsumer vertexConsumer, int packedLight, HumanoidModel<T> humanoidModel, float red, float green,
            float blue) {
        // The copy must happen before drawing; otherwise the arm keeps whatever pose this model
        // last had.
        copyPropertiesFrom(humanoidModel);
        // Any value other than RIGHT draws the left arm. Both branches use no overlay and full
        // alpha.
        if (humanoidArm == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green, blue,
                    1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green, blue,
                    1.0F);
        }
    }

}
