/*
 * Client-only altar screen where a player browses horror characters, picks one and optionally an
 * alternate suit, previews it on a rotating stand entity, and sees its materials and soul cost.
 * From there the player can ask the server to craft ("Sacrifice") or convert ("Morph") the suit
 * through CraftSuitPacketHorror. The chosen character and alt live on the TileEntityAltar as
 * tile.character and tile.alt: selectCharacter and selectAlt write them, and every draw pass and
 * button handler reads them. Static selectedOption picks the mode: 0 shows the character list, 3
 * shows the alt list built into static altNames, and 2 hides the controls. func_73866_w_ rebuilds
 * the widgets and resets mode and altNames, func_146284_a reacts by button id, func_146976_a draws
 * the panel, model, materials and active list, and func_146979_b draws the labels.
 */
package com.ralnonia.horror.client.gui.altar;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.horror.management.HorrorCharacterManager;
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
import com.ralnonia.legends.packets.CraftSuitPacketHorror;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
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
public class GuiAltar extends GuiContainer {

    /**
     * Bound by drawTexturedRect in every mode except 2, where infoTexture is used instead.
     */
    private static final ResourceLocation guiTexture = new ResourceLocation("horror", "textures/gui/altar/altar.png");
    private static final ResourceLocation infoTexture = new ResourceLocation("horror", "textures/gui/altar/info.png");
    /**
     * Drawn full-screen and tiled by drawBackground before anything else each frame.
     */
    private ResourceLocation background = new ResourceLocation("legends", "textures/gui/blackscreen.png");
    

    private EntityPlayer player;
    private TileEntityAltar tile;
    private GuiCharacterList characterList;
    private List<LegendsCharacter> characters;
    private GuiInfoList infoList;
    private GuiAltsList altsList;
    /**
     * Names of the selected character's alternate suits, filled by the Alts button (id 3) and
     * emptied on init and on every character selection; selectAlt and altSelected index into it,
     * so its order is the alt list's row order.
     */
    public static ArrayList altNames = new ArrayList();
    

    //buttons
    public static GuiButton charactersButton;
    public static GuiButton infoButton;
    public static GuiButton altsButton;
    public static GuiButton craftButton;
    public static GuiButton orderButton;
    public static GuiButton order2Button;
    public static GuiButton convertButton;
    /**
     * 0 = character list, 2 = info, 3 = alts; static, so it is shared by all instances and is
     * reset to 0 by each func_73866_w_.
     */
    public static int selectedOption = 0;

    /**
     * Last mouse position captured in func_146976_a and used to derive the yaw and pitch arguments
     * passed to drawPlayerModel.
     */
    private float xSize_lo;
    private float ySize_lo;

    public static GuiSliderSWRotation viewportSlider;
    /**
     * Static tag whose "MaxRotation" float seeds the rotation slider each time the screen is
     * initialised; being static, it outlives any single screen instance.
     */
    public static NBTTagCompound maxRotationTag = new NBTTagCompound();

    private EntitySteveStand stand;

    /**
     * Shared model instances, created once at class load, that drawPlayerModel renders directly
     * for the Hulk, Red Hulk, Abomination and Venom variants instead of going through
     * RenderManager.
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
     * Colour prefix put before every label and button caption on this screen.
     */
    private static String textColor = LegendsChatFormat.red;

    /**
     * Sets field_146999_f to 356 and field_147000_g to 256; these two values drive the panel
     * centring in func_146976_a and the size passed to each scroll list (356 - 40 = 316 by 256 -
     * 71 = 185, with 110 as the last argument).
     */
    public GuiAltar(InventoryPlayer inventoryPlayer, TileEntityAltar tileentity) {
       super(new ContainerAltar(inventoryPlayer, tileentity));
       player = inventoryPlayer.field_70458_d;
       tile = tileentity;
       field_146999_f = 356;
       field_147000_g = 256;
        characters = new ArrayList(HorrorCharacterManager.getAllCharacters());

        // Orders characters by getDisplayName with String.compareTo, which compares UTF-16 code
        // units, so "Zed" sorts before "abe"; this is the same order the "<-" button (id 6)
        // restores.
        Collections.sort(characters, new Comparator() {
            public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
                return arg0.getName().compareTo(arg1.getName());
            }

            public int compare(Object arg0, Object arg1) {
                return ((LegendsCharacter) arg0).getDisplayName().compareTo(((LegendsCharacter) arg1).getDisplayName());
            }
        });
    }

    public void func_73866_w_()
    {
       super.func_73866_w_();
       // A fresh stand entity is made in the current world on each init; drawPlayerModel dresses
       // and renders it every frame.
       stand = new EntitySteveStand(field_146297_k.field_71441_e, true);

       int listWidth = 0;

       for (LegendsCharacter character : characters)
       {
          listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character)) + 10);
       }

       listWidth = Math.min(listWidth, 150);


       // Reopening or resizing the screen always returns to the character list with no alt names
       // loaded, whatever mode was active before.
       selectedOption = 0;
       altNames.clear();
       //character list button
       charactersButton = new GuiLegendsButton(0, (field_146294_l / 2) - 143, (field_146295_m / 2) - 107, new ResourceLocation("horror:textures/gui/altar/widgets.png"), 287, 20, textColor + "Characters");

       //info button
       infoButton = new GuiLegendsButton(2, (field_146294_l / 2) - 144, (field_146295_m / 2) - 82, new ResourceLocation("horror:textures/gui/altar/widgets.png"), 24, 12, textColor + "Info");

       //alts button
       altsButton = new GuiLegendsButton(3, (field_146294_l / 2) - 119, (field_146295_m / 2) - 82, new ResourceLocation("horror:textures/gui/altar/widgets.png"), 24, 12, textColor + "Alts");
       
       //craft button
       craftButton = new GuiLegendsButton(4, (field_146294_l / 2) - (190) + 50, (field_146295_m / 2) + 15 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 50, 13, textColor + "Sacrifice");

       //order button
       orderButton = new GuiLegendsButton(5, (field_146294_l / 2) - 94, (field_146295_m / 2) - 82, new ResourceLocation("horror:textures/gui/altar/widgets.png"), 34, 12, textColor + "Order");

       //order2 button
       order2Button = new GuiLegendsButton(6, (field_146294_l / 2) - 59, (field_146295_m / 2) - 82, new ResourceLocation("horror:textures/gui/altar/widgets.png"), 20, 12, textColor + "<-");
       
       //convert button
       convertButton = new GuiLegendsButton(7, (field_146294_l / 2) + (43) + 50, (field_146295_m / 2) + 15 + 70, new ResourceLocation("legends:textures/gui/button_13.png"), 42, 12, textColor + "Morph");
       
       //gui character rotation slider
       viewportSlider = new GuiSliderSWRotation(8, (field_146294_l / 2) - 27, (field_146295_m / 2) - 80, "", 1f, 1f, 360f, 55, 10, false);

       // The slider is added before the buttons and its value is set from maxRotationTag right
       // after creation, so the preview keeps the rotation stored there.
       field_146292_n.add(viewportSlider);
       viewportSlider.sliderValue = maxRotationTag.func_74760_g("MaxRotation");

       field_146292_n.add(charactersButton);
       field_146292_n.add(infoButton);
       field_146292_n.add(altsButton);
       field_146292_n.add(craftButton);
       field_146292_n.add(orderButton);
       field_146292_n.add(order2Button);
       field_146292_n.add(convertButton);
       
       //scroll lists
       characterList = new GuiCharacterList(this, characters, field_146999_f - 40, field_147000_g - 71, 110);
       
        // altsList is only created when the tile already holds a character with alts;
        // func_146976_a draws it only under the same condition in mode 3, and the Alts button
        // rebuilds it for a newly chosen character.
        if(tile.character != null){
        	if(tile.character.hasAlts()){
        		altsList = new GuiAltsList(this, tile.character, field_146999_f - 40, field_147000_g - 71, 110);
        	}
        }
    }

    public FontRenderer getFontRenderer()
    {
       return field_146289_q;
    }

    /**
     * A valid index stores that character on the tile and resets the alt to null (the default
     * suit); any out-of-range index, such as -1, clears the selection. Either way altNames is
     * emptied, so the alt list has to be rebuilt with the Alts button after switching characters.
     */
    public void selectCharacter(int index) {
       LegendsCharacter prevCharacter = tile.character;

       if (index >= 0 && index < characters.size())
       {
          tile.character = characters.get(index);
          tile.alt = null;
          
       }
       else
       {
          tile.character = null;
       }

       altNames.clear();
    }

    /**
     * Compares by reference against the tile's character; the index must be within characters or
     * get throws IndexOutOfBoundsException.
     */
    public boolean characterSelected(int index) {
       return characters.get(index) == tile.character;
    }

    /**
     * A valid index stores that alt name on the tile; any other index resets it to null, which the
     * craft and convert paths send as "Default".
     */
    public void selectAlt(int index) {
       String prevAlt = tile.alt;

       if (index >= 0 && index < altNames.size())
       {
          tile.alt = (String)altNames.get(index);
       }
       else
       {
          tile.alt = null;
       }
    }

    /**
     * Compares by reference, so it matches when tile.alt is the same String object that selectAlt
     * took from altNames; it returns false while no character is chosen.
     */
    public boolean altSelected(int index) {
       return (tile.character == null) ? false : altNames.get(index) == tile.alt;
    }

    /**
     * Dispatches on button id: 0 characters, 2 info, 3 alts, 4 craft, 5 sort by cost, 6 sort by
     * name, 7 convert; id 1 is not assigned to any button here.
     */
    protected void func_146284_a(GuiButton guibutton) {
       switch (guibutton.field_146127_k) {
          // Character mode shows every control again, undoing what the Info button hid.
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
          case 5:
             // Reloads from HorrorCharacterManager and sorts by getCost ascending;
             // Collections.sort is stable, so characters with equal cost keep the manager's order.
             // For example, costs 30, 10, 30 come out as 10, 30, 30.
             characters = new ArrayList(HorrorCharacterManager.getAllCharacters());
             Collections.sort(characters, new Comparator() {
                public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
                   return Integer.compare(arg0.getCost(), arg1.getCost());
                }

                public int compare(Object arg0, Object arg1) {
                   return Integer.valueOf(((LegendsCharacter)arg0).getCost()).compareTo(((LegendsCharacter)arg1).getCost());
                }
             });
             // The list widget holds the list it was built with, so it is recreated to show the
             // new order.
             characterList = new GuiCharacterList(this, characters, field_146999_f - 40, field_147000_g - 71, 110);
             break;
          case 2:
        	 // Info mode hides all controls, then calls func_71053_j on the player and sends a
        	 // message pointing to the Necronomicon.
        	 selectedOption = 2;
             craftButton.field_146125_m = false;
             order2Button.field_146125_m = false;
             convertButton.field_146125_m = false;
             infoButton.field_146125_m = false;
             altsButton.field_146125_m = false;
             orderButton.field_146125_m = false;
             viewportSlider.field_146125_m = false;
             player.func_71053_j();
             AltarHelper.sendMessage(player, "See Necronomicon for more details.");
             break;
          case 3:
        	 // Alt mode hides only the "<-" button; convertButton is turned on only for a
        	 // character with alts and otherwise keeps whatever visibility it had.
        	 selectedOption = 3;
             craftButton.field_146125_m = true;
             order2Button.field_146125_m = false;
             infoButton.field_146125_m = true;
             altsButton.field_146125_m = true;
             orderButton.field_146125_m = true;
             viewportSlider.field_146125_m = true;
             if(tile.character != null)
            	 if(tile.character.hasAlts())
            		convertButton.field_146125_m = true;
             
             if(tile.character != null)
                	if(tile.character.hasAlts()){
                		// Adds getAltNames(i) for each index of getAltSuits, skipping names
                		// already present, so pressing Alts repeatedly does not duplicate rows;
                		// the list is then rebuilt from the tile's character.
                		for(int index1 = 0; index1 < tile.character.getAltSuits().size(); index1++)
                			if(!altNames.contains(tile.character.getAltNames(index1)))
                				altNames.add(tile.character.getAltNames(index1));
                		altsList = new GuiAltsList(this, tile.character, field_146999_f - 40, field_147000_g - 71, 110);
                	}
             break;
          case 4:
        	 // Craft restores every control except convertButton, whose visibility is left as it
        	 // was.
        	 craftButton.field_146125_m = true;
             order2Button.field_146125_m = true;
             infoButton.field_146125_m = true;
             altsButton.field_146125_m = true;
             orderButton.field_146125_m = true;
             viewportSlider.field_146125_m = true;
             // The last packet argument is false for crafting and true for converting (case 7); a
             // null alt is sent as "Default".
             if (player != null && tile.character != null) {
            	 if(tile.character.hasAlts()){
            		 // For a character with alts, a null alt crafts the default suit with no
            		 // unlock check; a named alt is crafted only if PlayerHelper.hasUnlockedAlt
            		 // passes, otherwise the player gets a red bold message about the blueprint.
            		 if(tile.alt == null){
            			 PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketHorror(this.player, this.tile.character.getName(), "Default", false));
            		 }
		    		 else if(tile.alt != null){
		          		 if(PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt))
		              	 	PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketHorror(this.player, this.tile.character.getName(), tile.alt == null ? "Default" : tile.alt, false));
		              	 else{
		              		player.func_71053_j();
		              		player.func_145747_a(new ChatComponentText(
                          		LegendsChatFormat.red + LegendsChatFormat.bold +
                                    "You don't have the blueprint for this suit."));
		              	 }
		    		 }
            	 } 
            	 else	PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketHorror(this.player, this.tile.character.getName(), tile.alt == null ? "Default" : tile.alt, false));		 
            } 
             break;
          case 6:
             // Restores the name order used by the constructor, reloading from the manager so
             // changes made there since are picked up.
             characters = new ArrayList(HorrorCharacterManager.getAllCharacters());
             Collections.sort(characters, new Comparator() {
                public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
                   return arg0.getName().compareTo(arg1.getName());
                }

                public int compare(Object arg0, Object arg1) {
                   return ((LegendsCharacter)arg0).getDisplayName().compareTo(((LegendsCharacter)arg1).getDisplayName());
                }
             });
             characterList = new GuiCharacterList(this, characters, field_146999_f - 40, field_147000_g - 71, 110);
             break;   
        // Convert needs a selected character and fails with a message while
        // LegendsHelper.isWearingShiny holds; this case changes no button visibility.
        case 7:
        	if(tile.character != null){
        		if(!LegendsHelper.isWearingShiny(player)){
        			// For a character with alts, the target tier (the chosen alt, or "" when none
        			// is chosen) must equal the tier of the player's current character from
        			// LegendsHelper.getCharacter for the name from
        			// SuitCheckerHelper.getProperAltName. A named alt must also be unlocked first;
        			// failing either check calls func_71053_j and posts a red bold message.
        			if(tile.character.hasAlts()){
		           		if(tile.alt != null){
		          			if(PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt)){
			          			if(tile.character.getTier(player, tile.alt) == LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player)))
			        				PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketHorror(this.player, this.tile.character.getName(), tile.alt == null ? "Default" : tile.alt, true));
			        			else{
			        				player.func_71053_j();
			        				player.func_145747_a(new ChatComponentText(
                                            LegendsChatFormat.red + LegendsChatFormat.bold +
                                                  "Can't convert alts of different tiers."));
			        			}
			        		} else{
			        			player.func_71053_j();
			        			player.func_145747_a(new ChatComponentText(
                                    LegendsChatFormat.red + LegendsChatFormat.bold +
                                          "You don't have the blueprint for this suit."));
		                    }
		          		} else {
		          			if(tile.character.getTier(player, "") == LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player)))
		        				PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketHorror(this.player, this.tile.character.getName(), tile.alt == null ? "Default" : tile.alt, true));
		        			else{        	
		        				player.func_71053_j();
		        				player.func_145747_a(new ChatComponentText(
                                        LegendsChatFormat.red + LegendsChatFormat.bold +
                                              "Can't convert alts of different tiers."));
		        			}
		          		}
		          	} 
		           	else{
		           		// A character without alts is sent for conversion with no tier or unlock
		           		// check.
		           		PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketHorror(this.player, this.tile.character.getName(), tile.alt == null ? "Default" : tile.alt, true));
		        	}
        		}
        		else{    
        			player.func_71053_j();
        			player.func_145747_a(new ChatComponentText(
                          LegendsChatFormat.red + LegendsChatFormat.bold +
                                "Can't convert shiny."));    
        		}
        	}
          
       }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
       // The tiled backdrop is drawn before the container pass so the panel, model and text are
       // drawn over it.
       drawBackground();
       super.func_73863_a(mouseX, mouseY, partialTicks);
       int transX =(field_146294_l - 228) / 2;
       int transY = (field_146295_m - 228) / 2;

    }

    /**
     * Tiles the background with tileSize 200: u runs from 0 to width / 200 and v from 1 to height
     * / 200 + 1. On a 400 by 300 screen that gives u 0..2 and v 1..2.5, so the texture repeats
     * twice across and one and a half times down.
     */
    public void drawBackground()
    {
       Tessellator tessellator = Tessellator.field_78398_a;
       this.field_146297_k.func_110434_K().func_110577_a(this.background);
       GL11.glColor4f(1F, 1F, 1F, 1F);
       float tileSize = 200.0F;
       tessellator.func_78382_b();
       tessellator.func_78378_d(-1);
       // Vertices go bottom-left, bottom-right, top-right, top-left, spanning the whole screen at
       // z 0.
       tessellator.func_78374_a(0.0D, (double)this.field_146295_m, 0.0D, 0.0D, (double)((float)this.field_146295_m / tileSize + 1.0F));
       tessellator.func_78374_a((double)this.field_146294_l, (double)this.field_146295_m, 0.0D, (double)((float)this.field_146294_l / tileSize), (double)((float)this.field_146295_m / tileSize + 1.0F));
       tessellator.func_78374_a((double)this.field_146294_l, 0.0D, 0.0D, (double)((float)this.field_146294_l / tileSize), 1.0D);
       tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1.0D);
       tessellator.func_78381_a();
    }

    protected void func_146979_b(int mouseX, int mouseY) {
       // A custom tile name is drawn as is; otherwise func_145825_b is used as a key for I18n. The
       // title is centred by subtracting half its width from half of field_146999_f.
       String s = tile.func_145818_k_() ? tile.func_145825_b() : I18n.func_135052_a(tile.func_145825_b(), new Object[0]);
       this.field_146289_q.func_78276_b(textColor + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
        // All remaining labels are skipped in info mode (2).
        if(selectedOption != 2){
           // Non-craftable characters show "Uncraftable". Otherwise the label shows "Cost: "
           // followed by the total cost, coloured red when the player's soul amount is below
           // CraftingHelper.getTotalIntCost and green otherwise. With no character chosen, only
           // "Cost: " is shown.
           String cost = (tile.character instanceof INonCraftable?"Uncraftable":"Cost: " + (tile.character != null ? (AltarHelper.getSoulAmount(player)<CraftingHelper.getTotalIntCost(this.tile.character, this.tile.alt, altNames)?LegendsChatFormat.red:LegendsChatFormat.green) + CraftingHelper.getTotalCost(tile.character, tile.alt, altNames) : ""));
           // The label is passed through func_78269_a with a budget of 92 minus the width of
           // "..."; when that yields a narrower string, "..." is appended so the text marks the
           // cut.
           String costFormat = getFontRenderer().func_78269_a(cost, 92 - getFontRenderer().func_78256_a("..."));
           if (getFontRenderer().func_78256_a(cost)> getFontRenderer().func_78256_a(costFormat))
              costFormat += "...";
          this.field_146289_q.func_78276_b(textColor + costFormat, this.field_146999_f / 2 + 35, 46, -1);
          this.field_146289_q.func_78276_b(textColor + "Tier: " + (tile.character != null ? tile.character.getTier(player, tile.alt) : ""), this.field_146999_f / 2 - 131, 167, -1);
          // Only the first character of getDefense is shown.
          this.field_146289_q.func_78276_b(textColor + "Def: " + (tile.character != null ? tile.character.getDefense(tile.character).substring(0, 1) : ""), this.field_146999_f / 2 - 129, 185, -1);
          this.field_146289_q.func_78276_b(textColor + "Conversion", this.field_146999_f / 2 + 86, 167, -1);
	      // "Locked" takes the place of the "Materials" heading while an unlocked alt is missing,
	      // matching the blueprint notice drawn in func_146976_a.
	      if (selectedOption == 3 && tile.character != null && tile.character.hasAlts() && tile.alt != null && !PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt))
	        this.field_146289_q.func_78276_b(LegendsChatFormat.red + LegendsChatFormat.underline + "Locked", this.field_146999_f / 2 + 70, 60, -1);
	      else
	    	this.field_146289_q.func_78276_b(textColor + LegendsChatFormat.underline + "Materials", this.field_146999_f / 2 + 65, 60, -1);
       
	      String balance = textColor + "Soul Well: "+ AltarHelper.getSoulAmount(player);
	      // Uses the same ellipsis rule as the cost label, with a 162 budget, and is drawn near
	      // the bottom-left of the panel.
	      String balanceFormat = getFontRenderer().func_78269_a(balance, 162 - getFontRenderer().func_78256_a("..."));
	      if (getFontRenderer().func_78256_a(balance)> getFontRenderer().func_78256_a(balanceFormat))
	         balanceFormat += "...";
	      this.field_146289_q.func_78276_b(textColor + balanceFormat, 35, this.field_147000_g - 103, -1);
	      
	      // The conversion cost is only shown in alt mode for a character with alts; otherwise
	      // "N/A" appears.
	      if (selectedOption == 3 && tile.character != null && tile.character.hasAlts()){
	    	  // The x position shifts left for longer cost strings: length 4 or more moves it by
	    	  // -11, length 3 by -6, shorter strings by 0. With field_146999_f at 356, "1500"
	    	  // lands at 278, "250" at 283 and "50" at 289.
	    	  this.field_146289_q.func_78276_b(textColor + CraftingHelper.getConversionCost(this.tile.character, this.tile.alt, altNames), 
	    			  this.field_146999_f / 2 + 111 + (CraftingHelper.getConversionCost(this.tile.character, this.tile.alt, altNames).length() > 2?(CraftingHelper.getConversionCost(this.tile.character, this.tile.alt, altNames).length() > 3?-11:-6):0), 184, -1);
	      } else{
	    	this.field_146289_q.func_78276_b(textColor + "N/A", this.field_146999_f / 2 + 105, 184, -1);
	      }
       }
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
       // k and l centre the 356 by 256 panel; on a 456 by 356 screen both come out as 50.
       int k = (this.field_146294_l - this.field_146999_f) / 2;
       int l = (this.field_146295_m - this.field_147000_g) / 2;
       xSize_lo = (float)mouseX;
       ySize_lo = (float)mouseY;
       // u and v are 0 and the width and height equal the texture size, so the whole texture maps
       // onto the panel.
       drawTexturedRect(k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
       String s = tile.func_145818_k_() ? tile.func_145825_b() : I18n.func_135052_a(tile.func_145825_b(), new Object[0]);
       LegendsCharacter character = tile.character;

       // The model and materials are drawn only when a character is chosen and the mode is not
       // info.
       if (character != null && selectedOption != 2) {
          // ISize characters scale each axis as 20 + iconSize * 4. An icon size of 5 on an axis
          // gives 40, twice the plain scale of 20 used for other characters.
          if(character instanceof ISize){
             drawPlayerModel(k + 178, l + 120, 20.0F + ((float)((ISize)character).getIconSize().field_72450_a) * 4F, 20.0F + ((float)((ISize)character).getIconSize().field_72448_b) * 4F, 20.0F + ((float)((ISize)character).getIconSize().field_72449_c) * 4F, (float)(k + 51) - xSize_lo, (float)(l + 75 - 50) - ySize_lo, stand, character, tile.alt);
          }
          else
             drawPlayerModel(k + 178, l + 120, 20.0F, 20.0F, 20.0F, (float)(k + 51) - xSize_lo, (float)(l + 75 - 50) - ySize_lo, stand, character, tile.alt);

          if(tile.character != null){
            int matPosY = 45;
	          int amountPosY = 45;
	          // The font renderer flag read by func_82883_a is saved and forced off with
	          // func_78264_a(false) for the material text, then restored at the end of this block.
	          boolean unicode = getFontRenderer().func_82883_a();
	          getFontRenderer().func_78264_a(false);
	          
	          // A locked alt replaces the material list with a four-line blueprint notice;
	          // non-craftable characters get no text at all in this case.
	          if (selectedOption == 3 && tile.character.hasAlts() && tile.alt != null && !PlayerHelper.hasUnlockedAlt(player, tile.character, tile.alt)){
	        	  GL11.glPushMatrix();
	        	  GL11.glScalef(0.5F, 0.5F, 0.0F);
	        	  GL11.glTranslated(field_146294_l / 2 + 25, 65 + field_146295_m / 2, 0);
	        	  if(!(character instanceof INonCraftable)){
	        		  // Each line bumps matPosY by 10 before it is used, so the lines sit at
	        		  // offsets 55, 65, 75 and 85 in the half-scale frame.
	        		  func_73731_b(this.field_146289_q, textColor + "Must recover blueprint first.", field_147003_i + 222, field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	        		  func_73731_b(this.field_146289_q, textColor + "Blueprints can be found randomly", field_147003_i + 222, field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	        		  func_73731_b(this.field_146289_q, textColor + "as loot from mobs, in dungeons,", field_147003_i + 222, field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	        		  func_73731_b(this.field_146289_q, textColor + "events, and bosses.", field_147003_i + 222, field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
	        	  }
	        	  GL11.glPopMatrix();
	          } else{
		          // One row per required stack: the display name on the left and a have/need
		          // counter on the right, each drawn in its own half-scale matrix so the
		          // translations do not stack up.
		          List<ItemStack> requiredMat = CraftingHelper.getMaterials(this.tile.character, this.tile.alt, player);
		          	         
		          for(ItemStack item:requiredMat){
		        	  GL11.glPushMatrix();
		        	  GL11.glScalef(0.5F, 0.5F, 0.0F);
		        	  GL11.glTranslated(field_146294_l / 2 + 25, 65 + field_146295_m / 2, 0);
		        	  func_73731_b(this.field_146289_q, textColor + item.func_82833_r(), field_147003_i + 222, field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
		        	  GL11.glPopMatrix();
		        	  GL11.glPushMatrix();
		        	  GL11.glScalef(0.5F, 0.5F, 0.0F);
		        	  GL11.glTranslated(field_146294_l / 2 + 105, 65 + field_146295_m / 2, 0);
			          // The counter shows min(held, required) / required, centred by
			          // StringUtils.center to width 7 when required is below 10 and to width 5
			          // otherwise. For example, holding 12 of 8 gives "8/8" padded to "  8/8  ".
			          // It is drawn in 0xFF0000 while held is below required.
			          this.field_146289_q.func_78276_b(StringUtils.center(String.valueOf((LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item)<=item.field_77994_a ? LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item) : item.field_77994_a)) +"/"+ String.valueOf(item.field_77994_a), item.field_77994_a < 10?7:5), 
			        		  field_147003_i + (item.field_77994_a < 10?324:(item.field_77994_a > 99)?324:326), 
			        		  field_147009_r - 91 - this.field_146289_q.field_78288_b + (amountPosY +=10), (LegendsHelper.getAmountInInventory(field_146297_k.field_71439_g, item)<item.field_77994_a ? 0xFF0000 : -1));
			          GL11.glPopMatrix();
		          }      
	          }
	          getFontRenderer().func_78264_a(unicode);        
          }
       }

       // Only the list for the current mode is drawn; mode 3 also needs a character with alts, the
       // same condition under which altsList is created.
       if (selectedOption == 0)
          characterList.drawScreen(mouseX, mouseY, partialTicks);
       else if(selectedOption == 2)
    	  infoList.drawScreen(mouseX, mouseY, partialTicks);
       else if(selectedOption == 3 && tile.character != null && tile.character.hasAlts())
    	  altsList.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * The scale factors turn pixel coordinates into 0..1 texture coordinates. With width 356,
     * uScale is 1/356 and the right edge maps to (0 + 356) / 356 = 1.
     */
    public void drawTexturedRect(int x,int y,int u,int v,int width,int height,int textureWidth,int textureHeight)
    {
       float uScale = 1.0F / (float)textureWidth;
       float vScale = 1.0F / (float)textureHeight;
       Tessellator tessellator = Tessellator.field_78398_a;
       GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
       // The texture is chosen from selectedOption, so the info panel art replaces the main panel
       // in mode 2.
       if(selectedOption == 2)
    	  field_146297_k.func_110434_K().func_110577_a(infoTexture);
       else
    	  field_146297_k.func_110434_K().func_110577_a(guiTexture);
       tessellator.func_78382_b();
       tessellator.func_78374_a(x, y + height, 0.0, u * uScale, (v + height) * vScale);
       tessellator.func_78374_a(x + width, y + height, 0.0, (u + width) * uScale, (v + height) * vScale);
       tessellator.func_78374_a(x + width, y, 0.0, (u + width) * uScale, v * vScale);
       tessellator.func_78374_a(x, y, 0.0, u * uScale, v * vScale);
       tessellator.func_78381_a();
    }

    /**
     * Renders the stand dressed as the given character and alt into the screen at (x, y). It is
     * static, so it reads the static viewportSlider, which must already exist from func_73866_w_.
     */
    public static void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity, LegendsCharacter character, String name)
    {
       // Together with the 90 added below, the yaw becomes sliderValue * 360: a slider at 0.5
       // turns the model 180 degrees.
       float spin = viewportSlider.sliderValue * 360f - 90f;
       GL11.glEnable(GL11.GL_COLOR_MATERIAL);
       GL11.glPushMatrix();
       GL11.glTranslatef((float)x, (float)(y + 1), 50.0F);
       // The negative x scale mirrors the model, and the 180 degree turn about z then brings it
       // upright.
       GL11.glScalef(-widthScale, heightScale, depthScale);
       GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
       GL11.glRotatef(90f + spin, 0.0f, 1f, 0.0f);
       // These five rotation fields are saved here and written back after rendering, so the
       // preview leaves the stand's angles unchanged.
       float savedBodyYaw = entity.field_70761_aq;
       float savedYaw = entity.field_70177_z;
       float savedPitch = entity.field_70125_A;
       float savedPrevHeadYaw = entity.field_70758_at;
       float savedHeadYaw = entity.field_70759_as;
       // The two 135 degree turns cancel, so only the RenderHelper call between them runs in the
       // turned frame.
       GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
       RenderHelper.func_74519_b();
       GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
       RenderManager.field_78727_a.field_78735_i = 180.0F;
       // The stand is dressed first because the SuitCheckerHelper checks below decide the model
       // variant from what the stand is wearing.
       LegendsHelper.setProperArmor(entity, character, name);


       // Hulk, Red Hulk, Abomination and Venom are drawn with their own shared models, flipped
       // about x, lowered by 1.4 and scaled by 0.0625. Every other character goes through
       // RenderManager.
       if(character instanceof Hulk) {
      	 if(SuitCheckerHelper.isWearingHulkRagnarok(entity)){
                GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180F, 1F, 0F, 0F);
                GL11.glTranslatef(0F, -1.4F, 0F);
                modelHulkRagnarok.field_78091_s = false;
                modelHulkRagnarok.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);
                GL11.glPopMatrix();
             } else {
                GL11.glPushMatrix();
                RenderHelper.func_74518_a();
                GL11.glRotatef(180F, 1F, 0F, 0F);
                GL11.glTranslatef(0F, -1.4F, 0F);
                modelHulk.field_78091_s = false;
                modelHulk.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);
                GL11.glPopMatrix();
             }
         } else if (character instanceof RedHulk) {
          GL11.glPushMatrix();
          RenderHelper.func_74518_a();
          GL11.glRotatef(180F, 1F, 0F, 0F);
          GL11.glTranslatef(0F, -1.4F, 0F);
          modelRedHulk.field_78091_s = false;
          modelRedHulk.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);
          GL11.glPopMatrix();
       } else if (character instanceof Abomination) {
          GL11.glPushMatrix();
          RenderHelper.func_74518_a();
          GL11.glRotatef(180F, 1F, 0F, 0F);
          GL11.glTranslatef(0F, -1.4F, 0F);
          modelAbomination.field_78091_s = false;
          modelAbomination.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);
          GL11.glPopMatrix();
       } else if (character instanceof Venom) {
          // Variants are tested in order Ultimate, Lee Price, 2099, and the plain symbiote model
          // is the fallback.
          if(SuitCheckerHelper.isWearingVenomUltimate(entity)){
             GL11.glPushMatrix();
             RenderHelper.func_74518_a();
             GL11.glRotatef(180F, 1F, 0F, 0F);
             GL11.glTranslatef(0F, -1.4F, 0F);
             modelUltimateVenom.field_78091_s = false;
             modelUltimateVenom.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);
             GL11.glPopMatrix();
          }
          else if(SuitCheckerHelper.isWearingVenomLeePrice(entity)){
             GL11.glPushMatrix();
             RenderHelper.func_74518_a();
             GL11.glRotatef(180F, 1F, 0F, 0F);
             GL11.glTranslatef(0F, -1.4F, 0F);
             modelVenomLeePrice.field_78091_s = false;
             modelVenomLeePrice.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);
             GL11.glPopMatrix();
          }
          else if(SuitCheckerHelper.isWearingVenom2099(entity)){
             GL11.glPushMatrix();
             RenderHelper.func_74518_a();
             GL11.glRotatef(180F, 1F, 0F, 0F);
             GL11.glTranslatef(0F, -1.4F, 0F);
             modelVenom2099.field_78091_s = false;
             modelVenom2099.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);
             GL11.glPopMatrix();
          }
          else {
             GL11.glPushMatrix();
             RenderHelper.func_74518_a();
             GL11.glRotatef(180F, 1F, 0F, 0F);
             GL11.glTranslatef(0F, -1.4F, 0F);
             modelVenom.field_78091_s = false;
             modelVenom.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);
             GL11.glPopMatrix();
          }
       } else {
          RenderManager.field_78727_a.func_147940_a(entity, 0D, 0D, 0D, 0f, 0.0f);
       }
       // The saved angles are restored before the matrix is popped.
       entity.field_70761_aq = savedBodyYaw;
       entity.field_70177_z = savedYaw;
       entity.field_70125_A = savedPitch;
       entity.field_70758_at = savedPrevHeadYaw;
       entity.field_70759_as = savedHeadYaw;
       GL11.glPopMatrix();
       // After the pop, GL_RESCALE_NORMAL is disabled, and GL_TEXTURE_2D is disabled on the unit
       // picked by field_77476_b before field_77478_a is selected again.
       RenderHelper.func_74518_a();
       GL11.glDisable(GL12.GL_RESCALE_NORMAL);
       OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
       GL11.glDisable(GL11.GL_TEXTURE_2D);
       OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

    /**
     * Same framing and rotation as the character overload, but the stand is dressed from a
     * LegacySuit and is always drawn through RenderManager.
     */
    public static void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity, LegacySuit suit)
    {
       float spin = viewportSlider.sliderValue * 360f - 90f;
       GL11.glEnable(GL11.GL_COLOR_MATERIAL);
       GL11.glPushMatrix();
       GL11.glTranslatef((float)x, (float)(y + 1), 50.0F);
       GL11.glScalef(-widthScale, heightScale, depthScale);
       GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
       GL11.glRotatef(90f + spin, 0.0f, 1f, 0.0f);
       float savedBodyYaw = entity.field_70761_aq;
       float savedYaw = entity.field_70177_z;
       float savedPitch = entity.field_70125_A;
       float savedPrevHeadYaw = entity.field_70758_at;
       float savedHeadYaw = entity.field_70759_as;
       GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
       RenderHelper.func_74519_b();
       GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
       RenderManager.field_78727_a.field_78735_i = 180.0F;
       // Slots 4 down to 1 take the helmet, chestplate, leggings and boots, each as a new
       // ItemStack of the suit's item.
       entity.func_70062_b(4, new ItemStack(suit.getHelmet()));
       entity.func_70062_b(3, new ItemStack(suit.getChestplate()));
       entity.func_70062_b(2, new ItemStack(suit.getLeggings()));
       entity.func_70062_b(1, new ItemStack(suit.getBoots()));
       // The stand is rendered at the local origin, so its position on screen comes only from the
       // matrix set up above.
       RenderManager.field_78727_a.func_147940_a(entity, 0D, 0D, 0D, 0f, 0.0f);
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
