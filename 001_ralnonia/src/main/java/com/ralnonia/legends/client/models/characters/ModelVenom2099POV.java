/*
 * Draws a first-person version of a symbiote model for one entity, reusing the part objects of a
 * newly built ModelVenom2099. Each render call first resets the pose. For players it then chooses
 * one of two passes: a translucent pass whose alpha grows with the SCALE property, or an opaque
 * pass that is raised slightly when the player is sitting or field_70154_o is set. renderModel
 * hides the tentacle base and wings, binds the model texture and draws the head, both arms, the
 * body and the legs. Before drawing each arm, the two arm methods switch claw, long-claw and
 * tentacle parts on or off from the player's aiming, combat, blade and arm-length state. The arm
 * rotations stay on the GL matrix with no pop of their own, so the draw order of head, left arm,
 * right arm, body and legs matters.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelVenom2099POV extends MowzieModelBase {

    /**
     * Bound before and after the non-player path's super render call. renderModel binds its own
     * texture in between, so the parts themselves are drawn with that texture rather than this
     * one.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * Each part field holds the same renderer object as the matching part of the ModelVenom2099
     * built in the constructor. This class only changes their flags, offsets and angles, then
     * draws them.
     */
    public MowzieModelRenderer Head;
    public MowzieModelRenderer body;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    public MowzieModelRenderer LongClaws1;
    public MowzieModelRenderer LongClaws3;
    public MowzieModelRenderer LongClaws5;
    public MowzieModelRenderer LongClaws7;
    public MowzieModelRenderer LongClaws9;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer LongClaws2;
    public MowzieModelRenderer LongClaws4;
    public MowzieModelRenderer LongClaws6;
    public MowzieModelRenderer LongClaws8;
    public MowzieModelRenderer LongClaws10;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer Claw5_1;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer LongClaws1_1;
    public MowzieModelRenderer LongClaws3_1;
    public MowzieModelRenderer LongClaws5_1;
    public MowzieModelRenderer LongClaws7_1;
    public MowzieModelRenderer LongClaws9_1;
    public MowzieModelRenderer LongClaws2_1;
    public MowzieModelRenderer LongClaws4_1;
    public MowzieModelRenderer LongClaws6_1;
    public MowzieModelRenderer LongClaws8_1;
    public MowzieModelRenderer LongClaws10_1;

    // The view draws the full model's parts, built and linked by its constructor.
    public ModelVenom2099POV() {
        // The source model is a local variable and is not stored, so after construction these
        // fields are the only references this class keeps to its parts.
        ModelVenom2099 model = new ModelVenom2099();
        this.Head = model.Head;
        this.body = model.body;
        this.RightArm = model.RightArm;
        this.LeftArm = model.LeftArm;
        this.rightleg = model.rightleg;
        this.leftleg = model.leftleg;
        this.WingRight1 = model.WingRight1;
        this.WingLeft1 = model.WingLeft1;
        this.TentacleAttackBase = model.TentacleAttackBase;
        this.Claw1 = model.Claw1;
        this.Claw2 = model.Claw2;
        this.Claw3 = model.Claw3;
        this.Claw4 = model.Claw4;
        this.Claw5 = model.Claw5;
        this.LongClaws1 = model.LongClaws1;
        this.LongClaws3 = model.LongClaws3;
        this.LongClaws5 = model.LongClaws5;
        this.LongClaws7 = model.LongClaws7;
        this.LongClaws9 = model.LongClaws9;
        this.TentacleArm1 = model.TentacleArm1;
        this.LongClaws2 = model.LongClaws2;
        this.LongClaws4 = model.LongClaws4;
        this.LongClaws6 = model.LongClaws6;
        this.LongClaws8 = model.LongClaws8;
        this.LongClaws10 = model.LongClaws10;
        this.TentacleArm2 = model.TentacleArm2;
        this.TentacleArm3 = model.TentacleArm3;
        this.TentacleArm4 = model.TentacleArm4;
        this.Claw5_1 = model.Claw5_1;
        this.Claw1_1 = model.Claw1_1;
        this.Claw2_1 = model.Claw2_1;
        this.Claw3_1 = model.Claw3_1;
        this.Claw4_1 = model.Claw4_1;
        this.LongClaws1_1 = model.LongClaws1_1;
        this.LongClaws3_1 = model.LongClaws3_1;
        this.LongClaws5_1 = model.LongClaws5_1;
        this.LongClaws7_1 = model.LongClaws7_1;
        this.LongClaws9_1 = model.LongClaws9_1;
        this.LongClaws2_1 = model.LongClaws2_1;
        this.LongClaws4_1 = model.LongClaws4_1;
        this.LongClaws6_1 = model.LongClaws6_1;
        this.LongClaws8_1 = model.LongClaws8_1;
        this.LongClaws10_1 = model.LongClaws10_1;
    }

    /**
     * Poses the model, then chooses a draw path. The GL push and pop calls are balanced on every
     * branch, so the caller's matrix is unchanged afterwards.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // Runs first so the pose is reset before any part is drawn. func_78087_a below calls
        // setToInitPose after the base posing.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Below a SCALE of 1.3 the model fades in, with alpha equal to SCALE × 3 − 3. So 1.1
            // gives 0.3, 1.2 gives 0.6 and 1.0 gives 0, and any SCALE at or under 1.0 gives an
            // alpha of zero or less.
            if(LegendsProperties.SCALE.get(player) < 1.3f){
                GL11.glPushMatrix();
                // Blending lets the alpha set below take effect. Only blending is switched off
                // again afterwards; depth test stays enabled.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, LegendsProperties.SCALE.get(player) * 3.0f - 3.0f);
                renderModel(scale, entity);
                // Colour is reset to opaque white so later draws are not left translucent.
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                // At full size the model is lifted when the player is sitting or field_70154_o is
                // set. The lift is 0.2 whenever field_70154_o is non-null, even if the player is
                // also sitting, and 0.1 otherwise.
                if(PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                    GL11.glPushMatrix();
                    float height = player.field_70154_o != null ? 0.2f : 0.1f;
                    GL11.glTranslatef(0, height, 0);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                    // These two pops match the push just above plus the one at the start of this
                    // branch.
                    GL11.glPopMatrix();
                }
                else {
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Non-players get the base class render between two binds of the blank texture.
            // renderModel rebinds the model texture, and the second bind leaves blank bound for
            // whatever draws next.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            renderModel(scale, entity);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        }
    }

    /**
     * Used by both the player and non-player paths. Its outer push and pop contain the rotations
     * that the arm methods leave on the matrix.
     */
    private void renderModel(float scale, Entity entity){
        GL11.glPushMatrix();
        // These three parts are hidden on every call in this view.
        TentacleAttackBase.field_78806_j = false;
        WingLeft1.field_78806_j = false;
        WingRight1.field_78806_j = false;

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The short claws on an arm show only when that arm is not aiming and ARM_BLADES is
            // zero or less, so any positive ARM_BLADES hides both sets. For non-players these
            // flags keep whatever values they were last given.
            if(!PlayerHelper.isAimingRightArm(player) && LegendsProperties.ARM_BLADES.get(player) <= 0) {
                Claw5.field_78806_j = Claw4.field_78806_j = Claw3.field_78806_j = Claw2.field_78806_j = Claw1.field_78806_j = true;
            } else {
                Claw5.field_78806_j = Claw4.field_78806_j = Claw3.field_78806_j = Claw2.field_78806_j = Claw1.field_78806_j = false;
            }
            if(!PlayerHelper.isAimingLeftArm(player) && LegendsProperties.ARM_BLADES.get(player) <= 0) {
                Claw5_1.field_78806_j = Claw4_1.field_78806_j = Claw3_1.field_78806_j = Claw2_1.field_78806_j = Claw1_1.field_78806_j = true;
            } else {
                Claw5_1.field_78806_j = Claw4_1.field_78806_j = Claw3_1.field_78806_j = Claw2_1.field_78806_j = Claw1_1.field_78806_j = false;
            }
        }

        // A new ResourceLocation is created on each call. Every part drawn below uses this
        // texture.
        RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/default.png"));
        this.Head.func_78785_a(scale);
        // The left arm must be drawn before the right arm, body and legs. Its combat rotation is
        // not popped, so it also turns everything drawn after it.
        this.renderLeftArm(entity, scale);
        this.renderRightArm(entity, scale);
        GL11.glPushMatrix();
        // The body is narrowed to 95% along X only. The scale sits inside its own push so it does
        // not reach the legs.
        GL11.glScalef(0.95f, 1, 1);
        this.body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // The legs are turned 8 degrees apart about Y, the right leg by −8 and the left by +8,
        // each inside its own push.
        GL11.glRotatef(-8, 0, 1, 0);
        this.rightleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1, 0);
        this.leftleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    /**
     * Sets the left-arm claw and long-claw flags, then draws LeftArm. It reapplies the short-claw
     * rule itself, so the result is the same whether or not renderModel ran first.
     */
    public void renderLeftArm(Entity entity, float scale){
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!PlayerHelper.isAimingLeftArm(player) && LegendsProperties.ARM_BLADES.get(player) <= 0) {
                Claw5_1.field_78806_j = Claw4_1.field_78806_j = Claw3_1.field_78806_j = Claw2_1.field_78806_j = Claw1_1.field_78806_j = true;
            } else {
                Claw5_1.field_78806_j = Claw4_1.field_78806_j = Claw3_1.field_78806_j = Claw2_1.field_78806_j = Claw1_1.field_78806_j = false;
            }
            // In combat the long claws show and the matrix turns −50 degrees about Y with no
            // matching pop here. When called from renderModel, that turn also applies to the right
            // arm, body and legs.
            if(PlayerHelper.isUsingCombat(player)) {
                LongClaws1_1.field_78806_j = LongClaws2_1.field_78806_j = LongClaws3_1.field_78806_j = LongClaws4_1.field_78806_j = LongClaws5_1.field_78806_j = LongClaws6_1.field_78806_j = LongClaws7_1.field_78806_j = LongClaws8_1.field_78806_j = LongClaws9_1.field_78806_j = LongClaws10_1.field_78806_j = true;
                GL11.glRotatef(-50, 0, 1, 0);
            }
            else {
                LongClaws1_1.field_78806_j = LongClaws2_1.field_78806_j = LongClaws3_1.field_78806_j = LongClaws4_1.field_78806_j = LongClaws5_1.field_78806_j = LongClaws6_1.field_78806_j = LongClaws7_1.field_78806_j = LongClaws8_1.field_78806_j = LongClaws9_1.field_78806_j = LongClaws10_1.field_78806_j = false;
            }
        } else {
            // Non-players never show the long claws, and their short claws keep their last flags.
            LongClaws1_1.field_78806_j = LongClaws2_1.field_78806_j = LongClaws3_1.field_78806_j = LongClaws4_1.field_78806_j = LongClaws5_1.field_78806_j = LongClaws6_1.field_78806_j = LongClaws7_1.field_78806_j = LongClaws8_1.field_78806_j = LongClaws9_1.field_78806_j = LongClaws10_1.field_78806_j = false;
        }

        this.LeftArm.func_78785_a(scale);
    }

    /**
     * Sets the right-arm claw, tentacle and long-claw flags and the tentacle offsets, then draws
     * RightArm.
     */
    public void renderRightArm(Entity entity, float scale){
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!PlayerHelper.isAimingRightArm(player) && LegendsProperties.ARM_BLADES.get(player) <= 0) {
                Claw5.field_78806_j = Claw4.field_78806_j = Claw3.field_78806_j = Claw2.field_78806_j = Claw1.field_78806_j = true;
            } else {
                Claw5.field_78806_j = Claw4.field_78806_j = Claw3.field_78806_j = Claw2.field_78806_j = Claw1.field_78806_j = false;
            }
            // Tentacles show while aiming, but the arm-length check below can hide them again, so
            // both conditions must hold for them to appear.
            if (PlayerHelper.isAiming(player)) {
                TentacleArm1.field_78806_j = TentacleArm2.field_78806_j = TentacleArm3.field_78806_j = TentacleArm4.field_78806_j = true;
            } else {
                TentacleArm1.field_78806_j = TentacleArm2.field_78806_j = TentacleArm3.field_78806_j = TentacleArm4.field_78806_j = false;
            }
            // An arm length below 1.2 sets the tentacle offsets. At 1.2 or more the tentacles are
            // hidden whatever the aiming state, and their offsets keep their old values.
            if (PlayerHelper.getSymbioteArmLength(player) < 1.2f) {
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // Above 0.3, all four tentacles share 0.3 − length: 0.8 gives −0.5, and the value
                // grows more negative as the length rises. At 0.3 or less they stagger instead, so
                // a length of 0.2 gives 0.2, 0.3, 0.4 and 0.4.
                if (offset > 0.3f) {
                    TentacleArm1.field_82908_p = 0.3f - offset;
                    TentacleArm2.field_82908_p = 0.3f - offset;
                    TentacleArm3.field_82908_p = 0.3f - offset;
                    TentacleArm4.field_82908_p = 0.3f - offset;
                } else {
                    TentacleArm1.field_82908_p = offset;
                    TentacleArm2.field_82908_p = offset + 0.1f;
                    TentacleArm3.field_82908_p = offset + 0.2f;
                    TentacleArm4.field_82908_p = offset + 0.2f;
                }
            } else {
                TentacleArm1.field_78806_j = TentacleArm2.field_78806_j = TentacleArm3.field_78806_j = TentacleArm4.field_78806_j = false;
            }

            if(PlayerHelper.isUsingCombat(player)){
                LongClaws1.field_78806_j = LongClaws2.field_78806_j = LongClaws3.field_78806_j = LongClaws4.field_78806_j = LongClaws5.field_78806_j = LongClaws6.field_78806_j = LongClaws7.field_78806_j = LongClaws8.field_78806_j = LongClaws9.field_78806_j = LongClaws10.field_78806_j = true;
                // The combat turn is −32 degrees about the (−1, 1, 1) axis. Like the left arm's
                // turn, it stays on the matrix for the body and legs.
                GL11.glRotatef(-32, -1, 1, 1);
            }
            else{
                LongClaws1.field_78806_j = LongClaws2.field_78806_j = LongClaws3.field_78806_j = LongClaws4.field_78806_j = LongClaws5.field_78806_j = LongClaws6.field_78806_j = LongClaws7.field_78806_j = LongClaws8.field_78806_j = LongClaws9.field_78806_j = LongClaws10.field_78806_j = false;
            }
        }
        else{
            // Non-players have their tentacles and long claws hidden. Tentacle offsets and
            // short-claw flags are left untouched.
            TentacleArm1.field_78806_j = TentacleArm2.field_78806_j = TentacleArm3.field_78806_j = TentacleArm4.field_78806_j = false;
            LongClaws1.field_78806_j = LongClaws2.field_78806_j = LongClaws3.field_78806_j = LongClaws4.field_78806_j = LongClaws5.field_78806_j = LongClaws6.field_78806_j = LongClaws7.field_78806_j = LongClaws8.field_78806_j = LongClaws9.field_78806_j = LongClaws10.field_78806_j = false;
        }
        this.RightArm.func_78785_a(scale);
    }

    /**
     * Writes the given part's three angle fields directly, with no conversion of the values passed
     * in.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Calls the base posing first and setToInitPose last, so whatever setToInitPose writes
     * overrides what the base call set for these parts.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.setToInitPose();
    }
}
