package com.ralnonia.legends.client.renders.items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws an item's model in every view: held, in first person, dropped and in the inventory.
 */
public class RenderItemModel implements IItemRenderer
{
    private final ResourceLocation texture;
    private final ModelBase model;

    public RenderItemModel(ResourceLocation texture, ModelBase model)
    {
        this.texture = texture;
        this.model = model;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        return type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        GL11.glPushMatrix();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
        // Models are built upside down, 16 units to the block; held views hang the item from the
        // hand.
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON) GL11.glTranslatef(-0.5F, -0.5F, 0.5F);
        Entity holder = data.length > 1 && data[1] instanceof Entity ? (Entity) data[1] : null;
        this.model.func_78088_a(holder, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
