/*
 * Draws the impact web as a turning textured square, as the ice web is drawn, and when the web's
 * entity field is non-null it also draws a cluster of such squares. The first square sits 0.2
 * above the given position when the shooter is the client's own player, and 1.5 below it
 * otherwise. The layout of the cluster follows LegendsHelper.getDirectionLooking for the web: 0
 * and 2 spread the squares along x, 1 and 3 along z, and any other value draws no cluster squares.
 * drawIcon and the cell index work the same way as in the ice web renderer.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityImpactWeb;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderImpactWeb extends Render {
    private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");
    private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");
    /**
     * index stays 0, so every square, including the cluster squares, uses the sheet's first cell.
     */
    private int index = 0;

    public void doRenderWeb(EntityImpactWeb webline, double x, double y, double z, float yaw, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glPushMatrix();
        // The offset is 0.2 only when shootingEntity is the local player. Any other shooter,
        // including null, gets -1.5.
        GL11.glTranslatef((float) x, (float) y + (webline.shootingEntity != Minecraft.func_71410_x().field_71439_g ? -1.5F : 0.2F), (float) z);

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        GL11.glScalef(0.5F, 0.5F, 0.5F);

        mc.field_71446_o.func_110577_a(smallWeb);
        Tessellator tessellator = Tessellator.field_78398_a;
        drawIcon(tessellator, index);

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();   

       // The cluster is drawn after the first matrix pop, so the 0.5 scale does not apply and its
       // squares are full size.
       if(webline.entity != null) {
            GL11.glPushMatrix();
            // This fixed shift comes before the x, y and z that each inner translate adds.
            GL11.glTranslatef(0.5F, -0.8F, -0.5F);

            // The float steps of 0.5 are exact. i takes 0 and 0.5, while j and k each take 0, 0.5
            // and 1, giving 18 combinations with two squares each, or 36 squares per frame.
            for (float i = 0; i <= 0.5; i += 0.5F) {
                for (float j = 0; j <= 1; j += 0.5F) {
                    for (float k = 0; k <= 1; k += 0.5F) {
                        // With 0 or 2 the two squares mirror in x at x + i and x - i, so when i =
                        // 0 both land on the same spot.
                        if(LegendsHelper.getDirectionLooking(webline) == 2 ||
                                LegendsHelper.getDirectionLooking(webline) == 0) {
                            GL11.glPushMatrix();
                            GL11.glTranslatef((float) x + i, (float) y + k, (float) z + j);
                            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                            GL11.glScalef(1.0F, 1.0F, 1.0F);
                            mc.field_71446_o.func_110577_a(smallWeb);
                            drawIcon(tessellator, index);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glPopMatrix();

                            GL11.glPushMatrix();
                            GL11.glTranslatef((float) x - i, (float) y + k, (float) z + j);
                            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                            GL11.glScalef(1.0F, 1.0F, 1.0F);
                            mc.field_71446_o.func_110577_a(smallWeb);
                            drawIcon(tessellator, index);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glPopMatrix();
                        }else if(LegendsHelper.getDirectionLooking(webline) == 3 ||
                                LegendsHelper.getDirectionLooking(webline) == 1) {
                            GL11.glPushMatrix();
                            GL11.glTranslatef((float) x + j, (float) y + k, (float) z + i);
                            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                            GL11.glScalef(1.0F, 1.0F, 1.0F);
                            mc.field_71446_o.func_110577_a(smallWeb);
                            drawIcon(tessellator, index);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glPopMatrix();

                            GL11.glPushMatrix();
                            GL11.glTranslatef((float) x + j, (float) y + k, (float) z - i);
                            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                            GL11.glScalef(1.0F, 1.0F, 1.0F);
                            mc.field_71446_o.func_110577_a(smallWeb);
                            drawIcon(tessellator, index);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glPopMatrix();
                        }
                    }
                }
            }

            GL11.glPopMatrix();
        }
    }

    private void drawIcon(Tessellator tessellator, int index)
    {
        float minU = ((index % 16 * 16) + 0) / 256f;
        float maxU = ((index % 16 * 16) + 16) / 256f;
        float minV = ((index / 16 * 16) + 0) / 256f;
        float maxV = ((index / 16 * 16) + 16) / 256f;
        float scale = 1.0F;
        float offsetX = 0.5F;
        float offsetY = 0.25F;

        // Each cluster square gets its own push and pop, so these rotations never add up from one
        // square to the next.
        GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        tessellator.func_78374_a((0.0F - offsetX), (0.0F - offsetY), (double) 0.0F, (double) minU, (double) maxV);
        tessellator.func_78374_a((scale - offsetX), (0.0F - offsetY), (double) 0.0F, (double) maxU, (double) maxV);
        tessellator.func_78374_a((scale - offsetX), (scale - offsetY), (double) 0.0F, (double) maxU, (double) minV);
        tessellator.func_78374_a((0.0F - offsetX), (scale - offsetY), (double) 0.0F, (double) minU, (double) minV);
        tessellator.func_78381_a();
    }

    protected ResourceLocation getEntityTexture(EntityImpactWeb webline) {
        return texture;
    }   

    @Override
    protected ResourceLocation func_110775_a(Entity webline) {
        return getEntityTexture((EntityImpactWeb) webline);
    }

    @Override
    public void func_76986_a(Entity webline, double x, double y, double z, float yaw, float partialTicks) {
        doRenderWeb((EntityImpactWeb) webline, x, y, z, yaw, partialTicks);
    }

}
