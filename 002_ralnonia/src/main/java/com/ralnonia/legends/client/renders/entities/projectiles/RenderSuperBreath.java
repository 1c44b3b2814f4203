/*
 * Draws a thin white beam from the player who shot an EntitySuperBreath, placed at that shooter's
 * interpolated position rather than at the projectile's. The render callback translates to the
 * shooter and turns off texturing, lighting and culling. It then builds src and dst from
 * LegendsVectorHelper.getBeamVec, spawns a cloud particle near the beam end, and stacks layers + 1
 * slim boxes along the beam before restoring GL state. Every pass uses the same colour and
 * cross-section; only the length varies.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySuperBreath;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.VectorHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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

@SideOnly(Side.CLIENT)
public class RenderSuperBreath extends Render {
    public RenderSuperBreath() {}

    /**
     * The passed x, y, z are replaced by the shooter's camera-relative interpolated position; with
     * no shooter, nothing is drawn or spawned.
     */
    @Override
    public void func_76986_a (Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        EntitySuperBreath breath = (EntitySuperBreath)entity;
        EntityPlayer player = (EntityPlayer) breath.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsHelper.getCharacter(player);
        if (player != null) {
            // On the shooter's first tick, the previous coordinates are copied from the current
            // ones so the interpolation starts in place.
            if (player.field_70173_aa == 0) {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            // Computed as prev + (cur - prev) * partialTicks, e.g. previous 5, current 6 and
            // partialTicks 0.5 give 5.5.
            double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double) partialTicks;
            double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double) partialTicks;
            double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double) partialTicks;
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            // The base origin sits 0.1 below the shooter's position.
            GL11.glTranslatef((float) x, (float) y - 0.1F, (float) z);
            // Only for the local player in view mode 0: an extra translate when sneaking, and
            // another by getDefaultEyeHeight() minus func_70047_e() when getSize differs from
            // getDefaultSize; each translate adds onto the matrix already set, including its x and
            // z.
            if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                if (player.func_70093_af())
                    GL11.glTranslatef((float) x, (float) y - 0.05F, (float) z);
                if (PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player))
                    GL11.glTranslatef((float) x, (float) y - (player.getDefaultEyeHeight() - player.func_70047_e()), (float) z);
            }
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha test drops to 1/255 here and goes back to 0.1 at the end.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            // Single pass with beam = 0, the index handed to getBeamVec.
            for (int beam = 0; beam < 1; beam++) {
                float scale = 1.03F;
                // The local player's points are shifted down 1.62 on Y.
                double offset = (player == clientPlayer) ? -1.62 : 0.0;
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.0);
                Vec3 src = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, true, partialTicks)).func_72441_c(0.0, offset, 0.0);
                Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks)).func_72441_c(0.0, offset, 0.0);
                // Spawns one cloud particle per render call, at the end beam vector 1.5 lower on Y
                // and with no motion; getBeamVec is called once for each coordinate.
                entity.field_70170_p.func_72869_a("cloud", LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks).field_72450_a, LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks).field_72448_b - 1.5, LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks).field_72449_c, 0.0, 0.0, 0.0);
                // In first person, src moves to a point from the five-argument getOffsetCoords
                // whose first argument is 0 (0.0F times the other factors), lifted by 1.62 * scale
                // before the Y shift; scale then becomes 1.0.
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.0F * (float) (beam * 2 - 1) * scale, -0.05000000074505806D, -0.10000000149011612D, partialTicks).func_72441_c(0.0, (double) (1.62F * scale), 0.0)).func_72441_c(0.0, offset, 0.0);
                    scale = 1.0F;
                }
                int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 20;
                // count runs from 0 to layers, giving layers + 1 draws; e.g. a settings value of 0
                // gives 11.
                for (int count = 0; count <= layers; count++) {
                    GL11.glPushMatrix();
                    // GL clamps colour components above 1.0, so every pass is white at alpha 0.3.
                    GL11.glColor4f(255.0F, 255.0F, 255.0F, 0.3F);
                    double size = 0.25D;
                    // The cross-section is fixed: at scale 1.03 the width is 0.0625 * 0.25 * 1.03
                    // ≈ 0.0161, and the height is half that.
                    double width = 0.0625D * size * (double) scale;
                    double height = 0.03125D * size * (double) scale;
                    // Only length changes between passes: with 10 layers, count 4 adds 0.4 *
                    // 0.0625 = 0.025 to the src-dst distance, and the last pass adds nothing.
                    double length = src.func_72438_d(dst) + ((count < layers) ? count * (1.0 / layers) : 0.0) * 0.0625D;
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    // Yaw is the median of the current and previous yaw fields plus (32 / length)
                    // * 0.21 degrees. First person reads field_70177_z and field_70126_B, while
                    // other views read field_70759_as and field_70758_at. Pitch uses the median of
                    // field_70125_A and field_70127_C in both cases, without clamping.
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) + 1.0 * (32.0D / length) * 0.20999999344348907, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated((double) LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    } else {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) + 1.0 * (32.0D / length) * 0.20999999344348907, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated((double) LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }
                    // Same open-ended box: four long faces plus the far end cap at z = length.
                    tessellator.func_78382_b();
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(width, height, 0.0D);
                    tessellator.func_78377_a(-width, height, 0.0D);
                    tessellator.func_78377_a(width, -height, 0.0D);
                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78377_a(-width, -height, 0.0D);
                    tessellator.func_78377_a(-width, -height, 0.0D);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(-width, height, 0.0D);
                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(width, -height, 0.0D);
                    tessellator.func_78377_a(width, height, 0.0D);
                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78381_a();
                    GL11.glPopMatrix();
                }
            }
            // Restores the state changed above and pops the matrix; this renderer sets no
            // lightmap, so none is reset.
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
        }
    }

    /**
     * No texture is bound, since drawing runs with texturing disabled.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
