/*
 * Builds a hooded robe and cloak as child parts on the inherited ModelPlayer parts, then draws it
 * for players, stands and other entities. func_78088_a draws the body through the superclass and
 * then draws the hood in a second pass via renderHood. Both passes switch to alpha blending with
 * the player's transparency amount while PlayerHelper.isCloaking is true. func_78086_a runs
 * renderCloak, which sets the cloak and body tilt angles from the player's movement. Those angle
 * fields persist on the model between frames.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelSithApparelV1
extends ModelPlayer
{
    public ModelRenderer Arm01;
    public ModelRenderer Leg01;
    public ModelRenderer Head01;
    public ModelRenderer Body01;
    public ModelRenderer Leg02;
    public ModelRenderer Arm02;
    public ModelRenderer RobeArm01;
    public ModelRenderer UpperBody;
    public ModelRenderer LowerBody;
    public ModelRenderer CloakFront;
    public ModelRenderer CloakBack;
    public ModelRenderer Cloth03;
    public ModelRenderer Cloth04;
    public ModelRenderer RobeArm02;
    public ModelRenderer Hood01;
    public ModelRenderer Hood06;
    public ModelRenderer Hood07;
    public ModelRenderer HoodTop;
    
    public ModelSithApparelV1(float expand) {
        // Every part below is created with 0.0f expansion, so expand only reaches the superclass.
        super(expand, 0, 106, 150);
        this.Arm01 = new ModelRenderer(this, 40, 16);
        this.Arm01.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm01.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Leg02 = new ModelRenderer(this, 0, 16);
        this.Leg02.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Leg02.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        // CloakFront and CloakBack share the same 9x14x1 size and 9.9 height but sit at z -2.5 and
        // +2.5 with opposite small x rotations, so they lean apart; renderCloak later overwrites
        // these angles for animated players.
        this.CloakFront = new ModelRenderer(this, 0, 108);
        this.CloakFront.func_78793_a(0.0f, 9.9f, -2.5f);
        this.CloakFront.func_78790_a(-4.5f, 0.0f, 0.0f, 9, 14, 1, 0.0f);
        this.setRotateAngle(this.CloakFront, -0.045553092f, 0.0f, 0.0f);
        this.Head01 = new ModelRenderer(this, 0, 0);
        this.Head01.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head01.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        this.UpperBody = new ModelRenderer(this, 2, 74);
        this.UpperBody.func_78793_a(0.0f, -0.1f, 0.0f);
        this.UpperBody.func_78790_a(-4.5f, 0.0f, -2.5f, 9, 12, 5, 0.0f);
        // LowerBody's box starts at y 12, exactly where UpperBody's 12-high box ends, giving one
        // continuous 9x5 column split into two separately tiltable halves.
        this.LowerBody = new ModelRenderer(this, 2, 86);
        this.LowerBody.func_78793_a(0.0f, -0.1f, 0.0f);
        this.LowerBody.func_78790_a(-4.5f, 12.0f, -2.5f, 9, 11, 5, 0.0f);
        // Cloth03 and Cloth04 mirror each other: origins at x -4.5 and +4.5, boxes extending
        // inward, and y and z rotations negated.
        this.Cloth03 = new ModelRenderer(this, 0, 124);
        this.Cloth03.func_78793_a(-4.5f, -0.11384335f, -2.4974065f);
        this.Cloth03.func_78790_a(0.0f, 0.0f, -2.5f, 1, 14, 5, 0.0f);
        this.setRotateAngle(this.Cloth03, -0.045505904f, 0.002073651f, 0.045505904f);
        this.Cloth04 = new ModelRenderer(this, 23, 124);
        this.Cloth04.func_78793_a(4.5f, -0.11384335f, -2.4974065f);
        this.Cloth04.func_78790_a(-1.0f, 0.0f, -2.5f, 1, 14, 5, 0.0f);
        this.setRotateAngle(this.Cloth04, -0.045505904f, -0.002073651f, -0.045505904f);
        this.Leg01 = new ModelRenderer(this, 0, 16);
        this.Leg01.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Leg01.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.RobeArm01 = new ModelRenderer(this, 65, 16);
        this.RobeArm01.func_78793_a(-1.0f, -0.5f, 0.0f);
        this.RobeArm01.func_78790_a(-2.5f, -2.0f, -2.5f, 5, 10, 5, 0.0f);
        this.CloakBack = new ModelRenderer(this, 23, 108);
        this.CloakBack.func_78793_a(0.0f, 9.9f, 2.5f);
        this.CloakBack.func_78790_a(-4.5f, 0.0f, -1.0f, 9, 14, 1, 0.0f);
        this.setRotateAngle(this.CloakBack, 0.045553092f, 0.0f, 0.0f);
        this.Body01 = new ModelRenderer(this, 16, 16);
        this.Body01.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body01.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        this.Arm02 = new ModelRenderer(this, 40, 16);
        // Arm02 reuses Arm01's texture offsets with field_78809_i set and a box starting at x -1
        // instead of -3; RobeArm02 repeats this pattern against RobeArm01 at origin x +1.
        this.Arm02.field_78809_i = true;
        this.Arm02.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Arm02.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.RobeArm02 = new ModelRenderer(this, 65, 16);
        this.RobeArm02.field_78809_i = true;
        this.RobeArm02.func_78793_a(1.0f, -0.5f, 0.0f);
        this.RobeArm02.func_78790_a(-2.5f, -2.0f, -2.5f, 5, 10, 5, 0.0f);
        // Hood06 and Hood07 are 1-wide side panels at x -4.8 and 3.8; HoodTop shares Hood01's
        // texture offsets.
        this.Hood07 = new ModelRenderer(this, 36, 61);
        this.Hood07.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood07.func_78790_a(3.8f, -8.5f, -5.0f, 1, 8, 8, 0.0f);
        this.Hood06 = new ModelRenderer(this, 15, 61);
        this.Hood06.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood06.func_78790_a(-4.8f, -8.5f, -5.0f, 1, 8, 8, 0.0f);
        this.HoodTop = new ModelRenderer(this, 0, 36);
        this.HoodTop.func_78793_a(0.0f, 0.0f, 0.0f);
        this.HoodTop.func_78790_a(-4.5f, -8.7f, -5.2f, 9, 3, 9, 0.0f);
        this.Hood01 = new ModelRenderer(this, 0, 36);
        this.Hood01.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Hood01.func_78790_a(-4.5f, -8.5f, -4.5f, 9, 9, 9, 0.0f);
        // Cloth03 and Cloth04 hang from CloakBack, which hangs with CloakFront from UpperBody, so
        // tilting UpperBody carries the whole cloak. Hood01 is attached to no inherited part and
        // is drawn only through renderHood.
        this.UpperBody.func_78792_a(this.CloakFront);
        this.Body01.func_78792_a(this.UpperBody);
        this.Body01.func_78792_a(this.LowerBody);
        this.CloakBack.func_78792_a(this.Cloth03);
        this.CloakBack.func_78792_a(this.Cloth04);
        this.Arm01.func_78792_a(this.RobeArm01);
        this.UpperBody.func_78792_a(this.CloakBack);
        this.Arm02.func_78792_a(this.RobeArm02);
        this.Hood01.func_78792_a(this.Hood07);
        this.Hood01.func_78792_a(this.Hood06);
        this.Hood01.func_78792_a(this.HoodTop);
        // Inherited parts receive the new parts as children, so the superclass draw includes
        // everything except the hood.
        this.field_78116_c.func_78792_a(this.Head01);
        this.field_78112_f.func_78792_a(this.Arm01);
        this.field_78113_g.func_78792_a(this.Arm02);
        this.field_78123_h.func_78792_a(this.Leg01);
        this.field_78124_i.func_78792_a(this.Leg02);
        this.field_78115_e.func_78792_a(this.Body01);
    }
    
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Runs before any drawing in this method, so whatever it changes applies to both the body
        // pass and the hood pass.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            // A morphed player gets no body draw from this method at all.
            if (!MorphHelper.isMorphed(player)) {
                // Hood01.field_78807_k is true when the chest item lacks the hood tag and false
                // otherwise; the else-if only writes it when it needs clearing.
                if (!this.hasHood(player)) {
                    this.Hood01.field_78807_k = true;
                }
                else if (this.Hood01.field_78807_k) {
                    this.Hood01.field_78807_k = false;
                }
                if (PlayerHelper.isCloaking(player)) {
                    // The alpha passed to glColor4f applies to the whole superclass draw; the
                    // matrix push and pop bracket it.
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // Alpha is the transparency amount when the amount is positive,
                    // otherwise 0. For example, 0.5 gives 0.5.
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, (PlayerHelper.getTransparencyAmount(player) > 0.0f) ? (PlayerHelper.getTransparencyAmount(player)) : 0.0f);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                }
                else {
                    // Pop does not restore blend state, so blending left on by an earlier cloaked
                    // draw is turned off before this opaque draw.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        }
        else {
            // Non-player entities, stands included, always get the plain superclass draw with no
            // blending change.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            // Unlike the body pass, a cloaking player's hood is drawn translucent even while
            // morphed; a morphed player who is not cloaking gets no hood.
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, (PlayerHelper.getTransparencyAmount(player) > 0.0f) ? (PlayerHelper.getTransparencyAmount(player)) : 0.0f);
                renderHood(this, player);
                GL11.glPopMatrix();
            }
            else if (!MorphHelper.isMorphed(player)) {
                renderHood(this, player);
            }
        }
        else if (entity instanceof EntityStand) {
            final EntityStand stand = (EntityStand)entity;
            // Stands get the hood only when func_71124_b(3) returns an item.
            if (stand.func_71124_b(3) != null) {
                renderHood(this, stand);
            }
        }
    }
    
    /**
     * Returns true only if slot 2 holds an item, it has an NBT compound, and that compound's
     * boolean "hood" is true; a missing item, missing compound or absent key gives false.
     */
    private boolean hasHood(final EntityPlayer player) {
        return player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
    }
    
    /**
     * Overwrites all three angle fields, so any axis not meant to rotate must be passed as 0.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Draws nothing unless SuitCheckerHelper reports the hood is worn. It copies field_78116_c's
     * angles onto Hood01 so the hood turns with the head, then renders it at scale 0.0625, which
     * is 1/16.
     */
    public static void renderHood(final ModelSithApparelV1 model, final EntityLivingBase entity) {
        if (SuitCheckerHelper.isWearingSithApparelV1Hood(entity)) {
            copyModelAngles(model.field_78116_c, model.Hood01);
            model.Hood01.func_78785_a(0.0625f);
        }
    }
    
    @Override
    public void func_78086_a(final EntityLivingBase entity, final float limbSwing, final float limbSwingAmount, final float partialTicks) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, (PlayerHelper.getTransparencyAmount(player) > 0.0f) ? (PlayerHelper.getTransparencyAmount(player)) : 0.0f);
                renderCloak(this, entity);
                GL11.glPopMatrix();
            }
            else if (!MorphHelper.isMorphed(player)) {
                renderCloak(this, entity);
            }
        }
        else if (entity instanceof EntityStand) {
            final EntityStand stand = (EntityStand)entity;
            if (stand.func_71124_b(3) != null) {
                renderCloak(this, entity);
            }
        }
    }
    
    public static void renderCloak(final ModelSithApparelV1 model, final Entity entity) {
        Minecraft.func_71410_x();
        // Only a model whose armorSlot is 1 animates the cloak; every other instance returns with
        // angles unchanged.
        if (model.armorSlot != 1) {
            return;
        }
        float renderValue = 0.0625f;
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            // A player with an empty slot 2 leaves the angles at whatever the previous frame set.
            if (player.func_82169_q(2) != null) {
                final float partialTicks = LegendsClientEventHandler.renderTick;
                // Offset between the interpolated cloak position and the interpolated player position
                final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Body yaw is interpolated between previous and current values with the same
                // partialTicks, then turned to radians for the sine and cosine.
                final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
                final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
                float yModifier = (float)posY * 10.0f;
                // The horizontal offset is projected onto the yaw direction and scaled by 100.
                // Vertical offset feeds yModifier at a scale of 10, plus a walk bob term scaled by
                // yawCamera.
                float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0f;
                final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
                // flap / 3 + yModifier is passed to func_76131_a with bounds 0 and 30, and the
                // result is divided by 100 to give flapModifier.
                final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 30.0f);
                final float flapModifier = flapBounds / 100.0f;
                final float offset = 5.95f;
                GL11.glPushMatrix();
                if (PlayerHelper.capeMovement(player)) {
                    float tilt;
                    // Example: flapModifier 0.1 gives cos(0.4) ≈ 0.921, so tilt ≈ 0.921 × 0.05 ×
                    // 5.95 ≈ 0.274. CloakBack then gets 0.474, CloakFront gets −0.237 and, when
                    // not sneaking, LowerBody gets −0.027. At flapModifier 0, CloakBack is 0.2 and
                    // CloakFront is −0.1.
                    tilt = (float)Math.cos(flapModifier * 4.0f) * flapModifier / 2.0f * offset;
                    // A negative tilt is floored at 0 for the back cloak only; CloakFront takes
                    // the unfloored value.
                    model.CloakBack.field_78795_f = (tilt < 0.0f ? 0.0f : tilt) + 0.2f;
                    model.CloakFront.field_78795_f = -tilt / 2.0f - 0.1f;
                    // When func_70093_af() is true, both body halves lean to −0.3 regardless of
                    // tilt.
                    if (player.func_70093_af()) {
                        model.UpperBody.field_78795_f = -0.3f;
                        model.LowerBody.field_78795_f = -0.3f;
                    }
                    else {
                        model.UpperBody.field_78795_f = 0.0f;
                        model.LowerBody.field_78795_f = -tilt / 10.0f;
                    }
                }
                else {
                    // Without cape movement only CloakBack is reset; CloakFront and the body
                    // halves keep their last values.
                    model.CloakBack.field_78795_f = 0.2f;
                }
                GL11.glPopMatrix();
            }
        }
        else {
            // Entities that are not players, stands included, get fixed cloak angles of 0.2 back
            // and −0.2 front.
            model.CloakBack.field_78795_f = 0.2f;
            model.CloakFront.field_78795_f = -0.2f;
        }
    }
}
