/*
 * Builds a 32-part humanoid model out of MowzieModelRenderer boxes, poses it from the entity's
 * state each frame, and draws it. For players it adds alpha fades, lit variants, an eye pass, a
 * fire pass and see-through colored overlays. Every draw enters at func_78088_a, which always
 * calls func_78087_a first, so the part angles and the shared isLeaping flag are fresh before
 * renderModel or renderEffects read them. func_78087_a returns the parts to the initial pose and
 * then stacks idle sway, walking, punching, sneaking, smash, climbing or jump, blocking, and
 * swimming or sitting adjustments in a fixed order, where later steps add to or overwrite earlier
 * ones. Non-player entities skip the effects and are drawn with one of two texture locations
 * chosen by a suit check.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

/**
 * The static modelHulk is a single instance, so anything drawing through it shares isLeaping and
 * every part angle; func_78087_a rewrites these each time it runs, and nothing is kept per entity
 * between calls.
 */
public class ModelHulk extends MowzieModelBase {
    public static ModelHulk modelHulk = new ModelHulk();
    /**
     * hulk and hulkv2 are the two locations the non-player branch of func_78088_a picks between
     * with isWearingHulkV2; blank is bound before and after that draw.
     */
    public static ResourceLocation hulk = new ResourceLocation("sum", "textures/models/armors/hulk/default/hulk_0.png");
    public static ResourceLocation hulkv2 = new ResourceLocation("sum", "textures/models/armors/hulk/v2/hulk_0.png");
    public static ResourceLocation redhulk = new ResourceLocation("sum", "textures/models/armors/redhulk/default/redhulk_0.png");
    public static ResourceLocation blank = new ResourceLocation("legends", "textures/models/blank.png");
    /**
     * Private because only renderEyes binds it, and that happens only inside the worldBreaker
     * branch of func_78088_a.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/effects/hulk/worldbreaker_eyes.png");

    /**
     * Once the constructor finishes, Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the
     * six roots that renderModel draws directly; the other 26 fields are passed to func_78792_a of
     * one of those roots.
     */
    public MowzieModelRenderer Body;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Pec1;
    public MowzieModelRenderer Pec2;
    public MowzieModelRenderer Ab1;
    public MowzieModelRenderer Ab2;
    public MowzieModelRenderer Ab3;
    public MowzieModelRenderer Ab4;
    public MowzieModelRenderer Ab5;
    public MowzieModelRenderer Ab6;
    public MowzieModelRenderer Back;
    public MowzieModelRenderer Crotch;
    public MowzieModelRenderer Shoulder1;
    public MowzieModelRenderer Muscle1;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Shoulder2;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Eyebrow2;
    public MowzieModelRenderer Mouth1;
    public MowzieModelRenderer Mouth2;
    public MowzieModelRenderer Mouth3;
    public MowzieModelRenderer shape35;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer RightLeg2;
    public MowzieModelRenderer LeftLeg2;
    /**
     * Written by func_78087_a on every player pose and read by renderModel for the 3 degree tilt
     * and the leg shift, so its value always comes from the most recent player posed with this
     * instance.
     */
    boolean isLeaping = false;

    /**
     * Builds every part, links the detail parts to the six roots, registers all 32 in parts and
     * records the initial pose; the order of these four phases matters, as noted below.
     */
    public ModelHulk() {
        // Both values are set before any MowzieModelRenderer is created, because every part
        // constructor receives this model as its first argument.
        field_78090_t = 96;
        field_78089_u = 64;

        // Each part follows the same recipe: a constructor with two integer offsets, func_78793_a
        // with a three-float position, func_78790_a with a box corner, three integer sizes and a
        // trailing 0.0F, then an optional setRotateAngle in radians; 0.06981317 here is 4 degrees
        // of tilt about x.
        this.Back = new MowzieModelRenderer(this, 30, 46);
        this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back.func_78790_a(-6.0F, 2.0F, 2.6F, 12, 4, 1, 0.0F);
        setRotateAngle(Back, 0.06981317F, -0.0F, 0.0F);
        this.Mouth3 = new MowzieModelRenderer(this, 30, 41);
        this.Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth3.func_78790_a(-2.5F, -0.7F, -3.72F, 5, 1, 2, 0.0F);
        this.Ab1 = new MowzieModelRenderer(this, 0, 45);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-3.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        // 0.05235988 rad is 3 degrees; Ab2, Ab4 and Ab6 take the negative of this roll, so each
        // pair of ab plates leans symmetrically about the center line.
        setRotateAngle(Ab1, 0.06981317F, -0.0F, 0.05235988F);
        this.Muscle2 = new MowzieModelRenderer(this, 30, 39);
        this.Muscle2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Muscle2.func_78790_a(-3.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        this.Body3 = new MowzieModelRenderer(this, 0, 52);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-5.5F, 7.1F, -2.5F, 11, 4, 6, 0.0F);
        setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);
        this.LeftLeg2 = new MowzieModelRenderer(this, 27, 37);
        this.LeftLeg2.field_78809_i = true;
        this.LeftLeg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.LeftLeg2.func_78790_a(-1.79F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        // 0.22759093 rad is about 13.0 degrees; RightLeg2 gets the same pitch, so both lower legs
        // bend alike.
        setRotateAngle(LeftLeg2, 0.22759093F, 0.0F, 0.0F);
        this.Crotch = new MowzieModelRenderer(this, 16, 52);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        this.Shoulder1 = new MowzieModelRenderer(this, 31, 39);
        this.Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder1.func_78790_a(-1.4F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        this.Eyebrow1 = new MowzieModelRenderer(this, 0, 52);
        this.Eyebrow1.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Eyebrow1.func_78790_a(-3.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        setRotateAngle(Eyebrow1, 0.017453292F, -0.0F, 0.06981317F);
        this.Pec1 = new MowzieModelRenderer(this, 0, 45);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-5.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        setRotateAngle(Pec1, 0.06981317F, -0.0F, 0.034906585F);
        this.RightLeg = new MowzieModelRenderer(this, 0, 33);
        // RightLeg and LeftLeg sit at x = -2 and +2 with the same pitch of about -10.4 degrees
        // (-0.18203785 rad), and opposite yaw of about 7.8 degrees and roll of 2 degrees, so the
        // legs splay outward as a mirrored pair.
        this.RightLeg.func_78793_a(-2.0F, 10.9F, 1.5F);
        this.RightLeg.func_78790_a(-3.2F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        setRotateAngle(RightLeg, -0.18203785F, 0.13665928F, 0.034906585F);
        this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Rightarm2.field_78809_i = true;
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        this.Rightarm2.func_78790_a(-2.51F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        // -0.31869712 rad is about -18.3 degrees, the same value Leftarm2 gets below, so both
        // forearms start equally bent.
        setRotateAngle(Rightarm2, -0.31869712F, -0.0F, 0.0F);
        this.Ab2 = new MowzieModelRenderer(this, 0, 45);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab2, 0.06981317F, -0.0F, -0.05235988F);
        this.Mouth1 = new MowzieModelRenderer(this, 55, 39);
        this.Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth1.func_78790_a(-2.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        // -0.27314404 rad is about -15.6 degrees of roll; Mouth2 takes the positive value, so the
        // two small mouth boxes tilt toward each other.
        setRotateAngle(Mouth1, 0.0F, 0.0F, -0.27314404F);
        this.Muscle1 = new MowzieModelRenderer(this, 30, 39);
        this.Muscle1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Muscle1.func_78790_a(-0.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        this.Eyebrow2 = new MowzieModelRenderer(this, 0, 52);
        this.Eyebrow2.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Eyebrow2.func_78790_a(1.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        // Eyebrow2 mirrors Eyebrow1: the same position under the head at y = -3, the opposite x
        // side of the box, and opposite roll of 4 degrees.
        setRotateAngle(Eyebrow2, 0.017453292F, -0.0F, -0.06981317F);
        this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        this.Leftarm2.func_78790_a(-2.49F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        setRotateAngle(Leftarm2, -0.31869712F, -0.0F, 0.0F);
        this.shape35 = new MowzieModelRenderer(this, 30, 52);
        this.shape35.field_78809_i = true;
        this.shape35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.shape35.func_78790_a(-1.4F, -8.5F, -3.9F, 4, 1, 5, 0.0F);
        this.Ab6 = new MowzieModelRenderer(this, 0, 49);
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 7.9F, -2.6F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235988F);
        this.LeftArm = new MowzieModelRenderer(this, 62, 45);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        this.LeftArm.func_78790_a(1.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        // LeftArm and RightArm both hang from y = -1.5 at x = +5 and -5, the same x positions the
        // shoulder and muscle parts use, so those details line up with their arm's position.
        setRotateAngle(LeftArm, 0.05235988F, -0.0F, -0.091106184F);
        this.RightArm = new MowzieModelRenderer(this, 62, 45);
        this.RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        this.RightArm.func_78790_a(-6.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        setRotateAngle(RightArm, -0.091106184F, 0.0F, 0.05235988F);
        this.Ab3 = new MowzieModelRenderer(this, 0, 49);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.9F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);
        this.Pec2 = new MowzieModelRenderer(this, 0, 45);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        // 0.034906585 rad is 2 degrees; Pec1 has +2 degrees of roll and Pec2 -2 degrees, splitting
        // the chest symmetrically.
        setRotateAngle(Pec2, 0.06981317F, -0.0F, -0.034906585F);
        this.LeftLeg = new MowzieModelRenderer(this, 0, 33);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(2.0F, 10.9F, 1.5F);
        this.LeftLeg.func_78790_a(-1.8F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        setRotateAngle(LeftLeg, -0.18203785F, -0.13665928F, -0.034906585F);
        this.Shoulder2 = new MowzieModelRenderer(this, 31, 39);
        this.Shoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Shoulder2.func_78790_a(-4.7F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        this.Head = new MowzieModelRenderer(this, 62, 29);
        this.Head.func_78793_a(0.0F, -3.0F, 0.0F);
        // The head box is 8 by 8 by 8 at position (0, -3, 0), the same position Eyebrow1 and
        // Eyebrow2 use.
        this.Head.func_78790_a(-4.0F, -8.2F, -3.7F, 8, 8, 8, 0.0F);
        this.Body2 = new MowzieModelRenderer(this, 20, 38);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-6.0F, 2.3F, -3.0F, 12, 5, 6, 0.0F);
        setRotateAngle(Body2, 0.06981317F, -0.0F, 0.0F);
        this.Mouth2 = new MowzieModelRenderer(this, 37, 46);
        this.Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth2.func_78790_a(1.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        setRotateAngle(Mouth2, 0.0F, 0.0F, 0.27314404F);
        this.Body = new MowzieModelRenderer(this, 20, 37);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body is the largest box (13 by 6 by 7) and has no setRotateAngle, so its initial angles
        // are whatever MowzieModelRenderer starts with.
        this.Body.func_78790_a(-6.5F, -3.5F, -3.0F, 13, 6, 7, 0.0F);
        this.Ab4 = new MowzieModelRenderer(this, 0, 49);
        this.Ab4.field_78809_i = true;
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(0.0F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab4, 0.0F, -0.0F, -0.05235988F);
        this.Ab5 = new MowzieModelRenderer(this, 0, 49);
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(-2.7F, 7.9F, -2.6F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab5, 0.0F, -0.0F, 0.05235988F);
        this.RightLeg2 = new MowzieModelRenderer(this, 27, 37);
        this.RightLeg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.RightLeg2.func_78790_a(-3.21F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        setRotateAngle(RightLeg2, 0.22759093F, 0.0F, 0.0F);

        // Linking happens only after every part exists. The 26 calls split as 12 on Body, 6 on
        // Head, 3 on each arm and 1 on each leg. Because renderModel calls func_78785_a only on
        // the six roots, any detail part drawn at all is reached through these links.
        this.Body.func_78792_a(Back);
        this.Head.func_78792_a(Mouth3);
        this.Body.func_78792_a(Ab1);
        this.LeftArm.func_78792_a(Muscle2);
        this.Body.func_78792_a(Body3);
        this.LeftLeg.func_78792_a(LeftLeg2);
        this.Body.func_78792_a(Crotch);
        this.RightArm.func_78792_a(Shoulder1);
        this.Head.func_78792_a(Eyebrow1);
        this.Body.func_78792_a(Pec1);
        this.RightArm.func_78792_a(Rightarm2);
        this.Body.func_78792_a(Ab2);
        this.Head.func_78792_a(Mouth1);
        this.RightArm.func_78792_a(Muscle1);
        this.Head.func_78792_a(Eyebrow2);
        this.LeftArm.func_78792_a(Leftarm2);
        this.Head.func_78792_a(shape35);
        this.Body.func_78792_a(Ab6);
        this.Body.func_78792_a(Ab3);
        this.Body.func_78792_a(Pec2);
        this.LeftArm.func_78792_a(Shoulder2);
        this.Body.func_78792_a(Body2);
        this.Head.func_78792_a(Mouth2);
        this.Body.func_78792_a(Ab4);
        this.Body.func_78792_a(Ab5);
        this.RightLeg.func_78792_a(RightLeg2);

        // Every part, root or linked detail, is added exactly once, so the list holds all 32
        // parts.
        parts.add(Body);
        parts.add(RightArm);
        parts.add(LeftArm);
        parts.add(Head);
        parts.add(Body2);
        parts.add(Body3);
        parts.add(Pec1);
        parts.add(Pec2);
        parts.add(Ab1);
        parts.add(Ab2);
        parts.add(Ab3);
        parts.add(Ab4);
        parts.add(Ab5);
        parts.add(Ab6);
        parts.add(Back);
        parts.add(Crotch);
        parts.add(Shoulder1);
        parts.add(Muscle1);
        parts.add(Rightarm2);
        parts.add(Shoulder2);
        parts.add(Muscle2);
        parts.add(Leftarm2);
        parts.add(Eyebrow1);
        parts.add(Eyebrow2);
        parts.add(Mouth1);
        parts.add(Mouth2);
        parts.add(Mouth3);
        parts.add(shape35);
        parts.add(RightLeg);
        parts.add(LeftLeg);
        parts.add(RightLeg2);
        parts.add(LeftLeg2);

        // Runs after every setRotateAngle, func_78793_a and parts.add call, so whatever it records
        // already includes the built angles and positions of all 32 parts; moving it earlier would
        // record an incomplete model.
        setInitPose();
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Posing runs first for every entity; the player passes below call renderModel, which
        // reads isLeaping, and only func_78087_a updates that flag.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Overlays are drawn before the body itself; renderEffects draws nothing when player
            // is mc.field_71439_g or is that player's field_70154_o.
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Alpha is size*3-3. For example, size 1.0 gives 0, 1.1 gives 0.3, 1.2 gives 0.6, and
            // just under 1.3 nears 0.9. This branch wins over worldBreaker, so a small player
            // never gets the worldBreaker lighting pass.
            if (PlayerHelper.getSize(player) < 1.3f) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
                renderModel(scale, entity);
                GL11.glPopMatrix();
            } else if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker)) {
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                renderModel(scale, entity);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                // Upright and not riding: draw in place. Otherwise the model is shifted along Y by
                // 0.2 when field_70154_o is set, or by 0.1 when only sitting. Both sub-branches
                // pop the matrix pushed just above.
                if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                } else {
                    GL11.glTranslatef(0F, player.field_70154_o != null ? .2F : 0.1F, 0F);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
            }
            // The eye pass needs both the Hulk suit check and an active worldBreaker; renderEyes
            // restores the previously bound texture itself, and setLighting/resetLighting bracket
            // it here as well.
            if (SuitCheckerHelper.isWearingHulk(player)) {
                if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker)) {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    LegendsRenderHelper.setLighting(61680);
                    renderEyes(entity);
                    LegendsRenderHelper.resetLighting();
                    GL11.glPopMatrix();
                }
            }
            // The color is forced back to opaque white first, because the size-fade branch may
            // have left a lower alpha set. The model is drawn a second time before the fire.
            if (AbilityHelper.isAbilityActive(player, Ability.heatedRage)) {
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                renderModel(scale, player);
                // The translate and scale are applied after renderModel, so they reshape only the
                // renderFire call, and glPopMatrix discards them.
                GL11.glTranslatef(0F, 1F, 0F);
                GL11.glScalef(1.2F, 2f, 0.6f);
                LegendsRenderHelper.renderFire(player, 0.7f, 1.5F);
                GL11.glPopMatrix();
            }
        } else {
            // Non-player path: blank is bound while super draws, then one of the two hulk
            // locations is bound for the six roots, and blank is bound again at the end.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            // isWearingHulkV2 takes an EntityLivingBase, so other entity kinds always get the
            // default hulk location.
            if (entity instanceof EntityLivingBase && SuitCheckerHelper.isWearingHulkV2((EntityLivingBase) entity)) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(hulkv2);
            } else {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(hulk);
            }
            // These are the same six root draws and transforms as renderModel, but without the
            // isLeaping tilt and leg shift.
            Head.func_78785_a(scale);
            LeftArm.func_78785_a(scale);
            RightArm.func_78785_a(scale);
            GL11.glPushMatrix();
            GL11.glScalef(0.95f, 1f, 1f);
            Body.func_78785_a(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(-8.0F, 0.0F, 1.0F, 0.0F);
            RightLeg.func_78785_a(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(8.0F, 0.0F, 1.0F, 0.0F);
            LeftLeg.func_78785_a(scale);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws the six roots with fixed per-part transforms: the body narrowed to 0.95 in x, and the
     * right and left legs turned -8 and +8 degrees about Y. When isLeaping is set, the whole model
     * is also tilted 3 degrees about X and each leg is pushed 0.1 along z. Every overlay in
     * renderEffects and each player body pass reuses it.
     */
    public void renderModel(float scale, Entity entity) {
        GL11.glPushMatrix();
        // The tilt sits inside the outermost push and pop, so it covers all six roots and is
        // undone before returning.
        if (isLeaping) GL11.glRotatef(3F, 1F, 0F, 0F);
        Head.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        GL11.glPushMatrix();
        // Each transform gets its own push and pop so that the x squeeze and the two leg turns do
        // not compound onto the following parts.
        GL11.glScalef(0.95f, 1f, 1f);
        Body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(-8.0F, 0.0F, 1.0F, 0.0F);
        // The z shift is issued after the -8 degree yaw, so it moves the leg along its own turned
        // axis rather than along the body's z.
        if (isLeaping) GL11.glTranslatef(0f, 0f, 0.1f);
        RightLeg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8.0F, 0.0F, 1.0F, 0.0F);
        if (isLeaping) GL11.glTranslatef(0f, 0f, 0.1f);
        LeftLeg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    /**
     * Draws colored silhouettes of player based on abilities and state of mc.field_71439_g. Seven
     * independent checks can each add a pass, so several overlays may land in one frame. Every
     * pass repeats the same GL setup, a color choice, an overrideColor-bracketed renderModel, and
     * the same restore sequence.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        Minecraft mc = Minecraft.func_71410_x();
        // Skips mc.field_71439_g itself and whatever that player's field_70154_o refers to, so
        // overlays appear only on other players.
        if (player != mc.field_71439_g && player != mc.field_71439_g.field_70154_o) {
            // The xRay pass needs the ability on mc.field_71439_g and canXRaySeeEntity to accept
            // this player; normal players get a dark (0.1, 0.2, 0.3) tint.
            if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.xRay) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
                boolean flag1 = false;
                float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                float colorAlpha = 1f;
                // The lighting state is captured before anything changes it, so GL_LIGHTING is
                // switched back on at the end only if it was on here.
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = player.func_82150_aj();
                LegendsRenderHelper.setLighting(61680);
                GL11.glPushMatrix();
                // With depth writes off and GL_DEPTH_TEST disabled, the silhouette is drawn over
                // whatever lies in front of it and leaves the depth buffer untouched for later
                // geometry.
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                // The alpha function is set to 0.01 while alpha testing is off; the restore steps
                // below put it back to 0.1 with the test enabled.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);

                // func_82150_aj being true switches every overlay that checks it to magenta (1, 0,
                // 1), whatever color that pass would otherwise use.
                if (invisible) {
                    GL11.glColor4f(1f, 0.0f, 1f, colorAlpha);
                } else {
                    GL11.glColor4f(0.1f, 0.2f, 0.3f, colorAlpha);
                }

                // overrideColor(true) and overrideColor(false) surround each renderModel call in
                // this method; keep the pair intact when editing any pass.
                LegendsRenderHelper.overrideColor(true);
                renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);
                // The restore steps set fixed values (GL_LEQUAL, alpha 0.1 with the test on,
                // SRC_ALPHA / ONE_MINUS_SRC_ALPHA, blend off, depth test and mask on) instead of
                // saved ones; only lighting is restored from prevLighting.
                GL11.glDepthFunc(GL11.GL_LEQUAL);

                GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glDepthMask(true);
                // The value of func_82150_aj captured before drawing is handed back through
                // func_82142_c, so the pass leaves that flag as it found it.
                player.func_82142_c(invisible);
                LegendsRenderHelper.resetLighting();
                if (prevLighting) {
                    GL11.glEnable(GL11.GL_LIGHTING);
                }
                GL11.glPopMatrix();
            }
            // The stalking pass checks for an obsession first: a matching display name always gets
            // white, and only otherwise does the box scan with the height test decide on red.
            if (PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
                // The box around mc.field_71439_g is expanded by the three components of
                // getTerrorRadius, and the helper is called once per component. The resulting list
                // is read only in the else branch.
                List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));

                // The name match compares getObsessionName with player.getDisplayName, so the
                // white pass needs neither the box nor the height test.
                if (PlayerHelper.hasObsession(mc.field_71439_g) && (PlayerHelper.getObsessionName(mc.field_71439_g)).equals(player.getDisplayName())) {
                    boolean flag1 = false;
                    float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                    float colorAlpha = 1f;
                    boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    boolean invisible = player.func_82150_aj();
                    LegendsRenderHelper.setLighting(61680);
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if (invisible) {
                        GL11.glColor4f(1f, 0.0f, 1f, colorAlpha);
                    } else {
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, colorAlpha);
                    }

                    LegendsRenderHelper.overrideColor(true);
                    renderModel(scale, player);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);

                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    player.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();
                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }
                    GL11.glPopMatrix();
                } else {
                    // The loop draws only for the list entry that is this very player instance, so
                    // at most one red pass comes from the scan even when many entities are nearby.
                    for (int i = 0; i < list.size(); ++i) {
                        Entity player1 = (Entity) list.get(i);
                        if (player1 instanceof EntityLivingBase && player == player1) {
                            // Height window: if mc.field_71439_g has field_70163_u of 64, this
                            // player is drawn at 55 (64 - 10 = 54 < 55), but not at 53 or at
                            // exactly 54.
                            if (mc.field_71439_g.field_70163_u - 10 < player1.field_70163_u) {
                                boolean flag1 = false;
                                float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                                float colorAlpha = 1f;
                                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                                boolean invisible = player.func_82150_aj();
                                LegendsRenderHelper.setLighting(61680);
                                GL11.glPushMatrix();
                                GL11.glDepthMask(false);
                                GL11.glDisable(GL11.GL_LIGHTING);
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthFunc(GL11.GL_EQUAL);

                                if (invisible) {
                                    GL11.glColor4f(1f, 0.0f, 1f, colorAlpha);
                                } else {
                                    GL11.glColor4f(1.0f, 0.1f, 0.1f, colorAlpha);
                                }

                                LegendsRenderHelper.overrideColor(true);
                                renderModel(scale, player);
                                LegendsRenderHelper.overrideColor(false);
                                GL11.glDepthFunc(GL11.GL_LEQUAL);

                                GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                                GL11.glDisable(GL11.GL_BLEND);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthMask(true);
                                player.func_82142_c(invisible);
                                LegendsRenderHelper.resetLighting();
                                if (prevLighting) {
                                    GL11.glEnable(GL11.GL_LIGHTING);
                                }
                                GL11.glPopMatrix();
                            }
                        }
                    }
                }
            }
            // The voodoo pass needs hasVoodooDoll on mc.field_71439_g and getTarget with a range
            // of 50.0 to return this exact player.
            if (LegendsHelper.hasVoodooDoll(mc.field_71439_g) && player == LegendsHelper.getTarget(mc.field_71439_g, 50.0)) {
                float colorAlpha = 1f;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = player.func_82150_aj();
                // The sign of field_70138_W gates this pass: the pass runs only while the value is
                // positive, it is negated for the duration of the draw, and it is negated back at
                // the end, so the value leaves as it came in.
                if (player.field_70138_W > 0f) {
                    player.field_70138_W = -player.field_70138_W;
                    // func_82142_c(false) is applied before drawing, but the color choice uses the
                    // invisible value saved earlier, so a player with func_82150_aj true still
                    // gets magenta.
                    player.func_82142_c(false);
                    LegendsRenderHelper.setLighting(61680);
                    if (invisible) {
                        GL11.glColor4f(1f, 0.0f, 1f, colorAlpha);
                    } else {
                        GL11.glColor4f(1.0f, 0.1f, 0.1f, colorAlpha);
                    }
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    LegendsRenderHelper.overrideColor(true);
                    renderModel(scale, player);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);

                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    player.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();
                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }
                    GL11.glPopMatrix();
                    player.field_70138_W = -player.field_70138_W;
                }
            }
            // The dream-world pass requires three things: mc.field_71439_g is in the dream world
            // and passes the suit check, this player is also in the dream world, and func_70685_l
            // returns false for this player.
            if (LegendsHelper.isInDreamWorld(mc.field_71439_g)) {
                if (SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g)) {
                    if (LegendsHelper.isInDreamWorld(player) && !mc.field_71439_g.func_70685_l(player)) {
                        boolean flag1 = false;
                        float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                        float colorAlpha = 1f;
                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        // Unlike the other passes, this one neither reads func_82150_aj nor calls
                        // func_82142_c, and it always draws white.
                        LegendsRenderHelper.setLighting(61680);
                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);
                        {
                            GL11.glColor4f(1f, 1.0f, 1f, colorAlpha);
                        }

                        LegendsRenderHelper.overrideColor(true);
                        renderModel(scale, player);
                        LegendsRenderHelper.overrideColor(false);
                        GL11.glDepthFunc(GL11.GL_LEQUAL);

                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);
                        LegendsRenderHelper.resetLighting();
                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }
                        GL11.glPopMatrix();
                    }
                }
            }
            // This check reads forceSight on the rendered player, not on mc.field_71439_g, while
            // the box expanded by that player's effect amplifier is still centered on
            // mc.field_71439_g.
            if (AbilityHelper.isAbilityActive(player, Ability.forceSight)) {
                // The same amplifier is used for all three expansions, so the search box grows
                // equally in x, y and z; getEffect is called once per axis.
                List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier));
                for (int i = 0; i < list.size(); ++i) {
                    Entity player1 = (Entity) list.get(i);
                    // As in the stalking loop, only the list entry that is this player instance
                    // draws, so the pass runs at most once.
                    if (player1 instanceof EntityLivingBase && player == player1) {
                        boolean flag1 = false;
                        float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                        float colorAlpha = 1f;
                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = player.func_82150_aj();
                        LegendsRenderHelper.setLighting(61680);
                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);

                        // After the magenta case, the getAlignment result picks the color: light
                        // is blue (0.1, 0.2, 1), dark is red (1, 0.1, 0.1), and any other value is
                        // white.
                        if (invisible) {
                            GL11.glColor4f(1f, 0.0f, 1f, colorAlpha);
                        } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.light) {
                            GL11.glColor4f(0.1f, 0.2f, 1f, colorAlpha);
                        } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.dark) {
                            GL11.glColor4f(1f, 0.1f, 0.1f, colorAlpha);
                        } else {
                            GL11.glColor4f(1.0f, 1.0f, 1.0f, colorAlpha);
                        }

                        LegendsRenderHelper.overrideColor(true);
                        renderModel(scale, player);
                        LegendsRenderHelper.overrideColor(false);
                        GL11.glDepthFunc(GL11.GL_LEQUAL);

                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);
                        player.func_82142_c(invisible);
                        LegendsRenderHelper.resetLighting();
                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }
                        GL11.glPopMatrix();
                    }
                }
            }
            // Three conditions must all hold: detectiveMode is active on mc.field_71439_g,
            // func_70032_d to this player is at most the effect amplifier, and canXRaySeeEntity
            // passes. For example, with an amplifier of 20, a distance of 20.0 draws and 20.5 does
            // not.
            if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.detectiveMode) && mc.field_71439_g.func_70032_d(player) <= AbilityHelper.getEffect(mc.field_71439_g, Ability.detectiveMode.id).amplifier && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
                boolean flag1 = false;
                float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                float colorAlpha = 1f;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = player.func_82150_aj();
                LegendsRenderHelper.setLighting(61680);
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);

                if (invisible) {
                    GL11.glColor4f(1f, 0.0f, 1f, colorAlpha);
                } else if (LegendsHelper.getLookAt(mc.field_71439_g) != null) {
                    if (LegendsHelper.getLookAt(mc.field_71439_g) == player) {
                        GL11.glColor4f(1f, 0.1f, 0.1f, colorAlpha);
                    } else {
                        GL11.glColor4f(0.1f, 0.2f, 1f, colorAlpha);
                    }
                } else {
                    GL11.glColor4f(0.1f, 0.2f, 1f, colorAlpha);
                }

                LegendsRenderHelper.overrideColor(true);
                renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);
                GL11.glDepthFunc(GL11.GL_LEQUAL);

                GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glDepthMask(true);
                player.func_82142_c(invisible);
                LegendsRenderHelper.resetLighting();
                if (prevLighting) {
                    GL11.glEnable(GL11.GL_LIGHTING);
                }
                GL11.glPopMatrix();
            }
            // The gamma pass needs gammaTracking on mc.field_71439_g and gammaEmissions on the
            // rendered player.
            if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.gammaTracking)) {
                if (AbilityHelper.isAbilityActive(player, Ability.gammaEmissions)) {
                    boolean flag1 = false;
                    float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                    float colorAlpha = 1f;
                    boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    boolean invisible = player.func_82150_aj();
                    LegendsRenderHelper.setLighting(61680);
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    {
                        // This pass always draws white with no magenta case, although
                        // func_82150_aj is still saved and restored around it.
                        GL11.glColor4f(1f, 1f, 1f, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    renderModel(scale, player);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);

                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    player.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();
                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }
                    GL11.glPopMatrix();
                }
            }
            // The identity pass needs the ability on mc.field_71439_g, canXRaySeeEntity, and the
            // same obsession name match as the stalking pass.
            if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.identity)) {
                if (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
                    mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(30, 30, 30));
                    if (PlayerHelper.hasObsession(mc.field_71439_g) && (PlayerHelper.getObsessionName(mc.field_71439_g)).equals(player.getDisplayName())) {
                        boolean flag1 = false;
                        float interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                        float colorAlpha = 1f;
                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = player.func_82150_aj();
                        LegendsRenderHelper.setLighting(61680);
                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);
                        // Matching the stalking pass, an obsession match draws white, or magenta
                        // when func_82150_aj is true.
                        if (invisible) {
                            GL11.glColor4f(1f, 0.0f, 1f, colorAlpha);
                        } else {
                            GL11.glColor4f(1.0f, 1.0f, 1.0f, colorAlpha);
                        }

                        LegendsRenderHelper.overrideColor(true);
                        renderModel(scale, player);
                        LegendsRenderHelper.overrideColor(false);
                        GL11.glDepthFunc(GL11.GL_LEQUAL);

                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);

                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);
                        player.func_82142_c(invisible);
                        LegendsRenderHelper.resetLighting();
                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Draws only the Head root, with its linked details, using the eyes location. The texture
     * bound on entry is saved and rebound on exit, so the caller's following draws keep their own
     * texture.
     */
    public void renderEyes(Entity entity) {
        // The current GL_TEXTURE_BINDING_2D is read before the eyes location is bound;
        // glBindTexture at the end restores exactly this id.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        // The scale is fixed at 0.0625 here instead of using the value passed to func_78088_a, so
        // the eye pass only lines up with the body when that value is also 0.0625.
        Head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // setToInitPose must come before every += below; those steps add onto whatever the angle
        // fields hold at that point, so they would build on stale values if the order were
        // swapped.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // True only when field_70122_E is false, underBlockCheckerFlight returns true, and
            // field_75100_b of field_71075_bZ is false. It also decides whether walking runs and
            // whether the jump pose is chosen.
            isLeaping = !player.field_70122_E && LegendsMathHelper.underBlockCheckerFlight(player) && !player.field_71075_bZ.field_75100_b;

            // Make the Head Rotate when looking around
            Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            // Dividing by 180/π converts degrees to radians; for example, a headPitch of 45
            // becomes about 0.785.
            Head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // Idle arm sway
            RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.01f;
            // The left arm receives the negated amount of the right arm's term, so the two arms
            // sway as mirror images. Both terms depend only on ageInTicks, so the sway runs even
            // when the player stands still.
            LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.01f;
            RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
            LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;

            // While leaping, the walk cycle is skipped entirely, and the jump pose below drives
            // the limbs instead.
            if (!isLeaping)
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // field_82175_bq gates the punch, and walkingAnimation checks the same flag to leave
            // the right arm to it.
            if (player.field_82175_bq) {
                punchingAnimation(Head, Body, LeftArm, RightArm, Leftarm2, Rightarm2, player);
            }

            // Sneaking runs after the punch, so its absolute Body pitch of 0.5 replaces any body
            // yaw the punch added only on the x axis; the punch's yaw change stays.
            if (player.func_70093_af()) {
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // smashAnimation rechecks hulkSmash internally, but from here it is only reached with
            // the ability active.
            if (AbilityHelper.isAbilityActive(player, Ability.hulkSmash)) {
                smashAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // Climbing takes priority over the jump pose. The jump condition groups as isLeaping
            // || (sneaking && underBlockCheckerFlight && field_70123_F), because && binds tighter
            // than ||.
            if (PlayerHelper.isClimbing(player)) {
                climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            } else if (isLeaping || player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F) {
                jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Blocking runs after climbing and jumping, and sets all six arm angles outright, so
            // any arm motion from those steps is lost while a role is in use.
            if (LegendsRoleType.isUsingRole(player)) {
                blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Swimming adjustments apply only when upright and not riding; the else branch handles
            // sitting or riding with a fixed leg pose and an extra arm pitch.
            if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                if (PlayerHelper.isSwimming(player)) {
                    // The in-place case is picked when field_70165_t equals field_70169_q and
                    // field_70161_v equals field_70166_s exactly; any horizontal change, however
                    // small, selects the swim stroke instead.
                    if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) { // treading water in place
                        RightArm.field_78795_f = (-1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F) ;
                        LeftArm.field_78795_f = (-1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F) ;
                        RightArm.field_78796_g = 1.0F;
                        LeftArm.field_78796_g = -1.0F;
                        // The arm roll and the leg pitch here are driven by field_70173_aa rather
                        // than limbSwing, so the motion keeps cycling while the player is not
                        // moving.
                        RightArm.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
                        LeftArm.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
                        RightLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F
                                ;
                        LeftLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F
                        ;
                    } else {
                        // Moving swimmers get the head pitch lowered by 1.3 rad (about 74 degrees)
                        // and both arms pitched near -3 rad (about -172 degrees), while forearms,
                        // lower legs, leg yaw and leg roll are zeroed.
                        Head.field_78795_f = headPitch / (180F / (float) Math.PI) - 1.3F;
                        Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
                        RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F
                        ;
                        Rightarm2.field_78795_f = 0.0F;
                        LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F
                        ;
                        Leftarm2.field_78795_f = 0.0F;
                        RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
                        LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
                        RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount
                        ;
                        RightLeg2.field_78795_f = 0.0F;
                        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount
                        ;
                        LeftLeg2.field_78795_f = 0.0F;
                        RightLeg.field_78796_g = 0.0F;
                        LeftLeg.field_78796_g = -0.0F;
                        RightLeg.field_78808_h = 0.0F;
                        LeftLeg.field_78808_h = 0.0F;
                    }
                }
            } else {
                // Sitting or riding adds -π/5 (36 degrees) of pitch to each arm on top of earlier
                // steps, and sets the legs outright to about -83.5 degrees of pitch and ±π/10 (18
                // degrees) of outward yaw.
                RightArm.field_78795_f = RightArm.field_78795_f + -0.62831855F;
                LeftArm.field_78795_f = LeftArm.field_78795_f + -0.62831855F;
                RightLeg.field_78795_f = -1.4566371F;
                LeftLeg.field_78795_f = -1.4566371F;
                RightLeg.field_78796_g = 0.31415927F;
                LeftLeg.field_78796_g = -0.31415927F;
            }
        }
    }

    /**
     * Applies the walk cycle to the legs and, for players, the arms, using the walk helper from
     * MowzieModelBase with limbSwing and limbSwingAmount as given.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // When func_70051_ag is true, speed goes from 0.55 to 0.7 and degree from 1.0 to 1.2; for
        // example, the thighs then use degree 1.2 and the lower legs 0.48.
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1.0f;

        // Legs, the right side in opposite phase
        this.walk(this.LeftLeg, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg, globalSpeed * 1f, 1f * globalDegree, true, 0f, 0.1f, limbSwing, limbSwingAmount);
        // The lower legs use 0.4 of the degree, with -0.5 and 0.2 in place of the thighs' 0 and
        // 0.1, and the right side again passes true.
        this.walk(this.LeftLeg2, globalSpeed * 1f, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg2, globalSpeed * 1f, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Right arm swing, left to the punch animation while swinging
            if (!player.field_82175_bq) {
                // The right arm and forearm are left alone while field_82175_bq is set, so the
                // punch pose in punchingAnimation is not mixed with the walk swing.
                this.walk(this.RightArm, globalSpeed * 1f, 0.7f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
                this.walk(this.Rightarm2, globalSpeed * 1f, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
            }
            // Left arm swing
            this.walk(this.LeftArm, globalSpeed * 1f, 0.7f * globalDegree, true, 0.5f, 0.0f, limbSwing, limbSwingAmount);
            // The left forearm passes true like the left upper arm, so both left arm parts swing
            // in the same direction as each other.
            this.walk(this.Leftarm2, globalSpeed * 1f, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        }
    }

    /**
     * Sets absolute values (body pitch 0.5, leg and head positions) except for the two arms, which
     * get +0.4 of pitch on top of the pose so far.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.Body.field_78795_f = 0.5F;
        this.RightArm.field_78795_f += 0.4F;
        this.LeftArm.field_78795_f += 0.4F;
        this.RightLeg.field_78798_e = 4.0F;
        this.LeftLeg.field_78798_e = 4.0F;
        this.RightLeg.field_78797_d = 9.0F;
        this.LeftLeg.field_78797_d = 9.0F;
        this.Head.field_78797_d = -2.0F;
        this.Head.field_78798_e = -1.0F;
    }

    /**
     * Airborne pose. limbSwing is replaced with field_70173_aa and limbSwingAmount is fixed at
     * 0.5, so the pose animates over time regardless of movement, with speed 0.2 and degree 4.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float globalSpeed = 0.2f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        // All six roots get the same offsetWalk with -4. The arms then get a second offsetWalk
        // with 9 and degree 3.6 (0.9 × 4), which adds to the first.
        this.offsetWalk(this.Head, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        this.offsetWalk(this.Body, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        this.offsetWalk(this.RightArm, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        this.offsetWalk(this.LeftArm, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        this.offsetWalk(this.RightLeg, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        this.offsetWalk(this.LeftLeg, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        this.offsetWalk(this.RightArm, globalSpeed * 1f, 0.9f * globalDegree, false, 0f, 0f, 9f, limbSwingAmount, 5f);
        // Each arm also gets flap and offsetSwing. The left arm passes the opposite boolean to
        // flap and -1 instead of 1 as the last offsetSwing argument, which makes the arms mirror
        // each other.
        this.flap(this.RightArm, globalSpeed * 1f, 0.1f * globalDegree, false, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.offsetSwing(RightArm, globalSpeed * 1f, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, 1f);
        this.offsetWalk(this.LeftArm, globalSpeed * 1f, 0.9f * globalDegree, false, 0f, 0f, 9f, limbSwingAmount, 5f);
        this.flap(this.LeftArm, globalSpeed * 1f, 0.1f * globalDegree, true, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.offsetSwing(LeftArm, globalSpeed * 1f, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, -1f);
        // The legs get walk with degree 0.4 and flap with degree 0.08 (0.02 × 4), with the left
        // leg's booleans inverted.
        this.walk(this.RightLeg, globalSpeed * 1f, 0.1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        this.flap(this.RightLeg, globalSpeed * 1f, 0.02f * globalDegree, false, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.walk(this.LeftLeg, globalSpeed * 1f, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
        this.flap(this.LeftLeg, globalSpeed * 1f, 0.02f * globalDegree, true, 0.1f, 0.0f, limbSwing, limbSwingAmount);
    }

    /**
     * Raises both arms using the remaining hulkSmash duration as the animation input.
     */
    private void smashAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float globalSpeed = 0.5f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;
        // limbSwing = 14 - duration; for example, a duration of 14 gives 0 and a duration of 4
        // gives 10. If the ability were not active, the value would be 14.
        limbSwing = 14 - (AbilityHelper.isAbilityActive(player, Ability.hulkSmash) ? AbilityHelper.getEffect(player, Ability.hulkSmash.id).duration : 0);
        limbSwingAmount = 0.5f;

        // Raise both arms, driven by the remaining smash duration
        this.offsetWalk(this.RightArm, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount, 5f);
        this.offsetWalk(this.LeftArm, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount, 5f);
    }

    /**
     * Climbing pose: arms are first set outright (pitch -2, yaw ±0.6, roll ±0.2), then the walk
     * and offsetSwing calls add motion on top. Like the jump, it uses field_70173_aa and a fixed
     * amount of 0.5.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1.0f;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        // These absolute arm values replace the idle sway and any walk or punch values applied
        // earlier this frame.
        LeftArm.field_78795_f = -2.0f;
        RightArm.field_78795_f = -2.0f;
        LeftArm.field_78796_g = 0.6f;
        RightArm.field_78796_g = -0.6f;
        LeftArm.field_78808_h = 0.2f;
        RightArm.field_78808_h = -0.2f;

        // Legs, the right side in opposite phase
        this.walk(this.LeftLeg, globalSpeed * 1f, 1f * globalDegree, false, 0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg, globalSpeed * 1f, 1f * globalDegree, true, 0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.LeftLeg2, globalSpeed * 1f, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg2, globalSpeed * 1f, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        // Left arm
        this.walk(this.LeftArm, globalSpeed * 1f, 0.7f * globalDegree, true, 0.5f, 0.0f, limbSwing, limbSwingAmount);
        // Right arm
        this.walk(this.RightArm, globalSpeed * 1f, 0.7f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
        // Left forearm
        this.walk(this.Leftarm2, globalSpeed * 1f, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        // Right forearm
        this.walk(this.Rightarm2, globalSpeed * 1f, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);

        // The last offsetSwing argument is 1 for the right arm and -1 for the left, giving
        // opposite swings.
        this.offsetSwing(RightArm, globalSpeed * 1f, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, 1f);
        this.offsetSwing(LeftArm, globalSpeed * 1f, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, -1f);
    }

    /**
     * Fixed guard pose: both arms pitched -1.1, with yaw and roll of +1 on the left and -1 on the
     * right. All six values are absolute, so earlier arm animation is discarded.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        LeftArm.field_78795_f = -1.1f;
        LeftArm.field_78796_g = 1f;
        LeftArm.field_78808_h = 1f;
        RightArm.field_78795_f = -1.1f;
        RightArm.field_78796_g = -1f;
        RightArm.field_78808_h = -1f;
    }

    /**
     * Adds a punch swing driven by field_78095_p to the passed head, chest and arm parts. The
     * right arm always moves; the left arm gets its full swing only when isUsingBothHands is true.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Values of -9990 or below skip the whole punch, leaving the pose from earlier steps
        // unchanged.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            // change is 0.2 times func_76126_a of (func_76129_c of field_78095_p × PI × 2); for
            // example, field_78095_p = 0.25 makes the inner product PI × 1.0.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
            chest.field_78796_g += change;
            // The two identical yaw lines together add the full change to the right upper arm's
            // yaw, and the same holds for the right forearm below; the left arm parts get half of
            // change on yaw and on pitch.
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 0.5D);
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 0.5D);
            upperArmR.field_78795_f = (float) ((double) upperArmR.field_78795_f + (double) change * 0.5D);
            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 0.5D);
            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 0.5D);
            lowerArmR.field_78795_f = (float) ((double) lowerArmR.field_78795_f + (double) change * 0.5D);

            upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + (double) change * 0.5D);
            upperArmL.field_78795_f = (float) ((double) upperArmL.field_78795_f + (double) change * 0.5D);
            lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + (double) change * 0.5D);
            lowerArmL.field_78795_f = (float) ((double) lowerArmL.field_78795_f + (double) change * 0.5D);
            // hitAnimation becomes 1 - (1 - p)^4, an easing curve; for example, p = 0.5 gives 1 -
            // 0.0625 = 0.9375, so most of the swing happens early.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float swingSin = MathHelper.func_76126_a(hitAnimation * PI);
            // pitchSwing reads head.field_78795_f, which already holds the head pitch set from
            // headPitch in func_78087_a, so looking down changes the punch arc.
            float pitchSwing = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // The right X change is halved (× 0.5), while the left uses the full difference (×
            // 1.0); both Z changes are halved.
            float armRXChange = (float) (((double) upperArmR.field_78795_f - ((double) swingSin * 1.2D + (double) pitchSwing))) * 0.5f;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5f;
            float armLXChange = (float) (((double) upperArmL.field_78795_f - ((double) swingSin * 1.2D + (double) pitchSwing))) * 1.0f;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5f;
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 2.0F * 1.5F);
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g = (float) ((double) lowerArmR.field_78796_g + (double) change * 2.0F * 0.5F);
            lowerArmR.field_78808_h += armRZChange;

            // The left arm's extra swing uses negated yaw and roll terms, mirroring the right arm,
            // and is applied only when isUsingBothHands returns true.
            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + (double) -change * 2.0F * 1.5F);
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + (double) -change * 2.0F * 0.5D);
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }

    /**
     * Draws only LeftArm, with its three linked parts, when size is above 1. The alpha is
     * size*3-3, the same formula as the fade in func_78088_a; for example, size 1.1 gives 0.3, and
     * size 1.5 gives 1.5, which is above 1.
     */
    public void renderLeftArm(EntityPlayer player, float scale) {
        if (PlayerHelper.getSize(player) > 1f) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            // The threshold here is size > 1, while func_78088_a fades below 1.3, so between those
            // sizes both paths use the same alpha formula.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
            LeftArm.func_78785_a(scale);
            GL11.glPopMatrix();
        }
    }

    /**
     * Same as renderLeftArm but for RightArm and its three linked parts, with the same size > 1
     * condition and the same alpha formula.
     */
    public void renderRightArm(EntityPlayer player, float scale) {
        if (PlayerHelper.getSize(player) > 1f) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            // Neither arm method applies the leaping tilt or sets isLeaping, so these draws follow
            // only the part angles from the last func_78087_a call.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
            RightArm.func_78785_a(scale);
            GL11.glPopMatrix();
        }
    }
}
