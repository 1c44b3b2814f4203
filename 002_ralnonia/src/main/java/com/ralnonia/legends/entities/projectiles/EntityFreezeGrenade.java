/*
 * A thrown grenade that, on impact, applies Ability.frozen around itself through
 * LegendsHelper.applyAllEntities with 100, 5 and 5, calls PowersHandler.ice with 10 at the hit
 * unless the thrower is in a legends zone, shows blue smoke, and is removed on a block hit. Both
 * effects need func_85052_h to return a thrower.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.maps.LegendsZones;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFreezeGrenade extends EntityThrowable {

    public EntityFreezeGrenade(final World world) {
        super(world);

        this.field_70145_X = false;
    }

    public EntityFreezeGrenade(final World world, final EntityLivingBase thrower) {
        super(world, thrower);

        this.field_70145_X = false;
    }

    @Override
    protected float func_70185_h() {
        return 0.025f;
    }

    @Override
    protected float func_70182_d() {
        return 3.0F;
    }

    @Override
    protected void func_70184_a(final MovingObjectPosition hit) {
        if (!field_70170_p.field_72995_K && this.func_85052_h() != null) {
            // Skipped when field_72995_K is true; the ice and smoke steps below have no such
            // check.
            LegendsHelper.applyAllEntities(this, func_85052_h(), Ability.frozen, 100, 5, 5);
        }

        if (this.func_85052_h() != null && !LegendsZones.isInLegendsZone(this.func_85052_h())) {
            PowersHandler.ice(hit, this.field_70170_p, 10);
        }

        if (hit != null) {
            LegendsHelper.doBlueSmoke(field_70170_p, field_70165_t, field_70163_u, field_70161_v);

            // An entity hit applies the effects but does not remove the grenade here.
            if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                this.func_70106_y();
            }
        }
    }

}
