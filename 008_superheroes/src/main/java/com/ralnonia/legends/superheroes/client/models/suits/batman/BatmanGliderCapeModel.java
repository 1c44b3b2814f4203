/*
 * Builds and poses a layered glider cape hung from the body. createMesh defines a flat back panel
 * with a three-joint wing chain on each side, and the constructors bake that mesh with a size
 * deformation. The render method poses and draws only the body subtree. The entity to animate
 * comes from setEntity or the entity constructor and is cleared by the next render call, so a
 * caller must set it before every draw. Pose values come from the player's gliding capability,
 * GlidingAbility's dive, roll, bank and pullout, the player's speed and its tick count, but an
 * active CAPE_CYCLONE ability skips all of that.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class BatmanGliderCapeModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Must be called before each m_7695_ call that should animate, because that method reads the
     * entity once and then sets it back to null.
     */
    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    /**
     * Target of the next render only; while it is null the cape is drawn with Glide shown and no
     * gliding pose applied.
     */
    private Entity entity;

    /**
     * The entity constructor looks up its root part under this key, so the geometry found there
     * must contain the body and Glide names that rendering asks for.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/suits/batman/gliding.png"), "main");
    /**
     * Rendering starts from this part and reaches every cape joint below it by name.
     */
    private final ModelPart Body;

    /**
     * Fetches the root baked for LAYER_LOCATION from Minecraft's model set and stores the entity
     * for the first render.
     */
    public BatmanGliderCapeModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    public BatmanGliderCapeModel(ModelPart root, float size) {
        super(root, RenderType::m_110473_);
        // Every part that passes the m_171326_ filter is cast to ILegendsModelPart and given the
        // requested size, so each such part must implement that interface or construction fails
        // with a ClassCastException.
        root.m_171331_()
                .filter(modelPart -> !modelPart.m_171326_())
                .forEach(part -> {
                    ILegendsModelPart part1 = (ILegendsModelPart) part;
                    part1.setSize(new CubeDeformation(size));
                });
        // Kept so rendering can start from the body and leave out the head, arms and legs of the
        // humanoid base.
        this.Body = root.m_171324_("body");
    }

    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Starts from the stock humanoid mesh with the given deformation, then replaces body with
        // a plain 8x12x4 box that carries the cape tree.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Glide is a zero-depth 20 by 32 panel behind the body, and every other cape piece hangs
        // from it, so posing it moves the whole cape.
        PartDefinition Glide = Body.m_171599_("Glide", CubeListBuilder.m_171558_().m_171514_(84, 128).m_171488_(-10.0F, -0.75F, 3.3F, 20.0F, 32.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.2F, 0.025F));

        // The two angled side panels are mirror images of each other, with x offsets of plus and
        // minus 7.2524 and z rotations of minus and plus 0.829.
        PartDefinition cube_r1 = Glide.m_171599_("Glide1_r1", CubeListBuilder.m_171558_().m_171514_(35, 77).m_171480_().m_171488_(-11.9F, -11.275F, -0.025F, 16.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.2524F, 21.3077F, 3.25F, 0.0F, 0.0F, -0.829F));

        PartDefinition cube_r2 = Glide.m_171599_("Glide1_r2", CubeListBuilder.m_171558_().m_171514_(35, 77).m_171488_(-4.1F, -11.275F, -0.05F, 16.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.2524F, 21.3077F, 3.25F, 0.0F, 0.0F, 0.829F));

        // left_cape, leftmiddle and leftend are empty pivots that form a three-joint chain. The
        // offsets given here (9, 3; 7.5, -5.75; 7.75, -3.75) are the same first numbers the render
        // method passes with dive for these joints.
        PartDefinition left_cape = Glide.m_171599_("left_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(9.0F, 3.0F, 3.0F));

        PartDefinition cube_r3 = left_cape.m_171599_("Glide1_r3", CubeListBuilder.m_171558_().m_171514_(1, 129).m_171480_().m_171488_(-0.125F, -12.25F, -0.1F, 11.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7476F, 18.4577F, 0.25F, 0.0F, 0.0F, -0.1745F));

        PartDefinition cube_r4 = left_cape.m_171599_("Glide1_r4", CubeListBuilder.m_171558_().m_171514_(18, 151).m_171480_().m_171488_(-1.9F, -4.6F, 0.0F, 3.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(17.3953F, 8.1113F, -0.025F, 0.0F, 0.0F, 1.3963F));

        PartDefinition cube_r5 = left_cape.m_171599_("Glide1_r5", CubeListBuilder.m_171558_().m_171514_(56, 147).m_171480_().m_171488_(-3.2F, -0.95F, 0.0F, 7.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(12.762F, 5.3617F, 0.0F, 0.0F, 0.0F, 0.7418F));

        PartDefinition cube_r6 = left_cape.m_171599_("Glide5_r1", CubeListBuilder.m_171558_().m_171514_(1, 115).m_171480_().m_171488_(7.0F, -11.175F, 0.05F, 12.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.25F, 10.25F, 0.2F, 0.0F, 0.0F, -0.3054F));

        PartDefinition leftmiddle = left_cape.m_171599_("leftmiddle", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.5F, -5.75F, 0.0F));

        PartDefinition cube_r7 = leftmiddle.m_171599_("Glide1_r6", CubeListBuilder.m_171558_().m_171514_(44, 147).m_171480_().m_171488_(6.025F, -4.65F, -0.225F, 5.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.8587F, 5.2108F, 0.125F, 0.0F, 0.0F, 0.48F));

        PartDefinition cube_r8 = leftmiddle.m_171599_("Glide1_r7", CubeListBuilder.m_171558_().m_171514_(42, 134).m_171480_().m_171488_(-4.825F, -5.55F, 0.0F, 14.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.8587F, 5.2108F, 0.125F, 0.0F, 0.0F, 0.1745F));

        PartDefinition cube_r9 = leftmiddle.m_171599_("Glide7_r1", CubeListBuilder.m_171558_().m_171514_(45, 109).m_171488_(16.675F, -8.675F, -0.025F, 12.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.75F, 16.0F, 0.2F, 0.0F, 0.0F, -0.4363F));

        PartDefinition leftend = leftmiddle.m_171599_("leftend", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.75F, -3.75F, 0.2F));

        PartDefinition cube_r10 = leftend.m_171599_("Glide1_r8", CubeListBuilder.m_171558_().m_171514_(3, 150).m_171480_().m_171488_(-2.325F, -6.275F, 0.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(10.6578F, 9.2568F, -0.2F, 0.0F, 0.0F, 1.1345F));

        PartDefinition cube_r11 = leftend.m_171599_("Glide4_r1", CubeListBuilder.m_171558_().m_171514_(54, 128).m_171488_(-2.275F, -5.9F, 0.0F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(15.6841F, -2.8996F, -0.1F, 0.0F, 0.0F, -1.1345F));

        PartDefinition cube_r12 = leftend.m_171599_("Glide4_r2", CubeListBuilder.m_171558_().m_171514_(0, 143).m_171480_().m_171488_(7.1234F, 0.1259F, -0.05F, 21.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-6.75F, 3.0F, 0.0F, 0.0F, 0.0F, -0.48F));

        PartDefinition cube_r13 = leftend.m_171599_("Glide1_r9", CubeListBuilder.m_171558_().m_171514_(27, 92).m_171480_().m_171488_(5.575F, -9.7F, -0.075F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8913F, 8.9608F, -0.075F, 0.0F, 0.0F, -0.1745F));

        // The right chain mirrors the left: pivot and cube x values are negated and z rotations
        // flip sign, so render can negate the left values for most right joints.
        PartDefinition right_cape = Glide.m_171599_("right_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(-9.0F, 3.0F, 3.0F));

        PartDefinition cube_r14 = right_cape.m_171599_("Glide1_r10", CubeListBuilder.m_171558_().m_171514_(1, 129).m_171488_(-10.875F, -12.25F, -0.1F, 11.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7476F, 18.6827F, 0.25F, 0.0F, 0.0F, 0.1745F));

        PartDefinition cube_r15 = right_cape.m_171599_("Glide1_r11", CubeListBuilder.m_171558_().m_171514_(18, 151).m_171488_(-1.1F, -4.6F, 0.0F, 3.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.3953F, 8.1113F, -0.025F, 0.0F, 0.0F, -1.3963F));

        PartDefinition cube_r16 = right_cape.m_171599_("Glide1_r12", CubeListBuilder.m_171558_().m_171514_(56, 147).m_171488_(-3.8F, -0.95F, 0.0F, 7.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.762F, 5.5867F, 0.0F, 0.0F, 0.0F, -0.7418F));

        PartDefinition cube_r17 = right_cape.m_171599_("Glide1_r13", CubeListBuilder.m_171558_().m_171514_(1, 115).m_171488_(-19.0F, -11.175F, 0.05F, 12.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.25F, 10.25F, 0.2F, 0.0F, 0.0F, 0.3054F));

        // rightmid sits at -7.75 rather than -7.5, and render keeps this by giving it x values of
        // its own instead of negating leftmiddle's.
        PartDefinition rightmid = right_cape.m_171599_("rightmid", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.75F, -5.75F, 0.2F));

        PartDefinition cube_r18 = rightmid.m_171599_("Glide1_r14", CubeListBuilder.m_171558_().m_171514_(44, 147).m_171488_(-11.025F, -4.65F, -0.225F, 5.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.6087F, 5.2108F, -0.075F, 0.0F, 0.0F, -0.48F));

        PartDefinition cube_r19 = rightmid.m_171599_("Glide1_r15", CubeListBuilder.m_171558_().m_171514_(42, 134).m_171488_(-9.175F, -5.55F, 0.0F, 14.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.6087F, 5.2108F, -0.075F, 0.0F, 0.0F, -0.1745F));

        PartDefinition cube_r20 = rightmid.m_171599_("Glide3_r1", CubeListBuilder.m_171558_().m_171514_(45, 109).m_171480_().m_171488_(-28.675F, -8.675F, -0.025F, 12.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(15.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

        // Render gives rightend a new z rotation but never changes the offset set here.
        PartDefinition rightend = rightmid.m_171599_("rightend", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.0F, -4.0F, 0.0F));

        PartDefinition cube_r21 = rightend.m_171599_("Glide4_r3", CubeListBuilder.m_171558_().m_171514_(54, 128).m_171480_().m_171488_(-6.725F, -5.9F, 0.0F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-16.1841F, -2.6496F, -0.1F, 0.0F, 0.0F, 1.1345F));

        PartDefinition cube_r22 = rightend.m_171599_("Glide1_r16", CubeListBuilder.m_171558_().m_171514_(3, 150).m_171488_(-0.675F, -6.275F, 0.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.1578F, 9.5068F, -0.2F, 0.0F, 0.0F, -1.1345F));

        PartDefinition cube_r23 = rightend.m_171599_("Glide1_r17", CubeListBuilder.m_171558_().m_171514_(27, 92).m_171488_(-17.575F, -9.7F, -0.075F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3913F, 9.2108F, -0.075F, 0.0F, 0.0F, 0.1745F));

        PartDefinition cube_r24 = rightend.m_171599_("Glide4_r4", CubeListBuilder.m_171558_().m_171514_(0, 143).m_171488_(-28.1234F, 0.1259F, -0.05F, 21.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.25F, 3.25F, 0.0F, 0.0F, 0.0F, 0.48F));

        return meshdefinition;
    }

    @Override
    public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The entity is read once and cleared, so a later render that did not set it cannot reuse
        // it.
        var e = entity;
        entity = null;

        Body.m_171331_().forEach(ModelPart::m_233569_);

        // Shown by default; only the capability branch can hide it, so the cyclone case and any
        // non-player entity draw it.
        Body.m_171324_("Glide").f_104207_ = true;

        // While CAPE_CYCLONE is active, f_104203_ on the whole body is raised by 1.5 and no
        // gliding pose is computed.
        if (e instanceof AbstractClientPlayer player && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CAPE_CYCLONE.get())) {
            this.Body.f_104203_ += 1.5f;
        } else {
            if (e instanceof AbstractClientPlayer dudePlayer) {
                // If the player has no such capability, nothing below runs and the cape is drawn
                // with Glide shown.
                dudePlayer.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {

                    float gliderAmount = cap.getGlidingAmount(LegendsClientBusEvents.renderTick);
                    float partialTick = LegendsClientBusEvents.renderTick;
                    float dive = GlidingAbility.dive(dudePlayer, partialTick);
                    float rollRad = Math.abs(GlidingAbility.roll(dudePlayer, partialTick));
                    // Roll can only raise dive, never lower it. Its absolute value is scaled by
                    // π/360, so a roll of 90 becomes about 0.785, then passed through m_14031_ and
                    // multiplied by 0.65, and the larger of that and the plain dive is kept.
                    dive = Math.max(dive, Mth.m_14031_(rollRad * 3.1415927F / 360) * 0.65f);
                    // Bank is multiplied by π/180, so a bank of 30 becomes about 0.524.
                    float bank = GlidingAbility.bank(dudePlayer, partialTick) * 0.017453292F;

                    // Speed is capped at 4 so that tailAmount stays bounded.
                    float speed = (float) Math.min(4, dudePlayer.m_20184_().m_82553_());

                    // For any player other than f_91074_, speed is instead the distance from
                    // m_20182_ to the position held in f_19854_, f_19855_ and f_19856_, again
                    // capped at 4.
                    if (dudePlayer != Minecraft.m_91087_().f_91074_) {
                        speed = (float) Math.min(4, dudePlayer.m_20182_().m_82554_(new Vec3(dudePlayer.f_19854_, dudePlayer.f_19855_, dudePlayer.f_19856_)));
                    }

                    // Tick count plus partial tick gives a phase that moves smoothly between ticks
                    // for the sway below.
                    float angle = dudePlayer.f_19797_ + partialTick;

                    ModelPart glide = this.Body.m_171324_("Glide");

                    ModelPart leftCape = glide.m_171324_("left_cape");
                    ModelPart rightCape = glide.m_171324_("right_cape");
                    // m_14179_ picks each joint value from dive and two numbers. The left side is
                    // set first, and the right side mostly copies it with x and z rotation
                    // negated.
                    leftCape.f_104200_ = Mth.m_14179_(dive, 9f, 7.75f);
                    rightCape.f_104200_ = -leftCape.f_104200_;
                    leftCape.f_104201_ = rightCape.f_104201_ = Mth.m_14179_(dive, 3, 4);
                    // The outer hinge rotation is also multiplied by gliderAmount, so it is 0
                    // whenever gliderAmount is 0, whatever dive is.
                    leftCape.f_104205_ = Mth.m_14179_(dive, 0.72f, 1.4835f) * gliderAmount;
                    rightCape.f_104205_ = -leftCape.f_104205_;

                    ModelPart leftMid = leftCape.m_171324_("leftmiddle");
                    ModelPart rightMid = rightCape.m_171324_("rightmid");
                    leftMid.f_104200_ = Mth.m_14179_(dive, 7.5f, 11f);
                    // rightmid uses its own x values, -7.75 and -11, rather than the negation of
                    // leftmiddle's 7.5 and 11, which matches its pivot in createMesh.
                    rightMid.f_104200_ = Mth.m_14179_(dive, -7.75f, -11f);
                    rightMid.f_104201_ = leftMid.f_104201_ = Mth.m_14179_(dive, -5.75f, -4.5f);
                    leftMid.f_104202_ = dive * 0.2f;
                    leftMid.f_104205_ = dive * 0.9599f;
                    rightMid.f_104205_ = -leftMid.f_104205_;

                    ModelPart leftEnd = leftMid.m_171324_("leftend");
                    ModelPart rightEnd = rightMid.m_171324_("rightend");
                    leftEnd.f_104200_ = Mth.m_14179_(dive, 7.75f, 7);
                    leftEnd.f_104201_ = Mth.m_14179_(dive, -3.75f, -4);
                    leftEnd.f_104202_ = (1 - dive) * 0.2f;
                    leftEnd.f_104205_ = dive * 0.0873f;
                    rightEnd.f_104205_ = -leftEnd.f_104205_;

                    // Worked example: speed 2, gliderAmount 1 and pullout 0 give (0.008 + 0.014) ×
                    // 1 × 1 = 0.022, and a pullout of 1 raises that by 35% to 0.0297.
                    float tailAmount = (0.008f + speed * 0.007f) * gliderAmount * (1 + GlidingAbility.pullout(dudePlayer) * 0.35f);

                    // The three axes use different multipliers of angle (0.52, 0.27 and 0.39) so
                    // their sways do not repeat in step. Their amplitudes are 1, 0.35 and 0.45
                    // times tailAmount, and the z axis also adds 0.04 times bank.
                    glide.f_104203_ = Mth.m_14031_(angle * 0.52f) * tailAmount;
                    glide.f_104204_ = Mth.m_14031_(angle * 0.27f) * tailAmount * 0.35f;
                    glide.f_104205_ = bank * 0.04f + Mth.m_14031_(angle * 0.39f) * tailAmount * 0.45f;

                    // Hides the cape while gliderAmount is 0 or negative, overriding the default
                    // set above.
                    this.Body.m_171324_("Glide").f_104207_ = gliderAmount > 0;
                });
            }
        }
        // Only the body subtree is drawn; the head, arms and legs of the humanoid base are never
        // rendered by this model.
        this.Body.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Copies five fields, plus the f_102811_ part's state through m_104315_, from the parent model
     * so this model matches it.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        this.f_102811_.m_104315_(model.f_102811_);
    }

    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm arm, PoseStack stack, VertexConsumer buffer, int packedLight, HumanoidModel<T> parent, float red, float green, float blue) {
        this.copyPropertiesFrom(parent);
    }
}
