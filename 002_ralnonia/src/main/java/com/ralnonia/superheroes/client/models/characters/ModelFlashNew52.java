/*
 * Builds a player-shaped model from many small boxes hung under six root parts. When the wearer is
 * vibrating, it also draws faint, offset copies of the head with an unlit eyes layer. The
 * constructor creates and places every part, then attaches each one to Head, Body, an arm or a
 * leg. Last, it hangs those six roots on six fields inherited from ModelPlayer. func_78088_a draws
 * through the parent, calls func_78087_a, and runs the blur loop, which calls renderEyes once per
 * copy, only for a player who passes the suit, vibration and rotation checks. setRotation only
 * stores three angles on a part and draws nothing.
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

public class ModelFlashNew52 extends ModelPlayer
{
/**
 * Shared by every instance and resolved in the "sum" domain. It is bound only inside renderEyes,
 * which binds the previous texture again before it returns.
 */
private static ResourceLocation eyes = new ResourceLocation("sum","textures/models/armors/effects/speedsters/speedster_flash_new52_eyes.png");
  /**
   * Head, Body and the four arm and leg fields hold the full-size boxes (8x8x8, 8x12x4 and
   * 4x12x4). Every other field is created in the constructor and attached under one of these six,
   * and the six are in turn attached to inherited fields.
   */
  public  ModelRenderer Head;
  public  ModelRenderer Body;
  public  ModelRenderer RightArm;
  public  ModelRenderer LeftArm;
  public  ModelRenderer RightLeg;
  public  ModelRenderer LeftLeg;
  /**
   * All Ear, Face and EarPiece fields go under Head. Their numbering has gaps, so check the
   * attachment block in the constructor, not the name, to see where a field really ends up.
   */
  public  ModelRenderer Ear1;
  public  ModelRenderer Face4;
  public  ModelRenderer Face5;
  public  ModelRenderer Face6;
  public  ModelRenderer Face1;
  public  ModelRenderer Face2;
  public  ModelRenderer Face3;
  public  ModelRenderer Ear4;
  public  ModelRenderer Face7;
  public  ModelRenderer Face8;
  public  ModelRenderer Face9;
  public  ModelRenderer Face10;
  public  ModelRenderer Face11;
  public  ModelRenderer Face12;
  public  ModelRenderer Face13;
  public  ModelRenderer Face14;
  public  ModelRenderer Face15;
  public  ModelRenderer Face19;
  public  ModelRenderer Face21;
  public  ModelRenderer Face22;
  public  ModelRenderer Face23;
  public  ModelRenderer Face24;
  public  ModelRenderer EarPiece3;
  public  ModelRenderer EarPiece2;
  public  ModelRenderer EarPiece6;
  public  ModelRenderer EarPiece4;
  public  ModelRenderer EarPiece8;
  public  ModelRenderer EarPiece7;
  /**
   * bolt, Abs, Belt, basesymbol and Chest fields all hang under Body. So do the AbsL fields and L1
   * to L13 without a suffix, further down.
   */
  public  ModelRenderer bolt3;
  public  ModelRenderer bolt1;
  public  ModelRenderer bolt4;
  public  ModelRenderer Abs01;
  public  ModelRenderer Abs02;
  public  ModelRenderer Abs03;
  public  ModelRenderer Abs04;
  public  ModelRenderer Abs05;
  public  ModelRenderer Abs06;
  public  ModelRenderer Belt1;
  public  ModelRenderer Belt2;
  public  ModelRenderer Belt5;
  public  ModelRenderer Belt4;
  public  ModelRenderer Belt3;
  public  ModelRenderer Belt6;
  public  ModelRenderer Belt7;
  public  ModelRenderer Belt8;
  public  ModelRenderer Belt9;
  public  ModelRenderer Belt10;
  public  ModelRenderer Belt11;
  public  ModelRenderer Belt12;
  public  ModelRenderer Belt13;
  public  ModelRenderer Belt14;
  public  ModelRenderer Belt15;
  public  ModelRenderer Belt16;
  public  ModelRenderer Belt17;
  public  ModelRenderer Belt18;
  public  ModelRenderer basesymbol;
  public  ModelRenderer Chest2;
  public  ModelRenderer Chest1;
  public  ModelRenderer basesymbol3;
  public  ModelRenderer basesymbol5;
  public  ModelRenderer basesymbol4;
  public  ModelRenderer basesymbol2;
  public  ModelRenderer AbsL1;
  public  ModelRenderer AbsL2;
  public  ModelRenderer AbsL3;
  public  ModelRenderer AbsL4;
  public  ModelRenderer AbsL5;
  public  ModelRenderer AbsL6;
  /**
   * Names do not tell the parent. L1 to L13 go under Body, but L14 to L18 and L1_1 to L13_1 go
   * under RightLeg. L1_2 to L13_2 and L14_1 to L18_1 go under LeftLeg.
   */
  public  ModelRenderer L3;
  public  ModelRenderer L1;
  public  ModelRenderer L2;
  public  ModelRenderer L4;
  public  ModelRenderer L5;
  public  ModelRenderer L6;
  public  ModelRenderer L7;
  public  ModelRenderer L8;
  public  ModelRenderer L9;
  public  ModelRenderer L10;
  public  ModelRenderer L11;
  public  ModelRenderer L12;
  public  ModelRenderer L13;
  /**
   * Muscle1, Muscle2, Muscle6, arm11 to arm14 and Arm1 to Arm10 go under RightArm. The same names
   * with _1, plus Muscle3, go under LeftArm.
   */
  public  ModelRenderer Muscle1;
  public  ModelRenderer Muscle2;
  public  ModelRenderer arm11;
  public  ModelRenderer arm13;
  public  ModelRenderer arm12;
  public  ModelRenderer arm14;
  public  ModelRenderer Muscle6;
  public  ModelRenderer Arm4;
  public  ModelRenderer Arm3;
  public  ModelRenderer Arm1;
  public  ModelRenderer Arm5;
  public  ModelRenderer Arm2;
  public  ModelRenderer Arm10;
  public  ModelRenderer Arm9;
  public  ModelRenderer Arm8;
  public  ModelRenderer Arm6;
  public  ModelRenderer Arm7;
  public  ModelRenderer Muscle1_1;
  public  ModelRenderer Muscle2_1;
  public  ModelRenderer arm11_1;
  public  ModelRenderer arm12_1;
  public  ModelRenderer arm13_1;
  public  ModelRenderer arm14_1;
  public  ModelRenderer Muscle3;
  public  ModelRenderer Arm10_1;
  public  ModelRenderer Arm3_1;
  public  ModelRenderer Arm2_1;
  public  ModelRenderer Arm5_1;
  public  ModelRenderer Arm4_1;
  public  ModelRenderer Arm1_1;
  public  ModelRenderer Arm7_1;
  public  ModelRenderer Arm9_1;
  public  ModelRenderer Arm6_1;
  public  ModelRenderer Arm8_1;
  /**
   * Boot1 and Knee1 to Knee6 sit on RightLeg. Each has a LeftLeg twin one suffix step further on:
   * Boot1_1, Knee1_1 and so on.
   */
  public  ModelRenderer Boot1;
  public  ModelRenderer Knee1;
  public  ModelRenderer Knee2;
  public  ModelRenderer Knee3;
  public  ModelRenderer Knee4;
  public  ModelRenderer Knee5;
  public  ModelRenderer Knee6;
  public  ModelRenderer L1_1;
  public  ModelRenderer L2_1;
  public  ModelRenderer L4_1;
  public  ModelRenderer L3_1;
  /**
   * This part is created in the field initializer, not in the constructor body like every other
   * part. Java runs the initializer right after super(...) returns and before the constructor
   * body, so the calls below already have an object. If it is moved into the body, it must come
   * before those calls.
   */
  public  ModelRenderer L5_1 = new ModelRenderer(this, 0, 40);
  public  ModelRenderer L6_1;
  public  ModelRenderer L7_1;
  public  ModelRenderer L8_1;
  public  ModelRenderer L9_1;
  public  ModelRenderer L10_1;
  public  ModelRenderer L11_1;
  public  ModelRenderer L12_1;
  public  ModelRenderer L13_1;
  public  ModelRenderer L14;
  public  ModelRenderer L15;
  public  ModelRenderer L16;
  public  ModelRenderer L17;
  public  ModelRenderer L18;
  public  ModelRenderer Boot1_1;
  public  ModelRenderer Knee1_1;
  public  ModelRenderer Knee2_1;
  public  ModelRenderer Knee3_1;
  public  ModelRenderer Knee4_1;
  public  ModelRenderer Knee5_1;
  public  ModelRenderer Knee6_1;
  public  ModelRenderer L1_2;
  public  ModelRenderer L2_2;
  public  ModelRenderer L3_2;
  public  ModelRenderer L4_2;
  public  ModelRenderer L5_2;
  public  ModelRenderer L6_2;
  public  ModelRenderer L7_2;
  public  ModelRenderer L8_2;
  public  ModelRenderer L9_2;
  public  ModelRenderer L10_2;
  public  ModelRenderer L11_2;
  public  ModelRenderer L12_2;
  public  ModelRenderer L13_2;
  public  ModelRenderer L14_1;
  public  ModelRenderer L15_1;
  public  ModelRenderer L16_1;
  public  ModelRenderer L17_1;
  public  ModelRenderer L18_1;
  
  /**
   * expand is handed only to the parent constructor. Every box built here passes 0.0F as its last
   * argument, so expand changes none of these parts within this class. Each part follows the same
   * steps: create it with a texture offset, set its origin, add its box, and call setRotation for
   * angled parts. Parts built with the same offset, such as the many at 0, 40, share one patch of
   * the texture.
   */
  public ModelFlashNew52(float expand)
  {
	    super(expand, 0, 150, 100);

    // L5_1's origin and box can be set here because the field initializer already made the object.
    // L5_2 gets the same box (x -1..1, y 5.2..6.2) on LeftLeg, so the pair sits in the same place
    // on both legs.
    this.L5_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L5_1.func_78790_a(-1.0F, 5.2F, -2.08F, 2, 1, 1, 0.0F);
    // Knee3 to Knee6 are four small cubes per knee. Knee3 and Knee4 sit at x 2.44 with a +25°
    // roll, and Knee5 and Knee6 at -3.44 with -25°. The two in each pair differ only in y: 4.02
    // against 3.86. The _1 copies repeat each box exactly on LeftLeg.
    this.Knee4_1 = new ModelRenderer(this, 0, 70);
    this.Knee4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee4_1.func_78790_a(2.44F, 3.86F, -2.18F, 1, 1, 1, 0.0F);
    setRotation(this.Knee4_1, 0.0F, 0.0F, 0.43633232F);
    this.L9_2 = new ModelRenderer(this, 0, 40);
    this.L9_2.func_78793_a(0.0F, 0.0F, 0.0F);
    // L9_2 is the reflection of L9_1 across x = 0. L9_1 (below) spans x -1..0 with a +25° yaw,
    // and this one spans 0..1 with -25°. Each leg keeps its own origin, so both sit in the same
    // place relative to their leg.
    this.L9_2.func_78790_a(0.0F, 2.0F, 0.88F, 1, 5, 1, 0.0F);
    setRotation(this.L9_2, 0.0F, -0.43633232F, 0.0F);
    this.L10_1 = new ModelRenderer(this, 0, 40);
    this.L10_1.func_78793_a(0.0F, 0.0F, 0.0F);
    // L10_1 spans x -1.98..0.02 and its LeftLeg twin L10_2 spans -0.02..1.98, a reflection across
    // x = 0. Both are pitched -25°. L11_1/L11_2 at y 2.47 and L12_1/L12_2 at y 3.77 use the same
    // split.
    this.L10_1.func_78790_a(-1.98F, 0.97F, 1.82F, 2, 1, 1, 0.0F);
    setRotation(this.L10_1, -0.43633232F, 0.0F, 0.0F);
    // Abs01 to Abs06 form two columns of three 2x1 blocks. Abs01 to Abs03 sit at x -2.3..-0.3 and
    // Abs04 to Abs06 at 0.3..2.3, leaving a 0.6 gap at the centre. Their rows start at y 5.6, 7.0
    // and 8.5. Their front face at z -2.2 stands 0.2 before Body's front at -2.
    this.Abs05 = new ModelRenderer(this, 16, 29);
    this.Abs05.field_78809_i = true;
    this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
    // Head's box spans x and z -4..4 and y -8..0, so it lies wholly on the negative-y side of its
    // origin. Face parts are measured against these faces. For example, Face8's 7-long bar starts
    // at z -3.98, 0.02 inside the front face.
    this.Head = new ModelRenderer(this, 0, 0);
    this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
    // L9 to L12 are 4-wide strips on Body's back at z 2.02, just past the back face at 2, and all
    // are pitched -25°. L9 (-3.25..0.75, +20° roll) reflects L10 (-0.75..3.25, -20°). L12
    // (-2.95..1.05) reflects L11 (-1.05..2.95). So the second pair reaches 0.3 less far to each
    // side.
    this.L12 = new ModelRenderer(this, 0, 40);
    this.L12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L12.func_78790_a(-2.95F, 1.4F, 2.02F, 4, 1, 1, 0.0F);
    setRotation(this.L12, -0.43633232F, 0.0F, 0.34906584F);
    // Arm1 to Arm4 step across RightArm's front face at z -2.2, from x 0 at y 5.0 to x -3 at y
    // 5.9, moving 0.3 in y per step. Arm6 to Arm9 repeat the steps on the back at z 1.2. Arm5 and
    // Arm10 are 4-deep bars running from front to back. The _1 copies on LeftArm mostly reflect
    // these across x = 0; for example, Arm4 at x -3..-2 becomes Arm4_1 at 2..3.
    this.Arm8 = new ModelRenderer(this, 0, 40);
    this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm8.func_78790_a(-2.5F, 5.6F, 1.2F, 2, 1, 1, 0.0F);
    this.Abs01 = new ModelRenderer(this, 16, 29);
    this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
    this.Knee3_1 = new ModelRenderer(this, 0, 70);
    this.Knee3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee3_1.func_78790_a(2.44F, 4.02F, -2.18F, 1, 1, 1, 0.0F);
    setRotation(this.Knee3_1, 0.0F, 0.0F, 0.43633232F);
    // L3_1, L4_1, L7_1 and L8_1 are 1-unit cubes on RightLeg. L3_1 and L4_1 sit at x 2.6 rolled
    // +25°, and L7_1 and L8_1 at -3.6 rolled -25°, each pair at y 3.7 and 4.2. L3_2, L4_2, L7_2
    // and L8_2 repeat them exactly on LeftLeg.
    this.L4_1 = new ModelRenderer(this, 0, 40);
    this.L4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L4_1.func_78790_a(2.6F, 4.2F, -2.08F, 1, 1, 1, 0.0F);
    setRotation(this.L4_1, 0.0F, 0.0F, 0.43633232F);
    // The EarPiece parts form three pairs reflected across x = 0: EarPiece3 with EarPiece8,
    // EarPiece2 with EarPiece6, and EarPiece4 with this one (4.6..5.6 against -5.6..-4.6). Each
    // pair shares its y and z and has opposite yaw: ±22° here and for EarPiece2/6, about ±12° for
    // EarPiece3/8.
    this.EarPiece7 = new ModelRenderer(this, 0, 50);
    this.EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.EarPiece7.func_78790_a(-5.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
    setRotation(this.EarPiece7, 0.34906584F, -0.38397244F, 0.0F);
    // Face9 and Face12 are 1x2x1 blocks behind the head, at z 3.59..4.59 from y -7.98. They are
    // turned -25° and +25° in yaw.
    this.Face9 = new ModelRenderer(this, 22, 39);
    this.Face9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face9.func_78790_a(-1.05F, -7.98F, 3.59F, 1, 2, 1, 0.0F);
    setRotation(this.Face9, 0.0F, -0.43633232F, 0.0F);
    // bolt1, bolt3 and bolt4 all lie at z -2.7..-1.7, 0.7 in front of Body's front face, and all
    // share a 45° roll (0.7853982 rad). bolt1 takes texture offset 123, 23; the other two take 77,
    // 32.
    this.bolt4 = new ModelRenderer(this, 77, 32);
    this.bolt4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.bolt4.func_78790_a(1.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
    setRotation(this.bolt4, 0.0F, -0.0F, 0.7853982F);
    this.Knee3 = new ModelRenderer(this, 0, 70);
    this.Knee3.func_78793_a(0.0F, 0.0F, 0.0F);
    // Same box as Knee3_1 above. One box serves both legs because each leg has its own
    // origin; only the leg it is attached to differs.
    this.Knee3.func_78790_a(2.44F, 4.02F, -2.18F, 1, 1, 1, 0.0F);
    setRotation(this.Knee3, 0.0F, 0.0F, 0.43633232F);
    this.Face21 = new ModelRenderer(this, 22, 39);
    this.Face21.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face21.func_78790_a(-3.14F, -1.02F, 1.66F, 1, 1, 1, 0.0F);
    setRotation(this.Face21, 0.0F, 0.87266463F, 0.0F);
    // Belt4 and Belt10 are reflections across x = 0 (0.55..1.55 against -1.55..-0.55) with yaw of
    // -25° and +25°. Belt5 and Belt9 repeat the pair at y 10.25 instead of 10.6, near the bottom
    // of Body's 12-tall box.
    this.Belt10 = new ModelRenderer(this, 0, 40);
    this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt10.func_78790_a(-1.55F, 10.6F, -2.6F, 1, 1, 1, 0.0F);
    setRotation(this.Belt10, 0.0F, 0.43633232F, 0.0F);
    // Face19 and Face15 are 4-tall bars reflected across x = 0, at x 4.58..5.58 and -5.58..-4.58.
    // Before rotation they lie outside the head's side faces at ±4. Their angles are also
    // mirrored: -25° yaw with -15° roll against +25° with +15°.
    this.Face19 = new ModelRenderer(this, 22, 39);
    this.Face19.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face19.func_78790_a(4.58F, -4.95F, 0.94F, 1, 4, 1, 0.0F);
    setRotation(this.Face19, 0.0F, -0.43633232F, -0.2617994F);
    this.Abs06 = new ModelRenderer(this, 16, 29);
    this.Abs06.field_78809_i = true;
    this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
    // L13_1 to L18 on RightLeg, with their LeftLeg twins, climb the leg's side in three rows at y
    // 0.97, 2.47 and 3.77. Each row moves 0.7 and then 0.6 further out: x -2.82, -3.52, -4.12 on
    // the right and 1.82, 2.52, 3.12 on the left. Every part is rolled 25°, negative on RightLeg
    // and positive on LeftLeg.
    this.L18_1 = new ModelRenderer(this, 0, 40);
    this.L18_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L18_1.func_78790_a(3.12F, 3.77F, -1.98F, 1, 1, 1, 0.0F);
    setRotation(this.L18_1, -0.0F, 0.0F, 0.43633232F);
    // Belt8 and Belt14 reflect each other across x = 0 (-1.94..-0.94 and 0.94..1.94) and run in z
    // from -1.98 to 1.02. Belt16 and Belt18 carry the same x from z 0.98 to 1.98, overlapping them
    // by 0.04.
    this.Belt14 = new ModelRenderer(this, 0, 40);
    this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt14.func_78790_a(0.94F, 10.75F, -1.98F, 1, 1, 3, 0.0F);
    setRotation(this.Belt14, 0.0F, 0.0F, 0.43633232F);
    // Belt15 spans x -3.02..3.98 and Belt17, with the same pitch, y and z, spans -3.98..-0.98.
    // Together they cover -3.98..3.98, 0.02 inside each of Body's sides.
    this.Belt15 = new ModelRenderer(this, 0, 40);
    this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt15.func_78790_a(-3.02F, 9.9F, -3.75F, 7, 1, 1, 0.0F);
    setRotation(this.Belt15, 0.43633232F, 0.0F, 0.0F);
    this.Arm7_1 = new ModelRenderer(this, 0, 40);
    this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm7_1.func_78790_a(0.5F, 5.6F, 1.2F, 2, 1, 1, 0.0F);
    // Belt3, Belt7 and Belt6 step inward on Body's back from x -2.3 to -1.8 to -1.05, rolled -20°.
    // Belt11 and Belt12 reflect Belt3 and Belt7 across x = 0 with a +20° roll. All five are
    // pitched -25°.
    this.Belt6 = new ModelRenderer(this, 0, 40);
    this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt6.func_78790_a(-1.05F, 10.5F, 3.05F, 1, 1, 1, 0.0F);
    setRotation(this.Belt6, -0.43633232F, 0.0F, -0.34906584F);
    // Boot1 and Boot1_1 are reflections of one 1x3x2 block, at x -2.2..-1.2 on RightLeg and
    // 1.2..2.2 on LeftLeg. They differ in texture offset: 0, 50 for Boot1 and 0, 59 for Boot1_1.
    this.Boot1_1 = new ModelRenderer(this, 0, 59);
    this.Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Boot1_1.func_78790_a(1.2F, 7.2F, -2.2F, 1, 3, 2, 0.0F);
    // Face7 and Face8 are 7-long bars reflected across x = 0, at -1.65..-0.65 and 0.65..1.65, with
    // +25° and -25° roll.
    this.Face8 = new ModelRenderer(this, 22, 39);
    this.Face8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face8.func_78790_a(0.65F, -8.22F, -3.98F, 1, 1, 7, 0.0F);
    setRotation(this.Face8, 0.0F, 0.0F, -0.43633232F);
    this.Arm8_1 = new ModelRenderer(this, 0, 40);
    this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm8_1.func_78790_a(-0.6F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
    // L5 and L6 sit at y 0.1 on Body's front, at -3.7..-0.7 and 0.7..3.7, leaving a 1.4 gap across
    // the centre. L1 and L2 at y 4.4 (-0.05..3.95 and -3.95..0.05) overlap by 0.1 around x = 0.
    this.L6 = new ModelRenderer(this, 0, 40);
    this.L6.field_78809_i = true;
    this.L6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L6.func_78790_a(0.7F, 0.1F, -2.1F, 3, 1, 1, 0.0F);
    // On each leg's front at z -2.08, 0.08 beyond the leg's face, L1_1 is a 3-wide bar at y 1.8.
    // L2_1 and L6_1 are 3-tall posts at x 0.7..1.7 and -1.7..-0.7, and L5_1 closes the bottom at y
    // 5.2. The _2 parts repeat the same boxes on LeftLeg.
    this.L2_1 = new ModelRenderer(this, 0, 40);
    this.L2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L2_1.func_78790_a(0.7F, 1.9F, -2.08F, 1, 3, 1, 0.0F);
    // Face24 and Face23 reflect each other across x = 0 (0.15..4.15 and -4.15..-0.15), with -15°
    // and +15° roll and the same -25° pitch. Face14 and Face13 (-1.25..1.75 and -1.75..1.25) are a
    // narrower pair at y -7.48 with the same angles.
    this.Face24 = new ModelRenderer(this, 22, 39);
    this.Face24.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face24.func_78790_a(0.15F, -2.74F, 2.25F, 4, 1, 1, 0.0F);
    setRotation(this.Face24, -0.43633232F, 0.0F, -0.2617994F);
    this.Ear1 = new ModelRenderer(this, 0, 80);
    this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Ear1 spans x 3.4..4.4, reaching 0.4 past the head's side face at 4. Ear4 (below) mirrors
    // it at -4.4..-3.4.
    this.Ear1.func_78790_a(3.4F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
    this.L7_1 = new ModelRenderer(this, 0, 40);
    this.L7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L7_1.func_78790_a(-3.6F, 3.7F, -2.08F, 1, 1, 1, 0.0F);
    setRotation(this.L7_1, 0.0F, 0.0F, -0.43633232F);
    // Each AbsL box matches an Abs box shifted 0.1 outward, 0.1 toward negative y and 0.1 back.
    // For example, Abs04 at x 0.3..2.3, y 5.6, z -2.2 pairs with AbsL1 at 0.4..2.4, y 5.5, z -2.1.
    // The AbsL boxes use texture offset 0, 40 instead of 16, 29.
    this.AbsL5 = new ModelRenderer(this, 0, 40);
    this.AbsL5.field_78809_i = true;
    this.AbsL5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL5.func_78790_a(-2.4F, 6.9F, -2.1F, 2, 1, 1, 0.0F);
    // Muscle1 and Muscle2 are 3x5 plates on RightArm's front (z -2.2) and back (z 1.2), covering y
    // -0.5..4.5. Muscle1_1 and this one reflect them across x = 0 onto LeftArm: -2.5..0.5 becomes
    // -0.5..2.5.
    this.Muscle2_1 = new ModelRenderer(this, 40, 80);
    this.Muscle2_1.field_78809_i = true;
    this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle2_1.func_78790_a(-0.5F, -0.5F, 1.2F, 3, 5, 1, 0.0F);
    // Face10 and Face11 continue Face8 and Face7 toward the back with the same x and roll, at z
    // 2.98..3.98. They overlap the 7-long bars, which end at 3.02, by 0.04, so each side runs from
    // -3.98 to 3.98.
    this.Face11 = new ModelRenderer(this, 22, 39);
    this.Face11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face11.func_78790_a(-1.65F, -8.22F, 2.98F, 1, 1, 1, 0.0F);
    setRotation(this.Face11, 0.0F, 0.0F, 0.43633232F);
    this.EarPiece3 = new ModelRenderer(this, 0, 50);
    this.EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
    setRotation(this.EarPiece3, 0.0F, 0.21031217F, 0.0F);
    this.Belt8 = new ModelRenderer(this, 0, 40);
    this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt8.func_78790_a(-1.94F, 10.75F, -1.98F, 1, 1, 3, 0.0F);
    setRotation(this.Belt8, 0.0F, 0.0F, -0.43633232F);
    this.L8_1 = new ModelRenderer(this, 0, 40);
    this.L8_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L8_1.func_78790_a(-3.6F, 4.2F, -2.08F, 1, 1, 1, 0.0F);
    setRotation(this.L8_1, 0.0F, 0.0F, -0.43633232F);
    this.L18 = new ModelRenderer(this, 0, 40);
    this.L18.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L18.func_78790_a(-4.12F, 3.77F, -1.98F, 1, 1, 3, 0.0F);
    setRotation(this.L18, -0.0F, 0.0F, -0.43633232F);
    this.Arm2 = new ModelRenderer(this, 0, 40);
    this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm2.func_78790_a(-1.6F, 5.3F, -2.2F, 2, 1, 1, 0.0F);
    this.Face4 = new ModelRenderer(this, 22, 39);
    this.Face4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face4.func_78790_a(1.2F, -7.1F, -3.55F, 1, 3, 1, 0.0F);
    setRotation(this.Face4, 0.0F, 0.43633232F, 0.08726646F);
    // Knee1 is a 3x3 plate at y 2..5, and Knee2 a 2-wide strip at y 5..6 just below it. Both sit
    // at z -2.2, 0.12 further forward than the L1_1 to L6_1 frame at -2.08.
    this.Knee2 = new ModelRenderer(this, 0, 70);
    this.Knee2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee2.func_78790_a(-1.0F, 5.0F, -2.2F, 2, 1, 1, 0.0F);
    this.L9_1 = new ModelRenderer(this, 0, 40);
    this.L9_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L9_1.func_78790_a(-1.0F, 2.0F, 0.88F, 1, 5, 1, 0.0F);
    setRotation(this.L9_1, 0.0F, 0.43633232F, 0.0F);
    this.L10 = new ModelRenderer(this, 0, 40);
    this.L10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L10.func_78790_a(-0.75F, 1.4F, 2.02F, 4, 1, 1, 0.0F);
    setRotation(this.L10, -0.43633232F, 0.0F, -0.34906584F);
    this.Belt4 = new ModelRenderer(this, 0, 40);
    this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt4.func_78790_a(0.55F, 10.6F, -2.6F, 1, 1, 1, 0.0F);
    setRotation(this.Belt4, 0.0F, -0.43633232F, 0.0F);
    this.Face15 = new ModelRenderer(this, 22, 39);
    this.Face15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face15.func_78790_a(-5.58F, -4.95F, 0.94F, 1, 4, 1, 0.0F);
    setRotation(this.Face15, 0.0F, 0.43633232F, 0.2617994F);
    // basesymbol2 is the only part given a non-zero origin, y 1.0, so its box at y 0..1 covers
    // 1..2 on Body. It forms the top edge of a frame: basesymbol3 at y 4..5 is the bottom, and
    // basesymbol4 and basesymbol5 at x 1..2 and -2..-1 are the sides. The frame surrounds
    // basesymbol's 3x3 centre at y 1.5..4.5, and at z -2.62 or -2.6 it stands about 0.18 further
    // forward than that centre at -2.44.
    this.basesymbol2 = new ModelRenderer(this, 22, 51);
    this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
    this.basesymbol2.func_78790_a(-1.5F, 0.0F, -2.62F, 3, 1, 1, 0.0F);
    this.Belt5 = new ModelRenderer(this, 0, 40);
    this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt5.func_78790_a(0.55F, 10.25F, -2.6F, 1, 1, 1, 0.0F);
    setRotation(this.Belt5, 0.0F, -0.43633232F, 0.0F);
    this.L16_1 = new ModelRenderer(this, 0, 40);
    this.L16_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L16_1.func_78790_a(1.82F, 0.97F, -1.98F, 1, 1, 1, 0.0F);
    setRotation(this.L16_1, -0.0F, 0.0F, 0.43633232F);
    this.EarPiece8 = new ModelRenderer(this, 0, 50);
    this.EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
    setRotation(this.EarPiece8, 0.0F, -0.21031217F, 0.0F);
    this.AbsL2 = new ModelRenderer(this, 0, 40);
    this.AbsL2.field_78809_i = true;
    this.AbsL2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL2.func_78790_a(0.4F, 6.9F, -2.1F, 2, 1, 1, 0.0F);
    this.L1_2 = new ModelRenderer(this, 0, 40);
    this.L1_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L1_2.func_78790_a(-1.5F, 1.8F, -2.08F, 3, 1, 1, 0.0F);
    // arm11 to arm14 on RightArm reflect across x = 0 onto their _1 twins on LeftArm. For example,
    // arm13 spans x -0.3..0.7 and arm13_1 spans -0.7..0.3, both from y -0.6 to 3.4 at z -2.1.
    this.arm13_1 = new ModelRenderer(this, 22, 45);
    this.arm13_1.field_78809_i = true;
    this.arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm13_1.func_78790_a(-0.7F, -0.6F, -2.1F, 1, 4, 1, 0.0F);
    // L3 and L4 start at x ±5.05..6.05 and L8 and L7 at ±3.95..4.95, all beyond or at Body's side
    // faces at ±4, with L7 and L8 further back (z 3.2 against 0.5). Each positive-x box has +25°
    // yaw and +15° roll, and its negative-x twin has the opposite signs.
    this.L4 = new ModelRenderer(this, 0, 40);
    this.L4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L4.func_78790_a(-6.05F, 6.1F, 0.5F, 1, 4, 1, 0.0F);
    setRotation(this.L4, 0.0F, -0.43633232F, -0.2617994F);
    this.Arm2_1 = new ModelRenderer(this, 0, 40);
    this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm2_1.func_78790_a(-0.6F, 5.3F, -2.2F, 2, 1, 1, 0.0F);
    this.L2 = new ModelRenderer(this, 0, 40);
    this.L2.field_78809_i = true;
    this.L2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L2.func_78790_a(-3.95F, 4.4F, -2.1F, 4, 1, 1, 0.0F);
    this.Face10 = new ModelRenderer(this, 22, 39);
    this.Face10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face10.func_78790_a(0.65F, -8.22F, 2.98F, 1, 1, 1, 0.0F);
    setRotation(this.Face10, 0.0F, 0.0F, -0.43633232F);
    this.Arm5 = new ModelRenderer(this, 0, 40);
    this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm5.func_78790_a(-3.15F, 5.9F, -2.0F, 1, 1, 4, 0.0F);
    // RightArm's box spans x -3..1, and LeftArm's (-1..3) is its reflection across x = 0. This is
    // why the arm decorations reflect each other the same way.
    this.RightArm = new ModelRenderer(this, 40, 16);
    this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Belt13 = new ModelRenderer(this, 0, 40);
    this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt13.func_78790_a(-0.05F, 10.5F, 3.05F, 1, 1, 1, 0.0F);
    setRotation(this.Belt13, -0.43633232F, 0.0F, 0.34906584F);
    this.Face1 = new ModelRenderer(this, 22, 39);
    this.Face1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Mirror of Face4 (above): x -2.2..-1.2 against 1.2..2.2, with yaw and roll of opposite
    // sign.
    this.Face1.func_78790_a(-2.2F, -7.1F, -3.55F, 1, 3, 1, 0.0F);
    setRotation(this.Face1, 0.0F, -0.43633232F, -0.08726646F);
    // Face2 and Face5 reflect each other at x 3.45..4.45 and -4.45..-3.45. Both are pitched 25°,
    // with rolls of -48° and +48° (0.83775806 rad).
    this.Face2 = new ModelRenderer(this, 22, 39);
    this.Face2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face2.func_78790_a(3.45F, -6.8F, -1.4F, 1, 1, 1, 0.0F);
    setRotation(this.Face2, 0.43633232F, 0.0F, -0.83775806F);
    this.Arm9_1 = new ModelRenderer(this, 0, 40);
    this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm9_1.func_78790_a(-1.0F, 5.0F, 1.2F, 1, 1, 1, 0.0F);
    this.Knee6 = new ModelRenderer(this, 0, 70);
    this.Knee6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee6.func_78790_a(-3.44F, 3.86F, -2.18F, 1, 1, 1, 0.0F);
    setRotation(this.Knee6, 0.0F, 0.0F, -0.43633232F);
    this.Knee2_1 = new ModelRenderer(this, 0, 70);
    this.Knee2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee2_1.func_78790_a(-1.0F, 5.0F, -2.2F, 2, 1, 1, 0.0F);
    this.Belt9 = new ModelRenderer(this, 0, 40);
    this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt9.func_78790_a(-1.55F, 10.25F, -2.6F, 1, 1, 1, 0.0F);
    setRotation(this.Belt9, 0.0F, 0.43633232F, 0.0F);
    this.Arm10 = new ModelRenderer(this, 0, 40);
    this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm10.func_78790_a(0.05F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
    this.L11_1 = new ModelRenderer(this, 0, 40);
    this.L11_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L11_1.func_78790_a(-1.98F, 2.47F, 2.52F, 2, 1, 1, 0.0F);
    setRotation(this.L11_1, -0.43633232F, 0.0F, 0.0F);
    this.Belt7 = new ModelRenderer(this, 0, 40);
    this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt7.func_78790_a(-1.8F, 10.3F, 2.95F, 1, 1, 1, 0.0F);
    setRotation(this.Belt7, -0.43633232F, 0.0F, -0.34906584F);
    this.LeftLeg = new ModelRenderer(this, 0, 16);
    this.LeftLeg.field_78809_i = true;
    this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Abs04 = new ModelRenderer(this, 16, 29);
    this.Abs04.field_78809_i = true;
    this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
    this.Arm3_1 = new ModelRenderer(this, 0, 40);
    this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm3_1.func_78790_a(0.5F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
    this.Arm9 = new ModelRenderer(this, 0, 40);
    this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm9.func_78790_a(-3.0F, 5.9F, 1.2F, 1, 1, 1, 0.0F);
    this.L2_2 = new ModelRenderer(this, 0, 40);
    this.L2_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L2_2.func_78790_a(0.7F, 1.9F, -2.08F, 1, 3, 1, 0.0F);
    this.L11_2 = new ModelRenderer(this, 0, 40);
    this.L11_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L11_2.func_78790_a(-0.02F, 2.47F, 2.52F, 2, 1, 1, 0.0F);
    setRotation(this.L11_2, -0.43633232F, 0.0F, 0.0F);
    this.bolt1 = new ModelRenderer(this, 123, 23);
    this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.bolt1.func_78790_a(1.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
    setRotation(this.bolt1, 0.0F, -0.0F, 0.7853982F);
    this.arm12 = new ModelRenderer(this, 22, 45);
    this.arm12.field_78809_i = true;
    this.arm12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm12.func_78790_a(-2.7F, 0.7F, 1.1F, 2, 4, 1, 0.0F);
    // Chest1 and Chest2 are 4x5 plates reflected across x = 0, at -3.98..0.02 and -0.02..3.98, so
    // they overlap by 0.04 at the centre. They are rolled 1° (0.017453292 rad) in opposite
    // directions and stand 0.3 in front of Body at z -2.3.
    this.Chest1 = new ModelRenderer(this, 50, 33);
    this.Chest1.field_78809_i = true;
    this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Chest1.func_78790_a(-3.98F, 0.3F, -2.3F, 4, 5, 1, 0.0F);
    setRotation(this.Chest1, 0.0F, 0.0F, 0.017453292F);
    this.L5 = new ModelRenderer(this, 0, 40);
    this.L5.field_78809_i = true;
    this.L5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L5.func_78790_a(-3.7F, 0.1F, -2.1F, 3, 1, 1, 0.0F);
    this.Muscle3 = new ModelRenderer(this, 40, 80);
    this.Muscle3.field_78809_i = true;
    this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
    this.Muscle2 = new ModelRenderer(this, 40, 80);
    this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle2.func_78790_a(-2.5F, -0.5F, 1.2F, 3, 5, 1, 0.0F);
    this.Knee1_1 = new ModelRenderer(this, 0, 70);
    this.Knee1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee1_1.func_78790_a(-1.5F, 2.0F, -2.2F, 3, 3, 1, 0.0F);
    this.RightLeg = new ModelRenderer(this, 0, 16);
    this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.L9 = new ModelRenderer(this, 0, 40);
    this.L9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L9.func_78790_a(-3.25F, 1.4F, 2.02F, 4, 1, 1, 0.0F);
    setRotation(this.L9, -0.43633232F, 0.0F, 0.34906584F);
    this.L7 = new ModelRenderer(this, 0, 40);
    this.L7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L7.func_78790_a(-4.95F, 5.9F, 3.2F, 1, 4, 1, 0.0F);
    setRotation(this.L7, 0.0F, -0.43633232F, -0.2617994F);
    this.Arm1 = new ModelRenderer(this, 0, 40);
    this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm1.func_78790_a(0.0F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
    this.Belt12 = new ModelRenderer(this, 0, 40);
    this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt12.func_78790_a(0.8F, 10.3F, 2.95F, 1, 1, 1, 0.0F);
    setRotation(this.Belt12, -0.43633232F, 0.0F, 0.34906584F);
    this.Chest2 = new ModelRenderer(this, 50, 33);
    this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Chest2.func_78790_a(-0.02F, 0.3F, -2.3F, 4, 5, 1, 0.0F);
    setRotation(this.Chest2, 0.0F, 0.0F, -0.017453292F);
    this.Face22 = new ModelRenderer(this, 22, 39);
    this.Face22.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face22.func_78790_a(-0.07F, -0.91F, -0.02F, 1, 1, 4, 0.0F);
    setRotation(this.Face22, 0.0F, 0.0F, -0.87266463F);
    this.Arm1_1 = new ModelRenderer(this, 0, 40);
    this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm1_1.func_78790_a(-1.0F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
    this.L14_1 = new ModelRenderer(this, 0, 40);
    this.L14_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L14_1.func_78790_a(2.52F, 2.47F, -1.02F, 1, 1, 3, 0.0F);
    setRotation(this.L14_1, -0.0F, 0.0F, 0.43633232F);
    this.Knee5 = new ModelRenderer(this, 0, 70);
    this.Knee5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee5.func_78790_a(-3.44F, 4.02F, -2.18F, 1, 1, 1, 0.0F);
    setRotation(this.Knee5, 0.0F, 0.0F, -0.43633232F);
    this.L16 = new ModelRenderer(this, 0, 40);
    this.L16.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L16.func_78790_a(-2.82F, 0.97F, -1.98F, 1, 1, 3, 0.0F);
    setRotation(this.L16, -0.0F, 0.0F, -0.43633232F);
    this.Arm4_1 = new ModelRenderer(this, 0, 40);
    this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm4_1.func_78790_a(2.0F, 5.9F, -2.2F, 1, 1, 1, 0.0F);
    this.Boot1 = new ModelRenderer(this, 0, 50);
    this.Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Boot1.func_78790_a(-2.2F, 7.2F, -2.2F, 1, 3, 2, 0.0F);
    this.L3 = new ModelRenderer(this, 0, 40);
    this.L3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L3.func_78790_a(5.05F, 6.1F, 0.5F, 1, 4, 1, 0.0F);
    setRotation(this.L3, 0.0F, 0.43633232F, 0.2617994F);
    this.L14 = new ModelRenderer(this, 0, 40);
    this.L14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L14.func_78790_a(-3.52F, 2.47F, -1.02F, 1, 1, 3, 0.0F);
    setRotation(this.L14, -0.0F, 0.0F, -0.43633232F);
    this.L1 = new ModelRenderer(this, 0, 40);
    this.L1.field_78809_i = true;
    this.L1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L1.func_78790_a(-0.05F, 4.4F, -2.1F, 4, 1, 1, 0.0F);
    this.Muscle6 = new ModelRenderer(this, 40, 80);
    this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
    // Muscle6 starts at x -3.2, 0.2 outside RightArm's outer face. Muscle3 (above) mirrors it
    // at 2.2..3.2 on LeftArm.
    this.Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
    this.Belt11 = new ModelRenderer(this, 0, 40);
    this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt11.func_78790_a(1.3F, 10.3F, 2.95F, 1, 1, 1, 0.0F);
    setRotation(this.Belt11, -0.43633232F, 0.0F, 0.34906584F);
    // Face3 and Face6 reflect each other at the head's front top, at x 0.55..1.55 and
    // -1.55..-0.55. They start at y -8.3, 0.3 past the head's top face at -8, and have opposite
    // yaw (±25°) and roll (about ±13°).
    this.Face6 = new ModelRenderer(this, 22, 39);
    this.Face6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face6.func_78790_a(-1.55F, -8.3F, -3.85F, 1, 2, 1, 0.0F);
    setRotation(this.Face6, 0.0F, -0.43633232F, 0.22776547F);
    this.Abs03 = new ModelRenderer(this, 16, 29);
    this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
    // Belt1 and Belt2 reflect each other at x -5.8..-3.8 and 3.8..5.8, outside Body's sides before
    // rotation. They are rolled -30° and +30° and share the -25° pitch of the other back belt
    // parts.
    this.Belt2 = new ModelRenderer(this, 0, 40);
    this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt2.func_78790_a(3.8F, 9.0F, 2.25F, 2, 1, 1, 0.0F);
    setRotation(this.Belt2, -0.43633232F, 0.0F, 0.5235988F);
    this.Arm3 = new ModelRenderer(this, 0, 40);
    this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm3.func_78790_a(-2.5F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
    this.EarPiece6 = new ModelRenderer(this, 0, 50);
    this.EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.EarPiece6.func_78790_a(-5.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
    setRotation(this.EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
    this.Muscle1_1 = new ModelRenderer(this, 40, 80);
    this.Muscle1_1.field_78809_i = true;
    this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle1_1.func_78790_a(-0.5F, -0.5F, -2.2F, 3, 5, 1, 0.0F);
    this.L4_2 = new ModelRenderer(this, 0, 40);
    this.L4_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L4_2.func_78790_a(2.6F, 4.2F, -2.08F, 1, 1, 1, 0.0F);
    setRotation(this.L4_2, 0.0F, 0.0F, 0.43633232F);
    this.Face14 = new ModelRenderer(this, 22, 39);
    this.Face14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face14.func_78790_a(-1.25F, -7.48F, 0.05F, 3, 1, 1, 0.0F);
    setRotation(this.Face14, -0.43633232F, 0.0F, -0.2617994F);
    this.Arm6_1 = new ModelRenderer(this, 0, 40);
    this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm6_1.func_78790_a(2.0F, 5.9F, 1.2F, 1, 1, 1, 0.0F);
    this.Knee6_1 = new ModelRenderer(this, 0, 70);
    this.Knee6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee6_1.func_78790_a(-3.44F, 3.86F, -2.18F, 1, 1, 1, 0.0F);
    setRotation(this.Knee6_1, 0.0F, 0.0F, -0.43633232F);
    this.AbsL1 = new ModelRenderer(this, 0, 40);
    this.AbsL1.field_78809_i = true;
    this.AbsL1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL1.func_78790_a(0.4F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
    this.L13_2 = new ModelRenderer(this, 0, 40);
    this.L13_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L13_2.func_78790_a(1.82F, 0.97F, -1.02F, 1, 1, 3, 0.0F);
    setRotation(this.L13_2, -0.0F, 0.0F, 0.43633232F);
    this.AbsL6 = new ModelRenderer(this, 0, 40);
    this.AbsL6.field_78809_i = true;
    this.AbsL6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL6.func_78790_a(-2.4F, 8.4F, -2.1F, 2, 1, 1, 0.0F);
    this.L6_2 = new ModelRenderer(this, 0, 40);
    this.L6_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L6_2.func_78790_a(-1.7F, 1.9F, -2.08F, 1, 3, 1, 0.0F);
    this.L6_1 = new ModelRenderer(this, 0, 40);
    this.L6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L6_1.func_78790_a(-1.7F, 1.9F, -2.08F, 1, 3, 1, 0.0F);
    this.Face3 = new ModelRenderer(this, 22, 39);
    this.Face3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face3.func_78790_a(0.55F, -8.3F, -3.85F, 1, 2, 1, 0.0F);
    setRotation(this.Face3, 0.0F, 0.43633232F, -0.22776547F);
    this.Face23 = new ModelRenderer(this, 22, 39);
    this.Face23.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face23.func_78790_a(-4.15F, -2.74F, 2.25F, 4, 1, 1, 0.0F);
    setRotation(this.Face23, -0.43633232F, 0.0F, 0.2617994F);
    this.Face5 = new ModelRenderer(this, 22, 39);
    this.Face5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face5.func_78790_a(-4.45F, -6.8F, -1.4F, 1, 1, 1, 0.0F);
    setRotation(this.Face5, 0.43633232F, 0.0F, 0.83775806F);
    this.arm11 = new ModelRenderer(this, 22, 45);
    this.arm11.field_78809_i = true;
    this.arm11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm11.func_78790_a(-2.7F, 0.7F, -2.1F, 2, 4, 1, 0.0F);
    this.arm14 = new ModelRenderer(this, 22, 45);
    this.arm14.field_78809_i = true;
    this.arm14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm14.func_78790_a(-1.02F, -1.3F, 0.81F, 2, 1, 1, 0.0F);
    setRotation(this.arm14, -0.2617994F, 0.0F, 0.0F);
    this.basesymbol4 = new ModelRenderer(this, 23, 51);
    this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol4.func_78790_a(1.0F, 1.5F, -2.6F, 1, 3, 1, 0.0F);
    this.arm11_1 = new ModelRenderer(this, 22, 45);
    this.arm11_1.field_78809_i = true;
    this.arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm11_1.func_78790_a(0.7F, 0.7F, -2.1F, 2, 4, 1, 0.0F);
    this.AbsL3 = new ModelRenderer(this, 0, 40);
    this.AbsL3.field_78809_i = true;
    this.AbsL3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL3.func_78790_a(0.4F, 8.4F, -2.1F, 2, 1, 1, 0.0F);
    this.L17 = new ModelRenderer(this, 0, 40);
    this.L17.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L17.func_78790_a(-3.52F, 2.47F, -1.98F, 1, 1, 3, 0.0F);
    setRotation(this.L17, -0.0F, 0.0F, -0.43633232F);
    this.Belt17 = new ModelRenderer(this, 0, 40);
    this.Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt17.func_78790_a(-3.98F, 9.9F, -3.75F, 3, 1, 1, 0.0F);
    setRotation(this.Belt17, 0.43633232F, 0.0F, 0.0F);
    this.L15_1 = new ModelRenderer(this, 0, 40);
    this.L15_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L15_1.func_78790_a(3.12F, 3.77F, -1.02F, 1, 1, 3, 0.0F);
    setRotation(this.L15_1, -0.0F, 0.0F, 0.43633232F);
    this.L3_2 = new ModelRenderer(this, 0, 40);
    this.L3_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L3_2.func_78790_a(2.6F, 3.7F, -2.08F, 1, 1, 1, 0.0F);
    setRotation(this.L3_2, 0.0F, 0.0F, 0.43633232F);
    this.EarPiece2 = new ModelRenderer(this, 0, 50);
    this.EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.EarPiece2.func_78790_a(4.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
    setRotation(this.EarPiece2, 0.34906584F, 0.38397244F, 0.0F);
    this.arm14_1 = new ModelRenderer(this, 22, 45);
    this.arm14_1.field_78809_i = true;
    this.arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm14_1.func_78790_a(-0.98F, -1.3F, 0.81F, 2, 1, 1, 0.0F);
    setRotation(this.arm14_1, -0.2617994F, 0.0F, 0.0F);
    this.Ear4 = new ModelRenderer(this, 0, 80);
    this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ear4.func_78790_a(-4.4F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
    this.Knee1 = new ModelRenderer(this, 0, 70);
    this.Knee1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee1.func_78790_a(-1.5F, 2.0F, -2.2F, 3, 3, 1, 0.0F);
    this.arm12_1 = new ModelRenderer(this, 22, 45);
    this.arm12_1.field_78809_i = true;
    this.arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm12_1.func_78790_a(0.7F, 0.7F, 1.1F, 2, 4, 1, 0.0F);
    this.Face12 = new ModelRenderer(this, 22, 39);
    this.Face12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face12.func_78790_a(-0.05F, -7.98F, 3.59F, 1, 2, 1, 0.0F);
    setRotation(this.Face12, 0.0F, 0.43633232F, 0.0F);
    this.L8 = new ModelRenderer(this, 0, 40);
    this.L8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L8.func_78790_a(3.95F, 5.9F, 3.2F, 1, 4, 1, 0.0F);
    setRotation(this.L8, 0.0F, 0.43633232F, 0.2617994F);
    this.LeftArm = new ModelRenderer(this, 40, 16);
    this.LeftArm.field_78809_i = true;
    this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.L11 = new ModelRenderer(this, 0, 40);
    this.L11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L11.func_78790_a(-1.05F, 1.4F, 2.02F, 4, 1, 1, 0.0F);
    setRotation(this.L11, -0.43633232F, 0.0F, -0.34906584F);
    this.EarPiece4 = new ModelRenderer(this, 0, 50);
    this.EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.EarPiece4.func_78790_a(4.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
    setRotation(this.EarPiece4, 0.34906584F, 0.38397244F, 0.0F);
    this.Belt16 = new ModelRenderer(this, 0, 40);
    this.Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt16.func_78790_a(-1.94F, 10.75F, 0.98F, 1, 1, 1, 0.0F);
    setRotation(this.Belt16, 0.0F, 0.0F, -0.43633232F);
    this.L10_2 = new ModelRenderer(this, 0, 40);
    this.L10_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L10_2.func_78790_a(-0.02F, 0.97F, 1.82F, 2, 1, 1, 0.0F);
    setRotation(this.L10_2, -0.43633232F, 0.0F, 0.0F);
    this.L12_1 = new ModelRenderer(this, 0, 40);
    this.L12_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L12_1.func_78790_a(-1.98F, 3.77F, 3.12F, 2, 1, 1, 0.0F);
    setRotation(this.L12_1, -0.43633232F, 0.0F, 0.0F);
    this.L3_1 = new ModelRenderer(this, 0, 40);
    this.L3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L3_1.func_78790_a(2.6F, 3.7F, -2.08F, 1, 1, 1, 0.0F);
    setRotation(this.L3_1, 0.0F, 0.0F, 0.43633232F);
    this.L7_2 = new ModelRenderer(this, 0, 40);
    this.L7_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L7_2.func_78790_a(-3.6F, 3.7F, -2.08F, 1, 1, 1, 0.0F);
    setRotation(this.L7_2, 0.0F, 0.0F, -0.43633232F);
    this.Knee4 = new ModelRenderer(this, 0, 70);
    this.Knee4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee4.func_78790_a(2.44F, 3.86F, -2.18F, 1, 1, 1, 0.0F);
    setRotation(this.Knee4, 0.0F, 0.0F, 0.43633232F);
    this.Face13 = new ModelRenderer(this, 22, 39);
    this.Face13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face13.func_78790_a(-1.75F, -7.48F, 0.05F, 3, 1, 1, 0.0F);
    setRotation(this.Face13, -0.43633232F, 0.0F, 0.2617994F);
    this.L5_2 = new ModelRenderer(this, 0, 40);
    this.L5_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L5_2.func_78790_a(-1.0F, 5.2F, -2.08F, 2, 1, 1, 0.0F);
    this.Belt1 = new ModelRenderer(this, 0, 40);
    this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt1.func_78790_a(-5.8F, 9.0F, 2.25F, 2, 1, 1, 0.0F);
    setRotation(this.Belt1, -0.43633232F, 0.0F, -0.5235988F);
    this.Belt3 = new ModelRenderer(this, 0, 40);
    this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt3.func_78790_a(-2.3F, 10.3F, 2.95F, 1, 1, 1, 0.0F);
    setRotation(this.Belt3, -0.43633232F, 0.0F, -0.34906584F);
    this.Arm10_1 = new ModelRenderer(this, 0, 40);
    this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm10_1.func_78790_a(-1.05F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
    // L13 is the only Body part turned 50° (yaw -0.87266463 rad). It is a 1x3x1 post starting at x
    // 0.58, y 0.02, z 0.38.
    this.L13 = new ModelRenderer(this, 0, 40);
    this.L13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L13.func_78790_a(0.58F, 0.02F, 0.38F, 1, 3, 1, 0.0F);
    setRotation(this.L13, 0.0F, -0.87266463F, 0.0F);
    this.Arm4 = new ModelRenderer(this, 0, 40);
    this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm4.func_78790_a(-3.0F, 5.9F, -2.2F, 1, 1, 1, 0.0F);
    this.L17_1 = new ModelRenderer(this, 0, 40);
    this.L17_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L17_1.func_78790_a(2.52F, 2.47F, -1.98F, 1, 1, 1, 0.0F);
    setRotation(this.L17_1, -0.0F, 0.0F, 0.43633232F);
    // Body's box spans x -4..4, y 0..12 and z -2..2. Front decorations sit from z -2.1 to -2.7 and
    // back ones at z 2 or beyond, so these two faces are the reference for their offsets.
    this.Body = new ModelRenderer(this, 16, 16);
    this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
    this.Arm5_1 = new ModelRenderer(this, 0, 40);
    this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm5_1.func_78790_a(2.15F, 5.9F, -2.0F, 1, 1, 4, 0.0F);
    this.Arm6 = new ModelRenderer(this, 0, 40);
    this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm6.func_78790_a(0.0F, 5.0F, 1.2F, 1, 1, 1, 0.0F);
    this.Abs02 = new ModelRenderer(this, 16, 29);
    this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
    this.arm13 = new ModelRenderer(this, 22, 45);
    this.arm13.field_78809_i = true;
    this.arm13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm13.func_78790_a(-0.3F, -0.6F, -2.1F, 1, 4, 1, 0.0F);
    this.Muscle1 = new ModelRenderer(this, 40, 80);
    this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle1.func_78790_a(-2.5F, -0.5F, -2.2F, 3, 5, 1, 0.0F);
    this.L8_2 = new ModelRenderer(this, 0, 40);
    this.L8_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L8_2.func_78790_a(-3.6F, 4.2F, -2.08F, 1, 1, 1, 0.0F);
    setRotation(this.L8_2, 0.0F, 0.0F, -0.43633232F);
    this.basesymbol3 = new ModelRenderer(this, 22, 51);
    this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol3.func_78790_a(-1.5F, 4.0F, -2.62F, 3, 1, 1, 0.0F);
    this.L1_1 = new ModelRenderer(this, 0, 40);
    this.L1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L1_1.func_78790_a(-1.5F, 1.8F, -2.08F, 3, 1, 1, 0.0F);
    this.L15 = new ModelRenderer(this, 0, 40);
    this.L15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L15.func_78790_a(-4.12F, 3.77F, -1.02F, 1, 1, 3, 0.0F);
    setRotation(this.L15, -0.0F, 0.0F, -0.43633232F);
    this.Belt18 = new ModelRenderer(this, 0, 40);
    this.Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt18.func_78790_a(0.94F, 10.75F, 0.98F, 1, 1, 1, 0.0F);
    setRotation(this.Belt18, 0.0F, 0.0F, 0.43633232F);
    this.Knee5_1 = new ModelRenderer(this, 0, 70);
    this.Knee5_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Knee5_1.func_78790_a(-3.44F, 4.02F, -2.18F, 1, 1, 1, 0.0F);
    setRotation(this.Knee5_1, 0.0F, 0.0F, -0.43633232F);
    this.L12_2 = new ModelRenderer(this, 0, 40);
    this.L12_2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L12_2.func_78790_a(-0.02F, 3.77F, 3.12F, 2, 1, 1, 0.0F);
    setRotation(this.L12_2, -0.43633232F, 0.0F, 0.0F);
    this.Face7 = new ModelRenderer(this, 22, 39);
    this.Face7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Face7.func_78790_a(-1.65F, -8.22F, -3.98F, 1, 1, 7, 0.0F);
    setRotation(this.Face7, 0.0F, 0.0F, 0.43633232F);
    this.AbsL4 = new ModelRenderer(this, 0, 40);
    this.AbsL4.field_78809_i = true;
    this.AbsL4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL4.func_78790_a(-2.4F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
    this.basesymbol = new ModelRenderer(this, 42, 44);
    this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.44F, 3, 3, 1, 0.0F);
    this.L13_1 = new ModelRenderer(this, 0, 40);
    this.L13_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L13_1.func_78790_a(-2.82F, 0.97F, -1.02F, 1, 1, 3, 0.0F);
    setRotation(this.L13_1, -0.0F, 0.0F, -0.43633232F);
    this.basesymbol5 = new ModelRenderer(this, 23, 51);
    this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol5.func_78790_a(-2.0F, 1.5F, -2.6F, 1, 3, 1, 0.0F);
    this.Arm7 = new ModelRenderer(this, 0, 40);
    this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm7.func_78790_a(-1.6F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
    this.bolt3 = new ModelRenderer(this, 77, 32);
    this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
    setRotation(this.bolt3, 0.0F, -0.0F, 0.7853982F);
    // Every field used in this block must already hold its object; a part created after it would
    // be passed as null. After this block, a box's place depends on the root it hangs from, so
    // moving a part to another root moves it even though its numbers stay the same.
    this.RightLeg.func_78792_a(this.L5_1);
    this.LeftLeg.func_78792_a(this.Knee4_1);
    this.LeftLeg.func_78792_a(this.L9_2);
    this.RightLeg.func_78792_a(this.L10_1);
    this.Body.func_78792_a(this.Abs05);
    this.Body.func_78792_a(this.L12);
    this.RightArm.func_78792_a(this.Arm8);
    this.Body.func_78792_a(this.Abs01);
    this.LeftLeg.func_78792_a(this.Knee3_1);
    this.RightLeg.func_78792_a(this.L4_1);
    this.Head.func_78792_a(this.EarPiece7);
    this.Head.func_78792_a(this.Face9);
    this.Body.func_78792_a(this.bolt4);
    this.RightLeg.func_78792_a(this.Knee3);
    this.Head.func_78792_a(this.Face21);
    this.Body.func_78792_a(this.Belt10);
    this.Head.func_78792_a(this.Face19);
    this.Body.func_78792_a(this.Abs06);
    this.LeftLeg.func_78792_a(this.L18_1);
    this.Body.func_78792_a(this.Belt14);
    this.Body.func_78792_a(this.Belt15);
    this.LeftArm.func_78792_a(this.Arm7_1);
    this.Body.func_78792_a(this.Belt6);
    this.LeftLeg.func_78792_a(this.Boot1_1);
    this.Head.func_78792_a(this.Face8);
    this.LeftArm.func_78792_a(this.Arm8_1);
    this.Body.func_78792_a(this.L6);
    this.RightLeg.func_78792_a(this.L2_1);
    this.Head.func_78792_a(this.Face24);
    this.Head.func_78792_a(this.Ear1);
    this.RightLeg.func_78792_a(this.L7_1);
    this.Body.func_78792_a(this.AbsL5);
    this.LeftArm.func_78792_a(this.Muscle2_1);
    this.Head.func_78792_a(this.Face11);
    this.Head.func_78792_a(this.EarPiece3);
    this.Body.func_78792_a(this.Belt8);
    this.RightLeg.func_78792_a(this.L8_1);
    this.RightLeg.func_78792_a(this.L18);
    this.RightArm.func_78792_a(this.Arm2);
    this.Head.func_78792_a(this.Face4);
    this.RightLeg.func_78792_a(this.Knee2);
    this.RightLeg.func_78792_a(this.L9_1);
    this.Body.func_78792_a(this.L10);
    this.Body.func_78792_a(this.Belt4);
    this.Head.func_78792_a(this.Face15);
    this.Body.func_78792_a(this.basesymbol2);
    this.Body.func_78792_a(this.Belt5);
    this.LeftLeg.func_78792_a(this.L16_1);
    this.Head.func_78792_a(this.EarPiece8);
    this.Body.func_78792_a(this.AbsL2);
    this.LeftLeg.func_78792_a(this.L1_2);
    this.LeftArm.func_78792_a(this.arm13_1);
    this.Body.func_78792_a(this.L4);
    this.LeftArm.func_78792_a(this.Arm2_1);
    this.Body.func_78792_a(this.L2);
    this.Head.func_78792_a(this.Face10);
    this.RightArm.func_78792_a(this.Arm5);
    this.Body.func_78792_a(this.Belt13);
    this.Head.func_78792_a(this.Face1);
    this.Head.func_78792_a(this.Face2);
    this.LeftArm.func_78792_a(this.Arm9_1);
    this.RightLeg.func_78792_a(this.Knee6);
    this.LeftLeg.func_78792_a(this.Knee2_1);
    this.Body.func_78792_a(this.Belt9);
    this.RightArm.func_78792_a(this.Arm10);
    this.RightLeg.func_78792_a(this.L11_1);
    this.Body.func_78792_a(this.Belt7);
    this.Body.func_78792_a(this.Abs04);
    this.LeftArm.func_78792_a(this.Arm3_1);
    this.RightArm.func_78792_a(this.Arm9);
    this.LeftLeg.func_78792_a(this.L2_2);
    this.LeftLeg.func_78792_a(this.L11_2);
    this.Body.func_78792_a(this.bolt1);
    this.RightArm.func_78792_a(this.arm12);
    this.Body.func_78792_a(this.Chest1);
    this.Body.func_78792_a(this.L5);
    this.LeftArm.func_78792_a(this.Muscle3);
    this.RightArm.func_78792_a(this.Muscle2);
    this.LeftLeg.func_78792_a(this.Knee1_1);
    this.Body.func_78792_a(this.L9);
    this.Body.func_78792_a(this.L7);
    this.RightArm.func_78792_a(this.Arm1);
    this.Body.func_78792_a(this.Belt12);
    this.Body.func_78792_a(this.Chest2);
    this.Head.func_78792_a(this.Face22);
    this.LeftArm.func_78792_a(this.Arm1_1);
    this.LeftLeg.func_78792_a(this.L14_1);
    this.RightLeg.func_78792_a(this.Knee5);
    this.RightLeg.func_78792_a(this.L16);
    this.LeftArm.func_78792_a(this.Arm4_1);
    this.RightLeg.func_78792_a(this.Boot1);
    this.Body.func_78792_a(this.L3);
    this.RightLeg.func_78792_a(this.L14);
    this.Body.func_78792_a(this.L1);
    this.RightArm.func_78792_a(this.Muscle6);
    this.Body.func_78792_a(this.Belt11);
    this.Head.func_78792_a(this.Face6);
    this.Body.func_78792_a(this.Abs03);
    this.Body.func_78792_a(this.Belt2);
    this.RightArm.func_78792_a(this.Arm3);
    this.Head.func_78792_a(this.EarPiece6);
    this.LeftArm.func_78792_a(this.Muscle1_1);
    this.LeftLeg.func_78792_a(this.L4_2);
    this.Head.func_78792_a(this.Face14);
    this.LeftArm.func_78792_a(this.Arm6_1);
    this.LeftLeg.func_78792_a(this.Knee6_1);
    this.Body.func_78792_a(this.AbsL1);
    this.LeftLeg.func_78792_a(this.L13_2);
    this.Body.func_78792_a(this.AbsL6);
    this.LeftLeg.func_78792_a(this.L6_2);
    this.RightLeg.func_78792_a(this.L6_1);
    this.Head.func_78792_a(this.Face3);
    this.Head.func_78792_a(this.Face23);
    this.Head.func_78792_a(this.Face5);
    this.RightArm.func_78792_a(this.arm11);
    this.RightArm.func_78792_a(this.arm14);
    this.Body.func_78792_a(this.basesymbol4);
    this.LeftArm.func_78792_a(this.arm11_1);
    this.Body.func_78792_a(this.AbsL3);
    this.RightLeg.func_78792_a(this.L17);
    this.Body.func_78792_a(this.Belt17);
    this.LeftLeg.func_78792_a(this.L15_1);
    this.LeftLeg.func_78792_a(this.L3_2);
    this.Head.func_78792_a(this.EarPiece2);
    this.LeftArm.func_78792_a(this.arm14_1);
    this.Head.func_78792_a(this.Ear4);
    this.RightLeg.func_78792_a(this.Knee1);
    this.LeftArm.func_78792_a(this.arm12_1);
    this.Head.func_78792_a(this.Face12);
    this.Body.func_78792_a(this.L8);
    this.Body.func_78792_a(this.L11);
    this.Head.func_78792_a(this.EarPiece4);
    this.Body.func_78792_a(this.Belt16);
    this.LeftLeg.func_78792_a(this.L10_2);
    this.RightLeg.func_78792_a(this.L12_1);
    this.RightLeg.func_78792_a(this.L3_1);
    this.LeftLeg.func_78792_a(this.L7_2);
    this.RightLeg.func_78792_a(this.Knee4);
    this.Head.func_78792_a(this.Face13);
    this.LeftLeg.func_78792_a(this.L5_2);
    this.Body.func_78792_a(this.Belt1);
    this.Body.func_78792_a(this.Belt3);
    this.LeftArm.func_78792_a(this.Arm10_1);
    this.Body.func_78792_a(this.L13);
    this.RightArm.func_78792_a(this.Arm4);
    this.LeftLeg.func_78792_a(this.L17_1);
    this.LeftArm.func_78792_a(this.Arm5_1);
    this.RightArm.func_78792_a(this.Arm6);
    this.Body.func_78792_a(this.Abs02);
    this.RightArm.func_78792_a(this.arm13);
    this.RightArm.func_78792_a(this.Muscle1);
    this.LeftLeg.func_78792_a(this.L8_2);
    this.Body.func_78792_a(this.basesymbol3);
    this.RightLeg.func_78792_a(this.L1_1);
    this.RightLeg.func_78792_a(this.L15);
    this.Body.func_78792_a(this.Belt18);
    this.LeftLeg.func_78792_a(this.Knee5_1);
    this.LeftLeg.func_78792_a(this.L12_2);
    this.Head.func_78792_a(this.Face7);
    this.Body.func_78792_a(this.AbsL4);
    this.Body.func_78792_a(this.basesymbol);
    this.RightLeg.func_78792_a(this.L13_1);
    this.Body.func_78792_a(this.basesymbol5);
    this.RightArm.func_78792_a(this.Arm7);
    this.Body.func_78792_a(this.bolt3);
    // The six roots are attached last: Head to field_78116_c, RightArm to field_78112_f, LeftArm
    // to field_78113_g, RightLeg to field_78123_h, LeftLeg to field_78124_i and Body to
    // field_78115_e. The blur pass draws field_78116_c again, so every part attached under Head
    // appears in each blurred copy.
    field_78116_c.func_78792_a(this.Head);
    field_78112_f.func_78792_a(this.RightArm);
    field_78113_g.func_78792_a(this.LeftArm);
    field_78123_h.func_78792_a(this.RightLeg);
    field_78124_i.func_78792_a(this.LeftLeg);
    field_78115_e.func_78792_a(this.Body);
  }
  /**
   * Draws through the parent first, then calls func_78087_a with the same values but the entity
   * moved to the end. Only after that may it add the blurred head copies, so the copies always
   * come after whatever the parent drew.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Because this call comes after the parent's draw, anything it changes can affect the blur
    // copies below but not the draw just above it.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // Non-player entities skip the blur entirely. For a player, the suit check, vibration and not
    // being rotated must all hold; any false result leaves only the normal draw.
    if((entity instanceof EntityPlayer)){
    EntityPlayer player = (EntityPlayer)entity;
      if(SuitCheckerHelper.isWearingFlashNew52(player)){
        if(PlayerHelper.isVibrating(player) && !(PlayerHelper.isRotated(player))){
	       // Translucent blur copies of the head drawn at the shared vibration offsets
	       for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 2); i++){
      // Both branches of the loop bound give 2, so i takes 0 and 1, and each of the three offset
      // arrays must hold at least two entries. The push here and the pop at the end keep one
      // copy's translation from adding to the next; without them, the second copy would be moved
      // by both offsets.
      GL11.glPushMatrix();
      // Each copy is tinted to 0.2 alpha. renderEyes replaces this with 0.3 for the eyes pass, and
      // the reset to opaque white at the end of each pass is why the next pass must set 0.2 again
      // here.
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
      // The copies must not write depth, or each copy would block whatever is drawn behind it
      // afterwards, including the second copy. glPopMatrix does not restore this flag, so the
      // glDepthMask(true) after the pop turns it back on by hand.
      GL11.glDepthMask(false);
      // With this blending, a fully opaque texel at 0.2 alpha gives 20% copy mixed with 80% of
      // what is already behind it.
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      // 0.003921569 is 1/255, so any fragment whose alpha stays above zero after the 0.2 tint is
      // kept. For example, a texel with alpha 0.4 comes out at 0.08, which the 0.1 cut-off
      // restored after renderEyes would drop.
      GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
      // Each copy moves by the i-th entry of the shared X, Y and Z offset arrays. The translation
      // covers the head draws and renderEyes below, so the eyes layer lands on the same copy.
      GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                // These draws use a fixed 0.0625 (1/16), not the scale argument. Nothing built in
                // this class is attached to field_78114_d.
                field_78116_c.func_78785_a(0.0625F);
                field_78114_d.func_78785_a(0.0625F);
            // renderEyes runs while the translation, the disabled depth writes, the blending and
            // the low alpha cut-off are all still in effect, so the eyes pass gets the same
            // treatment as the copy.
            renderEyes(entity);
      // The alpha test reference is not part of the matrix stack, so the pop below would not
      // restore it; the 0.1 value is set here by hand.
      GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
      GL11.glPopMatrix();
      GL11.glDepthMask(true);  
      // Blending is switched off and the color reset to opaque white after every copy, whatever
      // they were before the loop, so later drawing starts from these values.
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
        }
        }
   }
  }
  /**
   * Draws field_78116_c and field_78114_d again with the eyes texture, unlit and at 0.3 alpha, at
   * whatever matrix the caller has set. It enables no blending itself, so the 0.3 alpha gives a
   * 30% eyes over 70% background mix only because the blur loop already has blending on.
   */
  public void renderEyes(Entity entity)
  {
    // This reads the id of the texture bound right now so the glBindTexture at the end can bind
    // it again. Without that restore, whatever draws next would still use the eyes texture.
    int glVarHolder = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    Minecraft mc = Minecraft.func_71410_x();

    mc.field_71446_o.func_110577_a(eyes);
    // Lighting is off so the eyes are not shaded by world light, and the glEnable after the two
    // draws turns it back on.
    GL11.glDisable(GL11.GL_LIGHTING);
    // This 0.3 alpha overrides the caller's 0.2 and stays in effect after the method returns,
    // until the caller resets the color.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
    field_78116_c.func_78785_a(0.0625F);
    field_78114_d.func_78785_a(0.0625F);
    // Lighting is enabled without checking its earlier state, so a caller that had it off before
    // the call finds it on afterwards.
    GL11.glEnable(GL11.GL_LIGHTING);
    GL11.glBindTexture(GL11.GL_TEXTURE_2D, glVarHolder);
  }

  /**
   * Writes the three angles straight onto the part, replacing any earlier values; it neither adds
   * to them nor converts them. Every caller passes radians, such as 0.43633232 for 25°, and -0.0F
   * arguments store the same angle as 0.0F.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
