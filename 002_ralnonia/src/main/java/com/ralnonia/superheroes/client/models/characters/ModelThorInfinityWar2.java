/*
 * Builds a layered armour model on top of ModelPlayer, then draws a cape made of thin strips
 * behind it, plus an optional glowing overlay pass. The constructor creates about a hundred small
 * box parts and nests them under six base parts (head, body, two arms, two legs), which are then
 * hung on inherited ModelPlayer fields. func_78088_a runs the pose step first, then the inherited
 * draw, then renderCape, and finally renderLights when SuitCheckerHelper reports the lightning
 * suit. renderCape picks one of three cape textures from the wear of an equipped stack. For
 * players it bends the cape from interpolated motion values; for EntityStand it draws the cape
 * straight.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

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
 * Inherits the base player parts and the armorSlot field that renderCape checks; every extra part
 * here only shows up by being attached, directly or through a chain, to one of those inherited
 * parts.
 */
public class ModelThorInfinityWar2 extends ModelPlayer
{
	/**
	 * cape0, cape1 and cape2 are shared by every instance because renderCape is static; renderCape
	 * binds exactly one of them per call, chosen by how worn the equipped stack is.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/infinitywar2/thor_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/infinitywar2/thor_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/infinitywar2/thor_cape_2.png");
	/**
	 * Overlay texture bound only by renderLights, which draws the whole model a second time with
	 * it.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum:textures/models/armors/thor/infinitywar2/thor_infinitywar2_lights.png");
	/**
	 * Each public part is assigned once in the constructor and never reassigned; the numbered
	 * groups (Arm, Collar, Body, Button, Back, Lower, Upper) are all sub-parts of the six
	 * lower-case base parts.
	 */
	public ModelRenderer rightarm;
	public ModelRenderer leftleg;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightleg;
	public ModelRenderer leftarm;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm9;
	public ModelRenderer Arm11;
	public ModelRenderer Arm8;
	public ModelRenderer Arm10;
	public ModelRenderer Collar1;
	public ModelRenderer Collar2;
	public ModelRenderer Collar3;
	public ModelRenderer Collar4;
	public ModelRenderer Collar5;
	public ModelRenderer Collar6;
	public ModelRenderer Collar7;
	public ModelRenderer Collar8;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer Body3;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Button1;
	public ModelRenderer Collar9;
	public ModelRenderer Collar10;
	public ModelRenderer Collar11;
	public ModelRenderer Collar12;
	public ModelRenderer Collar13;
	public ModelRenderer Body9;
	public ModelRenderer Body10;
	public ModelRenderer Body11;
	public ModelRenderer Body12;
	public ModelRenderer Body13;
	public ModelRenderer Body14;
	public ModelRenderer Body15;
	public ModelRenderer Body16;
	public ModelRenderer Button2;
	public ModelRenderer Body17;
	public ModelRenderer Body18;
	public ModelRenderer Lower1;
	public ModelRenderer Lower4;
	public ModelRenderer Button3;
	public ModelRenderer Button7;
	public ModelRenderer Body19;
	public ModelRenderer Middle;
	public ModelRenderer Upper1;
	public ModelRenderer Upper3;
	public ModelRenderer Button11;
	public ModelRenderer Button15;
	public ModelRenderer Collar14;
	public ModelRenderer Collar15;
	public ModelRenderer Collar16;
	public ModelRenderer Collar17;
	public ModelRenderer Back6;
	public ModelRenderer Back7;
	public ModelRenderer Back11;
	public ModelRenderer BackMain;
	public ModelRenderer Lower2;
	public ModelRenderer Lower3;
	public ModelRenderer Lower7;
	public ModelRenderer Lower5;
	public ModelRenderer Lower6;
	public ModelRenderer Lower8;
	public ModelRenderer Button4;
	public ModelRenderer Button5;
	public ModelRenderer Button6;
	public ModelRenderer Button8;
	public ModelRenderer Button9;
	public ModelRenderer Button10;
	public ModelRenderer Body20;
	public ModelRenderer Body21;
	public ModelRenderer Body22;
	public ModelRenderer Body23;
	public ModelRenderer Upper2;
	public ModelRenderer Upper4;
	public ModelRenderer Button12;
	public ModelRenderer Button13;
	public ModelRenderer Button14;
	public ModelRenderer Button16;
	public ModelRenderer Button17;
	public ModelRenderer Button18;
	public ModelRenderer Back5;
	public ModelRenderer Back4;
	public ModelRenderer Back3;
	public ModelRenderer Back2;
	public ModelRenderer Back1;
	public ModelRenderer Back;
	public ModelRenderer Back8;
	public ModelRenderer Back9;
	public ModelRenderer Back10;
	public ModelRenderer Back12;
	public ModelRenderer Back13;
	public ModelRenderer Back14;
	public ModelRenderer Arm12;
	public ModelRenderer Arm13;
	public ModelRenderer Arm14;
	public ModelRenderer Arm15;
	public ModelRenderer Arm16;
	public ModelRenderer Arm17;
	public ModelRenderer Arm18;
	public ModelRenderer Arm20;
	public ModelRenderer Arm22;
	public ModelRenderer Arm19;
	public ModelRenderer Arm21;

	/**
	 * modelSize is forwarded unchanged to ModelPlayer; every box below uses an inflation of 0.0F,
	 * so modelSize is the only size argument that varies between instances.
	 */
	public ModelThorInfinityWar2(float modelSize)
	{
		super(modelSize,0, 64, 64);

		//rightarm

		this.Arm3 = new ModelRenderer(this, 0, 33);
		this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3.func_78790_a(-3.0F, 4.3F, -2.2F, 4, 1, 1, 0.0F);
		this.Arm11 = new ModelRenderer(this, 0, 42);
		this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm11.func_78790_a(-3.05F, 5.0F, -2.0F, 1, 1, 4, 0.0F);

		// Collar15 and Collar17 are a mirrored pair: boxes two wide at x -5.75 and 3.75 span
		// -5.75..-3.75 and 3.75..5.75, and their z angles are -0.34906584 and +0.34906584. If you
		// change one side, change the other to keep the model symmetric.
		this.Collar15 = new ModelRenderer(this, 4, 32);
		this.Collar15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar15.func_78790_a(-5.75F, -1.75F, 1.5F, 2, 4, 1, 0.0F);
		// Only the z angle is set here, as for nearly every part; setRotateAngle overwrites all
		// three angles, so the zeros are written explicitly.
		this.setRotateAngle(Collar15, 0.0F, 0.0F, -0.34906584F);

		this.Upper4 = new ModelRenderer(this, 0, 34);
		this.Upper4.field_78809_i = true;
		this.Upper4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Upper4.func_78790_a(5.8F, 3.5F, -2.2F, 2, 4, 1, 0.0F);
		this.setRotateAngle(Upper4, 0.0F, 0.0F, 0.68294734F);

		this.Back12 = new ModelRenderer(this, 0, 42);
		this.Back12.field_78809_i = true;
		this.Back12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back12.func_78790_a(3.7F, 9.0F, 1.25F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Back12, 0.0F, 0.0F, 0.18203785F);
		this.Arm4 = new ModelRenderer(this, 1, 32);
		this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4.func_78790_a(-3.0F, 6.0F, -2.2F, 4, 2, 1, 0.0F);
		this.Body4 = new ModelRenderer(this, 7, 33);
		this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body4.func_78790_a(-3.1F, 4.6F, -2.58F, 2, 1, 1, 0.0F);
		this.Arm7 = new ModelRenderer(this, 0, 32);
		this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7.func_78790_a(0.2F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Lower5 = new ModelRenderer(this, 0, 34);
		this.Lower5.field_78809_i = true;
		this.Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lower5.func_78790_a(3.7F, 9.0F, -2.25F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Lower5, 0.0F, 0.0F, 0.18203785F);
		this.Back1 = new ModelRenderer(this, 4, 33);
		this.Back1.field_78809_i = true;
		this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back1.func_78790_a(2.0F, 1.0F, 1.38F, 2, 2, 1, 0.0F);

		// body, head, rightleg, leftleg, rightarm and leftarm are the plain base boxes; the
		// constructor's last six lines attach them to inherited parts, and every other part hangs
		// beneath one of them.
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Collar10 = new ModelRenderer(this, 0, 32);
		this.Collar10.field_78809_i = true;
		this.Collar10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar10.func_78790_a(4.0F, -0.3F, -2.3F, 3, 1, 1, 0.0F);
		this.Button11 = new ModelRenderer(this, 20, 41);
		this.Button11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button11.func_78790_a(-2.9F, 6.3F, -2.5F, 1, 1, 1, 0.0F);

		this.Arm6 = new ModelRenderer(this, 0, 33);
		this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6.func_78790_a(-3.1F, 4.1F, 1.1F, 1, 1, 1, 0.0F);
		this.Back11 = new ModelRenderer(this, 0, 32);
		this.Back11.field_78809_i = true;
		this.Back11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back11.func_78790_a(1.0F, 10.1F, 1.3F, 3, 2, 1, 0.0F);
		this.Button16 = new ModelRenderer(this, 20, 41);
		this.Button16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button16.func_78790_a(1.3F, 6.3F, -2.5F, 1, 1, 1, 0.0F);
		this.Back4 = new ModelRenderer(this, 2, 34);
		this.Back4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back4.func_78790_a(0.5F, 1.8F, 1.32F, 2, 5, 1, 0.0F);
		this.setRotateAngle(Back4, 0.0F, 0.0F, 0.13665928F);
		this.Body16 = new ModelRenderer(this, 8, 34);
		this.Body16.field_78809_i = true;
		this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body16.func_78790_a(1.2F, 0.1F, -2.4F, 3, 4, 1, 0.0F);
		this.setRotateAngle(Body16, 0.0F, 0.0F, 0.13665928F);
		this.Button12 = new ModelRenderer(this, 20, 41);
		this.Button12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button12.func_78790_a(-2.3F, 6.3F, -2.5F, 1, 1, 1, 0.0F);
		this.Body17 = new ModelRenderer(this, 2, 41);
		this.Body17.field_78809_i = true;
		this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body17.func_78790_a(-1.5F, 2.4F, -2.35F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Body17, 0.0F, 0.0F, 0.4098033F);
		this.Lower1 = new ModelRenderer(this, 0, 32);
		this.Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lower1.func_78790_a(-3.99F, 10.1F, -2.3F, 3, 2, 1, 0.0F);
		this.Body9 = new ModelRenderer(this, 6, 32);
		this.Body9.field_78809_i = true;
		this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body9.func_78790_a(1.9F, 0.3F, -2.6F, 2, 1, 1, 0.0F);
		this.Button4 = new ModelRenderer(this, 20, 41);
		this.Button4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button4.func_78790_a(-2.3F, 10.1F, -2.4F, 1, 1, 1, 0.0F);

		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		this.Body2 = new ModelRenderer(this, 5, 32);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body2.func_78790_a(-4.0F, 1.1F, -2.58F, 1, 3, 1, 0.0F);
		this.Body21 = new ModelRenderer(this, 2, 32);
		this.Body21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body21.func_78790_a(2.9F, 3.9F, -2.38F, 2, 4, 1, 0.0F);
		// Body21 and Body20 mirror each other (x 2.9 and -4.9 with width 2, angles ±0.4098033) and
		// are both children of Body19, so they move with it.
		this.setRotateAngle(Body21, 0.0F, 0.0F, 0.4098033F);
		
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		this.Collar13 = new ModelRenderer(this, 0, 32);
		this.Collar13.field_78809_i = true;
		this.Collar13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar13.func_78790_a(2.68F, -3.4F, -2.38F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Collar13, 0.0F, 0.0F, 1.0016445F);
		this.Collar3 = new ModelRenderer(this, 0, 32);
		this.Collar3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar3.func_78790_a(3.7F, -1.0F, -1.0F, 1, 1, 3, 0.0F);
		this.Button8 = new ModelRenderer(this, 20, 41);
		this.Button8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button8.func_78790_a(1.3F, 10.1F, -2.4F, 1, 1, 1, 0.0F);

		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		this.Arm15 = new ModelRenderer(this, 1, 32);
		this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm15.func_78790_a(-1.0F, 6.0F, -2.2F, 4, 2, 1, 0.0F);
		this.Middle = new ModelRenderer(this, 0, 41);
		this.Middle.field_78809_i = true;
		this.Middle.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Middle.func_78790_a(0.7F, 2.3F, -1.7F, 1, 5, 1, 0.0F);
		// Middle is the only part in this model with a nonzero y angle (0.7853982, which equals
		// π/4); every other setRotateAngle call leaves y at 0.
		this.setRotateAngle(Middle, 0.0F, 0.7853982F, 0.0F);
		this.Chest2 = new ModelRenderer(this, 0, 40);
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(-1.5F, 1.0F, -2.2F, 3, 1, 1, 0.0F);
		this.Button3 = new ModelRenderer(this, 20, 41);
		this.Button3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button3.func_78790_a(-2.9F, 10.1F, -2.4F, 1, 1, 1, 0.0F);
		this.Collar4 = new ModelRenderer(this, 0, 32);
		this.Collar4.field_78809_i = true;
		this.Collar4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar4.func_78790_a(-4.5F, -0.8F, -1.8F, 1, 1, 1, 0.0F);
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Upper3 = new ModelRenderer(this, 0, 32);
		this.Upper3.field_78809_i = true;
		this.Upper3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Upper3.func_78790_a(1.8F, 4.7F, -2.3F, 2, 3, 1, 0.0F);
		this.Body7 = new ModelRenderer(this, 6, 32);
		this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body7.func_78790_a(-3.9F, 0.6F, -2.6F, 2, 1, 1, 0.0F);

		this.Arm16 = new ModelRenderer(this, 0, 33);
		this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm16.func_78790_a(2.1F, 4.1F, -2.15F, 1, 1, 1, 0.0F);
		this.Collar2 = new ModelRenderer(this, 0, 46);
		this.Collar2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar2.func_78790_a(-4.0F, 0.0F, 1.5F, 8, 2, 1, 0.0F);
		this.Collar17 = new ModelRenderer(this, 4, 32);
		this.Collar17.field_78809_i = true;
		this.Collar17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar17.func_78790_a(3.75F, -1.75F, 1.5F, 2, 4, 1, 0.0F);
		this.setRotateAngle(Collar17, 0.0F, 0.0F, 0.34906584F);
		this.Button15 = new ModelRenderer(this, 20, 41);
		this.Button15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button15.func_78790_a(1.9F, 6.3F, -2.5F, 1, 1, 1, 0.0F);
		this.Button1 = new ModelRenderer(this, 20, 41);
		this.Button1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button1.func_78790_a(-3.1F, 1.9F, -2.8F, 2, 2, 1, 0.0F);
		// Button1 and Button2 form a mirrored 2x2 pair at x -3.1 and 1.1 with opposite small z
		// tilts of ±0.04642576.
		this.setRotateAngle(Button1, 0.0F, 0.0F, 0.04642576F);

		this.Body10 = new ModelRenderer(this, 5, 32);
		this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body10.func_78790_a(3.0F, 1.1F, -2.58F, 1, 3, 1, 0.0F);
		this.Upper1 = new ModelRenderer(this, 0, 32);
		this.Upper1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Upper1.func_78790_a(-3.8F, 4.7F, -2.3F, 2, 3, 1, 0.0F);
		this.Button10 = new ModelRenderer(this, 20, 41);
		this.Button10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button10.func_78790_a(1.9F, 10.7F, -2.4F, 1, 1, 1, 0.0F);

		this.Body5 = new ModelRenderer(this, 7, 33);
		this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body5.func_78790_a(0.24F, 5.38F, -2.56F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body5, 0.0F, 0.0F, 0.71959925F);
		this.Body19 = new ModelRenderer(this, 2, 34);
		this.Body19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body19.func_78790_a(-1.4F, 8.3F, -2.35F, 2, 1, 1, 0.0F);

		this.Back5 = new ModelRenderer(this, 2, 34);
		this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back5.func_78790_a(-2.5F, 1.8F, 1.3F, 2, 5, 1, 0.0F);
		this.setRotateAngle(Back5, 0.0F, 0.0F, -0.13665928F);
		this.Body6 = new ModelRenderer(this, 7, 33);
		this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body6.func_78790_a(0.64F, 5.38F, -2.56F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body6, 0.0F, 0.0F, 0.71959925F);
		this.Body22 = new ModelRenderer(this, 3, 34);
		this.Body22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body22.func_78790_a(0.4F, 8.3F, -2.35F, 1, 1, 1, 0.0F);
		this.Body13 = new ModelRenderer(this, 7, 33);
		this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body13.func_78790_a(-1.24F, 5.38F, -2.56F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body13, 0.0F, 0.0F, -0.71959925F);

		this.Back14 = new ModelRenderer(this, 0, 44);
		this.Back14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back14.func_78790_a(3.0F, 9.45F, 1.23F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Back14, 0.0F, 0.0F, 0.22759093F);
		this.Collar14 = new ModelRenderer(this, 1, 35);
		this.Collar14.field_78809_i = true;
		this.Collar14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar14.func_78790_a(-7.0F, -0.3F, 1.5F, 3, 1, 1, 0.0F);

		this.Button5 = new ModelRenderer(this, 20, 41);
		this.Button5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button5.func_78790_a(-2.3F, 10.7F, -2.4F, 1, 1, 1, 0.0F);
		this.Back10 = new ModelRenderer(this, 0, 43);
		this.Back10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back10.func_78790_a(-4.0F, 9.45F, 1.23F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Back10, 0.0F, 0.0F, -0.22759093F);

		this.Arm20 = new ModelRenderer(this, 1, 32);
		this.Arm20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm20.func_78790_a(-1.0F, 6.0F, 1.2F, 4, 2, 1, 0.0F);
		this.Arm22 = new ModelRenderer(this, 0, 42);
		this.Arm22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm22.func_78790_a(2.05F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
		this.Arm14 = new ModelRenderer(this, 0, 33);
		this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm14.func_78790_a(-1.0F, 4.3F, -2.2F, 4, 1, 1, 0.0F);

		this.Arm1 = new ModelRenderer(this, 0, 32);
		this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1.func_78790_a(-3.2F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Button9 = new ModelRenderer(this, 20, 41);
		this.Button9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button9.func_78790_a(1.3F, 10.7F, -2.4F, 1, 1, 1, 0.0F);

		this.Back2 = new ModelRenderer(this, 3, 34);
		this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back2.func_78790_a(-0.8F, 1.7F, 1.35F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Back2, 0.0F, 0.0F, -0.5462881F);
		this.Button17 = new ModelRenderer(this, 20, 41);
		this.Button17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button17.func_78790_a(1.3F, 6.9F, -2.5F, 1, 1, 1, 0.0F);
		this.Arm5 = new ModelRenderer(this, 0, 33);
		this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		// Arm5 and Arm6 sit at the front and back z of the right arm (-2.15 and 1.1); Arm16 and
		// Arm17 use the same z values on the left arm with x shifted to 2.1.
		this.Arm5.func_78790_a(-3.1F, 4.1F, -2.15F, 1, 1, 1, 0.0F);
		this.Arm10 = new ModelRenderer(this, 0, 33);
		this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm10.func_78790_a(-3.0F, 4.3F, 1.2F, 4, 1, 1, 0.0F);

		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Collar6 = new ModelRenderer(this, 0, 33);
		this.Collar6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar6.func_78790_a(-7.0F, -0.5F, -2.0F, 3, 1, 4, 0.0F);
		this.Back9 = new ModelRenderer(this, 0, 42);
		this.Back9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back9.func_78790_a(-0.2F, 9.75F, 1.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back9, 0.0F, 0.0F, 0.18203785F);
		this.Arm13 = new ModelRenderer(this, 0, 33);
		this.Arm13.field_78809_i = true;
		this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm13.func_78790_a(2.2F, 4.1F, -2.0F, 1, 1, 4, 0.0F);
		this.Button6 = new ModelRenderer(this, 20, 41);
		this.Button6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button6.func_78790_a(-2.9F, 10.7F, -2.4F, 1, 1, 1, 0.0F);

		this.Collar11 = new ModelRenderer(this, 0, 32);
		this.Collar11.field_78809_i = true;
		this.Collar11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar11.func_78790_a(3.75F, -1.75F, -2.2F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Collar11, 0.0F, 0.0F, 0.34906584F);
		this.Collar12 = new ModelRenderer(this, 0, 32);
		this.Collar12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar12.func_78790_a(-4.68F, -3.4F, -2.38F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Collar12, 0.0F, 0.0F, -1.0016445F);
		this.Upper2 = new ModelRenderer(this, 0, 34);
		this.Upper2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Upper2.func_78790_a(-7.8F, 3.5F, -2.2F, 2, 4, 1, 0.0F);
		this.setRotateAngle(Upper2, 0.0F, 0.0F, -0.68294734F);
		this.Body11 = new ModelRenderer(this, 5, 32);
		this.Body11.field_78809_i = true;
		this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body11.func_78790_a(1.0F, 4.0F, -2.6F, 3, 1, 1, 0.0F);
		this.Collar9 = new ModelRenderer(this, 0, 33);
		this.Collar9.field_78809_i = true;
		this.Collar9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar9.func_78790_a(4.0F, -0.5F, -2.0F, 3, 1, 4, 0.0F);
		this.Collar5 = new ModelRenderer(this, 0, 32);
		this.Collar5.field_78809_i = true;
		this.Collar5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar5.func_78790_a(3.5F, -0.7F, -1.8F, 1, 1, 1, 0.0F);
		this.Button13 = new ModelRenderer(this, 20, 41);
		this.Button13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button13.func_78790_a(-2.3F, 6.9F, -2.5F, 1, 1, 1, 0.0F);
		this.Body3 = new ModelRenderer(this, 5, 32);
		this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body3.func_78790_a(-4.0F, 4.0F, -2.6F, 3, 1, 1, 0.0F);
		this.Arm18 = new ModelRenderer(this, 0, 32);
		this.Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm18.func_78790_a(-1.2F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Body14 = new ModelRenderer(this, 7, 33);
		this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body14.func_78790_a(-1.64F, 5.38F, -2.56F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body14, 0.0F, 0.0F, -0.71959925F);
		this.Collar7 = new ModelRenderer(this, 0, 32);
		this.Collar7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar7.func_78790_a(-7.0F, -0.3F, -2.5F, 3, 1, 1, 0.0F);
		this.Arm9 = new ModelRenderer(this, 1, 32);
		this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9.func_78790_a(-3.0F, 6.0F, 1.2F, 4, 2, 1, 0.0F);
		this.Collar8 = new ModelRenderer(this, 0, 32);
		this.Collar8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar8.func_78790_a(-5.75F, -1.75F, -2.4F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Collar8, 0.0F, 0.0F, -0.34906584F);
		this.Back3 = new ModelRenderer(this, 3, 34);
		this.Back3.field_78809_i = true;
		this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back3.func_78790_a(-1.2F, 1.7F, 1.35F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Back3, 0.0F, 0.0F, 0.5462881F);
		this.Arm19 = new ModelRenderer(this, 0, 33);
		this.Arm19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm19.func_78790_a(-1.2F, 4.3F, -2.0F, 1, 1, 4, 0.0F);
		this.Arm17 = new ModelRenderer(this, 0, 33);
		this.Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm17.func_78790_a(2.1F, 4.1F, 1.1F, 1, 1, 1, 0.0F);

		this.Back7 = new ModelRenderer(this, 0, 32);
		this.Back7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back7.func_78790_a(-4.0F, 10.1F, 1.3F, 3, 2, 1, 0.0F);
		this.Back = new ModelRenderer(this, 8, 34);
		this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back.func_78790_a(-4.0F, 1.0F, 1.38F, 2, 2, 1, 0.0F);
		this.Button18 = new ModelRenderer(this, 20, 41);
		this.Button18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button18.func_78790_a(1.9F, 6.9F, -2.5F, 1, 1, 1, 0.0F);
		this.Chest1 = new ModelRenderer(this, 0, 32);
		this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest1.func_78790_a(-1.0F, 1.0F, -2.25F, 2, 6, 1, 0.0F);
		this.Body18 = new ModelRenderer(this, 2, 41);
		this.Body18.field_78809_i = true;
		this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body18.func_78790_a(-1.5F, 2.4F, -2.33F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Body18, 0.0F, 0.0F, -0.4098033F);

		this.Arm21 = new ModelRenderer(this, 0, 33);
		this.Arm21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm21.func_78790_a(-1.0F, 4.3F, 1.2F, 4, 1, 1, 0.0F);
		this.Back8 = new ModelRenderer(this, 0, 42);
		this.Back8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back8.func_78790_a(-5.7F, 9.0F, 1.25F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Back8, 0.0F, 0.0F, -0.18203785F);
		this.Lower6 = new ModelRenderer(this, 0, 34);
		this.Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lower6.func_78790_a(-0.8F, 9.75F, -2.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Lower6, 0.0F, 0.0F, -0.18203785F);

		this.Arm12 = new ModelRenderer(this, 0, 32);
		this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm12.func_78790_a(2.2F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Back6 = new ModelRenderer(this, 2, 34);
		this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back6.func_78790_a(-1.5F, 6.4F, 1.28F, 3, 1, 1, 0.0F);
		this.Body1 = new ModelRenderer(this, 6, 32);
		this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body1.func_78790_a(-3.9F, 0.3F, -2.6F, 2, 1, 1, 0.0F);
		this.Body23 = new ModelRenderer(this, 1, 32);
		this.Body23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body23.func_78790_a(-1.0F, 8.7F, -2.33F, 2, 1, 1, 0.0F);

		this.Body15 = new ModelRenderer(this, 6, 32);
		this.Body15.field_78809_i = true;
		this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body15.func_78790_a(1.9F, 0.6F, -2.6F, 2, 1, 1, 0.0F);
		this.Collar1 = new ModelRenderer(this, 0, 32);
		this.Collar1.field_78809_i = true;
		this.Collar1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar1.func_78790_a(-4.7F, -1.0F, -1.0F, 1, 1, 3, 0.0F);
		this.Lower2 = new ModelRenderer(this, 0, 34);
		this.Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lower2.func_78790_a(-5.7F, 9.0F, -2.25F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Lower2, 0.0F, 0.0F, -0.18203785F);

		this.Body20 = new ModelRenderer(this, 2, 32);
		this.Body20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body20.func_78790_a(-4.9F, 3.9F, -2.4F, 2, 4, 1, 0.0F);
		this.setRotateAngle(Body20, 0.0F, 0.0F, -0.4098033F);
		this.Arm8 = new ModelRenderer(this, 0, 33);
		this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8.func_78790_a(0.2F, 4.3F, -2.0F, 1, 1, 4, 0.0F);

		this.Arm2 = new ModelRenderer(this, 0, 33);
		this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2.func_78790_a(-3.2F, 4.1F, -2.0F, 1, 1, 4, 0.0F);
		this.Back13 = new ModelRenderer(this, 0, 42);
		this.Back13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back13.func_78790_a(-0.8F, 9.75F, 1.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back13, 0.0F, 0.0F, -0.18203785F);

		this.Body8 = new ModelRenderer(this, 8, 34);
		this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body8.func_78790_a(-4.2F, 0.1F, -2.4F, 3, 4, 1, 0.0F);
		this.setRotateAngle(Body8, 0.0F, 0.0F, -0.13665928F);
		this.Button2 = new ModelRenderer(this, 20, 41);
		this.Button2.field_78809_i = true;
		this.Button2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button2.func_78790_a(1.1F, 1.9F, -2.8F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Button2, 0.0F, 0.0F, -0.04642576F);
		this.Lower7 = new ModelRenderer(this, 0, 34);
		this.Lower7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lower7.func_78790_a(-4.0F, 9.45F, -2.23F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Lower7, 0.0F, 0.0F, -0.22759093F);
		this.Lower4 = new ModelRenderer(this, 0, 32);
		this.Lower4.field_78809_i = true;
		this.Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lower4.func_78790_a(0.99F, 10.1F, -2.3F, 3, 2, 1, 0.0F);
		this.Collar16 = new ModelRenderer(this, 1, 35);
		this.Collar16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Collar16.func_78790_a(4.0F, -0.3F, 1.5F, 3, 1, 1, 0.0F);
		this.BackMain = new ModelRenderer(this, 0, 50);
		this.BackMain.field_78809_i = true;
		this.BackMain.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackMain.func_78790_a(-4.0F, 1.3F, 1.6F, 8, 3, 1, 0.0F);
		this.Lower8 = new ModelRenderer(this, 0, 34);
		this.Lower8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lower8.func_78790_a(3.0F, 9.45F, -2.23F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Lower8, 0.0F, 0.0F, 0.22759093F);
		this.Button14 = new ModelRenderer(this, 20, 41);
		this.Button14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button14.func_78790_a(-2.9F, 6.9F, -2.5F, 1, 1, 1, 0.0F);
		this.Button7 = new ModelRenderer(this, 20, 41);
		this.Button7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button7.func_78790_a(1.9F, 10.1F, -2.4F, 1, 1, 1, 0.0F);
		this.Body12 = new ModelRenderer(this, 7, 33);
		this.Body12.field_78809_i = true;
		this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body12.func_78790_a(1.1F, 4.6F, -2.58F, 2, 1, 1, 0.0F);
		this.Lower3 = new ModelRenderer(this, 0, 34);
		this.Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lower3.func_78790_a(-0.2F, 9.75F, -2.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Lower3, 0.0F, 0.0F, 0.18203785F);

		// From here on, the order of attachment is free, but each part must already be assigned
		// above; attaching a field before its assignment would pass null. Most parts go straight
		// onto body, rightarm or leftarm, while some are chained, for example Button3 → Button4 →
		// Button5 → Button6.
		this.rightarm.func_78792_a(this.Arm3);
		this.rightarm.func_78792_a(this.Arm11);
		this.body.func_78792_a(this.Collar15);
		this.Upper3.func_78792_a(this.Upper4);
		this.Back11.func_78792_a(this.Back12);
		this.rightarm.func_78792_a(this.Arm4);
		this.body.func_78792_a(this.Body4);
		this.rightarm.func_78792_a(this.Arm7);
		this.Lower4.func_78792_a(this.Lower5);
		// Back6 is the parent of Back, Back1, Back2, Back3, Back4 and Back5, so moving or hiding
		// Back6 moves or hides all six; Back7 and Back11 group Back8–10 and Back12–14 in the same
		// way.
		this.Back6.func_78792_a(this.Back1);
		this.body.func_78792_a(this.Collar10);
		this.body.func_78792_a(this.Button11);
		this.rightarm.func_78792_a(this.Arm6);
		this.body.func_78792_a(this.Back11);
		// The four button columns are chains four deep: Button15→16→17→18, Button11→12→13→14,
		// Button7→8→9→10 and Button3→4→5→6; only the head of each chain is attached to body.
		this.Button15.func_78792_a(this.Button16);
		this.Back6.func_78792_a(this.Back4);
		this.body.func_78792_a(this.Body16);
		this.Button11.func_78792_a(this.Button12);
		this.body.func_78792_a(this.Body17);
		this.body.func_78792_a(this.Lower1);
		this.body.func_78792_a(this.Body9);
		this.Button3.func_78792_a(this.Button4);
		this.body.func_78792_a(this.Body2);
		// Body19 is the parent of Body20 to Body23, and Lower1 and Lower4 each parent three Lower
		// parts, so these clusters follow their parent's rotation.
		this.Body19.func_78792_a(this.Body21);
		this.body.func_78792_a(this.Collar13);
		this.body.func_78792_a(this.Collar3);
		this.Button7.func_78792_a(this.Button8);
		this.leftarm.func_78792_a(this.Arm15);
		this.body.func_78792_a(this.Middle);
		this.body.func_78792_a(this.Chest2);
		this.body.func_78792_a(this.Button3);
		this.body.func_78792_a(this.Collar4);
		this.body.func_78792_a(this.Upper3);
		this.body.func_78792_a(this.Body7);
		this.leftarm.func_78792_a(this.Arm16);
		this.body.func_78792_a(this.Collar2);
		this.body.func_78792_a(this.Collar17);
		this.body.func_78792_a(this.Button15);
		this.body.func_78792_a(this.Button1);
		this.body.func_78792_a(this.Body10);
		this.body.func_78792_a(this.Upper1);
		this.Button9.func_78792_a(this.Button10);
		this.body.func_78792_a(this.Body5);
		this.body.func_78792_a(this.Body19);
		this.Back6.func_78792_a(this.Back5);
		this.body.func_78792_a(this.Body6);
		this.Body19.func_78792_a(this.Body22);
		this.body.func_78792_a(this.Body13);
		this.Back11.func_78792_a(this.Back14);
		this.body.func_78792_a(this.Collar14);
		this.Button4.func_78792_a(this.Button5);
		this.Back7.func_78792_a(this.Back10);
		this.leftarm.func_78792_a(this.Arm20);
		this.leftarm.func_78792_a(this.Arm22);
		this.leftarm.func_78792_a(this.Arm14);
		this.rightarm.func_78792_a(this.Arm1);
		this.Button8.func_78792_a(this.Button9);
		this.Back6.func_78792_a(this.Back2);
		this.Button16.func_78792_a(this.Button17);
		this.rightarm.func_78792_a(this.Arm5);
		this.Arm9.func_78792_a(this.Arm10);
		this.body.func_78792_a(this.Collar6);
		this.Back7.func_78792_a(this.Back9);
		this.leftarm.func_78792_a(this.Arm13);
		this.Button5.func_78792_a(this.Button6);
		this.body.func_78792_a(this.Collar11);
		this.body.func_78792_a(this.Collar12);
		this.Upper1.func_78792_a(this.Upper2);
		this.body.func_78792_a(this.Body11);
		this.body.func_78792_a(this.Collar9);
		this.body.func_78792_a(this.Collar5);
		this.Button12.func_78792_a(this.Button13);
		this.body.func_78792_a(this.Body3);
		this.leftarm.func_78792_a(this.Arm18);
		this.body.func_78792_a(this.Body14);
		this.body.func_78792_a(this.Collar7);
		this.rightarm.func_78792_a(this.Arm9);
		this.body.func_78792_a(this.Collar8);
		this.Back6.func_78792_a(this.Back3);
		this.Arm18.func_78792_a(this.Arm19);
		this.leftarm.func_78792_a(this.Arm17);
		this.body.func_78792_a(this.Back7);
		this.Back6.func_78792_a(this.Back);
		this.Button17.func_78792_a(this.Button18);
		this.body.func_78792_a(this.Chest1);
		this.body.func_78792_a(this.Body18);
		this.Arm20.func_78792_a(this.Arm21);
		this.Back7.func_78792_a(this.Back8);
		this.Lower4.func_78792_a(this.Lower6);
		this.leftarm.func_78792_a(this.Arm12);
		this.body.func_78792_a(this.Back6);
		this.body.func_78792_a(this.Body1);
		this.Body19.func_78792_a(this.Body23);
		this.body.func_78792_a(this.Body15);
		this.body.func_78792_a(this.Collar1);
		this.Lower1.func_78792_a(this.Lower2);
		this.Body19.func_78792_a(this.Body20);
		this.Arm7.func_78792_a(this.Arm8);
		this.rightarm.func_78792_a(this.Arm2);
		this.Back11.func_78792_a(this.Back13);
		this.body.func_78792_a(this.Body8);
		this.body.func_78792_a(this.Button2);
		this.Lower1.func_78792_a(this.Lower7);
		this.body.func_78792_a(this.Lower4);
		this.body.func_78792_a(this.Collar16);
		this.body.func_78792_a(this.BackMain);
		this.Lower4.func_78792_a(this.Lower8);
		this.Button13.func_78792_a(this.Button14);
		this.body.func_78792_a(this.Button7);
		this.body.func_78792_a(this.Body12);
		this.Lower1.func_78792_a(this.Lower3);
		// The six base parts are linked to inherited fields last, after every sub-part chain is
		// complete, so the inherited render reaches the whole tree through these six links.
		this.field_78116_c.func_78792_a(head);
		this.field_78112_f.func_78792_a(rightarm);
		this.field_78113_g.func_78792_a(leftarm);
		this.field_78123_h.func_78792_a(rightleg);
		this.field_78124_i.func_78792_a(leftleg);
		this.field_78115_e.func_78792_a(body);
	}

	/**
	 * Draw order matters: the pose step runs before the inherited draw so the parts use the
	 * current angles, and the cape and lights come afterwards so they are drawn on top of the
	 * posed body.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Arguments are passed on in a different order from this method's own parameters, with
		// entity moved to the end.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// A cape length of 24 gives 24 × 0.0625 = 1.5 units of total cape, split into 200 strips
		// in renderCape.
		renderCape(this, entity, 24);
		// The lights pass runs only for players; other entities, including EntityStand, get the
		// body and cape but never the overlay.
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if(SuitCheckerHelper.isWearingThorInfinityWarLightning(player))
			{
				this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}
	}

	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// All three angles are replaced, not added to, so a later call discards any earlier
		// rotation on the same part.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Static so that other ModelPlayer subclasses can call it; all the state it touches comes from
	 * the model, the entity, the texture manager and the GL matrix stack.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		final Minecraft mc = Minecraft.func_71410_x();
		// The cape is drawn only when the model's armorSlot is 1; for any other slot the method
		// returns before binding a texture or touching GL state.
		if(model.armorSlot != 1) return;

		// 0.0625 is 1/16; it turns the texture width of 12 and capeLength into model units and is
		// also the argument to func_78794_c below.
		final float renderValue = 0.0625f;
		if(entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer)entity;

			LegendsHelper.getCharacterFromArmor(player, 2);
			// With nothing in slot 2 the method returns before pushing a matrix, so no GL state
			// needs undoing.
			if (player.func_82169_q(2) == null) {
				return;
			}

			ItemStack stack = player.func_82169_q(2);

			int damageAmount = 0;

			// The thresholds use integer division: with func_77958_k = 101, the limits are 50 + 25
			// = 75 and 50, so func_77960_j 76 selects cape2, 75 or 51 selects cape1, and 50 or
			// less selects cape0. When func_77958_k is 0, both limits are 0 and any positive
			// func_77960_j selects cape2.
			if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
				damageAmount = 2;
			} else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
				damageAmount = 1;
			}

			// The texture is bound before any geometry is set up, so every strip in both passes
			// samples the chosen cape image.
			if (damageAmount == 1) {
				mc.field_71446_o.func_110577_a(cape1);
			}
			else if (damageAmount == 2) {
				mc.field_71446_o.func_110577_a(cape2);
			}
			else {
				mc.field_71446_o.func_110577_a(cape0);
			}

			final Tessellator tessellator = Tessellator.field_78398_a;

			// The push here is matched by the pop at the end of this branch; every translate and
			// rotate in between is undone there.
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_CULL_FACE);

			// Called on field_78115_e, the inherited part that body hangs from, inside the pushed
			// matrix and before the cape's own translate, so the cape's placement follows whatever
			// that part contributes.
			model.field_78115_e.func_78794_c(renderValue);

			final int texWidth = 12;
			final float sections = 200f;
			// With texWidth 12, width = 0.75 units. With capeLength 24, length = 1.5 / 200 =
			// 0.0075 units per strip.
			final float width = (float) texWidth * renderValue;
			final float length = (float) capeLength * renderValue / sections;

			// partialTicks comes from a static field rather than a parameter, so it holds whatever
			// LegendsClientEventHandler last stored.
			final float partialTicks = LegendsClientEventHandler.renderTick;
			// A small shift down and outward in z, applied before any rotation, so the cape's top
			// edge is the pivot for all the tilts below.
			GL11.glTranslatef(0,-0.01f,0.14f);

			// Each of posX, posY and posZ is the difference of two blended values, where each
			// blend is a + (b - a) * partialTicks. For example, a=10, b=12, t=0.5 gives 11.
			final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
			final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
			final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
			// Blended the same way, then converted from degrees to radians (× π / 180) for the
			// sine and cosine.
			final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
			final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180f);
			// The cosine is negated, so the projection below uses the direction (sin yaw, -cos
			// yaw).
			final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180f);
			final float yModifier = (float)posY * 10f;
			// Projects the horizontal offset onto that yaw direction and scales it by 100; an
			// offset of 0.3 along that direction gives 30.
			float flap = (float)(posX * yawSin + posZ * yawCos) * 100f;
			final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
			// Adds posY × 10 and a sine term scaled by 32 and by yawCamera; when yawCamera is 0
			// only the posY part remains.
			final float yawBounds = yModifier + MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32f * yawCamera;
			// flap/3 + yawBounds is bounded by 0 and 110. With flap 90 and yawBounds 5, the value
			// is 30 + 5 = 35.
			flap = MathHelper.func_76131_a(flap / 3f + yawBounds, 0.0f, 110f);
			// here and above is cape shaking code

			final float flapModifier = flap / 100f;
			// capeSize = 24 / 32 = 0.75 and capeWidth = 12 / 64 = 0.1875, both in texture
			// coordinates; capeLength / 32f is float division, so odd lengths keep their fraction.
			final float capeSize = capeLength / 32f; // UV locations
			final float capeWidth = texWidth / 64f; // UV locations
			final float offset = 0.95f; // offset of the cape from the body

			// Base tilt about x. With flap 0, rotation = 6 × 0.95 + 6 = 11.7°. With flap 100, it
			// is 106 × 0.95 + 6 = 106.7°, which the cap reduces to 90°.
			if(PlayerHelper.capeMovement(player)) {
				final float rotation = (6f + flap) * offset + 6f;
				// When field_70701_bs is negative, the tilt gets an extra 20° and no 90° cap: flap
				// 100 gives 126.7°. Without capeMovement the tilt is a fixed 5°.
				if (player.field_70701_bs < 0) {
					GL11.glRotatef((6f + flap) * offset + 6f + 20f, 1, 0, 0);
				} else {
					GL11.glRotatef(
							// rotation while moving is capped at 90 degrees
							rotation > 90f ? 90f : rotation
							, 1, 0, 0);
				}
			} else GL11.glRotatef(5f, 1, 0, 0);

			// Two passes, one per face; each pushes its own matrix so both faces start from the
			// same base tilt and bend identically.
			for(int side = 0; side < 2; ++side) {
				GL11.glPushMatrix();

				// offset is the constant 0.95 in this branch, so this block runs every time.
				if(offset > 0) {
					for (int j = 0; j < sections; ++j) {
						// capeMovement is queried again for every strip, 400 times per call, so
						// each strip chooses its own bend mode.
						if(PlayerHelper.capeMovement(player)) {
							// Each strip adds a small rotation that accumulates down the cape.
							// With flap 50, flapModifier is 0.5 and cos(1) ≈ 0.5403, so the bend
							// is 0.5403 × 0.5 × 0.95 / 1.5 ≈ 0.171° per strip, or about 34° over
							// 200 strips.
							final float rotationSecond = (float) Math.cos(flapModifier * 2) * flapModifier / 1 * offset / 1.5f;

							if (player.field_70701_bs < 0) {
								// This uses the constant cos(2) ≈ -0.416, so it curls the cape the
								// other way by about -0.033° per strip (about -6.6° in total); the
								// idle case below divides by 8 instead, giving about -9.9° in
								// total.
								GL11.glRotatef(((float) Math.cos(2) * offset) / 12f, 1, 0, 0);
							} else {
								// rotationSecond turns negative once 2 × flapModifier passes π/2,
								// that is for flap above about 78.5. Those strips then get no
								// extra bend.
								GL11.glRotatef(rotationSecond < 0 ? 0 : rotationSecond // 0 value for first parameter will stop rotation
										, 1, 0, 0);
							}
						}
						else GL11.glRotatef(((float)Math.cos(2) * offset) / 8f, 1, 0, 0);
						// Each strip is a single quad, one func_78382_b/func_78381_a pair per
						// strip, so one call issues 400 small batches.
						tessellator.func_78382_b();
						if(side == 0) {
							// Side 0 takes U from 0 to capeWidth (0..0.1875). V steps by capeSize
							// / 200 = 0.00375, so strip j covers V from j × 0.00375 to (j + 1) ×
							// 0.00375.
							tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * j);
							tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
							tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
							tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
						} else {
							// Side 1 lists its corners in the opposite order from side 0 and takes
							// U from capeWidth to 2 × capeWidth (0.1875..0.375). With GL_CULL_FACE
							// on, the two windings make each face visible from only one side, so
							// front and back can show different texture areas.
							tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
							tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2f, capeSize / sections * (j + 1));
							tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2f, capeSize / sections * j);
							tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
						}
						tessellator.func_78381_a();
						// Moving down one strip length after each quad makes the next strip start
						// at this strip's bottom edge, with all earlier rotations still applied;
						// that is how the bends add up into a curve.
						GL11.glTranslatef(0, length, 0);
					}
				}

				// Restores the matrix from before the strips, so side 1 starts from the same base
				// tilt as side 0.
				GL11.glPopMatrix();
			}
			// Culling is turned off here no matter what its state was before this method ran.
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		} else if(entity instanceof EntityStand) {
			final EntityStand stand = (EntityStand)entity;
			if (stand.func_71124_b(3) == null) {
				return;
			}

			ItemStack stack = stand.func_71124_b(3);

			int damageAmount = 0;

			if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
				damageAmount = 2;
			} else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
				damageAmount = 1;
			}

			if (damageAmount == 1) {
				mc.field_71446_o.func_110577_a(cape1);
			}
			else if (damageAmount == 2) {
				mc.field_71446_o.func_110577_a(cape2);
			}
			else {
				mc.field_71446_o.func_110577_a(cape0);
			}

			final Tessellator tessellator = Tessellator.field_78398_a;

			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_CULL_FACE);

			model.field_78115_e.func_78794_c(renderValue);

			final int texWidth = 12;
			final float sections = 200f;
			final float width = (float) texWidth * renderValue;
			final float length = (float) capeLength * renderValue / sections;

			final float partialTicks = LegendsClientEventHandler.renderTick;
			GL11.glTranslatef(0,-0.01f,0.14f);

			final float capeSize = capeLength / 32f; // UV locations
			final float capeWidth = texWidth / 64f; // UV locations
			// Math.min(0.0f, 1.0f) is 0, so offset is 1 and the strip loop below always runs.
			final float offset = 1 - Math.min(0.0f, 1.0f); // offset of the cape from the body

			// A fixed 5° tilt with no per-strip rotation, so the stand's cape is a straight
			// 1.5-unit panel made of 200 coplanar strips.
			GL11.glRotatef(5f, 1, 0, 0);

			for(int side = 0; side < 2; ++side) {
				GL11.glPushMatrix();

				if(offset > 0) {
					for (int j = 0; j < sections; ++j) {
						tessellator.func_78382_b();
						if(side == 0) {
							tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * j);
							tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
							tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
							tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
						} else {
							tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
							tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2f, capeSize / sections * (j + 1));
							tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2f, capeSize / sections * j);
							tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
						}
						tessellator.func_78381_a();
						GL11.glTranslatef(0, length, 0);
					}
				}

				GL11.glPopMatrix();
			}
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Draws the inherited model a second time with the lights texture, blended over the first
	 * pass; it needs the first pass already drawn to have something to blend onto.
	 */
	public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The texture bound before this call is saved here so it can be rebound at the end; the
		// lights texture is bound before the type check, so a non-player entity would leave it
		// bound.
		int boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();

		mc.field_71446_o.func_110577_a(lights);

		if(entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer)entity;

			GL11.glPushMatrix();
			// Turning off depth writes lets the overlay blend onto the body drawn just before it
			// without blocking later geometry; it is turned back on only after the matrix pop.
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// Accepts any fragment with alpha above 1/255, so faint edges of the lights texture
			// still draw; this is reset to 0.1 afterwards.
			GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
			GL11.glDisable(GL11.GL_LIGHTING);
			// Fixed lighting is set with GL lighting turned off, so the overlay's brightness does
			// not depend on the surroundings; resetLighting must follow the draw.
			LegendsRenderHelper.setLighting(61680);
			// Calls ModelPlayer's draw directly rather than this class's override, so the pose
			// step, the cape and the lights check do not run a second time.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			// Rebinds the saved texture directly through GL, bypassing the texture manager that
			// bound the lights texture.
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
			// Reset to 0.1 and blending is disabled, no matter what the alpha test and blend state
			// were on entry.
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			GL11.glDepthMask(true);
		}
	}
}
