/*
 * A short-lived projectile whose damage comes from its update method and falls on whatever its
 * EntitySmartCreature shooter currently targets, while collisions only affect blocks. Each update
 * runs the EntityThrowable movement first and requests removal once field_70173_aa reaches 10. On
 * the update where field_70173_aa equals 2 it deals laser damage and may call
 * PowersHandler.destroyKryptonite. The shooter travels in the spawn data as an entity id, so the
 * receiving side can restore shootingEntity.
 */
package com.ralnonia.legends.entities.projectiles.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityHeatVisionMob extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Null after the world-only and coordinate constructors unless readSpawnData resolves one;
     * without an EntitySmartCreature here the update deals no damage.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Set to 2F for good when the target is farther than 10 at field_70173_aa 2; getDamageAmount
     * reports the current value.
     */
    private float damage = 3F;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    public EntityHeatVisionMob(World world) {
        super(world);
        field_70155_l = 10;
        field_70158_ak = true;

    }

    public EntityHeatVisionMob(World world, EntityLivingBase thrower) {
        super(world, thrower);
        shootingEntity = thrower;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntityHeatVisionMob(World world, EntityLivingBase thrower, float damage) {
        super(world, thrower);
        shootingEntity = thrower;
        this.damage = damage;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntityHeatVisionMob(World world, double x, double y, double z) {
        super(world, x, y, z);
        field_70155_l = 10;
        field_70158_ak = true;
    }

    @Override
    public float getDamageAmount(){
        return damage;
    }

    @Override
    public int getPiercing(){
        return 3;
    }

    public Entity getShooter(){
        return shootingEntity;
    }

    @Override
    protected float func_70182_d() {
        return 4F;
    }

    @Override
    protected float func_70185_h() {
        return 0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition mop) {
        // Entity hits pass every branch here untouched; a BLOCK hit changes the world only when
        // field_72995_K is false and the nonDestructiveMode rule reads false.
        GameRules gamerules = field_70170_p.func_82736_K();
        if(!field_70170_p.field_72995_K && !field_70170_p.field_72995_K) {
            if(!gamerules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
                MovingObjectPosition.MovingObjectType type = mop.field_72313_a;
                if(mop.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                    // The zone test is made on this projectile, not on the struck coordinates.
                    if(LegendsZones.isInLegendsZone(this))
                        return;
                    int x = mop.field_72311_b;
                    int y = mop.field_72312_c;
                    int z = mop.field_72309_d;
                    Block block = field_70170_p.func_147439_a(x, y, z);
                    // Blocks.field_150357_h returns before its hardness is read, so it is kept
                    // whatever func_149712_f would give.
                    if(block == Blocks.field_150357_h)
                        return;
                    // Only blocks whose func_149712_f value is from 0 to 5 are replaced. Anything
                    // negative or higher is left as is.
                    float hardness = block.func_149712_f(field_70170_p, x, y, z);
                    if(hardness >= 0F && hardness <= 5F) {
                        // sand melts into glass, any other soft block is set on fire
                        if (block == Blocks.field_150354_m) {
                            field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
                        } else {
                            field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
                        }
                    }
                }
            }
        }
	}

    @Override
    public void func_70071_h_(){
        super.func_70071_h_();
        // The rest of this update still runs after removal is requested, but damage needs
        // field_70173_aa to equal 2, so nothing is dealt from 10 on.
        if(field_70173_aa >= 10){
            this.func_70106_y();
        }
        // The victim is the creature's getTarget result wherever the projectile is, and
        // func_70685_l is called on the shooter rather than on the projectile.
        if(shootingEntity != null && shootingEntity instanceof EntitySmartCreature) {
            EntitySmartCreature creature = (EntitySmartCreature) shootingEntity;
            EntityLivingBase target = creature.getTarget();
            if(target != null && target instanceof EntityLivingBase) {
                if(shootingEntity.func_70685_l(target)) {
                    // Players are hit regardless of alignment, with true as getProperDamage's
                    // fourth argument; other targets pass false and are skipped when
                    // hasSameAlignment holds.
                    if(target instanceof EntityPlayer) {
                        if(field_70173_aa == 2) {
                            // Example: built with damage 6F against a player at func_70032_d 12,
                            // the else branch sets damage to 2F and deals getProperDamage(target,
                            // shooter, 2F, true, false); at 10 or less the full 6F is used.
                            if(creature.func_70032_d(target) <= 10){
                                DamageHelper.attack(target, creature, LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                // nextInt(100) < 5 holds for 5 of the values 0 to 99, so the last
                                // argument is true about one time in twenty.
                                PowersHandler.destroyKryptonite(creature, target, creature.field_70170_p.field_73012_v.nextInt(100) < 5);
                            } else {
                                damage = 2F;
                                DamageHelper.attack(target, creature, LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                PowersHandler.destroyKryptonite(creature, target, creature.field_70170_p.field_73012_v.nextInt(100) < 5);
                            }
                        }
                    } else {
                        if (!LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                            if(field_70173_aa == 2){
                                if(creature.func_70032_d(target) <= 10){
                                    DamageHelper.attack(target, creature, LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                                    PowersHandler.destroyKryptonite(creature, target, creature.field_70170_p.field_73012_v.nextInt(100) < 5);
                                } else {
                                    damage = 2F;
                                    DamageHelper.attack(target, creature, LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                                    PowersHandler.destroyKryptonite(creature, target, creature.field_70170_p.field_73012_v.nextInt(100) < 5);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes one int, the shooter's func_145782_y or -1 without a shooter; readSpawnData must
        // read exactly that one int.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        // An id that does not resolve to an EntityLivingBase leaves shootingEntity unchanged.
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if(entity instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) entity;
    }
}
