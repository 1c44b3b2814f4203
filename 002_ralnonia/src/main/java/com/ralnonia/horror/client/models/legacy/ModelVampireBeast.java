/*
 * Builds a multi-part body model with two wings, poses it each frame from the entity's state, and
 * draws it, with extra flat-colored passes of the same geometry when certain properties and checks
 * hold for the player in mc.field_71439_g. The constructor creates and angles every part, links
 * the parts into trees under six roots, lists them in parts and records the starting pose.
 * func_78088_a calls func_78087_a first, so every draw in a frame uses that frame's pose. For
 * players it then runs renderEffects and one main renderModel pass; other entities get a
 * superclass call plus one renderModel pass. renderModel is the one drawing routine shared by all
 * passes and binds the beast texture itself, while func_78087_a resets to the stored pose and
 * layers animations in a fixed order in which later assignments override earlier ones.
 */
package com.ralnonia.horror.client.models.legacy;

import com.ralnonia.legends.management.properties.LegendsProperties;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

/**
 * Inherits parts, PI, setInitPose, setToInitPose and the walk, swing, flap, offsetWalk and
 * offsetSwing helpers, none of which are declared here. Every MowzieModelRenderer field is built
 * once in the constructor, and the animation code rewrites angle fields on some of them every
 * frame.
 */
public class ModelVampireBeast
  extends MowzieModelBase
{
  /**
   * Bound at the start of every renderModel call, so the main pass and each highlight pass in
   * renderEffects all draw with it; changing this path changes every pass at once.
   */
  public ResourceLocation beast = new ResourceLocation(
    "legends:textures/models/legacy/vampire_beast.png");
  
  /**
   * Used only for entities that are not players: it is bound before the superclass func_78088_a
   * call and again after renderModel, so blank rather than beast is the bound texture when
   * func_78088_a returns for them.
   */
  public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
  
  /**
   * Of these parts, renderModel draws only Head, LeftArm1, RightArm1, Body3, rightleg and leftleg
   * directly. Every other part is reached through the func_78792_a links in the constructor, so a
   * new part must be linked under one of those six to appear.
   */
  public MowzieModelRenderer Body3;
  public MowzieModelRenderer Crotch;
  public MowzieModelRenderer Body2;
  public MowzieModelRenderer rightleg;
  public MowzieModelRenderer leftleg;
  /**
   * WingRight1 and WingLeft1 are the wing roots hung under Body3, and they are the only wing parts
   * func_78087_a moves. WingRight2 and WingLeft2 sit under them and carry every remaining wing
   * part, so the roots' motion moves each whole wing.
   */
  public MowzieModelRenderer WingRight1;
  public MowzieModelRenderer WingLeft1;
  public MowzieModelRenderer Chest;
  public MowzieModelRenderer Back;
  public MowzieModelRenderer MidTorso;
  public MowzieModelRenderer Head;
  public MowzieModelRenderer RightArm1;
  public MowzieModelRenderer Neck1;
  public MowzieModelRenderer Neck2;
  public MowzieModelRenderer LeftArm1;
  public MowzieModelRenderer LowerJaw1;
  public MowzieModelRenderer Teeth1;
  public MowzieModelRenderer Teeth2;
  public MowzieModelRenderer Teeth3;
  public MowzieModelRenderer Ear1;
  public MowzieModelRenderer Ear2;
  public MowzieModelRenderer Mane1;
  public MowzieModelRenderer Mane2;
  public MowzieModelRenderer Mane3;
  public MowzieModelRenderer Mane4;
  public MowzieModelRenderer Mane5;
  public MowzieModelRenderer Nose1;
  public MowzieModelRenderer Nose3;
  public MowzieModelRenderer Nose5;
  public MowzieModelRenderer LowerJaw2;
  public MowzieModelRenderer LowerJaw3;
  public MowzieModelRenderer LowerJaw4;
  public MowzieModelRenderer LowerTeeth1;
  public MowzieModelRenderer LowerTeeth2;
  public MowzieModelRenderer LowerTeeth3;
  public MowzieModelRenderer Nose2;
  public MowzieModelRenderer Nose4;
  public MowzieModelRenderer Nose6;
  public MowzieModelRenderer RightArm2;
  public MowzieModelRenderer RightArm3;
  public MowzieModelRenderer RightArm4;
  public MowzieModelRenderer RightArm5;
  public MowzieModelRenderer RightForearm1;
  public MowzieModelRenderer RightForearm2;
  public MowzieModelRenderer RightForearm3;
  public MowzieModelRenderer RightForearm4;
  public MowzieModelRenderer RightHand1;
  public MowzieModelRenderer RightThumb11;
  public MowzieModelRenderer RightFinger11;
  public MowzieModelRenderer RightFinger21;
  public MowzieModelRenderer RightFinger31;
  public MowzieModelRenderer RightThumb12;
  public MowzieModelRenderer RightClaw1;
  public MowzieModelRenderer RightFinger12;
  public MowzieModelRenderer RightClaw2;
  public MowzieModelRenderer RightFinger22;
  public MowzieModelRenderer RightClaw3;
  public MowzieModelRenderer RightFinger32;
  public MowzieModelRenderer RightClaw3_1;
  public MowzieModelRenderer LeftArm2;
  public MowzieModelRenderer LeftArm3;
  public MowzieModelRenderer LeftArm4;
  public MowzieModelRenderer LeftArm5;
  public MowzieModelRenderer LeftForearm1;
  public MowzieModelRenderer LeftForearm2;
  public MowzieModelRenderer LeftForearm3;
  public MowzieModelRenderer LeftForearm4;
  public MowzieModelRenderer LeftHand1;
  public MowzieModelRenderer LeftThumb11;
  public MowzieModelRenderer LeftFinger11;
  public MowzieModelRenderer LeftFinger21;
  public MowzieModelRenderer LeftFinger31;
  public MowzieModelRenderer LeftThumb12;
  public MowzieModelRenderer LeftClaw1;
  public MowzieModelRenderer LeftFinger12;
  public MowzieModelRenderer LeftClaw2;
  public MowzieModelRenderer LeftFinger22;
  public MowzieModelRenderer LeftClaw3;
  public MowzieModelRenderer LeftFinger32;
  public MowzieModelRenderer LeftClaw3_1;
  public MowzieModelRenderer rightleg2;
  public MowzieModelRenderer RightLeg3;
  public MowzieModelRenderer RightLeg4;
  public MowzieModelRenderer RightLeg5;
  public MowzieModelRenderer RightLeg6;
  public MowzieModelRenderer RightFoot1;
  public MowzieModelRenderer RightFoot2;
  public MowzieModelRenderer RightFoot3;
  public MowzieModelRenderer RightFoot4;
  public MowzieModelRenderer ToeClaw1;
  public MowzieModelRenderer ToeClaw2;
  public MowzieModelRenderer ToeClaw3;
  public MowzieModelRenderer leftleg2;
  public MowzieModelRenderer LeftLeg3;
  public MowzieModelRenderer LeftLeg4;
  public MowzieModelRenderer LeftLeg5;
  public MowzieModelRenderer LeftLeg6;
  public MowzieModelRenderer LeftFoot1;
  public MowzieModelRenderer LeftFoot2;
  public MowzieModelRenderer LeftFoot3;
  public MowzieModelRenderer LeftFoot4;
  public MowzieModelRenderer ToeClaw4;
  public MowzieModelRenderer ToeClaw5;
  public MowzieModelRenderer ToeClaw6;
  /**
   * WingRight2 to WingRight24 and WingLeft2 to WingLeft24 are built with the same numbers pair by
   * pair, except for WingLeft2's angles, which turn the whole left set to the other side; a shape
   * change on one wing needs the identical change on its twin.
   */
  public MowzieModelRenderer WingRight2;
  public MowzieModelRenderer WingRight3;
  public MowzieModelRenderer WingRight4;
  public MowzieModelRenderer WingRight5;
  public MowzieModelRenderer WingRight6;
  public MowzieModelRenderer WingRight7;
  public MowzieModelRenderer WingRight8;
  public MowzieModelRenderer WingRight9;
  public MowzieModelRenderer WingRight10;
  public MowzieModelRenderer WingRight11;
  public MowzieModelRenderer WingRight12;
  public MowzieModelRenderer WingRight13;
  public MowzieModelRenderer WingRight14;
  public MowzieModelRenderer WingRight15;
  public MowzieModelRenderer WingRight16;
  public MowzieModelRenderer WingRight17;
  public MowzieModelRenderer WingRight18;
  public MowzieModelRenderer WingRight19;
  public MowzieModelRenderer WingRight20;
  public MowzieModelRenderer WingRight21;
  public MowzieModelRenderer WingRight22;
  public MowzieModelRenderer WingRight23;
  public MowzieModelRenderer WingRight24;
  public MowzieModelRenderer WingLeft2;
  public MowzieModelRenderer WingLeft3;
  public MowzieModelRenderer WingLeft4;
  public MowzieModelRenderer WingLeft5;
  public MowzieModelRenderer WingLeft6;
  public MowzieModelRenderer WingLeft7;
  public MowzieModelRenderer WingLeft8;
  public MowzieModelRenderer WingLeft9;
  public MowzieModelRenderer WingLeft10;
  public MowzieModelRenderer WingLeft11;
  public MowzieModelRenderer WingLeft12;
  public MowzieModelRenderer WingLeft13;
  public MowzieModelRenderer WingLeft14;
  public MowzieModelRenderer WingLeft15;
  public MowzieModelRenderer WingLeft16;
  public MowzieModelRenderer WingLeft17;
  public MowzieModelRenderer WingLeft18;
  public MowzieModelRenderer WingLeft19;
  public MowzieModelRenderer WingLeft20;
  public MowzieModelRenderer WingLeft21;
  public MowzieModelRenderer WingLeft22;
  public MowzieModelRenderer WingLeft23;
  public MowzieModelRenderer WingLeft24;

  /**
   * Works in four stages that must stay in this order: every part is created and angled, the parts
   * are linked with func_78792_a, all parts are added to parts, and setInitPose runs last. Linking
   * reads the fields, so a part must be constructed before the linking block, or a call would pass
   * a field that is still null.
   */
  public ModelVampireBeast()
  {
    field_78090_t = 160;
    field_78089_u = 80;
    // Each part follows the same steps: a MowzieModelRenderer made with this and two ints, one
    // func_78793_a call with three floats, one func_78790_a call with three floats, three ints and
    // 0.0F, and, for most parts, setRotateAngle with x, y and z angles in radians. Parts are built
    // in no structural order; structure comes only from the links further down.
    RightArm4 = new MowzieModelRenderer(this, 24, 33);
    RightArm4.func_78793_a(-1.6F, 5.0F, -0.8F);
    RightArm4.func_78790_a(-1.4F, -0.5F, -1.0F, 2, 5, 2, 0.0F);
    // 0.045553092 rad is about 2.6 degrees and its double, 0.091106184, about 5.2 degrees; these
    // small tilts recur across the limbs, face and wings, so matching parts can be found by
    // searching for these values.
    setRotateAngle(RightArm4, 0.045553092F, 0.0F, -0.045553092F);
    WingRight21 = new MowzieModelRenderer(this, 55, 2);
    WingRight21.func_78793_a(-40.0F, -1.4F, 0.0F);
    WingRight21.func_78790_a(-6.9F, -3.2F, -0.02F, 12, 9, 1, 0.0F);
    setRotateAngle(WingRight21, 0.0F, 0.0F, 0.4098033F);
    WingLeft12 = new MowzieModelRenderer(this, 0, 0);
    WingLeft12.func_78793_a(-37.9F, 11.1F, 0.0F);
    WingLeft12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
    setRotateAngle(WingLeft12, 0.0F, 0.0F, -0.045553092F);
    WingRight17 = new MowzieModelRenderer(this, 4, 12);
    WingRight17.func_78793_a(-18.8F, 4.2F, 0.0F);
    WingRight17.func_78790_a(-7.1F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
    setRotateAngle(WingRight17, 0.0F, 0.0F, -0.27314404F);
    WingRight19 = new MowzieModelRenderer(this, 24, 23);
    WingRight19.func_78793_a(-35.4F, -5.4F, 0.0F);
    WingRight19.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 9, 1, 0.0F);
    setRotateAngle(WingRight19, 0.0F, 0.0F, 0.4098033F);
    LeftLeg3 = new MowzieModelRenderer(this, 26, 63);
    // field_78809_i follows no side rule: LeftLeg3 has it and RightLeg3 does not, while RightArm5
    // and LeftArm5 both have it and LeftArm1 and RightArm1 have neither, so check each part on its
    // own before copying it to make another.
    LeftLeg3.field_78809_i = true;
    LeftLeg3.func_78793_a(0.4F, 5.3F, -0.6F);
    LeftLeg3.func_78790_a(-1.5F, -0.4F, -1.5F, 3, 5, 3, 0.0F);
    setRotateAngle(LeftLeg3, -0.59184116F, 0.0F, 0.045553092F);
    LeftForearm1 = new MowzieModelRenderer(this, 0, 33);
    LeftForearm1.func_78793_a(1.0F, 9.3F, 0.0F);
    LeftForearm1.func_78790_a(-1.5F, -0.1F, -1.5F, 3, 4, 3, 0.0F);
    setRotateAngle(LeftForearm1, -0.5462881F, 0.0F, 0.0F);
    LeftForearm3 = new MowzieModelRenderer(this, 24, 33);
    LeftForearm3.func_78793_a(-1.4F, 4.0F, -0.2F);
    LeftForearm3.func_78790_a(0.0F, -0.5F, -1.0F, 1, 4, 2, 0.0F);
    setRotateAngle(LeftForearm3, 0.045553092F, 0.0F, -0.045553092F);
    WingRight4 = new MowzieModelRenderer(this, 0, 0);
    WingRight4.func_78793_a(-18.3F, -1.0F, 0.1F);
    WingRight4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
    setRotateAngle(WingRight4, 0.0F, 0.0F, 0.3642502F);
    RightFinger11 = new MowzieModelRenderer(this, 30, 33);
    RightFinger11.func_78793_a(0.0F, 2.7F, -1.2F);
    RightFinger11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(RightFinger11, -0.091106184F, 0.0F, 0.13665928F);
    LeftFinger31 = new MowzieModelRenderer(this, 30, 33);
    LeftFinger31.func_78793_a(0.0F, 2.7F, 1.2F);
    LeftFinger31.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(LeftFinger31, 0.091106184F, 0.0F, 0.22759093F);
    LeftFoot2 = new MowzieModelRenderer(this, 19, 63);
    LeftFoot2.func_78793_a(0.0F, 0.6F, 0.2F);
    LeftFoot2.func_78790_a(-1.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
    setRotateAngle(LeftFoot2, -0.4098033F, 0.091106184F, 0.0F);
    // Body3 is the trunk root: Crotch, Body2 and both wing roots hang from it, Body2 carries Back,
    // Chest and MidTorso, and Chest carries Neck1 and Neck2. Changing Body3's angles, as
    // sneakingAnimation and punchingAnimation do, therefore turns the trunk, neck and wings
    // together but leaves Head and the arms, which are separate roots.
    Body3 = new MowzieModelRenderer(this, 0, 53);
    Body3.func_78793_a(0.0F, -8.5F, 0.0F);
    Body3.func_78790_a(-4.0F, 7.1F, -2.5F, 8, 4, 6, 0.0F);
    RightLeg6 = new MowzieModelRenderer(this, 35, 63);
    RightLeg6.func_78793_a(1.4F, 5.0F, -0.2F);
    RightLeg6.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 5, 2, 0.0F);
    setRotateAngle(RightLeg6, 0.045553092F, 0.0F, 0.045553092F);
    ToeClaw1 = new MowzieModelRenderer(this, 13, 64);
    ToeClaw1.func_78793_a(-1.3F, 2.0F, -3.2F);
    ToeClaw1.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
    setRotateAngle(ToeClaw1, 0.0F, 0.091106184F, 0.0F);
    RightArm5 = new MowzieModelRenderer(this, 24, 33);
    RightArm5.field_78809_i = true;
    RightArm5.func_78793_a(1.4F, 5.0F, -0.8F);
    RightArm5.func_78790_a(-2.8F, -0.5F, -0.9F, 2, 5, 2, 0.0F);
    setRotateAngle(RightArm5, 0.045553092F, 0.0F, 0.045553092F);
    LeftFinger12 = new MowzieModelRenderer(this, 30, 33);
    LeftFinger12.func_78793_a(0.1F, 1.7F, 0.01F);
    LeftFinger12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(LeftFinger12, 0.0F, 0.0F, 0.4098033F);
    Teeth2 = new MowzieModelRenderer(this, 96, 30);
    Teeth2.func_78793_a(-2.8F, 0.5F, -6.9F);
    Teeth2.func_78790_a(0.0F, 0.2F, 0.0F, 1, 2, 5, 0.0F);
    setRotateAngle(Teeth2, 0.0F, -0.091106184F, -0.045553092F);
    WingLeft11 = new MowzieModelRenderer(this, 0, 0);
    WingLeft11.func_78793_a(-35.3F, 0.9F, 0.1F);
    WingLeft11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
    setRotateAngle(WingLeft11, 0.0F, 0.045553092F, 0.27314404F);
    RightHand1 = new MowzieModelRenderer(this, 20, 33);
    RightHand1.func_78793_a(-0.3F, 7.5F, 0.0F);
    RightHand1.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
    setRotateAngle(RightHand1, 0.0F, 0.0F, 0.045553092F);
    Mane5 = new MowzieModelRenderer(this, 86, 48);
    Mane5.field_78809_i = true;
    Mane5.func_78793_a(2.5F, -2.1F, 0.0F);
    Mane5.func_78790_a(-0.5F, -3.3F, 0.0F, 1, 6, 6, 0.0F);
    setRotateAngle(Mane5, -0.091106184F, 0.0F, 0.0F);
    RightFoot1 = new MowzieModelRenderer(this, 23, 63);
    RightFoot1.func_78793_a(0.0F, 8.3F, -0.1F);
    RightFoot1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 3, 3, 0.0F);
    WingRight18 = new MowzieModelRenderer(this, 4, 21);
    WingRight18.func_78793_a(-24.1F, -3.7F, 0.0F);
    WingRight18.func_78790_a(-4.2F, -3.5F, -0.01F, 9, 9, 1, 0.0F);
    setRotateAngle(WingRight18, 0.0F, 0.0F, -0.27314404F);
    WingLeft5 = new MowzieModelRenderer(this, 0, 0);
    WingLeft5.func_78793_a(-25.9F, -3.8F, 0.2F);
    WingLeft5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
    setRotateAngle(WingLeft5, 0.0F, 0.045553092F, 0.7740535F);
    LeftClaw3_1 = new MowzieModelRenderer(this, 38, 33);
    LeftClaw3_1.field_78809_i = true;
    LeftClaw3_1.func_78793_a(0.0F, 1.8F, 0.0F);
    LeftClaw3_1.func_78790_a(-0.1F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
    setRotateAngle(LeftClaw3_1, 0.0F, 0.0F, 0.22759093F);
    RightFinger22 = new MowzieModelRenderer(this, 30, 33);
    RightFinger22.func_78793_a(-0.1F, 1.7F, 0.01F);
    RightFinger22.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(RightFinger22, 0.0F, 0.0F, -0.4098033F);
    RightFoot4 = new MowzieModelRenderer(this, 19, 63);
    RightFoot4.func_78793_a(0.0F, 0.6F, 0.0F);
    RightFoot4.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
    setRotateAngle(RightFoot4, -0.4098033F, 0.0F, 0.0F);
    WingRight3 = new MowzieModelRenderer(this, 0, 0);
    WingRight3.func_78793_a(-9.6F, 0.0F, 0.1F);
    WingRight3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
    setRotateAngle(WingRight3, 0.0F, 0.0F, 0.091106184F);
    LeftArm1 = new MowzieModelRenderer(this, 0, 33);
    LeftArm1.func_78793_a(5.1F, -3.2F, -2.7F);
    LeftArm1.func_78790_a(-0.7F, -1.2F, -2.5F, 4, 6, 5, 0.0F);
    setRotateAngle(LeftArm1, 0.18203785F, 0.0F, -0.13665928F);
    RightFoot3 = new MowzieModelRenderer(this, 19, 63);
    RightFoot3.func_78793_a(0.0F, 0.6F, 0.2F);
    RightFoot3.func_78790_a(0.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
    setRotateAngle(RightFoot3, -0.4098033F, -0.091106184F, 0.0F);
    Mane2 = new MowzieModelRenderer(this, 86, 48);
    Mane2.func_78793_a(-1.0F, -2.1F, -0.5F);
    Mane2.func_78790_a(-0.5F, -3.3F, 0.0F, 1, 6, 6, 0.0F);
    setRotateAngle(Mane2, 0.045553092F, 0.0F, 0.0F);
    ToeClaw2 = new MowzieModelRenderer(this, 13, 64);
    ToeClaw2.func_78793_a(0.0F, 2.0F, -3.4F);
    ToeClaw2.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
    rightleg2 = new MowzieModelRenderer(this, 0, 39);
    rightleg2.func_78793_a(0.0F, 6.0F, -0.2F);
    rightleg2.func_78790_a(-1.91F, -0.8F, -3.2F, 3, 7, 4, 0.0F);
    setRotateAngle(rightleg2, 0.8651597F, 0.0F, 0.0F);
    ToeClaw4 = new MowzieModelRenderer(this, 13, 64);
    ToeClaw4.func_78793_a(-1.3F, 2.0F, -3.2F);
    ToeClaw4.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
    setRotateAngle(ToeClaw4, 0.0F, 0.091106184F, 0.0F);
    Crotch = new MowzieModelRenderer(this, 17, 53);
    Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
    Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
    WingLeft22 = new MowzieModelRenderer(this, 68, 12);
    WingLeft22.func_78793_a(-46.8F, 5.1F, 0.0F);
    WingLeft22.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
    setRotateAngle(WingLeft22, 0.0F, 0.0F, 0.18203785F);
    WingRight2 = new MowzieModelRenderer(this, 0, 0);
    WingRight2.func_78793_a(0.0F, 0.0F, 0.0F);
    WingRight2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
    // WingRight2's angles are 8, 15 and 26 degrees on x, y and z, and every other right wing part
    // is placed relative to it.
    setRotateAngle(WingRight2, 0.13962634F, 0.2617994F, 0.4537856F);
    Nose1 = new MowzieModelRenderer(this, 27, 0);
    Nose1.func_78793_a(0.0F, 0.0F, -6.7F);
    Nose1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
    setRotateAngle(Nose1, -0.091106184F, 0.0F, 0.0F);
    WingRight9 = new MowzieModelRenderer(this, 0, 0);
    WingRight9.func_78793_a(-54.6F, 10.8F, 0.0F);
    WingRight9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
    setRotateAngle(WingRight9, 0.0F, 0.0F, 0.13665928F);
    LeftThumb11 = new MowzieModelRenderer(this, 30, 33);
    LeftThumb11.func_78793_a(-0.2F, 0.2F, -0.9F);
    LeftThumb11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(LeftThumb11, -0.63739425F, 0.51975906F, 0.0062831854F);
    WingLeft23 = new MowzieModelRenderer(this, 114, 0);
    WingLeft23.func_78793_a(-49.5F, 13.5F, 0.0F);
    WingLeft23.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
    setRotateAngle(WingLeft23, 0.0F, 0.0F, 0.091106184F);
    // Neck1 and Neck2 share the same three func_78793_a numbers and hang under Chest, not under
    // Head; their x tilts of 0.8651597 and 0.4553564 rad are about 49.6 and 26.1 degrees.
    Neck1 = new MowzieModelRenderer(this, 26, 38);
    Neck1.func_78793_a(0.0F, -5.0F, -0.6F);
    Neck1.func_78790_a(-2.0F, -5.4F, -2.5F, 4, 6, 3, 0.0F);
    setRotateAngle(Neck1, 0.8651597F, 0.0F, 0.0F);
    Mane1 = new MowzieModelRenderer(this, 86, 48);
    Mane1.func_78793_a(-2.5F, -2.1F, 0.0F);
    Mane1.func_78790_a(-0.5F, -3.3F, 0.0F, 1, 6, 6, 0.0F);
    setRotateAngle(Mane1, -0.13665928F, 0.0F, 0.0F);
    WingRight16 = new MowzieModelRenderer(this, 4, 4);
    WingRight16.func_78793_a(-12.2F, 7.8F, 0.0F);
    WingRight16.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
    setRotateAngle(WingRight16, 0.0F, 0.0F, -0.59184116F);
    RightFinger12 = new MowzieModelRenderer(this, 30, 33);
    RightFinger12.func_78793_a(-0.1F, 1.7F, 0.01F);
    RightFinger12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(RightFinger12, 0.0F, 0.0F, -0.4098033F);
    LeftFinger11 = new MowzieModelRenderer(this, 30, 33);
    LeftFinger11.func_78793_a(0.0F, 2.7F, -1.2F);
    LeftFinger11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(LeftFinger11, -0.091106184F, 0.0F, 0.13665928F);
    WingRight5 = new MowzieModelRenderer(this, 0, 0);
    WingRight5.func_78793_a(-25.9F, -3.8F, 0.2F);
    WingRight5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
    setRotateAngle(WingRight5, 0.0F, 0.045553092F, 0.7740535F);
    RightClaw3_1 = new MowzieModelRenderer(this, 38, 33);
    RightClaw3_1.func_78793_a(0.0F, 1.8F, 0.0F);
    RightClaw3_1.func_78790_a(-0.9F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
    setRotateAngle(RightClaw3_1, 0.0F, 0.0F, -0.22759093F);
    Nose4 = new MowzieModelRenderer(this, 0, 0);
    Nose4.func_78793_a(0.0F, 0.0F, 0.3F);
    Nose4.func_78790_a(-0.5F, -1.11F, -0.5F, 1, 2, 1, 0.0F);
    // 0.7853982 is a quarter of PI, 45 degrees about y. Nose2, Nose4 and Nose6 share this angle
    // and all their numbers and hang under Nose1, Nose3 and Nose5, which differ only in their
    // first func_78793_a argument (0, -0.6, 0.6) and their z tilt.
    setRotateAngle(Nose4, 0.0F, -0.7853982F, 0.0F);
    WingRight12 = new MowzieModelRenderer(this, 0, 0);
    WingRight12.func_78793_a(-37.9F, 11.1F, 0.0F);
    WingRight12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
    setRotateAngle(WingRight12, 0.0F, 0.0F, -0.045553092F);
    LeftLeg5 = new MowzieModelRenderer(this, 35, 63);
    LeftLeg5.field_78809_i = true;
    LeftLeg5.func_78793_a(-1.4F, 5.0F, -0.2F);
    LeftLeg5.func_78790_a(0.0F, -0.5F, -1.0F, 1, 5, 2, 0.0F);
    setRotateAngle(LeftLeg5, 0.045553092F, 0.0F, -0.045553092F);
    Body2 = new MowzieModelRenderer(this, 32, 51);
    Body2.func_78793_a(0.0F, 6.6F, 2.6F);
    Body2.func_78790_a(-4.5F, -4.2F, -5.2F, 9, 5, 6, 0.0F);
    LeftFinger21 = new MowzieModelRenderer(this, 30, 33);
    LeftFinger21.func_78793_a(0.0F, 2.7F, 0.0F);
    LeftFinger21.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(LeftFinger21, 0.0F, 0.0F, 0.091106184F);
    WingRight20 = new MowzieModelRenderer(this, 39, 12);
    WingRight20.func_78793_a(-31.5F, 4.4F, 0.0F);
    WingRight20.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 10, 1, 0.0F);
    setRotateAngle(WingRight20, 0.0F, 0.0F, 0.091106184F);
    RightClaw2 = new MowzieModelRenderer(this, 38, 33);
    RightClaw2.func_78793_a(0.0F, 1.8F, 0.0F);
    RightClaw2.func_78790_a(-0.8F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
    setRotateAngle(RightClaw2, 0.0F, 0.0F, -0.22759093F);
    WingLeft7 = new MowzieModelRenderer(this, 0, 0);
    WingLeft7.func_78793_a(-40.3F, -5.5F, 0.1F);
    WingLeft7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
    setRotateAngle(WingLeft7, 0.0F, 0.045553092F, 0.95609134F);
    LeftArm2 = new MowzieModelRenderer(this, 12, 36);
    LeftArm2.func_78793_a(0.0F, -1.5F, 0.0F);
    LeftArm2.func_78790_a(-0.3F, -0.7F, -2.0F, 3, 2, 4, 0.0F);
    setRotateAngle(LeftArm2, 0.0F, 0.0F, 0.31869712F);
    leftleg2 = new MowzieModelRenderer(this, 0, 39);
    leftleg2.field_78809_i = true;
    leftleg2.func_78793_a(0.0F, 6.0F, -0.2F);
    leftleg2.func_78790_a(-1.29F, -0.8F, -3.2F, 3, 7, 4, 0.0F);
    setRotateAngle(leftleg2, 0.8651597F, 0.0F, 0.0F);
    LowerTeeth1 = new MowzieModelRenderer(this, 62, 49);
    LowerTeeth1.func_78793_a(0.0F, 1.3F, -5.3F);
    LowerTeeth1.func_78790_a(-2.5F, -1.7F, 0.0F, 5, 2, 1, 0.0F);
    setRotateAngle(LowerTeeth1, -0.13665928F, 0.0F, 0.0F);
    LeftFinger22 = new MowzieModelRenderer(this, 30, 33);
    LeftFinger22.func_78793_a(0.1F, 1.7F, 0.01F);
    LeftFinger22.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(LeftFinger22, 0.0F, 0.0F, 0.4098033F);
    LeftLeg6 = new MowzieModelRenderer(this, 35, 63);
    LeftLeg6.field_78809_i = true;
    LeftLeg6.func_78793_a(1.4F, 5.0F, -0.2F);
    LeftLeg6.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 5, 2, 0.0F);
    setRotateAngle(LeftLeg6, 0.045553092F, 0.0F, 0.045553092F);
    LowerTeeth3 = new MowzieModelRenderer(this, 70, 49);
    LowerTeeth3.field_78809_i = true;
    LowerTeeth3.func_78793_a(2.8F, 1.3F, -5.2F);
    LowerTeeth3.func_78790_a(-1.0F, -1.6F, 0.0F, 1, 2, 4, 0.0F);
    setRotateAngle(LowerTeeth3, -0.18203785F, 0.045553092F, -0.091106184F);
    RightForearm1 = new MowzieModelRenderer(this, 0, 33);
    RightForearm1.func_78793_a(-1.0F, 9.3F, 0.0F);
    RightForearm1.func_78790_a(-1.5F, -0.1F, -1.5F, 3, 4, 3, 0.0F);
    setRotateAngle(RightForearm1, -0.5462881F, 0.0F, 0.0F);
    WingLeft14 = new MowzieModelRenderer(this, 0, 0);
    WingLeft14.func_78793_a(-27.3F, 2.3F, -0.1F);
    WingLeft14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
    setRotateAngle(WingLeft14, 0.0F, 0.045553092F, -0.5009095F);
    WingLeft19 = new MowzieModelRenderer(this, 24, 23);
    WingLeft19.func_78793_a(-35.4F, -5.4F, 0.0F);
    WingLeft19.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 9, 1, 0.0F);
    setRotateAngle(WingLeft19, 0.0F, 0.0F, 0.4098033F);
    LeftLeg4 = new MowzieModelRenderer(this, 35, 63);
    LeftLeg4.field_78809_i = true;
    LeftLeg4.func_78793_a(0.6F, 0.0F, 0.0F);
    LeftLeg4.func_78790_a(-1.6F, 4.3F, -0.5F, 2, 5, 2, 0.0F);
    setRotateAngle(LeftLeg4, -0.045553092F, 0.0F, 0.0F);
    WingRight6 = new MowzieModelRenderer(this, 0, 0);
    WingRight6.func_78793_a(-30.1F, -7.8F, 0.1F);
    WingRight6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
    setRotateAngle(WingRight6, 0.0F, 0.045553092F, 1.3658947F);
    RightForearm3 = new MowzieModelRenderer(this, 24, 33);
    RightForearm3.func_78793_a(-1.4F, 4.0F, -0.2F);
    RightForearm3.func_78790_a(0.0F, -0.5F, -1.0F, 1, 4, 2, 0.0F);
    setRotateAngle(RightForearm3, 0.045553092F, 0.0F, -0.045553092F);
    // WingLeft1 and WingRight1 differ only in the sign of the first func_78793_a argument, 2.5
    // against -2.5, and get no setRotateAngle call; their angles come each frame from the sway in
    // func_78087_a and from the wing swing or flap calls.
    WingLeft1 = new MowzieModelRenderer(this, 0, 0);
    WingLeft1.func_78793_a(2.5F, -1.6F, 3.1F);
    WingLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
    ToeClaw3 = new MowzieModelRenderer(this, 13, 64);
    ToeClaw3.func_78793_a(1.3F, 2.0F, -3.2F);
    ToeClaw3.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
    setRotateAngle(ToeClaw3, 0.0F, -0.091106184F, 0.0F);
    Nose2 = new MowzieModelRenderer(this, 0, 0);
    Nose2.func_78793_a(0.0F, 0.0F, 0.3F);
    Nose2.func_78790_a(-0.5F, -1.11F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(Nose2, 0.0F, -0.7853982F, 0.0F);
    LeftClaw3 = new MowzieModelRenderer(this, 38, 33);
    LeftClaw3.field_78809_i = true;
    LeftClaw3.func_78793_a(0.0F, 1.8F, 0.0F);
    LeftClaw3.func_78790_a(-0.1F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
    setRotateAngle(LeftClaw3, 0.0F, 0.0F, -0.22759093F);
    LeftFinger32 = new MowzieModelRenderer(this, 30, 33);
    LeftFinger32.func_78793_a(0.1F, 1.7F, 0.01F);
    LeftFinger32.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(LeftFinger32, 0.0F, 0.0F, 0.4098033F);
    WingLeft10 = new MowzieModelRenderer(this, 0, 0);
    WingLeft10.func_78793_a(-30.1F, -7.8F, 0.1F);
    WingLeft10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
    setRotateAngle(WingLeft10, 0.0F, 0.045553092F, 0.5462881F);
    LeftArm5 = new MowzieModelRenderer(this, 24, 33);
    LeftArm5.field_78809_i = true;
    LeftArm5.func_78793_a(1.4F, 5.0F, -0.8F);
    LeftArm5.func_78790_a(-0.2F, -0.5F, -1.0F, 2, 5, 2, 0.0F);
    setRotateAngle(LeftArm5, 0.045553092F, 0.0F, 0.045553092F);
    WingLeft20 = new MowzieModelRenderer(this, 39, 12);
    WingLeft20.func_78793_a(-31.5F, 4.4F, 0.0F);
    WingLeft20.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 10, 1, 0.0F);
    setRotateAngle(WingLeft20, 0.0F, 0.0F, 0.091106184F);
    Nose3 = new MowzieModelRenderer(this, 27, 0);
    Nose3.func_78793_a(-0.6F, 0.0F, -6.7F);
    Nose3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
    setRotateAngle(Nose3, -0.091106184F, 0.0F, 0.5462881F);
    RightFoot2 = new MowzieModelRenderer(this, 19, 63);
    RightFoot2.func_78793_a(0.0F, 0.6F, 0.2F);
    RightFoot2.func_78790_a(-1.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
    setRotateAngle(RightFoot2, -0.4098033F, 0.091106184F, 0.0F);
    RightForearm2 = new MowzieModelRenderer(this, 12, 33);
    RightForearm2.func_78793_a(0.0F, -1.0F, 0.0F);
    RightForearm2.func_78790_a(-1.0F, 4.7F, -0.5F, 2, 4, 2, 0.0F);
    setRotateAngle(RightForearm2, -0.045553092F, 0.0F, 0.0F);
    WingLeft13 = new MowzieModelRenderer(this, 0, 0);
    WingLeft13.func_78793_a(-30.1F, -7.8F, 0.1F);
    WingLeft13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
    setRotateAngle(WingLeft13, 0.0F, 0.045553092F, -0.27314404F);
    LeftArm3 = new MowzieModelRenderer(this, 16, 33);
    LeftArm3.func_78793_a(0.0F, 0.0F, 0.0F);
    LeftArm3.func_78790_a(-0.3F, 4.6F, 0.5F, 3, 5, 2, 0.0F);
    setRotateAngle(LeftArm3, -0.091106184F, 0.0F, 0.0F);
    WingRight13 = new MowzieModelRenderer(this, 0, 0);
    WingRight13.func_78793_a(-30.1F, -7.8F, 0.1F);
    WingRight13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
    setRotateAngle(WingRight13, 0.0F, 0.045553092F, -0.27314404F);
    Nose5 = new MowzieModelRenderer(this, 27, 0);
    Nose5.func_78793_a(0.6F, 0.0F, -6.7F);
    Nose5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
    setRotateAngle(Nose5, -0.091106184F, 0.0F, -0.5462881F);
    Back = new MowzieModelRenderer(this, 26, 45);
    Back.func_78793_a(0.0F, 0.0F, 0.5F);
    Back.func_78790_a(-4.0F, -3.8F, -0.2F, 8, 4, 1, 0.0F);
    setRotateAngle(Back, -0.091106184F, -0.0F, 0.0F);
    RightArm3 = new MowzieModelRenderer(this, 16, 33);
    RightArm3.func_78793_a(0.0F, 0.0F, 0.0F);
    RightArm3.func_78790_a(-2.7F, 4.6F, 0.5F, 3, 5, 2, 0.0F);
    setRotateAngle(RightArm3, -0.091106184F, 0.0F, 0.0F);
    RightThumb12 = new MowzieModelRenderer(this, 30, 33);
    RightThumb12.func_78793_a(0.0F, 1.8F, 0.0F);
    RightThumb12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(RightThumb12, 0.27314404F, 0.22759093F, 0.0F);
    WingRight14 = new MowzieModelRenderer(this, 0, 0);
    WingRight14.func_78793_a(-27.3F, 2.3F, -0.1F);
    WingRight14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
    setRotateAngle(WingRight14, 0.0F, 0.045553092F, -0.5009095F);
    RightFinger32 = new MowzieModelRenderer(this, 30, 33);
    RightFinger32.func_78793_a(-0.1F, 1.7F, 0.01F);
    RightFinger32.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(RightFinger32, 0.0F, 0.0F, -0.4098033F);
    LeftForearm2 = new MowzieModelRenderer(this, 12, 33);
    LeftForearm2.func_78793_a(0.0F, -1.0F, 0.0F);
    LeftForearm2.func_78790_a(-1.0F, 4.7F, -0.5F, 2, 4, 2, 0.0F);
    setRotateAngle(LeftForearm2, -0.045553092F, 0.0F, 0.0F);
    LeftForearm4 = new MowzieModelRenderer(this, 24, 33);
    LeftForearm4.field_78809_i = true;
    LeftForearm4.func_78793_a(1.2F, 4.0F, -0.2F);
    LeftForearm4.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 4, 2, 0.0F);
    setRotateAngle(LeftForearm4, 0.045553092F, 0.0F, 0.045553092F);
    ToeClaw5 = new MowzieModelRenderer(this, 13, 64);
    ToeClaw5.func_78793_a(0.0F, 2.0F, -3.4F);
    ToeClaw5.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
    WingRight8 = new MowzieModelRenderer(this, 0, 0);
    WingRight8.func_78793_a(-48.8F, 0.3F, 0.0F);
    WingRight8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
    setRotateAngle(WingRight8, 0.0F, 0.0F, 0.5009095F);
    Chest = new MowzieModelRenderer(this, 20, 37);
    Chest.func_78793_a(0.0F, -4.3F, -0.3F);
    Chest.func_78790_a(-5.0F, -5.1F, -5.7F, 10, 6, 8, 0.0F);
    setRotateAngle(Chest, 0.13665928F, 0.0F, 0.0F);
    WingLeft2 = new MowzieModelRenderer(this, 0, 0);
    WingLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
    WingLeft2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
    // WingLeft2 mirrors WingRight2's 8, 15 and 26 degrees as -8 degrees on x, about 164 degrees on
    // y and -26 degrees on z. That y turn of nearly half a circle is what carries the left wing
    // parts, which copy the right ones exactly, over to the other side.
    setRotateAngle(WingLeft2, -0.13962634F, 2.86234F, -0.4537856F);
    WingLeft8 = new MowzieModelRenderer(this, 0, 0);
    WingLeft8.func_78793_a(-48.8F, 0.3F, 0.0F);
    WingLeft8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
    setRotateAngle(WingLeft8, 0.0F, 0.0F, 0.5009095F);
    RightArm2 = new MowzieModelRenderer(this, 12, 36);
    RightArm2.func_78793_a(0.0F, -1.5F, 0.0F);
    RightArm2.func_78790_a(-2.7F, -0.7F, -2.0F, 3, 2, 4, 0.0F);
    setRotateAngle(RightArm2, 0.0F, 0.0F, -0.31869712F);
    LeftFoot4 = new MowzieModelRenderer(this, 19, 63);
    LeftFoot4.func_78793_a(0.0F, 0.6F, 0.0F);
    LeftFoot4.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
    setRotateAngle(LeftFoot4, -0.4098033F, 0.0F, 0.0F);
    WingRight23 = new MowzieModelRenderer(this, 114, 0);
    WingRight23.func_78793_a(-49.5F, 13.5F, 0.0F);
    WingRight23.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
    setRotateAngle(WingRight23, 0.0F, 0.0F, 0.091106184F);
    RightForearm4 = new MowzieModelRenderer(this, 24, 33);
    RightForearm4.field_78809_i = true;
    RightForearm4.func_78793_a(1.2F, 4.0F, -0.2F);
    RightForearm4.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 4, 2, 0.0F);
    setRotateAngle(RightForearm4, 0.045553092F, 0.0F, 0.045553092F);
    RightThumb11 = new MowzieModelRenderer(this, 30, 33);
    RightThumb11.func_78793_a(0.2F, 0.2F, -0.9F);
    RightThumb11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(RightThumb11, -0.63739425F, -0.51975906F, -0.0062831854F);
    LeftClaw2 = new MowzieModelRenderer(this, 38, 33);
    LeftClaw2.field_78809_i = true;
    LeftClaw2.func_78793_a(0.0F, 1.8F, 0.0F);
    LeftClaw2.func_78790_a(-0.2F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
    setRotateAngle(LeftClaw2, 0.0F, 0.0F, 0.22759093F);
    LowerJaw2 = new MowzieModelRenderer(this, 80, 42);
    LowerJaw2.func_78793_a(0.0F, 0.0F, 0.0F);
    LowerJaw2.func_78790_a(-3.3F, -1.2F, -2.0F, 1, 3, 3, 0.0F);
    setRotateAngle(LowerJaw2, -0.22759093F, 0.0F, -0.13665928F);
    LowerJaw3 = new MowzieModelRenderer(this, 80, 42);
    LowerJaw3.field_78809_i = true;
    LowerJaw3.func_78793_a(0.0F, 0.0F, 0.0F);
    LowerJaw3.func_78790_a(2.3F, -1.2F, -2.0F, 1, 3, 3, 0.0F);
    setRotateAngle(LowerJaw3, -0.22759093F, 0.0F, 0.13665928F);
    RightClaw1 = new MowzieModelRenderer(this, 34, 33);
    RightClaw1.func_78793_a(0.0F, 1.8F, 0.0F);
    RightClaw1.func_78790_a(0.0F, -1.1F, -0.7F, 1, 3, 1, 0.0F);
    setRotateAngle(RightClaw1, 0.18203785F, 0.0F, 0.0F);
    WingLeft4 = new MowzieModelRenderer(this, 0, 0);
    WingLeft4.func_78793_a(-18.3F, -1.0F, 0.1F);
    WingLeft4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
    setRotateAngle(WingLeft4, 0.0F, 0.0F, 0.3642502F);
    RightLeg4 = new MowzieModelRenderer(this, 35, 63);
    RightLeg4.func_78793_a(0.6F, 0.0F, 0.0F);
    RightLeg4.func_78790_a(-1.6F, 4.3F, -0.5F, 2, 5, 2, 0.0F);
    setRotateAngle(RightLeg4, -0.045553092F, 0.0F, 0.0F);
    // RightArm1 and LeftArm1, built earlier, mirror each other: first func_78793_a argument -5.1
    // against 5.1 and z angle 0.13665928 against -0.13665928 (about 7.8 degrees), with the same x
    // tilt of 0.18203785, about 10.4 degrees.
    RightArm1 = new MowzieModelRenderer(this, 0, 33);
    RightArm1.func_78793_a(-5.1F, -3.2F, -2.7F);
    RightArm1.func_78790_a(-3.3F, -1.2F, -2.5F, 4, 6, 5, 0.0F);
    setRotateAngle(RightArm1, 0.18203785F, 0.0F, 0.13665928F);
    Teeth1 = new MowzieModelRenderer(this, 84, 34);
    Teeth1.func_78793_a(0.0F, 0.5F, -6.9F);
    Teeth1.func_78790_a(-2.5F, 0.3F, 0.1F, 5, 2, 1, 0.0F);
    setRotateAngle(Teeth1, -0.045553092F, 0.0F, 0.0F);
    LowerTeeth2 = new MowzieModelRenderer(this, 70, 49);
    LowerTeeth2.func_78793_a(-2.8F, 1.3F, -5.2F);
    LowerTeeth2.func_78790_a(0.0F, -1.6F, 0.0F, 1, 2, 4, 0.0F);
    setRotateAngle(LowerTeeth2, -0.18203785F, -0.045553092F, 0.091106184F);
    WingLeft17 = new MowzieModelRenderer(this, 4, 12);
    WingLeft17.func_78793_a(-18.8F, 4.2F, 0.0F);
    WingLeft17.func_78790_a(-7.1F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
    setRotateAngle(WingLeft17, 0.0F, 0.0F, -0.27314404F);
    WingRight15 = new MowzieModelRenderer(this, 0, 0);
    WingRight15.func_78793_a(-22.6F, 10.8F, 0.0F);
    WingRight15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
    setRotateAngle(WingRight15, 0.0F, 0.045553092F, -0.8196066F);
    RightLeg5 = new MowzieModelRenderer(this, 35, 63);
    RightLeg5.func_78793_a(-1.4F, 5.0F, -0.2F);
    RightLeg5.func_78790_a(0.0F, -0.5F, -1.0F, 1, 5, 2, 0.0F);
    setRotateAngle(RightLeg5, 0.045553092F, 0.0F, -0.045553092F);
    WingLeft6 = new MowzieModelRenderer(this, 0, 0);
    WingLeft6.func_78793_a(-30.1F, -7.8F, 0.1F);
    WingLeft6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
    setRotateAngle(WingLeft6, 0.0F, 0.045553092F, 1.3658947F);
    WingRight24 = new MowzieModelRenderer(this, 115, 23);
    WingRight24.func_78793_a(-33.0F, 12.8F, 0.0F);
    WingRight24.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);
    setRotateAngle(WingRight24, 0.0F, 0.0F, -0.27314404F);
    LeftArm4 = new MowzieModelRenderer(this, 24, 33);
    LeftArm4.func_78793_a(-1.6F, 5.0F, -0.8F);
    LeftArm4.func_78790_a(1.0F, -0.5F, -0.9F, 2, 5, 2, 0.0F);
    setRotateAngle(LeftArm4, 0.045553092F, 0.0F, -0.045553092F);
    LeftHand1 = new MowzieModelRenderer(this, 20, 33);
    LeftHand1.func_78793_a(-0.3F, 7.5F, 0.0F);
    LeftHand1.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
    setRotateAngle(LeftHand1, 0.0F, 0.0F, -0.045553092F);
    LeftFoot3 = new MowzieModelRenderer(this, 19, 63);
    LeftFoot3.func_78793_a(0.0F, 0.6F, 0.2F);
    LeftFoot3.func_78790_a(0.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
    setRotateAngle(LeftFoot3, -0.4098033F, -0.091106184F, 0.0F);
    WingLeft9 = new MowzieModelRenderer(this, 0, 0);
    WingLeft9.func_78793_a(-54.6F, 10.8F, 0.0F);
    WingLeft9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
    setRotateAngle(WingLeft9, 0.0F, 0.0F, 0.13665928F);
    Ear2 = new MowzieModelRenderer(this, 84, 25);
    Ear2.field_78809_i = true;
    Ear2.func_78793_a(3.0F, -1.8F, -2.3F);
    Ear2.func_78790_a(-0.5F, -1.3F, 0.0F, 1, 3, 6, 0.0F);
    setRotateAngle(Ear2, 0.22759093F, 0.31869712F, 0.091106184F);
    Neck2 = new MowzieModelRenderer(this, 26, 40);
    Neck2.func_78793_a(0.0F, -5.0F, -0.6F);
    Neck2.func_78790_a(-1.5F, -3.3F, -4.2F, 3, 2, 1, 0.0F);
    setRotateAngle(Neck2, 0.4553564F, 0.0F, 0.0F);
    WingRight22 = new MowzieModelRenderer(this, 68, 12);
    WingRight22.func_78793_a(-46.8F, 5.1F, 0.0F);
    WingRight22.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
    setRotateAngle(WingRight22, 0.0F, 0.0F, 0.18203785F);
    RightClaw3 = new MowzieModelRenderer(this, 38, 33);
    RightClaw3.func_78793_a(0.0F, 1.8F, 0.0F);
    RightClaw3.func_78790_a(-0.9F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
    setRotateAngle(RightClaw3, 0.0F, 0.0F, -0.22759093F);
    // Head is never passed to func_78792_a, so it is a root of its own: it does not follow Body3,
    // Chest or the neck parts, and every head move in func_78087_a (aim, bite, swim, flight,
    // sneak) is set on it directly.
    Head = new MowzieModelRenderer(this, 62, 29);
    Head.func_78793_a(0.0F, -8.1F, -5.1F);
    Head.func_78790_a(-3.5F, -4.0F, -6.9F, 7, 5, 8, 0.0F);
    setRotateAngle(Head, 0.091106184F, 0.0F, 0.0F);
    WingRight1 = new MowzieModelRenderer(this, 0, 0);
    WingRight1.func_78793_a(-2.5F, -1.6F, 3.1F);
    WingRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
    LeftFoot1 = new MowzieModelRenderer(this, 23, 63);
    LeftFoot1.field_78809_i = true;
    LeftFoot1.func_78793_a(0.0F, 8.3F, -0.1F);
    LeftFoot1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 3, 3, 0.0F);
    LowerJaw1 = new MowzieModelRenderer(this, 62, 42);
    LowerJaw1.func_78793_a(0.0F, 0.7F, -1.4F);
    LowerJaw1.func_78790_a(-3.0F, 1.5F, -5.4F, 6, 1, 6, 0.0F);
    WingRight11 = new MowzieModelRenderer(this, 0, 0);
    WingRight11.func_78793_a(-35.3F, 0.9F, 0.1F);
    WingRight11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
    setRotateAngle(WingRight11, 0.0F, 0.045553092F, 0.27314404F);
    WingLeft21 = new MowzieModelRenderer(this, 55, 2);
    WingLeft21.func_78793_a(-40.0F, -1.4F, 0.0F);
    WingLeft21.func_78790_a(-6.9F, -3.2F, -0.02F, 12, 9, 1, 0.0F);
    setRotateAngle(WingLeft21, 0.0F, 0.0F, 0.4098033F);
    WingRight10 = new MowzieModelRenderer(this, 0, 0);
    WingRight10.func_78793_a(-30.1F, -7.8F, 0.1F);
    WingRight10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
    setRotateAngle(WingRight10, 0.0F, 0.045553092F, 0.5462881F);
    LeftClaw1 = new MowzieModelRenderer(this, 34, 33);
    LeftClaw1.func_78793_a(0.0F, 1.8F, 0.0F);
    LeftClaw1.func_78790_a(0.0F, -1.1F, -0.7F, 1, 3, 1, 0.0F);
    setRotateAngle(LeftClaw1, 0.18203785F, 0.0F, 0.0F);
    Mane4 = new MowzieModelRenderer(this, 86, 48);
    Mane4.field_78809_i = true;
    Mane4.func_78793_a(1.0F, -2.1F, -0.5F);
    Mane4.func_78790_a(-0.5F, -3.3F, 0.0F, 1, 6, 6, 0.0F);
    setRotateAngle(Mane4, 0.091106184F, 0.0F, 0.0F);
    RightFinger31 = new MowzieModelRenderer(this, 30, 33);
    RightFinger31.func_78793_a(0.0F, 2.7F, 1.2F);
    RightFinger31.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(RightFinger31, 0.091106184F, 0.0F, -0.22759093F);
    Mane3 = new MowzieModelRenderer(this, 86, 48);
    Mane3.func_78793_a(0.0F, -2.1F, -1.1F);
    Mane3.func_78790_a(0.0F, -3.3F, 0.0F, 1, 6, 6, 0.0F);
    setRotateAngle(Mane3, 0.22759093F, 0.0F, 0.0F);
    WingLeft15 = new MowzieModelRenderer(this, 0, 0);
    WingLeft15.func_78793_a(-22.6F, 10.8F, 0.0F);
    WingLeft15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
    setRotateAngle(WingLeft15, 0.0F, 0.045553092F, -0.8196066F);
    RightLeg3 = new MowzieModelRenderer(this, 26, 63);
    RightLeg3.func_78793_a(-0.6F, 5.3F, -0.6F);
    RightLeg3.func_78790_a(-1.5F, -0.4F, -1.5F, 3, 5, 3, 0.0F);
    setRotateAngle(RightLeg3, -0.59184116F, 0.0F, -0.045553092F);
    MidTorso = new MowzieModelRenderer(this, 20, 38);
    MidTorso.func_78793_a(0.0F, -0.2F, -2.1F);
    MidTorso.func_78790_a(-3.5F, 0.0F, -2.9F, 7, 2, 5, 0.0F);
    setRotateAngle(MidTorso, 0.31869712F, 0.0F, 0.0F);
    LeftThumb12 = new MowzieModelRenderer(this, 30, 33);
    LeftThumb12.func_78793_a(0.0F, 1.8F, 0.0F);
    LeftThumb12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(LeftThumb12, 0.27314404F, -0.22759093F, 0.0F);
    WingLeft3 = new MowzieModelRenderer(this, 0, 0);
    WingLeft3.func_78793_a(-9.6F, 0.0F, 0.1F);
    WingLeft3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
    setRotateAngle(WingLeft3, 0.0F, 0.0F, 0.091106184F);
    WingLeft16 = new MowzieModelRenderer(this, 4, 4);
    WingLeft16.func_78793_a(-12.2F, 7.8F, 0.0F);
    WingLeft16.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
    setRotateAngle(WingLeft16, 0.0F, 0.0F, -0.59184116F);
    // leftleg mirrors rightleg, built a few lines below: first func_78793_a argument 2.0 against
    // -2.0, first func_78790_a value -1.8 against -2.4, and y and z angles with opposite signs,
    // while both share the x tilt of -0.31869712, about -18.3 degrees.
    leftleg = new MowzieModelRenderer(this, 0, 33);
    leftleg.field_78809_i = true;
    leftleg.func_78793_a(2.0F, 10.9F, 1.2F);
    leftleg.func_78790_a(-1.8F, 0.0F, -3.2F, 4, 8, 5, 0.0F);
    setRotateAngle(leftleg, -0.31869712F, -0.091106184F, -0.034906585F);
    WingLeft24 = new MowzieModelRenderer(this, 115, 23);
    WingLeft24.func_78793_a(-33.0F, 12.8F, 0.0F);
    WingLeft24.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);
    setRotateAngle(WingLeft24, 0.0F, 0.0F, -0.27314404F);
    rightleg = new MowzieModelRenderer(this, 0, 33);
    rightleg.func_78793_a(-2.0F, 10.9F, 1.2F);
    rightleg.func_78790_a(-2.4F, 0.0F, -3.2F, 4, 8, 5, 0.0F);
    setRotateAngle(rightleg, -0.31869712F, 0.091106184F, 0.034906585F);
    ToeClaw6 = new MowzieModelRenderer(this, 13, 64);
    ToeClaw6.func_78793_a(1.3F, 2.0F, -3.2F);
    ToeClaw6.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
    setRotateAngle(ToeClaw6, 0.0F, -0.091106184F, 0.0F);
    Ear1 = new MowzieModelRenderer(this, 84, 25);
    Ear1.func_78793_a(-3.0F, -1.8F, -2.3F);
    Ear1.func_78790_a(-0.5F, -1.3F, 0.0F, 1, 3, 6, 0.0F);
    setRotateAngle(Ear1, 0.22759093F, -0.31869712F, -0.091106184F);
    Nose6 = new MowzieModelRenderer(this, 0, 0);
    Nose6.func_78793_a(0.0F, 0.0F, 0.3F);
    Nose6.func_78790_a(-0.5F, -1.11F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(Nose6, 0.0F, -0.7853982F, 0.0F);
    WingLeft18 = new MowzieModelRenderer(this, 4, 21);
    WingLeft18.func_78793_a(-24.1F, -3.7F, 0.0F);
    WingLeft18.func_78790_a(-4.2F, -3.5F, -0.01F, 9, 9, 1, 0.0F);
    setRotateAngle(WingLeft18, 0.0F, 0.0F, -0.27314404F);
    RightFinger21 = new MowzieModelRenderer(this, 30, 33);
    RightFinger21.func_78793_a(0.0F, 2.7F, 0.0F);
    RightFinger21.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
    setRotateAngle(RightFinger21, 0.0F, 0.0F, -0.091106184F);
    Teeth3 = new MowzieModelRenderer(this, 96, 30);
    Teeth3.field_78809_i = true;
    Teeth3.func_78793_a(2.8F, 0.5F, -6.9F);
    Teeth3.func_78790_a(-1.0F, 0.2F, 0.0F, 1, 2, 5, 0.0F);
    setRotateAngle(Teeth3, 0.0F, 0.091106184F, 0.045553092F);
    WingRight7 = new MowzieModelRenderer(this, 0, 0);
    WingRight7.func_78793_a(-40.3F, -5.5F, 0.1F);
    WingRight7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
    setRotateAngle(WingRight7, 0.0F, 0.045553092F, 0.95609134F);
    LowerJaw4 = new MowzieModelRenderer(this, 88, 42);
    LowerJaw4.func_78793_a(0.0F, 0.0F, 0.0F);
    LowerJaw4.func_78790_a(-2.77F, -1.5F, 0.0F, 5, 4, 2, 0.0F);
    setRotateAngle(LowerJaw4, -0.7740535F, 0.0F, 0.0F);
    // Each func_78792_a call is made on a parent with its child as the argument, and the calls
    // come in no order of depth, which works because every part already exists. The chains that
    // result are Body3 for trunk and wings, Head for jaw, teeth, ears, mane and nose, RightArm1
    // and LeftArm1 for forearm, hand, fingers and claws, and rightleg and leftleg for lower leg,
    // foot and toe claws.
    RightArm1.func_78792_a(RightArm4);
    WingRight2.func_78792_a(WingRight21);
    WingLeft2.func_78792_a(WingLeft12);
    WingRight2.func_78792_a(WingRight17);
    WingRight2.func_78792_a(WingRight19);
    leftleg2.func_78792_a(LeftLeg3);
    LeftArm1.func_78792_a(LeftForearm1);
    LeftForearm1.func_78792_a(LeftForearm3);
    WingRight2.func_78792_a(WingRight4);
    RightHand1.func_78792_a(RightFinger11);
    LeftHand1.func_78792_a(LeftFinger31);
    LeftFoot1.func_78792_a(LeftFoot2);
    RightLeg3.func_78792_a(RightLeg6);
    RightFoot1.func_78792_a(ToeClaw1);
    RightArm1.func_78792_a(RightArm5);
    LeftFinger11.func_78792_a(LeftFinger12);
    Head.func_78792_a(Teeth2);
    WingLeft2.func_78792_a(WingLeft11);
    RightForearm1.func_78792_a(RightHand1);
    Head.func_78792_a(Mane5);
    RightLeg3.func_78792_a(RightFoot1);
    WingRight2.func_78792_a(WingRight18);
    WingLeft2.func_78792_a(WingLeft5);
    LeftFinger32.func_78792_a(LeftClaw3_1);
    RightFinger21.func_78792_a(RightFinger22);
    RightFoot1.func_78792_a(RightFoot4);
    WingRight2.func_78792_a(WingRight3);
    RightFoot1.func_78792_a(RightFoot3);
    Head.func_78792_a(Mane2);
    RightFoot1.func_78792_a(ToeClaw2);
    rightleg.func_78792_a(rightleg2);
    LeftFoot1.func_78792_a(ToeClaw4);
    Body3.func_78792_a(Crotch);
    WingLeft2.func_78792_a(WingLeft22);
    // WingRight2 is the only part linked directly under WingRight1, and WingRight3 to WingRight24
    // are all linked under WingRight2, so the wing has just two levels; the left wing is linked
    // the same way.
    WingRight1.func_78792_a(WingRight2);
    Head.func_78792_a(Nose1);
    WingRight2.func_78792_a(WingRight9);
    LeftHand1.func_78792_a(LeftThumb11);
    WingLeft2.func_78792_a(WingLeft23);
    Chest.func_78792_a(Neck1);
    Head.func_78792_a(Mane1);
    WingRight2.func_78792_a(WingRight16);
    RightFinger11.func_78792_a(RightFinger12);
    LeftHand1.func_78792_a(LeftFinger11);
    WingRight2.func_78792_a(WingRight5);
    RightFinger32.func_78792_a(RightClaw3_1);
    Nose3.func_78792_a(Nose4);
    WingRight2.func_78792_a(WingRight12);
    LeftLeg3.func_78792_a(LeftLeg5);
    Body3.func_78792_a(Body2);
    LeftHand1.func_78792_a(LeftFinger21);
    WingRight2.func_78792_a(WingRight20);
    RightFinger12.func_78792_a(RightClaw2);
    WingLeft2.func_78792_a(WingLeft7);
    LeftArm1.func_78792_a(LeftArm2);
    leftleg.func_78792_a(leftleg2);
    LowerJaw1.func_78792_a(LowerTeeth1);
    LeftFinger21.func_78792_a(LeftFinger22);
    LeftLeg3.func_78792_a(LeftLeg6);
    LowerJaw1.func_78792_a(LowerTeeth3);
    RightArm1.func_78792_a(RightForearm1);
    WingLeft2.func_78792_a(WingLeft14);
    WingLeft2.func_78792_a(WingLeft19);
    LeftLeg3.func_78792_a(LeftLeg4);
    WingRight2.func_78792_a(WingRight6);
    RightForearm1.func_78792_a(RightForearm3);
    Body3.func_78792_a(WingLeft1);
    RightFoot1.func_78792_a(ToeClaw3);
    Nose1.func_78792_a(Nose2);
    LeftFinger22.func_78792_a(LeftClaw3);
    LeftFinger31.func_78792_a(LeftFinger32);
    WingLeft2.func_78792_a(WingLeft10);
    LeftArm1.func_78792_a(LeftArm5);
    WingLeft2.func_78792_a(WingLeft20);
    Head.func_78792_a(Nose3);
    RightFoot1.func_78792_a(RightFoot2);
    RightForearm1.func_78792_a(RightForearm2);
    WingLeft2.func_78792_a(WingLeft13);
    LeftArm1.func_78792_a(LeftArm3);
    WingRight2.func_78792_a(WingRight13);
    Head.func_78792_a(Nose5);
    Body2.func_78792_a(Back);
    RightArm1.func_78792_a(RightArm3);
    RightThumb11.func_78792_a(RightThumb12);
    WingRight2.func_78792_a(WingRight14);
    RightFinger31.func_78792_a(RightFinger32);
    LeftForearm1.func_78792_a(LeftForearm2);
    LeftForearm1.func_78792_a(LeftForearm4);
    LeftFoot1.func_78792_a(ToeClaw5);
    WingRight2.func_78792_a(WingRight8);
    Body2.func_78792_a(Chest);
    WingLeft1.func_78792_a(WingLeft2);
    WingLeft2.func_78792_a(WingLeft8);
    RightArm1.func_78792_a(RightArm2);
    LeftFoot1.func_78792_a(LeftFoot4);
    WingRight2.func_78792_a(WingRight23);
    RightForearm1.func_78792_a(RightForearm4);
    RightHand1.func_78792_a(RightThumb11);
    LeftFinger12.func_78792_a(LeftClaw2);
    LowerJaw1.func_78792_a(LowerJaw2);
    LowerJaw1.func_78792_a(LowerJaw3);
    RightThumb12.func_78792_a(RightClaw1);
    WingLeft2.func_78792_a(WingLeft4);
    RightLeg3.func_78792_a(RightLeg4);
    Head.func_78792_a(Teeth1);
    LowerJaw1.func_78792_a(LowerTeeth2);
    WingLeft2.func_78792_a(WingLeft17);
    WingRight2.func_78792_a(WingRight15);
    RightLeg3.func_78792_a(RightLeg5);
    WingLeft2.func_78792_a(WingLeft6);
    WingRight2.func_78792_a(WingRight24);
    LeftArm1.func_78792_a(LeftArm4);
    LeftForearm1.func_78792_a(LeftHand1);
    LeftFoot1.func_78792_a(LeftFoot3);
    WingLeft2.func_78792_a(WingLeft9);
    Head.func_78792_a(Ear2);
    Chest.func_78792_a(Neck2);
    WingRight2.func_78792_a(WingRight22);
    RightFinger22.func_78792_a(RightClaw3);
    Body3.func_78792_a(WingRight1);
    LeftLeg3.func_78792_a(LeftFoot1);
    // LowerJaw1 carries LowerTeeth1 to LowerTeeth3 and LowerJaw2 to LowerJaw4, so the bite motion
    // applied to LowerJaw1 in func_78087_a moves the whole lower jaw as one piece.
    Head.func_78792_a(LowerJaw1);
    WingRight2.func_78792_a(WingRight11);
    WingLeft2.func_78792_a(WingLeft21);
    WingRight2.func_78792_a(WingRight10);
    LeftThumb12.func_78792_a(LeftClaw1);
    Head.func_78792_a(Mane4);
    RightHand1.func_78792_a(RightFinger31);
    Head.func_78792_a(Mane3);
    WingLeft2.func_78792_a(WingLeft15);
    // RightLeg3 sits under rightleg2, which sits under rightleg, so the walk applied to rightleg
    // and then to rightleg2 compounds down to RightFoot1 and the toe claws hung under it.
    rightleg2.func_78792_a(RightLeg3);
    Body2.func_78792_a(MidTorso);
    LeftThumb11.func_78792_a(LeftThumb12);
    WingLeft2.func_78792_a(WingLeft3);
    WingLeft2.func_78792_a(WingLeft16);
    WingLeft2.func_78792_a(WingLeft24);
    LeftFoot1.func_78792_a(ToeClaw6);
    Head.func_78792_a(Ear1);
    Nose5.func_78792_a(Nose6);
    WingLeft2.func_78792_a(WingLeft18);
    RightHand1.func_78792_a(RightFinger21);
    Head.func_78792_a(Teeth3);
    WingRight2.func_78792_a(WingRight7);
    LowerJaw1.func_78792_a(LowerJaw4);
    
    // Every declared part is added, in the order of the field declarations and children included;
    // a new part should get its own add here as well as its link, to match the rest.
    this.parts.add(Body3);
    this.parts.add(Crotch);
    this.parts.add(Body2);
    this.parts.add(rightleg);
    this.parts.add(leftleg);
    this.parts.add(WingRight1);
    this.parts.add(WingLeft1);
    this.parts.add(Chest);
    this.parts.add(Back);
    this.parts.add(MidTorso);
    this.parts.add(Head);
    this.parts.add(RightArm1);
    this.parts.add(Neck1);
    this.parts.add(Neck2);
    this.parts.add(LeftArm1);
    this.parts.add(LowerJaw1);
    this.parts.add(Teeth1);
    this.parts.add(Teeth2);
    this.parts.add(Teeth3);
    this.parts.add(Ear1);
    this.parts.add(Ear2);
    this.parts.add(Mane1);
    this.parts.add(Mane2);
    this.parts.add(Mane3);
    this.parts.add(Mane4);
    this.parts.add(Mane5);
    this.parts.add(Nose1);
    this.parts.add(Nose3);
    this.parts.add(Nose5);
    this.parts.add(LowerJaw2);
    this.parts.add(LowerJaw3);
    this.parts.add(LowerJaw4);
    this.parts.add(LowerTeeth1);
    this.parts.add(LowerTeeth2);
    this.parts.add(LowerTeeth3);
    this.parts.add(Nose2);
    this.parts.add(Nose4);
    this.parts.add(Nose6);
    this.parts.add(RightArm2);
    this.parts.add(RightArm3);
    this.parts.add(RightArm4);
    this.parts.add(RightArm5);
    this.parts.add(RightForearm1);
    this.parts.add(RightForearm2);
    this.parts.add(RightForearm3);
    this.parts.add(RightForearm4);
    this.parts.add(RightHand1);
    this.parts.add(RightThumb11);
    this.parts.add(RightFinger11);
    this.parts.add(RightFinger21);
    this.parts.add(RightFinger31);
    this.parts.add(RightThumb12);
    this.parts.add(RightClaw1);
    this.parts.add(RightFinger12);
    this.parts.add(RightClaw2);
    this.parts.add(RightFinger22);
    this.parts.add(RightClaw3);
    this.parts.add(RightFinger32);
    this.parts.add(RightClaw3_1);
    this.parts.add(LeftArm2);
    this.parts.add(LeftArm3);
    this.parts.add(LeftArm4);
    this.parts.add(LeftArm5);
    this.parts.add(LeftForearm1);
    this.parts.add(LeftForearm2);
    this.parts.add(LeftForearm3);
    this.parts.add(LeftForearm4);
    this.parts.add(LeftHand1);
    this.parts.add(LeftThumb11);
    this.parts.add(LeftFinger11);
    this.parts.add(LeftFinger21);
    this.parts.add(LeftFinger31);
    this.parts.add(LeftThumb12);
    this.parts.add(LeftClaw1);
    this.parts.add(LeftFinger12);
    this.parts.add(LeftClaw2);
    this.parts.add(LeftFinger22);
    this.parts.add(LeftClaw3);
    this.parts.add(LeftFinger32);
    this.parts.add(LeftClaw3_1);
    this.parts.add(rightleg2);
    this.parts.add(RightLeg3);
    this.parts.add(RightLeg4);
    this.parts.add(RightLeg5);
    this.parts.add(RightLeg6);
    this.parts.add(RightFoot1);
    this.parts.add(RightFoot2);
    this.parts.add(RightFoot3);
    this.parts.add(RightFoot4);
    this.parts.add(ToeClaw1);
    this.parts.add(ToeClaw2);
    this.parts.add(ToeClaw3);
    this.parts.add(leftleg2);
    this.parts.add(LeftLeg3);
    this.parts.add(LeftLeg4);
    this.parts.add(LeftLeg5);
    this.parts.add(LeftLeg6);
    this.parts.add(LeftFoot1);
    this.parts.add(LeftFoot2);
    this.parts.add(LeftFoot3);
    this.parts.add(LeftFoot4);
    this.parts.add(ToeClaw4);
    this.parts.add(ToeClaw5);
    this.parts.add(ToeClaw6);
    this.parts.add(WingRight2);
    this.parts.add(WingRight3);
    this.parts.add(WingRight4);
    this.parts.add(WingRight5);
    this.parts.add(WingRight6);
    this.parts.add(WingRight7);
    this.parts.add(WingRight8);
    this.parts.add(WingRight9);
    this.parts.add(WingRight10);
    this.parts.add(WingRight11);
    this.parts.add(WingRight12);
    this.parts.add(WingRight13);
    this.parts.add(WingRight14);
    this.parts.add(WingRight15);
    this.parts.add(WingRight16);
    this.parts.add(WingRight17);
    this.parts.add(WingRight18);
    this.parts.add(WingRight19);
    this.parts.add(WingRight20);
    this.parts.add(WingRight21);
    this.parts.add(WingRight22);
    this.parts.add(WingRight23);
    this.parts.add(WingRight24);
    this.parts.add(WingLeft2);
    this.parts.add(WingLeft3);
    this.parts.add(WingLeft4);
    this.parts.add(WingLeft5);
    this.parts.add(WingLeft6);
    this.parts.add(WingLeft7);
    this.parts.add(WingLeft8);
    this.parts.add(WingLeft9);
    this.parts.add(WingLeft10);
    this.parts.add(WingLeft11);
    this.parts.add(WingLeft12);
    this.parts.add(WingLeft13);
    this.parts.add(WingLeft14);
    this.parts.add(WingLeft15);
    this.parts.add(WingLeft16);
    this.parts.add(WingLeft17);
    this.parts.add(WingLeft18);
    this.parts.add(WingLeft19);
    this.parts.add(WingLeft20);
    this.parts.add(WingLeft21);
    this.parts.add(WingLeft22);
    this.parts.add(WingLeft23);
    this.parts.add(WingLeft24);
    
    // Called only after every part is built, angled, linked and listed; func_78087_a calls
    // setToInitPose at the start of each frame and builds its animation on top of that.
    setInitPose();
  }
  
  /**
   * Calls func_78087_a before anything is drawn, so renderEffects and the main pass share this
   * frame's pose. A player gets renderEffects and one main pass whose offset is chosen by size,
   * sitting, riding and swimming; any other entity gets the superclass call and one renderModel
   * pass.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // func_78087_a takes scale before entity, unlike this method's own parameter order.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    if ((entity instanceof EntityPlayer))
    {
      EntityPlayer player = (EntityPlayer)entity;
      
      // The highlight passes are drawn before the main pass, with the same geometry and pose.
      renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      // Below size 1.3 the model is blended with alpha size * 3 - 3: size 1.2 gives 0.6, size 1.1
      // gives 0.3 and size 1.0 gives 0. Afterwards the color goes back to opaque white and
      // blending is turned off, so later drawing does not inherit the fade.
      if (PlayerHelper.getSize(player) < 1.3F)
      {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getSize(player) * 3.0F - 3.0F);
        renderModel(scale, entity);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
      }
      else
      {
        // At size 1.3 or more, the color and blend state are left as they are, and the only choice
        // made is the offset below.
        GL11.glPushMatrix();
        // Sitting or a non-null player.field_70154_o shifts the model on y, by 0.2 when
        // field_70154_o is set and by 0.1 for sitting alone; this is the same test func_78087_a
        // uses to choose the seated pose.
        if ((PlayerHelper.isSitting(player)) || (player.field_70154_o != null))
        {
          GL11.glPushMatrix();
          GL11.glTranslatef(0.0F, player.field_70154_o != null ? 0.2F : 0.1F, 0.0F);
          renderModel(scale, entity);
          GL11.glPopMatrix();
        }
        else if (PlayerHelper.isSwimming(player))
        {
          // Equal current and previous values in both pairs (field_70165_t with field_70169_q,
          // field_70161_v with field_70166_s) mean a still swimmer, drawn in place; any difference
          // shifts the model by 1.0 on y. func_78087_a uses the same test to pick its still or
          // moving swim pose, so the two tests need to change together.
          if ((player.field_70165_t == player.field_70169_q) && (player.field_70161_v == player.field_70166_s))
          {
            renderModel(scale, entity);
          }
          else
          {
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            renderModel(scale, entity);
            GL11.glPopMatrix();
          }
        }
        else {
          // Neither seated nor swimming: drawn with no offset.
          renderModel(scale, entity);
        }
        GL11.glPopMatrix();
      }
    }
    else
    {
      GL11.glPushMatrix();
      // blank is bound before the superclass call and again after renderModel, which binds beast
      // for its own draw in between.
      RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
      // Only entities that are not players reach the superclass func_78088_a; the player branch
      // above never calls it.
      super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, 
        headPitch, scale);
      GL11.glPushMatrix();
      renderModel(scale, entity);
      GL11.glPopMatrix();
      RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
      GL11.glPopMatrix();
    }
  }
  
  /**
   * Draws the six roots, and through their links every other part, with beast bound. It runs once
   * for the main pass and once more for each renderEffects pass that applies, so a GL change added
   * here affects all of them. Each translate or rotate sits inside its own push and pop, so it
   * stays with one root.
   */
  public void renderModel(float scale, Entity entity)
  {
    GL11.glPushMatrix();
    
    RenderManager.field_78727_a.field_78724_e.func_110577_a(beast);
    

    GL11.glPushMatrix();
    // Head is moved 0.1 and Body3 0.45 on y at draw time only, on top of whatever func_78087_a set
    // in their fields; the arms are drawn with no such offset.
    GL11.glTranslatef(0.0F, 0.1F, 0.0F);
    Head.func_78785_a(scale);
    GL11.glPopMatrix();
    renderLeftArm(entity, scale);
    renderRightArm(entity, scale);
    
    GL11.glPushMatrix();
    GL11.glTranslatef(0.0F, 0.45F, 0.0F);
    Body3.func_78785_a(scale);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    // The legs are turned 8 degrees about y in opposite directions, -8 for rightleg and +8 for
    // leftleg. glRotatef takes degrees, unlike the radian angle fields set elsewhere.
    GL11.glRotatef(-8.0F, 0.0F, 1.0F, 0.0F);
    rightleg.func_78785_a(scale);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glRotatef(8.0F, 0.0F, 1.0F, 0.0F);
    leftleg.func_78785_a(scale);
    GL11.glPopMatrix();
    GL11.glPopMatrix();
  }
  
  /**
   * Draws LeftArm1, which carries the left forearm, hand, fingers and claws through its links.
   */
  public void renderLeftArm(Entity entity, float scale)
  {
    LeftArm1.func_78785_a(scale);
  }
  
  /**
   * Right-side twin of renderLeftArm, drawing RightArm1 and everything linked under it.
   */
  public void renderRightArm(Entity entity, float scale)
  {
    RightArm1.func_78785_a(scale);
  }
  
  /**
   * Draws extra flat-colored passes of this model over another player when the player in
   * mc.field_71439_g, called the viewer here, meets the conditions for X_RAY, stalking, a voodoo
   * doll, the dream world, FORCE_SIGHT, DETECTIVE_MODE or GAMMA_TRACKING. The blocks are separate
   * ifs, so several can draw in one frame. Each pass reads the lighting flag, calls setLighting,
   * changes GL state, sets a color under overrideColor(true), calls renderModel and then undoes
   * those changes.
   */
  public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    Minecraft mc = Minecraft.func_71410_x();
    // The viewer and the entity in its field_70154_o are left out of every pass below;
    // mc.field_71439_g must be non-null here, since its field is read in this same test.
    if ((player != mc.field_71439_g) && (player != mc.field_71439_g.field_70154_o))
    {
      // X_RAY is read from the viewer, and canXRaySeeEntity gets both the viewer and this player.
      // The pass is drawn in 0.1, 0.2, 0.3, or in magenta (1, 0, 1) when func_82150_aj returned
      // true.
      if ((LegendsProperties.X_RAY.get(mc.field_71439_g) > 0) && 
        (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)))
      {
        EntityLivingBase living = player;
        boolean flag1 = false;
        float yaw = 
          
          living.field_70126_B + (living.field_70177_z - living.field_70126_B) * LegendsClientEventHandler.renderTick;
        // colorAlpha is 1.0 in every pass in this method, so the flat color gets full alpha; only
        // the blend state set below changes how it mixes with what is already drawn.
        float colorAlpha = 1.0F;
        // The prior lighting state is saved so that the reset below re-enables lighting only if it
        // was on before.
        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
        // The value func_82150_aj returns before the pass picks the color and is passed to
        // func_82142_c after the draw, so the player gets back the value it had at the start.
        boolean invisible = player.func_82150_aj();
        // setLighting before and resetLighting after bracket every pass here, with the same
        // argument each time.
        LegendsRenderHelper.setLighting(61680);
        GL11.glPushMatrix();
        // Every GL change in this set-up has a counterpart after renderModel: depth func GL_EQUAL
        // goes back to GL_LEQUAL, the alpha threshold goes from 0.01 back to 0.1, blend func goes
        // back to GL_SRC_ALPHA/GL_ONE_MINUS_SRC_ALPHA, and the depth mask is turned back on.
        // glPushMatrix saves only the matrix, so any new state change must be undone there too.
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0E-002F);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_EQUAL);
        if (invisible) {
          GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
        } else {
          GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
        }
        // overrideColor is true only around renderModel and is set false right after, so the flat
        // color applies to this pass and not to the main pass that func_78088_a draws next.
        LegendsRenderHelper.overrideColor(true);
        renderModel(scale, player);
        LegendsRenderHelper.overrideColor(false);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        player.func_82142_c(invisible);
        LegendsRenderHelper.resetLighting();
        if (prevLighting) {
          GL11.glEnable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
      }
      // Stalking needs the viewer to be stalking and canXRaySeeEntity to pass. If the viewer has
      // an obsession whose name equals this player's getDisplayName, the player is drawn white at
      // any distance; otherwise it is drawn red only when found in the search list below.
      if ((PlayerHelper.isStalking(mc.field_71439_g)) && 
        (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)))
      {
        // The search box is the viewer's field_70121_D passed through func_72314_b with the x, y
        // and z parts of getTerrorRadius, which is called once per part; the list is used only in
        // the branch without a matching obsession.
        List list = 
          mc.field_71439_g.field_70170_p.func_72839_b(
          
          mc.field_71439_g, 
          mc.field_71439_g.field_70121_D.func_72314_b(
          LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, 
          LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, 
          LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));
        // hasObsession is tested first; when it is true, getObsessionName must return a non-null
        // name, because equals is called on that value.
        if ((PlayerHelper.hasObsession(mc.field_71439_g)) && 
          (PlayerHelper.getObsessionName(mc.field_71439_g).equals(
          player.getDisplayName())))
        {
          EntityLivingBase living = player;
          boolean flag1 = false;
          float yaw = 
            
            living.field_70126_B + (living.field_70177_z - living.field_70126_B) * LegendsClientEventHandler.renderTick;
          float colorAlpha = 1.0F;
          boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
          boolean invisible = player.func_82150_aj();
          LegendsRenderHelper.setLighting(61680);
          GL11.glPushMatrix();
          GL11.glDepthMask(false);
          GL11.glDisable(GL11.GL_LIGHTING);
          GL11.glEnable(GL11.GL_BLEND);
          GL11.glAlphaFunc(GL11.GL_GREATER, 1.0E-002F);
          GL11.glDisable(GL11.GL_ALPHA_TEST);
          GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
          GL11.glDisable(GL11.GL_DEPTH_TEST);
          GL11.glDepthFunc(GL11.GL_EQUAL);
          if (invisible) {
            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
          } else {
            // White for the obsession target, against red for players found by the search; magenta
            // still wins when func_82150_aj returned true.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
          }
          LegendsRenderHelper.overrideColor(true);
          renderModel(scale, player);
          LegendsRenderHelper.overrideColor(false);
          GL11.glDepthFunc(GL11.GL_LEQUAL);
          GL11.glDisable(GL12.GL_RESCALE_NORMAL);
          GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
          GL11.glEnable(GL11.GL_ALPHA_TEST);
          GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
          GL11.glDisable(GL11.GL_BLEND);
          GL11.glEnable(GL11.GL_DEPTH_TEST);
          GL11.glDepthMask(true);
          player.func_82142_c(invisible);
          LegendsRenderHelper.resetLighting();
          if (prevLighting) {
            GL11.glEnable(GL11.GL_LIGHTING);
          }
          GL11.glPopMatrix();
        }
        else
        {
          // Walks the list and draws once for each element that is this very player, compared by
          // reference, and that passes the height test; elements that are other entities add
          // nothing.
          for (int i = 0; i < list.size(); i++)
          {
            Entity player1 = (Entity)list.get(i);
            // The height test passes when the element's field_70163_u is above the viewer's minus
            // 10: with the viewer at 64, a player at 55 passes (54 < 55) and one at 54 does not.
            if (((player1 instanceof EntityLivingBase)) && (player == player1) && 
              (mc.field_71439_g.field_70163_u - 10.0D < player1.field_70163_u))
            {
              EntityLivingBase living = player;
              boolean flag1 = false;
              float yaw = 
                
                living.field_70126_B + (living.field_70177_z - living.field_70126_B) * LegendsClientEventHandler.renderTick;
              float colorAlpha = 1.0F;
              boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
              boolean invisible = player.func_82150_aj();
              LegendsRenderHelper.setLighting(61680);
              GL11.glPushMatrix();
              GL11.glDepthMask(false);
              GL11.glDisable(GL11.GL_LIGHTING);
              GL11.glEnable(GL11.GL_BLEND);
              GL11.glAlphaFunc(GL11.GL_GREATER, 1.0E-002F);
              GL11.glDisable(GL11.GL_ALPHA_TEST);
              GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
              GL11.glDisable(GL11.GL_DEPTH_TEST);
              GL11.glDepthFunc(GL11.GL_EQUAL);
              if (invisible) {
                GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
              } else {
                GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
              }
              LegendsRenderHelper.overrideColor(true);
              renderModel(scale, player);
              LegendsRenderHelper.overrideColor(false);
              GL11.glDepthFunc(GL11.GL_LEQUAL);
              GL11.glDisable(GL12.GL_RESCALE_NORMAL);
              GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
              GL11.glEnable(GL11.GL_ALPHA_TEST);
              GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
              GL11.glDisable(GL11.GL_BLEND);
              GL11.glEnable(GL11.GL_DEPTH_TEST);
              GL11.glDepthMask(true);
              player.func_82142_c(invisible);
              LegendsRenderHelper.resetLighting();
              if (prevLighting) {
                GL11.glEnable(GL11.GL_LIGHTING);
              }
              GL11.glPopMatrix();
            }
          }
        }
      }
      // Needs the viewer to hold a voodoo doll and this player to be what getTarget returns for
      // the viewer within 50.0; the draw also requires player.field_70138_W to be above 0.
      if ((LegendsHelper.hasVoodooDoll(mc.field_71439_g)) && 
        (player == LegendsHelper.getTarget(mc.field_71439_g, 50.0D)))
      {
        float colorAlpha = 1.0F;
        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
        boolean invisible = player.func_82150_aj();
        if (player.field_70138_W > 0.0F)
        {
          // field_70138_W is negated before the draw and negated again after it, so it ends at its
          // starting value; a value of 0 or below skips the whole pass, negations included.
          player.field_70138_W = (-player.field_70138_W);
          
          // Unlike the other passes, this one calls func_82142_c(false) before the draw; the color
          // still follows the value read into invisible first, and func_82142_c(invisible) after
          // the draw hands that value back.
          player.func_82142_c(false);
          LegendsRenderHelper.setLighting(61680);
          if (invisible) {
            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
          } else {
            GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
          }
          GL11.glPushMatrix();
          GL11.glDepthMask(false);
          GL11.glDisable(GL11.GL_LIGHTING);
          GL11.glEnable(GL11.GL_BLEND);
          GL11.glAlphaFunc(GL11.GL_GREATER, 1.0E-002F);
          GL11.glDisable(GL11.GL_ALPHA_TEST);
          GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
          GL11.glDisable(GL11.GL_DEPTH_TEST);
          GL11.glDepthFunc(GL11.GL_EQUAL);
          LegendsRenderHelper.overrideColor(true);
          renderModel(scale, player);
          LegendsRenderHelper.overrideColor(false);
          GL11.glDepthFunc(GL11.GL_LEQUAL);
          GL11.glDisable(GL12.GL_RESCALE_NORMAL);
          GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
          GL11.glEnable(GL11.GL_ALPHA_TEST);
          GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
          GL11.glDisable(GL11.GL_BLEND);
          GL11.glEnable(GL11.GL_DEPTH_TEST);
          GL11.glDepthMask(true);
          player.func_82142_c(invisible);
          LegendsRenderHelper.resetLighting();
          if (prevLighting) {
            GL11.glEnable(GL11.GL_LIGHTING);
          }
          GL11.glPopMatrix();
          
          player.field_70138_W = (-player.field_70138_W);
        }
      }
      // Needs the viewer in the dream world and passing SuitCheckerHelper's suit check, this
      // player in the dream world too, and func_70685_l false from the viewer to this player. The
      // pass draws white and, unlike the others, neither reads func_82150_aj nor calls
      // func_82142_c.
      if (LegendsHelper.isInDreamWorld(mc.field_71439_g))
      {
        if (SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g)) {
          if (LegendsHelper.isInDreamWorld(player)) {
            if (!mc.field_71439_g.func_70685_l(player))
            {
              EntityLivingBase living = player;
              boolean flag1 = false;
              float yaw = 
                
                living.field_70126_B + (living.field_70177_z - living.field_70126_B) * LegendsClientEventHandler.renderTick;
              float colorAlpha = 1.0F;
              boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
              

              LegendsRenderHelper.setLighting(61680);
              GL11.glPushMatrix();
              GL11.glDepthMask(false);
              GL11.glDisable(GL11.GL_LIGHTING);
              GL11.glEnable(GL11.GL_BLEND);
              GL11.glAlphaFunc(GL11.GL_GREATER, 1.0E-002F);
              GL11.glDisable(GL11.GL_ALPHA_TEST);
              GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
              GL11.glDisable(GL11.GL_DEPTH_TEST);
              GL11.glDepthFunc(GL11.GL_EQUAL);
              GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
              LegendsRenderHelper.overrideColor(true);
              renderModel(scale, player);
              LegendsRenderHelper.overrideColor(false);
              GL11.glDepthFunc(GL11.GL_LEQUAL);
              GL11.glDisable(GL12.GL_RESCALE_NORMAL);
              GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
              GL11.glEnable(GL11.GL_ALPHA_TEST);
              GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
              GL11.glDisable(GL11.GL_BLEND);
              GL11.glEnable(GL11.GL_DEPTH_TEST);
              GL11.glDepthMask(true);
              LegendsRenderHelper.resetLighting();
              if (prevLighting) {
                GL11.glEnable(GL11.GL_LIGHTING);
              }
              GL11.glPopMatrix();
            }
          }
        }
      }
      // FORCE_SIGHT and FORCE_SIGHT_DISTANCE are both read from the drawn player, not from the
      // viewer, and the distance is used for all three sides of the box grown around the viewer's
      // field_70121_D.
      if (LegendsProperties.FORCE_SIGHT.get(player) > 0)
      {
        List list = 
          mc.field_71439_g.field_70170_p.func_72839_b(
          
          mc.field_71439_g, 
          mc.field_71439_g.field_70121_D.func_72314_b(
          LegendsProperties.FORCE_SIGHT_DISTANCE.get(player), 
          LegendsProperties.FORCE_SIGHT_DISTANCE.get(player), 
          LegendsProperties.FORCE_SIGHT_DISTANCE.get(player)));
        // Matches list elements to this player by reference, as the stalking loop does, but with
        // no height test.
        for (int i = 0; i < list.size(); i++)
        {
          Entity player1 = (Entity)list.get(i);
          if (((player1 instanceof EntityLivingBase)) && (player == player1))
          {
            EntityLivingBase living = player;
            boolean flag1 = false;
            float yaw = 
              
              living.field_70126_B + (living.field_70177_z - living.field_70126_B) * LegendsClientEventHandler.renderTick;
            float colorAlpha = 1.0F;
            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
            boolean invisible = player.func_82150_aj();
            LegendsRenderHelper.setLighting(61680);
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glAlphaFunc(GL11.GL_GREATER, 1.0E-002F);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDepthFunc(GL11.GL_EQUAL);
            // The color depends on the drawn player: magenta when func_82150_aj returned true,
            // then blue (0.1, 0.2, 1.0) for AlignmentCategory.light, red (1.0, 0.1, 0.1) for dark,
            // and white for any other alignment.
            if (invisible) {
              GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
            } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.light) {
              GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
            } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.dark) {
              GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
            } else {
              GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
            }
            LegendsRenderHelper.overrideColor(true);
            renderModel(scale, player);
            LegendsRenderHelper.overrideColor(false);
            GL11.glDepthFunc(GL11.GL_LEQUAL);
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(true);
            player.func_82142_c(invisible);
            LegendsRenderHelper.resetLighting();
            if (prevLighting) {
              GL11.glEnable(GL11.GL_LIGHTING);
            }
            GL11.glPopMatrix();
          }
        }
      }
      // Turned on by the drawn player's DETECTIVE_MODE but limited by the viewer's
      // DETECTIVE_MODE_RANGE: with a range of 10, a player at a func_70032_d of 10 is drawn and
      // one at 10.5 is not. canXRaySeeEntity must also pass.
      if ((LegendsProperties.DETECTIVE_MODE.get(player) > 0) && 
        (mc.field_71439_g.func_70032_d(player) <= 
        LegendsProperties.DETECTIVE_MODE_RANGE.get(mc.field_71439_g)) && 
        (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)))
      {
        EntityLivingBase living = player;
        boolean flag1 = false;
        float yaw = 
          
          living.field_70126_B + (living.field_70177_z - living.field_70126_B) * LegendsClientEventHandler.renderTick;
        float colorAlpha = 1.0F;
        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
        boolean invisible = player.func_82150_aj();
        LegendsRenderHelper.setLighting(61680);
        GL11.glPushMatrix();
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0E-002F);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_EQUAL);
        // Magenta when func_82150_aj returned true, then red when getLookAt for the viewer returns
        // this same player, and blue otherwise; getLookAt is called twice, once for the null test
        // and once for the comparison.
        if (invisible) {
          GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
        } else if ((LegendsHelper.getLookAt(mc.field_71439_g) != null) && 
          (LegendsHelper.getLookAt(mc.field_71439_g) == player)) {
          GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
        } else {
          GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
        }
        LegendsRenderHelper.overrideColor(true);
        renderModel(scale, player);
        LegendsRenderHelper.overrideColor(false);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        player.func_82142_c(invisible);
        LegendsRenderHelper.resetLighting();
        if (prevLighting) {
          GL11.glEnable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
      }
      // GAMMA_TRACKING is read from the viewer, and gammaEmissions must be active on the drawn
      // player. This pass draws white with no magenta case, though it still hands the
      // func_82150_aj value back through func_82142_c.
      if ((LegendsProperties.GAMMA_TRACKING.get(mc.field_71439_g) > 0) && 
        (StatHelper.isAbilityActive(player, Stat.gammaEmissions)))
      {
        EntityLivingBase living = player;
        boolean flag1 = false;
        float yaw = 
          
          living.field_70126_B + (living.field_70177_z - living.field_70126_B) * LegendsClientEventHandler.renderTick;
        float colorAlpha = 1.0F;
        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
        boolean invisible = player.func_82150_aj();
        LegendsRenderHelper.setLighting(61680);
        GL11.glPushMatrix();
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0E-002F);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_EQUAL);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
        LegendsRenderHelper.overrideColor(true);
        renderModel(scale, player);
        LegendsRenderHelper.overrideColor(false);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        player.func_82142_c(invisible);
        LegendsRenderHelper.resetLighting();
        if (prevLighting) {
          GL11.glEnable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
      }
    }
  }
  
  /**
   * Writes the three angles straight into the part with no conversion: x to field_78795_f, y to
   * field_78796_g and z to field_78808_h. The animation code reads and writes these fields
   * directly, so every value in them is in radians.
   */
  @Override
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
  
  /**
   * Poses the model for one frame. After the superclass call and setToInitPose, players get head
   * aim and idle sway. Then come walking, punching, sneaking, jumping, blocking, rolling, healing
   * and biting when their conditions hold, and finally one state pose: seated, climbing, swimming,
   * flying or the underBlockChecker2 case. Later steps that assign with = replace what earlier
   * steps added to the same field; entities that are not players get nothing beyond setToInitPose.
   */
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    
    // Must come before the += lines below. The parts keep their field values between frames, so
    // without it each frame's additions would stack on the last frame's.
    setToInitPose();
    if ((entity instanceof EntityPlayer))
    {
      EntityPlayer player = (EntityPlayer)entity;
      

      // 57.295776 is degrees per radian, so a netHeadYaw of 90 becomes 1.5708; the bite, swimming
      // and flying steps below overwrite these head angles.
      Head.field_78796_g = (netHeadYaw / 57.295776F);
      Head.field_78795_f = (headPitch / 57.295776F);
      


      // Idle sway, mirrored by adding on the right and subtracting on the left: when func_76134_b
      // returns 1, RightArm1's z angle gains 0.06 and LeftArm1's loses 0.06. When it returns 0,
      // the 0.01 bias alone remains, still pushing the arms in opposite directions.
      RightArm1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
      LeftArm1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
      // The x sway uses func_76126_a at the slower 0.067 rate with no bias, again added on the
      // right and subtracted on the left.
      RightArm1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
      LeftArm1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
      
      // The wings use the same wave with a -0.1 bias: when func_76134_b returns 0, WingRight1's z
      // angle drops by 0.1 and WingLeft1's rises by 0.1, because the left side subtracts the whole
      // expression.
      WingRight1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F - 0.1F;
      WingLeft1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F - 0.1F;
      WingRight1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
      WingLeft1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
      
      // Walking runs unless the player is flying, since the flying branch below sets its own leg
      // and arm angles.
      if (!PlayerHelper.isFlying(player)) {
        walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      }
      // field_82175_bq also keeps walkingAnimation off the right arm and forearm, so on that side
      // the punch is not mixed with the walk swing.
      if (player.field_82175_bq) {
        // Body3 goes in as the chest argument, so the punch's y twist turns the whole trunk root
        // together with the wings hung from it.
        punchingAnimation(Head, Body3, LeftArm1, RightArm1, LeftForearm1, RightForearm1, player);
      }
      if (player.func_70093_af()) {
        sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      }
      // The jump pose needs sneaking, underBlockCheckerFlight passing and player.field_70123_F
      // true, all three, and it runs after sneakingAnimation in the same frame.
      if ((player.func_70093_af()) && (LegendsMathHelper.underBlockCheckerFlight(player)) && (player.field_70123_F)) {
        jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, 
          headPitch, scale, player);
      }
      if (PlayerHelper.isBlocking(player)) {
        blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, 
          headPitch, scale, player);
      }
      if (PlayerHelper.isRolling(player)) {
        rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, 
          scale, player);
      }
      if (PlayerHelper.isHealing(player)) {
        healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, 
          scale, player);
      }
      // The bite runs when the player's VAMPIRE_BITE value is above 0. It sets the head and both
      // arms with = and then works LowerJaw1, which carries the lower teeth and jaw sides.
      if (LegendsProperties.VAMPIRE_BITE.get(player) > 0)
      {
        Head.field_78795_f = 0.5F;
        LeftArm1.field_78795_f = -0.5F;
        RightArm1.field_78795_f = -0.5F;
        
        float biteSpeed = 0.5F;
        float biteDegree = 0.5F;
        // limbSwing and limbSwingAmount are reassigned here, and the rest of this method keeps the
        // new values: while the bite is on, the climbing call and the swimming formulas below get
        // field_70173_aa and 0.5.
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5F;
        float weight = 0.3F;
        float offset = 0.0F;
        float verticalOffset = 3.0F;
        // The speed passed is 3.0 * 0.5 = 1.5 and the degree 1.0 * 0.5 = 0.5, with weight 0.3 and
        // no offset.
        this.offsetWalk(LowerJaw1, verticalOffset * biteSpeed, 
          1.0F * biteDegree, false, offset, weight, limbSwing, 
          limbSwingAmount, 0.2F);
      }
      
      // Runs only when the player is neither sitting nor riding (field_70154_o null), the same
      // test func_78088_a uses for its seated offset. Inside, the checks go climbing, swimming,
      // flying, then underBlockChecker2, and only the first that holds applies.
      if ((!PlayerHelper.isSitting(player)) && (player.field_70154_o == null)) {
        if ((PlayerHelper.isClimbing(player)) || (PlayerHelper.isClimbingUpsidedown(player))) {
          climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, 
            headPitch, scale, entity);
        } else if (PlayerHelper.isSwimming(player)) {
          // Same still test as in func_78088_a, which draws this pose without the 1.0 shift.
          if ((player.field_70165_t == player.field_70169_q) && (player.field_70161_v == player.field_70166_s))
          {
            RightArm1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            LeftArm1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            RightArm1.field_78796_g = 1.0F;
            LeftArm1.field_78796_g = -1.0F;
            // The still-swimming arm z angles and leg x angles follow field_70173_aa rather than
            // limbSwing, so they keep moving while the swimmer stays in place; the legs use factor
            // 0.5 and are put in opposite phase by the added 3.1415927.
            RightArm1.field_78808_h = 
              (-MathHelper.func_76134_b(player.field_70173_aa * 0.3F + 3.1415927F) * 0.5F + 0.5F);
            LeftArm1.field_78808_h = 
              (MathHelper.func_76134_b(player.field_70173_aa * 0.3F + 3.1415927F) * 0.5F - 0.5F);
            rightleg.field_78795_f = (MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F);
            leftleg.field_78795_f = (MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + 
              3.1415927F) * 0.5F);
            // The y angles set to 1.0 and -1.0 above end at 0 after these additions: RightArm1 is
            // 1.0 - 1.0 and LeftArm1 is -1.0 + 1.0.
            RightArm1.field_78796_g += -1.0F;
            LeftArm1.field_78796_g += 1.0F;
          }
          else
          {
            // 85.943665 is 1.5 times 57.295776, so here pitch counts for two thirds of its radian
            // value: a headPitch of 45 gives 0.5236 - 1.6 = -1.0764.
            Head.field_78795_f = (headPitch / 85.943665F - 1.6F);
            
            Head.field_78796_g = (netHeadYaw / 57.295776F);
            // The moving swim pose sets field_78798_e to 1.0 on Head, RightArm1 and LeftArm1, the
            // same field that blockingAnimation sets to -1.0 on the arms.
            Head.field_78798_e = 1.0F;
            RightArm1.field_78798_e = 1.0F;
            LeftArm1.field_78798_e = 1.0F;
            
            // Both arms start at -3.0 on x, plus the limbSwing term scaled by 0.3, and the
            // forearms are set flat to 0, replacing any walk or punch angles from earlier.
            RightArm1.field_78795_f = (-3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            RightForearm1.field_78795_f = 0.0F;
            LeftArm1.field_78795_f = (-3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            LeftForearm1.field_78795_f = 0.0F;
            // The z angles use 1.5 * 0.5 = 0.75 as the swing factor, around biases of -0.8 on the
            // right and +0.8 on the left.
            RightArm1.field_78808_h = 
              (-MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F - 0.8F);
            LeftArm1.field_78808_h = 
              (MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F + 0.8F);
            
            // Unlike the still pose, the legs here scale by limbSwingAmount, so they stop moving
            // when it is 0.
            rightleg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount);
            leftleg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + 
              3.1415927F) * 0.5F * limbSwingAmount);
            RightArm1.field_78796_g = 2.5F;
            LeftArm1.field_78796_g = -2.5F;
          }
        } else if (PlayerHelper.isFlying(player))
        {
          // Head x is 4.7 plus its current value, clamped to the range 3.9 to 7.0: a current value
          // of 0 gives 4.7, -1.5708 gives 3.13, which is raised to 3.9, and 1.0 gives 5.7.
          Head.field_78795_f = ((float)Math.min(
            Math.max(4.7F + Head.field_78795_f, 3.9D), 7.0D));
          Head.field_78796_g = 0.0F;
          // The yaw goes into z, negated, with y set to 0.
          Head.field_78808_h = (-(netHeadYaw / 57.295776F));
          
          MowzieModelRenderer leftArm = LeftArm1;
          MowzieModelRenderer rightArm = RightArm1;
          // The local leftleg holds the same object as the field, so setting its x angle below
          // changes the drawn part; rightleg in the next line is the field itself.
          MowzieModelRenderer leftleg = this.leftleg;
          rightleg.field_78795_f = 0.0F;
          leftleg.field_78795_f = 0.0F;
          rightArm.field_78795_f = 0.0F;
          leftArm.field_78795_f = 0.0F;
          MowzieModelRenderer leftForearm = LeftForearm1;
          RightForearm1.field_78795_f = -0.1F;
          leftForearm.field_78795_f = -0.1F;
          
          float globalSpeed = 0.2F;
          float globalHeight = 1.0F;
          float globalDegree = 4.0F;
          // limbSwing becomes the tick counter field_70173_aa and limbSwingAmount 1.5, so the wing
          // swing runs with time rather than with ground movement.
          limbSwing = player.field_70173_aa;
          limbSwingAmount = 1.5F;
          // Both wings get degree 0.1 * 4.0 = 0.4 and speed 0.2, with the true and false flags
          // swapped between left and right.
          this.swing(WingLeft1, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.1F, 
            0.0F, limbSwing, limbSwingAmount);
          this.swing(WingRight1, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.1F, 
            0.0F, limbSwing, limbSwingAmount);
        } else if (LegendsMathHelper.underBlockChecker2(player)) {
          // When the player is not flying but underBlockChecker2 passes, the wings get flap calls
          // with the same speed, degree and tick-based limbSwing as the flying swing, and after
          // those calls both wing roots' x angles are set to 1.0.
          float globalSpeed = 0.2F;
          float globalHeight = 1.0F;
          float globalDegree = 4.0F;
          limbSwing = player.field_70173_aa;
          limbSwingAmount = 1.5F;
          this.flap(WingLeft1, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.1F, 0.0F, 
            limbSwing, limbSwingAmount);
          this.flap(WingRight1, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.1F, 
            0.0F, limbSwing, limbSwingAmount);
          WingLeft1.field_78795_f = 1.0F;
          WingRight1.field_78795_f = 1.0F;
        }
      } else {
        // Seated or riding: both arms tip by -0.62831855 rad (PI / 5, 36 degrees) on top of
        // earlier changes, the legs are set to -1.4566371 rad (about -83.5 degrees) on x, and they
        // are turned 0.31415927 rad (PI / 10, 18 degrees) in opposite directions on y.
        RightArm1.field_78795_f += -0.62831855F;
        LeftArm1.field_78795_f += -0.62831855F;
        rightleg.field_78795_f = -1.4566371F;
        leftleg.field_78795_f = -1.4566371F;
        rightleg.field_78796_g = 0.31415927F;
        leftleg.field_78796_g = -0.31415927F;
      }
    }
  }
  
  /**
   * Drives legs and arms from limbSwing and limbSwingAmount. When func_70051_ag is true the speed
   * is 0.7 and the degree 1.0, otherwise 0.55 and 0.8; at the lower setting, leftleg2 gets 0.4 *
   * 0.8 = 0.32 and each forearm 0.3 * 0.8 = 0.24.
   */
  private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
    float globalHeight = 0.1F;
    float globalDegree = entity.func_70051_ag() ? 1.0F : 0.8F;
    

    // Each left part and its right twin get the same numbers with the true/false flag swapped.
    // Upper legs use offset 0 and weight 0.1; lower legs use offset -0.5 and weight 0.2.
    walk(leftleg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.1F, 
      limbSwing, limbSwingAmount);
    walk(rightleg, 1.0F * globalSpeed, 1.0F * globalDegree, true, 0.0F, 0.1F, 
      limbSwing, limbSwingAmount);
    walk(leftleg2, 1.0F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, 
      limbSwing, limbSwingAmount);
    walk(rightleg2, 1.0F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, 
      limbSwing, limbSwingAmount);
    // The arms are walked only for EntityPlayer; the one caller shown passes only players, so this
    // check holds there.
    if ((entity instanceof EntityPlayer))
    {
      if (!((EntityPlayer)entity).field_82175_bq)
      {
        // RightArm1 and RightForearm1 are walked only while field_82175_bq is false, leaving the
        // punch as the only motion on that side. The left arm always walks, with offset 0.5 for
        // the arm and offset 0.1 and weight -0.2 for the forearm.
        walk(RightArm1, 1.0F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0.0F, 
          limbSwing, limbSwingAmount);
        walk(RightForearm1, 1.0F * globalSpeed, 0.3F * globalDegree, false, 0.1F, 
          -0.2F, limbSwing, limbSwingAmount);
      }
      walk(LeftArm1, 1.0F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0.0F, 
        limbSwing, limbSwingAmount);
      walk(LeftForearm1, 1.0F * globalSpeed, 0.3F * globalDegree, true, 0.1F, 
        -0.2F, limbSwing, limbSwingAmount);
    }
  }
  

  /**
   * Sets fixed values rather than adding, except on the arms: Body3 goes to 0.5 on x, both arms
   * gain 0.4, the legs get field_78798_e 4.0 and field_78797_d 9.0, and Head gets field_78797_d
   * -7.0. Head and the arms are separate roots, so Body3's tilt does not carry them.
   */
  private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    Body3.field_78795_f = 0.5F;
    RightArm1.field_78795_f += 0.4F;
    LeftArm1.field_78795_f += 0.4F;
    rightleg.field_78798_e = 4.0F;
    leftleg.field_78798_e = 4.0F;
    rightleg.field_78797_d = 9.0F;
    leftleg.field_78797_d = 9.0F;
    Head.field_78797_d = -7.0F;
  }
    
  /**
   * Sets both arms with = and then adjusts z: LeftArm1 ends at 1.0 - 0.5 = 0.5 and RightArm1 at
   * -1.0 + 0.5 = -0.5. The y angles are 1.0 and -1.0, x is -0.1 on both, and both forearms are at
   * -1.5.
   */
  private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    LeftArm1.field_78795_f = -0.1F;
    LeftArm1.field_78796_g = 1.0F;
    LeftArm1.field_78808_h = 1.0F;
    LeftForearm1.field_78795_f = -1.5F;
    RightArm1.field_78795_f = -0.1F;
    RightArm1.field_78796_g = -1.0F;
    RightArm1.field_78808_h = -1.0F;
    
    RightForearm1.field_78795_f = -1.5F;
    LeftArm1.field_78808_h += -0.5F;
    RightArm1.field_78808_h += 0.5F;
    
    // The same field_78798_e that the moving swim pose sets to 1.0 is set to -1.0 here on both
    // arms.
    LeftArm1.field_78798_e = -1.0F;
    RightArm1.field_78798_e = -1.0F;
  }
  
  /**
   * Uses fixed values rather than the player's movement. limbSwing becomes field_70173_aa and
   * limbSwingAmount 0.5, but the offsetWalk calls pass -4.0 or 9.0 in the limbSwing slot, so only
   * the flap, offsetSwing and walk calls follow the tick counter.
   */
  private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
  {
    float globalSpeed = 0.2F;
    float globalHeight = 1.0F;
    float globalDegree = 4.0F;
    limbSwing = player.field_70173_aa;
    limbSwingAmount = 0.5F;
    // With globalDegree 4.0 the degree is 4.0 here, and the same -4.0 and 5.0 go to Head, Body3,
    // both arms and both legs.
    this.offsetWalk(Head, 1.0F * globalSpeed, 1.0F * globalDegree, false, 
      0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
    this.offsetWalk(Body3, 1.0F * globalSpeed, 1.0F * globalDegree, false, 
      0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
    
    this.offsetWalk(RightArm1, 1.0F * globalSpeed, 1.0F * globalDegree, false, 
      0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
    this.offsetWalk(LeftArm1, 1.0F * globalSpeed, 1.0F * globalDegree, false, 
      0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
    this.offsetWalk(rightleg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 
      0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
    this.offsetWalk(leftleg, 1.0F * globalSpeed, 1.0F * globalDegree, false, 
      0.0F, 0.0F, -4.0F, limbSwingAmount, 5.0F);
    // RightArm1 and LeftArm1 get a second offsetWalk at degree 3.6 (0.9 * 4.0) with 9.0 in the
    // limbSwing slot, then flap and offsetSwing at degree 0.4. The two flaps differ in their flag,
    // and the last offsetSwing argument is 1.0 on the right and -1.0 on the left.
    this.offsetWalk(RightArm1, 1.0F * globalSpeed, 0.9F * globalDegree, false, 
      0.0F, 0.0F, 9.0F, limbSwingAmount, 5.0F);
    this.flap(RightArm1, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.1F, 
      0.0F, limbSwing, limbSwingAmount);
    this.offsetSwing(RightArm1, 1.0F * globalSpeed, 0.1F * globalDegree, true, 
      0.0F, 0.0F, limbSwing, limbSwingAmount, 1.0F);
    this.offsetWalk(LeftArm1, 1.0F * globalSpeed, 0.9F * globalDegree, false, 
      0.0F, 0.0F, 9.0F, limbSwingAmount, 5.0F);
    this.flap(LeftArm1, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.1F, 0.0F, 
      limbSwing, limbSwingAmount);
    this.offsetSwing(LeftArm1, 1.0F * globalSpeed, 0.1F * globalDegree, true, 
      0.0F, 0.0F, limbSwing, limbSwingAmount, -1.0F);
    // The legs walk and flap at degrees 0.4 and 0.08 (0.02 * 4.0), with the flag swapped between
    // left and right.
    this.walk(rightleg, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.0F, 0.0F, 
      limbSwing, limbSwingAmount);
    this.flap(rightleg, 1.0F * globalSpeed, 0.02F * globalDegree, false, 0.1F, 
      0.0F, limbSwing, limbSwingAmount);
    this.walk(leftleg, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.0F, 0.0F, 
      limbSwing, limbSwingAmount);
    this.flap(leftleg, 1.0F * globalSpeed, 0.02F * globalDegree, true, 0.1F, 0.0F, 
      limbSwing, limbSwingAmount);
  }

  
  /**
   * Replaces limbSwing with field_70173_aa and limbSwingAmount with 0.5. Sneaking gives a fixed
   * pose with the arms at -2.5 and the legs at -0.3; otherwise the arms start at -2.3 and the
   * motion below may be added.
   */
  private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
    float globalHeight = 0.1F;
    float globalDegree = entity.func_70051_ag() ? 1.2F : 1.0F;
    float inverted = 1.0F;
    float weight = 0.2F;
    limbSwing = entity.field_70173_aa;
    limbSwingAmount = 0.5F;
    if (entity.func_70093_af())
    {
      LeftArm1.field_78795_f = -2.5F;
      RightArm1.field_78795_f = -2.5F;
      leftleg.field_78795_f = -0.3F;
      rightleg.field_78795_f = -0.3F;
    } else {
      LeftArm1.field_78795_f = -2.3F;
      RightArm1.field_78795_f = -2.3F;
      leftleg.field_78795_f = -0.3F;
      rightleg.field_78795_f = -0.3F;
      if ((entity instanceof EntityPlayer))
      {
        EntityPlayer player = (EntityPlayer)entity;
        if (PlayerHelper.isClimbingUpsidedown(player))
        {
          // Upside down, the head gains -1.2 and each arm gains 0.5 on x, so the arms start from
          // -1.8.
          Head.field_78795_f += -1.2F;
          LeftArm1.field_78795_f += 0.5F;
          RightArm1.field_78795_f += 0.5F;
        }
        // animate only while moving: horizontally when upside down, vertically otherwise
        if (PlayerHelper.isClimbingUpsidedown(player) ? 
          (player.field_70165_t != player.field_70169_q) || (player.field_70161_v != player.field_70166_s) : 
          
          player.field_70163_u != player.field_70167_r) {
          // Writing v for the func_76134_b value: at degree 1.0 the left arm adds 0.5 * v + 0.1
          // and the right arm, with inverted -1, adds -0.5 * v + 0.1, so the arms move in opposite
          // phase around a shared 0.1 lift. With func_70051_ag true, degree 1.2 makes the term 0.6
          // * v.
          LeftArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
          
          inverted = -1.0F;
          RightArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
          
          // The legs reuse the formula with speed 0.4, degree -0.5 and weight 0: leftleg adds
          // -0.25 * v and rightleg +0.25 * v, with v now taken at limbSwing * 0.4.
          globalSpeed = 0.4F;
          globalDegree = -0.5F;
          inverted = 1.0F;
          weight = 0.0F;
          leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
          
          inverted = -1.0F;
          
          rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
        }
      }
    }
  }
  
  /**
   * Only fixed values: when field_70122_E is true, the head goes to 0.5 and the arms and legs all
   * to -1.3 on x; otherwise the arms go to -2.3 and the legs to 0.3.
   */
  private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    if (entity.field_70122_E)
    {
      Head.field_78795_f = 0.5F;
      LeftArm1.field_78795_f = -1.3F;
      RightArm1.field_78795_f = -1.3F;
      leftleg.field_78795_f = -1.3F;
      rightleg.field_78795_f = -1.3F;
    }
    else
    {
      LeftArm1.field_78795_f = -2.3F;
      RightArm1.field_78795_f = -2.3F;
      leftleg.field_78795_f = 0.3F;
      rightleg.field_78795_f = 0.3F;
    }
  }
  
  /**
   * Sets the arms to -0.8 on x, with y at 0.1 and -0.1, then adds the same term to both: with
   * limbSwingAmount forced to 0.5, each arm gains 0.15 * v + 0.1, where v is
   * func_76134_b(limbSwing * 0.3). Unlike climbing, both arms move in the same phase, and
   * limbSwing is the value passed in, not the tick counter.
   */
  private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    LeftArm1.field_78795_f = -0.8F;
    LeftArm1.field_78796_g = 0.1F;
    RightArm1.field_78795_f = -0.8F;
    RightArm1.field_78796_g = -0.1F;
    limbSwingAmount = 0.5F;
    float speed = 0.3F;
    float degree = 0.3F;
    float inverted = 1.0F;
    float offset = 0.0F;
    float weight = 0.2F;
    LeftArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
    
    RightArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
  }
  
  /**
   * Adds a punch twist driven by field_78095_p to the given head, chest and arm parts;
   * func_78087_a passes Head, Body3 and the upper and lower arm parts. The left arm gets the
   * second half of the motion only when both hands are in use, and then only for part of every 100
   * ticks.
   */
  protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player)
  {
    // A field_78095_p at or below -9990 leaves every part untouched.
    if (this.field_78095_p > -9990.0F)
    {
      float hitAnimation = this.field_78095_p;
      // change is scaled by 0.2. The full value goes to the chest's y angle, and half of it to
      // each arm part; the right arm's y angles take that half twice, as in the sibling beast
      // models (ModelVampireBeastPOV, ModelHulk).
      float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
      chest.field_78796_g += change;
      upperArmR.field_78796_g = ((float)(upperArmR.field_78796_g + change * 0.5D));
      upperArmR.field_78796_g = ((float)(upperArmR.field_78796_g + change * 0.5D));
      upperArmR.field_78795_f = ((float)(upperArmR.field_78795_f + change * 0.5D));
      lowerArmR.field_78796_g = ((float)(lowerArmR.field_78796_g + change * 0.5D));
      lowerArmR.field_78796_g = ((float)(lowerArmR.field_78796_g + change * 0.5D));
      lowerArmR.field_78795_f = ((float)(lowerArmR.field_78795_f + change * 0.5D));
      upperArmL.field_78796_g = ((float)(upperArmL.field_78796_g + change * 0.5D));
      upperArmL.field_78795_f = ((float)(upperArmL.field_78795_f + change * 0.5D));
      lowerArmL.field_78796_g = ((float)(lowerArmL.field_78796_g + change * 0.5D));
      lowerArmL.field_78795_f = ((float)(lowerArmL.field_78795_f + change * 0.5D));
      // The eased value is 1 - (1 - p)^4: with p = 0.5, 1 - 0.5 = 0.5, to the fourth power 0.0625,
      // giving 0.9375, so the curve rises fast and settles near 1.
      hitAnimation = 1.0F - this.field_78095_p;
      hitAnimation *= hitAnimation;
      hitAnimation *= hitAnimation;
      hitAnimation = 1.0F - hitAnimation;
      float hitSin = MathHelper.func_76126_a(hitAnimation * PI);
      // hitHeadSwing scales with how far the head's x angle sits from 0.7: a head at 0.7 adds
      // nothing, and a head at 0.3 gives 0.4 * 0.75 = 0.3 times the func_76126_a factor.
      float hitHeadSwing = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
      // The right arm's x change is halved (factor 0.5), while the left arm's keeps factor 1.0 and
      // is quartered where it is applied below.
      float armRXChange = (float)(upperArmR.field_78795_f - (hitSin * 1.2D + hitHeadSwing)) * 0.5F;
      float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
      float armLXChange = (float)(upperArmL.field_78795_f - (hitSin * 1.2D + hitHeadSwing)) * 1.0F;
      float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
      upperArmR.field_78795_f += armRXChange;
      // The y changes grow with change: the upper right arm adds change * 3.0 (2.0 * 1.5) and the
      // lower right arm change * 1.0 (2.0 * 0.5).
      upperArmR.field_78796_g = ((float)(upperArmR.field_78796_g + change * 2.0F * 1.5D));
      upperArmR.field_78808_h += armRZChange;
      lowerArmR.field_78795_f += armRXChange;
      lowerArmR.field_78796_g = ((float)(lowerArmR.field_78796_g + change * 2.0F * 0.5D));
      lowerArmR.field_78808_h += armRZChange;
      // The left arm joins only when isUsingBothHands holds and field_70173_aa % 100 is above 25,
      // which is ticks 26 to 99 of each hundred: at tick 125 the remainder is 25 and the arm stays
      // out, at tick 126 it joins.
      if ((PlayerHelper.isUsingBothHands(player)) && (player.field_70173_aa % 100 > 25))
      {
        // The left side mirrors the right with negated y and z changes; it takes a quarter of its
        // x change, plus an extra -0.75 on the upper arm only.
        upperArmL.field_78795_f += armLXChange / 4.0F - 0.75F;
        upperArmL.field_78796_g = ((float)(upperArmL.field_78796_g + -change * 2.0F * 1.5D));
        upperArmL.field_78808_h += -armLZChange;
        lowerArmL.field_78795_f += armLXChange / 4.0F;
        lowerArmL.field_78796_g = ((float)(lowerArmL.field_78796_g + -change * 2.0F * 0.5D));
        lowerArmL.field_78808_h += -armLZChange;
      }
    }
  }
}
