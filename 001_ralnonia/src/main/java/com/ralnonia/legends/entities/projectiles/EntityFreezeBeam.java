/*
 * Flies straight and fast with no gravity, freezing what it touches and damaging what its shooter
 * aims at. On the server, a block hit turns the struck block to ice when the freezing game rule is
 * on, non-destructive mode is off and the beam is outside a Legends zone, and any block hit ends
 * the beam. While the beam lives, a player shooter's current target is looked up each tick. On the
 * second tick only, a visible, non-friendly target takes one hit whose damage depends on its
 * distance. The shooter's entity id goes out as spawn data so the client copy knows its shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.entities.mobs.EntityStand;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFreezeBeam extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{

    /**
     * Set only by the shooter constructor or by readSpawnData; while it is null the tick method
     * skips all targeting.
     */
    public Entity shootingEntity;
    /**
     * Starts at 2.0; the tick method lowers it to 1.0 for a target more than 10 blocks away, and
     * that lowered value is what getDamageAmount reports from then on.
     */
    private float damage = 2.0F;

	/**
	 * Has no shooter; one can arrive later through readSpawnData. Each constructor sets a
	 * render-distance weight of 10 and turns off frustum culling.
	 */
	public EntityFreezeBeam(World world)
    {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

	/**
	 * The only constructor that stores the shooter; the base class aims the beam from the
	 * shooter's position and look.
	 */
	public EntityFreezeBeam(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

	public EntityFreezeBeam(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }


    /**
     * The amount of damage projectile does.
     */
    public float getDamageAmount()
    {
        return damage;
    }

    /**
     * How many entities it is capable of penetrating.
     */
    public int getPiercing()
    {
        return 3;
    }

    /**
     * Entity that shot this projectile.
     */
    public Entity getShooter()
    {
        return shootingEntity;
    }

    /**
     * Speed multiplier of 8.0, against the base class default of 1.5, so the beam covers ground
     * quickly.
     */
    protected float func_70182_d()
    {
        return 8.0F;
    }

    /**
     * Zero gravity, so the beam keeps a straight line until it hits a block or expires.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        GameRules gameRules = this.field_70170_p.func_82736_K();

		// Freezing needs all five conditions: server side, a block hit, freezing rule on,
		// non-destructive mode off, and outside a Legends zone. The branches then test the struck
		// block in order: mod ice, full cube, water.
		if ((!this.field_70170_p.field_72995_K) && (hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) && (gameRules.func_82766_b(LegendsGameRules.freezing)) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && (!LegendsZones.isInLegendsZone(this)))
        {
            // Kept as a vector because the BlockIce helpers take a Vec3; the int casts below give
            // back the same block coordinates.
            Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
            if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == RegisterBlocks.ice)
            {
                // Existing mod ice is re-armed rather than replaced: it is marked to spread, with
                // this block as origin. This check comes first so an ice block is never treated as
                // a plain cube.
                BlockIce.getTE(this.field_70170_p, pos).setSpread();
                BlockIce.getTE(this.field_70170_p, pos).setOrigin(pos);
            }
            else if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r())
            {

                // The old block must be read before setBlock, since afterwards this position holds
                // ice; the ice's tile entity then stores it.
                Block oldBlock = this.field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c);
                this.field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, RegisterBlocks.ice);
                BlockIce.getTE(this.field_70170_p, pos).setOldBlock(oldBlock);
            }
            else if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == Blocks.field_150355_j)
            {
                // Vanilla water becomes vanilla ice, and nothing records what was there.
                this.field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150432_aD);
            }
        }

		// A block hit removes the beam on either side; an entity hit leaves it alive, and no
		// damage is dealt in this method.
		if ((hitPos != null) && (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)))
        {
            func_70106_y();
        }
    }


    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();

		// After 100 ticks the beam is removed, though the rest of this tick still runs.
		if (this.field_70173_aa >= 100)
        {
            func_70106_y();
        }

		// Needs the server and a player shooter, so a beam fired by a mob or spawned without a
		// shooter never deals damage.
		if ((!this.field_70170_p.field_72995_K) && (this.shootingEntity != null) && ((this.shootingEntity instanceof EntityPlayer)))
        {
            EntityPlayer player = (EntityPlayer)this.shootingEntity;
            // Looked up afresh each tick, so the victim is whatever the player aims at on the
            // damage tick, not what the beam touches.
            EntityLivingBase freezeTarget = LegendsHelper.getTarget(player, 50.0D);
            // Stands are never hit, and the shooter needs line of sight to the target.
            if ((freezeTarget != null) && ((freezeTarget instanceof EntityLivingBase)) && (!(freezeTarget instanceof EntityStand)) && (player.func_70685_l(freezeTarget)))
            {
                if ((freezeTarget instanceof EntityPlayer))
                {
                    // Guildmates and players of an allied guild are spared.
                    if ((!GuildHelper.isInSameGuild(player, (EntityPlayer)freezeTarget)) && (!GuildHelper.isAllied(player, (EntityPlayer)freezeTarget)))
                    {
						// Damage happens only at age 2, so each beam hits at most once; if the
						// target on that tick is missing or friendly, nothing is dealt.
						if (this.field_70173_aa == 2)
                        {
                            // Within 10 blocks the full 2.0 goes through DamageHelper.attack. A
                            // player 12 blocks away takes the else branch instead, with 1.0.
                            if (player.func_70032_d(freezeTarget) <= 10.0F)
                            {
                                DamageHelper.attack(
										freezeTarget,
                                        player,
								        LegendsDamageSource.causeFreezeDamage(
                                                freezeTarget,
                                                (EntityPlayer)this.shootingEntity,
                                                0, true),
                                        DamageHelper.getProperDamage(freezeTarget, this.shootingEntity, damage, true, false));
                            }
                            else
                            {
                                // The field itself is lowered before getProperDamage reads it.
                                this.damage = 1.0F;

                                // Far players are hit with attackEntityFrom directly instead of
                                // DamageHelper.attack; getProperDamage gets true here and false
                                // for mobs.
                                freezeTarget.func_70097_a(
								        LegendsDamageSource.causeFreezeDamage(
										        freezeTarget,
										        ((EntityPlayer)this.shootingEntity),
										        0, true), DamageHelper.getProperDamage(freezeTarget, this.shootingEntity, damage, true, false));
                            }
                        }
                    }
                }
                else if (!(freezeTarget instanceof EntityPlayer))
                {
                    // Mobs that share the shooter's alignment are spared; the same single tick-2
                    // rule applies.
                    if ((!LegendsHelper.hasSameAlignment(this.shootingEntity, (Entity)freezeTarget)) && (this.field_70173_aa == 2))
                    {
                        if (player.func_70032_d(freezeTarget) <= 10.0F)
                        {
							DamageHelper.attack(
									freezeTarget,
                                    player,
								    LegendsDamageSource.causeFreezeDamage(freezeTarget, (EntityPlayer)this.shootingEntity, 0, true),
                                    DamageHelper.getProperDamage(freezeTarget, this.shootingEntity, damage, false, false));
                        }
                        else
                        {
                            this.damage = 1.0F;

                            // Far mobs still go through DamageHelper.attack, only with damage 1.0.
                            DamageHelper.attack(
									freezeTarget,
                                    player,
								    LegendsDamageSource.causeFreezeDamage(freezeTarget, (EntityPlayer)this.shootingEntity, 0, true),
                                    DamageHelper.getProperDamage(freezeTarget, this.shootingEntity, damage, false, false));
                        }
                    }
                }
            }
        }
    }

    public void writeSpawnData(ByteBuf buffer)
    {
        // The shooter's id, or -1 without one, is the whole payload; readSpawnData must read
        // exactly this one int.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf buffer)
    {
        // If the id finds no entity, including -1, or finds a non-living one, shootingEntity stays
        // unset.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());

		if ((shooter != null) && ((shooter instanceof EntityLivingBase)))
        {
            this.shootingEntity = ((EntityLivingBase)shooter);
        }
    }
}
