/*
 * Builds an armor model that adds head bars, two fans of thin angled strips on the head, torso and
 * belt pieces and arm plates onto the inherited part tree, then draws a cape behind the torso. The
 * constructor creates every part, fixes the strip angles through setRotateAngle, nests small parts
 * under Head01, Body01, Arm01 and Arm02, and finally hangs those four groups and the legs under
 * the inherited parts. Each render call sets rotations, lets the parent draw the part tree, and
 * then calls renderCape with size 24. renderCape picks one of three textures from the chest item's
 * damage; for players it bends the cape from blended movement values, while for EntityStand it
 * uses a fixed tilt.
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
 * All geometry is fixed at construction, so instances differ only in the expand value handed to
 * the parent.
 */
public class ModelThor extends ModelPlayer 
{

	//fields
	private static ResourceLocation cape0=new ResourceLocation("sum:textures/models/armors/thor/default/thor_cape_0.png");
	/**
	 * renderCape chooses cape0, cape1 or cape2 for damage levels 0, 1 and 2; the textures are
	 * static because renderCape is static and every instance shares them.
	 */
	private static ResourceLocation cape1=new ResourceLocation("sum:textures/models/armors/thor/default/thor_cape_1.png");
	private static ResourceLocation cape2=new ResourceLocation("sum:textures/models/armors/thor/default/thor_cape_2.png");

	public ModelRenderer Leg01;
	public ModelRenderer Head01;
	public ModelRenderer Body01;
	public ModelRenderer Leg02;
	public ModelRenderer Helmet01;
	public ModelRenderer Helmet02;
	public ModelRenderer Helmet03;
	public ModelRenderer Helmet04;
	public ModelRenderer WingBase01;
	public ModelRenderer WingBase02;
	public ModelRenderer WingFeather01;
	public ModelRenderer WingFeather03;
	public ModelRenderer WingFeather04;
	public ModelRenderer WingFeather05;
	public ModelRenderer WingFeather02;
	public ModelRenderer WingFeather06;
	public ModelRenderer WingFeather01b;
	public ModelRenderer WingFeather03b;
	public ModelRenderer WingFeather04b;
	public ModelRenderer WingFeather05b;
	public ModelRenderer WingFeather02b;
	public ModelRenderer WingFeather06b;
	public ModelRenderer Body01b;
	public ModelRenderer BodyPart01;
	public ModelRenderer BodyPart02;
	public ModelRenderer BodyPart03;
	public ModelRenderer BodyPart04;
	public ModelRenderer BodyPart05;
	public ModelRenderer BodyPart06;
	/**
	 * Arm02 is created by this field initializer before the constructor body runs, with the same
	 * texture offset 40,16 as Arm01; the rest of its setup happens at the top of the constructor.
	 */
	public ModelRenderer Arm02 = new ModelRenderer(this, 40, 16);
	public ModelRenderer Arm01;
	public ModelRenderer Belt01;
	public ModelRenderer Belt02;
	public ModelRenderer Belt03;
	public ModelRenderer Belt04;
	public ModelRenderer BeltPiece01;
	public ModelRenderer MetalPiece01;
	public ModelRenderer MetalPiece02;
	public ModelRenderer MetalPiece03;
	public ModelRenderer MetalPiece04;
	public ModelRenderer Arm02b;
	public ModelRenderer Arm02c;
	public ModelRenderer Arm02d;
	public ModelRenderer Arm02e;
	public ModelRenderer Arm01b;
	public ModelRenderer Arm01c;
	public ModelRenderer Arm01d;
	public ModelRenderer Arm01e;

	public ModelThor(float expand) 
	{
		// The parent's part fields such as field_78115_e are read at the end of this constructor,
		// so this call has to set them up first.
		super(expand, 0, 96, 96);
		Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		// Arm01b and Arm01c differ only in z (-2.5 versus 1.5), so they sit on opposite faces of
		// the arm; Arm02b and Arm02c repeat them at x -1.0 instead of -3.0.
		Arm01b = new ModelRenderer(this, 40, 38);
		Arm01b.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm01b.func_78790_a(-3.0F, -1.7F, -2.5F, 4, 6, 1, 0.0F);
		Arm01c = new ModelRenderer(this, 40, 38);
		Arm01c.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm01c.func_78790_a(-3.0F, -1.7F, 1.5F, 4, 6, 1, 0.0F);
		Arm02e = new ModelRenderer(this, 40, 38);
		Arm02e.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm02e.func_78790_a(-1.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
		Arm01e = new ModelRenderer(this, 40, 38);
		Arm01e.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm01e.func_78790_a(0.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
		
		Arm01 = new ModelRenderer(this, 40, 16);
		Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Arm02d = new ModelRenderer(this, 40, 38);
		Arm02d.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm02d.func_78790_a(2.5F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
		Arm02c = new ModelRenderer(this, 40, 38);
		Arm02c.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm02c.func_78790_a(-1.0F, -1.7F, 1.5F, 4, 6, 1, 0.0F);
		Arm01d = new ModelRenderer(this, 40, 38);
		Arm01d.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm01d.func_78790_a(-3.5F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
		Arm02b = new ModelRenderer(this, 40, 38);
		Arm02b.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm02b.func_78790_a(-1.0F, -1.7F, -2.5F, 4, 6, 1, 0.0F);
		// The four belt pieces share y 10.4 and form a ring around the torso: Belt01 at z -2.3,
		// Belt02 at z 1.3, Belt03 at x -4.3 and Belt04 at x 3.3.
		Belt04 = new ModelRenderer(this, 0, 53);
		Belt04.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt04.func_78790_a(3.3F, 10.4F, -2.0F, 1, 1, 4, 0.0F);
		// Every strip piece has a zero first extent (0, 1, 5) and a pivot at y -1; each has a
		// partner with a b suffix that uses the same texture offset and angle.
		WingFeather02b = new ModelRenderer(this, 36, 77);
		WingFeather02b.func_78793_a(0.0F, -1.0F, 0.0F);
		WingFeather02b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
		setRotateAngle(WingFeather02b, 0.4553564F, 0.0F, 0.0F);
		MetalPiece01 = new ModelRenderer(this, 0, 0);
		MetalPiece01.func_78793_a(0.0F, 0.0F, 0.0F);
		MetalPiece01.func_78790_a(-3.5F, 1.5F, -2.6000001F, 2, 2, 1, 0.0F);
		WingFeather06b = new ModelRenderer(this, 46, 86);
		WingFeather06b.func_78793_a(0.0F, -1.0F, 1.0F);
		WingFeather06b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
		setRotateAngle(WingFeather06b, -1.3203416F, 0.0F, 0.0F);
		WingFeather05 = new ModelRenderer(this, 36, 90);
		// The unsuffixed strips set field_78809_i and are later attached to WingBase01; the b
		// partners leave it unset and go on WingBase02, so the two fans differ only in that flag.
		WingFeather05.field_78809_i = true;
		WingFeather05.func_78793_a(0.0F, -1.0F, 1.0F);
		WingFeather05.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
		setRotateAngle(WingFeather05, -0.8196066F, 0.0F, 0.0F);
		Belt02 = new ModelRenderer(this, 0, 53);
		Belt02.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt02.func_78790_a(-4.0F, 10.4F, 1.3000001F, 8, 1, 1, 0.0F);
		WingFeather03 = new ModelRenderer(this, 36, 80);
		WingFeather03.field_78809_i = true;
		WingFeather03.func_78793_a(0.0F, -1.0F, 0.0F);
		WingFeather03.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
		setRotateAngle(WingFeather03, 0.091106184F, 0.0F, 0.0F);
		// BodyPart01 to BodyPart06 form two columns at x -2.3 and 0.3, each with rows at y 5.5,
		// 7.0 and 8.5.
		BodyPart02 = new ModelRenderer(this, 20, 41);
		BodyPart02.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyPart02.func_78790_a(-2.3F, 7.0F, -2.3F, 2, 1, 1, 0.0F);
		Head01 = new ModelRenderer(this, 0, 0);
		Head01.func_78793_a(0.0F, 0.0F, 0.0F);
		Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Belt01 = new ModelRenderer(this, 0, 53);
		Belt01.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt01.func_78790_a(-4.0F, 10.4F, -2.3F, 8, 1, 1, 0.0F);
		WingFeather04 = new ModelRenderer(this, 36, 86);
		WingFeather04.field_78809_i = true;
		WingFeather04.func_78793_a(0.0F, -1.0F, 0.7F);
		WingFeather04.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
		setRotateAngle(WingFeather04, -0.31869712F, 0.0F, 0.0F);
		Leg01 = new ModelRenderer(this, 0, 16);
		Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		// Helmet01 to Helmet04 share y -5 and ring the 8-wide head: front at z -4.5, back at z
		// 3.5, sides at x -4.5 and 3.5.
		Helmet01 = new ModelRenderer(this, 33, 53);
		Helmet01.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet01.func_78790_a(-4.0F, -5.0F, -4.5F, 8, 1, 1, 0.0F);
		WingFeather03b = new ModelRenderer(this, 36, 80);
		WingFeather03b.func_78793_a(0.0F, -1.0F, 0.0F);
		WingFeather03b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
		setRotateAngle(WingFeather03b, 0.091106184F, 0.0F, 0.0F);
		WingFeather01b = new ModelRenderer(this, 36, 73);
		WingFeather01b.func_78793_a(0.0F, -1.0F, 0.0F);
		WingFeather01b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 6, 0.0F);
		setRotateAngle(WingFeather01b, 0.7740535F, 0.0F, 0.0F);
		BodyPart03 = new ModelRenderer(this, 20, 41);
		BodyPart03.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyPart03.func_78790_a(-2.3F, 8.5F, -2.3F, 2, 1, 1, 0.0F);
		Body01b = new ModelRenderer(this, 0, 41);
		Body01b.func_78793_a(0.0F, 0.0F, 0.0F);
		Body01b.func_78790_a(-4.0F, -0.1F, -2.4F, 8, 5, 1, 0.0F);
		Belt03 = new ModelRenderer(this, 0, 53);
		Belt03.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt03.func_78790_a(-4.2999997F, 10.4F, -2.0F, 1, 1, 4, 0.0F);
		WingFeather04b = new ModelRenderer(this, 36, 86);
		WingFeather04b.func_78793_a(0.0F, -1.0F, 0.7F);
		WingFeather04b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
		setRotateAngle(WingFeather04b, -0.31869712F, 0.0F, 0.0F);
		Helmet03 = new ModelRenderer(this, 33, 53);
		Helmet03.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet03.func_78790_a(-4.5F, -5.0F, -4.0F, 1, 1, 8, 0.0F);
		// The four MetalPiece parts pair up: 01 and 02 at y 1.5, 03 and 04 at y 6.9, mirrored
		// either side of x 0.
		MetalPiece04 = new ModelRenderer(this, 0, 0);
		MetalPiece04.func_78793_a(0.0F, 0.0F, 0.0F);
		MetalPiece04.func_78790_a(1.0F, 6.9F, -2.4F, 2, 2, 1, 0.0F);
		WingFeather06 = new ModelRenderer(this, 46, 86);
		WingFeather06.field_78809_i = true;
		WingFeather06.func_78793_a(0.0F, -1.0F, 1.0F);
		WingFeather06.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
		setRotateAngle(WingFeather06, -1.3203416F, 0.0F, 0.0F);
		BodyPart04 = new ModelRenderer(this, 20, 41);
		BodyPart04.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyPart04.func_78790_a(0.3F, 5.5F, -2.3F, 2, 1, 1, 0.0F);
		BodyPart01 = new ModelRenderer(this, 20, 41);
		BodyPart01.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyPart01.func_78790_a(-2.3F, 5.5F, -2.3F, 2, 1, 1, 0.0F);
		Helmet04 = new ModelRenderer(this, 33, 53);
		Helmet04.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet04.func_78790_a(3.5F, -5.0F, -4.0F, 1, 1, 8, 0.0F);
		Helmet02 = new ModelRenderer(this, 33, 53);
		Helmet02.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet02.func_78790_a(-4.0F, -5.0F, 3.5F, 8, 1, 1, 0.0F);
		Leg02 = new ModelRenderer(this, 0, 16);
		Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		MetalPiece03 = new ModelRenderer(this, 0, 0);
		MetalPiece03.func_78793_a(0.0F, 0.0F, 0.0F);
		MetalPiece03.func_78790_a(-3.0F, 6.9F, -2.4F, 2, 2, 1, 0.0F);
		Body01 = new ModelRenderer(this, 16, 16);
		Body01.func_78793_a(0.0F, 0.0F, 0.0F);
		Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		MetalPiece02 = new ModelRenderer(this, 0, 0);
		MetalPiece02.func_78793_a(0.0F, 0.0F, 0.0F);
		MetalPiece02.func_78790_a(1.5F, 1.5F, -2.6000001F, 2, 2, 1, 0.0F);
		WingFeather01 = new ModelRenderer(this, 36, 73);
		WingFeather01.field_78809_i = true;
		WingFeather01.func_78793_a(0.0F, -1.0F, 0.0F);
		WingFeather01.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 6, 0.0F);
		// Strip angles step through 0.774, 0.455, 0.091, -0.319, -0.820 and -1.320 radians (about
		// 44 down to about -76 degrees), fanning the six strips of each base.
		setRotateAngle(WingFeather01, 0.7740535F, 0.0F, 0.0F);
		BeltPiece01 = new ModelRenderer(this, 19, 54);
		BeltPiece01.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltPiece01.func_78790_a(-1.0F, 9.9F, -2.5F, 2, 2, 1, 0.0F);
		BodyPart06 = new ModelRenderer(this, 20, 41);
		BodyPart06.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyPart06.func_78790_a(0.3F, 8.5F, -2.3F, 2, 1, 1, 0.0F);
		WingFeather02 = new ModelRenderer(this, 36, 77);
		WingFeather02.field_78809_i = true;
		WingFeather02.func_78793_a(0.0F, -1.0F, 0.0F);
		WingFeather02.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
		setRotateAngle(WingFeather02, 0.4553564F, 0.0F, 0.0F);
		WingFeather05b = new ModelRenderer(this, 36, 90);
		WingFeather05b.func_78793_a(0.0F, -1.0F, 1.0F);
		WingFeather05b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
		setRotateAngle(WingFeather05b, -0.8196066F, 0.0F, 0.0F);
		BodyPart05 = new ModelRenderer(this, 20, 41);
		BodyPart05.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyPart05.func_78790_a(0.3F, 7.0F, -2.3F, 2, 1, 1, 0.0F);
		// WingBase01 pivots at x 4 turned +0.5009 radians about y; WingBase02 mirrors it at x -4
		// with the negative angle, so the two fans angle symmetrically.
		WingBase01 = new ModelRenderer(this, 36, 71);
		WingBase01.func_78793_a(4.0F, -5.2F, -1.0F);
		WingBase01.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F);
		setRotateAngle(WingBase01, 0.0F, 0.5009095F, 0.0F);
		WingBase02 = new ModelRenderer(this, 36, 71);
		WingBase02.func_78793_a(-4.0F, -5.2F, -1.0F);
		WingBase02.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F);
		setRotateAngle(WingBase02, 0.0F, -0.5009095F, 0.0F);
		// Only the chosen parent decides where a piece ends up: torso pieces go to Body01, arm
		// plates to Arm01 or Arm02, head bars and both bases to Head01, and each strip to its own
		// base.
		Body01.func_78792_a(Belt04);
		WingBase02.func_78792_a(WingFeather02b);
		Body01.func_78792_a(MetalPiece01);
		WingBase02.func_78792_a(WingFeather06b);
		Arm02.func_78792_a(Arm02d);
		WingBase01.func_78792_a(WingFeather05);
		Body01.func_78792_a(Belt02);
		WingBase01.func_78792_a(WingFeather03);
		Body01.func_78792_a(BodyPart02);
		Body01.func_78792_a(Belt01);
		WingBase01.func_78792_a(WingFeather04);
		Head01.func_78792_a(Helmet01);
		Arm02.func_78792_a(Arm02c);
		WingBase02.func_78792_a(WingFeather03b);
		WingBase02.func_78792_a(WingFeather01b);
		Body01.func_78792_a(BodyPart03);
		Body01.func_78792_a(Body01b);
		Arm02.func_78792_a(Arm02e);
		Body01.func_78792_a(Belt03);
		WingBase02.func_78792_a(WingFeather04b);
		Head01.func_78792_a(Helmet03);
		Body01.func_78792_a(MetalPiece04);
		WingBase01.func_78792_a(WingFeather06);
		Body01.func_78792_a(BodyPart04);
		Arm01.func_78792_a(Arm01b);
		Arm01.func_78792_a(Arm01d);
		Arm02.func_78792_a(Arm02b);
		Body01.func_78792_a(BodyPart01);
		Head01.func_78792_a(Helmet04);
		Arm01.func_78792_a(Arm01c);
		Head01.func_78792_a(Helmet02);
		Body01.func_78792_a(MetalPiece03);
		Arm01.func_78792_a(Arm01e);
		Body01.func_78792_a(MetalPiece02);
		WingBase01.func_78792_a(WingFeather01);
		Body01.func_78792_a(BeltPiece01);
		Body01.func_78792_a(BodyPart06);
		WingBase01.func_78792_a(WingFeather02);
		WingBase02.func_78792_a(WingFeather05b);
		Body01.func_78792_a(BodyPart05);
		// Because the bases hang on Head01, the strips inherit the head's transform through two
		// levels of nesting.
		Head01.func_78792_a(WingBase01);
		Head01.func_78792_a(WingBase02);
		// Hanging the built groups under the inherited parts is what lets the parent's rotation
		// setup move them.
		field_78116_c.func_78792_a(Head01);
		field_78112_f.func_78792_a(Arm01);
		field_78113_g.func_78792_a(Arm02);
		field_78123_h.func_78792_a(Leg01);
		field_78124_i.func_78792_a(Leg02);
		field_78115_e.func_78792_a(Body01);
	}


	/**
	 * Rotations are set before the parent draw so both it and renderCape see current part
	 * transforms; the cape is drawn last, outside the part tree.
	 */
	@Override
	public void func_78088_a(Entity ent, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale)
	{
	
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, ent);
		super.func_78088_a(ent, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		// A size of 24 gives 24 × 0.0625 = 1.5 units of cape length, split over 200 strips.
		renderCape(this, ent, 24);

	}
	
	/**
	 * Writes the three angle fields directly, in radians; within this class it is called only from
	 * the constructor.
	 */
	public void setRotateAngle(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Reads only the model's armorSlot and field_78115_e, so it needs no ModelThor state; size
	 * sets both the cape's length and its vertical texture span.
	 */
	public static void renderCape(ModelPlayer model, Entity ent, int size)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Only the model whose armorSlot is 1 draws the cape.
		if (model.armorSlot!=1)return;
		
			// 0.0625 is 1/16, the scale used to turn texture-pixel counts into model units.
			float renderValue = 0.0625F;
			if(ent instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)ent;

				LegendsHelper.getCharacterFromArmor(player, 2);
				// No item in slot 2 means no cape; returning here happens before any texture bind
				// or matrix push, so nothing is left unbalanced.
				if(player.func_82169_q(2) == null)
				{
					return;
				}
				ItemStack item = player.func_82169_q(2);
				// worn-out chest armor shows a more damaged cape texture
				int capeState = item.func_77960_j() > (item.func_77958_k() /2 + item.func_77958_k() /4 ) ? 2 : item.func_77960_j() > item.func_77958_k()/2 ? 1 : 0;
				// Thresholds use integer division: with max damage 100, damage 76 and up gives 2,
				// 51 to 75 gives 1, 50 or less gives 0; with max 10 the cutoffs become 5 + 2 = 7
				// and 5, so damage 8 gives 2.
				if(capeState == 1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				}
				else if(capeState == 2)
				{
					mc.field_71446_o.func_110577_a(cape2);
				}
				else
				{
					mc.field_71446_o.func_110577_a(cape0);
				}

				Tessellator tessellator = Tessellator.field_78398_a;
				// Pairs with the pop at the end of this branch so the cape's transforms do not
				// leak into later drawing.
				GL11.glPushMatrix();
				// Culling keeps the two back-to-back sides from both showing on the same face.
				GL11.glEnable(GL11.GL_CULL_FACE);

				// Applies the transform of field_78115_e, the same part Body01 hangs on, at
				// renderValue scale, so the cape follows the torso.
				model.field_78115_e.func_78794_c(renderValue);

				int lengthTex = 12;

				// With width = 12 × 0.0625 = 0.75 and each strip 24 × 0.0625 / 200 = 0.0075 long,
				// the full cape is 0.75 wide and 1.5 long.
				float sections = 200.0f;
				float width = lengthTex * renderValue;
				float length = size * renderValue / sections;

				// The hinge is offset before any rotation, so every rotation below pivots about
				// this point.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				// Each of posX, posY and posZ is the difference between two positions, each
				// blended between its previous and current value by renderTick; a renderTick of
				// 0.5 takes the midpoint of both pairs.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * LegendsClientEventHandler.renderTick - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * LegendsClientEventHandler.renderTick);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * LegendsClientEventHandler.renderTick - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * LegendsClientEventHandler.renderTick);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * LegendsClientEventHandler.renderTick - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * LegendsClientEventHandler.renderTick);

				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * LegendsClientEventHandler.renderTick;
				// yaw is in degrees and is converted to radians; with the cosine negated, flap
				// below is the horizontal offset projected onto that direction, scaled by 100.
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
				float yModifier = (float)posY * 10.0F;
				float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
				float xModifier = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * LegendsClientEventHandler.renderTick;

				// Adds a sine bob driven by the blended field_70141_P/field_70140_Q value, scaled
				// by 32 and by xModifier; when xModifier is 0 the term vanishes.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * LegendsClientEventHandler.renderTick) * 1.5F) * 32.0F * xModifier;
				// The sum is clamped to 0..110, so flapModifier runs 0 to 1.1; for example flap 60
				// and yModifier 5 give 25, so flapModifier is 0.25.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
				float flapModifier = flapBounds / 100.0F;
				// capeSize = 24 / 32 = 0.75 is the total v range; capeWidth = 12 / 64 = 0.1875 is
				// the u width of one side.
				float capeSize = size / 32.0F;
				float capeWidth = lengthTex / 64.0F;
				float offset = 0.95f;

				// The tilt is (6 + flapBounds) × 0.95 + 6 degrees, capped at 90: flapBounds 0
				// gives 11.7, 110 gives 116.2 and is capped to 90; when field_70701_bs is negative
				// the same sum gets 20 more degrees and no cap.
				if(PlayerHelper.capeMovement(player))
				{
				float rotationCape = 6.0F + flapBounds;
				rotationCape = rotationCape * offset;
				rotationCape += 6.0F;
				if (player.field_70701_bs < 0.0f)
					GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20, 1.0F, 0.0F, 0.0F);
				else
				GL11.glRotatef(rotationCape > 90.0F ? 90.0F : rotationCape, 1.0F, 0.0F, 0.0F);
				}
				else
				{
					// Without movement the cape keeps a fixed 5-degree tilt, matching the
					// EntityStand branch.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				}

				// Draws the cape once per side; each side's own push and pop discard the 200
				// accumulated steps so the second side starts again at the hinge.
				for (int capeSide = 0; capeSide < 2; ++capeSide)
				{
					GL11.glPushMatrix();


					if (offset > 0.0F)
					{
						// Each strip adds a small rotation before it is drawn, so bends add up
						// down the cape: with flapModifier 0.5 a step is cos(1.0) × 0.5 × 0.95 /
						// 1.5 ≈ 0.171 degrees, about 34 over 200 strips; at 1.1 cos(2.2) is
						// negative and the step clamps to 0.
						for (int i = 0; i < sections; ++i)
						{
							if(PlayerHelper.capeMovement(player))
							{
							float factor = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset;
							factor = factor / 1.5F;
							// cos(2.0) ≈ -0.416, so each strip turns about -0.033 degrees, about
							// -6.6 in total; the motionless case below divides by 8 instead, about
							// -0.049 per strip and -9.9 over the cape.
							if (player.field_70701_bs < 0.0f)
								GL11.glRotatef((float)Math.cos(2.0) * offset / 12.0f, 1.0F, 0.0F, 0.0F);
							else
							GL11.glRotatef(factor < 0.0f ? 0.0f : factor, 1.0F, 0.0F, 0.0F);

							}
							else GL11.glRotatef((float)Math.cos(2.0) * offset / 8.0f, 1.0F, 0.0F, 0.0F);

							// Each strip is its own draw of four vertices; v runs from capeSize /
							// sections × i to × (i + 1), 0.00375 per strip, spreading the 0..0.75
							// range over the whole cape.
							tessellator.func_78382_b();

							// Side 1 lists its vertices in reverse winding and takes u from
							// capeWidth to twice that (0.1875 to 0.375), so with culling each face
							// shows only its own texture region.
							if (capeSide == 0)
							{
								tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, 0.0, capeSize / sections * i);
								tessellator.func_78374_a(width / 2.0F, length, 0.0, 0.0, capeSize / sections * (i + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0, capeWidth, capeSize / sections * (i + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, capeWidth, capeSize / sections * i);
							}
							else
							{
								tessellator.func_78374_a(-width / 2.0F, length, 0.0, capeWidth, capeSize / sections * (i + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0, capeWidth * 2.0f, capeSize / sections * (i + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * i);
								tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, capeWidth, capeSize / sections * i);
							}

							tessellator.func_78381_a();

							// Moving down by one strip length after this strip's rotation puts the
							// next strip's top edge on this strip's bottom edge, keeping the
							// strips joined in one curve.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				// Turned off before the final pop because popping the matrix does not restore
				// enable flags.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
			else if(ent instanceof EntityStand)
			{
				EntityStand entStand = (EntityStand)ent;
				
				
				// The stand is read at equipment index 3 rather than armor slot 2; null ends the
				// call without drawing.
				if (entStand.func_71124_b(3) == null)
				{
					return;
				}
				ItemStack item = entStand.func_71124_b(3);
				// Same damage thresholds as the player branch, so a given item shows the same
				// texture on both.
				int capeState = item.func_77960_j() > item.func_77958_k() /2 + item.func_77958_k() /4 ? 2 : item.func_77960_j() > item.func_77958_k()/2 ? 1 : 0;
				if(capeState == 1)
				{
					mc.field_71446_o.func_110577_a(cape1);
				}
				else if(capeState == 2)
				{
					mc.field_71446_o.func_110577_a(cape2);
				}
				else
				{
					mc.field_71446_o.func_110577_a(cape0);
				}

				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);

				// Same torso transform and hinge offset as for players, so the cape attaches at
				// the same spot.
				model.field_78115_e.func_78794_c(renderValue);

				int lengthTex = 12;

				float sections = 200.0f;
				float width = lengthTex * renderValue;
				float length = size * renderValue / sections;

				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				float capeSize = size / 32.0F;
				float capeWidth = lengthTex / 64.0F;
				// This evaluates to 1 - 0 = 1, so the strip loop below always runs.
				float offset = 1.0f-Math.min(0.0f, 1.0f);
				// The stand gets only this fixed 5-degree tilt and no per-strip rotation, so its
				// cape is a flat plane 1.5 long.
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

				// Same two-sided drawing as the player branch, each side in its own push and pop.
				for (int capeSide = 0; capeSide < 2; ++capeSide)
				{
					GL11.glPushMatrix();
					if (offset > 0.0F)
					{
						for (int i = 0; i < sections; ++i)
						{
							tessellator.func_78382_b();

							if (capeSide == 0)
							{
								tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, 0.0, capeSize / sections * i);
								tessellator.func_78374_a(width / 2.0F, length, 0.0, 0.0, capeSize / sections * (i + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0, capeWidth, capeSize / sections * (i + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, capeWidth, capeSize / sections * i);
							}
							else
							{
								tessellator.func_78374_a(-width / 2.0F, length, 0.0, capeWidth, capeSize / sections * (i + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0, capeWidth * 2.0f, capeSize / sections * (i + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * i);
								tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, capeWidth, capeSize / sections * i);
							}

							tessellator.func_78381_a();

							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				// Culling is turned off and the outer matrix popped, restoring the state this
				// branch changed.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
	}
}
