/*
 * Builds and draws a suit model for living entities. createMesh makes a mesh whose six named
 * humanoid parts carry extra boxes on the head, body, arms and legs. The constructor takes the
 * root part, sets a CubeDeformation of the given size on its parts and keeps the six named parts
 * for drawing. Each frame, m_6973_ poses the inherited part fields, copying an armor stand's
 * stored pose when the entity is one, and m_7695_ draws the six kept parts. renderArm first pulls
 * state from another HumanoidModel through copyPropertiesFrom and then draws a single arm, and
 * getCapeTexture supplies the cape texture through ICape.
 */
package com.ralnonia.legends.superheroes.client.models.suits.omniman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.interfaces.ICape;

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

public class OmniManModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {

    /**
     * The first constructor looks up its root part with this location, so the mesh from createMesh
     * has to be registered under it for that lookup to find it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "omni_man"), "main");
    /**
     * getCapeTexture returns this one location for every entity.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/omniman/cape.png");
    /**
     * Set once in the constructor from the root's children; these six are the only parts that
     * m_7695_ draws.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Takes the root part for LAYER_LOCATION from the Minecraft client chain and delegates to the
     * root-part constructor; the entity argument is not read here.
     */
    public OmniManModel(Entity entity, float size){
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }
    public OmniManModel(ModelPart root, float size) {
        // RenderType::m_110446_ goes to the parent as the function that picks the render type for
        // a texture.
        super(root, RenderType::m_110446_);
        // Keeps only the parts for which m_171326_ returns false and gives each a new
        // CubeDeformation(size). The cast requires every kept part to implement ILegendsModelPart;
        // any other part type throws ClassCastException here, before the fields below are set.
        root.m_171331_().filter((part) -> {
            return !part.m_171326_();
        }).forEach(
                (modelPart)-> ((ILegendsModelPart) modelPart).setSize(new CubeDeformation(size))
        );
        // Each name must match one that createMesh adds, so renaming a part there means changing
        // it here too.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh and adds children to its root under head, body,
     * right_arm, left_arm, right_leg and left_leg, the names the constructor reads back. The
     * deformation argument reaches only the base mesh, because every box added below passes its
     * own CubeDeformation.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, boolean isSlim) {
        // The second argument, 0.0F, goes to the base humanoid mesh builder together with the
        // caller's deformation.
        MeshDefinition meshdefinition =HumanoidModel.m_170681_(deformation, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();


        // The head's first two boxes have the same 8x8x8 values, but the second uses
        // CubeDeformation(0.5f), so it forms a shell 0.5 thicker on each side over the first. The
        // three small boxes after them sit just in front of the face at z -4.25.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4, -8, -4, 8, 8, 8, new CubeDeformation(0.5f)).m_171514_(13, 57).m_171488_(-1.5F, -2.5F, -4.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 57).m_171488_(-2.0F, -2.25F, -4.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 57).m_171480_().m_171488_(1.0F, -2.25F, -4.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The body starts from the 8x12x4 base box at deformation 0. Most extra boxes come in left
        // and right copies with mirrored x values, and the left copy chains m_171480_ before its
        // box and m_171555_(false) after it. For example, 3.6 is the mirror of -4.6 for boxes 1
        // wide (-4.6 + 1 = -3.6).
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.948F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.948F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.95F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.95F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 67).m_171488_(-0.5F, 0.1F, -3.2F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 75).m_171488_(-2.5F, 1.1F, -3.2F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(43, 76).m_171488_(-3.25F, 1.6F, -3.19F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(43, 76).m_171480_().m_171488_(2.25F, 1.6F, -3.19F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 83).m_171488_(-0.5F, 5.1F, -3.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 69).m_171488_(-0.5F, 2.1F, -3.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 75).m_171480_().m_171488_(0.5F, 1.1F, -3.2F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(28, 46).m_171488_(-1.5F, 6.0857F, -2.3344F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The cape pieces are three pairs. Each piece in a pair uses the negated x offset and
        // negated angles of the other, e.g. Cape3_r1 at 3.8934 with 0.1745 and Cape3_r2 at -3.8934
        // with -0.1745. Changing one side without the other breaks the symmetry.
        Body.m_171599_("Cape3_r1", CubeListBuilder.m_171558_().m_171514_(39, 45).m_171480_().m_171488_(-0.825F, 0.15F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8934F, -1.1462F, 0.525F, 0.0F, 0.0F, 0.1745F));

        Body.m_171599_("Cape6_r1", CubeListBuilder.m_171558_().m_171514_(39, 39).m_171480_().m_171488_(1.1F, 0.2F, -3.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.1934F, -1.1262F, 3.2F, 0.0F, 0.5236F, 0.1745F));

        Body.m_171599_("Cape4_r1", CubeListBuilder.m_171558_().m_171514_(32, 38).m_171480_().m_171488_(-1.8F, 0.325F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.8934F, -1.1712F, 2.5F, 0.0F, 0.0F, 0.1745F));

        Body.m_171599_("Cape4_r2", CubeListBuilder.m_171558_().m_171514_(32, 38).m_171488_(-2.2F, 0.325F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.8934F, -1.1712F, 2.5F, 0.0F, 0.0F, -0.1745F));

        Body.m_171599_("Cape6_r2", CubeListBuilder.m_171558_().m_171514_(39, 39).m_171488_(-3.1F, 0.2F, -3.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1934F, -1.1262F, 3.2F, 0.0F, -0.5236F, -0.1745F));

        Body.m_171599_("Cape3_r2", CubeListBuilder.m_171558_().m_171514_(39, 45).m_171488_(-1.175F, 0.15F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8934F, -1.1462F, 0.525F, 0.0F, 0.0F, -0.1745F));

        // The Ab pieces follow the same mirroring: Ab 1_r1 and Ab 2_r1 sit at x -1.3 and 1.3 with
        // angles -0.0873/-0.2182 against 0.0873/0.2182.
        Body.m_171599_("Ab 1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.225F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 5.9F, -2.0F, 0.0F, -0.0873F, -0.2182F));

        Body.m_171599_("Ab 2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.725F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 5.9F, -2.0F, 0.0F, 0.0873F, 0.2182F));

        Body.m_171599_("Ab 5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, -0.325F, -0.4F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.9F, 0.0F, -0.0873F, 0.48F));

        Body.m_171599_("Ab 7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.925F, 0.0F, -0.0873F, -0.1745F));

        Body.m_171599_("Ab 6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, -0.325F, -0.4F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.9F, 0.0F, 0.0873F, -0.48F));

        Body.m_171599_("Ab 8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.925F, 0.0F, 0.0873F, 0.1745F));

        // Each Pec pair holds two boxes and mirrors its partner at x 1.3069 and -1.3069 with angle
        // 0.48 and -0.48. Only the copy at positive x chains m_171480_ on its boxes.
        Body.m_171599_("Pec 5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.425F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec_5_r2", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.425F, 0.0F, 0.0F, -0.48F));

        // This piece sits at x 0 with a rotation in the first angle slot only, so it needs no
        // mirrored partner.
        Body.m_171599_("Pec 1_r1", CubeListBuilder.m_171558_().m_171514_(24, 81).m_171488_(-0.5F, -1.1F, -0.6F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.0926F, -1.9879F, 0.0873F, 0.0F, 0.0F));

        // The right arm gets three extra boxes around the base 4x12x4 box: at z 1.5 and z -2.5
        // (3x5x1 each) and one 1x5x3 on the outer side at x -3.5.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mirror of the right arm: the base box moves from x -3 to -1, and the side box moves from
        // -3.5 to 2.5 (2.5 + 1 = 3.5), with each box flagged by m_171480_.
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The legs follow the arm pattern: two 3x5x1 boxes at z 1.5 and -2.5 and a 1x5x3 side box,
        // at x -2.5 on the right leg and 1.5 on the left.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 29).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 31).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 31).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 29).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(75, 31).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(75, 31).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Only armor stands take this branch. It runs after super, so the values written here are
        // the ones left in the part fields for this frame.
        if(entity instanceof ArmorStand armorStand){
            // 0.017453292 is π/180, so each stored pose component is converted from degrees to
            // radians; a component of 90 becomes about 1.5708.
            this.f_102808_.f_104203_=0.017453292f*armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_=0.017453292f*armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_=0.017453292f*armorStand.m_31680_().m_123158_();
            // The head part is also moved to (0, 1, 0). The arm fields keep only the rotations set
            // below, while the two leg fields are also moved to x 1.9 and -1.9 at height 11.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_=0.017453292f*armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_=0.017453292f*armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_=0.017453292f*armorStand.m_31685_().m_123158_();
            this.f_102812_.f_104203_=0.017453292f*armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_=0.017453292f*armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_=0.017453292f*armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_=0.017453292f*armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_=0.017453292f*armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_=0.017453292f*armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_=0.017453292f*armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_=0.017453292f*armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_=0.017453292f*armorStand.m_31691_().m_123158_();
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_=0.017453292f*armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_=0.017453292f*armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_=0.017453292f*armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // This must stay last, because f_102809_ is handed f_102808_ only after f_102808_'s
            // rotations and position have been set above.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six scalar fields and the state of seven part fields from the given model, so this
     * model matches it before drawing. renderArm calls it first on every call.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102817_ = model.f_102817_;
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        // The part copies go through m_104315_ one part at a time, in the order f_102808_ through
        // f_102814_.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // All six kept parts get the same pose stack, buffer, light, overlay and color. Other
        // parts of the root are not drawn here unless they are children of these six.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm humanoidArm, PoseStack poseStack, VertexConsumer buffer,
                          int packedLightIn, HumanoidModel<T> model, float Red, float Green, float Blue) {
        // The arm's state comes from the passed model, not from this model's own last setup call,
        // so the drawn arm matches that model's pose.
        this.copyPropertiesFrom(model);
        // Any value other than RIGHT takes the else branch and draws f_102812_. Both branches use
        // OverlayTexture.f_118083_ and a fixed alpha of 1.0.
        if(humanoidArm==HumanoidArm.RIGHT){
            this.f_102811_.m_104306_(poseStack,buffer,packedLightIn, OverlayTexture.f_118083_, Red, Green, Blue, 1.0F);
        }else{
            this.f_102812_.m_104306_(poseStack,buffer,packedLightIn, OverlayTexture.f_118083_, Red, Green, Blue, 1.0F);
        }
    }@Override
    public ResourceLocation getCapeTexture(LivingEntity entity) {
        // The entity argument is not used, so every wearer shares this one texture.
        return CAPE;
    }

}
