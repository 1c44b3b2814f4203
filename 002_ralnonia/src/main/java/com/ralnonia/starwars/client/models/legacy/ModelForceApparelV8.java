/*
 * Builds a hooded, cloaked armor model on top of ModelPlayer and draws it in several passes. The
 * constructor creates each box, hangs most of them under six local parts (Head, Body, both arms,
 * both legs) and attaches those six to the inherited parts. The hood is a separate tree rooted at
 * Hood1. func_78088_a picks a path by entity type: for players it may enable blending, draws a
 * lights-texture pass through renderLights and then the normal model. Afterwards renderHood draws
 * the hood and renderCloak sets the cloak angles. Those angles and Hood1's hidden flag live on
 * this one shared instance, so every render call overwrites them.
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

/**
 * Every part is a public ModelRenderer field placed once in the constructor. At render time only a
 * few things change: Hood1's hidden flag, Hood1's angles (copied from the head), and the X
 * rotations of Cloak1 and RCloak1.
 */
public class ModelForceApparelV8 extends ModelPlayer {

    /**
     * Bound only by renderLights for its extra pass. The texture bound before that pass is saved
     * and bound again afterwards, so this one never stays bound for the regular pass.
     */
    private ResourceLocation texture = new ResourceLocation("starwars", "textures/models/armors/legacy/force_apparel_v8/lights.png");

    /**
     * Local copies of the six limbs. Each is attached at the end of the constructor as a child of
     * the matching inherited part, so it follows that part's pose and carries the armor pieces
     * built for that limb.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;

    /**
     * Cloak1 and RCloak1 are the only parts with a non-zero pivot, (2, 12, 0) and (-2, 12, 0) in
     * Body's frame. renderCloak swings them about X, and Cloak2 and RCloak2 ride along as their
     * children.
     */
    public ModelRenderer Cloak1;
    public ModelRenderer RCloak1;

    /**
     * HeadThing parts hang on Head, so they are drawn wherever the inherited head part is drawn.
     * The hood pieces further down do not hang on Head and are drawn only by renderHood.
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
     * The Body, Belt, DifferentPart and CloakBody parts all hang on Body, and so do the two cloak
     * pivots.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Belt1;

    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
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
     * Each field ending in _1 hangs on LeftArm or LeftLeg, and most mirror an unsuffixed piece
     * that hangs on RightArm or RightLeg.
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
     * The only part created in its field initializer. That initializer runs before the constructor
     * body, so the constructor only has to set its pivot and add its box.
     */
    public ModelRenderer Arm17_1 = new ModelRenderer(this, 70, 70);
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
    public ModelRenderer DifferentLeg2;

    public ModelRenderer DifferentLeg3;
    public ModelRenderer DifferentLeg4;
    public ModelRenderer DifferentLeg6;
    public ModelRenderer DifferentLeg7;
    public ModelRenderer DifferentLeg8;
    public ModelRenderer DifferentLeg5;
    public ModelRenderer DifferentLeg9;
    public ModelRenderer DifferentLeg10;
    public ModelRenderer Boot1;
    public ModelRenderer Boot3;

    public ModelRenderer Boot2;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot6;
    public ModelRenderer Boot7;
    public ModelRenderer Boot8;
    public ModelRenderer Boot9;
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
    public ModelRenderer Cloak2;
    public ModelRenderer RCloak2;

    /**
     * Root of the hood tree. Hood2 to Hood12, HoodAddon1 and HoodAddon2 hang on it directly, and
     * the other addons hang deeper. Hood1 itself is attached to no limb, so hiding or rendering
     * Hood1 hides or draws the whole hood at once.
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
     * Every part follows the same steps. It is constructed with a texture offset into the model's
     * texture and given a pivot. Then one box is added, given as a corner offset followed by
     * width, height and depth with no inflation. Some parts are then mirrored or rotated with
     * setRotateAngle, and each is attached as a child. The six local limbs are hung on the
     * inherited parts only at the very end, after all their children are in place.
     */
    public ModelForceApparelV8(float scale) {
    	super(scale, 0, 150, 100);

        // With pivot (0, 0, 0) the box sits in LeftArm's own frame. It spans x -1..3, the same
        // span as LeftArm's base box, and z -2.15..-1.15, so it sticks out 0.15 in front of that
        // arm's front face at z = -2.
        this.Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17_1.func_78790_a(-1.0F, 1.0F, -2.15F, 4, 2, 1, 0.0F);

        // Both legs read the same texture region (0, 16) with the same 4x12x4 box. Only this one
        // sets the mirror flag, so its texture is drawn flipped; LeftArm does the same against
        // RightArm with region (40, 16).
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        // The pivot lies at the bottom edge of the 12-tall Body box on the +x side, and the 1x11x3
        // box hangs 11 units down from there. Rotating Cloak1 about X therefore swings the panel
        // out from that edge.
        this.Cloak1 = new ModelRenderer(this, 135, 70);
        this.Cloak1.func_78793_a(2.0F, 12.0F, 0.0F);
        this.Cloak1.func_78790_a(1.2F, 0.0F, -1.0F, 1, 11, 3, 0.0F);
        // -0.034906585 rad is -2 degrees (2 * pi / 180), a slight tilt about Z. RCloak1 uses +2
        // degrees, and each child panel takes the opposite sign of its pivot: Cloak2 is +2 and
        // RCloak2 is -2.
        this.setRotateAngle(this.Cloak1, 0.0F, 0.0F, -0.034906585F);

        // Arm16_1 on LeftArm mirrors Arm16 on RightArm about x = 0. A left box starts at minus the
        // right box's x plus its width, here -(-3.9 + 2) = 1.9, so -3.9..-1.9 becomes 1.9..3.9.
        // Most left/right pairs below follow this rule, and rotated pairs also flip the sign of
        // their Y or Z angle.
        this.Arm16_1 = new ModelRenderer(this, 46, 69);
        this.Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16_1.func_78790_a(1.9F, -0.02F, -2.01F, 2, 1, 4, 0.0F);
        // 0.2617994 rad is 15 degrees, and the other angle constants are whole degrees too:
        // 0.43633232 is 25, 0.61086524 is 35, 0.34906584 is 20, 0.6981317 is 40, 0.08726646 is 5
        // and 0.13962634 is 8.
        this.DifferentLeg10 = new ModelRenderer(this, 75, 53);
        this.DifferentLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg10.func_78790_a(0.72F, 5.2F, -1.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg10, 0.0F, 0.2617994F, 0.0F);
        this.Arm10 = new ModelRenderer(this, 35, 81);
        this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10.func_78790_a(-2.5F, -2.0F, 1.5F, 1, 3, 1, 0.0F);
        this.Arm14 = new ModelRenderer(this, 46, 69);
        this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14.func_78790_a(2.56F, -2.12F, -2.0F, 1, 1, 4, 0.0F);

        this.Arm18_1 = new ModelRenderer(this, 70, 70);
        this.Arm18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm18_1.func_78790_a(-1.15F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.DifferentPart3 = new ModelRenderer(this, 75, 50);
        this.DifferentPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentPart3.func_78790_a(-1.4F, 6.6F, 1.16F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentPart3, -0.43633232F, 0.0F, 0.0F);
        // A one-unit piece with the same -15 degree X tilt and -35 degree Z turn as Body10. Body13
        // takes the same X tilt and the opposite Z turn, matching Body8.
        this.Body12 = new ModelRenderer(this, 70, 40);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(1.5F, 3.0F, -1.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Body12, -0.2617994F, 0.0F, -0.61086524F);

        // The RightArm box spans x -3..1 and the LeftArm box spans -1..3. Every arm piece below is
        // placed in one of these two frames, so read its coordinates against these spans.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Most Wrist and WristPad parts set the mirror flag on both arms alike, so their texture
        // is flipped on both sides. WristPad4 is the one that does not.
        this.Wrist5_1 = new ModelRenderer(this, 71, 93);
        this.Wrist5_1.field_78809_i = true;
        this.Wrist5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist5_1.func_78790_a(-1.0F, 7.5F, -2.2F, 4, 1, 1, 0.0F);

        this.DifferentLeg5 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg5.func_78790_a(-2.22F, 0.3F, -1.58F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg5, 0.0F, -0.2617994F, 0.0F);
        this.DifferentLeg2_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg2_1.func_78790_a(-0.98F, 0.0F, -1.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg2_1, 0.0F, -0.2617994F, 0.43633232F);

        this.DifferentPart6 = new ModelRenderer(this, 75, 50);
        this.DifferentPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentPart6.func_78790_a(-1.6F, 6.6F, 1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentPart6, -0.43633232F, 0.0F, 0.0F);
        this.Body4 = new ModelRenderer(this, 50, 40);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(1.0F, 0.0F, -2.2F, 3, 1, 1, 0.0F);

        this.WristPad5 = new ModelRenderer(this, 106, 90);
        this.WristPad5.field_78809_i = true;
        this.WristPad5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad5.func_78790_a(-3.52F, 7.2F, -1.0F, 1, 2, 2, 0.0F);

        this.DifferentLeg8 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg8.func_78790_a(0.72F, 2.7F, -1.7F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg8, 0.0F, 0.2617994F, 0.0F);

        // Body keeps the usual 8x12x4 box at texture (16, 16). The Body, Belt, DifferentPart and
        // CloakBody pieces around it are placed against its span: x -4..4, y 0..12, z -2..2.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        // Among the boot pieces, only Boot8, Boot9, Boot8_1, Boot9_1 and Boot1_1 set the mirror
        // flag.
        this.Boot9 = new ModelRenderer(this, 90, 37);
        this.Boot9.field_78809_i = true;
        this.Boot9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot9.func_78790_a(-1.0F, 6.7F, -2.6F, 2, 4, 1, 0.0F);

        this.Body9 = new ModelRenderer(this, 70, 40);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(1.0F, 3.0F, -1.92F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Body9, 0.0F, 0.2617994F, 0.0F);
        // HeadThing6 to HeadThing9 form two mirrored pairs. HeadThing7 and HeadThing9 turn -20/+20
        // degrees about Y and -40/+40 about Z, while HeadThing6 and HeadThing8 turn ±20 about both
        // axes. Their x starts follow the mirror rule, e.g. 0.2 becomes -(0.2 + 1) = -1.2.
        this.HeadThing7 = new ModelRenderer(this, 9, 64);
        this.HeadThing7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing7.func_78790_a(0.2F, -0.92F, -4.64F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.HeadThing7, 0.0F, -0.34906584F, -0.6981317F);
        this.Body10 = new ModelRenderer(this, 70, 40);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-0.9F, 3.0F, -1.32F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.Body10, -0.2617994F, 0.0F, -0.61086524F);

        this.Arm22 = new ModelRenderer(this, 90, 70);
        this.Arm22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm22.func_78790_a(-3.0F, 3.0F, 1.1F, 4, 1, 1, 0.0F);

        this.DifferentLeg6 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg6.func_78790_a(-1.45F, -0.25F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg6, 0.2617994F, 0.0F, 0.0F);
        this.Arm9 = new ModelRenderer(this, 31, 81);
        this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9.func_78790_a(-2.5F, -2.5F, -2.0F, 1, 1, 4, 0.0F);

        this.DifferentLeg8_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg8_1.func_78790_a(-1.72F, 2.7F, -1.7F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg8_1, 0.0F, -0.2617994F, 0.0F);

        this.Arm11 = new ModelRenderer(this, 46, 69);
        this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11.func_78790_a(-3.2F, -2.0F, -2.3F, 1, 3, 1, 0.0F);

        this.HeadThing6 = new ModelRenderer(this, 9, 64);
        this.HeadThing6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing6.func_78790_a(-0.4F, -2.92F, -4.53F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.HeadThing6, 0.0F, -0.34906584F, -0.34906584F);

        this.WristPad1_1 = new ModelRenderer(this, 89, 90);
        this.WristPad1_1.field_78809_i = true;
        this.WristPad1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad1_1.func_78790_a(2.34F, 7.6F, -1.5F, 1, 2, 3, 0.0F);

        // Boot2 and Boot2_1 are built identically, and so are the Boot3 to Boot7 pairs apart from
        // mirror flags. Each leg therefore gets both a -x side panel at x -2.1 and a +x side panel
        // at 1.2, instead of a mirrored copy.
        this.Boot2 = new ModelRenderer(this, 90, 37);
        this.Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot2.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

        this.Wrist1 = new ModelRenderer(this, 36, 93);
        this.Wrist1.field_78809_i = true;
        this.Wrist1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist1.func_78790_a(-3.0F, 4.5F, -2.2F, 4, 1, 1, 0.0F);

        this.Boot2_1 = new ModelRenderer(this, 90, 37);
        this.Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot2_1.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm2 = new ModelRenderer(this, 56, 81);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-0.7F, -2.5F, -2.0F, 2, 1, 4, 0.0F);
        this.WristPad3 = new ModelRenderer(this, 89, 90);
        this.WristPad3.field_78809_i = true;
        this.WristPad3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad3.func_78790_a(-3.32F, 4.2F, 0.9F, 1, 4, 1, 0.0F);

        this.DifferentLeg3_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg3_1.func_78790_a(-1.45F, -0.3F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg3_1, 0.43633232F, 0.0F, 0.0F);

        this.Boot6_1 = new ModelRenderer(this, 90, 37);
        this.Boot6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot6_1.func_78790_a(-1.4F, 6.35F, -2.35F, 1, 1, 1, 0.0F);

        this.Wrist6_1 = new ModelRenderer(this, 71, 90);
        this.Wrist6_1.field_78809_i = true;
        this.Wrist6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist6_1.func_78790_a(2.1F, 7.5F, -2.0F, 1, 1, 4, 0.0F);

        this.Boot4 = new ModelRenderer(this, 90, 37);
        this.Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot4.func_78790_a(-1.0F, 5.5F, -3.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Boot4, 0.08726646F, 0.0F, 0.0F);

        this.Wrist3 = new ModelRenderer(this, 19, 93);
        this.Wrist3.field_78809_i = true;
        this.Wrist3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist3.func_78790_a(0.1F, 4.5F, -2.0F, 1, 1, 4, 0.0F);

        this.Boot4_1 = new ModelRenderer(this, 90, 37);
        this.Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot4_1.func_78790_a(-1.0F, 5.5F, -3.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Boot4_1, 0.08726646F, 0.0F, 0.0F);

        this.Body8 = new ModelRenderer(this, 70, 40);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(-2.1F, 3.0F, -1.32F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.Body8, -0.2617994F, 0.0F, 0.61086524F);

        this.Boot8_1 = new ModelRenderer(this, 90, 37);
        this.Boot8_1.field_78809_i = true;
        this.Boot8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot8_1.func_78790_a(-1.5F, 11.1F, -3.0F, 3, 1, 1, 0.0F);

        this.Belt3 = new ModelRenderer(this, 52, 50);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-4.2F, 8.5F, -1.9F, 1, 2, 4, 0.0F);
        this.Belt4 = new ModelRenderer(this, 52, 50);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(3.2F, 8.5F, -1.9F, 1, 2, 4, 0.0F);

        this.Arm8 = new ModelRenderer(this, 36, 81);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(-2.5F, -2.0F, -2.5F, 1, 3, 1, 0.0F);
        this.Arm24 = new ModelRenderer(this, 90, 70);
        this.Arm24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm24.func_78790_a(0.1F, 3.0F, -2.0F, 1, 1, 4, 0.0F);

        this.Belt10 = new ModelRenderer(this, 2, 97);
        this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt10.func_78790_a(0.1F, 9.8F, -2.4F, 2, 1, 1, 0.0F);

        this.Arm5_1 = new ModelRenderer(this, 46, 69);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(0.7F, -2.3F, -2.0F, 1, 1, 4, 0.0F);

        this.Body2 = new ModelRenderer(this, 50, 40);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-1.2F, 2.1F, -2.15F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.Body2, 0.0F, 0.0F, -0.61086524F);

        this.Arm12_1 = new ModelRenderer(this, 46, 69);
        this.Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12_1.func_78790_a(2.2F, -2.3F, -2.0F, 1, 1, 4, 0.0F);
        this.Wrist7_1 = new ModelRenderer(this, 71, 90);
        this.Wrist7_1.field_78809_i = true;
        this.Wrist7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist7_1.func_78790_a(-1.1F, 7.5F, -2.0F, 1, 1, 4, 0.0F);

        this.Belt7 = new ModelRenderer(this, 4, 92);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-2.1F, 8.2F, -2.4F, 2, 2, 1, 0.0F);

        this.Arm22_1 = new ModelRenderer(this, 90, 70);
        this.Arm22_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm22_1.func_78790_a(-1.0F, 3.0F, 1.1F, 4, 1, 1, 0.0F);

        this.Body13 = new ModelRenderer(this, 70, 40);
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(-2.5F, 3.0F, -1.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Body13, -0.2617994F, 0.0F, 0.61086524F);

        this.Arm10_1 = new ModelRenderer(this, 35, 81);
        this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10_1.func_78790_a(1.5F, -2.0F, 1.5F, 1, 3, 1, 0.0F);
        this.Arm15_1 = new ModelRenderer(this, 46, 69);
        this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15_1.func_78790_a(2.8F, -1.4F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(this.Arm15_1, 0.0F, 0.0F, -0.13962634F);

        this.HeadThing1 = new ModelRenderer(this, 0, 35);
        this.HeadThing1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing1.func_78790_a(-4.0F, -1.02F, -4.4F, 8, 1, 1, 0.0F);

        this.DifferentLeg9 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg9.func_78790_a(-1.75F, 5.68F, -0.38F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg9, -0.2617994F, 0.0F, 0.0F);

        this.Arm13_1 = new ModelRenderer(this, 46, 69);
        this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13_1.func_78790_a(2.2F, -2.0F, 1.3F, 1, 3, 1, 0.0F);

        this.Arm17 = new ModelRenderer(this, 70, 70);
        this.Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17.func_78790_a(-3.0F, 1.0F, -2.15F, 4, 2, 1, 0.0F);

        this.Arm5 = new ModelRenderer(this, 46, 69);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-1.7F, -2.3F, -2.0F, 1, 1, 4, 0.0F);
        this.WristPad3_1 = new ModelRenderer(this, 89, 90);
        this.WristPad3_1.field_78809_i = true;
        this.WristPad3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad3_1.func_78790_a(2.32F, 4.2F, 0.9F, 1, 4, 1, 0.0F);

        this.RCloak2 = new ModelRenderer(this, 135, 70);
        this.RCloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RCloak2.func_78790_a(-2.0F, 0.0F, 1.2F, 4, 11, 1, 0.0F);
        this.setRotateAngle(this.RCloak2, 0.0F, 0.0F, -0.034906585F);

        this.DifferentPart2 = new ModelRenderer(this, 75, 50);
        this.DifferentPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentPart2.func_78790_a(1.48F, 7.1F, -1.53F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentPart2, 0.0F, 0.2617994F, 0.43633232F);

        this.Wrist8 = new ModelRenderer(this, 71, 93);
        this.Wrist8.field_78809_i = true;
        this.Wrist8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist8.func_78790_a(-3.0F, 7.5F, 1.2F, 4, 1, 1, 0.0F);
        this.Arm18 = new ModelRenderer(this, 70, 70);
        this.Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm18.func_78790_a(0.05F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Wrist7 = new ModelRenderer(this, 71, 90);
        this.Wrist7.field_78809_i = true;
        this.Wrist7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist7.func_78790_a(0.1F, 7.5F, -2.0F, 1, 1, 4, 0.0F);

        this.Arm21_1 = new ModelRenderer(this, 90, 70);
        this.Arm21_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm21_1.func_78790_a(-1.0F, 3.0F, -2.1F, 4, 1, 1, 0.0F);

        this.Boot5_1 = new ModelRenderer(this, 90, 37);
        this.Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot5_1.func_78790_a(0.4F, 6.35F, -2.35F, 1, 1, 1, 0.0F);

        this.DifferentLeg7_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg7_1.func_78790_a(0.02F, -0.05F, -2.18F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg7_1, 0.0F, -0.2617994F, 0.61086524F);

        this.WristPad1 = new ModelRenderer(this, 89, 90);
        this.WristPad1.field_78809_i = true;
        this.WristPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad1.func_78790_a(-3.34F, 7.6F, -1.5F, 1, 2, 3, 0.0F);
        this.Arm23 = new ModelRenderer(this, 90, 70);
        this.Arm23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm23.func_78790_a(-3.1F, 3.0F, -2.0F, 1, 1, 4, 0.0F);

        // Same box and texture region as LeftLeg, without the mirror flag. Like every limb here it
        // keeps pivot 0, so its placement comes entirely from the inherited part it is attached
        // to.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Body7 = new ModelRenderer(this, 70, 40);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-2.0F, 3.0F, -1.92F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Body7, 0.0F, -0.2617994F, 0.0F);

        this.Arm4_1 = new ModelRenderer(this, 46, 69);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(0.7F, -2.0F, -2.3F, 1, 3, 1, 0.0F);

        this.Body3 = new ModelRenderer(this, 0, 40);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-2.8F, 2.1F, -2.15F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.Body3, 0.0F, 0.0F, 0.61086524F);

        this.HeadThing4 = new ModelRenderer(this, 90, 50);
        this.HeadThing4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing4.func_78790_a(-4.0F, -1.02F, 3.2F, 8, 1, 1, 0.0F);

        this.Belt2 = new ModelRenderer(this, 26, 40);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.0F, 8.5F, 1.3F, 8, 2, 1, 0.0F);
        this.Belt9 = new ModelRenderer(this, 2, 96);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(0.1F, 8.2F, -2.4F, 2, 2, 1, 0.0F);

        this.DifferentLeg7 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg7.func_78790_a(-1.02F, -0.05F, -2.18F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg7, 0.0F, 0.2617994F, -0.61086524F);

        this.Body5 = new ModelRenderer(this, 50, 40);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(-0.6F, 1.1F, -2.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Body5, 0.0F, 0.0F, -0.61086524F);

        this.Arm1_1 = new ModelRenderer(this, 46, 81);
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-1.3F, -2.0F, -2.5F, 2, 3, 1, 0.0F);

        this.Boot5 = new ModelRenderer(this, 90, 37);
        this.Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot5.func_78790_a(0.4F, 6.35F, -2.35F, 1, 1, 1, 0.0F);

        this.Arm4 = new ModelRenderer(this, 46, 69);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(-1.7F, -2.0F, -2.3F, 1, 3, 1, 0.0F);
        this.Wrist2 = new ModelRenderer(this, 36, 93);
        this.Wrist2.field_78809_i = true;
        this.Wrist2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist2.func_78790_a(-3.0F, 4.5F, 1.2F, 4, 1, 1, 0.0F);

        this.HeadThing3 = new ModelRenderer(this, 90, 50);
        this.HeadThing3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing3.func_78790_a(3.2F, -1.02F, -4.0F, 1, 1, 8, 0.0F);

        this.Arm3 = new ModelRenderer(this, 46, 81);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-0.7F, -2.0F, 1.5F, 2, 3, 1, 0.0F);
        this.WristPad2 = new ModelRenderer(this, 89, 90);
        this.WristPad2.field_78809_i = true;
        this.WristPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad2.func_78790_a(-3.3F, 4.2F, -1.9F, 1, 4, 3, 0.0F);
        this.Arm7 = new ModelRenderer(this, 46, 69);
        this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7.func_78790_a(-1.7F, -2.0F, 1.3F, 1, 3, 1, 0.0F);
        this.Wrist4 = new ModelRenderer(this, 19, 93);
        this.Wrist4.field_78809_i = true;
        this.Wrist4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist4.func_78790_a(-3.1F, 4.5F, -2.0F, 1, 1, 4, 0.0F);

        this.Boot7_1 = new ModelRenderer(this, 90, 37);
        this.Boot7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot7_1.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);

        this.HeadThing5 = new ModelRenderer(this, 0, 64);
        this.HeadThing5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing5.func_78790_a(-1.0F, -3.5F, -4.5F, 2, 3, 1, 0.0F);
        // Head uses the 8x8x8 box at texture (0, 0). The HeadThing pieces sit just beyond its
        // faces; for example, HeadThing1 is a full-width 8x1x1 band at z -4.4, in front of the
        // face at z = -4.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        this.Arm3_1 = new ModelRenderer(this, 46, 81);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(-1.3F, -2.0F, 1.5F, 2, 3, 1, 0.0F);

        this.Body11 = new ModelRenderer(this, 50, 40);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-1.6F, 1.1F, -2.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Body11, 0.0F, 0.0F, 0.61086524F);

        this.Boot8 = new ModelRenderer(this, 90, 37);
        this.Boot8.field_78809_i = true;
        this.Boot8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot8.func_78790_a(-1.5F, 11.1F, -3.0F, 3, 1, 1, 0.0F);

        this.Body1 = new ModelRenderer(this, 0, 40);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-1.0F, 0.0F, -2.22F, 2, 7, 1, 0.0F);
        this.CloakBody3 = new ModelRenderer(this, 120, 53);
        this.CloakBody3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CloakBody3.func_78790_a(3.15F, 0.0F, -1.0F, 1, 12, 3, 0.0F);

        this.Wrist1_1 = new ModelRenderer(this, 36, 93);
        this.Wrist1_1.field_78809_i = true;
        this.Wrist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist1_1.func_78790_a(-1.0F, 4.5F, -2.2F, 4, 1, 1, 0.0F);

        this.DifferentLeg4_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg4_1.func_78790_a(-2.0F, -0.3F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg4_1, 0.43633232F, 0.0F, 0.0F);
        this.DifferentLeg6_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg6_1.func_78790_a(0.45F, -0.25F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg6_1, 0.2617994F, 0.0F, 0.0F);

        this.Wrist3_1 = new ModelRenderer(this, 19, 93);
        this.Wrist3_1.field_78809_i = true;
        this.Wrist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist3_1.func_78790_a(-1.1F, 4.5F, -2.0F, 1, 1, 4, 0.0F);

        this.HeadThing8 = new ModelRenderer(this, 9, 64);
        this.HeadThing8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing8.func_78790_a(-0.6F, -2.92F, -4.53F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.HeadThing8, 0.0F, 0.34906584F, 0.34906584F);

        this.DifferentPart4 = new ModelRenderer(this, 75, 50);
        this.DifferentPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentPart4.func_78790_a(-2.5F, 7.1F, -1.52F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentPart4, 0.0F, -0.2617994F, -0.43633232F);
        this.DifferentPart5 = new ModelRenderer(this, 75, 50);
        this.DifferentPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentPart5.func_78790_a(0.95F, 8.0F, -2.45F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.DifferentPart5, 0.0F, -0.2617994F, 0.0F);

        this.Arm16 = new ModelRenderer(this, 46, 69);
        this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16.func_78790_a(-3.9F, -0.02F, -2.01F, 2, 1, 4, 0.0F);
        this.CloakBody2 = new ModelRenderer(this, 120, 53);
        this.CloakBody2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CloakBody2.func_78790_a(-4.15F, 0.0F, -1.0F, 1, 12, 3, 0.0F);

        this.WristPad5_1 = new ModelRenderer(this, 106, 90);
        this.WristPad5_1.field_78809_i = true;
        this.WristPad5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad5_1.func_78790_a(2.52F, 7.2F, -1.0F, 1, 2, 2, 0.0F);

        this.Arm1 = new ModelRenderer(this, 46, 81);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-0.7F, -2.0F, -2.5F, 2, 3, 1, 0.0F);

        this.DifferentLeg3 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg3.func_78790_a(0.45F, -0.3F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg3, 0.43633232F, 0.0F, 0.0F);

        this.Belt5 = new ModelRenderer(this, 26, 61);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-4.5F, 8.0F, -2.4F, 1, 3, 2, 0.0F);

        this.DifferentLeg9_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg9_1.func_78790_a(-1.25F, 5.68F, -0.38F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg9_1, -0.2617994F, 0.0F, 0.0F);

        this.Arm8_1 = new ModelRenderer(this, 36, 81);
        this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8_1.func_78790_a(1.5F, -2.0F, -2.5F, 1, 3, 1, 0.0F);

        this.DifferentPart1 = new ModelRenderer(this, 75, 50);
        this.DifferentPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentPart1.func_78790_a(-1.95F, 8.0F, -2.45F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.DifferentPart1, 0.0F, 0.2617994F, 0.0F);

        this.Arm19 = new ModelRenderer(this, 70, 70);
        this.Arm19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm19.func_78790_a(-3.15F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.WristPad2_1 = new ModelRenderer(this, 89, 90);
        this.WristPad2_1.field_78809_i = true;
        this.WristPad2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad2_1.func_78790_a(2.3F, 4.2F, -1.9F, 1, 4, 3, 0.0F);
        this.Arm21 = new ModelRenderer(this, 90, 70);
        this.Arm21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm21.func_78790_a(-3.0F, 3.0F, -2.1F, 4, 1, 1, 0.0F);

        this.Belt6 = new ModelRenderer(this, 40, 61);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(3.5F, 8.0F, -2.5F, 1, 3, 2, 0.0F);

        this.Wrist5 = new ModelRenderer(this, 71, 93);
        this.Wrist5.field_78809_i = true;
        this.Wrist5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist5.func_78790_a(-3.0F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
        this.RCloak1 = new ModelRenderer(this, 135, 70);
        this.RCloak1.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.RCloak1.func_78790_a(-2.2F, 0.0F, -1.0F, 1, 11, 3, 0.0F);
        this.setRotateAngle(this.RCloak1, 0.0F, 0.0F, 0.034906585F);
        this.Arm12 = new ModelRenderer(this, 46, 69);
        this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12.func_78790_a(-3.2F, -2.3F, -2.0F, 1, 1, 4, 0.0F);

        this.Boot6 = new ModelRenderer(this, 90, 37);
        this.Boot6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot6.func_78790_a(-1.4F, 6.35F, -2.35F, 1, 1, 1, 0.0F);

        this.Arm20_1 = new ModelRenderer(this, 70, 70);
        this.Arm20_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm20_1.func_78790_a(-1.0F, 1.0F, 1.15F, 4, 2, 1, 0.0F);

        this.HeadThing2 = new ModelRenderer(this, 90, 50);
        this.HeadThing2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing2.func_78790_a(-4.2F, -1.02F, -4.0F, 1, 1, 8, 0.0F);

        this.Belt8 = new ModelRenderer(this, 4, 93);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(-2.1F, 9.8F, -2.4F, 2, 1, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 26, 50);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 8.5F, -2.2F, 8, 2, 1, 0.0F);

        this.Arm24_1 = new ModelRenderer(this, 90, 70);
        this.Arm24_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm24_1.func_78790_a(2.1F, 3.0F, -2.0F, 1, 1, 4, 0.0F);
        this.WristPad4_1 = new ModelRenderer(this, 116, 87);
        this.WristPad4_1.field_78809_i = true;
        this.WristPad4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad4_1.func_78790_a(2.54F, 4.6F, -1.5F, 1, 3, 3, 0.0F);
        this.Arm13 = new ModelRenderer(this, 46, 69);
        this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13.func_78790_a(-3.2F, -2.0F, 1.3F, 1, 3, 1, 0.0F);
        this.Arm20 = new ModelRenderer(this, 70, 70);
        this.Arm20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm20.func_78790_a(-3.0F, 1.0F, 1.15F, 4, 2, 1, 0.0F);
        this.Arm9_1 = new ModelRenderer(this, 31, 81);
        this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9_1.func_78790_a(1.5F, -2.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Arm11_1 = new ModelRenderer(this, 46, 69);
        this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11_1.func_78790_a(2.2F, -2.0F, -2.3F, 1, 3, 1, 0.0F);

        this.DifferentLeg10_1 = new ModelRenderer(this, 75, 53);
        this.DifferentLeg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg10_1.func_78790_a(-1.72F, 5.2F, -1.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg10_1, 0.0F, -0.2617994F, 0.0F);
        this.DifferentLeg4 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg4.func_78790_a(1.0F, -0.3F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg4, 0.43633232F, 0.0F, 0.0F);
        this.Boot3_1 = new ModelRenderer(this, 90, 37);
        this.Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot3_1.func_78790_a(1.2F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

        this.Body6 = new ModelRenderer(this, 50, 40);
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(-4.0F, 0.0F, -2.2F, 3, 1, 1, 0.0F);
        this.CloakBody1 = new ModelRenderer(this, 120, 53);
        this.CloakBody1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CloakBody1.func_78790_a(-4.0F, 0.0F, 1.2F, 8, 12, 1, 0.0F);

        this.Arm7_1 = new ModelRenderer(this, 46, 69);
        this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7_1.func_78790_a(0.7F, -2.0F, 1.3F, 1, 3, 1, 0.0F);
        this.Wrist4_1 = new ModelRenderer(this, 19, 93);
        this.Wrist4_1.field_78809_i = true;
        this.Wrist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist4_1.func_78790_a(2.1F, 4.5F, -2.0F, 1, 1, 4, 0.0F);

        this.HeadThing9 = new ModelRenderer(this, 9, 64);
        this.HeadThing9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadThing9.func_78790_a(-1.2F, -0.92F, -4.64F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.HeadThing9, 0.0F, 0.34906584F, 0.6981317F);

        this.Arm23_1 = new ModelRenderer(this, 90, 70);
        this.Arm23_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm23_1.func_78790_a(-1.1F, 3.0F, -2.0F, 1, 1, 4, 0.0F);

        this.DifferentLeg2 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg2.func_78790_a(-0.02F, 0.0F, -1.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg2, 0.0F, 0.2617994F, -0.43633232F);

        this.Boot9_1 = new ModelRenderer(this, 90, 37);
        this.Boot9_1.field_78809_i = true;
        this.Boot9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot9_1.func_78790_a(-1.0F, 6.7F, -2.6F, 2, 4, 1, 0.0F);
        this.Arm2_1 = new ModelRenderer(this, 56, 81);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(-1.3F, -2.5F, -2.0F, 2, 1, 4, 0.0F);

        this.Boot1 = new ModelRenderer(this, 90, 37);
        this.Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot1.func_78790_a(-2.0F, 7.0F, -2.3F, 4, 5, 1, 0.0F);

        // The box starts at x = -1, the mirror of RightArm's -3 for a width of 4. All left-arm
        // pieces were placed against this -1..3 span.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.WristPad4 = new ModelRenderer(this, 116, 87);
        this.WristPad4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristPad4.func_78790_a(-3.54F, 4.6F, -1.5F, 1, 3, 3, 0.0F);
        this.Wrist2_1 = new ModelRenderer(this, 36, 93);
        this.Wrist2_1.field_78809_i = true;
        this.Wrist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist2_1.func_78790_a(-1.0F, 4.5F, 1.2F, 4, 1, 1, 0.0F);

        this.Boot1_1 = new ModelRenderer(this, 90, 37);
        this.Boot1_1.field_78809_i = true;
        this.Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot1_1.func_78790_a(-2.0F, 7.0F, -2.3F, 4, 5, 1, 0.0F);
        this.DifferentLeg5_1 = new ModelRenderer(this, 75, 50);
        this.DifferentLeg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DifferentLeg5_1.func_78790_a(1.22F, 0.3F, -1.58F, 1, 6, 1, 0.0F);
        this.setRotateAngle(this.DifferentLeg5_1, 0.0F, 0.2617994F, 0.0F);

        this.Wrist6 = new ModelRenderer(this, 71, 90);
        this.Wrist6.field_78809_i = true;
        this.Wrist6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist6.func_78790_a(-3.1F, 7.5F, -2.0F, 1, 1, 4, 0.0F);

        // A 4x11x1 panel hung under Cloak1. As a child with pivot 0 it shares Cloak1's pivot and
        // swings with it. Its own +2 degree Z tilt is applied inside Cloak1's transform.
        this.Cloak2 = new ModelRenderer(this, 135, 70);
        this.Cloak2.field_78809_i = true;
        this.Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak2.func_78790_a(-2.0F, 0.0F, 1.25F, 4, 11, 1, 0.0F);
        this.setRotateAngle(this.Cloak2, 0.0F, 0.0F, 0.034906585F);

        this.Arm15 = new ModelRenderer(this, 46, 69);
        this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15.func_78790_a(-3.8F, -1.4F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(this.Arm15, 0.0F, 0.0F, 0.13962634F);
        this.Arm19_1 = new ModelRenderer(this, 70, 70);
        this.Arm19_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm19_1.func_78790_a(2.15F, 1.0F, -2.0F, 1, 2, 4, 0.0F);

        this.Boot3 = new ModelRenderer(this, 90, 37);
        this.Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot3.func_78790_a(1.2F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Boot7 = new ModelRenderer(this, 90, 37);
        this.Boot7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot7.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);

        this.Wrist8_1 = new ModelRenderer(this, 71, 93);
        this.Wrist8_1.field_78809_i = true;
        this.Wrist8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist8_1.func_78790_a(-1.0F, 7.5F, 1.2F, 4, 1, 1, 0.0F);

        // All hood parts keep pivot 0 and no rotation, so their boxes sit directly in Hood1's
        // frame. Their boxes span y -8..0 like the Head box, and renderHood aligns Hood1 with the
        // inherited head before each draw.
        this.HoodAddon9 = new ModelRenderer(this, 119, 55);
        this.HoodAddon9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon9.func_78790_a(-2.3F, -8.4F, -2.95F, 1, 1, 7, 0.0F);
        this.Hood2 = new ModelRenderer(this, 0, 50);
        this.Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood2.func_78790_a(-3.0F, -8.0F, -4.5F, 6, 2, 1, 0.0F);
        this.Hood3 = new ModelRenderer(this, 0, 50);
        this.Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood3.func_78790_a(-4.0F, -8.0F, -4.5F, 1, 8, 1, 0.0F);
        this.Hood8 = new ModelRenderer(this, 0, 70);
        this.Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood8.func_78790_a(3.3F, -8.0F, -4.01F, 1, 8, 8, 0.0F);
        this.HoodAddon10 = new ModelRenderer(this, 119, 55);
        this.HoodAddon10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon10.func_78790_a(-4.35F, -8.0F, -2.95F, 1, 1, 1, 0.0F);
        this.Hood4 = new ModelRenderer(this, 0, 50);
        this.Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood4.func_78790_a(-3.0F, -6.3F, -4.4F, 2, 1, 1, 0.0F);
        this.Hood10 = new ModelRenderer(this, 0, 70);
        this.Hood10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood10.func_78790_a(-4.0F, -0.7F, 0.0F, 8, 1, 4, 0.0F);
        this.HoodAddon6 = new ModelRenderer(this, 119, 55);
        this.HoodAddon6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon6.func_78790_a(-3.5F, -8.4F, -3.85F, 7, 1, 1, 0.0F);
        this.HoodAddon3 = new ModelRenderer(this, 119, 55);
        this.HoodAddon3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon3.func_78790_a(3.05F, -8.4F, -2.95F, 1, 1, 1, 0.0F);
        this.HoodAddon4 = new ModelRenderer(this, 119, 55);
        this.HoodAddon4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon4.func_78790_a(-4.0F, -7.0F, 3.35F, 8, 6, 1, 0.0F);
        this.Hood12 = new ModelRenderer(this, 0, 50);
        this.Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood12.func_78790_a(3.0F, -0.7F, -4.0F, 1, 1, 3, 0.0F);
        this.HoodAddon8 = new ModelRenderer(this, 119, 55);
        this.HoodAddon8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon8.func_78790_a(-4.05F, -8.4F, -2.95F, 1, 1, 1, 0.0F);
        this.Hood5 = new ModelRenderer(this, 0, 50);
        this.Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood5.func_78790_a(1.0F, -6.3F, -4.4F, 2, 1, 1, 0.0F);
        this.HoodAddon2 = new ModelRenderer(this, 119, 55);
        this.HoodAddon2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon2.func_78790_a(3.35F, -8.0F, -2.95F, 1, 1, 1, 0.0F);
        this.HoodAddon5 = new ModelRenderer(this, 119, 55);
        this.HoodAddon5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon5.func_78790_a(-4.35F, -7.0F, -2.95F, 1, 6, 7, 0.0F);
        this.HoodAddon11 = new ModelRenderer(this, 119, 55);
        this.HoodAddon11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon11.func_78790_a(1.3F, -8.0F, 3.35F, 1, 1, 1, 0.0F);
        this.Hood7 = new ModelRenderer(this, 0, 70);
        this.Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood7.func_78790_a(-4.3F, -8.0F, -4.01F, 1, 8, 8, 0.0F);
        this.HoodAddon1 = new ModelRenderer(this, 119, 55);
        this.HoodAddon1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon1.func_78790_a(3.35F, -7.0F, -2.95F, 1, 6, 7, 0.0F);
        this.HoodAddon12 = new ModelRenderer(this, 119, 55);
        this.HoodAddon12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon12.func_78790_a(-2.3F, -8.0F, 3.35F, 1, 1, 1, 0.0F);
        this.Hood9 = new ModelRenderer(this, 0, 70);
        this.Hood9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood9.func_78790_a(-4.0F, -8.0F, 3.3F, 8, 8, 1, 0.0F);
        this.Hood11 = new ModelRenderer(this, 0, 50);
        this.Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood11.func_78790_a(-4.0F, -0.7F, -4.0F, 1, 1, 3, 0.0F);
        this.Hood1 = new ModelRenderer(this, 0, 50);
        this.Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood1.func_78790_a(3.0F, -8.0F, -4.5F, 1, 8, 1, 0.0F);
        this.Hood6 = new ModelRenderer(this, 0, 70);
        this.Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood6.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
        this.HoodAddon7 = new ModelRenderer(this, 119, 55);
        this.HoodAddon7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HoodAddon7.func_78790_a(1.3F, -8.4F, -2.95F, 1, 1, 7, 0.0F);

        // Attaching a part as a child makes it render inside its parent's transform, so these
        // calls decide which limb each piece follows. The order of calls within one parent only
        // sets the order in which its children are drawn.
        this.LeftArm.func_78792_a(this.Arm17_1);
        this.LeftArm.func_78792_a(this.Arm16_1);

        this.RightLeg.func_78792_a(this.DifferentLeg10);

        this.RightArm.func_78792_a(this.Arm10);

        this.LeftArm.func_78792_a(this.Arm14);
        this.LeftArm.func_78792_a(this.Arm18_1);
        this.Body.func_78792_a(this.DifferentPart3);

        this.Body.func_78792_a(this.Body12);

        this.LeftArm.func_78792_a(this.Wrist5_1);

        this.RightLeg.func_78792_a(this.DifferentLeg5);

        this.LeftLeg.func_78792_a(this.DifferentLeg2_1);

        this.Body.func_78792_a(this.DifferentPart6);
        this.Body.func_78792_a(this.Body4);

        this.RightArm.func_78792_a(this.WristPad5);

        this.RightLeg.func_78792_a(this.DifferentLeg8);

        this.RightLeg.func_78792_a(this.Boot9);

        this.Body.func_78792_a(this.Body9);

        this.Head.func_78792_a(this.HeadThing7);

        this.Body.func_78792_a(this.Body10);

        this.RightArm.func_78792_a(this.Arm22);

        this.RightLeg.func_78792_a(this.DifferentLeg6);

        this.RightArm.func_78792_a(this.Arm9);

        this.LeftLeg.func_78792_a(this.DifferentLeg8_1);

        this.RightArm.func_78792_a(this.Arm11);
        this.Head.func_78792_a(this.HeadThing6);
        this.LeftArm.func_78792_a(this.WristPad1_1);

        this.RightLeg.func_78792_a(this.Boot2);

        this.RightArm.func_78792_a(this.Wrist1);
        this.LeftLeg.func_78792_a(this.Boot2_1);

        this.RightArm.func_78792_a(this.Arm2);
        this.RightArm.func_78792_a(this.WristPad3);

        this.LeftLeg.func_78792_a(this.DifferentLeg3_1);

        this.LeftLeg.func_78792_a(this.Boot6_1);

        this.LeftArm.func_78792_a(this.Wrist6_1);
        this.RightLeg.func_78792_a(this.Boot4);

        this.RightArm.func_78792_a(this.Wrist3);

        this.LeftLeg.func_78792_a(this.Boot4_1);

        this.Body.func_78792_a(this.Body8);

        this.LeftLeg.func_78792_a(this.Boot8_1);

        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Belt4);

        this.RightArm.func_78792_a(this.Arm8);
        this.RightArm.func_78792_a(this.Arm24);

        this.Body.func_78792_a(this.Belt10);

        this.LeftArm.func_78792_a(this.Arm5_1);
        this.Body.func_78792_a(this.Body2);

        this.LeftArm.func_78792_a(this.Arm12_1);
        this.LeftArm.func_78792_a(this.Wrist7_1);

        this.Body.func_78792_a(this.Belt7);

        this.LeftArm.func_78792_a(this.Arm22_1);

        this.Body.func_78792_a(this.Body13);

        this.LeftArm.func_78792_a(this.Arm10_1);
        this.LeftArm.func_78792_a(this.Arm15_1);

        this.Head.func_78792_a(this.HeadThing1);

        this.RightLeg.func_78792_a(this.DifferentLeg9);

        this.LeftArm.func_78792_a(this.Arm13_1);

        this.RightArm.func_78792_a(this.Arm17);

        this.RightArm.func_78792_a(this.Arm5);
        this.LeftArm.func_78792_a(this.WristPad3_1);

        // RCloak2 and Cloak2 are attached to the cloak pivots rather than to Body, so they follow
        // the X swing that renderCloak sets on RCloak1 and Cloak1.
        this.RCloak1.func_78792_a(this.RCloak2);

        this.Body.func_78792_a(this.DifferentPart2);

        this.RightArm.func_78792_a(this.Wrist8);
        this.RightArm.func_78792_a(this.Arm18);
        this.RightArm.func_78792_a(this.Wrist7);

        this.LeftArm.func_78792_a(this.Arm21_1);

        this.LeftLeg.func_78792_a(this.Boot5_1);
        this.LeftLeg.func_78792_a(this.DifferentLeg7_1);

        this.RightArm.func_78792_a(this.WristPad1);
        this.RightArm.func_78792_a(this.Arm23);

        this.Body.func_78792_a(this.Body7);

        this.LeftArm.func_78792_a(this.Arm4_1);

        this.Body.func_78792_a(this.Body3);

        this.Head.func_78792_a(this.HeadThing4);

        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Belt9);

        this.RightLeg.func_78792_a(this.DifferentLeg7);

        this.Body.func_78792_a(this.Body5);

        this.LeftArm.func_78792_a(this.Arm1_1);

        this.RightLeg.func_78792_a(this.Boot5);

        this.RightArm.func_78792_a(this.Arm4);
        this.RightArm.func_78792_a(this.Wrist2);
        this.Head.func_78792_a(this.HeadThing3);

        this.RightArm.func_78792_a(this.Arm3);
        this.RightArm.func_78792_a(this.WristPad2);

        this.RightArm.func_78792_a(this.Arm7);
        this.RightArm.func_78792_a(this.Wrist4);

        this.LeftLeg.func_78792_a(this.Boot7_1);
        this.Head.func_78792_a(this.HeadThing5);

        this.LeftArm.func_78792_a(this.Arm3_1);

        this.Body.func_78792_a(this.Body11);

        this.RightLeg.func_78792_a(this.Boot8);

        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.CloakBody3);

        this.LeftArm.func_78792_a(this.Wrist1_1);

        this.LeftLeg.func_78792_a(this.DifferentLeg4_1);
        this.LeftLeg.func_78792_a(this.DifferentLeg6_1);

        this.LeftArm.func_78792_a(this.Wrist3_1);

        this.Head.func_78792_a(this.HeadThing8);

        this.Body.func_78792_a(this.DifferentPart4);
        this.Body.func_78792_a(this.DifferentPart5);

        this.RightArm.func_78792_a(this.Arm16);

        this.Body.func_78792_a(this.CloakBody2);

        this.LeftArm.func_78792_a(this.WristPad5_1);

        this.RightArm.func_78792_a(this.Arm1);

        this.RightLeg.func_78792_a(this.DifferentLeg3);

        this.Body.func_78792_a(this.Belt5);

        this.LeftLeg.func_78792_a(this.DifferentLeg9_1);

        this.LeftArm.func_78792_a(this.Arm8_1);

        this.Body.func_78792_a(this.DifferentPart1);

        this.RightArm.func_78792_a(this.Arm19);
        this.LeftArm.func_78792_a(this.WristPad2_1);

        this.RightArm.func_78792_a(this.Arm21);

        this.Body.func_78792_a(this.Belt6);

        this.RightArm.func_78792_a(this.Wrist5);
        this.RightArm.func_78792_a(this.Arm12);

        this.RightLeg.func_78792_a(this.Boot6);

        this.LeftArm.func_78792_a(this.Arm20_1);

        this.Head.func_78792_a(this.HeadThing2);

        this.Body.func_78792_a(this.Belt8);
        this.Body.func_78792_a(this.Belt1);

        this.LeftArm.func_78792_a(this.Arm24_1);
        this.LeftArm.func_78792_a(this.WristPad4_1);

        this.RightArm.func_78792_a(this.Arm13);

        this.RightArm.func_78792_a(this.Arm20);

        this.LeftArm.func_78792_a(this.Arm9_1);

        this.LeftArm.func_78792_a(this.Arm11_1);

        this.LeftLeg.func_78792_a(this.DifferentLeg10_1);

        this.RightLeg.func_78792_a(this.DifferentLeg4);

        this.LeftLeg.func_78792_a(this.Boot3_1);

        this.Body.func_78792_a(this.Body6);
        this.Body.func_78792_a(this.CloakBody1);

        this.LeftArm.func_78792_a(this.Arm7_1);
        this.LeftArm.func_78792_a(this.Wrist4_1);

        this.Head.func_78792_a(this.HeadThing9);

        this.LeftArm.func_78792_a(this.Arm23_1);

        this.RightLeg.func_78792_a(this.DifferentLeg2);

        this.LeftLeg.func_78792_a(this.Boot9_1);

        this.LeftArm.func_78792_a(this.Arm2_1);

        this.RightLeg.func_78792_a(this.Boot1);

        this.RightArm.func_78792_a(this.WristPad4);
        this.LeftArm.func_78792_a(this.Wrist2_1);

        this.LeftLeg.func_78792_a(this.Boot1_1);
        this.LeftLeg.func_78792_a(this.DifferentLeg5_1);

        this.RightArm.func_78792_a(this.Wrist6);

        this.Cloak1.func_78792_a(this.Cloak2);

        this.RightArm.func_78792_a(this.Arm15);
        this.LeftArm.func_78792_a(this.Arm19_1);
        this.RightLeg.func_78792_a(this.Boot3);
        this.RightLeg.func_78792_a(this.Boot7);

        this.LeftArm.func_78792_a(this.Wrist8_1);

        // Hood pieces are chained to each other and finally to Hood1, never to Head. The hood is
        // therefore drawn only when renderHood renders Hood1, not along with the inherited head.
        this.HoodAddon1.func_78792_a(this.HoodAddon9);
        this.Hood1.func_78792_a(this.Hood2);
        this.Hood1.func_78792_a(this.Hood3);
        this.Hood1.func_78792_a(this.Hood8);
        this.HoodAddon2.func_78792_a(this.HoodAddon10);
        this.Hood1.func_78792_a(this.Hood4);
        this.Hood1.func_78792_a(this.Hood10);
        this.HoodAddon2.func_78792_a(this.HoodAddon6);
        this.HoodAddon2.func_78792_a(this.HoodAddon3);
        // HoodAddon4 hangs on HoodAddon3, and HoodAddon5 on HoodAddon4, making a four-deep chain
        // under HoodAddon2. Since every pivot is 0 with no rotation, this nesting adds no offset
        // to placement.
        this.HoodAddon3.func_78792_a(this.HoodAddon4);
        this.Hood1.func_78792_a(this.Hood12);
        this.HoodAddon1.func_78792_a(this.HoodAddon8);
        this.Hood1.func_78792_a(this.Hood5);
        this.Hood1.func_78792_a(this.HoodAddon2);
        this.HoodAddon4.func_78792_a(this.HoodAddon5);
        this.HoodAddon1.func_78792_a(this.HoodAddon11);
        this.Hood1.func_78792_a(this.Hood7);
        this.Hood1.func_78792_a(this.HoodAddon1);
        this.HoodAddon1.func_78792_a(this.HoodAddon12);
        this.Hood1.func_78792_a(this.Hood9);
        this.Hood1.func_78792_a(this.Hood11);
        this.Hood1.func_78792_a(this.Hood6);
        this.HoodAddon1.func_78792_a(this.HoodAddon7);

        // The cloak pivots are Body's last children, so they are drawn after every other body
        // piece.
        this.Body.func_78792_a(this.Cloak1);
        this.Body.func_78792_a(this.RCloak1);

        // Hanging the six local parts on the inherited ones is what makes them move with the pose.
        // These children keep pivot 0, so they sit exactly on their parents.
        this.field_78116_c.func_78792_a(this.Head);

        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);

        // Body is attached last. Cloak1 and RCloak1 come with it because they are already Body's
        // children.
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * For a player who is not morphed, this first sets Hood1's visibility. It then draws the
     * lights pass and the regular pass, using blending and the transparency alpha if the player is
     * cloaking. A second block draws the hood and updates the cloak angles for players,
     * EntityStand and other entities. Non-players get only the parent render in the first block.
     * The inherited angle setup runs last, with the same arguments.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer entityplayer = (EntityPlayer)entity;
            // A morphed player gets no regular pass from this method: the empty branch skips the
            // hood flag update, the lights pass and the parent render.
            if (MorphHelper.isMorphed(entityplayer)) 
            {}
            else
            {
                // hasHood reads only the item in armor slot 2. Without a true "hood" flag, Hood1
                // is hidden and renderHood's later draw produces nothing. The else branch clears
                // the flag again, so the hood reappears once the flag is back.
                if (!this.hasHood(entityplayer)) {
                    Hood1.field_78807_k = true;
                }
                else if(Hood1.field_78807_k)
                {
                    Hood1.field_78807_k = false;
                }

                // While cloaking, both passes run inside one matrix push/pop with blending on.
                if(PlayerHelper.isCloaking(entityplayer))
                {
                    // Push/pop saves only the current matrix. The blend enable and the colour set
                    // inside this block stay in effect after it.
                    GL11.glPushMatrix();

                    // With these blend factors, the alpha set by glColor4f below controls how
                    // see-through the model is drawn.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // Alpha is 0 when the transparency amount is not positive. Otherwise it is the
                    // amount.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(entityplayer) > 0 ? PlayerHelper.getTransparencyAmount(entityplayer) : 0);
                    // The lights pass runs first. renderLights binds the texture that was bound on
                    // entry again, so the parent render below still uses whatever texture was
                    // bound before this method.
                    renderLights(entityplayer, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // In the cloaking branch this render is drawn with the alpha from glColor4f
                    // above, so a transparency amount of 0.25 blends the model at a quarter
                    // opacity.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                    GL11.glPopMatrix();
                }
                else
                {
                    // Blending is switched off here because the cloaking branch and the
                    // hood-and-cloak block below enable it without disabling it again.
                    GL11.glDisable(GL11.GL_BLEND);
                    renderLights(entityplayer, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        }
        else
        {
            // Non-players get only the parent render here. They skip the lights pass and the hood
            // flag update, so Hood1 keeps the hidden state the last player render gave it.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        // The second block runs on every call, after the regular pass, and handles hood and cloak
        // separately from the model body.
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer entityplayer = (EntityPlayer)entity;

            // This check does not look at morphing, so a cloaking player gets the hood and cloak
            // step even when morphed. Only the non-cloaking branch skips morphed players.
            if(PlayerHelper.isCloaking(entityplayer))
            {
                GL11.glPushMatrix();

                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(entityplayer) > 0 ? PlayerHelper.getTransparencyAmount(entityplayer) : 0);
                // renderHood draws Hood1 directly, but renderCloak draws nothing. It only sets the
                // X angle of Cloak1 and RCloak1, which the parent render has already drawn, so the
                // new angle shows the next time Body is drawn.
                renderHood(this, entityplayer);
                renderCloak(this, (Entity)entityplayer);

                GL11.glPopMatrix();
            }
            else if(!MorphHelper.isMorphed(entityplayer))
            {
                renderHood(this, entityplayer);
                renderCloak(this, (Entity)entityplayer);
            }
        }
        else if(entity instanceof EntityStand)
        {
            EntityStand entyStand = (EntityStand)entity;

            // A stand gets the hood step only when its equipment slot 3 holds something, and
            // renderHood still applies its own wearing check.
            if(entyStand.func_71124_b(3) != null)
            {
                this.renderHood(this, entyStand);

                // For a stand, renderCloak leaves the angles unchanged because it acts only on
                // EntityPlayer. The cloak panels keep whatever angles they last had.
                this.renderCloak(this, entity);
            }
        }
        else
        {
            // Other entities reach only renderCloak, which likewise changes nothing for a
            // non-player.
            this.renderCloak(this, entity);
        }

        // Called after the parts were drawn in this call, with the entity passed last.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * True only when armor slot 2 holds an item that has a tag compound with the boolean "hood"
     * set to true. An empty slot or an item without a tag returns false, and the null checks stop
     * either case from throwing.
     */
    private boolean hasHood(EntityPlayer entityplayer)
    {
        return entityplayer.func_82169_q(2) != null && (entityplayer.func_82169_q(2).func_77978_p() != null && entityplayer.func_82169_q(2).func_77978_p().func_74767_n("hood"));
    }

    /**
     * Sets a part's rotation about X, Y and Z, replacing any earlier angles. The constructor uses
     * it for fixed tilts, while renderCloak writes the X field directly.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
    	modelRenderer.field_78795_f = x;
    	modelRenderer.field_78796_g = y;
    	modelRenderer.field_78808_h = z;
    }

    /**
     * Static, so it can be called with any instance of this model. It draws nothing unless
     * SuitCheckerHelper reports the hood worn, and even then a hidden Hood1 (set in func_78088_a)
     * suppresses the draw.
     */
    public static void renderHood(ModelForceApparelV8 modelPlayer, EntityLivingBase entityLiving)
    {
        if(SuitCheckerHelper.isWearingForceApparelV8Hood(entityLiving))
        {
          // Hood1 hangs on no limb, so before each draw it takes the inherited head part's angles.
          // Without this the hood would stay fixed while the head turns.
          copyModelAngles(modelPlayer.field_78116_c, modelPlayer.Hood1);
            // Renders the whole hood tree at a fixed 0.0625, i.e. 1/16, rather than the scale
            // passed to func_78088_a.
            modelPlayer.Hood1.func_78785_a(0.0625F);
        }
    }

    /**
     * Sets the X swing of the two cloak pivots for a player; it draws nothing itself. It does
     * anything only when this model's armorSlot is 1 and the entity is a player with an item in
     * armor slot 2.
     */
    public static void renderCloak(ModelForceApparelV8 modelPlayer, Entity entity) {

        Minecraft mc = Minecraft.func_71410_x();

        // armorSlot is inherited. An instance built for any other slot leaves the cloak angles
        // untouched.
        if (modelPlayer.armorSlot != 1)
            return;

        float renderValue = 0.0625F;

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            if (player.func_82169_q(2) != null) {
                // The partial tick is read from LegendsClientEventHandler.renderTick rather than
                // passed in, so it must already hold the current frame's value when this runs.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Each delta subtracts the player's interpolated position from a second
                // interpolated position kept on the player. Both interpolations are prev +
                // (current - prev) * partialTicks: prev 10, current 12 and partialTicks 0.25 give
                // 10.5.
                double deltaX = (player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks));
                double deltaY = (player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks));
                double deltaZ = (player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks));
                // The interpolated yaw in degrees is turned into radians for sin and cos. Because
                // cosYaw is negated, deltaX * sinYaw + deltaZ * cosYaw below measures the delta
                // along the direction (sin, -cos) of that yaw.
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double sinYaw = MathHelper.func_76126_a(bodyYaw * (float) Math.PI / 180.0F);
                double cosYaw = -MathHelper.func_76134_b(bodyYaw * (float) Math.PI / 180.0F);
                // The vertical delta scaled by 10 is the base lift; for example, deltaY 0.02 gives
                // 0.2.
                float lift = (float) deltaY * 10.0F;
                // The horizontal delta projected on the yaw direction and scaled by 100, so a
                // projection of 0.3 gives 30.
                float forwardSwing = (float) (deltaX * sinYaw + deltaZ * cosYaw) * 100.0F;
                float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds an oscillating term: the sine of 1.5 times another interpolated player
                // value, times 32 and the interpolated cameraYaw. When cameraYaw is 0 the term
                // vanishes.
                lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraYaw;
                // forwardSwing is divided by 3 before lift is added, and the sum is clamped to
                // 0..30. Example: forwardSwing 30 and lift 0.2 give 10.2. Negative sums become 0
                // and sums over 30 become 30.
                float clampedSwing = MathHelper.func_76131_a(forwardSwing / 3.0F + lift, 0.0F, 30.0F);
                // Dividing by 100 keeps swingAmount within 0..0.3, so 10.2 becomes 0.102.
                float swingAmount = clampedSwing / 100.0F;
                // Multiplies the swing into an angle and also sets the fixed backward angle below.
                float offset = 5.95F;

                // Nothing between this push and the pop below issues GL calls; the block only
                // writes the cloak angles.
                GL11.glPushMatrix();

                // PlayerHelper.capeMovement chooses between a swing computed from movement and a
                // fixed 0.2 rad tilt.
                if(PlayerHelper.capeMovement(player))
                {
                    // rotation = cos(2 * swingAmount) * swingAmount * 5.95. For 0.102, cos(0.204)
                    // ≈ 0.979 and the result is about 0.594. At the top of the range, 0.3 gives
                    // cos(0.6) ≈ 0.825 times 1.785, about 1.47.
                    float rotation = (float) Math.cos(swingAmount * 2.0F) * swingAmount / 1.0F * offset;

                    // When field_70701_bs is negative, a fixed angle is used instead of the
                    // computed swing.
                    if (player.field_70701_bs < 0.0F) {
                        // cos(2.0) is about -0.416 and -offset / 2 is -2.975, so both panels get
                        // about 1.238 rad, whatever the swing values are.
                        modelPlayer.Cloak1.field_78795_f = (float) Math.cos(2.0D) * -offset / 2;
                        modelPlayer.RCloak1.field_78795_f = modelPlayer.Cloak1.field_78795_f;
                    } else {
                        // The computed swing plus a 0.2 rad base tilt. With rotation 0.594 the
                        // panels get 0.794 rad, and across the swing range the result runs from
                        // 0.2 to about 1.67.
                        modelPlayer.Cloak1.field_78795_f = (rotation < 0 ? 0 : rotation) + 0.2F;
                        // Each branch copies Cloak1's angle to RCloak1, so both panels always
                        // swing together.
                        modelPlayer.RCloak1.field_78795_f = modelPlayer.Cloak1.field_78795_f;
                    }
                }
                else
                {
                    // Without cape movement, both panels stay at the 0.2 rad base tilt.
                    modelPlayer.Cloak1.field_78795_f = 0.2F;
                    modelPlayer.RCloak1.field_78795_f = modelPlayer.Cloak1.field_78795_f;
                }

                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws a second copy of the model with the lights texture, with GL lighting off and a fixed
     * value given to LegendsRenderHelper.setLighting. It runs only when SuitCheckerHelper reports
     * the hood worn. Players get an opaque pass; other living entities get a blended pass that
     * leaves depth unchanged. The texture bound on entry is bound again at the end.
     */
    public void renderLights(EntityLivingBase entityLivingBase, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Saves the currently bound 2D texture id so it can be bound again after the pass. Without
        // this, the regular render that follows would use the lights texture.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft minecraft = Minecraft.func_71410_x();
        
        if(SuitCheckerHelper.isWearingForceApparelV8Hood(entityLivingBase))
        {
          if(entityLivingBase instanceof EntityPlayer)
        	{
        		// Binds the lights texture through the client's texture manager for the pass
        		// below.
        		minecraft.field_71446_o.func_110577_a(this.texture);
        		GL11.glPushMatrix();
        		GL11.glDisable(GL11.GL_LIGHTING);
        		// setLighting gets a fixed value, and resetLighting undoes it right after the
        		// draw. GL lighting is off for exactly the same span.
        		LegendsRenderHelper.setLighting(61680);
        		
        		// The parent render draws the parts reached through the inherited limbs again,
        		// this time with the lights texture.
        		super.func_78088_a(entityLivingBase, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        		LegendsRenderHelper.resetLighting();
        		GL11.glEnable(GL11.GL_LIGHTING);
        		
        		// Binding the saved id before the pop hands the texture state back exactly as it
        		// was on entry.
        		GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
        		GL11.glPopMatrix();
        	}
        	else
        	{
        		// Non-player living entities take a blended variant of the same pass.
        		minecraft.field_71446_o.func_110577_a(this.texture);
        		
        		GL11.glPushMatrix();
        		// With depth writes off, this pass is still tested against depth but leaves the
        		// depth buffer unchanged. The mask is set back to true only after the matrix pop,
        		// at the very end.
        		GL11.glDepthMask(false);
        		GL11.glEnable(GL11.GL_BLEND);
        		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        		// 0.003921569 is 1/255, so the alpha test keeps any fragment whose 8-bit alpha is
        		// above zero, including very faint ones.
        		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        		GL11.glDisable(GL11.GL_LIGHTING);
        		LegendsRenderHelper.setLighting(61680);
        		
        		// Same parent render as the player path, now blended by source alpha under the
        		// relaxed alpha test.
        		super.func_78088_a(entityLivingBase, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        		
        		LegendsRenderHelper.resetLighting();
        		GL11.glEnable(GL11.GL_LIGHTING);
        		
        		GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
        		// Puts the alpha test back to GREATER 0.1 once the faint fragments have been
        		// drawn.
        		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        		GL11.glPopMatrix();
        		GL11.glDepthMask(true);
        	}
        }
    }
}
