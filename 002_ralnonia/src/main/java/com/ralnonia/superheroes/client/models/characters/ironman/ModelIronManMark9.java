/*
 * Builds and draws a layered armour model on top of ModelPlayer's biped. The constructor creates
 * six full-size base boxes and more than a hundred small armour boxes, nests them into trees, and
 * hangs the six base boxes under the inherited head, body, arm and leg parts so they follow the
 * biped pose. Each draw may first tilt a flying EntityIronManArmor, then places the face plate
 * from the wearer's helmet stage, may draw both arms again with the guns texture, and then runs
 * the parent draw and a pose step. A last pass draws the whole model again with the lights
 * texture, blended, unlit and without depth writes, under conditions that differ for players and
 * other entities. The face plate offsets and the inherited part angles live on this one model
 * instance, so whatever one draw leaves set is what the next draw starts from.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Every armour box hangs from one of six full-size base boxes, either directly or through one or
 * two intermediate boxes. Those six hang from the biped parts ModelPlayer provides, so any angle
 * set on an inherited part moves its whole subtree. Pieces with the same shape mostly come in
 * pairs across x = 0, one of them with the mirror flag set and the rotations of opposite sign.
 */
public class ModelIronManMark9 extends ModelPlayer {
	
	/**
	 * Glow sheet bound by renderLights for the extra blended, unlit pass over the whole model. It
	 * is static, so every instance of this model binds the same resource.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark9/mark9_lights.png");
	/**
	 * Sheet bound only by renderShoulderGuns while it redraws both arm subtrees; no other method
	 * here draws with it.
	 */
	private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark9/mark9_guns.png");

    /**
     * The six lowercase base boxes (body, head, rightarm, leftarm, rightleg1, leftleg1) copy the
     * biped part volumes. They act as the roots that every capitalised armour piece hangs from,
     * and the constructor attaches each one to the matching inherited part.
     */
    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg1;
    public ModelRenderer leftleg1;
    /**
     * Capitalised fields are small armour pieces. The addChild calls in the constructor, not the
     * names, decide where a piece hangs: ShoulderPad1 and ShoulderPad2 are children of body rather
     * than an arm, and FrontLeg2 and BackLeg3 sit under leftleg1.
     */
    public ModelRenderer ArcReactor;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body5;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Body15;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Abs1;
    public ModelRenderer Abs2;
    public ModelRenderer Abs3;
    public ModelRenderer Abs4;
    public ModelRenderer Abs5;
    public ModelRenderer Abs6;
    public ModelRenderer Abs7;
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    public ModelRenderer LowerBack5;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back6;
    public ModelRenderer Back7;
    public ModelRenderer Back8;
    public ModelRenderer Back9;
    public ModelRenderer Back10;
    public ModelRenderer Back11;
    public ModelRenderer Back12;
    public ModelRenderer Back13;
    public ModelRenderer Body4;
    public ModelRenderer Body6;
    public ModelRenderer ShoulderPad3;
    public ModelRenderer ShoulderPad4;
    public ModelRenderer ShoulderPad7;
    public ModelRenderer ShoulderPad9;
    public ModelRenderer ShoulderPad10;
    public ModelRenderer ShoulderPad5;
    public ModelRenderer ShoulderPad6;
    public ModelRenderer ShoulderPad8;
    public ModelRenderer ShoulderPad11;
    public ModelRenderer ShoulderPad12;
    public ModelRenderer LowerBack1;
    public ModelRenderer LowerBack2;
    public ModelRenderer LowerBack3;
    public ModelRenderer LowerBack4;
    public ModelRenderer faceplate1;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer faceplate2;
    public ModelRenderer faceplate3;
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmPanel1;
    public ModelRenderer ArmPanel2;
    public ModelRenderer ArmPanel3;
    public ModelRenderer ArmPanel4;
    public ModelRenderer ArmPanel5;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel7;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel11;
    public ModelRenderer Shoulder21;
    public ModelRenderer Shoulder22;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    /**
     * Created here rather than in the constructor body. Field initialisers run after ModelPlayer's
     * constructor returns and before the body, so this box already exists, with texture offset (6,
     * 42), when the constructor's first statements configure it.
     */
    public ModelRenderer ArmPanel14 = new ModelRenderer(this, 6, 42);
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel17;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
    public ModelRenderer Shoulder71;
    public ModelRenderer Shoulder72;
    public ModelRenderer FrontLeg1;
    public ModelRenderer FrontLeg3;
    public ModelRenderer FrontLeg5;
    public ModelRenderer FrontLeg7;
    public ModelRenderer FrontLeg9;
    public ModelRenderer FrontLeg11;
    public ModelRenderer FrontLeg13;
    public ModelRenderer RightLeg1;
    public ModelRenderer RightLeg2;
    public ModelRenderer RightLeg3;
    public ModelRenderer BackLeg6;
    public ModelRenderer BackLeg7;
    public ModelRenderer BackLeg8;
    public ModelRenderer BackLeg9;
    public ModelRenderer BackLeg10;
    public ModelRenderer Side1;
    public ModelRenderer Vent1;
    public ModelRenderer Vent2;
    public ModelRenderer FrontLeg2;
    public ModelRenderer FrontLeg4;
    public ModelRenderer FrontLeg6;
    public ModelRenderer FrontLeg8;
    public ModelRenderer FrontLeg10;
    public ModelRenderer FrontLeg12;
    public ModelRenderer FrontLeg14;
    public ModelRenderer LeftLeg1;
    public ModelRenderer LeftLeg2;
    public ModelRenderer LeftLeg3;
    public ModelRenderer BackLeg1;
    public ModelRenderer BackLeg2;
    public ModelRenderer BackLeg3;
    public ModelRenderer BackLeg4;
    public ModelRenderer BackLeg5;
    public ModelRenderer Side2;
    public ModelRenderer Vent3;
    public ModelRenderer Vent4;
    /**
     * Two missile-rack boxes: Missles1 hangs on the right arm and Missles2 on the left. Because
     * they sit inside the arm subtrees, renderShoulderGuns draws them with the guns sheet together
     * with the rest of each arm.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

    /**
     * Each piece is built the same way: create it with a texture offset, optionally set the mirror
     * flag, put its rotation point at the parent origin, add one box, then optionally set fixed
     * angles. Only after every box exists are they linked into trees and the six base boxes
     * attached to the inherited biped parts. A new piece therefore needs both a build block and an
     * addChild call before it is drawn through a parent.
     */
    public ModelIronManMark9(float scale) {
    	// Passes the scale together with 0, 64 and 64 on to ModelPlayer. That constructor finishes
    	// before any field initialiser runs, including the one for ArmPanel14.
    	super(scale, 0, 64, 64);
        // The mirror flag must be set before the box is added, because the box reads it when it is
        // created. Setting the flag afterwards would leave this box's texture unflipped.
        this.ArmPanel14.field_78809_i = true;
        // Every rotation point set in this constructor is (0, 0, 0). Each piece therefore rotates
        // about its parent's origin rather than its own centre, and a fixed angle also swings the
        // piece around that origin.
        this.ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
        // Corner (2.7, 7.1, -1.2) and size 1 x 3 x 1 in model pixels give a box spanning x 2.7 to
        // 3.7, y 7.1 to 10.1 and z -1.2 to -0.2 in the left arm's frame. The trailing 0 adds no
        // inflation.
        this.ArmPanel14.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        // Angles are in radians: 0.34906584 is 20 degrees about Y. ArmPanel3 on the right arm uses
        // -20 degrees at the mirrored x, and ArmPanel4 and ArmPanel15 form a second pair with +20
        // and -20.
        this.setRotation(ArmPanel14, 0.0F, 0.34906584F, 0.0F);
        this.Back10 = new ModelRenderer(this, 0, 37);
        this.Back10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back10.func_78790_a(3.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        // 0.429351 rad is about 24.6 degrees about Z. Back11 uses the same size at x -5.3 with
        // -24.6 degrees, so it is the reflection of this piece across the spine.
        this.setRotation(Back10, 0.0F, 0.0F, 0.429351F);
        this.Helmet5 = new ModelRenderer(this, 0, 36);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        // 7 degrees about X (0.12217305 rad). Helmet6 gets the same tilt at x 3.2, so the two side
        // strips match.
        this.setRotation(Helmet5, 0.12217305F, 0.0F, 0.0F);
        this.FrontLeg1 = new ModelRenderer(this, 51, 47);
        this.FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(FrontLeg1, -0.12217305F, -0.0F, 0.0F);
        this.Helmet6 = new ModelRenderer(this, 0, 36);
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(3.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(Helmet6, 0.12217305F, 0.0F, 0.0F);
        this.Body5 = new ModelRenderer(this, 0, 34);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(1.6F, 0.9F, -3.3F, 3, 3, 1, 0.0F);
        // About 7.8 degrees about Z (0.13665928 rad). Body6 is a child of Body5 with no angle of
        // its own, so it inherits this tilt; Body3 and Body4 form the opposite-sign pair.
        this.setRotation(Body5, 0.0F, 0.0F, 0.13665928F);
        this.BackLeg10 = new ModelRenderer(this, 10, 40);
        this.BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        // -3 degrees about X (0.05235988 rad). BackLeg5 under the other leg repeats the same box
        // and angle with the mirror flag set.
        this.setRotation(BackLeg10, -0.05235988F, -0.0F, 0.0F);
        this.Body7 = new ModelRenderer(this, 0, 36);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-1.5F, 1.0F, -3.2F, 3, 1, 1, 0.0F);
        this.Back12 = new ModelRenderer(this, 38, 39);
        this.Back12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        this.LowerBack4 = new ModelRenderer(this, 1, 36);
        this.LowerBack4.field_78809_i = true;
        this.LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        // LowerBack4 is a child of LowerBack5, which has no angle, so this -36 degree Z rotation
        // (0.62831855 rad) about the shared origin is the only rotation it gets. LowerBack3 uses
        // +36 degrees at x 5.8.
        this.setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
        this.LeftLeg1 = new ModelRenderer(this, 9, 39);
        this.LeftLeg1.field_78809_i = true;
        this.LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        // 1 degree about Z (0.017453292 rad), used for LeftLeg1 to LeftLeg3. RightLeg2 and
        // RightLeg3 use -1 degree, while RightLeg1 has no angle.
        this.setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
        this.LeftLeg2 = new ModelRenderer(this, 5, 43);
        this.LeftLeg2.field_78809_i = true;
        this.LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg2.func_78790_a(1.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.setRotation(LeftLeg2, 0.0F, -0.0F, 0.017453292F);
        this.ShoulderPad6 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        // ShoulderPad6 hangs under ShoulderPad2, so its own 31.3 degree X tilt (0.5462881 rad) is
        // applied inside ShoulderPad2's 16 degree Z tilt. ShoulderPad4 does the same under
        // ShoulderPad1.
        this.setRotation(ShoulderPad6, 0.5462881F, 0.0F, 0.0F);
        this.Abs1 = new ModelRenderer(this, 0, 34);
        this.Abs1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs1.func_78790_a(-2.0F, 5.5F, -2.7F, 4, 2, 1, 0.0F);
        this.Side2 = new ModelRenderer(this, 35, 41);
        this.Side2.field_78809_i = true;
        this.Side2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side2.func_78790_a(1.7F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
        this.BackLeg9 = new ModelRenderer(this, 0, 42);
        this.BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        // 22 degrees about Y (0.38397244 rad) plus a 2 degree X lean. BackLeg3, BackLeg4 and
        // BackLeg8 use the same magnitudes, with the Y sign flipped within each pair.
        this.setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
        this.Back5 = new ModelRenderer(this, 36, 41);
        this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back5.func_78790_a(-1.5F, 3.0F, 1.4F, 3, 3, 1, 0.0F);
        this.ShoulderPad4 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad4.field_78809_i = true;
        this.ShoulderPad4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        this.setRotation(ShoulderPad4, 0.5462881F, 0.0F, 0.0F);
        this.ArmPanel21 = new ModelRenderer(this, 10, 41);
        this.ArmPanel21.field_78809_i = true;
        this.ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        this.ArmPanel17 = new ModelRenderer(this, 39, 41);
        this.ArmPanel17.field_78809_i = true;
        this.ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel17, -0.12217305F, -0.0F, 0.0F);
        this.Body12 = new ModelRenderer(this, 36, 42);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(-6.1F, 2.4F, -2.8F, 3, 2, 1, 0.0F);
        // About -31.3 degrees about Z. Body13 uses +31.3 degrees at x 3.1 with the mirror flag
        // set.
        this.setRotation(Body12, 0.0F, 0.0F, -0.5462881F);
        this.BackLeg3 = new ModelRenderer(this, 0, 42);
        this.BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 36);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-4.3F, 0.0F, -3.1F, 3, 2, 1, 0.0F);
        this.Body14 = new ModelRenderer(this, 0, 34);
        this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body14.func_78790_a(-4.0F, 4.0F, -2.9F, 1, 3, 1, 0.0F);
        this.Back3 = new ModelRenderer(this, 0, 33);
        this.Back3.field_78809_i = true;
        this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back3.func_78790_a(1.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        this.Body10 = new ModelRenderer(this, 0, 35);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-0.5F, 3.9F, -3.08F, 1, 1, 1, 0.0F);
        this.Abs2 = new ModelRenderer(this, 2, 35);
        this.Abs2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs2.func_78790_a(-2.0F, 7.5F, -2.5F, 4, 2, 1, 0.0F);
        this.FrontLeg14 = new ModelRenderer(this, 0, 42);
        this.FrontLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg14.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotation(FrontLeg14, -0.12217305F, -0.0F, 0.0F);
        this.FrontLeg9 = new ModelRenderer(this, 50, 45);
        this.FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        // -25 degrees about Y (0.43633232 rad). FrontLeg10 on the other leg uses +25 degrees at x
        // -0.9.
        this.setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
        this.Abs6 = new ModelRenderer(this, 9, 49);
        this.Abs6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs6.func_78790_a(1.9F, 6.4F, -2.4F, 2, 2, 1, 0.0F);
        this.Ear2 = new ModelRenderer(this, 8, 36);
        this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear2.func_78790_a(3.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
        this.Back8 = new ModelRenderer(this, 0, 34);
        this.Back8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back8.func_78790_a(0.8F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 35);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-3.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        this.Body18 = new ModelRenderer(this, 0, 39);
        this.Body18.field_78809_i = true;
        this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body18.func_78790_a(1.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        this.Body15 = new ModelRenderer(this, 0, 34);
        this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body15.func_78790_a(3.0F, 4.0F, -2.9F, 1, 3, 1, 0.0F);
        this.Back7 = new ModelRenderer(this, 0, 35);
        this.Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0.0F);
        this.Body17 = new ModelRenderer(this, 0, 37);
        this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body17.func_78790_a(-1.0F, 10.0F, -2.4F, 2, 2, 1, 0.0F);
        this.Shoulder2 = new ModelRenderer(this, 0, 33);
        this.Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 1, 1, 4, 0.0F);
        // -8 degrees about Z (0.13962634 rad). Shoulder21 and Shoulder22 are children of Shoulder2
        // with no angles of their own, so they take on this tilt; Shoulder7 and its children 71
        // and 72 mirror it with +8 degrees.
        this.setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);
        this.Helmet1 = new ModelRenderer(this, 0, 33);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 1, 40);
        this.Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        // 6 degrees about Z (0.10471976 rad) for a 3 x 3 x 5 block on the right arm. Shoulder8 is
        // its mirrored -6 degree twin on the left arm.
        this.setRotation(Shoulder3, 0.0F, -0.0F, 0.10471976F);
        this.ArmPanel9 = new ModelRenderer(this, 9, 44);
        this.ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel9, 0.12217305F, 0.0F, 0.0F);
        this.ArmPanel7 = new ModelRenderer(this, 37, 40);
        this.ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        this.Shoulder5 = new ModelRenderer(this, 0, 41);
        this.Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotation(Shoulder5, 0.0F, -0.0F, 0.12217305F);
        this.Ear1 = new ModelRenderer(this, 8, 36);
        this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear1.func_78790_a(-4.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
        this.BackLeg8 = new ModelRenderer(this, 0, 42);
        this.BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
        this.FrontLeg2 = new ModelRenderer(this, 51, 47);
        this.FrontLeg2.field_78809_i = true;
        this.FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(FrontLeg2, -0.12217305F, -0.0F, 0.0F);
        this.ShoulderPad7 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad7.field_78809_i = true;
        this.ShoulderPad7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        // +20 degrees about X, applied inside ShoulderPad1's tilt. ShoulderPad8 mirrors it under
        // ShoulderPad2 at x 3.28.
        this.setRotation(ShoulderPad7, 0.34906584F, 0.0F, 0.0F);
        // Texture offset (0, 0) and an 8 x 8 x 8 box from (-4, -8, -4) reuse the head area of the
        // sheet. The helmet pieces, both ears and faceplate1 hang from this box.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.FrontLeg10 = new ModelRenderer(this, 50, 45);
        this.FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
        this.Back4 = new ModelRenderer(this, 0, 33);
        this.Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0.0F);
        // -13 degrees about X (0.22759093 rad) around body's origin. The strip is centred on x = 0
        // and has no mirrored partner.
        this.setRotation(Back4, -0.22759093F, 0.0F, 0.0F);
        this.Shoulder71 = new ModelRenderer(this, 0, 33);
        this.Shoulder71.field_78809_i = true;
        this.Shoulder71.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder71.func_78790_a(1.2F, -3.0F, -2.0F, 1, 1, 1, 0.0F);
        this.ShoulderPad11 = new ModelRenderer(this, 15, 49);
        this.ShoulderPad11.field_78809_i = true;
        this.ShoulderPad11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad11, 0.045553092F, 0.0F, 0.0F);
        this.Abs4 = new ModelRenderer(this, 9, 49);
        this.Abs4.field_78809_i = true;
        this.Abs4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs4.func_78790_a(-3.9F, 6.4F, -2.4F, 2, 2, 1, 0.0F);
        this.ArmPanel13 = new ModelRenderer(this, 0, 35);
        this.ArmPanel13.field_78809_i = true;
        this.ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        this.BackLeg1 = new ModelRenderer(this, 37, 40);
        this.BackLeg1.field_78809_i = true;
        this.BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotation(BackLeg1, 0.05235988F, -0.0F, 0.0F);
        this.faceplate1 = new ModelRenderer(this, 35, 32);
        this.faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        // faceplate1 is the only piece whose offsets and pitch change after construction, because
        // renderFacePlate writes them on each draw. faceplate2 and faceplate3 are its children, so
        // they move with it.
        this.faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
        this.Shoulder21 = new ModelRenderer(this, 0, 33);
        this.Shoulder21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder21.func_78790_a(-2.2F, -3.0F, -2.0F, 1, 1, 1, 0.0F);
        this.Abs5 = new ModelRenderer(this, 9, 49);
        this.Abs5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs5.func_78790_a(1.8F, 8.4F, -2.2F, 2, 2, 1, 0.0F);
        this.Body13 = new ModelRenderer(this, 36, 42);
        this.Body13.field_78809_i = true;
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(3.1F, 2.4F, -2.8F, 3, 2, 1, 0.0F);
        this.setRotation(Body13, 0.0F, 0.0F, 0.5462881F);
        this.Body6 = new ModelRenderer(this, 0, 35);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(0.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        this.Shoulder6 = new ModelRenderer(this, 0, 32);
        this.Shoulder6.field_78809_i = true;
        this.Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder6.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotation(Shoulder6, 0.0F, -0.0F, -0.12217305F);
        this.Helmet3 = new ModelRenderer(this, 0, 35);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
        this.Vent4 = new ModelRenderer(this, 19, 45);
        this.Vent4.field_78809_i = true;
        this.Vent4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent4.func_78790_a(1.3F, 8.0F, -1.8F, 1, 1, 2, 0.0F);
        // About -15.6 degrees about Y (0.27314404 rad) for Vent3 and Vent4 on the left leg. Vent1
        // and Vent2 on the right leg use the positive angle without the mirror flag.
        this.setRotation(Vent4, 0.0F, -0.27314404F, 0.0F);
        this.ArmPanel3 = new ModelRenderer(this, 6, 42);
        this.ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel3.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel3, 0.0F, -0.34906584F, 0.0F);
        this.ShoulderPad3 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        // About -28.7 degrees about X (0.5009095 rad), applied inside ShoulderPad1's Z tilt.
        // ShoulderPad5 repeats it under ShoulderPad2.
        this.setRotation(ShoulderPad3, -0.5009095F, 0.0F, 0.0F);
        this.BackLeg2 = new ModelRenderer(this, 10, 42);
        this.BackLeg2.field_78809_i = true;
        this.BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
        this.ArcReactor = new ModelRenderer(this, 25, 32);
        this.ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 2 x 2 x 1 box spanning z -2.9 to -1.9, so it stands out in front of the body base
        // box's front face at z -2. It uses texture offset (25, 32), has no angle and hangs
        // straight from body.
        this.ArcReactor.func_78790_a(-1.0F, 2.0F, -2.9F, 2, 2, 1, 0.0F);
        this.Vent2 = new ModelRenderer(this, 19, 45);
        this.Vent2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent2.func_78790_a(-2.3F, 8.0F, -1.8F, 1, 1, 2, 0.0F);
        this.setRotation(Vent2, 0.0F, 0.27314404F, 0.0F);
        this.LowerBack2 = new ModelRenderer(this, 4, 38);
        this.LowerBack2.field_78809_i = true;
        this.LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        // Three small angles at once: X about 0.49 degrees, Y about 4 degrees and Z about 7
        // degrees. LowerBack1 keeps the X value and negates Y and Z to mirror this plate.
        this.setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
        this.ArmPanel6 = new ModelRenderer(this, 39, 41);
        this.ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel6, -0.12217305F, -0.0F, 0.0F);
        this.BackLeg5 = new ModelRenderer(this, 10, 40);
        this.BackLeg5.field_78809_i = true;
        this.BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        this.setRotation(BackLeg5, -0.05235988F, -0.0F, 0.0F);
        this.RightLeg3 = new ModelRenderer(this, 0, 38);
        this.RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg3.func_78790_a(-2.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
        this.setRotation(RightLeg3, 0.0F, -0.0F, -0.017453292F);
        this.BackLeg7 = new ModelRenderer(this, 10, 42);
        this.BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 36);
        this.Body2.field_78809_i = true;
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(1.3F, 0.0F, -2.9F, 3, 2, 1, 0.0F);
        this.Shoulder4 = new ModelRenderer(this, 0, 35);
        this.Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder4.func_78790_a(-3.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotation(Shoulder4, 0.0F, -0.0F, 0.05235988F);
        this.RightLeg1 = new ModelRenderer(this, 10, 40);
        this.RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        this.ArmPanel4 = new ModelRenderer(this, 0, 45);
        this.ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel4.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel4, 0.0F, 0.34906584F, 0.0F);
        this.Shoulder22 = new ModelRenderer(this, 0, 33);
        this.Shoulder22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder22.func_78790_a(-2.2F, -3.0F, 1.0F, 1, 1, 1, 0.0F);
        this.Shoulder8 = new ModelRenderer(this, 1, 40);
        this.Shoulder8.field_78809_i = true;
        this.Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        this.setRotation(Shoulder8, 0.0F, -0.0F, -0.10471976F);
        this.ArmPanel8 = new ModelRenderer(this, 38, 41);
        this.ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel8.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel8, 0.12217305F, -0.0F, 0.0F);
        this.ArmPanel19 = new ModelRenderer(this, 38, 41);
        this.ArmPanel19.field_78809_i = true;
        this.ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel19.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel19, 0.12217305F, -0.0F, 0.0F);
        this.ShoulderPad9 = new ModelRenderer(this, 15, 49);
        this.ShoulderPad9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad9, 0.045553092F, 0.0F, 0.0F);
        // Same texture offset (0, 16) and box as rightleg1, but mirrored, so the left leg reuses
        // the right leg's texture area flipped.
        this.leftleg1 = new ModelRenderer(this, 0, 16);
        this.leftleg1.field_78809_i = true;
        this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Box x runs from -1 to 3 here, against -3 to 1 for rightarm. Both use the (40, 16)
        // texture offset with this one mirrored, so the two arms are reflections of each other.
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Back1 = new ModelRenderer(this, 0, 40);
        this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1.func_78790_a(-3.0F, 0.0F, 1.9F, 6, 2, 1, 0.0F);
        this.ArmPanel5 = new ModelRenderer(this, 6, 37);
        this.ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel5.func_78790_a(-4.2F, 2.5F, -1.0F, 2, 4, 2, 0.0F);
        // About -4.6 degrees about Z (0.080634214 rad). ArmPanel16 on the left arm uses +4.6
        // degrees with the mirror flag set.
        this.setRotation(ArmPanel5, 0.0F, 0.0F, -0.080634214F);
        this.FrontLeg3 = new ModelRenderer(this, 50, 44);
        this.FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.faceplate3 = new ModelRenderer(this, 39, 36);
        this.faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.faceplate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.ArmPanel11 = new ModelRenderer(this, 37, 42);
        this.ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel11.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel11, -0.12217305F, 0.0F, 0.0F);
        this.Body8 = new ModelRenderer(this, 0, 37);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(-2.0F, 2.0F, -3.2F, 1, 2, 1, 0.0F);
        this.ArmPanel18 = new ModelRenderer(this, 37, 40);
        this.ArmPanel18.field_78809_i = true;
        this.ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        this.Shoulder1 = new ModelRenderer(this, 0, 32);
        this.Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
        this.ArmPanel15 = new ModelRenderer(this, 0, 45);
        this.ArmPanel15.field_78809_i = true;
        this.ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel15, 0.0F, -0.34906584F, 0.0F);
        this.Shoulder9 = new ModelRenderer(this, 0, 35);
        this.Shoulder9.field_78809_i = true;
        this.Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder9.func_78790_a(2.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotation(Shoulder9, 0.0F, -0.0F, -0.05235988F);
        this.Body3 = new ModelRenderer(this, 0, 34);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.6F, 0.9F, -3.3F, 3, 3, 1, 0.0F);
        this.setRotation(Body3, 0.0F, 0.0F, -0.13665928F);
        this.FrontLeg13 = new ModelRenderer(this, 0, 42);
        this.FrontLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg13.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotation(FrontLeg13, -0.12217305F, -0.0F, 0.0F);
        this.RightLeg2 = new ModelRenderer(this, 10, 38);
        this.RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg2.func_78790_a(-2.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.setRotation(RightLeg2, 0.0F, -0.0F, -0.017453292F);
        this.LowerBack3 = new ModelRenderer(this, 1, 36);
        this.LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        this.setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
        this.Vent1 = new ModelRenderer(this, 19, 45);
        this.Vent1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent1.func_78790_a(-2.5F, 5.5F, -1.8F, 1, 2, 2, 0.0F);
        this.setRotation(Vent1, 0.0F, 0.27314404F, 0.0F);
        this.FrontLeg4 = new ModelRenderer(this, 50, 44);
        this.FrontLeg4.field_78809_i = true;
        this.FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.ArmPanel12 = new ModelRenderer(this, 10, 38);
        this.ArmPanel12.field_78809_i = true;
        this.ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.FrontLeg11 = new ModelRenderer(this, 19, 40);
        this.FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg11.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        this.setRotation(FrontLeg11, 0.034906585F, -0.0F, 0.0F);
        this.ShoulderPad12 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        // About -15.6 degrees about X, applied inside ShoulderPad2's tilt. ShoulderPad10 under
        // ShoulderPad1 uses the same angle at x -3.6.
        this.setRotation(ShoulderPad12, -0.27314404F, 0.0F, 0.0F);
        this.FrontLeg7 = new ModelRenderer(this, 50, 45);
        this.FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        // -37 degrees about Y (0.6457718 rad). FrontLeg8 under the other leg uses +37 degrees.
        this.setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
        this.BackLeg6 = new ModelRenderer(this, 37, 40);
        this.BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotation(BackLeg6, 0.05235988F, -0.0F, 0.0F);
        this.Back2 = new ModelRenderer(this, 0, 33);
        this.Back2.field_78809_i = true;
        this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back2.func_78790_a(-2.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        this.FrontLeg12 = new ModelRenderer(this, 19, 40);
        this.FrontLeg12.field_78809_i = true;
        this.FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg12.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        this.setRotation(FrontLeg12, 0.034906585F, -0.0F, 0.0F);
        this.Shoulder72 = new ModelRenderer(this, 0, 33);
        this.Shoulder72.field_78809_i = true;
        this.Shoulder72.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder72.func_78790_a(1.2F, -3.0F, 1.0F, 1, 1, 1, 0.0F);
        this.Abs7 = new ModelRenderer(this, 9, 49);
        this.Abs7.field_78809_i = true;
        this.Abs7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs7.func_78790_a(-3.8F, 8.4F, -2.2F, 2, 2, 1, 0.0F);
        this.ShoulderPad1 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad1.field_78809_i = true;
        this.ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad1.func_78790_a(-5.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        // -16 degrees about Z (0.27925268 rad). ShoulderPad3, 4, 7, 9 and 10 are children of
        // ShoulderPad1, so each is tilted by this angle before its own; ShoulderPad2 is the +16
        // degree counterpart for pads 5, 6, 8, 11 and 12.
        this.setRotation(ShoulderPad1, 0.0F, 0.0F, -0.27925268F);
        this.Back9 = new ModelRenderer(this, 0, 34);
        this.Back9.field_78809_i = true;
        this.Back9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back9.func_78790_a(-4.0F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        this.Vent3 = new ModelRenderer(this, 19, 45);
        this.Vent3.field_78809_i = true;
        this.Vent3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent3.func_78790_a(1.5F, 5.5F, -1.8F, 1, 2, 2, 0.0F);
        this.setRotation(Vent3, 0.0F, -0.27314404F, 0.0F);
        this.Back11 = new ModelRenderer(this, 0, 37);
        this.Back11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back11.func_78790_a(-5.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        this.setRotation(Back11, 0.0F, 0.0F, -0.429351F);
        this.ArmPanel1 = new ModelRenderer(this, 10, 38);
        this.ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.faceplate2 = new ModelRenderer(this, 14, 32);
        this.faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.faceplate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.ArmPanel2 = new ModelRenderer(this, 0, 35);
        this.ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        // The torso base box copies the biped body volume, 8 x 12 x 4 from (-4, 0, -2), with
        // texture offset (16, 16). Most torso, back and abdomen pieces hang directly from it.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Helmet2 = new ModelRenderer(this, 0, 33);
        this.Helmet2.field_78809_i = true;
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
        this.Shoulder7 = new ModelRenderer(this, 0, 33);
        this.Shoulder7.field_78809_i = true;
        this.Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder7.func_78790_a(2.2F, -3.0F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotation(Shoulder7, 0.0F, -0.0F, 0.13962634F);
        this.Body9 = new ModelRenderer(this, 0, 37);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(1.0F, 2.0F, -3.1F, 1, 2, 1, 0.0F);
        this.ShoulderPad10 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        this.setRotation(ShoulderPad10, -0.27314404F, 0.0F, 0.0F);
        this.LeftLeg3 = new ModelRenderer(this, 0, 38);
        this.LeftLeg3.field_78809_i = true;
        this.LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg3.func_78790_a(1.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
        this.setRotation(LeftLeg3, 0.0F, -0.0F, 0.017453292F);
        this.ShoulderPad8 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad8.func_78790_a(3.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad8, 0.34906584F, 0.0F, 0.0F);
        this.Back13 = new ModelRenderer(this, 38, 39);
        this.Back13.field_78809_i = true;
        this.Back13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        this.Side1 = new ModelRenderer(this, 35, 41);
        this.Side1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side1.func_78790_a(-2.7F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
        this.FrontLeg5 = new ModelRenderer(this, 52, 43);
        this.FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        this.setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
        this.Shoulder10 = new ModelRenderer(this, 0, 41);
        this.Shoulder10.field_78809_i = true;
        this.Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotation(Shoulder10, 0.0F, -0.0F, -0.12217305F);
        this.ArmPanel22 = new ModelRenderer(this, 37, 42);
        this.ArmPanel22.field_78809_i = true;
        this.ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel22, -0.12217305F, 0.0F, 0.0F);
        this.ArmPanel10 = new ModelRenderer(this, 10, 41);
        this.ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        this.LowerBack1 = new ModelRenderer(this, 4, 43);
        this.LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        this.setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
        this.Abs3 = new ModelRenderer(this, 0, 34);
        this.Abs3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs3.func_78790_a(-2.0F, 9.5F, -2.3F, 4, 1, 1, 0.0F);
        this.Helmet4 = new ModelRenderer(this, 4, 32);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0.0F);
        this.Back6 = new ModelRenderer(this, 0, 36);
        this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0.0F);
        this.BackLeg4 = new ModelRenderer(this, 0, 42);
        this.BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
        this.rightleg1 = new ModelRenderer(this, 0, 16);
        this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ShoulderPad2 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad2.func_78790_a(3.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        this.setRotation(ShoulderPad2, 0.0F, 0.0F, 0.27925268F);
        this.FrontLeg6 = new ModelRenderer(this, 52, 43);
        this.FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        this.setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
        this.Body11 = new ModelRenderer(this, 0, 32);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-2.5F, 4.0F, -3.0F, 5, 2, 1, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // Right-arm base box, -3 to 1 in x, unmirrored. The right-arm panels, shoulders and
        // Missles1 hang from it.
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.FrontLeg8 = new ModelRenderer(this, 50, 45);
        this.FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
        this.ShoulderPad5 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad5.field_78809_i = true;
        this.ShoulderPad5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        this.setRotation(ShoulderPad5, -0.5009095F, 0.0F, 0.0F);
        this.LowerBack5 = new ModelRenderer(this, 1, 44);
        this.LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
        // LowerBack5 has no angle and is the parent of LowerBack1 to LowerBack4. It is attached to
        // body only near the end of the linking calls; this is harmless because children are kept
        // in lists that are only walked at draw time.
        this.LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
        this.ArmPanel20 = new ModelRenderer(this, 9, 44);
        this.ArmPanel20.field_78809_i = true;
        this.ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel20, 0.12217305F, 0.0F, 0.0F);
        this.Body16 = new ModelRenderer(this, 0, 39);
        this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body16.func_78790_a(-4.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        this.ArmPanel16 = new ModelRenderer(this, 6, 38);
        this.ArmPanel16.field_78809_i = true;
        this.ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel16.func_78790_a(2.2F, 2.5F, -1.0F, 2, 4, 2, 0.0F);
        this.setRotation(ArmPanel16, 0.0F, 0.0F, 0.080634214F);
        this.Missles2 = new ModelRenderer(this, 54, 61);
        this.Missles2.field_78809_i = true;
        this.Missles2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles2.func_78790_a(-0.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        // -20 degrees about X and +9 degrees about Z (0.34906584 and 0.15707964 rad). Missles1 on
        // the right arm uses the same X tilt with -9 degrees.
        this.setRotation(Missles2, -0.34906584F, 0.0F, 0.15707964F);
        this.Missles1 = new ModelRenderer(this, 54, 61);
        this.Missles1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles1.func_78790_a(-2.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        this.setRotation(Missles1, -0.34906584F, 0.0F, -0.15707964F);
        // From here on the pieces are linked. A child is drawn inside its parent's transform, so
        // it follows the parent's position and angles. The order of these calls only decides draw
        // order within one parent's list.
        this.leftarm.func_78792_a(this.ArmPanel14);
        this.body.func_78792_a(this.Back10);
        this.head.func_78792_a(this.Helmet5);
        this.rightleg1.func_78792_a(this.FrontLeg1);
        this.head.func_78792_a(this.Helmet6);
        this.body.func_78792_a(this.Body5);
        this.rightleg1.func_78792_a(this.BackLeg10);
        this.body.func_78792_a(this.Body7);
        this.body.func_78792_a(this.Back12);
        // LowerBack4 joins LowerBack5, and LowerBack5 joins body later; its final place in the
        // tree is the same either way.
        this.LowerBack5.func_78792_a(this.LowerBack4);
        this.leftleg1.func_78792_a(this.LeftLeg1);
        this.leftleg1.func_78792_a(this.LeftLeg2);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad6);
        this.body.func_78792_a(this.Abs1);
        this.leftleg1.func_78792_a(this.Side2);
        this.rightleg1.func_78792_a(this.BackLeg9);
        this.body.func_78792_a(this.Back5);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad4);
        this.leftarm.func_78792_a(this.ArmPanel21);
        this.leftarm.func_78792_a(this.ArmPanel17);
        this.body.func_78792_a(this.Body12);
        this.leftleg1.func_78792_a(this.BackLeg3);
        this.body.func_78792_a(this.Body1);
        this.body.func_78792_a(this.Body14);
        this.body.func_78792_a(this.Back3);
        this.body.func_78792_a(this.Body10);
        this.body.func_78792_a(this.Abs2);
        this.leftleg1.func_78792_a(this.FrontLeg14);
        this.rightleg1.func_78792_a(this.FrontLeg9);
        this.body.func_78792_a(this.Abs6);
        this.head.func_78792_a(this.Ear2);
        this.body.func_78792_a(this.Back8);
        // Body4 is nested under Body3 rather than body, so it picks up Body3's -7.8 degree Z tilt.
        // The same holds for Body6 under Body5.
        this.Body3.func_78792_a(this.Body4);
        this.body.func_78792_a(this.Body18);
        this.body.func_78792_a(this.Body15);
        this.body.func_78792_a(this.Back7);
        this.body.func_78792_a(this.Body17);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.head.func_78792_a(this.Helmet1);
        this.rightarm.func_78792_a(this.Shoulder3);
        this.rightarm.func_78792_a(this.ArmPanel9);
        this.rightarm.func_78792_a(this.ArmPanel7);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.head.func_78792_a(this.Ear1);
        this.rightleg1.func_78792_a(this.BackLeg8);
        this.leftleg1.func_78792_a(this.FrontLeg2);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad7);
        this.leftleg1.func_78792_a(this.FrontLeg10);
        this.body.func_78792_a(this.Back4);
        this.Shoulder7.func_78792_a(this.Shoulder71);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad11);
        this.body.func_78792_a(this.Abs4);
        this.leftarm.func_78792_a(this.ArmPanel13);
        this.leftleg1.func_78792_a(this.BackLeg1);
        this.head.func_78792_a(this.faceplate1);
        this.Shoulder2.func_78792_a(this.Shoulder21);
        this.body.func_78792_a(this.Abs5);
        this.body.func_78792_a(this.Body13);
        this.Body5.func_78792_a(this.Body6);
        this.leftarm.func_78792_a(this.Shoulder6);
        this.head.func_78792_a(this.Helmet3);
        this.leftleg1.func_78792_a(this.Vent4);
        this.rightarm.func_78792_a(this.ArmPanel3);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad3);
        this.leftleg1.func_78792_a(this.BackLeg2);
        this.body.func_78792_a(this.ArcReactor);
        this.rightleg1.func_78792_a(this.Vent2);
        this.LowerBack5.func_78792_a(this.LowerBack2);
        this.rightarm.func_78792_a(this.ArmPanel6);
        this.leftleg1.func_78792_a(this.BackLeg5);
        this.rightleg1.func_78792_a(this.RightLeg3);
        this.rightleg1.func_78792_a(this.BackLeg7);
        this.body.func_78792_a(this.Body2);
        this.rightarm.func_78792_a(this.Shoulder4);
        this.rightleg1.func_78792_a(this.RightLeg1);
        this.rightarm.func_78792_a(this.ArmPanel4);
        this.Shoulder2.func_78792_a(this.Shoulder22);
        this.leftarm.func_78792_a(this.Shoulder8);
        this.rightarm.func_78792_a(this.ArmPanel8);
        this.leftarm.func_78792_a(this.ArmPanel19);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad9);
        this.body.func_78792_a(this.Back1);
        this.rightarm.func_78792_a(this.ArmPanel5);
        this.rightleg1.func_78792_a(this.FrontLeg3);
        this.faceplate1.func_78792_a(this.faceplate3);
        this.rightarm.func_78792_a(this.ArmPanel11);
        this.body.func_78792_a(this.Body8);
        this.leftarm.func_78792_a(this.ArmPanel18);
        this.rightarm.func_78792_a(this.Shoulder1);
        this.leftarm.func_78792_a(this.ArmPanel15);
        this.leftarm.func_78792_a(this.Shoulder9);
        this.body.func_78792_a(this.Body3);
        this.rightleg1.func_78792_a(this.FrontLeg13);
        this.rightleg1.func_78792_a(this.RightLeg2);
        this.LowerBack5.func_78792_a(this.LowerBack3);
        this.rightleg1.func_78792_a(this.Vent1);
        this.leftleg1.func_78792_a(this.FrontLeg4);
        this.leftarm.func_78792_a(this.ArmPanel12);
        this.rightleg1.func_78792_a(this.FrontLeg11);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad12);
        this.rightleg1.func_78792_a(this.FrontLeg7);
        this.rightleg1.func_78792_a(this.BackLeg6);
        this.body.func_78792_a(this.Back2);
        this.leftleg1.func_78792_a(this.FrontLeg12);
        this.Shoulder7.func_78792_a(this.Shoulder72);
        this.body.func_78792_a(this.Abs7);
        // ShoulderPad1 and ShoulderPad2 hang from the torso, not the arms, so angles written to an
        // arm part do not move them or their children.
        this.body.func_78792_a(this.ShoulderPad1);
        this.body.func_78792_a(this.Back9);
        this.leftleg1.func_78792_a(this.Vent3);
        this.body.func_78792_a(this.Back11);
        this.rightarm.func_78792_a(this.ArmPanel1);
        this.faceplate1.func_78792_a(this.faceplate2);
        this.rightarm.func_78792_a(this.ArmPanel2);
        this.head.func_78792_a(this.Helmet2);
        this.leftarm.func_78792_a(this.Shoulder7);
        this.body.func_78792_a(this.Body9);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad10);
        this.leftleg1.func_78792_a(this.LeftLeg3);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad8);
        this.body.func_78792_a(this.Back13);
        this.rightleg1.func_78792_a(this.Side1);
        this.rightleg1.func_78792_a(this.FrontLeg5);
        this.leftarm.func_78792_a(this.Shoulder10);
        this.leftarm.func_78792_a(this.ArmPanel22);
        this.rightarm.func_78792_a(this.ArmPanel10);
        this.LowerBack5.func_78792_a(this.LowerBack1);
        this.body.func_78792_a(this.Abs3);
        this.head.func_78792_a(this.Helmet4);
        this.body.func_78792_a(this.Back6);
        this.leftleg1.func_78792_a(this.BackLeg4);
        this.body.func_78792_a(this.ShoulderPad2);
        this.leftleg1.func_78792_a(this.FrontLeg6);
        this.body.func_78792_a(this.Body11);
        this.leftleg1.func_78792_a(this.FrontLeg8);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad5);
        this.body.func_78792_a(this.LowerBack5);
        this.leftarm.func_78792_a(this.ArmPanel20);
        this.body.func_78792_a(this.Body16);
        this.leftarm.func_78792_a(this.ArmPanel16);
        this.leftarm.func_78792_a(this.Missles2);
        this.rightarm.func_78792_a(this.Missles1);
        // Attaches the six base boxes to the inherited head, body, right arm, left arm, right leg
        // and left leg parts. Any angle written to those inherited parts, by func_78087_a here or
        // by ModelPlayer, now moves the whole matching armour subtree.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg1);
        this.field_78124_i.func_78792_a(this.leftleg1);
    }

    /**
     * Each call runs these steps in order: optional flight tilt, face plate placement,
     * shoulder-gun arms, parent draw, pose step, then the lights pass. The face plate step has to
     * come before the parent draw, because that draw reads the offsets it writes.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Clears ModelBase's child flag before anything draws, so every pass in this call,
    	// including the lights pass, sees it false.
    	this.field_78091_s = false;
    	
    	if (entity instanceof EntityIronManArmor) {
    		EntityIronManArmor armor = (EntityIronManArmor) entity;
            // isFlying returns an int, and only exactly 1 counts as flying here. func_78087_a uses
            // the same check.
            if (armor.isFlying() == 1) {
            	Vec3 vec32 = armor.func_70676_i(LegendsClientEventHandler.renderTick);
            	double speedSq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
                double lookSq = vec32.field_72450_a * vec32.field_72450_a + vec32.field_72449_c * vec32.field_72449_c;
                // Tilt forward into flight, pitched further by vertical movement
                float rotateYAmount = MathHelper.func_76131_a(((float)armor.field_70163_u - (float)armor.field_70167_r) * 45.0f, -55.0f, 55.0f);
                
            	// Adds 90 degrees about X so the armour lies flat, plus the clamped vertical term.
            	// No vertical movement gives 90; rising 0.5 per tick gives 90 + 22.5 = 112.5;
            	// falling 0.4 gives 72; rising 2 gives a term of 90, clamped to 55, so 145. There
            	// is no push or pop around it, so the rotation stays on the current matrix for
            	// every draw in the rest of this call.
            	GL11.glRotatef(90.0f + rotateYAmount, 1.0f, 0.0f, 0.0f);
                
            }
        }
    	
    	// Sets faceplate1's offsets and pitch before the parent draw uses them. For a non-player
    	// it resets them to zero.
    	this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	// Draws both arm subtrees with the guns texture when a suited player has the ability
    	// active; otherwise it draws nothing.
    	this.renderShoulderGuns(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	// Main draw through ModelPlayer, using whatever texture the caller bound.
    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        
        // Applies the pose step after the main draw and before the lights pass, which draws the
        // same parts. For armour entities this means the head pitch and the straightened limbs are
        // in place for that pass.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        
        // Second full draw with the glow sheet. Whether it happens depends on the entity type and,
        // for players, on the chest item's Powered tag.
        this.renderLights(entity, "mark9", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
    
    /**
     * Armour entities get a fixed pose: the head pitch comes from the flight state, and both arms
     * and both legs get zero X and Z angles, so limbSwing and the look angles have no effect on
     * them. Every other entity gets ModelPlayer's normal posing.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    	if (entity instanceof EntityIronManArmor) {
    		EntityIronManArmor armor = (EntityIronManArmor) entity;
            if (armor.isFlying() == 1) {
                // 4.7 rad is about 269 degrees, nearly three quarters of a turn about X. That is
                // the same orientation as tipping the head about -91 degrees, and it is applied
                // together with the 90 degree body tilt set in func_78088_a.
                this.field_78116_c.field_78795_f = 4.7f;
            }
            else {
            	this.field_78116_c.field_78795_f = 0.0F;
            }
            // Only X and Z are cleared on the four limbs. Y angles and the head's yaw keep
            // whatever values they last had on this model instance.
            this.field_78112_f.field_78808_h = 0.0f;
            this.field_78113_g.field_78808_h = 0.0f;
            this.field_78112_f.field_78795_f = 0.0f;
            this.field_78113_g.field_78795_f = 0.0f;
            this.field_78123_h.field_78808_h = 0.0f;
            this.field_78124_i.field_78808_h = 0.0f;
            this.field_78123_h.field_78795_f = 0.0f;
            this.field_78124_i.field_78795_f = 0.0f;
    	}
    	else {
    		// Non-armour entities, players included, take the parent pose unchanged.
    		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	}
    }

    /**
     * Writes all three fixed angles at once, in radians about X, Y and Z. The constructor only
     * calls it for pieces that need a tilt, so every other piece keeps zero angles.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * Draws the entire model a second time with the glow sheet, blended and unlit, on top of the
     * main draw. The texture bound on entry is saved first and rebound at the end on every path.
     */
    public void renderLights(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	// Read from GL state because the caller's texture is not known here and has to be restored
    	// after the glow sheet is bound.
    	int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    	Minecraft mc = Minecraft.func_71410_x();
		
    	// Binds the glow sheet before the entity checks. Even when the glow is skipped, the final
    	// rebind is therefore needed to put the caller's texture back.
    	mc.field_71446_o.func_110577_a(lights);
    	
    	if (entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer) entity;
    		
    		// A player only glows while LegendsHelper reports an IronMan character.
    		if (LegendsHelper.getCharacter(player) instanceof IronMan) {
    		
    			// Armour slot 2, the chest slot of the player's armour inventory. An empty slot
    			// yields null and skips the glow.
    			ItemStack armor = player.func_82169_q(2);
    			// The item must carry a tag compound; Powered is then read with getInteger, which
    			// returns 0 when the key is absent. A tag without Powered glows, Powered 0 glows,
    			// and any other value, such as 1, suppresses the glow.
    			if (armor != null && armor.func_77942_o() && armor.func_77978_p().func_74762_e("Powered") == 0) {
    				GL11.glPushMatrix();
    				// Depth writes are off so the overlay does not change the depth buffer the
    				// main draw filled; its fragments are still tested against that buffer.
    				GL11.glDepthMask(false);
    				GL11.glEnable(GL11.GL_BLEND);
    				// Ordinary alpha blending.
    				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    				// 0.003921569 is 1/255. Any texel with non-zero 8-bit alpha passes, and
    				// fully transparent texels are discarded.
    				GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
    				// Fixed-function lighting is off so the glow keeps its texel colours whatever
    				// the scene lights are. LegendsRenderHelper then sets the lighting value and
    				// resets it after the draw.
    				GL11.glDisable(GL11.GL_LIGHTING);

    				LegendsRenderHelper.setLighting(61680);
    				// The same parent draw as the main pass, now with the glow sheet, blending and
    				// the strict alpha test in place. Transparent texels of the sheet are
    				// discarded, so only its coloured parts show over the base draw.
    				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    				LegendsRenderHelper.resetLighting();

    				// Undoes each change: lighting and blending come back, the caller's texture is
    				// rebound, and the alpha threshold is set to 0.1, a fixed value rather than
    				// the one in force on entry.
    				GL11.glEnable(GL11.GL_LIGHTING);
    				GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
    				GL11.glDisable(GL11.GL_BLEND);
    				GL11.glPopMatrix();
    				// Depth writes are re-enabled separately because popping the matrix does not
    				// restore them.
    				GL11.glDepthMask(true);
    			}
    		}
    	}
    	else {
    		// Non-player entities, such as the armour entity, glow every time with no suit or tag
    		// check. The GL steps are the same as in the player branch.
    		GL11.glPushMatrix();
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
			GL11.glDisable(GL11.GL_LIGHTING);

			LegendsRenderHelper.setLighting(61680);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			LegendsRenderHelper.resetLighting();

			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			GL11.glDepthMask(true);
    	}
    	// Runs on every path. When the player branch skipped the glow, this is the call that
    	// unbinds the glow sheet.
    	GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }
   
    /**
     * Places faceplate1, and with it faceplate2 and faceplate3, from the player's helmet stage by
     * writing its Z offset, Y offset and X angle. Stages 1 to 4 move it progressively further,
     * stage 0 or any other value puts it back at rest, and non-players always get the rest
     * position.
     */
    public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	if (entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer) entity;
    		// A player who is not wearing the suit reaches no assignment, so faceplate1 keeps the
    		// values from the last call on this model instance.
    		if(SuitCheckerHelper.isWearingIronMan(player))
        	{
    			// Stage 1 shifts the plate 0.1 along -Z and 0.05 along -Y, with a -0.1 rad pitch
    			// (about -5.7 degrees).
    			if (PlayerHelper.getHelmetStage(player) == 1) {
				    faceplate1.field_82907_q = -0.1f;
					faceplate1.field_82908_p = -0.05f;
					faceplate1.field_78795_f = -0.1f;
    			}
    			else if (PlayerHelper.getHelmetStage(player) == 2) {
    				// Stage 2 doubles the Z shift to 0.2 and raises the pitch to -0.5 rad, about
    				// -28.6 degrees.
    				faceplate1.field_82907_q = -0.2f;
					faceplate1.field_82908_p = -0.05f;
					faceplate1.field_78795_f = -0.5f;
    			}
    			else if (PlayerHelper.getHelmetStage(player) == 3) {
    				// Stage 3 and stage 4 both use the fully open values: 0.4 along -Z, 0.1 along
    				// -Y and -1.0 rad, about -57.3 degrees.
    				faceplate1.field_82907_q = -0.4f;
    				faceplate1.field_82908_p = -0.1f;
					faceplate1.field_78795_f = -1.0f;
    			}
    			else if (PlayerHelper.getHelmetStage(player) == 4) {
    				faceplate1.field_82907_q = -0.4f;
					faceplate1.field_82908_p = -0.1f;
					faceplate1.field_78795_f = -1.0f;
    			}
    			else {
    				// Stage 0 and any stage outside 1 to 4 restore the rest position.
    				faceplate1.field_82907_q = 0.0f;
					faceplate1.field_82908_p = 0.0f;
					faceplate1.field_78795_f = 0f;
    			}
        	}
    	}
    	else {
			// Non-players always get the rest position, so a plate opened for a player does not
			// carry over to an armour entity drawn with this model.
			faceplate1.field_82907_q = 0.0f;
			faceplate1.field_82908_p = 0.0f;
			faceplate1.field_78795_f = 0f;
    	}
    }
    
    /**
     * Draws both arm subtrees with the guns sheet, including the Missles boxes, shoulders and
     * panels. This happens only for a player wearing the suit with the shoulderGuns ability
     * active. The matrix is pushed and popped around the draw, and the caller's texture is rebound
     * afterwards.
     */
    public void renderShoulderGuns(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	if (entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer) entity;
    		
            // Both checks must pass; otherwise nothing is bound or drawn.
            if (SuitCheckerHelper.isWearingIronMan(player) && StatHelper.isAbilityActive(player, Stat.shoulderGuns)) {
    			GL11.glPushMatrix();
    	    	// Saved after the push. The matrix stack does not cover texture binding, so the
    	    	// texture is restored explicitly.
    	    	int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    	    	Minecraft mc = Minecraft.func_71410_x();
    			
    	    	mc.field_71446_o.func_110577_a(guns);
    	    	// While the player flies, the inherited arms' X angles are zeroed before this
    	    	// draw. The writes land on the shared inherited parts, not on a copy, so they also
    	    	// hold for anything that draws those parts afterwards without posing them again.
    	    	if (PlayerHelper.isFlying(player)) {
        			this.field_78113_g.field_78795_f = 0;
    				this.field_78112_f.field_78795_f = 0;
    			}
    			// The scale is fixed at 1/16 (0.0625), one unit per model pixel, rather than taken
    			// from scale. Each call draws the whole arm with every panel, shoulder and missile
    			// box under it.
    			this.field_78113_g.func_78785_a(0.0625f);
    			this.field_78112_f.func_78785_a(0.0625f);
    			// Restores the caller's texture before the pop, so the parent draw that follows
    			// uses it rather than the guns sheet.
    			GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    			GL11.glPopMatrix();
    		}
    	}
    }
}
