/*
 * Defines a button that registers no texture of its own. For every side and metadata value it
 * returns the matching side icon of RegisterBlocks.blackstonePolished, so that block must be
 * registered and its icons loaded before this button renders.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockButton;
import net.minecraft.util.IIcon;

public class BlockBlackstonePolishedButton extends BlockButton {
    protected BlockBlackstonePolishedButton(boolean isWood) {
        super(isWood);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int dmg)
    {
        return RegisterBlocks.blackstonePolished.func_149733_h(side);
    }
}
