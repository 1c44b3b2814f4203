/*
 * Draws a force field entity as a translucent sphere of radius 2 centred 1.5 units above the
 * entity position. doRender looks up the character of the field's shooting entity and turns the
 * matrix by an entity counter. It picks dark green for Turtle characters and blue otherwise, then
 * calls the static renderSphere, which draws with culling and depth writes off. Texturing is
 * disabled and additive blending enabled around the draw, and the whole draw sits inside one
 * matrix push and pop.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.entities.EntityForcefield;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.characters.Turtle;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

@SideOnly(Side.CLIENT)
public class RenderForcefield extends Render
{
    static Sphere sphere = new Sphere();
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");
    
    public RenderForcefield() {
        this.field_76989_e = 0.0F;
    }
    
    public void doRender(EntityForcefield entity, double x, double y, double z, float yaw, float partialTicks) {
        // The shooting entity is cast to a player, so any other kind of shooter throws
        // ClassCastException here.
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		LegendsCharacter character = LegendsHelper.getCharacter(player);
        GL11.glPushMatrix();
        this.func_110777_b((Entity)entity);
        GL11.glTranslatef((float)x, (float)y + 1.5f, (float)z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // Source alpha with a destination factor of one adds the sphere's colour to what is behind
        // it, so it brightens the scene rather than covering it.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glRotatef((float)(entity.field_70173_aa / 12.0f), 0.0f, 1.0f, 0.0f);     
        // Each pass turns by i times 4 degrees about y, so the 46 passes add 4 × 1035 = 4140
        // degrees, a net 180 degree turn; the colour chosen inside is set again before the sphere
        // is drawn.
        for (float i = 0; i < 46; ++i) {
			GL11.glRotatef(i * 4.0F, 0.0F, 1.0F, 0.0F);
			if(character instanceof Turtle){
				GL11.glColor4f(0.0F, 0.1F, 0.0F, 0.8F);
			}
			else{
				GL11.glColor4f(0.0F, 0.0F, 0.5F, 0.4F);
			}
		}
		
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		
		for (float i = 0; i < 46; ++i) {
			GL11.glRotatef(i * 4.0F, 0.0F, 1.0F, 0.0F);
			if(character instanceof Turtle){
				GL11.glColor4f(0.0F, 0.1F, 0.0F, 0.8F);
			}
			else{
				GL11.glColor4f(0.0F, 0.0F, 0.5F, 0.4F);
			}
		}
		
		// The angle grows by four degrees per step of the counter about a tilted axis, so the
		// sphere tumbles as the counter rises.
		GL11.glRotatef(-(entity.field_70173_aa * 4.0F), 0.4F, 1.0F, 0.8F);
		if(character instanceof Turtle){
			GL11.glColor4f(0.0F, 0.1F, 0.0F, 0.8F);
		}
		else{
			GL11.glColor4f(0.0F, 0.0F, 0.5F, 0.4F);
		}
        // Width 2 is the radius given to the GLU sphere, and 24 is used for both slices and
        // stacks.
        renderSphere(2F, 24);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
    
    /**
     * Culling is off so inner faces show through the translucent shell, and depth writes are off
     * so it does not block later geometry; both are restored after drawing. The -1 scale on x and
     * y stays on the current matrix, so callers must push and pop around this call.
     */
    public static void renderSphere(float width, int subdivide) {
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glScalef(-1F, -1F, 1F);
		sphere.draw(width, subdivide, subdivide);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
    
    protected ResourceLocation getEntityTexture(EntityForcefield entity) {
        return RenderForcefield.texture;
    }
    
    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityForcefield)entity);
    }
    
    @Override
    public void func_76986_a(final Entity entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityForcefield)entity, x, y, z, yaw, partialTicks);
    }
}
