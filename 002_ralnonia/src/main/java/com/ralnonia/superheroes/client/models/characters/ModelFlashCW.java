/*
 * Builds a costume model out of many small boxes and, for a player wearing that costume who is
 * vibrating and not rotated, draws translucent offset copies of the head on top. The constructor
 * creates every box and attaches each one to one of six group parts (Head, Body, both arms, both
 * legs). At the end it hangs those six groups under inherited fields so they are drawn with them.
 * func_78088_a lets the superclass draw first, then runs two blur passes. Each pass draws
 * field_78116_c and field_78114_d and then calls renderEyes for a second draw of the same two
 * parts with the eyes texture. The passes and renderEyes change shared OpenGL state (color, depth
 * mask, blending, alpha test, lighting, bound texture) and set it back to fixed values before the
 * next pass or the return.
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

public class ModelFlashCW extends ModelPlayer
  {
    /**
     * Shared by every instance; renderEyes binds it for the eye draw and then rebinds whatever
     * texture was bound before.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/effects/speedsters/speedster_flash_cw_eyes.png");
    /**
     * The six group parts. Each of the other fields is attached as a child to exactly one of them,
     * and each group is hung under one inherited field at the end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Ear boxes, all attached to Head. Each ear on the positive-x side (ear1, ear2, ear3) has a
     * twin on the negative side (ear5, ear6, ear7): ear1 spans x 3.4 to 4.4 and ear5 spans -4.4 to
     * -3.4. All six share the same tilt about the first axis.
     */
    public ModelRenderer ear1;
    public ModelRenderer ear2;
    public ModelRenderer ear3;
    public ModelRenderer ear5;
    public ModelRenderer ear6;
    public ModelRenderer ear7;
    /**
     * Chest, symbol, bolt, belt, gold and back-light boxes; every one of these is attached to
     * Body.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer basesymbol;
    public ModelRenderer basesymbol2;
    public ModelRenderer basesymbol3;
    public ModelRenderer basesymbol4;
    public ModelRenderer basesymbol5;
    public ModelRenderer Body2;
    public ModelRenderer bolt1;
    public ModelRenderer bolt3;
    public ModelRenderer bolt2;
    public ModelRenderer Body1;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Gold1;
    public ModelRenderer Gold2;
    public ModelRenderer Gold3;
    public ModelRenderer Gold4;
    public ModelRenderer GoldBelt1;
    public ModelRenderer GoldBelt2;
    public ModelRenderer GoldBelt3;
    public ModelRenderer GoldBelt4;
    public ModelRenderer GoldBelt5;
    public ModelRenderer GoldBelt6;
    public ModelRenderer GoldBelt7;
    public ModelRenderer GoldBelt8;
    public ModelRenderer Belt6_1;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer BackLight1;
    public ModelRenderer BackLight2;
    public ModelRenderer BackLight3;
    public ModelRenderer BackLight4;
    public ModelRenderer BackLight5;
    public ModelRenderer BackLight6;
    /**
     * Arm boxes: each name without the _1 suffix hangs on LeftArm, and each _1 name hangs on
     * RightArm.
     */
    public ModelRenderer ArmPadding1;
    public ModelRenderer ArmPadding2;
    public ModelRenderer ArmPadding3;
    public ModelRenderer ArmPadding4;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer ArmPadding1_1;
    public ModelRenderer ArmPadding2_1;
    public ModelRenderer ArmPadding3_1;
    public ModelRenderer ArmPadding4_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm7_1;
    /**
     * Leg boxes: GoldBoot1, GoldBoot2, GoldBoot3 and Leg1 hang on RightLeg, and their _1
     * counterparts hang on LeftLeg.
     */
    public ModelRenderer GoldBoot1;
    public ModelRenderer GoldBoot2;
    public ModelRenderer GoldBoot3;
    public ModelRenderer Leg1;
    public ModelRenderer Leg1_1;
    /**
     * This part is built in its field initializer, which Java runs after super(...) returns and
     * before the constructor body, so the constructor can use it straight away.
     */
    public ModelRenderer GoldBoot1_1 = new ModelRenderer(this, 46, 32);
    /**
     * Unlike GoldBoot1_1 above, these two stay null until the constructor assigns them.
     */
    public ModelRenderer GoldBoot2_1;
    public ModelRenderer GoldBoot3_1;

    /**
     * expand goes only to the superclass; every func_78790_a call below passes its own literal 0F
     * as its last argument instead. Each part is created with texture offsets (u, v), given
     * func_78793_a with zeros and func_78790_a with a corner and a box size, and angled through
     * setRotation where needed. Creation and attachment happen in two separate blocks, so a new
     * part needs a line in each or no group reaches it.
     */
    public ModelFlashCW(float expand)
    {
    	super(expand, 0, 150, 100);
    	 GoldBoot1_1.field_78809_i = true;
   	     GoldBoot1_1.func_78793_a(0F, 0F, 0F);
   	     // This box spans x -1.4 to -0.4 before turning, and GoldBoot1 spans 0.4 to 1.4: the same
   	     // box placed on the opposite side of zero.
   	     GoldBoot1_1.func_78790_a(-1.4F, 0.02F, -1.6F, 1, 3, 1, 0F);
   	     // 0.7853982 is π/4, a 45° turn. Mirrored pairs use the same angle with opposite sign, as
   	     // here against GoldBoot1 below.
   	     setRotation(GoldBoot1_1, 0F, -0.7853982F, 0F);
         // GoldBelt7 spans x -1.5 to -0.5 and GoldBelt3 spans 0.5 to 1.5, at the same height and
         // depth and with opposite 45° turns.
         GoldBelt7 = new ModelRenderer(this, 46, 32);
         GoldBelt7.func_78793_a(0F, 0F, 0F);
         GoldBelt7.func_78790_a(-1.5F, 10.1F, -3.78F, 1, 1, 1, 0F);
         setRotation(GoldBelt7, 0F, 0.7853982F, 0F);
         // This pad spans z 1.2 to 2.2 and ArmPadding1_1 spans -2.2 to -1.2. The arm box spans -2
         // to 2, so each pad stands 0.2 proud of the back or front face.
         ArmPadding4_1 = new ModelRenderer(this, 0, 62);
         ArmPadding4_1.func_78793_a(0F, 0F, 0F);
         ArmPadding4_1.func_78790_a(-3F, 5F, 1.2F, 4, 3, 1, 0F);
         // BackLight2 spans x -5.3 to -1.3 and BackLight1 spans 1.3 to 5.3. Both tilt 0.5235988
         // (30°) about the first axis, with opposite 30° angles on the third.
         BackLight2 = new ModelRenderer(this, 0, 70);
         BackLight2.func_78793_a(0F, 0F, 0F);
         BackLight2.func_78790_a(-5.3F, 2.2F, -0.4F, 4, 1, 1, 0F);
         setRotation(BackLight2, 0.5235988F, 0F, -0.5235988F);
         // RightLeg and LeftLeg get the same box, x -2 to 2, y 0 to 12, z -2 to 2. They differ
         // only in field_78809_i, set on LeftLeg alone, and in which inherited field each hangs
         // under.
         RightLeg = new ModelRenderer(this, 0, 16);
         RightLeg.func_78793_a(0F, 0F, 0F);
         RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
         // Arm1_1 spans x -0.7 to 0.3 on RightArm, and Arm1 spans -0.3 to 0.7 on LeftArm,
         // mirroring it across zero.
         Arm1_1 = new ModelRenderer(this, 3, 51);
         Arm1_1.func_78793_a(0F, 0F, 0F);
         Arm1_1.func_78790_a(-0.7F, 0.3F, -2.07F, 1, 4, 1, 0F);
         ear3 = new ModelRenderer(this, 52, 38);
         ear3.func_78793_a(0F, 0F, 0F);
         ear3.func_78790_a(3.4F, -2.3F, -3.2F, 1, 2, 1, 0F);
         setRotation(ear3, -0.87266463F, -0F, 0F);
         // Arm3 spans x 1 to 3 on LeftArm, whose box spans -1 to 3, so it ends flush with the
         // outer face. Arm3_1 spans -3 to -1 on RightArm, whose box spans -3 to 1.
         Arm3 = new ModelRenderer(this, 3, 51);
         Arm3.field_78809_i = true;
         Arm3.func_78793_a(0F, 0F, 0F);
         Arm3.func_78790_a(1F, 4.3F, -2.07F, 2, 1, 1, 0F);
         ear5 = new ModelRenderer(this, 52, 38);
         ear5.func_78793_a(0F, 0F, 0F);
         ear5.func_78790_a(-4.4F, -3.4F, -3.5F, 1, 2, 1, 0F);
         // 0.87266463 is 50°, the tilt that every ear gets.
         setRotation(ear5, -0.87266463F, -0F, 0F);
         // Belt6_1 spans x -4.2 to -3.2 and Belt7 spans 3.2 to 4.2, each 0.2 past a side face of
         // the body box at ±4.
         Belt6_1 = new ModelRenderer(this, 22, 43);
         Belt6_1.func_78793_a(0F, 0F, 0F);
         Belt6_1.func_78790_a(-4.2F, 9.9F, -1.9F, 1, 2, 3, 0F);
         ear1 = new ModelRenderer(this, 52, 38);
         ear1.func_78793_a(0F, 0F, 0F);
         ear1.func_78790_a(3.4F, -3.4F, -3.5F, 1, 2, 1, 0F);
         setRotation(ear1, -0.87266463F, -0F, 0F);
         GoldBoot2 = new ModelRenderer(this, 46, 32);
         GoldBoot2.field_78809_i = true;
         GoldBoot2.func_78793_a(0F, 0F, 0F);
         GoldBoot2.func_78790_a(-0.8F, 1.42F, -2.8F, 1, 1, 1, 0F);
         // 0.61086524 is 35°. GoldBoot2_1 just below uses the same two angles with signs flipped.
         setRotation(GoldBoot2, 0F, 0.7853982F, -0.61086524F);
         Arm5 = new ModelRenderer(this, 3, 51);
         Arm5.func_78793_a(0F, 0F, 0F);
         Arm5.func_78790_a(1F, 4.3F, 1.07F, 2, 1, 1, 0F);
         GoldBoot2_1 = new ModelRenderer(this, 46, 32);
         GoldBoot2_1.field_78809_i = true;
         GoldBoot2_1.func_78793_a(0F, 0F, 0F);
         GoldBoot2_1.func_78790_a(-0.2F, 1.42F, -2.8F, 1, 1, 1, 0F);
         setRotation(GoldBoot2_1, 0F, -0.7853982F, 0.61086524F);
         // ArmPadding2 spans x -1.1 to -0.1, just past LeftArm's inner face at -1. ArmPadding3
         // spans 2.2 to 3.2, 0.2 past its outer face at 3.
         ArmPadding2 = new ModelRenderer(this, 0, 62);
         ArmPadding2.func_78793_a(0F, 0F, 0F);
         ArmPadding2.func_78790_a(-1.1F, 5F, -2F, 1, 3, 4, 0F);
         // The three bolts share a 45° turn on the third axis and sit at z -2.7 to -1.7, 0.7 in
         // front of the body's front face at -2.
         bolt3 = new ModelRenderer(this, 74, 32);
         bolt3.func_78793_a(0F, 0F, 0F);
         bolt3.func_78790_a(2F, 1.8F, -2.7F, 1, 3, 1, 0F);
         setRotation(bolt3, 0F, -0F, 0.7853982F);
         BackLight5 = new ModelRenderer(this, 0, 70);
         BackLight5.func_78793_a(0F, 0F, 0F);
         BackLight5.func_78790_a(0.3F, 5F, -2F, 1, 1, 1, 0F);
         setRotation(BackLight5, 0.5235988F, 0F, -0.5235988F);
         // RightArm spans x -3 to 1 and LeftArm spans -1 to 3. The arm child boxes are placed
         // against these faces.
         RightArm = new ModelRenderer(this, 40, 16);
         RightArm.func_78793_a(0F, 0F, 0F);
         RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
         // GoldBelt2 spans x 3.7 to 4.7 and GoldBelt5 spans -4.7 to -3.7. GoldBelt1 and GoldBelt6
         // repeat the same pair 0.5 lower, at y 7.8.
         GoldBelt2 = new ModelRenderer(this, 46, 32);
         GoldBelt2.func_78793_a(0F, 0F, 0F);
         GoldBelt2.func_78790_a(3.7F, 7.3F, -7.08F, 1, 1, 1, 0F);
         setRotation(GoldBelt2, 0F, -0.7853982F, 0.5235988F);
         // The body box spans x -4 to 4, y 0 to 12 and z -2 to 2. Most Body children are placed
         // relative to these faces.
         Body = new ModelRenderer(this, 16, 16);
         Body.func_78793_a(0F, 0F, 0F);
         Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
         BackLight3 = new ModelRenderer(this, 0, 70);
         BackLight3.func_78793_a(0F, 0F, 0F);
         BackLight3.func_78790_a(1.05F, 4.2F, 3.1F, 1, 6, 1, 0F);
         // 0.10471976 is 6°. BackLight4 below mirrors this with both angles negated.
         setRotation(BackLight3, 0F, 0.7853982F, 0.10471976F);
         Gold2 = new ModelRenderer(this, 46, 32);
         Gold2.func_78793_a(0F, 0F, 0F);
         Gold2.func_78790_a(-7.65F, 1.4F, -4.4F, 1, 1, 1, 0F);
         // 0.59184116 is about 33.9°. Gold4 below negates all three angles of this part.
         setRotation(Gold2, 0.7853982F, 0F, -0.59184116F);
         // GoldBoot3_1 spans x -1 to 0 and GoldBoot3 spans 0 to 1, with opposite 45° turns.
         GoldBoot3_1 = new ModelRenderer(this, 46, 32);
         GoldBoot3_1.field_78809_i = true;
         GoldBoot3_1.func_78793_a(0F, 0F, 0F);
         GoldBoot3_1.func_78790_a(-1F, 2.22F, -2.05F, 1, 4, 1, 0F);
         setRotation(GoldBoot3_1, 0F, -0.7853982F, 0F);
         Arm5_1 = new ModelRenderer(this, 3, 51);
         Arm5_1.func_78793_a(0F, 0F, 0F);
         Arm5_1.func_78790_a(-3F, 4.3F, 1.07F, 2, 1, 1, 0F);
         ear6 = new ModelRenderer(this, 52, 38);
         ear6.func_78793_a(0F, 0F, 0F);
         ear6.func_78790_a(-4.4F, -5.5F, -3.9F, 1, 3, 1, 0F);
         setRotation(ear6, -0.87266463F, -0F, 0F);
         Arm6_1 = new ModelRenderer(this, 3, 51);
         Arm6_1.func_78793_a(0F, 0F, 0F);
         Arm6_1.func_78790_a(-0.7F, 0.3F, 1.07F, 1, 4, 1, 0F);
         ear2 = new ModelRenderer(this, 52, 38);
         ear2.func_78793_a(0F, 0F, 0F);
         ear2.func_78790_a(3.4F, -5.5F, -3.9F, 1, 3, 1, 0F);
         setRotation(ear2, -0.87266463F, -0F, 0F);
         // Spans z -2.54 to -1.54, so its front stands 0.54 ahead of the body's front face.
         basesymbol = new ModelRenderer(this, 42, 44);
         basesymbol.func_78793_a(0F, 0F, 0F);
         basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0F);
         // Arm4 spans x 2.07 to 3.07, 0.07 past LeftArm's outer face. It runs the full arm depth,
         // z -2 to 2. Arm4_1 mirrors it at -3.07 to -2.07.
         Arm4 = new ModelRenderer(this, 0, 50);
         Arm4.func_78793_a(0F, 0F, 0F);
         Arm4.func_78790_a(2.07F, 4.3F, -2F, 1, 1, 4, 0F);
         LeftLeg = new ModelRenderer(this, 0, 16);
         LeftLeg.field_78809_i = true;
         LeftLeg.func_78793_a(0F, 0F, 0F);
         LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
         basesymbol3 = new ModelRenderer(this, 22, 51);
         basesymbol3.func_78793_a(0F, 0F, 0F);
         basesymbol3.func_78790_a(-1.5F, 3F, -4.32F, 3, 1, 1, 0F);
         // 0.43633232 is 25°.
         setRotation(basesymbol3, 0.43633232F, -0F, 0F);
         Gold4 = new ModelRenderer(this, 46, 32);
         Gold4.func_78793_a(0F, 0F, 0F);
         Gold4.func_78790_a(6.65F, 3.4F, 1.4F, 1, 1, 1, 0F);
         setRotation(Gold4, -0.7853982F, 0F, 0.59184116F);
         Chest1 = new ModelRenderer(this, 0, 33);
         Chest1.field_78809_i = true;
         Chest1.func_78793_a(0F, 0F, 0F);
         Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0F);
         // 0.017453292 is 1°. Chest2 below turns the other way by the same amount.
         setRotation(Chest1, 0F, 0F, 0.017453292F);
         Arm1 = new ModelRenderer(this, 3, 51);
         Arm1.func_78793_a(0F, 0F, 0F);
         Arm1.func_78790_a(-0.3F, 0.3F, -2.07F, 1, 4, 1, 0F);
         bolt2 = new ModelRenderer(this, 74, 32);
         bolt2.func_78793_a(0F, 0F, 0F);
         bolt2.func_78790_a(1F, -0.8F, -2.7F, 1, 3, 1, 0F);
         setRotation(bolt2, 0F, -0F, 0.7853982F);
         Belt3 = new ModelRenderer(this, 22, 38);
         Belt3.func_78793_a(0F, 0F, 0F);
         Belt3.func_78790_a(-0.88F, 10.2F, -2.5F, 2, 2, 1, 0F);
         // 0.08901179 is about 5.1°, while the matching Belt4 below uses 0.08726646, exactly
         // 5°. The pair is therefore not an exact mirror.
         setRotation(Belt3, 0F, 0F, 0.08901179F);
         Arm3_1 = new ModelRenderer(this, 3, 51);
         Arm3_1.func_78793_a(0F, 0F, 0F);
         Arm3_1.func_78790_a(-3F, 4.3F, -2.07F, 2, 1, 1, 0F);
         GoldBelt5 = new ModelRenderer(this, 46, 32);
         GoldBelt5.func_78793_a(0F, 0F, 0F);
         GoldBelt5.func_78790_a(-4.7F, 7.3F, -7.08F, 1, 1, 1, 0F);
         setRotation(GoldBelt5, 0F, 0.7853982F, -0.5235988F);
         Gold3 = new ModelRenderer(this, 46, 32);
         Gold3.func_78793_a(0F, 0F, 0F);
         Gold3.func_78790_a(2.1F, 6F, -5.1F, 1, 3, 1, 0F);
         // 0.27314404 is about 15.65°. Gold1 below is the mirrored twin.
         setRotation(Gold3, 0F, -0.7853982F, 0.27314404F);
         // Spans x -3.5 to 3.5 and z 1.2 to 2.2, 0.2 behind the body's back face at 2.
         Belt8 = new ModelRenderer(this, 17, 43);
         Belt8.func_78793_a(0F, 0F, 0F);
         Belt8.func_78790_a(-3.5F, 9.9F, 1.2F, 7, 2, 1, 0F);
         bolt1 = new ModelRenderer(this, 74, 32);
         bolt1.func_78793_a(0F, 0F, 0F);
         bolt1.func_78790_a(1.5F, 1F, -2.7F, 1, 2, 1, 0F);
         setRotation(bolt1, 0F, -0F, 0.7853982F);
         basesymbol4 = new ModelRenderer(this, 22, 51);
         basesymbol4.func_78793_a(0F, 0F, 0F);
         basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0F);
         // 0.2617994 is 15°. basesymbol5 below turns the same amount the other way.
         setRotation(basesymbol4, 0F, -0.2617994F, 0F);
         Belt4 = new ModelRenderer(this, 22, 38);
         Belt4.field_78809_i = true;
         Belt4.func_78793_a(0F, 0F, 0F);
         Belt4.func_78790_a(-1.02F, 10.2F, -2.5F, 2, 2, 1, 0F);
         setRotation(Belt4, 0F, 0F, -0.08726646F);
         GoldBelt4 = new ModelRenderer(this, 46, 32);
         GoldBelt4.func_78793_a(0F, 0F, 0F);
         GoldBelt4.func_78790_a(5.1F, 6.3F, -7.78F, 1, 1, 1, 0F);
         // 0.08726646 is 5° and 0.6981317 is 40°. GoldBelt8 below keeps the first angle and
         // negates the other two.
         setRotation(GoldBelt4, -0.08726646F, -0.7853982F, 0.6981317F);
         // A 4-wide strip at y 4.6 to 5.6, lying under the two chest boxes, which end at y 5.3.
         Body2 = new ModelRenderer(this, 0, 34);
         Body2.func_78793_a(0F, 0F, 0F);
         Body2.func_78790_a(-2F, 4.6F, -2.35F, 4, 1, 1, 0F);
         Belt5 = new ModelRenderer(this, 22, 38);
         Belt5.func_78793_a(0F, 0F, 0F);
         Belt5.func_78790_a(-0.88F, 10F, -2.52F, 2, 1, 1, 0F);
         setRotation(Belt5, 0F, 0F, 0.08726646F);
         GoldBelt6 = new ModelRenderer(this, 46, 32);
         GoldBelt6.func_78793_a(0F, 0F, 0F);
         GoldBelt6.func_78790_a(-4.7F, 7.8F, -7.08F, 1, 1, 1, 0F);
         setRotation(GoldBelt6, 0F, 0.7853982F, -0.5235988F);
         GoldBelt8 = new ModelRenderer(this, 46, 32);
         GoldBelt8.func_78793_a(0F, 0F, 0F);
         GoldBelt8.func_78790_a(-6.1F, 6.3F, -7.78F, 1, 1, 1, 0F);
         setRotation(GoldBelt8, -0.08726646F, 0.7853982F, -0.6981317F);
         Arm7_1 = new ModelRenderer(this, 42, 22);
         Arm7_1.func_78793_a(0F, 0F, 0F);
         Arm7_1.func_78790_a(0F, -1.3F, 1.07F, 1, 1, 1, 0F);
         // Leg1 and Leg1_1 use identical numbers: z -2.2 to -1.2, 0.2 in front of the leg's front
         // face. They sit on different legs.
         Leg1 = new ModelRenderer(this, 0, 80);
         Leg1.func_78793_a(0F, 0F, 0F);
         Leg1.func_78790_a(-1.5F, 5.5F, -2.2F, 3, 2, 1, 0F);
         Arm4_1 = new ModelRenderer(this, 0, 50);
         Arm4_1.func_78793_a(0F, 0F, 0F);
         Arm4_1.func_78790_a(-3.07F, 4.3F, -2F, 1, 1, 4, 0F);
         // Arm7 and Arm2 span x -1 to 0 on LeftArm, at the back and the front (z 1.07 and -2.07).
         // Arm7_1 and Arm2_1 use x 0 to 1 on RightArm. These four use texture offset 42, 22 rather
         // than the 3, 51 of the other arm strips.
         Arm7 = new ModelRenderer(this, 42, 22);
         Arm7.func_78793_a(0F, 0F, 0F);
         Arm7.func_78790_a(-1F, -1.3F, 1.07F, 1, 1, 1, 0F);
         GoldBoot1 = new ModelRenderer(this, 46, 32);
         GoldBoot1.field_78809_i = true;
         GoldBoot1.func_78793_a(0F, 0F, 0F);
         GoldBoot1.func_78790_a(0.4F, 0.02F, -1.6F, 1, 3, 1, 0F);
         setRotation(GoldBoot1, 0F, 0.7853982F, 0F);
         Leg1_1 = new ModelRenderer(this, 0, 80);
         Leg1_1.func_78793_a(0F, 0F, 0F);
         Leg1_1.func_78790_a(-1.5F, 5.5F, -2.2F, 3, 2, 1, 0F);
         ArmPadding1_1 = new ModelRenderer(this, 0, 62);
         ArmPadding1_1.func_78793_a(0F, 0F, 0F);
         ArmPadding1_1.func_78790_a(-3F, 5F, -2.2F, 4, 3, 1, 0F);
         ear7 = new ModelRenderer(this, 52, 38);
         ear7.func_78793_a(0F, 0F, 0F);
         ear7.func_78790_a(-4.4F, -2.3F, -3.1F, 1, 2, 1, 0F);
         setRotation(ear7, -0.87266463F, -0F, 0F);
         BackLight6 = new ModelRenderer(this, 0, 70);
         BackLight6.func_78793_a(0F, 0F, 0F);
         BackLight6.func_78790_a(-1.3F, 5F, -2F, 1, 1, 1, 0F);
         setRotation(BackLight6, 0.5235988F, 0F, 0.5235988F);
         GoldBoot3 = new ModelRenderer(this, 46, 32);
         GoldBoot3.field_78809_i = true;
         GoldBoot3.func_78793_a(0F, 0F, 0F);
         GoldBoot3.func_78790_a(0F, 2.22F, -2.05F, 1, 4, 1, 0F);
         setRotation(GoldBoot3, 0F, 0.7853982F, 0F);
         Arm2_1 = new ModelRenderer(this, 42, 22);
         Arm2_1.func_78793_a(0F, 0F, 0F);
         Arm2_1.func_78790_a(0F, -1.3F, -2.07F, 1, 1, 1, 0F);
         ArmPadding3 = new ModelRenderer(this, 0, 62);
         ArmPadding3.func_78793_a(0F, 0F, 0F);
         ArmPadding3.func_78790_a(2.2F, 5F, -2F, 1, 3, 4, 0F);
         Belt7 = new ModelRenderer(this, 22, 43);
         Belt7.func_78793_a(0F, 0F, 0F);
         Belt7.func_78790_a(3.2F, 9.9F, -1.9F, 1, 2, 3, 0F);
         BackLight4 = new ModelRenderer(this, 0, 70);
         BackLight4.func_78793_a(0F, 0F, 0F);
         BackLight4.func_78790_a(-2.05F, 4.2F, 3.1F, 1, 6, 1, 0F);
         setRotation(BackLight4, 0F, -0.7853982F, -0.10471976F);
         GoldBelt1 = new ModelRenderer(this, 46, 32);
         GoldBelt1.func_78793_a(0F, 0F, 0F);
         GoldBelt1.func_78790_a(3.7F, 7.8F, -7.08F, 1, 1, 1, 0F);
         setRotation(GoldBelt1, 0F, -0.7853982F, 0.5235988F);
         Arm2 = new ModelRenderer(this, 42, 22);
         Arm2.func_78793_a(0F, 0F, 0F);
         Arm2.func_78790_a(-1F, -1.3F, -2.07F, 1, 1, 1, 0F);
         ArmPadding4 = new ModelRenderer(this, 0, 62);
         ArmPadding4.field_78809_i = true;
         ArmPadding4.func_78793_a(0F, 0F, 0F);
         ArmPadding4.func_78790_a(-1F, 5F, 1.2F, 4, 3, 1, 0F);
         // Spans x -2.5 to 2.5 and y 5 to 10, 0.2 in front of the body's front face.
         Body1 = new ModelRenderer(this, 0, 50);
         Body1.func_78793_a(0F, 0F, 0F);
         Body1.func_78790_a(-2.5F, 5F, -2.2F, 5, 5, 1, 0F);
         // Belt1 spans x -3.15 to -0.15 and Belt2 spans 0.15 to 3.15, leaving a 0.3 gap at the
         // center.
         Belt1 = new ModelRenderer(this, 22, 43);
         Belt1.func_78793_a(0F, 0F, 0F);
         Belt1.func_78790_a(-3.15F, 10.1F, -2.45F, 3, 2, 1, 0F);
         // 0.091106184 is about 5.22° and 0.045553092 is exactly half of it. Belt2 below
         // negates both.
         setRotation(Belt1, 0F, 0.091106184F, 0.045553092F);
         // ArmPadding3_1 spans x 0.1 to 1.1, just past RightArm's inner face at 1. ArmPadding2_1
         // spans -3.2 to -2.2, 0.2 past the outer face.
         ArmPadding3_1 = new ModelRenderer(this, 0, 62);
         ArmPadding3_1.func_78793_a(0F, 0F, 0F);
         ArmPadding3_1.func_78790_a(0.1F, 5F, -2F, 1, 3, 4, 0F);
         GoldBelt3 = new ModelRenderer(this, 46, 32);
         GoldBelt3.func_78793_a(0F, 0F, 0F);
         GoldBelt3.func_78790_a(0.5F, 10.1F, -3.78F, 1, 1, 1, 0F);
         setRotation(GoldBelt3, 0F, -0.7853982F, 0F);
         Arm6 = new ModelRenderer(this, 3, 51);
         Arm6.func_78793_a(0F, 0F, 0F);
         Arm6.func_78790_a(-0.3F, 0.3F, 1.07F, 1, 4, 1, 0F);
         LeftArm = new ModelRenderer(this, 40, 16);
         LeftArm.field_78809_i = true;
         LeftArm.func_78793_a(0F, 0F, 0F);
         LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
         Belt6 = new ModelRenderer(this, 22, 38);
         Belt6.field_78809_i = true;
         Belt6.func_78793_a(0F, 0F, 0F);
         Belt6.func_78790_a(-1.02F, 10F, -2.52F, 2, 1, 1, 0F);
         setRotation(Belt6, 0F, 0F, -0.08726646F);
         Belt2 = new ModelRenderer(this, 22, 43);
         Belt2.field_78809_i = true;
         Belt2.func_78793_a(0F, 0F, 0F);
         Belt2.func_78790_a(0.15F, 10.1F, -2.45F, 3, 2, 1, 0F);
         setRotation(Belt2, 0F, -0.091106184F, -0.045553092F);
         Chest2 = new ModelRenderer(this, 0, 33);
         Chest2.func_78793_a(0F, 0F, 0F);
         Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0F);
         setRotation(Chest2, 0F, 0F, -0.017453292F);
         // The head box spans -4 to 4 on x and z and -8 to 0 on y. The ears are placed against its
         // sides.
         Head = new ModelRenderer(this, 0, 0);
         Head.func_78793_a(0F, 0F, 0F);
         Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
         basesymbol2 = new ModelRenderer(this, 22, 51);
         // The only part whose func_78793_a call gets a non-zero value, 1 on the second axis;
         // every other part passes three zeros.
         basesymbol2.func_78793_a(0F, 1F, 0F);
         basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0F);
         setRotation(basesymbol2, -0.2617994F, -0F, 0F);
         BackLight1 = new ModelRenderer(this, 0, 70);
         BackLight1.func_78793_a(0F, 0F, 0F);
         BackLight1.func_78790_a(1.3F, 2.2F, -0.4F, 4, 1, 1, 0F);
         setRotation(BackLight1, 0.5235988F, 0F, 0.5235988F);
         ArmPadding1 = new ModelRenderer(this, 0, 62);
         ArmPadding1.field_78809_i = true;
         ArmPadding1.func_78793_a(0F, 0F, 0F);
         ArmPadding1.func_78790_a(-1F, 5F, -2.2F, 4, 3, 1, 0F);
         ArmPadding2_1 = new ModelRenderer(this, 0, 62);
         ArmPadding2_1.func_78793_a(0F, 0F, 0F);
         ArmPadding2_1.func_78790_a(-3.2F, 5F, -2F, 1, 3, 4, 0F);
         // Gold1 spans x -3.1 to -2.1 and Gold3 spans 2.1 to 3.1, with their turn angles negated.
         Gold1 = new ModelRenderer(this, 46, 32);
         Gold1.func_78793_a(0F, 0F, 0F);
         Gold1.func_78790_a(-3.1F, 6F, -5.1F, 1, 3, 1, 0F);
         setRotation(Gold1, 0F, 0.7853982F, -0.27314404F);
         basesymbol5 = new ModelRenderer(this, 23, 51);
         basesymbol5.func_78793_a(0F, 0F, 0F);
         basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0F);
         setRotation(basesymbol5, 0F, 0.2617994F, 0F);

         // Every non-group part is attached here to the group it sits on. The order of this block
         // does not follow the creation order above.
         LeftLeg.func_78792_a(GoldBoot1_1);
         Body.func_78792_a(GoldBelt7);
         RightArm.func_78792_a(ArmPadding4_1);
         Body.func_78792_a(BackLight2);
         RightArm.func_78792_a(Arm1_1);
         Head.func_78792_a(ear3);
         LeftArm.func_78792_a(Arm3);
         Head.func_78792_a(ear5);
         Body.func_78792_a(Belt6_1);
         Head.func_78792_a(ear1);
         RightLeg.func_78792_a(GoldBoot2);
         LeftArm.func_78792_a(Arm5);
         LeftLeg.func_78792_a(GoldBoot2_1);
         LeftArm.func_78792_a(ArmPadding2);
         Body.func_78792_a(bolt3);
         Body.func_78792_a(BackLight5);
         Body.func_78792_a(GoldBelt2);
         Body.func_78792_a(BackLight3);
         Body.func_78792_a(Gold2);
         LeftLeg.func_78792_a(GoldBoot3_1);
         RightArm.func_78792_a(Arm5_1);
         Head.func_78792_a(ear6);
         RightArm.func_78792_a(Arm6_1);
         Head.func_78792_a(ear2);
         Body.func_78792_a(basesymbol);
         LeftArm.func_78792_a(Arm4);
         Body.func_78792_a(basesymbol3);
         Body.func_78792_a(Gold4);
         Body.func_78792_a(Chest1);
         LeftArm.func_78792_a(Arm1);
         Body.func_78792_a(bolt2);
         Body.func_78792_a(Belt3);
         RightArm.func_78792_a(Arm3_1);
         Body.func_78792_a(GoldBelt5);
         Body.func_78792_a(Gold3);
         Body.func_78792_a(Belt8);
         Body.func_78792_a(bolt1);
         Body.func_78792_a(basesymbol4);
         Body.func_78792_a(Belt4);
         Body.func_78792_a(GoldBelt4);
         Body.func_78792_a(Body2);
         Body.func_78792_a(Belt5);
         Body.func_78792_a(GoldBelt6);
         Body.func_78792_a(GoldBelt8);
         RightArm.func_78792_a(Arm7_1);
         RightLeg.func_78792_a(Leg1);
         RightArm.func_78792_a(Arm4_1);
         LeftArm.func_78792_a(Arm7);
         RightLeg.func_78792_a(GoldBoot1);
         LeftLeg.func_78792_a(Leg1_1);
         RightArm.func_78792_a(ArmPadding1_1);
         Head.func_78792_a(ear7);
         Body.func_78792_a(BackLight6);
         RightLeg.func_78792_a(GoldBoot3);
         RightArm.func_78792_a(Arm2_1);
         LeftArm.func_78792_a(ArmPadding3);
         Body.func_78792_a(Belt7);
         Body.func_78792_a(BackLight4);
         Body.func_78792_a(GoldBelt1);
         LeftArm.func_78792_a(Arm2);
         LeftArm.func_78792_a(ArmPadding4);
         Body.func_78792_a(Body1);
         Body.func_78792_a(Belt1);
         RightArm.func_78792_a(ArmPadding3_1);
         Body.func_78792_a(GoldBelt3);
         LeftArm.func_78792_a(Arm6);
         Body.func_78792_a(Belt6);
         Body.func_78792_a(Belt2);
         Body.func_78792_a(Chest2);
         Body.func_78792_a(basesymbol2);
         Body.func_78792_a(BackLight1);
         LeftArm.func_78792_a(ArmPadding1);
         RightArm.func_78792_a(ArmPadding2_1);
         Body.func_78792_a(Gold1);
         Body.func_78792_a(basesymbol5);
         
         
         // Head sits under field_78116_c, which the blur passes draw, so the ears appear in the
         // blur copies. The body, arm and leg boxes do not.
         field_78116_c.func_78792_a(Head);
         field_78112_f.func_78792_a(RightArm);
         field_78113_g.func_78792_a(LeftArm);
         field_78123_h.func_78792_a(RightLeg);
         field_78124_i.func_78792_a(LeftLeg);
         field_78115_e.func_78792_a(Body);
      
    }
    
    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// The superclass draws first, so the blur copies below are layered over a model that is
    	// already on screen.
    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // This runs after that draw, so whatever it changes applies to the blur draws later in
        // this call.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Read once per call and used only in the loop bound, which comes to two passes whichever
        // value it holds.
        boolean fpsEnabled = LegendsGameRules.fpsBoost;
    	if (entity instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer) entity;
    		// Blurred copies are drawn only for a player wearing this suit who is vibrating and
    		// not rotated; any other entity gets the plain model from the super call alone.
    		if (SuitCheckerHelper.isWearingFlashCW(player) && PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player))
    		{
    			// Translucent blurred copies of the head while vibrating
    			for (int i = 0; i < (!fpsEnabled ? 2 : 2); ++i)
                {
                	// The push and pop wrap each pass, so a glTranslatef does not add to the next
                	// one: passes 0 and 1 both start from the same matrix.
                	GL11.glPushMatrix();
                	GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.20F);                
                    // Depth writes stay off while the translucent copies draw, so a copy does not
                    // hide the other copy or whatever lies behind it; the glDepthMask(true) after
                    // the pop turns them back on after every pass.
                    GL11.glDepthMask(false);                
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // With the color alpha at 0.20, pixels would mostly be rejected by a higher
                    // cutoff; 1/255 lets almost every drawn pixel through, and the glAlphaFunc
                    // after renderEyes puts the cutoff back at 0.1 before the matrix is popped.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);                    
                	// blurOffsetsX, Y and Z are read at indices 0 and 1, so each array must hold
                	// at least two entries.
                	GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                	// 0.0625 is 1/16. These draws use that literal, not the scale argument.
                	field_78116_c.func_78785_a(0.0625F);
                	field_78114_d.func_78785_a(0.0625F);
                	// Runs inside this pass's pushed matrix, so the eye copy sits at the same
                	// offset as the head copy. It rebinds the caller's texture before returning,
                	// so the next pass draws with the same texture as this one.
                	this.renderEyes(entity);
                	GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);                 
                	GL11.glPopMatrix();
                    // These three lines set fixed values rather than restoring earlier ones. They
                    // run at the end of every pass, so the second pass starts from the same state
                    // as the first.
                    GL11.glDepthMask(true);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                }
    		}
    	}
    }
    
    /**
     * Draws field_78116_c and field_78114_d once more, with the eyes texture bound and lighting
     * off. It sets no blending or alpha test itself, so the result depends on the state the caller
     * has set; the blur loop sets both beforehand.
     */
    public void renderEyes(Entity entity)
    {
            // The texture bound on entry is saved here and rebound at the end, so the caller
            // keeps drawing with its own texture after the eyes texture is swapped in.
            final int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
            // The eyes texture is bound through the game's texture manager, but the old texture
            // comes back through a direct glBindTexture at the end.
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71446_o.func_110577_a(eyes);
            // Lighting is off only for the eye pass and is switched on again after the two draws
            // whatever its state was before the call.
            GL11.glDisable(GL11.GL_LIGHTING);
            // This alpha of 0.3 stays in effect after return; in the blur loop the next pass sets
            // 0.20 again with its glColor4f before drawing.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3f);
            // The same fixed 1/16 as the blur pass, so the eye copy lines up with the head copy
            // just drawn.
            field_78116_c.func_78785_a(0.0625F);
            field_78114_d.func_78785_a(0.0625F);
            
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);

    }

    /**
     * Writes all three angle fields and overwrites any earlier values. The constructor passes
     * radians, such as 0.7853982 for 45°. Parts never passed here keep the angles they had when
     * created.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
