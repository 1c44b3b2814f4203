/*
 * Draws and drives a client-side mastery screen for the player's current suit: a left column of
 * menu buttons, a stats panel, a centre area that changes with the selected menu, and an info
 * window whose text and action button follow the selected menu and entry. m_7856_ builds every
 * widget once from the screen size and the player's mastery data. Each render pass re-reads the
 * mastery data, refreshes the info window text and button state, then calls m_169413_ and passes
 * only the widgets for the current view to m_142416_ again. Claims, prestige, rerolls and
 * customization changes are sent to the server as packets and are not applied here. An expression
 * preview holds a loaded GIF and a playing sound, which clearExpressionPreview releases whenever
 * the selection, menu or screen changes.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.CharacterExpression;
import com.ralnonia.legends.mastery.CharacterExpressionPreview;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.TeamSynergy;
import com.ralnonia.legends.mastery.Trait;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketClaimMasterySelection;
import com.ralnonia.legends.network.server.ServerPacketMasteryCustomization;
import com.ralnonia.legends.network.server.ServerPacketPrestigeSuit;
import com.ralnonia.legends.network.server.ServerPacketRedeemMasteryEntry;
import com.ralnonia.legends.network.server.ServerPacketRerollMasteryObjective;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryManager;

import org.joml.Quaternionf;

public class MasteryScreen extends Screen {
    /**
     * Single texture sheet that holds every panel, star and button graphic drawn by this screen;
     * each blit passes ATLAS_WIDTH and ATLAS_HEIGHT so that u/v values are pixel offsets into this
     * sheet.
     */
    private static final ResourceLocation ATLAS = new ResourceLocation("legendsmod", "textures/gui/mastery/atlas.png");
    private static final int ATLAS_WIDTH = 1788;
    private static final int ATLAS_HEIGHT = 980;
    /**
     * Star regions are given as pixel rectangles in the atlas. The gray star is two pixels
     * narrower than the gold one, but the layout always spaces stars by the gold width.
     */
    private static final int GOLD_STAR_U = 27;
    private static final int GOLD_STAR_V = 374;
    private static final int GOLD_STAR_WIDTH = 48;
    private static final int GOLD_STAR_HEIGHT = 44;
    private static final int GRAY_STAR_U = 89;
    private static final int GRAY_STAR_V = 374;
    private static final int GRAY_STAR_WIDTH = 46;
    private static final int GRAY_STAR_HEIGHT = 44;
    private static final int CHARACTER_INFO_PANEL_U = 257;
    private static final int CHARACTER_INFO_PANEL_V = 5;
    private static final int CHARACTER_INFO_PANEL_WIDTH = 245;
    private static final int CHARACTER_INFO_PANEL_HEIGHT = 351;
    /**
     * The character info background is stretched unevenly. The 245x351 atlas region becomes
     * Math.round(245 * 1.38) = 338 pixels wide and Math.round(351 * 0.81) = 284 pixels tall on
     * screen; the text panel size in m_7856_ is derived from these same products.
     */
    private static final float CHARACTER_INFO_PANEL_SCALE_X = 1.38F;
    private static final float CHARACTER_INFO_PANEL_SCALE_Y = 0.81F;
    private static final int CHARACTER_INFO_PANEL_OFFSET_X = -34;
    private static final int CHARACTER_INFO_PANEL_TEXT_INSET_X = 12;
    private static final int CHARACTER_INFO_PANEL_TEXT_INSET_Y = 30;
    private static final int CHARACTER_INFO_TITLE_Y = 10;
    private static final int CHARACTER_INFO_BUTTON_U = 155;
    private static final int CHARACTER_INFO_BUTTON_V = 495;
    private static final int CHARACTER_INFO_BUTTON_WIDTH = 57;
    private static final int CHARACTER_INFO_BUTTON_HEIGHT = 55;
    /**
     * On-screen square size for the atlas buttons, which all scale their larger source regions
     * (57x55 in the atlas) down to 18x18.
     */
    private static final int CHARACTER_INFO_BUTTON_SIZE = 18;
    private static final int TEAM_SYNERGY_BUTTON_U = 176;
    private static final int TEAM_SYNERGY_BUTTON_V = 371;
    private static final int EXPRESSION_BUTTON_U = 242;
    private static final int EXPRESSION_BUTTON_V = 371;
    private static final int CUSTOMIZATION_BUTTON_SOURCE_WIDTH = 57;
    private static final int CUSTOMIZATION_BUTTON_SOURCE_HEIGHT = 55;
    /**
     * Stars are drawn at 35% of their atlas size: the gold star's 48x44 region becomes
     * Math.round(16.8) = 17 by Math.round(15.4) = 15 pixels.
     */
    private static final float STAR_SCALE = 0.35F;
    private static final int STAR_SPACING = 4;
    private static final int STATS_PANEL_WIDTH = 130;
    /**
     * Not read by renderStatsPanel, which repeats the literal 85 for its value column.
     */
    private static final int STATS_VALUE_CENTER_OFFSET = 85;
    private static final int STATS_BAR_WIDTH = 110;
    private static final int STATS_BAR_HEIGHT = 8;
    private static final float STATS_LABEL_SCALE = 0.72F;
    private static final float STATS_VALUE_SCALE = 0.85F;
    private static final float STATS_COMPACT_VALUE_SCALE = 0.78F;
    private static final int INFO_WINDOW_X_OFFSET = 130;
    private static final int INFO_WINDOW_Y_OFFSET = 135;
    private static final int INFO_WINDOW_WIDTH = 130;
    private static final int INFO_WINDOW_HEIGHT = 120;
    /**
     * Taller height used only by the LEVEL and OBJECTIVES menus. Those menus have no action plate
     * below the window, so the extra 26 pixels fill that space.
     */
    private static final int INFO_WINDOW_EXPANDED_HEIGHT = 146;
    private static final int LEVEL_BAR_WIDTH = 112;
    private static final int LEVEL_BAR_HEIGHT = 10;
    /**
     * Size of the framed GIF area above the info window in the EXPRESSIONS menu; the GIF itself is
     * inset by 2 pixels on every side.
     */
    private static final int EXPRESSION_PREVIEW_WIDTH = 118;
    private static final int EXPRESSION_PREVIEW_HEIGHT = 104;
    private static final int EXPRESSION_PREVIEW_Y_OFFSET = 3;
    private static final int EXPRESSION_TOKEN_Y_OFFSET = 113;
    /**
     * Menu shown when the screen first opens; selectMenu is the only place that changes it.
     */
    private Menu currentMenuSelection = Menu.OBJECTIVES;
    /**
     * Top-left corner of the 210x250 layout, centred in the screen by m_7856_; nearly every other
     * position is an offset from these two values or from the screen's horizontal centre.
     */
    private int leftPos;
    private int topPos;
    private MasteryButton levelButton;
    private MasteryButton objectivesButton;
    private MasteryButton perksButton;
    private MasteryButton prestigeButton;
    private MasteryButton rerollObjectiveButton;
    private MasteryButton traitButton;
    private MasteryButton upgradeButton;
    private MasteryButton equipButton;
    private MasteryButton redeemEntryButton;
    private MasteryButton claimManaButton;
    private MasteryButton claimStaminaButton;
    /**
     * Selection lists are built once in m_7856_ from the suit and mastery data at that moment, so
     * their entries do not change while the screen stays open.
     */
    private MasteryTraitSelect traitSelect;
    private MasteryUpgradeSelect upgradeSelect;
    private MasteryPerkSelect perkSelect;
    private MasteryCustomizationSelect<CharacterExpression> expressionSelect;
    private MasteryCustomizationSelect<TeamSynergy> teamSynergySelect;
    private MasteryInfoWindow infoWindow;
    private MasteryAtlasButton characterInfoButton;
    private MasteryAtlasButton expressionButton;
    private MasteryAtlasButton teamSynergyButton;
    private MasteryCharacterInfoPanel characterInfoPanel;
    /**
     * When true, the character info panel replaces the whole normal layout: the menu buttons,
     * stats panel and info window are neither drawn nor re-registered.
     */
    private boolean showingCharacterInfo;
    /**
     * Index into the player's objective list of the row under the mouse, or -1 when no row is
     * hovered or the OBJECTIVES menu is not shown.
     */
    private int hoveredObjectiveIndex = -1;
    /**
     * These three fields hold the state of the currently selected expression preview.
     * loadExpressionPreview fills them and clearExpressionPreview closes the GIF, stops the sound
     * and nulls them.
     */
    private ExpressionGifPreview expressionGifPreview;
    private SoundInstance expressionPreviewSound;
    private String expressionPreviewError;

    public MasteryScreen() {
        // The title component is fixed text; everything else is built once the screen has a size.
        super(Component.m_237113_("Character Mastery"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Without a suit there is nothing to show: the screen passes null to m_91152_ and returns
        // before any widget or layout field is set.
        LegendsSuit suit = LegendsSuit.getSuit(Minecraft.m_91087_().f_91074_);
        if (suit == null) {
            Minecraft.m_91087_().m_91152_(null);
            return;
        }
        // Example: with a screen width of 480, leftPos is (480 - 210) / 2 = 135. The same centring
        // against a height of 300 gives topPos (300 - 250) / 2 = 25.
        leftPos = (f_96543_ - 210) / 2;
        topPos = (f_96544_ - 250) / 2;

        // Pressing the action button sends whatever entry the info window currently holds to
        // setData. The button's label and enabled state are set each frame by
        // updateActionButtonState. The lambda reads infoWindow at click time, so it may refer to
        // the window created on the next line.
        equipButton = new MasteryButton(f_96543_ / 2 - 25 + INFO_WINDOW_X_OFFSET, topPos + 255, 130, 26, Component.m_237113_("Equip"), b -> {
            setData(infoWindow.data);
        }, () -> false);

        infoWindow = new MasteryInfoWindow(f_96543_ / 2 - 25 + INFO_WINDOW_X_OFFSET, topPos + INFO_WINDOW_Y_OFFSET, INFO_WINDOW_WIDTH, INFO_WINDOW_HEIGHT);

        // Each menu button takes a supplier that reports whether its menu is the current one, so
        // the highlighted state follows currentMenuSelection with no extra bookkeeping.
        levelButton = new MasteryButton(leftPos + 10, topPos + 136, 60, 20, Component.m_237113_("Level"), b -> selectMenu(Menu.LEVEL), () -> currentMenuSelection == Menu.LEVEL);
        objectivesButton = new MasteryButton(leftPos + 10, topPos + 158, 60, 20, Component.m_237113_("Objectives"), b -> selectMenu(Menu.OBJECTIVES), () -> currentMenuSelection == Menu.OBJECTIVES);
        traitButton = new MasteryButton(leftPos + 10, topPos + 181, 60, 20, Component.m_237113_("Traits"), b -> selectMenu(Menu.TRAIT), () -> currentMenuSelection == Menu.TRAIT);
        perksButton = new MasteryButton(leftPos + 10, topPos + 203, 60, 20, Component.m_237113_("Perks"), b -> selectMenu(Menu.PERKS), () -> currentMenuSelection == Menu.PERKS);
        upgradeButton = new MasteryButton(leftPos + 10, topPos + 225, 60, 20, Component.m_237113_("Upgrades"), b -> selectMenu(Menu.UPGRADES), () -> currentMenuSelection == Menu.UPGRADES);
        // Redeeming sends an empty request; the server decides which entry item is consumed and
        // how much it is worth.
        redeemEntryButton = new MasteryButton(f_96543_ / 2 - 5, topPos + 245, 90, 20, Component.m_237113_("Redeem Item"), b -> {
            LegendsNetworkManager.sendToServer(new ServerPacketRedeemMasteryEntry());
        }, () -> false);
        int infoWindowLeft = f_96543_ / 2 - 25 + INFO_WINDOW_X_OFFSET;
        // The stat claim buttons send no id, only the MANA or STAMINA action. The render pass
        // registers them only while the player has pending stat choices.
        claimManaButton = new MasteryButton(infoWindowLeft + 2, topPos + 112, 60, 20, Component.m_237113_("+5 Mana"), b -> {
            LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.MANA, null));
        }, () -> false);
        claimStaminaButton = new MasteryButton(infoWindowLeft + 68, topPos + 112, 60, 20, Component.m_237113_("+5 Stamina"), b -> {
            LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.STAMINA, null));
        }, () -> false);
        // The info button toggles showingCharacterInfo directly and, unlike the other buttons,
        // does not go through selectMenu. The current menu and info window selection are therefore
        // kept when the panel is closed again.
        characterInfoButton = new MasteryAtlasButton(
                leftPos + 8,
                topPos + 7,
                CHARACTER_INFO_BUTTON_SIZE,
                CHARACTER_INFO_BUTTON_SIZE,
                CHARACTER_INFO_BUTTON_U,
                CHARACTER_INFO_BUTTON_V,
                CHARACTER_INFO_BUTTON_WIDTH,
                CHARACTER_INFO_BUTTON_HEIGHT,
                ATLAS,
                ATLAS_WIDTH,
                ATLAS_HEIGHT,
                b -> showingCharacterInfo = !showingCharacterInfo
        );
        // The expression and synergy buttons carry a tooltip component and a selected-state
        // supplier. Their tooltips are drawn by the render pass after the super call.
        expressionButton = new MasteryAtlasButton(
                leftPos + 29,
                topPos + 7,
                CHARACTER_INFO_BUTTON_SIZE,
                CHARACTER_INFO_BUTTON_SIZE,
                EXPRESSION_BUTTON_U,
                EXPRESSION_BUTTON_V,
                CUSTOMIZATION_BUTTON_SOURCE_WIDTH,
                CUSTOMIZATION_BUTTON_SOURCE_HEIGHT,
                ATLAS,
                ATLAS_WIDTH,
                ATLAS_HEIGHT,
                Component.m_237113_("Character Expressions"),
                b -> selectMenu(Menu.EXPRESSIONS),
                () -> currentMenuSelection == Menu.EXPRESSIONS
        );
        teamSynergyButton = new MasteryAtlasButton(
                leftPos + 31,
                topPos + 247,
                CHARACTER_INFO_BUTTON_SIZE,
                CHARACTER_INFO_BUTTON_SIZE,
                TEAM_SYNERGY_BUTTON_U,
                TEAM_SYNERGY_BUTTON_V,
                CUSTOMIZATION_BUTTON_SOURCE_WIDTH,
                CUSTOMIZATION_BUTTON_SOURCE_HEIGHT,
                ATLAS,
                ATLAS_WIDTH,
                ATLAS_HEIGHT,
                Component.m_237113_("Team Synergies"),
                b -> selectMenu(Menu.TEAM_SYNERGIES),
                () -> currentMenuSelection == Menu.TEAM_SYNERGIES
        );
        // Traits come from every entry in the active trait registry, while upgrades and perks
        // below come from what the suit offers this player. Each click callback casts the clicked
        // button's data to the expected type, builds that entry's description and stores the entry
        // in the info window for the action button to send.
        traitSelect = new MasteryTraitSelect(RegistryManager.ACTIVE.getRegistry(Trait.TRAIT_RESOURCE_KEY).getValues(), f_96543_ / 2 - 17, topPos + 141, 115, 130, Component.m_237113_("Traits"), b -> {
            Trait trait = (Trait) ((MasteryObjectButton) b).getData();
            this.infoWindow.description = buildTraitDescription(trait);
            this.infoWindow.data = trait;
        }, () -> this.infoWindow.data);
        upgradeSelect = new MasteryUpgradeSelect(suit.getAvailableUpgrades(this.f_96541_.f_91074_, MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_)), f_96543_ / 2 - 17, topPos + 141, 115, 130, Component.m_237113_("Traits"), b -> {
            Upgrade upgrade = (Upgrade) ((MasteryObjectButton) b).getData();
            this.infoWindow.description = buildUpgradeDescription(upgrade);
            this.infoWindow.data = upgrade;
        }, () -> this.infoWindow.data);
        perkSelect = new MasteryPerkSelect(suit.getAvailablePerks(this.f_96541_.f_91074_, MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_)), f_96543_ / 2 - 17, topPos + 141, 115, 130, Component.m_237113_("Traits"), b -> {
            Perk perk = (Perk) ((MasteryObjectButton) b).getData();
            this.infoWindow.description = buildPerkDescription(perk);
            this.infoWindow.data = perk;
        }, () -> this.infoWindow.data);
        // Read once here to build the configured expression and synergy lists. The unlocked and
        // active predicates below fetch the mastery data again on each call, so row colours update
        // without rebuilding the lists.
        MasteryData currentMastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        expressionSelect = new MasteryCustomizationSelect<>(
                suit.getConfiguredExpressions(this.f_96541_.f_91074_, currentMastery),
                f_96543_ / 2 - 17,
                topPos + 141,
                115,
                130,
                Component.m_237113_("Character Expressions"),
                CharacterExpression::getDisplayName,
                b -> {
                    CharacterExpression expression = (CharacterExpression) ((MasteryCustomizationButton) b).getData();
                    this.infoWindow.description = buildExpressionDescription(expression);
                    this.infoWindow.data = expression;
                    // Selecting an expression also starts its preview, which stops any sound and
                    // closes any GIF from an earlier preview first.
                    loadExpressionPreview(expression);
                },
                () -> this.infoWindow.data,
                expression -> {
                    MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                    return mastery != null && mastery.isExpressionUnlocked(expression);
                },
                expression -> {
                    MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                    return mastery != null && mastery.isExpressionActive(expression);
                },
                Component.m_237113_("ENABLED")
        );
        teamSynergySelect = new MasteryCustomizationSelect<>(
                suit.getConfiguredTeamSynergies(this.f_96541_.f_91074_, currentMastery),
                f_96543_ / 2 - 17,
                topPos + 141,
                115,
                130,
                Component.m_237113_("Team Synergies"),
                synergy -> synergy.ability().m_19482_(),
                b -> {
                    TeamSynergy synergy = (TeamSynergy) ((MasteryCustomizationButton) b).getData();
                    this.infoWindow.description = buildTeamSynergyDescription(synergy);
                    this.infoWindow.data = synergy;
                },
                () -> this.infoWindow.data,
                synergy -> false,
                synergy -> {
                    MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                    // A synergy counts as selected only when the stored selected id is present and
                    // equal to this synergy's id; an empty Optional yields false.
                    return mastery != null && mastery.getSelectedTeamSynergyId().map(synergy.id()::equals).orElse(false);
                },
                Component.m_237113_("SELECTED")
        );
        // Prestige has three outcomes: below level 20 a red chat message is shown and nothing is
        // sent. With no mastery data or prestige 0 to 2, the request is sent straight away. At
        // prestige 3 or higher, a confirmation screen explaining the respec run is shown first.
        // For example, a level 20 player at prestige 3 sees the confirmation.
        prestigeButton = new MasteryButton(f_96543_ / 2 + 5, topPos + 236, 70, 20, Component.m_237113_("Prestige"), b -> {
            MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.getMinecraft().f_91074_);
            if (MasteryUtil.getPlayerCharacterLevel(this.getMinecraft().f_91074_) != 20) {
                this.getMinecraft().f_91074_.m_213846_(Component.m_237113_("Cannot prestige, you are not level 20!").m_130940_(ChatFormatting.RED));
            } else if (masteryData == null || masteryData.getPrestige() < 3) {
                LegendsNetworkManager.sendToServer(new ServerPacketPrestigeSuit());
            } else {
                f_96541_.m_91152_(new ConfirmScreen(confirmed -> {
                    // This screen is passed back to m_91152_ before the packet is sent, on both
                    // yes and no, so the player returns to the mastery view either way.
                    f_96541_.m_91152_(this);
                    if (confirmed) {
                        LegendsNetworkManager.sendToServer(new ServerPacketPrestigeSuit());
                    }
                },
                Component.m_237113_("Respec Prestige"),
                Component.m_237113_("Are you sure? This will reset your mastery build choices and rerun the character with build rewards only.\n\nYou will not get scrolls, goodie bags, EXP levels, or other loot rewards from this prestige.\n\nYou will gain +50% SP during this respec run.")
                ));
            }
        }, () -> false);
        rerollObjectiveButton = new MasteryButton(f_96543_ / 2 + 6, topPos + 143, 70, 20, Component.m_237113_("Reroll"), b -> {
            // The reroll request carries -1 rather than the index of a single objective. The
            // server handles which objectives are refreshed; the info window text says all active
            // ones are.
            LegendsNetworkManager.sendToServer(new ServerPacketRerollMasteryObjective(-1));
        }, () -> false);
        // Text area inside the scaled background: width is 338 - 12 * 2 = 314 and height is 284 -
        // 30 - 8 = 246, using the rounded scaled sizes of the 245x351 panel region.
        int infoPanelWidth = Math.round((float) CHARACTER_INFO_PANEL_WIDTH * CHARACTER_INFO_PANEL_SCALE_X) - CHARACTER_INFO_PANEL_TEXT_INSET_X * 2;
        int infoPanelHeight = Math.round((float) CHARACTER_INFO_PANEL_HEIGHT * CHARACTER_INFO_PANEL_SCALE_Y) - CHARACTER_INFO_PANEL_TEXT_INSET_Y - 8;
        characterInfoPanel = new MasteryCharacterInfoPanel(
                getCharacterInfoLeft() + CHARACTER_INFO_PANEL_TEXT_INSET_X,
                topPos + CHARACTER_INFO_PANEL_TEXT_INSET_Y,
                infoPanelWidth,
                infoPanelHeight,
                () -> LegendsSuit.getSuit(Minecraft.m_91087_().f_91074_),
                () -> MasteryUtil.getPlayerMasteryData(Minecraft.m_91087_().f_91074_)
        );

        // Initial registration only; the render pass calls m_169413_ and re-registers the widgets
        // that match the current view on every frame.
        this.m_142416_(levelButton);
        this.m_142416_(objectivesButton);
        this.m_142416_(traitButton);
        this.m_142416_(perksButton);
        this.m_142416_(upgradeButton);
        this.m_142416_(infoWindow);
        this.m_142416_(equipButton);
        this.m_142416_(characterInfoButton);
        this.m_142416_(expressionButton);
        this.m_142416_(teamSynergyButton);
    }

    /**
     * Switching menus closes the character info view, drops the selected entry so the new menu
     * shows its default text, and releases any expression preview.
     */
    private void selectMenu(Menu menu) {
        showingCharacterInfo = false;
        currentMenuSelection = menu;
        infoWindow.data = null;
        clearExpressionPreview();
    }

    /**
     * Any earlier preview is cleared before loading, so only one GIF and one sound are ever held.
     * An expression without a preview leaves all three fields null.
     */
    private void loadExpressionPreview(CharacterExpression expression) {
        clearExpressionPreview();
        CharacterExpressionPreview preview = expression.getPreview().orElse(null);
        if (preview == null) {
            return;
        }
        // A GIF that fails to load is logged and replaced by an error message.
        // renderExpressionHeader draws that message in the preview frame instead of the animation.
        if (preview.gif() != null) {
            try {
                expressionGifPreview = ExpressionGifPreview.load(preview.gif());
            } catch (Exception exception) {
                expressionPreviewError = "Unable to load preview";
                LegendsMod.LOGGER.warn("Unable to load expression GIF {}", preview.gif(), exception);
            }
        }
        // The sound id is looked up in the built-in sound registry; an id with no registered sound
        // is skipped without an error, and the GIF is kept.
        if (preview.sound() != null) {
            BuiltInRegistries.f_256894_.m_6612_(preview.sound()).ifPresent(sound -> {
                expressionPreviewSound = SimpleSoundInstance.m_119755_(sound, preview.pitch(), preview.volume());
                f_96541_.m_91106_().m_120367_(expressionPreviewSound);
            });
        }
    }

    /**
     * The GIF is closed before its reference is dropped, and the sound instance is passed to
     * m_120399_ on the sound manager before being forgotten. Calling this with nothing loaded is
     * harmless, since every step is null-guarded.
     */
    private void clearExpressionPreview() {
        if (expressionGifPreview != null) {
            expressionGifPreview.close();
            expressionGifPreview = null;
        }
        expressionPreviewError = null;
        if (expressionPreviewSound != null) {
            f_96541_.m_91106_().m_120399_(expressionPreviewSound);
            expressionPreviewSound = null;
        }
    }

    /**
     * Draws the text centred in the given box, or scrolls it back and forth when it is wider than the box.
     */
    protected static void renderScrollingString(GuiGraphics guiGraphics, Font font, Component text, int minX, int minY, int maxX, int maxY, int color) {
        // Text that fits is centred between minX and maxX. Wider text is drawn from minX shifted
        // left by an offset that swings between 0 and the overflow. Callers clip to the box so the
        // hidden part is not drawn.
        int textWidth = font.m_92852_(text);
        // Vertically centres a 9-pixel line and nudges it down by one. For a row from 167 to 187:
        // (167 + 187 - 9) / 2 + 1 = 173.
        int textY = (minY + maxY - 9) / 2 + 1;
        int areaWidth = maxX - minX;
        if (textWidth > areaWidth) {
            int overflow = textWidth - areaWidth;
            double time = (double)Util.m_137550_() / 1000.0D;
            // The cosine completes one cycle each time `time` advances by `period`, and the outer
            // sine keeps `wave` within 0 to 1. Longer overflows get slower cycles: an overflow of
            // 34 gives a period of max(17, 3) = 17, while an overflow of 4 is held at the minimum
            // of 3.
            double period = Math.max((double)overflow * 0.5D, 3.0D);
            double wave = Math.sin((Math.PI / 2D) * Math.cos((Math.PI * 2D) * time / period)) / 2.0D + 0.5D;
            double offset = Mth.m_14139_(wave, 0.0D, (double)overflow);
            guiGraphics.m_280430_(font, text, minX - (int)offset, textY, color);
        } else {
            guiGraphics.m_280653_(font, text, (minX + maxX) / 2, textY, color);
        }
    }

    /**
     * Dispatches the selected entry by its runtime type. Perks, upgrades and traits are sent as
     * claims, with their toString parsed as a ResourceLocation. Expressions and synergies are sent
     * as customization changes using their ids. Null, any other type, or a synergy without an id
     * sends nothing.
     */
    private void setData(Object object) {
        if (object instanceof Perk perk) {
            LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.PERK, ResourceLocation.parse(perk.toString())));
            return;
        }
        if (object instanceof Upgrade upgrade) {
            LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.UPGRADE, ResourceLocation.parse(upgrade.toString())));
            return;
        }
        if (object instanceof Trait trait) {
            LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.TRAIT, ResourceLocation.parse(trait.toString())));
            return;
        }
        if (object instanceof CharacterExpression expression) {
            LegendsNetworkManager.sendToServer(new ServerPacketMasteryCustomization(ServerPacketMasteryCustomization.Action.EXPRESSION, expression.getId()));
            return;
        }
        if (object instanceof TeamSynergy synergy && synergy.id() != null) {
            LegendsNetworkManager.sendToServer(new ServerPacketMasteryCustomization(ServerPacketMasteryCustomization.Action.TEAM_SYNERGY, synergy.id()));
        }
    }

    /**
     * Puts the requirement line in front of the entry's own description. A null or blank
     * description yields the requirement component alone. Otherwise the description is appended to
     * m_6881_() of the requirement, not to the requirement itself.
     */
    private Component withRequirement(Component requirement, Component description) {
        if (description == null || description.getString().isBlank()) {
            return requirement;
        }
        return requirement.m_6881_().m_7220_(description);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Suit and mastery data are read again every frame, so values changed by server updates
        // show up without reopening the screen.
        LegendsSuit suit = LegendsSuit.getSuit(Minecraft.m_91087_().f_91074_);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(Minecraft.m_91087_().f_91074_);
        // Must run before anything is drawn or registered, because the info window's height
        // depends on the current menu.
        updateInfoWindowBounds();

        if (!showingCharacterInfo) {
            // The LEVEL menu uses a different atlas region for the lower centre panel: u 459 with
            // height 147. Every other menu uses u 324 with height 148.
            int centerLowerPanelU = currentMenuSelection == Menu.LEVEL ? 459 : 324;
            int centerLowerPanelV = 553;
            int centerLowerPanelHeight = currentMenuSelection == Menu.LEVEL ? 147 : 148;
            guiGraphics.m_280411_(ATLAS, leftPos, topPos - 1, 80, 120, 14, 11, 231, 335, ATLAS_WIDTH, ATLAS_HEIGHT);
            guiGraphics.m_280411_(ATLAS, leftPos, topPos + 120, 80, 160, 459, 553, 130, 147, ATLAS_WIDTH, ATLAS_HEIGHT);
            guiGraphics.m_280411_(ATLAS, f_96543_ / 2 - 25, topPos - 7, 130, 140, 684, 547, 307, 337, ATLAS_WIDTH, ATLAS_HEIGHT);
            guiGraphics.m_280411_(ATLAS, f_96543_ / 2 - 25, topPos + 133, 130, 148, centerLowerPanelU, centerLowerPanelV, 130, centerLowerPanelHeight, ATLAS_WIDTH, ATLAS_HEIGHT);
            // The info window background is always drawn at the expanded height; the shorter menus
            // cover the bottom with the action plate drawn next.
            guiGraphics.m_280411_(ATLAS, f_96543_ / 2 - 25 + INFO_WINDOW_X_OFFSET, topPos + INFO_WINDOW_Y_OFFSET, 130, INFO_WINDOW_EXPANDED_HEIGHT, 684, 547, 307, 337, ATLAS_WIDTH, ATLAS_HEIGHT);

            // Only the menus that use the 120-pixel info window draw the plate that sits behind
            // the action button.
            if (showsRightActionPlate()) {
                guiGraphics.m_280411_(ATLAS, f_96543_ / 2 - 25 + INFO_WINDOW_X_OFFSET, topPos + 255, 130, 26, 305, 804, 193, 72, ATLAS_WIDTH, ATLAS_HEIGHT);//equip
            }
        }

        if (!showingCharacterInfo && suit != null) {
            // The player model is drawn with mouse offsets of 0, so it always faces the same way
            // regardless of the cursor.
            renderEntityInInventory(leftPos + 40, topPos + 90, 30, 0, 0, Minecraft.m_91087_().f_91074_);
        }
        if (!showingCharacterInfo) {
            renderPrestigeStars(guiGraphics, masteryData == null ? 0 : masteryData.getPrestige());
        }
        if (showingCharacterInfo) {
            renderCharacterInfoBackground(guiGraphics);
        }
        if (!showingCharacterInfo) {
            // The info window text is refreshed before the stats panel and button label are drawn,
            // so the label logic below sees this frame's selection.
            updateInfoWindowForCurrentMenu(suit, masteryData);

            updateActionButtonState();
            renderStatsPanel(guiGraphics, masteryData);
            renderExpressionHeader(guiGraphics, masteryData);
            // Computed here so the tooltip step after the super call and other code see the row
            // hovered in this frame; outside OBJECTIVES it is forced to -1.
            hoveredObjectiveIndex = currentMenuSelection == Menu.OBJECTIVES ? getHoveredObjectiveIndex(mouseX, mouseY) : -1;
            // f_93623_ on the reroll button follows whether the mastery data reports a reroll as
            // available; with no mastery data it is false.
            rerollObjectiveButton.f_93623_ = masteryData != null && masteryData.canRerollObjectives();

            // Only LEVEL and OBJECTIVES draw their centre content directly; the other menus rely
            // on their selection widgets, which are registered further down.
            switch (currentMenuSelection) {
                case LEVEL -> renderLevelMenu(guiGraphics, suit, masteryData);
                case OBJECTIVES -> renderObjectives(guiGraphics, mouseX, mouseY, partialTick);
                case TRAIT -> {
                }
                case PERKS -> {
                }
                case UPGRADES -> {
                }
                case EXPRESSIONS -> {
                }
                case TEAM_SYNERGIES -> {
                }
            }
        } else {
            hoveredObjectiveIndex = -1;
        }

        // m_169413_ is called and the widget set is rebuilt every frame from the current state, so
        // switching menus or toggling the info panel needs no separate add or remove step. The
        // atlas buttons go first because they are present in every view.
        m_169413_();
        m_142416_(characterInfoButton);
        m_142416_(expressionButton);
        m_142416_(teamSynergyButton);
        if (showingCharacterInfo) {
            m_142416_(characterInfoPanel);
        } else {
            m_142416_(levelButton);
            m_142416_(objectivesButton);
            m_142416_(traitButton);
            m_142416_(perksButton);
            m_142416_(upgradeButton);
            m_142416_(infoWindow);

            switch (currentMenuSelection) {
                case LEVEL -> {
                    m_142416_(redeemEntryButton);
                    // The claim buttons appear only while the mastery data reports at least one
                    // pending stat choice, and vanish on the first frame after the count reaches
                    // 0.
                    if (masteryData != null && hasPendingStatChoice(masteryData)) {
                        m_142416_(claimManaButton);
                        m_142416_(claimStaminaButton);
                    }
                }
                case OBJECTIVES -> {
                    m_142416_(rerollObjectiveButton);
                    m_142416_(prestigeButton);
                }
                case TRAIT -> {
                    m_142416_(traitSelect);
                    m_142416_(equipButton);
                }
                case PERKS -> {
                    m_142416_(perkSelect);
                    m_142416_(equipButton);
                }
                case UPGRADES -> {
                    m_142416_(upgradeSelect);
                    m_142416_(equipButton);
                }
                case EXPRESSIONS -> {
                    m_142416_(expressionSelect);
                    m_142416_(equipButton);
                }
                case TEAM_SYNERGIES -> {
                    m_142416_(teamSynergySelect);
                    m_142416_(equipButton);
                }
            }
        }

        // Widgets are drawn by the super call after all background drawing, and the tooltips below
        // come after it so they sit on top of the widgets.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        // Tooltips for the two atlas buttons are drawn here; if both report hovered, only the
        // expression tooltip is shown.
        if (expressionButton.m_274382_()) {
            guiGraphics.m_280557_(f_96547_, expressionButton.m_6035_(), mouseX, mouseY);
        } else if (teamSynergyButton.m_274382_()) {
            guiGraphics.m_280557_(f_96547_, teamSynergyButton.m_6035_(), mouseX, mouseY);
        }
        if (showingCharacterInfo) {
            List<Component> tooltip = characterInfoPanel.getTooltip(mouseX, mouseY);
            if (!tooltip.isEmpty()) {
                guiGraphics.m_280666_(f_96547_, tooltip, mouseX, mouseY);
            }
        } else if (currentMenuSelection == Menu.OBJECTIVES) {
            // The hovered row is looked up again from the mouse position, and its SP reward is
            // shown as a single gold tooltip line.
            IObjective hoveredObjective = getHoveredObjective(mouseX, mouseY);
            if (hoveredObjective != null) {
                guiGraphics.m_280666_(
                        f_96547_,
                        List.of(Component.m_237113_("Reward: +" + hoveredObjective.getRewardXp() + " SP").m_130940_(ChatFormatting.GOLD)),
                        mouseX,
                        mouseY
                );
            }
        }
    }

    private void renderObjectives(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Rows start 167 pixels below topPos and are 20 pixels tall with a 1-pixel gap, so three
        // objectives occupy y offsets 167, 188 and 209. getHoveredObjectiveIndex must use the same
        // numbers to stay in step.
        int yOff = 167;
        for (IObjective objective : MasteryUtil.getPlayerCharacterObjectives(this.getMinecraft().f_91074_)) {
            // Each row is clipped to its 96x20 box before the scrolling text is drawn, and the
            // clip is lifted at the end of the iteration so the next row gets its own.
            guiGraphics.m_280588_(f_96543_ / 2 - 7, topPos + yOff, f_96543_ / 2 - 7 + 96, topPos + yOff + 20);
            guiGraphics.m_280168_().m_85836_();
            renderScrollingString(guiGraphics, this.getMinecraft().f_91062_, Component.m_237113_(objective.getDescription()), f_96543_ / 2 - 7, topPos + yOff, f_96543_ / 2 - 7 + 96, topPos + yOff + 20, 16777215);
            yOff += 21;
            guiGraphics.m_280168_().m_85849_();
            guiGraphics.m_280618_();
        }
    }

    /**
     * Returns null when no row is hovered. Otherwise it indexes the same objective list that the
     * hit test walked, so the index is in range as long as the list does not change between the
     * two calls.
     */
    private IObjective getHoveredObjective(int mouseX, int mouseY) {
        int hoveredIndex = getHoveredObjectiveIndex(mouseX, mouseY);
        if (hoveredIndex < 0) {
            return null;
        }
        return MasteryUtil.getPlayerCharacterObjectives(this.getMinecraft().f_91074_).get(hoveredIndex);
    }

    /**
     * Hit-tests the objective rows with inclusive bounds. A row spans rowTop to rowTop + 20 and
     * the next row starts 21 pixels lower, so the rows never overlap. For example, a mouse at
     * topPos + 190 misses row 0 (167 to 187) and hits row 1 (188 to 208), giving index 1.
     */
    private int getHoveredObjectiveIndex(int mouseX, int mouseY) {
        int rowLeft = f_96543_ / 2 - 7;
        int rowRight = rowLeft + 96;
        int rowTop = topPos + 167;
        int index = 0;
        for (IObjective ignored : MasteryUtil.getPlayerCharacterObjectives(this.getMinecraft().f_91074_)) {
            int rowBottom = rowTop + 20;
            if (mouseX >= rowLeft && mouseX <= rowRight && mouseY >= rowTop && mouseY <= rowBottom) {
                return index;
            }
            rowTop += 21;
            index++;
        }
        return -1;
    }

    private void renderStatsPanel(GuiGraphics guiGraphics, MasteryData masteryData) {
        int panelLeft = f_96543_ / 2 - 25;
        int labelLeft = panelLeft + 8;
        int labelRight = panelLeft + 65;
        int valueCenter = panelLeft + 85;
        // Row positions, labels and values are parallel arrays of six entries matched by index, so
        // adding a stat means adding an entry to all three.
        int[] rowY = new int[]{topPos + 16, topPos + 35, topPos + 53, topPos + 72, topPos + 90, topPos + 109};
        String[] labels = new String[]{"LEVEL", "PRESTIGE", "SKILL POINTS", "HERO TOKENS", "SHINY CHANCE", "MASTER TRAIT"};
        // Missing mastery data shows zeros, a shiny chance of 1.0 (formatted as "1/250") and
        // "None" for the master trait.
        Trait trait = masteryData == null ? null : masteryData.getTrait().orElse(null);
        int xp = masteryData == null ? 0 : masteryData.getXp();
        String[] values = new String[]{
                Integer.toString(masteryData == null ? 0 : masteryData.getLevel()),
                Integer.toString(masteryData == null ? 0 : masteryData.getPrestige()),
                Integer.toString(xp),
                Integer.toString(masteryData == null ? 0 : masteryData.getHeroTokens()),
                formatShinyChanceValue(masteryData == null ? 1.0F : masteryData.getTotalShinyChancePercent()),
                trait == null ? "None" : trait.getDisplayName()
        };
        for (int i = 0; i < labels.length; i++) {
            int y = rowY[i];
            // Each label sits on a dark strip from labelLeft to labelRight, 57 pixels wide and 11
            // pixels tall.
            guiGraphics.m_280509_(labelLeft, y - 2, labelRight, y + 9, 0xCC111111);
            renderScaledString(guiGraphics, labels[i], labelLeft + 3, y + 1, 0xE7DFC1, STATS_LABEL_SCALE);
            // Rows from index 2 onward (skill points and below) use the smaller value scale, since
            // their values can be longer than a level or prestige number.
            float valueScale = i >= 2 ? STATS_COMPACT_VALUE_SCALE : STATS_VALUE_SCALE;
            // Values are clipped to 13 pixels either side of the value centre, and
            // renderScaledCenteredString scrolls them when they are wider than the space from
            // their left edge to valueCenter + 13.
            guiGraphics.m_280588_(valueCenter - 13, y + 1, valueCenter + 13, y + 21);
            renderScaledCenteredString(guiGraphics, values[i], valueCenter, valueCenter + 13, y + 1, 0xFFFFFF, valueScale);
            guiGraphics.m_280618_();
        }
    }

    /**
     * Draws nothing without both a suit and mastery data.
     */
    private void renderLevelMenu(GuiGraphics guiGraphics, LegendsSuit suit, MasteryData masteryData) {
        if (suit == null || masteryData == null) {
            return;
        }

        int sectionLeft = f_96543_ / 2 - 16;
        int progressX = sectionLeft;
        int progressY = topPos + 156;
        int xpTarget = masteryData.getXpForNextLevel();
        int currentXp = masteryData.getXp();
        // Progress is the fraction of the level target earned, capped at 1. A target of 0 or less
        // counts as full. For example, 150 of 400 XP gives 0.375 and a fill of Math.round(112 *
        // 0.375) = 42 pixels.
        float progress = xpTarget <= 0 ? 1.0F : Math.min(1.0F, (float) currentXp / (float) xpTarget);
        int fillWidth = Math.round(LEVEL_BAR_WIDTH * progress);
        ItemStack entryItem = suit.getMasteryEntryItem(this.f_96541_.f_91074_, masteryData);
        int entryValue = suit.getMasteryEntryXpValue(this.f_96541_.f_91074_, masteryData);
        // An empty entry item skips the inventory count and the "No entry item configured." line
        // is shown instead of the item rows.
        int ownedAmount = entryItem.m_41619_() ? 0 : PlayerHelper.getAmountInInventory(this.f_96541_.f_91074_, entryItem.m_41720_());
        String barText = xpTarget <= 0 ? "MAX LEVEL" : "EXP: " + currentXp + " / " + xpTarget;
        String spBoostText = "SP Boost: " + formatPercentValue(masteryData.getTotalSpGainBoostPercent());

        guiGraphics.m_280488_(this.f_96547_, "Level Progress", sectionLeft, topPos + 142, 0xFFFFFF);
        // The bar is drawn in two layers: a 1-pixel frame around it, then the empty track. The
        // green fill is drawn only when it is at least one pixel wide.
        guiGraphics.m_280509_(progressX - 1, progressY - 1, progressX + LEVEL_BAR_WIDTH + 1, progressY + LEVEL_BAR_HEIGHT + 1, 0xFF303030);
        guiGraphics.m_280509_(progressX, progressY, progressX + LEVEL_BAR_WIDTH, progressY + LEVEL_BAR_HEIGHT, 0xFF0F0F0F);
        if (fillWidth > 0) {
            guiGraphics.m_280509_(progressX, progressY, progressX + fillWidth, progressY + LEVEL_BAR_HEIGHT, 0xFF4CAF50);
        }
        renderScaledCenteredString(guiGraphics, barText, progressX + LEVEL_BAR_WIDTH / 2, progressX + LEVEL_BAR_WIDTH + 8, progressY + 1, 0xFFFFFF, 0.66F);
        renderScaledString(guiGraphics, spBoostText, sectionLeft, topPos + 173, 0xDADADA, STATS_LABEL_SCALE);

        guiGraphics.m_280488_(this.f_96547_, "Entry Item", sectionLeft, topPos + 189, 0xFFFFFF);
        if (!entryItem.m_41619_()) {
            guiGraphics.m_280480_(entryItem, sectionLeft, topPos + 201);
            guiGraphics.m_280370_(this.f_96547_, entryItem, sectionLeft, topPos + 201);
            renderScaledString(guiGraphics, entryItem.m_41786_().getString(), sectionLeft + 21, topPos + 203, 0xFFFFFF, STATS_COMPACT_VALUE_SCALE);
            renderScaledString(guiGraphics, "Owned: " + ownedAmount, sectionLeft + 21, topPos + 214, 0xDADADA, STATS_LABEL_SCALE);
            renderScaledString(guiGraphics, "Worth: +" + entryValue + " SP", sectionLeft + 21, topPos + 225, 0xB6E3B6, STATS_LABEL_SCALE);
        } else {
            renderScaledString(guiGraphics, "No entry item configured.", sectionLeft, topPos + 203, 0xDADADA, STATS_COMPACT_VALUE_SCALE);
        }
    }

    /**
     * Builds the LEVEL menu text from progress, SP boost, current and next level rewards, pending
     * claims and the entry item. It stores the suit as the info window data; the LEVEL menu does
     * not register the action button.
     */
    private void updateLevelInfoWindow(LegendsSuit suit, MasteryData masteryData) {
        if (suit == null || masteryData == null) {
            return;
        }

        ItemStack entryItem = suit.getMasteryEntryItem(this.f_96541_.f_91074_, masteryData);
        int entryValue = suit.getMasteryEntryXpValue(this.f_96541_.f_91074_, masteryData);
        int xpTarget = masteryData.getXpForNextLevel();
        String progressText = xpTarget <= 0 ? "You are at max level." : "EXP: " + masteryData.getXp() + " / " + xpTarget + ".";
        String spBoostText = "Current SP Boost: " + formatPercentValue(masteryData.getTotalSpGainBoostPercent()) + ".";
        String itemText = entryItem.m_41619_() ? "None" : entryItem.m_41786_().getString() + " (+" + entryValue + ")";
        // At level 0 there are no current rewards to describe, and from level 20 on the next-level
        // lookup is skipped. The next-level heading is capped with Math.min, so a level 20 player
        // sees "Next Level Rewards (20)" followed by "Max level reached.".
        String currentRewards = masteryData.getLevel() <= 0 ? "None yet." : suit.getLevelRewardDescription(this.f_96541_.f_91074_, masteryData, masteryData.getLevel()).getString();
        String nextRewards = masteryData.getLevel() >= 20 ? "Max level reached." : suit.getNextLevelUnlockDescription(this.f_96541_.f_91074_, masteryData).getString();
        infoWindow.description = Component.m_237113_(progressText + "\n" + spBoostText + "\n\n")
                .m_7220_(Component.m_237113_("Current Level Rewards (" + masteryData.getLevel() + "):\n" + currentRewards + "\n\n"))
                .m_7220_(Component.m_237113_("Next Level Rewards (" + Math.min(20, masteryData.getLevel() + 1) + "):\n" + nextRewards + "\n\n"))
                .m_7220_(Component.m_237113_("Claimable Rewards:\n" + getPendingClaimsSummary(masteryData) + "\n\n"))
                .m_7220_(Component.m_237113_("Entry Item: " + itemText));
        infoWindow.data = suit;
    }

    /**
     * The objectives text is fixed apart from the reward bonus, reroll count and respec line. The
     * data is cleared so nothing is held while in this menu.
     */
    private void updateObjectivesInfoWindow() {
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        String rerolls = masteryData == null ? "0" : Integer.toString(masteryData.getObjectiveRerolls());
        String rewardBonus = masteryData == null ? "0%" : formatPercentValue(masteryData.getObjectiveRewardMultiplierPercent());
        String respecBonus = masteryData != null && masteryData.isMaxPrestigeRespecMode() ? "\nRespec SP Bonus: +50%" : "";
        infoWindow.description = Component.m_237113_("Objectives are your main source of Skill Points.\n\n"
                + "Complete an active objective to gain its SP reward and cycle in a new one.\n\n"
                + "Current Objective Bonus: " + rewardBonus + "\n"
                + "Rerolls Available: " + rerolls + respecBonus + "\n\n"
                + "Use Reroll above the list to refresh all active objectives.\n\n"
                + "You can have up to 3 active objectives at a time.");
        infoWindow.data = null;
    }

    /**
     * Runs every frame. LEVEL and OBJECTIVES always rewrite their text. The selection menus
     * replace the text only while no entry of their own type is selected, so a clicked entry's
     * description stays until the menu changes. Expressions are rebuilt each frame so their status
     * follows enable and disable changes.
     */
    private void updateInfoWindowForCurrentMenu(LegendsSuit suit, MasteryData masteryData) {
        switch (currentMenuSelection) {
            case LEVEL -> updateLevelInfoWindow(suit, masteryData);
            case OBJECTIVES -> updateObjectivesInfoWindow();
            case TRAIT -> {
                if (!(infoWindow.data instanceof Trait)) {
                    infoWindow.description = hasMasterTraitClaim(masteryData)
                            ? Component.m_237113_("Select a trait to use your Master Trait claim.")
                            : Component.m_237113_("Traits unlock at Prestige 3, Level 20.");
                    infoWindow.data = null;
                }
            }
            case PERKS -> {
                if (!(infoWindow.data instanceof Perk)) {
                    infoWindow.description = hasHeroToken(masteryData)
                            ? Component.m_237113_("Spend 1 Hero Token to unlock a perk.")
                            : Component.m_237113_("Perks require 1 Hero Token.");
                    infoWindow.data = null;
                }
            }
            case UPGRADES -> {
                if (!(infoWindow.data instanceof Upgrade)) {
                    infoWindow.description = hasHeroToken(masteryData)
                            ? Component.m_237113_("Spend 1 Hero Token to unlock an upgrade.")
                            : Component.m_237113_("Upgrades require 1 Hero Token.");
                    infoWindow.data = null;
                }
            }
            case EXPRESSIONS -> {
                if (infoWindow.data instanceof CharacterExpression expression) {
                    infoWindow.description = buildExpressionDescription(expression);
                } else {
                    infoWindow.description = Component.m_237113_("Select an expression to preview it. Gold rows are purchased; green rows are enabled. Purchased expressions can be enabled or disabled at any time. Expressions in the same conflict group cannot be enabled together.");
                    infoWindow.data = null;
                }
            }
            case TEAM_SYNERGIES -> {
                if (!(infoWindow.data instanceof TeamSynergy)) {
                    infoWindow.description = Component.m_237113_("Select one Team Synergy. The green SELECTED row is currently equipped. The first option unlocks at Prestige 1, the second at Prestige 2, and additional configured options at Prestige 3.");
                    infoWindow.data = null;
                }
            }
        }
    }

    /**
     * Sets the action button's label and its f_93623_ flag for this frame. The flag is reset to
     * true first and only the expression cases clear it, so it cannot stay false after the player
     * leaves that menu.
     */
    private void updateActionButtonState() {
        equipButton.f_93623_ = true;
        switch (currentMenuSelection) {
            case TRAIT -> equipButton.m_93666_(Component.m_237113_("Unlock Trait"));
            case PERKS -> equipButton.m_93666_(Component.m_237113_("Claim Perk"));
            case UPGRADES -> equipButton.m_93666_(Component.m_237113_("Claim Upgrade"));
            case EXPRESSIONS -> {
                MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                CharacterExpression expression = infoWindow.data instanceof CharacterExpression value ? value : null;
                // Expression labels depend on state. With nothing selected, or too few tokens for
                // a locked expression, the label is shown with f_93623_ set to false. For a locked
                // expression costing 3 with a balance of 2, the label is "Need 3 Tokens"; a cost
                // of 1 drops the plural.
                if (expression == null) {
                    equipButton.m_93666_(Component.m_237113_("Select Expression"));
                    equipButton.f_93623_ = false;
                } else if (mastery != null && mastery.isExpressionUnlocked(expression)) {
                    equipButton.m_93666_(Component.m_237113_(mastery.isExpressionActive(expression) ? "Disable Expression" : "Enable Expression"));
                } else {
                    int balance = mastery == null ? 0 : mastery.getLegendsTokens();
                    if (balance < expression.getTokenCost()) {
                        equipButton.m_93666_(Component.m_237113_("Need " + expression.getTokenCost() + " Token" + (expression.getTokenCost() == 1 ? "" : "s")));
                        equipButton.f_93623_ = false;
                    } else {
                        equipButton.m_93666_(Component.m_237113_("Unlock Expression"));
                    }
                }
            }
            case TEAM_SYNERGIES -> {
                MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                TeamSynergy synergy = infoWindow.data instanceof TeamSynergy value ? value : null;
                // The label switches to "Deselect" only when the selected synergy's id matches the
                // stored selection; pressing it sends the same customization packet as selecting.
                boolean selected = mastery != null && synergy != null && mastery.getSelectedTeamSynergyId().map(synergy.id()::equals).orElse(false);
                equipButton.m_93666_(Component.m_237113_(selected ? "Deselect" : "Select Synergy"));
            }
            // Covers LEVEL and OBJECTIVES, whose render pass does not register the action button.
            default -> equipButton.m_93666_(Component.m_237113_("Equip"));
        }
    }

    /**
     * The token count is read when the entry is clicked; the perk and upgrade texts are not
     * rebuilt per frame, so it can lag until another click.
     */
    private Component buildPerkDescription(Perk perk) {
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        Component requirement = Component.m_237113_("Requires 1 Hero Token. Current Tokens: " + (masteryData == null ? 0 : masteryData.getHeroTokens()) + "\n\n");
        return withRequirement(requirement, perk.getDescription());
    }

    private Component buildUpgradeDescription(Upgrade upgrade) {
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        Component requirement = Component.m_237113_("Requires 1 Hero Token. Current Tokens: " + (masteryData == null ? 0 : masteryData.getHeroTokens()) + "\n\n");
        return withRequirement(requirement, upgrade.getDescription());
    }

    /**
     * The requirement line depends only on whether a master trait claim is pending, not on which
     * trait is selected.
     */
    private Component buildTraitDescription(Trait trait) {
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        Component requirement = hasMasterTraitClaim(masteryData)
                ? Component.m_237113_("Master Trait claim available.\n\n")
                : Component.m_237113_("Requires Prestige 3, Level 20.\n\n");
        return withRequirement(requirement, trait.getDescription());
    }

    /**
     * These checks treat missing mastery data as having nothing to claim or spend.
     */
    private boolean hasPendingStatChoice(MasteryData masteryData) {
        return masteryData != null && masteryData.getPendingStatChoices() > 0;
    }

    private boolean hasHeroToken(MasteryData masteryData) {
        return masteryData != null && masteryData.getHeroTokens() > 0;
    }

    private boolean hasMasterTraitClaim(MasteryData masteryData) {
        return masteryData != null && masteryData.hasPendingMasterTraitClaim();
    }

    /**
     * LEVEL and OBJECTIVES use the taller info window; all other menus use the shorter one plus
     * the action plate, and showsRightActionPlate is simply the inverse.
     */
    private boolean usesExpandedInfoWindow() {
        return currentMenuSelection == Menu.LEVEL || currentMenuSelection == Menu.OBJECTIVES;
    }

    private boolean showsRightActionPlate() {
        return !usesExpandedInfoWindow();
    }

    /**
     * Keeps the info window in step with the current menu's height each frame, because selectMenu
     * does not resize it.
     */
    private void updateInfoWindowBounds() {
        int x = f_96543_ / 2 - 25 + INFO_WINDOW_X_OFFSET;
        infoWindow.setBounds(x, topPos + INFO_WINDOW_Y_OFFSET, INFO_WINDOW_WIDTH, usesExpandedInfoWindow() ? INFO_WINDOW_EXPANDED_HEIGHT : INFO_WINDOW_HEIGHT);
    }

    /**
     * Checks whether the selected expression has a GIF configured, not whether it loaded. This
     * lets the header draw its frame and the error text when loading failed.
     */
    private boolean hasExpressionGifPreview() {
        if (currentMenuSelection != Menu.EXPRESSIONS || !(infoWindow.data instanceof CharacterExpression expression)) {
            return false;
        }
        return expression.getPreview().map(preview -> preview.gif() != null).orElse(false);
    }

    private void renderExpressionHeader(GuiGraphics graphics, MasteryData masteryData) {
        if (currentMenuSelection != Menu.EXPRESSIONS) {
            return;
        }

        // The header is aligned 6 pixels inside the info window's left edge; the GIF frame is
        // drawn near the top of the screen and the token badge at topPos + 113.
        int x = f_96543_ / 2 - 25 + INFO_WINDOW_X_OFFSET + 6;
        if (hasExpressionGifPreview()) {
            int y = topPos + EXPRESSION_PREVIEW_Y_OFFSET;
            // A gold rectangle 2 pixels larger on every side is drawn first, then the dark inner
            // area over it, which leaves a 2-pixel border.
            graphics.m_280509_(x - 2, y - 2, x + EXPRESSION_PREVIEW_WIDTH + 2, y + EXPRESSION_PREVIEW_HEIGHT + 2, 0xFFB9954A);
            graphics.m_280509_(x, y, x + EXPRESSION_PREVIEW_WIDTH, y + EXPRESSION_PREVIEW_HEIGHT, 0xFF080A0E);
            if (expressionGifPreview != null) {
                expressionGifPreview.render(graphics, x + 2, y + 2, EXPRESSION_PREVIEW_WIDTH - 4, EXPRESSION_PREVIEW_HEIGHT - 4);
            } else if (expressionPreviewError != null) {
                // The error is centred in the frame, and half the font line height is subtracted
                // so the text's middle sits at the frame's middle.
                graphics.m_280137_(f_96547_, expressionPreviewError, x + EXPRESSION_PREVIEW_WIDTH / 2, y + EXPRESSION_PREVIEW_HEIGHT / 2 - f_96547_.f_92710_ / 2, 0xFFFF7777);
            }
        }

        renderLegendsTokenBalance(graphics, x, topPos + EXPRESSION_TOKEN_Y_OFFSET, masteryData);
    }

    /**
     * The badge grows with the balance text: 22 pixels for the token icon and gap, plus the text
     * width, plus 5 of padding. For a text 20 pixels wide the badge is 47 pixels, plus a 2-pixel
     * gold border.
     */
    private void renderLegendsTokenBalance(GuiGraphics graphics, int x, int y, MasteryData masteryData) {
        String balance = "x " + (masteryData == null ? 0 : masteryData.getLegendsTokens());
        int badgeWidth = 22 + f_96547_.m_92895_(balance) + 5;
        graphics.m_280509_(x - 2, y - 2, x + badgeWidth + 2, y + 18, 0xFFB9954A);
        graphics.m_280509_(x, y, x + badgeWidth, y + 16, 0xDD080A0E);
        graphics.m_280480_(new ItemStack(LegendsItems.LEGENDS_TOKEN.get()), x, y);
        graphics.m_280056_(f_96547_, balance, x + 19, y + 4, 0xFFF2D477, false);
    }

    @Override
    public void m_7861_() {
        // Releases the GIF and stops the preview sound before handing over to the superclass.
        clearExpressionPreview();
        super.m_7861_();
    }

    /**
     * Lists only non-zero entries, separated by commas. Two hero tokens, one stat choice and a
     * pending trait claim give "Hero Tokens: 2, Stat: 1, Master Trait: 1"; if all counts are zero
     * or missing, the result is "None".
     */
    private String getPendingClaimsSummary(MasteryData masteryData) {
        if (masteryData == null) {
            return "None";
        }

        StringBuilder summary = new StringBuilder();
        appendPendingSummary(summary, "Hero Tokens", masteryData.getHeroTokens());
        appendPendingSummary(summary, "Stat", masteryData.getPendingStatChoices());
        if (masteryData.hasPendingMasterTraitClaim()) {
            appendPendingSummary(summary, "Master Trait", 1);
        }
        return summary.isEmpty() ? "None" : summary.toString();
    }

    private void appendPendingSummary(StringBuilder summary, String label, int count) {
        if (count <= 0) {
            return;
        }
        if (!summary.isEmpty()) {
            summary.append(", ");
        }
        summary.append(label).append(": ").append(count);
    }

    /**
     * Whole values drop the decimal and positive values get a plus sign: 25.0 gives "+25%", 12.5
     * gives "+12.5%", 0 gives "0%" and -10 gives "-10%".
     */
    private String formatPercentValue(float value) {
        if (value == (int) value) {
            return (value > 0.0F ? "+" : "") + (int) value + "%";
        }
        return (value > 0.0F ? "+" : "") + value + "%";
    }

    /**
     * Status is chosen in priority order: an active expression shows ENABLED even though it is
     * also unlocked, an unlocked one shows DISABLED, and anything else shows its token cost. The
     * status line is copied, given two line breaks, and passed as the requirement to
     * withRequirement.
     */
    private Component buildExpressionDescription(CharacterExpression expression) {
        MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        boolean unlocked = mastery != null && mastery.isExpressionUnlocked(expression);
        boolean active = mastery != null && mastery.isExpressionActive(expression);
        Component state;
        if (active) {
            state = Component.m_237113_("Status: ENABLED").m_130940_(ChatFormatting.GREEN);
        } else if (unlocked) {
            state = Component.m_237113_("Status: DISABLED").m_130940_(ChatFormatting.YELLOW);
        } else {
            state = Component.m_237113_("Locked - Cost: " + expression.getTokenCost() + " Legends Token" + (expression.getTokenCost() == 1 ? "" : "s")).m_130940_(ChatFormatting.GOLD);
        }
        return withRequirement(state.m_6881_().m_130946_("\n\n"), expression.getDescription());
    }

    private Component buildTeamSynergyDescription(TeamSynergy synergy) {
        MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        // A synergy whose ability is a LegendsAssignableAbility is labelled as assignable; every
        // other ability is labelled passive. The lock state comes from the synergy itself, which
        // receives the mastery data even when that is null.
        String type = synergy.ability() instanceof LegendsAssignableAbility ? "Assignable (Team Synergy key)" : "Passive";
        MutableComponent description = Component.m_237113_("Requires Prestige " + synergy.requiredPrestige() + ". " + type
                + (synergy.isUnlocked(mastery) ? " — Unlocked" : " — Locked") + "\n\n");
        // Each description line of the ability is appended followed by a newline, so the result
        // ends with a trailing line break.
        for (Component line : synergy.ability().getDescription()) {
            description.m_7220_(line).m_130946_("\n");
        }
        return description;
    }

    /**
     * Formats the chance against a fixed 250: 2.0 gives "2/250" and 1.5 gives "1.5/250".
     */
    private String formatShinyChanceValue(float value) {
        String chance = value == (int) value ? Integer.toString((int) value) : Float.toString(value);
        return chance + "/250";
    }

    /**
     * Moves to the text position before scaling, so the scale shrinks the text around its own
     * top-left corner and does not move it.
     */
    private void renderScaledString(GuiGraphics guiGraphics, String text, int x, int y, int color, float scale) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(x, y, 0.0F);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
        guiGraphics.m_280056_(this.f_96547_, text, 0, 0, color, false);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Centres the scaled text on centerX, then compares its unscaled width with the space to maxX
     * converted to unscaled units. For example, text 40 pixels wide at scale 0.78 is 31.2 scaled,
     * starts 15.6 left of centre, and with maxX at centre + 13 gets a clip of (28.6 / 0.78) = 36.
     * So it scrolls with an overflow of 4.
     */
    private void renderScaledCenteredString(GuiGraphics guiGraphics, String text, int centerX, int maxX, int y, int color, float scale) {
        int textWidth = this.f_96547_.m_92895_(text);
        float scaledWidth = textWidth * scale;
        float drawX = centerX - scaledWidth / 2.0F;
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(drawX, y, 0.0F);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
        int clipWidth = (int)((maxX - drawX) / scale);
        if (textWidth > clipWidth) {
            int overflow = textWidth - clipWidth;
            double time = (double)Util.m_137550_() / 1000.0D;
            // Uses the same swing timing as renderScrollingString, but the offset is applied in
            // scaled space because the pose has already been scaled.
            double period = Math.max((double)overflow * 0.5D, 3.0D);
            double wave = Math.sin((Math.PI / 2D) * Math.cos((Math.PI * 2D) * time / period)) / 2.0D + 0.5D;
            double offset = Mth.m_14139_(wave, 0.0D, (double)overflow);
            guiGraphics.m_280488_(this.f_96547_, text, -(int)offset, 0, color);
        } else {
            guiGraphics.m_280488_(this.f_96547_, text, 0, 0, color);
        }
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * The panel background is scaled separately on each axis, while the title is drawn after the
     * pose is restored so the text stays unscaled. It is centred at half the scaled width: 338 / 2
     * = 169 pixels from the panel's left edge.
     */
    private void renderCharacterInfoBackground(GuiGraphics guiGraphics) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(getCharacterInfoLeft(), topPos - 3, 0.0F);
        guiGraphics.m_280168_().m_85841_(CHARACTER_INFO_PANEL_SCALE_X, CHARACTER_INFO_PANEL_SCALE_Y, 1.0F);
        guiGraphics.m_280398_(ATLAS, 0, 0, 0, CHARACTER_INFO_PANEL_U, CHARACTER_INFO_PANEL_V, 245, 351, ATLAS_WIDTH, ATLAS_HEIGHT);
        guiGraphics.m_280168_().m_85849_();
        int scaledPanelWidth = Math.round((float) CHARACTER_INFO_PANEL_WIDTH * CHARACTER_INFO_PANEL_SCALE_X);
        guiGraphics.m_280137_(f_96547_, "Character Info", getCharacterInfoLeft() + scaledPanelWidth / 2, topPos + CHARACTER_INFO_TITLE_Y, 0xF2E6C4);
    }

    /**
     * The character info panel starts 34 pixels left of the main layout, because its scaled width
     * of 338 is wider than the 210-pixel layout.
     */
    private int getCharacterInfoLeft() {
        return leftPos + CHARACTER_INFO_PANEL_OFFSET_X;
    }

    /**
     * Always draws three stars, gold for each prestige level up to 3 and gray for the rest.
     * Prestige is clamped, so 5 shows three gold stars and a negative value shows none. With
     * 17-pixel stars and 4-pixel gaps the row is 59 wide, starting (80 - 59) / 2 = 10 pixels into
     * the left column, with stars at offsets 10, 31 and 52.
     */
    private void renderPrestigeStars(GuiGraphics guiGraphics, int prestige) {
        int clampedPrestige = Math.min(3, Math.max(0, prestige));
        int starWidth = Math.round(GOLD_STAR_WIDTH * STAR_SCALE);
        int starHeight = Math.round(GOLD_STAR_HEIGHT * STAR_SCALE);
        int totalWidth = starWidth * 3 + STAR_SPACING * 2;
        int startX = leftPos + (80 - totalWidth) / 2;
        int y = topPos + 97;
        for (int i = 0; i < 3; i++) {
            int x = startX + i * (starWidth + STAR_SPACING);
            renderScaledAtlasRegion(guiGraphics, x, y,
                    i < clampedPrestige ? GOLD_STAR_U : GRAY_STAR_U,
                    i < clampedPrestige ? GOLD_STAR_V : GRAY_STAR_V,
                    i < clampedPrestige ? GOLD_STAR_WIDTH : GRAY_STAR_WIDTH,
                    i < clampedPrestige ? GOLD_STAR_HEIGHT : GRAY_STAR_HEIGHT,
                    STAR_SCALE);
        }
    }

    /**
     * Draws an atlas region with its top-left corner at x,y, shrunk or grown by the scale factor;
     * the pose is pushed and popped so the scale does not leak into later drawing.
     */
    private void renderScaledAtlasRegion(GuiGraphics guiGraphics, int x, int y, int u, int v, int width, int height, float scale) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(x, y, 0.0F);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
        guiGraphics.m_280398_(ATLAS, 0, 0, 0, u, v, width, height, ATLAS_WIDTH, ATLAS_HEIGHT);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Mouse offsets become small angles through atan(offset / 40), so an offset of 0 gives an
     * entity facing straight out of the screen. The model view stack is pushed and applied for the
     * draw, then popped and reapplied at the end so the GUI matrix is restored.
     */
    public static void renderEntityInInventory(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity) {
        float mouseYaw = (float)Math.atan(mouseX / 40.0F);
        float mousePitch = (float)Math.atan(mouseY / 40.0F);
        PoseStack modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.m_85836_();
        modelViewStack.m_85837_(posX, posY, 1050.0);
        modelViewStack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack entityPoseStack = new PoseStack();
        entityPoseStack.m_85837_(0.0, 0.0, 1000.0);
        entityPoseStack.m_85841_(scale, scale, scale);
        // The model is flipped 180 degrees about one axis and then tilted by the pitch angle; the
        // same tilt is later conjugated and handed to the dispatcher.
        Quaternionf flipRotation = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf tiltRotation = Axis.f_252529_.m_252977_(mousePitch * 20.0F);
        flipRotation.mul(tiltRotation);
        entityPoseStack.m_252781_(flipRotation);
        // Five rotation values of the entity are saved here, overwritten for the draw and restored
        // afterwards in the same order. Without the restore the live player would keep the pose
        // used for the preview.
        float savedBodyYaw = livingEntity.f_20883_;
        float savedYaw = livingEntity.m_146908_();
        float savedPitch = livingEntity.m_146909_();
        float savedPrevHeadYaw = livingEntity.f_20886_;
        float savedHeadYaw = livingEntity.f_20885_;
        livingEntity.f_20883_ = 180.0F + mouseYaw * 20.0F;
        livingEntity.m_146922_(180.0F + mouseYaw * 40.0F);
        livingEntity.m_146926_(-mousePitch * 20.0F);
        // Both head values are set to the value read back through m_146908_ just after it was
        // changed, so head and body face the same way during the draw.
        livingEntity.f_20885_ = livingEntity.m_146908_();
        livingEntity.f_20886_ = livingEntity.m_146908_();
        Lighting.m_166384_();
        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        tiltRotation.conjugate();
        dispatcher.m_252923_(tiltRotation);
        // The dispatcher is passed false before drawing and true again after the buffer is
        // flushed; both calls must stay paired around the draw.
        dispatcher.m_114468_(false);
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> dispatcher.m_114384_(livingEntity, 0.0, 0.0, 0.0, 0.0F, 1.0F, entityPoseStack, bufferSource, 15728880));
        // The buffer is flushed before the entity values and matrices are restored, so the
        // geometry is drawn with the preview pose.
        bufferSource.m_109911_();
        dispatcher.m_114468_(true);
        livingEntity.f_20883_ = savedBodyYaw;
        livingEntity.m_146922_(savedYaw);
        livingEntity.m_146926_(savedPitch);
        livingEntity.f_20886_ = savedPrevHeadYaw;
        livingEntity.f_20885_ = savedHeadYaw;
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    /**
     * Menus are only compared by identity in switches and equality checks, so their declaration
     * order does not affect anything shown.
     */
    enum Menu {
        LEVEL,
        PERKS,
        UPGRADES,
        TRAIT,
        OBJECTIVES,
        EXPRESSIONS,
        TEAM_SYNERGIES
    }
}
