/*
 * Draws the Bifrost projectile as a column anchored at the shooting player's interpolated
 * position, not at the entity's own coordinates. func_76986_a switches GL to untextured, unlit,
 * blended drawing. It then stacks translucent boxes that widen layer by layer, each drawn twice:
 * once in a randomly picked color and once in blue. It ends with an opaque white core box. Each
 * push has a matching pop, so every box starts from the same player-anchored transform.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityBifrost;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.VectorHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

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
public class RenderBifrost extends Render
{
	@Override
    public void func_76986_a(Entity baseEntity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The casts throw ClassCastException if an entity of another type reaches this renderer or
        // its shootingEntity is not an EntityPlayer.
        EntityBifrost entity = (EntityBifrost)baseEntity;
        EntityPlayer player = (EntityPlayer)entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsHelper.getCharacter(player);
        // Nothing is drawn when shootingEntity is null, since every position and size below comes
        // from the player.
        if (player != null)
        {
	        // When field_70173_aa is 0, the three older fields are copied from the current ones,
	        // so the blend below returns the current position rather than mixing in whatever those
	        // fields held.
	        if (player.field_70173_aa == 0)
	        {
	            player.field_70142_S = player.field_70165_t;
	            player.field_70137_T = player.field_70163_u;
	            player.field_70136_U = player.field_70161_v;
	        }
	        // This is a linear blend by partialTicks: field_70142_S = 10, field_70165_t = 11 and
	        // partialTicks = 0.25 give posX 10.25. Subtracting the RenderManager fields replaces
	        // the passed x, y, z with coordinates relative to that origin.
	        double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
	        double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
	        double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
	        x = posX - RenderManager.field_78725_b;
	        y = posY - RenderManager.field_78726_c;
	        z = posZ - RenderManager.field_78723_d;
	        GL11.glPushMatrix();
	        // This push is matched by the pop at the very end, and the column base sits 2 units
	        // below the interpolated y.
	        GL11.glTranslatef((float)x, (float)y - 2.0F, (float)z);
	        
	        Tessellator tessellator = Tessellator.field_78398_a;
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			// The 1/255 threshold (about 0.004) lets the faint shells pass; with 10 layers each
			// shell has alpha 0.05, which the 0.1 threshold restored at the end would discard.
			GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
			LegendsRenderHelper.setLighting(61680);
			// beam only takes the value 0, so (beam * 2 - 1) below is -1.
			for (int beam = 0; beam < 1; beam++) {
				float scale = 50.0F;
				// When player is clientPlayer, every endpoint is shifted down by 1.62.
				double offset = (player == clientPlayer) ? -1.62D : 0.0D;
				Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
				Vec3 src = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, true, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
				Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
				// In this branch src is rebuilt with a side offset of 0.05 * -1 * 50 = -2.5 and a
				// lift of 1.62 * 50 = 81, using a slightly different second offset when
				// func_70093_af() is true. Only afterwards does scale drop to 25, which halves
				// every box width.
				if ((player == clientPlayer) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)) {
					if (player.func_70093_af()) {
						src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, (0.05F * (beam * 2 - 1) * scale), -5.4505806E-010D, -0.10000000149011612D,
							partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0.0D, offset, 0.0D);
					} else {
						src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, (0.05F * (beam * 2 - 1) * scale), -0.05000000074505806D, -0.10000000149011612D,
							partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0.0D, offset, 0.0D);
					}
					scale = 25.0F;
				}
				int layers = 10;
				// Adds 5 per unit of field_74348_k when fpsBoost is on or field_74347_j is false,
				// and 30 otherwise; field_74348_k = 1 with fpsBoost off and field_74347_j true
				// gives 40 layers.
				layers += Minecraft.func_71410_x().field_71474_y.field_74348_k * (LegendsGameRules.fpsBoost ? 5 : Minecraft.func_71410_x().field_71474_y.field_74347_j ? 30 : 5);
				// The loop runs layers + 1 times: counts below layers are translucent shells, and
				// the last pass is the opaque white core. That last pass also turns depth writes
				// back on after the shells switched them off, so it must stay last.
				for (int count = 0; count <= layers; count++) {
					GL11.glPushMatrix();
					if (count < layers) {
						// Each nextInt(10) call draws a fresh number. The color is yellow when the
						// first draw is 2 or more. Otherwise it is red, unless the second draw
						// exceeds 2 and the third is below 4; then it is green if the fourth draw
						// is 6 and blue if not. The pick is redone for every shell on every frame.
						Color color = entity.field_70170_p.field_73012_v.nextInt(10) < 2 ? entity.field_70170_p.field_73012_v.nextInt(10) > 2
							&& entity.field_70170_p.field_73012_v.nextInt(10) < 4 ? entity.field_70170_p.field_73012_v.nextInt(10) == 6 ? Color.GREEN
								: Color.BLUE
								: Color.RED
							: Color.YELLOW;
						GL11.glColor4f((color.getRed() / 255.0F), (color.getGreen() / 255.0F), (color.getBlue() / 255.0F), 1.0F / layers / 2.0F);
						GL11.glDepthMask(false);
					} else {
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDepthMask(true);
					}
					// With scale 50 and 10 layers, count 0 gives size 1.25 and half-width 3.90625,
					// and count 9 gives size 2.375 and half-width about 7.42. The core uses size
					// 1.25, the same as the innermost shell.
					double size = 1.25D + ((count < layers) ? count * (1.25D / layers) : 0.0D);
					double width = 0.0625D * size * scale;
					double height = 0.0625D * size * scale;
					// The column is a fixed 256 long; each shell adds count / layers * 0.0625, at
					// most 0.05625 with 10 layers.
					double length = 256.0D;
					length += ((count < layers) ? count * (1.0D / layers) : 0.0D) * 0.0625D;
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					// For clientPlayer with field_74320_O at 0, an extra shift of (x, y - 38, z)
					// is composed onto the src translation before the rotation.
					if ((player == clientPlayer) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)) {
						GL11.glTranslatef((float)x, ((float)y) - 1.0F * 38.0F, (float)z);
						GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
					} else {
						// Rotating -90 degrees about X maps the box's +Z length axis onto +Y, so
						// the column rises straight up from src.
						GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
					}
					 // Twenty vertices in groups of four give faces at +height, -height, -width,
					 // +width and at the far end at length; no face is emitted at the near end (z
					 // = 0).
					 tessellator.func_78382_b();
					 tessellator.func_78377_a(-width, height, length);
					 tessellator.func_78377_a(width, height, length);
					 tessellator.func_78377_a(width, height, 0.0D);
					 tessellator.func_78377_a(-width, height, 0.0D);
					 
					 tessellator.func_78377_a(width, -height, 0.0D);
					 tessellator.func_78377_a(width, -height, length);
					 tessellator.func_78377_a(-width, -height, length);
					 tessellator.func_78377_a(-width, -height, 0.0D);
					 
					 tessellator.func_78377_a(-width, -height, 0.0D);
					 tessellator.func_78377_a(-width, -height, length);
					 tessellator.func_78377_a(-width, height, length);
					 tessellator.func_78377_a(-width, height, 0.0D);
					 
					 tessellator.func_78377_a(width, height, length);
					 tessellator.func_78377_a(width, -height, length);
					 tessellator.func_78377_a(width, -height, 0.0D);
					 tessellator.func_78377_a(width, height, 0.0D);
					 
					 tessellator.func_78377_a(width, -height, length);
					 tessellator.func_78377_a(width, height, length);
					 tessellator.func_78377_a(-width, height, length);
					 tessellator.func_78377_a(-width, -height, length);
					 tessellator.func_78381_a();
					GL11.glPopMatrix();
					// The second box is drawn from a fresh matrix with identical geometry. On
					// shells it is blue and keeps depth writes off as set above; on the core pass
					// it repeats opaque white with depth writes on.
					GL11.glPushMatrix();
					if (count < layers) {
						Color color = Color.BLUE;
						GL11.glColor4f((color.getRed() / 255.0F), (color.getGreen() / 255.0F), (color.getBlue() / 255.0F), 1.0F / layers / 2.0F);
					} else {
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDepthMask(true);
					}
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					if ((player == clientPlayer) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)) {
						GL11.glTranslatef((float)x, ((float)y) - 1.0F * 38.0F, (float)z);
						GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
					} else {
						GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
					}
					 tessellator.func_78382_b();
					 tessellator.func_78377_a(-width, height, length);
					 tessellator.func_78377_a(width, height, length);
					 tessellator.func_78377_a(width, height, 0.0D);
					 tessellator.func_78377_a(-width, height, 0.0D);
					 
					 tessellator.func_78377_a(width, -height, 0.0D);
					 tessellator.func_78377_a(width, -height, length);
					 tessellator.func_78377_a(-width, -height, length);
					 tessellator.func_78377_a(-width, -height, 0.0D);
					 
					 tessellator.func_78377_a(-width, -height, 0.0D);
					 tessellator.func_78377_a(-width, -height, length);
					 tessellator.func_78377_a(-width, height, length);
					 tessellator.func_78377_a(-width, height, 0.0D);
					 
					 tessellator.func_78377_a(width, height, length);
					 tessellator.func_78377_a(width, -height, length);
					 tessellator.func_78377_a(width, -height, 0.0D);
					 tessellator.func_78377_a(width, height, 0.0D);
					 
					 tessellator.func_78377_a(width, -height, length);
					 tessellator.func_78377_a(width, height, length);
					 tessellator.func_78377_a(-width, height, length);
					 tessellator.func_78377_a(-width, -height, length);
					 tessellator.func_78381_a();
					GL11.glPopMatrix();
				}
			}
			// Restores lighting, texturing, culling, the 0.1 alpha threshold and blending before
			// the outer matrix is popped.
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glDisable(GL11.GL_BLEND);
	        GL11.glPopMatrix();
        }
    }
    
    /**
     * Returns the location of the entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // No texture location is supplied, because the beam is drawn in flat colors with
        // GL_TEXTURE_2D disabled.
        return null;
    }
}
