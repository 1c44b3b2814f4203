/*
 * Renders the drowned mob using ModelDrowned and a single fixed texture, passing 0.2F to the base
 * living renderer and zeroing field_76989_e. The base class drives the drawing; this class
 * supplies only the texture and a uniform pre-render scale.
 */
package com.ralnonia.legends.client.renders.mobs;

import com.ralnonia.legends.client.models.mobs.ModelDrowned;
import com.ralnonia.legends.entities.mobs.EntityDrowned;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderDrowned extends RenderLiving
{
  private static final ResourceLocation texture = new ResourceLocation("legends:textures/models/mobs/drowned/drowned.png");
  /**
   * At 1.0 the scale leaves the model's size unchanged.
   */
  private float scale = 1.0F;

  public RenderDrowned() {
    super(new ModelDrowned(), 0.2F);
    field_76989_e = 0.0F;
  }

  public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float pitch) {
    super.func_76986_a(entity, x, y, z, yaw, pitch);
  }

  /**
   * The cast means only EntityDrowned instances are accepted, and every one of them gets the same
   * texture.
   */
  protected ResourceLocation func_110775_a(Entity entity) {
    return getEntityTexture((EntityDrowned) entity);
  }

  protected ResourceLocation getEntityTexture(EntityDrowned entity) {
    return texture;
  }

  /**
   * The scale multiplies the current GL matrix before the model is drawn; partialTicks is not
   * used.
   */
  protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
    GL11.glScalef(scale, scale, scale);
  }
}
