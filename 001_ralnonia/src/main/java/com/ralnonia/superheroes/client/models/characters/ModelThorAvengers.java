/*
 * Builds a Thor armor model on top of ModelPlayer and draws a bending cloth cape behind its body.
 * The constructor creates many small boxes and rotates some of them with setRotateAngle. It hangs
 * them off six core parts (Head, Body, the arms and the legs), then attaches those core parts to
 * the inherited parts so they move with the wearer's pose. Rendering runs func_78087_a, lets the
 * superclass draw the parts, then calls renderCape with a length of 24. The public static
 * renderCape draws only for armorSlot 1, picks one of three textures from the chest item's wear,
 * and builds the cape from 200 thin strips per side; players get a cape that bends with their
 * motion, stands a straight, slightly tilted one.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * All geometry is fixed in the constructor; per-frame work is limited to the inherited drawing and
 * renderCape, which reads only the model's armorSlot and field_78115_e plus the entity's state.
 */
public class ModelThorAvengers extends ModelPlayer
{
    /**
     * Three cape textures indexed by wear level: renderCape binds cape0 for level 0, cape1 for
     * level 1 and cape2 for level 2. They are static, so every instance and every static
     * renderCape call shares them.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/avengers/thor_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/avengers/thor_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/avengers/thor_cape_2.png");
    
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the core boxes. Each decorative part
     * below is attached to exactly one of them, so it follows that core part's pose rather than
     * being posed on its own.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Armor1;
    public ModelRenderer Armor2;
    public ModelRenderer Armor3;
    public ModelRenderer Armor4;
    public ModelRenderer Armor5;
    public ModelRenderer Armor6;
    public ModelRenderer Armor7;
    public ModelRenderer Armor8;
    public ModelRenderer Armor9;
    public ModelRenderer Armor10;
    public ModelRenderer Armor11;
    /**
     * Armor12 is the only part built in its field initializer. Java runs that after super(...)
     * returns and before the constructor body, so it already exists when the body configures it.
     */
    public ModelRenderer Armor12 = new ModelRenderer(this, 0, 60);
    public ModelRenderer Armor13;
    public ModelRenderer Belt1;
    public ModelRenderer Belt3;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Armor14;
    public ModelRenderer Armor15;
    public ModelRenderer Armor16;
    public ModelRenderer Armor17;
    public ModelRenderer Armor18;
    public ModelRenderer Armor19;
    public ModelRenderer Button1;
    public ModelRenderer Button2;
    public ModelRenderer Button3;
    public ModelRenderer Button4;
    public ModelRenderer Button5;
    public ModelRenderer Button6;
    public ModelRenderer Button7;
    public ModelRenderer Button8;
    public ModelRenderer Button9;
    public ModelRenderer Button10;
    public ModelRenderer Button11;
    public ModelRenderer Button13;
    public ModelRenderer Button16;
    public ModelRenderer Button17;
    public ModelRenderer Button18;
    public ModelRenderer Button19;
    public ModelRenderer Button20;
    public ModelRenderer Armor20;
    public ModelRenderer Armor21;
    public ModelRenderer Armor22;
    public ModelRenderer Armor23;
    public ModelRenderer Armor25;
    public ModelRenderer Button26;
    public ModelRenderer Button27;
    public ModelRenderer Button28;
    public ModelRenderer Button29;
    public ModelRenderer Button30;
    public ModelRenderer Armor26;
    public ModelRenderer Armor27;
    public ModelRenderer Armor29;
    public ModelRenderer Button31;
    public ModelRenderer Button35;
    public ModelRenderer Armor32;
    public ModelRenderer Armor33;
    public ModelRenderer Armor34;
    public ModelRenderer Armor35;
    public ModelRenderer Armor36;
    public ModelRenderer Armor37;
    public ModelRenderer Armor38;
    public ModelRenderer Armor39;
    public ModelRenderer Belt17;
    public ModelRenderer Belt21;
    public ModelRenderer Belt22;
    public ModelRenderer Belt24;
    public ModelRenderer Belt27;
    public ModelRenderer Belt32;
    public ModelRenderer Belt35;
    public ModelRenderer Belt18;
    public ModelRenderer Belt36;
    public ModelRenderer Bel37;
    public ModelRenderer Belt38;
    public ModelRenderer Belt39;
    public ModelRenderer Belt40;
    public ModelRenderer Belt41;
    public ModelRenderer Armor24;
    public ModelRenderer Armor30;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Gauntlet1;
    public ModelRenderer Gauntlet2;
    public ModelRenderer Gauntlet3;
    public ModelRenderer Gauntlet6;
    public ModelRenderer Gauntlet8;
    public ModelRenderer Gauntlet9;
    public ModelRenderer Gauntlet10;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Gauntlet3_1;
    public ModelRenderer Gauntlet2_1;
    public ModelRenderer Gauntlet4;
    public ModelRenderer Gauntlet6_1;
    public ModelRenderer Gauntlet7;
    public ModelRenderer Gauntlet88;
    public ModelRenderer Gauntlet66;
    public ModelRenderer Boots1;
    public ModelRenderer Boots3;
    public ModelRenderer Boots4;
    public ModelRenderer Boots5;
    public ModelRenderer Boots6;
    public ModelRenderer Boots1_1;
    public ModelRenderer Boots3_1;
    public ModelRenderer Boots4_1;
    public ModelRenderer Boots5_1;
    public ModelRenderer Boots6_1;
    /**
     * Builds every part and the parent/child tree once; nothing here depends on contractedArms
     * except what the superclass does with it.
     */
    public ModelThorAvengers(float contractedArms)
    {
    	// contractedArms goes straight to ModelPlayer together with 0, 150 and 100; all parts
    	// below are created after that call, against whatever texture setup the superclass leaves.
    	super(contractedArms,0,150,100);
        
        // Every part passes 0, 0, 0 to func_78793_a, so placement comes from the box values and
        // from the core part it is attached to below.
        Armor12.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor12.func_78790_a(2.98F, 7.6F, -1.84F, 1, 2, 1, 0.0F);
        // Angles are in radians. 0.017453292 is 1 degree, 0.08726646 is 5 degrees and 0.34906584
        // is 20 degrees; Armor13 uses the same pitch with the other two signs flipped to mirror
        // this piece on the other side.
        setRotateAngle(Armor12, 0.017453292F, 0.08726646F, 0.34906584F);
        Armor32 = new ModelRenderer(this, 0, 60);
        Armor32.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor32.func_78790_a(-5.5F, -0.5F, -2.7F, 2, 1, 2, 0.0F);
        Gauntlet8 = new ModelRenderer(this, 46, 38);
        Gauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet8.func_78790_a(-3.35F, 3.8F, -2.0F, 1, 2, 4, 0.0F);
        Button30 = new ModelRenderer(this, 40, 80);
        Button30.func_78793_a(0.0F, 0.0F, 0.0F);
        Button30.func_78790_a(2.4F, 5.1F, -2.3F, 1, 1, 1, 0.0F);
        Button5 = new ModelRenderer(this, 40, 80);
        Button5.func_78793_a(0.0F, 0.0F, 0.0F);
        Button5.func_78790_a(-3.0F, 9.9F, -2.3F, 1, 1, 1, 0.0F);
        Muscle2 = new ModelRenderer(this, 60, 22);
        // Where a part sets field_78809_i to true, it does so before func_78790_a adds the box.
        // The box takes the flag as it is built, so moving the assignment after the box call would
        // change nothing for that box.
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        Boots4 = new ModelRenderer(this, 5, 62);
        Boots4.field_78809_i = true;
        Boots4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots4.func_78790_a(1.2F, 6.5F, -2.05F, 1, 5, 1, 0.0F);
        Armor25 = new ModelRenderer(this, 33, 70);
        Armor25.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor25.func_78790_a(-3.37F, 7.78F, -2.08F, 1, 2, 1, 0.0F);
        // The Z angle of -0.5235988 is minus 30 degrees; Armor22 uses +0.5235988 with a mirrored X
        // offset to form the matching piece.
        setRotateAngle(Armor25, 0.0F, -0.0F, -0.5235988F);
        Button19 = new ModelRenderer(this, 40, 80);
        Button19.func_78793_a(0.0F, 0.0F, 0.0F);
        Button19.func_78790_a(-2.6F, 5.1F, -2.3F, 1, 1, 1, 0.0F);
        Button9 = new ModelRenderer(this, 40, 80);
        Button9.func_78793_a(0.0F, 0.0F, 0.0F);
        Button9.func_78790_a(1.6F, 10.3F, -2.3F, 1, 1, 1, 0.0F);
        Belt36 = new ModelRenderer(this, 0, 80);
        Belt36.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt36.func_78790_a(-8.85F, 8.35F, -0.85F, 1, 2, 1, 0.0F);
        // Belt36 and Belt39 mirror each other: X offsets of -8.85 and 7.85 for a one-wide box, and
        // Y and Z angles of equal size with opposite signs.
        setRotateAngle(Belt36, 0.10471976F, -0.2617994F, -0.5235988F);
        Gauntlet2 = new ModelRenderer(this, 46, 38);
        Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet2.func_78790_a(-3.35F, 7.2F, -2.0F, 1, 2, 4, 0.0F);
        Armor4 = new ModelRenderer(this, 2, 63);
        Armor4.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor4.func_78790_a(2.35F, 2.62F, -3.2F, 1, 3, 1, 0.0F);
        setRotateAngle(Armor4, 0.17453292F, 0.0F, 0.43633232F);
        Gauntlet2_1 = new ModelRenderer(this, 46, 38);
        Gauntlet2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet2_1.func_78790_a(2.55F, 3.5F, -1.5F, 1, 5, 3, 0.0F);
        Button4 = new ModelRenderer(this, 40, 80);
        Button4.func_78793_a(0.0F, 0.0F, 0.0F);
        Button4.func_78790_a(-2.6F, 10.3F, -2.3F, 1, 1, 1, 0.0F);
        // The 4x12x4 core arm box; the gauntlet and muscle pieces attached to RightArm later sit
        // around it.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt13 = new ModelRenderer(this, 0, 80);
        Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt13.func_78790_a(-3.65F, 8.95F, -2.16F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt13, 0.0F, -0.0F, -0.5235988F);
        Gauntlet7 = new ModelRenderer(this, 46, 42);
        Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet7.func_78790_a(2.3F, 7.2F, -2.0F, 1, 2, 4, 0.0F);
        Armor13 = new ModelRenderer(this, 0, 60);
        Armor13.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor13.func_78790_a(-3.98F, 7.6F, -1.84F, 1, 2, 1, 0.0F);
        setRotateAngle(Armor13, 0.017453292F, -0.08726646F, -0.34906584F);
        Belt3 = new ModelRenderer(this, 0, 80);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-1.48F, 10.6F, -2.98F, 3, 1, 1, 0.0F);
        setRotateAngle(Belt3, 0.08726646F, 0.0F, 0.0F);
        Belt12 = new ModelRenderer(this, 0, 80);
        Belt12.field_78809_i = true;
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(2.2F, 9.08F, -2.18F, 1, 1, 1, 0.0F);
        // Boots1_1 repeats the box and angle of Boots1 exactly. It differs only in being mirrored
        // and in hanging off LeftLeg instead of RightLeg, which places it on the other leg.
        Boots1_1 = new ModelRenderer(this, 20, 90);
        Boots1_1.field_78809_i = true;
        Boots1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots1_1.func_78790_a(-1.5F, 5.9F, -2.9F, 3, 6, 1, 0.0F);
        setRotateAngle(Boots1_1, 0.05235988F, 0.0F, 0.0F);
        Armor37 = new ModelRenderer(this, 0, 60);
        Armor37.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor37.func_78790_a(4.9F, -0.5F, -2.2F, 2, 1, 1, 0.0F);
        Armor30 = new ModelRenderer(this, 0, 60);
        Armor30.field_78809_i = true;
        Armor30.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor30.func_78790_a(-2.23F, 3.4F, -3.0F, 3, 1, 1, 0.0F);
        setRotateAngle(Armor30, 0.0F, 0.12234758F, -0.7853982F);
        Boots1 = new ModelRenderer(this, 20, 90);
        Boots1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots1.func_78790_a(-1.5F, 5.9F, -2.9F, 3, 6, 1, 0.0F);
        setRotateAngle(Boots1, 0.05235988F, 0.0F, 0.0F);
        Gauntlet6 = new ModelRenderer(this, 46, 38);
        Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet6.func_78790_a(-3.1F, 7.2F, 1.1F, 1, 2, 1, 0.0F);
        Pec1 = new ModelRenderer(this, 0, 39);
        Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 4, 1, 0.0F);
        setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        Gauntlet9 = new ModelRenderer(this, 46, 38);
        Gauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet9.func_78790_a(-3.1F, 3.8F, -2.1F, 1, 2, 1, 0.0F);
        Armor7 = new ModelRenderer(this, 2, 61);
        Armor7.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor7.func_78790_a(-0.47F, 1.52F, -2.7F, 1, 3, 1, 0.0F);
        setRotateAngle(Armor7, 0.0F, 0.0F, 0.2617994F);
        Armor18 = new ModelRenderer(this, 2, 64);
        Armor18.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor18.func_78790_a(-5.01F, 0.4F, -2.85F, 1, 3, 1, 0.0F);
        setRotateAngle(Armor18, 0.0F, 0.0F, -0.13962634F);
        Armor23 = new ModelRenderer(this, 40, 70);
        Armor23.field_78809_i = true;
        Armor23.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor23.func_78790_a(0.7F, 4.5F, -2.08F, 2, 3, 1, 0.0F);
        setRotateAngle(Armor23, 0.0F, -0.0F, -0.08726646F);
        Belt35 = new ModelRenderer(this, 0, 80);
        Belt35.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt35.func_78790_a(3.02F, 9.47F, -2.15F, 1, 1, 1, 0.0F);
        Armor39 = new ModelRenderer(this, 59, 60);
        Armor39.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor39.func_78790_a(3.55F, -1.35F, -1.55F, 4, 2, 4, 0.0F);
        Belt24 = new ModelRenderer(this, 0, 80);
        Belt24.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt24.func_78790_a(-4.0F, 10.95F, -2.15F, 1, 1, 1, 0.0F);
        Button1 = new ModelRenderer(this, 49, 80);
        Button1.func_78793_a(0.0F, 0.0F, 0.0F);
        Button1.func_78790_a(-2.8F, 10.1F, -2.4F, 1, 1, 1, 0.0F);
        Armor11 = new ModelRenderer(this, 0, 60);
        Armor11.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor11.func_78790_a(-2.8F, 6.3F, -2.21F, 1, 2, 1, 0.0F);
        setRotateAngle(Armor11, 0.0F, 0.08726646F, -0.34906584F);
        // The 8x8x8 core head box; it gets no decorative children here.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Button8 = new ModelRenderer(this, 40, 80);
        Button8.func_78793_a(0.0F, 0.0F, 0.0F);
        Button8.func_78790_a(2.0F, 9.9F, -2.3F, 1, 1, 1, 0.0F);
        Button16 = new ModelRenderer(this, 49, 80);
        Button16.func_78793_a(0.0F, 0.0F, 0.0F);
        Button16.func_78790_a(-3.0F, 5.5F, -2.4F, 1, 1, 1, 0.0F);
        Button35 = new ModelRenderer(this, 40, 78);
        Button35.func_78793_a(0.0F, 0.0F, 0.0F);
        Button35.func_78790_a(1.8F, 0.0F, -3.1F, 3, 3, 1, 0.0F);
        setRotateAngle(Button35, 0.0F, 0.0F, 0.08726646F);
        Button2 = new ModelRenderer(this, 40, 80);
        Button2.func_78793_a(0.0F, 0.0F, 0.0F);
        Button2.func_78790_a(-2.6F, 9.9F, -2.3F, 1, 1, 1, 0.0F);
        Armor34 = new ModelRenderer(this, 0, 60);
        Armor34.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor34.func_78790_a(-7.7F, -0.5F, -1.8F, 4, 1, 4, 0.0F);
        Armor1 = new ModelRenderer(this, 0, 64);
        Armor1.field_78809_i = true;
        Armor1.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor1.func_78790_a(-0.83F, 1.34F, -2.8F, 3, 1, 1, 0.0F);
        setRotateAngle(Armor1, 0.0F, 0.0F, -0.61086524F);
        Belt41 = new ModelRenderer(this, 0, 80);
        Belt41.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt41.func_78790_a(-4.0F, 10.95F, 1.15F, 8, 1, 1, 0.0F);
        Belt8 = new ModelRenderer(this, 0, 80);
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(-4.02F, 9.47F, -2.15F, 1, 1, 1, 0.0F);
        Belt32 = new ModelRenderer(this, 0, 80);
        Belt32.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt32.func_78790_a(-4.15F, 10.95F, -2.0F, 1, 1, 4, 0.0F);
        Boots3_1 = new ModelRenderer(this, 5, 62);
        Boots3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots3_1.func_78790_a(-2.2F, 6.5F, -2.05F, 1, 5, 1, 0.0F);
        Button27 = new ModelRenderer(this, 40, 80);
        Button27.func_78793_a(0.0F, 0.0F, 0.0F);
        Button27.func_78790_a(1.6F, 5.1F, -2.3F, 1, 1, 1, 0.0F);
        Belt17 = new ModelRenderer(this, 0, 80);
        Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt17.func_78790_a(-4.15F, 9.47F, -2.0F, 1, 1, 4, 0.0F);
        Armor8 = new ModelRenderer(this, 2, 63);
        Armor8.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor8.func_78790_a(-3.35F, 2.62F, -3.2F, 1, 3, 1, 0.0F);
        setRotateAngle(Armor8, 0.17453292F, 0.0F, -0.43633232F);
        Button26 = new ModelRenderer(this, 49, 80);
        Button26.field_78809_i = true;
        Button26.func_78793_a(0.0F, 0.0F, 0.0F);
        Button26.func_78790_a(2.0F, 5.5F, -2.4F, 1, 1, 1, 0.0F);
        Armor9 = new ModelRenderer(this, 20, 60);
        Armor9.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor9.func_78790_a(-0.5F, 5.4F, -2.66F, 1, 2, 1, 0.0F);
        setRotateAngle(Armor9, 0.05235988F, 0.0F, 0.0F);
        Gauntlet3 = new ModelRenderer(this, 46, 38);
        Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet3.func_78790_a(-3.1F, 7.2F, -2.1F, 1, 2, 1, 0.0F);
        Gauntlet4 = new ModelRenderer(this, 46, 42);
        Gauntlet4.field_78809_i = true;
        Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet4.func_78790_a(2.1F, 3.8F, -2.1F, 1, 2, 1, 0.0F);
        Armor29 = new ModelRenderer(this, 0, 60);
        Armor29.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor29.func_78790_a(-0.37F, 1.7F, -2.65F, 3, 1, 1, 0.0F);
        setRotateAngle(Armor29, 0.0F, 0.0F, -0.5235988F);
        Armor6 = new ModelRenderer(this, 0, 64);
        Armor6.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor6.func_78790_a(-2.17F, 1.34F, -2.8F, 3, 1, 1, 0.0F);
        setRotateAngle(Armor6, 0.0F, 0.0F, 0.61086524F);
        Boots3 = new ModelRenderer(this, 5, 62);
        Boots3.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots3.func_78790_a(-2.15F, 6.5F, -2.05F, 1, 5, 1, 0.0F);
        Button29 = new ModelRenderer(this, 40, 80);
        Button29.func_78793_a(0.0F, 0.0F, 0.0F);
        Button29.func_78790_a(2.4F, 5.9F, -2.3F, 1, 1, 1, 0.0F);
        Belt18 = new ModelRenderer(this, 0, 80);
        Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt18.func_78790_a(-4.0F, 9.47F, 1.15F, 8, 1, 1, 0.0F);
        Belt7 = new ModelRenderer(this, 0, 80);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(2.65F, 8.95F, -2.16F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt7, 0.0F, -0.0F, 0.5235988F);
        Belt22 = new ModelRenderer(this, 0, 80);
        Belt22.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt22.func_78790_a(3.0F, 10.95F, -2.15F, 1, 1, 1, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Armor5 = new ModelRenderer(this, 0, 60);
        Armor5.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor5.func_78790_a(-4.5F, -0.4F, -2.9F, 2, 1, 1, 0.0F);
        setRotateAngle(Armor5, 0.0F, 0.0F, -0.10471976F);
        Armor3 = new ModelRenderer(this, 2, 61);
        Armor3.field_78809_i = true;
        Armor3.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor3.func_78790_a(-0.53F, 1.52F, -2.7F, 1, 3, 1, 0.0F);
        setRotateAngle(Armor3, 0.0F, 0.0F, -0.2617994F);
        Muscle3 = new ModelRenderer(this, 60, 22);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        Boots6 = new ModelRenderer(this, 20, 90);
        Boots6.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots6.func_78790_a(-1.5F, 9.1F, -4.1F, 3, 1, 1, 0.0F);
        setRotateAngle(Boots6, 0.17453292F, 0.0F, 0.0F);
        Armor19 = new ModelRenderer(this, 0, 63);
        Armor19.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor19.func_78790_a(-3.71F, 3.8F, -2.65F, 3, 1, 1, 0.0F);
        setRotateAngle(Armor19, 0.0F, 0.0F, 0.17453292F);
        Button20 = new ModelRenderer(this, 40, 80);
        Button20.func_78793_a(0.0F, 0.0F, 0.0F);
        Button20.func_78790_a(-2.6F, 5.9F, -2.3F, 1, 1, 1, 0.0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt39 = new ModelRenderer(this, 0, 80);
        Belt39.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt39.func_78790_a(7.85F, 8.35F, -0.85F, 1, 2, 1, 0.0F);
        setRotateAngle(Belt39, 0.10471976F, 0.2617994F, 0.5235988F);
        Muscle4 = new ModelRenderer(this, 60, 22);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        Armor15 = new ModelRenderer(this, 0, 60);
        Armor15.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor15.func_78790_a(-5.0F, -0.4F, -2.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Armor15, 0.0F, 0.0F, -0.10471976F);
        Belt27 = new ModelRenderer(this, 0, 80);
        Belt27.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt27.func_78790_a(3.15F, 10.95F, -2.0F, 1, 1, 4, 0.0F);
        Belt21 = new ModelRenderer(this, 0, 80);
        Belt21.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt21.func_78790_a(3.2F, 9.47F, -2.0F, 1, 1, 4, 0.0F);
        Button13 = new ModelRenderer(this, 40, 78);
        Button13.func_78793_a(0.0F, 0.0F, 0.0F);
        Button13.func_78790_a(-4.8F, 0.0F, -3.1F, 3, 3, 1, 0.0F);
        setRotateAngle(Button13, 0.0F, -0.0F, -0.08726646F);
        Pec2 = new ModelRenderer(this, 0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 4, 1, 0.0F);
        setRotateAngle(Pec2, 0.0F, 0.0F, 0.034906585F);
        Button11 = new ModelRenderer(this, 54, 79);
        Button11.func_78793_a(0.0F, 0.0F, 0.0F);
        Button11.func_78790_a(-4.3F, 0.5F, -3.25F, 2, 2, 1, 0.0F);
        setRotateAngle(Button11, 0.0F, -0.0F, -0.08726646F);
        Armor27 = new ModelRenderer(this, 0, 60);
        Armor27.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor27.func_78790_a(-0.77F, 3.4F, -3.0F, 3, 1, 1, 0.0F);
        setRotateAngle(Armor27, 0.0F, -0.12234758F, 0.7853982F);
        Armor33 = new ModelRenderer(this, 0, 60);
        Armor33.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor33.func_78790_a(-6.9F, -0.5F, -2.15F, 2, 1, 1, 0.0F);
        Boots5 = new ModelRenderer(this, 20, 90);
        Boots5.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots5.func_78790_a(-1.5F, 7.5F, -3.91F, 3, 1, 1, 0.0F);
        setRotateAngle(Boots5, 0.17453292F, 0.0F, 0.0F);
        Belt11 = new ModelRenderer(this, 0, 80);
        Belt11.field_78809_i = true;
        Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt11.func_78790_a(1.3F, 9.58F, -2.2F, 2, 2, 1, 0.0F);
        Armor14 = new ModelRenderer(this, 2, 64);
        Armor14.field_78809_i = true;
        Armor14.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor14.func_78790_a(4.01F, 0.4F, -2.8F, 1, 3, 1, 0.0F);
        setRotateAngle(Armor14, 0.0F, 0.0F, 0.13962634F);
        Button3 = new ModelRenderer(this, 40, 80);
        Button3.func_78793_a(0.0F, 0.0F, 0.0F);
        Button3.func_78790_a(-3.0F, 10.3F, -2.3F, 1, 1, 1, 0.0F);
        Button7 = new ModelRenderer(this, 40, 80);
        Button7.func_78793_a(0.0F, 0.0F, 0.0F);
        Button7.func_78790_a(1.6F, 9.9F, -2.3F, 1, 1, 1, 0.0F);
        Button10 = new ModelRenderer(this, 40, 80);
        Button10.func_78793_a(0.0F, 0.0F, 0.0F);
        Button10.func_78790_a(2.0F, 10.3F, -2.3F, 1, 1, 1, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Armor10 = new ModelRenderer(this, 0, 60);
        Armor10.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor10.func_78790_a(1.8F, 6.3F, -2.21F, 1, 2, 1, 0.0F);
        setRotateAngle(Armor10, 0.0F, -0.08726646F, 0.34906584F);
        Armor21 = new ModelRenderer(this, 33, 70);
        Armor21.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor21.func_78790_a(-2.4F, 8.12F, -2.06F, 2, 1, 1, 0.0F);
        setRotateAngle(Armor21, 0.0F, -0.0F, 0.17453292F);
        Cape = new ModelRenderer(this, 99, 50);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        // The zero depth makes this a flat 15x22 sheet; 0.19198622 radians is 11 degrees of pitch.
        Cape.func_78790_a(-7.5F, 0.3F, 2.25F, 15, 22, 0, 0.0F);
        setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
        Armor20 = new ModelRenderer(this, 40, 70);
        Armor20.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor20.func_78790_a(-2.7F, 4.5F, -2.08F, 2, 3, 1, 0.0F);
        setRotateAngle(Armor20, 0.0F, -0.0F, 0.08726646F);
        Gauntlet10 = new ModelRenderer(this, 46, 38);
        Gauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet10.func_78790_a(-3.1F, 3.8F, 1.1F, 1, 2, 1, 0.0F);
        Button17 = new ModelRenderer(this, 40, 80);
        Button17.func_78793_a(0.0F, 0.0F, 0.0F);
        Button17.func_78790_a(-3.4F, 5.9F, -2.3F, 1, 1, 1, 0.0F);
        Gauntlet88 = new ModelRenderer(this, 46, 38);
        Gauntlet88.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet88.func_78790_a(2.1F, 7.2F, -2.1F, 1, 2, 1, 0.0F);
        Belt6 = new ModelRenderer(this, 0, 80);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-3.3F, 9.58F, -2.2F, 2, 2, 1, 0.0F);
        Armor24 = new ModelRenderer(this, 33, 70);
        Armor24.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor24.func_78790_a(0.4F, 8.12F, -2.06F, 2, 1, 1, 0.0F);
        setRotateAngle(Armor24, 0.0F, -0.0F, -0.17453292F);
        Boots4_1 = new ModelRenderer(this, 5, 62);
        Boots4_1.field_78809_i = true;
        Boots4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots4_1.func_78790_a(1.2F, 6.5F, -2.05F, 1, 5, 1, 0.0F);
        Button31 = new ModelRenderer(this, 54, 79);
        Button31.field_78809_i = true;
        Button31.func_78793_a(0.0F, 0.0F, 0.0F);
        Button31.func_78790_a(2.3F, 0.5F, -3.25F, 2, 2, 1, 0.0F);
        setRotateAngle(Button31, 0.0F, -0.0F, 0.08726646F);
        Armor36 = new ModelRenderer(this, 0, 60);
        Armor36.field_78809_i = true;
        Armor36.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor36.func_78790_a(3.5F, -0.5F, -2.7F, 2, 1, 2, 0.0F);
        Gauntlet6_1 = new ModelRenderer(this, 46, 38);
        Gauntlet6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet6_1.func_78790_a(2.1F, 3.8F, 1.1F, 1, 2, 1, 0.0F);
        Gauntlet1 = new ModelRenderer(this, 46, 38);
        Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet1.func_78790_a(-3.55F, 3.5F, -1.5F, 1, 5, 3, 0.0F);
        Button6 = new ModelRenderer(this, 49, 80);
        Button6.field_78809_i = true;
        Button6.func_78793_a(0.0F, 0.0F, 0.0F);
        Button6.func_78790_a(1.8F, 10.1F, -2.4F, 1, 1, 1, 0.0F);
        Button18 = new ModelRenderer(this, 40, 80);
        Button18.func_78793_a(0.0F, 0.0F, 0.0F);
        Button18.func_78790_a(-3.4F, 5.1F, -2.3F, 1, 1, 1, 0.0F);
        Belt40 = new ModelRenderer(this, 0, 80);
        Belt40.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt40.func_78790_a(6.1F, 8.95F, -2.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt40, 0.0F, 0.0F, 0.43633232F);
        Belt38 = new ModelRenderer(this, 0, 80);
        Belt38.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt38.func_78790_a(-7.1F, 8.95F, -2.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Belt38, 0.0F, 0.0F, -0.43633232F);
        Muscle6 = new ModelRenderer(this, 60, 19);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Armor17 = new ModelRenderer(this, 0, 63);
        Armor17.field_78809_i = true;
        Armor17.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor17.func_78790_a(0.71F, 3.8F, -2.65F, 3, 1, 1, 0.0F);
        setRotateAngle(Armor17, 0.0F, 0.0F, -0.17453292F);
        Bel37 = new ModelRenderer(this, 0, 80);
        Bel37.func_78793_a(0.0F, 0.0F, 0.0F);
        Bel37.func_78790_a(-3.2F, 9.08F, -2.18F, 1, 1, 1, 0.0F);
        Gauntlet66 = new ModelRenderer(this, 46, 38);
        Gauntlet66.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet66.func_78790_a(2.1F, 7.2F, 1.1F, 1, 2, 1, 0.0F);
        Button28 = new ModelRenderer(this, 40, 80);
        Button28.func_78793_a(0.0F, 0.0F, 0.0F);
        Button28.func_78790_a(1.6F, 5.9F, -2.3F, 1, 1, 1, 0.0F);
        // The 8x12x4 core torso box. Most decorations are attached to it, and through it to
        // field_78115_e, which renderCape also uses to place the cape.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Armor35 = new ModelRenderer(this, 59, 60);
        Armor35.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor35.func_78790_a(-7.55F, -1.35F, -1.55F, 4, 2, 4, 0.0F);
        Armor26 = new ModelRenderer(this, 0, 60);
        Armor26.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor26.func_78790_a(-2.77F, 1.7F, -2.65F, 3, 1, 1, 0.0F);
        setRotateAngle(Armor26, 0.0F, 0.0F, 0.5235988F);
        Armor2 = new ModelRenderer(this, 0, 60);
        Armor2.field_78809_i = true;
        Armor2.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor2.func_78790_a(2.5F, -0.4F, -2.9F, 2, 1, 1, 0.0F);
        setRotateAngle(Armor2, 0.0F, 0.0F, 0.10471976F);
        Boots6_1 = new ModelRenderer(this, 20, 90);
        Boots6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots6_1.func_78790_a(-1.5F, 9.1F, -4.1F, 3, 1, 1, 0.0F);
        setRotateAngle(Boots6_1, 0.17453292F, 0.0F, 0.0F);
        Armor22 = new ModelRenderer(this, 33, 70);
        Armor22.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor22.func_78790_a(2.37F, 7.78F, -2.08F, 1, 2, 1, 0.0F);
        setRotateAngle(Armor22, 0.0F, -0.0F, 0.5235988F);
        Belt1 = new ModelRenderer(this, 0, 80);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-1.48F, 9.7F, -2.91F, 3, 1, 1, 0.0F);
        setRotateAngle(Belt1, 0.08726646F, 0.0F, 0.0F);
        Muscle1 = new ModelRenderer(this, 60, 22);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        Boots5_1 = new ModelRenderer(this, 20, 90);
        Boots5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boots5_1.func_78790_a(-1.5F, 7.5F, -3.91F, 3, 1, 1, 0.0F);
        setRotateAngle(Boots5_1, 0.17453292F, 0.0F, 0.0F);
        Armor38 = new ModelRenderer(this, 0, 60);
        Armor38.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor38.func_78790_a(3.7F, -0.5F, -1.8F, 4, 1, 4, 0.0F);
        Armor16 = new ModelRenderer(this, 0, 60);
        Armor16.field_78809_i = true;
        Armor16.func_78793_a(0.0F, 0.0F, 0.0F);
        Armor16.func_78790_a(4.0F, -0.4F, -2.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Armor16, 0.0F, 0.0F, 0.10471976F);
        Muscle5 = new ModelRenderer(this, 60, 19);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Gauntlet3_1 = new ModelRenderer(this, 46, 38);
        Gauntlet3_1.field_78809_i = true;
        Gauntlet3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet3_1.func_78790_a(2.35F, 3.8F, -2.0F, 1, 2, 4, 0.0F);

        // Attach each decoration to its core part. Body takes the chest, belt and shoulder pieces,
        // the arms take the gauntlets and muscles, and the legs take the boot pieces. The order of
        // these calls sets only the order of children in each list.
        Body.func_78792_a(Armor12);
        Body.func_78792_a(Armor32);
        RightArm.func_78792_a(Gauntlet8);
        Body.func_78792_a(Button30);
        Body.func_78792_a(Button5);
        LeftArm.func_78792_a(Muscle2);
        RightLeg.func_78792_a(Boots4);
        Body.func_78792_a(Armor25);
        Body.func_78792_a(Button19);
        Body.func_78792_a(Button9);
        Body.func_78792_a(Belt36);
        RightArm.func_78792_a(Gauntlet2);
        Body.func_78792_a(Armor4);
        LeftArm.func_78792_a(Gauntlet2_1);
        Body.func_78792_a(Button4);
        Body.func_78792_a(Belt13);
        LeftArm.func_78792_a(Gauntlet7);
        Body.func_78792_a(Armor13);
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Belt12);
        LeftLeg.func_78792_a(Boots1_1);
        Body.func_78792_a(Armor37);
        Body.func_78792_a(Armor30);
        RightLeg.func_78792_a(Boots1);
        RightArm.func_78792_a(Gauntlet6);
        Body.func_78792_a(Pec1);
        RightArm.func_78792_a(Gauntlet9);
        Body.func_78792_a(Armor7);
        Body.func_78792_a(Armor18);
        Body.func_78792_a(Armor23);
        Body.func_78792_a(Belt35);
        Body.func_78792_a(Armor39);
        Body.func_78792_a(Belt24);
        Body.func_78792_a(Button1);
        Body.func_78792_a(Armor11);
        Body.func_78792_a(Button8);
        Body.func_78792_a(Button16);
        Body.func_78792_a(Button35);
        Body.func_78792_a(Button2);
        Body.func_78792_a(Armor34);
        Body.func_78792_a(Armor1);
        Body.func_78792_a(Belt41);
        Body.func_78792_a(Belt8);
        Body.func_78792_a(Belt32);
        LeftLeg.func_78792_a(Boots3_1);
        Body.func_78792_a(Button27);
        Body.func_78792_a(Belt17);
        Body.func_78792_a(Armor8);
        Body.func_78792_a(Button26);
        Body.func_78792_a(Armor9);
        RightArm.func_78792_a(Gauntlet3);
        LeftArm.func_78792_a(Gauntlet4);
        Body.func_78792_a(Armor29);
        Body.func_78792_a(Armor6);
        RightLeg.func_78792_a(Boots3);
        Body.func_78792_a(Button29);
        Body.func_78792_a(Belt18);
        Body.func_78792_a(Belt7);
        Body.func_78792_a(Belt22);
        Body.func_78792_a(Armor5);
        Body.func_78792_a(Armor3);
        LeftArm.func_78792_a(Muscle3);
        RightLeg.func_78792_a(Boots6);
        Body.func_78792_a(Armor19);
        Body.func_78792_a(Button20);
        Body.func_78792_a(Belt39);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(Armor15);
        Body.func_78792_a(Belt27);
        Body.func_78792_a(Belt21);
        Body.func_78792_a(Button13);
        Body.func_78792_a(Pec2);
        Body.func_78792_a(Button11);
        Body.func_78792_a(Armor27);
        Body.func_78792_a(Armor33);
        RightLeg.func_78792_a(Boots5);
        Body.func_78792_a(Belt11);
        Body.func_78792_a(Armor14);
        Body.func_78792_a(Button3);
        Body.func_78792_a(Button7);
        Body.func_78792_a(Button10);
        Body.func_78792_a(Armor10);
        Body.func_78792_a(Armor21);
        Body.func_78792_a(Armor20);
        RightArm.func_78792_a(Gauntlet10);
        Body.func_78792_a(Button17);
        LeftArm.func_78792_a(Gauntlet88);
        Body.func_78792_a(Belt6);
        Body.func_78792_a(Armor24);
        LeftLeg.func_78792_a(Boots4_1);
        Body.func_78792_a(Button31);
        Body.func_78792_a(Armor36);
        LeftArm.func_78792_a(Gauntlet6_1);
        RightArm.func_78792_a(Gauntlet1);
        Body.func_78792_a(Button6);
        Body.func_78792_a(Button18);
        Body.func_78792_a(Belt40);
        Body.func_78792_a(Belt38);
        RightArm.func_78792_a(Muscle6);
        Body.func_78792_a(Armor17);
        Body.func_78792_a(Bel37);
        LeftArm.func_78792_a(Gauntlet66);
        Body.func_78792_a(Button28);
        Body.func_78792_a(Armor35);
        Body.func_78792_a(Armor26);
        Body.func_78792_a(Armor2);
        LeftLeg.func_78792_a(Boots6_1);
        Body.func_78792_a(Armor22);
        Body.func_78792_a(Belt1);
        RightArm.func_78792_a(Muscle1);
        LeftLeg.func_78792_a(Boots5_1);
        Body.func_78792_a(Armor38);
        Body.func_78792_a(Armor16);
        LeftArm.func_78792_a(Muscle5);
        LeftArm.func_78792_a(Gauntlet3_1);
        
        // Each core part becomes a child of the inherited part in the same position. The six pairs
        // are Head to field_78116_c, RightArm to field_78112_f, LeftArm to field_78113_g, RightLeg
        // to field_78123_h and LeftLeg to field_78124_i.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        // Body goes under field_78115_e. That is the same part renderCape reads from the model, so
        // the cape and the torso decorations follow one transform.
        field_78115_e.func_78792_a(Body);
    }

    /**
     * Poses, draws and adds the cape in a fixed order: func_78087_a gets the arguments reordered,
     * with the entity moved to the end. The superclass then draws the part tree, and the cape
     * comes last at length 24.
     */
    @Override
    public void func_78088_a(Entity entity, float x, float y, float z, float z2, float z3, float scale) {
        this.func_78087_a(x, y, z, z2, z3, scale, entity);
        super.func_78088_a(entity, x, y, z, z2, z3, scale);
        // The length of 24 sets how far the cape reaches: 24 times 0.0625 gives 1.5 units in
        // total, split over 200 strips.
        ModelThorAvengers.renderCape(this, entity, 24);
    }
    
    /**
     * Writes the three angle fields of a part directly, with no clamping or conversion; callers
     * pass radians.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Draws the cape for a player or an EntityStand; any other entity type draws nothing.
     * capeLength scales both the drawn length and how much of the texture height is used.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
    	Minecraft mc = Minecraft.func_71410_x();
    	// Draws only when model.armorSlot is 1, so the same call from any other armor piece's
    	// model returns at once.
    	if(model.armorSlot != 1) return;
  		// 0.0625 is 1/16, the scale applied to the body transform and to the cape's width and
  		// length below.
  		float renderValue = 0.0625F;
        if (entity instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer)entity;
        	// Looks up the character from armor slot 2; the return value is not kept, and the cape
        	// draws the same either way.
        	LegendsHelper.getCharacterFromArmor(player, 2);
        	int damageAmount = 0;
        	// With nothing in slot 2, no texture is bound and no cape is drawn at all.
        	if (player.func_82169_q(2) != null) {
        		ItemStack stack = player.func_82169_q(2);
        		// The cape texture shows more wear as the chestplate takes damage
	        	if(stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4)) {
	        		damageAmount = 2;
	        	} else {
	        		// Example with func_77958_k() returning 100: level 2 needs a value above
	        		// 50+25=75 and level 1 above 50. So 80 gives 2, 60 gives 1, and exactly 50
	        		// gives 0 because both tests are strict. Integer division rounds down: with 7,
	        		// the level-2 line is 3+1=4.
	        		damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
	        	}
	        	// The bound texture stays bound for the whole tessellated cape below, so this
	        	// choice must come before any quad is drawn.
	        	if (damageAmount == 1) {
	        		mc.field_71446_o.func_110577_a(cape1);
	        	} else if (damageAmount == 2) {
	        		mc.field_71446_o.func_110577_a(cape2);
	        	} else {
	        		mc.field_71446_o.func_110577_a(cape0);
	        	}
	            Tessellator tessellator = Tessellator.field_78398_a;
	            // Matched by the pop at the end of the branch; every rotation and translation
	            // below is undone there, so nothing leaks into later rendering.
	            GL11.glPushMatrix();
	            // Culling is enabled so each strip, drawn once per side with opposite vertex
	            // order, shows only one face from each direction. Without it both sides would
	            // overlap and flicker. It is switched off again before the pop.
	            GL11.glEnable(GL11.GL_CULL_FACE);
				// Applies field_78115_e's transform at 1/16 scale first, so the cape starts from
				// the torso's current position and rotation.
				model.field_78115_e.func_78794_c(renderValue);
				// For capeLength 24: width = 14 × 0.0625 = 0.875 units, and each strip is 24 ×
				// 0.0625 / 200 = 0.0075 units long, giving 1.5 units over 200 strips.
				int texWidth = 14;
				float sections = 200.0F;
				float width = (float)texWidth*renderValue;
				float length = (float)capeLength*renderValue/sections;
				// partialTicks comes from the client event handler's renderTick. Every a + (b - a)
				// × partialTicks below blends a previous-tick value toward the current one, so the
				// swing moves smoothly between ticks.
				float partialTicks = LegendsClientEventHandler.renderTick;
				// A small shift behind the body, 0.14 units back and 0.01 up, so the cape's top
				// edge sits against the back rather than inside it.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				// Swing of the cape, from the lagging cloak position relative to the player
	            double capeDeltaX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
	            double capeDeltaY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
	            double capeDeltaZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
	            // Body yaw is blended like the other values, then turned into radians (× π / 180)
	            // for the sine and cosine. With it, the horizontal lag is measured along the
	            // direction the body faces.
	            float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
	            double yawSin = (double)MathHelper.func_76126_a(bodyYaw * 3.1415927F / 180.0F);
	            double yawCos = (double)(-MathHelper.func_76134_b(bodyYaw * 3.1415927F / 180.0F));
	            float liftSwing = (float)capeDeltaY * 10.0F;
	            // Projects the X/Z lag onto the body's facing direction and scales it by 100; the
	            // vertical lag is scaled by 10 on the line above.
	            float forwardSwing = (float)(capeDeltaX * yawSin + capeDeltaZ * yawCos) * 100.0F;
	            float cameraBob = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
	            // Adds a bobbing term: the sine of 1.5 times the blended field_70140_Q value,
	            // times 32, times the blended camera value. When that camera value is 0 the term
	            // vanishes.
	            liftSwing += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraBob;
	            // Combines a third of the forward swing with the lift and passes 0 and 110 as the
	            // bounds, so flapModifier on the next line tops out at 1.1 when the value is held
	            // to them.
	            float flapBounds = MathHelper.func_76131_a(forwardSwing/3+liftSwing, 0, 110);
	            float flapModifier = flapBounds/100;
	            // Texture coordinates: capeSize = 24 / 32 = 0.75 of the texture height along the
	            // cape, and capeWidth = 14 / 64 = 0.21875 of the texture width per face.
	            float capeSize = (float)capeLength/32.0F;
	            float capeWidth = (float)texWidth/64.0F;

	            // offset scales both the initial tilt and the per-strip bending. At 0.95 it is
	            // always positive, so the strip loop below always runs for players.
	            float offset = 0.95F;
        			// Initial tilt for a moving cape: (6 + flapBounds) × 0.95 + 6. For example,
        			// flapBounds 0 gives 11.7 degrees, 50 gives 59.2 and 110 gives 116.2.
        			if (PlayerHelper.capeMovement(player)) {
        				float rotation = (6.0F+flapBounds)*offset+6.0F;
        				if (player.field_70701_bs < 0.0F) {
        					// When player.field_70701_bs is negative, 20 degrees are added and no
        					// cap applies. At flapBounds 110 that is 136.2 degrees.
        					GL11.glRotatef((6.0F+flapBounds)*offset+6.0F+20.0F, 1.0F, 0.0F, 0.0F);
        				} else {
        					// Otherwise the tilt is capped at 90 degrees, so the 116.2 from
        					// flapBounds 110 becomes 90.
        					GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
        				}
        			} else {
        				// A cape that PlayerHelper says should not move hangs at a fixed 5
        				// degrees.
        				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
        			}
	            // side 0 and side 1 draw the same strips with opposite winding and different
	            // texture columns, giving the cape a distinct front and back.
	            for (int side = 0; side < 2; side++) {
	            	// Each side starts again from the tilted top edge. Without this push and the
	            	// matching pop, side 1 would begin where side 0's 200 translations ended, 1.5
	            	// units further down.
	            	GL11.glPushMatrix();
	            	if (offset > 0) {
	                	// 200 iterations, j from 0 to 199. Each strip is rotated and drawn, then
	                	// the origin moves to its lower edge, so the small rotations add up into a
	                	// curve.
	                	for(int j=0;j<sections;j++) {
	                		if (PlayerHelper.capeMovement(player)) { 
	                			// Per-strip bend = cos(2 × flapModifier) × flapModifier × 0.95 /
	                			// 1.5. At flapModifier 0.5 that is cos(1) × 0.5 × 0.633 ≈ 0.171
	                			// degrees, about 34 degrees over 200 strips. At 1.0 it is cos(2) ×
	                			// 0.633 ≈ −0.26, which the next check turns into 0.
	                			float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset/1.5F;
	                			if (player.field_70701_bs < 0.0F) {
		                        	// When field_70701_bs is negative the bend is a constant
		                        	// cos(2) × 0.95 / 12 ≈ −0.033 degrees per strip, about −6.6
		                        	// degrees over the whole cape.
		                        	GL11.glRotatef((float)Math.cos(2)*offset/12.0F, 1.0F, 0.0F, 0.0F);
	                			} else {
	                				// Negative bends are replaced by 0, so in this branch the cape
	                				// curls only one way, or stays straight.
	                				GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
	                			}
	                		} else {
	                			// A still cape gets cos(2) × 0.95 / 8 ≈ −0.049 degrees per strip,
	                			// about −9.9 degrees in total, a fixed gentle curve.
	                			GL11.glRotatef((float)Math.cos(2)*offset/8.0F, 1.0F, 0.0F, 0.0F);
	                		}
	                 		// Each strip is its own start/draw pair, because the GL matrix changes
	                 		// between strips and the tessellator's vertices must be sent before
	                 		// the next rotation.
	                 		tessellator.func_78382_b();
	                 		if(side == 0) {
			                 	// Side 0 runs its corners in one order, with U from 0 to 0.21875
			                 	// (flipped across X) and V from capeSize × j / 200 to capeSize ×
			                 	// (j+1) / 200. Strip 0 uses V 0 to 0.00375, and the last strip
			                 	// ends at V 0.75.
			                 	tessellator.func_78374_a((double)(width/2.0F),0.0D,0.0D,(double)0,(double)(capeSize/sections*(j)));
			                     tessellator.func_78374_a((double)(width/2.0F),(double)length,0.0D,(double)0,(double)(capeSize/sections*(j+1)));
			                     tessellator.func_78374_a((double)(-width/2.0F),(double)length,0.0D,(double)(capeWidth),(double)(capeSize/sections*(j+1)));
			                     tessellator.func_78374_a((double)(-width/2.0F),0.0D,0.0D,(double)(capeWidth),(double)(capeSize/sections*(j)));
	                 		} else {
	                 			// Side 1 lists the same four corners in reverse order, so with
	                 			// culling on it faces the other way. It takes its U from 0.21875
	                 			// to 0.4375, the texture column next to side 0's.
	                 			tessellator.func_78374_a((double)(-width/2.0F),(double)length,0.0D,(double)(capeWidth),(double)(capeSize/sections*(j+1)));
			                 	tessellator.func_78374_a((double)(width/2.0F),(double)length,0.0D,(double)(capeWidth*2),(double)(capeSize/sections*(j+1)));
			                     tessellator.func_78374_a((double)(width/2.0F),0.0D,0.0D,(double)(capeWidth*2),(double)(capeSize/sections*(j)));
			                     tessellator.func_78374_a((double)(-width/2.0F),0.0D,0.0D,(double)(capeWidth),(double)(capeSize/sections*(j)));
	                 		}
			             	tessellator.func_78381_a();
	                		// Moves down one strip length (0.0075 units for length 24) so the next
	                		// strip starts at this one's lower edge in the rotated frame.
	                		GL11.glTranslatef(0.0F, length, 0.0F);
	                	}
	                }
	            	GL11.glPopMatrix();
	            }
	            // Culling is turned off again because it was switched on above, so later rendering
	            // does not inherit it.
	            GL11.glDisable(GL11.GL_CULL_FACE);
	            GL11.glPopMatrix();
        	}
        } else if (entity instanceof EntityStand) {
        	EntityStand stand = (EntityStand)entity;
        	int damageAmount = 0;
        	// Stands read the chest item from func_71124_b(3), while players use func_82169_q(2);
        	// as with players, an empty slot means no cape.
        	if(stand.func_71124_b(3) != null) {
        		ItemStack stack = stand.func_71124_b(3);
	        	// The same wear thresholds as the player branch: above three quarters of
	        	// func_77958_k() gives level 2, above half gives level 1.
	        	if(stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4)) {
	        		damageAmount = 2;
	        	} else {
	        		damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
	        	}
	        	if (damageAmount == 1) {
	        		mc.field_71446_o.func_110577_a(cape1);
	        	} else if (damageAmount == 2) {
	        		mc.field_71446_o.func_110577_a(cape2);
	        	} else {
	        		mc.field_71446_o.func_110577_a(cape0);
	        	}
	            Tessellator tessellator = Tessellator.field_78398_a;
	            GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);
				int texWidth = 14;
				float sections = 200.0F;
				float width = (float)texWidth*renderValue;
				float length = (float)capeLength*renderValue/sections;
				float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
	            float capeSize = (float)capeLength/32.0F;
	            float capeWidth = (float)texWidth/64.0F;

	            // offset = 1 − min(0, 1) = 1. It is always positive, so the strip loop below
	            // always runs.
	            float offset = 1F-Math.min(0, 1F);
        			// A fixed 5-degree tilt, the same as a player whose cape is not moving.
        			GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
	            for (int side = 0; side < 2; side++) {
	            	GL11.glPushMatrix();
	            	if (offset > 0) {
	                	// There is no per-strip rotation here, so the 200 strips stack in a
	                	// straight line and form one flat sheet, 1.5 units long for length 24.
	                	for(int j=0;j<sections;j++) {
	                 		tessellator.func_78382_b();
	                 		if(side == 0) {
			                 	tessellator.func_78374_a((double)(width/2.0F),0.0D,0.0D,(double)0,(double)(capeSize/sections*(j)));
			                     tessellator.func_78374_a((double)(width/2.0F),(double)length,0.0D,(double)0,(double)(capeSize/sections*(j+1)));
			                     tessellator.func_78374_a((double)(-width/2.0F),(double)length,0.0D,(double)(capeWidth),(double)(capeSize/sections*(j+1)));
			                     tessellator.func_78374_a((double)(-width/2.0F),0.0D,0.0D,(double)(capeWidth),(double)(capeSize/sections*(j)));
	                 		} else {
	                 			tessellator.func_78374_a((double)(-width/2.0F),(double)length,0.0D,(double)(capeWidth),(double)(capeSize/sections*(j+1)));
			                 	tessellator.func_78374_a((double)(width/2.0F),(double)length,0.0D,(double)(capeWidth*2),(double)(capeSize/sections*(j+1)));
			                     tessellator.func_78374_a((double)(width/2.0F),0.0D,0.0D,(double)(capeWidth*2),(double)(capeSize/sections*(j)));
			                     tessellator.func_78374_a((double)(-width/2.0F),0.0D,0.0D,(double)(capeWidth),(double)(capeSize/sections*(j)));
	                 		}
			             	tessellator.func_78381_a();
	                		// Moves down one strip length, which here only stacks strips without
	                		// bending them.
	                		GL11.glTranslatef(0.0F, length, 0.0F);
	                	}
	                }
	            	GL11.glPopMatrix();
	            }
	            GL11.glDisable(GL11.GL_CULL_FACE);
	            // Closes the push made at the start of the stand branch, after culling is switched
	            // off again.
	            GL11.glPopMatrix();
        	}
        }
    }
    
}
