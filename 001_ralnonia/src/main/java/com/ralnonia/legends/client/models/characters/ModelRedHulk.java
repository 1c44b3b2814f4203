/*
 * Builds a large humanoid model from 32 box pieces, then poses and draws it each frame for players
 * and other entities. func_78088_a first calls func_78087_a, which resets the pose, sets isLeaping
 * and layers the walking, punching, sneaking, climbing, sitting, swimming and ability poses; poses
 * applied later overwrite earlier ones. It then calls renderEffects to draw tinted silhouettes of
 * the player, draws the body through renderModel in a size, WORLD_BREAKER or sitting variant, and
 * adds the eye and fire overlays. isLeaping is written during posing and read during drawing, so
 * posing must come first. Entities that are not players skip all of this and get a fixed textured
 * draw.
 */
package com.ralnonia.legends.client.models.characters;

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
import com.ralnonia.legends.management.properties.LegendsProperties;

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
 * Relies on MowzieModelBase for the parts list, the setInitPose and setToInitPose pair, and the
 * walk, flap, offsetWalk and offsetSwing helpers. Any caller that uses the single static modelHulk
 * shares one set of piece angles and one isLeaping flag, and each posing call overwrites them.
 */
public class ModelRedHulk extends MowzieModelBase
{
    /**
     * Shared instance. Its piece angles and isLeaping hold the values from the last entity that
     * was posed, so a draw must follow its own func_78087_a call and not rely on an earlier one.
     */
    public static ModelRedHulk modelHulk = new ModelRedHulk();
    /**
     * Passed to func_110577_a only in the non-player branch of func_78088_a, just before the six
     * top-level pieces are drawn.
     */
    public static ResourceLocation redhulk = new ResourceLocation("sum", "textures/models/armors/redhulk/default/redhulk_0.png");
    /**
     * Passed to func_110577_a before the superclass draw and again at the end of the non-player
     * branch, so that branch ends with blank rather than redhulk.
     */
    public static ResourceLocation blank = new ResourceLocation("legends", "textures/models/blank.png");
    /**
     * Used only by renderEyes, which restores the previously bound texture id after drawing Head
     * with it.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/effects/hulk/worldbreaker_eyes.png");
    /**
     * Only Body, RightArm, LeftArm, Head, RightLeg and LeftLeg are drawn directly in this class.
     * In the constructor each of the other pieces is passed to one of these six through
     * func_78792_a and is never drawn on its own here.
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
    /**
     * Rightarm2 and Leftarm2 are posed separately from the upper arms by walking, climbing,
     * swimming, punching, blocking and ramming, and renderLeftArm zeroes Leftarm2's x angle before
     * a draw.
     */
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Shoulder2;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Eyebrow2;
    public MowzieModelRenderer Mouth1;
    public MowzieModelRenderer Mouth2;
    public MowzieModelRenderer Mouth3;
    /**
     * Attached to Head in the constructor together with the eyebrow and mouth pieces.
     */
    public MowzieModelRenderer shape35;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer RightLeg2;
    public MowzieModelRenderer LeftLeg2;
    /**
     * Computed in func_78087_a from ground, ceiling and flight checks. It switches
     * walkingAnimation off, selects jumpAnimation, and makes renderModel tilt the model and push
     * the legs forward.
     */
    boolean isLeaping = false;

    /**
     * Each piece is built the same way: new with two texture offsets, func_78793_a with three
     * coordinates, func_78790_a with six box numbers and a float, and then optionally
     * setRotateAngle in radians. The pieces are then linked to the six drawn pieces and registered
     * in parts. The pose setInitPose records comes only at the end.
     */
    public ModelRedHulk()
    {
        field_78090_t = 96;
        field_78089_u = 64;
        Back = new MowzieModelRenderer(this, 30, 46);
        Back.func_78793_a(0.0F, 0.0F, 0.0F);
        Back.func_78790_a(-6.0F, 2.0F, 2.6F, 12, 4, 1, 0.0F);
        // Small angles recur throughout: 0.06981317 is about 4 degrees, 0.05235988 about 3,
        // 0.034906585 about 2 and 0.017453292 exactly 1. For example, the back piece leans forward
        // 4 degrees about x.
        setRotateAngle(Back, 0.06981317F, -0.0F, 0.0F);
        Mouth3 = new MowzieModelRenderer(this, 30, 41);
        Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth3.func_78790_a(-2.5F, -0.7F, -3.72F, 5, 1, 2, 0.0F);
        Ab1 = new MowzieModelRenderer(this, 0, 45);
        Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab1.func_78790_a(-3.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab1, 0.06981317F, -0.0F, 0.05235988F);
        Muscle2 = new MowzieModelRenderer(this, 30, 39);
        Muscle2.func_78793_a(5.0F, 2.0F, 0.0F);
        Muscle2.func_78790_a(-3.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        Body3 = new MowzieModelRenderer(this, 0, 52);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-5.5F, 7.1F, -2.5F, 11, 4, 6, 0.0F);
        setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);
        // The lower legs take a y of 6 in func_78793_a and a forward x angle of 0.22759093,
        // opposite in sign to the upper legs' -0.18203785. Each lower leg is later attached to its
        // upper leg.
        LeftLeg2 = new MowzieModelRenderer(this, 27, 37);
        LeftLeg2.field_78809_i = true;
        LeftLeg2.func_78793_a(0.0F, 6.0F, 0.0F);
        LeftLeg2.func_78790_a(-1.79F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        setRotateAngle(LeftLeg2, 0.22759093F, 0.0F, 0.0F);
        Crotch = new MowzieModelRenderer(this, 16, 52);
        Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        Shoulder1 = new MowzieModelRenderer(this, 31, 39);
        Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder1.func_78790_a(-1.4F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        Eyebrow1 = new MowzieModelRenderer(this, 0, 52);
        Eyebrow1.func_78793_a(0.0F, -3.0F, 0.0F);
        Eyebrow1.func_78790_a(-3.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        setRotateAngle(Eyebrow1, 0.017453292F, -0.0F, 0.06981317F);
        Pec1 = new MowzieModelRenderer(this, 0, 45);
        Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec1.func_78790_a(-5.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        setRotateAngle(Pec1, 0.06981317F, -0.0F, 0.034906585F);
        RightLeg = new MowzieModelRenderer(this, 0, 33);
        RightLeg.func_78793_a(-2.0F, 10.9F, 1.5F);
        RightLeg.func_78790_a(-3.2F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        // Left and right pieces mirror each other by flipping the y and z angle signs. RightLeg
        // uses 0.13665928 and 0.034906585 where LeftLeg uses the negatives, and the pecs, abs and
        // eyebrows follow the same pattern.
        setRotateAngle(RightLeg, -0.18203785F, 0.13665928F, 0.034906585F);
        Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        Rightarm2.field_78809_i = true;
        Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        Rightarm2.func_78790_a(-2.51F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        setRotateAngle(Rightarm2, -0.31869712F, -0.0F, 0.0F);
        Ab2 = new MowzieModelRenderer(this, 0, 45);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab2.func_78790_a(0.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab2, 0.06981317F, -0.0F, -0.05235988F);
        Mouth1 = new MowzieModelRenderer(this, 55, 39);
        Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth1.func_78790_a(-2.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        setRotateAngle(Mouth1, 0.0F, 0.0F, -0.27314404F);
        Muscle1 = new MowzieModelRenderer(this, 30, 39);
        Muscle1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Muscle1.func_78790_a(-0.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        Eyebrow2 = new MowzieModelRenderer(this, 0, 52);
        Eyebrow2.func_78793_a(0.0F, -3.0F, 0.0F);
        Eyebrow2.func_78790_a(1.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        setRotateAngle(Eyebrow2, 0.017453292F, -0.0F, -0.06981317F);
        Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        Leftarm2.func_78790_a(-2.49F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        setRotateAngle(Leftarm2, -0.31869712F, -0.0F, 0.0F);
        shape35 = new MowzieModelRenderer(this, 30, 52);
        shape35.field_78809_i = true;
        shape35.func_78793_a(0.0F, 0.0F, 0.0F);
        shape35.func_78790_a(-1.4F, -8.5F, -3.9F, 4, 1, 5, 0.0F);
        Ab6 = new MowzieModelRenderer(this, 0, 49);
        Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab6.func_78790_a(-0.2F, 7.9F, -2.6F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235988F);
        LeftArm = new MowzieModelRenderer(this, 62, 45);
        LeftArm.field_78809_i = true;
        // The arms take func_78793_a coordinates of plus or minus 5 and -1.5. Their shoulder and
        // muscle pieces use plus or minus 5 and 2, and the lower arms use plus or minus 3.5 and 8.
        LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        LeftArm.func_78790_a(1.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        setRotateAngle(LeftArm, 0.05235988F, -0.0F, -0.091106184F);
        RightArm = new MowzieModelRenderer(this, 62, 45);
        RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        RightArm.func_78790_a(-6.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        setRotateAngle(RightArm, -0.091106184F, 0.0F, 0.05235988F);
        Ab3 = new MowzieModelRenderer(this, 0, 49);
        Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab3.func_78790_a(-2.9F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);
        Pec2 = new MowzieModelRenderer(this, 0, 45);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec2.func_78790_a(0.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        setRotateAngle(Pec2, 0.06981317F, -0.0F, -0.034906585F);
        LeftLeg = new MowzieModelRenderer(this, 0, 33);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(2.0F, 10.9F, 1.5F);
        LeftLeg.func_78790_a(-1.8F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        setRotateAngle(LeftLeg, -0.18203785F, -0.13665928F, -0.034906585F);
        Shoulder2 = new MowzieModelRenderer(this, 31, 39);
        Shoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        Shoulder2.func_78790_a(-4.7F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        Head = new MowzieModelRenderer(this, 62, 29);
        Head.func_78793_a(0.0F, -3.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.2F, -3.7F, 8, 8, 8, 0.0F);
        Body2 = new MowzieModelRenderer(this, 20, 38);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-6.0F, 2.3F, -3.0F, 12, 5, 6, 0.0F);
        setRotateAngle(Body2, 0.06981317F, -0.0F, 0.0F);
        Mouth2 = new MowzieModelRenderer(this, 37, 46);
        Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth2.func_78790_a(1.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        setRotateAngle(Mouth2, 0.0F, 0.0F, 0.27314404F);
        Body = new MowzieModelRenderer(this, 20, 37);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-6.5F, -3.5F, -3.0F, 13, 6, 7, 0.0F);
        Ab4 = new MowzieModelRenderer(this, 0, 49);
        Ab4.field_78809_i = true;
        Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab4.func_78790_a(0.0F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab4, 0.0F, -0.0F, -0.05235988F);
        Ab5 = new MowzieModelRenderer(this, 0, 49);
        Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab5.func_78790_a(-2.7F, 7.9F, -2.6F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab5, 0.0F, -0.0F, 0.05235988F);
        RightLeg2 = new MowzieModelRenderer(this, 27, 37);
        RightLeg2.func_78793_a(0.0F, 6.0F, 0.0F);
        RightLeg2.func_78790_a(-3.21F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        setRotateAngle(RightLeg2, 0.22759093F, 0.0F, 0.0F);
        // Every non-drawn piece is passed once. Body receives the back, crotch, three torso, two
        // pec and six ab pieces. Head receives the eyebrows, mouths and shape35. Each arm receives
        // a shoulder, a muscle and its lower arm, and each leg receives its lower leg.
        Body.func_78792_a(Back);
        Head.func_78792_a(Mouth3);
        Body.func_78792_a(Ab1);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Body3);
        LeftLeg.func_78792_a(LeftLeg2);
        Body.func_78792_a(Crotch);
        RightArm.func_78792_a(Shoulder1);
        Head.func_78792_a(Eyebrow1);
        Body.func_78792_a(Pec1);
        RightArm.func_78792_a(Rightarm2);
        Body.func_78792_a(Ab2);
        Head.func_78792_a(Mouth1);
        RightArm.func_78792_a(Muscle1);
        Head.func_78792_a(Eyebrow2);
        LeftArm.func_78792_a(Leftarm2);
        Head.func_78792_a(shape35);
        Body.func_78792_a(Ab6);
        Body.func_78792_a(Ab3);
        Body.func_78792_a(Pec2);
        LeftArm.func_78792_a(Shoulder2);
        Body.func_78792_a(Body2);
        Head.func_78792_a(Mouth2);
        Body.func_78792_a(Ab4);
        Body.func_78792_a(Ab5);
        RightLeg.func_78792_a(RightLeg2);
        // All 32 piece fields go into the inherited parts list, including the ones linked to other
        // pieces, so anything the base class does over parts reaches every piece.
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

        // Called only after every setRotateAngle call and every parts.add. Whatever it records
        // from parts therefore includes the final constructed angles, which setToInitPose in
        // func_78087_a then relies on each frame.
        setInitPose();
    }

    /**
     * Player path: pose, draw effect silhouettes, draw the body in one of three variants, then add
     * the eyes and the fire overlay if their properties are active. Non-player path: superclass
     * draw under the blank texture, then a fixed draw of the six top-level pieces under redhulk,
     * with no leaping or sitting adjustments.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Must run before any draw. renderModel reads isLeaping and the piece angles that this
        // call sets, so drawing first would show the previous entity's pose on the shared
        // instance.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The silhouettes are drawn before the normal body, in the effect colors. Each one
            // uses its own GL state block and restores that state before the next draw.
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Size below 1.3 gives a translucent draw with alpha size * 3 - 3. For example, size
            // 1.2 gives alpha 0.6 and size 1.1 about 0.3, while any size of 1.0 or less gives zero
            // or a negative alpha. The model therefore fades in as the size grows past 1.0.
            if(PlayerHelper.getSize(player) < 1.3F) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3F - 3F);
                renderModel(scale, entity);
                // The color goes back to opaque white before blending is switched off, so the
                // fractional alpha does not carry into the later eye, fire or silhouette draws.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }else {
                // WORLD_BREAKER above zero draws the whole body with GL lighting off and
                // setLighting(61680). resetLighting and glEnable restore both afterward, in
                // reverse order.
                if (LegendsProperties.WORLD_BREAKER.get(player) > 0) {
                    GL11.glPushMatrix();
                    GL11.glDisable(GL11.GL_LIGHTING);
                    LegendsRenderHelper.setLighting(61680);
                    renderModel(scale, entity);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    GL11.glPopMatrix();
                }
                else {
                    GL11.glPushMatrix();
                    // Sitting or having a non-null field_70154_o lifts the body by 0.1 or 0.2. The
                    // riding value of 0.2 takes priority when both hold. Each branch pops its own
                    // push, so the matrix stack stays balanced on both paths.
                    if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                        GL11.glTranslatef(0F, player.field_70154_o != null ? 0.2F : 0.1F, 0F);
                        renderModel(scale, entity);
                        GL11.glPopMatrix();
                    } else {
                        renderModel(scale, entity);
                        GL11.glPopMatrix();
                    }
                }
            }



            // The glowing eyes need both the suit check and WORLD_BREAKER above zero. They are
            // drawn with blending on, and the lighting that renderEyes changes is reset inside it
            // as well.
            if(SuitCheckerHelper.isWearingHulk(player)) {
                if (LegendsProperties.WORLD_BREAKER.get(player) > 0) {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    LegendsRenderHelper.setLighting(61680);
                    renderEyes(entity);
                    LegendsRenderHelper.resetLighting();
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }

            // HEATED_RAGE redraws the full body at opaque white, then moves up by 1 and scales by
            // 1.2, 2 and 0.6 only for the renderFire call. The pop undoes the move and scale.
            if (LegendsProperties.HEATED_RAGE.get(player) > 0) {
                GL11.glPushMatrix();
                GL11.glColor4f(1F,1F,1F,1F);
                renderModel(scale, player);
                GL11.glTranslatef(0F, 1F, 0F);
                GL11.glScalef(1.2F, 2F, 0.6F);
                LegendsRenderHelper.renderFire(player, 0.7F, 1.5F);
                GL11.glPopMatrix();
            }

        } else {
            // Entities that are not players follow a fixed path. No renderEffects, size fade,
            // WORLD_BREAKER or sitting checks apply, and the leaping tilt does not appear here.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(redhulk);
            Head.func_78785_a(scale);
            LeftArm.func_78785_a(scale);
            RightArm.func_78785_a(scale);
            GL11.glPushMatrix();
            // Uses the same per-piece transforms as renderModel: Body at 95 percent width on x,
            // and the legs turned -8 and +8 degrees about y. Each transform is isolated in its own
            // push and pop.
            GL11.glScalef(0.95F, 1.0F, 1.0F);
            Body.func_78785_a(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(-8F,0F,1F,0F);
            RightLeg.func_78785_a(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(8F,0F,1F,0F);
            LeftLeg.func_78785_a(scale);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }
    }

    /**
     * Shared by every draw of the full body, including each silhouette in renderEffects. Only the
     * six top-level pieces are drawn here; the linked pieces are reached through them. The entity
     * argument is not read.
     */
    private void renderModel(float scale, Entity entity){
        GL11.glPushMatrix();
        // The 3 degree x tilt sits inside the outer push, so it applies to all six pieces and is
        // undone by the final pop.
        if (isLeaping) {
            GL11.glRotatef(3.0F, 1.0F, 0.0F, 0.0F);
        }
        Head.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        // The 0.95 x scale is confined to Body by this push and pop. Without them it would narrow
        // the legs drawn after it as well.
        GL11.glPushMatrix();
        GL11.glScalef(0.95F, 1.0F, 1.0F);
        Body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // The right leg turns -8 degrees and the left +8 degrees about y. When leaping, the 0.1 z
        // shift comes after the rotation, so it moves along the already rotated axis.
        GL11.glRotatef(-8F, 0F, 1F, 0F);
        if (isLeaping) {
            GL11.glTranslatef(0F, 0F, .1F);
        }
        RightLeg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8F, 0F, 1F, 0F);
        if (isLeaping) {
            GL11.glTranslatef(0F, 0F, .1F);
        }
        LeftLeg.func_78785_a(scale);
        GL11.glPopMatrix();
        // Balances the outer push, so the leaping tilt does not reach the caller's matrix.
        GL11.glPopMatrix();
    }

    /**
     * Draws up to eight silhouettes of this player for the local player mc.field_71439_g, one for
     * each active condition: X_RAY, stalking, voodoo doll, dream world, FORCE_SIGHT,
     * DETECTIVE_MODE, GAMMA_TRACKING and IDENTITY. Each uses full brightness with depth testing
     * off and a fixed tint, and in most branches the tint turns magenta when func_82150_aj is
     * true.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        boolean flagged;
        float interpolatedYaw;
        float colorAlpha;
        boolean prevLighting;
        boolean invisible;
        Minecraft mc = Minecraft.func_71410_x();
        // No effect applies when this player is the local player or the entity in the local
        // player's field_70154_o, so the local player never gets a silhouette drawn over itself.
        if(player != mc.field_71439_g && player != mc.field_71439_g.field_70154_o) {
            // The X_RAY tint is a dark blue-grey of 0.1, 0.2, 0.3, or magenta when invisible.
            if (LegendsProperties.X_RAY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
                flagged = false;
                interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                colorAlpha = 1.0F;
                // Lighting is read before it is turned off below, so the restore step re-enables
                // it only if it was on. A block that started unlit stays unlit.
                prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                invisible = player.func_82150_aj();
            /* Full brightness */
                LegendsRenderHelper.setLighting(61680);
            /* Render a colored silhouette visible through walls */
                GL11.glPushMatrix();
                // Depth writes are turned off, so the silhouette leaves the depth buffer
                // unchanged. With GL_DEPTH_TEST disabled, the GL_EQUAL function set here does not
                // filter fragments, so the body shows through nearer geometry. The function
                // returns to GL_LEQUAL afterward.
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);

                if (invisible) {
                    GL11.glColor4f(1F, 0F, 1F, colorAlpha);
                } else {
                    GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
                }
                // The overrideColor(true) and overrideColor(false) calls bracket renderModel and
                // must stay paired. Otherwise the override would stay on for every later draw.
                LegendsRenderHelper.overrideColor(true);
                renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);

                // Puts back the same state as every other silhouette block: GL_LEQUAL depth, an
                // alpha cutoff of 0.1, standard source-alpha blending, and the depth test and
                // depth writes on. The next silhouette or body draw starts from that state.
                GL11.glDepthFunc(GL11.GL_LEQUAL);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glDepthMask(true);
                // Writes back the flag read into invisible at the start of this block.
                player.func_82142_c(invisible);
                LegendsRenderHelper.resetLighting();
                if (prevLighting) {
                    GL11.glEnable(GL11.GL_LIGHTING);
                }
                GL11.glPopMatrix();
            }
            // Builds the list of entities inside the local player's box, expanded by the three
            // components of getTerrorRadius. The list is used only by the non-obsession path
            // below, which draws only if this player is in it.
            if(PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
                List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));

                // A matching obsession name draws a white silhouette, magenta if invisible,
                // without consulting the nearby list. Any other case falls through to the loop.
                if(PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(player.getDisplayName())) {
                    flagged = false;
                    interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                    colorAlpha = 1.0F;
                    prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    invisible = player.func_82150_aj();
            /* Full brightness */
                    LegendsRenderHelper.setLighting(61680);
            /* Render a colored silhouette visible through walls */
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if (invisible) {
                        GL11.glColor4f(1F, 0F, 1F, colorAlpha);
                    } else {
                        GL11.glColor4f(1F, 1F, 1F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    renderModel(scale, player);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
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
                }else {
                    // Each entry equal to this player and also a living entity passes the identity
                    // test. The silhouette then draws in red only when the height check also
                    // holds, and at most once, since the list holds this player at most once.
                    for (int i = 0; i < list.size(); ++i) {
                        Entity player1 = (Entity) list.get(i);
                        if (player1 instanceof EntityLivingBase) {
                            // The local player's field_70163_u minus 10 must be below this
                            // player's value. For example, at 70 this player needs more than 60,
                            // so players far below are left out.
                            if (player == player1 && mc.field_71439_g.field_70163_u - 10D < player1.field_70163_u) {
                                flagged = false;
                                interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                                colorAlpha = 1.0F;
                                prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                                invisible = player.func_82150_aj();
            /* Full brightness */
                                LegendsRenderHelper.setLighting(61680);
            /* Render a colored silhouette visible through walls */
                                GL11.glPushMatrix();
                                GL11.glDepthMask(false);
                                GL11.glDisable(GL11.GL_LIGHTING);
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthFunc(GL11.GL_EQUAL);

                                if (invisible) {
                                    GL11.glColor4f(1F, 0F, 1F, colorAlpha);
                                } else {
                                    GL11.glColor4f(1F, 0.1F, 0.1F, colorAlpha);
                                }
                                LegendsRenderHelper.overrideColor(true);
                                renderModel(scale, player);
                                LegendsRenderHelper.overrideColor(false);

                                GL11.glDepthFunc(GL11.GL_LEQUAL);
                                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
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
            // The voodoo doll tint applies only to the player that getTarget returns within 50 for
            // the local player, and only when field_70138_W is positive at the time.
            if (LegendsHelper.hasVoodooDoll(mc.field_71439_g) && player == LegendsHelper.getTarget(mc.field_71439_g, 50D)) {
                colorAlpha = 1.0F;
                prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                invisible = player.func_82150_aj();
                if (player.field_70138_W > 0) {
                    // field_70138_W is negated and func_82142_c(false) is called before drawing.
                    // Both are undone after the pop, by negating again and passing invisible back,
                    // so the player's values are the same when this block ends.
                    player.field_70138_W = -player.field_70138_W;
                    player.func_82142_c(false);
                    /* Full brightness */
                    LegendsRenderHelper.setLighting(61680);
                    /* Render a colored silhouette visible through walls */
                    if (invisible) {
                        GL11.glColor4f(1F, 0F, 1F, colorAlpha);
                    } else {
                        GL11.glColor4f(1F, 0.1F, 0.1F, colorAlpha);
                    }
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    LegendsRenderHelper.overrideColor(true);
                    renderModel(scale, player);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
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
            // The dream-world silhouette needs the local player and this player both in the dream
            // world, the local player's suit check to pass, and func_70685_l on the local player
            // to be false for this player.
            if (LegendsHelper.isInDreamWorld(mc.field_71439_g) && SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g) && LegendsHelper.isInDreamWorld(player) && !mc.field_71439_g.func_70685_l(player)) {
                flagged = false;
                interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                colorAlpha = 1.0F;
                prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
            /* Full brightness */
                LegendsRenderHelper.setLighting(61680);
            /* Render a colored silhouette visible through walls */
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);

                // The dream-world tint is always white. This block never reads func_82150_aj and
                // never calls func_82142_c, unlike the neighbouring ones.
                GL11.glColor4f(1F, 1F, 1F, colorAlpha);
                LegendsRenderHelper.overrideColor(true);
                renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);

                GL11.glDepthFunc(GL11.GL_LEQUAL);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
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
            if (LegendsProperties.FORCE_SIGHT.get(mc.field_71439_g) > 0) {
                // The box is expanded by FORCE_SIGHT_DISTANCE on all three axes, read three times.
                // The loop below draws only when this player is among the living entities found.
                List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsProperties.FORCE_SIGHT_DISTANCE.get(mc.field_71439_g), LegendsProperties.FORCE_SIGHT_DISTANCE.get(mc.field_71439_g), LegendsProperties.FORCE_SIGHT_DISTANCE.get(mc.field_71439_g)));

                for (int i = 0; i < list.size(); ++i) {
                    Entity player1 = (Entity) list.get(i);
                    if (player1 instanceof EntityLivingBase) {
                        if (player == player1) {
                            flagged = false;
                            interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                            colorAlpha = 1.0F;
                            prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            invisible = player.func_82150_aj();
            /* Full brightness */
                            LegendsRenderHelper.setLighting(61680);
            /* Render a colored silhouette visible through walls */
                            GL11.glPushMatrix();
                            GL11.glDepthMask(false);
                            GL11.glDisable(GL11.GL_LIGHTING);
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthFunc(GL11.GL_EQUAL);

                            if (invisible) {
                                GL11.glColor4f(1F, 0F, 1F, colorAlpha);
                            } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.light) {
                                GL11.glColor4f(0.1F, 0.2F, 1F, colorAlpha);
                            } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.dark) {
                                GL11.glColor4f(1F, 0.1F, 0.1F, colorAlpha);
                            } else {
                                GL11.glColor4f(1F, 1F, 1F, colorAlpha);
                            }
                            LegendsRenderHelper.overrideColor(true);
                            renderModel(scale, player);
                            LegendsRenderHelper.overrideColor(false);

                            GL11.glDepthFunc(GL11.GL_LEQUAL);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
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
            // Needs DETECTIVE_MODE on, a func_70032_d distance no greater than
            // DETECTIVE_MODE_RANGE, and canXRaySeeEntity. For example, a range of 20 leaves out a
            // player 21 away.
            if (LegendsProperties.DETECTIVE_MODE.get(mc.field_71439_g) > 0 && player.func_70032_d(mc.field_71439_g) <= LegendsProperties.DETECTIVE_MODE_RANGE.get(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
                flagged = false;
                interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                colorAlpha = 1.0F;
                prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                invisible = player.func_82150_aj();
            /* Full brightness */
                LegendsRenderHelper.setLighting(61680);
            /* Render a colored silhouette visible through walls */
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);

                if (invisible) {
                    GL11.glColor4f(1F, 0F, 1F, colorAlpha);
                } else if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == player) {
                    GL11.glColor4f(1F, 0.1F, 0.1F, colorAlpha);
                } else {
                    GL11.glColor4f(0.1F, 0.2F, 1F, colorAlpha);
                }
                LegendsRenderHelper.overrideColor(true);
                renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);

                GL11.glDepthFunc(GL11.GL_LEQUAL);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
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
            // GAMMA_TRACKING draws a white silhouette of any player for which emitsGammaRadiation
            // is true. It reads invisible only to write it back; the value does not pick the
            // color.
            if (LegendsProperties.GAMMA_TRACKING.get(mc.field_71439_g) > 0 && LegendsHelper.emitsGammaRadiation(player) ) {
                flagged = false;
                interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                colorAlpha = 1.0F;
                prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                invisible = player.func_82150_aj();
            /* Full brightness */
                LegendsRenderHelper.setLighting(61680);
            /* Render a colored silhouette visible through walls */
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);

                GL11.glColor4f(1F, 1F, 1F, colorAlpha);
                LegendsRenderHelper.overrideColor(true);
                renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);

                GL11.glDepthFunc(GL11.GL_LEQUAL);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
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
            // IDENTITY draws only when the local player's obsession name equals this player's
            // display name and canXRaySeeEntity holds. The tint is white, or magenta if invisible.
            if (LegendsProperties.IDENTITY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
                List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(30D, 30D, 30D));
                if (PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(player.getDisplayName())) {
                    flagged = false;
                    interpolatedYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                    colorAlpha = 1.0F;
                    prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    invisible = player.func_82150_aj();
            /* Full brightness */
                    LegendsRenderHelper.setLighting(61680);
            /* Render a colored silhouette visible through walls */
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if (invisible) {
                        GL11.glColor4f(1F, 0F, 1F, colorAlpha);
                    } else {
                        GL11.glColor4f(1F, 1F, 1F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    renderModel(scale, player);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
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

    /**
     * Draws only Head with the eyes texture at a fixed 0.0625 scale, ignoring the caller's scale.
     * Lighting is forced off and reset around the draw.
     */
    public void renderEyes(Entity entity) {
        // The current 2D texture id is saved so the glBindTexture at the end can return the
        // caller's texture. Without it, later draws would keep the eyes texture.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        Head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Sets the rotation of a model part.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // x, y and z go into field_78795_f, field_78796_g and field_78808_h. Every pose method in
        // this class reads and writes those three fields as the per-axis angles in radians.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Pose order matters, because later steps assign or add to the same angles. The sequence is:
     * reset, idle sway, walk, punch, sneak, smash, then climb or jump, block, then swimming or
     * seated, then the ability poses THUNDER_CLAP, TWIRL and TECTONIC_FURY, and finally ramming.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The += steps below build on whatever angles are present after this reset. Without it
        // they would keep adding to the previous frame's values.
        setToInitPose();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Leaping needs field_70122_E false, underBlockCheckerFlight true and
            // field_71075_bZ.field_75100_b false. It is recomputed on every call, so a shared
            // instance does not keep one player's flag for the next.
            isLeaping = !player.field_70122_E && LegendsMathHelper.underBlockCheckerFlight(player) && !player.field_71075_bZ.field_75100_b;
            // Dividing by 57.29577951308232 turns degrees into radians. For example, a netHeadYaw
            // of 45 becomes about 0.785.
            Head.field_78796_g = netHeadYaw / 57.29577951308232F;
            Head.field_78795_f = headPitch / 57.29577951308232F;
            // The idle sway moves the arms in mirror image: RightArm's z gains the periodic term
            // plus 0.01 while LeftArm's loses the same amount, and the x changes are mirrored the
            // same way.
            RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            if(!isLeaping){
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }
            // Uses the same field_82175_bq flag that makes walkingAnimation skip the right arm, so
            // a punching arm is not also walked.
            if (player.field_82175_bq) {
                punchingAnimation(Head, Body, LeftArm, RightArm, Leftarm2, Rightarm2, player);
            }
            if(player.func_70093_af()) {
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }
            if (LegendsProperties.HULK_SMASH.get(player) >0) {
                smashAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(PlayerHelper.isClimbing(player)){
                climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }else if(isLeaping || (player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player)) && player.field_70123_F){
                jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(LegendsRoleType.isUsingRole(player)) {
                blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // Swimming poses apply only when not sitting and with field_70154_o null. Otherwise
            // the seated pose below replaces the leg angles.
            if(!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                if (PlayerHelper.isSwimming(player)) {
                    // Unchanged field_70165_t and field_70161_v since their previous values count
                    // as standing still in water. Arms and legs then follow field_70173_aa rather
                    // than limbSwing.
                    if(player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) {
                        RightArm.field_78795_f = (-1F) + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                        LeftArm.field_78795_f = -1F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                        RightArm.field_78796_g = 1F;
                        LeftArm.field_78796_g = -1F;
                        RightArm.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
                        LeftArm.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
                        RightLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
                        LeftLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F;
                    } else {
                        // The swim head pitch is two thirds of the radian value minus 1.3. For
                        // example, a headPitch of 0 gives -1.3 and a headPitch of 30 gives about
                        // -0.95.
                        Head.field_78795_f = (headPitch / 85.943665F) - 1.3F;
                        Head.field_78796_g = netHeadYaw / 57.295776F;
                        RightArm.field_78795_f = (-3F) + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                        Rightarm2.field_78795_f = 0;
                        LeftArm.field_78795_f = (-3F) + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                        Leftarm2.field_78795_f = 0;
                        RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
                        LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
                        RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
                        RightLeg2.field_78795_f = 0;
                        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
                        LeftLeg2.field_78795_f = 0;
                        RightLeg.field_78796_g = 0.0F;
                        LeftLeg.field_78796_g = -0.0F;
                        RightLeg.field_78808_h = 0.0F;
                        LeftLeg.field_78808_h = 0.0F;
                    }
                }
            }else{
                // The seated pose adds -0.62831855, which is pi/5, to both arms' x angles on top
                // of earlier poses. The leg angles are set outright, with the y angles splayed by
                // plus and minus pi/10.
                RightArm.field_78795_f += -0.62831855F;
                LeftArm.field_78795_f += -0.62831855F;
                RightLeg.field_78795_f = -1.4566371F;
                LeftLeg.field_78795_f = -1.4566371F;
                RightLeg.field_78796_g = 0.31415927F;
                LeftLeg.field_78796_g = -0.31415927F;
            }

            // The ability poses assign rather than add, so each one replaces the arm angles set by
            // every earlier step. TECTONIC_FURY and ramming run last and win when several are
            // active.
            if(LegendsProperties.THUNDER_CLAP.get(player) > 0) {
                RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.3F;
                LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.3F;
                RightArm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F + 0.3F;
                LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F + 0.3F);
            }

            if(LegendsProperties.TWIRL.get(player) > 0) {
                RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 1.3F;
                LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 1.3F;
            }

            if (LegendsProperties.TECTONIC_FURY.get(player) > 0) {
                RightArm.field_78795_f = MathHelper.func_76134_b(LegendsHelper.getTicks(player) * 0.6F) * 1.0F - 1.3F;
                LeftArm.field_78795_f = MathHelper.func_76134_b(LegendsHelper.getTicks(player) * 0.6F) * 1.0F - 1.3F;
                RightLeg.field_78795_f = -1;
                LeftLeg.field_78795_f = -1;

                // The lean applies during half of each 10-tick cycle. For example, tick 23 gives
                // 3, so the body leans, while tick 27 gives 7, so it does not.
                if ((LegendsHelper.getTicks(player) % 10) < 5) {
                    Body.field_78795_f = 0.2F;
                    RightArm.field_78795_f += 0.4F;
                    LeftArm.field_78795_f += 0.4F;
                    // Moves Head to a y of -2 and a z of -1, the same values sneakingAnimation
                    // uses, so the head follows the forward-leaning body.
                    Head.field_78797_d = -2F;
                    Head.field_78798_e = -1F;

                }


            }

            // Ramming runs last and overwrites only the left arm and Leftarm2, with a z angle
            // driven by getAnimationTicks.
            if (PlayerHelper.isRamming(player)) {
                LeftArm.field_78795_f = -0.5F;
                Leftarm2.field_78795_f = -0.1F;
                LeftArm.field_78796_g = 0.2F;
                Leftarm2.field_78796_g = 0.2F;
                LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F);
                Leftarm2.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F);
            }
        }
    }

    /**
     * Called only when not leaping. It adds a limbSwing-driven cycle to both legs, both lower legs
     * and the arms, on top of the idle sway already applied.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity ){


        // Sprinting, per func_70051_ag, raises the speed from 0.55 to 0.7 and the degree from 1 to
        // 1.2. For example, LeftLeg2 gets 0.4 * 1.2 = 0.48 when sprinting.
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1;

        //legs
        this.walk(LeftLeg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0 + globalHeight, limbSwing, limbSwingAmount);
        // Each right-side part uses the opposite invert flag from its left-side part, so the two
        // sides swing out of phase. The lower legs use a smaller degree and an offset of -0.5.
        this.walk(RightLeg, 1.0F * globalSpeed, 1.0F * globalDegree, true, 0.0F, 0 + globalHeight, limbSwing, limbSwingAmount);
        this.walk(LeftLeg2, 1.0F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        this.walk(RightLeg2, 1.0F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);

        //shouldnt happen but just in case
        if(entity instanceof EntityPlayer) {
            // RightArm and Rightarm2 are skipped while field_82175_bq is true, which leaves them
            // to punchingAnimation.
            if (!((EntityPlayer)entity).field_82175_bq) {
                this.walk(RightArm, 1.0F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0F, limbSwing, limbSwingAmount);
                this.walk(Rightarm2, 1.0F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
            }
            this.walk(LeftArm, 1.0F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0F, limbSwing, limbSwingAmount);
            this.walk(Leftarm2, 1.0F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        }
    }

    /**
     * The body lean of 0.5 and the leg and head positions are assigned outright, while the arms
     * gain 0.4 on their current x. The arm change therefore stacks with walking or punching.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        Body.field_78795_f = 0.5f;
        RightArm.field_78795_f += 0.4F;
        LeftArm.field_78795_f += 0.4F;
        RightLeg.field_78798_e = 4f;
        LeftLeg.field_78798_e = 4f;
        RightLeg.field_78797_d = 9f;
        LeftLeg.field_78797_d = 9f;
        Head.field_78797_d = -2F;
        Head.field_78798_e = -1F;
    }

    /**
     * limbSwing is replaced by field_70173_aa and the amount is fixed at 0.5, so the jump cycle
     * runs with time even when the player is not moving horizontally.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player){

        float globalSpeed = 0.2F;
        float globalHeight = 1.0F;
        float globalDegree = 4F;
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5F;

        // These six calls pass -4F in the slot that walk fills with limbSwing. Each arm later gets
        // a second offsetWalk with 9F, plus a flap and an offsetSwing with opposite final
        // arguments of 1F and -1F.
        this.offsetWalk(Head, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0F , -4F, limbSwingAmount, 5F);
        this.offsetWalk(Body, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0F , -4F, limbSwingAmount, 5F);
        this.offsetWalk(RightArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0F , -4F, limbSwingAmount, 5F);
        this.offsetWalk(LeftArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0F , -4F, limbSwingAmount, 5F);
        this.offsetWalk(RightLeg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0F , -4F, limbSwingAmount, 5F);
        this.offsetWalk(LeftLeg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0F , -4F, limbSwingAmount, 5F);

        this.offsetWalk(RightArm, 1.0F * globalSpeed, 0.9F * globalDegree, false, 0.0F, 0F, 9F, limbSwingAmount, 5F);
        this.flap(RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.1F, 0F , limbSwing, limbSwingAmount);
        this.offsetSwing(RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0F , limbSwing, limbSwingAmount, 1F);

        this.offsetWalk(LeftArm, 1.0F * globalSpeed, 0.9F * globalDegree, false, 0.0F, 0F, 9F, limbSwingAmount, 5F);
        this.flap(LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.1F, 0F , limbSwing, limbSwingAmount);
        this.offsetSwing(LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0F , limbSwing, limbSwingAmount, -1F);

        // The legs use the tick-driven limbSwing with small degrees of 0.4 and 0.08 after the
        // global 4F is applied, opposite in sign between the two legs.
        this.walk(RightLeg, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.0F, 0F, limbSwing, limbSwingAmount);
        this.flap(RightLeg, 1.0F * globalSpeed, 0.02F * globalDegree, false, 0.1F, 0F, limbSwing, limbSwingAmount);
        this.walk(LeftLeg, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0F, limbSwing, limbSwingAmount);
        this.flap(LeftLeg, 1.0F * globalSpeed, 0.02F * globalDegree, true, 0.1F, 0F, limbSwing, limbSwingAmount);
    }

    /**
     * Only the arms move. The slot value is 14 minus HULK_SMASH, so a counter of 14 gives 0, 10
     * gives 4 and 4 gives 10, and the arm pose follows the counter rather than movement.
     */
    private void smashAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player){
        float globalSpeed = 0.5F;
        float globalHeight = 1.0F;
        float globalDegree = 4F;
        limbSwing = 14 - LegendsProperties.HULK_SMASH.get(player);
        limbSwingAmount = 0.5F;

        this.offsetWalk(RightArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0F , limbSwing, limbSwingAmount, 5F);
        this.offsetWalk(LeftArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0F , limbSwing, limbSwingAmount, 5F);
    }

    /**
     * The arms are first set outright to a raised pose of -2 on x with plus or minus 0.6 on y. The
     * walk and offsetSwing calls that follow act on that raised pose, and all of them use
     * field_70173_aa.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        LeftArm.field_78795_f = -2F;
        RightArm.field_78795_f = -2F;
        LeftArm.field_78796_g = 0.6F;
        RightArm.field_78796_g = -0.6F;
        LeftArm.field_78808_h = 0.2F;
        RightArm.field_78808_h = -0.2F;

        //legs
        this.walk(LeftLeg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0 + globalHeight, limbSwing, limbSwingAmount);
        this.walk(RightLeg, 1.0F * globalSpeed, 1.0F * globalDegree, true, 0.0F, 0 + globalHeight, limbSwing, limbSwingAmount);
        this.walk(LeftLeg2, 1.0F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        this.walk(RightLeg2, 1.0F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);

        //arms
        this.walk(LeftArm, 1.0F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0F, limbSwing, limbSwingAmount);
        this.walk(RightArm, 1.0F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        this.walk(Leftarm2, 1.0F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        this.walk(Rightarm2, 1.0F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);

        this.offsetSwing(RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0F , limbSwing, limbSwingAmount, 1F);
        this.offsetSwing(LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0F , limbSwing, limbSwingAmount, -1F);
    }

    /**
     * Every angle here comes from one getAnimationTicks * 0.2 term. The right arm's y and z use
     * the term directly and the left arm's use its negation, which mirrors the block across the
     * body.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;

            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.5F);
            LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F);
            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            RightArm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.5F;
            RightArm.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F;
            Rightarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
            Leftarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
        }
    }

    /**
     * Swings the arms and twists the chest while the player is punching.
     */
    protected void punchingAnimation(
            ModelRenderer head,
            ModelRenderer chest,
            ModelRenderer upperArmL,
            ModelRenderer upperArmR,
            ModelRenderer lowerArmL,
            ModelRenderer lowerArmR,
            EntityPlayer player) {
        // Runs only while field_78095_p is above -9990. change rises and falls with the square
        // root of that value; for example, field_78095_p of 0.25 gives a square root of 0.5, a
        // full turn of pi, and so a change near zero.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2F) * 0.2F;
            chest.field_78796_g +=
                    change; // body twist swing
            upperArmR.field_78796_g += (change * 0.5D);
            upperArmR.field_78796_g += (change * 0.5D);
            upperArmR.field_78795_f += (change * 0.5D);
            lowerArmR.field_78796_g += (change * 0.5D);
            lowerArmR.field_78796_g += (change * 0.5D);
            lowerArmR.field_78795_f += (change * 0.5D);
            upperArmL.field_78796_g += (change * 0.5D);
            upperArmL.field_78795_f += (change * 0.5D);
            lowerArmL.field_78796_g += (change * 0.5D);
            lowerArmL.field_78795_f += (change * 0.5D);
            // The ease-out is 1 - (1 - p)^4. For example, p of 0.5 gives 1 - 0.0625 = 0.9375, so
            // bodyShift peaks early in the swing.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float bodyShift = MathHelper.func_76126_a(hitAnimation * PI);
            // shoulderOffset scales with head.field_78795_f, so head pitch set earlier in
            // func_78087_a changes how far the arm lifts during the punch.
            float shoulderOffset =
                    MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // The right arm moves by half the gap between its current x and the target, while the
            // left arm's version uses the full gap. The left arm gets its change only when both
            // hands are in use.
            float armRXChange =
                    ((float) (upperArmR.field_78795_f - ((double) bodyShift * 1.2D + (double) shoulderOffset)))
                            * 0.5F;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5f;
            float armLXChange =
                    ((float) (upperArmL.field_78795_f - ((double) bodyShift * 1.2D + (double) shoulderOffset)))
                            * 1.0F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5f;
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g += (change * 2.0F) * 1.5D;
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g += (change * 2.0F) * 0.5D;
            lowerArmR.field_78808_h += armRZChange;

            // Both-hands swings mirror the y and z changes onto the left arm, using -change and
            // -armLZChange.
            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g += (-change * 2.0F) * 1.5D;
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g += (-change * 2.0F) * 0.5D;
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }

    /**
     * Draws only when size is above 1.0, with alpha size * 3 - 3. For example, size 1.2 gives 0.6,
     * and sizes above about 1.33 give more than 1. Leftarm2's x angle is zeroed first, so this
     * draw shows a straight lower arm.
     */
    public void renderLeftArm(EntityPlayer player, float scale) {
        if(PlayerHelper.getSize(player) > 1.0F) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3F - 3F);
            Leftarm2.field_78795_f = 0F;
            LeftArm.func_78785_a(scale);
            GL11.glPopMatrix();
        }
    }

    /**
     * The same size gate and alpha rule as renderLeftArm, except Rightarm2 keeps whatever x angle
     * the last pose gave it.
     */
    public void renderRightArm(EntityPlayer player, float scale) {
        if(PlayerHelper.getSize(player) > 1.0F) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3F - 3F);
            RightArm.func_78785_a(scale);
            GL11.glPopMatrix();
        }
    }

}
