/*
 * Fear bomb projectile that hurts nearby entities on every tick of its flight and applies a fear
 * toxin around itself when it lands. func_70071_h_ scans the area around the bomb each tick and
 * damages enemy players and non-player living entities, but only when the thrower is a player.
 * func_70184_a runs on impact: it applies the fear effect, spawns gas smoke, and ends the flight
 * only on a block hit. The damage field feeds both the tick damage and getDamageAmount.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFearBomb extends EntityThrowable implements ILegendsProjectile {

    /**
     * Base damage that is reused on every tick for each entity caught in range, so a target that
     * stays near the bomb is hit again on each tick.
     */
    float damage = 10;

    public EntityFearBomb(World worldIn) {
        super(worldIn);

        this.field_70145_X = false;
    }

    public EntityFearBomb(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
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
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 2;
    }

    @Override
    public Entity getShooter() {
        return (this.func_85052_h() != null) ? this.func_85052_h() : null;
    }

    /**
     * On an entity hit the bomb only spawns smoke, because func_70106_y is reached only for a
     * BLOCK-type hit.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition hit)
    {
        this.field_70170_p.func_82736_K();

        // Guarded by !field_72995_K and a non-null thrower, so with no thrower the toxin is never
        // applied even though the smoke below still appears.
        if (!field_70170_p.field_72995_K && func_85052_h() != null) LegendsHelper.applyAllEntities(this, func_85052_h(), Stat.fearToxin, 100, 10, 3);

        if (hit != null)
        {
            LegendsHelper.doGasSmoke(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
            if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Moves field_70125_A a fifth of the way from field_70127_C and then scales it by 5; for
        // example, previous 10 and current 20 gives 12, and then 60.
        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70125_A *= 5;

        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
        // Collects entities with func_72839_b, passing the thrower and field_70121_D after
        // func_72314_b(2.0, 2.0, 2.0) is applied.
        List list = this.field_70170_p.func_72839_b(this.func_85052_h(), this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

        for (int i = 0; i < list.size(); ++i) {
            Entity entity = (Entity) list.get(i);
            if (entity instanceof EntityPlayer) {
                // Player targets are damaged only when the thrower is a player who is neither in
                // the same guild as the target nor allied with them. If the thrower is not a
                // player, players in range take nothing.
                if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer) {
                    if (entity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) this.func_85052_h(), (EntityPlayer) entity) && !GuildHelper.isAllied((EntityPlayer) this.func_85052_h(), (EntityPlayer) entity)) {
                        DamageHelper.attack(entity, func_85052_h(), LegendsDamageSource.causeBluntForceDamage(entity, func_85052_h(), 0, true), DamageHelper.getProperDamage((EntityLivingBase) entity, func_85052_h(), damage, true, false));
                        PowersHandler.staggeredSync((EntityPlayer) entity, 5);
                    }
                }
            } else if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer) {
                if (entity instanceof EntityLivingBase && !(entity instanceof EntityPlayer)) {
                    DamageHelper.attack(entity, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(entity, this.func_85052_h(), 0, true), DamageHelper.getProperDamage((EntityLivingBase) entity, this.func_85052_h(), damage, false, false));
                }
            }
        }
    }
}
