/*
 * Client-side container screen for a suit forge block. The player picks a character and,
 * optionally, an alternate suit from scrollable lists, sees a rotating preview with cost, tier and
 * required materials, and sends craft or convert requests to the server. The choice is stored on
 * the TileEntitySuitForge's character and alt fields: the list widgets write it through
 * selectCharacter and selectAlt, and each draw pass reads it back from the tile. The static
 * selectedOption picks one of three views (0 character list, 2 info, 3 alts), and both the button
 * handler and the draw methods branch on it. Buttons, the rotation slider and the character list
 * are built in func_73866_w_, so that method must run before any draw or click handling.
 */
package com.ralnonia.starwars.client.gui.suitforge;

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
import com.ralnonia.legends.packets.CraftSuitPacketStarWars;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.blocks.tile.TileEntitySuitForge;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.starwars.management.StarWarsCharacterManager;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.Hulk;
import com.ralnonia.superheroes.characters.RedHulk;
import com.ralnonia.superheroes.characters.Venom;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteVenom;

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

@SideOnly(Side.CLIENT)
public class GuiSuitForge extends GuiContainer
{
	/**
	 * The panel texture for the list and alts views; infoTexture replaces it in drawTexturedRect
	 * only while selectedOption is 2.
	 */
	private static final ResourceLocation guiTexture = new ResourceLocation("starwars","textures/gui/suitforge/suitforge.png");
	private static final ResourceLocation infoTexture = new ResourceLocation("starwars", "textures/gui/suitforge/info.png");
	/**
	 * Drawn across the whole screen by drawBackground before anything else is rendered.
	 */
	private ResourceLocation background = new ResourceLocation("legends", "textures/gui/blackscreen.png");
	private EntityPlayer player;
    private TileEntitySuitForge tile;
    private GuiCharacterList characterList;
    /**
     * Working copy of the manager's characters; its order is what GuiCharacterList shows and what
     * selectCharacter indexes into, so re-sorting it also needs a new list widget.
     */
    private List<LegendsCharacter> characters;
    private GuiInfoList infoList;
    private GuiAltsList altsList;
    /**
     * Static and shared by every instance: filled with unique alt names by the Alts button,
     * cleared by selectCharacter, and read by selectAlt, altSelected and the CraftingHelper cost
     * calls.
     */
    public static ArrayList altNames = new ArrayList();
    /**
     * Static, so each func_73866_w_ call replaces them for every open instance; the handler
     * toggles their field_146125_m flags to show or hide them per view.
     */
    public static GuiButton charactersButton, infoButton, altsButton, craftButton, orderButton, order2Button, convertButton;
    /**
     * Current view: 0 shows the character list, 2 the info list, 3 the alts list. Both the handler
     * and all draw methods branch on it.
     */
    public static int selectedOption = 0;
    /**
     * Last mouse position, stored each background pass and used to derive the two angle arguments
     * passed to drawPlayerModel.
     */
    private float xSize_lo;
    private float ySize_lo;
    public static GuiSliderSWRotation viewportSlider;
    /**
     * Static tag whose MaxRotation entry seeds the slider value each time the buttons are rebuilt.
     */
    public static NBTTagCompound maxRotationTag = new NBTTagCompound();
    /**
     * Mannequin entity that drawPlayerModel dresses and renders for the preview; created in
     * func_73866_w_.
     */
    private EntitySteveStand stand;
    /**
     * Static model instances shared by both drawPlayerModel overloads; they are drawn directly for
     * the Hulk, RedHulk, Abomination and Venom families.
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
     * Prefix put before every label and button caption in this screen.
     */
    private static String textColor = LegendsChatFormat.white;
    
	public GuiSuitForge(InventoryPlayer inventoryPlayer, TileEntitySuitForge tileentity)
    {
        // The two inherited size fields set below (356 and 256) are what func_146976_a centres the
        // panel with and what the list widgets size themselves from.
        super(new ContainerSuitForge(inventoryPlayer, tileentity));
        this.player = inventoryPlayer.field_70458_d;
        this.tile = tileentity;
        this.field_146999_f = 356;
        this.field_147000_g = 256;
        characters = new ArrayList<>(StarWarsCharacterManager.getAllCharacters());
        // Orders by display name with String.compareTo, which is case-sensitive: "Zeta" sorts
        // before "alpha" because uppercase letters come first. Button 6 restores this same order.
        Collections.sort(this.characters, new Comparator<LegendsCharacter>()
        		{
        			public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
							return arg0.getDisplayName().compareTo(arg1.getDisplayName());
						}
						}
				);
    }
	
	@Override
	public void func_73866_w_()
    {
        // The parent call runs first, then the stand and every control are rebuilt, so a re-init,
        // for example after a resize, starts fresh with selectedOption back at 0.
        super.func_73866_w_();
        // The preview entity is created in the client's current world; drawPlayerModel needs it
        // before the first background pass.
        stand = new EntitySteveStand(this.field_146297_k.field_71441_e, true);
        int listWidth = 0;
        for(LegendsCharacter character : characters)
        	listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character)) + 10);
        listWidth = Math.min(listWidth, 150);
        selectedOption = 0;
        // Positions are offsets from the screen centre, each shifted down by 70; ids 0 and 2 to 8
        // are the cases handled in func_146284_a.
        this.charactersButton = new GuiButton(0, this.field_146294_l / 2 - 143, this.field_146295_m / 2 - 177 + 70, 287, 20, textColor + "Characters");
        this.infoButton = new GuiButton(2, this.field_146294_l / 2 - 144, this.field_146295_m / 2 - 152 + 70, 24, 12, textColor + "Info");
        this.altsButton = new GuiButton(3, this.field_146294_l / 2 - 119, this.field_146295_m / 2 - 152 + 70, 24, 12, textColor + "Alts");
        this.craftButton = new GuiLegendsButton(4, this.field_146294_l / 2 - 179 + 50, this.field_146295_m / 2 + 15 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 30, 13, textColor + "Craft");
        this.orderButton = new GuiButton(5, this.field_146294_l / 2 - 94, this.field_146295_m / 2 - 152 + 70, 34, 12, textColor + "Order");
        this.order2Button = new GuiButton(6, this.field_146294_l / 2 - 59, this.field_146295_m / 2 - 152 + 70, 20, 12, textColor + "<-");
        this.convertButton = new GuiLegendsButton(7, this.field_146294_l / 2 + 43 + 50, this.field_146295_m / 2 + 15 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 42, 12, textColor + "Convert");
        viewportSlider = new GuiSliderSWRotation(8, this.field_146294_l / 2 - 27, this.field_146295_m / 2 - 150 + 70, "", 1.0f, 1.0f, 360.0f, 55, 10, false);
        // The slider is added before the buttons, and its value is then restored from
        // maxRotationTag so the preview angle carries over between openings.
        this.field_146292_n.add(viewportSlider);
        viewportSlider.sliderValue = this.maxRotationTag.func_74760_g("MaxRotation");
        this.field_146292_n.add(charactersButton);
        this.field_146292_n.add(infoButton);
        this.field_146292_n.add(altsButton);
        this.field_146292_n.add(craftButton);
        this.field_146292_n.add(orderButton);
        this.field_146292_n.add(order2Button);
        this.field_146292_n.add(convertButton);
        // The list widgets take this screen so they can call selectCharacter, characterSelected,
        // selectAlt and altSelected back.
        characterList = new GuiCharacterList(this, characters, this.field_146999_f - 40, this.field_147000_g - 71, 110);
        // An alts list is prepared only when the tile already has a character with alts; otherwise
        // the alts view stays unbuilt until the Alts button creates one.
        if (tile.character != null && tile.character.hasAlts()) {
        	altsList = new GuiAltsList(this, tile.character, this.field_146999_f - 40, this.field_147000_g - 71, 110);
        }
    }
	
	public FontRenderer getFontRenderer()
    {
        return this.field_146289_q;
    }
	
	/**
	 * Called by the character list. An in-range index selects that character and resets the alt to
	 * none; any other index clears the character but leaves tile.alt as it was. In both cases
	 * altNames is emptied, so the alts view must be reopened to list the new character's alts.
	 */
	public void selectCharacter(int selectedIndex)
    {
        LegendsCharacter prevCharacter = tile.character;

        if (selectedIndex >= 0 && selectedIndex < characters.size())
        {
            tile.character = characters.get(selectedIndex);
            tile.alt = null;
        }
        else
        {
        	tile.character = null;
        }
        
        altNames.clear();
    }	
	
	/**
	 * The index must be valid for characters, or the list lookup throws. The match is by object
	 * identity against the tile's character.
	 */
	public boolean characterSelected(int characterIndex)
    {
        return characters.get(characterIndex) == tile.character;
    }
	
	/**
	 * Called by the alts list; an index outside altNames, including any index when the list is
	 * empty, clears the alt so crafting falls back to the default suit.
	 */
	public void selectAlt(int selectedIndex)
    {
        String prevAlt = tile.alt;
        if (selectedIndex >= 0 && selectedIndex < altNames.size())
        {
        	tile.alt = (String) altNames.get(selectedIndex);
        }
        else
        {
        	tile.alt = null;        	
        }
    }
	
	/**
	 * False whenever no character is selected. The == test matches the same String object, which
	 * is what selectAlt stores from altNames.
	 */
	public boolean altSelected(int charAltIndex)
    {
        return tile.character != null && altNames.get(charAltIndex) == tile.alt;
    }
	
	protected void func_146284_a(GuiButton guibutton)
    {
		// Dispatches on the button id. Cases 0, 2 and 3 switch views and visibility; 4 and 7 send
		// craft or convert packets; 5 and 6 re-sort the character list.
		switch(guibutton.field_146127_k) {
			case 0:
				selectedOption = 0;
				craftButton.field_146125_m = true;
				order2Button.field_146125_m = true;
				infoButton.field_146125_m = true;
				altsButton.field_146125_m = true;
				orderButton.field_146125_m = true;
				convertButton.field_146125_m = true;
				viewportSlider.field_146125_m = true;
				break;
			// The info list is rebuilt for the current character on each click, and every control
			// except the Characters button is hidden.
			case 2:
				selectedOption = 2;
				infoList = new GuiInfoList(this, tile.character, this.field_146999_f - 152, this.field_147000_g - 71, 174);
				craftButton.field_146125_m = false;
				order2Button.field_146125_m = false;
				convertButton.field_146125_m = false;
				infoButton.field_146125_m = false;
				altsButton.field_146125_m = false;
				orderButton.field_146125_m = false;
				viewportSlider.field_146125_m = false;
				break;
			// In the alts view the "<-" button is hidden. Convert is shown only for characters
			// with alts; otherwise its earlier visibility is kept.
			case 3:
				selectedOption = 3;
				craftButton.field_146125_m = true;
				order2Button.field_146125_m = false;
				infoButton.field_146125_m = true;
				altsButton.field_146125_m = true;
				orderButton.field_146125_m = true;
				viewportSlider.field_146125_m = true;
				if (tile.character != null && tile.character.hasAlts()) {
					convertButton.field_146125_m = true;
				} 
				if (tile.character != null && tile.character.hasAlts()) {
					// Rebuilds the names from getAltNames(i) for each index up to
					// getAltSuits().size(), skipping repeats, so names A, B, A become [A, B].
					altNames.clear();
					for (int i = 0; i < tile.character.getAltSuits().size(); i++) {
						if (!altNames.contains(tile.character.getAltNames(i))) {
				        	altNames.add(tile.character.getAltNames(i));
				        }
					}
	            	altsList = new GuiAltsList(this, tile.character, this.field_146999_f - 40, this.field_147000_g - 71, 110);
	            }
				break;
			case 4:
				craftButton.field_146125_m = true;
				order2Button.field_146125_m = true;
				infoButton.field_146125_m = true;
				altsButton.field_146125_m = true;
				orderButton.field_146125_m = true;
				viewportSlider.field_146125_m = true;
				// Craft sends a packet with the character name, the alt or "Default", and false as
				// the last argument (convert uses true). For a character with alts, a chosen alt
				// goes out only if PlayerHelper reports it unlocked; otherwise the player gets a
				// red bold "no blueprint" message after func_71053_j is called.
				if(player != null && tile.character != null) {
					if (tile.character.hasAlts()) {
						if (tile.alt == null) {
	        	        	PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketStarWars(player,tile.character.getName(), "Default", false));
						} else if (tile.alt != null && PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt)) {
				        	PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketStarWars(player, tile.character.getName(), tile.alt == null ? "Default": tile.alt, false));
				        } else {
				        	player.func_71053_j();
				        	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"You don't have the blueprint for this suit."));
				        }				        
			        } else {
			        	PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketStarWars(player,tile.character.getName(), tile.alt == null ? "Default": tile.alt, false));
			        }				
				}
				break;
			case 5:
				// Rebuilds from the manager and sorts by getCost ascending; Collections.sort is
				// stable, so characters of equal cost keep the manager's order.
				characters = new ArrayList<>(StarWarsCharacterManager.getAllCharacters());
				Collections.sort(this.characters, new Comparator<LegendsCharacter>()
					{
					public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
						return Integer.compare(arg0.getCost(), arg1.getCost());
						}	
						}
				);
				// A new character list widget is required because the old one still holds the
				// previous list.
				this.characterList = new GuiCharacterList(this, this.characters, this.field_146999_f - 40, this.field_147000_g - 71, 110);
				break;
			case 6:
				this.characters = new ArrayList<>(StarWarsCharacterManager.getAllCharacters());

				Collections.sort(this.characters, new Comparator<LegendsCharacter>()
						{
						public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
							return arg0.getDisplayName().compareTo(arg1.getDisplayName());
							}
							}
					);
				
		        this.characterList = new GuiCharacterList(this, this.characters, this.field_146999_f - 40, this.field_147000_g - 71, 110);
				break;
			// Convert sends the same packet with true as the last argument. It is refused with a
			// chat message when the player is wearing shiny. For characters with alts it also
			// requires an unlocked alt, or no alt at all, and the selected tier must equal the
			// tier of the player's current character and proper alt name. Characters without alts
			// skip both checks.
			case 7:
				if (tile.character != null) {
					if (!LegendsHelper.isWearingShiny(player)) {
						if (tile.character.hasAlts()) {
				        	if (tile.alt != null && PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt)) {
				        		if (LegendsHelper.getCharacter(player) != null && tile.character.getTier(player, tile.alt) == LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player))) {
						        	PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketStarWars(player, tile.character.getName(), tile.alt == null ? "Default": tile.alt, true));
					        	} else {
					        		player.func_71053_j();
					        		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"Can't convert alts of different tiers."));
					        	}
				        	} else {
					        	if (tile.alt == null) {
					        		// With no alt chosen, the default suit's tier is looked up
					        		// with an empty alt name and compared to the player's current
					        		// tier.
					        		if (LegendsHelper.getCharacter(player) != null && tile.character.getTier(player, "") == LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player))) {
						        		PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketStarWars(player, tile.character.getName(), "Default", true));
						        	} else {
						        		player.func_71053_j();
					        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"Can't convert alts of different tiers."));
						        	}
					        	} else {
					        		player.func_71053_j();
				        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"You don't have the blueprint for this suit."));
					        	}
				        	}
						} else {
				        	PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketStarWars(player, tile.character.getName(), tile.alt == null ? "Default": tile.alt, true));
				        }
					} else {
						player.func_71053_j();
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+LegendsChatFormat.bold+"Can't convert shiny."));
					}
				}
				break;
			}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		// The full-screen backdrop is drawn first so the parent's container and button rendering
		// lands on top of it.
		this.drawBackground();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
    }
	
	/**
	 * Covers the whole screen with the background texture. Each 200 screen units span one texture
	 * unit, and v starts at 1 at the top: on a 400 by 300 screen u runs 0 to 2 and v runs 1 to
	 * 2.5.
	 */
	public void drawBackground()
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        field_146297_k.func_110434_K().func_110577_a(background);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float textureSize = 200.0F;
        tessellator.func_78382_b();
        // Vertex colour 16777215 is applied to all four corners, leaving the texture's own colours
        // unchanged.
        tessellator.func_78378_d(16777215);
        tessellator.func_78374_a(0.0D, (double)this.field_146295_m, 0.0D, 0.0D, (double)((float)this.field_146295_m / textureSize + 1));
        tessellator.func_78374_a((double)this.field_146294_l, (double)this.field_146295_m, 0.0D, (double)((float)this.field_146294_l / textureSize), (double)((float)this.field_146295_m / textureSize + 1));
        tessellator.func_78374_a((double)this.field_146294_l, 0.0D, 0.0D, (double)((float)this.field_146294_l / textureSize), 1);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1);
        tessellator.func_78381_a();
    }
	
	/**
	 * Foreground text, drawn relative to the panel. Nothing but the title is drawn in the info
	 * view.
	 */
	protected void func_146979_b(int mouseX, int mouseY)
    {
        // The tile's name is passed through I18n only when the first tile check is false.
        String s = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);      
        this.field_146289_q.func_78276_b(textColor+s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
        if (selectedOption != 2) {
        	// Non-craftable characters show "Uncraftable". Otherwise the total cost is prefixed
        	// red when the player's credits are below the integer total and green when not; with
        	// no character the string is just "Credits: ".
        	String cost = tile.character instanceof INonCraftable ? "Uncraftable" : "Credits: " + (tile.character != null ? (CreditManager.getCredits(player) < CraftingHelper.getTotalIntCost(tile.character, tile.alt, altNames) ? LegendsChatFormat.red : LegendsChatFormat.green) + CraftingHelper.getTotalCost(tile.character, tile.alt, altNames) : "");
        	// Trims the cost to 92 units minus the ellipsis width and appends "..." only if
        	// something was cut: a 100-unit string with a 9-unit ellipsis is cut to 83 units plus
        	// "...".
        	String costFormat = this.getFontRenderer().func_78269_a(cost, 92 - this.getFontRenderer().func_78256_a("..."));
        	if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(costFormat)) costFormat += "...";
        	this.field_146289_q.func_78276_b(textColor+costFormat, this.field_146999_f / 2 + 35, 46, -1);
        	this.field_146289_q.func_78276_b(textColor+"Tier: " + (tile.character != null ? tile.character.getTier(player, tile.alt) : ""), this.field_146999_f / 2 - 131, 167, -1);
        	// Only the first character of the defense string is shown.
        	this.field_146289_q.func_78276_b(textColor+"Def: " + (tile.character != null ? tile.character.getDefense(tile.character).substring(0, 1) : ""), this.field_146999_f / 2 - 129, 185, -1);
        	this.field_146289_q.func_78276_b(textColor+"Conversion", this.field_146999_f / 2 + 86, 167, -1);
        	// A locked alt in the alts view swaps the Materials header for a red "Locked"; the
        	// background pass shows the blueprint hint in the same spot.
        	if (selectedOption == 3 && tile.character != null && tile.character.hasAlts() && tile.alt != null && !PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt)) {
        		this.field_146289_q.func_78276_b(LegendsChatFormat.red+LegendsChatFormat.underline+"Locked", this.field_146999_f / 2 + 70, 60, -1);
        	} else {
	        	this.field_146289_q.func_78276_b(textColor+LegendsChatFormat.underline+"Materials", this.field_146999_f / 2 + 65, 60, -1);
        	}
        	String balance = textColor+"Galactic Balance: "+CreditManager.getCredits(player);
        	// Same trimming as the cost, with a 162-unit budget.
        	String balanceFormat = this.getFontRenderer().func_78269_a(balance, 162 - this.getFontRenderer().func_78256_a("..."));
        	if (this.getFontRenderer().func_78256_a(balance) > this.getFontRenderer().func_78256_a(balanceFormat)) balanceFormat += "...";
        	this.field_146289_q.func_78276_b(textColor+balanceFormat, 35, this.field_147000_g - 103, -1);
        	if (selectedOption == 3 && tile.character != null && tile.character.hasAlts()) {
	        	// The conversion cost shifts left as it grows so it stays under its label: one or
	        	// two characters sit at +111, three at +105 ("250"), four or more at +100.
	        	this.field_146289_q.func_78276_b(textColor+CraftingHelper.getConversionCost(tile.character, tile.alt, altNames), this.field_146999_f / 2 + 111+(CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 2 ? (CraftingHelper.getConversionCost(tile.character, tile.alt, altNames).length() > 3 ? -11 : -6) : 0), 184, -1);
        	} else {
        		this.field_146289_q.func_78276_b(textColor+"N/A", this.field_146999_f / 2 + 105, 184, -1);
        	}
        	
        }
    }
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{			
	    // Centres the panel: with a 480-wide screen and the 356-wide panel, left is 62.
	    int left = (this.field_146294_l - this.field_146999_f) / 2;
	    int top = (this.field_146295_m - this.field_147000_g) / 2;
	    this.xSize_lo = (float)mouseX;
	    this.ySize_lo = (float)mouseY;
	    // Passing the panel size as the texture size maps the whole texture onto the panel once.
	    this.drawTexturedRect(left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);		    
	    String title = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);
	    LegendsCharacter character = tile.character;
	    // The preview and materials are skipped in the info view and when no character is
	    // selected.
	    if (character != null && selectedOption != 2) {	    	
            if (character instanceof ISize) {            	
            	// ISize characters scale each axis by 20 plus four times the matching component of
            	// getIconSize(), so a component of 1.5 gives 26; the others use 20 on every axis.
            	drawPlayerModel(left + 178, top + 120, 20.0f  + (float)((ISize)character).getIconSize().field_72450_a * 4.0f, 20.0f + (float)((ISize)character).getIconSize().field_72448_b * 4.0f, 20.0f + (float)((ISize)character).getIconSize().field_72449_c * 4.0f, (float)(left + 51) - this.xSize_lo, (float)(top + 75 - 50) - this.ySize_lo, stand, character, tile.alt);            	
            } else {            	
            	drawPlayerModel(left + 178, top + 120, 20.0F, 20.0F, 20.0F, (float)(left + 51) - this.xSize_lo, (float)(top + 75 - 50) - this.ySize_lo, stand, character, tile.alt);            	
            }	            
	        if (tile.character != null) {	        	
	        	int matPosY = 45;
	        	int amountPosY = 45;
	        	// The font renderer setting read into unicode is forced off while the material
	        	// text is drawn and restored at the end, so the rest of the screen keeps its own
	        	// setting.
	        	boolean unicode = this.getFontRenderer().func_82883_a();	        	
	        	this.getFontRenderer().func_78264_a(false);
	            // A locked alt shows the blueprint hint instead of materials, and non-craftable
	            // characters show nothing here. Text is drawn at half scale, so the translation
	            // and y offsets are in doubled units.
	            if (selectedOption == 3 && tile.character.hasAlts() && tile.alt != null && !PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt)) {
	            	GL11.glPushMatrix();
	            	GL11.glScalef(0.5f, 0.5f, 0);
	            	GL11.glTranslated(this.field_146294_l / 2 + 25, 65 + this.field_146295_m / 2, 0);
	            	if (!(character instanceof INonCraftable)) {
		            	// matPosY starts at 45 and is raised by 10 before each line, so the lines
		            	// fall at offsets 55, 65, 75 and 85.
		            	this.func_73731_b(this.field_146289_q, textColor + "Must recover blueprint first.", this.field_147003_i + 222, this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
		            	this.func_73731_b(this.field_146289_q, textColor + "Blueprints can be found randomly", this.field_147003_i + 222, this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
		            	this.func_73731_b(this.field_146289_q, textColor + "as loot from mobs, in dungeons,", this.field_147003_i + 222, this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
		            	this.func_73731_b(this.field_146289_q, textColor + "events, and bosses.", this.field_147003_i + 222, this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	            	}
	            	GL11.glPopMatrix();
	            } else {		       
		        	// Each material gets two half-scale draws: its name in the left column and a
		        	// have/need count in the right, both stepping down 10 per item.
		        	final List<ItemStack> requiredMat = CraftingHelper.getMaterials(tile.character, tile.alt, player);            	
		        	for (final ItemStack item : requiredMat) {
		        		GL11.glPushMatrix();
		            	GL11.glScalef(0.5f, 0.5f, 0);
		            	GL11.glTranslated(this.field_146294_l / 2 + 25, 65 + this.field_146295_m / 2, 0);
		                this.func_73731_b(this.field_146289_q, textColor + item.func_82833_r(), this.field_147003_i + 222, this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
		                GL11.glPopMatrix();
		                GL11.glPushMatrix();
		            	GL11.glScalef(0.5f, 0.5f, 0);
		            	GL11.glTranslated(this.field_146294_l / 2 + 105, 65 + this.field_146295_m / 2, 0);
		                // The count shows min(have, need)/need, padded with StringUtils.center to
		                // 7 characters, or 5 when need is 10 or more, and drawn in 16711680 while
		                // short. Need 5, have 2 gives "  2/5  ". Need 12, have 3 gives "3/12 " at
		                // x offset 326; have 20 shows "12/12".
		                this.field_146289_q.func_78276_b(StringUtils.center(String.valueOf(LegendsHelper.getAmountInInventory(this.field_146297_k.field_71439_g, item) <= item.field_77994_a ? LegendsHelper.getAmountInInventory(this.field_146297_k.field_71439_g, item) : item.field_77994_a)+"/"+String.valueOf(item.field_77994_a), item.field_77994_a >= 10 ? 5 : 7), this.field_147003_i + (item.field_77994_a >= 10 && item.field_77994_a <= 99 ? 326 : 324), this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (amountPosY += 10), LegendsHelper.getAmountInInventory(this.field_146297_k.field_71439_g, item) < item.field_77994_a ? 16711680 : -1);
		                GL11.glPopMatrix();
		            }
	            }
	            this.getFontRenderer().func_78264_a(unicode);	            
	        }
	    }	    
	    // The list for the current view is drawn last, over the panel. The alts list is drawn only
	    // when the character has alts, since it may never have been built.
	    if (selectedOption == 0) {	    	
	        this.characterList.drawScreen(mouseX, mouseY, partialTicks);	
	    } else if (selectedOption == 2) {	    	
	    	this.infoList.drawScreen(mouseX, mouseY, partialTicks);	    		
	    } else if (selectedOption == 3 && tile.character != null && tile.character.hasAlts()) {
    		this.altsList.drawScreen(mouseX, mouseY, partialTicks);
    	}
	}
	
	/**
	 * Draws a textured quad from (posX, posY) with texture coordinates scaled by 1/textureWidth
	 * and 1/textureHeight, bottom-left first and counter-clockwise. The texture is picked by
	 * selectedOption.
	 */
	public void drawTexturedRect(int posX, int posY, int texX, int texY, int width, int height, int textureWidth, int textureHeight) {
		float texelWidth = 1.0F / (float)textureWidth;
		float texelHeight = 1.0F / (float)textureHeight;
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (selectedOption == 2) {
			this.field_146297_k.func_110434_K().func_110577_a(infoTexture);
		} else {
			this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		}
		tessellator.func_78382_b();
		tessellator.func_78374_a((double)posX, (double)(posY + height), 0.0D, (double)((float)texX * texelWidth), (double)((float)(texY + height) * texelHeight));
		tessellator.func_78374_a((double)(posX + width), (double)(posY + height), 0.0D, (double)((float)(texX + width) * texelWidth), (double)((float)(texY + height) * texelHeight));
		tessellator.func_78374_a((double)(posX + width), (double)posY, 0.0D, (double)((float)(texX + width) * texelWidth), (double)((float)texY * texelHeight));
		tessellator.func_78374_a((double)posX, (double)posY, 0.0D, (double)((float)texX * texelWidth), (double)((float)texY * texelHeight));
		tessellator.func_78381_a();
	}
	
	/**
	 * Renders the character's preview on the stand. The slider sets the turn: facingAngle is
	 * sliderValue*360-90, so 0 gives a 0 degree rotation about Y and 0.5 gives 180. The five saved
	 * stand values are written back after drawing, so the preview leaves them as they were; the
	 * armour put on by setProperArmor stays on the stand.
	 */
	public static void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity, LegendsCharacter character, String alt)
    {
		float facingAngle = viewportSlider.sliderValue * 360.0f - 90.0f;
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();     
        GL11.glTranslatef((float)x, (float)(y + 1), 50.0F);
        // The negative X scale mirrors the model, and the 180 degree turn about Z flips it upright
        // for screen coordinates.
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90.0f + facingAngle, 0.0F, 1.0F, 0.0F);
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        // The lighting setup runs inside a 135 degree turn that is undone at once, so only the
        // lighting sees that turn and not the model.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;        
        // Armour must be set before the branches below, because the SuitCheckerHelper tests read
        // what the stand is wearing to choose a model variant.
        LegendsHelper.setProperArmor(entity, character, alt);
        // Hulk and Venom variants are drawn with their own models instead of the entity renderer
        if (character instanceof Hulk) {        	
        	// Each custom-model branch pushes its own matrix, flips 180 about X, moves by -1.4 on
        	// Y, clears the model's field_78091_s flag and renders at scale 0.0625, then pops, so
        	// nothing leaks into the outer transform.
        	if (SuitCheckerHelper.isWearingHulkRagnarok(entity)) {
        		GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelHulkRagnarok.field_78091_s = false;
                modelHulkRagnarok.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
        	} else {
        		GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelHulk.field_78091_s = false;
                modelHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
        	}
        } else if (character instanceof RedHulk) {
        	GL11.glPushMatrix();
            RenderHelper.func_74518_a();
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.4F, 0.0F);
            modelRedHulk.field_78091_s = false;
            modelRedHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        } else if (character instanceof Abomination) {
        	GL11.glPushMatrix();
            RenderHelper.func_74518_a();
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.4F, 0.0F);
            modelAbomination.field_78091_s = false;
            modelAbomination.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        } else if (character instanceof Venom) {
        	// Variant checks run in order Ultimate, Lee Price, 2099, and the first match wins; any
        	// other Venom suit uses the base symbiote model.
        	if (SuitCheckerHelper.isWearingVenomUltimate(entity)) {
        		GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelUltimateVenom.field_78091_s = false;
                modelUltimateVenom.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
        	} else if (SuitCheckerHelper.isWearingVenomLeePrice(entity)) {
        		GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelVenomLeePrice.field_78091_s = false;
                modelVenomLeePrice.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
        	} else if (SuitCheckerHelper.isWearingVenom2099(entity)) {
        		GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -1.4F, 0.0F);
                modelVenom2099.field_78091_s = false;
                modelVenom2099.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
        	} else {
	        	GL11.glPushMatrix();
	            RenderHelper.func_74518_a();
	            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
	            GL11.glTranslatef(0.0F, -1.4F, 0.0F);
	            modelVenom.field_78091_s = false;
	            modelVenom.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	            GL11.glPopMatrix();
        	}
        } else {
        	// All characters outside these four families go through the normal entity renderer
        	// with the armour already on the stand.
        	RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        }
        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        // After the outer pop, the lighting, normal rescale and the second texture unit's 2D
        // texturing are switched off, and the first texture unit is made active again for the rest
        // of the GUI.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
	
	/**
	 * Same transform, lighting and cleanup as the character overload, but it dresses the stand in
	 * a LegacySuit's four pieces and always uses the normal entity renderer. The pieces stay on
	 * the stand afterward.
	 */
	public static void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity, LegacySuit suit) {
		float facingAngle = viewportSlider.sliderValue * 360.0f - 90.0f;
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();     
        GL11.glTranslatef((float)x, (float)(y + 1), 50.0F);
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90.0f + facingAngle, 0.0F, 1.0F, 0.0F);
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        // Slots 4 to 1 take helmet, chestplate, leggings and boots in that order; each ItemStack
        // is built from the suit's item.
        entity.func_70062_b(4, new ItemStack(suit.getHelmet()));
        entity.func_70062_b(3, new ItemStack(suit.getChestplate()));
        entity.func_70062_b(2, new ItemStack(suit.getLeggings()));
        entity.func_70062_b(1, new ItemStack(suit.getBoots()));
        RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);	
	}
}
