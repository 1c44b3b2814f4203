package com.ralnonia.superheroes.client.models.legacy;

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

/**
 * First-person model of the Venom symbiote: renders the body, the arms and the blades,
 * and resets the pose on every frame.
 */
public class ModelSymbioteVenomPOV extends MowzieModelBase {
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer AOEBase;
    public MowzieModelRenderer Shield1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;
    public MowzieModelRenderer Claw5_1;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer LeftBlade1;

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // Angles are set first and the pose is reset before any branch draws, so every path starts
        // from the same pose on each frame.
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);

        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            // Below a scale of 1.3 the model fades in. Alpha is scale*3 - 3, so a scale of 1.2
            // gives 0.6 and a scale of 1.0 gives 0.
            if (LegendsProperties.SCALE.get(player).floatValue() < 1.3F) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glColor4f(1f, 1f, 1f, LegendsProperties.SCALE.get(player).floatValue() * 3.0F - 3.0F);
                this.renderModel(f5, entity);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                // No offset is applied only when the player is not sitting and field_70154_o is
                // null. Each branch pops the matrix pushed just above.
                if (!PlayerHelper.isSitting(player) && !(player.field_70154_o != null)) {
                    this.renderModel(f5, entity);
                    GL11.glPopMatrix();
                } else {
                    // The lift is 0.2 when field_70154_o is set and 0.1 when the player is only
                    // sitting.
                    GL11.glTranslatef(0, player.field_70154_o != null ? 0.2f : 0.1f, 0);
                    this.renderModel(f5, entity);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Non-players get the blank texture bound before and after drawing, so the base model
            // and the textures bound inside renderModel are followed by the blank texture.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(this.blank);
            super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
            GL11.glPushMatrix();
            this.renderModel(f5, entity);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(this.blank);
        }
    }

    private void renderModel(float f5, Entity entity) {
        // This outer push bounds every transform left on the stack by renderLeftArm and
        // renderRightArm. Those turns stay active until the pop at the end.
        GL11.glPushMatrix();

        // Shield, tentacle attack, AOE and wings are set to false on every frame, whatever the
        // entity.
        this.Shield1.field_78806_j = false;
        this.TentacleAttackBase.field_78806_j = false;
        this.AOEBase.field_78806_j = false;
        this.WingLeft1.field_78806_j = false;
        this.WingRight1.field_78806_j = false;
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            // Claws are set to true only while that arm is not aimed and ARM_BLADES is zero or
            // less. renderLeftArm and renderRightArm set the same flags again.
            if (!PlayerHelper.isAimingRightArm(player) && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0) {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = true;
            } else {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = false;
            }
            if (!PlayerHelper.isAimingLeftArm(player) && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0) {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = true;
            } else {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = false;
            }
        }

        RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/default_pov.png"));
        this.Head.func_78785_a(f5);
        // The left arm is drawn before the right arm. Its -50° turn is still on the matrix when
        // the right arm, body and legs are drawn.
        this.renderLeftArm(entity, f5);
        this.renderRightArm(entity, f5);
        GL11.glPushMatrix();
        // The body is narrowed to 95% on X only.
        GL11.glScalef(0.95F, 1.0F, 1.0F);
        this.body.func_78785_a(f5);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // The legs are turned 8° apart about Y, each in its own push/pop so the turn stays on that
        // leg.
        GL11.glRotatef(-8f, 0, 1f, 0);
        this.rightleg.func_78785_a(f5);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8f, 0, 1f, 0);
        this.leftleg.func_78785_a(f5);
        GL11.glPopMatrix();


        GL11.glPopMatrix();
    }

    public void renderLeftArm(Entity entity, float f5) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            if (!PlayerHelper.isAimingLeftArm(player) && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0) {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = true;
            } else {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = false;
            }

            if (PlayerHelper.isUsingCombat(player)) {
                this.LeftBlade1.field_78806_j = true;
                this.LeftBlade2.field_78806_j = true;
                this.LeftBlade3.field_78806_j = true;
                this.LeftBlade4.field_78806_j = true;
                this.LeftBlade5.field_78806_j = true;
                // This turn is applied without its own push, so it also affects everything drawn
                // after it in renderModel.
                GL11.glRotatef(-50f, 0F, 1F, 0F);
            } else {
                this.LeftBlade1.field_78806_j = false;
                this.LeftBlade2.field_78806_j = false;
                this.LeftBlade3.field_78806_j = false;
                this.LeftBlade4.field_78806_j = false;
                this.LeftBlade5.field_78806_j = false;
            }

        } else {
            this.LeftBlade1.field_78806_j = false;
            this.LeftBlade2.field_78806_j = false;
            this.LeftBlade3.field_78806_j = false;
            this.LeftBlade4.field_78806_j = false;
            this.LeftBlade5.field_78806_j = false;
        }
        this.LeftArm.func_78785_a(f5);
    }

    public void renderRightArm(Entity entity, float f5) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!PlayerHelper.isAimingRightArm(player) && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0) {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = true;
            } else {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = false;
            }
            // The tentacle pieces are set to true here only while aiming. This branch never sets
            // them to false.
            if (PlayerHelper.isAiming(player)) {
                this.TentacleArm1.field_78806_j = true;
                this.TentacleArm2.field_78806_j = true;
                this.TentacleArm3.field_78806_j = true;
                this.TentacleArm4.field_78806_j = true;
            }

            // Arm length must be below 1.2, or all four tentacle pieces are set to false.
            if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // Above 0.3 all pieces share 0.3 - length, so a length of 0.8 gives -0.5. At 0.3
                // or less they are staggered: a length of 0.2 gives 0.2, 0.3, 0.4 and 0.4.
                if (offset > 0.3F) {
                    this.TentacleArm1.field_82908_p = 0.3F - offset;
                    this.TentacleArm2.field_82908_p = 0.3F - offset;
                    this.TentacleArm3.field_82908_p = 0.3F - offset;
                    this.TentacleArm4.field_82908_p = 0.3F - offset;
                } else {
                    this.TentacleArm1.field_82908_p = offset;
                    this.TentacleArm2.field_82908_p = offset + 0.1F;
                    this.TentacleArm3.field_82908_p = offset + 0.2F;
                    this.TentacleArm4.field_82908_p = offset + 0.2F;
                }
            } else {
                this.TentacleArm1.field_78806_j = false;
                this.TentacleArm2.field_78806_j = false;
                this.TentacleArm3.field_78806_j = false;
                this.TentacleArm4.field_78806_j = false;
            }


            if (PlayerHelper.isUsingCombat(player)) {
                this.RightBlade1.field_78806_j = true;
                this.RightBlade2.field_78806_j = true;
                this.RightBlade3.field_78806_j = true;
                this.RightBlade4.field_78806_j = true;
                this.RightBlade5.field_78806_j = true;
                // glRotatef normalizes the axis (-1, 1, 1). Like the left turn, it stays on the
                // matrix for the body and legs drawn after it.
                GL11.glRotatef(-32f, -1F, 1F, 1F);
            } else {
                this.RightBlade1.field_78806_j = false;
                this.RightBlade2.field_78806_j = false;
                this.RightBlade3.field_78806_j = false;
                this.RightBlade4.field_78806_j = false;
                this.RightBlade5.field_78806_j = false;
            }

        } else {
            this.TentacleArm1.field_78806_j = false;
            this.TentacleArm2.field_78806_j = false;
            this.TentacleArm3.field_78806_j = false;
            this.TentacleArm4.field_78806_j = false;

            this.RightBlade1.field_78806_j = false;
            this.RightBlade2.field_78806_j = false;
            this.RightBlade3.field_78806_j = false;
            this.RightBlade4.field_78806_j = false;
            this.RightBlade5.field_78806_j = false;
        }
        this.RightArm.func_78785_a(f5);
    }


    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // Runs after super so that each frame begins from the initial pose.
        this.setToInitPose();
    }
}
