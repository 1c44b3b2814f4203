package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * First-person symbiote model: its main render pass, the body part rendering, and the arm
 * blade and tentacle visibility and offset handling.
 */
public class ModelSymbiotePOV extends MowzieModelBase
{
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");

    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer Shield1;
    public MowzieModelRenderer AOEBase;
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;


    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float f5)
    {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, f5, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Values below 1.3 draw the model translucent. The alpha is value * 3 - 3, so 1.3
            // gives 0.9, 1.1 gives 0.3 and 1.0 or less gives 0 or below.
            if (LegendsProperties.getFloat(player, 57) < 1.3F) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                // The alpha is read again rather than cached, so it uses the same property value
                // as the check above.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.getFloat(player, 57) * 3 - 3);
                renderModel(f5, entity);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                // Riding takes precedence over sitting. A rider is lifted 0.2 and a sitter 0.1,
                // and each branch pops both matrices it pushed.
                if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                    GL11.glPushMatrix();
                    GL11.glTranslatef(0.0F, player.field_70154_o != null ? 0.2F : 0.1F, 0.0F);
                    renderModel(f5, entity);
                    GL11.glPopMatrix();
                    GL11.glPopMatrix();
                } else {
                    renderModel(f5, entity);
                    GL11.glPopMatrix();
                }

            }
        } else {
            // Non-player entities get the blank texture bound before and after the parent render
            // and this model's own pass.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, f5);
            GL11.glPushMatrix();
            renderModel(f5, entity);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }

    }

    private void renderModel(float f5, Entity entity)
    {
        GL11.glPushMatrix();
        // These parts are hidden on every pass, before the texture bind, so they never show in
        // this view.
        Shield1.field_78806_j = false;
        TentacleAttackBase.field_78806_j = false;
        AOEBase.field_78806_j = false;
        WingLeft1.field_78806_j = false;
        WingRight1.field_78806_j = false;
        // The texture path is built from the symbiote type each call, for example
        // ".../symbiotes/<type>/default_pov.png".
        RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(entity) + "/default_pov.png"));
        Head.func_78785_a(f5);
        renderLeftArm(entity, f5);
        renderRightArm(entity, f5);
        GL11.glPushMatrix();
        // The body is narrowed to 95% on X only.
        GL11.glScalef(0.95F, 1.0F, 1.0F);
        body.func_78785_a(f5);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // The legs are turned 8 degrees apart about Y, right leg by -8 and left leg by +8.
        GL11.glRotatef(-8, 0, 1, 0);
        rightleg.func_78785_a(f5);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1, 0);
        leftleg.func_78785_a(f5);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    public void renderLeftArm(Entity entity, float f5)
    {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Blades show only for a player who is in combat. Every other case hides all five.
            if (PlayerHelper.isUsingCombat(player)) {
                LeftBlade1.field_78806_j = true;
                LeftBlade2.field_78806_j = true;
                LeftBlade3.field_78806_j = true;
                LeftBlade4.field_78806_j = true;
                LeftBlade5.field_78806_j = true;

            } else {
                LeftBlade1.field_78806_j = false;
                LeftBlade2.field_78806_j = false;
                LeftBlade3.field_78806_j = false;
                LeftBlade4.field_78806_j = false;
                LeftBlade5.field_78806_j = false;
            }
        } else {
            LeftBlade1.field_78806_j = false;
            LeftBlade2.field_78806_j = false;
            LeftBlade3.field_78806_j = false;
            LeftBlade4.field_78806_j = false;
            LeftBlade5.field_78806_j = false;
        }
        LeftArm.func_78785_a(f5);
    }

    public void renderRightArm(Entity entity, float f5)
    {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The tentacles are made visible only while aiming. When not aiming and the length is
            // below 1.2, visibility stays as an earlier frame left it.
            if (PlayerHelper.isAiming(player)) {
                TentacleArm1.field_78806_j = true;
                TentacleArm2.field_78806_j = true;
                TentacleArm3.field_78806_j = true;
                TentacleArm4.field_78806_j = true;
            }
            // A length of 1.2 or more hides all four tentacles.
            if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // Above 0.3, all four share 0.3 - length, so 0.8 gives -0.5. At 0.3 or below they
                // are staggered, so 0.2 gives 0.2, 0.3, 0.4 and 0.4.
                if (offset > 0.3F) {
                    TentacleArm1.field_82908_p = 0.3F - offset;
                    TentacleArm2.field_82908_p = 0.3F - offset;
                    TentacleArm3.field_82908_p = 0.3F - offset;
                    TentacleArm4.field_82908_p = 0.3F - offset;
                } else {
                    TentacleArm1.field_82908_p = offset;
                    TentacleArm2.field_82908_p = offset + 0.1F;
                    TentacleArm3.field_82908_p = offset + 0.2F;
                    TentacleArm4.field_82908_p = offset + 0.2F;
                }
            } else {
                TentacleArm1.field_78806_j = false;
                TentacleArm2.field_78806_j = false;
                TentacleArm3.field_78806_j = false;
                TentacleArm4.field_78806_j = false;
            }
            if (PlayerHelper.isUsingCombat(player)) {
                RightBlade1.field_78806_j = true;
                RightBlade2.field_78806_j = true;
                RightBlade3.field_78806_j = true;
                RightBlade4.field_78806_j = true;
                RightBlade5.field_78806_j = true;
                // This rotation is not popped here. It also applies to the body and legs drawn
                // afterwards in renderModel, until that method's outer pop.
                GL11.glRotatef(90, 0, 1, 0);
            } else {
                RightBlade1.field_78806_j = false;
                RightBlade2.field_78806_j = false;
                RightBlade3.field_78806_j = false;
                RightBlade4.field_78806_j = false;
                RightBlade5.field_78806_j = false;
            }
        } else {
            TentacleArm1.field_78806_j = false;
            TentacleArm2.field_78806_j = false;
            TentacleArm3.field_78806_j = false;
            TentacleArm4.field_78806_j = false;
            RightBlade1.field_78806_j = false;
            RightBlade2.field_78806_j = false;
            RightBlade3.field_78806_j = false;
            RightBlade4.field_78806_j = false;
            RightBlade5.field_78806_j = false;
        }
        RightArm.func_78785_a(f5);
    }


    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    @Override
    public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity)
    {
        super.func_78087_a(par1, par2, par3, par4, par5, par6, par7Entity);
        // This runs after the parent call, so the initial pose is what gets drawn.
        setToInitPose();
    }


}
