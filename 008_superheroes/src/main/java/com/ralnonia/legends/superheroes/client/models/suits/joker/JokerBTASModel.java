/*
 * Builds and draws a humanoid costume model: a static mesh builder, a body-flap animation and
 * armor-stand posing. createMesh defines the part tree: six top-level parts carrying extra costume
 * cubes, a back flap and a handheld piece under the right arm. The constructors take a root built
 * from that tree, resize its parts and keep references to the six top-level parts. m_6973_ poses
 * the parts, m_7695_ tilts the BackJack flap from the stored entity's movement and then draws
 * them, and renderArm copies another model's pose before drawing one arm. State shared across
 * calls is the stored entity and the part objects, whose angles persist between frames.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public class JokerBTASModel<T extends LivingEntity> extends LegendsHumanoidModel<T>
{
    // Assigned only by the entity constructor, after the delegated constructor has finished;
    // models made with the ModelPart constructor keep it null, so the instanceof test in m_7695_
    // fails and the flap is not moved.
    private Entity entity;
    // Key used by the entity constructor to fetch its root part: namespace legends_superheroes,
    // path joker_btas_model, layer main.
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "joker_btas_model"), "main");
    // These six parts are looked up once by name in the ModelPart constructor and are what m_7695_
    // draws.
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    // Convenience constructor that fetches the root itself instead of taking one.
    public JokerBTASModel(Entity entity, float size)
    {
        // The delegated call has to be the first statement, so entity is still null while the
        // other constructor runs and is assigned only after it returns.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    // Each size value is turned into a separate CubeDeformation per part.
    public JokerBTASModel(ModelPart root, float size)
    {
        super(root, RenderType::m_110446_);
        // Parts for which m_171326_ returns true are skipped; every other part gets a new
        // CubeDeformation(size). The cast goes through Object, so it compiles, but at runtime it
        // throws ClassCastException for any part whose object does not implement
        // ILegendsModelPart.
        root.m_171331_().filter((modelPart) -> {
            return !modelPart.m_171326_();
        }).forEach((part) ->
        {
            ((ILegendsModelPart)(Object)part).setSize(new CubeDeformation(size));
        });
        // These names must match the ones passed to m_171599_ in createMesh, and m_7695_ also
        // looks up BackJack by name.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    // Static, so it can be called without an instance; the result holds plain part definitions.
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Starts from the parent humanoid mesh built with size and 0.0F. The parts added next
        // under head, body, right_arm, left_arm, right_leg and left_leg are the ones the
        // constructor fetches, so those names must stay as they are.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head gets two 8x8x8 cubes at the same spot, the second with a 0.5 deformation so it
        // sits just outside the first.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The head pieces come in mirrored pairs: cube_r1/cube_r2, cube_r4/cube_r9,
        // cube_r5/cube_r7 and cube_r6/cube_r8. In each pair the pivot X and the last two angles
        // flip sign, for example cube_r5 at (-2.8007, ..., -0.3593, -0.7773) against cube_r7 at
        // (2.8007, ..., 0.3593, 0.7773). Editing one side needs the matching edit on the other.
        Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_().m_171488_(0.5746F, -0.5534F, -0.4344F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -4.6794F, -3.535F, -0.2496F, -0.0356F, -0.3064F));
        Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-3.5746F, -0.5534F, -0.4344F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.6794F, -3.535F, -0.2496F, 0.0356F, 0.3064F));
        Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-1.0F, -0.8018F, -0.475F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.6794F, -3.535F, -0.2618F, 0.0F, 0.0F));
        // cube_r4 and cube_r9 each hold two 1x1x1 cubes stacked 0.5 apart in Y (0.075 and 0.575).
        Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-1.05F, 0.575F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 44).m_171488_(-1.05F, 0.075F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -3.5F, -3.775F, 0.0354F, 0.3521F, 1.004F));
        Head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171480_().m_171488_(-0.5F, -0.45F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8007F, -4.0882F, -3.4652F, 0.0304F, -0.3593F, -0.7773F));
        Head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171480_().m_171488_(-0.5F, -1.05F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8007F, -4.0882F, -3.4652F, 0.0304F, -0.3593F, -0.7773F));
        Head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-0.5F, -0.45F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8007F, -4.0882F, -3.4652F, 0.0304F, 0.3593F, 0.7773F));
        Head.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-0.5F, -1.05F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8007F, -4.0882F, -3.4652F, 0.0304F, 0.3593F, 0.7773F));
        Head.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171480_().m_171488_(0.05F, 0.075F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 44).m_171480_().m_171488_(0.05F, 0.575F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, -3.5F, -3.775F, 0.0354F, -0.3521F, -1.004F));
        // Around the 8x12x4 body cube the extra cubes are placed symmetrically about X 0. For
        // example, the width-1 strip at -4.4069 spans -4.4069 to -3.4069, and its partner at
        // 3.4069 spans 3.4069 to 4.4069.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 41).m_171488_(-4.4069F, -0.0756F, -2.45F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 44).m_171488_(-3.4069F, 3.4244F, -2.45F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 56).m_171480_().m_171488_(1.4069F, 5.6744F, -2.45F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 44).m_171480_().m_171488_(2.4069F, 3.4244F, -2.45F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 56).m_171488_(-2.4069F, 5.6744F, -2.45F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 41).m_171480_().m_171488_(3.4069F, -0.0756F, -2.45F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 99).m_171480_().m_171488_(-4.0F, -0.0756F, 1.6F, 8.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 85).m_171488_(-4.0F, 0.0244F, -2.15F, 5.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Most jacket children also pair up by sign. Jacket1_r4 and Jacket1_r6 have pivots at X
        // ±2.3547 and Z angles of ∓0.2618; Jacket1_r7/r17, r8/r13, r9/r12, r10/r14, r11/r16 and
        // r5/r15 follow the same pattern.
        Body.m_171599_("Jacket1_r1", CubeListBuilder.m_171558_().m_171514_(10, 71).m_171488_(-1.4F, -4.6F, -0.5F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3586F, 4.6179F, -1.825F, 0.0F, 0.0F, 0.0436F));
        Body.m_171599_("Jacket1_r2", CubeListBuilder.m_171558_().m_171514_(32, 36).m_171480_().m_171488_(0.325F, 1.075F, 0.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(32, 36).m_171488_(-7.4388F, 1.075F, 0.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, -0.0436F, 0.0F, 0.0F));
        Body.m_171599_("Jacket1_r3", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171480_().m_171488_(0.375F, 0.95F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 44).m_171488_(-7.4888F, 0.95F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, -0.2618F, 0.0F, 0.0F));
        Body.m_171599_("Jacket1_r4", CubeListBuilder.m_171558_().m_171514_(10, 40).m_171480_().m_171488_(-1.0F, -0.3F, -0.7F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3547F, 10.3614F, -1.85F, 0.0F, 0.0F, -0.2618F));
        Body.m_171599_("Jacket1_r5", CubeListBuilder.m_171558_().m_171514_(25, 68).m_171480_().m_171488_(-0.55F, -1.55F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1946F, 9.8451F, -2.2264F, 0.0873F, 0.3491F, 0.0F));
        Body.m_171599_("Jacket1_r6", CubeListBuilder.m_171558_().m_171514_(10, 40).m_171488_(-2.0F, -0.3F, -0.7F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3547F, 10.3614F, -1.85F, 0.0F, 0.0F, 0.2618F));
        Body.m_171599_("Jacket1_r7", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171480_().m_171488_(0.5F, -2.5F, 0.25F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.0F, -2.75F, 0.0F, 0.0F, 0.3054F));
        Body.m_171599_("Jacket1_r8", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171488_(-2.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.1526F, -0.3152F, -0.4606F));
        Body.m_171599_("Jacket1_r9", CubeListBuilder.m_171558_().m_171514_(31, 71).m_171488_(-2.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.18F, -0.3007F, -0.5509F));
        Body.m_171599_("Jacket1_r10", CubeListBuilder.m_171558_().m_171514_(22, 76).m_171488_(-2.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9311F, 0.1584F, -2.8584F, -0.0159F, 0.0583F, 0.282F));
        Body.m_171599_("Jacket1_r11", CubeListBuilder.m_171558_().m_171514_(25, 63).m_171480_().m_171488_(-0.1F, -2.475F, -0.025F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.0786F, 0.3405F, 0.2317F));
        Body.m_171599_("Jacket1_r12", CubeListBuilder.m_171558_().m_171514_(31, 71).m_171480_().m_171488_(1.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.18F, 0.3007F, 0.5509F));
        Body.m_171599_("Flower_r1", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(0.55F, -0.675F, -0.05F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.0159F, 0.3487F, 0.0464F));
        Body.m_171599_("Jacket1_r13", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171480_().m_171488_(0.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.1526F, 0.3152F, 0.4606F));
        Body.m_171599_("Jacket1_r14", CubeListBuilder.m_171558_().m_171514_(22, 76).m_171480_().m_171488_(0.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9311F, 0.1584F, -2.8584F, -0.0159F, -0.0583F, -0.282F));
        Body.m_171599_("Jacket1_r15", CubeListBuilder.m_171558_().m_171514_(25, 68).m_171488_(-0.45F, -1.55F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1946F, 9.8451F, -2.2264F, 0.0873F, -0.3491F, 0.0F));
        Body.m_171599_("Jacket1_r16", CubeListBuilder.m_171558_().m_171514_(25, 63).m_171488_(-0.9F, -2.475F, -0.025F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.0786F, -0.3405F, -0.2317F));
        Body.m_171599_("Jacket1_r17", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171488_(-1.5F, -2.5F, 0.25F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -2.75F, 0.0F, 0.0F, -0.3054F));
        Body.m_171599_("Tie_r1", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171480_().m_171488_(-0.0153F, -1.295F, 0.1676F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 1.8656F, -2.7893F, -0.2423F, 0.2302F, -0.4479F));
        Body.m_171599_("Tie_r2", CubeListBuilder.m_171558_().m_171514_(4, 56).m_171480_().m_171488_(0.3F, -2.425F, 0.125F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3315F, 3.6403F, -2.6828F, -0.0025F, -0.0425F, -0.2185F));
        Body.m_171599_("Tie_r3", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-0.9847F, -1.295F, 0.1676F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.8656F, -2.7893F, -0.2423F, -0.2302F, 0.4479F));
        Body.m_171599_("Tie_r4", CubeListBuilder.m_171558_().m_171514_(4, 56).m_171488_(-0.55F, -2.0F, 0.0F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3273F, 3.0929F, -2.5243F, -0.0025F, 0.0425F, 0.2185F));
        // The flap's pivot is at Y 11.8744 and Z 2, close to where the body cube ends (Y 0 + 12)
        // and on its back face (Z -2 + 4). m_7695_ writes this part's f_104203_ by this exact name
        // every player frame.
        Body.m_171599_("BackJack", CubeListBuilder.m_171558_().m_171514_(45, 65).m_171480_().m_171488_(-4.5569F, -0.525F, -1.325F, 9.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0569F, 11.8744F, 2.0F));
        // The four 9-tall panels each stand 0.25 outside the 4x12x4 arm, which spans X -3 to 1 and
        // Z -2 to 2. The front panel starts at Z -2.25, the back one at 1.25, and the side panels
        // at X -3.25 and 0.25.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 83).m_171488_(-3.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 80).m_171488_(-3.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 80).m_171488_(0.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 83).m_171488_(-3.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        RightArm.m_171599_("Sleeve_r1", CubeListBuilder.m_171558_().m_171514_(35, 100).m_171488_(-3.35F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2182F));
        // Baloon is a child of right_arm, so its pivot (-0.7295, 12.2204, 0) is relative to the
        // arm. Its Z angle of -0.2182 is the opposite of Sleeve_r1's 0.2182.
        PartDefinition Baloon = RightArm.m_171599_("Baloon", CubeListBuilder.m_171558_().m_171514_(80, 117).m_171488_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 115).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(94, 116).m_171488_(-6.0F, 2.0F, -5.0F, 12.0F, 11.0F, 10.0F, new CubeDeformation(0.0F))
        .m_171514_(45, 113).m_171488_(-5.0F, 2.0F, -6.0F, 10.0F, 11.0F, 12.0F, new CubeDeformation(0.0F))
        .m_171514_(13, 135).m_171488_(-5.0F, 1.0F, -5.0F, 10.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7295F, 12.2204F, 0.0F, 0.0F, 0.0F, -0.2182F));
        Baloon.m_171599_("baloon_r1", CubeListBuilder.m_171558_().m_171514_(38, 124).m_171488_(-0.275F, -2.9F, 1.25F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, 0.0F, -0.6278F, 0.2338F, 0.1738F));
        // Mirror of right_arm around an arm spanning X -1 to 3: the side panels sit at -1.25 and
        // 2.25, and Sleeve_r2 uses Z angle -0.2182 where Sleeve_r1 uses 0.2182.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 83).m_171480_().m_171488_(-1.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 80).m_171480_().m_171488_(-1.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 80).m_171480_().m_171488_(2.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 83).m_171480_().m_171488_(-1.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        LeftArm.m_171599_("Sleeve_r2", CubeListBuilder.m_171558_().m_171514_(35, 100).m_171480_().m_171488_(-0.65F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));
        // Each leg gets a band of four 2-tall panels from Y 7.5 to 9.5, each 0.25 outside the
        // 4x12x4 leg. No children are added to the legs, so the result is not kept in a local.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 99).m_171488_(-2.0F, 7.5F, -2.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 99).m_171488_(-2.0F, 7.5F, 1.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 90).m_171488_(-2.25F, 7.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 90).m_171488_(1.25F, 7.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 99).m_171480_().m_171488_(-2.0F, 7.5F, -2.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 99).m_171480_().m_171488_(-2.0F, 7.5F, 1.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 90).m_171480_().m_171488_(1.25F, 7.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 90).m_171480_().m_171488_(-2.25F, 7.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        return meshdefinition;
    }


    // The parent's posing runs first and is kept for all entities except armor stands, whose limb
    // angles are then overwritten.
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Each of the stand's per-part values is multiplied by 0.017453292, which is π/180, to
        // turn degrees into radians before it is written to the three angle fields of the matching
        // part.
        if (entity instanceof ArmorStand) {
            ArmorStand armorStand = (ArmorStand)entity;

            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Head and legs also get fixed m_104227_ values, so the stand's legs always sit at X
            // ±1.9 and Y 11, whatever the parent computed.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * (float)armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * (float)armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * (float)armorStand.m_31685_().m_123158_();

            this.f_102812_.f_104203_ = 0.017453292F * (float)armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * (float)armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * (float)armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * (float)armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * (float)armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * (float)armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * (float)armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * (float)armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * (float)armorStand.m_31691_().m_123158_();
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * (float)armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * (float)armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * (float)armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // This runs last so f_102809_ copies f_102808_ after the stand's head values have been
            // written, not before.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    // Makes this model match the pose of another humanoid model. Six scalar fields are copied by
    // assignment, and the seven parts are each given the matching part of model through m_104315_.
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;

        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    // The flap is moved only when the stored entity is an AbstractClientPlayer. A null entity, or
    // one of another type, leaves BackJack at whatever angle it last had. All six parts are then
    // drawn in either case.
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        // Swings the jacket's back flap with the player's movement, like a cape.
        if(entity instanceof AbstractClientPlayer player)
        {
            // The partial tick is read from a static field on LegendsClientBusEvents rather than
            // passed in, so every model drawn in the same frame uses the same value.
            float partialRenderTick = LegendsClientBusEvents.renderTick;
            // Each axis is the difference between two m_14139_ results, each built from the
            // partial tick and a pair of player values. These offsets drive both the swing and the
            // height below.
            double posX = Mth.m_14139_(partialRenderTick, player.f_36102_, player.f_36105_) - Mth.m_14139_(partialRenderTick, player.f_19854_, player.m_20185_());
            double posY = Mth.m_14139_(partialRenderTick, player.f_36103_, player.f_36106_) - Mth.m_14139_(partialRenderTick, player.f_19855_, player.m_20186_());
            double posZ = Mth.m_14139_(partialRenderTick, player.f_36104_, player.f_36075_) - Mth.m_14139_(partialRenderTick, player.f_19856_, player.m_20189_());
            // Plain blend of the previous and current yaw: previous 10, current 20, partial tick
            // 0.25 gives 10 + 10 * 0.25 = 12.5.
            float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * partialRenderTick;
            // The yaw is turned into radians by multiplying by π and dividing by 180. yawCos is
            // the negated m_14089_ result.
            double yawSin = (double)Mth.m_14031_(yaw * (float)Math.PI / 180F);
            double yawCos = (double)(-Mth.m_14089_(yaw * (float)Math.PI / 180F));
            // A Y offset of 0.2 gives a height of 2.
            float height = (float)posY * 10.0F;
            // The X and Z offsets are weighted by yawSin and yawCos and scaled by 100. An offset
            // of 0.05 on an axis whose weight is 1 gives 5. The result is then passed to m_14036_
            // with 0 and 150.
            float swing = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
            swing = Mth.m_14036_(swing, 0.0F, 150.0F);
            // bob is a multiple of height, so a height of 0 makes bob 0 and the next line adds
            // nothing: height stays 0.
            float bob = Mth.m_14179_(partialRenderTick, player.f_36099_, player.f_36100_) * height;
            height += Mth.m_14031_(Mth.m_14179_(partialRenderTick, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bob;

            // swing counts a third as much as height: a swing of 30 and a height of 2 give 10 + 2
            // = 12, which is passed with the bounds 0 and 30.
            float flapBounds = Mth.m_14036_(swing / 3.0F + height, 0.0F, 30.0F);
            float offset = 0.95F;
            // Expands to 0.2925 + 0.02375 * flapBounds once halved on the next line. A flapBounds
            // of 0 gives 0.2925, and 12 gives (18 * 0.95 + 6) * 0.05 / 2 = 0.5775.
            float rotation = ((6.0F + flapBounds) * offset + 6.0F) * 0.1F / 2.0F;
            // Written before Body is drawn below, so the new angle takes effect in this same
            // frame. The part keeps the angle until the next write.
            Body.m_171324_("BackJack").f_104203_ = rotation/2;
        }

        // Colour, light and overlay are passed unchanged to each of the six stored parts.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    // Draws only one arm, not the whole model.
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm humanoidArm, PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, HumanoidModel<T> pModel, float red, float green, float blue)
    {
        // The copy has to come first, so the arm is drawn in pModel's pose rather than this
        // model's last one.
        copyPropertiesFrom(pModel);
        // Any value other than RIGHT, including null, draws f_102812_. The overlay is always
        // OverlayTexture.f_118083_ and alpha is always 1, whatever the caller uses.
        if (humanoidArm == HumanoidArm.RIGHT)
            this.f_102811_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1f);
        else
            this.f_102812_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1f);
    }
}
