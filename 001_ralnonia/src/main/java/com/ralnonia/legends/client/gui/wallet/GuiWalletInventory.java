package com.ralnonia.legends.client.gui.wallet;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the wallet in the player's hand: its slots above the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiWalletInventory extends GuiContainer {

    private static final ResourceLocation texture = new ResourceLocation("legends", "textures/gui/wallet.png");

    public GuiWalletInventory(ContainerWallet container) {
        super(container);
        this.field_147000_g = 132;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b("Wallet", 8, 6, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
