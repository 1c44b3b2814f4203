/*
 * Client-side crafting screen for a suit station tile. It lists every character from
 * SuperHeroesCharacterManager, sorted by display name or by cost, and lets the player pick a
 * character and an alt. It shows cost, tier, defence, required materials against inventory counts,
 * and a rotatable 3D preview, and it sends craft or convert packets to the server. The selection
 * lives in tile.character and tile.alt, not in this screen. The static selectedOption picks which
 * list and texture are drawn. The static altNames is filled only when the Alts button is pressed
 * and is cleared whenever a character is selected.
 */
package com.ralnonia.legends.client.gui.sau;

import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.client.models.characters.ModelVenom2099;
import com.ralnonia.legends.client.models.characters.ModelVenomLeePrice;
import com.ralnonia.legends.client.models.characters.ModelVenomUltimate;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.INonCraftable;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.packets.CraftSuitPacketSuperHeroes;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.Hulk;
import com.ralnonia.superheroes.characters.RedHulk;
import com.ralnonia.superheroes.characters.Venom;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteVenom;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;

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

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Container screen bound to one TileEntitySAU. The init method checks tile.character, so a choice
 * made earlier on the same tile object is still there when the screen is built again.
 */
@SideOnly(Side.CLIENT)
public class GuiSAU extends GuiContainer {
	
	/**
	 * Panel texture for every mode except 2; drawTexturedRect switches to infoTexture while
	 * selectedOption is 2.
	 */
	private static final ResourceLocation guiTexture = new ResourceLocation("sum", "textures/gui/sau/sau.png");
	private static final ResourceLocation infoTexture = new ResourceLocation("sum", "textures/gui/sau/info.png");
	/**
	 * Tiled over the whole screen by drawBackground, behind the panel.
	 */
	private ResourceLocation background = new ResourceLocation("legends", "textures/gui/blackscreen.png");
	/**
	 * Taken from the inventory in the constructor and used for packets, token balance, unlock
	 * checks and chat messages.
	 */
	private EntityPlayer player;
	private TileEntitySAU tile;
	/**
	 * Rebuilt each time the order changes so it receives the newly sorted list.
	 */
	private GuiCharacterList characterList;
	
	/**
	 * Indices passed to selectCharacter and characterSelected refer to this order, so re-sorting
	 * changes which character an index means.
	 */
	private List<LegendsCharacter> characters;
	/**
	 * Created only by the Info button and drawn only while selectedOption is 2.
	 */
	private GuiInfoList infoList;
	/**
	 * Stays null until a character with alts is present at init or the Alts button is pressed;
	 * drawn in mode 3 only when tile.character has alts.
	 */
	private GuiAltsList altsList;
	
	/**
	 * Static and untyped; holds the current character's alt names without duplicates and is shared
	 * by selectAlt, altSelected and the CraftingHelper cost calls.
	 */
	public static ArrayList altNames = new ArrayList();
	
	/**
	 * Static so they can be reached across the class; each init replaces them, and the action
	 * handler toggles field_146125_m on them to show or hide controls per mode.
	 */
	public static GuiButton charactersButton;
	public static GuiButton infoButton;
	public static GuiButton altsButton;
	public static GuiButton craftButton;
	public static GuiButton orderButton;
	public static GuiButton order2Button;
	public static GuiButton convertButton;
	
	/**
	 * Mode switch read by drawing and button handling: 0 is the character list, 2 is info, 3 is
	 * alts. Reset to 0 on every init.
	 */
	public static int selectedOption = 0;

    /**
     * Last mouse position, recorded on each background draw and passed to drawPlayerModel.
     */
    private float xSize_lo;
    private float ySize_lo;
    
    /**
     * Static because the static drawPlayerModel methods read its sliderValue to turn the preview.
     * For example, a sliderValue of 0.5 gives rotateAngle 0.5*360-90 = 90 degrees.
     */
    public static GuiSliderSWRotation viewportSlider;
    /**
     * Its MaxRotation value seeds the slider position on each init.
     */
    public static NBTTagCompound maxRotationTag = new NBTTagCompound();
    
	/**
	 * Mannequin entity that the preview dresses and renders; created fresh in init with the
	 * current client world.
	 */
	private EntitySteveStand stand;
	
	
    /**
     * Static model instances shared by all screens. drawPlayerModel renders Hulk, Red Hulk,
     * Abomination and Venom previews with these instead of going through RenderManager.
     */
    public static ModelHulk modelHulk = new ModelHulk();
    public static ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
    public static ModelRedHulk modelRedHulk = new ModelRedHulk();
    public static ModelAbomination modelAbomination = new ModelAbomination();
    public static ModelSymbioteVenom modelVenom = new ModelSymbioteVenom();
    public static ModelVenomUltimate modelUltimateVenom = new ModelVenomUltimate();
    public static ModelVenomLeePrice modelVenomLeePrice = new ModelVenomLeePrice();
    public static ModelVenom2099 modelVenom2099 = new ModelVenom2099();
    
	/**
	 * Prefix put on every label this screen draws.
	 */
	private static String textColor = LegendsChatFormat.white;
	
	/**
	 * Builds the container for the tile, keeps the player, sets the panel size to 356 by 256, and
	 * loads characters in display-name order.
	 */
	public GuiSAU(InventoryPlayer inventoryPlayer, TileEntitySAU tileentity) {
		super(new ContainerSAU(inventoryPlayer, tileentity));
		
        this.player = inventoryPlayer.field_70458_d;
		tile = tileentity;
		
		// Panel size. func_146976_a centres the panel from these values, and the list widgets are
		// sized from them.
		this.field_146999_f = 356;
		this.field_147000_g = 256;

		// A new ArrayList is a copy, so the sort below reorders only this screen's list and not
		// the manager's collection.
		this.characters = new ArrayList(SuperHeroesCharacterManager.getAllCharacters());	
        // Collections.sort with this raw Comparator calls the compare(Object, Object) overload, so
        // the order comes from getDisplayName.
        Collections.sort(this.characters, new Comparator() {
            public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
                return arg0.getName().compareTo(arg1.getName());
            }
            public int compare(Object arg0, Object arg1)
            {
                return ((LegendsCharacter)arg0).getDisplayName().compareTo(((LegendsCharacter)arg1).getDisplayName());
            }
        });
	}

	/**
	 * Creates the preview stand, builds the buttons and slider around the screen centre, and
	 * prebuilds the character list and, if needed, the alts list.
	 */
	public void func_73866_w_(){
		super.func_73866_w_();
	    this.stand = new EntitySteveStand(this.field_146297_k.field_71441_e, true);
		
		int listWidth = 0;
		for(LegendsCharacter character : characters){
			listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character)) + 10);
		}
		listWidth = Math.min(listWidth, 150);

		// Every opening starts on the character list, whatever mode the static field held from a
		// previous screen.
		selectedOption = 0;
		
		// Button ids 0 and 2 to 7 match the cases in func_146284_a. Positions are offsets from
		// half the screen width and height.
		charactersButton = new GuiButton(0, field_146294_l / 2 - 143, field_146295_m / 2 - 151 + 44, 287, 20, textColor + "Characters");
		infoButton = new GuiButton(2, field_146294_l / 2 - 144, field_146295_m / 2 - 126 + 44, 24, 12, textColor + "Info");
		altsButton = new GuiButton(3, field_146294_l / 2 - 119, field_146295_m / 2 - 126 + 44, 24, 12, textColor + "Alts");
		craftButton = new GuiLegendsButton(4, field_146294_l / 2 - 179 + 50, field_146295_m / 2 + 15 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, textColor + "Craft");
		orderButton = new GuiButton(5, field_146294_l / 2 - 94, field_146295_m / 2 - 126 + 44, 34, 12, textColor + "Order");
		order2Button = new GuiButton(6, field_146294_l / 2 - 59, field_146295_m / 2 - 126 + 44, 20, 12, textColor + "<-");
		convertButton = new GuiLegendsButton(7, field_146294_l / 2 + 43 + 50, field_146295_m / 2 + 15 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 42, 12, textColor + "Convert");        
		
    	// Id 8 has no case in func_146284_a, so slider clicks fall to default there; only its
    	// sliderValue matters, read by drawPlayerModel.
    	viewportSlider = new GuiSliderSWRotation(8, field_146294_l / 2 - 27, field_146295_m / 2 - 150 + 70, "", 1, 1, 360, 55, 10, false);
		field_146292_n.add(viewportSlider);
    	// Set after the slider is added; the stored MaxRotation value overrides whatever the
    	// constructor arguments put there.
    	viewportSlider.sliderValue = maxRotationTag.func_74760_g("MaxRotation");

		field_146292_n.add(charactersButton);
		field_146292_n.add(infoButton);
		field_146292_n.add(altsButton);
		field_146292_n.add(craftButton);
		field_146292_n.add(orderButton);
		field_146292_n.add(order2Button);
		field_146292_n.add(convertButton);
		
		// Sized from the panel: 356-40 = 316 wide and 256-71 = 185 high.
		characterList = new GuiCharacterList(this, characters, field_146999_f-40, this.field_147000_g - 71, 110);
		
		if (tile.character != null)
		{
			// altsList is built here only when the tile already holds a character with alts;
			// otherwise it stays null until the Alts button builds it.
			if (tile.character.hasAlts()){altsList = new GuiAltsList(this, tile.character, field_146999_f-40, this.field_147000_g - 71, 110);}
		}
	}
	
	/**
	 * Gives the list widgets access to this screen's font.
	 */
	public FontRenderer getFontRenderer(){
		return field_146289_q;
	}
	
	/**
	 * An index within range selects that character in the current sort order and resets the alt to
	 * default (null). Any other index, for example -1, clears the character but leaves tile.alt as
	 * it was.
	 */
	public void selectCharacter(int index){
		LegendsCharacter prevCharacter = tile.character;
		if(index >= 0 && index < characters.size()){
			tile.character = characters.get(index);
			tile.alt = null;
		}else{
			tile.character = null;
		}
		// Always cleared, so alt names from the previous character cannot reach selectAlt or the
		// cost helpers until Alts is pressed again.
		altNames.clear();
	}
	
	/**
	 * Reference comparison against the tile's character. The index must be within the list, or get
	 * throws.
	 */
	public boolean characterSelected(int index){
		return characters.get(index) == tile.character;
	}
	
	/**
	 * Index into altNames; out of range sets the alt to null, which craft and convert send as
	 * "Default".
	 */
	public void selectAlt(int index){
		String prevAlt = tile.alt;
		if(index >= 0 && index < altNames.size()){
			tile.alt = (String)altNames.get(index);
		}else{
			tile.alt = null;
		}
	}
	
	public boolean altSelected(int index){
		// Reference equality is enough here because selectAlt assigns tile.alt from the same
		// altNames element.
		return (tile.character != null && altNames.get(index) == tile.alt);
	}
	
	/**
	 * Dispatches on the id each button got in init. Mode buttons change selectedOption and control
	 * visibility; buttons 4 and 7 send packets.
	 */
	protected void func_146284_a(GuiButton guibutton) {
		switch(guibutton.field_146127_k){
		default:
			break;
		case 0:
			// Back to the character list, with every control visible again.
			this.selectedOption = 0;
			craftButton.field_146125_m = true;
			order2Button.field_146125_m = true;
			infoButton.field_146125_m = true;
			altsButton.field_146125_m = true;
			orderButton.field_146125_m = true;
			convertButton.field_146125_m = true;
	    	viewportSlider.field_146125_m = true;
			break;
		case 2:
			this.selectedOption = 2;
			// The info list is built for the current tile.character, which may be null. All
			// controls are hidden except the Characters button, which is the only way back.
			infoList = new GuiInfoList(this, tile.character, field_146999_f - 152, this.field_147000_g - 71, 174);
			craftButton.field_146125_m = false;
			order2Button.field_146125_m = false;	
			convertButton.field_146125_m = false;
			infoButton.field_146125_m = false;
			altsButton.field_146125_m = false;
			orderButton.field_146125_m = false;
	    	viewportSlider.field_146125_m = false;
			break;
		case 3:
			this.selectedOption = 3;
			craftButton.field_146125_m = true;
			// The "<-" button stays hidden in alts mode. Convert is shown only for a character
			// with alts; otherwise its visibility is left as it was.
			order2Button.field_146125_m = false;
			infoButton.field_146125_m = true;
			altsButton.field_146125_m = true;
			orderButton.field_146125_m = true;
	    	viewportSlider.field_146125_m = true;
	    	if (tile.character != null)
	    	{
				if (tile.character.hasAlts()){convertButton.field_146125_m = true;}
	    	}
	    	if (tile.character != null)
	    	{
	    		if (tile.character.hasAlts())
	    		{
	    			// Rebuilt from getAltNames for each index below getAltSuits().size(), skipping
	    			// repeats. For example, suits named A, B, A give [A, B], so positions in
	    			// altNames can differ from suit indices.
	    			altNames.clear();
	    			for (int index = 0; index < tile.character.getAltSuits().size(); ++index)
	    			{
	    				if (!altNames.contains(tile.character.getAltNames(index))){altNames.add(tile.character.getAltNames(index));}
	    			}	    	
	    		    altsList = new GuiAltsList(this, tile.character, field_146999_f-40, this.field_147000_g - 71, 110);
	    		}
	    	}
			break;
		// Craft: restores the controls and, if a character is chosen, sends a craft packet with
		// its name and alt. The final flag is false here and true in case 7.
		case 4:
			craftButton.field_146125_m = true;
			order2Button.field_146125_m = true;
			infoButton.field_146125_m = true;
			altsButton.field_146125_m = true;
			orderButton.field_146125_m = true;
	    	viewportSlider.field_146125_m = true;
			if (player != null && tile.character != null)
			{
				if (tile.character.hasAlts())
				{
					if (tile.alt == null)
					{
						// With no alt chosen, the default suit needs no unlock check.
						PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketSuperHeroes(player, tile.character.getName(), "Default", false));
					}
					else if (tile.alt != null && PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt))
					{
						PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketSuperHeroes(player, tile.character.getName(), 
								tile.alt == null ? "Default" : tile.alt, false));
					}
					else
					{
						// Refusal closes the screen before sending the chat message, so the player
						// sees the reason outside the GUI.
						player.func_71053_j();
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the blueprint for this suit."));
					}
				}
				else
				{
					// A character without alts crafts whatever tile.alt holds, or "Default" when
					// it is null.
					PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketSuperHeroes(player, tile.character.getName(), 
							tile.alt == null ? "Default" : tile.alt, false));
				}
			}
			break;
		case 5:
			// Orders by cost, lowest first. For example, costs 30, 10, 20 become 10, 20, 30.
			// Collections.sort is stable, so equal costs keep the manager's order.
			this.characters = new ArrayList(SuperHeroesCharacterManager.getAllCharacters());
			Collections.sort(this.characters, new Comparator() {
				public int compare(LegendsCharacter arg0, LegendsCharacter arg1)
				{
					return Integer.compare(arg0.getCost(), arg1.getCost());
				}
				public int compare(Object arg0, Object arg1)
				{
					return Integer.compare(((LegendsCharacter)arg0).getCost(), ((LegendsCharacter)arg1).getCost());
				}
			});
			
			// tile.character is the same object after the re-sort, so characterSelected still
			// highlights it at its new index.
			characterList = new GuiCharacterList(this, characters, field_146999_f-40, this.field_147000_g - 71, 110);
			break;
		case 6:
			// Restores the display-name order used by the constructor.
			this.characters = new ArrayList(SuperHeroesCharacterManager.getAllCharacters());						
	        Collections.sort(this.characters, new Comparator() {
	            public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
	                return arg0.getName().compareTo(arg1.getName());
	            }
	            public int compare(Object arg0, Object arg1)
	            {
	                return ((LegendsCharacter)arg0).getDisplayName().compareTo(((LegendsCharacter)arg1).getDisplayName());
	            }
	        });
	        
			characterList = new GuiCharacterList(this, characters, field_146999_f-40, this.field_147000_g - 71, 110);
			break;
		// Convert: refused when the player wears a shiny suit. With alts, the selected suit's tier
		// must equal the tier of the suit the player is wearing; only then is the packet sent with
		// its flag set to true.
		case 7:
		{
	    	if (tile.character != null)
	    	{
				if (!LegendsHelper.isWearingShiny(player))
				{
					if (tile.character.hasAlts())
					{
						// A chosen alt must be unlocked and the worn suit must have an alt name
						// from SuitCheckerHelper before tiers are compared.
						if (tile.alt != null && PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt))
						{
							if (SuitCheckerHelper.getProperAltName(player) != null)
							{
								if (tile.character.getTier(player, tile.alt) == LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player)))
								{
									PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketSuperHeroes(player, tile.character.getName(), 
										tile.alt == null ? "Default" : tile.alt, true));
								}
								else
								{
									player.func_71053_j();
									player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't convert alts of different tiers."));
								}
							}
							else
							{
								player.func_71053_j();
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't convert alts of different tiers."));
							}
						}
						else if (tile.alt == null)
						{
							// With no alt chosen, the tile's tier is read with "" as the alt and
							// compared with the worn suit's tier.
							if (tile.character.getTier(player,  "") == LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player)))
							{
								{
									PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketSuperHeroes(player, tile.character.getName(), 
											"Default", true));
								}	
							}
							else
							{
								player.func_71053_j();
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't convert alts of different tiers."));
							}
						}
						else
						{
							player.func_71053_j();
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the blueprint for this suit."));
						}
					}
					else
					{
						// Characters without alts convert without any tier check.
						PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketSuperHeroes(player, tile.character.getName(), 
								tile.alt == null ? "Default" : tile.alt, true));
					}
				}
				else
				{
					player.func_71053_j();
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't convert shiny."));
				}
	    	}
			break;
		}
		}
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The tiled background is drawn before the superclass draw, so everything the superclass
		// draws lands on top of it.
		drawBackground();

		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		int transX = (field_146294_l - 228) / 2;
		int transY = (field_146295_m - 228) / 2;
	}
	
    /**
     * Fills the whole screen with the background texture. Texture coordinates are screen pixels
     * divided by 200. For example, a width of 854 gives u from 0 to 4.27, so the texture spans 200
     * pixels at a time.
     */
    public void drawBackground()
    {
        Tessellator tessellator = Tessellator.field_78398_a;        
        field_146297_k.func_110434_K().func_110577_a(this.background);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        float scale = 200;
        
        tessellator.func_78382_b();
        // Passing -1 sets the vertex colour to all bits set, so the texture is drawn untinted.
        tessellator.func_78378_d(-1);
        tessellator.func_78374_a(0.0D, (double)(this.field_146295_m), 0D, 0.0D, (double)((float)(this.field_146295_m) / scale + 1));
        tessellator.func_78374_a((double)(this.field_146294_l), (double)(this.field_146295_m), 0D, (double)((float)(this.field_146294_l) / scale), (double)((float)(this.field_146295_m) / scale + 1));
        tessellator.func_78374_a((double)(this.field_146294_l), 0.0D, 0D, (double)((float)(this.field_146294_l) / scale), 1.0D);
        tessellator.func_78374_a(0.0D, 0.0D, 0D, 0, 1.0D);
        tessellator.func_78381_a();
    }
	
	/**
	 * Draws the centred title in every mode. Outside info mode it also draws cost, tier, defence,
	 * the materials or locked header, the balance and the conversion cost.
	 */
	protected void func_146979_b(int mouseX, int mouseY) {
		// A custom tile name is drawn as is; otherwise the name is looked up through I18n.
		String title = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);
		this.field_146289_q.func_78276_b(textColor + title, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(title) / 2, 8, 4210752);
		
		if (selectedOption != 2)
		{
			// INonCraftable shows "Uncraftable". With no character (null is never an instance),
			// only "Cost: " appears. The cost is red when the token balance is below
			// CraftingHelper's integer cost, green otherwise.
			String cost = (tile.character instanceof INonCraftable) ? "Uncraftable" : "Cost: " + (tile.character != null ? (TokenManager.getTokens(this.player) < CraftingHelper.getTotalIntCost(tile.character, tile.alt, altNames) ? LegendsChatFormat.red : LegendsChatFormat.green) + CraftingHelper.getTotalCost(tile.character, tile.alt, altNames) : "");
			// Trims to 92 pixels minus the width of "..." and appends "..." only if something was
			// cut, so long text never runs past about 92 pixels.
			String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
			if(getFontRenderer().func_78256_a(cost) > getFontRenderer().func_78256_a(costFormat)){ costFormat += "..."; }
			this.field_146289_q.func_78276_b(textColor + costFormat, this.field_146999_f / 2 + 35, 46, -1);
			
			// Tier of the chosen alt, or of the default when tile.alt is null, passed as "".
			this.field_146289_q.func_78276_b(textColor + "Tier: " + (tile.character != null ? tile.character.getTier(player, tile.alt != null ? tile.alt : "") : ""), this.field_146999_f / 2 - 131, 167, -1);
			
			// Only the first character of getDefense is shown, so that string must not be empty.
			this.field_146289_q.func_78276_b(textColor + "Def: " + (tile.character != null ? tile.character.getDefense(tile.character).substring(0, 1) : ""), this.field_146999_f / 2 - 129, 185, -1);
			
			this.field_146289_q.func_78276_b(textColor + "Conversion", this.field_146999_f / 2 + 86, 167, -1);
			
			if (selectedOption == 3 && tile.character != null)
			{
				// A locked alt in alts mode replaces the Materials header with a red Locked label.
				if (tile.character.hasAlts() && tile.alt != null && !PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt))
				{
					this.field_146289_q.func_78276_b(LegendsChatFormat.red + LegendsChatFormat.underline + "Locked", this.field_146999_f / 2 + 70, 60, -1);
				}
				else
				{
					this.field_146289_q.func_78276_b(textColor + LegendsChatFormat.underline + "Materials", this.field_146999_f / 2 + 65, 60, -1);
				}
			}
			else{this.field_146289_q.func_78276_b(textColor + LegendsChatFormat.underline + "Materials", this.field_146999_f / 2 + 65, 60, -1);}
			
			// Truncated the same way as the cost, but to 162 pixels.
			String balance = textColor + "Current Balance: " + TokenManager.getTokens(this.player);
			String balanceFormat = getFontRenderer().func_78269_a(balance, 162 - getFontRenderer().func_78256_a("..."));
			if(getFontRenderer().func_78256_a(balance) > getFontRenderer().func_78256_a(balanceFormat)){ balanceFormat += "..."; }
			this.field_146289_q.func_78276_b(textColor + balanceFormat, 35, this.field_147000_g - 103, -1);
			
			if (selectedOption == 3 && tile.character != null)
			{
				// The label moves left by 6 for a three-character cost and by 11 for four or more.
				// For example, "150" is drawn at half the panel width plus 105, instead of plus
				// 111.
				if (tile.character.hasAlts()){this.field_146289_q.func_78276_b(textColor + CraftingHelper.getConversionCost(tile.character, tile.alt, altNames), this.field_146999_f / 2 + 111 + (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 2 ? (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 3 ? -11 : -6) : 0), 184, -1);}
				else{this.field_146289_q.func_78276_b(textColor + "N/A", this.field_146999_f / 2 + 105, 184, -1);}
			}
			else{ this.field_146289_q.func_78276_b(textColor + "N/A", this.field_146999_f / 2 + 105, 184, -1);}
		}
	}
	
	/**
	 * Draws the panel, the character preview and the materials column, then the list for the
	 * current mode.
	 */
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Centres the panel. For example, a screen 854 wide gives x = (854-356)/2 = 249.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		this.xSize_lo = (float)mouseX;
        this.ySize_lo = (float)mouseY;
		
		// The texture size equals the panel size, so the whole texture maps one to one onto the
		// panel.
		this.drawTexturedRect(x, y, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		
		
		String title = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);
		
		LegendsCharacter character = tile.character;
		
		if(character != null && selectedOption!=2)
		{
			if (character instanceof ISize){
			// ISize characters scale the preview by 20 + 4 times each icon-size component. For
			// example, an icon size of (1, 2, 1) gives 24, 28, 24.
			this.drawPlayerModel(x + 178, y + 120, 20F + 4F * (float)((ISize)character).getIconSize().field_72450_a, 20F + 4F * (float)((ISize)character).getIconSize().field_72448_b, 20F + 4F * (float)((ISize)character).getIconSize().field_72449_c, x + 51 - xSize_lo, y + (75 - 50) - ySize_lo, stand, character, tile.alt);}
			else{this.drawPlayerModel(x + 178, y + 120, 20, 20, 20, x + 51 - xSize_lo, y + (75 - 50) - ySize_lo, stand, character, tile.alt);}
			if (tile.character != null)
			{
				int matPosY = 45;
				int amountPosY = 45;
				// The font's unicode setting is saved, forced off for the small material text, and
				// restored at the end of this block.
				boolean unicode = this.getFontRenderer().func_82883_a();
	    		{
	    			this.getFontRenderer().func_78264_a(false);
	    			List<ItemStack> requiredMat = null;
	    			// A locked alt shows a blueprint hint instead of materials. INonCraftable
	    			// characters show nothing here.
	    			if (selectedOption == 3 && tile.character.hasAlts() && tile.alt != null && !PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt))
	    			{
	    				GL11.glPushMatrix();
	    				// Half scale with a zero Z scale draws the text flat at half size; the
	    				// translate is applied inside that scale.
	    				GL11.glScalef(0.5F, 0.5F, 0.0F);
	    				GL11.glTranslated(field_146294_l / 2 + 25F, 65 + field_146295_m / 2, 0);
	    				if (!(character instanceof INonCraftable))
	    				{
	    					// matPosY grows by 10 before each line, so the four lines sit 10 units
	    					// apart.
	    					func_73731_b(this.field_146289_q, textColor + "Must recover blueprint first.", field_147003_i + 222, field_147009_r - (91) - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	    					func_73731_b(this.field_146289_q, textColor + "Blueprints can be found randomly", field_147003_i + 222, field_147009_r - (91) - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	    					func_73731_b(this.field_146289_q, textColor + "as loot from mobs, in dungeons,", field_147003_i + 222, field_147009_r - (91) - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	    					func_73731_b(this.field_146289_q, textColor + "events, and bosses.", field_147003_i + 222, field_147009_r - (91) - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	    				}
	    				GL11.glPopMatrix();
	    			}
	    			else
	    			{
	    				// Each required stack draws its display name on one line and a have/need
	    				// count beside it. Each is drawn inside its own push/pop, so the scale
	    				// does not build up from one row to the next.
	    				requiredMat = CraftingHelper.getMaterials(tile.character, tile.alt, player);
	    				for (ItemStack item : requiredMat)
	    				{
	        				GL11.glPushMatrix();
	        				GL11.glScalef(0.5F, 0.5F, 0.0F);
	        				GL11.glTranslated(field_146294_l / 2 + 25F, 65 + field_146295_m / 2, 0);
	        					func_73731_b(this.field_146289_q, textColor + item.func_82833_r(), field_147003_i + 222, field_147009_r - (91) - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	        				GL11.glPopMatrix();
	        					
	        				GL11.glPushMatrix();
	        				GL11.glScalef(0.5F, 0.5F, 0.0F);
	        				GL11.glTranslated(field_146294_l / 2 + 105F, 65 + field_146295_m / 2, 0);
	        				// The owned count is capped at the amount needed, so holding 15 of 10
	        				// shows "10/10". The text is padded with spaces to width 5 when 10 or
	        				// more are needed, else to width 7.
	        				String amountText = StringUtils.center(String.valueOf( LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item) <= item.field_77994_a ? LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item) : item.field_77994_a) + "/" + String.valueOf(item.field_77994_a), (item.field_77994_a >= 10) ? 5 : 7);
	            			// The count is drawn at x offset 326 when 10 to 99 are needed, else
	            			// 324, and turns red while fewer than needed are held.
	            			this.field_146289_q.func_78276_b(amountText, field_147003_i + ((item.field_77994_a >= 10) ? ((item.field_77994_a <=99) ? 326 : 324) : 324), field_147009_r - (91) - this.field_146289_q.field_78288_b + (amountPosY += 10), LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item) < item.field_77994_a ? 0xff0000 : 0xFFFFFF);
	            			GL11.glPopMatrix();
	    				}
	    			}
	    			this.getFontRenderer().func_78264_a(unicode);
	    		}
			}
		}
			// The mode's list is drawn last, over the preview and materials. In alts mode it is
			// drawn only for a character with alts.
			if (selectedOption == 0)
			{
				characterList.drawScreen(mouseX, mouseY, partialTicks);
			}
			else if (selectedOption == 2)
			{
				infoList.drawScreen(mouseX, mouseY, partialTicks);
			}
			else if (selectedOption == 3)
			{
		    	if (tile.character != null)
		    	{
					if (tile.character.hasAlts())
	    			{
						altsList.drawScreen(mouseX, mouseY, partialTicks);
	    			}
		    	}
			}
	}
	
	/**
	 * Renders the stand dressed as the character and alt, turned by the slider, then puts the
	 * stand's angles and the GL state back. Four character types use a static custom model; every
	 * other character goes through RenderManager.
	 */
	public static void drawPlayerModel(int x, int y, float scaleX, float scaleY, float scaleZ, float rotX, float rotY, EntitySteveStand entityStand, LegendsCharacter character, String alt) {
		float rotateAngle = (viewportSlider.sliderValue)*360f - 90F;
		
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y + 1, 50.0F);
		// A negative X scale mirrors the model, and the 180 degree turn about Z below turns it
		// upright in screen space.
		GL11.glScalef(-scaleX, scaleY, scaleZ);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(90.0F + rotateAngle, 0.0F, 1.0F, 0.0F);
		// The stand's body, head, yaw and pitch angles are saved here and written back after
		// drawing, so rendering leaves them as they were.
		float savedBodyYaw = entityStand.field_70761_aq;
		float savedYaw = entityStand.field_70177_z;
		float savedPitch = entityStand.field_70125_A;
		float savedPrevHeadYaw = entityStand.field_70758_at;
		float savedHeadYaw = entityStand.field_70759_as;
		
		// Lighting is set up while turned 135 degrees, then the turn is undone, so only the light
		// direction changes and not the model.
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		RenderManager.field_78727_a.field_78735_i = 180.0F;
		
		// Armour must be put on the stand first, because the isWearing checks below inspect the
		// stand's equipment.
		LegendsHelper.setProperArmor(entityStand, character, alt); 
		
		if (character instanceof Hulk)
		{	
			// The Ragnarok variant is picked by what the stand now wears; otherwise the plain Hulk
			// model is used.
			if(SuitCheckerHelper.isWearingHulkRagnarok(entityStand))
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
				// The X flip and the -1.4 shift place the custom model the same way in each
				// branch. 0.0625 (1/16) is the scale per model unit.
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelHulkRagnarok.field_78091_s = false;
				modelHulkRagnarok.func_78088_a(entityStand, 0, 0, 0, 0, 0, 0.0625F);
				GL11.glPopMatrix();
			}
			else
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelHulk.field_78091_s = false;
				modelHulk.func_78088_a(entityStand, 0, 0, 0, 0, 0, 0.0625F);
				GL11.glPopMatrix();
			}
		}
		else if (character instanceof RedHulk)
		{
			GL11.glPushMatrix();
			RenderHelper.func_74518_a();
			GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -1.4F, 0.0F);
			modelRedHulk.field_78091_s = false;
			modelRedHulk.func_78088_a(entityStand, 0, 0, 0, 0, 0, 0.0625F);
			GL11.glPopMatrix();
		}
		else if (character instanceof Abomination)
		{	
			GL11.glPushMatrix();
			RenderHelper.func_74518_a();
			GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -1.4F, 0.0F);
			modelAbomination.field_78091_s = false;
			modelAbomination.func_78088_a(entityStand, 0, 0, 0, 0, 0, 0.0625F);
			GL11.glPopMatrix();
		}
		else if (character instanceof Venom)
		{			
			// Venom variants are tested in order: Ultimate, Lee Price, 2099, then the plain
			// symbiote model.
			if(SuitCheckerHelper.isWearingVenomUltimate(entityStand))
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelUltimateVenom.field_78091_s = false;
				modelUltimateVenom.func_78088_a(entityStand, 0, 0, 0, 0, 0, 0.0625F);
				GL11.glPopMatrix();
			}
			else if(SuitCheckerHelper.isWearingVenomLeePrice(entityStand))
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelVenomLeePrice.field_78091_s = false;
				modelVenomLeePrice.func_78088_a(entityStand, 0, 0, 0, 0, 0, 0.0625F);
				GL11.glPopMatrix();
			}
			else if(SuitCheckerHelper.isWearingVenom2099(entityStand))
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelVenom2099.field_78091_s = false;
				modelVenom2099.func_78088_a(entityStand, 0, 0, 0, 0, 0, 0.0625F);
				GL11.glPopMatrix();
			}
			else
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelVenom.field_78091_s = false;
				modelVenom.func_78088_a(entityStand, 0, 0, 0, 0, 0, 0.0625F);
				GL11.glPopMatrix();
			}
		}
		else
		{
			// Every other character is drawn through the shared RenderManager with its armour as
			// set above.
			RenderManager.field_78727_a.func_147940_a(entityStand, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		}
		
		entityStand.field_70761_aq = savedBodyYaw;
		entityStand.field_70177_z = savedYaw;
		entityStand.field_70125_A = savedPitch;
		entityStand.field_70758_at = savedPrevHeadYaw;
		entityStand.field_70759_as = savedHeadYaw;
		
		// After the pop, rescaled normals are disabled and 2D texturing is turned off on the unit
		// chosen by field_77476_b. field_77478_a is selected again before returning.
		GL11.glPopMatrix();
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}
	
	/**
	 * LegacySuit version of the preview, with the same transforms and state handling. It always
	 * renders through RenderManager.
	 */
	public static void drawPlayerModel(int x, int y, float scaleX, float scaleY, float scaleZ, float rotX, float rotY, EntitySteveStand entityStand, LegacySuit suit) {
		float rotateAngle = (viewportSlider.sliderValue)*360f - 90F;
		
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y + 1, 50.0F);
		GL11.glScalef(-scaleX, scaleY, scaleZ);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(90.0F + rotateAngle, 0.0F, 1.0F, 0.0F);
		float savedBodyYaw = entityStand.field_70761_aq;
		float savedYaw = entityStand.field_70177_z;
		float savedPitch = entityStand.field_70125_A;
		float savedPrevHeadYaw = entityStand.field_70758_at;
		float savedHeadYaw = entityStand.field_70759_as;
		
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		RenderManager.field_78727_a.field_78735_i = 180.0F;
		
		// Slots 4 to 1 take helmet, chestplate, leggings and boots. The suit stays on the stand
		// after this call.
		entityStand.func_70062_b(4 , new ItemStack(suit.getHelmet())); 
		entityStand.func_70062_b(3 , new ItemStack(suit.getChestplate())); 
		entityStand.func_70062_b(2 , new ItemStack(suit.getLeggings())); 
		entityStand.func_70062_b(1 , new ItemStack(suit.getBoots())); 
	
		RenderManager.field_78727_a.func_147940_a(entityStand, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		
		entityStand.field_70761_aq = savedBodyYaw;
		entityStand.field_70177_z = savedYaw;
		entityStand.field_70125_A = savedPitch;
		entityStand.field_70758_at = savedPrevHeadYaw;
		entityStand.field_70759_as = savedHeadYaw;
		
		GL11.glPopMatrix();
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}
	
	/**
	 * Draws one textured quad. Texture coordinates are pixel offsets divided by the texture size,
	 * so u=0, width=356 on a 356-wide texture spans 0 to 1.
	 */
	public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight){
		float uScale = 1.0F / (float)textureWidth;
		float vScale = 1.0F / (float)textureHeight;
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// selectedOption decides the texture, so the info screen and the other modes share one
		// drawing path.
		if(selectedOption ==2)
		{
			this.field_146297_k.func_110434_K().func_110577_a(infoTexture);
		}
		else
		{
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		}
		
		tessellator.func_78382_b();
		// Vertices go bottom-left, bottom-right, top-right, top-left, each with its matching
		// texture corner.
		tessellator.func_78374_a((double)x, (double)(y + height), 0D, (double)((float)u * uScale), (double)((float)(v + height) * vScale));
		tessellator.func_78374_a((double)(x + width), (double)(y + height), 0D, (double)((float)(u + width) * uScale), (double)((float)(v + height) * vScale));
		tessellator.func_78374_a((double)(x + width), (double)(y), 0D, (double)((float)(u + width) * uScale), (double)((float)(v) * vScale) );
		tessellator.func_78374_a((double)(x), (double)(y), 0D, (double)((float)(u) * uScale), (double)((float)(v) * vScale) );
		tessellator.func_78381_a();
	}

}
