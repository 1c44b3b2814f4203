/*
 * Draws a hat on a player-shaped model. It adds a Head box and seven helmet boxes on top of the
 * inherited ModelPlayer and chooses how to draw based on the entity. The constructor hangs the
 * helmet pieces under Head, and Head under the inherited field_78116_c part, so the hat moves with
 * that part. For players, func_78088_a skips morphed players entirely. For transparent players it
 * wraps the parent's drawing in alpha blending, and otherwise it forces blending off. Other
 * entities are drawn with no GL state changes.
 */
package com.ralnonia.legends.client.models.items;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelHuntersHat extends ModelPlayer {

	public ModelRenderer Head;

	public ModelRenderer Helmet1;

	public ModelRenderer Helmet2;

	public ModelRenderer Helmet4;

	public ModelRenderer Helmet3;

	public ModelRenderer Helmet5;

	public ModelRenderer Helmet6;

	public ModelRenderer Helmet7;

	/**
	 * The expand value goes to the parent constructor together with 0, 150 and 100. None of the
	 * boxes added here use expand, because each passes 0.0F as its last argument.
	 */
	public ModelHuntersHat(final float expand) {
		super(expand, 0, 150, 100);
		this.Helmet4 = new ModelRenderer(this, 63, 36);
		this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet4.func_78790_a(-5.9F, -6.0F, -4.0F, 2, 1, 8, 0.0F);
		this.Helmet5 = new ModelRenderer(this, 22, 45);
		this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet5.func_78790_a(-4.9F, -5.9F, -6.4F, 10, 1, 2, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Helmet3 = new ModelRenderer(this, 22, 45);
		this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet3.func_78790_a(-5.5F, -6.0F, 3.8F, 11, 1, 2, 0.0F);
		this.Helmet1 = new ModelRenderer(this, 22, 45);
		this.Helmet1.func_78793_a(-0.0F, 0.0F, 0.0F);
		this.Helmet1.func_78790_a(-5.5F, -6.0F, -5.8F, 11, 1, 2, 0.0F);
		this.Helmet2 = new ModelRenderer(this, 63, 36);
		this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet2.func_78790_a(3.9F, -6.0F, -4.0F, 2, 1, 8, 0.0F);
		this.Helmet6 = new ModelRenderer(this, 63, 36);
		this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet6.func_78790_a(-4.0F, -8.9F, -4.0F, 8, 2, 8, 0.0F);
		this.Helmet7 = new ModelRenderer(this, 22, 45);
		this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
		// Helmet1, Helmet3, Helmet5 and Helmet7 share texture origin (22, 45), and Helmet2,
		// Helmet4 and Helmet6 share (63, 36). Each group therefore reads one texture region.
		this.Helmet7.func_78790_a(-4.9F, -5.9F, 4.4F, 10, 1, 2, 0.0F);
		this.Head.func_78792_a(this.Helmet4);
		this.Head.func_78792_a(this.Helmet5);
		this.Head.func_78792_a(this.Helmet3);
		this.Head.func_78792_a(this.Helmet1);
		this.Head.func_78792_a(this.Helmet2);
		this.Head.func_78792_a(this.Helmet6);
		this.Head.func_78792_a(this.Helmet7);
		// Head is drawn only as part of field_78116_c's tree. Head does not get its own render
		// call anywhere in this class.
		this.field_78116_c.func_78792_a(this.Head);
	}

	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		// Only EntityPlayer instances go through the morph and transparency checks. Any other
		// entity falls through to the plain draw at the end.
		if (entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) entity;
			// A morphed player gets no drawing at all from this model, not even the plain path.
			if (!MorphHelper.isMorphed(player)) {
				if (PlayerHelper.isTransparent(player)) {
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// The alpha comes from the player's TRANSPARENCY property. Blending is enabled
					// just before this, so the alpha takes effect on everything the parent draws
					// next.
					GL11.glColor4f(1.0f, 1.0f, 1.0f, LegendsProperties.TRANSPARENCY.get(player).floatValue());
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					// glPushMatrix and glPopMatrix restore only the matrix, not blend or colour
					// state. Blending and full opaque white are reset by hand so later draws are
					// not left translucent.
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					GL11.glPopMatrix();
				} else {
					GL11.glPushMatrix();
					// Blending is switched off explicitly, so this opaque path does not inherit
					// blend state that earlier drawing left on.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					GL11.glPopMatrix();
				}
			}
		} else {
			// Non-player entities are drawn without any push, pop or blend change, so they use
			// whatever GL state is current.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}

	/**
	 * Copies x, y and z onto the given part's three angle fields. Any rotation given to Head is
	 * carried by all seven helmet pieces, because they hang under it.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
