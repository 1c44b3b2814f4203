/*
 * Client shop screen for a Wuher NPC that lists ForceShopManager's Wuher items sorted by name and
 * offers buying only. Picking a row writes the stack into the tile's itemstack field.
 * partSelected, the cost line in func_146979_b and the Buy handler all read that shared field.
 * itemsList is created in func_73866_w_ and drawn unchecked in func_146976_a, so func_73866_w_
 * must run before drawing.
 */
package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.packets.BuyItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.starwars.management.shops.ForceShopManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiWuher extends GuiContainer {
	private static final ResourceLocation guiTexture = new ResourceLocation("starwars", "textures/gui/npc/wuher.png");
	/**
	 * Backdrop texture tiled behind the panel by drawBackground.
	 */
	private ResourceLocation background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");

	private EntityPlayer player;
	private TileEntityNPCWuher tile;
	private GuiWuherItemsList itemsList;
	private List<ItemStack> items;

	/**
	 * Static, so each func_73866_w_ call replaces it for every instance. The handler checks the
	 * button id, not this reference.
	 */
	public static GuiButton buyButton;
	public static NBTTagCompound maxRotationTag = new NBTTagCompound();

	private float xSize_lo;
	private float ySize_lo;

	/**
	 * Sorting a new ArrayList keeps ForceShopManager's returned list in its own order. The sorted
	 * indices are the ones selectPart and partSelected use.
	 */
	public GuiWuher(final InventoryPlayer inventoryPlayer, final TileEntityNPCWuher tileentity) {
		super(new ContainerNPCWuher(inventoryPlayer, tileentity));
		this.player = inventoryPlayer.field_70458_d;
		this.tile = tileentity;
		this.field_146999_f = 230;
		this.field_147000_g = 245;
		items = new ArrayList<>(ForceShopManager.getAllWuherItems());
		// Sort shop items alphabetically by display name
		Collections.sort(items, new Comparator<ItemStack>() {
			@Override
			public int compare(final ItemStack arg0, final ItemStack arg1) {
				// Case-sensitive comparison: "Zeta" sorts before "alpha".
				return arg0.func_82833_r().compareTo(arg1.func_82833_r());
			}
		});
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int listWidth = 0;
		listWidth = Math.min(listWidth, 150);
		// The list gets 230 - 40 = 190 by 245 - 71 = 174 from the panel size.
		itemsList = new GuiWuherItemsList(this, items, this.field_146999_f - 40, this.field_147000_g - 71, 160);

		// Id 0 is the only id func_146284_a acts on; the button sits just right of the screen
		// centre.
		buyButton = new GuiLegendsButton(0, this.field_146294_l / 2 + 1, this.field_146295_m / 2 - 44, new ResourceLocation("legends:" +
				"textures/gui/button_13.png"), 30, 13, "Buy");

		this.field_146292_n.add(buyButton);
	}

	public FontRenderer getFontRenderer() {
		return this.field_146289_q;
	}

	/**
	 * Compares item type only, so every row holding the same item as the selection reads as
	 * selected. num is used as an index without a bounds check.
	 */
	public boolean partSelected(final int num) {
		if (tile.itemstack != null) {
			return (items.get(num).func_77973_b() == tile.itemstack.func_77973_b());
		}
		return false;
	}

	/**
	 * Out-of-range num, such as -1, clears the tile's selection; otherwise the stack from items
	 * itself is stored.
	 */
	public void selectPart(final int num) {
		final ItemStack prevItem = tile.itemstack;

		if (num >= 0 && num < items.size()) {
			tile.itemstack = items.get(num);
		} else {
			tile.itemstack = null;
		}
	}

	/**
	 * Sends BuyItemPacket tagged "force" so the server performs the purchase. With no selection,
	 * player.func_71053_j runs and a red error is posted to chat.
	 */
	protected void func_146284_a(final GuiButton button) {
		if (button.field_146127_k == 0) {
			if (tile.itemstack != null) PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.itemstack,
					"force"));
			else {
				player.func_71053_j();
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: No item selected."));
			}
		}
	}

	@Override
	public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
		// The backdrop must be drawn before super so it stays underneath.
		this.drawBackground();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		final int transX = (field_146294_l - 228) / 2;
		final int transY = (field_146295_m - 228) / 2;
	}

	/**
	 * Tiles the texture every 200 pixels over the whole area: a 600-high area gives v from 1 to 4.
	 */
	public void drawBackground() {
		final Tessellator tessellator = Tessellator.field_78398_a;
		this.field_146297_k.func_110434_K().func_110577_a(background);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		final float tileSize = 200F;
		tessellator.func_78382_b();
		tessellator.func_78378_d(0xffffffff);
		tessellator.func_78374_a(0D, this.field_146295_m, 0D, 0D, (double) ((float) this.field_146295_m / tileSize + 1F));
		tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0D, (double) ((float) this.field_146294_l / tileSize), (double) ((float) this.field_146295_m / tileSize + 1F));
		tessellator.func_78374_a(this.field_146294_l, 0D, 0D, (double) ((float) this.field_146294_l / tileSize), 1D);
		tessellator.func_78374_a(0D, 0D, 0D, 0D, 1D);
		tessellator.func_78381_a();
	}


	/**
	 * Shows the title, then balance and cost cut to fit 130 and 92 pixels, with "..." only when
	 * cut.
	 */
	protected void func_146979_b(final int mouseX, final int mouseY) {
		final String s = tile.hasCustomInventoryName() ? tile.getInventoryName() : I18n.func_135052_a(tile.getInventoryName());
		this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2,
				18, 4210752);
		final String credits = LegendsChatFormat.white + "Current Balance: " +
				CreditManager.getCredits(this.player);
		// The budget subtracts the ellipsis width so the trimmed text plus "..." stays within 130.
		String creditsTrimmed = this.getFontRenderer().func_78269_a(credits, 130 -
				this.getFontRenderer().func_78256_a("..."));
		if (this.getFontRenderer().func_78256_a(credits) >
				this.getFontRenderer().func_78256_a(creditsTrimmed)) {
			creditsTrimmed += "...";
		}
		this.field_146289_q.func_78276_b(creditsTrimmed, 36, this.field_147000_g - 94, 4210752);
		// The cost stays blank after "Credits: " until an item is picked.
		final String cost = "Credits: " + (tile.itemstack != null ? Integer.valueOf(ForceShopManager.getCost(tile.itemstack)) : "");
		String costTrimmed = this.getFontRenderer().func_78269_a(cost, 92 -
				this.getFontRenderer().func_78256_a("..."));
		if (this.getFontRenderer().func_78256_a(cost) >
				this.getFontRenderer().func_78256_a(costTrimmed)) costTrimmed += "...";
		this.field_146289_q.func_78276_b(costTrimmed, this.field_146999_f / 2 - 10, 48, -1);
	}

	/**
	 * Centres the 230 by 245 panel, e.g. (480 - 230) / 2 = 125 on a 480-wide screen, then draws
	 * the list over it.
	 */
	protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY)
	{
		GL11.glColor4f(1F, 1F, 1F, 1F);
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		final int k = (this.field_146294_l - this.field_146999_f) / 2;
		final int l = (this.field_146295_m - this.field_147000_g) / 2;
		xSize_lo = mouseX;
		ySize_lo = mouseY;
		this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
		itemsList.drawScreen(mouseX, mouseY, partialTicks);
	}
}
