/*
 * Builds a thrown sonic projectile that hurts nearby living entities on each tick while its
 * shooter is a player. The shooter reference is set by the constructors, written out by
 * writeSpawnData and restored by readSpawnData, so copies built from spawn data also know who
 * fired it. func_70071_h_ scans the entities around it and applies guild, alliance and
 * LegendsHelper.canAOEHit checks. It sends each hit through DamageHelper.getProperDamage and
 * DamageHelper.attack, then applies knockback. Players also get a staggeredSync. The damage field
 * is doubled for Wasp-suit wearers who are below their default size.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityConcussiveRoar extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Stays null for objects built by the world-only or position constructors until readSpawnData
     * finds a living entity with the sent id. While it is null or not a player, func_70071_h_
     * deals no damage.
     */
    public EntityLivingBase shootingEntity;

    /**
     * Base damage per hit: 2F unless the three-argument constructor passes another value.
     */
    private float damage = 2F;

    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    /**
     * All four constructors set the same two inherited fields to 10D and true, so any further
     * constructor needs both lines to match them.
     */
    public EntityConcussiveRoar(World world) {
        super(world);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;


    }

    public EntityConcussiveRoar(World world, EntityLivingBase entityLiving) {
        super(world, entityLiving);
        this.shootingEntity = entityLiving;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    public EntityConcussiveRoar(World world, EntityLivingBase entityLiving, float damage) {
        super(world, entityLiving);
        this.shootingEntity = entityLiving;
        this.damage = damage;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    public EntityConcussiveRoar(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {

        return 3;
    }

    @Override
    public Entity getShooter() {

        return shootingEntity;
    }

    /**
     * Returns 2F, half of the 4.0F that EntityConcussiveWebBlast returns from the same override.
     */
    protected float func_70182_d() {

        return 2F;
    }

    protected float func_70185_h() {

        return 0.0F;
    }

    /**
     * Here only a BLOCK hit leads to func_70106_y, and only when field_72995_K is false. Entity
     * hits do nothing in this method; all damage comes from the scan in func_70071_h_.
     */
    protected void func_70184_a(MovingObjectPosition hitObject) {

        this.field_70170_p.func_82736_K();

        if (!this.field_70170_p.field_72995_K) {
            if (hitObject != null) {
                if (hitObject.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                    this.func_70106_y();
                }
            }
        }
    }

    @Override
    public void func_70071_h_() {

        super.func_70071_h_();

        // No return follows func_70106_y, so on the tick field_70173_aa reaches 10 the scan below
        // still runs once more.
        if (this.field_70173_aa >= 10) {
            this.func_70106_y();
        }
        // The scan uses field_70121_D grown by 2.0 on each axis. Passing playerEnt as the excluded
        // entity keeps the shooter out of its own list.
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            EntityPlayer playerEnt = (EntityPlayer) shootingEntity;
            List list2 = playerEnt.field_70170_p.func_72839_b(playerEnt,
                    this.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
            // There is no tick gate, so an entity that stays inside the grown box reaches
            // DamageHelper.attack on every tick the scan runs.
            for (int i = 0; i < list2.size(); ++i) {
                Entity entity1 = (Entity) list2.get(i);

                if (entity1 instanceof EntityLivingBase) {

                    // Players are skipped when they share a guild or alliance with the shooter,
                    // and must then still pass LegendsHelper.canAOEHit.
                    if (entity1 instanceof EntityPlayer) {
                        EntityPlayer entityPlayer = (EntityPlayer) entity1;
                        if (!GuildHelper.isInSameGuild(playerEnt, entityPlayer)
                                && !GuildHelper.isAllied(playerEnt, entityPlayer)) {

                            if (LegendsHelper.canAOEHit(playerEnt, entityPlayer)) {
                                float hitDamage = damage;
                                // Shrunken Wasp suits take double damage
                                if (SuitCheckerHelper.isWearingWasp(entityPlayer)) {
                                    // Example: with damage 2F and a Wasp wearer whose getSize is
                                    // below getDefaultSize, hitDamage becomes 4F; at equal size it
                                    // stays 2F.
                                    float playerSize = PlayerHelper.getSize(entityPlayer);
                                    float playerSizeMax = PlayerHelper.getDefaultSize(entityPlayer);
                                    if (playerSize < playerSizeMax) {
                                        hitDamage = damage * 2;
                                    }
                                }

                                DamageHelper.attack(entityPlayer, playerEnt,
                                        LegendsDamageSource.causeSonicDamage(entityPlayer, playerEnt, 5, false),
                                        DamageHelper.getProperDamage(entityPlayer, playerEnt, hitDamage, true, false));
                                // Players also get staggeredSync with 2 and knockback of 0.5. The
                                // true flag to getProperDamage appears only on this player path.
                                PowersHandler.staggeredSync(entityPlayer, 2);
                                DamageHelper.knockback(entity1, playerEnt, 0.5);
                            }
                        }
                    }

                    // Non-player living entities skip the guild checks and the Wasp doubling. They
                    // take the plain damage value with a false flag to getProperDamage and get no
                    // staggeredSync.
                    if (!(entity1 instanceof EntityPlayer)) {
                        if (LegendsHelper.canAOEHit(playerEnt, entity1)) {
                            DamageHelper.attack(entity1, playerEnt,
                                    LegendsDamageSource.causeSonicDamage((EntityLivingBase) entity1, playerEnt, 5,
                                            false),
                                    DamageHelper.getProperDamage((EntityLivingBase) entity1, playerEnt, damage,
                                            false, false));
                            DamageHelper.knockback(entity1, playerEnt, 0.5);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf data) {

        // Writes exactly one int: the shooter's func_145782_y value, or -1 when there is no
        // shooter. readSpawnData reads that single int back, so the two methods must change
        // together.
        data.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {

        // A -1 or unknown id gives a result that is not an EntityLivingBase, since instanceof is
        // false for null. In that case shootingEntity keeps its current value.
        Entity entity = this.field_70170_p.func_73045_a(data.readInt());

        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }
}
