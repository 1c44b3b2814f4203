/*
 * Defines a bullet projectile that damages the living entity it hits, emits crit particles, and
 * can break certain block materials at the hit position. The shooter decides who may be hurt. It
 * is set by the constructors, or by readSpawnData from the id that writeSpawnData sends when the
 * entity spawns. func_70071_h_ caps the entity's life at 150 on field_70173_aa. The hit handler
 * ends it on the side where field_72995_K is false.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityBullet extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * Without a shooter, the hit handler deals no damage at all. On the receiving side this is
     * filled only when readSpawnData resolves the id to an EntityLivingBase.
     */
    public EntityLivingBase shootingEntity;
    public float arrowShake;
    /**
     * Passed unchanged as the amount to func_70097_a and returned by getDamageAmount. It stays 5
     * unless the four-argument constructor overrides it.
     */
    public int damage = 5;
    /**
     * Becomes the last argument of causeBulletDamage: 1 when true, 0 when false.
     */
    public boolean bypassDurability = false;

    public EntityBullet(World world)
    {
        super(world);
        this.damage = 5;
    }

    public EntityBullet(World world, EntityLivingBase shooter, int damage, boolean bypassDurability)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.bypassDurability = bypassDurability;
    }

    /**
     * Leaves damage at the field default of 5 and bypassDurability false.
     */
    public EntityBullet(World world, EntityLivingBase shooter, double x, double y, double z)
    {
        super(world, x, y, z);
        this.shootingEntity = shooter;
    }

    @Override
    public float getDamageAmount()
    {
        return damage;
    }

    @Override
    public int getPiercing()
    {
        return 1;
    }

    @Override
    public Entity getShooter()
    {
        return shootingEntity;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    protected float func_70182_d() {
        return 4.0F;
    }

    /**
     * Resolves one hit in three steps: damage the hit entity if allowed, draw particles, then
     * break blocks and end the entity. Because of this order, damage is applied before the entity
     * is ended.
     */
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        boolean fire =  false;
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Damage needs both a living victim and a known shooter. A null field_72308_g means a
        // block was hit, so the block step alone applies.
        if (hitPos.field_72308_g != null && (hitPos.field_72308_g instanceof EntityLivingBase  && this.shootingEntity != null))
        {
            // Only player-on-player hits get the guild check. Every other living victim, such as a
            // mob shot by a player, goes to the unconditional branch below.
            if (hitPos.field_72308_g instanceof EntityPlayer && this.shootingEntity instanceof EntityPlayer)
            {
                if (!GuildHelper.isInSameGuild((EntityPlayer)(this.shootingEntity), (EntityPlayer)hitPos.field_72308_g))
                {
                    hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBulletDamage(hitPos.field_72308_g, (this.shootingEntity), (fire ? 1 : 0), bypassDurability ? 1 : 0), damage);
                }
            }
            else {
                hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBulletDamage(hitPos.field_72308_g, (this.shootingEntity), (fire ? 1 : 0), bypassDurability ? 1 : 0), damage);
            }
        }

        // These run on both sides, with no side check, at the entity's current position.
        for (int j = 0; j < 8; ++j)
        {
            this.field_70170_p.func_72869_a("crit", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        }

        // Breaking happens only where field_72995_K is false and the nonDestructiveMode rule is
        // off. The block is replaced directly with Blocks.field_150350_a, with no func_149697_b
        // call, unlike EntityCanaryCry.
        if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
            int x = hitPos.field_72311_b;
            int y = hitPos.field_72312_c;
            int z = hitPos.field_72309_d;
            if (field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151592_s ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151588_w ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151598_x ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151570_A ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151594_q ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151589_v ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151569_G ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151582_l ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151585_k ||
                    field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151591_t
                    ) {
                field_70170_p.func_147449_b(x, y, z, Blocks.field_150350_a);
            }
            func_70106_y();
        }
            // This second check still ends the entity when nonDestructiveMode is on and the
            // breaking block above was skipped.
            if (!this.field_70170_p.field_72995_K)
            {
                this.func_70106_y();
            }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Once field_70173_aa passes 150, a bullet that never hit anything is ended anyway.
        if (this.field_70173_aa > 150)
        {
            this.func_70106_y();
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // Sends -1 when there is no shooter, so the receiver's lookup finds nothing.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity e = this.field_70170_p.func_73045_a(buffer.readInt());
        // A null lookup result fails instanceof, so shootingEntity stays unset rather than
        // throwing.
        if (e instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) e;
        }
    }
}
