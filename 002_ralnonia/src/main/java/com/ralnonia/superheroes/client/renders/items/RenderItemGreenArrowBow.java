/*
 * Renders the bow item in four view contexts: the bow model, a black bowstring whose middle is
 * pulled back by how far the holding player has drawn, and, in held views, one or two nocked arrow
 * models. renderItem computes one drawback value and the string endpoint arrays up front. Each
 * render-type branch then sets its own scale, rotation and translation inside a pushed matrix
 * before calling renderString and, where a player is drawing, renderArrow. Both helpers switch
 * texturing, lighting and colour for their own drawing and set them back before returning, so the
 * bow and arrows can be drawn in sequence within one matrix.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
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

public class RenderItemGreenArrowBow implements IItemRenderer {

    /**
     * Bow texture, bound at the start of every branch before the bow model is drawn.
     */
    private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/greenarrow_bow.png");

    //arrow textures
    private static ResourceLocation texture_arrow_normal = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_normal.png");
    private static ResourceLocation texture_arrow_explosive = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_explosive.png");
    private static ResourceLocation texture_arrow_teargas = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_teargas.png");
    private static ResourceLocation texture_arrow_grapple = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_grapple.png");
    private static ResourceLocation texture_arrow_fire = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_fire.png");
    private static ResourceLocation texture_arrow_cryonic = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_cryonic.png");
    private static ResourceLocation texture_arrow_boxingglove = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_boxing_glove.png");
    private static ResourceLocation texture_arrow_kryptonite = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_kryptonite.png");

    /**
     * Model instances are per renderer instance and shared by every call; only the texture bound
     * before each render changes their look.
     */
    ModelGreenArrowBow model = new ModelGreenArrowBow();
    //arrow models
    ModelArrowGreen arrowNormal = new ModelArrowGreen();
    ModelArrowExplosive arrowExplosive = new ModelArrowExplosive();
    ModelArrowTearGas arrowTearGas = new ModelArrowTearGas();
    ModelArrowGrapple arrowGrapple = new ModelArrowGrapple();
    /**
     * The fire arrow reuses the plain arrow model class, so it differs from the normal arrow only
     * by its texture.
     */
    ModelArrowGreen arrowFire = new ModelArrowGreen();
    ModelArrowCryonic arrowCryonic = new ModelArrowCryonic();
    ModelArrowBoxingGlove arrowBoxingGlove = new ModelArrowBoxingGlove();
    ModelArrowKryptonite arrowKryptonite = new ModelArrowKryptonite();

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {

        Minecraft mc = Minecraft.func_71410_x();
        // player stays null and drawback stays 0 unless data[1] holds a player, so ENTITY and
        // INVENTORY renders of an idle bow show a straight string.
        EntityPlayer player = null;
        float drawback = 0.0F;

        // The length check guards against calls whose data array has fewer than two entries, which
        // would otherwise throw on data[1].
        if (data.length > 1 && data[1] instanceof Entity && data[1] instanceof EntityPlayer) {
            player = (EntityPlayer) data[1];
            if (player.func_71039_bw()) {
                // Draw progress as a fraction capped at 1; for example a use count plus render
                // tick of 10 against a drawback amount of 20 gives 0.5, while 30 against 20 is
                // clamped to 1.0.
                drawback = Math.min((player.func_71057_bx() + LegendsClientEventHandler.renderTick) / PlayerHelper.getBowDrawbackAmount(player), 1.0F);
            }
        }

        // The fraction is reshaped through func_76126_a and divided by 1.5; the reshaped value
        // drives both the end arcs and the string's pull-back in renderString.
        drawback = MathHelper.func_76126_a(1.5F * drawback) / 1.5F;

        // arches is one tenth of drawback; at drawback 1.0 it is 0.1, so end1's y drops from 0.91
        // to 0.855 and end2's y rises from -1.90 to -1.845, bringing the limb tips 0.11 closer
        // together.
        float arches = drawback * 0.1F;

        float[] start1 = new float[] { 0, 0.4F, 0.17F };
        float[] end1 = new float[] { 0, (0.91F - 0.55F * arches), (0.625F + MathHelper.func_76126_a(1.075F + arches) - 0.9F) };

        float[] start2 = new float[] { 0, -1.33125F, 0.05F };
        float[] end2 = new float[] { 0, (-1.90F + 0.55F * arches), (0.625F + MathHelper.func_76126_a(1.075F + arches) - 0.9F) };

        // Every branch pushes and pops its own matrix, so the scale and rotations here never leak
        // into later rendering.
        switch (type) {
            case ENTITY: {
                GL11.glPushMatrix();
                {
                    float scale = 1.16F;
                    GL11.glScalef(scale, scale, scale);
                    mc.field_71446_o.func_110577_a(texture);

                    GL11.glRotatef(90F, 0F, 1F, 0F);
                    GL11.glRotatef(90F, 1F, 0F, 0F);
                    GL11.glTranslatef(-0.05F, 0F, -0.3F);
                    // In the ENTITY view data[1] is cast to Entity and passed to the model as is.
                    model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    // This translation moves from the bow model's origin to where the string
                    // endpoints are measured, and it is applied after the model is drawn so only
                    // the string is shifted.
                    GL11.glTranslatef(0F, 0.5F, -0.3F);
                    renderString(item, drawback, start1, end1, start2, end2);
                }
                GL11.glPopMatrix();
                break;
            }
            case EQUIPPED: {
                GL11.glPushMatrix();
                {
                    float scale = 1.16F;
                    GL11.glScalef(scale, scale, scale);
                    mc.field_71446_o.func_110577_a(texture);

                    GL11.glRotatef(200F, 1F, 0F, 0F);
                    GL11.glRotatef(-15F, 0F, 1F, 0F);
                    GL11.glTranslatef(0.4F, -0F, -0.1F);
                    model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glTranslatef(0F, 0.5F, -0.3F);
                    renderString(item, drawback, start1, end1, start2, end2);
                    // only players have an arrow nocked
                    if (player != null && player.func_71045_bC() != null && player.func_71039_bw()) {
                        // Arrow transforms stack on top of the string translation, so the arrow
                        // sits relative to the string rather than to the bow origin.
                        GL11.glTranslatef(0F, 0.1F, 0.5F);
                        renderArrow(PlayerHelper.getCurrentArrowName(player));
                        // With doubleArrows active a second arrow is drawn 0.12 higher; grapple
                        // arrows are excluded, so they always appear single.
                        if (AbilityHelper.isAbilityActive(player, Ability.doubleArrows) && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                            GL11.glTranslatef(0, 0.12F, 0);
                            renderArrow(PlayerHelper.getCurrentArrowName(player));
                        }
                    }
                }
                GL11.glPopMatrix();
                break;
            }
            case EQUIPPED_FIRST_PERSON: {
                GL11.glPushMatrix();
                {
                    float scale = 0.5F;
                    GL11.glScalef(scale, scale, scale);
                    mc.field_71446_o.func_110577_a(texture);

                    GL11.glRotatef(180F, 1F, 0F, 0F);
                    GL11.glRotatef(-90F, 0F, 1F, 0F);
                    GL11.glRotatef(-25F, 1F, 0F, 0F);

                    GL11.glTranslatef(0.4F, -1.4F, -1.2F);

                    // When the player is drawing, the whole bow is tilted a further -20 degrees
                    // and shifted before drawing; otherwise it is drawn straight without arrows.
                    if (player.func_71045_bC() != null && player.func_71039_bw()) {
                        GL11.glRotatef(-20F, 1F, 0F, 0F);
                        GL11.glTranslatef(0.2F, 0.7F, -0.1F);
                        model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                        GL11.glTranslatef(0F, 0.6F, -0.3F);
                        renderString(item, drawback, start1, end1, start2, end2);
                        // The arrow offset here is 0.2 in y, not the 0.1 used in the third-person
                        // EQUIPPED view.
                        GL11.glTranslatef(0F, 0.2F, 0.5F);
                        renderArrow(PlayerHelper.getCurrentArrowName(player));
                        if (AbilityHelper.isAbilityActive(player, Ability.doubleArrows) && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                            GL11.glTranslatef(0, 0.12F, 0);
                            renderArrow(PlayerHelper.getCurrentArrowName(player));
                        }
                    } else {
                        model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                        GL11.glTranslatef(0F, 0.6F, -0.3F);
                        renderString(item, drawback, start1, end1, start2, end2);
                    }
                }
                
                GL11.glPopMatrix();
                break;
            }
            case INVENTORY: {
                GL11.glPushMatrix();
                {
                    float scale = 0.7F;
                    GL11.glScalef(scale, scale, scale);

                    mc.field_71446_o.func_110577_a(texture);
                    GL11.glRotatef(90F, 1F, 0F, 0F);
                    GL11.glRotatef(40f, 0F, 1F, 0F);
                    GL11.glRotatef(-10F, 0F, 0F, 1F);
                    GL11.glTranslatef(0.15F, 0.1F, -0.2F);
                    // INVENTORY draws through model.render with only the scale argument, so this
                    // branch never reads data[1].
                    model.render(0.0625F);
                    GL11.glTranslatef(0F, 0.5F, -0.3F);
                    renderString(item, drawback, start1, end1, start2, end2);
                }
                GL11.glPopMatrix();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Claims every render type, so the renderer is also asked for types the switch below falls
        // through to default on.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        // The render helper is requested only for INVENTORY; every other type gets false.
        switch (type) {
            case INVENTORY: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Draws the string as three begin/vertex/finish groups on the shared Tessellator; only end1,
     * end2 and drawback are read.
     */
    public static void renderString(ItemStack item, float drawback, float[] start1, float[] end1, float[] start2, float[] end2) {
        // Texturing and lighting are turned off and colour set to opaque black so the string is
        // drawn as flat black lines.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.field_78398_a;
        // The first two groups each submit a single vertex, at end1 and at end2 respectively.
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        tessellator.func_78381_a();
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        // Middle vertex sits at the midpoint of end1 and end2, lowered by 0.15 and pushed back in
        // z by drawback times 1.3; at drawback 0.5 that is 0.65 units back, which forms the V of a
        // pulled string.
        tessellator.func_78377_a((end1[0] + end2[0]) / 2.0F, (end1[1] + end2[1]) / 2.0F - 0.15F, (end1[2] + end2[2]) / 2.0F + drawback * 1.3F);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        // Lighting, texturing and white colour are re-enabled unconditionally, so callers drawing
        // afterward get textured, lit, untinted models.
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }


    /**
     * Draws one arrow model chosen by name; a name matching none of the eight branches still
     * applies the transforms but draws nothing.
     */
    public void renderArrow(String type) {

        // Saves the currently bound texture id so the bow's texture can be rebound after the arrow
        // texture replaces it.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glPushMatrix();
        {
            // Lighting is off only while the arrow model is drawn and is re-enabled before the
            // matrix is popped.
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glColor4f(1, 1, 1, 1);
            float scale = 0.35F;
            GL11.glScalef(scale, scale, scale);
            GL11.glRotatef(-90F, 1F, 0F, 0F);

            // Scale, rotation and translation are applied before drawing so each arrow model is
            // laid along the string.
            GL11.glTranslatef(0.4F, 0F, -2.5F);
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
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        // Rebinding the saved id before popping means a second renderArrow call, or later bow
        // drawing, starts from the same texture as before this call.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glPopMatrix();
    }
}
