/*
 * Hurls a fast, gravity-free fire bolt that lives at most 20 ticks, burning what the shooter is
 * looking at and leaving fire along its path. On each tick the client draws fire particles in the
 * shooter's color. For a player shooter, the server resolves that player's current target and hits
 * it once, on tick 2, with burn damage and burning. Every other tick the server sets the bolt's
 * own block to the shooter's fire block, and a block impact turns full blocks to fire or water to
 * obsidian before removing the bolt. The shooter's entity id travels in spawn data so clients know
 * whose colors to use.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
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

public class EntityPyroKing extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set only by the thrower constructor or from spawn data; while it is null, no particles,
     * block changes or damage happen.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Starts at 81 for player targets. The mob branch overwrites it with 20 each tick, and the
     * far-range branch halves it in place, so its value depends on what this bolt has already
     * targeted.
     */
    private float damage = 27 * 3;

    public EntityPyroKing(World world) {
        super(world);
        // Raises the render distance weight and skips frustum culling so the fast bolt stays
        // drawn.
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityPyroKing(World world, EntityLivingBase thrower) {
        super(world, thrower);
        this.shootingEntity = thrower;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityPyroKing(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        // A fixed value reported through the projectile interface; the damage dealt in the tick
        // handler comes from the damage field instead.
        return 20.0F;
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
     * Gets the launch velocity of the thrown entity.
     */
    protected float func_70182_d() {
        return 4.0F;
    }

    /**
     * Gets the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h() {
        return 0.0F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition mop) {

        GameRules gameRules = this.field_70170_p.func_82736_K();

        // Block changes are skipped for an entity hit, when the shooter is unknown, when
        // nonDestructiveMode is on, or inside a Legends zone.
        if (!this.field_70170_p.field_72995_K && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && shootingEntity != null && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {

            // The hit coordinates are already ints; the Vec3 only carries them to the setBlock
            // calls, which cast them back.
            Vec3 pos = Vec3.func_72443_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);

            // Full cubes other than bedrock become the shooter's fire block, so stone is replaced
            // but bedrock is left alone.
            if (this.field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d).func_149721_r() && this.field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) != Blocks.field_150357_h) {

                this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, ((int) pos.field_72449_c), LegendsHelper.getProperFireBlock(shootingEntity));

            } else if (this.field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == Blocks.field_150355_j) {

                // Water that is hit turns to obsidian; any other block that is not a full cube
                // stays unchanged.
                this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, ((int) pos.field_72449_c), Blocks.field_150343_Z);

            }
        }

        // Runs on both sides, whatever the checks above decided, so any block hit ends the bolt
        // while an entity hit lets it keep flying.
        if (mop != null && mop.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        GameRules gameRules = this.field_70170_p.func_82736_K();

        // Spawns five particles per tick, scattered within half a block of a point 0.5 above the
        // bolt, each with a velocity of up to ±0.1 on every axis.
        for (int i = 0; i < 5; i++) {
            float spread = 1.0F;
            float spread1 = 0.2F;
            if (field_70170_p.field_72995_K && shootingEntity != null) {
                LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), this.field_70165_t + ((this.field_70146_Z.nextFloat() - 0.5F) * spread), this.field_70163_u + 0.5D + ((this.field_70146_Z.nextFloat() - 0.5F) * spread), this.field_70161_v + ((this.field_70146_Z.nextFloat() - 0.5F) * spread), ((this.field_70146_Z.nextFloat() - 0.5F) * spread1), ((this.field_70146_Z.nextFloat() - 0.5F) * spread1), ((this.field_70146_Z.nextFloat() - 0.5F) * spread1));
            }
        }

        if (this.field_70173_aa % 2 == 0) {
            this.func_85030_a("fire.fire", 1.5F, 0.9F);
        }
        // Caps the bolt's life at 20 ticks whether or not it hits anything.
        if (this.field_70173_aa >= 20) {
            this.func_70106_y();
        }

        if (!this.field_70170_p.field_72995_K && shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) shootingEntity;
            // The victim is whatever LegendsHelper picks for the player within range 50, not what
            // the bolt touches; it must also be visible to the player and must not be an
            // EntityStand.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);

            if (target instanceof EntityLivingBase && !(target instanceof EntityStand) && player.func_70685_l(target)) {
                if (target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                        // Damage is applied only on tick 2, so each bolt strikes its target at
                        // most once.
                        if (field_70173_aa == 2) {
                            if (player.func_70032_d(target) <= 10) {
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                PowersHandler.burning(target, shootingEntity, 5 * 1);
                            } else {
                                // Beyond 10 blocks the stored damage is halved, so 81 becomes 40.5
                                // for a player target.
                                damage /= 2;
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                PowersHandler.burning(target, shootingEntity, 5 * 1);
                            }
                        }
                    }
                } else if (!(target instanceof EntityPlayer)) {
                    if (!LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                        // Mob targets always start from 20, so a far mob takes 10. This also
                        // replaces the player-target value for the rest of this bolt's ticks.
                        damage = 20.0F;
                        if (field_70173_aa == 2) {
                            if (player.func_70032_d(target) <= 10) {
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                                PowersHandler.burning(target, shootingEntity, 5 * 1);
                            } else {
                                damage /= 2;
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                                PowersHandler.burning(target, shootingEntity, 5 * 1);
                            }
                        }
                    }
                }
            }
        }

        // Every second tick the server also lays fire at the bolt's own block, under the same
        // shooter, nondestructive-mode and zone checks as impacts.
        if (!this.field_70170_p.field_72995_K && field_70173_aa % 2 == 0 && shootingEntity != null && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {

            Vec3 pos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);

            // Only bedrock is spared here; unlike impacts, any other block, air included, is
            // overwritten.
            if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, ((int) pos.field_72449_c)) != Blocks.field_150357_h) {

                this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, ((int) pos.field_72449_c), LegendsHelper.getProperFireBlock(shootingEntity));

            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter. On the client, an id that does not resolve to a living entity
        // leaves shootingEntity null and suppresses the particles.
        buffer.writeInt(this.shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // Runs on the client when the spawn data arrives, so the shooter must already be loaded
        // there to be found.
        Entity ent = this.field_70170_p.func_73045_a(buffer.readInt());
        if (ent instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) ent;
        }
    }
}
