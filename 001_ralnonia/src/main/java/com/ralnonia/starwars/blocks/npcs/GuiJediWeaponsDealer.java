/*
 * Client-side shop screen for an NPC tile: the constructor builds sorted stock lists (helmets,
 * chestplates, leggings and boots taken from every Jedi suit, plus shop items and extensions), and
 * func_73866_w_ creates the scrolling lists, the buttons and a rotation slider. Buttons set the
 * static selectedOption tab, list callbacks write the picked stack into the tile's helmet, chest,
 * legs, boots or itemstack fields, and the Buy button sends a BuyItemPacket for the field that
 * matches the current tab. Each frame the background pass binds a texture, draws the active list
 * and, on armor tabs, a stand entity wearing the tile's pieces, turned by the slider. The
 * foreground pass then draws the title, the balance, the cost and the info text. selectedOption,
 * the buttons and maxRotationTag are static, so every instance shares them.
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

@SideOnly(Side.CLIENT)
public class GuiJediWeaponsDealer extends GuiContainer
{
	/**
	 * Bound by func_146976_a only when selectedOption is 1, 2 or 3; armorTexture is used for 0 and
	 * 4 to 7.
	 */
	private static final ResourceLocation guiTexture = new ResourceLocation("starwars", "textures/gui/npc/shop/jedi_weapons.png");
	private static final ResourceLocation armorTexture = new ResourceLocation("starwars", "textures/gui/npc/shop/jedi_armor.png");
	/**
	 * Drawn over the whole screen by drawBackground, behind the container texture.
	 */
	private ResourceLocation background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");
	private EntityPlayer player;
	/**
	 * Holds the current selection: helmet, chest, legs and boots for the armor tabs, and one
	 * shared itemstack field for the items, extensions and info tabs, so choosing an item replaces
	 * a chosen extension and the reverse.
	 */
	private TileEntityNPCJediArmourer tile;
	private GuiJediHelmetsList helmetsList;
	/**
	 * Built once in the constructor and sorted. The list widgets pass indexes into this list to
	 * helmetSelected and selectHelmet, so its order must not change after init.
	 */
	private List<ItemStack> helmets;
	private GuiJediChestplatesList chestplatesList;
	private List<ItemStack> chestplates;
	private GuiJediLeggingsList leggingsList;
	private List<ItemStack> leggings;
	private GuiJediBootsList bootsList;
	private List<ItemStack> boots;
	private GuiJediPartsList partsList;
	private List<ItemStack> parts;
	private GuiJediExtensionsList extensionsList;
	private List<ItemStack> extensions;
	/**
	 * Static, and reassigned on every init, so func_146284_a and drawPlayerModel always see the
	 * widgets of the most recently initialised screen.
	 */
	public static GuiButton buyButton;
	public static GuiButton armorButton;
	public static GuiButton partsButton;
	public static GuiButton extensionsButton;
	public static GuiButton infoButton;
	public static GuiButtonHelmet helmetButton;
	public static GuiButtonChest chestButton;
	public static GuiButtonLegs legsButton;
	public static GuiButtonBoots bootsButton;;
	public static GuiButton resetButton;
	public static GuiSliderSWRotation viewportSlider;
	/**
	 * This is shared by every instance. init copies "MaxRotation" into the slider, and button id
	 * 10 writes the slider's value to it. The slider only reads it again on the next init.
	 */
	public static NBTTagCompound maxRotationTag = new NBTTagCompound();	
	/**
	 * The last mouse coordinates seen by the background pass, stored as floats and used to work
	 * out the yaw and pitch arguments passed to drawPlayerModel.
	 */
	private float xSize_lo;
	private float ySize_lo;
	/**
	 * Current tab: 0 armor (helmet list), 1 items, 2 extensions, 3 info, 4 helmet, 5 chestplate, 6
	 * leggings, 7 boots. It is reset to 0 on every init.
	 */
	public static int selectedOption = 0;
	
	public GuiJediWeaponsDealer(InventoryPlayer inventoryplayer, TileEntityNPCJediArmourer tileentity)
    {
        // xSize and ySize are set right after the container is built, before init runs, so init
        // and the draw passes centre the 230 by 245 panel with these values.
        super(new ContainerNPCJediArmourer(inventoryplayer, tileentity));
        this.player = inventoryplayer.field_70458_d;
        this.tile = tileentity;
		this.field_146999_f = 230;
        this.field_147000_g = 245;
	
		helmets = new ArrayList<ItemStack>();
		// Each suit adds one stack only if it has a helmet, so this list can be shorter than the
		// suit list, and an index here does not line up with the same index in the other armor
		// lists.
		for(LegacySuit suit : LegacyManager.getAllJediSuits()) {
			if(suit.getHelmet() != null)
				helmets.add(new ItemStack(suit.getHelmet()));
		}
		// Collections.sort calls the Object overload, the only one that implements the raw
		// Comparator; the ItemStack overload is never reached through sort. Stacks are ordered by
		// the string func_82833_r returns, using case-sensitive String.compareTo, so uppercase
		// letters sort before lowercase ones.
		Collections.sort(helmets, new Comparator(){
			public int compare(ItemStack stack1, ItemStack stack2) {
				return stack1.func_82833_r().compareTo(stack2.func_82833_r());
			}
			@Override
			public int compare(Object o1, Object o2) {
				return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
			}
		});
		
		chestplates = new ArrayList<ItemStack>();
		for(LegacySuit suit : LegacyManager.getAllJediSuits()) {
			if(suit.getChestplate() != null)
				chestplates.add(new ItemStack(suit.getChestplate()));
		}
		Collections.sort(chestplates, new Comparator(){
			public int compare(ItemStack stack1, ItemStack stack2) {
				return stack1.func_82833_r().compareTo(stack2.func_82833_r());
			}
			@Override
			public int compare(Object o1, Object o2) {
				return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
			}
		});
		
		leggings = new ArrayList<ItemStack>();
		for(LegacySuit suit : LegacyManager.getAllJediSuits()) {
			if(suit.getLeggings() != null)
				leggings.add(new ItemStack(suit.getLeggings()));
		}
		Collections.sort(leggings, new Comparator(){
			public int compare(ItemStack stack1, ItemStack stack2) {
				return stack1.func_82833_r().compareTo(stack2.func_82833_r());
			}
			@Override
			public int compare(Object o1, Object o2) {
				return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
			}
		});
		
		boots = new ArrayList<ItemStack>();
		for(LegacySuit suit : LegacyManager.getAllJediSuits()) {
			if(suit.getBoots() != null)
				boots.add(new ItemStack(suit.getBoots()));
		}
		Collections.sort(boots, new Comparator(){
			public int compare(ItemStack stack1, ItemStack stack2) {
				return stack1.func_82833_r().compareTo(stack2.func_82833_r());
			}
			@Override
			public int compare(Object o1, Object o2) {
				return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
			}
		});
		
		// Wrapping the result in a new ArrayList means the sort below reorders only this list, not
		// the collection returned by ShopManager.
		parts = new ArrayList<ItemStack>(ShopManager.getAllJediItems());
		Collections.sort(parts, new Comparator(){
			public int compare(ItemStack stack1, ItemStack stack2) {
				return stack1.func_82833_r().compareTo(stack2.func_82833_r());
			}
			@Override
			public int compare(Object o1, Object o2) {
				return ((ItemStack)o1).func_82833_r().compareTo(((ItemStack)o2).func_82833_r());
			}
		});
		
		// Unlike the other lists, extensions are sorted by StarWarsHelper.formatItem text rather
		// than by func_82833_r.
		extensions = new ArrayList<ItemStack>(ShopManager.getAllExtensions());
		Collections.sort(extensions, new Comparator(){
			public int compare(ItemStack stack1, ItemStack stack2) {
				return StarWarsHelper.formatItem(stack1).compareTo(StarWarsHelper.formatItem(stack2));
			}
			@Override
			public int compare(Object o1, Object o2) {
				return StarWarsHelper.formatItem(((ItemStack)o1)).compareTo(StarWarsHelper.formatItem(((ItemStack)o2)));
			}
		});
    }
	
	@Override
    public void func_73866_w_()
    {
        // The parent setup runs before any widget is added to the button list.
        super.func_73866_w_();
        int listWidth = 0;
        listWidth = Math.min(listWidth, 150);
		
		// The slider has id 10, the same id that func_146284_a handles by storing MaxRotation.
		viewportSlider = new GuiSliderSWRotation(10, this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 64, "", 1.0F, 1.0F, 360.0F, 40, 10, false);
		this.field_146292_n.add(viewportSlider);
		// Restores the last saved slider position. func_74760_g returns 0 for a missing key, so on
		// the first opening the slider starts at 0 and drawPlayerModel turns the stand by -90
		// degrees.
		viewportSlider.sliderValue = maxRotationTag.func_74760_g("MaxRotation");
	
		// Each opening starts on the armor tab, but the tile's selections from earlier visits are
		// kept.
		selectedOption = 0;
		// Armor lists are sized from the panel: 230-125 = 105 and 245-71 = 174. The item and
		// extension lists below get 230-40 = 190 and 174.
		helmetsList = new GuiJediHelmetsList(this,  helmets, this.field_146999_f-125, this.field_147000_g-71, 117);
		chestplatesList = new GuiJediChestplatesList(this,  chestplates, this.field_146999_f-125, this.field_147000_g-71, 117);
		leggingsList = new GuiJediLeggingsList(this,  leggings, this.field_146999_f-125, this.field_147000_g-71, 117);
		bootsList = new GuiJediBootsList(this, boots, this.field_146999_f-125, this.field_147000_g-71, 117);
		partsList = new GuiJediPartsList(this, parts, this.field_146999_f-40, this.field_147000_g-71, 160);
		extensionsList = new GuiJediExtensionsList(this, extensions, this.field_146999_f-40, this.field_147000_g-71, 160);
		// Ids 0 to 9 here, together with the slider's id 10, are the values func_146284_a branches
		// on. Positions are offsets from the screen centre, not from the panel corner.
		buyButton = new GuiLegendsButton(0, this.field_146294_l / 2 + 1+50, this.field_146295_m / 2 - 44+70, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Buy");
		armorButton = new GuiButton(1, this.field_146294_l / 2 - 81, this.field_146295_m / 2 - 101, 54, 20, "Armor");
		partsButton = new GuiButton(2, this.field_146294_l / 2 - 29, this.field_146295_m / 2 - 101, 53, 20, "Items");
		extensionsButton = new GuiButton(3, this.field_146294_l / 2 + 22, this.field_146295_m / 2 - 101, 58, 20, "Extensions");
		infoButton = new GuiButton(4, this.field_146294_l / 2 - 81, this.field_146295_m / 2 - 77, 24, 12, "Info");
		helmetButton = new GuiButtonHelmet(5, this.field_146294_l / 2 - 45-85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"), true);
		chestButton = new GuiButtonChest(6, this.field_146294_l / 2 - 30-85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		legsButton = new GuiButtonLegs(7, this.field_146294_l / 2 - 15-85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		bootsButton = new GuiButtonBoots(8, this.field_146294_l / 2 - 0-85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		resetButton = new GuiLegendsButton(9, this.field_146294_l / 2 - 130 + 50, this.field_146295_m / 2 - 58+70, new ResourceLocation("legends:textures/gui/button_13.png"), 41, 13, "Reset");
		
		// The info button starts hidden and disabled to match tab 0; after each click
		// func_146284_a toggles it along with the armor controls.
		infoButton.field_146125_m = false;
		infoButton.field_146124_l = false;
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
	
	public FontRenderer getFontRenderer()
    {
        return this.field_146289_q;
    }
	
	/**
	 * Matches on the Item object only, ignoring damage and NBT, and returns false when no helmet
	 * is chosen. The index must lie inside helmets, or get throws.
	 */
	public boolean helmetSelected(int index)
    {
		if(tile.helmet != null && helmets.get(index) != null)
			return helmets.get(index).func_77973_b() == tile.helmet.func_77973_b();
		return false;
    }
	
    /**
     * Stores the list's own stack instance in the tile, so tile.helmet and the entry in helmets
     * are the same object. A negative index clears the selection.
     */
    public void selectHelmet(int index)
    {
		ItemStack prevItem = tile.helmet;
		
		// Set the tile's selected item.
        if (index >= 0 && index <= helmets.size()) {
            tile.helmet = helmets.get(index);
		} else {
            tile.helmet = null;
		}
    }
	
	/**
	 * Same rule as helmetSelected, applied to tile.chest and the chestplates list.
	 */
	public boolean chestplateSelected(int index)
    {
		if(tile.chest != null && chestplates.get(index) != null)
			return chestplates.get(index).func_77973_b() == tile.chest.func_77973_b();
		return false;
    }
	
    /**
     * Same rule as selectHelmet, writing tile.chest.
     */
    public void selectChestplate(int index)
    {
		ItemStack prevItem = tile.chest;
		
		// Set the tile's selected item.
        if (index >= 0 && index <= chestplates.size()) {
            tile.chest = chestplates.get(index);
		} else {
            tile.chest = null;
		}
    }
	
	/**
	 * Same rule as helmetSelected, applied to tile.legs and the leggings list.
	 */
	public boolean leggingsSelected(int index)
    {
		if(tile.legs != null && leggings.get(index) != null)
			return leggings.get(index).func_77973_b() == tile.legs.func_77973_b();
		return false;
    }
	
    /**
     * Same rule as selectHelmet, writing tile.legs.
     */
    public void selectLeggings(int index)
    {
		ItemStack prevItem = tile.legs;
		
		// Set the tile's selected item.
        if (index >= 0 && index <= leggings.size()) {
            tile.legs = leggings.get(index);
		} else {
            tile.legs = null;
		}
    }
	
	/**
	 * Same rule as helmetSelected, applied to tile.boots and the boots list.
	 */
	public boolean bootsSelected(int index)
    {
		if(tile.boots != null && boots.get(index) != null)
			return boots.get(index).func_77973_b() == tile.boots.func_77973_b();
		return false;
    }
	
    /**
     * Same rule as selectHelmet, writing tile.boots.
     */
    public void selectBoots(int index)
    {
		ItemStack prevItem = tile.boots;
		
		// Set the tile's selected item.
        if (index >= 0 && index <= boots.size()) {
            tile.boots = boots.get(index);
		} else {
            tile.boots = null;
		}
    }
	
	/**
	 * Compares the Item only, against the itemstack field shared with extensions. An extension
	 * whose item matches a part's item therefore also makes that part show as selected.
	 */
	public boolean partSelected(int index)
    {
		if(tile.itemstack != null)
			return parts.get(index).func_77973_b() == tile.itemstack.func_77973_b();
		return false;
    }
	
    /**
     * Writes the shared itemstack field, replacing any chosen extension.
     */
    public void selectPart(int index)
    {
		ItemStack prevItem = tile.itemstack;
		
		// Set the tile's selected item.
        if (index >= 0 && index <= parts.size()) {
            tile.itemstack = parts.get(index);
		} else {
            tile.itemstack = null;
		}
    }
	
	/**
	 * Also compares damage values, so two extensions with the same item but different damage
	 * values, such as the focusing crystal variants, are told apart.
	 */
	public boolean extensionSelected(int index)
    {
		if(tile.itemstack != null)
			return extensions.get(index).func_77973_b() == tile.itemstack.func_77973_b() && extensions.get(index).func_77960_j() == tile.itemstack.func_77960_j();
		return false;
    }
	
    /**
     * Writes the same itemstack field that selectPart uses.
     */
    public void selectExtension(int index)
    {
		ItemStack prevItem = tile.itemstack;
		
		// Set the tile's selected item.
        if (index >= 0 && index <= extensions.size()) {
            tile.itemstack = extensions.get(index);
		} else {
            tile.itemstack = null;
		}
    }
	
	@Override
    protected void func_146284_a(GuiButton button)
    {
        // Buy takes the first matching case: itemstack on tabs 1 to 3, helmet on tabs 0 and 4,
        // then chest, legs or boots on tabs 5 to 7. For example, on tab 5 with no chestplate
        // chosen the error branch runs, even if a helmet is chosen.
        if (button.field_146127_k == 0) {
			// Buy Button
			if((tile.itemstack != null && (selectedOption == 1 || selectedOption == 2 || selectedOption == 3))) {
				// The tile's block coordinates go into the packet along with the stack and the
				// string argument.
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.itemstack, "force"));
			} else if(tile.helmet != null && (selectedOption == 0 || selectedOption == 4)) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.helmet, "force"));
			} else if(tile.chest != null && selectedOption == 5) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.chest, "force"));
			} else if(tile.legs != null && selectedOption == 6) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.legs, "force"));
			} else if(tile.boots != null && selectedOption == 7) {
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.boots, "force"));
			} else {
				// Closes the screen before posting the red chat error, so the message is seen
				// outside the GUI.
				player.func_71053_j();
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: No item selected."));
			}
		} else if (button.field_146127_k == 1) {
			// Armor Selector
			selectedOption = 0;
		} else if (button.field_146127_k == 2) {
			// Parts Selector
			selectedOption = 1;
		} else if (button.field_146127_k == 3) {
			// Extension Selector
			selectedOption = 2;
		} else if (button.field_146127_k == 4) {
			// Info Button
			selectedOption = 3;
		} else if (button.field_146127_k == 5) {
			// Helmet Button
			selectedOption = 4;
		} else if (button.field_146127_k == 6) {
			// Chestplate Button
			selectedOption = 5;
		} else if (button.field_146127_k == 7) {
			// Leggings Button
			selectedOption = 6;
		} else if (button.field_146127_k == 8) {
			// Boots Button
			selectedOption = 7;
		} else if (button.field_146127_k == 9) {
			// Reset clears only the four armor pieces; tile.itemstack is kept.
			tile.helmet = null;
			tile.chest = null;
			tile.legs = null;
			tile.boots = null;
		} else if (button.field_146127_k == 10) {
			// Saves the slider so the next init can restore it; the model itself reads sliderValue
			// directly each frame.
			maxRotationTag.func_74776_a("MaxRotation", viewportSlider.sliderValue);
		}
		
		// Button Visibility
		if(selectedOption == 1 || selectedOption == 2 || selectedOption == 3) {
			helmetButton.field_146125_m = false;
			helmetButton.field_146124_l = false;
			infoButton.field_146125_m = true;
			infoButton.field_146124_l = true;
		} else {
			helmetButton.field_146125_m = true;
			helmetButton.field_146124_l = true;
			infoButton.field_146125_m = false;
			infoButton.field_146124_l = false;
		}
		// The remaining armor controls copy helmetButton's flags, so helmetButton is the one place
		// their visibility is decided.
		chestButton.field_146125_m = helmetButton.field_146125_m;
		chestButton.field_146124_l = helmetButton.field_146124_l;
		legsButton.field_146125_m = helmetButton.field_146125_m;
		legsButton.field_146124_l = helmetButton.field_146124_l;
		bootsButton.field_146125_m = helmetButton.field_146125_m;
		bootsButton.field_146124_l = helmetButton.field_146124_l;
		resetButton.field_146125_m = helmetButton.field_146125_m;
		resetButton.field_146124_l = helmetButton.field_146124_l;
		viewportSlider.field_146125_m = helmetButton.field_146125_m;
		viewportSlider.field_146124_l = helmetButton.field_146124_l;
    }
	
	@Override
	public void func_73863_a(int i, int j, float partialTicks)
    {
        // The black backdrop is drawn first so that the panel, the lists and the buttons drawn by
        // super appear on top of it.
        drawBackground();
        super.func_73863_a(i, j, partialTicks);

        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
	}
	
	/**
	 * Draws one quad over the whole screen with texture coordinates equal to the screen size
	 * divided by 200. A 400 by 300 screen gives u from 0 to 2 and v from 1 to 2.5, with v shifted
	 * by 1. The vertex colour -1 sets every RGB bit, so the texture is drawn untinted.
	 */
	public void drawBackground()
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        this.field_146297_k.func_110434_K().func_110577_a(background);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float textureScale = 200.0F;
        tessellator.func_78382_b();
        tessellator.func_78378_d(-1);
        tessellator.func_78374_a(0.0D, this.field_146295_m, 0.0D, 0.0D, (double)((float)this.field_146295_m / textureScale + 1.0F));
        tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0.0D, (double)((float)this.field_146294_l / textureScale), (double)((float)this.field_146295_m / textureScale + 1.0F));
        tessellator.func_78374_a(this.field_146294_l, 0.0D, 0.0D, (double)((float)this.field_146294_l / textureScale), 1.0D);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1.0D);
        tessellator.func_78381_a();
    }
	
	@Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // A custom name is shown as it is, and otherwise the name is used as a translation key. It
        // is centred at xSize/2 minus half its width.
        String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
        this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
		// Credits Remaining
		String balance = LegendsChatFormat.white + "Current Balance: " + CreditManager.getCredits(player);
		// Trims the balance to 130 px less the width of "...", then adds "..." only if the trim
		// removed text, so the line never exceeds 130 px.
		String balanceFormat = getFontRenderer().func_78269_a(balance, 130- getFontRenderer().func_78256_a("..."));
		if(getFontRenderer().func_78256_a(balance) > getFontRenderer().func_78256_a(balanceFormat))
			balanceFormat += "...";
        this.field_146289_q.func_78276_b(balanceFormat, 36, this.field_147000_g - 94, 4210752);
         
		// The info tab shows text for the shared itemstack instead of a list.
		if(selectedOption == 3) {
			// Render Item Information to the GUI
			ArrayList<String> list = new ArrayList<String>();
				// Determine Object
			if(tile.itemstack != null) {
				ItemStack itemstack = tile.itemstack;
				// Focusing crystals get fixed text for damage values 0 to 19. Any other damage
				// value leaves the list empty, so nothing is drawn.
				if(itemstack.func_77973_b() instanceof ItemFocusingCrystal) {
					if(itemstack.func_77960_j() == 0) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  +1 Attack Damage");
					} else if(itemstack.func_77960_j() == 1) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Black");
						list.add(" +1 Attack Damage");
					} else if(itemstack.func_77960_j() == 2) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  +3 Attack Damage");
					} else if(itemstack.func_77960_j() == 3) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Minor Instability");
						list.add("  +1 Attack Damage");
					} else if(itemstack.func_77960_j() == 4) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Compresses Blade");
						list.add("  +1 Attack Damage");
					} else if(itemstack.func_77960_j() == 5) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Blade Illumination");
					} else if(itemstack.func_77960_j() == 6) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Changes Blade Shape");
					} else if(itemstack.func_77960_j() == 7) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Increases Pointiness");
					} else if(itemstack.func_77960_j() == 8) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Blue");
					} else if(itemstack.func_77960_j() == 9) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Green");
					} else if(itemstack.func_77960_j() == 10) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Yellow");
					} else if(itemstack.func_77960_j() == 11) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Red");
					} else if(itemstack.func_77960_j() == 12) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Orange");
					} else if(itemstack.func_77960_j() == 13) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Purple");
					} else if(itemstack.func_77960_j() == 14) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Silver");
					} else if(itemstack.func_77960_j() == 15) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Cyan");
					} else if(itemstack.func_77960_j() == 16) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Magenta");
					} else if(itemstack.func_77960_j() == 17) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Pink");
					} else if(itemstack.func_77960_j() == 18) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Indigo");
					} else if(itemstack.func_77960_j() == 19) {
						list.add("Usage:");
						list.add("  Add-On");
						list.add("Function:");
						list.add("  Turns Core Black");
					}
				} else if (itemstack.func_82840_a(player, true).size() > 1)
				{
					for (int i = 1; i < itemstack.func_82840_a(player, true).size(); ++i)
					{
						list.add(itemstack.func_82840_a(player, true).get(i).toString());
					}
				} else {
					list.add("No info to display...");
				}
				
				for (int i = 0; i < list.size(); i++) {
					// Lines are 10 px apart, starting at ySize-184 = 61 px below the panel top.
					this.field_146289_q.func_78276_b(LegendsChatFormat.white + list.get(i).toString(), 36, this.field_147000_g - 184 + i * 10, 4210752);
				}
			} else {
				list.add("No info to display...");
				this.field_146289_q.func_78276_b(LegendsChatFormat.white + list.get(0), 36, this.field_147000_g - 184, 4210752);
			}
		} 
			// Draw Text
		if(selectedOption == 0 || selectedOption == 4)
		{
			// The cast to Object lets the int cost and the empty string share one conditional.
			// With nothing chosen the line reads "Credits: ". Tabs 0 and 4 price the helmet.
			String cost = "Credits: " + ((tile.helmet != null)?(Object)Integer.valueOf(ShopManager.getCost(tile.helmet)):"");
			// Same trimming rule as the balance, but with a 92 px limit.
			String costFormat = getFontRenderer().func_78269_a(cost, 92- getFontRenderer().func_78256_a("..."));
			if(getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat))
				costFormat += "...";
			this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
		} else if(selectedOption == 5)
		{
			String cost = "Credits: " + ((tile.chest != null)?(Object)Integer.valueOf(ShopManager.getCost(tile.chest)):"");
			String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
			if(getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat))
				costFormat += "...";
			this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
		} else if(selectedOption == 6)
		{
			String cost = "Credits: " + ((tile.legs != null)?(Object)Integer.valueOf(ShopManager.getCost(tile.legs)):"");
			String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
			if(getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat))
				costFormat += "...";
			this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
		} else if(selectedOption == 7)
		{
			String cost = "Credits: " + ((tile.boots != null)?(Object)Integer.valueOf(ShopManager.getCost(tile.boots)):"");
			String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
			if(getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat))
				costFormat += "...";
			this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
		} else {
			String cost = "Credits: " + ((tile.itemstack != null)?(Object)Integer.valueOf(ShopManager.getCost(tile.itemstack)):"");
			String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
			if(getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat))
				costFormat += "...";
			this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
		}
    }
	
    @Override
    protected void func_146976_a(float partialTicks, int i, int j)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
    	// Tabs 1 to 3 use the item texture; tab 0 and tabs 4 to 7 use the armor texture.
    	if(selectedOption != 0 && selectedOption < 4) {
			this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		} else {
			this.field_146297_k.func_110434_K().func_110577_a(armorTexture);
		}
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
		int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
        // Mouse coordinates are stored before the model draw below reads them.
        this.xSize_lo = i;
        this.ySize_lo = j;
		// Copies the xSize by ySize region from the top-left corner of the bound texture.
		this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

		// Tab 3 draws no list here; its text comes from the foreground pass.
		if(selectedOption != 0 && selectedOption < 4) {
			if(selectedOption == 1) {
				partsList.drawScreen(i, j, partialTicks);
			} else if(selectedOption == 2) {
				extensionsList.drawScreen(i, j, partialTicks);
			} 
		} else {
			// A new stand is built every frame, so a piece cleared in the tile, for example by
			// Reset, does not stay on the model, because drawPlayerModel only fills slots that are
			// non-null.
			drawPlayerModel(guiLeft + 56+0, guiTop + 130, 30, 30, 30, (float) (guiLeft + 51) - this.xSize_lo, (float) (guiTop + 75 - 50) - this.ySize_lo, new EntitySteveStand(this.field_146297_k.field_71441_e, true), tile);
			if(selectedOption == 0 || selectedOption == 4)
			{
				helmetsList.drawScreen(i, j, partialTicks);
			} else if(selectedOption == 5)
			{
				chestplatesList.drawScreen(i, j, partialTicks);
			} else if(selectedOption == 6)
			{
				leggingsList.drawScreen(i, j, partialTicks);
			} else if(selectedOption == 7)
			{
				bootsList.drawScreen(i, j, partialTicks);
			} 
		}
    }
	
	/**
	 * The turn comes from the static slider: spin = sliderValue*360-90, then a further 90 is
	 * added, so a value of 0.5 gives 90+90 = 180 degrees about Y. The negative X scale mirrors the
	 * model, and the 180 degree Z turn stands it upright in screen space.
	 */
	public static void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity, TileEntityNPCJediArmourer tile)
    {
		float spin = viewportSlider.sliderValue * 360f - 90f;
		
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x-0.5F, (float)y+1, 50.0F);
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(90f + spin, 0.0F, 1.0F, 0.0F);
        // The entity's rotation fields are saved here and restored after rendering, so the draw
        // leaves them unchanged.
        float savedYawOffset = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevYawHead = entity.field_70758_at;
        float savedYawHead = entity.field_70759_as;
        // Lighting is enabled while the matrix is turned 135 degrees, which sets the light
        // direction relative to the model, and the turn is then undone.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // Sets the render manager's view yaw to 180, and the value stays set after this method
        // returns.
        RenderManager.field_78727_a.field_78735_i = 180.0F;
		
		// Equipment slot 4 takes the helmet, 3 the chestplate, 2 the leggings and 1 the boots;
		// slot 0 is left untouched.
		if(tile.helmet != null) {
			entity.func_70062_b(4, tile.helmet);
		}
		if(tile.chest != null) {
			entity.func_70062_b(3, tile.chest);
		}
		if(tile.legs != null) {
			entity.func_70062_b(2, tile.legs);
		}
		if(tile.boots != null) {
			entity.func_70062_b(1, tile.boots);
		}
    
        // Rendered at the local origin with no yaw and partial ticks of 0; placement comes
        // entirely from the matrix set up above.
        RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        entity.field_70761_aq = savedYawOffset;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevYawHead;
        entity.field_70759_as = savedYawHead;
        GL11.glPopMatrix();
        // Undoes the render state: turns off item lighting and normal rescaling, disables
        // texturing on the lightmap unit, then selects the default texture unit again for the GUI
        // drawing that follows.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
