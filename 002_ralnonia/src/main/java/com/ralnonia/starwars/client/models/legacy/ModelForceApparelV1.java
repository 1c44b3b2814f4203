/*
 * Builds extra ModelRenderer parts on top of the inherited ModelPlayer model and picks how to draw
 * them based on the entity's state. The constructor creates six top-level parts and twenty-eight
 * detail parts and hangs every detail part under Body. It then passes the six top-level parts to
 * func_78792_a on six inherited fields. In func_78088_a, non-players are drawn normally and
 * morphed players are not drawn. Cloaking players are drawn with alpha blending, and all other
 * players are drawn with blending turned off.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelForceApparelV1 extends ModelPlayer {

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

   public ModelRenderer Thing1;

   public ModelRenderer Thing2;

   public ModelRenderer Thing3;

   /**
    * Thing4 alone is created in its field initializer. Java runs this after super(expand, 0, 150,
    * 100) returns and before the constructor body, so Thing4 exists when the body configures it.
    * It is still null while the superclass constructor runs.
    */
   public ModelRenderer Thing4 = new ModelRenderer(this, 40, 50);

   public ModelRenderer Body7;

   public ModelRenderer Body8;

   public ModelRenderer Body9;

   public ModelRenderer Body10;

   public ModelRenderer Body11;

   public ModelRenderer Body12;

   public ModelForceApparelV1(float expand) {
      super(expand, 0, 150, 100);

      // Thing1 to Thing4 share the second-axis angle -0.87266463 and the size values 1, 2, 1.
      // Their first values step -4.1, -3.8, -3.5, -3.25 and their third values 0.3, -0.05, -0.35,
      // -0.65, placing the four pieces in a row.
      Thing4.func_78793_a(0F, 0F, 0F);
      Thing4.func_78790_a(-3.25F, 7.5F, -0.65F, 1, 2, 1, 0F);
      setRotateAngle(Thing4, 0F, -0.87266463F, 0F);

      // LeftArm sets field_78809_i and RightArm does not. Both use offset (40, 16), and their
      // first values, -1 and -3, with width 4 give spans -1 to 3 and -3 to 1. The legs share
      // identical values, so the flag on LeftLeg is the only difference between them.
      LeftArm = new ModelRenderer(this, 40, 16);
      LeftArm.field_78809_i = true;
      LeftArm.func_78793_a(0F, 0F, 0F);
      LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);

      Thing1 = new ModelRenderer(this, 40, 43);
      Thing1.func_78793_a(0F, 0F, 0F);
      Thing1.func_78790_a(-4.1F, 7.5F, 0.3F, 1, 2, 1, 0F);
      setRotateAngle(Thing1, 0F, -0.87266463F, 0F);

      Thing3 = new ModelRenderer(this, 40, 55);
      Thing3.func_78793_a(0F, 0F, 0F);
      Thing3.func_78790_a(-3.5F, 7.5F, -0.35F, 1, 2, 1, 0F);
      setRotateAngle(Thing3, 0F, -0.87266463F, 0F);

      RightArm = new ModelRenderer(this, 40, 16);
      RightArm.func_78793_a(0F, 0F, 0F);
      RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);

      ClotheBase02 = new ModelRenderer(this, 0, 36);
      ClotheBase02.func_78793_a(0F, 0F, 0F);
      ClotheBase02.func_78790_a(-4F, 7F, 1.6F, 8, 3, 1, 0F);

      Head = new ModelRenderer(this, 0, 0);
      Head.func_78793_a(0F, 0F, 0F);
      Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);

      LeftLeg = new ModelRenderer(this, 0, 16);
      LeftLeg.field_78809_i = true;
      LeftLeg.func_78793_a(0F, 0F, 0F);
      LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

      // Clothe05/Clothe06 (third value 0.5) and Clothe03/Clothe04 (third value -1.5) are mirrored
      // pairs. Their first values, -3.45 and -0.55, give spans -3.45 to 0.55 and -0.55 to 3.45,
      // with the flagged part on the positive side. Within each pair the third angle flips sign.
      // Between the two pairs the first angle flips: 0.091106184 versus -0.091106184.
      Clothe06 = new ModelRenderer(this, 13, 69);
      Clothe06.field_78809_i = true;
      Clothe06.func_78793_a(0F, 0F, 0F);
      Clothe06.func_78790_a(-0.55F, 8.25F, 0.5F, 4, 9, 1, 0F);
      setRotateAngle(Clothe06, 0.091106184F, 0F, -0.045553092F);

      Clothe05 = new ModelRenderer(this, 13, 69);
      Clothe05.func_78793_a(0F, 0F, 0F);
      Clothe05.func_78790_a(-3.45F, 8.25F, 0.5F, 4, 9, 1, 0F);
      setRotateAngle(Clothe05, 0.091106184F, 0F, 0.045553092F);

      RightLeg = new ModelRenderer(this, 0, 16);
      RightLeg.func_78793_a(0F, 0F, 0F);
      RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

      // ClotheWaster03 and ClotheWaster04 mirror each other by their values alone. They span 2.2
      // to 3.2 and -3.2 to -2.2, with third angles -0.091106184 and 0.091106184. Neither sets
      // field_78809_i, and they use separate offsets, (62, 36) and (62, 47).
      ClotheWaster03 = new ModelRenderer(this, 62, 36);
      ClotheWaster03.func_78793_a(0F, 0F, 0F);
      ClotheWaster03.func_78790_a(2.2F, 10F, -2F, 1, 6, 4, 0F);
      setRotateAngle(ClotheWaster03, 0F, 0F, -0.091106184F);

      // Body1, Body10, Body9 and Body4 share offset (0, 43) and size 8, 2, 1. They form two pairs
      // 0.02 apart: first/third values (-3.98, -2.7) with (-4.02, -2.68), and (-3.98, 1.68) with
      // (-4.02, 1.7). Body2, Body12, Body11 and Body3 repeat this pattern at the sides with
      // 3.25/3.26 and -4.25/-4.26.
      Body1 = new ModelRenderer(this, 0, 43);
      Body1.func_78793_a(0F, 0F, 0F);
      Body1.func_78790_a(-3.98F, 7.5F, -2.7F, 8, 2, 1, 0F);

      Body7 = new ModelRenderer(this, 0, 40);
      Body7.func_78793_a(0F, 0F, 0F);
      Body7.func_78790_a(-1F, 8F, -2.8F, 2, 1, 1, 0F);

      // ClotheBase03 and ClotheBase04 span -4.2 to -3.2 and 3.2 to 4.2 on the first axis.
      // ClotheBase01 and ClotheBase02 span -2.6 to -1.6 and 1.6 to 2.6 on the third axis. All four
      // sit at second value 7 with size 3.
      ClotheBase03 = new ModelRenderer(this, 20, 36);
      ClotheBase03.func_78793_a(0F, 0F, 0F);
      ClotheBase03.func_78790_a(-4.2F, 7F, -2F, 1, 3, 4, 0F);

      // Clothe01 and Clothe02 span -5.85 to -1.85 and 1.85 to 5.85, with third angles -0.3642502
      // and 0.3642502. Body6 and Body5 reuse that angle magnitude and offset (0, 50), but both of
      // them set field_78809_i.
      Clothe01 = new ModelRenderer(this, 0, 50);
      Clothe01.func_78793_a(0F, 0F, 0F);
      Clothe01.func_78790_a(-5.85F, -1.8F, -2.5F, 4, 9, 5, 0F);
      setRotateAngle(Clothe01, 0F, 0F, -0.3642502F);

      ClotheBase01 = new ModelRenderer(this, 0, 36);
      ClotheBase01.func_78793_a(0F, 0F, 0F);
      ClotheBase01.func_78790_a(-4F, 7F, -2.6F, 8, 3, 1, 0F);

      ClotheWaster04 = new ModelRenderer(this, 62, 47);
      ClotheWaster04.func_78793_a(0F, 0F, 0F);
      ClotheWaster04.func_78790_a(-3.2F, 10F, -2F, 1, 6, 4, 0F);
      setRotateAngle(ClotheWaster04, 0F, 0F, 0.091106184F);

      Clothe04 = new ModelRenderer(this, 0, 69);
      Clothe04.field_78809_i = true;
      Clothe04.func_78793_a(0F, 0F, 0F);
      Clothe04.func_78790_a(-0.55F, 8.25F, -1.5F, 4, 9, 1, 0F);
      setRotateAngle(Clothe04, -0.091106184F, 0F, -0.045553092F);

      Body9 = new ModelRenderer(this, 0, 43);
      Body9.func_78793_a(0F, 0F, 0F);
      Body9.func_78790_a(-3.98F, 7.5F, 1.68F, 8, 2, 1, 0F);

      Body10 = new ModelRenderer(this, 0, 43);
      Body10.func_78793_a(0F, 0F, 0F);
      Body10.func_78790_a(-4.02F, 7.5F, -2.68F, 8, 2, 1, 0F);

      Body4 = new ModelRenderer(this, 0, 43);
      Body4.func_78793_a(0F, 0F, 0F);
      Body4.func_78790_a(-4.02F, 7.5F, 1.7F, 8, 2, 1, 0F);

      Clothe03 = new ModelRenderer(this, 0, 69);
      Clothe03.func_78793_a(0F, 0F, 0F);
      Clothe03.func_78790_a(-3.45F, 8.25F, -1.5F, 4, 9, 1, 0F);
      setRotateAngle(Clothe03, -0.091106184F, 0F, 0.045553092F);

      Body6 = new ModelRenderer(this, 0, 50);
      Body6.field_78809_i = true;
      Body6.func_78793_a(0F, 0F, 0F);
      Body6.func_78790_a(-1.85F, -0.6F, -2.15F, 1, 4, 1, 0F);
      setRotateAngle(Body6, 0F, 0F, -0.3642502F);

      ClotheBase04 = new ModelRenderer(this, 20, 36);
      ClotheBase04.func_78793_a(0F, 0F, 0F);
      ClotheBase04.func_78790_a(3.2F, 7F, -2F, 1, 3, 4, 0F);

      Body2 = new ModelRenderer(this, 20, 46);
      Body2.func_78793_a(0F, 0F, 0F);
      Body2.func_78790_a(3.25F, 7.5F, -2.02F, 1, 2, 4, 0F);

      Body8 = new ModelRenderer(this, 0, 84);
      Body8.func_78793_a(0F, 0F, 0F);
      Body8.func_78790_a(2F, 8F, -2.9F, 1, 1, 1, 0F);

      Body11 = new ModelRenderer(this, 20, 46);
      Body11.func_78793_a(0F, 0F, 0F);
      Body11.func_78790_a(-4.25F, 7.5F, -2.02F, 1, 2, 4, 0F);

      Body3 = new ModelRenderer(this, 20, 46);
      Body3.func_78793_a(0F, 0F, 0F);
      Body3.func_78790_a(-4.26F, 7.5F, -1.98F, 1, 2, 4, 0F);

      Body12 = new ModelRenderer(this, 20, 46);
      Body12.func_78793_a(0F, 0F, 0F);
      Body12.func_78790_a(3.26F, 7.5F, -1.98F, 1, 2, 4, 0F);

      Body = new ModelRenderer(this, 16, 16);
      Body.func_78793_a(0F, 0F, 0F);
      Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);

      Clothe02 = new ModelRenderer(this, 0, 50);
      Clothe02.field_78809_i = true;
      Clothe02.func_78793_a(0F, 0F, 0F);
      Clothe02.func_78790_a(1.85F, -1.8F, -2.5F, 4, 9, 5, 0F);
      setRotateAngle(Clothe02, 0F, 0F, 0.3642502F);

      Body5 = new ModelRenderer(this, 0, 50);
      Body5.field_78809_i = true;
      Body5.func_78793_a(0F, 0F, 0F);
      Body5.func_78790_a(0.85F, -0.7F, -2.3F, 1, 6, 1, 0F);
      setRotateAngle(Body5, 0F, 0F, 0.3642502F);

      Thing2 = new ModelRenderer(this, 40, 50);
      Thing2.func_78793_a(0F, 0F, 0F);
      Thing2.func_78790_a(-3.8F, 7.5F, -0.05F, 1, 2, 1, 0F);
      setRotateAngle(Thing2, 0F, -0.87266463F, 0F);

      // Body receives all twenty-eight detail parts. Head and the four limbs get no children here.
      Body.func_78792_a(Thing4);
      Body.func_78792_a(Thing1);
      Body.func_78792_a(Thing3);
      Body.func_78792_a(ClotheBase02);
      Body.func_78792_a(Clothe06);
      Body.func_78792_a(Clothe05);
      Body.func_78792_a(ClotheWaster03);
      Body.func_78792_a(Body1);
      Body.func_78792_a(Body7);
      Body.func_78792_a(ClotheBase03);
      Body.func_78792_a(Clothe01);
      Body.func_78792_a(ClotheBase01);
      Body.func_78792_a(ClotheWaster04);
      Body.func_78792_a(Clothe04);
      Body.func_78792_a(Body9);
      Body.func_78792_a(Body10);
      Body.func_78792_a(Body4);
      Body.func_78792_a(Clothe03);
      Body.func_78792_a(Body6);
      Body.func_78792_a(ClotheBase04);
      Body.func_78792_a(Body2);
      Body.func_78792_a(Body8);
      Body.func_78792_a(Body11);
      Body.func_78792_a(Body3);
      Body.func_78792_a(Body12);
      Body.func_78792_a(Clothe02);
      Body.func_78792_a(Body5);
      Body.func_78792_a(Thing2);

      // The six top-level parts are attached last, after they are fully built. Nothing in this
      // class draws them directly, so they are reached only through these inherited fields.
      field_78116_c.func_78792_a(Head);
      field_78112_f.func_78792_a(RightArm);
      field_78113_g.func_78792_a(LeftArm);
      field_78123_h.func_78792_a(RightLeg);
      field_78124_i.func_78792_a(LeftLeg);
      field_78115_e.func_78792_a(Body);
   }

   /**
    * A cloaking player is drawn at the alpha returned by getTransparencyAmount; an amount of 0.3,
    * for example, gives alpha 0.3. Once cloaking ends, the next draw takes the else branch and
    * disables GL_BLEND before drawing.
    */
   @Override
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      if (entity instanceof EntityPlayer) {
         EntityPlayer player = (EntityPlayer) entity;

         if (!MorphHelper.isMorphed(player)) {
            if (PlayerHelper.isCloaking(player)) {
               // The push and pop surround only the superclass draw. The blend function, GL_BLEND
               // and the colour set below are still in effect after the pop.
               GL11.glPushMatrix();
               // Ordinary alpha blending driven by the colour's alpha set below.
               GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
               GL11.glEnable(GL11.GL_BLEND);
               // A positive transparency amount is the alpha, so 0.5 gives alpha 0.5. Zero or a
               // negative amount gives alpha 0. The colour stays white, so texture colours pass
               // through unchanged.
               GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0);

               super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

               GL11.glPopMatrix();
            } else {
               // Disabling blending first ensures a player who is not cloaking is drawn opaque,
               // even if an earlier cloaked draw left GL_BLEND on.
               GL11.glDisable(GL11.GL_BLEND);
               super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }
         }
      } else {
         // Non-player entities skip the morph and cloak checks and leave the blend state
         // untouched.
         super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      }
      // Runs after drawing on every path, including the morphed-player path that draws nothing.
      this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
   }

   /**
    * Writes the three angle fields directly. Here the constructor passes nonzero values on all
    * three angles: the second for Thing1 to Thing4, and the first or third for the Clothe,
    * ClotheWaster, Body5 and Body6 parts.
    */
   public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
   }
}
