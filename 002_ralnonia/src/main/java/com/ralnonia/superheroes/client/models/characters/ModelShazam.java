/*
 * Builds a layered character model from many small boxes grouped under six base parts, and draws a
 * two-sided cape whose texture depends on the wear of an equipped stack. The constructor creates
 * every box, passes each decoration part to func_78792_a of a base part, and then passes the base
 * parts to six inherited fields. func_78088_a posts the pose values and then draws the model and
 * the cape, except for a player whose size is not the default. renderCape draws nothing unless
 * armorSlot is 1. For a player it bends the cape from blended motion values, and for an
 * EntityStand it draws a flat cape with a fixed tilt. Both paths read the static renderTick field
 * of LegendsClientEventHandler.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelShazam extends ModelPlayer {
   
   /**
    * Exactly one of these three textures is bound per cape draw, matching damage state 0, 1 or 2.
    * They are built once as static fields and shared by every instance.
    */
   private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/shazam/default/shazam_cape_0.png");
   private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/shazam/default/shazam_cape_1.png");
   private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/shazam/default/shazam_cape_2.png");

   /**
    * Head, Body, both arms and both legs are the base boxes. Every Logo, Shading, Cloak, GoldRist,
    * GoldLeg, Muscle, Yellow, Red, C and Chest part is passed to func_78792_a of one of these six.
    */
   public ModelRenderer Head;
   public ModelRenderer Body;
   public ModelRenderer RightArm;
   public ModelRenderer LeftArm;
   public ModelRenderer RightLeg;
   public ModelRenderer LeftLeg;
   public ModelRenderer Cape;
   public ModelRenderer Cloak4;
   public ModelRenderer Cloak1;
   public ModelRenderer Cloak3;
   public ModelRenderer Cloak2;
   public ModelRenderer Cloak5;
   public ModelRenderer Chest1;
   public ModelRenderer Chest2;
   public ModelRenderer Logo1;
   public ModelRenderer Logo2;
   public ModelRenderer Logo3;
   public ModelRenderer Logo4;
   public ModelRenderer Logo5;
   public ModelRenderer Logo6;
   public ModelRenderer Logo7;
   public ModelRenderer Logo8;
   public ModelRenderer Logo9;
   public ModelRenderer Logo10;
   public ModelRenderer Logo11;
   public ModelRenderer Logo12;
   public ModelRenderer Logo13;
   public ModelRenderer Logo14;
   public ModelRenderer Logo15;
   public ModelRenderer Logo16;
   public ModelRenderer Logo17;
   public ModelRenderer Logo18;
   public ModelRenderer Yellow1;
   public ModelRenderer Yellow2;
   public ModelRenderer Yellow3;
   public ModelRenderer Yellow4;
   public ModelRenderer Shading1;
   public ModelRenderer Shading2;
   public ModelRenderer Shading3;
   public ModelRenderer Shading4;
   public ModelRenderer Shading5;
   public ModelRenderer Shading6;
   public ModelRenderer Red1;
   public ModelRenderer Shading7;
   public ModelRenderer Shading9;
   public ModelRenderer Shading10;
   public ModelRenderer Shading11;
   public ModelRenderer Shading12;
   public ModelRenderer Red2;
   public ModelRenderer C1;
   public ModelRenderer C2;
   public ModelRenderer GoldRist1;
   public ModelRenderer GoldRist2;
   public ModelRenderer GoldRist3;
   public ModelRenderer GoldRist4;
   public ModelRenderer Muscle1;
   public ModelRenderer Muscle4;
   public ModelRenderer Muscle6;
   public ModelRenderer GoldRist1_1;
   public ModelRenderer GoldRist4_1;
   public ModelRenderer GoldRist2_1;
   public ModelRenderer GoldRist3_1;
   public ModelRenderer Muscle2;
   public ModelRenderer Muscle3;
   public ModelRenderer Muscle5;
   public ModelRenderer GoldLeg1;
   public ModelRenderer GoldLeg2;
   public ModelRenderer GoldLeg3;
   public ModelRenderer GoldLeg4;
   public ModelRenderer GoldLeg1_1;
   public ModelRenderer GoldLeg2_1;
   public ModelRenderer GoldLeg3_1;
   public ModelRenderer GoldLeg4_1;
 
   /**
    * Each part is created with a texture offset and a func_78793_a of zero, and then gets one
    * func_78790_a box. Logo and Shading parts share offset 0,40, GoldRist and Yellow share 20,50,
    * and GoldLeg uses 20,75. A part whose setRotateAngle values are not all zero gets them right
    * after it is created.
    */
   public ModelShazam(float size) {
      super(size, 0, 150, 100);

      Shading4 = new ModelRenderer(this, 0, 40);
      Shading4.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading4.func_78790_a(-0.9F, 2.2F, -2.15F, 2, 3, 1, 0F);
      Muscle5 = new ModelRenderer(this, 44, 19);
      Muscle5.field_78809_i = true;
      Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
      Muscle5.func_78790_a(2.3F, -1.5F, -1.4F, 1, 5, 3, 0F);
      Shading10 = new ModelRenderer(this, 0, 40);
      Shading10.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading10.func_78790_a(-0.05F, 4.52F, -2.15F, 1, 3, 1, 0F);
      setRotateAngle(Shading10, 0.0F, 0.0F, 0.08726646F);
      // RightArm spans x from -3 to 1 and LeftArm spans -1 to 3. The wrist bands on each arm
      // therefore start at different x values (GoldRist1 at -3.0, GoldRist1_1 at -1.0) so that
      // each lines up with its own arm.
      LeftArm = new ModelRenderer(this, 40, 16);
      LeftArm.field_78809_i = true;
      LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
      LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0F);
      // GoldLeg1 to GoldLeg4 ring a leg box spanning -2 to 2 on x and z, each set 0.1 past one
      // face on the row y 7.5 to 8.5. GoldLeg1 sits at z -2.1, GoldLeg3 at z 1.1 to 2.1, GoldLeg2
      // at x -2.1 and GoldLeg4 at x 1.1 to 2.1. The _1 copies use identical numbers because both
      // leg boxes are identical.
      GoldLeg1 = new ModelRenderer(this, 20, 75);
      GoldLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldLeg1.func_78790_a(-2.0F, 7.5F, -2.1F, 4, 1, 1, 0F);
      // The five Cloak boxes enclose the 8-unit Head box, which runs from -4 to 4 on each axis.
      // Cloak1 covers x 4.5 to 5.5, Cloak3 covers x -5.5 to -4.5, Cloak2 sits behind at z 4.02 to
      // 5.02, Cloak4 sits on top at y -9.01 to -8.01, and Cloak5 sits below at y 0.02 to 1.02.
      Cloak4 = new ModelRenderer(this, 94, 35);
      Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
      Cloak4.func_78790_a(-4.5F, -9.01F, -4.02F, 9, 1, 9, 0F);
      Muscle4 = new ModelRenderer(this, 44, 22);
      Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
      Muscle4.func_78790_a(-2.5F, -1.05F, 1.2F, 3, 5, 1, 0F);
      Cloak1 = new ModelRenderer(this, 70, 50);
      Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
      Cloak1.func_78790_a(4.5F, -8.0F, -4.0F, 1, 8, 8, 0F);
      Shading6 = new ModelRenderer(this, 0, 40);
      Shading6.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading6.func_78790_a(1.8F, 3.32F, -2.15F, 1, 3, 1, 0F);
      setRotateAngle(Shading6, 0.0F, 0.0F, 0.2617994F);
      LeftLeg = new ModelRenderer(this, 0, 16);
      LeftLeg.field_78809_i = true;
      LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
      LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0F);
      GoldRist1_1 = new ModelRenderer(this, 20, 50);
      GoldRist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldRist1_1.func_78790_a(-1.0F, 4.0F, -2.1F, 4, 3, 1, 0F);
      // The four GoldRist boxes on RightArm form a band on y 4 to 7, each 0.1 proud of one arm
      // face. GoldRist1 is at z -2.1, GoldRist3 at z 1.1 to 2.1, GoldRist2 at x -3.1 to -2.1 and
      // GoldRist4 at x 0.1 to 1.1, against an arm that ends at x 1.
      GoldRist1 = new ModelRenderer(this, 20, 50);
      GoldRist1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldRist1.func_78790_a(-3.0F, 4.0F, -2.1F, 4, 3, 1, 0F);
      Logo7 = new ModelRenderer(this, 0, 40);
      Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo7.func_78790_a(2.0F, 2.5F, 0.05F, 1, 1, 1, 0F);
      setRotateAngle(Logo7, 0.0F, 0.87266463F, 0.2617994F);
      Red2 = new ModelRenderer(this, 0, 20);
      Red2.func_78793_a(0.0F, 0.0F, 0.0F);
      Red2.func_78790_a(1.92F, 4.32F, -2.06F, 1, 1, 1, 0F);
      setRotateAngle(Red2, 0.0F, 0.0F, 0.08726646F);
      RightArm = new ModelRenderer(this, 40, 16);
      RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
      RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0F);
      // Yellow1 to Yellow4 ring the 8 by 4 Body box in the same way on the row y 10.1 to 11.1. The
      // front piece sits at z -2.1 and the back at z 1.1 to 2.1, with the sides at x -4.1 to -3.1
      // and 3.1 to 4.1.
      Yellow3 = new ModelRenderer(this, 20, 50);
      Yellow3.func_78793_a(0.0F, 0.0F, 0.0F);
      Yellow3.func_78790_a(3.1F, 10.1F, -2.0F, 1, 1, 4, 0F);
      Head = new ModelRenderer(this, 0, 0);
      Head.func_78793_a(0.0F, 0.0F, 0.0F);
      Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0F);
      Shading11 = new ModelRenderer(this, 0, 40);
      Shading11.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading11.func_78790_a(4.3F, 3.22F, -2.15F, 1, 3, 1, 0F);
      setRotateAngle(Shading11, 0.0F, 0.0F, 0.6981317F);
      Logo17 = new ModelRenderer(this, 0, 40);
      Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo17.func_78790_a(0.56F, 8.44F, -1.45F, 1, 1, 1, 0F);
      setRotateAngle(Logo17, 0.0F, 0.87266463F, 0.08726646F);
      GoldLeg1_1 = new ModelRenderer(this, 20, 75);
      GoldLeg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldLeg1_1.func_78790_a(-2.0F, 7.5F, -2.1F, 4, 1, 1, 0F);
      Cloak3 = new ModelRenderer(this, 94, 50);
      Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
      Cloak3.func_78790_a(-5.5F, -8.0F, -4.0F, 1, 8, 8, 0F);
      GoldLeg2_1 = new ModelRenderer(this, 20, 75);
      GoldLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldLeg2_1.func_78790_a(-2.1F, 7.5F, -2.0F, 1, 1, 4, 0F);
      Cape = new ModelRenderer(this, 40, 56);
      Cape.func_78793_a(0.0F, 0.0F, 0.0F);
      Cape.func_78790_a(-5.0F, 0.5F, 2.2F, 10, 16, 1, 0F);
      setRotateAngle(Cape, 0.10471976F, 0.0F, 0.0F);
      // Chest1 and Chest2 are the two halves of the chest, spanning x -4 to 0 and 0 to 4. They
      // take equal and opposite third setRotateAngle values, -0.034906585 and 0.034906585. Chest2
      // alone also has field_78809_i set.
      Chest2 = new ModelRenderer(this, 0, 32);
      Chest2.field_78809_i = true;
      Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
      Chest2.func_78790_a(0.0F, 0.5F, -2.1F, 4, 4, 1, 0F);
      setRotateAngle(Chest2, 0.0F, 0.0F, 0.034906585F);
      // Muscle6 on RightArm and Muscle5 on LeftArm are 1-wide blocks that reach 0.3 past the outer
      // arm faces at x -3 and x 3. Muscle1 and Muscle4, and Muscle2 and Muscle3, sit 0.2 past the
      // front and back faces of their arm.
      Muscle6 = new ModelRenderer(this, 44, 19);
      Muscle6.field_78809_i = true;
      Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
      Muscle6.func_78790_a(-3.3F, -1.5F, -1.4F, 1, 5, 3, 0F);
      RightLeg = new ModelRenderer(this, 0, 16);
      RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
      RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0F);
      // Thirteen of the eighteen Logo parts take 0.87266463 as the middle setRotateAngle value.
      // Logo1, Logo4, Logo8, Logo13 and Logo15 instead take -0.87266463 as the first value.
      Logo2 = new ModelRenderer(this, 0, 40);
      Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo2.func_78790_a(0.25F, 1.5F, -2.0F, 1, 2, 1, 0F);
      setRotateAngle(Logo2, 0.0F, 0.87266463F, 0.2617994F);
      Yellow1 = new ModelRenderer(this, 20, 50);
      Yellow1.func_78793_a(0.0F, 0.0F, 0.0F);
      Yellow1.func_78790_a(-4.0F, 10.1F, -2.1F, 8, 1, 1, 0F);
      Cloak5 = new ModelRenderer(this, 94, 75);
      Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
      Cloak5.func_78790_a(-4.5F, 0.02F, 0.0F, 9, 1, 4, 0F);
      GoldRist4 = new ModelRenderer(this, 20, 50);
      GoldRist4.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldRist4.func_78790_a(0.1F, 4.0F, -2.0F, 1, 3, 4, 0F);
      Logo8 = new ModelRenderer(this, 0, 40);
      Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo8.func_78790_a(-1.85F, 3.16F, 1.45F, 1, 1, 1, 0F);
      setRotateAngle(Logo8, -0.87266463F, 0.0F, 0.0F);
      Logo12 = new ModelRenderer(this, 0, 40);
      Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo12.func_78790_a(0.66F, 4.84F, -1.35F, 1, 1, 1, 0F);
      setRotateAngle(Logo12, 0.0F, 0.87266463F, 0.2617994F);
      GoldLeg3 = new ModelRenderer(this, 20, 75);
      GoldLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldLeg3.func_78790_a(-2.0F, 7.5F, 1.1F, 4, 1, 1, 0F);
      Shading2 = new ModelRenderer(this, 0, 40);
      Shading2.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading2.func_78790_a(-0.7F, 1.8F, -2.15F, 1, 2, 1, 0F);
      setRotateAngle(Shading2, 0.0F, 0.0F, 0.2617994F);
      Logo18 = new ModelRenderer(this, 0, 40);
      Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo18.func_78790_a(4.05F, 6.8F, 2.7F, 1, 1, 1, 0F);
      setRotateAngle(Logo18, 0.0F, 0.87266463F, 0.6981317F);
      Shading7 = new ModelRenderer(this, 0, 40);
      Shading7.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading7.func_78790_a(0.1F, 3.62F, -2.12F, 1, 2, 1, 0F);
      setRotateAngle(Shading7, 0.0F, 0.0F, 0.2617994F);
      Logo6 = new ModelRenderer(this, 0, 40);
      Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo6.func_78790_a(0.25F, 3.1F, -2.0F, 1, 1, 1, 0F);
      setRotateAngle(Logo6, 0.0F, 0.87266463F, 0.2617994F);
      Logo3 = new ModelRenderer(this, 0, 40);
      Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo3.func_78790_a(2.0F, 0.9F, 0.05F, 1, 2, 1, 0F);
      setRotateAngle(Logo3, 0.0F, 0.87266463F, 0.2617994F);
      Logo13 = new ModelRenderer(this, 0, 40);
      Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo13.func_78790_a(-1.45F, 4.22F, 2.85F, 1, 1, 1, 0F);
      setRotateAngle(Logo13, -0.87266463F, 0.0F, 0.0F);
      Shading1 = new ModelRenderer(this, 0, 40);
      Shading1.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading1.func_78790_a(-1.1F, 1.5F, -2.15F, 2, 1, 1, 0F);
      Logo5 = new ModelRenderer(this, 0, 40);
      Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo5.func_78790_a(2.53F, 3.04F, 0.75F, 1, 1, 1, 0F);
      setRotateAngle(Logo5, 0.0F, 0.87266463F, 0.2617994F);
      Logo14 = new ModelRenderer(this, 0, 40);
      Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo14.func_78790_a(0.56F, 5.44F, -1.45F, 1, 3, 1, 0F);
      setRotateAngle(Logo14, 0.0F, 0.87266463F, 0.08726646F);
      Shading3 = new ModelRenderer(this, 0, 40);
      Shading3.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading3.func_78790_a(0.9F, 1.12F, -2.15F, 1, 3, 1, 0F);
      setRotateAngle(Shading3, 0.0F, 0.0F, 0.2617994F);
      Shading5 = new ModelRenderer(this, 0, 40);
      Shading5.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading5.func_78790_a(-0.7F, 3.0F, -2.15F, 1, 1, 1, 0F);
      setRotateAngle(Shading5, 0.0F, 0.0F, 0.2617994F);
      GoldLeg3_1 = new ModelRenderer(this, 20, 75);
      GoldLeg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldLeg3_1.func_78790_a(-2.0F, 7.5F, 1.1F, 4, 1, 1, 0F);
      GoldLeg4 = new ModelRenderer(this, 20, 75);
      GoldLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldLeg4.func_78790_a(1.1F, 7.5F, -2.0F, 1, 1, 4, 0F);
      GoldRist2_1 = new ModelRenderer(this, 20, 50);
      GoldRist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldRist2_1.func_78790_a(2.1F, 4.0F, -2.0F, 1, 3, 4, 0F);
      GoldLeg4_1 = new ModelRenderer(this, 20, 75);
      GoldLeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldLeg4_1.func_78790_a(1.1F, 7.5F, -2.0F, 1, 1, 4, 0F);
      GoldRist3_1 = new ModelRenderer(this, 20, 50);
      GoldRist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldRist3_1.func_78790_a(-1.0F, 4.0F, 1.1F, 4, 3, 1, 0F);
      Cloak2 = new ModelRenderer(this, 71, 80);
      Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
      Cloak2.func_78790_a(-4.5F, -8.0F, 4.02F, 9, 8, 1, 0F);
      C1 = new ModelRenderer(this, 0, 29);
      C1.func_78793_a(0.0F, 0.0F, 0.0F);
      C1.func_78790_a(2.99F, 0.12F, -2.15F, 1, 1, 1, 0F);
      GoldLeg2 = new ModelRenderer(this, 20, 75);
      GoldLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldLeg2.func_78790_a(-2.1F, 7.5F, -2.0F, 1, 1, 4, 0F);
      GoldRist2 = new ModelRenderer(this, 20, 50);
      GoldRist2.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldRist2.func_78790_a(-3.1F, 4.0F, -2.0F, 1, 3, 4, 0F);
      Red1 = new ModelRenderer(this, 0, 20);
      Red1.func_78793_a(0.0F, 0.0F, 0.0F);
      Red1.func_78790_a(-1.18F, 5.72F, -2.06F, 1, 4, 1, 0F);
      setRotateAngle(Red1, 0.0F, 0.0F, 0.08726646F);
      Shading12 = new ModelRenderer(this, 0, 40);
      Shading12.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading12.func_78790_a(4.3F, 3.02F, -2.05F, 1, 1, 1, 0F);
      setRotateAngle(Shading12, 0.0F, 0.0F, 0.6981317F);
      Yellow2 = new ModelRenderer(this, 20, 50);
      Yellow2.func_78793_a(0.0F, 0.0F, 0.0F);
      Yellow2.func_78790_a(-4.1F, 10.1F, -2.0F, 1, 1, 4, 0F);
      Muscle1 = new ModelRenderer(this, 44, 22);
      Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
      Muscle1.func_78790_a(-2.5F, -1.05F, -2.2F, 3, 5, 1, 0F);
      GoldRist3 = new ModelRenderer(this, 20, 50);
      GoldRist3.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldRist3.func_78790_a(-3.0F, 4.0F, 1.1F, 4, 3, 1, 0F);
      Logo9 = new ModelRenderer(this, 0, 40);
      Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo9.func_78790_a(2.51F, 4.1F, 0.75F, 1, 1, 1, 0F);
      setRotateAngle(Logo9, 0.0F, 0.87266463F, 0.2617994F);
      Logo10 = new ModelRenderer(this, 0, 40);
      Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo10.func_78790_a(2.53F, 3.14F, 0.75F, 1, 1, 1, 0F);
      setRotateAngle(Logo10, 0.0F, 0.87266463F, 0.2617994F);
      Muscle3 = new ModelRenderer(this, 44, 22);
      Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
      Muscle3.func_78790_a(-0.5F, -1.05F, 1.2F, 3, 5, 1, 0F);
      Yellow4 = new ModelRenderer(this, 20, 50);
      Yellow4.func_78793_a(0.0F, 0.0F, 0.0F);
      Yellow4.func_78790_a(-4.0F, 10.1F, 1.1F, 8, 1, 1, 0F);
      GoldRist4_1 = new ModelRenderer(this, 20, 50);
      GoldRist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GoldRist4_1.func_78790_a(-1.1F, 4.0F, -2.0F, 1, 3, 4, 0F);
      Body = new ModelRenderer(this, 16, 16);
      Body.func_78793_a(0.0F, 0.0F, 0.0F);
      Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0F);
      Logo15 = new ModelRenderer(this, 0, 40);
      Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo15.func_78790_a(1.35F, 4.23F, 2.89F, 1, 1, 1, 0F);
      setRotateAngle(Logo15, -0.87266463F, 0.0F, 0.0F);
      Logo11 = new ModelRenderer(this, 0, 40);
      Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo11.func_78790_a(0.73F, 3.87F, -1.4F, 1, 1, 1, 0F);
      setRotateAngle(Logo11, 0.0F, 0.87266463F, 0.2617994F);
      Chest1 = new ModelRenderer(this, 0, 32);
      Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
      Chest1.func_78790_a(-4.0F, 0.5F, -2.1F, 4, 4, 1, 0F);
      setRotateAngle(Chest1, 0.0F, 0.0F, -0.034906585F);
      Logo1 = new ModelRenderer(this, 0, 40);
      Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo1.func_78790_a(-1.2F, 1.7F, -0.4F, 3, 1, 1, 0F);
      setRotateAngle(Logo1, -0.87266463F, 0.0F, 0.0F);
      Shading9 = new ModelRenderer(this, 0, 40);
      Shading9.func_78793_a(0.0F, 0.0F, 0.0F);
      Shading9.func_78790_a(4.3F, 3.62F, -2.05F, 1, 4, 1, 0F);
      setRotateAngle(Shading9, 0.0F, 0.0F, 0.6981317F);
      C2 = new ModelRenderer(this, 0, 29);
      C2.func_78793_a(0.0F, 0.0F, 0.0F);
      C2.func_78790_a(-3.99F, 0.12F, -2.15F, 1, 1, 1, 0F);
      Muscle2 = new ModelRenderer(this, 44, 22);
      Muscle2.field_78809_i = true;
      Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
      Muscle2.func_78790_a(-0.5F, -1.05F, -2.2F, 3, 5, 1, 0F);
      Logo16 = new ModelRenderer(this, 0, 40);
      Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo16.func_78790_a(4.05F, 2.8F, 2.7F, 1, 4, 1, 0F);
      setRotateAngle(Logo16, 0.0F, 0.87266463F, 0.6981317F);
      Logo4 = new ModelRenderer(this, 0, 40);
      Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo4.func_78790_a(0.9F, 3.16F, 1.45F, 1, 1, 1, 0F);
      setRotateAngle(Logo4, -0.87266463F, 0.0F, 0.0F);
      
      
      // Head takes the five Cloak boxes, each arm takes its Muscle and GoldRist parts, each leg
      // takes its GoldLeg parts, and Body takes all the rest. The interleaved order does not
      // change which parent a part gets.
      this.Body.func_78792_a(this.Shading4);
      this.LeftArm.func_78792_a(this.Muscle5);
      this.Body.func_78792_a(this.Shading10);
      this.RightLeg.func_78792_a(this.GoldLeg1);
      this.Head.func_78792_a(this.Cloak4);
      this.RightArm.func_78792_a(this.Muscle4);
      this.Head.func_78792_a(this.Cloak1);
      this.Body.func_78792_a(this.Shading6);
      this.LeftArm.func_78792_a(this.GoldRist1_1);
      this.RightArm.func_78792_a(this.GoldRist1);
      this.Body.func_78792_a(this.Logo7);
      this.Body.func_78792_a(this.Red2);
      this.Body.func_78792_a(this.Yellow3);
      this.Body.func_78792_a(this.Shading11);
      this.Body.func_78792_a(this.Logo17);
      this.LeftLeg.func_78792_a(this.GoldLeg1_1);
      this.Head.func_78792_a(this.Cloak3);
      this.LeftLeg.func_78792_a(this.GoldLeg2_1);
      this.Body.func_78792_a(this.Chest2);
      this.RightArm.func_78792_a(this.Muscle6);
      this.Body.func_78792_a(this.Logo2);
      this.Body.func_78792_a(this.Yellow1);
      this.Head.func_78792_a(this.Cloak5);
      this.RightArm.func_78792_a(this.GoldRist4);
      this.Body.func_78792_a(this.Logo8);
      this.Body.func_78792_a(this.Logo12);
      this.RightLeg.func_78792_a(this.GoldLeg3);
      this.Body.func_78792_a(this.Shading2);
      this.Body.func_78792_a(this.Logo18);
      this.Body.func_78792_a(this.Shading7);
      this.Body.func_78792_a(this.Logo6);
      this.Body.func_78792_a(this.Logo3);
      this.Body.func_78792_a(this.Logo13);
      this.Body.func_78792_a(this.Shading1);
      this.Body.func_78792_a(this.Logo5);
      this.Body.func_78792_a(this.Logo14);
      this.Body.func_78792_a(this.Shading3);
      this.Body.func_78792_a(this.Shading5);
      this.LeftLeg.func_78792_a(this.GoldLeg3_1);
      this.RightLeg.func_78792_a(this.GoldLeg4);
      this.LeftArm.func_78792_a(this.GoldRist2_1);
      this.LeftLeg.func_78792_a(this.GoldLeg4_1);
      this.LeftArm.func_78792_a(this.GoldRist3_1);
      this.Head.func_78792_a(this.Cloak2);
      this.Body.func_78792_a(this.C1);
      this.RightLeg.func_78792_a(this.GoldLeg2);
      this.RightArm.func_78792_a(this.GoldRist2);
      this.Body.func_78792_a(this.Red1);
      this.Body.func_78792_a(this.Shading12);
      this.Body.func_78792_a(this.Yellow2);
      this.RightArm.func_78792_a(this.Muscle1);
      this.RightArm.func_78792_a(this.GoldRist3);
      this.Body.func_78792_a(this.Logo9);
      this.Body.func_78792_a(this.Logo10);
      this.LeftArm.func_78792_a(this.Muscle3);
      this.Body.func_78792_a(this.Yellow4);
      this.LeftArm.func_78792_a(this.GoldRist4_1);
      this.Body.func_78792_a(this.Logo15);
      this.Body.func_78792_a(this.Logo11);
      this.Body.func_78792_a(this.Chest1);
      this.Body.func_78792_a(this.Logo1);
      this.Body.func_78792_a(this.Shading9);
      this.Body.func_78792_a(this.C2);
      this.LeftArm.func_78792_a(this.Muscle2);
      this.Body.func_78792_a(this.Logo16);
      this.Body.func_78792_a(this.Logo4);
      // Each base part goes to one inherited field. field_78115_e, which receives Body, is also
      // the field on which renderCape calls func_78794_c before drawing the cape.
      this.field_78116_c.func_78792_a(this.Head);
      this.field_78115_e.func_78792_a(this.Body);
      this.field_78113_g.func_78792_a(this.LeftArm);
      this.field_78112_f.func_78792_a(this.RightArm);
      this.field_78124_i.func_78792_a(this.LeftLeg);
      this.field_78123_h.func_78792_a(this.RightLeg);
   }

   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      
      // This runs before either draw path, so it is still called for a player at a non-default
      // size even though nothing is drawn then. Here scale is passed before entity, unlike in this
      // method's own parameter order.
      func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      
      // Players are only drawn at their default size
      if(entity instanceof EntityPlayer){
         EntityPlayer player = (EntityPlayer) entity;
         if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)){
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Length 16 gives the cape a total run of 16 * 0.0625 = 1.0, split into 200 strips of
            // 0.005 each.
            renderCape(this, entity, 16);
         }
      }
      else{
         // Any entity that is not a player, an EntityStand included, is drawn without a size
         // check.
         super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
         renderCape(this, entity, 16);
      }
   }

   /**
    * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h of the given
    * part. Earlier values are replaced, not added to.
    */
   public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
   }
   
   /**
    * Draws a cape of the given length, in units of 0.0625, from the field that holds Body. Only a
    * player or an EntityStand gets a cape. For any other entity nothing is drawn, and both
    * branches push the GL matrix and pop it before returning.
    */
   public static void renderCape(ModelPlayer model, Entity entity, int length) {
      Minecraft mc = Minecraft.func_71410_x();
      // Returns before any GL state changes, so a model with any armorSlot other than 1 never
      // draws a cape.
      if(model.armorSlot != 1)return;
      
      
      // size scales model units to render units. Both the width of 10 and the given length are
      // multiplied by it.
      float size = 0.0625F;
      int damageState;
      float angle;
	if(entity instanceof EntityPlayer){
		EntityPlayer player = (EntityPlayer) entity;
	
		LegendsHelper.getCharacterFromArmor(player, 2);
		// With no stack in slot 2 there is no cape and no GL call at all.
		if(player.func_82169_q(2) != null) {
			
			// Pick the cape texture by how worn the chest piece is
			ItemStack stack = player.func_82169_q(2);
			// With func_77958_k at 100, the bounds are 100 / 2 + 100 / 4 = 75 and 50. A
			// func_77960_j of 80 gives state 2, 60 gives state 1, and exactly 75 or 50 falls to
			// the lower state because the tests are strict. Integer division rounds each term
			// down, so a maximum of 10 gives an upper bound of 5 + 2 = 7.
			if(stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
				damageState = 2;
			}else if(stack.func_77960_j() > stack.func_77958_k() / 2) {
				damageState = 1;
			}else {
				damageState = 0;
			}
			
			// damageState is only ever 0, 1 or 2, so exactly one texture is bound before drawing.
			if(damageState == 1) {
				mc.field_71446_o.func_110577_a(cape1);
			}else if(damageState == 2) {
				mc.field_71446_o.func_110577_a(cape2);
			}else {
				mc.field_71446_o.func_110577_a(cape0);
			}
			Tessellator tessellator = Tessellator.field_78398_a;
			// This push is matched by the pop after culling is disabled. Culling stays on through
			// both faces, which is why the second face lists its corners in the opposite winding.
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_CULL_FACE);
			// Uses the same 0.0625 scale as the model, and is applied before the cape's own
			// translate and rotate.
			model.field_78115_e.func_78794_c(size);
			// With width 10 and length 16, w = 0.625 and each strip's height is h = 16 * 0.0625 /
			// 200 = 0.005, so the 200 strips stack to 1.0.
			int width = 10;
			float division = 200.0F;
			float w = (width * size);
			float h = (length * size) / division;
			// partialTicks comes from a static field of LegendsClientEventHandler, so it holds
			// whatever that handler last stored rather than a value passed to this call.
			float partialTicks = LegendsClientEventHandler.renderTick;
			
				// Shifts the cape's top edge by -0.01 on y and 0.14 on z before any rotation, so
				// every later rotation pivots about that shifted edge.
				GL11.glTranslatef(0, -0.01f, 0.14f);
				// Each of lagX, lagY and lagZ subtracts one value blended by partialTicks from another.
				// Blending between the previous and current values keeps the cape smooth between
				// ticks.
				double lagX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double lagY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double lagZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				// bodyYaw is blended in the same way, between field_70760_ar and field_70761_aq.
				float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				// bodyYaw is in degrees. It is converted to radians before sin and cos, and the two
				// results weight lagX and lagZ into forwardSwing.
				double facingX = MathHelper.func_76126_a(bodyYaw * 3.1415927F / 180.0F);
				double facingZ = -MathHelper.func_76134_b(bodyYaw * 3.1415927F / 180.0F);
				// lagY is weighted by 10 and the facing-weighted horizontal lag by 100. After the
				// divide by 3 below, horizontal lag weighs about 3.3 times as much as vertical
				// lag.
				float verticalSwing = (float) lagY * 10.0F;
				// A dot product with facingX and facingZ, so only lag along the direction given by
				// bodyYaw counts. Lag at right angles to it adds nothing.
				float forwardSwing = (float) (lagX * facingX + lagZ * facingZ) * 100.0F;
				float bob = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// bob is blended between field_71107_bF and field_71109_bG. It scales a sine of
				// the blended field_70141_P and field_70140_Q value times 1.5, and the product
				// times 32 adds to verticalSwing. This term is zero whenever bob is zero.
				verticalSwing += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * bob;
				// For example, forwardSwing 30 and verticalSwing 5 give 30 / 3 + 5 = 15, so clamp
				// is 15 and clampF is 0.15. Any negative sum clamps to 0, and any sum above 110
				// clamps to 110.
				float clamp = MathHelper.func_76131_a(forwardSwing / 3.0F + verticalSwing, 0, 110F);
				float clampF = clamp / 100.0F;
				// These are texture spans: length 16 and width 10 give 0.5 and 0.15625. The 200
				// strips then cover 0 to 0.5 in the last argument, and each face uses one column
				// capeW wide.
				float capeH = length / 32.0F;
				float capeW = width / 64.0F;
				float CapeAngle = 0.95F;
				
				
				// When PlayerHelper.capeMovement is false, the cape gets a fixed tilt of 5 instead
				// of the motion-based angle.
				if(PlayerHelper.capeMovement(player)){
				if(player.field_70701_bs < 0){
					// A negative field_70701_bs adds 20 and skips the cap at 90. With clamp 15,
					// the angle is (6 + 15) * 0.95 + 6 + 20 = 45.95, and at clamp 110 it reaches
					// 136.2.
					angle = (6.0F + clamp) * CapeAngle + 6.0F + 20F;
					GL11.glRotatef(angle, 1.0F, 0.0F, 0.0F);
				}else{
					// Otherwise the same angle without the extra 20 is capped at 90. Clamp 15
					// gives 25.95, and clamp 110 gives 116.2, which is drawn as 90.
					angle = (6.0F + clamp) * CapeAngle + 6.0F;
					GL11.glRotatef(angle > 90.0F ? 90.0F : angle, 1.0F, 0.0F, 0.0F);
				}
			}else{
				GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
			}
				
				
				// Front and back faces, each built from thin strips bent one after another
				for(int j = 0; j < 2; j++)
				{
					// Each face gets its own push and pop. This undoes the bends and moves built
					// up by the first face, so the second face starts from the same top edge.
					GL11.glPushMatrix();
	
					if (CapeAngle > 0.0F){
					// Each per-strip rotation is applied before drawing and is not popped inside
					// this loop, so strip i carries the sum of i + 1 rotations. That running sum
					// is what curves the cape.
					for(int i = 0; i < division; i++){
						if(PlayerHelper.capeMovement(player)){
						// With clampF 0.15, this is cos(0.3) * 0.15 * 0.95 / 1.5, about 0.091 per
						// strip or about 18 over 200 strips. Once clampF passes about 0.785 the
						// cosine turns negative, and the clamp below then stops the bend.
						angle = (float) Math.cos(clampF * 2) * clampF / 1 * CapeAngle / 1.5F;
						if(player.field_70701_bs < 0){
							// A negative field_70701_bs replaces this with a fixed cos(2.0) * 0.95
							// / 12, about -0.033 per strip. That value is not clamped, so the
							// strips bend the other way by about 6.6 in total.
							angle = (float) Math.cos(2.0D) * CapeAngle / 12.0F;
							GL11.glRotatef(angle , 1.0F, 0.0F, 0.0F);
					}else{
						
						GL11.glRotatef(angle < 0.0F ? 0.0F : angle, 1.0F, 0.0F, 0.0F);
					}}else{
					// Without cape movement, each strip bends by cos(2.0) * 0.95 / 8, about
					// -0.049. Over 200 strips this adds up to about -9.9, on top of the fixed tilt
					// of 5 set earlier.
					GL11.glRotatef(angle = (float) Math.cos(2.0D) * CapeAngle / 8.0F, 1.0F, 0.0F, 0.0F);
					}
					// Each strip is sent by its own func_78382_b and func_78381_a pair, so the GL
					// rotation and translation made between strips act on each strip separately.
					tessellator.func_78382_b();
					// Both faces use the same texture rows but different columns. The first face
					// spans 0 to capeW in the fourth argument and the second spans capeW to 2 *
					// capeW. The second lists its corners in reverse order, so with culling on it
					// shows from the opposite side.
					if(j == 0){
						tessellator.func_78374_a(w / 2, 0.0D, 0.0D, 0.0D, (capeH / division * i));
						tessellator.func_78374_a(w / 2, h, 0.0D, 0.0D, (capeH / division * (i + 1)));
						tessellator.func_78374_a(-w / 2, h, 0.0D, capeW, (capeH / division * (i + 1)));
						tessellator.func_78374_a(-w / 2, 0.0D, 0.0D, capeW, (capeH / division * i));
					}else{
						tessellator.func_78374_a(-w / 2, h, 0.0D, capeW, (capeH / division * (i + 1)));
						tessellator.func_78374_a(w / 2, h, 0.0D, capeW * 2, (capeH / division * (i + 1)));
						tessellator.func_78374_a(w / 2, 0.0D, 0.0D, capeW * 2, (capeH / division * i));
						tessellator.func_78374_a(-w / 2, 0.0D, 0.0D, capeW, (capeH / division * i));
					}
					tessellator.func_78381_a();
					
					// Moving by h after each strip puts the next strip's top edge at this strip's
					// bottom edge, in the already rotated frame. This joins the strips into one
					// bent surface.
					GL11.glTranslatef(0.0F, h, 0.0F);}
				}
					GL11.glPopMatrix();
				}
				// Culling is turned off again before the outer pop.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
			}  
		
		else if(entity instanceof EntityStand){
			
			EntityStand stand = (EntityStand) entity;
			// A stand reads its stack from func_71124_b(3) instead of func_82169_q(2), using the
			// same strict 75 and 50 percent bounds and the same texture choice.
			if(stand.func_71124_b(3) != null){
				ItemStack stack = stand.func_71124_b(3);
				if(stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
					damageState = 2;
				}else if(stack.func_77960_j() > stack.func_77958_k() / 2) {
					damageState = 1;
				}else {
					damageState = 0;
				}

				if(damageState == 1) {
					mc.field_71446_o.func_110577_a(cape1);
				}else if(damageState == 2) {
					mc.field_71446_o.func_110577_a(cape2);
				}else {
					mc.field_71446_o.func_110577_a(cape0);
				}
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// The stand path repeats the player setup, with the same w, h, capeH, capeW and
				// translate, but has no motion terms.
				model.field_78115_e.func_78794_c(size);
				int width = 10;
				float division = 200.0F;
				float w = (width * size);
				float h = (length * size) / division;
				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0, -0.01f, 0.14f);
				float capeH = length / 32.0F;
				float capeW = width / 64.0F;
				// This works out to 1.0 - 0 = 1.0, so the strip loop runs.
				float CapeAngle = 1.0F - Math.min(0, 1);
				// A fixed tilt of 5 and no rotation inside the strip loop leave the stand's cape
				// as a straight panel, 1.0 long for length 16.
				GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);


				for(int j = 0; j < 2; j++)
				{
					GL11.glPushMatrix();

					if (CapeAngle > 0.0F){
						for(int i = 0; i < division; i++){

							tessellator.func_78382_b();
							if(j == 0){
								tessellator.func_78374_a(w / 2, 0.0D, 0.0D, 0.0D, (capeH / division * i));
								tessellator.func_78374_a(w / 2, h, 0.0D, 0.0D, (capeH / division * (i + 1)));
								tessellator.func_78374_a(-w / 2, h, 0.0D, capeW, (capeH / division * (i + 1)));
								tessellator.func_78374_a(-w / 2, 0.0D, 0.0D, capeW, (capeH / division * i));
							}else{
								tessellator.func_78374_a(-w / 2, h, 0.0D, capeW, (capeH / division * (i + 1)));
								tessellator.func_78374_a(w / 2, h, 0.0D, capeW * 2, (capeH / division * (i + 1)));
								tessellator.func_78374_a(w / 2, 0.0D, 0.0D, capeW * 2, (capeH / division * i));
								tessellator.func_78374_a(-w / 2, 0.0D, 0.0D, capeW, (capeH / division * i));
							}
							tessellator.func_78381_a();

							// Only this translation by h separates the strips here, so they line
							// up end to end in a straight line.
							GL11.glTranslatef(0.0F, h, 0.0F);}
					}
					GL11.glPopMatrix();
				}
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
		}
			
		}
	
	
}}
