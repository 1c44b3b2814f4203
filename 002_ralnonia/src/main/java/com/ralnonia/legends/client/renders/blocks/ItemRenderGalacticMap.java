/*
 * Draws the galactic console model in place of a flat icon whenever the block's item form is
 * rendered. Every render type is claimed, and the render helper is requested for inventory, held
 * and dropped views. Each of those views binds the shared console texture, flips the model and
 * shifts it into view before drawing it at the same scale. The constructor keeps the renderer and
 * tile entity it is given and builds its own model instance.
 */
package com.ralnonia.legends.client.renders.blocks;

import com.ralnonia.legends.client.models.blocks.ModelGalacticConsole;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemRenderGalacticMap implements IItemRenderer {
	private static ResourceLocation texture = new ResourceLocation("legends:textures/models/tech/galactic_console.png");;

	TileEntitySpecialRenderer render;
	private TileEntity entity;

	ModelGalacticConsole model;

    public ItemRenderGalacticMap(TileEntitySpecialRenderer render, TileEntity entity) {
        this.entity = entity;
        this.render = render;

        this.model = new ModelGalacticConsole();
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Returning true for every type routes all views to renderItem, where any type other than
        // the four listed falls to the default branch and draws nothing.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        switch (type) {
            case INVENTORY:
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON:
            case ENTITY: return true;
            default: return false;
        }
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
    	Minecraft mc = Minecraft.func_71410_x();

        switch (type) {
            case INVENTORY: {
                GL11.glPushMatrix();
                float scale = 1;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                // Rotating 180 degrees about x negates y and z, so the translate of -1 on y that
                // follows lifts the model one unit up in the original frame.
                GL11.glRotatef(180, -1, 0, 0);
                GL11.glTranslatef(0F, -1F, 0F);
                model.renderModel(0.0625F);
                GL11.glPopMatrix();
                break;
            }
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON:
            case ENTITY: {
            	GL11.glPushMatrix();
                float scale = 1;
                GL11.glScalef(scale, scale, scale);
                mc.field_71446_o.func_110577_a(texture);
                GL11.glRotatef(180, -1, 0, 0);
        		// After the same flip, this translate moves the model by 0.5, 1.5 and 0.5 in the
        		// original frame, offsetting held and dropped views on x and z where the inventory
        		// view only lifts by 1.
        		GL11.glTranslatef(0.5F, -1.5F, -0.5F);
        		model.renderModel(0.0625F);
                GL11.glPopMatrix();
                break;
            }
            default: break;
        }
    }
}
