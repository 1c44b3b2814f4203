/*
 * Builds a player model out of many small ModelRenderer boxes hung under six parent renderers, and
 * draws faint shifted copies of part of it when a player wearing the FlashCW suit is vibrating and
 * not rotated. The constructor creates every box and sets its angles through setRotation. It
 * attaches each box to head, body, LeftArm, RightArm, leftleg or rightleg, and then hangs those
 * six under renderers inherited from ModelPlayer so the boxes follow them. func_78088_a lets the
 * superclass draw, calls func_78087_a, then makes two translucent passes over field_78116_c and
 * field_78114_d, each shifted by offsets from LegendsCommonEventHandler. Each pass ends with
 * renderEyes, which draws the same two renderers again with the static eyes texture.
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
 * All 116 ModelRenderer fields are public and non-final. Six of them are parents and the other 110
 * are children, each attached to exactly one parent in the constructor.
 */
public class ModelFlashCWV4 extends ModelPlayer {

  /**
   * Static, so every instance shares one location, built once when the class loads from the domain
   * "sum" and the path that follows. Only renderEyes binds it, and nothing in this class reassigns
   * it.
   */
  private static ResourceLocation eyes = new ResourceLocation("sum",
      "textures/models/armors/flash/cw4/eyes.png");
  /**
   * Each of these six holds the boxes handed to it with func_78792_a. At the end of the
   * constructor each one is itself added to a renderer inherited from ModelPlayer, so the whole
   * model is reached through the inherited renderers.
   */
  public ModelRenderer head;
  public ModelRenderer body;
  /**
   * Both legs are built from identical 4, 12, 4 boxes and each receives sixteen arm*, Legthing*
   * and LegFinally* boxes. The names ending in _1 go to rightleg.
   */
  public ModelRenderer leftleg;
  public ModelRenderer rightleg;
  /**
   * LeftArm receives Lightning1 to Lightning3, Padding1 to Padding4 and Muscle3. RightArm receives
   * the _1 versions plus Lightnin3 and Muscle6, so each arm holds eight boxes.
   */
  public ModelRenderer LeftArm;
  public ModelRenderer RightArm;
  public ModelRenderer Mask1;
  public ModelRenderer Mask2;
  public ModelRenderer Mask3;
  public ModelRenderer Mask4;
  public ModelRenderer Mask5;
  public ModelRenderer Mask6;
  public ModelRenderer Mask11;
  public ModelRenderer Mask12;
  public ModelRenderer Mask13;
  public ModelRenderer Mask15;
  public ModelRenderer Mask16;
  public ModelRenderer Mask17;
  public ModelRenderer Ear1;
  public ModelRenderer Mask18;
  public ModelRenderer Mask19;
  public ModelRenderer Mask20;
  public ModelRenderer Mask22;
  public ModelRenderer Mask23;
  public ModelRenderer Mask24;
  public ModelRenderer Mask25;
  public ModelRenderer Mask26;
  public ModelRenderer Mask27;
  public ModelRenderer Mask28;
  public ModelRenderer Mask29;
  public ModelRenderer Ear7;
  public ModelRenderer Face1;
  public ModelRenderer Face2;
  public ModelRenderer Face3;
  public ModelRenderer Face4;
  public ModelRenderer Face5;
  public ModelRenderer Face6;
  public ModelRenderer ear2;
  public ModelRenderer ear1;
  public ModelRenderer ear5;
  public ModelRenderer ear6;
  public ModelRenderer Ear8;
  public ModelRenderer Ear9;
  /**
   * Chest*, Belt*, Body1 to Body7, the five basesymbol* boxes and bolt1 to bolt3 are all attached
   * to body, 25 children in all.
   */
  public ModelRenderer Chest1;
  public ModelRenderer Chest2;
  public ModelRenderer Belt1;
  public ModelRenderer Belt2;
  public ModelRenderer Belt3;
  public ModelRenderer Belt4;
  public ModelRenderer Body1;
  public ModelRenderer Belt5;
  public ModelRenderer Belt6;
  public ModelRenderer Belt7;
  public ModelRenderer Belt8;
  public ModelRenderer basesymbol2;
  public ModelRenderer basesymbol4;
  public ModelRenderer basesymbol3;
  public ModelRenderer basesymbol5;
  public ModelRenderer basesymbol;
  public ModelRenderer bolt2;
  public ModelRenderer bolt1;
  public ModelRenderer bolt3;
  public ModelRenderer Body2;
  public ModelRenderer Body3;
  public ModelRenderer Body4;
  public ModelRenderer Body5;
  public ModelRenderer Body6;
  public ModelRenderer Body7;
  /**
   * Despite the arm prefix, arm1 to arm11 and their _1 twins are attached to leftleg and rightleg,
   * not to LeftArm or RightArm.
   */
  public ModelRenderer arm1;
  public ModelRenderer arm2;
  public ModelRenderer arm3;
  public ModelRenderer arm6;
  public ModelRenderer arm7;
  public ModelRenderer arm11;
  public ModelRenderer Legthing1;
  public ModelRenderer Legthing2;
  public ModelRenderer arm10;
  public ModelRenderer Legthing3;
  public ModelRenderer arm9;
  public ModelRenderer arm4;
  public ModelRenderer arm8;
  public ModelRenderer Legthing4;
  public ModelRenderer LegFinally1;
  public ModelRenderer LegFinally2;
  public ModelRenderer arm1_1;
  public ModelRenderer arm2_1;
  public ModelRenderer arm3_1;
  public ModelRenderer arm6_1;
  public ModelRenderer arm7_1;
  public ModelRenderer arm8_1;
  public ModelRenderer arm9_1;
  public ModelRenderer arm10_1;
  public ModelRenderer Legthing2_1;
  public ModelRenderer Legthing1_1;
  public ModelRenderer arm11_1;
  public ModelRenderer Legthing3_1;
  public ModelRenderer Legthing4_1;
  public ModelRenderer arm4_1;
  public ModelRenderer LegFinally1_1;
  public ModelRenderer LegFinally2_1;
  public ModelRenderer Padding1;
  public ModelRenderer Padding2;
  public ModelRenderer Lightning1;
  public ModelRenderer Padding3;
  public ModelRenderer Lightning2;
  public ModelRenderer Lightning3;
  public ModelRenderer Padding4;
  public ModelRenderer Muscle3;
  public ModelRenderer Padding1_1;
  public ModelRenderer Lightning1_1;
  public ModelRenderer Padding3_1;
  public ModelRenderer Padding2_1;
  public ModelRenderer Lightning2_1;
  public ModelRenderer Padding4_1;
  public ModelRenderer Lightnin3;
  public ModelRenderer Muscle6;

  /**
   * expand goes only to the super constructor, and every func_78790_a call below passes 0F as its
   * last argument instead. The body runs in three phases that must keep this order: create all 110
   * boxes and the six parents, attach the boxes to the parents, then attach the parents to the
   * inherited renderers. Attaching earlier would hand func_78792_a a field that is still null.
   */
  public ModelFlashCWV4(float expand) {
    super(expand, 0, 128, 64);
    // The two ints after this choose where the part reads the model's texture, and many parts
    // reuse a pair. For example, Lightning1, Lightning1_1, Lightning3 and Lightnin3 all use 22, 45
    // and so show the same texture patch.
    this.Lightning2 = new ModelRenderer(this, 22, 43);
    // Every func_78793_a call here passes 0, 0, 0 except basesymbol2's, so almost every box is
    // turned about the same point.
    this.Lightning2.func_78793_a(0.0F, 0.0F, 0.0F);
    // Taking the first float plus the first int as a box's x span, Lightning2 covers 2.15 to 3.15
    // and Lightning2_1 covers -3.15 to -2.15. Many left and right pairs are built as such
    // reflections across x = 0, so an edit to one side needs the negated edit on the other.
    this.Lightning2.func_78790_a(2.15F, 4.5F, -2F, 1, 1, 4, 0F);
    this.Lightning1_1 = new ModelRenderer(this, 22, 45);
    this.Lightning1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Lightning1 spans x -0.02 to 2.98 and this one spans -2.98 to 0.02. Both start at z -2.15,
    // which is 0.15 in front of their arm box's front at z -2, so the strip stands slightly proud
    // of the arm.
    this.Lightning1_1.func_78790_a(-2.98F, 4.5F, -2.15F, 3, 1, 1, 0F);
    this.Mask12 = new ModelRenderer(this, 0, 38);
    this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask12.func_78790_a(-4.19F, -4.9F, -4F, 1, 2, 8, 0F);
    this.basesymbol5 = new ModelRenderer(this, 23, 51);
    this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
    // setRotation only writes three angle fields, so calling it before the func_78790_a line
    // instead of after gives the same result.
    this.setRotation(basesymbol5, 0.0F, 0.2617993877991494F, 0.0F);
    this.basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0F);
    this.arm11 = new ModelRenderer(this, 23, 45);
    // All eight two-wide arm* boxes using texture 23, 45 set field_78809_i, four on each leg, so
    // both legs keep the same flags.
    this.arm11.field_78809_i = true;
    this.arm11.func_78793_a(0.0F, 0.0F, 0.0F);
    // arm11 spans x -3.82 to -1.82 with z angle -0.4363, while arm3 spans 1.82 to 3.82 with
    // +0.4363. Reflecting across x = 0 negates both the position and the z angle.
    this.setRotation(arm11, 0.0F, 0.0F, -0.4363323129985824F);
    this.arm11.func_78790_a(-3.82F, 7.2F, -2.09F, 2, 1, 1, 0F);
    this.Mask4 = new ModelRenderer(this, 0, 33);
    this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask4.func_78790_a(-1F, -4F, -4.1F, 1, 1, 1, 0F);
    this.Lightning1 = new ModelRenderer(this, 22, 45);
    this.Lightning1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Lightning1.func_78790_a(-0.02F, 4.5F, -2.15F, 3, 1, 1, 0F);
    this.RightArm = new ModelRenderer(this, 40, 16);
    this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
    this.Mask3 = new ModelRenderer(this, 0, 32);
    this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask3.func_78790_a(-4F, -5.9F, -4.18F, 1, 3, 1, 0F);
    this.Legthing4_1 = new ModelRenderer(this, 8, 24);
    this.Legthing4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Legthing4_1.func_78790_a(-2F, 7F, 1.01F, 1, 1, 1, 0F);
    this.Mask24 = new ModelRenderer(this, 0, 33);
    this.Mask24.field_78809_i = true;
    this.Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
    // Reflecting across x = 0 leaves an angle about x unchanged, while angles about y and z flip
    // sign. That is why Mask24 (x 3.19 to 4.19) and Mask13 (x -4.19 to -3.19) share -0.5009,
    // whereas pairs such as Belt1 and Belt2 negate theirs.
    this.setRotation(Mask24, -0.5009094956789174F, 0.0F, 0.0F);
    this.Mask24.func_78790_a(3.19F, -2.0F, -3.4F, 1, 3, 1, 0F);
    this.Mask13 = new ModelRenderer(this, 0, 33);
    this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Mask13, -0.5009094956789174F, 0.0F, 0.0F);
    this.Mask13.func_78790_a(-4.19F, -2.0F, -3.4F, 1, 3, 1, 0F);
    this.Mask28 = new ModelRenderer(this, 0, 37);
    this.Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
    // Mask28 spans z 3.2 to 4.2, overlapping the head box's back face at z 4 by 0.2 and covering
    // its full 8 by 8 extent.
    this.Mask28.func_78790_a(-4F, -8F, 3.2F, 8, 8, 1, 0F);
    this.Mask29 = new ModelRenderer(this, 0, 38);
    this.Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask29.func_78790_a(-4F, -0.8F, 2F, 8, 1, 2, 0F);
    this.arm8_1 = new ModelRenderer(this, 22, 45);
    this.arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
    // arm8_1 repeats arm8 on the other leg except for z, which is 1.1 here and 1.09 there.
    this.setRotation(arm8_1, 0.0F, 0.0F, 0.4363323129985824F);
    this.arm8_1.func_78790_a(1.3F, 7.2F, 1.1F, 1, 1, 1, 0F);
    this.Mask19 = new ModelRenderer(this, 0, 38);
    this.Mask19.field_78809_i = true;
    this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask19.func_78790_a(3.19F, -4.9F, -4F, 1, 2, 8, 0F);
    this.Legthing2_1 = new ModelRenderer(this, 8, 24);
    this.Legthing2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Legthing2_1.func_78790_a(-2F, 7F, -2.01F, 1, 1, 1, 0F);
    this.Belt6 = new ModelRenderer(this, 22, 43);
    this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
    // Belt6 spans x -3.95 to -1.95 and Belt5 spans 1.95 to 3.95. Both have the same z of 1.15, so
    // they mirror each other across x = 0.
    this.Belt6.func_78790_a(-3.95F, 10.0F, 1.15F, 2, 2, 1, 0F);
    this.Padding2 = new ModelRenderer(this, 0, 22);
    this.Padding2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Padding2.func_78790_a(-0.5F, -1F, 1.3F, 3, 5, 1, 0F);
    this.Padding4 = new ModelRenderer(this, 40, 22);
    this.Padding4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Padding4, 0.0F, 0.0F, 0.2617993877991494F);
    // Padding4 spans x 1.2 to 3.2 with z angle +0.2618, and Padding4_1 spans -3.2 to -1.2 with
    // -0.2618, forming a reflected pair on opposite arms.
    this.Padding4.func_78790_a(1.2F, 4.7F, 1.3F, 2, 1, 1, 0F);
    this.Chest2 = new ModelRenderer(this, 59, 33);
    this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Chest2, 0.0F, 0.0F, -0.017453292519943295F);
    // Chest2 spans x -0.02 to 3.98 and Chest1 spans -3.98 to 0.02. They overlap by 0.04 at the
    // centre line and carry opposite z angles of 0.01745.
    this.Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0F);
    this.Legthing3 = new ModelRenderer(this, 8, 24);
    this.Legthing3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Legthing3.func_78790_a(1F, 7F, 1.01F, 1, 1, 1, 0F);
    this.head = new ModelRenderer(this, 0, 0);
    this.head.func_78793_a(0.0F, 0.0F, 0.0F);
    // The head box spans -4 to 4 in x and z and -8 to 0 in y. The Mask boxes sit at offsets such
    // as -4.2 and 3.2 so they wrap just outside these faces.
    this.head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
    this.Mask22 = new ModelRenderer(this, 0, 32);
    this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask22.func_78790_a(3.18F, -0.9F, -3.4F, 1, 1, 1, 0F);
    this.Muscle3 = new ModelRenderer(this, 0, 22);
    this.Muscle3.field_78809_i = true;
    this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0F);
    this.arm3 = new ModelRenderer(this, 23, 45);
    this.arm3.field_78809_i = true;
    this.arm3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm3, 0.0F, 0.0F, 0.4363323129985824F);
    this.arm3.func_78790_a(1.82F, 7.2F, -2.09F, 2, 1, 1, 0F);
    this.Legthing3_1 = new ModelRenderer(this, 8, 24);
    this.Legthing3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Legthing3_1.func_78790_a(1F, 7F, 1.01F, 1, 1, 1, 0F);
    this.Padding1_1 = new ModelRenderer(this, 0, 22);
    this.Padding1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Padding1_1.func_78790_a(-2.5F, -1F, -2.3F, 3, 5, 1, 0F);
    this.basesymbol4 = new ModelRenderer(this, 22, 51);
    this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(basesymbol4, 0.0F, -0.2617993877991494F, 0.0F);
    this.basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0F);
    this.Ear1 = new ModelRenderer(this, 50, 50);
    this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ear1.func_78790_a(-4.45F, -6F, -2F, 1, 4, 4, 0F);
    this.ear5 = new ModelRenderer(this, 74, 32);
    this.ear5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(ear5, -0.8726646255742671F, -0.0F, 0.0F);
    this.ear5.func_78790_a(-4.8F, -3F, -3.5F, 1, 2, 1, 0F);
    this.Mask17 = new ModelRenderer(this, 0, 33);
    this.Mask17.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask17.func_78790_a(-4.18F, -3F, -2.5F, 1, 3, 1, 0F);
    this.LeftArm = new ModelRenderer(this, 40, 16);
    this.LeftArm.field_78809_i = true;
    this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
    // LeftArm spans x -1 to 3 and RightArm -3 to 1, the same size reflected across x = 0. Only
    // LeftArm sets field_78809_i.
    this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
    this.Ear8 = new ModelRenderer(this, 25, 44);
    this.Ear8.field_78809_i = true;
    this.Ear8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ear8.func_78790_a(3.65F, -5F, -1F, 1, 2, 2, 0F);
    this.arm8 = new ModelRenderer(this, 22, 45);
    this.arm8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm8, 0.0F, 0.0F, 0.4363323129985824F);
    this.arm8.func_78790_a(1.3F, 7.2F, 1.09F, 1, 1, 1, 0F);
    this.Body1 = new ModelRenderer(this, 0, 34);
    this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body1.func_78790_a(-2.5F, 5F, -2.2F, 5, 6, 1, 0F);
    this.arm2_1 = new ModelRenderer(this, 22, 45);
    this.arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm2_1, 0.0F, 0.0F, 0.4363323129985824F);
    this.arm2_1.func_78790_a(1.3F, 7.2F, -2.1F, 1, 1, 1, 0F);
    this.Belt4 = new ModelRenderer(this, 22, 43);
    this.Belt4.field_78809_i = true;
    this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Belt4, 0.0F, 0.0F, -0.08726646255742671F);
    this.Belt4.func_78790_a(-1.02F, 10.2F, -2.7F, 2, 2, 1, 0F);
    this.arm2 = new ModelRenderer(this, 22, 45);
    this.arm2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm2, 0.0F, 0.0F, 0.4363323129985824F);
    this.arm2.func_78790_a(1.3F, 7.2F, -2.1F, 1, 1, 1, 0F);
    this.Mask27 = new ModelRenderer(this, 0, 37);
    this.Mask27.func_78793_a(0.0F, 0.0F, 0.0F);
    // Mask27 (x -1 to 1), Mask25 (-4 to -1) and Mask26 (1 to 4) together cover x -4 to 4 without
    // gaps. All three start at y -8.26, which is 0.26 above the head box top at -8.
    this.Mask27.func_78790_a(-1F, -8.26F, -4F, 2, 1, 8, 0F);
    this.arm9_1 = new ModelRenderer(this, 23, 45);
    this.arm9_1.field_78809_i = true;
    this.arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm9_1, 0.0F, 0.0F, -0.4363323129985824F);
    this.arm9_1.func_78790_a(-3.82F, 7.2F, 1.11F, 2, 1, 1, 0F);
    this.LegFinally2_1 = new ModelRenderer(this, 22, 44);
    this.LegFinally2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(LegFinally2_1, 0.6981317007977318F, 0.0F, 0.0F);
    // The four LegFinally boxes share the x angle 0.6981 and z -7.1. The rightleg copies start at
    // x -2.35 and 1.25, while the leftleg ones start at -2.25 and 1.35.
    this.LegFinally2_1.func_78790_a(-2.35F, 5.5F, -7.1F, 1, 1, 3, 0F);
    this.Mask23 = new ModelRenderer(this, 0, 33);
    this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask23.func_78790_a(3.18F, -3F, -2.5F, 1, 3, 1, 0F);
    this.arm6 = new ModelRenderer(this, 22, 45);
    this.arm6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm6, 0.0F, 0.0F, -0.4363323129985824F);
    this.arm6.func_78790_a(-2.3F, 7.2F, -2.09F, 1, 1, 1, 0F);
    this.Padding3_1 = new ModelRenderer(this, 40, 22);
    this.Padding3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Padding3_1, 0.0F, 0.0F, -0.2617993877991494F);
    this.Padding3_1.func_78790_a(-3.2F, 4.7F, -2.3F, 2, 1, 1, 0F);
    this.Mask20 = new ModelRenderer(this, 0, 35);
    this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask20.func_78790_a(3.2F, -3F, -2F, 1, 3, 6, 0F);
    this.Mask11 = new ModelRenderer(this, 0, 36);
    this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask11.func_78790_a(-4.2F, -8F, -4F, 1, 4, 8, 0F);
    this.arm1_1 = new ModelRenderer(this, 22, 44);
    this.arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm1_1.func_78790_a(-2.25F, 7F, -2F, 1, 1, 4, 0F);
    this.arm7 = new ModelRenderer(this, 22, 44);
    this.arm7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm7.func_78790_a(1.25F, 7F, -2F, 1, 1, 4, 0F);
    this.Mask2 = new ModelRenderer(this, 0, 37);
    this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask2.func_78790_a(-3F, -5F, -4.2F, 6, 1, 1, 0F);
    this.Body3 = new ModelRenderer(this, 0, 53);
    this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body3.func_78790_a(-1F, 5.2F, -2.3F, 2, 1, 1, 0F);
    this.Face5 = new ModelRenderer(this, 22, 39);
    this.Face5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Face5, 0.7853981633974483F, 0.0F, 0.8377580409572781F);
    this.Face5.func_78790_a(-4.45F, -6.9F, 0.85F, 1, 1, 1, 0F);
    this.Belt5 = new ModelRenderer(this, 22, 43);
    this.Belt5.field_78809_i = true;
    this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt5.func_78790_a(1.95F, 10.0F, 1.15F, 2, 2, 1, 0F);
    this.LegFinally1 = new ModelRenderer(this, 22, 44);
    this.LegFinally1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(LegFinally1, 0.6981317007977318F, 0.0F, 0.0F);
    this.LegFinally1.func_78790_a(1.35F, 5.5F, -7.1F, 1, 1, 3, 0F);
    this.bolt1 = new ModelRenderer(this, 89, 33);
    this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(bolt1, 0.0F, -0.0F, 0.7853981633974483F);
    this.bolt1.func_78790_a(1.5F, 1F, -2.7F, 1, 2, 1, 0F);
    this.basesymbol2 = new ModelRenderer(this, 22, 51);
    // This is the only box whose pivot is moved, one unit down in y. Its -0.2618 x angle therefore
    // turns it about y = 1 rather than about the origin used by every other box.
    this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
    this.setRotation(basesymbol2, -0.2617993877991494F, -0.0F, 0.0F);
    this.basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0F);
    this.Belt7 = new ModelRenderer(this, 22, 43);
    this.Belt7.field_78809_i = true;
    this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt7.func_78790_a(-0.0F, 10.0F, 1.2F, 2, 2, 1, 0F);
    this.arm1 = new ModelRenderer(this, 22, 44);
    this.arm1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm1.func_78790_a(-2.25F, 7F, -2F, 1, 1, 4, 0F);
    this.Mask26 = new ModelRenderer(this, 0, 40);
    this.Mask26.field_78809_i = true;
    this.Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask26.func_78790_a(1.0F, -8.26F, -4.0F, 3, 1, 8, 0F);
    this.Face4 = new ModelRenderer(this, 22, 39);
    this.Face4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Face4, 0.0F, 0.7853981633974483F, 0.08726646255742671F);
    this.Face4.func_78790_a(2.4F, -7.1F, -2.65F, 1, 3, 1, 0F);
    this.arm7_1 = new ModelRenderer(this, 22, 44);
    this.arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm7_1.func_78790_a(1.25F, 7F, -2F, 1, 1, 4, 0F);
    this.LegFinally1_1 = new ModelRenderer(this, 22, 44);
    this.LegFinally1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(LegFinally1_1, 0.6981317007977318F, 0.0F, 0.0F);
    this.LegFinally1_1.func_78790_a(1.25F, 5.5F, -7.1F, 1, 1, 3, 0F);
    this.Muscle6 = new ModelRenderer(this, 0, 22);
    this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0F);
    this.arm6_1 = new ModelRenderer(this, 22, 45);
    this.arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm6_1, 0.0F, 0.0F, -0.4363323129985824F);
    this.arm6_1.func_78790_a(-2.3F, 7.2F, -2.1F, 1, 1, 1, 0F);
    this.Legthing1_1 = new ModelRenderer(this, 8, 24);
    this.Legthing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Legthing1_1.func_78790_a(1F, 7F, -2.01F, 1, 1, 1, 0F);
    this.Belt2 = new ModelRenderer(this, 22, 43);
    this.Belt2.field_78809_i = true;
    this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Belt2, 0.0F, -0.09110618378697568F, -0.04555309189348784F);
    // Belt1 spans x -2.35 to -0.35 and Belt2 spans 0.35 to 2.35. Their y and z angles, 0.0911 and
    // 0.0456, are both negated between them, as a reflection across x = 0 requires.
    this.Belt2.func_78790_a(0.35F, 10.1F, -2.45F, 2, 2, 1, 0F);
    this.Padding4_1 = new ModelRenderer(this, 40, 22);
    this.Padding4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Padding4_1, 0.0F, 0.0F, -0.2617993877991494F);
    this.Padding4_1.func_78790_a(-3.2F, 4.7F, 1.3F, 2, 1, 1, 0F);
    this.Belt3 = new ModelRenderer(this, 22, 43);
    this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Belt3, 0.0F, 0.0F, 0.08726646255742671F);
    this.Belt3.func_78790_a(-0.88F, 10.2F, -2.7F, 2, 2, 1, 0F);
    this.Body5 = new ModelRenderer(this, 0, 53);
    this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Body5, 0.0F, 0.0F, 0.8726646255742671F);
    this.Body5.func_78790_a(3.11F, 3.75F, -2.3F, 1, 1, 1, 0F);
    this.Mask25 = new ModelRenderer(this, 0, 40);
    this.Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask25.func_78790_a(-4F, -8.26F, -4F, 3, 1, 8, 0F);
    this.Mask6 = new ModelRenderer(this, 0, 32);
    this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask6.func_78790_a(2.99F, -5.9F, -4.18F, 1, 3, 1, 0F);
    this.Mask16 = new ModelRenderer(this, 0, 35);
    this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask16.func_78790_a(-4.17F, -3F, -2F, 1, 3, 6, 0F);
    this.Body7 = new ModelRenderer(this, 0, 34);
    this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body7.func_78790_a(-3.5F, 4.5F, -2.35F, 1, 1, 1, 0F);
    this.leftleg = new ModelRenderer(this, 0, 16);
    this.leftleg.field_78809_i = true;
    this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
    // leftleg and rightleg get the same texture offset, pivot and 4, 12, 4 box. They differ only
    // in leftleg setting field_78809_i.
    this.leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
    this.arm10 = new ModelRenderer(this, 22, 45);
    this.arm10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm10, 0.0F, 0.0F, -0.4363323129985824F);
    this.arm10.func_78790_a(-2.3F, 7.2F, 1.09F, 1, 1, 1, 0F);
    this.arm10_1 = new ModelRenderer(this, 22, 45);
    this.arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm10_1, 0.0F, 0.0F, -0.4363323129985824F);
    this.arm10_1.func_78790_a(-2.3F, 7.2F, 1.1F, 1, 1, 1, 0F);
    this.ear6 = new ModelRenderer(this, 74, 32);
    this.ear6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(ear6, -0.8726646255742671F, -0.0F, 0.0F);
    this.ear6.func_78790_a(-4.8F, -4.5F, -4.1F, 1, 2, 1, 0F);
    this.Belt1 = new ModelRenderer(this, 22, 43);
    this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Belt1, 0.0F, 0.09110618378697568F, 0.04555309189348784F);
    this.Belt1.func_78790_a(-2.35F, 10.1F, -2.45F, 2, 2, 1, 0F);
    this.Lightning3 = new ModelRenderer(this, 22, 45);
    this.Lightning3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Lightning3.func_78790_a(-0.02F, 4.5F, 1.15F, 3, 1, 1, 0F);
    this.bolt3 = new ModelRenderer(this, 89, 32);
    this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(bolt3, 0.0F, -0.0F, 0.7853981633974483F);
    this.bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0F);
    this.Body4 = new ModelRenderer(this, 0, 53);
    this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Body4, 0.0F, 0.0F, -0.8726646255742671F);
    this.Body4.func_78790_a(-4.11F, 3.75F, -2.3F, 1, 1, 1, 0F);
    this.ear1 = new ModelRenderer(this, 74, 32);
    this.ear1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(ear1, -0.8726646255742671F, -0.0F, 0.0F);
    this.ear1.func_78790_a(3.9F, -3F, -3.5F, 1, 2, 1, 0F);
    this.arm9 = new ModelRenderer(this, 23, 45);
    this.arm9.field_78809_i = true;
    this.arm9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm9, 0.0F, 0.0F, -0.4363323129985824F);
    this.arm9.func_78790_a(-3.82F, 7.2F, 1.09F, 2, 1, 1, 0F);
    this.Ear9 = new ModelRenderer(this, 25, 44);
    this.Ear9.field_78809_i = true;
    this.Ear9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ear9.func_78790_a(-4.65F, -5F, -1F, 1, 2, 2, 0F);
    this.Face1 = new ModelRenderer(this, 22, 39);
    this.Face1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Face1, 0.0F, 0.7853981633974483F, -0.08726646255742671F);
    this.Face1.func_78790_a(1.7F, -7.1F, -3.35F, 1, 3, 1, 0F);
    this.body = new ModelRenderer(this, 16, 16);
    this.body.func_78793_a(0.0F, 0.0F, 0.0F);
    this.body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
    this.Legthing4 = new ModelRenderer(this, 8, 24);
    this.Legthing4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Legthing4.func_78790_a(-2F, 7F, 1.01F, 1, 1, 1, 0F);
    this.arm11_1 = new ModelRenderer(this, 23, 45);
    this.arm11_1.field_78809_i = true;
    this.arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm11_1, 0.0F, 0.0F, -0.4363323129985824F);
    this.arm11_1.func_78790_a(-3.82F, 7.2F, -2.09F, 2, 1, 1, 0F);
    this.arm4 = new ModelRenderer(this, 23, 45);
    this.arm4.field_78809_i = true;
    this.arm4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm4, 0.0F, 0.0F, 0.4363323129985824F);
    this.arm4.func_78790_a(1.82F, 7.2F, 1.09F, 2, 1, 1, 0F);
    this.Belt8 = new ModelRenderer(this, 22, 43);
    this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt8.func_78790_a(-2F, 10.0F, 1.2F, 2, 2, 1, 0F);
    this.basesymbol3 = new ModelRenderer(this, 22, 51);
    this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(basesymbol3, 0.4363323129985824F, -0.0F, 0.0F);
    this.basesymbol3.func_78790_a(-1.5F, 3F, -4.32F, 3, 1, 1, 0F);
    this.rightleg = new ModelRenderer(this, 0, 16);
    this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
    this.Ear7 = new ModelRenderer(this, 50, 50);
    this.Ear7.field_78809_i = true;
    this.Ear7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ear7.func_78790_a(3.45F, -6F, -2F, 1, 4, 4, 0F);
    this.Padding2_1 = new ModelRenderer(this, 0, 22);
    this.Padding2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Padding2_1.func_78790_a(-2.5F, -1F, 1.3F, 3, 5, 1, 0F);
    this.Padding3 = new ModelRenderer(this, 40, 22);
    this.Padding3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Padding3, 0.0F, 0.0F, 0.2617993877991494F);
    this.Padding3.func_78790_a(1.2F, 4.7F, -2.3F, 2, 1, 1, 0F);
    this.arm4_1 = new ModelRenderer(this, 23, 45);
    this.arm4_1.field_78809_i = true;
    this.arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm4_1, 0.0F, 0.0F, 0.4363323129985824F);
    this.arm4_1.func_78790_a(1.82F, 7.2F, 1.09F, 2, 1, 1, 0F);
    this.Mask15 = new ModelRenderer(this, 0, 32);
    this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask15.func_78790_a(-4.18F, -0.9F, -3.4F, 1, 1, 1, 0F);
    this.Mask18 = new ModelRenderer(this, 0, 36);
    this.Mask18.field_78809_i = true;
    this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask18.func_78790_a(3.2F, -8F, -4F, 1, 4, 8, 0F);
    this.LegFinally2 = new ModelRenderer(this, 22, 44);
    this.LegFinally2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(LegFinally2, 0.6981317007977318F, 0.0F, 0.0F);
    this.LegFinally2.func_78790_a(-2.25F, 5.5F, -7.1F, 1, 1, 3, 0F);
    this.basesymbol = new ModelRenderer(this, 42, 44);
    this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
    // basesymbol spans x -1.5 to 1.5 and y 1.5 to 4.5. basesymbol4 (0.8 to 1.8) and basesymbol5
    // (-1.8 to -0.8) flank it over the same y range with y angles of -0.2618 and +0.2618.
    this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0F);
    this.Body6 = new ModelRenderer(this, 0, 34);
    this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body6.func_78790_a(2.5F, 4.5F, -2.35F, 1, 1, 1, 0F);
    this.arm3_1 = new ModelRenderer(this, 23, 45);
    this.arm3_1.field_78809_i = true;
    this.arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(arm3_1, 0.0F, 0.0F, 0.4363323129985824F);
    this.arm3_1.func_78790_a(1.82F, 7.2F, -2.09F, 2, 1, 1, 0F);
    this.Legthing1 = new ModelRenderer(this, 8, 24);
    this.Legthing1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Legthing1.func_78790_a(1F, 7F, -2.01F, 1, 1, 1, 0F);
    this.Mask5 = new ModelRenderer(this, 0, 33);
    this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Mask5.func_78790_a(0F, -4F, -4.1F, 1, 1, 1, 0F);
    this.Body2 = new ModelRenderer(this, 0, 34);
    this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body2.func_78790_a(-2F, 4.6F, -2.35F, 4, 1, 1, 0F);
    this.bolt2 = new ModelRenderer(this, 74, 32);
    this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(bolt2, 0.0F, -0.0F, 0.7853981633974483F);
    // bolt1, bolt2 and bolt3 share the z angle 0.7854 but read three different texture offsets:
    // 89, 33, then 74, 32, then 89, 32.
    this.bolt2.func_78790_a(1F, -0.8F, -2.7F, 1, 3, 1, 0F);
    this.Face6 = new ModelRenderer(this, 22, 39);
    this.Face6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Face6, 0.0F, 0.7853981633974483F, 0.22759093446006054F);
    this.Face6.func_78790_a(2.25F, -8.4F, -2.8F, 1, 2, 1, 0F);
    this.Padding1 = new ModelRenderer(this, 0, 22);
    this.Padding1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Padding1.func_78790_a(-0.5F, -1F, -2.3F, 3, 5, 1, 0F);
    this.Lightnin3 = new ModelRenderer(this, 22, 45);
    this.Lightnin3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Lightnin3.func_78790_a(-2.98F, 4.5F, 1.15F, 3, 1, 1, 0F);
    this.Face2 = new ModelRenderer(this, 22, 39);
    this.Face2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Face2, 0.7853981633974483F, 0.0F, -0.8196066167365371F);
    this.Face2.func_78790_a(3.4F, -6.95F, 0.9F, 1, 1, 1, 0F);
    this.Chest1 = new ModelRenderer(this, 59, 33);
    this.Chest1.field_78809_i = true;
    this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Chest1, 0.0F, 0.0F, 0.017453292519943295F);
    this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0F);
    this.Face3 = new ModelRenderer(this, 22, 39);
    this.Face3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(Face3, 0.0F, 0.7853981633974483F, -0.22759093446006054F);
    this.Face3.func_78790_a(1.8F, -8.4F, -3.25F, 1, 2, 1, 0F);
    this.Lightning2_1 = new ModelRenderer(this, 22, 43);
    this.Lightning2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Lightning2_1.func_78790_a(-3.15F, 4.5F, -2F, 1, 1, 4, 0F);
    this.ear2 = new ModelRenderer(this, 74, 32);
    this.ear2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.setRotation(ear2, -0.8726646255742671F, -0.0F, 0.0F);
    this.ear2.func_78790_a(3.9F, -4.5F, -4.1F, 1, 2, 1, 0F);
    this.Legthing2 = new ModelRenderer(this, 8, 24);
    this.Legthing2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Legthing2.func_78790_a(-2F, 7F, -2.01F, 1, 1, 1, 0F);
    this.Mask1 = new ModelRenderer(this, 0, 37);
    this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Mask1 spans z -4.2 to -3.2, overlapping the head box's front face at -4 by 0.2. This matches
    // Mask28 at the back.
    this.Mask1.func_78790_a(-4F, -8F, -4.2F, 8, 3, 1, 0F);
    // All 110 boxes now exist, so these calls never pass null. The order of the calls only sets
    // each parent's child order and does not change which parent a box belongs to.
    this.LeftArm.func_78792_a(this.Lightning2);
    this.RightArm.func_78792_a(this.Lightning1_1);
    this.head.func_78792_a(this.Mask12);
    this.body.func_78792_a(this.basesymbol5);
    // arm11 goes to leftleg, like every other arm* box without a _1 suffix.
    this.leftleg.func_78792_a(this.arm11);
    this.head.func_78792_a(this.Mask4);
    this.LeftArm.func_78792_a(this.Lightning1);
    this.head.func_78792_a(this.Mask3);
    this.rightleg.func_78792_a(this.Legthing4_1);
    this.head.func_78792_a(this.Mask24);
    this.head.func_78792_a(this.Mask13);
    this.head.func_78792_a(this.Mask28);
    this.head.func_78792_a(this.Mask29);
    this.rightleg.func_78792_a(this.arm8_1);
    this.head.func_78792_a(this.Mask19);
    this.rightleg.func_78792_a(this.Legthing2_1);
    this.body.func_78792_a(this.Belt6);
    this.LeftArm.func_78792_a(this.Padding2);
    this.LeftArm.func_78792_a(this.Padding4);
    this.body.func_78792_a(this.Chest2);
    this.leftleg.func_78792_a(this.Legthing3);
    this.head.func_78792_a(this.Mask22);
    this.LeftArm.func_78792_a(this.Muscle3);
    this.leftleg.func_78792_a(this.arm3);
    this.rightleg.func_78792_a(this.Legthing3_1);
    this.RightArm.func_78792_a(this.Padding1_1);
    this.body.func_78792_a(this.basesymbol4);
    this.head.func_78792_a(this.Ear1);
    this.head.func_78792_a(this.ear5);
    this.head.func_78792_a(this.Mask17);
    this.head.func_78792_a(this.Ear8);
    this.leftleg.func_78792_a(this.arm8);
    this.body.func_78792_a(this.Body1);
    this.rightleg.func_78792_a(this.arm2_1);
    this.body.func_78792_a(this.Belt4);
    this.leftleg.func_78792_a(this.arm2);
    this.head.func_78792_a(this.Mask27);
    this.rightleg.func_78792_a(this.arm9_1);
    this.rightleg.func_78792_a(this.LegFinally2_1);
    this.head.func_78792_a(this.Mask23);
    this.leftleg.func_78792_a(this.arm6);
    this.RightArm.func_78792_a(this.Padding3_1);
    this.head.func_78792_a(this.Mask20);
    this.head.func_78792_a(this.Mask11);
    this.rightleg.func_78792_a(this.arm1_1);
    this.leftleg.func_78792_a(this.arm7);
    this.head.func_78792_a(this.Mask2);
    this.body.func_78792_a(this.Body3);
    this.head.func_78792_a(this.Face5);
    this.body.func_78792_a(this.Belt5);
    this.leftleg.func_78792_a(this.LegFinally1);
    this.body.func_78792_a(this.bolt1);
    this.body.func_78792_a(this.basesymbol2);
    this.body.func_78792_a(this.Belt7);
    this.leftleg.func_78792_a(this.arm1);
    this.head.func_78792_a(this.Mask26);
    this.head.func_78792_a(this.Face4);
    this.rightleg.func_78792_a(this.arm7_1);
    this.rightleg.func_78792_a(this.LegFinally1_1);
    this.RightArm.func_78792_a(this.Muscle6);
    this.rightleg.func_78792_a(this.arm6_1);
    this.rightleg.func_78792_a(this.Legthing1_1);
    this.body.func_78792_a(this.Belt2);
    this.RightArm.func_78792_a(this.Padding4_1);
    this.body.func_78792_a(this.Belt3);
    this.body.func_78792_a(this.Body5);
    this.head.func_78792_a(this.Mask25);
    this.head.func_78792_a(this.Mask6);
    this.head.func_78792_a(this.Mask16);
    this.body.func_78792_a(this.Body7);
    this.leftleg.func_78792_a(this.arm10);
    this.rightleg.func_78792_a(this.arm10_1);
    this.head.func_78792_a(this.ear6);
    this.body.func_78792_a(this.Belt1);
    this.LeftArm.func_78792_a(this.Lightning3);
    this.body.func_78792_a(this.bolt3);
    this.body.func_78792_a(this.Body4);
    this.head.func_78792_a(this.ear1);
    this.leftleg.func_78792_a(this.arm9);
    this.head.func_78792_a(this.Ear9);
    this.head.func_78792_a(this.Face1);
    this.leftleg.func_78792_a(this.Legthing4);
    this.rightleg.func_78792_a(this.arm11_1);
    this.leftleg.func_78792_a(this.arm4);
    this.body.func_78792_a(this.Belt8);
    this.body.func_78792_a(this.basesymbol3);
    this.head.func_78792_a(this.Ear7);
    this.RightArm.func_78792_a(this.Padding2_1);
    this.LeftArm.func_78792_a(this.Padding3);
    this.rightleg.func_78792_a(this.arm4_1);
    this.head.func_78792_a(this.Mask15);
    this.head.func_78792_a(this.Mask18);
    this.leftleg.func_78792_a(this.LegFinally2);
    this.body.func_78792_a(this.basesymbol);
    this.body.func_78792_a(this.Body6);
    this.rightleg.func_78792_a(this.arm3_1);
    this.leftleg.func_78792_a(this.Legthing1);
    this.head.func_78792_a(this.Mask5);
    this.body.func_78792_a(this.Body2);
    this.body.func_78792_a(this.bolt2);
    this.head.func_78792_a(this.Face6);
    this.LeftArm.func_78792_a(this.Padding1);
    this.RightArm.func_78792_a(this.Lightnin3);
    this.head.func_78792_a(this.Face2);
    this.body.func_78792_a(this.Chest1);
    this.head.func_78792_a(this.Face3);
    this.RightArm.func_78792_a(this.Lightning2_1);
    this.head.func_78792_a(this.ear2);
    this.leftleg.func_78792_a(this.Legthing2);
    this.head.func_78792_a(this.Mask1);
    // The six parents are hung under inherited renderers last, after they have received all their
    // children. field_78116_c, field_78112_f, field_78113_g, field_78123_h, field_78124_i and
    // field_78115_e come from ModelPlayer.
    this.field_78116_c.func_78792_a(this.head);
    this.field_78112_f.func_78792_a(this.RightArm);
    this.field_78113_g.func_78792_a(this.LeftArm);
    this.field_78123_h.func_78792_a(this.rightleg);
    this.field_78124_i.func_78792_a(this.leftleg);
    this.field_78115_e.func_78792_a(this.body);
  }

  /**
   * Draws the normal model first, then adds the translucent copies only when every condition below
   * holds.
   */
  @Override
  public void func_78088_a(Entity player, float limbSwing,
                           float limbSwingAmount, float ageInTicks,
                           float netHeadYaw, float headPitch,
                           float scale) {
    super.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // func_78087_a is called after the superclass has drawn, with the entity passed last instead
    // of first.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
    // Entities that are not an EntityPlayer get only the superclass drawing.
    if (player instanceof EntityPlayer) {
      EntityPlayer playerIn = (EntityPlayer) player;
      // All three checks must pass. Failing any one skips every extra pass, so nothing translucent
      // is drawn.
      if (SuitCheckerHelper.isWearingFlashCW(playerIn)
          && PlayerHelper.isVibrating(playerIn)
          && !PlayerHelper.isRotated(playerIn)) {
        // Both branches of the conditional give 2, so LegendsGameRules.fpsBoost does not change
        // the count. Exactly two passes run, with i = 0 and i = 1, so each blur offset array must
        // hold at least two entries or the index throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 2); ++i) {
          GL11.glPushMatrix();
          // An alpha of 0.2 makes each copy faint. The white RGB leaves the texture colors as they
          // are.
          GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
          // With depth writes off, the translucent copy does not fill the depth buffer, so it
          // cannot hide surfaces drawn after it. Depth testing itself is left as it was.
          GL11.glDepthMask(false);
          GL11.glEnable(GL11.GL_BLEND);
          // The standard alpha blend: the copy contributes its alpha share, and the existing color
          // keeps one minus that share.
          GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
          // The alpha threshold is lowered so faint fragments survive. If a texel's 0.4 alpha is
          // scaled by the 0.2 color to 0.08, the 0.1 threshold restored below would drop it, but
          // 0.003921569 keeps it.
          GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
          // The push above and pop below confine this shift to one pass. The second copy is
          // therefore offset from the model's own position rather than from the first copy.
          GL11.glTranslatef(
              LegendsCommonEventHandler.blurOffsetsX[i],
              LegendsCommonEventHandler.blurOffsetsY[i],
              LegendsCommonEventHandler.blurOffsetsZ[i]);
          // Only field_78116_c and field_78114_d are drawn in each copy. head and its 37 boxes
          // hang under field_78116_c, so they appear, while body, arms and legs do not.
          this.field_78116_c.func_78785_a(0.0625F);
          this.field_78114_d.func_78785_a(0.0625F);
          // renderEyes changes the color to alpha 0.3 and temporarily rebinds the texture. The
          // color is reset to opaque at the end of this pass.
          this.renderEyes(player);
          // The pop below restores only the matrix, not the alpha test, depth mask, blend or
          // color. Each of these is therefore reset by hand.
          GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
          GL11.glPopMatrix();
          // Depth writes, blending and color are set to fixed values, not to what they were before
          // the pass. Drawing after the loop sees depth writes on, blending off and opaque white.
          GL11.glDepthMask(true);
          GL11.glDisable(GL11.GL_BLEND);
          GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
      }
    }
  }

  /**
   * Draws field_78116_c and field_78114_d a second time with the eyes texture at alpha 0.3, unlit.
   * It then puts back the previously bound texture and leaves the color at alpha 0.3 for the
   * caller to reset.
   */
  public void renderEyes(Entity entity) {
    // Saves the texture name currently bound to GL_TEXTURE_2D so it can be rebound at the end.
    // Later drawing then uses the same texture as before the eyes overlay.
    int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    Minecraft mc = Minecraft.func_71410_x();
    // Binds eyes through func_110577_a on mc.field_71446_o, replacing the texture saved in i.
    mc.field_71446_o.func_110577_a(eyes);
    // Lighting is turned off for the overlay and turned back on afterwards regardless of its
    // earlier state.
    GL11.glDisable(GL11.GL_LIGHTING);
    GL11.glColor4f(1F, 1F, 1F, 0.3F);
    // Uses the same 0.0625 argument as the passes in func_78088_a, so the overlay lines up with
    // the copy just drawn, including the translation still in effect.
    this.field_78116_c.func_78785_a(0.0625F);
    this.field_78114_d.func_78785_a(0.0625F);
    GL11.glEnable(GL11.GL_LIGHTING);
    // Restores the saved texture with a direct glBindTexture call rather than through
    // mc.field_71446_o.
    GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
  }

  /**
   * Assigns the three values to field_78795_f, field_78796_g and field_78808_h of the given part
   * and changes nothing else. The constructor passes values such as ±0.2618 and ±0.4363, negating
   * the y and z ones for reflected pairs.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
