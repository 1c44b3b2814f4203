package com.ralnonia.legends.management;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.interfaces.IPower;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Finds generator blocks near IPower tile entities.
 */
public class ElectricityHelper
{
    /**
     * Whether a generator touching the machine powers it: the radius form with a radius of one.
     */
    public static boolean isBlockGettingPowered(World world, int x, int y, int z)
    {
        return isBlockGettingPowered(world, x, y, z, 1);
    }

    /**
     * Are we getting powered 
     *
     * @param world The world
     * @param xCoord The x coordinate
     * @param yCoord The y coordinate
     * @param zCoord The z coordinate
     * @param radius The radius
     *
     * @return If we are getting powered or not.
     */
    public static boolean isBlockGettingPowered(World world, int xCoord, int yCoord, int zCoord, int radius)
    {
        // Positions without an IPower tile entity, including empty ones, are never powered.
        TileEntity tile = world.func_147438_o(xCoord, yCoord, zCoord);
        if (tile instanceof IPower)
        {
            IPower machine = (IPower) tile;
            // Tries orientations 0 to 5 in order and stops at the first where a generator is in
            // range and the machine accepts that orientation. Orientation 0 scans around the
            // machine itself. Orientations 1 to 5 scan around the neighbours at y+1, z-1, z+1, x-1
            // and x+1.
            return getIndirectPowerLevelTo(world, xCoord, yCoord, zCoord, 0, radius) > 0 && isCablesConnected(machine, world, xCoord, yCoord, zCoord, 0) ? true : getIndirectPowerLevelTo(world, xCoord, yCoord + 1, zCoord, 1, radius) > 0 && isCablesConnected(machine, world, xCoord, yCoord, zCoord, 1) ? true : getIndirectPowerLevelTo(world, xCoord, yCoord, zCoord - 1, 2, radius) > 0 && isCablesConnected(machine, world, xCoord, yCoord, zCoord, 2) ? true : getIndirectPowerLevelTo(world, xCoord, yCoord, zCoord + 1, 3, radius) > 0 && isCablesConnected(machine, world, xCoord, yCoord, zCoord, 3) ? true : getIndirectPowerLevelTo(world, xCoord - 1, yCoord, zCoord, 4, radius) > 0 && isCablesConnected(machine, world, xCoord, yCoord, zCoord, 4) ? true : getIndirectPowerLevelTo(world, xCoord + 1, yCoord, zCoord, 5, radius) > 0 && isCablesConnected(machine, world, xCoord, yCoord, zCoord, 5);
        }
        return false;
    }

    /**
     * Checks to see if any cables are connected.
     *
     * @param machine The machine
     * @param world The world
     * @param xCoord The x coordinate
     * @param yCoord The y coordinate
     * @param zCoord The z coordinate
     * @param oritentation The orientation of the block
     *
     * @return If the cables are connected.
     */
    public static boolean isCablesConnected(IPower machine, World world, int xCoord, int yCoord, int zCoord, int oritentation)
    {
        return machine.isFacingCorrectDirection(world, xCoord, yCoord, zCoord, oritentation);
    }

    /**
     * Checks the power level
     *
     * @param world The world
     * @param xCoord The x coordinate
     * @param yCoord The y coordinate
     * @param zCoord The z coordinate
     * @param oritentation The orientation of the block
     * @param radius The radius
     *
     * @return The power level
     */
    public static int getIndirectPowerLevelTo(World world, int xCoord, int yCoord, int zCoord, int oritentation, int radius)
    {
        // Returns 1 if any generator lies in the cube of side 2*radius+1 centred on the position,
        // else 0. Radius 2 scans 5x5x5 = 125 blocks, and radius 0 scans only the block itself. The
        // orientation has no effect.
        Block block = world.func_147439_a(xCoord, yCoord, zCoord);
        int minX = MathHelper.func_76128_c((double) xCoord + -radius);
        int minY = MathHelper.func_76128_c((double) yCoord - radius);
        int minZ = MathHelper.func_76128_c((double) zCoord - radius);
        int maxX = MathHelper.func_76128_c((double) xCoord + radius);
        int maxY = MathHelper.func_76128_c((double) yCoord + radius);
        int maxZ = MathHelper.func_76128_c((double) zCoord + radius);

        for (int x = minX; x <= maxX; ++x)
        {
            for (int y = minY; y <= maxY; ++y)
            {
                for (int z = minZ; z <= maxZ; ++z)
                {
                    Block block1 = world.func_147439_a(x, y, z);

                    if (block1 == RegisterBlocks.generator)
                    {
                        return 1;
                    }
                }
            }
        }

        // A radius of 0 or more has already scanned this block. This line decides the result only
        // for a negative radius, where the loops run zero times.
        return block == RegisterBlocks.generator ? 1 : 0;
    }

    /**
     * Is the block providing power to a component.
     *
     * @param world The world
     * @param xCoord The x coordinate
     * @param yCoord The y coordinate
     * @param zCoord The z coordinate
     * @param oritentation The orientation of the block
     */
    public static int isBlockProvidingPowerTo(World world, int xCoord, int yCoord, int zCoord, int oritentation)
    {
        int metadata = world.func_72805_g(xCoord, yCoord, zCoord);
        return world.func_147439_a(xCoord, yCoord, zCoord).func_149748_c(world, xCoord, yCoord, zCoord, oritentation);
    }
}
