/*
 * Power queries for machine blocks. isBlockGettingPowered checks the six neighbors of an IPower
 * tile entity and reports true when one is a generator, cable or diode box giving a positive level
 * and the machine accepts that side. getBlockPowerInput and getStrongestIndirectPower return the
 * strongest level around a position and stop early at 15. Sides are numbered 0 below, 1 above, 2
 * at z-1, 3 at z+1, 4 at x-1 and 5 at x+1, and that number is passed on as the side argument.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.interfaces.IPower;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ElectricityHelper {

    public static boolean isBlockGettingPowered(World world, int x, int y, int z){
        TileEntity tile = world.func_147438_o(x, y, z);
        if(tile instanceof IPower){
            IPower machine = (IPower) tile;
            // Tries the neighbors in side order 0 to 5 and stops at the first one that both
            // supplies power and passes isFacingCorrectDirection for that same side number.
            return getIndirectPowerLevelTo(world, x, y - 1, z, 0) > 0 && isCablesConnected(machine, world, x, y, z, 0) ? true : (getIndirectPowerLevelTo(world, x, y + 1, z, 1) > 0 && isCablesConnected(machine, world, x, y, z, 1) ? true : (getIndirectPowerLevelTo(world, x, y, z - 1, 2) > 0 && isCablesConnected(machine, world, x, y, z, 2) ? true : (getIndirectPowerLevelTo(world, x, y, z + 1, 3) > 0 && isCablesConnected(machine, world, x, y, z, 3) ? true : (getIndirectPowerLevelTo(world, x - 1, y, z, 4) > 0 && isCablesConnected(machine, world, x, y, z, 4) ? true : getIndirectPowerLevelTo(world, x + 1, y, z, 5) > 0 && isCablesConnected(machine, world, x, y, z, 5)))));
        }
        return false;
    }

    /**
     * Passes the question straight to the machine's isFacingCorrectDirection.
     */
    public static boolean isCablesConnected(IPower machine, World world, int x, int y, int z, int side){
        if(machine.isFacingCorrectDirection(world, x, y, z, side)){
            return true;
        }
        return false;
    }

    /**
     * Any block other than these three gives 0, so vanilla power sources are not counted here.
     */
    public static int getIndirectPowerLevelTo(World world, int x, int y, int z, int currentside){
        Block indirectPower = world.func_147439_a(x, y, z);
        if (indirectPower == RegisterBlocks.generator || indirectPower == RegisterBlocks.cable || indirectPower == RegisterBlocks.diodeBox){
            return indirectPower.func_149709_b(world, x, y, z, currentside);
        }
        return 0;
    }

    /**
     * Asks any block through func_149748_c and keeps a running maximum, returning as soon as it
     * reaches 15. Example: levels 3, 9 and 15 from sides 0, 1 and 2 return 15 without checking
     * sides 3 to 5.
     */
    public static int getBlockPowerInput(World world, int x, int y, int z){
        byte minimum = 0;
        int strength = Math.max(minimum, isBlockProvidingPowerTo(world, x, y - 1, z, 0));
        if (strength >= 15){
            return strength;
        }else{
            strength = Math.max(strength, isBlockProvidingPowerTo(world, x, y + 1, z, 1));
            if (strength >= 15){
                return strength;
            }else{
                strength = Math.max(strength, isBlockProvidingPowerTo(world, x, y, z - 1, 2));
                if (strength >= 15){
                    return strength;
                }
                else{
                    strength = Math.max(strength, isBlockProvidingPowerTo(world, x, y, z + 1, 3));
                    if (strength >= 15){
                        return strength;
                    }else{
                        strength = Math.max(strength, isBlockProvidingPowerTo(world, x - 1, y, z, 4));
                        if (strength >= 15){
                            return strength;
                        }else{
                            strength = Math.max(strength, isBlockProvidingPowerTo(world, x + 1, y, z, 5));
                            if (strength >= 15){
                                return strength;
                            }
                        }
                    }
                }
            }
        }
        return strength;
    }

    public static int isBlockProvidingPowerTo(World world, int x, int y, int z, int standardside){
        int metadata = world.func_72805_g(x, y, z);
        // Returns func_149748_c of whatever block sits at the position, for the given side.
        return world.func_147439_a(x, y, z).func_149748_c(world, x, y, z, standardside);
    }

    /**
     * Counts only generators, cables and diode boxes, and clamps any level of 15 or more to
     * exactly 15. The loop index is the side number, used both to pick the Facing offsets and as
     * the side argument.
     */
    public static int getStrongestIndirectPower(World world, int x, int y, int z){
        int strength = 0;
        for (int distance = 0; distance < 6; ++distance){
            int level = getIndirectPowerLevelTo(world, x + Facing.field_71586_b[distance], y + Facing.field_71587_c[distance], z + Facing.field_71585_d[distance], distance);
            if (level >= 15){
                return 15;
            }
            if (level > strength){
                strength = level;
            }
        }
        return strength;
    }
}
