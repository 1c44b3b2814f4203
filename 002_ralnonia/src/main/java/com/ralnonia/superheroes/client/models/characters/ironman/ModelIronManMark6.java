/*
 * Builds a suit of armor for the player model out of many small boxes, and draws it in several
 * passes each time it renders. The constructor creates every box and places it. Left and right
 * pieces mostly come in mirrored pairs with opposite x offsets and rotation signs. Each box is
 * hung on a parent: head, body, an arm or a leg, or one of the group parts MainBack, Spine1 and
 * faceplate1. Those six roots are then hung under the inherited parts field_78116_c through
 * field_78124_i. A render call poses the faceplate, may draw the arms with the guns texture, draws
 * the model, adds a lights overlay and then calls func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Pose values persist between calls because they are fields on shared parts. renderFacePlate
 * writes the faceplate1 offsets and angle, and renderShoulderGuns may zero the arm x angles. One
 * instance drawn for several entities carries the last written values into the next draw until
 * something overwrites them.
 */
public class ModelIronManMark6 extends ModelPlayer
{
  /**
   * Static and shared by every instance. renderLights binds it for its overlay pass and rebinds
   * the texture saved on entry before returning.
   */
  private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark6/mark6_lights.png");
	
  /**
   * Bound only inside renderShoulderGuns, and only for a player wearing the suit with the
   * shoulderGuns ability active.
   */
  private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark6/mark6_guns.png");
  

  /**
   * These are the six root boxes, one per limb. The constructor hangs each under an inherited
   * part, so drawing that inherited part draws the root and everything hung beneath it.
   */
  public ModelRenderer rightarm;
  public ModelRenderer head;
  public ModelRenderer body;
  public ModelRenderer leftarm;
  public ModelRenderer rightleg1;
  /**
   * A unit cube at the body origin that carries the back plates, back pads and both spine pieces.
   * It hangs on body, so the whole back group follows the body's pose.
   */
  public ModelRenderer MainBack;
  public ModelRenderer leftleg1;
  public ModelRenderer ShoulderPad1;
  public ModelRenderer Shoulder1;
  public ModelRenderer Shoulder2;
  public ModelRenderer Shoulder3;
  public ModelRenderer Shoulder4;
  public ModelRenderer Shoulder5;
  public ModelRenderer ArmPanel1;
  public ModelRenderer ArmPanel2;
  /**
   * This is the only part built by its field initializer. Java runs it after the super call and
   * before the constructor body, so the body only places it and never constructs it.
   */
  public ModelRenderer ArmPanel3 = new ModelRenderer(this, 6, 42);
  public ModelRenderer ArmPanel4;
  public ModelRenderer ArmPanel5;
  public ModelRenderer ArmPanel6;
  public ModelRenderer ArmPanel7;
  public ModelRenderer ArmPanel8;
  public ModelRenderer ArmPanel9;
  public ModelRenderer ArmPanel10;
  public ModelRenderer ArmPanel11;
  /**
   * Moved every frame by renderFacePlate through its offsets and x angle. faceplate2 and
   * faceplate3 hang from it and move with it.
   */
  public ModelRenderer faceplate1;
  public ModelRenderer Helmet1;
  public ModelRenderer Helmet2;
  public ModelRenderer Helmet3;
  public ModelRenderer Helmet4;
  public ModelRenderer Helmet5;
  public ModelRenderer Helmet6;
  public ModelRenderer Ear1;
  public ModelRenderer Ear2;
  public ModelRenderer faceplate2;
  public ModelRenderer faceplate3;
  public ModelRenderer ArcReactor;
  public ModelRenderer Body1;
  public ModelRenderer Body2;
  public ModelRenderer Body3;
  public ModelRenderer Body4;
  public ModelRenderer Body5;
  public ModelRenderer Body6;
  public ModelRenderer Body7;
  public ModelRenderer Body8;
  public ModelRenderer Body9;
  public ModelRenderer Body10;
  public ModelRenderer Body11;
  public ModelRenderer Body12;
  public ModelRenderer Body13;
  public ModelRenderer Body14;
  public ModelRenderer Body15;
  public ModelRenderer ArcCover1;
  public ModelRenderer ArcCover2;
  public ModelRenderer ArcCover3;
  public ModelRenderer ArcCover4;
  public ModelRenderer Light1;
  public ModelRenderer Light2;
  public ModelRenderer Grey1;
  public ModelRenderer Grey2;
  public ModelRenderer Grey3;
  public ModelRenderer Grey4;
  public ModelRenderer LowerBack1;
  public ModelRenderer LowerBack2;
  public ModelRenderer LowerBack3;
  public ModelRenderer LowerBack4;
  public ModelRenderer LowerBack5;
  public ModelRenderer ShoulderPad2;
  public ModelRenderer Shoulder6;
  public ModelRenderer Shoulder7;
  public ModelRenderer Shoulder8;
  public ModelRenderer Shoulder9;
  public ModelRenderer Shoulder10;
  public ModelRenderer ArmPanel12;
  public ModelRenderer ArmPanel13;
  public ModelRenderer ArmPanel14;
  public ModelRenderer ArmPanel15;
  public ModelRenderer ArmPanel16;
  public ModelRenderer ArmPanel17;
  public ModelRenderer ArmPanel18;
  public ModelRenderer ArmPanel19;
  public ModelRenderer ArmPanel20;
  public ModelRenderer ArmPanel21;
  public ModelRenderer ArmPanel22;
  public ModelRenderer FrontLeg1;
  public ModelRenderer FrontLeg3;
  public ModelRenderer FrontLeg5;
  public ModelRenderer FrontLeg7;
  public ModelRenderer FrontLeg9;
  public ModelRenderer FrontLeg11;
  public ModelRenderer FrontLeg13;
  public ModelRenderer RightLeg1;
  public ModelRenderer RightLeg2;
  public ModelRenderer RightLeg3;
  public ModelRenderer BackLeg6;
  public ModelRenderer BackLeg7;
  public ModelRenderer BackLeg8;
  public ModelRenderer BackLeg9;
  public ModelRenderer BackLeg10;
  public ModelRenderer Spine1;
  public ModelRenderer Spine2;
  public ModelRenderer BackPad1;
  public ModelRenderer BackPad2;
  public ModelRenderer BackPlate;
  public ModelRenderer BackPlate1;
  public ModelRenderer BackPlate2;
  public ModelRenderer BackPlate3;
  public ModelRenderer BackPlate4;
  public ModelRenderer BackPlate5;
  public ModelRenderer BackPlate6;
  public ModelRenderer BackGold;
  public ModelRenderer FrontLeg2;
  public ModelRenderer FrontLeg4;
  public ModelRenderer FrontLeg6;
  public ModelRenderer FrontLeg8;
  public ModelRenderer FrontLeg10;
  public ModelRenderer FrontLeg12;
  public ModelRenderer FrontLeg14;
  public ModelRenderer LeftLeg1;
  public ModelRenderer LeftLeg2;
  public ModelRenderer LeftLeg3;
  public ModelRenderer BackLeg1;
  public ModelRenderer BackLeg2;
  public ModelRenderer BackLeg3;
  public ModelRenderer BackLeg4;
  public ModelRenderer BackLeg5;
  /**
   * The missile boxes hang from the two arm roots, so they are drawn in the guns pass as well as
   * in the base and lights passes.
   */
  public ModelRenderer Missles1;
  public ModelRenderer Missles2;
  
  /**
   * expand reaches only the super call. Every box below is added with 0.0F as its last argument,
   * and no size here is derived from expand.
   */
  public ModelIronManMark6(float expand) 
  {
	// Java requires this call first. It also prepares the inherited parts that the last six
	// statements attach the roots to.
	super(expand,0,93,49);
    // Every part's rotation point is 0,0,0. Its rotation therefore turns it about the same pivot
    // as the part it hangs from, not about its own centre, so a far offset box swings noticeably
    // when turned.
    this.ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
    // The box arguments are the corner x, y, z, then width, height, depth, then an inflation of 0.
    // This box runs x -3.7..-2.7, y 7.1..10.1 and z -1.2..-0.2.
    this.ArmPanel3.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
    // setRotation angles are radians: -0.34906584 is -20 degrees about y. ArmPanel14 on the left
    // arm spans x 2.7..3.7 with +0.34906584, the exact mirror of this box.
    setRotation(this.ArmPanel3, 0.0F, -0.34906584F, 0.0F);
    // The two numbers after the model are the texture u and v where the box's skin starts. Many
    // small parts share a patch such as 0, 42, so repainting that area changes all of them.
    this.Body4 = new ModelRenderer(this, 0, 42);
    this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body4.func_78790_a(-2.0F, 4.1F, -2.8F, 4, 2, 1, 0.0F);
    // Each leg carries two 1x4x1 back strips turned 22 degrees (0.38397244 rad) about y in
    // opposite directions. BackLeg9 and BackLeg8 go on the right leg, BackLeg3 and BackLeg4 on the
    // left. The attachment list, not the number, tells which leg.
    this.BackLeg9 = new ModelRenderer(this, 0, 42);
    this.BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
    setRotation(this.BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
    // Light1 spans x -4.1..-2.1 turned -0.18203785 rad (about 10.4 degrees) about z. Light2 is its
    // mirror at 2.1..4.1 with the opposite sign. Both are ordinary body boxes drawn in every pass.
    this.Light1 = new ModelRenderer(this, 14, 35);
    this.Light1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Light1.func_78790_a(-4.1F, 6.0F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(this.Light1, 0.0F, 0.0F, -0.18203785F);
    this.RightLeg3 = new ModelRenderer(this, 0, 38);
    this.RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightLeg3.func_78790_a(-2.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
    setRotation(this.RightLeg3, 0.0F, -0.0F, -0.017453292F);
    // Helmet1 and Helmet2 are 4x1x3 strips along the lower front of the head box. The head spans y
    // -8..0 and these y -0.7..0.3. They are split at x 0 with a 0.2 gap, at -4.1..-0.1 and
    // 0.1..4.1.
    this.Helmet1 = new ModelRenderer(this, 0, 33);
    this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
    // A 6x4x1 plate over the lower front of the body, y 6.9..10.9. At z -2.3..-1.3 it straddles
    // the body's front face at z -2.
    this.Body15 = new ModelRenderer(this, 48, 39);
    this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body15.func_78790_a(-3.0F, 6.9F, -2.3F, 6, 4, 1, 0.0F);
    // FrontLeg11 on the right leg and FrontLeg12 on the left use identical numbers, and so do
    // FrontLeg13 and FrontLeg14. Editing one side without the other makes the legs differ.
    this.FrontLeg11 = new ModelRenderer(this, 19, 40);
    this.FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg11.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
    setRotation(this.FrontLeg11, 0.034906585F, -0.0F, 0.0F);
    this.Shoulder10 = new ModelRenderer(this, 0, 41);
    // The mirror flag is set before the box is added because the box takes the flag when it is
    // created. Setting it after func_78790_a would leave this box's texture unflipped.
    this.Shoulder10.field_78809_i = true;
    this.Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
    // This rotation mirrors Shoulder5. It spans x 1.1..3.1 against -3.1..-1.1, with a z turn of -7
    // degrees against +7.
    setRotation(this.Shoulder10, 0.0F, -0.0F, -0.12217305F);
    this.Shoulder5 = new ModelRenderer(this, 0, 41);
    this.Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
    setRotation(this.Shoulder5, 0.0F, -0.0F, 0.12217305F);
    // RightLeg1 to RightLeg3 stack down the leg's -x side at y 0.3..4.3, 5..8 and 8..10,
    // straddling the leg box edge at x -2. LeftLeg1 to LeftLeg3 do the same near +2 with the
    // opposite 1 degree z tilt.
    this.RightLeg2 = new ModelRenderer(this, 13, 38);
    this.RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightLeg2.func_78790_a(-2.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
    setRotation(this.RightLeg2, 0.0F, -0.0F, -0.017453292F);
    // The right arm's front panels, ArmPanel6 to ArmPanel8, span x -2.5..0.5. The left's,
    // ArmPanel17 to ArmPanel19, span -0.5..2.5. Each pair sits 2 units apart, matching the -3..1
    // and -1..3 arm boxes they cover.
    this.ArmPanel8 = new ModelRenderer(this, 48, 45);
    this.ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel8.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
    setRotation(this.ArmPanel8, 0.12217305F, -0.0F, 0.0F);
    // Body8 (x 1.6..3.6) and Body6 (x -3.6..-1.6) are 2x7x1 front strips turned 4.5 degrees
    // (0.07853982 rad) about z with opposite signs.
    this.Body8 = new ModelRenderer(this, 5, 40);
    this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body8.func_78790_a(1.6F, 1.9F, -2.55F, 2, 7, 1, 0.0F);
    setRotation(this.Body8, 0.0F, 0.0F, -0.07853982F);
    this.ArmPanel19 = new ModelRenderer(this, 48, 45);
    this.ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel19.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
    setRotation(this.ArmPanel19, 0.12217305F, -0.0F, 0.0F);
    // Body12 and Body10 are 3x1x1 strips along the body's bottom edge at y 10.5..11.5, at x 1..4
    // and -4..-1.
    this.Body12 = new ModelRenderer(this, 0, 39);
    this.Body12.field_78809_i = true;
    this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body12.func_78790_a(1.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
    // The six 1x4x1 back plates form three mirrored pairs that fan outward. The inner pair at x
    // 1.1 and -2.1 turns 3 degrees about z, the middle at 2.3 and -3.3 turns 7, and the outer at
    // 3.5 and -4.5 turns 11 (0.19198622 rad). The signs are opposite within each pair, and every
    // plate tilts 3 degrees about x.
    this.BackPlate5 = new ModelRenderer(this, 0, 39);
    this.BackPlate5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPlate5.func_78790_a(-3.3F, 2.9F, 1.5F, 1, 4, 1, 0.0F);
    setRotation(this.BackPlate5, 0.05235988F, -0.0F, -0.12217305F);
    this.ArmPanel18 = new ModelRenderer(this, 48, 45);
    this.ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
    // The four limb boxes are 4x12x4. The right arm spans x -3..1 and the left -1..3, so each
    // reaches 3 units past its pivot in opposite x directions.
    this.rightarm = new ModelRenderer(this, 40, 16);
    this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Body5 = new ModelRenderer(this, 0, 38);
    this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body5.func_78790_a(-2.8F, 3.4F, -2.78F, 2, 4, 1, 0.0F);
    setRotation(this.Body5, 0.0F, 0.0F, 0.18203785F);
    this.BackLeg10 = new ModelRenderer(this, 19, 40);
    this.BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
    setRotation(this.BackLeg10, -0.05235988F, -0.0F, 0.0F);
    // The body box spans x -4..4, y 0..12 and z -2..2. Most body armor sits just past these faces.
    // For example, Body4 at z -2.8..-1.8 stands 0.8 in front of the z -2 face.
    this.body = new ModelRenderer(this, 16, 16);
    this.body.func_78793_a(0.0F, 0.0F, 0.0F);
    this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
    this.FrontLeg4 = new ModelRenderer(this, 32, 40);
    this.FrontLeg4.field_78809_i = true;
    this.FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
    this.FrontLeg6 = new ModelRenderer(this, 32, 39);
    this.FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
    setRotation(this.FrontLeg6, 0.0F, -0.55850536F, 0.0F);
    // Leg boxes run from y 0 down 12 units, so the FrontLeg13 and FrontLeg14 caps at y 8.7..10.7
    // sit near the leg's lower end.
    this.rightleg1 = new ModelRenderer(this, 0, 16);
    this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.BackPlate1 = new ModelRenderer(this, 8, 40);
    this.BackPlate1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPlate1.func_78790_a(1.1F, 3.1F, 1.5F, 1, 4, 1, 0.0F);
    setRotation(this.BackPlate1, 0.05235988F, -0.0F, 0.05235988F);
    // A 3x1x1 strip at z -4.42, set 0.42 past the head's front face at -4 so it stands proud of
    // the helmet.
    this.Helmet4 = new ModelRenderer(this, 4, 32);
    this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0.0F);
    this.Shoulder9 = new ModelRenderer(this, 0, 35);
    this.Shoulder9.field_78809_i = true;
    this.Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder9.func_78790_a(2.8F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
    setRotation(this.Shoulder9, 0.0F, -0.0F, -0.05235988F);
    // The reactor is 3x2x1 at y 2..4. ArcCover3 (y 1.2..2.2) and ArcCover4 (y 3.8..4.8) frame it
    // above and below. ArcCover1 and ArcCover2 flank it turned ±26 degrees. All the covers sit
    // 0.02 further forward, at z -2.64.
    this.ArcReactor = new ModelRenderer(this, 26, 34);
    this.ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArcReactor.func_78790_a(-1.5F, 2.0F, -2.62F, 3, 2, 1, 0.0F);
    // Ear1 spans x -4.2..-3.2 and Ear2 3.2..4.2 at y -5..-3, each straddling a side face of the
    // 8-wide head.
    this.Ear1 = new ModelRenderer(this, 8, 36);
    this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ear1.func_78790_a(-4.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
    this.ArmPanel22 = new ModelRenderer(this, 39, 44);
    this.ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
    setRotation(this.ArmPanel22, -0.12217305F, 0.0F, 0.0F);
    this.LowerBack1 = new ModelRenderer(this, 4, 43);
    this.LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
    // Small turns on all three axes. LowerBack2 uses the same x angle with the opposite y and z
    // angles, and the mirrored x range -3..0 against 0..3.
    setRotation(this.LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
    this.Shoulder2 = new ModelRenderer(this, 0, 33);
    this.Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
    setRotation(this.Shoulder2, 0.0F, -0.0F, -0.13962634F);
    this.leftleg1 = new ModelRenderer(this, 0, 16);
    this.leftleg1.field_78809_i = true;
    this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Shoulder4 = new ModelRenderer(this, 0, 35);
    this.Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder4.func_78790_a(-3.8F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
    setRotation(this.Shoulder4, 0.0F, -0.0F, 0.05235988F);
    this.ArmPanel13 = new ModelRenderer(this, 0, 35);
    this.ArmPanel13.field_78809_i = true;
    this.ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
    // FrontLeg1 on the right leg spans x -1.3..0.7, and FrontLeg2 on the left -0.7..1.3. Both tilt
    // -7 degrees about x.
    this.FrontLeg1 = new ModelRenderer(this, 32, 44);
    this.FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
    setRotation(this.FrontLeg1, -0.12217305F, -0.0F, 0.0F);
    this.BackPlate3 = new ModelRenderer(this, 0, 39);
    this.BackPlate3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPlate3.func_78790_a(2.3F, 2.9F, 1.5F, 1, 4, 1, 0.0F);
    setRotation(this.BackPlate3, 0.05235988F, -0.0F, 0.12217305F);
    this.LowerBack2 = new ModelRenderer(this, 4, 38);
    this.LowerBack2.field_78809_i = true;
    this.LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
    setRotation(this.LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
    this.BackPad2 = new ModelRenderer(this, 0, 39);
    this.BackPad2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPad2.func_78790_a(-4.0F, 0.2F, 1.6F, 3, 3, 1, 0.0F);
    setRotation(this.BackPad2, 0.038571775F, -0.052185345F, -0.0699877F);
    this.ArmPanel17 = new ModelRenderer(this, 48, 45);
    this.ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
    setRotation(this.ArmPanel17, -0.12217305F, -0.0F, 0.0F);
    this.BackLeg3 = new ModelRenderer(this, 0, 42);
    this.BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
    setRotation(this.BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
    this.BackPad1 = new ModelRenderer(this, 0, 39);
    this.BackPad1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPad1.func_78790_a(1.0F, 0.2F, 1.6F, 3, 3, 1, 0.0F);
    setRotation(this.BackPad1, 0.03856235F, 0.052232217F, 0.06990866F);
    this.FrontLeg9 = new ModelRenderer(this, 32, 40);
    this.FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
    setRotation(this.FrontLeg9, 0.0F, -0.43633232F, 0.0F);
    this.BackLeg5 = new ModelRenderer(this, 19, 40);
    this.BackLeg5.field_78809_i = true;
    this.BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
    setRotation(this.BackLeg5, -0.05235988F, -0.0F, 0.0F);
    // ArmPanel5 (y 2.5..4.5), ArmPanel1 (4.5..7.5) and ArmPanel2 (7.1..10.1) stack down the right
    // arm's outer side near x -3.5. ArmPanel16, ArmPanel12 and ArmPanel13 repeat them near +2.5 on
    // the left.
    this.ArmPanel5 = new ModelRenderer(this, 6, 37);
    this.ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel5.func_78790_a(-3.5F, 2.5F, -1.5F, 1, 2, 3, 0.0F);
    this.ArmPanel1 = new ModelRenderer(this, 10, 38);
    this.ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
    this.Shoulder3 = new ModelRenderer(this, 1, 40);
    this.Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
    setRotation(this.Shoulder3, 0.0F, -0.0F, 0.10471976F);
    // faceplate2 and faceplate3 are 2x1x1 at y -7.7, one unit above faceplate1's top. They are
    // hung on faceplate1 so they open with it.
    this.faceplate2 = new ModelRenderer(this, 14, 32);
    this.faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.faceplate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
    // The right arm takes Shoulder1 to Shoulder5 and the left Shoulder6 to Shoulder10. The pairs
    // 1/6, 2/7, 3/8, 4/9 and 5/10 mirror each other with z turns of 7, 8, 6, 3 and 7 degrees of
    // opposite sign.
    this.Shoulder1 = new ModelRenderer(this, 0, 32);
    this.Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
    setRotation(this.Shoulder1, 0.0F, -0.0F, 0.12217305F);
    this.Body11 = new ModelRenderer(this, 0, 37);
    this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body11.func_78790_a(-1.0F, 10.0F, -2.4F, 2, 2, 1, 0.0F);
    this.ArmPanel12 = new ModelRenderer(this, 10, 38);
    this.ArmPanel12.field_78809_i = true;
    this.ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
    // Body1 and Body2 are upper chest strips turned 26 degrees (0.4553564 rad) about z in opposite
    // directions. Body13 and Body14 are the 5.2 degree pair beside them.
    this.Body1 = new ModelRenderer(this, 0, 41);
    this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body1.func_78790_a(-4.2F, 0.0F, -3.0F, 2, 4, 1, 0.0F);
    setRotation(this.Body1, 0.0F, 0.0F, -0.4553564F);
    this.Grey1 = new ModelRenderer(this, 28, 45);
    this.Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Grey1.func_78790_a(-3.15F, 1.7F, -5.7F, 1, 1, 1, 0.0F);
    // The four Grey cubes share a 45 degree (0.7853982 rad) x turn. Since the pivot is the origin,
    // this swings their far-forward z offsets of -5.7 and -6.4 round toward the body rather than
    // just tilting them. Grey1 and Grey2 are also mirrored by Grey3 and Grey4 in x and z angle.
    setRotation(this.Grey1, 0.7853982F, 0.0F, 0.12217305F);
    this.FrontLeg2 = new ModelRenderer(this, 32, 44);
    this.FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
    setRotation(this.FrontLeg2, -0.12217305F, -0.0F, 0.0F);
    this.ArmPanel2 = new ModelRenderer(this, 0, 35);
    this.ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
    this.Helmet5 = new ModelRenderer(this, 0, 36);
    this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet5.func_78790_a(-4.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
    setRotation(this.Helmet5, 0.12217305F, 0.0F, 0.0F);
    this.ArcCover4 = new ModelRenderer(this, 25, 45);
    this.ArcCover4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArcCover4.func_78790_a(-1.0F, 3.8F, -2.64F, 2, 1, 1, 0.0F);
    this.LowerBack5 = new ModelRenderer(this, 0, 42);
    this.LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
    // ShoulderPad2 hangs on the left arm and the mirrored ShoulderPad1 on the right, the reverse
    // of most numbered pairs. Check the attachment list, not the name, before editing a side.
    this.ShoulderPad2 = new ModelRenderer(this, 0, 39);
    this.ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ShoulderPad2.func_78790_a(-1.5F, -2.7F, -2.5F, 2, 2, 5, 0.0F);
    setRotation(this.ShoulderPad2, 0.0F, 0.0F, 0.27925268F);
    this.BackPlate4 = new ModelRenderer(this, 8, 40);
    this.BackPlate4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPlate4.func_78790_a(-2.1F, 3.1F, 1.5F, 1, 4, 1, 0.0F);
    setRotation(this.BackPlate4, 0.05235988F, -0.0F, -0.05235988F);
    this.BackPlate2 = new ModelRenderer(this, 11, 40);
    this.BackPlate2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPlate2.func_78790_a(3.5F, 2.7F, 1.5F, 1, 4, 1, 0.0F);
    setRotation(this.BackPlate2, 0.05235988F, -0.0F, 0.19198622F);
    this.Grey4 = new ModelRenderer(this, 28, 45);
    this.Grey4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Grey4.func_78790_a(2.2F, 2.4F, -6.4F, 1, 1, 1, 0.0F);
    setRotation(this.Grey4, 0.7853982F, 0.0F, -0.12217305F);
    this.BackLeg8 = new ModelRenderer(this, 0, 42);
    this.BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
    setRotation(this.BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
    this.Ear2 = new ModelRenderer(this, 8, 36);
    this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ear2.func_78790_a(3.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
    this.Body14 = new ModelRenderer(this, 0, 40);
    this.Body14.field_78809_i = true;
    this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body14.func_78790_a(1.5F, 0.0F, -2.7F, 3, 3, 1, 0.0F);
    setRotation(this.Body14, 0.0F, 0.0F, 0.091106184F);
    this.Body9 = new ModelRenderer(this, 0, 44);
    this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body9.func_78790_a(-2.5F, 5.3F, -2.63F, 5, 2, 1, 0.0F);
    this.RightLeg1 = new ModelRenderer(this, 34, 39);
    this.RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightLeg1.func_78790_a(-2.4F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
    this.LeftLeg2 = new ModelRenderer(this, 5, 43);
    this.LeftLeg2.field_78809_i = true;
    this.LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftLeg2.func_78790_a(1.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
    setRotation(this.LeftLeg2, 0.0F, -0.0F, 0.017453292F);
    this.ArcCover3 = new ModelRenderer(this, 25, 45);
    this.ArcCover3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArcCover3.func_78790_a(-1.5F, 1.2F, -2.64F, 3, 1, 1, 0.0F);
    this.Grey3 = new ModelRenderer(this, 28, 45);
    this.Grey3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Grey3.func_78790_a(2.15F, 1.7F, -5.7F, 1, 1, 1, 0.0F);
    setRotation(this.Grey3, 0.7853982F, 0.0F, -0.12217305F);
    this.Helmet6 = new ModelRenderer(this, 0, 36);
    this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet6.func_78790_a(3.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
    setRotation(this.Helmet6, 0.12217305F, 0.0F, 0.0F);
    // BackGold is hung on Spine1 rather than body. At z 1.33 it sits 0.03 behind Spine1's z 1.3,
    // and it moves with the back group.
    this.BackGold = new ModelRenderer(this, 35, 42);
    this.BackGold.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackGold.func_78790_a(-1.0F, 4.0F, 1.33F, 2, 3, 1, 0.0F);
    this.LeftLeg1 = new ModelRenderer(this, 34, 39);
    this.LeftLeg1.field_78809_i = true;
    this.LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftLeg1.func_78790_a(1.4F, 0.5F, -1.5F, 1, 4, 3, 0.0F);
    setRotation(this.LeftLeg1, 0.0F, -0.0F, 0.017453292F);
    this.Body3 = new ModelRenderer(this, 0, 42);
    this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body3.func_78790_a(-2.5F, 1.0F, -2.95F, 5, 1, 1, 0.0F);
    this.ArmPanel20 = new ModelRenderer(this, 39, 44);
    this.ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
    setRotation(this.ArmPanel20, 0.12217305F, 0.0F, 0.0F);
    this.Body6 = new ModelRenderer(this, 5, 40);
    this.Body6.field_78809_i = true;
    this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body6.func_78790_a(-3.6F, 1.9F, -2.55F, 2, 7, 1, 0.0F);
    setRotation(this.Body6, 0.0F, 0.0F, 0.07853982F);
    this.BackPlate6 = new ModelRenderer(this, 11, 40);
    this.BackPlate6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPlate6.func_78790_a(-4.5F, 2.7F, 1.5F, 1, 4, 1, 0.0F);
    setRotation(this.BackPlate6, 0.05235988F, -0.0F, -0.19198622F);
    this.LowerBack4 = new ModelRenderer(this, 1, 36);
    this.LowerBack4.field_78809_i = true;
    this.LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
    // At x -7.8..-5.8 this box lies outside the body's -4..4 span before rotation. It depends on
    // the -36 degree (0.62831855 rad) z turn about the origin for its place. LowerBack3 mirrors it
    // at 5.8..7.8 with +36 degrees.
    this.LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
    setRotation(this.LowerBack4, 0.0F, -0.0F, -0.62831855F);
    this.BackLeg7 = new ModelRenderer(this, 36, 40);
    this.BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
    setRotation(this.BackLeg7, 0.034906585F, -0.0F, 0.0F);
    // Spine1 covers y 0..6 and Spine2 y 5.9..9.9, overlapping by 0.1. Both tilt 3 degrees about x
    // and hang on MainBack.
    this.Spine2 = new ModelRenderer(this, 0, 43);
    this.Spine2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Spine2.func_78790_a(-1.0F, 5.9F, 1.3F, 2, 4, 1, 0.0F);
    setRotation(this.Spine2, 0.05235988F, -0.0F, 0.0F);
    // Front leg fins pair across legs with opposite y turns. FrontLeg5 on the right and FrontLeg6
    // on the left are ±32 degrees, FrontLeg9/FrontLeg10 ±25 degrees, and FrontLeg7/FrontLeg8 ±37
    // degrees.
    this.FrontLeg5 = new ModelRenderer(this, 32, 39);
    this.FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
    setRotation(this.FrontLeg5, 0.0F, 0.55850536F, 0.0F);
    this.ArmPanel16 = new ModelRenderer(this, 6, 37);
    this.ArmPanel16.field_78809_i = true;
    this.ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel16.func_78790_a(2.5F, 2.5F, -1.5F, 1, 2, 3, 0.0F);
    this.BackLeg4 = new ModelRenderer(this, 0, 42);
    this.BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
    setRotation(this.BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
    // Body13 (x -4.5..-1.5) and Body14 (x 1.5..4.5) are 3x3x1 upper plates turned ∓0.091106184
    // rad, about 5.2 degrees.
    this.Body13 = new ModelRenderer(this, 0, 40);
    this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body13.func_78790_a(-4.5F, 0.0F, -2.7F, 3, 3, 1, 0.0F);
    setRotation(this.Body13, 0.0F, 0.0F, -0.091106184F);
    this.Shoulder6 = new ModelRenderer(this, 0, 32);
    this.Shoulder6.field_78809_i = true;
    this.Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder6.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
    setRotation(this.Shoulder6, 0.0F, -0.0F, -0.12217305F);
    this.ArmPanel21 = new ModelRenderer(this, 37, 41);
    this.ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
    this.LowerBack3 = new ModelRenderer(this, 1, 36);
    this.LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
    setRotation(this.LowerBack3, 0.0F, -0.0F, 0.62831855F);
    this.ArmPanel7 = new ModelRenderer(this, 48, 45);
    this.ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
    this.ArcCover1 = new ModelRenderer(this, 29, 43);
    this.ArcCover1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArcCover1.func_78790_a(-3.0F, 0.9F, -2.64F, 1, 3, 1, 0.0F);
    setRotation(this.ArcCover1, 0.0F, 0.0F, -0.4553564F);
    this.BackLeg2 = new ModelRenderer(this, 35, 40);
    this.BackLeg2.field_78809_i = true;
    this.BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
    setRotation(this.BackLeg2, 0.034906585F, -0.0F, 0.0F);
    this.Body10 = new ModelRenderer(this, 0, 39);
    this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body10.func_78790_a(-4.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
    this.FrontLeg10 = new ModelRenderer(this, 32, 40);
    this.FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
    setRotation(this.FrontLeg10, 0.0F, 0.43633232F, 0.0F);
    this.FrontLeg3 = new ModelRenderer(this, 32, 40);
    this.FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
    this.leftarm = new ModelRenderer(this, 40, 16);
    this.leftarm.field_78809_i = true;
    this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Shoulder7 = new ModelRenderer(this, 0, 33);
    this.Shoulder7.field_78809_i = true;
    this.Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder7.func_78790_a(0.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
    setRotation(this.Shoulder7, 0.0F, -0.0F, 0.13962634F);
    this.ArcCover2 = new ModelRenderer(this, 29, 43);
    this.ArcCover2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArcCover2.func_78790_a(2.0F, 0.9F, -2.64F, 1, 3, 1, 0.0F);
    setRotation(this.ArcCover2, 0.0F, 0.0F, 0.4553564F);
    this.Helmet2 = new ModelRenderer(this, 0, 33);
    this.Helmet2.field_78809_i = true;
    this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
    this.ArmPanel14 = new ModelRenderer(this, 6, 42);
    this.ArmPanel14.field_78809_i = true;
    this.ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel14.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
    setRotation(this.ArmPanel14, 0.0F, 0.34906584F, 0.0F);
    this.Grey2 = new ModelRenderer(this, 28, 45);
    this.Grey2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Grey2.func_78790_a(-3.2F, 2.4F, -6.4F, 1, 1, 1, 0.0F);
    setRotation(this.Grey2, 0.7853982F, 0.0F, 0.12217305F);
    this.FrontLeg7 = new ModelRenderer(this, 13, 45);
    this.FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
    setRotation(this.FrontLeg7, 0.0F, -0.6457718F, 0.0F);
    this.FrontLeg8 = new ModelRenderer(this, 13, 45);
    this.FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
    setRotation(this.FrontLeg8, 0.0F, 0.6457718F, 0.0F);
    this.ArmPanel6 = new ModelRenderer(this, 48, 45);
    this.ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
    setRotation(this.ArmPanel6, -0.12217305F, -0.0F, 0.0F);
    this.Body2 = new ModelRenderer(this, 0, 41);
    this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body2.func_78790_a(2.2F, 0.0F, -3.0F, 2, 4, 1, 0.0F);
    setRotation(this.Body2, 0.0F, 0.0F, 0.4553564F);
    this.ArmPanel15 = new ModelRenderer(this, 0, 45);
    this.ArmPanel15.field_78809_i = true;
    this.ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
    setRotation(this.ArmPanel15, 0.0F, -0.34906584F, 0.0F);
    this.Spine1 = new ModelRenderer(this, 0, 41);
    this.Spine1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Spine1.func_78790_a(-1.0F, 0.0F, 1.3F, 2, 6, 1, 0.0F);
    setRotation(this.Spine1, 0.05235988F, -0.0F, 0.0F);
    this.ArmPanel10 = new ModelRenderer(this, 37, 41);
    this.ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
    this.faceplate3 = new ModelRenderer(this, 39, 36);
    this.faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.faceplate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
    this.BackPlate = new ModelRenderer(this, 33, 39);
    this.BackPlate.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackPlate.func_78790_a(-3.0F, 3.2F, 1.5F, 6, 5, 1, 0.0F);
    setRotation(this.BackPlate, -0.034906585F, -0.0F, 0.0F);
    this.Light2 = new ModelRenderer(this, 14, 35);
    this.Light2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Light2.func_78790_a(2.1F, 6.0F, -2.4F, 2, 1, 1, 0.0F);
    setRotation(this.Light2, 0.0F, 0.0F, 0.18203785F);
    // The 8x8x8 head box spans -4..4 on x and z and -8..0 on y. Helmet, ear and faceplate boxes
    // are placed against these faces.
    this.head = new ModelRenderer(this, 0, 0);
    this.head.func_78793_a(0.0F, 0.0F, 0.0F);
    this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
    this.BackLeg6 = new ModelRenderer(this, 37, 40);
    this.BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
    setRotation(this.BackLeg6, 0.05235988F, -0.0F, 0.0F);
    // faceplate1 is 6x6x1 at x -3..3, y -6.7..-0.7 and z -4.3..-3.3, straddling the head's front
    // face. It has no setRotation call, so it starts closed and only renderFacePlate turns it.
    this.faceplate1 = new ModelRenderer(this, 35, 32);
    this.faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
    this.MainBack = new ModelRenderer(this, 0, 37);
    this.MainBack.func_78793_a(0.0F, 0.0F, 0.0F);
    // A single unit cube at the origin. It is drawn as a box of its own as well as carrying the
    // back group.
    this.MainBack.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
    this.ArmPanel4 = new ModelRenderer(this, 0, 45);
    this.ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel4.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
    setRotation(this.ArmPanel4, 0.0F, 0.34906584F, 0.0F);
    this.ArmPanel9 = new ModelRenderer(this, 39, 44);
    this.ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
    setRotation(this.ArmPanel9, 0.12217305F, 0.0F, 0.0F);
    this.Helmet3 = new ModelRenderer(this, 0, 35);
    this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
    this.LeftLeg3 = new ModelRenderer(this, 0, 38);
    this.LeftLeg3.field_78809_i = true;
    this.LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftLeg3.func_78790_a(1.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
    setRotation(this.LeftLeg3, 0.0F, -0.0F, 0.017453292F);
    this.FrontLeg12 = new ModelRenderer(this, 19, 40);
    this.FrontLeg12.field_78809_i = true;
    this.FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg12.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
    setRotation(this.FrontLeg12, 0.034906585F, -0.0F, 0.0F);
    this.Shoulder8 = new ModelRenderer(this, 1, 40);
    this.Shoulder8.field_78809_i = true;
    this.Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
    setRotation(this.Shoulder8, 0.0F, -0.0F, -0.10471976F);
    this.Body7 = new ModelRenderer(this, 0, 38);
    this.Body7.field_78809_i = true;
    this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body7.func_78790_a(0.8F, 3.4F, -2.78F, 2, 4, 1, 0.0F);
    setRotation(this.Body7, 0.0F, 0.0F, -0.18203785F);
    this.FrontLeg14 = new ModelRenderer(this, 0, 42);
    this.FrontLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg14.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
    setRotation(this.FrontLeg14, -0.12217305F, -0.0F, 0.0F);
    this.ShoulderPad1 = new ModelRenderer(this, 0, 39);
    this.ShoulderPad1.field_78809_i = true;
    this.ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ShoulderPad1.func_78790_a(-0.5F, -2.7F, -2.5F, 2, 1, 5, 0.0F);
    setRotation(this.ShoulderPad1, 0.0F, 0.0F, -0.27925268F);
    this.BackLeg1 = new ModelRenderer(this, 37, 40);
    this.BackLeg1.field_78809_i = true;
    this.BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
    setRotation(this.BackLeg1, 0.05235988F, -0.0F, 0.0F);
    this.ArmPanel11 = new ModelRenderer(this, 39, 44);
    this.ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ArmPanel11.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
    setRotation(this.ArmPanel11, -0.12217305F, 0.0F, 0.0F);
    this.FrontLeg13 = new ModelRenderer(this, 0, 42);
    this.FrontLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.FrontLeg13.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
    setRotation(this.FrontLeg13, -0.12217305F, -0.0F, 0.0F);
    // Both missile boxes tilt -20 degrees about x and turn 9 degrees (0.15707964 rad) about z in
    // opposite directions. Missles2 is mirrored and goes on the left arm, and Missles1 on the
    // right.
    this.Missles2 = new ModelRenderer(this, 83, 46);
    this.Missles2.field_78809_i = true;
    this.Missles2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Missles2.func_78790_a(-0.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
    setRotation(this.Missles2, -0.34906584F, 0.0F, 0.15707964F);
    this.Missles1 = new ModelRenderer(this, 83, 46);
    this.Missles1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Missles1.func_78790_a(-2.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
    setRotation(this.Missles1, -0.34906584F, 0.0F, -0.15707964F);  
    // From here each part is hung on its parent. A child is drawn whenever its parent is, after
    // the parent's position and angles are applied. A part never hung anywhere would never be
    // drawn.
    this.rightarm.func_78792_a(this.ArmPanel3);
    this.body.func_78792_a(this.Body4);
    this.rightleg1.func_78792_a(this.BackLeg9);
    this.body.func_78792_a(this.Light1);
    this.rightleg1.func_78792_a(this.RightLeg3);
    this.head.func_78792_a(this.Helmet1);
    this.body.func_78792_a(this.Body15);
    this.rightleg1.func_78792_a(this.FrontLeg11);
    this.leftarm.func_78792_a(this.Shoulder10);
    this.rightarm.func_78792_a(this.Shoulder5);
    this.rightleg1.func_78792_a(this.RightLeg2);
    this.rightarm.func_78792_a(this.ArmPanel8);
    this.body.func_78792_a(this.Body8);
    this.leftarm.func_78792_a(this.ArmPanel19);
    this.body.func_78792_a(this.Body12);
    this.MainBack.func_78792_a(this.BackPlate5);
    this.leftarm.func_78792_a(this.ArmPanel18);
    this.body.func_78792_a(this.Body5);
    this.rightleg1.func_78792_a(this.BackLeg10);
    this.leftleg1.func_78792_a(this.FrontLeg4);
    this.leftleg1.func_78792_a(this.FrontLeg6);
    this.MainBack.func_78792_a(this.BackPlate1);
    this.head.func_78792_a(this.Helmet4);
    this.leftarm.func_78792_a(this.Shoulder9);
    this.body.func_78792_a(this.ArcReactor);
    this.head.func_78792_a(this.Ear1);
    this.leftarm.func_78792_a(this.ArmPanel22);
    this.body.func_78792_a(this.LowerBack1);
    this.rightarm.func_78792_a(this.Shoulder2);
    this.rightarm.func_78792_a(this.Shoulder4);
    this.leftarm.func_78792_a(this.ArmPanel13);
    this.rightleg1.func_78792_a(this.FrontLeg1);
    this.MainBack.func_78792_a(this.BackPlate3);
    this.body.func_78792_a(this.LowerBack2);
    this.MainBack.func_78792_a(this.BackPad2);
    this.leftarm.func_78792_a(this.ArmPanel17);
    this.leftleg1.func_78792_a(this.BackLeg3);
    this.MainBack.func_78792_a(this.BackPad1);
    this.rightleg1.func_78792_a(this.FrontLeg9);
    this.leftleg1.func_78792_a(this.BackLeg5);
    this.rightarm.func_78792_a(this.ArmPanel5);
    this.rightarm.func_78792_a(this.ArmPanel1);
    this.rightarm.func_78792_a(this.Shoulder3);
    // faceplate2 hangs on faceplate1, not on head, so it follows the offsets and angle
    // renderFacePlate writes to faceplate1.
    this.faceplate1.func_78792_a(this.faceplate2);
    this.rightarm.func_78792_a(this.Shoulder1);
    this.body.func_78792_a(this.Body11);
    this.leftarm.func_78792_a(this.ArmPanel12);
    this.body.func_78792_a(this.Body1);
    this.body.func_78792_a(this.Grey1);
    this.leftleg1.func_78792_a(this.FrontLeg2);
    this.rightarm.func_78792_a(this.ArmPanel2);
    this.head.func_78792_a(this.Helmet5);
    this.body.func_78792_a(this.ArcCover4);
    this.body.func_78792_a(this.LowerBack5);
    this.leftarm.func_78792_a(this.ShoulderPad2);
    this.MainBack.func_78792_a(this.BackPlate4);
    this.MainBack.func_78792_a(this.BackPlate2);
    this.body.func_78792_a(this.Grey4);
    this.rightleg1.func_78792_a(this.BackLeg8);
    this.head.func_78792_a(this.Ear2);
    this.body.func_78792_a(this.Body14);
    this.body.func_78792_a(this.Body9);
    this.rightleg1.func_78792_a(this.RightLeg1);
    this.leftleg1.func_78792_a(this.LeftLeg2);
    this.body.func_78792_a(this.ArcCover3);
    this.body.func_78792_a(this.Grey3);
    this.head.func_78792_a(this.Helmet6);
    // BackGold sits three levels below the body root: body, then MainBack, then Spine1.
    this.Spine1.func_78792_a(this.BackGold);
    this.leftleg1.func_78792_a(this.LeftLeg1);
    this.body.func_78792_a(this.Body3);
    this.leftarm.func_78792_a(this.ArmPanel20);
    this.body.func_78792_a(this.Body6);
    this.MainBack.func_78792_a(this.BackPlate6);
    this.body.func_78792_a(this.LowerBack4);
    this.rightleg1.func_78792_a(this.BackLeg7);
    this.MainBack.func_78792_a(this.Spine2);
    this.rightleg1.func_78792_a(this.FrontLeg5);
    this.leftarm.func_78792_a(this.ArmPanel16);
    this.leftleg1.func_78792_a(this.BackLeg4);
    this.body.func_78792_a(this.Body13);
    this.leftarm.func_78792_a(this.Shoulder6);
    this.leftarm.func_78792_a(this.ArmPanel21);
    this.body.func_78792_a(this.LowerBack3);
    this.rightarm.func_78792_a(this.ArmPanel7);
    this.body.func_78792_a(this.ArcCover1);
    this.leftleg1.func_78792_a(this.BackLeg2);
    this.body.func_78792_a(this.Body10);
    this.leftleg1.func_78792_a(this.FrontLeg10);
    this.rightleg1.func_78792_a(this.FrontLeg3);
    this.leftarm.func_78792_a(this.Shoulder7);
    this.body.func_78792_a(this.ArcCover2);
    this.head.func_78792_a(this.Helmet2);
    this.leftarm.func_78792_a(this.ArmPanel14);
    this.body.func_78792_a(this.Grey2);
    this.rightleg1.func_78792_a(this.FrontLeg7);
    this.leftleg1.func_78792_a(this.FrontLeg8);
    this.rightarm.func_78792_a(this.ArmPanel6);
    this.body.func_78792_a(this.Body2);
    this.leftarm.func_78792_a(this.ArmPanel15);
    this.MainBack.func_78792_a(this.Spine1);
    this.rightarm.func_78792_a(this.ArmPanel10);
    this.faceplate1.func_78792_a(this.faceplate3);
    this.MainBack.func_78792_a(this.BackPlate);
    this.body.func_78792_a(this.Light2);
    this.rightleg1.func_78792_a(this.BackLeg6);
    // faceplate1 and its two children reach the drawn tree only through this link to head.
    this.head.func_78792_a(this.faceplate1);
    this.rightarm.func_78792_a(this.ArmPanel4);
    this.rightarm.func_78792_a(this.ArmPanel9);
    this.head.func_78792_a(this.Helmet3);
    this.leftleg1.func_78792_a(this.LeftLeg3);
    this.leftleg1.func_78792_a(this.FrontLeg12);
    this.leftarm.func_78792_a(this.Shoulder8);
    this.body.func_78792_a(this.Body7);
    this.leftleg1.func_78792_a(this.FrontLeg14);
    this.rightarm.func_78792_a(this.ShoulderPad1);
    this.leftleg1.func_78792_a(this.BackLeg1);
    this.rightarm.func_78792_a(this.ArmPanel11);
    this.rightleg1.func_78792_a(this.FrontLeg13);
    // MainBack joins body here, bringing with it every back plate, pad and spine piece hung on it
    // above.
    this.body.func_78792_a(this.MainBack);
    this.leftarm.func_78792_a(this.Missles2);
    this.rightarm.func_78792_a(this.Missles1);
    // The six roots join the inherited parts last. From then on, drawing an inherited part draws
    // the whole armor tree under it.
    this.field_78116_c.func_78792_a(this.head);
    this.field_78115_e.func_78792_a(this.body);
    this.field_78112_f.func_78792_a(this.rightarm);
    this.field_78113_g.func_78792_a(this.leftarm);
    this.field_78123_h.func_78792_a(this.rightleg1);
    this.field_78124_i.func_78792_a(this.leftleg1);
  }
    
  /**
   * Runs the passes in a fixed order: faceplate pose, guns pass, base pass, lights pass, then
   * func_78087_a. The faceplate is posed first so the base and lights passes draw it in this
   * call's position, not the previous call's.
   */
  @Override
  public void func_78088_a(Entity entity,float limbSwing,float limbSwingAmount,float ageInTicks,float netHeadYaw,float headPitch,float scale)
  {
      renderFacePlate(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
      // The guns pass runs before the base pass. Any x angle it zeroes on the arm parts while
      // flying is still set when the following passes draw, unless something else resets it.
      renderShoulderGuns(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale,"mark6");
      super.func_78088_a(entity,limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);  
      // The overlay comes after the base pass because it blends over what that pass has already
      // drawn.
      renderLights(entity, "mark6",limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      // func_78087_a is called after every pass, with the entity as the last argument. Whatever it
      // changes affects only later draws, not the passes above.
      this.func_78087_a(limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale, entity);
  }

  /**
   * Writes the x, y and z angles in radians, replacing any earlier angles rather than adding to
   * them. In this code it is called only from the constructor.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  /**
   * Redraws the whole model with the lights texture, blended and without depth writes. For a
   * player this happens only when the character is an IronMan and the armor stack at index 2 has a
   * tag whose integer Powered is 0. Any non-player entity gets the pass with no checks.
   */
  public void renderLights(Entity entity,String tagName,float limbSwing,float limbSwingAmount,float ageInTicks,float netHeadYaw,float headPitch,float scale)
  {
      // Saves the current texture binding so it can be put back on every path out of this method.
      int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
      Minecraft mc = Minecraft.func_71410_x();
      // The lights texture is bound before the entity checks, so it is bound even when the checks
      // then skip the draw. The final rebind at the end of the method undoes that.
      mc.field_71446_o.func_110577_a(lights);
      if (entity instanceof EntityPlayer)
      {
        EntityPlayer player = (EntityPlayer)entity;
        // getCharacter must give an IronMan instance. Any other result, including null, fails
        // instanceof and skips the overlay.
        if (LegendsHelper.getCharacter(player) instanceof IronMan)
        {
          // Index 2 of the player's armor. A null stack skips the overlay.
          ItemStack armor = player.func_82169_q(2);
          // The checks run left to right and stop at the first failure, so the tag is read only
          // from an existing stack that has one. func_74762_e reads a missing key as 0. A tagged
          // stack without Powered therefore still shows the lights, while any nonzero Powered
          // hides them.
          if (armor != null && (armor.func_77942_o()) && (armor.func_77978_p().func_74762_e( "Powered") == 0))
          {
        	  GL11.glPushMatrix();
        	  // Depth writes are off, so the overlay drawn over the base pass's geometry changes
        	  // no depth values. They are set back to true, not to a saved earlier value, as the
        	  // pass's final step.
        	  GL11.glDepthMask(false);
        	  // The lights texture is blended over the model by its own alpha, and fully
        	  // transparent texels leave the main pass visible.
        	  GL11.glEnable(GL11.GL_BLEND);
        	  GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        	  // The threshold 0.003921569 is 1/255, so any texel with alpha of at least 1 in 255
        	  // is drawn. The threshold returns to 0.1 after the draw.
        	  GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        	  // With GL lighting off, the overlay is not shaded by scene lighting. setLighting
        	  // before the draw and resetLighting after it bracket this pass and must stay paired.
        	  GL11.glDisable(GL11.GL_LIGHTING);
        	  LegendsRenderHelper.setLighting(61680);
        	  // The same model drawn a second time, now with the lights texture bound under the
        	  // blend and alpha settings above.
        	  super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        	  LegendsRenderHelper.resetLighting();
        	  GL11.glEnable(GL11.GL_LIGHTING);
        	  // Rebinding the texture saved on entry keeps later drawing from using the lights
        	  // texture.
        	  GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
        	  GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        	  GL11.glPopMatrix();
        	  GL11.glDepthMask(true);
          }
        }
      }
      else
      {
          // Non-player entities get the same pass with no character, armor or tag checks.
          GL11.glPushMatrix();
          GL11.glDepthMask(false);
          GL11.glEnable(GL11.GL_BLEND);
          GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
          GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
          GL11.glDisable(GL11.GL_LIGHTING);
          LegendsRenderHelper.setLighting(61680);
          super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
          LegendsRenderHelper.resetLighting();
          GL11.glEnable(GL11.GL_LIGHTING);
          GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
          GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
          GL11.glPopMatrix();
          GL11.glDepthMask(true);
      }
      // Rebinds the saved texture on every path. This includes players who failed the checks, for
      // whom the lights texture was bound at the start but nothing was drawn.
      GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
  }

  /**
   * Poses faceplate1 from the player's helmet stage by writing its two offset fields and its x
   * angle. Stage 1 writes -0.1, -0.05 and -0.1 rad. Stage 2 writes -0.2, -0.05 and -0.5 rad (about
   * 29 degrees). Stages 3 and 4 both write -0.4, -0.1 and -1.0 rad (about 57 degrees).
   */
  public void renderFacePlate(Entity entity, float limbSwing,float limbSwingAmount,float ageInTicks,float netHeadYaw,float headPitch,float scale)
  {
      if (entity instanceof EntityPlayer)
      {
          EntityPlayer player = (EntityPlayer)entity;
          // A player not wearing the suit leaves faceplate1 untouched. It keeps whatever pose the
          // last call wrote, which may have come from drawing another player.
          if (SuitCheckerHelper.isWearingIronMan(player))
          {
              // getHelmetStage is called again for each branch tested, up to four times. A stage
              // of 0, a negative stage or one above 4 falls through to the closed pose.
              if (PlayerHelper.getHelmetStage(player) == 1)
              {
            	this.faceplate1.field_82907_q = -0.1F;
            	this.faceplate1.field_82908_p = -0.05F;
            	this.faceplate1.field_78795_f = -0.1F;
              }
              else if (PlayerHelper.getHelmetStage(player) == 2)
              {
            	this.faceplate1.field_82907_q = -0.2F;
            	this.faceplate1.field_82908_p = -0.05F;
            	this.faceplate1.field_78795_f = -0.5F;
              }
              else if (PlayerHelper.getHelmetStage(player) == 3)
              {
            	this.faceplate1.field_82907_q = -0.4F;
            	this.faceplate1.field_82908_p = -0.1F;
              	this.faceplate1.field_78795_f = -1.0F;
              }
              else if (PlayerHelper.getHelmetStage(player) == 4)
              {
            	// Stage 4 writes the same three values as stage 3, so the two look the same.
            	this.faceplate1.field_82907_q = -0.4F;
            	this.faceplate1.field_82908_p = -0.1F;
              	this.faceplate1.field_78795_f = -1.0F;
              }
              else
              {
      			// Closed pose: both offsets and the x angle return to 0.
      			this.faceplate1.field_82907_q = 0.0F;
      			this.faceplate1.field_82908_p = 0.0F;
      			this.faceplate1.field_78795_f = 0.0F;
              }
          }
      }
      else
      {
          // Any non-player entity always gets the closed pose.
          this.faceplate1.field_82907_q = 0.0F;
          this.faceplate1.field_82908_p = 0.0F;
          this.faceplate1.field_78795_f = 0.0F;
      }
  }
  
  /**
   * Draws the two inherited arm parts, with everything hung beneath them, using the guns texture.
   * This happens only for a player wearing the suit with the shoulderGuns ability active. The draw
   * uses a fixed 0.0625 rather than the scale argument.
   */
  public void renderShoulderGuns(Entity entity,float limbSwing,float limbSwingAmount,float ageInTicks,float netHeadYaw,float headPitch,float scale, String tag)
  {
      if (entity instanceof EntityPlayer)
      {
          EntityPlayer player = (EntityPlayer)entity;
          if (SuitCheckerHelper.isWearingIronMan(player))
          {
              if (StatHelper.isAbilityActive(player, Stat.shoulderGuns))
              {
                  GL11.glPushMatrix();
                  // Saves the current binding so it can be restored right after the two arm draws.
                  int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                  Minecraft mc = Minecraft.func_71410_x();
                  mc.field_71446_o.func_110577_a(guns);
                  // When isFlying is false, the arms are drawn at whatever angles they currently
                  // hold.
                  if (PlayerHelper.isFlying(player))
                  {
                	  // The chained assignment writes 0 to both arm x angles. Nothing here
                	  // restores the old values afterwards.
                	  field_78113_g.field_78795_f = field_78112_f.field_78795_f = 0.0F;
                  }
                  // 0.0625 is 1/16, so each model unit is drawn as 1/16 of a GL unit. The call
                  // draws the arm part and its subtree, including the armor arm root, its panels
                  // and its missile box.
                  this.field_78113_g.func_78785_a(0.0625F);
                  this.field_78112_f.func_78785_a(0.0625F);
                  // Rebinds the texture saved before the guns texture was bound, so the following
                  // base pass does not draw with the guns texture.
                  GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
                  GL11.glPopMatrix();
              }
          }
      }
  }
}
