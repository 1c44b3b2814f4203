/*
 * Builds a player-shaped model from many small boxes tied to six main parts, and draws a cape made
 * of strips behind it. The constructor creates the boxes and sets their starting angles through
 * setRotateAngle. It passes the boxes to a main part or to PaddingBottom1 or MorePadding2, and
 * finally hands the six main parts to inherited fields. func_78088_a runs func_78087_a and the
 * inherited render, then calls renderCape, which picks one of three static cape textures by
 * comparing the worn item's func_77960_j with its func_77958_k and draws two faces of 200 thin
 * strips; a player's strips bend with movement sums built from blended position and yaw fields,
 * while an EntityStand gets a straight cape with a fixed tilt. func_78086_a repeats those movement
 * sums with a smaller bound to write the x angle of three lower pieces, which keep that value
 * between calls.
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Each box is kept as a public field so later code can reach single pieces; func_78086_a does this
 * for PaddingBottom1, PaddingBottom5 and PaddingBottom6. Right-side and left-side pieces mostly
 * come in pairs whose box x ranges mirror each other, either around zero on Body or around each
 * arm's own centre.
 */
public class ModelThorDarkWorld extends ModelPlayer
{
	/**
	 * The three cape textures are static, so all instances of this class share them. The static
	 * block fills them once when the class loads, before any constructor or renderCape call can
	 * run. renderCape binds cape0, cape1 or cape2 by the worn item's tier, with cape2 for the
	 * highest tier.
	 */
	private static ResourceLocation cape0;
	private static ResourceLocation cape1;
	private static ResourceLocation cape2;
	
	/**
	 * These six are the roots of the model. The other pieces are passed to the func_78792_a of one
	 * of them, or of PaddingBottom1 or MorePadding2, and at the end the constructor passes each
	 * root to an inherited field. Head receives no pieces of its own.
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
    public ModelRenderer Armor35;
    public ModelRenderer Armor39;
    public ModelRenderer NewArmor1;
    public ModelRenderer NewArmor2;
    public ModelRenderer NewArmor3;
    public ModelRenderer NewArmor4;
    public ModelRenderer NewArmor5;
    public ModelRenderer NewArmor6;
    public ModelRenderer NewArmor7;
    public ModelRenderer NewArmor8;
    /**
     * CapeBit1 to CapeBit6 form three mirrored pairs on Body: 1 with 5, 2 with 6 and 3 with 4. In
     * each pair the box x ranges mirror around zero and the z angles given to setRotateAngle have
     * opposite signs. For example, CapeBit3 spans x −4.1 to −2.1 with −0.4886922, and CapeBit4
     * spans 2.1 to 4.1 with 0.4886922.
     */
    public ModelRenderer CapeBit1;
    public ModelRenderer CapeBit2;
    public ModelRenderer CapeBit3;
    public ModelRenderer Button13;
    public ModelRenderer Button11;
    public ModelRenderer Armor40;
    public ModelRenderer CapeBit4;
    public ModelRenderer CapeBit5;
    public ModelRenderer CapeBit6;
    public ModelRenderer Armor41;
    public ModelRenderer ButtonNext1;
    public ModelRenderer ButtonNext2;
    public ModelRenderer PecCont1;
    public ModelRenderer PecCont2;
    public ModelRenderer BodyPG1;
    public ModelRenderer BodyPG2;
    public ModelRenderer BodyPG3;
    public ModelRenderer BodyPG4;
    public ModelRenderer BodyPG5;
    public ModelRenderer BodyPG6;
    public ModelRenderer BodyPG7;
    public ModelRenderer BodyPG8;
    public ModelRenderer BodyPG9;
    public ModelRenderer Circle1;
    public ModelRenderer Circle2;
    public ModelRenderer Circle3;
    public ModelRenderer Circle4;
    public ModelRenderer Padding1;
    public ModelRenderer Padding2;
    public ModelRenderer Padding3;
    public ModelRenderer Padding4;
    public ModelRenderer Padding5;
    public ModelRenderer Padding6;
    public ModelRenderer Padding7;
    public ModelRenderer Padding8;
    public ModelRenderer Padding9;
    public ModelRenderer Padding10;
    public ModelRenderer Circle5;
    public ModelRenderer Circle6;
    public ModelRenderer Circle7;
    public ModelRenderer Circle8;
    public ModelRenderer GoldBelt1;
    public ModelRenderer GoldBelt3;
    public ModelRenderer GoldBelt2;
    public ModelRenderer GoldBelt6;
    public ModelRenderer GoldBelt7;
    public ModelRenderer PaddingBottom1;
    public ModelRenderer MorePadding1;
    public ModelRenderer MorePadding2;
    public ModelRenderer Padding11;
    public ModelRenderer PaddingBottom5;
    public ModelRenderer PaddingBottom6;
    public ModelRenderer Padding12;
    public ModelRenderer BottomPart1;
    public ModelRenderer BottomPart2;
    public ModelRenderer BottomPart3;
    public ModelRenderer PaddingBack;
    public ModelRenderer BottomPart4;
    public ModelRenderer BottomPart5;
    public ModelRenderer BottomPart6;
    public ModelRenderer BottomPart7;
    public ModelRenderer PaddingBottom2;
    public ModelRenderer PaddingBottom3;
    public ModelRenderer PaddingBottom4;
    public ModelRenderer PaddingBottomLast;
    public ModelRenderer PaddingBottomLast2;
    public ModelRenderer MorePadding3;
    public ModelRenderer MorePadding4;
    /**
     * Muscle1, Muscle4 and Muscle6 are passed to RightArm; Muscle2, Muscle3 and Muscle5 are passed
     * to LeftArm.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    /**
     * Gauntlet fields without the _1 suffix go to RightArm and those with it go to LeftArm.
     * Gauntlet4, Gauntlet7, Gauntlet66 and Gauntlet88 also go to LeftArm. Counting the Muscle
     * pieces, each arm ends up with sixteen pieces.
     */
    public ModelRenderer Gauntlet1;
    public ModelRenderer Gauntlet2;
    public ModelRenderer Gauntlet3;
    public ModelRenderer Gauntlet6;
    public ModelRenderer Gauntlet8;
    public ModelRenderer Gauntlet9;
    public ModelRenderer Gauntlet10;
    public ModelRenderer Gauntlet11;
    public ModelRenderer Gauntlet12;
    public ModelRenderer Gauntlet13;
    public ModelRenderer Gauntlet14;
    public ModelRenderer Gauntlet15;
    public ModelRenderer Gauntlet16;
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
    public ModelRenderer Gauntlet13_1;
    public ModelRenderer Gauntlet11_1;
    public ModelRenderer Gauntlet12_1;
    public ModelRenderer Gauntlet15_1;
    public ModelRenderer Gauntlet16_1;
    public ModelRenderer Gauntlet14_1;
    /**
     * Boots fields without the _1 suffix go to RightLeg and the _1 ones go to LeftLeg, sixteen on
     * each leg. Within a pair the boxes have identical rather than mirrored coordinates. For
     * example, Boots15 and Boots15_1 both sit at x 5.65, and Boots14 and Boots14_1 both sit at x
     * −6.65, so each leg carries both of these outer pieces.
     */
    public ModelRenderer Boots1;
    public ModelRenderer Boots3;
    public ModelRenderer Boots4;
    public ModelRenderer Boots5;
    public ModelRenderer Boots6;
    public ModelRenderer Boots7;
    public ModelRenderer Boots8;
    public ModelRenderer Boots9;
    public ModelRenderer Boots10;
    public ModelRenderer Boots11;
    public ModelRenderer Boots12;
    public ModelRenderer Boots13;
    public ModelRenderer Boots14;
    public ModelRenderer Boots15;
    public ModelRenderer Boots16;
    public ModelRenderer Boots17;
    public ModelRenderer Boots1_1;
    public ModelRenderer Boots3_1;
    public ModelRenderer Boots4_1;
    public ModelRenderer Boots5_1;
    public ModelRenderer Boots6_1;
    public ModelRenderer Boots7_1;
    public ModelRenderer Boots8_1;
    public ModelRenderer Boots9_1;
    public ModelRenderer Boots10_1;
    public ModelRenderer Boots11_1;
    public ModelRenderer Boots12_1;
    public ModelRenderer Boots14_1;
    public ModelRenderer Boots16_1;
    public ModelRenderer Boots13_1;
    public ModelRenderer Boots15_1;
    public ModelRenderer Boots17_1;
	
	/**
	 * size is handed only to the ModelPlayer constructor; every func_78790_a call here ends in
	 * 0.0F, so the added pieces take nothing from this argument themselves. Each piece follows the
	 * same steps: it is constructed with two numbers, gets func_78793_a and then func_78790_a with
	 * an offset and whole-number sizes, and some pieces also get field_78809_i set or three angles
	 * through setRotateAngle. The attachment calls come after all construction because they read
	 * these fields, which hold null until assigned.
	 */
	public ModelThorDarkWorld(float size)
	{
		super(size, 0, 150, 100);
		// Padding1 and Padding6 are a mirrored pair across the front of Body. Padding1 spans x
		// −2.8 to −0.8 (offset −2.8 plus width 2), and Padding6 spans 0.8 to 2.8. The same
		// offset-plus-width check pairs most left and right pieces in this constructor.
		Padding1 = new ModelRenderer(this, 20, 62);
        Padding1.func_78793_a(0.0F, 0.0F, 0.0F);
        Padding1.func_78790_a(-2.8F, 8.9F, -2.5F, 2, 3, 1, 0.0F);
        this.CapeBit1 = new ModelRenderer(this, 15, 39);
        this.CapeBit1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeBit1.func_78790_a(-3.18F, -0.4F, -2.8F, 2, 3, 4, 0.0F);
        this.setRotateAngle(CapeBit1, 0.0F, -0.0F, -0.08726646F);
        // BodyPG6 and BodyPG7 mirror each other: x −5.05 to −4.05 against 4.05 to 5.05, the same x
        // angle 0.12217305, and opposite z angles ±0.6981317. When editing one side, change its
        // partner the same way, with the x range reflected and the z angle negated, or the two
        // sides stop matching.
        this.BodyPG7 = new ModelRenderer(this, 0, 80);
        this.BodyPG7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG7.func_78790_a(-5.05F, 5.5F, -2.86F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BodyPG7, 0.12217305F, 0.0F, -0.6981317F);
        this.NewArmor6 = new ModelRenderer(this, 25, 50);
        this.NewArmor6.field_78809_i = true;
        this.NewArmor6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewArmor6.func_78790_a(-3.3F, 0.9F, -2.42F, 2, 2, 1, 0.0F);
        this.setRotateAngle(NewArmor6, 0.0F, 0.0F, -0.43633232F);
        this.ButtonNext2 = new ModelRenderer(this, 54, 79);
        this.ButtonNext2.field_78809_i = true;
        this.ButtonNext2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ButtonNext2.func_78790_a(2.0F, 0.1F, -3.35F, 2, 2, 1, 0.0F);
        this.setRotateAngle(ButtonNext2, 0.0F, -0.0F, 0.08726646F);
        this.Boots9_1 = new ModelRenderer(this, 54, 90);
        this.Boots9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots9_1.func_78790_a(-2.0F, 8.02F, -2.4F, 4, 4, 1, 0.0F);
        this.Gauntlet15_1 = new ModelRenderer(this, 121, 38);
        this.Gauntlet15_1.field_78809_i = true;
        this.Gauntlet15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet15_1.func_78790_a(1.4F, 8.3F, -1.8F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Gauntlet15_1, 0.0F, 0.0F, -0.12217305F);
        this.Gauntlet7 = new ModelRenderer(this, 46, 42);
        this.Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet7.func_78790_a(2.35F, 7.2F, -2.0F, 1, 2, 4, 0.0F);
        this.Boots15_1 = new ModelRenderer(this, 54, 69);
        this.Boots15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots15_1.func_78790_a(5.65F, 5.85F, -0.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots15_1, -0.034906585F, 0.2617994F, 0.6981317F);
        this.PaddingBottom5 = new ModelRenderer(this, 20, 71);
        this.PaddingBottom5.field_78809_i = true;
        // PaddingBottom5 is one of four pieces whose func_78793_a arguments are not all zero, and
        // its box starts at x −0.5, one pixel wide, so the box is centred on that point.
        // PaddingBottom6 is its mirror at x −2.05 with the opposite z angle.
        this.PaddingBottom5.func_78793_a(2.05F, 11.9F, -1.68F);
        this.PaddingBottom5.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
        // The x angle set here is only a starting value. func_78086_a overwrites field_78795_f of
        // PaddingBottom5, PaddingBottom6 and PaddingBottom1 whenever a player with an item at
        // index 2 is passed to it.
        this.setRotateAngle(PaddingBottom5, -0.06981317F, 0.0F, -0.06981317F);
        this.Gauntlet10 = new ModelRenderer(this, 46, 38);
        this.Gauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet10.func_78790_a(-3.1F, 3.8F, 1.1F, 2, 4, 1, 0.0F);
        this.Circle2 = new ModelRenderer(this, 72, 88);
        this.Circle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Circle2.func_78790_a(-3.45F, 6.5F, -2.55F, 1, 1, 1, 0.0F);
        this.Gauntlet13 = new ModelRenderer(this, 121, 38);
        this.Gauntlet13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet13.func_78790_a(-3.6F, 3.1F, -1.6F, 1, 1, 3, 0.0F);
        this.Gauntlet16 = new ModelRenderer(this, 123, 40);
        this.Gauntlet16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet16.func_78790_a(-2.41F, 8.3F, 0.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet16, 0.0F, 0.0F, 0.12217305F);
        this.ButtonNext1 = new ModelRenderer(this, 40, 88);
        this.ButtonNext1.field_78809_i = true;
        this.ButtonNext1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ButtonNext1.func_78790_a(1.5F, -0.3F, -3.25F, 3, 3, 1, 0.0F);
        this.setRotateAngle(ButtonNext1, 0.0F, -0.0F, 0.08726646F);
        this.PaddingBottom1 = new ModelRenderer(this, 20, 71);
        this.PaddingBottom1.field_78809_i = true;
        // PaddingBottom1 sits at point (0, 11.7, −1.6) and later receives PaddingBottom2,
        // PaddingBottom3, PaddingBottom4, PaddingBottomLast and PaddingBottomLast2. The boxes of
        // those five have y values between 1.35 and 2.15, which are small next to the y of 9 to 12
        // used by the Body pieces around them. Its x angle is rewritten in func_78086_a along with
        // the x angles of PaddingBottom5 and PaddingBottom6.
        this.PaddingBottom1.func_78793_a(0.0F, 11.7F, -1.6F);
        this.PaddingBottom1.func_78790_a(-1.5F, 0.0F, -0.5F, 3, 2, 1, 0.0F);
        this.setRotateAngle(PaddingBottom1, -0.06981317F, 0.0F, 0.0F);
        this.BottomPart2 = new ModelRenderer(this, 85, 55);
        this.BottomPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BottomPart2.func_78790_a(-2.78F, 10.4F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(BottomPart2, 0.0F, 0.0F, 0.12217305F);
        this.Muscle4 = new ModelRenderer(this, 60, 22);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.NewArmor3 = new ModelRenderer(this, 25, 50);
        this.NewArmor3.field_78809_i = true;
        this.NewArmor3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewArmor3.func_78790_a(-1.4F, 0.7F, -2.44F, 2, 2, 1, 0.0F);
        this.setRotateAngle(NewArmor3, 0.0F, 0.0F, 0.43633232F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.NewArmor2 = new ModelRenderer(this, 0, 50);
        this.NewArmor2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewArmor2.func_78790_a(-0.37F, 0.35F, -2.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(NewArmor2, 0.0F, 0.0F, -0.2617994F);
        this.Armor41 = new ModelRenderer(this, 59, 60);
        this.Armor41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor41.func_78790_a(3.05F, -2.15F, -2.9F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Armor41, 0.0F, 0.0F, 0.43633232F);
        this.Button13 = new ModelRenderer(this, 40, 88);
        this.Button13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button13.func_78790_a(-4.5F, -0.3F, -3.25F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Button13, 0.0F, -0.0F, -0.08726646F);
        this.GoldBelt7 = new ModelRenderer(this, 0, 72);
        this.GoldBelt7.func_78793_a(0.0F, 0.0F, 0.0F);
        // GoldBelt6 and GoldBelt7 are 1×1×1 boxes pushed far forward at z −7.16 and turned by
        // 0.5235988 about x, so where they end up depends on the offset and the angle together;
        // changing only one of them moves the box a long way. They mirror each other at x −5.66
        // and 4.66, with z angles ±0.43633232.
        this.GoldBelt7.func_78790_a(4.66F, 7.5F, -7.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(GoldBelt7, 0.5235988F, 0.0F, 0.43633232F);
        this.Gauntlet9 = new ModelRenderer(this, 46, 38);
        this.Gauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet9.func_78790_a(-3.1F, 3.8F, -2.1F, 2, 4, 1, 0.0F);
        this.PaddingBottom6 = new ModelRenderer(this, 20, 71);
        this.PaddingBottom6.field_78809_i = true;
        this.PaddingBottom6.func_78793_a(-2.05F, 11.9F, -1.68F);
        this.PaddingBottom6.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(PaddingBottom6, -0.06981317F, 0.0F, 0.06981317F);
        this.Gauntlet1 = new ModelRenderer(this, 100, 38);
        this.Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet1.func_78790_a(-3.55F, 3.6F, -1.5F, 1, 5, 3, 0.0F);
        this.Circle1 = new ModelRenderer(this, 70, 76);
        this.Circle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Circle1.func_78790_a(-3.95F, 6.0F, -2.4F, 2, 2, 3, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 60, 22);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        // Pec1 spans x −4.25 to −1.25 and Pec2 spans 1.25 to 4.25, with z angles ±0.034906585, so
        // they form another mirrored pair on Body.
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.25F, 0.0F, -2.55F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Gauntlet13_1 = new ModelRenderer(this, 121, 38);
        this.Gauntlet13_1.field_78809_i = true;
        this.Gauntlet13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet13_1.func_78790_a(2.6F, 3.1F, -1.6F, 1, 1, 3, 0.0F);
        this.NewArmor7 = new ModelRenderer(this, 25, 50);
        this.NewArmor7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewArmor7.func_78790_a(-1.2F, 1.1F, -2.4F, 1, 2, 1, 0.0F);
        this.Circle7 = new ModelRenderer(this, 70, 76);
        this.Circle7.field_78809_i = true;
        this.Circle7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Circle7.func_78790_a(1.2F, 9.6F, -2.75F, 2, 2, 3, 0.0F);
        this.Boots13_1 = new ModelRenderer(this, 54, 69);
        this.Boots13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots13_1.func_78790_a(0.1F, 9.0F, -2.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Boots13_1, 0.0F, 0.2617994F, 0.0F);
        this.Circle5 = new ModelRenderer(this, 70, 76);
        this.Circle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Circle5.func_78790_a(-3.2F, 9.6F, -2.75F, 2, 2, 3, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 60, 22);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Boots3 = new ModelRenderer(this, 120, 85);
        this.Boots3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots3.func_78790_a(-2.1F, 5.28F, -2.0F, 1, 2, 2, 0.0F);
        this.PaddingBottom3 = new ModelRenderer(this, 20, 62);
        this.PaddingBottom3.field_78809_i = true;
        this.PaddingBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PaddingBottom3.func_78790_a(1.08F, 1.35F, -0.48F, 1, 2, 1, 0.0F);
        this.setRotateAngle(PaddingBottom3, 0.0F, 0.0F, 0.34906584F);
        this.Boots16 = new ModelRenderer(this, 54, 69);
        this.Boots16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots16.func_78790_a(-1.1F, 10.4F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots16, 0.0F, -0.2617994F, 0.0F);
        this.Boots7_1 = new ModelRenderer(this, 20, 90);
        this.Boots7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots7_1.func_78790_a(2.6F, 4.65F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Boots7_1, 0.05235988F, 0.0F, 0.6981317F);
        this.Boots8_1 = new ModelRenderer(this, 20, 90);
        this.Boots8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots8_1.func_78790_a(-4.6F, 4.65F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Boots8_1, 0.05235988F, 0.0F, -0.6981317F);
        this.BottomPart7 = new ModelRenderer(this, 85, 55);
        this.BottomPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BottomPart7.func_78790_a(1.78F, 10.4F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(BottomPart7, 0.0F, 0.0F, -0.12217305F);
        this.Boots3_1 = new ModelRenderer(this, 120, 85);
        this.Boots3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots3_1.func_78790_a(-2.1F, 5.28F, -2.0F, 1, 2, 2, 0.0F);
        this.Button11 = new ModelRenderer(this, 54, 79);
        this.Button11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button11.func_78790_a(-4.0F, 0.1F, -3.35F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Button11, 0.0F, -0.0F, -0.08726646F);
        this.BodyPG3 = new ModelRenderer(this, 15, 80);
        this.BodyPG3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG3.func_78790_a(-1.0F, 3.85F, -2.6F, 2, 2, 1, 0.0F);
        this.BodyPG1 = new ModelRenderer(this, 0, 80);
        this.BodyPG1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG1.func_78790_a(-0.8F, 3.2F, -2.65F, 3, 1, 1, 0.0F);
        this.setRotateAngle(BodyPG1, 0.0F, 0.0F, 0.61086524F);
        this.PaddingBottomLast = new ModelRenderer(this, 42, 77);
        this.PaddingBottomLast.field_78809_i = true;
        this.PaddingBottomLast.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PaddingBottomLast.func_78790_a(-1.3F, 2.15F, -0.32F, 2, 2, 1, 0.0F);
        // MorePadding1 is five wide, from x −2.5 to 2.5, and is centred on zero, so it needs no
        // partner.
        this.MorePadding1 = new ModelRenderer(this, 20, 62);
        this.MorePadding1.field_78809_i = true;
        this.MorePadding1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MorePadding1.func_78790_a(-2.5F, 9.05F, -2.25F, 5, 3, 1, 0.0F);
        this.Padding7 = new ModelRenderer(this, 20, 62);
        this.Padding7.field_78809_i = true;
        this.Padding7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding7.func_78790_a(2.75F, 9.48F, -2.55F, 1, 2, 1, 0.0F);
        this.Gauntlet15 = new ModelRenderer(this, 121, 38);
        this.Gauntlet15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet15.func_78790_a(-2.4F, 8.3F, -1.8F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Gauntlet15, 0.0F, 0.0F, 0.12217305F);
        this.MorePadding2 = new ModelRenderer(this, 41, 62);
        // MorePadding2 is the fourth piece with a non-zero func_78793_a point, (0, 11.78, −1.74).
        // It receives MorePadding3 and MorePadding4, whose boxes mirror each other at x 0.5 to 2.5
        // and −2.5 to −0.5 with z angles ±0.43633232. Unlike PaddingBottom1, func_78086_a leaves
        // it alone, so its x angle stays at −0.08726646.
        this.MorePadding2.func_78793_a(0.0F, 11.78F, -1.74F);
        this.MorePadding2.func_78790_a(-1.0F, 0.0F, -0.52F, 2, 1, 1, 0.0F);
        this.setRotateAngle(MorePadding2, -0.08726646F, 0.0F, 0.0F);
        this.Gauntlet4 = new ModelRenderer(this, 46, 42);
        this.Gauntlet4.field_78809_i = true;
        this.Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet4.func_78790_a(1.1F, 3.8F, -2.1F, 2, 4, 1, 0.0F);
        this.Muscle5 = new ModelRenderer(this, 60, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Padding12 = new ModelRenderer(this, 20, 62);
        this.Padding12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding12.func_78790_a(-2.5F, 10.95F, -2.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Padding12, 0.0F, -0.0F, -0.43633232F);
        this.GoldBelt2 = new ModelRenderer(this, 0, 72);
        this.GoldBelt2.field_78809_i = true;
        this.GoldBelt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldBelt2.func_78790_a(-4.3F, 8.2F, -2.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(GoldBelt2, 0.0F, 0.0F, -0.43633232F);
        this.MorePadding3 = new ModelRenderer(this, 41, 69);
        this.MorePadding3.field_78809_i = true;
        this.MorePadding3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MorePadding3.func_78790_a(0.5F, 0.32F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(MorePadding3, -0.0F, 0.0F, -0.43633232F);
        this.Padding6 = new ModelRenderer(this, 20, 62);
        this.Padding6.field_78809_i = true;
        this.Padding6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding6.func_78790_a(0.8F, 8.9F, -2.5F, 2, 3, 1, 0.0F);
        this.Boots11 = new ModelRenderer(this, 55, 88);
        this.Boots11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots11.func_78790_a(1.15F, 7.02F, -2.5F, 1, 5, 3, 0.0F);
        this.PecCont1 = new ModelRenderer(this, 70, 39);
        this.PecCont1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecCont1.func_78790_a(-5.75F, 0.32F, -2.58F, 2, 4, 1, 0.0F);
        this.setRotateAngle(PecCont1, 0.09599311F, -0.0F, -0.6981317F);
        this.Boots8 = new ModelRenderer(this, 20, 90);
        this.Boots8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots8.func_78790_a(-4.6F, 4.65F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Boots8, 0.05235988F, 0.0F, -0.6981317F);
        this.Padding3 = new ModelRenderer(this, 20, 62);
        this.Padding3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Padding3, Padding4, Padding8 and Padding9 are 1×1×1 boxes set far out at x −7.9 or 6.9,
        // outside Body's own x range of −4 to 4, and turned by ±0.7853982 about z. Padding3
        // mirrors Padding8 and Padding4 mirrors Padding9. Padding10 and Padding5 form a closer
        // pair at −5.05 and 4.05 with the same turn. Their offset and angle must change together.
        this.Padding3.func_78790_a(-7.9F, 4.7F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Padding3, 0.0F, 0.0F, -0.7853982F);
        this.Boots15 = new ModelRenderer(this, 54, 69);
        this.Boots15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots15.func_78790_a(5.65F, 5.85F, -0.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots15, -0.034906585F, 0.2617994F, 0.6981317F);
        this.MorePadding4 = new ModelRenderer(this, 41, 69);
        this.MorePadding4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MorePadding4.func_78790_a(-2.5F, 0.32F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(MorePadding4, -0.0F, 0.0F, 0.43633232F);
        this.Boots10_1 = new ModelRenderer(this, 55, 88);
        this.Boots10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots10_1.func_78790_a(-2.15F, 7.02F, -2.5F, 1, 5, 3, 0.0F);
        this.Boots16_1 = new ModelRenderer(this, 54, 69);
        this.Boots16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots16_1.func_78790_a(-1.1F, 10.4F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots16_1, 0.0F, -0.2617994F, 0.0F);
        // The NewArmor pieces pair up as 1 with 2, 3 with 4, 5 with 6 and 7 with 8. For example,
        // NewArmor1 spans x −1.63 to 0.37 and NewArmor2 spans −0.37 to 1.63, with z angles
        // ±0.2617994. NewArmor7 and NewArmor8 have no angle and sit at −1.2 to −0.2 and 0.2 to
        // 1.2.
        this.NewArmor1 = new ModelRenderer(this, 0, 50);
        this.NewArmor1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewArmor1.func_78790_a(-1.63F, 0.35F, -2.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(NewArmor1, 0.0F, 0.0F, 0.2617994F);
        this.Circle3 = new ModelRenderer(this, 70, 76);
        this.Circle3.field_78809_i = true;
        this.Circle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Circle3.func_78790_a(1.95F, 6.0F, -2.4F, 2, 2, 3, 0.0F);
        this.BottomPart1 = new ModelRenderer(this, 85, 55);
        this.BottomPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BottomPart1.func_78790_a(-4.0F, 10.15F, -0.75F, 2, 2, 1, 0.0F);
        this.setRotateAngle(BottomPart1, -0.12217305F, 0.0F, 0.0F);
        this.PecCont2 = new ModelRenderer(this, 70, 39);
        this.PecCont2.field_78809_i = true;
        this.PecCont2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecCont2.func_78790_a(3.75F, 0.32F, -2.58F, 2, 4, 1, 0.0F);
        this.setRotateAngle(PecCont2, 0.09599311F, -0.0F, 0.6981317F);
        this.PaddingBottom4 = new ModelRenderer(this, 24, 62);
        this.PaddingBottom4.field_78809_i = true;
        this.PaddingBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PaddingBottom4.func_78790_a(-2.08F, 1.35F, -0.48F, 1, 2, 1, 0.0F);
        this.setRotateAngle(PaddingBottom4, 0.0F, 0.0F, -0.34906584F);
        this.Boots12_1 = new ModelRenderer(this, 54, 69);
        this.Boots12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots12_1.func_78790_a(-1.1F, 9.0F, -2.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Boots12_1, 0.0F, -0.2617994F, 0.0F);
        // BodyPG8 and BodyPG9 mirror at x 0.1 to 4.1 and −4.1 to −0.1, with both their y and z
        // angles negated (±0.06981317 and ±0.87266463). BodyPG1 and BodyPG2 pair the same way at
        // −0.8 to 2.2 and −2.2 to 0.8, and BodyPG4 and BodyPG5 at −1.25 to −0.25 and 0.25 to 1.25.
        this.BodyPG9 = new ModelRenderer(this, 0, 80);
        this.BodyPG9.field_78809_i = true;
        this.BodyPG9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG9.func_78790_a(-4.1F, 4.1F, -2.75F, 4, 1, 1, 0.0F);
        this.setRotateAngle(BodyPG9, 0.0F, 0.06981317F, -0.87266463F);
        this.Gauntlet2 = new ModelRenderer(this, 46, 38);
        this.Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet2.func_78790_a(-3.35F, 7.2F, -2.0F, 1, 2, 4, 0.0F);
        this.Gauntlet6 = new ModelRenderer(this, 46, 38);
        this.Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet6.func_78790_a(-3.1F, 7.2F, 1.12F, 2, 2, 1, 0.0F);
        this.Boots13 = new ModelRenderer(this, 54, 69);
        this.Boots13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots13.func_78790_a(0.1F, 9.0F, -2.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Boots13, 0.0F, 0.2617994F, 0.0F);
        this.Boots14 = new ModelRenderer(this, 54, 69);
        this.Boots14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots14.func_78790_a(-6.65F, 5.85F, -0.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots14, -0.034906585F, -0.2617994F, -0.6981317F);
        this.PaddingBottomLast2 = new ModelRenderer(this, 42, 77);
        this.PaddingBottomLast2.field_78809_i = true;
        this.PaddingBottomLast2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PaddingBottomLast2.func_78790_a(0.3F, 2.15F, -0.3F, 1, 2, 1, 0.0F);
        this.NewArmor4 = new ModelRenderer(this, 25, 50);
        this.NewArmor4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewArmor4.func_78790_a(-0.6F, 0.7F, -2.46F, 2, 2, 1, 0.0F);
        this.setRotateAngle(NewArmor4, 0.0F, 0.0F, -0.43633232F);
        this.Circle8 = new ModelRenderer(this, 72, 88);
        this.Circle8.field_78809_i = true;
        this.Circle8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Circle8.func_78790_a(1.75F, 10.1F, -2.85F, 1, 1, 1, 0.0F);
        this.Boots5 = new ModelRenderer(this, 22, 90);
        this.Boots5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots5.func_78790_a(-2.0F, 5.2F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots5, 0.05235988F, 0.0F, 0.0F);
        this.BodyPG6 = new ModelRenderer(this, 0, 80);
        this.BodyPG6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG6.func_78790_a(4.05F, 5.5F, -2.86F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BodyPG6, 0.12217305F, 0.0F, 0.6981317F);
        this.Padding8 = new ModelRenderer(this, 20, 62);
        this.Padding8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding8.func_78790_a(6.9F, 4.7F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Padding8, 0.0F, 0.0F, 0.7853982F);
        this.PaddingBack = new ModelRenderer(this, 20, 56);
        this.PaddingBack.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PaddingBack.func_78790_a(-3.5F, 9.48F, 1.55F, 7, 2, 1, 0.0F);
        this.Padding2 = new ModelRenderer(this, 20, 62);
        this.Padding2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding2.func_78790_a(-3.75F, 9.48F, -2.55F, 1, 2, 1, 0.0F);
        this.Muscle6 = new ModelRenderer(this, 60, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.GoldBelt6 = new ModelRenderer(this, 0, 72);
        this.GoldBelt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldBelt6.func_78790_a(-5.66F, 7.5F, -7.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(GoldBelt6, 0.5235988F, 0.0F, -0.43633232F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.NewArmor5 = new ModelRenderer(this, 25, 50);
        this.NewArmor5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewArmor5.func_78790_a(1.3F, 0.9F, -2.42F, 2, 2, 1, 0.0F);
        this.setRotateAngle(NewArmor5, 0.0F, 0.0F, 0.43633232F);
        this.CapeBit4 = new ModelRenderer(this, 15, 39);
        this.CapeBit4.field_78809_i = true;
        this.CapeBit4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeBit4.func_78790_a(2.1F, 0.95F, -2.78F, 2, 1, 3, 0.0F);
        this.setRotateAngle(CapeBit4, 0.0F, -0.0F, 0.4886922F);
        this.Boots6_1 = new ModelRenderer(this, 22, 90);
        this.Boots6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots6_1.func_78790_a(1.0F, 5.2F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots6_1, 0.05235988F, 0.0F, 0.0F);
        this.Boots11_1 = new ModelRenderer(this, 55, 88);
        this.Boots11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots11_1.func_78790_a(1.15F, 7.02F, -2.5F, 1, 5, 3, 0.0F);
        this.BottomPart5 = new ModelRenderer(this, 85, 55);
        this.BottomPart5.field_78809_i = true;
        this.BottomPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BottomPart5.func_78790_a(2.0F, 10.15F, -0.75F, 2, 2, 1, 0.0F);
        this.setRotateAngle(BottomPart5, -0.12217305F, 0.0F, 0.0F);
        this.Gauntlet3_1 = new ModelRenderer(this, 46, 38);
        this.Gauntlet3_1.field_78809_i = true;
        this.Gauntlet3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet3_1.func_78790_a(2.33F, 3.8F, -2.0F, 1, 4, 4, 0.0F);
        this.Padding9 = new ModelRenderer(this, 20, 62);
        this.Padding9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding9.func_78790_a(6.9F, 4.0F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Padding9, 0.0F, 0.0F, 0.7853982F);
        this.GoldBelt1 = new ModelRenderer(this, 0, 91);
        this.GoldBelt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldBelt1.func_78790_a(-1.0F, 9.4F, -2.3F, 2, 2, 1, 0.0F);
        this.Boots1 = new ModelRenderer(this, 20, 90);
        this.Boots1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots1.func_78790_a(-2.0F, 6.2F, -2.7F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Boots1, 0.05235988F, 0.0F, 0.0F);
        this.Gauntlet2_1 = new ModelRenderer(this, 100, 38);
        this.Gauntlet2_1.field_78809_i = true;
        this.Gauntlet2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet2_1.func_78790_a(2.55F, 3.6F, -1.5F, 1, 5, 3, 0.0F);
        this.BodyPG8 = new ModelRenderer(this, 0, 80);
        this.BodyPG8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG8.func_78790_a(0.1F, 4.1F, -2.75F, 4, 1, 1, 0.0F);
        this.setRotateAngle(BodyPG8, 0.0F, -0.06981317F, 0.87266463F);
        this.Gauntlet8 = new ModelRenderer(this, 46, 38);
        this.Gauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet8.func_78790_a(-3.33F, 3.8F, -2.0F, 1, 4, 4, 0.0F);
        this.Boots14_1 = new ModelRenderer(this, 54, 69);
        this.Boots14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots14_1.func_78790_a(-6.65F, 5.85F, -0.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots14_1, -0.034906585F, -0.2617994F, -0.6981317F);
        this.Muscle2 = new ModelRenderer(this, 60, 22);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Circle6 = new ModelRenderer(this, 72, 88);
        this.Circle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Circle6.func_78790_a(-2.75F, 10.1F, -2.85F, 1, 1, 1, 0.0F);
        // Head gets a single 8×8×8 box spanning −4 to 4 in x and z and −8 to 0 in y, and no pieces
        // of its own; it is later passed to field_78116_c.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Gauntlet11 = new ModelRenderer(this, 121, 38);
        this.Gauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet11.func_78790_a(-3.5F, 3.5F, -1.9F, 1, 2, 1, 0.0F);
        this.CapeBit6 = new ModelRenderer(this, 15, 39);
        this.CapeBit6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeBit6.func_78790_a(3.0F, -0.6F, -2.85F, 1, 4, 4, 0.0F);
        this.setRotateAngle(CapeBit6, 0.0F, -0.0F, 0.08726646F);
        this.Circle4 = new ModelRenderer(this, 72, 88);
        this.Circle4.field_78809_i = true;
        this.Circle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Circle4.func_78790_a(2.45F, 6.5F, -2.55F, 1, 1, 1, 0.0F);
        this.NewArmor8 = new ModelRenderer(this, 25, 50);
        this.NewArmor8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewArmor8.func_78790_a(0.2F, 1.1F, -2.4F, 1, 2, 1, 0.0F);
        this.Armor39 = new ModelRenderer(this, 59, 60);
        this.Armor39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor39.func_78790_a(3.55F, -0.75F, -2.55F, 4, 1, 5, 0.0F);
        this.BottomPart4 = new ModelRenderer(this, 79, 55);
        this.BottomPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BottomPart4.func_78790_a(-4.0F, 10.16F, -0.2F, 8, 2, 1, 0.0F);
        this.setRotateAngle(BottomPart4, 0.12217305F, 0.0F, 0.0F);
        this.Padding11 = new ModelRenderer(this, 20, 62);
        this.Padding11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding11.func_78790_a(1.5F, 10.95F, -2.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Padding11, 0.0F, -0.0F, 0.43633232F);
        this.Gauntlet3 = new ModelRenderer(this, 46, 38);
        this.Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet3.func_78790_a(-3.1F, 7.2F, -2.12F, 2, 2, 1, 0.0F);
        this.PaddingBottom2 = new ModelRenderer(this, 24, 77);
        this.PaddingBottom2.field_78809_i = true;
        this.PaddingBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PaddingBottom2.func_78790_a(-1.0F, 2.0F, -0.5F, 2, 2, 1, 0.0F);
        this.Boots6 = new ModelRenderer(this, 20, 90);
        this.Boots6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots6.func_78790_a(1.0F, 5.2F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots6, 0.05235988F, 0.0F, 0.0F);
        this.Armor40 = new ModelRenderer(this, 59, 60);
        this.Armor40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor40.func_78790_a(-5.05F, -2.15F, -2.9F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Armor40, 0.0F, 0.0F, -0.43633232F);
        this.Gauntlet14 = new ModelRenderer(this, 121, 38);
        this.Gauntlet14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet14.func_78790_a(-3.58F, 3.1F, 0.6F, 1, 1, 1, 0.0F);
        this.Boots17_1 = new ModelRenderer(this, 54, 69);
        this.Boots17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots17_1.func_78790_a(0.1F, 10.4F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots17_1, 0.0F, 0.2617994F, 0.0F);
        this.Padding4 = new ModelRenderer(this, 20, 62);
        this.Padding4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding4.func_78790_a(-7.9F, 4.0F, -2.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Padding4, 0.0F, 0.0F, -0.7853982F);
        this.Boots10 = new ModelRenderer(this, 55, 88);
        this.Boots10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots10.func_78790_a(-2.15F, 7.02F, -2.5F, 1, 5, 3, 0.0F);
        this.Boots12 = new ModelRenderer(this, 54, 69);
        this.Boots12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots12.func_78790_a(-1.1F, 9.0F, -2.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Boots12, 0.0F, -0.2617994F, 0.0F);
        this.Gauntlet88 = new ModelRenderer(this, 46, 38);
        this.Gauntlet88.field_78809_i = true;
        this.Gauntlet88.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet88.func_78790_a(1.1F, 7.2F, -2.12F, 2, 2, 1, 0.0F);
        this.Boots4 = new ModelRenderer(this, 120, 85);
        this.Boots4.field_78809_i = true;
        this.Boots4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots4.func_78790_a(1.1F, 5.28F, -2.0F, 1, 2, 2, 0.0F);
        // RightArm's box spans x −3 to 1 and LeftArm's spans −1 to 3, so the arms are centred at
        // −1 and 1 and the gauntlet pairs mirror across those centres. Gauntlet13 at −3.6 to −2.6
        // lies 1.6 to 2.6 outward of −1, and Gauntlet13_1 at 2.6 to 3.6 lies 1.6 to 2.6 outward of
        // 1.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Padding5 = new ModelRenderer(this, 20, 62);
        this.Padding5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding5.func_78790_a(4.05F, 7.35F, -2.44F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Padding5, 0.0F, 0.0F, 0.7853982F);
        this.Boots17 = new ModelRenderer(this, 54, 69);
        this.Boots17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots17.func_78790_a(0.1F, 10.4F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots17, 0.0F, 0.2617994F, 0.0F);
        this.BottomPart6 = new ModelRenderer(this, 89, 76);
        this.BottomPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BottomPart6.func_78790_a(4.1F, 9.6F, -2.5F, 1, 1, 5, 0.0F);
        this.setRotateAngle(BottomPart6, 0.0F, -0.0F, 0.08726646F);
        this.Cape = new ModelRenderer(this, 99, 50);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-7.5F, 0.3F, 2.25F, 15, 22, 0, 0.0F);
        this.setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
        this.Gauntlet66 = new ModelRenderer(this, 46, 38);
        this.Gauntlet66.field_78809_i = true;
        this.Gauntlet66.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet66.func_78790_a(1.1F, 7.2F, 1.12F, 2, 2, 1, 0.0F);
        this.Boots5_1 = new ModelRenderer(this, 20, 90);
        this.Boots5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots5_1.func_78790_a(-2.0F, 5.2F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Boots5_1, 0.05235988F, 0.0F, 0.0F);
        // Body's box spans x −4 to 4, y 0 to 12 and z −2 to 2. Most pieces are passed to it, and
        // its inherited field is the one renderCape reads before drawing the cape.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.CapeBit3 = new ModelRenderer(this, 15, 39);
        this.CapeBit3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeBit3.func_78790_a(-4.1F, 0.95F, -2.78F, 2, 1, 3, 0.0F);
        this.setRotateAngle(CapeBit3, 0.0F, -0.0F, -0.4886922F);
        this.Gauntlet11_1 = new ModelRenderer(this, 121, 38);
        this.Gauntlet11_1.field_78809_i = true;
        this.Gauntlet11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet11_1.func_78790_a(2.5F, 3.5F, -1.9F, 1, 2, 1, 0.0F);
        this.BodyPG4 = new ModelRenderer(this, 0, 80);
        this.BodyPG4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG4.func_78790_a(-1.25F, 4.9F, -3.05F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyPG4, 0.10471976F, 0.0F, 0.0F);
        this.Gauntlet12 = new ModelRenderer(this, 121, 38);
        this.Gauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet12.func_78790_a(-3.5F, 3.5F, 0.8F, 1, 2, 1, 0.0F);
        this.Gauntlet12_1 = new ModelRenderer(this, 121, 38);
        this.Gauntlet12_1.field_78809_i = true;
        this.Gauntlet12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet12_1.func_78790_a(2.5F, 3.5F, 0.8F, 1, 2, 1, 0.0F);
        this.Gauntlet14_1 = new ModelRenderer(this, 121, 38);
        this.Gauntlet14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet14_1.func_78790_a(2.58F, 3.1F, 0.6F, 1, 1, 1, 0.0F);
        this.BottomPart3 = new ModelRenderer(this, 89, 76);
        this.BottomPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BottomPart3.func_78790_a(-5.1F, 9.6F, -2.5F, 1, 1, 5, 0.0F);
        this.setRotateAngle(BottomPart3, 0.0F, -0.0F, -0.08726646F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Boots1_1 = new ModelRenderer(this, 20, 90);
        this.Boots1_1.field_78809_i = true;
        this.Boots1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots1_1.func_78790_a(-2.0F, 6.2F, -2.7F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Boots1_1, 0.05235988F, 0.0F, 0.0F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(1.25F, 0.0F, -2.55F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, 0.0F, 0.034906585F);
        this.Armor35 = new ModelRenderer(this, 59, 60);
        this.Armor35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor35.func_78790_a(-7.55F, -0.75F, -2.55F, 4, 1, 5, 0.0F);
        this.Boots7 = new ModelRenderer(this, 20, 90);
        this.Boots7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots7.func_78790_a(2.6F, 4.65F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Boots7, 0.05235988F, 0.0F, 0.6981317F);
        this.Boots9 = new ModelRenderer(this, 54, 90);
        this.Boots9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots9.func_78790_a(-2.0F, 8.02F, -2.4F, 4, 4, 1, 0.0F);
        this.CapeBit2 = new ModelRenderer(this, 15, 39);
        this.CapeBit2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeBit2.func_78790_a(-4.0F, -0.6F, -2.85F, 1, 4, 4, 0.0F);
        this.setRotateAngle(CapeBit2, 0.0F, -0.0F, -0.08726646F);
        this.Gauntlet16_1 = new ModelRenderer(this, 121, 38);
        this.Gauntlet16_1.field_78809_i = true;
        this.Gauntlet16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet16_1.func_78790_a(1.41F, 8.3F, 0.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Gauntlet16_1, 0.0F, 0.0F, -0.12217305F);
        this.GoldBelt3 = new ModelRenderer(this, 0, 72);
        this.GoldBelt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldBelt3.func_78790_a(2.3F, 8.2F, -2.38F, 2, 1, 1, 0.0F);
        this.setRotateAngle(GoldBelt3, 0.0F, 0.0F, 0.43633232F);
        this.CapeBit5 = new ModelRenderer(this, 15, 39);
        this.CapeBit5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeBit5.func_78790_a(1.18F, -0.4F, -2.8F, 2, 3, 4, 0.0F);
        this.setRotateAngle(CapeBit5, 0.0F, -0.0F, 0.08726646F);
        this.BodyPG2 = new ModelRenderer(this, 0, 80);
        this.BodyPG2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG2.func_78790_a(-2.2F, 3.2F, -2.65F, 3, 1, 1, 0.0F);
        this.setRotateAngle(BodyPG2, 0.0F, 0.0F, -0.61086524F);
        this.Gauntlet6_1 = new ModelRenderer(this, 46, 38);
        this.Gauntlet6_1.field_78809_i = true;
        this.Gauntlet6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet6_1.func_78790_a(1.1F, 3.8F, 1.1F, 2, 4, 1, 0.0F);
        this.Boots4_1 = new ModelRenderer(this, 120, 85);
        this.Boots4_1.field_78809_i = true;
        this.Boots4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boots4_1.func_78790_a(1.1F, 5.28F, -2.0F, 1, 2, 2, 0.0F);
        this.BodyPG5 = new ModelRenderer(this, 0, 80);
        this.BodyPG5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPG5.func_78790_a(0.25F, 4.9F, -3.05F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyPG5, 0.10471976F, 0.0F, 0.0F);
        this.Padding10 = new ModelRenderer(this, 20, 62);
        this.Padding10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Padding10.func_78790_a(-5.05F, 7.35F, -2.44F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Padding10, 0.0F, 0.0F, -0.7853982F);
        // Each piece is passed here to exactly one receiver, and the order of the calls follows no
        // grouping by side. The box numbers of a piece were chosen for its receiver, so moving a
        // piece to another receiver means redoing its numbers as well.
        this.Body.func_78792_a(this.Padding1);
        this.Body.func_78792_a(this.CapeBit1);
        this.Body.func_78792_a(this.BodyPG7);
        this.Body.func_78792_a(this.NewArmor6);
        this.Body.func_78792_a(this.ButtonNext2);
        this.LeftLeg.func_78792_a(this.Boots9_1);
        this.LeftArm.func_78792_a(this.Gauntlet15_1);
        this.LeftArm.func_78792_a(this.Gauntlet7);
        this.LeftLeg.func_78792_a(this.Boots15_1);
        this.Body.func_78792_a(this.PaddingBottom5);
        this.RightArm.func_78792_a(this.Gauntlet10);
        this.Body.func_78792_a(this.Circle2);
        this.RightArm.func_78792_a(this.Gauntlet13);
        this.RightArm.func_78792_a(this.Gauntlet16);
        this.Body.func_78792_a(this.ButtonNext1);
        this.Body.func_78792_a(this.PaddingBottom1);
        this.Body.func_78792_a(this.BottomPart2);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.NewArmor3);
        this.Body.func_78792_a(this.NewArmor2);
        this.Body.func_78792_a(this.Armor41);
        this.Body.func_78792_a(this.Button13);
        this.Body.func_78792_a(this.GoldBelt7);
        this.RightArm.func_78792_a(this.Gauntlet9);
        this.Body.func_78792_a(this.PaddingBottom6);
        this.RightArm.func_78792_a(this.Gauntlet1);
        this.Body.func_78792_a(this.Circle1);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.Pec1);
        this.LeftArm.func_78792_a(this.Gauntlet13_1);
        this.Body.func_78792_a(this.NewArmor7);
        this.Body.func_78792_a(this.Circle7);
        this.LeftLeg.func_78792_a(this.Boots13_1);
        this.Body.func_78792_a(this.Circle5);
        this.RightArm.func_78792_a(this.Muscle1);
        this.RightLeg.func_78792_a(this.Boots3);
        // PaddingBottom1, not Body, receives PaddingBottom3 and its four neighbours. Because
        // func_78086_a rewrites PaddingBottom1's x angle, these five small pieces move together
        // with it.
        this.PaddingBottom1.func_78792_a(this.PaddingBottom3);
        this.RightLeg.func_78792_a(this.Boots16);
        this.LeftLeg.func_78792_a(this.Boots7_1);
        this.LeftLeg.func_78792_a(this.Boots8_1);
        this.Body.func_78792_a(this.BottomPart7);
        this.LeftLeg.func_78792_a(this.Boots3_1);
        this.Body.func_78792_a(this.Button11);
        this.Body.func_78792_a(this.BodyPG3);
        this.Body.func_78792_a(this.BodyPG1);
        this.PaddingBottom1.func_78792_a(this.PaddingBottomLast);
        this.Body.func_78792_a(this.MorePadding1);
        this.Body.func_78792_a(this.Padding7);
        this.RightArm.func_78792_a(this.Gauntlet15);
        this.Body.func_78792_a(this.MorePadding2);
        this.LeftArm.func_78792_a(this.Gauntlet4);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Padding12);
        this.Body.func_78792_a(this.GoldBelt2);
        this.MorePadding2.func_78792_a(this.MorePadding3);
        this.Body.func_78792_a(this.Padding6);
        this.RightLeg.func_78792_a(this.Boots11);
        this.Body.func_78792_a(this.PecCont1);
        this.RightLeg.func_78792_a(this.Boots8);
        this.Body.func_78792_a(this.Padding3);
        this.RightLeg.func_78792_a(this.Boots15);
        this.MorePadding2.func_78792_a(this.MorePadding4);
        this.LeftLeg.func_78792_a(this.Boots10_1);
        this.LeftLeg.func_78792_a(this.Boots16_1);
        this.Body.func_78792_a(this.NewArmor1);
        this.Body.func_78792_a(this.Circle3);
        this.Body.func_78792_a(this.BottomPart1);
        this.Body.func_78792_a(this.PecCont2);
        this.PaddingBottom1.func_78792_a(this.PaddingBottom4);
        this.LeftLeg.func_78792_a(this.Boots12_1);
        this.Body.func_78792_a(this.BodyPG9);
        this.RightArm.func_78792_a(this.Gauntlet2);
        this.RightArm.func_78792_a(this.Gauntlet6);
        this.RightLeg.func_78792_a(this.Boots13);
        this.RightLeg.func_78792_a(this.Boots14);
        this.PaddingBottom1.func_78792_a(this.PaddingBottomLast2);
        this.Body.func_78792_a(this.NewArmor4);
        this.Body.func_78792_a(this.Circle8);
        this.RightLeg.func_78792_a(this.Boots5);
        this.Body.func_78792_a(this.BodyPG6);
        this.Body.func_78792_a(this.Padding8);
        this.Body.func_78792_a(this.PaddingBack);
        this.Body.func_78792_a(this.Padding2);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.GoldBelt6);
        this.Body.func_78792_a(this.NewArmor5);
        this.Body.func_78792_a(this.CapeBit4);
        this.LeftLeg.func_78792_a(this.Boots6_1);
        this.LeftLeg.func_78792_a(this.Boots11_1);
        this.Body.func_78792_a(this.BottomPart5);
        this.LeftArm.func_78792_a(this.Gauntlet3_1);
        this.Body.func_78792_a(this.Padding9);
        this.Body.func_78792_a(this.GoldBelt1);
        this.RightLeg.func_78792_a(this.Boots1);
        this.LeftArm.func_78792_a(this.Gauntlet2_1);
        this.Body.func_78792_a(this.BodyPG8);
        this.RightArm.func_78792_a(this.Gauntlet8);
        this.LeftLeg.func_78792_a(this.Boots14_1);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Circle6);
        this.RightArm.func_78792_a(this.Gauntlet11);
        this.Body.func_78792_a(this.CapeBit6);
        this.Body.func_78792_a(this.Circle4);
        this.Body.func_78792_a(this.NewArmor8);
        this.Body.func_78792_a(this.Armor39);
        this.Body.func_78792_a(this.BottomPart4);
        this.Body.func_78792_a(this.Padding11);
        this.RightArm.func_78792_a(this.Gauntlet3);
        this.PaddingBottom1.func_78792_a(this.PaddingBottom2);
        this.RightLeg.func_78792_a(this.Boots6);
        this.Body.func_78792_a(this.Armor40);
        this.RightArm.func_78792_a(this.Gauntlet14);
        this.LeftLeg.func_78792_a(this.Boots17_1);
        this.Body.func_78792_a(this.Padding4);
        this.RightLeg.func_78792_a(this.Boots10);
        this.RightLeg.func_78792_a(this.Boots12);
        this.LeftArm.func_78792_a(this.Gauntlet88);
        this.RightLeg.func_78792_a(this.Boots4);
        this.Body.func_78792_a(this.Padding5);
        this.RightLeg.func_78792_a(this.Boots17);
        this.Body.func_78792_a(this.BottomPart6);
        this.LeftArm.func_78792_a(this.Gauntlet66);
        this.LeftLeg.func_78792_a(this.Boots5_1);
        this.Body.func_78792_a(this.CapeBit3);
        this.LeftArm.func_78792_a(this.Gauntlet11_1);
        this.Body.func_78792_a(this.BodyPG4);
        this.RightArm.func_78792_a(this.Gauntlet12);
        this.LeftArm.func_78792_a(this.Gauntlet12_1);
        this.LeftArm.func_78792_a(this.Gauntlet14_1);
        this.Body.func_78792_a(this.BottomPart3);
        this.LeftLeg.func_78792_a(this.Boots1_1);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Armor35);
        this.RightLeg.func_78792_a(this.Boots7);
        this.RightLeg.func_78792_a(this.Boots9);
        this.Body.func_78792_a(this.CapeBit2);
        this.LeftArm.func_78792_a(this.Gauntlet16_1);
        this.Body.func_78792_a(this.GoldBelt3);
        this.Body.func_78792_a(this.CapeBit5);
        this.Body.func_78792_a(this.BodyPG2);
        this.LeftArm.func_78792_a(this.Gauntlet6_1);
        this.LeftLeg.func_78792_a(this.Boots4_1);
        this.Body.func_78792_a(this.BodyPG5);
        this.Body.func_78792_a(this.Padding10);
        // These six calls pass the roots to the inherited fields field_78116_c, field_78112_f,
        // field_78113_g, field_78123_h, field_78124_i and field_78115_e. renderCape calls
        // func_78794_c on field_78115_e, the field that receives Body, so changing these pairings
        // would also move the cape.
        this.field_78116_c.func_78792_a(Head);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78123_h.func_78792_a(RightLeg);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78115_e.func_78792_a(Body);
	}
	
	/**
	 * Runs func_78087_a first with the same values and the entity moved to the last position, then
	 * the inherited func_78088_a, then renderCape. The cape is drawn last. renderCape draws
	 * nothing unless armorSlot is 1 and the entity is an EntityPlayer or an EntityStand with an
	 * item at the index it checks.
	 */
	@Override
	public void func_78088_a(Entity entity, float tick, float a, float ad, float pt, float dt, float size) 
	{
		this.func_78087_a(tick, a, ad, pt, dt, size, entity);
		super.func_78088_a(entity, tick, a, ad, pt, dt, size);
		// 24 is the cape length: it gives each strip a height of 24 × 0.0625 / 200 = 0.0075 and
		// gives hdiv a texture span of 24 / 32 = 0.75.
		renderCape(this, entity, 24);
	}
	
	/**
	 * Overwrites, rather than adds to, the three angle fields of the given piece in x, y, z order.
	 * The constructor uses it for starting angles, and func_78086_a later writes field_78795_f
	 * directly, which has the same effect as this method's x argument.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	static
	{
		cape0 = new ResourceLocation("sum:textures/models/armors/thor/darkworld/thor_cape_0.png");
		cape1 = new ResourceLocation("sum:textures/models/armors/thor/darkworld/thor_cape_1.png");
		cape2 = new ResourceLocation("sum:textures/models/armors/thor/darkworld/thor_cape_2.png");
	}
	
	/**
	 * Static and typed on ModelPlayer, so it needs nothing from this class except cape0 to cape2;
	 * it reads armorSlot and field_78115_e from the model and movement fields from the entity.
	 * Each face is built from 200 strips. The player branch bends the strips by movement, the
	 * EntityStand branch draws them straight with a fixed tilt, and other entity types get nothing
	 * drawn. GL pushes and pops come in matched pairs within each branch.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int length)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// This is checked before anything else, so with any armorSlot other than 1 no texture is
		// bound and no GL call is made.
		if (model.armorSlot != 1) return;
		// swidth is 1/16. It is passed to func_78794_c and also scales the cape's width and
		// height, so a textureWidth of 14 becomes a width of 14 × 0.0625 = 0.875.
		float swidth = 0.0625F;
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// With nothing at index 2 the player branch draws nothing, and the tier below is
			// computed from that same item.
			if(player.func_82169_q(2) != null)
			{
				// cape texture reflects how worn the chestplate is
				int damage = 0;
				ItemStack armor = player.func_82169_q(2);
				// The tiers use integer division and strict comparisons. With func_77958_k() of
				// 100 the limits are 100/2 + 100/4 = 75 and 100/2 = 50, so a func_77960_j() of 80
				// gives tier 2, 60 gives tier 1, and 50 gives tier 0. With 7 the limits round down
				// to 3 + 1 = 4 and 3.
				if(armor.func_77960_j() > ((armor.func_77958_k()/2) + (armor.func_77958_k()/4)))
				{
					damage = 2;
				}
				else if(armor.func_77960_j() > (armor.func_77958_k()/2))
				{
					damage = 1;
				}
				// Tier 0 binds cape0, tier 1 binds cape1 and tier 2 binds cape2. The bound texture
				// stays in effect for all 400 strips drawn later in this call.
				if(damage == 1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				}
				else if(damage == 2)
				{
					mc.field_71446_o.func_110577_a(cape2);
				}
				else
				{
					mc.field_71446_o.func_110577_a(cape0);
				}
				Tessellator t = Tessellator.field_78398_a;
				// This push is matched by the pop at the end of the branch, so the func_78794_c
				// call, the translation and the tilts applied inside do not carry over into later
				// rendering.
				GL11.glPushMatrix();
				// The front face and back face are wound in opposite orders, so with culling on
				// each shows from one side only.
				GL11.glEnable(GL11.GL_CULL_FACE);
				// func_78794_c is called on field_78115_e, which received Body in the constructor,
				// before any cape geometry; the cape therefore follows whatever that call applies
				// for Body.
				model.field_78115_e.func_78794_c(swidth);
				// div of 200 is the strip count per face, not just a divisor: each strip is 24 ×
				// 0.0625 / 200 = 0.0075 tall, and the 200 strips add up to 1.5. Raising div gives
				// more, shorter strips and more draw batches for the same length.
				int textureWidth = 14;
				float div = 200.0F;
				float width = textureWidth * swidth;
				float height = (length * swidth) / div;
				// partialTick comes from the static LegendsClientEventHandler.renderTick rather
				// than from a parameter. func_78086_a reads the same field, so both compute their
				// movement terms with the same blend.
				float partialTick = LegendsClientEventHandler.renderTick;
				// The cape is shifted by (0, −0.01, 0.14) before any tilt, so the tilt and all
				// strip bends turn around that shifted point.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				// Each of posX, posY and posZ is the gap between two blended values, where each
				// blend is a + (b − a) × partialTick, giving a at 0 and b at 1. For example,
				// field_71091_bM of 10 and field_71094_bP of 12 at partialTick 0.5 blend to 11; if
				// the second blend is 10.7, posX is 0.3.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTick 
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTick);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTick 
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTick);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTick 
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTick);
				// yaw is blended the same way and converted from degrees to radians by × π / 180
				// before the sine and cosine. yawCos is stored negated.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTick;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				// posY feeds the vertical term at ten times its size, so a posY of 0.5 starts
				// yModifier at 5.
				float yModifier = (float)posY * 10.0F;
				// flap is posX × sin(yaw) − posZ × cos(yaw), times 100. With yaw 0, yawSin is 0
				// and yawCos is −1, so flap is −posZ × 100; a posZ of −0.3 gives 30.
				float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTick;
				// Adds sin(blend × 1.5) × 32 × yawCamera, so when the blended yawCamera is 0 this
				// term adds nothing.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTick) * 1.5F) * 32.0F * yawCamera;
				// func_76131_a gets flap / 3 + yModifier with lower bound 0 and upper bound 110.
				// Continuing the example, 30 / 3 + 5 = 15, and flapModifier then ranges from 0 to
				// 1.1.
				flap = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);	
				float flapModifier = flap / 100.0F;	
				float hdiv = length/32.0F;
				float capeWidth = textureWidth / 64.0F;	
				// swing is fixed at 0.95 here and scales both the starting tilt and the per-strip
				// bends.
				float swing = 0.95F;				
				// When PlayerHelper.capeMovement(player) returns false, the movement sums computed
				// above are not used. The cape gets a fixed 5-degree tilt and a fixed bend per
				// strip in the loop.
				if(PlayerHelper.capeMovement(player)) {
					if(player.field_70701_bs < 0) 
					{
						// When field_70701_bs is negative the tilt is (6 + flap) × 0.95 + 6 + 20
						// with no cap, so flap 15 gives 45.95 degrees and flap 110 gives 136.2.
						GL11.glRotatef((6F + flap) * swing + 6F + 20F, 1.0F, 0.0F, 0.0F);
					} 
					else 
					{
						// Otherwise the tilt is (6 + flap) × 0.95 + 6, capped at 90. Flap 15 gives
						// 25.95, while flap 110 would give 116.2 and is cut to 90; the cap starts
						// to apply once flap passes about 82.4.
						float ro = (6F + flap) * swing + 6F;
						GL11.glRotatef(ro > 90 ? 90 : ro, 1.0F, 0.0F, 0.0F);
					}
				}
				else  
				{
					GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
				}
				// draw the cape as many thin strips, front face then back face
				for (int down = 0; down < 2; ++down)
				{
					// This push is done per face so the second face starts from the same place as
					// the first. The 200 rotations and translations inside pile up, and only this
					// pair's pop undoes them.
					GL11.glPushMatrix();
					// swing is fixed at 0.95 in this branch, so this test passes and the strips
					// are drawn.
					if (swing > 0.00F) 
					{
						// i runs from 0 to 199, because div is 200.0F and the int i is compared to
						// it as a float.
						for (int i = 0; i < div; ++i) 
						{
							// The per-strip angles depend only on values fixed before the loop, so
							// both faces bend along the same path and stay together. Making them
							// depend on i or down would pull the two faces apart.
							if(PlayerHelper.capeMovement(player)) {
								// With flapModifier 0.15 and swing 0.95, rotation is cos(0.3) ×
								// 0.15 × 0.95 / 1.5 ≈ 0.091 degrees per strip, or about 18 degrees
								// over 200 strips. cos(flapModifier × 2) turns negative once
								// flapModifier passes about 0.785 (flap above about 78.5), and the
								// else branch then uses 0, which leaves the strips unbent.
								float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * swing / 1.5F;
								if(player.field_70701_bs < 0) 
								{
									// Math.cos(2) is about −0.416, so each strip turns by about
									// −0.033 degrees, or about −6.6 degrees over the 200 strips,
									// whatever the flap.
									GL11.glRotatef((float)Math.cos(2) * swing / 12F, 1.0F, 0.0F, 0.0F);
								} 
								else 
								{
									GL11.glRotatef((float)(rotation < 0.0 ? 0.0 : rotation), 1.0F, 0.0F, 0.0F);
								}
							}
							else 
							{
								// About −0.049 degrees per strip, or about −9.9 degrees in total,
								// independent of movement.
								GL11.glRotatef((float)Math.cos(2) * swing / 8F, 1.0F, 0.0F, 0.0F);
							}
							// Each strip is begun and finished inside the loop. The rotation
							// issued just before a strip and the translation just after it
							// therefore apply strip by strip.
							t.func_78382_b();
							if (down == 0)
							{
								// The front face takes its fourth argument from 0 at x +0.4375 to
								// capeWidth (14 / 64 = 0.21875) at −0.4375. Its fifth argument
								// goes from hdiv / div × i to hdiv / div × (i + 1), so strip 0
								// covers 0 to 0.00375 and strip 199 ends at 0.75.
								t.func_78374_a(width / 2.0F, 0.0, 0.0F, 0.0F, hdiv / div * i);
								t.func_78374_a(width / 2.0F, height, 0.0F, 0.0F, hdiv / div * (i + 1));
								t.func_78374_a(-width / 2.0F, height, 0.0F, capeWidth, hdiv / div * (i + 1));
								t.func_78374_a(-width / 2.0F, 0.0, 0.0F, capeWidth, hdiv / div * i);
							} 
							else 
							{
								// The back face uses the fourth-argument range capeWidth to 2 ×
								// capeWidth (0.21875 to 0.4375), with the larger value at x
								// +0.4375. The back therefore reads the texture columns next to
								// the front's.
								t.func_78374_a(-width / 2.0F, height, 0.0F, capeWidth, hdiv / div * (i + 1));
								t.func_78374_a(width / 2.0F, height, 0.0F, capeWidth * 2.0F, hdiv / div * (i + 1));
								t.func_78374_a(width / 2.0F, 0.0, 0.0F, capeWidth * 2.0F, hdiv / div * i);
								t.func_78374_a(-width / 2.0F, 0.0, 0.0F, capeWidth, hdiv / div * i);
							}
							t.func_78381_a();
							// Moves along y by one strip height in the already-rotated frame, so
							// the next strip starts at this strip's far edge and the small
							// rotations add up to a curve.
							GL11.glTranslatef(0.0F, height, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				// glPopMatrix does not restore this GL flag, so culling is turned off here
				// explicitly.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
		else if(entity instanceof EntityStand)
		{
			// The EntityStand branch repeats the texture choice and the strip drawing without any
			// movement terms. The tilt is a fixed 5 degrees and no per-strip rotation is applied,
			// so the 200 strips of each face line up straight.
			EntityStand stand = (EntityStand)entity;
			// This branch reads index 3 through func_71124_b, while the player branch and
			// func_78086_a read index 2 through func_82169_q. Keep each index paired with its own
			// call when editing.
			if(stand.func_71124_b(3) != null)
			{
				int damage = 0;
				ItemStack armor = stand.func_71124_b(3);
				// These are the same tier limits as in the player branch; for example, with
				// func_77958_k() of 100, a func_77960_j() of 76 or more gives cape2.
				if(armor.func_77960_j() > ((armor.func_77958_k()/2) + (armor.func_77958_k()/4)))
				{
					damage = 2;
				}
				else if(armor.func_77960_j() > (armor.func_77958_k()/2))
				{
					damage = 1;
				}
				if(damage == 1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				}
				else if(damage == 2)
				{
					mc.field_71446_o.func_110577_a(cape2);
				}
				else
				{
					mc.field_71446_o.func_110577_a(cape0);
				}
				Tessellator t = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// As in the player branch, the strips start from whatever func_78794_c applies on
				// the field holding Body, called with the 1/16 scale.
				model.field_78115_e.func_78794_c(swidth);
				int textureWidth = 14;
				float div = 200.0F;
				float width = textureWidth * swidth;
				float height = (length * swidth) / div;
				float partialTick = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				float hdiv = length/32.0F;
				float capeWidth = textureWidth / 64.0F;	
				// 1 − Math.min(0, 1) is 1 − 0 = 1, so swing is 1 and the strip test below passes.
				float swing = 1.0F - Math.min(0.0F, 1.0F);
				// This is the same 5-degree tilt the player branch uses when capeMovement is
				// false, but here there is no per-strip bend to go with it.
				GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
				for (int down = 0; down < 2; ++down)
				{
					GL11.glPushMatrix();
					if (swing > 0.00F) 
					{
						for (int i = 0; i < div; ++i) 
						{
							t.func_78382_b();
							if (down == 0)
							{
								t.func_78374_a(width / 2.0F, 0.0, 0.0F, 0.0F, hdiv / div * i);
								t.func_78374_a(width / 2.0F, height, 0.0F, 0.0F, hdiv / div * (i + 1));
								t.func_78374_a(-width / 2.0F, height, 0.0F, capeWidth, hdiv / div * (i + 1));
								t.func_78374_a(-width / 2.0F, 0.0, 0.0F, capeWidth, hdiv / div * i);
							} 
							else 
							{
								t.func_78374_a(-width / 2.0F, height, 0.0F, capeWidth, hdiv / div * (i + 1));
								t.func_78374_a(width / 2.0F, height, 0.0F, capeWidth * 2.0F, hdiv / div * (i + 1));
								t.func_78374_a(width / 2.0F, 0.0, 0.0F, capeWidth * 2.0F, hdiv / div * i);
								t.func_78374_a(-width / 2.0F, 0.0, 0.0F, capeWidth, hdiv / div * i);
							}
							t.func_78381_a();
							GL11.glTranslatef(0.0F, height, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
	}
	
	/**
	 * Reuses renderCape's movement sums to write the x angle of PaddingBottom1, PaddingBottom5 and
	 * PaddingBottom6. It acts only for an EntityPlayer with an item at index 2. For other
	 * entities, or with nothing at that index, the three fields keep whatever the last call on
	 * this instance wrote, or the constructor's −0.06981317 if no call has written them yet.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entityLiving, float tick, float a, float b) 
	{
		if(entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entityLiving;
			if(player.func_82169_q(2) != null)
			{
				// partialTick is read from the same static field renderCape uses, so these blends
				// match the ones that bend the cape.
				float partialTick = LegendsClientEventHandler.renderTick;
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTick
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTick);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTick
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTick);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTick
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTick);
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTick;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				float yModifier = (float) posY * 10.0F;
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTick;
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTick) * 1.5F) * 32.0F * yawCamera;
				// The upper bound is 30 instead of renderCape's 110, so flapModifier here stays
				// within 0 to 0.3 and cos(flapModifier × 2) stays positive. The pieces therefore
				// swing less than the cape for the same movement.
				flap = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
				float flapModifier = flap / 100.0F;
				// swing is 2.95 here, not renderCape's 0.95, because these results go straight
				// into angle fields rather than being summed over 200 strips.
				float swing = 2.95F;
				GL11.glPushMatrix();
				// swing the skirt flaps along with the cape
				if (PlayerHelper.capeMovement(player)) 
				{
					// With flap 15, rotation is cos(0.3) × 0.15 × 2.95 ≈ 0.423, and the else
					// branch writes −0.423 − 0.2 ≈ −0.623 into each x field. At the bound of 30 it
					// is cos(0.6) × 0.3 × 2.95 ≈ 0.730, giving −0.930.
					float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * swing;
					if (player.field_70701_bs < 0) 
					{
						// The chained assignment gives all three pieces one value: −(cos(2) ×
						// −2.95) / 2 ≈ −0.614, independent of flap.
						PaddingBottom1.field_78795_f = PaddingBottom5.field_78795_f = PaddingBottom6.field_78795_f = -((float)Math.cos(2) * -swing) / 2.0F;
					} 
					else 
					{
						PaddingBottom1.field_78795_f = PaddingBottom5.field_78795_f = PaddingBottom6.field_78795_f = (float) -(rotation < 0.0 ? 0.0 : rotation) - 0.2F;
					}
				}
				else
				{
					// Without movement the three x angles become 0, which replaces the
					// constructor's −0.06981317. That starting value is not restored later, so
					// these fields keep 0 until a call with movement writes them again.
					PaddingBottom1.field_78795_f = PaddingBottom5.field_78795_f = PaddingBottom6.field_78795_f = 0;
				}
				GL11.glPopMatrix();
			}
		}
	}
}
