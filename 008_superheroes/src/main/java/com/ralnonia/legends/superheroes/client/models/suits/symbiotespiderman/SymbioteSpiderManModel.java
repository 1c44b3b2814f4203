/*
 * Builds and draws a suit model for living entities: a humanoid base plus many small extra cubes
 * on the head, torso, arms and legs. createMesh produces that geometry as a mesh definition. A
 * constructor takes the baked root, applies one size value to the root's parts, and keeps six
 * parts found by name. Each frame the animation method runs the parent pose first and, for armor
 * stands, overwrites the rotations with the stand's angles. Full-body drawing goes through the six
 * kept parts, while renderArm copies pose state from another humanoid model before drawing one
 * arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman;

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
 * Generic over the entity type so one model class can pose any LivingEntity subtype. The
 * armor-stand handling in the animation method narrows the entity at run time with a pattern match
 * rather than through T.
 */
public class SymbioteSpiderManModel <T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Namespace "legendsmod", path "symbiote_spiderman_model", layer "main". The entity-taking
     * constructor resolves its root through this key, so a mesh with the part names createMesh
     * defines has to be available under exactly this location whenever that constructor runs.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "symbiote_spiderman_model"), "main");
    /**
     * The six parts below are fetched from the baked root by name in the constructor, and the
     * full-body draw method renders these in declaration order. They are final, so each keeps
     * pointing at the same part object for the life of the model.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor that gets a root from the running client's entity model set using
     * LAYER_LOCATION, then hands it and the size to the root-taking constructor. It therefore
     * needs a live client instance at construction time.
     */
    public SymbioteSpiderManModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    public SymbioteSpiderManModel(ModelPart root, float size) {
        // Java requires the parent call to come before any other statement, so the parent receives
        // the root, together with the RenderType method reference m_110446_, before any resizing
        // below.
        super(root, RenderType::m_110446_);
        // Walks the parts yielded by root.m_171331_() and keeps only those whose m_171326_()
        // returns false. Only those kept parts have their size changed; parts that return true
        // keep the geometry they were built with. For example, size 0.25 gives every kept part its
        // own new CubeDeformation(0.25).
        root.m_171331_().filter(part -> !part.m_171326_()).forEach(ph -> {
            // The cast requires every kept part to also implement ILegendsModelPart. If one does
            // not, a ClassCastException is thrown from inside forEach, and construction fails
            // before any of the six fields below is assigned.
            ILegendsModelPart iph = (ILegendsModelPart) ph;
            // A fresh CubeDeformation is created for each part, all from the same size value, so
            // the kept parts receive equal but separate deformation objects. A size of 0 passes a
            // zero deformation to every kept part.
            iph.setSize(new CubeDeformation(size));
        });
        // These six names must match the top-level names createMesh gives its parts. If a name is
        // renamed there but not here, the lookup asks for a name the mesh no longer defines.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the humanoid base mesh, then defines on its root the six top-level parts, each
     * with a main box plus extra boxes. Small rotated child parts are attached to the head, body
     * and both arms. In each box, the first three numbers give a corner and the next three give a
     * size. For example, the body's first box at (-4, 0, -2), sized 8, 12, 4, covers x -4..4, y
     * 0..12 and z -2..2. All six top-level poses are zero.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Within this method, the size argument is read only here. Every box added below carries
        // its own fixed deformation: 0 for all of them except the head's second box, which uses
        // 0.5.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head has two boxes with the same corner and size, 8×8×8 from (-4, -8, -4). The first
        // uses texture offset (0, 0) at deformation 0; the second uses offset (32, 0) at 0.5, so
        // it wraps the first half a unit out on every side, 9×9×9 overall. With a zero pose, the
        // eye children below are placed relative to the head's own origin.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The eye pieces are mostly single-unit cubes whose pivots sit around z -3.4, near the
        // head's z = -4 face. Left and right copies mirror each other. For example, Eyes_r1 and
        // Eyes_r20 share y, z and the x angle, while the pivot x (0.854 and -0.854) and the y and
        // z angles flip sign. The box corner moves from -0.6 to -0.4, so the 1-wide box spans
        // -0.6..0.4 on one side and -0.4..0.6 on the other.
        head.m_171599_("Eyes_r1", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171480_().m_171488_(-0.6F, -0.5F, -0.4518F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.854F, -3.8885F, -3.4182F, -0.1805F, -0.2126F, -0.3307F));

        head.m_171599_("Eyes_r2", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8798F, -3.0294F, -3.4536F, -0.2995F, 0.0F, 0.1108F));

        head.m_171599_("Eyes_r3", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1372F, -3.3158F, -3.4516F, -0.3054F, 0.0F, 0.6344F));

        // Eyes_r4 and its partner Eyes_r17 place their box away from the pivot, at x 0.8 and -1.8,
        // so the rotation swings the cube around a point outside it. For a 1-wide box, -1.8 is the
        // mirror of 0.8: the span 0.8..1.8 becomes -1.8..-0.8.
        head.m_171599_("Eyes_r4", CubeListBuilder.m_171558_().m_171514_(24, 34).m_171480_().m_171488_(0.8F, 0.3F, -0.5099F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0909F, -3.1663F, -3.2081F, -0.2995F, 0.0F, -0.5437F));

        head.m_171599_("Eyes_r5", CubeListBuilder.m_171558_().m_171514_(31, 39).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9855F, -3.722F, -3.4516F, 0.0F, 0.3054F, 0.2182F));

        // Eyes_r6 stacks two cubes in one part, with corners at y -0.5 and -1.25. They overlap by
        // 0.25 and together form a strip from -1.25 to 0.5, 1.75 tall, that turns as one under the
        // shared pose. Eyes_r15 mirrors it, using corner x -0.575 against -0.425.
        head.m_171599_("Eyes_r6", CubeListBuilder.m_171558_().m_171514_(24, 39).m_171480_().m_171488_(-0.425F, -0.5F, -0.5333F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(24, 39).m_171480_().m_171488_(-0.425F, -1.25F, -0.5333F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6667F, -4.5939F, -3.4448F, 0.0F, -0.2618F, 0.7941F));

        head.m_171599_("Eyes_r7", CubeListBuilder.m_171558_().m_171514_(24, 39).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9765F, -5.6029F, -3.4575F, 0.0F, -0.2618F, 1.0559F));

        head.m_171599_("Eyes_r8", CubeListBuilder.m_171558_().m_171514_(24, 39).m_171480_().m_171488_(-0.4F, -0.475F, -0.546F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0659F, -3.906F, -3.439F, 0.0F, -0.2618F, 0.576F));

        // Eyes_r9 is two units tall from corner y -1.5, so it spans -1.5..0.5 around its pivot
        // instead of being centred on it. Eyes_r12 is its mirror, with pivot x and the y and z
        // angles negated.
        head.m_171599_("Eyes_r9", CubeListBuilder.m_171558_().m_171514_(31, 39).m_171480_().m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0645F, -4.6248F, -3.4516F, 0.0F, 0.3054F, -0.0436F));

        head.m_171599_("Eyes_r10", CubeListBuilder.m_171558_().m_171514_(24, 34).m_171480_().m_171488_(-0.5F, -0.45F, -0.5071F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7778F, -6.3141F, -3.3869F, -0.1384F, 0.2744F, -0.6591F));

        // Eyes_r11 to Eyes_r20 are the negative-x copies and are built without the m_171480_ and
        // m_171555_(false) calls that each of Eyes_r1 to Eyes_r10 carries. A change to one member
        // of a pair has to be repeated, with signs flipped, on the other to keep the face
        // symmetric.
        head.m_171599_("Eyes_r11", CubeListBuilder.m_171558_().m_171514_(24, 34).m_171488_(-0.5F, -0.45F, -0.5071F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7778F, -6.3141F, -3.3869F, -0.1384F, -0.2744F, 0.6591F));

        head.m_171599_("Eyes_r12", CubeListBuilder.m_171558_().m_171514_(31, 39).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0645F, -4.6248F, -3.4516F, 0.0F, -0.3054F, 0.0436F));

        head.m_171599_("Eyes_r13", CubeListBuilder.m_171558_().m_171514_(24, 39).m_171488_(-0.6F, -0.475F, -0.546F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0659F, -3.906F, -3.439F, 0.0F, 0.2618F, -0.576F));

        head.m_171599_("Eyes_r14", CubeListBuilder.m_171558_().m_171514_(24, 39).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9765F, -5.6029F, -3.4575F, 0.0F, 0.2618F, -1.0559F));

        head.m_171599_("Eyes_r15", CubeListBuilder.m_171558_().m_171514_(24, 39).m_171488_(-0.575F, -1.25F, -0.5333F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(24, 39).m_171488_(-0.575F, -0.5F, -0.5333F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6667F, -4.5939F, -3.4448F, 0.0F, 0.2618F, -0.7941F));

        head.m_171599_("Eyes_r16", CubeListBuilder.m_171558_().m_171514_(31, 39).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9855F, -3.722F, -3.4516F, 0.0F, -0.3054F, -0.2182F));

        head.m_171599_("Eyes_r17", CubeListBuilder.m_171558_().m_171514_(24, 34).m_171488_(-1.8F, 0.3F, -0.5099F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0909F, -3.1663F, -3.2081F, -0.2995F, 0.0F, 0.5437F));

        head.m_171599_("Eyes_r18", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1372F, -3.3158F, -3.4516F, -0.3054F, 0.0F, -0.6344F));

        head.m_171599_("Eyes_r19", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8798F, -3.0294F, -3.4536F, -0.2995F, 0.0F, -0.1108F));

        head.m_171599_("Eyes_r20", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171488_(-0.4F, -0.5F, -0.4518F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.854F, -3.8885F, -3.4182F, -0.1805F, 0.2126F, 0.3307F));

        // The torso's main box spans x -4..4, y 0..12 and z -2..2. The other boxes are thin plates
        // whose z corners lie between -2.93 and -2.687 or at 1.6 and above, so they stand out past
        // the front and back faces. Plates come in mirrored pairs, such as 3 wide from x 0.8
        // (0.8..3.8) and from -3.8 (-3.8..-0.8). The last plate, 10×5×1 from x -5, is one unit
        // wider than the torso on each side.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 47).m_171480_().m_171488_(0.8F, 4.275F, -2.688F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 37).m_171480_().m_171488_(1.025F, 0.35F, -2.689F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(1, 60).m_171480_().m_171488_(-1.0F, 1.425F, -2.93F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(10, 60).m_171480_().m_171488_(-1.5F, 2.278F, -2.88F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(10, 60).m_171480_().m_171488_(-1.5F, 2.278F, 1.805F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(1, 60).m_171480_().m_171488_(-1.0F, 1.425F, 1.855F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 37).m_171488_(-4.025F, 0.35F, -2.689F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.73F, -2.687F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 47).m_171488_(-3.8F, 4.275F, -2.688F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(16, 37).m_171488_(-4.61F, 0.73F, -2.687F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(43, 51).m_171480_().m_171488_(-5.0F, 0.025F, 1.6F, 10.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // BackPec_r1 and BackPec_r3 are a mirrored pair: pivot x ±1.3339, y and z angles negated,
        // and box corners 0.375 and -2.375. With width 2, these give 0.375..2.375 on one side and
        // -2.375..-0.375 on the other.
        body.m_171599_("BackPec_r1", CubeListBuilder.m_171558_().m_171514_(52, 60).m_171480_().m_171488_(0.375F, -4.0F, -1.0F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3339F, 8.2064F, 2.1844F, -0.0656F, -0.0378F, -0.0853F));

        body.m_171599_("BackPec_r2", CubeListBuilder.m_171558_().m_171514_(44, 60).m_171488_(-0.5F, -3.525F, -0.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9072F, 8.4037F, 1.799F, -0.0872F, -0.0038F, -0.1744F));

        body.m_171599_("BackPec_r3", CubeListBuilder.m_171558_().m_171514_(52, 60).m_171488_(-2.375F, -4.0F, -1.0F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3339F, 8.2064F, 2.1844F, -0.0656F, 0.0378F, 0.0853F));

        body.m_171599_("BackPec_r4", CubeListBuilder.m_171558_().m_171514_(44, 60).m_171480_().m_171488_(-1.5F, -3.525F, -0.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.9072F, 8.4037F, 1.799F, -0.0872F, 0.0038F, 0.1744F));

        // Back_r1 and Back_r2 are 5×3×3 blocks at pivot x ∓3.169 with z angles ∓0.5672. Their
        // corners of -2.75 and -2.25 are exact mirrors for a 5-wide box: -2.75..2.25 and
        // -2.25..2.75.
        body.m_171599_("Back_r1", CubeListBuilder.m_171558_().m_171514_(68, 54).m_171488_(-2.75F, -1.75F, -2.65F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.169F, 0.1934F, 2.25F, -0.1309F, 0.0F, -0.5672F));

        body.m_171599_("Back_r2", CubeListBuilder.m_171558_().m_171514_(68, 54).m_171480_().m_171488_(-2.25F, -1.75F, -2.65F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.169F, 0.1934F, 2.25F, -0.1309F, 0.0F, 0.5672F));

        body.m_171599_("Logo18_r1", CubeListBuilder.m_171558_().m_171514_(24, 48).m_171480_().m_171488_(-0.075F, -0.625F, -0.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6985F, 0.6722F, -2.6234F, -0.2228F, -0.4353F, -0.3288F));

        body.m_171599_("Logo18_r2", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(0.025F, -0.3F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.65F, 1.0F, -2.67F, 0.0F, -0.5236F, 0.3054F));

        // Pec9_r1 and Pec9_r2 have zero rotation, so only pivot plus corner places them. Pivot 1.0
        // with span -0.825..1.175 covers x 0.175..2.175, and pivot -1.0 with span -1.175..0.825
        // covers -2.175..-0.175, leaving a 0.35 gap across the middle.
        body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(13, 45).m_171480_().m_171488_(-0.825F, -0.45F, -0.7474F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 0.5995F, -1.9426F, 0.0F, 0.0F, 0.0F));

        body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(13, 45).m_171488_(-1.175F, -0.45F, -0.7474F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.5995F, -1.9426F, 0.0F, 0.0F, 0.0F));

        body.m_171599_("Pec9_r3", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-1.975F, -0.3F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.617F, 0.4403F, -2.1926F, 0.0F, 0.0F, 0.0886F));

        body.m_171599_("Pec9_r4", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171480_().m_171488_(-2.025F, -0.3F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.617F, 0.4403F, -2.1926F, 0.0F, 0.0F, -0.0886F));

        body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-0.6F, -0.65F, -0.511F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7383F, 4.5726F, -2.175F, 0.0F, 0.0F, -1.0036F));

        body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.511F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7383F, 4.5726F, -2.175F, 0.0F, 0.0F, 1.0036F));

        // Logo1_r1 holds two cubes that share one pose, with z corners -0.5 and -5.135 about pivot
        // z 2.28. They land at z 1.78..2.78 and -2.855..-1.855, one on each face of the torso, and
        // rotate together as a pair.
        body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(2, 55).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(2, 55).m_171488_(-0.5F, -0.5F, -5.135F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8147F, 2.1039F, 2.28F, 0.0F, 0.0F, -0.5367F));

        body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(2, 55).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(2, 55).m_171480_().m_171488_(-0.5F, -0.5F, -5.135F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8147F, 2.1039F, 2.28F, 0.0F, 0.0F, 0.5367F));

        body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(8, 51).m_171480_().m_171488_(-0.5F, -0.5F, -0.504F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8405F, 4.2575F, 2.244F, -0.1309F, 0.0F, -0.7418F));

        body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(8, 51).m_171488_(-0.5F, -0.5F, -0.504F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8405F, 4.2575F, 2.244F, -0.1309F, 0.0F, 0.7418F));

        // With pivot x 0, the two overlapping cubes at corners -0.175 and -0.825 together span
        // -0.825..0.825, which is symmetric on their own, so this part has no mirrored partner.
        // Logo1_r45 is the matching piece on the opposite face, with z moved to -2.27 and the x
        // angle negated.
        body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(11, 55).m_171480_().m_171488_(-0.175F, -0.525F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(11, 55).m_171480_().m_171488_(-0.825F, -0.525F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 4.825F, 2.195F, -0.1745F, 0.0F, 0.0F));

        // The pivot (0.4709, 7.247, 1.8867) is shared by Logo1_r8, and its mirror by Logo1_r10.
        // The corner -1.4709 with width 2 puts the box at x -1.0..1.0 before rotation. Since this
        // pose turns only about x, the box stays centred on x 0 even though its pivot is
        // off-centre.
        body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(1, 66).m_171480_().m_171488_(-1.4709F, -2.022F, -0.3817F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4709F, 7.247F, 1.8867F, -0.0436F, 0.0F, 0.0F));

        body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(18, 64).m_171480_().m_171488_(-0.5F, -0.975F, -0.5229F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8536F, 5.7729F, 2.0079F, -0.1675F, -0.1557F, -0.6323F));

        body.m_171599_("Logo1_r8", CubeListBuilder.m_171558_().m_171514_(12, 66).m_171480_().m_171488_(0.2119F, -1.1743F, -0.5067F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4709F, 7.247F, 1.8867F, -0.043F, 0.0076F, 0.1744F));

        body.m_171599_("Logo1_r9", CubeListBuilder.m_171558_().m_171514_(18, 64).m_171488_(-0.5F, -0.975F, -0.5229F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8536F, 5.7729F, 2.0079F, -0.1675F, 0.1557F, 0.6323F));

        body.m_171599_("Logo1_r10", CubeListBuilder.m_171558_().m_171514_(12, 66).m_171488_(-1.2119F, -1.1743F, -0.5067F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4709F, 7.247F, 1.8867F, -0.043F, -0.0076F, -0.1744F));

        // The Logo26 pieces pivot at y 10.9, near the lower edge of the 12-tall torso, in pairs
        // that flip pivot x (±0.455) and the y and z angles. Logo26_r3 and Logo26_r4 repeat them
        // at z -1.475 with the x angle negated.
        body.m_171599_("Logo26_r1", CubeListBuilder.m_171558_().m_171514_(16, 52).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.455F, 10.9F, 1.4F, -0.198F, 0.3736F, -0.5166F));

        body.m_171599_("Logo26_r2", CubeListBuilder.m_171558_().m_171514_(16, 52).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.455F, 10.9F, 1.4F, -0.198F, -0.3736F, 0.5166F));

        // Logo1_r11 to Logo1_r26 sit on the z ≈ +2.1 face, and Logo1_r29 to Logo1_r44 hold the
        // counterparts on the z ≈ -2.2 face. For example, Logo1_r26 at (1.5397, 1.6789, 2.08) with
        // x angle 0.2618 (π/12) matches Logo1_r44 at (1.5397, 1.6789, -2.155) with x angle
        // -0.2618.
        body.m_171599_("Logo1_r11", CubeListBuilder.m_171558_().m_171514_(25, 65).m_171488_(-0.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5397F, 3.6539F, 2.08F, 0.2618F, 0.0F, 0.3927F));

        // Logo1_r12 starts its 2-wide box at -0.0088, spanning -0.0088..1.9912. Its mirror
        // Logo1_r22 starts at -1.9912, spanning -1.9912..0.0088, so both pieces reach just past
        // their pivot on the inner side.
        body.m_171599_("Logo1_r12", CubeListBuilder.m_171558_().m_171514_(33, 59).m_171488_(-0.0088F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6795F, 4.2563F, 2.0938F, 0.262F, -0.0421F, -0.3604F));

        body.m_171599_("Logo1_r13", CubeListBuilder.m_171558_().m_171514_(33, 59).m_171488_(-0.0088F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6855F, 3.5963F, 2.0938F, 0.262F, -0.0421F, -0.4913F));

        body.m_171599_("Logo1_r14", CubeListBuilder.m_171558_().m_171514_(25, 65).m_171488_(-0.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5897F, 2.9789F, 2.08F, 0.2618F, 0.0F, 0.3927F));

        body.m_171599_("Logo1_r15", CubeListBuilder.m_171558_().m_171514_(25, 59).m_171488_(-0.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5897F, 2.3539F, 2.08F, 0.2618F, 0.0F, 0.3927F));

        body.m_171599_("Logo1_r16", CubeListBuilder.m_171558_().m_171514_(33, 54).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.4094F, 2.3882F, 2.1355F, 0.262F, -0.0421F, -0.6658F));

        body.m_171599_("Logo1_r17", CubeListBuilder.m_171558_().m_171514_(33, 54).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1923F, 1.625F, 2.1355F, 0.262F, -0.0421F, -0.8403F));

        body.m_171599_("Logo1_r18", CubeListBuilder.m_171558_().m_171514_(25, 54).m_171480_().m_171488_(-1.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5397F, 1.6789F, 2.08F, 0.2618F, 0.0F, -0.3927F));

        body.m_171599_("Logo1_r19", CubeListBuilder.m_171558_().m_171514_(33, 54).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.1923F, 1.625F, 2.1355F, 0.262F, 0.0421F, 0.8403F));

        body.m_171599_("Logo1_r20", CubeListBuilder.m_171558_().m_171514_(25, 59).m_171480_().m_171488_(-1.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5897F, 2.3539F, 2.08F, 0.2618F, 0.0F, -0.3927F));

        body.m_171599_("Logo1_r21", CubeListBuilder.m_171558_().m_171514_(33, 54).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.4094F, 2.3882F, 2.1355F, 0.262F, 0.0421F, 0.6658F));

        body.m_171599_("Logo1_r22", CubeListBuilder.m_171558_().m_171514_(33, 59).m_171480_().m_171488_(-1.9912F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6855F, 3.5963F, 2.0938F, 0.262F, 0.0421F, 0.4913F));

        body.m_171599_("Logo1_r23", CubeListBuilder.m_171558_().m_171514_(25, 65).m_171480_().m_171488_(-1.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5897F, 2.9789F, 2.08F, 0.2618F, 0.0F, -0.3927F));

        body.m_171599_("Logo1_r24", CubeListBuilder.m_171558_().m_171514_(25, 65).m_171480_().m_171488_(-1.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5397F, 3.6539F, 2.08F, 0.2618F, 0.0F, -0.3927F));

        body.m_171599_("Logo1_r25", CubeListBuilder.m_171558_().m_171514_(33, 59).m_171480_().m_171488_(-1.9912F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6795F, 4.2563F, 2.0938F, 0.262F, 0.0421F, 0.3604F));

        body.m_171599_("Logo1_r26", CubeListBuilder.m_171558_().m_171514_(25, 54).m_171488_(-0.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5397F, 1.6789F, 2.08F, 0.2618F, 0.0F, 0.3927F));

        // The Logo18 pieces come in fours, left and right on each torso face. Moving between faces
        // negates the y angle and, for Logo18_r1 and Logo18_r4, also the x angle, while the pivot
        // z goes from -2.67 to 2.595 or from -2.6234 to 2.5484.
        body.m_171599_("Logo18_r3", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(0.025F, -0.3F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.65F, 1.0F, 2.595F, 0.0F, 0.5236F, 0.3054F));

        body.m_171599_("Logo18_r4", CubeListBuilder.m_171558_().m_171514_(30, 48).m_171488_(-0.075F, -0.625F, -0.85F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6985F, 0.6722F, 2.5484F, 0.2228F, 0.4353F, -0.3288F));

        body.m_171599_("Logo18_r5", CubeListBuilder.m_171558_().m_171514_(30, 48).m_171480_().m_171488_(-0.925F, -0.625F, -0.85F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6985F, 0.6722F, 2.5484F, 0.2228F, -0.4353F, 0.3288F));

        body.m_171599_("Logo18_r6", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-1.025F, -0.3F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.65F, 1.0F, 2.595F, 0.0F, -0.5236F, -0.3054F));

        body.m_171599_("Logo26_r3", CubeListBuilder.m_171558_().m_171514_(16, 52).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.455F, 10.9F, -1.475F, 0.198F, 0.3736F, 0.5166F));

        body.m_171599_("Logo26_r4", CubeListBuilder.m_171558_().m_171514_(16, 52).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.455F, 10.9F, -1.475F, 0.198F, -0.3736F, -0.5166F));

        body.m_171599_("Logo1_r27", CubeListBuilder.m_171558_().m_171514_(8, 51).m_171480_().m_171488_(-0.5F, -0.5F, -0.496F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8405F, 4.2575F, -2.319F, 0.1309F, 0.0F, -0.7418F));

        body.m_171599_("Logo1_r28", CubeListBuilder.m_171558_().m_171514_(8, 51).m_171488_(-0.5F, -0.5F, -0.496F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8405F, 4.2575F, -2.319F, 0.1309F, 0.0F, 0.7418F));

        // The pieces on this face are close copies of the others but not exact ones. Logo1_r29
        // differs from Logo1_r16 by 0.025 in pivot x (3.4344 against 3.4094) and by 0.05 in corner
        // y (-0.55 against -0.5), besides the flipped x and y angles. Generating one face from the
        // other by formula would shift some pieces slightly.
        body.m_171599_("Logo1_r29", CubeListBuilder.m_171558_().m_171514_(33, 67).m_171488_(-1.0F, -0.55F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.4344F, 2.3882F, -2.2105F, -0.262F, 0.0421F, -0.6658F));

        body.m_171599_("Logo1_r30", CubeListBuilder.m_171558_().m_171514_(25, 59).m_171488_(-0.55F, -0.475F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6147F, 2.3539F, -2.155F, -0.2618F, 0.0F, 0.3927F));

        body.m_171599_("Logo1_r31", CubeListBuilder.m_171558_().m_171514_(33, 67).m_171480_().m_171488_(-1.0F, -0.55F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.4344F, 2.3882F, -2.2105F, -0.262F, -0.0421F, 0.6658F));

        body.m_171599_("Logo1_r32", CubeListBuilder.m_171558_().m_171514_(33, 62).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.1923F, 1.625F, -2.2105F, -0.262F, -0.0421F, 0.8403F));

        // Logo1_r33's angles (-0.2636, -0.0308, 0.5334) are not just the sign-flipped angles
        // (0.262, 0.0421, 0.4913) of Logo1_r22 on the other face. This is another place where the
        // two faces are tuned separately.
        body.m_171599_("Logo1_r33", CubeListBuilder.m_171558_().m_171514_(25, 62).m_171480_().m_171488_(-1.9912F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6855F, 3.5963F, -2.1688F, -0.2636F, -0.0308F, 0.5334F));

        body.m_171599_("Logo1_r34", CubeListBuilder.m_171558_().m_171514_(25, 62).m_171488_(-0.0088F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7295F, 4.2063F, -2.1688F, -0.262F, 0.0421F, -0.3604F));

        body.m_171599_("Logo1_r35", CubeListBuilder.m_171558_().m_171514_(25, 65).m_171488_(-0.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5897F, 3.6039F, -2.155F, -0.2618F, 0.0F, 0.3927F));

        body.m_171599_("Logo1_r36", CubeListBuilder.m_171558_().m_171514_(25, 62).m_171480_().m_171488_(-1.9912F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.7295F, 4.2063F, -2.1688F, -0.262F, -0.0421F, 0.3604F));

        body.m_171599_("Logo1_r37", CubeListBuilder.m_171558_().m_171514_(25, 65).m_171480_().m_171488_(-1.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5897F, 2.9789F, -2.155F, -0.2618F, 0.0F, -0.3927F));

        body.m_171599_("Logo1_r38", CubeListBuilder.m_171558_().m_171514_(25, 54).m_171480_().m_171488_(-1.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5397F, 1.6789F, -2.155F, -0.2618F, 0.0F, -0.3927F));

        body.m_171599_("Logo1_r39", CubeListBuilder.m_171558_().m_171514_(25, 59).m_171480_().m_171488_(-1.45F, -0.475F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6147F, 2.3539F, -2.155F, -0.2618F, 0.0F, -0.3927F));

        body.m_171599_("Logo1_r40", CubeListBuilder.m_171558_().m_171514_(25, 65).m_171480_().m_171488_(-1.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5897F, 3.6039F, -2.155F, -0.2618F, 0.0F, -0.3927F));

        body.m_171599_("Logo1_r41", CubeListBuilder.m_171558_().m_171514_(33, 62).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1923F, 1.625F, -2.2105F, -0.262F, 0.0421F, -0.8403F));

        body.m_171599_("Logo1_r42", CubeListBuilder.m_171558_().m_171514_(25, 65).m_171488_(-0.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5897F, 2.9789F, -2.155F, -0.2618F, 0.0F, 0.3927F));

        body.m_171599_("Logo1_r43", CubeListBuilder.m_171558_().m_171514_(25, 62).m_171488_(-0.0088F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6855F, 3.5963F, -2.1688F, -0.262F, 0.0421F, -0.4913F));

        body.m_171599_("Logo1_r44", CubeListBuilder.m_171558_().m_171514_(25, 54).m_171488_(-0.5F, -0.45F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5397F, 1.6789F, -2.155F, -0.2618F, 0.0F, 0.3927F));

        body.m_171599_("Logo1_r45", CubeListBuilder.m_171558_().m_171514_(11, 55).m_171480_().m_171488_(-0.175F, -0.525F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(11, 55).m_171480_().m_171488_(-0.825F, -0.525F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 4.825F, -2.27F, 0.1745F, 0.0F, 0.0F));

        body.m_171599_("Logo1_r46", CubeListBuilder.m_171558_().m_171514_(18, 64).m_171480_().m_171488_(-0.5F, -0.975F, -0.4771F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8536F, 5.7729F, -2.0829F, 0.1675F, 0.1557F, -0.6323F));

        body.m_171599_("Logo1_r47", CubeListBuilder.m_171558_().m_171514_(12, 66).m_171488_(-1.2119F, -1.1743F, -0.4933F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4709F, 7.247F, -1.9617F, 0.043F, 0.0076F, -0.1744F));

        // Logo1_r48's pivot (-0.8692, 5.7872, -2.0565) is not the exact mirror of Logo1_r46 at
        // (0.8536, 5.7729, -2.0829). Its box is centred at -0.5..0.5 and -1.0..1.0, while
        // Logo1_r46 uses -0.975 and -0.4771, so the pair is only nearly symmetric.
        body.m_171599_("Logo1_r48", CubeListBuilder.m_171558_().m_171514_(18, 64).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8692F, 5.7872F, -2.0565F, 0.1675F, -0.1557F, 0.6323F));

        body.m_171599_("Logo1_r49", CubeListBuilder.m_171558_().m_171514_(12, 66).m_171480_().m_171488_(0.2119F, -1.1743F, -0.4933F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4709F, 7.247F, -1.9617F, 0.043F, -0.0076F, 0.1744F));

        body.m_171599_("Logo1_r50", CubeListBuilder.m_171558_().m_171514_(1, 66).m_171488_(-1.4709F, -2.022F, -0.6183F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4709F, 7.247F, -1.9617F, 0.0436F, 0.0F, 0.0F));

        body.m_171599_("Logo18_r7", CubeListBuilder.m_171558_().m_171514_(24, 48).m_171488_(-0.925F, -0.625F, -0.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6985F, 0.6722F, -2.6234F, -0.2228F, 0.4353F, 0.3288F));

        body.m_171599_("Logo18_r8", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-1.025F, -0.3F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.65F, 1.0F, -2.67F, 0.0F, 0.5236F, -0.3054F));

        // The right arm's main 4×12×4 box starts at x -3, covering -3..1; the left arm's starts at
        // -1 and covers -1..3. The 1×5×3 pad from x -3.5 spans -3.5..-2.5, and the 3×5×1 plates at
        // z 1.5 and -2.5 span 1.5..2.5 and -2.5..-1.5. Each therefore stands half a unit proud of
        // the main box's faces.
        PartDefinition rightarm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The three Muscle3 pieces sit near the top of the arm, pivoting around y -1.5, and turn
        // only about z. Two of them share the pivot (-1.75, -1.5, 0) with opposite z angles of
        // ±0.1745. The left arm repeats them with x and z angles negated.
        rightarm.m_171599_("Muscle3_r1", CubeListBuilder.m_171558_().m_171514_(80, 37).m_171488_(-1.75F, -0.5F, -1.51F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1262F, -1.5648F, 0.01F, 0.0F, 0.0F, 0.48F));

        rightarm.m_171599_("Muscle3_r2", CubeListBuilder.m_171558_().m_171514_(79, 37).m_171488_(-1.225F, -1.2F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -1.5F, 0.0F, 0.0F, 0.0F, -0.1745F));

        rightarm.m_171599_("Muscle3_r3", CubeListBuilder.m_171558_().m_171514_(66, 37).m_171488_(-1.725F, -0.7F, -1.51F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -1.5F, 0.0F, 0.0F, 0.0F, 0.1745F));

        // Every box of the left arm carries the m_171480_ and m_171555_(false) calls, and none of
        // the right arm's boxes do. Its pad from x 2.5 spans 2.5..3.5, mirroring the right arm's
        // -3.5..-2.5.
        PartDefinition leftarm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        leftarm.m_171599_("Muscle3_r4", CubeListBuilder.m_171558_().m_171514_(66, 37).m_171480_().m_171488_(0.725F, -0.7F, -1.51F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -1.5F, 0.0F, 0.0F, 0.0F, -0.1745F));

        leftarm.m_171599_("Muscle3_r5", CubeListBuilder.m_171558_().m_171514_(80, 37).m_171488_(-0.775F, -1.2F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.75F, -1.5F, 0.0F, 0.0F, 0.0F, 0.1745F));

        // Muscle3_r6 uses pivot (0.539, -1.9111, 0.01), while its counterpart Muscle3_r1 uses
        // (0.1262, -1.5648, 0.01). So the upper pieces of the two arms are placed independently
        // rather than as exact mirrors.
        leftarm.m_171599_("Muscle3_r6", CubeListBuilder.m_171558_().m_171514_(80, 37).m_171480_().m_171488_(-1.0F, -0.5F, -1.51F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.539F, -1.9111F, 0.01F, 0.0F, 0.0F, -0.48F));

        // The legs get no child parts, so their definitions are not kept in variables. Both main
        // boxes span x -2..2. The side pads sit at -2.5..-1.5 on the right leg and 1.5..2.5 on the
        // left, and the plates at z 1.5 and -2.5 stand half a unit proud of each face, as on the
        // arms.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 41).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(58, 40).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(48, 41).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 41).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 40).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 41).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Runs the parent animation first so that the armor-stand branch can overwrite the rotations
     * it produced; for any other entity the parent's result stands unchanged. Each part's three
     * angles come from one rotation object read from the stand: its m_123156_, m_123157_ and
     * m_123158_ go to f_104203_, f_104204_ and f_104205_, in that order.
     */
    @Override
    public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // On armor stands, take the limb rotations from the stand's pose
        if (entityIn instanceof ArmorStand armorstand) {
            // 0.017453292 is π/180, so each stand angle is turned from degrees into radians. For
            // example, a stand value of 90 gives about 1.5708, and 0 stays 0.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // After its angles, f_102808_ also gets the fixed values (0, 1, 0) through m_104227_,
            // whatever the stand's state. f_102810_, f_102812_ and f_102811_ get only angles here,
            // so their other settings stay as the parent left them.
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
            // f_102814_ and f_102813_ get fixed values through m_104227_ that differ only in the
            // sign of x, (1.9, 11, 0) and (-1.9, 11, 0). This keeps the pair symmetric about x = 0
            // after the stand's angles are applied.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs last, so f_102808_ already holds its stand angles and fixed values when it is
            // passed to f_102809_. If this call were moved earlier, f_102809_ would receive the
            // values the parent animation produced.
            this.f_102809_.m_104315_(this.f_102808_);
        }

    }

    /**
     * Copies six scalar fields from the given model by plain assignment, then passes each of seven
     * of its parts to the matching part here through m_104315_. The source model is only read.
     * renderArm calls this before drawing, so a drawn arm follows the state of whatever model is
     * passed in. A null model throws NullPointerException on the first field read.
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
     * Draws the six parts kept by the constructor in a fixed order, passing every argument through
     * unchanged, so the light, overlay, colour and alpha apply to all six alike. Top-level parts
     * of the root other than these six are not drawn by this method.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay
            , float red, float green, float blue, float alpha) {

        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm after taking the other model's state. It uses the parent's f_102811_ or
     * f_102812_ fields, not the RightArm and LeftArm fields used for full-body drawing. Alpha is
     * fixed at 1.0 and the overlay at OverlayTexture.f_118083_, so callers of this method can set
     * only the light and the red, green and blue values.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer
            , int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // This must come before the draw call so the arm is drawn with the passed model's
        // rotations and flags, not with whatever this model last held.
        this.copyPropertiesFrom(model);
        // Only HumanoidArm.RIGHT selects f_102811_; any other value, including LEFT, falls through
        // to f_102812_.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
