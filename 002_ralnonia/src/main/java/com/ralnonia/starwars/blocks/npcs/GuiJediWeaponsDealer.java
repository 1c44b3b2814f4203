/*
 * Client-side shop screen where a player browses Jedi suit pieces, items and extensions, previews
 * armour on a rotating stand, and sends purchase requests to the server. The constructor builds
 * six sorted stack lists. func_73866_w_ creates the list widgets and buttons. Clicks in
 * func_146284_a change the static selectedOption and the selection fields of the tile. Rendering
 * reads the same two pieces of state: the background pass picks the texture, list and preview, and
 * the foreground pass prints the name, balance, info lines and price. Selections live on the tile
 * and the slider angle lives in a static tag, so both outlast this screen object.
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
import com.ralnonia.legends.packets.BuyItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.starwars.items.ItemFocusingCrystal;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.starwars.management.StarWarsHelper;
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
 * Holds no selection state of its own: each pick is written into the TileEntityNPCJediArmourer
 * passed in, and the static selectedOption decides which list, texture, price and buttons appear.
 */
@SideOnly(Side.CLIENT)
public class GuiJediWeaponsDealer extends GuiContainer {

    /**
     * Bound in the background pass when selectedOption is 1, 2 or 3.
     */
    private static final ResourceLocation guiTexture = new ResourceLocation("starwars",
            "textures/gui/npc/shop/jedi_weapons.png");

    /**
     * Bound for every other selectedOption value, that is 0 and 4 to 7.
     */
    private static final ResourceLocation armorTexture = new ResourceLocation("starwars",
            "textures/gui/npc/shop/jedi_armor.png");

    /**
     * Tiled across the whole screen by drawBackground before the panel is drawn.
     */
    private ResourceLocation background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");

    private EntityPlayer player;
    /**
     * Receives every selection. Its helmet, chest, legs and boots feed the preview model, and
     * itemstack is shared by the Items and Extensions tabs, so a pick in one tab replaces the pick
     * in the other.
     */
    private TileEntityNPCJediArmourer tile;
    
    /**
     * Each list widget is paired with the stack list below it. The widgets are rebuilt in
     * func_73866_w_, while the stack lists are built once in the constructor. Indices passed to
     * the select and Selected methods index these sorted stack lists.
     */
    private GuiJediHelmetsList helmetsList;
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
     * Static, so they outlive a single screen; func_73866_w_ reassigns each of them, and their ids
     * 0 to 4 are cases handled in func_146284_a.
     */
    public static GuiButton buyButton;
    public static GuiButton armorButton;
    public static GuiButton partsButton;
    public static GuiButton extensionsButton;
    public static GuiButton infoButton;
    
    /**
     * Ids 5 to 9. On every click these are shown or hidden together, all copying helmetButton's
     * two flags.
     */
    public static GuiButtonHelmet helmetButton;
    public static GuiButtonChest chestButton;
    public static GuiButtonLegs legsButton;
    public static GuiButtonBoots bootsButton;
    public static GuiButton resetButton;
    
    /**
     * Id 10; its sliderValue drives the preview spin in drawPlayerModel.
     */
    public static GuiSliderSWRotation viewportSlider;
    /**
     * Static tag that keeps the slider value under MaxRotation across screen instances:
     * func_146284_a writes it on a slider event and func_73866_w_ reads it back into the new
     * slider.
     */
    public static NBTTagCompound maxRotationTag = new NBTTagCompound();
    
	/**
	 * Pointer position captured in the background pass and fed into drawPlayerModel's angle
	 * arguments.
	 */
	private float lastMouseX;
	private float lastMouseY;
	
	// 0 and 4-7: armour pieces, 1: items, 2: extensions, 3: item info
	public static int selectedOption = 0;
	
	/**
	 * Builds the six catalogues once. The four armour lists come from
	 * LegacyManager.getAllJediSuits and skip any suit missing that piece, so the lists can differ
	 * in length; parts and extensions come from ForceShopManager.
	 */
	public GuiJediWeaponsDealer(InventoryPlayer inventoryPlayer, TileEntityNPCJediArmourer tileentity) {
        super(new ContainerNPCJediArmourer(inventoryPlayer, tileentity));
        // The player is kept for buy packets, the balance lookup, tooltips and chat errors.
        this.player = inventoryPlayer.field_70458_d;
        this.tile = tileentity;

        // Panel size 230 by 245. The background pass centres it with (field_146294_l -
        // field_146999_f) / 2, and the list and text offsets below are derived from these two
        // values.
        this.field_146999_f = 230;
        this.field_147000_g = 245;
        
        helmets = new ArrayList<ItemStack>();

		// A fresh ItemStack wraps each piece, so the Selected tests compare by func_77973_b rather
		// than by stack identity.
		for(LegacySuit suit : LegacyManager.getAllJediSuits()){
			if(suit.getHelmet() != null){
				helmets.add(new ItemStack(suit.getHelmet()));
			}
		}
		
		// Ordered by func_82833_r using compareTo. The same comparator is repeated for each armour
		// list and for parts, so a row index maps into this sorted order.
		Collections.sort(helmets, new Comparator<ItemStack>()
		{	    	
			public int compare(ItemStack is1, ItemStack is2) {
				return is1.func_82833_r().compareTo(is2.func_82833_r());   
			}
		});
		
		chestplates = new ArrayList<ItemStack>();

		for(LegacySuit suit : LegacyManager.getAllJediSuits()){
			if(suit.getChestplate() != null){
				chestplates.add(new ItemStack(suit.getChestplate()));
			}
		}
		
		Collections.sort(chestplates, new Comparator<ItemStack>()
		{	    	
			public int compare(ItemStack is1, ItemStack is2) {
				return is1.func_82833_r().compareTo(is2.func_82833_r());   
			}
		});
		
		leggings = new ArrayList<ItemStack>();

		for(LegacySuit suit : LegacyManager.getAllJediSuits()){
			if(suit.getLeggings() != null){
				leggings.add(new ItemStack(suit.getLeggings()));
			}
		}
		
		Collections.sort(leggings, new Comparator<ItemStack>()
		{	    	
			public int compare(ItemStack is1, ItemStack is2) {
				return is1.func_82833_r().compareTo(is2.func_82833_r());   
			}
		});
		
		boots = new ArrayList<ItemStack>();

		for(LegacySuit suit : LegacyManager.getAllJediSuits()){
			if(suit.getBoots() != null){
				boots.add(new ItemStack(suit.getBoots()));
			}
		}
		
		Collections.sort(boots, new Comparator<ItemStack>()
		{	    	
			public int compare(ItemStack is1, ItemStack is2) {
				return is1.func_82833_r().compareTo(is2.func_82833_r());   
			}
		});
		
		// Copied into a new ArrayList so the sort below reorders only this screen's copy, not the
		// collection ForceShopManager returns.
		parts = new ArrayList<ItemStack>(ForceShopManager.getAllJediItems());

		Collections.sort(parts, new Comparator<ItemStack>()
		{	    	
			public int compare(ItemStack is1, ItemStack is2) {
				return is1.func_82833_r().compareTo(is2.func_82833_r());   
			}
		});
		
		extensions = new ArrayList<ItemStack>(ForceShopManager.getAllExtensions());

		// Extensions sort by StarWarsHelper.formatItem instead of func_82833_r.
		Collections.sort(extensions, new Comparator<ItemStack>()
		{	    	
			public int compare(ItemStack is1, ItemStack is2) {
				return StarWarsHelper.formatItem(is1).compareTo(StarWarsHelper.formatItem(is2));   
			}
		});
	}
	
	

	/**
	 * Rebuilds the slider, six lists and ten buttons, and resets the view to the armour tab.
	 * Positions are offsets from the centre of field_146294_l by field_146295_m.
	 */
	@SuppressWarnings("unchecked")
	public void func_73866_w_()
	{
		super.func_73866_w_();

		int listWidth = 0;

		listWidth = Math.min(listWidth, 150);

		// Example: a 480 by 270 screen places the slider at 160, 71.
		viewportSlider = new GuiSliderSWRotation(10, this.field_146294_l/ 2 - 80,
				this.field_146295_m/ 2 - 64,
				"", 1.0F,
				1.0F, 360.0F, 40, 10, false);

		field_146292_n.add(viewportSlider);
		
		  // Restores the rotation saved in maxRotationTag so the preview keeps its angle when the
		  // screen is reopened.
		  viewportSlider.sliderValue = maxRotationTag.func_74760_g("MaxRotation");
			
		  // The static option is reset here, so a new screen always starts on the armour view
		  // regardless of where the last one was left.
		  selectedOption = 0;
		  
		  // Armour lists get field_146999_f - 127 = 103 and 117. Parts and extensions below get
		  // 190 and 160. All take field_147000_g - 71 = 174.
		  helmetsList = new GuiJediHelmetsList(this,
					helmets, field_146999_f - 127,
					field_147000_g - 71, 117);
		  chestplatesList = new GuiJediChestplatesList(this,
					chestplates, field_146999_f - 127, 
					field_147000_g - 71, 117);
		  leggingsList = new GuiJediLeggingsList(this,
					leggings, field_146999_f - 127,
					field_147000_g - 71, 117);
		  bootsList = new GuiJediBootsList(this,
					boots, field_146999_f - 127, 
					field_147000_g - 71, 117);
		  partsList = new GuiJediPartsList(this,
					parts, field_146999_f - 40, 
					field_147000_g - 71, 160);
		  extensionsList = new GuiJediExtensionsList(this,
					extensions, field_146999_f - 40, 
					field_147000_g - 71, 160);
		  // The ids set here are what func_146284_a switches on: 0 buy, 1 to 4 tabs, 5 to 8 armour
		  // slots, 9 reset, and 10 for the slider.
		  buyButton = new GuiLegendsButton(0, this.field_146294_l / 2 + 1, 
					this.field_146295_m / 2 - 44, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, "Buy");
		  armorButton = new GuiButton(1, this.field_146294_l / 2 - 81, 
					this.field_146295_m / 2 - 102, 54, 20, "Armor");
		  partsButton = new GuiButton(2, this.field_146294_l / 2 - 29, 
					this.field_146295_m / 2 - 102, 53, 20, "Items");
		  extensionsButton = new GuiButton(3, this.field_146294_l / 2 + 22, 
					this.field_146295_m / 2 - 102, 58, 20, "Extensions");
		  infoButton = new GuiButton(4, this.field_146294_l / 2 - 81, 
					this.field_146295_m / 2 - 77, 24, 12, "Info");
		  helmetButton = new GuiButtonHelmet(5, this.field_146294_l / 2 - 45 - 85, 
					this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"), true);
		  field_146292_n.add(helmetButton);
		  chestButton = new GuiButtonChest(6, this.field_146294_l / 2 - 30 - 85, 
					this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		  field_146292_n.add(chestButton);
		  legsButton = new GuiButtonLegs(7, this.field_146294_l / 2 - 15 - 85, 
					this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		  field_146292_n.add(legsButton);
		  bootsButton = new GuiButtonBoots(8, this.field_146294_l / 2 - 0 - 85, 
					this.field_146295_m / 2 - 71, new ResourceLocation("legends:textures/gui/widgets_armor.png"));
		  resetButton = new GuiLegendsButton(9, this.field_146294_l / 2 - 130, 
					this.field_146295_m / 2 - 58, new ResourceLocation("legends:textures/gui/button_13.png"), 41, 13, "Reset");
	      
	      // Starts hidden and disabled because the screen opens on option 0, where only the armour
	      // controls apply. Later clicks toggle it in func_146284_a.
	      infoButton.field_146125_m = false;
	      infoButton.field_146124_l = false;
	      
	      field_146292_n.add(this.bootsButton);
	      field_146292_n.add(this.buyButton);
	      field_146292_n.add(this.armorButton);
	      field_146292_n.add(this.partsButton);
	      field_146292_n.add(this.extensionsButton);
	      field_146292_n.add(this.infoButton);
	      field_146292_n.add(this.helmetButton);
	      field_146292_n.add(this.chestButton);
	      field_146292_n.add(this.legsButton);
	      field_146292_n.add(this.bootsButton);
	      field_146292_n.add(this.resetButton);
	}
	
	/**
	 * Returns the screen's font renderer; func_146979_b also uses it for measuring and trimming
	 * text.
	 */
	public FontRenderer getFontRenderer() {
		return this.field_146289_q;
	}
	
	/**
	 * True when tile.helmet has the same func_77973_b as the helmet at id; other stack data is
	 * ignored. id must be a valid index into helmets, since get runs before any range check.
	 */
	public boolean helmetSelected(int id) {
    	if(tile.helmet != null && this.helmets.get(id) != null){
    		if(this.helmets.get(id).func_77973_b() == tile.helmet.func_77973_b()){
       			return true;
    		}
    	}
		return false;
	}
	
	/**
	 * An id from 0 to helmets.size() - 1 stores that list's stack in the tile; any other id, such
	 * as -1, clears the helmet. The other select methods follow the same rule for their own slot.
	 */
	public void selectHelmet(int id) {
		ItemStack prevItem = tile.helmet;
		if(id >= 0 && id < this.helmets.size())
			tile.helmet = this.helmets.get(id);
		else
			tile.helmet = null;
    }
	
	/**
	 * Same item-only test as helmetSelected, against tile.chest.
	 */
	public boolean chestplateSelected(int id) {
    	if(tile.chest != null && this.chestplates.get(id) != null){
    		if(this.chestplates.get(id).func_77973_b() == tile.chest.func_77973_b()){
       			return true;
    		}
    	}
		return false;
	}
	
	public void selectChestplate(int id) {
		ItemStack prevItem = tile.chest;
		if(id >= 0 && id < this.chestplates.size())
			tile.chest = this.chestplates.get(id);
		else
			tile.chest = null;
    }
	
	/**
	 * Same item-only test, against tile.legs.
	 */
	public boolean leggingsSelected(int id) {
    	if(tile.legs != null && this.leggings.get(id) != null){
    		if(this.leggings.get(id).func_77973_b() == tile.legs.func_77973_b()){
       			return true;
    		}
    	}
		return false;
	}
	
	public void selectLeggings(int id) {
		ItemStack prevItem = tile.legs;
		if(id >= 0 && id < this.leggings.size()) 
			tile.legs = this.leggings.get(id);
		else 
			tile.legs = null;
    }
	
	/**
	 * Same item-only test, against tile.boots.
	 */
	public boolean bootsSelected(int id) {
    	if(tile.boots != null && this.boots.get(id) != null){
    		if(this.boots.get(id).func_77973_b() == tile.boots.func_77973_b()){
       			return true;
    		}
    	}
		return false;
	}
	
	public void selectBoots(int id) {
		ItemStack prevItem = tile.boots;
		if(id >= 0 && id < this.boots.size()) tile.boots = this.boots.get(id);
		else tile.boots = null;
    }
	
	/**
	 * Compares only func_77973_b against tile.itemstack. selectExtension also writes that field,
	 * so a part row reports selected if an extension with the same item was chosen.
	 */
	public boolean partSelected(int id) {
		if(tile.itemstack != null){
    		if(this.parts.get(id).func_77973_b() == tile.itemstack.func_77973_b()){
       			return true;
    		}
    	}
		return false;
	}
	
	/**
	 * Writes the shared tile.itemstack slot, replacing any extension pick.
	 */
	public void selectPart(int id) {
		ItemStack prevItem = tile.itemstack;
		if(id >= 0 && id < this.parts.size()) tile.itemstack = this.parts.get(id);
		else tile.itemstack = null;
    }
	
	/**
	 * Also matches func_77960_j, so two extensions that share one item but carry different values,
	 * say 3 and 8, count as separate selections.
	 */
	public boolean extensionSelected(int id) {
		if(tile.itemstack != null){
    		if(this.extensions.get(id).func_77973_b() == tile.itemstack.func_77973_b()
    				&& this.extensions.get(id).func_77960_j() == tile.itemstack.func_77960_j()){
       			return true;
    		}
    	}
		return false;
	}
	
	/**
	 * Writes the shared tile.itemstack slot, replacing any part pick.
	 */
	public void selectExtension(int id) {
		ItemStack prevItem = tile.itemstack;
		if(id >= 0 && id < this.extensions.size()) tile.itemstack = this.extensions.get(id);
		else tile.itemstack = null;
    }
	
	/**
	 * Id 0 sends a purchase, ids 1 to 8 set selectedOption, 9 clears the armour picks, and 10
	 * saves the slider value. Then, whatever was pressed, the armour controls and the info button
	 * are shown or hidden for the resulting option.
	 */
	@SuppressWarnings({ "unused" })
	protected void func_146284_a(GuiButton button)
	  {
		// The stack to buy is chosen by selectedOption, not by which slot is filled. With option 5
		// and both tile.chest and tile.itemstack set, the first two branches fail their option
		// tests and the chestplate is sent. Each request goes to the server as a BuyItemPacket
		// tagged "force".
		if(button.field_146127_k == 0){
			if(this.tile.itemstack != null
					&& (GuiJediWeaponsDealer.selectedOption == 1
					 || GuiJediWeaponsDealer.selectedOption == 2
					 || GuiJediWeaponsDealer.selectedOption == 3)){
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.itemstack, "force"));
		
			}
			else if(this.tile.helmet != null
					&& (GuiJediWeaponsDealer.selectedOption == 0 || GuiJediWeaponsDealer.selectedOption == 4)){
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.helmet, "force"));
		
			}
			else if(this.tile.chest != null
					&& GuiJediWeaponsDealer.selectedOption == 5){
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.chest, "force"));
		
			}
			else if(this.tile.legs != null
					&& GuiJediWeaponsDealer.selectedOption == 6){
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.legs, "force"));
		
			}
			else if(this.tile.boots != null
					&& GuiJediWeaponsDealer.selectedOption == 7){
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player, this.tile.boots, "force"));
		
			}
			else{
				// Reached when the slot for the current option is empty, for example option 6 with
				// tile.legs null. The player gets a red error line in chat after func_71053_j.
				player.func_71053_j();
	            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: No item selected."));
			}
		} else if(button.field_146127_k == 1){
			// armor tab
			selectedOption = 0;
		
		} else if(button.field_146127_k == 2){
			// items tab
			selectedOption = 1;
			
		} else if(button.field_146127_k == 3){
			// extensions tab
			selectedOption = 2;
			
		} else if(button.field_146127_k == 4){
			// info button
			selectedOption = 3;
			
		} else if(button.field_146127_k == 5){
			// helmet button
			selectedOption = 4;
			
		} else if(button.field_146127_k == 6){
			// chestplate button
			selectedOption = 5;
	
		} else if(button.field_146127_k == 7){
			// leggings button
			selectedOption = 6;
	
		} else if(button.field_146127_k == 8){
			// boots button
			selectedOption = 7;
	
		} else if(button.field_146127_k == 9){
			// reset button for clearing selection
			this.tile.helmet = null;
			// Reset leaves tile.itemstack untouched, so an Items or Extensions pick survives it.
			this.tile.chest = null;
			this.tile.legs = null;
			this.tile.boots = null;
			
		} else if(button.field_146127_k == 10){
			// viewport slider
			maxRotationTag.func_74776_a("MaxRotation", viewportSlider.sliderValue);
			
		}
		
		// Options 1 to 3 hide and disable the armour controls and show the info button; options 0
		// and 4 to 7 do the reverse. helmetButton is set first because the lines below copy its
		// two flags to the chest, legs, boots, reset and slider controls.
		if(selectedOption == 1 || selectedOption == 2 || selectedOption == 3) {
			this.helmetButton.field_146125_m = false;
			this.helmetButton.field_146124_l = false;
			
			this.infoButton.field_146125_m = true;
			this.infoButton.field_146124_l = true;
    
    	}  else {
    		this.helmetButton.field_146125_m = true;
    		this.helmetButton.field_146124_l = true;
			
			this.infoButton.field_146125_m = false;
			this.infoButton.field_146124_l = false;
			
    	}
		
		this.chestButton.field_146125_m = this.helmetButton.field_146125_m;
		this.chestButton.field_146124_l = this.helmetButton.field_146124_l;
		
		this.legsButton.field_146125_m = this.helmetButton.field_146125_m;
		this.legsButton.field_146124_l = this.helmetButton.field_146124_l;
		
		this.bootsButton.field_146125_m = this.helmetButton.field_146125_m;
		this.bootsButton.field_146124_l = this.helmetButton.field_146124_l;
		
		this.resetButton.field_146125_m = this.helmetButton.field_146125_m;
		this.resetButton.field_146124_l = this.helmetButton.field_146124_l;
		
		// The slider follows as well, so the rotation can only be changed while the preview is on
		// screen.
		this.viewportSlider.field_146125_m = this.helmetButton.field_146125_m;
		this.viewportSlider.field_146124_l = this.helmetButton.field_146124_l;
	  }
	  
	
	/**
	 * Draws the tiled backdrop before super.func_73863_a, so the panel, lists and buttons that the
	 * container screen draws land on top of it.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.drawBackground();
		super.func_73863_a(mouseX, mouseY, partialTicks);
        int transX = ( this.field_146294_l - 228 ) / 2;
		int transY = ( this.field_146295_m - 228 ) / 2;
	}
	
	/**
	 * Covers the screen with one quad. Texture coordinates are the pixel size divided by 200, so a
	 * 400 by 300 screen maps u from 0 to 2 and v from 1 to 2.5.
	 */
	public void drawBackground()
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		this.field_146297_k.func_110434_K().func_110577_a(background);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		float textureSize = 200;

		tessellator.func_78382_b();
		tessellator.func_78378_d(-1);
		tessellator.func_78374_a(0, field_146295_m, 0, 0, (float) field_146295_m / textureSize + 1);
		tessellator.func_78374_a(field_146294_l, field_146295_m, 0, (float) field_146294_l / textureSize,
				(float) field_146295_m / textureSize + 1);
		tessellator.func_78374_a(field_146294_l, 0, 0, (float) field_146294_l / textureSize, 1);
		tessellator.func_78374_a(0, 0, 0, 0, 1);
		tessellator.func_78381_a();
	}
	
	/**
	 * Draws the centred tile name, the player's balance, the info lines on option 3, and the price
	 * of whatever the current option points at.
	 */
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		
		// A custom name is used as is; otherwise the name goes through I18n. It is centred on
		// field_146999_f / 2 = 115 by subtracting half its measured width.
		String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
        this.field_146289_q.func_78276_b("" + LegendsChatFormat.white + s,
        		this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
        String text = LegendsChatFormat.white + "Current Balance: " + CreditManager.getCredits(this.player);
        // Trimmed to 130 minus the width of "..." so the ellipsis still fits. If the full text is
        // wider than what was kept, "..." is appended; otherwise the text is drawn whole.
        String format = this.getFontRenderer().func_78269_a(text, 130 - this.getFontRenderer().func_78256_a("..."));
        if(this.getFontRenderer().func_78256_a(text) > this.getFontRenderer().func_78256_a(format)){
        	format = format + "...";
        }
        // Drawn at x 36, y field_147000_g - 94 = 151.
        this.field_146289_q.func_78276_b(format,
        		(36), this.field_147000_g - 94, 4210752);
        // Option 3 builds an info list for tile.itemstack. Focusing crystals get fixed text chosen
        // by func_77960_j from 0 to 19; any other value leaves the list empty, so nothing is
        // drawn.
        if(GuiJediWeaponsDealer.selectedOption == 3){
        	ArrayList<String> list = new ArrayList<String>();
	        if(this.tile.itemstack != null) {
	        	ItemStack itemstack = this.tile.itemstack;
	        	if(itemstack.func_77973_b() instanceof ItemFocusingCrystal){
	        		if(itemstack.func_77960_j() == 0){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  +1 Attack Damage");
	        		} else if(itemstack.func_77960_j() == 1){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Black");
	        			list.add(" +1 Attack Damage");
	        		} else if(itemstack.func_77960_j() == 2){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  +3 Attack Damage");
	        		} else if(itemstack.func_77960_j() == 3){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Minor Instability");
	        			list.add("  +1 Attack Damage");
	        		} else if(itemstack.func_77960_j() == 4){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Compresses Blade");
	        			list.add("  +1 Attack Damage");
	        		} else if(itemstack.func_77960_j() == 5){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Blade Illumination");
	        		} else if(itemstack.func_77960_j() == 6){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Changes Blade Shape");
	        		} else if(itemstack.func_77960_j() == 7){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Increases Pointiness");
	        		} else if(itemstack.func_77960_j() == 8){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Blue");
	        		} else if(itemstack.func_77960_j() == 9){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Green");
	        		} else if(itemstack.func_77960_j() == 10){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Yellow");
	        		} else if(itemstack.func_77960_j() == 11){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Red");
	        		} else if(itemstack.func_77960_j() == 12){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Orange");
	        		} else if(itemstack.func_77960_j() == 13){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Purple");
	        		} else if(itemstack.func_77960_j() == 14){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Silver");
	        		} else if(itemstack.func_77960_j() == 15){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Cyan");
	        		} else if(itemstack.func_77960_j() == 16){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Magenta");
	        		} else if(itemstack.func_77960_j() == 17){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Pink");
	        		} else if(itemstack.func_77960_j() == 18){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Indigo");
	        		} else if(itemstack.func_77960_j() == 19){
	        			list.add("Usage:");
	        			list.add("  Add-On");
	        			list.add("Function:");
	        			list.add("  Turns Core Black");
	        		}
	        	} else {
	        	

	        		// Other items reuse their func_82840_a tooltip minus its first line; a tooltip
	        		// of one line or none shows the placeholder instead.
	        		if(itemstack.func_82840_a(player, true).size() > 1){
	        			// skip the first tooltip line, which is the item name
	        			for(int i = 1; i < itemstack.func_82840_a(player, true).size(); i++){
	        				list.add(itemstack.func_82840_a(player, true).get(i).toString());
	        			}
	        		} else {
	        			list.add("No info to display...");
	        		}
	        	}
            } else {
            	// An empty itemstack slot also shows the placeholder.
            	list.add("No info to display...");
            }
                // Lines start at y field_147000_g - 184 = 61 and step by 10, so the fifth line
                // lands at 101.
                for(int i = 0; i < list.size(); i++){
                	format = list.get(i).toString();
	                this.field_146289_q.func_78276_b(LegendsChatFormat.white + format,
	                		(36), this.field_147000_g - 184 + i * 10, 4210752);
	            }
        }
        // Price line for the current option. Options 0 and 4 read the helmet, 5 the chest, 6 the
        // legs, 7 the boots, and anything else tile.itemstack. An empty slot leaves just "Credits:
        // ". Each line is trimmed to 92 minus the ellipsis width and drawn at x 105, y 48.
        if(GuiJediWeaponsDealer.selectedOption == 0 || GuiJediWeaponsDealer.selectedOption == 4) {
        	text = "Credits: " + (this.tile.helmet != null? ForceShopManager.getCost(this.tile.helmet):"");
            format = this.getFontRenderer().func_78269_a(text, 92 - this.getFontRenderer().func_78256_a("..."));
            if(this.getFontRenderer().func_78256_a(text) > this.getFontRenderer().func_78256_a(format)){
            	format = format + "...";
            }
            this.field_146289_q.func_78276_b(format,
            		this.field_146999_f / 2 - 10, 48, -1);
        } else if(GuiJediWeaponsDealer.selectedOption == 5) {
        	text = "Credits: " + (this.tile.chest != null? ForceShopManager.getCost(this.tile.chest):"");
            format = this.getFontRenderer().func_78269_a(text, 92 - this.getFontRenderer().func_78256_a("..."));
            if(this.getFontRenderer().func_78256_a(text) > this.getFontRenderer().func_78256_a(format)){
            	format = format + "...";
            }
            this.field_146289_q.func_78276_b(format,
            		this.field_146999_f / 2 - 10, 48, -1);
        } else if(GuiJediWeaponsDealer.selectedOption == 6) {
        	text = "Credits: " + (this.tile.legs != null? ForceShopManager.getCost(this.tile.legs):"");
            format = this.getFontRenderer().func_78269_a(text, 92 - this.getFontRenderer().func_78256_a("..."));
            if(this.getFontRenderer().func_78256_a(text) > this.getFontRenderer().func_78256_a(format)){
            	format = format + "...";
            }
            this.field_146289_q.func_78276_b(format,
            		this.field_146999_f / 2 - 10, 48, -1);
        } else if(GuiJediWeaponsDealer.selectedOption == 7) {
        	text = "Credits: " + (this.tile.boots != null? ForceShopManager.getCost(this.tile.boots):"");
            format = this.getFontRenderer().func_78269_a(text, 92 - this.getFontRenderer().func_78256_a("..."));
            if(this.getFontRenderer().func_78256_a(text) > this.getFontRenderer().func_78256_a(format)){
            	format = format + "...";
            }
            this.field_146289_q.func_78276_b(format,
            		this.field_146999_f / 2 - 10, 48, -1);
        } else {
        	// Covers options 1 to 3, so parts, extensions and the info view all price the shared
        	// itemstack.
        	text = "Credits: " + (this.tile.itemstack != null? ForceShopManager.getCost(this.tile.itemstack):"");
            format = this.getFontRenderer().func_78269_a(text, 92 - this.getFontRenderer().func_78256_a("..."));
            if(this.getFontRenderer().func_78256_a(text) > this.getFontRenderer().func_78256_a(format)){
            	format = format + "...";
            }
            this.field_146289_q.func_78276_b(format,
            		this.field_146999_f / 2 - 10, 48, -1);
        }
	}


	
	/**
	 * Binds guiTexture for options 1 to 3 and armorTexture otherwise, draws the centred panel,
	 * then draws either the parts or extensions list, or the armour preview with its list.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if((selectedOption != 0 && selectedOption < 4))
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		else
		this.field_146297_k.func_110434_K().func_110577_a(armorTexture);

		// Example: a 480 by 270 screen with the 230 by 245 panel gives guiLeft 125 and guiTop 12.
		int guiLeft = ( this.field_146294_l - this.field_146999_f ) / 2;
		int guiTop = ( this.field_146295_m - this.field_147000_g) / 2;
		
		// Stored before the preview call so its angle arguments use this frame's pointer.
		lastMouseX = mouseX;
        lastMouseY = mouseY;
		func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
		
		// Option 3 takes this branch but draws no list; its text comes from func_146979_b.
		if((selectedOption != 0 && selectedOption < 4)){
			if(selectedOption == 1)
        	partsList.drawScreen(mouseX, mouseY, partialTicks);
			else if(selectedOption == 2)
        	extensionsList.drawScreen(mouseX, mouseY, partialTicks);
		} else {
			// A new EntitySteveStand is made each frame and dressed only from the tile's current
			// picks, so a cleared slot never lingers on the preview.
			drawPlayerModel(guiLeft + 56, guiTop + 130, 
					30.0F, 30.0F, 30.0F, guiLeft+51-this.lastMouseX, guiTop+75-50-this.lastMouseY,
					new EntitySteveStand(this.field_146297_k.field_71441_e), this.tile);
			// Options 0 and 4 both show helmets, since 0 is the armour tab's default.
			if(selectedOption == 0 || selectedOption == 4)
            helmetsList.drawScreen(mouseX, mouseY, partialTicks);
			else if(selectedOption == 5) 
				chestplatesList.drawScreen(mouseX, mouseY, partialTicks);
			else if(selectedOption == 6)
				leggingsList.drawScreen(mouseX, mouseY, partialTicks);
			else if(selectedOption == 7)
				bootsList.drawScreen(mouseX, mouseY, partialTicks);
		}
	}
	
	/**
	 * Renders the stand wearing the tile's armour under a pushed matrix, then restores GL state.
	 * The spin reads the static viewportSlider, so func_73866_w_ must have created it before this
	 * runs.
	 */
	public static void drawPlayerModel(int x, int y, 
			float widthScale, float heightScale, float depthScale, float angleXPos, float angleYPos, 
			EntitySteveStand entity, TileEntityNPCJediArmourer tile){
		
		
		// Example: sliderValue 0.5 gives a spin of 90; with the extra 90 added below, the model
		// turns 180 degrees about Y.
		float spin = viewportSlider.sliderValue*360 - 90;
		
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x - 0.5F, (float)y +1, 50.0F);
        // The negative X scale mirrors the model, and the 180 degree Z turn stands it upright in
        // screen space, whose Y axis points down.
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

        GL11.glRotatef(90f + spin, 0f, 1f, 0f);

        // These rotation fields are saved so they can be put back after rendering, whatever the
        // render call leaves in them.
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        
        // The 135 degree turn brackets the lighting call so the light is set up from that angle;
        // the model's orientation is then turned back.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);

        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);

        // Set to 180 on the shared RenderManager before the entity is rendered.
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        
        // Slots 4 to 1 take helmet, chest, legs and boots; null picks are skipped.
        if(tile.helmet != null)entity.func_70062_b(4, tile.helmet);
        if(tile.chest != null)entity.func_70062_b(3, tile.chest);
        if(tile.legs != null)entity.func_70062_b(2, tile.legs);
        if(tile.boots != null)entity.func_70062_b(1, tile.boots);
        RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);

        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        
        // Popping first undoes this method's transforms. Lighting, GL_RESCALE_NORMAL and texturing
        // on the OpenGlHelper.field_77476_b unit are then switched off, and the active unit is set
        // back to field_77478_a for the drawing that follows.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
	
}
