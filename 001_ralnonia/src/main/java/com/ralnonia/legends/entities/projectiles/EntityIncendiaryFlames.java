/*
 * Short-lived flame projectile that flies straight, shows flame particles, plays a fire sound and
 * burns one targeted enemy once. On the server, an impact or an even tick can turn blocks into
 * fire, or water into obsidian, unless the nonDestructiveMode game rule is on or the projectile is
 * inside a Legends zone. The target is not found by collision. It is the player shooter's current
 * target from LegendsHelper.getTarget, hit on tick 2 of the projectile's life with burn damage,
 * slowness and burning. The shooter reference reaches clients through the spawn-data pair.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityIncendiaryFlames extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{

    /**
     * Set only by the shooter constructor on the server and by readSpawnData on the client. The
     * other constructors leave it null, which turns off all targeting in the tick method.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Base damage handed to DamageHelper.getProperDamage. Only the far-target branches reassign
     * it, and always to the same 1, so it stays 1.
     */
    private float damage = 1;

    
    public EntityIncendiaryFlames(World world)
    {

        super(world);
        // A larger render distance weight and skipping the frustum check let clients keep drawing
        // this fast projectile from far away.
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityIncendiaryFlames(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

	public EntityIncendiaryFlames(World world, double x, double y, double z) {
		super(world, x, y, z);
        this.field_70155_l = 10.0D;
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
     * Launch speed used when the shooter constructor aims the projectile. It is called inside
     * super(), before subclass fields are set, so it must return a constant.
     */
    protected float func_70182_d()
    {
        return 4.0F;
    }

    /**
     * Zero gravity keeps the flight path straight.
     */
    @Override
    protected float func_70185_h()
    {
        return 0;
    }
    
	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules = this.field_70170_p.func_82736_K();
		// Blocks change only on the server, only when destruction is allowed and only outside a
		// Legends zone. An entity hit changes nothing here.
		if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this) && hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
			Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
			// The struck block itself becomes fire if it is a normal cube other than bedrock. A
			// struck water block becomes obsidian, and any other block is left alone.
			if (this.field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d).func_149721_r() && field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d) != Blocks.field_150357_h) {
				field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150480_ab);
			} else if (this.field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d) == Blocks.field_150355_j)
                field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150343_Z);
		}

        // Only block hits remove the projectile, so it keeps flying past entities until it meets a
        // block or its 20-tick life ends.
        if(hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
            func_70106_y();
	}
	
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
        GameRules gameRules = this.field_70170_p.func_82736_K();
        

        // Five particles per tick, each offset up to ±0.5 blocks around a point half a block above
        // the entity, drifting at up to ±0.1 per axis.
        for (int i = 0; i < 5; i++) 
        {
            float spread = 1.0f;
            float spread1 = 0.2f;
            // Particles spawn only in the client's world, not for the server-world copy.
            if(field_70170_p.field_72995_K)
                LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t + ((this.field_70146_Z.nextFloat() - 0.5F) * spread), this.field_70163_u + 0.5D + ((this.field_70146_Z.nextFloat() - 0.5F) * spread), this.field_70161_v + ((this.field_70146_Z.nextFloat() - 0.5F) * spread), (this.field_70146_Z.nextFloat() - 0.5F) * spread1, (this.field_70146_Z.nextFloat() - 0.5F) * spread1, (this.field_70146_Z.nextFloat() - 0.5F) * spread1);
        }

        // The age is already incremented by the super call, so even ages 2, 4 … 20 play the sound
        // 10 times over the projectile's life.
        if(field_70173_aa % 2 == 0)
            func_85030_a("fire.fire", 1.5f, 0.9f);

    	// The projectile dies on the tick its age reaches 20, but the rest of that tick still
    	// runs.
    	if(this.field_70173_aa >= 20)
            func_70106_y();

        // Targeting runs only on the server and only for player shooters. The target must be
        // within range 50 of LegendsHelper.getTarget, visible to the player and not an
        // EntityStand.
        if (!field_70170_p.field_72995_K && shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) shootingEntity;

            EntityLivingBase target = LegendsHelper.getTarget(player, 50);

            if (target instanceof EntityLivingBase && !(target instanceof EntityStand) && player.func_70685_l(target)) {
                if (target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)
                            && !GuildHelper.isAllied(player, (EntityPlayer) target))
                        if (field_70173_aa == 2) {
                            // Both distance branches make the same calls with damage 1: burn
                            // damage, LegendsEffects.addSlowness(target, 100, 5), burning and
                            // staggeredSync.
                            if (player.func_70032_d(target) <= 10F) {
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                LegendsEffects.addSlowness(target, 100, 5);
                                PowersHandler.burning(target, 2);
                                PowersHandler.staggeredSync(target, 2);

                            } else {
                                damage = 1f;
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                LegendsEffects.addSlowness(target, 100, 5);
                                PowersHandler.burning(target, 2);
                                PowersHandler.staggeredSync(target, 2);
                            }
                        }
                } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target))
                    if (field_70173_aa == 2) {
                        if (player.func_70032_d(target) <= 10F) {
                            DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                            LegendsEffects.addSlowness(target, 100, 5);
                            PowersHandler.burning(target, 2);

                        } else {
                            damage = 1f;
                            DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                            LegendsEffects.addSlowness(target, 100, 5);
                            PowersHandler.burning(target, 2);
                        }
                }
            }
        }

        // On every even tick the server sets the block at the projectile's own position to fire
        // unless it is bedrock. This leaves a fire trail under the same game-rule and zone limits
        // as impacts.
        if(!field_70170_p.field_72995_K) {
            if (field_70173_aa % 2 == 0) {
                if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                    Vec3 pos = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
                    if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c) != Blocks.field_150357_h)
                        field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150480_ab);
                }
            }
        }
    }

    /**
     * Sends the shooter's entity id to clients, or -1 when there is no shooter.
     */
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf buffer)
    {
        // The id is looked up in the client world. If it names no living entity, shootingEntity
        // stays null.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());

        if(shooter instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) shooter;
    }
}
