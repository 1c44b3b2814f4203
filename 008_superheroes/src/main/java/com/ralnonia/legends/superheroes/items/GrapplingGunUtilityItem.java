/*
 * A grappling gun with all of GrapplingGunItem's behaviour, except that its dropped entities
 * report a zero-tick lifespan.
 */
package com.ralnonia.legends.superheroes.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GrapplingGunUtilityItem extends GrapplingGunItem {
    public GrapplingGunUtilityItem(Properties pProperties) {
        super(pProperties);
    }
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }
}
