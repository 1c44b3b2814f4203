/*
 * Container behind the security block's screen. It keeps the block entity and the opening player
 * but adds no slots.
 */
package com.ralnonia.legends.client.gui.holocron1;

import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerSecurityBlock extends ContainerBasic {
    private TileEntitySecurityBlock tileentity;

    private EntityPlayer player;

    public ContainerSecurityBlock(InventoryPlayer inventoryPlayer, TileEntitySecurityBlock tile){
        this.tileentity = tile;
        this.player = inventoryPlayer.field_70458_d;
    }

    /**
     * Always true, so this check never closes the screen, for distance or any other reason.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player){
        return true;
    }
}
