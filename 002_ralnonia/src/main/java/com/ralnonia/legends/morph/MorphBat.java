/*
 * Bat morph with fixed values: size 0.3, scale 1.0, offset 0.25, not instant, getIncrSpeed 0.1, no
 * armor, and a bat hand texture in the legends domain.
 */
package com.ralnonia.legends.morph;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class MorphBat extends Morph
{

    @Override
    public String getName()
    {
        return "bat";
    }

    @Override
    public String getDisplayName()
    {
        return "Bat";
    }

    @Override
    public float getSize(EntityPlayer player)
    {
        return 0.3f;
    }

    @Override
    public float getScale(EntityPlayer player)
    {
        return 1.0f;
    }

    @Override
    public float getOffset(EntityPlayer player)
    {
        return 0.25f;
    }

    @Override
    public boolean isInstant(EntityLivingBase player)
    {
        return false;
    }

    @Override
    public float getIncrSpeed(EntityLivingBase player)
    {
        return 0.1f;
    }

    @Override
    public ResourceLocation getTexture(EntityPlayer player)
    {
        return new ResourceLocation("legends", "textures/skins/bat_hand.png");
    }

    /**
     * Both hand renders are empty, so this morph draws nothing for either hand here.
     */
    @Override
    public void renderLeftHand(Minecraft mc, EntityPlayer player)
    {
    }

    @Override
    public void renderRightHand(Minecraft mc, EntityPlayer player)
    {
    }

    @Override
    public boolean canWearArmor()
    {
        return false;
    }

    @Override
    public List<String> animationBlacklist()
    {
        // Replaces the empty base list with these two names. A new list on each call keeps callers
        // from sharing one instance.
        List<String> list = Lists.newArrayList();
        list.add("swimming");
        list.add("wallClimbing");
        return list;

    }
}
