/*
 * Builds a fixed box of blocks, seven cells wide, five high and seven deep, with one stocked chest
 * inside, as a WorldGenerator. The one method first tests three ground cells at level y. Only if
 * all three match does it write each cell from (x, y, z) to (x + 6, y + 4, z + 6), layer by layer,
 * and many placements are followed by a call that sets a number for that cell. Part-way through
 * the second layer it places the chest and passes the resulting tile entity to DimensionHelper,
 * which checks it and adds items through independent random rolls. The method returns true whether
 * or not anything was built.
 */
package com.ralnonia.superheroes.dimensions.management.wakanda;

import com.ralnonia.legends.management.dimensions.DimensionHelper;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Declares no fields, so each call depends only on its arguments and the world's current contents,
 * and one instance can serve any number of sites.
 */
public class WorldGenWakandanHut1 extends WorldGenerator {

    /**
     * (x, y, z) is the minimum corner of the box and also the ground level being tested: the first
     * layer is written at level y itself, replacing the tested cells. The rand argument is not
     * used for the loot rolls, which draw from world.field_73012_v instead; rand is only passed on
     * at the nested call near the end.
     */
    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {

        // Build only where the sampled ground blocks are grass
        if (world.func_147439_a(x, y, z) == Blocks.field_150349_c && world.func_147439_a(x + 2, y, z) == Blocks.field_150349_c && world.func_147439_a(x, y, z + 2) == Blocks.field_150349_c) {
            // Only three of the 49 footprint cells are tested: (x, z), (x + 2, z) and (x, z + 2)
            // at level y. The rest of the 7 by 7 area, and everything above it, is overwritten
            // whatever it holds. This first write replaces the tested origin cell with
            // field_150322_A, so from here on the origin no longer holds field_150349_c.
            world.func_147449_b(x + 0, y + 0, z + 0, Blocks.field_150322_A);
            // Each such call repeats the coordinates of the placement just before it and passes
            // one number twice. The block and its number form a pair, so keep them together when a
            // cell is edited or moved.
            world.func_72921_c(x + 0, y + 0, z + 0, 2, 2);
            world.func_147449_b(x + 1, y + 0, z + 0, Blocks.field_150372_bz);
            world.func_72921_c(x + 1, y + 0, z + 0, 2, 2);
            // Row z + 0 of the floor is symmetric about x + 3: field_150322_A with 2 at both ends,
            // field_150372_bz with 2 next in, then three field_150333_U cells. Of these, the
            // middle one at x + 3 gets no number call, while its two neighbours get 1.
            world.func_147449_b(x + 2, y + 0, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 0, z + 0, 1, 1);
            world.func_147449_b(x + 3, y + 0, z + 0, Blocks.field_150333_U);
            world.func_147449_b(x + 4, y + 0, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 0, z + 0, 1, 1);
            world.func_147449_b(x + 5, y + 0, z + 0, Blocks.field_150372_bz);
            world.func_72921_c(x + 5, y + 0, z + 0, 2, 2);
            world.func_147449_b(x + 6, y + 0, z + 0, Blocks.field_150322_A);
            world.func_72921_c(x + 6, y + 0, z + 0, 2, 2);
            world.func_147449_b(x + 0, y + 0, z + 1, Blocks.field_150372_bz);
            // From row z + 1 to z + 5, the floor between x + 1 and x + 5 is field_150322_A with 2,
            // except for the three field_150406_ce cells. The cell (x + 1, z + 3) is the one
            // field_150322_A floor cell inside that range with no number call.
            world.func_147449_b(x + 1, y + 0, z + 1, Blocks.field_150322_A);
            world.func_72921_c(x + 1, y + 0, z + 1, 2, 2);
            world.func_147449_b(x + 2, y + 0, z + 1, Blocks.field_150322_A);
            world.func_72921_c(x + 2, y + 0, z + 1, 2, 2);
            // field_150406_ce with 14 at (x + 3, z + 1) starts a column that repeats at this spot
            // on every layer from y to y + 3. The same four-high column appears at (x + 5, z + 3)
            // and (x + 3, z + 5). On layer y + 4 the first two are capped by field_150362_t and
            // the third by field_150333_U.
            world.func_147449_b(x + 3, y + 0, z + 1, Blocks.field_150406_ce);
            world.func_72921_c(x + 3, y + 0, z + 1, 14, 14);
            world.func_147449_b(x + 4, y + 0, z + 1, Blocks.field_150322_A);
            world.func_72921_c(x + 4, y + 0, z + 1, 2, 2);
            world.func_147449_b(x + 5, y + 0, z + 1, Blocks.field_150322_A);
            world.func_72921_c(x + 5, y + 0, z + 1, 2, 2);
            world.func_147449_b(x + 6, y + 0, z + 1, Blocks.field_150372_bz);
            world.func_72921_c(x + 6, y + 0, z + 1, 1, 1);
            world.func_147449_b(x + 0, y + 0, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 0, z + 2, 1, 1);
            world.func_147449_b(x + 1, y + 0, z + 2, Blocks.field_150322_A);
            world.func_72921_c(x + 1, y + 0, z + 2, 2, 2);
            world.func_147449_b(x + 2, y + 0, z + 2, Blocks.field_150322_A);
            world.func_72921_c(x + 2, y + 0, z + 2, 2, 2);
            world.func_147449_b(x + 3, y + 0, z + 2, Blocks.field_150322_A);
            world.func_72921_c(x + 3, y + 0, z + 2, 2, 2);
            world.func_147449_b(x + 4, y + 0, z + 2, Blocks.field_150322_A);
            world.func_72921_c(x + 4, y + 0, z + 2, 2, 2);
            world.func_147449_b(x + 5, y + 0, z + 2, Blocks.field_150322_A);
            world.func_72921_c(x + 5, y + 0, z + 2, 2, 2);
            world.func_147449_b(x + 6, y + 0, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 0, z + 2, 1, 1);
            // The edge cells of row z + 3 at x + 0 and x + 6 get field_150333_U with no number
            // call, while the same block on the edges of rows z + 2 and z + 4 gets 1.
            world.func_147449_b(x + 0, y + 0, z + 3, Blocks.field_150333_U);
            world.func_147449_b(x + 1, y + 0, z + 3, Blocks.field_150322_A);
            world.func_147449_b(x + 2, y + 0, z + 3, Blocks.field_150322_A);
            world.func_72921_c(x + 2, y + 0, z + 3, 2, 2);
            world.func_147449_b(x + 3, y + 0, z + 3, Blocks.field_150322_A);
            world.func_72921_c(x + 3, y + 0, z + 3, 2, 2);
            world.func_147449_b(x + 4, y + 0, z + 3, Blocks.field_150322_A);
            world.func_72921_c(x + 4, y + 0, z + 3, 2, 2);
            world.func_147449_b(x + 5, y + 0, z + 3, Blocks.field_150406_ce);
            world.func_72921_c(x + 5, y + 0, z + 3, 14, 14);
            world.func_147449_b(x + 6, y + 0, z + 3, Blocks.field_150333_U);
            world.func_147449_b(x + 0, y + 0, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 0, z + 4, 1, 1);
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
            world.func_147449_b(x + 6, y + 0, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 0, z + 4, 1, 1);
            // The side cells next to the corners differ by side: at x + 0, rows z + 1 and z + 5
            // take field_150372_bz with no number call, while at x + 6 the same block takes 1.
            world.func_147449_b(x + 0, y + 0, z + 5, Blocks.field_150372_bz);
            world.func_147449_b(x + 1, y + 0, z + 5, Blocks.field_150322_A);
            world.func_72921_c(x + 1, y + 0, z + 5, 2, 2);
            world.func_147449_b(x + 2, y + 0, z + 5, Blocks.field_150322_A);
            world.func_72921_c(x + 2, y + 0, z + 5, 2, 2);
            world.func_147449_b(x + 3, y + 0, z + 5, Blocks.field_150406_ce);
            world.func_72921_c(x + 3, y + 0, z + 5, 14, 14);
            world.func_147449_b(x + 4, y + 0, z + 5, Blocks.field_150322_A);
            world.func_72921_c(x + 4, y + 0, z + 5, 2, 2);
            world.func_147449_b(x + 5, y + 0, z + 5, Blocks.field_150322_A);
            world.func_72921_c(x + 5, y + 0, z + 5, 2, 2);
            world.func_147449_b(x + 6, y + 0, z + 5, Blocks.field_150372_bz);
            world.func_72921_c(x + 6, y + 0, z + 5, 1, 1);
            world.func_147449_b(x + 0, y + 0, z + 6, Blocks.field_150322_A);
            world.func_72921_c(x + 0, y + 0, z + 6, 2, 2);
            world.func_147449_b(x + 1, y + 0, z + 6, Blocks.field_150372_bz);
            // The field_150372_bz cells beside the back corners in row z + 6 take 3, while their
            // counterparts in the front row z + 0 take 2.
            world.func_72921_c(x + 1, y + 0, z + 6, 3, 3);
            world.func_147449_b(x + 2, y + 0, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 0, z + 6, 1, 1);
            world.func_147449_b(x + 3, y + 0, z + 6, Blocks.field_150333_U);
            // (x + 3, z + 6) matches (x + 3, z + 0): it is a field_150333_U with no number call,
            // set between two that take 1. So the front and back edges of the floor share one
            // pattern.
            world.func_147449_b(x + 4, y + 0, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 0, z + 6, 1, 1);
            world.func_147449_b(x + 5, y + 0, z + 6, Blocks.field_150372_bz);
            world.func_72921_c(x + 5, y + 0, z + 6, 3, 3);
            world.func_147449_b(x + 6, y + 0, z + 6, Blocks.field_150322_A);
            world.func_72921_c(x + 6, y + 0, z + 6, 2, 2);
            // Layer y + 1 begins the walls. Cells written with field_150350_a replace any terrain
            // that stood inside the box. In the outer ring they sit at (x + 3, z) and (x + 4, z),
            // along x + 0 and x + 6 from z + 2 to z + 4, and at (x + 2, z + 6) and (x + 3, z + 6).
            world.func_147449_b(x + 0, y + 1, z + 0, Blocks.field_150322_A);
            world.func_72921_c(x + 0, y + 1, z + 0, 2, 2);
            world.func_147449_b(x + 1, y + 1, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 1, y + 1, z + 0, 1, 1);
            world.func_147449_b(x + 2, y + 1, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 2, y + 1, z + 0, 7, 7);
            world.func_147449_b(x + 3, y + 1, z + 0, Blocks.field_150350_a);
            world.func_147449_b(x + 4, y + 1, z + 0, Blocks.field_150350_a);
            world.func_147449_b(x + 5, y + 1, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 5, y + 1, z + 0, 7, 7);
            world.func_147449_b(x + 6, y + 1, z + 0, Blocks.field_150322_A);
            world.func_72921_c(x + 6, y + 1, z + 0, 2, 2);
            world.func_147449_b(x + 0, y + 1, z + 1, Blocks.field_150362_t);
            world.func_72921_c(x + 0, y + 1, z + 1, 7, 7);
            // field_150405_ch cells never get a number call. On layers y + 1 and y + 2 they fill x
            // + 1, x + 2, x + 4 and x + 5 of rows z + 1 and z + 5, plus x + 5 at z + 2 and z + 4.
            // On layer y + 3 only the four cells where x + 1 or x + 5 meets z + 1 or z + 5 remain.
            world.func_147449_b(x + 1, y + 1, z + 1, Blocks.field_150405_ch);
            world.func_147449_b(x + 2, y + 1, z + 1, Blocks.field_150405_ch);
            world.func_147449_b(x + 3, y + 1, z + 1, Blocks.field_150406_ce);
            world.func_72921_c(x + 3, y + 1, z + 1, 14, 14);
            world.func_147449_b(x + 4, y + 1, z + 1, Blocks.field_150405_ch);
            world.func_147449_b(x + 5, y + 1, z + 1, Blocks.field_150405_ch);
            // The x + 6 side uses field_150333_U with 1 at both z + 1 and z + 5. The x + 0 side
            // uses field_150362_t with 7 at z + 1 and field_150333_U with 1 at z + 5, so the two
            // side walls are not mirror images.
            world.func_147449_b(x + 6, y + 1, z + 1, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 1, z + 1, 1, 1);
            world.func_147449_b(x + 0, y + 1, z + 2, Blocks.field_150350_a);
            // field_150422_aJ goes at (x + 1, z + 2), (x + 4, z + 2), (x + 1, z + 4) and (x + 4, z
            // + 4) on this layer. The two at x + 1 repeat on layer y + 2. The two at x + 4 instead
            // get field_150452_aw directly above them.
            world.func_147449_b(x + 1, y + 1, z + 2, Blocks.field_150422_aJ);
            world.func_147449_b(x + 2, y + 1, z + 2, Blocks.field_150350_a);
            world.func_147449_b(x + 3, y + 1, z + 2, Blocks.field_150372_bz);
            // This field_150372_bz at (x + 3, z + 2) takes 3, while the matching one at (x + 3, z
            // + 4) takes 2, so one is not a copy of the other.
            world.func_72921_c(x + 3, y + 1, z + 2, 3, 3);
            world.func_147449_b(x + 4, y + 1, z + 2, Blocks.field_150422_aJ);
            world.func_147449_b(x + 5, y + 1, z + 2, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 1, z + 2, Blocks.field_150350_a);
            world.func_147449_b(x + 0, y + 1, z + 3, Blocks.field_150350_a);
            // Row z + 3 of this layer holds three field_150404_cg cells with 14, at x + 1 to x +
            // 3, then the chest at x + 4 and a column cell at x + 5.
            world.func_147449_b(x + 1, y + 1, z + 3, Blocks.field_150404_cg);
            world.func_72921_c(x + 1, y + 1, z + 3, 14, 14);
            world.func_147449_b(x + 2, y + 1, z + 3, Blocks.field_150404_cg);
            world.func_72921_c(x + 2, y + 1, z + 3, 14, 14);
            world.func_147449_b(x + 3, y + 1, z + 3, Blocks.field_150404_cg);
            world.func_72921_c(x + 3, y + 1, z + 3, 14, 14);
            world.func_147449_b(x + 4, y + 1, z + 3, Blocks.field_150486_ae);
            world.func_72921_c(x + 4, y + 1, z + 3, 4, 4);
            // The tile entity is read only after field_150486_ae and its 4 are set on the lines
            // above. The cast requires the tile entity at (x + 4, y + 1, z + 3) to be a
            // TileEntityChest, so the placed block and this type must be changed together.
            TileEntityChest tile = (TileEntityChest) world.func_147438_o(x + 4, y + 1, z + 3);
            // Fill the chest only if it holds nothing yet
            if (DimensionHelper.isChestEmpty(tile)) {
                // First of four independent rolls, each on world.field_73012_v. nextInt(25) < 20
                // passes for 20 of 25 values, which is 80 percent, and its count argument
                // nextInt(5) ranges from 0 to 4. Because the rolls do not exclude one another, a
                // chest may get none, some or all four of these calls.
                if (world.field_73012_v.nextInt(25) < 20) {
                    DimensionHelper.putLootChest(world.field_73011_w.field_76574_g, world.field_73012_v, tile, Items.field_151043_k, world.field_73012_v.nextInt(5));
                }
                // nextInt(50) < 10 passes for 10 of 50 values, which is 20 percent. Its count
                // nextInt(2) is 0 or 1, so even a passing roll can pass a count of zero.
                if (world.field_73012_v.nextInt(50) < 10) {
                    DimensionHelper.putLootChest(world.field_73011_w.field_76574_g, world.field_73012_v, tile, Items.field_151077_bg, world.field_73012_v.nextInt(2));
                }
                // nextInt(10) < 2 passes only for 0 and 1, which is 20 percent, and uses a fixed
                // count of 1.
                if (world.field_73012_v.nextInt(10) < 2) {
                    DimensionHelper.putLootChest(world.field_73011_w.field_76574_g, world.field_73012_v, tile, Items.field_151005_D, 1);
                }
                // nextInt(25) < 6 passes for 6 of 25 values, which is 24 percent, with a count of
                // 1. The rolls read world.field_73012_v in this order, so reordering them or
                // adding one shifts the values that the later rolls see.
                if (world.field_73012_v.nextInt(25) < 6) {
                    DimensionHelper.putLootChest(world.field_73011_w.field_76574_g, world.field_73012_v, tile, Items.field_151049_t, 1);
                }
            }
            // The loot step falls in the middle of the layer but touches only the chest, so the
            // remaining cells of row z + 3 and the rows after it do not depend on it.
            world.func_147449_b(x + 5, y + 1, z + 3, Blocks.field_150406_ce);
            world.func_72921_c(x + 5, y + 1, z + 3, 14, 14);
            world.func_147449_b(x + 6, y + 1, z + 3, Blocks.field_150350_a);
            world.func_147449_b(x + 0, y + 1, z + 4, Blocks.field_150350_a);
            world.func_147449_b(x + 1, y + 1, z + 4, Blocks.field_150422_aJ);
            world.func_147449_b(x + 2, y + 1, z + 4, Blocks.field_150350_a);
            world.func_147449_b(x + 3, y + 1, z + 4, Blocks.field_150372_bz);
            world.func_72921_c(x + 3, y + 1, z + 4, 2, 2);
            world.func_147449_b(x + 4, y + 1, z + 4, Blocks.field_150422_aJ);
            world.func_147449_b(x + 5, y + 1, z + 4, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 1, z + 4, Blocks.field_150350_a);
            world.func_147449_b(x + 0, y + 1, z + 5, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 1, z + 5, 1, 1);
            world.func_147449_b(x + 1, y + 1, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 2, y + 1, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 3, y + 1, z + 5, Blocks.field_150406_ce);
            world.func_72921_c(x + 3, y + 1, z + 5, 14, 14);
            world.func_147449_b(x + 4, y + 1, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 5, y + 1, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 1, z + 5, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 1, z + 5, 1, 1);
            world.func_147449_b(x + 0, y + 1, z + 6, Blocks.field_150322_A);
            world.func_72921_c(x + 0, y + 1, z + 6, 2, 2);
            world.func_147449_b(x + 1, y + 1, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 1, y + 1, z + 6, 1, 1);
            world.func_147449_b(x + 2, y + 1, z + 6, Blocks.field_150350_a);
            world.func_147449_b(x + 3, y + 1, z + 6, Blocks.field_150350_a);
            world.func_147449_b(x + 4, y + 1, z + 6, Blocks.field_150362_t);
            world.func_72921_c(x + 4, y + 1, z + 6, 7, 7);
            world.func_147449_b(x + 5, y + 1, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 5, y + 1, z + 6, 1, 1);
            // On layer y + 1, corner (x + 6, z + 6) gets field_150362_t with 7 instead of the
            // field_150322_A with 2 used at the other three corners.
            world.func_147449_b(x + 6, y + 1, z + 6, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 1, z + 6, 7, 7);
            // On layer y + 2, field_150333_U takes 8 everywhere, not the 1 used on layers y and y
            // + 1. The outer-ring openings here are at (x + 2, z) and (x + 4, z) on either side of
            // a field_150362_t at x + 3, along x + 0 from z + 2 to z + 4, at x + 6 for z + 2 and z
            // + 4, and at (x + 4, z + 6).
            world.func_147449_b(x + 0, y + 2, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 0, y + 2, z + 0, 7, 7);
            world.func_147449_b(x + 1, y + 2, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 1, y + 2, z + 0, 8, 8);
            world.func_147449_b(x + 2, y + 2, z + 0, Blocks.field_150350_a);
            world.func_147449_b(x + 3, y + 2, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 3, y + 2, z + 0, 7, 7);
            world.func_147449_b(x + 4, y + 2, z + 0, Blocks.field_150350_a);
            world.func_147449_b(x + 5, y + 2, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 5, y + 2, z + 0, 8, 8);
            world.func_147449_b(x + 6, y + 2, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 2, z + 0, 7, 7);
            world.func_147449_b(x + 0, y + 2, z + 1, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 2, z + 1, 8, 8);
            world.func_147449_b(x + 1, y + 2, z + 1, Blocks.field_150405_ch);
            world.func_147449_b(x + 2, y + 2, z + 1, Blocks.field_150405_ch);
            world.func_147449_b(x + 3, y + 2, z + 1, Blocks.field_150406_ce);
            world.func_72921_c(x + 3, y + 2, z + 1, 14, 14);
            world.func_147449_b(x + 4, y + 2, z + 1, Blocks.field_150405_ch);
            world.func_147449_b(x + 5, y + 2, z + 1, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 2, z + 1, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 2, z + 1, 7, 7);
            world.func_147449_b(x + 0, y + 2, z + 2, Blocks.field_150350_a);
            world.func_147449_b(x + 1, y + 2, z + 2, Blocks.field_150422_aJ);
            world.func_147449_b(x + 2, y + 2, z + 2, Blocks.field_150350_a);
            world.func_147449_b(x + 3, y + 2, z + 2, Blocks.field_150350_a);
            world.func_147449_b(x + 4, y + 2, z + 2, Blocks.field_150452_aw);
            world.func_147449_b(x + 5, y + 2, z + 2, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 2, z + 2, Blocks.field_150350_a);
            // Row z + 3 is written with field_150350_a from x + 0 to x + 4, which includes the
            // cell directly above the chest at x + 4.
            world.func_147449_b(x + 0, y + 2, z + 3, Blocks.field_150350_a);
            world.func_147449_b(x + 1, y + 2, z + 3, Blocks.field_150350_a);
            world.func_147449_b(x + 2, y + 2, z + 3, Blocks.field_150350_a);
            world.func_147449_b(x + 3, y + 2, z + 3, Blocks.field_150350_a);
            world.func_147449_b(x + 4, y + 2, z + 3, Blocks.field_150350_a);
            world.func_147449_b(x + 5, y + 2, z + 3, Blocks.field_150406_ce);
            world.func_72921_c(x + 5, y + 2, z + 3, 14, 14);
            // This is the only cell in the box given 15; every other field_150362_t takes 7.
            world.func_147449_b(x + 6, y + 2, z + 3, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 2, z + 3, 15, 15);
            world.func_147449_b(x + 0, y + 2, z + 4, Blocks.field_150350_a);
            world.func_147449_b(x + 1, y + 2, z + 4, Blocks.field_150422_aJ);
            world.func_147449_b(x + 2, y + 2, z + 4, Blocks.field_150350_a);
            world.func_147449_b(x + 3, y + 2, z + 4, Blocks.field_150350_a);
            world.func_147449_b(x + 4, y + 2, z + 4, Blocks.field_150452_aw);
            world.func_147449_b(x + 5, y + 2, z + 4, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 2, z + 4, Blocks.field_150350_a);
            world.func_147449_b(x + 0, y + 2, z + 5, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 2, z + 5, 8, 8);
            world.func_147449_b(x + 1, y + 2, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 2, y + 2, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 3, y + 2, z + 5, Blocks.field_150406_ce);
            world.func_72921_c(x + 3, y + 2, z + 5, 14, 14);
            world.func_147449_b(x + 4, y + 2, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 5, y + 2, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 2, z + 5, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 2, z + 5, 8, 8);
            // On this layer only corner (x, z + 6) keeps field_150322_A with 2; the other three
            // corners take field_150362_t with 7.
            world.func_147449_b(x + 0, y + 2, z + 6, Blocks.field_150322_A);
            world.func_72921_c(x + 0, y + 2, z + 6, 2, 2);
            world.func_147449_b(x + 1, y + 2, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 1, y + 2, z + 6, 8, 8);
            world.func_147449_b(x + 2, y + 2, z + 6, Blocks.field_150362_t);
            world.func_72921_c(x + 2, y + 2, z + 6, 7, 7);
            world.func_147449_b(x + 3, y + 2, z + 6, Blocks.field_150362_t);
            world.func_72921_c(x + 3, y + 2, z + 6, 7, 7);
            world.func_147449_b(x + 4, y + 2, z + 6, Blocks.field_150350_a);
            world.func_147449_b(x + 5, y + 2, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 5, y + 2, z + 6, 8, 8);
            world.func_147449_b(x + 6, y + 2, z + 6, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 2, z + 6, 7, 7);
            // Layer y + 3 writes no field_150350_a, so it covers the space opened on the two
            // layers below. Here field_150333_U takes 9, except for 8 at (x, z + 3), (x + 6, z +
            // 3) and (x + 3, z + 6). field_150372_bz takes 6 at the front, 4 on the x + 0 side, 5
            // on the x + 6 side and 7 at the back.
            world.func_147449_b(x + 0, y + 3, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 0, y + 3, z + 0, 7, 7);
            world.func_147449_b(x + 1, y + 3, z + 0, Blocks.field_150372_bz);
            world.func_72921_c(x + 1, y + 3, z + 0, 6, 6);
            world.func_147449_b(x + 2, y + 3, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 3, z + 0, 9, 9);
            world.func_147449_b(x + 3, y + 3, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 3, y + 3, z + 0, 7, 7);
            world.func_147449_b(x + 4, y + 3, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 3, z + 0, 9, 9);
            world.func_147449_b(x + 5, y + 3, z + 0, Blocks.field_150372_bz);
            world.func_72921_c(x + 5, y + 3, z + 0, 6, 6);
            world.func_147449_b(x + 6, y + 3, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 3, z + 0, 7, 7);
            world.func_147449_b(x + 0, y + 3, z + 1, Blocks.field_150372_bz);
            world.func_72921_c(x + 0, y + 3, z + 1, 4, 4);
            world.func_147449_b(x + 1, y + 3, z + 1, Blocks.field_150405_ch);
            // On this layer field_150322_A with 2 fills the middle cells of the 5 by 5 border from
            // x + 1 to x + 5 and z + 1 to z + 5. The three column cells and the four
            // field_150405_ch corners fill the rest of that border.
            world.func_147449_b(x + 2, y + 3, z + 1, Blocks.field_150322_A);
            world.func_72921_c(x + 2, y + 3, z + 1, 2, 2);
            world.func_147449_b(x + 3, y + 3, z + 1, Blocks.field_150406_ce);
            world.func_72921_c(x + 3, y + 3, z + 1, 14, 14);
            world.func_147449_b(x + 4, y + 3, z + 1, Blocks.field_150322_A);
            world.func_72921_c(x + 4, y + 3, z + 1, 2, 2);
            world.func_147449_b(x + 5, y + 3, z + 1, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 3, z + 1, Blocks.field_150372_bz);
            world.func_72921_c(x + 6, y + 3, z + 1, 5, 5);
            world.func_147449_b(x + 0, y + 3, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 3, z + 2, 9, 9);
            world.func_147449_b(x + 1, y + 3, z + 2, Blocks.field_150322_A);
            world.func_72921_c(x + 1, y + 3, z + 2, 2, 2);
            // The inner square from x + 2 to x + 4 and z + 2 to z + 4 is all field_150333_U with 9
            // on this layer. It lies directly over the cells cleared on layer y + 2.
            world.func_147449_b(x + 2, y + 3, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 3, z + 2, 9, 9);
            world.func_147449_b(x + 3, y + 3, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 3, y + 3, z + 2, 9, 9);
            world.func_147449_b(x + 4, y + 3, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 3, z + 2, 9, 9);
            world.func_147449_b(x + 5, y + 3, z + 2, Blocks.field_150322_A);
            world.func_72921_c(x + 5, y + 3, z + 2, 2, 2);
            world.func_147449_b(x + 6, y + 3, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 3, z + 2, 9, 9);
            world.func_147449_b(x + 0, y + 3, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 3, z + 3, 8, 8);
            world.func_147449_b(x + 1, y + 3, z + 3, Blocks.field_150322_A);
            world.func_72921_c(x + 1, y + 3, z + 3, 2, 2);
            world.func_147449_b(x + 2, y + 3, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 3, z + 3, 9, 9);
            world.func_147449_b(x + 3, y + 3, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 3, y + 3, z + 3, 9, 9);
            world.func_147449_b(x + 4, y + 3, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 3, z + 3, 9, 9);
            world.func_147449_b(x + 5, y + 3, z + 3, Blocks.field_150406_ce);
            world.func_72921_c(x + 5, y + 3, z + 3, 14, 14);
            world.func_147449_b(x + 6, y + 3, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 3, z + 3, 8, 8);
            world.func_147449_b(x + 0, y + 3, z + 4, Blocks.field_150362_t);
            world.func_72921_c(x + 0, y + 3, z + 4, 7, 7);
            world.func_147449_b(x + 1, y + 3, z + 4, Blocks.field_150322_A);
            world.func_72921_c(x + 1, y + 3, z + 4, 2, 2);
            world.func_147449_b(x + 2, y + 3, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 3, z + 4, 9, 9);
            world.func_147449_b(x + 3, y + 3, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 3, y + 3, z + 4, 9, 9);
            world.func_147449_b(x + 4, y + 3, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 3, z + 4, 9, 9);
            world.func_147449_b(x + 5, y + 3, z + 4, Blocks.field_150322_A);
            world.func_72921_c(x + 5, y + 3, z + 4, 2, 2);
            world.func_147449_b(x + 6, y + 3, z + 4, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 3, z + 4, 7, 7);
            world.func_147449_b(x + 0, y + 3, z + 5, Blocks.field_150372_bz);
            world.func_72921_c(x + 0, y + 3, z + 5, 4, 4);
            world.func_147449_b(x + 1, y + 3, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 2, y + 3, z + 5, Blocks.field_150322_A);
            world.func_72921_c(x + 2, y + 3, z + 5, 2, 2);
            world.func_147449_b(x + 3, y + 3, z + 5, Blocks.field_150406_ce);
            world.func_72921_c(x + 3, y + 3, z + 5, 14, 14);
            world.func_147449_b(x + 4, y + 3, z + 5, Blocks.field_150322_A);
            world.func_72921_c(x + 4, y + 3, z + 5, 2, 2);
            world.func_147449_b(x + 5, y + 3, z + 5, Blocks.field_150405_ch);
            world.func_147449_b(x + 6, y + 3, z + 5, Blocks.field_150372_bz);
            world.func_72921_c(x + 6, y + 3, z + 5, 5, 5);
            world.func_147449_b(x + 0, y + 3, z + 6, Blocks.field_150362_t);
            world.func_72921_c(x + 0, y + 3, z + 6, 7, 7);
            world.func_147449_b(x + 1, y + 3, z + 6, Blocks.field_150372_bz);
            world.func_72921_c(x + 1, y + 3, z + 6, 7, 7);
            world.func_147449_b(x + 2, y + 3, z + 6, Blocks.field_150362_t);
            world.func_72921_c(x + 2, y + 3, z + 6, 7, 7);
            world.func_147449_b(x + 3, y + 3, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 3, y + 3, z + 6, 8, 8);
            world.func_147449_b(x + 4, y + 3, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 3, z + 6, 9, 9);
            world.func_147449_b(x + 5, y + 3, z + 6, Blocks.field_150372_bz);
            world.func_72921_c(x + 5, y + 3, z + 6, 7, 7);
            // On layer y + 3 only (x + 6, z + 6) carries field_150322_A with 2. That is the
            // reverse of layer y + 1, where it was the one corner without it.
            world.func_147449_b(x + 6, y + 3, z + 6, Blocks.field_150322_A);
            world.func_72921_c(x + 6, y + 3, z + 6, 2, 2);
            // Layer y + 4 is the top and also writes no field_150350_a. All 49 cells are set:
            // field_150322_A with 2 at the four corners, and otherwise an irregular mix of
            // field_150333_U with 1 and field_150362_t with 7.
            world.func_147449_b(x + 0, y + 4, z + 0, Blocks.field_150322_A);
            world.func_72921_c(x + 0, y + 4, z + 0, 2, 2);
            world.func_147449_b(x + 1, y + 4, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 1, y + 4, z + 0, 1, 1);
            world.func_147449_b(x + 2, y + 4, z + 0, Blocks.field_150362_t);
            world.func_72921_c(x + 2, y + 4, z + 0, 7, 7);
            world.func_147449_b(x + 3, y + 4, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 3, y + 4, z + 0, 1, 1);
            world.func_147449_b(x + 4, y + 4, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 4, z + 0, 1, 1);
            world.func_147449_b(x + 5, y + 4, z + 0, Blocks.field_150333_U);
            world.func_72921_c(x + 5, y + 4, z + 0, 1, 1);
            world.func_147449_b(x + 6, y + 4, z + 0, Blocks.field_150322_A);
            world.func_72921_c(x + 6, y + 4, z + 0, 2, 2);
            // Row z + 1 of the top layer is field_150362_t at every x except x + 2, which takes
            // field_150333_U.
            world.func_147449_b(x + 0, y + 4, z + 1, Blocks.field_150362_t);
            world.func_72921_c(x + 0, y + 4, z + 1, 7, 7);
            world.func_147449_b(x + 1, y + 4, z + 1, Blocks.field_150362_t);
            world.func_72921_c(x + 1, y + 4, z + 1, 7, 7);
            world.func_147449_b(x + 2, y + 4, z + 1, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 4, z + 1, 1, 1);
            world.func_147449_b(x + 3, y + 4, z + 1, Blocks.field_150362_t);
            world.func_72921_c(x + 3, y + 4, z + 1, 7, 7);
            world.func_147449_b(x + 4, y + 4, z + 1, Blocks.field_150362_t);
            world.func_72921_c(x + 4, y + 4, z + 1, 7, 7);
            world.func_147449_b(x + 5, y + 4, z + 1, Blocks.field_150362_t);
            world.func_72921_c(x + 5, y + 4, z + 1, 7, 7);
            world.func_147449_b(x + 6, y + 4, z + 1, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 4, z + 1, 7, 7);
            world.func_147449_b(x + 0, y + 4, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 4, z + 2, 1, 1);
            world.func_147449_b(x + 1, y + 4, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 1, y + 4, z + 2, 1, 1);
            world.func_147449_b(x + 2, y + 4, z + 2, Blocks.field_150362_t);
            world.func_72921_c(x + 2, y + 4, z + 2, 7, 7);
            world.func_147449_b(x + 3, y + 4, z + 2, Blocks.field_150362_t);
            world.func_72921_c(x + 3, y + 4, z + 2, 7, 7);
            world.func_147449_b(x + 4, y + 4, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 4, z + 2, 1, 1);
            world.func_147449_b(x + 5, y + 4, z + 2, Blocks.field_150362_t);
            world.func_72921_c(x + 5, y + 4, z + 2, 7, 7);
            world.func_147449_b(x + 6, y + 4, z + 2, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 4, z + 2, 1, 1);
            world.func_147449_b(x + 0, y + 4, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 4, z + 3, 1, 1);
            world.func_147449_b(x + 1, y + 4, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 1, y + 4, z + 3, 1, 1);
            world.func_147449_b(x + 2, y + 4, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 4, z + 3, 1, 1);
            world.func_147449_b(x + 3, y + 4, z + 3, Blocks.field_150362_t);
            world.func_72921_c(x + 3, y + 4, z + 3, 7, 7);
            world.func_147449_b(x + 4, y + 4, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 4, z + 3, 1, 1);
            world.func_147449_b(x + 5, y + 4, z + 3, Blocks.field_150362_t);
            world.func_72921_c(x + 5, y + 4, z + 3, 7, 7);
            world.func_147449_b(x + 6, y + 4, z + 3, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 4, z + 3, 1, 1);
            world.func_147449_b(x + 0, y + 4, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 0, y + 4, z + 4, 1, 1);
            world.func_147449_b(x + 1, y + 4, z + 4, Blocks.field_150362_t);
            world.func_72921_c(x + 1, y + 4, z + 4, 7, 7);
            world.func_147449_b(x + 2, y + 4, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 2, y + 4, z + 4, 1, 1);
            world.func_147449_b(x + 3, y + 4, z + 4, Blocks.field_150362_t);
            world.func_72921_c(x + 3, y + 4, z + 4, 7, 7);
            world.func_147449_b(x + 4, y + 4, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 4, z + 4, 1, 1);
            world.func_147449_b(x + 5, y + 4, z + 4, Blocks.field_150333_U);
            world.func_72921_c(x + 5, y + 4, z + 4, 1, 1);
            world.func_147449_b(x + 6, y + 4, z + 4, Blocks.field_150362_t);
            world.func_72921_c(x + 6, y + 4, z + 4, 7, 7);
            world.func_147449_b(x + 0, y + 4, z + 5, Blocks.field_150362_t);
            world.func_72921_c(x + 0, y + 4, z + 5, 7, 7);
            world.func_147449_b(x + 1, y + 4, z + 5, Blocks.field_150362_t);
            world.func_72921_c(x + 1, y + 4, z + 5, 7, 7);
            world.func_147449_b(x + 2, y + 4, z + 5, Blocks.field_150362_t);
            world.func_72921_c(x + 2, y + 4, z + 5, 7, 7);
            world.func_147449_b(x + 3, y + 4, z + 5, Blocks.field_150333_U);
            world.func_72921_c(x + 3, y + 4, z + 5, 1, 1);
            world.func_147449_b(x + 4, y + 4, z + 5, Blocks.field_150362_t);
            world.func_72921_c(x + 4, y + 4, z + 5, 7, 7);
            world.func_147449_b(x + 5, y + 4, z + 5, Blocks.field_150333_U);
            world.func_72921_c(x + 5, y + 4, z + 5, 1, 1);
            world.func_147449_b(x + 6, y + 4, z + 5, Blocks.field_150333_U);
            world.func_72921_c(x + 6, y + 4, z + 5, 1, 1);
            world.func_147449_b(x + 0, y + 4, z + 6, Blocks.field_150322_A);
            world.func_72921_c(x + 0, y + 4, z + 6, 2, 2);
            world.func_147449_b(x + 1, y + 4, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 1, y + 4, z + 6, 1, 1);
            world.func_147449_b(x + 2, y + 4, z + 6, Blocks.field_150362_t);
            world.func_72921_c(x + 2, y + 4, z + 6, 7, 7);
            world.func_147449_b(x + 3, y + 4, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 3, y + 4, z + 6, 1, 1);
            world.func_147449_b(x + 4, y + 4, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 4, y + 4, z + 6, 1, 1);
            world.func_147449_b(x + 5, y + 4, z + 6, Blocks.field_150333_U);
            world.func_72921_c(x + 5, y + 4, z + 6, 1, 1);
            world.func_147449_b(x + 6, y + 4, z + 6, Blocks.field_150322_A);
            world.func_72921_c(x + 6, y + 4, z + 6, 2, 2);
            // The nested call runs the same ground test again at (x, y, z), (x + 2, y, z) and (x,
            // y, z + 2). Those cells were overwritten above with field_150322_A and
            // field_150333_U, and the call's return value is discarded.
            this.func_76484_a(world, rand, x, y, z);
        }
        // The method returns true whether or not the ground test passed, so a caller cannot use
        // the result to tell a built site from a skipped one.
        return true;
    }
}
