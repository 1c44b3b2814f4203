/*
 * Draws an EntityArmageddon as an untextured, additively blended sphere of radius 3, centred 1.5
 * units above the render position and spun by its tick counter. func_76986_a casts the entity and
 * calls doRender, which wraps every GL change in a matrix push and pop and restores the blend and
 * texture state. The GLU sphere is static and shared by all instances.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.entities.EntityArmageddon;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

import static org.lwjgl.opengl.GL11.*;

@SideOnly(Side.CLIENT)
public class RenderArmageddonOrb extends Render {
    static Sphere sphere = new Sphere();
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderArmageddonOrb() {
        super();
        this.field_76989_e = 0.0F;
    }


    public void doRender(EntityArmageddon entity, double x, double y, double z, float p, float yaw)
    {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        glPushMatrix();

        this.func_110777_b(entity);

        glTranslatef((float) x, (float) y + 1.5F, (float) z);
        glDisable(GL_TEXTURE_2D);
        glEnable(GL_BLEND);
        glBlendFunc(GL_SRC_ALPHA, GL_ONE);
        // For example, a stored value of 2 turns the radius-3 sphere into a radius of 6; a shooter
        // that is not a player leaves the scale at 1.
        if (entity.shootingEntity != null && entity.shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity.shootingEntity;
            // Orb size scales with the shooter's stored orb value
            glScalef(LegendsProperties.ARMAGEDDON_ORB.get(player).floatValue(), LegendsProperties.ARMAGEDDON_ORB.get(player).floatValue(), LegendsProperties.ARMAGEDDON_ORB.get(player).floatValue());
        }
        // Spins 1 degree per 12 ticks.
        glRotatef(((float) entity.field_70173_aa / 12), 0, 1, 0);
        // Each pass adds formation × 4 degrees, 4140 in total, a net half turn about Y.
        for (float formation = 0f; formation < 46f; ++formation) {
            glRotatef(formation * 4f, 0f, 1f, 0f);
            glColor4f(0.5F, 0.2F, 0F, 0.4F);
        }
        glRotatef(90, 1, 0, 0);
        for (float formation = 0f; formation < 46f; ++formation) {
            glRotatef(formation * 4f, 0f, 1f, 0f);
            glColor4f(0.5F, 0.2F, 0F, 0.4F);
        }
        // A faster spin, 4 degrees per tick in reverse about a tilted axis.
        glRotatef(-(entity.field_70173_aa * 4f), 0.4f, 1f, 0.8f);
        glColor4f(0.5F, 0.2F, 0F, 0.4F);
        // Uses 24 slices and stacks only when fpsBoost is off and field_74347_j is true, and 6
        // otherwise.
        renderSphere(3.0f, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 24 : 6);

        // The usual alpha blend is restored before blending is disabled, so it does not carry into
        // other rendering.
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        glDisable(GL_BLEND);
        glEnable(GL_TEXTURE_2D);
        glPopMatrix();
    }

    public static void renderSphere(float width, int subdivide)
    {
        // Culling and depth writes are off so that the translucent sphere shows its far side and
        // hides nothing drawn later. The mirror scale is left on the caller's matrix.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        glScalef(-1f, -1f, 1f);
        sphere.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    protected ResourceLocation getEntityTexture(EntityArmageddon entity)
    {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityArmageddon) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float p, float yaw) {
        doRender((EntityArmageddon) entity, x, y, z, p, yaw);
    }

}
