/*
 * Declares per-player model hooks: a texture, separate left- and right-hand render calls given the
 * Minecraft client, and a per-player flag for whether hands can render.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public interface ICustomModel {
    public ResourceLocation getTexture(EntityPlayer player);
    public void renderLeftHand(Minecraft mc, EntityPlayer player);
    public void renderRightHand(Minecraft mc, EntityPlayer player);
    public boolean canRenderHands(EntityPlayer player);
}
