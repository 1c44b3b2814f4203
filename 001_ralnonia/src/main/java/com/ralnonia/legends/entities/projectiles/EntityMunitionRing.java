/*
 * Defines a thrown ring that sticks to what it hits and detonates after a count of 30. A hit on an
 * eligible living target makes the ring ride it, and each tick spent riding advances the count. A
 * block hit advances the count once and moves the ring exactly onto the impact point. At a count
 * of 30 it explodes, unless the non-destructive game rule is on, it is inside a legends zone, or
 * it runs on the client; in those cases it only shows particles and plays a sound. A ring that is
 * riding also damages enemies near the thrower. It is removed once the count passes 30 or after
 * 200 ticks.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityMunitionRing  extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Base damage that the blast passes to getProperDamage; only the four-argument constructor
     * changes it from 20.
     */
    public int damage = 20;

    /**
     * Detonation count. It grows once per block impact and once per tick while riding; it is saved
     * to NBT as a short.
     */
    public int timer;

    /**
     * Set only by the four-argument constructor and by spawn data; it gates whom the ring can
     * stick to, while the blast uses func_85052_h instead.
     */
    EntityLivingBase shootingEntity;

    public EntityMunitionRing(World world) {
        super(world);
        this.func_70105_a(1.0F,1.0f);
    }

    public EntityMunitionRing(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.func_70105_a(1.0F,1.0f);
        timer = 0;
    }

    public EntityMunitionRing(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.func_70105_a(1.0F,1.0f);
        timer = 0;
    }

    public EntityMunitionRing(World world, EntityLivingBase shooter, int dmg) {
        super(world, shooter);
        this.func_70105_a(1.0F,1.0f);
        this.damage = dmg;
        this.shootingEntity = shooter;
        timer = 0;
    }

    @Override
    public float getDamageAmount(){ return damage; }

    @Override
    public int getPiercing(){ return 3; }

    @Override
    public Entity getShooter(){ return shootingEntity; }

    protected float func_70182_d()
    {
        return 3.5F;
    }

    protected float func_70185_h()
    {
        return 0.05F;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer){
        // -1 marks "no shooter", and readSpawnData ignores negative ids.
        int id = -1;
        if(shootingEntity != null) id = shootingEntity.func_145782_y();
        buffer.writeInt(id);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData){
        int id = additionalData.readInt();
        // If the id belongs to a non-living entity the cast fails and the exception is swallowed,
        // leaving the shooter null.
        try{
            if(id >= 0) this.shootingEntity = (EntityLivingBase)field_70170_p.func_73045_a(id);
        }catch (Exception e){

        }
    }

    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        field_70170_p.func_82736_K();

        // Sticks only to living entities while the shooter is known. A player is eligible only
        // when the shooter is a player outside that player's guild and alliances. Other mobs are
        // eligible only when their alignment differs from the shooter's.
        if (hitPos.field_72308_g != null && this.shootingEntity != null && hitPos.field_72308_g instanceof EntityLivingBase)
        {
            if (hitPos.field_72308_g instanceof EntityPlayer) {
                if (this.shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer) this.shootingEntity, (EntityPlayer) hitPos.field_72308_g)) {
                    this.func_70078_a(hitPos.field_72308_g);
                }
            } else if (!(hitPos.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity,hitPos.field_72308_g)) {
                this.func_70078_a((EntityLivingBase) hitPos.field_72308_g);
            }
        }

        // Motion is set to the exact remaining offset to the hit point, so the next move lands on
        // it. Ring at x = 10.0 and hit at 10.8 gives motion x = 0.8.
        if (hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            this.timer++;
            this.field_70159_w = (double)((float)(hitPos.field_72307_f.field_72450_a - this.field_70165_t));
            this.field_70181_x = (double)((float)(hitPos.field_72307_f.field_72448_b - this.field_70163_u));
            this.field_70179_y = (double)((float)(hitPos.field_72307_f.field_72449_c - this.field_70161_v));
        }

    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        GameRules gameRules = field_70170_p.func_82736_K();

        // While free it trails smoke, and it adds flame only during its first ticks.
        if (this.field_70154_o == null) {
            LegendsHelper.doSmokeTrail(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
            if (this.field_70173_aa < 2) {
                LegendsHelper.doFlameTrail(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
            }
        } else if (this.field_70154_o != null) {
            this.timer++;
        }
        // With the count at exactly 30 the ring detonates below; it is removed once the count
        // passes 30.
        if (this.timer > 30 || this.field_70173_aa > 200) {
            this.func_70106_y();
        }
        if (this.timer == 30) {
            // The else branch also runs on the client, which is where the particles and sound are
            // shown.
            if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                float power = 1.0f;
                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, power, true);
            }else {
                LegendsHelper.doExplosionParticles(this.field_70170_p,this.field_70165_t,this.field_70163_u,this.field_70161_v);
                this.field_70170_p.func_72956_a(this, "random.explode", 1f, 1.6f / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            }
            if (this.field_70154_o != null) {
                // The search box grows the ring's box by 2 on every side and leaves out the
                // thrower.
                List nearbyEntities = this.field_70170_p.func_72839_b(this.func_85052_h(), this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));
                for (int i = 0; i < nearbyEntities.size(); ++i) {
                    Entity nearbyEntity = (Entity) nearbyEntities.get(i);
                    if (nearbyEntity instanceof EntityPlayer) {
                        // Players are damaged only when the thrower is a player and the target is
                        // outside the thrower's guild and alliances.
                        if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer && (nearbyEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) this.func_85052_h(), (EntityPlayer) nearbyEntity) && !GuildHelper.isAllied((EntityPlayer) this.func_85052_h(), (EntityPlayer) nearbyEntity))) {
                            DamageHelper.attack(nearbyEntity, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(nearbyEntity, this.func_85052_h(), 5, true),
                                    DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, this.func_85052_h(), damage, true, false));
                        }
                    } else if (nearbyEntity instanceof EntityLivingBase && !(nearbyEntity instanceof EntityPlayer) && (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer)) {
                        // Non-player living entities are damaged whenever the thrower is a player;
                        // the fourth getProperDamage argument here is false instead of true.
                        DamageHelper.attack(nearbyEntity, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(nearbyEntity, this.func_85052_h(), 5, true),
                                DamageHelper.getProperDamage((EntityLivingBase) nearbyEntity, this.func_85052_h(), damage, false, false));
                    }
                }
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        // Only the detonation count is written, so a reloaded ring keeps its progress toward
        // detonation.
        nbt.func_74777_a("timer", (short)timer);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        timer = nbt.func_74765_d("timer");
    }
}
