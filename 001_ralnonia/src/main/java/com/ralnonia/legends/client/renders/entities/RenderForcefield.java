/*
 * Draws an EntityForcefield as an untextured, additively blended sphere of radius 2, centred 1.5
 * units above the render position, but only when it has a shooting entity. func_76986_a casts the
 * entity and calls doRender, which looks up the shooter's LegendsCharacter to pick the colour,
 * then spins and draws the sphere and restores GL state inside a matrix push and pop. renderSphere
 * uses a static GLU sphere shared by all instances.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.entities.EntityForcefield;
import com.ralnonia.legends.management.LegendsGameRules;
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

import static org.lwjgl.opengl.GL11.*;

@SideOnly(Side.CLIENT)
public class RenderForcefield extends Render {
    static Sphere sphere = new Sphere();
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderForcefield() {
        super();
        this.field_76989_e = 0.0F;
    }


    public void doRender(EntityForcefield entity, double x, double y, double z, float p, float yaw)
    {
        // With no shooter, nothing is pushed or drawn, so GL state stays as it was.
        if(entity.shootingEntity != null) {
            EntityPlayer player = (EntityPlayer) entity.shootingEntity;
            EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
            // The character is read once and decides the colour at every glColor4f call below.
            LegendsCharacter character = LegendsHelper.getCharacter(player);
            glPushMatrix();

            this.func_110777_b(entity);

            glTranslatef((float) x, (float) y + 1.5F, (float) z);
            glDisable(GL_TEXTURE_2D);
            glEnable(GL_BLEND);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE);

            // Turns 1 degree per 12 ticks of field_70173_aa, so at 240 ticks that is 20 degrees.
            glRotatef(((float) entity.field_70173_aa / 12), 0, 1, 0);
            // The 46 passes add formation × 4 degrees each, 4140 in total, a net half turn about
            // Y.
            for (float formation = 0f; formation < 46f; ++formation) {
                glRotatef(formation * 4f, 0f, 1f, 0f);
                // Turtle characters get a dark green tint at alpha 0.8, and every other character
                // gets blue at alpha 0.4.
                if (character instanceof Turtle)
                    glColor4f(0F, 0.1f, 0.0F, 0.8f);
                else
                    glColor4f(0.0f, 0.0F, 0.5F, 0.4F);
            }
            glRotatef(90, 1, 0, 0);
            for (float formation = 0f; formation < 46f; ++formation) {
                glRotatef(formation * 4f, 0f, 1f, 0f);
                if (character instanceof Turtle)
                    glColor4f(0F, 0.1f, 0.0F, 0.8f);
                else
                    glColor4f(0.0f, 0.0F, 0.5F, 0.4F);
            }
            // A second spin, 4 degrees per tick in reverse about a tilted axis, is layered on top
            // of the slow one.
            glRotatef(-(entity.field_70173_aa * 4f), 0.4f, 1f, 0.8f);
            if (character instanceof Turtle)
                glColor4f(0F, 0.1f, 0.0F, 0.8f);
            else
                glColor4f(0.0f, 0.0F, 0.5F, 0.4F);
            // Detail is 24 only with fpsBoost off and field_74347_j true, and 6 otherwise.
            renderSphere(2.0f, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 24 : 6);

            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            glDisable(GL_BLEND);
            glEnable(GL_TEXTURE_2D);
            glPopMatrix();
        }
    }

    public static void renderSphere(float width, int subdivide)
    {
        // Culling and depth writes are off while drawing, so the inside faces show through and the
        // shell does not block later geometry. Both are turned back on afterwards, but the mirror
        // scale stays on the caller's matrix.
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
    protected ResourceLocation getEntityTexture(EntityForcefield entity)
    {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityForcefield) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float p, float yaw) {
        doRender((EntityForcefield) entity, x, y, z, p, yaw);
    }

}
