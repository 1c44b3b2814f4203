/*
 * Draws a translucent beam for an EntityRepulsor from the arm of the player who fired it, ignoring
 * the entity's own coordinates. func_76986_a rebuilds the position from the shooter's interpolated
 * location and switches GL to untextured, unlit, blended drawing. It then takes the beam's
 * endpoints from VectorHelper and stacks boxes along that line, each a little wider and longer
 * than the last, capped by a white core. The color comes from the shooter's character when it
 * implements IRepulsor, and the GL state changed for drawing is set back at the end.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityRepulsor;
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
public class RenderRepulsor extends Render {

    @Override
    public void func_76986_a(Entity baseEntity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The x, y and z arguments are overwritten below because the beam is placed from the
        // shooter, so an entity whose shootingEntity is null draws nothing.
        EntityRepulsor entity = (EntityRepulsor) baseEntity;
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if(player != null)
        {
            // When field_70173_aa is 0, the previous-position fields are copied from the current
            // ones, so the interpolation below gives the current position instead of blending from
            // stale values.
            if (player.field_70173_aa == 0) {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }

            // Linear blend between the previous and current tick positions by partialTicks; for
            // example, previous x 10, current x 11 and partialTicks 0.25 give 10.25.
            double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double) partialTicks;
            double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double) partialTicks;
            double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double) partialTicks;

            // Subtracting the RenderManager offsets turns world coordinates into coordinates
            // relative to the render origin, which is what the glTranslatef calls below expect.
            x = interpX - RenderManager.field_78725_b;
            y = interpY - RenderManager.field_78726_c;
            z = interpZ - RenderManager.field_78723_d;

            GL11.glPushMatrix();
            // The drop is 0.6 with the Iron Spider suit and 0.5 without it, plus a further 0.055
            // when func_70093_af() is true, giving 0.655 or 0.555.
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
            // Texturing, lighting and face culling are turned off so the flat-colored boxes show
            // every side, including inner faces seen through the translucent layers.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // A threshold of 1/255 stops the alpha test from discarding even the faintest shells,
            // whose alpha is 1/60 with 30 layers.
            GL11.glAlphaFunc(GL11.GL_GREATER, 1.0f / 255f);
            // This fixed value goes through LegendsRenderHelper and is undone by resetLighting
            // after the loop.
            LegendsRenderHelper.setLighting(61680);
            // With a bound of 1 the body runs for i = 0 only, so each (2 * i - 1) term below
            // evaluates to -1.
            for(int i = 0; i < 1; ++i)
            {
                float scale = 1.03f;
                double verticalOffset = 0;
                if(player == clientPlayer)
                {
                    // For the local player, both beam ends are lowered by 1.62 on top of what
                    // VectorHelper returns.
                    verticalOffset = -1.62;
                }
                // The beam runs from the arm point returned for true to the one returned for
                // false, each added to a -0.12 offset from getOffsetCoords; dst is fixed here and
                // only src may be replaced below.
                Vec3 vec = VectorHelper.getOffsetCoords(player, -0.12, 0, 0);
                Vec3 src = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, true, partialTicks)).func_72441_c(0, verticalOffset, 0);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, false, partialTicks)).func_72441_c(0, verticalOffset, 0);
                // For the local player with field_74320_O at 0, src is rebuilt from
                // getOffsetCoordsArms. Its lift of 1.62 * scale still uses scale 1.03, so after
                // the -1.62 shift the net vertical change is about +0.049, and the sideways term
                // is 0.05 * -1 * 1.03 = -0.0515.
                if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                {
                    vec = VectorHelper.getOffsetCoords(player, 1, -0.05, 0);
                    if(player.func_70093_af())
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.05f * (2 * i - 1) * scale, -5.4505806E-10, -0.1f, partialTicks).func_72441_c(0, 1.62f * scale, 0)).func_72441_c(0, verticalOffset, 0);
                    else
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.05f * (2 * i - 1) * scale, -0.05f, -0.1f, partialTicks).func_72441_c(0, 1.62f * scale, 0)).func_72441_c(0, verticalOffset, 0);
                    // scale is raised only after src is built, so the 1.5 factor widens the boxes
                    // but does not move the source point.
                    scale = 1.5f;
                }

                // field_74348_k sets the layer count: 0 gives 10 layers and 1 gives 30, and the
                // loop draws layers + 1 boxes.
                int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
                int layers = 10 + 20 * smoothFactor;

                for(int j = 0; j <= layers; ++j)
                {
                    // Each box gets its own matrix push so the translate and rotations below never
                    // build up across layers.
                    GL11.glPushMatrix();
                    // The first layers boxes are colored shells with alpha 1/layers/2 (0.05 for 10
                    // layers) and depth writes off, so the shells don't hide one another. The last
                    // box (j == layers) is a white core at alpha 0.3 that does write depth.
                    if(j < layers)
                    {
                        Vec3 color;
                        if(character instanceof IRepulsor)
                        {
                            color = ((IRepulsor) character).getRepulsorColor(player);
                        }
                        else
                        {
                            // Fallback color for characters that don't implement IRepulsor, parsed
                            // from a hex string by LegendsRenderHelper.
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

                    // Layer j grows from size 1.25 toward 2.5 in steps of 1.25/layers, and its
                    // length gains j/layers * 0.0625. With 10 layers and scale 1.03, layer 0 has
                    // half-width 0.0325 * 1.25 * 1.03 ≈ 0.042 and layer 9 about 0.080, while the
                    // core uses size 1.25 and the bare src-to-dst distance.
                    double size = 1.25 + (j < layers ? j * (1.25 / layers) : 0);
                    double width = 0.0325 * size * scale;
                    double height = 0.0325 * size * scale;
                    double length = src.func_72438_d(dst) + (j < layers ? j * (1D / layers) : 0)*0.0625f;
                    // This branch uses a base factor of 0.0625 instead of 0.0325; with scale 1.5,
                    // layer 0 has half-width 0.0625 * 1.25 * 1.5 ≈ 0.117.
                    if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                    {
                        size = 1.25 + (j < layers ? j * (1.25 / layers) : 0);
                        width = 0.0625f * size * scale;
                        height = 0.0625f * size * scale;
                        length = src.func_72438_d(dst) + (j < layers ? j * (1D / layers) : 0)*0.0625f;
                    }

                    // Each box is built along +z from its origin, so translating to src and
                    // rotating points it along the player's facing. The yaw gains (32 / length) *
                    // 0.21 degrees, for example 1.68 for length 4, which shrinks as the beam gets
                    // longer.
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    // In this view the yaw comes from field_70177_z and field_70126_B, and the
                    // pitch is field_70125_A passed through MathHelper.func_76131_a with bounds
                    // -75 and 100. Otherwise median combines field_70759_as with field_70758_at
                    // and both pitch fields.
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

                    // Five four-vertex faces are emitted: top, bottom, the two sides and the far
                    // end at z = length; no face is emitted at z = 0, where the beam starts.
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
            // Restores the states disabled above and the usual blend function, and resets the
            // alpha threshold to 0.1.
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // No texture is named here; this renderer never binds one, and texturing stays disabled
        // while it draws.
        return null;
    }
}
