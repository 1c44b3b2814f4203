/*
 * Draws a heat-array projectile as two translucent beams anchored to the player who fired it, not
 * at the projectile's own position. The render method interpolates the shooter's position and
 * moves the matrix there. For each of two beams it takes start and end points from
 * LegendsVectorHelper.getHeatArrayVec, and when the shooter is the local player and field_74320_O
 * is 0 it replaces the start with an offset near eye level. Each beam is a stack of flat quads:
 * several faint colored layers that grow in size and length, then one faint white layer. GL state
 * changed before drawing is put back after both beams, and each branch has two matching branches
 * that differ only in offsets and color source.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityHeatArray;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IHeatVision;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Client-only renderer with no fields, so each frame's output depends only on the entity, its
 * shooter and the game settings read during the call.
 */
@SideOnly(Side.CLIENT)
public class RenderHeatArray extends Render
{
    
    /**
     * entityIn must be an EntityHeatArray whose shootingEntity is null or an EntityPlayer, or the
     * casts throw. The incoming x, y, z are overwritten with the shooter's interpolated position
     * relative to RenderManager, so the beams follow the player rather than the projectile. A null
     * shooter draws nothing.
     */
    @Override
    public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks)
    {
        final EntityHeatArray entity = (EntityHeatArray) entityIn;
        final EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        final EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        
        // The character is looked up before player is null-checked; whether it implements
        // IHeatVision picks the branch below.
        final LegendsCharacter character = LegendsHelper.getCharacter(player);
        
        // Taken only when the shooter's character implements IHeatVision; every other non-null
        // shooter falls to the else-if branch.
        if (player != null && character instanceof IHeatVision)
        {
            // When field_70173_aa is 0 the older coordinates are copied from the current ones, so
            // the interpolation below returns the current position instead of blending from stale
            // values.
            if (player.field_70173_aa == 0)
            {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            
            // Linear blend between the older and current coordinate; with partialTicks 0.5, an
            // older x of 10 and a current x of 12 give posX 11.
            final double posX = player.field_70142_S
                    + (player.field_70165_t - player.field_70142_S) * partialTicks;
            final double posY = player.field_70137_T
                    + (player.field_70163_u - player.field_70137_T) * partialTicks;
            final double posZ = player.field_70136_U
                    + (player.field_70161_v - player.field_70136_U) * partialTicks;
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            
            GL11.glPushMatrix();
            
            // The 0.32 drop exists only in this branch; the second branch translates without it.
            GL11.glTranslatef((float) x, (float) y - 0.32F, (float) z);
            
            // Extra downward shifts apply only when the shooter is the local player and
            // field_74320_O is 0: 0.05 more when func_70093_af is true, the eye-height difference
            // when the size differs from default, then 1.9 in every such case.
            if (player == clientPlayer
                    && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
            {
                if (player.func_70093_af())
                {
                    GL11.glTranslatef((float) x, (float) y - 0.05F, (float) z);
                }
                // The size shift happens only when PlayerHelper reports a non-default size; its
                // amount is getDefaultEyeHeight minus func_70047_e.
                if (PlayerHelper.getSize(player) != PlayerHelper
                        .getDefaultSize(player))
                {
                    GL11.glTranslatef((float) x, (float) y
                            - (player.getDefaultEyeHeight() - player.func_70047_e()),
                            (float) z);
                }
                GL11.glTranslatef((float) x, (float) y - 1.9F, (float) z);
            }
            
            final Tessellator tessellator = Tessellator.field_78398_a;
            
            // Untextured, unlit, two-sided quads with alpha blending; culling is off so the flat
            // beam is visible from above and below.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha test threshold of 1/255 keeps the very faint layers, such as alpha 0.05
            // with 10 layers, from being discarded by a higher cutoff.
            GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
            // setLighting here is undone by resetLighting after both beams are drawn. Lighting,
            // texturing, culling, the alpha function and blending are also put back there.
            LegendsRenderHelper.setLighting(0xF0F0);
            
            // beam * 2 - 1 is -1 for beam 0 and +1 for beam 1, which mirrors both the sideways
            // offset of the eye start point and the sign of the yaw tilt below.
            for (int beam = 0; beam < 2; beam++)
            {
                // scale is reset to 2.03 for each beam and lowered to 2.0 only after the
                // local-player start point is built, so that point still uses 2.03: a sideways
                // offset of ±0.1015 and a height of 1.62 × 2.03 = 3.2886.
                float scale = 2.03F;
                // The local player's beam points are shifted by -1.62 on y; other players' are
                // not.
                final double playerOffsetY = player == clientPlayer ? -1.62D
                        : 0.0D;
                // src is built from getHeatArrayVec with true and dst with false, each combined
                // with vec and then offset on y by playerOffsetY.
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
                Vec3 src = vec.func_72444_a(
                        LegendsVectorHelper.getHeatArrayVec(player, beam, true, partialTicks))
                        .func_72441_c(0.0D, playerOffsetY, 0.0D);
                Vec3 dst = vec.func_72444_a(
                        LegendsVectorHelper.getHeatArrayVec(player, beam, false, partialTicks))
                        .func_72441_c(0.0D, playerOffsetY, 0.0D);
                
                // For the local player with field_74320_O at 0, src is rebuilt from
                // getOffsetCoords; dst keeps its getHeatArrayVec value.
                if (player == clientPlayer
                        && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                {
                    if (player.func_70093_af())
                    {
                        src = vec.func_72444_a(
                                VectorHelper.getOffsetCoords(player, scale * 0.05F * (beam * 2 - 1),
                                        -5.4505806e-10, -0.1F, partialTicks)
                                        .func_72441_c(0.0D, 1.62F * scale, 0.0D))
                                .func_72441_c(0.0D, playerOffsetY, 0.0D);
                    }
                    else
                    {
                        src = vec.func_72444_a(
                                VectorHelper.getOffsetCoords(player, scale * 0.05F * (beam * 2 - 1),
                                        -0.05F, -0.1F, partialTicks)
                                        .func_72441_c(0.0D, 1.62F * scale, 0.0D))
                                .func_72441_c(0.0D, playerOffsetY, 0.0D);
                    }
                    scale = 2.0F;
                }
                
                // With the setting at 0 this gives 10 colored layers, and the loop below adds one
                // white layer.
                final int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k;
                
                // The bound is inclusive, so count == layers is the extra white pass: 11 passes
                // when layers is 10.
                for (int count = 0; count <= layers; count++)
                {
                    GL11.glPushMatrix();
                    
                    if (count < layers)
                    {
                        // The color comes from the character each layer; its alpha is 1/layers/2,
                        // so 10 layers each draw at 0.05.
                        final Color color = ((IHeatVision) character)
                                .getHeatVisionColor(player);
                        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen()
                                / 255.0F, color.getBlue() / 255.0F, 1.0F / layers / 2.0F);
                        // Depth writes are off so the overlapping translucent layers do not hide
                        // one another; they are turned back on after both beams.
                        GL11.glDepthMask(false);
                    }
                    else
                    {
                        // The final pass is a white layer at alpha 0.1 with the base size and
                        // length.
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.1F);
                        GL11.glDepthMask(false);
                    }
                    
                    // Size grows by 1.25/layers per colored layer: with 10 layers count 0 gives
                    // 5.25 and count 9 gives 6.375; the white layer uses 5.25.
                    final double size = 5.25D + (count < layers ? count * (1.25D / layers)
                            : 0.0D);
                    // With size 5.25 and scale 2.03, width is about 0.144 and height (0.03125 ×
                    // size × scale) about 0.333; scale 2.0 for the local player shrinks both
                    // slightly.
                    final double width = 0.0135D * size * scale;
                    final double height = 0.0703125D / 2.25D * size * scale;
                    // The added term is count/layers × 0.0625, so with 10 layers count 9 is
                    // 0.05625 longer than the src–dst value from func_72438_d.
                    final double length = src.func_72438_d(dst) + (count < layers
                            ? count * (1.0D / layers) : 0.0D) * 16.0D / 256.0D;
                    
                    // Each layer's translate and rotations sit inside its own push/pop, so they
                    // never accumulate from one layer to the next.
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    
                    if (player == clientPlayer
                            && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                    {
                        // Yaw is negated and tilted by (32/length) × 0.21 degrees toward the
                        // beam's side; a length of 8 gives 0.84 degrees, so shorter beams tilt
                        // more.
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70177_z,
                                        player.field_70126_B)
                                        - (beam * 2 - 1) * (32.0D / length) * 0.21F,
                                0.0D, 1.0D, 0.0D);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A,
                                player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }
                    else
                    {
                        // For other players or other views, yaw comes from the other pair of angle
                        // fields; pitch uses the same fields in both cases.
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70759_as,
                                        player.field_70758_at)
                                        - (beam * 2 - 1) * (32.0D / length) * 0.21F,
                                0.0D, 1.0D, 0.0D);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A,
                                player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }
                    
                    // One quad at y = height spanning ±width at z = 0 and ±(width + 10) at z =
                    // length, so it widens sharply toward its far end.
                    tessellator.func_78382_b();
                    tessellator.func_78377_a(-width - 10.0D, height, length);
                    tessellator.func_78377_a(width + 10.0D, height, length);
                    tessellator.func_78377_a(width, height, 0.0D);
                    tessellator.func_78377_a(-width, height, 0.0D);
                    tessellator.func_78381_a();
                    
                    GL11.glPopMatrix();
                }
            }
            
            // Undoes the state set before the beam loop; the alpha function goes back to 0.1 and
            // blending is turned off.
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);
            
            // Restores depth writes that each layer disabled, then pops the matrix pushed before
            // the first translate.
            GL11.glDepthMask(true);
            GL11.glPopMatrix();
        }
        else if (player != null)
        {
            if (player.field_70173_aa == 0)
            {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            
            final double posX = player.field_70142_S
                    + (player.field_70165_t - player.field_70142_S) * partialTicks;
            final double posY = player.field_70137_T
                    + (player.field_70163_u - player.field_70137_T) * partialTicks;
            final double posZ = player.field_70136_U
                    + (player.field_70161_v - player.field_70136_U) * partialTicks;
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            
            GL11.glPushMatrix();
            
            GL11.glTranslatef((float) x, (float) y, (float) z);
            
            if (player == clientPlayer
                    && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
            {
                if (player.func_70093_af())
                {
                    GL11.glTranslatef((float) x, (float) y - 0.05F, (float) z);
                }
                GL11.glTranslatef((float) x, (float) y - 1.9F, (float) z);
            }
            
            final Tessellator tessellator = Tessellator.field_78398_a;
            
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
            LegendsRenderHelper.setLighting(0xF0F0);
            
            for (int beam = 0; beam < 2; beam++)
            {
                float scale = 2.03F;
                final double playerOffsetY = player == clientPlayer ? -1.62D : 0.0D;
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
                Vec3 src = vec.func_72444_a(
                        LegendsVectorHelper.getHeatArrayVec(player, beam, true, partialTicks))
                        .func_72441_c(0.0D, playerOffsetY, 0.0D);
                Vec3 dst = vec.func_72444_a(
                        LegendsVectorHelper.getHeatArrayVec(player, beam, false, partialTicks))
                        .func_72441_c(0.0D, playerOffsetY, 0.0D);
                
                if (player == clientPlayer
                        && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                {
                    if (player.func_70093_af())
                    {
                        src = vec.func_72444_a(
                                VectorHelper.getOffsetCoords(player, scale * 0.05F * (beam * 2 - 1),
                                        -5.4505806e-10, -0.1F, partialTicks)
                                        .func_72441_c(0.0D, 1.62F * scale, 0.0D))
                                .func_72441_c(0.0D, playerOffsetY, 0.0D);
                    }
                    else
                    {
                        src = vec.func_72444_a(
                                VectorHelper.getOffsetCoords(player, scale * 0.05F * (beam * 2 - 1),
                                        -0.05F, -0.1F, partialTicks)
                                        .func_72441_c(0.0D, 1.62F * scale, 0.0D))
                                .func_72441_c(0.0D, playerOffsetY, 0.0D);
                    }
                    scale = 2.0F;
                }
                
                final int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k;
                
                for (int count = 0; count <= layers; count++)
                {
                    GL11.glPushMatrix();
                    
                    if (count < layers)
                    {
                        // A legacy color from getProperColor with "heatvision" is used only when
                        // the player has a legacy and no character; every other case draws red.
                        final Color color = (LegacyHelper.hasLegacy(player)
                                && character == null)
                                        ? LegendsRenderHelper.getProperColor(player,
                                                "heatvision") : Color.RED;
                        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F,
                                color.getBlue() / 255.0F, 1.0F / layers / 2.0F);
                        GL11.glDepthMask(false);
                    }
                    else
                    {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.1F);
                        GL11.glDepthMask(false);
                    }
                    
                    final double size = 5.25D
                            + (count < layers ? count * (1.25D / layers) : 0.0D);
                    final double width = 0.0135D * size * scale;
                    final double height = 0.0703125D / 2.25D * size * scale;
                    final double length = src.func_72438_d(dst) + (count < layers
                            ? count * (1.0D / layers) : 0.0D) * 16.0D / 256.0D;
                    
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    
                    if (player == clientPlayer
                            && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                    {
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70177_z,
                                        player.field_70126_B)
                                        - (beam * 2 - 1) * (32.0D / length) * 0.21F,
                                0.0D, 1.0D, 0.0D);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A,
                                player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }
                    else
                    {
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70759_as,
                                        player.field_70758_at)
                                        - (beam * 2 - 1) * (32.0D / length) * 0.21F,
                                0.0D, 1.0D, 0.0D);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A,
                                player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }
                    
                    tessellator.func_78382_b();
                    tessellator.func_78377_a(-width - 10.0D, height, length);
                    tessellator.func_78377_a(width + 10.0D, height, length);
                    tessellator.func_78377_a(width, height, 0.0D);
                    tessellator.func_78377_a(-width, height, 0.0D);
                    tessellator.func_78381_a();
                    
                    GL11.glPopMatrix();
                }
            }
            
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);
            
            GL11.glDepthMask(true);
            GL11.glPopMatrix();
        }
    }
    
    /**
     * Returns null; the beams are drawn with GL_TEXTURE_2D disabled.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
    
}
