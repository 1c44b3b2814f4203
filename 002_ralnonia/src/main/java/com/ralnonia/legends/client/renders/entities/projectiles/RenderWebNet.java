/*
 * Draws a web net as a flat grid of camera-facing web sprites spread out from the net's position.
 * Which world axis the grid runs along is chosen by LegendsHelper.getDirectionLooking. While the
 * net is alive and has a shooter, it then draws a thin striped line from the net back to the
 * shooter's hand. func_76986_a casts the entity and forwards it to doRenderWeb. Each sprite goes
 * through drawIcon inside its own push/pop, and the line is built afterwards in world space from
 * the net's and the shooter's positions.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebNet;
import com.ralnonia.legends.management.LegendsHelper;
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
public class RenderWebNet extends Render {
	private static final ResourceLocation texture = new ResourceLocation(
			"sum",
			"texture/models/weapons/web.png");
	private static final ResourceLocation smallWeb = new ResourceLocation(
			"sum",
			"textures/models/weapons/smallweb.png");
	private int index;

	public void doRenderWeb(EntityWebNet webline, double x, double y,
			double z, float yaw, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();

		Tessellator tessellator = Tessellator.field_78398_a;
		// Lay out a grid of web icons, oriented by the direction the net faces.
		for (float row = 0; row <= 2; row += 0.5F)
			for (float column = 0; column <= 5; column += 0.5F){
				// Rows run 0 to 2 and columns 0 to 5 in steps of 0.5, which floats hold exactly,
				// giving 5 × 11 = 55 cells. Each cell draws two sprites, mirrored at +row and
				// -row, so the grid is 4 wide; at row 0 the two copies coincide. A direction of 2
				// or 0 puts rows along x and columns along z. A direction of 3 or 1 swaps them.
				// Any other value draws no sprites.
				if (LegendsHelper.getDirectionLooking(webline) == 2 || LegendsHelper.getDirectionLooking(webline) == 0){
				GL11.glPushMatrix();
				GL11.glTranslatef((float) x + row, (float) y + 0.2F, (float) z + column);
				GL11.glEnable(GL12.GL_RESCALE_NORMAL);
				// At scale 1 each sprite is a full 1 × 1 quad, so neighbouring cells 0.5 apart
				// overlap by half.
				GL11.glScalef(1F, 1F, 1F);
				mc.field_71446_o.func_110577_a(smallWeb);
				drawIcon(tessellator, index);

				GL11.glDisable(GL12.GL_RESCALE_NORMAL);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glTranslatef((float) x - row, (float) y + 0.2F, (float) z + column);
				GL11.glEnable(GL12.GL_RESCALE_NORMAL);
				GL11.glScalef(1F, 1F, 1F);
				mc.field_71446_o.func_110577_a(smallWeb);
				drawIcon(tessellator, index);

				GL11.glDisable(GL12.GL_RESCALE_NORMAL);
				GL11.glPopMatrix();
				}else if (LegendsHelper.getDirectionLooking(webline) == 3 || LegendsHelper.getDirectionLooking(webline) == 1){
					GL11.glPushMatrix();
					GL11.glTranslatef((float) x + column, (float) y + 0.2F, (float) z + row);
					GL11.glEnable(GL12.GL_RESCALE_NORMAL);
					GL11.glScalef(1F, 1F, 1F);
					mc.field_71446_o.func_110577_a(smallWeb);
					drawIcon(tessellator, index);

					GL11.glDisable(GL12.GL_RESCALE_NORMAL);
					GL11.glPopMatrix();
					GL11.glPushMatrix();
					GL11.glTranslatef((float) x + column, (float) y + 0.2F, (float) z - row);
					GL11.glEnable(GL12.GL_RESCALE_NORMAL);
					GL11.glScalef(1F, 1F, 1F);
					mc.field_71446_o.func_110577_a(smallWeb);
					drawIcon(tessellator, index);

					GL11.glDisable(GL12.GL_RESCALE_NORMAL);
					GL11.glPopMatrix();

				}
		}

		// This push is matched by the final pop whether or not the line is drawn.
		GL11.glPushMatrix();

		// Draw the web line from the projectile back to the shooter's hand.
		EntityWebNet entity = webline;
		if (webline.func_70089_S() && webline.shootingEntity != null) {
			EntityPlayer player = webline.shootingEntity;

			// Swing progress p adds a small yaw to the hand point. The yaw is 0.5·sin(sqrt(p)·π),
			// which is 0 at p = 0 and at p = 1 and peaks at 0.5 radian when p = 0.25.
			float swingProgress = player.func_70678_g(partialTicks);
			float swingOffset = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float)Math.PI);
			// A fixed hand offset is turned by the shooter's pitch about X, then by the yaw about
			// Y. Both angles are taken through LegendsRenderHelper.median of the current and
			// previous values and converted to radians.
			Vec3 vec3 = Vec3.func_72443_a(-0.35D, -0.35D,0.35D);
			vec3.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A ,
					player.field_70127_C)  * (float) Math.PI / 180.0F);
			vec3.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z,
					player.field_70126_B) * (float) Math.PI / 180.0F);
			vec3.func_72442_b(swingOffset * 0.5F);

			double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
			double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r)
					+ (player == Minecraft.func_71410_x().field_71439_g ? 0.3F : 0);
			double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
			double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + vec3.field_72450_a;
			double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + vec3.field_72448_b;
			double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + vec3.field_72449_c;

			// A third-person view, or any shooter other than the local player, swaps in a
			// body-anchored point 0.3 sideways and 0.3 forward from the body yaw. At yaw 0 that is
			// x - 0.3 and z + 0.3. Its height is 0.75 under the feet for the local player and eye
			// height minus 0.75 for others.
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
			// This is the half-width of the tube. The line is split into 24 equal parts of the
			// net-to-hand distance, so 2.4 blocks gives 0.1 per part.
			double width = 0.00983333395421505D;
			double length = src.func_72438_d(dst);
			byte segments = 24;

			// The net's position minus the camera's render position becomes the origin, replacing
			// the x, y, z passed in. Segments run along local z from 0 to length, so faceVec's
			// rotation sets the line's direction.
			x = entityPosX - RenderManager.field_78725_b;
			y = entityPosY - RenderManager.field_78726_c;
			z = entityPosZ - RenderManager.field_78723_d;
			GL11.glTranslated(x, y, z);
			LegendsRenderHelper.faceVec(src, dst);

			// With no texture and no lighting, only the vertex tints colour the line. Both are
			// restored once the loop finishes.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);

			for (int i = 0; i < segments; i++) {
				double segmentLength = length / segments;
				double start = i * segmentLength;
				double end = i * segmentLength + segmentLength;
				tessellator.func_78382_b();
				// Two alternating tints at 0.7 alpha stripe the line segment by segment.
				if (i % 2 == 0){
			    	 tessellator.func_78369_a(1.5f, 1.4f, 1.3f, 0.7f);
			     } else {
			    	 tessellator.func_78369_a(1.35f, 1.28f, 1.21f, 0.7f);
			     }

				// These four quads wrap the tube between start and end: top, bottom and both
				// sides.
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
		// Each cell is 16 of 256 pixels, so index 1 gives U 0.0625 to 0.125 and V 0 to 0.0625.
		int i = index;
		float minU = (float) (i % 16 * 16 + 0) / 256.0F;
		float maxU = (float) (i % 16 * 16 + 16) / 256.0F;
		float minV = (float) (i / 16 * 16 + 0) / 256.0F;
		float maxV = (float) (i / 16 * 16 + 16) / 256.0F;
		float size = 1.0F;
		float offsetX = 0.5F;
		float offsetY = 0.25F;

		// The two turns by view yaw and view pitch keep the quad facing the camera, and they stay
		// in effect until the caller pops.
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

	protected ResourceLocation getEntityTexture(EntityWebNet entity) {
		return texture;
	}

	/**
	 * The cast throws ClassCastException for any entity that is not an EntityWebNet.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWebNet) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		doRenderWeb((EntityWebNet) entity, x, y,
				z, entityYaw, partialTicks);
	}
}
