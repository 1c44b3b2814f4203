/*
 * Draws the translucent beam for an EntityRepulsor2, following the same path as RenderRepulsor but
 * with different arm offsets. func_76986_a places the drawing at the shooter's interpolated
 * position, turns off texturing, lighting and culling, and asks VectorHelper for the beam's ends.
 * It then draws layers of widening colored boxes plus a white core, and afterwards turns lighting,
 * texturing and culling back on, resets the alpha threshold and disables blending.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityRepulsor2;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.management.interfaces.IRepulsor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

@SideOnly(Side.CLIENT)
public class RenderRepulsor2 extends Render {

    @Override
    public void func_76986_a(Entity baseEntity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The passed coordinates are replaced below with the shooter's, so nothing is drawn when
        // shootingEntity is null.
        EntityRepulsor2 entity = (EntityRepulsor2) baseEntity;
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if(player != null)
        {
            // A field_70173_aa of 0 makes the previous-position fields equal to the current ones,
            // so the first blend lands on the current position.
            if (player.field_70173_aa == 0) {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }

            // Each axis blends previous to current by partialTicks; for example, a y of 64 then 65
            // at partialTicks 0.5 gives 64.5.
            double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double) partialTicks;
            double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double) partialTicks;
            double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double) partialTicks;

            // Removing the RenderManager offsets gives coordinates relative to the render origin
            // for glTranslatef.
            x = interpX - RenderManager.field_78725_b;
            y = interpY - RenderManager.field_78726_c;
            z = interpZ - RenderManager.field_78723_d;

            GL11.glPushMatrix();
            // The vertical drop is 0.6 or 0.655 with the Iron Spider suit and 0.5 or 0.555 without
            // it, the larger value applying when func_70093_af() is true.
            if(SuitCheckerHelper.isWearingIronSpider(player))
            {
                if(player.func_70093_af())
                    GL11.glTranslatef((float) x, (float) y - 0.655f, (float) z);
                else
                    GL11.glTranslatef((float) x, (float) y - 0.6f, (float) z);
            }
            else
            {
                if(player.func_70093_af())
                    GL11.glTranslatef((float) x, (float) y - 0.555f, (float) z);
                else
                    GL11.glTranslatef((float) x, (float) y - 0.5f, (float) z);
            }

            Tessellator tessellator = Tessellator.field_78398_a;
            // Flat untextured, unlit drawing with culling off lets the inner faces of every box
            // show through the translucent shells.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha-test threshold of 1/255 keeps shells as faint as 1/60 (the alpha at 30
            // layers) from being dropped.
            GL11.glAlphaFunc(GL11.GL_GREATER, 1.0f / 255f);
            LegendsRenderHelper.setLighting(61680);
            // Only i = 0 runs, so (2 * i - 1) is -1 in every formula below.
            for(int i = 0; i < 1; ++i)
            {
                float scale = 1.03f;
                double verticalOffset = 0;
                if(player == clientPlayer)
                {
                    // The local player's beam ends are lowered by 1.62 beyond VectorHelper's
                    // values.
                    verticalOffset = -1.62;
                }
                // The base offset here is -0.72 (RenderRepulsor uses -0.12); src and dst are the
                // arm points for true and false added to it.
                Vec3 vec = VectorHelper.getOffsetCoords(player, -0.72D, 0, 0);
                Vec3 src = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, true, partialTicks)).func_72441_c(0, verticalOffset, 0);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, false, partialTicks)).func_72441_c(0, verticalOffset, 0);
                // For the local player with field_74320_O at 0, src is rebuilt around the (-1,
                // 0.1, 0) offset from getOffsetCoordsArms. The 1.62 * 1.03 lift against the -1.62
                // shift nets about +0.049, and the sideways term is -0.0515; dst is left as
                // computed above.
                if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                {
                    vec = VectorHelper.getOffsetCoords(player, -1, 0.1D, 0);
                    if(player.func_70093_af())
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.05f * (2 * i - 1) * scale, -5.4505806E-10, -0.1f, partialTicks).func_72441_c(0, 1.62f * scale, 0)).func_72441_c(0, verticalOffset, 0);
                    else
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.05f * (2 * i - 1) * scale, -0.05f, -0.1f, partialTicks).func_72441_c(0, 1.62f * scale, 0)).func_72441_c(0, verticalOffset, 0);
                    // Raising scale after src is built makes only the box thickness use 1.5.
                    scale = 1.5f;
                }

                // Layer count is 10 + 20 * field_74348_k, for example 30 when it is 1, and the
                // loop below runs one extra time for the core.
                int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
                int layers = 10 + 20 * smoothFactor;

                for(int j = 0; j <= layers; ++j)
                {
                    // The push and pop around each box keep its translate and rotations from
                    // carrying over to the next.
                    GL11.glPushMatrix();
                    // Shells take the character's repulsor color (or the hex fallback) at alpha
                    // 1/(2 * layers) with depth writes off; the final core is white at alpha 0.3
                    // and writes depth.
                    if(j < layers)
                    {
                        Vec3 color;
                        if(character instanceof IRepulsor)
                        {
                            color = ((IRepulsor) character).getRepulsorColor(player);
                        }
                        else
                        {
                            color = LegendsRenderHelper.getColorFromHex("FFA500");
                        }
                        GL11.glColor4f((float) color.field_72450_a, (float) color.field_72448_b, (float) color.field_72449_c, 1.0f/layers/2.0f);
                        GL11.glDepthMask(false);
                    }
                    else
                    {
                        GL11.glColor4f(1, 1, 1, 0.3f);
                        GL11.glDepthMask(true);
                    }

                    // With 10 layers, the size steps by 0.125 from 1.25 to 2.375 and the extra
                    // length by 0.00625 per layer; the core keeps size 1.25 and the plain
                    // src-to-dst distance.
                    double size = 1.25 + (j < layers ? j * (1.25 / layers) : 0);
                    double width = 0.0325 * size * scale;
                    double height = 0.0325 * size * scale;
                    double length = src.func_72438_d(dst) + (j < layers ? j * (1D / layers) : 0)*0.0625f;
                    // In this view the thickness factor becomes 0.0625, so with scale 1.5 the
                    // thinnest shell is about 0.117 across each half.
                    if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                    {
                        size = 1.25 + (j < layers ? j * (1.25 / layers) : 0);
                        width = 0.0625f * size * scale;
                        height = 0.0625f * size * scale;
                        length = src.func_72438_d(dst) + (j < layers ? j * (1D / layers) : 0)*0.0625f;
                    }

                    // The yaw adds (32 / length) * 0.21 degrees, shrinking as the beam lengthens;
                    // the local first-person view clamps pitch to bounds -75 and 100 through
                    // MathHelper.func_76131_a.
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (2 * i - 1) * +(32 / length) * 0.21f, 0, 1, 0);
                        GL11.glRotated(MathHelper.func_76131_a(player.field_70125_A, -75, 100), 1, 0, 0);
                    }
                    else
                    {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (2 * i - 1) * +(32 / length) * 0.21f, 0, 1, 0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
                    }
                    tessellator.func_78382_b();

                    // The top, bottom, both sides and the far end at z = length are emitted as
                    // four-vertex faces; the end at src is left open.
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(width, height, 0);
                    tessellator.func_78377_a(-width, height, 0);

                    tessellator.func_78377_a(width, -height, 0);
                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78377_a(-width, -height, 0);

                    tessellator.func_78377_a(-width, -height, 0);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(-width, height, 0);

                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(width, -height, 0);
                    tessellator.func_78377_a(width, height, 0);

                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78381_a();
                    GL11.glPopMatrix();
                }
            }
            // Undoes the lighting value set by setLighting before the loop.
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);
            // Puts the alpha threshold back to 0.1 from the 1/255 used for the faint shells.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The beam is drawn with texturing disabled, and this renderer never binds a texture.
        return null;
    }
}
