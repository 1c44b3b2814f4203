/*
 * Client-side screen for a bench block where the player browses armour pieces from the legacy
 * suits, previews them on a stand model and asks the server to buy one. The constructor builds
 * four name-sorted item lists, one for each armour slot. func_73866_w_ then builds the list
 * widgets, the buttons and the rotation slider, and it must run before any drawing. The tile's
 * helmet, chest, legs, boots and itemstack fields are the shared selection state: the select
 * methods write them, and the buy handler, the cost text and the model preview read them. The
 * static selectedOption picks which tab, list and widgets are active.
 */
package com.ralnonia.legends.client.gui.legacyworkbench;

import com.ralnonia.legends.blocks.tileentities.TileEntityLegacyBench;
import com.ralnonia.legends.client.gui.GuiButtonBoots;
import com.ralnonia.legends.client.gui.GuiButtonChest;
import com.ralnonia.legends.client.gui.GuiButtonHelmet;
import com.ralnonia.legends.client.gui.GuiButtonLegs;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyShopManager;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.packets.BuyItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;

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
 * Exists only on the client, so the static widgets and selectedOption belong to the single open
 * screen, and each initialisation replaces them.
 */
@SideOnly(Side.CLIENT)
public class GuiLegacyWorkbench extends GuiContainer{

	/**
	 * Panel image drawn at the panel's full 230x245 size from its top-left texel.
	 */
	private static final ResourceLocation texture = new ResourceLocation("legends", "textures/gui/legacybench/legacy_workbench.png");
	/**
	 * Image tiled across the whole screen behind the panel by drawBackground.
	 */
	private ResourceLocation background = new ResourceLocation("legends", "textures/gui/blackscreen.png");
	
	private EntityPlayer player;
	private TileEntityLegacyBench tile;
	private GuiLegacyHelmetsList helmetsList;
	/**
	 * One stack per suit helmet, sorted by display name; row indices of helmetsList index into
	 * this list.
	 */
	private List<ItemStack> helmets;
	private GuiLegacyChestplatesList chestplatesList;
	private List<ItemStack> chestplates;
	private GuiLegacyLeggingsList leggingsList;
	private List<ItemStack> leggings;
	private GuiLegacyBootsList bootsList;
	private List<ItemStack> boots;
	
	/**
	 * Static, so drawPlayerModel and other code can reach them without an instance; each call to
	 * func_73866_w_ replaces them.
	 */
	public static GuiButton buyButton;
	public static GuiButton armorButton;
	public static GuiButton infoButton;
	public static GuiButtonHelmet helmetButton;
	public static GuiButtonChest chestButton;
	public static GuiButtonLegs legsButton;	
	public static GuiButtonBoots bootsButton;
	public static GuiButton resetButton;
	
	public static GuiSliderSWRotation viewportSlider;
	/**
	 * Static, so the slider angle stored under "MaxRotation" survives closing and reopening the
	 * screen.
	 */
	public static NBTTagCompound maxRotationTag = new NBTTagCompound();
	
	/**
	 * Latest mouse position, stored on every background draw and used to derive the yaw and pitch
	 * arguments for the model.
	 */
	private float xSize_lo;
	private float ySize_lo;
	
	/**
	 * Tab code set by buttons 1 to 8 as id minus one. Codes 0 and 4 mean helmets, 5 chest, 6 legs
	 * and 7 boots, while 1 to 3 work on tile.itemstack and hide the armour widgets.
	 */
	public static int selectedOption = 0;
	
	public GuiLegacyWorkbench(InventoryPlayer inventoryPlayer, TileEntityLegacyBench tileentity)
	{
		super(new ContainerLegacyBench(inventoryPlayer, tileentity));
		this.player = inventoryPlayer.field_70458_d;
        this.tile = tileentity;
        // Panel size of 230 by 245, which the centring maths in the draw methods relies on.
        this.field_146999_f = 230;
		this.field_147000_g = 245;
        
        this.helmets = new ArrayList<ItemStack>();
    	// Suits with no helmet are skipped, so this list can be shorter than the suit list, and it
    	// is empty when there are no suits.
    	for (LegacySuit suit : LegacyManager.getAllLegacyBenchSuits()) {
			if (suit.getHelmet() != null) {
				this.helmets.add(new ItemStack(suit.getHelmet()));
			} 
    	}
    	// Display names are compared with String.compareTo, which is case-sensitive, so "Zeta"
    	// sorts before "alpha".
    	Collections.sort(this.helmets, new Comparator<ItemStack>() 
		{
    		public int compare(ItemStack arg0, ItemStack arg1) 
    		{
    			return arg0.func_82833_r().compareTo(arg1.func_82833_r());
    		}
		});
    	
    	// Uses the same filter and sort as the helmets. The four lists are built separately, so
    	// one suit's pieces can sit at different indices in each list.
    	this.chestplates = new ArrayList<ItemStack>();
    	for (LegacySuit suit : LegacyManager.getAllLegacyBenchSuits()) {
			if (suit.getChestplate() != null) {
				this.chestplates.add(new ItemStack(suit.getChestplate()));
			} 
    	}
    	Collections.sort(this.chestplates, new Comparator<ItemStack>() 
		{
    		public int compare(ItemStack arg0, ItemStack arg1) 
    		{
    			return arg0.func_82833_r().compareTo(arg1.func_82833_r());
    		}
		});
    	
    	this.leggings = new ArrayList<ItemStack>();
    	for (LegacySuit suit : LegacyManager.getAllLegacyBenchSuits()) {
			if (suit.getLeggings() != null) {
				this.leggings.add(new ItemStack(suit.getLeggings()));
			} 
    	}
    	Collections.sort(this.leggings, new Comparator<ItemStack>() 
		{
    		public int compare(ItemStack arg0, ItemStack arg1) 
    		{
    			return arg0.func_82833_r().compareTo(arg1.func_82833_r());
    		}
		});
    	
    	this.boots = new ArrayList<ItemStack>();
    	for (LegacySuit suit : LegacyManager.getAllLegacyBenchSuits()) {
			if (suit.getBoots() != null) {
				this.boots.add(new ItemStack(suit.getBoots()));
			} 
    	}
    	Collections.sort(this.boots, new Comparator<ItemStack>() 
		{
    		public int compare(ItemStack arg0, ItemStack arg1) 
    		{
    			return arg0.func_82833_r().compareTo(arg1.func_82833_r());
    		}
		});
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		int listWidth = 0;
		listWidth = Math.min(listWidth, 150);
		// The slider gets id 10 so that the button handler's id-10 branch stores its value. On a
		// screen 480 wide it sits at x = 240 - 80 = 160.
		this.viewportSlider = new GuiSliderSWRotation(10, this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 64, "", 1.0F, 1.0F, 360.0F, 40, 10, false);
		this.field_146292_n.add(this.viewportSlider);
		// Restores the last saved angle. NBTTagCompound returns 0 for a missing float key, so the
		// first opening starts at 0.
		this.viewportSlider.sliderValue = this.maxRotationTag.func_74760_g("MaxRotation");
		// Every initialisation, including a resize, returns to the helmet tab.
		this.selectedOption = 0;
		
		// All four lists get the same numbers, 230-62-63 = 105, 245-12-59 = 174 and 117, so
		// whichever list is drawn fills the same spot.
		this.helmetsList = new GuiLegacyHelmetsList(this, this.helmets, this.field_146999_f - 62 - 63, this.field_147000_g - 12 - 59, 117);
        this.chestplatesList = new GuiLegacyChestplatesList(this, this.chestplates, this.field_146999_f - 62 - 63, this.field_147000_g - 12 - 59, 117);
        this.leggingsList = new GuiLegacyLeggingsList(this, this.leggings, this.field_146999_f - 62 - 63, this.field_147000_g - 12 - 59, 117);
        this.bootsList = new GuiLegacyBootsList(this, this.boots, this.field_146999_f - 62 - 63, this.field_147000_g - 12 - 59, 117);
		
		// Id 0 is the buy action in the button handler.
		this.buyButton = new GuiLegendsButton(0, this.field_146294_l / 2 + 1 + 50, this.field_146295_m / 2 - 12 - 32 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Buy");
		this.armorButton = new GuiButton(1, this.field_146294_l / 2 - 81, this.field_146295_m / 2 - 101, 162, 20, "Armor");
		this.infoButton = new GuiButton(4, this.field_146294_l / 2 - 81, this.field_146295_m / 2 - 77, 24, 12, "Info");
		this.helmetButton = new GuiButtonHelmet(5, this.field_146294_l / 2 - 45 - 85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"), true);
		this.field_146292_n.add(helmetButton);
		this.chestButton = new GuiButtonChest(6, this.field_146294_l / 2 - 30 - 85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		this.field_146292_n.add(chestButton);
		this.legsButton = new GuiButtonLegs(7, this.field_146294_l / 2 - 15 - 85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		this.field_146292_n.add(legsButton);
		this.bootsButton = new GuiButtonBoots(8, this.field_146294_l / 2 - 0 - 85, this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		// Id 9 clears all four armour selections in the button handler.
		this.resetButton = new GuiLegendsButton(9, this.field_146294_l / 2 - 130 + 50, this.field_146295_m / 2 - 58 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 41, 13, "Reset");
		// The info button starts hidden and inert; the handler shows it only for tabs 1 to 3.
		this.infoButton.field_146125_m = false;
		this.infoButton.field_146124_l = false;
		this.field_146292_n.add(bootsButton);
		this.field_146292_n.add(buyButton);
    	this.field_146292_n.add(armorButton);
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
	 * Matches by Item identity rather than by stack, so any stack of the same item counts as
	 * selected. It returns false while no helmet is chosen, and index must lie within helmets or
	 * get throws.
	 */
	public boolean helmetSelected(int index)
    {
		if (this.tile.helmet == null || this.helmets.get(index) == null) return false;

		return this.helmets.get(index).func_77973_b() == this.tile.helmet.func_77973_b();
    }
	
	/**
	 * Stores the list's own stack in the tile. Any index outside the list, for example -1, clears
	 * the helmet instead.
	 */
	public void selectHelmet(int index)
    {
        ItemStack prevItem = this.tile.helmet;

        if (index >= 0 && index < this.helmets.size()) {
            this.tile.helmet = this.helmets.get(index);
        } else {
            this.tile.helmet = null;
        }
    }
	
	/**
	 * Chest version of helmetSelected, comparing against tile.chest; index must lie within
	 * chestplates.
	 */
	public boolean chestplateSelected(int index)
    {        
        if (this.tile.chest == null || this.chestplates.get(index) == null) return false;
        
        return this.chestplates.get(index).func_77973_b() == this.tile.chest.func_77973_b();
    }
	
	/**
	 * An out-of-range index clears tile.chest instead of setting it.
	 */
	public void selectChestplate(int index)
    {
        ItemStack prevItem = this.tile.chest;

        if (index >= 0 && index < this.chestplates.size()) {
            this.tile.chest = this.chestplates.get(index);
        } else {
            this.tile.chest = null;
        }
    }
	
	/**
	 * Leggings version of helmetSelected, comparing against tile.legs.
	 */
	public boolean leggingsSelected(int index)
    {        
		if (this.tile.legs == null || this.leggings.get(index) == null) return false;
		
		return this.leggings.get(index).func_77973_b() == this.tile.legs.func_77973_b();
    }
	
	public void selectLeggings(int index)
    {
        ItemStack prevItem = this.tile.legs;

        if (index >= 0 && index < this.leggings.size()) {
            this.tile.legs = this.leggings.get(index);
        } else {
            this.tile.legs = null;
        }
    }
	
	/**
	 * Boots version of helmetSelected, comparing against tile.boots.
	 */
	public boolean bootsSelected(int index)
    {        
        if (this.tile.boots == null || this.boots.get(index) == null) return false;
        
        return this.boots.get(index).func_77973_b() == this.tile.boots.func_77973_b();
    }
	
	public void selectBoots(int index)
    {
        ItemStack prevItem = this.tile.boots;

        if (index >= 0 && index < this.boots.size()) {
            this.tile.boots = this.boots.get(index);
        } else {
            this.tile.boots = null;
        }
    }

	/**
	 * Dispatches on button id: 0 buys, 1 to 8 set selectedOption to id minus one, 9 clears the
	 * armour picks and 10 saves the slider. Widget visibility is then recomputed after every
	 * click.
	 */
	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 0)
		{
			// Because && binds tighter than ||, this reads as (itemstack set and option 1) or
			// option 2 or option 3. Options 2 and 3 enter the branch on the option alone.
			if ((this.tile.itemstack != null && this.selectedOption == 1) || this.selectedOption == 2 || this.selectedOption == 3) 
			{
				// Only a packet is sent here; it carries the player, the tile's block coordinates,
				// the chosen stack and the "legacy" tag.
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.itemstack, "legacy"));
			}
			else if (this.tile.helmet != null && (this.selectedOption == 0 || this.selectedOption == 4))
			{
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.helmet, "legacy"));
			}
			else if (this.tile.chest != null && this.selectedOption == 5)
			{
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.chest, "legacy"));
			}
			else if (this.tile.legs != null && this.selectedOption == 6)
			{
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.legs, "legacy"));
			}
			else if (this.tile.boots != null && this.selectedOption == 7)
			{
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.boots, "legacy"));
			}
			else
			{
				// When the current tab has nothing to buy, the screen is closed first and then a
				// red error is sent to the player's chat.
				this.player.func_71053_j();
				this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: No item selected."));
			}
		}
		else if (button.field_146127_k == 1)
		{
			this.selectedOption = 0;
		}
		else if (button.field_146127_k == 2)
		{
			this.selectedOption = 1;
		}
		else if (button.field_146127_k == 3)
		{
			this.selectedOption = 2;
		}
		else if (button.field_146127_k == 4)
		{
			this.selectedOption = 3;
		}
		else if (button.field_146127_k == 5)
		{
			this.selectedOption = 4;
		}
		else if (button.field_146127_k == 6)
		{
			this.selectedOption = 5;
		}
		else if (button.field_146127_k == 7)
		{
			this.selectedOption = 6;
		}
		else if (button.field_146127_k == 8)
		{
			this.selectedOption = 7;
		}
		else if (button.field_146127_k == 9)
		{
			// Clears the preview selection and leaves tile.itemstack untouched.
			this.tile.helmet = null;
			this.tile.chest = null;
			this.tile.legs = null;
			this.tile.boots = null;
		}
		else if (button.field_146127_k == 10)
		{
			// Copies the slider value into the static tag so func_73866_w_ can restore it on the
			// next opening.
			this.maxRotationTag.func_74776_a("MaxRotation", this.viewportSlider.sliderValue);
		}
		// Tabs 1 to 3 swap the armour-slot widgets for the info button, and every other tab does
		// the reverse. The lines below copy the helmet button's two flags onto the rest.
		if (this.selectedOption == 1 || this.selectedOption == 2 || this.selectedOption == 3)
		{
			this.helmetButton.field_146125_m = false;
			this.helmetButton.field_146124_l = false;
			this.infoButton.field_146125_m = true;
			this.infoButton.field_146124_l = true;
		}
		else
        {
            this.helmetButton.field_146125_m = true;
            this.helmetButton.field_146124_l = true;
            this.infoButton.field_146125_m = false;
			this.infoButton.field_146124_l = false;
        }
		// The armor widgets follow the helmet button's state
		this.chestButton.field_146125_m = this.helmetButton.field_146125_m;
		this.chestButton.field_146124_l = this.helmetButton.field_146124_l;
		this.legsButton.field_146125_m = this.helmetButton.field_146125_m;
		this.legsButton.field_146124_l = this.helmetButton.field_146124_l;
		this.bootsButton.field_146125_m = this.helmetButton.field_146125_m;
		this.bootsButton.field_146124_l = this.helmetButton.field_146124_l;
		this.resetButton.field_146125_m = this.helmetButton.field_146125_m;
		this.resetButton.field_146124_l = this.helmetButton.field_146124_l;
		this.viewportSlider.field_146125_m = this.helmetButton.field_146125_m;
		this.viewportSlider.field_146124_l = this.helmetButton.field_146124_l;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The tiled backdrop is drawn before the container so the panel and slots appear on top of
		// it.
		this.drawBackground();
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
	}
	
	/**
	 * Fills the whole screen with one quad whose texture coordinates grow by 1 for every 200
	 * pixels. On a screen 400 wide, u runs from 0 to 2.
	 */
	public void drawBackground() {
	    Tessellator tessellator = Tessellator.field_78398_a;
	    this.field_146297_k.func_110434_K().func_110577_a(background);
	    GL11.glColor4f(1, 1, 1, 1);
	    float tileSize = 200F;
	    tessellator.func_78382_b();
	    // Sets the vertex colour to full white so the image is drawn unchanged.
	    tessellator.func_78378_d(0xffffff);
	    // Vertices run bottom-left, bottom-right, top-right, top-left. The v value goes from
	    // height/200 + 1 at the bottom to 1 at the top, so a height of 400 gives v from 3 to 1.
	    tessellator.func_78374_a(0, field_146295_m, 0, 0, field_146295_m/tileSize + 1);
	    tessellator.func_78374_a(field_146294_l, field_146295_m, 0, field_146294_l/tileSize, field_146295_m/tileSize + 1);
	    tessellator.func_78374_a(field_146294_l, 0, 0, field_146294_l/tileSize, 1);
	    tessellator.func_78374_a(0, 0, 0, 0, 1);
	    tessellator.func_78381_a();
	}
	
	@Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // A custom name is shown as is; otherwise the inventory name is treated as a translation
        // key.
        String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
        // Centred horizontally in the panel: a title 60 wide starts at 115 - 30 = 85.
        this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
        String balance = LegendsChatFormat.white + "Current Balance: " + TokenManager.getTokens(this.player);
		// The balance is trimmed to 130 pixels minus the width of "...". The ellipsis is appended
		// only when trimming actually shortened the text, so the result stays within about 130
		// pixels.
		String balanceFormat = this.getFontRenderer().func_78269_a(balance, 130 - this.getFontRenderer().func_78256_a("..."));
		if (this.getFontRenderer().func_78256_a(balance) > this.getFontRenderer().func_78256_a(balanceFormat)) balanceFormat = balanceFormat + "...";
        this.field_146289_q.func_78276_b(balanceFormat, 36, this.field_147000_g - 94, 4210752);
        // The cost shown follows the active tab. With nothing selected, the line reads just
        // "Tokens: ", and it is trimmed like the balance but to a 92-pixel budget.
        if (this.selectedOption == 0 || this.selectedOption == 4)
        {
        	String cost = "Tokens: " + (this.tile.helmet != null ? LegacyShopManager.getCost(this.tile.helmet) : "");
        	String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
    		if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) costFormat = costFormat + "...";
        	this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
        else if (this.selectedOption == 5)
        {
        	String cost = "Tokens: " + (this.tile.chest != null ? LegacyShopManager.getCost(this.tile.chest) : "");
        	String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
    		if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) costFormat = costFormat + "...";
        	this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
        else if (this.selectedOption == 6)
        {
        	String cost = "Tokens: " + (this.tile.legs != null ? LegacyShopManager.getCost(this.tile.legs) : "");
        	String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
    		if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) costFormat = costFormat + "...";
        	this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
        else if (this.selectedOption == 7)
        {
        	String cost = "Tokens: " + (this.tile.boots != null ? LegacyShopManager.getCost(this.tile.boots) : "");
        	String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
    		if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) costFormat = costFormat + "...";
        	this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
        }
		else
		{
			// Reached for tabs 1 to 3, which price tile.itemstack.
			String cost = "Tokens: " + (this.tile.itemstack != null ? LegacyShopManager.getCost(this.tile.itemstack) : "");
			String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
    		if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) costFormat = costFormat + "...";
        	this.field_146289_q.func_78276_b(costFormat, this.field_146999_f / 2 - 10, 48, -1);
		}
    }

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(texture);
        // Top-left corner that centres the panel: a screen 480 wide gives (480 - 230) / 2 = 125.
        int centerX = (this.field_146294_l - this.field_146999_f) / 2;
        int centerY = (this.field_146295_m - this.field_147000_g) / 2;
        this.xSize_lo = (float)mouseX;
        this.ySize_lo = (float)mouseY;
        this.func_73729_b(centerX, centerY, 0, 0, this.field_146999_f, this.field_147000_g);
		
        // The stand preview and an armour list appear only on tabs 0 and 4 to 7; tabs 1 to 3 draw
        // neither.
        if (this.selectedOption == 0 || this.selectedOption >= 4)
        {
        	// A new stand entity is built on each frame and anchored 56 and 130 pixels into the
        	// panel at scale 30. The yaw and pitch arguments are the panel offset minus the mouse
        	// position.
        	this.drawPlayerModel(centerX + 56, centerY + 130, 30.0F, 30.0F, 30.0F, centerX + 51 - this.xSize_lo, centerY + 75 - 50 - this.ySize_lo, new EntitySteveStand(this.field_146297_k.field_71441_e, true), this.tile);
    		// Exactly one list is drawn, so the four lists, which share one position, never
    		// overlap.
    		if (this.selectedOption == 0 || this.selectedOption == 4)
    		{
    			this.helmetsList.drawScreen(mouseX, mouseY, partialTicks);
    		}
    		else if (this.selectedOption == 5)
    		{
    			this.chestplatesList.drawScreen(mouseX, mouseY, partialTicks);
    		}
    		else if (this.selectedOption == 6)
    		{
    			this.leggingsList.drawScreen(mouseX, mouseY, partialTicks);
    		}
    		else if (this.selectedOption == 7)
    		{
    			this.bootsList.drawScreen(mouseX, mouseY, partialTicks);
    		}
        }
	}
	
	/**
	 * Static, and it reads the static viewportSlider, so func_73866_w_ must have created the
	 * slider before this is called.
	 */
	public static void drawPlayerModel(int x, int y, float scaleX, float scaleY, float scaleZ, float yaw, float pitch, EntitySteveStand model, TileEntityLegacyBench tile)
    {
		// Slider value 0.5 gives spin 180 - 90 = 90; adding the 90 below gives a 180-degree turn,
		// so the total turn is always sliderValue times 360.
		float spin = viewportSlider.sliderValue * 360F - 90F;
		
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x - 0.5F, (float)y + 1, 50.0F);
        // The negative X scale mirrors the model, and together with the 180-degree Z rotation it
        // draws the model upright in screen space.
        GL11.glScalef(-scaleX, scaleY, scaleZ);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90.0F + spin, 0.0F, 1.0F, 0.0F);
        // Remember the model's rotations so they can be restored after rendering
        float savedBodyYaw = model.field_70761_aq;
        float savedYaw = model.field_70177_z;
        float savedPitch = model.field_70125_A;
        float savedPrevHeadYaw = model.field_70758_at;
        float savedHeadYaw = model.field_70759_as;
        // Lighting is set up while the matrix is turned 135 degrees and then turned back, so the
        // light direction is fixed at that angle without changing the model's own transform.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        net.minecraft.client.renderer.RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // Sets the render manager's shared field_78735_i to 180 before the entity is rendered.
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        // Slots 4 to 1 take helmet, chest, legs and boots. A null piece leaves that slot as it was
        // on the model.
        if (tile != null) {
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
        }
        RenderManager.field_78727_a.func_147940_a(model, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        // Puts back the rotation values saved before rendering, so the render call leaves no
        // lasting change to the model's rotation fields.
        model.field_70761_aq = savedBodyYaw;
        model.field_70177_z = savedYaw;
        model.field_70125_A = savedPitch;
        model.field_70758_at = savedPrevHeadYaw;
        model.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        // Once the matrix is popped, lighting and normal rescaling are turned off. 2D texturing is
        // disabled on the unit chosen by field_77476_b, and then field_77478_a is selected again
        // for later drawing.
        net.minecraft.client.renderer.RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
