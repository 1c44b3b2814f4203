/*
 * A small explosive projectile that, when fired by a player, either follows the shooter's view
 * every tick or steers toward nearby living entities, skipping players in the shooter's guild. The
 * shooter reaches clients as an entity id in the spawn data, so both sides hold the same shooter.
 * On impact it damages eligible targets only on even shooter ticks, plays a sound at the shooter,
 * and makes a 0.2 explosion on the server unless non-destructive mode or a Legends zone forbids
 * it. Block hits also remove it.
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
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityMicroProjectile extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Defaults to 10 when a shorter constructor is used; it is the base amount passed to
     * DamageHelper.getProperDamage on each hit.
     */
    public int damage=10;
    /**
     * Only the four-argument constructor and readSpawnData set this. While it is null or not an
     * EntityPlayer, func_70184_a deals no damage and func_70071_h_ does no steering.
     */
    EntityLivingBase shootingEntity;
    /**
     * When true, func_70071_h_ replaces the velocity every tick instead of homing on targets.
     */
    boolean canControl;

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    public EntityMicroProjectile(World world) {
        super(world);
    }

    public EntityMicroProjectile(World world, EntityLivingBase entity) {
        super(world, entity);
    }

    public EntityMicroProjectile(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /**
     * The entity goes both to super and to shootingEntity, which getShooter and the hit and tick
     * logic read.
     */
    public EntityMicroProjectile(World world, EntityLivingBase entity, int damage, boolean canControl) {
        super(world,entity);
        this.damage=damage;
        shootingEntity=entity;
        this.canControl=canControl;
    }


    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70182_d() {
        return 0.5F;
    }

    /**
     * Gets the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 marks "no shooter" so that readSpawnData skips the lookup.
        int id = -1;
    	if(shootingEntity!=null)
            id = shootingEntity.func_145782_y();
        buffer.writeInt(id);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        int id = additionalData.readInt();
        // If the id resolves to an entity that is not an EntityLivingBase, the failed cast is
        // swallowed and shootingEntity stays null.
        try {
            if(id>=0)
        	shootingEntity = (EntityLivingBase) field_70170_p.func_73045_a(id);
        } catch (Exception ignored) {
        }
    }

	
    protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules=this.field_70170_p.func_82736_K();

		// Every damage, sound and explosion step in this block needs a player shooter and a hit
		// entity that is neither this projectile nor the shooter.
		if (hitPos.field_72308_g != null && hitPos.field_72308_g != this && hitPos.field_72308_g != shootingEntity && shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            if(hitPos.field_72308_g instanceof EntityLivingBase) {
                if(hitPos.field_72308_g instanceof EntityPlayer && hitPos.field_72308_g != shootingEntity) {
                    // Damage lands only when LegendsHelper.getTicks for the shooter is even, so a
                    // hit on an odd tick deals nothing. The damage source always gets 10 and 3,
                    // while the amount comes from the damage field; the fourth getProperDamage
                    // argument is true here and false for non-players.
                    if(shootingEntity != null && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g) && LegendsHelper.getTicks((EntityPlayer) shootingEntity)%2==0) {
                        hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 10, true, 3), DamageHelper.getProperDamage((EntityLivingBase) (hitPos.field_72308_g), shootingEntity, (float) damage, true, false));
                    }
                }else if(!(hitPos.field_72308_g instanceof EntityPlayer) && !(hitPos.field_72308_g instanceof EntityMicroProjectile)){
                    // Non-player targets are spared when LegendsHelper.hasSameAlignment reports a
                    // match, under the same even-tick rule.
                    if(!LegendsHelper.hasSameAlignment(shootingEntity, hitPos.field_72308_g) && LegendsHelper.getTicks((EntityPlayer) shootingEntity)%2==0) {
                        hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 10, true, 3), DamageHelper.getProperDamage((EntityLivingBase) (hitPos.field_72308_g), shootingEntity, (float) damage, false, false));
                    }
                }
            }

            if (shootingEntity != null)
                this.field_70170_p.func_72956_a(shootingEntity, "random.explode", 1.0F, 1.6F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));


            // This branch explodes but does not remove the projectile; only the block branch below
            // calls func_70106_y.
            if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                float explosionSize = 0.2F;
                this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, explosionSize, true);
            }
        }
        // Block hits explode under the same conditions, then the projectile is removed on both
        // sides.
        if(hitPos!=null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)){
            if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                float explosionSize = 0.2F;
                this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, explosionSize, true);
            }
            this.func_70106_y();
        }
	}

    public void func_70071_h_()
	{
		super.func_70071_h_();
        LegendsHelper.doSmokeTrail(field_70170_p, field_70165_t, field_70163_u, field_70161_v);

		// Removal happens once field_70173_aa passes 200, but the rest of this tick still runs.
		if(field_70173_aa>200)this.func_70106_y();

		if(shootingEntity!=null && shootingEntity instanceof EntityPlayer){
            // Candidates are all entities inside this projectile's bounding box grown by 10 on
            // each axis.
            List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));

            EntityPlayer player = (EntityPlayer) shootingEntity;
            if(canControl){
                // The velocity becomes the func_70040_Z vector normalised and scaled by 0.95,
                // discarding any previous motion.
                Vec3 looking = shootingEntity.func_70040_Z().func_72432_b();
                double factor = 0.95;
                this.field_70159_w = looking.field_72450_a * factor;
                this.field_70181_x = looking.field_72448_b * factor;
                this.field_70179_y = looking.field_72449_c * factor;
            }else {
                // Pulls from every valid entity in range are added onto the current motion, so
                // several targets blend into one heading.
                for (int i = 0; i < list.size(); ++i) {
                    Entity entity=(Entity)list.get(i);

                    if(entity instanceof EntityLivingBase && entity != player && !entity.field_70128_L && entity!=this){

                        if(entity instanceof EntityPlayer){

                            // Players in the shooter's guild exert no pull.
                            if(!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                                double distance = func_70068_e(entity);
                                double color1 = entity.field_70165_t - this.field_70165_t;
                                // The aim point is the bottom of the target's box plus 0.6 of its
                                // field_70131_O.
                                double color3 = entity.field_70121_D.field_72338_b + (double) (entity.field_70131_O * 0.6) - this.field_70163_u;
                                double color5 = entity.field_70161_v - this.field_70161_v;
                                double factor = 1.95;

                                // Example: a target 4 away on the x axis, with func_70068_e
                                // returning 16, gives 4 / 16 = 0.25, and times 1.95 adds 0.4875 to
                                // field_70159_w.
                                color1 /= distance;
                                color3 /= distance;
                                color5 /= distance;

                                this.field_70159_w += color1 * factor;
                                this.field_70181_x += color3 * factor;
                                this.field_70179_y += color5 * factor;
                            }
                        }else {


                            // Non-players get no guild or alignment check here, so the projectile
                            // can steer toward entities that func_70184_a will not damage.
                            double distance = func_70068_e(entity);
                            double color1 = entity.field_70165_t - this.field_70165_t;
                            double color3 = entity.field_70121_D.field_72338_b + (double) (entity.field_70131_O * 0.6) - this.field_70163_u;
                            double color5 = entity.field_70161_v - this.field_70161_v;
                            double factor = 0.95;
                            // Halving the divisor doubles the pull: with the same offset of 4 and
                            // a value of 16, 4 / 8 = 0.5, and times 0.95 adds 0.475.
                            color1 /= distance / 2;
                            color3 /= distance / 2;
                            color5 /= distance / 2;

                            this.field_70159_w += color1 * factor;
                            this.field_70181_x += color3 * factor;
                            this.field_70179_y += color5 * factor;

                        }
                    }
                }
            }
       }
	}
}
