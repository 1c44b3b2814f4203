// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity extends Render {
    public static float NAME_TAG_RANGE = 64.0F;
    public static float NAME_TAG_RANGE_SNEAK = 32.0F;
    protected ModelBase field_77045_g;

    public RendererLivingEntity(ModelBase model, float shadowSize) {
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    /**
     * Unlike the game's renderer, this never draws the model (func_77036_a is empty), armour
     * passes or name tag; it only calls these four hooks, in this order.
     */
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        func_77039_a(entity, x, y, z);
        func_77043_a(entity, entity.field_70173_aa + partialTicks, yaw, partialTicks);
        func_77041_b(entity, partialTicks);
        func_77029_c(entity, partialTicks);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        func_76986_a((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
    }

    /** Moves the drawing to the entity's place (draws nothing here). */
    protected void func_77039_a(EntityLivingBase entity, double x, double y, double z) {
    }

    /** Turns the drawing by the body's yaw (draws nothing here). */
    protected void func_77043_a(EntityLivingBase entity, float ageInTicks, float yaw, float partialTicks) {
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
        return -1;
    }

    protected void func_77036_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    }
}
