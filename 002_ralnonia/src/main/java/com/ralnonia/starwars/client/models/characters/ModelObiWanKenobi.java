/*
 * Builds a character model on top of ModelPlayer and draws it with optional see-through rendering.
 * The constructor creates every part and gives each one a texture offset and coordinates. It then
 * passes the clothing and detail parts to Body and hands Head, Body, the arms and the legs to six
 * inherited fields. At draw time func_78088_a picks a path by entity type, by MorphHelper's morph
 * state and by PlayerHelper's cloaking state, and lets ModelPlayer do the drawing on the paths
 * that draw. Afterwards it calls func_78087_a with the same arguments on every path.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Every ModelRenderer field below is assigned once, in the constructor, and nothing else in this
 * class reassigns it.
 */
public class ModelObiWanKenobi extends ModelPlayer
{
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the only parts passed to inherited
     * fields; all of the remaining 28 fields are passed to Body instead.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Clothe01;
    public ModelRenderer Clothe02;
    public ModelRenderer ClotheBase01;
    public ModelRenderer ClotheBase04;
    public ModelRenderer ClotheBase03;
    public ModelRenderer ClotheBase02;
    public ModelRenderer Clothe03;
    public ModelRenderer ClotheWaster03;
    public ModelRenderer Clothe04;
    public ModelRenderer Clothe06;
    public ModelRenderer Clothe05;
    public ModelRenderer ClotheWaster04;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    /**
     * Thing1 to Thing4 share one y angle and are placed in steps: x runs -4.1, -3.8, -3.5, -3.25
     * while z runs 0.3, -0.05, -0.35, -0.65.
     */
    public ModelRenderer Thing1;
    public ModelRenderer Thing2;
    public ModelRenderer Thing3;
    public ModelRenderer Thing4;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;


    public ModelObiWanKenobi(float scale) {
        super(scale, 0, 150, 100);
        // Creation order here does not decide the hierarchy; only the func_78792_a calls at the
        // end link parts together. A new part that is created but never passed to one of those
        // calls is linked to nothing.
        this.ClotheBase02 = new ModelRenderer(this, 0, 36);
        this.ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
        // ClotheBase02 matches ClotheBase01 in texture offset (0, 36) and 8x3x1 size. Its z span
        // of 1.6 to 2.6 mirrors ClotheBase01's -2.6 to -1.6 about z = 0.
        this.ClotheBase02.func_78790_a(-4.0F, 7.0F, 1.6F, 8, 3, 1, 0.0F);
        this.Body8 = new ModelRenderer(this, 0, 84);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(2.0F, 8.0F, -2.9F, 1, 1, 1, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        // LeftLeg and RightLeg get the same texture offset (0, 16) and the same box; only LeftLeg
        // has field_78809_i set.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ClotheBase04 = new ModelRenderer(this, 20, 36);
        this.ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase04.func_78790_a(3.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Clothe01 = new ModelRenderer(this, 0, 50);
        this.Clothe01.func_78793_a(0.0F, 0.0F, 0.0F);
        // Clothe01 and Clothe02 form a mirrored pair. Clothe01 spans x -5.85 to -1.85 with z angle
        // -0.3642502, and Clothe02 spans 1.85 to 5.85 with +0.3642502.
        this.Clothe01.func_78790_a(-5.85F, -2.4F, -2.5F, 4, 9, 5, 0.0F);
        setRotateAngle(Clothe01, 0.0F, 0.0F, -0.3642502F);
        this.ClotheWaster04 = new ModelRenderer(this, 62, 47);
        this.ClotheWaster04.func_78793_a(0.0F, 0.0F, 0.0F);
        // ClotheWaster04 spans x -3.2 to -2.2 with z angle +0.091106184. ClotheWaster03 mirrors it
        // at 2.2 to 3.2 with the opposite sign, using texture row 36 instead of 47.
        this.ClotheWaster04.func_78790_a(-3.2F, 10.0F, -2.0F, 1, 6, 4, 0.0F);
        setRotateAngle(ClotheWaster04, 0.0F, 0.0F, 0.091106184F);
        this.ClotheBase03 = new ModelRenderer(this, 20, 36);
        this.ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase03.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
        this.Clothe04 = new ModelRenderer(this, 0, 69);
        this.Clothe04.field_78809_i = true;
        this.Clothe04.func_78793_a(0.0F, 0.0F, 0.0F);
        // Clothe03 to Clothe06 are four 4x9x1 panels. The 03/04 pair sits at z -1.5 with x angle
        // -0.091106184, and the 05/06 pair sits at z 0.5 with +0.091106184. Within each pair, the
        // x = -0.55 panel has field_78809_i set and a negative z angle, while the x = -3.45 panel
        // has a positive one.
        this.Clothe04.func_78790_a(-0.55F, 8.25F, -1.5F, 4, 9, 1, 0.0F);
        setRotateAngle(Clothe04, -0.091106184F, 0.0F, -0.045553092F);
        this.Body6 = new ModelRenderer(this, 0, 50);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(-1.85F, -0.6F, -2.15F, 1, 4, 1, 0.0F);
        setRotateAngle(Body6, 0.0F, 0.0F, -0.3642502F);
        this.Clothe02 = new ModelRenderer(this, 0, 50);
        this.Clothe02.field_78809_i = true;
        this.Clothe02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe02.func_78790_a(1.85F, -2.4F, -2.5F, 4, 9, 5, 0.0F);
        setRotateAngle(Clothe02, 0.0F, 0.0F, 0.3642502F);
        this.Clothe06 = new ModelRenderer(this, 13, 69);
        this.Clothe06.field_78809_i = true;
        this.Clothe06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe06.func_78790_a(-0.55F, 8.25F, 0.5F, 4, 9, 1, 0.0F);
        setRotateAngle(Clothe06, 0.091106184F, 0.0F, -0.045553092F);
        this.ClotheBase01 = new ModelRenderer(this, 0, 36);
        this.ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase01.func_78790_a(-4.0F, 7.0F, -2.6F, 8, 3, 1, 0.0F);
        this.Clothe03 = new ModelRenderer(this, 0, 69);
        this.Clothe03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe03.func_78790_a(-3.45F, 8.25F, -1.5F, 4, 9, 1, 0.0F);
        setRotateAngle(Clothe03, -0.091106184F, 0.0F, 0.045553092F);
        this.Body4 = new ModelRenderer(this, 0, 43);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body4 and Body9 nearly coincide, as do Body1 and Body10. Each pair differs by only 0.04
        // in x and 0.02 in z, for example Body1 at (-3.98, -2.7) and Body10 at (-4.02, -2.68).
        this.Body4.func_78790_a(-4.02F, 7.5F, 1.7F, 8, 2, 1, 0.0F);
        this.Thing1 = new ModelRenderer(this, 40, 43);
        this.Thing1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Thing1.func_78790_a(-4.1F, 7.5F, 0.3F, 1, 2, 1, 0.0F);
        setRotateAngle(Thing1, 0.0F, -0.87266463F, 0.0F);
        this.Clothe05 = new ModelRenderer(this, 13, 69);
        this.Clothe05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothe05.func_78790_a(-3.45F, 8.25F, 0.5F, 4, 9, 1, 0.0F);
        setRotateAngle(Clothe05, 0.091106184F, 0.0F, 0.045553092F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Thing3 = new ModelRenderer(this, 40, 55);
        this.Thing3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Thing3.func_78790_a(-3.5F, 7.5F, -0.35F, 1, 2, 1, 0.0F);
        setRotateAngle(Thing3, 0.0F, -0.87266463F, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 43);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-3.98F, 7.5F, -2.7F, 8, 2, 1, 0.0F);
        this.ClotheWaster03 = new ModelRenderer(this, 62, 36);
        this.ClotheWaster03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheWaster03.func_78790_a(2.2F, 10.0F, -2.0F, 1, 6, 4, 0.0F);
        setRotateAngle(ClotheWaster03, 0.0F, 0.0F, -0.091106184F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body2 = new ModelRenderer(this, 20, 46);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body2 and Body12 differ only in x (3.25 against 3.26) and z (-2.02 against -1.98), and
        // Body3 and Body11 do the same on the opposite side at -4.26 and -4.25.
        this.Body2.func_78790_a(3.25F, 7.5F, -2.02F, 1, 2, 4, 0.0F);
        this.Body12 = new ModelRenderer(this, 20, 46);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(3.26F, 7.5F, -1.98F, 1, 2, 4, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body9 = new ModelRenderer(this, 0, 43);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(-3.98F, 7.5F, 1.68F, 8, 2, 1, 0.0F);
        this.Thing2 = new ModelRenderer(this, 40, 50);
        this.Thing2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Thing2.func_78790_a(-3.8F, 7.5F, -0.05F, 1, 2, 1, 0.0F);
        setRotateAngle(Thing2, 0.0F, -0.87266463F, 0.0F);
        this.Body11 = new ModelRenderer(this, 20, 46);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-4.25F, 7.5F, -2.02F, 1, 2, 4, 0.0F);
        this.Body7 = new ModelRenderer(this, 0, 40);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-1.0F, 8.0F, -2.8F, 2, 1, 1, 0.0F);
        this.Thing4 = new ModelRenderer(this, 40, 50);
        this.Thing4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Thing4.func_78790_a(-3.25F, 7.5F, -0.65F, 1, 2, 1, 0.0F);
        setRotateAngle(Thing4, 0.0F, -0.87266463F, 0.0F);
        this.Body3 = new ModelRenderer(this, 20, 46);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.26F, 7.5F, -1.98F, 1, 2, 4, 0.0F);
        this.Body5 = new ModelRenderer(this, 0, 50);
        this.Body5.field_78809_i = true;
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body5 and Body6 reuse the same ±0.3642502 z angles as Clothe02 and Clothe01.
        this.Body5.func_78790_a(0.85F, -0.7F, -2.3F, 1, 6, 1, 0.0F);
        setRotateAngle(Body5, 0.0F, 0.0F, 0.3642502F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Body10 = new ModelRenderer(this, 0, 43);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-4.02F, 7.5F, -2.68F, 8, 2, 1, 0.0F);
        // All 28 detail and clothing parts are passed to Body here, so the constructor uses Body
        // as the shared parent for everything except the head and limbs.
        this.Body.func_78792_a(this.ClotheBase02);
        this.Body.func_78792_a(this.Body8);
        this.Body.func_78792_a(this.ClotheBase04);
        this.Body.func_78792_a(this.Clothe01);
        this.Body.func_78792_a(this.ClotheWaster04);
        this.Body.func_78792_a(this.ClotheBase03);
        this.Body.func_78792_a(this.Clothe04);
        this.Body.func_78792_a(this.Body6);
        this.Body.func_78792_a(this.Clothe02);
        this.Body.func_78792_a(this.Clothe06);
        this.Body.func_78792_a(this.ClotheBase01);
        this.Body.func_78792_a(this.Clothe03);
        this.Body.func_78792_a(this.Body4);
        this.Body.func_78792_a(this.Thing1);
        this.Body.func_78792_a(this.Clothe05);
        this.Body.func_78792_a(this.Thing3);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.ClotheWaster03);
        this.Body.func_78792_a(this.Body2);
        this.Body.func_78792_a(this.Body12);
        this.Body.func_78792_a(this.Body9);
        this.Body.func_78792_a(this.Thing2);
        this.Body.func_78792_a(this.Body11);
        this.Body.func_78792_a(this.Body7);
        this.Body.func_78792_a(this.Thing4);
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.Body5);
        this.Body.func_78792_a(this.Body10);
        // The six main parts go into six inherited fields from ModelPlayer, which this class reads
        // but never declares.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Chooses one of four paths: a cloaked player, an uncloaked player, a morphed player, or a
     * non-player entity. On every path, including the morphed one where nothing is drawn here, it
     * then calls func_78087_a with the same arguments.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // If this is a player and not morphed then perform subclass behavior.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // A morphed player skips both draw branches, so ModelPlayer's draw is not called for
            // it in this method.
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isCloaking(player)) {
                    // The matrix push and pop bracket only the cloaked draw; the blend and colour
                    // calls between them are made inside that bracket.
                    GL11.glPushMatrix();
                    // Source-alpha blending makes the alpha value set below control how much of
                    // the model shows over what is behind it.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // Alpha is the transparency amount when it is above zero and 0.0 otherwise.
                    // For example, 0.4 gives alpha 0.4, while 0 or -0.2 both give 0.0. The getter
                    // is called twice, once for the test and once for the value.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F,
                            PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                } else {
                    // Blending is switched off before the uncloaked draw so that it does not mix
                    // with what is behind the model.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }

        // If this is not a player, perform superclass behavior.
        } else {
            // A non-player entity is drawn by ModelPlayer with no morph or cloak checks and no GL
            // state changes here.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        // Update the rotation angles of the model parts.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Copies x, y and z into the part's three fields with no clamping or conversion. The
        // constructor only passes values between -0.87266463 and 0.3642502.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
