/*
 * A thrown pellet for which func_70185_h returns 0.025 and func_70182_d returns 3. When the
 * blindness game rule is on, impact applies LegendsEffects.smokeScreen through
 * LegendsHelper.applyAllEntities, passing the thrower from func_85052_h. A non-null hit also
 * spawns thick smoke and removes the pellet.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntitySmokePellet extends EntityThrowable {

    public EntitySmokePellet(World world) {
        super(world);
        this.field_70145_X = false;
    }

    public EntitySmokePellet(World world, EntityLivingBase thrower) {
        super(world, thrower);
        this.field_70145_X = false;
    }

    @Override
    protected float func_70185_h() {
        return 0.025F;
    }

    @Override
    protected float func_70182_d() {
        return 3F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition mop) {
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // This step depends only on the game rule. It is not gated on field_72995_K or on mop, and
        // 100, 5 and 8 are passed through unchanged.
        if(gameRules.func_82766_b(LegendsGameRules.blindness))
            LegendsHelper.applyAllEntities(this, this.func_85052_h(), LegendsEffects.smokeScreen, 100, 5, 8);
        // Smoke and removal need a non-null hit.
        if(mop != null) {
            LegendsHelper.doThickSmoke(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
            func_70106_y();
        }
    }

}
