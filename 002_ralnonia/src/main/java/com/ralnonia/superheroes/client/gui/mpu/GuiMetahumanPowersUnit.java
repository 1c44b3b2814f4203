/*
 * Client screen for an MPU block. It lets the player pick a metahuman legacy and one of its
 * powers, commit to or reset a class, learn powers, rank up, and bind learned powers to eight
 * ability slots. The selected legacy and power live on the TileEntityMPU and are sent to the
 * server in packets when they change. Class, rank, XP and slot state are read and changed through
 * LegacyHelper. One panel serves three views (main, player stats and power info) plus a reset
 * confirmation prompt. getPopUp reports when an overlay is up, and drawing and button visibility
 * branch on it. Main buttons are re-toggled every frame in func_73863_a; slot buttons are
 * re-toggled in renderButtons after init and after each click.
 */
package com.ralnonia.superheroes.client.gui.mpu;

import com.ralnonia.legends.client.gui.GuiButtonGalactic;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedLegacyPacketSuperHeroes;
import com.ralnonia.legends.packets.SetSelectedPowerPacketSuperHeroes;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPU;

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
 * Builds on ContainerMPU. The player and every button are static, so they are shared by all
 * instances, and each func_73866_w_ call replaces the button objects. Code reading these fields
 * sees the set made by the latest init.
 */
@SideOnly(Side.CLIENT)
public class GuiMetahumanPowersUnit extends GuiContainer {
	/** The ResourceLocation containing the mpu gui texture. */
	
	private static final ResourceLocation mainTexture = new ResourceLocation("sum", "textures/gui/mpu/metahumanpowersunit.png");
	/**
	 * Bound by drawTexturedRect instead of mainTexture: statsTexture while playerStats is set,
	 * infoTexture while only powerInfo is set.
	 */
	private static final ResourceLocation statsTexture = new ResourceLocation("sum", "textures/gui/mpu/playerstats.png");
	private static final ResourceLocation infoTexture = new ResourceLocation("sum", "textures/gui/mpu/powerinfo.png");
	/**
	 * Drawn across the whole screen by drawBackground, beneath the panel.
	 */
	private ResourceLocation background = new ResourceLocation("sum", "textures/gui/blackscreen.png");
	
	/** The MPU Tile Entity instance. */
	private TileEntityMPU tile;
	/** The player. */
	public static EntityPlayer player;
	/**
	 * These two mouse offsets are written every frame by func_73863_a (mouseX - 30, mouseY - 40)
	 * and read by func_146976_a to aim the player model.
	 */
	private float xSizeFloat;
	private float ySizeFloat;
	
	/**
	 * Every metahuman legacy from LegacyManager, sorted by name in the constructor. Indices given
	 * to selectLegacy and legacySelected refer to this sorted order.
	 */
	private List<LegendsLegacy> legacies;
	private GuiSuperHeroesLegacies legacyList;
	/**
	 * Powers of the last non-null legacy chosen. This list and powersList are rebuilt together,
	 * and the indices used by selectPower and powerSelected refer to it.
	 */
	private List<LegacyPower> powers;
	private GuiSuperHeroesPowers powersList;
	
	/**
	 * Drawn only in the stats view, and only when the player has a legacy class.
	 */
	private GuiStatsList statsList;
		
	/**
	 * Ids 0 to 19 are handed out in func_73866_w_ in this declaration order, and func_146284_a
	 * dispatches on those ids. Renumbering a button means changing both places.
	 */
	public static GuiButton commitButton;
	public static GuiButton resetButton;
	public static GuiButton resetConfirmButton;
	public static GuiButton resetDenyButton;
	public static GuiButton learnButton;
	public static GuiButton learnedButton;
	/**
	 * The eight slot buttons carry ids 6 to 13. The click handler maps them to ability slots 1 to
	 * 8 (id minus 5), and renderButtons checks the same slot numbers.
	 */
	public static GuiButton setToAbility1Button;
	public static GuiButton setToAbility2Button;
	public static GuiButton setToAbility3Button;
	public static GuiButton setToAbility4Button;
	public static GuiButton setToAbility5Button;
	public static GuiButton setToAbilityEquipButton;
	public static GuiButton setToAbilityUtilityButton;
	public static GuiButton setToAbilitySpecialButton;
	public static GuiButton	upgradeButton;
	public static GuiButton maxRankButton;
	public static GuiButton infoButton;
	public static GuiButton statsButton;
	public static GuiButton backButton;
	public static GuiButton abilityResetButton;
	
	/**
	 * These flags select the stats and info views. Init and the Back button both clear them. If
	 * both are set, func_146979_b shows only the stats text because its check comes first.
	 */
	public boolean playerStats = false;
	public boolean powerInfo = false;

	public GuiMetahumanPowersUnit(InventoryPlayer inventoryPlayer, TileEntityMPU tileentity) {
		//Tells this gui to use the mpu-specific container
		super(new ContainerMPU(inventoryPlayer, tileentity));
		this.tile = tileentity;
		// Kept in a static field, so the static drawPlayerModel reads it too. It stays set after
		// this screen is gone.
		this.player = inventoryPlayer.field_70458_d;
		// These two values, 356 and 216, are the base for the list positions and for the panel
		// centring in func_146976_a.
		this.field_146999_f = 356;
		this.field_147000_g = 216;
		// The copy is what gets sorted, so the collection returned by LegacyManager keeps its own
		// order.
		this.legacies = new ArrayList<LegendsLegacy>(LegacyManager.getAllMetahumanLegacies());
		// String.compareTo is case-sensitive and compares char values, so names "Zeta" and "alpha"
		// sort as Zeta first, then alpha.
		Collections.sort(this.legacies, new Comparator() {
			public int compare(Object obj1, Object obj2) {
				LegendsLegacy legacy1 = (LegendsLegacy) obj1;
				LegendsLegacy legacy2 = (LegendsLegacy) obj2;
				return legacy1.getName().compareTo(legacy2.getName());
			}
	    });
	}

	/**
	 * Rebuilds the lists and all twenty buttons, and clears both view flags, so every call lands
	 * on the main view. powersList is created only when the tile already has a legacy, which is
	 * why func_146976_a checks it for null.
	 */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		playerStats = false;
		powerInfo = false;
		int listWidth = 0;
		for(LegendsLegacy legacy : this.legacies) {
			listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LegendsHelper.formatLegacy(legacy)) + 10);
		}
		listWidth = Math.min(listWidth, 150);
		// From the 356 by 216 base, the legacy list gets 302 and -55 as its position arguments,
		// the powers list -6 and 154, and the stats list 46 and 24.
		this.legacyList = new GuiSuperHeroesLegacies(this, legacies, (this.field_146999_f / 2) + 124, this.field_147000_g - 271, 105);
		if(this.tile.legacy != null) {
			this.powers = new ArrayList<LegacyPower>(this.tile.legacy.getPowers());
			this.powersList = new GuiSuperHeroesPowers(this, powers, (this.field_146999_f / 2) - 184, this.field_147000_g - 62, 127, this.tile.legacy, player);
		}
		this.statsList = new GuiStatsList(this, player, (this.field_146999_f - 310), this.field_147000_g - 192, 174);
		
		//Prop Buttons
		this.commitButton = new GuiButtonGalactic(0, this.field_146294_l / 2 - 113, this.field_146295_m / 2 - 14, new ResourceLocation("minecraft:textures/gui/widgets.png"),  "Commit");
		this.resetButton = new GuiButtonGalactic(1, this.field_146294_l / 2 - 113, this.field_146295_m / 2 + 8, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Reset");
		this.resetConfirmButton = new GuiOptionButton(2, this.field_146294_l / 2 - 45, this.field_146295_m / 2 - 14, 45, 20, "Yes");
		this.resetDenyButton = new GuiButton(3, this.field_146294_l / 2, this.field_146295_m / 2 - 14, 45, 20, "No");
		// Learn and Learned share the spot (89, 27), and Rank Up and Max share (-121, -39).
		// func_73863_a shows exactly one of each pair per frame while no overlay is up.
		this.learnButton = new GuiButton(4, this.field_146294_l / 2 + 89, this.field_146295_m / 2 + 27, 48, 20, "Learn");
		this.learnedButton = new GuiButton(5, this.field_146294_l / 2 + 89, this.field_146295_m / 2 + 27, 48, 20, "Learned");
		this.setToAbility1Button = new GuiButton(6, this.field_146294_l / 2 - 12, this.field_146295_m / 2 + 78, 23, 20, "1");
		this.setToAbility2Button = new GuiButton(7, this.field_146294_l / 2 + 12, this.field_146295_m / 2 + 78, 20, 20, "2");
		this.setToAbility3Button = new GuiButton(8, this.field_146294_l / 2 + 34, this.field_146295_m / 2 + 78, 20, 20, "3");
		this.setToAbility4Button = new GuiButton(9, this.field_146294_l / 2 + 56, this.field_146295_m / 2 + 78, 20, 20, "4");
		this.setToAbility5Button = new GuiButton(10, this.field_146294_l / 2 + 78, this.field_146295_m / 2 + 78, 20, 20, "5");
		this.setToAbilityEquipButton = new GuiButton(11, this.field_146294_l / 2 + 100, this.field_146295_m / 2 + 78, 20, 20, "6");
		this.setToAbilityUtilityButton = new GuiButton(12, this.field_146294_l / 2 + 122, this.field_146295_m / 2 + 78, 20, 20, "7");
		this.setToAbilitySpecialButton = new GuiButton(13, this.field_146294_l / 2 + 144, this.field_146295_m / 2 + 78, 23, 20, "8");
		this.upgradeButton = new GuiLegendsButton(14, this.field_146294_l / 2 - 121, this.field_146295_m / 2 - 39, new ResourceLocation("legends:textures/gui/button_17.png"), 48, 17, "Rank Up");
		this.maxRankButton = new GuiLegendsButton(15, this.field_146294_l / 2 - 121, this.field_146295_m / 2 - 39, new ResourceLocation("legends:textures/gui/button_17.png"), 48, 17, "Max");
		this.infoButton = new GuiButton(16, this.field_146294_l / 2 + 138, this.field_146295_m / 2 + 27, 28, 20, "Info");
		this.statsButton = new GuiLegendsButton(17, this.field_146294_l / 2 - 103, this.field_146295_m / 2 - 154, new ResourceLocation("legends:textures/gui/button_17.png"), 30, 17, "Stats");
		this.backButton = new GuiButtonGalactic(18, this.field_146294_l / 2 - 216, this.field_146295_m / 2 + 8, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Back");
		this.abilityResetButton = new GuiButton(19, this.field_146294_l / 2 + 134, this.field_146295_m / 2 + 55, 32, 15, "Reset");
		
		// The prompt pair, Learned, Max and Back start with field_146125_m false. The first pass
		// of func_73863_a then sets the Learn/Learned and Rank Up/Max pairs and Back from live
		// state.
		resetConfirmButton.field_146125_m = false;
		resetDenyButton.field_146125_m = false;
		learnedButton.field_146125_m = false;
		maxRankButton.field_146125_m = false;
		backButton.field_146125_m = false;
		
		// All twenty buttons are added before renderButtons runs, because it reads and sets flags
		// on the slot buttons and on abilityResetButton.
		this.field_146292_n.add(commitButton);
		this.field_146292_n.add(resetButton);
		this.field_146292_n.add(resetConfirmButton);
		this.field_146292_n.add(resetDenyButton);
		this.field_146292_n.add(learnButton);
		this.field_146292_n.add(learnedButton);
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
		this.renderButtons();
	}
	/**
	 * Returns field_146289_q, the same object used in this class for width measurement and
	 * truncation.
	 */
	public FontRenderer getFontRenderer() {
		return this.field_146289_q;
	}
	/**
	 * An out-of-range index, such as -1, clears the tile's legacy. A packet goes to the server
	 * only when the legacy changed to a non-null value and the tile world's field_72995_K is true,
	 * so a clear is never sent. When the result is null, powers and powersList keep their previous
	 * contents.
	 */
	public void selectLegacy(int index) {
		LegendsLegacy prevLegacy = this.tile.legacy;
		if (index >= 0 && index < legacies.size()) {
			this.tile.legacy = legacies.get(index);
		}
		else {
			this.tile.legacy = null;
		}
		if (prevLegacy != this.tile.legacy && this.tile.legacy != null && this.tile.func_145831_w().field_72995_K) {
			PacketsHandler.NETWORK.sendToServer(new SetSelectedLegacyPacketSuperHeroes(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.legacy.getName()));
		}
		// A fresh powers list and powersList replace the old ones whenever a non-null legacy is
		// set, even if it is the same legacy as before.
		if (this.tile.legacy != null) {
			this.powers = new ArrayList<LegacyPower>(this.tile.legacy.getPowers());
			this.powersList = new GuiSuperHeroesPowers(this, powers, (this.field_146999_f / 2) - 184, this.field_147000_g - 62, 127, this.tile.legacy, player);
		}
	}
	/**
	 * Compares by reference. The index must lie within legacies, otherwise get throws
	 * IndexOutOfBoundsException.
	 */
	public boolean legacySelected(int index) {
		return legacies.get(index) == this.tile.legacy;
	}
	/**
	 * Unlike selectLegacy, a change to null is also sent, as long as it differs from the previous
	 * power and the tile world's field_72995_K is true. The index is checked against powers, which
	 * belongs to the last non-null legacy chosen.
	 */
	public void selectPower(int index) {
		LegacyPower prevPower = this.tile.power;
		if (index >= 0 && index < powers.size()) {
			this.tile.power = powers.get(index);
		}
		else {
			this.tile.power = null;
		}
		if (prevPower != this.tile.power && this.tile.func_145831_w().field_72995_K) {
			PacketsHandler.NETWORK.sendToServer(new SetSelectedPowerPacketSuperHeroes(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.power));
		}
	}
	/**
	 * Compares by reference. The index must lie within powers, otherwise get throws
	 * IndexOutOfBoundsException.
	 */
	public boolean powerSelected(int index) {
		return powers.get(index) == this.tile.power;
	}
	
	/**
	 * Called when a button is pressed on this Gui.
	 */
	protected void func_146284_a(GuiButton button)
	{
		//If pressing the commit button.
		if (button.field_146127_k == 0)
		{
			// Commit sets a class only when the player has none. Changing to another class needs
			// the reset flow first.
			if(this.tile.legacy != null) {
				if(LegacyHelper.getLegacyClass(player) == null) {
					LegacyHelper.setClass(this.tile.legacy, player);
				}
				else LegacyHelper.sendErrorMessage(player, "You are already apart of a legacy. Reset to change.");
			}
			else LegacyHelper.sendErrorMessage(player, "No legacy selected.");
		}
		else if (button.field_146127_k == 1)
		{
			// Reset only opens the prompt; the class is cleared by the Yes button (id 2). Showing
			// the prompt makes getPopUp true, so the renderButtons call at the end hides the slot
			// buttons now, and the next frame hides the main buttons.
			resetConfirmButton.field_146125_m = true;
			resetDenyButton.field_146125_m = true;
		}
		else if (button.field_146127_k == 2)
		{
				// The prompt is hidden before resetting, so getPopUp is already false when the
				// final renderButtons call decides slot visibility.
				resetConfirmButton.field_146125_m = false;
				resetDenyButton.field_146125_m = false;
				LegacyHelper.resetClass(player);
		}
		else if (button.field_146127_k == 3)
		{
			resetConfirmButton.field_146125_m = false;
			resetDenyButton.field_146125_m = false;
		}
		else if (button.field_146127_k == 4)
		{
			// sendAppropriateError also gets the null power when nothing is selected, so it must
			// handle null.
			if (this.tile.power == null || !LegacyHelper.canBeLearned(player, this.tile.power)) LegacyHelper.sendAppropriateError(player, this.tile.power);
			else LegacyHelper.learnPower(player, this.tile.power);
		}
		else if (button.field_146127_k == 6)
		{
			// A slot button acts only for a selected power the player has learned; otherwise the
			// click does nothing.
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, this.tile.power)) LegacyHelper.setAbility(player, 1, this.tile.power);
		}
		else if (button.field_146127_k == 7)
		{
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, this.tile.power)) LegacyHelper.setAbility(player, 2, this.tile.power);
		}
		else if (button.field_146127_k == 8)
		{
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, this.tile.power)) LegacyHelper.setAbility(player, 3, this.tile.power);
		}
		else if (button.field_146127_k == 9)
		{
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, this.tile.power)) LegacyHelper.setAbility(player, 4, this.tile.power);
		}
		else if (button.field_146127_k == 10)
		{
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, this.tile.power)) LegacyHelper.setAbility(player, 5, this.tile.power);
		}
		else if (button.field_146127_k == 11)
		{
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, this.tile.power)) LegacyHelper.setAbility(player, 6, this.tile.power);
		}
		else if (button.field_146127_k == 12)
		{
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, this.tile.power)) LegacyHelper.setAbility(player, 7, this.tile.power);
		}
		else if (button.field_146127_k == 13)
		{
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, this.tile.power)) LegacyHelper.setAbility(player, 8, this.tile.power);
		}
		else if (button.field_146127_k == 14 || button.field_146127_k == 15)
		{
			// Rank Up (14) and Max (15) run the same call. Max is the button shown once the rank
			// reaches the class's rank count.
			LegacyHelper.rankUpMetahuman(player);
		}
		else if (button.field_146127_k == 16)
		{
			// This check guards the info view, because func_146979_b dereferences tile.power
			// whenever powerInfo is set and stats is not.
			if (this.tile.power != null) powerInfo = true;
			else LegacyHelper.sendErrorMessage(player, "Power not selected.");
		}
		else if (button.field_146127_k == 17)
		{
			playerStats = true;
		}
		else if (button.field_146127_k == 18)
		{
			// Clearing both flags makes getPopUp false unless the reset prompt is also up, which
			// restores the main view on the next frame.
			playerStats = false;
			powerInfo = false;
		}
		else if (button.field_146127_k == 19)
		{
			// Slots freed here become visible again through the renderButtons call that follows.
			LegacyHelper.clearAbilities(player);
		}
		// Runs after every click, including id 5, which has no branch of its own. Slot visibility
		// therefore follows any change the handler just made to abilities or overlays.
		this.renderButtons();
	}
	/**
	 * True while the reset prompt, the stats view or the info view is up. It reads the Yes
	 * button's field_146125_m, so the buttons must exist, which means func_73866_w_ has run.
	 */
	private boolean getPopUp() {
		return (resetConfirmButton.field_146125_m || playerStats || powerInfo);
	}
	/**
	 * drawBackground runs before the super call so the tiled background lies beneath everything
	 * the superclass draws. With no overlay, Learn/Learned follows whether the selected power is
	 * learned, Rank Up/Max follows whether the rank reached getRanks, and Commit, Reset, Info and
	 * Stats are shown. With an overlay, those are switched off. Back shows only in the stats or
	 * info view.
	 */
	@Override
	/**
	 * Draws the screen and updates which buttons are visible.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partial)
	{
		this.drawBackground();
		super.func_73863_a(mouseX, mouseY, partial);
		int transX = (this.field_146294_l - 228) / 2;
		int transY = (this.field_146295_m - 228) / 2;
		//Mouse offset used to rotate the player model.
		this.xSizeFloat = mouseX - 30.0F;
		this.ySizeFloat = (mouseY - 40.0F);
		if(!getPopUp()) {
			if (this.tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
				learnedButton.field_146125_m = true;
				learnButton.field_146125_m = false;
			}
			else {
				learnedButton.field_146125_m = false;
				learnButton.field_146125_m = true;
			}
			// A player without a class always gets Rank Up, because the null check fails before
			// getRank is compared.
			if (LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getRank(player) >= LegacyHelper.getLegacyClass(player).getRanks()) {
				maxRankButton.field_146125_m = true;
				upgradeButton.field_146125_m = false;
			}
			else {
				maxRankButton.field_146125_m = false;
				upgradeButton.field_146125_m = true;
			}
			if(!commitButton.field_146125_m) commitButton.field_146125_m = true;
			if(!resetButton.field_146125_m) resetButton.field_146125_m = true;
			if(!infoButton.field_146125_m) infoButton.field_146125_m = true;
			if(!statsButton.field_146125_m) statsButton.field_146125_m = true;
		}
		else {
			if(learnButton.field_146125_m) learnButton.field_146125_m = false;
			if(learnedButton.field_146125_m) learnedButton.field_146125_m = false;
			if(upgradeButton.field_146125_m) upgradeButton.field_146125_m = false;
			if(maxRankButton.field_146125_m) learnedButton.field_146125_m = false;
			if(commitButton.field_146125_m) commitButton.field_146125_m = false;
			if(resetButton.field_146125_m) resetButton.field_146125_m = false;
			if(infoButton.field_146125_m) infoButton.field_146125_m = false;
			if(statsButton.field_146125_m) statsButton.field_146125_m = false;
		}
		if (playerStats || powerInfo) {
			if(!backButton.field_146125_m) backButton.field_146125_m = true;
		}
		else if(!playerStats && !powerInfo) {
			if(backButton.field_146125_m) backButton.field_146125_m = false;
		}
	}
	/**
	 * Called only from func_73866_w_ and the click handler, not per frame, so slot visibility
	 * reflects key state as of the last init or click. For each slot 1 to 8 the two checks are
	 * complementary: the button shows only when isKeyFree is true for that slot and no overlay is
	 * up.
	 */
	private void renderButtons() {
		if(!LegacyHelper.isKeyFree(player, 1) || getPopUp()) {
			if (setToAbility1Button.field_146125_m) setToAbility1Button.field_146125_m = false;
		}
		if(LegacyHelper.isKeyFree(player, 1) && !getPopUp()) {
			if (!setToAbility1Button.field_146125_m) setToAbility1Button.field_146125_m = true;
		}
		if(!LegacyHelper.isKeyFree(player, 2) || getPopUp()) {
			if (setToAbility2Button.field_146125_m) setToAbility2Button.field_146125_m = false;
		}
		if(LegacyHelper.isKeyFree(player, 2) && !getPopUp()) {
			if (!setToAbility2Button.field_146125_m) setToAbility2Button.field_146125_m = true;
		}
		if(!LegacyHelper.isKeyFree(player, 3) || getPopUp()) {
			if (setToAbility3Button.field_146125_m) setToAbility3Button.field_146125_m = false;
		}
		if(LegacyHelper.isKeyFree(player, 3) && !getPopUp()) {
			if (!setToAbility3Button.field_146125_m) setToAbility3Button.field_146125_m = true;
		}
		if(!LegacyHelper.isKeyFree(player, 4) || getPopUp()) {
			if (setToAbility4Button.field_146125_m) setToAbility4Button.field_146125_m = false;
		}
		if(LegacyHelper.isKeyFree(player, 4) && !getPopUp()) {
			if (!setToAbility4Button.field_146125_m) setToAbility4Button.field_146125_m = true;
		}
		if(!LegacyHelper.isKeyFree(player, 5) || getPopUp()) {
			if (setToAbility5Button.field_146125_m) setToAbility5Button.field_146125_m = false;
		}
		if(LegacyHelper.isKeyFree(player, 5) && !getPopUp()) {
			if (!setToAbility5Button.field_146125_m) setToAbility5Button.field_146125_m = true;
		}
		if(!LegacyHelper.isKeyFree(player, 6) || getPopUp()) {
			if (setToAbilityEquipButton.field_146125_m) setToAbilityEquipButton.field_146125_m = false;
		}
		if(LegacyHelper.isKeyFree(player, 6) && !getPopUp()) {
			if (!setToAbilityEquipButton.field_146125_m) setToAbilityEquipButton.field_146125_m = true;
		}
		if(!LegacyHelper.isKeyFree(player, 7) || getPopUp()) {
			if (setToAbilityUtilityButton.field_146125_m) setToAbilityUtilityButton.field_146125_m = false;
		}
		if(LegacyHelper.isKeyFree(player, 7) && !getPopUp()) {
			if (!setToAbilityUtilityButton.field_146125_m) setToAbilityUtilityButton.field_146125_m = true;
		}
		if(!LegacyHelper.isKeyFree(player, 8) || getPopUp()) {
			if (setToAbilitySpecialButton.field_146125_m) setToAbilitySpecialButton.field_146125_m = false;
		}
		if(LegacyHelper.isKeyFree(player, 8) && !getPopUp()) {
			if (!setToAbilitySpecialButton.field_146125_m) setToAbilitySpecialButton.field_146125_m = true;
		}
		// The ability reset button follows only the overlay state. Max is switched off here during
		// an overlay, and func_73863_a sets it again each frame once the overlay closes.
		if(getPopUp() && abilityResetButton.field_146125_m)  abilityResetButton.field_146125_m = false;
		if(!getPopUp() && !abilityResetButton.field_146125_m)  abilityResetButton.field_146125_m = true;
		if(getPopUp() && maxRankButton.field_146125_m)  maxRankButton.field_146125_m = false;
	}
	//Background
	public void drawBackground()
	{
		// Covers the whole screen with one quad of the background texture. The texture coordinates
		// scale at one unit per 200 pixels, so the texture is meant to repeat across the screen.
		Tessellator tessellator = Tessellator.field_78398_a;
		this.field_146297_k.func_110434_K().func_110577_a(this.background);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		float scrollAmount = (200);
		tessellator.func_78382_b();
		tessellator.func_78378_d(-1);
		// With field_146294_l at 400 and field_146295_m at 300, u runs from 0 to 2 and v from 1 to
		// 2.5. How coordinates beyond 1 appear depends on the bound texture's wrap setting.
		tessellator.func_78374_a(0, this.field_146295_m, 0, 0, this.field_146295_m / scrollAmount + 1);
        tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0, this.field_146294_l / scrollAmount, this.field_146295_m / scrollAmount + 1);
        tessellator.func_78374_a(this.field_146294_l, 0, 0, this.field_146294_l / scrollAmount, 1);
        tessellator.func_78374_a(0, 0, 0, 0, 1);
		tessellator.func_78381_a();
	}
	/**
	 * Draws the text for whichever view is open. Labels are placed from an anchor of
	 * field_146999_f / 2 minus half the title width: with 356 and a 60-pixel title the anchor is
	 * 148, so "Name: " lands at x 43. The reset prompt text is drawn whenever the Yes button is
	 * visible, and the stats text takes precedence over the info text.
	 */
	@Override
	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of the items).
	 */
	protected void func_146979_b(int mouseX, int mouseY)
	{
		if (!getPopUp()) {
			// A custom inventory name is used as is; otherwise the name goes through I18n
			// translation.
			String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object [0]);
			this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
			this.field_146289_q.func_78276_b("Name: ", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 105, 28, -1);
			String name = player.getDisplayName();
			// Trims the name so that it still fits in 80 pixels once "..." is appended. The
			// ellipsis is added only when trimming removed characters, which is detected by the
			// width comparison.
			String nameFormat = getFontRenderer().func_78269_a(name, 80 - getFontRenderer().func_78256_a("..."));  
			if (getFontRenderer().func_78256_a(name) > getFontRenderer().func_78256_a(nameFormat)) nameFormat = nameFormat + "...";
			this.field_146289_q.func_78276_b(nameFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 75, 28, -1);
			this.field_146289_q.func_78276_b("Legacy Powers", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 67, 28, -1);
			this.field_146289_q.func_78276_b("Rank", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 169, 28, -1);
			this.field_146289_q.func_78276_b("XP", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 205, 28, -1);
			this.field_146289_q.func_78276_b("Class: " + (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 105, 124, -1);
			// Rank 0 prints an empty value instead of 0.
			this.field_146289_q.func_78276_b("Rank: " + (LegacyHelper.getRank(player) != 0 ? LegacyHelper.getRank(player) : ""), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 105, 143, -1);
			this.field_146289_q.func_78276_b("Classes", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 81, 165, -1);
			this.field_146289_q.func_78276_b("Assign To Ability", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 94, 167, -1);
			this.field_146289_q.func_78276_b("Type: ", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 47, 136, -1);
			if (this.tile.power != null) {
				// Any type other than the four listed, or a null type, prints nothing. The nested
				// ternary may call getType up to four times.
				this.field_146289_q.func_78276_b(this.tile.power.getType(player) == PowerType.passive ? "Passive" : (this.tile.power.getType(player) == PowerType.assignable ? "Assignable" : (this.tile.power.getType(player) == PowerType.special ? "Special" : (this.tile.power.getType(player) == PowerType.customizable ? "Customizable"  : ""))), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 77, 136, -1);
			}
			String level = "Current XP: " + player.field_71068_ca;
			// Same trimming as the name, here with a 98-pixel limit.
			String levelFormat = getFontRenderer().func_78269_a(level, 98 - getFontRenderer().func_78256_a("..."));  
			if (getFontRenderer().func_78256_a(level) > getFontRenderer().func_78256_a(levelFormat)) levelFormat = levelFormat + "...";
			this.field_146289_q.func_78276_b(levelFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 47, 147, -1);
			//Ability assignment labels
			GL11.glPushMatrix();
			// The half scale makes every coordinate inside this push/pop act at half size: x
			// offset 214 and y 362 land at 107 and 181. The pop keeps the scale from reaching
			// later drawing.
			GL11.glScalef(0.5F, 0.5F, 0);
			// A slot label turns green when the slot holds any power and is underlined when it
			// holds the tile's selected power; the two formats can combine.
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 1) != null ? LegendsChatFormat.green : "")	 + (LegacyHelper.getAbility(player, 1) == this.tile.power ? LegendsChatFormat.underline : "") + "Ability 1", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 214, 362, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 2) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(player, 2) == this.tile.power ? LegendsChatFormat.underline : "") + "Ability 2", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 260, 362, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 3) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(player, 3) == this.tile.power ? LegendsChatFormat.underline : "") + "Ability 3", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 304, 362, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 4) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(player, 4) == this.tile.power ? LegendsChatFormat.underline : "") + "Ability 4", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 348, 362, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 5) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(player, 5) == this.tile.power ? LegendsChatFormat.underline : "") + "Ability 5", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 392, 362, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 6) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(player, 6) == this.tile.power ? LegendsChatFormat.underline : "") + "Equip", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 442, 362, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 7) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(player, 7) == this.tile.power ? LegendsChatFormat.underline : "") + "Utility", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 486, 362, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 8) != null ? LegendsChatFormat.green : "") + (LegacyHelper.getAbility(player, 8) == this.tile.power ? LegendsChatFormat.underline : "") + "Special", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 528, 362, -1);
			// "Taken" appears under each slot whose key is not free, the same test renderButtons
			// uses to hide that slot's button.
			if(!LegacyHelper.isKeyFree(player, 1)) this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 216, 385, -1);
			if(!LegacyHelper.isKeyFree(player, 2)) this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 262, 385, -1);
			if(!LegacyHelper.isKeyFree(player, 3)) this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 306, 385, -1);
			if(!LegacyHelper.isKeyFree(player, 4)) this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 350, 385, -1);
			if(!LegacyHelper.isKeyFree(player, 5)) this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 394, 385, -1);
			if(!LegacyHelper.isKeyFree(player, 6)) this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 438, 385, -1);
			if(!LegacyHelper.isKeyFree(player, 7)) this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 482, 385, -1);
			if(!LegacyHelper.isKeyFree(player, 8)) this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 528, 385, -1);
			GL11.glPopMatrix();
		}
		// The prompt text is tied to the Yes button, so it appears exactly while the confirmation
		// pair is shown.
		if (resetConfirmButton.field_146125_m) {
			this.func_73731_b(this.field_146289_q, "Are you sure you want to reset your class?", this.field_146999_f / 2 - 110, (this.field_147000_g / 2) - 30 - this.field_146289_q.field_78288_b, -1);
			this.func_73731_b(this.field_146289_q, "-All progression will be lost-", this.field_146999_f / 2 - 70, (this.field_147000_g / 2) - 20 - this.field_146289_q.field_78288_b, -1);
		}
		// The stats text repeats the title and class/rank lines because the main-view block is
		// skipped while an overlay is up.
		if (playerStats && player != null) {
			String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object [0]);
			this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
			this.field_146289_q.func_78276_b("Name: " + player.getDisplayName(), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 105, 28, -1);
			this.field_146289_q.func_78276_b("Ability", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 56, 28, -1);
			this.field_146289_q.func_78276_b("Description", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 132, 28, -1);
			this.field_146289_q.func_78276_b("Class: " + (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 105, 124, -1);
			this.field_146289_q.func_78276_b("Rank: " + (LegacyHelper.getRank(player) != 0 ? LegacyHelper.getRank(player) : ""), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 105, 143, -1);
			// Shows the cost of the next rank minus the current XP, floored at 0. A cost of 30
			// with 12 XP shows 18; with 40 XP it shows 0.
			if (LegacyHelper.hasLegacy(player)) this.field_146289_q.func_78276_b("XP To Rank Up: "  + (LegacyHelper.getLegacyClass(player).getRankupCost(LegacyHelper.getRank(player) + 1) >= player.field_71068_ca ? LegacyHelper.getLegacyClass(player).getRankupCost(LegacyHelper.getRank(player) + 1) - player.field_71068_ca : 0), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 105, 162, -1);
			else this.field_146289_q.func_78276_b("XP To Rank Up: ", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 105, 162, -1);
			String classXP = "Class XP: " + LegacyHelper.getTotalClassXP(LegacyHelper.getLegacyClass(player), player);
			// Same truncation as the name, with a 94-pixel limit.
			String classXPFormat = getFontRenderer().func_78269_a(classXP, 94 - getFontRenderer().func_78256_a("..."));
			if (getFontRenderer().func_78256_a(classXP) > getFontRenderer().func_78256_a(classXPFormat)) classXPFormat = classXPFormat + "...";
			this.field_146289_q.func_78276_b(classXPFormat, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 57, 192, -1);
			this.field_146289_q.func_78276_b("Ability 1", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 51, 45, -1);
			this.field_146289_q.func_78276_b("Ability 2", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 51, 55, -1);
			this.field_146289_q.func_78276_b("Ability 3", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 51, 65, -1);
			this.field_146289_q.func_78276_b("Ability 4", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 51, 75, -1);
			this.field_146289_q.func_78276_b("Ability 5", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 51, 85, -1);
			this.field_146289_q.func_78276_b("Equip", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 56, 95, -1);
			this.field_146289_q.func_78276_b("Utility", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 56, 105, -1);
			this.field_146289_q.func_78276_b("Special", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 53, 115, -1);
			// Each line prints the slot's power name for this player, or "None" for an empty slot.
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 1) != null ? LegacyHelper.getAbility(player, 1).getDisplayName(player) : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 102, 45, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 2) != null ? LegacyHelper.getAbility(player, 2).getDisplayName(player) : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 102, 55, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 3) != null ? LegacyHelper.getAbility(player, 3).getDisplayName(player) : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 102, 65, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 4) != null ? LegacyHelper.getAbility(player, 4).getDisplayName(player) : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 102, 75, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 5) != null ? LegacyHelper.getAbility(player, 5).getDisplayName(player) : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 102, 85, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 6) != null ? LegacyHelper.getAbility(player, 6).getDisplayName(player) : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 102, 95, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 7) != null ? LegacyHelper.getAbility(player, 7).getDisplayName(player) : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 102, 105, -1);
			this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 8) != null ? LegacyHelper.getAbility(player, 8).getDisplayName(player) : "None"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 102, 115, -1);
		}
		else if (powerInfo) {
			// Reached only when powerInfo is set and playerStats is not. The Info button sets
			// powerInfo only when tile.power is non-null, and this block dereferences it.
			String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object [0]);
			this.field_146289_q.func_78276_b(LegendsChatFormat.white + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
			this.field_146289_q.func_78276_b("Power", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 62, 28, -1);
			this.field_146289_q.func_78276_b("Description", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 95, 28, -1);
			this.field_146289_q.func_78276_b("- " + this.tile.power.getDisplayName(player), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 106, 48, -1);
			this.field_146289_q.func_78279_b(this.tile.power.getDescription(player), 142, 48, 204, -1);
			// The REQ line appears only when the power reports a parent for this player.
			if (this.tile.power.getParent(player) != null) {
				this.field_146289_q.func_78276_b("REQ: " + this.tile.power.getParent(player).getDisplayName(player), this.field_146999_f / 2 - 57 - 106, 62, -1);
			}
		}
	}
	/**
	 * Draw the background layer for the GuiContainer (everything behind the items).
	 */
	@Override
	protected void func_146976_a(float partial, int mouseX, int mouseY)
	{
		// Centres the 356 by 216 panel; with field_146294_l at 480, left is (480 - 356) / 2 = 62.
		// The player model is drawn in the main and stats views but not in the info view or during
		// the reset prompt. The legacy and powers lists are drawn only in the main view.
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		// Passing the panel size as the texture size maps the whole bound texture onto the panel,
		// with u and v running from 0 to 1.
		this.drawTexturedRect(left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		if(!getPopUp()) {
			drawPlayerModel(left + 83, top + 108, 30, (float)(left + 51) - this.xSizeFloat, (float)(top + 75 - 50) - this.ySizeFloat, this.field_146297_k.field_71439_g);
			this.legacyList.drawScreen(mouseX, mouseY, partial);
			// powersList exists only after a non-null legacy was set, either at init or in
			// selectLegacy.
			if(this.tile.legacy != null && this.powersList != null) {
				this.powersList.drawScreen(mouseX, mouseY, partial);
			}
		}
		if (playerStats) {
			drawPlayerModel(left + 83, top + 108, 30, (float)(left + 51) - this.xSizeFloat, (float)(top + 75 - 50) - this.ySizeFloat, this.field_146297_k.field_71439_g);
			// The stats list is skipped for a player without a legacy class.
			if(LegacyHelper.getLegacyClass(player) != null) this.statsList.drawScreen(mouseX, mouseY, partial);
		}
	}
	/**
	 * uScale and vScale turn pixel texture coordinates into fractions; u = 0 with width 356 and
	 * texWidth 356 gives 0 to 1. The texture depends on the view. The main texture is bound with
	 * no overlay, the stats or info texture with those flags. During the reset prompt alone
	 * nothing is bound here, so the last bound texture is used.
	 */
	public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int texWidth, int texHeight)
	{
		float zLevel = 0;
		float uScale = 1F / (float)texWidth;
		float vScale = 1F / (float)texHeight;
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (!getPopUp()) this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
		if (playerStats) this.field_146297_k.func_110434_K().func_110577_a(statsTexture);
		else if (powerInfo) this.field_146297_k.func_110434_K().func_110577_a(infoTexture);
		tessellator.func_78382_b();
		// The four corners go bottom-left, bottom-right, top-right, top-left, each paired with the
		// matching texture corner.
		tessellator.func_78374_a((double)(x), (double)(y + height), (double)zLevel, (double)((float)(u) * uScale), (double)((float)(v + height) * vScale));
		tessellator.func_78374_a((double)(x + width), (double)(y + height), (double)zLevel, (double)((float)(u + width) * uScale), (double)((float)(v + height) * vScale));
		tessellator.func_78374_a((double)(x + width), (double)(y), (double)zLevel, (double)((float)(u + width) * uScale), (double)((float)(v) * vScale));
		tessellator.func_78374_a((double)(x), (double)(y), (double)zLevel, (double)((float)(u) * uScale), (double)((float)(v) * vScale));
		tessellator.func_78381_a();
	}
	/**
	 * This renders the player model on the gui.
	 */
	public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale, EntityLivingBase entity)
	{
		// Temporarily overwrites the entity's five rotation fields with angles derived from the
		// two float arguments, renders the entity through RenderManager, then restores the saved
		// values. Without the restore, the entity would keep the preview angles after drawing.
		// Going by the code, heightScale drives yaw, depthScale drives pitch, and widthScale is
		// the draw scale.
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, 50.0F);
		// The size is read from the static player field. Above 1.0 the scale is divided and
		// truncated to int: size 2.0 turns 30 into 15 and shifts by 15 - 30 = -15; size 1.5 gives
		// 20 and -10.
		if (PlayerHelper.getSize(player) > 1.0F) {
			widthScale /= PlayerHelper.getSize(player);
			GL11.glTranslatef(0.0F, widthScale - 30, 0.0F);
		}
		// Combined with the 180-degree z rotation, the net effect is x scaled by widthScale and y
		// by -widthScale, which turns the model right side up on screen.
		GL11.glScalef((float) (-widthScale), (float) widthScale, (float) widthScale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		float savedBodyYaw = entity.field_70761_aq;
		float savedYaw = entity.field_70177_z;
		float savedPitch = entity.field_70125_A;
		float savedPrevHeadYaw = entity.field_70758_at;
		float savedHeadYaw = entity.field_70759_as;
		// The lighting call runs between the +135 and -135 rotations, so it sees a turned matrix
		// while the model's net rotation stays unchanged.
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		// atan bounds every angle. Yaw stays within about 62.8 (pi/2 times 40), and body yaw and
		// pitch within about 31.4 either way. For example, heightScale 40 gives atan(1) = 0.785,
		// so yaw is 31.4 and body yaw 15.7.
		GL11.glRotatef(-((float) Math.atan((double) (depthScale / 40.0F))) * 20.0F, 1.0F, 0.0F, 0.0F);
		entity.field_70761_aq = (float) Math.atan((double) (heightScale / 40.0F)) * 20.0F;
		entity.field_70177_z = (float) Math.atan((double) (heightScale / 40.0F)) * 40.0F;
		entity.field_70125_A = -((float) Math.atan((double) (depthScale / 40.0F))) * 20.0F;
		// Both head yaw fields copy the body-facing yaw so the head turns with the model.
		entity.field_70759_as = entity.field_70177_z;
		entity.field_70758_at = entity.field_70177_z;
		GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);
		RenderManager.field_78727_a.field_78735_i = 180.0F;
		// Both branches render and restore the same way; they differ only in the last render
		// argument, 2.0 with a custom model and 1.0 otherwise.
		if (PlayerHelper.hasCustomModel(player)) {
		    RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 2.0F);
		    entity.field_70761_aq = savedBodyYaw;
		    entity.field_70177_z = savedYaw;
		    entity.field_70125_A = savedPitch;
		    entity.field_70758_at = savedPrevHeadYaw;
		    entity.field_70759_as = savedHeadYaw;
		}
		else {
			RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
			entity.field_70761_aq = savedBodyYaw;
			entity.field_70177_z = savedYaw;
			entity.field_70125_A = savedPitch;
			entity.field_70758_at = savedPrevHeadYaw;
			entity.field_70759_as = savedHeadYaw;
		}
		// The pop undoes this method's translations, scales and rotations. The calls after it
		// change state that the matrix stack does not cover, including GL_RESCALE_NORMAL and
		// GL_TEXTURE_2D on the unit selected through OpenGlHelper.
		GL11.glPopMatrix();
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}
}
