/*
 * A thrown pellet that, on impact, applies Potion.field_76440_q to entities around it through
 * LegendsHelper.applyAllEntities with 100, -2 and 3 when the blindness rule is on, then shows gas
 * smoke and is removed only on a block hit.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityGasPellet extends EntityThrowable {

    public EntityGasPellet(final World world) {
        super(world);

        this.field_70145_X = false;
    }

    public EntityGasPellet(final World world, final EntityLivingBase entity) {
        super(world, entity);

        this.field_70145_X = false;
    }

    @Override
    protected float func_70185_h() {
        return 0.025F;
    }

    @Override
    protected float func_70182_d() {
        return 3.0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        GameRules gameRules = this.field_70170_p.func_82736_K();

        // The rule is read on every impact, so changing it affects pellets already in flight.
        if(gameRules.func_82766_b(LegendsGameRules.blindness)) {
            LegendsHelper.applyAllEntities(this, this.func_85052_h(), Potion.field_76440_q, 100, -2, 3);
        }

        if (hitPos != null) {
            LegendsHelper.doGasSmoke(field_70170_p, field_70165_t, field_70163_u, field_70161_v);

            if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                // An entity hit applies the effect but does not remove the pellet here.
                func_70106_y();
            }
        }
    }
}
