/*
 * Builds and draws a layered humanoid suit model for living entities. createMesh describes the
 * geometry as a tree of named parts, and a constructor either bakes that tree or receives it,
 * resizes its parts and caches the six limbs plus three glow-only children by name. m_6973_ poses
 * the model and, when the entity is an armor stand, copies the stand's stored rotations onto the
 * inherited limb fields. Drawing is split: m_7695_ renders the six limbs with the caller's light,
 * while renderLightParts and renderArmWithLight redraw the glow children through a light render
 * type with a fixed light value, each under its parent's transform. Single-arm drawing first
 * copies the pose of a supplied HumanoidModel so both passes match it.
 */
package com.ralnonia.legends.superheroes.client.models.suits.nova;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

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
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Generic over the entity type so the inherited pose and render hooks receive T directly. The
 * parts cached below are fixed at construction and shared by every later pose and render call on
 * the same instance.
 */
public class NovaModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Layer key "legendsmod:nova" with layer name "main". The Entity constructor looks the baked
     * tree up with this key, so the layer registered under it must come from createMesh or the
     * name lookups in the root constructor will not find their parts.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "nova"), "main");
    /**
     * The six top-level limb parts, taken from the root tree by the child names that createMesh
     * creates. m_7695_ renders exactly these six, in declaration order.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;
    /**
     * Glow-only children of body and the two arms. They are kept apart from their parents so that
     * a second pass can redraw them with the light render type and a fixed light value.
     */
    private final ModelPart BodyLight;
    private final ModelPart RightArmLight;
    private final ModelPart LeftArmLight;

    /**
     * Fetches the tree registered under LAYER_LOCATION from the game's entity model set and hands
     * it to the root constructor, so every instance built this way starts from the same registered
     * layer.
     */
    public NovaModel(Entity livingEntity, float size) {
        // The tree is fetched here at construction, not on first render, so the layer must already
        // be available from the model set when this constructor runs.
        this(Minecraft.m_91087_().m_167973_().m_171103_(NovaModel.LAYER_LOCATION), size);
    }

    /**
     * Takes an already-baked root. Its children must include head, body, right_arm, left_arm,
     * right_leg and left_leg, with "Light" under body and "light_arm"/"light_arm2" under the two
     * arms, as createMesh builds them.
     */
    public NovaModel(ModelPart root, float size) {
        // The base class receives the whole root together with a render-type factory passed as a
        // method reference, so the render type is built from whatever texture the base is given
        // later rather than being fixed here.
        super(root, RenderType::m_110446_);
        // Streams the parts under root, drops those for which m_171326_ returns true, and gives
        // each remaining part a CubeDeformation of the requested size through ILegendsModelPart.
        // For example, size 0.25F gives each kept part new CubeDeformation(0.25F). The cast goes
        // through Object because ModelPart is not declared to implement that interface, so the
        // runtime object must implement it or the cast throws ClassCastException.
        root.m_171331_().filter(child -> !child.m_171326_()).forEach(part -> ((ILegendsModelPart)(Object) part).setSize(new CubeDeformation(size)));

        // These names must match the strings passed to m_171599_ in createMesh exactly, including
        // case.
        Head = root.m_171324_("head");
        Body = root.m_171324_("body");
        RightArm = root.m_171324_("right_arm");
        LeftArm = root.m_171324_("left_arm");
        RightLeg = root.m_171324_("right_leg");
        LeftLeg = root.m_171324_("left_leg");
        // The light children are looked up on their parents, not on root, because createMesh adds
        // them to body and to the two arms rather than to the root.
        this.BodyLight = this.Body.m_171324_("Light");
        // The two arm glow groups have different names, light_arm and light_arm2, even though each
        // sits under its own arm; the lookups must use those exact strings.
        this.RightArmLight = this.RightArm.m_171324_("light_arm");
        this.LeftArmLight = this.LeftArm.m_171324_("light_arm2");
    }

    /**
     * Returns the mesh for the suit layer. It starts from the standard humanoid mesh built with
     * size, then re-adds the six limbs under the same names with the suit's boxes and detail
     * children. Only the base humanoid call uses the size argument. The boxes here carry fixed
     * deformations: zero throughout, except the second head box at 0.5F. Per-instance size
     * therefore comes from the constructor's setSize pass.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Base humanoid mesh built from size. The later m_171599_ calls on the root reuse its part
        // names, so those limbs are added or replaced by the suit's versions, and root parts not
        // named below are kept as built here.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Root part definition. Each limb is attached to it, and each detail is attached to the
        // limb definition returned by that limb's call.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Head: a base 8×8×8 box, then a second box of the same extent grown by 0.5F, then thin
        // and flat boxes for the helmet. A box between m_171480_ and the trailing m_171555_(false)
        // is the counterpart of an unwrapped box with its x range reflected. For example, the side
        // panel at -4.275 with width 1 spans -4.275..-3.275, and its wrapped twin at 3.275 spans
        // 3.275..4.275. The 11×9×0 box has zero depth, which makes it a flat panel at z -4.75.
        PartDefinition Head = partdefinition.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(32, 0)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.5F))
                        .m_171514_(135, 98)
                        .m_171488_(3.275F, -1.0F, -4.0F, 1.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(86, 78)
                        .m_171488_(-5.5F, -11.0F, -4.75F, 11.0F, 9.0F, 0.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(100, 67)
                        .m_171488_(-4.0F, -8.0F, -4.6F, 8.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(98, 54).m_171480_()
                        .m_171488_(-4.0F, -8.5F, -4.0F, 8.0F, 1.0F, 8.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(126, 78)
                        .m_171488_(-4.275F, -8.0F, -4.0F, 1.0F, 7.0F, 8.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(135, 98).m_171480_()
                        .m_171488_(-4.275F, -1.0F, -4.0F, 1.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(114, 95).m_171480_()
                        .m_171488_(-4.0F, -8.0F, 3.5F, 8.0F, 7.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(126, 78).m_171480_()
                        .m_171488_(3.275F, -8.0F, -4.0F, 1.0F, 7.0F, 8.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(79, 73).m_171480_()
                        .m_171488_(3.0F, -4.0F, -4.6F, 1.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(79, 73)
                        .m_171488_(-4.0F, -4.0F, -4.6F, 1.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Head details use six-value poses: a position relative to the head pivot, followed by
        // three rotation values, so each small box tilts on its own. Helmet_r1 and Helmet_r10 form
        // a pair: x positions 1.3502 and -1.3502, with the last two rotation values negated, which
        // keeps the helmet symmetric.
        Head.m_171599_("Helmet_r1", CubeListBuilder.m_171558_().m_171514_(94, 74).m_171480_().m_171488_(-1.425F, -0.425F, -0.375F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3502F, -2.742F, -4.0853F, -0.0227F, 0.0456F, -0.1334F));

        // Helmet_r2 and Helmet_r7 share texture offset 78,70 and sit at x 2.3906 and -2.3906.
        // Their box x start flips from -0.6023 to -1.3977, so with width 2 the ranges
        // -0.6023..1.3977 and -1.3977..0.6023 reflect each other around the pivot.
        Head.m_171599_("Helmet_r2", CubeListBuilder.m_171558_().m_171514_(78, 70).m_171480_().m_171488_(-0.6023F, -0.066F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3906F, 0.0708F, -4.279F, 0.0F, -0.3847F, 0.0464F));

        Head.m_171599_("Helmet_r3", CubeListBuilder.m_171558_().m_171514_(78, 68).m_171480_().m_171488_(-0.6023F, -0.066F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3894F, -0.8571F, -4.17F, -0.1309F, -0.3847F, 0.0464F));

        // Helmet_r4 and Helmet_r8 are a pair at x -2.9165 and 2.3914, built with different box
        // origins. Editing one side means checking the other's position and box start together,
        // not just negating a single number.
        Head.m_171599_("Helmet_r4", CubeListBuilder.m_171558_().m_171514_(78, 65).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9165F, -1.6145F, -3.8105F, -0.2722F, 0.3343F, -0.2732F));

        Head.m_171599_("Helmet_r5", CubeListBuilder.m_171558_().m_171514_(78, 68).m_171488_(-1.3977F, -0.066F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3894F, -0.8571F, -4.17F, -0.1309F, 0.3847F, -0.0464F));

        // Helmet_r6 puts two boxes under one pivot at x 3.7133. The first spans -0.5..0.5, which
        // is 3.2133..4.2133 on the head. The second starts at -7.9266 and spans -4.2133..-3.2133.
        // A single rotation therefore tilts both sides of the helmet together.
        Head.m_171599_("Helmet_r6", CubeListBuilder.m_171558_().m_171514_(84, 69).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(84, 69).m_171488_(-7.9266F, -0.5F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.7133F, 0.0798F, -2.404F, 0.2618F, 0.0F, 0.0F));

        Head.m_171599_("Helmet_r7", CubeListBuilder.m_171558_().m_171514_(78, 70).m_171488_(-1.3977F, -0.066F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3906F, 0.0708F, -4.279F, 0.0F, 0.3847F, -0.0464F));

        Head.m_171599_("Helmet_r8", CubeListBuilder.m_171558_().m_171514_(78, 65).m_171480_().m_171488_(-0.6023F, -1.934F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3914F, -0.8274F, -4.1782F, -0.2722F, -0.3343F, 0.2732F));

        // Helmet_r9 uses the same trick: with its pivot at x 3.5, the boxes at -0.5..0.5 and
        // -7.5..-6.5 land at 3..4 and -4..-3 on the head.
        Head.m_171599_("Helmet_r9", CubeListBuilder.m_171558_().m_171514_(79, 77).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(79, 77).m_171488_(-7.5F, -1.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -1.102F, -3.9339F, 0.1745F, 0.0F, 0.0F));

        Head.m_171599_("Helmet_r10", CubeListBuilder.m_171558_().m_171514_(94, 74).m_171488_(-2.575F, -0.425F, -0.375F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3502F, -2.742F, -4.0853F, -0.0227F, -0.0456F, 0.1334F));

        // Helmet_r11 and Helmet_r12 are a pair at x ±4.525, with the last two rotation values
        // negated. Their depth of 5 starts at -4.0, so each runs forward from its pivot at z
        // 3.5076.
        Head.m_171599_("Helmet_r11", CubeListBuilder.m_171558_().m_171514_(104, 103).m_171480_().m_171488_(-0.5F, -1.0F, -4.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.525F, -1.8382F, 3.5076F, 0.1745F, 0.0873F, -0.1745F));

        Head.m_171599_("Helmet_r12", CubeListBuilder.m_171558_().m_171514_(104, 103).m_171488_(-0.5F, -1.0F, -4.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.525F, -1.8382F, 3.5076F, 0.1745F, -0.0873F, 0.1745F));

        // Helmet_r13 is one 9-wide box from -4 to 5, placed by a pivot at x -0.5. It spans
        // -4.5..4.5 across the back of the head, so it needs no twin.
        Head.m_171599_("Helmet_r13", CubeListBuilder.m_171558_().m_171514_(90, 96).m_171480_().m_171488_(-4.0F, -1.0F, -1.5F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, -2.0F, 4.5F, 0.1745F, 0.0F, 0.0F));

        // Helmet_r14 is centred on x, with zero x position and only the first rotation value set,
        // so it stands alone.
        Head.m_171599_("Helmet_r14", CubeListBuilder.m_171558_().m_171514_(87, 62).m_171488_(-1.0F, -0.54F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.55F, -3.925F, 0.1309F, 0.0F, 0.0F));

        // Body: the base torso box spans x -4..4, and each side-specific detail has a counterpart
        // whose x start follows start' = -(start + width). For example, the 2-wide box at 2.65
        // spans 2.65..4.65, and its twin starts at -(2.65 + 2) = -4.65. The same rule pairs 2.075
        // with -4.075 and 0.075 with -4.075.
        PartDefinition Body = partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 16)
                        .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(47, 45).m_171480_()
                        .m_171488_(2.65F, -0.4F, -2.62F, 2.0F, 5.0F, 2.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(47, 45)
                        .m_171488_(-4.65F, -0.4F, -2.62F, 2.0F, 5.0F, 2.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(0, 65).m_171480_()
                        .m_171488_(2.075F, 4.1F, -2.625F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(0, 65)
                        .m_171488_(-4.075F, 4.1F, -2.625F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(1, 55).m_171480_()
                        .m_171488_(0.075F, 0.1F, -2.625F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(1, 55)
                        .m_171488_(-4.075F, 0.1F, -2.625F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(7, 77)
                        .m_171488_(-0.5F, 9.375F, -2.7F, 1.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(16, 92).m_171480_()
                        .m_171488_(-4.0F, 8.357F, 1.8F, 8.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Back-logo pieces come in pairs with the last two rotation values negated: BackLogo_r1/r2
        // at x ±1.5, r3/r4 at ±1.7 and r6/r7 at ±0.2275. BackLogo_r5 and r9 share position x 0 and
        // differ only in those rotations. BackLogo_r8 has its last two rotation values at zero.
        Body.m_171599_("BackLogo_r1", CubeListBuilder.m_171558_().m_171514_(33, 71).m_171488_(-2.0F, -1.4F, -0.65F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 3.5F, 1.5F, -0.22F, -0.1047F, 0.5521F));

        // BackLogo_r2 reflects BackLogo_r1's box: r1 starts at -2.0 with width 3, and -(-2.0 + 3)
        // = -1.0 is where r2's wrapped box starts.
        Body.m_171599_("BackLogo_r2", CubeListBuilder.m_171558_().m_171514_(33, 71).m_171480_().m_171488_(-1.0F, -1.4F, -0.65F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 3.5F, 1.5F, -0.22F, 0.1047F, -0.5521F));

        Body.m_171599_("BackLogo_r3", CubeListBuilder.m_171558_().m_171514_(23, 70).m_171480_().m_171488_(-1.5F, -0.75F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7F, 3.5F, 1.5F, -0.22F, -0.1047F, 0.0285F));

        Body.m_171599_("BackLogo_r4", CubeListBuilder.m_171558_().m_171514_(23, 70).m_171488_(-1.5F, -0.75F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, 3.5F, 1.5F, -0.22F, 0.1047F, -0.0285F));

        Body.m_171599_("BackLogo_r5", CubeListBuilder.m_171558_().m_171514_(23, 75).m_171488_(-0.5F, -2.5F, -0.49F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.5F, 1.5F, -0.0547F, 0.3006F, -0.1392F));

        Body.m_171599_("BackLogo_r6", CubeListBuilder.m_171558_().m_171514_(30, 75).m_171488_(-0.5F, -1.0F, -0.4951F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2275F, 1.448F, 1.3981F, 0.1089F, 0.293F, 0.3491F));

        Body.m_171599_("BackLogo_r7", CubeListBuilder.m_171558_().m_171514_(30, 75).m_171480_().m_171488_(-0.5F, -1.0F, -0.4951F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2275F, 1.448F, 1.3981F, 0.1089F, -0.293F, -0.3491F));

        Body.m_171599_("BackLogo_r8", CubeListBuilder.m_171558_().m_171514_(17, 82).m_171480_().m_171488_(-1.0F, -0.475F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 3.15F, 1.835F, -0.0873F, 0.0F, 0.0F));

        Body.m_171599_("BackLogo_r9", CubeListBuilder.m_171558_().m_171514_(23, 75).m_171480_().m_171488_(-0.5F, -2.5F, -0.49F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.5F, 1.5F, -0.0547F, -0.3006F, 0.1392F));

        // PecLogo2_r1..r10 sit at positive x, and PecLogo_r1..r10 repeat them at negative x with
        // the last two rotation values negated and the boxes reflected. For example, PecLogo2_r1
        // at 1.5103 with box start -0.925 and width 2 pairs with PecLogo_r1 at -1.5103, starting
        // at -(-0.925 + 2) = -1.075. The numbering does not line up: PecLogo2_r2 at 0.8931 pairs
        // with PecLogo_r8 at -0.8931.
        Body.m_171599_("PecLogo2_r1", CubeListBuilder.m_171558_().m_171514_(50, 72).m_171488_(-0.925F, -0.625F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5103F, 3.3617F, -2.2166F, -0.0288F, 0.1108F, 0.0581F));

        Body.m_171599_("PecLogo2_r2", CubeListBuilder.m_171558_().m_171514_(59, 65).m_171488_(-0.5F, -0.5F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8931F, 1.1116F, -2.2725F, 0.3026F, 0.0417F, -0.5802F));

        Body.m_171599_("PecLogo2_r3", CubeListBuilder.m_171558_().m_171514_(57, 75).m_171488_(-0.475F, -0.575F, -0.558F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6724F, 3.43F, -2.097F, 0.2275F, -0.1679F, -0.1748F));

        Body.m_171599_("PecLogo2_r4", CubeListBuilder.m_171558_().m_171514_(58, 70).m_171488_(-0.5F, -1.0F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6273F, 2.0802F, -2.2045F, 0.0F, -0.1745F, 0.0F));

        Body.m_171599_("PecLogo2_r5", CubeListBuilder.m_171558_().m_171514_(57, 61).m_171488_(-1.5F, -0.525F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6332F, 0.7234F, -2.2408F, 0.2611F, 0.0114F, -0.1304F));

        Body.m_171599_("PecLogo2_r6", CubeListBuilder.m_171558_().m_171514_(50, 59).m_171488_(-0.675F, -0.5F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5811F, 0.4629F, -2.3174F, 0.2839F, -0.1617F, -0.3939F));

        // PecLogo2_r7 holds two boxes under one pivot. Its twin PecLogo_r3 lists them in the
        // opposite order, and each still reflects one of these boxes: -(-0.475 + 1) = -0.525 is
        // the start of both of its boxes.
        Body.m_171599_("PecLogo2_r7", CubeListBuilder.m_171558_().m_171514_(42, 66).m_171488_(-0.475F, -0.975F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(42, 63).m_171488_(-0.475F, -1.7F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.6095F, 2.0724F, -2.1534F, 0.0042F, 0.1902F, 0.3377F));

        Body.m_171599_("PecLogo2_r8", CubeListBuilder.m_171558_().m_171514_(46, 69).m_171488_(-0.6F, -0.15F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(46, 69).m_171488_(-0.275F, -1.15F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6679F, 2.8135F, -2.2302F, -0.1307F, -0.0123F, -0.4744F));

        Body.m_171599_("PecLogo2_r9", CubeListBuilder.m_171558_().m_171514_(45, 59).m_171488_(-0.525F, -0.55F, -0.4932F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2054F, 0.2398F, -2.1368F, -0.1583F, 0.1991F, 0.0155F));

        Body.m_171599_("PecLogo2_r10", CubeListBuilder.m_171558_().m_171514_(47, 62).m_171488_(-0.5F, -1.55F, -0.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.3722F, 1.5658F, -2.1998F, -0.0583F, 0.1916F, 0.4025F));

        Body.m_171599_("PecLogo_r1", CubeListBuilder.m_171558_().m_171514_(50, 72).m_171480_().m_171488_(-1.075F, -0.625F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5103F, 3.3617F, -2.2166F, -0.0288F, -0.1108F, -0.0581F));

        Body.m_171599_("PecLogo_r2", CubeListBuilder.m_171558_().m_171514_(46, 69).m_171480_().m_171488_(-0.725F, -1.15F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(46, 69).m_171480_().m_171488_(-0.4F, -0.15F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6679F, 2.8135F, -2.2302F, -0.1307F, 0.0123F, 0.4744F));

        Body.m_171599_("PecLogo_r3", CubeListBuilder.m_171558_().m_171514_(42, 63).m_171480_().m_171488_(-0.525F, -1.7F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(42, 66).m_171480_().m_171488_(-0.525F, -0.975F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.6095F, 2.0724F, -2.1534F, 0.0042F, -0.1902F, -0.3377F));

        Body.m_171599_("PecLogo_r4", CubeListBuilder.m_171558_().m_171514_(50, 59).m_171480_().m_171488_(-1.325F, -0.5F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.5811F, 0.4629F, -2.3174F, 0.2839F, 0.1617F, 0.3939F));

        Body.m_171599_("PecLogo_r5", CubeListBuilder.m_171558_().m_171514_(57, 61).m_171480_().m_171488_(-0.5F, -0.525F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6332F, 0.7234F, -2.2408F, 0.2611F, -0.0114F, 0.1304F));

        Body.m_171599_("PecLogo_r6", CubeListBuilder.m_171558_().m_171514_(58, 70).m_171480_().m_171488_(-1.5F, -1.0F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6273F, 2.0802F, -2.2045F, 0.0F, 0.1745F, 0.0F));

        Body.m_171599_("PecLogo_r7", CubeListBuilder.m_171558_().m_171514_(57, 75).m_171480_().m_171488_(-0.525F, -0.575F, -0.558F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6724F, 3.43F, -2.097F, 0.2275F, 0.1679F, 0.1748F));

        Body.m_171599_("PecLogo_r8", CubeListBuilder.m_171558_().m_171514_(59, 65).m_171480_().m_171488_(-0.5F, -0.5F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8931F, 1.1116F, -2.2725F, 0.3026F, -0.0417F, 0.5802F));

        Body.m_171599_("PecLogo_r9", CubeListBuilder.m_171558_().m_171514_(45, 59).m_171480_().m_171488_(-0.475F, -0.55F, -0.4932F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.2054F, 0.2398F, -2.1368F, -0.1583F, -0.1991F, -0.0155F));

        Body.m_171599_("PecLogo_r10", CubeListBuilder.m_171558_().m_171514_(47, 62).m_171480_().m_171488_(-0.5F, -1.55F, -0.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.3722F, 1.5658F, -2.1998F, -0.0583F, -0.1916F, -0.4025F));

        // Belt pieces pair across x: Belt_r1/r8 at ±1.0455, r2/r4 at ±2.2226, r3/r5 at ±2.4257,
        // r6/r7 at ±4.0455, r9/r12 at ±0.45 and r10/r11 at ±0.7196. Each pair also has its last
        // two rotation values negated.
        Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(4, 87).m_171488_(-1.5F, -0.925F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(5, 83).m_171488_(-0.5F, -0.925F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0455F, 10.532F, -2.0F, 0.0F, -0.0873F, 0.6981F));

        Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(33, 84).m_171480_().m_171488_(-1.5F, 0.0F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2226F, 9.8882F, -1.9164F, -0.1386F, 0.1258F, -0.3903F));

        Body.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(32, 81).m_171480_().m_171488_(-2.0F, -0.525F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4257F, 9.7461F, -1.9489F, 0.1386F, 0.1306F, -0.6102F));

        Body.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(33, 84).m_171488_(-1.5F, 0.0F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2226F, 9.8882F, -1.9164F, -0.1386F, -0.1258F, 0.3903F));

        Body.m_171599_("Belt_r5", CubeListBuilder.m_171558_().m_171514_(32, 81).m_171488_(-2.0F, -0.525F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4257F, 9.7461F, -1.9489F, 0.1386F, -0.1306F, 0.6102F));

        // Belt_r6 is 5 deep and starts at z -0.65 from a pivot at z -1.8, so it covers z
        // -2.45..2.55 and extends past both faces of the 4-deep torso at -2..2.
        Body.m_171599_("Belt_r6", CubeListBuilder.m_171558_().m_171514_(20, 83).m_171488_(-0.375F, -1.0F, -0.65F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0455F, 9.357F, -1.8F, 0.0F, 0.0F, -0.3054F));

        Body.m_171599_("Belt_r7", CubeListBuilder.m_171558_().m_171514_(20, 83).m_171480_().m_171488_(-0.625F, -1.0F, -0.65F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0455F, 9.357F, -1.8F, 0.0F, 0.0F, 0.3054F));

        Body.m_171599_("Belt_r8", CubeListBuilder.m_171558_().m_171514_(4, 87).m_171480_().m_171488_(0.5F, -0.925F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(5, 83).m_171480_().m_171488_(-1.5F, -0.925F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0455F, 10.532F, -2.0F, 0.0F, 0.0873F, -0.6981F));

        Body.m_171599_("Belt_r9", CubeListBuilder.m_171558_().m_171514_(13, 77).m_171480_().m_171488_(-0.475F, -1.125F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.45F, 11.375F, -2.2F, 0.0F, 0.0873F, 0.4363F));

        Body.m_171599_("Belt_r10", CubeListBuilder.m_171558_().m_171514_(13, 73).m_171488_(-0.5F, -1.0F, -0.5197F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(7, 73).m_171488_(-0.5014F, -0.525F, -0.5207F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7196F, 10.4313F, -2.1243F, 0.0026F, -0.1033F, 0.6123F));

        Body.m_171599_("Belt_r11", CubeListBuilder.m_171558_().m_171514_(7, 73).m_171480_().m_171488_(-0.4986F, -0.525F, -0.5207F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(13, 73).m_171480_().m_171488_(-0.5F, -1.0F, -0.5197F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7196F, 10.4313F, -2.1243F, 0.0026F, 0.1033F, -0.6123F));

        Body.m_171599_("Belt_r12", CubeListBuilder.m_171558_().m_171514_(13, 77).m_171488_(-0.525F, -1.125F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.45F, 11.375F, -2.2F, 0.0F, -0.0873F, -0.4363F));

        // Some child names contain spaces ("Pec 3_r1", "Pec 10_r1", "Ab 1_r1", "Ab 5_r1") while
        // their twins use underscores. These names are only stored keys, and this class looks none
        // of them up.
        Body.m_171599_("Pec 3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2102F, 4.131F, -2.123F, 0.0F, 0.0F, -0.6109F));

        Body.m_171599_("Pec_3_r2", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2102F, 4.131F, -2.123F, 0.0F, 0.0F, 0.6109F));

        // Pec 10_r1 and Pec_10_r2 sit at x ±4.43 with opposite final rotation values; their boxes
        // are centred on x (start -1, width 2), so they need no reflected start.
        Body.m_171599_("Pec 10_r1", CubeListBuilder.m_171558_().m_171514_(63, 45).m_171480_().m_171488_(-1.0F, -0.5F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.43F, -0.2223F, 0.88F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("Pec_10_r2", CubeListBuilder.m_171558_().m_171514_(63, 45).m_171488_(-1.0F, -0.5F, -2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.43F, -0.2223F, 0.88F, 0.0F, 0.0F, 0.2618F));

        // Pec_10_r3 is a single 10-wide box from -5 to 5, centred on the body and placed behind it
        // at z 2.73, so it has no twin.
        Body.m_171599_("Pec_10_r3", CubeListBuilder.m_171558_().m_171514_(73, 46).m_171480_().m_171488_(-5.0F, -0.675F, -2.25F, 10.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -0.55F, 2.73F, 0.2618F, 0.0F, 0.0F));

        Body.m_171599_("Ab 1_r1", CubeListBuilder.m_171558_().m_171514_(29, 36).m_171480_().m_171488_(-1.5F, -2.0F, -0.5F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6373F, 5.0664F, -1.9337F, -0.0667F, 0.168F, 0.645F));

        Body.m_171599_("Ab_1_r2", CubeListBuilder.m_171558_().m_171514_(29, 36).m_171488_(-1.5F, -2.0F, -0.5F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6373F, 5.0664F, -1.9337F, -0.0667F, -0.168F, -0.645F));

        Body.m_171599_("Ab 5_r1", CubeListBuilder.m_171558_().m_171514_(1, 42).m_171488_(-1.4F, -0.85F, -0.475F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6217F, 5.8521F, -1.9476F, -0.0352F, -0.1282F, -0.0827F));

        Body.m_171599_("Ab_5_r2", CubeListBuilder.m_171558_().m_171514_(1, 42).m_171480_().m_171488_(-0.6F, -0.85F, -0.475F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6217F, 5.8521F, -1.9476F, -0.0352F, 0.1282F, 0.0827F));

        // Ab_5_r3 and Ab_5_r4 follow the reflection rule: a 1-wide box starting at 0.375 pairs
        // with one starting at -(0.375 + 1) = -1.375, at pivots x ±2.0562.
        Body.m_171599_("Ab_5_r3", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(0.375F, -1.375F, -0.6236F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0562F, 7.7067F, -1.7004F, 0.0F, 0.0873F, 0.48F));

        Body.m_171599_("Ab_5_r4", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-1.375F, -1.375F, -0.6236F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0562F, 7.7067F, -1.7004F, 0.0F, -0.0873F, -0.48F));

        Body.m_171599_("Ab_5_r5", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171480_().m_171488_(-1.5F, -1.65F, -0.4005F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4088F, 7.6317F, -1.7595F, -0.0742F, 0.1222F, 0.48F));

        Body.m_171599_("Ab_5_r6", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171488_(-1.5F, -1.65F, -0.4005F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4088F, 7.6317F, -1.7595F, -0.0742F, -0.1222F, -0.48F));

        Body.m_171599_("Ab_5_r7", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, -1.5F, -0.4755F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4088F, 6.6317F, -1.8345F, -0.0703F, 0.1407F, 0.4714F));

        Body.m_171599_("Ab_5_r8", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, -1.5F, -0.4755F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4088F, 6.6317F, -1.8345F, -0.0703F, -0.1407F, -0.4714F));

        // "Light" holds three glow boxes under a position-only pose at (-1.4551, 4.7738, -1.8934).
        // Adding that x to each box start gives spans of -3.175..-1.175, 1.175..3.175 and
        // -1.0..1.0, so the set is symmetric about the body centre. The constructor fetches this
        // child by name for the glow pass.
        Body.m_171599_("Light", CubeListBuilder.m_171558_().m_171514_(52, 65).m_171488_(-1.7199F, -3.75F, -1.125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 65).m_171480_().m_171488_(2.6301F, -3.75F, -1.125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(9, 36).m_171480_().m_171488_(0.4551F, -0.5F, -0.875F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.4551F, 4.7738F, -1.8934F));

        // Right arm: the base box spans x -3..1, with shoulder, forearm and band details. Its left
        // twin starts at -(-3 + 4) = -1. Likewise, the side plate at -3.4 with width 1 pairs with
        // the left arm's plate at 2.4.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 16)
                        .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(48, 32)
                        .m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(48, 32)
                        .m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(58, 30)
                        .m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(7, 99)
                        .m_171488_(-3.5F, 6.5F, -2.0F, 1.0F, 2.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(7, 99).m_171480_()
                        .m_171488_(0.25F, 6.5F, -2.0F, 1.0F, 2.0F, 4.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(12, 106)
                        .m_171488_(-3.0F, 6.5F, -2.25F, 4.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(12, 106)
                        .m_171488_(-3.0F, 6.5F, 1.25F, 4.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(53, 90)
                        .m_171488_(-4.0F, -2.225F, -1.0F, 1.0F, 3.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Shoulder_r1 and Shoulder_r2 are front and back copies at z -0.5 and 0.5 with every
        // rotation value negated, so they pair across z instead of x.
        RightArm.m_171599_("Shoulder_r1", CubeListBuilder.m_171558_().m_171514_(52, 97).m_171488_(-0.3551F, -1.25F, -0.125F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2249F, 1.3357F, -0.5F, 0.6981F, 0.3927F, 0.0F));

        RightArm.m_171599_("Shoulder_r2", CubeListBuilder.m_171558_().m_171514_(52, 97).m_171488_(-0.3551F, -1.25F, -0.875F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2249F, 1.3357F, 0.5F, -0.6981F, -0.3927F, 0.0F));

        RightArm.m_171599_("Shoulder_r3", CubeListBuilder.m_171558_().m_171514_(39, 92).m_171488_(-0.5F, -0.5F, -0.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2249F, 0.3357F, 1.675F, 0.0F, 0.0F, 0.7854F));

        RightArm.m_171599_("Shoulder_r4", CubeListBuilder.m_171558_().m_171514_(46, 92).m_171488_(-0.35F, -0.5F, -0.975F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3705F, -0.3088F, 1.4019F, -0.53F, -0.3143F, -0.577F));

        RightArm.m_171599_("Shoulder_r5", CubeListBuilder.m_171558_().m_171514_(46, 92).m_171488_(-0.35F, -0.5F, -1.025F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3705F, -0.3088F, -1.4019F, 0.53F, 0.3143F, -0.577F));

        // Shoulder_r6 has zero width, which makes it a flat 5×4 panel. Its pivot sits 3.725 above
        // the arm origin.
        RightArm.m_171599_("Shoulder_r6", CubeListBuilder.m_171558_().m_171514_(52, 81).m_171488_(1.475F, -2.225F, -2.0F, 0.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -3.725F, 0.0F, 0.0F, 0.0F, 0.4363F));

        // Shoulder_r7 bundles five boxes under one tilted pivot at z -2.175. The 1-deep boxes
        // starting at -0.75 and 4.1 land at z -2.925..-1.925 and 1.925..2.925, so matching pieces
        // on the front and back of the shoulder share a single rotation.
        RightArm.m_171599_("Shoulder_r7", CubeListBuilder.m_171558_().m_171514_(46, 92).m_171488_(-1.5F, 2.0F, -0.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(47, 96).m_171488_(-0.5F, 0.0F, 4.1F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 101).m_171488_(-0.5F, -1.5F, 4.85F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(48, 101).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(47, 96).m_171488_(-0.5F, 0.0F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.75F, -0.725F, -2.175F, 0.0F, 0.0F, 0.7854F));

        // Shoulder_r8 does the same around a pivot at z 2.425: box starts -0.51 and -5.34 land at
        // 1.915..2.915 and -2.915..-1.915.
        RightArm.m_171599_("Shoulder_r8", CubeListBuilder.m_171558_().m_171514_(42, 98).m_171488_(0.5F, -0.3F, -0.51F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(42, 98).m_171488_(0.5F, -0.3F, -5.34F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7472F, 0.1499F, 2.425F, 0.0F, 0.0F, -0.3927F));

        RightArm.m_171599_("Shoulder_r9", CubeListBuilder.m_171558_().m_171514_(42, 96).m_171488_(-0.5F, -0.5F, -0.505F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(42, 96).m_171488_(-0.5F, -0.5F, -5.345F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7472F, 0.1499F, 2.425F, 0.0F, 0.0F, 0.0436F));

        RightArm.m_171599_("arm_band_r1", CubeListBuilder.m_171558_().m_171514_(4, 111).m_171488_(-0.5571F, -0.975F, -1.625F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6059F, 8.3435F, -0.1778F, -0.534F, 0.1745F, -0.1104F));

        RightArm.m_171599_("arm_band_r2", CubeListBuilder.m_171558_().m_171514_(13, 111).m_171488_(-0.5571F, -0.975F, -1.375F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6059F, 8.3435F, 0.1778F, 0.534F, -0.1745F, -0.1104F));

        RightArm.m_171599_("arm_band_r3", CubeListBuilder.m_171558_().m_171514_(27, 100).m_171488_(-0.8F, -2.975F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(26, 95).m_171488_(-0.3F, -1.975F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6232F, 4.0698F, 0.0F, 0.0F, 0.0F, -0.1309F));

        RightArm.m_171599_("arm_band_r4", CubeListBuilder.m_171558_().m_171514_(18, 99).m_171488_(-0.625F, -1.5F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0436F, 5.5009F, 0.0F, 0.0F, 0.0F, -0.1745F));

        // light_arm is an empty group. Its position-only pose (0, 5, 0.5) places its single child,
        // and the glow pass draws it after applying the right arm's transform.
        PartDefinition light_arm = RightArm.m_171599_("light_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.0F, 0.5F));

        // light_source_r1 is the only box in the right-arm glow group. Combined with the group's
        // position, it sits at x -3.25, y 5 + 2.75 = 7.75 and z 0.5 - 0.5 = 0 relative to the arm
        // pivot.
        light_arm.m_171599_("light_source_r1", CubeListBuilder.m_171558_().m_171514_(23, 107).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.25F, 2.75F, -0.5F, 0.0F, 0.0F, -0.0873F));

        // Left arm: reflected copies of the right arm's base boxes. Wrapping follows the partner
        // box, not the side: the box at -1.25 is left unwrapped because it twins the right arm's
        // wrapped box at 0.25, and -(0.25 + 1) = -1.25.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 16).m_171480_()
                        .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(58, 30).m_171480_()
                        .m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(48, 32).m_171480_()
                        .m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(48, 32).m_171480_()
                        .m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(53, 90).m_171480_()
                        .m_171488_(3.0F, -2.225F, -1.0F, 1.0F, 3.0F, 2.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(7, 99).m_171480_()
                        .m_171488_(2.5F, 6.5F, -2.0F, 1.0F, 2.0F, 4.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(7, 99)
                        .m_171488_(-1.25F, 6.5F, -2.0F, 1.0F, 2.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(12, 106).m_171480_()
                        .m_171488_(-1.0F, 6.5F, -2.25F, 4.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(12, 106).m_171480_()
                        .m_171488_(-1.0F, 6.5F, 1.25F, 4.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left-arm band pieces mirror the right arm's arm_band_r1..r4 at positive x, with the
        // last rotation value negated and the other values adjusted per pair.
        LeftArm.m_171599_("arm_band_r5", CubeListBuilder.m_171558_().m_171514_(18, 99).m_171480_().m_171488_(-0.375F, -1.5F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0436F, 5.5009F, 0.0F, 0.0F, 0.0F, 0.1745F));

        LeftArm.m_171599_("arm_band_r6", CubeListBuilder.m_171558_().m_171514_(26, 95).m_171480_().m_171488_(0.3F, -1.975F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(27, 100).m_171480_().m_171488_(-0.2F, -2.975F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.6232F, 4.0698F, 0.0F, 0.0F, 0.0F, 0.1309F));

        LeftArm.m_171599_("arm_band_r7", CubeListBuilder.m_171558_().m_171514_(13, 111).m_171480_().m_171488_(-0.4429F, -0.975F, -1.45F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6059F, 8.3435F, 0.1778F, 0.534F, 0.1745F, 0.1104F));

        LeftArm.m_171599_("arm_band_r8", CubeListBuilder.m_171558_().m_171514_(4, 111).m_171480_().m_171488_(-0.4429F, -0.975F, -1.55F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6059F, 8.3435F, -0.1778F, -0.534F, -0.1745F, 0.1104F));

        // Shoulder_r10 repeats Shoulder_r7's five boxes in reverse order, at pivot x 0.75 instead
        // of -0.75 and with the last rotation value negated. Its first-listed box at 0.5 reflects
        // r7's box at -1.5, since -(-1.5 + 1) = 0.5.
        LeftArm.m_171599_("Shoulder_r10", CubeListBuilder.m_171558_().m_171514_(47, 96).m_171480_().m_171488_(-0.5F, 0.0F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 101).m_171480_().m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 101).m_171480_().m_171488_(-0.5F, -1.5F, 4.85F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(47, 96).m_171480_().m_171488_(-0.5F, 0.0F, 4.1F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(46, 92).m_171480_().m_171488_(0.5F, 2.0F, -0.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.75F, -0.725F, -2.175F, 0.0F, 0.0F, -0.7854F));

        LeftArm.m_171599_("Shoulder_r11", CubeListBuilder.m_171558_().m_171514_(42, 96).m_171480_().m_171488_(-0.5F, -0.5F, -0.495F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(42, 96).m_171480_().m_171488_(-0.5F, -0.5F, 4.345F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7472F, 0.1499F, -2.425F, 0.0F, 0.0F, -0.0436F));

        LeftArm.m_171599_("Shoulder_r12", CubeListBuilder.m_171558_().m_171514_(42, 98).m_171480_().m_171488_(-1.5F, -0.3F, -0.49F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(42, 98).m_171480_().m_171488_(-1.5F, -0.3F, 4.34F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7472F, 0.1499F, -2.425F, 0.0F, 0.0F, 0.3927F));

        LeftArm.m_171599_("Shoulder_r13", CubeListBuilder.m_171558_().m_171514_(52, 81).m_171480_().m_171488_(-1.475F, -2.225F, -2.0F, 0.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, -3.725F, 0.0F, 0.0F, 0.0F, -0.4363F));

        LeftArm.m_171599_("Shoulder_r14", CubeListBuilder.m_171558_().m_171514_(46, 92).m_171480_().m_171488_(-0.65F, -0.5F, -1.025F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.3705F, -0.3088F, -1.4019F, 0.53F, -0.3143F, 0.577F));

        LeftArm.m_171599_("Shoulder_r15", CubeListBuilder.m_171558_().m_171514_(46, 92).m_171480_().m_171488_(-0.65F, -0.5F, -0.975F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.3705F, -0.3088F, 1.4019F, -0.53F, 0.3143F, 0.577F));

        LeftArm.m_171599_("Shoulder_r16", CubeListBuilder.m_171558_().m_171514_(52, 97).m_171480_().m_171488_(-0.6449F, -1.25F, -0.875F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2249F, 1.3357F, 0.5F, -0.6981F, 0.3927F, 0.0F));

        LeftArm.m_171599_("Shoulder_r17", CubeListBuilder.m_171558_().m_171514_(52, 97).m_171480_().m_171488_(-0.6449F, -1.25F, -0.125F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2249F, 1.3357F, -0.5F, 0.6981F, -0.3927F, 0.0F));

        LeftArm.m_171599_("Shoulder_r18", CubeListBuilder.m_171558_().m_171514_(46, 92).m_171480_().m_171488_(-0.5F, -0.5F, -0.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2249F, 0.3357F, 1.675F, 0.0F, 0.0F, -0.7854F));

        // light_arm2 is the left counterpart of light_arm, with the same position. It needs its
        // own name because the constructor looks it up as "light_arm2".
        PartDefinition light_arm2 = LeftArm.m_171599_("light_arm2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.0F, 0.5F));

        // light_source_r2 reflects light_source_r1, with x 3.25 and a last rotation of 0.0873
        // instead of -3.25 and -0.0873. The box is centred on x, so only the wrapping and the pose
        // mark it as the twin.
        light_arm2.m_171599_("light_source_r2", CubeListBuilder.m_171558_().m_171514_(23, 107).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.25F, 2.75F, -0.5F, 0.0F, 0.0F, 0.0873F));

        // Right leg: a 4×12×4 base box centred on x, with front and back plates, a side plate at
        // -2.5 and a front panel at z -3.02. The left leg's side plate sits at -(-2.5 + 1) = 1.5.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 16)
                        .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(75, 31)
                        .m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(75, 31)
                        .m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(85, 29)
                        .m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(14, 122)
                        .m_171488_(-1.5F, 9.0F, -3.02F, 3.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Leg details are symmetric inside each leg around its own pivot. Leg_r1 at x 0.7493 pairs
        // with Leg_r2 at -0.7493, and Leg_r4/r6 and Leg_r5/r7 pair at ±2.125.
        RightLeg.m_171599_("Leg_r1", CubeListBuilder.m_171558_().m_171514_(5, 135).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7493F, 9.3455F, 2.5582F, 0.3189F, 0.2982F, 0.2256F));

        RightLeg.m_171599_("Leg_r2", CubeListBuilder.m_171558_().m_171514_(5, 135).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7493F, 9.3455F, 2.5582F, 0.3189F, -0.2982F, -0.2256F));

        RightLeg.m_171599_("Leg_r3", CubeListBuilder.m_171558_().m_171514_(5, 132).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.75F, 9.25F, -3.025F, -0.5585F, -0.3378F, 0.2042F));

        RightLeg.m_171599_("Leg_r4", CubeListBuilder.m_171558_().m_171514_(5, 122).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.125F, 9.825F, 1.25F, 0.2628F, -0.0843F, -0.0226F));

        RightLeg.m_171599_("Leg_r5", CubeListBuilder.m_171558_().m_171514_(5, 127).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.125F, 9.825F, -1.25F, -0.2628F, 0.0843F, -0.0226F));

        RightLeg.m_171599_("Leg_r6", CubeListBuilder.m_171558_().m_171514_(5, 122).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.125F, 9.825F, 1.25F, 0.2628F, 0.0843F, 0.0226F));

        RightLeg.m_171599_("Leg_r7", CubeListBuilder.m_171558_().m_171514_(5, 127).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.125F, 9.825F, -1.25F, -0.2628F, -0.0843F, 0.0226F));

        RightLeg.m_171599_("Leg_r8", CubeListBuilder.m_171558_().m_171514_(16, 129).m_171480_().m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6945F, 7.2573F, -2.771F, 0.0574F, -0.4525F, -0.009F));

        RightLeg.m_171599_("Leg_r9", CubeListBuilder.m_171558_().m_171514_(11, 137).m_171480_().m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6272F, 3.6287F, -1.9581F, -0.2498F, -0.5145F, 0.1187F));

        RightLeg.m_171599_("Leg_r10", CubeListBuilder.m_171558_().m_171514_(11, 137).m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6272F, 3.6287F, -1.9581F, -0.2498F, 0.5145F, -0.1187F));

        RightLeg.m_171599_("Leg_r11", CubeListBuilder.m_171558_().m_171514_(16, 129).m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6945F, 7.2573F, -2.771F, 0.0574F, 0.4525F, 0.009F));

        RightLeg.m_171599_("Leg_r12", CubeListBuilder.m_171558_().m_171514_(5, 132).m_171488_(-2.6548F, -0.4957F, -0.9784F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0381F, 9.3457F, -2.8593F, -0.5585F, 0.3378F, -0.2042F));

        RightLeg.m_171599_("Leg_r13", CubeListBuilder.m_171558_().m_171514_(22, 117).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.75F, 2.23F, -0.0873F, 0.0F, 0.0F));

        // Left leg: the right leg's box list, reordered, with each box wrapped and the side plate
        // moved to 1.5.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 16).m_171480_()
                        .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(75, 31).m_171480_()
                        .m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(85, 29).m_171480_()
                        .m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(75, 31).m_171480_()
                        .m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(14, 122).m_171480_()
                        .m_171488_(-1.5F, 9.0F, -3.02F, 3.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Left-leg details reuse the right leg's values pair by pair. For example, Leg_r14 has
        // exactly Leg_r2's numbers. Each leg is built around its own pivot, so equal local values
        // give matching shapes on both legs.
        LeftLeg.m_171599_("Leg_r14", CubeListBuilder.m_171558_().m_171514_(5, 135).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7493F, 9.3455F, 2.5582F, 0.3189F, -0.2982F, -0.2256F));

        LeftLeg.m_171599_("Leg_r15", CubeListBuilder.m_171558_().m_171514_(22, 117).m_171480_().m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 7.75F, 2.23F, -0.0873F, 0.0F, 0.0F));

        // Leg_r16 is the reflected twin of Leg_r12: pivot x -0.0381 instead of 0.0381, and box
        // start -(-2.6548 + 3) = -0.3452.
        LeftLeg.m_171599_("Leg_r16", CubeListBuilder.m_171558_().m_171514_(5, 132).m_171480_().m_171488_(-0.3452F, -0.4957F, -0.9784F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0381F, 9.3457F, -2.8593F, -0.5585F, -0.3378F, 0.2042F));

        LeftLeg.m_171599_("Leg_r17", CubeListBuilder.m_171558_().m_171514_(16, 129).m_171480_().m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6945F, 7.2573F, -2.771F, 0.0574F, -0.4525F, -0.009F));

        LeftLeg.m_171599_("Leg_r18", CubeListBuilder.m_171558_().m_171514_(11, 137).m_171480_().m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6272F, 3.6287F, -1.9581F, -0.2498F, -0.5145F, 0.1187F));

        LeftLeg.m_171599_("Leg_r19", CubeListBuilder.m_171558_().m_171514_(11, 137).m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6272F, 3.6287F, -1.9581F, -0.2498F, 0.5145F, -0.1187F));

        LeftLeg.m_171599_("Leg_r20", CubeListBuilder.m_171558_().m_171514_(16, 129).m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6945F, 7.2573F, -2.771F, 0.0574F, 0.4525F, 0.009F));

        LeftLeg.m_171599_("Leg_r21", CubeListBuilder.m_171558_().m_171514_(5, 127).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.125F, 9.825F, -1.25F, -0.2628F, 0.0843F, -0.0226F));

        LeftLeg.m_171599_("Leg_r22", CubeListBuilder.m_171558_().m_171514_(5, 122).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.125F, 9.825F, 1.25F, 0.2628F, -0.0843F, -0.0226F));

        LeftLeg.m_171599_("Leg_r23", CubeListBuilder.m_171558_().m_171514_(5, 127).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.125F, 9.825F, -1.25F, -0.2628F, -0.0843F, 0.0226F));

        LeftLeg.m_171599_("Leg_r24", CubeListBuilder.m_171558_().m_171514_(5, 122).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.125F, 9.825F, 1.25F, 0.2628F, 0.0843F, 0.0226F));

        LeftLeg.m_171599_("Leg_r25", CubeListBuilder.m_171558_().m_171514_(5, 132).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.75F, 9.25F, -3.025F, -0.5585F, 0.3378F, -0.2042F));

        LeftLeg.m_171599_("Leg_r26", CubeListBuilder.m_171558_().m_171514_(5, 135).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7493F, 9.3455F, 2.5582F, 0.3189F, 0.2982F, 0.2256F));

        // Returns the whole tree: the untouched base parts from the humanoid mesh together with
        // the replaced limbs and all their details.
        return meshdefinition;
    }

    /**
     * Applies the armor stand's poses to the model parts.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The base pose runs first so that the armor-stand values below overwrite its results. In
        // the opposite order, the base animation would undo the stand's pose.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Only armor stands take this branch; any other LivingEntity keeps the pose from the base
        // call.
        if (entity instanceof ArmorStand) {
            ArmorStand armorstand = (ArmorStand)entity;
            // Readings are scaled by π/180, so 90 becomes about 1.571.
            this.f_102808_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123156_();
            // Each reading feeds one rotation field: m_123156_ into f_104203_, m_123157_ into
            // f_104204_ and m_123158_ into f_104205_.
            this.f_102808_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123158_();
            // After its rotations, the head pivot is placed at (0, 1, 0).
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // The stand's body reading converts the same way. A reading of (-45, 0, 0) gives
            // f_104203_ of about -0.785, with the other two at 0.
            this.f_102810_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31685_().m_123158_();
            // f_102812_ takes m_31688_ and f_102811_ takes m_31689_. No m_104227_ call follows
            // these arm lines, so the arm pivots keep the positions left by the base call.
            this.f_102812_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31689_().m_123158_();
            // f_102814_ takes m_31691_ and f_102813_ takes m_31694_, converted the same way.
            this.f_102814_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31691_().m_123158_();
            // The leg pivots are set after their rotations to x 1.9 and -1.9 at y 11, placing the
            // two legs 3.8 apart.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ copies f_102808_ only after the head is fully set, so it follows the
            // stand's head. Copying earlier would take the pose from before these lines.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies pose state from another humanoid model: six inherited fields by assignment, then
     * seven part poses through m_104315_. renderArm calls it so the arm it draws matches the
     * supplied model. A null model throws NullPointerException at the first field read.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // These six fields are plain assignments, so their values are taken as they are at call
        // time and are not linked to the source model afterwards.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // The part poses are copied onto this model's own part objects; the field references
        // themselves are not replaced, so anything holding those parts sees the copied pose.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Main draw pass: renders the six cached limbs in turn with the caller's light, overlay and
     * colour. The glow children get their own pass through renderLightParts.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // All six calls write to the one vertex consumer passed in, so every limb shares the
        // caller's render type.
        this.Head.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);
        this.Body.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);
        this.RightArm.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);
        this.LeftArm.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);
        this.RightLeg.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);
        this.LeftLeg.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);

    }

    /**
     * Draws one arm: it copies the supplied model's pose first, then renders that arm with
     * OverlayTexture.f_118083_ and an alpha of 1.0 in place of a caller-supplied overlay and
     * alpha.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {

        // This must run before drawing. Without it, the arm would be drawn in whatever pose this
        // model was left in by its last use.
        copyPropertiesFrom(model);

        // Any side other than RIGHT falls to the else branch and draws f_102812_.
        if (side == HumanoidArm.RIGHT) {
            // This draws the inherited arm field, the one copyPropertiesFrom just updated, so the
            // copied pose is the one rendered.
            f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        } else {
            f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        }


    }

    /**
     * Draws one arm in two layers: the arm through a base render type, then its glow child through
     * the light render type. shiny selects LegendsRenderTypes.getShiny over RenderType.m_110431_
     * for the base. The glow layer is drawn in white at full alpha, whatever red, green and blue
     * the caller passes.
     */
    public void renderArmWithLight(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, MultiBufferSource buffer,
                                ResourceLocation texture, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue, boolean shiny) {
        // Both choices use the same texture; shiny only changes which render type wraps it.
        VertexConsumer baseBuffer = shiny ? buffer.m_6299_(LegendsRenderTypes.getShiny(texture)) : buffer.m_6299_(RenderType.m_110431_(texture));
        // The base arm must come first. renderArm copies the model's pose, and renderArmLight then
        // reads that pose through f_102811_/f_102812_; reversing the two would place the glow at
        // the previous pose.
        renderArm(modelSet, side, poseStack, baseBuffer, packedLightIn, model, red, green, blue);
        // The glow buffer comes from the same source, using the light render type for the same
        // texture.
        VertexConsumer lightBuffer = buffer.m_6299_(LegendsRenderTypes.getLight(texture));
        // packedLightIn is not passed on; renderChildLight supplies its own light value for the
        // glow.
        renderArmLight(side, poseStack, lightBuffer, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Glow pass for the whole suit: draws the body, right-arm and left-arm glow children through
     * the light render type, each under its parent's transform. Head and legs have no glow child,
     * so they are not visited. The caller chooses overlay and colour, and the light value is fixed
     * inside renderChildLight.
     */
    public void renderLightParts(PoseStack poseStack, MultiBufferSource buffer, ResourceLocation texture, int packedOverlay, float red, float green, float blue, float alpha) {
        VertexConsumer lightBuffer = buffer.m_6299_(LegendsRenderTypes.getLight(texture));
        // The parents here are the cached Body, RightArm and LeftArm fields, so their current
        // poses decide where the glow lands.
        this.renderChildLight(this.Body, this.BodyLight, poseStack, lightBuffer, packedOverlay, red, green, blue, alpha);
        this.renderChildLight(this.RightArm, this.RightArmLight, poseStack, lightBuffer, packedOverlay, red, green, blue, alpha);
        this.renderChildLight(this.LeftArm, this.LeftArmLight, poseStack, lightBuffer, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Chooses the parent and child for one side: RIGHT uses the right pair, and any other value
     * uses the left pair. The parent is the inherited arm field, so it carries the pose copied by
     * renderArm.
     */
    private void renderArmLight(HumanoidArm arm, PoseStack stack, VertexConsumer buffer, int packedOverlay, float red, float green, float blue, float alpha) {
        if (arm == HumanoidArm.RIGHT) {
            this.renderChildLight(this.f_102811_, this.RightArmLight, stack, buffer, packedOverlay, red, green, blue, alpha);
        } else {
            this.renderChildLight(this.f_102812_, this.LeftArmLight, stack, buffer, packedOverlay, red, green, blue, alpha);
        }
    }

    // Renders a light child at full brightness, positioned by its parent's transform.
    private void renderChildLight(ModelPart part, ModelPart child, PoseStack stack, VertexConsumer buffer, int packedOverlay, float red, float green, float blue, float alpha) {
        // The pose is pushed before the parent's transform is applied and popped after drawing, so
        // the transform stays local to this call. Without the pop, the next renderChildLight call
        // would stack its parent's transform on top of this one.
        stack.m_85836_();
        // Only the parent's transform is applied, not its boxes; the child then draws itself with
        // its own pose on top of that transform.
        part.m_104299_(stack);
        // The constant 15728880 is passed in place of any caller light, so every glow child is
        // drawn with the same light value.
        child.m_104306_(stack, buffer, 15728880, packedOverlay, red, green, blue, alpha);
        // This pop balances the push above; removing either would leave the stack deeper or
        // shallower for whatever renders next.
        stack.m_85849_();
    }

}
