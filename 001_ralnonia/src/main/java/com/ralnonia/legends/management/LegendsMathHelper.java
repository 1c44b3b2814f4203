/*
 * Static helpers that inspect blocks around an entity, compare its y with field_70167_r, clamp
 * numbers and trace a ray from it. The column checks test a fixed run of blocks below y with
 * func_147437_c and also require field_70124_G to be false; the water checks need func_70090_H
 * plus a run of blocks from y upward, matched by material or by exact block; the lava, fire and
 * standing-on checks read one block. There are no fields, so no state is kept; each method reads
 * the entity's world directly.
 */
package com.ralnonia.legends.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * Block lookups floor x and z with MathHelper.func_76128_c, so x = -0.5 reads column -1, not 0. Some
 * still cast y with (int), which differs only below y = 0.
 */
public class LegendsMathHelper{


	/**
	 * True only when y exceeds field_70167_r by more than 0.4: 10.5 against 10.0 passes, 10.4
	 * against 10.0 does not.
	 */
	public static boolean isFlyingUp(Entity entity){

		return entity.field_70163_u > entity.field_70167_r + 0.4;

	}

	/**
	 * Same 0.4 margin in the other direction, but func_70093_af must also be true, so a drop with
	 * it false returns false.
	 */
	public static boolean isFlyingDown(Entity entity){

		return entity.field_70163_u + 0.4 < entity.field_70167_r && entity.func_70093_af();

	}

	/**
	 * Delegates to the four-block column check; the two-argument overload for EntityPlayer is a
	 * different single-block test.
	 */
	public static boolean isBlockUnderneath(EntityLivingBase entity){

		return underBlockChecker(entity);

	}

	/**
	 * True only when func_147437_c holds at y-4, y-3, y-2 and y-1 in the entity's column and
	 * field_70124_G is false. The && chain tests the deepest block first and stops at the first
	 * failure. Because y is cast, y = -0.5 gives 0, so blocks -4 to -1 are read rather than -5 to
	 * -2.
	 */
	public static boolean underBlockChecker(EntityLivingBase entity){

		return (entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 4, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 3, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 2, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 1, MathHelper.func_76128_c(entity.field_70161_v))) && !entity.field_70124_G;

	}
	/**
	 * Same rule over just y-2 and y-1.
	 */
	public static boolean underBlockChecker2(EntityLivingBase entity){

		return (entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 2, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 1, MathHelper.func_76128_c(entity.field_70161_v))) && !entity.field_70124_G;

	}
	/**
	 * Same rule over six blocks, y-6 to y-1.
	 */
	public static boolean underBlockCheckerFlight(EntityLivingBase entity){

		return (entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 6, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 5, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 4, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 3, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 2, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 1, MathHelper.func_76128_c(entity.field_70161_v))) && !entity.field_70124_G;

	}
	/**
	 * Same rule over ten blocks, y-10 to y-1, costing up to ten block lookups per call.
	 */
	public static boolean underBlockCheckerFlightBig(EntityLivingBase entity){

		return (entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 10, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 9, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 8, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 7, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 6, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 5, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 4, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 3, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 2, MathHelper.func_76128_c(entity.field_70161_v))) &&
			(entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u - 1, MathHelper.func_76128_c(entity.field_70161_v))) && !entity.field_70124_G;

	}

	/**
	 * Tests one block at y minus distance with no field_70124_G check; distance 0 reads the
	 * player's own block and a negative distance reads above it.
	 */
	public static boolean isBlockUnderneath(EntityPlayer player, int distance){

		return (player.field_70170_p.func_147437_c(MathHelper.func_76128_c(player.field_70165_t), (int)player.field_70163_u - distance, MathHelper.func_76128_c(player.field_70161_v)));


	}

	/**
	 * Requires func_70090_H and material field_151586_h at both the floored y block and the one
	 * above. Unlike the column checks y is floored here, so y = -0.5 starts at block -1.
	 */
	public static boolean isUnderwater(EntityLivingBase entity){

		return (
			entity.func_70090_H() &&
			entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) + 1, MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h &&
			entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v)).func_149688_o() == Material.field_151586_h
		);

	}

	/**
	 * Same material test over eight blocks, floored y to y+7, checked from the top down so a
	 * different block high above stops the chain early.
	 */
	public static boolean isInDeepWater(EntityPlayer player){

		return (
			player.func_70090_H() &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 7, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 6, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 5, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 4, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 3, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 2, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h
		);

	}

	/**
	 * Eleven blocks, floored y to y+10, compared by identity with Blocks.field_150355_j rather
	 * than by material, so a block sharing that material but being another Block object passes
	 * isInDeepWater yet fails here.
	 */
	public static boolean isInDeepWaterPressure(EntityPlayer player){

		return (
			player.func_70090_H() &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 10, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 9, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 8, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 7, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 6, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 5, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 4, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 3, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 2, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j &&
			player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) == Blocks.field_150355_j
		);

	}

	/**
	 * Both must hold: func_72937_j at the floored position and y strictly above max. With max 200,
	 * y 200.0 fails and 200.5 can pass.
	 */
	public static boolean altitudeCap(EntityPlayer player, int max){

		return player.field_70170_p.func_72937_j(
					MathHelper.func_76128_c(player.field_70165_t),
					MathHelper.func_76128_c(player.field_70163_u),
					MathHelper.func_76128_c(player.field_70161_v)) &&
					player.field_70163_u > max;

	}

	/**
	 * Checks max before min: setRange(12, 0, 10) gives 10 and setRange(-3, 0, 10) gives 0. If min
	 * exceeds max, say 5 and 3, a value of 4 returns 3 and a value of 1 returns 5.
	 */
	public static int setRange(int value, int min, int max){

		return value > max ? max : value < min ? min : value;


	}

	/**
	 * Float twin with the same order; a NaN value fails both comparisons and is returned as NaN.
	 */
	public static float setRange(float value, float min, float max){

		return value > max ? max : value < min ? min : value;


	}

	/**
	 * False whenever the world's field_72995_K is true. Otherwise reads the block at floored x, z
	 * and cast y, looking it up again for the second comparison, and matches either of two fixed
	 * Blocks entries.
	 */
	public static boolean isInLava(EntityLivingBase entity) {
		return !entity.field_70170_p.field_72995_K && (entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u, MathHelper.func_76128_c(entity.field_70161_v)) == Blocks.field_150353_l || entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), (int)entity.field_70163_u, MathHelper.func_76128_c(entity.field_70161_v)) == Blocks.field_150356_k);
	}

	/**
	 * Same field_72995_K guard, but y is floored and the match is instanceof BlockFire, so
	 * subclasses of BlockFire count too.
	 */
	public static boolean isInFire(EntityLivingBase entity) {
		return !entity.field_70170_p.field_72995_K && entity.field_70170_p.func_147439_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v)) instanceof BlockFire;
	}

	/**
	 * The end point is the func_70666_h start plus the func_70676_i vector scaled by distance;
	 * with that vector at (0, 0, 1) and distance 5, the end lies 5 further along z.
	 * LegendsEntityRenderer builds vec32 the same way.
	 */
	public static MovingObjectPosition rayTrace(EntityLivingBase entity, double distance, float partialTicks)
	{

		Vec3 vec3 = entity.func_70666_h(partialTicks);
		Vec3 vec31 = entity.func_70676_i(partialTicks);
		Vec3 vec32 = vec3.func_72441_c(vec31.field_72450_a * distance, vec31.field_72448_b * distance, vec31.field_72449_c * distance);

		return entity.field_70170_p.func_147447_a(vec3, vec32, false, false, true);

	}

	/**
	 * The block one below, with x and z floored.
	 */
	public static Block getBlockStandingOn(EntityPlayer player){

		// With y = 64.9 the cast gives 64, so block 63 is read, the same block as for y = 64.0.
		return player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), (int)player.field_70163_u - 1, MathHelper.func_76128_c(player.field_70161_v));

	}


}
