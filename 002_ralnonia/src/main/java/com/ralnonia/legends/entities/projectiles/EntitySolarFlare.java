/*
 * A gravity-free projectile launched at speed 4 that burns whatever it hits and whatever its
 * shooting player looks at. On the server, a block hit reshapes the struck block unless the
 * non-destructive game rule is on or the flare is inside a legends zone, and then func_70106_y is
 * called. Each tick while the shooter is a player, the entity that player targets within range 50
 * is damaged once on the tick where field_70173_aa is 2 and ignited on every tick. The shooter's
 * entity id travels in the spawn data so the client can resolve shootingEntity too.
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

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntitySolarFlare extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Set only by the thrower constructors or by readSpawnData; stays null for the world-only and
     * coordinate constructors, which turns off all per-tick targeting.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Default used by every constructor that takes no damage argument, and fed to
     * DamageHelper.getProperDamage rather than applied directly.
     */
    private float damage = 100;

    private int breakingTime, prevBreakingTime, field_75358_j = -1;

    public EntitySolarFlare(World world) {
        super(world);
        this.field_70155_l = 10;
        this.field_70158_ak = true;
    }

    public EntitySolarFlare(World world, EntityLivingBase thrower) {
        super(world, thrower);
        this.shootingEntity = thrower;
        this.field_70155_l = 10;
        this.field_70158_ak = true;
    }

    public EntitySolarFlare(World world, EntityLivingBase thrower, float damage) {
        super(world, thrower);
        this.shootingEntity = thrower;
        this.damage = damage;
        this.field_70155_l = 10;
        this.field_70158_ak = true;
    }

    public EntitySolarFlare(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10;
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
        return this.shootingEntity;
    }

    /**
     * Returns the launch speed of this thrown object.
     */
    protected float func_70182_d() {
        return 4.0F;
    }

    /**
     * Returns the GRAVITY of this thrown object (i.e: how much it will drop
     * by each tick).
     */
    protected float func_70185_h() {
        return 0.0F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hitPos) {

        GameRules gameRules = this.field_70170_p.func_82736_K();

        // Block changes and func_70106_y run only on the server side; the client skips the whole
        // impact.
        if (!this.field_70170_p.field_72995_K) {

            Block hittingBlock;

            if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {

                MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
                MovingObjectPosition.MovingObjectType otherHitType = hitPos.field_72313_a;
                // Block hits inside a legends zone still reach func_70106_y below but leave the
                // block untouched.
                if (hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
                    int x = hitPos.field_72311_b;
                    int y = hitPos.field_72312_c;
                    int z = hitPos.field_72309_d;
                    hittingBlock = this.field_70170_p.func_147439_a(x,y,z);
                    // Sand melts into glass, other breakable blocks catch fire
                    if(hittingBlock != Blocks.field_150357_h && hittingBlock.func_149712_f(field_70170_p,x,y,z) >= 0.0D && hittingBlock.func_149712_f(field_70170_p,x,y,z) <= 5.0D) {
                        if(hittingBlock == Blocks.field_150354_m){
                            field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
                        }else{
                            field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
                        }
                    }
                }
            }

            // Only block hits call func_70106_y, so an entity hit leaves the flare flying.
            if(hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
                this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // After 100 ticks func_70106_y is called, but the targeting below still runs for the rest
        // of this tick.
        if(this.field_70173_aa >= 100)
            this.func_70106_y();
        // Damages and ignites the entity the shooting player is looking at
        if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) this.shootingEntity;
            // The target comes from where the player is looking, not from where the flare is, so
            // the flare's own position plays no part in this damage.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            if (target instanceof EntityLivingBase && player.func_70685_l(target)) {

                if (target instanceof EntityPlayer) {
                    if(!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                        // Damage lands only when field_70173_aa equals exactly 2, while ignition
                        // below repeats every tick the target stays visible and hostile.
                        if(this.field_70173_aa == 2){
                            // Same call as the non-player branch except the fourth getProperDamage
                            // argument is true here and false there.
                            target.func_70097_a(LegendsDamageSource.causeLaserDamage(target,this.shootingEntity,10,150), DamageHelper.getProperDamage(target,shootingEntity,damage,true,false));
                        }
                        target.func_70015_d(10);
                    }
                } else if (!(target instanceof EntityPlayer)) {
                    // Non-player targets are spared when LegendsHelper reports the same alignment
                    // as the shooter; player targets are spared instead by guild membership.
                    if (!LegendsHelper.hasSameAlignment(this.shootingEntity,target)) {
                        if(this.field_70173_aa == 2){
                            target.func_70097_a(LegendsDamageSource.causeLaserDamage(target,this.shootingEntity,10,150), DamageHelper.getProperDamage(target,shootingEntity,damage,false,false));
                        }
                        target.func_70015_d(10);
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 is written when there is no shooter, so the reader always has an int to consume.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        // A lookup that yields no living entity leaves shootingEntity null, and the client then
        // skips targeting.
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }
}
