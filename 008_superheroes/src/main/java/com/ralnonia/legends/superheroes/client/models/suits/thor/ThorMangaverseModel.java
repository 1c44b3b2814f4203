/*
 * Builds and draws a suit model layered over the humanoid body: a static mesh adds armour,
 * cape-top, chest-disc and belt detail cubes to the head, body, arm and leg parts, plus a cape
 * plane at root level. An instance comes either from an entity, which bakes the layer stored under
 * LAYER_LOCATION, or straight from a baked root, and both inflate the parts their filter keeps by
 * the given size. Each frame the pose step runs the parent animation and, for armor stands,
 * replaces it with stored rotations. The draw step then, for a client player only, tilts the cloth
 * under the belt from cape motion before drawing the six body parts.
 */
package com.ralnonia.legends.superheroes.client.models.suits.thor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.Vector2f;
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
 * Generic over the living entity being dressed; it extends the project's humanoid base model and
 * implements the cape interface, whose two getters near the end supply a fixed texture and scale.
 */
public class ThorMangaverseModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Shares its name with the imported Entity type, so code reads it as this.Entity. Only the
     * entity constructor sets it; a model built from a root part keeps it null, and then the
     * instanceof test in the draw step fails and the under-belt cloth keeps whatever tilt it last
     * had.
     */
    private Entity Entity;
    /**
     * Key under which the baked geometry is looked up by the entity constructor: namespace
     * legends_superheroes, path thor_mangaverse_model, layer name main. Whatever registers the
     * layer must supply parts named head, body, right_arm, left_arm, right_leg and left_leg,
     * because the root constructor fetches them by those names.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes","thor_mangaverse_model"),"main");
    /**
     * One texture path held per instance and handed out by getCapeTexture whatever entity is
     * passed in.
     */
    private final ResourceLocation CAPE =new ResourceLocation("legends_superheroes","textures/suits/thor_mangaverse/cape.png");
    /**
     * Handles to the six named top-level parts. The draw step renders exactly these six and
     * reaches the under-belt child through Body by name.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor for an entity being dressed. It bakes the layer at LAYER_LOCATION
     * from the client's model set, then stores the entity so the draw step can read its cape
     * motion.
     */
    public ThorMangaverseModel(Entity entity, float size) {
        // The delegation has to come first in a Java constructor, so the parts are resolved and
        // resized before the entity field is assigned.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION),size);
        Entity = entity;
    }
    /**
     * Core constructor. It hands the root and a render-type factory to the parent, applies the
     * size to the parts, then caches the six named children used by the draw step.
     */
    public ThorMangaverseModel(ModelPart root,float size) {
        super(root, RenderType::m_110446_);
        // Every part the root yields that passes the filter gets its own new CubeDeformation built
        // from size. For example, size 0.25 gives each kept part a deformation of 0.25. The cast
        // goes through Object because ModelPart does not declare ILegendsModelPart at compile
        // time, so it succeeds only if the runtime part objects implement that interface.
        root.m_171331_().filter((part) -> !part.m_171326_()).forEach(modelPart -> ((ILegendsModelPart)(Object)modelPart).setSize(new CubeDeformation(size)));
        // Lookups are by the exact names createMesh defines, so renaming a part there means
        // changing these strings too.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }
    /**
     * Builds the layer definition. It starts from the stock humanoid mesh made with the given
     * deformation and then redefines each named limb with extra detail cubes. The size argument
     * reaches only that starting mesh: every cube added here uses a fresh zero deformation, apart
     * from the outer head box.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Supplies the default parts. The redefinitions below reuse the names head, body,
        // right_arm, left_arm, right_leg and left_leg, so they take the place of those defaults.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size,0.0f);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head holds two 8×8×8 boxes with the same corner: the first uses texture offset
        // (0,0), the second uses (32,0) and is inflated by 0.5 on each side, making a shell one
        // unit wider (9×9×9 visually) around the first.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5f)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The body keeps the standard 8×12×4 torso at texture (16,16) and adds small cubes around
        // it. Pairs sit symmetrically about x = 0, e.g. x -2.8884 and 0.8884 with width 2,
        // spanning -2.8884..-0.8884 and 0.8884..2.8884. A ring of thin bars sits at y -1.6934
        // around the neck, and a four-sided belt band spans y 8.825 to 11.825.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 67).m_171488_(-2.8884F, 5.9558F, -2.6295F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 67).m_171488_(-3.3884F, 5.9558F, -2.6045F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 68).m_171480_().m_171488_(-3.3884F, 7.4558F, -2.6045F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(0, 68).m_171488_(-1.8884F, 7.4558F, -2.6045F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 67).m_171480_().m_171488_(0.8884F, 5.9558F, -2.6295F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(1, 67).m_171480_().m_171488_(2.3884F, 5.9558F, -2.6045F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(0, 68).m_171488_(0.8884F, 7.4558F, -2.6045F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 68).m_171488_(1.3884F, 7.4558F, -2.6045F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 69).m_171488_(-4.9792F, -1.6934F, -4.0037F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 77).m_171488_(-3.9792F, -1.6934F, 3.9963F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 69).m_171480_().m_171488_(3.9792F, -1.6934F, -4.0037F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(5, 83).m_171488_(-4.5042F, -0.6934F, -4.2537F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 83).m_171480_().m_171488_(1.5042F, -0.6934F, -4.2537F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(36, 89).m_171480_().m_171488_(-1.4958F, -0.6934F, 0.7463F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(25, 40).m_171488_(-4.0F, 8.825F, -2.5F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 37).m_171488_(3.25F, 8.825F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(25, 40).m_171488_(-4.0F, 8.825F, 1.25F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 37).m_171488_(-4.25F, 8.825F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Flat 5×7 plane hung from the front of the belt at y 11.725, z -2.25, with a default tilt
        // of -0.0873 rad. The draw step finds it by the name UnderBelt_r1 and overwrites its x
        // rotation for players, so the name must stay in step with that lookup.
        Body.m_171599_("UnderBelt_r1", CubeListBuilder.m_171558_().m_171514_(73, 64).m_171488_(-2.5F, 0.1F, -0.2F, 5.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.725F, -2.25F, -0.0873F, 0.0F, 0.0F));
        // Cape-top pieces come in left and right pairs whose pivots and y and z rotations are
        // negated copies; for instance this one pivots at x 4.35 with z rotation 0.1833, and
        // CapeTop2_r1 at x -4.35 with -0.1833. Because they are children of body they follow its
        // rotation.
        Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(59, 82).m_171480_().m_171488_(0.025F, -3.025F, 4.85F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.35F, 0.875F, -3.325F, 0.0F, 0.0F, 0.1833F));
        Body.m_171599_("CapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 79).m_171480_().m_171488_(-2.025F, -0.55F, -2.575F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.4351F, -0.5213F, 0.1466F, 0.2032F, 0.5982F, 0.354F));
        Body.m_171599_("CapeTop8_r1", CubeListBuilder.m_171558_().m_171514_(57, 80).m_171480_().m_171488_(-0.825F, -0.9F, -1.775F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1441F, -0.5288F, -0.475F, 0.1612F, -0.0234F, 0.5776F));
        Body.m_171599_("CapeTop7_r1", CubeListBuilder.m_171558_().m_171514_(56, 79).m_171480_().m_171488_(-1.45F, -0.525F, -2.95F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.2383F, -0.8965F, 0.8186F, 0.1755F, 0.6185F, 0.1791F));
        Body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(62, 83).m_171480_().m_171488_(-1.25F, -2.225F, 0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.35F, 0.875F, -3.325F, 0.0F, 0.0F, 0.4014F));
        Body.m_171599_("CapeTop5_r1", CubeListBuilder.m_171558_().m_171514_(56, 79).m_171488_(-1.55F, -0.525F, -2.95F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.2383F, -0.8965F, 0.8186F, 0.1755F, -0.6185F, -0.1791F));
        Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(57, 80).m_171488_(-0.175F, -0.9F, -1.775F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.1441F, -0.5288F, -0.475F, 0.1612F, 0.0234F, -0.5776F));
        Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(56, 79).m_171488_(-0.975F, -0.55F, -2.575F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.4351F, -0.5213F, 0.1466F, 0.2032F, -0.5982F, -0.354F));
        Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(59, 82).m_171488_(-4.025F, -3.025F, 4.85F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.35F, 0.875F, -3.325F, 0.0F, 0.0F, -0.1833F));
        Body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(62, 83).m_171488_(-0.75F, -2.225F, 0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.35F, 0.875F, -3.325F, 0.0F, 0.0F, -0.4014F));
        // Chest detail pieces, again in mirrored pairs, e.g. PecMORE2_r1 at pivot x 2.0 with y
        // rotation 0.1833 against PecMORE1_r1 at -2.0 with -0.1833.
        Body.m_171599_("PecMORE13_r1", CubeListBuilder.m_171558_().m_171514_(27, 76).m_171480_().m_171488_(-0.5F, -2.025F, -0.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8063F, 1.2541F, -1.928F, 0.0436F, 0.1833F, -0.0436F));
        Body.m_171599_("PecMORE12_r1", CubeListBuilder.m_171558_().m_171514_(25, 76).m_171480_().m_171488_(-0.5F, -1.5F, -1.85F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5792F, 0.3066F, -2.9287F, 0.0429F, -0.0347F, -0.0531F));
        Body.m_171599_("PecMOR11_r1", CubeListBuilder.m_171558_().m_171514_(26, 77).m_171480_().m_171488_(-0.575F, -2.0F, -1.825F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5792F, 0.3066F, -2.9287F, 0.0414F, -0.0365F, -0.0095F));
        Body.m_171599_("PecMORE7_r1", CubeListBuilder.m_171558_().m_171514_(26, 77).m_171488_(-3.425F, -2.0F, -1.825F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5792F, 0.3066F, -2.9287F, 0.0414F, 0.0365F, 0.0095F));
        Body.m_171599_("PecMORE6_r1", CubeListBuilder.m_171558_().m_171514_(25, 76).m_171488_(-0.5F, -1.5F, -1.85F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5792F, 0.3066F, -2.9287F, 0.0429F, 0.0347F, 0.0531F));
        Body.m_171599_("PecMORE5_r1", CubeListBuilder.m_171558_().m_171514_(27, 76).m_171488_(-0.5F, -2.025F, -0.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8063F, 1.2541F, -1.928F, 0.0436F, -0.1833F, 0.0436F));
        Body.m_171599_("PecMORE4_r1", CubeListBuilder.m_171558_().m_171514_(25, 76).m_171480_().m_171488_(-1.0F, -1.0F, -1.25F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5663F, 1.9675F, -2.9257F, -0.2566F, -0.0916F, -0.0776F));
        Body.m_171599_("PecMORE3_r1", CubeListBuilder.m_171558_().m_171514_(25, 76).m_171488_(-1.0F, -1.0F, -1.25F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5663F, 1.9675F, -2.9257F, -0.2566F, 0.0916F, 0.0776F));
        Body.m_171599_("PecMORE2_r1", CubeListBuilder.m_171558_().m_171514_(32, 82).m_171480_().m_171488_(-2.65F, -0.825F, -0.9F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.5F, -2.0F, 0.0F, 0.1833F, -0.0436F));
        Body.m_171599_("PecMORE1_r1", CubeListBuilder.m_171558_().m_171514_(32, 82).m_171488_(-3.35F, -0.825F, -0.9F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.5F, -2.0F, 0.0F, -0.1833F, 0.0436F));
        // Small connector bars angled about 0.578 rad in z, placed on each side between the chest
        // discs and the abdomen cubes.
        Body.m_171599_("CircCon6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171480_().m_171488_(0.15F, 1.475F, -0.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 55).m_171480_().m_171488_(-0.925F, -0.8F, -0.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.634F, 6.2301F, -2.2699F, 0.0501F, 0.0715F, 0.5778F));
        Body.m_171599_("CircCon5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-1.15F, 1.475F, -0.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 55).m_171488_(-0.075F, -0.8F, -0.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.634F, 6.2301F, -2.2699F, 0.0501F, -0.0715F, -0.5778F));
        Body.m_171599_("CircCon3_r1", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171480_().m_171488_(-0.5F, -0.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6143F, 5.2302F, -2.0956F, 0.1745F, 0.0873F, -0.0349F));
        Body.m_171599_("CircCon1_r1", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-0.5F, -0.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6143F, 5.2302F, -2.0956F, 0.1745F, -0.0873F, 0.0349F));
        // Two stacked plates, 3×3×1 over 5×5×1, centred on the right-hand chest pivot (2.0, 2.5,
        // -2.0); Circ1_r1 repeats them at x -2.0.
        Body.m_171599_("Circ2_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.475F, -0.75F, -0.8F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 32).m_171480_().m_171488_(-2.0F, -2.25F, -0.5F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.5F, -2.0F, 0.0F, 0.0873F, -0.0349F));
        Body.m_171599_("Circ1_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-2.525F, -0.75F, -0.8F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 32).m_171488_(-3.025F, -2.25F, -0.5F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.5F, -2.0F, 0.0F, -0.0873F, 0.0349F));
        // The abdomen blocks are children with a zero pivot and a z tilt of ±0.0524 rad, so each
        // row tilts slightly toward the centre line; the left and right blocks differ only in the
        // sign of x and of the tilt.
        Body.m_171599_("Ab1", CubeListBuilder.m_171558_().m_171514_(1, 47).m_171488_(-2.3F, 5.0F, -2.3F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0524F));
        Body.m_171599_("Ab2", CubeListBuilder.m_171558_().m_171514_(1, 47).m_171480_().m_171488_(0.3F, 5.0F, -2.3F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0524F));
        Body.m_171599_("Ab3", CubeListBuilder.m_171558_().m_171514_(1, 48).m_171488_(-2.0F, 7.3F, -2.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0524F));
        Body.m_171599_("Ab5", CubeListBuilder.m_171558_().m_171514_(1, 48).m_171480_().m_171488_(0.0F, 7.3F, -2.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0524F));
        Body.m_171599_("Ab6", CubeListBuilder.m_171558_().m_171514_(1, 48).m_171480_().m_171488_(-0.2F, 8.6F, -2.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0524F));
        Body.m_171599_("Ab4", CubeListBuilder.m_171558_().m_171514_(1, 48).m_171488_(-1.8F, 8.6F, -2.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0524F));
        // The right arm keeps the standard 4×12×4 box at texture (40,16) and adds layered shoulder
        // pads and bracers. Its extra cubes sit mostly at negative x, on the outer side of the
        // arm.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, 1.0F, -2.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(57, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, 1.0F, 1.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(64, 44).m_171488_(-2.35F, 4.25F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(51, 42).m_171488_(-3.5F, 4.0F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(64, 44).m_171488_(-2.5F, 4.25F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 55).m_171488_(-3.25F, 0.6F, -2.725F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 55).m_171488_(-3.25F, 0.6F, 1.725F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 54).m_171488_(-2.975F, -2.35F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(45, 65).m_171488_(-4.975F, -2.35F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 66).m_171488_(-4.975F, -2.35F, 1.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 65).m_171488_(-4.975F, -2.35F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Shoulder-pad trim pieces rotated about their own pivots, so they can be angled without
        // turning the rest of the arm.
        RightArm.m_171599_("SP12_r1", CubeListBuilder.m_171558_().m_171514_(15, 65).m_171488_(0.0F, -0.55F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, -0.85F, -3.0F, -0.1787F, -0.2148F, 0.0385F));
        RightArm.m_171599_("SP10_r1", CubeListBuilder.m_171558_().m_171514_(19, 49).m_171488_(-1.75F, -2.975F, 0.2F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 52).m_171488_(-1.725F, -2.95F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 52).m_171488_(-1.725F, -0.95F, 3.9F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 52).m_171488_(-1.725F, -2.95F, 3.9F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 52).m_171488_(-1.725F, -0.95F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.75F, 0.5F, -2.2F, 0.0F, 0.0F, 0.1309F));
        // The left arm mirrors the right: the same texture offsets with x reflected about the part
        // origin. For example the right pad at x -3.5 of width 1 covers -3.5..-2.5, and the left
        // one at 2.5 covers 2.5..3.5.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, 1.0F, -2.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(57, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, 1.0F, 1.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 55).m_171480_().m_171488_(-0.75F, 0.6F, -2.725F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 55).m_171480_().m_171488_(-0.75F, 0.6F, 1.725F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 54).m_171480_().m_171488_(-1.025F, -2.35F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(45, 65).m_171480_().m_171488_(2.975F, -2.35F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 66).m_171480_().m_171488_(2.975F, -2.35F, 1.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 65).m_171480_().m_171488_(2.975F, -2.35F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(64, 44).m_171480_().m_171488_(-0.65F, 4.25F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(51, 42).m_171480_().m_171488_(2.5F, 4.0F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(64, 44).m_171480_().m_171488_(-0.5F, 4.25F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The rotations here negate the right arm's y and z values (0.2148 and -0.0385 against
        // -0.2148 and 0.0385), so the trim leans outward on both sides.
        LeftArm.m_171599_("SP24_r1", CubeListBuilder.m_171558_().m_171514_(15, 65).m_171480_().m_171488_(-1.0F, -0.55F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, -0.85F, -3.0F, -0.1787F, 0.2148F, -0.0385F));
        LeftArm.m_171599_("SP22_r1", CubeListBuilder.m_171558_().m_171514_(19, 49).m_171480_().m_171488_(0.75F, -2.975F, 0.2F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 52).m_171480_().m_171488_(0.725F, -2.95F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 52).m_171480_().m_171488_(-1.275F, -0.95F, 3.9F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 52).m_171480_().m_171488_(0.725F, -2.95F, 3.9F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 52).m_171480_().m_171488_(-1.275F, -0.95F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.75F, 0.5F, -2.2F, 0.0F, 0.0F, -0.1309F));
        // The right leg keeps the standard 4×12×4 box at texture (0,16) with plates front, back
        // and side, plus knee studs around y 7.3 to 8.9 on the front face.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(82, 42).m_171488_(-1.6F, 1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(82, 42).m_171488_(-1.6F, 1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(81, 51).m_171488_(-2.6F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 81).m_171488_(-1.1F, 6.1F, -2.9F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 76).m_171488_(-2.05F, 7.875F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 76).m_171480_().m_171488_(0.85F, 7.875F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(90, 83).m_171488_(-1.7F, 7.325F, -3.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(90, 83).m_171488_(0.45F, 7.325F, -3.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Knee ornaments tilted 0.5219 rad in x; each pair across the leg negates the y and z
        // angles so the two pieces meet in a V.
        RightLeg.m_171599_("LEG8_r1", CubeListBuilder.m_171558_().m_171514_(74, 86).m_171480_().m_171488_(-0.75F, -1.05F, 0.025F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8971F, 9.4555F, -2.25F, 0.5219F, -0.0436F, 0.5556F));
        RightLeg.m_171599_("LEG7_r1", CubeListBuilder.m_171558_().m_171514_(74, 86).m_171488_(-0.25F, -1.05F, 0.025F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0971F, 9.4555F, -2.25F, 0.5219F, 0.0436F, -0.5556F));
        RightLeg.m_171599_("LEG6_r1", CubeListBuilder.m_171558_().m_171514_(80, 88).m_171488_(-1.0F, -0.625F, -0.35F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, 9.6F, -2.4F, 0.2618F, 0.0F, 0.0F));
        RightLeg.m_171599_("LEG4_r1", CubeListBuilder.m_171558_().m_171514_(74, 80).m_171480_().m_171488_(-4.6F, -2.525F, -0.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.2714F, 6.6775F, -2.025F, 0.0F, 0.0F, -0.48F));
        RightLeg.m_171599_("LEG3_r1", CubeListBuilder.m_171558_().m_171514_(74, 80).m_171488_(0.05F, -0.675F, -0.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4714F, 6.6775F, -2.025F, 0.0F, 0.0F, 0.48F));
        // The left leg mirrors the right with the same texture offsets. Its base box starts at x
        // -1.9 instead of -2.1, so the two legs sit symmetrically about their own pivots.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(82, 42).m_171480_().m_171488_(-1.4F, 1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(82, 42).m_171480_().m_171488_(-1.4F, 1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(81, 51).m_171480_().m_171488_(1.6F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(80, 81).m_171480_().m_171488_(-0.9F, 6.1F, -2.9F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(80, 76).m_171480_().m_171488_(1.05F, 7.875F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(80, 76).m_171488_(-1.85F, 7.875F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(90, 83).m_171480_().m_171488_(0.65F, 7.325F, -3.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(90, 83).m_171480_().m_171488_(-1.425F, 7.325F, -3.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        LeftLeg.m_171599_("LEG18_r1", CubeListBuilder.m_171558_().m_171514_(74, 86).m_171488_(-0.25F, -1.05F, 0.025F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8971F, 9.4555F, -2.25F, 0.5219F, 0.0436F, -0.5556F));
        LeftLeg.m_171599_("LEG17_r1", CubeListBuilder.m_171558_().m_171514_(74, 86).m_171480_().m_171488_(-0.75F, -1.05F, 0.025F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0971F, 9.4555F, -2.25F, 0.5219F, -0.0436F, 0.5556F));
        LeftLeg.m_171599_("LEG16_r1", CubeListBuilder.m_171558_().m_171514_(80, 88).m_171480_().m_171488_(-1.0F, -0.625F, -0.35F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1F, 9.6F, -2.4F, 0.2618F, 0.0F, 0.0F));
        LeftLeg.m_171599_("LEG14_r1", CubeListBuilder.m_171558_().m_171514_(74, 80).m_171488_(3.6F, -2.525F, -0.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.2714F, 6.6775F, -2.025F, 0.0F, 0.0F, 0.48F));
        LeftLeg.m_171599_("LEG13_r1", CubeListBuilder.m_171558_().m_171514_(74, 80).m_171480_().m_171488_(-1.05F, -0.675F, -0.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4714F, 6.6775F, -2.025F, 0.0F, 0.0F, -0.48F));
        // The cape is a zero-thickness 17×24 plane at z 3.2 behind the torso, tipped back by
        // 0.1396 rad. It is a root-level part, not a body child, so it does not inherit the body's
        // rotation.
        partdefinition.m_171599_("Cape", CubeListBuilder.m_171558_().m_171514_(99, 59).m_171488_(-8.5F, 0.3F, 3.2F, 17.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1396F, 0.0F, 0.0F));
        return meshdefinition;
    }

    /**
     * Pose step. The parent animation runs first; armor stands then have every limb's rotation
     * replaced, so any animation the parent applied to them is discarded.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Armor stands pose the suit from their stored part rotations
        if (entity instanceof ArmorStand) {
            ArmorStand ent = (ArmorStand) entity;
            // Each stored pose value is in degrees and is turned into radians by multiplying by
            // pi/180 (0.017453292); a stored 90 becomes about 1.5708. The x, y and z components
            // feed the three rotation fields in that order.
            this.f_102808_.f_104203_ = 0.017453292F * ent.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * ent.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * ent.m_31680_().m_123158_();
            // Resets the head pivot to (0, 1, 0), so a position the parent computed does not carry
            // over to a stand.
            this.f_102808_.m_104227_(0f,1f,0f);
            this.f_102810_.f_104203_ = 0.017453292F * ent.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * ent.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * ent.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * ent.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * ent.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * ent.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * ent.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * ent.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * ent.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * ent.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * ent.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * ent.m_31691_().m_123158_();
            // The two legs are placed at x +1.9 and -1.9 with y 11, so each leg sits on its own
            // side of the body's centre line on the stand.
            this.f_102814_.m_104227_(1.9f,11f,0.0f);
            this.f_102813_.f_104203_ = 0.017453292F * ent.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * ent.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * ent.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9f,11f,0.0f);
            // Runs after the head has its final rotation and position, so the second part copies
            // the finished head pose instead of the parent's.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Makes this model match another humanoid model: six scalar state fields are copied first,
     * then the pose of seven parts, one by one. renderArm relies on this so a single arm drawn
     * alone lines up with the given model's current pose.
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
     * Draw step. For a client player it first sets the tilt of the under-belt cloth, then draws
     * the head, body, arms and legs into the one vertex consumer with the given light, overlay and
     * colour. The body's children, the under-belt cloth included, are drawn as part of Body.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float r, float g, float b, float alpha) {
        // Swing the under-belt cloth with the player's cape motion
        if(this.Entity instanceof AbstractClientPlayer ent) {
            // Partial-tick factor read from a shared client value rather than passed in, so the
            // tilt depends on that value having been updated for the current frame.
            float delta = LegendsClientBusEvents.renderTick;
            // Each axis is the difference between two interpolated positions, each blended between
            // its previous and current value by delta. This gives how far one tracked point trails
            // the other along x, y and z.
            double posX = Mth.m_14139_(delta,ent.f_36102_,ent.f_36105_) - Mth.m_14139_(delta,ent.f_19854_,ent.m_20185_());
            double posY = Mth.m_14139_(delta,ent.f_36103_,ent.f_36106_) - Mth.m_14139_(delta,ent.f_19855_,ent.m_20186_());
            double posZ = Mth.m_14139_(delta,ent.f_36104_,ent.f_36075_) - Mth.m_14139_(delta,ent.f_19856_,ent.m_20189_());
            // Body yaw blended the same way, then converted from degrees to radians for the sine
            // and cosine below.
            float yaw = ent.f_20884_ + (ent.f_20883_ - ent.f_20884_) * delta;
            double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180.0F);
            double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180.0F);
            // Vertical lag scaled by 10; a lag of 0.2 gives a height of 2.
            float height = (float)posY * 10.0F;
            // Projects the horizontal lag onto the direction set by the yaw and scales it by 100.
            // For example, at yaw 90 the sine is 1 and the cosine term is about 0, so a lag of
            // posX 0.1, posZ 0 gives a swing of 10.
            float swing = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
            // Swing is held between 0 and 150, so movement in the opposite direction gives no
            // swing.
            swing = Mth.m_14036_(swing, 0.0F, 150.0F);
            // Bob is an interpolated value multiplied by height, so it is zero whenever the
            // vertical lag is zero.
            float bob = Mth.m_14179_(delta, ent.f_36099_, ent.f_36100_) * height;
            // Adds a sine wobble driven by another interpolated value times 6, scaled by 32 and by
            // bob; with no vertical lag the height is unchanged.
            height += Mth.m_14031_(Mth.m_14179_(delta, ent.f_19867_, ent.f_19787_) * 6.0F) * 32.0F * bob;
            // Combines a third of the swing with height and holds the result between 0 and 30. The
            // earlier example with a swing of 10 and a height of 0 gives 3.33.
            float flapBounds = Mth.m_14036_(swing/3f+height, 0.0F, 30.0F);
            float offset = 0.95f;
            // Maps flapBounds to a tilt: at 0 the result is -(((6·0.95)+6)·0.1)/2 + 0.5 = -0.085,
            // and at 30 it is -((36·0.95+6)·0.1)/2 + 0.5 = -1.51. The example value 3.33 gives
            // about -0.243.
            float rotation = -(((6+flapBounds) * offset + 6) * 0.1f)/2.0f + 0.5f;
            // The tilt is halved again, so the cloth ranges from -0.0425 to -0.755 rad. The value
            // is written onto the shared part and stays there until the next player render.
            this.Body.m_171324_("UnderBelt_r1").f_104203_ = rotation / 2.0f;
        }
        this.Head.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,r,g,b,alpha);
        this.Body.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,r,g,b,alpha);
        this.RightArm.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,r,g,b,alpha);
        this.LeftArm.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,r,g,b,alpha);
        this.RightLeg.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,r,g,b,alpha);
        this.LeftLeg.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,r,g,b,alpha);
    }

    /**
     * First-person arm drawing. The pose of the given model is copied over this one, then only the
     * arm on the requested side is drawn, with full alpha and the fixed overlay value.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack stack, VertexConsumer consumer, int packedLightIn, HumanoidModel<T> model, float r, float g, float b) {
        // Must run before drawing, or the arm would use this model's own last pose instead of the
        // given model's.
        this.copyPropertiesFrom(model);
        // Any side other than RIGHT draws the other arm field.
        if(side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(stack, consumer,packedLightIn, OverlayTexture.f_118083_, r,g,b,1.0f);
        }else {
            this.f_102812_.m_104306_(stack, consumer,packedLightIn, OverlayTexture.f_118083_, r,g,b,1.0f);
        }
    }

    /**
     * Returns the same texture for any entity, including null.
     */
    public ResourceLocation getCapeTexture(LivingEntity e) {
        return CAPE;
    }

    /**
     * Builds a new vector on each call with the fixed values 0.4 and 0.0.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.4f,0.0f);
    }
}
