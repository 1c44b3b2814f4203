/*
 * Static helpers that test an entity's position against its world and clamp numbers. Each block
 * test floors field_70165_t and field_70161_v, casts field_70163_u to int, and probes one vertical
 * column at fixed offsets: with func_147437_c below the entity, or by comparing func_147439_a with
 * a Blocks constant at or above it. The probes are chained with &&, so the first failing cell
 * stops the rest from being evaluated. isBlockUnderneath(EntityLivingBase) only delegates to
 * underBlockChecker. The class has no fields; every method reads only the entity it is given.
 */
package com.ralnonia.legends.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class LegendsMathHelper {

	/**
	 * True when field_70163_u exceeds field_70167_r by more than 0.4. For example, 65.5 against
	 * 65.0 gives true, while 65.3 against 65.0 gives false.
	 */
	public static boolean isFlyingUp(Entity entity) {
		return entity.field_70163_u > entity.field_70167_r + 0.4;
	}

	/**
	 * Both conditions must hold: field_70163_u must be more than 0.4 below field_70167_r, and
	 * func_70093_af() must return true. A drop of 1.0 with func_70093_af() false still returns
	 * false.
	 */
	public static boolean isFlyingDown(Entity entity) {
		return entity.field_70163_u + 0.4 < entity.field_70167_r && entity.func_70093_af();
	}

	/**
	 * Gives the same result as underBlockChecker for the same entity and adds no check of its own.
	 */
	public static boolean isBlockUnderneath(EntityLivingBase entity) {
		return underBlockChecker(entity);
	}

	/**
	 * Each coordinate is cast before the offset is subtracted, so field_70163_u 64.9 checks the
	 * cells at 60 to 63. x and z are floored, so -1.5 becomes -2, the column the entity stands in.
	 */
	public static boolean underBlockChecker(EntityLivingBase entity) {
		return entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 4, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 3, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 2, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 1, (int) Math.floor(entity.field_70161_v)) && !entity.field_70124_G;
	}

	/**
	 * A shorter form of underBlockChecker that tests only the two cells one and two below the cast
	 * field_70163_u. It still requires field_70124_G to be false.
	 */
	public static boolean underBlockChecker2(EntityLivingBase entity) {
		return entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 2, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 1, (int) Math.floor(entity.field_70161_v)) && !entity.field_70124_G;
	}

	/**
	 * The same column test stretched to six cells. With field_70163_u at 70.2, the cells at 64
	 * through 69 must all pass func_147437_c. The deepest cell is tested first, so a miss low in
	 * the column ends evaluation soonest.
	 */
	public static boolean underBlockCheckerFlight(EntityLivingBase entity) {
		return entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 6, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 5, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 4, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 3, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 2, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 1, (int) Math.floor(entity.field_70161_v)) && !entity.field_70124_G;
	}

	/**
	 * Ten cells are tested, from 10 below the cast field_70163_u up to 1 below it. At 80.0, that
	 * is the cells at 70 through 79, and field_70124_G must also be false.
	 */
	public static boolean underBlockCheckerFlightBig(EntityLivingBase entity) {
		return entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 10, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 9, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 8, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 7, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 6, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 5, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 4, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 3, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 2, (int) Math.floor(entity.field_70161_v))
			&& entity.field_70170_p.func_147437_c((int) Math.floor(entity.field_70165_t), (int) entity.field_70163_u - 1, (int) Math.floor(entity.field_70161_v)) && !entity.field_70124_G;
	}

	/**
	 * Tests a single cell, distance below the cast field_70163_u, and does not consult
	 * field_70124_G. A distance of 0 probes the entity's own truncated height, and a negative
	 * distance probes above it.
	 */
	public static boolean isBlockUnderneath(EntityPlayer player, int distance) {
		return player.field_70170_p.func_147437_c((int) Math.floor(player.field_70165_t), (int) player.field_70163_u - distance, (int) Math.floor(player.field_70161_v));
	}

	/**
	 * func_70090_H() is evaluated first, and the block lookups run only when it returns true. The
	 * cell at the cast height and the cell one above must both be the Blocks.field_150355_j
	 * instance, compared by reference.
	 */
	public static boolean isUnderwater(EntityPlayer player) {
		return player.func_70090_H() && player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 1, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j;
	}

	/**
	 * Eight cells must all be Blocks.field_150355_j, at offsets 0 to +7 from the cast
	 * field_70163_u. They are read from the top down, once func_70090_H() has passed. At
	 * field_70163_u 20.5, the cells at 20 through 27 are checked.
	 */
	public static boolean isInDeepWater(EntityPlayer player) {
		return player.func_70090_H() && player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 7, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 6, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 5, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 4, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 3, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 2, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 1, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j;
	}

	/**
	 * The same check as isInDeepWater stretched to eleven cells, at offsets 0 to +10. At
	 * field_70163_u 20.5, the cells at 20 through 30 must all match.
	 */
	public static boolean isInDeepWaterPressure(EntityPlayer player) {
		return player.func_70090_H() && player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 10, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 9, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 8, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 7, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 6, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 5, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 4, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 3, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 2, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u + 1, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j
			&& player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u, (int) Math.floor(player.field_70161_v)) == Blocks.field_150355_j;
	}

	/**
	 * Compares the raw double field_70163_u with max using a strict >. With max 256, a height of
	 * 256.0 returns false and 256.01 returns true.
	 */
	public static boolean altitudeCap(EntityPlayer player, int max) {
		return player.field_70163_u > max ? true : false;
	}

	/**
	 * Clamps value to the range [min, max], testing max first. For example, setRange(12, 0, 10)
	 * gives 10, setRange(-3, 0, 10) gives 0, and setRange(4, 0, 10) gives 4.
	 */
	public static int setRange(int value, int min, int max) {
		return value > max ? max : value < min ? min : value;
	}

	/**
	 * Same clamp for floats. A NaN value fails both comparisons, so it is returned unchanged.
	 */
	public static float setRange(float value, float min, float max) {
		return value > max ? max : value < min ? min : value;
	}

	/**
	 * Always false while field_72995_K is true. Otherwise it matches either of the two block
	 * constants in the cell containing the player's position.
	 */
	public static boolean isInLava(EntityPlayer player) {
		// The second func_147439_a lookup runs only when the first comparison fails, because ||
		// short-circuits.
		return !player.field_70170_p.field_72995_K && (player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u,
			(int) Math.floor(player.field_70161_v)) == Blocks.field_150353_l ||
			player.field_70170_p.func_147439_a((int) Math.floor(player.field_70165_t), (int) player.field_70163_u, (int) Math.floor(player.field_70161_v)) == Blocks.field_150356_k);
	}

	/**
	 * The end point is the start from func_70666_h plus the vector from func_70676_i scaled by
	 * distance. For example, a vector of (0, 0, 1) with distance 5 puts the end five units along
	 * z. Both calls take the same partialTicks, so the start and the direction refer to the same
	 * moment.
	 */
	public static MovingObjectPosition rayTrace(EntityLivingBase entity, double distance, float partialTicks) {
		Vec3 vec3 = entity.func_70666_h(partialTicks);
		Vec3 vec31 = entity.func_70676_i(partialTicks);
		Vec3 vec32 = vec3.func_72441_c(vec31.field_72450_a * distance, vec31.field_72448_b * distance, vec31.field_72449_c * distance);
		// The start and end are passed to func_147447_a with the flags false, false, true, and its
		// result is returned unchanged.
		return entity.field_70170_p.func_147447_a(vec3, vec32, false, false, true);
	}

}
