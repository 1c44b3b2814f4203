package com.ralnonia.legends.client.renders.player;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a player as another model (a morph, a hulk, a mech) with one texture, scaled. A biped
 * model follows the player's swing and head; an animal model is drawn in its own pose. A bright
 * model is drawn with lighting off, as the mechs are.
 */
public class RenderCustomModelAsPlayer extends RendererLivingEntity {
	private final ResourceLocation texture;
	private final float scale;
	private final boolean biped;
	private final boolean bright;

	public RenderCustomModelAsPlayer(ModelBase model, String texture, float scale, boolean biped, boolean bright) {
		super(model, 0.5F * scale);
		this.texture = new ResourceLocation(texture);
		this.scale = scale;
		this.biped = biped;
		this.bright = bright;
	}

	@Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glScalef(this.scale, this.scale, this.scale);
		if (this.bright) {
			GL11.glDisable(GL11.GL_LIGHTING);
		}
		this.func_110776_a(this.texture);
		float swing = this.biped ? entity.field_70754_ba : 0.0F;
		float swingAmount = this.biped ? entity.field_70721_aZ : 0.0F;
		float headYaw = this.biped ? entity.field_70759_as - entity.field_70761_aq : 0.0F;
		float headPitch = this.biped ? entity.field_70125_A : 0.0F;
		this.field_77045_g.func_78088_a(entity, swing, swingAmount, entity.field_70173_aa, headYaw, headPitch, 0.0625F);
		if (this.bright) {
			GL11.glEnable(GL11.GL_LIGHTING);
		}
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.texture;
	}
}
