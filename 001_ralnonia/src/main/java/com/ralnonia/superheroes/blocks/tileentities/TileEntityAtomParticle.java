/*
 * Every tick, sets the velocity of each entity within 6 blocks to point at this block's corner
 * coordinates, with a strength that falls with squared distance. Entities near the block are
 * therefore held and drawn in for as long as the tile exists.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntityAtomParticle extends TileEntity {

	@Override
	public void func_145845_h() {
		updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e,
				this.field_145850_b.field_73012_v);
	}

	public void updateTick(World world, int x, int y, int z,
			Random rand) {

		// Expanding the one-block box by 6 on every side gives a 13×13×13 search region.
		double radius = 6.0F;

		AxisAlignedBB bb = AxisAlignedBB.func_72330_a(
				(double) this.field_145851_c, (double) this.field_145848_d,
				(double) this.field_145849_e, (double) (this.field_145851_c + 1),
				(double) (this.field_145848_d + 1), (double) (this.field_145849_e + 1))
				.func_72314_b(radius, radius, radius);

		// Pull every nearby entity towards this block
		List<Entity> list = world.func_72872_a(Entity.class, bb);
		for (int i = 0; i < list.size(); i++) {
			Entity entity = list.get(i);
			if (entity instanceof Entity) {

				// This is the squared distance (at least 1). Each velocity becomes 0.4 × offset / d², so the
				// pull weakens with distance. For example, an entity 4 blocks east gets -4 / 8 ×
				// 0.2 = -0.1.
				double distance = Math.max(1.0D, this.getDistanceSqToEntity(entity, x, y, z));

				// The target is the block's integer corner, not its centre, on all three axes.
				double xAccel = x - entity.field_70165_t;

				double yAccel = (y * (int) 1.0F) - entity.field_70163_u;
				double zAccel = z - entity.field_70161_v;

				double s = 0.2;

				xAccel /= (distance / 2);
				yAccel /= (distance / 2);
				zAccel /= (distance / 2);

				// Velocity is replaced rather than added to, so any earlier motion is discarded
				// each tick.
				entity.field_70159_w = xAccel * s;
				entity.field_70181_x = yAccel * s;
				entity.field_70179_y = zAccel * s;
			}
		}
	}

	/**
	 * Returns the squared distance to the same corner used as the pull target, with no square
	 * root.
	 */
	public double getDistanceSqToEntity(Entity entity, int x, int y,
			int z) {
		double dx = x - entity.field_70165_t;
		double dy = y - entity.field_70163_u;
		double dz = z - entity.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

}
