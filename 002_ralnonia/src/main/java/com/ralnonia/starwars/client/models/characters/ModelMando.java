/*
 * Builds a detailed armoured humanoid model from many small textured boxes and makes its cape lift
 * with movement speed. The constructor gives each piece a texture cell, a pivot, a box and
 * sometimes a fixed tilt. It then links the pieces into six trees whose roots hang on the head,
 * body, arm and leg parts inherited from ModelPlayer, so the details move with the limb they
 * belong to. Drawing goes through the superclass, followed by a call to func_78087_a. Before
 * drawing, func_78086_a copies the movement-speed value into the cape's pivot part and its four
 * lower flaps.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Each piece is a public field, so code that holds the model can reach a part by name. The pieces
 * are reached for drawing through six roots (head, body, leftarm, rightarm, leftleg, rightleg),
 * which the constructor attaches to the inherited parts.
 */
public class ModelMando extends ModelPlayer
{
  //fields
    public ModelRenderer CapeBendMain;
    /**
     * Root of the right-arm tree: a 4x12x4 box with its corner at (-3,-2,-2), textured from cell
     * (40,16). Shoulderpad1, Arm1 and hand1 hang from it.
     */
    public ModelRenderer rightarm;
    /**
     * Same size and texture cell as rightarm, but mirrored and starting at x -1 instead of -3, so
     * one painted arm serves both sides. Arm9, Pad1 and hand2 hang from it.
     */
    public ModelRenderer leftarm;
    /**
     * Root of the right-leg tree, a 4x12x4 box at texture cell (0,16). Knee1, LowerLeg1 and Foot1
     * hang from it, so the knee plates, the shin piece and the foot slabs are all on this leg.
     */
    public ModelRenderer rightleg;
    /**
     * Mirrored copy of rightleg's box and texture cell. It carries a different set of parts
     * (Knee12, Blue1 and Leftleg2), so the two legs are not built alike.
     */
    public ModelRenderer leftleg;
    /**
     * Root of the helmet: an 8x8x8 box from (-4,-8,-4), so it extends upward from its pivot. The
     * Helmet, HelmetSide, Stripe and Chin parts descend from it.
     */
    public ModelRenderer head;
    /**
     * Root of the torso: an 8x12x4 box from (-4,0,-2). The chest armour, belt, scarf, sash, back
     * plates, side pieces, bullet holes and the cape pivot all hang from it.
     */
    public ModelRenderer body;
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer Cape4;
    public ModelRenderer Cape5;
    /**
     * CapeBend1 to CapeBend4 are the lower cape flaps. Each hangs from the bottom edge of one
     * upper flap (Cape2, Cape3, Cape4, Cape5 in turn) and takes a third of the speed as its own X
     * angle, so the cape bends at that edge as well as lifting.
     */
    public ModelRenderer CapeBend1;
    public ModelRenderer CapeBend2;
    public ModelRenderer CapeBend3;
    public ModelRenderer CapeBend4;
    /**
     * Root of the shoulder-pad group on rightarm. Shoulderpad2, Shoulderpad3 and Shoulderpad5 hang
     * from it directly, and Shoulderpad4 and Shoulderpad6 hang one level lower, under 3 and 5.
     */
    public ModelRenderer Shoulderpad1;
    public ModelRenderer Arm1;
    public ModelRenderer hand1;
    public ModelRenderer Shoulderpad2;
    public ModelRenderer Shoulderpad3;
    public ModelRenderer Shoulderpad5;
    public ModelRenderer Shoulderpad4;
    public ModelRenderer Shoulderpad6;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm6;
    public ModelRenderer Arm8;
    public ModelRenderer Arm5;
    public ModelRenderer Arm7;
    /**
     * Pad group on leftarm: a 1x4x4 box reaching x 3.4, which is 0.4 past the arm box's face at x
     * 3. Seven other Pad parts hang from it.
     */
    public ModelRenderer Pad1;
    public ModelRenderer Arm9;
    public ModelRenderer hand2;
    public ModelRenderer Pad2;
    public ModelRenderer Pad3;
    public ModelRenderer Pad5;
    public ModelRenderer Pad6;
    public ModelRenderer Pad7;
    public ModelRenderer Pad8;
    public ModelRenderer Pad9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm15;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14;
    /**
     * Top of the right-knee group. Knee2, Knee7 and Bullethole5 hang from it, and Knee3 to Knee11
     * hang below those. As a result, tilts stack through as many as three levels.
     */
    public ModelRenderer Knee1;
    public ModelRenderer LowerLeg1;
    public ModelRenderer Foot1;
    public ModelRenderer Knee2;
    public ModelRenderer Knee7;
    public ModelRenderer Bullethole5;
    public ModelRenderer Knee3;
    public ModelRenderer Knee5;
    public ModelRenderer Knee4;
    public ModelRenderer Knee6;
    public ModelRenderer Knee8;
    public ModelRenderer Knee10;
    public ModelRenderer Bullethole6;
    public ModelRenderer Knee9;
    public ModelRenderer Knee11;
    public ModelRenderer Lowerleg2;
    public ModelRenderer Lowerleg3;
    public ModelRenderer Foot2;
    public ModelRenderer Foot3;
    public ModelRenderer Foot4;
    public ModelRenderer Ammo2;
    public ModelRenderer Ammo3;
    public ModelRenderer Ammo4;
    public ModelRenderer FootBelt1;
    public ModelRenderer FootBelt2;
    public ModelRenderer Knee12;
    public ModelRenderer Leftleg2;
    public ModelRenderer Blue1;
    public ModelRenderer Knee13;
    public ModelRenderer Knee14;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;
    public ModelRenderer Blue35;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet7;
    public ModelRenderer HelmetSide1;
    public ModelRenderer HelmetSide3;
    public ModelRenderer HelmetFront1;
    public ModelRenderer HelmetBack1;
    public ModelRenderer HelmetSide1_1;
    public ModelRenderer HelmetSide3_1;
    public ModelRenderer HelmetTop;
    public ModelRenderer Stripe1;
    public ModelRenderer HelmetSide5;
    public ModelRenderer HelmetSide6;
    public ModelRenderer Chin1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet68;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet64;
    public ModelRenderer Helmet66;
    public ModelRenderer Helmet62;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet98;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet94;
    public ModelRenderer Helmet96;
    public ModelRenderer Helmet92;
    public ModelRenderer HelmetSide15;
    public ModelRenderer HelmetSide2;
    public ModelRenderer HelmetSide35;
    public ModelRenderer HelmetSide4;
    public ModelRenderer HelmetSide2_1;
    public ModelRenderer HelmetSide4_1;
    public ModelRenderer Stripe2;
    public ModelRenderer Stripe3;
    public ModelRenderer Stripe5;
    public ModelRenderer Stripe4;
    public ModelRenderer Stripe6;
    public ModelRenderer Chin2;
    public ModelRenderer Chin3;
    /**
     * Centre chest piece. Its pivot pushes it 0.3 forward, and Middle2 to Middle5 hang from it and
     * share that shift.
     */
    public ModelRenderer Middle1;
    /**
     * Largest chest group: ten parts hang directly from it, and Armour7 and Armour16 carry further
     * children. The -0.3 z of its pivot moves the whole group forward.
     */
    public ModelRenderer Armour1;
    /**
     * Belt hub on body. Clicker, Sachel, Ammo1, Sack2, BeltSide1 (carrying Bomb1 to Bomb3), Belt2
     * and Belt5 hang from it.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Scarf1;
    public ModelRenderer BackArmour1;
    public ModelRenderer BodySide1;
    public ModelRenderer BodySide4;
    public ModelRenderer Sash1;
    public ModelRenderer Bullethole1;
    public ModelRenderer Middle2;
    public ModelRenderer Middle3;
    public ModelRenderer Middle4;
    public ModelRenderer Middle5;
    public ModelRenderer Armour2;
    public ModelRenderer Armour3;
    public ModelRenderer Armour4;
    public ModelRenderer Armour5;
    public ModelRenderer Armour6;
    public ModelRenderer Armour7;
  
    public ModelRenderer Armour13;
    public ModelRenderer Armour14;
    public ModelRenderer Armour15;
    public ModelRenderer Armour16;
    public ModelRenderer Armour8;
    public ModelRenderer Armour9;
    public ModelRenderer Armour10;
    public ModelRenderer Armour11;
    public ModelRenderer Armour12;
  
    public ModelRenderer Armour17;
    public ModelRenderer Armour19;
    public ModelRenderer Armour21;
    public ModelRenderer Armour18;
    public ModelRenderer Armour20;
  
    public ModelRenderer Belt2;
    public ModelRenderer Clicker;
    public ModelRenderer Belt5;
    public ModelRenderer Sachel;
    public ModelRenderer Sack2;
    public ModelRenderer Ammo1;
    public ModelRenderer BeltSide1;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Clicker2;
  
    public ModelRenderer Bomb1;
    public ModelRenderer Bomb2;
    public ModelRenderer Bomb3;
  
    public ModelRenderer Scarf2;
    public ModelRenderer Scarf3;
    public ModelRenderer BackArmour2;
    public ModelRenderer BackArmour3;
    public ModelRenderer BodySide2;
    public ModelRenderer BodySide3;
    public ModelRenderer BodySide5;
    public ModelRenderer BodySide6;
    public ModelRenderer Sash2;
    public ModelRenderer Sash3;
    public ModelRenderer Ammo5;
    public ModelRenderer Ammo6;
    public ModelRenderer Bullethole2;
    public ModelRenderer Bullethole3;
    public ModelRenderer Bullethole4;
  
  public ModelMando(float expand)
  {
      // expand is passed only to the superclass constructor. Each box added below passes 0.0F as
      // its own growth, so these boxes keep the sizes written here whatever expand is.
      super(expand, 0, 96, 128);
      // Each part is built the same way. The ModelRenderer constructor takes the top-left corner
      // of its texture cell. func_78793_a sets the pivot relative to the parent's pivot.
      // func_78790_a adds a box whose corner is offset from that pivot, with whole-unit width,
      // height and depth. setRotateAngle, where present, sets a fixed tilt in radians about that
      // pivot.
      Foot3 = new ModelRenderer(this, 83, 50);
      // The mirror flag has to be set before func_78790_a, because the box reads it when built in
      // order to flip its texture left to right. Set any later, it would not flip this box.
      Foot3.field_78809_i = true;
      Foot3.func_78793_a(0.0F, 0.0F, 0.0F);
      // With every pivot on the chain at the leg's origin, Foot3 spans x -2.2 to -1.2, y 7.02 to
      // 12.02 and z -2 to 2. That is a slab against the leg box's face at x -2 (the leg spans -2
      // to 2), standing 0.2 out.
      Foot3.func_78790_a(-2.2F, 7.02F, -2.0F, 1, 5, 4, 0.0F);
      HelmetSide4 = new ModelRenderer(this, 8, 45);
      HelmetSide4.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide4.func_78790_a(3.8F, -6.0F, -1.0F, 1, 2, 2, 0.0F);
      Arm13 = new ModelRenderer(this, 0, 80);
      Arm13.field_78809_i = true;
      Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm13.func_78790_a(0.1F, 5.0F, 0.3F, 3, 5, 2, 0.0F);
      // 0.05235988 rad is 3 degrees. The front and back plates under Arm1 and under Arm9 turn by
      // this amount with opposite signs. Because the pivot stays at the arm's origin rather than
      // the box's centre, changing the angle moves the box as well as turning it.
      setRotateAngle(Arm13, 0.0F, 0.05235988F, 0.0F);
      CapeBend2 = new ModelRenderer(this, 65, 45);
      // Pivot (-2.4, 12, -0.3) is the middle of Cape3's bottom edge: Cape3 spans x -5.9 to 1.1
      // (centre -2.4), y 0 to 12, and z -0.8 to 0.2 (centre -0.3). The box hangs 10 down from that
      // edge, so an X angle folds the flap along that seam.
      CapeBend2.func_78793_a(-2.4F, 12.0F, -0.3F);
      CapeBend2.func_78790_a(-3.5F, 0.0F, -0.5F, 7, 10, 1, 0.0F);
      Scarf3 = new ModelRenderer(this, 34, 42);
      Scarf3.field_78809_i = true;
      Scarf3.func_78793_a(0.0F, 0.0F, 0.0F);
      Scarf3.func_78790_a(3.4F, -0.1F, -2.68F, 3, 2, 5, 0.0F);
      // Scarf3 and Scarf2, both under Scarf1, tilt by the same 0.13665928 rad about Z with
      // opposite signs. Their boxes sit at x 3.4 to 6.4 and x -5.4 to -3.4, so the two ends lie
      // symmetrically about x 0.
      setRotateAngle(Scarf3, 0.0F, 0.0F, -0.13665928F);
      Armour8 = new ModelRenderer(this, 13, 36);
      Armour8.field_78809_i = true;
      Armour8.func_78793_a(0.0F, 0.0F, 0.0F);
      // Armour8 hangs under Armour7, which hangs under Armour1, so Armour1's pivot z of -0.3 moves
      // it too. Its front face at z -2.38 ends up at -2.68 in body space.
      Armour8.func_78790_a(1.3F, 1.4F, -2.38F, 2, 3, 1, 0.0F);
      Bullethole3 = new ModelRenderer(this, 61, 50);
      Bullethole3.func_78793_a(0.0F, 0.0F, 0.0F);
      // A depth of 0 makes a flat face instead of a solid, and all six Bullethole parts use it.
      // Bullethole3 hangs from Bullethole1, whose pivot sits at the body origin, so that origin is
      // the point it turns 0.4098033 rad about.
      Bullethole3.func_78790_a(4.1F, 3.5F, -2.72F, 1, 2, 0, 0.0F);
      setRotateAngle(Bullethole3, 0.0F, 0.0F, 0.4098033F);
      Shoulderpad3 = new ModelRenderer(this, 46, 35);
      Shoulderpad3.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulderpad3.func_78790_a(-3.4F, -2.0F, -2.3F, 3, 1, 1, 0.0F);
      Bullethole1 = new ModelRenderer(this, 56, 49);
      Bullethole1.func_78793_a(0.0F, 0.0F, 0.0F);
      // At z -2.72 this face lies 0.72 in front of the body box's front face at z -2. It is also
      // just ahead of the Armour1 plates, whose fronts reach about -2.7 after Armour1's pivot
      // shift, so it does not share their plane.
      Bullethole1.func_78790_a(-3.4F, 1.3F, -2.72F, 2, 2, 0, 0.0F);
      Arm9 = new ModelRenderer(this, 45, 75);
      Arm9.field_78809_i = true;
      // Arm9's pivot is one unit up, so its box (y 5 to 9) lies at y 4 to 8 in the arm's space.
      // Each child hung with pivot (0,0,0) shifts the same way; for example, Arm13 at y 5 to 10
      // lands at 4 to 9. Arm1 on the right arm uses the same offset.
      Arm9.func_78793_a(0.0F, -1.0F, 0.0F);
      Arm9.func_78790_a(2.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
      Middle1 = new ModelRenderer(this, 20, 32);
      // The pivot's z of -0.3 moves Middle1 and the four Middle parts under it 0.3 forward, so
      // Middle1's front at z -2.2 lands at -2.5.
      Middle1.func_78793_a(0.0F, 0.0F, -0.3F);
      Middle1.func_78790_a(-0.5F, 1.5F, -2.2F, 1, 2, 1, 0.0F);
      Pad1 = new ModelRenderer(this, 54, 36);
      Pad1.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad1.func_78790_a(2.4F, -2.5F, -2.0F, 1, 4, 4, 0.0F);
      Middle3 = new ModelRenderer(this, 24, 32);
      Middle3.func_78793_a(0.0F, 0.0F, 0.0F);
      Middle3.func_78790_a(-1.0F, 1.6F, -2.18F, 1, 1, 1, 0.0F);
      // 0.34906584 rad is 20 degrees about Z. Middle3 and Middle4 (on the negative-x side) take it
      // negative, and Middle2 and Middle5 (positive x) take it positive, so the two pairs lean in
      // mirrored directions.
      setRotateAngle(Middle3, 0.0F, 0.0F, -0.34906584F);
      Middle5 = new ModelRenderer(this, 24, 33);
      Middle5.field_78809_i = true;
      Middle5.func_78793_a(0.0F, 0.0F, 0.0F);
      Middle5.func_78790_a(0.7F, 2.1F, -2.16F, 1, 1, 1, 0.0F);
      setRotateAngle(Middle5, 0.0F, 0.0F, 0.34906584F);
      BodySide6 = new ModelRenderer(this, 72, 33);
      BodySide6.func_78793_a(0.0F, 0.0F, 0.0F);
      BodySide6.func_78790_a(0.4F, -0.2F, 0.75F, 1, 4, 1, 0.0F);
      // BodySide6 and BodySide5 hang from BodySide4. Each first takes BodySide4's pivot at (4,
      // 10.6, 0) and its Z tilt of -0.2937389, then turns by its own 0.7285004 about Y. BodySide2
      // and BodySide3 under BodySide1 repeat this with every sign reversed.
      setRotateAngle(BodySide6, 0.0F, -0.7285004F, 0.0F);
      Helmet66 = new ModelRenderer(this, 35, 10);
      Helmet66.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet66.func_78790_a(-4.0F, -4.25F, -3.18F, 2, 2, 1, 0.0F);
      // Helmet66 hangs from Helmet5, which hangs from Helmet4, so its 20-degree X tilt is applied
      // on top of Helmet5's 4-degree Z tilt. Helmet96 under Helmet8 has the same box size and X
      // tilt on the other side of the face.
      setRotateAngle(Helmet66, 0.34906584F, 0.0F, 0.0F);
      Pad8 = new ModelRenderer(this, 41, 36);
      Pad8.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad8.func_78790_a(0.5F, -2.3F, 1.19F, 1, 3, 1, 0.0F);
      Helmet7 = new ModelRenderer(this, 0, 32);
      Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet7.func_78790_a(1.0F, -3.9F, -4.5F, 1, 4, 2, 0.0F);
      HelmetSide2 = new ModelRenderer(this, 8, 45);
      HelmetSide2.field_78809_i = true;
      HelmetSide2.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide2.func_78790_a(-4.8F, -6.0F, -1.0F, 1, 2, 2, 0.0F);
      BackArmour3 = new ModelRenderer(this, 64, 28);
      BackArmour3.func_78793_a(0.0F, 0.0F, 0.0F);
      BackArmour3.func_78790_a(-3.0F, 6.1F, 1.5F, 6, 3, 1, 0.0F);
      Scarf2 = new ModelRenderer(this, 34, 42);
      Scarf2.func_78793_a(0.0F, 0.0F, 0.0F);
      Scarf2.func_78790_a(-5.4F, -0.1F, -2.48F, 2, 2, 5, 0.0F);
      setRotateAngle(Scarf2, 0.0F, 0.0F, 0.13665928F);
      Bomb2 = new ModelRenderer(this, 60, 18);
      Bomb2.func_78793_a(0.0F, 0.0F, 0.0F);
      Bomb2.func_78790_a(3.7F, 9.1F, 1.0F, 1, 1, 1, 0.0F);
      HelmetSide5 = new ModelRenderer(this, 2, 32);
      HelmetSide5.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide5.func_78790_a(-4.5F, -5.3F, -1.6F, 1, 1, 1, 0.0F);
      Middle4 = new ModelRenderer(this, 24, 33);
      Middle4.func_78793_a(0.0F, 0.0F, 0.0F);
      Middle4.func_78790_a(-1.7F, 2.1F, -2.16F, 1, 1, 1, 0.0F);
      setRotateAngle(Middle4, 0.0F, 0.0F, -0.34906584F);
      Knee1 = new ModelRenderer(this, 0, 90);
      // Knee1's pivot shifts the knee group by (-0.1, -0.3, -0.1) from the leg origin and turns it
      // 7 degrees about Y. Children add their own Y turns: Knee2 adds 0.15812683, about 0.280 rad
      // in all, while Knee7 subtracts the same, leaving about -0.036.
      Knee1.func_78793_a(-0.1F, -0.3F, -0.1F);
      Knee1.func_78790_a(-1.0F, 0.7F, -2.4F, 2, 5, 1, 0.0F);
      setRotateAngle(Knee1, 0.0F, 0.12217305F, 0.0F);
      Knee9 = new ModelRenderer(this, 0, 88);
      Knee9.field_78809_i = true;
      Knee9.func_78793_a(0.0F, 0.0F, 0.0F);
      // Knee9 hangs from Knee8, which hangs from Knee7. Knee8's 0.6101671 Z tilt therefore turns
      // Knee9 as well, even though Knee9 sets no angle of its own.
      Knee9.func_78790_a(1.5F, 0.0F, -2.34F, 1, 1, 1, 0.0F);
      Clicker = new ModelRenderer(this, 36, 32);
      Clicker.func_78793_a(0.0F, 0.0F, 0.0F);
      Clicker.func_78790_a(-1.0F, 9.4F, -2.2F, 2, 1, 1, 0.0F);
      Pad2 = new ModelRenderer(this, 41, 36);
      Pad2.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad2.func_78790_a(1.0F, -2.4F, -2.2F, 2, 4, 1, 0.0F);
      Sachel = new ModelRenderer(this, 46, 32);
      Sachel.func_78793_a(0.0F, 0.0F, 0.0F);
      Sachel.func_78790_a(1.5F, 9.2F, -2.5F, 2, 2, 1, 0.0F);
      Lowerleg3 = new ModelRenderer(this, 14, 36);
      Lowerleg3.field_78809_i = true;
      Lowerleg3.func_78793_a(0.0F, 0.0F, 0.0F);
      Lowerleg3.func_78790_a(4.08F, 5.68F, -2.28F, 1, 1, 1, 0.0F);
      // Lowerleg3 starts well outside the leg, but its tilt about LowerLeg1's pivot brings it
      // back. Its corner (4.08, 5.68), turned 0.47455502 rad about Z, moves to about (1.03, 6.92),
      // which meets LowerLeg1's own box at its corner (1, 6.9). Lowerleg2 does the same on the
      // other side with the opposite angle.
      setRotateAngle(Lowerleg3, 0.0F, 0.0F, 0.47455502F);
      LowerLeg1 = new ModelRenderer(this, 13, 36);
      LowerLeg1.func_78793_a(0.0F, -0.5F, -0.1F);
      LowerLeg1.func_78790_a(-1.0F, 6.9F, -2.3F, 2, 1, 1, 0.0F);
      Ammo1 = new ModelRenderer(this, 53, 17);
      Ammo1.func_78793_a(0.0F, 0.0F, 0.0F);
      Ammo1.func_78790_a(-3.8F, 9.0F, -2.4F, 1, 2, 1, 0.0F);
      Ammo4 = new ModelRenderer(this, 53, 17);
      Ammo4.func_78793_a(0.0F, 0.0F, 0.0F);
      Ammo4.func_78790_a(-1.3F, 7.9F, 1.5F, 1, 2, 1, 0.0F);
      // 1.5707964 rad is a quarter turn about Y, and Ammo3 below takes 0.7853982, an eighth. Both
      // turn about the leg origin, since Ammo2 and Foot1 above them have pivot (0,0,0), so their
      // written x and z offsets are not where the boxes end up.
      setRotateAngle(Ammo4, 0.0F, -1.5707964F, 0.0F);
      Shoulderpad2 = new ModelRenderer(this, 54, 28);
      Shoulderpad2.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulderpad2.func_78790_a(-3.8F, -1.8F, -2.0F, 1, 4, 4, 0.0F);
      setRotateAngle(Shoulderpad2, 0.0F, 0.0F, 0.045553092F);
      Arm4 = new ModelRenderer(this, 0, 80);
      Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm4.func_78790_a(-3.1F, 5.0F, -2.4F, 3, 5, 2, 0.0F);
      setRotateAngle(Arm4, 0.0F, 0.05235988F, 0.0F);
      // The box has the plain 4x12x4 leg shape from (-2,0,-2). Pivot (0,0,0) means it sits on the
      // inherited right leg's pivot once attached.
      rightleg = new ModelRenderer(this, 0, 16);
      rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
      rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      Cape5 = new ModelRenderer(this, 77, 30);
      Cape5.field_78809_i = true;
      Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
      Cape5.func_78790_a(1.0F, 0.5F, -1.8F, 7, 10, 2, 0.0F);
      // Cape5 mirrors Cape4. It has the same X tilt and opposite Y and Z tilts, its box spans x 1
      // to 8 against Cape4's -8 to -1, and it uses the same texture cell (77,30), flipped by the
      // mirror flag.
      setRotateAngle(Cape5, 0.05235988F, 0.045553092F, 0.091106184F);
      CapeBend1 = new ModelRenderer(this, 36, 65);
      // Pivot (3, 13, -0.5) is the middle of Cape2's bottom edge: Cape2 spans x 0 to 6, y 0 to 13,
      // and z -1 to 0. CapeBend1's box spans x -3 to 3 around that point and hangs 9 down.
      CapeBend1.func_78793_a(3.0F, 13.0F, -0.5F);
      CapeBend1.func_78790_a(-3.0F, 0.0F, -0.5F, 6, 9, 1, 0.0F);
      Scarf1 = new ModelRenderer(this, 21, 42);
      Scarf1.func_78793_a(0.0F, 0.0F, 0.0F);
      Scarf1.func_78790_a(-4.1F, -0.15F, -2.5F, 8, 2, 1, 0.0F);
      setRotateAngle(Scarf1, 0.045553092F, 0.0F, 0.0F);
      BodySide1 = new ModelRenderer(this, 64, 32);
      // BodySide1's pivot is on the body box's side at x -4 (the body spans -4 to 4), 10.6 down.
      // BodySide4 uses x 4 and the opposite Z tilt, and their children have pivot (0,0,0), so they
      // turn about these same points.
      BodySide1.func_78793_a(-4.0F, 10.6F, 0.0F);
      BodySide1.func_78790_a(-0.6F, 0.0F, -1.5F, 1, 4, 3, 0.0F);
      setRotateAngle(BodySide1, 0.0F, 0.0F, 0.2937389F);
      Arm7 = new ModelRenderer(this, 29, 79);
      Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm7.func_78790_a(-1.1F, 5.02F, 1.18F, 2, 5, 1, 0.0F);
      setRotateAngle(Arm7, 0.0F, 0.10471976F, 0.0F);
      body = new ModelRenderer(this, 16, 16);
      body.func_78793_a(0.0F, 0.0F, 0.0F);
      // Same 8x12x4 shape as a plain torso, so the detail parts are laid out around its faces at x
      // ±4 and z ±2.
      body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
      Arm14 = new ModelRenderer(this, 29, 79);
      Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm14.func_78790_a(-0.9F, 5.02F, 1.18F, 2, 5, 1, 0.0F);
      setRotateAngle(Arm14, 0.0F, -0.10471976F, 0.0F);
      Bullethole4 = new ModelRenderer(this, 63, 50);
      Bullethole4.func_78793_a(0.0F, 0.0F, 0.0F);
      Bullethole4.func_78790_a(1.5F, 0.6F, -2.72F, 1, 1, 0, 0.0F);
      setRotateAngle(Bullethole4, 0.0F, 0.0F, 0.13665928F);
      Stripe1 = new ModelRenderer(this, 29, 59);
      Stripe1.func_78793_a(0.0F, 0.0F, 0.0F);
      // Stripe1's front is at z -4.6, which is 0.3 ahead of HelmetFront1 at -4.3 and 0.6 ahead of
      // the head box at -4. Stripe2, Stripe3 and Stripe5 hang from it.
      Stripe1.func_78790_a(-0.5F, -7.8F, -4.6F, 1, 2, 1, 0.0F);
      Helmet94 = new ModelRenderer(this, 35, 10);
      Helmet94.field_78809_i = true;
      Helmet94.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet94.func_78790_a(2.6F, -2.7F, -3.7F, 2, 1, 1, 0.0F);
      // Helmet94 and Helmet64 form a pair with the same X tilt and opposite Z tilts of 0.63739425.
      // One sits under Helmet8 and the other under Helmet5, whose own 4-degree Z tilts are also
      // opposite.
      setRotateAngle(Helmet94, 0.4098033F, 0.0F, -0.63739425F);
      Foot1 = new ModelRenderer(this, 83, 43);
      Foot1.func_78793_a(0.0F, 0.0F, 0.0F);
      Foot1.func_78790_a(-2.0F, 7.02F, -2.2F, 4, 5, 1, 0.0F);
      Arm3 = new ModelRenderer(this, 19, 79);
      Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm3.func_78790_a(-3.6F, 5.2F, -1.5F, 1, 5, 3, 0.0F);
      Armour2 = new ModelRenderer(this, 13, 36);
      Armour2.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour2.func_78790_a(-3.3F, 1.4F, -2.38F, 2, 3, 1, 0.0F);
      Shoulderpad4 = new ModelRenderer(this, 33, 37);
      Shoulderpad4.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulderpad4.func_78790_a(-3.5F, -1.0F, -2.28F, 3, 3, 1, 0.0F);
      setRotateAngle(Shoulderpad4, 0.0F, 0.0F, 0.045553092F);
      Stripe4 = new ModelRenderer(this, 30, 56);
      Stripe4.func_78793_a(0.0F, 0.0F, 0.0F);
      Stripe4.func_78790_a(-0.5F, -8.65F, 2.9F, 1, 1, 1, 0.0F);
      Blue2 = new ModelRenderer(this, 75, 24);
      Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
      Blue2.func_78790_a(-2.0F, 5.7F, 1.2F, 4, 1, 1, 0.0F);
      HelmetSide2_1 = new ModelRenderer(this, 0, 45);
      HelmetSide2_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide2_1.func_78790_a(-4.3F, -8.0F, -4.0F, 1, 2, 5, 0.0F);
      Armour16 = new ModelRenderer(this, 14, 40);
      Armour16.func_78793_a(0.0F, 0.0F, 0.0F);
      // Armour17 (Z -0.091106184) and Armour19 (Z +0.091106184) hang from Armour16, and Armour18
      // and Armour20 add ±0.22759093 on top. All their pivots are at the body origin, so
      // Armour18's net Z turn is about 0.136 rad, applied within Armour16's small X tilt.
      Armour16.func_78790_a(-1.5F, 5.5F, -2.5F, 3, 1, 1, 0.0F);
      setRotateAngle(Armour16, 0.045553092F, 0.0F, 0.0F);
      Helmet1 = new ModelRenderer(this, 35, 51);
      Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
      // Helmet1 spans x -4 to 4, the head's full width, at y -6. Helmet2 and Helmet3 hang from it,
      // one past each end.
      Helmet1.func_78790_a(-4.0F, -6.0F, -4.5F, 8, 1, 1, 0.0F);
      BeltSide1 = new ModelRenderer(this, 14, 45);
      BeltSide1.func_78793_a(0.0F, 0.0F, 0.0F);
      BeltSide1.func_78790_a(3.5F, 8.9F, -1.9F, 1, 2, 4, 0.0F);
      Blue35 = new ModelRenderer(this, 76, 22);
      Blue35.func_78793_a(0.0F, 0.0F, 0.0F);
      Blue35.func_78790_a(1.18F, 5.9F, -2.0F, 1, 2, 4, 0.0F);
      Sash1 = new ModelRenderer(this, 68, 75);
      Sash1.func_78793_a(0.0F, 0.0F, 0.0F);
      Sash1.func_78790_a(2.6F, -1.6F, -2.8F, 2, 7, 1, 0.0F);
      setRotateAngle(Sash1, 0.0F, 0.0F, 0.6553711F);
      Arm15 = new ModelRenderer(this, 35, 75);
      Arm15.field_78809_i = true;
      Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm15.func_78790_a(-1.4F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
      setRotateAngle(Arm15, 0.0F, 0.0F, -0.027925268F);
      Helmet68 = new ModelRenderer(this, 35, 10);
      Helmet68.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet68.func_78790_a(-1.1F, -3.02F, -4.85F, 1, 3, 2, 0.0F);
      // Helmet68 (under Helmet4) and Helmet98 (under Helmet7) turn 0.4098033 rad about Y in
      // opposite directions. Both turn about the head origin, so changing either angle also moves
      // the box sideways.
      setRotateAngle(Helmet68, 0.0F, 0.4098033F, 0.0F);
      Belt2 = new ModelRenderer(this, 28, 32);
      Belt2.field_78809_i = true;
      Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt2.func_78790_a(1.0F, 9.5F, -2.3F, 3, 1, 1, 0.0F);
      Armour1 = new ModelRenderer(this, 13, 36);
      // Armour1's pivot z of -0.3 applies to its ten direct children and all their descendants,
      // since each uses pivot (0,0,0). For example, Armour4's face at z -2.34 ends up at -2.64.
      Armour1.func_78793_a(0.0F, 0.0F, -0.3F);
      Armour1.func_78790_a(-3.3F, 0.6F, -2.4F, 3, 1, 1, 0.0F);
      Armour20 = new ModelRenderer(this, 14, 40);
      Armour20.field_78809_i = true;
      Armour20.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour20.func_78790_a(-0.6F, 6.1F, -2.46F, 3, 1, 1, 0.0F);
      setRotateAngle(Armour20, 0.0F, 0.0F, -0.22759093F);
      Knee7 = new ModelRenderer(this, 11, 88);
      Knee7.field_78809_i = true;
      Knee7.func_78793_a(-0.35F, 0.0F, -0.15F);
      Knee7.func_78790_a(1.0F, 1.45F, -2.38F, 1, 2, 1, 0.0F);
      setRotateAngle(Knee7, 0.0F, -0.15812683F, 0.0F);
      BackArmour1 = new ModelRenderer(this, 56, 20);
      BackArmour1.func_78793_a(0.0F, -0.2F, 0.0F);
      // BackArmour1's pivot lifts it and its two children by 0.2. Its box starts at z 1.8, so it
      // sinks 0.2 into the body box, whose back face is at z 2, and stands 0.8 out.
      BackArmour1.func_78790_a(-4.0F, 0.7F, 1.8F, 8, 3, 1, 0.0F);
      Armour4 = new ModelRenderer(this, 14, 36);
      Armour4.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour4.func_78790_a(-2.5F, 1.0F, -2.34F, 1, 3, 1, 0.0F);
      setRotateAngle(Armour4, 0.0F, 0.0F, -0.34906584F);
      Chin2 = new ModelRenderer(this, 1, 34);
      Chin2.func_78793_a(0.0F, 0.0F, 0.0F);
      Chin2.func_78790_a(-2.02F, -0.4F, -4.48F, 1, 1, 2, 0.0F);
      setRotateAngle(Chin2, 0.0F, 0.0F, 0.091106184F);
      BodySide3 = new ModelRenderer(this, 72, 33);
      BodySide3.func_78793_a(0.0F, 0.0F, 0.0F);
      BodySide3.func_78790_a(-1.4F, -0.2F, 0.75F, 1, 4, 1, 0.0F);
      setRotateAngle(BodySide3, 0.0F, 0.7285004F, 0.0F);
      Shoulderpad6 = new ModelRenderer(this, 33, 37);
      Shoulderpad6.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulderpad6.func_78790_a(-3.5F, -1.0F, 1.28F, 3, 3, 1, 0.0F);
      setRotateAngle(Shoulderpad6, 0.0F, 0.0F, 0.045553092F);
      leftarm = new ModelRenderer(this, 40, 16);
      leftarm.field_78809_i = true;
      leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
      leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      Helmet92 = new ModelRenderer(this, 64, 4);
      Helmet92.field_78809_i = true;
      Helmet92.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet92.func_78790_a(2.6F, -4.42F, -3.5F, 1, 2, 4, 0.0F);
      setRotateAngle(Helmet92, 0.0F, -0.017453292F, 0.27314404F);
      CapeBend3 = new ModelRenderer(this, 70, 59);
      CapeBend3.func_78793_a(-4.4F, 10.5F, -0.8F);
      // Pivot (-4.4, 10.5, -0.8) is near the middle of Cape4's bottom edge: Cape4 spans x -8 to -1
      // (centre -4.5), y 0.5 to 10.5, and z -1.8 to 0.2 (centre -0.8). The box is 2 deep, matching
      // Cape4's thickness, and hangs 12 down.
      CapeBend3.func_78790_a(-3.5F, 0.0F, -1.0F, 7, 12, 2, 0.0F);
      Arm10 = new ModelRenderer(this, 11, 79);
      Arm10.field_78809_i = true;
      Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm10.func_78790_a(3.22F, 5.0F, -1.0F, 1, 5, 2, 0.0F);
      setRotateAngle(Arm10, 0.0F, 0.0F, 0.034906585F);
      Armour12 = new ModelRenderer(this, 13, 39);
      Armour12.field_78809_i = true;
      Armour12.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour12.func_78790_a(3.3F, 2.0F, -2.34F, 1, 3, 1, 0.0F);
      setRotateAngle(Armour12, 0.0F, 0.0F, 0.13665928F);
      HelmetSide3 = new ModelRenderer(this, 57, 56);
      HelmetSide3.field_78809_i = true;
      HelmetSide3.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide3.func_78790_a(3.7F, -4.02F, -1.0F, 1, 4, 2, 0.0F);
      hand1 = new ModelRenderer(this, 46, 42);
      hand1.func_78793_a(0.0F, 0.0F, 0.0F);
      hand1.func_78790_a(-3.2F, 9.1F, -1.5F, 1, 1, 3, 0.0F);
      Knee12 = new ModelRenderer(this, 15, 87);
      Knee12.func_78793_a(0.3F, 0.2F, 0.0F);
      // Knee12's pivot (0.3, 0.2, 0) shifts it, and Knee13 and Knee14 under it, away from the left
      // leg's origin. Its Y turn is carried by both children.
      Knee12.func_78790_a(-1.4F, 1.0F, -2.3F, 3, 3, 1, 0.0F);
      setRotateAngle(Knee12, 0.0F, -0.1129228F, 0.0F);
      HelmetSide1_1 = new ModelRenderer(this, 19, 53);
      HelmetSide1_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide1_1.func_78790_a(-4.3F, -8.02F, 1.0F, 1, 8, 3, 0.0F);
      BackArmour2 = new ModelRenderer(this, 56, 24);
      BackArmour2.func_78793_a(0.0F, 0.0F, 0.0F);
      BackArmour2.func_78790_a(-3.5F, 3.5F, 1.7F, 7, 3, 1, 0.0F);
      Knee4 = new ModelRenderer(this, 0, 88);
      Knee4.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee4.func_78790_a(-2.5F, 0.0F, -2.34F, 1, 1, 1, 0.0F);
      Sash3 = new ModelRenderer(this, 74, 76);
      Sash3.func_78793_a(0.0F, 0.0F, 0.0F);
      Sash3.func_78790_a(2.6F, 4.9F, -3.6F, 2, 4, 1, 0.0F);
      setRotateAngle(Sash3, 0.15812683F, 0.0F, 0.0F);
      Stripe6 = new ModelRenderer(this, 18, 51);
      Stripe6.func_78793_a(0.0F, 0.0F, 0.0F);
      Stripe6.func_78790_a(-0.5F, -8.5F, -4.0F, 1, 1, 1, 0.0F);
      // Stripe6 and Stripe2 turn 0.87266463 rad (50 degrees) about X in opposite directions. Every
      // pivot above them is (0,0,0), so both turn about the head origin, and boxes this far from
      // it travel a long way when the angle changes.
      setRotateAngle(Stripe6, -0.87266463F, 0.0F, 0.0F);
      Helmet64 = new ModelRenderer(this, 35, 10);
      Helmet64.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet64.func_78790_a(-4.5F, -2.7F, -3.7F, 2, 1, 1, 0.0F);
      setRotateAngle(Helmet64, 0.4098033F, 0.0F, 0.63739425F);
      BodySide4 = new ModelRenderer(this, 64, 32);
      BodySide4.field_78809_i = true;
      BodySide4.func_78793_a(4.0F, 10.6F, 0.0F);
      BodySide4.func_78790_a(-0.4F, 0.0F, -1.5F, 1, 4, 3, 0.0F);
      setRotateAngle(BodySide4, 0.0F, 0.0F, -0.2937389F);
      Clicker2 = new ModelRenderer(this, 36, 32);
      Clicker2.func_78793_a(0.0F, 0.0F, 0.0F);
      Clicker2.func_78790_a(-1.0F, 9.6F, -2.18F, 2, 1, 1, 0.0F);
      Shoulderpad1 = new ModelRenderer(this, 21, 37);
      Shoulderpad1.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulderpad1.func_78790_a(-3.4F, -2.5F, -2.0F, 3, 1, 4, 0.0F);
      Ammo6 = new ModelRenderer(this, 66, 40);
      Ammo6.func_78793_a(0.0F, 0.0F, 0.0F);
      Ammo6.func_78790_a(2.55F, 4.5F, -2.9F, 2, 1, 1, 0.0F);
      Knee13 = new ModelRenderer(this, 15, 91);
      Knee13.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee13.func_78790_a(-0.9F, 0.7F, -2.28F, 2, 1, 1, 0.0F);
      Arm11 = new ModelRenderer(this, 19, 79);
      Arm11.field_78809_i = true;
      Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm11.func_78790_a(2.6F, 5.2F, -1.5F, 1, 5, 3, 0.0F);
      Blue1 = new ModelRenderer(this, 75, 24);
      Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
      Blue1.func_78790_a(-2.0F, 5.7F, -2.2F, 4, 1, 1, 0.0F);
      Armour14 = new ModelRenderer(this, 13, 39);
      Armour14.field_78809_i = true;
      Armour14.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour14.func_78790_a(-0.4F, 3.7F, -2.32F, 3, 2, 1, 0.0F);
      setRotateAngle(Armour14, 0.0F, 0.0F, -0.05235988F);
      Pad3 = new ModelRenderer(this, 50, 44);
      Pad3.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad3.func_78790_a(0.1F, -2.7F, -2.02F, 3, 1, 4, 0.0F);
      CapeBendMain = new ModelRenderer(this, 8, 79);
      // A pivot z of 3.1 puts the cape's turning point 1.1 behind the body box's back face at z 2.
      // Everything in the cape is placed relative to this point.
      CapeBendMain.func_78793_a(0.0F, 0.0F, 3.1F);
      CapeBendMain.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
      rightarm = new ModelRenderer(this, 40, 16);
      rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
      // Spans x -3 to 1, the reverse of leftarm's -1 to 3, so the two arm boxes mirror each other
      // about their pivots.
      rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      Helmet62 = new ModelRenderer(this, 35, 10);
      Helmet62.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet62.func_78790_a(-3.6F, -4.42F, -3.5F, 1, 2, 4, 0.0F);
      // Helmet62 mirrors Helmet92. Both are 1x2x4 boxes, at x -3.6 and 2.6, with the Y tilt of
      // 0.017453292 (1 degree) and the Z tilt of 0.27314404 taking opposite signs.
      setRotateAngle(Helmet62, 0.0F, 0.017453292F, -0.27314404F);
      Bullethole6 = new ModelRenderer(this, 63, 50);
      Bullethole6.field_78809_i = true;
      Bullethole6.func_78793_a(0.0F, 0.0F, 0.0F);
      // Bullethole6 hangs from Knee7 on the right leg rather than from Bullethole1 on the body, so
      // it moves with the leg. Bullethole5 likewise hangs from Knee1.
      Bullethole6.func_78790_a(1.7F, -0.4F, -2.4F, 1, 1, 0, 0.0F);
      setRotateAngle(Bullethole6, 0.0F, 0.0F, 0.7740535F);
      Knee5 = new ModelRenderer(this, 7, 91);
      Knee5.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee5.func_78790_a(-3.2F, 2.8F, -2.38F, 1, 2, 1, 0.0F);
      setRotateAngle(Knee5, 0.0F, 0.0F, -0.40142572F);
      Blue5 = new ModelRenderer(this, 75, 23);
      Blue5.field_78809_i = true;
      Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
      Blue5.func_78790_a(-1.0F, 5.9F, -2.18F, 3, 2, 1, 0.0F);
      Bomb3 = new ModelRenderer(this, 60, 18);
      Bomb3.func_78793_a(0.0F, 0.0F, 0.0F);
      Bomb3.func_78790_a(3.7F, 9.1F, -0.4F, 1, 1, 1, 0.0F);
      Armour10 = new ModelRenderer(this, 14, 36);
      Armour10.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour10.func_78790_a(1.5F, 1.0F, -2.34F, 1, 3, 1, 0.0F);
      setRotateAngle(Armour10, 0.0F, 0.0F, 0.34906584F);
      Arm5 = new ModelRenderer(this, 29, 79);
      Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm5.func_78790_a(-1.1F, 5.02F, -2.28F, 2, 5, 1, 0.0F);
      setRotateAngle(Arm5, 0.0F, -0.10471976F, 0.0F);
      Bullethole5 = new ModelRenderer(this, 63, 50);
      Bullethole5.func_78793_a(0.0F, 0.0F, 0.0F);
      Bullethole5.func_78790_a(-3.6F, -2.1F, -2.52F, 1, 1, 0, 0.0F);
      // -1.8668041 is more than a quarter turn (1.5707964) about Z, taken about the leg origin, so
      // the box is drawn well away from where its written offsets place it.
      setRotateAngle(Bullethole5, 0.0F, 0.0F, -1.8668041F);
      Foot2 = new ModelRenderer(this, 83, 43);
      Foot2.func_78793_a(0.0F, 0.0F, 0.0F);
      // Foot1 and Foot2 are 4x5x1 slabs at z -2.2 and 1.2, and Foot3 and Foot4 are 1x5x4 slabs at
      // x -2.2 and 1.2. Together they wrap the leg's lowest five units on four sides, each
      // standing 0.2 out.
      Foot2.func_78790_a(-2.0F, 7.02F, 1.2F, 4, 5, 1, 0.0F);
      HelmetBack1 = new ModelRenderer(this, 0, 55);
      HelmetBack1.func_78793_a(0.0F, 0.0F, 0.0F);
      // HelmetBack1 covers the back at z 3.3 to 4.3, reaching 0.3 past the head box's back face at
      // z 4. HelmetFront1 and HelmetTop do the same for the front and top.
      HelmetBack1.func_78790_a(-4.0F, -8.02F, 3.3F, 8, 8, 1, 0.0F);
      Armour18 = new ModelRenderer(this, 14, 40);
      Armour18.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour18.func_78790_a(-2.4F, 6.1F, -2.46F, 3, 1, 1, 0.0F);
      setRotateAngle(Armour18, 0.0F, 0.0F, 0.22759093F);
      Bomb1 = new ModelRenderer(this, 60, 18);
      Bomb1.func_78793_a(0.0F, 0.0F, 0.0F);
      Bomb1.func_78790_a(3.7F, 9.1F, -1.7F, 1, 1, 1, 0.0F);
      Cape4 = new ModelRenderer(this, 77, 30);
      Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
      Cape4.func_78790_a(-8.0F, 0.5F, -1.8F, 7, 10, 2, 0.0F);
      setRotateAngle(Cape4, 0.05235988F, -0.045553092F, -0.091106184F);
      CapeBend4 = new ModelRenderer(this, 0, 65);
      // Pivot (4.5, 10.5, -0.8) is the middle of Cape5's bottom edge: Cape5 spans x 1 to 8, y 0.5
      // to 10.5, and z -1.8 to 0.2.
      CapeBend4.func_78793_a(4.5F, 10.5F, -0.8F);
      CapeBend4.func_78790_a(-3.5F, 0.0F, -1.0F, 7, 12, 2, 0.0F);
      FootBelt1 = new ModelRenderer(this, 28, 32);
      FootBelt1.func_78793_a(0.0F, 0.0F, 0.0F);
      FootBelt1.func_78790_a(-1.9F, 8.4F, -2.3F, 2, 1, 1, 0.0F);
      Blue4 = new ModelRenderer(this, 75, 23);
      Blue4.func_78793_a(0.0F, 0.0F, 0.0F);
      Blue4.func_78790_a(-2.2F, 5.7F, -2.0F, 1, 1, 4, 0.0F);
      Arm13_1 = new ModelRenderer(this, 29, 79);
      Arm13_1.field_78809_i = true;
      Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm13_1.func_78790_a(-0.9F, 5.02F, -2.28F, 2, 5, 1, 0.0F);
      setRotateAngle(Arm13_1, 0.0F, 0.10471976F, 0.0F);
      BodySide5 = new ModelRenderer(this, 72, 33);
      BodySide5.func_78793_a(0.0F, 0.0F, 0.0F);
      BodySide5.func_78790_a(0.4F, -0.2F, -1.75F, 1, 4, 1, 0.0F);
      setRotateAngle(BodySide5, 0.0F, 0.7285004F, 0.0F);
      Helmet96 = new ModelRenderer(this, 64, 0);
      Helmet96.field_78809_i = true;
      Helmet96.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet96.func_78790_a(2.0F, -4.25F, -3.18F, 2, 2, 1, 0.0F);
      setRotateAngle(Helmet96, 0.34906584F, 0.0F, 0.0F);
      Stripe3 = new ModelRenderer(this, 25, 47);
      Stripe3.func_78793_a(0.0F, 0.0F, 0.0F);
      Stripe3.func_78790_a(-0.5F, -8.65F, -3.9F, 1, 1, 7, 0.0F);
      Stripe5 = new ModelRenderer(this, 53, 53);
      Stripe5.func_78793_a(0.0F, 0.0F, 0.0F);
      Stripe5.func_78790_a(-0.5F, -7.8F, 3.7F, 1, 8, 1, 0.0F);
      Armour9 = new ModelRenderer(this, 14, 36);
      Armour9.field_78809_i = true;
      Armour9.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour9.func_78790_a(-0.2F, 1.6F, -2.36F, 1, 2, 1, 0.0F);
      setRotateAngle(Armour9, 0.0F, 0.0F, -0.34906584F);
      Armour17 = new ModelRenderer(this, 14, 40);
      Armour17.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour17.func_78790_a(-3.9F, 5.3F, -2.48F, 2, 1, 1, 0.0F);
      setRotateAngle(Armour17, 0.0F, 0.0F, -0.091106184F);
      // The Helmet7 chain roughly mirrors the Helmet4 chain: Helmet8 against Helmet5, Helmet9
      // against Helmet6, Helmet98 against Helmet68, and Helmet94 and Helmet96 against Helmet64 and
      // Helmet66. Box positions are placed on the other side and the Y and Z signs are flipped,
      // while the texture cells differ.
      Helmet8 = new ModelRenderer(this, 0, 32);
      Helmet8.field_78809_i = true;
      Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet8.func_78790_a(1.2F, -3.9F, -4.48F, 3, 1, 1, 0.0F);
      setRotateAngle(Helmet8, 0.0F, 0.0F, -0.06981317F);
      Foot4 = new ModelRenderer(this, 83, 50);
      Foot4.field_78809_i = true;
      Foot4.func_78793_a(0.0F, 0.0F, 0.0F);
      Foot4.func_78790_a(1.2F, 7.02F, -2.0F, 1, 5, 4, 0.0F);
      Leftleg2 = new ModelRenderer(this, 23, 87);
      Leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
      Leftleg2.func_78790_a(-1.0F, 8.9F, -2.7F, 2, 2, 1, 0.0F);
      setRotateAngle(Leftleg2, 0.045553092F, 0.0F, 0.0F);
      Armour3 = new ModelRenderer(this, 14, 36);
      Armour3.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour3.func_78790_a(-0.8F, 1.6F, -2.36F, 1, 2, 1, 0.0F);
      setRotateAngle(Armour3, 0.0F, 0.0F, 0.34906584F);
      Helmet9 = new ModelRenderer(this, 0, 32);
      Helmet9.field_78809_i = true;
      Helmet9.func_78793_a(0.0F, -0.1F, 0.0F);
      Helmet9.func_78790_a(3.7F, -4.26F, -3.58F, 1, 1, 4, 0.0F);
      // Helmet9 and Helmet6 have pivots shifted -0.1 in y and tilts on all three axes with Y and Z
      // mirrored. Their children, Helmet92 and Helmet62, inherit both the shift and the tilts.
      setRotateAngle(Helmet9, 0.06981317F, 0.10471976F, 0.045553092F);
      Ammo5 = new ModelRenderer(this, 66, 40);
      Ammo5.func_78793_a(0.0F, 0.0F, 0.0F);
      Ammo5.func_78790_a(2.55F, 3.2F, -2.9F, 2, 1, 1, 0.0F);
      Arm1 = new ModelRenderer(this, 45, 75);
      Arm1.func_78793_a(0.0F, -1.0F, 0.0F);
      Arm1.func_78790_a(-3.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
      HelmetTop = new ModelRenderer(this, 27, 55);
      HelmetTop.func_78793_a(0.0F, 0.0F, 0.0F);
      // HelmetTop spans y -8.3 to -7.3, so it rises 0.3 above the head box's top at y -8 and
      // covers the whole 8x8 top. Stripe3, at y -8.65, runs along it 0.35 higher.
      HelmetTop.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
      Bullethole2 = new ModelRenderer(this, 56, 52);
      Bullethole2.func_78793_a(0.0F, 0.0F, 0.0F);
      Bullethole2.func_78790_a(-4.2F, 4.3F, -2.72F, 2, 1, 0, 0.0F);
      setRotateAngle(Bullethole2, 0.0F, 0.0F, -0.13665928F);
      Pad7 = new ModelRenderer(this, 41, 36);
      Pad7.field_78809_i = true;
      Pad7.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad7.func_78790_a(1.0F, -2.4F, 1.2F, 2, 4, 1, 0.0F);
      Blue6 = new ModelRenderer(this, 75, 23);
      Blue6.field_78809_i = true;
      Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
      Blue6.func_78790_a(-1.0F, 5.9F, 1.18F, 3, 2, 1, 0.0F);
      Knee10 = new ModelRenderer(this, 11, 91);
      Knee10.field_78809_i = true;
      Knee10.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee10.func_78790_a(2.2F, 2.8F, -2.38F, 1, 2, 1, 0.0F);
      // Knee10 (under Knee7) and Knee5 (under Knee2) tilt 0.40142572 rad about Z with opposite
      // signs. Knee11 and Knee6 below them follow those tilts without setting their own.
      setRotateAngle(Knee10, 0.0F, 0.0F, 0.40142572F);
      Helmet3 = new ModelRenderer(this, 22, 48);
      Helmet3.field_78809_i = true;
      Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet3.func_78790_a(3.7F, -6.0F, -3.7F, 1, 1, 4, 0.0F);
      setRotateAngle(Helmet3, 0.0F, 0.10471976F, 0.0F);
      Arm2 = new ModelRenderer(this, 11, 79);
      Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm2.func_78790_a(-4.22F, 5.0F, -1.0F, 1, 5, 2, 0.0F);
      setRotateAngle(Arm2, 0.0F, 0.0F, -0.034906585F);
      Lowerleg2 = new ModelRenderer(this, 13, 36);
      Lowerleg2.func_78793_a(0.0F, 0.0F, 0.0F);
      Lowerleg2.func_78790_a(-5.08F, 5.68F, -2.28F, 1, 1, 1, 0.0F);
      setRotateAngle(Lowerleg2, 0.0F, 0.0F, -0.47455502F);
      HelmetFront1 = new ModelRenderer(this, 0, 52);
      HelmetFront1.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetFront1.func_78790_a(-4.0F, -8.0F, -4.3F, 8, 2, 1, 0.0F);
      HelmetSide15 = new ModelRenderer(this, 35, 10);
      HelmetSide15.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide15.func_78790_a(-4.2F, -4.04F, 1.3F, 1, 4, 1, 0.0F);
      setRotateAngle(HelmetSide15, 0.0F, -0.7285004F, 0.0F);
      Pad6 = new ModelRenderer(this, 41, 36);
      Pad6.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad6.func_78790_a(2.0F, 0.6F, -2.1F, 1, 1, 1, 0.0F);
      BodySide2 = new ModelRenderer(this, 72, 33);
      BodySide2.func_78793_a(0.0F, 0.0F, 0.0F);
      BodySide2.func_78790_a(-1.4F, -0.2F, -1.75F, 1, 4, 1, 0.0F);
      setRotateAngle(BodySide2, 0.0F, -0.7285004F, 0.0F);
      Armour5 = new ModelRenderer(this, 13, 39);
      Armour5.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour5.func_78790_a(-3.6F, 1.1F, -2.36F, 1, 2, 1, 0.0F);
      setRotateAngle(Armour5, 0.0F, 0.0F, 0.13665928F);
      Belt4 = new ModelRenderer(this, 27, 32);
      Belt4.field_78809_i = true;
      Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
      // Belt4 and Belt3 are 1x1x4 boxes at x -4.3 and 3.3, hung from Belt2, which hangs from
      // Belt1. All three pivots are at the body origin, so these offsets read directly in body
      // space.
      Belt4.func_78790_a(-4.3F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
      Shoulderpad5 = new ModelRenderer(this, 46, 35);
      Shoulderpad5.func_78793_a(0.0F, 0.0F, 0.0F);
      Shoulderpad5.func_78790_a(-3.4F, -2.0F, 1.3F, 3, 1, 1, 0.0F);
      Armour7 = new ModelRenderer(this, 13, 36);
      Armour7.field_78809_i = true;
      Armour7.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour7.func_78790_a(0.3F, 0.6F, -2.4F, 3, 1, 1, 0.0F);
      Armour13 = new ModelRenderer(this, 13, 39);
      Armour13.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour13.func_78790_a(-2.7F, 3.7F, -2.32F, 3, 2, 1, 0.0F);
      setRotateAngle(Armour13, 0.0F, 0.0F, 0.05235988F);
      Belt1 = new ModelRenderer(this, 28, 32);
      Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt1.func_78790_a(-4.0F, 9.5F, -2.3F, 3, 1, 1, 0.0F);
      leftleg = new ModelRenderer(this, 0, 16);
      leftleg.field_78809_i = true;
      leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
      leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      Blue3 = new ModelRenderer(this, 75, 23);
      Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
      Blue3.func_78790_a(1.2F, 5.7F, -2.0F, 1, 1, 4, 0.0F);
      hand2 = new ModelRenderer(this, 46, 42);
      hand2.field_78809_i = true;
      hand2.func_78793_a(0.0F, 0.0F, 0.0F);
      hand2.func_78790_a(2.2F, 9.1F, -1.5F, 1, 1, 3, 0.0F);
      Chin1 = new ModelRenderer(this, 13, 32);
      Chin1.func_78793_a(0.0F, 0.0F, 0.0F);
      // Chin1 spans y -0.7 to 0.3, straddling the head pivot's level just below the head box.
      // Chin2 and Chin3 hang from it with opposite Z tilts of 0.091106184.
      Chin1.func_78790_a(-1.0F, -0.7F, -3.98F, 2, 1, 3, 0.0F);
      Armour19 = new ModelRenderer(this, 14, 40);
      Armour19.field_78809_i = true;
      Armour19.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour19.func_78790_a(1.9F, 5.3F, -2.48F, 2, 1, 1, 0.0F);
      setRotateAngle(Armour19, 0.0F, 0.0F, 0.091106184F);
      Knee3 = new ModelRenderer(this, 4, 87);
      Knee3.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee3.func_78790_a(-2.2F, 0.0F, -2.36F, 1, 1, 1, 0.0F);
      setRotateAngle(Knee3, 0.0F, 0.0F, -0.6101671F);
      Arm8 = new ModelRenderer(this, 35, 75);
      Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm8.func_78790_a(0.4F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
      setRotateAngle(Arm8, 0.0F, 0.0F, 0.027925268F);
      HelmetSide3_1 = new ModelRenderer(this, 19, 53);
      HelmetSide3_1.field_78809_i = true;
      HelmetSide3_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide3_1.func_78790_a(3.3F, -8.02F, 1.0F, 1, 8, 3, 0.0F);
      Cape3 = new ModelRenderer(this, 52, 65);
      Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
      Cape3.func_78790_a(-5.9F, 0.0F, -0.8F, 7, 12, 1, 0.0F);
      setRotateAngle(Cape3, 0.045553092F, 0.0F, 0.0F);
      Helmet4 = new ModelRenderer(this, 48, 0);
      Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet4.func_78790_a(-2.0F, -3.9F, -4.5F, 1, 4, 2, 0.0F);
      Helmet98 = new ModelRenderer(this, 56, 8);
      Helmet98.field_78809_i = true;
      Helmet98.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet98.func_78790_a(0.1F, -3.02F, -4.85F, 1, 3, 2, 0.0F);
      setRotateAngle(Helmet98, 0.0F, -0.4098033F, 0.0F);
      Knee8 = new ModelRenderer(this, 4, 87);
      Knee8.field_78809_i = true;
      Knee8.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee8.func_78790_a(1.2F, 0.0F, -2.36F, 1, 1, 1, 0.0F);
      setRotateAngle(Knee8, 0.0F, 0.0F, 0.6101671F);
      Helmet5 = new ModelRenderer(this, 48, 7);
      Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet5.func_78790_a(-4.2F, -3.9F, -4.48F, 3, 1, 1, 0.0F);
      setRotateAngle(Helmet5, 0.0F, 0.0F, 0.06981317F);
      HelmetSide4_1 = new ModelRenderer(this, 0, 45);
      HelmetSide4_1.field_78809_i = true;
      HelmetSide4_1.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide4_1.func_78790_a(3.3F, -8.0F, -4.0F, 1, 2, 5, 0.0F);
      Middle2 = new ModelRenderer(this, 24, 32);
      Middle2.func_78793_a(0.0F, 0.0F, 0.0F);
      Middle2.func_78790_a(0.0F, 1.6F, -2.18F, 1, 1, 1, 0.0F);
      setRotateAngle(Middle2, 0.0F, 0.0F, 0.34906584F);
      Belt5 = new ModelRenderer(this, 28, 34);
      Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt5.func_78790_a(-4.0F, 9.5F, 1.3F, 8, 1, 1, 0.0F);
      Helmet2 = new ModelRenderer(this, 22, 48);
      Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
      Helmet2.func_78790_a(-4.7F, -6.0F, -3.7F, 1, 1, 4, 0.0F);
      setRotateAngle(Helmet2, 0.0F, -0.10471976F, 0.0F);
      Knee6 = new ModelRenderer(this, 0, 88);
      Knee6.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee6.func_78790_a(-3.2F, 2.4F, -2.36F, 1, 1, 1, 0.0F);
      Sack2 = new ModelRenderer(this, 53, 17);
      Sack2.func_78793_a(0.0F, 0.0F, 0.0F);
      Sack2.func_78790_a(-2.5F, 9.0F, -2.4F, 1, 2, 1, 0.0F);
      Arm6 = new ModelRenderer(this, 0, 80);
      Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm6.func_78790_a(-3.1F, 5.0F, 0.3F, 3, 5, 2, 0.0F);
      setRotateAngle(Arm6, 0.0F, -0.05235988F, 0.0F);
      Knee11 = new ModelRenderer(this, 0, 88);
      Knee11.field_78809_i = true;
      Knee11.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee11.func_78790_a(2.2F, 2.4F, -2.36F, 1, 1, 1, 0.0F);
      Ammo2 = new ModelRenderer(this, 53, 17);
      Ammo2.func_78793_a(0.0F, 0.0F, 0.0F);
      Ammo2.func_78790_a(-1.0F, 7.9F, -2.5F, 1, 2, 1, 0.0F);
      Knee14 = new ModelRenderer(this, 15, 93);
      Knee14.func_78793_a(0.0F, 0.0F, 0.0F);
      Knee14.func_78790_a(-0.9F, 3.3F, -2.28F, 2, 1, 1, 0.0F);
      Knee2 = new ModelRenderer(this, 7, 88);
      Knee2.func_78793_a(0.35F, 0.0F, -0.15F);
      Knee2.func_78790_a(-2.0F, 1.45F, -2.38F, 1, 2, 1, 0.0F);
      setRotateAngle(Knee2, 0.0F, 0.15812683F, 0.0F);
      Chin3 = new ModelRenderer(this, 1, 34);
      Chin3.field_78809_i = true;
      Chin3.func_78793_a(0.0F, 0.0F, 0.0F);
      Chin3.func_78790_a(1.02F, -0.4F, -4.48F, 1, 1, 2, 0.0F);
      setRotateAngle(Chin3, 0.0F, 0.0F, -0.091106184F);
      head = new ModelRenderer(this, 0, 0);
      head.func_78793_a(0.0F, 0.0F, 0.0F);
      head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
      Pad9 = new ModelRenderer(this, 41, 36);
      Pad9.field_78809_i = true;
      Pad9.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad9.func_78790_a(2.0F, 0.6F, 1.1F, 1, 1, 1, 0.0F);
      Ammo3 = new ModelRenderer(this, 53, 17);
      Ammo3.func_78793_a(0.0F, 0.0F, 0.0F);
      Ammo3.func_78790_a(-0.4F, 7.9F, -3.0F, 1, 2, 1, 0.0F);
      setRotateAngle(Ammo3, 0.0F, 0.7853982F, 0.0F);
      Armour11 = new ModelRenderer(this, 13, 39);
      Armour11.field_78809_i = true;
      Armour11.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour11.func_78790_a(2.6F, 1.1F, -2.36F, 1, 2, 1, 0.0F);
      setRotateAngle(Armour11, 0.0F, 0.0F, -0.13665928F);
      Arm12 = new ModelRenderer(this, 0, 80);
      Arm12.field_78809_i = true;
      Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
      Arm12.func_78790_a(0.1F, 5.0F, -2.4F, 3, 5, 2, 0.0F);
      setRotateAngle(Arm12, 0.0F, -0.05235988F, 0.0F);
      FootBelt2 = new ModelRenderer(this, 28, 32);
      FootBelt2.func_78793_a(0.0F, 0.0F, 0.0F);
      FootBelt2.func_78790_a(-2.3F, 8.4F, -1.85F, 1, 1, 1, 0.0F);
      HelmetSide35 = new ModelRenderer(this, 35, 10);
      HelmetSide35.field_78809_i = true;
      HelmetSide35.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide35.func_78790_a(3.2F, -4.04F, 1.3F, 1, 4, 1, 0.0F);
      setRotateAngle(HelmetSide35, 0.0F, 0.7285004F, 0.0F);
      Armour6 = new ModelRenderer(this, 13, 39);
      Armour6.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour6.func_78790_a(-4.3F, 2.0F, -2.34F, 1, 3, 1, 0.0F);
      setRotateAngle(Armour6, 0.0F, 0.0F, -0.13665928F);
      HelmetSide1 = new ModelRenderer(this, 56, 0);
      HelmetSide1.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide1.func_78790_a(-4.7F, -4.02F, -1.0F, 1, 4, 2, 0.0F);
      Belt3 = new ModelRenderer(this, 27, 32);
      Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
      Belt3.func_78790_a(3.3F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
      Sash2 = new ModelRenderer(this, 77, 73);
      Sash2.func_78793_a(0.0F, 0.0F, 0.0F);
      Sash2.func_78790_a(2.6F, -1.2F, -3.2F, 2, 1, 1, 0.0F);
      setRotateAngle(Sash2, -0.47455502F, 0.0F, 0.0F);
      Armour15 = new ModelRenderer(this, 15, 36);
      Armour15.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour15.func_78790_a(-0.5F, 0.8F, -2.1F, 1, 4, 1, 0.0F);
      Helmet6 = new ModelRenderer(this, 0, 32);
      Helmet6.func_78793_a(0.0F, -0.1F, 0.0F);
      Helmet6.func_78790_a(-4.8F, -4.25F, -3.58F, 1, 1, 4, 0.0F);
      setRotateAngle(Helmet6, 0.06981317F, -0.10471976F, -0.045553092F);
      Stripe2 = new ModelRenderer(this, 18, 51);
      Stripe2.func_78793_a(0.0F, 0.0F, 0.0F);
      Stripe2.func_78790_a(-0.5F, -8.5F, 3.0F, 1, 1, 1, 0.0F);
      setRotateAngle(Stripe2, 0.87266463F, 0.0F, 0.0F);
      HelmetSide6 = new ModelRenderer(this, 2, 32);
      HelmetSide6.field_78809_i = true;
      HelmetSide6.func_78793_a(0.0F, 0.0F, 0.0F);
      HelmetSide6.func_78790_a(3.5F, -5.3F, -1.6F, 1, 1, 1, 0.0F);
      Cape2 = new ModelRenderer(this, 20, 65);
      Cape2.field_78809_i = true;
      Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
      Cape2.func_78790_a(0.0F, 0.0F, -1.0F, 6, 13, 1, 0.0F);
      // Cape2 is the only upper flap without a Y or Z tilt, so its lower flap, CapeBend1, folds
      // straight along its bottom edge.
      setRotateAngle(Cape2, 0.045553092F, 0.0F, 0.0F);
      Armour21 = new ModelRenderer(this, 14, 41);
      Armour21.func_78793_a(0.0F, 0.0F, 0.0F);
      Armour21.func_78790_a(-0.5F, 6.1F, -2.45F, 1, 1, 1, 0.0F);
      Pad5 = new ModelRenderer(this, 41, 36);
      Pad5.func_78793_a(0.0F, 0.0F, 0.0F);
      Pad5.func_78790_a(0.5F, -2.3F, -2.19F, 1, 3, 1, 0.0F);
      // From here the parts are linked. func_78792_a adds a child that is drawn inside the
      // parent's pivot translation and rotation, so child pivots are measured from the parent's
      // pivot and tilts accumulate down each chain. Every part must already exist at this point,
      // since a null child would fail when its parent draws its child list.
      Foot1.func_78792_a(Foot3);
      HelmetSide3.func_78792_a(HelmetSide4);
      Arm9.func_78792_a(Arm13);
      Cape3.func_78792_a(CapeBend2);
      Scarf1.func_78792_a(Scarf3);
      Armour7.func_78792_a(Armour8);
      Bullethole1.func_78792_a(Bullethole3);
      Shoulderpad1.func_78792_a(Shoulderpad3);
      // A part may gain children before or after it is itself attached. The order of these calls
      // only sets the drawing order within each child list, not where anything is placed.
      body.func_78792_a(Bullethole1);
      leftarm.func_78792_a(Arm9);
      body.func_78792_a(Middle1);
      leftarm.func_78792_a(Pad1);
      Middle1.func_78792_a(Middle3);
      Middle1.func_78792_a(Middle5);
      BodySide4.func_78792_a(BodySide6);
      Helmet5.func_78792_a(Helmet66);
      Pad1.func_78792_a(Pad8);
      head.func_78792_a(Helmet7);
      HelmetSide1.func_78792_a(HelmetSide2);
      BackArmour1.func_78792_a(BackArmour3);
      Scarf1.func_78792_a(Scarf2);
      BeltSide1.func_78792_a(Bomb2);
      head.func_78792_a(HelmetSide5);
      Middle1.func_78792_a(Middle4);
      rightleg.func_78792_a(Knee1);
      Knee8.func_78792_a(Knee9);
      Belt1.func_78792_a(Clicker);
      Pad1.func_78792_a(Pad2);
      Belt1.func_78792_a(Sachel);
      LowerLeg1.func_78792_a(Lowerleg3);
      rightleg.func_78792_a(LowerLeg1);
      Belt1.func_78792_a(Ammo1);
      Ammo2.func_78792_a(Ammo4);
      Shoulderpad1.func_78792_a(Shoulderpad2);
      Arm1.func_78792_a(Arm4);
      // CapeBendMain collects Cape5, Cape4, Cape3 and Cape2 across several calls, and each of
      // those carries one CapeBend flap. This gives the two-level cape that func_78086_a animates.
      CapeBendMain.func_78792_a(Cape5);
      Cape2.func_78792_a(CapeBend1);
      body.func_78792_a(Scarf1);
      body.func_78792_a(BodySide1);
      Arm6.func_78792_a(Arm7);
      Arm13.func_78792_a(Arm14);
      Bullethole1.func_78792_a(Bullethole4);
      head.func_78792_a(Stripe1);
      Helmet8.func_78792_a(Helmet94);
      rightleg.func_78792_a(Foot1);
      Arm1.func_78792_a(Arm3);
      Armour1.func_78792_a(Armour2);
      Shoulderpad3.func_78792_a(Shoulderpad4);
      Stripe3.func_78792_a(Stripe4);
      Blue1.func_78792_a(Blue2);
      HelmetSide1_1.func_78792_a(HelmetSide2_1);
      Armour1.func_78792_a(Armour16);
      head.func_78792_a(Helmet1);
      Belt1.func_78792_a(BeltSide1);
      Blue3.func_78792_a(Blue35);
      body.func_78792_a(Sash1);
      Arm9.func_78792_a(Arm15);
      Helmet4.func_78792_a(Helmet68);
      Belt1.func_78792_a(Belt2);
      body.func_78792_a(Armour1);
      Armour19.func_78792_a(Armour20);
      Knee1.func_78792_a(Knee7);
      body.func_78792_a(BackArmour1);
      Armour1.func_78792_a(Armour4);
      Chin1.func_78792_a(Chin2);
      BodySide1.func_78792_a(BodySide3);
      Shoulderpad5.func_78792_a(Shoulderpad6);
      Helmet9.func_78792_a(Helmet92);
      Cape4.func_78792_a(CapeBend3);
      Arm9.func_78792_a(Arm10);
      Armour7.func_78792_a(Armour12);
      head.func_78792_a(HelmetSide3);
      rightarm.func_78792_a(hand1);
      leftleg.func_78792_a(Knee12);
      head.func_78792_a(HelmetSide1_1);
      BackArmour1.func_78792_a(BackArmour2);
      Knee3.func_78792_a(Knee4);
      Sash1.func_78792_a(Sash3);
      Stripe5.func_78792_a(Stripe6);
      Helmet5.func_78792_a(Helmet64);
      body.func_78792_a(BodySide4);
      Clicker.func_78792_a(Clicker2);
      rightarm.func_78792_a(Shoulderpad1);
      Ammo5.func_78792_a(Ammo6);
      Knee12.func_78792_a(Knee13);
      Arm9.func_78792_a(Arm11);
      leftleg.func_78792_a(Blue1);
      Armour1.func_78792_a(Armour14);
      Pad1.func_78792_a(Pad3);
      Helmet6.func_78792_a(Helmet62);
      Knee7.func_78792_a(Bullethole6);
      Knee2.func_78792_a(Knee5);
      Blue1.func_78792_a(Blue5);
      BeltSide1.func_78792_a(Bomb3);
      Armour7.func_78792_a(Armour10);
      Arm4.func_78792_a(Arm5);
      Knee1.func_78792_a(Bullethole5);
      Foot1.func_78792_a(Foot2);
      head.func_78792_a(HelmetBack1);
      Armour17.func_78792_a(Armour18);
      BeltSide1.func_78792_a(Bomb1);
      CapeBendMain.func_78792_a(Cape4);
      Cape5.func_78792_a(CapeBend4);
      Ammo2.func_78792_a(FootBelt1);
      Blue1.func_78792_a(Blue4);
      Arm12.func_78792_a(Arm13_1);
      BodySide4.func_78792_a(BodySide5);
      Helmet8.func_78792_a(Helmet96);
      Stripe1.func_78792_a(Stripe3);
      Stripe1.func_78792_a(Stripe5);
      Armour7.func_78792_a(Armour9);
      Armour16.func_78792_a(Armour17);
      Helmet7.func_78792_a(Helmet8);
      Foot1.func_78792_a(Foot4);
      leftleg.func_78792_a(Leftleg2);
      Armour1.func_78792_a(Armour3);
      Helmet8.func_78792_a(Helmet9);
      Sash1.func_78792_a(Ammo5);
      rightarm.func_78792_a(Arm1);
      head.func_78792_a(HelmetTop);
      Bullethole1.func_78792_a(Bullethole2);
      Pad1.func_78792_a(Pad7);
      Blue1.func_78792_a(Blue6);
      Knee7.func_78792_a(Knee10);
      Helmet1.func_78792_a(Helmet3);
      Arm1.func_78792_a(Arm2);
      LowerLeg1.func_78792_a(Lowerleg2);
      head.func_78792_a(HelmetFront1);
      HelmetSide1.func_78792_a(HelmetSide15);
      Pad1.func_78792_a(Pad6);
      BodySide1.func_78792_a(BodySide2);
      Armour1.func_78792_a(Armour5);
      Belt2.func_78792_a(Belt4);
      Shoulderpad1.func_78792_a(Shoulderpad5);
      Armour1.func_78792_a(Armour7);
      Armour1.func_78792_a(Armour13);
      body.func_78792_a(Belt1);
      Blue1.func_78792_a(Blue3);
      leftarm.func_78792_a(hand2);
      head.func_78792_a(Chin1);
      Armour16.func_78792_a(Armour19);
      Knee2.func_78792_a(Knee3);
      Arm1.func_78792_a(Arm8);
      head.func_78792_a(HelmetSide3_1);
      CapeBendMain.func_78792_a(Cape3);
      head.func_78792_a(Helmet4);
      Helmet7.func_78792_a(Helmet98);
      Knee7.func_78792_a(Knee8);
      Helmet4.func_78792_a(Helmet5);
      HelmetSide3_1.func_78792_a(HelmetSide4_1);
      Middle1.func_78792_a(Middle2);
      Belt1.func_78792_a(Belt5);
      Helmet1.func_78792_a(Helmet2);
      Knee5.func_78792_a(Knee6);
      Belt1.func_78792_a(Sack2);
      Arm1.func_78792_a(Arm6);
      Knee10.func_78792_a(Knee11);
      Foot1.func_78792_a(Ammo2);
      Knee12.func_78792_a(Knee14);
      Knee1.func_78792_a(Knee2);
      Chin1.func_78792_a(Chin3);
      Pad1.func_78792_a(Pad9);
      Ammo2.func_78792_a(Ammo3);
      Armour7.func_78792_a(Armour11);
      Arm9.func_78792_a(Arm12);
      FootBelt1.func_78792_a(FootBelt2);
      HelmetSide3.func_78792_a(HelmetSide35);
      Armour1.func_78792_a(Armour6);
      head.func_78792_a(HelmetSide1);
      Belt2.func_78792_a(Belt3);
      Sash1.func_78792_a(Sash2);
      Armour1.func_78792_a(Armour15);
      Helmet5.func_78792_a(Helmet6);
      Stripe1.func_78792_a(Stripe2);
      head.func_78792_a(HelmetSide6);
      CapeBendMain.func_78792_a(Cape2);
      Armour16.func_78792_a(Armour21);
      Pad1.func_78792_a(Pad5);
      // Attaching CapeBendMain to body makes the cape take the body's pose first, then its own
      // speed-driven X angle.
      body.func_78792_a(CapeBendMain);

      // Each root has pivot (0,0,0), so it sits exactly on the pivot of the inherited part it
      // joins (head, body, left arm, right arm, left leg, right leg) and follows that part's
      // animation. Nothing here sets angles on the roots.
      this.field_78116_c.func_78792_a(this.head);
      this.field_78115_e.func_78792_a(this.body);
      this.field_78113_g.func_78792_a(this.leftarm);
      this.field_78112_f.func_78792_a(this.rightarm);
      this.field_78124_i.func_78792_a(this.leftleg);
      this.field_78123_h.func_78792_a(this.rightleg);
  }

  /**
   * Draws through the superclass with the arguments unchanged, then passes the same values to
   * func_78087_a.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // func_78087_a takes the entity as its last argument, so the values are reordered here instead
    // of passed straight through.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

  /**
   * Writes absolute X, Y and Z angles in radians, replacing any earlier values instead of adding
   * to them. For example, setRotateAngle(Ammo4, 0, 1.5707964F, 0) leaves Ammo4 a quarter turn
   * about Y, whatever it held before.
   */
  public void setRotateAngle(ModelRenderer model, float x, float y, float z)
  {
    // field_78795_f, field_78796_g and field_78808_h are the part's X, Y and Z angles, applied
    // about the pivot set by func_78793_a.
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  /**
   * Runs with the living entity's swing values before drawing, and uses only the second one,
   * speed. For example, at speed 0.6 CapeBendMain turns 0.6 rad about X and CapeBend2 adds 0.2.
   * Together with Cape3's fixed 0.045553092, all about the same axis, the lower right flap ends up
   * about 0.846 rad from the body.
   */
  @Override
  public void func_78086_a(EntityLivingBase entity, float angle, float speed, float partialTick)
  {
    // Plain assignment, so the angle tracks the current speed with no carry-over between frames,
    // and at speed 0 the cape hangs at the flaps' constructor tilts. No constructor angle is
    // overwritten, because CapeBendMain and the four CapeBend parts never get a setRotateAngle
    // call.
    CapeBendMain.field_78795_f = speed;
    // Each lower flap gets a third of the speed; at speed 0.9 that is 0.3 rad past its upper flap,
    // which is already swung by CapeBendMain's 0.9.
    CapeBend1.field_78795_f = speed/3f;
    CapeBend2.field_78795_f = speed/3f;
    CapeBend3.field_78795_f = speed/3f;
    CapeBend4.field_78795_f = speed/3f;
  }
}
