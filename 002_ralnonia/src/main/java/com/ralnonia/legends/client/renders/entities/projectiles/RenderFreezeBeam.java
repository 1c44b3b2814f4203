/*
 * Draws a freeze beam for its shooting player as a stack of thin, translucent blue boxes running
 * from the arm-gun start point to its end point. It interpolates the player's position, translates
 * there relative to the camera, and turns off texturing, lighting and culling while turning on
 * blending. For each box it translates to the start point, rotates by the player's yaw and pitch,
 * and emits five quad faces through the shared Tessellator. The box count grows with a game
 * setting, and GL state is restored before the matrix is popped.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityFreezeBeam;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

@SideOnly(Side.CLIENT)
public class RenderFreezeBeam extends Render {
	
	@Override
	public void func_76986_a(Entity projectile, double x, double y, double z, float entityYaw, float partialTicks) {
		// The shooter must be a player or the cast throws; with no shooter nothing is drawn and no
		// GL state is touched.
		EntityFreezeBeam entity = (EntityFreezeBeam) projectile;
		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		if(player == null) return;
		
		// On the shooter's first tick the previous position is set equal to the current one, so
		// interpolation yields the current position.
		if (player.field_70173_aa == 0) {
			player.field_70142_S = player.field_70165_t;
			player.field_70137_T = player.field_70163_u;
			player.field_70136_U = player.field_70161_v;
		}
		
		// Interpolation example: previous x 10, current 11 and partialTicks 0.25 give 10.25.
		double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
		double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
		double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
		
		x = interpX - RenderManager.field_78725_b;
		y = interpY - RenderManager.field_78726_c;
		z = interpZ - RenderManager.field_78723_d;
		
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y-0.1f, (float) z);
		
		Tessellator tessellator = Tessellator.field_78398_a;
        
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        // Blending uses the constant-alpha factor, and the very low alpha threshold lets faint
        // fragments pass.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
        
		// A single pass with i = 0; i selects the arm for the beam vectors and, in first person, a
		// side offset of (2 * 0 - 1) * 0.1 * 1.03 = -0.103.
		for(int i = 0; i < 1; i ++) {
			float scale = 1.03f;
			// For the local player both beam ends are lowered by 1.62; other players get no shift.
			double yOffset = player == clientPlayer ? -1.62 : 0;
			Vec3 vec = VectorHelper.getOffsetCoords(player, 0, 0, player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 1 : -1);
			Vec3 src = vec.func_72444_a(VectorHelper.getArmGunBeamVec(player, i, true, partialTicks)).func_72441_c(0, (player == clientPlayer)?yOffset:0, 0);
			Vec3 dst = vec.func_72444_a(VectorHelper.getArmGunBeamVec(player, i, false, partialTicks)).func_72441_c(0, (player == clientPlayer)?yOffset:0, 0);
			
			// in first person the beam starts in front of the player's view
			if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
				// scale is set back to 1 after sizing this offset, so first-person boxes use width
				// scale 1 while third-person boxes use 1.03.
				src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, (2*i-1)*0.1f*scale, -7.4505806e-10, 1.1000000014901161, partialTicks).func_72441_c(0, 1.62f*scale, 0)).func_72441_c(0, yOffset, 0);
				scale = 1f;
			}
			
			int fpsFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
			int amount = 10;
			// The box count is max + 1 because the loop is inclusive: setting 0 gives 11 boxes and
			// setting 2 gives 51.
			int max = amount + fpsFactor*20;
			for (int j = 0; j <= max; j++) {
				GL11.glPushMatrix();
				// Each box is blue at alpha 0.3, so the overlapping boxes build up a brighter
				// core.
				GL11.glColor4f(0, 0, 185f, 1f*0.3f);
                double size = 0.25;
				// At scale 1.03 the half-width is about 0.0161 and the half-height is half of
				// that.
				double width = 0.25*0.25*size*scale;
                double height = 0.125*0.25*size*scale;
                // Each box but the last is slightly longer than the beam: with max 10 and j 5 it
                // adds 0.5 * 0.25 * 0.25 = 0.03125, while j == max adds nothing.
                double length = src.func_72438_d(dst)+(j<max?(j*(1/(double)max))*0.25:0)*0.25;
                GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    // Adds 0.21 * 32 / length degrees of yaw, for example 0.84 at length 8. First
                    // and third person read different yaw field pairs; pitch uses the same pair in
                    // both.
                    GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B)+1*(32/length)*0.21f, 0.0, 1.0, 0.0);
                    GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0, 0.0, 0.0);
                } else {
                    GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at)+1*(32/length)*0.21f, 0.0, 1.0, 0.0);
                    GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0, 0.0, 0.0);
                }
				// Five faces are emitted: top, bottom, both sides and the far end. The near end
				// stays open, and culling is off, so vertex winding does not hide any face.
				tessellator.func_78382_b();
		        tessellator.func_78377_a(-width, height, length);
		        tessellator.func_78377_a(+width, height, length);
		        tessellator.func_78377_a(+width, height, 0);
		        tessellator.func_78377_a(-width, height, 0);
		        
		        tessellator.func_78377_a(+width, -height, 0);
		        tessellator.func_78377_a(+width, -height, length);
		        tessellator.func_78377_a(-width, -height, length);
		        tessellator.func_78377_a(-width, -height, 0);
		        
		        tessellator.func_78377_a(-width, -height, 0);
		        tessellator.func_78377_a(-width, -height, length);
		        tessellator.func_78377_a(-width, height, length);
				tessellator.func_78377_a(-width, height, 0);
				
				tessellator.func_78377_a(+width, height, length);
		        tessellator.func_78377_a(+width, -height, length);
		        tessellator.func_78377_a(+width, -height, 0);
		        tessellator.func_78377_a(+width, height, 0);
		        
		        tessellator.func_78377_a(+width, -height, length);
		        tessellator.func_78377_a(+width, height, length);
		        tessellator.func_78377_a(-width, height, length);
				tessellator.func_78377_a(-width, -height, length);
		        tessellator.func_78381_a();
		        GL11.glPopMatrix();
			}
		}
		
		// Re-enables lighting, texturing and face culling, resets the blend function and the
		// colour, sets the alpha threshold back to 0.1 and disables blending before popping the
		// matrix.
		GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        GL11.glDisable(GL11.GL_BLEND);
        // Balances the push made before the translation to the player.
        GL11.glPopMatrix();
	}
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
