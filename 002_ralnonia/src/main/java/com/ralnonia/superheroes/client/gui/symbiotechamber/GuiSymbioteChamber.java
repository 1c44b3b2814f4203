/*
 * Client-side screen for the symbiote chamber block. It shows a name-sorted list of symbiote
 * legacies, the powers of the chosen legacy and the player's class, rank, XP and ability slots,
 * and it turns button clicks into LegacyHelper, PlayerHelper and tile calls on the static player.
 * Choosing a legacy or power writes into the tile's legacy and power fields and, on a client
 * world, sends a packet to the server. Three views share one panel: the main view, a stats view
 * (playerStats) and a power info view (powerInfo), and getPopUp() folds those flags and the reset
 * confirmation into one test. That test decides which buttons func_73863_a and renderButtons
 * enable, which texture drawTexturedRect binds and which text func_146979_b writes.
 */
package com.ralnonia.superheroes.client.gui.symbiotechamber;

import com.ralnonia.legends.client.gui.GuiButtonGalactic;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedSymbioteLegacyPacketSuperHeroes;
import com.ralnonia.legends.packets.SetSelectedSymbiotePowerPacketSuperHeroes;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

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
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Forge's SideOnly(CLIENT) keeps this class out of a dedicated server, so nothing here may be
 * referenced from server-side code.
 */
@SideOnly(Side.CLIENT)
public class GuiSymbioteChamber extends GuiContainer
{

    /**
     * The three panel textures. drawTexturedRect binds mainTexture when no popup is up,
     * statsTexture in stats mode and infoTexture in info mode.
     */
    private static final ResourceLocation mainTexture = new ResourceLocation("sum", "textures/gui/symbiotechamber/main.png");
    private static final ResourceLocation statsTexture = new ResourceLocation("sum", "textures/gui/symbiotechamber/playerstats.png");
    private static final ResourceLocation infoTexture = new ResourceLocation("sum", "textures/gui/symbiotechamber/powerinfo.png");
    
    /**
     * Tiled across the whole screen by drawBackground, behind the panel.
     */
    private ResourceLocation background = new ResourceLocation("sum", "textures/gui/blackscreen.png");
    private TileEntitySymbioteChamber tile;
    /**
     * Static, so every instance and the static drawPlayerModel share it. Each constructor call
     * overwrites it, and the most recently opened chamber screen wins.
     */
    public static EntityPlayer player;
    
    /**
     * Mouse position minus a fixed offset, stored each frame by func_73863_a and read by
     * func_146976_a to turn the player model toward the cursor.
     */
    private float xSizeFloat;
    private float ySizeFloat;
    /**
     * The sorted copy of every symbiote legacy. List indices passed to selectLegacy and
     * legacySelected refer to this order.
     */
    private List<LegendsLegacy> legacies;
    private GuiSuperHeroesLegaciesSymbioteChamber legacyList;
    /**
     * Powers of the tile's current legacy. It stays null if the tile had no legacy when the lists
     * were built, so powerSelected must not be called before then.
     */
    private List<LegacyPower> powers;
    private GuiSuperHeroesPowersSymbioteChamber powersList;
    private GuiStatsListSymbioteChamber statsList;
    
    /**
     * Static so other classes can reach them. Their ids run from 0 to 20 in declaration order, and
     * func_146284_a dispatches on those ids.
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
    public static GuiButton mutateButton;
    
    /**
     * View flags. Both false means the main view. Button 17 sets playerStats, button 16 sets
     * powerInfo, and button 18 clears both.
     */
    public boolean playerStats = false;
    public boolean powerInfo = false;

    /**
     * Builds the container from the player's inventory and the tile, records the player and sets
     * the panel size to 356 by 216. func_146976_a centres that size on the screen.
     */
    public GuiSymbioteChamber(InventoryPlayer inventoryPlayer, TileEntitySymbioteChamber tileentity)
    {
        super(new ContainerSymbioteChamber(inventoryPlayer, tileentity));
        this.tile = tileentity;
        this.player = inventoryPlayer.field_70458_d;
        this.field_146999_f = 356;
        this.field_147000_g = 216;
        // The manager's collection is copied into a new list so that sorting it here does not
        // reorder the source.
        this.legacies = new ArrayList<LegendsLegacy>(LegacyManager.getAllSymbioteLegacies());
        // Sorts by getName() with String.compareTo, so the order is case-sensitive and every
        // upper-case initial sorts before every lower-case one.
        Collections.sort(this.legacies, new Comparator() {
	        public int compare(Object arg0, Object arg1) {
	        	return ((LegendsLegacy)arg0).getName().compareTo(((LegendsLegacy)arg1).getName());
	        }
	    });
    }
    
    /**
     * Runs each time the screen is (re)initialised. It resets the view to main, rebuilds the lists
     * and recreates every button, which discards any earlier button state.
     */
    public void func_73866_w_()
    {
        super.func_73866_w_();
        
        // Clearing both flags means a resize or reopen always lands on the main view, never inside
        // stats or info.
        this.playerStats = false;
        this.powerInfo = false;

        // Width of the widest formatted legacy name plus 10, capped at 150. For example, names of
        // 60 and 170 pixels give 150.
        int listWidth = 0;
        for (LegendsLegacy legacy : this.legacies)
        	listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LegendsHelper.formatLegacy(legacy)) + 10);
        listWidth = Math.min(listWidth, 150);
        
        ((TileEntitySymbioteChamber)this.tile).legacy = LegacyRegistry.symbiote;
        // Position and size are relative to the panel: x = 356/2 + 124 = 302 and y = 216 - 271 =
        // -55, with height argument 105.
        this.legacyList = new GuiSuperHeroesLegaciesSymbioteChamber(this, legacies, field_146999_f/2 + 124, field_147000_g - 271, 105);
        // The null check only matters if LegacyRegistry.symbiote is null. In that case powers and
        // powersList stay unset and func_146976_a skips drawing powers.
        if (((TileEntitySymbioteChamber)this.tile).legacy != null)
        {
        	this.powers = new ArrayList<LegacyPower>(((TileEntitySymbioteChamber)this.tile).legacy.getPowers());
	        // Placed at x = 178 - 184 = -6, y = 216 - 62 = 154. Here the list is given
	        // LegacyRegistry.symbiote, while selectLegacy passes the tile's chosen legacy.
	        this.powersList = new GuiSuperHeroesPowersSymbioteChamber(this, powers, field_146999_f/2 - 184, field_147000_g - 62, 127, LegacyRegistry.symbiote, this.player);
        }
        // The stats list sits at x = 356 - 310 = 46, y = 216 - 192 = 24 and is drawn only in stats
        // mode.
        this.statsList = new GuiStatsListSymbioteChamber(this, player, field_146999_f - 310, field_147000_g - 192, 174);
        
        // Buttons are placed relative to the centre of the screen size field_146294_l by
        // field_146295_m, not the panel origin. Their first argument is the id that func_146284_a
        // switches on.
        this.commitButton = new GuiLegendsButton(0, field_146294_l / 2 - 189, field_146295_m / 2 - 10, new ResourceLocation("legends:textures/gui/button_13.png"), 36, 13, "Eject");
		this.resetButton = new GuiLegendsButton(1, field_146294_l / 2 - 137, field_146295_m / 2 - 10, new ResourceLocation("legends:textures/gui/button_13.png"), 36, 13, "Reset");
		this.resetConfirmButton = new GuiOptionButton(2, field_146294_l / 2 - 45, field_146295_m / 2 - 14, 45, 20, "Yes");
		this.resetDenyButton = new GuiButton(3, field_146294_l / 2, field_146295_m / 2 - 14, 45, 20, "No");
		// Learn and Learned share one spot, as do Rank Up and Max. func_73863_a sets the
		// field_146125_m flag of exactly one of each pair every frame.
		this.learnButton = new GuiButton(4, field_146294_l / 2 + 89, field_146295_m / 2 + 27, 48, 20, "Learn");
		this.learnedButton = new GuiButton(5, field_146294_l / 2 + 89, field_146295_m / 2 + 27, 48, 20, "Learned");
		// Ids 6 to 13 stand for ability slots 1 to 8. The labels "6", "7" and "8" belong to the
		// slots the stats view calls Equip, Utility and Special.
		this.setToAbility1Button = new GuiButton(6, field_146294_l / 2 - 12, field_146295_m / 2 + 78, 23, 20, "1");
		this.setToAbility2Button = new GuiButton(7, field_146294_l / 2 + 12, field_146295_m / 2 + 78, 20, 20, "2");
		this.setToAbility3Button = new GuiButton(8, field_146294_l / 2 + 34, field_146295_m / 2 + 78, 20, 20, "3");
		this.setToAbility4Button = new GuiButton(9, field_146294_l / 2 + 56, field_146295_m / 2 + 78, 20, 20, "4");
		this.setToAbility5Button = new GuiButton(10, field_146294_l / 2 + 78, field_146295_m / 2 + 78, 20, 20, "5");
		this.setToAbilityEquipButton = new GuiButton(11, field_146294_l / 2 + 100, field_146295_m / 2 + 78, 20, 20, "6");
		this.setToAbilityUtilityButton = new GuiButton(12, field_146294_l / 2 + 122, field_146295_m / 2 + 78, 20, 20, "7");
		this.setToAbilitySpecialButton = new GuiButton(13, field_146294_l / 2 + 144, field_146295_m / 2 + 78, 23, 20, "8");
		this.upgradeButton = new GuiLegendsButton(14, field_146294_l / 2 - 121, field_146295_m / 2 - 39, new ResourceLocation("legends:textures/gui/button_17.png"), 48, 17, "Rank Up");
		this.maxRankButton = new GuiLegendsButton(15, field_146294_l / 2 - 121, field_146295_m / 2 - 39, new ResourceLocation("legends:textures/gui/button_17.png"), 48, 17, "Max");
		this.infoButton = new GuiButton(16, field_146294_l / 2 + 138, field_146295_m / 2 + 27, 28, 20, "Info");
		this.statsButton = new GuiLegendsButton(17, field_146294_l / 2 - 103, field_146295_m / 2 - 154, new ResourceLocation("legends:textures/gui/button_17.png"), 30, 17, "Stats");
		this.backButton = new GuiButtonGalactic(18, field_146294_l / 2 - 216, field_146295_m / 2 + 8, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Back");
		this.abilityResetButton = new GuiButton(19, field_146294_l / 2 + 134, field_146295_m / 2 + 55, 32, 15, "Reset");
		this.mutateButton = new GuiLegendsButton(20, field_146294_l / 2 - 163, field_146295_m / 2 + 11, new ResourceLocation("legends:textures/gui/button_13.png"), 36, 13, "Mutate");
        // These five start with field_146125_m false. The reset pair stays that way until button 1
        // is clicked, and the back button until stats or info mode is entered.
        this.resetConfirmButton.field_146125_m = false;
        this.resetDenyButton.field_146125_m = false;
        this.learnedButton.field_146125_m = false;
        this.maxRankButton.field_146125_m = false;
        this.backButton.field_146125_m = false;
        
        // Each button must be in field_146292_n to be drawn and clicked. All 21 are added, and
        // visibility is controlled only through field_146125_m.
        this.field_146292_n.add(this.commitButton);
        this.field_146292_n.add(this.resetButton);
        this.field_146292_n.add(this.resetConfirmButton);
        this.field_146292_n.add(this.resetDenyButton);
        this.field_146292_n.add(this.learnButton);
        this.field_146292_n.add(this.learnedButton);
        this.field_146292_n.add(this.setToAbility1Button);
        this.field_146292_n.add(this.setToAbility2Button);
        this.field_146292_n.add(this.setToAbility3Button);
        this.field_146292_n.add(this.setToAbility4Button);
        this.field_146292_n.add(this.setToAbility5Button);
        this.field_146292_n.add(this.setToAbilityEquipButton);
        this.field_146292_n.add(this.setToAbilityUtilityButton);
        this.field_146292_n.add(this.setToAbilitySpecialButton);
        this.field_146292_n.add(this.upgradeButton);
        this.field_146292_n.add(this.maxRankButton);
        this.field_146292_n.add(this.infoButton);
        this.field_146292_n.add(this.statsButton);
        this.field_146292_n.add(this.backButton);
        this.field_146292_n.add(this.abilityResetButton);
        this.field_146292_n.add(this.mutateButton);
        
        // Syncs the eight slot buttons and the ability reset button with the player's current key
        // assignments straight after they are built.
        this.renderButtons();
    }
    
    /**
     * Gives the list classes and the truncation code below access to this screen's font renderer.
     */
    public FontRenderer getFontRenderer()
    {
    	return this.field_146289_q;
    }
    
    /**
     * Selects the legacy at the index in the sorted list. Any index outside 0..size-1, such as -1,
     * clears the tile's legacy instead of throwing.
     */
    public void selectLegacy(int index)
    {
    	LegendsLegacy prevLegacy = ((TileEntitySymbioteChamber)this.tile).legacy;

        if ((index >= 0) && (index < this.legacies.size())) {
        	((TileEntitySymbioteChamber)this.tile).legacy = (LegendsLegacy)this.legacies.get(index);
        }
        else {
        	((TileEntitySymbioteChamber)this.tile).legacy = null;
        }

        // A packet is sent only when the selection actually changed, the new legacy is non-null
        // and the tile's world has field_72995_K set. Clicking the same entry again or deselecting
        // sends nothing.
        if ((prevLegacy != ((TileEntitySymbioteChamber)this.tile).legacy) && (((TileEntitySymbioteChamber)this.tile).legacy != null) &&
        	(this.tile.func_145831_w().field_72995_K)) {
	          // The tile's coordinates and the legacy's name are sent, so the server can look up
	          // the same chamber and legacy.
	          PacketsHandler.NETWORK.sendToServer(new SetSelectedSymbioteLegacyPacketSuperHeroes(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, ((TileEntitySymbioteChamber)this.tile).legacy.getName()));
        }

        // On deselection the old powers list is kept rather than cleared. When a legacy is chosen,
        // both the powers copy and the list widget are rebuilt from it.
        if (((TileEntitySymbioteChamber)this.tile).legacy != null) {
        	this.powers = new ArrayList<LegacyPower>(((TileEntitySymbioteChamber)this.tile).legacy.getPowers());
	        this.powersList = new GuiSuperHeroesPowersSymbioteChamber(this, this.powers, field_146999_f/2 - 184, field_147000_g - 62, 127, ((TileEntitySymbioteChamber)this.tile).legacy, this.player);
        }
    }
    
    /**
     * Compares by identity with the tile's legacy. The index must be valid or List.get throws.
     */
    public boolean legacySelected(int index)
    {
    	return this.legacies.get(index) == ((TileEntitySymbioteChamber)this.tile).legacy;
    }
    
    /**
     * Selects the power at the index in the current powers list, or clears it when the index is
     * out of range. Unlike selectLegacy, a change to null also sends a packet.
     */
    public void selectPower(int index)
    {
    	LegacyPower prevPower = ((TileEntitySymbioteChamber)this.tile).power;
    	
    	if ((index >= 0) && (index < this.powers.size())) {
			((TileEntitySymbioteChamber)this.tile).power = (LegacyPower)this.powers.get(index);
 		}
        else {
        	((TileEntitySymbioteChamber)this.tile).power = null;
        }

        // Sent only on change and only when the tile's world has field_72995_K set. The packet
        // carries the power object itself, which may be null.
        if ((prevPower != ((TileEntitySymbioteChamber)this.tile).power) &&
        	(this.tile.func_145831_w().field_72995_K)) {
        	PacketsHandler.NETWORK.sendToServer(new SetSelectedSymbiotePowerPacketSuperHeroes(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, ((TileEntitySymbioteChamber)this.tile).power));
        }
    }
    
    /**
     * Identity test against the tile's selected power. It requires powers to be built and the
     * index to be in range.
     */
    public boolean powerSelected(int index)
    {
    	return this.powers.get(index) == ((TileEntitySymbioteChamber)this.tile).power;
    }
    
    /**
     * Handles every button click by id, changing player state through LegacyHelper and
     * PlayerHelper or switching views, then resyncs the slot buttons.
     */
    protected void func_146284_a(GuiButton button)
    {
    	// Eject (id 0) needs a non-empty symbiote type that MorphHelper recognises. Only then is
    	// the player's current class checked.
    	if (button.field_146127_k == 0) {
			if ((((TileEntitySymbioteChamber)this.tile).symbioteType == null) || (((TileEntitySymbioteChamber) this.tile).symbioteType.equals("")) || (!MorphHelper.getSymbioteTypes().contains(((TileEntitySymbioteChamber)this.tile).symbioteType))) {
				LegacyHelper.sendErrorMessage(this.player, "No symbiote deposited.");
      		}
	        else if ((LegacyHelper.isActive(this.player)) && (LegacyHelper.getLegacyClass(this.player) == LegacyRegistry.webcrawler)) {
	        	LegacyHelper.resetClass(this.player);
				LegacyHelper.setClass(LegacyRegistry.symbiote, this.player);
				PlayerHelper.setSymbioteType(this.player, "venom");
				LegacyHelper.sendMessage(this.player, "Symbiote ejected...but something is different about this one.");
             	this.tile.setSymbiote("");
      		}
	        else if (LegacyHelper.getLegacyClass(this.player) == null) {
				LegacyHelper.setClass(LegacyRegistry.symbiote, this.player);
				PlayerHelper.setSymbioteType(this.player, ((TileEntitySymbioteChamber)this.tile).symbioteType);
				LegacyHelper.sendMessage(this.player, "Symbiote ejected.");
             	this.tile.setSymbiote("");
      		}
	        else {
				LegacyHelper.sendErrorMessage(this.player, "You already have a legacy. Can't bond with symbiote.");
      		}
    	}
    	else if (button.field_146127_k == 1) {
        	this.resetConfirmButton.field_146125_m = true;
        	this.resetDenyButton.field_146125_m = true;
    	}
    	else if (button.field_146127_k == 2) {
        	this.resetConfirmButton.field_146125_m = false;
        	this.resetDenyButton.field_146125_m = false;
        	LegacyHelper.resetClass(this.player);
    	}
    	else if (button.field_146127_k == 3) {
        	this.resetConfirmButton.field_146125_m = false;
        	this.resetDenyButton.field_146125_m = false;
    	}
    	else if (button.field_146127_k == 4) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.canBeLearned(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
	        	LegacyHelper.learnPower(this.player, ((TileEntitySymbioteChamber)this.tile).power);
        	}
        	else {
	        	LegacyHelper.sendAppropriateError(this.player, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if (button.field_146127_k == 6) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
        		LegacyHelper.setAbility(this.player, 1, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if (button.field_146127_k == 7) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
        		LegacyHelper.setAbility(this.player, 2, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if (button.field_146127_k == 8) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
        		LegacyHelper.setAbility(this.player, 3, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if (button.field_146127_k == 9) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
        		LegacyHelper.setAbility(this.player, 4, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if (button.field_146127_k == 10) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
        		LegacyHelper.setAbility(this.player, 5, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if (button.field_146127_k == 11) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
        		LegacyHelper.setAbility(this.player, 6, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if (button.field_146127_k == 12) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
        		LegacyHelper.setAbility(this.player, 7, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if (button.field_146127_k == 13) {
        	if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
        		LegacyHelper.setAbility(this.player, 8, ((TileEntitySymbioteChamber)this.tile).power);
        	}
    	}
    	else if ((button.field_146127_k == 14) || (button.field_146127_k == 15)) {
			LegacyHelper.rankUpSymbiote(this.player);
    	}
		else if (button.field_146127_k == 16) {
        	if (((TileEntitySymbioteChamber)this.tile).power != null) {
        		this.powerInfo = true;
        	}
        	else {
        		LegacyHelper.sendErrorMessage(this.player, "Power not selected.");
        	}
    	}
		else if (button.field_146127_k == 17) {
    		this.playerStats = true;
    	}
		else if (button.field_146127_k == 18) {
    		this.playerStats = false;
    		this.powerInfo = false;
    	}
		else if (button.field_146127_k == 19) {
			LegacyHelper.clearAbilities(this.player);
		}
		else if (button.field_146127_k == 20) {
			if (MorphHelper.getSymbioteTypes().contains(((TileEntitySymbioteChamber)this.tile).symbioteType))
			{
				if (this.tile.getSymbiote().equals("black")) this.tile.setSymbiote("green");
				else if (this.tile.getSymbiote().equals("green")) this.tile.setSymbiote("orange");
				else if (this.tile.getSymbiote().equals("orange")) this.tile.setSymbiote("red");
				else if (this.tile.getSymbiote().equals("red")) this.tile.setSymbiote("white");
				else if (this.tile.getSymbiote().equals("white")) this.tile.setSymbiote("purple");
				else if (this.tile.getSymbiote().equals("purple")) this.tile.setSymbiote("black");
				this.player.func_71053_j();
			}
			else
			{
				LegacyHelper.sendErrorMessage(this.player, "No subject to mutate.");
			}				
		}
		// Runs after every click, so the slot buttons follow new popups, key assignments and
		// cleared abilities at once. The screen has no other call to renderButtons besides init.
		renderButtons();
    }
    
    /**
     * True while the reset confirmation is showing or in stats or info mode. The null check covers
     * calls made before func_73866_w_ has created the buttons.
     */
    private boolean getPopUp()
    {
    	return ((this.resetConfirmButton != null) && (this.resetConfirmButton.field_146125_m)) || (this.playerStats) || (this.powerInfo);
    }
    
    /**
     * Draws the tiled backdrop first so the panel and buttons appear over it. It then syncs most
     * button flags every frame from the player's state and the current view.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	this.drawBackground();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
        // Stored after super.func_73863_a has already drawn the background layer, so the model in
        // func_146976_a faces the mouse position from the previous frame.
        this.xSizeFloat = (mouseX - 30.0F);
        this.ySizeFloat = (mouseY - 40.0F);

        // Main view: the learn pair and the rank pair each show one member, and Eject, Reset,
        // Mutate, Info and Stats are shown again after any popup.
        if (!getPopUp()) {
	        // Learned is shown when the selected power is already learned, and Learn in every
	        // other case, including when no power is selected.
	        if ((((TileEntitySymbioteChamber)this.tile).power != null) && (LegacyHelper.hasLearnedPower(this.player, ((TileEntitySymbioteChamber)this.tile).power))) {
	        	this.learnedButton.field_146125_m = true;
	        	this.learnButton.field_146125_m = false;
	        }
	        else {
	        	if (this.learnedButton != null) {
	        		this.learnedButton.field_146125_m = false;
	        	}
	        	if (this.learnButton != null) {
	        		this.learnButton.field_146125_m = true;
	        	}
	        }
	        
	        // Max replaces Rank Up once the rank reaches the class's getRanks(). For example, rank
	        // 5 of 5 shows Max, and rank 4 shows Rank Up.
	        if ((LegacyHelper.getLegacyClass(this.player) != null) && (LegacyHelper.getRank(this.player) >= LegacyHelper.getLegacyClass(this.player).getRanks())) {
	        	this.maxRankButton.field_146125_m = true;
	        	this.upgradeButton.field_146125_m = false;
	        }
	        else {
	        	if (this.maxRankButton != null)
	        		this.maxRankButton.field_146125_m = false;
	        	if (this.upgradeButton != null)
	        		this.upgradeButton.field_146125_m = true;
	        }
	        
	        if ((this.commitButton != null) && (!this.commitButton.field_146125_m)) {
	        	this.commitButton.field_146125_m = true;
	        }
	        if ((this.resetButton != null) && (!this.resetButton.field_146125_m)) {
	        	this.resetButton.field_146125_m = true;
	        }
	        if ((this.mutateButton != null) && (!this.mutateButton.field_146125_m)) {
	        	this.mutateButton.field_146125_m = true;
	        }
	        if ((this.infoButton != null) && (!this.infoButton.field_146125_m)) {
	        	this.infoButton.field_146125_m = true;
	        }
	        if ((this.statsButton != null) && (!this.statsButton.field_146125_m)) {
	        	this.statsButton.field_146125_m = true;
	        }
        }
		else {
        	if ((this.learnButton.field_146125_m)) {
        		this.learnButton.field_146125_m = false;
        	}
        	if ((this.learnedButton.field_146125_m)) {
        		this.learnedButton.field_146125_m = false;
        	}
        	if ((this.upgradeButton.field_146125_m)) {
        		this.upgradeButton.field_146125_m = false;
        	}
	        if ((this.maxRankButton.field_146125_m)) {
	        	this.learnedButton.field_146125_m = false;
	        }
	        if ((this.commitButton.field_146125_m)) {
	        	this.commitButton.field_146125_m = false;
	        }
	        if ((this.resetButton.field_146125_m)) {
	        	this.resetButton.field_146125_m = false;
	        }
	        if ((this.mutateButton.field_146125_m)) {
	        	this.mutateButton.field_146125_m = false;
	        }
	        if ((this.infoButton.field_146125_m)) {
	        	this.infoButton.field_146125_m = false;
	        }
	        if ((this.statsButton.field_146125_m)) {
	        	this.statsButton.field_146125_m = false;
	        }
        }
		
		// Back shows only in stats or info mode, not for the reset confirmation, which is closed
		// with its own Yes and No.
		if (this.playerStats || this.powerInfo) {
			if (this.backButton.field_146125_m != true) {
	    		this.backButton.field_146125_m = true;
			}
		}
		else if ((!this.playerStats && !this.powerInfo) && (this.backButton != null && this.backButton.field_146125_m == true)) {
			this.backButton.field_146125_m = false;
		}
    }
    
    /**
     * Each slot button is enabled exactly when its key is free and no popup is up, checked slot by
     * slot. Ability reset follows only the popup state, and Max is switched off during a popup.
     * For example, if slot 3 is taken, button "3" is disabled even in the main view.
     */
    private void renderButtons() {
        if ((!LegacyHelper.isKeyFree(this.player, 1)) || (getPopUp())) {
	        if (this.setToAbility1Button.field_146125_m) {
	        	this.setToAbility1Button.field_146125_m = false;
	        }
        }
        if ((LegacyHelper.isKeyFree(this.player, 1)) && (!getPopUp())) {
	        if (!this.setToAbility1Button.field_146125_m) {
	        	this.setToAbility1Button.field_146125_m = true;
	        }
        }
        
        if ((!LegacyHelper.isKeyFree(this.player, 2)) || (getPopUp())) {
	        if (this.setToAbility2Button.field_146125_m) {
	        	this.setToAbility2Button.field_146125_m = false;
	        }
        }
        if ((LegacyHelper.isKeyFree(this.player, 2)) && (!getPopUp())) {
	        if (!this.setToAbility2Button.field_146125_m) {
	        	this.setToAbility2Button.field_146125_m = true;
	        }
        }
        
        if ((!LegacyHelper.isKeyFree(this.player, 3)) || (getPopUp())) {
	        if (this.setToAbility3Button.field_146125_m) {
	        	this.setToAbility3Button.field_146125_m = false;
	        }
        }
        if ((LegacyHelper.isKeyFree(this.player, 3)) && (!getPopUp())) {
	        if (!this.setToAbility3Button.field_146125_m) {
	        	this.setToAbility3Button.field_146125_m = true;
	        }
        }
        
        if ((!LegacyHelper.isKeyFree(this.player, 4)) || (getPopUp())) {
	        if (this.setToAbility4Button.field_146125_m) {
	        	this.setToAbility4Button.field_146125_m = false;
	        }
        }
        if ((LegacyHelper.isKeyFree(this.player, 4)) && (!getPopUp())) {
	        if (!this.setToAbility4Button.field_146125_m) {
	        	this.setToAbility4Button.field_146125_m = true;
	        }
        }
        
        if ((!LegacyHelper.isKeyFree(this.player, 5)) || (getPopUp())) {
	        if (this.setToAbility5Button.field_146125_m) {
	        	this.setToAbility5Button.field_146125_m = false;
	        }
        }
        if ((LegacyHelper.isKeyFree(this.player, 5)) && (!getPopUp())) {
	        if (!this.setToAbility5Button.field_146125_m) {
	        	this.setToAbility5Button.field_146125_m = true;
	        }
        }
        
        if ((!LegacyHelper.isKeyFree(this.player, 6)) || (getPopUp())) {
	        if (this.setToAbilityEquipButton.field_146125_m) {
	        	this.setToAbilityEquipButton.field_146125_m = false;
	        }
        }
        if ((LegacyHelper.isKeyFree(this.player, 6)) && (!getPopUp())) {
	        if (!this.setToAbilityEquipButton.field_146125_m) {
	        	this.setToAbilityEquipButton.field_146125_m = true;
	        }
        }
        
        if ((!LegacyHelper.isKeyFree(this.player, 7)) || (getPopUp())) {
	        if (this.setToAbilityUtilityButton.field_146125_m) {
	        	this.setToAbilityUtilityButton.field_146125_m = false;
	        }
        }
        if ((LegacyHelper.isKeyFree(this.player, 7)) && (!getPopUp())) {
	        if (!this.setToAbilityUtilityButton.field_146125_m) {
	        	this.setToAbilityUtilityButton.field_146125_m = true;
	        }
        }
        
        if ((!LegacyHelper.isKeyFree(this.player, 8)) || (getPopUp())) {
	        if (this.setToAbilitySpecialButton.field_146125_m) {
	        	this.setToAbilitySpecialButton.field_146125_m = false;
	        }
        }
        if ((LegacyHelper.isKeyFree(this.player, 8)) && (!getPopUp())) {
	        if (!this.setToAbilitySpecialButton.field_146125_m) {
	        	this.setToAbilitySpecialButton.field_146125_m = true;
	        }
        }
        
        if ((getPopUp()) && (this.abilityResetButton.field_146125_m)) {
        	this.abilityResetButton.field_146125_m = false;
        }
        if ((!getPopUp()) && (!this.abilityResetButton.field_146125_m)) {
        	this.abilityResetButton.field_146125_m = true;
        }
        
    	if ((getPopUp()) && (this.maxRankButton.field_146125_m)) {
    		this.maxRankButton.field_146125_m = false;
    	}
    }
    
    /**
     * Covers the whole screen with one quad of the background texture. Texture coordinates are
     * pixels divided by 200, so the image repeats every 200 pixels: a 427-pixel width reaches u =
     * 2.135.
     */
    public void drawBackground()
    {
    Tessellator tessellator = Tessellator.field_78398_a;
    this.field_146297_k.func_110434_K().func_110577_a(background);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    float tiling = 200.0F;
    tessellator.func_78382_b();
    tessellator.func_78378_d(-1);
    // The v coordinates run from 1 to height/200 + 1, which shifts the tiling by one full repeat
    // without changing how it looks.
    tessellator.func_78374_a(0.0D, this.field_146295_m, 0.0D, 0.0D, this.field_146295_m / tiling + 1.0F);
    tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0.0D, this.field_146294_l / tiling, this.field_146295_m / tiling + 1.0F);
    tessellator.func_78374_a(this.field_146294_l, 0.0D, 0.0D, this.field_146294_l / tiling, 1.0D);
    tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1.0D);
    tessellator.func_78381_a();
  }

    
    /**
     * Draws the text layer with coordinates relative to the panel's top-left corner. Main-view
     * text appears only when no popup is up, and the stats and info texts are chosen by their
     * flags.
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	if (!getPopUp()) {
	        // Uses the tile's custom name as given, or else translates the inventory name key
	        // through I18n.
	        String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
	        this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 5, 8, 4210752);
	        this.field_146289_q.func_78276_b("Name: ", this.field_146999_f / 2 - 57 - 105, 28, -1);
	        String formatName = player.getDisplayName();
	        // Shortens the name to fit 80 pixels. It is first trimmed to 80 minus the width of
	        // "...", and "..." is appended only if the trim removed something. A 95-pixel name
	        // therefore ends no wider than 80 pixels, and a 60-pixel name is unchanged.
	        String trimmedName = getFontRenderer().func_78269_a(formatName, 80 - getFontRenderer().func_78256_a("..."));
	        if (getFontRenderer().func_78256_a(formatName) > getFontRenderer().func_78256_a(trimmedName)) { trimmedName = trimmedName + "..."; }
	        this.field_146289_q.func_78276_b(trimmedName, this.field_146999_f / 2 - 57 - 75, 28, -1);
	        this.field_146289_q.func_78276_b("Legacy Powers", this.field_146999_f / 2 - 57 + 67, 28, -1);
	        this.field_146289_q.func_78276_b("Rank", this.field_146999_f / 2 - 57 + 169, 28, -1);
	        this.field_146289_q.func_78276_b("XP", this.field_146999_f / 2 - 57 + 205, 28, -1);
	        this.field_146289_q.func_78276_b("Class: " + (LegacyHelper.hasLegacy(this.player) ? LegacyHelper.getLegacyClass(this.player).getDisplayName() : "None"), this.field_146999_f / 2 - 57 - 105, 124, -1);
	        // Rank 0 prints only "Rank: " with nothing after it.
	        this.field_146289_q.func_78276_b("Rank: " + (LegacyHelper.getRank(this.player) != 0 ? Integer.valueOf(LegacyHelper.getRank(this.player)) : ""), this.field_146999_f / 2 - 57 - 105, 143, -1);
	        this.field_146289_q.func_78276_b("Assign To Ability", this.field_146999_f / 2 - 57 + 94, 167, -1);
	        this.field_146289_q.func_78276_b("Type: ", this.field_146999_f / 2 - 57 + 47, 136, -1);
	        if (((TileEntitySymbioteChamber)this.tile).power != null) {
	        	// Maps the selected power's type to a label. Any type other than the four listed
	        	// prints nothing.
	        	this.field_146289_q.func_78276_b(((TileEntitySymbioteChamber)this.tile).power.getType() == PowerType.passive ? "Passive" : (((TileEntitySymbioteChamber)this.tile).power.getType() == PowerType.assignable ? "Assignable" : (((TileEntitySymbioteChamber)this.tile).power.getType() == PowerType.special ? "Special" :(((TileEntitySymbioteChamber)this.tile).power.getType() == PowerType.customizable ? "Customizable" : ""))), this.field_146999_f / 2 - 57 + 77, 136, -1);	 
	        }
	        
	        // The same truncation as the name, with a 98-pixel budget, applied to the player's
	        // field_71068_ca value.
	        String formatXP = "Current XP: " + this.player.field_71068_ca;
	        String trimmedXP = getFontRenderer().func_78269_a(formatXP, 98 - getFontRenderer().func_78256_a("..."));
	        if (getFontRenderer().func_78256_a(formatXP) > getFontRenderer().func_78256_a(trimmedXP)) { trimmedXP = trimmedXP + "..."; }
	        this.field_146289_q.func_78276_b(trimmedXP, this.field_146999_f / 2 - 57 + 47, 147, -1);
	
	        // Halves the scale, so the coordinates below are in doubled units. For example, y =
	        // 362 lands at 181 panel pixels. The push and pop keep the scale from leaking into
	        // later text.
	        GL11.glPushMatrix();
	        GL11.glScalef(0.5F, 0.5F, 0.0F);
	
	        // A slot label turns green when the slot holds an ability and is underlined when it
	        // holds the selected power. With no power selected, empty slots also compare equal
	        // (both null) and are underlined.
	        this.field_146289_q.func_78276_b((LegacyHelper.getAbility(this.player, 1) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(this.player, 1) == ((TileEntitySymbioteChamber)this.tile).power ? LegendsChatFormat.underline : "") + "Ability 1", this.field_146999_f / 2 - 57 + 214, 362, -1);
	        this.field_146289_q.func_78276_b((LegacyHelper.getAbility(this.player, 2) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(this.player, 2) == ((TileEntitySymbioteChamber)this.tile).power ? LegendsChatFormat.underline : "") + "Ability 2", this.field_146999_f / 2 - 57 + 260, 362, -1);
	        this.field_146289_q.func_78276_b((LegacyHelper.getAbility(this.player, 3) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(this.player, 3) == ((TileEntitySymbioteChamber)this.tile).power ? LegendsChatFormat.underline : "") + "Ability 3", this.field_146999_f / 2 - 57 + 304, 362, -1);
	        this.field_146289_q.func_78276_b((LegacyHelper.getAbility(this.player, 4) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(this.player, 4) == ((TileEntitySymbioteChamber)this.tile).power ? LegendsChatFormat.underline : "") + "Ability 4", this.field_146999_f / 2 - 57 + 348, 362, -1);
	        this.field_146289_q.func_78276_b((LegacyHelper.getAbility(this.player, 5) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(this.player, 5) == ((TileEntitySymbioteChamber)this.tile).power ? LegendsChatFormat.underline : "") + "Ability 5", this.field_146999_f / 2 - 57 + 392, 362, -1);
	        this.field_146289_q.func_78276_b((LegacyHelper.getAbility(this.player, 6) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(this.player, 6) == ((TileEntitySymbioteChamber)this.tile).power ? LegendsChatFormat.underline : "") + "Equip", this.field_146999_f / 2 - 57 + 442, 362, -1);
	        this.field_146289_q.func_78276_b((LegacyHelper.getAbility(this.player, 7) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(this.player, 7) == ((TileEntitySymbioteChamber)this.tile).power ? LegendsChatFormat.underline : "") + "Utility", this.field_146999_f / 2 - 57 + 486, 362, -1);
	        this.field_146289_q.func_78276_b((LegacyHelper.getAbility(this.player, 8) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(this.player, 8) == ((TileEntitySymbioteChamber)this.tile).power ? LegendsChatFormat.underline : "") + "Special", this.field_146999_f / 2 - 57 + 528, 362, -1);
	
	        // "Taken" is written under each slot whose key is not free, matching the slot buttons
	        // that renderButtons disables.
	        if (!LegacyHelper.isKeyFree(this.player, 1)) {
	        	this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 216, 385, -1);
	        }
	        if (!LegacyHelper.isKeyFree(this.player, 2)) {
	        	this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 262, 385, -1);
	        }
	        if (!LegacyHelper.isKeyFree(this.player, 3)) {
	        	this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 306, 385, -1);
	        }
	        if (!LegacyHelper.isKeyFree(this.player, 4)) {
	        	this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 350, 385, -1);
	        }
	        if (!LegacyHelper.isKeyFree(this.player, 5)) {
	        	this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 394, 385, -1);
	        }
	        if (!LegacyHelper.isKeyFree(this.player, 6)) {
	        	this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 438, 385, -1);
	        }
	        if (!LegacyHelper.isKeyFree(this.player, 7)) {
	        	this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 482, 385, -1);
	        }
	        if (!LegacyHelper.isKeyFree(this.player, 8)) {
	        	this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 528, 385, -1);
	        }
	        
	        GL11.glPopMatrix();
    	}
    	
        // The confirmation text is drawn whenever its Yes button is enabled, independent of the
        // other views, and is centred roughly on the panel.
        if ((this.resetConfirmButton != null) && (this.resetConfirmButton.field_146125_m)) {
        	func_73731_b(this.field_146289_q, "Are you sure you want to reset your class?", this.field_146999_f / 2 - 110, this.field_147000_g / 2 - 30 - this.field_146289_q.field_78288_b, -1);
        	func_73731_b(this.field_146289_q, "-All progression will be lost-", this.field_146999_f / 2 - 70, this.field_147000_g / 2 - 20 - this.field_146289_q.field_78288_b, -1);
        }
        
        // The stats view lists name, class, rank, the XP still needed and the name of the ability
        // in each of the eight slots.
        if (this.playerStats && player != null) {
	        String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
	        this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - 57, 8, 4210752);
	        this.field_146289_q.func_78276_b("Name: " + this.player.getDisplayName(), this.field_146999_f / 2 - 57 - 105, 28, -1);
	        this.field_146289_q.func_78276_b("Ability", this.field_146999_f / 2 - 57 + 56, 28, -1);
	        this.field_146289_q.func_78276_b("Description", this.field_146999_f / 2 - 57 + 132, 28, -1);
	        this.field_146289_q.func_78276_b("Class: " + (LegacyHelper.hasLegacy(this.player) ? LegacyHelper.getLegacyClass(this.player).getDisplayName() : "None"), this.field_146999_f / 2 - 57 - 105, 124, -1);
	        this.field_146289_q.func_78276_b("Rank: " + (LegacyHelper.getRank(this.player) != 0 ? Integer.valueOf(LegacyHelper.getRank(this.player)) : ""), this.field_146999_f / 2 - 57 - 105, 143, -1);
	        if (LegacyHelper.hasLegacy(this.player)) {
	        	// The XP still needed is the next rank's cost minus field_71068_ca, or 0 once the
	        	// player has at least that much. With a cost of 30, 12 gives 18, and 40 gives 0.
	        	this.field_146289_q.func_78276_b("XP To Rank Up: " + (LegacyHelper.getLegacyClass(this.player).getRankupCost(LegacyHelper.getRank(this.player) + 1) >= this.player.field_71068_ca ? LegacyHelper.getLegacyClass(this.player).getRankupCost(LegacyHelper.getRank(this.player) + 1) - this.player.field_71068_ca : 0), this.field_146999_f / 2 - 57 - 105, 162, -1);
	        }
	        else {
	        	this.field_146289_q.func_78276_b("XP To Rank Up: ", this.field_146999_f / 2 - 57 - 105, 162, -1);
	        }
	        
	        // The class passed to getTotalClassXP may be null when the player has no class. The
	        // text is trimmed to 94 pixels in the same way as above.
	        String formatXP = "Class XP: " + LegacyHelper.getTotalClassXP(LegacyHelper.getLegacyClass(this.player));
	        String trimmedXP = getFontRenderer().func_78269_a(formatXP, 94 - getFontRenderer().func_78256_a("..."));
	        if (getFontRenderer().func_78256_a(formatXP) > getFontRenderer().func_78256_a(trimmedXP)) { trimmedXP = trimmedXP + "..."; }
	        this.field_146289_q.func_78276_b(trimmedXP, this.field_146999_f / 2 - 57 - 57, 192, -1);

	        this.field_146289_q.func_78276_b("Ability 1", this.field_146999_f / 2 - 57 + 51, 45, -1);
	        this.field_146289_q.func_78276_b("Ability 2", this.field_146999_f / 2 - 57 + 51, 55, -1);
	        this.field_146289_q.func_78276_b("Ability 3", this.field_146999_f / 2 - 57 + 51, 65, -1);
	        this.field_146289_q.func_78276_b("Ability 4", this.field_146999_f / 2 - 57 + 51, 75, -1);
	        this.field_146289_q.func_78276_b("Ability 5", this.field_146999_f / 2 - 57 + 51, 85, -1);
	        this.field_146289_q.func_78276_b("Equip", this.field_146999_f / 2 - 57 + 56, 95, -1);
	        this.field_146289_q.func_78276_b("Utility", this.field_146999_f / 2 - 57 + 56, 105, -1);
	        this.field_146289_q.func_78276_b("Special", this.field_146999_f / 2 - 57 + 53, 115, -1);
	
	        // Each row shows the display name of the ability in that slot, or "None" when the slot
	        // is empty.
	        this.field_146289_q.func_78276_b(LegacyHelper.getAbility(this.player, 1) != null ? LegacyHelper.getAbility(this.player, 1).getDisplayName() : "None", this.field_146999_f / 2 - 57 + 102, 45, -1);
	        this.field_146289_q.func_78276_b(LegacyHelper.getAbility(this.player, 2) != null ? LegacyHelper.getAbility(this.player, 2).getDisplayName() : "None", this.field_146999_f / 2 - 57 + 102, 55, -1);
	        this.field_146289_q.func_78276_b(LegacyHelper.getAbility(this.player, 3) != null ? LegacyHelper.getAbility(this.player, 3).getDisplayName() : "None", this.field_146999_f / 2 - 57 + 102, 65, -1);
	        this.field_146289_q.func_78276_b(LegacyHelper.getAbility(this.player, 4) != null ? LegacyHelper.getAbility(this.player, 4).getDisplayName() : "None", this.field_146999_f / 2 - 57 + 102, 75, -1);
	        this.field_146289_q.func_78276_b(LegacyHelper.getAbility(this.player, 5) != null ? LegacyHelper.getAbility(this.player, 5).getDisplayName() : "None", this.field_146999_f / 2 - 57 + 102, 85, -1);
	        this.field_146289_q.func_78276_b(LegacyHelper.getAbility(this.player, 6) != null ? LegacyHelper.getAbility(this.player, 6).getDisplayName() : "None", this.field_146999_f / 2 - 57 + 102, 95, -1);
	        this.field_146289_q.func_78276_b(LegacyHelper.getAbility(this.player, 7) != null ? LegacyHelper.getAbility(this.player, 7).getDisplayName() : "None", this.field_146999_f / 2 - 57 + 102, 105, -1);
	        this.field_146289_q.func_78276_b(LegacyHelper.getAbility(this.player, 8) != null ? LegacyHelper.getAbility(this.player, 8).getDisplayName() : "None", this.field_146999_f / 2 - 57 + 102, 115, -1);
        }
        else if (powerInfo) {
	        String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
	        this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - 57, 8, 4210752);
	        this.field_146289_q.func_78276_b("Power", this.field_146999_f / 2 - 57 - 62, 28, -1);
	        this.field_146289_q.func_78276_b(("Description"), this.field_146999_f / 2 - 57 + 95, 28, -1);
	                
	        this.field_146289_q.func_78276_b("- " + ((TileEntitySymbioteChamber)this.tile).power.getDisplayName(), this.field_146999_f / 2 - 57 - 106, 48, -1);
	        this.field_146289_q.func_78279_b(((TileEntitySymbioteChamber)this.tile).power.getDescription(), 142, 48, 204, -1);

	        if (((TileEntitySymbioteChamber)this.tile).power.getParent() != null) {
	        	this.field_146289_q.func_78276_b("REQ: " + ((TileEntitySymbioteChamber)this.tile).power.getParent().getDisplayName(), this.field_146999_f / 2 - 57 - 106, 62, -1);
	        }
        }
    }

    /**
     * Draws the panel texture centred on the screen, then the model and list for the current view.
     * For example, a 427 by 240 screen gives guiLeft = (427 - 356)/2 = 35 and guiTop = 12.
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
        this.drawTexturedRect(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

        if (!getPopUp()) {
        	// The model stands at panel offset (83, 108) with base scale 30. Its yaw and pitch
        	// come from the panel position minus the mouse offsets stored in func_73863_a.
        	drawPlayerModel(guiLeft + 83, guiTop + 108, 30, (float)guiLeft + 51 - this.xSizeFloat, (float)guiTop + 75 - 50 - this.ySizeFloat, this.field_146297_k.field_71439_g);
	        // The powers list draws only in the main view, and only once a legacy and its list
	        // both exist.
	        if (((TileEntitySymbioteChamber)this.tile).legacy != null && this.powersList != null) {
	        	this.powersList.drawScreen(mouseX, mouseY, partialTicks);
	        }
        }
        else if (this.playerStats) {
        	drawPlayerModel(guiLeft + 83, guiTop + 108, 30, (float)guiLeft + 51 - this.xSizeFloat, (float)guiTop + 75 - 50 - this.ySizeFloat, this.field_146297_k.field_71439_g);
	        if (LegacyHelper.getLegacyClass(this.player) != null) {
	        	this.statsList.drawScreen(mouseX, mouseY, partialTicks);
	        }
        }
    }

    /**
     * Binds the texture for the current view and draws one quad. Its texture coordinates are pixel
     * positions divided by the tile size, so passing the panel size as tile size stretches the
     * whole image over the panel.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int tileWidth, int tileHeight)
    {
        float uScale = 1.0F / tileWidth;
        float vScale = 1.0F / tileHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Stats mode binds statsTexture and info mode binds infoTexture. When only the reset
        // confirmation is up, none of the three is bound here, and the quad uses whatever texture
        // is already bound.
        if (!getPopUp()) {
        	this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
        }
        if (this.playerStats) {
        	this.field_146297_k.func_110434_K().func_110577_a(statsTexture);
        }
        else if (this.powerInfo) {
        	this.field_146297_k.func_110434_K().func_110577_a(infoTexture);
        }

        tessellator.func_78382_b();
        // The corners are emitted bottom-left, bottom-right, top-right, top-left, with v growing
        // downward to match screen y.
        tessellator.func_78374_a((double)x, (double)(y + height), 0.0D, (double)((float)u * uScale), (double)((float)(v + height) * vScale));
        tessellator.func_78374_a((double)(x + width), (double)(y + height), 0.0D, (double)((float)(u + width) * uScale), (double)((float)(v + height) * vScale));
        tessellator.func_78374_a((double)(x + width), (double)y, 0.0D, (double)((float)(u + width) * uScale), (double)((float)v * vScale));
        tessellator.func_78374_a((double)x, (double)y, 0.0D, (double)((float)u * uScale), (double)((float)v * vScale));

        tessellator.func_78381_a();
    }

    /**
     * Renders an entity at screen (x, y) turned toward the given yaw and pitch offsets. It
     * temporarily overwrites the entity's rotation fields and restores them after drawing.
     */
    public static void drawPlayerModel(int x, int y, int scale, float yaw, float pitch, EntityLivingBase entity)
    {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 50.0F);
        // Size and custom-model checks read the static player field, not the entity argument. A
        // size of 2 halves the scale from 30 to 15 and moves the model by 15 - 30 = -15.
        if (PlayerHelper.getSize(player) > 1.0F) {
        	scale = (int)(scale / PlayerHelper.getSize(player));
        	GL11.glTranslatef(0, scale - 30, 0);
        }
        // The negative x scale mirrors the model and the 180-degree z turn flips it upright for
        // screen coordinates, where y grows downward.
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

        // The entity's real rotation is saved here so the posing below can be undone after the
        // draw.
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;

        // Lighting is set up while rotated 135 degrees, and the rotation is then undone, so the
        // light direction is fixed relative to the model.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // atan limits the turn however far the mouse is. Body yaw and pitch stay within about ±31
        // degrees, and head yaw within about ±63 degrees.
        GL11.glRotatef(-(float)Math.atan(pitch / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);
        entity.field_70761_aq = (float)Math.atan(yaw / 40.0F) * 20.0F;
        entity.field_70177_z = (float)Math.atan(yaw / 40.0F) * 40.0F;
        entity.field_70125_A = -(float)Math.atan(pitch / 40.0F) * 20.0F;
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70758_at = entity.field_70177_z;
        GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);

        RenderManager.field_78727_a.field_78735_i = 180.0F;
        // Both branches render the entity and restore its saved rotation. They differ only in the
        // last argument to func_147940_a: 2.0 for a custom model, 1.0 otherwise.
        if(PlayerHelper.hasCustomModel(player))
        {
    	    RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 2.0F);
        	entity.field_70761_aq = savedBodyYaw;
        	entity.field_70177_z = savedYaw;
        	entity.field_70125_A = savedPitch;
        	entity.field_70758_at = savedPrevHeadYaw;
        	entity.field_70759_as = savedHeadYaw;
        }
        else
        {
        	RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        	entity.field_70761_aq = savedBodyYaw;
        	entity.field_70177_z = savedYaw;
        	entity.field_70125_A = savedPitch;
        	entity.field_70758_at = savedPrevHeadYaw;
        	entity.field_70759_as = savedHeadYaw;
        }
        // Pops the matrix and turns off the lighting and rescaling that were enabled above.
        // Switching to texture unit field_77476_b, disabling 2D texturing there and switching back
        // to field_77478_a keeps this state out of the rest of the screen.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
