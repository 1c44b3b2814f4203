/*
 * Builds a large jointed humanoid model from boxes, poses it every frame from a player's state and
 * abilities, and draws it with OpenGL. The constructor creates 32 parts, hangs the detail pieces
 * under six parents (Head, Body, both arms, both legs), adds every part to parts and then calls
 * setInitPose. Each draw through func_78088_a first runs func_78087_a, which calls setToInitPose
 * and then layers posture, movement and ability poses in a fixed order, with later blocks
 * overwriting earlier ones. That pass also sets isLeaping, which renderModel reads right after to
 * push the legs forward. Players get fade, glow and sitting variants plus eye overlays chosen from
 * worn suits and ability counters; other entities are drawn with a fixed texture.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Posing and drawing share the same part fields, so an instance's pose is whatever its most recent
 * func_78087_a call left on those fields.
 */
public class ModelHulk extends MowzieModelBase {

    /**
     * Single shared instance; since part angles live on the instance, every caller that uses it
     * sees the pose left by the last entity it was posed for.
     */
    public static ModelHulk modelHulk = new ModelHulk();
    /**
     * Textures for the non-player branch of func_78088_a: hulkv2 is bound when
     * SuitCheckerHelper.isWearingHulkV2 is true, and hulk otherwise.
     */
    public static ResourceLocation hulk = new ResourceLocation("sum", "textures/models/armors/hulk/default/hulk_0.png");
    public static ResourceLocation hulkv2 = new ResourceLocation("sum", "textures/models/armors/hulk/v2/hulk_0.png");
    public static ResourceLocation redhulk = new ResourceLocation("sum", "textures/models/armors/redhulk/default/redhulk_0.png");
    /**
     * Bound before the super draw and again after the explicit part draws in the non-player
     * branch.
     */
    public static ResourceLocation blank = new ResourceLocation("legends", "textures/models/blank.png");

    /**
     * Overlay textures for the eye passes; each renderXEyes method binds one, draws only Head and
     * then restores the texture that was bound before.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/effects/hulk/worldbreaker_eyes.png");
    private static ResourceLocation eyesRedHulk = new ResourceLocation("sum", "textures/models/armors/effects/hulk/redhulk_eyes.png");
    private static ResourceLocation eyesOverheat = new ResourceLocation("sum", "textures/models/armors/effects/hulk/overheat_eyes.png");

    /**
     * Six of these are drawn directly by the render paths: Body, Head, RightArm, LeftArm, RightLeg
     * and LeftLeg. Every other part is linked to one of those six in the constructor.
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
     * Written in func_78087_a for players and read by renderModel in the same func_78088_a call.
     * It is true only when field_70122_E is false, underBlockCheckerFlight returns true and
     * field_71075_bZ.field_75100_b is false. For non-players it keeps its last value, but their
     * branch never calls renderModel.
     */
    boolean isLeaping = false;

    public ModelHulk() {
        // Set before any part is constructed, because each part is built with this model as its
        // owner.
        this.field_78090_t = 96;
        this.field_78089_u = 64;
        // Each part gets a texture offset in its constructor, then func_78793_a and func_78790_a,
        // and most also get setRotateAngle. The angles are radians written straight into the three
        // angle fields.
        this.Back = new MowzieModelRenderer(this, 30, 46);
        this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back.func_78790_a(-6.0F, 2.0F, 2.6F, 12, 4, 1, 0.0F);
        this.setRotateAngle(Back, 0.06981317007977318F, -0.0F, 0.0F);
        this.Mouth3 = new MowzieModelRenderer(this, 30, 41);
        this.Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth3.func_78790_a(-2.5F, -0.7F, -3.72F, 5, 1, 2, 0.0F);
        this.Ab1 = new MowzieModelRenderer(this, 0, 45);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-3.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab1, 0.06981317007977318F, -0.0F, 0.05235987755982988F);
        this.Muscle2 = new MowzieModelRenderer(this, 30, 39);
        this.Muscle2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Muscle2.func_78790_a(-3.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        this.Body3 = new MowzieModelRenderer(this, 0, 52);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-5.5F, 7.1F, -2.5F, 11, 4, 6, 0.0F);
        this.setRotateAngle(Body3, 0.020943951023931953F, 0.0F, 0.0F);
        this.LeftLeg2 = new MowzieModelRenderer(this, 27, 37);
        this.LeftLeg2.field_78809_i = true;
        this.LeftLeg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.LeftLeg2.func_78790_a(-1.79F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        this.setRotateAngle(LeftLeg2, 0.22759093446006054F, 0.0F, 0.0F);
        this.Crotch = new MowzieModelRenderer(this, 16, 52);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        this.Shoulder1 = new MowzieModelRenderer(this, 31, 39);
        this.Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder1.func_78790_a(-1.4F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        this.Eyebrow1 = new MowzieModelRenderer(this, 0, 52);
        this.Eyebrow1.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Eyebrow1.func_78790_a(-3.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eyebrow1, 0.017453292519943295F, -0.0F, 0.06981317007977318F);
        this.Pec1 = new MowzieModelRenderer(this, 0, 45);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-5.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.06981317007977318F, -0.0F, 0.03490658503988659F);
        this.RightLeg = new MowzieModelRenderer(this, 0, 33);
        this.RightLeg.func_78793_a(-2.0F, 10.9F, 1.5F);
        this.RightLeg.func_78790_a(-3.2F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        this.setRotateAngle(RightLeg, -0.18203784098300857F, 0.13665928272514673F, 0.03490658503988659F);
        this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Rightarm2.field_78809_i = true;
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        this.Rightarm2.func_78790_a(-2.51F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        this.setRotateAngle(Rightarm2, -0.3186971152483349F, -0.0F, 0.0F);
        this.Ab2 = new MowzieModelRenderer(this, 0, 45);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab2, 0.06981317007977318F, -0.0F, -0.05235987755982988F);
        this.Mouth1 = new MowzieModelRenderer(this, 55, 39);
        this.Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth1.func_78790_a(-2.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mouth1, 0.0F, 0.0F, -0.27314402793711257F);
        this.Muscle1 = new MowzieModelRenderer(this, 30, 39);
        this.Muscle1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Muscle1.func_78790_a(-0.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        this.Eyebrow2 = new MowzieModelRenderer(this, 0, 52);
        this.Eyebrow2.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Eyebrow2.func_78790_a(1.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eyebrow2, 0.017453292519943295F, -0.0F, -0.06981317007977318F);
        this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        this.Leftarm2.func_78790_a(-2.49F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        this.setRotateAngle(Leftarm2, -0.3186971152483349F, -0.0F, 0.0F);
        this.shape35 = new MowzieModelRenderer(this, 30, 52);
        this.shape35.field_78809_i = true;
        this.shape35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.shape35.func_78790_a(-1.4F, -8.5F, -3.9F, 4, 1, 5, 0.0F);
        this.Ab6 = new MowzieModelRenderer(this, 0, 49);
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 7.9F, -2.6F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235987755982988F);
        this.LeftArm = new MowzieModelRenderer(this, 62, 45);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        this.LeftArm.func_78790_a(1.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        this.setRotateAngle(LeftArm, 0.05235987755982988F, -0.0F, -0.0911061827272042F);
        this.RightArm = new MowzieModelRenderer(this, 62, 45);
        this.RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        this.RightArm.func_78790_a(-6.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        this.setRotateAngle(RightArm, -0.0911061827272042F, 0.0F, 0.05235987755982988F);
        this.Ab3 = new MowzieModelRenderer(this, 0, 49);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.9F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235987755982988F);
        this.Pec2 = new MowzieModelRenderer(this, 0, 45);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.06981317007977318F, -0.0F, -0.03490658503988659F);
        this.LeftLeg = new MowzieModelRenderer(this, 0, 33);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(2.0F, 10.9F, 1.5F);
        this.LeftLeg.func_78790_a(-1.8F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        this.setRotateAngle(LeftLeg, -0.18203784098300857F, -0.13665928272514673F, -0.03490658503988659F);
        this.Shoulder2 = new MowzieModelRenderer(this, 31, 39);
        this.Shoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Shoulder2.func_78790_a(-4.7F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        this.Head = new MowzieModelRenderer(this, 62, 29);
        this.Head.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.2F, -3.7F, 8, 8, 8, 0.0F);
        this.Body2 = new MowzieModelRenderer(this, 20, 38);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-6.0F, 2.3F, -3.0F, 12, 5, 6, 0.0F);
        this.setRotateAngle(Body2, 0.06981317007977318F, -0.0F, 0.0F);
        this.Mouth2 = new MowzieModelRenderer(this, 37, 46);
        this.Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth2.func_78790_a(1.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mouth2, 0.0F, 0.0F, 0.27314402793711257F);
        this.Body = new MowzieModelRenderer(this, 20, 37);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-6.5F, -3.5F, -3.0F, 13, 6, 7, 0.0F);
        this.Ab4 = new MowzieModelRenderer(this, 0, 49);
        this.Ab4.field_78809_i = true;
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(0.0F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab4, 0.0F, -0.0F, -0.05235987755982988F);
        this.Ab5 = new MowzieModelRenderer(this, 0, 49);
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(-2.7F, 7.9F, -2.6F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab5, 0.0F, -0.0F, 0.05235987755982988F);
        this.RightLeg2 = new MowzieModelRenderer(this, 27, 37);
        this.RightLeg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.RightLeg2.func_78790_a(-3.21F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        this.setRotateAngle(RightLeg2, 0.22759093446006054F, 0.0F, 0.0F);
        // Links each detail part to one of the six parents. The render paths call func_78785_a
        // only on those parents, so the detail parts depend on these links to be drawn.
        this.Body.func_78792_a(this.Back);
        this.Head.func_78792_a(this.Mouth3);
        this.Body.func_78792_a(this.Ab1);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Body3);
        this.LeftLeg.func_78792_a(this.LeftLeg2);
        this.Body.func_78792_a(this.Crotch);
        this.RightArm.func_78792_a(this.Shoulder1);
        this.Head.func_78792_a(this.Eyebrow1);
        this.Body.func_78792_a(this.Pec1);
        this.RightArm.func_78792_a(this.Rightarm2);
        this.Body.func_78792_a(this.Ab2);
        this.Head.func_78792_a(this.Mouth1);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Head.func_78792_a(this.Eyebrow2);
        this.LeftArm.func_78792_a(this.Leftarm2);
        this.Head.func_78792_a(this.shape35);
        this.Body.func_78792_a(this.Ab6);

        this.Body.func_78792_a(this.Ab3);
        this.Body.func_78792_a(this.Pec2);
        this.LeftArm.func_78792_a(this.Shoulder2);
        this.Body.func_78792_a(this.Body2);
        this.Head.func_78792_a(this.Mouth2);

        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.Ab5);
        this.RightLeg.func_78792_a(this.RightLeg2);

        // All 32 parts, children included, are added to parts before setInitPose runs.
        this.parts.add(Body);
        this.parts.add(RightArm);
        this.parts.add(LeftArm);
        this.parts.add(Head);
        this.parts.add(Body2);
        this.parts.add(Body3);
        this.parts.add(Pec1);
        this.parts.add(Pec2);
        this.parts.add(Ab1);
        this.parts.add(Ab2);
        this.parts.add(Ab3);
        this.parts.add(Ab4);
        this.parts.add(Ab5);
        this.parts.add(Ab6);
        this.parts.add(Back);
        this.parts.add(Crotch);
        this.parts.add(Shoulder1);
        this.parts.add(Muscle1);
        this.parts.add(Rightarm2);
        this.parts.add(Shoulder2);
        this.parts.add(Muscle2);
        this.parts.add(Leftarm2);
        this.parts.add(Eyebrow1);
        this.parts.add(Eyebrow2);
        this.parts.add(Mouth1);
        this.parts.add(Mouth2);
        this.parts.add(Mouth3);
        this.parts.add(shape35);
        this.parts.add(RightLeg);
        this.parts.add(LeftLeg);
        this.parts.add(RightLeg2);
        this.parts.add(LeftLeg2);
        // Called only after every part has its constructed angles and has been added to parts.
        setInitPose();
    }

    /**
     * Poses first, then draws. Posing must come first because renderModel reads isLeaping and the
     * angles set by func_78087_a. Players take the ability and fade branches below; any other
     * entity takes the fixed-texture branch.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // The twirl spin is applied outside any push/pop, so it also rotates the effects and
            // eye overlays drawn later in this call. getAnimationTicks times 0.2 is treated as
            // radians and multiplied by 57.295776 to give degrees for glRotatef: 10 ticks gives 2
            // radians, about 114.6 degrees.
            if (LegendsProperties.TWIRL.get(player) > 0) {
                GL11.glRotatef(PlayerHelper.getAnimationTicks(player) * 0.2F * 57.295776F, 0F, 1F, 0F);
            }
            // Tilts the model 45 degrees about X and shifts it. Like the twirl, this sits outside
            // any push/pop and carries into the later draws in this call.
            if (LegendsProperties.TECTONIC_FURY.get(player) > 0) {
                GL11.glRotatef(45F, 1F, 0F, 0F);
                GL11.glTranslatef(0F, 0.3F, -0.3F);
            }
            // Below size 1.3 the model is drawn translucent with alpha getSize * 3 - 3, so size
            // 1.2 gives 0.6 and size 1.0 gives 0. From 1.3 up, the opaque branches below are used
            // instead.
            if (PlayerHelper.getSize(player) <1.3F) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, PlayerHelper.getSize(player) * 3.0f - 3.0f);
                renderModel(scale, entity);
                // Resets the colour to opaque white so that draws after this one are not faded.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else {
                // While WORLD_BREAKER is positive, the body is drawn with GL lighting off and
                // setLighting given the fixed value 0xf0f0. Both are restored before the pop.
                if (LegendsProperties.WORLD_BREAKER.get(player) > 0) {
                    GL11.glPushMatrix();
                    GL11.glDisable(GL11.GL_LIGHTING);
                    LegendsRenderHelper.setLighting(0xf0f0);
                    renderModel(scale, entity);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // Riding (non-null field_70154_o) shifts the model 0.2 along Y and sitting
                    // alone shifts it 0.1. The shift is applied inside the pushed matrix, so it
                    // ends at the pop.
                    if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                        float sit = player.field_70154_o != null ?0.2F: 0.1F;
                        GL11.glTranslatef(0.0F, sit, 0.0F);
                        renderModel(scale, entity);
                        GL11.glPopMatrix();
                    } else {
                        renderModel(scale, entity);
                        GL11.glPopMatrix();
                    }
                }
            }
            // Effects are drawn after the body in every player branch, under any twirl or tectonic
            // transform applied above.
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // Hulk suit eyes appear only during WORLD_BREAKER. They are drawn after the body so
            // they layer over the Head.
            if (SuitCheckerHelper.isWearingHulk(player)) {
                if (LegendsProperties.WORLD_BREAKER.get(player) > 0) {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    LegendsRenderHelper.setLighting(0xf0f0);
                    this.renderEyes(entity);
                    LegendsRenderHelper.resetLighting();
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }

            // Red Hulk eyes are drawn whenever that suit is worn. The overheat texture replaces
            // the normal one while HEATED_RAGE or FLARE_UP is positive, or while the stored Rage
            // value exceeds 100.
            if (SuitCheckerHelper.isWearingRedHulk(player)) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                LegendsRenderHelper.setLighting(0xf0f0);
                // The && chain evaluates the null check and func_77942_o before the Rage lookups,
                // so those lookups never run on a null stack. A Rage of 101 picks the overheat
                // eyes; 100 does not.
                if (LegendsProperties.HEATED_RAGE.get(player) > 0 || LegendsProperties.FLARE_UP.get(player) > 0 || ((player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o()) && player.func_82169_q(2).func_77978_p().func_74764_b("Rage") && player.func_82169_q(2).func_77978_p().func_74762_e("Rage") > 100)) {
                    this.renderOverheatEyes(entity);
                } else {
                    this.renderRedHulkEyes(entity);
                }
                LegendsRenderHelper.resetLighting();
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        } else {
            // Non-player entities: the super draw runs with the blank texture bound. The six
            // parents are then drawn again under hulk or hulkv2, using the same body and leg
            // transforms as renderModel but with no leap offset.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            // The instanceof check guards the cast; an entity that is not an EntityLivingBase gets
            // the default hulk texture.
            if (entity instanceof EntityLivingBase && SuitCheckerHelper.isWearingHulkV2((EntityLivingBase) entity)) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(hulkv2);
            } else
                RenderManager.field_78727_a.field_78724_e.func_110577_a(hulk);

            Head.func_78785_a(scale);
            LeftArm.func_78785_a(scale);
            RightArm.func_78785_a(scale);
            GL11.glPushMatrix();
            GL11.glScalef(0.95F, 1.0F, 1.0F);
            Body.func_78785_a(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(-8, 0, 1, 0);
            RightLeg.func_78785_a(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(8, 0, 1, 0);
            LeftLeg.func_78785_a(scale);
            GL11.glPopMatrix();
            // Leaves blank bound after this branch instead of the hulk texture.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws the six parents under one pushed matrix. Body is narrowed to 95 percent on X, and the
     * legs are turned -8 and +8 degrees about Y. Each of these sits in its own push/pop, so no
     * transform leaks into the next part.
     */
    public void renderModel(float scale, Entity entity) {
        GL11.glPushMatrix();
        Head.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        GL11.glPushMatrix();
        GL11.glScalef(0.95F, 1.0F, 1.0F);
        Body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(-8, 0, 1, 0);
        // When the latest func_78087_a set isLeaping, each leg also moves 0.1 along Z. The
        // translate comes after the yaw, so the shift follows the turned axis.
        if (isLeaping)
            GL11.glTranslatef(0.0F, 0.0F, 0.1F);
        RightLeg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1, 0);
        if (isLeaping) {
            GL11.glTranslatef(0.0F, 0.0F, 0.1F);
        }
        LeftLeg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    /**
     * Delegates to PlayerRenderHelper.renderEffects, passing this model along with the same
     * animation arguments.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Saves the currently bound 2D texture, binds the eye overlay, and restores the saved binding
     * at the end so the caller's texture is unchanged. Only Head is drawn, at a fixed 0.0625
     * rather than the caller's scale, with GL lighting off and the fixed lighting value set.
     */
    public void renderEyes(Entity entity) {
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xf0f0);
        this.Head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Same steps as renderEyes, using the Red Hulk eye texture.
     */
    public void renderRedHulkEyes(Entity entity) {
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyesRedHulk);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xf0f0);
        this.Head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Same steps as renderEyes, using the overheat texture. func_78088_a calls this instead of
     * renderRedHulkEyes when the rage condition holds.
     */
    public void renderOverheatEyes(Entity entity) {
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyesOverheat);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xf0f0);
        this.Head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Writes the three angles directly, replacing the current values rather than adding to them.
     * The constructor uses it for starting angles.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Layers poses in a fixed order. Blocks that use += build on what came before, and blocks that
     * use = overwrite it. As a result, the ability poses near the end win over walking, punching
     * and sneaking for the angles they set.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Runs after the super call and before any change below, so the adjustments made here are
        // not overwritten by it.
        this.setToInitPose();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Computed before the walking and jump choices below read it, and before renderModel
            // reads it later in the same func_78088_a call.
            isLeaping = !player.field_70122_E && (LegendsMathHelper.underBlockCheckerFlight(player) && !player.field_71075_bZ.field_75100_b);

            // netHeadYaw and headPitch are divided by 57.295776 to turn degrees into radians, so
            // 45 degrees becomes about 0.785. punchingAnimation later reads Head's pitch as set
            // here.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;
            // Idle sway: the two arms get equal and opposite offsets, so they stay mirrored. The Z
            // term cos(ageInTicks * 0.09) * 0.05 + 0.01 ranges from -0.04 to 0.06, and the X term
            // ranges over plus or minus 0.05.
            this.RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            this.LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

            // Walking is skipped while leaping, so the jump pose below is not mixed with a stride.
            if (!isLeaping) {
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // Runs after walking, so its += swing builds on the stride. walkingAnimation itself
            // leaves the right arm alone while field_82175_bq is true.
            if (player.field_82175_bq) {
                punchingAnimation(this.Head, this.Body, this.LeftArm, this.RightArm, this.Leftarm2, this.Rightarm2, player);
            }

            // Sneaking runs after punching and adds to the arms' X, so a punch already applied is
            // kept.
            if (player.func_70093_af()) {
                this.sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // The smash arm pose comes after sneaking and before climbing or jumping, and those
            // may change the same arms again.
            if (LegendsProperties.HULK_SMASH.get(player) > 0) {
                this.smashAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Climbing takes priority over the jump pose. The jump pose also runs while
            // func_70093_af and field_70123_F are both true and underBlockCheckerFlight returns
            // true, not only while isLeaping.
            if (PlayerHelper.isClimbing(player)) {
                this.climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            } else if (isLeaping || (player.func_70093_af() && (LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F))) {
                this.jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Role blocking assigns arm angles with =, replacing the walk, punch and smash poses.
            // The sitting, swimming and ability blocks below can replace it in turn.
            if (LegendsRoleType.isUsingRole(player)) {
                this.blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Sitting or riding sets both legs to -1.4566371 on X and splays them plus or minus
            // 0.31415927 on Y, replacing whatever walking set. The arms get -0.62831855 added on
            // top of their current X.
            if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                RightArm.field_78795_f += -0.62831855F;
                LeftArm.field_78795_f += -0.62831855F;
                RightLeg.field_78795_f = -1.4566371F;
                LeftLeg.field_78795_f = -1.4566371F;
                RightLeg.field_78796_g = 0.31415927F;
                LeftLeg.field_78796_g = -0.31415927F;
            } else if (PlayerHelper.isSwimming(player)) {
                // With no change between field_70165_t and field_70169_q, or between field_70161_v
                // and field_70166_s, the limbs cycle from field_70173_aa, so they keep moving with
                // no limbSwing change. Otherwise the stroke branch sets arm X near -3 and swings
                // the limbs from limbSwing.
                if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) {
                    RightArm.field_78795_f = (-1.0f + MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * 0.3f);
                    LeftArm.field_78795_f = (-1.0f + MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * 0.3f);
                    RightArm.field_78796_g = 1;
                    LeftArm.field_78796_g = -1;
                    RightArm.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
                    LeftArm.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
                    RightLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
                    LeftLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + 3.1415927F) * 0.5F;
                } else {
                    // 85.943665 is 1.5 times 57.295776, so pitch counts two thirds as much as on
                    // land before the -1.3 bias. For example, headPitch 30 gives about 0.349 - 1.3
                    // = -0.951.
                    Head.field_78795_f = headPitch / 85.943665F - 1.3f;
                    Head.field_78796_g = netHeadYaw / 57.295776F;
                    RightArm.field_78795_f = (-3.0f + MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * 0.3f);
                    Rightarm2.field_78795_f = 0.0f;
                    LeftArm.field_78795_f = (-3.0f + MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * 0.3f);
                    Leftarm2.field_78795_f = 0.0f;
                    RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * 1.5f * 0.5f;
                    LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * 1.5f * 0.5f;
                    RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 0.5f * limbSwingAmount;
                    RightLeg2.field_78795_f = 0.0f;
                    LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * 0.5f * limbSwingAmount;
                    LeftLeg2.field_78795_f = 0.0f;
                    RightLeg.field_78796_g = 0;
                    LeftLeg.field_78796_g = -0.0F;
                    RightLeg.field_78808_h = 0;
                    LeftLeg.field_78808_h = 0;
                }
            }

            // Ability poses from here on assign with =, overriding every earlier setting of the
            // same angles. For THUNDER_CLAP, cos(ticks * 0.2) * 1.2 - 1.3 keeps arm X between -2.5
            // and -0.1, and the yaw is mirrored between the two arms.
            if (LegendsProperties.THUNDER_CLAP.get(player) > 0) {
                RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.3F);
                LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.3F);
                RightArm.field_78796_g = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F + 0.3F);
                LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F + 0.3F);
            }

            // Arm X swings between -2.3 and -0.3. The body spin for TWIRL is applied separately in
            // func_78088_a.
            if (LegendsProperties.TWIRL.get(player) > 0) {
                RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 1.3F);
                LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 1.3F);
            }

            // Driven by LegendsHelper.getTicks at rate 0.6, not the getAnimationTicks at 0.2 used
            // by the other abilities. The extra lean applies for the first five ticks of every
            // ten: tick 23 gives 3 and leans, while tick 27 gives 7 and does not.
            if (LegendsProperties.TECTONIC_FURY.get(player) > 0) {
                RightArm.field_78795_f = (MathHelper.func_76134_b((float) LegendsHelper.getTicks(player) * 0.6F) * 1.0F - 1.3F);
                LeftArm.field_78795_f = (MathHelper.func_76134_b((float) LegendsHelper.getTicks(player) * 0.6F) * 1.0F - 1.3F);
                RightLeg.field_78795_f = -1;
                LeftLeg.field_78795_f = -1;
                if (LegendsHelper.getTicks(player) % 10 < 5) {
                    Body.field_78795_f = 0.2F;
                    RightArm.field_78795_f += 0.4F;
                    LeftArm.field_78795_f += 0.4F;
                    // Same Head values as sneakingAnimation sets.
                    Head.field_78797_d = -2;
                    Head.field_78798_e = -1;
                }
            }

            // Only the left arm is posed while ramming, and both left segments share the same yaw.
            if (PlayerHelper.isRamming(player)) {
                LeftArm.field_78795_f = -0.5f;
                Leftarm2.field_78795_f = -0.1f;
                LeftArm.field_78796_g = Leftarm2.field_78796_g = 0.2f;
                LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F);
                Leftarm2.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F);
            }

            // The kick runs only while PUNT is strictly between 0 and 10; at 0, or at 10 and
            // above, the legs keep their earlier poses.
            if (LegendsProperties.PUNT.get(player) > 0 && LegendsProperties.PUNT.get(player) < 10) {
                RightLeg.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4F) * 1.0F - 1.0F);
                LeftLeg.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 1.0F);
            }
        }
    }

    /**
     * Sprinting (func_70051_ag true) raises speed from 0.55 to 0.7 and degree from 1.0 to 1.2. The
     * upper legs then swing with degree 1.2 and the lower legs with 0.4 * 1.2 = 0.48. Each
     * left/right pair passes opposite booleans to walk, so the two sides alternate.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1.0f;
        this.walk(this.LeftLeg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg, 1.0f * globalSpeed, 1.0f * globalDegree, true, 0.0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.LeftLeg2, 1.0f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg2, 1.0f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        if (entity instanceof EntityPlayer) {
            // The right arm is not swung during a punch, which leaves it to punchingAnimation; the
            // left arm always swings.
            if (!((EntityPlayer) entity).field_82175_bq) {
                this.walk(this.RightArm, 1.0f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
                this.walk(this.Rightarm2, 1.0f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
            }

            this.walk(this.LeftArm, 1.0f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0.0f, limbSwing, limbSwingAmount);
            this.walk(this.Leftarm2, 1.0f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        }
    }

    /**
     * Assigns Body's X angle and fixed values to field_78797_d and field_78798_e on both legs and
     * Head. The arms only get 0.4 added to their X, so any sway or punch already applied stays.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.Body.field_78795_f = 0.5f;
        this.RightArm.field_78795_f += 0.4F;
        this.LeftArm.field_78795_f += 0.4F;
        this.RightLeg.field_78798_e = 4;
        this.LeftLeg.field_78798_e = 4;
        this.RightLeg.field_78797_d = 9;
        this.LeftLeg.field_78797_d = 9;
        this.Head.field_78797_d = -2;
        this.Head.field_78798_e = -1;
    }

    /**
     * Ignores the movement inputs: limbSwing becomes field_70173_aa and limbSwingAmount a fixed
     * 0.5, so the airborne pose cycles with time alone. With globalDegree 4, the arms' second
     * offsetWalk uses 0.9 * 4 = 3.6, arm flap uses 0.4, and the legs walk with 0.4 and flap with
     * 0.08.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float globalSpeed = 0.2f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        // Every main part first gets the same offsetWalk with -4 as its input; the arms then get a
        // second one with 9.
        this.offsetWalk(this.Head, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.0f, -4, limbSwingAmount, 5);
        this.offsetWalk(this.Body, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.0f, -4, limbSwingAmount, 5);
        this.offsetWalk(this.RightArm, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.0f, -4, limbSwingAmount, 5);
        this.offsetWalk(this.LeftArm, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.0f, -4, limbSwingAmount, 5);
        this.offsetWalk(this.RightLeg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.0f, -4, limbSwingAmount, 5);
        this.offsetWalk(this.LeftLeg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.0f, -4, limbSwingAmount, 5);

        this.offsetWalk(this.RightArm, 1.0f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9, limbSwingAmount, 5);
        this.flap(this.RightArm, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.offsetSwing(this.RightArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, limbSwing, limbSwingAmount, 1.0f);
        this.offsetWalk(this.LeftArm, 1.0f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9, limbSwingAmount, 5);
        this.flap(this.LeftArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.offsetSwing(this.LeftArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, limbSwing, limbSwingAmount, -1.0f);

        this.walk(this.RightLeg, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.0f, 0.0f, limbSwing, limbSwingAmount);
        this.flap(this.RightLeg, 1.0f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0.0f, limbSwing, limbSwingAmount);
        this.walk(this.LeftLeg, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, limbSwing, limbSwingAmount);
        this.flap(this.LeftLeg, 1.0f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0.0f, limbSwing, limbSwingAmount);
    }

    /**
     * The input is 14 minus HULK_SMASH, so HULK_SMASH 10 gives 4 and 1 gives 13, and the arm pose
     * moves as that value changes. func_78087_a calls this only while HULK_SMASH is positive.
     */
    private void smashAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float globalSpeed = 0.5f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;
        limbSwing = 14 - LegendsProperties.HULK_SMASH.get(player);
        limbSwingAmount = 0.5f;

        this.offsetWalk(this.RightArm, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.0f, limbSwing, limbSwingAmount, 5);
        this.offsetWalk(this.LeftArm, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.0f, limbSwing, limbSwingAmount, 5);
    }

    /**
     * Fixed reaching arm angles are set first, then walk and offsetSwing act on them. Both use
     * field_70173_aa, so the limbs keep cycling while climbing even when limbSwing does not
     * change.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1.0f;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;
        this.LeftArm.field_78795_f = -2.0F;
        this.RightArm.field_78795_f = -2.0F;
        this.LeftArm.field_78796_g = 0.6F;
        this.RightArm.field_78796_g = -0.6F;
        this.LeftArm.field_78808_h = 0.2F;
        this.RightArm.field_78808_h = -0.2F;
        this.walk(this.LeftLeg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg, 1.0f * globalSpeed, 1.0f * globalDegree, true, 0.0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.LeftLeg2, 1.0f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg2, 1.0f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        this.walk(this.LeftArm, 1.0f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0.0f, limbSwing, limbSwingAmount);
        this.walk(this.RightArm, 1.0f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
        this.walk(this.Leftarm2, 1.0f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        this.walk(this.Rightarm2, 1.0f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        this.offsetSwing(this.RightArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, limbSwing, limbSwingAmount, 1.0f);
        this.offsetSwing(this.LeftArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, limbSwing, limbSwingAmount, -1.0f);
    }

    /**
     * All eight angles come from one cos(getAnimationTicks * 0.2) term, and the left yaw and roll
     * are negated copies of the right's. At ticks 0 both arms sit at X 0.1; at about 15.7 ticks
     * they reach -2.3. Forearm X stays between -0.5 and -0.1.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F);
            LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F);
            RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F);
            RightArm.field_78796_g = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            RightArm.field_78808_h = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F);
            Rightarm2.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F);
            Leftarm2.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F);
        }
    }

    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Nothing happens unless field_78095_p is above -9990. With p = field_78095_p, the chest
        // and arms take a yaw swing change = sin(sqrt(p) * 2 * PI) * 0.2, so p 0.0625 gives 0.2
        // and p 0.25 gives 0.
        if (field_78095_p > -9990.0f) {
            float hitAnimation = field_78095_p;

            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0f) * 0.2f;
            chest.field_78796_g += change;
            upperArmR.field_78796_g += change * 0.5;
            upperArmR.field_78796_g += change * 0.5;
            upperArmR.field_78795_f += change * 0.5;
            lowerArmR.field_78796_g += change * 0.5;
            lowerArmR.field_78796_g += change * 0.5;
            lowerArmR.field_78795_f += change * 0.5;

            upperArmL.field_78796_g += change * 0.5;
            upperArmL.field_78795_f += change * 0.5;
            lowerArmL.field_78796_g += change * 0.5;
            lowerArmL.field_78795_f += change * 0.5;

            // Eases the progress as 1 - (1 - p)^4, so it rises fast and then settles: p 0.5 gives
            // 0.9375.
            hitAnimation = 1.0f - field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0f - hitAnimation;
            float sinHitAnimation = MathHelper.func_76126_a(hitAnimation * PI);
            // headSwing uses Head's pitch, which func_78087_a sets before calling this, so looking
            // up or down changes how far the arm travels.
            float headSwing = MathHelper.func_76126_a(field_78095_p * PI) * -(head.field_78795_f - 0.7f) * 0.75f;
            float armRXChange = (float) (upperArmR.field_78795_f - (sinHitAnimation * 1.2 + headSwing)) * 0.5F;
            float armRZChange = MathHelper.func_76126_a(field_78095_p * PI) * -0.4f * 0.5f;
            // The left arm's X change is weighted 1.0 against the right's 0.5. It applies only
            // when isUsingBothHands is true, and its yaw and roll changes are negated to mirror
            // the right arm.
            float armLXChange = (float) (upperArmL.field_78795_f - (sinHitAnimation * 1.2 + headSwing)) * 1.0F;
            float armLZChange = MathHelper.func_76126_a(field_78095_p * PI) * -0.4f * 0.5f;
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g += change * 2.0f * 1.5;
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g += change * 2.0f * 0.5;
            lowerArmR.field_78808_h += armRZChange;

            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g += -change * 2.0f * 1.5;
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g += -change * 2.0f * 0.5;
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }

    /**
     * Draws only LeftArm, and only when getSize is above 1, with alpha getSize * 3 - 3; size 1.1
     * gives about 0.3. Leftarm2's X is zeroed on the shared model before drawing, and that value
     * stays on the field after this call.
     */
    public void renderLeftArm(EntityPlayer player, float scale) {
        if (PlayerHelper.getSize(player) > 1) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, PlayerHelper.getSize(player) * 3.0f - 3.0f);
            Leftarm2.field_78795_f = 0;
            LeftArm.func_78785_a(scale);
            GL11.glPopMatrix();
        }
    }

    /**
     * Same size check and alpha rule as renderLeftArm, but Rightarm2 keeps its current angle.
     */
    public void renderRightArm(EntityPlayer player, float scale) {
        if (PlayerHelper.getSize(player) > 1) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, PlayerHelper.getSize(player) * 3.0f - 3.0f);
            RightArm.func_78785_a(scale);
            GL11.glPopMatrix();
        }
    }
}
