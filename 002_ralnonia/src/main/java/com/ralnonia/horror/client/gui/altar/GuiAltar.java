/*
 * Runs the client-side altar screen, which switches between a characters view (the default), a
 * legacy view for choosing a class and its powers, and overlays for player stats, power info,
 * legacy info and a reset confirmation. The list widgets report picks through selectLegacy,
 * selectPower and selectCharacter. These store the choice on the altar tile entity and send a
 * packet to the server when it changes. Button clicks in func_146284_a act on that stored
 * selection, then renderButtons and the per-frame code in func_73863_a show or hide buttons to
 * match the four view flags. The foreground and background layer methods draw the text, the panel
 * texture, the lists and the entity previews for whichever view is active.
 */
package com.ralnonia.horror.client.gui.altar;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.horror.management.HorrorCharacterManager;
import com.ralnonia.legends.client.gui.GuiButtonGalactic;
import com.ralnonia.legends.client.gui.GuiButtonLegends;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PurchaseCharacterPacketHorror;
import com.ralnonia.legends.packets.PurchasePowerPacket;
import com.ralnonia.legends.packets.SetSelectedAltarLegacyPacket;
import com.ralnonia.legends.packets.SetSelectedAltarPowerPacket;
import com.ralnonia.legends.packets.SetSelectedCharacterPacketHorror;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Client-only screen. The selected legacy, power and character are kept on the tile entity rather
 * than on the screen, so func_73866_w_ can rebuild the powers list from a legacy that was already
 * chosen.
 */
@SideOnly(Side.CLIENT)
public class GuiAltar extends GuiContainer
{
	/**
	 * Panel textures, one per view. drawTexturedRect binds the one that matches the current view
	 * flags before it draws the panel quad.
	 */
	private static final ResourceLocation mainTexture = new ResourceLocation("horror","textures/gui/altar/characters.png");
    private static final ResourceLocation legacyTexture = new ResourceLocation("horror","textures/gui/altar/legacy.png");
    private static final ResourceLocation statsTexture = new ResourceLocation("horror","textures/gui/altar/playerstats.png");
    private static final ResourceLocation infoTexture = new ResourceLocation("horror","textures/gui/altar/powerinfo.png");
    
    /**
     * Backdrop that drawBackground repeats across the whole screen before anything else is drawn
     * each frame.
     */
    private ResourceLocation background = new ResourceLocation("horror","textures/gui/blackscreen.png");

    /** The tile entity managed by this GUI. */
    private TileEntityAltar tile;
    /**
     * Static so the static drawPlayerModel overload can read it. The constructor is the only place
     * that assigns it, so it holds the player of the most recently constructed altar screen.
     */
    public static EntityPlayer player;
    
    /** The X position at which the player is being looked at. */
    private float xSizeFloat;
    /** The Y position at which the player is being looked at. */
    private float ySizeFloat;
    
    /**
     * Every horror legacy, copied once in the constructor. Indices passed to selectLegacy and
     * legacySelected refer to this order.
     */
    private List<LegendsLegacy> legacies;
    /**
     * Built in func_73866_w_ from the legacies list and drawn only in the legacy view.
     */
    private GuiAltarLegacies legacyList;
    
    /**
     * Powers of the selected legacy. It is rebuilt whenever a legacy is selected, or during init
     * if the tile already holds one, and stays null until then. selectPower and powerSelected
     * index into it.
     */
    private List<LegacyPower> powers;
    /**
     * Null until a legacy is available. The background layer checks both this and tile.legacy
     * before drawing it.
     */
    private GuiAltarPowers powersList;

    /**
     * Drawn only in the stats overlay, and only when the player has a legacy class.
     */
    private GuiStatsListAltar statsList;
    
    /**
     * Scrolling list for the characters view, built over the name-sorted characters list.
     */
    private GuiCharacterList characterList;
    
    /**
     * Craftable characters sorted by name in the constructor. selectCharacter and
     * characterSelected indices refer to this order.
     */
    private List<LegendsCharacter> characters;
    
    /**
     * All buttons are static, so every screen instance shares them. func_73866_w_ replaces each
     * one on every init, and the click handler, renderButtons and the draw code read them
     * directly.
     */
    public static GuiButton commitButton;
    public static GuiButton resetButton;
    public static GuiButton resetConfirmButton;
    public static GuiButton resetDenyButton;
    public static GuiButton learnButton;
    public static GuiButton learnedButton;
    public static GuiButton setToAbility1Button;
    public static GuiButton setToAbility2Button;
    public static GuiButton setToAbility3Button;
    public static GuiButton setToAbility4Button;
    public static GuiButton setToAbility5Button;
    public static GuiButton setToAbilityEquipButton;
    public static GuiButton setToAbilityUtilityButton;
    public static GuiButton setToAbilitySpecialButton;
    public static GuiButton upgradeButton;
    public static GuiButton maxRankButton;
    public static GuiButton infoButton;
    public static GuiButton statsButton;
    public static GuiButton backButton;
    public static GuiButton abilityResetButton;
    public static GuiButton aboutButton;
    public static GuiButtonLegends sacrificeButton;
    public static GuiButton charactersButton;
    public static GuiButton legacyButton;
    public static GuiButton essenceButton;
    
    /**
     * The four view flags. viewCharacters picks the characters view. The other three are overlays
     * over the legacy view, and any of them, or a visible reset prompt, counts as a pop-up in
     * getPopUp.
     */
    public boolean viewCharacters = true;
    public boolean playerStats = false;
	public boolean powerInfo = false;
	public boolean legacyInfo = false;

    /**
     * Fixes the panel at 356 by 216 pixels and snapshots the legacy and character lists. Because
     * both lists are new ArrayLists, sorting the characters here does not reorder the source
     * collection returned by the manager.
     */
    public GuiAltar(InventoryPlayer inventoryPlayer, TileEntityAltar tileentity)
    {
        super(new ContainerAltar(inventoryPlayer, tileentity));
        this.tile = tileentity;
        // Overwrites the shared static player, which the static drawPlayerModel overload depends
        // on.
        player = inventoryPlayer.field_70458_d;
        this.field_146999_f = 356;
        this.field_147000_g = 216;
        
        legacies = new ArrayList<LegendsLegacy>(LegacyManager.getAllHorrorLegacies());

        characters = new ArrayList<LegendsCharacter>(HorrorCharacterManager.getAllCraftableCharacters());

        // Sorts by String.compareTo on the names, which compares character codes and is
        // case-sensitive. Every uppercase letter sorts before every lowercase one, so a name "Zed"
        // lands ahead of "abe".
        Collections.sort(characters, new Comparator<LegendsCharacter>()
		{
			@Override
			public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
				return arg0.getName().compareTo(arg1.getName());
			}
		});
    }
    
    /**
     * Called when the screen opens and again on every resize. Each call resets to the characters
     * view and rebuilds all lists and buttons from scratch, so any overlay that was open is
     * closed.
     */
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.viewCharacters = true;
    	this.playerStats = false;
    	this.powerInfo = false;
    	this.legacyInfo = false;
        
        // Measures the widest formatted legacy name plus a 10-pixel margin, capped at 150. For
        // example, names 60 and 170 pixels wide give 180, which the cap cuts to 150.
        int listWidth = 0;
        for(LegendsLegacy legacy : legacies){
        	listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LegendsHelper.formatLegacy(legacy))+10);
        }
        listWidth = Math.min(listWidth, 150);
        // List positions are offsets from the fixed panel size, not from the screen. With 356 by
        // 216 the legacy list gets x = 178 + 124 = 302 and y = 216 - 270 = -54. The same
        // arithmetic puts the powers list at (-6, 154), the stats list at (46, 24) and the
        // character list at (327, 121).
        this.legacyList = new GuiAltarLegacies(this, legacies, (this.field_146999_f / 2)+124, this.field_147000_g - 270, 105);

        // Restores the powers list for a legacy already stored on the tile, so reopening the altar
        // shows the earlier selection instead of an empty powers panel.
        if(tile.legacy != null){
        	powers = new ArrayList<LegacyPower>(tile.legacy.getPowers());
        	this.powersList = new GuiAltarPowers(this, powers, (this.field_146999_f / 2) - 184, this.field_147000_g - 62, 127, tile.legacy, player);
        }
        
        this.statsList = new GuiStatsListAltar(this, player, this.field_146999_f - 310, this.field_147000_g - 192, 174);

        this.characterList = new GuiCharacterList(this, characters, this.field_146999_f - 29, this.field_147000_g - 95, 88);
        
        //region --Buttons--
        commitButton = new GuiButtonLegends(0, this.field_146294_l / 2 - 63, this.field_146295_m / 2 + 71, new ResourceLocation("horror:textures/gui/altar/button_13.png"), LegendsChatFormat.red+"Commit", 40, 13 );
        // Button ids double as the dispatch keys in func_146284_a. Positions are offsets from the
        // screen centre, so a 480 by 270 screen puts Reset at (177, 221).
        resetButton = new GuiButtonLegends(1, this.field_146294_l / 2 - 63, this.field_146295_m / 2 + 86, new ResourceLocation("horror:textures/gui/altar/button_13.png"), LegendsChatFormat.red+"Reset", 40, 13 );
        resetConfirmButton = new GuiOptionButton(2, this.field_146294_l / 2 - 45, this.field_146295_m / 2 - 14, 45, 20, "Yes");
        resetDenyButton = new GuiButton(3, this.field_146294_l / 2, this.field_146295_m / 2 - 14, 45, 20, "No");
        // Learn and Learned share one position. Each frame in the legacy view, func_73863_a shows
        // exactly one of the pair depending on whether the selected power is already learned.
        learnButton = new GuiButtonLegends(4, this.field_146294_l / 2 + 89, this.field_146295_m / 2 + 27, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"Learn", 48, 20 );
        learnedButton = new GuiButtonLegends(5, this.field_146294_l / 2 + 89, this.field_146295_m / 2 + 27, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"Learned", 48, 20 );
        // Ids 6 through 13 map to ability slots 1 through 8 in the click handler. renderButtons
        // shows each slot button only while LegacyHelper reports that slot as free.
        setToAbility1Button = new GuiButtonLegends(6, this.field_146294_l / 2 - 12, this.field_146295_m / 2 + 78, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"1", 23, 20 );
        setToAbility2Button = new GuiButtonLegends(7, this.field_146294_l / 2 + 12, this.field_146295_m / 2 + 78, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"2", 20, 20 );
        setToAbility3Button = new GuiButtonLegends(8, this.field_146294_l / 2 + 34, this.field_146295_m / 2 + 78, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"3", 20, 20 );
        setToAbility4Button = new GuiButtonLegends(9, this.field_146294_l / 2 + 56, this.field_146295_m / 2 + 78, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"4", 20, 20 );
        setToAbility5Button = new GuiButtonLegends(10, this.field_146294_l / 2 + 78, this.field_146295_m / 2 + 78, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"5", 20, 20 );
        setToAbilityEquipButton = new GuiButtonLegends(11, this.field_146294_l / 2 + 100, this.field_146295_m / 2 + 78, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"6", 20, 20 );
        setToAbilityUtilityButton = new GuiButtonLegends(12, this.field_146294_l / 2 + 122, this.field_146295_m / 2 + 78, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"7", 20, 20 );
        setToAbilitySpecialButton = new GuiButtonLegends(13, this.field_146294_l / 2 + 144, this.field_146295_m / 2 + 78, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"8", 23, 20 );
        // Rank Up and Max share one position. func_73863_a swaps them once the player's rank
        // reaches the class's rank count, and both ids lead to the same rank-up call.
        upgradeButton = new GuiLegendsButton(14, this.field_146294_l / 2 - 121, this.field_146295_m / 2 - 39, new ResourceLocation("horror:textures/gui/altar/button_17.png"), 48, 17, LegendsChatFormat.red+"Rank Up");
        maxRankButton = new GuiLegendsButton(15, this.field_146294_l / 2 - 121, this.field_146295_m / 2 - 39, new ResourceLocation("horror:textures/gui/altar/button_17.png"), 48, 17, LegendsChatFormat.red+"Max" );
        infoButton = new GuiButtonLegends(16, this.field_146294_l / 2 + 138, this.field_146295_m / 2 + 27, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"Info", 28, 20 );
        statsButton = new GuiLegendsButton(17, this.field_146294_l / 2 - 103, this.field_146295_m / 2 - 154, new ResourceLocation("horror:textures/gui/altar/button_17.png"), 30, 17, LegendsChatFormat.red+"Stats");
        // Back is shown only while the stats, power-info or legacy-info overlay is open, which
        // func_73863_a checks every frame.
        backButton = new GuiButtonGalactic(18, this.field_146294_l / 2 - 216, this.field_146295_m / 2 + 8, new ResourceLocation("minecraft:textures/gui/widgets.png") , "Back");
        abilityResetButton = new GuiButtonLegends(19, this.field_146294_l / 2 + 134, this.field_146295_m / 2 + 55, new ResourceLocation("horror:textures/gui/altar/widgets.png"), LegendsChatFormat.red+"Reset", 32, 15 );
        aboutButton = new GuiButtonLegends(20, this.field_146294_l / 2 - 63, this.field_146295_m / 2 + 56, new ResourceLocation("horror:textures/gui/altar/button_13.png"), LegendsChatFormat.red+"About", 40, 13 );
        // Sacrifice and Essence Harvesting belong to the characters view, and renderButtons shows
        // or hides them together.
        sacrificeButton = new GuiButtonLegends(21, this.field_146294_l / 2 + 51, this.field_146295_m / 2 + 17, new ResourceLocation("horror:textures/gui/altar/widgets.png"), "Sacrifice", 48, 20 );
        charactersButton = new GuiLegendsButton(22, this.field_146294_l / 2 - 198, this.field_146295_m / 2 - 174, new ResourceLocation("horror:textures/gui/altar/button_17.png"), 75, 17, LegendsChatFormat.red+"Characters");
        legacyButton = new GuiLegendsButton(23, this.field_146294_l / 2 + 24, this.field_146295_m / 2 - 174, new ResourceLocation("horror:textures/gui/altar/button_17.png"), 75, 17, LegendsChatFormat.red+"Legacy");
        essenceButton = new GuiButtonLegends(24, this.field_146294_l / 2 - 157, this.field_146295_m / 2 + 62, new ResourceLocation("horror:textures/gui/altar/button_13.png"), LegendsChatFormat.red+"Essence Harvesting", 108, 13 );
        //endregion
        
        resetConfirmButton.field_146125_m = false;
        // These start hidden: the Yes/No prompt until Reset is pressed, Learned and Max until
        // func_73863_a picks between each pair, and Back until an overlay opens.
        resetDenyButton.field_146125_m = false;
        learnedButton.field_146125_m = false;
        maxRankButton.field_146125_m = false;
        backButton.field_146125_m = false;
        
        // Only buttons in this list are drawn by the base screen and passed to func_146284_a on
        // click.
        this.field_146292_n.add(commitButton);
        this.field_146292_n.add(resetButton);
        this.field_146292_n.add(resetConfirmButton);
        this.field_146292_n.add(resetDenyButton);
        this.field_146292_n.add(learnButton);
        this.field_146292_n.add(learnedButton);
        this.field_146292_n.add(setToAbility1Button);
        this.field_146292_n.add(setToAbility1Button);
        this.field_146292_n.add(setToAbility2Button);
        this.field_146292_n.add(setToAbility3Button);
        this.field_146292_n.add(setToAbility4Button);
        this.field_146292_n.add(setToAbility5Button);
        this.field_146292_n.add(setToAbilityEquipButton);
        this.field_146292_n.add(setToAbilityUtilityButton);
        this.field_146292_n.add(setToAbilitySpecialButton);
        this.field_146292_n.add(upgradeButton);
        this.field_146292_n.add(maxRankButton);
        this.field_146292_n.add(infoButton);
        this.field_146292_n.add(statsButton);
        this.field_146292_n.add(backButton);
        this.field_146292_n.add(abilityResetButton);
        this.field_146292_n.add(aboutButton);
        this.field_146292_n.add(sacrificeButton);
        this.field_146292_n.add(charactersButton);
        this.field_146292_n.add(legacyButton);
        this.field_146292_n.add(essenceButton);
        
        // Sets the starting visibility of the slot, ability reset, Max, Sacrifice and Essence
        // buttons for the characters view chosen above.
        renderButtons();
    }
    
    /**
     * Public accessor for the screen's font renderer. This class uses it for width measuring and
     * trimming.
     */
    public FontRenderer getFontRenderer(){
    	return field_146289_q;
    }
    
    /**
     * Stores the legacy at index on the tile, and an index outside 0 to size-1, such as -1, clears
     * it. A packet is sent only when the selection changed to a non-null legacy on the client
     * side, so clearing is never reported. Any non-null legacy rebuilds the powers list, even an
     * unchanged one. A cleared legacy leaves the old list in place, but the background layer skips
     * it because tile.legacy is null.
     */
    public void selectLegacy(int index){
    	LegendsLegacy prevLegacy = tile.legacy;
        // negative indices or out of range numbers select null
    	if(index >= 0 && index < legacies.size()){
            tile.legacy = legacies.get(index);
        }else{
            tile.legacy = null;
        }
    	
    	// if we changed the class, then notify the server
        if(prevLegacy != tile.legacy && tile.legacy != null && tile.func_145831_w().field_72995_K){
            // The altar is identified by its block coordinates, and the legacy travels by name.
            PacketsHandler.NETWORK.sendToServer(new SetSelectedAltarLegacyPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.legacy.getName()));
        }
        
        if(tile.legacy != null){
        	powers = new ArrayList<LegacyPower>(tile.legacy.getPowers());

        	this.powersList = new GuiAltarPowers(this, powers, (this.field_146999_f / 2) - 184, this.field_147000_g - 62, 127, tile.legacy, player);
        }
    }
    
    /**
     * Identity comparison against the tile's legacy. The index must lie within the list, or get
     * throws IndexOutOfBoundsException.
     */
    public boolean legacySelected(int index){
        return legacies.get(index) == tile.legacy;
    }
    
    /**
     * Uses the same index rule as selectLegacy, but reports every change to the server, including
     * a change to null, and puts the power object itself into the packet. It reads the powers
     * list, so it needs a legacy to have been selected first.
     */
    public void selectPower(int index){
    	LegacyPower prevPower = tile.power;
        // negative indices or out of range numbers select null
    	if(index >= 0 && index < powers.size()){
            tile.power = powers.get(index);
        }else{
        	tile.power = null;
        }
    	
    	// if we changed the power, then notify the server
        if(prevPower != tile.power && tile.func_145831_w().field_72995_K){
            // Sent only from the client-side world, and only when the reference actually changed,
            // so re-clicking the same power sends nothing.
            PacketsHandler.NETWORK.sendToServer(new SetSelectedAltarPowerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.power));
        }
    }
    
    /**
     * Identity comparison against the tile's power. The index must be valid for the current powers
     * list.
     */
    public boolean powerSelected(int index){
        return powers.get(index) == tile.power;
    }
    
    /**
     * Uses the same rule as selectPower: an out-of-range index clears the character, and any
     * change, including to null, is sent along with the character object.
     */
    public void selectCharacter(int index){
    	LegendsCharacter prevCharacter = tile.character;
        // negative indices or out of range numbers select null
    	if(index >= 0 && index < characters.size()){
            tile.character = characters.get(index);
        }else{
        	tile.character = null;
        }
    	
    	// if we changed the character, then notify the server
        if(prevCharacter != tile.character && tile.func_145831_w().field_72995_K){
            PacketsHandler.NETWORK.sendToServer(new SetSelectedCharacterPacketHorror(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.character));
        }
    }
    
    /**
     * Identity comparison against the tile's character, with the same index bounds as the sorted
     * characters list.
     */
    public boolean characterSelected(int index){
        return characters.get(index) == tile.character;
    }
    
    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    protected void func_146284_a(GuiButton button)
    {        
    	// Commit (id 0) needs a selected legacy and no current class. A legacy that AltarHelper
    	// reports as not learnable is refused unless the player is in creative mode. The vampire
    	// legacy also demands an existing infection, and creative mode bypasses that check as
    	// well.
    	if (button.field_146127_k == 0)
        {
            if(tile.legacy != null) {

                if(LegacyHelper.getLegacyClass(player) == null){

                    if (!AltarHelper.isLearnable(player, tile.legacy) && !player.field_71075_bZ.field_75098_d) {
                        LegacyHelper.sendErrorMessage(player, "You can't set this legacy here. See /legacy info");
                        LegacyHelper.sendMessage(player, LegendsChatFormat.red + "for more info.");
                    }
                    else if(tile.legacy == LegacyRegistry.vampire){
                        if(PlayerHelper.hasVampireInfection(player) || player.field_71075_bZ.field_75098_d) {
                            LegacyHelper.setClass(tile.legacy, player);
                            // Passes the opposite of the infection state read at this moment. An
                            // infected player passes false. A creative player without infection
                            // passes true.
                            PowersHandler.vampireInfection(player, !PlayerHelper.hasVampireInfection(player));
                        }else{
                            LegacyHelper.sendErrorMessage(player, "You must become infected first.");
                        }
                    }
                    else {
                        LegacyHelper.setClass(tile.legacy, player);
                    }
                }else {
                    // Reached whenever the player already has a class, whatever legacy is
                    // selected. The class must be reset first.
                    LegacyHelper.sendErrorMessage(player, "You are already apart of a legacy. Reset to change.");
                }
            }else{
                LegacyHelper.sendErrorMessage(player, "No legacy selected.");
            }
        }else if(button.field_146127_k == 1){
        	// Reset (id 1) only reveals the Yes/No prompt. The class is actually reset by id 2,
        	// and revealing the prompt also makes getPopUp true.
        	resetConfirmButton.field_146125_m = true;
        	resetDenyButton.field_146125_m = true;
        }else if(button.field_146127_k == 2){
        	resetConfirmButton.field_146125_m = false;
        	resetDenyButton.field_146125_m = false;
        	// Resets only when the shared static player is the client's own player, and the prompt
        	// closes either way.
        	if(player == Minecraft.func_71410_x().field_71439_g) {
        	  LegacyHelper.resetClass(player);
        	}
        }else if(button.field_146127_k == 3){
        	// No (id 3) just hides the prompt and leaves the class untouched.
        	resetConfirmButton.field_146125_m = false;
        	resetDenyButton.field_146125_m = false;
        }else if(button.field_146127_k == 4){
        	// Learn (id 4). When nothing is selected or learning is refused, sendAppropriateError
        	// receives tile.power, which may be null, so the message choice is left to
        	// LegacyHelper.
        	if(tile.power != null && LegacyHelper.canBeLearned(player, tile.power)){
            	LegacyHelper.learnPower(player, tile.power);
            }else{
        		LegacyHelper.sendAppropriateError(player, tile.power);
        	}
        }else if(button.field_146127_k == 6){
        	// Ids 6 through 13 assign the selected power to slots 1 through 8. Each does nothing,
        	// with no message, unless the power is selected and already learned.
        	if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 1, tile.power);
            }
        }else if(button.field_146127_k == 7){
        	if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 2, tile.power);
            }
        }else if(button.field_146127_k == 8){
        	if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 3, tile.power);
            }
        }else if(button.field_146127_k == 9){
        	if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
        		LegacyHelper.setAbility(player, 4, tile.power);
        	}
        }else if(button.field_146127_k == 10){
        	if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 5, tile.power);
            }
        }else if(button.field_146127_k == 11){
        	if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 6, tile.power);
            }
        }else if(button.field_146127_k == 12){
        	if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
               LegacyHelper.setAbility(player, 7, tile.power);
            }
        }else if(button.field_146127_k == 13){
        	if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
        		LegacyHelper.setAbility(player, 8, tile.power);
            }
        }else if(button.field_146127_k == 14 || button.field_146127_k == 15){
        	// Rank Up (14) and Max (15) make the identical call. What happens at the rank cap is
        	// up to rankUpHorror.
        	LegacyHelper.rankUpHorror(player);
        }else if(button.field_146127_k == 16) {
        	if(tile.power != null){
        		// Opening power info requires a selected power, which lets the foreground layer
        		// read tile.power without a null check in that overlay.
        		powerInfo = true;
        	}else{
        		LegacyHelper.sendErrorMessage(player, "Power not selected.");
        	}
        }else if(button.field_146127_k == 17){
            // Stats also turns off the characters view, so the closing reset at the end of this
            // method does not cancel the overlay.
            playerStats = true;
            viewCharacters = false;
        }else if(button.field_146127_k == 18){
        	// Back (id 18) closes every overlay and lands on the legacy view, not the characters
        	// view.
        	playerStats = false;
        	powerInfo = false;
        	legacyInfo = false;
            viewCharacters = false;
        }else if(button.field_146127_k == 19){
            // Ability Reset (id 19) hands the player to LegacyHelper to clear assigned abilities,
            // with no confirmation step.
            LegacyHelper.clearAbilities(player);
        }else if(button.field_146127_k == 20){
            // About (id 20) opens the legacy info overlay only when a legacy is selected. The
            // foreground layer relies on this to read tile.legacy.
            if(tile.legacy != null) {
                legacyInfo = true;
            }else{
                LegacyHelper.sendErrorMessage(player, "Legacy not selected.");
            }
        }else if(button.field_146127_k == 21){
            // Sacrifice (id 21) closes this screen and returns input focus to the game before
            // purchase runs, so the altar GUI is gone whether the purchase succeeds or not.
            field_146297_k.func_147108_a(null);
            field_146297_k.func_71381_h();
            purchase();
        }else if(button.field_146127_k == 22){
            // Characters (22) and Legacy (23) only switch the view flag. Visibility follows in
            // renderButtons and the next frame.
            viewCharacters = true;
        }else if(button.field_146127_k == 23){
            viewCharacters = false;
        }else if(button.field_146127_k == 24){
            // Essence Harvesting (id 24) is a one-time unlock costing 50 experience levels. The
            // third float argument is set to 1.0, and every other value is read back and passed
            // through unchanged. The server is then asked to charge 50.
            if(!PlayerHelper.canCollectSouls(player)){

                if(player.field_71068_ca >= 50) {
                    PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), PlayerHelper.isSpeedCappedFloat(player), 1.0f, PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player), PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                    PacketsHandler.NETWORK.sendToServer(new PurchasePowerPacket(player, 50));
                }else{
                    LegacyHelper.sendErrorMessage(player, "You lack the experience to learn this ability.");
                }
            }else{
                LegacyHelper.sendErrorMessage(player, "You have already learned this ability.");
            }
        }
        
        // Visibility is refreshed after every click. This runs before the characters-view reset
        // below, so it sees the overlay flags exactly as the branch above left them.
        renderButtons();
        
        // The characters view and the overlays never coexist after a click. Entering the
        // characters view via id 22 clears all three overlay flags.
        if(viewCharacters){
            playerStats = false;
            powerInfo = false;
            legacyInfo = false;
        }
    }
    
    /**
     * Checks are client side only. A selected character and AltarHelper.hasFunds must both pass
     * before the packet carrying character.getCost() is sent, and either failure sends a chat
     * message instead.
     */
    public void purchase(){
    	LegendsCharacter character = tile.character;
    	
    	if(character != null) {

    		if(AltarHelper.hasFunds(player, character)) {

        		PacketsHandler.NETWORK.sendToServer(new PurchaseCharacterPacketHorror(player, character, character.getCost()));
        	}else{
        		AltarHelper.sendMessage(player, "Deity not satisfied.");
        	}
        }else{
        	AltarHelper.sendMessage(player, "No character selected.");
        }
    }
    
    /**
     * True while the reset prompt is visible or any overlay flag is set. Slot, ability-reset and
     * legacy-view buttons hide while it holds.
     */
    private boolean getPopUp(){
        return resetConfirmButton.field_146125_m || playerStats || powerInfo || legacyInfo;
    }
    
    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// Drawn first so the base screen, panel, text and models all appear on top of the
    	// backdrop.
    	drawBackground();
    	
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // These centre a 228-pixel square, not the 356 by 216 panel. A 480 by 270 screen gives
        // transX 126 and transY 21, so the stand lands at (315, 141).
        int transX = (field_146294_l-228)/2;
        int transY = (field_146295_m-228)/2;
        // Cursor offsets kept for the background layer, which subtracts them from a fixed point to
        // turn the player model toward the cursor.
        this.xSizeFloat = (float)(mouseX - 30);
        this.ySizeFloat = (float)(mouseY - 40);
        
        if(viewCharacters){
        	// Builds a new stand entity in the client world each frame and dresses it in the
        	// selected character's armour. The overload draws nothing when no character is
        	// selected.
        	drawPlayerModel(transX+189, transY+120, 30.0F, 30.0F, 30.0F, (float)transX+51, (float)transY+75-50, new EntitySteveStand(this.field_146297_k.field_71441_e));
        }

        // Per-frame visibility for the legacy view. These buttons show only with no pop-up open
        // and the characters view off, and are hidden in every other state.
        if(!getPopUp() && !viewCharacters) {

            // Exactly one of Learn and Learned is shown. Learned needs a selected power that the
            // player has already learned.
            if(tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)){

            	learnedButton.field_146125_m = true;
            	learnButton.field_146125_m = false;
            }else{
            	learnedButton.field_146125_m = false;
            	learnButton.field_146125_m = true;
            }

            // Max replaces Rank Up once the player has a class and rank is at least that class's
            // rank count, for example rank 5 of 5. A player with no class always sees Rank Up.
            if(LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getRank(player) >= 
            		LegacyHelper.getLegacyClass(player).getRanks()){

            	maxRankButton.field_146125_m = true;
            	upgradeButton.field_146125_m = false;
            }else{
            	maxRankButton.field_146125_m = false;
            	upgradeButton.field_146125_m = true;
            }
            
            // Each button is re-shown only when hidden, so these flags end the frame set to true.
            if(!aboutButton.field_146125_m){
            	aboutButton.field_146125_m = true;
            }
            if(!commitButton.field_146125_m){
            	commitButton.field_146125_m = true;
            }
            if(!resetButton.field_146125_m){
            	resetButton.field_146125_m = true;
            }
            if(!infoButton.field_146125_m){
            	infoButton.field_146125_m = true;
            }
            if(!statsButton.field_146125_m){
            	statsButton.field_146125_m = true;
            }

        }else{

            // In the characters view or any pop-up, all legacy-view controls are hidden, including
            // both halves of the Learn and Rank Up pairs.
            if(learnButton.field_146125_m){
            	learnButton.field_146125_m = false;
            }

            if(learnedButton.field_146125_m){
            	learnedButton.field_146125_m = false;
            }

            if(upgradeButton.field_146125_m){
            	upgradeButton.field_146125_m = false;
            }

            if(maxRankButton.field_146125_m){
            	maxRankButton.field_146125_m = false;
            }

            if(aboutButton.field_146125_m){
            	aboutButton.field_146125_m = false;
            }
            if(commitButton.field_146125_m){
            	commitButton.field_146125_m = false;
            }
            if(resetButton.field_146125_m){
            	resetButton.field_146125_m = false;
            }
            if(infoButton.field_146125_m){
            	infoButton.field_146125_m = false;
            }
            if(statsButton.field_146125_m){
            	statsButton.field_146125_m = false;
            }

        }

        // Back tracks the three overlay flags every frame, while the reset prompt alone does not
        // show it.
        if(playerStats || powerInfo || legacyInfo){
        	if(!backButton.field_146125_m){
        		backButton.field_146125_m = true;
            }
        }else if(!(playerStats || powerInfo || legacyInfo) && backButton.field_146125_m){
            backButton.field_146125_m = false;
        }
    }

    /**
     * Each slot button shows only when its slot is free, no pop-up is open and the characters view
     * is off. Each pair of checks flips the flag only when it differs from the target. This runs
     * on init and after clicks, not every frame, so a slot taken by a click shows its new state
     * after that same click.
     */
    private void renderButtons(){

        if((!LegacyHelper.isKeyFree(player, 1) || getPopUp() || viewCharacters) && setToAbility1Button.field_146125_m){
        	setToAbility1Button.field_146125_m = false;
        }

        if(LegacyHelper.isKeyFree(player, 1) && !getPopUp() && !viewCharacters && !setToAbility1Button.field_146125_m){
        	setToAbility1Button.field_146125_m = true;
        }

        if((!LegacyHelper.isKeyFree(player, 2) || getPopUp() || viewCharacters) && setToAbility2Button.field_146125_m){
        	setToAbility2Button.field_146125_m = false;
        }

        if(LegacyHelper.isKeyFree(player, 2) && !getPopUp() && !viewCharacters && !setToAbility2Button.field_146125_m){
        	setToAbility2Button.field_146125_m = true;
        }

        if((!LegacyHelper.isKeyFree(player, 3) || getPopUp() || viewCharacters) && setToAbility3Button.field_146125_m){
        	setToAbility3Button.field_146125_m = false;
        }

        if(LegacyHelper.isKeyFree(player, 3) && !getPopUp() && !viewCharacters && !setToAbility3Button.field_146125_m){
        	setToAbility3Button.field_146125_m = true;
        }

        if((!LegacyHelper.isKeyFree(player, 4) || getPopUp() || viewCharacters) && setToAbility4Button.field_146125_m){
        	setToAbility4Button.field_146125_m = false;
        }

        if(LegacyHelper.isKeyFree(player, 4) && !getPopUp() && !viewCharacters && !setToAbility4Button.field_146125_m){
        	setToAbility4Button.field_146125_m = true;
        }

        if((!LegacyHelper.isKeyFree(player, 5) || getPopUp() || viewCharacters) && setToAbility5Button.field_146125_m){
        	setToAbility5Button.field_146125_m = false;
        }

        if(LegacyHelper.isKeyFree(player, 5) && !getPopUp() && !viewCharacters && !setToAbility5Button.field_146125_m){
        	setToAbility5Button.field_146125_m = true;
        }

        if((!LegacyHelper.isKeyFree(player, 6) || getPopUp() || viewCharacters) && setToAbilityEquipButton.field_146125_m){
        	setToAbilityEquipButton.field_146125_m = false;
        }

        if(LegacyHelper.isKeyFree(player, 6) && !getPopUp() && !viewCharacters && !setToAbilityEquipButton.field_146125_m){
        	setToAbilityEquipButton.field_146125_m = true;
        }

        if((!LegacyHelper.isKeyFree(player, 7) || getPopUp() || viewCharacters) && setToAbilityUtilityButton.field_146125_m){
        	setToAbilityUtilityButton.field_146125_m = false;
        }

        if(LegacyHelper.isKeyFree(player, 7) && !getPopUp() && !viewCharacters && !setToAbilityUtilityButton.field_146125_m){
        	setToAbilityUtilityButton.field_146125_m = true;
        }

        if((!LegacyHelper.isKeyFree(player, 8) || getPopUp() || viewCharacters) && setToAbilitySpecialButton.field_146125_m){
        	setToAbilitySpecialButton.field_146125_m = false;
        }

        if(LegacyHelper.isKeyFree(player, 8) && !getPopUp() && !viewCharacters && !setToAbilitySpecialButton.field_146125_m){
        	setToAbilitySpecialButton.field_146125_m = true;
        }

        // Ability Reset follows the same rule as the slot buttons but ignores whether slots are
        // free.
        if((getPopUp() || viewCharacters) && abilityResetButton.field_146125_m){
        	abilityResetButton.field_146125_m = false;
        }

        if(!getPopUp() && !viewCharacters && !abilityResetButton.field_146125_m){
        	abilityResetButton.field_146125_m = true;
        }

        // Hides Max while a pop-up is open. func_73863_a also hides it every frame in that state.
        if(getPopUp() && maxRankButton.field_146125_m){
        	maxRankButton.field_146125_m = false;
        }

        // Sacrifice's own flag decides the toggle and Essence Harvesting copies it, so the two
        // stay in step as long as both start with the same visibility.
        if(!viewCharacters && sacrificeButton.field_146125_m){
            sacrificeButton.field_146125_m = false;
            essenceButton.field_146125_m = false;
        }else if(viewCharacters && !sacrificeButton.field_146125_m){
            sacrificeButton.field_146125_m = true;
            essenceButton.field_146125_m = true;
        }
    }
    
    /**
     * Covers the whole screen with the backdrop, scaling texture coordinates by 200 pixels per
     * repeat. A 400 by 300 screen gives u from 0 to 2 and v from 1 to 2.5.
     */
    public void drawBackground()
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        this.field_146297_k.func_110434_K().func_110577_a(background);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float tileSize = 200;
        tessellator.func_78382_b();
        // With an argument of -1, every colour bit is set, so the vertices draw the texture
        // untinted.
        tessellator.func_78378_d(-1);
        // Vertices go bottom-left, bottom-right, top-right, top-left, matching the winding in
        // drawTexturedRect.
        tessellator.func_78374_a(0, this.field_146295_m, 0, 0, (this.field_146295_m/tileSize) + 1);
        tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0, this.field_146294_l/tileSize, (this.field_146295_m/tileSize) + 1);
        tessellator.func_78374_a(this.field_146294_l, 0, 0, this.field_146294_l/tileSize, 1);
        tessellator.func_78374_a(0, 0, 0, 0, 1);
        tessellator.func_78381_a();
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // A custom tile name is shown as-is, and any other name is run through I18n as a
        // translation key.
        String s = this.tile.func_145818_k_() ? this.tile.func_145825_b() : I18n.func_135052_a(this.tile.func_145825_b(), new Object[0]);
        // Centred on the panel at 178 minus half the text width. The width is measured without the
        // colour prefix.
        this.field_146289_q.func_78276_b(LegendsChatFormat.red+s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);

        // Labels for the legacy view, drawn only when no pop-up is open and the characters view is
        // off, matching the background layer's condition.
        if(!getPopUp() && !viewCharacters) {

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Name: ", this.field_146999_f / 2 - 57 - 105, 28, -1);

            String name = player.getDisplayName();
            // Trims the name to 80 pixels minus the width of "...", then appends "..." only if
            // trimming shortened it. A 100-pixel name therefore ends up at most about 80 pixels
            // wide.
            String nameFormat = getFontRenderer().func_78269_a(name, 80 - getFontRenderer().func_78256_a("..."));

            if(getFontRenderer().func_78256_a(name) > getFontRenderer().func_78256_a(nameFormat)){
            	nameFormat = nameFormat+"...";
            }

            field_146289_q.func_78276_b(LegendsChatFormat.red + nameFormat, this.field_146999_f / 2 - 57 - 75, 28, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Abilities", this.field_146999_f / 2 - 54 + 67, 28, -1);

            this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Level", this.field_146999_f / 2 - 57 + 167, 28, -1);

            this.field_146289_q.func_78276_b(LegendsChatFormat.red + "XP", this.field_146999_f / 2 - 57 + 205, 28, -1);

            // Shows the class display name when the player has a legacy, otherwise "None".
            this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Class: " + (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), this.field_146999_f / 2 - 57 - 105, 124, -1);

            // A rank of 0 prints nothing after the label rather than the digit 0.
            this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Attunement: " + (LegacyHelper.getRank(player) != 0 ? LegacyHelper.getRank(player) : ""), this.field_146999_f / 2 - 57 - 105, 143, -1);

            this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Classes", this.field_146999_f / 2 - 57-81, 165, -1);

            this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Assign To Ability", this.field_146999_f / 2 - 57+94, 167, -1);

            this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Type: ", this.field_146999_f / 2 - 57+47, 136, -1);

            // Maps the four known power types to labels. Any other type prints an empty string,
            // and with no power selected nothing is drawn.
            if(tile.power != null) {
                this.field_146289_q.func_78276_b(
                        (tile.power.getType() == PowerType.passive ? LegendsChatFormat.red + "Passive" :
                                (tile.power.getType() == PowerType.assignable ? LegendsChatFormat.red + "Assignable" :
                                        (tile.power.getType() == PowerType.special ? LegendsChatFormat.red + "Special" :
                                                (tile.power.getType() == PowerType.customizable ? LegendsChatFormat.red + "Customizable" : ""
                                                )))),
                        this.field_146999_f / 2 - 57 + 77, 136, -1);
            }

            // Same trimming scheme as the name, but with a 98-pixel budget and the colour code
            // included in the measured text.
            String level = LegendsChatFormat.red+"Current XP: " + player.field_71068_ca;
            String levelFormat = getFontRenderer().func_78269_a(level, 98 - getFontRenderer().func_78256_a("..."));

            if(getFontRenderer().func_78256_a(level) > getFontRenderer().func_78256_a(levelFormat)){
            	levelFormat = levelFormat+"...";
            }

            field_146289_q.func_78276_b(LegendsChatFormat.red+levelFormat, this.field_146999_f / 2 - 57+47, 147, -1);
            GL11.glPushMatrix();
            // Everything until the pop draws at half scale, so the coordinates below are doubled.
            // A y of 362 lands at 181 in panel space.
            GL11.glScalef(0.5F, 0.5F, 0);

            // draw taken for if already used
            // draw ability positions taken
            field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 1) != null ? LegendsChatFormat.green : LegendsChatFormat.red) 
                    +(LegacyHelper.getAbility(player, 1) == tile.power ? LegendsChatFormat.underline : "")+"Ability 1",
                    (this.field_146999_f / 2 - 57+214), 362, -1);

            // Slot labels are green when the slot holds an ability and red when it is empty, and
            // underlined when the slot holds the selected power. An empty slot also underlines
            // when no power is selected, since both values are null.
            field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 2) != null ? LegendsChatFormat.green : LegendsChatFormat.red)
                    +(LegacyHelper.getAbility(player, 2) == tile.power ? LegendsChatFormat.underline : "")+"Ability 2",
                    (this.field_146999_f / 2 - 57+260), 362, -1);

            field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 3) != null ? LegendsChatFormat.green : LegendsChatFormat.red)
                    +(LegacyHelper.getAbility(player, 3) == tile.power ? LegendsChatFormat.underline : "")+"Ability 3",
                    (this.field_146999_f / 2 - 57+304), 362, -1);

            field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 4) != null ? LegendsChatFormat.green : LegendsChatFormat.red)
                    +(LegacyHelper.getAbility(player, 4) == tile.power ? LegendsChatFormat.underline : "")+"Ability 4",
                    (this.field_146999_f / 2 - 57+348), 362, -1);

            field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 5) != null ? LegendsChatFormat.green : LegendsChatFormat.red)
                    +(LegacyHelper.getAbility(player, 5) == tile.power ? LegendsChatFormat.underline : "")+"Ability 5",
                    (this.field_146999_f / 2 - 57+392), 362, -1);

            field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 6) != null ? LegendsChatFormat.green : LegendsChatFormat.red)
                    +(LegacyHelper.getAbility(player, 6) == tile.power ? LegendsChatFormat.underline : "")+"Equip",
                    (this.field_146999_f / 2 - 57+442), 362, -1);

            field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 7) != null ? LegendsChatFormat.green : LegendsChatFormat.red)
                    +(LegacyHelper.getAbility(player, 7) == tile.power ? LegendsChatFormat.underline : "")+"Utility",
                    (this.field_146999_f / 2 - 57+486), 362, -1);

            field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 8) != null ? LegendsChatFormat.green : LegendsChatFormat.red)
                    +(LegacyHelper.getAbility(player, 8) == tile.power ? LegendsChatFormat.underline : "")+"Special",
                    (this.field_146999_f / 2 - 57+528), 362, -1);

            // A bold "Taken" appears under each slot LegacyHelper reports as not free, matching
            // the slot buttons that renderButtons hides.
            if(!LegacyHelper.isKeyFree(player, 1)) {
                field_146289_q.func_78276_b(LegendsChatFormat.black+LegendsChatFormat.bold + "Taken",
                        (this.field_146999_f / 2 - 57 + 216), 385, -1);
            }

            if(!LegacyHelper.isKeyFree(player, 2)){
                field_146289_q.func_78276_b(LegendsChatFormat.black+LegendsChatFormat.bold + "Taken",
                        (this.field_146999_f / 2 - 57+262), 385, -1);
            }

            if(!LegacyHelper.isKeyFree(player, 3)){
                field_146289_q.func_78276_b(LegendsChatFormat.black+LegendsChatFormat.bold + "Taken",
                        (this.field_146999_f / 2 - 57+306), 385, -1);
            }

            if(!LegacyHelper.isKeyFree(player, 4)){
                field_146289_q.func_78276_b(LegendsChatFormat.black+LegendsChatFormat.bold + "Taken",
                        (this.field_146999_f / 2 - 57+350), 385, -1);
            }

            if(!LegacyHelper.isKeyFree(player, 5)){
                field_146289_q.func_78276_b(LegendsChatFormat.black+LegendsChatFormat.bold + "Taken",
                        (this.field_146999_f / 2 - 57+394), 385, -1);
            }

            if(!LegacyHelper.isKeyFree(player, 6)){
                field_146289_q.func_78276_b(LegendsChatFormat.black+LegendsChatFormat.bold + "Taken",
                        (this.field_146999_f / 2 - 57+438), 385, -1);
            }

            if(!LegacyHelper.isKeyFree(player, 7)){
                field_146289_q.func_78276_b(LegendsChatFormat.black+LegendsChatFormat.bold + "Taken",
                        (this.field_146999_f / 2 - 57+482), 385, -1);
            }

            if(!LegacyHelper.isKeyFree(player, 8)){
                field_146289_q.func_78276_b(LegendsChatFormat.black+LegendsChatFormat.bold + "Taken",
                        (this.field_146999_f / 2 - 57+528), 385, -1);
            }



            // Restores the full-scale matrix before the pop-up text below is drawn.
            GL11.glPopMatrix();
        }//end if
        	
        // The prompt text is drawn with a shadow and centred by hand, just above the Yes/No
        // buttons.
        if(resetConfirmButton.field_146125_m) {

        	this.func_73731_b(field_146289_q, "Are you sure you want to reset your class?", this.field_146999_f / 2 - 110, this.field_147000_g / 2 - 30 - field_146289_q.field_78288_b, -1);
        	this.func_73731_b(field_146289_q, "-All progression will be lost-", this.field_146999_f / 2 - 70, this.field_147000_g / 2 - 20 - field_146289_q.field_78288_b, -1);
        }
        	
        // Stats overlay. It repeats the name and class lines at the legacy view's positions
        // because the legacy-view text is suppressed while the overlay is open.
        if(playerStats && player != null){

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Name: " + player.getDisplayName(), this.field_146999_f / 2 - 57 - 105, 28, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Ability", this.field_146999_f / 2 - 57 + 56, 28, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Description", this.field_146999_f / 2 - 57 + 132, 28, -1);

            this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Class: " + (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), this.field_146999_f / 2 - 57 - 105, 124, -1);

            this.field_146289_q.func_78276_b(LegendsChatFormat.red + "Rank: " + LegacyHelper.getRank(player), this.field_146999_f / 2 - 57 - 105, 143, -1);

            if(LegacyHelper.hasLegacy(player)) {

                // Shows the experience still needed for the next rank, or 0 once the level meets
                // or passes it. A cost of 30 at level 12 shows 18, and at level 40 it shows 0.
                this.field_146289_q.func_78276_b(LegendsChatFormat.red + "XP To Master Level: "
                        + (LegacyHelper.getLegacyClass(player).getRankupCost(LegacyHelper.getRank(player) + 1) >= player.field_71068_ca ?
                        LegacyHelper.getLegacyClass(player).getRankupCost(LegacyHelper.getRank(player) + 1) - player.field_71068_ca : 0), this.field_146999_f / 2 - 57 - 105, 162, -1);
            }else{

                this.field_146289_q.func_78276_b(LegendsChatFormat.red + "XP To Master Level: ", this.field_146999_f / 2 - 57 - 105, 162, -1);
            }

            // Same trimming scheme as the other values, but with a 94-pixel budget.
            String classXP = LegendsChatFormat.red+"Class XP: " + LegacyHelper.getTotalClassXP(LegacyHelper.getLegacyClass(player));
            String classXPFormat = getFontRenderer().func_78269_a(classXP, 94 - getFontRenderer().func_78256_a("..."));

            if(getFontRenderer().func_78256_a(classXP) > getFontRenderer().func_78256_a(classXPFormat)){
            	classXPFormat = classXPFormat+"...";
            }

            field_146289_q.func_78276_b(classXPFormat, this.field_146999_f / 2 - 57 - 57, 192, -1);
        	this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Ability 1", this.field_146999_f / 2 - 57+51, 45, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Ability 2", this.field_146999_f / 2 - 57+51, 55, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Ability 3", this.field_146999_f / 2 - 57+51, 65, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Ability 4", this.field_146999_f / 2 - 57+51, 75, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Ability 5", this.field_146999_f / 2 - 57+51, 85, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Equip", this.field_146999_f / 2 - 57+56, 95, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Utility", this.field_146999_f / 2 - 57+56, 105, -1);

        	this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Special", this.field_146999_f / 2 - 59+53, 115, -1);

        	// Each slot prints the assigned power's display name, or "None" when that slot is
        	// empty.
        	this.field_146289_q.func_78276_b(
            		LegacyHelper.getAbility(player, 1) != null ? 
            		LegendsChatFormat.red+LegacyHelper.getAbility(player, 1).getDisplayName(): LegendsChatFormat.red+"None", this.field_146999_f / 2 - 57+102, 45, -1);

        	this.field_146289_q.func_78276_b(
            		LegacyHelper.getAbility(player, 2) != null ? 
            		LegendsChatFormat.red+LegacyHelper.getAbility(player, 2).getDisplayName(): LegendsChatFormat.red+"None", this.field_146999_f / 2 - 57+102, 55, -1);

        	this.field_146289_q.func_78276_b(
            		LegacyHelper.getAbility(player, 3) != null ? 
            		LegendsChatFormat.red+LegacyHelper.getAbility(player, 3).getDisplayName(): LegendsChatFormat.red+"None", this.field_146999_f / 2 - 57+102, 65, -1);

        	this.field_146289_q.func_78276_b(
            		LegacyHelper.getAbility(player, 4) != null ? 
            		LegendsChatFormat.red+LegacyHelper.getAbility(player, 4).getDisplayName(): LegendsChatFormat.red+"None", this.field_146999_f / 2 - 57+102, 75, -1);

        	this.field_146289_q.func_78276_b(
            		LegacyHelper.getAbility(player, 5) != null ? 
            		LegendsChatFormat.red+LegacyHelper.getAbility(player, 5).getDisplayName(): LegendsChatFormat.red+"None", this.field_146999_f / 2 - 57+102, 85, -1);

        	this.field_146289_q.func_78276_b(
            		LegacyHelper.getAbility(player, 6) != null ? 
            		LegendsChatFormat.red+LegacyHelper.getAbility(player, 6).getDisplayName(): LegendsChatFormat.red+"None", this.field_146999_f / 2 - 57+102, 95, -1);

        	this.field_146289_q.func_78276_b(
            		LegacyHelper.getAbility(player, 7) != null ? 
            		LegendsChatFormat.red+LegacyHelper.getAbility(player, 7).getDisplayName(): LegendsChatFormat.red+"None", this.field_146999_f / 2 - 57+102, 105, -1);

        	this.field_146289_q.func_78276_b(
            		LegacyHelper.getAbility(player, 8) != null ? 
            		LegendsChatFormat.red+LegacyHelper.getAbility(player, 8).getDisplayName(): LegendsChatFormat.red+"None", this.field_146999_f / 2 - 57+102, 115, -1);
        }else if(powerInfo) {
			// Power info overlay. Opening it required a selected power, so tile.power is read
			// directly.
			this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Power", this.field_146999_f / 2 - 57-62, 28, -1);
        	
			this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Description", this.field_146999_f / 2 - 57+95, 28, -1);
        	
			this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Name: "+tile.power.getDisplayName(), this.field_146999_f / 2-57-106, 48, -1);

			// The description wraps at 204 pixels starting at x 142, so long text grows downward
			// over the panel.
			this.field_146289_q.func_78279_b(LegendsChatFormat.red+tile.power.getDescription(), 142, 48, 204, -1);

			// Drain amount is listed only for powers that implement IForcePower.
			if(tile.power instanceof IForcePower){

				this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Drain Amount: "
						+((IForcePower)tile.power).getDrainAmount(), this.field_146999_f / 2-57-106, 60, -1);
			}
			// The parent line is shown only for powers that report a parent.
			if(tile.power.getParent() != null){

				this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Parent: "
						+tile.power.getParent().getDisplayName(), this.field_146999_f / 2-57-106, 72, -1);
			}

		}else if(legacyInfo) {
			// Legacy info overlay. It is opened only with a selected legacy, so tile.legacy is
			// read directly.
			this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Class", this.field_146999_f / 2 - 57-62, 28, -1);

			this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Description", this.field_146999_f / 2 - 57+95, 28, -1);

			this.field_146289_q.func_78276_b(LegendsChatFormat.red+tile.legacy.getDisplayName(), this.field_146999_f / 2-35-106, 48, -1);

			this.field_146289_q.func_78279_b(LegendsChatFormat.red+tile.legacy.getDescription(), 142, 48, 204, -1);
		}else if(viewCharacters){

			// The x position subtracts half the title's width, so this label shifts left as the
			// altar's title grows.
			this.field_146289_q.func_78276_b(LegendsChatFormat.red+"Characters", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 -94, 53, -1);
            // Same trimming scheme as the other values, but with a 140-pixel budget for the soul
            // count.
            String souls = LegendsChatFormat.red+"The Soul Well: " + AltarHelper.getSoulAmount(player);
            String soulsFormat = getFontRenderer().func_78269_a(souls, 140 - getFontRenderer().func_78256_a("..."));

            if(getFontRenderer().func_78256_a(souls) > getFontRenderer().func_78256_a(soulsFormat)){
            	soulsFormat = soulsFormat+"...";
            }

            field_146289_q.func_78276_b(soulsFormat, 185, this.field_147000_g - 32, -1);

            // "Unlocked" appears once soul collection is enabled, otherwise the 50 XP price that
            // Essence Harvesting charges.
            if(PlayerHelper.canCollectSouls(player)){
                field_146289_q.func_78276_b(LegendsChatFormat.red+"Unlocked", 50, this.field_147000_g - 32, -1);
            }else{
                field_146289_q.func_78276_b(LegendsChatFormat.red+"Unlock for 50 XP", 32, this.field_147000_g - 32, -1);
            }
        }
    }
    
    /**
     * Draw the background layer for the GuiContainer (everything behind the items)
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Centres the 356 by 216 panel. A 480 by 270 screen gives k 62 and l 27.
        int k = (this.field_146294_l - this.field_146999_f) / 2;
        int l = (this.field_146295_m - this.field_147000_g) / 2;
        // Passing the panel size as both the drawn size and the texture size maps the whole
        // texture, UV 0 to 1, onto the panel.
        this.drawTexturedRect(k, l, 0, 0, this.field_146999_f, this.field_147000_g, field_146999_f, field_147000_g);

        if(!getPopUp() && !viewCharacters){

            // The player model sits at a fixed spot and turns toward the cursor offsets stored by
            // func_73863_a.
            drawPlayerModel(k+80, l + 108, 30, k + 51-this.xSizeFloat, l+75-50-this.ySizeFloat, this.field_146297_k.field_71439_g);
            legacyList.drawScreen(mouseX, mouseY, partialTicks);

            if(tile.legacy != null && powersList != null){
                powersList.drawScreen(mouseX, mouseY, partialTicks);
            }
        }

        if(playerStats){

            drawPlayerModel(k+80, l + 108, 30, k + 51-this.xSizeFloat, l+75-50-this.ySizeFloat, this.field_146297_k.field_71439_g);
            // The stats list is drawn only when the player has a class, though the model shows
            // either way.
            if(LegacyHelper.getLegacyClass(player) != null) {

                statsList.drawScreen(mouseX, mouseY, partialTicks);
            }
        }

        if(viewCharacters){

            LegendsCharacter character = tile.character;

            if(character != null) {

                Item[] items = character!=null?new Item[]{character.getHelmet(), character.getChestplate(), character.getLeggings(), character.getBoots()}:new Item[4];

        		int matPosY = 24;
        		int amountPosY = 24;
        		// Saves the unicode font flag, forces it off for the tier and cost lines, and
        		// restores it after them.
        		boolean unicode = this.getFontRenderer().func_82883_a();
        		this.getFontRenderer().func_78264_a(false);
        		int translationX = 45;
        		int translationY = 28;
        		GL11.glPushMatrix();

                // Positions use the container's left and top edges plus fixed translations, one
                // font height above row 163.
                this.func_73731_b(field_146289_q, LegendsChatFormat.red + "Tier: " + Integer.toString(character.getTier()), field_147003_i+203+translationX+45, 
                        field_147009_r - this.field_146289_q.field_78288_b + 135+translationY, -1);
                GL11.glPopMatrix();
                
                // The displayed cost comes from AltarHelper.getCost, while the purchase packet
                // carries character.getCost().
                int cost = AltarHelper.getCost(character);
                
                field_146289_q.func_78276_b(LegendsChatFormat.red+"Cost: "+cost, field_147003_i+141+translationX, 
                		field_147009_r - this.field_146289_q.field_78288_b + 135+translationY, -1);

        		this.getFontRenderer().func_78264_a(unicode);
        	}
        	// The character list is drawn whether or not a character is selected.
        	characterList.drawScreen(mouseX, mouseY, partialTicks);
        }
    }
    
    /**
     * Scales pixel coordinates into texture space. With u 0, width 356 and texture width 356, u
     * runs from 0 to 1.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight){
        float uScale = 1f / textureWidth;
        float vScale = 1f / textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Picks the texture by view. The legacy view comes first, then characters, then stats,
        // then either info overlay.
        if(!getPopUp() && !viewCharacters)

            this.field_146297_k.func_110434_K().func_110577_a(legacyTexture);

        else if(viewCharacters)

            this.field_146297_k.func_110434_K().func_110577_a(mainTexture);

        else if(playerStats)

            this.field_146297_k.func_110434_K().func_110577_a(statsTexture);

        else if(powerInfo || legacyInfo)

        	this.field_146297_k.func_110434_K().func_110577_a(infoTexture);

        // Draws one textured quad, bottom-left first, winding the same way as drawBackground.
        tessellator.func_78382_b();
        tessellator.func_78374_a(x, y + height, 0, u * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y + height, 0, (u + width) * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y, 0, (u + width) * uScale, v * vScale);
        tessellator.func_78374_a(x, y, 0, u * uScale, v * vScale);
        tessellator.func_78381_a();
    }
    
    /**
     * Draws an entity on the screen looking toward the cursor.
     */
    public static void drawPlayerModel(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase entityLiving)
    {
        // Draws any living entity at a scale, turned toward a cursor offset. Its rotation fields
        // are saved beforehand and restored afterwards, so the live entity keeps its real
        // orientation.
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)posX, (float)posY, 50.0F);

        // Shrinks large players to fit by dividing the scale and moving them up. A size of 2 turns
        // scale 30 into 15 and shifts by 15 - 30 = -15. The compound division truncates to an int.
        if(PlayerHelper.getSize(player) > 1.0F){
            scale/= PlayerHelper.getSize(player);
            GL11.glTranslatef(0, scale - 30.0F, 0);
        }

        GL11.glScalef((float)(-scale), (float)scale, (float)scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        // The five rotation fields are overwritten below only for this draw, so they are saved
        // here.
        float savedBodyYaw = entityLiving.field_70761_aq;
        float savedYaw = entityLiving.field_70177_z;
        float savedPitch = entityLiving.field_70125_A;
        float savedPrevHeadYaw = entityLiving.field_70758_at;
        float savedHeadYaw = entityLiving.field_70759_as;
        // Turning 135 degrees, enabling the standard lighting and turning back fixes the light
        // direction independently of the model's facing.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // The cursor offset goes through atan, then a scale factor. mouseY 40 gives atan(1) of
        // about 0.785, which times 20 is about -15.7 of tilt.
        GL11.glRotatef(-((float)Math.atan((double)(mouseY / 40.0F))) * 20.0F, 1.0F, 0.0F, 0.0F);
        // mouseX 40 gives about 15.7 of body yaw, and the yaw below gets about 31.4 from the same
        // atan.
        entityLiving.field_70761_aq = (float)Math.atan((double)(mouseX / 40.0F)) * 20.0F; // renderYawOffset
        // Models flagged as custom keep their own yaw, and the head yaws below copy whichever yaw
        // results.
        if(!PlayerHelper.hasCustomModel(player)){
            entityLiving.field_70177_z = (float)Math.atan((double)(mouseX / 40.0F)) * 40.0F;
        }
        entityLiving.field_70125_A = -((float)Math.atan((double)(mouseY / 40.0F))) * 20.0F;
        entityLiving.field_70759_as = entityLiving.field_70177_z;
        entityLiving.field_70758_at = entityLiving.field_70177_z;
        // Lifts by the entity's own y offset so it sits at the same height as in-world rendering.
        GL11.glTranslatef(0.0F, entityLiving.field_70129_M, 0.0F);
        // Sets the render manager's viewer yaw to 180 for this draw.
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        RenderManager.field_78727_a.func_147940_a(entityLiving, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        // Restores the saved rotation fields in the reverse role order they were changed.
        entityLiving.field_70761_aq = savedBodyYaw;
        entityLiving.field_70177_z = savedYaw;
        entityLiving.field_70125_A = savedPitch;
        entityLiving.field_70758_at = savedPrevHeadYaw;
        entityLiving.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        // Turns off the item lighting and rescale-normal mode and disables texturing on the second
        // texture unit, then switches back to the default unit.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
    
    /**
     * Draws the stand dressed in the selected character's armour, and does nothing when no
     * character is selected. The spin adds 90 to 270 for a full 360-degree turn, so the stand
     * keeps its unrotated facing. widthScale is negated like the player model's scale to mirror
     * the x axis.
     */
    public void drawPlayerModel(int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity)
    {

    	LegendsCharacter character = tile.character;

    	float spin = 270.0F;
    	
    	if(character != null) {

    		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
    		GL11.glPushMatrix();
    		GL11.glTranslatef((float) x, (float) y + 1, 50.0F);
    		GL11.glScalef(-widthScale, heightScale, depthScale);
    		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
    		GL11.glRotatef(90 + spin, 0.0F, 1.0F, 0.0F);
    		float savedBodyYaw = entity.field_70761_aq;
    		float savedYaw = entity.field_70177_z;
    		float savedPitch = entity.field_70125_A;
    		float savedPrevHeadYaw = entity.field_70758_at;
    		float savedHeadYaw = entity.field_70759_as;
    		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
    		RenderHelper.func_74519_b();
    		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
    		RenderManager.field_78727_a.field_78735_i = 180.0F;
			// Equipment slots 4 down to 1 take helmet, chestplate, leggings and boots, each a new
			// stack from the character's items every frame.
			entity.func_70062_b(4, new ItemStack(character.getHelmet()));
			entity.func_70062_b(3, new ItemStack(character.getChestplate()));
			entity.func_70062_b(2, new ItemStack(character.getLeggings()));
			entity.func_70062_b(1, new ItemStack(character.getBoots()));
    		// Rendered with a partial-tick value of 0, so any interpolation uses previous-tick
    		// values.
    		RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0);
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
}
