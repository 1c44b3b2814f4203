/*
 * Defines the wolf morph as fixed values returned to the Morph base class. Size 0.5, scale 2.2 and
 * offset 0.83 are constants that ignore the player passed in. The change is not instant and uses
 * an increment of 0.01. The morph has one skin texture under the "legends" domain, no armor and
 * two animation names to leave out.
 */
package com.ralnonia.legends.morph;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class MorphWolf extends Morph {

    /**
     * The lowercase name is a separate string from the capitalised label returned by
     * getDisplayName.
     */
    @Override
    public String getName() {
        return "wolf";
    }

    @Override
    public String getDisplayName() {
        return "Wolf";
    }

    @Override
    public float getSize(EntityPlayer player) {
        return 0.5F;
    }

    @Override
    public float getScale(EntityPlayer player) {
        return 2.2F;
    }

    @Override
    public float getOffset(EntityPlayer player) {
        return 0.83F;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity) {
        return false;
    }

    @Override
    public float getIncrSpeed(EntityLivingBase entity) {
        return 0.01F;
    }

    @Override
    public ResourceLocation getTexture(EntityPlayer player) {
        return new ResourceLocation("legends", "textures/skins/wolf.png");
    }

    /**
     * Both hand render overrides have empty bodies, so calling either one draws nothing.
     */
    @Override
    public void renderLeftHand(Minecraft mc, EntityPlayer player) {

    }

    @Override
    public void renderRightHand(Minecraft mc, EntityPlayer player) {

    }

    @Override
    public boolean canWearArmor() {
        return false;
    }

    @Override
    public List<String> animationBlacklist() {
        // A new list is built on every call, so a caller that changes the returned list does not
        // change what later calls get.
        List<String> list = Lists.newArrayList();
        list.add("swimming");
        list.add("wallClimbing");
        return list;
    }
}
