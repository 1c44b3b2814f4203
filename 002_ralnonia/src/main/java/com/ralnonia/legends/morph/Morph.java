/*
 * Base type for a player morph. Subclasses supply names, size, scale and offset values, isInstant
 * and getIncrSpeed behavior, a texture, left and right hand rendering, and an armor flag.
 */
package com.ralnonia.legends.morph;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public abstract class Morph
{

    public abstract String getName();

    public abstract String getDisplayName();

    public abstract float getSize(EntityPlayer player);

    public abstract float getScale(EntityPlayer player);

    public abstract float getOffset(EntityPlayer player);

    public abstract boolean isInstant(EntityLivingBase player);

    public abstract float getIncrSpeed(EntityLivingBase player);

    public abstract ResourceLocation getTexture(EntityPlayer player);

    public abstract void renderLeftHand(Minecraft mc, EntityPlayer player);

    public abstract void renderRightHand(Minecraft mc, EntityPlayer player);

    public abstract boolean canWearArmor();

    /**
     * The default returns a new empty list on each call, so callers may change the result freely
     * and subclasses override it to blacklist animations.
     */
    public List<String> animationBlacklist()
    {
        List<String> list = Lists.newArrayList();
        return list;

    }
}
