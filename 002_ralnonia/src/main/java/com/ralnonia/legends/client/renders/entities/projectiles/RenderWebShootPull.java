/*
 * Draws a web-pull projectile in two parts: a small web sprite at the passed render position,
 * turned to face the camera, and a thin strand from the projectile to its shooting player's hand.
 * The strand is drawn only while the projectile is alive and has a shooter. func_76986_a casts and
 * forwards to doRenderWeb. doRenderWeb calls drawIcon for the sprite, then builds the strand as 24
 * boxes with the shared Tessellator. Both strand endpoints come from current and previous
 * positions through LegendsRenderHelper.median. The hand point is view-relative in first person
 * for the local player and body-relative otherwise.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebShootPull;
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
public class RenderWebShootPull extends Render {
	/**
	 * Only returned through func_110775_a; the sprite below binds smallWeb instead.
	 */
	private static final ResourceLocation texture = new ResourceLocation(
			"sum", "texture/models/weapons/web.png");
	
	private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");
	
	/**
	 * Tile number in smallWeb's 16x16 grid, passed to drawIcon; this class only reads it, so it
	 * stays at the int default 0, the top-left tile.
	 */
	private int index;

	/**
	 * The passed x, y, z place only the sprite; they are overwritten below for the strand, which
	 * is positioned from the entity's own coordinates.
	 */
	public void doRenderWeb(EntityWebShootPull webline, double x, double y, double z, float entityYaw, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		
			// Small web sprite at the projectile, turned to face the camera
			GL11.glPushMatrix();
			// Lifts the sprite 0.2 above the render position; with the 0.5 scale below, drawIcon's
			// unit quad becomes a half-block square.
			GL11.glTranslatef((float) x, (float)y + 0.2f, (float)z);
			// Needed because of the scale below: it keeps normals unit length so lighting is not
			// darkened or brightened.
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			GL11.glScalef(0.5F, 0.5F, 0.5F);
			mc.field_71446_o.func_110577_a(smallWeb);
			Tessellator tessellator = Tessellator.field_78398_a;
			// drawIcon rotates the current matrix, which is why it runs inside this push/pop pair.
			this.drawIcon(tessellator, index);
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			GL11.glPopMatrix();
        
		
		// Popped at the end whether or not the strand is drawn, so the matrix stack stays
		// balanced.
		GL11.glPushMatrix();
		EntityWebShootPull entity = webline;
        if(webline.func_70089_S() && webline.shootingEntity != null)
        {
            EntityPlayer player = webline.shootingEntity;
            
            // Swing progress p becomes sin(sqrt(p)*pi): 0 at rest, 1 at p=0.25, 0 again at p=1, so
            // the hand point sways out and back during a swing.
            float swing = player.func_70678_g(partialTicks);

			float swingSin = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * (float) Math.PI);
			
			
			// Hand offset relative to the player's view
			Vec3 vec3 = Vec3.func_72443_a(-0.35D, -0.35D, 0.35D);
			// The offset is turned by negated pitch first and then negated yaw, both converted
			// from degrees to radians; the swing then adds up to 0.5 rad of extra yaw.
			vec3.func_72440_a(-(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * (float) Math.PI / 180F));
			vec3.func_72442_b(-(LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * (float) Math.PI / 180F));
			vec3.func_72442_b(swingSin * 0.5F);
			
            double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
            // Raises the projectile end by 0.3 only when the shooter is the local player.
            double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) + (player == Minecraft.func_71410_x().field_71439_g ? 0.3F : 0.0F);
            double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
            // Default hand point: the shooter's position plus the rotated offset; the block below
            // replaces all three values when its condition holds.
            double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + vec3.field_72450_a;
            double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + vec3.field_72448_b;
            double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + vec3.field_72449_c;
            
            // In third person or for other players, attach to the body instead of the view
            if(field_76990_c.field_78733_k.field_74320_O > 0 || player != Minecraft.func_71410_x().field_71439_g)
            {
            	// Body yaw in radians; at yaw 0, sin is 0 and cos is 1, so the point lands at X =
            	// base - 0.3 and Z = base + 0.3.
            	float renderYawOffset = (LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * (float) Math.PI / 180F);

                double side = 0.3;
                double forward = 0.3;
                // The local player's eye height is left out and other players add it; with the
                // -0.45 below, Y ends at base - 0.75 locally and base + eye height - 0.75
                // otherwise.
                double yOffset = (player == Minecraft.func_71410_x().field_71439_g ? 0.0D : player.func_70047_e()) - 0.3D;
                
                double yawSin = MathHelper.func_76126_a(renderYawOffset);
                double yawCos = MathHelper.func_76134_b(renderYawOffset);
                
                playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - yawCos * side - yawSin * forward;
                playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - 0.45;
                playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - yawSin * side + yawCos * forward;
            
            }
            
            Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
            Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);
            // Half-thickness of the strand's square section; each box spans -width to width on
            // local x and y.
            double width = 0.00983333395421505D;
            double length = src.func_72438_d(dst);
            byte segments = 24;

            // Replaces the parameters with the projectile's position relative to the camera, so
            // the translated origin is the strand's start.
            x = entityPosX - RenderManager.field_78725_b;
            y = entityPosY - RenderManager.field_78726_c;
            z = entityPosZ - RenderManager.field_78723_d;

            GL11.glTranslated(x, y, z);
            // The boxes run along local z from 0 to length, so the strand reaches dst only as
            // faceVec orients that axis toward it.
            LegendsRenderHelper.faceVec(src, dst);

            // Texturing and lighting are off so the vertex colors show as flat color; both are
            // switched back on after the loop.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);

            // Strand drawn as thin boxes with alternating shades
            for(int i = 0; i < segments; i++)
            {
                // Example: length 12 gives segmentLength 0.5, so i=3 spans z 1.5 to 2.0 and i=23
                // ends at 12.
                double segmentLength = length / segments;
                double start = i * segmentLength;
                double end = i * segmentLength + segmentLength;

                // Each segment is its own quad batch: four long sides (16 vertices), plus one end
                // cap on the first or last segment.
                tessellator.func_78382_b();
                // Even and odd segments get different color values; both use alpha 0.7.
                if(i % 2 == 0)
                    tessellator.func_78369_a(1.5F, 1.4F, 1.3F, 0.7F);
                else
                    tessellator.func_78369_a(1.35F, 1.28F, 1.21F, 0.7F);
                tessellator.func_78377_a( width,  width, end);
                tessellator.func_78377_a( width,  width, start);
                tessellator.func_78377_a(-width,  width, start);
                tessellator.func_78377_a(-width,  width, end);
                tessellator.func_78377_a(-width, -width, start);
                tessellator.func_78377_a( width, -width, start);
                tessellator.func_78377_a( width, -width, end);
                tessellator.func_78377_a(-width, -width, end);
                tessellator.func_78377_a(-width,  width, start);
                tessellator.func_78377_a(-width, -width, start);
                tessellator.func_78377_a(-width, -width, end);
                tessellator.func_78377_a(-width,  width, end);
                tessellator.func_78377_a( width, -width, end);
                tessellator.func_78377_a( width, -width, start);
                tessellator.func_78377_a( width,  width, start);
                tessellator.func_78377_a( width,  width, end);
                // Only the outer ends are capped: z=length on the last segment, z=0 on the first.
                if(i == segments - 1)
                {
                    tessellator.func_78377_a( width, -width, end);
                    tessellator.func_78377_a( width,  width, end);
                    tessellator.func_78377_a(-width,  width, end);
                    tessellator.func_78377_a(-width, -width, end);
                }else if(i == 0)
                {
                    tessellator.func_78377_a(-width,  width, start);
                    tessellator.func_78377_a( width,  width, start);
                    tessellator.func_78377_a( width, -width, start);
                    tessellator.func_78377_a(-width, -width, start);
                }
                tessellator.func_78381_a();
            }

            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        
        GL11.glPopMatrix();

	}

	
	/**
	 * Picks a 16-pixel tile from a 256-pixel grid: index 17 gives column 1, row 1, so U and V both
	 * run 0.0625 to 0.125.
	 */
	private void drawIcon(Tessellator tessellator, int index) {
		float minU = (float) (index % 16 * 16 + 0) / 256.0F;
		float maxU = (float) (index % 16 * 16 + 16) / 256.0F;
		float minV = (float) (index / 16 * 16 + 0) / 256.0F;
		float maxV = (float) (index / 16 * 16 + 16) / 256.0F;
		float width = 1;
		// With width 1, the quad spans x -0.5 to 0.5 and y -0.25 to 0.75, centred horizontally on
		// the origin.
		float offsetX = 0.5F;
		float offsetY = 0.25F;

		// Yaw by 180 minus the render manager's view yaw, then pitch by its negated view pitch, so
		// the quad faces the camera.
		GL11.glRotatef(180F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(0.0F - offsetX, 0.0F - offsetY, 0.0D,
				minU, maxV);
		tessellator.func_78374_a(width - offsetX, 0.0F - offsetY, 0.0D,
				maxU, maxV);
		tessellator.func_78374_a(width - offsetX, width - offsetY, 0.0D,
				maxU, minV);
		tessellator.func_78374_a(0.0F - offsetX, width - offsetY, 0.0D,
				minU, minV);
		tessellator.func_78381_a();
	}

	protected ResourceLocation getEntityTexture(EntityWebShootPull entity) {
		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWebShootPull) entity);
	}

	/**
	 * Entry point from the render manager; the cast assumes this renderer is only registered for
	 * EntityWebShootPull.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		doRenderWeb((EntityWebShootPull) entity, x, y, z, entityYaw, partialTicks);
	}
	
}
