/*
 * Draws a thin strand from an EntityWebShoot to the hand of its shootingEntity, only while
 * func_70089_S() is true and that player is non-null. doRenderWeb blends each current and previous
 * coordinate with LegendsRenderHelper.median and picks a hand point by one of two placement rules.
 * It then translates to the projectile relative to RenderManager's static offsets and lets faceVec
 * orient the matrix. The strand is drawn as 24 untextured, unlit box segments along local z with
 * closed ends.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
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

@SideOnly(Side.CLIENT)
public class RenderWebShoot extends Render {
	private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");

	public void doRenderWeb(EntityWebShoot webline, double x, double y, double z, float entityYaw, float partialTicks) {
		GL11.glPushMatrix();
		
		Tessellator tessellator = Tessellator.field_78398_a;
		EntityWebShoot entity = webline;

		if (entity.func_70089_S() && entity.shootingEntity != null) {
			EntityPlayer player = entity.shootingEntity;

			final float swingProgress = player.func_70678_g(partialTicks);
			final float swingSin = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * 3.1415927F);

			Vec3 handOffset = Vec3.func_72443_a(-0.35, -0.35, 0.35);

			// Rotate pointing direction to match player's pitch, yaw, and swing amount
			handOffset.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * 3.1415927F / 180.0F);
			// Angles are in degrees and are turned into radians by * pi / 180; a median yaw of 90
			// becomes about 1.5708 and is negated before the turn.
			handOffset.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * 3.1415927F / 180.0F);
			handOffset.func_72442_b(swingSin * 0.5F);

			// Get current interpolated position for entity and player
			double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
			// Height offset: 0.2 when field_70154_o is null or any other entity, but -1.5 when it
			// is the same object as field_71439_g.
			double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) + (webline.field_70154_o != null ? (webline.field_70154_o == Minecraft.func_71410_x().field_71439_g ? -1.5F : 0.2F) : 0.2F);
			double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);

			double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + handOffset.field_72450_a;
			double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + handOffset.field_72448_b;
			double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + handOffset.field_72449_c;

			// This first branch runs only when field_74320_O is 0 or less and the player is
			// field_71439_g; every other case takes the body-yaw placement below.
			if (!(field_76990_c.field_78733_k.field_74320_O > 0 || player != Minecraft.func_71410_x().field_71439_g)) {
				if (field_76990_c.field_78733_k.field_74320_O != 0 && player != Minecraft.func_71410_x().field_71439_g) {
					// Use default playerPos values
				} else {
					// Hand 1 gives side -0.6 and everything else 0.6; side scales only the x and z
					// of the offset, while y is raised by 0.11 plus func_70047_e().
					double side = webline.getHand() == 1 ? -0.6 : 0.6;
					playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + handOffset.field_72450_a * side;
					playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + handOffset.field_72448_b + 0.11 + player.func_70047_e();
					playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + handOffset.field_72449_c * side;

					// The exact comparison holds because side is set straight from the literal;
					// for hand 1 a fresh offset is turned by yaw and swing only, with no pitch
					// turn.
					if (side == -0.6) {
						handOffset = Vec3.func_72443_a(-0.2, -0.32, -0.1);
						handOffset.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * 3.1415927F / 180.0F);
						handOffset.func_72442_b(swingSin * 0.5F);

						playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + handOffset.field_72450_a * side;
						playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + handOffset.field_72448_b + 0.11 + player.func_70047_e();
						playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + handOffset.field_72449_c * side;
					}
				}
			} else {
				// Third-person view or another player: place the end at the hand using the body yaw
				float renderYawOffset = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * 3.1415927F / 180.0F;
				// Worked case with sinYaw 0, cosYaw 1 and a hand other than 1: x becomes the
				// blended x minus 0.3 and z the blended z plus 0.2.
				double side = webline.getHand() == 1 ? -0.3 : 0.3;
				double forward = 0.2;
				// Both arms give func_70047_e() - 0.1, so the end sits at func_70047_e() - 0.55
				// above the blended player y.
				double yOffset = ((player == Minecraft.func_71410_x().field_71439_g) ? (player.func_70047_e()) : (player.func_70047_e())) - 0.1;
				double sinYaw = MathHelper.func_76126_a(renderYawOffset);
				double cosYaw = MathHelper.func_76134_b(renderYawOffset);
				playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - cosYaw * side - sinYaw * forward;
				playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - 0.45;
				playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - sinYaw * side + cosYaw * forward;
			}

			Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
			Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);

			double width = 0.00983333395421505;
			double length = src.func_72438_d(dst);
			// Example: a length of 4.8 gives 0.2 per segment, so segment 3 covers 0.6 to 0.8 along
			// local z.
			byte segments = 24;

			// The x, y and z passed in are replaced here; the translation comes only from the
			// blended entity position minus RenderManager's static field_78725_b, field_78726_c
			// and field_78723_d.
			x = entityPosX - RenderManager.field_78725_b;
			y = entityPosY - RenderManager.field_78726_c;
			z = entityPosZ - RenderManager.field_78723_d;

			GL11.glTranslated(x, y, z);
			LegendsRenderHelper.faceVec(src, dst);

			// Texturing and lighting are switched back on inside the same if, so nothing is
			// toggled when no strand is drawn.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);

			for (int i = 0; i < segments; i++) {
				double segmentLength = length / segments;
				double start = i * segmentLength;
				double end = i * segmentLength + segmentLength;

				tessellator.func_78382_b();

				if (i % 2 == 0)
					tessellator.func_78369_a(1.5F, 1.4F, 1.3F, 0.7F);
				else
					tessellator.func_78369_a(1.35F, 1.28F, 1.21F, 0.7F);

				tessellator.func_78377_a(width, width, end);
				tessellator.func_78377_a(width, width, start);
				tessellator.func_78377_a(-width, width, start);
				tessellator.func_78377_a(-width, width, end);

				tessellator.func_78377_a(-width, -width, start);
				tessellator.func_78377_a(width, -width, start);
				tessellator.func_78377_a(width, -width, end);
				tessellator.func_78377_a(-width, -width, end);

				tessellator.func_78377_a(-width, width, start);
				tessellator.func_78377_a(-width, -width, start);
				tessellator.func_78377_a(-width, -width, end);
				tessellator.func_78377_a(-width, width, end);

				tessellator.func_78377_a(width, -width, end);
				tessellator.func_78377_a(width, -width, start);
				tessellator.func_78377_a(width, width, start);
				tessellator.func_78377_a(width, width, end);
				
				// Only the outer ends are capped: the last segment closes z = length and the first
				// closes z = 0; with 24 segments these are different segments, so both caps are
				// drawn.
				if (i == segments - 1) {
					tessellator.func_78377_a(width, -width, end);
					tessellator.func_78377_a(width, width, end);
					tessellator.func_78377_a(-width, width, end);
					tessellator.func_78377_a(-width, -width, end);
				} else if (i == 0) {
					tessellator.func_78377_a(-width, width, start);
					tessellator.func_78377_a(width, width, start);
					tessellator.func_78377_a(width, -width, start);
					tessellator.func_78377_a(-width, -width, start);
				}

				tessellator.func_78381_a();
			}

			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_LIGHTING);
		}
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityWebShoot projectileWeb) {
		return texture;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWebShoot) entity);
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float scale) {
		doRenderWeb((EntityWebShoot) entity, x, y, z, entityYaw, scale);
	}
}
