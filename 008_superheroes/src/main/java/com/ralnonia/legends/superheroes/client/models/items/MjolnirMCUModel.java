/*
 * Defines a client-side hammer model as one root part, "HammerBase", with a deep tree of named
 * children. createLayerDefinition builds the tree once, and a constructor later looks up only the
 * root by name. The render override draws the whole tree through that root, with every argument
 * passed through unchanged. Most pieces come in mirrored pairs placed evenly about x = -8 and z =
 * 8, so an edit on one side usually needs the matching edit on the other. Many pieces are an empty
 * holder part with a zero pose that contains one "_r1" child holding the actual box and a non-zero
 * pose.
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

public class MjolnirMCUModel extends Model {
    /**
     * Layer key that the no-argument constructor looks up; it joins the texture path with the
     * layer name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/mjolnir_mcu.png"), "main");
    private final ModelPart HammerBase;

    public MjolnirMCUModel() {
        // Reads the root part from the running client using LAYER_LOCATION, so this form only
        // works once the client exists.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public MjolnirMCUModel(ModelPart root) {
        super(RenderType::m_110473_);
        // Only "HammerBase" is looked up here, and it must match the name given in
        // createLayerDefinition. Every other part is reached as a descendant of it.
        this.HammerBase = root.m_171324_("HammerBase");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The pose values (8, 0, -8) are the negatives of the centre the children are laid out
        // around. Hammer1 spans -15 to -1 (midpoint -8) in its first value and 4 to 12 (midpoint
        // 8) in its third. Changing this pose shifts every child together.
        PartDefinition HammerBase = partdefinition.m_171599_("HammerBase", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.5F, -2.5F, 7.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, 0.0F, -8.0F));

        // The main block: -15 plus 14 gives -1, and 4 plus 8 gives 12. This is the reference span
        // that Hammer12 and Hammer13 repeat in their first value.
        HammerBase.m_171599_("Hammer1", CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(-15.0F, -6.0F, 4.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mirrors Hammer6 about -8. This box covers -1.4 to 0.6, and Hammer6 covers -16.6 to
        // -14.6, the same distances from -8 on the opposite side.
        HammerBase.m_171599_("Hammer2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.4F, -5.5F, 5.0F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Holder part with no boxes and a zero pose. The box and the non-zero pose live on its
        // "_r1" child, which keeps the pose isolated from the sibling parts.
        PartDefinition Hammer3 = HammerBase.m_171599_("Hammer3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Paired with Hammer7_r1: the pose first values -2.2 and -13.8 average to -8, and the
        // 0.3927 changes sign between them. This side also has the extra m_171480_ and
        // m_171555_(false) calls, which its pair does not.
        Hammer3.m_171599_("Hammer3_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171480_().m_171488_(1.55F, -3.5F, 1.275F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2F, -2.0F, 2.44F, 0.0F, -0.3927F, 0.0F));

        PartDefinition Hammer4 = HammerBase.m_171599_("Hammer4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Hammer4 and Hammer5 are a top/bottom pair with pose second values -8.02 and 4.04 and
        // opposite-signed 0.3927. Hammer8 and Hammer9 repeat the pattern at first value -13.6,
        // which mirrors -2.4 about -8.
        Hammer4.m_171599_("Hammer4_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_().m_171488_(1.725F, 1.175F, -3.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.4F, -8.02F, 8.0F, 0.0F, 0.0F, 0.3927F));

        PartDefinition Hammer5 = HammerBase.m_171599_("Hammer5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Hammer5.m_171599_("Hammer5_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171480_().m_171488_(1.75F, -2.2F, -3.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.4F, 4.04F, 8.0F, 0.0F, 0.0F, -0.3927F));

        // Covers -9 to -7 in its first value, centred on -8 like the head, and runs from 2.5 to
        // 20.5 in its second. HandleTop and the whole HandleBottom group are its children, so they
        // follow any pose given to it.
        PartDefinition Handle = HammerBase.m_171599_("Handle", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-9.0F, 2.5F, 7.0F, 2.0F, 18.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Handle.m_171599_("HandleTop", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-10.0F, 2.2F, 6.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Groups every part at the bottom of the grip. The added pieces reach from about 18 down
        // to the HandleLead7 box at 30.8, well past this box's own 20 to 22.
        PartDefinition HandleBottom = Handle.m_171599_("HandleBottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-9.5F, 20.0F, 6.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HandleBottom.m_171599_("HandleBottom1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.5F, 18.2F, 6.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HandleBottom.m_171599_("HandleBottom2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-9.0F, 21.5F, 7.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleBottom3 = HandleBottom.m_171599_("HandleBottom3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // HandleBottom3_r1 through HandleBottom7_r1 all use the pose (-8, 22, 8). Their 0.3927
        // value alternates in sign, and their first box values alternate between -1.92 and 0.92,
        // giving left/right pairs around the same point.
        HandleBottom3.m_171599_("HandleBottom3_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.92F, -3.315F, -1.48F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 22.0F, 8.0F, 0.0F, 0.0F, 0.3927F));

        PartDefinition HandleBottom4 = HandleBottom.m_171599_("HandleBottom4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HandleBottom4.m_171599_("HandleBottom4_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.92F, -3.315F, -1.48F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 22.0F, 8.0F, 0.0F, 0.0F, -0.3927F));

        HandleBottom.m_171599_("HandleBottom5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.5F, 18.2F, 8.55F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleBottom6 = HandleBottom.m_171599_("HandleBottom6", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The 0.48 third value, set against -1.48 for HandleBottom3_r1, places this pair on the
        // other side of z = 8. Its last box value is 1 rather than 2.
        HandleBottom6.m_171599_("HandleBottom6_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.92F, -3.315F, 0.48F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 22.0F, 8.0F, 0.0F, 0.0F, 0.3927F));

        PartDefinition HandleBottom7 = HandleBottom.m_171599_("HandleBottom7", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HandleBottom7.m_171599_("HandleBottom7_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.92F, -3.315F, 0.48F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 22.0F, 8.0F, 0.0F, 0.0F, -0.3927F));

        PartDefinition HandleLead1 = HandleBottom.m_171599_("HandleLead1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // All HandleLead boxes share the first pair (40, 40). The rotated ones reuse the pose
        // point (-8, 22, 8), with the 0.3927 sign flipping between the left and right pieces.
        HandleLead1.m_171599_("HandleLead1_r1", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(0.5F, 0.025F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 22.0F, 8.0F, 0.0F, 0.0F, -0.3927F));

        PartDefinition HandleLead3 = HandleBottom.m_171599_("HandleLead3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HandleLead3.m_171599_("HandleLead3_r1", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-1.525F, -0.025F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 22.0F, 8.0F, 0.0F, 0.0F, 0.3927F));

        // A flat piece spanning -9.5 to -6.5, centred on -8 again, at 30.8: the lowest box in the
        // tree.
        HandleBottom.m_171599_("HandleLead7", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-9.5F, 30.8F, 7.48F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // HandleLead2 at -10.92 and HandleLead4 at -6.08 are each 2.92 from -8, so they form a
        // mirrored pair at the same height of 25.1.
        HandleBottom.m_171599_("HandleLead2", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-10.92F, 25.1F, 7.48F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleLead5 = HandleBottom.m_171599_("HandleLead5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Shares the pose point with HandleLead6; the box first values -5.02 and 4.02 and the
        // opposite 0.3927 signs make the two pieces mirror images.
        HandleLead5.m_171599_("HandleLead5_r1", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-5.02F, 4.5F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 22.0F, 8.0F, 0.0F, 0.0F, -0.3927F));

        HandleBottom.m_171599_("HandleLead4", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-6.08F, 25.1F, 7.48F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleLead6 = HandleBottom.m_171599_("HandleLead6", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HandleLead6.m_171599_("HandleLead6_r1", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(4.02F, 4.5F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 22.0F, 8.0F, 0.0F, 0.0F, 0.3927F));

        // The mirror of Hammer2; see the span worked out there.
        HammerBase.m_171599_("Hammer6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-16.6F, -5.5F, 5.0F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer7 = HammerBase.m_171599_("Hammer7", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left counterpart of Hammer3_r1, without the extra calls that Hammer3_r1 has.
        Hammer7.m_171599_("Hammer7_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-3.55F, -3.5F, 1.3F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.8F, -2.0F, 2.44F, 0.0F, 0.3927F, 0.0F));

        PartDefinition Hammer8 = HammerBase.m_171599_("Hammer8", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Hammer8.m_171599_("Hammer8_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-3.725F, 1.175F, -3.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.6F, -8.02F, 8.0F, 0.0F, 0.0F, -0.3927F));

        PartDefinition Hammer9 = HammerBase.m_171599_("Hammer9", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Hammer9.m_171599_("Hammer9_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-3.725F, -2.2F, -3.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.6F, 4.04F, 8.0F, 0.0F, 0.0F, 0.3927F));

        // Spans -10.5 to -5.5, centred on -8. Its children HammerTop1 (-11 to -5) and HammerTop2
        // (-10.5 to -5.5) are centred the same way, so the top stays symmetric as a unit.
        PartDefinition HammerTop = HammerBase.m_171599_("HammerTop", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.5F, -7.0F, 5.0F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HammerTop.m_171599_("HammerTop1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.0F, -7.0F, 5.5F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HammerTop.m_171599_("HammerTop2", CubeListBuilder.m_171558_().m_171514_(16, 21).m_171488_(-10.5F, -7.1F, 5.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer10 = HammerBase.m_171599_("Hammer10", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Hammer10 and Hammer11 use the pose third value 13.56, where Hammer3 and Hammer7 use
        // 2.44. The two values sum to 16, so they mirror about z = 8, and the 0.3927 sign is
        // flipped to match.
        Hammer10.m_171599_("Hammer10_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171480_().m_171488_(1.55F, -3.5F, -2.275F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2F, -2.0F, 13.56F, 0.0F, 0.3927F, 0.0F));

        PartDefinition Hammer11 = HammerBase.m_171599_("Hammer11", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Hammer11.m_171599_("Hammer11_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-3.55F, -3.5F, -2.3F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.8F, -2.0F, 13.56F, 0.0F, -0.3927F, 0.0F));

        // Hammer12 and Hammer13 repeat Hammer1's -15 to -1 span at second values -6.5 and 1.5.
        HammerBase.m_171599_("Hammer12", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(-15.0F, -6.5F, 4.5F, 14.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        HammerBase.m_171599_("Hammer13", CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(-15.0F, 1.5F, 4.5F, 14.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Returns the finished mesh with the pair 150, 100, unlike the 64, 64 in the knuckles
        // model. Parts are later found by name, so renaming "HammerBase" here also needs the
        // constructor updated.
        return LayerDefinition.m_171565_(meshdefinition, 150, 100);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws the whole hammer through its single root part.
        HammerBase.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
