/*
 * Spawns EntityHurikanean mobs at the block. The override func_145845_h passes the tile's world,
 * its coordinates and the world's random to updateTick. updateTick spawns one mob only when five
 * checks all pass: canBeSpawned holds, a 1-in-100 roll hits, a player found within 100.0 gives a
 * func_70011_f value above 50, the flag field_72995_K is false, and the doMobSpawning rule is on.
 */
package com.ralnonia.starwars.blocks.tile;

import com.ralnonia.starwars.entities.mobs.EntityHurikanean;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class TileEntityHurikaneanSpawner extends TileEntity {

    public TileEntityHurikaneanSpawner() {
    }

    /**
     * Radius for the player search that canBeSpawned runs from the block centre; updateTick uses
     * its own hard-coded 100.0 instead.
     */
    public int getActivatingRangeFromPlayer() {
        return 100;
    }

    public int getSpawnRange() {
        return 100;
    }

    public int getMaxNearbyEntities() {
        return 10;
    }

    @SuppressWarnings("unused")
    @Override
    public void func_145845_h() {
        this.updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
        double range = 100.0;
        // This search starts at the block's integer corner; a null result alone blocks the spawn.
        EntityPlayer player = world.func_72977_a(x, y, z, range);

        int randInt = 100;

        // canBeSpawned is first in the && chain, so its entity query runs on every call, even when
        // the roll then fails.
        if (canBeSpawned(EntityHurikanean.class, world, x, y, z, getSpawnRange())
                && random.nextInt(randInt) == 0 && player != null && player.func_70011_f(x, y, z) > 50
                && !world.field_72995_K && world.func_82736_K().func_82766_b("doMobSpawning")) {

            EntityHurikanean entity = new EntityHurikanean(world, true);
            // The mob goes to the block's integer corner with pitch zero. Its yaw comes from the
            // world's own random, not the random parameter.
            entity.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
            world.func_72838_d(entity);
        }
    }

    public boolean canBeSpawned(Class mobClass, World world, int x, int y, int z, int range) {
        // The box grows the block by getSpawnRange()*2 = 200 sideways and 50 vertically, about 401
        // x 101 x 401 blocks. Because the test is < 10, at most ten mobs can be nearby.
        List<EntityLiving> inRange = world.func_72872_a(mobClass, AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1).func_72314_b(getSpawnRange() * 2, 50, getSpawnRange() * 2));

        int amount = inRange.size();
        double xx = x + 0.5;
        double yy = y + 0.5;
        double zz = z + 0.5;
        return world.func_72977_a(xx, yy, zz, getActivatingRangeFromPlayer()) != null && amount < getMaxNearbyEntities();
    }
}
