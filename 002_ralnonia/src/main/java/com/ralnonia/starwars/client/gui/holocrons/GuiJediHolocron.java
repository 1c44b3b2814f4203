/*
 * Client-side container screen for a holocron block entity. It lets the player pick a legacy and
 * one of its powers from scrolling lists, commit to that legacy, learn powers, bind learned powers
 * to eight ability slots, rank up, and open stats, power-info, legacy-info or reset-confirmation
 * pop-ups. The current selection lives on the tile (tile.legacy, tile.power), and selectLegacy and
 * selectPower mirror changes to the server by packet. Clicks go through func_146284_a to
 * LegacyHelper and end in renderButtons. getPopUp reads the pop-up state and decides which texture
 * is bound, which text is drawn and which buttons show. func_73866_w_ must run before any drawing
 * because it builds the lists and buttons.
 */
package com.ralnonia.starwars.client.gui.holocrons;

import com.ralnonia.legends.client.gui.GuiButtonGalactic;
import com.ralnonia.legends.client.gui.GuiButtonLegends;
import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceLegacy;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedJediLegacyPacket;
import com.ralnonia.legends.packets.SetSelectedJediPowerPacket;
import com.ralnonia.legends.quests.QuestHelper;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;
import com.ralnonia.starwars.quests.StarWarsQuestRegistry;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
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
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * The panel is a 356-by-216 quad centred on screen. Text and lists are laid out against that panel
 * size, while buttons are laid out against the screen centre.
 */
@SideOnly(Side.CLIENT)
public class GuiJediHolocron extends GuiContainer {
    /**
     * Bound by drawTexturedRect only when no pop-up is open. statsTexture is bound for the stats
     * view, and infoTexture for the power-info and legacy-info views.
     */
    private static final ResourceLocation mainTexture = new ResourceLocation("starwars", "textures/gui/holocrons" +
            "/jedi/holocron_main.png");
    private static final ResourceLocation statsTexture = new ResourceLocation("starwars", "textures/gui/holocrons" +
            "/jedi/playerstats.png");
    private static final ResourceLocation infoTexture = new ResourceLocation("starwars", "textures/gui/holocrons" +
            "/jedi/powerinfo.png");
    /**
     * Drawn over the whole screen by drawBackground, but only while getPopUp() is true.
     */
    private ResourceLocation background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");
    private TileEntityJediHolocron tile;
    /**
     * Static so that the static drawPlayerModel can pass it to PlayerHelper.getSize and
     * hasCustomModel. Every new screen overwrites it for all instances.
     */
    public static EntityPlayer player;
    /**
     * Mouse position shifted by (-30, -40), recalculated each frame in func_73863_a. func_146976_a
     * uses it to turn the drawn player model toward the cursor.
     */
    private float xSizeFloat;
    private float ySizeFloat;
    /**
     * Copied list of all Jedi legacies. Its order is the index used by selectLegacy and
     * legacySelected.
     */
    private List<LegendsLegacy> legacies;
    private GuiJediLegacies legacyList;
    /**
     * Rebuilt from tile.legacy each time a legacy is set. It stays null until the first time
     * tile.legacy is non-null.
     */
    private List<LegacyPower> powers;
    private GuiJediPowers powersList;
    private GuiStatsListJedi statsList;
    /**
     * Static button fields, recreated by every func_73866_w_ call. Their first constructor
     * argument is the id that func_146284_a switches on.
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
    /**
     * The three view flags. Each is cleared by func_73866_w_ and by the Back button (id 18), and
     * each counts toward getPopUp.
     */
    public boolean playerStats = false;
    public boolean powerInfo = false;
    public boolean legacyInfo = false;

    /**
     * The player comes from the inventory's field_70458_d. The sizes 356 and 216 set
     * field_146999_f and field_147000_g, which func_146976_a uses to centre the panel. The
     * legacies are copied into a separate ArrayList.
     */
    public GuiJediHolocron(InventoryPlayer inventoryPlayer, TileEntityJediHolocron tileentity) {
        super(new ContainerJediHolocron(inventoryPlayer, tileentity));
        this.tile = tileentity;
        this.player = inventoryPlayer.field_70458_d;
        this.field_146999_f = 356;
        this.field_147000_g = 216;
        this.legacies = new ArrayList<>(LegacyManager.getAllJediLegacies());
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        playerStats = false;
        powerInfo = false;
        legacyInfo = false;
        int listWidth = 0;
        for (LegendsLegacy legacy : legacies) {
            listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(LegendsHelper.formatLegacy(legacy)) + 10);
        }
        listWidth = Math.min(listWidth, 150);
        // With the 356x216 size, the position arguments come to 302 and -54, with 105 as the last
        // value.
        legacyList = new GuiJediLegacies(this, legacies, field_146999_f / 2 + 124, field_147000_g - 270, 105);
        // The powers list is built here only if the tile already holds a legacy. Otherwise
        // powersList stays null until selectLegacy sets one, and func_146976_a skips drawing it
        // while it is null.
        if (tile.legacy != null) {
            powers = new ArrayList<LegacyPower>(tile.legacy.getPowers());
            // The arguments come to 178 - 184 = -6 and 216 - 62 = 154, with 127 as the size value,
            // followed by the selected legacy and the player.
            powersList = new GuiJediPowers(this, powers, (field_146999_f / 2) - 184, field_147000_g - 62, 127,
                    tile.legacy, player);
        }
        // The arguments come to 356 - 310 = 46 and 216 - 192 = 24, with 174 as the size value.
        statsList = new GuiStatsListJedi(this, player, field_146999_f - 310, field_147000_g - 192, 174);
        // Buttons are offset from the screen centre (field_146294_l / 2, field_146295_m / 2), not
        // from the panel corner. Learn (4) and Learned (5) share one spot. func_73863_a shows only
        // one of the pair, and id 5 has no branch in func_146284_a.
        commitButton = new GuiButtonLegends(0, field_146294_l / 2 - 63, field_146295_m / 2 + 71,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/button_13.png"), LegendsChatFormat.aqua +
                "Commit", 40, 13);
        resetButton = new GuiButtonLegends(1, field_146294_l / 2 - 63, field_146295_m / 2 + 86,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/button_13.png"), LegendsChatFormat.aqua +
                "Reset", 40, 13);
        // Yes/No buttons for the reset dialog, placed 14 pixels above centre. Reset (id 1) is the
        // only thing that reveals them.
        this.resetConfirmButton = new GuiOptionButton(2, this.field_146294_l / 2 - 45, this.field_146295_m / 2 - 14,
                45, 20, "Yes");
        this.resetDenyButton = new GuiButton(3, this.field_146294_l / 2, this.field_146295_m / 2 - 14, 45,
                20, "No");
        learnButton = new GuiButtonLegends(4, field_146294_l / 2 + 89, field_146295_m / 2 + 27,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "Learn", 48, 20);
        learnedButton = new GuiButtonLegends(5, field_146294_l / 2 + 89, field_146295_m / 2 + 27,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "Learned", 48, 20);
        // Ids 6 to 13 are the eight slot buttons. func_146284_a maps them to slots 1 to 8 (id
        // minus 5), and renderButtons hides each one whose key is taken.
        setToAbility1Button = new GuiButtonLegends(6, field_146294_l / 2 - 12, field_146295_m / 2 + 78,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "1", 23, 20);
        setToAbility2Button = new GuiButtonLegends(7, field_146294_l / 2 + 12, field_146295_m / 2 + 78,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "2", 20, 20);
        setToAbility3Button = new GuiButtonLegends(8, field_146294_l / 2 + 34, field_146295_m / 2 + 78,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "3", 20, 20);
        setToAbility4Button = new GuiButtonLegends(9, field_146294_l / 2 + 56, field_146295_m / 2 + 78,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "4", 20, 20);
        setToAbility5Button = new GuiButtonLegends(10, field_146294_l / 2 + 78, field_146295_m / 2 + 78,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "5", 20, 20);
        setToAbilityEquipButton = new GuiButtonLegends(11, field_146294_l / 2 + 100, field_146295_m / 2 + 78,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "6", 20, 20);
        setToAbilityUtilityButton = new GuiButtonLegends(12, field_146294_l / 2 + 122, field_146295_m / 2 + 78,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "7", 20, 20);
        setToAbilitySpecialButton = new GuiButtonLegends(13, field_146294_l / 2 + 144, field_146295_m / 2 + 78,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "8", 23, 20);
        // Master (14) and Max (15) sit almost on top of each other (x offsets -113 and -121).
        // func_73863_a shows Max once the player's rank reaches the class's rank count, and Master
        // otherwise.
        upgradeButton = new GuiLegendsButton(14, field_146294_l / 2 - 113, field_146295_m / 2 - 39,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/button_17.png"), 40, 17,
                LegendsChatFormat.aqua + "Master");
        maxRankButton = new GuiLegendsButton(15, field_146294_l / 2 - 121, field_146295_m / 2 - 39,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/button_17.png"), 48, 17,
                LegendsChatFormat.aqua + "Max");
        infoButton = new GuiButtonLegends(16, field_146294_l / 2 + 138, field_146295_m / 2 + 27,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "Info", 28, 20);
        statsButton = new GuiLegendsButton(17, field_146294_l / 2 - 103, field_146295_m / 2 - 154,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/button_17.png"), 30, 17,
                LegendsChatFormat.aqua + "Stats");
        // The Back button uses the vanilla widget texture. It appears only while the stats,
        // power-info or legacy-info view is open.
        backButton = new GuiButtonGalactic(18, field_146294_l / 2 - 216, field_146295_m / 2 + 8,
                new ResourceLocation("minecraft:textures/gui/widgets.png"), "Back");
        abilityResetButton = new GuiButtonLegends(19, field_146294_l / 2 + 134, field_146295_m / 2 + 55,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/widgets.png"), LegendsChatFormat.aqua +
                "Reset", 32, 15);
        aboutButton = new GuiButtonLegends(20, field_146294_l / 2 - 63, field_146295_m / 2 + 56,
                new ResourceLocation("starwars:textures/gui/holocrons/jedi/button_13.png"), LegendsChatFormat.aqua +
                "About", 40, 13);
        // These five buttons start with field_146125_m cleared. func_73863_a and renderButtons
        // recompute the visibility of the rest before the first frame the user sees.
        resetConfirmButton.field_146125_m = false;
        resetDenyButton.field_146125_m = false;
        learnedButton.field_146125_m = false;
        maxRankButton.field_146125_m = false;
        backButton.field_146125_m = false;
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
        this.field_146292_n.add(aboutButton);
        // Called last, so the slot and ability-reset buttons already reflect which keys are free
        // before the first draw.
        renderButtons();
    }

    /**
     * Public accessor for field_146289_q. This class uses it for text-width measurement and
     * truncation.
     */
    public FontRenderer getFontRenderer() {
        return field_146289_q;
    }

    /**
     * An index outside the list clears the selection. A packet is sent only when a new legacy is
     * selected.
     */
    public void selectLegacy(int index) {
        // The old legacy is compared by reference. Clicking the already-selected legacy sends
        // nothing, and clearing the selection to null also sends nothing. A packet also requires
        // tile.func_145831_w().field_72995_K to be true, and it carries the block coordinates plus
        // the legacy's name.
        LegendsLegacy prevLegacy = tile.legacy;
        if (index >= 0 && index < legacies.size()) {
            tile.legacy = legacies.get(index);
        } else {
            tile.legacy = null;
        }
        if (prevLegacy != tile.legacy && tile.legacy != null && tile.func_145831_w().field_72995_K) {
            PacketsHandler.NETWORK.sendToServer(new SetSelectedJediLegacyPacket(tile.field_145851_c, tile.field_145848_d,
                    tile.field_145849_e, tile.legacy.getName()));
        }
        // The powers list is rebuilt even when the same legacy is clicked again, replacing the old
        // GuiJediPowers. On a clear, the previous powers and powersList stay in place. tile.power
        // is not touched here.
        if (tile.legacy != null) {
            powers = new ArrayList<LegacyPower>(tile.legacy.getPowers());
            powersList = new GuiJediPowers(this, powers, (field_146999_f / 2) - 184, field_147000_g - 62, 127,
                    tile.legacy, player);
        }
    }

    /**
     * Compares by identity against tile.legacy. There is no bounds check, so callers must pass an
     * index within legacies.
     */
    public boolean legacySelected(int index) {
        return legacies.get(index) == tile.legacy;
    }

    /**
     * An out-of-range index clears tile.power. Unlike selectLegacy, any change sends a packet,
     * including a change to null, and the packet carries the power object itself rather than a
     * name. This method reads powers, which is set only after a legacy has been chosen.
     */
    public void selectPower(int index) {
        LegacyPower prevPower = tile.power;
        if (index >= 0 && index < powers.size()) {
            tile.power = powers.get(index);
        } else {
            tile.power = null;
        }
        if (prevPower != tile.power && tile.func_145831_w().field_72995_K) {
            PacketsHandler.NETWORK.sendToServer(new SetSelectedJediPowerPacket(tile.field_145851_c,
                    tile.field_145848_d, tile.field_145849_e, tile.power));
        }
    }

    /**
     * Identity comparison against tile.power. The index must be within powers, and powers must
     * already be built.
     */
    public boolean powerSelected(int index) {
        return powers.get(index) == tile.power;
    }

    /**
     * Dispatches on the clicked button's field_146127_k id. Each branch works on the static player
     * through LegacyHelper, and every click ends in renderButtons so the slot buttons follow the
     * new state.
     */
    protected void func_146284_a(GuiButton button) {

        if (button.field_146127_k == 0) {
            // Commit (0) checks three things in order: a legacy is selected, the player has no
            // class yet, and either the jediInitiation quest is complete or
            // player.field_71075_bZ.field_75098_d is true. For example, a player who already has a
            // class gets the "already" error even without the quest.
            if (tile.legacy != null) {
                if (LegacyHelper.getLegacyClass(player) == null) {
                    if (QuestHelper.hasCompletedQuest(player, StarWarsQuestRegistry.jediInitiation.getName()) ||
                            player.field_71075_bZ.field_75098_d) {
                        LegacyHelper.setClass(tile.legacy, player);
                    } else {
                        LegacyHelper.sendErrorMessage(player, "You must enlist in the Jedi Order first.");
                        LegacyHelper.sendMessage(player, LegendsChatFormat.red + "See Master Khub-ari at the Jedi " +
                                "Temple to enlist.");
                    }
                } else
                    LegacyHelper.sendErrorMessage(player, "You are already apart of a legacy. Reset to change.");
            } else
                LegacyHelper.sendErrorMessage(player, "No legacy selected.");
        } else if (button.field_146127_k == 1) {
            // Reset (1) only reveals Yes and No. That makes getPopUp true, which hides the main
            // view until one of them is clicked.
            resetConfirmButton.field_146125_m = true;
            resetDenyButton.field_146125_m = true;
        } else if (button.field_146127_k == 2) {
            this.resetConfirmButton.field_146125_m = false;
            this.resetDenyButton.field_146125_m = false;
            // Yes (2) closes the dialog in every case. The class is reset only when the static
            // player is the same object as Minecraft.func_71410_x().field_71439_g; otherwise the
            // dialog simply closes.
            if (player == Minecraft.func_71410_x().field_71439_g)
                LegacyHelper.resetClass(player);
        } else if (button.field_146127_k == 3) {
            this.resetConfirmButton.field_146125_m = false;
            this.resetDenyButton.field_146125_m = false;
        } else if (button.field_146127_k == 4) {
            // Learn (4) needs a selected power that LegacyHelper.canBeLearned accepts. Otherwise
            // sendAppropriateError is called with tile.power, which may be null.
            if (tile.power != null && LegacyHelper.canBeLearned(player, tile.power)) {
                LegacyHelper.learnPower(player, tile.power);
            } else {
                LegacyHelper.sendAppropriateError(player, tile.power);
            }
        } else if (button.field_146127_k == 6) {
            // Slot buttons bind only a power the player has already learned. An unlearned or
            // missing power makes the click do nothing, with no message.
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 1, tile.power);
            }
        } else if (button.field_146127_k == 7) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 2, tile.power);
            }
        } else if (button.field_146127_k == 8) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 3, tile.power);
            }
        } else if (button.field_146127_k == 9) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 4, tile.power);
            }
        } else if (button.field_146127_k == 10) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 5, tile.power);
            }
        } else if (button.field_146127_k == 11) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 6, tile.power);
            }
        } else if (button.field_146127_k == 12) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 7, tile.power);
            }
        } else if (button.field_146127_k == 13) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                LegacyHelper.setAbility(player, 8, tile.power);
            }
        } else if (button.field_146127_k == 14 || button.field_146127_k == 15) {
            // Both Master (14) and Max (15) call rankUpJedi, so clicking Max still goes through
            // the same rank-up path.
            LegacyHelper.rankUpJedi(player);
        } else if (button.field_146127_k == 16) { // Info button
            // Info needs a selected power because the power-info branch of func_146979_b calls
            // methods on tile.power.
            if (tile.power != null) {
                powerInfo = true;
            } else
                LegacyHelper.sendErrorMessage(player, "Power not selected.");
        } else if (button.field_146127_k == 17) {
            playerStats = true;
        } else if (button.field_146127_k == 18) {
            // Back clears all three view flags. The reset dialog is not affected, because it is
            // tracked by resetConfirmButton's field_146125_m.
            playerStats = false;
            powerInfo = false;
            legacyInfo = false;
        } else if (button.field_146127_k == 19) {
            LegacyHelper.clearAbilities(player);
        } else if (button.field_146127_k == 20) {
            // About needs a selected legacy because the legacy-info branch of func_146979_b reads
            // tile.legacy.
            if (tile.legacy != null) {
                legacyInfo = true;
            } else
                LegacyHelper.sendErrorMessage(player, "Legacy not selected.");
        }

        // Manage visibility
        renderButtons();

    }

    /**
     * The reset dialog counts as a pop-up through resetConfirmButton.field_146125_m, not through a
     * boolean field. That makes Reset (1), Yes (2) and No (3) the ones that switch this part on
     * and off.
     */
    private boolean getPopUp() {
        return resetConfirmButton.field_146125_m || playerStats || powerInfo || legacyInfo;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The tiled background is drawn before super, so everything super draws lies on top of it.
        if (getPopUp()) drawBackground();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
        // Recomputed every frame from the raw mouse position. For example, a mouse at (200, 150)
        // gives 170 and 110.
        this.xSizeFloat = (float) (mouseX) - 30.0F;
        this.ySizeFloat = (float) (mouseY) - 40.0F;
        // Learn and Learned swap each frame depending on whether the selected power is learned;
        // with no power selected, Learn shows. Max replaces Master once the rank is at least
        // getRanks(). For example, a class with 5 ranks at rank 5 shows Max.
        if (!getPopUp()) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                this.learnedButton.field_146125_m = true;
                this.learnButton.field_146125_m = false;
            } else {
                this.learnedButton.field_146125_m = false;
                this.learnButton.field_146125_m = true;
            }
            if (LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getRank(player) >=
                    LegacyHelper.getLegacyClass(player).getRanks()) {
                this.maxRankButton.field_146125_m = true;
                this.upgradeButton.field_146125_m = false;
            } else {
                this.maxRankButton.field_146125_m = false;
                this.upgradeButton.field_146125_m = true;
            }
            // Each assignment is guarded, so a flag is written only when it actually changes. In
            // the pop-up branch, every one of these main-view buttons is hidden.
            if (!aboutButton.field_146125_m) this.aboutButton.field_146125_m = true;
            if (!commitButton.field_146125_m) this.commitButton.field_146125_m = true;
            if (!resetButton.field_146125_m) this.resetButton.field_146125_m = true;
            if (!infoButton.field_146125_m) this.infoButton.field_146125_m = true;
            if (!statsButton.field_146125_m) this.statsButton.field_146125_m = true;
        } else {
            if (learnButton.field_146125_m) this.learnButton.field_146125_m = false;
            if (learnedButton.field_146125_m) this.learnedButton.field_146125_m = false;
            if (upgradeButton.field_146125_m) this.upgradeButton.field_146125_m = false;
            if (maxRankButton.field_146125_m) this.maxRankButton.field_146125_m = false;
            if (aboutButton.field_146125_m) this.aboutButton.field_146125_m = false;
            if (commitButton.field_146125_m) this.commitButton.field_146125_m = false;
            if (resetButton.field_146125_m) this.resetButton.field_146125_m = false;
            if (infoButton.field_146125_m) this.infoButton.field_146125_m = false;
            if (statsButton.field_146125_m) this.statsButton.field_146125_m = false;
        }
        // Back is shown only for the stats, power-info and legacy-info views, not for the reset
        // dialog, which has its own Yes and No buttons.
        if (playerStats || powerInfo || legacyInfo) {
            if (!backButton.field_146125_m) this.backButton.field_146125_m = true;
        } else if (!playerStats && !powerInfo && !legacyInfo && backButton.field_146125_m)
            this.backButton.field_146125_m = false;
    }

    /**
     * For each slot key 1 to 8, the paired conditions are exact opposites, so every slot button
     * ends up either shown (key free and no pop-up) or hidden. This runs only from func_73866_w_
     * and after clicks, not every frame.
     */
    private void renderButtons() {
        if (!LegacyHelper.isKeyFree(player, 1) || getPopUp()) {
            if (this.setToAbility1Button.field_146125_m) this.setToAbility1Button.field_146125_m = false;
        }
        if (LegacyHelper.isKeyFree(player, 1) && !getPopUp()) {
            if (!this.setToAbility1Button.field_146125_m) this.setToAbility1Button.field_146125_m = true;
        }
        if (!LegacyHelper.isKeyFree(player, 2) || getPopUp()) {
            if (this.setToAbility2Button.field_146125_m) this.setToAbility2Button.field_146125_m = false;
        }
        if (LegacyHelper.isKeyFree(player, 2) && !getPopUp()) {
            if (!this.setToAbility2Button.field_146125_m) this.setToAbility2Button.field_146125_m = true;
        }
        if (!LegacyHelper.isKeyFree(player, 3) || getPopUp()) {
            if (this.setToAbility3Button.field_146125_m) this.setToAbility3Button.field_146125_m = false;
        }
        if (LegacyHelper.isKeyFree(player, 3) && !getPopUp()) {
            if (!this.setToAbility3Button.field_146125_m) this.setToAbility3Button.field_146125_m = true;
        }
        if (!LegacyHelper.isKeyFree(player, 4) || getPopUp()) {
            if (this.setToAbility4Button.field_146125_m) this.setToAbility4Button.field_146125_m = false;
        }
        if (LegacyHelper.isKeyFree(player, 4) && !getPopUp()) {
            if (!this.setToAbility4Button.field_146125_m) this.setToAbility4Button.field_146125_m = true;
        }
        if (!LegacyHelper.isKeyFree(player, 5) || getPopUp()) {
            if (this.setToAbility5Button.field_146125_m) this.setToAbility5Button.field_146125_m = false;
        }
        if (LegacyHelper.isKeyFree(player, 5) && !getPopUp()) {
            if (!this.setToAbility5Button.field_146125_m) this.setToAbility5Button.field_146125_m = true;
        }
        if (!LegacyHelper.isKeyFree(player, 6) || getPopUp()) {
            if (this.setToAbilityEquipButton.field_146125_m) this.setToAbilityEquipButton.field_146125_m = false;
        }
        if (LegacyHelper.isKeyFree(player, 6) && !getPopUp()) {
            if (!this.setToAbilityEquipButton.field_146125_m) this.setToAbilityEquipButton.field_146125_m = true;
        }
        if (!LegacyHelper.isKeyFree(player, 7) || getPopUp()) {
            if (this.setToAbilityUtilityButton.field_146125_m) this.setToAbilityUtilityButton.field_146125_m = false;
        }
        if (LegacyHelper.isKeyFree(player, 7) && !getPopUp()) {
            if (!this.setToAbilityUtilityButton.field_146125_m) this.setToAbilityUtilityButton.field_146125_m = true;
        }
        if (!LegacyHelper.isKeyFree(player, 8) || getPopUp()) {
            if (this.setToAbilitySpecialButton.field_146125_m) this.setToAbilitySpecialButton.field_146125_m = false;
        }
        if (LegacyHelper.isKeyFree(player, 8) && !getPopUp()) {
            if (!this.setToAbilitySpecialButton.field_146125_m) this.setToAbilitySpecialButton.field_146125_m = true;
        }
        // The ability-reset button shows exactly when there is no pop-up. maxRankButton is only
        // hidden here; showing it is left to func_73863_a.
        if (getPopUp()) {
            if (abilityResetButton.field_146125_m) abilityResetButton.field_146125_m = false;
        }
        if (!getPopUp()) {
            if (!abilityResetButton.field_146125_m) abilityResetButton.field_146125_m = true;
        }
        if (getPopUp()) {
            if (maxRankButton.field_146125_m) maxRankButton.field_146125_m = false;
        }
    }

    /**
     * Covers the whole screen with one quad whose texture coordinates advance one unit per 200
     * pixels. For an 854x480 screen, u runs from 0 to 4.27 and v from 1.0 at the top to 3.4 at the
     * bottom. The white colour leaves the texture untinted.
     */
    public void drawBackground() {
        Tessellator tessellator = Tessellator.field_78398_a;
        this.field_146297_k.func_110434_K().func_110577_a(background);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        float scale = 200f;
        tessellator.func_78382_b();
        tessellator.func_78378_d(0xFFFFFFFF);
        tessellator.func_78374_a(0.0D, (double) this.field_146295_m, 0.0D, 0.0D, (double) (field_146295_m / scale + 1.0f));
        tessellator.func_78374_a((double) this.field_146294_l, (double) this.field_146295_m, 0.0D, (double) (field_146294_l / scale), (double) (field_146295_m / scale + 1.0f));
        tessellator.func_78374_a((double) this.field_146294_l, 0.0D, 0.0D, (double) (field_146294_l / scale), 1.0D);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1.0D);
        tessellator.func_78381_a();
    }

    @Override
    protected void func_146979_b(final int mouseX, final int mouseY) {
        if (!getPopUp()) {
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Name: ", this.field_146999_f / 2 - 57 - 105, 28, 0xFFFFFFFF);
            String name = player.getDisplayName();
            // The name is cut to fit 80 pixels minus the width of "...", and the ellipsis is added
            // only when something was cut. For example, if "..." measures 9 pixels, a 95-pixel
            // name is trimmed to at most 71 pixels plus "...".
            String nameFormat = getFontRenderer().func_78269_a(name, 80 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(name) > getFontRenderer().func_78256_a(nameFormat))
                nameFormat += "...";
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + nameFormat, this.field_146999_f / 2 - 57 - 75, 28, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Force Powers", this.field_146999_f / 2 - 54 + 67, 28, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Level", this.field_146999_f / 2 - 57 + 167, 28, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "XP", this.field_146999_f / 2 - 57 + 205, 28, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Class: " + (LegacyHelper.hasLegacy(player) ?
                    LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), this.field_146999_f / 2 - 57 - 105, 124, 0xFFFFFFFF);
            // Shows the rank number, or nothing after the label when the rank is 0.
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Attunement: " +
                    (LegacyHelper.getRank(player) != 0 ? LegacyHelper.getRank(player) : ""), this.field_146999_f / 2
                    - 57 - 105, 143, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Classes", this.field_146999_f / 2 - 57 - 81,
                    165, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Assign To Ability", this.field_146999_f / 2 - 57 +
                    94, 167, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Type: ", this.field_146999_f / 2 - 57 + 47, 136,
                    0xFFFFFFFF);
            if (tile.power != null) {
                // Maps the four known power types to labels. Any other type prints an empty
                // string.
                this.field_146289_q.func_78276_b((tile.power.getType() == PowerType.passive ? "Passive" : tile.power.getType() == PowerType.assignable ? "Assignable" : tile.power.getType() == PowerType.special ? "Special" : tile.power.getType() == PowerType.customizable ? "Customizable" : ""), this.field_146999_f / 2 - 57 + 77, 136, 0xFFFFFFFF);
            }
            String level = LegendsChatFormat.aqua + "Current XP: " + player.field_71068_ca;
            // Same truncation as the name, with a 98-pixel budget.
            String levelFormat = getFontRenderer().func_78269_a(level, 98 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(level) > getFontRenderer().func_78256_a(levelFormat)) levelFormat +=
                    "...";
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + levelFormat, this.field_146999_f / 2 - 57 + 47,
                    147, 0xFFFFFFFF);
            // Text inside this push/pop is drawn at half scale, so the coordinates below are
            // doubled. For example, "Ability 1" at 178 - 57 + 214 = 335 and y 362 lands at 167.5,
            // 181 on the panel.
            GL11.glPushMatrix();
            GL11.glScalef(0.5f, 0.5f, 0);
            // A slot label is green when a power is bound and aqua otherwise. It is underlined
            // when the bound power is the selected one. With nothing selected, empty slots compare
            // equal to the null tile.power and are underlined as well.
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 1) != null ? LegendsChatFormat.green :
                    LegendsChatFormat.aqua) + (LegacyHelper.getAbility(player, 1) == tile.power ? LegendsChatFormat
                    .underline : "") + "Ability 1", this.field_146999_f / 2 - 57 + 214, 362, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 2) != null ? LegendsChatFormat.green :
                    LegendsChatFormat.aqua) + (LegacyHelper.getAbility(player, 2) == tile.power ? LegendsChatFormat
                    .underline : "") + "Ability 2", this.field_146999_f / 2 - 57 + 260, 362, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 3) != null ? LegendsChatFormat.green :
                    LegendsChatFormat.aqua) + (LegacyHelper.getAbility(player, 3) == tile.power ? LegendsChatFormat
                    .underline : "") + "Ability 3", this.field_146999_f / 2 - 57 + 304, 362, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 4) != null ? LegendsChatFormat.green :
                    LegendsChatFormat.aqua) + (LegacyHelper.getAbility(player, 4) == tile.power ? LegendsChatFormat
                    .underline : "") + "Ability 4", this.field_146999_f / 2 - 57 + 348, 362, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 5) != null ? LegendsChatFormat.green :
                    LegendsChatFormat.aqua) + (LegacyHelper.getAbility(player, 5) == tile.power ? LegendsChatFormat
                    .underline : "") + "Ability 5", this.field_146999_f / 2 - 57 + 392, 362, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 6) != null ? LegendsChatFormat.green :
                    LegendsChatFormat.aqua) + (LegacyHelper.getAbility(player, 6) == tile.power ? LegendsChatFormat
                    .underline : "") + "Equip", this.field_146999_f / 2 - 57 + 442, 362, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 7) != null ? LegendsChatFormat.green :
                    LegendsChatFormat.aqua) + (LegacyHelper.getAbility(player, 7) == tile.power ? LegendsChatFormat
                    .underline : "") + "Utility", this.field_146999_f / 2 - 57 + 486, 362, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 8) != null ? LegendsChatFormat.green :
                    LegendsChatFormat.aqua) + (LegacyHelper.getAbility(player, 8) == tile.power ? LegendsChatFormat
                    .underline : "") + "Special", this.field_146999_f / 2 - 57 + 528, 362, 0xFFFFFFFF);
            // "Taken" is written under each slot whose key is not free, at half-scale y 385, which
            // is 192.5 on the panel.
            if (!LegacyHelper.isKeyFree(player, 1)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 216, 385, 0xFFFFFFFF);
            }
            if (!LegacyHelper.isKeyFree(player, 2)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 262, 385, 0xFFFFFFFF);
            }
            if (!LegacyHelper.isKeyFree(player, 3)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 306, 385, 0xFFFFFFFF);
            }
            if (!LegacyHelper.isKeyFree(player, 4)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 350, 385, 0xFFFFFFFF);
            }
            if (!LegacyHelper.isKeyFree(player, 5)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 394, 385, 0xFFFFFFFF);
            }
            if (!LegacyHelper.isKeyFree(player, 6)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 438, 385, 0xFFFFFFFF);
            }
            if (!LegacyHelper.isKeyFree(player, 7)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 482, 385, 0xFFFFFFFF);
            }
            if (!LegacyHelper.isKeyFree(player, 8)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 528, 385, 0xFFFFFFFF);
            }
            GL11.glPopMatrix();
        }
        // Both dialog lines are placed above the panel's vertical centre: 216 / 2 - 30 and - 20,
        // each minus the font height in field_78288_b.
        if (resetConfirmButton.field_146125_m) {
            func_73731_b(this.field_146289_q, "Are you sure you want to reset your class?", this.field_146999_f / 2 - 110, this.field_147000_g / 2 - 30 - this.field_146289_q.field_78288_b, 0xFFFFFFFF);
            func_73731_b(this.field_146289_q, "-All progression will be lost-", this.field_146999_f / 2 - 70, this.field_147000_g / 2 - 20 - this.field_146289_q.field_78288_b, 0xFFFFFFFF);
        }
        if (playerStats && player != null) {
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Name: " + player.getDisplayName(), this.field_146999_f / 2 - 57 - 105, 28, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Ability", this.field_146999_f / 2 - 57 + 56, 28, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Description", this.field_146999_f / 2 - 57 + 132, 28, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Class: " + (LegacyHelper.hasLegacy(player) ?
                    LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), this.field_146999_f / 2 - 57 - 105,
                    124, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Rank: " + LegacyHelper.getRankTitle(player),
                    this.field_146999_f / 2 - 57 - 105, 143, 0xFFFFFFFF);
            if (LegacyHelper.hasLegacy(player)) {
                // Shows the cost of the next rank minus the current XP, clamped to 0 once XP
                // reaches or passes the cost. For example, cost 30 and XP 12 give 18, while XP 40
                // gives 0.
                this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "XP To Master Level: " + (
                        LegacyHelper.getLegacyClass(player).getRankupCost(LegacyHelper.getRank(player) + 1) >= player
                                .field_71068_ca ? LegacyHelper.getLegacyClass(player).getRankupCost(LegacyHelper
                                .getRank(player) + 1) - player.field_71068_ca : 0), this.field_146999_f / 2 - 57 -
                        105, 162, 0xFFFFFFFF);
            } else
                this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "XP To Master Level: ",
                        this.field_146999_f / 2 - 57 - 105, 162, 0xFFFFFFFF);
            String classXP = LegendsChatFormat.aqua + "Class XP: " + LegacyHelper.getTotalClassXP(LegacyHelper
                    .getLegacyClass(player));
            // The class XP line is truncated like the name, with a 94-pixel budget.
            String classXPFormat = getFontRenderer().func_78269_a(classXP, 94 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(classXP) > getFontRenderer().func_78256_a(classXPFormat)) classXPFormat +=
                    "...";
            this.field_146289_q.func_78276_b(classXPFormat, this.field_146999_f / 2 - 57 - 57, 192, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Ability 1", this.field_146999_f / 2 - 57 + 51,
                    45, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Ability 2", this.field_146999_f / 2 - 57 + 51,
                    55, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Ability 3", this.field_146999_f / 2 - 57 + 51,
                    65, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Ability 4", this.field_146999_f / 2 - 57 + 51,
                    75, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Ability 5", this.field_146999_f / 2 - 57 + 51,
                    85, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Equip", this.field_146999_f / 2 - 57 + 56, 95,
                    0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Utility", this.field_146999_f / 2 - 57 + 56,
                    105, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Special", this.field_146999_f / 2 - 59 + 53,
                    115, 0xFFFFFFFF);
            // Each row shows the display name of the power bound to that slot, or "None" for an
            // empty slot.
            this.field_146289_q.func_78276_b(LegacyHelper.getAbility(player, 1) != null ? LegendsChatFormat.aqua +
                            LegacyHelper.getAbility(player, 1).getDisplayName() : LegendsChatFormat.aqua + "None",
                    this.field_146999_f / 2 - 57 + 102, 45, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegacyHelper.getAbility(player, 2) != null ? LegendsChatFormat.aqua +
                            LegacyHelper.getAbility(player, 2).getDisplayName() : LegendsChatFormat.aqua + "None",
                    this.field_146999_f / 2 - 57 + 102, 55, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegacyHelper.getAbility(player, 3) != null ? LegendsChatFormat.aqua +
                            LegacyHelper.getAbility(player, 3).getDisplayName() : LegendsChatFormat.aqua + "None",
                    this.field_146999_f / 2 - 57 + 102, 65, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegacyHelper.getAbility(player, 4) != null ? LegendsChatFormat.aqua +
                            LegacyHelper.getAbility(player, 4).getDisplayName() : LegendsChatFormat.aqua + "None",
                    this.field_146999_f / 2 - 57 + 102, 75, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegacyHelper.getAbility(player, 5) != null ? LegendsChatFormat.aqua +
                            LegacyHelper.getAbility(player, 5).getDisplayName() : LegendsChatFormat.aqua + "None",
                    this.field_146999_f / 2 - 57 + 102, 85, 0xFFFFFFFF);
            // The Equip row does not read slot 6. It shows "Ignite" when the player's class is an
            // IForceLegacy, and "None" otherwise.
            this.field_146289_q.func_78276_b(LegacyHelper.getLegacyClass(player) != null && LegacyHelper
                            .getLegacyClass(player) instanceof IForceLegacy ? LegendsChatFormat.aqua + "Ignite" :
                            LegendsChatFormat.aqua + "None", this.field_146999_f / 2 - 57 + 102, 95,
                    0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegacyHelper.getAbility(player, 7) != null ? LegendsChatFormat.aqua +
                            LegacyHelper.getAbility(player, 7).getDisplayName() : LegendsChatFormat.aqua + "None",
                    this.field_146999_f / 2 - 57 + 102, 105, 0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegacyHelper.getAbility(player, 8) != null ? LegendsChatFormat.aqua +
                            LegacyHelper.getAbility(player, 8).getDisplayName() : LegendsChatFormat.aqua + "None",
                    this.field_146999_f / 2 - 57 + 102, 115, 0xFFFFFFFF);
        } else if (powerInfo) {
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this
                    .tile.getInventoryName(), new Object[0]);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + s, this.field_146999_f / 2 - this.field_146289_q
                    .func_78256_a(s) / 2, 8, 4210752);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Power", this.field_146999_f / 2 - 57 - 62, 28,
                    0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Description", this.field_146999_f / 2 - 57 + 95,
                    28, 0xFFFFFFFF);
            // This branch assumes tile.power is non-null; the Info button only sets powerInfo when
            // a power is selected. The description is drawn with func_78279_b at (142, 48), with
            // 204 as its extra argument.
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Name: " + tile.power.getDisplayName(), this
                    .field_146999_f / 2 - 57 - 106, 48, 0xFFFFFFFF);
            this.field_146289_q.func_78279_b(LegendsChatFormat.aqua + tile.power.getDescription(), 142, 48, 204,
                    0xFFFFFFFF);
            // Drain amount appears only for powers implementing IForcePower. The REQ line appears
            // only when the power has a parent.
            if (tile.power instanceof IForcePower) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Drain Amount: " + ((IForcePower) tile.power)
                        .getDrainAmount(), this.field_146999_f / 2 - 57 - 106, 60, 0xFFFFFFFF);
            }
            if (tile.power.getParent() != null)
                this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "REQ: " + tile.power.getParent()
                        .getDisplayName(), this.field_146999_f / 2 - 57 - 106, 72, 0xFFFFFFFF);
        } else if (legacyInfo) {
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this
                    .tile.getInventoryName(), new Object[0]);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + s, this.field_146999_f / 2 - this.field_146289_q
                    .func_78256_a(s) / 2, 8, 4210752);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Class", this.field_146999_f / 2 - 57 - 62, 28,
                    0xFFFFFFFF);
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "Description", this.field_146999_f / 2 - 57 + 95,
                    28, 0xFFFFFFFF);
            // This branch assumes tile.legacy is non-null; About only sets legacyInfo when a
            // legacy is selected.
            this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + tile.legacy.getDisplayName(), this.field_146999_f
                    / 2 - 35 - 106, 48, 0xFFFFFFFF);
            this.field_146289_q.func_78279_b(LegendsChatFormat.aqua + tile.legacy.getDescription(), 142, 48, 204,
                    0xFFFFFFFF);
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Centres the panel on screen. On an 854x480 screen, left = (854 - 356) / 2 = 249 and top
        // = (480 - 216) / 2 = 132. Passing the panel size as the texture size maps the whole
        // texture exactly once.
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;
        drawTexturedRect(left, top, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
        if (!getPopUp()) {
            // The model is drawn from Minecraft's own player entity at scale 30. Its look angles
            // come from the panel corner minus the mouse-derived offsets, so it turns as the
            // cursor moves.
            drawPlayerModel(left + 83, top + 108, 30, (float) (left + 51) - this.xSizeFloat, (float) (top + 75 - 50) - this.ySizeFloat, field_146297_k.field_71439_g);
            legacyList.drawScreen(mouseX, mouseY, partialTicks);
            if (tile.legacy != null && powersList != null) powersList.drawScreen(mouseX, mouseY, partialTicks);
        }
        if (playerStats) {
            drawPlayerModel(left + 83, top + 108, 30, (float) (left + 51) - this.xSizeFloat, (float) (top + 75 - 50) - this.ySizeFloat, field_146297_k.field_71439_g);
            // The stats list is drawn only when the player has a class.
            if (LegacyHelper.getLegacyClass(player) != null) statsList.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Converts pixel texture coordinates to 0..1 by dividing by the texture size; for example, u 0
     * to 356 on a 356-wide texture gives 0 to 1. The texture follows the view state. During the
     * reset dialog none of the three is bound here, so the quad uses whichever texture is already
     * bound.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float uScale = 1f / textureWidth;
        float vScale = 1f / textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1f, 1f, 1f, 1f);
        if (!getPopUp()) this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
        if (playerStats) this.field_146297_k.func_110434_K().func_110577_a(statsTexture);
        else if (powerInfo || legacyInfo)
            this.field_146297_k.func_110434_K().func_110577_a(infoTexture);
        tessellator.func_78382_b();
        tessellator.func_78374_a((double) x, (double) (y + height), 0.0D, (double) ((float) u * uScale), (double) ((float) (v + height) * vScale));
        tessellator.func_78374_a((double) (x + width), (double) (y + height), 0.0D, (double) ((float) (u + width) * uScale), (double) ((float) (v + height) * vScale));
        tessellator.func_78374_a((double) (x + width), (double) y, 0.0D, (double) ((float) (u + width) * uScale), (double) ((float) v * vScale));
        tessellator.func_78374_a((double) x, (double) y, 0.0D, (double) ((float) u * uScale), (double) ((float) v * vScale));
        tessellator.func_78381_a();
    }

    /**
     * Static and uses the static player for the size and custom-model checks, while drawing the
     * entity that is passed in.
     */
    public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale, EntityLivingBase entity) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 50.0F);
        // Larger players are shrunk so they fit. At size 2 the scale drops from 30 to 15, and the
        // model is shifted by 15 - 30 = -15 before scaling.
        if (PlayerHelper.getSize(player) > 1.0f) {
            widthScale /= PlayerHelper.getSize(player);
            GL11.glTranslatef(0f, (float) (widthScale - 30), 0f);
        }
        GL11.glScalef(-widthScale, widthScale, widthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        // The five rotation fields are saved so the entity can be turned toward the cursor just
        // for this draw and then put back.
        float savedRenderYawOffset = entity.field_70761_aq;
        float savedRotationYaw = entity.field_70177_z;
        float savedRotationPitch = entity.field_70125_A;
        float savedPrevRotationYawHead = entity.field_70758_at;
        float savedRotationYawHead = entity.field_70759_as;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        // func_74519_b runs between a +135 and a -135 degree turn about Y. Whatever it sets up is
        // therefore relative to the turned frame, while the model itself ends up unturned.
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-((float) Math.atan(depthScale / 40.0F)) * 20.0F, 1.0F, 0.0F, 0.0F);
        // Math.atan returns radians, which are scaled directly. heightScale 40 gives atan(1) ≈
        // 0.785, so a body yaw of about 15.7. The yaw doubles that to about 31.4 unless the player
        // has a custom model, in which case the entity's own yaw is kept.
        entity.field_70761_aq = (float) Math.atan(heightScale / 40.0F) * 20.0F;
        if (!PlayerHelper.hasCustomModel(player)) entity.field_70177_z = (float) Math.atan(heightScale / 40.0F) *
                40.0F;
        entity.field_70125_A = -((float) Math.atan(depthScale / 40.0F)) * 20.0F;
        // Both head yaw fields copy the yaw just set, so the head lines up with the body turn.
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70758_at = entity.field_70177_z;
        GL11.glTranslatef(0.0f, entity.field_70129_M, 0.0f);
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        // Restored in the same order as saved.
        entity.field_70761_aq = savedRenderYawOffset;
        entity.field_70177_z = savedRotationYaw;
        entity.field_70125_A = savedRotationPitch;
        entity.field_70758_at = savedPrevRotationYawHead;
        entity.field_70759_as = savedRotationYawHead;
        GL11.glPopMatrix();
        // The GL state is torn down after drawing: the lighting call, rescale normal disabled, and
        // GL_TEXTURE_2D disabled on the OpenGlHelper.field_77476_b unit before switching back to
        // field_77478_a.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
