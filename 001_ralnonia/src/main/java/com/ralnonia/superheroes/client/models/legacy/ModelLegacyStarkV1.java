/*
 * Builds a layered player model from many small parts grouped under new head, body, arm and leg
 * holders. Those holders are then hung under the six inherited parts, so the inherited drawing
 * path draws them as well. The constructor gives every part a texture offset and its func_78793_a
 * and func_78790_a values, rotates some of them through setRotateAngle, and links them into the
 * tree only once all parts exist. The render override picks a path for each entity: morphed
 * players are skipped, and other players are drawn either see-through, using a per-player alpha
 * from LegendsProperties, or opaque.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Extra parts are added as children of the inherited ModelPlayer parts rather than replacing them,
 * so the inherited fields stay in place and carry the new geometry with them.
 */
public class ModelLegacyStarkV1 extends ModelPlayer
{
  // fields
    public ModelRenderer Head;
    /**
     * Head, Body and the four limb fields are holders created in the constructor; each is attached
     * under its matching inherited field at the end of the constructor. Body's func_78790_a sizes
     * (8, 12, 4) repeat the values used by RightArm and the legs for their own depth (4).
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * The GoT and Stach parts are all attached to Head, so they move with the head holder.
     */
    public ModelRenderer GoT2;
    public ModelRenderer GoT3;
    public ModelRenderer GoT4;
    public ModelRenderer Stach1;
    public ModelRenderer Stach2;
    public ModelRenderer GoT5;
    public ModelRenderer GoT6;
    public ModelRenderer Stach3;
    public ModelRenderer Stach4;
    public ModelRenderer GoT7;
    public ModelRenderer GoT8;
    /**
     * The Shirt, Tie and Suit parts are all attached to Body.
     */
    public ModelRenderer Shirt1;
    public ModelRenderer Shirt2;
    public ModelRenderer Shirt3;
    public ModelRenderer Shirt4;
    public ModelRenderer Shirt5;
    public ModelRenderer Shirt6;
    public ModelRenderer Tie1;
    public ModelRenderer Tie2;
    public ModelRenderer Tie3;
    public ModelRenderer Tie4;
    public ModelRenderer Tie5;
    public ModelRenderer Tie6;
    public ModelRenderer Tie7;
    public ModelRenderer Tie8;
    public ModelRenderer Shirt7;
    public ModelRenderer Shirt8;
    public ModelRenderer Shirt9;
    public ModelRenderer Suit1;
    public ModelRenderer Suit2;
    public ModelRenderer Suit3;
    public ModelRenderer Suit4;
    public ModelRenderer Suit5;
    public ModelRenderer Suit6;
    public ModelRenderer Suit7;
    public ModelRenderer Suit8;
    public ModelRenderer Suit9;
    public ModelRenderer Suit10;
    public ModelRenderer Suit11;
    public ModelRenderer Suit12;
    public ModelRenderer Suit13;
    public ModelRenderer Suit14;
    public ModelRenderer Suit15;
    public ModelRenderer Suit16;
    public ModelRenderer Suit17;
    public ModelRenderer Suit18;
    public ModelRenderer Suit19;
    public ModelRenderer Suit20;
    public ModelRenderer Suit21;
    public ModelRenderer Suit22;
    public ModelRenderer Suit23;
    /**
     * Arm1 to Arm5 are attached to RightArm; the Arm*_1 fields are their counterparts on LeftArm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    /**
     * Built in a field initializer rather than in the constructor body. Java runs field
     * initializers right after super(...) returns, so this already refers to a constructed object,
     * and Arm1_1 exists by the time the body configures it.
     */
    public ModelRenderer Arm1_1 = new ModelRenderer (this, 50, 70);
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;

    /**
     * expand is used only in the super call. No part built here reads it; every func_78790_a call
     * passes a literal 0F as its last argument.
     */
    public ModelLegacyStarkV1(float expand) 
    {
    	// Java requires this call first, so the Arm1_1 initializer and everything below run only
    	// after it has returned.
    	super(expand, 0, 150, 100);
        
        // field_78809_i is set to true on Arm1_1, Arm3_1, Arm4_1, Arm5_1, LeftArm and LeftLeg, and
        // on Stach2, Stach3, Shirt2, Shirt3 and Shirt6. It is never set on Arm2_1 or on any
        // right-arm part.
        Arm1_1.field_78809_i = true;
        // Every part in this constructor passes 0F, 0F, 0F here, so the parts differ only in
        // texture offset, func_78790_a values and rotation angles.
        Arm1_1.func_78793_a(0F, 0F, 0F);
        // Mirrors Arm1, which uses x -3F, shifted by +2. That is the same gap as between LeftArm
        // (-1F) and RightArm (-3F); Arm4_1/Arm4 and Arm5_1/Arm5 follow the same +2 rule.
        Arm1_1.func_78790_a(-1F, -2F, -2.3F, 4, 10, 1, 0F);

        Suit20 = new ModelRenderer (this, 40, 42);
        Suit20.func_78793_a(0F, 0F, 0F);
        Suit20.func_78790_a(-2.95F, 9.35F, -2.63F, 1, 2, 1, 0F);
        // The angles are radians in whole or half degrees, for example -0.27925268 = -16 × π/180.
        // The other values in use are 0.061086524 = 3.5°, 0.08726646 = 5°, 0.17453292 = 10°,
        // 0.2617994 = 15°, 0.43633232 = 25°, 0.4886922 = 28°, 0.61086524 = 35° and 0.6981317 =
        // 40°.
        setRotateAngle(Suit20, 0F, 0F, -0.27925268F);
        
        // All Tie parts share texture offset (0, 70), so they all take their texture from the same
        // region.
        Tie1 = new ModelRenderer(this, 0, 70);
        Tie1.func_78793_a(0F, 0F, 0F);
        Tie1.func_78790_a(0.1F, 0.9F, -2.1F, 1, 1, 1, 0F);
        // Tie1 and Tie2 form a pair: x 0.1F turned +40° here, and x -1.1F turned -40° in Tie2.
        // Tie5 and Tie4 repeat the pattern at ±15°.
        setRotateAngle(Tie1, 0F, 0F, 0.6981317F);
        
        Arm2_1 = new ModelRenderer (this, 50, 70);
        Arm2_1.func_78793_a(0F, 0F, 0F);
        // Shifted from Arm2 by +2.1 rather than +2: -3.3F + 2.1 = -1.2F. Arm3_1 matches Arm3 the
        // same way, since 0.2F + 2.1 = 2.3F.
        Arm2_1.func_78790_a(-1.2F, -2F, -2F, 1, 10, 4, 0F);

        Arm3_1 = new ModelRenderer (this, 50, 70);
        Arm3_1.field_78809_i = true;
        Arm3_1.func_78793_a(0F, 0F, 0F);
        Arm3_1.func_78790_a(2.3F, -2F, -2F, 1, 10, 4, 0F);

        Tie3 = new ModelRenderer(this, 0, 70);
        Tie3.func_78793_a(0F, 0F, 0F);
        Tie3.func_78790_a(-0.5F, 1F, -2.4F, 1, 2, 1, 0F);
        
        Suit21 = new ModelRenderer (this, 50, 47);
        Suit21.func_78793_a(0F, 0F, 0F);
        Suit21.func_78790_a(-2.52F, 4F, -2.42F, 1, 1, 1, 0F);
        
        GoT6 = new ModelRenderer(this, 0, 32);
        GoT6.func_78793_a(0F, 0F, 0F);
        GoT6.func_78790_a(-1.1F, -1.1F, -4.02F, 1, 1, 1, 0F);
        // GoT6 and GoT5 are a pair: x -1.1F versus 0.1F, the same -10° about X, and the Y and Z
        // angles negated (-15°/-35° here, +15°/+35° in GoT5).
        setRotateAngle(GoT6, -0.17453292F, -0.2617994F, -0.61086524F);
        
        Tie6 = new ModelRenderer(this, 0, 70);
        Tie6.func_78793_a(0F, 0F, 0F);
        Tie6.func_78790_a(-1F, 4.2F, -2.22F, 2, 4, 1, 0F);
        
        Suit13 = new ModelRenderer (this, 37, 40);
        Suit13.func_78793_a(0F, 0F, 0F);
        Suit13.func_78790_a(3.53F, 0.66F, -2.65F, 2, 4, 1, 0F);
        setRotateAngle(Suit13, 0F, 0F, 0.6981317F);

        Head = new ModelRenderer (this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        // Same func_78790_a values (-4, -8, -4, 8, 8, 8) used for a head-sized block. This holder
        // is attached beneath the inherited head field, so it is drawn in addition to it.
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        
        GoT7 = new ModelRenderer(this, 5, 32);
        GoT7.func_78793_a(0F, 0F, 0F);
        GoT7.func_78790_a(-2.2F, -0.33F, -4.55F, 1, 1, 1, 0F);
        // GoT7 and GoT8 mirror each other: x -2.2F and 1.2F with width 1, and the X angle shared
        // while the Y and Z angles flip sign.
        setRotateAngle(GoT7, -0.08726646F, 0.2617994F, 0.08726646F);
        
        Arm5_1 = new ModelRenderer (this, 52, 47);
        Arm5_1.field_78809_i = true;
        Arm5_1.func_78793_a(0F, 0F, 0F);
        Arm5_1.func_78790_a(-1F, -2.2F, -2F, 4, 1, 4, 0F);

        Suit11 = new ModelRenderer(this, 54, 40);
        Suit11.func_78793_a(0F, 0F, 0F);
        Suit11.func_78790_a(-4.23F, -0.3F, 1.35F, 1, 12, 1, 0F);

        Arm1 = new ModelRenderer (this, 50, 70);
        Arm1.func_78793_a(0F, 0F, 0F);
        Arm1.func_78790_a(-3F, -2F, -2.3F, 4, 10, 1, 0F);
        
        Suit1 = new ModelRenderer (this, 50, 40);
        Suit1.func_78793_a(0F, 0F, 0F);
        Suit1.func_78790_a(-1.02F, 5.4F, -2.46F, 1, 4, 1, 0F);
        
        Arm4_1 = new ModelRenderer (this, 50, 70);
        Arm4_1.field_78809_i = true;
        Arm4_1.func_78793_a(0F, 0F, 0F);
        Arm4_1.func_78790_a(-1F, -2F, 1.3F, 4, 10, 1, 0F);
        
        Suit12 = new ModelRenderer (this, 37, 40);
        Suit12.func_78793_a(0F, 0F, 0F);
        Suit12.func_78790_a(-0.3F, 5.83F, -2.67F, 4, 4, 1, 0F);
        
        GoT4 = new ModelRenderer(this, 0, 32);
        GoT4.func_78793_a(0F, 0F, 0F);
        GoT4.func_78790_a(-3.5F, -0.8F, -3.95F, 7, 1, 1, 0F);
        
        Stach1 = new ModelRenderer(this, 0, 34);
        Stach1.func_78793_a(0F, 0F, 0F);
        Stach1.func_78790_a(-0.5F, -2.8F, -4.15F, 1, 1, 1, 0F);
        // Stach1 and Stach4 tilt -10° about Z, while Stach2 and Stach3 tilt +10°. All four share
        // the same -3.5° about X and the same y and z values, so they differ only in x and Z tilt.
        setRotateAngle(Stach1, -0.061086524F, 0F, -0.17453292F);
        
        GoT8 = new ModelRenderer(this, 5, 32);
        GoT8.func_78793_a(0F, 0F, 0F);
        GoT8.func_78790_a(1.2F, -0.33F, -4.55F, 1, 1, 1, 0F);
        setRotateAngle(GoT8, -0.08726646F, -0.2617994F, -0.08726646F);
        
        Shirt3 = new ModelRenderer(this, 0, 50);
        Shirt3.field_78809_i = true;
        Shirt3.func_78793_a(0F, 0F, 0F);
        Shirt3.func_78790_a(-2.1F, -0.4F, -2.18F, 2, 1, 1, 0F);
        // Shirt3 and Shirt1 lean ±35°, and Shirt2 and Shirt4 repeat the pair lower down (y 1.2F).
        // The two pairs with negative angles are the ones with field_78809_i set.
        setRotateAngle(Shirt3, 0F, 0F, -0.61086524F);
        
        Shirt9 = new ModelRenderer(this, 0, 50);
        Shirt9.func_78793_a(0F, 0F, 0F);
        Shirt9.func_78790_a(-3F, -0.4F, 1.15F, 6, 1, 1, 0F);
        
        Suit4 = new ModelRenderer(this, 50, 45);
        Suit4.func_78793_a(0F, 0F, 0F);
        Suit4.func_78790_a(2.95F, 9.95F, -2.46F, 1, 1, 1, 0F);
        setRotateAngle(Suit4, 0F, 0F, 0.43633232F);
        
        Suit17 = new ModelRenderer (this, 54, 40);
        Suit17.func_78793_a(0F, 0F, 0F);
        // Suit17 and Suit10 are the tall side panels (1 × 12 × 4) at x 3.25F and -4.25F. Suit22
        // and Suit11 are the matching thin strips at the back (z 1.35F).
        Suit17.func_78790_a(3.25F, -0.2F, -2.35F, 1, 12, 4, 0F);
        
        Shirt8 = new ModelRenderer(this, 0, 50);
        Shirt8.func_78793_a(0F, 0F, 0F);
        Shirt8.func_78790_a(2.4F, -0.2F, -2.2F, 1, 1, 4, 0F);
        setRotateAngle(Shirt8, 0F, 0F, -0.08726646F);
        
        RightArm = new ModelRenderer (this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        
        Stach3 = new ModelRenderer(this, 0, 34);
        Stach3.field_78809_i = true;
        Stach3.func_78793_a(0F, 0F, 0F);
        Stach3.func_78790_a(0.2F, -2.8F, -4.15F, 1, 1, 1, 0F);
        setRotateAngle(Stach3, -0.061086524F, 0F, 0.17453292F);
        
        Tie8 = new ModelRenderer(this, 0, 70);
        Tie8.func_78793_a(0F, 0F, 0F);
        Tie8.func_78790_a(4.12F, 6.8F, -0.76F, 1, 2, 1, 0F);
        // Tie8 and Tie7 sit at x 4.12F and -5.12F with both the Y and Z angles negated between
        // them, so changing one side's values needs the mirrored change on the other.
        setRotateAngle(Tie8, 0F, 0.2617994F, 0.4886922F);
        
        GoT3 = new ModelRenderer(this, 25, 32);
        GoT3.func_78793_a(0F, 0F, 0F);
        GoT3.func_78790_a(-0.4F, -0.37F, -4.07F, 1, 1, 1, 0F);
        setRotateAngle(GoT3, 0F, -0.2617994F, -0.61086524F);
        
        Suit16 = new ModelRenderer (this, 50, 47);
        Suit16.func_78793_a(0F, 0F, 0F);
        Suit16.func_78790_a(3F, -0.5F, -2.68F, 1, 4, 1, 0F);

        Arm2 = new ModelRenderer (this, 50, 70);
        Arm2.func_78793_a(0F, 0F, 0F);
        Arm2.func_78790_a(-3.3F, -2F, -2F, 1, 10, 4, 0F);

        Suit22 = new ModelRenderer(this, 54, 40);
        Suit22.func_78793_a(0F, 0F, 0F);
        Suit22.func_78790_a(3.23F, -0.3F, 1.35F, 1, 12, 1, 0F);

        Suit18 = new ModelRenderer (this, 50, 40);
        Suit18.func_78793_a(0F, 0F, 0F);
        Suit18.func_78790_a(2.92F, -1.6F, -2F, 1, 1, 4, 0F);
        setRotateAngle(Suit18, 0F, 0F, 0.2617994F);
        
        Suit6 = new ModelRenderer (this, 50, 40);
        Suit6.func_78793_a(0F, 0F, 0F);
        Suit6.func_78790_a(-3.52F, -1.5F, -2.42F, 1, 4, 1, 0F);
        setRotateAngle(Suit6, 0F, 0F, -0.2617994F);
        
        Suit15 = new ModelRenderer (this, 37, 40);
        Suit15.func_78793_a(0F, 0F, 0F);
        Suit15.func_78790_a(2F, 2.82F, -2.7F, 2, 9, 1, 0F);
        
        Arm3 = new ModelRenderer (this, 50, 70);
        Arm3.func_78793_a(0F, 0F, 0F);
        Arm3.func_78790_a(0.2F, -2F, -2F, 1, 10, 4, 0F);
        
        GoT2 = new ModelRenderer(this, 25, 32);
        GoT2.func_78793_a(0F, 0F, 0F);
        GoT2.func_78790_a(-0.6F, -0.37F, -4.07F, 1, 1, 1, 0F);
        setRotateAngle(GoT2, 0F, 0.2617994F, 0.61086524F);

        Suit23 = new ModelRenderer (this, 58, 40);
        Suit23.func_78793_a(0F, 0F, 0F);
        // The widest Body panel (8 × 12 × 1), placed at z 1.55F. Suit23 and Shirt9 are the only
        // Body parts that span the full width.
        Suit23.func_78790_a(-4F, -0.25F, 1.55F, 8, 12, 1, 0F);

        Suit7 = new ModelRenderer (this, 50, 47);
        Suit7.func_78793_a(0F, 0F, 0F);
        Suit7.func_78790_a(-4.02F, 2.8F, -2.46F, 2, 2, 1, 0F);

        Shirt1 = new ModelRenderer(this, 0, 50);
        Shirt1.func_78793_a(0F, 0F, 0F);
        Shirt1.func_78790_a(0.1F, -0.4F, -2.2F, 2, 1, 1, 0F);
        setRotateAngle(Shirt1, 0F, 0F, 0.61086524F);

        Shirt6 = new ModelRenderer(this, 0, 50);
        Shirt6.field_78809_i = true;
        Shirt6.func_78793_a(0F, 0F, 0F);
        Shirt6.func_78790_a(0.1F, -0.25F, -2.22F, 3, 1, 1, 0F);
        setRotateAngle(Shirt6, 0F, 0F, -0.08726646F);

        Suit5 = new ModelRenderer (this, 50, 40);
        Suit5.func_78793_a(0F, 0F, 0F);
        Suit5.func_78790_a(-4.1F, -0.5F, -2.44F, 1, 5, 1, 0F);
        setRotateAngle(Suit5, 0F, 0F, -0.61086524F);

        Suit3 = new ModelRenderer (this, 50, 40);
        Suit3.func_78793_a(0F, 0F, 0F);
        Suit3.func_78790_a(2.95F, 8.5F, -2.44F, 1, 2, 1, 0F);
        setRotateAngle(Suit3, 0F, 0F, 0.43633232F);

        Shirt5 = new ModelRenderer(this, 0, 50);
        Shirt5.func_78793_a(0F, 0F, 0F);
        Shirt5.func_78790_a(-3.1F, -0.25F, -2.22F, 3, 1, 1, 0F);
        setRotateAngle(Shirt5, 0F, 0F, 0.08726646F);

        Tie5 = new ModelRenderer(this, 0, 70);
        Tie5.func_78793_a(0F, 0F, 0F);
        Tie5.func_78790_a(0.12F, 2.3F, -2.2F, 1, 2, 1, 0F);
        setRotateAngle(Tie5, 0F, 0F, 0.2617994F);

        Suit2 = new ModelRenderer (this, 54, 40);
        Suit2.func_78793_a(0F, 0F, 0F);
        Suit2.func_78790_a(-4.02F, 4.7F, -2.48F, 3, 7, 1, 0F);

        Stach2 = new ModelRenderer(this, 0, 34);
        Stach2.field_78809_i = true;
        Stach2.func_78793_a(0F, 0F, 0F);
        Stach2.func_78790_a(-0.5F, -2.8F, -4.15F, 1, 1, 1, 0F);
        setRotateAngle(Stach2, -0.061086524F, 0F, 0.17453292F);

        Tie2 = new ModelRenderer(this, 0, 70);
        Tie2.func_78793_a(0F, 0F, 0F);
        Tie2.func_78790_a(-1.1F, 0.9F, -2.12F, 1, 1, 1, 0F);
        setRotateAngle(Tie2, 0F, 0F, -0.6981317F);

        // Texture offset (16, 16) with an 8 × 12 × 4 extent; all Shirt, Tie and Suit parts hang
        // from this holder.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);

        Shirt7 = new ModelRenderer(this, 0, 50);
        Shirt7.func_78793_a(0F, 0F, 0F);
        Shirt7.func_78790_a(-3.4F, -0.2F, -2.2F, 1, 1, 4, 0F);
        setRotateAngle(Shirt7, 0F, 0F, 0.08726646F);

        // Neither leg holder gets any child parts, so the legs carry only their own single extent.
        LeftLeg = new ModelRenderer (this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

        Suit10 = new ModelRenderer (this, 54, 40);
        Suit10.func_78793_a(0F, 0F, 0F);
        Suit10.func_78790_a(-4.25F, -0.3F, -2.35F, 1, 12, 4, 0F);
        
        Arm5 = new ModelRenderer (this, 52, 47);
        Arm5.func_78793_a(0F, 0F, 0F);
        Arm5.func_78790_a(-3F, -2.2F, -2F, 4, 1, 4, 0F);
        
        Stach4 = new ModelRenderer (this, 0, 34);
        Stach4.func_78793_a(0F, 0F, 0F);
        Stach4.func_78790_a(-1.2F, -2.8F, -4.15F, 1, 1, 1, 0F);
        setRotateAngle(Stach4, -0.061086524F, 0F, -0.17453292F);
        
        GoT5 = new ModelRenderer(this, 0, 32);
        GoT5.func_78793_a(0F, 0F, 0F);
        GoT5.func_78790_a(0.1F, -1.1F, -4.02F, 1, 1, 1, 0F);
        setRotateAngle(GoT5, -0.17453292F, 0.2617994F, 0.61086524F);

        Suit14 = new ModelRenderer (this, 50, 40);
        Suit14.func_78793_a(0F, 0F, 0F);
        Suit14.func_78790_a(2.6F, -1.5F, -2.63F, 1, 5, 1, 0F);
        setRotateAngle(Suit14, 0F, 0F, 0.2617994F);
        
        LeftArm = new ModelRenderer (this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        
        RightLeg = new ModelRenderer (this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        
        Tie4 = new ModelRenderer (this, 0, 70);
        Tie4.func_78793_a(0F, 0F, 0F);
        Tie4.func_78790_a(-1.12F, 2.3F, -2.18F, 1, 2, 1, 0F);
        setRotateAngle(Tie4, 0F, 0F, -0.2617994F);
        
        Shirt4 = new ModelRenderer(this, 0, 50);
        Shirt4.func_78793_a(0F, 0F, 0F);
        Shirt4.func_78790_a(-2.2F, 1.2F, -2.2F, 2, 1, 1, 0F);
        setRotateAngle(Shirt4, 0F, 0F, 0.61086524F);
        
        Suit19 = new ModelRenderer (this, 37, 40);
        Suit19.func_78793_a(0F, 0F, 0F);
        Suit19.func_78790_a(0.3F, 9.82F, -2.65F, 2, 2, 1, 0F);
        
        Arm4 = new ModelRenderer (this, 50, 70);
        Arm4.func_78793_a(0F, 0F, 0F);
        Arm4.func_78790_a(-3F, -2F, 1.3F, 4, 10, 1, 0F);
        
        Suit8 = new ModelRenderer(this, 50, 47);
        Suit8.func_78793_a(0F, 0F, 0F);
        Suit8.func_78790_a(-4F, -0.5F, -2.48F, 1, 5, 1, 0F);
        
        Tie7 = new ModelRenderer (this, 0, 70);
        Tie7.func_78793_a(0F, 0F, 0F);
        Tie7.func_78790_a(-5.12F, 6.8F, -0.76F, 1, 2, 1, 0F);
        setRotateAngle(Tie7, 0F, -0.2617994F, -0.4886922F);

        Suit9 = new ModelRenderer(this, 50, 40);
        Suit9.func_78793_a(0F, 0F, 0F);
        Suit9.func_78790_a(-3.92F, -1.6F, -2F, 1, 1, 4, 0F);
        setRotateAngle(Suit9, 0F, 0F, -0.2617994F);

        Shirt2 = new ModelRenderer (this, 0, 50);
        Shirt2.field_78809_i = true;
        Shirt2.func_78793_a(0F, 0F, 0F);
        Shirt2.func_78790_a(0.2F, 1.2F, -2.18F, 2, 1, 1, 0F);
        setRotateAngle(Shirt2, 0F, 0F, -0.61086524F);

        // Linking starts only after every part has been created, because each call passes a field
        // that must already hold a part. The order of these calls does not follow creation order.
        LeftArm.func_78792_a (Arm1_1);
        Body.func_78792_a(Suit20);
        Body.func_78792_a(Tie1);
        LeftArm.func_78792_a (Arm2_1);
        LeftArm.func_78792_a (Arm3_1);
        Body.func_78792_a(Tie3);
        Body.func_78792_a(Suit21);
        Head.func_78792_a(GoT6);
        Body.func_78792_a(Tie6);
        Body.func_78792_a(Suit13);
        Head.func_78792_a(GoT7);
        LeftArm.func_78792_a (Arm5_1);
        Body.func_78792_a(Suit11);
        RightArm.func_78792_a (Arm1);
        Body.func_78792_a(Suit1);
        LeftArm.func_78792_a (Arm4_1);
        Body.func_78792_a(Suit12);
        Head.func_78792_a(GoT4);
        Head.func_78792_a(Stach1);
        Head.func_78792_a(GoT8);
        Body.func_78792_a(Shirt3);
        Body.func_78792_a(Shirt9);
        Body.func_78792_a(Suit4);
        Body.func_78792_a(Suit17);
        Body.func_78792_a(Shirt8);
        Head.func_78792_a(Stach3);
        Body.func_78792_a(Tie8);
        Head.func_78792_a(GoT3);
        Body.func_78792_a(Suit16);
        RightArm.func_78792_a (Arm2);
        Body.func_78792_a(Suit22);
        Body.func_78792_a(Suit18);
        Body.func_78792_a(Suit6);
        Body.func_78792_a(Suit15);
        RightArm.func_78792_a (Arm3);
        Head.func_78792_a(GoT2);
        Body.func_78792_a(Suit23);
        Body.func_78792_a(Suit7);
        Body.func_78792_a(Shirt1);
        Body.func_78792_a(Shirt6);
        Body.func_78792_a(Suit5);
        Body.func_78792_a(Suit3);
        Body.func_78792_a(Shirt5);
        Body.func_78792_a(Tie5);
        Body.func_78792_a(Suit2);
        Head.func_78792_a(Stach2);
        Body.func_78792_a(Tie2);
        Body.func_78792_a(Shirt7);
        Body.func_78792_a(Suit10);
        RightArm.func_78792_a (Arm5);
        Head.func_78792_a(Stach4);
        Head.func_78792_a(GoT5);
        Body.func_78792_a(Suit14);
        Body.func_78792_a(Tie4);
        Body.func_78792_a(Shirt4);
        Body.func_78792_a(Suit19);
        RightArm.func_78792_a (Arm4);
        Body.func_78792_a(Suit8);
        Body.func_78792_a(Tie7);
        Body.func_78792_a(Suit9);
        Body.func_78792_a(Shirt2);
        // The six holders are attached under the inherited fields rather than assigned over them.
        // The inherited parts keep their own state, and each holder, with its children, is drawn
        // as part of its parent.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * In every path that draws, super.func_78088_a runs first and func_78087_a follows with the
     * same values, reordered so that entity comes last.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	// Non-player entities skip both the morph and transparency checks and fall through to the
    	// plain path at the bottom.
    	if(entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer)entity;
    		// A morphed player gets no drawing at all from this model, and no GL state is touched.
    		if(!MorphHelper.isMorphed(player)) {
	    		if(PlayerHelper.isTransparent(player)) {
	    			// The push/pop pair brackets the whole transparent pass, so any matrix changes
	    			// made while drawing are undone afterwards.
	    			GL11.glPushMatrix();
			    	// Standard alpha blending, so the alpha passed to glColor4f below sets how
			    	// see-through the model is.
			    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			        GL11.glEnable(GL11.GL_BLEND);
			        // The alpha is read fresh on every call from the player's TRANSPARENCY
			        // property. For example, 0.5 draws the model half-covering what is behind it.
			        GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
			    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			    	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			    	// Blending is switched off and the colour reset to opaque white after the
			    	// pass, so later drawing is neither blended nor faded by this model's alpha.
			    	GL11.glDisable(GL11.GL_BLEND);
			    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			    	GL11.glPopMatrix();
	    		} else {
		    		GL11.glPushMatrix();
			    	// Blending is disabled explicitly, so blend state left on by earlier drawing
			    	// cannot make this opaque player see-through. The current colour is left as it
			    	// is.
			    	GL11.glDisable(GL11.GL_BLEND);
			    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			    	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			    	GL11.glPopMatrix();
	    		}
    		}
    	} else {
    		// No push/pop and no blend change here: non-player entities draw with whatever GL
    		// state the caller has set.
    		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	}
    }
    
    /**
     * Overwrites all three angle fields at once, so passing 0F for an axis clears any earlier
     * angle on it. Parts never passed here keep whatever angles they were created with.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
