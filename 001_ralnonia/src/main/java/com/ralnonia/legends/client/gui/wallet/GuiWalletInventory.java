package com.ralnonia.legends.client.gui.wallet;

import com.ralnonia.superheroes.client.gui.batbelt.GuiBatBeltTileEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;

/**
 * Screen of the wallet in the player's hand: its slots above the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiWalletInventory extends GuiBatBeltTileEntity {

    public GuiWalletInventory(ContainerWallet container) {
        super(container, "Wallet", new ResourceLocation("legends", "textures/gui/wallet.png"));
    }
}
