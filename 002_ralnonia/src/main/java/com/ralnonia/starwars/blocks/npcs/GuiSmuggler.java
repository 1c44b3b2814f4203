/*
 * Client screen for a smuggler NPC shop. It lists every smuggler item from ForceShopManager in
 * name order, lets the player pick one, and sends buy or sell requests for it to the server. The
 * selection is kept in the tile's itemstack field rather than in the screen. The item list
 * (through selectPart and partSelected), the cost line in func_146979_b and the button handler all
 * read or write that one shared value. itemsList stays null until func_73866_w_ builds it, and
 * func_146976_a draws it without a null check, so func_73866_w_ must run before the first draw.
 */
package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.packets.BuyItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SellItemPacket;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.starwars.management.CrystalHelper;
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
public class GuiSmuggler extends GuiContainer {
	private static final ResourceLocation guiTexture = new ResourceLocation("starwars", "textures/gui/npc/smuggler.png");
	/**
	 * Backdrop texture that drawBackground tiles across the whole area behind the panel.
	 */
	private ResourceLocation background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");

	private EntityPlayer player;
	private TileEntityNPCSmuggler tile;
	private GuiSmugglerItemsList itemsList;
	private List<ItemStack> items;

	/**
	 * Static, so each func_73866_w_ call replaces the buttons seen by every instance.
	 * func_146284_a tells them apart by id (0 sell, 1 buy), not by these references.
	 */
	public static GuiButton sellButton;
	public static GuiButton buyButton;
	public static NBTTagCompound maxRotationTag = new NBTTagCompound();

	private float xSize_lo;
	private float ySize_lo;

	/**
	 * Sorts a new ArrayList built from ForceShopManager's items, so the order set here leaves the
	 * list that call returned unchanged. Indices into this sorted list are what selectPart and
	 * partSelected receive. The panel is fixed at 230 by 245.
	 */
	public GuiSmuggler(final InventoryPlayer inventoryPlayer, final TileEntityNPCSmuggler tileentity) {
		super(new ContainerNPCSmuggler(inventoryPlayer, tileentity));
		this.player = inventoryPlayer.field_70458_d;
		this.tile = tileentity;
		this.field_146999_f = 230;
		this.field_147000_g = 245;
		items = new ArrayList<>(ForceShopManager.getAllSmugglerItems());
		// Sort shop items alphabetically by display name
		Collections.sort(items, new Comparator<ItemStack>() {
			@Override
			public int compare(final ItemStack arg0, final ItemStack arg1) {
				// String.compareTo orders by char value, so capitals sort first: "Zeta" comes
				// before "alpha".
				return arg0.func_82833_r().compareTo(arg1.func_82833_r());
			}
		});
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int listWidth = 0;
		listWidth = Math.min(listWidth, 150);
		// The list size comes from the panel: 230 - 40 = 190 wide and 245 - 71 = 174 high.
		itemsList = new GuiSmugglerItemsList(this, items, this.field_146999_f - 40, this.field_147000_g - 71, 160);

		// Placed from the screen centre, with Buy to the left of Sell. Ids 0 and 1 must stay in
		// step with func_146284_a.
		sellButton = new GuiLegendsButton(0, this.field_146294_l / 2 - 103, this.field_146295_m / 2 - 147, new ResourceLocation("legends:" +
				"textures/gui/button_13.png"), 30, 13, "Sell");
		buyButton = new GuiLegendsButton(1, this.field_146294_l / 2 - 132, this.field_146295_m / 2 - 147, new ResourceLocation("legends:" +
				"textures/gui/button_13.png"), 30, 13, "Buy");

		this.field_146292_n.add(sellButton);
		this.field_146292_n.add(buyButton);
	}

	public FontRenderer getFontRenderer() {
		return this.field_146289_q;
	}

	/**
	 * Matches row num against the selection by item type, not by stack identity, so with no
	 * selection every row reads false. num indexes items unchecked, so callers must pass 0 to
	 * items.size() - 1.
	 */
	public boolean partSelected(final int num) {
		if (tile.itemstack != null) {
			// Kyber crystals are also told apart by their colour
			if (items.get(num).func_77973_b() == RegisterItemsStarWars.kyberCrystal) {
				// Differently coloured crystals share one item, so type alone would mark every
				// crystal row as selected.
				return (items.get(num).func_77973_b() == tile.itemstack.func_77973_b())
						&& (CrystalHelper.getCrystalColorID(items.get(num)) == CrystalHelper.getCrystalColorID(tile.itemstack));
			} else {
				return (items.get(num).func_77973_b() == tile.itemstack.func_77973_b());
			}
		}
		return false;
	}

	/**
	 * Stores the stack from items straight into the tile, so later reads see that same object. Any
	 * out-of-range num, such as -1 or items.size(), clears the selection.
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
	 * The trade itself runs on the server: id 0 sends SellItemPacket and id 1 BuyItemPacket, both
	 * tagged "force" with the selected stack. With nothing selected, player.func_71053_j is called
	 * and a red error goes to chat instead.
	 */
	protected void func_146284_a(final GuiButton button) {
		if (button.field_146127_k == 0) {
			if (tile.itemstack != null) PacketsHandler.NETWORK.sendToServer(new SellItemPacket(player, tile.itemstack,
					"force"));
			else {
				player.func_71053_j();
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: No item selected."));
			}
		}
		else if (button.field_146127_k == 1) {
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
		// Drawn before super so the tiled backdrop lies under everything the container draws.
		this.drawBackground();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		final int transX = (field_146294_l - 228) / 2;
		final int transY = (field_146295_m - 228) / 2;
	}

	/**
	 * One quad spans the full field_146294_l by field_146295_m area. u runs from 0 to width/200
	 * and v from 1 to height/200 + 1, so a 400-wide area spans two texture widths.
	 */
	public void drawBackground() {
		final Tessellator tessellator = Tessellator.field_78398_a;
		this.field_146297_k.func_110434_K().func_110577_a(background);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		final float tileSize = 200F;
		tessellator.func_78382_b();
		// Opaque white vertex colour leaves the texture colours unchanged.
		tessellator.func_78378_d(0xffffffff);
		tessellator.func_78374_a(0D, this.field_146295_m, 0D, 0D, (double) ((float) this.field_146295_m / tileSize + 1F));
		tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0D, (double) ((float) this.field_146294_l / tileSize), (double) ((float) this.field_146295_m / tileSize + 1F));
		tessellator.func_78374_a(this.field_146294_l, 0D, 0D, (double) ((float) this.field_146294_l / tileSize), 1D);
		tessellator.func_78374_a(0D, 0D, 0D, 0D, 1D);
		tessellator.func_78381_a();
	}


	/**
	 * Draws the title centred on the 230 panel width, then the balance and cost lines, each cut to
	 * a pixel budget with "..." added only when text was removed.
	 */
	protected void func_146979_b(final int mouseX, final int mouseY) {
		// A custom name is shown as is; otherwise the name is treated as a key and translated
		// through I18n.
		final String s = tile.hasCustomInventoryName() ? tile.getInventoryName() : I18n.func_135052_a(tile.getInventoryName());
		this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2,
				18, 4210752);
		final String credits = LegendsChatFormat.white + "Current Balance: " +
				CreditManager.getCredits(this.player);
		// Trims to 140 minus the width of "...", so the line still fits in 140 pixels once the
		// ellipsis is appended.
		String creditsTrimmed = this.getFontRenderer().func_78269_a(credits, 140 -
				this.getFontRenderer().func_78256_a("..."));
		// Equal widths mean nothing was cut, so no ellipsis is added.
		if (this.getFontRenderer().func_78256_a(credits) >
				this.getFontRenderer().func_78256_a(creditsTrimmed)) creditsTrimmed += "...";
		this.field_146289_q.func_78276_b(creditsTrimmed, 36, this.field_147000_g - 94, 4210752);
		// With no selection the line reads only "Credits: ".
		final String cost = "Credits: " + (tile.itemstack != null ? Integer.valueOf(ForceShopManager.getCost(tile.itemstack)) : "");
		String costTrimmed = this.getFontRenderer().func_78269_a(cost, 92 -
				this.getFontRenderer().func_78256_a("..."));
		if (this.getFontRenderer().func_78256_a(cost) >
				this.getFontRenderer().func_78256_a(costTrimmed)) costTrimmed += "...";
		this.field_146289_q.func_78276_b(costTrimmed, this.field_146999_f / 2 - 10, 48, -1);
	}

	/**
	 * Centres the panel, with k and l each half the spare space: a 480-wide screen gives k = (480
	 * - 230) / 2 = 125. The item list is then drawn over the panel.
	 */
	protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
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
