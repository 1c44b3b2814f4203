/*
 * Builds a hooded, cloaked armor model on top of ModelPlayer from 182 small ModelRenderer parts,
 * and draws it with extra passes for a lights texture, the hood and the cloak. The constructor
 * creates and shapes every part. It hangs every non-hood part under one of six local roots (Head,
 * Body, RightArm, LeftArm, RightLeg, LeftLeg) and attaches those six to inherited fields, while
 * the hood parts form their own tree under Hood1. func_78088_a picks a path by entity type and by
 * the morph and cloaking state that MorphHelper and PlayerHelper report; for players it runs
 * renderLights before the parent draw, then renderHood and renderCloak. renderCloak draws nothing:
 * it writes the first angle field of Cloak1 and RCloak1, and those values stay on the model for
 * later draws.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelForceApparelV7 extends ModelPlayer
{
    //fields
	private ResourceLocation texture = new ResourceLocation("starwars","textures/models/armors/legacy/force_apparel_v7/lights.png");
    /**
     * The six local roots. Each gets one full-size box in the constructor, collects its trim parts
     * as children and is attached to one inherited field at the end of the constructor, so its
     * whole group is drawn through that field. LeftArm and LeftLeg set field_78809_i, while their
     * right-hand twins do not.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Cloak panels hung on Body. They are the only parts whose first func_78793_a call is
     * non-zero, at (2, 12, 0) and (-2, 12, 0). They are also the only parts renderCloak changes
     * after construction; Cloak2 and RCloak2 hang under them and follow whatever angle they get.
     */
    public ModelRenderer Cloak1;
    public ModelRenderer RCloak1;
    /**
     * Nine trim parts, all children of Head. HeadThing6 with HeadThing8, and HeadThing7 with
     * HeadThing9, are left-right pairs whose last two angles have opposite signs.
     */
    public ModelRenderer HeadThing5;
    public ModelRenderer HeadThing1;
    public ModelRenderer HeadThing8;
    public ModelRenderer HeadThing9;
    public ModelRenderer HeadThing6;
    public ModelRenderer HeadThing7;
    public ModelRenderer HeadThing3;
    public ModelRenderer HeadThing2;
    public ModelRenderer HeadThing4;
    /**
     * Body1 to Body13 are all children of Body. Several come in mirrored pairs, such as Body2 and
     * Body3, whose boxes start at x -1.2 and -2.8 with width 4 and whose third angles are
     * -0.61086524 and 0.61086524.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    /**
     * Belt parts, all children of Body; every belt box lies between y 8 and 11 of Body's 0 to 12
     * height.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    /**
     * DifferentPart1 to DifferentPart6 are children of Body, tilted by fixed angles set in the
     * constructor.
     */
    public ModelRenderer DifferentPart1;
    public ModelRenderer DifferentPart2;
    public ModelRenderer DifferentPart3;
    public ModelRenderer DifferentPart4;
    public ModelRenderer DifferentPart5;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    /**
     * CloakBody1 to CloakBody3 wrap Body and are 12 tall like it. CloakBody2 and CloakBody3 cover
     * the sides starting at x -4.15 and 3.15 with width 1, so the right one ends at 4.15 just past
     * Body's edge at 4, and CloakBody1 covers the back starting at z 1.2.
     */
    public ModelRenderer CloakBody1;
    public ModelRenderer CloakBody2;
    public ModelRenderer CloakBody3;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer DifferentPart6;
    /**
     * Right-arm trim. Every Arm field without the _1 suffix is a child of RightArm, except Arm14,
     * which goes on LeftArm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm8;
    public ModelRenderer Arm11;
    public ModelRenderer Arm5;
    public ModelRenderer Arm7;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm13;
    public ModelRenderer Arm12;
    public ModelRenderer Arm15;
    public ModelRenderer Arm16;
    public ModelRenderer Arm17;
    public ModelRenderer Arm19;
    public ModelRenderer Arm18;
    public ModelRenderer Arm20;
    /**
     * Wrist bands and pads on RightArm, most of them with field_78809_i set; their _1 twins below
     * go on LeftArm.
     */
    public ModelRenderer Wrist1;
    public ModelRenderer Wrist4;
    public ModelRenderer Wrist3;
    public ModelRenderer Wrist2;
    public ModelRenderer Wrist5;
    public ModelRenderer Wrist6;
    public ModelRenderer Wrist7;
    public ModelRenderer Wrist8;
    public ModelRenderer WristPad2;
    public ModelRenderer WristPad3;
    public ModelRenderer WristPad1;
    public ModelRenderer WristPad5;
    public ModelRenderer WristPad4;
    public ModelRenderer Arm21;
    public ModelRenderer Arm23;
    public ModelRenderer Arm24;
    public ModelRenderer Arm22;
    /**
     * Left-arm twins of the Arm parts above, children of LeftArm. For most of them, the first box
     * offset is the right-hand one reflected across x = 0: a box starting at x with width w
     * becomes one starting at -(x + w). So Arm10 at -2.5 with width 1 becomes Arm10_1 at 1.5, and
     * Arm2 at -0.7 with width 2 becomes Arm2_1 at -1.3.
     */
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15_1;
    public ModelRenderer Arm16_1;
    /**
     * Created here rather than in the constructor body. Field initializers run after the super
     * call returns and before the rest of the constructor, so Arm17_1 already exists when the
     * constructor gives it its point and box as its very first step.
     */
    public ModelRenderer Arm17_1 = new ModelRenderer(this,70,70);
    public ModelRenderer Arm18_1;
    public ModelRenderer Arm19_1;
    public ModelRenderer Arm20_1;
    public ModelRenderer Arm21_1;
    public ModelRenderer Arm22_1;
    public ModelRenderer Arm23_1;
    public ModelRenderer Arm24_1;
    public ModelRenderer Wrist1_1;
    public ModelRenderer Wrist2_1;
    public ModelRenderer Wrist3_1;
    public ModelRenderer Wrist4_1;
    public ModelRenderer Wrist5_1;
    public ModelRenderer Wrist6_1;
    public ModelRenderer Wrist7_1;
    public ModelRenderer Wrist8_1;
    public ModelRenderer WristPad1_1;
    public ModelRenderer WristPad2_1;
    public ModelRenderer WristPad3_1;
    public ModelRenderer WristPad4_1;
    public ModelRenderer WristPad5_1;
    /**
     * Right-leg trim, children of RightLeg. The _1 twins further down go on LeftLeg, with
     * reflected offsets and opposite-signed angles.
     */
    public ModelRenderer DifferentLeg2;
    public ModelRenderer DifferentLeg3;
    public ModelRenderer DifferentLeg4;
    public ModelRenderer DifferentLeg6;
    public ModelRenderer DifferentLeg7;
    public ModelRenderer DifferentLeg8;
    public ModelRenderer DifferentLeg5;
    public ModelRenderer DifferentLeg9;
    public ModelRenderer DifferentLeg10;
    /**
     * Boot parts on RightLeg; Boot8 and Boot9 set field_78809_i, and their _1 twins on LeftLeg do
     * the same.
     */
    public ModelRenderer Boot1;
    public ModelRenderer Boot3;
    public ModelRenderer Boot2;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot6;
    public ModelRenderer Boot7;
    public ModelRenderer Boot8;
    public ModelRenderer Boot9;
    /**
     * Left-leg twins of the leg and boot parts above, all children of LeftLeg.
     */
    public ModelRenderer DifferentLeg2_1;
    public ModelRenderer DifferentLeg3_1;
    public ModelRenderer DifferentLeg4_1;
    public ModelRenderer DifferentLeg5_1;
    public ModelRenderer DifferentLeg6_1;
    public ModelRenderer DifferentLeg7_1;
    public ModelRenderer DifferentLeg8_1;
    public ModelRenderer DifferentLeg9_1;
    public ModelRenderer DifferentLeg10_1;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot5_1;
    public ModelRenderer Boot6_1;
    public ModelRenderer Boot7_1;
    public ModelRenderer Boot8_1;
    public ModelRenderer Boot9_1;
    /**
     * Second layer of each cloak panel. Cloak2 is a child of Cloak1 and RCloak2 a child of
     * RCloak1, not of Body, so each turns with its parent panel when renderCloak changes that
     * panel's angle.
     */
    public ModelRenderer Cloak2;
    public ModelRenderer RCloak2;
    /**
     * Hood tree. None of these parts is attached to the six local roots or to an inherited field.
     * Hood1 is the root, and the rest hang under it directly or through HoodAddon1 and HoodAddon2,
     * so the hood is drawn only by renderHood.
     */
    public ModelRenderer Hood1;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood5;
    public ModelRenderer Hood6;
    public ModelRenderer Hood7;
    public ModelRenderer Hood8;
    public ModelRenderer Hood9;
    public ModelRenderer Hood10;
    public ModelRenderer Hood11;
    public ModelRenderer Hood12;
    /**
     * HoodAddon7, 8, 9, 11 and 12 hang on HoodAddon1, and HoodAddon3, 6 and 10 hang on HoodAddon2.
     * HoodAddon3, HoodAddon4 and HoodAddon5 then form a chain, each the child of the one before.
     */
    public ModelRenderer HoodAddon1;
    public ModelRenderer HoodAddon2;
    public ModelRenderer HoodAddon7;
    public ModelRenderer HoodAddon8;
    public ModelRenderer HoodAddon9;
    public ModelRenderer HoodAddon11;
    public ModelRenderer HoodAddon12;
    public ModelRenderer HoodAddon3;
    public ModelRenderer HoodAddon6;
    public ModelRenderer HoodAddon10;
    public ModelRenderer HoodAddon4;
    public ModelRenderer HoodAddon5;

    /**
     * Each part is created with two texture numbers, given a point with func_78793_a and a box
     * with func_78790_a, and some are tilted with setRotateAngle. Only after every part exists
     * does linking with func_78792_a begin, so every parent and child is non-null when joined. The
     * cloak layers are linked to their panels before the panels go onto Body, and the six roots go
     * onto the inherited fields last.
     */
    public ModelForceApparelV7(float expand)
    {
        // Passes expand together with 0, 150 and 100 to ModelPlayer. The texture and Arm17_1 field
        // initializers run right after this call returns.
        super(expand, 0, 150, 100);
        // Arm17_1 was built by its field initializer, so only its point and box are set here.
        Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm17_1.func_78790_a(-1F, 1F, -2.15F, 4, 2, 1, 0.0F);
        // LeftLeg gets the same box as RightLeg: 4 across from x -2, 12 tall and 4 deep. Only
        // LeftLeg has field_78809_i set.
        LeftLeg = new ModelRenderer(this,0,16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        // Cloak1 gets a point 2 across and 12 down, where most parts use zero. RCloak1 later gets
        // the same point at -2, so the two panels mirror each other around x = 0.
        Cloak1 = new ModelRenderer(this,135,70);
        Cloak1.func_78793_a(2F, 12F, 0);
        Cloak1.func_78790_a(1.2F, 0F, -1F, 1, 11, 3, 0.0F);
        // Cloak1 gets -0.034906585 on its third angle and RCloak1 the same value with opposite
        // sign. renderCloak later overwrites only the first angle, so these tilts remain.
        setRotateAngle(Cloak1, 0F, 0F, -0.034906585F);
        Arm16_1 = new ModelRenderer(this,46,69);
        Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm16_1.func_78790_a(1.9F, -0.02F, -2.01F, 2, 1, 4, 0.0F);
        // Worked mirror example: DifferentLeg10 on RightLeg starts at x 0.72 with width 1,
        // spanning 0.72 to 1.72. DifferentLeg10_1 on LeftLeg starts at -1.72, spanning -1.72 to
        // -0.72, and its second angle is -0.2617994 where this one has 0.2617994. Changing one
        // side alone breaks the symmetry.
        DifferentLeg10 = new ModelRenderer(this,75,53);
        DifferentLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg10.func_78790_a(0.72F, 5.2F, -1.7F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg10, 0F, 0.2617994F, 0F);
        Arm10 = new ModelRenderer(this,35,81);
        Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10.func_78790_a(-2.5F, -2F, 1.5F, 1, 3, 1, 0.0F);
        Arm14 = new ModelRenderer(this,46,69);
        Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14.func_78790_a(2.56F, -2.12F, -2F, 1, 1, 4, 0.0F);
        Arm18_1 = new ModelRenderer(this,70,70);
        Arm18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm18_1.func_78790_a(-1.15F, 1F, -2F, 1, 2, 4, 0.0F);
        DifferentPart3 = new ModelRenderer(this,75,50);
        DifferentPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentPart3.func_78790_a(-1.4F, 6.6F, 1.16F, 3, 1, 1, 0.0F);
        setRotateAngle(DifferentPart3, -0.43633232F, 0F, 0F);
        Body12 = new ModelRenderer(this,70,40);
        Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        Body12.func_78790_a(1.5F, 3F, -1.32F, 1, 1, 1, 0.0F);
        setRotateAngle(Body12, -0.2617994F, 0F, -0.61086524F);
        // RightArm's box spans x -3 to 1 while LeftArm's spans -1 to 3. The arm trim offsets
        // follow these spans, which is why right and left twins differ by more than a sign.
        RightArm = new ModelRenderer(this,40,16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
        Wrist5_1 = new ModelRenderer(this,71,93);
        Wrist5_1.field_78809_i = true;
        Wrist5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist5_1.func_78790_a(-1F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
        DifferentLeg5 = new ModelRenderer(this,75,50);
        DifferentLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg5.func_78790_a(-2.22F, 0.3F, -1.58F, 1, 6, 1, 0.0F);
        setRotateAngle(DifferentLeg5, 0F, -0.2617994F, 0F);
        DifferentLeg2_1 = new ModelRenderer(this,75,50);
        DifferentLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg2_1.func_78790_a(-0.98F, 0F, -1.93F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg2_1, 0F, -0.2617994F, 0.43633232F);
        DifferentPart6 = new ModelRenderer(this,75,50);
        DifferentPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentPart6.func_78790_a(-1.6F, 6.6F, 1.16F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentPart6, -0.43633232F, 0F, 0F);
        Body4 = new ModelRenderer(this,50,40);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(1F, 0F, -2.2F, 3, 1, 1, 0.0F);
        WristPad5 = new ModelRenderer(this,106,90);
        WristPad5.field_78809_i = true;
        WristPad5.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad5.func_78790_a(-3.52F, 7.2F, -1F, 1, 2, 2, 0.0F);
        DifferentLeg8 = new ModelRenderer(this,75,50);
        DifferentLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg8.func_78790_a(0.72F, 2.7F, -1.7F, 1, 3, 1, 0.0F);
        setRotateAngle(DifferentLeg8, 0F, 0.2617994F, 0F);
        // Body's box is 8 wide, 12 tall and 4 deep, from x -4 to 4 and z -2 to 2; the torso trim,
        // belt and cloak boxes are placed against these bounds.
        Body = new ModelRenderer(this,16,16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
        Boot9 = new ModelRenderer(this,90,37);
        Boot9.field_78809_i = true;
        Boot9.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot9.func_78790_a(-1F, 6.7F, -2.6F, 2, 4, 1, 0.0F);
        Body9 = new ModelRenderer(this,70,40);
        Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        Body9.func_78790_a(1F, 3F, -1.92F, 1, 4, 1, 0.0F);
        setRotateAngle(Body9, 0F, 0.2617994F, 0F);
        HeadThing7 = new ModelRenderer(this,9,64);
        HeadThing7.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing7.func_78790_a(0.2F, -0.92F, -4.64F, 1, 2, 1, 0.0F);
        setRotateAngle(HeadThing7, 0F, -0.34906584F, -0.6981317F);
        Body10 = new ModelRenderer(this,70,40);
        Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        Body10.func_78790_a(-0.9F, 3F, -1.32F, 3, 1, 1, 0.0F);
        setRotateAngle(Body10, -0.2617994F, 0F, -0.61086524F);
        Arm22 = new ModelRenderer(this,90,70);
        Arm22.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm22.func_78790_a(-3F, 3F, 1.1F, 4, 1, 1, 0.0F);
        DifferentLeg6 = new ModelRenderer(this,75,50);
        DifferentLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg6.func_78790_a(-1.45F, -0.25F, -2.1F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg6, 0.2617994F, 0F, 0F);
        Arm9 = new ModelRenderer(this,31,81);
        Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9.func_78790_a(-2.5F, -2.5F, -2F, 1, 1, 4, 0.0F);
        DifferentLeg8_1 = new ModelRenderer(this,75,50);
        DifferentLeg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg8_1.func_78790_a(-1.72F, 2.7F, -1.7F, 1, 3, 1, 0.0F);
        setRotateAngle(DifferentLeg8_1, 0F, -0.2617994F, 0F);
        Arm11 = new ModelRenderer(this,46,69);
        Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11.func_78790_a(-3.2F, -2F, -2.3F, 1, 3, 1, 0.0F);
        HeadThing6 = new ModelRenderer(this,9,64);
        HeadThing6.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing6.func_78790_a(-0.4F, -2.92F, -4.53F, 1, 3, 1, 0.0F);
        setRotateAngle(HeadThing6, 0F, -0.34906584F, -0.34906584F);
        WristPad1_1 = new ModelRenderer(this,89,90);
        WristPad1_1.field_78809_i = true;
        WristPad1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad1_1.func_78790_a(2.34F, 7.6F, -1.5F, 1, 2, 3, 0.0F);
        Boot2 = new ModelRenderer(this,90,37);
        Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2.func_78790_a(-2.1F, 7F, -2F, 1, 5, 4, 0.0F);
        Wrist1 = new ModelRenderer(this,36,93);
        Wrist1.field_78809_i = true;
        Wrist1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist1.func_78790_a(-3F, 4.5F, -2.2F, 4, 1, 1, 0.0F);
        Boot2_1 = new ModelRenderer(this,90,37);
        Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2_1.func_78790_a(-2.1F, 7F, -2F, 1, 5, 4, 0.0F);
        Arm2 = new ModelRenderer(this,56,81);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-0.7F, -2.5F, -2F, 2, 1, 4, 0.0F);
        WristPad3 = new ModelRenderer(this,89,90);
        WristPad3.field_78809_i = true;
        WristPad3.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad3.func_78790_a(-3.32F, 4.2F, 0.9F, 1, 4, 1, 0.0F);
        DifferentLeg3_1 = new ModelRenderer(this,75,50);
        DifferentLeg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg3_1.func_78790_a(-1.45F, -0.3F, -2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg3_1, 0.43633232F, 0F, 0F);
        Boot6_1 = new ModelRenderer(this,90,37);
        Boot6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot6_1.func_78790_a(-1.4F, 6.35F, -2.35F, 1, 1, 1, 0.0F);
        Wrist6_1 = new ModelRenderer(this,71,90);
        Wrist6_1.field_78809_i = true;
        Wrist6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist6_1.func_78790_a(2.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        Boot4 = new ModelRenderer(this,90,37);
        Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4.func_78790_a(-1F, 5.5F, -3F, 2, 2, 1, 0.0F);
        setRotateAngle(Boot4, 0.08726646F, 0F, 0F);
        Wrist3 = new ModelRenderer(this,19,93);
        Wrist3.field_78809_i = true;
        Wrist3.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist3.func_78790_a(0.1F, 4.5F, -2F, 1, 1, 4, 0.0F);
        Boot4_1 = new ModelRenderer(this,90,37);
        Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4_1.func_78790_a(-1F, 5.5F, -3F, 2, 2, 1, 0.0F);
        setRotateAngle(Boot4_1, 0.08726646F, 0F, 0F);
        Body8 = new ModelRenderer(this,70,40);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(-2.1F, 3F, -1.32F, 3, 1, 1, 0.0F);
        setRotateAngle(Body8, -0.2617994F, 0F, 0.61086524F);
        Boot8_1 = new ModelRenderer(this,90,37);
        Boot8_1.field_78809_i = true;
        Boot8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot8_1.func_78790_a(-1.5F, 11.1F, -3F, 3, 1, 1, 0.0F);
        Belt3 = new ModelRenderer(this,52,50);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-4.2F, 8.5F, -1.9F, 1, 2, 4, 0.0F);
        Belt4 = new ModelRenderer(this,52,50);
        Belt4.field_78809_i = true;
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(3.2F, 8.5F, -1.9F, 1, 2, 4, 0.0F);
        Arm8 = new ModelRenderer(this,36,81);
        Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8.func_78790_a(-2.5F, -2F, -2.5F, 1, 3, 1, 0.0F);
        Arm24 = new ModelRenderer(this,90,70);
        Arm24.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm24.func_78790_a(0.1F, 3F, -2F, 1, 1, 4, 0.0F);
        Belt10 = new ModelRenderer(this,2,97);
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(0.1F, 9.8F, -2.4F, 2, 1, 1, 0.0F);
        Arm5_1 = new ModelRenderer(this,46,69);
        Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5_1.func_78790_a(0.7F, -2.3F, -2F, 1, 1, 4, 0.0F);
        Body2 = new ModelRenderer(this,50,40);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-1.2F, 2.1F, -2.15F, 4, 1, 1, 0.0F);
        setRotateAngle(Body2, 0F, 0F, -0.61086524F);
        Arm12_1 = new ModelRenderer(this,46,69);
        Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12_1.func_78790_a(2.2F, -2.3F, -2F, 1, 1, 4, 0.0F);
        Wrist7_1 = new ModelRenderer(this,71,90);
        Wrist7_1.field_78809_i = true;
        Wrist7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist7_1.func_78790_a(-1.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        Belt7 = new ModelRenderer(this,4,92);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-2.1F, 8.2F, -2.4F, 2, 2, 1, 0.0F);
        Arm22_1 = new ModelRenderer(this,90,70);
        Arm22_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm22_1.func_78790_a(-1F, 3F, 1.1F, 4, 1, 1, 0.0F);
        Body13 = new ModelRenderer(this,70,40);
        Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        Body13.func_78790_a(-2.5F, 3F, -1.32F, 1, 1, 1, 0.0F);
        setRotateAngle(Body13, -0.2617994F, 0F, 0.61086524F);
        Arm10_1 = new ModelRenderer(this,35,81);
        Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10_1.func_78790_a(1.5F, -2F, 1.5F, 1, 3, 1, 0.0F);
        Arm15_1 = new ModelRenderer(this,46,69);
        Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15_1.func_78790_a(2.8F, -1.4F, -2F, 1, 2, 4, 0.0F);
        setRotateAngle(Arm15_1, 0F, 0F, -0.13962634F);
        HeadThing1 = new ModelRenderer(this,0,35);
        HeadThing1.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing1.func_78790_a(-4F, -1.02F, -4.4F, 8, 1, 1, 0.0F);
        DifferentLeg9 = new ModelRenderer(this,75,50);
        DifferentLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg9.func_78790_a(-1.75F, 5.68F, -0.38F, 3, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg9, -0.2617994F, 0F, 0F);
        Arm13_1 = new ModelRenderer(this,46,69);
        Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13_1.func_78790_a(2.2F, -2F, 1.3F, 1, 3, 1, 0.0F);
        Arm17 = new ModelRenderer(this,70,70);
        Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm17.func_78790_a(-3F, 1F, -2.15F, 4, 2, 1, 0.0F);
        Arm5 = new ModelRenderer(this,46,69);
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5.func_78790_a(-1.7F, -2.3F, -2F, 1, 1, 4, 0.0F);
        WristPad3_1 = new ModelRenderer(this,89,90);
        WristPad3_1.field_78809_i = true;
        WristPad3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad3_1.func_78790_a(2.32F, 4.2F, 0.9F, 1, 4, 1, 0.0F);
        // Each cloak's second layer has a third angle opposite in sign to its parent panel's.
        // RCloak2 has -0.034906585 under RCloak1's 0.034906585, and Cloak2 has 0.034906585 under
        // Cloak1's -0.034906585.
        RCloak2 = new ModelRenderer(this,135,70);
        RCloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        RCloak2.func_78790_a(-2F, 0F, 1.2F, 4, 11, 1, 0.0F);
        setRotateAngle(RCloak2, 0F, 0F, -0.034906585F);
        DifferentPart2 = new ModelRenderer(this,75,50);
        DifferentPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentPart2.func_78790_a(1.48F, 7.1F, -1.53F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentPart2, 0F, 0.2617994F, 0.43633232F);
        Wrist8 = new ModelRenderer(this,71,93);
        Wrist8.field_78809_i = true;
        Wrist8.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist8.func_78790_a(-3F, 7.5F, 1.2F, 4, 1, 1, 0.0F);
        Arm18 = new ModelRenderer(this,70,70);
        Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm18.func_78790_a(0.05F, 1F, -2F, 1, 2, 4, 0.0F);
        Wrist7 = new ModelRenderer(this,71,90);
        Wrist7.field_78809_i = true;
        Wrist7.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist7.func_78790_a(0.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        Arm21_1 = new ModelRenderer(this,90,70);
        Arm21_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm21_1.func_78790_a(-1F, 3F, -2.1F, 4, 1, 1, 0.0F);
        Boot5_1 = new ModelRenderer(this,90,37);
        Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5_1.func_78790_a(0.4F, 6.35F, -2.35F, 1, 1, 1, 0.0F);
        DifferentLeg7_1 = new ModelRenderer(this,75,50);
        DifferentLeg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg7_1.func_78790_a(0.02F, -0.05F, -2.18F, 1, 3, 1, 0.0F);
        setRotateAngle(DifferentLeg7_1, 0F, -0.2617994F, 0.61086524F);
        WristPad1 = new ModelRenderer(this,89,90);
        WristPad1.field_78809_i = true;
        WristPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad1.func_78790_a(-3.34F, 7.6F, -1.5F, 1, 2, 3, 0.0F);
        Arm23 = new ModelRenderer(this,90,70);
        Arm23.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm23.func_78790_a(-3.1F, 3F, -2F, 1, 1, 4, 0.0F);
        RightLeg = new ModelRenderer(this,0,16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        Body7 = new ModelRenderer(this,70,40);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(-2F, 3F, -1.92F, 1, 4, 1, 0.0F);
        setRotateAngle(Body7, 0F, -0.2617994F, 0F);
        Arm4_1 = new ModelRenderer(this,46,69);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(0.7F, -2F, -2.3F, 1, 3, 1, 0.0F);
        Body3 = new ModelRenderer(this,0,40);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-2.8F, 2.1F, -2.15F, 4, 1, 1, 0.0F);
        setRotateAngle(Body3, 0F, 0F, 0.61086524F);
        HeadThing4 = new ModelRenderer(this,90,50);
        HeadThing4.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing4.func_78790_a(-4F, -1.02F, 3.2F, 8, 1, 1, 0.0F);
        Belt2 = new ModelRenderer(this,26,40);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4F, 8.5F, 1.3F, 8, 2, 1, 0.0F);
        Belt9 = new ModelRenderer(this,2,96);
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(0.1F, 8.2F, -2.4F, 2, 2, 1, 0.0F);
        DifferentLeg7 = new ModelRenderer(this,75,50);
        DifferentLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg7.func_78790_a(-1.02F, -0.05F, -2.18F, 1, 3, 1, 0.0F);
        setRotateAngle(DifferentLeg7, 0F, 0.2617994F, -0.61086524F);
        Body5 = new ModelRenderer(this,50,40);
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(-0.6F, 1.1F, -2.15F, 2, 1, 1, 0.0F);
        setRotateAngle(Body5, 0F, 0F, -0.61086524F);
        Arm1_1 = new ModelRenderer(this,46,81);
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-1.3F, -2F, -2.5F, 2, 3, 1, 0.0F);
        Boot5 = new ModelRenderer(this,90,37);
        Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5.func_78790_a(0.4F, 6.35F, -2.35F, 1, 1, 1, 0.0F);
        Arm4 = new ModelRenderer(this,46,69);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(-1.7F, -2F, -2.3F, 1, 3, 1, 0.0F);
        Wrist2 = new ModelRenderer(this,36,93);
        Wrist2.field_78809_i = true;
        Wrist2.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist2.func_78790_a(-3F, 4.5F, 1.2F, 4, 1, 1, 0.0F);
        HeadThing3 = new ModelRenderer(this,90,50);
        HeadThing3.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing3.func_78790_a(3.2F, -1.02F, -4F, 1, 1, 8, 0.0F);
        Arm3 = new ModelRenderer(this,46,81);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-0.7F, -2F, 1.5F, 2, 3, 1, 0.0F);
        WristPad2 = new ModelRenderer(this,89,90);
        WristPad2.field_78809_i = true;
        WristPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad2.func_78790_a(-3.3F, 4.2F, -1.9F, 1, 4, 3, 0.0F);
        Arm7 = new ModelRenderer(this,46,69);
        Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7.func_78790_a(-1.7F, -2F, 1.3F, 1, 3, 1, 0.0F);
        Wrist4 = new ModelRenderer(this,19,93);
        Wrist4.field_78809_i = true;
        Wrist4.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist4.func_78790_a(-3.1F, 4.5F, -2F, 1, 1, 4, 0.0F);
        Boot7_1 = new ModelRenderer(this,90,37);
        Boot7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot7_1.func_78790_a(-2F, 7F, 1.1F, 4, 5, 1, 0.0F);
        HeadThing5 = new ModelRenderer(this,0,64);
        HeadThing5.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing5.func_78790_a(-1F, -3.5F, -4.5F, 2, 3, 1, 0.0F);
        // Head is an 8 by 8 by 8 box from y -8 to 0. Hood boxes such as Hood6 at y -8.3 and Hood7
        // at x -4.3 start just beyond these bounds.
        Head = new ModelRenderer(this,0,0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
        Arm3_1 = new ModelRenderer(this,46,81);
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(-1.3F, -2F, 1.5F, 2, 3, 1, 0.0F);
        Body11 = new ModelRenderer(this,50,40);
        Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        Body11.func_78790_a(-1.6F, 1.1F, -2.15F, 2, 1, 1, 0.0F);
        setRotateAngle(Body11, 0F, 0F, 0.61086524F);
        Boot8 = new ModelRenderer(this,90,37);
        Boot8.field_78809_i = true;
        Boot8.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot8.func_78790_a(-1.5F, 11.1F, -3F, 3, 1, 1, 0.0F);
        Body1 = new ModelRenderer(this,0,40);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-1F, 0F, -2.22F, 2, 7, 1, 0.0F);
        CloakBody3 = new ModelRenderer(this,120,53);
        CloakBody3.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakBody3.func_78790_a(3.15F, 0F, -1F, 1, 12, 3, 0.0F);
        Wrist1_1 = new ModelRenderer(this,36,93);
        Wrist1_1.field_78809_i = true;
        Wrist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist1_1.func_78790_a(-1F, 4.5F, -2.2F, 4, 1, 1, 0.0F);
        DifferentLeg4_1 = new ModelRenderer(this,75,50);
        DifferentLeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg4_1.func_78790_a(-2F, -0.3F, -2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg4_1, 0.43633232F, 0F, 0F);
        DifferentLeg6_1 = new ModelRenderer(this,75,50);
        DifferentLeg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg6_1.func_78790_a(0.45F, -0.25F, -2.1F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg6_1, 0.2617994F, 0F, 0F);
        Wrist3_1 = new ModelRenderer(this,19,93);
        Wrist3_1.field_78809_i = true;
        Wrist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist3_1.func_78790_a(-1.1F, 4.5F, -2F, 1, 1, 4, 0.0F);
        HeadThing8 = new ModelRenderer(this,9,64);
        HeadThing8.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing8.func_78790_a(-0.6F, -2.92F, -4.53F, 1, 3, 1, 0.0F);
        setRotateAngle(HeadThing8, 0F, 0.34906584F, 0.34906584F);
        DifferentPart4 = new ModelRenderer(this,75,50);
        DifferentPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentPart4.func_78790_a(-2.5F, 7.1F, -1.52F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentPart4, 0F, -0.2617994F, -0.43633232F);
        DifferentPart5 = new ModelRenderer(this,75,50);
        DifferentPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentPart5.func_78790_a(0.95F, 8F, -2.45F, 1, 4, 1, 0.0F);
        setRotateAngle(DifferentPart5, 0F, -0.2617994F, 0F);
        Arm16 = new ModelRenderer(this,46,69);
        Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm16.func_78790_a(-3.9F, -0.02F, -2.01F, 2, 1, 4, 0.0F);
        CloakBody2 = new ModelRenderer(this,120,53);
        CloakBody2.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakBody2.func_78790_a(-4.15F, 0F, -1F, 1, 12, 3, 0.0F);
        WristPad5_1 = new ModelRenderer(this,106,90);
        WristPad5_1.field_78809_i = true;
        WristPad5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad5_1.func_78790_a(2.52F, 7.2F, -1F, 1, 2, 2, 0.0F);
        Arm1 = new ModelRenderer(this,46,81);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-0.7F, -2F, -2.5F, 2, 3, 1, 0.0F);
        DifferentLeg3 = new ModelRenderer(this,75,50);
        DifferentLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg3.func_78790_a(0.45F, -0.3F, -2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg3, 0.43633232F, 0F, 0F);
        Belt5 = new ModelRenderer(this,26,61);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-4.5F, 8F, -2.4F, 1, 3, 2, 0.0F);
        DifferentLeg9_1 = new ModelRenderer(this,75,50);
        DifferentLeg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg9_1.func_78790_a(-1.25F, 5.68F, -0.38F, 3, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg9_1, -0.2617994F, 0F, 0F);
        Arm8_1 = new ModelRenderer(this,36,81);
        Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8_1.func_78790_a(1.5F, -2F, -2.5F, 1, 3, 1, 0.0F);
        DifferentPart1 = new ModelRenderer(this,75,50);
        DifferentPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentPart1.func_78790_a(-1.95F, 8F, -2.45F, 1, 4, 1, 0.0F);
        setRotateAngle(DifferentPart1, 0F, 0.2617994F, 0F);
        Arm19 = new ModelRenderer(this,70,70);
        Arm19.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm19.func_78790_a(-3.15F, 1F, -2F, 1, 2, 4, 0.0F);
        WristPad2_1 = new ModelRenderer(this,89,90);
        WristPad2_1.field_78809_i = true;
        WristPad2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad2_1.func_78790_a(2.3F, 4.2F, -1.9F, 1, 4, 3, 0.0F);
        Arm21 = new ModelRenderer(this,90,70);
        Arm21.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm21.func_78790_a(-3F, 3F, -2.1F, 4, 1, 1, 0.0F);
        Belt6 = new ModelRenderer(this,40,61);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(3.5F, 8F, -2.5F, 1, 3, 2, 0.0F);
        Wrist5 = new ModelRenderer(this,71,93);
        Wrist5.field_78809_i = true;
        Wrist5.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist5.func_78790_a(-3F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
        RCloak1 = new ModelRenderer(this,135,70);
        RCloak1.func_78793_a(-2F, 12F, 0.0F);
        RCloak1.func_78790_a(-2.2F, 0F, -1F, 1, 11, 3, 0.0F);
        setRotateAngle(RCloak1, 0F, 0F, 0.034906585F);
        Arm12 = new ModelRenderer(this,46,69);
        Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12.func_78790_a(-3.2F, -2.3F, -2F, 1, 1, 4, 0.0F);
        Boot6 = new ModelRenderer(this,90,37);
        Boot6.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot6.func_78790_a(-1.4F, 6.35F, -2.35F, 1, 1, 1, 0.0F);
        Arm20_1 = new ModelRenderer(this,70,70);
        Arm20_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm20_1.func_78790_a(-1F, 1F, 1.15F, 4, 2, 1, 0.0F);
        HeadThing2 = new ModelRenderer(this,90,50);
        HeadThing2.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing2.func_78790_a(-4.2F, -1.02F, -4F, 1, 1, 8, 0.0F);
        Belt8 = new ModelRenderer(this,4,93);
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(-2.1F, 9.8F, -2.4F, 2, 1, 1, 0.0F);
        Belt1 = new ModelRenderer(this,26,50);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-4F, 8.5F, -2.2F, 8, 2, 1, 0.0F);
        Arm24_1 = new ModelRenderer(this,90,70);
        Arm24_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm24_1.func_78790_a(2.1F, 3F, -2F, 1, 1, 4, 0.0F);
        WristPad4_1 = new ModelRenderer(this,116,87);
        WristPad4_1.field_78809_i = true;
        WristPad4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad4_1.func_78790_a(2.54F, 4.6F, -1.5F, 1, 3, 3, 0.0F);
        Arm13 = new ModelRenderer(this,46,69);
        Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13.func_78790_a(-3.2F, -2F, 1.3F, 1, 3, 1, 0.0F);
        Arm20 = new ModelRenderer(this,70,70);
        Arm20.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm20.func_78790_a(-3F, 1F, 1.15F, 4, 2, 1, 0.0F);
        Arm9_1 = new ModelRenderer(this,31,81);
        Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9_1.func_78790_a(1.5F, -2.5F, -2F, 1, 1, 4, 0.0F);
        Arm11_1 = new ModelRenderer(this,46,69);
        Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11_1.func_78790_a(2.2F, -2F, -2.3F, 1, 3, 1, 0.0F);
        DifferentLeg10_1 = new ModelRenderer(this,75,53);
        DifferentLeg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg10_1.func_78790_a(-1.72F, 5.2F, -1.7F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg10_1, 0F, -0.2617994F, 0F);
        DifferentLeg4 = new ModelRenderer(this,75,50);
        DifferentLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg4.func_78790_a(1F, -0.3F, -2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg4, 0.43633232F, 0F, 0F);
        Boot3_1 = new ModelRenderer(this,90,37);
        Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3_1.func_78790_a(1.2F, 7F, -2F, 1, 5, 4, 0.0F);
        Body6 = new ModelRenderer(this,50,40);
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(-4F, 0F, -2.2F, 3, 1, 1, 0.0F);
        CloakBody1 = new ModelRenderer(this,120,53);
        CloakBody1.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakBody1.func_78790_a(-4F, 0F, 1.2F, 8, 12, 1, 0.0F);
        Arm7_1 = new ModelRenderer(this,46,69);
        Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7_1.func_78790_a(0.7F, -2F, 1.3F, 1, 3, 1, 0.0F);
        Wrist4_1 = new ModelRenderer(this,19,93);
        Wrist4_1.field_78809_i = true;
        Wrist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist4_1.func_78790_a(2.1F, 4.5F, -2F, 1, 1, 4, 0.0F);
        HeadThing9 = new ModelRenderer(this,9,64);
        HeadThing9.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadThing9.func_78790_a(-1.2F, -0.92F, -4.64F, 1, 2, 1, 0.0F);
        setRotateAngle(HeadThing9, 0F, 0.34906584F, 0.6981317F);
        Arm23_1 = new ModelRenderer(this,90,70);
        Arm23_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm23_1.func_78790_a(-1.1F, 3F, -2F, 1, 1, 4, 0.0F);
        DifferentLeg2 = new ModelRenderer(this,75,50);
        DifferentLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg2.func_78790_a(-0.02F, 0F, -1.93F, 1, 1, 1, 0.0F);
        setRotateAngle(DifferentLeg2, 0F, 0.2617994F, -0.43633232F);
        Boot9_1 = new ModelRenderer(this,90,37);
        Boot9_1.field_78809_i = true;
        Boot9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot9_1.func_78790_a(-1F, 6.7F, -2.6F, 2, 4, 1, 0.0F);
        Arm2_1 = new ModelRenderer(this,56,81);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(-1.3F, -2.5F, -2F, 2, 1, 4, 0.0F);
        Boot1 = new ModelRenderer(this,90,37);
        Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1.func_78790_a(-2F, 7F, -2.3F, 4, 5, 1, 0.0F);
        // LeftArm uses the same 4 by 12 by 4 box as RightArm shifted to start at x -1, with
        // field_78809_i set.
        LeftArm = new ModelRenderer(this,40,16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
        WristPad4 = new ModelRenderer(this,116,87);
        WristPad4.func_78793_a(0.0F, 0.0F, 0.0F);
        WristPad4.func_78790_a(-3.54F, 4.6F, -1.5F, 1, 3, 3, 0.0F);
        Wrist2_1 = new ModelRenderer(this,36,93);
        Wrist2_1.field_78809_i = true;
        Wrist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist2_1.func_78790_a(-1F, 4.5F, 1.2F, 4, 1, 1, 0.0F);
        Boot1_1 = new ModelRenderer(this,90,37);
        Boot1_1.field_78809_i = true;
        Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1_1.func_78790_a(-2F, 7F, -2.3F, 4, 5, 1, 0.0F);
        DifferentLeg5_1 = new ModelRenderer(this,75,50);
        DifferentLeg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        DifferentLeg5_1.func_78790_a(1.22F, 0.3F, -1.58F, 1, 6, 1, 0.0F);
        setRotateAngle(DifferentLeg5_1, 0F, 0.2617994F, 0F);
        Wrist6 = new ModelRenderer(this,71,90);
        Wrist6.field_78809_i = true;
        Wrist6.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist6.func_78790_a(-3.1F, 7.5F, -2F, 1, 1, 4, 0.0F);
        Cloak2 = new ModelRenderer(this,135,70);
        Cloak2.field_78809_i = true;
        Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak2.func_78790_a(-2F, 0F, 1.25F, 4, 11, 1, 0.0F);
        setRotateAngle(Cloak2, 0F, 0F, 0.034906585F);
        Arm15 = new ModelRenderer(this,46,69);
        Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15.func_78790_a(-3.8F, -1.4F, -2F, 1, 2, 4, 0.0F);
        setRotateAngle(Arm15, 0F, 0F, 0.13962634F);
        Arm19_1 = new ModelRenderer(this,70,70);
        Arm19_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm19_1.func_78790_a(2.15F, 1F, -2F, 1, 2, 4, 0.0F);
        Boot3 = new ModelRenderer(this,90,37);
        Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3.func_78790_a(1.2F, 7F, -2F, 1, 5, 4, 0.0F);
        Boot7 = new ModelRenderer(this,90,37);
        Boot7.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot7.func_78790_a(-2F, 7F, 1.1F, 4, 5, 1, 0.0F);
        Wrist8_1 = new ModelRenderer(this,71,93);
        Wrist8_1.field_78809_i = true;
        Wrist8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wrist8_1.func_78790_a(-1F, 7.5F, 1.2F, 4, 1, 1, 0.0F);
        // The hood parts are built from here on, all with a zero point. The HoodAddon parts share
        // texture numbers 119, 55, while the Hood parts use 0, 50 or 0, 70.
        HoodAddon9 = new ModelRenderer(this,119,55);
        HoodAddon9.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon9.func_78790_a(-2.3F, -8.4F, -2.95F, 1, 1, 7, 0.0F);
        Hood2 = new ModelRenderer(this,0,50);
        Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood2.func_78790_a(-3F, -8F, -4.5F, 6, 2, 1, 0.0F);
        Hood3 = new ModelRenderer(this,0,50);
        Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood3.func_78790_a(-4F, -8F, -4.5F, 1, 8, 1, 0.0F);
        Hood8 = new ModelRenderer(this,0,70);
        Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood8.func_78790_a(3.3F, -8F, -4.01F, 1, 8, 8, 0.0F);
        HoodAddon10 = new ModelRenderer(this,119,55);
        HoodAddon10.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon10.func_78790_a(-4.35F, -8F, -2.95F, 1, 1, 1, 0.0F);
        Hood4 = new ModelRenderer(this,0,50);
        Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood4.func_78790_a(-3F, -6.3F, -4.4F, 2, 1, 1, 0.0F);
        Hood10 = new ModelRenderer(this,0,70);
        Hood10.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood10.func_78790_a(-4F, -0.7F, 0F, 8, 1, 4, 0.0F);
        HoodAddon6 = new ModelRenderer(this,119,55);
        HoodAddon6.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon6.func_78790_a(-3.5F, -8.4F, -3.85F, 7, 1, 1, 0.0F);
        HoodAddon3 = new ModelRenderer(this,119,55);
        HoodAddon3.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon3.func_78790_a(3.05F, -8.4F, -2.95F, 1, 1, 1, 0.0F);
        HoodAddon4 = new ModelRenderer(this,119,55);
        HoodAddon4.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon4.func_78790_a(-4F, -7F, 3.35F, 8, 6, 1, 0.0F);
        Hood12 = new ModelRenderer(this,0,50);
        Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood12.func_78790_a(3F, -0.7F, -4F, 1, 1, 3, 0.0F);
        HoodAddon8 = new ModelRenderer(this,119,55);
        HoodAddon8.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon8.func_78790_a(-4.05F, -8.4F, -2.95F, 1, 1, 1, 0.0F);
        Hood5 = new ModelRenderer(this,0,50);
        Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood5.func_78790_a(1F, -6.3F, -4.4F, 2, 1, 1, 0.0F);
        HoodAddon2 = new ModelRenderer(this,119,55);
        HoodAddon2.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon2.func_78790_a(3.35F, -8F, -2.95F, 1, 1, 1, 0.0F);
        HoodAddon5 = new ModelRenderer(this,119,55);
        HoodAddon5.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon5.func_78790_a(-4.35F, -7F, -2.95F, 1, 6, 7, 0.0F);
        HoodAddon11 = new ModelRenderer(this,119,55);
        HoodAddon11.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon11.func_78790_a(1.3F, -8F, 3.35F, 1, 1, 1, 0.0F);
        Hood7 = new ModelRenderer(this,0,70);
        Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood7.func_78790_a(-4.3F, -8F, -4.01F, 1, 8, 8, 0.0F);
        HoodAddon1 = new ModelRenderer(this,119,55);
        HoodAddon1.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon1.func_78790_a(3.35F, -7F, -2.95F, 1, 6, 7, 0.0F);
        HoodAddon12 = new ModelRenderer(this,119,55);
        HoodAddon12.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon12.func_78790_a(-2.3F, -8F, 3.35F, 1, 1, 1, 0.0F);
        Hood9 = new ModelRenderer(this,0,70);
        Hood9.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood9.func_78790_a(-4F, -8F, 3.3F, 8, 8, 1, 0.0F);
        Hood11 = new ModelRenderer(this,0,50);
        Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood11.func_78790_a(-4F, -0.7F, -4F, 1, 1, 3, 0.0F);
        // Hood1 is the hood root. Every other Hood and HoodAddon part ends up beneath it, so
        // renderHood only copies angles onto Hood1 and draws it.
        Hood1 = new ModelRenderer(this,0,50);
        Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood1.func_78790_a(3F, -8F, -4.5F, 1, 8, 1, 0.0F);
        Hood6 = new ModelRenderer(this,0,70);
        Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood6.func_78790_a(-4F, -8.3F, -4F, 8, 1, 8, 0.0F);
        HoodAddon7 = new ModelRenderer(this,119,55);
        HoodAddon7.func_78793_a(0.0F, 0.0F, 0.0F);
        HoodAddon7.func_78790_a(1.3F, -8.4F, -2.95F, 1, 1, 7, 0.0F);


        // Linking starts here, after every part exists. Each func_78792_a call is made on the
        // parent with the child as argument, and each parent is a local root, a cloak panel or a
        // hood part.
        LeftArm.func_78792_a(Arm17_1);


        LeftArm.func_78792_a(Arm16_1);


        RightLeg.func_78792_a(DifferentLeg10);


        RightArm.func_78792_a(Arm10);


        LeftArm.func_78792_a(Arm14);


        LeftArm.func_78792_a(Arm18_1);


        Body.func_78792_a(DifferentPart3);


        Body.func_78792_a(Body12);


        LeftArm.func_78792_a(Wrist5_1);


        RightLeg.func_78792_a(DifferentLeg5);


        LeftLeg.func_78792_a(DifferentLeg2_1);


        Body.func_78792_a(DifferentPart6);


        Body.func_78792_a(Body4);


        RightArm.func_78792_a(WristPad5);


        RightLeg.func_78792_a(DifferentLeg8);


        RightLeg.func_78792_a(Boot9);


        Body.func_78792_a(Body9);


        Head.func_78792_a(HeadThing7);


        Body.func_78792_a(Body10);


        RightArm.func_78792_a(Arm22);


        RightLeg.func_78792_a(DifferentLeg6);


        RightArm.func_78792_a(Arm9);


        LeftLeg.func_78792_a(DifferentLeg8_1);


        RightArm.func_78792_a(Arm11);


        Head.func_78792_a(HeadThing6);


        LeftArm.func_78792_a(WristPad1_1);


        RightLeg.func_78792_a(Boot2);


        RightArm.func_78792_a(Wrist1);


        LeftLeg.func_78792_a(Boot2_1);


        RightArm.func_78792_a(Arm2);


        RightArm.func_78792_a(WristPad3);


        LeftLeg.func_78792_a(DifferentLeg3_1);


        LeftLeg.func_78792_a(Boot6_1);


        LeftArm.func_78792_a(Wrist6_1);


        RightLeg.func_78792_a(Boot4);


        RightArm.func_78792_a(Wrist3);


        LeftLeg.func_78792_a(Boot4_1);


        Body.func_78792_a(Body8);


        LeftLeg.func_78792_a(Boot8_1);


        Body.func_78792_a(Belt3);


        Body.func_78792_a(Belt4);


        RightArm.func_78792_a(Arm8);


        RightArm.func_78792_a(Arm24);


        Body.func_78792_a(Belt10);


        LeftArm.func_78792_a(Arm5_1);


        Body.func_78792_a(Body2);


        LeftArm.func_78792_a(Arm12_1);


        LeftArm.func_78792_a(Wrist7_1);


        Body.func_78792_a(Belt7);


        LeftArm.func_78792_a(Arm22_1);


        Body.func_78792_a(Body13);


        LeftArm.func_78792_a(Arm10_1);


        LeftArm.func_78792_a(Arm15_1);


        Head.func_78792_a(HeadThing1);


        RightLeg.func_78792_a(DifferentLeg9);


        LeftArm.func_78792_a(Arm13_1);


        RightArm.func_78792_a(Arm17);


        RightArm.func_78792_a(Arm5);


        LeftArm.func_78792_a(WristPad3_1);


        // RCloak2 goes under RCloak1 rather than Body, so it carries RCloak1's angle.
        RCloak1.func_78792_a(RCloak2);


        Body.func_78792_a(DifferentPart2);


        RightArm.func_78792_a(Wrist8);


        RightArm.func_78792_a(Arm18);


        RightArm.func_78792_a(Wrist7);


        LeftArm.func_78792_a(Arm21_1);


        LeftLeg.func_78792_a(Boot5_1);


        LeftLeg.func_78792_a(DifferentLeg7_1);


        RightArm.func_78792_a(WristPad1);


        RightArm.func_78792_a(Arm23);


        Body.func_78792_a(Body7);


        LeftArm.func_78792_a(Arm4_1);


        Body.func_78792_a(Body3);


        Head.func_78792_a(HeadThing4);


        Body.func_78792_a(Belt2);


        Body.func_78792_a(Belt9);


        RightLeg.func_78792_a(DifferentLeg7);


        Body.func_78792_a(Body5);


        LeftArm.func_78792_a(Arm1_1);


        RightLeg.func_78792_a(Boot5);


        RightArm.func_78792_a(Arm4);


        RightArm.func_78792_a(Wrist2);


        Head.func_78792_a(HeadThing3);


        RightArm.func_78792_a(Arm3);


        RightArm.func_78792_a(WristPad2);


        RightArm.func_78792_a(Arm7);


        RightArm.func_78792_a(Wrist4);


        LeftLeg.func_78792_a(Boot7_1);


        Head.func_78792_a(HeadThing5);


        LeftArm.func_78792_a(Arm3_1);


        Body.func_78792_a(Body11);


        RightLeg.func_78792_a(Boot8);


        Body.func_78792_a(Body1);


        Body.func_78792_a(CloakBody3);


        LeftArm.func_78792_a(Wrist1_1);


        LeftLeg.func_78792_a(DifferentLeg4_1);


        LeftLeg.func_78792_a(DifferentLeg6_1);


        LeftArm.func_78792_a(Wrist3_1);


        Head.func_78792_a(HeadThing8);


        Body.func_78792_a(DifferentPart4);


        Body.func_78792_a(DifferentPart5);


        RightArm.func_78792_a(Arm16);


        Body.func_78792_a(CloakBody2);


        LeftArm.func_78792_a(WristPad5_1);


        RightArm.func_78792_a(Arm1);


        RightLeg.func_78792_a(DifferentLeg3);


        Body.func_78792_a(Belt5);


        LeftLeg.func_78792_a(DifferentLeg9_1);


        LeftArm.func_78792_a(Arm8_1);


        Body.func_78792_a(DifferentPart1);


        RightArm.func_78792_a(Arm19);


        LeftArm.func_78792_a(WristPad2_1);


        RightArm.func_78792_a(Arm21);


        Body.func_78792_a(Belt6);


        RightArm.func_78792_a(Wrist5);


        RightArm.func_78792_a(Arm12);


        RightLeg.func_78792_a(Boot6);


        LeftArm.func_78792_a(Arm20_1);


        Head.func_78792_a(HeadThing2);


        Body.func_78792_a(Belt8);


        Body.func_78792_a(Belt1);


        LeftArm.func_78792_a(Arm24_1);


        LeftArm.func_78792_a(WristPad4_1);


        RightArm.func_78792_a(Arm13);


        RightArm.func_78792_a(Arm20);


        LeftArm.func_78792_a(Arm9_1);


        LeftArm.func_78792_a(Arm11_1);


        LeftLeg.func_78792_a(DifferentLeg10_1);


        RightLeg.func_78792_a(DifferentLeg4);


        LeftLeg.func_78792_a(Boot3_1);


        Body.func_78792_a(Body6);


        Body.func_78792_a(CloakBody1);


        LeftArm.func_78792_a(Arm7_1);


        LeftArm.func_78792_a(Wrist4_1);


        Head.func_78792_a(HeadThing9);


        LeftArm.func_78792_a(Arm23_1);


        RightLeg.func_78792_a(DifferentLeg2);


        LeftLeg.func_78792_a(Boot9_1);


        LeftArm.func_78792_a(Arm2_1);


        RightLeg.func_78792_a(Boot1);


        RightArm.func_78792_a(WristPad4);


        LeftArm.func_78792_a(Wrist2_1);


        LeftLeg.func_78792_a(Boot1_1);


        LeftLeg.func_78792_a(DifferentLeg5_1);


        RightArm.func_78792_a(Wrist6);


        // Cloak2 goes under Cloak1, matching the RCloak1 pairing above.
        Cloak1.func_78792_a(Cloak2);


        RightArm.func_78792_a(Arm15);


        LeftArm.func_78792_a(Arm19_1);


        RightLeg.func_78792_a(Boot3);


        RightLeg.func_78792_a(Boot7);


        LeftArm.func_78792_a(Wrist8_1);


        // Hood links. HoodAddon1 and HoodAddon2 collect the smaller addon parts; since each call
        // only joins two existing parts, their order among themselves does not change the tree.
        HoodAddon1.func_78792_a(HoodAddon9);


        Hood1.func_78792_a(Hood2);


        Hood1.func_78792_a(Hood3);


        Hood1.func_78792_a(Hood8);


        HoodAddon2.func_78792_a(HoodAddon10);


        Hood1.func_78792_a(Hood4);


        Hood1.func_78792_a(Hood10);


        HoodAddon2.func_78792_a(HoodAddon6);


        HoodAddon2.func_78792_a(HoodAddon3);


        // HoodAddon4 goes under HoodAddon3, which sits under HoodAddon2, and HoodAddon5 goes under
        // HoodAddon4 further down, giving a chain four deep from HoodAddon2.
        HoodAddon3.func_78792_a(HoodAddon4);


        Hood1.func_78792_a(Hood12);


        HoodAddon1.func_78792_a(HoodAddon8);


        Hood1.func_78792_a(Hood5);


        Hood1.func_78792_a(HoodAddon2);


        HoodAddon4.func_78792_a(HoodAddon5);


        HoodAddon1.func_78792_a(HoodAddon11);


        Hood1.func_78792_a(Hood7);


        Hood1.func_78792_a(HoodAddon1);


        HoodAddon1.func_78792_a(HoodAddon12);


        Hood1.func_78792_a(Hood9);


        Hood1.func_78792_a(Hood11);


        Hood1.func_78792_a(Hood6);


        HoodAddon1.func_78792_a(HoodAddon7);


        // The cloak panels join Body last, after their second layers were linked to them.
        Body.func_78792_a(Cloak1);


        Body.func_78792_a(RCloak1);




        // The six local roots are hung on inherited fields, one each. Hood1 is never linked here,
        // so the hood appears only through renderHood.
        field_78116_c.func_78792_a(Head);


        field_78112_f.func_78792_a(RightArm);


        field_78113_g.func_78792_a(LeftArm);


        field_78123_h.func_78792_a(RightLeg);


        field_78124_i.func_78792_a(LeftLeg);


        field_78115_e.func_78792_a(Body);
    }


    /**
     * Draws the model for one entity. Players that are not morphed get the lights pass and the
     * parent draw, blended with a computed alpha while cloaking; other entities get only the
     * parent draw; morphed players get no draw from the first block. A second block draws the hood
     * and sets cloak angles for players, and for an EntityStand whose func_71124_b(3) is non-null,
     * and calls renderCloak for any other entity. func_78087_a runs last.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if(entity instanceof EntityPlayer){
            EntityPlayer player = ((EntityPlayer)entity);
            // Morphed players skip this whole block: Hood1's flag keeps its old value, and neither
            // renderLights nor the parent draw runs.
            if(!MorphHelper.isMorphed(player)){
                // Hood1.field_78807_k becomes true when hasHood is false and false when it is
                // true. This flag follows the hood tag on func_82169_q(2), while renderHood tests
                // SuitCheckerHelper instead, so the two checks are separate.
                if(!hasHood(player)){
                    Hood1.field_78807_k = true;
                }
                else{
                    // Clearing the flag only when it is set gives the same result as always
                    // assigning false.
                    if(Hood1.field_78807_k){
                        Hood1.field_78807_k = false;
                    }
                }

                // While PlayerHelper reports cloaking, both draws run between glPushMatrix and
                // glPopMatrix with blending on.
                if(PlayerHelper.isCloaking(player)){
                    GL11.glPushMatrix();
                    // The standard alpha blend.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // Alpha is 0 when getTransparencyAmount returns 0 or less; otherwise it is
                    // that amount. glPushMatrix saves only the matrix, so GL_BLEND, the
                    // blend function and this color stay in effect after glPopMatrix.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player)>0.0?PlayerHelper.getTransparencyAmount(player):0.0F);
                    // renderLights runs first. It binds the lights texture, draws through the
                    // parent and rebinds the texture bound on entry, so the parent draw on the
                    // next line still uses the original texture.
                    renderLights((EntityPlayer) entity, limbSwing, limbSwingAmount , ageInTicks, netHeadYaw, headPitch, scale);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                }
                else{
                    // When not cloaking, blending is switched off so that blend state left on by
                    // an earlier cloaked draw does not make this draw translucent.
                    GL11.glDisable(GL11.GL_BLEND);
                    renderLights((EntityPlayer) entity, limbSwing, limbSwingAmount , ageInTicks, netHeadYaw, headPitch, scale);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        }
        else{
            // Non-player entities get only the parent draw; renderLights is never called from here
            // for them.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        // Second pass, for hood and cloak. It checks cloaking again instead of reusing the first
        // block's branch.
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The morph check sits only in the else branch, so a cloaking player reaches
            // renderHood and renderCloak whether morphed or not.
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // Blend, blend function and color are set again here because a morphed cloaking
                // player reaches this branch without going through the first block's setup.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0 ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
                renderHood(this, player);
                renderCloak(this, entity);
                GL11.glPopMatrix();
            } else {
                if (!MorphHelper.isMorphed(((EntityPlayer) entity))) {
                    // Not cloaking and not morphed: the hood and cloak run with whatever blend
                    // state the first block left, which is blending off.
                    renderHood(this, ((EntityPlayer) entity));
                    renderCloak(this, entity);
                }
            }
        }
        else if(entity instanceof EntityStand){
            // An EntityStand gets this pass only when func_71124_b(3) is non-null. renderCloak
            // then changes nothing for it, because it acts only on EntityPlayer.
            if(((EntityStand)entity).func_71124_b(3)!=null) {
                renderHood(this, (EntityStand) entity);
                renderCloak(this, entity);
            }
        }
        else{
            // For any other entity, renderCloak either returns at the armorSlot check or finds no
            // EntityPlayer, so no angle changes.
            renderCloak(this, entity);
        }
        // func_78087_a runs after every draw above. It takes the same numbers as this method, with
        // entity moved to the end.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * True only when func_82169_q(2) is non-null, its func_77978_p is non-null and func_74767_n
     * reads true for "hood". A null at either step ends the && chain early, giving false without a
     * null dereference.
     */
    private boolean hasHood(EntityPlayer player) {
        return player.func_82169_q(2)!=null && player.func_82169_q(2).func_77978_p()!=null && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
    }

    /**
     * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h. The
     * constructor uses it for the fixed tilts; renderCloak later writes field_78795_f of Cloak1
     * and RCloak1 directly, replacing the x given here.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the hood tree for any living entity that SuitCheckerHelper reports as wearing this
     * hood; otherwise it does nothing.
     */
    public static void renderHood(ModelForceApparelV7 model, EntityLivingBase entity){
        if(SuitCheckerHelper.isWearingForceApparelV7Hood(entity)){
            // Copies angles from field_78116_c, the inherited field Head is attached to, onto
            // Hood1. This lets the hood follow the head even though Hood1 is not linked under it.
            copyModelAngles(model.field_78116_c, model.Hood1);
            // Draws Hood1 with 0.0625F, and with it every Hood and HoodAddon part linked beneath
            // it in the constructor.
            model.Hood1.func_78785_a(0.0625F);
        }
    }

    /**
     * Sets the swing of the two cloak panels from the player's recent motion. It returns unless
     * the model's armorSlot is 1, and it changes nothing unless the entity is an EntityPlayer
     * whose func_82169_q(2) is non-null. Only Cloak1's field_78795_f is computed and RCloak1
     * copies it in every branch, so both panels always swing together.
     */
    public static void renderCloak(ModelForceApparelV7 model, Entity entity){
        Minecraft.func_71410_x();
        // Only the model instance whose inherited armorSlot is 1 animates the cloak; any other
        // instance returns before doing any work.
        if(model.armorSlot!=1) return;
        float renderValue = 0.0625F;
        if(entity instanceof EntityPlayer){
            EntityPlayer player = ((EntityPlayer)entity);
            // The cloak only moves while func_82169_q(2) is non-null; otherwise the panels keep
            // whatever angles they had.
            if(player.func_82169_q(2)!=null) {
                // Partial tick read from LegendsClientEventHandler.renderTick; it is the t in
                // every interpolation below.
                float simulationPartialTicks = LegendsClientEventHandler.renderTick;
                // Each movement value is the gap between two interpolated values of the form prev
                // + (cur - prev) * t. With prev 2, cur 4 and t 0.5 the first term is 3, and if the
                // second term is 2.5, cloakXmovement is 0.5.
                double cloakXmovement = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * simulationPartialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * simulationPartialTicks);
                double cloakYmovement = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * simulationPartialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * simulationPartialTicks);
                double cloakZmovement = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * simulationPartialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * simulationPartialTicks);
                // playerPitch uses the same prev + (cur - prev) * t form. It is multiplied by
                // 3.1415927 / 180 before func_76126_a and func_76134_b, and the second result is
                // negated.
                float playerPitch = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * simulationPartialTicks;
                double sinPlayerPitch = MathHelper.func_76126_a(playerPitch * 3.1415927F / 180.0F);
                double cosPlayerPitch = -MathHelper.func_76134_b(playerPitch * 3.1415927F / 180.0F);
                // Vertical movement is weighted by 10, and the horizontal term by 100: a combined
                // horizontal value of 0.05 gives a flap of 5.
                float yModifier = (float) cloakYmovement * 10.0F;
                float flap = (float) (cloakXmovement * sinPlayerPitch + cloakZmovement * cosPlayerPitch) * 100.0F;
                // yModifier gains a term built from another interpolated pair: func_76126_a of
                // that pair times 1.5, then scaled by 32 and by yawGetCameraPitch. When
                // yawGetCameraPitch is 0, the term adds nothing.
                float yawGetCameraPitch = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * simulationPartialTicks;
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * simulationPartialTicks) * 1.5F) * 32.0F * yawGetCameraPitch;
                // flap is divided by 3 before yModifier is added, and the sum goes to func_76131_a
                // with 0 and 30. A flap of 5 and a yModifier of 1 give about 2.667 before that
                // call.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
                // Dividing by 100 scales the result down; a flapBounds of 30 gives 0.3.
                float movementAmountCloak = flapBounds / 100.0F;
                // rotationOffset scales both the forward swing and the fixed backward angle below.
                float rotationOffset = 5.95F;
                GL11.glPushMatrix();
                // When PlayerHelper.capeMovement is false, both panels get a fixed 0.2 instead.
                if (PlayerHelper.capeMovement(player)) {
                    // rotation is cos(2m) * m * 5.95, where m is movementAmountCloak; the + 0 and
                    // / 1.0F change nothing. With m at 0.3, cos(0.6) is about 0.8253, giving about
                    // 1.473; with m at 0 the result is 0.
                    float rotation = (float) Math.cos(movementAmountCloak * 2 + 0) * movementAmountCloak / 1.0F * rotationOffset;
                    // A negative field_70701_bs selects a constant angle. cos(2) is about -0.4161,
                    // and times -5.95, then halved, it gives about 1.238.
                    if (player.field_70701_bs<0.0F) {
                        model.Cloak1.field_78795_f = (float) Math.cos(2) * -rotationOffset / 2;
                        model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
                    } else {
                        // A negative rotation is raised to 0 before 0.2 is added, so the angle
                        // here is never below 0.2; with m at 0.3 it is about 1.673.
                        model.Cloak1.field_78795_f = (rotation<0 ? 0 : rotation) + 0.2F;
                        model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
                    }
                } else {
                    model.Cloak1.field_78795_f = 0.2F;
                    model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws the model a second time through the parent with the lights texture bound and normal
     * lighting off, but only for entities SuitCheckerHelper reports as wearing this hood. Players
     * and other entities take separate branches with different GL setups, and both rebind the
     * texture that was bound on entry.
     */
    public void renderLights(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Reads the 2D texture bound on entry so that both branches can rebind it after drawing
        // the lights.
        int old = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        if(SuitCheckerHelper.isWearingForceApparelV7Hood(entity)) {
            if(entity instanceof EntityPlayer) {
                // Binds the lights texture held in the texture field through mc.field_71446_o.
                mc.field_71446_o.func_110577_a(texture);
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_LIGHTING);
                // Lighting is disabled and 61680 is passed to LegendsRenderHelper.setLighting for
                // the draw; resetLighting and glEnable(GL_LIGHTING) follow right after it.
                LegendsRenderHelper.setLighting(61680);
                // The player branch keeps depth writes on and leaves the caller's color and blend
                // settings in effect, so a cloaking draw's alpha carries into this pass.
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                // Rebinds the texture whose 2D binding was read into old.
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, old);
                GL11.glPopMatrix();
            }
            else {
                // non-player entities get the lights blended without depth writes
                mc.field_71446_o.func_110577_a(texture);
                GL11.glPushMatrix();
                // Depth writes are turned off for this draw and turned back on only after
                // glPopMatrix, at the very end of the branch.
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                // The alpha test threshold is lowered to 0.003921569 so nearly transparent texels
                // still pass, then set to 0.1 after the draw.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glDisable(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, old);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
                GL11.glDepthMask(true);
            }
        }
    }
}
