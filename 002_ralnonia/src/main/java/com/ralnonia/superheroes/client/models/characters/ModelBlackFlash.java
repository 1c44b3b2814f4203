/*
 * Builds the Black Flash suit model and draws afterimages of its head while the wearer vibrates.
 * The constructor creates the base boxes and many detail pieces. The head gets ears and angled ear
 * pieces, and the body gets mirrored chest plates, a grid of abs, a framed symbol and three bolts.
 * The arms get muscle pieces. Each detail hangs on its part, and each part hangs on an inherited
 * limb. A render draws the normal model, then, for a vibrating suit wearer who is not rotated,
 * redraws field_78116_c and field_78114_d several times. Each redraw is blended and shifted by an
 * offset from LegendsCommonEventHandler, and an eye pass by renderEyes follows it. Every GL state
 * the loop changes is set back within the same iteration.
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

public class ModelBlackFlash extends ModelPlayer {
	/**
	 * Resource domain "sum". This texture is bound only inside renderEyes, and the previous
	 * binding is put back afterwards.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/effects/speedsters/speedster_blackflash_eyes.png");

	public ModelRenderer LeftLeg = new ModelRenderer(this, 0, 16);

	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer LeftArm;
	public ModelRenderer RightArm;
	public ModelRenderer RightLeg;
	public ModelRenderer Ear1;
	public ModelRenderer Ear4;
	public ModelRenderer EarPiece3;
	public ModelRenderer EarPiece2;
	public ModelRenderer EarPiece6;
	public ModelRenderer EarPiece4;
	public ModelRenderer EarPiece8;
	public ModelRenderer EarPiece7;
	public ModelRenderer Chest2;
	public ModelRenderer Chest1;
	public ModelRenderer basesymbol5;
	public ModelRenderer basesymbol2;
	public ModelRenderer bolt2;
	public ModelRenderer basesymbol;
	public ModelRenderer basesymbol3;
	public ModelRenderer bolt3;
	public ModelRenderer basesymbol4;
	public ModelRenderer bolt1;
	public ModelRenderer Abs01;
	public ModelRenderer Abs06;
	public ModelRenderer Abs04;
	public ModelRenderer Abs02;
	public ModelRenderer Abs05;
	public ModelRenderer Abs03;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer Muscle3_1;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle6;

	public ModelBlackFlash(float expand) {
		// These arguments differ from the 0, 64, 64 other suit models pass, and the texture
		// offsets below reach past 64, up to 89 and 80.
		super(expand, 0, 150, 100);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.basesymbol5 = new ModelRenderer(this, 23, 51);
		this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol5.func_78790_a(-2.0F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
		this.Ear4 = new ModelRenderer(this, 40, 80);
		this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear4.func_78790_a(-4.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
		// Chest1 and Chest2 are 4 wide, starting at x = -3.98 and x = -0.02, so together they span
		// -3.98 to 3.98 and overlap by 0.04 at the centre. Their z angles are ±0.017453292, which
		// is one degree each way.
		this.Chest1 = new ModelRenderer(this, 50, 33);
		this.Chest1.field_78809_i = true;
		this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
		this.setRotateAngle(Chest1, 0.0F, 0.0F, 0.017453292F);
		// The six abs form a 2×3 grid. The left column starts at x = -2.3 and the right column,
		// with its flag set, starts at x = 0.3. Rows sit at y = 5.6, 7.0 and 8.5, pairing 01/04,
		// 02/05 and 03/06.
		this.Abs01 = new ModelRenderer(this, 18, 29);
		this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
		// Ear pieces come in left/right pairs whose x origins mirror across a 1-wide box. The left
		// origin is -(right origin) - 1, so 4.3 pairs with -5.3, 4.6 with -5.6 and 3.9 with -4.9.
		// Their y angles flip sign between the two sides.
		this.EarPiece2 = new ModelRenderer(this, 0, 50);
		this.EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece2.func_78790_a(4.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
		this.setRotateAngle(EarPiece2, 0.34906584F, 0.38397244F, 0.0F);
		this.EarPiece7 = new ModelRenderer(this, 0, 50);
		this.EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece7.func_78790_a(-5.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
		this.setRotateAngle(EarPiece7, 0.34906584F, -0.38397244F, 0.0F);
		// All three bolts share a z angle of 0.7853982, which is π/4 or 45 degrees. They differ
		// only in box origin and height.
		this.bolt2 = new ModelRenderer(this, 74, 32);
		this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt2.func_78790_a(1.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotateAngle(bolt2, 0.0F, -0.0F, 0.7853982F);
		this.Abs05 = new ModelRenderer(this, 18, 29);
		this.Abs05.field_78809_i = true;
		this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
		this.EarPiece4 = new ModelRenderer(this, 0, 50);
		this.EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece4.func_78790_a(4.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
		this.setRotateAngle(EarPiece4, 0.34906584F, 0.38397244F, 0.0F);
		this.Abs03 = new ModelRenderer(this, 18, 29);
		this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		// basesymbol2 is the only part here with a nonzero pivot (y = 1). With its box origin at y
		// = 0 it covers y 1 to 2, the top bar above basesymbol, which covers y 1.5 to 4.5.
		// basesymbol3 is the bottom bar at y 4 to 5, and basesymbol4 and basesymbol5 are the side
		// bars. The frame sits at z = -2.55, just in front of the centre's -2.52.
		this.basesymbol2 = new ModelRenderer(this, 22, 51);
		this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
		this.basesymbol2.func_78790_a(-1.5F, 0.0F, -2.55F, 3, 1, 1, 0.0F);
		this.Abs04 = new ModelRenderer(this, 18, 29);
		this.Abs04.field_78809_i = true;
		this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.EarPiece3 = new ModelRenderer(this, 0, 50);
		this.EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
		this.setRotateAngle(EarPiece3, 0.0F, 0.21031217F, 0.0F);
		this.Muscle3 = new ModelRenderer(this, 0, 25);
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.field_78809_i = true;
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.bolt1 = new ModelRenderer(this, 89, 33);
		this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt1.func_78790_a(1.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
		this.setRotateAngle(bolt1, 0.0F, -0.0F, 0.7853982F);
		this.basesymbol = new ModelRenderer(this, 42, 44);
		this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.52F, 3, 3, 1, 0.0F);
		this.bolt3 = new ModelRenderer(this, 89, 32);
		this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotateAngle(bolt3, 0.0F, -0.0F, 0.7853982F);
		this.Ear1 = new ModelRenderer(this, 40, 80);
		this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear1.func_78790_a(3.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
		this.Muscle2 = new ModelRenderer(this, 0, 24);
		this.Muscle2.field_78809_i = true;
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		this.EarPiece6 = new ModelRenderer(this, 0, 50);
		this.EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece6.func_78790_a(-5.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
		this.setRotateAngle(EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
		this.Abs02 = new ModelRenderer(this, 18, 29);
		this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
		this.Muscle4 = new ModelRenderer(this, 0, 24);
		this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		this.Abs06 = new ModelRenderer(this, 18, 29);
		this.Abs06.field_78809_i = true;
		this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
		this.basesymbol4 = new ModelRenderer(this, 23, 51);
		this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol4.func_78790_a(1.0F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
		// Muscle3_1 starts at x = 2.3 and Muscle6 at x = -3.3. That is the same mirror rule, -2.3
		// - 1, which puts one piece on each arm's outer side.
		this.Muscle3_1 = new ModelRenderer(this, 40, 21);
		this.Muscle3_1.field_78809_i = true;
		this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3_1.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Muscle1 = new ModelRenderer(this, 0, 25);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.6F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		this.Chest2 = new ModelRenderer(this, 50, 33);
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(-0.02F, 0.3F, -2.3F, 4, 5, 1, 0.0F);
		this.setRotateAngle(Chest2, 0.0F, 0.0F, -0.017453292F);
		this.basesymbol3 = new ModelRenderer(this, 22, 51);
		this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol3.func_78790_a(-1.5F, 4.0F, -2.55F, 3, 1, 1, 0.0F);
		this.Muscle6 = new ModelRenderer(this, 40, 21);
		this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.EarPiece8 = new ModelRenderer(this, 0, 50);
		this.EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
		this.setRotateAngle(EarPiece8, 0.0F, -0.21031217F, 0.0F);
		// Every child here keeps the zero pivot, so its box coordinates are measured directly in
		// its parent's space.
		this.Body.func_78792_a(this.basesymbol5);
		this.Head.func_78792_a(this.Ear4);
		this.Body.func_78792_a(this.Chest1);
		this.Body.func_78792_a(this.Abs01);
		this.Head.func_78792_a(this.EarPiece2);
		this.Head.func_78792_a(this.EarPiece7);
		this.Body.func_78792_a(this.bolt2);
		this.Body.func_78792_a(this.Abs05);
		this.Head.func_78792_a(this.EarPiece4);
		this.Body.func_78792_a(this.Abs03);
		this.Body.func_78792_a(this.basesymbol2);
		this.Body.func_78792_a(this.Abs04);
		this.Head.func_78792_a(this.EarPiece3);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.Body.func_78792_a(this.bolt1);
		this.Body.func_78792_a(this.basesymbol);
		this.Body.func_78792_a(this.bolt3);
		this.Head.func_78792_a(this.Ear1);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Head.func_78792_a(this.EarPiece6);
		this.Body.func_78792_a(this.Abs02);
		this.RightArm.func_78792_a(this.Muscle4);
		this.Body.func_78792_a(this.Abs06);
		this.Body.func_78792_a(this.basesymbol4);
		this.LeftArm.func_78792_a(this.Muscle3_1);
		this.RightArm.func_78792_a(this.Muscle1);
		this.Body.func_78792_a(this.Chest2);
		this.Body.func_78792_a(this.basesymbol3);
		this.RightArm.func_78792_a(this.Muscle6);
		this.Head.func_78792_a(this.EarPiece8);
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}

	/**
	 * The normal model is drawn and func_78087_a is called before any afterimage, so afterimages
	 * draw on top of the finished body.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Draws translucent afterimages of the head while the wearer is vibrating
			if (SuitCheckerHelper.isWearingBlackFlash(player) && PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player))
				for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); i++) {
					// Each iteration pushes and pops the matrix, so every translation starts from
					// the same base transform instead of adding up across copies.
					GL11.glPushMatrix();
					// With depth writes off, the translucent copies don't block each other or
					// whatever is drawn after them. Depth writes are turned back on after each
					// copy.
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
					// Ordinary alpha blending.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// 0.003921569 is 1/255, so any pixel with nonzero alpha passes. The threshold
					// goes back to 0.1 before the pop.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
					// The head is drawn at a fixed 0.0625 (1/16), not at the scale argument.
					this.field_78116_c.func_78785_a(0.0625F);
					this.field_78114_d.func_78785_a(0.0625F);
					// The eye pass runs inside the same translated matrix, so the eyes line up
					// with this copy of the head.
					renderEyes(entity);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
					GL11.glPopMatrix();
					// Depth mask and blend enable are not part of the matrix stack, so resetting
					// them after the pop still undoes this iteration's changes.
					GL11.glDepthMask(true);
					GL11.glDisable(GL11.GL_BLEND);
				}
		}
	}

	/**
	 * Draws field_78116_c and field_78114_d again with the eye texture and lighting 61680, then
	 * restores the earlier state. It leaves GL lighting enabled and rebinds the texture that was
	 * bound on entry, so the caller's next draw uses its own texture.
	 */
	public void renderEyes(Entity entity) {
		// The binding is read from GL on every call, which is up to 10 times per frame in the
		// afterimage loop, because the texture bound before may differ between callers.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(eyes);
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
	}

	/**
	 * Overwrites all three angle fields at once, in radians. A caller that changes only one axis
	 * must pass the other two unchanged.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
