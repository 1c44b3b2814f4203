/*
 * Draws a bow item and, while it is being drawn, the loaded arrow or arrows for four render
 * contexts. renderItem works out a drawback amount from the entity passed in data[1], derives
 * bow-tip positions from it, and then positions the bow model for the context. Next comes
 * renderString for the string, then renderArrow for the arrows when a player meets the conditions.
 * Each branch wraps its GL transforms in a push/pop pair, and both helpers restore the GL state
 * they change so later drawing is unaffected.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.client.models.items.ModelArrowBoxingGlove;
import com.ralnonia.superheroes.client.models.items.ModelArrowCryonic;
import com.ralnonia.superheroes.client.models.items.ModelArrowExplosive;
import com.ralnonia.superheroes.client.models.items.ModelArrowGrapple;
import com.ralnonia.superheroes.client.models.items.ModelArrowGreen;
import com.ralnonia.superheroes.client.models.items.ModelArrowKryptonite;
import com.ralnonia.superheroes.client.models.items.ModelArrowTearGas;
import com.ralnonia.superheroes.client.models.items.ModelGreenArrowBow;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemGreenArrowNew52Bow implements IItemRenderer {
    /**
     * Texture paths are static and shared by all instances; the bow texture is bound before each
     * bow model draw, and renderArrow swaps in one of the arrow textures below.
     */
    private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/greenarrow_new52_bow.png");
    private static ResourceLocation texture_arrow_normal = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_normal.png");
    private static ResourceLocation texture_arrow_explosive = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_explosive.png");
    private static ResourceLocation texture_arrow_teargas = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_teargas.png");
    private static ResourceLocation texture_arrow_grapple = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_grapple.png");
    private static ResourceLocation texture_arrow_fire = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_fire.png");
    private static ResourceLocation texture_arrow_cryonic = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_cryonic.png");
    private static ResourceLocation texture_arrow_boxingglove = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_boxing_glove.png");
    private static ResourceLocation texture_arrow_kryptonite = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_kryptonite.png");
    ModelGreenArrowBow model = new ModelGreenArrowBow();
    ModelArrowGreen arrowNormal = new ModelArrowGreen();
    ModelArrowExplosive arrowExplosive = new ModelArrowExplosive();
    ModelArrowTearGas arrowTearGas = new ModelArrowTearGas();
    ModelArrowGrapple arrowGrapple = new ModelArrowGrapple();
    /**
     * Fire arrows reuse the plain arrow model class and differ from normal arrows only by the
     * texture bound in renderArrow.
     */
    ModelArrowGreen arrowFire = new ModelArrowGreen();
    ModelArrowCryonic arrowCryonic = new ModelArrowCryonic();
    ModelArrowBoxingGlove arrowBoxingGlove = new ModelArrowBoxingGlove();
    ModelArrowKryptonite arrowKryptonite = new ModelArrowKryptonite();


    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = null;

        // Drawback stays 0 unless data[1] is an EntityPlayer for which func_71039_bw() is true, so
        // a bow held by any other entity or with no holder draws a straight string.
        float drawback = 0;
        if (data.length > 1 && data[1] instanceof Entity) {
            Entity entity = (Entity) data[1];
            if (entity instanceof EntityPlayer) {
                player = (EntityPlayer) data[1];
                if (player.func_71039_bw()) {
                    // The sum with the client render tick is capped at 1.0 from above only;
                    // dividing by 1.0F changes nothing.
                    drawback = Math.min((player.func_71057_bx() + LegendsClientEventHandler.renderTick) / 1.0F, 1.0F);
                }
            }
        }
        // The capped value is reshaped here, and the result is what renderString uses to push the
        // string back.
        drawback = MathHelper.func_76126_a(drawback * 1.5F) / 1.5F;

        // Worked example: a reshaped drawback of 0.6 gives arches 0.06. end1 y is then 0.91 -
        // 0.033 = 0.877, and end2 y is -1.9 + 0.033 = -1.867. The upper and lower tips move toward
        // each other by the same amount.
        float arches = drawback * 0.1F;
        float[] start1 = {0F, 0.4F, 0.17F};
        // Both end points use the identical z expression, so the string's midpoint z equals that
        // shared value plus the drawback offset.
        float[] end1 = {0F, 0.91F - 0.55F * arches, 0.625F + MathHelper.func_76126_a(1.075F + arches) - 0.9F};
        float[] start2 = {0F, -1.33125F, 0.05F};
        float[] end2 = {0F, -1.9F + 0.55F * arches, 0.625F + MathHelper.func_76126_a(1.075F + arches) - 0.9F};

        switch (type) {
            case ENTITY: {
                GL11.glPushMatrix();
                // The ENTITY, EQUIPPED and first-person branches cast data[1] to Entity for the
                // model call, unlike INVENTORY, which calls render with only the scale.
                float scale = 1.16F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(90.0F, 0F, 1F, 0F);
                GL11.glRotatef(90.0F, 1F, 0F, 0F);
                GL11.glTranslatef(-0.05F, 0F, -0.3F);
                this.model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                // This offset is applied after the model is drawn, so the string's coordinates are
                // relative to the model's placement.
                GL11.glTranslatef(0F, 0.5F, -0.3F);
                renderString(item, drawback, start1, end1, start2, end2);
                GL11.glPopMatrix();
                break;
            }
            case EQUIPPED: {
                GL11.glPushMatrix();
                float scale = 1.16F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(200.0F, 1F, 0F, 0F);
                GL11.glRotatef(-15.0F, 0F, 1F, 0F);
                GL11.glTranslatef(0.4F, -0F, -0.1F);
                this.model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glTranslatef(0F, 0.5F, -0.3F);
                renderString(item, drawback, start1, end1, start2, end2);
                // Arrows are drawn only when there is a player, func_71045_bC() is non-null and
                // func_71039_bw() is true.
                if (player != null && player.func_71045_bC() != null && player.func_71039_bw()) {
                    GL11.glTranslatef(0.0F, 0.1F, 0.5F);
                    renderArrow(PlayerHelper.getCurrentArrowName(player));
                    // A second arrow is drawn 0.12 higher when DOUBLE_ARROWS is positive, except
                    // for "greenarrow_grapple". Because renderArrow pops its own transforms, this
                    // offset is measured from the first arrow's starting point.
                    if ((LegendsProperties.DOUBLE_ARROWS.get(player) > 0) && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                        GL11.glTranslatef(0.0F, 0.12F, 0.0F);
                        renderArrow(PlayerHelper.getCurrentArrowName(player));
                    }
                }
                GL11.glPopMatrix();
                break;
            }
            case INVENTORY: {
                GL11.glPushMatrix();
                float scale = 0.7F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(90.0F, 1F, 0F, 0F);
                GL11.glRotatef(40.0F, 0F, 1F, 0F);
                GL11.glRotatef(-10.0F, 0F, 0F, 1F);
                GL11.glTranslatef(0.15F, 0.1F, -0.2F);
                // INVENTORY is the only branch that calls render(0.0625F) with no entity argument.
                this.model.render(0.0625F);
                GL11.glTranslatef(0F, 0.5F, -0.3F);
                renderString(item, drawback, start1, end1, start2, end2);
                GL11.glPopMatrix();
                break;
            }
            case EQUIPPED_FIRST_PERSON: {
                GL11.glPushMatrix();
                float scale = 0.5F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(180.0F, 1F, 0F, 0F);
                GL11.glRotatef(-90.0F, 0F, 1F, 0F);
                GL11.glRotatef(-25.0F, 1F, 0F, 0F);
                GL11.glTranslatef(0.4F, -1.4F, -1.2F);
                // While the bow is being drawn, the first-person model gets an extra -20 degree
                // tilt and a shift before drawing. The string offset here is 0.6 rather than the
                // 0.5 used in the other branches.
                if (player != null && player.func_71045_bC() != null && player.func_71039_bw()) {
                    GL11.glRotatef(-20.0F, 1F, 0F, 0F);
                    GL11.glTranslatef(0.2f, 0.7f, -0.1f);
                    this.model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glTranslatef(0f, 0.6f, -0.3f);
                    renderString(item, drawback, start1, end1, start2, end2);
                    GL11.glTranslatef(0.0F, 0.2F, 0.5F);
                    renderArrow(PlayerHelper.getCurrentArrowName(player));
                    if ((LegendsProperties.DOUBLE_ARROWS.get(player) > 0) && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                        GL11.glTranslatef(0.0F, 0.12F, 0.0F);
                        renderArrow(PlayerHelper.getCurrentArrowName(player));
                    }
                } else {
                    // In the idle pose the first-person bow is drawn without the tilt, and no
                    // arrow is shown.
                    this.model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glTranslatef(0.0F, 0.6F, -0.3F);
                    renderString(item, drawback, start1, end1, start2, end2);
                }
                GL11.glPopMatrix();
                break;
            }
            // Because handleRenderType accepts every type, any type other than these four reaches
            // this branch and draws nothing.
            default:
                break;
        }
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Returns true for every item and type, so this renderer claims every render context,
        // including ones renderItem leaves empty.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        // Only INVENTORY returns true, and the helper argument is never consulted.
        switch (type) {
            case ENTITY:
            case EQUIPPED:
                return false;
            case EQUIPPED_FIRST_PERSON:
                return false;
            case INVENTORY:
                return true;
            default:
                return false;
        }
    }

    // Draws the bow string as black lines, pulled back at the middle by the drawback amount
    public static void renderString(ItemStack item, float drawback, float[] start1, float[] end1, float[] start2, float[] end2) {
        // Texturing and lighting are turned off so the lines come out in flat black. Both are
        // re-enabled and the color is reset to white at the end, so the next textured draw is not
        // tinted.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(0F, 0F, 0F, 1F);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(start1[0], start1[1], start1[2]);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        tessellator.func_78381_a();
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(start2[0], start2[1], start2[2]);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        // The middle vertex lies halfway between the two tips, lowered by 0.15 and pushed along z
        // by drawback times 1.3. With the example tips (y 0.877 and -1.867) and drawback 0.6, it
        // sits at y -0.645 and 0.78 beyond the tips' shared z.
        tessellator.func_78377_a((end1[0] + end2[0]) / 2, (end1[1] + end2[1]) / 2 - 0.15F, (end1[2] + end2[2]) / 2 + drawback * 1.3F);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1F, 1F, 1F, 1F);
    }

    public void renderArrow(String type) {
        // The bound texture is saved because this method binds an arrow texture; it is rebound at
        // the end so the caller's bow texture remains current.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // The scale, rotation and translation below are pushed so they do not build up across the
        // two-arrow case.
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1F, 1F, 1F, 1F);
        float scale = 0.35F;
        GL11.glScalef(scale, scale, scale);
        GL11.glRotatef(-90.0F, 1F, 0F, 0F);
        GL11.glTranslatef(0.4F, 0F, -2.5F);

        // The name is matched exactly against eight fixed strings. Any other name binds nothing
        // and draws nothing, yet the transforms and state restoration still run.
        if (type.equals("greenarrow_normal")) {
            mc.field_71446_o.func_110577_a(texture_arrow_normal);
            arrowNormal.render(0.0625F);
        } else if (type.equals("greenarrow_explosive")) {
            mc.field_71446_o.func_110577_a(texture_arrow_explosive);
            arrowExplosive.render(0.0625F);
        } else if (type.equals("greenarrow_teargas")) {
            mc.field_71446_o.func_110577_a(texture_arrow_teargas);
            arrowTearGas.render(0.0625F);
        } else if (type.equals("greenarrow_grapple")) {
            mc.field_71446_o.func_110577_a(texture_arrow_grapple);
            arrowGrapple.render(0.0625F);
        } else if (type.equals("greenarrow_fire")) {
            mc.field_71446_o.func_110577_a(texture_arrow_fire);
            arrowFire.render(0.0625F);
        } else if (type.equals("greenarrow_cryonic")) {
            mc.field_71446_o.func_110577_a(texture_arrow_cryonic);
            arrowCryonic.render(0.0625F);
        } else if (type.equals("greenarrow_boxingglove")) {
            mc.field_71446_o.func_110577_a(texture_arrow_boxingglove);
            arrowBoxingGlove.render(0.0625F);
        } else if (type.equals("greenarrow_kryptonite")) {
            mc.field_71446_o.func_110577_a(texture_arrow_kryptonite);
            arrowKryptonite.render(0.0625F);
        }


        // Lighting is re-enabled here whether or not it was on before this call.
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glPopMatrix();
    }
}
