/*
 * Builds and draws a suit model for living entities. createMesh lays out a humanoid part tree
 * covered in many small posed cubes. The constructors bind six named top-level parts and give
 * every non-empty part a CubeDeformation of the requested size. m_6973_ runs the superclass
 * animation and then, for armor stands only, overwrites part rotations with the stand's stored
 * pose. Full-body drawing goes through m_7695_, while renderArm first copies pose state from
 * another HumanoidModel through copyPropertiesFrom and then draws a single arm part.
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
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Generic over the living entity wearing the suit. Full-body drawing in this class goes through
 * the six ModelPart fields below, while posing and arm drawing work on fields inherited from the
 * superclass.
 */
public class BlueBeetleModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Key that the first constructor resolves into a baked root part, under namespace
     * legends_superheroes, path blue_beetle and layer main. Whatever is stored under this key must
     * have the children named in createMesh, or the constructor lookups have nothing to bind.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "blue_beetle"),"main");
    /**
     * These six fields hold the top-level parts read back in the constructor and are used only by
     * m_7695_. Nested pieces such as Helmet_r1, Scarab or Kneepad_r1 have no fields of their own.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor for callers that hold an entity. It builds the root from the
     * client's model set rather than from the caller, so it can only run where the client instance
     * is available.
     */
    public BlueBeetleModel(Entity entity, float size) {
        // Resolves LAYER_LOCATION through the current client's model set and passes the result,
        // together with size, to the root-taking constructor, where the size is applied.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION),size);
    }

    /**
     * Takes an already built root part and a uniform size. The stream visits the parts that
     * m_171331_ returns and skips those for which m_171326_ is true. Each remaining part receives
     * its own new CubeDeformation(size); a size of 0.0F gives CubeDeformation(0.0F) to all of
     * them. The cast requires every such part to implement ILegendsModelPart. If one does not, a
     * ClassCastException ends construction before any of the six fields is assigned.
     */
    public BlueBeetleModel(ModelPart root, float size) {
        // Java requires this call to come first, so the superclass receives root, and the method
        // reference as its render-type function, before the size step below touches any part.
        super(root, RenderType::m_110446_);

        // Apply the suit size to every non-empty part
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart)part).setSize(new CubeDeformation(size)));

        // These strings must equal the names given to m_171599_ on the root in createMesh.
        // Renaming a part there without renaming it here breaks the binding for that field, and
        // none of these lookups is guarded.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");


    }

    /**
     * Starts from the base humanoid mesh built with the given size, then attaches this suit's
     * parts under its root definition and returns the whole MeshDefinition. size reaches only that
     * base call. Every cube added below carries a fixed deformation, 0.0F except one 0.5F head
     * shell, so the suit's requested scale comes from the constructor's size step rather than from
     * here. The PartDefinition locals exist only so that children can be attached to them.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // All six top-level parts below hang off this root definition. They use exactly the names
        // head, body, right_arm, left_arm, right_leg and left_leg that the constructor reads back,
        // and each gets a zero offset here.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head's first two cubes are the same 8 by 8 by 8 box starting at (-4, -8, -4). The
        // second has a 0.5 deformation and texture origin (32, 0), so it wraps just outside the
        // first. The rest sit against that box. The side cube at x -5.0 with width 1 spans -5.0 to
        // -4.0, flush with the face at -4, and its mirrored copy at 4.0 spans 4.0 to 5.0. The
        // cubes at -4.49 and 3.49, each width 1, cover -4.49 to -3.49 and 3.49 to 4.49. A z of
        // -3.99 keeps their front just 0.01 inside the face at -4.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(28, 77).m_171488_(-4.0F, -8.5F, -1.0F, 8.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(35, 84).m_171488_(-1.5F, -8.5F, -3.99F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 81).m_171488_(-5.0F, -5.75F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 84).m_171488_(-4.5F, -8.0F, -1.0F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 92).m_171488_(-4.49F, -6.99F, -3.99F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 92).m_171480_().m_171488_(3.49F, -6.99F, -3.99F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 84).m_171480_().m_171488_(3.5F, -8.0F, -1.0F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 81).m_171480_().m_171488_(4.0F, -5.75F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 97).m_171488_(-4.0F, -8.0F, 3.5F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each child of Head gets its own pose, so cubes that need a different rotation or pivot
        // from the head box live in separate parts like this one. Here two cubes share one pivot.
        // Adding the pivot x 3.925 to the cube x values -0.5 and -8.35 gives 3.425 to 4.425 and
        // -4.425 to -3.425 before rotation, a pair symmetric about x 0.
        PartDefinition cube_r1 = Head.m_171599_("Helmet_r1", CubeListBuilder.m_171558_().m_171514_(29, 90).m_171480_().m_171488_(-0.5F, -2.0F, -0.55F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(29, 90).m_171488_(-8.35F, -2.0F, -0.55F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.925F, -0.925F, -2.875F, 0.0873F, 0.0F, 0.0F));

        // Helmet_r2 and Helmet_r9 mirror each other across x 0. The pivot x flips from 3.7117 to
        // -3.7117 and the first rotation value stays 0.2193, while the third flips from -0.0086 to
        // 0.0086. The cube x -0.35 against -0.65, each width 1, gives -0.35 to 0.65 against -0.65
        // to 0.35. Helmet_r3 and Helmet_r8 follow the same pattern.
        PartDefinition cube_r2 = Head.m_171599_("Helmet_r2", CubeListBuilder.m_171558_().m_171514_(35, 89).m_171480_().m_171488_(-0.35F, -1.725F, -1.5F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7117F, -1.5828F, -1.1991F, 0.2193F, 0.0F, -0.0086F));

        PartDefinition cube_r3 = Head.m_171599_("Helmet_r3", CubeListBuilder.m_171558_().m_171514_(43, 89).m_171480_().m_171488_(-0.5F, -1.6F, -0.875F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8318F, -2.1504F, -1.0195F, -0.3479F, 0.0F, -0.0086F));

        PartDefinition cube_r4 = Head.m_171599_("Helmet_r4", CubeListBuilder.m_171558_().m_171514_(26, 86).m_171480_().m_171488_(-0.5F, -1.525F, -1.1F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(26, 86).m_171488_(-8.3F, -1.525F, -1.1F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.9F, -2.2313F, -1.8105F, 0.6109F, 0.0F, 0.0F));

        PartDefinition cube_r5 = Head.m_171599_("Helmet_r5", CubeListBuilder.m_171558_().m_171514_(20, 98).m_171480_().m_171488_(-0.51F, 0.05F, -1.425F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 98).m_171488_(-8.47F, 0.05F, -1.425F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.99F, -7.49F, -2.49F, 0.3622F, 0.0F, 0.0F));

        // Helmet_r6 and Helmet_r7 pair up with pivot x ±3.4341 and the second rotation value
        // negated (0.0654 against -0.0654). The m_171480_() and m_171555_(false) calls bracket the
        // cube only on Helmet_r6, so a mirrored edit has to keep that bracket on the same member.
        PartDefinition cube_r6 = Head.m_171599_("Helmet_r6", CubeListBuilder.m_171558_().m_171514_(29, 96).m_171480_().m_171488_(-1.0F, -0.5F, -0.4808F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4341F, -6.4752F, -3.4922F, -0.0218F, 0.0654F, 0.0F));

        PartDefinition cube_r7 = Head.m_171599_("Helmet_r7", CubeListBuilder.m_171558_().m_171514_(29, 96).m_171488_(-1.0F, -0.5F, -0.4808F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4341F, -6.4752F, -3.4922F, -0.0218F, -0.0654F, 0.0F));

        PartDefinition cube_r8 = Head.m_171599_("Helmet_r8", CubeListBuilder.m_171558_().m_171514_(43, 89).m_171488_(-0.5F, -1.6F, -0.875F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8318F, -2.1504F, -1.0195F, -0.3479F, 0.0F, 0.0086F));

        PartDefinition cube_r9 = Head.m_171599_("Helmet_r9", CubeListBuilder.m_171558_().m_171514_(35, 89).m_171488_(-0.65F, -1.725F, -1.5F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7117F, -1.5828F, -1.1991F, 0.2193F, 0.0F, 0.0086F));

        // Bottom_r1 and Bottom_r3 are a mirrored pair. They have pivot x ±1.5875, cube x -1.1
        // against -0.9 (with width 2, spans of -1.1 to 0.9 and -0.9 to 1.1), and negated second
        // and third rotations. Bottom_r2 and Bottom_r4 pair the same way. Bottom_r5 sits at pivot
        // x 0 with a cube spanning -1.0 to 1.0, so it needs no partner. All five pivots lie near y
        // 0 and between z -4.3 and -3.35.
        PartDefinition cube_r10 = Head.m_171599_("Bottom_r1", CubeListBuilder.m_171558_().m_171514_(3, 72).m_171488_(-1.1F, -0.5F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5875F, 0.2535F, -3.8577F, 0.1914F, -0.0225F, 0.6446F));

        PartDefinition cube_r11 = Head.m_171599_("Bottom_r2", CubeListBuilder.m_171558_().m_171514_(3, 75).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.646F, 0.1704F, -3.3543F, -0.0741F, -0.0818F, -0.5822F));

        PartDefinition cube_r12 = Head.m_171599_("Bottom_r3", CubeListBuilder.m_171558_().m_171514_(3, 72).m_171488_(-0.9F, -0.5F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5875F, 0.2535F, -3.8577F, 0.1914F, 0.0225F, -0.6446F));

        PartDefinition cube_r13 = Head.m_171599_("Bottom_r4", CubeListBuilder.m_171558_().m_171514_(3, 75).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.646F, 0.1704F, -3.3543F, -0.0741F, 0.0818F, 0.5822F));

        PartDefinition cube_r14 = Head.m_171599_("Bottom_r5", CubeListBuilder.m_171558_().m_171514_(10, 73).m_171488_(-1.0F, -0.475F, 0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.2355F, -4.2992F, 0.2182F, 0.0F, 0.0F));

        // up_r1 and up_r5 mirror each other with pivot x ∓1.3735 and the second rotation ∓0.6109.
        // Their cubes start at -1.575 and -0.425 with width 2, spanning -1.575 to 0.425 and -0.425
        // to 1.575 around their pivots. The pivot y of -7.99 keeps them just under the head's top
        // face at -8.
        PartDefinition cube_r15 = Head.m_171599_("up_r1", CubeListBuilder.m_171558_().m_171514_(52, 84).m_171488_(-1.575F, -0.5F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3735F, -7.99F, -1.1815F, 0.0F, -0.6109F, 0.0F));

        // up_r2 and up_r3 follow the same rule. The pivot x is ∓0.875, the cubes start at -0.99
        // and -1.01 with width 2 (spans -0.99 to 1.01 and -1.01 to 0.99), and the second and third
        // rotations are negated while the first stays 0.1357.
        PartDefinition cube_r16 = Head.m_171599_("up_r2", CubeListBuilder.m_171558_().m_171514_(48, 84).m_171488_(-0.99F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.875F, -7.3219F, -3.4678F, 0.1357F, 0.2153F, 0.0288F));

        PartDefinition cube_r17 = Head.m_171599_("up_r3", CubeListBuilder.m_171558_().m_171514_(48, 84).m_171480_().m_171488_(-1.01F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.875F, -7.3219F, -3.4678F, 0.1357F, -0.2153F, -0.0288F));

        // Up_r4 and Up_r6 pair with pivot x ±2.6219, cube x -0.45 against -0.55 at width 1, a
        // shared first rotation of 0.3746, and the second and third values negated.
        PartDefinition cube_r18 = Head.m_171599_("Up_r4", CubeListBuilder.m_171558_().m_171514_(14, 74).m_171480_().m_171488_(-0.45F, -0.6F, -2.025F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6219F, -7.8451F, -2.1226F, 0.3746F, 0.4421F, 0.8681F));

        PartDefinition cube_r19 = Head.m_171599_("up_r5", CubeListBuilder.m_171558_().m_171514_(52, 84).m_171480_().m_171488_(-0.425F, -0.5F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3735F, -7.99F, -1.1815F, 0.0F, 0.6109F, 0.0F));

        PartDefinition cube_r20 = Head.m_171599_("Up_r6", CubeListBuilder.m_171558_().m_171514_(14, 74).m_171488_(-0.55F, -0.6F, -2.025F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6219F, -7.8451F, -2.1226F, 0.3746F, -0.4421F, -0.8681F));

        PartDefinition cube_r21 = Head.m_171599_("Up_r7", CubeListBuilder.m_171558_().m_171514_(9, 80).m_171480_().m_171488_(-0.5F, -1.325F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9939F, -7.3521F, -3.5933F, 0.0436F, 0.2618F, 0.829F));

        PartDefinition cube_r22 = Head.m_171599_("Up_r8", CubeListBuilder.m_171558_().m_171514_(9, 80).m_171488_(-0.5F, -1.925F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5594F, -6.939F, -3.5696F, 0.0436F, -0.2618F, -0.829F));

        // Every EyeOuter or EyeSocket piece with a positive pivot x has a partner with the pivot x
        // negated, the first rotation kept and the second and third negated. The pairs are
        // EyeOuter r1/r4, r2/r8, r3/r7 and r5/r6, and EyeSocket r1/r14, r2/r13, r3/r12, r4/r11,
        // r5/r10, r6/r9 and r7/r8. The positive member carries the m_171480_() bracket.
        PartDefinition cube_r23 = Head.m_171599_("EyeOuter_r1", CubeListBuilder.m_171558_().m_171514_(36, 59).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3094F, -5.507F, -3.5502F, 0.0F, -0.1745F, -0.2618F));

        PartDefinition cube_r24 = Head.m_171599_("EyeSocket_r1", CubeListBuilder.m_171558_().m_171514_(39, 67).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0865F, -3.1515F, -3.5588F, -0.3572F, -0.0259F, 0.6156F));

        PartDefinition cube_r25 = Head.m_171599_("EyeSocket_r2", CubeListBuilder.m_171558_().m_171514_(39, 67).m_171480_().m_171488_(-0.55F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9241F, -2.8401F, -3.5737F, -0.3476F, 0.0448F, 0.123F));

        PartDefinition cube_r26 = Head.m_171599_("EyeSocket_r3", CubeListBuilder.m_171558_().m_171514_(44, 67).m_171480_().m_171488_(-0.5F, -0.5F, -0.5006F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6849F, -2.8794F, -3.5593F, -0.3427F, -0.0744F, -0.2053F));

        // EyeSocket_r4 is the one socket piece that is 2 wide. Starting at -1.525, it spans -1.525
        // to 0.475 around its pivot, and its partner EyeSocket_r11 starts at -0.475 and spans
        // -0.475 to 1.525, the mirror image.
        PartDefinition cube_r27 = Head.m_171599_("EyeSocket_r4", CubeListBuilder.m_171558_().m_171514_(41, 64).m_171480_().m_171488_(-1.525F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7753F, -4.255F, -3.5708F, 0.3421F, 0.0456F, -0.2156F));

        PartDefinition cube_r28 = Head.m_171599_("EyeSocket_r5", CubeListBuilder.m_171558_().m_171514_(44, 67).m_171480_().m_171488_(-0.525F, -0.475F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0955F, -3.2643F, -3.4789F, 0.038F, 0.3471F, 0.1114F));

        PartDefinition cube_r29 = Head.m_171599_("EyeSocket_r6", CubeListBuilder.m_171558_().m_171514_(35, 65).m_171480_().m_171488_(-0.525F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.999F, -4.1025F, -3.5574F, -0.0262F, 0.3383F, -0.2594F));

        PartDefinition cube_r30 = Head.m_171599_("EyeSocket_r7", CubeListBuilder.m_171558_().m_171514_(44, 67).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2183F, -3.6508F, -3.4918F, 0.0542F, -0.3122F, 0.5351F));

        PartDefinition cube_r31 = Head.m_171599_("EyeOuter_r2", CubeListBuilder.m_171558_().m_171514_(29, 71).m_171480_().m_171488_(-0.5F, -0.5F, -0.4865F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3577F, -2.353F, -3.5635F, 0.0F, 0.1745F, 0.1745F));

        PartDefinition cube_r32 = Head.m_171599_("EyeOuter_r3", CubeListBuilder.m_171558_().m_171514_(34, 72).m_171480_().m_171488_(-1.5F, 0.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1958F, -1.7606F, -3.4135F, -0.1881F, 0.0686F, 0.1615F));

        PartDefinition cube_r33 = Head.m_171599_("EyeOuter_r4", CubeListBuilder.m_171558_().m_171514_(36, 59).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3094F, -5.507F, -3.5502F, 0.0F, 0.1745F, 0.2618F));

        PartDefinition cube_r34 = Head.m_171599_("EyeOuter_r5", CubeListBuilder.m_171558_().m_171514_(31, 56).m_171480_().m_171488_(-0.725F, -0.45F, -0.469F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4059F, -6.195F, -3.541F, 0.1881F, -0.0686F, -0.2618F));

        PartDefinition cube_r35 = Head.m_171599_("EyeOuter_r6", CubeListBuilder.m_171558_().m_171514_(31, 56).m_171488_(-1.275F, -0.45F, -0.469F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4059F, -6.195F, -3.541F, 0.1881F, 0.0686F, 0.2618F));

        PartDefinition cube_r36 = Head.m_171599_("EyeOuter_r7", CubeListBuilder.m_171558_().m_171514_(34, 72).m_171488_(-0.5F, 0.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1958F, -1.7606F, -3.4135F, -0.1881F, -0.0686F, -0.1615F));

        PartDefinition cube_r37 = Head.m_171599_("EyeOuter_r8", CubeListBuilder.m_171558_().m_171514_(29, 71).m_171488_(-0.5F, -0.5F, -0.4865F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3577F, -2.353F, -3.5635F, 0.0F, -0.1745F, -0.1745F));

        PartDefinition cube_r38 = Head.m_171599_("EyeSocket_r8", CubeListBuilder.m_171558_().m_171514_(44, 67).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2183F, -3.6508F, -3.4918F, 0.0542F, 0.3122F, -0.5351F));

        // EyeSocket_r9 starts at -0.475 where its partner EyeSocket_r6 starts at -0.525. With
        // width 1 these give -0.475 to 0.525 and -0.525 to 0.475, matching mirror spans.
        PartDefinition cube_r39 = Head.m_171599_("EyeSocket_r9", CubeListBuilder.m_171558_().m_171514_(35, 65).m_171488_(-0.475F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.999F, -4.1025F, -3.5574F, -0.0262F, -0.3383F, 0.2594F));

        PartDefinition cube_r40 = Head.m_171599_("EyeSocket_r10", CubeListBuilder.m_171558_().m_171514_(44, 67).m_171488_(-0.475F, -0.475F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0955F, -3.2643F, -3.4789F, 0.038F, -0.3471F, -0.1114F));

        PartDefinition cube_r41 = Head.m_171599_("EyeSocket_r11", CubeListBuilder.m_171558_().m_171514_(41, 64).m_171488_(-0.475F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7753F, -4.255F, -3.5708F, 0.3421F, -0.0456F, 0.2156F));

        PartDefinition cube_r42 = Head.m_171599_("EyeSocket_r12", CubeListBuilder.m_171558_().m_171514_(44, 67).m_171488_(-0.5F, -0.5F, -0.5006F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6849F, -2.8794F, -3.5593F, -0.3427F, 0.0744F, 0.2053F));

        PartDefinition cube_r43 = Head.m_171599_("EyeSocket_r13", CubeListBuilder.m_171558_().m_171514_(39, 67).m_171488_(-0.45F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9241F, -2.8401F, -3.5737F, -0.3476F, -0.0448F, -0.123F));

        PartDefinition cube_r44 = Head.m_171599_("EyeSocket_r14", CubeListBuilder.m_171558_().m_171514_(39, 67).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0865F, -3.1515F, -3.5588F, -0.3572F, 0.0259F, -0.6156F));

        // Glow holds no cubes of its own. It only groups Eye_r1 and Eye_r2 under one pivot at
        // (2.0, -3.5, -3.575) in head space. Its children's offsets add to this pivot: Eye_r1 at 0
        // lands at head x 2.0 and Eye_r2 at -4.0 lands at x -2.0. Changing Glow's offset therefore
        // moves both eye cubes together while they stay 4 apart.
        PartDefinition Glow = Head.m_171599_("Glow", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -3.5F, -3.575F));

        // Eye_r1 and Eye_r2 share texture origin (26, 61) and an identical cube. They differ only
        // in pivot x and in the sign of the third rotation, -0.0873 against 0.0873.
        PartDefinition cube_r45 = Glow.m_171599_("Eye_r1", CubeListBuilder.m_171558_().m_171514_(26, 61).m_171480_().m_171488_(-1.0F, -0.5F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

        PartDefinition cube_r46 = Glow.m_171599_("Eye_r2", CubeListBuilder.m_171558_().m_171514_(26, 61).m_171488_(-1.0F, -0.5F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

        // The body's base box spans x -4 to 4, y 0 to 12 and z -2 to 2. The front plates step
        // outward in z, starting at -2.3, -2.4823, -2.7323 and -2.975, each 1 deep. The two 4 by 4
        // chest plates span x -4.025 to -0.025 and 0.025 to 4.025, which leaves a 0.05 gap at x 0
        // and an overhang of 0.025 past each side face.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 41).m_171488_(-2.0F, 9.15F, -2.3F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 41).m_171488_(-2.5F, 7.2361F, -2.4823F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 35).m_171488_(-2.5F, 4.2361F, -2.7323F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.975F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.975F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 58).m_171488_(-4.6F, 1.85F, -2.973F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 58).m_171480_().m_171488_(3.6F, 1.85F, -2.973F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // BeetleLegs_r1 carries three cubes. Its mirror BeetleLegs_r21 (pivot x 3.9229, second and
        // third rotations negated) carries those three plus the 1 by 1 by 5 cube with texture (24,
        // 64). On this side that cube is a separate part, BeetleLegs_r23, posed with
        // BeetleLegs_r1's rotation at a slightly different pivot.
        PartDefinition cube_r47 = Body.m_171599_("BeetleLegs_r1", CubeListBuilder.m_171558_().m_171514_(41, 70).m_171488_(-1.5F, -0.5F, 1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 74).m_171488_(-1.15F, 0.0F, 3.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 74).m_171488_(-1.65F, 2.95F, 3.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9229F, 6.284F, -0.0025F, 0.0388F, 0.0638F, -0.2248F));

        // The BeetleLegs parts pair by negated pivot x and negated second and third rotations:
        // r2/r20, r3/r22, r6/r7, r8/r12, r9/r25, r10/r27, r11/r26, r13/r24, r14/r19, r15/r18 and
        // r16/r17. An edit to one member of a pair needs the same edit, with those sign changes,
        // on its partner.
        PartDefinition cube_r48 = Body.m_171599_("BeetleLegs_r2", CubeListBuilder.m_171558_().m_171514_(41, 70).m_171488_(-0.65F, 0.2F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5854F, 8.5753F, 3.0529F, -0.0485F, 0.0638F, -0.2248F));

        PartDefinition cube_r49 = Body.m_171599_("BeetleLegs_r3", CubeListBuilder.m_171558_().m_171514_(24, 64).m_171488_(-0.6F, -0.1F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7682F, 8.5037F, 0.105F, -0.092F, 0.0377F, -0.2223F));

        // BeetleLegs_r4 and BeetleLegs_r5 share rotation magnitudes with the second and third
        // signs flipped. Their pivot z values of 3.8871 and 3.6958 put them behind the body's back
        // face at z 2.
        PartDefinition cube_r50 = Body.m_171599_("BeetleLegs_r4", CubeListBuilder.m_171558_().m_171514_(69, 58).m_171488_(-1.0F, -1.75F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.3768F, 1.0725F, 3.8871F, -0.2818F, 0.1723F, -0.1527F));

        PartDefinition cube_r51 = Body.m_171599_("BeetleLegs_r5", CubeListBuilder.m_171558_().m_171514_(69, 58).m_171480_().m_171488_(-0.85F, -1.75F, -0.825F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.2666F, 1.0063F, 3.6958F, -0.2818F, -0.1723F, 0.1527F));

        // The pivot x of ±5.0594 lies outside the body's side faces at ±4. With the cube starting
        // at -1.5 and 3 wide, BeetleLegs_r6 spans about 3.56 to 6.56 in body x before rotation,
        // and BeetleLegs_r7 spans the mirrored -6.56 to -3.56.
        PartDefinition cube_r52 = Body.m_171599_("BeetleLegs_r6", CubeListBuilder.m_171558_().m_171514_(26, 47).m_171480_().m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0594F, -0.4379F, 1.018F, -0.0835F, -0.1439F, 0.2814F));

        PartDefinition cube_r53 = Body.m_171599_("BeetleLegs_r7", CubeListBuilder.m_171558_().m_171514_(26, 47).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0594F, -0.4379F, 1.018F, -0.0835F, 0.1439F, -0.2814F));

        PartDefinition cube_r54 = Body.m_171599_("BeetleLegs_r8", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171480_().m_171488_(-0.425F, -1.5165F, -0.527F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.3914F, 3.7965F, -2.573F, 0.1518F, -0.3008F, 0.019F));

        PartDefinition cube_r55 = Body.m_171599_("BeetleLegs_r9", CubeListBuilder.m_171558_().m_171514_(14, 55).m_171480_().m_171488_(-0.525F, -1.45F, -0.425F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.1867F, 1.0857F, -2.9861F, 0.0788F, -0.2988F, 0.3814F));

        PartDefinition cube_r56 = Body.m_171599_("BeetleLegs_r10", CubeListBuilder.m_171558_().m_171514_(14, 55).m_171480_().m_171488_(-0.375F, -1.475F, -0.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.4076F, 1.2663F, -2.9578F, 0.1112F, 0.0378F, 0.6111F));

        PartDefinition cube_r57 = Body.m_171599_("BeetleLegs_r11", CubeListBuilder.m_171558_().m_171514_(18, 51).m_171480_().m_171488_(-1.0F, -0.65F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1557F, -0.187F, -1.3682F, 0.1789F, 0.0735F, 0.2633F));

        PartDefinition cube_r58 = Body.m_171599_("BeetleLegs_r12", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171488_(-0.575F, -1.5165F, -0.527F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3914F, 3.7965F, -2.573F, 0.1518F, 0.3008F, -0.019F));

        PartDefinition cube_r59 = Body.m_171599_("BeetleLegs_r13", CubeListBuilder.m_171558_().m_171514_(20, 58).m_171480_().m_171488_(-0.2F, -0.25F, -0.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6072F, 5.87F, -2.3951F, 0.1269F, -0.1507F, 0.2175F));

        // This cube has a depth of 0.0, so it is a flat sheet rather than a box. BeetleLegs_r16,
        // r17 and r19 use the same zero depth.
        PartDefinition cube_r60 = Body.m_171599_("BeetleLegs_r14", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171480_().m_171488_(-0.65F, -1.45F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2802F, 7.2273F, -2.8644F, -0.0542F, -0.1743F, 0.57F));

        PartDefinition cube_r61 = Body.m_171599_("BeetleLegs_r15", CubeListBuilder.m_171558_().m_171514_(20, 58).m_171480_().m_171488_(-0.2F, -0.25F, -0.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6072F, 8.12F, -2.2451F, 0.1269F, -0.1507F, 0.2175F));

        PartDefinition cube_r62 = Body.m_171599_("BeetleLegs_r16", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171480_().m_171488_(-0.525F, -1.425F, -0.15F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2882F, 9.4034F, -2.564F, -0.0387F, -0.1783F, 0.4814F));

        PartDefinition cube_r63 = Body.m_171599_("BeetleLegs_r17", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171488_(-0.475F, -1.425F, -0.15F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2882F, 9.4034F, -2.564F, -0.0387F, 0.1783F, -0.4814F));

        PartDefinition cube_r64 = Body.m_171599_("BeetleLegs_r18", CubeListBuilder.m_171558_().m_171514_(20, 58).m_171488_(-1.8F, -0.25F, -0.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6072F, 8.12F, -2.2451F, 0.1269F, 0.1507F, -0.2175F));

        PartDefinition cube_r65 = Body.m_171599_("BeetleLegs_r19", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171488_(-0.35F, -1.45F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2802F, 7.2273F, -2.8644F, -0.0542F, 0.1743F, -0.57F));

        PartDefinition cube_r66 = Body.m_171599_("BeetleLegs_r20", CubeListBuilder.m_171558_().m_171514_(41, 70).m_171480_().m_171488_(-0.35F, 0.2F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5854F, 8.5753F, 3.0529F, -0.0485F, -0.0638F, 0.2248F));

        // These four cubes share one pivot and rotation, so they move as a unit. The m_171480_()
        // and m_171555_(false) calls bracket each cube separately, and every cube in this part is
        // bracketed.
        PartDefinition cube_r67 = Body.m_171599_("BeetleLegs_r21", CubeListBuilder.m_171558_().m_171514_(50, 74).m_171480_().m_171488_(0.65F, 2.95F, 3.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(50, 74).m_171480_().m_171488_(0.15F, 0.0F, 3.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 70).m_171480_().m_171488_(0.5F, -0.5F, 1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(24, 64).m_171480_().m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.9229F, 6.284F, -0.0025F, 0.0388F, -0.0638F, 0.2248F));

        PartDefinition cube_r68 = Body.m_171599_("BeetleLegs_r22", CubeListBuilder.m_171558_().m_171514_(24, 64).m_171480_().m_171488_(-0.4F, -0.1F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7682F, 8.5037F, 0.105F, -0.092F, -0.0377F, 0.2223F));

        PartDefinition cube_r69 = Body.m_171599_("BeetleLegs_r23", CubeListBuilder.m_171558_().m_171514_(24, 64).m_171488_(-0.625F, -0.4F, -2.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8506F, 6.1848F, -0.513F, 0.0388F, 0.0638F, -0.2248F));

        PartDefinition cube_r70 = Body.m_171599_("BeetleLegs_r24", CubeListBuilder.m_171558_().m_171514_(20, 58).m_171488_(-1.8F, -0.25F, -0.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6072F, 5.87F, -2.3951F, 0.1269F, 0.1507F, -0.2175F));

        PartDefinition cube_r71 = Body.m_171599_("BeetleLegs_r25", CubeListBuilder.m_171558_().m_171514_(14, 55).m_171488_(-0.475F, -1.45F, -0.425F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1867F, 1.0857F, -2.9861F, 0.0788F, 0.2988F, -0.3814F));

        PartDefinition cube_r72 = Body.m_171599_("BeetleLegs_r26", CubeListBuilder.m_171558_().m_171514_(18, 51).m_171488_(-1.0F, -0.65F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.1557F, -0.187F, -1.3682F, 0.1789F, -0.0735F, -0.2633F));

        PartDefinition cube_r73 = Body.m_171599_("BeetleLegs_r27", CubeListBuilder.m_171558_().m_171514_(14, 55).m_171488_(-0.625F, -1.475F, -0.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.4076F, 1.2663F, -2.9578F, 0.1112F, -0.0378F, -0.6111F));

        // Six BeetleLogo parts share the pivot (±1.7773, 3.153, -2.4857), and BeetleLogo_r2 and
        // BeetleLogo_r5 use (±1.6773, 3.053, -2.4857). They are split into separate parts only
        // because their rotations differ. For example, r1 and r7 share a pivot and a third
        // rotation of -0.5672, but their second value is 0.0611 against -0.0611. The mirror pairs
        // are r1/r3, r2/r5, r7/r4 and r6/r8.
        PartDefinition cube_r74 = Body.m_171599_("BeetleLogo_r1", CubeListBuilder.m_171558_().m_171514_(5, 97).m_171480_().m_171488_(0.1327F, -2.2707F, -0.4638F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7773F, 3.153F, -2.4857F, 0.0F, 0.0611F, -0.5672F));

        PartDefinition cube_r75 = Body.m_171599_("BeetleLogo_r2", CubeListBuilder.m_171558_().m_171514_(10, 96).m_171480_().m_171488_(-1.0251F, -2.4755F, -0.6176F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6773F, 3.053F, -2.4857F, -0.0611F, 0.0F, -0.5672F));

        PartDefinition cube_r76 = Body.m_171599_("BeetleLogo_r3", CubeListBuilder.m_171558_().m_171514_(5, 97).m_171488_(-1.1327F, -2.2707F, -0.4638F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7773F, 3.153F, -2.4857F, 0.0F, -0.0611F, 0.5672F));

        PartDefinition cube_r77 = Body.m_171599_("BeetleLogo_r4", CubeListBuilder.m_171558_().m_171514_(13, 103).m_171488_(0.1576F, -0.8957F, -0.4543F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7773F, 3.153F, -2.4857F, 0.0F, 0.0611F, 0.5672F));

        PartDefinition cube_r78 = Body.m_171599_("BeetleLogo_r5", CubeListBuilder.m_171558_().m_171514_(10, 96).m_171488_(-0.9749F, -2.4755F, -0.6176F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6773F, 3.053F, -2.4857F, -0.0611F, 0.0F, 0.5672F));

        // Two cubes share this part's pose. Their mirror BeetleLogo_r8 starts at -0.8749 and
        // -1.891 where these start at -1.1251 and -1.109. With widths 2 and 3 this gives spans of
        // -0.8749 to 1.1251 against -1.1251 to 0.8749, and -1.891 to 1.109 against -1.109 to
        // 1.891.
        PartDefinition cube_r79 = Body.m_171599_("BeetleLogo_r6", CubeListBuilder.m_171558_().m_171514_(10, 100).m_171480_().m_171488_(-1.1251F, -1.2254F, -0.5426F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(4, 106).m_171480_().m_171488_(-1.109F, 0.1315F, -0.4593F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7773F, 3.153F, -2.4857F, -0.0611F, 0.0F, -0.5672F));

        PartDefinition cube_r80 = Body.m_171599_("BeetleLogo_r7", CubeListBuilder.m_171558_().m_171514_(13, 103).m_171480_().m_171488_(-1.1576F, -0.8957F, -0.4543F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7773F, 3.153F, -2.4857F, 0.0F, -0.0611F, -0.5672F));

        PartDefinition cube_r81 = Body.m_171599_("BeetleLogo_r8", CubeListBuilder.m_171558_().m_171514_(10, 100).m_171488_(-0.8749F, -1.2254F, -0.5426F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 106).m_171488_(-1.891F, 0.1315F, -0.4593F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7773F, 3.153F, -2.4857F, -0.0611F, 0.0F, 0.5672F));

        // Pec5_r1 and Pec_5_r2 mirror each other at pivot x ∓1.3069 with the third rotation ∓0.48.
        // The 1-wide cube at 0.175 spans 0.175 to 1.175 and its partner at -1.175 spans -1.175 to
        // -0.175. The 2-wide cubes span -1.05 to 0.95 and -0.95 to 1.05.
        PartDefinition cube_r82 = Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.45F, 0.0F, 0.0F, -0.48F));

        PartDefinition cube_r83 = Body.m_171599_("Pec_5_r2", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.45F, 0.0F, 0.0F, 0.48F));

        // The abdominal pieces pair by negated pivot x and negated second and third rotations:
        // Ab7_r1/Ab_7_r6, Ab_7_r2/Ab_7_r5, Ab5_r1/Ab_5_r5, Ab_5_r2/Ab_5_r4, Ab1_r1/Ab_1_r2,
        // Ab_7_r3/Ab_7_r4 and Ab_5_r3/Ab_5_r6. Ab7_r1 and Ab_7_r3 share the rotation (0.0031,
        // -0.0872, -0.2096) at different pivots.
        PartDefinition cube_r84 = Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(26, 35).m_171488_(-0.4F, -2.05F, -0.675F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8054F, 6.0526F, -2.0746F, 0.0031F, -0.0872F, -0.2096F));

        PartDefinition cube_r85 = Body.m_171599_("Ab_7_r2", CubeListBuilder.m_171558_().m_171514_(13, 46).m_171488_(-0.45F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.766F, 7.0511F, -2.0788F, 0.0F, -0.0864F, -0.0344F));

        PartDefinition cube_r86 = Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(19, 35).m_171488_(-0.975F, -1.525F, -0.4348F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5027F, 5.4327F, -2.3052F, -0.0114F, -0.0211F, 0.6106F));

        PartDefinition cube_r87 = Body.m_171599_("Ab_5_r2", CubeListBuilder.m_171558_().m_171514_(6, 46).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4921F, 7.4082F, -2.044F, -0.0114F, -0.0865F, 0.6114F));

        // Ab1_r1 and Ab_1_r2 sit closest to the centre line, at pivot x ±0.4457, and their third
        // rotations of ±0.829 are the largest among the abdominal pieces.
        PartDefinition cube_r88 = Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(19, 46).m_171480_().m_171488_(-1.0F, -1.5F, -0.525F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4457F, 5.3368F, -2.3073F, 0.0436F, 0.0F, 0.829F));

        PartDefinition cube_r89 = Body.m_171599_("Ab_1_r2", CubeListBuilder.m_171558_().m_171514_(19, 46).m_171488_(-1.0F, -1.5F, -0.525F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4457F, 5.3368F, -2.3073F, 0.0436F, 0.0F, -0.829F));

        PartDefinition cube_r90 = Body.m_171599_("Ab_7_r3", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171488_(-0.675F, -0.55F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1054F, 8.4526F, -1.7996F, 0.0031F, -0.0872F, -0.2096F));

        PartDefinition cube_r91 = Body.m_171599_("Ab_5_r3", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171480_().m_171488_(-1.0F, -0.5F, -0.518F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7921F, 9.3332F, -1.744F, -0.0114F, 0.0865F, -0.6114F));

        PartDefinition cube_r92 = Body.m_171599_("Ab_7_r4", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171480_().m_171488_(-0.325F, -0.55F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1054F, 8.4526F, -1.7996F, 0.0031F, 0.0872F, 0.2096F));

        PartDefinition cube_r93 = Body.m_171599_("Ab_5_r4", CubeListBuilder.m_171558_().m_171514_(6, 46).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4921F, 7.4082F, -2.044F, -0.0114F, 0.0865F, -0.6114F));

        PartDefinition cube_r94 = Body.m_171599_("Ab_7_r5", CubeListBuilder.m_171558_().m_171514_(13, 46).m_171480_().m_171488_(-0.55F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.766F, 7.0511F, -2.0788F, 0.0F, 0.0864F, 0.0344F));

        PartDefinition cube_r95 = Body.m_171599_("Ab_5_r5", CubeListBuilder.m_171558_().m_171514_(19, 35).m_171480_().m_171488_(-1.025F, -1.525F, -0.4348F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5027F, 5.4327F, -2.3052F, -0.0114F, 0.0211F, -0.6106F));

        PartDefinition cube_r96 = Body.m_171599_("Ab_7_r6", CubeListBuilder.m_171558_().m_171514_(26, 35).m_171480_().m_171488_(-0.6F, -2.05F, -0.675F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8054F, 6.0526F, -2.0746F, 0.0031F, 0.0872F, 0.2096F));

        PartDefinition cube_r97 = Body.m_171599_("Ab_5_r6", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171488_(-1.0F, -0.5F, -0.518F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7921F, 9.3332F, -1.744F, -0.0114F, -0.0865F, 0.6114F));

        // Scarab's pivot and its cube origin cancel in y. Adding the pivot (0.0594, 4.5621, 2.018)
        // to the cube origin (-5.0594, -4.5621, -0.518) puts the 10 by 5 by 3 box at body x -5.0
        // to 5.0, y 0 to 5 and z 1.5 to 4.5, overlapping the back face at z 2 by 0.5. Every part
        // below is a child of Scarab, so its offsets are measured from this pivot.
        PartDefinition Scarab = Body.m_171599_("Scarab", CubeListBuilder.m_171558_().m_171514_(67, 68).m_171488_(-5.0594F, -4.5621F, -0.518F, 10.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0594F, 4.5621F, 2.018F));

        // Both eye cubes share this pivot. In body x they land at -1.4726 + 0.0594 = -1.4132 to
        // -0.4132 and 0.3537 + 0.0594 = 0.4131 to 1.4131, which are symmetric about x 0 once the
        // Scarab offset of 0.0594 is included.
        PartDefinition cube_r98 = Scarab.m_171599_("ScarabEyes_r1", CubeListBuilder.m_171558_().m_171514_(61, 96).m_171488_(-0.675F, 0.375F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(61, 96).m_171480_().m_171488_(1.1513F, 0.375F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.7976F, 0.1343F, 1.0598F, -0.0873F, 0.0F, 0.0F));

        // Scarab_r1 and Scarab_r2 look uneven in Scarab space (pivot x -2.4271 and 2.3082), but
        // adding Scarab's 0.0594 gives body x -2.3677 and 2.3676. Their 5-wide cubes, starting at
        // -2.0 and -3.0, span -2 to 3 and -3 to 2 around those pivots, a mirrored pair.
        PartDefinition cube_r99 = Scarab.m_171599_("Scarab_r1", CubeListBuilder.m_171558_().m_171514_(70, 80).m_171488_(-2.0F, -3.75F, -1.0F, 5.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4271F, 3.8669F, 0.8513F, -0.0057F, 0.0433F, -0.131F));

        PartDefinition cube_r100 = Scarab.m_171599_("Scarab_r2", CubeListBuilder.m_171558_().m_171514_(70, 80).m_171480_().m_171488_(-3.0F, -3.75F, -1.0F, 5.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3082F, 3.8669F, 0.8513F, -0.0057F, -0.0433F, 0.131F));

        // Glow2, like Glow, holds no cubes and only positions its four ScarabEyes children.
        // Children at x 0 land at Scarab x 1.3537 and those at -2.8263 land at -1.4726. Adding
        // Scarab's 0.0594 gives body x 1.4131 and -1.4132, symmetric about x 0.
        PartDefinition Glow2 = Scarab.m_171599_("Glow2", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.3537F, 5.1343F, 1.0598F));

        // ScarabEyes_r2 and ScarabEyes_r4 pair with cube x -0.95 against -1.05 at width 2, and
        // with the second and third rotations negated (-0.0421, -0.262 against 0.0421, 0.262).
        PartDefinition cube_r101 = Glow2.m_171599_("ScarabEyes_r2", CubeListBuilder.m_171558_().m_171514_(69, 102).m_171480_().m_171488_(-0.95F, 0.5F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -0.15F, 0.0F, 0.0113F, -0.0421F, -0.262F));

        // ScarabEyes_r3 mirrors ScarabEyes_r5. Its 3-wide cubes at -2.6 and -2.275 span -2.6 to
        // 0.4 and -2.275 to 0.725, against -0.4 to 2.6 and -0.725 to 2.275 in r5. The cubes are
        // listed in a different order in r5, which does not change their placement.
        PartDefinition cube_r102 = Glow2.m_171599_("ScarabEyes_r3", CubeListBuilder.m_171558_().m_171514_(69, 90).m_171488_(-2.6F, -3.25F, -0.0088F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(69, 94).m_171488_(-2.6F, -2.75F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(69, 98).m_171488_(-2.275F, -1.25F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8263F, 0.0F, 0.0F, 0.0113F, 0.0421F, 0.262F));

        PartDefinition cube_r103 = Glow2.m_171599_("ScarabEyes_r4", CubeListBuilder.m_171558_().m_171514_(69, 102).m_171488_(-1.05F, 0.5F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8263F, -0.15F, 0.0F, 0.0113F, 0.0421F, 0.262F));

        PartDefinition cube_r104 = Glow2.m_171599_("ScarabEyes_r5", CubeListBuilder.m_171558_().m_171514_(69, 90).m_171480_().m_171488_(-0.4F, -3.25F, -0.0088F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(69, 98).m_171480_().m_171488_(-0.725F, -1.25F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(69, 94).m_171480_().m_171488_(-0.4F, -2.75F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0113F, -0.0421F, -0.262F));

        // ScarabAntenaLeft holds no cubes and is the top of a three-level chain: ScarabAntenaLeft,
        // then ScarabAntenaLeftMid, then ScarabAntenaLeftEnd. A pose change here carries every
        // piece beneath it. Its pivot x of 1.98 plus Scarab's 0.0594 gives body x 2.0394, and
        // ScarabAntenaRight's -2.0988 + 0.0594 gives -2.0394. The third rotation is 0.6545 here
        // and -0.6545 on the right.
        PartDefinition ScarabAntenaLeft = Scarab.m_171599_("ScarabAntenaLeft", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.98F, -4.7706F, 2.5F, 0.2618F, 0.0F, 0.6545F));

        // scarab_r3 and scarab_r4 share a pivot and texture origin (21, 110). Their cubes starting
        // at -1.0 and 0.0, width 1, sit side by side from -1 to 0 and 0 to 1 about the pivot, with
        // the second and third rotations negated between them.
        PartDefinition cube_r105 = ScarabAntenaLeft.m_171599_("scarab_r3", CubeListBuilder.m_171558_().m_171514_(21, 110).m_171480_().m_171488_(-1.0F, -3.5F, -0.5019F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, -2.2111F, 2.0429F, -0.8248F, -0.0964F, -0.0887F));

        PartDefinition cube_r106 = ScarabAntenaLeft.m_171599_("scarab_r4", CubeListBuilder.m_171558_().m_171514_(21, 110).m_171480_().m_171488_(0.0F, -3.5F, -0.5019F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, -2.2111F, 2.0429F, -0.8248F, 0.0964F, 0.0887F));

        PartDefinition cube_r107 = ScarabAntenaLeft.m_171599_("scarab_r5", CubeListBuilder.m_171558_().m_171514_(26, 110).m_171480_().m_171488_(0.0F, -6.5F, -0.75F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.829F, 0.0F, 0.0F));

        // ScarabAntenaLeftMid carries a 3 by 7 by 2 cube of its own as well as the children
        // Scrab_r1 and ScarabAntenaLeftEnd, so its pose moves both. scarab_r5 above rotates only
        // by its first value of -0.829 about a zero pivot.
        PartDefinition ScarabAntenaLeftMid = ScarabAntenaLeft.m_171599_("ScarabAntenaLeftMid", CubeListBuilder.m_171558_().m_171514_(32, 109).m_171480_().m_171488_(-1.5F, -6.425F, -1.45F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, -4.7111F, 4.6179F, 0.0F, 0.0F, -0.2618F));

        PartDefinition cube_r108 = ScarabAntenaLeftMid.m_171599_("Scrab_r1", CubeListBuilder.m_171558_().m_171514_(42, 111).m_171480_().m_171488_(-1.5F, -2.0F, -0.675F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4999F, -3.9147F, -0.2559F, 0.0F, 0.0F, 0.6458F));

        // ScarabAntenaLeftEnd mirrors ScarabAntenaRightEnd with pivot x ±0.0516, a shared first
        // rotation of -1.3948, and the second and third values negated. Its three children hold
        // the last antenna segments.
        PartDefinition ScarabAntenaLeftEnd = ScarabAntenaLeftMid.m_171599_("ScarabAntenaLeftEnd", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0516F, -6.2655F, -0.9788F, -1.3948F, 0.1289F, 0.0229F));

        PartDefinition cube_r109 = ScarabAntenaLeftEnd.m_171599_("scarab_r6", CubeListBuilder.m_171558_().m_171514_(21, 121).m_171480_().m_171488_(0.0F, -3.5F, -0.5019F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0516F, 1.9131F, -2.3191F, -0.8248F, 0.0964F, 0.0887F));

        PartDefinition cube_r110 = ScarabAntenaLeftEnd.m_171599_("scarab_r7", CubeListBuilder.m_171558_().m_171514_(21, 121).m_171480_().m_171488_(-1.0F, -3.5F, -0.5019F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0516F, 1.9131F, -2.3191F, -0.8248F, -0.0964F, -0.0887F));

        // The first cube here has a width of 0.0 and is a flat sheet. The second repeats the 1 by
        // 7 by 1 segment from scarab_r5, using texture origin (26, 121) instead of (26, 110).
        PartDefinition cube_r111 = ScarabAntenaLeftEnd.m_171599_("scarab_r8", CubeListBuilder.m_171558_().m_171514_(32, 122).m_171480_().m_171488_(0.5F, 0.5F, -0.7493F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(26, 121).m_171480_().m_171488_(0.0F, -6.5F, -0.7493F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5516F, 4.1242F, -4.362F, -0.829F, 0.0F, 0.0F));

        // The right antenna chain repeats the left one with pivot x values and the second and
        // third rotations negated. In overall span, scarab_r9 and scarab_r10 mirror scarab_r3 and
        // scarab_r4, and scarab_r12 to scarab_r14 mirror scarab_r6 to scarab_r8.
        PartDefinition ScarabAntenaRight = Scarab.m_171599_("ScarabAntenaRight", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.0988F, -4.7706F, 2.5F, 0.2618F, 0.0F, -0.6545F));

        PartDefinition cube_r112 = ScarabAntenaRight.m_171599_("scarab_r9", CubeListBuilder.m_171558_().m_171514_(21, 110).m_171488_(0.0F, -3.5F, -0.5019F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.2111F, 2.0429F, -0.8248F, 0.0964F, 0.0887F));

        PartDefinition cube_r113 = ScarabAntenaRight.m_171599_("scarab_r10", CubeListBuilder.m_171558_().m_171514_(21, 110).m_171488_(-1.0F, -3.5F, -0.5019F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.2111F, 2.0429F, -0.8248F, -0.0964F, -0.0887F));

        PartDefinition cube_r114 = ScarabAntenaRight.m_171599_("scarab_r11", CubeListBuilder.m_171558_().m_171514_(26, 110).m_171488_(-1.0F, -6.5F, -0.75F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.829F, 0.0F, 0.0F));

        PartDefinition ScarabAntenaRightMid = ScarabAntenaRight.m_171599_("ScarabAntenaRightMid", CubeListBuilder.m_171558_().m_171514_(32, 109).m_171488_(-1.5F, -6.425F, -1.45F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -4.7111F, 4.6179F, 0.0F, 0.0F, 0.2182F));

        PartDefinition cube_r115 = ScarabAntenaRightMid.m_171599_("Scrab_r2", CubeListBuilder.m_171558_().m_171514_(42, 111).m_171488_(-1.5F, -2.0F, -0.675F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4999F, -3.9147F, -0.2559F, 0.0F, 0.0F, -0.6458F));

        // ScarabAntenaRightEnd's pose is ScarabAntenaLeftEnd's with x, second and third values
        // negated: -0.0516, -0.1289 and -0.0229 against 0.0516, 0.1289 and 0.0229.
        PartDefinition ScarabAntenaRightEnd = ScarabAntenaRightMid.m_171599_("ScarabAntenaRightEnd", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.0516F, -6.2655F, -0.9788F, -1.3948F, -0.1289F, -0.0229F));

        PartDefinition cube_r116 = ScarabAntenaRightEnd.m_171599_("scarab_r12", CubeListBuilder.m_171558_().m_171514_(21, 121).m_171488_(-1.0F, -3.5F, -0.5019F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0516F, 1.9131F, -2.3191F, -0.8248F, -0.0964F, -0.0887F));

        PartDefinition cube_r117 = ScarabAntenaRightEnd.m_171599_("scarab_r13", CubeListBuilder.m_171558_().m_171514_(21, 121).m_171488_(0.0F, -3.5F, -0.5019F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0516F, 1.9131F, -2.3191F, -0.8248F, 0.0964F, 0.0887F));

        // Like scarab_r8 on the left, this part pairs a zero-width sheet at x -0.5 (mirroring 0.5)
        // with a 1 by 7 by 1 segment, about pivot x 0.5516 against -0.5516.
        PartDefinition cube_r118 = ScarabAntenaRightEnd.m_171599_("scarab_r14", CubeListBuilder.m_171558_().m_171514_(32, 122).m_171488_(-0.5F, 0.5F, -0.7493F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(26, 121).m_171488_(-1.0F, -6.5F, -0.7493F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5516F, 4.1242F, -4.362F, -0.829F, 0.0F, 0.0F));

        // The right arm box spans x -3 to 1, reaching 3 toward negative x and 1 toward positive,
        // and the left arm spans the mirror -1 to 3. The side plate at -3.35 with width 1 spans
        // -3.35 to -2.35 and stands 0.35 out from the face at -3. The front and back plates at z
        // -2.35 and 1.35 stand 0.35 out from the faces at ±2.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The shoulder pads pair across the two arms by negated pivot x and negated third
        // rotation: r1/r7, r2/r12, r3/r9, r4/r11, r5/r10 and r6/r8. ShoulderPad_r1 and r7 both
        // tilt by 0.3054, in opposite directions.
        PartDefinition cube_r119 = RightArm.m_171599_("ShoulderPad_r1", CubeListBuilder.m_171558_().m_171514_(49, 54).m_171488_(-0.7953F, -3.2683F, 0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 54).m_171488_(-0.7953F, -3.2683F, -3.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 48).m_171488_(-0.7953F, -3.5183F, -3.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0025F, 0.7119F, 1.0F, 0.0F, 0.0F, 0.3054F));

        PartDefinition cube_r120 = RightArm.m_171599_("ShoulderPad_r2", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171488_(-1.0453F, -3.2683F, -1.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9775F, 0.7119F, -1.0F, 0.0F, 0.0F, 0.3054F));

        PartDefinition cube_r121 = RightArm.m_171599_("ShoulderPad_r3", CubeListBuilder.m_171558_().m_171514_(67, 49).m_171488_(-1.2106F, 0.2722F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 45).m_171488_(-1.2133F, -0.9528F, -1.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6494F, 1.0461F, -1.0F, 0.0F, 0.0F, -0.0436F));

        PartDefinition cube_r122 = RightArm.m_171599_("ShoulderPad_r4", CubeListBuilder.m_171558_().m_171514_(72, 53).m_171488_(-0.5F, -0.625F, -1.05F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2961F, 2.4688F, -0.947F, -0.6545F, 0.0F, -0.0436F));

        PartDefinition cube_r123 = RightArm.m_171599_("ShoulderPad_r5", CubeListBuilder.m_171558_().m_171514_(66, 53).m_171488_(-0.5F, -0.625F, -0.95F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2961F, 2.4688F, 0.947F, 0.6545F, 0.0F, -0.0436F));

        // ShoulderPad_r6 and ShoulderPad_r8 reach the same z spans from different pivots. r6 at
        // pivot z -1.0 with cubes at -1.49 and 2.49 covers -2.49 to -1.49 and 1.49 to 2.49. r8 at
        // pivot z 1.0 with cubes at 0.49 and -3.49 covers 1.49 to 2.49 and -2.49 to -1.49.
        PartDefinition cube_r124 = RightArm.m_171599_("ShoulderPad_r6", CubeListBuilder.m_171558_().m_171514_(57, 52).m_171488_(-0.9617F, -0.8722F, -1.49F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(57, 52).m_171488_(-0.9617F, -0.8722F, 2.49F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6744F, 1.0461F, -1.0F, 0.0F, 0.0F, -0.0436F));

        // The left arm's four cubes match the right arm's with x mirrored about 0, for example
        // -3.35 against 2.35 for the side plate, and each is wrapped in the m_171480_() and
        // m_171555_(false) bracket.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition cube_r125 = LeftArm.m_171599_("ShoulderPad_r7", CubeListBuilder.m_171558_().m_171514_(49, 54).m_171480_().m_171488_(-1.2047F, -3.2683F, 0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(44, 48).m_171480_().m_171488_(-1.2047F, -3.5183F, -3.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(49, 54).m_171480_().m_171488_(-1.2047F, -3.2683F, -3.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0025F, 0.7119F, 1.0F, 0.0F, 0.0F, -0.3054F));

        PartDefinition cube_r126 = LeftArm.m_171599_("ShoulderPad_r8", CubeListBuilder.m_171558_().m_171514_(57, 52).m_171480_().m_171488_(-1.0383F, -0.8722F, 0.49F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(57, 52).m_171480_().m_171488_(-1.0383F, -0.8722F, -3.49F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6744F, 1.0461F, 1.0F, 0.0F, 0.0F, 0.0436F));

        PartDefinition cube_r127 = LeftArm.m_171599_("ShoulderPad_r9", CubeListBuilder.m_171558_().m_171514_(55, 45).m_171480_().m_171488_(0.2133F, -0.9528F, -1.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(67, 49).m_171480_().m_171488_(0.2106F, 0.2722F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6494F, 1.0461F, -1.0F, 0.0F, 0.0F, 0.0436F));

        PartDefinition cube_r128 = LeftArm.m_171599_("ShoulderPad_r10", CubeListBuilder.m_171558_().m_171514_(66, 53).m_171480_().m_171488_(-0.5F, -0.625F, -0.95F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2961F, 2.4688F, 0.947F, 0.6545F, 0.0F, 0.0436F));

        PartDefinition cube_r129 = LeftArm.m_171599_("ShoulderPad_r11", CubeListBuilder.m_171558_().m_171514_(72, 53).m_171480_().m_171488_(-0.5F, -0.625F, -1.05F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2961F, 2.4688F, -0.947F, -0.6545F, 0.0F, 0.0436F));

        PartDefinition cube_r130 = LeftArm.m_171599_("ShoulderPad_r12", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171480_().m_171488_(0.0453F, -3.2683F, -1.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9775F, 0.7119F, -1.0F, 0.0F, 0.0F, -0.3054F));

        // Both legs use the same 4 by 12 by 4 box spanning x -2 to 2 from texture (0, 16). They
        // differ only in the bracket around the left leg's cube and in their kneepad children.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // All kneepad parts on this leg share the pivot (2.0, 6.2631, -2.05), and those on the
        // left leg use x -2.0, so every piece rotates about one common point per leg. The pairs
        // are r1/r6, r2/r10, r3/r9, r4/r8 and r5/r7. For example, r1's cube at -1.3759 plus 2.0
        // spans leg x 0.6241 to 1.6241, while r6's 0.3759 minus 2.0 spans -1.6241 to -0.6241.
        PartDefinition cube_r131 = RightLeg.m_171599_("Kneepad_r1", CubeListBuilder.m_171558_().m_171514_(54, 59).m_171480_().m_171488_(-1.3759F, -2.0374F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 6.2631F, -2.05F, 0.0715F, 0.05F, -0.6091F));

        PartDefinition cube_r132 = RightLeg.m_171599_("Kneepad_r2", CubeListBuilder.m_171558_().m_171514_(61, 62).m_171480_().m_171488_(-1.2456F, 0.2805F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 6.2631F, -2.05F, 0.0824F, -0.0287F, 0.3348F));

        // The two cubes start at -2.5 and -3.0. After the pivot x of 2.0 is added they span leg x
        // -0.5 to 0.5 and -1.0 to 1.0, centred on the leg. Kneepad_r9 on the left reaches the same
        // spans from 1.5 and 1.0 minus 2.0.
        PartDefinition cube_r133 = RightLeg.m_171599_("Kneepad_r3", CubeListBuilder.m_171558_().m_171514_(54, 66).m_171488_(-2.5F, -1.4631F, -0.515F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 69).m_171488_(-3.0F, -0.7631F, -0.525F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 6.2631F, -2.05F, 0.0873F, 0.0F, 0.0F));

        PartDefinition cube_r134 = RightLeg.m_171599_("Kneepad_r4", CubeListBuilder.m_171558_().m_171514_(54, 62).m_171488_(-2.9007F, 0.2569F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 6.2631F, -2.05F, 0.0715F, -0.05F, 0.6091F));

        PartDefinition cube_r135 = RightLeg.m_171599_("Kneepad_r5", CubeListBuilder.m_171558_().m_171514_(61, 65).m_171488_(-3.5308F, -1.0383F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 6.2631F, -2.05F, 0.0824F, 0.0287F, -0.3348F));

        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition cube_r136 = LeftLeg.m_171599_("Kneepad_r6", CubeListBuilder.m_171558_().m_171514_(54, 59).m_171488_(0.3759F, -2.0374F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 6.2631F, -2.05F, 0.0715F, -0.05F, 0.6091F));

        PartDefinition cube_r137 = LeftLeg.m_171599_("Kneepad_r7", CubeListBuilder.m_171558_().m_171514_(61, 65).m_171480_().m_171488_(2.5308F, -1.0383F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 6.2631F, -2.05F, 0.0824F, -0.0287F, 0.3348F));

        PartDefinition cube_r138 = LeftLeg.m_171599_("Kneepad_r8", CubeListBuilder.m_171558_().m_171514_(54, 62).m_171480_().m_171488_(1.9007F, 0.2569F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 6.2631F, -2.05F, 0.0715F, 0.05F, -0.6091F));

        PartDefinition cube_r139 = LeftLeg.m_171599_("Kneepad_r9", CubeListBuilder.m_171558_().m_171514_(53, 69).m_171480_().m_171488_(1.0F, -0.7631F, -0.525F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 66).m_171480_().m_171488_(1.5F, -1.4631F, -0.515F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 6.2631F, -2.05F, 0.0873F, 0.0F, 0.0F));

        PartDefinition cube_r140 = LeftLeg.m_171599_("Kneepad_r10", CubeListBuilder.m_171558_().m_171514_(61, 62).m_171488_(0.2456F, 0.2805F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 6.2631F, -2.05F, 0.0824F, 0.0287F, -0.3348F));

        // The returned definition still holds the base mesh from the first call, with the six
        // named parts defined on top of it.
        return meshdefinition;
    }


    /**
     * Poses the model for one frame. For entities other than ArmorStand it leaves the superclass
     * result unchanged. For an armor stand it sets all three rotation fields of six inherited
     * parts from the stand's six stored poses, and it fixes the m_104227_ values of three of them.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This must stay first. Everything assigned below overwrites what this call set, and
        // moving it after the armor-stand block would let the superclass animation replace the
        // stand's pose.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Copy the armor stand's pose onto the suit parts
        if(entity instanceof ArmorStand armorStand) {
            // 0.017453292F is π/180, so each stored component is scaled from degrees to radians. A
            // component of 45 becomes about 0.7853981 and one of 0 stays 0.
            f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Only f_102808_, f_102814_ and f_102813_ get an m_104227_ call in this block.
            // f_102810_, f_102812_ and f_102811_ keep whatever the superclass call left there.
            f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            // f_102812_ takes the m_31688_ pose and f_102811_ takes m_31689_. These are the same
            // two fields that renderArm draws for the non-RIGHT and RIGHT sides.
            f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // f_102814_ and f_102813_ get mirrored fixed values, x 1.9 against -1.9 with y 11.0
            // and z 0.0 on both.
            f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // This uses the same m_104315_ call that copyPropertiesFrom uses to carry a part over
            // from another model. Placed after the f_102808_ assignments, it gives f_102809_ the
            // stand's head values from this frame; moved earlier, f_102809_ would lag one step
            // behind.
            f_102809_.m_104315_(f_102808_);
        }
    }

    /**
     * Copies six scalar fields and the state of seven inherited parts from another HumanoidModel,
     * so this model can be drawn in that model's pose. It works only through the superclass
     * fields, and renderArm depends on it running before any part is drawn.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each part is copied from the part in the same field of the source model, so the pairing
        // depends on the field names, not on the suit's child names such as right_arm.
        f_102808_.m_104315_(model.f_102808_);
        f_102809_.m_104315_(model.f_102809_);
        f_102810_.m_104315_(model.f_102810_);
        f_102811_.m_104315_(model.f_102811_);
        f_102812_.m_104315_(model.f_102812_);
        f_102813_.m_104315_(model.f_102813_);
        f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six parts bound in the constructor, in the order head, body, arms, legs, with
     * identical light, overlay and colour arguments. In this method the nested pieces from
     * createMesh can only be reached through these six calls.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
    /**
     * Draws one arm on its own. It first copies pose state from model so the arm matches the model
     * it accompanies, then draws a single part with the overlay fixed to OverlayTexture.f_118083_
     * and alpha fixed to 1.0.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // This must run before the draw below. Without it, the arm would be drawn with whatever
        // pose this model last held, such as an armor stand's from m_6973_.
        copyPropertiesFrom(model);
        // Only RIGHT selects f_102811_; every other value of side, which for HumanoidArm means
        // LEFT, draws f_102812_.
        if(side == HumanoidArm.RIGHT) {
            f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
