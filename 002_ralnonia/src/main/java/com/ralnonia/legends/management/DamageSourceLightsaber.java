/*
 * Adds nothing to EntityDamageSource beyond having a distinct class.
 */
package com.ralnonia.legends.management;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

public class DamageSourceLightsaber extends EntityDamageSource{


    public DamageSourceLightsaber(String name, Entity entity) {
        super(name, entity);
    }
}
