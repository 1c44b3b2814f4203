/*
 * A projectile with a default damage of 50.0F and piercing 2 that harms entities along its path
 * and acts on the spot where it lands. While a shooter is known, each call of func_70071_h_ scans
 * a box grown by 15 horizontally and 50 vertically around it. It scales field_70159_w and
 * field_70179_y of every entity other than the shooter by 1.01, hurts players, wears their armour
 * every tenth tick and hurts non-players of another alignment. The hit handler calls func_72876_a
 * with strength 5.0F unless the nonDestructiveMode rule or a Legends zone prevents it. The shooter
 * id travels in the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IMobProjectile;
import com.ralnonia.legends.management.interfaces.IUnblockableProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityAtomicBreath extends EntityThrowable implements IEntityAdditionalSpawnData, IMobProjectile, IUnblockableProjectile
{
    public EntityLivingBase shootingEntity;
    /**
     * The world-only and position constructors keep this 50.0F default; only the four-argument
     * constructor replaces it.
     */
    private float damage = 50.0F;
    private int durability = 1;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    public EntityAtomicBreath(World world)
    {
        super(world);
        this.field_70158_ak = true;
        this.field_70155_l = 1000.0D;
    }

    public EntityAtomicBreath(World world, EntityLivingBase shooter, float damage, int durability)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70158_ak = true;
        this.field_70155_l = 1000.0D;
        this.damage = damage;
        this.durability = durability;
    }

    public EntityAtomicBreath(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70158_ak = true;
        this.field_70155_l = 1000.0D;
    }

    public float getDamageAmount()
    {
        return this.damage;
    }

    public int getPiercing()
    {
        return 2;
    }

    public EntityLivingBase getShooter()
    {
        return this.shootingEntity;
    }

    protected float func_70182_d()
    {
        return 8.0F;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    protected void func_70184_a(MovingObjectPosition hit)
    {
        GameRules gameRules = this.field_70170_p.func_82736_K();

        // Everything runs only when field_72995_K is false. In that case func_70106_y follows
        // every hit, block or entity, even when func_72876_a is skipped.
        if (!this.field_70170_p.field_72995_K)
        {
            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && 
                !LegendsZones.isInLegendsZone(this))
            {
                float strength = 5.0F;
                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
            }

            func_70106_y();
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();

        // At 50 on field_70173_aa func_70106_y is called, and the scan below still runs on that
        // call.
        if (this.field_70173_aa >= 50) {
            func_70106_y();
        }
        if (this.shootingEntity != null)
        {
            // The box is field_70121_D grown by 15.0 on x and z and by 50.0 on y in each
            // direction. A box w wide therefore scans w + 30 across and its own height + 100
            // vertically.
            List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(15.0D, 50.0D, 15.0D));

            for (int i = 0; i < list.size(); i++) {
                Entity entity1 = (Entity)list.get(i);

                if (entity1 != this.shootingEntity)
                {
                    // The factor applies on every call and compounds: after ten calls a value of
                    // 1.0 becomes about 1.105 (1.01^10). Non-living entities are scaled too.
                    entity1.field_70159_w *= 1.01F;
                    entity1.field_70179_y *= 1.01F;

                    if ((entity1 instanceof EntityLivingBase)) {
                        // Players are hurt with no alignment or guild check; the only entity
                        // excluded is the shooter itself, above.
                        if ((entity1 instanceof EntityPlayer)) {
                            EntityPlayer player = (EntityPlayer)entity1;
                            player.func_70097_a(LegendsDamageSource.causeAtomicDamage(player, this.shootingEntity, 5, false), DamageHelper.getProperDamage(player, this, this.damage, true, false));

                            // Armour wear happens only on calls where the player's
                            // LegendsHelper.getTicks value is a multiple of 10.
                            if (LegendsHelper.getTicks(player) % 10 == 0)
                                DamageHelper.damageArmor(player, 20, getShooter(), LegendsDamageSource.causeAtomicDamage(player, this.shootingEntity, 5, false));
                        }
                        else if ((!(entity1 instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(this.shootingEntity, entity1))) {
                            // Non-players are spared when they share the shooter's alignment.
                            entity1.func_70097_a(LegendsDamageSource.causeAtomicDamage((EntityLivingBase)entity1, this.shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity1, this.shootingEntity, this.damage, false, false));
                        }
                    }
                }
            }
        }
    }

    public void writeSpawnData(ByteBuf data)
    {
        // -1 marks a missing shooter; readSpawnData then finds nothing and leaves shootingEntity
        // unset.
        data.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf data)
    {
        Entity shooter = this.field_70170_p.func_73045_a(data.readInt());

        if ((shooter != null) && ((shooter instanceof EntityLivingBase)))
        {
            this.shootingEntity = ((EntityLivingBase)shooter);
        }
    }
}
