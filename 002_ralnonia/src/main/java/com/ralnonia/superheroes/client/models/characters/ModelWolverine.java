/*
 * Builds a player-shaped model that adds a head mask, shoulder pads, arm muscles, abs, a belt and
 * three claws per arm to the inherited limbs, and draws a translucent eyes pass on top. The
 * constructor creates and shapes every part, then nests the pieces into small trees. It hangs each
 * tree on one of the six inherited fields. func_78088_a runs the inherited pass and func_78087_a
 * first, then calls renderEyes only for a player who wears the suit and has a positive
 * BERSERK_RAGE value. renderEyes changes GL state for its pass; afterwards it rebinds the earlier
 * texture and sets fixed values for the rest.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelWolverine extends ModelPlayer {
    /**
     * Because it is static, every instance shares this texture; it is bound only inside
     * renderEyes, which puts the earlier binding back before returning.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/wolverine/default/wolverine_eyes.png");
    
    public ModelRenderer Arm01;
    public ModelRenderer Leg01;
    public ModelRenderer Head01;
    public ModelRenderer Body01;
    public ModelRenderer Leg02;
    public ModelRenderer Arm02;
    public ModelRenderer Belt01;
    public ModelRenderer Belt02;
    public ModelRenderer Belt03;
    public ModelRenderer Belt04;
    public ModelRenderer Arm01Muscle01;
    public ModelRenderer Arm01Muscle02;
    public ModelRenderer Arm01Muscle03;
    public ModelRenderer Arm01Muscle04;
    public ModelRenderer ClawBase04;
    public ModelRenderer ClawBase05;
    public ModelRenderer ClawBase06;
    public ModelRenderer Shoulder01; 
    /**
     * Unlike the other parts, Claw04 is built in its field initializer. That runs once super
     * returns and before the rest of the constructor body, so Claw04 is already non-null when the
     * constructor configures and attaches it.
     */
    public ModelRenderer Claw04 = new ModelRenderer(this, 14, 80);
    public ModelRenderer Claw05;
    public ModelRenderer Claw06;
    public ModelRenderer Mask01;
    public ModelRenderer Mask02;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs03;
    public ModelRenderer Abs04;
    public ModelRenderer Abs05;
    public ModelRenderer Abs06;
    public ModelRenderer Body01b;
    public ModelRenderer Arm02Muscle01;
    public ModelRenderer Arm02Muscle02;
    public ModelRenderer Arm02Muscle03;
    public ModelRenderer Arm02Muscle04;
    public ModelRenderer ClawBase01;
    public ModelRenderer ClawBase02;
    public ModelRenderer ClawBase03;
    public ModelRenderer Shoulder02;
    public ModelRenderer Claw01;
    public ModelRenderer Claw02;
    public ModelRenderer Claw03;

    /**
     * expand goes straight to the superclass along with the fixed 0, 96 and 96. Every part is
     * created and shaped before the first func_78792_a link, so no link sees a null part; a part
     * created after the links would not be in any tree.
     */
    public ModelWolverine(float expand) {
        super(expand, 0, 96, 96);

        Claw04.func_78793_a(0.2F, 0F, 0F);
        Claw04.func_78790_a(0F, 0F, 0F, 1, 10, 0, 0F);
        Arm02Muscle01 = new ModelRenderer(this, 40, 40);
        Arm02Muscle01.func_78793_a(0F, 0F, 0F);
        Arm02Muscle01.func_78790_a(-1F, -1.7F, -2.3F, 4, 6, 1, 0F);
        Arm01Muscle03 = new ModelRenderer(this, 56, 40);
        Arm01Muscle03.func_78793_a(0F, 0F, 0F);
        Arm01Muscle03.func_78790_a(-3.3F, -1.7F, -2F, 1, 5, 4, 0F);
        Abs02 = new ModelRenderer(this, 0, 44);
        Abs02.func_78793_a(0F, 0F, 0F);
        Abs02.func_78790_a(-2.3F, 7F, -2.1F, 2, 1, 1, 0F);
        Belt04 = new ModelRenderer(this, 35, 59);
        Belt04.func_78793_a(0F, 0F, 0F);
        Belt04.func_78790_a(3.1F, 10F, -2F, 1, 1, 4, 0F);
        // ClawBase01 to 03 sit on Arm02 at x 3.5, y 6.5 with z of -1.2, 0 and 1.2. ClawBase04 to
        // 06 match them on Arm01 at x -3.5 with the same z values, so each arm gets three claws
        // spaced 1.2 apart.
        ClawBase02 = new ModelRenderer(this, 0, 80);
        ClawBase02.func_78793_a(3.5F, 6.5F, 0F);
        ClawBase02.func_78790_a(-1F, 0F, -0.5F, 1, 2, 1, 0F);
        Claw05 = new ModelRenderer(this, 14, 80);
        Claw05.func_78793_a(0.2F, 0F, 0F);
        Claw05.func_78790_a(0F, 0F, 0F, 1, 10, 0, 0F);
        Claw06 = new ModelRenderer(this, 14, 80);
        Claw06.func_78793_a(0.2F, 0F, 0F);
        Claw06.func_78790_a(0F, 0F, 0F, 1, 10, 0, 0F);
        Abs04 = new ModelRenderer(this, 0, 44);
        Abs04.func_78793_a(0F, 0F, 0F);
        Abs04.func_78790_a(0.3F, 5.5F, -2.1F, 2, 1, 1, 0F);
        Arm01Muscle01 = new ModelRenderer(this, 40, 40);
        Arm01Muscle01.func_78793_a(0F, 0F, 0F);
        Arm01Muscle01.func_78790_a(-3F, -1.7F, -2.3F, 4, 6, 1, 0F);
        // Claw01 to 03 share the texture offset of Claw04 to 06, but they have field_78809_i set.
        // They are also shifted by -0.2 instead of 0.2 and start their box at x -1 instead of 0,
        // so each set of three mirrors the other across x.
        Claw03 = new ModelRenderer(this, 14, 80);
        Claw03.field_78809_i = true;
        Claw03.func_78793_a(-0.2F, 0F, 0F);
        Claw03.func_78790_a(-1F, 0F, 0F, 1, 10, 0, 0F);
        Arm02Muscle03 = new ModelRenderer(this, 56, 40);
        Arm02Muscle03.func_78793_a(0F, 0F, 0F);
        Arm02Muscle03.func_78790_a(2.3F, -1.7F, -2F, 1, 5, 4, 0F);
        Head01 = new ModelRenderer(this, 0, 0);
        Head01.func_78793_a(0F, 0F, 0F);
        Head01.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        // Mask01 and Mask02 hinge at x 4 and -4 and are turned by the same angle with opposite
        // sign about y, so the two side plates angle symmetrically.
        Mask02 = new ModelRenderer(this, 15, 60);
        Mask02.func_78793_a(-4F, -5.5F, -3F);
        Mask02.func_78790_a(0F, -4F, 0F, 1, 7, 5, 0F);
        setRotateAngle(Mask02, 0F, -0.7285004F, 0F);
        Arm01 = new ModelRenderer(this, 40, 16);
        Arm01.func_78793_a(0F, 0F, 0F);
        Arm01.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Arm01Muscle04 = new ModelRenderer(this, 56, 40);
        Arm01Muscle04.func_78793_a(0F, 0F, 0F);
        Arm01Muscle04.func_78790_a(0.3F, -1.7F, -2F, 1, 5, 4, 0F);
        Abs06 = new ModelRenderer(this, 0, 44);
        Abs06.func_78793_a(0F, 0F, 0F);
        Abs06.func_78790_a(0.3F, 8.5F, -2.1F, 2, 1, 1, 0F);
        Mask01 = new ModelRenderer(this, 0, 61);
        Mask01.func_78793_a(4F, -5.5F, -3F);
        Mask01.func_78790_a(-1F, -4F, 0F, 1, 7, 5, 0F);
        setRotateAngle(Mask01, 0F, 0.7285004F, 0F);
        Leg01 = new ModelRenderer(this, 0, 16);
        Leg01.func_78793_a(0F, 0F, 0F);
        Leg01.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Shoulder02 = new ModelRenderer(this, 37, 71);
        Shoulder02.func_78793_a(0F, 0F, 0F);
        Shoulder02.func_78790_a(-1.5F, -2.5F, -2.5F, 5, 4, 5, 0F);
        Abs05 = new ModelRenderer(this, 0, 44);
        Abs05.func_78793_a(0F, 0F, 0F);
        Abs05.func_78790_a(0.3F, 7F, -2.1F, 2, 1, 1, 0F);
        Abs03 = new ModelRenderer(this, 0, 44);
        Abs03.func_78793_a(0F, 0F, 0F);
        Abs03.func_78790_a(-2.3F, 8.5F, -2.1F, 2, 1, 1, 0F);
        Arm02Muscle02 = new ModelRenderer(this, 40, 40);
        Arm02Muscle02.func_78793_a(0F, 0F, 0F);
        Arm02Muscle02.func_78790_a(-1F, -1.7F, 1.3F, 4, 6, 1, 0F);
        // Both shoulders use the same 5 by 4 by 5 box from one texture offset. Shoulder01 has
        // field_78809_i set, and its box starts at x -3.5 instead of -1.5, matching the 2-unit gap
        // between the Arm01 box at -3 and the Arm02 box at -1.
        Shoulder01 = new ModelRenderer(this, 37, 71);
        Shoulder01.field_78809_i = true;
        Shoulder01.func_78793_a(0F, 0F, 0F);
        Shoulder01.func_78790_a(-3.5F, -2.5F, -2.5F, 5, 4, 5, 0F);
        // The four belt pieces form a ring at y 10 on Body01: Belt01 and Belt02 span the width at
        // z -2.1 and 1.1, and Belt03 and Belt04 close the sides at x -4.1 and 3.1.
        Belt01 = new ModelRenderer(this, 35, 59);
        Belt01.func_78793_a(0F, 0F, 0F);
        Belt01.func_78790_a(-4F, 10F, -2.1F, 8, 1, 1, 0F);
        Claw02 = new ModelRenderer(this, 14, 80);
        Claw02.field_78809_i = true;
        Claw02.func_78793_a(-0.2F, 0F, 0F);
        Claw02.func_78790_a(-1F, 0F, 0F, 1, 10, 0, 0F);
        Body01 = new ModelRenderer(this, 16, 16);
        Body01.func_78793_a(0F, 0F, 0F);
        Body01.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Arm02 = new ModelRenderer(this, 40, 16);
        Arm02.func_78793_a(0F, 0F, 0F);
        Arm02.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        ClawBase04 = new ModelRenderer(this, 0, 80);
        ClawBase04.func_78793_a(-3.5F, 6.5F, -1.2F);
        ClawBase04.func_78790_a(0F, 0F, -0.5F, 1, 2, 1, 0F);
        Claw01 = new ModelRenderer(this, 14, 80);
        Claw01.field_78809_i = true;
        Claw01.func_78793_a(-0.2F, 0F, 0F);
        Claw01.func_78790_a(-1F, 0F, 0F, 1, 10, 0, 0F);
        Arm01Muscle02 = new ModelRenderer(this, 40, 40);
        Arm01Muscle02.func_78793_a(0F, 0F, 0F);
        Arm01Muscle02.func_78790_a(-3F, -1.7F, 1.3F, 4, 6, 1, 0F);
        Arm02Muscle04 = new ModelRenderer(this, 56, 40);
        Arm02Muscle04.func_78793_a(0F, 0F, 0F);
        Arm02Muscle04.func_78790_a(-1.3F, -1.7F, -2F, 1, 5, 4, 0F);
        // Abs01 to 06 form a two-by-three grid of 2 by 1 by 1 blocks at x -2.3 and 0.3 and y 5.5,
        // 7 and 8.5, all at z -2.1, just ahead of Body01's face at -2.
        Abs01 = new ModelRenderer(this, 0, 44);
        Abs01.func_78793_a(0F, 0F, 0F);
        Abs01.func_78790_a(-2.3F, 5.5F, -2.1F, 2, 1, 1, 0F);
        Belt02 = new ModelRenderer(this, 35, 59);
        Belt02.func_78793_a(0F, 0F, 0F);
        Belt02.func_78790_a(-4F, 10F, 1.1F, 8, 1, 1, 0F);
        Belt03 = new ModelRenderer(this, 35, 59);
        Belt03.func_78793_a(0F, 0F, 0F);
        Belt03.func_78790_a(-4.1F, 10F, -2F, 1, 1, 4, 0F);
        Body01b = new ModelRenderer(this, 0, 50);
        Body01b.func_78793_a(0F, 0F, 0F);
        Body01b.func_78790_a(-4F, 0F, -2.2F, 8, 5, 1, 0F);
        Leg02 = new ModelRenderer(this, 0, 16);
        Leg02.field_78809_i = true;
        Leg02.func_78793_a(0F, 0F, 0F);
        Leg02.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        ClawBase05 = new ModelRenderer(this, 0, 80);
        ClawBase05.func_78793_a(-3.5F, 6.5F, 0F);
        ClawBase05.func_78790_a(0F, 0F, -0.5F, 1, 2, 1, 0F);
        ClawBase06 = new ModelRenderer(this, 0, 80);
        ClawBase06.func_78793_a(-3.5F, 6.5F, 1.2F);
        ClawBase06.func_78790_a(0F, 0F, -0.5F, 1, 2, 1, 0F);
        ClawBase01 = new ModelRenderer(this, 0, 80);
        ClawBase01.func_78793_a(3.5F, 6.5F, -1.2F);
        ClawBase01.func_78790_a(-1F, 0F, -0.5F, 1, 2, 1, 0F);
        ClawBase03 = new ModelRenderer(this, 0, 80);
        ClawBase03.func_78793_a(3.5F, 6.5F, 1.2F);
        ClawBase03.func_78790_a(-1F, 0F, -0.5F, 1, 2, 1, 0F);
        // Each claw goes under its claw base. Each arm gets four muscles, a shoulder and three
        // claw bases. Body01 gets the abs, Body01b and the belts, and Head01 gets both masks; the
        // legs get no children.
        ClawBase04.func_78792_a(Claw04);
        Arm02.func_78792_a(Arm02Muscle01);
        Arm01.func_78792_a(Arm01Muscle03);
        Body01.func_78792_a(Abs02);
        Arm02.func_78792_a(ClawBase02);
        ClawBase05.func_78792_a(Claw05);
        ClawBase06.func_78792_a(Claw06);
        Body01.func_78792_a(Abs04);
        Arm01.func_78792_a(Arm01Muscle01);
        ClawBase03.func_78792_a(Claw03);
        Arm02.func_78792_a(Arm02Muscle03);
        Head01.func_78792_a(Mask02);
        Arm01.func_78792_a(Arm01Muscle04);
        Body01.func_78792_a(Abs06);
        Head01.func_78792_a(Mask01);
        Arm02.func_78792_a(Shoulder02);
        Body01.func_78792_a(Abs05);
        Body01.func_78792_a(Abs03);
        Arm02.func_78792_a(Arm02Muscle02);
        Arm01.func_78792_a(Shoulder01);
        ClawBase02.func_78792_a(Claw02);
        Arm01.func_78792_a(ClawBase04);
        ClawBase01.func_78792_a(Claw01);
        Arm01.func_78792_a(Arm01Muscle02);
        Arm02.func_78792_a(Arm02Muscle04);
        Body01.func_78792_a(Abs01);
        Body01.func_78792_a(Body01b);
        Arm01.func_78792_a(ClawBase05);
        Arm01.func_78792_a(ClawBase06);
        Arm02.func_78792_a(ClawBase01);
        Arm02.func_78792_a(ClawBase03);
        Body01.func_78792_a(Belt01);
        Body01.func_78792_a(Belt02);
        Body01.func_78792_a(Belt03);
        Body01.func_78792_a(Belt04);

        // These six links are the only ones between the new parts and the inherited fields. Head01
        // goes under field_78116_c, the same field renderEyes passes to func_78785_a.
        field_78116_c.func_78792_a(Head01);
        field_78115_e.func_78792_a(Body01);
        field_78113_g.func_78792_a(Arm02);
        field_78112_f.func_78792_a(Arm01);
        field_78124_i.func_78792_a(Leg02);
        field_78123_h.func_78792_a(Leg01);
    }

    /**
     * Writes the three fields directly and does nothing else; the constructor calls it only for
     * the two masks.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void renderEyes(Entity entity) {
        // Saved before binding eyes replaces the current binding, and bound again near the end so
        // later drawing keeps the texture it expected.
        int j = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        // Paired with the pop near the end; if either is removed, each call leaves the matrix
        // stack one level off.
        GL11.glPushMatrix();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        // Depth writes stay off for the whole translucent pass and are turned back on only after
        // the pop, so this pass leaves the depth buffer unchanged.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending: with the colour alpha of 0.6 set below, eye pixels are mixed at
        // 0.6 of their texture alpha over what is already drawn.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.6f);
        // full-bright lighting so the eyes glow
        LegendsRenderHelper.setLighting(0xF0F0);
        field_78116_c.func_78785_a(0.0625f);
        field_78114_d.func_78785_a(0.0625f);
        LegendsRenderHelper.resetLighting();

        // These set fixed states rather than restoring earlier ones: lighting on, blending off,
        // opaque white and an alpha test threshold of 0.1, whatever they were before the call.
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        // restore the previously bound texture
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, j);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);


    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
        // The inherited pass runs first, so within one call the eyes are drawn after the rest of
        // the model.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, age, yaw, pitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, age, yaw, pitch, scale, entity);

        // Non-player entities get only the two calls above.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // Both conditions must hold, so a different suit or a BERSERK_RAGE value of 0 or below
            // skips the eyes pass entirely.
            if (SuitCheckerHelper.isWearingWolverine(player) && (LegendsProperties.BERSERK_RAGE.get(player) > 0)) {
                renderEyes(entity);
            }
        }
    }


}
