/*
 * Defines a portal entity with a limited lifetime. When func_70100_b_ receives a player and the
 * portal is not a remnant, the player's THE_SPEED_FORCE value is set to 600 and
 * PowersHandler.sendToSpeedForce is called. A remnant does nothing for the player and is removed
 * after 10 ticks of field_70173_aa, while a full portal lasts past 100. isRemnant is the only
 * spawn data sent, so both sides agree on which kind it is.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySpeedForcePortal extends EntityThrowable implements IEntityAdditionalSpawnData {

	private double targetX;
	private double targetY;
	private double targetZ;
	private int despawnTimer;
	/**
	 * Set by the constructors; the world-only constructor sets false, and readSpawnData may
	 * overwrite it.
	 */
	public boolean isRemnant = false;

	public EntitySpeedForcePortal(World world) {
		super(world);
		// Only this constructor calls func_70105_a with 5.0 by 5.0.
		this.func_70105_a(5.0F, 5.0F);
		this.isRemnant = false;
	}

	public EntitySpeedForcePortal(World world, EntityLivingBase entity, boolean isRemnant) {
		super(world, entity);
		this.isRemnant = isRemnant;
	}

	public EntitySpeedForcePortal(World world, double x, double y, double z, boolean isRemnant) {
		super(world, x, y, z);
		this.despawnTimer = 0;
		this.isRemnant = isRemnant;
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition hitPos) {}

	@Override
	public void func_70100_b_(EntityPlayer player) {

		if (!this.isRemnant) {

			// Writes only when the value differs from 600, so a player already at 600 is left
			// alone.
			if (LegendsProperties.THE_SPEED_FORCE.get(player).intValue() != 600) {
				LegendsProperties.THE_SPEED_FORCE.set(player, Integer.valueOf(600));
			}

			PowersHandler.sendToSpeedForce(player);
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Zeroed after the inherited tick on every tick, so nothing super.func_70071_h_ leaves in
		// these carries over.
		this.field_70159_w = 0D;
		this.field_70181_x = 0D;
		this.field_70179_y = 0D;

		if (!this.field_70170_p.field_72995_K) {

			// Plays the portal sound whenever field_70173_aa is a multiple of 10.
			if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 10 == 0) {
				this.field_70170_p.func_72956_a(this, "sum:speedforce_portal", 1F, 1F);
			}

			// Remnants are removed once field_70173_aa passes 10. Full portals play the open sound
			// at 95 and are removed once it passes 100.
			if (this.isRemnant) {

				if (this.field_70173_aa > 10) {
					this.func_70106_y();
				}
			} else {

				if (this.field_70173_aa == 95 && !this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72956_a(this, "sum:speedforce_portal_open", 1F, 1F);
				}

				if (this.field_70173_aa > 100) {
					this.func_70106_y();
				}
			}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// A single boolean, read back by readSpawnData.
		buffer.writeBoolean(this.isRemnant);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		this.isRemnant = buffer.readBoolean();
	}
}
