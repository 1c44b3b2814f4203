/*
 * Draws a web grenade as three camera-facing web sprites in a row along z. While the grenade is
 * alive and has a shooter, it also draws a thin striped line from the grenade back to the
 * shooter's hand. func_76986_a casts the entity and forwards it to doRenderWeb. That method emits
 * each sprite through drawIcon inside its own push/pop, then builds the line in world space from
 * the grenade's and the shooter's positions. Where the line starts at the shooter depends on
 * whether the shooter is the local player and on the third-person camera setting.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebGrenade;
import com.ralnonia.legends.management.LegendsRenderHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderWebGrenade extends Render {
	private static final ResourceLocation texture = new ResourceLocation(
			"sum",
			"texture/models/weapons/web.png");
	private static final ResourceLocation smallWeb = new ResourceLocation(
			"sum",
			"textures/models/weapons/smallweb.png");
	private int index;

	public void doRenderWeb(EntityWebGrenade webline, double x, double y,
			double z, float yaw, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();
		// The centre sprite is drawn at 0.8 scale. The two sprites below are drawn at 0.5 scale,
		// 0.5 either side of it on z, and all three are raised 0.2.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		GL11.glScalef(0.8F, 0.8F, 0.8F);
		mc.field_71446_o.func_110577_a(smallWeb);

		Tessellator tessellator = Tessellator.field_78398_a;

		// drawIcon rotates the current matrix, so each sprite gets its own push/pop and starts
		// from an unrotated translation.
		drawIcon(tessellator, index);

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z+0.5F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		GL11.glScalef(0.5F, 0.5F, 0.5F);
		mc.field_71446_o.func_110577_a(smallWeb);

		drawIcon(tessellator, index);

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z-0.5F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		GL11.glScalef(0.5F, 0.5F, 0.5F);
		mc.field_71446_o.func_110577_a(smallWeb);

		drawIcon(tessellator, index);

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();

		// This push is matched by the final pop whether or not the line is drawn.
		GL11.glPushMatrix();

		// Draw the web line from the projectile back to the shooter's hand.
		EntityWebGrenade entity = webline;
		if (webline.func_70089_S() && webline.shootingEntity != null) {
			EntityPlayer player = webline.shootingEntity;

			// Swing progress p adds a small yaw to the hand point. sin(sqrt(p)·π) is 0 at p = 0
			// and at p = 1, and reaches 1 at p = 0.25, so the hand point turns by at most 0.5
			// radian.
			float swingProgress = player.func_70678_g(partialTicks);
			float swingOffset = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float)Math.PI);
			// A fixed hand offset is turned by the shooter's pitch about X and then by the yaw
			// about Y. Both angles come from the current and previous values through
			// LegendsRenderHelper.median and are converted from degrees to radians.
			Vec3 vec3 = Vec3.func_72443_a(-0.35D, -0.35D,0.35D);
			vec3.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A ,
					player.field_70127_C)  * (float) Math.PI / 180.0F);
			vec3.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z,
					player.field_70126_B) * (float) Math.PI / 180.0F);
			vec3.func_72442_b(swingOffset * 0.5F);

			double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
			// The grenade end is raised 0.3 only when the shooter is the local player.
			double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r)
					+ (player == Minecraft.func_71410_x().field_71439_g ? 0.3F : 0);
			double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
			double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + vec3.field_72450_a;
			double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + vec3.field_72448_b;
			double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + vec3.field_72449_c;

			// In a third-person view, or for any other player, the hand point is replaced by one
			// tied to the body yaw, 0.3 to the side and 0.3 forward. At yaw 0 this is x - 0.3 and
			// z + 0.3. Its height is 0.75 below the feet for the local player, and eye height
			// minus 0.75 for others.
			if (field_76990_c.field_78733_k.field_74320_O > 0
			|| player != Minecraft.func_71410_x().field_71439_g) {
				float renderYawOffset = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * (float) Math.PI / 180.0F;
				double side = 0.3D;
				double forward = 0.3D;
				double yOffset = (player == Minecraft.func_71410_x().field_71439_g ? 0 : player.func_70047_e()) - 0.3;
				double sinYaw = MathHelper.func_76126_a(renderYawOffset);
				double cosYaw = MathHelper.func_76134_b(renderYawOffset);
				playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - cosYaw * side - sinYaw * forward;
				playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - 0.45D;
				playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - sinYaw * side + cosYaw * forward;
			}
			Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
			Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);
			// This is the half-width of the square tube. The length is the straight distance from
			// the grenade to the hand, split into 24 equal segments, so a 4.8-block line gives 0.2
			// per segment.
			double width = 0.00983333395421505D;
			double length = src.func_72438_d(dst);
			byte segments = 24;

			// The origin is the grenade's position minus the camera's render position, and it
			// overwrites the x, y, z passed in. The segments run along local z from 0 to length,
			// so the rotation that faceVec applies decides where the line points.
			x = entityPosX - RenderManager.field_78725_b;
			y = entityPosY - RenderManager.field_78726_c;
			z = entityPosZ - RenderManager.field_78723_d;
			GL11.glTranslated(x, y, z);
			LegendsRenderHelper.faceVec(src, dst);

			// With texture and lighting off, the line's colour comes only from its vertex tints.
			// Both are switched back on after the loop.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);

			for (int i = 0; i < segments; i++) {
				double segmentLength = length / segments;
				double start = i * segmentLength;
				double end = i * segmentLength + segmentLength;
				tessellator.func_78382_b();
				// Even and odd segments alternate between two tints at 0.7 alpha, which stripes
				// the line.
				if (i % 2 == 0){
			    	 tessellator.func_78369_a(1.5f, 1.4f, 1.3f, 0.7f);
			     } else {
			    	 tessellator.func_78369_a(1.35f, 1.28f, 1.21f, 0.7f);
			     }

				// These four quads are the top, bottom and two sides of the tube between start and
				// end.
				tessellator.func_78377_a(width, width,end);
				tessellator.func_78377_a(width, width,start);
				tessellator.func_78377_a(-width, width,start);
				tessellator.func_78377_a(-width, width,end);

				tessellator.func_78377_a(-width, -width,  start);
				tessellator.func_78377_a(width, -width,  start);
				tessellator.func_78377_a(width, -width,  end);
				tessellator.func_78377_a(-width, -width,  end);

				tessellator.func_78377_a(-width, width,  start);
				tessellator.func_78377_a(-width, -width,  start);
				tessellator.func_78377_a(-width, -width,  end);
				tessellator.func_78377_a(-width, width,  end);

				tessellator.func_78377_a(width, -width,  end);
				tessellator.func_78377_a(width, -width,  start);
				tessellator.func_78377_a(width, width, start);
				tessellator.func_78377_a(width, width, end);

				// Cap the two ends of the line.
				if (i == segments - 1) {
					 tessellator.func_78377_a(width, -width, end);
					 tessellator.func_78377_a(width, width, end);
					 tessellator.func_78377_a(-width, width,  end);
					 tessellator.func_78377_a(-width, -width,  end);
				} else if (i == 0) {
					tessellator.func_78377_a(-width, width, start );
					tessellator.func_78377_a( width, width, start );
					tessellator.func_78377_a( width, -width,  start );
					tessellator.func_78377_a( -width, -width,  start );
				}
				tessellator.func_78381_a();
			}

			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_LIGHTING);

		}
		GL11.glPopMatrix();
	}

	// Draws a camera-facing quad using one 16x16 cell of a 256x256 sheet.
	private void drawIcon(Tessellator tessellator, int index) {
		// Index 0 maps U and V to 0 through 0.0625. Each 16 added to the index moves one row down
		// the sheet.
		int i = index;
		float minU = (float) (i % 16 * 16 + 0) / 256.0F;
		float maxU = (float) (i % 16 * 16 + 16) / 256.0F;
		float minV = (float) (i / 16 * 16 + 0) / 256.0F;
		float maxV = (float) (i / 16 * 16 + 16) / 256.0F;
		float size = 1.0F;
		float offsetX = 0.5F;
		float offsetY = 0.25F;

		// View yaw, then view pitch, turn the quad toward the camera. The quad spans x -0.5 to 0.5
		// and y -0.25 to 0.75.
		GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(0.0F - offsetX, 0.0F - offsetY, 0.0D, minU, maxV);
		tessellator.func_78374_a(size - offsetX, 0.0F - offsetY, 0.0D, maxU, maxV);
		tessellator.func_78374_a(size - offsetX, size - offsetY, 0.0D, maxU, minV);
		tessellator.func_78374_a(0.0F - offsetX, size - offsetY, 0.0D, minU, minV);
		tessellator.func_78381_a();
	}

	protected ResourceLocation getEntityTexture(EntityWebGrenade entity) {
		return texture;
	}

	/**
	 * The cast throws ClassCastException if this renderer is given any other entity type.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWebGrenade) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		doRenderWeb((EntityWebGrenade) entity, x, y, z, entityYaw, partialTicks);
	}
}
