/*
 * Client screen that shows a player's legacy powers as a scrollable, zoomable tree drawn over
 * block tiles themed by the player's legacy, plus loadout, customization, class, info,
 * description, stats and reset-confirmation views. The constructor sorts the class's powers into
 * four lists (loadout, tree, customization, class) and sets the starting scroll, and func_73866_w_
 * then clears every view flag and builds the list widgets and the buttons. Boolean view flags set
 * in func_146284_a decide which draw method func_73863_a calls each frame, and renderButtons then
 * sets each button's field_146125_m flag to match the new view. Scrolling keeps three coordinate
 * pairs (previous, current and target), which func_73876_c eases together and the tree draw blends
 * with partialTicks. Learning powers, binding keys and resetting all go through LegacyHelper,
 * after which updateAbilityButtons recolours the key labels.
 */
package com.ralnonia.legends.client.gui.skilltree;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiSkillTree extends GuiScreen {
    /**
     * Static, so it is shared by every instance. The constructor writes it, the comparator that
     * sorts powers reads it, and the static drawPlayerModel reads it for the size and custom-model
     * checks, so the most recently built screen decides which player those checks use.
     */
    protected static EntityPlayer player;
    /**
     * Lower bound for the horizontal scroll: 24 pixels per grid step times an AchievementList
     * value, minus 112. A target or drawn offset below it is raised to exactly this value.
     */
    private static final int field_146572_y = AchievementList.field_76010_a * 24 - 112;
    /**
     * Lower bound for the vertical scroll, built the same way as the horizontal one.
     */
    private static final int field_146571_z = AchievementList.field_76008_b * 24 - 112;
    /**
     * Upper bound for the horizontal scroll, and exclusive: an offset equal to or above it is set
     * to this value minus 1.
     */
    private static final int field_146559_A = AchievementList.field_76009_c * 24 - 77;
    /**
     * Exclusive upper bound for the vertical scroll, applied the same way as the horizontal one.
     */
    private static final int field_146560_B = AchievementList.field_76006_d * 24 - 77;
    /**
     * Frame texture drawn over the tree view after the tiles and icons. The reset and info views
     * use texture_info, loadout uses texture_loadout, customization and class both use
     * texture_customization, and description and stats both use texture_stats.
     */
    static final ResourceLocation texture = new ResourceLocation("textures/gui/achievement/achievement_background.png");
    static final ResourceLocation texture_loadout = new ResourceLocation("legends:textures/gui/skilltree/loadout.png");
    static final ResourceLocation texture_customization = new ResourceLocation("legends:textures/gui/skilltree/customization.png");
    static final ResourceLocation texture_stats = new ResourceLocation("legends:textures/gui/skilltree/stats.png");
    static final ResourceLocation texture_info = new ResourceLocation("legends:textures/gui/skilltree/info.png");
    /**
     * Passed to func_147108_a when the button with id 0 is pressed.
     */
    protected GuiScreen prevScreen;
    /**
     * Panel size. Every draw method centres the panel with (field_146294_l - xSize) / 2 and
     * (field_146295_m - ySize) / 2, and the zoom code scales these sizes to re-centre the view.
     */
    public int xSize = 256;
    public int ySize = 202;
    /**
     * Cursor position from the previous frame of a drag, used to work out how far the mouse moved
     * since then.
     */
    protected int prevMouseX;
    protected int prevMouseY;
    /**
     * Tree scale divisor. The tree is drawn scaled by 1/zoom, so at 2.0 twice as much of the tree
     * fits in the view at half size. Each wheel notch changes it by 0.25, and a learn popup resets
     * it to 1.
     */
    protected float zoom = 1f;
    /**
     * Previous-tick scroll position. The tree draw blends from here toward the current position
     * using partialTicks.
     */
    protected double field_146569_s;
    protected double field_146568_t;
    /**
     * Current scroll position, moved toward the target each tick by func_73876_c.
     */
    protected double field_146567_u;
    protected double field_146566_v;
    /**
     * Target scroll position. The drag and zoom code writes it, and func_73863_a clamps it to the
     * static bounds.
     */
    protected double field_146565_w;
    protected double field_146573_x;
    /**
     * Drag state. 0 means no drag is running. The first pressed frame inside the tree area sets it
     * to 1 without moving anything, so a fresh press never jumps the view by the distance from the
     * last drag.
     */
    private int field_146554_D;
    /**
     * Powers listed in the loadout view and handed to powersList. selectPower and powerSelected
     * use indexes into this list.
     */
    private LinkedList<LegacyPower> powers = new LinkedList<LegacyPower>();
    /**
     * Powers placed on the tree, in the class's own order. A connecting line is drawn only when a
     * power's parent is also in this list.
     */
    private LinkedList<LegacyPower> skillTreePowers = new LinkedList<LegacyPower>();
    /**
     * Power waiting for confirmation in the learn popup. Set when a learnable tree icon is
     * clicked, and learned when Confirm is pressed.
     */
    private LegacyPower currentPower = null;
    /**
     * While true, the tree view hides lines and icons, shows the confirmation text instead, and
     * keeps zoom at 1.
     */
    private boolean learnPowerPopup = false;
    /**
     * The view flags below are switched by the button handler. func_73863_a draws the first one
     * that is set, checking resetPopup, loadout, customization, classWindow, powerInfo,
     * description and stats in that order, and falls back to the tree.
     */
    private boolean loadout = false;
    private boolean stats = false;
    private boolean customization = false;
    private boolean classWindow = false;
    private boolean powerInfo = false;
    /**
     * Selects which selection the info view describes: 0 for selectedPower, 1 for
     * selectedCustomization, 2 for selectedClass.
     */
    private int powerInfoType = 0;
    private boolean description = false;

    // Buttons
    public static GuiOptionButton confirmButton;
    /**
     * The buttons are static fields, reassigned on every func_73866_w_ call, so all instances and
     * renderButtons work with the set from the latest call.
     */
    public static GuiOptionButton denyButton;
    public static GuiOptionButton loadoutButton;
    public static GuiOptionButton skillTreeButton;
    public static GuiOptionButton customizationButton;
    public static GuiOptionButton statsButton;
    /**
     * Scrolling list of the loadout powers. It stays null when the player has no legacy class, and
     * drawLoadoutBackground checks for that.
     */
    private GuiSkillTreePowers powersList;
    /**
     * Power picked in the loadout list. Key buttons 5 to 12, the About button and the
     * stagger-clear button act on it, and it decides which key label gets underlined.
     */
    private LegacyPower selectedPower = null;

    // Action button zone
    public static GuiButton setToAbility1Button;
    public static GuiButton setToAbility2Button;
    public static GuiButton setToAbility3Button;
    public static GuiButton setToAbility4Button;
    public static GuiButton setToAbility5Button;
    /**
     * The equip, utility and special buttons bind keys 6, 7 and 8, following keys 1 to 5 on the
     * numbered buttons.
     */
    public static GuiButton setToAbilityEquipButton;
    public static GuiButton setToAbilityUtilityButton;
    public static GuiButton setToAbilitySpecialButton;

    // Stat button zone
    private GuiStatsList statsList;

    // Customization button zone
    private LinkedList<LegacyPower> customizationPowers = new LinkedList<LegacyPower>();
    /**
     * Built on every func_73866_w_ call, even without a legacy class, because customizationPowers
     * falls back to three default entries.
     */
    private GuiSkillTreeCustomizationList customizationList;
    private LegacyPower selectedCustomization = null;
    /**
     * Binds selectedCustomization to key 10.
     */
    public static GuiButton setToCustomizationButton;
    /**
     * Clears whichever binding belongs to the open view. See button id 16 in func_146284_a.
     */
    public static GuiButton resetKeysButton;
    public static GuiButton resetStaggerButton;

    // Class Button zone
    private LinkedList<LegacyPower> classPowers = new LinkedList<LegacyPower>();
    /**
     * Built only when the player has a legacy class, and drawn only under the same check.
     */
    private GuiSkillTreeClassList classList;
    private LegacyPower selectedClass = null;
    public static GuiButton classButton;
    /**
     * Binds selectedClass to key 12.
     */
    public static GuiButton setToClassButton;
    public static GuiButton aboutButton;

    // Description Button Zone
    public static GuiButton descriptionButton;
    private GuiDescriptionList descriptionList;

    // Reset Legacy Button Zone
    public static GuiButton resetButton;
    /**
     * Confirmation for a legacy reset. While it is set it is drawn in place of every other view,
     * and the Confirm button acts on it before the learn popup.
     */
    private boolean resetPopup = false;

    /**
     * Sets the starting scroll and fills the four power lists from the player's legacy class. When
     * the class is null or has no powers, only the customization list gets entries: three fixed
     * defaults.
     */
    public GuiSkillTree(EntityPlayer player) {
        this.player = player;
        // Starting scroll, half a 141-pixel view back from an AchievementList position. For a
        // position of 0, x starts at 0 - 70 + 12 = -58 and y at 0 - 70 = -70.
        int viewWidth = 141;
        int viewHeight = 141;
        int startPos = AchievementList.field_76004_f.field_75993_a * 24 - viewWidth / 2 + 12;
        // Previous, current and target all get the same value, so the view opens at rest with
        // nothing left to ease.
        this.field_146565_w = startPos;
        this.field_146567_u = startPos;
        this.field_146569_s = startPos;
        startPos = AchievementList.field_76004_f.field_75991_b * 24 - viewHeight / 2;
        this.field_146573_x = startPos;
        this.field_146566_v = startPos;
        this.field_146568_t = startPos;
        powers.clear();
        customizationPowers.clear();
        classPowers.clear();

        // The loadout list takes every non-null power except customizable, classAbility and
        // classLearned types, so default and specialization powers are included here.
        if (LegacyHelper.getLegacyClass(player) != null && !LegacyHelper.getLegacyClass(player).getPowers().isEmpty()) {
            for (LegacyPower power : LegacyHelper.getLegacyClass(player).getPowers()) {
                if (power != null && power.getType(player) != PowerType.customizable && power.getType(player) != PowerType.classAbility && power.getType(player) != PowerType.classLearned) {
                    powers.add(power);
                    // Re-sorting after each add keeps the list ordered by display name using
                    // String.compareTo, which compares character codes, so "Zap" sorts before
                    // "arc" because upper-case letters come first.
                    Collections.sort(powers, new Comparator() {

                        @Override
                        public int compare(Object arg0, Object arg1) {
                            return ((LegacyPower) arg0).getDisplayName(player).compareTo(((LegacyPower) arg1).getDisplayName(player));
                        }

                    });
                }
            }
        }

        // The tree takes every non-null power except defaultAbility, defaultPassiveAbility,
        // customizable, classAbility and specialization types. classLearned powers are therefore
        // on the tree while being left out of the loadout list.
        if (LegacyHelper.getLegacyClass(player) != null && !LegacyHelper.getLegacyClass(player).getPowers().isEmpty()) {
            for (LegacyPower power : LegacyHelper.getLegacyClass(player).getPowers()) {
                if (power != null && power.getType(player) != PowerType.defaultAbility && power.getType(player) != PowerType.defaultPassiveAbility && power.getType(player) != PowerType.customizable && power.getType(player) != PowerType.classAbility && power.getType(player) != PowerType.specialization) {
                    skillTreePowers.add(power);
                }
            }
        }

        // Customization takes only customizable powers. The else branch runs only when the class
        // is missing or has no powers.
        if (LegacyHelper.getLegacyClass(player) != null && !LegacyHelper.getLegacyClass(player).getPowers().isEmpty()) {
            for (LegacyPower power : LegacyHelper.getLegacyClass(player).getPowers()) {
                if (power != null && power.getType(player) == PowerType.customizable) {
                    customizationPowers.add(power);
                }
            }
        } else {
            customizationPowers.add(LegacyRegistry.eyeSize);
            customizationPowers.add(LegacyRegistry.disablePlayerTurn);
            customizationPowers.add(LegacyRegistry.shades);
        }

        // Extra customizations reserved for specific verified players
        if (player.func_110124_au().equals(UUID.fromString("00000000-0000-0000-0000-000000000001")) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player)) {
            // These two entries are added only when the player's UUID equals this fixed value and
            // both LEGACY_VERIFY properties read true. They are appended after the class or
            // default entries.
            customizationPowers.add(LegacyRegistry.skinSelection);
            customizationPowers.add(LegacyRegistry.drakyulaCape);
        }

        // Checked on its own after the first UUID check, so each matching player gets only their
        // own pair of entries.
        if (player.func_110124_au().equals(UUID.fromString("00000000-0000-0000-0000-000000000002")) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player)) {
            customizationPowers.add(LegacyRegistry.emperorsEntrance);
            customizationPowers.add(LegacyRegistry.executionerCrystal);
        }

        // The class list takes classAbility and classLearned powers, so classLearned powers show
        // up both here and on the tree.
        if (LegacyHelper.getLegacyClass(player) != null && !LegacyHelper.getLegacyClass(player).getPowers().isEmpty()) {
            for (LegacyPower power : LegacyHelper.getLegacyClass(player).getPowers()) {
                if (power != null && (power.getType(player) == PowerType.classAbility || power.getType(player) == PowerType.classLearned)) {
                    classPowers.add(power);
                }
            }
        }
    }

    /**
     * Resets every view flag, popup and selection, so each call returns the screen to the plain
     * tree view. It then rebuilds the lists and all 23 buttons, with ids 0 to 22.
     */
    @Override
    public void func_73866_w_() {
        currentPower = null;
        learnPowerPopup = false;
        loadout = false;
        customization = false;
        classWindow = false;
        powerInfo = false;
        powerInfoType = 0;
        stats = false;
        description = false;
        selectedPower = null;
        selectedCustomization = null;
        selectedClass = null;
        resetPopup = false;

        // powersList and classList are created only when a legacy class exists. Both draw paths
        // test for null before using them.
        if (LegacyHelper.getLegacyClass(player) != null)
            powersList = new GuiSkillTreePowers(this, powers, xSize / 2 - 80, ySize - 24, 124, LegacyHelper.getLegacyClass(player), player);
        customizationList = new GuiSkillTreeCustomizationList(this, customizationPowers, xSize / 2 - 80, ySize - 22, 124, LegacyHelper.getLegacyClass(player), player);
        if (LegacyHelper.getLegacyClass(player) != null)
            classList = new GuiSkillTreeClassList(this, classPowers, xSize / 2 - 80, ySize - 22, 124, LegacyHelper.getLegacyClass(player), player);

        // The stats and description lists are always built, but their views draw them only when
        // the player has a legacy class.
        statsList = new GuiStatsList(this, player, xSize - 52, ySize - 12, 174);

        descriptionList = new GuiDescriptionList(this, player, xSize - 52, ySize - 12, 174);

        // The button with id 0 is not kept in a field. It and loadoutButton are the only buttons
        // still shown when this method returns.
        this.field_146292_n.add(new GuiOptionButton(0, this.field_146294_l / 2 + 73, this.field_146295_m / 2 + 74, 40, 20, I18n.func_135052_a("gui.done", new Object[0])));
        // Confirm and Cancel serve both the learn popup and the reset popup. They start hidden and
        // are shown by renderButtons.
        this.field_146292_n.add(confirmButton = new GuiOptionButton(1, this.field_146294_l / 2 - 64, this.field_146295_m / 2 + 24, 40, 20, "Confirm"));
        this.field_146292_n.add(denyButton = new GuiOptionButton(2, this.field_146294_l / 2 + 20, this.field_146295_m / 2 + 24, 40, 20, "Cancel"));

        // Loadout and Skill Tree share one position. renderButtons shows exactly one of them,
        // depending on the loadout flag.
        this.field_146292_n.add(loadoutButton = new GuiOptionButton(3, this.field_146294_l / 2 + 21, this.field_146295_m / 2 + 74, 50, 20, "Loadout"));
        this.field_146292_n.add(skillTreeButton = new GuiOptionButton(4, this.field_146294_l / 2 + 21, this.field_146295_m / 2 + 74, 50, 20, "Skill Tree"));
        // Label rule for each key button: the number in red when LegacyHelper.isKeyFree says the
        // key is not free, in green when an ability is already bound to that key, and plain
        // otherwise. updateAbilityButtons later adds an underline for the slot holding the
        // selected power.
        this.field_146292_n.add(setToAbility1Button = new GuiOptionButton(5, this.field_146294_l / 2 - 69, this.field_146295_m / 2 + 48, 18, 18, !LegacyHelper.isKeyFree(player, 1) ? EnumChatFormatting.RED + "1" : (LegacyHelper.getAbility(player, 1) != null ? EnumChatFormatting.GREEN : "") + "1"));
        this.field_146292_n.add(setToAbility2Button = new GuiOptionButton(6, this.field_146294_l / 2 - 52, this.field_146295_m / 2 + 48, 18, 18, !LegacyHelper.isKeyFree(player, 2) ? EnumChatFormatting.RED + "2" : (LegacyHelper.getAbility(player, 2) != null ? EnumChatFormatting.GREEN : "") + "2"));
        this.field_146292_n.add(setToAbility3Button = new GuiOptionButton(7, this.field_146294_l / 2 - 35, this.field_146295_m / 2 + 48, 18, 18, !LegacyHelper.isKeyFree(player, 3) ? EnumChatFormatting.RED + "3" : (LegacyHelper.getAbility(player, 3) != null ? EnumChatFormatting.GREEN : "") + "3"));
        this.field_146292_n.add(setToAbility4Button = new GuiOptionButton(8, this.field_146294_l / 2 - 18, this.field_146295_m / 2 + 48, 18, 18, !LegacyHelper.isKeyFree(player, 4) ? EnumChatFormatting.RED + "4" : (LegacyHelper.getAbility(player, 4) != null ? EnumChatFormatting.GREEN : "") + "4"));
        this.field_146292_n.add(setToAbility5Button = new GuiOptionButton(9, this.field_146294_l / 2 - 1, this.field_146295_m / 2 + 48, 18, 18, !LegacyHelper.isKeyFree(player, 5) ? EnumChatFormatting.RED + "5" : (LegacyHelper.getAbility(player, 5) != null ? EnumChatFormatting.GREEN : "") + "5"));
        this.field_146292_n.add(setToAbilityEquipButton = new GuiOptionButton(10, this.field_146294_l / 2 + 16, this.field_146295_m / 2 + 48, 18, 18, !LegacyHelper.isKeyFree(player, 6) ? EnumChatFormatting.RED + "6" : (LegacyHelper.getAbility(player, 6) != null ? EnumChatFormatting.GREEN : "") + "6"));
        this.field_146292_n.add(setToAbilityUtilityButton = new GuiOptionButton(11, this.field_146294_l / 2 + 33, this.field_146295_m / 2 + 48, 18, 18, !LegacyHelper.isKeyFree(player, 7) ? EnumChatFormatting.RED + "7" : (LegacyHelper.getAbility(player, 7) != null ? EnumChatFormatting.GREEN : "") + "7"));
        this.field_146292_n.add(setToAbilitySpecialButton = new GuiOptionButton(12, this.field_146294_l / 2 + 50, this.field_146295_m / 2 + 48, 18, 18, !LegacyHelper.isKeyFree(player, 8) ? EnumChatFormatting.RED + "8" : (LegacyHelper.getAbility(player, 8) != null ? EnumChatFormatting.GREEN : "") + "8"));

        this.field_146292_n.add(customizationButton = new GuiOptionButton(13, this.field_146294_l / 2 + 36, this.field_146295_m / 2 - 85, 76, 20, "Customization"));
        this.field_146292_n.add(statsButton = new GuiOptionButton(14, this.field_146294_l / 2 - 37, this.field_146295_m / 2 - 85, 75, 20, "Stats"));

        // This label breaks the pattern: a key that is not free shows a red "10", while a free key
        // shows "Armor Key", in green if something is bound.
        this.field_146292_n.add(setToCustomizationButton = new GuiOptionButton(15, this.field_146294_l / 2 - 70, this.field_146295_m / 2 + 48, 138, 18, !LegacyHelper.isKeyFree(player, 10) ? EnumChatFormatting.RED + "10" : (LegacyHelper.getAbility(player, 10) != null ? EnumChatFormatting.GREEN : "") + "Armor Key"));
        // The 32-pixel buttons share one column at x - 80: Class at -17, Reset at -5, Clear at +7
        // and Stag at +19, 12 pixels apart.
        this.field_146292_n.add(resetKeysButton = new GuiOptionButton(16, this.field_146294_l / 2 - 80, this.field_146295_m / 2 + 7, 32, 10, "Clear"));

        this.field_146292_n.add(classButton = new GuiOptionButton(17, this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 17, 32, 10, "Class"));
        // Same rule for key 12: a red "12" when the key is not free, otherwise "Set Class".
        this.field_146292_n.add(setToClassButton = new GuiOptionButton(18, this.field_146294_l / 2 - 70, this.field_146295_m / 2 + 48, 138, 18, !LegacyHelper.isKeyFree(player, 12) ? EnumChatFormatting.RED + "12" : (LegacyHelper.getAbility(player, 12) != null ? EnumChatFormatting.GREEN : "") + "Set Class"));
        this.field_146292_n.add(aboutButton = new GuiOptionButton(19, this.field_146294_l / 2 - 40, this.field_146295_m / 2 + 2, 44, 10, "About"));

        this.field_146292_n.add(descriptionButton = new GuiOptionButton(20, this.field_146294_l / 2 - 112, this.field_146295_m / 2 - 85, 76, 20, "Description"));

        this.field_146292_n.add(resetButton = new GuiOptionButton(21, this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 5, 32, 10, "Reset"));

        this.field_146292_n.add(resetStaggerButton = new GuiOptionButton(22, this.field_146294_l / 2 - 80, this.field_146295_m / 2 + 19, 32, 10, "Stag"));

        // Everything except the id 0 button and loadoutButton starts with field_146125_m false.
        // skillTreeButton also gets field_146124_l false, and the loadout and reset foregrounds
        // set that flag back to true.
        confirmButton.field_146125_m = false;
        denyButton.field_146125_m = false;

        skillTreeButton.field_146125_m = false;
        skillTreeButton.field_146124_l = false;

        setToAbilitySpecialButton.field_146125_m = false;
        setToAbilityUtilityButton.field_146125_m = false;
        setToAbilityEquipButton.field_146125_m = false;
        setToAbility5Button.field_146125_m = false;
        setToAbility4Button.field_146125_m = false;
        setToAbility3Button.field_146125_m = false;
        setToAbility2Button.field_146125_m = false;
        setToAbility1Button.field_146125_m = false;
        customizationButton.field_146125_m = false;
        setToCustomizationButton.field_146125_m = false;
        statsButton.field_146125_m = false;
        resetKeysButton.field_146125_m = false;
        classButton.field_146125_m = false;
        setToClassButton.field_146125_m = false;
        aboutButton.field_146125_m = false;
        descriptionButton.field_146125_m = false;
        resetButton.field_146125_m = false;
        resetStaggerButton.field_146125_m = false;
    }

    /**
     * Selects a loadout power by list index and refreshes the key labels so the underline follows
     * the new selection.
     */
    public void selectPower(int slot) {
        LegacyPower prevSelectedPower = this.selectedPower;

        // An index outside 0 to size - 1, such as -1, clears the selection instead of throwing.
        if (slot >= 0 && slot < powers.size()) this.selectedPower = powers.get(slot);
        else
            this.selectedPower = null;
        updateAbilityButtons();
    }

    /**
     * Compares by identity with the selected power. The index must be valid: LinkedList.get throws
     * IndexOutOfBoundsException for any other value.
     */
    public boolean powerSelected(int slot) {
        return powers.get(slot) == selectedPower;
    }

    /**
     * Same as selectPower, applied to the customization list and selectedCustomization.
     */
    public void selectCustomization(int slot) {
        LegacyPower prevSelectedCustomization = this.selectedCustomization;

        if (slot >= 0 && slot < customizationPowers.size()) this.selectedCustomization = customizationPowers.get(slot);
        else
            this.selectedCustomization = null;
        updateAbilityButtons();
    }

    /**
     * Identity check with the same index precondition as powerSelected.
     */
    public boolean customizationSelected(int slot) {
        return customizationPowers.get(slot) == selectedCustomization;
    }

    /**
     * Same as selectPower, applied to the class list and selectedClass.
     */
    public void selectClass(int slot) {
        LegacyPower prevSelectedClassPower = this.selectedClass;

        if (slot >= 0 && slot < classPowers.size()) this.selectedClass = classPowers.get(slot);
        else
            this.selectedClass = null;
        updateAbilityButtons();
    }

    /**
     * Identity check with the same index precondition as powerSelected.
     */
    public boolean classSelected(int slot) {
        return classPowers.get(slot) == selectedClass;
    }

    /**
     * Handles a button press by its field_146127_k id, then calls renderButtons so the shown
     * buttons match the flags each case changed.
     */
    @Override
    protected void func_146284_a(GuiButton button) {
        int buttonId = button.field_146127_k;
        switch (buttonId) {
            case 0:
                this.field_146297_k.func_147108_a(this.prevScreen);
                break;
            case 1:
                // Confirm is shared by both popups. The reset popup is checked first, so a pending
                // reset is what gets confirmed if both flags are set.
                if (resetPopup) {
                    // The reset needs at least 100 tokens unless the player's field_75098_d
                    // capability flag is set, and 100 is passed on to resetClass. resetPopup is
                    // cleared only when the reset goes ahead.
                    if (TokenManager.getTokens(player) >= 100 || player.field_71075_bZ.field_75098_d) {
                        LegacyHelper.resetClass(player, 100);
                        resetPopup = false;
                    } else {
                        // With too few tokens, func_71053_j is called and a red chat message is
                        // sent, and resetPopup stays set.
                        player.func_71053_j();
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to reset your legacy."));
                    }
                } else {
                    // The learn popup closes whether or not a power was pending. Cost and
                    // prerequisites are left to LegacyHelper.learnPower.
                    if (currentPower != null) LegacyHelper.learnPower(player, currentPower);

                    learnPowerPopup = false;
                }
                break;
            // Cancel closes both popups and changes no view flag.
            case 2:
                resetPopup = false;
                learnPowerPopup = false;
                break;
            // Opening the loadout clears every other view and both popups.
            case 3:
                loadout = true;
                customization = false;
                stats = false;
                classWindow = false;
                powerInfo = false;
                description = false;
                learnPowerPopup = false;
                resetPopup = false;
                break;
            // Returns to the tree by clearing the listed view flags. customization is not touched
            // here. skillTreeButton gets field_146124_l false until a foreground sets it back.
            case 4:
                loadout = false;
                stats = false;
                classWindow = false;
                powerInfo = false;
                description = false;
                skillTreeButton.field_146124_l = false;
                break;
            // Key buttons 5 to 12 bind keys 1 to 8. A selected power the player has not learned is
            // ignored with no message, and the labels are refreshed either way.
            case 5:
                if (selectedPower != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedPower)) LegacyHelper.setAbility(player, 1, selectedPower);
                }
                updateAbilityButtons();
                break;
            case 6:
                if (selectedPower != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedPower)) LegacyHelper.setAbility(player, 2, selectedPower);
                }
                updateAbilityButtons();
                break;
            case 7:
                if (selectedPower != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedPower)) LegacyHelper.setAbility(player, 3, selectedPower);
                }
                updateAbilityButtons();
                break;
            case 8:
                if (selectedPower != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedPower)) LegacyHelper.setAbility(player, 4, selectedPower);
                }
                updateAbilityButtons();
                break;
            case 9:
                if (selectedPower != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedPower)) LegacyHelper.setAbility(player, 5, selectedPower);
                }
                updateAbilityButtons();
                break;
            case 10:
                if (selectedPower != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedPower)) LegacyHelper.setAbility(player, 6, selectedPower);
                }
                updateAbilityButtons();
                break;
            case 11:
                if (selectedPower != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedPower)) LegacyHelper.setAbility(player, 7, selectedPower);
                }
                updateAbilityButtons();
                break;
            case 12:
                if (selectedPower != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedPower)) LegacyHelper.setAbility(player, 8, selectedPower);
                }
                updateAbilityButtons();
                break;
            // Opens the customization view and closes the other views. The popups are left as they
            // are.
            case 13:
                loadout = false;
                customization = true;
                stats = false;
                classWindow = false;
                powerInfo = false;
                description = false;
                skillTreeButton.field_146124_l = false;
                break;
            // Opens the stats view and closes the other views, in the same way as the
            // customization case.
            case 14:
                loadout = false;
                customization = false;
                stats = true;
                classWindow = false;
                powerInfo = false;
                description = false;
                skillTreeButton.field_146124_l = false;
                break;
            // Binds the selected customization to key 10, only if the player has learned it.
            case 15:
                if (selectedCustomization != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedCustomization)) LegacyHelper.setAbility(player, 10, selectedCustomization);
                }
                updateAbilityButtons();
                break;
            // Clear depends on the open view: customization empties the
            // LEGACY_ABILITY_CUSTOMIZATION property, class empties LEGACY_ABILITY_CLASS, and any
            // other view calls clearAbilitiesButClass.
            case 16:
                if (customization) {
                    // The property is written only when it is not already empty.
                    if (!LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.get(player).equals("")) LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.set(player, "");
                } else if (classWindow) {
                    if (!LegendsProperties.LEGACY_ABILITY_CLASS.get(player).equals("")) LegendsProperties.LEGACY_ABILITY_CLASS.set(player, "");
                } else LegacyHelper.clearAbilitiesButClass(player);
                updateAbilityButtons();
                break;
            // Opens the class view and closes the other views.
            case 17:
                loadout = false;
                customization = false;
                stats = false;
                classWindow = true;
                powerInfo = false;
                description = false;
                skillTreeButton.field_146124_l = false;
                break;
            // Binds the selected class power to key 12, only if the player has learned it.
            case 18:
                if (selectedClass != null) {
                    if (LegacyHelper.hasLearnedPower(player, selectedClass)) LegacyHelper.setAbility(player, 12, selectedClass);
                }
                updateAbilityButtons();
                break;
            // About opens the info view for the selection of the current list: loadout gives type
            // 0, customization 1, class 2. With nothing selected in that list, nothing changes.
            case 19:
                if (loadout) {
                    if (selectedPower != null) {
                        powerInfoType = 0;
                        loadout = false;
                        customization = false;
                        stats = false;
                        classWindow = false;
                        powerInfo = true;
                        description = false;
                        skillTreeButton.field_146124_l = false;
                    }
                } else if (customization) {
                    if (selectedCustomization != null) {
                        powerInfoType = 1;
                        loadout = false;
                        customization = false;
                        stats = false;
                        classWindow = false;
                        powerInfo = true;
                        description = false;
                        skillTreeButton.field_146124_l = false;
                    }
                } else if (classWindow) {
                    if (selectedClass != null) {
                        powerInfoType = 2;
                        loadout = false;
                        customization = false;
                        stats = false;
                        classWindow = false;
                        powerInfo = true;
                        description = false;
                        skillTreeButton.field_146124_l = false;
                    }
                }
                break;
            // Opens the description view and closes the other views.
            case 20:
                loadout = false;
                customization = false;
                stats = false;
                classWindow = false;
                powerInfo = false;
                description = true;
                skillTreeButton.field_146124_l = false;
                break;
            // Only raises the reset popup. The reset itself waits for Confirm (id 1), and Cancel
            // (id 2) clears the flag.
            case 21:
                resetPopup = true;
                break;
            // Clears stagger for the selected loadout power without checking whether it is
            // learned. With no selection it does nothing.
            case 22:
                if (selectedPower != null) {
                    LegacyHelper.clearStagger(player, selectedPower);
                }
                break;
        }
        // Runs after every case, including ones that changed no flag, so button states are
        // recomputed on each press.
        renderButtons();
    }

    /**
     * Key handling. Pressing the key from field_151445_Q's func_151463_i passes null to
     * func_147108_a and then calls func_71381_h. Code 1 (LWJGL's Escape) or the legacy key passes
     * null without that extra call. Any other key goes to the superclass.
     */
    @Override
    protected void func_73869_a(final char typedChar, final int keyCode) {
        Character.toLowerCase(typedChar);
        if (keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) {
            this.field_146297_k.func_147108_a(null);
            this.field_146297_k.func_71381_h();
        } else if (keyCode == 1 || keyCode == KeyHandler.LEGACY_KEY.func_151463_i()) this.field_146297_k.func_147108_a(null);
        else
            super.func_73869_a(typedChar, keyCode);
    }

    /**
     * Per-frame draw. Dragging and wheel zoom are handled only in the plain tree view with no
     * popup, then exactly one view is drawn.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The learn popup text is drawn inside the scaled tree matrix, so zoom is held at 1 to
        // keep that text at normal size.
        if (this.learnPowerPopup) this.zoom = 1.0f;
        if (!this.learnPowerPopup && !this.loadout && !this.customization && !this.stats && !this.classWindow && !this.powerInfo && !this.description && !this.resetPopup) {
            if (Mouse.isButtonDown(0)) {
                // The drag area starts 8 pixels in and 17 down from the panel corner and is 224 by
                // 155 pixels. A press outside it leaves field_146554_D at 0, so no drag starts
                // there.
                final int x = (this.field_146294_l - this.xSize) / 2;
                final int y = (this.field_146295_m - this.ySize) / 2;
                final int areaLeft = x + 8;
                final int areaTop = y + 17;
                if ((this.field_146554_D == 0 || this.field_146554_D == 1) && mouseX >= areaLeft && mouseX < areaLeft + 224 && mouseY >= areaTop && mouseY < areaTop + 155) {
                    // On the first frame of a press the drag state becomes 1 and only the cursor
                    // is recorded, so that frame does not move the view.
                    if (this.field_146554_D == 0) this.field_146554_D = 1;
                    else {
                        // Scroll moves against the cursor, scaled by zoom, so the tree follows the
                        // mouse. At zoom 1.5 a 10-pixel move to the right lowers the scroll by 15.
                        this.field_146567_u -= (mouseX - this.prevMouseX) * this.zoom;
                        this.field_146566_v -= (mouseY - this.prevMouseY) * this.zoom;
                        // Previous, current and target are all set to the dragged position, so the
                        // view follows the drag directly instead of easing behind it.
                        final double scrollX = this.field_146567_u;
                        this.field_146569_s = scrollX;
                        this.field_146565_w = scrollX;
                        final double scrollY = this.field_146566_v;
                        this.field_146568_t = scrollY;
                        this.field_146573_x = scrollY;
                    }
                    this.prevMouseX = mouseX;
                    this.prevMouseY = mouseY;
                }
            } else this.field_146554_D = 0;
            // A negative wheel value raises zoom, which shows more of the tree. The result is
            // passed to func_76131_a with 1.0 and 2.0.
            int dWheel = Mouse.getDWheel();
            float prevZoom = this.zoom;
            if (dWheel < 0) this.zoom += 0.25f;
            else if (dWheel > 0) this.zoom -= 0.25f;
            this.zoom = MathHelper.func_76131_a(this.zoom, 1.0f, 2.0f);
            // Re-centres after a zoom change by moving the scroll back half of the growth in
            // scaled panel size. From zoom 1 to 1.25 the width grows from 256 to 320, so x drops
            // by 32, and the height grows from 202 to 252.5, so y drops by 25.25.
            if (this.zoom != prevZoom) {
                float zoomDelta = prevZoom - this.zoom;
                float prevWidth = prevZoom * this.xSize;
                float prevHeight = prevZoom * this.ySize;
                float newWidth = this.zoom * this.xSize;
                float newHeight = this.zoom * this.ySize;
                this.field_146567_u -= (newWidth - prevWidth) * 0.5f;
                this.field_146566_v -= (newHeight - prevHeight) * 0.5f;
                final double scrollX = this.field_146567_u;
                this.field_146569_s = scrollX;
                this.field_146565_w = scrollX;
                final double scrollY = this.field_146566_v;
                this.field_146568_t = scrollY;
                this.field_146573_x = scrollY;
            }
            // Only the target is clamped here. The current position eases toward it in
            // func_73876_c, and the drawn offset is clamped again when the tree is painted.
            if (this.field_146565_w < GuiSkillTree.field_146572_y) this.field_146565_w = GuiSkillTree.field_146572_y;
            if (this.field_146573_x < GuiSkillTree.field_146571_z) this.field_146573_x = GuiSkillTree.field_146571_z;
            if (this.field_146565_w >= GuiSkillTree.field_146559_A) this.field_146565_w = GuiSkillTree.field_146559_A - 1;
            if (this.field_146573_x >= GuiSkillTree.field_146560_B) this.field_146573_x = GuiSkillTree.field_146560_B - 1;
        }
        // func_146276_q_ runs before any view is drawn. The resetPopup test comes first, so a
        // pending reset hides every other view.
        this.func_146276_q_();
        if (resetPopup) this.drawResetLegacyBackground(mouseX, mouseY, partialTicks);
        else if (this.loadout) this.drawLoadoutBackground(mouseX, mouseY, partialTicks);
        else if (this.customization) this.drawCustomizationBackground(mouseX, mouseY, partialTicks);
        else if (this.classWindow) this.drawClassBackground(mouseX, mouseY, partialTicks);
        else if (this.powerInfo) this.drawPowerInfoBackground(mouseX, mouseY, partialTicks);
        else if (this.description) this.drawDescriptionBackground(mouseX, mouseY, partialTicks);
        else if (this.stats) this.drawStatsBackground(mouseX, mouseY, partialTicks);
        else
            this.drawSkillTreeBackground(mouseX, mouseY, partialTicks);
    }

    /**
     * Each tick the previous position takes the current one, then the current position moves
     * toward the target. That gives the tree draw a pair to blend between.
     */
    public void func_73876_c() {
        this.field_146569_s = this.field_146567_u;
        this.field_146568_t = this.field_146566_v;
        double deltaX = this.field_146565_w - this.field_146567_u;
        double targetY = this.field_146573_x;
        double currentY = this.field_146566_v;
        final double deltaY = targetY - currentY;
        // When the remaining distance is under 2 pixels (squared distance under 4), the current
        // position snaps to the target, so the easing ends instead of creeping forever.
        if (deltaX * deltaX + deltaY * deltaY < 4.0) {
            this.field_146567_u += deltaX;
            this.field_146566_v += deltaY;
        } else {
            // Otherwise 85% of the gap is covered per tick. A 10-pixel gap becomes 1.5 after one
            // tick, then snaps on the next.
            this.field_146567_u += deltaX * 0.85;
            this.field_146566_v += deltaY * 0.85;
        }
    }

    /**
     * Draws the tree title and the skill-point line near the bottom-left corner of the panel.
     */
    protected void drawSkillTreeForeground() {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        this.field_146289_q.func_78276_b("Skill Tree", x + 105, y + 5, 4210752);
        final int pointsX = x + 10 + 5;
        final int pointsY = y + this.ySize - 23 - 2;
        // The skill points are run through func_76141_d for display. The result also picks one of
        // two colours depending on whether it is above zero.
        this.drawOutlinedString("Skill Points: " + MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)), pointsX, pointsY, (MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)) > 0) ? 8453920 : 14108744);
    }

    /**
     * Text for the reset popup. x and y are moved to the skill-point line first, so the warning
     * lines are placed relative to that line.
     */
    protected void drawResetLegacyForeground() {
        int x = (this.field_146294_l - this.xSize) / 2;
        int y = (this.field_146295_m - this.ySize) / 2;
        this.field_146289_q.func_78276_b("Legacy", x + 108, y + 5, 4210752);

        x = x + 10 + 5;
        y = y + this.ySize - 23 - 2;
        this.drawOutlinedString("Skill Points: " + MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)), x, y, (MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)) > 0) ? 8453920 : 14108744);

        // Every fifth value of the player's field_70173_aa sets skillTreeButton's field_146124_l
        // back to true after a view switch cleared it.
        if (player.field_70173_aa % 5 == 0 && !skillTreeButton.field_146124_l) skillTreeButton.field_146124_l = true;
        this.field_146289_q.func_78276_b("Are you sure you want to reset", x + 22 + 10, y - 108 + 2, -1);
        this.field_146289_q.func_78276_b("your legacy? Costs 100 tokens.", x + 22 + 10, y - 108 + 12, -1);

    }

    /**
     * Loadout header, skill points, the Abilities heading and the type of the selected power.
     */
    protected void drawLoadoutForeground() {
        int x = (this.field_146294_l - this.xSize) / 2;
        int y = (this.field_146295_m - this.ySize) / 2;
        this.field_146289_q.func_78276_b("Loadout", x + 108, y + 5, 4210752);

        x = x + 10 + 5;
        y = y + this.ySize - 23 - 2;
        this.drawOutlinedString("Skill Points: " + MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)), x, y, (MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)) > 0) ? 8453920 : 14108744);

        if (player.field_70173_aa % 5 == 0 && !skillTreeButton.field_146124_l) skillTreeButton.field_146124_l = true;
        this.field_146289_q.func_78276_b("Abilities", x + 85 + 10, y - 34 - 2, 4210752);
        // The type label is placed further right for shorter words. For a passive power it lands
        // 15 pixels past the shifted x + 120, and for a specialization 2 pixels. Types not listed
        // here get no text.
        if (selectedPower != null)
            this.field_146289_q.func_78276_b(selectedPower.getType(player) == PowerType.passive ? "Passive" : selectedPower.getType(player) == PowerType.assignable ? "Assignable" : selectedPower.getType(player) == PowerType.stagger ? "Staggerable" : selectedPower.getType(player) == PowerType.special ? "Special" : selectedPower.getType(player) == PowerType.defaultAbility ? "Assignable" : selectedPower.getType(player) == PowerType.defaultPassiveAbility ? "Passive" : selectedPower.getType(player) == PowerType.customizable ? "Customizable" : selectedPower.getType(player) == PowerType.specialization ? "Specialization" : selectedPower.getType(player) == PowerType.classLearned ? "Class" : "", x + 110 + 10 + (selectedPower.getType(player) == PowerType.passive || selectedPower.getType(player) == PowerType.defaultPassiveAbility ? 4 + 11 : selectedPower.getType(player) == PowerType.assignable || selectedPower.getType(player) == PowerType.defaultAbility ? 4 + 4 : selectedPower.getType(player) == PowerType.special ? 4 + 12 : selectedPower.getType(player) == PowerType.specialization ? 2 : selectedPower.getType(player) == PowerType.stagger ? 4 + 1 : 0), y - 71 - 2, 4210752);
    }

    /**
     * Customization header, skill points, and the "Set Keybind" heading above the armor key
     * button.
     */
    protected void drawCustomizationForeground() {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        this.field_146289_q.func_78276_b("Customization", x + 97, y + 5, 4210752);

        final int pointsX = x + 10 + 5;
        final int pointsY = y + this.ySize - 23 - 2;
        this.drawOutlinedString("Skill Points: " + MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)), pointsX, pointsY, (MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)) > 0) ? 8453920 : 14108744);

        this.field_146289_q.func_78276_b("Set Keybind", pointsX + 85, pointsY - 34 - 2, 4210752);
    }

    /**
     * Class header, skill points, and the player's role type from LegacyHelper.getLegacyRoleType.
     */
    protected void drawClassForeground() {
        int x = (field_146294_l - xSize) / 2;
        int y = (field_146295_m - ySize) / 2;
        field_146289_q.func_78276_b("Class Type", x + 102, y + 5, 4210752);

        x = x + 10 + 5;
        y = y + ySize - 23 - 2;
        this.drawOutlinedString("Skill Points: " + MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)), x, y, (MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)) > 0) ? 8453920 : 14108744);

        // Placed 45 pixels right of the shifted x and 36 pixels above the skill-point line.
        field_146289_q.func_78276_b("Class: " + LegacyHelper.getLegacyRoleType(player), x + 35 + 10, y - 34 - 2, 4210752);
    }

    /**
     * Draws the description of whichever selection powerInfoType points to. If that selection is
     * null, only the header and skill points appear.
     */
    protected void drawPowerInfoForeground() {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        this.field_146289_q.func_78276_b("Info", x + 115, y + 5, 4210752);

        // Drawn with func_78279_b and a width of 170, 40 pixels below the top of the panel.
        if (powerInfoType == 0 && selectedPower != null) field_146289_q.func_78279_b(selectedPower.getDescription(player), x + 35 + 10, y + 28 + 12, 170, -1);
        else if (powerInfoType == 1 && selectedCustomization != null)
            field_146289_q.func_78279_b(selectedCustomization.getDescription(player), x + 35 + 10, y + 28 + 12, 170, -1);
        else if (powerInfoType == 2 && selectedClass != null)
            field_146289_q.func_78279_b(selectedClass.getDescription(player), x + 35 + 10, y + 28 + 12, 170, -1);

        final int pointsX = x + 10 + 5;
        final int pointsY = y + this.ySize - 23 - 2;
        this.drawOutlinedString("Skill Points: " + MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)), pointsX, pointsY, (MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)) > 0) ? 8453920 : 14108744);
    }

    /**
     * Shows the vampire infection stage while infected, otherwise the legacy name or "None".
     */
    protected void drawDescriptionForeground() {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        this.field_146289_q.func_78276_b("Description", x + 100, y + 5, 4210752);

        if (PlayerHelper.hasVampireInfection(player)) {
            // Stage from VAMPIRE_INFECTION: above 12000 up to 24000 gives 1, below 6000 gives 3,
            // and every other value gives 2. So 8000 shows 2 and 3000 shows 3.
            this.field_146289_q.func_78276_b("Vampiric Infection: " + (LegendsProperties.VAMPIRE_INFECTION.get(player) <= 24000 && LegendsProperties.VAMPIRE_INFECTION.get(player) > 12000 ? 1 : LegendsProperties.VAMPIRE_INFECTION.get(player) < 6000 ? 3 : 2), x + 25 + 15, y + 28, 4210752);
        } else
            this.field_146289_q.func_78276_b("Legacy: " + (LegacyHelper.getLegacyClass(player) != null ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), x + 25 + 15, y + 28, 4210752);

        final int pointsX = x + 10 + 5;
        final int pointsY = y + this.ySize - 23 - 2;
        this.drawOutlinedString("Skill Points: " + MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)), pointsX, pointsY, (MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)) > 0) ? 8453920 : 14108744);
    }

    /**
     * Same header logic as the description view. While infected, two lines say the stat readout
     * waits for the full change.
     */
    protected void drawStatsForeground() {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        this.field_146289_q.func_78276_b("Stats", x + 115, y + 5, 4210752);

        if (PlayerHelper.hasVampireInfection(player)) {
            this.field_146289_q.func_78276_b("Vampiric Infection: " + (LegendsProperties.VAMPIRE_INFECTION.get(player) <= 24000 && LegendsProperties.VAMPIRE_INFECTION.get(player) > 12000 ? 1 : LegendsProperties.VAMPIRE_INFECTION.get(player) < 6000 ? 3 : 2), x + 25 + 15, y + 28, 4210752);
            this.field_146289_q.func_78276_b("Stat readout unavailable until", x + 43, y + 40, -1);
            this.field_146289_q.func_78276_b("fully turned.", x + 43, y + 40 + 10, -1);
        } else
            this.field_146289_q.func_78276_b("Legacy: " + (LegacyHelper.getLegacyClass(player) != null ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None"), x + 25 + 15, y + 28, 4210752);

        final int pointsX = x + 10 + 5;
        final int pointsY = y + this.ySize - 23 - 2;
        this.drawOutlinedString("Skill Points: " + MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)), pointsX, pointsY, (MathHelper.func_76141_d(LegacyHelper.getSkillPoints(player)) > 0) ? 8453920 : 14108744);
    }

    /**
     * Outline effect: the text is drawn at the four one-pixel offsets in colour 0, then once on
     * top in the given colour. Five draw calls per string.
     */
    public void drawOutlinedString(final String str, final int x, final int y, final int colour) {
        this.field_146289_q.func_78276_b(str, x + 1, y, 0);
        this.field_146289_q.func_78276_b(str, x - 1, y, 0);
        this.field_146289_q.func_78276_b(str, x, y + 1, 0);
        this.field_146289_q.func_78276_b(str, x, y - 1, 0);
        this.field_146289_q.func_78276_b(str, x, y, colour);
    }

    /**
     * Paints the tree view: themed background tiles, lines to parents, power names and hover
     * detection inside a translated and scaled matrix, then the frame, buttons, foreground text
     * and the hover tooltip. A click on a learnable power opens the learn popup.
     */
    protected void drawSkillTreeBackground(int mouseX, int mouseY, final float partialTicks) {
        // Blends the previous and current scroll by partialTicks, then passes the result to
        // func_76128_c. With previous 10, current 20 and partialTicks 0.5 the offset is 15.
        int offsetX = MathHelper.func_76128_c(this.field_146569_s + (this.field_146567_u - this.field_146569_s) * partialTicks);
        int offsetY = MathHelper.func_76128_c(this.field_146568_t + (this.field_146566_v - this.field_146568_t) * partialTicks);
        // The drawn offset is clamped to the same bounds as the target, so the easing cannot show
        // tiles past the edge for a frame.
        if (offsetX < GuiSkillTree.field_146572_y) offsetX = GuiSkillTree.field_146572_y;
        if (offsetY < GuiSkillTree.field_146571_z) offsetY = GuiSkillTree.field_146571_z;
        if (offsetX >= GuiSkillTree.field_146559_A) offsetX = GuiSkillTree.field_146559_A - 1;
        if (offsetY >= GuiSkillTree.field_146560_B) offsetY = GuiSkillTree.field_146560_B - 1;
        int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        // The tree's origin is 16 pixels in and 17 down from the panel corner. The drag area
        // starts 8 pixels further left.
        int treeLeft = x + 16;
        int treeTop = y + 17;
        this.field_73735_i = 0.0f;
        // GL_GEQUAL is in force while the tiles are drawn, and GL_LEQUAL is restored once the
        // tiles are done.
        GL11.glDepthFunc(GL11.GL_GEQUAL);
        GL11.glPushMatrix();
        // Translating to the tree origin and then scaling by 1/zoom means tree coordinates are
        // halved on screen at zoom 2: a tile at tree x 224 is drawn 112 pixels right of the
        // origin.
        GL11.glTranslatef(treeLeft, treeTop, -200.0f);
        GL11.glScalef(1f / zoom, 1f / zoom, 1.0f);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        // Scroll offset split into whole 16-pixel tiles and the leftover pixels. An offset of -100
        // gives 188, which is column 11 with 12 pixels left over. An offset of 0 gives column 18
        // with none.
        final int tileColumn = offsetX + 288 >> 4;
        final int tileRow = offsetY + 288 >> 4;
        final int tileOffsetX = (offsetX + 288) % 16;
        final int tileOffsetY = (offsetY + 288) % 16;
        final boolean unusedFlag1 = true;
        final boolean unusedFlag2 = true;
        final boolean unusedFlag3 = true;
        final boolean unusedFlag4 = true;
        final boolean unusedFlag5 = true;
        final Random random = new Random();
        // Tile size in screen terms. At zoom 2 a tile covers 8 screen pixels, so the loops below
        // draw about twice as many rows and columns to fill the 224 by 155 area.
        final float tileHeight = 16f / zoom;
        final float tileWidth = 16f / zoom;
        int row = 0;
        // Background tiles, themed by the player's legacy
        while (row * tileHeight - tileOffsetY < 155.0f) {
            // Rows get darker the deeper they sit in the tree: absolute row 0 is shaded 0.6 and
            // absolute row 25 is shaded 0.3.
            final float shade = 0.6f - (tileRow + row) / 25.0f * 0.3f;
            GL11.glColor4f(shade, shade, shade, 1.0f);
            int column = 0;
            while (column * tileWidth - tileOffsetX < 224.0f) {
                // The theme is picked per tile from the legacy class. With no class, vampire
                // infection or the plain fallback decides instead.
                if (LegacyHelper.getLegacyClass(player) != null) {
                    if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.stark) {
                        Block block = RegisterBlocks.redNetherBrick;
                        // Seeded from the hash of a value read from the client, plus the absolute
                        // column, plus the absolute row times 16. Each tile therefore draws the
                        // same block at every scroll position. (col 20, row 3) and (col 4, row 4)
                        // both give hash + 68, so the pattern repeats 16 columns over and one row
                        // down.
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        // The roll grows with depth: absolute row 10 gives nextInt(11) plus 5, so
                        // 5 to 15. Every theme compares against this value, so rarer blocks shift
                        // with depth.
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        // For this class every tile ends up either blueLantern, when the roll is a
                        // multiple of 20, or Blocks.field_150339_S.
                        if (tileRoll % 20 == 0) block = RegisterBlocks.blueLantern;
                        else
                            block = Blocks.field_150339_S;
                        // Sets the second icon argument: values 0 to 32 give 0 (33 of 50), 33 to
                        // 40 give 1, and 41 to 49 give 2.
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        // The block atlas is bound before each tile, then func_94065_a draws the
                        // icon at 16-pixel steps in the scaled space.
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
                        Block block = RegisterBlocks.redNetherBrick;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 8 == 0) block = Blocks.field_150385_bj;
                        else if (tileRoll > 4) block = RegisterBlocks.redNetherBrick;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_guardian || LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_consular || LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel) {
                        Block block = Blocks.field_150385_bj;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 8 == 0) block = RegisterBlocksStarWars.jediArchives;
                        else if (tileRoll > 4) block = Blocks.field_150385_bj;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin) {
                        Block block = Blocks.field_150385_bj;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 8 == 0) block = RegisterBlocksStarWars.sithArchives;
                        else if (tileRoll > 4) block = Blocks.field_150385_bj;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) {
                        Block block = RegisterBlocks.andesiteSmooth;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 5 == 0 && tileRoll <= 20) block = RegisterBlocks.lightningBlock;
                        else if (tileRoll % 5 == 0 && tileRoll > 20) block = RegisterBlocks.lightningBlockRed;
                        else if (tileRoll > 4) block = RegisterBlocks.andesiteSmooth;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.webcrawler) {
                        Block block = Blocks.field_150347_e;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 8 == 0 && tileRoll <= 20) block = Blocks.field_150341_Y;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.kryptonian) {
                        Block block = RegisterBlocks.redDiamondBlock;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) {
                        Block block = RegisterBlocks.andesiteSmooth;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.fireWielder) {
                        Block block = Blocks.field_150424_aL;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 5 == 0) block = RegisterBlocks.magma;
                        else if (tileRoll > 4) block = Blocks.field_150424_aL;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
                        Block block = Blocks.field_150402_ci;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 5 == 0) block = Blocks.field_150343_Z;
                        else if (tileRoll > 4) block = Blocks.field_150402_ci;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula) {
                        Block block = RegisterBlocks.redNetherBrick;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 8 == 0) block = Blocks.field_150385_bj;
                        else if (tileRoll > 4) block = RegisterBlocks.redNetherBrick;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
                        Block block = Blocks.field_150325_L;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        if (tileRoll % 8 == 0) block = RegisterBlocks.boneBlock;
                        else if (tileRoll > 4) block = Blocks.field_150325_L;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    } else {
                        Block block = Blocks.field_150322_A;
                        random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                        final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                        final int variant = random.nextInt(50);
                        final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                        this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                        func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                    }
                } else if (PlayerHelper.hasVampireInfection(player)) {
                    Block block = RegisterBlocks.redNetherBrick;
                    random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                    final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                    if (tileRoll % 8 == 0) block = Blocks.field_150385_bj;
                    else if (tileRoll > 4) block = RegisterBlocks.redNetherBrick;
                    final int variant = random.nextInt(50);
                    final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                    this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                    func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                } else {
                    Block block = Blocks.field_150322_A;
                    random.setSeed(this.field_146297_k.func_110432_I().func_148255_b().hashCode() + tileColumn + column + (tileRow + row) * 16);
                    final int tileRoll = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
                    final int variant = random.nextInt(50);
                    final IIcon icon = block.func_149691_a(random.nextInt(6), (variant > 32) ? ((variant > 40) ? 2 : 1) : 0);
                    this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                    func_94065_a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, icon, 16, 16);
                }
                ++column;
            }
            ++row;
        }
        // With the tiles done, the depth test goes back to GL_LEQUAL and the frame texture is
        // bound, which is the state the popup text and lines start from.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        this.field_146297_k.func_110434_K().func_110577_a(texture);
        final int xOffset = 2;
        // The popup text is drawn in tree space, which stays at normal size because zoom is held
        // at 1 while the popup is up.
        if (learnPowerPopup) {
            field_146289_q.func_78279_b("Are you sure you want to learn", 30, 60, 220, -1);
            // The name is roughly centred by its character count. An 11-character name with its
            // question mark starts at 80 - 5 = 75.
            field_146289_q.func_78279_b(currentPower.getDisplayName(player) + "?", 80 - (currentPower.getDisplayName(player).length() - 1) / 2, 70, 220, -1);
        }
        if (!this.learnPowerPopup) {
            // Connection lines between each power and its parents
            int i = 0;
            // Draws a line from each tree power to its first and second parent, for each parent
            // that is also on the tree.
            while (i < this.skillTreePowers.size()) {
                final LegacyPower skillTreePower = this.skillTreePowers.get(i);
                if (skillTreePower.getParent(player) != null && this.skillTreePowers.contains(skillTreePower.getParent(player))) {
                    // Grid positions are shifted two columns right through xOffset, then
                    // multiplied by 24. Adding 11 puts each end at the centre of the 22-pixel hit
                    // box, so for grid x 1 and offset 0 the line starts at 83.
                    final int startX = (skillTreePower.getXOffset(player) + xOffset) * 24 - offsetX + 11;
                    final int startY = skillTreePower.getYOffset(player) * 24 - offsetY + 11;
                    final int endX = (skillTreePower.getParent(player).getXOffset(player) + xOffset) * 24 - offsetX + 11;
                    final int endY = skillTreePower.getParent(player).getYOffset(player) * 24 - offsetY + 11;
                    final boolean hasLearnedPower = LegacyHelper.hasLearnedPower(player, skillTreePower);
                    final boolean canBeLearned = LegacyHelper.canBeLearned(player, skillTreePower);
                    skillTreePower.getHierarchy(player);
                    // First-parent lines are white when the child is learned, use a second colour
                    // when it can be learned, and a third colour otherwise.
                    int lineColor = 0xFF000000;
                    if (hasLearnedPower) {
                        lineColor = Color.WHITE.getRGB();
                    } else if (canBeLearned) lineColor = -16711936;
                    else
                        lineColor = -6250336;
                    final Tessellator instance = Tessellator.field_78398_a;
                    // The current line width is saved and put back after the line, so later
                    // drawing keeps its width.
                    final float prevLineWidth = GL11.glGetFloat(GL11.GL_LINE_WIDTH);
                    // The width shrinks with zoom: 2 pixels at zoom 1 and 1 pixel at zoom 2.
                    GL11.glLineWidth(2.0f / zoom);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    // Texturing is off and alpha blending is on for the line, and both are
                    // switched back afterwards.
                    OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                    // The ARGB int is split into four bytes, each divided by 255. Color.WHITE
                    // gives 1.0 for every channel.
                    final float alpha = (lineColor >> 24 & 0xFF) / 255.0f;
                    final float red = (lineColor >> 16 & 0xFF) / 255.0f;
                    final float green = (lineColor >> 8 & 0xFF) / 255.0f;
                    final float blue = (lineColor & 0xFF) / 255.0f;
                    GL11.glColor4f(red, green, blue, alpha);
                    // One draw with mode 3 and two vertices gives a single segment from child to
                    // parent.
                    instance.func_78371_b(3);
                    instance.func_78377_a(startX, startY, 0.0);
                    instance.func_78377_a(endX, endY, 0.0);
                    instance.func_78381_a();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glLineWidth(prevLineWidth);
                }
                // Second-parent lines use only two colours: white when the child is learned, the
                // other colour otherwise.
                if (skillTreePower.getParent2(player) != null && this.skillTreePowers.contains(skillTreePower.getParent2(player))) {
                    final int startX = (skillTreePower.getXOffset(player) + xOffset) * 24 - offsetX + 11;
                    final int startY = skillTreePower.getYOffset(player) * 24 - offsetY + 11;
                    final int endX = (skillTreePower.getParent2(player).getXOffset(player) + xOffset) * 24 - offsetX + 11;
                    final int endY = skillTreePower.getParent2(player).getYOffset(player) * 24 - offsetY + 11;
                    final boolean hasLearnedPower = LegacyHelper.hasLearnedPower(player, skillTreePower);
                    LegacyHelper.canBeLearned(player, skillTreePower);
                    skillTreePower.getHierarchy2(player);
                    int lineColor = 0xFF000000;
                    if (hasLearnedPower) {
                        lineColor = Color.WHITE.getRGB();
                    } else
                        lineColor = -6250336;
                    final Tessellator instance = Tessellator.field_78398_a;
                    final float prevLineWidth = GL11.glGetFloat(GL11.GL_LINE_WIDTH);
                    GL11.glLineWidth(2.0f / zoom);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                    final float alpha = (lineColor >> 24 & 0xFF) / 255.0f;
                    final float red = (lineColor >> 16 & 0xFF) / 255.0f;
                    final float green = (lineColor >> 8 & 0xFF) / 255.0f;
                    final float blue = (lineColor & 0xFF) / 255.0f;
                    GL11.glColor4f(red, green, blue, alpha);
                    instance.func_78371_b(3);
                    instance.func_78377_a(startX, startY, 0.0);
                    instance.func_78377_a(endX, endY, 0.0);
                    instance.func_78381_a();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glLineWidth(prevLineWidth);
                }
                ++i;
            }
        }
        // Set when the cursor is over a visible icon. The tooltip and the click to learn both use
        // it after the matrix is popped.
        LegacyPower hoveredPower = null;
        // The cursor is brought into tree space by removing the origin and multiplying by zoom. At
        // zoom 2, 36 pixels right of the origin becomes 72, which matches an icon at tree x 72.
        final float mouseTreeX = (mouseX - treeLeft) * zoom;
        final float mouseTreeY = (mouseY - treeTop) * zoom;
        RenderHelper.func_74520_c();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        if (!learnPowerPopup) {
            for (int j = 0; j < this.skillTreePowers.size(); ++j) {
                final LegacyPower legacyPower = this.skillTreePowers.get(j);
                final int iconX = (legacyPower.getXOffset(player) + xOffset) * 24 - offsetX;
                final int iconY = legacyPower.getYOffset(player) * 24 - offsetY;
                // Icons more than 24 pixels off the top-left, or past the scaled view size, are
                // skipped, and they cannot be hovered either.
                if (iconX >= -24 && iconY >= -24 && iconX <= 224.0f * zoom && iconY <= 155.0f * zoom) {
                    legacyPower.getHierarchy(player);
                    float powerShade;
                    // The grey level is chosen by learned or learnable state just before the name
                    // is drawn.
                    if (LegacyHelper.hasLearnedPower(player, legacyPower)) {
                        final float learnedShade = 0.75f;
                        GL11.glColor4f(learnedShade, learnedShade, learnedShade, 1.0f);
                    } else if (LegacyHelper.canBeLearned(player, legacyPower)) {
                        final float learnableShade = 1.0f;
                        GL11.glColor4f(learnableShade, learnableShade, learnableShade, 1.0f);
                    } else {
                        powerShade = 1.0f;
                        GL11.glColor4f(powerShade, powerShade, powerShade, 1.0f);
                    }
                    if (legacyPower != null) {
                        // The name starts 6 pixels left of the icon minus its character count. A
                        // 10-character name at iconX 72 starts at 56.
                        this.field_146289_q.func_78261_a(legacyPower.getDisplayName(player), iconX - 6 - legacyPower.getDisplayName(player).length(), iconY + 6, -1);
                    }
                    GL11.glEnable(GL11.GL_BLEND);
                    // Powers that cannot be learned get a dark grey level, then the colour is
                    // reset to white before the hover test.
                    if (!LegacyHelper.canBeLearned(player, legacyPower)) {
                        powerShade = 0.1f;
                        GL11.glColor4f(powerShade, powerShade, powerShade, 1.0f);
                    }
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_CULL_FACE);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    // Hover box is 22 by 22 tree pixels from the icon's corner, the same size the
                    // line endpoints are centred on.
                    if (mouseTreeX >= iconX && mouseTreeX <= iconX + 22 && mouseTreeY >= iconY && mouseTreeY <= iconY + 22) {
                        hoveredPower = legacyPower;
                    }
                }
            }
        }
        // The matrix is popped before the frame, so the frame and everything after it use plain
        // screen coordinates.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(GuiSkillTree.texture);
        // The frame is drawn after the tree, so it covers tiles that reach past the view edges.
        this.func_73729_b(x, y, 0, 0, this.xSize, this.ySize);
        this.field_73735_i = 0.0f;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // The superclass draw runs after the frame, so the buttons appear on top of it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.drawSkillTreeForeground();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Tooltip: the name on top, then a learned or cost line, a type line, a blank line and the
        // wrapped description.
        if (hoveredPower != null) {
            final String displayName = hoveredPower.getDisplayName(player);
            final int tooltipX = mouseX + 12;
            final int tooltipY = mouseY - 4;
            hoveredPower.getHierarchy(player);
            // At least 120 pixels wide, widened to fit the longest line.
            int tooltipWidth = Math.max(this.field_146289_q.func_78256_a(displayName), 120);
            final List<String> tooltipLines = new ArrayList<String>();
            // Learned powers show "Learned". Otherwise a non-zero cost is shown, red when the
            // skill points are below it and green otherwise. An unlearned power with cost 0 gets
            // no line here.
            if (LegacyHelper.hasLearnedPower(player, hoveredPower)) tooltipLines.add(EnumChatFormatting.GREEN + "Learned");
            else if (hoveredPower.getCost(player) != 0)
                tooltipLines.add((LegacyHelper.getSkillPoints(player) < hoveredPower.getCost(player) ? EnumChatFormatting.RED : EnumChatFormatting.GREEN) + "Cost: " + hoveredPower.getCost(player));
            if (hoveredPower.getType(player) != null) {
                // Types other than assignable, stagger, special and classLearned are all shown as
                // "Passive".
                tooltipLines.add(hoveredPower.getType(player) == PowerType.assignable ? "Assignable" : hoveredPower.getType(player) == PowerType.stagger ? "Staggerable" : hoveredPower.getType(player) == PowerType.special ? "Special" : hoveredPower.getType(player) == PowerType.classLearned ? "Class" : "Passive");
            }
            if (hoveredPower.getDescription(player) != null) {
                tooltipLines.add("");
                // The description is wrapped at 25 characters and split on both \n and \r\n, one
                // tooltip line each.
                final String s = WordUtils.wrap(hoveredPower.getDescription(player), 25);
                tooltipLines.addAll(Arrays.asList(s.split("\r?\n")));
            }
            for (int k = 0; k < tooltipLines.size(); ++k) {
                tooltipWidth = Math.max(this.field_146289_q.func_78256_a(tooltipLines.get(k)), tooltipWidth);
            }
            // The background is 6 + (2 + field_78288_b) times (lines + 1) + 12 pixels tall. With 3
            // lines that is 18 + 4 times (2 + field_78288_b).
            this.func_73733_a(tooltipX - 3, tooltipY - 3, tooltipX + tooltipWidth + 3, tooltipY + 6 + (2 + this.field_146289_q.field_78288_b) * (1 + tooltipLines.size()) + 12, -1073741824, -1073741824);
            // Lines start one text row plus 4 pixels below the name and step down by field_78288_b
            // + 2.
            int lineY = tooltipY + this.field_146289_q.field_78288_b + 4;
            for (int l = 0; l < tooltipLines.size(); ++l) {
                final String s2 = tooltipLines.get(l);
                this.field_146289_q.func_78261_a(s2, tooltipX, lineY, 10790052);
                lineY += 2 + this.field_146289_q.field_78288_b;
            }
            // The name is drawn in a dimmed colour when the power is neither learned nor
            // learnable, and in -1 otherwise.
            if (displayName != null)
                this.field_146289_q.func_78261_a(displayName, tooltipX, tooltipY, (!LegacyHelper.hasLearnedPower(player, hoveredPower) && !LegacyHelper.canBeLearned(player, hoveredPower)) ? -8355712 : -1);

            // Holding the mouse button over an unlearned, learnable power opens the popup when
            // func_76128_c of the skill points is above zero or the power costs 0. Whether the
            // points cover the cost is left to learnPower.
            if (Mouse.isButtonDown(0) && !LegacyHelper.hasLearnedPower(player, hoveredPower) && LegacyHelper.canBeLearned(player, hoveredPower) && (MathHelper.func_76128_c(LegacyHelper.getSkillPoints(player)) > 0 || hoveredPower.getCost(player) == 0)) {
                this.learnPowerPopup = true;
                currentPower = hoveredPower;
                renderButtons();
            }
        }

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        RenderHelper.func_74518_a();
    }

    /**
     * Reset view: info texture, buttons, then the warning text from drawResetLegacyForeground.
     */
    protected void drawResetLegacyBackground(int mouseX, int mouseY, float partialTicks) {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(GuiSkillTree.texture_info);
        this.func_73729_b(x, y, 0, 0, this.xSize, this.ySize);
        this.field_73735_i = 0.0f;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.drawResetLegacyForeground();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Loadout view: texture, buttons and foreground first, then the powers list, then a small
     * player model near the top left.
     */
    protected void drawLoadoutBackground(int mouseX, int mouseY, float partialTicks) {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(GuiSkillTree.texture_loadout);
        this.func_73729_b(x, y, 0, 0, this.xSize, this.ySize);
        this.field_73735_i = 0.0f;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.drawLoadoutForeground();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // The list is drawn after the foreground and skipped when the player has no class.
        if (LegacyHelper.getLegacyClass(player) != null && powersList != null) powersList.drawScreen(mouseX, mouseY, partialTicks);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // The angle arguments are x + 81 minus mouseX and y + 55 minus mouseY, so the model turns
        // toward the cursor.
        GuiSkillTree.drawPlayerModel(x + 64, y + 76, 16, (float) (x + 51) - (mouseX - 30), (float) (y + 75 - 50) - (mouseY - 30), this.field_146297_k.field_71439_g);
    }

    /**
     * Customization view, laid out like the loadout view but with the customization list, which is
     * drawn even when the player has no class.
     */
    protected void drawCustomizationBackground(int mouseX, int mouseY, float partialTicks) {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(GuiSkillTree.texture_customization);
        this.func_73729_b(x, y, 0, 0, this.xSize, this.ySize);
        this.field_73735_i = 0.0f;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.drawCustomizationForeground();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        if (customizationList != null) customizationList.drawScreen(mouseX, mouseY, partialTicks);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GuiSkillTree.drawPlayerModel(x + 64, y + 76, 16, (float) (x + 51) - (mouseX - 30), (float) (y + 75 - 50) - (mouseY - 30), this.field_146297_k.field_71439_g);
    }

    /**
     * Class view, laid out like customization and sharing its texture, with the class list drawn
     * only when a class exists.
     */
    protected void drawClassBackground(int mouseX, int mouseY, float partialTicks) {
        int x = (field_146294_l - xSize) / 2;
        int y = (field_146295_m - ySize) / 2;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(texture_customization);
        func_73729_b(x, y, 0, 0, xSize, ySize);
        this.field_73735_i = 0.0F;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        drawClassForeground();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        if (LegacyHelper.getLegacyClass(player) != null && classList != null)
            classList.drawScreen(mouseX, mouseY, partialTicks);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        drawPlayerModel(x + 64, y + 76, 16, ((float) (x + 51) - (mouseX - 30)), ((float) (y + 75 - 50) - (mouseY - 30)), field_146297_k.field_71439_g);
    }

    /**
     * Info view: texture, buttons, then the selected description. It draws no list and no model.
     */
    protected void drawPowerInfoBackground(int mouseX, int mouseY, final float partialTicks) {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(GuiSkillTree.texture_info);
        this.func_73729_b(x, y, 0, 0, this.xSize, this.ySize);
        this.field_73735_i = 0.0f;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.drawPowerInfoForeground();
    }

    /**
     * Description view: while infected it shows fixed infection text, otherwise it draws
     * descriptionList when a class exists.
     */
    protected void drawDescriptionBackground(int mouseX, int mouseY, float partialTicks) {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(GuiSkillTree.texture_stats);
        this.func_73729_b(x, y, 0, 0, this.xSize, this.ySize);
        this.field_73735_i = 0.0f;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.drawDescriptionForeground();

        if (PlayerHelper.hasVampireInfection(player)) {
            this.field_146289_q.func_78276_b("You are currently infected with", x + 43, y + 28 + 12, -1);
            this.field_146289_q.func_78276_b("vampirism. Once you reach stage", x + 43, y + 28 + 12 + 10, -1);
            this.field_146289_q.func_78276_b("3, you will be fully transformed", x + 43, y + 28 + 12 + 20, -1);
            this.field_146289_q.func_78276_b("into one of the undead. The", x + 43, y + 28 + 12 + 30, -1);
            this.field_146289_q.func_78276_b("entire process usually takes 1", x + 43, y + 28 + 12 + 40, -1);
            this.field_146289_q.func_78276_b("day.", x + 43, y + 28 + 12 + 50, -1);
        } else if (LegacyHelper.getLegacyClass(player) != null) descriptionList.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Stats view: the list is drawn only with a class, so an infected player without a class sees
     * only the two notice lines from the foreground.
     */
    protected void drawStatsBackground(int mouseX, int mouseY, final float partialTicks) {
        final int x = (this.field_146294_l - this.xSize) / 2;
        final int y = (this.field_146295_m - this.ySize) / 2;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(GuiSkillTree.texture_stats);
        this.func_73729_b(x, y, 0, 0, this.xSize, this.ySize);
        this.field_73735_i = 0.0f;
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.drawStatsForeground();

        if (LegacyHelper.getLegacyClass(player) != null) statsList.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Returns a constant false.
     */
    public boolean func_73868_f() {
        return false;
    }

    /**
     * Sets each button's field_146125_m flag from the view and popup flags. It is called after
     * every button press and when the learn popup opens.
     */
    private void renderButtons() {
        // While a popup is up, Confirm is shown if it was hidden. If it was already shown and the
        // loadout flag is set, it is hidden again. With no popup it is hidden.
        if (this.learnPowerPopup || resetPopup) {
            if (!confirmButton.field_146125_m) confirmButton.field_146125_m = true;
            else if (loadout) confirmButton.field_146125_m = false;
        } else if (confirmButton.field_146125_m) confirmButton.field_146125_m = false;

        // Cancel follows exactly the same rule as Confirm.
        if (this.learnPowerPopup || resetPopup) {
            if (!denyButton.field_146125_m) denyButton.field_146125_m = true;
            else if (loadout) denyButton.field_146125_m = false;
        } else if (denyButton.field_146125_m) denyButton.field_146125_m = false;

        // Loadout and Skill Tree swap: in the loadout view only Skill Tree shows, everywhere else
        // only Loadout shows.
        if (this.loadout && loadoutButton.field_146125_m) loadoutButton.field_146125_m = false;
        else if (!this.loadout && !loadoutButton.field_146125_m) loadoutButton.field_146125_m = true;

        if (this.loadout && !skillTreeButton.field_146125_m) skillTreeButton.field_146125_m = true;
        else if (!this.loadout && skillTreeButton.field_146125_m) skillTreeButton.field_146125_m = false;

        // Key button 1 shows only in the loadout view with no reset popup, and the next statement
        // copies its flag to the other seven key buttons.
        if (this.loadout && !resetPopup) {
            if (!setToAbility1Button.field_146125_m) setToAbility1Button.field_146125_m = true;
        } else if (!this.loadout || resetPopup) {
            if (setToAbility1Button.field_146125_m) setToAbility1Button.field_146125_m = false;
        }

        // The Customization and Stats buttons are shown only from the loadout view.
        if (this.loadout && !customizationButton.field_146125_m) customizationButton.field_146125_m = true;
        else if (!this.loadout && customizationButton.field_146125_m) customizationButton.field_146125_m = false;

        if (this.loadout && !statsButton.field_146125_m) statsButton.field_146125_m = true;
        else if (!this.loadout && statsButton.field_146125_m) statsButton.field_146125_m = false;

        // The chained assignment gives all eight key buttons key 1's flag, so they always show or
        // hide together.
        setToAbilitySpecialButton.field_146125_m = (setToAbilityUtilityButton.field_146125_m = (setToAbilityEquipButton.field_146125_m = (setToAbility5Button.field_146125_m = (setToAbility4Button.field_146125_m = (setToAbility3Button.field_146125_m = (setToAbility2Button.field_146125_m = setToAbility1Button.field_146125_m))))));

        // The Armor Key button shows only in the customization view with no reset popup.
        if (this.customization && !resetPopup) {
            if (!setToCustomizationButton.field_146125_m) setToCustomizationButton.field_146125_m = true;
        } else if (!this.customization || resetPopup) {
            if (setToCustomizationButton.field_146125_m) setToCustomizationButton.field_146125_m = false;
        }

        // Clear, Class, About, Reset and Stag share one rule: shown in the loadout, customization
        // or class view unless the reset popup is up, and hidden in every other view.
        if (this.loadout || this.customization || this.classWindow) {
            if (!resetKeysButton.field_146125_m && !resetPopup) resetKeysButton.field_146125_m = true;
            else if ((this.loadout || this.customization || this.classWindow) && resetPopup) {
                if (resetKeysButton.field_146125_m) resetKeysButton.field_146125_m = false;
            }
        } else if (resetKeysButton.field_146125_m) resetKeysButton.field_146125_m = false;

        if (this.loadout || this.customization || this.classWindow) {
            if (!classButton.field_146125_m && !resetPopup) classButton.field_146125_m = true;
            else if ((this.loadout || this.customization || this.classWindow) && resetPopup) {
                if (classButton.field_146125_m) classButton.field_146125_m = false;
            }
        } else if (classButton.field_146125_m) classButton.field_146125_m = false;

        // The Set Class button shows only in the class view with no reset popup.
        if (this.classWindow && !resetPopup) {
            if (!setToClassButton.field_146125_m) setToClassButton.field_146125_m = true;
        } else if (!this.classWindow || resetPopup) {
            if (setToClassButton.field_146125_m) setToClassButton.field_146125_m = false;
        }

        if (this.loadout || this.customization || this.classWindow) {
            if (!aboutButton.field_146125_m && !resetPopup) aboutButton.field_146125_m = true;
            else if ((this.loadout || this.customization || this.classWindow) && resetPopup) {
                if (aboutButton.field_146125_m) aboutButton.field_146125_m = false;
            }
        } else if (aboutButton.field_146125_m) aboutButton.field_146125_m = false;

        // The Description button is shown only from the loadout view.
        if (this.loadout && !descriptionButton.field_146125_m) descriptionButton.field_146125_m = true;
        else if (!this.loadout && descriptionButton.field_146125_m) descriptionButton.field_146125_m = false;

        if (this.loadout || this.customization || this.classWindow) {
            if (!resetButton.field_146125_m && !resetPopup) resetButton.field_146125_m = true;
            else if ((this.loadout || this.customization || this.classWindow) && resetPopup) {
                if (resetButton.field_146125_m) resetButton.field_146125_m = false;
            }
        } else if (resetButton.field_146125_m) resetButton.field_146125_m = false;

        if (this.loadout || this.customization || this.classWindow) {
            if (!resetStaggerButton.field_146125_m && !resetPopup) resetStaggerButton.field_146125_m = true;
            else if ((this.loadout || this.customization || this.classWindow) && resetPopup) {
                if (resetStaggerButton.field_146125_m) resetStaggerButton.field_146125_m = false;
            }
        } else if (resetStaggerButton.field_146125_m) resetStaggerButton.field_146125_m = false;
    }

    /**
     * Rebuilds every key label from the current bindings. A key that is not free shows its number
     * in red. A slot holding the selected item is green and underlined, any other bound slot is
     * green, and an empty slot is plain. If key 3 holds the selected power, its label becomes
     * green, underline, "3".
     */
    public void updateAbilityButtons() {
        setToAbility1Button.field_146126_j = (!LegacyHelper.isKeyFree(player, 1)) ? EnumChatFormatting.RED + "1" : ((LegacyHelper.getAbility(player, 1) != null && selectedPower != null && selectedPower == LegacyHelper.getAbility(player, 1)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 1) != null ? EnumChatFormatting.GREEN : "") + "1";
        setToAbility2Button.field_146126_j = (!LegacyHelper.isKeyFree(player, 2)) ? EnumChatFormatting.RED + "2" : ((LegacyHelper.getAbility(player, 2) != null && selectedPower != null && selectedPower == LegacyHelper.getAbility(player, 2)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 2) != null ? EnumChatFormatting.GREEN : "") + "2";
        setToAbility3Button.field_146126_j = (!LegacyHelper.isKeyFree(player, 3)) ? EnumChatFormatting.RED + "3" : ((LegacyHelper.getAbility(player, 3) != null && selectedPower != null && selectedPower == LegacyHelper.getAbility(player, 3)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 3) != null ? EnumChatFormatting.GREEN : "") + "3";
        setToAbility4Button.field_146126_j = (!LegacyHelper.isKeyFree(player, 4)) ? EnumChatFormatting.RED + "4" : ((LegacyHelper.getAbility(player, 4) != null && selectedPower != null && selectedPower == LegacyHelper.getAbility(player, 4)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 4) != null ? EnumChatFormatting.GREEN : "") + "4";
        setToAbility5Button.field_146126_j = (!LegacyHelper.isKeyFree(player, 5)) ? EnumChatFormatting.RED + "5" : ((LegacyHelper.getAbility(player, 5) != null && selectedPower != null && selectedPower == LegacyHelper.getAbility(player, 5)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 5) != null ? EnumChatFormatting.GREEN : "") + "5";
        setToAbilityEquipButton.field_146126_j = (!LegacyHelper.isKeyFree(player, 6)) ? EnumChatFormatting.RED + "6" : ((LegacyHelper.getAbility(player, 6) != null && selectedPower != null && selectedPower == LegacyHelper.getAbility(player, 6)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 6) != null ? EnumChatFormatting.GREEN : "") + "6";
        setToAbilityUtilityButton.field_146126_j = (!LegacyHelper.isKeyFree(player, 7)) ? EnumChatFormatting.RED + "7" : ((LegacyHelper.getAbility(player, 7) != null && selectedPower != null && selectedPower == LegacyHelper.getAbility(player, 7)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 7) != null ? EnumChatFormatting.GREEN : "") + "7";
        setToAbilitySpecialButton.field_146126_j = (!LegacyHelper.isKeyFree(player, 8)) ? EnumChatFormatting.RED + "8" : ((LegacyHelper.getAbility(player, 8) != null && selectedPower != null && selectedPower == LegacyHelper.getAbility(player, 8)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 8) != null ? EnumChatFormatting.GREEN : "") + "8";
        // The armor key compares against selectedCustomization instead of selectedPower, and shows
        // "Armor Key" unless the key is not free.
        setToCustomizationButton.field_146126_j = (!LegacyHelper.isKeyFree(player, 10)) ? EnumChatFormatting.RED + "10" : ((LegacyHelper.getAbility(player, 10) != null && selectedCustomization != null && selectedCustomization == LegacyHelper.getAbility(player, 10)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 10) != null ? EnumChatFormatting.GREEN : "") + "Armor Key";
        // The class key compares against selectedClass and shows "Set Class" unless the key is not
        // free.
        setToClassButton.field_146126_j = (!LegacyHelper.isKeyFree(player, 12)) ? EnumChatFormatting.RED + "12" : ((LegacyHelper.getAbility(player, 12) != null && selectedClass != null && selectedClass == LegacyHelper.getAbility(player, 12)) ? EnumChatFormatting.GREEN + LegendsChatFormat.underline : LegacyHelper.getAbility(player, 12) != null ? EnumChatFormatting.GREEN : "") + "Set Class";
    }

    /**
     * Returns field_146289_q, the FontRenderer this screen uses for its text.
     */
    public FontRenderer getFontRenderer() {
        return this.field_146289_q;
    }

    /**
     * Draws an entity at a screen point, turned by the two angle arguments. The entity's five
     * rotation fields are overwritten for the render and put back afterwards, so the real entity
     * keeps its rotation.
     */
    public static void drawPlayerModel(final int xPosition, final int yPosition, int scale, final float mouseX, final float mouseY, final EntityLivingBase entitylivingbase) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glTranslatef((float) xPosition, (float) yPosition, 50.0f);

        // When the static player's size is above 1, the scale is divided by it and the model is
        // shifted. A size of 2 takes scale 16 down to 8 and moves the model by 8 - 20 = -12 on y.
        if (PlayerHelper.getSize(GuiSkillTree.player) > 1.0f) {
            scale = (int) (scale / PlayerHelper.getSize(GuiSkillTree.player));
            GL11.glTranslatef(0.0f, (float) (scale - 20), 0.0f);
        }

        // The negative x scale mirrors the model and the 180-degree turn about z puts it upright
        // for screen coordinates, where y grows downward.
        GL11.glScalef((float) (-scale), (float) scale, (float) scale);
        GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
        // The body yaw, yaw, pitch and both head yaw values are saved here and restored after
        // rendering.
        final float savedBodyYaw = entitylivingbase.field_70761_aq;
        final float savedYaw = entitylivingbase.field_70177_z;
        final float savedPitch = entitylivingbase.field_70125_A;
        final float savedPrevHeadYaw = entitylivingbase.field_70758_at;
        final float savedHeadYaw = entitylivingbase.field_70759_as;
        // The 135-degree turn is undone right after RenderHelper.func_74519_b, so only that call
        // sees the turned matrix.
        GL11.glRotatef(135.0f, 0.0f, 1.0f, 0.0f);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0f, 0.0f, 1.0f, 0.0f);
        // The whole model tilts with the vertical angle through atan: a mouseY argument of 40
        // gives atan(1), about 0.785, times 20, so the tilt is about 15.7.
        GL11.glRotatef(-(float) Math.atan(mouseY / 40.0f) * 20.0f, 1.0f, 0.0f, 0.0f);
        // Without a custom model, body and head follow the horizontal argument. A mouseX of 40
        // gives a body yaw of about 15.7 and a yaw of about 31.4, and both head values copy the
        // yaw.
        if (!PlayerHelper.hasCustomModel(GuiSkillTree.player)) {
            entitylivingbase.field_70761_aq = (float) Math.atan(mouseX / 40.0f) * 20.0f;
            entitylivingbase.field_70177_z = (float) Math.atan(mouseX / 40.0f) * 40.0f;
            entitylivingbase.field_70125_A = -(float) Math.atan(mouseY / 40.0f) * 20.0f;
            final float headYaw = entitylivingbase.field_70177_z;
            entitylivingbase.field_70759_as = headYaw;
            entitylivingbase.field_70758_at = headYaw;
        } else {
            // With a custom model all five angles are set to zero, so the model faces straight
            // ahead.
            entitylivingbase.field_70761_aq = (entitylivingbase.field_70177_z = (entitylivingbase.field_70125_A = (entitylivingbase.field_70759_as = (entitylivingbase.field_70758_at = 0.0f))));
        }

        // Raises the model by the entity's field_70129_M before it is rendered.
        GL11.glTranslatef(0.0f, entitylivingbase.field_70129_M, 0.0f);
        RenderManager.field_78727_a.field_78735_i = 180.0f;

        if (PlayerHelper.hasCustomModel(GuiSkillTree.player)) {
            // Renders at the origin of the current matrix, then restores the five saved angles.
            // The other branch does the same.
            RenderManager.field_78727_a.func_147940_a(entitylivingbase, 0.0, 0.0, 0.0, 0.0f, 1.0f);
            entitylivingbase.field_70761_aq = savedBodyYaw;
            entitylivingbase.field_70177_z = savedYaw;
            entitylivingbase.field_70125_A = savedPitch;
            entitylivingbase.field_70758_at = savedPrevHeadYaw;
            entitylivingbase.field_70759_as = savedHeadYaw;
        } else {
            RenderManager.field_78727_a.func_147940_a(entitylivingbase, 0.0, 0.0, 0.0, 0.0f, 1.0f);
            entitylivingbase.field_70761_aq = savedBodyYaw;
            entitylivingbase.field_70177_z = savedYaw;
            entitylivingbase.field_70125_A = savedPitch;
            entitylivingbase.field_70758_at = savedPrevHeadYaw;
            entitylivingbase.field_70759_as = savedHeadYaw;
        }

        // Pops the matrix pushed at the start and resets lighting, GL_RESCALE_NORMAL and texturing
        // on the second OpenGlHelper texture unit before switching back to the first.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
