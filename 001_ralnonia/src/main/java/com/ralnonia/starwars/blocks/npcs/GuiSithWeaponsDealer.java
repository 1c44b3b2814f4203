/*
 * Implements the client-side shop screen for a Sith armourer NPC: it builds name-sorted catalogues
 * of suit armour pieces, shop items and extensions, and shows one catalogue at a time according to
 * the static selectedOption tab value. Clicking an entry in a list widget calls one of the select
 * methods here, which writes the chosen stack into the armourer tile's helmet, chest, legs, boots
 * or itemstack field. The buy button, the cost line, the info text and the armour preview all read
 * those tile fields back. The tab decides which field is bought or priced. The rotation slider's
 * value is kept in a static NBT tag, so it survives closing and reopening the screen.
 */
package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.client.gui.GuiButtonBoots;
import com.ralnonia.legends.client.gui.GuiButtonChest;
import com.ralnonia.legends.client.gui.GuiButtonHelmet;
import com.ralnonia.legends.client.gui.GuiButtonLegs;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.ShopManager;
import com.ralnonia.legends.packets.BuyItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.starwars.items.ItemFocusingCrystal;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.starwars.management.StarWarsHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Screen state lives partly in the tile and partly in static fields, so only the most recently
 * initialised instance has matching buttons, slider and tab.
 */
@SideOnly(Side.CLIENT)
public class GuiSithWeaponsDealer extends GuiContainer {

	private static final ResourceLocation guiTexture = new ResourceLocation("starwars", "textures/gui/npc/shop/sith_weapons.png");
	private static final ResourceLocation armorTexture = new ResourceLocation("starwars", "textures/gui/npc/shop/sith_armor.png");
	/**
	 * Full-screen backdrop drawn by drawBackground before the container panel, so the panel sits
	 * on top of it.
	 */
	private ResourceLocation background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");
	private EntityPlayer player;
	/**
	 * Holds the current picks; the screen writes into it rather than keeping its own selection
	 * fields.
	 */
	private TileEntityNPCSithArmourer tile;

	/**
	 * Each list widget indexes into the sorted list stored next to it, so an index from a widget
	 * is only valid for that list.
	 */
	private GuiSithHelmetsList helmetsList;
	private List<ItemStack> helmets;
	private GuiSithChestplatesList chestplatesList;
	private List<ItemStack> chestplates;
	private GuiSithLeggingsList leggingsList;
	private List<ItemStack> leggings;
	private GuiSithBootsList bootsList;
	private List<ItemStack> boots;
	private GuiSithPartsList partsList;
	private List<ItemStack> parts;
	private GuiSithExtensionsList extensionsList;
	private List<ItemStack> extensions;

	/**
	 * Static and public so they outlive one instance; func_73866_w_ replaces every one of them
	 * each time the screen is laid out.
	 */
	public static GuiButton buyButton;
	public static GuiButton armorButton;
	public static GuiButton partsButton;
	public static GuiButton extensionsButton;
	public static GuiButton infoButton;
	public static GuiButtonHelmet helmetButton;
	public static GuiButtonChest chestButton;
	public static GuiButtonLegs legsButton;
	public static GuiButtonBoots bootsButton;
	public static GuiButton resetButton;
	public static GuiSliderSWRotation viewportSlider;
	/**
	 * Static, so the slider position is shared by all openings of this screen within one client
	 * run.
	 */
	public static NBTTagCompound maxRotationTag = new NBTTagCompound();

	private float xSize_lo;
	private float ySize_lo;

	/**
	 * Tab codes set by buttons 1 to 8: 0 and 4 helmets, 5 chestplates, 6 leggings, 7 boots, 1
	 * items, 2 extensions, 3 info.
	 */
	public static int selectedOption = 0;

	/**
	 * Builds all six catalogues once, before func_73866_w_ hands them to the list widgets, so the
	 * sorted order is fixed for the life of the screen.
	 */
	public GuiSithWeaponsDealer(InventoryPlayer inventoryPlayer, TileEntityNPCSithArmourer tileentity) {
		super(new ContainerNPCSithArmourer(inventoryPlayer,tileentity));

		this.player = inventoryPlayer.field_70458_d;
		this.tile = tileentity;
		this.field_146999_f = 230;
		this.field_147000_g = 245;

		this.helmets = new ArrayList<ItemStack>();
		// One stack per suit that has this piece; suits without a helmet are skipped, and two
		// suits sharing a helmet item give two entries.
		for (LegacySuit suit : LegacyManager.getAllSithSuits()) {
			if (suit.getHelmet() != null) {
				helmets.add(new ItemStack(suit.getHelmet()));
			}
		}
		// Sorts by display name with String.compareTo, which is case-sensitive, so an uppercase
		// "Z..." name sorts before a lowercase "a..." name.
		Collections.sort(helmets, new Comparator<ItemStack>() {
			@Override
			public int compare(ItemStack first, ItemStack second) {
				return first.func_82833_r().compareTo(second.func_82833_r());
			}
		});

		this.chestplates = new ArrayList<ItemStack>();
		for (LegacySuit suit : LegacyManager.getAllSithSuits()) {
			if (suit.getChestplate() != null) {
				chestplates.add(new ItemStack(suit.getChestplate()));
			}
		}
		Collections.sort(chestplates, new Comparator<ItemStack>() {
			@Override
			public int compare(ItemStack first, ItemStack second) {
				return first.func_82833_r().compareTo(second.func_82833_r());
			}
		});

		this.leggings = new ArrayList<ItemStack>();
		for (LegacySuit suit : LegacyManager.getAllSithSuits()) {
			if (suit.getLeggings() != null) {
				leggings.add(new ItemStack(suit.getLeggings()));
			}
		}
		Collections.sort(leggings, new Comparator<ItemStack>() {
			@Override
			public int compare(ItemStack first, ItemStack second) {
				return first.func_82833_r().compareTo(second.func_82833_r());
			}
		});

		this.boots = new ArrayList<ItemStack>();
		for (LegacySuit suit : LegacyManager.getAllSithSuits()) {
			if (suit.getBoots() != null) {
				boots.add(new ItemStack(suit.getBoots()));
			}
		}
		Collections.sort(boots, new Comparator<ItemStack>() {
			@Override
			public int compare(ItemStack first, ItemStack second) {
				return first.func_82833_r().compareTo(second.func_82833_r());
			}
		});

		// Copies the shop's collection into a new ArrayList first, so the sort below reorders only
		// this screen's copy.
		this.parts = new ArrayList<ItemStack>(ShopManager.getAllSithItems());
		Collections.sort(parts, new Comparator<ItemStack>() {
			@Override
			public int compare(ItemStack first, ItemStack second) {
				return first.func_82833_r().compareTo(second.func_82833_r());
			}
		});

		// Extensions are ordered by StarWarsHelper.formatItem text rather than by display name,
		// unlike the other five catalogues.
		this.extensions = new ArrayList<ItemStack>(ShopManager.getAllExtensions());
		Collections.sort(extensions, new Comparator<ItemStack>() {
			@Override
			public int compare(ItemStack first, ItemStack second) {
				return StarWarsHelper.formatItem(first).compareTo(StarWarsHelper.formatItem(second));
			}
		});

	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		int listWidth = 0;
		listWidth = Math.min(listWidth, 150);

		// The slider is given id 10, which func_146284_a treats as "save slider value".
		viewportSlider = new GuiSliderSWRotation(10, this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 64, "", 1, 1, 360F, 40, 10, false);
		this.field_146292_n.add(viewportSlider);
		// Restores the last saved rotation; on the first opening the tag has no "MaxRotation" key
		// and the read gives 0.
		viewportSlider.sliderValue = this.maxRotationTag.func_74760_g("MaxRotation");

		// Every opening starts on the helmet tab, which matches the button visibility set up
		// below.
		this.selectedOption = 0;

		// Widget sizes are taken from the 230 by 245 panel: armour lists get 105, 174 and 117,
		// while the item lists further down get 190, 174 and 160.
		this.helmetsList = new GuiSithHelmetsList(this, helmets, field_146999_f - 125, field_147000_g - 71, 117);
		this.chestplatesList = new GuiSithChestplatesList(this, chestplates, field_146999_f - 125, field_147000_g - 71, 117);
		this.leggingsList = new GuiSithLeggingsList(this, leggings, field_146999_f - 125, field_147000_g - 71, 117);
		this.bootsList = new GuiSithBootsList(this, boots, field_146999_f - 125, field_147000_g - 71, 117);
		this.partsList = new GuiSithPartsList(this, parts, field_146999_f - 40, field_147000_g - 71, 160);
		this.extensionsList = new GuiSithExtensionsList(this, extensions, field_146999_f - 40, field_147000_g - 71, 160);

		// Button ids 0 to 9 are the values func_146284_a switches on; changing an id here changes
		// which action runs.
		this.buyButton = new GuiLegendsButton(0, field_146294_l / 2 + 1 + 50, field_146295_m / 2 - 44 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Buy");
		this.armorButton = new GuiButton(1, field_146294_l / 2 - 81, field_146295_m / 2 - 101, 54, 20, "Armor");
		this.partsButton = new GuiButton(2, field_146294_l / 2 - 29, field_146295_m / 2 - 101, 53, 20, "Items");
		this.extensionsButton = new GuiButton(3, field_146294_l / 2 + 22, field_146295_m / 2 - 101, 58, 20, "Extensions");
		this.infoButton = new GuiButton(4, field_146294_l / 2 - 81, field_146295_m / 2 - 77, 24, 12, "Info");
		// The four armour slot buttons sit 15 pixels apart, starting 130 pixels left of screen
		// centre.
		helmetButton = new GuiButtonHelmet(5, field_146294_l / 2 - 45 - 85, field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"), true);
		chestButton = new GuiButtonChest(6, field_146294_l / 2 - 30 - 85, field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		legsButton = new GuiButtonLegs(7, field_146294_l / 2 - 15 - 85, field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		bootsButton = new GuiButtonBoots(8, field_146294_l / 2 - 0 - 85, field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		this.resetButton = new GuiLegendsButton(9, field_146294_l / 2 - 130 + 50, field_146295_m / 2 - 58 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 41, 13, "Reset");

		// The info button starts hidden and disabled because tab 0 is active; func_146284_a
		// toggles it from then on.
		this.infoButton.field_146125_m = false;
		this.infoButton.field_146124_l = false;

		this.field_146292_n.add(buyButton);
		this.field_146292_n.add(armorButton);
		this.field_146292_n.add(partsButton);
		this.field_146292_n.add(extensionsButton);
		this.field_146292_n.add(infoButton);
		this.field_146292_n.add(helmetButton);
		this.field_146292_n.add(chestButton);
		this.field_146292_n.add(legsButton);
		this.field_146292_n.add(bootsButton);
		this.field_146292_n.add(resetButton);

	}

	public FontRenderer getFontRenderer() {
		return this.field_146289_q;
	}

	/**
	 * Matches on the item alone, so any helmet stack of the same item counts as selected. The
	 * index must lie inside the list, otherwise get throws.
	 */
	public boolean helmetSelected(int index) {
		if (tile.helmet != null && helmets.get(index) != null) {
			return helmets.get(index).func_77973_b() == tile.helmet.func_77973_b();
		}
		return false;
	}

	/**
	 * Stores the list's own stack object in the tile; any out-of-range index, such as -1, clears
	 * the helmet pick instead.
	 */
	public void selectHelmet(int index) {
		final ItemStack prevItem = tile.helmet;
		if (index >= 0 && index < helmets.size()) {
			tile.helmet = helmets.get(index);
		} else {
			tile.helmet = null;
		}
	}

	/**
	 * Same rule as helmetSelected, applied to the chestplate list and the tile's chest field.
	 */
	public boolean chestplateSelected(int index) {
		if (tile.chest != null && chestplates.get(index) != null) {
			return chestplates.get(index).func_77973_b() == tile.chest.func_77973_b();
		}
		return false;
	}

	/**
	 * An out-of-range index clears the chest pick.
	 */
	public void selectChestplate(int index) {
		final ItemStack prevItem = tile.chest;
		if (index >= 0 && index < chestplates.size()) {
			tile.chest = chestplates.get(index);
		} else {
			tile.chest = null;
		}
	}

	/**
	 * Same item-only match, applied to leggings and the tile's legs field.
	 */
	public boolean leggingsSelected(int index) {
		if (tile.legs != null && leggings.get(index) != null) {
			return leggings.get(index).func_77973_b() == tile.legs.func_77973_b();
		}
		return false;
	}

	/**
	 * An out-of-range index clears the legs pick.
	 */
	public void selectLeggings(int index) {
		final ItemStack prevItem = tile.legs;
		if (index >= 0 && index < leggings.size()) {
			tile.legs = leggings.get(index);
		} else {
			tile.legs = null;
		}
	}

	/**
	 * Same item-only match, applied to boots.
	 */
	public boolean bootsSelected(int index) {
		if (tile.boots != null && boots.get(index) != null) {
			return boots.get(index).func_77973_b() == tile.boots.func_77973_b();
		}
		return false;
	}

	/**
	 * An out-of-range index clears the boots pick.
	 */
	public void selectBoots(int index) {
		final ItemStack prevItem = tile.boots;
		if (index >= 0 && index < boots.size()) {
			tile.boots = boots.get(index);
		} else {
			tile.boots = null;
		}
	}

	/**
	 * Unlike the armour checks, the list entry itself is not null-checked here.
	 */
	public boolean partSelected(int index) {
		if (tile.itemstack != null) {
			return parts.get(index).func_77973_b() == tile.itemstack.func_77973_b();
		}
		return false;
	}

	/**
	 * Writes the same tile.itemstack field as selectExtension, so picking an item replaces any
	 * extension pick and the reverse.
	 */
	public void selectPart(int index) {
		final ItemStack prevItem = tile.itemstack;
		if (index >= 0 && index < parts.size()) {
			tile.itemstack = parts.get(index);
		} else {
			tile.itemstack = null;
		}
	}

	/**
	 * Also compares func_77960_j, because extension entries can share one item and differ only by
	 * that value.
	 */
	public boolean extensionSelected(int index) {
		if (tile.itemstack != null) {
			return extensions.get(index).func_77973_b() == tile.itemstack.func_77973_b() && extensions.get(index).func_77960_j() == tile.itemstack.func_77960_j();
		}
		return false;
	}

	/**
	 * An out-of-range index clears tile.itemstack for both the items and the extensions tabs.
	 */
	public void selectExtension(int index) {
		final ItemStack prevItem = tile.itemstack;
		if (index >= 0 && index < extensions.size()) {
			tile.itemstack = extensions.get(index);
		} else {
			tile.itemstack = null;
		}
	}

	/**
	 * Handles button clicks. Every click, including buy and reset, ends by recomputing which
	 * controls are shown for the current tab.
	 */
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 0) {
			// The checks run in order, and each pairs a tile field with the tabs that use it. For
			// example, on tab 5 with no chestplate chosen, a chosen helmet is not bought and the
			// click reaches the error branch.
			if (tile.itemstack != null && (selectedOption == 1 || selectedOption == 2 || selectedOption == 3)) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.itemstack, "force"));
			} else if (tile.helmet != null && (selectedOption == 0 || selectedOption == 4)) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.helmet, "force"));
			} else if (tile.chest != null && selectedOption == 5) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.chest, "force"));
			} else if (tile.legs != null && selectedOption == 6) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.legs, "force"));
			} else if (tile.boots != null && selectedOption == 7) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.boots, "force"));
			} else {
				// Closes the screen before posting the chat error, so the player sees the message
				// in the game view.
				player.func_71053_j();
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: No item selected."));
			}
		} else if (button.field_146127_k == 1) {
			this.selectedOption = 0;
		} else if (button.field_146127_k == 2) {
			this.selectedOption = 1;
		} else if (button.field_146127_k == 3) {
			this.selectedOption = 2;
		} else if (button.field_146127_k == 4) {
			this.selectedOption = 3;
		} else if (button.field_146127_k == 5) {
			this.selectedOption = 4;
		} else if (button.field_146127_k == 6) {
			this.selectedOption = 5;
		} else if (button.field_146127_k == 7) {
			this.selectedOption = 6;
		} else if (button.field_146127_k == 8) {
			this.selectedOption = 7;
		} else if (button.field_146127_k == 9) {
			// Clears only the four armour picks; a pick in tile.itemstack from the items or
			// extensions tabs is kept.
			tile.helmet = null;
			tile.chest = null;
			tile.legs = null;
			tile.boots = null;
		} else if (button.field_146127_k == 10) {
			// Persists the slider into the static tag so func_73866_w_ can restore it on the next
			// opening.
			maxRotationTag.func_74776_a("MaxRotation", viewportSlider.sliderValue);
		}

		// On tabs 1 to 3 the armour controls are hidden and disabled and the info button appears;
		// on every other tab the reverse applies.
		if (selectedOption == 1 || selectedOption == 2 || selectedOption == 3) {
			this.helmetButton.field_146125_m = false;
			this.helmetButton.field_146124_l = false;
			this.infoButton.field_146125_m = true;
			this.infoButton.field_146124_l = true;
		} else {
			this.helmetButton.field_146125_m = true;
			this.helmetButton.field_146124_l = true;
			this.infoButton.field_146125_m = false;
			this.infoButton.field_146124_l = false;
		}

		// The chest, legs, boots, reset and slider controls always follow the helmet button's
		// state, so only the helmet button needs setting above.
		this.chestButton.field_146125_m = this.helmetButton.field_146125_m;
		this.chestButton.field_146124_l = this.helmetButton.field_146124_l;
		this.legsButton.field_146125_m = this.helmetButton.field_146125_m;
		this.legsButton.field_146124_l = this.helmetButton.field_146124_l;
		this.bootsButton.field_146125_m = this.helmetButton.field_146125_m;
		this.bootsButton.field_146124_l = this.helmetButton.field_146124_l;
		this.resetButton.field_146125_m = this.helmetButton.field_146125_m;
		this.resetButton.field_146124_l = this.helmetButton.field_146124_l;
		viewportSlider.field_146125_m = this.helmetButton.field_146125_m;
		viewportSlider.field_146124_l = this.helmetButton.field_146124_l;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The backdrop must be drawn before the superclass draws the panel and slots, or it would
		// cover them.
		this.drawBackground();
		super.func_73863_a(mouseX, mouseY, partialTicks);

		final int transX = (this.field_146294_l - 228) / 2;
		final int transY = (this.field_146295_m - 228) / 2;
	}

	/**
	 * Draws one textured quad over the whole screen with the bound backdrop texture.
	 */
	public void drawBackground() {
		final Tessellator tessellator = Tessellator.field_78398_a;
		this.field_146297_k.func_110434_K().func_110577_a(this.background);
		GL11.glColor4f(1, 1, 1, 1);
		float textureScale = 200F;

		tessellator.func_78382_b();
		tessellator.func_78378_d(-1);
		// Texture coordinates are screen size divided by 200, so one texture span covers 200
		// pixels. A 400-pixel-wide screen, for example, gives u from 0 to 2.0, while v runs from 1
		// to height/200 + 1.
		tessellator.func_78374_a(0.0D, (double)this.field_146295_m, 0, 0.0D, this.field_146295_m / textureScale + 1.0F);
		tessellator.func_78374_a((double)this.field_146294_l, (double)this.field_146295_m, 0, this.field_146294_l / textureScale, this.field_146295_m / textureScale + 1.0F);
		tessellator.func_78374_a((double)this.field_146294_l, 0.0D, 0, this.field_146294_l / textureScale, 1.0D);
		tessellator.func_78374_a(0.0D, 0.0D, 0, 0.0D, 1.0D);
		tessellator.func_78381_a();
	}

    @Override
    protected void func_146979_b(final int mouseX, final int mouseY) {
        // Uses the tile's custom name as is, or translates its name key. The title is centred on
        // the 230-wide panel at x = 115 minus half the text width.
        final String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
        this.field_146289_q.func_78276_b(LegendsChatFormat.white+s, this.field_146999_f/2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
        String credits = LegendsChatFormat.white + "Current Balance: " + CreditManager.getCredits(player);
		// Cuts the balance text to 130 pixels minus the width of "...", then adds "..." only when
		// something was cut, so the drawn line stays within 130 pixels.
		String stringCopy = getFontRenderer().func_78269_a(credits, 130 - getFontRenderer().func_78256_a("..."));
		if (getFontRenderer().func_78256_a(credits) > getFontRenderer().func_78256_a(stringCopy)) {
			stringCopy = stringCopy + "...";
		}
		this.field_146289_q.func_78276_b(stringCopy, 36, this.field_147000_g - 94, 4210752);

		// The info tab describes whatever was last picked on the items or extensions tab, since
		// both share tile.itemstack.
		if (this.selectedOption == 3) {
			ArrayList<String> list = new ArrayList<String>();
			if (tile.itemstack != null) {
				ItemStack itemstack = tile.itemstack;
				// Focusing crystals get fixed text chosen by func_77960_j, for values 0 to 19
				// only. Any other value leaves the list empty, and nothing is drawn.
				if (itemstack.func_77973_b() instanceof ItemFocusingCrystal) {
					if (itemstack.func_77960_j() == 0) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  +1 Attack Damage");
					} else if (itemstack.func_77960_j() == 1) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Black");
						list.add(" +1 Attack Damage");
					} else if (itemstack.func_77960_j() == 2) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  +3 Attack Damage");
					} else if (itemstack.func_77960_j() == 3) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Minor Instability");
						list.add("  +1 Attack Damage");
					} else if (itemstack.func_77960_j() == 4) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Compresses Blade");
						list.add("  +1 Attack Damage");
					} else if (itemstack.func_77960_j() == 5) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Blade Illumination");
					} else if (itemstack.func_77960_j() == 6) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Changes Blade Shape");
					} else if (itemstack.func_77960_j() == 7) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Increases Pointiness");
					} else if (itemstack.func_77960_j() == 8) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Blue");
					} else if (itemstack.func_77960_j() == 9) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Green");
					} else if (itemstack.func_77960_j() == 10) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Yellow");
					} else if (itemstack.func_77960_j() == 11) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Red");
					} else if (itemstack.func_77960_j() == 12) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Orange");
					} else if (itemstack.func_77960_j() == 13) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Purple");
					} else if (itemstack.func_77960_j() == 14) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Silver");
					} else if (itemstack.func_77960_j() == 15) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Cyan");
					} else if (itemstack.func_77960_j() == 16) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Magenta");
					} else if (itemstack.func_77960_j() == 17) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Pink");
					} else if (itemstack.func_77960_j() == 18) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Indigo");
					} else if (itemstack.func_77960_j() == 19) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Black");
					}
				} else {
					// Other items show their tooltip lines from the second line on; the first line
					// is the item name. A tooltip of one line or fewer falls back to the
					// placeholder.
					if (itemstack.func_82840_a(player, true).size() > 1) {
						for (int i = 1; i < itemstack.func_82840_a(player, true).size(); i++) {
							list.add(itemstack.func_82840_a(player, true).get(i).toString());
						}
					} else {
						list.add("No info to display...");
					}
				}
				// Lines are drawn 10 pixels apart from y = 245 - 184 = 61, so a five-line entry
				// ends at y = 101.
				for (int i = 0; i < list.size(); i++) {
					this.field_146289_q.func_78276_b(LegendsChatFormat.white + list.get(i).toString(), 36, this.field_147000_g - 184 + i * 10, 4210752);
				}
			} else {
				list.add("No info to display...");
				this.field_146289_q.func_78276_b(LegendsChatFormat.white + list.get(0), 36, this.field_147000_g - 184, 4210752);
			}
		}

		// The price shown follows the tab, using the same field-to-tab pairing as the buy button;
		// with nothing picked the line reads just "Credits: ".
		if (selectedOption == 0 || selectedOption == 4) {
			credits = "Credits: " + (tile.helmet != null ? ShopManager.getCost(tile.helmet) : "");
			stringCopy = getFontRenderer().func_78269_a(credits, 92 - getFontRenderer().func_78256_a("..."));
			if (getFontRenderer().func_78256_a(credits) > getFontRenderer().func_78256_a(stringCopy)) {
				stringCopy = stringCopy + "...";
			}
			this.field_146289_q.func_78276_b(stringCopy, this.field_146999_f / 2 - 10, 48, -1);
		} else if (selectedOption == 5) {
			credits = "Credits: " + (tile.chest != null ? ShopManager.getCost(tile.chest) : "");
			stringCopy = getFontRenderer().func_78269_a(credits, 92 - getFontRenderer().func_78256_a("..."));
			if (getFontRenderer().func_78256_a(credits) > getFontRenderer().func_78256_a(stringCopy)) {
				stringCopy = stringCopy + "...";
			}
			this.field_146289_q.func_78276_b(stringCopy, this.field_146999_f / 2 - 10, 48, -1);
		} else if (selectedOption == 6) {
			credits = "Credits: " + (tile.legs != null ? ShopManager.getCost(tile.legs) : "");
			stringCopy = getFontRenderer().func_78269_a(credits, 92 - getFontRenderer().func_78256_a("..."));
			if (getFontRenderer().func_78256_a(credits) > getFontRenderer().func_78256_a(stringCopy)) {
				stringCopy = stringCopy + "...";
			}
			this.field_146289_q.func_78276_b(stringCopy, this.field_146999_f / 2 - 10, 48, -1);
		} else if (selectedOption == 7) {
			credits = "Credits: " + (tile.boots != null ? ShopManager.getCost(tile.boots) : "");
			stringCopy = getFontRenderer().func_78269_a(credits, 92 - getFontRenderer().func_78256_a("..."));
			if (getFontRenderer().func_78256_a(credits) > getFontRenderer().func_78256_a(stringCopy)) {
				stringCopy = stringCopy + "...";
			}
			this.field_146289_q.func_78276_b(stringCopy, this.field_146999_f / 2 - 10, 48, -1);
		} else {
			credits = "Credits: " + (tile.itemstack != null ? ShopManager.getCost(tile.itemstack) : "");
			// Same trim-and-ellipsis rule as the balance line, but with a 92-pixel limit.
			stringCopy = getFontRenderer().func_78269_a(credits, 92 - getFontRenderer().func_78256_a("..."));
			if (getFontRenderer().func_78256_a(credits) > getFontRenderer().func_78256_a(stringCopy)) {
				stringCopy = stringCopy + "...";
			}
			this.field_146289_q.func_78276_b(stringCopy, this.field_146999_f / 2 - 10, 48, -1);
		}
    }

	@Override
    protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
    	GL11.glColor4f(1, 1, 1, 1);
		// Armour tabs (0 and 4 to 7) use the armour panel texture; tabs 1 to 3 use the weapons
		// texture.
		if (selectedOption == 0 || selectedOption >= 4) {
			this.field_146297_k.func_110434_K().func_110577_a(armorTexture);
		} else {
			this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		}
        // Centres the panel. For example, a 480-wide screen gives (480 - 230) / 2 = 125 as the
        // left edge.
        final int                  guiLeft    = (this.field_146294_l - this.field_146999_f) / 2;
        final int                  guiTop     = (this.field_146295_m - this.field_147000_g) / 2;

        this.xSize_lo = mouseX;
        this.ySize_lo = mouseY;
        this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

        if (selectedOption == 0 || selectedOption >= 4) {
			// A new stand entity is made every frame, so a piece cleared in the tile is simply not
			// put on and vanishes from the preview.
			this.drawPlayerModel(guiLeft + 56, guiTop + 130, 30F, 30F, 30F, guiLeft + 51 - this.xSize_lo, guiTop + 75 - 50 - this.ySize_lo, new EntitySteveStand(field_146297_k.field_71441_e, true), tile);
			// Only the list for the active armour tab is drawn; tab 4 shares the helmet list with
			// tab 0.
			if (selectedOption == 0 || selectedOption == 4) {
				helmetsList.drawScreen(mouseX, mouseY, partialTicks);
			} else if (selectedOption == 5) {
				chestplatesList.drawScreen(mouseX, mouseY, partialTicks);
			} else if (selectedOption == 6) {
				leggingsList.drawScreen(mouseX, mouseY, partialTicks);
			} else if (selectedOption == 7) {
				this.bootsList.drawScreen(mouseX, mouseY, partialTicks);
			}
		} else {
			// Tab 3 draws no list here; its text comes from func_146979_b.
			if (selectedOption == 1) {
				partsList.drawScreen(mouseX, mouseY, partialTicks);
			} else if (selectedOption == 2) {
				extensionsList.drawScreen(mouseX, mouseY, partialTicks);
			}
		}

    }

	/**
	 * Draws the model onscreen wearing the armour currently selected in the tile
	 * @param posX Position in UI rendered horizontal
	 * @param posY Position in UI rendered vertical
	 * @param scaleWidth Width of model relative to size
	 * @param scaleHeight Height of model relative to size
	 * @param scaleDepth Depth of model relative to size
	 * @param angleX Horizontal mouse offset (unused)
	 * @param angleY Vertical mouse offset (unused)
	 * @param model entity to render in GUI (dummy)
	 * @param tile Armourer whose selected armour pieces are put on the model
	 *
	 */
	public static void drawPlayerModel(int posX, int posY, float scaleWidth, float scaleHeight, float scaleDepth, float angleX, float angleY, EntitySteveStand model, TileEntityNPCSithArmourer tile) {
        // Requires func_73866_w_ to have created the slider first. The -90 here and the +90 below
        // cancel, so the yaw applied is sliderValue × 360; a value of 0.5, for example, gives 180
        // degrees.
        final float maxRotation = GuiSithWeaponsDealer.viewportSlider.sliderValue * 360F - 90F;

		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		// A z offset of 50 puts the model in front of the panel. The negative x scale and the
		// 180-degree roll together flip the model so it stands upright in screen space.
		GL11.glTranslatef((float)posX - 0.5F,(float)posY + 1,50.0F);
	    GL11.glScalef(-scaleWidth, scaleHeight, scaleDepth);
	    GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
	    GL11.glRotatef(90F + maxRotation, 0.0F, 1.0F, 0.0F);
	    // Saves the entity's rotation fields so they can be put back once rendering is done.
	    float prevRenderYawOffset = model.field_70761_aq;
	    float prevRotationYaw = model.field_70177_z;
	    float prevRotationPitch = model.field_70125_A;
		float prevRotationYawHeadOld = model.field_70758_at;
		float prevRotationYawHead = model.field_70759_as;

		// Enables the lighting while rotated by 135 degrees, which fixes the light direction, then
		// undoes the rotation so the model itself is not turned.
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		// Fixes the render manager's view yaw at 180 while the model is drawn.
		RenderManager.field_78727_a.field_78735_i = 180.0F;
		// Slots 4, 3, 2 and 1 take helmet, chest, legs and boots; an empty tile field leaves that
		// slot bare.
		if (tile.helmet != null) {
			model.func_70062_b(4, tile.helmet);
		}
		if (tile.chest != null) {
			model.func_70062_b(3, tile.chest);
		}
		if (tile.legs != null) {
			model.func_70062_b(2, tile.legs);
		}
		if (tile.boots != null) {
			model.func_70062_b(1, tile.boots);
		}
		// Renders the entity at the origin of the transformed matrix, with zero yaw and zero
		// partial ticks.
		RenderManager.field_78727_a.func_147940_a(model, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		model.field_70761_aq = prevRenderYawOffset;
		model.field_70177_z = prevRotationYaw;
		model.field_70125_A = prevRotationPitch;
		model.field_70758_at = prevRotationYawHeadOld;
		model.field_70759_as = prevRotationYawHead;
		    // Undoes the matrix and lighting state, then disables texturing on the lightmap unit
		    // before switching back to the default unit, so later GUI drawing is not lit or
		    // lightmapped.
		    GL11.glPopMatrix();
		    RenderHelper.func_74518_a();
		    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		    OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		    GL11.glDisable(GL11.GL_TEXTURE_2D);
		    OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}

}
