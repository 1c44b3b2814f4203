/*
 * Builds and draws a suit model for living entities. createMesh lays out head, body, arm and leg
 * parts, with extra cubes and rotated child parts, on top of a base humanoid mesh. The
 * constructors take a baked root, by default the one found under LAYER_LOCATION, resize its parts
 * and keep six named children. Each frame, m_6973_ runs the inherited posing and then, for armor
 * stands, overwrites it from the stand's stored angles. m_7695_ draws the six kept parts, and
 * renderArm copies pose state from another HumanoidModel before drawing a single arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.daredevil;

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
 * The generic bound lets the model pose itself from any LivingEntity, and m_6973_ branches further
 * only for ArmorStand. The mesh and the constructor are tied only by the strings "head", "body",
 * "right_arm", "left_arm", "right_leg" and "left_leg", so renaming a part on one side needs the
 * same rename on the other.
 */
public class DaredevilClassicModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Key built from namespace "legendsmod", path "daredevil_classic" and layer "main". The
     * one-argument-pair constructor looks the baked root up by this exact value, so a baked layer
     * has to exist under it when that constructor runs.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "daredevil_classic"), "main");

    /**
     * Children of the root, captured once in the constructor and drawn in a fixed order by
     * m_7695_: head, body, right arm, left arm, right leg, left leg. They are final, so they keep
     * pointing at the parts of the root given at construction.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor. It fetches the root from the running client's model set through
     * LAYER_LOCATION and then delegates, so it only works on the client after layers are baked.
     * The entity argument plays no part in the lookup.
     */
    public DaredevilClassicModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    public DaredevilClassicModel(ModelPart root, float size) {
        // RenderType::m_110446_ is handed to the superclass as the function that picks a render
        // type for a texture; the surrounding code passes no other.
        super(root, RenderType::m_110446_);
        // Applies one CubeDeformation built from size to every part of the tree that the m_171326_
        // test does not match. For example, size 0.5 gives each such part new
        // CubeDeformation(0.5F). Casting through Object lets the compiler accept the conversion to
        // ILegendsModelPart. At run time each such part must really implement that interface, or a
        // ClassCastException is thrown.
        root.m_171331_().filter(part -> !part.m_171326_()).forEach(part -> ((ILegendsModelPart)(Object) part).setSize(new CubeDeformation(size)));
        // These lookups run after the resize above, so the captured parts are the same objects
        // that were just given the new deformation.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Returns a fresh mesh on each call. The base humanoid mesh is created with the given size and
     * a 0.0F offset. The suit's own parts are then defined under the standard part names, each
     * posed at the origin, and their cubes use explicit deformations of 0.0F or 0.5F rather than
     * size. Numbers in each cube call read as texture offset, then corner x, y, z, then width,
     * height, depth. Rotations in the poses are radians; for example, 0.2618 is about 15 degrees
     * and 0.1309 about 7.5.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partDefinition = meshdefinition.m_171576_();

        // The head has two 8×8×8 cubes on the same box from -4 to 4 on x and z. The second is
        // inflated by 0.5 and textured from (32, 0), so it spans -4.5 to 4.5 and sits as a shell
        // just outside the first.
        PartDefinition Head = partDefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // horn_r1 and horn_r2 are mirror twins. They share texture offsets (25, 64) and (27, 66),
        // sit at x = ±2.1835 with the same y and z, and carry y and z rotations of opposite sign.
        // Each has one flat cube with zero height and one with zero width, so each horn is drawn
        // as crossed planes. Changing one horn needs the sign-flipped change on the other.
        Head.m_171599_("horn_r1", CubeListBuilder.m_171558_().m_171514_(25, 64).m_171480_().m_171488_(-0.875F, 0.0F, -1.75F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(27, 66).m_171480_().m_171488_(0.125F, -1.0F, -1.75F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1835F, -7.1518F, -4.6603F, -0.4536F, -0.0868F, 0.1812F));

        Head.m_171599_("horn_r2", CubeListBuilder.m_171558_().m_171514_(25, 64).m_171488_(-1.125F, 0.0F, -1.75F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 66).m_171488_(-0.125F, -1.0F, -1.75F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1835F, -7.1518F, -4.6603F, -0.4536F, 0.0868F, -0.1812F));

        // The helmet pieces come in mirrored pairs with negated x position and negated y and z
        // rotations: r1/r2, r3/r7, r4/r8, r5/r9, r6/r12 and r10/r11. Where a cube is off-centre
        // the box flips too; r5 spans -0.175 to 2.825 around x 0.275, while r9 spans -2.825 to
        // 0.175 around x -0.275.
        Head.m_171599_("helmet_r1", CubeListBuilder.m_171558_().m_171514_(2, 77).m_171480_().m_171488_(-1.5F, -2.125F, -0.425F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.3624F, -4.5834F, -3.778F, -0.1375F, 0.1863F, -0.2815F));

        Head.m_171599_("helmet_r2", CubeListBuilder.m_171558_().m_171514_(2, 77).m_171488_(-1.5F, -2.125F, -0.425F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3624F, -4.5834F, -3.778F, -0.1375F, -0.1863F, 0.2815F));

        Head.m_171599_("helmet_r3", CubeListBuilder.m_171558_().m_171514_(15, 77).m_171488_(-0.5F, -0.55F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2379F, -3.5819F, -3.58F, 0.0327F, 0.1002F, 1.0857F));

        Head.m_171599_("helmet_r4", CubeListBuilder.m_171558_().m_171514_(16, 80).m_171488_(-0.2F, -0.5F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7937F, -2.9553F, -3.722F, -0.1182F, 0.1903F, 0.461F));

        Head.m_171599_("helmet_r5", CubeListBuilder.m_171558_().m_171514_(23, 81).m_171480_().m_171488_(-0.175F, -0.4F, -0.35F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.275F, -2.949F, -3.8844F, -0.1298F, 0.017F, 0.1298F));

        Head.m_171599_("helmet_r6", CubeListBuilder.m_171558_().m_171514_(7, 86).m_171480_().m_171488_(-0.5F, -2.45F, -0.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.4011F, -1.525F, -3.613F, 0.0F, -0.1309F, 0.0F));

        Head.m_171599_("helmet_r7", CubeListBuilder.m_171558_().m_171514_(15, 77).m_171480_().m_171488_(-0.5F, -0.55F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.2379F, -3.5819F, -3.58F, 0.0327F, -0.1002F, -1.0857F));

        Head.m_171599_("helmet_r8", CubeListBuilder.m_171558_().m_171514_(16, 80).m_171480_().m_171488_(-0.8F, -0.5F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.7937F, -2.9553F, -3.722F, -0.1182F, -0.1903F, -0.461F));

        Head.m_171599_("helmet_r9", CubeListBuilder.m_171558_().m_171514_(23, 81).m_171488_(-2.825F, -0.4F, -0.35F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.275F, -2.949F, -3.8844F, -0.1298F, -0.017F, -0.1298F));

        Head.m_171599_("helmet_r10", CubeListBuilder.m_171558_().m_171514_(7, 94).m_171480_().m_171488_(-0.5F, -1.45F, -0.5318F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9034F, -5.2083F, -3.4632F, -0.0892F, -0.2618F, -0.317F));

        Head.m_171599_("helmet_r11", CubeListBuilder.m_171558_().m_171514_(7, 94).m_171488_(-0.5F, -1.45F, -0.5318F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9034F, -5.2083F, -3.4632F, -0.0892F, 0.2618F, 0.317F));

        Head.m_171599_("helmet_r12", CubeListBuilder.m_171558_().m_171514_(7, 86).m_171488_(-0.5F, -2.45F, -0.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4011F, -1.525F, -3.613F, 0.0F, 0.1309F, 0.0F));

        // helmet_r13 sits on the centre line at x 0 with only an x tilt, so it is the one helmet
        // piece without a twin.
        Head.m_171599_("helmet_r13", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-1.0F, -1.3F, -0.425F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, -3.75F, -0.1309F, 0.0F, 0.0F));

        // The first cube is the 8×12×4 torso from z -2 to 2. Most of the rest pair up across x =
        // 0. For example, the (0, 52) plates span -4.025 to -0.025 and 0.025 to 4.025, leaving a
        // 0.05 gap at the centre. At heights from 9.05 to 10.4, the (50, 79), (60, 78), (46, 84)
        // and (51, 75) cubes surround the torso as a band from x -4.25 to 4.25 and z -2.575 to
        // 2.425, slightly outside the torso faces.
        PartDefinition Body = partDefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -3.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -3.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -3.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.998F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 56).m_171488_(-4.599F, 0.025F, -2.99F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 56).m_171480_().m_171488_(0.599F, 0.025F, -2.99F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.998F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -3.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(51, 75).m_171488_(-1.0F, 9.4F, -2.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(51, 75).m_171488_(-1.0F, 9.05F, -2.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 79).m_171480_().m_171488_(1.0F, 9.25F, -2.575F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(60, 78).m_171480_().m_171488_(3.25F, 9.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(60, 78).m_171488_(-4.25F, 9.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 84).m_171480_().m_171488_(-4.0F, 9.25F, 1.425F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(50, 79).m_171488_(-4.0F, 9.25F, -2.575F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The D_ parts are small 1×1 cubes sitting about z -2.5, just in front of the torso's
        // front face at z -2. Each is tilted ±0.2618 about x and by a few hundredths to 0.5236
        // about z. Their offsets, 91 to 120 across, lie in a texture region no other body cube
        // here uses.
        Body.m_171599_("D_r1", CubeListBuilder.m_171558_().m_171514_(109, 92).m_171488_(-0.5F, -0.5025F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(105, 94).m_171488_(-1.0F, -0.5025F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.15F, 3.9525F, -2.5207F, -0.2618F, 0.0F, -0.0436F));

        Body.m_171599_("D_r2", CubeListBuilder.m_171558_().m_171514_(101, 82).m_171488_(-0.575F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(96, 82).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.925F, 2.9525F, -2.4707F, -0.2618F, 0.0F, -0.0436F));

        Body.m_171599_("D_r3", CubeListBuilder.m_171558_().m_171514_(109, 88).m_171488_(-0.5F, -0.5F, -0.5107F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(104, 88).m_171488_(-1.0F, -0.5F, -0.5107F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.15F, 1.7525F, -2.5043F, 0.2618F, 0.0F, 0.0436F));

        Body.m_171599_("D_r4", CubeListBuilder.m_171558_().m_171514_(114, 93).m_171488_(-0.475F, -0.4829F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.912F, 3.7329F, -2.4978F, -0.2618F, 0.0F, -0.48F));

        Body.m_171599_("D_r5", CubeListBuilder.m_171558_().m_171514_(120, 91).m_171480_().m_171488_(-0.475F, -0.625F, -0.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.125F, 2.475F, -2.675F, 0.0F, 0.2618F, 0.0F));

        Body.m_171599_("D_r6", CubeListBuilder.m_171558_().m_171514_(114, 89).m_171488_(-0.475F, -0.5121F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.912F, 1.9671F, -2.4978F, 0.2618F, 0.0F, 0.48F));

        Body.m_171599_("D_r7", CubeListBuilder.m_171558_().m_171514_(105, 80).m_171488_(-0.5238F, -0.492F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1862F, 2.732F, -2.4728F, -0.2618F, -0.0034F, -0.449F));

        Body.m_171599_("D_r8", CubeListBuilder.m_171558_().m_171514_(105, 76).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1759F, 0.9461F, -2.4793F, 0.2618F, 0.0F, 0.5236F));

        Body.m_171599_("D_r9", CubeListBuilder.m_171558_().m_171514_(100, 77).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(95, 77).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.925F, 0.7275F, -2.4793F, 0.2618F, 0.0F, 0.0436F));

        Body.m_171599_("D_r10", CubeListBuilder.m_171558_().m_171514_(100, 90).m_171488_(-0.5F, -1.126F, -0.33F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.425F, 2.475F, -2.65F, 0.0F, -0.2618F, 0.0F));

        Body.m_171599_("D_r11", CubeListBuilder.m_171558_().m_171514_(111, 78).m_171488_(-0.5F, -0.625F, -0.33F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.025F, 1.475F, -2.65F, 0.0F, 0.2618F, 0.0F));

        Body.m_171599_("D_r12", CubeListBuilder.m_171558_().m_171514_(91, 79).m_171488_(-0.5F, -1.125F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 1.45F, -2.65F, 0.0F, -0.2618F, 0.0F));

        // These names are the lookup keys as written, so "Ab 1_r1" with a space and "Ab_1_r2" with
        // an underscore are different strings. Each pair is a mirror: x = ±1.512, rotations y
        // ±0.0859 and z ±0.4363, and the same texture offset.
        Body.m_171599_("Ab 1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.512F, 5.4641F, -2.2129F, 0.0152F, 0.0859F, 0.4363F));

        Body.m_171599_("Ab_1_r2", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.512F, 5.4641F, -2.2129F, 0.0152F, -0.0859F, -0.4363F));

        Body.m_171599_("Pec 5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.524F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.523F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.475F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec_5_r2", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.524F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.523F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.475F, 0.0F, 0.0F, -0.48F));

        // Ab 8 and Ab 7 mirror each other exactly. The boxes 1.775 to 2.775 and -2.775 to -1.775
        // flip across x = 0, as do their positions and their y and z angles of ±0.0873 and
        // ±0.1745.
        Body.m_171599_("Ab 8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -2.025F, 0.0F, 0.0873F, 0.1745F));

        Body.m_171599_("Ab 7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -2.025F, 0.0F, -0.0873F, -0.1745F));

        Body.m_171599_("Ab 6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-0.5F, 0.675F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.9F, 0.0F, 0.0873F, -0.48F));

        Body.m_171599_("Ab 5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.9F, 0.0F, -0.0873F, 0.48F));

        // Ab 4 and Ab 3 are slightly offset mirrors. Their boxes run -1.525 to 1.475 and -1.475 to
        // 1.525 about positions x = ±1.4548, with y rotation ±0.1309, so both lean 0.025 toward
        // the outside.
        Body.m_171599_("Ab 4_r1", CubeListBuilder.m_171558_().m_171514_(27, 46).m_171480_().m_171488_(-1.525F, -2.0F, -0.5F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.4548F, 7.7107F, -1.8223F, 0.0F, 0.1309F, 0.0F));

        Body.m_171599_("Ab 3_r1", CubeListBuilder.m_171558_().m_171514_(27, 46).m_171488_(-1.475F, -2.0F, -0.5F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4548F, 7.7107F, -1.8223F, 0.0F, -0.1309F, 0.0F));

        // The right arm's 4×12×4 core spans x -3 to 1 and y -2 to 10. Around it, plates cover the
        // front and back at z ±1.5 to ±2.5 and the outer side from x -3.5 to -2.5 for y -1 to 4. A
        // ring at y 5 to 7 uses side pieces from -3.5 to -2.5 and 0.4 to 1.4.
        partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 49).m_171488_(-3.0F, 5.0F, 1.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 41).m_171480_().m_171488_(0.4F, 5.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(47, 41).m_171488_(-3.5F, 5.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 49).m_171488_(-3.0F, 5.0F, -2.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left arm reflects the right arm across x = 0. Its core spans x -1 to 3, its outer
        // plate 2.5 to 3.5, and its ring sides 2.5 to 3.5 and -1.4 to -0.4. Most cubes here reuse
        // the right arm's texture offsets, so a texture edit shows on both arms.
        partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(46, 49).m_171480_().m_171488_(-1.0F, 5.0F, -2.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(47, 41).m_171480_().m_171488_(2.5F, 5.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(47, 41).m_171488_(-1.4F, 5.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 49).m_171480_().m_171488_(-1.0F, 5.0F, 1.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The right leg's core is 4×12×4, from x -2 to 2 and y 0 to 12. Front and back plates
        // cover y 1 to 6, with an outer side plate from x -2.5 to -1.5. A ring at y 7 to 9 has
        // sides from -2.5 to -1.5 and 1.4 to 2.4.
        partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 43).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 41).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 43).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(69, 96).m_171488_(-2.0F, 7.0F, -2.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 88).m_171488_(-2.5F, 7.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 88).m_171480_().m_171488_(1.4F, 7.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(69, 96).m_171488_(-2.0F, 7.0F, 1.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left leg repeats the right leg's plates and ring, but it has no outer side plate. It
        // also adds two rows of small cubes at heights near 1.5 and 4.5, repeated on the front,
        // around z -2.8, and on the back, around z 1.8. On its outer side, slabs from x 1.25 to
        // 3.25 and y 0.25 to 6.25 are layered in z from -1.8 to 1.8.
        partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(60, 43).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(60, 43).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(69, 96).m_171480_().m_171488_(-2.0F, 7.0F, 1.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 88).m_171488_(-2.4F, 7.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 88).m_171480_().m_171488_(1.5F, 7.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(69, 96).m_171480_().m_171488_(-2.0F, 7.0F, -2.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(43, 100).m_171480_().m_171488_(1.5006F, 1.52F, -2.323F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 104).m_171488_(-1.2494F, 1.53F, -2.823F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 104).m_171488_(-1.2494F, 4.49F, -2.823F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 107).m_171480_().m_171488_(-1.7494F, 4.495F, -2.82F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 107).m_171480_().m_171488_(-1.7494F, 1.535F, -2.82F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(43, 100).m_171480_().m_171488_(1.4756F, 4.48F, 1.323F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(43, 100).m_171480_().m_171488_(1.5006F, 1.52F, 1.323F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(43, 100).m_171480_().m_171488_(1.4756F, 4.48F, -2.323F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 100).m_171480_().m_171488_(-2.2494F, 1.52F, -2.323F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 100).m_171480_().m_171488_(-2.2744F, 4.48F, -2.323F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 100).m_171480_().m_171488_(-2.2744F, 4.48F, 1.323F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 107).m_171480_().m_171488_(-1.7494F, 4.495F, 1.82F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 104).m_171488_(-1.2494F, 4.49F, 1.823F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 104).m_171488_(-1.2494F, 1.53F, 1.823F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 107).m_171480_().m_171488_(-1.7494F, 1.535F, 1.82F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 100).m_171480_().m_171488_(-2.2494F, 1.52F, 1.323F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 113).m_171480_().m_171488_(1.25F, 0.25F, -1.8F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 113).m_171480_().m_171488_(1.25F, 0.25F, -1.3F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(76, 113).m_171480_().m_171488_(1.25F, 0.25F, 0.8F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(76, 113).m_171480_().m_171488_(1.25F, 0.25F, 0.3F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(64, 111).m_171480_().m_171488_(1.51F, 0.226F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Poses the model for one frame. The inherited posing runs first, and every value set in the
     * armor-stand branch then overwrites what it produced. Any other living entity keeps the
     * inherited pose unchanged.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Armor stands pose the suit from their stored part rotations
        if(entity instanceof ArmorStand armorStand) {
            this.f_102808_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123158_();
            // Gives f_102808_ the fixed argument (0, 1, 0) after its three angles, so the stand
            // branch uses that value whatever the inherited posing chose.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // f_102810_, f_102812_ and f_102811_ take the three components from m_31685_, m_31688_
            // and m_31689_ respectively, with no position change.
            this.f_102810_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123158_();
            // After their angles, the two parts posed from m_31691_ and m_31694_ get mirrored
            // arguments of x 1.9 and -1.9, each with y 11 and z 0.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Must stay after the f_102808_ lines, because it reads f_102808_ as its source and so
            // takes the stand-driven values rather than those the inherited posing left.
            f_102809_.m_104315_(f_102808_);
        }
    }

    /**
     * Takes six scalar fields and seven parts from another HumanoidModel, using the same field on
     * each side. renderArm calls it first, so a single drawn arm matches that model's current
     * state.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each own part is handed the matching part of the given model through m_104315_. The
        // source model is only read, and the parts remain this model's own.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six children captured in the constructor, in a fixed order, each with the caller's
     * pose stack, consumer, light, overlay and colour. Parts of the root that were not captured,
     * including f_102809_, are not drawn by this method.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Runs before choosing a side so the arm drawn is posed like the given model, not like
        // this model's last frame.
        this.copyPropertiesFrom(model);
        // HumanoidArm.RIGHT draws f_102811_, and any other value draws f_102812_. The overlay is
        // fixed to OverlayTexture.f_118083_ and alpha to 1.0, whatever the caller used elsewhere.
        if(side == HumanoidArm.RIGHT) this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        else this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }
}
