/*
 * Builds a suit model on top of the base player model and draws a faint after-image effect for it.
 * The constructor creates each suit box, hangs the small detail boxes under six main suit parts,
 * then hangs those six under the matching inherited body parts, so whenever the base model draws a
 * limb the suit pieces follow its pose. func_78088_a first draws the whole model through the
 * parent, then, for a player wearing this suit who is vibrating and not rotated, redraws the head
 * and headwear several times at offsets with low alpha. renderEyes runs inside each of those
 * passes and rebinds the texture that was bound before it, so the next pass draws with that
 * texture again.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelKidFlash extends ModelPlayer {
    //fields
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/kidflash/default/eyes.png");
    /**
     * Head through LeftLeg are the six parents that the other boxes hang under; each is itself a
     * child of an inherited part, so its pivot and rotation come from that part.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer EarPiece1;
    public ModelRenderer EarPiece2;
    public ModelRenderer EarPiece3;
    public ModelRenderer EarPiece4;
    public ModelRenderer EarPiece7;
    public ModelRenderer EarPiece5;
    public ModelRenderer EarPiece6;
    public ModelRenderer EarPiece8;
    public ModelRenderer bolt2;
    public ModelRenderer bolt3;
    public ModelRenderer bolt1;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs03;
    /**
     * This is created in its field initializer, which runs after super(...) returns and before the
     * constructor body. So it already exists when the constructor starts; every other part is
     * still null until it is created below.
     */
    public ModelRenderer Abs04 = new ModelRenderer(this, 18, 26);
    public ModelRenderer Abs05;
    public ModelRenderer Abs06;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot5_1;

    public ModelKidFlash(float expand) {
        super(expand, 0, 150, 100);

        // func_78793_a sets the pivot and func_78790_a adds a box given as x, y, z offset from
        // that pivot, then width, height and depth. Every pivot in this constructor is the origin,
        // so once attached each box sits relative to its parent's pivot. field_78809_i mirrors the
        // box's texture and is set on some of the paired pieces.
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);

        Abs01 = new ModelRenderer(this, 18, 26);
        Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);

        Muscle2 = new ModelRenderer(this, 40, 80);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);

        Boot4_1 = new ModelRenderer(this, 30, 70);
        Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4_1.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);

        Abs03 = new ModelRenderer(this, 18, 26);
        Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);

        Muscle3 = new ModelRenderer(this, 40, 80);
        Muscle3.field_78809_i = true;
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);

        // EarPiece1 spans x 3.5 to 4.5 and EarPiece5 spans -4.5 to -3.5, so the two mirror each
        // other across the head's centre line.
        EarPiece1 = new ModelRenderer(this, 0, 50);
        EarPiece1.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece1.func_78790_a(3.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);

        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same box as a standard player head (x -4 to 4, y -8 to 0), so it covers the same space
        // as the inherited head it is attached to.
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        EarPiece7 = new ModelRenderer(this, 0, 50);
        EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece7.func_78790_a(-5.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
        // 0.34906584 rad is 20 degrees of pitch and -0.38397244 rad is -22 degrees of yaw;
        // EarPiece6 uses the same pair, while EarPiece4 and EarPiece2 use +22 degrees to mirror
        // them on the other side.
        setRotation(EarPiece7, 0.34906584F, -0.38397244F, 0.0F);

        EarPiece5 = new ModelRenderer(this, 0, 50);
        EarPiece5.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece5.func_78790_a(-4.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);

        EarPiece3 = new ModelRenderer(this, 0, 50);
        EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
        // About 12 degrees of yaw; EarPiece8 uses the negative value to mirror it.
        setRotation(EarPiece3, 0.0F, 0.21031217F, 0.0F);

        EarPiece8 = new ModelRenderer(this, 0, 50);
        EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
        setRotation(EarPiece8, 0.0F, -0.21031217F, 0.0F);

        Abs05 = new ModelRenderer(this, 18, 26);
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);

        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same 4 by 12 by 4 box as RightLeg, spanning y 0 to 12, so boot boxes at y 7 to 12 cover
        // the lower part of either leg.
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        Boot2_1 = new ModelRenderer(this, 30, 70);
        Boot2_1.field_78809_i = true;
        Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2_1.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -1 to 3, the mirror of RightArm's -3 to 1 about the shared origin pivot.
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        Boot1_1 = new ModelRenderer(this, 30, 70);
        Boot1_1.field_78809_i = true;
        Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1_1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);

        Boot3 = new ModelRenderer(this, 30, 70);
        Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

        EarPiece6 = new ModelRenderer(this, 0, 50);
        EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece6.func_78790_a(-5.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
        setRotation(EarPiece6, 0.34906584F, -0.38397244F, 0.0F);

        EarPiece4 = new ModelRenderer(this, 0, 50);
        EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece4.func_78790_a(4.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
        setRotation(EarPiece4, 0.34906584F, 0.38397244F, 0.0F);

        Muscle1 = new ModelRenderer(this, 40, 80);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);

        Muscle6 = new ModelRenderer(this, 40, 80);
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);

        bolt1 = new ModelRenderer(this, 89, 33);
        bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt1.func_78790_a(1.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
        // 0.7853982 rad is 45 degrees of roll about z; bolt2 and bolt3 use the same angle.
        setRotation(bolt1, 0.0F, -0.0F, 0.7853982F);

        Boot3_1 = new ModelRenderer(this, 30, 70);
        Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3_1.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

        EarPiece2 = new ModelRenderer(this, 0, 50);
        EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece2.func_78790_a(4.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
        setRotation(EarPiece2, 0.34906584F, 0.38397244F, 0.0F);

        Chest2 = new ModelRenderer(this, 50, 33);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-0.02F, 0.3F, -2.3F, 4, 5, 1, 0.0F);
        // Chest2 rolls -1 degree and Chest1 +1 degree, tilting the two plates slightly in opposite
        // directions.
        setRotation(Chest2, 0.0F, 0.0F, -0.017453292F);

        Boot5 = new ModelRenderer(this, 30, 70);
        Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans y 11.1 to 12.1, reaching 0.1 below the bottom of the 12-tall leg box; Boot5_1 is
        // identical for the other leg.
        Boot5.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        bolt2 = new ModelRenderer(this, 74, 32);
        bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt2.func_78790_a(1.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
        setRotation(bolt2, 0.0F, -0.0F, 0.7853982F);

        Boot1 = new ModelRenderer(this, 30, 70);
        Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);

        Abs06 = new ModelRenderer(this, 18, 26);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);

        Muscle4 = new ModelRenderer(this, 40, 80);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);

        bolt3 = new ModelRenderer(this, 89, 32);
        bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
        setRotation(bolt3, 0.0F , -0.0F , 0.7853982F);

        Muscle1_1 = new ModelRenderer(this, 40, 80);
        Muscle1_1.field_78809_i = true;
        Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);

        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        Chest1 = new ModelRenderer(this, 50, 33);
        Chest1.field_78809_i = true;
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);

        Boot5_1 = new ModelRenderer(this, 30, 70);
        Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5_1.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);

        Boot2 = new ModelRenderer(this, 30, 70);
        Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

        Boot4 = new ModelRenderer(this, 30, 70);
        Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);

        Abs02 = new ModelRenderer(this, 18, 26);
        Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);

        // RELATIONS
        Body.              func_78792_a(Abs04);
        // Body ends up holding eleven boxes (six abs, two chest, three bolts), Head the eight ear
        // pieces, each arm three muscle boxes and each leg five boot boxes, all 35 detail boxes.
        Body.              func_78792_a(Abs01);
        LeftArm.           func_78792_a(Muscle2);
        LeftLeg.           func_78792_a(Boot4_1);
        Body.              func_78792_a(Abs03);
        LeftArm.           func_78792_a(Muscle3);
        Head.              func_78792_a(EarPiece1);
        Head.              func_78792_a(EarPiece7);
        Head.              func_78792_a(EarPiece5);
        Head.              func_78792_a(EarPiece3);
        Head.              func_78792_a(EarPiece8);
        Body.              func_78792_a(Abs05);
        LeftLeg.           func_78792_a(Boot2_1);
        LeftLeg.           func_78792_a(Boot1_1);
        RightLeg.          func_78792_a(Boot3);
        Head.              func_78792_a(EarPiece6);
        Head.              func_78792_a(EarPiece4);
        RightArm.          func_78792_a(Muscle1);
        RightArm.          func_78792_a(Muscle6);
        Body.              func_78792_a(bolt1);
        LeftLeg.           func_78792_a(Boot3_1);
        Head.              func_78792_a(EarPiece2);
        Body.              func_78792_a(Chest2);
        RightLeg.          func_78792_a(Boot5);
        Body.              func_78792_a(bolt2);
        RightLeg.          func_78792_a(Boot1);
        Body.              func_78792_a(Abs06);
        RightArm.          func_78792_a(Muscle4);
        Body.              func_78792_a(bolt3);
        LeftArm.           func_78792_a(Muscle1_1);
        Body.              func_78792_a(Chest1);
        LeftLeg.           func_78792_a(Boot5_1);
        RightLeg.          func_78792_a(Boot2);
        RightLeg.          func_78792_a(Boot4);
        Body.              func_78792_a(Abs02);

        // ATTACH THE SUIT PARTS TO THE BASE PLAYER MODEL PARTS
        field_78116_c.               func_78792_a(this.Head);
        // The shown code draws the six suit parts only through these inherited parents, so a part
        // left unattached here would not be drawn, nor would its children.
        field_78112_f.               func_78792_a(this.RightArm);
        field_78113_g.               func_78792_a(this.LeftArm);
        field_78123_h.               func_78792_a(this.RightLeg);
        field_78124_i.               func_78792_a(this.LeftLeg);
        field_78115_e.               func_78792_a(this.Body);
    }


    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The parent draw covers the inherited parts and, through the children attached in the
        // constructor, every suit box.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // Applies the pose for this call's arguments to the inherited parts before the extra
        // passes below draw them again.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // All three checks must pass; otherwise only the normal single draw from the parent
            // happens.
            if(SuitCheckerHelper.isWearingKidFlash(player) && PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)) {
                // Runs 2 passes when fpsBoost is set and 10 otherwise; i indexes the three shared
                // offset arrays, so each must hold at least 10 entries when fpsBoost is off.
                for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); i++) {
                    GL11.glPushMatrix();
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    // Ordinary alpha blending.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

                    // Each pass is shifted by its own offset, and the pushed matrix keeps that
                    // shift from carrying into the next pass.
                    GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                    // Only the inherited head and headwear are redrawn, which through its children
                    // includes the suit Head and all eight ear pieces. The scale is a fixed 0.0625
                    // rather than the scale argument.
                    field_78116_c.func_78785_a(0.0625F);
                    field_78114_d.func_78785_a(0.0625F);
                    // Still inside the pushed matrix, so the eye overlay gets the same offset as
                    // this pass's head.
                    this.renderEyes(entity);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                    GL11.glDisable(GL11.GL_BLEND);
                    // Resetting colour to opaque white here means every pass, and whatever draws
                    // after the loop, starts from the same state; the next pass sets alpha 0.2
                    // again.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        }
    }

    public void renderEyes(Entity entity) {
        // Saved because binding the eyes texture replaces the current binding, which the caller's
        // next pass still needs.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        // Lighting is off so the overlay is drawn unshaded; it is switched back on before
        // returning.
        GL11.glDisable(GL11.GL_LIGHTING);
        // Alpha 0.3 replaces the 0.2 set by the caller for the length of this overlay.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
        // Draws the same head and headwear again, now with the eyes texture, at the caller's
        // current translation.
        field_78116_c.func_78785_a(0.0625F);
        field_78114_d.func_78785_a(0.0625F);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }

    /**
     * Angles are in radians and replace, rather than add to, any angle already set on the part.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
