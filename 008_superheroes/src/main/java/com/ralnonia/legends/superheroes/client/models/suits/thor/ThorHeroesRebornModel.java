/*
 * Builds and drives a layered humanoid suit model. A static mesh builder lays out extra cubes on
 * the head, body, arms and legs. A constructor takes the baked root, gives each part a size and
 * keeps six named children, which are the parts that get drawn. m_6973_ lays armor-stand poses
 * over the superclass animation, while m_7695_ swings two skirt flaps and the back hair from the
 * player's motion before drawing. renderArm copies pose state from another HumanoidModel, then
 * draws one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.thor;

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
 * Generic over the living entity it is drawn on; T only types the pose callbacks, while the
 * render-time animation reads the separate entity field instead.
 */
public class ThorHeroesRebornModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Set only by the Entity constructor; the ModelPart constructor leaves it null, and a null or
     * non-player value makes m_7695_ skip the flap animation and draw the parts as they stand.
     */
    private Entity entity;

    /**
     * Key under which the client's model set holds the baked root: namespace legends_superheroes,
     * path thor_heroes_reborn_model, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "thor_heroes_reborn_model"), "main");
    /**
     * Cached children of the root, filled once in the constructor and used for drawing; Head and
     * Body are also searched by name on each frame for the animated flap and hair parts.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart LeftArm;
    private final ModelPart RightArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Constructor for live rendering: it bakes from the running client's model set, so it only
     * works where the client instance exists, then keeps the entity whose movement drives the
     * flaps.
     */
    public ThorHeroesRebornModel(Entity entity, float size){
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        // Assigned after the delegated constructor returns, so nothing in that constructor can see
        // it.
        this.entity = entity;
    }

    /**
     * Builds from an already baked root; every name looked up below must exist as a child of it,
     * matching what createMesh registers.
     */
    public ThorHeroesRebornModel(ModelPart ModelPart, float size) {
        // Hands the superclass the root together with the RenderType::m_110446_ method reference.
        super(ModelPart, RenderType::m_110446_);
        // Takes the stream of parts from m_171331_, keeps those for which m_171326_() is false,
        // and gives each its own new CubeDeformation(size) through setSize. The cast goes through
        // Object because ModelPart does not declare ILegendsModelPart at compile time; it holds
        // only if the runtime part implements that interface, otherwise a ClassCastException ends
        // construction.
        ModelPart.m_171331_().filter((ModelPart1) -> !ModelPart1.m_171326_()).forEach(modelPart -> ((ILegendsModelPart)(Object)modelPart).setSize(new CubeDeformation(size)));
        // These six names match the ones createMesh adds to the root; renaming a part in one place
        // needs the same change in the other.
        this.Head = ModelPart.m_171324_("head");
        this.Body = ModelPart.m_171324_("body");
        this.RightArm = ModelPart.m_171324_("right_arm");
        this.LeftArm = ModelPart.m_171324_("left_arm");
        this.RightLeg = ModelPart.m_171324_("right_leg");
        this.LeftLeg = ModelPart.m_171324_("left_leg");
    }

    /**
     * Returns the mesh for this layer. Every cube added here uses CubeDeformation(0.0F), so the
     * size argument only reaches the base mesh from HumanoidModel.m_170681_; per-instance sizing
     * is applied later in the constructor.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Starts from the stock humanoid mesh, built with size and 0.0F, then adds head, body,
        // right_arm, left_arm, right_leg and left_leg again under the same names with the suit's
        // cube lists.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The first cube is the plain 8 by 8 by 8 head at (-4, -8, -4). The rest are thin strips
        // set a fraction past its faces, such as x -4.4 against the face at -4, so they sit just
        // outside it. Several share the texture offsets (0, 90) and (0, 86) and so reuse the same
        // texture region.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 90).m_171488_(-4.35F, -6.0F, -4.4F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 90).m_171488_(-4.4F, -6.0F, -4.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 90).m_171488_(-4.0F, -8.0F, -4.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 86).m_171488_(-4.25F, -8.0F, -4.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 90).m_171488_(3.4F, -6.0F, -4.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 86).m_171488_(3.25F, -8.0F, -4.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 90).m_171488_(-1.5F, -8.65F, -4.0F, 3.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 86).m_171488_(3.35F, -6.0F, -4.38F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 90).m_171488_(-4.0F, -8.0F, 3.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 90).m_171488_(-4.35F, -6.0F, 3.4F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 86).m_171488_(3.35F, -6.0F, 3.38F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 95).m_171488_(-0.5F, -9.65F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 90).m_171488_(0.0F, -9.65F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Its 0.1309 x rotation is only a rest angle: whenever m_7695_ runs with a player entity,
        // it overwrites this part's x rotation on every frame, finding the part by the name
        // HairBack_r1.
        head.m_171599_("HairBack_r1", CubeListBuilder.m_171558_().m_171514_(102, 77).m_171488_(-6.4F, -0.0214F, -1.8263F, 13.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, -5.0F, 3.9F, 0.1309F, 0.0F, 0.0F));

        // The pivot is at y 24 and the cube starts at y -32.125, so the cube lands at 24 - 32.125
        // = -8.125 relative to the head, beside the head cube's top at -8. Helmet4_r1 mirrors it
        // with x 3.055 instead of -6.055 and a z rotation of -0.2269 instead of 0.2269.
        head.m_171599_("Helmet6_r1", CubeListBuilder.m_171558_().m_171514_(80, 90).m_171488_(-6.055F, -32.125F, -4.0F, 3.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.2269F));

        head.m_171599_("Helmet4_r1", CubeListBuilder.m_171558_().m_171514_(69, 90).m_171488_(3.055F, -32.125F, -4.0F, 3.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.2269F));

        // WingBase01 and WingBase02 are a mirrored pair at x 4 and x -4 with y rotations 0.5009
        // and -0.5009; the four feathers are children of each base, so they follow the base's
        // pose.
        PartDefinition WingBase01 = head.m_171599_("WingBase01", CubeListBuilder.m_171558_().m_171514_(36, 71).m_171488_(-0.5F, -1.8F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.2F, -1.0F, 0.0F, 0.5009F, 0.0F));

        // These feathers mirror WingBase02's: a 1-wide box from -0.6 to 0.4 here matches one from
        // -0.4 to 0.6 there, and x -0.02 and -0.04 below match 0.02 and 0.04; a change to one wing
        // needs the mirrored change on the other.
        WingBase01.m_171599_("WingFeather07b2", CubeListBuilder.m_171558_().m_171514_(36, 71).m_171488_(-0.6F, -6.2F, -1.35F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

        WingBase01.m_171599_("WingFeather02b2", CubeListBuilder.m_171558_().m_171514_(36, 77).m_171488_(0.0F, -0.85F, 0.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.4554F, 0.0F, 0.0F));

        WingBase01.m_171599_("WingFeather03b2", CubeListBuilder.m_171558_().m_171514_(36, 80).m_171488_(-0.02F, -0.1F, -0.7F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

        WingBase01.m_171599_("WingFeather04b2", CubeListBuilder.m_171558_().m_171514_(36, 86).m_171488_(-0.04F, 0.6F, -0.8F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.7F, -0.1745F, 0.0F, 0.0F));

        PartDefinition WingBase02 = head.m_171599_("WingBase02", CubeListBuilder.m_171558_().m_171514_(36, 71).m_171488_(-0.5F, -1.8F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -5.2F, -1.0F, 0.0F, -0.5009F, 0.0F));

        WingBase02.m_171599_("WingFeather03b", CubeListBuilder.m_171558_().m_171514_(36, 80).m_171488_(0.02F, -0.1F, -0.7F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

        WingBase02.m_171599_("WingFeather04b", CubeListBuilder.m_171558_().m_171514_(36, 86).m_171488_(0.04F, 0.6F, -0.8F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.7F, -0.1745F, 0.0F, 0.0F));

        WingBase02.m_171599_("WingFeather02b", CubeListBuilder.m_171558_().m_171514_(36, 77).m_171488_(0.0F, -0.85F, 0.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.4554F, 0.0F, 0.0F));

        WingBase02.m_171599_("WingFeather07b", CubeListBuilder.m_171558_().m_171514_(36, 71).m_171488_(-0.4F, -6.2F, -1.35F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

        // HairExtension1 and HairExtension2 are mirror twins: 2 wide from x -4.5 and from x 2.5,
        // they span -4.5 to -2.5 and 2.5 to 4.5, tilted by z rotations of 0.0698 and -0.0698.
        head.m_171599_("HairExtension1", CubeListBuilder.m_171558_().m_171514_(98, 48).m_171488_(-4.5F, -5.5F, -4.1F, 2.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0698F));

        // The m_171480_() call before the box and m_171555_(false) after it bracket the positive-x
        // twin; the same bracket wraps most positive-x twins below and is closed right after each
        // one.
        head.m_171599_("HairExtension2", CubeListBuilder.m_171558_().m_171514_(98, 48).m_171480_().m_171488_(2.5F, -5.5F, -4.1F, 2.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0698F));

        // The body starts with the standard 8 by 12 by 4 torso at (-4, 0, -2). Most later cubes
        // come in left and right twins where right x = -(left x + width), for example -(-4.025 +
        // 4) = 0.025. Z origins such as -2.65 and -3.075 set plates in front of the torso's front
        // face at -2.
        PartDefinition body = partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(16, 16)
                        .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.65F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.65F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.65F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.65F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.4F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.4F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(23, 50).m_171488_(-3.2F, 1.1F, -3.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(23, 50).m_171480_().m_171488_(1.2F, 1.1F, -3.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(33, 51).m_171488_(-2.775F, 6.1F, -2.575F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(33, 51).m_171480_().m_171488_(0.775F, 6.1F, -2.575F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(61, 64).m_171488_(-4.0F, 9.475F, -2.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(51, 68).m_171488_(-1.5F, 9.5F, -2.75F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(61, 64).m_171488_(-4.0F, 10.99F, -2.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(52, 64).m_171488_(-0.5F, 10.975F, -2.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(63, 70).m_171488_(-4.0F, 10.275F, -2.625F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(59, 76).m_171488_(-4.325F, 10.275F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                        .m_171514_(102, 63).m_171488_(-4.25F, 9.475F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(102, 63).m_171488_(-4.25F, 10.99F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(102, 63).m_171480_().m_171488_(3.25F, 10.99F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(59, 76).m_171480_().m_171488_(3.325F, 10.275F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(102, 63).m_171480_().m_171488_(3.25F, 9.475F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(61, 64).m_171488_(-4.0F, 10.99F, 1.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(61, 64).m_171488_(-4.0F, 9.475F, 1.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(63, 70).m_171488_(-4.0F, 10.275F, 1.625F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(9, 67).m_171480_().m_171488_(1.525F, -0.5F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(9, 67).m_171488_(-5.525F, -0.5F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                        .m_171514_(11, 69).m_171480_().m_171488_(2.025F, -0.75F, -1.5F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(11, 69).m_171488_(-6.025F, -0.75F, -1.5F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Both skirt flaps are flat panels, 5 by 8 with zero depth, hung at y 11.89 behind (z
        // 2.625) and in front of (z -2.375) the torso. When a player drives the animation, m_7695_
        // replaces their mesh x rotations of 0.0436 and -0.0436 on every frame.
        body.m_171599_("SKirt2_r1", CubeListBuilder.m_171558_().m_171514_(87, 66).m_171488_(-2.5F, 0.1F, -0.15F, 5.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.89F, 2.625F, 0.0436F, 0.0F, 0.0F));

        body.m_171599_("SKirt1_r1", CubeListBuilder.m_171558_().m_171514_(87, 66).m_171488_(-2.5F, 0.1F, -0.075F, 5.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.89F, -2.375F, -0.0436F, 0.0F, 0.0F));

        // The More, Belt, Ab and Pec parts come in pairs whose pivot x, y rotation and z rotation
        // flip sign between twins, for example -2.3032 with -0.0436 against 2.3032 with 0.0436, so
        // they stay symmetric about the body's centre.
        body.m_171599_("More6_r1", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-0.375F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3032F, 9.2665F, -1.6924F, 0.0F, 0.0F, -0.0436F));

        body.m_171599_("More5_r1", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-0.525F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5532F, 7.9165F, -1.6924F, 0.0076F, -0.0869F, -0.3058F));

        body.m_171599_("More4_r1", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-2.25F, -1.325F, -0.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 42).m_171488_(-2.0F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.2182F));

        body.m_171599_("More3_r1", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171480_().m_171488_(-0.625F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3032F, 9.2665F, -1.6924F, 0.0F, 0.0F, 0.0436F));

        body.m_171599_("More2_r1", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171480_().m_171488_(-0.475F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5532F, 7.9165F, -1.6924F, 0.0076F, 0.0869F, 0.3058F));

        body.m_171599_("More1_r1", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171480_().m_171488_(1.25F, -1.325F, -0.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 42).m_171480_().m_171488_(-2.0F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.2182F));

        body.m_171599_("Belt6_r1", CubeListBuilder.m_171558_().m_171514_(44, 63).m_171480_().m_171488_(-1.225F, -0.35F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 11.475F, -2.2F, 0.0F, 0.0F, 0.48F));

        body.m_171599_("Belt5_r1", CubeListBuilder.m_171558_().m_171514_(44, 63).m_171488_(0.225F, -0.35F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.475F, -2.2F, 0.0F, 0.0F, -0.48F));

        // Ab6_r1 and Ab5_r1 share pivots except for the sign of x, and their 3-wide cubes mirror
        // each other because -2.1771 + 3 = 0.8229, the negation of -0.8229.
        body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(34, 42).m_171480_().m_171488_(-0.8229F, -1.1246F, -0.4249F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2679F, 9.2915F, -1.699F, -0.0152F, 0.0859F, 0.043F));

        body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(34, 42).m_171488_(-2.1771F, -1.1246F, -0.4249F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2679F, 9.2915F, -1.699F, -0.0152F, -0.0859F, -0.043F));

        body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171480_().m_171488_(-2.0F, 0.45F, -0.45F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0076F, 0.0869F, 0.3058F));

        body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171488_(-2.0F, 0.45F, -0.45F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0076F, -0.0869F, -0.3058F));

        body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.125F, 0.0F, 0.0F, 0.48F));

        body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.125F, 0.0F, 0.0F, -0.48F));

        // Right arm: a base 4 by 12 by 4 box at (-3, -2, -2), plus front, back and outer plates
        // and a four-piece band starting at y 5.5. left_arm repeats every piece mirrored, so x -3
        // becomes -1 and x -3.5 becomes 2.5.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(79, 50).m_171488_(-3.0F, 5.5F, -2.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(79, 50).m_171488_(-3.0F, 5.5F, 1.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 51).m_171488_(-3.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 51).m_171480_().m_171488_(0.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(79, 50).m_171480_().m_171488_(-1.0F, 5.5F, -2.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(79, 50).m_171480_().m_171488_(-1.0F, 5.5F, 1.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(68, 51).m_171480_().m_171488_(2.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(68, 51).m_171488_(-1.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The base boxes span -2.1 to 1.9 here and -1.9 to 2.1 in left_leg, mirror images of each
        // other; each leg adds a front, back and outer plate, and both parts start with an origin
        // pose.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 45).m_171488_(-1.6F, 1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 45).m_171488_(-1.6F, 1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(59, 44).m_171488_(-2.6F, 0.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(59, 44).m_171480_().m_171488_(1.6F, 0.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 45).m_171480_().m_171488_(-1.4F, 1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 45).m_171480_().m_171488_(-1.4F, 1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Runs the superclass pose setup first. For armor stands only, it then replaces the resulting
     * angles with the stand's stored pose; for any other entity the superclass result stands.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        if(entity instanceof ArmorStand) {
            ArmorStand armorstand = (ArmorStand)entity;
            // 0.017453292 is pi/180, so each stored angle goes from degrees to radians, and 90
            // becomes about 1.5708. Six superclass parts each take x, y and z, in that order, from
            // m_123156_, m_123157_ and m_123158_ of one of the stand's six pose accessors.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // Places this part at the fixed coordinates (0, 1, 0); below, f_102814_ and f_102813_
            // are placed at (1.9, 11, 0) and (-1.9, 11, 0), while the other three keep what the
            // superclass set.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorstand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorstand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorstand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * armorstand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorstand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorstand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorstand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorstand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorstand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorstand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorstand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorstand.m_31691_().m_123158_();
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ takes f_102808_'s pose through m_104315_, the same copy call
            // copyPropertiesFrom uses. This runs last, so it copies the stand angles just written
            // rather than the superclass ones.
            this.f_102809_.m_104315_(this.f_102808_);
        }

    }

    /**
     * Copies six scalar fields and the poses of seven parts from another HumanoidModel into this
     * one, so drawing afterwards reproduces that model's current pose; the other model is only
     * read.
     */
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

    /**
     * Draws the six cached parts with the given light, overlay and colour. For a player entity, it
     * first rewrites three flap and hair angles from that player's motion; any other entity, or
     * null, is drawn with the angles as they stand.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Swing the skirt flaps and back hair from the player's cape movement
        if(entity instanceof AbstractClientPlayer player) {
            // Reads partialTicks from the static renderTick on LegendsClientBusEvents rather than
            // from a parameter, so it uses whatever that field holds when this render runs; every
            // interpolation below depends on it.
            float partialTicks = LegendsClientBusEvents.renderTick;
            // Each delta is the difference of two values interpolated by partialTicks: one from
            // f_36102_ to f_36104_ with f_36105_, f_36106_ and f_36075_, the other from f_19854_
            // to f_19856_ with m_20185_, m_20186_ and m_20189_.
            double deltaX = Mth.m_14139_((double)partialTicks, player.f_36102_, player.f_36105_) - Mth.m_14139_((double)partialTicks, player.f_19854_, player.m_20185_());
            double deltaY = Mth.m_14139_((double)partialTicks, player.f_36103_, player.f_36106_) - Mth.m_14139_((double)partialTicks, player.f_19855_, player.m_20186_());
            double deltaZ = Mth.m_14139_((double)partialTicks, player.f_36104_, player.f_36075_) - Mth.m_14139_((double)partialTicks, player.f_19856_, player.m_20189_());
            // Interpolates from f_20884_ toward f_20883_ by partialTicks: with 10 and 20 at
            // partialTicks 0.5 it gives 15. The value is in degrees, hence the pi/180 factor in
            // the next two lines.
            float bodyYaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * partialTicks;
            double yawSin = (double)Mth.m_14031_(bodyYaw * 3.1415927F / 180.0F);
            double yawCos = (double)(-Mth.m_14089_(bodyYaw * 3.1415927F / 180.0F));
            // Scales the vertical difference by 10, so a deltaY of 0.5 gives a lift of 5.
            float lift = (float)deltaY * 10.0F;
            // Projects the horizontal difference onto the yaw direction (sin, -cos) and scales it
            // by 100. At bodyYaw 0, yawSin is 0 and yawCos is -1, so forward is -deltaZ * 100, and
            // a deltaZ of -0.3 gives 30.
            float forward = (float)(deltaX * yawSin + deltaZ * yawCos) * 100.0F;
            // Negative values are clamped to 0, so motion in only one direction along the yaw
            // raises the flaps, and the result is capped at 150.
            forward = Mth.m_14036_(forward, 0.0F, 150.0F);

            // bobAmount scales with lift. The next line adds a sine term of amplitude 32 *
            // bobAmount, driven by the value interpolated from f_19867_ and f_19787_ times 6; with
            // a lift of 0 the added term is 0.
            float bobAmount = Mth.m_14179_(partialTicks, player.f_36099_, player.f_36100_) * lift;
            lift += Mth.m_14031_(Mth.m_14179_(partialTicks, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bobAmount;

            // The input forward / 3 + lift is clamped to 0..30 before the offset of 6 and the 0.95
            // factor are applied, so pitch always lies between 5.7 and 34.2.
            float pitch = (6.0F + Mth.m_14036_(forward / 3.0F + lift, 0.0F, 30.0F)) * 0.95F;
            // Maps pitch linearly to 0.5 - (pitch + 6) * 0.05, so skirtAngle runs from -0.085 at a
            // pitch of 5.7 down to -1.51 at 34.2.
            float skirtAngle = -(pitch + 6.0F) * 0.1F / 2.0F + 0.5F;
            Body.m_171324_("SKirt1_r1").f_104203_ = skirtAngle / 2F;
            // The front flap gets half of skirtAngle, and the back flap and HairBack_r1 share the
            // opposite half through a chained assignment: -0.0425 and 0.0425 at rest, -0.755 and
            // 0.755 at the cap. These values replace the mesh rotations on every frame.
            Body.m_171324_("SKirt2_r1").f_104203_ = Head.m_171324_("HairBack_r1").f_104203_ = -skirtAngle / 2F;
        }

        // Only the six cached parts are drawn, in a fixed order; nested parts such as the wings
        // and flaps are drawn through their parents, with colour and alpha passed on unchanged.
        this.Head.m_104306_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one arm of this suit in the pose of another model.
     */
    @Override
    public void renderArm(EntityModelSet entityModels, HumanoidArm arm, PoseStack poseStack, VertexConsumer vertexConsumer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Copies first so the arm takes the given model's pose; without this, the arm would keep
        // whatever angles the last pose update left.
        this.copyPropertiesFrom(model);
        // Any value other than HumanoidArm.RIGHT goes to the left-arm branch; both branches pass
        // OverlayTexture.f_118083_ and a fixed alpha of 1.0.
        if(arm == HumanoidArm.RIGHT) {
            this.RightArm.m_104306_(poseStack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
        else this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }
}
