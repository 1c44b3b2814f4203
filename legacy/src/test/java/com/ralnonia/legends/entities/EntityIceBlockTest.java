/*
 * Two checks on ice. An ice entity built around a husk is given a velocity and ticked three times,
 * then must sit at the husk's spawn point with both angles 0, although the husk was set at 90 and
 * 30. A spreading TileEntityIce whose origin has x 0 is written to NBT and read into a fresh
 * instance, which must come back with a non-null origin keeping z 5.
 */
package com.ralnonia.legends.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.blocks.tileentities.TileEntityIce;
import com.ralnonia.legends.entities.mobs.EntityHusk;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** An ice block holding a mob keeps still: its own base update (func_70030_z) runs in its tick. */
class EntityIceBlockTest {

    @Test
    void anIceBlockPushedAndTurnedKeepsStillFacingAhead() {
        StandInLoader game = StartedProgram.game();
        World world = game.player.field_70170_p;
        EntityHusk husk = new EntityHusk(world);
        husk.func_70012_b(6.5D, 64.0D, 9.5D, 90.0F, 30.0F);
        world.func_72838_d(husk);
        EntityIceBlock ice = new EntityIceBlock(world, husk);
        world.func_72838_d(ice);
        try {
            // Without a velocity there would be nothing to hold still; the ice must cancel this
            // push.
            ice.func_70016_h(0.5D, 0.5D, 0.5D);
            game.dispatch("tick 3");
            assertEquals(6.5D, ice.field_70165_t);
            assertEquals(64.0D, ice.field_70163_u);
            assertEquals(9.5D, ice.field_70161_v);
            // Both angles are 0 rather than the husk's 90 and 30.
            assertEquals(0.0F, ice.field_70177_z);
            assertEquals(0.0F, ice.field_70125_A);
        } finally {
            ice.func_70106_y();
            husk.func_70106_y();
            // A tick after both are marked dead, before the next test uses the world.
            game.dispatch("tick 1");
        }
    }

    @Test
    void spreadingIceKeepsAnOriginAtXZeroThroughASave() {
        // The result is unused; the call makes sure the started program exists before
        // TileEntityIce is built.
        StartedProgram.game();
        TileEntityIce ice = new TileEntityIce();
        ice.setSpread();
        // An x of 0 is the case under test; after the reload the check reads z.
        ice.setOrigin(Vec3.func_72443_a(0.0D, 64.0D, 5.0D));
        NBTTagCompound tag = new NBTTagCompound();
        ice.func_145841_b(tag);
        TileEntityIce loaded = new TileEntityIce();
        loaded.func_145839_a(tag);
        assertNotNull(loaded.getOrigin());
        assertEquals(5.0D, loaded.getOrigin().field_72449_c);
    }
}
