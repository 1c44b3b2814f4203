/*
 * Draws a whipcord launcher's cord as a line of 24 thin gray boxes from the projectile's vertical
 * middle to its shooting player's hand. Nothing is drawn while the projectile is dead or has no
 * shooter. func_76986_a casts and forwards to doRenderHook. doRenderHook works out both endpoints
 * from current and previous positions through LegendsRenderHelper.median. It then lays the boxes
 * along the line between them with the shared Tessellator. No texture is returned or bound; the
 * cord is drawn in flat vertex color.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWhipcordLauncher;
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
public class RenderWhipcordLauncher extends Render {
	
	public void doRenderHook(EntityWhipcordLauncher hookline, double x, double y, double z, float entityYaw, float partialTicks)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		// Matched by the pop at the end, which runs even when nothing is drawn, keeping the matrix
		// stack balanced.
		GL11.glPushMatrix();
		EntityWhipcordLauncher entity = hookline;
        if(hookline.func_70089_S() && hookline.shootingEntity != null)
        {
            EntityPlayer player = hookline.shootingEntity;
            
            float swing = player.func_70678_g(partialTicks);

			// Swing progress p becomes sin(sqrt(p)*pi), peaking at 1 when p=0.25 and back to 0 at
			// p=1.
			float swingSin = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * (float) Math.PI);
			
			
			// Hand offset relative to the player's view
			Vec3 vec3 = Vec3.func_72443_a(-0.35D, -0.21D, 0.35D);
			// Offset (-0.35, -0.21, 0.35) is turned by negated pitch then negated yaw in radians,
			// then swayed by up to 0.5 rad with the swing.
			vec3.func_72440_a(-(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * (float) Math.PI / 180F));
			vec3.func_72442_b(-(LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * (float) Math.PI / 180F));
			vec3.func_72442_b(swingSin * 0.5F);
            
            double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
            // Attaches at half the projectile's height, its vertical middle, rather than its base.
            double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) + entity.field_70131_O / 2.0F;
            double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
            double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + vec3.field_72450_a;
            double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + vec3.field_72448_b;
            double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + vec3.field_72449_c;
            
            // In third person or for other players, attach to the body instead of the view
            if(field_76990_c.field_78733_k.field_74320_O > 0 || player != Minecraft.func_71410_x().field_71439_g)
            {
            	// Body yaw in radians; at yaw 0, X = base - 0.3 and Z = base + 0.3.
            	float renderYawOffset = (LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * (float) Math.PI / 180F);

                double side = 0.3;
                double forward = 0.3;
                // Other players get eye height - 0.6 and the local player -0.3; with the -0.1
                // below, Y ends at base - 0.4 locally or base + eye height - 0.7 otherwise.
                double yOffset = (player == Minecraft.func_71410_x().field_71439_g ? 0.0D : player.func_70047_e() - 0.3D) - 0.3D;
                
                double yawSin = MathHelper.func_76126_a(renderYawOffset);
                double yawCos = MathHelper.func_76134_b(renderYawOffset);
                
                playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - yawCos * side - yawSin * forward;
                playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - 0.1;
                playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - yawSin * side + yawCos * forward;
            
            }
            
            Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
            Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);
            // Half-thickness of the cord's square section on local x and y.
            double width = 0.00983333395421505D;
            double length = src.func_72438_d(dst);
            byte segments = 24;

            // Replaces the parameters with the projectile's camera-relative position, so the
            // origin is the cord's start.
            x = entityPosX - RenderManager.field_78725_b;
            y = entityPosY - RenderManager.field_78726_c;
            z = entityPosZ - RenderManager.field_78723_d;

            GL11.glTranslated(x, y, z);
            // The boxes run along local z from 0 to length, so the cord reaches dst only as
            // faceVec orients that axis toward it.
            LegendsRenderHelper.faceVec(src, dst);

            // Flat vertex color needs texturing and lighting off; both are switched back on after
            // the loop.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);

            // Cord drawn as thin boxes with alternating shades
            for(int i = 0; i < segments; i++)
            {
                // Example: length 6 gives 0.25 per segment, so i=0 spans z 0 to 0.25 and i=23 ends
                // at 6.
                double segmentLength = length / segments;
                double start = i * segmentLength;
                double end = i * segmentLength + segmentLength;

                tessellator.func_78382_b();
                // Alternates gray 0.8 and 0.7, fully opaque, so neighbouring segments differ in
                // shade.
                if(i % 2 == 0)
                    tessellator.func_78369_a(0.8F, 0.8F, 0.8F, 1.0F);
                else
                    tessellator.func_78369_a(0.7F, 0.7F, 0.7F, 1.0F);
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
                // Only the outer ends get caps: z=length on the last segment, z=0 on the first.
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
	 * Returns null; doRenderHook binds no texture and draws with texturing off.
	 */
	protected ResourceLocation getEntityTexture(EntityWhipcordLauncher entity) {
		return null;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWhipcordLauncher) entity);
	}

	/**
	 * Entry point from the render manager; the cast assumes this renderer is only registered for
	 * EntityWhipcordLauncher.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		doRenderHook((EntityWhipcordLauncher) entity, x, y, z, entityYaw, partialTicks);
	}
	
}
