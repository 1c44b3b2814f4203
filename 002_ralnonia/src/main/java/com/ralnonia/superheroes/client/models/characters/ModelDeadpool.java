/*
 * Builds a costume model on top of the player model. The constructor creates many small boxes,
 * each with its own texture offset, position and optional tilt. It hangs them under six base
 * parts, then hangs those six under the inherited head, body, arm and leg fields so they move with
 * the player's limbs. At draw time func_78088_a lets the parent draw first and updates the pose.
 * Then, for a player whose toggleGuns ability is not active, it draws both leg trees a second time
 * with a separate guns image bound, and afterwards rebinds the image that was bound before.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * All parts are public fields set in the constructor, which joins them into a fixed tree; the
 * render method in this class only reads them and changes no part's position or tilt, so any
 * change to the costume's shape belongs in the constructor.
 */
public class ModelDeadpool extends ModelPlayer {
	/**
	 * The six base parts are each built at offset (0, 0, 0) and added as a child of the matching
	 * inherited limb field at the end of the constructor, so everything hung beneath them follows
	 * that limb.
	 */
	public ModelRenderer rightarm;
	public ModelRenderer leftleg;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	/**
	 * Shoulder1 to Shoulder8 all hang under rightarm and share the pivot (-5, 2, 0); the lShoulder
	 * group declared further down hangs under leftarm with the pivot (5, 2, 0), the same values
	 * with x negated.
	 */
	public ModelRenderer Shoulder1;
	public ModelRenderer Shoulder2;
	public ModelRenderer Shoulder3;
	public ModelRenderer Shoulder4;
	public ModelRenderer Shoulder5;
	public ModelRenderer Shoulder6;
	public ModelRenderer Shoulder7;
	public ModelRenderer Shoulder8;
	/**
	 * Glove1 hangs under rightarm with the shoulder pivot (-5, 2, 0); its box is 1 wide, 2 high
	 * and 3 deep.
	 */
	public ModelRenderer Glove1;
	/**
	 * leftleg1 to leftleg4 hang under leftleg and share the pivot (2, 12, 0); leftleg1, leftleg2
	 * and leftleg3 have the mirror flag set, leftleg4 does not.
	 */
	public ModelRenderer leftleg1;
	public ModelRenderer leftleg2;
	public ModelRenderer leftleg3;
	public ModelRenderer leftleg4;
	/**
	 * GunHolder1 to GunHolder3 hang under leftleg and GunHolder4 to GunHolder6 under rightleg, all
	 * with texture offset (1, 60), but each holder has its own pivot: (2, 12, 0) for 1 and 3, (5,
	 * 12, 0) for 2, (-2, 12, 0) for 4 and (-5, 12, 0) for 5 and 6, so moving one holder means
	 * changing its own calls.
	 */
	public ModelRenderer GunHolder1;
	public ModelRenderer GunHolder2;
	public ModelRenderer GunHolder3;
	/**
	 * eye1 to eye9 hang under head, and each has an leye partner with the x range and the z tilt
	 * negated: eye1 spans x from -4.4 to -2.4 (start -4.4, width 2) with tilt 0.22759093, while
	 * leye1 spans 2.4 to 4.4 with tilt -0.22759093.
	 */
	public ModelRenderer eye1;
	public ModelRenderer eye2;
	public ModelRenderer eye3;
	public ModelRenderer eye4;
	public ModelRenderer eye5;
	public ModelRenderer eye6;
	public ModelRenderer eye7;
	public ModelRenderer eye8;
	public ModelRenderer eye9;
	/**
	 * leye1 to leye9 also hang under head; because each one mirrors an eye part by hand, editing
	 * one side of the face without its partner breaks the match.
	 */
	public ModelRenderer leye1;
	public ModelRenderer leye2;
	public ModelRenderer leye3;
	public ModelRenderer leye4;
	public ModelRenderer leye5;
	public ModelRenderer leye6;
	public ModelRenderer leye7;
	public ModelRenderer leye8;
	public ModelRenderer leye9;
	/**
	 * ExtraCloth hangs under head and is the only head part tilted on both x and z.
	 */
	public ModelRenderer ExtraCloth;
	/**
	 * Every Pad, Rope1, Extension, Belt, Back, Backpack and Sword part hangs under body with pivot
	 * (0, 0, 0), so its box coordinates are measured straight from the body's origin.
	 */
	public ModelRenderer Pad1;
	public ModelRenderer Rope1;
	public ModelRenderer Pad2;
	public ModelRenderer Pad3;
	public ModelRenderer Extension1;
	public ModelRenderer Extension2;
	public ModelRenderer Extension3;
	public ModelRenderer Extension4;
	public ModelRenderer Extension5;
	public ModelRenderer Extension6;
	public ModelRenderer Extension7;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Belt6;
	public ModelRenderer Belt7;
	public ModelRenderer Pad4;
	public ModelRenderer Back1;
	public ModelRenderer Back2;
	public ModelRenderer Back3;
	public ModelRenderer Back4;
	public ModelRenderer Back5;
	public ModelRenderer Back6;
	public ModelRenderer Back7;
	public ModelRenderer Back8;
	public ModelRenderer Backpack1;
	public ModelRenderer Backpack2;
	public ModelRenderer Backpack3;
	public ModelRenderer Backpack4;
	public ModelRenderer Backpack5;
	/**
	 * The sword parts come in pairs whose x ranges sit on opposite sides of the body: Sword2 and
	 * Sword4 use z tilts of 0.57595867 and -0.57595867, Sword5 and Sword6 use 0.54105204 and
	 * -0.54105204, while Sword1 and Sword3 use 0.59184116 and -0.57595867.
	 */
	public ModelRenderer Sword1;
	public ModelRenderer Sword2;
	public ModelRenderer Sword3;
	public ModelRenderer Sword4;
	public ModelRenderer Sword5;
	public ModelRenderer Sword6;
	/**
	 * lShoulder1 to lShoulder8 hang under leftarm with pivot (5, 2, 0); only lShoulder1, 2, 3, 4
	 * and 6 have the mirror flag set.
	 */
	public ModelRenderer lShoulder1;
	public ModelRenderer lShoulder2;
	public ModelRenderer lShoulder3;
	public ModelRenderer lShoulder4;
	public ModelRenderer lShoulder5;
	public ModelRenderer lShoulder6;
	public ModelRenderer lShoulder7;
	public ModelRenderer lShoulder8;
	/**
	 * Glove2 hangs under leftarm with pivot (5, 2, 0); its box is 2 wide, where Glove1's is 1.
	 */
	public ModelRenderer Glove2;
	public ModelRenderer GunHolder4;
	/**
	 * leg1 to leg6 hang under rightleg with pivot (-2, 12, 0), the leftleg group's pivot with x
	 * negated.
	 */
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;
	public ModelRenderer leg5;
	public ModelRenderer leg6;
	public ModelRenderer GunHolder5;
	public ModelRenderer GunHolder6;

	/**
	 * A single static location shared by every instance; it is bound only during the gun pass in
	 * func_78088_a, never while the constructor builds boxes.
	 */
	static private ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/deadpool/default/deadpool_guns.png");

	/**
	 * The scale argument goes straight to ModelPlayer together with the fixed values 0, 64 and 64;
	 * no part built below uses scale, since every box call passes 0F as its last argument.
	 */
	public ModelDeadpool(float scale) {
		super(scale, 0, 64, 64);

		// Each part follows the same pattern: ModelRenderer(this, u, v) fixes the texture offset,
		// func_78793_a gets three floats, and func_78790_a gets three float offsets, three
		// whole-number sizes and 0F. For GunHolder3, that is offset (1, 60) and a 1 by 3 by 1 box
		// starting at (-0.61, -10.5, -0.5).
		GunHolder3 = new ModelRenderer(this, 1, 60);
		GunHolder3.func_78793_a(2F, 12F, 0F);
		GunHolder3.func_78790_a(-0.61F, -10.5F, -0.5F, 1, 3, 1, 0F);
		eye6 = new ModelRenderer(this, 0, 33);
		eye6.func_78793_a(0F, 0F, 0F);
		eye6.func_78790_a(-2.2F, -3.5F, -4.1F, 1, 1, 1, 0F);
		// setRotation writes all three angles, so passing 0F for x and y overwrites them rather
		// than leaving them as they were.
		setRotation(eye6, 0F, 0F, 0.18203785F);
		Sword4 = new ModelRenderer(this, 0, 32);
		Sword4.func_78793_a(0F, 0F, 0F);
		Sword4.func_78790_a(-4.2F, -1F, 1F, 2, 1, 2, 0F);
		setRotation(Sword4, 0F, 0F, -0.57595867F);
		Shoulder7 = new ModelRenderer(this, 0, 33);
		Shoulder7.func_78793_a(-5F, 2F, 0F);
		Shoulder7.func_78790_a(2F, -3F, 1.1F, 2, 1, 1, 0F);
		eye1 = new ModelRenderer(this, 0, 33);
		eye1.func_78793_a(0F, 0F, 0F);
		eye1.func_78790_a(-4.4F, -5F, -4.09F, 2, 1, 1, 0F);
		setRotation(eye1, 0F, 0F, 0.22759093F);
		Pad2 = new ModelRenderer(this, 0, 32);
		// field_78809_i is set before the func_78790_a call on the same part; every part that sets
		// this flag in this constructor follows that order.
		Pad2.field_78809_i = true;
		Pad2.func_78793_a(0F, 0F, 0F);
		Pad2.func_78790_a(-4F, 3.3F, -2.6F, 3, 1, 1, 0F);
		eye4 = new ModelRenderer(this, 0, 33);
		eye4.func_78793_a(0F, 0F, 0F);
		eye4.func_78790_a(-4.5F, -5.35F, -4.11F, 1, 2, 1, 0F);
		setRotation(eye4, 0F, 0F, 0.13665928F);
		lShoulder8 = new ModelRenderer(this, 0, 32);
		lShoulder8.func_78793_a(5F, 2F, 0F);
		lShoulder8.func_78790_a(-3F, -2F, 1.1F, 1, 3, 1, 0F);
		leftleg2 = new ModelRenderer(this, 0, 32);
		leftleg2.field_78809_i = true;
		leftleg2.func_78793_a(2F, 12F, 0F);
		leftleg2.func_78790_a(-3.7F, -6F, -2.3F, 4, 1, 4, 0F);
		Extension6 = new ModelRenderer(this, 0, 44);
		Extension6.field_78809_i = true;
		Extension6.func_78793_a(0F, 0F, 0F);
		Extension6.func_78790_a(0.5F, 6.2F, -2.3F, 2, 4, 1, 0F);
		Sword1 = new ModelRenderer(this, 0, 50);
		Sword1.func_78793_a(0F, 0F, 0F);
		Sword1.func_78790_a(2.8F, -6.4F, 1.8F, 1, 9, 1, 0F);
		setRotation(Sword1, 0F, 0F, 0.59184116F);
		eye3 = new ModelRenderer(this, 0, 33);
		eye3.func_78793_a(0F, 0F, 0F);
		eye3.func_78790_a(-0.4F, -5.5F, -4.11F, 1, 2, 1, 0F);
		setRotation(eye3, 0F, 0F, -0.31869712F);
		// leftarm and rightarm use the same texture offset (40, 16) and size 4 by 12 by 4, but
		// leftarm starts at x -1 with the mirror flag and rightarm starts at x -3 without it.
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0F, 0F, 0F);
		leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		lShoulder3 = new ModelRenderer(this, 0, 32);
		lShoulder3.field_78809_i = true;
		lShoulder3.func_78793_a(5F, 2F, 0F);
		lShoulder3.func_78790_a(-5F, -4F, -2.1F, 3, 1, 1, 0F);
		Back2 = new ModelRenderer(this, 0, 32);
		Back2.field_78809_i = true;
		Back2.func_78793_a(0F, 0F, 0F);
		Back2.func_78790_a(-4.4F, 4.79F, 1.3F, 3, 1, 1, 0F);
		setRotation(Back2, 0F, 0F, -0.091106184F);
		Back4 = new ModelRenderer(this, 0, 32);
		Back4.func_78793_a(0F, 0F, 0F);
		Back4.func_78790_a(2.6F, 5.3F, 1.3F, 1, 4, 1, 0F);
		setRotation(Back4, 0F, 0F, 0.59184116F);
		Shoulder4 = new ModelRenderer(this, 0, 32);
		Shoulder4.func_78793_a(-5F, 2F, 0F);
		Shoulder4.func_78790_a(2F, -3F, -2.1F, 2, 1, 1, 0F);
		Back6 = new ModelRenderer(this, 0, 32);
		Back6.func_78793_a(0F, 0F, 0F);
		Back6.func_78790_a(-3.9F, 10F, 1.4F, 2, 2, 1, 0F);
		Belt3 = new ModelRenderer(this, 19, 32);
		Belt3.func_78793_a(0F, 0F, 0F);
		Belt3.func_78790_a(-2F, 10.2F, -2.3F, 1, 1, 1, 0F);
		leg1 = new ModelRenderer(this, 18, 32);
		leg1.func_78793_a(-2F, 12F, 0F);
		leg1.func_78790_a(-0.5F, -6.5F, -1.4F, 1, 2, 2, 0F);
		Shoulder3 = new ModelRenderer(this, 0, 32);
		Shoulder3.func_78793_a(-5F, 2F, 0F);
		Shoulder3.func_78790_a(2F, -4F, -2.1F, 3, 1, 1, 0F);
		leftleg3 = new ModelRenderer(this, 0, 32);
		leftleg3.field_78809_i = true;
		leftleg3.func_78793_a(2F, 12F, 0F);
		leftleg3.func_78790_a(-3.9F, -8F, 1.2F, 4, 1, 1, 0F);
		Pad1 = new ModelRenderer(this, 0, 32);
		Pad1.func_78793_a(0F, 0F, 0F);
		Pad1.func_78790_a(2.2F, -3F, -2.5F, 2, 3, 5, 0F);
		setRotation(Pad1, 0F, 0F, 0.54105204F);
		GunHolder6 = new ModelRenderer(this, 1, 60);
		GunHolder6.func_78793_a(-5F, 12F, 0F);
		GunHolder6.func_78790_a(2.61F, -10.5F, -0.59F, 1, 3, 1, 0F);
		Glove1 = new ModelRenderer(this, 0, 33);
		Glove1.func_78793_a(-5F, 2F, 0F);
		Glove1.func_78790_a(1.8F, 5.9F, -1.5F, 1, 2, 3, 0F);
		Belt2 = new ModelRenderer(this, 18, 32);
		Belt2.func_78793_a(0F, 0F, 0F);
		Belt2.func_78790_a(2F, 10F, -2.4F, 2, 2, 1, 0F);
		Shoulder5 = new ModelRenderer(this, 0, 32);
		Shoulder5.func_78793_a(-5F, 2F, 0F);
		Shoulder5.func_78790_a(2F, -2F, -2.1F, 1, 3, 1, 0F);
		leye2 = new ModelRenderer(this, 0, 33);
		leye2.func_78793_a(0F, 0F, 0F);
		leye2.func_78790_a(1.5F, -4.7F, -4.1F, 2, 1, 1, 0F);
		setRotation(leye2, 0F, 0F, -0.091106184F);
		leg4 = new ModelRenderer(this, 0, 32);
		leg4.func_78793_a(-2F, 12F, 0F);
		leg4.func_78790_a(-0.3F, -6F, -2.3F, 4, 1, 1, 0F);
		leftleg4 = new ModelRenderer(this, 0, 32);
		leftleg4.func_78793_a(2F, 12F, 0F);
		leftleg4.func_78790_a(-3.8F, -6F, 1.3F, 4, 1, 1, 0F);
		Backpack3 = new ModelRenderer(this, 0, 32);
		Backpack3.func_78793_a(0F, 0F, 0F);
		Backpack3.func_78790_a(3.2F, 3F, 1.98F, 1, 2, 1, 0F);
		setRotation(Backpack3, 0F, 0F, 0.54105204F);
		leye9 = new ModelRenderer(this, 0, 33);
		leye9.func_78793_a(0F, 0F, 0F);
		leye9.func_78790_a(2.6F, -2.5F, -4.09F, 1, 1, 1, 0F);
		Back8 = new ModelRenderer(this, 17, 35);
		Back8.field_78809_i = true;
		Back8.func_78793_a(0F, 0F, 0F);
		Back8.func_78790_a(-2.8F, 10.5F, 1.3F, 3, 1, 1, 0F);
		leye3 = new ModelRenderer(this, 0, 33);
		leye3.func_78793_a(0F, 0F, 0F);
		leye3.func_78790_a(-0.6F, -5.5F, -4.11F, 1, 2, 1, 0F);
		setRotation(leye3, 0F, 0F, 0.31869712F);
		leftleg1 = new ModelRenderer(this, 0, 33);
		leftleg1.field_78809_i = true;
		leftleg1.func_78793_a(2F, 12F, 0F);
		leftleg1.func_78790_a(-3.9F, -8F, -2.2F, 4, 1, 4, 0F);
		Backpack5 = new ModelRenderer(this, 0, 32);
		Backpack5.func_78793_a(0F, 0F, 0F);
		Backpack5.func_78790_a(-4.2F, 3F, 1.98F, 1, 2, 1, 0F);
		setRotation(Backpack5, 0F, 0F, -0.54105204F);
		Extension2 = new ModelRenderer(this, 0, 45);
		Extension2.func_78793_a(0F, 0F, 0F);
		Extension2.func_78790_a(-1.5F, 3.3F, -2.39F, 3, 2, 1, 0F);
		leye1 = new ModelRenderer(this, 0, 33);
		leye1.func_78793_a(0F, 0F, 0F);
		leye1.func_78790_a(2.4F, -5F, -4.09F, 2, 1, 1, 0F);
		setRotation(leye1, 0F, 0F, -0.22759093F);
		Sword6 = new ModelRenderer(this, 4, 50);
		Sword6.func_78793_a(0F, 0F, 0F);
		Sword6.func_78790_a(-3.2F, 5.8F, 1.6F, 1, 6, 1, 0F);
		setRotation(Sword6, 0F, 0F, -0.54105204F);
		Sword2 = new ModelRenderer(this, 0, 32);
		Sword2.field_78809_i = true;
		Sword2.func_78793_a(0F, 0F, 0F);
		Sword2.func_78790_a(2.4F, -1F, 1F, 2, 1, 2, 0F);
		setRotation(Sword2, 0F, 0F, 0.57595867F);
		Extension4 = new ModelRenderer(this, 0, 44);
		Extension4.func_78793_a(0F, 0F, 0F);
		Extension4.func_78790_a(-2.5F, 6.2F, -2.3F, 2, 4, 1, 0F);
		Belt4 = new ModelRenderer(this, 19, 32);
		Belt4.func_78793_a(0F, 0F, 0F);
		Belt4.func_78790_a(1F, 10.2F, -2.3F, 1, 1, 1, 0F);
		Backpack4 = new ModelRenderer(this, 0, 32);
		Backpack4.func_78793_a(0F, 0F, 0F);
		Backpack4.func_78790_a(0.6F, 3.1F, 1.99F, 1, 2, 1, 0F);
		setRotation(Backpack4, 0F, 0F, 0.54105204F);
		leg6 = new ModelRenderer(this, 0, 32);
		leg6.func_78793_a(-2F, 12F, 0F);
		leg6.func_78790_a(-0.1F, -8.5F, 1.2F, 4, 1, 1, 0F);
		Pad3 = new ModelRenderer(this, 0, 32);
		Pad3.func_78793_a(0F, 0F, 0F);
		Pad3.func_78790_a(1F, 3.3F, -2.6F, 3, 1, 1, 0F);
		Backpack2 = new ModelRenderer(this, 0, 32);
		Backpack2.func_78793_a(0F, 0F, 0F);
		Backpack2.func_78790_a(-1.6F, 3.1F, 1.99F, 1, 2, 1, 0F);
		setRotation(Backpack2, 0F, 0F, -0.5462881F);
		Extension1 = new ModelRenderer(this, 0, 44);
		Extension1.func_78793_a(0F, 0F, 0F);
		Extension1.func_78790_a(-3.6F, 0.3F, -2.4F, 7, 3, 1, 0F);
		Belt7 = new ModelRenderer(this, 0, 32);
		Belt7.func_78793_a(0F, 0F, 0F);
		Belt7.func_78790_a(-2F, 11F, -2.1F, 4, 1, 1, 0F);
		Shoulder1 = new ModelRenderer(this, 0, 35);
		Shoulder1.func_78793_a(-5F, 2F, 0F);
		Shoulder1.func_78790_a(1.6F, -4.2F, -2F, 3, 1, 4, 0F);
		Sword3 = new ModelRenderer(this, 0, 50);
		Sword3.func_78793_a(0F, 0F, 0F);
		Sword3.func_78790_a(-3.7F, -6F, 1.8F, 1, 9, 1, 0F);
		setRotation(Sword3, 0F, 0F, -0.57595867F);
		leg2 = new ModelRenderer(this, 0, 32);
		leg2.func_78793_a(-2F, 12F, 0F);
		leg2.func_78790_a(-0.1F, -8.5F, -2.2F, 4, 1, 1, 0F);
		Shoulder6 = new ModelRenderer(this, 0, 32);
		Shoulder6.func_78793_a(-5F, 2F, 0F);
		Shoulder6.func_78790_a(2F, -4F, 1.1F, 3, 1, 1, 0F);
		GunHolder1 = new ModelRenderer(this, 1, 60);
		GunHolder1.func_78793_a(2F, 12F, 0F);
		GunHolder1.func_78790_a(-0.65F, -11.4F, -0.5F, 1, 1, 2, 0F);
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0F, 0F, 0F);
		rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		leg5 = new ModelRenderer(this, 0, 32);
		leg5.func_78793_a(-2F, 12F, 0F);
		leg5.func_78790_a(-0.3F, -6F, 0.3F, 4, 1, 2, 0F);
		eye2 = new ModelRenderer(this, 0, 33);
		eye2.func_78793_a(0F, 0F, 0F);
		eye2.func_78790_a(-3.6F, -4.7F, -4.1F, 2, 1, 1, 0F);
		setRotation(eye2, 0F, 0F, 0.091106184F);
		eye8 = new ModelRenderer(this, 0, 33);
		eye8.func_78793_a(0F, 0F, 0F);
		eye8.func_78790_a(-1.9F, -3.3F, -4.09F, 2, 1, 1, 0F);
		setRotation(eye8, 0F, 0F, -0.3642502F);
		Shoulder8 = new ModelRenderer(this, 0, 32);
		Shoulder8.func_78793_a(-5F, 2F, 0F);
		Shoulder8.func_78790_a(2F, -2F, 1.1F, 1, 3, 1, 0F);
		leye5 = new ModelRenderer(this, 0, 33);
		leye5.func_78793_a(0F, 0F, 0F);
		leye5.func_78790_a(2.75F, -4.6F, -4.1F, 1, 3, 1, 0F);
		setRotation(leye5, 0F, 0F, 0.045553092F);
		// rightleg and leftleg share texture offset (0, 16) and the same 4 by 12 by 4 box; only
		// leftleg sets the mirror flag.
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0F, 0F, 0F);
		rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		leg3 = new ModelRenderer(this, 18, 32);
		leg3.func_78793_a(-2F, 12F, 0F);
		leg3.func_78790_a(0.7F, -6.5F, -2.4F, 2, 2, 1, 0F);
		// body is an 8 by 12 by 4 box from (-4, 0, -2), the frame for every costume part measured
		// from its origin.
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0F, 0F, 0F);
		body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		Extension7 = new ModelRenderer(this, 0, 45);
		Extension7.func_78793_a(0F, 0F, 0F);
		Extension7.func_78790_a(-0.5F, 6.29F, -2.29F, 1, 4, 1, 0F);
		Belt1 = new ModelRenderer(this, 18, 32);
		Belt1.field_78809_i = true;
		Belt1.func_78793_a(0F, 0F, 0F);
		Belt1.func_78790_a(-4F, 10F, -2.4F, 2, 2, 1, 0F);
		Belt5 = new ModelRenderer(this, 24, 32);
		Belt5.func_78793_a(0F, 0F, 0F);
		Belt5.func_78790_a(-1F, 9.7F, -2.35F, 2, 2, 1, 0F);
		Extension5 = new ModelRenderer(this, 0, 45);
		Extension5.field_78809_i = true;
		Extension5.func_78793_a(0F, 0F, 0F);
		Extension5.func_78790_a(-0.5F, 4.4F, -2.4F, 4, 2, 1, 0F);
		setRotation(Extension5, 0F, 0F, -0.091106184F);
		leye4 = new ModelRenderer(this, 0, 33);
		leye4.func_78793_a(0F, 0F, 0F);
		leye4.func_78790_a(3.5F, -5.35F, -4.11F, 1, 2, 1, 0F);
		setRotation(leye4, 0F, 0F, -0.13665928F);
		Rope1 = new ModelRenderer(this, 0, 32);
		Rope1.func_78793_a(0F, 0F, 0F);
		Rope1.func_78790_a(2.6F, -0.5F, -2.61F, 1, 11, 1, 0F);
		setRotation(Rope1, 0.02617994F, 0F, 0.5462881F);
		Pad4 = new ModelRenderer(this, 0, 32);
		Pad4.func_78793_a(0F, 0F, 0F);
		Pad4.func_78790_a(2.2F, 0F, 1.5F, 2, 2, 1, 0F);
		setRotation(Pad4, 0F, 0F, 0.54105204F);
		leye6 = new ModelRenderer(this, 0, 33);
		leye6.func_78793_a(0F, 0F, 0F);
		leye6.func_78790_a(1.2F, -3.5F, -4.1F, 1, 1, 1, 0F);
		setRotation(leye6, 0F, 0F, -0.18203785F);
		eye5 = new ModelRenderer(this, 0, 33);
		eye5.func_78793_a(0F, 0F, 0F);
		eye5.func_78790_a(-3.75F, -4.6F, -4.1F, 1, 3, 1, 0F);
		setRotation(eye5, 0F, 0F, -0.045553092F);
		Shoulder2 = new ModelRenderer(this, 0, 32);
		Shoulder2.func_78793_a(-5F, 2F, 0F);
		Shoulder2.func_78790_a(1.5F, -4F, -2F, 1, 5, 4, 0F);
		leye7 = new ModelRenderer(this, 0, 33);
		leye7.func_78793_a(0F, 0F, 0F);
		leye7.func_78790_a(0.8F, -3.1F, -4.09F, 3, 1, 1, 0F);
		setRotation(leye7, 0F, 0F, -0.045553092F);
		lShoulder2 = new ModelRenderer(this, 0, 32);
		lShoulder2.field_78809_i = true;
		lShoulder2.func_78793_a(5F, 2F, 0F);
		lShoulder2.func_78790_a(-2.5F, -4F, -2F, 1, 5, 4, 0F);
		leye8 = new ModelRenderer(this, 0, 33);
		leye8.func_78793_a(0F, 0F, 0F);
		leye8.func_78790_a(-0.1F, -3.3F, -4.09F, 2, 1, 1, 0F);
		setRotation(leye8, 0F, 0F, 0.3642502F);
		Back5 = new ModelRenderer(this, 18, 32);
		Back5.func_78793_a(0F, 0F, 0F);
		Back5.func_78790_a(0.9F, 9.4F, 2F, 2, 3, 1, 0F);
		setRotation(Back5, -0.045553092F, 0F, 0.091106184F);
		Glove2 = new ModelRenderer(this, 0, 33);
		Glove2.field_78809_i = true;
		Glove2.func_78793_a(5F, 2F, 0F);
		Glove2.func_78790_a(-3.8F, 5.9F, -1.5F, 2, 2, 3, 0F);
		lShoulder1 = new ModelRenderer(this, 0, 35);
		lShoulder1.field_78809_i = true;
		lShoulder1.func_78793_a(5F, 2F, 0F);
		lShoulder1.func_78790_a(-4.6F, -4.2F, -2F, 3, 1, 4, 0F);
		ExtraCloth = new ModelRenderer(this, 0, 46);
		ExtraCloth.func_78793_a(0F, 0F, 0F);
		ExtraCloth.func_78790_a(-2.5F, -5.3F, 4F, 2, 3, 1, 0F);
		setRotation(ExtraCloth, 0.091106184F, 0F, 0.22759093F);
		Back1 = new ModelRenderer(this, 0, 32);
		Back1.func_78793_a(0F, 0F, 0F);
		Back1.func_78790_a(1.4F, 4.8F, 1.3F, 3, 1, 1, 0F);
		setRotation(Back1, 0F, 0F, 0.091106184F);
		eye9 = new ModelRenderer(this, 0, 33);
		eye9.func_78793_a(0F, 0F, 0F);
		eye9.func_78790_a(-3.6F, -2.5F, -4.09F, 1, 1, 1, 0F);
		// head is an 8 by 8 by 8 box from (-4, -8, -4); the eye parts sit at z values from -4.11
		// to -4.09, which puts them just in front of its front face at z -4.
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0F, 0F, 0F);
		head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		lShoulder5 = new ModelRenderer(this, 0, 32);
		lShoulder5.func_78793_a(5F, 2F, 0F);
		lShoulder5.func_78790_a(-3F, -2F, -2.1F, 1, 3, 1, 0F);
		GunHolder5 = new ModelRenderer(this, 1, 60);
		GunHolder5.func_78793_a(-5F, 12F, 0F);
		GunHolder5.func_78790_a(2.6F, -11.4F, -1.1F, 1, 3, 1, 0F);
		eye7 = new ModelRenderer(this, 0, 33);
		eye7.func_78793_a(0F, 0F, 0F);
		eye7.func_78790_a(-3.8F, -3.1F, -4.09F, 3, 1, 1, 0F);
		setRotation(eye7, 0F, 0F, 0.045553092F);
		GunHolder2 = new ModelRenderer(this, 1, 60);
		GunHolder2.func_78793_a(5F, 12F, 0F);
		GunHolder2.func_78790_a(-3.6F, -11.4F, -1.1F, 1, 3, 1, 0F);
		Extension3 = new ModelRenderer(this, 0, 45);
		Extension3.func_78793_a(0F, 0F, 0F);
		Extension3.func_78790_a(-3.6F, 4.4F, -2.4F, 4, 2, 1, 0F);
		setRotation(Extension3, 0F, 0F, 0.091106184F);
		Back3 = new ModelRenderer(this, 0, 44);
		Back3.field_78809_i = true;
		Back3.func_78793_a(0F, 0F, 0F);
		Back3.func_78790_a(-3.5F, -0.3F, 1.2F, 7, 5, 1, 0F);
		lShoulder7 = new ModelRenderer(this, 0, 33);
		lShoulder7.func_78793_a(5F, 2F, 0F);
		lShoulder7.func_78790_a(-4F, -3F, 1.1F, 2, 1, 1, 0F);
		Back7 = new ModelRenderer(this, 17, 35);
		Back7.func_78793_a(0F, 0F, 0F);
		Back7.func_78790_a(1F, 10.5F, 1.3F, 3, 1, 1, 0F);
		Sword5 = new ModelRenderer(this, 4, 50);
		Sword5.func_78793_a(0F, 0F, 0F);
		Sword5.func_78790_a(2.2F, 5.8F, 1.6F, 1, 6, 1, 0F);
		setRotation(Sword5, 0F, 0F, 0.54105204F);
		lShoulder4 = new ModelRenderer(this, 0, 32);
		lShoulder4.field_78809_i = true;
		lShoulder4.func_78793_a(5F, 2F, 0F);
		lShoulder4.func_78790_a(-4F, -3F, -2.1F, 2, 1, 1, 0F);
		GunHolder4 = new ModelRenderer(this, 1, 60);
		GunHolder4.func_78793_a(-2F, 12F, 0F);
		GunHolder4.func_78790_a(-0.4F, -11.4F, -0.5F, 1, 1, 2, 0F);
		Backpack1 = new ModelRenderer(this, 0, 33);
		Backpack1.func_78793_a(0F, 0F, 0F);
		Backpack1.func_78790_a(-1F, 2.8F, 2F, 2, 4, 1, 0F);
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0F, 0F, 0F);
		leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Belt6 = new ModelRenderer(this, 0, 32);
		Belt6.func_78793_a(0F, 0F, 0F);
		Belt6.func_78790_a(-0.5F, 9.75F, -2.41F, 1, 2, 1, 0F);
		lShoulder6 = new ModelRenderer(this, 0, 32);
		lShoulder6.field_78809_i = true;
		lShoulder6.func_78793_a(5F, 2F, 0F);
		lShoulder6.func_78790_a(-5F, -4F, 1.1F, 3, 1, 1, 0F);

		// Each part must be built before it is attached here, or a null child is added; every part
		// declared above is attached to exactly one of the six base parts, and a part left out of
		// this list would never be drawn through the tree.
		leftleg.func_78792_a(GunHolder3);
		head.func_78792_a(eye6);
		body.func_78792_a(Sword4);
		rightarm.func_78792_a(Shoulder7);
		head.func_78792_a(eye1);
		body.func_78792_a(Pad2);
		head.func_78792_a(eye4);
		leftarm.func_78792_a(lShoulder8);
		leftleg.func_78792_a(leftleg2);
		body.func_78792_a(Extension6);
		body.func_78792_a(Sword1);
		head.func_78792_a(eye3);
		leftarm.func_78792_a(lShoulder3);
		body.func_78792_a(Back2);
		body.func_78792_a(Back4);
		rightarm.func_78792_a(Shoulder4);
		body.func_78792_a(Back6);
		body.func_78792_a(Belt3);
		rightleg.func_78792_a(leg1);
		rightarm.func_78792_a(Shoulder3);
		leftleg.func_78792_a(leftleg3);
		body.func_78792_a(Pad1);
		rightleg.func_78792_a(GunHolder6);
		rightarm.func_78792_a(Glove1);
		body.func_78792_a(Belt2);
		rightarm.func_78792_a(Shoulder5);
		head.func_78792_a(leye2);
		rightleg.func_78792_a(leg4);
		leftleg.func_78792_a(leftleg4);
		body.func_78792_a(Backpack3);
		head.func_78792_a(leye9);
		body.func_78792_a(Back8);
		head.func_78792_a(leye3);
		leftleg.func_78792_a(leftleg1);
		body.func_78792_a(Backpack5);
		body.func_78792_a(Extension2);
		head.func_78792_a(leye1);
		body.func_78792_a(Sword6);
		body.func_78792_a(Sword2);
		body.func_78792_a(Extension4);
		body.func_78792_a(Belt4);
		body.func_78792_a(Backpack4);
		rightleg.func_78792_a(leg6);
		body.func_78792_a(Pad3);
		body.func_78792_a(Backpack2);
		body.func_78792_a(Extension1);
		body.func_78792_a(Belt7);
		rightarm.func_78792_a(Shoulder1);
		body.func_78792_a(Sword3);
		rightleg.func_78792_a(leg2);
		rightarm.func_78792_a(Shoulder6);
		leftleg.func_78792_a(GunHolder1);
		rightleg.func_78792_a(leg5);
		head.func_78792_a(eye2);
		head.func_78792_a(eye8);
		rightarm.func_78792_a(Shoulder8);
		head.func_78792_a(leye5);
		rightleg.func_78792_a(leg3);
		body.func_78792_a(Extension7);
		body.func_78792_a(Belt1);
		body.func_78792_a(Belt5);
		body.func_78792_a(Extension5);
		head.func_78792_a(leye4);
		body.func_78792_a(Rope1);
		body.func_78792_a(Pad4);
		head.func_78792_a(leye6);
		head.func_78792_a(eye5);
		rightarm.func_78792_a(Shoulder2);
		head.func_78792_a(leye7);
		leftarm.func_78792_a(lShoulder2);
		head.func_78792_a(leye8);
		body.func_78792_a(Back5);
		leftarm.func_78792_a(Glove2);
		leftarm.func_78792_a(lShoulder1);
		head.func_78792_a(ExtraCloth);
		body.func_78792_a(Back1);
		head.func_78792_a(eye9);
		leftarm.func_78792_a(lShoulder5);
		rightleg.func_78792_a(GunHolder5);
		head.func_78792_a(eye7);
		leftleg.func_78792_a(GunHolder2);
		body.func_78792_a(Extension3);
		body.func_78792_a(Back3);
		leftarm.func_78792_a(lShoulder7);
		body.func_78792_a(Back7);
		body.func_78792_a(Sword5);
		leftarm.func_78792_a(lShoulder4);
		rightleg.func_78792_a(GunHolder4);
		body.func_78792_a(Backpack1);
		body.func_78792_a(Belt6);
		leftarm.func_78792_a(lShoulder6);

		// Hanging the six base parts on the inherited limb fields is what ties the costume to the
		// player's pose; the gun pass later draws through field_78124_i and field_78123_h, so the
		// leg trees must be attached here for it to show anything.
		field_78116_c.func_78792_a(head);
		field_78115_e.func_78792_a(body);
		field_78113_g.func_78792_a(leftarm);
		field_78112_f.func_78792_a(rightarm);
		field_78124_i.func_78792_a(leftleg);
		field_78123_h.func_78792_a(rightleg);
	}

	/**
	 * Runs once per frame per entity drawn with this model; the gun pass changes GL state and puts
	 * it back in a fixed order, so callers see the same bound texture afterwards.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

		// The parent draws first, and func_78087_a then runs with the entity moved to the last
		// argument, so the leg angles used by the gun pass below come from this call.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// A non-player entity, or a null one, fails this test and gets no gun pass at all.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// gun texture is drawn over the legs only while the guns are not toggled away
			if (!StatHelper.isAbilityActive(player, Stat.toggleGuns)) {
				// The texture that is bound now is saved by its GL id so it can be bound again
				// after the guns image has been used.
				int tex = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				// Binding through the game's texture manager makes the next leg draw sample the
				// guns image, using the same u, v offsets the parts were built with, such as (1,
				// 60) for every GunHolder part.
				mc.field_71446_o.func_110577_a(guns);
				GL11.glPushMatrix();
				// Both leg trees are drawn again at 0.0625, one sixteenth, with all their
				// children, so each leg box and each attached holder appears a second time with
				// the guns image.
				field_78124_i.func_78785_a(0.0625F);
				field_78123_h.func_78785_a(0.0625F);
				// Lighting is switched on after the legs have been drawn, so it affects whatever
				// is drawn next rather than this pass.
				GL11.glEnable(GL11.GL_LIGHTING);
				// Rebinds the id saved before the gun pass, so later drawing does not keep
				// sampling the guns image.
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex);
				// The alpha test is set to keep only fragments with alpha above 0.1, and depth
				// writes are turned on afterwards, leaving that state in place for the next draw.
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glPopMatrix();
				GL11.glDepthMask(true);
			}
		}

	}

	/**
	 * Writes the three tilt angles of one part in x, y, z order, with no conversion, so the
	 * constructor's literal values are stored exactly as written.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
