package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.Vec3;

/**
 * Use this for Giant, Baby, and Shrink characters. Such as Giant Man, Baby Man, Ant Man, etc
 *
 */
public interface ISize
{

    /**
     * This minimum should probably be 1.0F, as it is normal sized
     */
    float getMinSize(EntityLivingBase base);

    /**
     * This sets how big this character can grow
     */
    float getMaxSize(EntityLivingBase base);

    /**
     * Translation applied to the character for the current size
     */
    float getStandTranslation(EntityLivingBase base);

    /**
     * determines if the size-change is instantaneous
     */
    boolean isInstant(EntityLivingBase base);

    /**
     * Speed of the size change, used if isInstant() is false
     */
    float getIncrSpeed(EntityLivingBase base);

    /**
     * Unlike the other methods, this takes no entity, so the icon size is the same for every
     * wearer of the character.
     */
    Vec3 getIconSize();
}
