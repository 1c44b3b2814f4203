/*
 * Client-side holocron screen where a player browses Sith legacies and their powers, commits to a
 * class, learns powers, binds learned powers to eight ability slots, ranks up or resets. The
 * constructor and func_73866_w_ build the legacy, power and stats lists and twenty-one buttons.
 * Clicks arrive in func_146284_a, which either calls LegacyHelper directly or flips the page flags
 * playerStats, powerInfo and legacyInfo. The selected legacy and power live on the tile entity,
 * and each change is sent to the server by packet. Each frame func_73863_a resets the button flags
 * from current state, and the background and foreground methods then draw either the main page or
 * the overlay the flags select.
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
import com.ralnonia.legends.packets.SetSelectedSithLegacyPacket;
import com.ralnonia.legends.packets.SetSelectedSithPowerPacket;
import com.ralnonia.legends.quests.QuestHelper;
import com.ralnonia.starwars.blocks.tile.TileEntitySithHolocron;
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
 * Container screen bound to one TileEntitySithHolocron. Its pages are driven by three boolean
 * flags plus the field_146125_m flag of resetConfirmButton; getPopUp treats any of these four as
 * "an overlay is open".
 */
@SideOnly(Side.CLIENT)
public class GuiSithHolocron extends GuiContainer {

    /**
     * Panel texture for the main page, bound by drawTexturedRect only when no overlay is open.
     */
    private static final ResourceLocation mainTexture = new ResourceLocation("starwars", "textures/gui/holocrons/sith/holocron_main.png");
    /**
     * Panel texture for the player stats overlay, bound when playerStats is set.
     */
    private static final ResourceLocation statsTexture = new ResourceLocation("starwars", "textures/gui/holocrons/sith/playerstats.png");
    /**
     * Panel texture shared by the power info and legacy info overlays.
     */
    private static final ResourceLocation infoTexture = new ResourceLocation("starwars", "textures/gui/holocrons/sith/powerinfo.png");
    /**
     * Full-screen texture drawn by drawBackground behind every overlay, including the reset
     * prompt.
     */
    private ResourceLocation background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");

    /**
     * Holocron whose legacy and power fields hold the current selection. Those fields are read and
     * written directly, so the selection outlives this screen instance.
     */
    private TileEntitySithHolocron tile;
    /**
     * Static, so the static drawPlayerModel can read it. Each construction overwrites it with the
     * player who opened the newest holocron screen.
     */
    public static EntityPlayer player;
    /**
     * Mouse X minus 30, stored each frame by func_73863_a and turned into the preview model's body
     * and head yaw in func_146976_a.
     */
    private float xSizeFloat;
    /**
     * Mouse Y minus 40, stored each frame and turned into the preview model's pitch.
     */
    private float ySizeFloat;

    /**
     * Copy of every Sith legacy, taken once in the constructor. Indexes into this list are what
     * GuiSithLegacies passes back to selectLegacy and legacySelected.
     */
    private List<LegendsLegacy> legacies;
    /**
     * Scroll list of legacies, rebuilt on every func_73866_w_ call.
     */
    private GuiSithLegacies legacyList;
    /**
     * Powers of the currently selected legacy. It stays null until a legacy is selected, and it is
     * left unchanged when the selection is cleared.
     */
    private List<LegacyPower> powers;
    /**
     * Scroll list over powers. It is created only when a legacy is selected, so func_146976_a
     * checks it for null.
     */
    private GuiSithPowers powersList;
    /**
     * Stats list shown on the stats overlay, drawn only when the player has a legacy class.
     */
    private GuiStatsListSith statsList;
    /**
     * The buttons are static and are reassigned on each func_73866_w_. Their ids, 0 to 20, are the
     * keys that func_146284_a dispatches on.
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
     * Overlay flags. When more than one is set, the foreground draws stats first, then power info,
     * then legacy info, in an if/else chain.
     */
    public boolean playerStats = false;
    public boolean powerInfo = false;
    public boolean legacyInfo = false;

    /**
     * Sets the panel size to 356 by 216 and snapshots the legacy list. The player comes from the
     * inventory's field_70458_d and is stored in the static field.
     */
    public GuiSithHolocron(InventoryPlayer inventoryPlayer, TileEntitySithHolocron tileentity) {
        super(new ContainerSithHolocron(inventoryPlayer, tileentity));
        tile = tileentity;
        // Assigned before any list is built, because func_73866_w_ passes player to GuiSithPowers
        // and GuiStatsListSith.
        player = inventoryPlayer.field_70458_d;
        // The background and foreground both centre and lay out against these two sizes, e.g. a
        // title x of 356/2 minus half the text width.
        field_146999_f = 356;
        field_147000_g = 216;
        legacies = new ArrayList<LegendsLegacy>(LegacyManager.getAllSithLegacies());
    }

    /**
     * Runs on open and on resize. It clears every overlay so the screen always starts on the main
     * page, then rebuilds the lists and buttons at positions derived from the current
     * field_146294_l and field_146295_m.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        playerStats = false;
        powerInfo = false;
        legacyInfo = false;
        int listWidth = 0;

        // Widest formatted legacy name plus 10 pixels of padding. For example, names 60 and 120
        // pixels wide give 130.
        for (final LegendsLegacy legacy : legacies) {
            listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(LegendsHelper.formatLegacy(legacy)) + 10);
        }

        // Caps the width at 150, so a 160-pixel name (170 with padding) yields 150.
        listWidth = Math.min(listWidth, 150);
        // The list is anchored to the panel size: x = 356/2 + 124 = 302, y = 216 - 270 = -54,
        // width 105.
        legacyList = new GuiSithLegacies(this, legacies, this.field_146999_f / 2 + 124, this.field_147000_g - 270, 105);
        // Restores the power list when the tile already holds a legacy from an earlier visit, at x
        // = 178 - 184 = -6 and y = 216 - 62 = 154.
        if (tile.legacy != null) {
            powers = new ArrayList<LegacyPower>(tile.legacy.getPowers());
            powersList = new GuiSithPowers(this, powers, this.field_146999_f / 2 - 184, this.field_147000_g - 62, 127, tile.legacy, player);
        }
        // Positioned at x = 356 - 310 = 46 and y = 216 - 192 = 24, width 174.
        statsList = new GuiStatsListSith(this, player, this.field_146999_f - 310, this.field_147000_g - 192, 174);
        // Button positions are offsets from half of field_146294_l and field_146295_m. Commit,
        // Reset and About share the 40x13 texture and stack at y offsets +56, +71 and +86.
        commitButton = new GuiButtonLegends(0, (field_146294_l / 2) - 63, (field_146295_m / 2) + 71, new ResourceLocation("starwars:textures/gui/holocrons/sith/button_13.png"), LegendsChatFormat.yellow + "Commit", 40, 13);//Commit
        resetButton = new GuiButtonLegends(1, (field_146294_l / 2) - 63, (field_146295_m / 2) + 86, new ResourceLocation("starwars:textures/gui/holocrons/sith/button_13.png"), LegendsChatFormat.yellow + "Reset", 40, 13);//Reset
        // The Yes/No pair for the reset prompt sits side by side, 45 wide each, starting at -45
        // and 0 from the horizontal middle.
        resetConfirmButton = new GuiOptionButton(2, (field_146294_l / 2) - 45, (field_146295_m / 2) - 14, 45, 20, "Yes");
        resetDenyButton = new GuiButton(3, (field_146294_l / 2), (field_146295_m / 2) - 14, 45, 20, "No");
        // Learn and Learned occupy the same spot. func_73863_a sets exactly one of them each
        // frame, depending on whether the selected power is learned.
        learnButton = new GuiButtonLegends(4, (field_146294_l / 2) + 89, (field_146295_m / 2) + 27, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "Learn", 48, 20);//Learn
        learnedButton = new GuiButtonLegends(5, (field_146294_l / 2) + 89, (field_146295_m / 2) + 27, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "Learned", 48, 20);//Learned
        // Eight slot buttons, ids 6 to 13, spaced about 22 pixels apart from -12 to +144.
        // func_146284_a maps each id to slot id minus 5.
        setToAbility1Button = new GuiButtonLegends(6, (field_146294_l / 2) - 12, (field_146295_m / 2) + 78, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "1", 23, 20);
        setToAbility2Button = new GuiButtonLegends(7, (field_146294_l / 2) + 12, (field_146295_m / 2) + 78, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "2", 20, 20);
        setToAbility3Button = new GuiButtonLegends(8, (field_146294_l / 2) + 34, (field_146295_m / 2) + 78, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "3", 20, 20);
        setToAbility4Button = new GuiButtonLegends(9, (field_146294_l / 2) + 56, (field_146295_m / 2) + 78, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "4", 20, 20);
        setToAbility5Button = new GuiButtonLegends(10, (field_146294_l / 2) + 78, (field_146295_m / 2) + 78, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "5", 20, 20);
        setToAbilityEquipButton = new GuiButtonLegends(11, (field_146294_l / 2) + 100, (field_146295_m / 2) + 78, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "6", 20, 20);
        setToAbilityUtilityButton = new GuiButtonLegends(12, (field_146294_l / 2) + 122, (field_146295_m / 2) + 78, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "7", 20, 20);
        setToAbilitySpecialButton = new GuiButtonLegends(13, (field_146294_l / 2) + 144, (field_146295_m / 2) + 78, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "8", 23, 20);
        // Master (upgrade) and Max share a row. Both ids 14 and 15 trigger rankUpSith, and
        // func_73863_a flags one or the other from the player's rank.
        upgradeButton = new GuiLegendsButton(14, (field_146294_l / 2) - 113, (field_146295_m / 2) - 39, new ResourceLocation("starwars:textures/gui/holocrons/sith/button_17.png"), 40, 17, LegendsChatFormat.yellow + "Master");
        maxRankButton = new GuiLegendsButton(15, (field_146294_l / 2) - 121, (field_146295_m / 2) - 39, new ResourceLocation("starwars:textures/gui/holocrons/sith/button_17.png"), 48, 17, LegendsChatFormat.yellow + "Max");
        infoButton = new GuiButtonLegends(16, (field_146294_l / 2) + 138, (field_146295_m / 2) + 27, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "Info", 28, 20);
        statsButton = new GuiLegendsButton(17, (field_146294_l / 2) - 103, (field_146295_m / 2) - 154, new ResourceLocation("starwars:textures/gui/holocrons/sith/button_17.png"), 30, 17, LegendsChatFormat.yellow + "Stats");
        // Back is the only exit from the stats and info overlays. It is cleared at first and set
        // by func_73863_a while any of the three page flags is true.
        backButton = new GuiButtonGalactic(18, (field_146294_l / 2) - 216, (field_146295_m / 2) + 8, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Back");
        abilityResetButton = new GuiButtonLegends(19, (field_146294_l / 2) + 134, (field_146295_m / 2) + 55, new ResourceLocation("starwars:textures/gui/holocrons/sith/widgets.png"), LegendsChatFormat.yellow + "Reset", 32, 15);
        aboutButton = new GuiButtonLegends(20, (field_146294_l / 2) - 63, (field_146295_m / 2) + 56, new ResourceLocation("starwars:textures/gui/holocrons/sith/button_13.png"), LegendsChatFormat.yellow + "About", 40, 13);

        // These five start cleared: the reset prompt is closed, no power is known to be learned
        // yet, and no overlay is open. The next frame recomputes learned, max and back.
        resetConfirmButton.field_146125_m = false;
        resetDenyButton.field_146125_m = false;
        learnedButton.field_146125_m = false;
        maxRankButton.field_146125_m = false;
        backButton.field_146125_m = false;

        // The order of adding does not affect dispatch, because func_146284_a keys on the id and
        // not on the position in this list.
        field_146292_n.add(commitButton);
        field_146292_n.add(resetButton);
        field_146292_n.add(resetConfirmButton);
        field_146292_n.add(resetDenyButton);
        field_146292_n.add(learnButton);
        field_146292_n.add(learnedButton);
        field_146292_n.add(setToAbility1Button);
        field_146292_n.add(setToAbility2Button);
        field_146292_n.add(setToAbility3Button);
        field_146292_n.add(setToAbility4Button);
        field_146292_n.add(setToAbility5Button);
        field_146292_n.add(setToAbilityEquipButton);
        field_146292_n.add(setToAbilityUtilityButton);
        field_146292_n.add(setToAbilitySpecialButton);
        field_146292_n.add(upgradeButton);
        field_146292_n.add(maxRankButton);
        field_146292_n.add(infoButton);
        field_146292_n.add(statsButton);
        field_146292_n.add(backButton);
        field_146292_n.add(abilityResetButton);
        field_146292_n.add(aboutButton);
        // Applies the slot-button flags immediately, because renderButtons runs only here and
        // after a click, not every frame.
        renderButtons();
    }

    /**
     * Public accessor so the list classes can measure text with this screen's renderer.
     */
    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    /**
     * Called by the legacy list with a row index. Any index outside 0..size-1, such as -1, clears
     * the selection.
     */
    public void selectLegacy(int index) {
        LegendsLegacy prevLegacy = tile.legacy;

        if (index >= 0 && index < legacies.size()) {
            tile.legacy = legacies.get(index);
        } else {
            tile.legacy = null;
        }

        // A packet is sent only when a new legacy was chosen and this is the client world.
        // Clicking the already selected entry, or running on the server, sends nothing.
        if (prevLegacy != tile.legacy && tile.legacy != null && tile.func_145831_w().field_72995_K) {
            PacketsHandler.NETWORK.sendToServer(new SetSelectedSithLegacyPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.legacy.getName()));
        }
        // The power list is rebuilt only for a non-null legacy. After clearing, powers and
        // powersList keep the previous legacy's entries, but the background draw skips them while
        // tile.legacy is null.
        if (tile.legacy != null) {
            powers = new ArrayList<LegacyPower>(tile.legacy.getPowers());
            powersList = new GuiSithPowers(this, powers, this.field_146999_f / 2 - 184, this.field_147000_g - 62, 127, tile.legacy, player);
        }
    }

    /**
     * Reference comparison against the tile's legacy. index must be inside 0..size-1, or List.get
     * throws.
     */
    public boolean legacySelected(int index) {
        return legacies.get(index) == tile.legacy;
    }

    /**
     * Same pattern as selectLegacy, except that a change to null also sends a packet, so
     * deselecting a power is reported to the server too.
     */
    public void selectPower(int index) {
        final LegacyPower prevPower = tile.power;
        if (index >= 0 && index < powers.size()) {
            tile.power = powers.get(index);
        } else {
            tile.power = null;
        }
        if (prevPower != tile.power && tile.func_145831_w().field_72995_K) {
            PacketsHandler.NETWORK.sendToServer(new SetSelectedSithPowerPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.power));
        }
    }

    /**
     * Requires powers to be built, that is, a legacy must have been selected at least once, and
     * index must be in range.
     */
    public boolean powerSelected(int index) {
        return powers.get(index) == tile.power;
    }

    /**
     * Click dispatcher keyed on field_146127_k. Id 5 (Learned) has no branch and does nothing.
     * Every path ends in renderButtons, so opening or closing an overlay immediately updates the
     * slot buttons.
     */
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // Commit needs three things in order: a selected legacy, a player with no class yet,
            // and either the initiation quest done or the player's field_75098_d flag. Each
            // failure sends its own chat error.
            if (tile.legacy != null) {
                if (LegacyHelper.getLegacyClass(player) == null) {
                    if (QuestHelper.hasCompletedQuest(player, StarWarsQuestRegistry.sithInitiation.getName()) || player.field_71075_bZ.field_75098_d) {
                        LegacyHelper.setClass(tile.legacy, player);
                    } else {
                        LegacyHelper.sendErrorMessage(player, "You must enlist in the Sith Empire first.");
                        LegacyHelper.sendMessage(player, LegendsChatFormat.red + "See Darth Evo at the Sith Temple to enlist.");
                    }
                } else {
                    LegacyHelper.sendErrorMessage(player, "You are already apart of a legacy. Reset to change.");
                }
            } else {
                LegacyHelper.sendErrorMessage(player, "No legacy selected.");
            }
        } else if (button.field_146127_k == 1) {
            resetConfirmButton.field_146125_m = true;
            resetDenyButton.field_146125_m = true;
        } else if (button.field_146127_k == 2) {
            resetConfirmButton.field_146125_m = false;
            resetDenyButton.field_146125_m = false;
            //This is ONLY allowed if the sender is the player
            if (player == Minecraft.func_71410_x().field_71439_g) {
                LegacyHelper.resetClass(player);
            }
        } else if (button.field_146127_k == 3) {
            resetConfirmButton.field_146125_m = false;
            resetDenyButton.field_146125_m = false;
        } else if (button.field_146127_k == 4) {
            if (tile.power != null && LegacyHelper.canBeLearned(player, tile.power)) {
                LegacyHelper.learnPower(player, tile.power);
            } else {
                LegacyHelper.sendAppropriateError(player, tile.power);
            }
        } else if (button.field_146127_k == 6) {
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
            LegacyHelper.rankUpSith(player);
        } else if (button.field_146127_k == 16) {
            if (tile.power != null) {
                powerInfo = true;
            } else {
                LegacyHelper.sendErrorMessage(player, "Power not selected.");
            }
        } else if (button.field_146127_k == 17) {
            playerStats = true;
        } else if (button.field_146127_k == 18) {
            playerStats = false;
            powerInfo = false;
            legacyInfo = false;
        } else if (button.field_146127_k == 19) {
            LegacyHelper.clearAbilities(player);
        } else if (button.field_146127_k == 20) {
            if (tile.legacy != null) {
                legacyInfo = true;
            } else {
                LegacyHelper.sendErrorMessage(player, "Legacy not selected.");
            }
        }
        renderButtons();
    }

    /**
     * True while the reset prompt or any info/stats page is open. The draw and button logic use it
     * to switch between the main page and an overlay.
     */
    private boolean getPopUp() {
        return resetConfirmButton.field_146125_m || playerStats || powerInfo || legacyInfo;
    }

    /**
     * Per-frame screen draw. The overlay backdrop is painted before super so the panel, buttons
     * and text land on top of it.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        if (getPopUp()) {
            drawBackground();
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Offsets of a 228-pixel square centred on the screen.
        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
        // Stored for func_146976_a. Moving the mouse left makes k + 51 - xSizeFloat larger, which
        // turns the preview model.
        this.xSizeFloat = (float)(mouseX - 30);
        this.ySizeFloat = (float)(mouseY - 40);
        // Button flags are recomputed every frame because learned state and rank can change
        // outside this screen's clicks. With no overlay, Learn/Learned and Master/Max each get
        // exactly one flag set.
        if (!getPopUp()) {
            if (tile.power != null && LegacyHelper.hasLearnedPower(player, tile.power)) {
                learnedButton.field_146125_m = true;
                learnButton.field_146125_m = false;
            } else {
                learnedButton.field_146125_m = false;
                learnButton.field_146125_m = true;
            }
            // Max is shown once rank reaches the class's rank count. For example, rank 5 of 5 sets
            // Max and clears Master; rank 4 of 5 does the reverse. With no class, Master is shown.
            if (LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getRank(player) >= LegacyHelper.getLegacyClass(player).getRanks()) {
                maxRankButton.field_146125_m = true;
                upgradeButton.field_146125_m = false;
            } else {
                maxRankButton.field_146125_m = false;
                upgradeButton.field_146125_m = true;
            }
            if (!aboutButton.field_146125_m) {
                aboutButton.field_146125_m = true;
            }
            if (!commitButton.field_146125_m) {
                commitButton.field_146125_m = true;
            }
            if (!resetButton.field_146125_m) {
                resetButton.field_146125_m = true;
            }
            if (!infoButton.field_146125_m) {
                infoButton.field_146125_m = true;
            }
            if (!statsButton.field_146125_m) {
                statsButton.field_146125_m = true;
            }
        } else {
            if (learnButton.field_146125_m) {
                learnButton.field_146125_m = false;
            }
            if (learnedButton.field_146125_m) {
                learnedButton.field_146125_m = false;
            }
            if (upgradeButton.field_146125_m) {
                upgradeButton.field_146125_m = false;
            }
            if (maxRankButton.field_146125_m) {
                learnedButton.field_146125_m = false;
            }
            if (aboutButton.field_146125_m) {
                aboutButton.field_146125_m = false;
            }
            if (commitButton.field_146125_m) {
                commitButton.field_146125_m = false;
            }
            if (resetButton.field_146125_m) {
                resetButton.field_146125_m = false;
            }
            if (infoButton.field_146125_m) {
                infoButton.field_146125_m = false;
            }
            if (statsButton.field_146125_m) {
                statsButton.field_146125_m = false;
            }
        }
        // Back is set whenever a stats or info page is open. The reset prompt alone leaves it
        // cleared, because Yes/No close that prompt.
        if (playerStats || powerInfo || legacyInfo) {
            if (!backButton.field_146125_m) {
                backButton.field_146125_m = true;
            }
        } else if (!playerStats && !powerInfo && !legacyInfo) {
            if (backButton.field_146125_m) {
                backButton.field_146125_m = false;
            }
        }
    }

    /**
     * Syncs the eight slot buttons and the ability Reset button with key availability and overlay
     * state. A slot button is flagged only when its key is free and no overlay is open; otherwise
     * it is cleared. It runs at init and after clicks, so a key freed elsewhere shows up on the
     * next click.
     */
    private void renderButtons() {
        if (LegacyHelper.isKeyFree(player, 1) == false || getPopUp()) {
            if (setToAbility1Button.field_146125_m) {
                setToAbility1Button.field_146125_m = false;
            }
        }
        if (LegacyHelper.isKeyFree(player, 1) && !getPopUp()) {
            if (!setToAbility1Button.field_146125_m) {
                setToAbility1Button.field_146125_m = true;
            }
        }
        if (LegacyHelper.isKeyFree(player, 2) == false || getPopUp()) {
            if (setToAbility2Button.field_146125_m) {
                setToAbility2Button.field_146125_m = false;
            }
        }
        if (LegacyHelper.isKeyFree(player, 2) && !getPopUp()) {
            if (!setToAbility2Button.field_146125_m) {
                setToAbility2Button.field_146125_m = true;
            }
        }
        if (LegacyHelper.isKeyFree(player, 3) == false || getPopUp()) {
            if (setToAbility3Button.field_146125_m) {
                setToAbility3Button.field_146125_m = false;
            }
        }
        if (LegacyHelper.isKeyFree(player, 3) && !getPopUp()) {
            if (!setToAbility3Button.field_146125_m) {
                setToAbility3Button.field_146125_m = true;
            }
        }
        if (LegacyHelper.isKeyFree(player, 4) == false || getPopUp()) {
            if (setToAbility4Button.field_146125_m) {
                setToAbility4Button.field_146125_m = false;
            }
        }
        if (LegacyHelper.isKeyFree(player, 4) && !getPopUp()) {
            if (!setToAbility4Button.field_146125_m) {
                setToAbility4Button.field_146125_m = true;
            }
        }
        if (LegacyHelper.isKeyFree(player, 5) == false || getPopUp()) {
            if (setToAbility5Button.field_146125_m) {
                setToAbility5Button.field_146125_m = false;
            }
        }
        if (LegacyHelper.isKeyFree(player, 5) && !getPopUp()) {
            if (!setToAbility5Button.field_146125_m) {
                setToAbility5Button.field_146125_m = true;
            }
        }
        if (LegacyHelper.isKeyFree(player, 6) == false || getPopUp()) {
            if (setToAbilityEquipButton.field_146125_m) {
                setToAbilityEquipButton.field_146125_m = false;
            }
        }
        if (LegacyHelper.isKeyFree(player, 6) && !getPopUp()) {
            if (!setToAbilityEquipButton.field_146125_m) {
                setToAbilityEquipButton.field_146125_m = true;
            }
        }
        if (LegacyHelper.isKeyFree(player, 7) == false || getPopUp()) {
            if (setToAbilityUtilityButton.field_146125_m) {
                setToAbilityUtilityButton.field_146125_m = false;
            }
        }
        if (LegacyHelper.isKeyFree(player, 7) && !getPopUp()) {
            if (!setToAbilityUtilityButton.field_146125_m) {
                setToAbilityUtilityButton.field_146125_m = true;
            }
        }
        if (LegacyHelper.isKeyFree(player, 8) == false || getPopUp()) {
            if (setToAbilitySpecialButton.field_146125_m) {
                setToAbilitySpecialButton.field_146125_m = false;
            }
        }
        if (LegacyHelper.isKeyFree(player, 8) && !getPopUp()) {
            if (!setToAbilitySpecialButton.field_146125_m) {
                setToAbilitySpecialButton.field_146125_m = true;
            }
        }
        // The ability Reset button follows the overlay state alone, regardless of which keys are
        // taken.
        if (getPopUp()) {
            if (abilityResetButton.field_146125_m) {
                abilityResetButton.field_146125_m = false;
            }
        }
        if (!getPopUp()) {
            if (!abilityResetButton.field_146125_m) {
                abilityResetButton.field_146125_m = true;
            }
        }
        // Max is only cleared here, never set; func_73863_a sets it.
        if (getPopUp()) {
            if (maxRankButton.field_146125_m) {
                maxRankButton.field_146125_m = false;
            }
        }
    }

    /**
     * Fills the whole screen with the backdrop texture. Texture u runs from 0 to width/200 and v
     * from height/200 + 1 down to 1. For example, a 400 by 300 screen maps u 0 to 2.0 and v 2.5 to
     * 1.0, so one texture tile spans 200 pixels.
     */
    public void drawBackground() {
        Tessellator tessellator = Tessellator.field_78398_a;
        this.field_146297_k.func_110434_K().func_110577_a(background);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        float tileSize = 200.0f;
        tessellator.func_78382_b();
        tessellator.func_78378_d(-1);
        // Corners go bottom-left, bottom-right, top-right, top-left; the v coordinates differ only
        // between the bottom and top edges.
        tessellator.func_78374_a(0.0D, (double)this.field_146295_m, 0.0D, 0.0D, (double)((float)this.field_146295_m / tileSize + 1));
        tessellator.func_78374_a((double)this.field_146294_l, (double)this.field_146295_m, 0.0D, (double)((float)this.field_146294_l / tileSize), (double)((float)this.field_146295_m / tileSize + 1));
        tessellator.func_78374_a((double)this.field_146294_l, 0.0D, 0.0D, (double)((float)this.field_146294_l / tileSize), 1.0D);
        tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 0.0D, 1.0D);
        tessellator.func_78381_a();
    }

    /**
     * Foreground text, drawn in panel-relative coordinates. The main page is drawn only without an
     * overlay; afterwards the reset prompt and then at most one of the stats, power and legacy
     * pages are drawn on top.
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        if (!getPopUp()) {
            // A custom name is shown as is; otherwise the name is treated as a translation key for
            // I18n.
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
            this.field_146289_q.func_78276_b(LegendsChatFormat.yellow + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Name: ", field_146999_f / 2 - 57 - 105, 28, 0xffffffff);
            String name = player.getDisplayName();
            // Trims the name to 80 pixels minus the width of "...". If anything was cut, the
            // ellipsis is appended. For example, if "..." measures 9, the name is cut to 71 pixels
            // and then gets "..." for 80 in total.
            String nameFormat = getFontRenderer().func_78269_a(name, 80 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(name) > getFontRenderer().func_78256_a(nameFormat)) {
                nameFormat = nameFormat + "...";
            }
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + nameFormat, field_146999_f / 2 - 57 - 75, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Force Powers", field_146999_f / 2 - 54 + 67, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Level", field_146999_f / 2 - 57 + 167, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "XP", field_146999_f / 2 - 57 + 205, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Class: " + (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), field_146999_f / 2 - 57 - 105, 124, 0xffffffff);
            // Attunement shows nothing after the colon while the rank is 0.
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Attunement: " + (LegacyHelper.getRank(player) != 0 ? String.valueOf(LegacyHelper.getRank(player)) : ""), field_146999_f / 2 - 57 - 105, 143, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Classes", field_146999_f / 2 - 57 - 81, 165, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Assign To Ability", field_146999_f / 2 - 57 + 94, 167, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Type: ", field_146999_f / 2 - 57 + 47, 136, 0xffffffff);
            // Type label chain: passive, assignable, special and customizable each map to a word.
            // Any other type yields an empty string, so nothing follows "Type: ".
            if (tile.power != null) {
                String s3 = tile.power.getType() == PowerType.passive ? LegendsChatFormat.yellow + "Passive" : tile.power.getType() == PowerType.assignable ? LegendsChatFormat.yellow + "Assignable" : tile.power.getType() == PowerType.special ? LegendsChatFormat.yellow + "Special" : tile.power.getType() == PowerType.customizable ? LegendsChatFormat.yellow + "Customizable" : "";
                field_146289_q.func_78276_b(s3, (field_146999_f / 2) - 57 + 77, 136, 0xffffffff);
            }

            String level = LegendsChatFormat.yellow + "Current XP: " + player.field_71068_ca;
            // Same trimming as the name, against a 98-pixel budget, for the current XP line.
            String levelFormat = getFontRenderer().func_78269_a(level, 98 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(level) > getFontRenderer().func_78256_a(levelFormat)) {
                levelFormat = levelFormat + "...";
            }
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + levelFormat, field_146999_f / 2 - 57 + 47, 147, 0xffffffff);
            // Slot labels are drawn at half scale, so every coordinate in this block is doubled. y
            // 362 here lands at panel y 181, near the slot buttons' row.
            GL11.glPushMatrix();
            GL11.glScalef(0.5f, 0.5f, 0f);
            // A label is green once its slot holds a power, and underlined when that slot's power
            // is the same object as the tile's selected power.
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 1) != null ? LegendsChatFormat.green : LegendsChatFormat.yellow) + (LegacyHelper.getAbility(player, 1) == tile.power ? LegendsChatFormat.underline : "") + "Ability 1", this.field_146999_f / 2 - 57 + 214, 362, 0xffffffff);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 2) != null ? LegendsChatFormat.green : LegendsChatFormat.yellow) + (LegacyHelper.getAbility(player, 2) == tile.power ? LegendsChatFormat.underline : "") + "Ability 2", this.field_146999_f / 2 - 57 + 260, 362, 0xffffffff);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 3) != null ? LegendsChatFormat.green : LegendsChatFormat.yellow) + (LegacyHelper.getAbility(player, 3) == tile.power ? LegendsChatFormat.underline : "") + "Ability 3", this.field_146999_f / 2 - 57 + 304, 362, 0xffffffff);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 4) != null ? LegendsChatFormat.green : LegendsChatFormat.yellow) + (LegacyHelper.getAbility(player, 4) == tile.power ? LegendsChatFormat.underline : "") + "Ability 4", this.field_146999_f / 2 - 57 + 348, 362, 0xffffffff);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 5) != null ? LegendsChatFormat.green : LegendsChatFormat.yellow) + (LegacyHelper.getAbility(player, 5) == tile.power ? LegendsChatFormat.underline : "") + "Ability 5", this.field_146999_f / 2 - 57 + 392, 362, 0xffffffff);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 6) != null ? LegendsChatFormat.green : LegendsChatFormat.yellow) + (LegacyHelper.getAbility(player, 6) == tile.power ? LegendsChatFormat.underline : "") + "Equip", this.field_146999_f / 2 - 57 + 442, 362, 0xffffffff);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 7) != null ? LegendsChatFormat.green : LegendsChatFormat.yellow) + (LegacyHelper.getAbility(player, 7) == tile.power ? LegendsChatFormat.underline : "") + "Utility", this.field_146999_f / 2 - 57 + 486, 362, 0xffffffff);
            this.field_146289_q.func_78276_b((LegacyHelper.getAbility(player, 8) != null ? LegendsChatFormat.green : LegendsChatFormat.yellow) + (LegacyHelper.getAbility(player, 8) == tile.power ? LegendsChatFormat.underline : "") + "Special", this.field_146999_f / 2 - 57 + 528, 362, 0xffffffff);
            // "Taken" appears under each slot whose key is not free. This matches renderButtons
            // clearing that slot's button.
            if (!LegacyHelper.isKeyFree(player, 1)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 216, 385, 0xffffffff);
            }
            if (!LegacyHelper.isKeyFree(player, 2)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 262, 385, 0xffffffff);
            }
            if (!LegacyHelper.isKeyFree(player, 3)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 306, 385, 0xffffffff);
            }
            if (!LegacyHelper.isKeyFree(player, 4)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 350, 385, 0xffffffff);
            }
            if (!LegacyHelper.isKeyFree(player, 5)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 394, 385, 0xffffffff);
            }
            if (!LegacyHelper.isKeyFree(player, 6)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 438, 385, 0xffffffff);
            }
            if (!LegacyHelper.isKeyFree(player, 7)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 482, 385, 0xffffffff);
            }
            if (!LegacyHelper.isKeyFree(player, 8)) {
                this.field_146289_q.func_78276_b(LegendsChatFormat.black + LegendsChatFormat.bold + "Taken", this.field_146999_f / 2 - 57 + 528, 385, 0xffffffff);
            }
            // Restores the full-scale matrix before any overlay text is drawn.
            GL11.glPopMatrix();
        }
        // The reset prompt reads resetConfirmButton's flag as its state, the same test getPopUp
        // uses.
        if (resetConfirmButton.field_146125_m) {
            this.func_73731_b(this.field_146289_q, "Are you sure you want to reset your class?", this.field_146999_f / 2 - 110, this.field_147000_g / 2 - 30 - this.field_146289_q.field_78288_b, 0xffffffff);
            this.func_73731_b(this.field_146289_q, "-All progression will be lost-", this.field_146999_f / 2 - 70, this.field_147000_g / 2 - 20 - this.field_146289_q.field_78288_b, 0xffffffff);
        }
        // Stats page. The else-if chain means powerInfo and legacyInfo are ignored while
        // playerStats is set.
        if (playerStats && player != null) {
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
            this.field_146289_q.func_78276_b(LegendsChatFormat.yellow + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Name: " + player.getDisplayName(), field_146999_f / 2 - 57 - 105, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Ability", field_146999_f / 2 - 57 + 56, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Description", field_146999_f / 2 - 57 + 132, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Class: " + (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), field_146999_f / 2 - 57 - 105, 124, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Rank: " + LegacyHelper.getRankTitle(player), field_146999_f / 2 - 57 - 105, 143, 0xffffffff);
            if (LegacyHelper.hasLegacy(player)) {
                // Remaining XP to the next rank's cost, floored at 0. For example, a cost of 30
                // with 12 XP shows 18, and 40 XP shows 0.
                int xp = LegacyHelper.getLegacyClass(player).getRankupCost(LegacyHelper.getRank(player) + 1) >= player.field_71068_ca ? LegacyHelper.getLegacyClass(player).getRankupCost(LegacyHelper.getRank(player) + 1) - player.field_71068_ca : 0;
                field_146289_q.func_78276_b(LegendsChatFormat.yellow + "XP To Master Level: " + xp, field_146999_f / 2 - 57 - 105, 162, 0xffffffff);
            } else {
                field_146289_q.func_78276_b(LegendsChatFormat.yellow + "XP To Master Level: ", field_146999_f / 2 - 57 - 105, 162, 0xffffffff);
            }
            String xp = LegendsChatFormat.yellow + "Class XP: " + LegacyHelper.getTotalClassXP(LegacyHelper.getLegacyClass(player));
            // Class XP line, trimmed the same way to 94 pixels.
            String xpFormat = getFontRenderer().func_78269_a(xp, 94 - getFontRenderer().func_78256_a("..."));
            if (getFontRenderer().func_78256_a(xp) > getFontRenderer().func_78256_a(xpFormat)) {
                xpFormat = xpFormat + "...";
            }
            field_146289_q.func_78276_b(xpFormat, field_146999_f / 2 - 57 - 57, 192, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Ability 1", field_146999_f / 2 - 57 + 51, 45, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Ability 2", field_146999_f / 2 - 57 + 51, 55, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Ability 3", field_146999_f / 2 - 57 + 51, 65, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Ability 4", field_146999_f / 2 - 57 + 51, 75, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Ability 5", field_146999_f / 2 - 57 + 51, 85, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Equip", field_146999_f / 2 - 57 + 56, 95, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Utility", field_146999_f / 2 - 57 + 56, 105, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Special", field_146999_f / 2 - 59 + 53, 115, 0xffffffff);
            String ability = LegacyHelper.getAbility(player, 1) != null ? LegendsChatFormat.yellow + LegacyHelper.getAbility(player, 1).getDisplayName() : LegendsChatFormat.yellow + "None";
            field_146289_q.func_78276_b(ability, field_146999_f / 2 - 57 + 102, 45, 0xffffffff);
            ability = LegacyHelper.getAbility(player, 2) != null ? LegendsChatFormat.yellow + LegacyHelper.getAbility(player, 2).getDisplayName() : LegendsChatFormat.yellow + "None";
            field_146289_q.func_78276_b(ability, field_146999_f / 2 - 57 + 102, 55, 0xffffffff);
            ability = LegacyHelper.getAbility(player, 3) != null ? LegendsChatFormat.yellow + LegacyHelper.getAbility(player, 3).getDisplayName() : LegendsChatFormat.yellow + "None";
            field_146289_q.func_78276_b(ability, field_146999_f / 2 - 57 + 102, 65, 0xffffffff);
            ability = LegacyHelper.getAbility(player, 4) != null ? LegendsChatFormat.yellow + LegacyHelper.getAbility(player, 4).getDisplayName() : LegendsChatFormat.yellow + "None";
            field_146289_q.func_78276_b(ability, field_146999_f / 2 - 57 + 102, 75, 0xffffffff);
            ability = LegacyHelper.getAbility(player, 5) != null ? LegendsChatFormat.yellow + LegacyHelper.getAbility(player, 5).getDisplayName() : LegendsChatFormat.yellow + "None";
            field_146289_q.func_78276_b(ability, field_146999_f / 2 - 57 + 102, 85, 0xffffffff);
            // The Equip row does not read slot 6. It shows "Ignite" when the class is an
            // IForceLegacy, and "None" otherwise or with no class.
            ability = LegacyHelper.getLegacyClass(player) != null ? LegacyHelper.getLegacyClass(player) instanceof IForceLegacy ? LegendsChatFormat.yellow + "Ignite" : LegendsChatFormat.yellow + "None" : LegendsChatFormat.yellow + "None";
            field_146289_q.func_78276_b(ability, field_146999_f / 2 - 57 + 102, 95, 0xffffffff);
            ability = LegacyHelper.getAbility(player, 7) != null ? LegendsChatFormat.yellow + LegacyHelper.getAbility(player, 7).getDisplayName() : LegendsChatFormat.yellow + "None";
            field_146289_q.func_78276_b(ability, field_146999_f / 2 - 57 + 102, 105, 0xffffffff);
            ability = LegacyHelper.getAbility(player, 8) != null ? LegendsChatFormat.yellow + LegacyHelper.getAbility(player, 8).getDisplayName() : LegendsChatFormat.yellow + "None";
            field_146289_q.func_78276_b(ability, field_146999_f / 2 - 57 + 102, 115, 0xffffffff);
        } else if (powerInfo) {
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
            this.field_146289_q.func_78276_b(LegendsChatFormat.yellow + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Power", field_146999_f / 2 - 57 - 62, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Description", field_146999_f / 2 - 57 + 95, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Name: " + tile.power.getDisplayName(), field_146999_f / 2 - 57 - 106, 48, 0xffffffff);
            // The description is drawn from a fixed x of 142 and y of 48, with 204 as the third
            // numeric argument.
            field_146289_q.func_78279_b(LegendsChatFormat.yellow + tile.power.getDescription(), 142, 48, 204, 0xffffffff);
            if (tile.power instanceof IForcePower) {
                // Drain amount appears only for powers that implement IForcePower.
                field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Drain Amount: " + ((IForcePower) tile.power).getDrainAmount(), field_146999_f / 2 - 57 - 106, 60, 0xffffffff);
            }
            // Prerequisite line, shown only when the power has a parent.
            if (tile.power.getParent() != null) {
                field_146289_q.func_78276_b(LegendsChatFormat.yellow + "REQ: " + tile.power.getParent().getDisplayName(), field_146999_f / 2 - 57 - 106, 72, 0xffffffff);
            }
        } else if (legacyInfo) {
            String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
            this.field_146289_q.func_78276_b(LegendsChatFormat.yellow + s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 8, 4210752);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Class", field_146999_f / 2 - 57 - 62, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Description", field_146999_f / 2 - 57 + 95, 28, 0xffffffff);
            field_146289_q.func_78276_b(LegendsChatFormat.yellow + tile.legacy.getDisplayName(), field_146999_f / 2 - 35 - 106, 48, 0xffffffff);
            field_146289_q.func_78279_b(LegendsChatFormat.yellow + tile.legacy.getDescription(), 142, 48, 204, 0xffffffff);
        }
    }

    /**
     * Background layer. k and l centre the 356 by 216 panel by halving the difference from
     * field_146294_l and field_146295_m. For example, a 480-wide screen gives k = (480 - 356) / 2
     * = 62.
     */
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        int k = (this.field_146294_l - this.field_146999_f) / 2;
        int l = (this.field_146295_m - this.field_147000_g) / 2;
        // The texture bound here depends on the overlay flags inside drawTexturedRect. Passing the
        // panel size as both quad size and texture size maps the whole texture onto the panel.
        this.drawTexturedRect(k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        if (!getPopUp()) {
            // The preview model and lists appear only on the main page. The model's turn comes
            // from the mouse offsets stored in func_73863_a.
            drawPlayerModel(k + 83, l + 108, 30, k + 51 - this.xSizeFloat, l + 75 - 50 - this.ySizeFloat, this.field_146297_k.field_71439_g);
            legacyList.drawScreen(mouseX, mouseY, partialTicks);
            // Powers are drawn only with a selected legacy, and only once a power list has been
            // built.
            if (tile.legacy != null) {
                if (powersList != null) {
                    powersList.drawScreen(mouseX, mouseY, partialTicks);
                }
            }
        }
        // The stats page redraws the same preview. Its list is drawn only when the player has a
        // class.
        if (playerStats) {
            drawPlayerModel(k + 83, l + 108, 30, k + 51 - this.xSizeFloat, l + 75 - 50 - this.ySizeFloat, this.field_146297_k.field_71439_g);
            if (LegacyHelper.getLegacyClass(player) != null) {
                statsList.drawScreen(mouseX, mouseY, partialTicks);
            }
        }
    }

    /**
     * Draws one textured quad with u/v in texels, scaled to the 0..1 range by 1/textureWidth and
     * 1/textureHeight. For example, u = 0, width = 356 and textureWidth = 356 span u 0.0 to 1.0.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        float uScale = 1.0f / textureWidth;
        float vScale = 1.0f / textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Texture choice follows the page: main texture with no overlay, stats texture for
        // playerStats, info texture for powerInfo or legacyInfo. With only the reset prompt open,
        // none of these binds, and the texture bound last is used.
        if (!getPopUp()) {
            field_146297_k.func_110434_K().func_110577_a(mainTexture);
        }
        if (playerStats) {
            field_146297_k.func_110434_K().func_110577_a(statsTexture);
        } else if (powerInfo || legacyInfo) {
            field_146297_k.func_110434_K().func_110577_a(infoTexture);
        }
        tessellator.func_78382_b();
        tessellator.func_78374_a(x, y + height, 0, u * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y + height, 0, (u + width) * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y, 0, (u + width) * uScale, v * vScale);
        tessellator.func_78374_a(x, y, 0, u * uScale, v * vScale);
        tessellator.func_78381_a();
    }

    /**
     * Renders a living entity as a posed preview at x, y. heightScale turns the body and head, and
     * depthScale tilts the pitch. The entity's five rotation fields are saved first and restored
     * after rendering, so the real entity keeps its angles.
     */
    public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale, EntityLivingBase entity) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, 50.0F);
        // Size comes from the static player, not from the entity argument. A size above 1 shrinks
        // the scale. For example, size 2 turns 30 into 15 and shifts y by 15 - 30 = -15.
        if (PlayerHelper.getSize(player) > 1.0f) {
            widthScale = (int)(widthScale / PlayerHelper.getSize(player));
            GL11.glTranslatef(0.0f, widthScale - 30, 0.0f);
        }
        // The negative X scale mirrors the model, and the 180-degree Z turn flips it upright in
        // screen space.
        GL11.glScalef((float)(-widthScale), (float)widthScale, (float)widthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        float savedBodyYaw = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        // The lighting is set up while rotated by 135 degrees, and that rotation is undone before
        // the model is posed.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // Pitch comes from atan(depthScale / 40) * 20, so it stays within about ±31 degrees. For
        // example, depthScale 40 gives atan(1) ≈ 0.785 and a pitch of about -15.7.
        GL11.glRotatef(-((float)Math.atan((double)(depthScale / 40.0F))) * 20.0F, 1.0F, 0.0F, 0.0F);
        // Body yaw uses factor 20 and head yaw factor 40. For example, heightScale 40 gives body
        // about 15.7 and yaw about 31.4. With a custom model, yaw keeps its current value.
        entity.field_70761_aq = (float)Math.atan((double)(heightScale / 40.0F)) * 20.0F;
        if (!PlayerHelper.hasCustomModel(player)) {
            entity.field_70177_z = (float)Math.atan((double)(heightScale / 40.0F)) * 40.0F;
        }
        entity.field_70125_A = -((float)Math.atan((double)(depthScale / 40.0F))) * 20.0F;
        // Both head-yaw fields copy the yaw, so the head faces the same way as set above.
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70758_at = entity.field_70177_z;
        GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);
        // Sets the render manager's field_78735_i to 180 before rendering the entity at the origin
        // of the current matrix.
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        // Restores the saved angles, so the in-world entity is not left turned toward the mouse.
        entity.field_70761_aq = savedBodyYaw;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        GL11.glPopMatrix();
        // After the matrix is popped, lighting, rescaling and the texture state are switched off
        // again.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

}
