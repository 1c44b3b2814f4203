/*
 * Renders the armor stand item in every render type. It draws the block through RenderBlocks, then
 * a new TileEntityArmorStand through the tile entity dispatcher, offset so the tile lines up with
 * the block.
 */
package com.ralnonia.legends.client.renders.stands;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemArmorStand implements IItemRenderer {

    private RenderBlocks renderBlocks = new RenderBlocks();

    /**
     * Claims every render type, so this renderer handles all of them.
     */
    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return true;
    }

    /**
     * Accepts every render helper offered.
     */
    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack itemstack, Object... data) {

        // Shrinks both the block and the tile draw to 60%.
        float scale = 0.6F;
        GL11.glScalef(scale, scale, scale);

        Block block = Block.func_149634_a(itemstack.func_77973_b());

        // Entity and inventory views shift down half a block; held and map views shift +0.5 on
        // each axis instead.
        if (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY) {
            GL11.glTranslatef(0, -0.5f, 0);
            // The item's damage value is passed as block metadata.
            this.renderBlocks.func_147800_a(block, itemstack.func_77960_j(), 1.0F);
            // A new tile is created for each draw; the stand renderer adds 0.5 and 1.44 to these
            // -0.5 offsets, placing it at 0 horizontally and 0.94 vertically.
            TileEntityRendererDispatcher.field_147556_a.func_147549_a(new TileEntityArmorStand(), -0.5, -0.5, -0.5, 0.0f);
        }
        if(type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON || type == ItemRenderType.FIRST_PERSON_MAP) {
            GL11.glTranslatef(0.5f, 0.5f, 0.5f);
            this.renderBlocks.func_147800_a(block, itemstack.func_77960_j(), 1.0F);
            TileEntityRendererDispatcher.field_147556_a.func_147549_a(new TileEntityArmorStand(), -0.5, -0.5, -0.5, 0.0f);
        }
    }

}
