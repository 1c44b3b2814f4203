/*
 * Draws an EntityLaserBlast as a short glowing bolt at the entity's own render position, turned to
 * the entity's blended yaw and pitch. One beam is built from translucent boxes that widen per
 * layer, plus an opaque white core. The glow is blue, orange or red according to the entity's type
 * field. It draws only when the shooter is non-null, and it restores lighting, texturing,
 * blending, culling and the alpha threshold afterwards.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLaserBlast;
import com.ralnonia.legends.management.LegendsRenderHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

@SideOnly(Side.CLIENT)
public class RenderLaserBlast extends Render {
	@Override
	public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
		EntityLaserBlast entity = (EntityLaserBlast) entityIn;
		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		// The shooter is used only to gate drawing and to decide whether to apply the first-person
		// lift of 0.1 for the local player.
		if (player != null) {
			GL11.glPushMatrix();
			if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) // Only corrects this position when inside first person.
			{
				GL11.glTranslatef((float) x, (float) y + 0.1f, (float) z);
			}
			else
			{
				GL11.glTranslatef((float) x, (float) y, (float) z);
			}
			Tessellator tessellator = Tessellator.field_78398_a;
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			// The near-zero threshold lets faint shells pass the alpha test. It is set back to 0.1
			// after the loop.
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
			LegendsRenderHelper.setLighting(61680);
			// Runs once, with beam 0 only.
			for (int beam = 0; beam < 1; beam++)
			{
				float scale = 1f;
				double offset = player == clientPlayer
						? -1.62D
						: 0D;
				// 10 glow layers, or 40 when field_74348_k is 1. The pass where count equals
				// layers is the opaque core.
				int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 30;
				for (int count = 0; count <= layers; count++)
				{
					GL11.glPushMatrix();
					if (count < layers)
					{
						Color color;
						// type 1 gives blue and 2 gives orange. Any other value, including 0 or a
						// negative number, gives red.
						if (entity.type == 1) // blue laser
						{
							color = Color.BLUE;
						}
						else if (entity.type == 2) // orange laser
						{
							color = Color.ORANGE;
						}
						else // red laser
						{
							color = Color.RED;
						}

						// Shell alpha is 1/layers/2, for example 0.05 with 10 layers, and depth
						// writes stay off so shells do not hide each other.
						GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1F / layers / 2f);
						GL11.glDepthMask(false);
					}
					else
					{
						GL11.glColor4f(1F, 1F, 1F, 1F);
						GL11.glDepthMask(true);
					}

					double size = 0.25D + (count < layers
							? count * (1.25D / layers)
							: 0D);
					// Width and height use the same factor, so the cross-section is square. The
					// core's half-side is 0.015625, and the outermost of 10 shells is 0.0859375.
					double width = 0.0625D * size * scale;
					double height = 0.0625D * size * scale;
					// Every layer is exactly 1 long, with no extra length for shells.
					double length = 1D;

					// The rotations sit inside the per-layer push and pop, so each layer applies
					// them once from the translated origin. Yaw is offset by 180 degrees, and the
					// pitch axis (510, 0.5, 1) is normalised by GL to almost x.
					GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);

					// Five four-vertex faces: top, bottom, both sides and the far end at length 1.
					// The end at 0 is left open.
					tessellator.func_78382_b();
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, height, 0);
					tessellator.func_78377_a(-width, height, 0);
					tessellator.func_78377_a(width, -height, 0);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, -height, 0);
					tessellator.func_78377_a(-width, -height, 0);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, height, 0);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, -height, 0);
					tessellator.func_78377_a(width, height, 0);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78381_a();
					GL11.glPopMatrix();
				}
			}
			// Undoes the state set before the loop. Depth writes were already turned back on by
			// the core pass.
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Returns null, since drawing happens with GL_TEXTURE_2D disabled.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
