/*
 * Draws a blocky humanoid built from thirty-two boxes, for players and for other entities, with
 * extra overlay passes that depend on abilities. The constructor sizes and angles every box, hangs
 * twenty-six detail boxes under six roots (Head, Body, both arms, both legs) and records the rest
 * pose through setInitPose. Each frame func_78088_a first calls func_78087_a, which goes back to
 * that pose, sets isLeaping and applies animation helpers whose order decides which angle wins. It
 * then draws the renderEffects overlays, the body through renderModel, and optional eye and fire
 * passes. The static modelHulk instance is shared, so its angles and isLeaping hold whatever the
 * latest pose call left.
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

public class ModelRedHulk extends MowzieModelBase
{
    /**
     * Single shared instance created in the static block; all pose state lives on the instance, so
     * every user of modelHulk sees the angles and isLeaping left by the most recent func_78087_a
     * call.
     */
    public static ModelRedHulk modelHulk;
    /**
     * Texture bound for the six root boxes only when func_78088_a draws an entity that is not an
     * EntityPlayer.
     */
    public static ResourceLocation redhulk;
    /**
     * Bound on both sides of the non-player draw in func_78088_a, so the redhulk binding does not
     * stay in place once that branch returns.
     */
    public static ResourceLocation blank;
    /**
     * Read only by renderEyes, which saves the current 2D texture binding before using this one
     * and restores it afterwards.
     */
    private static ResourceLocation eyes;
    /**Main Body**/
    public MowzieModelRenderer Body;
    /**Arms**/
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    /**Head**/
    public MowzieModelRenderer Head;
    /**
     * From here down, boxes are never passed to func_78785_a directly: the constructor hands each
     * one to one of the six roots through func_78792_a, and only the roots are drawn by
     * renderModel and the non-player branch.
     */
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
    /** Legs **/
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer RightLeg2;
    public MowzieModelRenderer LeftLeg2;

    /**
     * Recomputed by every func_78087_a call for a player and read by renderModel and the pose
     * helpers; its value comes from the last posed player, so func_78087_a has to run before
     * renderModel within a frame.
     */
    boolean isLeaping = false;

    /**
     * The model is built before the three textures are assigned; the constructor reads none of
     * them, so this order does not affect construction.
     */
    static
    {
        modelHulk = new ModelRedHulk();
        redhulk = new ResourceLocation("sum", "textures/models/armors/redhulk/default/redhulk_0.png");
        blank = new ResourceLocation("legends", "textures/models/blank.png");
        eyes = new ResourceLocation("sum", "textures/models/armors/effects/hulk/worldbreaker_eyes.png");
    }

    public ModelRedHulk()
    {

        // Each box below follows the same steps: a MowzieModelRenderer with two integer offsets,
        // then func_78793_a and func_78790_a with its position and size, then for most boxes
        // setRotateAngle with X, Y and Z angles in radians, the unit func_78087_a produces when it
        // divides degrees by 57.295776.
        field_78090_t = 96;
        field_78089_u = 64;
        this.Back = new MowzieModelRenderer(this, 30, 46);
        this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back.func_78790_a(-6.0F, 2.0F, 2.6F, 12, 4, 1, 0.0F);
        this.setRotateAngle(Back, 0.06981317F, -0.0F, 0.0F);//Back
        this.Mouth3 = new MowzieModelRenderer(this, 30, 41);
        this.Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth3.func_78790_a(-2.5F, -0.7F, -3.72F, 5, 1, 2, 0.0F);
        //Mouth3
        this.Ab1 = new MowzieModelRenderer(this, 0, 45);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-3.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab1, 0.06981317F, -0.0F, 0.05235988F);//Ab1
        this.Muscle2 = new MowzieModelRenderer(this, 30, 39);
        this.Muscle2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Muscle2.func_78790_a(-3.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        this.Body3 = new MowzieModelRenderer(this, 0, 52);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-5.5F, 7.1F, -2.5F, 11, 4, 6, 0.0F);
        this.setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);//Body3
        // The func_78793_a Y value of 6.0 matches the 6-unit height of the LeftLeg box this part
        // is later given to; RightLeg2 uses the same 6.0 for RightLeg.
        this.LeftLeg2 = new MowzieModelRenderer(this, 27, 37);
        this.LeftLeg2.field_78809_i = true;
        this.LeftLeg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.LeftLeg2.func_78790_a(-1.79F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        this.setRotateAngle(LeftLeg2, 0.22759093F, 0.0F, 0.0F);//LeftLeg2
        this.Crotch = new MowzieModelRenderer(this, 16, 52);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        //Crotch
        this.Shoulder1 = new MowzieModelRenderer(this, 31, 39);
        this.Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder1.func_78790_a(-1.4F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        this.Eyebrow1 = new MowzieModelRenderer(this, 0, 52);
        this.Eyebrow1.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Eyebrow1.func_78790_a(-3.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eyebrow1, 0.017453292F, -0.0F, 0.06981317F);//Eyebrow1
        this.Pec1 = new MowzieModelRenderer(this, 0, 45);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-5.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.06981317F, -0.0F, 0.034906585F);//Pec1
        // RightLeg and LeftLeg share the X angle -0.182 but take opposite Y and Z angles, so the
        // two legs splay out by equal amounts; renderModel adds a further -8 and +8 degree turn
        // about Y when drawing them.
        this.RightLeg = new MowzieModelRenderer(this, 0, 33);
        this.RightLeg.func_78793_a(-2.0F, 10.9F, 1.5F);
        this.RightLeg.func_78790_a(-3.2F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        this.setRotateAngle(RightLeg, -0.18203785F, 0.13665928F, 0.034906585F);//RightLeg
        this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Rightarm2.field_78809_i = true;
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        this.Rightarm2.func_78790_a(-2.51F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        this.setRotateAngle(Rightarm2, -0.31869712F, -0.0F, 0.0F);//Rightarm2
        this.Ab2 = new MowzieModelRenderer(this, 0, 45);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab2, 0.06981317F, -0.0F, -0.05235988F);//Ab2
        // Mouth1 and Mouth2 have the same 1x1x1 size at mirrored X positions (-2.0 and 1.0) and
        // opposite Z angles of 0.273.
        this.Mouth1 = new MowzieModelRenderer(this, 55, 39);
        this.Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth1.func_78790_a(-2.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mouth1, 0.0F, 0.0F, -0.27314404F);//Mouth1
        this.Muscle1 = new MowzieModelRenderer(this, 30, 39);
        this.Muscle1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Muscle1.func_78790_a(-0.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        this.Eyebrow2 = new MowzieModelRenderer(this, 0, 52);
        this.Eyebrow2.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Eyebrow2.func_78790_a(1.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eyebrow2, 0.017453292F, -0.0F, -0.06981317F);//Eyebrow2
        this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        this.Leftarm2.func_78790_a(-2.49F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        this.setRotateAngle(Leftarm2, -0.31869712F, -0.0F, 0.0F);//Leftarm2
        this.shape35 = new MowzieModelRenderer(this, 30, 52);
        this.shape35.field_78809_i = true;
        this.shape35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.shape35.func_78790_a(-1.4F, -8.5F, -3.9F, 4, 1, 5, 0.0F);
        this.Ab6 = new MowzieModelRenderer(this, 0, 49);
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 7.9F, -2.6F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235988F);//Ab6
        // LeftArm and RightArm share the 5x9x5 size, with boxes starting at +1.0 and -6.0 on X
        // from positions 5.0 and -5.0, so each arm extends away from the centre line.
        this.LeftArm = new MowzieModelRenderer(this, 62, 45);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        this.LeftArm.func_78790_a(1.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        this.setRotateAngle(LeftArm, 0.05235988F, -0.0F, -0.091106184F);//LeftArm
        this.RightArm = new MowzieModelRenderer(this, 62, 45);
        this.RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        this.RightArm.func_78790_a(-6.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        this.setRotateAngle(RightArm, -0.091106184F, 0.0F, 0.05235988F);//RightArm
        this.Ab3 = new MowzieModelRenderer(this, 0, 49);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.9F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);//Ab3
        this.Pec2 = new MowzieModelRenderer(this, 0, 45);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.06981317F, -0.0F, -0.034906585F);//Pec2
        this.LeftLeg = new MowzieModelRenderer(this, 0, 33);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(2.0F, 10.9F, 1.5F);
        this.LeftLeg.func_78790_a(-1.8F, 0.0F, -3.2F, 5, 6, 5, 0.0F);
        this.setRotateAngle(LeftLeg, -0.18203785F, -0.13665928F, -0.034906585F);//LeftLeg
        this.Shoulder2 = new MowzieModelRenderer(this, 31, 39);
        this.Shoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Shoulder2.func_78790_a(-4.7F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        // Head takes no setRotateAngle here; func_78087_a writes its Y and X angles every frame
        // from netHeadYaw and headPitch.
        this.Head = new MowzieModelRenderer(this, 62, 29);
        this.Head.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.2F, -3.7F, 8, 8, 8, 0.0F);
        this.Body2 = new MowzieModelRenderer(this, 20, 38);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-6.0F, 2.3F, -3.0F, 12, 5, 6, 0.0F);
        this.setRotateAngle(Body2, 0.06981317F, -0.0F, 0.0F);//Body2
        this.Mouth2 = new MowzieModelRenderer(this, 37, 46);
        this.Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth2.func_78790_a(1.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mouth2, 0.0F, 0.0F, 0.27314404F);//Mouth2
        this.Body = new MowzieModelRenderer(this, 20, 37);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-6.5F, -3.5F, -3.0F, 13, 6, 7, 0.0F);
        //Body
        this.Ab4 = new MowzieModelRenderer(this, 0, 49);
        this.Ab4.field_78809_i = true;
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(0.0F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab4, 0.0F, -0.0F, -0.05235988F);//Ab4
        this.Ab5 = new MowzieModelRenderer(this, 0, 49);
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(-2.7F, 7.9F, -2.6F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Ab5, 0.0F, -0.0F, 0.05235988F);//Ab5
        this.RightLeg2 = new MowzieModelRenderer(this, 27, 37);
        this.RightLeg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.RightLeg2.func_78790_a(-3.21F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        this.setRotateAngle(RightLeg2, 0.22759093F, 0.0F, 0.0F);//RightLeg2
        // These calls give every detail box to a root: Back, Ab1 to Ab6, Body2, Body3, Pec1, Pec2
        // and Crotch to Body; the mouths, eyebrows and shape35 to Head; shoulder, muscle and
        // lower-arm boxes to their arm; the lower legs to their leg.
        Body.func_78792_a(this.Back);
        Head.func_78792_a(this.Mouth3);
        Body.func_78792_a(this.Ab1);
        LeftArm.func_78792_a(this.Muscle2);
        Body.func_78792_a(this.Body3);
        LeftLeg.func_78792_a(this.LeftLeg2);
        Body.func_78792_a(this.Crotch);
        RightArm.func_78792_a(this.Shoulder1);
        Head.func_78792_a(this.Eyebrow1);
        Body.func_78792_a(this.Pec1);
        RightArm.func_78792_a(this.Rightarm2);
        Body.func_78792_a(this.Ab2);
        Head.func_78792_a(this.Mouth1);
        RightArm.func_78792_a(this.Muscle1);
        Head.func_78792_a(this.Eyebrow2);
        LeftArm.func_78792_a(this.Leftarm2);
        Head.func_78792_a(this.shape35);
        Body.func_78792_a(this.Ab6);
        Body.func_78792_a(this.Ab3);
        Body.func_78792_a(this.Pec2);
        LeftArm.func_78792_a(this.Shoulder2);
        Body.func_78792_a(this.Body2);
        Head.func_78792_a(this.Mouth2);
        Body.func_78792_a(this.Ab4);
        Body.func_78792_a(this.Ab5);
        RightLeg.func_78792_a(this.RightLeg2);
        // All thirty-two boxes, roots and children alike, are added to parts, and setInitPose runs
        // only after every box has its final starting angles and is in the list.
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
        setInitPose();
    }

    /**
     * Draws the model for one entity: poses it, then either runs the player path (overlays, a body
     * pass chosen by size, ability and seating, then eye and fire passes) or the non-player path
     * with fixed textures.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Posing comes before any drawing, so isLeaping and every angle used by renderEffects,
        // renderModel and renderEyes come from this call's arguments.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            // Overlays are drawn before the main body pass; each one sits inside its own matrix
            // push and resets the GL switches it changes before returning.
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Below size 1.3 the body fades in with alpha size*3-3: size 1.2 gives 0.6, 1.1 gives
            // 0.3, and 1.0 or less gives 0 or a negative value, while around 1.33 the alpha would
            // reach 1, which is why this branch ends at 1.3.
            if (PlayerHelper.getSize(player) < 1.3F)
            {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
                renderModel(scale, entity);
                GL11.glPopMatrix();
            }
            else if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker))
            {
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                renderModel(scale, entity);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glPopMatrix();
            }
            else
            {
                GL11.glPushMatrix();
                // The plain path splits on whether the player is sitting or field_70154_o is set;
                // both branches pop every matrix they push, so the stack depth after this block
                // matches the depth before it.
                if (!PlayerHelper.isSitting(player) && player.field_70154_o == null)
                {
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
                else
                {
                    // The extra push keeps the seated lift separate: 0.2 up when field_70154_o is
                    // set, otherwise 0.1 for a sitting player, matching the seated leg pose set in
                    // func_78087_a.
                    GL11.glPushMatrix();
                    GL11.glTranslatef(0.0F, player.field_70154_o != null ? 0.2F : 0.1F, 0.0F);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                    GL11.glPopMatrix();
                }
            }
            // The eye pass needs both the suit check and worldBreaker; renderEyes draws only Head
            // with the eyes texture, on top of the body already drawn.
            if (SuitCheckerHelper.isWearingHulk(player))
            {
                if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker))
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    LegendsRenderHelper.setLighting(61680);
                    renderEyes(entity);
                    LegendsRenderHelper.resetLighting();
                    GL11.glPopMatrix();
                }
            }
            // The colour is reset to opaque white because an earlier branch may have left a fading
            // alpha; the body is then drawn a second time before the fire.
            if (AbilityHelper.isAbilityActive(player, Ability.heatedRage))
            {
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                renderModel(scale, player);
                // The translate and scale are applied after renderModel returns, so they stretch
                // only the renderFire output, not the model.
                GL11.glTranslatef(0.0F, 1.0F, 0.0F);
                GL11.glScalef(1.2F, 2.0F, 0.6F);
                LegendsRenderHelper.renderFire(player, 0.7F, 1.5F);
                GL11.glPopMatrix();
            }
        }
        else
        {
            // Non-player entities bind blank before calling the superclass render, then bind
            // redhulk and draw the six roots with the same body scale and leg turns as renderModel
            // but without the leap tilt.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(redhulk);
            Head.func_78785_a(scale);
            LeftArm.func_78785_a(scale);
            RightArm.func_78785_a(scale);
            GL11.glPushMatrix();
            GL11.glScalef(0.95F, 1.0F, 1.0F);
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
            // Binding blank again before the final pop leaves the same texture in place as when
            // the superclass render ran.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws the six root boxes, and through them every attached child, with per-part transforms;
     * each transform sits inside its own push and pop so none of them leaks into the next part or
     * back to the caller.
     */
    private void renderModel(float scale, Entity entity)
    {
        GL11.glPushMatrix();
        // When isLeaping is set, the whole model tilts 3 degrees about X; the tilt sits inside the
        // outer push, so it covers all six roots.
        if (isLeaping)
            GL11.glRotatef(3.0F, 1.0F, 0.0F, 0.0F);
        Head.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        GL11.glPushMatrix();
        // Body alone is narrowed to 0.95 on X; the arms and head were drawn earlier at full width.
        GL11.glScalef(0.95F, 1.0F, 1.0F);
        Body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // The right leg turns -8 degrees about Y and the left +8; while leaping, each is also
        // pushed 0.1 along Z after its turn, so the push follows the turned direction.
        GL11.glRotatef(-8.0F, 0.0F, 1.0F, 0.0F);
        if (isLeaping)
            GL11.glTranslatef(0.0F, 0.0F, 0.1F);
        RightLeg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8.0F, 0.0F, 1.0F, 0.0F);
        if (isLeaping)
            GL11.glTranslatef(0.0F, 0.0F, 0.1F);
        LeftLeg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    /**
     * Draws full-model overlay passes of other players for the viewing client, one pass per
     * matching condition, so several can stack on the same player; every pass runs the same GL
     * set-up, renderModel call and GL reset around a different colour choice.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // The local client player, and whatever its field_70154_o holds, never get overlays here.
        if (player != mc.field_71439_g && player != mc.field_71439_g.field_70154_o)
        {
            // X-ray pass: needs the local player's xRay ability and LegendsHelper.canXRaySeeEntity
            // for this player.
            if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.xRay) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player))
            {
                boolean flag = false;
                float renderYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                float colorAlpha = 1.0F;
                // The lighting switch and func_82150_aj result are captured first so they can be
                // put back exactly once the pass ends.
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = player.func_82150_aj();
                LegendsRenderHelper.setLighting(61680);
                GL11.glPushMatrix();
                // Depth writes are turned off so the overlay does not block geometry drawn later,
                // and GL_DEPTH_TEST is disabled, so the overlay is not hidden by anything in front
                // of it; the GL_EQUAL depth function only takes effect once the test is on again.
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);
                // Across the passes, a player for which func_82150_aj returned true is drawn
                // magenta (1, 0, 1); otherwise this pass uses a dim blue-grey (0.1, 0.2, 0.3).
                if (invisible)
                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                else
                    GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
                // overrideColor is switched on only for the renderModel call and off right after,
                // so later drawing is not affected by the colour set above.
                LegendsRenderHelper.overrideColor(true);
                renderModel(scale, player);
                LegendsRenderHelper.overrideColor(false);
                // The reset returns the depth function to GL_LEQUAL, alpha testing to GL_GREATER
                // 0.1 and enabled, blending to SRC_ALPHA with ONE_MINUS_SRC_ALPHA and disabled,
                // and depth test and writes to on.
                GL11.glDepthFunc(GL11.GL_LEQUAL);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glDepthMask(true);
                // func_82142_c receives the value read from func_82150_aj before the pass, so the
                // player's state after the overlay matches its state before it.
                player.func_82142_c(invisible);
                LegendsRenderHelper.resetLighting();
                // Lighting is enabled again only if it was on when the pass started, so a caller
                // that had it off keeps it off.
                if (prevLighting)
                    GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glPopMatrix();
            }
            // Stalking pass: needs the local player to be stalking and canXRaySeeEntity for this
            // player; it then draws either the obsession target or nearby entities.
            if (PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player))
            {
                // The entity list comes from func_72839_b on the local player's world, with the
                // LegendsHelper.getTerrorRadius vector's three components passed to func_72314_b
                // on the local player's field_70121_D.
                List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));
                // If the local player's obsession name equals this player's display name, the
                // player is drawn white (magenta when func_82150_aj is true), and the list is not
                // consulted.
                if (PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(player.getDisplayName()))
                {
                    boolean flag = false;
                    float renderYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                    float colorAlpha = 1.0F;
                    boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    boolean invisible = player.func_82150_aj();
                    LegendsRenderHelper.setLighting(61680);
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if (invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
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
                    if (prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);
                    GL11.glPopMatrix();
                }
                else
                {
                    // Otherwise the list is scanned for this exact player object; the pass runs
                    // once for each list entry that is this player and meets the height check.
                    for (int i = 0; i < list.size(); i++)
                    {
                        Entity player1 = (Entity) list.get(i);
                        // Height check: the local player's field_70163_u minus 10 must be below
                        // this player's; with the local value 64, a player at 55 passes (54 < 55)
                        // and one at 53 does not.
                        if (player1 instanceof EntityLivingBase && player == player1 && mc.field_71439_g.field_70163_u - 10.0D < player1.field_70163_u)
                        {
                            boolean flag = false;
                            float renderYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                            float colorAlpha = 1.0F;
                            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            boolean invisible = player.func_82150_aj();
                            LegendsRenderHelper.setLighting(61680);
                            GL11.glPushMatrix();
                            GL11.glDepthMask(false);
                            GL11.glDisable(GL11.GL_LIGHTING);
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthFunc(GL11.GL_EQUAL);
                            // Matching entities in the stalking scan are drawn red (1, 0.1, 0.1),
                            // or magenta when func_82150_aj is true.
                            if (invisible)
                                GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                            else
                                GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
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
                            if (prevLighting)
                                GL11.glEnable(GL11.GL_LIGHTING);
                            GL11.glPopMatrix();
                        }
                    }
                }
            }
            // Voodoo pass: needs the local player to hold a voodoo doll and this player to be the
            // object LegendsHelper.getTarget returns for a range of 50.0.
            if (LegendsHelper.hasVoodooDoll(mc.field_71439_g) && player == LegendsHelper.getTarget(mc.field_71439_g, 50.0D))
            {
                float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = player.func_82150_aj();
                // The pass runs only while field_70138_W is positive; zero or negative values skip
                // it.
                if (player.field_70138_W > 0.0F)
                {
                    // field_70138_W is negated for the duration of the pass and negated again at
                    // the end, so it ends with its starting value; func_82142_c(false) is also
                    // passed before drawing and the saved value is passed back afterwards.
                    player.field_70138_W = -player.field_70138_W;
                    player.func_82142_c(false);
                    LegendsRenderHelper.setLighting(61680);
                    // Unlike the other passes, the colour is set before the matrix push and GL
                    // set-up; red (1, 0.1, 0.1), or magenta when func_82150_aj was true.
                    if (invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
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
                    if (prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);
                    GL11.glPopMatrix();
                    player.field_70138_W = -player.field_70138_W;
                }
            }
            // Dream pass: needs the local player and this player to be in the dream world, the
            // suit check on the local player, and func_70685_l on the local player to return false
            // for this player.
            if (LegendsHelper.isInDreamWorld(mc.field_71439_g) && SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g) && LegendsHelper.isInDreamWorld(player) && !mc.field_71439_g.func_70685_l(player))
            {
                boolean flag = false;
                float renderYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);
                // This pass is always white and, unlike the others, neither reads func_82150_aj
                // nor calls func_82142_c.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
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
                if (prevLighting)
                    GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glPopMatrix();
            }
            // Sight pass: keyed on the rendered player's own forceSight ability, and its effect
            // amplifier sets the search size around the local player on all three axes, so an
            // amplifier of 10 passes 10 for X, Y and Z to func_72314_b.
            if (AbilityHelper.isAbilityActive(player, Ability.forceSight))
            {
                List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier));
                for (int i = 0; i < list.size(); i++)
                {
                    Entity player1 = (Entity) list.get(i);
                    // As in the stalking scan, the pass runs for each list entry that is this same
                    // player object and an EntityLivingBase.
                    if (player1 instanceof EntityLivingBase && player == player1)
                    {
                        boolean flag = false;
                        float renderYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                        float colorAlpha = 1.0F;
                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = player.func_82150_aj();
                        LegendsRenderHelper.setLighting(61680);
                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);
                        // Colour follows the rendered player's alignment: blue (0.1, 0.2, 1) for
                        // light, red for dark, white for anything else, with magenta taking
                        // precedence when func_82150_aj is true.
                        if (invisible)
                            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                        else if (LegendsHelper.getAlignment(player) == AlignmentCategory.light)
                            GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
                        else
                        if (LegendsHelper.getAlignment(player) == AlignmentCategory.dark)
                            GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                        else
                            GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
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
                        if (prevLighting)
                            GL11.glEnable(GL11.GL_LIGHTING);
                        GL11.glPopMatrix();
                    }
                }
            }
            // Detective pass: the local player's detectiveMode must be active, func_70032_d from
            // this player to the local player must be at most that effect's amplifier (20 admits
            // 15 but not 21), and canXRaySeeEntity must hold.
            if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.detectiveMode) && player.func_70032_d(mc.field_71439_g) <= AbilityHelper.getEffect(mc.field_71439_g, Ability.detectiveMode.id).amplifier && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player))
            {
                boolean flag = false;
                float renderYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = player.func_82150_aj();
                LegendsRenderHelper.setLighting(61680);
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);
                // A player that LegendsHelper.getLookAt reports for the local player is drawn red;
                // all others are blue; a null result falls through to blue.
                if (invisible)
                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                else if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == player)
                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                else
                    GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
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
                if (prevLighting)
                    GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glPopMatrix();
            }
            // Gamma pass: the local player must have gammaTracking and this player gammaEmissions;
            // the colour is white even when func_82150_aj is true, though that value is still
            // saved and restored.
            if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.gammaTracking) && AbilityHelper.isAbilityActive(player, Ability.gammaEmissions))
            {
                boolean flag = false;
                float renderYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = player.func_82150_aj();
                LegendsRenderHelper.setLighting(61680);
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDepthFunc(GL11.GL_EQUAL);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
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
                if (prevLighting)
                    GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glPopMatrix();
            }
            // Identity pass: needs the local player's identity ability and canXRaySeeEntity, and
            // draws only when this player's display name equals the local player's obsession name.
            if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.identity) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player))
            {
                mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(30.0D, 30.0D, 30.0D));
                if (PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(player.getDisplayName()))
                {
                    boolean flag = false;
                    float renderYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick;
                    float colorAlpha = 1.0F;
                    boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                    boolean invisible = player.func_82150_aj();
                    LegendsRenderHelper.setLighting(61680);
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if (invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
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
                    if (prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    /**
     * Draws Head, with its mouth, eyebrow and shape35 children, using the eyes texture, then
     * restores whatever 2D texture was bound before, so texture state seen by later drawing is
     * unchanged.
     */
    public void renderEyes(Entity entity)
    {
        int i = 0;
        // The current GL_TEXTURE_BINDING_2D id is read before binding eyes so it can be rebound at
        // the end through glBindTexture.
        i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        // The scale is fixed at 0.0625 here rather than taken from the caller, so this pass lines
        // up with the body only when func_78088_a was called with that same scale.
        Head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h; these
     * three fields are treated as X, Y and Z angles throughout the file.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Sets every box angle for the current frame; later steps overwrite or add to earlier ones, so
     * the order of the checks below decides the final pose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // setToInitPose runs after the superclass call and before every change below; several of
        // those changes add (+=) to the current angles, so they build on whatever pose it leaves.
        setToInitPose();
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            // A player counts as leaping when field_70122_E is false, underBlockCheckerFlight is
            // true and field_71075_bZ.field_75100_b is false; the result drives both the pose
            // helpers chosen below and the tilt in renderModel.
            isLeaping = !((EntityPlayer) entity).field_70122_E && LegendsMathHelper.underBlockCheckerFlight((EntityPlayer) entity) && !player.field_71075_bZ.field_75100_b;
            // Dividing by 57.295776, the number of degrees in one radian, turns the degree
            // arguments into radians: a yaw of 45 becomes about 0.785.
            Head.field_78796_g = netHeadYaw / 57.295776F;
            Head.field_78795_f = headPitch / 57.295776F;
            // Idle sway runs every frame for every player: the arms move in opposite directions by
            // an oscillating 0.05 plus a fixed 0.01 on Z and by 0.05 on X, so when the Z
            // oscillating term is 0 the right arm still gains 0.01 and the left loses 0.01.
            RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            // The walking cycle is skipped while leaping, because jumpAnimation drives the limbs
            // in that case.
            if (!isLeaping)
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // The punch uses the pose already set by walking; walkingAnimation leaves the right
            // arm alone while field_82175_bq is set, so this call is the only one moving it beyond
            // the sway.
            if (player.field_82175_bq)
                punchingAnimation(Head, Body, LeftArm, RightArm, Leftarm2, Rightarm2, (EntityPlayer) entity);
            if (((EntityPlayer) entity).func_70093_af())
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // The smash is layered onto the arms after walking, punching and sneaking, so it adds
            // to their result.
            if (AbilityHelper.isAbilityActive((EntityPlayer) entity, Ability.hulkSmash))
                smashAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityPlayer) entity);
            // Climbing wins over the jump pose; the jump also runs for a sneaking player that
            // satisfies underBlockCheckerFlight with field_70123_F set, not only while isLeaping
            // is set.
            if (PlayerHelper.isClimbing((EntityPlayer) entity))
            {
                climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }
            else if ((isLeaping || ((EntityPlayer) entity).func_70093_af() && LegendsMathHelper.underBlockCheckerFlight((EntityPlayer) entity) && ((EntityPlayer) entity).field_70123_F))
                jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityPlayer) entity);
            // Blocking writes absolute arm angles, so it replaces anything walking, punching,
            // smashing, climbing or jumping set on the two upper arms.
            if (LegendsRoleType.isUsingRole((EntityPlayer) entity))
                blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityPlayer) entity);
            // Swimming poses apply only when the player is neither sitting nor has field_70154_o
            // set; otherwise the seated pose in the else branch is used.
            if (!PlayerHelper.isSitting((EntityPlayer) entity) && ((EntityPlayer) entity).field_70154_o == null)
            {
                if (PlayerHelper.isSwimming((EntityPlayer) entity))
                {
                    // When X and Z equal their previous-tick values the player is treated as idle
                    // in water, and the cycle uses field_70173_aa for its timing instead of
                    // limbSwing.
                    if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s)
                    {
                        RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
                        LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
                        RightArm.field_78796_g = 1.0F;
                        LeftArm.field_78796_g = -1.0F;
                        RightArm.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
                        LeftArm.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
                        RightLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
                        // The left leg adds 3.1415927 to the argument used for the right leg,
                        // which puts it half a cycle out of step.
                        LeftLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + 3.1415927F) * 0.5F;
                    }
                    else
                    {
                        // 85.943665 is 1.5 times 57.295776, so pitch counts for two thirds as much
                        // as on land before the -1.3 offset: a pitch of 30 gives about 0.349 - 1.3
                        // = -0.951.
                        Head.field_78795_f = headPitch / 85.943665F - 1.3F;
                        Head.field_78796_g = netHeadYaw / 57.295776F;
                        RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
                        // Lower arm and lower leg X angles are zeroed so they line up with the
                        // raised upper limbs; leg Y and Z are cleared to undo the splay set in the
                        // constructor.
                        Rightarm2.field_78795_f = 0.0F;
                        LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
                        Leftarm2.field_78795_f = 0.0F;
                        RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
                        LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
                        RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
                        RightLeg2.field_78795_f = 0.0F;
                        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount;
                        LeftLeg2.field_78795_f = 0.0F;
                        RightLeg.field_78796_g = 0.0F;
                        LeftLeg.field_78796_g = -0.0F;
                        RightLeg.field_78808_h = 0.0F;
                        LeftLeg.field_78808_h = 0.0F;
                    }
                }
            }
            else
            {
                // Seated pose: arms swing forward by 0.628 on top of earlier steps, while leg X
                // and Y are set outright to -1.457 and ±0.314, discarding any walking values.
                RightArm.field_78795_f += -0.62831855F;
                LeftArm.field_78795_f += -0.62831855F;
                RightLeg.field_78795_f = -1.4566371F;
                LeftLeg.field_78795_f = -1.4566371F;
                RightLeg.field_78796_g = 0.31415927F;
                LeftLeg.field_78796_g = -0.31415927F;
            }
        }
    }

    /**
     * Drives the legs, lower legs, arms and lower arms from limbSwing and limbSwingAmount through
     * the base class walk; mirror pairs differ only in the boolean argument, and each arm takes
     * the opposite boolean from the leg on its side.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // When func_70051_ag returns true the cycle is faster (0.7 against 0.55) and wider (1.2
        // against 1.0), and both factors scale every walk call below.
        float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1.0F;
        walk(LeftLeg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        walk(RightLeg, 1.0F * globalSpeed, 1.0F * globalDegree, true, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        // Lower legs use 0.4 of the degree with a -0.5 offset and 0.2 weight, so they move less
        // than the upper legs and out of step with them.
        walk(LeftLeg2, 1.0F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        walk(RightLeg2, 1.0F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        if (entity instanceof EntityPlayer)
        {
            // The right arm is left to punchingAnimation while field_82175_bq is set; the left arm
            // keeps walking.
            if (!((EntityPlayer) entity).field_82175_bq)
            {
                walk(RightArm, 1.0F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0.0F, limbSwing, limbSwingAmount);
                walk(Rightarm2, 1.0F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
            }
            walk(LeftArm, 1.0F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0.0F, limbSwing, limbSwingAmount);
            walk(Leftarm2, 1.0F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        }
    }

    /**
     * Sets absolute values for the body X angle, the leg field_78798_e and field_78797_d, and the
     * head field_78797_d and field_78798_e, and adds 0.4 to both arm X angles, so earlier arm
     * motion is kept but the body and legs are replaced.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        Body.field_78795_f = 0.5F;
        RightArm.field_78795_f += 0.4F;
        LeftArm.field_78795_f += 0.4F;
        RightLeg.field_78798_e = 4.0F;
        LeftLeg.field_78798_e = 4.0F;
        RightLeg.field_78797_d = 9.0F;
        LeftLeg.field_78797_d = 9.0F;
        Head.field_78797_d = -2.0F;
        Head.field_78798_e = -1.0F;
    }

    /**
     * Replaces the swing inputs with field_70173_aa and a fixed 0.5, so the limbs keep cycling
     * with the tick count while the player is airborne, at slow speed 0.2 and large degree 4.0.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        float globalSpeed = 0.2F;
        float globalHeight = 1.0F;
        float globalDegree = 4.0F;
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5F;

        // Head, body, arms and legs all receive the same offsetWalk with the fixed value -4.0 in
        // the input slot, so they share one offset.
        offsetWalk(Head, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);

        offsetWalk(Body, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);

        offsetWalk(RightArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
        offsetWalk(LeftArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F ,limbSwingAmount, 5.0F);

        offsetWalk(RightLeg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
        offsetWalk(LeftLeg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, -4.0F,limbSwingAmount, 5.0F);

        // The arms then take a second offsetWalk with 9.0 and degree 0.9*4 = 3.6, followed by flap
        // at 0.4 and offsetSwing whose last argument is 1.0 for the right arm and -1.0 for the
        // left.
        offsetWalk(RightArm, 1.0F * globalSpeed, 0.9F * globalDegree, false, 0.0F, 0.0F, 9.0F, limbSwingAmount, 5.0F);
        flap(RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.1F, 0.0F, limbSwing, limbSwingAmount);
        offsetSwing(RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, 1.0F);
        offsetWalk(LeftArm, 1.0F * globalSpeed, 0.9F * globalDegree, false, 0.0F, 0.0F, 9.0F, limbSwingAmount, 5.0F);
        flap(LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.1F, 0.0F, limbSwing, limbSwingAmount);
        offsetSwing(LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, -1.0F);

        // Legs finish with walk at degree 0.4 and flap at 0.08, with opposite booleans on each
        // side so they cycle out of step.
        walk(RightLeg, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.0F, 0.0F, limbSwing, limbSwingAmount);
        flap(RightLeg, 1.0F * globalSpeed, 0.02F * globalDegree, false, 0.1F, 0.0F, limbSwing, limbSwingAmount);

        walk(LeftLeg, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount);
        flap(LeftLeg, 1.0F * globalSpeed, 0.02F * globalDegree, true, 0.1F, 0.0F, limbSwing, limbSwingAmount);
    }

    /**
     * Moves both arms through offsetWalk driven by how much of the hulkSmash effect has elapsed,
     * so the arm position follows the effect's remaining duration.
     */
    private void smashAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        float globalSpeed = 0.5F;
        float globalHeight = 1.0F;
        float globalDegree = 4.0F;
        // The input is 14 minus the effect's duration: 10 remaining gives 4 and 14 remaining gives
        // 0; an inactive ability counts as 0 remaining, giving 14, though func_78087_a only calls
        // this while it is active.
        limbSwing =  14 - (AbilityHelper.isAbilityActive(player, Ability.hulkSmash) ? AbilityHelper.getEffect(player, Ability.hulkSmash.id).duration : 0);
        limbSwingAmount = 0.5F;
        offsetWalk(RightArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, limbSwing, limbSwingAmount, 5.0F);
        offsetWalk(LeftArm, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, limbSwing ,limbSwingAmount, 5.0F);
    }

    /**
     * Raises both arms to fixed angles, then cycles all limbs with the same walk settings as
     * walkingAnimation but timed by field_70173_aa with amount 0.5.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1.0F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;
        // These absolute arm angles are written first, so the walk and offsetSwing calls below add
        // their motion on top of the raised position.
        LeftArm.field_78795_f = -2.0F;
        RightArm.field_78795_f = -2.0F;
        LeftArm.field_78796_g = 0.6F;
        RightArm.field_78796_g = -0.6F;
        LeftArm.field_78808_h = 0.2F;
        RightArm.field_78808_h = -0.2F;
        walk(LeftLeg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        walk(RightLeg, 1.0F * globalSpeed, 1.0F * globalDegree, true, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        walk(LeftLeg2, 1.0F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        walk(RightLeg2, 1.0F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        walk(LeftArm, 1.0F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0.0F, limbSwing, limbSwingAmount);
        walk(RightArm, 1.0F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0.0F, limbSwing, limbSwingAmount);
        walk(Leftarm2, 1.0F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        walk(Rightarm2, 1.0F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        // The offsetSwing pair uses 1.0 for the right arm and -1.0 for the left, matching the jump
        // pose.
        offsetSwing(RightArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, 1.0F);
        offsetSwing(LeftArm, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, -1.0F);
    }

    /**
     * Sets both upper arms to fixed angles, X -1.1 with Y and Z of opposite sign per side; lower
     * arms keep whatever earlier steps left.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        LeftArm.field_78795_f = -1.1F;
        LeftArm.field_78796_g = 1.0F;
        LeftArm.field_78808_h = 1.0F;
        RightArm.field_78795_f = -1.1F;
        RightArm.field_78796_g = -1.0F;
        RightArm.field_78808_h = -1.0F;
    }

    /**
     * Adds a punch to the body and arms using field_78095_p: a twist shared by the chest and both
     * arms, then a swing of the right arm that also reaches the left arm when
     * PlayerHelper.isUsingBothHands returns true.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player)
    {
        // The block runs only when field_78095_p is above -9990.0; a value at or below that leaves
        // every angle unchanged.
        if (field_78095_p > -9990.0F)
        {
            float hitAnimation = field_78095_p;
            // change feeds the chest twist and every arm adjustment below, each scaled by its own
            // factor; the two identical right-arm Y additions give the right arm the full change
            // on Y.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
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
            // hitAnimation becomes 1 - (1 - p)^4, which rises fast then settles: p = 0.5 gives 1 -
            // 0.0625 = 0.9375, and p = 1 gives 1.
            hitAnimation = 1.0F - field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float swingArc = MathHelper.func_76126_a(hitAnimation * PI);
            // followThrough scales with how far the head X angle is from 0.7, so the current head
            // pitch changes the punch.
            float followThrough = MathHelper.func_76126_a(field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // Each arm's X change is the gap between its current X angle and swingArc*1.2 +
            // followThrough, halved for the right arm and taken whole for the left.
            float armRXChange = (float) (upperArmR.field_78795_f - (swingArc * 1.2d + followThrough)) * 0.5F;
            float armRZChange = MathHelper.func_76126_a(field_78095_p * PI) * -0.4F * 0.5F;
            float armLXChange = (float) (upperArmL.field_78795_f - (swingArc * 1.2d + followThrough)) * 1.0F;
            float armLZChange = MathHelper.func_76126_a(field_78095_p * PI) * -0.4F * 0.5F;
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g += change * 2.0F * 1.5D;
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g += change * 2.0F * 0.5D;
            lowerArmR.field_78808_h += armRZChange;
            // Without isUsingBothHands the left arm keeps only the twist added above; with it, the
            // left arm takes the negated Y and Z changes, mirroring the right arm.
            if(PlayerHelper.isUsingBothHands(player))
            {
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g += -change * 2.0F * 1.5D;
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g += -change * 2.0F * 0.5D;
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }

    /**
     * Draws LeftArm alone, with the same size-based fade as the body but only for sizes above 1.0;
     * at 1.0 or below nothing is drawn.
     */
    public void renderLeftArm(EntityPlayer player, float scale)
    {
        if (PlayerHelper.getSize(player) > 1.0F)
        {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            // Alpha is size*3-3, so size 1.2 gives 0.6 and sizes from about 1.33 up give 1 or
            // more; this method does not call func_78087_a, so the arm uses whatever pose the last
            // call left.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
            LeftArm.func_78785_a(scale);
            GL11.glPopMatrix();
        }
    }

    /**
     * Same as renderLeftArm for RightArm, with the same size threshold and fade formula.
     */
    public void renderRightArm(EntityPlayer player, float scale)
    {
        if (PlayerHelper.getSize(player) > 1.0F)
        {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
            RightArm.func_78785_a(scale);
            GL11.glPopMatrix();
        }
    }
}
