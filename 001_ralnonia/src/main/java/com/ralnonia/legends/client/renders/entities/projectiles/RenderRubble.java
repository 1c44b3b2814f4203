/*
 * Draws the rubble projectile with a ModelRubble and one fixed texture, turned by the entity's
 * blended yaw and pitch. func_76986_a hands off to the typed doRender, and the texture lookup goes
 * through getEntityTexture.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.client.models.ModelRubble;
import com.ralnonia.legends.entities.projectiles.EntityRubble;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderRubble extends Render {

    private static final ResourceLocation textures =
            new ResourceLocation("sum", "textures/models/weapons/rubble.png");
    protected ModelRubble model;

    public RenderRubble() {
        super();
        field_76989_e = 0.5F;
        model = new ModelRubble();
    }

    public void doRender(EntityRubble entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);
        // Blended yaw minus 180; for example, previous 10, current 20 and partialTicks 0.5 give 15
        // - 180 = -165 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        // Pitch is turned around the axis (510, 0.5, 1), which is almost the x axis.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);

        float unusedScale = 0.07F;
        // With the later scale the total is (-2, -2, 2), which flips x and y; binding the texture
        // between the two scales does not depend on the matrix.
        GL11.glScalef(4F, 4F, 4F);
        func_110777_b(entity);
        GL11.glScalef(-0.5F, -0.5F, 0.5F);
        model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.00F, 0.0625F);

        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityRubble entity) {
        return textures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast requires an EntityRubble, or it throws ClassCastException.
        return getEntityTexture((EntityRubble) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityRubble) entity, x, y, z, yaw, partialTicks);
    }
}
