/*
 * Builds a player-shaped model whose head and body carry extra hair and clothing boxes, and draws
 * it with blending that depends on the player's cloak state. The constructor creates every
 * ModelRenderer, links the hair under Head01 and the clothing under Body01 (two pieces one level
 * deeper, under ClotheBase01 and ClotheBase02), then hangs the six top-level parts on the
 * inherited field_78116_c, field_78115_e, field_78113_g, field_78112_f, field_78124_i and
 * field_78123_h. At render time func_78088_a sets GL blend and colour state from the player's
 * morph and cloak state, lets the superclass draw, and ends every path with func_78087_a.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayerAsymetricalArms;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelAnakinSkywalker extends ModelPlayerAsymetricalArms
{
	public ModelRenderer Arm01;
	public ModelRenderer Leg01;
	public ModelRenderer Head01;
	public ModelRenderer Body01;
	public ModelRenderer Leg02;
	public ModelRenderer Arm02;
	public ModelRenderer Hair01;
	public ModelRenderer Hair02;
	public ModelRenderer Hair03;
	public ModelRenderer Hair04;
	public ModelRenderer Clothe01;
	public ModelRenderer Clothe02;
	public ModelRenderer ClotheWaster01;
	public ModelRenderer ClotheWaster02;
	public ModelRenderer ClotheWaster03;
	public ModelRenderer ClotheWaster04;
	public ModelRenderer ClotheBase01;
	public ModelRenderer ClotheBase02;
	public ModelRenderer ClotheBase03;
	public ModelRenderer ClotheBase04;
	public ModelRenderer Clothe03;
	public ModelRenderer Clothe04;
	public ModelRenderer Clothe05;
	public ModelRenderer Clothe06;
	public ModelRenderer ClothePacket01;
	public ModelRenderer ClothePacket02;

	/**
	 * The expand argument goes only to the superclass constructor; each box built here passes a
	 * literal 0.0F as its final func_78790_a argument.
	 */
	public ModelAnakinSkywalker(float expand)
	{
		super(expand, 0, 96, 96);
		//Arm
		Arm01 = new ModelRenderer(this, 40, 16);
		Arm01.func_78793_a(0F, 0F, 0F);
		// Arm01's box runs from x -3 to 1 and Arm02's from -1 to 3, mirror images about x = 0, but
		// they read different texture offsets, (40,16) and (61,16).
		Arm01.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
		Hair02 = new ModelRenderer(this, 0, 86);
		Hair02.func_78793_a(0F, 0F, 0F);
		// Hair02 spans x 3.3 to 4.3 and Hair04 spans -4.3 to -3.3, a pair symmetric about x = 0;
		// Hair01 (3.2 to 4.2) and Hair03 (-4.2 to -3.2) form a second such pair lower down.
		Hair02.func_78790_a(3.3F, -4.6F, 1.1F, 1, 2, 3, 0.0F);
		ClotheBase02 = new ModelRenderer(this, 0, 36);
		ClotheBase02.func_78793_a(0F, 0F, 0F);
		// Depth 1 from z 1.6 gives 1.6 to 2.6, the back twin of ClotheBase01 at -2.6 to -1.6;
		// against Body01's depth of -2 to 2 each sits 0.4 inside and 0.6 outside the surface.
		ClotheBase02.func_78790_a(-4F, 7F, 1.6F, 8, 3, 1, 0.0F);
		Hair03 = new ModelRenderer(this, 0, 86);
		Hair03.func_78793_a(0F, 0F, 0F);
		Hair03.func_78790_a(-4.2F, -2.9F, 1.3F, 1, 3, 3, 0.0F);
		ClotheBase04 = new ModelRenderer(this, 20, 36);
		ClotheBase04.func_78793_a(0F, 0F, 0F);
		// x 3.2 to 4.2 mirrors ClotheBase03's -4.2 to -3.2; with Body01 ending at x = 4 and x =
		// -4, each sticks out 0.2 past the side.
		ClotheBase04.func_78790_a(3.2F, 7F, -2F, 1, 3, 4, 0.0F);
		Clothe03 = new ModelRenderer(this, 0, 69);
		Clothe03.func_78793_a(-1.8F, 8F, -2.3F);
		Clothe03.func_78790_a(-2F, 0F, 0F, 4, 9, 1, 0.0F);
		// Clothe03 and Clothe04 share texture (0,69), sit at x -1.8 and 1.8, and get equal and
		// opposite z tilts; 0.045553092 is exactly half the 0.091106184 used for their x tilt and
		// for the ClotheWaster pieces.
		setRotateAngle(Clothe03, -0.091106184F, 0.0F, 0.045553092F);
		Clothe04 = new ModelRenderer(this, 0, 69);
		// Clothe04 sets field_78809_i while Clothe03 does not, the same split as Clothe02 against
		// Clothe01; in both pairs the flagged piece is the one at positive x.
		Clothe04.field_78809_i = true;
		Clothe04.func_78793_a(1.8F, 8F, -2.3F);
		Clothe04.func_78790_a(-2F, 0F, 0F, 4, 9, 1, 0.0F);
		setRotateAngle(Clothe04, -0.091106184F, 0.0F, -0.045553092F);
		Clothe05 = new ModelRenderer(this, 13, 69);
		Clothe05.func_78793_a(-1.8F, 8F, 2.3F);
		// Clothe05 and Clothe06 are the back counterparts of Clothe03 and Clothe04: the pivot is
		// at z 2.3 instead of -2.3 and the box runs z -1 to 0, so Clothe05 covers 1.3 to 2.3 where
		// Clothe03 covers -2.3 to -1.3; the x tilt flips sign, and neither sets field_78809_i.
		Clothe05.func_78790_a(-2F, 0F, -1F, 4, 9, 1, 0.0F);
		setRotateAngle(Clothe05, 0.091106184F, 0.0F, 0.045553092F);
		//Leg
		Leg01 = new ModelRenderer(this, 0, 16);
		Leg01.field_78809_i = true;
		Leg01.func_78793_a(0F, 0F, 0F);
		Leg01.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
		ClotheWaster04 = new ModelRenderer(this, 62, 47);
		ClotheWaster04.func_78793_a(-4F, 9.5F, 0F);
		ClotheWaster04.func_78790_a(0F, 0F, -2F, 1, 6, 4, 0.0F);
		// ClotheWaster04 pivots at x -4 with its box reaching to -3, and ClotheWaster03 pivots at
		// x 4 reaching back to 3, so both start inside Body01's width; their z tilts are equal and
		// opposite.
		setRotateAngle(ClotheWaster04, 0F, 0F, 0.091106184F);
		//Body
		Clothe06 = new ModelRenderer(this, 13, 69);
		Clothe06.func_78793_a(1.8F, 8F, 2.3F);
		Clothe06.func_78790_a(-2F, 0F, -1F, 4, 9, 1, 0.0F);
		setRotateAngle(Clothe06, 0.091106184F, 0.0F, -0.045553092F);
		ClotheWaster03 = new ModelRenderer(this, 62, 36);
		ClotheWaster03.func_78793_a(4F, 9.5F, 0F);
		ClotheWaster03.func_78790_a(-1F, 0F, -2F, 1, 6, 4, 0.0F);
		setRotateAngle(ClotheWaster03, 0F, 0F, -0.091106184F);
		Clothe02 = new ModelRenderer(this, 0, 50);
		Clothe02.field_78809_i = true;
		Clothe02.func_78793_a(1.2F, 7.6F, 0F);
		// The box's y runs -9 to 0 from a pivot at y 7.6, so before the 0.3642502 z tilt the piece
		// spans y -1.4 to 7.6.
		Clothe02.func_78790_a(-2F, -9F, -2.5F, 4, 9, 5, 0.0F);
		setRotateAngle(Clothe02, 0F, 0F, 0.3642502F);
		Body01 = new ModelRenderer(this, 16, 16);
		Body01.func_78793_a(0F, 0F, 0F);
		Body01.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
		//Leg
		Leg02 = new ModelRenderer(this, 0, 16);
		Leg02.func_78793_a(0F, 0F, 0F);
		Leg02.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
		//Body
		ClotheBase01 = new ModelRenderer(this, 0, 36);
		ClotheBase01.func_78793_a(0F, 0F, 0F);
		ClotheBase01.func_78790_a(-4F, 7F, -2.6F, 8, 3, 1, 0.0F);
		ClotheWaster02 = new ModelRenderer(this, 35, 46);
		// ClotheWaster01 and ClotheWaster02 pivot at y 9.5 and z -2 and 2, each one unit deep on
		// the body's side of its pivot (z -2 to -1 and 1 to 2), with equal and opposite x tilts.
		ClotheWaster02.func_78793_a(0F, 9.5F, 2F);
		ClotheWaster02.func_78790_a(-4F, 0F, -1F, 8, 6, 1, 0.0F);
		setRotateAngle(ClotheWaster02, 0.091106184F, 0.0F, 0.0F);
		Hair04 = new ModelRenderer(this, 0, 86);
		Hair04.func_78793_a(0F, 0F, 0F);
		Hair04.func_78790_a(-4.3F, -4.6F, 1.1F, 1, 2, 3, 0.0F);
		Head01 = new ModelRenderer(this, 0, 0);
		Head01.func_78793_a(0F, 0F, 0F);
		Head01.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
		Arm02 = new ModelRenderer(this, 61, 16);
		Arm02.func_78793_a(0F, 0F, 0F);
		Arm02.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
		Hair01 = new ModelRenderer(this, 0, 86);
		Hair01.func_78793_a(0F, 0F, 0F);
		Hair01.func_78790_a(3.2F, -2.9F, 1.3F, 1, 3, 3, 0.0F);
		ClothePacket02 = new ModelRenderer(this, 33, 63);
		ClothePacket02.func_78793_a(2.5F, 7.5F, 2.2F);
		ClothePacket02.func_78790_a(-1F, 0F, 0F, 2, 2, 1, 0.0F);
		ClotheBase03 = new ModelRenderer(this, 20, 36);
		ClotheBase03.func_78793_a(0F, 0F, 0F);
		ClotheBase03.func_78790_a(-4.2F, 7F, -2F, 1, 3, 4, 0.0F);
		Clothe01 = new ModelRenderer(this, 0, 50);
		Clothe01.func_78793_a(-1.2F, 7.6F, 0F);
		Clothe01.func_78790_a(-2F, -9F, -2.5F, 4, 9, 5, 0.0F);
		setRotateAngle(Clothe01, 0F, 0F, -0.3642502F);
		ClotheWaster01 = new ModelRenderer(this, 35, 36);
		ClotheWaster01.func_78793_a(0F, 9.5F, -2F);
		ClotheWaster01.func_78790_a(-4F, 0F, 0F, 8, 6, 1, 0.0F);
		setRotateAngle(ClotheWaster01, -0.091106184F, 0.0F, 0.0F);
		ClothePacket01 = new ModelRenderer(this, 33, 63);
		ClothePacket01.func_78793_a(-2.5F, 7.5F, -2.2F);
		// ClothePacket01 covers z -3.2 to -2.2 around x -2.5 and ClothePacket02 covers z 2.2 to
		// 3.2 around x 2.5, so the pair is flipped in both x and z.
		ClothePacket01.func_78790_a(-1F, 0F, -1F, 2, 2, 1, 0.0F);

		// Each of the 20 extra pieces is passed to exactly one parent's func_78792_a, so no part
		// has two parents.
		Head01.func_78792_a(Hair02);
		Body01.func_78792_a(ClotheBase02);
		Head01.func_78792_a(Hair03);
		Body01.func_78792_a(ClotheBase04);
		Body01.func_78792_a(Clothe03);
		Body01.func_78792_a(Clothe04);
		Body01.func_78792_a(Clothe05);
		Body01.func_78792_a(ClotheWaster04);
		Body01.func_78792_a(Clothe06);
		Body01.func_78792_a(ClotheWaster03);
		Body01.func_78792_a(Clothe02);
		Body01.func_78792_a(ClotheBase01);
		Body01.func_78792_a(ClotheWaster02);
		Head01.func_78792_a(Hair04);
		Head01.func_78792_a(Hair01);
		ClotheBase02.func_78792_a(ClothePacket02);
		Body01.func_78792_a(ClotheBase03);
		Body01.func_78792_a(Clothe01);
		Body01.func_78792_a(ClotheWaster01);
		ClotheBase01.func_78792_a(ClothePacket01);

		// These six inherited fields are the only link between the added parts and the superclass;
		// func_78088_a never draws Head01, Body01 or the others itself.
		field_78116_c.func_78792_a(Head01);
		field_78115_e.func_78792_a(Body01);
		field_78113_g.func_78792_a(Arm02);
		field_78112_f.func_78792_a(Arm01);
		field_78124_i.func_78792_a(Leg02);
		field_78123_h.func_78792_a(Leg01);
	}
	  
    
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (entity instanceof EntityPlayer)
		{ 
			final EntityPlayer player = (EntityPlayer)entity;
			// A morphed player takes no branch, so this model draws nothing for it, yet
			// func_78087_a at the end still runs.
			if ((!MorphHelper.isMorphed(player)))
			{
				if (PlayerHelper.isCloaking(player))
				{
					GL11.glPushMatrix();
					// With GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, a transparency of 0.3 gives
					// each pixel 30% of the model colour and 70% of what was already there.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// Alpha is 0 unless the transparency amount is positive, in which case it is
					// the alpha.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0);

                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    
                    // The push and pop save only the matrix, so the blend flag and colour set
                    // above stay active after this branch returns.
                    GL11.glPopMatrix();
					
				}
				else
				{
					// Blending is switched off here but the colour is left as it stands, whereas
					// the non-player branch below also resets it to opaque white.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			}
		}
		else 
		{
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
		
		// This runs after drawing on every path, morphed players included, with entity moved to
		// the last argument.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * All three fields are overwritten at once, so 0F for an axis clears any earlier value; the
	 * constructor calls this on ten clothing pieces.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
	}
	
}
