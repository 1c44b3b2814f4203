/*
 * Draws the ice tomb as a thin, see-through blue beam that starts from the player who fired it,
 * not from the entity's own position. The render callback casts the entity and takes its
 * shootingEntity as a player. It blends that player's position by partialTicks, offsets it by the
 * static RenderManager fields, and builds the beam's start and end from VectorHelper offsets. It
 * then draws a stack of open boxes along the beam with texture, lighting and culling off and
 * blending on, and restores that GL state before the last matrix pop. When the shooter is null
 * nothing is drawn.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityIceTomb;
import com.ralnonia.legends.management.LegendsRenderHelper;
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

import static org.lwjgl.opengl.GL11.*;
import org.lwjgl.opengl.GL14;

@SideOnly(Side.CLIENT)
public class RenderIceTomb extends Render {

    @Override
    public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
        // The cast assumes this renderer is only ever given EntityIceTomb instances.
        EntityIceTomb entity = (EntityIceTomb) entityIn;

        // shootingEntity must be null or an EntityPlayer, because the cast throws for any other
        // entity type.
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        if (player != null)
        {
            // When field_70173_aa is 0, the three previous-position fields are set to the current
            // ones, so the blend below returns the current position instead of mixing in whatever
            // those fields held.
            if (player.field_70173_aa == 0) {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            // Linear blend by partialTicks: a previous X of 10, a current X of 14 and partialTicks
            // of 0.25 give 10 + 4 * 0.25 = 11.
            double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double)partialTicks;
            double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double)partialTicks;
            double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double)partialTicks;
            // The x, y and z passed in are overwritten here, so the beam follows the shooter and
            // ignores the entity's own position.
            x = interpX - RenderManager.field_78725_b;
            y = interpY - RenderManager.field_78726_c;
            z = interpZ - RenderManager.field_78723_d;

            glPushMatrix();
            // The extra -0.1 lowers the whole beam slightly below the blended position.
            GL11.glTranslatef((float)x, (float)y - 0.1F, (float)z);
            Tessellator tessellator = Tessellator.field_78398_a;

            // All of these switches are undone in the block after the loops, and that block has to
            // stay paired with this one.
            glDisable(GL_TEXTURE_2D);
            glDisable(GL_LIGHTING);
            glDisable(GL_CULL_FACE);
            glEnable(GL_BLEND);
            glBlendFunc(GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha cut-off is lowered to 1/255 so faint fragments still draw; the
            // glAlphaFunc after the loops sets it back to 0.1.
            glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);

            // The loop runs once, with i = 0. i feeds getArmGunBeamVec and the first-person
            // sideways offset 0.1 * (i * 2 - 1) * scale, which is -0.103 for i = 0.
            for (int i = 0; i < 1; i++) {
                float scale = 1.03F;
                // Only the client's own player gets -1.62. In the first-person branch below, src
                // first gets 1.62 * 1.03 = 1.6686 added, so the net shift is about +0.049.
                double verticalOffset = (player == clientPlayer) ? -1.62D : 0.0D;
                // vec has a forward component of 1.0 when the player is the client's own player
                // and field_74320_O is 0, and -1.0 otherwise. Both beam ends are built relative to
                // it.
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0, 0.0, (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) ? 1.0 : -1.0);

                // src and dst come from the same helper and differ only in its boolean argument.
                // Both get the same vertical shift.
                Vec3 src = vec.func_72444_a(VectorHelper.getArmGunBeamVec(player, i, true, partialTicks)).func_72441_c(0.0D, verticalOffset, 0.0D);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmGunBeamVec(player, i, false, partialTicks)).func_72441_c(0.0D, verticalOffset, 0.0D);
                // In this branch the start point is replaced, and scale drops to 1.0 after it has
                // been used. The boxes below are therefore 1.0 wide here and 1.03 wide everywhere
                // else.
                if ((player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)) {
                    src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.1F * (i * 2 - 1) * scale, -7.4505806e-10D, 1.1000000014901161D, partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0.0D, verticalOffset, 0.0D);
                    scale = 1.0F;
                }
                // The layer count grows with field_74348_k: 0 gives 10, 1 gives 30 and 2 gives 50.
                // The inner loop runs layers + 1 times.
                int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
                int layers = 10 + 20 * smoothFactor;
                for (int j = 0; j <= layers; j++) {
                    glPushMatrix();

                    GL11.glColor4f(0, 0, 185, 0.3F);

                    double size = 0.25D;
                    // With size 0.25 and scale 1.03, width is 0.0625 * 0.25 * 1.03 ≈ 0.0161 and
                    // height is half of that, about 0.0080. Both are half-extents, so each box is
                    // twice as wide and twice as tall as these values.
                    double width = 0.0625D * size * (double) scale;
                    double height = 0.03125D * size * (double) scale;
                    // Each layer except the last is longer than the src-dst distance by j / layers
                    // * 0.0625. With 10 layers, j = 5 adds 0.03125, and the final layer (j ==
                    // layers) adds nothing.
                    double length = src.func_72438_d(dst) + (j < layers ? j * (1D / (double) layers) : 0.0D) * 0.0625;

                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if ((player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)) {
                        // The yaw is the median of the two yaw fields plus a skew of 32 / length *
                        // 0.21 degrees. A 4-block beam turns by 1.68 degrees, shorter beams turn
                        // more, and a zero length makes the angle infinite.
                        GL11.glRotated(-(LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B)) + 1.0D * (32.0D / length) * 0.21F, 0, 1, 0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
                    } else {
                        // Outside the first-person branch the yaw comes from field_70759_as and
                        // field_70758_at instead. The pitch uses the same field pair in both
                        // branches.
                        GL11.glRotated(-(LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at)) + 1.0D * (32.0D / length) * 0.21F, 0, 1, 0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
                    }

                    // Each group of four vertices is one face, and the faces span z = 0 to z =
                    // length in the rotated frame: top, bottom, two sides and the far end. The
                    // near end at z = 0 is left open.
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

            glEnable(GL_LIGHTING);
            glEnable(GL_TEXTURE_2D);
            // Setting the alpha cut-off and the white colour back keeps later renders from being
            // clipped or tinted blue.
            glAlphaFunc(GL11.GL_GREATER, 0.1F);
            glDisable(GL_BLEND);
            glEnable(GL_CULL_FACE);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            GL11.glPopMatrix();
        }
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
