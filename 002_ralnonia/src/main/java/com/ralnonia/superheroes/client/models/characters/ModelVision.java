/*
 * Builds a player model from many small boxes grouped under six roots (head, body, two arms, two
 * legs) and draws a cape behind the body from 200 thin textured strips. Rendering runs through
 * func_78088_a, which sets the pose, draws the inherited model, then calls the static renderCape
 * with length 24. For a player where SuitCheckerHelper.isWearingVision holds and who is either not
 * solid or has DISRUPTOR set, all of this is drawn with blending at alpha 0.1. func_78086_a only
 * resets the X rotation of seven cape boxes. renderCape picks one of three textures from an item's
 * damage and, for players, bends the strips from interpolated motion values.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * All boxes are public fields assigned in the constructor, except Boot9, which is created in its
 * declaration, so outside code can reach any box once construction finishes.
 */
public class ModelVision extends ModelPlayer {
	/**
	 * The three cape textures renderCape chooses between by how far an item's damage has passed
	 * half and three quarters of its maximum; being static, one set serves every instance.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/vision/default/vision_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/vision/default/vision_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/vision/default/vision_cape_2.png");
	//fields
    public ModelRenderer Head;
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the six group roots: the constructor
     * passes every grouped box to one of them through func_78792_a, and then passes each root the
     * same way to an inherited part, so regrouping a box means changing which root it is passed
     * to.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Cape, Cape6 and Cape10 keep the rotations given to setRotation in the constructor; the X
     * rotation of the other seven Cape boxes is overwritten every time func_78086_a runs.
     */
    public ModelRenderer Cape;
    public ModelRenderer Cape10;
    public ModelRenderer Cape6;
    public ModelRenderer Crystal2;
    public ModelRenderer Crystal;
    public ModelRenderer Crystal3;
    public ModelRenderer Crystal4;
    public ModelRenderer Head1;
    public ModelRenderer Head22;
    public ModelRenderer Head15;
    public ModelRenderer Head2;
    public ModelRenderer Head3;
    public ModelRenderer Head4;
    public ModelRenderer Chest2;
    public ModelRenderer Chest1;
    public ModelRenderer UpperWear1;
    public ModelRenderer UpperWear2;
    public ModelRenderer UpperWear3;
    public ModelRenderer UpperWear4;
    public ModelRenderer UpperWear5;
    public ModelRenderer UpperWear6;
    public ModelRenderer UpperWear7;
    public ModelRenderer UpperWear8;
    public ModelRenderer UpperWear9;
    public ModelRenderer UpperWear10;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer Cape9;
    public ModelRenderer Cape8;
    public ModelRenderer Cape5;
    public ModelRenderer Cape4;
    public ModelRenderer Cape7;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot6;
    public ModelRenderer Boot7;
    public ModelRenderer Boot8;
    /**
     * Created by a field initialiser, which runs after the super constructor returns and before
     * the constructor body, so Boot9 already exists when the first statements below use it.
     */
    public ModelRenderer Boot9 = new ModelRenderer(this, 20,63);
    public ModelRenderer Boot10;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot8_1;
    public ModelRenderer Boot9_1;
    public ModelRenderer Boot6_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot7_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot5_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot10_1;

    /**
     * Every box follows one pattern: a ModelRenderer with two integers, func_78793_a with three
     * zeros, func_78790_a with an offset, three integer sizes and 0.0, then an optional
     * setRotation. Because every func_78793_a call passes zeros, boxes differ only in their
     * func_78790_a arguments, their angles and the root they are grouped under.
     */
    public ModelVision(float modelSize) {
        super(modelSize, 0, 150, 100);
        Boot9.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot9.func_78790_a(2.7F, 4.5F, -2.1F, 2, 2, 1, 0.0F);
        // 0.61086524 radians is 35 degrees about Z; Boot9_1, Boot6 and Boot6_1 use the same angle
        // and Boot8 and Boot8_1 its negative.
        this.setRotation(Boot9, 0.0F, 0.0F, 0.61086524F);
        Boot2_1 = new ModelRenderer(this, 20, 63);
        Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Each BootN_1 grouped under LeftLeg repeats the box and angle of BootN on RightLeg, while
        // each ArmN_1 for LeftArm is ArmN shifted by +2 on x, for example Arm5 from -3.0 and
        // Arm5_1 from -1.0, matching RightArm at -3.0 and LeftArm at -1.0.
        Boot2_1.func_78790_a(-2.15F, 8.0F, -2.0F, 1, 4, 4, 0.0F);
        Arm5_1 = new ModelRenderer(this, 46, 65);
        Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5_1.func_78790_a(-1.0F, 9.1F, -2.0F, 4, 1, 4, 0.0F);
        UpperWear9 = new ModelRenderer(this, 0, 42);
        UpperWear9.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear9.func_78790_a(-4.86F, 4.7F, -2.2F, 1, 1, 1, 0.0F);
        // UpperWear9 and UpperWear7 mirror each other, spanning x -4.86 to -3.86 and 3.86 to 4.86
        // with Z angles of minus and plus 30 degrees; UpperWear10 and UpperWear8 do the same at
        // -3.3 to -2.3 and 2.3 to 3.3 with 13 degrees.
        this.setRotation(UpperWear9, 0.0F, 0.0F, -0.5235988F);
        Boot10 = new ModelRenderer(this, 20, 63);
        Boot10.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot10.func_78790_a(-2.0F, 11.05F, -2.0F, 4, 1, 4, 0.0F);
        Boot1_1 = new ModelRenderer(this, 20, 63);
        Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1_1.func_78790_a(-2.0F, 7.0F, -2.15F, 4, 5, 1, 0.0F);
        Logo1 = new ModelRenderer(this, 0, 65);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-0.95F, 1.6F, -2.5F, 1, 1, 1, 0.0F);
        // Logo1 to Logo6 form three left-right pairs (1 and 2, 3 and 4, 5 and 6) whose x ranges
        // mirror about zero, for example Logo1 -0.95 to 0.05 and Logo2 -0.05 to 0.95, and whose Y
        // and Z angles swap sign.
        this.setRotation(Logo1, 0.0F, 0.2617994F, -0.43633232F);
        Boot3_1 = new ModelRenderer(this, 20, 63);
        Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3_1.func_78790_a(1.15F, 8.0F, -2.0F, 1, 4, 4, 0.0F);
        Boot1 = new ModelRenderer(this, 20, 63);
        Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1.func_78790_a(-2.0F, 7.0F, -2.15F, 4, 5, 1, 0.0F);
        Head4 = new ModelRenderer(this, 1, 80);
        Head4.func_78793_a(0.0F, 0.0F, 0.0F);
        Head4.func_78790_a(-5.9F, -6.05F, -4.08F, 1, 1, 1, 0.0F);
        this.setRotation(Head4, 0.0F, 0.0F, 0.43633232F);
        Logo4 = new ModelRenderer(this, 0, 65);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(-1.88F, 2.33F, -2.04F, 1, 1, 1, 0.0F);
        this.setRotation(Logo4, 0.0F, -0.2617994F, -0.29670596F);
        Muscle2 = new ModelRenderer(this, 43, 22);
        // field_78809_i is set true on six boxes here: LeftArm, LeftLeg, Chest2, Muscle2, Muscle5
        // and Muscle6; RightArm, RightLeg, Chest1 and Muscle1 use the same texture offsets as the
        // first four but leave it unset.
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Cape = new ModelRenderer(this, 70, 39);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        // A depth of 0 gives a flat 11 by 22 panel, tilted 0.19198622 radians (11 degrees) about
        // X.
        Cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 22, 0, 0.0F);
        this.setRotation(Cape, 0.19198622F, -0.0F, 0.0F);
        UpperWear1 = new ModelRenderer(this, 0, 50);
        UpperWear1.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear1.func_78790_a(-4.0F, 6.5F, -2.13F, 8, 4, 1, 0.0F);
        Boot9_1 = new ModelRenderer(this, 20, 63);
        Boot9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot9_1.func_78790_a(2.7F, 4.5F, -2.1F, 2, 2, 1, 0.0F);
        this.setRotation(Boot9_1, 0.0F, 0.0F, 0.61086524F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Arm4 = new ModelRenderer(this, 46, 65);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(0.1F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        Boot4 = new ModelRenderer(this, 20, 63);
        Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4.func_78790_a(-2.0F, 8.0F, 1.15F, 4, 4, 1, 0.0F);
        Cape8 = new ModelRenderer(this, 18, 50);
        Cape8.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape8.func_78790_a(5.0F, -5.0F, 0.55F, 0, 3, 1, 0.0F);
        // Cape2 to Cape5 and Cape7 to Cape9 all start at -0.45500734 about X, but func_78086_a
        // replaces that value with -0.6 or -2.0 each time it runs, so this angle only holds until
        // the first call.
        this.setRotation(Cape8, -0.45500734F, 0.0F, 0.0F);
        Boot8_1 = new ModelRenderer(this, 20, 63);
        Boot8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot8_1.func_78790_a(-3.4F, 3.9F, -2.17F, 1, 3, 1, 0.0F);
        this.setRotation(Boot8_1, 0.0F, 0.0F, -0.61086524F);
        Arm5 = new ModelRenderer(this, 46, 65);
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5.func_78790_a(-3.0F, 9.1F, -2.0F, 4, 1, 4, 0.0F);
        Head22 = new ModelRenderer(this, 0, 87);
        Head22.func_78793_a(0.0F, 0.0F, 0.0F);
        Head22.func_78790_a(-4.25F, -5.5F, -1.0F, 1, 3, 3, 0.0F);
        Head15 = new ModelRenderer(this, 0, 87);
        Head15.func_78793_a(0.0F, 0.0F, 0.0F);
        Head15.func_78790_a(3.25F, -5.5F, -1.0F, 1, 3, 3, 0.0F);
        UpperWear2 = new ModelRenderer(this, 0, 50);
        UpperWear2.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear2.func_78790_a(-4.13F, 6.5F, -2.0F, 1, 4, 4, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        UpperWear5 = new ModelRenderer(this, 0, 42);
        UpperWear5.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear5.func_78790_a(-1.0F, 6.0F, -2.23F, 2, 4, 1, 0.0F);
        Cape9 = new ModelRenderer(this, 98, 39);
        Cape9.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape9.func_78790_a(5.0F, -5.0F, -0.45F, 0, 2, 1, 0.0F);
        this.setRotation(Cape9, -0.45500734F, 0.0F, 0.0F);
        Cape7 = new ModelRenderer(this, 119, 60);
        Cape7.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape7.func_78790_a(5.0F, -5.0F, 1.55F, 0, 6, 1, 0.0F);
        this.setRotation(Cape7, -0.45500734F, 0.0F, 0.0F);
        Arm2_1 = new ModelRenderer(this, 46, 65);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(-1.1F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        Cape3 = new ModelRenderer(this, 121, 60);
        Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape3.func_78790_a(-5.0F, -5.0F, 1.55F, 0, 6, 1, 0.0F);
        this.setRotation(Cape3, -0.45500734F, 0.0F, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Cape6 = new ModelRenderer(this, 50, 68);
        Cape6.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape6.func_78790_a(-4.35F, -1.3F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(Cape6, 0.0F, 0.0F, -0.2617994F);
        Chest2 = new ModelRenderer(this, 0, 32);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chest1 and Chest2 mirror each other: offsets -4.1 and 0.1 with width 4 cover -4.1 to
        // -0.1 and 0.1 to 4.1, leaving a 0.2 gap at the centre, and their Z angles are minus and
        // plus 2 degrees.
        Chest2.func_78790_a(0.1F, 0.4F, -2.3F, 4, 4, 1, 0.0F);
        this.setRotation(Chest2, 0.0F, 0.0F, 0.034906585F);
        Logo6 = new ModelRenderer(this, 0, 65);
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(0.88F, 2.66F, -2.0F, 1, 1, 1, 0.0F);
        this.setRotation(Logo6, 0.0F, 0.2617994F, 0.29670596F);
        Head1 = new ModelRenderer(this, 0, 80);
        Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        Head1.func_78790_a(-0.5F, -6.65F, -4.18F, 1, 1, 1, 0.0F);
        Arm1_1 = new ModelRenderer(this, 46, 65);
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-1.0F, 5.0F, -2.1F, 4, 5, 1, 0.0F);
        Boot5 = new ModelRenderer(this, 20, 63);
        Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5.func_78790_a(-2.15F, 7.0F, -2.0F, 1, 1, 1, 0.0F);
        Boot2 = new ModelRenderer(this, 20, 63);
        Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2.func_78790_a(-2.15F, 8.0F, -2.0F, 1, 4, 4, 0.0F);
        Boot6_1 = new ModelRenderer(this, 20, 63);
        Boot6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot6_1.func_78790_a(2.4F, 3.9F, -2.17F, 1, 3, 1, 0.0F);
        this.setRotation(Boot6_1, 0.0F, 0.0F, 0.61086524F);
        Arm3_1 = new ModelRenderer(this, 46, 65);
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(-1.0F, 5.0F, 1.1F, 4, 5, 1, 0.0F);
        Muscle6 = new ModelRenderer(this, 44, 21);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Boot10_1 = new ModelRenderer(this, 20, 63);
        Boot10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot10_1.func_78790_a(-2.0F, 11.05F, -2.0F, 4, 1, 4, 0.0F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        Boot6 = new ModelRenderer(this, 20, 63);
        Boot6.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot6.func_78790_a(2.4F, 3.9F, -2.17F, 1, 3, 1, 0.0F);
        this.setRotation(Boot6, 0.0F, 0.0F, 0.61086524F);
        Crystal4 = new ModelRenderer(this, 15, 80);
        Crystal4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Crystal4 spans x 2.43 to 3.43 and Crystal3 -3.43 to -2.43, with Y and Z angles of
        // opposite sign, so the pair is symmetric about x = 0; Crystal and Crystal2 follow the
        // same rule at -0.8 to 0.2 and -0.2 to 0.8.
        Crystal4.func_78790_a(2.43F, -5.57F, -3.19F, 1, 1, 1, 0.0F);
        this.setRotation(Crystal4, 0.0F, 0.34906584F, -0.34906584F);
        Boot3 = new ModelRenderer(this, 20, 63);
        Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3.func_78790_a(1.15F, 8.0F, -2.0F, 1, 4, 4, 0.0F);
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        UpperWear3 = new ModelRenderer(this, 0, 50);
        UpperWear3.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear3.func_78790_a(-4.0F, 6.5F, 1.12F, 8, 4, 1, 0.0F);
        UpperWear8 = new ModelRenderer(this, 0, 42);
        UpperWear8.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear8.func_78790_a(2.3F, 5.9F, -2.18F, 1, 4, 1, 0.0F);
        this.setRotation(UpperWear8, 0.0F, 0.0F, 0.2268928F);
        Muscle1 = new ModelRenderer(this, 43, 22);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Cape4 = new ModelRenderer(this, 20, 50);
        Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape4.func_78790_a(-5.0F, -5.0F, 0.55F, 0, 3, 1, 0.0F);
        this.setRotation(Cape4, -0.45500734F, 0.0F, 0.0F);
        UpperWear7 = new ModelRenderer(this, 0, 42);
        UpperWear7.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear7.func_78790_a(3.86F, 4.7F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotation(UpperWear7, 0.0F, 0.0F, 0.5235988F);
        Logo3 = new ModelRenderer(this, 0, 65);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(0.88F, 2.33F, -2.04F, 1, 1, 1, 0.0F);
        this.setRotation(Logo3, 0.0F, 0.2617994F, 0.29670596F);
        Boot4_1 = new ModelRenderer(this, 20, 63);
        Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4_1.func_78790_a(-2.0F, 8.0F, 1.15F, 4, 4, 1, 0.0F);
        Cape5 = new ModelRenderer(this, 100, 39);
        Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape5.func_78790_a(-5.0F, -5.0F, -0.45F, 0, 2, 1, 0.0F);
        this.setRotation(Cape5, -0.45500734F, 0.0F, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body spans x -4 to 4, y 0 to 12 and z -2 to 2, so UpperWear1 at z -2.13 and UpperWear3
        // at z 1.12, each 1 deep, reach 0.13 and 0.12 past its front and back.
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Head2 = new ModelRenderer(this, 0, 80);
        Head2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Head2 spans x 2.9 to 5.9 and Head3 -5.9 to -2.9, tilted by minus and plus 25 degrees;
        // Head4 repeats Head3's offset and angle with width 1.
        Head2.func_78790_a(2.9F, -6.05F, -4.08F, 3, 1, 1, 0.0F);
        this.setRotation(Head2, 0.0F, 0.0F, -0.43633232F);
        UpperWear10 = new ModelRenderer(this, 0, 42);
        UpperWear10.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear10.func_78790_a(-3.3F, 5.9F, -2.18F, 1, 4, 1, 0.0F);
        this.setRotation(UpperWear10, 0.0F, 0.0F, -0.2268928F);
        Cape10 = new ModelRenderer(this, 50, 68);
        Cape10.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape10.func_78790_a(3.35F, -1.3F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(Cape10, 0.0F, 0.0F, 0.2617994F);
        Boot5_1 = new ModelRenderer(this, 20, 63);
        Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5_1.func_78790_a(-2.15F, 7.0F, -2.0F, 1, 1, 1, 0.0F);
        Cape2 = new ModelRenderer(this, 73, 70);
        Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape2.func_78790_a(-5.0F, -5.0F, 2.55F, 10, 6, 1, 0.0F);
        this.setRotation(Cape2, -0.45500734F, 0.0F, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Crystal3 = new ModelRenderer(this, 15, 80);
        Crystal3.func_78793_a(0.0F, 0.0F, 0.0F);
        Crystal3.func_78790_a(-3.43F, -5.57F, -3.19F, 1, 1, 1, 0.0F);
        this.setRotation(Crystal3, 0.0F, -0.34906584F, 0.34906584F);
        Arm3 = new ModelRenderer(this, 46, 65);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-3.0F, 5.0F, 1.1F, 4, 5, 1, 0.0F);
        Boot7_1 = new ModelRenderer(this, 20, 63);
        Boot7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot7_1.func_78790_a(1.15F, 7.0F, -2.0F, 1, 1, 1, 0.0F);
        Boot8 = new ModelRenderer(this, 20, 63);
        Boot8.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot8.func_78790_a(-3.4F, 3.9F, -2.17F, 1, 3, 1, 0.0F);
        this.setRotation(Boot8, 0.0F, 0.0F, -0.61086524F);
        Chest1 = new ModelRenderer(this, 0, 32);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-4.1F, 0.4F, -2.3F, 4, 4, 1, 0.0F);
        this.setRotation(Chest1, 0.0F, 0.0F, -0.034906585F);
        Head3 = new ModelRenderer(this, 1, 80);
        Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        Head3.func_78790_a(-5.9F, -6.05F, -4.08F, 3, 1, 1, 0.0F);
        this.setRotation(Head3, 0.0F, 0.0F, 0.43633232F);
        Muscle5 = new ModelRenderer(this, 44, 21);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Crystal2 = new ModelRenderer(this, 15, 80);
        Crystal2.func_78793_a(0.0F, 0.0F, 0.0F);
        Crystal2.func_78790_a(-0.2F, -4.89F, -4.33F, 1, 1, 1, 0.0F);
        this.setRotation(Crystal2, 0.0F, -0.34906584F, -0.34906584F);
        Crystal = new ModelRenderer(this, 15, 80);
        Crystal.func_78793_a(0.0F, 0.0F, 0.0F);
        Crystal.func_78790_a(-0.8F, -4.89F, -4.33F, 1, 1, 1, 0.0F);
        this.setRotation(Crystal, 0.0F, 0.34906584F, 0.34906584F);
        Logo2 = new ModelRenderer(this, 0, 65);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(-0.05F, 1.6F, -2.5F, 1, 1, 1, 0.0F);
        this.setRotation(Logo2, 0.0F, -0.2617994F, 0.43633232F);
        UpperWear6 = new ModelRenderer(this, 0, 42);
        UpperWear6.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear6.func_78790_a(-1.0F, 9.6F, -2.21F, 2, 1, 1, 0.0F);
        Arm4_1 = new ModelRenderer(this, 46, 65);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(2.1F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        Boot7 = new ModelRenderer(this, 20, 63);
        Boot7.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot7.func_78790_a(1.15F, 7.0F, -2.0F, 1, 1, 1, 0.0F);
        Arm1 = new ModelRenderer(this, 46, 65);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-3.0F, 5.0F, -2.1F, 4, 5, 1, 0.0F);
        Logo5 = new ModelRenderer(this, 0, 65);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(-1.88F, 2.66F, -2.0F, 1, 1, 1, 0.0F);
        this.setRotation(Logo5, 0.0F, -0.2617994F, -0.29670596F);
        Arm2 = new ModelRenderer(this, 46, 65);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-3.1F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        UpperWear4 = new ModelRenderer(this, 0, 50);
        UpperWear4.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperWear4.func_78790_a(3.13F, 6.5F, -2.0F, 1, 4, 4, 0.0F);
        // Grouping: Head takes Head1 to Head4, Head15, Head22 and the four Crystal boxes; each arm
        // takes its Arm and Muscle boxes; each leg takes ten Boot boxes; Body takes the UpperWear,
        // Logo and Chest boxes and Cape2 to Cape10.
        RightLeg.func_78792_a(Boot9);
        LeftLeg.func_78792_a(Boot2_1);
        LeftArm.func_78792_a(Arm5_1);
        Body.func_78792_a(UpperWear9);
        RightLeg.func_78792_a(Boot10);
        LeftLeg.func_78792_a(Boot1_1);
        Body.func_78792_a(Logo1);
        LeftLeg.func_78792_a(Boot3_1);
        RightLeg.func_78792_a(Boot1);
        Head.func_78792_a(Head4);
        Body.func_78792_a(Logo4);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(UpperWear1);
        LeftLeg.func_78792_a(Boot9_1);
        RightArm.func_78792_a(Arm4);
        RightLeg.func_78792_a(Boot4);
        Body.func_78792_a(Cape8);
        LeftLeg.func_78792_a(Boot8_1);
        RightArm.func_78792_a(Arm5);
        Head.func_78792_a(Head22);
        Head.func_78792_a(Head15);
        Body.func_78792_a(UpperWear2);
        Body.func_78792_a(UpperWear5);
        Body.func_78792_a(Cape9);
        Body.func_78792_a(Cape7);
        LeftArm.func_78792_a(Arm2_1);
        Body.func_78792_a(Cape3);
        Body.func_78792_a(Chest2);
        Body.func_78792_a(Logo6);
        Head.func_78792_a(Head1);
        LeftArm.func_78792_a(Arm1_1);
        RightLeg.func_78792_a(Boot5);
        RightLeg.func_78792_a(Boot2);
        LeftLeg.func_78792_a(Boot6_1);
        LeftArm.func_78792_a(Arm3_1);
        RightArm.func_78792_a(Muscle6);
        LeftLeg.func_78792_a(Boot10_1);
        LeftArm.func_78792_a(Muscle3);
        RightLeg.func_78792_a(Boot6);
        Head.func_78792_a(Crystal4);
        RightLeg.func_78792_a(Boot3);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(UpperWear3);
        Body.func_78792_a(UpperWear8);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Cape4);
        Body.func_78792_a(UpperWear7);
        Body.func_78792_a(Logo3);
        LeftLeg.func_78792_a(Boot4_1);
        Body.func_78792_a(Cape5);
        Head.func_78792_a(Head2);
        Body.func_78792_a(UpperWear10);
        LeftLeg.func_78792_a(Boot5_1);
        Body.func_78792_a(Cape2);
        Head.func_78792_a(Crystal3);
        RightArm.func_78792_a(Arm3);
        LeftLeg.func_78792_a(Boot7_1);
        RightLeg.func_78792_a(Boot8);
        Body.func_78792_a(Chest1);
        Head.func_78792_a(Head3);
        LeftArm.func_78792_a(Muscle5);
        Head.func_78792_a(Crystal2);
        Head.func_78792_a(Crystal);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(UpperWear6);
        LeftArm.func_78792_a(Arm4_1);
        RightLeg.func_78792_a(Boot7);
        RightArm.func_78792_a(Arm1);
        Body.func_78792_a(Logo5);
        RightArm.func_78792_a(Arm2);
        Body.func_78792_a(UpperWear4);
        Body.func_78792_a(Cape10);
        Body.func_78792_a(Cape6);
        // The six roots are passed to inherited fields, and renderCape later calls func_78794_c on
        // field_78115_e, the same field Body goes to here.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Both paths call func_78087_a before the inherited func_78088_a and end with renderCape at
     * length 24, so the pose is set before any box or the cape is drawn; the paths differ only in
     * the translucent GL state around the first.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            // In this state the model and cape are drawn only here, translucent with blending on,
            // and the calls below are skipped.
            if ((SuitCheckerHelper.isWearingVision(player) && (!PlayerHelper.isSolid(player) || LegendsProperties.DISRUPTOR.get(player)))) {
                // This push is matched by the pop just before the return, so the translucent path
                // leaves the matrix stack depth as it found it.
                GL11.glPushMatrix();
                // GL_SRC_ALPHA with GL_ONE_MINUS_SRC_ALPHA weights incoming colour by its alpha
                // and existing colour by the remainder; with the 0.1 alpha set next, an opaque
                // texel adds 10 percent of its colour and keeps 90 percent of what was behind it.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.1f);
                this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                ModelVision.renderCape(this, entity, 24);
                // glPopMatrix restores only the matrix stack, so the blending and the colour with
                // alpha 0.1 set above are reset here.
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
                // Returning here keeps the opaque calls below from drawing the model and cape a
                // second time over the translucent pass.
                return;
            }
        }
        // Path for non-players and for players outside the translucent state; blending and colour
        // stay as the caller left them.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        ModelVision.renderCape(this, entity, 24);
    }

    /**
     * Writes the three angles straight into the renderer, replacing rather than adding to earlier
     * values; every caller is in the constructor and passes radians, such as 0.2617994 for 15
     * degrees.
     */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Each call sets one X angle for Cape2, Cape3, Cape4, Cape5, Cape7, Cape8 and Cape9: -2.0
     * radians (about 115 degrees) for a player for whom PlayerHelper.isFlying or isSwimming is
     * true, otherwise -0.6 (about 34 degrees). The values overwrite the constructor's -0.45500734
     * instead of adding to it, and Cape, Cape6 and Cape10 are never touched.
     */
    @Override
    public void func_78086_a(final EntityLivingBase entity, final float limbSwing, final float limbSwingAmount, final float partialTicks) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            if (!PlayerHelper.isFlying(player) && !PlayerHelper.isSwimming(player)) {
                this.Cape2.field_78795_f = -0.6f;
                this.Cape3.field_78795_f = -0.6f;
                this.Cape4.field_78795_f = -0.6f;
                this.Cape5.field_78795_f = -0.6f;
                this.Cape7.field_78795_f = -0.6f;
                this.Cape8.field_78795_f = -0.6f;
                this.Cape9.field_78795_f = -0.6f;
            }
            else {
                this.Cape2.field_78795_f = -2.0f;
                this.Cape3.field_78795_f = -2.0f;
                this.Cape4.field_78795_f = -2.0f;
                this.Cape5.field_78795_f = -2.0f;
                this.Cape7.field_78795_f = -2.0f;
                this.Cape8.field_78795_f = -2.0f;
                this.Cape9.field_78795_f = -2.0f;
            }
        }
        else {
            // Any entity that is not an EntityPlayer always gets the -0.6 angle, whatever it is
            // doing.
            this.Cape2.field_78795_f = -0.6f;
            this.Cape3.field_78795_f = -0.6f;
            this.Cape4.field_78795_f = -0.6f;
            this.Cape5.field_78795_f = -0.6f;
            this.Cape7.field_78795_f = -0.6f;
            this.Cape8.field_78795_f = -0.6f;
            this.Cape9.field_78795_f = -0.6f;
        }
    }
    /**
     * Draws only when model.armorSlot is 1; players get a cape bent by motion values, EntityStand
     * gets a straight one tilted 5 degrees, and any other entity gets nothing. capeLength sets
     * both drawn length and texture span: at 24 the cape is 24 x 0.0625 = 1.5 long and its last
     * per-vertex argument runs 24 / 32 = 0.75.
     */
    public static void renderCape(final ModelPlayer model, final Entity entity, final int capeLength) {
        final Minecraft mc = Minecraft.func_71410_x();
        // Any other armorSlot returns before a texture is bound or any GL state changes.
        if (model.armorSlot != 1) {
            return;
        }
        // 0.0625 is 1/16: it turns the pixel counts texWidth and capeLength into the units used
        // for width and length, and is also the value passed to func_78794_c.
        float renderValue = 0.0625f;
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // A null item from func_82169_q(2) ends the call before any texture is bound or any
            // matrix is pushed.
            if (player.func_82169_q(2) == null) {
                return;
            }
            final ItemStack stack = player.func_82169_q(2);
            // texture variant by how badly the chest piece is damaged
            final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);
            if(damageAmount==1){
                mc.field_71446_o.func_110577_a(ModelVision.cape1);
            }
            else if(damageAmount==2){
                mc.field_71446_o.func_110577_a(ModelVision.cape2);
            }
            else{
                mc.field_71446_o.func_110577_a(ModelVision.cape0);
            }
            final Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glPushMatrix();
            // Culling is switched on just for the cape and switched off at the end whatever its
            // earlier state, because glPopMatrix does not restore enable flags.
            GL11.glEnable(GL11.GL_CULL_FACE);
            // Called before any cape translate or rotate, so every transform below applies on top
            // of whatever func_78794_c sets up for the body part.
            model.field_78115_e.func_78794_c(renderValue);
            final int texWidth = 12;
            // 200 strips; at capeLength 24 each is 24 x 0.0625 / 200 = 0.0075 long, and the
            // per-strip rotations below add up across all 200.
            final float sections = 200.0f;
            // width = 12 x 0.0625 = 0.75, so each strip runs from x -0.375 to 0.375.
            final float width = texWidth * renderValue;
            final float length = capeLength * renderValue / sections;
            // One partial-tick value interpolates every previous and current pair below, so all
            // motion inputs use the same fraction between ticks.
            final float partialTicks = LegendsClientEventHandler.renderTick;
            GL11.glTranslatef(0.0f, -0.01f, 0.14f);
            // Each of posX, posY and posZ is one interpolated field pair minus another, for
            // example field_71091_bM toward field_71094_bP less field_70169_q toward
            // field_70165_t; at partialTicks 0 only the first field of each pair counts.
            final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
            final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double)partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)partialTicks);
            final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
            final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            // yaw is in degrees and is turned into radians by multiplying by 3.1415927 / 180;
            // yawCos is negated.
            final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
            final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
            float yModifier = (float)posY * 10.0f;
            // flap weights posX by yawSin and posZ by yawCos and scales by 100; with yawSin 0 and
            // yawCos -1, flap is -posZ x 100.
            final float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0f;
            final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
            // The added term puts the interpolated field_70141_P and field_70140_Q value times 1.5
            // through func_76126_a, then scales it by 32 and by the interpolated field_71107_bF
            // and field_71109_bG value, so it adds nothing when that last value is 0.
            yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
            // A third of flap plus yModifier goes to func_76131_a with bounds 0 and 110;
            // flapModifier is the result divided by 100, so a flapBounds of 50 gives 0.5.
            final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
            final float flapModifier = flapBounds / 100.0f;
            // capeSize = 24 / 32 = 0.75 and capeWidth = 12 / 64 = 0.1875 set the ranges of the
            // last two per-vertex arguments; each strip advances the last one by 0.75 / 200 =
            // 0.00375.
            final float capeSize = capeLength / 32.0f;
            final float capeWidth = texWidth / 64.0f;
            // offset is fixed at 0.95 on this branch, so the offset > 0 test in the strip loop
            // always passes here and every rotation below is scaled by 0.95.
            final float offset = 0.95f;
            if (PlayerHelper.capeMovement(player)) {
                // rotation = (6 + flapBounds) x 0.95 + 6: a flapBounds of 0 gives 11.7 degrees and
                // 100 gives 106.7, which the else branch caps at 90; the cap applies once
                // flapBounds passes about 82.4.
                final float rotation = (6.0f + flapBounds) * offset + 6.0f;
                // When field_70701_bs is negative, the same expression plus 20 degrees is used
                // with no 90 cap, so a flapBounds of 100 gives 126.7.
                if (player.field_70701_bs < 0.0f) {
                    GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                }
                else {
                    GL11.glRotatef((rotation > 90.0f) ? 90.0f : rotation, 1.0f, 0.0f, 0.0f);
                }
            }
            else {
                // Without capeMovement the cape starts at a fixed 5 degrees, and each strip then
                // adds cos(2.0) x 0.95 / 8, about -0.049 degrees, or about -9.9 degrees over 200
                // strips.
                GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
            }
            // front and back faces, each built from thin strips
            for (int side = 0; side < 2; ++side) {
                // Each side starts from the same matrix: this push and the pop after the strips
                // discard the 200 accumulated rotations and translations, so side 1 does not carry
                // on from the end of side 0.
                GL11.glPushMatrix();
                if (offset > 0.0f) {
                    for (int j = 0; j < sections; ++j) {
                        if (PlayerHelper.capeMovement(player)) {
                            // Per-strip bend is cos(flapModifier x 2) x flapModifier x 0.95 / 1.5;
                            // at flapModifier 0.5 that is about 0.171 degrees, or about 34 degrees
                            // over 200 strips, and past about 0.785 the cosine turns negative and
                            // the else branch uses 0.
                            final float rotation = (float)Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset / 1.5f;
                            if (player.field_70701_bs < 0.0f) {
                                // With a negative field_70701_bs each strip turns by cos(2.0) x
                                // 0.95 / 12, about -0.033 degrees, or about -6.6 over the whole
                                // cape, whatever flap is.
                                GL11.glRotatef((float)Math.cos(2.0) * offset / 12.0f, 1.0f, 0.0f, 0.0f);
                            }
                            else {
                                GL11.glRotatef((rotation < 0.0f) ? 0.0f : rotation, 1.0f, 0.0f, 0.0f);
                            }
                        }
                        else {
                            GL11.glRotatef((float)Math.cos(2.0) * offset / 8.0f, 1.0f, 0.0f, 0.0f);
                        }
                        // Each strip is four vertices at y 0 and y length, with x at plus and
                        // minus width / 2, sent between func_78382_b and func_78381_a.
                        tessellator.func_78382_b();
                        if (side == 0) {
                            // The last argument runs from capeSize / 200 x j to capeSize / 200 x
                            // (j + 1), so strip 0 covers 0 to 0.00375 and strip 199 ends at 0.75;
                            // the fourth argument runs from 0 to capeWidth.
                            tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                            tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                        }
                        else {
                            tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                            tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                        }
                        tessellator.func_78381_a();
                        // The translation comes after the strip is drawn and before the next
                        // loop's rotation, so each bend pivots at the end of the previous strip
                        // and carries every later strip with it.
                        GL11.glTranslatef(0.0f, length, 0.0f);
                    }
                }
                GL11.glPopMatrix();
            }
            // Culling is turned off before the pop, keeping the same order as when it was set up.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
        } else if (entity instanceof EntityStand) {
            final EntityStand stand = (EntityStand)entity;
            // A null item from func_71124_b(3) returns before any texture is bound or any GL state
            // changes.
            if (stand.func_71124_b(3) == null) {
                return;
            }
            final ItemStack stack = stand.func_71124_b(3);
            // Same strict thresholds as the player branch: more than half the maximum gives 1,
            // more than three quarters gives 2.
            final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);
            if(damageAmount==1){
                mc.field_71446_o.func_110577_a(ModelVision.cape1);
            }
            else if(damageAmount==2){
                mc.field_71446_o.func_110577_a(ModelVision.cape2);
            }
            else{
                mc.field_71446_o.func_110577_a(ModelVision.cape0);
            }
            final Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);
            model.field_78115_e.func_78794_c(renderValue);
            final int texWidth = 12;
            final float sections = 200.0f;
            final float width = texWidth * renderValue;
            final float length = capeLength * renderValue / sections;
            final float partialTicks = LegendsClientEventHandler.renderTick;
            GL11.glTranslatef(0.0f, -0.01f, 0.14f);
            final float capeSize = capeLength / 32.0f;
            final float capeWidth = texWidth / 64.0f;
            // This evaluates to 1: Math.min(0.0, 1.0) is 0, the outer min keeps 0, and 1 - 0 = 1,
            // so the offset > 0 test below always passes.
            final float offset = 1.0f - Math.min((float)Math.min(0.0, 1.0), 1.0f);
            GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
            for (int side = 0; side < 2; ++side) {
                GL11.glPushMatrix();
                if (offset > 0.0f) {
                    // With no rotation in this loop, each strip only moves down by length, so
                    // strip j starts at j x 0.0075 for capeLength 24.
                    for (int j = 0; j < sections; ++j) {
                        tessellator.func_78382_b();
                        if (side == 0) {
                            tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                            tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                        }
                        else {
                            tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                            tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                        }
                        tessellator.func_78381_a();
                        GL11.glTranslatef(0.0f, length, 0.0f);
                    }
                }
                GL11.glPopMatrix();
            }
            GL11.glDisable(GL11.GL_CULL_FACE);
            // Culling is disabled and the matrix popped in the same order as the player branch,
            // leaving the stack depth as it was on entry.
            GL11.glPopMatrix();
        }
    }

}
