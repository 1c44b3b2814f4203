/*
 * Draws a compound bow item in four render contexts: the bow model, a black line-drawn bowstring,
 * and, while the holder is using it, one or two arrow models picked by the player's current arrow
 * name. renderItem works out an eased drawback from the player's use state and a render tick,
 * derives the limb endpoints from it, then for each context builds a GL transform, binds the bow
 * texture, draws the model and calls renderString. renderArrow is called afterwards inside the
 * same pushed matrix, so arrows inherit the bow's transform. Both helpers switch lighting and
 * texturing back on and reset colour or texture binding before returning.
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
import com.ralnonia.superheroes.client.models.items.ModelGreenArrowCompoundBow;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Accepts every render type, but only the four handled in renderItem's switch draw anything; the
 * render helper is requested only for INVENTORY.
 */
public class RenderItemGreenArrowCompoundBow implements IItemRenderer {

    /**
     * Static texture locations shared by all instances; each arrow kind has its own texture.
     */
    private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/greenarrow_compoundbow.png");
    private static ResourceLocation texture_arrow_normal = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_normal.png");
    private static ResourceLocation texture_arrow_explosive = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_explosive.png");
    private static ResourceLocation texture_arrow_teargas = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_teargas.png");
    private static ResourceLocation texture_arrow_grapple = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_grapple.png");
    private static ResourceLocation texture_arrow_fire = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_fire.png");
    private static ResourceLocation texture_arrow_cryonic = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_cryonic.png");
    private static ResourceLocation texture_arrow_boxingglove = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_boxing_glove.png");
    private static ResourceLocation texture_arrow_kryptonite = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_kryptonite.png");

    /**
     * Model instances belong to this renderer instance. The fire arrow below reuses the
     * ModelArrowGreen geometry and differs only by its texture.
     */
    ModelGreenArrowCompoundBow model = new ModelGreenArrowCompoundBow();
    ModelArrowGreen arrowNormal = new ModelArrowGreen();
    ModelArrowExplosive arrowExplosive = new ModelArrowExplosive();
    ModelArrowTearGas arrowTearGas = new ModelArrowTearGas();
    ModelArrowGrapple arrowGrapple = new ModelArrowGrapple();
    ModelArrowGreen arrowFire = new ModelArrowGreen();
    ModelArrowCryonic arrowCryonic = new ModelArrowCryonic();
    ModelArrowBoxingGlove arrowBoxingGlove = new ModelArrowBoxingGlove();
    ModelArrowKryptonite arrowKryptonite = new ModelArrowKryptonite();

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Returning true for every type means renderItem also receives types it does not handle;
        // those reach the default branch and draw nothing.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        switch (type){
            case INVENTORY:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        Minecraft mc = Minecraft.func_71410_x();
        float drawback = 0;
        EntityPlayer player = null;
        // A player is taken only when data has at least two elements and the second is an
        // EntityPlayer; otherwise drawback stays 0 and player stays null.
        if(data.length > 1 && data[1] instanceof Entity && data[1] instanceof EntityPlayer) {
            player = (EntityPlayer)data[1];
            // Only while func_71039_bw holds is drawback the summed value plus the render tick,
            // capped at 1; dividing by 1.0F leaves it unchanged. Example: 0.4 + 0.25 gives 0.65,
            // while 0.9 + 0.3 is capped to 1.
            if(player.func_71039_bw())
                drawback = Math.min((player.func_71057_bx() + LegendsClientEventHandler.renderTick)/ 1.0F, 1F);
        }
        // Ease the drawback and derive how far the bow limbs bend
        drawback = MathHelper.func_76126_a(drawback * 1.5F) / 1.5F;
        // Limb tips move toward each other by 0.55 * arches. Example: drawback 0.5 gives arches
        // 0.05, so end1 y drops from 0.91 to 0.8825 and end2 y rises from -2.22 to -2.1925.
        float arches = drawback * 0.1F;
        // start1/end1 and start2/end2 are the two limb lines. Every x is 0, so all lines lie in
        // the y-z plane of the current transform.
        float[] start1 = {0F, 0.4F, 0.17F};
        // end1 and end2 use the same z expression, so the string's two ends always share a z
        // value.
        float[] end1 = {0F, 0.91F - 0.55F * arches, 0.625F + MathHelper.func_76126_a(1.075F + arches) - 0.9F};
        float[] start2 = {0F, -1.33125F, 0.05F};
        float[] end2 = {0F, -2.22F + 0.55F * arches, 0.625F + MathHelper.func_76126_a(1.075F + arches) - 0.9F};
        switch (type) {
            // The arrows are drawn only if a player was found, the held item is non-null and
            // func_71039_bw holds.
            case EQUIPPED: {
                GL11.glPushMatrix();
                float scale = 1.0F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(200F, 1F, 0, 0);
                GL11.glRotatef(-15F, 0F, 1, 0);
                GL11.glTranslatef(0.4F, 0.1F, -0.1F);
                model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                // renderString's coordinates are relative to this point, so the translate must
                // come before it.
                GL11.glTranslatef(0.05F, 0.48F, -0.15F);
                renderString(item, drawback, start1, end1, start2, end2);
                if (player != null && player.func_71045_bC() != null && player.func_71039_bw()) {
                    // This offset adds to the string translate above, so the arrow sits relative
                    // to the string anchor.
                    GL11.glTranslatef(0F, 0.1F, 0.3F);
                    renderArrow(PlayerHelper.getCurrentArrowName(player));
                    // The second arrow is skipped for the grapple name. Because renderArrow pops
                    // its own transforms, this 0.12 step is measured from the first arrow's
                    // position.
                    if ((LegendsProperties.DOUBLE_ARROWS.get(player) > 0) && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                        GL11.glTranslatef(0F, 0.12F, 0F);
                        renderArrow(PlayerHelper.getCurrentArrowName(player));
                    }
                }

                GL11.glPopMatrix();
                break;

            }
            // player is dereferenced here without a null check, so this case relies on data
            // carrying a player as its second element.
            case EQUIPPED_FIRST_PERSON: {
                GL11.glPushMatrix();
                float scale = 0.45F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(180F, 1F, 0, 0);
                GL11.glRotatef(-90F, 0F, 1, 0);
                GL11.glRotatef(-25F, 1F, 0, 0);
                GL11.glTranslatef(0.4F, -1.4F, -1.2F);
                if (player.func_71045_bC() != null && player.func_71039_bw()) {
                    // While in use, the bow tilts a further 20 degrees and is lifted. The string
                    // offset (0.6 in y) then differs from the idle branch's 0.48.
                    GL11.glRotatef(-20F, 1F, 0, 0);
                    GL11.glTranslatef(0.2F, 0.9F, -0.1F);
                    model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glTranslatef(0F, 0.6F, -0.3F);
                    renderString(item, drawback, start1, end1, start2, end2);
                    GL11.glTranslatef(-0.05f, 0.01f, 0.6F);
                    renderArrow(PlayerHelper.getCurrentArrowName(player));
                    if ((LegendsProperties.DOUBLE_ARROWS.get(player) > 0) && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                        // Arrows are spaced 0.07 apart here, against 0.12 in third person.
                        GL11.glTranslatef(0F, 0.07F, 0F);
                        renderArrow(PlayerHelper.getCurrentArrowName(player));
                    }
                }
                else {
                    model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glTranslatef(0.05F, 0.48F, -0.172F);
                    renderString(item, drawback, start1, end1, start2, end2);
                }
                GL11.glPopMatrix();
                break;

            }
            // A dropped item normally has no player in data, so drawback is 0 here and the string
            // stays undrawn.
            case ENTITY: {
                GL11.glPushMatrix();
                float scale = 1.0F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(90F, 0F, 1, 0);
                GL11.glRotatef(90F, 1F, 0, 0);
                GL11.glRotatef(180F, 0F, 1, 0);
                GL11.glTranslatef(0F, 0.2F, 0.3F);

                model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glTranslatef(0.05F, 0.48F, -0.172F);
                renderString(item, drawback, start1, end1, start2, end2);
                GL11.glPopMatrix();
                break;

            }
            // With no entity to pass, the model is drawn through render(0.0625F) instead of the
            // entity-taking call.
            case INVENTORY: {
                GL11.glPushMatrix();
                float scale = 0.7F;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(90F, 1F, 0, 0);
                GL11.glRotatef(40F, 0F, 1, 0);
                GL11.glRotatef(-10F, 0F, 0, 1);
                GL11.glTranslatef(-0.2F, 0.1F, -0.2F);

                model.render(0.0625F);
                GL11.glTranslatef(0.05F, 0.48F, -0.172F);
                renderString(item, drawback, start1, end1, start2, end2);
                GL11.glPopMatrix();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Draws three black line strips with texturing and lighting off: one per limb and one for the
     * string. The result depends only on the points and drawback passed in.
     */
    public static void renderString(ItemStack item, float drawback, float[] start1, float[] end1, float[] start2, float[] end2) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(0, 0, 0, 1);
        Tessellator tessellator = Tessellator.field_78398_a;

        // Mode 3 is GL_LINE_STRIP: each limb line runs from its start point to its end point.
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(start1[0], start1[1], start1[2]);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        tessellator.func_78381_a();
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(start2[0], start2[1], start2[2]);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();

        // Bowstring: from one limb end to the other, with the middle pulled back by the drawback
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        // The middle vertex sits at the midpoint of the tips, lowered 0.15 and pushed back by 1.3
        // * drawback. Example with arches 0: y = (0.91 - 2.22) / 2 - 0.15 = -0.805, and z equals
        // the tips' z when drawback is 0.
        tessellator.func_78377_a((end1[0] + end2[0]) / 2, ((end1[1] + end2[1]) / 2) -0.15f, ((end1[2] + end2[2]) / 2) + 1.3F * drawback);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        // Colour is reset to white so later textured draws are not tinted black.
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1, 1, 1, 1);
    }

    /**
     * Draws one arrow model chosen by exact name match, inside its own matrix push and pop so its
     * scale and rotation do not leak to the caller.
     */
    public void renderArrow(String type){
        // The currently bound texture id is read before any bind so it can be rebound at the end,
        // leaving the bow texture active for the caller.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1, 1, 1, 1);
        float scale = 0.35F;
        GL11.glScalef(scale, scale, scale);
        // The rotation turns the arrow model to lie along the bow. The following translate is in
        // the 0.35-scaled units.
        GL11.glRotatef(-90F, 1, 0, 0);
        GL11.glTranslatef(0.4F, 0F, -2.5F);

        // An unrecognised name matches no branch, so nothing is drawn, but the state changes are
        // still undone.
        if (type.equals("greenarrow_normal")) {
            mc.field_71446_o.func_110577_a(texture_arrow_normal);
            arrowNormal.render(0.0625F);
        } else if(type.equals("greenarrow_explosive")) {
            mc.field_71446_o.func_110577_a(texture_arrow_explosive);
            arrowExplosive.render(0.0625F);
        } else if(type.equals("greenarrow_teargas")){
            mc.field_71446_o.func_110577_a(texture_arrow_teargas);
            arrowTearGas.render(0.0625F);
        } else if(type.equals("greenarrow_grapple")){
            mc.field_71446_o.func_110577_a(texture_arrow_grapple);
            arrowGrapple.render(0.0625F);
        } else if(type.equals("greenarrow_fire")) {
            mc.field_71446_o.func_110577_a(texture_arrow_fire);
            arrowFire.render(0.0625F);
        } else if(type.equals("greenarrow_cryonic")) {
            mc.field_71446_o.func_110577_a(texture_arrow_cryonic);
            arrowCryonic.render(0.0625F);
        } else if(type.equals("greenarrow_boxingglove")) {
            mc.field_71446_o.func_110577_a(texture_arrow_boxingglove);
            arrowBoxingGlove.render(0.0625F);
        } else if(type.equals("greenarrow_kryptonite")) {
            mc.field_71446_o.func_110577_a(texture_arrow_kryptonite);
            arrowKryptonite.render(0.0625F);
        }
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinding the saved id undoes whichever arrow texture was bound above, and the pop
        // discards the arrow's own transforms.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
        GL11.glPopMatrix();
    }
}
