/*
 * Adds nothing to BlockFire, and BlockGreenFire uses it as its parent type.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.BlockFire;

public class BlockLegendsFire extends BlockFire {

}
