/*
 * Renders a thrown lightsaber entity: func_76986_a casts and calls render, which places and
 * orients the matrix, then calls renderLightsaber to draw the hilt and blade inside it. The
 * subclass for double sabers overrides only renderLightsaber, so the transforms in render are
 * shared by both.
 */
package com.ralnonia.starwars.client.renders.entities.projectiles;

import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsRenderHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderSaberThrowable extends Render {

    public void render(EntityLightsaber entity, double dX, double dY, double dZ,
            float rotateAngle, float partialTickTime) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) dX, (float) dY+0.03F, (float) dZ);
        // Yaw is interpolated between field_70126_B and field_70177_z by partialTickTime, minus
        // 90; values of 10 and 30 at 0.5 give -70 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTickTime - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTickTime, 0.0F, 0.0F, 1.0F);
        float age = (float)(entity.field_70173_aa - 1) + partialTickTime;
        // Spin grows by 50 degrees per tick of age; a field_70173_aa of 5 at partial 0.2 gives 4.2
        // * 50 = 210. It stays 0 when func_85052_h() is non-null and its field_70128_L is true.
        float spin = (entity.func_85052_h() != null && entity.func_85052_h().field_70128_L ? 0.0F : age  * 50);
        
        // Angle of the render
        GL11.glRotatef(90F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(spin, 1.0F, 0.0F, 0.0F);
        
        renderLightsaber(entity, dX, dY, dZ, spin, partialTickTime);
        GL11.glPopMatrix();
    }

    public void renderLightsaber(EntityLightsaber entity, double dX, double dY, double dZ, float rotateAngle, float partialTickTime) {
    	ItemStack itemstack = entity.getLightsaberItem();
    	if (itemstack != null) {
    		float height = LightsaberHelper.getLightsaberHeight(itemstack);
	        // Hilt offset in sixteenths: minus body and pommel height, plus half the total height.
	        float offset = (-(LightsaberHelper.getPart(itemstack, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstack, LightsaberPartType.POMMEL).getPommel().height) + height/2F) * 0.0625F;
	        float bladeOffset = -LightsaberHelper.getRenderedLightsaberHeight(itemstack) * 0.0625F;
	        
	        
	        // Render Hilt
	        GL11.glPushMatrix();
		        float scale = 0.1F;
				// Hilt and blade use different scales before translating, 0.1 here and 0.08 below,
				// so the same offset moves them by different amounts.
				GL11.glScalef(scale,scale,scale);
				GL11.glTranslatef(0.0F, offset, 0.0F);
		        StarWarsRenderHelper.renderLightsaberHilt(itemstack);
	        GL11.glPopMatrix();
	        
	        // Render Blade
	        GL11.glPushMatrix();
		        scale = 0.080000006F;
				GL11.glScalef(scale,scale,scale);
				GL11.glTranslatef(0.0F, offset, 0.0F);
				GL11.glScalef(1/scale,1/scale,1/scale);
				// Shoto blades use 1.4 * 0.25 = 0.35, others 0.42; the blade then shifts by its
				// rendered height times 0.185.
				scale = 1.4F * (LightsaberHelper.isShoto(itemstack) ? 0.25F: 0.3F);
				GL11.glScalef(scale,scale,scale);
				GL11.glTranslatef(0.0F, bladeOffset*0.185F, 0.0F);
		        StarWarsRenderHelper.renderLightsaberBlade(itemstack);
	        GL11.glPopMatrix();
    	}
        
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
    
    public void func_76986_a(Entity entity, double dX, double dY, double dZ, float rotateAngle, float partialTickTime) {
        // The cast throws if this renderer is given any entity other than an EntityLightsaber.
        this.render((EntityLightsaber)entity, dX, dY, dZ, rotateAngle, partialTickTime);
    }
}
