/*
 * Spawns EntitySith mobs at the block. The override func_145845_h hands the tile's world,
 * coordinates and the world's random to updateTick. updateTick spawns one Sith when canBeSpawned
 * passes, a 1-in-100 roll hits, field_72995_K is false and doMobSpawning is on. No player check is
 * made beyond the one in canBeSpawned.
 */
package com.ralnonia.starwars.blocks.tile;

import com.ralnonia.starwars.entities.mobs.EntitySith;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class TileEntitySithSpawner extends TileEntity {

    public TileEntitySithSpawner() {
    }

    public int getActivatingRangeFromPlayer() {
        return 1000;
    }

    public int getSpawnRange() {
        return 50;
    }

    public int getMaxNearbyEntities() {
        return 5;
    }

    @SuppressWarnings("unused")
    @Override
    public void func_145845_h() {
        this.updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
        int randInt = 100;

        // canBeSpawned is first in the && chain, so its entity query runs on each call. Even with
        // every other condition met, only about one call in 100 spawns.
        if (canBeSpawned(EntitySith.class, world, x, y, z, getSpawnRange())
                && random.nextInt(randInt) == 0
                && !world.field_72995_K
                && world.func_82736_K().func_82766_b("doMobSpawning")) {
            EntitySith entity = new EntitySith(world, true);
            // The Sith is placed at the block's integer corner with pitch zero. Its yaw comes from
            // the world's random, not the parameter.
            entity.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
            world.func_72838_d(entity);
        }
    }

    public boolean canBeSpawned(Class mobClass, World world, int x, int y, int z, int range) {
        // The box grows the block by 100 sideways and 50 vertically, about 201 x 101 x 201 blocks.
        // Because the test is < 5, at most five Sith can be nearby.
        List<EntityLiving> inRange = world.func_72872_a(mobClass, AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1).func_72314_b(getSpawnRange() * 2, 50, getSpawnRange() * 2));

        int amount = inRange.size();
        double xx = x + 0.5;
        double yy = y + 0.5;
        double zz = z + 0.5;
        // The player search starts at the block centre with radius 1000 from
        // getActivatingRangeFromPlayer(). Without a player found, nothing spawns, even with fewer
        // than five Sith nearby.
        return world.func_72977_a(xx, yy, zz, getActivatingRangeFromPlayer()) != null && amount < getMaxNearbyEntities();
    }
}
