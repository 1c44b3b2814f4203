/*
 * Draws a custom bow item for four render types using fixed-function OpenGL transforms: dropped
 * entity, first person, third-person equipped and inventory. renderItem works out a drawback
 * amount from the player in data[1] and uses it to build the two limb lines and the bent string.
 * Each render type then pushes a matrix, binds the bow texture, rotates and translates, and draws
 * the bow model. It then calls renderString and, in the equipped views when the player checks
 * pass, renderArrow. Both helpers switch GL state off and back on, so they expect to run inside an
 * already pushed matrix.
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
import com.ralnonia.superheroes.client.models.items.ModelGreenArrowCWBow;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemGreenArrowCWBow implements IItemRenderer {

    /**
     * Texture locations are static and shared by every instance; the bow texture is bound before
     * each bow draw, and renderArrow swaps in one of the arrow textures.
     */
    private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/greenarrow_cw_bow.png");
    private static ResourceLocation texture_arrow_normal = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_normal.png");
    private static ResourceLocation texture_arrow_explosive = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_explosive.png");
    private static ResourceLocation texture_arrow_teargas = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_teargas.png");
    private static ResourceLocation texture_arrow_grapple = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_grapple.png");
    private static ResourceLocation texture_arrow_fire = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_fire.png");
    private static ResourceLocation texture_arrow_cryonic = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_cryonic.png");
    private static ResourceLocation texture_arrow_boxingglove = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_boxing_glove.png");
    private static ResourceLocation texture_arrow_kryptonite = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_kryptonite.png");

    /**
     * Model instances are built once in the constructor and reused on every frame, so render calls
     * allocate no models.
     */
    ModelGreenArrowCWBow model;
    ModelArrowGreen arrowNormal;
    ModelArrowExplosive arrowExplosive;
    ModelArrowTearGas arrowTearGas;
    ModelArrowGrapple arrowGrapple;
    /**
     * The fire arrow reuses the ModelArrowGreen shape of the normal arrow and differs only by the
     * texture bound in renderArrow.
     */
    ModelArrowGreen arrowFire;
    ModelArrowCryonic arrowCryonic;
    ModelArrowBoxingGlove arrowBoxingGlove;
    ModelArrowKryptonite arrowKryptonite;

    public RenderItemGreenArrowCWBow() {
        this.model = new ModelGreenArrowCWBow();
        this.arrowNormal = new ModelArrowGreen();
        this.arrowExplosive = new ModelArrowExplosive();
        this.arrowTearGas = new ModelArrowTearGas();
        this.arrowGrapple = new ModelArrowGrapple();
        this.arrowFire = new ModelArrowGreen();
        this.arrowCryonic = new ModelArrowCryonic();
        this.arrowBoxingGlove = new ModelArrowBoxingGlove();
        this.arrowKryptonite = new ModelArrowKryptonite();
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        // Drawback stays 0 unless data holds at least two entries and data[1] is an EntityPlayer
        // that passes func_71039_bw; a non-player or short data array leaves player null.
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = null;
        float drawback = 0.0F;
        if (data.length > 1 && data[1] instanceof Entity && data[1] instanceof EntityPlayer) {
            player = (EntityPlayer)data[1];
            if (player.func_71039_bw()) {
                // The raw value is func_71057_bx plus LegendsClientEventHandler.renderTick, capped
                // at 1; dividing by 1.0F leaves it unchanged.
                drawback = Math.min(((float)player.func_71057_bx() + LegendsClientEventHandler.renderTick) / 1.0F, 1.0F);
            }
        }
        // The shaped drawback feeds both the string bend in renderString and arches, which moves
        // the limb tips.
        drawback = MathHelper.func_76126_a(drawback * 1.5F) / 1.5F;
        // Worked example: a shaped drawback of 0.6 gives arches 0.06, so end1's y becomes 0.91 -
        // 0.033 = 0.877 and end2's y becomes -1.9 + 0.033 = -1.867, pulling both tips toward the
        // middle.
        float arches = drawback * 0.1F;
        float[] start1 = new float[]{0.0F, 0.4F, 0.17F};
        float[] end1 = new float[]{0.0F, 0.91F - 0.55F * arches, 0.625F + MathHelper.func_76126_a(1.075F + arches) - 0.9F};
        // The start points stay fixed and only the end points move with arches, so the limbs bend
        // about their inner ends.
        float[] start2 = new float[]{0.0F, -0.0F - 1.33125F, 0.05F};
        float[] end2 = new float[]{0.0F, -0.0F - 1.9F + 0.55F * arches, 0.625F + MathHelper.func_76126_a(1.075F + arches) - 0.9F};

        switch (type) {
            case ENTITY: {
                GL11.glPushMatrix();
                float scale = 1.0F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(-0.05F, 0.0F, -0.3F);
                // ENTITY, EQUIPPED and EQUIPPED_FIRST_PERSON draw the bow through func_78088_a
                // with data[1] cast to Entity, while INVENTORY uses render(0.0625F) and does not
                // read data[1].
                this.model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                // Translations after the model draw are relative to the bow's transform, because
                // the matrix pushed above is still current; the string is placed 0.5 up from the
                // bow.
                GL11.glTranslatef(0.0F, 0.5F, 0.0F);
                renderString(item, drawback, start1, end1, start2, end2);
                GL11.glPopMatrix();
                break;
            }
            case EQUIPPED_FIRST_PERSON: {
                GL11.glPushMatrix();
                float scale = 0.5F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-25.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.4F, -1.4F, -1.2F);
                // In this branch the bow is tilted a further -20 degrees and shifted before
                // drawing, and an arrow is then added in front of the string; otherwise only the
                // bow and string are drawn.
                if (player != null && player.func_71045_bC() != null && player.func_71039_bw()) {
                    GL11.glRotatef(-20.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.2F, 0.7F, -0.1F);
                    this.model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glTranslatef(0.0F, 0.6F, -0.3F);
                    renderString(item, drawback, start1, end1, start2, end2);
                    // This offset adds to the string's translation, so the arrow sits 0.25 above
                    // and 0.5 forward of the string.
                    GL11.glTranslatef(0.0F, 0.25F, 0.5F);
                    renderArrow(PlayerHelper.getCurrentArrowName(player));
                    // With DOUBLE_ARROWS above 0, a second copy is drawn 0.12 above the first
                    // unless the current arrow is the grapple. renderArrow pops its own scale and
                    // rotation, so the 0.12 step is measured in the bow's space.
                    if ((LegendsProperties.DOUBLE_ARROWS.get(player) > 0) && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                        GL11.glTranslatef(0.0F, 0.12F, 0.0F);
                        renderArrow(PlayerHelper.getCurrentArrowName(player));
                    }
                }
                else {
                    this.model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glTranslatef(0.0F, 0.6F, -0.3F);
                    renderString(item, drawback, start1, end1, start2, end2);
                }
                GL11.glPopMatrix();
                break;
            }
            case EQUIPPED: {
                GL11.glPushMatrix();
                float scale = 1.0F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(200.0F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(-15.0F, 0.0F, 1.0F, 0.0F);
                GL11.glTranslatef(0.4F, -0.0F, -0.1F);
                this.model.func_78088_a((Entity)data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glTranslatef(0.0F, 0.5F, 0.0F);
                renderString(item, drawback, start1, end1, start2, end2);
                // Unlike first person, the bow and string here are drawn the same way whether or
                // not the player checks pass; only the arrow depends on them.
                if (player != null && player.func_71045_bC() != null && player.func_71039_bw()) {
                    GL11.glTranslatef(-0.05F, 0.2F, 0.3F);
                    renderArrow(PlayerHelper.getCurrentArrowName(player));
                    // Same double-arrow rule as in first person: the grapple never gets the second
                    // copy.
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
                GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(40.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-10.0F, 0.0F, 0.0F, 1.0F);
                GL11.glTranslatef(0.15F, 0.4F, -0.2F);
                this.model.render(0.0625F);
                GL11.glTranslatef(0.0F, 0.5F, 0.0F);
                renderString(item, drawback, start1, end1, start2, end2);
                GL11.glPopMatrix();
                break;
            }
        }
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Every render type is claimed, so each of the four switch cases in renderItem is reached
        // for this item.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        // Only INVENTORY returns true; the three other handled types, and any type outside the
        // switch, return false.
        switch (type) {
            case EQUIPPED: {
                return false;
            }
            case EQUIPPED_FIRST_PERSON: {
                return false;
            }
            case INVENTORY: {
                return true;
            }
            case ENTITY: {
                return false;
            }
        }
        return false;
    }

    /**
     * Each limb line runs from its start point to its end point. Only the two end points and
     * drawback shape the string.
     */
    public static void renderString(ItemStack item, float drawback, float[] start1, float[] end1, float[] start2, float[] end2) {
        // Texturing and lighting are turned off and the colour set to opaque black so the lines
        // draw as plain black. All three are restored at the end, with lighting and texturing
        // turned back on and the colour set to white, whatever state they had before.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.field_78398_a;
        // Each func_78371_b(3) ... func_78381_a pair submits one separate strip, so the two limbs
        // and the string are not joined into a single path.
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(start1[0], start1[1], start1[2]);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        tessellator.func_78381_a();
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(start2[0], start2[1], start2[2]);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        // The string runs from end1 through a middle vertex to end2, which gives it a bend.
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        // The middle vertex is the midpoint of the tips, lowered by 0.15 and pushed along z by
        // drawback * 1.3. Using the tips from the arches example (y 0.877 and -1.867) with
        // drawback 0.6, it sits at y -0.645 with a z offset of 0.78.
        tessellator.func_78377_a((end1[0] + end2[0]) / 2.0F, (end1[1] + end2[1]) / 2.0F - 0.15F, (end1[2] + end2[2]) / 2.0F + drawback * 1.3F);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void renderArrow(String type) {
        // The bound texture id is saved so it can be rebound at the end, leaving the caller's
        // texture bound for whatever it draws next.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // The push/pop pair keeps this method's scale, rotation and translation from leaking into
        // the caller. Translations the caller applies before the call still position the arrow.
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float scale = 0.35F;
        GL11.glScalef(scale, scale, scale);
        GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(0.4F, 0.0F, -2.5F);
        // The arrow is chosen by exact string match on the name. A name that matches none of the
        // eight branches draws nothing, but lighting, the texture and the matrix are still
        // restored.
        if (type.equals("greenarrow_normal")) {
            mc.field_71446_o.func_110577_a(texture_arrow_normal);
            this.arrowNormal.render(0.0625F);
        }
        else if (type.equals("greenarrow_explosive")) {
            mc.field_71446_o.func_110577_a(texture_arrow_explosive);
            this.arrowExplosive.render(0.0625F);
        }
        else if (type.equals("greenarrow_teargas")) {
            mc.field_71446_o.func_110577_a(texture_arrow_teargas);
            this.arrowTearGas.render(0.0625F);
        }
        else if (type.equals("greenarrow_grapple")) {
            mc.field_71446_o.func_110577_a(texture_arrow_grapple);
            this.arrowGrapple.render(0.0625F);
        }
        else if (type.equals("greenarrow_fire")) {
            mc.field_71446_o.func_110577_a(texture_arrow_fire);
            this.arrowFire.render(0.0625F);
        }
        else if (type.equals("greenarrow_cryonic")) {
            mc.field_71446_o.func_110577_a(texture_arrow_cryonic);
            this.arrowCryonic.render(0.0625F);
        }
        else if (type.equals("greenarrow_boxingglove")) {
            mc.field_71446_o.func_110577_a(texture_arrow_boxingglove);
            this.arrowBoxingGlove.render(0.0625F);
        }
        else if (type.equals("greenarrow_kryptonite")) {
            mc.field_71446_o.func_110577_a(texture_arrow_kryptonite);
            this.arrowKryptonite.render(0.0625F);
        }
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinding happens before the pop, because the texture binding is not part of the matrix
        // stack and would otherwise stay on the arrow texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glPopMatrix();
    }
}
