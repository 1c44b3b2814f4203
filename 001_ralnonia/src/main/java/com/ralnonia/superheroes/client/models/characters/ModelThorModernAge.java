/*
 * Builds an armor model out of many small boxes and draws a cape behind the torso. The constructor
 * creates every part and sets its angles through setRotateAngle. It hangs the trim on seven holder
 * parts: Head01, Body01, the arms, the legs and two wing bases. It then links the five limb
 * holders and Body01 to the parts inherited from ModelPlayer, so they all follow the inherited
 * pose. func_78088_a sets the pose, lets ModelPlayer draw, then calls the static renderCape.
 * renderCape picks one of three textures from a stack's func_77960_j/func_77958_k ratio and draws
 * the cape as 200 thin quads per face, bent by the player's motion or held flat for an
 * EntityStand.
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
 * Thor (Modern Age) armor model with a cape.
 */
public class ModelThorModernAge extends ModelPlayer {
	/**
	 * The three cape textures are static, and renderCape binds them whatever ModelPlayer it is
	 * passed, so any model calling it gets these images. cape0 is used up to half of func_77958_k,
	 * cape1 above half up to three quarters, and cape2 above three quarters.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/modernage/thor_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/modernage/thor_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/modernage/thor_cape_2.png");

    /**
     * Holder for the four helmet bands and both wing bases. It has a zero pivot and is itself
     * attached to field_78116_c, so its children use that inherited part's frame.
     */
    public ModelRenderer Head01;
    /**
     * Holder for all torso trim (belt, straps, pecs, shoulder pieces, metal pieces); it is
     * attached to field_78115_e.
     */
    public ModelRenderer Body01;
    public ModelRenderer Cape;
    /**
     * Leg01 carries the unsuffixed leg trim and Strap1/Strap2. Leg02 is mirrored and carries the
     * "_1" trim plus Strap3/Strap4.
     */
    public ModelRenderer Leg01;
    public ModelRenderer Leg02;
    /**
     * Arm02 is mirrored and carries Arm02b/c/d. Arm01 carries Arm01b/c/d. Both use the same 4x12x4
     * box shape as the legs.
     */
    public ModelRenderer Arm02;
    public ModelRenderer Arm01;
    /**
     * Four 1-high bands at y -5.5 placed front, back, left and right. Each stands 0.3 out from the
     * 8x8x8 Head01 box, so together they form a ring around the head.
     */
    public ModelRenderer Helmet01;
    public ModelRenderer Helmet02;
    public ModelRenderer Helmet03;
    public ModelRenderer Helmet04;
    /**
     * The wing bases pivot at x = +4 and -4, y -5.2, and are turned +0.50 and -0.50 rad about y,
     * so the two wings splay outward. Each base carries six feathers.
     */
    public ModelRenderer WingBase01;
    public ModelRenderer WingBase02;
    /**
     * Unsuffixed feathers are mirrored and hang on WingBase01. Their boxes have zero width, so
     * each is a flat plane fanned by its own x angle.
     */
    public ModelRenderer WingFeather01;
    public ModelRenderer WingFeather03;
    public ModelRenderer WingFeather04;
    public ModelRenderer WingFeather05;
    public ModelRenderer WingFeather02;
    public ModelRenderer WingFeather06;
    /**
     * The "b" feathers repeat the unsuffixed ones with the same sizes and angles but without
     * mirroring, and hang on WingBase02.
     */
    public ModelRenderer WingFeather01b;
    public ModelRenderer WingFeather03b;
    public ModelRenderer WingFeather04b;
    public ModelRenderer WingFeather05b;
    public ModelRenderer WingFeather02b;
    public ModelRenderer WingFeather06b;
    /**
     * Six 2x1x1 plates in two columns (x -2.3 and 0.3) at heights 5.5, 7.0 and 8.5 on Body01.
     */
    public ModelRenderer BodyPart01;
    public ModelRenderer BodyPart02;
    public ModelRenderer BodyPart03;
    public ModelRenderer BodyPart04;
    public ModelRenderer BodyPart05;
    public ModelRenderer BodyPart06;
    public ModelRenderer Belt01;
    public ModelRenderer Belt02;
    public ModelRenderer Belt03;
    public ModelRenderer Belt04;
    public ModelRenderer BeltPiece01;
    public ModelRenderer MetalPiece02;
    public ModelRenderer MetalPiece03;
    public ModelRenderer MetalPiece04;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Armor35;
    public ModelRenderer Armor39;
    public ModelRenderer Button13;
    public ModelRenderer Armor40;
    public ModelRenderer Armor41;
    public ModelRenderer BodyStrap1;
    public ModelRenderer BodyStrap2;
    public ModelRenderer BodyStrap3;
    public ModelRenderer BodyStrap4;
    public ModelRenderer BodyStrap5;
    public ModelRenderer BodyStrap6;
    /**
     * Unsuffixed leg trim belongs to Leg01; the matching "_1" fields use the same boxes with
     * mirroring on and belong to Leg02.
     */
    public ModelRenderer LegMuscle1;
    public ModelRenderer LegMuscle2;
    public ModelRenderer LegMuscle3;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    public ModelRenderer LegMuscle1_1;
    public ModelRenderer LegMuscle2_1;
    public ModelRenderer LegMuscle3_1;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot5_1;
    public ModelRenderer Strap3;
    public ModelRenderer Strap4;
    /**
     * Sleeve plates: b sits in front (z -2.4), c behind (z 1.4) and d on the outer side, mirrored
     * on Arm02 and plain on Arm01.
     */
    public ModelRenderer Arm02b;
    public ModelRenderer Arm02c;
    public ModelRenderer Arm02d;
    public ModelRenderer Arm01b;
    public ModelRenderer Arm01c;
    public ModelRenderer Arm01d;

    /**
     * Every part below follows one pattern: construct with two texture offsets, set a pivot (zero
     * except the wing parts), add one box (offset x, y, z, then int sizes), and sometimes mirror
     * or rotate it. Each part is created and angled before any parenting is done.
     */
    public ModelThorModernAge(float expand) {
    	super(expand, 0, 150, 100);
        this.Armor40 = new ModelRenderer(this, 59, 60);
        this.Armor40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor40.func_78790_a(-5.15F, -2.65F, -2.6F, 2, 4, 1, 0.0F);
        // Armor40 and Armor41 are a mirrored pair. x from -5.15 with width 2 spans -5.15..-3.15,
        // and 3.15 with width 2 spans 3.15..5.15. They are tilted -0.4363 and +0.4363 rad (25
        // degrees) about z.
        this.setRotateAngle(Armor40, 0.0F, 0.0F, -0.43633232F);
        this.Arm01c = new ModelRenderer(this, 40, 38);
        this.Arm01c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01c.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.BeltPiece01 = new ModelRenderer(this, 19, 54);
        this.BeltPiece01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltPiece01.func_78790_a(-0.9F, 10.05F, -2.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(BeltPiece01, 0.0F, 0.0F, 0.008726646F);
        this.Helmet01 = new ModelRenderer(this, 33, 53);
        this.Helmet01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet01.func_78790_a(-4.0F, -5.5F, -4.3F, 8, 1, 1, 0.0F);
        this.WingFeather05b = new ModelRenderer(this, 36, 90);
        this.WingFeather05b.func_78793_a(0.0F, -1.0F, 1.0F);
        this.WingFeather05b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        // Feathers 05 and 06 pivot one unit further back (z 1.0) than 01 to 03 and tilt backward
        // by -0.82 and -1.32 rad. Feathers 01 to 03 tilt by 0.77, 0.46 and 0.09 rad, spreading the
        // fan.
        this.setRotateAngle(WingFeather05b, -0.8196066F, 0.0F, 0.0F);
        this.BodyPart05 = new ModelRenderer(this, 20, 41);
        this.BodyPart05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart05.func_78790_a(0.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        this.Armor41 = new ModelRenderer(this, 59, 60);
        this.Armor41.field_78809_i = true;
        this.Armor41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor41.func_78790_a(3.15F, -2.65F, -2.6F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Armor41, 0.0F, 0.0F, 0.43633232F);
        this.LegMuscle3 = new ModelRenderer(this, 25, 65);
        this.LegMuscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle3.func_78790_a(-1.5F, 1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Belt02 = new ModelRenderer(this, 0, 53);
        this.Belt02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt02.func_78790_a(-4.0F, 10.05F, 1.1F, 8, 1, 1, 0.0F);
        this.Arm02d = new ModelRenderer(this, 40, 38);
        this.Arm02d.field_78809_i = true;
        this.Arm02d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02d.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.BodyPart02 = new ModelRenderer(this, 20, 41);
        this.BodyPart02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart02.func_78790_a(-2.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        this.WingFeather06b = new ModelRenderer(this, 46, 86);
        this.WingFeather06b.func_78793_a(0.0F, -1.0F, 1.0F);
        this.WingFeather06b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather06b, -1.3203416F, 0.0F, 0.0F);
        this.Pec2 = new ModelRenderer(this, 0, 32);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.38F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Arm01 = new ModelRenderer(this, 40, 16);
        this.Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Boot4_1 = new ModelRenderer(this, 0, 65);
        this.Boot4_1.field_78809_i = true;
        this.Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot4_1.func_78790_a(2.0F, 6.2F, -2.0F, 1, 4, 4, 0.0F);
        // The boot side plates lean outward by 0.0873 rad (5 degrees), +5 on the x 2.0 plate and
        // -5 on the x -3.0 plate. The front and back plates lean ±5 degrees about x.
        this.setRotateAngle(Boot4_1, 0.0F, 0.0F, 0.08726646F);
        this.Strap1 = new ModelRenderer(this, 70, 78);
        this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap1.func_78790_a(-2.5F, 7.5F, -2.6F, 3, 1, 5, 0.0F);
        this.Strap3 = new ModelRenderer(this, 80, 90);
        this.Strap3.field_78809_i = true;
        this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap3.func_78790_a(-2.4F, 7.5F, -2.46F, 2, 1, 5, 0.0F);
        this.Boot5 = new ModelRenderer(this, 0, 78);
        this.Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot5.func_78790_a(-1.7F, 5.1F, -3.3F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Boot5, 0.12217305F, 0.0F, 0.0F);
        this.Boot1_1 = new ModelRenderer(this, 0, 78);
        this.Boot1_1.field_78809_i = true;
        this.Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot1_1.func_78790_a(-2.0F, 6.2F, -3.0F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Boot1_1, 0.08726646F, 0.0F, 0.0F);
        this.WingFeather06 = new ModelRenderer(this, 46, 86);
        this.WingFeather06.field_78809_i = true;
        this.WingFeather06.func_78793_a(0.0F, -1.0F, 1.0F);
        this.WingFeather06.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather06, -1.3203416F, 0.0F, 0.0F);
        this.Head01 = new ModelRenderer(this, 0, 0);
        this.Head01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Body01 = new ModelRenderer(this, 16, 16);
        this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Strap2 = new ModelRenderer(this, 80, 90);
        this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap2.func_78790_a(0.4F, 7.5F, -2.44F, 2, 1, 5, 0.0F);
        this.WingFeather01b = new ModelRenderer(this, 36, 73);
        this.WingFeather01b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather01b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 6, 0.0F);
        this.setRotateAngle(WingFeather01b, 0.7740535F, 0.0F, 0.0F);
        this.MetalPiece03 = new ModelRenderer(this, 0, 90);
        this.MetalPiece03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MetalPiece03.func_78790_a(-3.5F, 7.25F, -2.4F, 2, 2, 1, 0.0F);
        this.Pec1 = new ModelRenderer(this, 0, 32);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.38F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.BodyStrap3 = new ModelRenderer(this, 75, 80);
        this.BodyStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyStrap3.func_78790_a(-1.2F, 4.9F, -2.24F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyStrap3, 0.0F, 0.2617994F, 0.2617994F);
        this.LegMuscle2_1 = new ModelRenderer(this, 15, 65);
        this.LegMuscle2_1.field_78809_i = true;
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2_1.func_78790_a(1.3F, 0.5F, -1.5F, 1, 5, 3, 0.0F);
        this.WingBase02 = new ModelRenderer(this, 36, 71);
        this.WingBase02.func_78793_a(-4.0F, -5.2F, -1.0F);
        this.WingBase02.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(WingBase02, 0.0F, -0.5009095F, 0.0F);
        this.LegMuscle3_1 = new ModelRenderer(this, 25, 65);
        this.LegMuscle3_1.field_78809_i = true;
        this.LegMuscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle3_1.func_78790_a(-1.5F, 1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.WingFeather02 = new ModelRenderer(this, 36, 77);
        this.WingFeather02.field_78809_i = true;
        this.WingFeather02.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather02.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        this.setRotateAngle(WingFeather02, 0.4553564F, 0.0F, 0.0F);
        this.WingFeather02b = new ModelRenderer(this, 36, 77);
        this.WingFeather02b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather02b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        this.setRotateAngle(WingFeather02b, 0.4553564F, 0.0F, 0.0F);
        this.Arm02c = new ModelRenderer(this, 40, 38);
        this.Arm02c.field_78809_i = true;
        this.Arm02c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02c.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Arm01d = new ModelRenderer(this, 40, 38);
        this.Arm01d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01d.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.WingFeather05 = new ModelRenderer(this, 36, 90);
        this.WingFeather05.field_78809_i = true;
        this.WingFeather05.func_78793_a(0.0F, -1.0F, 1.0F);
        this.WingFeather05.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather05, -0.8196066F, 0.0F, 0.0F);
        this.Belt03 = new ModelRenderer(this, 0, 53);
        this.Belt03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt03.func_78790_a(-4.154F, 10.05F, -2.0F, 1, 1, 4, 0.0F);
        this.MetalPiece02 = new ModelRenderer(this, 60, 90);
        this.MetalPiece02.field_78809_i = true;
        this.MetalPiece02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MetalPiece02.func_78790_a(1.5F, 0.0F, -2.85F, 3, 3, 1, 0.0F);
        this.setRotateAngle(MetalPiece02, 0.0F, 0.0F, 0.08726646F);
        this.BodyStrap4 = new ModelRenderer(this, 75, 80);
        this.BodyStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyStrap4.func_78790_a(3.3F, 0.4F, -2.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(BodyStrap4, 0.2617994F, 0.0F, 0.61086524F);
        this.Helmet04 = new ModelRenderer(this, 33, 53);
        this.Helmet04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet04.func_78790_a(3.3F, -5.5F, -4.0F, 1, 1, 8, 0.0F);
        this.BodyStrap5 = new ModelRenderer(this, 75, 80);
        this.BodyStrap5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyStrap5.func_78790_a(-1.2F, 5.12F, -0.92F, 2, 1, 1, 0.0F);
        this.setRotateAngle(BodyStrap5, -0.2617994F, 0.0F, -0.61086524F);
        this.WingFeather03 = new ModelRenderer(this, 36, 80);
        this.WingFeather03.field_78809_i = true;
        this.WingFeather03.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather03.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        this.setRotateAngle(WingFeather03, 0.091106184F, 0.0F, 0.0F);
        this.Leg01 = new ModelRenderer(this, 0, 16);
        this.Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Armor39 = new ModelRenderer(this, 59, 60);
        this.Armor39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor39.func_78790_a(3.55F, -1.05F, -1.55F, 4, 2, 4, 0.0F);
        this.LegMuscle2 = new ModelRenderer(this, 15, 65);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-2.3F, 0.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Boot3_1 = new ModelRenderer(this, 0, 78);
        this.Boot3_1.field_78809_i = true;
        this.Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot3_1.func_78790_a(-2.0F, 6.2F, 2.0F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Boot3_1, -0.08726646F, 0.0F, 0.0F);
        this.Boot2_1 = new ModelRenderer(this, 0, 65);
        this.Boot2_1.field_78809_i = true;
        this.Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot2_1.func_78790_a(-3.0F, 6.2F, -2.0F, 1, 4, 4, 0.0F);
        this.setRotateAngle(Boot2_1, 0.0F, 0.0F, -0.08726646F);
        this.BodyPart03 = new ModelRenderer(this, 20, 41);
        this.BodyPart03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart03.func_78790_a(-2.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        this.BodyStrap6 = new ModelRenderer(this, 75, 80);
        this.BodyStrap6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyStrap6.func_78790_a(0.2F, 4.9F, -2.24F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyStrap6, 0.0F, -0.2617994F, -0.2617994F);
        this.BodyPart01 = new ModelRenderer(this, 20, 41);
        this.BodyPart01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart01.func_78790_a(-2.3F, 5.5F, -2.25F, 2, 1, 1, 0.0F);
        this.BodyPart04 = new ModelRenderer(this, 20, 41);
        this.BodyPart04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart04.func_78790_a(0.3F, 5.5F, -2.25F, 2, 1, 1, 0.0F);
        this.Cape = new ModelRenderer(this, 99, 50);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-7.5F, 0.3F, 2.25F, 15, 23, 0, 0.0F);
        // The cape box is 15 by 23 with zero depth and is tilted 0.192 rad (11 degrees) about x.
        this.setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
        this.WingBase01 = new ModelRenderer(this, 36, 71);
        this.WingBase01.func_78793_a(4.0F, -5.2F, -1.0F);
        this.WingBase01.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(WingBase01, 0.0F, 0.5009095F, 0.0F);
        this.WingFeather01 = new ModelRenderer(this, 36, 73);
        this.WingFeather01.field_78809_i = true;
        this.WingFeather01.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather01.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 6, 0.0F);
        this.setRotateAngle(WingFeather01, 0.7740535F, 0.0F, 0.0F);
        this.LegMuscle1 = new ModelRenderer(this, 25, 65);
        this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1.func_78790_a(-1.5F, 1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Arm01b = new ModelRenderer(this, 40, 38);
        this.Arm01b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01b.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Boot5_1 = new ModelRenderer(this, 0, 78);
        this.Boot5_1.field_78809_i = true;
        this.Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot5_1.func_78790_a(-1.3F, 5.1F, -3.3F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Boot5_1, 0.12217305F, 0.0F, 0.0F);
        this.WingFeather04b = new ModelRenderer(this, 36, 86);
        this.WingFeather04b.func_78793_a(0.0F, -1.0F, 0.7F);
        this.WingFeather04b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather04b, -0.31869712F, 0.0F, 0.0F);
        this.Boot3 = new ModelRenderer(this, 0, 78);
        this.Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot3.func_78790_a(-2.0F, 6.2F, 2.0F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Boot3, -0.08726646F, 0.0F, 0.0F);
        this.Boot1 = new ModelRenderer(this, 0, 78);
        this.Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot1.func_78790_a(-2.0F, 6.2F, -3.0F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Boot1, 0.08726646F, 0.0F, 0.0F);
        this.WingFeather03b = new ModelRenderer(this, 36, 80);
        this.WingFeather03b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather03b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        this.setRotateAngle(WingFeather03b, 0.091106184F, 0.0F, 0.0F);
        this.BodyPart06 = new ModelRenderer(this, 20, 41);
        this.BodyPart06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart06.func_78790_a(0.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        this.MetalPiece04 = new ModelRenderer(this, 0, 90);
        this.MetalPiece04.field_78809_i = true;
        this.MetalPiece04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MetalPiece04.func_78790_a(1.5F, 7.25F, -2.4F, 2, 2, 1, 0.0F);
        this.Boot4 = new ModelRenderer(this, 0, 65);
        this.Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot4.func_78790_a(2.0F, 6.2F, -2.0F, 1, 4, 4, 0.0F);
        this.setRotateAngle(Boot4, 0.0F, 0.0F, 0.08726646F);
        this.BodyStrap1 = new ModelRenderer(this, 75, 80);
        this.BodyStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyStrap1.func_78790_a(-5.3F, 0.4F, -2.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(BodyStrap1, 0.2617994F, 0.0F, -0.61086524F);
        this.Belt04 = new ModelRenderer(this, 0, 53);
        this.Belt04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt04.func_78790_a(3.15F, 10.05F, -2.0F, 1, 1, 4, 0.0F);
        this.Belt01 = new ModelRenderer(this, 0, 53);
        this.Belt01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt01.func_78790_a(-4.0F, 10.05F, -2.1F, 8, 1, 1, 0.0F);
        this.Armor35 = new ModelRenderer(this, 59, 60);
        this.Armor35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor35.func_78790_a(-7.55F, -1.05F, -1.55F, 4, 2, 4, 0.0F);
        this.Helmet02 = new ModelRenderer(this, 33, 53);
        this.Helmet02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet02.func_78790_a(-4.0F, -5.5F, 3.3F, 8, 1, 1, 0.0F);
        this.LegMuscle1_1 = new ModelRenderer(this, 25, 65);
        this.LegMuscle1_1.field_78809_i = true;
        this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1_1.func_78790_a(-1.5F, 1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Strap4 = new ModelRenderer(this, 70, 78);
        this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap4.func_78790_a(-0.5F, 7.5F, -2.6F, 3, 1, 5, 0.0F);
        this.Arm02b = new ModelRenderer(this, 40, 38);
        this.Arm02b.field_78809_i = true;
        this.Arm02b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02b.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Leg02 = new ModelRenderer(this, 0, 16);
        this.Leg02.field_78809_i = true;
        this.Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Button13 = new ModelRenderer(this, 60, 90);
        this.Button13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button13.func_78790_a(-4.5F, 0.0F, -2.85F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Button13, 0.0F, 0.0F, -0.09023352F);
        this.WingFeather04 = new ModelRenderer(this, 36, 86);
        this.WingFeather04.field_78809_i = true;
        this.WingFeather04.func_78793_a(0.0F, -1.0F, 0.7F);
        this.WingFeather04.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather04, -0.31869712F, 0.0F, 0.0F);
        this.Arm02 = new ModelRenderer(this, 40, 16);
        this.Arm02.field_78809_i = true;
        this.Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Helmet03 = new ModelRenderer(this, 33, 53);
        this.Helmet03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet03.func_78790_a(-4.3F, -5.5F, -4.0F, 1, 1, 8, 0.0F);
        this.BodyStrap2 = new ModelRenderer(this, 75, 80);
        this.BodyStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyStrap2.func_78790_a(-0.8F, 5.12F, -0.92F, 2, 1, 1, 0.0F);
        this.setRotateAngle(BodyStrap2, -0.2617994F, 0.0F, 0.61086524F);
        this.Boot2 = new ModelRenderer(this, 0, 65);
        this.Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot2.func_78790_a(-3.0F, 6.2F, -2.0F, 1, 4, 4, 0.0F);
        this.setRotateAngle(Boot2, 0.0F, 0.0F, -0.08726646F);

        // Attaching a part makes it render inside its holder's transform. Because all trim pivots
        // are zero, the box offsets above are measured from the holder's own pivot.
        this.Body01.func_78792_a(this.Armor40);
        this.Arm01.func_78792_a(this.Arm01c);
        this.Body01.func_78792_a(this.BeltPiece01);
        this.Head01.func_78792_a(this.Helmet01);
        this.WingBase02.func_78792_a(this.WingFeather05b);
        this.Body01.func_78792_a(this.BodyPart05);
        this.Body01.func_78792_a(this.Armor41);
        this.Leg01.func_78792_a(this.LegMuscle3);
        this.Body01.func_78792_a(this.Belt02);
        this.Arm02.func_78792_a(this.Arm02d);
        this.Body01.func_78792_a(this.BodyPart02);
        this.WingBase02.func_78792_a(this.WingFeather06b);
        this.Body01.func_78792_a(this.Pec2);
        this.Leg02.func_78792_a(this.Boot4_1);
        this.Leg01.func_78792_a(this.Strap1);
        this.Leg02.func_78792_a(this.Strap3);
        this.Leg01.func_78792_a(this.Boot5);
        this.Leg02.func_78792_a(this.Boot1_1);
        this.WingBase01.func_78792_a(this.WingFeather06);
        this.Leg01.func_78792_a(this.Strap2);
        this.WingBase02.func_78792_a(this.WingFeather01b);
        this.Body01.func_78792_a(this.MetalPiece03);
        this.Body01.func_78792_a(this.Pec1);
        this.Body01.func_78792_a(this.BodyStrap3);
        this.Leg02.func_78792_a(this.LegMuscle2_1);
        this.Head01.func_78792_a(this.WingBase02);
        this.Leg02.func_78792_a(this.LegMuscle3_1);
        this.WingBase01.func_78792_a(this.WingFeather02);
        this.WingBase02.func_78792_a(this.WingFeather02b);
        this.Arm02.func_78792_a(this.Arm02c);
        this.Arm01.func_78792_a(this.Arm01d);
        this.WingBase01.func_78792_a(this.WingFeather05);
        this.Body01.func_78792_a(this.Belt03);
        this.Body01.func_78792_a(this.MetalPiece02);
        this.Body01.func_78792_a(this.BodyStrap4);
        this.Head01.func_78792_a(this.Helmet04);
        this.Body01.func_78792_a(this.BodyStrap5);
        this.WingBase01.func_78792_a(this.WingFeather03);
        this.Body01.func_78792_a(this.Armor39);
        this.Leg01.func_78792_a(this.LegMuscle2);
        this.Leg02.func_78792_a(this.Boot3_1);
        this.Leg02.func_78792_a(this.Boot2_1);
        this.Body01.func_78792_a(this.BodyPart03);
        this.Body01.func_78792_a(this.BodyStrap6);
        this.Body01.func_78792_a(this.BodyPart01);
        this.Body01.func_78792_a(this.BodyPart04);
        this.Head01.func_78792_a(this.WingBase01);
        this.WingBase01.func_78792_a(this.WingFeather01);
        this.Leg01.func_78792_a(this.LegMuscle1);
        this.Arm01.func_78792_a(this.Arm01b);
        this.Leg02.func_78792_a(this.Boot5_1);
        this.WingBase02.func_78792_a(this.WingFeather04b);
        this.Leg01.func_78792_a(this.Boot3);
        this.Leg01.func_78792_a(this.Boot1);
        this.WingBase02.func_78792_a(this.WingFeather03b);
        this.Body01.func_78792_a(this.BodyPart06);
        this.Body01.func_78792_a(this.MetalPiece04);
        this.Leg01.func_78792_a(this.Boot4);
        this.Body01.func_78792_a(this.BodyStrap1);
        this.Body01.func_78792_a(this.Belt04);
        this.Body01.func_78792_a(this.Belt01);
        this.Body01.func_78792_a(this.Armor35);
        this.Head01.func_78792_a(this.Helmet02);
        this.Leg02.func_78792_a(this.LegMuscle1_1);
        this.Leg02.func_78792_a(this.Strap4);
        this.Arm02.func_78792_a(this.Arm02b);
        this.Body01.func_78792_a(this.Button13);
        this.WingBase01.func_78792_a(this.WingFeather04);
        this.Head01.func_78792_a(this.Helmet03);
        this.Body01.func_78792_a(this.BodyStrap2);
        this.Leg01.func_78792_a(this.Boot2);

        // Linking the holders to the inherited parts is done last, after all children are
        // attached. The whole tree then moves with the pose ModelPlayer sets on those parts.
        this.field_78116_c.func_78792_a(this.Head01);
		this.field_78112_f.func_78792_a(this.Arm01);
		this.field_78113_g.func_78792_a(this.Arm02);
		this.field_78123_h.func_78792_a(this.Leg01);
		this.field_78124_i.func_78792_a(this.Leg02);
		this.field_78115_e.func_78792_a(this.Body01);

    }

	/**
	 * Order matters: angles are set before super draws the parts, and the cape is drawn after so
	 * it can pick up the torso part's pose for this frame.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		// scaleFactor is passed straight through along with the entity, so this call sees the same
		// frame inputs as the super call.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		// 24 is the cape length in model units. It gives 24 * 0.0625 = 1.5 render units of cape
		// and a texture v range of 24 / 32 = 0.75.
		renderCape(this, entity, 24);
	}

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Overwrites all three angles at once, so calling it again replaces the earlier rotation
        // rather than adding to it. The constructor passes radians, for example 0.08726646 for 5
        // degrees.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	/**
	 * Static so any ModelPlayer can draw this cape. Every path that changes GL state is wrapped in
	 * a glPushMatrix/glPopMatrix pair, and culling is enabled and then disabled inside that pair.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		Minecraft mc = Minecraft.func_71410_x();
		// Any armorSlot other than 1 returns before a texture is bound or any GL state is touched.
		if (model.armorSlot != 1) {
			return;
		}
		// 1/16: scales model units to render units, both for the torso transform and for the cape
		// size, e.g. width = 15 * 0.0625 = 0.9375.
		float renderValue = 0.0625F;
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;

			LegendsHelper.getCharacterFromArmor(player, 2);
			// A null slot-2 stack means no cape for players. The same index is read again on the
			// next line rather than cached.
			if (player.func_82169_q(2) != null) {
				ItemStack stack = player.func_82169_q(2);
				// Integer thresholds: with func_77958_k() = 100, values above 75 give 2, above 50
				// give 1, and otherwise 0. The comparisons are strict, so exactly 50 stays at 0.
				// With a maximum of 7 the thresholds round to 4 and 3, so a value of 4 gives 1.
				int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;

				// The texture is bound before drawing starts because every quad below uses
				// whatever texture is bound at the time.
				if (damageAmount == 1) {
					mc.field_71446_o.func_110577_a(cape1);
				} else if (damageAmount == 2) {
					mc.field_71446_o.func_110577_a(cape2);
				} else {
					mc.field_71446_o.func_110577_a(cape0);
				}

				Tessellator tessellator = Tessellator.field_78398_a;
				// Culling is on so each of the two faces drawn below shows from one side only.
				// Side 1 lists its corners in reverse order to face the other way.
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Moves the origin into the torso part's frame, scaled by 0.0625, so the cape
				// follows body sway and rotation.
				model.field_78115_e.func_78794_c(renderValue);

				// Cape is drawn as a strip of thin sections, bent according to the player's movement
				int texWidth = 15;
				// The cape is cut into 200 strips so a small rotation can be applied between
				// strips, giving a smooth curve instead of a rigid plane.
				float sections = 200.0F;
				float width = texWidth * renderValue;
				// Each strip is 24 * 0.0625 / 200 = 0.0075 units tall; the 200 strips add up to
				// 1.5.
				float length = capeLength * renderValue / sections;
				// The interpolation factor comes from a static field in LegendsClientEventHandler
				// instead of a parameter, so it holds whatever value that class last stored.
				float partialTicks = LegendsClientEventHandler.renderTick;
				// Small shift up and back from the torso origin so the cape starts just behind the
				// back.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				// Each axis is the difference between two lerped positions, prev + (cur - prev) *
				// partialTicks. One comes from the field_71091_bM/field_71094_bP-style trio and
				// one from the field_70169_q/field_70165_t-style trio.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				// Interpolated yaw, converted from degrees to radians for MathHelper's sine and
				// cosine.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				// Negating the cosine lets flap measure the horizontal offset along the facing
				// direction. At yaw 0, yawSin is 0 and yawCos is -1, so flap = -posZ * 100.
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				// Vertical offset times 10 feeds the lift. The next statement adds a bob term of
				// sin(interpolated field_70141_P/field_70140_Q * 1.5) * 32 * the interpolated
				// camera value.
				float yModifier = (float) posY * 10.0F;
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
						* partialTicks) * 1.5F) * 32.0F * yawCamera;
				// Combined lift is clamped to 0..110. For example, flap 30 and yModifier 5 give 30
				// / 3 + 5 = 15, so flapModifier is 0.15.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
				float flapModifier = flapBounds / 100.0F;
				// Texture extents: v runs 0..0.75 over the cape, and each face uses a u band 15/64
				// = 0.234375 wide.
				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth / 64.0F;
				// Damping factor for every rotation in the moving branch. It is positive, so the
				// offset > 0 checks below always pass.
				float offset = 0.95F;
				// When PlayerHelper.capeMovement is false, the cape gets only a fixed 5 degree
				// tilt and a small constant curl per strip.
				if (PlayerHelper.capeMovement(player)) {
					// Base tilt in degrees. For flapBounds 15 it is 21 * 0.95 + 6 = 25.95. It is
					// capped at 90 unless field_70701_bs is negative, in which case 20 more is
					// added with no cap: flapBounds 110 gives 116.2 + 20 = 136.2.
					float rotation = (6.0F + flapBounds) * offset + 6.0f;
					if (player.field_70701_bs < 0.0f)
						GL11.glRotatef((6.0F + flapBounds) * offset + 6.0f + 20f, 1, 0, 0);
					else
						GL11.glRotatef(rotation > 90f ? 90f : rotation, 1, 0, 0);
				} else {
					// Fixed 5 degree tilt about x used when the cape does not move.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				}
				// Two passes, one per face. Each pass pushes its own matrix so both start from the
				// same base transform; the strips' translations and bends pile up only within a
				// pass.
				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					float rotation;
					if (offset > 0.0F) {
						for (int j = 0; j < sections; j++) {
							if (PlayerHelper.capeMovement(player)) {
								// Per-strip bend in degrees: cos(2m) * m * 0.95 / 1.5 with m =
								// flapModifier. For m = 0.15 that is about 0.0907, or about 18
								// degrees over 200 strips. Above m ≈ 0.785 the cosine goes
								// negative and the bend is clamped to 0, so the cape stays
								// straight below its base tilt.
								rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1 * offset / 1.5f;
								// With negative field_70701_bs, each strip turns cos(2.0) * 0.95 /
								// 12 ≈ -0.033 degrees, about -6.6 degrees over the cape, curling
								// it the other way.
								if (player.field_70701_bs <0.0f)
									GL11.glRotatef((float) Math.cos(2.0) * offset / 12, 1.0F, 0.0F, 0.0F);
								else
									GL11.glRotatef(rotation < 0 ? 0 : rotation, 1.0f, 0.0f, 0.0f);
							} else {
								// Still-cape curl: cos(2.0) * 0.95 / 8 ≈ -0.049 degrees per strip,
								// about -9.9 degrees over 200 strips.
								GL11.glRotatef((float) Math.cos(2.0) * offset / 8, 1.0F, 0.0F, 0.0F);
							}
							// Each strip is begun and drawn separately because its vertices must
							// be sent while the current matrix is in effect. Batching all 200 into
							// one draw would place them all under the last strip's transform.
							tessellator.func_78382_b();
							if (side == 0) {
								// Outward face: corners go +x top, +x bottom, -x bottom, -x top,
								// with u 0..0.234375. v runs j * 0.00375 to (j + 1) * 0.00375,
								// e.g. 0 to 0.00375 for j = 0 and 0.74625 to 0.75 for j = 199.
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0f,
										capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0f,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth,
										capeSize / sections * j);
							} else {
								// Inner face: reversed corner order so it survives culling from
								// the other side. It samples the next u band, 0.234375..0.46875.
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F,
										capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth,
										capeSize / sections * j);
							}
							tessellator.func_78381_a();
							// Moves down one strip height after drawing. The next strip's rotation
							// then pivots on this strip's bottom edge, which is what makes the
							// bends accumulate into a curve.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					// Restores the base transform so the second face starts at the top of the
					// cape.
					GL11.glPopMatrix();
				}

				// Culling is switched off inside the outer push, pairing with the glEnable after
				// the push.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		} else if (entity instanceof EntityStand) {
			// Stand branch: same texture choice but read from func_71124_b(3), with no motion
			// input. The cape is a flat sheet tilted 5 degrees.
			EntityStand friendly = (EntityStand) entity;

					// A null stack in index 3 means nothing is drawn and no GL state changes.
					if (friendly.func_71124_b(3) != null) {
						ItemStack stack = friendly.func_71124_b(3);
						int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;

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
						// Same torso transform as the player branch, so the stand's cape also
						// follows its body part.
						model.field_78115_e.func_78794_c(renderValue);

						// Static cape drawn as a strip of thin sections
						int texWidth = 15;
						float sections = 200.0F;
						float width = texWidth * renderValue;
						float length = capeLength * renderValue / sections;
						float partialTicks = LegendsClientEventHandler.renderTick;
						GL11.glTranslatef(0.0F, -0.01F, 0.14F);
						float capeSize = capeLength / 32.0F;
						float capeWidth = texWidth / 64.0F;
						// Set to 1.0 here, which only serves to pass the offset > 0 check below;
						// no rotation uses it in this branch.
						float offset = 1.0F;
						// The only rotation in this branch. Without per-strip turns, the 200
						// strips line up into one plane 0.9375 wide and 1.5 tall.
						GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
						for (int side = 0; side < 2; side++) {
							GL11.glPushMatrix();
							if (offset > 0.0F) {
								// The strip loop runs once per face just as for players, with
								// matching vertex order and texture bands, but with no rotation
								// between strips.
								for (int j = 0; j < sections; j++) {
									tessellator.func_78382_b();
									if (side == 0) {
										tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0f,
												capeSize / sections * j);
										tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0f,
												capeSize / sections * (j + 1));
										tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth,
												capeSize / sections * (j + 1));
										tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth,
												capeSize / sections * j);
									} else {
										tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth,
												capeSize / sections * (j + 1));
										tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F,
												capeSize / sections * (j + 1));
										tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F,
												capeSize / sections * j);
										tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth,
												capeSize / sections * j);
									}
									// Each strip is drawn before the translate for the same reason
									// as in the player branch: the matrix must be current when its
									// vertices are sent.
									tessellator.func_78381_a();
									GL11.glTranslatef(0.0F, length, 0.0F);
								}
							}
							GL11.glPopMatrix();
						}
						// The disable and pop mirror the enable and push above, leaving the matrix
						// stack as it was on entry.
						GL11.glDisable(GL11.GL_CULL_FACE);
						GL11.glPopMatrix();
					}
		}
	}
}
