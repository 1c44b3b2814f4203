/*
 * Builds a player-shaped armor model out of many small textured boxes. While a player wears the
 * matching suit, it also draws extra translucent copies of the head around them. The constructor
 * creates each box, gives some a fixed tilt through setRotateAngle, and hangs the detail boxes
 * under six holder parts. It then hangs those holders under the inherited biped parts, so they
 * follow the pose those parts get. The render override draws the base model and recomputes the
 * pose. For a player passing the suit checks, it loops over shared offset arrays, drawing the head
 * and then, through renderEyes, the same head with an eyes texture.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Nothing in this class changes a part's angle after the constructor sets it. The parts move only
 * with the inherited parts they hang from, so the values passed to setRotateAngle are fixed tilts
 * relative to that pose.
 */
public class ModelBlackFlashCW extends ModelPlayer {

	/**
	 * Static, so every instance shares one location. renderEyes binds it through the texture
	 * manager, under the "sum" domain at this path, only for the eye pass.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/blackflash/cw/eyes.png");
    /**
     * Head, Body, the two arms and the two legs are holder parts whose boxes match the plain biped
     * sizes: an 8×8×8 head, an 8×12×4 body and 4×12×4 limbs. The constructor adds every detail box
     * to one of these six and then adds these six to the inherited biped parts. Renaming or
     * dropping one here touches both stages.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * The Ear, Mouth and Mask parts all hang from Head. They are drawn in the normal pass and
     * again each time the head is drawn for a blur copy or for the eye pass.
     */
    public ModelRenderer Ear4;
    public ModelRenderer Ear2;
    public ModelRenderer Ear1;
    public ModelRenderer Ear3;
    public ModelRenderer Ear5;
    public ModelRenderer Ear6;
    public ModelRenderer Ear7;
    public ModelRenderer Ear8;
    public ModelRenderer Mouth9;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mouth2;
    public ModelRenderer Mouth3;
    public ModelRenderer Mask12;
    public ModelRenderer Mask13;
    public ModelRenderer Mouth15;
    public ModelRenderer Mouth18;
    public ModelRenderer Mask19;
    public ModelRenderer Mask20;
    /**
     * The Chest, Body1 to Body9, basesymbol, bolt and BodFix parts all hang from Body, so they
     * move with the inherited body part.
     */
    public ModelRenderer Chest2;
    public ModelRenderer Chest1;
    public ModelRenderer Body2;
    public ModelRenderer basesymbol;
    public ModelRenderer basesymbol2;
    public ModelRenderer basesymbol4;
    public ModelRenderer basesymbol3;
    public ModelRenderer basesymbol5;
    public ModelRenderer Body1;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer bolt2;
    public ModelRenderer bolt1;
    public ModelRenderer bolt3;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer BodFix1;
    public ModelRenderer BodFix2;
    public ModelRenderer BodFix3;
    public ModelRenderer BodFix4;
    public ModelRenderer BodFix5;
    public ModelRenderer BodFix6;
    public ModelRenderer BodFix7;
    public ModelRenderer BodFix8;
    public ModelRenderer BodFix9;
    public ModelRenderer BodFix10;
    /**
     * Arm and Hand parts without a suffix hang from RightArm. The one exception is Hand13, which
     * hangs from LeftArm.
     */
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand4;
    public ModelRenderer Hand3;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm5;
    public ModelRenderer Arm3;
    public ModelRenderer Arm6;
    public ModelRenderer Arm4;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Arm14;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm15;
    public ModelRenderer Hand5;
    public ModelRenderer Hand8;
    public ModelRenderer Hand7;
    public ModelRenderer Hand6;
    public ModelRenderer Hand10;
    public ModelRenderer Arm16;
    public ModelRenderer Hand11;
    public ModelRenderer Hand12;
    public ModelRenderer Hand15;
    public ModelRenderer Hand14;
    public ModelRenderer Arm17;
    /**
     * Every Arm and Hand part ending in _1 hangs from LeftArm. Most pair with the unsuffixed part
     * of the same number on the right arm. Where a pair is tilted, the z angle has the opposite
     * sign, for example -45 degrees on Arm12 and +45 on Arm12_1.
     */
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Hand4_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Hand5_1;
    public ModelRenderer Arm16_1;
    public ModelRenderer Hand6_1;
    public ModelRenderer Hand7_1;
    public ModelRenderer Hand8_1;
    public ModelRenderer Hand10_1;
    public ModelRenderer Hand11_1;
    public ModelRenderer Hand12_1;
    public ModelRenderer Hand13;
    public ModelRenderer Hand14_1;
    public ModelRenderer Arm17_1;
    /**
     * LegFix1 to LegFix9 hang from RightLeg, and LegFix1_1 to LegFix9_1 hang from LeftLeg.
     * Partners usually differ only in the x offset, for example LegFix5 at x -2.0 and LegFix5_1 at
     * x 1.0. LegFix1 and LegFix1_1 are identical.
     */
    public ModelRenderer LegFix1;
    public ModelRenderer LegFix2;
    public ModelRenderer LegFix3;
    public ModelRenderer LegFix4;
    public ModelRenderer LegFix5;
    public ModelRenderer LegFix6;
    public ModelRenderer LegFix7;
    public ModelRenderer LegFix8;
    public ModelRenderer LegFix9;
    public ModelRenderer LegFix1_1;
    public ModelRenderer LegFix2_1;
    public ModelRenderer LegFix3_1;
    public ModelRenderer LegFix4_1;
    public ModelRenderer LegFix7_1;
    public ModelRenderer LegFix6_1;
    public ModelRenderer LegFix5_1;
    public ModelRenderer LegFix8_1;
    public ModelRenderer LegFix9_1;

    /**
     * Builds the part tree in two stages. First each part is created with its texture offset,
     * pivot and box, and some get a fixed angle. Then the parts are linked as children, after all
     * of them exist. The order within the creation block can therefore change freely, as long as
     * each part is created before the linking lines that use it.
     */
    public ModelBlackFlashCW(float modelSize) {
    	super(modelSize, 0, 150, 100);

        // Each part follows the same steps. The two ints give the top-left texture corner in
        // pixels, and the three-float call sets the pivot relative to the parent. The
        // seven-argument call adds one box: a corner offset from the pivot, then whole-pixel
        // width, height and depth, then an inflate amount that is 0 throughout. Almost every pivot
        // here is 0,0,0, so boxes are placed in the holder's own space.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.basesymbol = new ModelRenderer(this, 42, 44);
        this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
        // This 3×3×1 box starts at z -2.54, so its front face sits 0.54 ahead of the body's front
        // face at z -2. That gap keeps the two faces from sharing a plane.
        this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
        this.Arm6_1 = new ModelRenderer(this, 0, 59);
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(0.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        // 0.7853982 is π/4 radians, that is 45 degrees, about z. With the pivot at 0,0,0, the turn
        // swings the whole box about the holder's pivot rather than about the box's own centre.
        this.setRotateAngle(Arm6_1, 0.0F, 0.0F, 0.7853982F);
        this.BodFix2 = new ModelRenderer(this, 34, 24);
        this.BodFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Boxes one unit deep that start at z 1.1 end at 2.1, 0.1 behind the holder's back face at
        // z 2. Those starting at -2.1 stick 0.1 out of the front. The same 0.1 standoff is used on
        // the body, arm and leg details.
        this.BodFix2.func_78790_a(1.5F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        this.Arm2_1 = new ModelRenderer(this, 0, 59);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(-1.4F, -1.0F, -2.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm2_1, 0.0F, 0.0F, 0.7853982F);
        this.Mouth9 = new ModelRenderer(this, 24, 61);
        this.Mouth9.func_78793_a(0.0F, 0.0F, 0.0F);
        // The widest mouth piece at five units, hung from Head and never tilted, unlike the other
        // Mouth parts.
        this.Mouth9.func_78790_a(-3.5F, -0.8F, -4.2F, 5, 1, 2, 0.0F);
        this.bolt1 = new ModelRenderer(this, 89, 33);
        this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt1.func_78790_a(-2.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(bolt1, 0.0F, -0.0F, -0.7853982F);
        this.Hand15 = new ModelRenderer(this, 20, 45);
        this.Hand15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand15.func_78790_a(-1.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        this.Arm3 = new ModelRenderer(this, 0, 59);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-3.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The same extents as the plain biped body: x from -4 to 4, y from 0 to 12, z from -2 to
        // 2. The Body detail offsets are measured against this box.
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Arm1_1 = new ModelRenderer(this, 0, 59);
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-1.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        this.Ear3 = new ModelRenderer(this, 52, 38);
        this.Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear3.func_78790_a(3.4F, -2.6F, -3.2F, 1, 2, 1, 0.0F);
        // -0.87266463 is -50 degrees about x. Ear1 to Ear3 at x 3.4 and Ear6 to Ear8 at x -4.4 all
        // share this tilt. Ear1 and Ear7, Ear2 and Ear6, and Ear3 and Ear8 have matching y and z
        // offsets, so changing a tilt or offset on one side alone makes the sides differ.
        this.setRotateAngle(Ear3, -0.87266463F, -0.0F, 0.0F);
        this.basesymbol5 = new ModelRenderer(this, 23, 51);
        this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        // 0.2617994 is 15 degrees about y. basesymbol4 at x 0.8 uses -15, so the two side bars
        // stay mirrored.
        this.setRotateAngle(basesymbol5, 0.0F, 0.2617994F, 0.0F);
        this.Arm15 = new ModelRenderer(this, 0, 59);
        this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15.func_78790_a(-1.3F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm15, 0.0F, 0.0F, -0.7853982F);
        this.Body6 = new ModelRenderer(this, 2, 45);
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(-6.0F, 6.2F, -2.18F, 2, 4, 1, 0.0F);
        // -0.31415927 is -18 degrees (π/10) about z. Body4, spanning x 4 to 6, is this box's
        // mirror (x -6 to -4) and uses +18.
        this.setRotateAngle(Body6, 0.0F, 0.0F, -0.31415927F);
        this.Hand5_1 = new ModelRenderer(this, 0, 80);
        this.Hand5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5_1.func_78790_a(1.0F, 5.5F, -2.1F, 2, 3, 1, 0.0F);
        this.Arm13 = new ModelRenderer(this, 0, 59);
        this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13.func_78790_a(-2.2F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm13, 0.0F, 0.0F, -0.7853982F);
        this.basesymbol2 = new ModelRenderer(this, 22, 51);
        // The only pivot here that is not the origin sits one unit lower, so this box's top at y
        // 0.15 lies at body y 1.15. The -15 degree x tilt turns it about that line rather than
        // about the body's top.
        this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
        this.basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
        this.setRotateAngle(basesymbol2, -0.2617994F, -0.0F, 0.0F);
        this.Arm10_1 = new ModelRenderer(this, 0, 59);
        this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 4×1×4 cap from y -2.2 to -1.2, which sits 0.2 above the arm box's top at y -2. Arm10
        // does the same on the right arm.
        this.Arm10_1.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        this.Hand8_1 = new ModelRenderer(this, 20, 45);
        this.Hand8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand8_1.func_78790_a(-1.0F, 0.7F, -2.1F, 1, 1, 1, 0.0F);
        this.Hand10_1 = new ModelRenderer(this, 21, 43);
        this.Hand10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand10_1.func_78790_a(2.1F, 3.4F, -2.0F, 1, 1, 4, 0.0F);
        this.Arm12_1 = new ModelRenderer(this, 0, 59);
        // The mirror flag must be set before the box is added. The box copies the flag when it is
        // built, so setting it afterwards would leave this box's texture unflipped.
        this.Arm12_1.field_78809_i = true;
        this.Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12_1.func_78790_a(-1.7F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm12_1, 0.0F, 0.0F, 0.7853982F);
        this.Mouth2 = new ModelRenderer(this, 18, 37);
        this.Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth2.func_78790_a(1.75F, -2.8F, -3.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mouth2, 0.0F, 0.7853982F, 0.0F);
        this.Arm5 = new ModelRenderer(this, 0, 59);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-2.1F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm5, 0.0F, 0.0F, -0.7853982F);
        this.Mask20 = new ModelRenderer(this, 0, 70);
        this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask20.func_78790_a(-3.7F, -4.0F, -4.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask20, 0.0F, 0.0F, 0.08726646F);
        this.LegFix8_1 = new ModelRenderer(this, 9, 23);
        this.LegFix8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix8_1.func_78790_a(0.3F, 1.3F, 1.08F, 1, 1, 1, 0.0F);
        this.Mask13 = new ModelRenderer(this, 0, 64);
        this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask13.func_78790_a(-3.9F, -1.8F, -3.75F, 1, 2, 1, 0.0F);
        // -0.08360127 is about -4.79 degrees about y, and 0.17453292 is 10 degrees about z. Both
        // are set in the one call.
        this.setRotateAngle(Mask13, 0.0F, -0.08360127F, 0.17453292F);
        this.Hand7 = new ModelRenderer(this, 20, 45);
        this.Hand7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand7.func_78790_a(-1.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        this.BodFix8 = new ModelRenderer(this, 34, 24);
        this.BodFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix8.func_78790_a(-3.7F, 2.3F, 1.1F, 1, 1, 1, 0.0F);
        this.LegFix1_1 = new ModelRenderer(this, 8, 22);
        this.LegFix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix1_1.func_78790_a(-0.5F, 1.0F, -2.1F, 1, 5, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The same box as the plain biped head: -4 to 4 on x and z, -8 to 0 on y. Head details
        // placed past ±4 on x, such as Ear6 starting at -4.4, stick out beyond its sides.
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Arm4 = new ModelRenderer(this, 0, 59);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Starts at x -3.15, so this 1×4×4 plate stands 0.15 outside the arm's outer face at x -3.
        // Arm4_1 starts at 2.15 and ends at 3.15, 0.15 past the left arm's face at 3.
        this.Arm4.func_78790_a(-3.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Hand6 = new ModelRenderer(this, 20, 45);
        this.Hand6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6.func_78790_a(-3.0F, 3.4F, -2.1F, 2, 1, 1, 0.0F);
        this.Arm14_1 = new ModelRenderer(this, 0, 59);
        this.Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14_1.func_78790_a(2.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        this.BodFix9 = new ModelRenderer(this, 34, 24);
        this.BodFix9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix9.func_78790_a(3.25F, 11.0F, 1.1F, 1, 1, 1, 0.0F);
        this.Hand3_1 = new ModelRenderer(this, 0, 80);
        this.Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3_1.func_78790_a(-1.0F, 6.5F, 1.1F, 2, 2, 1, 0.0F);
        this.Arm12 = new ModelRenderer(this, 0, 59);
        this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12.func_78790_a(-3.4F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm12, 0.0F, 0.0F, -0.7853982F);
        this.LegFix5 = new ModelRenderer(this, 7, 24);
        this.LegFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix5.func_78790_a(-2.0F, 6.3F, 1.1F, 1, 2, 1, 0.0F);
        this.Hand2_1 = new ModelRenderer(this, 0, 80);
        this.Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2_1.func_78790_a(2.1F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        this.Hand12 = new ModelRenderer(this, 0, 80);
        this.Hand12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand12.func_78790_a(-3.0F, 5.5F, 1.1F, 2, 3, 1, 0.0F);
        this.LegFix7 = new ModelRenderer(this, 8, 22);
        this.LegFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix7.func_78790_a(0.4F, 2.0F, 1.1F, 1, 3, 1, 0.0F);
        this.Ear4 = new ModelRenderer(this, 50, 50);
        // Ear4, from x 3.25 to 4.25, and Ear5, from -4.25 to -3.25, take the same 1×2×2 patch at
        // 50,50. Both are mirrored, and each pokes 0.25 past a side of the head.
        this.Ear4.field_78809_i = true;
        this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear4.func_78790_a(3.25F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // RightArm spans x -3 to 1 about its pivot and LeftArm spans -1 to 3, as the plain biped
        // arms do. Arm details reuse those ranges: right-side boxes mostly start near -3 and
        // left-side ones end near 3.
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LegFix6_1 = new ModelRenderer(this, 14, 24);
        this.LegFix6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix6_1.func_78790_a(-0.3F, 5.3F, 1.1F, 1, 1, 1, 0.0F);
        this.Mouth18 = new ModelRenderer(this, 18, 34);
        this.Mouth18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth18.func_78790_a(-4.63F, -2.3F, -1.25F, 1, 2, 1, 0.0F);
        // Mouth15 and Mouth18 turn -45 degrees about y with a 2 degree (0.034906585) z tilt, while
        // Mouth2 and Mouth3 turn +45 about y. Because the turn is about the head pivot, the angle
        // decides where each lands around the face.
        this.setRotateAngle(Mouth18, 0.0F, -0.7853982F, 0.034906585F);
        this.LegFix7_1 = new ModelRenderer(this, 8, 22);
        this.LegFix7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix7_1.func_78790_a(-1.4F, 2.0F, 1.1F, 1, 3, 1, 0.0F);
        this.Body5 = new ModelRenderer(this, 16, 57);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(1.8F, 6.75F, -2.15F, 2, 1, 1, 0.0F);
        this.Arm6 = new ModelRenderer(this, 0, 59);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(-1.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        // A worked case of turning about the holder pivot. A -45 degree z turn carries this box's
        // corner (-1.2, -2.7) to about (-2.76, -1.06), so editing the angle moves the box as well
        // as tilting it. Its partner Arm6_1 at x 0.2 uses +45.
        this.setRotateAngle(Arm6, 0.0F, 0.0F, -0.7853982F);
        this.Chest2 = new ModelRenderer(this, 0, 33);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        // -0.017453292 is -1 degree about z. Chest1 takes +1. The two 4×5×1 plates overlap by 0.04
        // at the centre: Chest1 spans -3.98 to 0.02 and this one -0.02 to 3.98.
        this.setRotateAngle(Chest2, 0.0F, 0.0F, -0.017453292F);
        this.BodFix4 = new ModelRenderer(this, 34, 24);
        this.BodFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix4.func_78790_a(-2.5F, 8.0F, 1.1F, 1, 3, 1, 0.0F);
        this.Hand7_1 = new ModelRenderer(this, 20, 45);
        this.Hand7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand7_1.func_78790_a(0.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        // Mirrored, so the arm texture patch at 40,16 that RightArm also uses reads flipped on
        // this side. LeftLeg does the same with the leg patch at 0,16.
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Mouth3 = new ModelRenderer(this, 18, 34);
        this.Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth3.func_78790_a(1.2F, -2.1F, -3.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mouth3, 0.0F, 0.7853982F, 0.0F);
        this.BodFix1 = new ModelRenderer(this, 34, 24);
        this.BodFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix1.func_78790_a(1.5F, 8.0F, 1.1F, 1, 3, 1, 0.0F);
        this.Hand2 = new ModelRenderer(this, 0, 80);
        this.Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2.func_78790_a(0.1F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        this.Hand4 = new ModelRenderer(this, 0, 80);
        this.Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4.func_78790_a(-3.1F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        this.Arm15_1 = new ModelRenderer(this, 0, 59);
        this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15_1.func_78790_a(0.2F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm15_1, 0.0F, 0.0F, 0.7853982F);
        this.Arm13_1 = new ModelRenderer(this, 0, 59);
        this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13_1.func_78790_a(-0.9F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm13_1, 0.0F, 0.0F, 0.7853982F);
        this.BodFix7 = new ModelRenderer(this, 34, 24);
        this.BodFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix7.func_78790_a(2.7F, 2.3F, 1.1F, 1, 1, 1, 0.0F);
        this.Arm5_1 = new ModelRenderer(this, 0, 59);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(-0.9F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm5_1, 0.0F, 0.0F, 0.7853982F);
        this.Mouth15 = new ModelRenderer(this, 18, 34);
        this.Mouth15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth15.func_78790_a(-4.2F, -2.0F, -1.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mouth15, 0.0F, -0.7853982F, 0.034906585F);
        this.bolt2 = new ModelRenderer(this, 74, 32);
        this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt2.func_78790_a(-2.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
        this.setRotateAngle(bolt2, 0.0F, -0.0F, -0.7853982F);
        this.Body1 = new ModelRenderer(this, 0, 34);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-2.5F, 5.0F, -2.2F, 5, 7, 1, 0.0F);
        this.Arm17 = new ModelRenderer(this, 0, 53);
        this.Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17.func_78790_a(-3.5F, -0.8F, 1.1F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm17, 0.0F, 0.0F, -0.7853982F);
        this.LegFix1 = new ModelRenderer(this, 8, 22);
        this.LegFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix1.func_78790_a(-0.5F, 1.0F, -2.1F, 1, 5, 1, 0.0F);
        this.LegFix5_1 = new ModelRenderer(this, 7, 24);
        this.LegFix5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix5_1.func_78790_a(1.0F, 6.3F, 1.1F, 1, 2, 1, 0.0F);
        this.Body9 = new ModelRenderer(this, 16, 57);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(-3.8F, 6.75F, -2.15F, 2, 1, 1, 0.0F);
        this.BodFix6 = new ModelRenderer(this, 34, 24);
        this.BodFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix6.func_78790_a(-3.7F, 6.7F, 1.1F, 1, 1, 1, 0.0F);
        this.Mask12 = new ModelRenderer(this, 0, 64);
        this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask12.func_78790_a(-3.1F, -3.1F, -4.16F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Mask12, 0.0F, 0.0F, -0.08726646F);
        this.LegFix9_1 = new ModelRenderer(this, 8, 24);
        this.LegFix9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix9_1.func_78790_a(1.25F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        this.Hand6_1 = new ModelRenderer(this, 20, 45);
        this.Hand6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6_1.func_78790_a(1.0F, 3.4F, -2.1F, 2, 1, 1, 0.0F);
        this.Arm17_1 = new ModelRenderer(this, 0, 53);
        this.Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17_1.func_78790_a(-1.5F, -0.8F, 1.1F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm17_1, 0.0F, 0.0F, 0.7853982F);
        this.Body2 = new ModelRenderer(this, 0, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
        this.Hand5 = new ModelRenderer(this, 0, 80);
        this.Hand5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5.func_78790_a(-3.0F, 5.5F, -2.1F, 2, 3, 1, 0.0F);
        this.LegFix3_1 = new ModelRenderer(this, 7, 24);
        this.LegFix3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix3_1.func_78790_a(1.0F, 6.3F, -2.1F, 1, 2, 1, 0.0F);
        this.basesymbol4 = new ModelRenderer(this, 22, 51);
        this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotateAngle(basesymbol4, 0.0F, -0.2617994F, 0.0F);
        this.LegFix4_1 = new ModelRenderer(this, 7, 25);
        this.LegFix4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x 1.2 to 2.2, standing 0.2 past the leg's side at x 2. LegFix4 spans -2.2 to -1.2
        // on the right leg.
        this.LegFix4_1.func_78790_a(1.2F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
        this.Arm16_1 = new ModelRenderer(this, 0, 53);
        this.Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16_1.func_78790_a(-1.5F, -0.8F, -2.1F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm16_1, 0.0F, 0.0F, 0.7853982F);
        this.Hand1 = new ModelRenderer(this, 0, 80);
        this.Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1.func_78790_a(-1.0F, 6.5F, -2.1F, 2, 2, 1, 0.0F);
        this.Arm4_1 = new ModelRenderer(this, 0, 59);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(2.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Hand1_1 = new ModelRenderer(this, 0, 80);
        this.Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1_1.func_78790_a(-1.0F, 6.5F, -2.1F, 2, 2, 1, 0.0F);
        this.Arm16 = new ModelRenderer(this, 0, 53);
        this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16.func_78790_a(-3.0F, -0.8F, -2.1F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm16, 0.0F, 0.0F, -0.7853982F);
        this.Arm14 = new ModelRenderer(this, 0, 59);
        this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14.func_78790_a(-3.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        this.LegFix6 = new ModelRenderer(this, 14, 24);
        this.LegFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix6.func_78790_a(-0.7F, 5.3F, 1.1F, 1, 1, 1, 0.0F);
        this.LegFix2_1 = new ModelRenderer(this, 7, 24);
        this.LegFix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix2_1.func_78790_a(1.3F, 0.3F, -2.1F, 1, 2, 4, 0.0F);
        this.Body7 = new ModelRenderer(this, 2, 45);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-5.8F, 2.7F, -2.1F, 2, 2, 1, 0.0F);
        // -0.5235988 is -30 degrees about z. Body8 uses +30.
        this.setRotateAngle(Body7, 0.0F, 0.0F, -0.5235988F);
        this.Hand3 = new ModelRenderer(this, 0, 80);
        this.Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3.func_78790_a(-1.0F, 6.5F, 1.1F, 2, 2, 1, 0.0F);
        this.Hand8 = new ModelRenderer(this, 20, 45);
        this.Hand8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand8.func_78790_a(0.0F, 0.7F, -2.1F, 1, 1, 1, 0.0F);
        this.BodFix10 = new ModelRenderer(this, 34, 24);
        this.BodFix10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix10.func_78790_a(-4.25F, 11.0F, 1.1F, 1, 1, 1, 0.0F);
        this.Ear1 = new ModelRenderer(this, 52, 38);
        this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear1.func_78790_a(3.4F, -3.6F, -3.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Ear1, -0.87266463F, -0.0F, 0.0F);
        this.bolt3 = new ModelRenderer(this, 89, 32);
        this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt3.func_78790_a(-3.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
        this.setRotateAngle(bolt3, 0.0F, -0.0F, -0.7853982F);
        this.LegFix4 = new ModelRenderer(this, 7, 25);
        this.LegFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix4.func_78790_a(-2.2F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 45);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(4.0F, 6.2F, -2.18F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Body4, 0.0F, 0.0F, 0.31415927F);
        this.LegFix8 = new ModelRenderer(this, 9, 23);
        this.LegFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix8.func_78790_a(-1.3F, 1.3F, 1.08F, 1, 1, 1, 0.0F);
        this.Hand12_1 = new ModelRenderer(this, 21, 45);
        this.Hand12_1.field_78809_i = true;
        this.Hand12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand12_1.func_78790_a(1.0F, 3.4F, 1.1F, 2, 1, 1, 0.0F);
        this.Hand10 = new ModelRenderer(this, 21, 44);
        this.Hand10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand10.func_78790_a(-3.1F, 3.4F, -2.0F, 1, 1, 4, 0.0F);
        this.Arm1 = new ModelRenderer(this, 0, 59);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-3.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        this.Body8 = new ModelRenderer(this, 2, 45);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(4.8F, 2.7F, -2.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Body8, 0.0F, 0.0F, 0.5235988F);
        this.Mask4 = new ModelRenderer(this, 0, 70);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(-0.8F, -5.1F, -4.19F, 1, 3, 1, 0.0F);
        this.Arm10 = new ModelRenderer(this, 0, 59);
        this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        this.BodFix5 = new ModelRenderer(this, 34, 24);
        this.BodFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix5.func_78790_a(2.7F, 6.7F, 1.1F, 1, 1, 1, 0.0F);
        this.Hand11 = new ModelRenderer(this, 21, 45);
        this.Hand11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand11.func_78790_a(-3.0F, 3.4F, 1.1F, 2, 1, 1, 0.0F);
        this.Hand11_1 = new ModelRenderer(this, 0, 80);
        this.Hand11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand11_1.func_78790_a(1.0F, 5.5F, 1.1F, 2, 3, 1, 0.0F);
        this.Ear2 = new ModelRenderer(this, 52, 38);
        this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear2.func_78790_a(3.4F, -4.8F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Ear2, -0.87266463F, -0.0F, 0.0F);
        this.Chest1 = new ModelRenderer(this, 0, 33);
        this.Chest1.field_78809_i = true;
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Chest1, 0.0F, 0.0F, 0.017453292F);
        this.Arm11 = new ModelRenderer(this, 0, 59);
        this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11.func_78790_a(-3.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        this.Arm11_1 = new ModelRenderer(this, 0, 59);
        this.Arm11_1.field_78809_i = true;
        this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11_1.func_78790_a(-1.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        this.Ear6 = new ModelRenderer(this, 52, 38);
        this.Ear6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear6.func_78790_a(-4.4F, -4.8F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Ear6, -0.87266463F, -0.0F, 0.0F);
        this.Mask19 = new ModelRenderer(this, 0, 64);
        this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask19.func_78790_a(-3.7F, -4.6F, -4.16F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Mask19, 0.0F, 0.0F, 0.17453292F);
        this.Hand4_1 = new ModelRenderer(this, 0, 80);
        this.Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4_1.func_78790_a(-1.1F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        this.BodFix3 = new ModelRenderer(this, 34, 24);
        this.BodFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodFix3.func_78790_a(-2.5F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        this.Arm3_1 = new ModelRenderer(this, 0, 59);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(2.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        this.Ear8 = new ModelRenderer(this, 52, 38);
        this.Ear8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear8.func_78790_a(-4.4F, -2.6F, -3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Ear8, -0.87266463F, -0.0F, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Ear5 = new ModelRenderer(this, 50, 50);
        this.Ear5.field_78809_i = true;
        this.Ear5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear5.func_78790_a(-4.25F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
        this.Mask5 = new ModelRenderer(this, 0, 70);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-0.2F, -5.1F, -4.19F, 1, 3, 1, 0.0F);
        this.LegFix2 = new ModelRenderer(this, 7, 24);
        this.LegFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix2.func_78790_a(-2.3F, 0.3F, -2.1F, 1, 2, 4, 0.0F);
        this.Hand13 = new ModelRenderer(this, 20, 45);
        this.Hand13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand13.func_78790_a(0.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        this.Arm2 = new ModelRenderer(this, 0, 59);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-3.4F, -1.0F, -2.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm2, 0.0F, 0.0F, -0.7853982F);
        this.basesymbol3 = new ModelRenderer(this, 22, 51);
        this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
        // 0.43633232 is 25 degrees about x. The deep z offset is undone by the turn: the corner at
        // y 3, z -4.32 ends near y 4.55, z -2.65, in line with the other symbol bars at about z
        // -2.3 to -2.8.
        this.setRotateAngle(basesymbol3, 0.43633232F, -0.0F, 0.0F);
        this.LegFix9 = new ModelRenderer(this, 8, 24);
        this.LegFix9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix9.func_78790_a(-2.25F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        this.Hand14_1 = new ModelRenderer(this, 20, 45);
        this.Hand14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand14_1.func_78790_a(-0.7F, 0.7F, 1.1F, 1, 1, 1, 0.0F);
        this.LegFix3 = new ModelRenderer(this, 7, 24);
        this.LegFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegFix3.func_78790_a(-2.0F, 6.3F, -2.1F, 1, 2, 1, 0.0F);
        this.Ear7 = new ModelRenderer(this, 52, 38);
        this.Ear7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear7.func_78790_a(-4.4F, -3.6F, -3.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Ear7, -0.87266463F, -0.0F, 0.0F);
        this.Hand14 = new ModelRenderer(this, 20, 45);
        this.Hand14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand14.func_78790_a(-0.3F, 0.7F, 1.1F, 1, 1, 1, 0.0F);
        // Linking stage. Each call adds the argument to the receiver's child list, and a child is
        // drawn with its parent's pivot and angles applied first, so every detail box follows its
        // holder. The order of these calls only sets draw order among siblings.
        this.Body.func_78792_a(this.basesymbol);
        this.LeftArm.func_78792_a(this.Arm6_1);
        this.Body.func_78792_a(this.BodFix2);
        this.LeftArm.func_78792_a(this.Arm2_1);
        this.Head.func_78792_a(this.Mouth9);
        this.Body.func_78792_a(this.bolt1);
        this.RightArm.func_78792_a(this.Hand15);
        this.RightArm.func_78792_a(this.Arm3);
        this.LeftArm.func_78792_a(this.Arm1_1);
        this.Head.func_78792_a(this.Ear3);
        this.Body.func_78792_a(this.basesymbol5);
        this.RightArm.func_78792_a(this.Arm15);
        this.Body.func_78792_a(this.Body6);
        this.LeftArm.func_78792_a(this.Hand5_1);
        this.RightArm.func_78792_a(this.Arm13);
        this.Body.func_78792_a(this.basesymbol2);
        this.LeftArm.func_78792_a(this.Arm10_1);
        this.LeftArm.func_78792_a(this.Hand8_1);
        this.LeftArm.func_78792_a(this.Hand10_1);
        this.LeftArm.func_78792_a(this.Arm12_1);
        this.Head.func_78792_a(this.Mouth2);
        this.RightArm.func_78792_a(this.Arm5);
        this.Head.func_78792_a(this.Mask20);
        this.LeftLeg.func_78792_a(this.LegFix8_1);
        this.Head.func_78792_a(this.Mask13);
        this.RightArm.func_78792_a(this.Hand7);
        this.Body.func_78792_a(this.BodFix8);
        this.LeftLeg.func_78792_a(this.LegFix1_1);
        this.RightArm.func_78792_a(this.Arm4);
        this.RightArm.func_78792_a(this.Hand6);
        this.LeftArm.func_78792_a(this.Arm14_1);
        this.Body.func_78792_a(this.BodFix9);
        this.LeftArm.func_78792_a(this.Hand3_1);
        this.RightArm.func_78792_a(this.Arm12);
        this.RightLeg.func_78792_a(this.LegFix5);
        this.LeftArm.func_78792_a(this.Hand2_1);
        this.RightArm.func_78792_a(this.Hand12);
        this.RightLeg.func_78792_a(this.LegFix7);
        this.Head.func_78792_a(this.Ear4);
        this.LeftLeg.func_78792_a(this.LegFix6_1);
        this.Head.func_78792_a(this.Mouth18);
        this.LeftLeg.func_78792_a(this.LegFix7_1);
        this.Body.func_78792_a(this.Body5);
        this.RightArm.func_78792_a(this.Arm6);
        this.Body.func_78792_a(this.Chest2);
        this.Body.func_78792_a(this.BodFix4);
        this.LeftArm.func_78792_a(this.Hand7_1);
        this.Head.func_78792_a(this.Mouth3);
        this.Body.func_78792_a(this.BodFix1);
        this.RightArm.func_78792_a(this.Hand2);
        this.RightArm.func_78792_a(this.Hand4);
        this.LeftArm.func_78792_a(this.Arm15_1);
        this.LeftArm.func_78792_a(this.Arm13_1);
        this.Body.func_78792_a(this.BodFix7);
        this.LeftArm.func_78792_a(this.Arm5_1);
        this.Head.func_78792_a(this.Mouth15);
        this.Body.func_78792_a(this.bolt2);
        this.Body.func_78792_a(this.Body1);
        this.RightArm.func_78792_a(this.Arm17);
        this.RightLeg.func_78792_a(this.LegFix1);
        this.LeftLeg.func_78792_a(this.LegFix5_1);
        this.Body.func_78792_a(this.Body9);
        this.Body.func_78792_a(this.BodFix6);
        this.Head.func_78792_a(this.Mask12);
        this.LeftLeg.func_78792_a(this.LegFix9_1);
        this.LeftArm.func_78792_a(this.Hand6_1);
        this.LeftArm.func_78792_a(this.Arm17_1);
        this.Body.func_78792_a(this.Body2);
        this.RightArm.func_78792_a(this.Hand5);
        this.LeftLeg.func_78792_a(this.LegFix3_1);
        this.Body.func_78792_a(this.basesymbol4);
        this.LeftLeg.func_78792_a(this.LegFix4_1);
        this.LeftArm.func_78792_a(this.Arm16_1);
        this.RightArm.func_78792_a(this.Hand1);
        this.LeftArm.func_78792_a(this.Arm4_1);
        this.LeftArm.func_78792_a(this.Hand1_1);
        this.RightArm.func_78792_a(this.Arm16);
        this.RightArm.func_78792_a(this.Arm14);
        this.RightLeg.func_78792_a(this.LegFix6);
        this.LeftLeg.func_78792_a(this.LegFix2_1);
        this.Body.func_78792_a(this.Body7);
        this.RightArm.func_78792_a(this.Hand3);
        this.RightArm.func_78792_a(this.Hand8);
        this.Body.func_78792_a(this.BodFix10);
        this.Head.func_78792_a(this.Ear1);
        this.Body.func_78792_a(this.bolt3);
        this.RightLeg.func_78792_a(this.LegFix4);
        this.Body.func_78792_a(this.Body4);
        this.RightLeg.func_78792_a(this.LegFix8);
        this.LeftArm.func_78792_a(this.Hand12_1);
        this.RightArm.func_78792_a(this.Hand10);
        this.RightArm.func_78792_a(this.Arm1);
        this.Body.func_78792_a(this.Body8);
        this.Head.func_78792_a(this.Mask4);
        this.RightArm.func_78792_a(this.Arm10);
        this.Body.func_78792_a(this.BodFix5);
        this.RightArm.func_78792_a(this.Hand11);
        this.LeftArm.func_78792_a(this.Hand11_1);
        this.Head.func_78792_a(this.Ear2);
        this.Body.func_78792_a(this.Chest1);
        this.RightArm.func_78792_a(this.Arm11);
        this.LeftArm.func_78792_a(this.Arm11_1);
        this.Head.func_78792_a(this.Ear6);
        this.Head.func_78792_a(this.Mask19);
        this.LeftArm.func_78792_a(this.Hand4_1);
        this.Body.func_78792_a(this.BodFix3);
        this.LeftArm.func_78792_a(this.Arm3_1);
        this.Head.func_78792_a(this.Ear8);
        this.Head.func_78792_a(this.Ear5);
        this.Head.func_78792_a(this.Mask5);
        this.RightLeg.func_78792_a(this.LegFix2);
        this.LeftArm.func_78792_a(this.Hand13);
        this.RightArm.func_78792_a(this.Arm2);
        this.Body.func_78792_a(this.basesymbol3);
        this.RightLeg.func_78792_a(this.LegFix9);
        this.LeftArm.func_78792_a(this.Hand14_1);
        this.RightLeg.func_78792_a(this.LegFix3);
        this.Head.func_78792_a(this.Ear7);
        this.RightArm.func_78792_a(this.Hand14);        

        // Hooks the six holders into the inherited parts in this order: head, right arm, left arm,
        // right leg, left leg, body. The holders' pivots are 0,0,0, so each one sits exactly on
        // its inherited part's pivot and takes that part's angles each frame.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);

    }
    
    /**
     * Draws the model and then, for a player passing all three helper checks, adds the blurred
     * head copies. Each pass of the loop sets blending, the depth mask and the alpha test itself
     * and resets them at its end, so the loop does not depend on GL state left by an earlier pass.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        // The holders reach the screen only through the inherited parts they were hung from in the
        // constructor. Nothing in this class renders them directly.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Recomputes the part angles from the same arguments, so the copies below use this frame's
        // pose. The copies draw only head parts, so only the head's angles matter to them.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Only players get copies; any other entity stops after the base pass.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // && stops at the first false check, so isVibrating runs only for a player wearing the
            // suit, and isRotated only when both earlier checks pass.
            if (SuitCheckerHelper.isWearingBlackFlash(player) && PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)) {
                // Draw translucent blurred copies of the head at the configured offsets
                for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); i++) {
                    // Paired with the pop further down, which undoes this copy's translation. Each
                    // offset is therefore measured from the base position; without the pair, every
                    // copy would add its offset to the previous one's.
                    GL11.glPushMatrix();
                    // Copies still test against depth but do not write it, so one translucent copy
                    // does not block the next where they overlap.
                    GL11.glDepthMask(false);
                    // With the blend function set below, each copy is mixed with what is already
                    // drawn in proportion to its texture alpha.
                    GL11.glEnable(GL11.GL_BLEND);
                    // Set inside the loop because the end of each pass turns blending off again.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // 0.003921569 is 1/255. Only texels with alpha 0 or 1/255 are dropped, so
                    // nearly transparent pixels of a copy still draw.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
                    // i runs 0 to 1 with fpsBoost and 0 to 9 without it. Each of the three shared
                    // offset arrays must therefore hold at least ten entries, or the tenth copy
                    // throws ArrayIndexOutOfBoundsException. The same i picks the x, y and z
                    // values, so the arrays must stay aligned.
                    GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                    // Draws the inherited head, and with it Head and its Ear, Mouth and Mask
                    // children, at 0.0625 (1/16) per model pixel. It uses whatever texture is
                    // bound. renderEyes rebinds the texture it found on entry, so every copy uses
                    // the texture bound when the loop began.
                    this.field_78116_c.func_78785_a(0.0625f);
                    // The headwear layer is drawn too. No part from this class hangs on it.
                    this.field_78114_d.func_78785_a(0.0625f);
                    // Runs while this copy's matrix is still pushed, so the eye pass lands on the
                    // same offset as the copy.
                    this.renderEyes(entity);
                    // The alpha threshold is set to 0.1 after each copy, whatever it was before
                    // the loop. The alpha test, the depth mask and blending are put back per copy.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                    GL11.glDisable(GL11.GL_BLEND);
                }
            }
        }
    }
    
    /**
     * Draws the head and headwear again with the eyes texture and GL lighting off, between
     * LegendsRenderHelper.setLighting and resetLighting, and then rebinds the caller's texture. It
     * adds no translation of its own, so the caller's current matrix places it. Here it runs once
     * per blur copy, with that copy's offset and the blending the loop set.
     */
    public void renderEyes(Entity entity)
    {
    	// The texture bound on entry is saved so the last line can rebind it; otherwise the eyes
    	// texture would stay bound for what is drawn next.
    	int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        // Fetches the client instance on each call to reach its texture manager, which binds the
        // eyes image.
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        // Lighting is off while the eyes draw so scene lighting does not shade them. It is always
        // switched on at the end, whatever its state on entry.
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xF0F0);
        // Renders the same parts as the blurred head, so the eyes image is read through the same
        // box UVs as the suit texture.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinding the saved id returns the caller's texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Stores the three angles, in radians, straight into the part's x, y and z rotation fields,
     * with no checks. They take effect only when the part is drawn, so unlike the mirror flag they
     * may be set before or after the box is added. Calling again with the same part overwrites all
     * three.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
