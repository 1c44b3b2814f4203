/*
 * Throwable projectile that, while its shooter is a player, spends each tick spawning 30 coloured
 * particles and attacking and knocking back living entities within 5 blocks of its own bounding
 * box. The particle colour comes from the shooter's symbiote type string. Player targets must also
 * be outside the shooter's guild and alliances. The shooter travels as an entity id in the spawn
 * data, so the other copy can resolve it. Once field_70173_aa reaches 20, or when it hits a block
 * on the side where field_72995_K is false, the wave calls func_70106_y.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.morph.MorphHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySymbioteWave extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set by the two shooter constructors and by readSpawnData; when it is null, the tick adds
     * nothing beyond the base class.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Raw damage passed to DamageHelper.getProperDamage for every target; it stays 10 unless the
     * three-argument constructor supplies another value.
     */
    private float damage = 10f;
    private int field_75358_j;
    private int breakingTime;
    private int prevBreakingTime;

    /**
     * All four constructors set the same three fields; only the shooter constructors fill
     * shootingEntity.
     */
    public EntitySymbioteWave(World world) {
        super(world);
        this.field_75358_j = -1;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntitySymbioteWave(World world, EntityLivingBase entity) {
        super(world, entity);
        this.shootingEntity = entity;
        this.field_75358_j = -1;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntitySymbioteWave(World world, EntityLivingBase entity, float damage) {
        super(world, entity);
        this.shootingEntity = entity;
        this.damage = damage;
        this.field_75358_j = -1;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntitySymbioteWave(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_75358_j = -1;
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
        return this.shootingEntity;
    }

    /**
     * Base-class hook overrides: a constant 2 here and 0 below.
     */
    protected float func_70182_d() {
        return 2f;
    }

    protected float func_70185_h() {
        return 0f;
    }

    protected void func_70184_a(MovingObjectPosition hitPos) {
        field_70170_p.func_82736_K();

        // Only BLOCK hits remove the wave and entity hits leave it flying, so entities are hurt
        // solely by the area sweep in the tick method.
        if (!field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // No return follows, so the tick that removes the wave still spawns particles and deals
        // damage one last time.
        if (this.field_70173_aa >= 20)
            this.func_70106_y();


        // The instanceof test already rejects null; with no player shooter, nothing below runs.
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer) {


            EntityPlayer player = (EntityPlayer) shootingEntity;

            for (int i = 0; i < 30; i++) {
                float spread = 0.1F;

                // X and Z fall in [-1, 1), and Y is 0.5 plus up to field_70131_O; with spread 0.1,
                // a nextFloat of 0.75 gives an X motion of (0.75*2-1)*0.1 = 0.05.
                double motX = this.field_70146_Z.nextFloat() * 2.0F - 1.0F;
                double motY = 0.5F + this.field_70146_Z.nextFloat() * this.field_70131_O;
                double motZ = this.field_70146_Z.nextFloat() * 2.0F - 1.0F;

                // Particles spawn only where field_72995_K is true, though the random draws above
                // happen on both sides.
                if (field_70170_p.field_72995_K) {
                    // Checked in order and the first match wins: the Venom 2099 suit gives purple
                    // only when the type is none of green, orange, red or white, and anything else
                    // falls back to plain SYMBIOTE.
                    if (MorphHelper.getSymbioteType((EntityPlayer) shootingEntity).equals("green")) {
                        LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_GREEN, this.field_70165_t, this.field_70163_u, this.field_70161_v, motX * spread, motY * spread, motZ * spread);
                    } else if (MorphHelper.getSymbioteType((EntityPlayer) shootingEntity).equals("orange")) {
                        LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_ORANGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, motX * spread, motY * spread, motZ * spread);
                    } else if (MorphHelper.getSymbioteType((EntityPlayer) shootingEntity).equals("red")) {
                        LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_RED, this.field_70165_t, this.field_70163_u, this.field_70161_v, motX * spread, motY * spread, motZ * spread);
                    } else if (MorphHelper.getSymbioteType((EntityPlayer) shootingEntity).equals("white")) {
                        LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_WHITE, this.field_70165_t, this.field_70163_u, this.field_70161_v, motX * spread, motY * spread, motZ * spread);
                    } else if (MorphHelper.getSymbioteType((EntityPlayer) shootingEntity).equals("purple") || SuitCheckerHelper.isWearingVenom2099(player)) {
                        LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_PURPLE, this.field_70165_t, this.field_70163_u, this.field_70161_v, motX * spread, motY * spread, motZ * spread);
                    } else
                        LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE, this.field_70165_t, this.field_70163_u, this.field_70161_v, motX * spread, motY * spread, motZ * spread);
                }


            }

            // Entities around the wave itself, not around the shooter
            List nearbyEntities = this.field_70170_p.func_72839_b(player, this.field_70121_D.func_72314_b(5, 5, 5));

            // No side check guards this sweep and it repeats every tick, so a target that stays in
            // range and passes the checks is attacked on each tick.
            for (int i = 0; i < nearbyEntities.size(); i++) {

                Entity nearby = (Entity) nearbyEntities.get(i);

                if ((nearby instanceof EntityLivingBase)) {
                    if (nearby instanceof EntityPlayer) {
                        EntityPlayer target = (EntityPlayer) nearby;
                        // Players are spared when they share a guild or alliance with the shooter
                        // or fail canAOEHit.
                        if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target) && LegendsHelper.canAOEHit(player, target)) {
                            // Same poison source as the non-player branch; only the fourth
                            // getProperDamage argument differs, true for player targets.
                            DamageHelper.attack(target, player, LegendsDamageSource.causePoisonDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, damage, true, false));
                            DamageHelper.knockback(nearby, player, 0.1D);
                        }
                    } else if (!(nearby instanceof EntityPlayer)) {
                        // Non-player living targets need only pass canAOEHit.
                        if (LegendsHelper.canAOEHit(player, nearby)) {
                            DamageHelper.attack(nearby, player, LegendsDamageSource.causePoisonDamage((EntityLivingBase) nearby, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase) nearby, player, damage, false, false));
                            DamageHelper.knockback(nearby, player, 0.1D);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends the shooter's entity id, or -1 when there is no shooter, so the other copy can
        // resolve it for particle colour and the sweep.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // If the id resolves to nothing living, shootingEntity stays null on this copy and the
        // wave only moves.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }


}
