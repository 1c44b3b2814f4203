/*
 * Draws the large fireball as an untextured sphere, blended additively and raised 2.5 above the
 * entity, coloured by who fired it and spinning with field_70173_aa. doRender picks the spin axis
 * from the entity's yaw quadrant and picks the colour from LegendsRenderHelper.getProperFireColor
 * when the shooter is a player. It then calls renderSphere, which draws the static GLU Sphere
 * without writing depth. Every call shares that single Sphere instance.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.entities.projectiles.mobs.EntityLargeFireball;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsRenderHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

import static org.lwjgl.opengl.GL11.*;

@SideOnly(Side.CLIENT)
public class RenderLargeFireball extends Render {

    static Sphere sphere = new Sphere();
    Random rand = new Random();

    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderLargeFireball() {
        field_76989_e = 0.0F;
    }

    public void doRender(EntityLargeFireball entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // The yaw becomes a quadrant: yaw * 4 / 360 + 0.5, floored and masked with & 3. Yaw 100
        // gives 1.61, which floors to 1. The mask also handles negative yaws: -90 gives -0.5,
        // which floors to -1, and -1 & 3 = 3.
        int direction = MathHelper.func_76128_c((double)(entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        glPushMatrix();

        // The texture is bound here, but GL_TEXTURE_2D is switched off next, so the sphere comes
        // out in flat colour.
        func_110777_b(entity);
        glTranslatef((float) x, (float) y + 2.5F, (float) z);
        glDisable(GL_TEXTURE_2D);
        glEnable(GL_BLEND);
        // With GL_ONE as the destination factor, the sphere's colour is added onto whatever is
        // behind it, so overlapping parts get brighter.
        glBlendFunc(GL_SRC_ALPHA, GL_ONE);
        glScalef(0.8F, 0.8F, 0.8F);

        // Quadrants 0 and 2 spin about x and quadrants 1 and 3 about z, at 10 degrees per unit of
        // field_70173_aa.
        if ((direction == 0 || direction == 2)) {
            glRotatef(entity.field_70173_aa * 10F, 1, 0, 0);
        } else if ((direction == 1 || direction == 3)) {
            glRotatef(entity.field_70173_aa * 10F, 0, 0, 1);
        } else {
            glRotatef(entity.field_70173_aa * 10F, 1, 0, 0);
        }

        // Orange (1, 0.5, 0) is used for a null or non-player shooter, and for any fire colour
        // other than red, green or blue.
        if(entity.shootingEntity != null && entity.shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity.shootingEntity;
            if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.RED_FLAME) {
                GL11.glColor4f(1.0F, 0.0F, 0.0F, 1.0F);
            }else if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.GREEN_FLAME) {
                GL11.glColor4f(0.0F, 1.0F, 0.0F, 1.0F);
            }else if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.BLUE_FLAME) {
                GL11.glColor4f(0.0F, 0.0F, 1.0F, 1.0F);
            }else {
                GL11.glColor4f(1.0F, 0.5F, 0.0F, 1.0F);
            }
        }else {
            GL11.glColor4f(1.0F, 0.5F, 0.0F, 1.0F);
        }

        // A radius of 3 under the 0.8 scale draws at 2.4 units, with 6 slices and 6 stacks.
        renderSphere(3F , !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 6 : 6);

        // The blend function is set back to source-alpha blending before blending is switched off,
        // so later renders start from that state.
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        glDisable(GL_BLEND);
        glEnable(GL_TEXTURE_2D);
        glPopMatrix();
    }

    public static void renderSphere(float width, int subdivide){
        glDisable(GL_CULL_FACE);
        // With depth writes off, the see-through sphere does not hide what is drawn after it. With
        // culling off, its inner faces show too.
        glDepthMask(false);
        // This scale is not wrapped in its own push/pop, so it stays on the caller's matrix until
        // the caller pops.
        glScalef(-1,-1,1);
        sphere.draw(width,subdivide,subdivide);
        glDepthMask(true);
        glEnable(GL_CULL_FACE);
    }


    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityLargeFireball) entity);
    }

    protected ResourceLocation getEntityTexture(EntityLargeFireball entity) {
        return texture;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityLargeFireball) entity, x, y, z, yaw, partialTicks);
    }
}
