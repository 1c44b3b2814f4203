/*
 * Builds a layered humanoid model from many small parts hung under six root parts, then draws it
 * in several passes whose textures and poses depend on the entity. The constructor creates and
 * sets up every part, wires them into a tree that is at most three levels below the inherited
 * fields, and hands the six roots to those fields last. Each draw goes in a fixed order. For a
 * flying EntityIronManArmor it first rotates the GL matrix, then sets faceplate1's offsets, and
 * for players with the shoulderGuns ability draws both arm roots with the guns texture. Next come
 * the inherited draw and the pose method, and last a second inherited draw with the lights
 * texture, blending on and depth writes off. Both shown entity kinds take different branches:
 * players are checked against suit, helmet stage and item state, and EntityIronManArmor gets its
 * own fixed pose.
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

public class ModelIronManMark7 extends ModelPlayer
{
	/**
	 * Texture bound only in renderLights, just before the second full draw. Being static, it is
	 * one object shared by every instance of this model, and the "sum" domain and path together
	 * decide which file is looked up.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark7/mark7_lights.png");
	/**
	 * Texture bound only in renderShoulderGuns while the two arm roots are drawn. Like lights it
	 * is static, so all instances of the model share it.
	 */
	private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark7/mark7_guns.png");
    //fields
    public ModelRenderer body;
    /**
     * body, head, rightarm, leftarm, rightleg1 and leftleg1 are the roots of this model's own
     * tree. The constructor's last line passes each to one inherited field, and most other fields
     * here are passed to func_78792_a on one of these six.
     */
    public ModelRenderer head;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    /**
     * rightleg1 and leftleg1, in lower case, are root parts. RightLeg1 and LeftLeg1 further down
     * are separate small parts attached to them, so the exact spelling matters when editing.
     */
    public ModelRenderer rightleg1;
    public ModelRenderer leftleg1;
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
    /**
     * Unlike every other part, Abs4 is created in its declaration. Field initializers run right
     * after super(...) returns, so it already exists when the constructor body configures it.
     */
    public ModelRenderer Abs4 = new ModelRenderer(this, 9, 49);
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
    /**
     * faceplate1 is moved on each player draw by renderFacePlate, and faceplate2 and faceplate3
     * are attached to it rather than to head.
     */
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
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel14;
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel17;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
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
    /**
     * Missles1 is attached to rightarm and Missles2 to leftarm, so they are drawn with the arm
     * roots, including in renderShoulderGuns.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

    /**
     * Sets up each part with two integers at creation, func_78793_a with three zeros, func_78790_a
     * with seven numbers and, for many parts, a setRotation call. The func_78792_a block reads the
     * fields, so every part must be created above it; an attachment moved above its part's
     * creation would pass null.
     */
    public ModelIronManMark7(float scale)
    {
    	// scale comes from the caller. The other three arguments are fixed for this model and go
    	// to ModelPlayer as written.
    	super(scale, 0, 64, 64);

          // Abs4 already exists from its declaration, so this block only sets its flag and
          // numbers. It is then attached to body like Abs1, Abs2, Abs3, Abs5, Abs6 and Abs7.
          Abs4.field_78809_i = true;
          Abs4.func_78793_a(0F, 0F, 0F);
          Abs4.func_78790_a(-3.9F, 6.4F, -2.4F, 2, 2, 1, 0F);
          FrontLeg14 = new ModelRenderer(this, 0, 42);
          FrontLeg14.func_78793_a(0F, 0F, 0F);
          FrontLeg14.func_78790_a(-1F, 8.7F, -1.4F, 2, 2, 1, 0F);
          // -0.12217305 equals -7 × 0.017453292, and 0.017453292 is π/180. Other setRotation
          // values below are whole multiples of the same step, such as 0.34906584 at 20 steps and
          // 0.5462881 at about 31.3.
          setRotation(FrontLeg14, -0.12217305F, -0F, 0F);
          Ear2 = new ModelRenderer(this, 8, 36);
          Ear2.func_78793_a(0F, 0F, 0F);
          Ear2.func_78790_a(3.2F, -5F, -0.5F, 1, 2, 2, 0F);
          ArmPanel13 = new ModelRenderer(this, 0, 35);
          ArmPanel13.field_78809_i = true;
          ArmPanel13.func_78793_a(0F, 0F, 0F);
          ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
          // One of the six roots. It later receives RightLeg1 to RightLeg3 and several FrontLeg
          // and BackLeg parts, and the constructor's last line passes it to field_78123_h.
          rightleg1 = new ModelRenderer(this, 0, 16);
          rightleg1.func_78793_a(0F, 0F, 0F);
          rightleg1.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
          ArmPanel14 = new ModelRenderer(this, 6, 42);
          ArmPanel14.field_78809_i = true;
          ArmPanel14.func_78793_a(0F, 0F, 0F);
          ArmPanel14.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0F);
          // ArmPanel14 on leftarm uses +0.34906584 as its second rotation value, and its
          // counterpart ArmPanel3 on rightarm uses -0.34906584. When one side is edited, the sign
          // must be flipped on the other to keep the two arms symmetric.
          setRotation(ArmPanel14, 0F, 0.34906584F, 0F);
          Back6 = new ModelRenderer(this, 0, 36);
          Back6.func_78793_a(0F, 0F, 0F);
          Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0F);
          Body17 = new ModelRenderer(this, 0, 37);
          Body17.func_78793_a(0F, 0F, 0F);
          Body17.func_78790_a(-1F, 10F, -2.4F, 2, 2, 1, 0F);
          Back7 = new ModelRenderer(this, 0, 35);
          Back7.func_78793_a(0F, 0F, 0F);
          Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0F);
          faceplate3 = new ModelRenderer(this, 39, 36);
          faceplate3.func_78793_a(0F, 0F, 0F);
          faceplate3.func_78790_a(1F, -7.7F, -4.3F, 2, 1, 1, 0F);
          Body5 = new ModelRenderer(this, 0, 34);
          Body5.func_78793_a(0F, 0F, 0F);
          Body5.func_78790_a(1.6F, 0.9F, -3.3F, 3, 3, 1, 0F);
          // Body5 tilts by +0.13665928 on its third value and Body3 by -0.13665928. These two also
          // act as parents: Body6 and Body4 get no setRotation of their own and are passed to
          // func_78792_a on Body5 and Body3.
          setRotation(Body5, 0F, 0F, 0.13665928F);
          Shoulder6 = new ModelRenderer(this, 0, 32);
          Shoulder6.field_78809_i = true;
          Shoulder6.func_78793_a(0F, 0F, 0F);
          Shoulder6.func_78790_a(1.2F, -2F, -2F, 2, 4, 4, 0F);
          // Shoulder6 on leftarm uses -0.12217305 on its third value, while Shoulder1 on rightarm
          // uses +0.12217305 with the opposite x start (1.2 against -3.2). Mirrored pieces in this
          // model flip the sign of the third rotation value this way.
          setRotation(Shoulder6, 0F, -0F, -0.12217305F);
          ArmPanel5 = new ModelRenderer(this, 6, 37);
          ArmPanel5.func_78793_a(0F, 0F, 0F);
          ArmPanel5.func_78790_a(-4.2F, 2.5F, -1F, 2, 4, 2, 0F);
          setRotation(ArmPanel5, 0F, 0F, -0.080634214F);
          ShoulderPad9 = new ModelRenderer(this, 0, 33);
          ShoulderPad9.func_78793_a(0F, 0F, 0F);
          ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0F);
          setRotation(ShoulderPad9, 0.045553092F, 0F, 0F);
          Helmet3 = new ModelRenderer(this, 0, 35);
          Helmet3.func_78793_a(0F, 0F, 0F);
          Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0F);
          Shoulder5 = new ModelRenderer(this, 0, 41);
          Shoulder5.func_78793_a(0F, 0F, 0F);
          Shoulder5.func_78790_a(-3.1F, 1F, -2.5F, 2, 1, 5, 0F);
          setRotation(Shoulder5, 0F, -0F, 0.12217305F);
          BackLeg4 = new ModelRenderer(this, 0, 42);
          BackLeg4.func_78793_a(0F, 0F, 0F);
          BackLeg4.func_78790_a(0F, 2.5F, 1.1F, 1, 4, 1, 0F);
          setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0F);
          Body12 = new ModelRenderer(this, 36, 42);
          Body12.func_78793_a(0F, 0F, 0F);
          Body12.func_78790_a(-6.1F, 2.4F, -2.8F, 3, 2, 1, 0F);
          setRotation(Body12, 0F, 0F, -0.5462881F);
          LeftLeg3 = new ModelRenderer(this, 0, 38);
          LeftLeg3.field_78809_i = true;
          LeftLeg3.func_78793_a(0F, 0F, 0F);
          LeftLeg3.func_78790_a(1.3F, 8F, -1.5F, 1, 2, 3, 0F);
          setRotation(LeftLeg3, 0F, -0F, 0.017453292F);
          // Root for the helmet pieces, ears and faceplate1, and later passed to field_78116_c.
          // For armor entities, func_78087_a sets that field's field_78795_f to 4.7 or 0.
          head = new ModelRenderer(this, 0, 0);
          head.func_78793_a(0F, 0F, 0F);
          head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
          Back12 = new ModelRenderer(this, 38, 39);
          Back12.func_78793_a(0F, 0F, 0F);
          Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0F);
          Body1 = new ModelRenderer(this, 0, 36);
          Body1.func_78793_a(0F, 0F, 0F);
          Body1.func_78790_a(-4.3F, 0F, -3.1F, 3, 2, 1, 0F);
          Back3 = new ModelRenderer(this, 0, 33);
          Back3.field_78809_i = true;
          Back3.func_78793_a(0F, 0F, 0F);
          Back3.func_78790_a(1.5F, 2F, 1.6F, 1, 2, 1, 0F);
          Body4 = new ModelRenderer(this, 0, 35);
          Body4.func_78793_a(0F, 0F, 0F);
          Body4.func_78790_a(-3.7F, 3.8F, -3.2F, 3, 1, 1, 0F);
          Helmet1 = new ModelRenderer(this, 0, 33);
          Helmet1.func_78793_a(0F, 0F, 0F);
          Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0F);
          Back10 = new ModelRenderer(this, 0, 37);
          Back10.func_78793_a(0F, 0F, 0F);
          Back10.func_78790_a(3.3F, 3F, 1.46F, 2, 4, 1, 0F);
          setRotation(Back10, 0F, 0F, 0.429351F);
          ShoulderPad10 = new ModelRenderer(this, 0, 33);
          ShoulderPad10.func_78793_a(0F, 0F, 0F);
          ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0F);
          setRotation(ShoulderPad10, -0.27314404F, 0F, 0F);
          ShoulderPad11 = new ModelRenderer(this, 0, 33);
          ShoulderPad11.field_78809_i = true;
          ShoulderPad11.func_78793_a(0F, 0F, 0F);
          ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0F);
          setRotation(ShoulderPad11, 0.045553092F, 0F, 0F);
          Abs2 = new ModelRenderer(this, 2, 35);
          Abs2.func_78793_a(0F, 0F, 0F);
          Abs2.func_78790_a(-2F, 7.5F, -2.5F, 4, 2, 1, 0F);
          ArmPanel16 = new ModelRenderer(this, 6, 38);
          ArmPanel16.field_78809_i = true;
          ArmPanel16.func_78793_a(0F, 0F, 0F);
          ArmPanel16.func_78790_a(2.2F, 2.5F, -1F, 2, 4, 2, 0F);
          setRotation(ArmPanel16, 0F, 0F, 0.080634214F);
          Helmet6 = new ModelRenderer(this, 0, 36);
          Helmet6.func_78793_a(0F, 0F, 0F);
          Helmet6.func_78790_a(3.2F, -1F, -2.1F, 1, 1, 4, 0F);
          setRotation(Helmet6, 0.12217305F, 0F, 0F);
          Shoulder2 = new ModelRenderer(this, 0, 33);
          Shoulder2.func_78793_a(0F, 0F, 0F);
          Shoulder2.func_78790_a(-3.2F, -3F, -2F, 3, 1, 4, 0F);
          setRotation(Shoulder2, 0F, -0F, -0.13962634F);
          ShoulderPad7 = new ModelRenderer(this, 0, 59);
          ShoulderPad7.field_78809_i = true;
          ShoulderPad7.func_78793_a(0F, 0F, 0F);
          ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1F, 2, 3, 2, 0F);
          setRotation(ShoulderPad7, 0.34906584F, 0F, 0F);
          Body6 = new ModelRenderer(this, 0, 35);
          Body6.field_78809_i = true;
          Body6.func_78793_a(0F, 0F, 0F);
          Body6.func_78790_a(0.7F, 3.8F, -3.2F, 3, 1, 1, 0F);
          Body13 = new ModelRenderer(this, 36, 42);
          Body13.field_78809_i = true;
          Body13.func_78793_a(0F, 0F, 0F);
          Body13.func_78790_a(3.1F, 2.4F, -2.8F, 3, 2, 1, 0F);
          setRotation(Body13, 0F, 0F, 0.5462881F);
          Helmet5 = new ModelRenderer(this, 0, 36);
          Helmet5.func_78793_a(0F, 0F, 0F);
          Helmet5.func_78790_a(-4.2F, -1F, -2.1F, 1, 1, 4, 0F);
          setRotation(Helmet5, 0.12217305F, 0F, 0F);
          // rightarm and leftarm are created with the same two integers, 40 and 16. rightarm's
          // numbers start at -3 and leftarm's at -1, and only leftarm gets field_78809_i.
          rightarm = new ModelRenderer(this, 40, 16);
          rightarm.func_78793_a(0F, 0F, 0F);
          rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
          // Root with the most attachments. It also carries ShoulderPad1, ShoulderPad2, Body3,
          // Body5 and LowerBack5, each of which has children of its own, so body is two levels
          // above those pieces.
          body = new ModelRenderer(this, 16, 16);
          body.func_78793_a(0F, 0F, 0F);
          body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
          ShoulderPad4 = new ModelRenderer(this, 33, 47);
          ShoulderPad4.field_78809_i = true;
          ShoulderPad4.func_78793_a(0F, 0F, 0F);
          ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0F);
          setRotation(ShoulderPad4, 0.5462881F, 0F, 0F);
          ArmPanel20 = new ModelRenderer(this, 9, 44);
          ArmPanel20.field_78809_i = true;
          ArmPanel20.func_78793_a(0F, 0F, 0F);
          ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
          setRotation(ArmPanel20, 0.12217305F, 0F, 0F);
          Body15 = new ModelRenderer(this, 0, 34);
          Body15.func_78793_a(0F, 0F, 0F);
          Body15.func_78790_a(3F, 4F, -2.9F, 1, 3, 1, 0F);
          Shoulder8 = new ModelRenderer(this, 1, 40);
          Shoulder8.field_78809_i = true;
          Shoulder8.func_78793_a(0F, 0F, 0F);
          Shoulder8.func_78790_a(0.8F, -2F, -2.5F, 3, 3, 5, 0F);
          setRotation(Shoulder8, 0F, -0F, -0.10471976F);
          ArmPanel21 = new ModelRenderer(this, 10, 41);
          ArmPanel21.field_78809_i = true;
          ArmPanel21.func_78793_a(0F, 0F, 0F);
          ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
          RightLeg3 = new ModelRenderer(this, 0, 38);
          RightLeg3.func_78793_a(0F, 0F, 0F);
          RightLeg3.func_78790_a(-2.3F, 8F, -1.5F, 1, 2, 3, 0F);
          setRotation(RightLeg3, 0F, -0F, -0.017453292F);
          Abs1 = new ModelRenderer(this, 0, 34);
          Abs1.func_78793_a(0F, 0F, 0F);
          Abs1.func_78790_a(-2F, 5.5F, -2.7F, 4, 2, 1, 0F);
          Body8 = new ModelRenderer(this, 0, 37);
          Body8.func_78793_a(0F, 0F, 0F);
          Body8.func_78790_a(-2F, 2F, -3.2F, 1, 2, 1, 0F);
          RightLeg1 = new ModelRenderer(this, 10, 40);
          RightLeg1.func_78793_a(0F, 0F, 0F);
          RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0F);
          FrontLeg1 = new ModelRenderer(this, 51, 47);
          FrontLeg1.func_78793_a(0F, 0F, 0F);
          FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0F);
          setRotation(FrontLeg1, -0.12217305F, -0F, 0F);
          Body11 = new ModelRenderer(this, 0, 32);
          Body11.func_78793_a(0F, 0F, 0F);
          Body11.func_78790_a(-2.5F, 4F, -3F, 5, 2, 1, 0F);
          ArmPanel15 = new ModelRenderer(this, 0, 45);
          ArmPanel15.field_78809_i = true;
          ArmPanel15.func_78793_a(0F, 0F, 0F);
          ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
          setRotation(ArmPanel15, 0F, -0.34906584F, 0F);
          ArmPanel1 = new ModelRenderer(this, 10, 38);
          ArmPanel1.func_78793_a(0F, 0F, 0F);
          ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
          Abs7 = new ModelRenderer(this, 9, 49);
          Abs7.field_78809_i = true;
          Abs7.func_78793_a(0F, 0F, 0F);
          Abs7.func_78790_a(-3.8F, 8.4F, -2.2F, 2, 2, 1, 0F);
          Helmet2 = new ModelRenderer(this, 0, 33);
          Helmet2.field_78809_i = true;
          Helmet2.func_78793_a(0F, 0F, 0F);
          Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0F);
          // leftarm is passed to field_78113_g, which renderShoulderGuns draws directly with
          // func_78785_a, so the gun pass shows this arm and everything attached to it.
          leftarm = new ModelRenderer(this, 40, 16);
          leftarm.field_78809_i = true;
          leftarm.func_78793_a(0F, 0F, 0F);
          leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
          ArmPanel7 = new ModelRenderer(this, 37, 40);
          ArmPanel7.func_78793_a(0F, 0F, 0F);
          ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
          Body16 = new ModelRenderer(this, 0, 39);
          Body16.func_78793_a(0F, 0F, 0F);
          Body16.func_78790_a(-4F, 10.5F, -2.4F, 3, 1, 1, 0F);
          ShoulderPad6 = new ModelRenderer(this, 33, 47);
          ShoulderPad6.func_78793_a(0F, 0F, 0F);
          ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0F);
          setRotation(ShoulderPad6, 0.5462881F, 0F, 0F);
          FrontLeg12 = new ModelRenderer(this, 19, 40);
          FrontLeg12.field_78809_i = true;
          FrontLeg12.func_78793_a(0F, 0F, 0F);
          FrontLeg12.func_78790_a(-1F, 4.5F, -2.8F, 2, 4, 1, 0F);
          setRotation(FrontLeg12, 0.034906585F, -0F, 0F);
          Shoulder7 = new ModelRenderer(this, 0, 33);
          Shoulder7.field_78809_i = true;
          Shoulder7.func_78793_a(0F, 0F, 0F);
          Shoulder7.func_78790_a(0.2F, -3F, -2F, 3, 1, 4, 0F);
          setRotation(Shoulder7, 0F, -0F, 0.13962634F);
          BackLeg8 = new ModelRenderer(this, 0, 42);
          BackLeg8.func_78793_a(0F, 0F, 0F);
          BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0F);
          setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0F);
          ShoulderPad8 = new ModelRenderer(this, 0, 59);
          ShoulderPad8.func_78793_a(0F, 0F, 0F);
          ShoulderPad8.func_78790_a(3.28F, -2.1F, 1F, 2, 3, 2, 0F);
          setRotation(ShoulderPad8, 0.34906584F, 0F, 0F);
          Back13 = new ModelRenderer(this, 38, 39);
          Back13.field_78809_i = true;
          Back13.func_78793_a(0F, 0F, 0F);
          Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0F);
          Shoulder3 = new ModelRenderer(this, 1, 40);
          Shoulder3.func_78793_a(0F, 0F, 0F);
          Shoulder3.func_78790_a(-3.8F, -2F, -2.5F, 3, 3, 5, 0F);
          setRotation(Shoulder3, 0F, -0F, 0.10471976F);
          BackLeg10 = new ModelRenderer(this, 19, 40);
          BackLeg10.func_78793_a(0F, 0F, 0F);
          BackLeg10.func_78790_a(-1F, 5.8F, 1.7F, 2, 3, 1, 0F);
          setRotation(BackLeg10, -0.05235988F, -0F, 0F);
          Shoulder10 = new ModelRenderer(this, 0, 41);
          Shoulder10.field_78809_i = true;
          Shoulder10.func_78793_a(0F, 0F, 0F);
          Shoulder10.func_78790_a(1.1F, 1F, -2.5F, 2, 1, 5, 0F);
          setRotation(Shoulder10, 0F, -0F, -0.12217305F);
          FrontLeg7 = new ModelRenderer(this, 50, 45);
          FrontLeg7.func_78793_a(0F, 0F, 0F);
          FrontLeg7.func_78790_a(-0.7F, 1F, -2.6F, 1, 1, 1, 0F);
          setRotation(FrontLeg7, 0F, -0.6457718F, 0F);
          Shoulder4 = new ModelRenderer(this, 0, 35);
          Shoulder4.func_78793_a(0F, 0F, 0F);
          Shoulder4.func_78790_a(-3.7F, 0.3F, -1F, 1, 1, 2, 0F);
          setRotation(Shoulder4, 0F, -0F, 0.05235988F);
          Abs3 = new ModelRenderer(this, 0, 34);
          Abs3.func_78793_a(0F, 0F, 0F);
          Abs3.func_78790_a(-2F, 9.5F, -2.3F, 4, 1, 1, 0F);
          Back2 = new ModelRenderer(this, 0, 33);
          Back2.field_78809_i = true;
          Back2.func_78793_a(0F, 0F, 0F);
          Back2.func_78790_a(-2.5F, 2F, 1.6F, 1, 2, 1, 0F);
          ArmPanel10 = new ModelRenderer(this, 10, 41);
          ArmPanel10.func_78793_a(0F, 0F, 0F);
          ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
          FrontLeg13 = new ModelRenderer(this, 0, 42);
          FrontLeg13.func_78793_a(0F, 0F, 0F);
          FrontLeg13.func_78790_a(-1F, 8.7F, -1.4F, 2, 2, 1, 0F);
          setRotation(FrontLeg13, -0.12217305F, -0F, 0F);
          Back4 = new ModelRenderer(this, 0, 33);
          Back4.func_78793_a(0F, 0F, 0F);
          Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0F);
          setRotation(Back4, -0.22759093F, 0F, 0F);
          Body14 = new ModelRenderer(this, 0, 34);
          Body14.func_78793_a(0F, 0F, 0F);
          Body14.func_78790_a(-4F, 4F, -2.9F, 1, 3, 1, 0F);
          ArmPanel22 = new ModelRenderer(this, 37, 42);
          ArmPanel22.field_78809_i = true;
          ArmPanel22.func_78793_a(0F, 0F, 0F);
          ArmPanel22.func_78790_a(-0.5F, 4.1F, 2F, 3, 1, 1, 0F);
          setRotation(ArmPanel22, -0.12217305F, 0F, 0F);
          // Second leg root, built with the same numbers as rightleg1 but with field_78809_i set.
          // It is passed to field_78124_i.
          leftleg1 = new ModelRenderer(this, 0, 16);
          leftleg1.field_78809_i = true;
          leftleg1.func_78793_a(0F, 0F, 0F);
          leftleg1.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
          FrontLeg9 = new ModelRenderer(this, 50, 45);
          FrontLeg9.func_78793_a(0F, 0F, 0F);
          FrontLeg9.func_78790_a(-0.1F, 2F, -2.6F, 1, 3, 1, 0F);
          setRotation(FrontLeg9, 0F, -0.43633232F, 0F);
          BackLeg9 = new ModelRenderer(this, 0, 42);
          BackLeg9.func_78793_a(0F, 0F, 0F);
          BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0F);
          setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0F);
          FrontLeg4 = new ModelRenderer(this, 50, 44);
          FrontLeg4.field_78809_i = true;
          FrontLeg4.func_78793_a(0F, 0F, 0F);
          FrontLeg4.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
          RightLeg2 = new ModelRenderer(this, 10, 38);
          RightLeg2.func_78793_a(0F, 0F, 0F);
          RightLeg2.func_78790_a(-2.4F, 5F, -1.5F, 1, 3, 3, 0F);
          setRotation(RightLeg2, 0F, -0F, -0.017453292F);
          BackLeg2 = new ModelRenderer(this, 35, 40);
          BackLeg2.field_78809_i = true;
          BackLeg2.func_78793_a(0F, 0F, 0F);
          BackLeg2.func_78790_a(-1.5F, 2F, 1.1F, 3, 4, 1, 0F);
          setRotation(BackLeg2, 0.034906585F, -0F, 0F);
          ArmPanel2 = new ModelRenderer(this, 0, 35);
          ArmPanel2.func_78793_a(0F, 0F, 0F);
          ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
          Back1 = new ModelRenderer(this, 0, 40);
          Back1.func_78793_a(0F, 0F, 0F);
          Back1.func_78790_a(-3F, 0F, 1.9F, 6, 2, 1, 0F);
          ShoulderPad2 = new ModelRenderer(this, 0, 49);
          ShoulderPad2.func_78793_a(0F, 0F, 0F);
          ShoulderPad2.func_78790_a(3.3F, -3F, -2.02F, 2, 2, 4, 0F);
          setRotation(ShoulderPad2, 0F, 0F, 0.27925268F);
          LowerBack4 = new ModelRenderer(this, 1, 36);
          LowerBack4.field_78809_i = true;
          LowerBack4.func_78793_a(0F, 0F, 0F);
          LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0F);
          setRotation(LowerBack4, 0F, -0F, -0.62831855F);
          FrontLeg11 = new ModelRenderer(this, 19, 40);
          FrontLeg11.func_78793_a(0F, 0F, 0F);
          FrontLeg11.func_78790_a(-1F, 4.5F, -2.8F, 2, 4, 1, 0F);
          setRotation(FrontLeg11, 0.034906585F, -0F, 0F);
          ArmPanel18 = new ModelRenderer(this, 37, 40);
          ArmPanel18.field_78809_i = true;
          ArmPanel18.func_78793_a(0F, 0F, 0F);
          ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
          BackLeg7 = new ModelRenderer(this, 36, 40);
          BackLeg7.func_78793_a(0F, 0F, 0F);
          BackLeg7.func_78790_a(-1.5F, 2F, 1.1F, 3, 4, 1, 0F);
          setRotation(BackLeg7, 0.034906585F, -0F, 0F);
          Back8 = new ModelRenderer(this, 0, 34);
          Back8.func_78793_a(0F, 0F, 0F);
          Back8.func_78790_a(0.8F, 2.9F, 1.5F, 3, 3, 1, 0F);
          BackLeg1 = new ModelRenderer(this, 37, 40);
          BackLeg1.field_78809_i = true;
          BackLeg1.func_78793_a(0F, 0F, 0F);
          BackLeg1.func_78790_a(-1F, 0.1F, 1.2F, 2, 2, 1, 0F);
          setRotation(BackLeg1, 0.05235988F, -0F, 0F);
          ArmPanel19 = new ModelRenderer(this, 38, 41);
          ArmPanel19.field_78809_i = true;
          ArmPanel19.func_78793_a(0F, 0F, 0F);
          ArmPanel19.func_78790_a(-0.5F, 4.1F, -3F, 3, 1, 1, 0F);
          setRotation(ArmPanel19, 0.12217305F, -0F, 0F);
          LeftLeg1 = new ModelRenderer(this, 9, 39);
          LeftLeg1.field_78809_i = true;
          LeftLeg1.func_78793_a(0F, 0F, 0F);
          LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0F);
          setRotation(LeftLeg1, 0F, -0F, 0.017453292F);
          FrontLeg6 = new ModelRenderer(this, 52, 43);
          FrontLeg6.func_78793_a(0F, 0F, 0F);
          FrontLeg6.func_78790_a(-0.5F, 1F, -2.6F, 1, 5, 1, 0F);
          setRotation(FrontLeg6, 0F, -0.55850536F, 0F);
          Back5 = new ModelRenderer(this, 36, 41);
          Back5.func_78793_a(0F, 0F, 0F);
          Back5.func_78790_a(-1.5F, 3F, 1.4F, 3, 3, 1, 0F);
          ArmPanel11 = new ModelRenderer(this, 37, 42);
          ArmPanel11.func_78793_a(0F, 0F, 0F);
          ArmPanel11.func_78790_a(-2.5F, 4.1F, 2F, 3, 1, 1, 0F);
          setRotation(ArmPanel11, -0.12217305F, 0F, 0F);
          FrontLeg10 = new ModelRenderer(this, 50, 45);
          FrontLeg10.func_78793_a(0F, 0F, 0F);
          FrontLeg10.func_78790_a(-0.9F, 2F, -2.6F, 1, 3, 1, 0F);
          setRotation(FrontLeg10, 0F, 0.43633232F, 0F);
          ArmPanel8 = new ModelRenderer(this, 38, 41);
          ArmPanel8.func_78793_a(0F, 0F, 0F);
          ArmPanel8.func_78790_a(-2.5F, 4.1F, -3F, 3, 1, 1, 0F);
          setRotation(ArmPanel8, 0.12217305F, -0F, 0F);
          Body7 = new ModelRenderer(this, 0, 36);
          Body7.func_78793_a(0F, 0F, 0F);
          Body7.func_78790_a(-1.5F, 1F, -3.2F, 3, 1, 1, 0F);
          Body18 = new ModelRenderer(this, 0, 39);
          Body18.field_78809_i = true;
          Body18.func_78793_a(0F, 0F, 0F);
          Body18.func_78790_a(1F, 10.5F, -2.4F, 3, 1, 1, 0F);
          // renderFacePlate overwrites field_82907_q, field_82908_p and field_78795_f on this part
          // before each draw. Anything attached here, faceplate2 and faceplate3, is attached to
          // faceplate1 rather than to head.
          faceplate1 = new ModelRenderer(this, 35, 32);
          faceplate1.func_78793_a(0F, 0F, 0F);
          faceplate1.func_78790_a(-3F, -6.7F, -4.3F, 6, 6, 1, 0F);
          Body2 = new ModelRenderer(this, 0, 36);
          Body2.field_78809_i = true;
          Body2.func_78793_a(0F, 0F, 0F);
          Body2.func_78790_a(1.3F, 0F, -2.9F, 3, 2, 1, 0F);
          Body10 = new ModelRenderer(this, 0, 35);
          Body10.func_78793_a(0F, 0F, 0F);
          Body10.func_78790_a(-0.5F, 3.9F, -3.08F, 1, 1, 1, 0F);
          ShoulderPad12 = new ModelRenderer(this, 0, 33);
          ShoulderPad12.func_78793_a(0F, 0F, 0F);
          ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0F);
          setRotation(ShoulderPad12, -0.27314404F, 0F, 0F);
          LowerBack1 = new ModelRenderer(this, 4, 43);
          LowerBack1.func_78793_a(0F, 0F, 0F);
          LowerBack1.func_78790_a(0F, 8.5F, 1.4F, 3, 2, 1, 0F);
          // LowerBack1 is one of the few parts with all three rotation values non-zero. LowerBack2
          // uses the same first value with the second and third negated (0.06928957 and
          // 0.122522116), so the pair mirrors across x.
          setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
          Ear1 = new ModelRenderer(this, 8, 36);
          Ear1.func_78793_a(0F, 0F, 0F);
          Ear1.func_78790_a(-4.2F, -5F, -0.5F, 1, 2, 2, 0F);
          // The piece sits at the front of body like the Body parts. It has no setRotation call,
          // so its three rotation fields keep their initial values.
          ArcReactor = new ModelRenderer(this, 25, 32);
          ArcReactor.func_78793_a(0F, 0F, 0F);
          ArcReactor.func_78790_a(-1F, 2F, -2.9F, 2, 2, 1, 0F);
          faceplate2 = new ModelRenderer(this, 14, 32);
          faceplate2.func_78793_a(0F, 0F, 0F);
          faceplate2.func_78790_a(-3F, -7.7F, -4.3F, 2, 1, 1, 0F);
          FrontLeg3 = new ModelRenderer(this, 50, 44);
          FrontLeg3.func_78793_a(0F, 0F, 0F);
          FrontLeg3.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
          ArmPanel17 = new ModelRenderer(this, 39, 41);
          ArmPanel17.field_78809_i = true;
          ArmPanel17.func_78793_a(0F, 0F, 0F);
          ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
          setRotation(ArmPanel17, -0.12217305F, -0F, 0F);
          FrontLeg5 = new ModelRenderer(this, 52, 43);
          FrontLeg5.func_78793_a(0F, 0F, 0F);
          FrontLeg5.func_78790_a(-0.5F, 1F, -2.6F, 1, 5, 1, 0F);
          setRotation(FrontLeg5, 0F, 0.55850536F, 0F);
          Abs6 = new ModelRenderer(this, 9, 49);
          Abs6.func_78793_a(0F, 0F, 0F);
          Abs6.func_78790_a(1.9F, 6.4F, -2.4F, 2, 2, 1, 0F);
          Shoulder9 = new ModelRenderer(this, 0, 35);
          Shoulder9.field_78809_i = true;
          Shoulder9.func_78793_a(0F, 0F, 0F);
          Shoulder9.func_78790_a(2.7F, 0.3F, -1F, 1, 1, 2, 0F);
          setRotation(Shoulder9, 0F, -0F, -0.05235988F);
          Abs5 = new ModelRenderer(this, 9, 49);
          Abs5.func_78793_a(0F, 0F, 0F);
          Abs5.func_78790_a(1.8F, 8.4F, -2.2F, 2, 2, 1, 0F);
          FrontLeg2 = new ModelRenderer(this, 51, 47);
          FrontLeg2.field_78809_i = true;
          FrontLeg2.func_78793_a(0F, 0F, 0F);
          FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0F);
          setRotation(FrontLeg2, -0.12217305F, -0F, 0F);
          Back9 = new ModelRenderer(this, 0, 34);
          Back9.field_78809_i = true;
          Back9.func_78793_a(0F, 0F, 0F);
          Back9.func_78790_a(-4F, 2.9F, 1.5F, 3, 3, 1, 0F);
          ArmPanel3 = new ModelRenderer(this, 6, 42);
          ArmPanel3.func_78793_a(0F, 0F, 0F);
          ArmPanel3.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0F);
          setRotation(ArmPanel3, 0F, -0.34906584F, 0F);
          ArmPanel6 = new ModelRenderer(this, 39, 41);
          ArmPanel6.func_78793_a(0F, 0F, 0F);
          ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
          setRotation(ArmPanel6, -0.12217305F, -0F, 0F);
          Shoulder1 = new ModelRenderer(this, 0, 32);
          Shoulder1.func_78793_a(0F, 0F, 0F);
          Shoulder1.func_78790_a(-3.2F, -2F, -2F, 2, 4, 4, 0F);
          setRotation(Shoulder1, 0F, -0F, 0.12217305F);
          FrontLeg8 = new ModelRenderer(this, 50, 45);
          FrontLeg8.func_78793_a(0F, 0F, 0F);
          FrontLeg8.func_78790_a(-0.3F, 1F, -2.6F, 1, 1, 1, 0F);
          setRotation(FrontLeg8, 0F, 0.6457718F, 0F);
          BackLeg5 = new ModelRenderer(this, 19, 40);
          BackLeg5.field_78809_i = true;
          BackLeg5.func_78793_a(0F, 0F, 0F);
          BackLeg5.func_78790_a(-1F, 5.8F, 1.7F, 2, 3, 1, 0F);
          setRotation(BackLeg5, -0.05235988F, -0F, 0F);
          BackLeg6 = new ModelRenderer(this, 37, 40);
          BackLeg6.func_78793_a(0F, 0F, 0F);
          BackLeg6.func_78790_a(-1F, 0.1F, 1.2F, 2, 2, 1, 0F);
          setRotation(BackLeg6, 0.05235988F, -0F, 0F);
          ArmPanel9 = new ModelRenderer(this, 9, 44);
          ArmPanel9.func_78793_a(0F, 0F, 0F);
          ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
          setRotation(ArmPanel9, 0.12217305F, 0F, 0F);
          ShoulderPad5 = new ModelRenderer(this, 0, 55);
          ShoulderPad5.field_78809_i = true;
          ShoulderPad5.func_78793_a(0F, 0F, 0F);
          ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0F);
          setRotation(ShoulderPad5, -0.5009095F, 0F, 0F);
          ArmPanel12 = new ModelRenderer(this, 10, 38);
          ArmPanel12.field_78809_i = true;
          ArmPanel12.func_78793_a(0F, 0F, 0F);
          ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
          Helmet4 = new ModelRenderer(this, 4, 32);
          Helmet4.func_78793_a(0F, 0F, 0F);
          Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0F);
          LowerBack5 = new ModelRenderer(this, 1, 44);
          LowerBack5.func_78793_a(0F, 0F, 0F);
          LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0F);
          LowerBack2 = new ModelRenderer(this, 4, 38);
          LowerBack2.field_78809_i = true;
          LowerBack2.func_78793_a(0F, 0F, 0F);
          LowerBack2.func_78790_a(-3F, 8.5F, 1.4F, 3, 2, 1, 0F);
          setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
          Body9 = new ModelRenderer(this, 0, 37);
          Body9.func_78793_a(0F, 0F, 0F);
          Body9.func_78790_a(1F, 2F, -3.1F, 1, 2, 1, 0F);
          Body3 = new ModelRenderer(this, 0, 34);
          Body3.func_78793_a(0F, 0F, 0F);
          Body3.func_78790_a(-4.6F, 0.9F, -3.3F, 3, 3, 1, 0F);
          setRotation(Body3, 0F, 0F, -0.13665928F);
          Back11 = new ModelRenderer(this, 0, 37);
          Back11.func_78793_a(0F, 0F, 0F);
          Back11.func_78790_a(-5.3F, 3F, 1.46F, 2, 4, 1, 0F);
          setRotation(Back11, 0F, 0F, -0.429351F);
          ShoulderPad1 = new ModelRenderer(this, 0, 49);
          ShoulderPad1.field_78809_i = true;
          ShoulderPad1.func_78793_a(0F, 0F, 0F);
          ShoulderPad1.func_78790_a(-5.3F, -3F, -2.02F, 2, 2, 4, 0F);
          setRotation(ShoulderPad1, 0F, 0F, -0.27925268F);
          ArmPanel4 = new ModelRenderer(this, 0, 45);
          ArmPanel4.func_78793_a(0F, 0F, 0F);
          ArmPanel4.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
          setRotation(ArmPanel4, 0F, 0.34906584F, 0F);
          LowerBack3 = new ModelRenderer(this, 1, 36);
          LowerBack3.func_78793_a(0F, 0F, 0F);
          LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0F);
          setRotation(LowerBack3, 0F, -0F, 0.62831855F);
          BackLeg3 = new ModelRenderer(this, 0, 42);
          BackLeg3.func_78793_a(0F, 0F, 0F);
          BackLeg3.func_78790_a(-1F, 2.5F, 1.1F, 1, 4, 1, 0F);
          setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0F);
          ShoulderPad3 = new ModelRenderer(this, 0, 55);
          ShoulderPad3.func_78793_a(0F, 0F, 0F);
          ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0F);
          setRotation(ShoulderPad3, -0.5009095F, 0F, 0F);
          LeftLeg2 = new ModelRenderer(this, 5, 43);
          LeftLeg2.field_78809_i = true;
          LeftLeg2.func_78793_a(0F, 0F, 0F);
          LeftLeg2.func_78790_a(1.4F, 5F, -1.5F, 1, 3, 3, 0F);
          setRotation(LeftLeg2, 0F, -0F, 0.017453292F);
          // The two Missles parts share the first value -0.34906584 (20 steps) and differ only in
          // the sign of the third, ±0.15707964, which is 9 × 0.017453292.
          Missles2 = new ModelRenderer(this, 54, 61);
          Missles2.field_78809_i = true;
          Missles2.func_78793_a(0F, 0F, 0F);
          Missles2.func_78790_a(-0.5F, -3F, -2F, 3, 1, 2, 0F);
          setRotation(Missles2, -0.34906584F, 0F, 0.15707964F);
          Missles1 = new ModelRenderer(this, 54, 61);
          Missles1.func_78793_a(0F, 0F, 0F);
          Missles1.func_78790_a(-2.5F, -3F, -2F, 3, 1, 2, 0F);
          setRotation(Missles1, -0.34906584F, 0F, -0.15707964F);
          // From here on, each part is passed to func_78792_a on another part. Parents that are
          // themselves small parts (faceplate1, ShoulderPad1, ShoulderPad2, Body3, Body5,
          // LowerBack5) are in turn passed to a root, which gives chains like faceplate3,
          // faceplate1, head, field_78116_c.
          body.func_78792_a(Abs4);
          leftleg1.func_78792_a(FrontLeg14);
          head.func_78792_a(Ear2);
          leftarm.func_78792_a(ArmPanel13);
          leftarm.func_78792_a(ArmPanel14);
          body.func_78792_a(Back6);
          body.func_78792_a(Body17);
          body.func_78792_a(Back7);
          // faceplate3 and, further down, faceplate2 go on faceplate1 rather than on head, so
          // renderFacePlate only needs to set values on faceplate1.
          faceplate1.func_78792_a(faceplate3);
          body.func_78792_a(Body5);
          leftarm.func_78792_a(Shoulder6);
          rightarm.func_78792_a(ArmPanel5);
          // ShoulderPad1 receives ShoulderPad9, ShoulderPad10, ShoulderPad7, ShoulderPad4 and
          // ShoulderPad3, and is itself passed to body near the end of this block.
          ShoulderPad1.func_78792_a(ShoulderPad9);
          head.func_78792_a(Helmet3);
          rightarm.func_78792_a(Shoulder5);
          leftleg1.func_78792_a(BackLeg4);
          body.func_78792_a(Body12);
          leftleg1.func_78792_a(LeftLeg3);
          body.func_78792_a(Back12);
          body.func_78792_a(Body1);
          body.func_78792_a(Back3);
          // Body4 goes on Body3, and Body6 goes on Body5 below, rather than on body.
          Body3.func_78792_a(Body4);
          head.func_78792_a(Helmet1);
          body.func_78792_a(Back10);
          ShoulderPad1.func_78792_a(ShoulderPad10);
          ShoulderPad2.func_78792_a(ShoulderPad11);
          body.func_78792_a(Abs2);
          leftarm.func_78792_a(ArmPanel16);
          head.func_78792_a(Helmet6);
          rightarm.func_78792_a(Shoulder2);
          ShoulderPad1.func_78792_a(ShoulderPad7);
          Body5.func_78792_a(Body6);
          body.func_78792_a(Body13);
          head.func_78792_a(Helmet5);
          ShoulderPad1.func_78792_a(ShoulderPad4);
          leftarm.func_78792_a(ArmPanel20);
          body.func_78792_a(Body15);
          leftarm.func_78792_a(Shoulder8);
          leftarm.func_78792_a(ArmPanel21);
          rightleg1.func_78792_a(RightLeg3);
          body.func_78792_a(Abs1);
          body.func_78792_a(Body8);
          rightleg1.func_78792_a(RightLeg1);
          rightleg1.func_78792_a(FrontLeg1);
          body.func_78792_a(Body11);
          leftarm.func_78792_a(ArmPanel15);
          rightarm.func_78792_a(ArmPanel1);
          body.func_78792_a(Abs7);
          head.func_78792_a(Helmet2);
          rightarm.func_78792_a(ArmPanel7);
          body.func_78792_a(Body16);
          ShoulderPad2.func_78792_a(ShoulderPad6);
          leftleg1.func_78792_a(FrontLeg12);
          leftarm.func_78792_a(Shoulder7);
          rightleg1.func_78792_a(BackLeg8);
          ShoulderPad2.func_78792_a(ShoulderPad8);
          body.func_78792_a(Back13);
          rightarm.func_78792_a(Shoulder3);
          rightleg1.func_78792_a(BackLeg10);
          leftarm.func_78792_a(Shoulder10);
          rightleg1.func_78792_a(FrontLeg7);
          rightarm.func_78792_a(Shoulder4);
          body.func_78792_a(Abs3);
          body.func_78792_a(Back2);
          rightarm.func_78792_a(ArmPanel10);
          rightleg1.func_78792_a(FrontLeg13);
          body.func_78792_a(Back4);
          body.func_78792_a(Body14);
          leftarm.func_78792_a(ArmPanel22);
          rightleg1.func_78792_a(FrontLeg9);
          rightleg1.func_78792_a(BackLeg9);
          leftleg1.func_78792_a(FrontLeg4);
          rightleg1.func_78792_a(RightLeg2);
          leftleg1.func_78792_a(BackLeg2);
          rightarm.func_78792_a(ArmPanel2);
          body.func_78792_a(Back1);
          body.func_78792_a(ShoulderPad2);
          // LowerBack5 receives LowerBack4, LowerBack1, LowerBack2 and LowerBack3 and is passed to
          // body later. This order works because all of these parts were created above.
          LowerBack5.func_78792_a(LowerBack4);
          rightleg1.func_78792_a(FrontLeg11);
          leftarm.func_78792_a(ArmPanel18);
          rightleg1.func_78792_a(BackLeg7);
          body.func_78792_a(Back8);
          leftleg1.func_78792_a(BackLeg1);
          leftarm.func_78792_a(ArmPanel19);
          leftleg1.func_78792_a(LeftLeg1);
          leftleg1.func_78792_a(FrontLeg6);
          body.func_78792_a(Back5);
          rightarm.func_78792_a(ArmPanel11);
          leftleg1.func_78792_a(FrontLeg10);
          rightarm.func_78792_a(ArmPanel8);
          body.func_78792_a(Body7);
          body.func_78792_a(Body18);
          head.func_78792_a(faceplate1);
          body.func_78792_a(Body2);
          body.func_78792_a(Body10);
          ShoulderPad2.func_78792_a(ShoulderPad12);
          LowerBack5.func_78792_a(LowerBack1);
          head.func_78792_a(Ear1);
          body.func_78792_a(ArcReactor);
          faceplate1.func_78792_a(faceplate2);
          rightleg1.func_78792_a(FrontLeg3);
          leftarm.func_78792_a(ArmPanel17);
          rightleg1.func_78792_a(FrontLeg5);
          body.func_78792_a(Abs6);
          leftarm.func_78792_a(Shoulder9);
          body.func_78792_a(Abs5);
          leftleg1.func_78792_a(FrontLeg2);
          body.func_78792_a(Back9);
          rightarm.func_78792_a(ArmPanel3);
          rightarm.func_78792_a(ArmPanel6);
          rightarm.func_78792_a(Shoulder1);
          leftleg1.func_78792_a(FrontLeg8);
          leftleg1.func_78792_a(BackLeg5);
          rightleg1.func_78792_a(BackLeg6);
          rightarm.func_78792_a(ArmPanel9);
          ShoulderPad2.func_78792_a(ShoulderPad5);
          leftarm.func_78792_a(ArmPanel12);
          head.func_78792_a(Helmet4);
          body.func_78792_a(LowerBack5);
          LowerBack5.func_78792_a(LowerBack2);
          body.func_78792_a(Body9);
          body.func_78792_a(Body3);
          body.func_78792_a(Back11);
          body.func_78792_a(ShoulderPad1);
          rightarm.func_78792_a(ArmPanel4);
          LowerBack5.func_78792_a(LowerBack3);
          leftleg1.func_78792_a(BackLeg3);
          ShoulderPad1.func_78792_a(ShoulderPad3);
          leftleg1.func_78792_a(LeftLeg2);
          leftarm.func_78792_a(Missles2);
          rightarm.func_78792_a(Missles1);
          // Only after the tree is complete are the roots handed to the inherited fields: head to
          // field_78116_c, body to field_78115_e, rightarm to field_78112_f, leftarm to
          // field_78113_g, rightleg1 to field_78123_h and leftleg1 to field_78124_i. func_78087_a
          // and renderShoulderGuns later change these same fields.
          field_78116_c.func_78792_a(head);field_78115_e.func_78792_a(body);field_78112_f.func_78792_a(rightarm);field_78113_g.func_78792_a(leftarm);field_78123_h.func_78792_a(rightleg1);field_78124_i.func_78792_a(leftleg1);
    }

    /**
     * Per-draw entry. In order, it applies the optional flight rotation, then faceplate1's
     * offsets, the optional gun-arm pass, the inherited draw, the pose method and finally the
     * lights pass. The lights pass draws the whole model a second time.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only EntityIronManArmor entities can get the extra rotation. Players and all other
        // entities go straight to renderFacePlate.
        if(entity instanceof EntityIronManArmor)
        {
        	EntityIronManArmor armor = (EntityIronManArmor)entity;
        	
        	// isFlying() returns a number compared with 1, so any other value, 0 included, skips
        	// the rotation.
        	if(armor.isFlying() == 1)
        	{
        		Vec3 vec = armor.func_70676_i(LegendsClientEventHandler.renderTick);
        		double horizontalMotionSq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
        		double horizontalLookSq = vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
        		// The amount is the difference between field_70163_u and field_70167_r, times 45,
        		// passed to func_76131_a together with -55 and 55. A difference of 0.5 gives 22.5
        		// and a difference of 2 gives 90 before that call.
        		float rotateYAmount = MathHelper.func_76131_a(((float)armor.field_70163_u - (float)armor.field_70167_r) * 45F, -55F, 55F);
        		// Turns the current GL matrix by 90 plus the amount, in degrees, about the x axis.
        		// An amount of 22.5 gives 112.5 degrees. No glPushMatrix surrounds it here, so the
        		// turn stays on the matrix for every draw later in this method, the lights pass
        		// included.
        		GL11.glRotatef(90F + rotateYAmount, 1F, 0F, 0F);
        	}
        }
    	// Runs before any drawing so faceplate1 already has this entity's offsets when the gun
    	// pass, the main draw and the lights pass reach it.
    	renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	// Drawn before the main pass. When the player is flying, this call also leaves both arm
    	// fields' field_78795_f at 0, which the main draw then uses.
    	renderShoulderGuns(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "mark7");
        // Main draw, with the texture that was bound on entry. renderShoulderGuns rebinds the
        // texture it found, so the guns texture does not leak into this pass.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The pose runs after the main draw. For armor entities, the values it writes stay on the
        // fields for the lights pass and for later draws.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	// The last pass draws the model again with the lights texture, so it must stay after the
    	// main draw to be layered over it.
    	renderLights(entity, "mark7", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * For EntityIronManArmor it uses a fixed pose and never calls the inherited version. The head
     * field gets 4.7 (about 269 of the 0.017453292 steps) while flying and 0 otherwise, and both
     * rotation fields written here are zeroed on all four limb fields. Every other entity gets the
     * inherited pose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        if(entity instanceof EntityIronManArmor)
        {
        	EntityIronManArmor armor = (EntityIronManArmor)entity;

        	// The same isFlying() == 1 test as in func_78088_a, so a flying armor entity gets both
        	// the matrix turn and the head value 4.7.
        	if(armor.isFlying() == 1)
        		this.field_78116_c.field_78795_f = 4.7F;
        	else
        		this.field_78116_c.field_78795_f = 0.0F;
            // These zeros are written on every call for armor entities, so limb values from any
            // earlier step do not carry into their draw.
            field_78112_f.field_78808_h = 0.0F;
            field_78113_g.field_78808_h = 0.0F;
            field_78112_f.field_78795_f = 0.0F;
            field_78113_g.field_78795_f = 0.0F;
            field_78123_h.field_78808_h = 0.0F;
            field_78124_i.field_78808_h = 0.0F;
            field_78123_h.field_78795_f = 0.0F;
            field_78124_i.field_78795_f = 0.0F;
        }
        else
        	super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes the three fields directly with no checks. Arguments written as -0F store negative
     * zero, which compares equal to 0F.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * Second full draw with the lights texture, blending on, depth writes off, GL lighting off and
     * LegendsRenderHelper.setLighting(61680). A player gets it only when
     * LegendsHelper.getCharacter is an IronMan and the stack from func_82169_q(2) meets the checks
     * below. Every non-player entity, EntityIronManArmor included, always gets it.
     */
    public void renderLights(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Read before lights is bound, so it holds the caller's binding, which is rebound after
    	// the lights draw.
    	int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Bound for every entity, before any of the checks below.
        mc.field_71446_o.func_110577_a(lights);
        if (entity instanceof EntityPlayer){
        EntityPlayer player = (EntityPlayer)entity;
        if (LegendsHelper.getCharacter(player) instanceof IronMan){
        ItemStack armor = player.func_82169_q(2);
            // The null check comes first so the later calls never run on a null stack, and
            // func_77942_o() must be true before func_77978_p() is read. Only a "Powered" value of
            // exactly 0 lets this pass draw.
            if (armor != null && armor.func_77942_o() && armor.func_77978_p().func_74762_e("Powered") == 0){
        GL11.glPushMatrix();
        // Depth writes are off, so the overlay's pixels do not hide later geometry. The blend
        // function mixes by source alpha, so partly transparent areas of the light texture fade
        // over the main pass.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Any texel with alpha above 1/255 (about 0.004) passes, so faint parts of the light
        // texture still draw. The glAlphaFunc after the redraw resets the test to 0.1, not to
        // whatever it was before.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1f / 255f);
        // GL lighting is disabled and the LegendsRenderHelper setting applied. After the draw they
        // are undone in reverse order, resetLighting first and then GL lighting back on.
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        // This calls the inherited draw rather than this class's own func_78088_a. Calling the
        // override would enter renderLights again and repeat without end, and would also rerun the
        // faceplate and gun steps.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Puts back the binding saved on entry, so whatever draws after this model sees the
        // texture it had before.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        // The pop undoes only changes made inside this block. The flight rotation from
        // func_78088_a was applied before the push and stays in place.
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
            }
        }
        }
        else {
        	// Same sequence as the player branch, without the character and stack checks. The two
        	// blocks are kept identical, so a change to one needs the same change in the other.
        	GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 1f / 255f);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
    }
    
    /**
     * Sets faceplate1's field_82907_q, field_82908_p and field_78795_f from the helmet stage.
     * Stage 1 gives (-0.1, -0.05, -0.1), stage 2 gives (-0.2, -0.05, -0.5), stages 3 and 4 give
     * (-0.4, -0.1, -1.0), and any other stage gives zeros.
     */
    public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Every non-player, EntityIronManArmor included, gets all three values set to 0.
    	if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;

            // When a player fails isWearingIronMan, none of the branches below run, and faceplate1
            // keeps whatever values the previous call on this model left.
            if (SuitCheckerHelper.isWearingIronMan(player))
            {
            	// getHelmetStage is called again in each else-if, up to four times per draw. The
            	// chain acts as a single choice only if it returns the same value on each call
            	// within one draw.
            	if (PlayerHelper.getHelmetStage(player) == 1){
            		faceplate1.field_82907_q = -0.1F;
            		faceplate1.field_82908_p = -0.05F;
            		faceplate1.field_78795_f = -0.1F;
            	}
            	else if (PlayerHelper.getHelmetStage(player) == 2){
            		faceplate1.field_82907_q = -0.2F;
            		faceplate1.field_82908_p = -0.05F;
            		faceplate1.field_78795_f = -0.5F;
            	}
            	else if (PlayerHelper.getHelmetStage(player) == 3){
            		faceplate1.field_82907_q = -0.4F;
            		faceplate1.field_82908_p = -0.1F;
            		faceplate1.field_78795_f = -1.0F;
            	}
            	else if (PlayerHelper.getHelmetStage(player) == 4){
            		faceplate1.field_82907_q = -0.4F;
            		faceplate1.field_82908_p = -0.1F;
            		faceplate1.field_78795_f = -1.0F;
            	}
            	else {
            		faceplate1.field_82907_q = 0.0F;
            		faceplate1.field_82908_p = 0.0F;
            		faceplate1.field_78795_f = 0.0F;
            	}
            }
        }
    	else {
    		faceplate1.field_82907_q = 0.0F;
    		faceplate1.field_82908_p = 0.0F;
    		faceplate1.field_78795_f = 0.0F;
    	}
    }

    /**
     * For a player who passes isWearingIronMan and has Stat.shoulderGuns active, it draws
     * field_113_g's and field_112_f's trees with the guns texture inside a matrix push and pop,
     * then rebinds the caller's texture. Other players and non-players are left untouched.
     */
    public void renderShoulderGuns(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, String tag)
    {
    	if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;

            if (SuitCheckerHelper.isWearingIronMan(player) && StatHelper.isAbilityActive(player, Stat.shoulderGuns))
            {
            	// The push comes before any drawing here and the pop after the rebind, so the two
            	// func_78785_a calls cannot change the matrix seen by the main draw.
            	GL11.glPushMatrix();
            	int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                Minecraft mc = Minecraft.func_71410_x();
                mc.field_71446_o.func_110577_a(guns);
                // When PlayerHelper.isFlying is true, both arm fields' field_78795_f is set to 0.
                // The value stays after this method returns, so the main draw in func_78088_a also
                // sees it.
                if (PlayerHelper.isFlying(player))
                	this.field_78112_f.field_78795_f = this.field_78113_g.field_78795_f = 0.0F;
                
                // 0.0625F equals 1/16, and the same value is passed to both arm roots. leftarm's
                // tree is drawn first and rightarm's second.
                this.field_78113_g.func_78785_a(0.0625F);
                field_78112_f.func_78785_a(0.0625F);
                // Restores the binding read at the start, so the main draw that follows uses the
                // caller's texture and not guns.
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
                GL11.glPopMatrix();
            }
        }
    }
}
