/*
 * Declares getter and setter pairs for an item stack to render, an equipped progress and the
 * previous equipped progress kept beside it.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.item.ItemStack;

public interface IOffhandRender {
    public ItemStack getItemToRenderLegends();
    public void setItemToRenderLegends(ItemStack item);
    public float getEquippedProgressLegends();
    public void setEquippedProgressLegends(float equippedProgress);
    public float getPrevEquippedProgressLegends();
    public void setPrevEquippedProgressLegends(float prevEquippedProgress);
}
