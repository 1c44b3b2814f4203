/*
 * Builds a fixed block structure 7 wide on x, 11 long on z and 5 high on y into a World, when a
 * WorldGenerator run is aimed at an origin whose ground passes a three-point field_150349_c test.
 * The single generate method reads three floor positions and then writes every position of the box
 * in a fixed order. Layer y+0 is written first, up to y+4; each layer goes row by row from z+0 to
 * z+10, and each row from x+0 to x+6. Most placements are followed by a func_72921_c call on the
 * same position with two equal numbers; the rest are left as func_147449_b put them. No state is
 * kept between calls, and the method reports true whether or not it built.
 */
package com.ralnonia.superheroes.dimensions.management.wakanda;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Holds no fields, so one instance can serve any number of origins and worlds; everything the
 * build needs arrives through the generate arguments.
 */
public class WorldGenWakandanHut2 extends WorldGenerator
{
	/**
	 * Gets its result from one guard followed by a straight-line build with no loops or further
	 * branches. Every position is an offset from (x, y, z), so the box spans x to x+6, y to y+4
	 * and z to z+10, with the origin as its low corner on all three axes. No table drives the
	 * calls, so moving the structure only needs a different origin, while changing its shape means
	 * editing the individual calls.
	 */
	@Override
	public boolean func_76484_a(final World world, final Random rand, final int x, final int y, final int z)
	{
		// Only three positions are tested, all on layer y+0: the origin, two steps along x and two
		// steps along z. Each must hold exactly field_150349_c, compared by reference. The other
		// 74 floor positions and every position above them are never read, so whatever they hold
		// is overwritten. For an origin at (100, 64, 200), the test reads (100, 64, 200), (102,
		// 64, 200) and (100, 64, 202). The build replaces the origin with field_150322_A, so a
		// later call with the same origin fails this test and places nothing.
		if ((world.func_147439_a(x, y, z) == Blocks.field_150349_c) && (world.func_147439_a(x + 2, y, z) == Blocks.field_150349_c) && (world.func_147439_a(x, y, z + 2) == Blocks.field_150349_c))
		{
			// Layer y+0 fills all 77 of its positions, including the three the guard just read, so
			// the bottom of the structure sits at y itself rather than on top of it. Most interior
			// cells get field_150322_A with 2, 2, while the x+0 and x+6 edges carry
			// field_150372_bz, field_150333_U and field_150406_ce.
			world.func_147449_b(x + 0, y + 0, z + 0, Blocks.field_150322_A);
			// In this method, each func_72921_c call names the same position as the func_147449_b
			// directly before it and passes its two numbers equal, so it touches only that one
			// cell.
			world.func_72921_c(x + 0, y + 0, z + 0, 2, 2);
			// Row z+0 mixes field_150322_A and field_150372_bz, with field_150322_A at x+0, x+4
			// and x+6, and every cell of the row gets 2, 2.
			world.func_147449_b(x + 1, y + 0, z + 0, Blocks.field_150372_bz);
			world.func_72921_c(x + 1, y + 0, z + 0, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 0, Blocks.field_150372_bz);
			world.func_72921_c(x + 2, y + 0, z + 0, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 0, Blocks.field_150372_bz);
			world.func_72921_c(x + 3, y + 0, z + 0, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 0, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 0, Blocks.field_150372_bz);
			world.func_72921_c(x + 5, y + 0, z + 0, 2, 2);
			world.func_147449_b(x + 6, y + 0, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 0, z + 0, 2, 2);
			// From here on, the x+0 cells of rows z+1, z+2, z+3, z+5 and z+9 place field_150372_bz
			// with no func_72921_c after it. The matching x+6 cells in rows z+1, z+3, z+5 and z+9
			// get 1, 1 instead. A cell without a follow-up call keeps whatever value func_147449_b
			// leaves, so adding or removing a func_72921_c line changes that cell.
			world.func_147449_b(x + 0, y + 0, z + 1, Blocks.field_150372_bz);
			world.func_147449_b(x + 1, y + 0, z + 1, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 0, z + 1, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 1, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 1, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 1, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 0, z + 1, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 1, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 1, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 1, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 0, z + 1, 2, 2);
			world.func_147449_b(x + 6, y + 0, z + 1, Blocks.field_150372_bz);
			world.func_72921_c(x + 6, y + 0, z + 1, 1, 1);
			world.func_147449_b(x + 0, y + 0, z + 2, Blocks.field_150372_bz);
			world.func_147449_b(x + 1, y + 0, z + 2, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 0, z + 2, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 2, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 2, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 2, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 0, z + 2, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 2, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 2, 2, 2);
			// Row z+2 breaks the edge pattern: x+5 gets field_150406_ce with 14, 14, and x+6 gets
			// field_150333_U with no follow-up call. The same field_150406_ce with 14, 14 appears
			// on this layer again at (x+1, z+7), (x+5, z+7) and (x+3, z+9).
			world.func_147449_b(x + 5, y + 0, z + 2, Blocks.field_150406_ce);
			world.func_72921_c(x + 5, y + 0, z + 2, 14, 14);
			world.func_147449_b(x + 6, y + 0, z + 2, Blocks.field_150333_U);
			world.func_147449_b(x + 0, y + 0, z + 3, Blocks.field_150372_bz);
			world.func_147449_b(x + 1, y + 0, z + 3, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 0, z + 3, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 3, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 3, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 3, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 0, z + 3, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 3, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 3, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 3, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 0, z + 3, 2, 2);
			world.func_147449_b(x + 6, y + 0, z + 3, Blocks.field_150372_bz);
			world.func_72921_c(x + 6, y + 0, z + 3, 1, 1);
			// Row z+4 is the only row of this layer that is field_150322_A with 2, 2 from x+0 to
			// x+6. Its x+4 cell starts one of two columns that hold field_150322_A with 2, 2 on
			// every layer from y+0 to y+4; the other starts at (x+4, z+0).
			world.func_147449_b(x + 0, y + 0, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 0, y + 0, z + 4, 2, 2);
			world.func_147449_b(x + 1, y + 0, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 0, z + 4, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 4, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 0, z + 4, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 4, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 0, z + 4, 2, 2);
			world.func_147449_b(x + 6, y + 0, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 0, z + 4, 2, 2);
			world.func_147449_b(x + 0, y + 0, z + 5, Blocks.field_150372_bz);
			world.func_147449_b(x + 1, y + 0, z + 5, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 0, z + 5, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 5, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 5, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 5, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 0, z + 5, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 5, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 5, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 5, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 0, z + 5, 2, 2);
			world.func_147449_b(x + 6, y + 0, z + 5, Blocks.field_150372_bz);
			world.func_72921_c(x + 6, y + 0, z + 5, 1, 1);
			// Rows z+6 to z+8 switch both edges to field_150333_U. Rows z+6 and z+8 give those
			// edge cells 1, 1. Row z+7 gives its edge cells no follow-up call, and it flanks three
			// field_150322_A cells with field_150406_ce at x+1 and x+5.
			world.func_147449_b(x + 0, y + 0, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 0, z + 6, 1, 1);
			world.func_147449_b(x + 1, y + 0, z + 6, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 0, z + 6, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 6, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 6, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 6, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 0, z + 6, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 6, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 6, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 6, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 0, z + 6, 2, 2);
			world.func_147449_b(x + 6, y + 0, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 0, z + 6, 1, 1);
			world.func_147449_b(x + 0, y + 0, z + 7, Blocks.field_150333_U);
			world.func_147449_b(x + 1, y + 0, z + 7, Blocks.field_150406_ce);
			world.func_72921_c(x + 1, y + 0, z + 7, 14, 14);
			world.func_147449_b(x + 2, y + 0, z + 7, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 7, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 7, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 0, z + 7, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 7, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 7, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 7, Blocks.field_150406_ce);
			world.func_72921_c(x + 5, y + 0, z + 7, 14, 14);
			world.func_147449_b(x + 6, y + 0, z + 7, Blocks.field_150333_U);
			world.func_147449_b(x + 0, y + 0, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 0, z + 8, 1, 1);
			world.func_147449_b(x + 1, y + 0, z + 8, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 0, z + 8, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 8, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 8, 2, 2);
			world.func_147449_b(x + 3, y + 0, z + 8, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 0, z + 8, 2, 2);
			world.func_147449_b(x + 4, y + 0, z + 8, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 8, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 8, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 0, z + 8, 2, 2);
			world.func_147449_b(x + 6, y + 0, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 0, z + 8, 1, 1);
			world.func_147449_b(x + 0, y + 0, z + 9, Blocks.field_150372_bz);
			world.func_147449_b(x + 1, y + 0, z + 9, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 0, z + 9, 2, 2);
			world.func_147449_b(x + 2, y + 0, z + 9, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 0, z + 9, 2, 2);
			// The centre cell of row z+9 is field_150406_ce with 14, 14. The same block and value
			// stand above it at y+1 and y+3 in this column, with the block looked up by the number
			// 160 at y+2 between them.
			world.func_147449_b(x + 3, y + 0, z + 9, Blocks.field_150406_ce);
			world.func_72921_c(x + 3, y + 0, z + 9, 14, 14);
			world.func_147449_b(x + 4, y + 0, z + 9, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 0, z + 9, 2, 2);
			world.func_147449_b(x + 5, y + 0, z + 9, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 0, z + 9, 2, 2);
			world.func_147449_b(x + 6, y + 0, z + 9, Blocks.field_150372_bz);
			world.func_72921_c(x + 6, y + 0, z + 9, 1, 1);
			// Row z+10 closes the floor with field_150322_A at both corners and field_150372_bz
			// with 3, 3 at x+1 and x+5. Field_150333_U runs across x+2 to x+4, and only the centre
			// cell of that run has no follow-up call.
			world.func_147449_b(x + 0, y + 0, z + 10, Blocks.field_150322_A);
			world.func_72921_c(x + 0, y + 0, z + 10, 2, 2);
			world.func_147449_b(x + 1, y + 0, z + 10, Blocks.field_150372_bz);
			world.func_72921_c(x + 1, y + 0, z + 10, 3, 3);
			world.func_147449_b(x + 2, y + 0, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 2, y + 0, z + 10, 1, 1);
			world.func_147449_b(x + 3, y + 0, z + 10, Blocks.field_150333_U);
			world.func_147449_b(x + 4, y + 0, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 0, z + 10, 1, 1);
			world.func_147449_b(x + 5, y + 0, z + 10, Blocks.field_150372_bz);
			world.func_72921_c(x + 5, y + 0, z + 10, 3, 3);
			world.func_147449_b(x + 6, y + 0, z + 10, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 0, z + 10, 2, 2);
			// Layer y+1 begins. From here on, many cells are set to field_150350_a with no
			// follow-up call. These writes replace whatever stood inside the box, so a cell listed
			// with field_150350_a does not keep the terrain that was there, and removing such a
			// line would leave that cell as the world had it.
			world.func_147449_b(x + 0, y + 1, z + 0, Blocks.field_150334_T);
			world.func_147449_b(x + 1, y + 1, z + 0, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 1, z + 0, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 1, z + 0, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 1, z + 0, 8, 8);
			// This x+4 cell continues the field_150322_A column begun on the floor at (x+4, z+0);
			// the column repeats at y+2, y+3 and y+4.
			world.func_147449_b(x + 4, y + 1, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 1, z + 0, 2, 2);
			world.func_147449_b(x + 5, y + 1, z + 0, Blocks.field_150333_U);
			world.func_147449_b(x + 6, y + 1, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 1, z + 0, 2, 2);
			world.func_147449_b(x + 0, y + 1, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 1, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 1, z + 1, Blocks.field_150350_a);
			// Rows z+1 to z+3 of this layer put field_150353_l in a line at x+4. On the x+3 side
			// are field_150417_aV, field_150406_ce with 9, 9 and field_150417_aV; on the x+5 side
			// are field_150405_ch, field_150406_ce with 14, 14 and field_150405_ch. The
			// field_150353_l cells sit on field_150322_A floor cells, under field_150333_U,
			// field_150350_a and field_150333_U on layer y+2.
			world.func_147449_b(x + 3, y + 1, z + 1, Blocks.field_150417_aV);
			world.func_147449_b(x + 4, y + 1, z + 1, Blocks.field_150353_l);
			world.func_147449_b(x + 5, y + 1, z + 1, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 1, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 1, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 1, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 1, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 1, z + 2, Blocks.field_150406_ce);
			world.func_72921_c(x + 3, y + 1, z + 2, 9, 9);
			world.func_147449_b(x + 4, y + 1, z + 2, Blocks.field_150353_l);
			world.func_147449_b(x + 5, y + 1, z + 2, Blocks.field_150406_ce);
			world.func_72921_c(x + 5, y + 1, z + 2, 14, 14);
			world.func_147449_b(x + 6, y + 1, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 1, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 1, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 1, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 1, z + 3, Blocks.field_150417_aV);
			world.func_147449_b(x + 4, y + 1, z + 3, Blocks.field_150353_l);
			world.func_147449_b(x + 5, y + 1, z + 3, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 1, z + 3, Blocks.field_150350_a);
			// Row z+4 is the first to use field_150362_t, with 7, 7 at x+0. Everywhere
			// field_150362_t appears later, it gets either 7, 7 or 15, 15. The x+1 and x+3 cells
			// take field_150333_U with 8, 8, and x+4 continues the second field_150322_A column.
			world.func_147449_b(x + 0, y + 1, z + 4, Blocks.field_150362_t);
			world.func_72921_c(x + 0, y + 1, z + 4, 7, 7);
			world.func_147449_b(x + 1, y + 1, z + 4, Blocks.field_150333_U);
			world.func_72921_c(x + 1, y + 1, z + 4, 8, 8);
			world.func_147449_b(x + 2, y + 1, z + 4, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 1, z + 4, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 1, z + 4, 8, 8);
			world.func_147449_b(x + 4, y + 1, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 1, z + 4, 2, 2);
			world.func_147449_b(x + 5, y + 1, z + 4, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 1, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 1, z + 4, 2, 2);
			world.func_147449_b(x + 0, y + 1, z + 5, Blocks.field_150350_a);
			// In rows z+5 to z+9 of this layer, the x+1 and x+5 cells hold field_150405_ch or
			// field_150406_ce, while the x+0 and x+6 cells stay field_150350_a.
			world.func_147449_b(x + 1, y + 1, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 1, z + 5, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 1, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 4, y + 1, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 5, y + 1, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 1, z + 5, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 1, z + 6, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 1, z + 6, Blocks.field_150405_ch);
			// Field_150404_cg covers x+2 and x+3 in rows z+6 to z+8, except at (x+3, z+8). Each of
			// these cells gets 14, 14, apart from (x+3, z+7), which gets 13, 13.
			world.func_147449_b(x + 2, y + 1, z + 6, Blocks.field_150404_cg);
			world.func_72921_c(x + 2, y + 1, z + 6, 14, 14);
			world.func_147449_b(x + 3, y + 1, z + 6, Blocks.field_150404_cg);
			world.func_72921_c(x + 3, y + 1, z + 6, 14, 14);
			// Field_150460_al with 4, 4 fills x+4 in rows z+6 and z+7. The next cell along z, at
			// z+8, holds field_150422_aJ, and the cell above that gets field_150452_aw on the next
			// layer.
			world.func_147449_b(x + 4, y + 1, z + 6, Blocks.field_150460_al);
			world.func_72921_c(x + 4, y + 1, z + 6, 4, 4);
			world.func_147449_b(x + 5, y + 1, z + 6, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 1, z + 6, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 1, z + 7, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 1, z + 7, Blocks.field_150406_ce);
			world.func_72921_c(x + 1, y + 1, z + 7, 14, 14);
			world.func_147449_b(x + 2, y + 1, z + 7, Blocks.field_150404_cg);
			world.func_72921_c(x + 2, y + 1, z + 7, 14, 14);
			world.func_147449_b(x + 3, y + 1, z + 7, Blocks.field_150404_cg);
			world.func_72921_c(x + 3, y + 1, z + 7, 13, 13);
			world.func_147449_b(x + 4, y + 1, z + 7, Blocks.field_150460_al);
			world.func_72921_c(x + 4, y + 1, z + 7, 4, 4);
			world.func_147449_b(x + 5, y + 1, z + 7, Blocks.field_150406_ce);
			world.func_72921_c(x + 5, y + 1, z + 7, 14, 14);
			world.func_147449_b(x + 6, y + 1, z + 7, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 1, z + 8, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 1, z + 8, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 1, z + 8, Blocks.field_150404_cg);
			world.func_72921_c(x + 2, y + 1, z + 8, 14, 14);
			// This is the only field_150372_bz on layer y+1, and it gets 2, 2.
			world.func_147449_b(x + 3, y + 1, z + 8, Blocks.field_150372_bz);
			world.func_72921_c(x + 3, y + 1, z + 8, 2, 2);
			world.func_147449_b(x + 4, y + 1, z + 8, Blocks.field_150422_aJ);
			world.func_147449_b(x + 5, y + 1, z + 8, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 1, z + 8, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 1, z + 9, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 1, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 1, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 3, y + 1, z + 9, Blocks.field_150406_ce);
			world.func_72921_c(x + 3, y + 1, z + 9, 14, 14);
			world.func_147449_b(x + 4, y + 1, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 5, y + 1, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 1, z + 9, Blocks.field_150350_a);
			// Row z+10 of this layer is mostly field_150350_a; only x+0 holds field_150322_A with
			// 2, 2, and only x+6 holds field_150362_t with 15, 15.
			world.func_147449_b(x + 0, y + 1, z + 10, Blocks.field_150322_A);
			world.func_72921_c(x + 0, y + 1, z + 10, 2, 2);
			world.func_147449_b(x + 1, y + 1, z + 10, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 1, z + 10, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 1, z + 10, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 1, z + 10, Blocks.field_150350_a);
			world.func_147449_b(x + 5, y + 1, z + 10, Blocks.field_150350_a);
			world.func_147449_b(x + 6, y + 1, z + 10, Blocks.field_150362_t);
			world.func_72921_c(x + 6, y + 1, z + 10, 15, 15);
			// Layer y+2 opens with field_150372_bz at (x+0, z+0) and no follow-up call. In the
			// same row, x+4 keeps the field_150322_A column, x+5 takes field_150333_U with 8, 8
			// and x+6 takes field_150362_t with 15, 15.
			world.func_147449_b(x + 0, y + 2, z + 0, Blocks.field_150372_bz);
			world.func_147449_b(x + 1, y + 2, z + 0, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 2, z + 0, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 0, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 2, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 2, z + 0, 2, 2);
			world.func_147449_b(x + 5, y + 2, z + 0, Blocks.field_150333_U);
			world.func_72921_c(x + 5, y + 2, z + 0, 8, 8);
			world.func_147449_b(x + 6, y + 2, z + 0, Blocks.field_150362_t);
			world.func_72921_c(x + 6, y + 2, z + 0, 15, 15);
			world.func_147449_b(x + 0, y + 2, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 2, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 2, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 1, Blocks.field_150350_a);
			// Rows z+1 and z+3 put field_150333_U with 8, 8 at x+4 and x+6, on either side of
			// field_150405_ch at x+5. Row z+2 between them is field_150350_a everywhere except
			// x+5, which gets field_150406_ce with 14, 14. One layer up, the same x+5 cells
			// repeat, while the x+4 and x+6 cells change block.
			world.func_147449_b(x + 4, y + 2, z + 1, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 2, z + 1, 8, 8);
			world.func_147449_b(x + 5, y + 2, z + 1, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 2, z + 1, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 2, z + 1, 8, 8);
			world.func_147449_b(x + 0, y + 2, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 2, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 2, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 2, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 5, y + 2, z + 2, Blocks.field_150406_ce);
			world.func_72921_c(x + 5, y + 2, z + 2, 14, 14);
			world.func_147449_b(x + 6, y + 2, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 2, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 2, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 2, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 2, z + 3, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 2, z + 3, 8, 8);
			world.func_147449_b(x + 5, y + 2, z + 3, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 2, z + 3, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 2, z + 3, 8, 8);
			// Field_150362_t with 15, 15 at (x+0, z+4) sits above the 7, 7 one placed at y+1. The
			// rest of x+1 to x+3 in this row is field_150350_a.
			world.func_147449_b(x + 0, y + 2, z + 4, Blocks.field_150362_t);
			world.func_72921_c(x + 0, y + 2, z + 4, 15, 15);
			world.func_147449_b(x + 1, y + 2, z + 4, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 2, z + 4, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 4, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 2, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 2, z + 4, 2, 2);
			world.func_147449_b(x + 5, y + 2, z + 4, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 2, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 2, z + 4, 2, 2);
			// Rows z+5 and z+9 of this layer end in field_150333_U with 8, 8 at both x+0 and x+6.
			// Between those ends, the x+1 and x+5 cells carry on the field_150405_ch and
			// field_150406_ce pattern from the layer below.
			world.func_147449_b(x + 0, y + 2, z + 5, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 2, z + 5, 8, 8);
			world.func_147449_b(x + 1, y + 2, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 2, z + 5, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 4, y + 2, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 5, y + 2, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 2, z + 5, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 2, z + 5, 8, 8);
			world.func_147449_b(x + 0, y + 2, z + 6, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 2, z + 6, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 2, z + 6, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 6, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 2, z + 6, Blocks.field_150350_a);
			world.func_147449_b(x + 5, y + 2, z + 6, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 2, z + 6, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 2, z + 7, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 2, z + 7, Blocks.field_150406_ce);
			world.func_72921_c(x + 1, y + 2, z + 7, 14, 14);
			world.func_147449_b(x + 2, y + 2, z + 7, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 7, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 2, z + 7, Blocks.field_150350_a);
			world.func_147449_b(x + 5, y + 2, z + 7, Blocks.field_150406_ce);
			world.func_72921_c(x + 5, y + 2, z + 7, 14, 14);
			world.func_147449_b(x + 6, y + 2, z + 7, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 2, z + 8, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 2, z + 8, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 2, z + 8, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 8, Blocks.field_150350_a);
			// Field_150452_aw goes here with no follow-up call, directly above the field_150422_aJ
			// at the same x and z on layer y+1. Because lower layers run first, that
			// field_150422_aJ already exists when this cell is written.
			world.func_147449_b(x + 4, y + 2, z + 8, Blocks.field_150452_aw);
			world.func_147449_b(x + 5, y + 2, z + 8, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 2, z + 8, Blocks.field_150350_a);
			world.func_147449_b(x + 0, y + 2, z + 9, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 2, z + 9, 8, 8);
			world.func_147449_b(x + 1, y + 2, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 2, z + 9, Blocks.field_150405_ch);
			// This is the only cell whose block comes from Block.func_149729_e with the number 160
			// rather than from a Blocks field, so it is resolved by number each time generate
			// runs. After placement it gets 13, 13 like the other paired calls.
			world.func_147449_b(x + 3, y + 2, z + 9, Block.func_149729_e(160));
			world.func_72921_c(x + 3, y + 2, z + 9, 13, 13);
			world.func_147449_b(x + 4, y + 2, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 5, y + 2, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 2, z + 9, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 2, z + 9, 8, 8);
			// Row z+10 closes this layer with field_150362_t at both corners, 7, 7 at x+0 and 15,
			// 15 at x+6. Field_150333_U with 8, 8 sits at x+1 and x+5, with field_150350_a between
			// them.
			world.func_147449_b(x + 0, y + 2, z + 10, Blocks.field_150362_t);
			world.func_72921_c(x + 0, y + 2, z + 10, 7, 7);
			world.func_147449_b(x + 1, y + 2, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 1, y + 2, z + 10, 8, 8);
			world.func_147449_b(x + 2, y + 2, z + 10, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 2, z + 10, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 2, z + 10, Blocks.field_150350_a);
			world.func_147449_b(x + 5, y + 2, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 5, y + 2, z + 10, 8, 8);
			world.func_147449_b(x + 6, y + 2, z + 10, Blocks.field_150362_t);
			world.func_72921_c(x + 6, y + 2, z + 10, 15, 15);
			// Layer y+3 begins. Here field_150372_bz gets 4, 4 at x+0 in rows z+0, z+5 and z+9,
			// and 5, 5 at x+6 in rows z+1, z+3, z+5 and z+9. It gets 6, 6 at (x+5, z+0) and 7, 7
			// at x+1 and x+5 of row z+10, so its value depends on which edge the cell lies on.
			world.func_147449_b(x + 0, y + 3, z + 0, Blocks.field_150372_bz);
			world.func_72921_c(x + 0, y + 3, z + 0, 4, 4);
			world.func_147449_b(x + 1, y + 3, z + 0, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 3, z + 0, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 3, z + 0, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 3, z + 0, 8, 8);
			world.func_147449_b(x + 4, y + 3, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 3, z + 0, 2, 2);
			world.func_147449_b(x + 5, y + 3, z + 0, Blocks.field_150372_bz);
			world.func_72921_c(x + 5, y + 3, z + 0, 6, 6);
			world.func_147449_b(x + 6, y + 3, z + 0, Blocks.field_150362_t);
			world.func_72921_c(x + 6, y + 3, z + 0, 7, 7);
			world.func_147449_b(x + 0, y + 3, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 3, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 3, z + 1, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 3, z + 1, Blocks.field_150350_a);
			// Field_150390_bg with 4, 4 appears only at (x+4, z+1) and (x+4, z+3), each resting on
			// a field_150333_U with 8, 8 from layer y+2.
			world.func_147449_b(x + 4, y + 3, z + 1, Blocks.field_150390_bg);
			world.func_72921_c(x + 4, y + 3, z + 1, 4, 4);
			world.func_147449_b(x + 5, y + 3, z + 1, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 3, z + 1, Blocks.field_150372_bz);
			world.func_72921_c(x + 6, y + 3, z + 1, 5, 5);
			world.func_147449_b(x + 0, y + 3, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 3, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 3, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 3, z + 2, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 3, z + 2, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 3, z + 2, 8, 8);
			world.func_147449_b(x + 5, y + 3, z + 2, Blocks.field_150406_ce);
			world.func_72921_c(x + 5, y + 3, z + 2, 14, 14);
			world.func_147449_b(x + 6, y + 3, z + 2, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 3, z + 2, 8, 8);
			world.func_147449_b(x + 0, y + 3, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 1, y + 3, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 2, y + 3, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 3, z + 3, Blocks.field_150350_a);
			world.func_147449_b(x + 4, y + 3, z + 3, Blocks.field_150390_bg);
			world.func_72921_c(x + 4, y + 3, z + 3, 4, 4);
			world.func_147449_b(x + 5, y + 3, z + 3, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 3, z + 3, Blocks.field_150372_bz);
			world.func_72921_c(x + 6, y + 3, z + 3, 5, 5);
			// Row z+4 holds field_150322_A with 2, 2 at x+0, x+4 and x+6. Field_150372_bz sits at
			// x+1 with 5, 5 and at x+3 with 4, 4, and x+2 is field_150350_a.
			world.func_147449_b(x + 0, y + 3, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 0, y + 3, z + 4, 2, 2);
			world.func_147449_b(x + 1, y + 3, z + 4, Blocks.field_150372_bz);
			world.func_72921_c(x + 1, y + 3, z + 4, 5, 5);
			world.func_147449_b(x + 2, y + 3, z + 4, Blocks.field_150350_a);
			world.func_147449_b(x + 3, y + 3, z + 4, Blocks.field_150372_bz);
			world.func_72921_c(x + 3, y + 3, z + 4, 4, 4);
			world.func_147449_b(x + 4, y + 3, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 3, z + 4, 2, 2);
			world.func_147449_b(x + 5, y + 3, z + 4, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 3, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 3, z + 4, 2, 2);
			world.func_147449_b(x + 0, y + 3, z + 5, Blocks.field_150372_bz);
			world.func_72921_c(x + 0, y + 3, z + 5, 4, 4);
			world.func_147449_b(x + 1, y + 3, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 3, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 3, y + 3, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 4, y + 3, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 5, y + 3, z + 5, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 3, z + 5, Blocks.field_150372_bz);
			world.func_72921_c(x + 6, y + 3, z + 5, 5, 5);
			// Rows z+6 and z+8 are field_150333_U with 9, 9, except for field_150322_A with 2, 2
			// at x+1 and x+5. Row z+7 between them matches in its three centre cells, takes
			// field_150406_ce with 14, 14 at x+1 and x+5, and uses field_150333_U with 8, 8 at
			// x+0.
			world.func_147449_b(x + 0, y + 3, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 3, z + 6, 9, 9);
			world.func_147449_b(x + 1, y + 3, z + 6, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 3, z + 6, 2, 2);
			world.func_147449_b(x + 2, y + 3, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 2, y + 3, z + 6, 9, 9);
			world.func_147449_b(x + 3, y + 3, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 3, z + 6, 9, 9);
			world.func_147449_b(x + 4, y + 3, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 3, z + 6, 9, 9);
			world.func_147449_b(x + 5, y + 3, z + 6, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 3, z + 6, 2, 2);
			world.func_147449_b(x + 6, y + 3, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 3, z + 6, 9, 9);
			world.func_147449_b(x + 0, y + 3, z + 7, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 3, z + 7, 8, 8);
			world.func_147449_b(x + 1, y + 3, z + 7, Blocks.field_150406_ce);
			world.func_72921_c(x + 1, y + 3, z + 7, 14, 14);
			world.func_147449_b(x + 2, y + 3, z + 7, Blocks.field_150333_U);
			world.func_72921_c(x + 2, y + 3, z + 7, 9, 9);
			world.func_147449_b(x + 3, y + 3, z + 7, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 3, z + 7, 9, 9);
			world.func_147449_b(x + 4, y + 3, z + 7, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 3, z + 7, 9, 9);
			world.func_147449_b(x + 5, y + 3, z + 7, Blocks.field_150406_ce);
			world.func_72921_c(x + 5, y + 3, z + 7, 14, 14);
			// Field_150362_t with 15, 15 goes at (x+6, z+7), where the x+0 end of the same row has
			// field_150333_U, so this row is not mirrored across x+3.
			world.func_147449_b(x + 6, y + 3, z + 7, Blocks.field_150362_t);
			world.func_72921_c(x + 6, y + 3, z + 7, 15, 15);
			world.func_147449_b(x + 0, y + 3, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 3, z + 8, 9, 9);
			world.func_147449_b(x + 1, y + 3, z + 8, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 3, z + 8, 2, 2);
			world.func_147449_b(x + 2, y + 3, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 2, y + 3, z + 8, 9, 9);
			world.func_147449_b(x + 3, y + 3, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 3, z + 8, 9, 9);
			world.func_147449_b(x + 4, y + 3, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 3, z + 8, 9, 9);
			world.func_147449_b(x + 5, y + 3, z + 8, Blocks.field_150322_A);
			world.func_72921_c(x + 5, y + 3, z + 8, 2, 2);
			world.func_147449_b(x + 6, y + 3, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 3, z + 8, 9, 9);
			// Row z+9 places field_150322_A with 2, 2 on both sides of the field_150406_ce column
			// at x+3, with field_150405_ch and field_150372_bz further out.
			world.func_147449_b(x + 0, y + 3, z + 9, Blocks.field_150372_bz);
			world.func_72921_c(x + 0, y + 3, z + 9, 4, 4);
			world.func_147449_b(x + 1, y + 3, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 2, y + 3, z + 9, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 3, z + 9, 2, 2);
			world.func_147449_b(x + 3, y + 3, z + 9, Blocks.field_150406_ce);
			world.func_72921_c(x + 3, y + 3, z + 9, 14, 14);
			world.func_147449_b(x + 4, y + 3, z + 9, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 3, z + 9, 2, 2);
			world.func_147449_b(x + 5, y + 3, z + 9, Blocks.field_150405_ch);
			world.func_147449_b(x + 6, y + 3, z + 9, Blocks.field_150372_bz);
			world.func_72921_c(x + 6, y + 3, z + 9, 5, 5);
			// Row z+10 of this layer mixes four blocks. Field_150362_t sits at x+0 with 7, 7 and
			// at x+2 with 15, 15, and field_150372_bz with 7, 7 sits at x+1 and x+5.
			// Field_150333_U takes x+3 with 8, 8 and x+4 with 9, 9, and field_150322_A takes x+6.
			world.func_147449_b(x + 0, y + 3, z + 10, Blocks.field_150362_t);
			world.func_72921_c(x + 0, y + 3, z + 10, 7, 7);
			world.func_147449_b(x + 1, y + 3, z + 10, Blocks.field_150372_bz);
			world.func_72921_c(x + 1, y + 3, z + 10, 7, 7);
			world.func_147449_b(x + 2, y + 3, z + 10, Blocks.field_150362_t);
			world.func_72921_c(x + 2, y + 3, z + 10, 15, 15);
			world.func_147449_b(x + 3, y + 3, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 3, z + 10, 8, 8);
			world.func_147449_b(x + 4, y + 3, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 3, z + 10, 9, 9);
			world.func_147449_b(x + 5, y + 3, z + 10, Blocks.field_150372_bz);
			world.func_72921_c(x + 5, y + 3, z + 10, 7, 7);
			world.func_147449_b(x + 6, y + 3, z + 10, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 3, z + 10, 2, 2);
			// Layer y+4 is the last and highest. Every cell in it is written and none is
			// field_150350_a, so the top of the box is covered at all 77 positions. Most cells are
			// field_150333_U with 1, 1 or field_150362_t with 7, 7, with field_150322_A at the
			// four corners and along x+4 in rows z+0 to z+4.
			world.func_147449_b(x + 0, y + 4, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 0, y + 4, z + 0, 2, 2);
			world.func_147449_b(x + 1, y + 4, z + 0, Blocks.field_150333_U);
			world.func_72921_c(x + 1, y + 4, z + 0, 1, 1);
			world.func_147449_b(x + 2, y + 4, z + 0, Blocks.field_150333_U);
			world.func_72921_c(x + 2, y + 4, z + 0, 1, 1);
			world.func_147449_b(x + 3, y + 4, z + 0, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 4, z + 0, 1, 1);
			world.func_147449_b(x + 4, y + 4, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 4, z + 0, 2, 2);
			world.func_147449_b(x + 5, y + 4, z + 0, Blocks.field_150333_U);
			world.func_72921_c(x + 5, y + 4, z + 0, 1, 1);
			world.func_147449_b(x + 6, y + 4, z + 0, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 4, z + 0, 2, 2);
			world.func_147449_b(x + 0, y + 4, z + 1, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 4, z + 1, 1, 1);
			world.func_147449_b(x + 1, y + 4, z + 1, Blocks.field_150362_t);
			world.func_72921_c(x + 1, y + 4, z + 1, 7, 7);
			// Field_150422_aJ fills six cells of this layer, all within x+1 to x+3 and z+1 to z+3:
			// two in row z+1, three in z+2 and one in z+3. The other three cells of that square
			// are field_150362_t with 7, 7.
			world.func_147449_b(x + 2, y + 4, z + 1, Blocks.field_150422_aJ);
			world.func_147449_b(x + 3, y + 4, z + 1, Blocks.field_150422_aJ);
			world.func_147449_b(x + 4, y + 4, z + 1, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 4, z + 1, 2, 2);
			world.func_147449_b(x + 5, y + 4, z + 1, Blocks.field_150362_t);
			world.func_72921_c(x + 5, y + 4, z + 1, 7, 7);
			world.func_147449_b(x + 6, y + 4, z + 1, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 4, z + 1, 1, 1);
			world.func_147449_b(x + 0, y + 4, z + 2, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 4, z + 2, 1, 1);
			world.func_147449_b(x + 1, y + 4, z + 2, Blocks.field_150422_aJ);
			world.func_147449_b(x + 2, y + 4, z + 2, Blocks.field_150422_aJ);
			world.func_147449_b(x + 3, y + 4, z + 2, Blocks.field_150422_aJ);
			world.func_147449_b(x + 4, y + 4, z + 2, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 4, z + 2, 2, 2);
			world.func_147449_b(x + 5, y + 4, z + 2, Blocks.field_150333_U);
			world.func_72921_c(x + 5, y + 4, z + 2, 1, 1);
			world.func_147449_b(x + 6, y + 4, z + 2, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 4, z + 2, 1, 1);
			world.func_147449_b(x + 0, y + 4, z + 3, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 4, z + 3, 1, 1);
			world.func_147449_b(x + 1, y + 4, z + 3, Blocks.field_150362_t);
			world.func_72921_c(x + 1, y + 4, z + 3, 7, 7);
			world.func_147449_b(x + 2, y + 4, z + 3, Blocks.field_150422_aJ);
			world.func_147449_b(x + 3, y + 4, z + 3, Blocks.field_150362_t);
			world.func_72921_c(x + 3, y + 4, z + 3, 7, 7);
			world.func_147449_b(x + 4, y + 4, z + 3, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 4, z + 3, 2, 2);
			world.func_147449_b(x + 5, y + 4, z + 3, Blocks.field_150362_t);
			world.func_72921_c(x + 5, y + 4, z + 3, 7, 7);
			world.func_147449_b(x + 6, y + 4, z + 3, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 4, z + 3, 1, 1);
			// Row z+4 is field_150322_A with 2, 2 from x+0 to x+4 and meets the x+4 run, so that
			// block forms an L across this layer. The x+5 and x+6 cells stay field_150333_U with
			// 1, 1.
			world.func_147449_b(x + 0, y + 4, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 0, y + 4, z + 4, 2, 2);
			world.func_147449_b(x + 1, y + 4, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 1, y + 4, z + 4, 2, 2);
			world.func_147449_b(x + 2, y + 4, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 2, y + 4, z + 4, 2, 2);
			world.func_147449_b(x + 3, y + 4, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 3, y + 4, z + 4, 2, 2);
			world.func_147449_b(x + 4, y + 4, z + 4, Blocks.field_150322_A);
			world.func_72921_c(x + 4, y + 4, z + 4, 2, 2);
			world.func_147449_b(x + 5, y + 4, z + 4, Blocks.field_150333_U);
			world.func_72921_c(x + 5, y + 4, z + 4, 1, 1);
			world.func_147449_b(x + 6, y + 4, z + 4, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 4, z + 4, 1, 1);
			// Rows z+5 to z+9 mix field_150333_U with 1, 1 and field_150362_t. Field_150362_t
			// takes 15, 15 at (x+1, z+6), (x+3, z+9) and (x+4, z+9), and 7, 7 everywhere else.
			world.func_147449_b(x + 0, y + 4, z + 5, Blocks.field_150362_t);
			world.func_72921_c(x + 0, y + 4, z + 5, 7, 7);
			world.func_147449_b(x + 1, y + 4, z + 5, Blocks.field_150333_U);
			world.func_72921_c(x + 1, y + 4, z + 5, 1, 1);
			world.func_147449_b(x + 2, y + 4, z + 5, Blocks.field_150333_U);
			world.func_72921_c(x + 2, y + 4, z + 5, 1, 1);
			world.func_147449_b(x + 3, y + 4, z + 5, Blocks.field_150362_t);
			world.func_72921_c(x + 3, y + 4, z + 5, 7, 7);
			world.func_147449_b(x + 4, y + 4, z + 5, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 4, z + 5, 1, 1);
			world.func_147449_b(x + 5, y + 4, z + 5, Blocks.field_150362_t);
			world.func_72921_c(x + 5, y + 4, z + 5, 7, 7);
			world.func_147449_b(x + 6, y + 4, z + 5, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 4, z + 5, 1, 1);
			world.func_147449_b(x + 0, y + 4, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 4, z + 6, 1, 1);
			world.func_147449_b(x + 1, y + 4, z + 6, Blocks.field_150362_t);
			world.func_72921_c(x + 1, y + 4, z + 6, 15, 15);
			world.func_147449_b(x + 2, y + 4, z + 6, Blocks.field_150362_t);
			world.func_72921_c(x + 2, y + 4, z + 6, 7, 7);
			world.func_147449_b(x + 3, y + 4, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 4, z + 6, 1, 1);
			world.func_147449_b(x + 4, y + 4, z + 6, Blocks.field_150362_t);
			world.func_72921_c(x + 4, y + 4, z + 6, 7, 7);
			world.func_147449_b(x + 5, y + 4, z + 6, Blocks.field_150362_t);
			world.func_72921_c(x + 5, y + 4, z + 6, 7, 7);
			world.func_147449_b(x + 6, y + 4, z + 6, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 4, z + 6, 1, 1);
			world.func_147449_b(x + 0, y + 4, z + 7, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 4, z + 7, 1, 1);
			world.func_147449_b(x + 1, y + 4, z + 7, Blocks.field_150362_t);
			world.func_72921_c(x + 1, y + 4, z + 7, 7, 7);
			world.func_147449_b(x + 2, y + 4, z + 7, Blocks.field_150333_U);
			world.func_72921_c(x + 2, y + 4, z + 7, 1, 1);
			world.func_147449_b(x + 3, y + 4, z + 7, Blocks.field_150362_t);
			world.func_72921_c(x + 3, y + 4, z + 7, 7, 7);
			world.func_147449_b(x + 4, y + 4, z + 7, Blocks.field_150362_t);
			world.func_72921_c(x + 4, y + 4, z + 7, 7, 7);
			world.func_147449_b(x + 5, y + 4, z + 7, Blocks.field_150333_U);
			world.func_72921_c(x + 5, y + 4, z + 7, 1, 1);
			world.func_147449_b(x + 6, y + 4, z + 7, Blocks.field_150362_t);
			world.func_72921_c(x + 6, y + 4, z + 7, 7, 7);
			world.func_147449_b(x + 0, y + 4, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 4, z + 8, 1, 1);
			world.func_147449_b(x + 1, y + 4, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 1, y + 4, z + 8, 1, 1);
			world.func_147449_b(x + 2, y + 4, z + 8, Blocks.field_150362_t);
			world.func_72921_c(x + 2, y + 4, z + 8, 7, 7);
			world.func_147449_b(x + 3, y + 4, z + 8, Blocks.field_150362_t);
			world.func_72921_c(x + 3, y + 4, z + 8, 7, 7);
			world.func_147449_b(x + 4, y + 4, z + 8, Blocks.field_150362_t);
			world.func_72921_c(x + 4, y + 4, z + 8, 7, 7);
			world.func_147449_b(x + 5, y + 4, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 5, y + 4, z + 8, 1, 1);
			world.func_147449_b(x + 6, y + 4, z + 8, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 4, z + 8, 1, 1);
			world.func_147449_b(x + 0, y + 4, z + 9, Blocks.field_150333_U);
			world.func_72921_c(x + 0, y + 4, z + 9, 1, 1);
			world.func_147449_b(x + 1, y + 4, z + 9, Blocks.field_150362_t);
			world.func_72921_c(x + 1, y + 4, z + 9, 7, 7);
			world.func_147449_b(x + 2, y + 4, z + 9, Blocks.field_150333_U);
			world.func_72921_c(x + 2, y + 4, z + 9, 1, 1);
			world.func_147449_b(x + 3, y + 4, z + 9, Blocks.field_150362_t);
			world.func_72921_c(x + 3, y + 4, z + 9, 15, 15);
			world.func_147449_b(x + 4, y + 4, z + 9, Blocks.field_150362_t);
			world.func_72921_c(x + 4, y + 4, z + 9, 15, 15);
			world.func_147449_b(x + 5, y + 4, z + 9, Blocks.field_150362_t);
			world.func_72921_c(x + 5, y + 4, z + 9, 7, 7);
			world.func_147449_b(x + 6, y + 4, z + 9, Blocks.field_150333_U);
			world.func_72921_c(x + 6, y + 4, z + 9, 1, 1);
			// Row z+10 is the last row the build writes. It has field_150322_A with 2, 2 at both
			// corners, field_150362_t at x+2 with 7, 7 and at x+5 with 15, 15, and field_150333_U
			// with 1, 1 at x+1, x+3 and x+4.
			world.func_147449_b(x + 0, y + 4, z + 10, Blocks.field_150322_A);
			world.func_72921_c(x + 0, y + 4, z + 10, 2, 2);
			world.func_147449_b(x + 1, y + 4, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 1, y + 4, z + 10, 1, 1);
			world.func_147449_b(x + 2, y + 4, z + 10, Blocks.field_150362_t);
			world.func_72921_c(x + 2, y + 4, z + 10, 7, 7);
			world.func_147449_b(x + 3, y + 4, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 3, y + 4, z + 10, 1, 1);
			world.func_147449_b(x + 4, y + 4, z + 10, Blocks.field_150333_U);
			world.func_72921_c(x + 4, y + 4, z + 10, 1, 1);
			world.func_147449_b(x + 5, y + 4, z + 10, Blocks.field_150362_t);
			world.func_72921_c(x + 5, y + 4, z + 10, 15, 15);
			world.func_147449_b(x + 6, y + 4, z + 10, Blocks.field_150322_A);
			world.func_72921_c(x + 6, y + 4, z + 10, 2, 2);

			func_76484_a(world, rand, x, y, z);
		}
		// Both paths reach this line, so the result is true whether the guard failed or the build
		// ran, and a caller cannot use it to tell whether anything was placed.
		return true;
	}
}
