/*
 * Draws a thrown double-ended lightsaber by overriding renderLightsaber, which the inherited
 * render calls after positioning and spinning the entity. The item is split into upper and lower
 * halves; one loop draws both hilts and a second draws both blades, each half turned 180 degrees
 * about Z per index so the lower half points the opposite way.
 */
package com.ralnonia.starwars.client.renders.entities.projectiles;

import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsRenderHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderSaberDoubleThrowable extends RenderSaberThrowable {

    public void renderLightsaber(EntityLightsaber entity, double dX, double dY, double dZ, float rotateAngle, float partialTickTime) {
    	ItemStack fullItemstack = entity.getLightsaberItem();
    	// Nothing is drawn when the entity holds no item.
    	if (fullItemstack != null) {
    		ItemStack topItemstack = LightsaberHelper.getDoubleLightsaberUpper(fullItemstack);
    		ItemStack bottomItemStack = LightsaberHelper.getDoubleLightsaberLower(fullItemstack);
    		
    		// Hilt
    		for (int a = 0; a < 2; a++) {
    			ItemStack itemstack = new ItemStack[] {topItemstack, bottomItemStack}[a];
    			LightsaberHelper.getLightsaberHeight(fullItemstack);
                // Centres each hilt at minus half of body plus pommel height, in sixteenths; a
                // body of 10 and a pommel of 2 give -0.375, which is then multiplied by 0.959999.
                float offset =-(LightsaberHelper.getPart(itemstack, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstack, LightsaberPartType.POMMEL).getPommel().height)/2F * 0.0625F;
    			
    			// Render hilt
                GL11.glPushMatrix();
                	GL11.glRotatef(180 * a, 0, 0, 1);
    				float scale = 0.080000006F;
                	GL11.glScalef(scale, scale, scale);
                	GL11.glTranslatef(0.0F, offset*0.959999F, 0.0F);
                	StarWarsRenderHelper.renderLightsaberHilt(itemstack);
                GL11.glPopMatrix();
    		}
    		for (int a = 0; a < 2; a++) {
    			ItemStack itemstack = new ItemStack[] {topItemstack, bottomItemStack}[a];
    			float height = LightsaberHelper.getLightsaberHeight(itemstack);
                // A body of 10, a pommel of 2 and a height of 20 give (-12 + 10) * 0.0625 =
                // -0.125.
                float offset = (-(LightsaberHelper.getPart(itemstack, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstack, LightsaberPartType.POMMEL).getPommel().height) + height/2F) * 0.0625F;
    	        float bladeOffset = -LightsaberHelper.getRenderedLightsaberHeight(itemstack) * 0.0625F;
    			
    			// Render blade
                GL11.glPushMatrix();
	                GL11.glRotatef(180*a, 0, 0, 1);
					float scale = 0.080000006F;
					GL11.glScalef(scale, scale, scale);
					GL11.glTranslatef(0.0F, offset, 0.0F);
					// Undoing the 0.08 scale leaves the matrix moved by 0.08 times the offset,
					// while the blade is scaled afresh below.
					GL11.glScalef(1/scale, 1/scale, 1/scale);
					
					// Shoto halves use 0.35, others 0.42.
					scale = 1.4F * (LightsaberHelper.isShoto(itemstack) ? 0.25F: 0.3F);
					GL11.glScalef(scale,scale,scale);
					GL11.glTranslatef(0.0F, bladeOffset*0.147F, 0.0F);
                	StarWarsRenderHelper.renderLightsaberBlade(itemstack);
                GL11.glPopMatrix();
    		}
    		
    	}
    	
    }
}
