/*
 * Builds a player-shaped armor model out of boxes grouped under a head, a body, two arms and two
 * legs, and draws it with an optional blur of its head. The constructor creates every piece, tilts
 * some through setRotation, hangs the small detail pieces under the six main parts, then hangs
 * those six under part fields inherited from ModelPlayer. Each render call runs the parent's
 * render and func_78087_a first. After that, a player who passes the KidFlash suit check, is
 * vibrating and is not rotated gets extra translucent copies of field_78116_c and field_78114_d
 * drawn at offsets read from LegendsCommonEventHandler, each overlaid by renderEyes with the eyes
 * texture. Every GL setting a copy changes is reset within the same loop pass.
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

/**
 * None of the detail pieces are drawn directly by this class. They only reach the screen through
 * the six inherited part fields they are attached to at the end of the constructor.
 */
public class ModelKidFlashBart extends ModelPlayer {
   /**
    * Static, so one location is shared by every instance. renderEyes binds it once per blur copy,
    * so the image must exist under the "sum" domain at this path.
    */
   private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/kidflash/bart/eyes.png");
   public ModelRenderer Head;
   public ModelRenderer Body;
   public ModelRenderer RightArm;
   public ModelRenderer LeftArm;
   public ModelRenderer RightLeg;
   public ModelRenderer LeftLeg;
   public ModelRenderer basesymbol4;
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
   public ModelRenderer Abs04;
   public ModelRenderer Abs05;
   public ModelRenderer Abs06;
   public ModelRenderer basesymbol;
   /**
    * Created by its field initializer, which runs right after the super constructor returns and
    * before the body below. That is why the constructor only places and tilts it and never calls
    * new for it.
    */
   public ModelRenderer basesymbol5 = new ModelRenderer(this, 23, 51);
   public ModelRenderer basesymbol2;
   public ModelRenderer basesymbol3;
   public ModelRenderer Body2;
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

   public ModelKidFlashBart(float expand) {
      // The four values go straight to ModelPlayer. expand is used nowhere else, since every box
      // below passes 0.0F as its last argument.
      super(expand, 0, 150, 100);
      this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
      this.basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
      // basesymbol5 and basesymbol4 mirror each other: this one spans x -1.8 to -0.8 at
      // +0.2617994, while basesymbol4 spans 0.8 to 1.8 at -0.2617994 on the same axis.
      this.setRotation(this.basesymbol5, 0.0F, 0.2617994F, 0.0F);
      this.Boot4_1 = new ModelRenderer(this, 30, 70);
      this.Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot4_1.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);
      this.EarPiece8 = new ModelRenderer(this, 0, 50);
      this.EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
      this.EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
      this.setRotation(this.EarPiece8, 0.0F, -0.21031217F, 0.0F);
      // The Abs pieces form two mirrored columns on the body. Abs01 to Abs03 span x -2.3 to -0.3
      // and Abs04 to Abs06 span 0.3 to 2.3, each in rows at y 5.6, 7.0 and 8.5.
      this.Abs02 = new ModelRenderer(this, 18, 26);
      this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
      this.Abs06 = new ModelRenderer(this, 18, 26);
      this.Abs06.field_78809_i = true;
      this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
      this.Chest1 = new ModelRenderer(this, 50, 33);
      this.Chest1.field_78809_i = true;
      this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
      // Chest1 spans x -3.98 to 0.02 and Chest2 spans -0.02 to 3.98, so the two plates overlap by
      // 0.04 at the centre. They are tilted by equal and opposite amounts, ±0.017453292, on the
      // third axis.
      this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
      this.setRotation(this.Chest1, 0.0F, 0.0F, 0.017453292F);
      this.EarPiece4 = new ModelRenderer(this, 0, 50);
      this.EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
      // Ear pieces come in left/right pairs that match except for sign. EarPiece4 spans x 4.6 to
      // 5.6 and EarPiece7 spans -5.6 to -4.6, both at 0.34906584 on the first axis with the second
      // angle flipped.
      this.EarPiece4.func_78790_a(4.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
      this.setRotation(this.EarPiece4, 0.34906584F, 0.38397244F, 0.0F);
      this.Abs03 = new ModelRenderer(this, 18, 26);
      this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
      this.Muscle4 = new ModelRenderer(this, 40, 80);
      this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
      this.bolt2 = new ModelRenderer(this, 74, 32);
      this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.bolt2.func_78790_a(1.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
      // All three bolt pieces share the same 0.7853982 tilt on the third axis and differ only in
      // texture offset, box position and length.
      this.setRotation(this.bolt2, 0.0F, -0.0F, 0.7853982F);
      this.basesymbol = new ModelRenderer(this, 42, 44);
      this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
      this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
      this.basesymbol4 = new ModelRenderer(this, 22, 51);
      this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
      this.basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
      this.setRotation(this.basesymbol4, 0.0F, -0.2617994F, 0.0F);
      this.Body2 = new ModelRenderer(this, 0, 34);
      this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
      this.EarPiece7 = new ModelRenderer(this, 0, 50);
      this.EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
      this.EarPiece7.func_78790_a(-5.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
      this.setRotation(this.EarPiece7, 0.34906584F, -0.38397244F, 0.0F);
      this.Boot3 = new ModelRenderer(this, 30, 70);
      this.Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
      // Each leg gets a five-piece boot around the 4-wide leg box. Boot3 and Boot2 are the sides
      // at x -2.1 and 1.1, Boot1 and Boot4 are the front and back at z -2.1 and 1.1, and Boot5 is
      // a 1-high layer at y 11.1 that reaches 12.1, just past the leg's 12-high box.
      this.Boot3.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
      this.Abs04 = new ModelRenderer(this, 18, 26);
      this.Abs04.field_78809_i = true;
      this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
      this.Muscle1 = new ModelRenderer(this, 40, 80);
      this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
      this.EarPiece2 = new ModelRenderer(this, 0, 50);
      this.EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.EarPiece2.func_78790_a(4.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
      this.setRotation(this.EarPiece2, 0.34906584F, 0.38397244F, 0.0F);
      this.Abs05 = new ModelRenderer(this, 18, 26);
      this.Abs05.field_78809_i = true;
      this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
      this.basesymbol2 = new ModelRenderer(this, 22, 51);
      // basesymbol2 is the only piece given a non-zero first triple, 1.0F in the middle slot;
      // every other piece uses 0, 0, 0 there.
      this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
      this.basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
      this.setRotation(this.basesymbol2, -0.2617994F, -0.0F, 0.0F);
      this.Boot1 = new ModelRenderer(this, 30, 70);
      this.Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);
      this.Boot4 = new ModelRenderer(this, 30, 70);
      this.Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot4.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);
      this.Muscle6 = new ModelRenderer(this, 40, 80);
      this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
      this.Body = new ModelRenderer(this, 16, 16);
      this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
      // The six main boxes use the standard player proportions: body 8×12×4, arms and legs 4×12×4,
      // head 8×8×8. All detail coordinates are measured against them.
      this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
      this.bolt3 = new ModelRenderer(this, 89, 32);
      this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
      this.bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
      this.setRotation(this.bolt3, 0.0F, -0.0F, 0.7853982F);
      this.RightArm = new ModelRenderer(this, 40, 16);
      this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
      this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      this.Boot1_1 = new ModelRenderer(this, 30, 70);
      this.Boot1_1.field_78809_i = true;
      this.Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot1_1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);
      this.Muscle1_1 = new ModelRenderer(this, 40, 80);
      this.Muscle1_1.field_78809_i = true;
      this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
      // The left arm pieces reuse the right arm's texture offset with the box moved across.
      // Muscle1 spans x -2.5 to 0.5 and Muscle1_1 spans -0.5 to 2.5.
      this.Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
      this.basesymbol3 = new ModelRenderer(this, 22, 51);
      this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
      this.basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
      this.setRotation(this.basesymbol3, 0.43633232F, -0.0F, 0.0F);
      this.LeftLeg = new ModelRenderer(this, 0, 16);
      this.LeftLeg.field_78809_i = true;
      this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
      this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      this.Chest2 = new ModelRenderer(this, 50, 33);
      this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
      this.setRotation(this.Chest2, 0.0F, 0.0F, -0.017453292F);
      this.Muscle2 = new ModelRenderer(this, 40, 80);
      this.Muscle2.field_78809_i = true;
      this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle2.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
      this.LeftArm = new ModelRenderer(this, 40, 16);
      this.LeftArm.field_78809_i = true;
      this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
      this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      this.Abs01 = new ModelRenderer(this, 18, 26);
      this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
      this.Boot5_1 = new ModelRenderer(this, 30, 70);
      this.Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot5_1.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
      this.Boot5 = new ModelRenderer(this, 30, 70);
      this.Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot5.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
      this.EarPiece6 = new ModelRenderer(this, 0, 50);
      this.EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
      this.EarPiece6.func_78790_a(-5.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
      this.setRotation(this.EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
      this.Boot3_1 = new ModelRenderer(this, 30, 70);
      this.Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot3_1.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
      this.EarPiece1 = new ModelRenderer(this, 0, 50);
      this.EarPiece1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.EarPiece1.func_78790_a(3.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
      this.Boot2_1 = new ModelRenderer(this, 30, 70);
      this.Boot2_1.field_78809_i = true;
      this.Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot2_1.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
      this.EarPiece3 = new ModelRenderer(this, 0, 50);
      this.EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
      this.EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
      this.setRotation(this.EarPiece3, 0.0F, 0.21031217F, 0.0F);
      this.Muscle3 = new ModelRenderer(this, 40, 80);
      this.Muscle3.field_78809_i = true;
      this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
      this.RightLeg = new ModelRenderer(this, 0, 16);
      this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
      this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      this.Head = new ModelRenderer(this, 0, 0);
      this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
      this.Boot2 = new ModelRenderer(this, 30, 70);
      this.Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Boot2.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
      this.bolt1 = new ModelRenderer(this, 89, 33);
      this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.bolt1.func_78790_a(1.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
      this.setRotation(this.bolt1, 0.0F, -0.0F, 0.7853982F);
      this.EarPiece5 = new ModelRenderer(this, 0, 50);
      this.EarPiece5.func_78793_a(0.0F, 0.0F, 0.0F);
      this.EarPiece5.func_78790_a(-4.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
      // Every piece is created above before any attaching starts, so each call receives a built
      // part. Head takes the eight ear pieces, Body seventeen pieces, each arm three muscles and
      // each leg five boot pieces.
      this.Body.func_78792_a(this.basesymbol5);
      this.LeftLeg.func_78792_a(this.Boot4_1);
      this.Head.func_78792_a(this.EarPiece8);
      this.Body.func_78792_a(this.Abs02);
      this.Body.func_78792_a(this.Abs06);
      this.Body.func_78792_a(this.Chest1);
      this.Head.func_78792_a(this.EarPiece4);
      this.Body.func_78792_a(this.Abs03);
      this.RightArm.func_78792_a(this.Muscle4);
      this.Body.func_78792_a(this.bolt2);
      this.Body.func_78792_a(this.basesymbol);
      this.Body.func_78792_a(this.Body2);
      this.Head.func_78792_a(this.EarPiece7);
      this.RightLeg.func_78792_a(this.Boot3);
      this.Body.func_78792_a(this.Abs04);
      this.RightArm.func_78792_a(this.Muscle1);
      this.Head.func_78792_a(this.EarPiece2);
      this.Body.func_78792_a(this.Abs05);
      this.Body.func_78792_a(this.basesymbol2);
      this.RightLeg.func_78792_a(this.Boot1);
      this.RightLeg.func_78792_a(this.Boot4);
      this.RightArm.func_78792_a(this.Muscle6);
      this.Body.func_78792_a(this.bolt3);
      this.LeftLeg.func_78792_a(this.Boot1_1);
      this.LeftArm.func_78792_a(this.Muscle1_1);
      this.Body.func_78792_a(this.basesymbol3);
      this.Body.func_78792_a(this.Chest2);
      this.LeftArm.func_78792_a(this.Muscle2);
      this.Body.func_78792_a(this.Abs01);
      this.LeftLeg.func_78792_a(this.Boot5_1);
      this.RightLeg.func_78792_a(this.Boot5);
      this.Head.func_78792_a(this.EarPiece6);
      this.LeftLeg.func_78792_a(this.Boot3_1);
      this.Head.func_78792_a(this.EarPiece1);
      this.LeftLeg.func_78792_a(this.Boot2_1);
      this.Head.func_78792_a(this.EarPiece3);
      this.LeftArm.func_78792_a(this.Muscle3);
      this.RightLeg.func_78792_a(this.Boot2);
      this.Body.func_78792_a(this.bolt1);
      this.Head.func_78792_a(this.EarPiece5);
      this.Body.func_78792_a(this.basesymbol4);
      // The six main parts are reached only through these inherited fields. A main part left off
      // this list would never be drawn by anything shown here.
      this.field_78116_c.func_78792_a(this.Head);
      this.field_78112_f.func_78792_a(this.RightArm);
      this.field_78113_g.func_78792_a(this.LeftArm);
      this.field_78123_h.func_78792_a(this.RightLeg);
      this.field_78124_i.func_78792_a(this.LeftLeg);
      this.field_78115_e.func_78792_a(this.Body);
   }

   /**
    * The parent's render runs first and the blur is drawn on top of it, so the blur starts from
    * whatever GL state the parent leaves behind.
    */
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      // Any entity that is not a player gets only the parent's render and no blur.
      if(entity instanceof EntityPlayer) {
         EntityPlayer player = (EntityPlayer)entity;
         if(SuitCheckerHelper.isWearingKidFlash(player)) {
            // The blur needs both checks: vibrating must be true and rotated must be false.
            if(PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)) {
               // Draw translucent, offset copies of the head to create a vibration blur
               for(int i = 0; i < (LegendsGameRules.fpsBoost?2:10); ++i) {
                  GL11.glPushMatrix();
                  // Alpha is set to 0.2 at the start of every pass. The previous pass ends at 1.0,
                  // and renderEyes in between leaves it at 0.3.
                  GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
                  // Depth writes are off, so each faint copy does not hide the copies drawn after
                  // it.
                  GL11.glDepthMask(false);
                  // Ordinary alpha blending.
                  GL11.glEnable(GL11.GL_BLEND);
                  GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                  // GL_GREATER against 1/255 (0.003921569) keeps almost fully transparent
                  // pixels. The usual 0.1 cutoff would drop the faint edges of each copy.
                  GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                  // The offset is applied inside the push, so it never builds up. Pass 3 is moved
                  // by entry 3 alone, not by entries 0 to 3 added together.
                  GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                  // The scale 0.0625 is 1/16. Each pass draws these two parts twice: once here
                  // with the current texture at alpha 0.2, then again in renderEyes with the eyes
                  // texture at alpha 0.3.
                  this.field_78116_c.func_78785_a(0.0625F);
                  this.field_78114_d.func_78785_a(0.0625F);
                  this.renderEyes(entity);
                  // The 0.1 cutoff is put back before the pop, so code that runs after the loop
                  // sees the usual alpha test.
                  GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                  GL11.glPopMatrix();
                  // The depth mask, blending and colour are not saved by the matrix stack, so each
                  // one is reset by hand after the pop.
                  GL11.glDepthMask(true);
                  GL11.glDisable(GL11.GL_BLEND);
                  GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
               }
            }

         }
      }
   }

   /**
    * Overlays the eyes texture on the same two parts the blur loop draws. Called from inside that
    * loop after its translate, so the eyes share each copy's offset.
    */
   public void renderEyes(Entity entity) {
      // Remember the currently bound texture so it can be restored afterwards
      int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
      // The eyes texture is bound through the client texture manager. The previous binding was
      // read just before, so it can be put back by raw id at the end.
      Minecraft mc = Minecraft.func_71410_x();
      mc.field_71446_o.func_110577_a(eyes);
      // With lighting off, the eye layer keeps full brightness whatever the light level. It is
      // turned back on before returning.
      GL11.glDisable(GL11.GL_LIGHTING);
      // Alpha 0.3 stays in effect after return. The blur loop overrides it at the end of its pass.
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
      this.field_78116_c.func_78785_a(0.0625F);
      this.field_78114_d.func_78785_a(0.0625F);
      // Lighting is switched on at exit no matter what its state was on entry.
      GL11.glEnable(GL11.GL_LIGHTING);
      // The texture saved on entry is restored for the rest of the model.
      GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
   }

   /**
    * Writes the three angles into the part's three rotation fields with no checks. Every angle
    * passed here is either zero or used in pairs of equal size and opposite sign.
    */
   private void setRotation(ModelRenderer model, float x, float y, float z) {
      model.field_78795_f = x;
      model.field_78796_g = y;
      model.field_78808_h = z;
   }
}
