/*
 * Builds a player-shaped model out of many small boxes and draws it, with a second pass over the
 * legs under a separate texture. The constructor first creates every part and only then hangs each
 * one under another, so all of them end up beneath six base parts (Head, Body, RightArm, LeftArm,
 * RightLeg, LeftLeg). Those six are finally passed to six inherited fields. The render override
 * runs the parent's draw. Then, for players whose TOGGLE_GUNS value is false, it draws the two
 * inherited leg fields again with the guns sheet bound, and afterwards rebinds the texture that
 * was bound before.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Keeps its own Head, Body, arm and leg fields beside the inherited ones. The constructor does not
 * assign over the inherited fields; it passes each of its six base parts to the matching inherited
 * field's func_78792_a. Every part field is public and non-final, so outside code can reach or
 * replace any piece after construction.
 */
public class ModelDeadpoolXForce extends ModelPlayer
{

    // fields
    private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/deadpool/xforce/deadpool_guns.png");
    /**
     * Base parts. Each is handed to one inherited field at the end of the constructor. Every other
     * part below ends up under one of these six, either directly or through a chain of
     * func_78792_a calls.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer ExtraCloth;
    /**
     * All twelve Eye parts and both EyeBall parts go straight under Head. The Eye parts form six
     * left/right pairs whose y and z angles are equal in size and opposite in sign, for example
     * Eye13 with Eye6 and Eye3 with Eye8.
     */
    public ModelRenderer Eye1;
    public ModelRenderer Eye3;
    public ModelRenderer Eye4;
    public ModelRenderer Eye5;
    public ModelRenderer Eye6;
    public ModelRenderer Eye7;
    public ModelRenderer EyeBall1;
    public ModelRenderer Eye8;
    public ModelRenderer Eye9;
    public ModelRenderer Eye10;
    public ModelRenderer Eye11;
    public ModelRenderer Eye12;
    public ModelRenderer Eye13;
    public ModelRenderer EyeBall2;
    public ModelRenderer ExtraCloth2;
    /**
     * Logo1, Logo2 and every Belt part go under Body; Belt2, Belt3, Belt4 and Belt6 share the
     * height 9.7 to 10.7.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt9;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Logo2;
    /**
     * Straps1 to Straps11 all go under Body. Straps3 alone is built with 26, 74 where the other
     * straps use 24, 74.
     */
    public ModelRenderer Straps1;
    public ModelRenderer Straps2;
    public ModelRenderer Straps3;
    public ModelRenderer Straps4;
    public ModelRenderer Straps5;
    public ModelRenderer Straps6;
    public ModelRenderer Straps7;
    public ModelRenderer Straps8;
    public ModelRenderer Straps9;
    /**
     * All five backpack parts go under Body in two mirrored pairs plus Backpack1 in the middle.
     * Backpack2 spans x -1.6 to -0.6 and Backpack4 spans 0.6 to 1.6; Backpack5 spans -4.2 to -3.2
     * and Backpack3 spans 3.2 to 4.2. In each pair the z angles have opposite signs.
     */
    public ModelRenderer Backpack1;
    public ModelRenderer Backpack2;
    public ModelRenderer Backpack3;
    public ModelRenderer Backpack4;
    public ModelRenderer Backpack5;
    /**
     * Sword5 and Sword6 sit under Body, while Sword6_1 is placed under Sword5 and Sword7 under
     * Sword6, one level deeper.
     */
    public ModelRenderer Sword5;
    public ModelRenderer Sword6;
    /**
     * Abs01 to Abs03 form a column at x -2.3 to -0.3 and heights 5.5, 7.0 and 8.5. Abs04 to Abs06
     * repeat those heights at x 0.3 to 2.3, and all six go under Body.
     */
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs03;
    public ModelRenderer Abs04;
    public ModelRenderer Abs05;
    public ModelRenderer Abs06;
    public ModelRenderer Sword1;
    public ModelRenderer Sword3;
    public ModelRenderer Sword4;
    public ModelRenderer Sword2;
    /**
     * Pad2 spans x -2.8 to -0.8 and Pad1 spans 0.8 to 2.8, both at y 0.35 on Body.
     */
    public ModelRenderer Pad2;
    public ModelRenderer Pad1;
    /**
     * Holder1 and HolderB2 hang on Body, not on a leg, at x -4.15 to -3.15 and 3.15 to 4.15
     * respectively.
     */
    public ModelRenderer Holder1;
    public ModelRenderer HolderB2;
    public ModelRenderer Straps10;
    public ModelRenderer Straps11;
    public ModelRenderer Sword6_1;
    public ModelRenderer Sword7;
    /**
     * Shoulder1 sits under RightArm, and Shoulder2 to Shoulder8 sit under Shoulder1. GlovePart1 to
     * GlovePart3 go directly under RightArm.
     */
    public ModelRenderer Shoulder1;
    public ModelRenderer GlovePart1;
    public ModelRenderer GlovePart2;
    public ModelRenderer GlovePart3;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    /**
     * Mirror set for the left arm: lShoulder1 under LeftArm, lShoulder2 to lShoulder8 under
     * lShoulder1, and the GlovePart*_1 parts directly under LeftArm. For example, Shoulder1 spans
     * x -3 to 0 while lShoulder1 spans 0 to 3.
     */
    public ModelRenderer lShoulder1;
    public ModelRenderer GlovePart1_1;
    public ModelRenderer GlovePart2_1;
    public ModelRenderer GlovePart3_1;
    public ModelRenderer lShoulder2;
    public ModelRenderer lShoulder3;
    public ModelRenderer lShoulder4;
    public ModelRenderer lShoulder5;
    public ModelRenderer lShoulder6;
    public ModelRenderer lShoulder7;
    public ModelRenderer lShoulder8;
    /**
     * Right-leg set. GunHoldster5, Holder2, Holder3, HolderStrap1 and HolderStrap5 to HolderStrap8
     * go under RightLeg, while HolderStrap2 to HolderStrap4 go one level deeper under
     * HolderStrap1.
     */
    public ModelRenderer GunHoldster5;
    public ModelRenderer Holder2;
    public ModelRenderer Holder3;
    public ModelRenderer HolderStrap1;
    public ModelRenderer HolderStrap5;
    public ModelRenderer HolderStrap6;
    public ModelRenderer HolderStrap7;
    public ModelRenderer HolderStrap8;
    public ModelRenderer LegStrap1;
    /**
     * GunHoldster6 and GunHolster8 are placed under GunHoldster5, and GunPin2 under GunHoldster6,
     * making a three-level chain below RightLeg.
     */
    public ModelRenderer GunHoldster6;
    public ModelRenderer GunHolster8;
    public ModelRenderer GunPin2;
    public ModelRenderer HolderStrap2;
    public ModelRenderer HolderStrap3;
    public ModelRenderer HolderStrap4;
    /**
     * LegStrap2 to LegStrap4 hang under LegStrap1, which itself hangs under RightLeg.
     */
    public ModelRenderer LegStrap2;
    public ModelRenderer LegStrap3;
    public ModelRenderer LegStrap4;
    /**
     * Left-leg set. GunHoldster1 goes under LeftLeg, with GunHolster4 and GunHoldster2 under it,
     * and GunPin1 and GunHoldster3 under GunHoldster2. Unlike the right side, every HolderStrap*_1
     * part goes directly under LeftLeg.
     */
    public ModelRenderer GunHoldster1;
    public ModelRenderer Holder3_1;
    public ModelRenderer Holder2_1;
    public ModelRenderer HolderStrap1_1;
    public ModelRenderer HolderStrap2_1;
    public ModelRenderer HolderStrap3_1;
    public ModelRenderer HolderStrap4_1;
    public ModelRenderer HolderStrap5_1;
    public ModelRenderer HolderStrap6_1;
    public ModelRenderer HolderStrap7_1;
    public ModelRenderer HolderStrap8_1;
    /**
     * LegStrap2_1 to LegStrap4_1 hang under LegStrap1_1, which hangs under LeftLeg.
     */
    public ModelRenderer LegStrap1_1;
    public ModelRenderer GunHoldster2;
    public ModelRenderer GunHolster4;
    public ModelRenderer GunHoldster3;
    public ModelRenderer GunPin1;
    public ModelRenderer LegStrap2_1;
    public ModelRenderer LegStrap3_1;
    public ModelRenderer LegStrap4_1;
  
  /**
   * modelSize is read only by the super call. Every box built below passes 0.0F as its own last
   * argument instead.
   */
  public ModelDeadpoolXForce(float modelSize) {
    // The six inherited fields used at the end of this constructor must already be non-null when
    // this call returns, otherwise the final func_78792_a calls throw.
    super(modelSize, 0, 150, 100);

      // Every part follows the same steps: a new ModelRenderer on this with two ints, func_78793_a
      // with three floats, func_78790_a with three floats, three ints and 0.0F, and for many parts
      // an angle set through setRotation. The order of parts in this block is free, because no
      // part is linked to another until all of them exist.
      Backpack4 = new ModelRenderer(this, 0, 32);
      Backpack4.func_78793_a(0.0F, 0.0F, 0.0F);
      Backpack4.func_78790_a(0.6F, 3.1F, 1.99F, 1, 2, 1, 0.0F);
      // setRotation replaces all three angles, so here the first two become 0.0F and only the
      // third is non-zero.
      setRotation(Backpack4, 0.0F, 0.0F, 0.54105204F);
      Shoulder1 = new ModelRenderer(this, 0, 35);
      Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulder1.func_78790_a(-3.0F, -2.2F, -2.0F, 3, 1, 4, 0.0F);
      LegStrap3_1 = new ModelRenderer(this, 70, 61);
      LegStrap3_1.func_78793_a(0.0F, 0.0F, 0.0F);
      LegStrap3_1.func_78790_a(-2.0F, 8.5F, 1.2F, 4, 1, 1, 0.0F);
      lShoulder3 = new ModelRenderer(this, 0, 32);
      lShoulder3.field_78809_i = true;
      lShoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
      lShoulder3.func_78790_a(0.0F, -2.0F, -2.1F, 3, 1, 1, 0.0F);
      // Eye7 and Eye11 mirror each other across x = 0. Eye7's one-wide box starts at -1.46 and so
      // spans -1.46 to -0.46, while Eye11 starts at 0.46 and spans 0.46 to 1.46. Their angles are
      // (0, -0.349, -0.698) against (0, 0.349, 0.698).
      Eye7 = new ModelRenderer(this, 0, 70);
      Eye7.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye7.func_78790_a(-1.46F, -3.13F, -3.83F, 1, 1, 1, 0.0F);
      setRotation(Eye7, 0.0F, -0.34906584F, -0.6981317F);
      GunHolster4 = new ModelRenderer(this, 5, 60);
      GunHolster4.field_78809_i = true;
      GunHolster4.func_78793_a(0.0F, 0.0F, 0.0F);
      GunHolster4.func_78790_a(1.4F, 1.1F, -0.8F, 1, 3, 1, 0.0F);
      setRotation(GunHolster4, 0.091106184F, 0.0F, 0.0F);
      Abs05 = new ModelRenderer(this, 80, 50);
      Abs05.field_78809_i = true;
      Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
      Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
      lShoulder1 = new ModelRenderer(this, 0, 35);
      lShoulder1.field_78809_i = true;
      lShoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
      lShoulder1.func_78790_a(0.0F, -2.2F, -2.0F, 3, 1, 4, 0.0F);
      HolderStrap7_1 = new ModelRenderer(this, 50, 61);
      HolderStrap7_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap7_1.func_78790_a(-2.0F, 4.4F, 1.2F, 4, 1, 1, 0.0F);
      GunHolster8 = new ModelRenderer(this, 5, 60);
      GunHolster8.field_78809_i = true;
      GunHolster8.func_78793_a(0.0F, 0.0F, 0.0F);
      GunHolster8.func_78790_a(-2.4F, 1.1F, -0.8F, 1, 1, 1, 0.0F);
      setRotation(GunHolster8, 0.091106184F, 0.0F, 0.0F);
      Eye13 = new ModelRenderer(this, 0, 70);
      Eye13.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye13.func_78790_a(0.05F, -4.0F, -4.4F, 1, 1, 1, 0.0F);
      setRotation(Eye13, 0.0F, -0.34906584F, -0.17453292F);
      Backpack1 = new ModelRenderer(this, 0, 33);
      Backpack1.func_78793_a(0.0F, 0.0F, 0.0F);
      Backpack1.func_78790_a(-1.0F, 2.8F, 2.0F, 2, 4, 1, 0.0F);
      GunHoldster2 = new ModelRenderer(this, 1, 60);
      GunHoldster2.func_78793_a(0.0F, 0.0F, 0.0F);
      GunHoldster2.func_78790_a(1.43F, 0.6F, -1.3F, 1, 3, 1, 0.0F);
      setRotation(GunHoldster2, 0.13665928F, 0.0F, 0.0F);
      // Pec2 spans x 0.2 to 4.2 and Pec1 spans -4.2 to -0.2. Their z angles, 0.034906585 and
      // -0.034906585, tilt them in opposite directions.
      Pec2 = new ModelRenderer(this, 80, 39);
      Pec2.field_78809_i = true;
      Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
      Pec2.func_78790_a(0.2F, 0.1F, -2.35F, 4, 5, 1, 0.0F);
      setRotation(Pec2, 0.0F, -0.0F, 0.034906585F);
      Shoulder2 = new ModelRenderer(this, 0, 32);
      Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulder2.func_78790_a(-3.2F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
      // GunHoldster1 and GunHoldster5 are the only parts given non-zero func_78793_a values, (0.2,
      // 0.4, 0.5) and (-0.2, 0.4, 0.5). Their boxes also mirror: 1.35 to 2.35 against -2.35 to
      // -1.35, both with angle -0.15707964.
      GunHoldster1 = new ModelRenderer(this, 1, 60);
      GunHoldster1.func_78793_a(0.2F, 0.4F, 0.5F);
      GunHoldster1.func_78790_a(1.35F, 0.5F, -0.5F, 1, 1, 2, 0.0F);
      setRotation(GunHoldster1, -0.15707964F, 0.0F, 0.0F);
      Shoulder6 = new ModelRenderer(this, 0, 32);
      Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulder6.func_78790_a(-3.0F, -2.0F, 1.1F, 3, 1, 1, 0.0F);
      LegStrap4 = new ModelRenderer(this, 71, 61);
      LegStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
      LegStrap4.func_78790_a(1.1F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
      Belt11 = new ModelRenderer(this, 29, 59);
      Belt11.field_78809_i = true;
      Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt11.func_78790_a(3.5F, 8.9F, -0.5F, 1, 2, 2, 0.0F);
      GlovePart1 = new ModelRenderer(this, 0, 90);
      GlovePart1.func_78793_a(0.0F, 0.0F, 0.0F);
      GlovePart1.func_78790_a(-3.0F, 6.5F, -2.3F, 3, 1, 1, 0.0F);
      LegStrap4_1 = new ModelRenderer(this, 71, 61);
      LegStrap4_1.func_78793_a(0.0F, 0.0F, 0.0F);
      LegStrap4_1.func_78790_a(1.1F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
      Logo2 = new ModelRenderer(this, 24, 35);
      Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo2.func_78790_a(-3.75F, 1.5F, -2.65F, 2, 2, 1, 0.0F);
      setRotation(Logo2, 0.0F, 0.0F, 0.08726646F);
      Straps2 = new ModelRenderer(this, 24, 74);
      Straps2.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps2.func_78790_a(-4.7F, 4.9F, -2.4F, 1, 1, 4, 0.0F);
      setRotation(Straps2, 0.0F, 0.0F, -0.08726646F);
      // Belt2 and Belt4 span the full x range -4 to 4 at the front and back, and Belt3 and Belt6
      // cover z -2 to 2 on the sides. Together the four surround Body's box at height 9.7 to 10.7.
      Belt2 = new ModelRenderer(this, 46, 42);
      Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt2.func_78790_a(-4.0F, 9.7F, -2.3F, 8, 1, 1, 0.0F);
      // Sword3 and Sword1 are near but not exact mirrors. Sword3 spans x -3.7 to -2.7 and y -6 to
      // 3 at angle -0.57595867, while Sword1 spans x 2.8 to 3.8 and y -6.4 to 2.6 at 0.59184116.
      Sword3 = new ModelRenderer(this, 100, 50);
      Sword3.func_78793_a(0.0F, 0.0F, 0.0F);
      Sword3.func_78790_a(-3.7F, -6.0F, 1.8F, 1, 9, 1, 0.0F);
      setRotation(Sword3, 0.0F, 0.0F, -0.57595867F);
      GunHoldster6 = new ModelRenderer(this, 1, 60);
      GunHoldster6.func_78793_a(0.0F, 0.0F, 0.0F);
      GunHoldster6.func_78790_a(-2.43F, 0.7F, -1.3F, 1, 1, 1, 0.0F);
      setRotation(GunHoldster6, 0.13665928F, 0.0F, 0.0F);
      Eye5 = new ModelRenderer(this, 0, 70);
      Eye5.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye5.func_78790_a(-1.46F, -5.38F, -3.83F, 1, 3, 1, 0.0F);
      setRotation(Eye5, 0.0F, -0.34906584F, -0.6981317F);
      Straps10 = new ModelRenderer(this, 24, 74);
      Straps10.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps10.func_78790_a(-1.95F, 4.4F, 1.3F, 3, 1, 1, 0.0F);
      setRotation(Straps10, 0.0F, 0.0F, -0.62831855F);
      Logo1 = new ModelRenderer(this, 24, 35);
      Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
      Logo1.func_78790_a(-1.0F, 9.2F, -2.45F, 2, 2, 1, 0.0F);
      // Body's box spans x -4 to 4, y 0 to 12 and z -2 to 2. The belt, strap, pec and abs
      // coordinates in this constructor are measured against it.
      Body = new ModelRenderer(this, 16, 16);
      Body.func_78793_a(0.0F, 0.0F, 0.0F);
      Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
      Pad2 = new ModelRenderer(this, 30, 40);
      Pad2.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad2.func_78790_a(-2.8F, 0.35F, -2.45F, 2, 1, 1, 0.0F);
      HolderStrap1_1 = new ModelRenderer(this, 50, 61);
      HolderStrap1_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap1_1.func_78790_a(1.2F, 2.55F, -2.0F, 1, 1, 4, 0.0F);
      GunHoldster5 = new ModelRenderer(this, 1, 60);
      GunHoldster5.func_78793_a(-0.2F, 0.4F, 0.5F);
      GunHoldster5.func_78790_a(-2.35F, 0.5F, -0.5F, 1, 1, 2, 0.0F);
      setRotation(GunHoldster5, -0.15707964F, 0.0F, 0.0F);
      Straps7 = new ModelRenderer(this, 24, 74);
      Straps7.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps7.func_78790_a(3.5F, -0.3F, -2.75F, 1, 4, 1, 0.0F);
      setRotation(Straps7, 0.0F, 0.0F, 0.034906585F);
      Eye3 = new ModelRenderer(this, 0, 70);
      Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye3.func_78790_a(1.37F, -7.15F, -3.52F, 1, 3, 1, 0.0F);
      setRotation(Eye3, 0.0F, 0.34906584F, -0.43633232F);
      Straps4 = new ModelRenderer(this, 24, 74);
      Straps4.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps4.func_78790_a(-2.1F, 2.2F, -2.5F, 6, 1, 1, 0.0F);
      // RightArm spans x -3 to 1 and LeftArm spans -1 to 3. Both use the same 4 by 12 by 4 size
      // and the same 40, 16 pair.
      RightArm = new ModelRenderer(this, 40, 16);
      RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
      RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      Straps9 = new ModelRenderer(this, 24, 74);
      Straps9.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps9.func_78790_a(3.35F, 2.7F, -1.9F, 1, 1, 4, 0.0F);
      setRotation(Straps9, 0.0F, 0.0F, 0.034906585F);
      HolderStrap2 = new ModelRenderer(this, 50, 61);
      HolderStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap2.func_78790_a(-2.0F, 2.3F, -2.2F, 4, 1, 1, 0.0F);
      HolderStrap2_1 = new ModelRenderer(this, 50, 61);
      HolderStrap2_1.field_78809_i = true;
      HolderStrap2_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap2_1.func_78790_a(-2.0F, 2.55F, -2.2F, 4, 1, 1, 0.0F);
      Eye9 = new ModelRenderer(this, 0, 70);
      Eye9.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye9.func_78790_a(4.92F, -5.4F, -2.2F, 1, 3, 1, 0.0F);
      setRotation(Eye9, 0.0F, 0.34906584F, -0.40142572F);
      // Holder2 spans x -2.15 to -1.15 on RightLeg, and Holder2_1 mirrors it at 1.15 to 2.15 on
      // LeftLeg. Holder3 and Holder3_1 do the same at -2.85 to -1.85 and 1.85 to 2.85.
      Holder2 = new ModelRenderer(this, 50, 50);
      Holder2.func_78793_a(0.0F, 0.0F, 0.0F);
      Holder2.func_78790_a(-2.15F, 0.0F, -1.0F, 1, 2, 2, 0.0F);
      // LegStrap1 to LegStrap4 all sit at y 8.5 to 9.5. LegStrap1 spans x -2.2 to -1.2 and
      // LegStrap4 spans 1.1 to 2.1; LegStrap2 spans z -2.2 to -1.2 and LegStrap3 spans 1.2 to 2.2.
      // Together they ring the leg box, which spans -2 to 2 in both x and z.
      LegStrap3 = new ModelRenderer(this, 70, 61);
      LegStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
      LegStrap3.func_78790_a(-2.0F, 8.5F, 1.2F, 4, 1, 1, 0.0F);
      // Head's box spans x and z -4 to 4 and y -8 to 0. The Eye parts attached to it sit at y
      // between about -7 and -2.
      Head = new ModelRenderer(this, 0, 0);
      Head.func_78793_a(0.0F, 0.0F, 0.0F);
      Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
      HolderStrap6_1 = new ModelRenderer(this, 50, 61);
      HolderStrap6_1.field_78809_i = true;
      HolderStrap6_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap6_1.func_78790_a(-2.0F, 4.4F, -2.2F, 4, 1, 1, 0.0F);
      Sword5 = new ModelRenderer(this, 100, 40);
      Sword5.func_78793_a(0.0F, 0.0F, 0.0F);
      Sword5.func_78790_a(2.2F, 5.8F, 1.6F, 1, 3, 1, 0.0F);
      setRotation(Sword5, 0.0F, 0.0F, 0.54105204F);
      Backpack2 = new ModelRenderer(this, 0, 32);
      Backpack2.func_78793_a(0.0F, 0.0F, 0.0F);
      Backpack2.func_78790_a(-1.6F, 3.1F, 1.99F, 1, 2, 1, 0.0F);
      setRotation(Backpack2, 0.0F, 0.0F, -0.5462881F);
      Eye11 = new ModelRenderer(this, 0, 70);
      Eye11.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye11.func_78790_a(0.46F, -3.13F, -3.83F, 1, 1, 1, 0.0F);
      setRotation(Eye11, 0.0F, 0.34906584F, 0.6981317F);
      Belt3 = new ModelRenderer(this, 20, 42);
      Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt3.func_78790_a(-4.2F, 9.7F, -2.0F, 1, 1, 4, 0.0F);
      Straps8 = new ModelRenderer(this, 24, 74);
      Straps8.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps8.func_78790_a(3.6F, -0.6F, -2.02F, 1, 1, 4, 0.0F);
      setRotation(Straps8, 0.0F, 0.0F, 0.034906585F);
      Holder1 = new ModelRenderer(this, 50, 50);
      Holder1.func_78793_a(0.0F, 0.0F, 0.0F);
      Holder1.func_78790_a(-4.15F, 10.05F, -1.0F, 1, 2, 2, 0.0F);
      EyeBall1 = new ModelRenderer(this, 0, 80);
      EyeBall1.func_78793_a(0.0F, 0.0F, 0.0F);
      EyeBall1.func_78790_a(-2.4F, -4.6F, -3.7F, 1, 1, 1, 0.0F);
      setRotation(EyeBall1, 0.08726646F, 0.02617994F, 0.0F);
      Straps6 = new ModelRenderer(this, 24, 74);
      Straps6.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps6.func_78790_a(-4.4F, -2.0F, -2.02F, 1, 1, 4, 0.0F);
      setRotation(Straps6, 0.0F, 0.0F, -0.34906584F);
      Shoulder5 = new ModelRenderer(this, 0, 32);
      Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulder5.func_78790_a(-3.0F, 1.0F, -2.1F, 1, 2, 1, 0.0F);
      GunPin2 = new ModelRenderer(this, 1, 60);
      GunPin2.func_78793_a(0.0F, 0.0F, 0.0F);
      GunPin2.func_78790_a(-2.41F, 0.4F, -0.7F, 1, 1, 1, 0.0F);
      setRotation(GunPin2, -0.5462881F, 0.0F, 0.0F);
      Eye8 = new ModelRenderer(this, 0, 70);
      Eye8.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye8.func_78790_a(-2.37F, -7.15F, -3.52F, 1, 3, 1, 0.0F);
      setRotation(Eye8, 0.0F, -0.34906584F, 0.43633232F);
      Straps11 = new ModelRenderer(this, 24, 74);
      Straps11.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps11.func_78790_a(-4.6F, 4.9F, 1.3F, 3, 1, 1, 0.0F);
      setRotation(Straps11, 0.0F, 0.0F, -0.08726646F);
      Belt6 = new ModelRenderer(this, 20, 42);
      Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt6.func_78790_a(3.2F, 9.7F, -2.0F, 1, 1, 4, 0.0F);
      lShoulder5 = new ModelRenderer(this, 0, 32);
      lShoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
      lShoulder5.func_78790_a(2.0F, 1.0F, -2.1F, 1, 2, 1, 0.0F);
      Backpack3 = new ModelRenderer(this, 0, 32);
      Backpack3.func_78793_a(0.0F, 0.0F, 0.0F);
      Backpack3.func_78790_a(3.2F, 3.0F, 1.98F, 1, 2, 1, 0.0F);
      setRotation(Backpack3, 0.0F, 0.0F, 0.54105204F);
      Sword4 = new ModelRenderer(this, 100, 32);
      Sword4.func_78793_a(0.0F, 0.0F, 0.0F);
      Sword4.func_78790_a(-4.2F, -1.0F, 1.0F, 2, 1, 2, 0.0F);
      setRotation(Sword4, 0.0F, 0.0F, -0.57595867F);
      lShoulder2 = new ModelRenderer(this, 0, 32);
      lShoulder2.field_78809_i = true;
      lShoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
      lShoulder2.func_78790_a(2.2F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
      // The right-leg strap layers sit at y 2.3 and 4.7, while the matching left-leg layers sit at
      // 2.55 and 4.4.
      HolderStrap5 = new ModelRenderer(this, 50, 61);
      HolderStrap5.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap5.func_78790_a(-2.2F, 4.7F, -2.0F, 1, 1, 4, 0.0F);
      HolderStrap6 = new ModelRenderer(this, 50, 61);
      HolderStrap6.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap6.func_78790_a(-2.0F, 4.7F, -2.2F, 4, 1, 1, 0.0F);
      lShoulder8 = new ModelRenderer(this, 0, 32);
      lShoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
      lShoulder8.func_78790_a(2.0F, 1.0F, 1.1F, 1, 2, 1, 0.0F);
      LegStrap2_1 = new ModelRenderer(this, 71, 61);
      LegStrap2_1.func_78793_a(0.0F, 0.0F, 0.0F);
      LegStrap2_1.func_78790_a(-2.0F, 8.5F, -2.2F, 4, 1, 1, 0.0F);
      Pad1 = new ModelRenderer(this, 30, 40);
      Pad1.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad1.func_78790_a(0.8F, 0.35F, -2.45F, 2, 1, 1, 0.0F);
      Shoulder8 = new ModelRenderer(this, 0, 32);
      Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulder8.func_78790_a(-3.0F, 1.0F, 1.1F, 1, 2, 1, 0.0F);
      Shoulder3 = new ModelRenderer(this, 0, 32);
      Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulder3.func_78790_a(-3.0F, -2.0F, -2.1F, 3, 1, 1, 0.0F);
      LegStrap1_1 = new ModelRenderer(this, 71, 61);
      LegStrap1_1.func_78793_a(0.0F, 0.0F, 0.0F);
      LegStrap1_1.func_78790_a(-2.2F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
      // RightLeg and LeftLeg get identical boxes from -2 to 2 in x and z. Of the two, only LeftLeg
      // sets field_78809_i.
      RightLeg = new ModelRenderer(this, 0, 16);
      RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
      RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      GlovePart3_1 = new ModelRenderer(this, 0, 90);
      GlovePart3_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GlovePart3_1.func_78790_a(0.0F, 6.5F, 1.3F, 3, 1, 1, 0.0F);
      lShoulder7 = new ModelRenderer(this, 0, 33);
      lShoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
      lShoulder7.func_78790_a(1.0F, -1.0F, 1.1F, 2, 2, 1, 0.0F);
      Sword2 = new ModelRenderer(this, 100, 32);
      Sword2.field_78809_i = true;
      Sword2.func_78793_a(0.0F, 0.0F, 0.0F);
      Sword2.func_78790_a(2.4F, -1.0F, 1.0F, 2, 1, 2, 0.0F);
      setRotation(Sword2, 0.0F, 0.0F, 0.57595867F);
      EyeBall2 = new ModelRenderer(this, 0, 80);
      EyeBall2.func_78793_a(0.0F, 0.0F, 0.0F);
      EyeBall2.func_78790_a(1.4F, -4.6F, -3.7F, 1, 1, 1, 0.0F);
      setRotation(EyeBall2, 0.08726646F, -0.02617994F, 0.0F);
      // ExtraCloth2 is the only part linked under ExtraCloth, which itself goes under Head. Its z
      // range of 4.3 to 5.3 lies past Head's back face at 4.
      ExtraCloth2 = new ModelRenderer(this, 0, 46);
      ExtraCloth2.func_78793_a(0.0F, 0.0F, 0.0F);
      ExtraCloth2.func_78790_a(-2.0F, -5.3F, 4.3F, 2, 2, 1, 0.0F);
      setRotation(ExtraCloth2, 0.091106184F, 0.0F, 0.0F);
      Sword7 = new ModelRenderer(this, 100, 40);
      Sword7.func_78793_a(0.0F, 0.0F, 0.0F);
      Sword7.func_78790_a(-5.1F, 7.8F, 1.55F, 1, 2, 1, 0.0F);
      setRotation(Sword7, 0.0F, 0.0F, -0.22759093F);
      Holder3_1 = new ModelRenderer(this, 61, 50);
      Holder3_1.func_78793_a(0.0F, 0.0F, 0.0F);
      Holder3_1.func_78790_a(1.85F, 2.0F, -1.0F, 1, 4, 2, 0.0F);
      Belt4 = new ModelRenderer(this, 46, 42);
      Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt4.func_78790_a(-4.0F, 9.7F, 1.3F, 8, 1, 1, 0.0F);
      Eye12 = new ModelRenderer(this, 0, 70);
      Eye12.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye12.func_78790_a(0.05F, -3.42F, -4.4F, 1, 2, 1, 0.0F);
      setRotation(Eye12, 0.0F, -0.34906584F, -0.17453292F);
      LeftArm = new ModelRenderer(this, 40, 16);
      LeftArm.field_78809_i = true;
      LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
      LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      GlovePart2 = new ModelRenderer(this, 0, 90);
      GlovePart2.func_78793_a(0.0F, 0.0F, 0.0F);
      GlovePart2.func_78790_a(-3.3F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
      Eye6 = new ModelRenderer(this, 0, 70);
      Eye6.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye6.func_78790_a(-1.05F, -4.0F, -4.4F, 1, 1, 1, 0.0F);
      setRotation(Eye6, 0.0F, 0.34906584F, 0.17453292F);
      HolderStrap1 = new ModelRenderer(this, 50, 61);
      HolderStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap1.func_78790_a(-2.2F, 2.3F, -2.0F, 1, 1, 4, 0.0F);
      GunPin1 = new ModelRenderer(this, 1, 60);
      GunPin1.func_78793_a(0.0F, 0.0F, 0.0F);
      GunPin1.func_78790_a(1.41F, 0.4F, -0.7F, 1, 1, 1, 0.0F);
      setRotation(GunPin1, -0.5462881F, 0.0F, 0.0F);
      HolderStrap4_1 = new ModelRenderer(this, 50, 61);
      HolderStrap4_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap4_1.func_78790_a(-2.1F, 2.55F, -2.0F, 1, 1, 4, 0.0F);
      LegStrap2 = new ModelRenderer(this, 71, 61);
      LegStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
      LegStrap2.func_78790_a(-2.0F, 8.5F, -2.2F, 4, 1, 1, 0.0F);
      Belt7 = new ModelRenderer(this, 18, 59);
      Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt7.func_78790_a(-3.7F, 8.9F, -2.6F, 2, 2, 1, 0.0F);
      LeftLeg = new ModelRenderer(this, 0, 16);
      LeftLeg.field_78809_i = true;
      LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
      LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      ExtraCloth = new ModelRenderer(this, 0, 46);
      ExtraCloth.func_78793_a(0.0F, 0.0F, 0.0F);
      ExtraCloth.func_78790_a(-2.5F, -5.3F, 4.0F, 2, 3, 1, 0.0F);
      setRotation(ExtraCloth, 0.091106184F, 0.0F, 0.22759093F);
      Shoulder7 = new ModelRenderer(this, 0, 33);
      Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulder7.func_78790_a(-3.0F, -1.0F, 1.1F, 2, 2, 1, 0.0F);
      HolderStrap7 = new ModelRenderer(this, 50, 61);
      HolderStrap7.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap7.func_78790_a(-2.0F, 4.7F, 1.2F, 4, 1, 1, 0.0F);
      Holder2_1 = new ModelRenderer(this, 50, 50);
      Holder2_1.func_78793_a(0.0F, 0.0F, 0.0F);
      Holder2_1.func_78790_a(1.15F, 0.0F, -1.0F, 1, 2, 2, 0.0F);
      Holder3 = new ModelRenderer(this, 61, 50);
      Holder3.func_78793_a(0.0F, 0.0F, 0.0F);
      Holder3.func_78790_a(-2.85F, 2.0F, -1.0F, 1, 4, 2, 0.0F);
      Pec1 = new ModelRenderer(this, 80, 39);
      Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
      Pec1.func_78790_a(-4.2F, 0.1F, -2.35F, 4, 5, 1, 0.0F);
      setRotation(Pec1, 0.0F, -0.0F, -0.034906585F);
      GlovePart1_1 = new ModelRenderer(this, 0, 90);
      GlovePart1_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GlovePart1_1.func_78790_a(0.0F, 6.5F, -2.3F, 3, 1, 1, 0.0F);
      Shoulder4 = new ModelRenderer(this, 0, 32);
      Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulder4.func_78790_a(-3.0F, -1.0F, -2.1F, 2, 2, 1, 0.0F);
      Eye1 = new ModelRenderer(this, 0, 70);
      Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye1.func_78790_a(-1.05F, -3.42F, -4.4F, 1, 2, 1, 0.0F);
      setRotation(Eye1, 0.0F, 0.34906584F, 0.17453292F);
      HolderStrap3_1 = new ModelRenderer(this, 50, 61);
      HolderStrap3_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap3_1.func_78790_a(-2.0F, 2.55F, 1.2F, 4, 1, 1, 0.0F);
      Straps1 = new ModelRenderer(this, 24, 74);
      Straps1.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps1.func_78790_a(-3.0F, 3.65F, -2.55F, 1, 3, 1, 0.0F);
      setRotation(Straps1, 0.0F, 0.0F, 0.17453292F);
      HolderStrap8 = new ModelRenderer(this, 50, 61);
      HolderStrap8.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap8.func_78790_a(1.2F, 4.7F, -2.0F, 1, 1, 4, 0.0F);
      GlovePart2_1 = new ModelRenderer(this, 0, 90);
      GlovePart2_1.func_78793_a(0.0F, 0.0F, 0.0F);
      GlovePart2_1.func_78790_a(2.3F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
      Abs06 = new ModelRenderer(this, 80, 50);
      Abs06.field_78809_i = true;
      Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
      Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
      HolderStrap3 = new ModelRenderer(this, 50, 61);
      HolderStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap3.func_78790_a(-2.0F, 2.3F, 1.2F, 4, 1, 1, 0.0F);
      lShoulder6 = new ModelRenderer(this, 0, 32);
      lShoulder6.field_78809_i = true;
      lShoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
      lShoulder6.func_78790_a(0.0F, -2.0F, 1.1F, 3, 1, 1, 0.0F);
      HolderStrap5_1 = new ModelRenderer(this, 50, 61);
      HolderStrap5_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap5_1.func_78790_a(-2.2F, 4.4F, -2.0F, 1, 1, 4, 0.0F);
      Sword6 = new ModelRenderer(this, 100, 40);
      Sword6.func_78793_a(0.0F, 0.0F, 0.0F);
      Sword6.func_78790_a(-3.2F, 5.8F, 1.6F, 1, 3, 1, 0.0F);
      setRotation(Sword6, 0.0F, 0.0F, -0.54105204F);
      Eye4 = new ModelRenderer(this, 0, 70);
      Eye4.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye4.func_78790_a(-5.92F, -5.4F, -2.2F, 1, 3, 1, 0.0F);
      setRotation(Eye4, 0.0F, -0.34906584F, 0.40142572F);
      Sword6_1 = new ModelRenderer(this, 100, 40);
      Sword6_1.func_78793_a(0.0F, 0.0F, 0.0F);
      Sword6_1.func_78790_a(4.1F, 7.8F, 1.55F, 1, 2, 1, 0.0F);
      setRotation(Sword6_1, 0.0F, 0.0F, 0.22759093F);
      Belt9 = new ModelRenderer(this, 29, 59);
      Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt9.func_78790_a(-4.5F, 8.9F, -1.5F, 1, 2, 2, 0.0F);
      HolderStrap4 = new ModelRenderer(this, 50, 61);
      HolderStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap4.func_78790_a(1.1F, 2.3F, -2.0F, 1, 1, 4, 0.0F);
      Abs02 = new ModelRenderer(this, 80, 50);
      Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
      Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
      HolderB2 = new ModelRenderer(this, 50, 50);
      HolderB2.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderB2.func_78790_a(3.15F, 10.05F, -1.0F, 1, 2, 2, 0.0F);
      lShoulder4 = new ModelRenderer(this, 0, 32);
      lShoulder4.field_78809_i = true;
      lShoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
      lShoulder4.func_78790_a(1.0F, -1.0F, -2.1F, 2, 2, 1, 0.0F);
      Eye10 = new ModelRenderer(this, 0, 70);
      Eye10.func_78793_a(0.0F, 0.0F, 0.0F);
      Eye10.func_78790_a(0.46F, -5.38F, -3.83F, 1, 3, 1, 0.0F);
      setRotation(Eye10, 0.0F, 0.34906584F, 0.6981317F);
      Belt12 = new ModelRenderer(this, 18, 59);
      Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt12.func_78790_a(-0.3F, 8.9F, 1.7F, 2, 2, 1, 0.0F);
      GunHoldster3 = new ModelRenderer(this, 1, 60);
      GunHoldster3.func_78793_a(0.0F, 0.0F, 0.0F);
      GunHoldster3.func_78790_a(1.3F, 3.05F, -1.2F, 1, 1, 1, 0.0F);
      Abs04 = new ModelRenderer(this, 80, 50);
      Abs04.field_78809_i = true;
      Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
      Abs04.func_78790_a(0.3F, 5.5F, -2.2F, 2, 1, 1, 0.0F);
      Straps3 = new ModelRenderer(this, 26, 74);
      Straps3.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps3.func_78790_a(-2.2F, 1.6F, -2.55F, 6, 1, 1, 0.0F);
      Backpack5 = new ModelRenderer(this, 0, 32);
      Backpack5.func_78793_a(0.0F, 0.0F, 0.0F);
      Backpack5.func_78790_a(-4.2F, 3.0F, 1.98F, 1, 2, 1, 0.0F);
      setRotation(Backpack5, 0.0F, 0.0F, -0.54105204F);
      Abs01 = new ModelRenderer(this, 80, 50);
      Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
      Abs01.func_78790_a(-2.3F, 5.5F, -2.2F, 2, 1, 1, 0.0F);
      Sword1 = new ModelRenderer(this, 100, 50);
      Sword1.func_78793_a(0.0F, 0.0F, 0.0F);
      Sword1.func_78790_a(2.8F, -6.4F, 1.8F, 1, 9, 1, 0.0F);
      setRotation(Sword1, 0.0F, 0.0F, 0.59184116F);
      LegStrap1 = new ModelRenderer(this, 71, 61);
      LegStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
      LegStrap1.func_78790_a(-2.2F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
      GlovePart3 = new ModelRenderer(this, 0, 90);
      GlovePart3.func_78793_a(0.0F, 0.0F, 0.0F);
      GlovePart3.func_78790_a(-3.0F, 6.5F, 1.3F, 3, 1, 1, 0.0F);
      Straps5 = new ModelRenderer(this, 24, 74);
      Straps5.func_78793_a(0.0F, 0.0F, 0.0F);
      Straps5.func_78790_a(-4.25F, -1.7F, -2.55F, 1, 2, 1, 0.0F);
      setRotation(Straps5, 0.0F, 0.0F, -0.34906584F);
      Belt5 = new ModelRenderer(this, 18, 59);
      Belt5.field_78809_i = true;
      Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt5.func_78790_a(1.8F, 8.9F, -2.7F, 2, 2, 1, 0.0F);
      Abs03 = new ModelRenderer(this, 80, 50);
      Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
      Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
      HolderStrap8_1 = new ModelRenderer(this, 50, 61);
      HolderStrap8_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HolderStrap8_1.func_78790_a(1.2F, 4.4F, -2.0F, 1, 1, 4, 0.0F);


      // Linking starts only after every field is assigned, because a part passed here before its
      // construction line would still be null. Each call names the parent first and the part being
      // placed under it second.
      Body.func_78792_a(Backpack4);
      RightArm.func_78792_a(Shoulder1);
      LegStrap1_1.func_78792_a(LegStrap3_1);
      lShoulder1.func_78792_a(lShoulder3);
      Head.func_78792_a(Eye7);
      GunHoldster1.func_78792_a(GunHolster4);
      Body.func_78792_a(Abs05);
      LeftArm.func_78792_a(lShoulder1);
      LeftLeg.func_78792_a(HolderStrap7_1);
      GunHoldster5.func_78792_a(GunHolster8);
      Head.func_78792_a(Eye13);
      Body.func_78792_a(Backpack1);
      GunHoldster1.func_78792_a(GunHoldster2);
      Body.func_78792_a(Pec2);
      Shoulder1.func_78792_a(Shoulder2);
      LeftLeg.func_78792_a(GunHoldster1);
      Shoulder1.func_78792_a(Shoulder6);
      LegStrap1.func_78792_a(LegStrap4);
      Body.func_78792_a(Belt11);
      RightArm.func_78792_a(GlovePart1);
      LegStrap1_1.func_78792_a(LegStrap4_1);
      Body.func_78792_a(Logo2);
      Body.func_78792_a(Straps2);
      Body.func_78792_a(Belt2);
      Body.func_78792_a(Sword3);
      GunHoldster5.func_78792_a(GunHoldster6);
      Head.func_78792_a(Eye5);
      Body.func_78792_a(Straps10);
      Body.func_78792_a(Logo1);
      Body.func_78792_a(Pad2);
      LeftLeg.func_78792_a(HolderStrap1_1);
      RightLeg.func_78792_a(GunHoldster5);
      Body.func_78792_a(Straps7);
      Head.func_78792_a(Eye3);
      Body.func_78792_a(Straps4);
      Body.func_78792_a(Straps9);
      HolderStrap1.func_78792_a(HolderStrap2);
      LeftLeg.func_78792_a(HolderStrap2_1);
      Head.func_78792_a(Eye9);
      RightLeg.func_78792_a(Holder2);
      LegStrap1.func_78792_a(LegStrap3);
      LeftLeg.func_78792_a(HolderStrap6_1);
      Body.func_78792_a(Sword5);
      Body.func_78792_a(Backpack2);
      Head.func_78792_a(Eye11);
      Body.func_78792_a(Belt3);
      Body.func_78792_a(Straps8);
      Body.func_78792_a(Holder1);
      Head.func_78792_a(EyeBall1);
      Body.func_78792_a(Straps6);
      Shoulder1.func_78792_a(Shoulder5);
      GunHoldster6.func_78792_a(GunPin2);
      Head.func_78792_a(Eye8);
      Body.func_78792_a(Straps11);
      Body.func_78792_a(Belt6);
      lShoulder1.func_78792_a(lShoulder5);
      Body.func_78792_a(Backpack3);
      Body.func_78792_a(Sword4);
      lShoulder1.func_78792_a(lShoulder2);
      RightLeg.func_78792_a(HolderStrap5);
      RightLeg.func_78792_a(HolderStrap6);
      lShoulder1.func_78792_a(lShoulder8);
      LegStrap1_1.func_78792_a(LegStrap2_1);
      Body.func_78792_a(Pad1);
      Shoulder1.func_78792_a(Shoulder8);
      Shoulder1.func_78792_a(Shoulder3);
      LeftLeg.func_78792_a(LegStrap1_1);
      LeftArm.func_78792_a(GlovePart3_1);
      lShoulder1.func_78792_a(lShoulder7);
      Body.func_78792_a(Sword2);
      Head.func_78792_a(EyeBall2);
      ExtraCloth.func_78792_a(ExtraCloth2);
      Sword6.func_78792_a(Sword7);
      LeftLeg.func_78792_a(Holder3_1);
      Body.func_78792_a(Belt4);
      Head.func_78792_a(Eye12);
      RightArm.func_78792_a(GlovePart2);
      Head.func_78792_a(Eye6);
      RightLeg.func_78792_a(HolderStrap1);
      GunHoldster2.func_78792_a(GunPin1);
      LeftLeg.func_78792_a(HolderStrap4_1);
      LegStrap1.func_78792_a(LegStrap2);
      Body.func_78792_a(Belt7);
      Head.func_78792_a(ExtraCloth);
      Shoulder1.func_78792_a(Shoulder7);
      RightLeg.func_78792_a(HolderStrap7);
      LeftLeg.func_78792_a(Holder2_1);
      RightLeg.func_78792_a(Holder3);
      Body.func_78792_a(Pec1);
      LeftArm.func_78792_a(GlovePart1_1);
      Shoulder1.func_78792_a(Shoulder4);
      Head.func_78792_a(Eye1);
      LeftLeg.func_78792_a(HolderStrap3_1);
      Body.func_78792_a(Straps1);
      RightLeg.func_78792_a(HolderStrap8);
      LeftArm.func_78792_a(GlovePart2_1);
      Body.func_78792_a(Abs06);
      HolderStrap1.func_78792_a(HolderStrap3);
      lShoulder1.func_78792_a(lShoulder6);
      LeftLeg.func_78792_a(HolderStrap5_1);
      Body.func_78792_a(Sword6);
      Head.func_78792_a(Eye4);
      Sword5.func_78792_a(Sword6_1);
      Body.func_78792_a(Belt9);
      HolderStrap1.func_78792_a(HolderStrap4);
      Body.func_78792_a(Abs02);
      Body.func_78792_a(HolderB2);
      lShoulder1.func_78792_a(lShoulder4);
      Head.func_78792_a(Eye10);
      Body.func_78792_a(Belt12);
      GunHoldster2.func_78792_a(GunHoldster3);
      Body.func_78792_a(Abs04);
      Body.func_78792_a(Straps3);
      Body.func_78792_a(Backpack5);
      Body.func_78792_a(Abs01);
      Body.func_78792_a(Sword1);
      RightLeg.func_78792_a(LegStrap1);
      RightArm.func_78792_a(GlovePart3);
      Body.func_78792_a(Straps5);
      Body.func_78792_a(Belt5);
      Body.func_78792_a(Abs03);
      LeftLeg.func_78792_a(HolderStrap8_1);
      // Each base part goes to one inherited field: Head to field_78116_c, Body to field_78115_e,
      // LeftArm to field_78113_g, RightArm to field_78112_f, LeftLeg to field_78124_i and RightLeg
      // to field_78123_h.
      this.field_78116_c.func_78792_a(this.Head);
      this.field_78115_e.func_78792_a(this.Body);
      this.field_78113_g.func_78792_a(this.LeftArm);
      this.field_78112_f.func_78792_a(this.RightArm);
      // The render override draws field_78124_i and field_78123_h again. Those are the fields that
      // receive LeftLeg and RightLeg, along with all holster, holder and strap parts beneath them.
      this.field_78124_i.func_78792_a(this.LeftLeg);
      this.field_78123_h.func_78792_a(this.RightLeg);
  }


  
  /**
   * Runs the parent's draw, forwards the same values to func_78087_a, and may then run the extra
   * leg pass under the guns sheet, restoring the prior binding and GL state afterwards.
   */
  @Override
  public void func_78088_a(Entity entity, float time, float distance, float ageInTicks, float yaw, float pitch, float scale)
  {
    // The parent's draw runs before the extra leg pass, so any gun pieces drawn by the leg calls
    // below come after it in the same frame.
    super.func_78088_a(entity, time, distance, ageInTicks, yaw, pitch, scale);
    // The arguments are the same seven values, with entity moved from first to last position.
    // Whatever this call changes is in place before the two leg calls below.
    func_78087_a(time, distance, ageInTicks, yaw, pitch, scale, entity);



      // A null entity or any entity that is not an EntityPlayer fails this test and skips the leg
      // pass entirely.
      if(entity instanceof EntityPlayer){
          EntityPlayer player = (EntityPlayer) entity;
          // The leg pass runs only when the player's TOGGLE_GUNS value is false; when it is true,
          // nothing after the super and func_78087_a calls happens.
          if(!LegendsProperties.TOGGLE_GUNS.get(player)) {

              // glPushMatrix and glPopMatrix save only the matrix, not the texture binding. The
              // current 2D binding is therefore read here so it can be restored by id after the
              // guns sheet replaces it.
              int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

              // Minecraft.func_71410_x supplies the instance whose field_71446_o binds the guns
              // location on the next line.
              Minecraft mc = Minecraft.func_71410_x();
              mc.field_71446_o.func_110577_a(guns);
              // Pushes the matrix so any transform left behind by the two leg calls is discarded
              // at the matching pop.
              GL11.glPushMatrix();
              // 0.0625F is 1/16, and both leg calls pass the same value. This first call reaches
              // LeftLeg and its GunHoldster1 chain, holder straps and LegStrap1_1 ring.
              this.field_78124_i.func_78785_a(0.0625F);
              // The second call reaches RightLeg with GunHoldster5, HolderStrap1 and its children,
              // and the LegStrap1 ring.
              this.field_78123_h.func_78785_a(0.0625F);
              // Lighting is switched on after the leg pass.
              GL11.glEnable(GL11.GL_LIGHTING);
              // This rebinds the id saved in i, undoing the switch to the gun sheet.
              GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
              // After this only fragments with alpha above 0.1 pass the alpha test.
              GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
              // The pop comes after the texture and alpha changes because those are not part of
              // the matrix stack and are unaffected by it.
              GL11.glPopMatrix();
              // The depth mask is not saved by the push and pop either, so it is set to true here
              // whatever its value was before the pass.
              GL11.glDepthMask(true);

          }
    }

  }
  


  /**
   * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h, overwriting
   * rather than adding to earlier values. In this class it is called only from the constructor,
   * and for most parts there only one or two of the three values are non-zero.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
}
