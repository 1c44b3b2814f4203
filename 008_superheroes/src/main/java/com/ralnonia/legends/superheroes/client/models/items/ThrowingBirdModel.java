/*
 * Builds a blocky model as one named part tree and draws it. createLayerDefinition describes the
 * whole mesh in a single pass: a root part "Birdarang" with its own stack of cubes, plus
 * twenty-two child parts, rang1_r1 to rang1_r22, hung beneath it. Most children share one small
 * pose offset and differ mainly in the sign of their first and last pose floats. The ModelPart
 * constructor picks "Birdarang" out of a baked root by that same string, and the render override
 * draws only that part, which carries its children with it. The no-argument constructor gets the
 * root from client state keyed by LAYER_LOCATION.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * The only instance state is one part reference, so instances built from the same root draw the
 * same geometry; only the pose stack and colour arguments passed at render time vary between
 * draws.
 */
public class ThrowingBirdModel extends Model {
    /**
     * Key for the root lookup in the no-argument constructor, made from the namespace
     * "legends_superheroes", a path under textures/item/weapons and the layer name "main";
     * changing any of the three changes which entry that lookup asks for.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/throwing_bird.png"), "main");
    /**
     * Holds all drawn geometry: every cube in createLayerDefinition is either in this part's own
     * list or in one of its rang1_r children, and the render method touches nothing else.
     */
    private final ModelPart Birdarang;

    /**
     * Reaches the root through the static Minecraft entry point and two chained calls keyed by
     * LAYER_LOCATION, then delegates to the ModelPart constructor; because it reads client state,
     * it can only run where that Minecraft instance exists.
     */
    public ThrowingBirdModel() {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    /**
     * Lets a caller that already holds a root pass it in directly, skipping the client lookup done
     * by the other constructor.
     */
    public ThrowingBirdModel(ModelPart root) {
        // Hands the base Model a method reference that maps a texture ResourceLocation to a
        // RenderType; the base class decides when it is applied.
        super(RenderType::m_110473_);
        // This string must match the "Birdarang" name given to m_171599_ in createLayerDefinition,
        // since that part is the only one this lookup targets; keep the two in step when renaming.
        this.Birdarang = root.m_171324_("Birdarang");
    }

    /**
     * Takes no inputs, so every call yields the same geometry; the parts are added in one chain of
     * statements and nothing is changed after the return.
     */
    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // The one child added to this root at the next statement is the part the ModelPart
        // constructor later fetches by name.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The root part's pose, m_171419_ with three floats, differs from the six-float m_171423_
        // poses on the children, which are attached under it so their poses apply on top of it.
        // Side cubes come in pairs whose floats mirror across x = 0: the right one starts at
        // 8.3153 with a first extent of 2, the left one, chained through m_171480_, starts at
        // -10.3153, and -10.3153 + 2 = -8.3153 is the negation of 8.3153. Several cubes pass 0 as
        // one of their three extents.
        PartDefinition Birdarang = partdefinition.m_171599_("Birdarang", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -5.0F, -1.225F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(11, 6).m_171488_(-0.5F, -6.5F, -0.975F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 3).m_171488_(-0.5F, -6.75F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 7).m_171488_(-1.0F, -6.475F, -0.475F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.5F, -5.0F, 0.275F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.5F, 2.825F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.5F, 2.85F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 22).m_171488_(-1.5F, 1.0F, 0.0F, 3.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 1).m_171488_(-1.5F, -5.0F, -0.55F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 1).m_171488_(-1.5F, -5.0F, -0.4F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 3).m_171488_(-0.425F, -8.75F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 2).m_171488_(0.0F, -8.75F, -0.415F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 32).m_171488_(8.3153F, -3.7551F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 27).m_171488_(12.505F, -0.8344F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(11, 27).m_171488_(11.4173F, 2.4404F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 19).m_171488_(8.1826F, -8.504F, 0.1F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 20).m_171488_(14.3076F, -3.154F, 0.1F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 36).m_171488_(12.9629F, -2.685F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 32).m_171480_().m_171488_(-10.3153F, -3.7551F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(11, 27).m_171480_().m_171488_(-12.4173F, 2.4404F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(24, 20).m_171480_().m_171488_(-16.3076F, -3.154F, 0.1F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(30, 19).m_171480_().m_171488_(-11.1826F, -8.504F, 0.1F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 36).m_171480_().m_171488_(-14.9629F, -2.685F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(33, 27).m_171480_().m_171488_(-13.48F, -0.8844F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

        // Its offset (0.0496, -1.625, 0.025) recurs on most children, with the first float negated
        // on their partners. Here the last float is 0.3927; its partner rang1_r12 uses -0.0496 and
        // -0.3927, and its cubes start at the reflected positions, for example -14.2927 + 2 =
        // -12.2927 against 12.2927 there.
        Birdarang.m_171599_("rang1_r1", CubeListBuilder.m_171558_().m_171514_(15, 45).m_171480_().m_171488_(-10.1401F, -0.8585F, -0.475F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 26).m_171480_().m_171488_(-12.9993F, 4.2965F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(33, 23).m_171480_().m_171488_(-14.2927F, 2.8216F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 16).m_171480_().m_171488_(-15.6927F, 1.8466F, 0.05F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0496F, -1.625F, 0.025F, 0.0F, 0.0F, 0.3927F));

        // Partner of rang1_r15: this cube starts at -10.4316 with extent 3, ending at -7.4316,
        // against a start of 7.4316 there, and the last pose float is 0.7854 against -0.7854.
        Birdarang.m_171599_("rang1_r2", CubeListBuilder.m_171558_().m_171514_(24, 46).m_171480_().m_171488_(-10.4316F, 2.1415F, -0.45F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0496F, -1.625F, 0.025F, 0.0F, 0.0F, 0.7854F));

        // Each of these six cubes reappears, reflected in x, in rang1_r11 alongside three cubes
        // found only there, for example -13.5804 + 1 = -12.5804 against 12.5804; the last pose
        // float is -0.3927 against 0.3927.
        Birdarang.m_171599_("rang1_r3", CubeListBuilder.m_171558_().m_171514_(24, 40).m_171480_().m_171488_(-10.4487F, -7.0322F, -0.45F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(27, 22).m_171480_().m_171488_(-13.5804F, -4.652F, -0.4F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 51).m_171480_().m_171488_(-10.2774F, -8.8536F, -0.4F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 41).m_171480_().m_171488_(-14.2043F, -4.9106F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(30, 16).m_171480_().m_171488_(-10.5524F, -10.5536F, 0.1F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 13).m_171480_().m_171488_(-15.6607F, -4.8907F, 0.1F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0496F, -1.625F, 0.025F, 0.0F, 0.0F, -0.3927F));

        // These four cubes reappear as the first four of rang1_r10 under the same reflection, for
        // example -8.8935 + 2 = -6.8935 against 6.8935, with -0.7854 against 0.7854 as the last
        // pose float.
        Birdarang.m_171599_("rang1_r4", CubeListBuilder.m_171558_().m_171514_(26, 35).m_171480_().m_171488_(-8.8935F, -10.3638F, -0.475F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 30).m_171480_().m_171488_(-11.9552F, -6.8399F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(25, 30).m_171480_().m_171488_(-8.0969F, -12.1119F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 16).m_171480_().m_171488_(-7.7219F, -13.7869F, 0.075F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0496F, -1.625F, 0.025F, 0.0F, 0.0F, -0.7854F));

        // A single cube running from -0.5 to 0.5 on each axis, so its position comes wholly from
        // the pose (-11.1803, 3.1374, 0.075); rang1_r17 repeats it at 11.1803 with the last pose
        // float negated.
        Birdarang.m_171599_("rang1_r5", CubeListBuilder.m_171558_().m_171514_(16, 41).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.1803F, 3.1374F, 0.075F, 0.0F, 0.0F, 0.3927F));

        // Uses a second shared offset, (0.3746, -1.8, 0.025), which rang1_r7 also uses; rang1_r13
        // and rang1_r14 carry -0.3746 and reflected cubes, -10.5906 + 5 = -5.5906 against 5.5906.
        Birdarang.m_171599_("rang1_r6", CubeListBuilder.m_171558_().m_171514_(24, 13).m_171480_().m_171488_(-10.5906F, 8.4882F, 0.05F, 5.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3746F, -1.8F, 0.025F, 0.0F, 0.0F, 0.3927F));

        Birdarang.m_171599_("rang1_r7", CubeListBuilder.m_171558_().m_171514_(14, 19).m_171480_().m_171488_(-13.7472F, -8.768F, 0.075F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3746F, -1.8F, 0.025F, 0.0F, 0.0F, -0.7854F));

        // Two cubes whose floats match except the third, 0.025 and -0.025, so they sit back to
        // back on that axis; rang1_r16 repeats the pair spanning -2.05 to 0.95 in x, the
        // reflection of -0.95 to 2.05 here.
        Birdarang.m_171599_("rang1_r8", CubeListBuilder.m_171558_().m_171514_(17, 37).m_171480_().m_171488_(-0.95F, -0.425F, 0.025F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(17, 37).m_171480_().m_171488_(-0.95F, -0.425F, -0.025F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.2925F, 2.8203F, 0.075F, 0.0F, 0.0F, 0.3927F));

        // Centred cube, -0.5 to 0.5 on x and z and -1 to 1 on y, placed entirely by its pose as in
        // rang1_r5; rang1_r18 is its positive-x twin, with 0.7854 in place of -0.7854.
        Birdarang.m_171599_("rang1_r9", CubeListBuilder.m_171558_().m_171514_(14, 33).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-12.7688F, 2.3853F, 0.175F, 0.0F, 0.0F, -0.7854F));

        // Carries the negated first pose float and 0.7854, the partner of rang1_r4: the first four
        // cubes reflect that part's cubes in x, such as 6.0969 for -8.0969 + 2, while the last
        // three, chained through m_171480_, sit near x = -3.8 and have no reflected copy in
        // rang1_r4.
        Birdarang.m_171599_("rang1_r10", CubeListBuilder.m_171558_().m_171514_(25, 30).m_171488_(6.0969F, -12.1119F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 16).m_171488_(5.6969F, -13.7869F, 0.075F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 30).m_171488_(10.9552F, -6.8399F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 35).m_171488_(6.8935F, -10.3638F, -0.475F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 42).m_171480_().m_171488_(-3.763F, 1.9067F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 42).m_171480_().m_171488_(-3.938F, 1.9067F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 46).m_171480_().m_171488_(-3.938F, 1.1317F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0496F, -1.625F, 0.025F, 0.0F, 0.0F, 0.7854F));

        // Holds the reflections of rang1_r3's six cubes plus three more, one of them chained
        // through m_171480_; its pose differs from rang1_r3's only in the sign of the first and
        // last floats.
        Birdarang.m_171599_("rang1_r11", CubeListBuilder.m_171558_().m_171514_(34, 41).m_171488_(13.2043F, -4.9106F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 13).m_171488_(13.6607F, -4.8907F, 0.1F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 16).m_171488_(7.5524F, -10.5536F, 0.1F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 51).m_171488_(5.2774F, -8.8536F, -0.4F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 22).m_171488_(12.5804F, -4.652F, -0.4F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 40).m_171488_(7.4487F, -7.0322F, -0.45F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 11).m_171488_(0.6502F, -3.2274F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 22).m_171480_().m_171488_(-8.0485F, -0.8965F, 0.025F, 5.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 0).m_171488_(1.9734F, 3.7529F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0496F, -1.625F, 0.025F, 0.0F, 0.0F, 0.3927F));

        // The first four cubes reflect rang1_r1's; the three after them use the same texture
        // offsets, (0, 0), (13, 22) and (0, 11), as the extra cubes in rang1_r11.
        Birdarang.m_171599_("rang1_r12", CubeListBuilder.m_171558_().m_171514_(33, 23).m_171488_(12.2927F, 2.8216F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 16).m_171488_(13.6927F, 1.8466F, 0.05F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 26).m_171488_(10.9993F, 4.2965F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(15, 45).m_171488_(8.1401F, -0.8585F, -0.475F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171480_().m_171488_(-2.8818F, 3.7908F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 22).m_171488_(3.1401F, -0.8585F, 0.025F, 5.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 11).m_171480_().m_171488_(-2.5587F, -3.1894F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0496F, -1.625F, 0.025F, 0.0F, 0.0F, -0.3927F));

        // Partner of rang1_r6: offset -0.3746 and last float -0.3927, against 0.3746 and 0.3927
        // there.
        Birdarang.m_171599_("rang1_r13", CubeListBuilder.m_171558_().m_171514_(24, 13).m_171488_(5.5906F, 8.4882F, 0.05F, 5.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3746F, -1.8F, 0.025F, 0.0F, 0.0F, -0.3927F));

        // Partner of rang1_r7: -13.7472 + 2 = -11.7472 there, against 11.7472 here.
        Birdarang.m_171599_("rang1_r14", CubeListBuilder.m_171558_().m_171514_(14, 19).m_171488_(11.7472F, -8.768F, 0.075F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3746F, -1.8F, 0.025F, 0.0F, 0.0F, 0.7854F));

        // Besides the reflection of rang1_r2's cube, this part holds two pairs of 5 by 5 by 1
        // cubes whose third floats are -0.45 and -0.55, so each pair overlaps on that axis; both
        // cubes of the (0, 15) pair go through m_171480_, but only one of the (0, 32) pair does.
        Birdarang.m_171599_("rang1_r15", CubeListBuilder.m_171558_().m_171514_(24, 46).m_171488_(7.4316F, 2.1415F, -0.45F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 15).m_171480_().m_171488_(-3.8613F, -3.1864F, -0.45F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 15).m_171480_().m_171488_(-3.8613F, -3.1864F, -0.55F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 46).m_171488_(3.0081F, 1.2017F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 42).m_171488_(3.0081F, 1.9517F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 32).m_171488_(-1.7435F, -1.0686F, -0.45F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 32).m_171480_().m_171488_(-1.7435F, -1.0686F, -0.55F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0496F, -1.625F, 0.025F, 0.0F, 0.0F, -0.7854F));

        // Positive-x twin of rang1_r8: the pose's first float is the negation of -11.2925, and the
        // last float the negation of 0.3927.
        Birdarang.m_171599_("rang1_r16", CubeListBuilder.m_171558_().m_171514_(17, 37).m_171488_(-2.05F, -0.425F, -0.025F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 37).m_171488_(-2.05F, -0.425F, 0.025F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.2925F, 2.8203F, 0.075F, 0.0F, 0.0F, -0.3927F));

        // Twin of rang1_r5, placed at x = 11.1803 with the last pose float negated.
        Birdarang.m_171599_("rang1_r17", CubeListBuilder.m_171558_().m_171514_(16, 41).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.1803F, 3.1374F, 0.075F, 0.0F, 0.0F, -0.3927F));

        // Twin of rang1_r9 at x = 12.7688, with 0.7854 as the last pose float.
        Birdarang.m_171599_("rang1_r18", CubeListBuilder.m_171558_().m_171514_(14, 33).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.7688F, 2.3853F, 0.175F, 0.0F, 0.0F, 0.7854F));

        // This part and rang1_r20 put their nonzero pose value in the fourth float rather than the
        // sixth; rang1_r20 negates it and starts its cube at -2.9259, whose far side, -2.9259 + 1
        // = -1.9259, negates the 1.9259 here.
        Birdarang.m_171599_("rang1_r19", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.4504F, 3.8023F, 1.9259F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0496F, -1.625F, 0.025F, -0.3927F, 0.0F, 0.0F));

        Birdarang.m_171599_("rang1_r20", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.4504F, 3.8023F, -2.9259F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0496F, -1.625F, 0.025F, 0.3927F, 0.0F, 0.0F));

        // Here the nonzero pose value sits in the fifth float, 0.7854, with rang1_r22 using
        // -0.7854. Both parts hold two 1 by 8 by 1 cubes whose third floats reflect each other:
        // -0.5029 + 1 = 0.4971 negates -0.4971 here, and -0.5493 + 1 = 0.4507 negates -0.4507.
        Birdarang.m_171599_("rang1_r21", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(0.2671F, -3.35F, -0.4971F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 0).m_171488_(-1.19F, -3.35F, -0.4507F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0496F, -1.625F, 0.025F, 0.0F, 0.7854F, 0.0F));

        Birdarang.m_171599_("rang1_r22", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(0.2671F, -3.35F, -0.5029F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 0).m_171488_(-1.19F, -3.35F, -0.5493F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0496F, -1.625F, 0.025F, 0.0F, -0.7854F, 0.0F));
        // The two 64 values are the size handed over with the mesh; every m_171514_ offset above
        // stays below it, with u values up to 34 and v values up to 51.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Overrides the base Model's draw entry point; the pose stack, buffer, light, overlay and
     * colour values are passed through unchanged.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // The rang1_r parts are all children of Birdarang and are drawn through it. Nothing here
        // pushes a transform, so any placement must already be on poseStack.
        Birdarang.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
