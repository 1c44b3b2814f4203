/*
 * Client screen that shows the character mastery of the suit the player wears and sends the
 * player's choices to the server as packets. Setup builds every widget once, in layout
 * coordinates. Each frame, renderMastery draws the atlas backgrounds, refreshes the shared info
 * window and the Equip button from the latest MasteryData, and then rebuilds the widget list for
 * the current Menu. The info window's data field is the shared selection: list callbacks write it,
 * and the Equip button hands it to setData, which picks a packet by its type. Mouse input is
 * mapped from screen to layout coordinates before it reaches widgets, but the player model is
 * drawn directly in screen coordinates.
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
import net.minecraft.client.gui.components.Button;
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

/**
 * Widgets are created once in setup and kept in fields. Each frame only decides which of them are
 * in the widget list, so a widget keeps its own state while hidden.
 */
public class MasteryScreen extends Screen {

    /**
     * Every textured element is cut from this single atlas. Each blit passes ATLAS_WIDTH and
     * ATLAS_HEIGHT as the texture size, so u and v are read as pixel positions on the 1788 by 980
     * sheet.
     */
    private static final ResourceLocation ATLAS = new ResourceLocation("legendsmod", "textures/gui/mastery/atlas.png");
    private static final int ATLAS_WIDTH = 1788;
    private static final int ATLAS_HEIGHT = 980;
    /**
     * Source regions for the prestige stars. Gold marks an earned prestige and gray an unearned
     * one; both are drawn at STAR_SCALE.
     */
    private static final int GOLD_STAR_U = 27;
    private static final int GOLD_STAR_V = 374;
    private static final int GOLD_STAR_WIDTH = 48;
    private static final int GOLD_STAR_HEIGHT = 44;
    private static final int GRAY_STAR_U = 89;
    private static final int GRAY_STAR_V = 374;
    private static final int GRAY_STAR_WIDTH = 46;
    private static final int GRAY_STAR_HEIGHT = 44;
    /**
     * Atlas region for the character info background. The two SCALE factors stretch it to about
     * 338 by 284 layout pixels (round(245 * 1.38) and round(351 * 0.81)), and the text insets
     * place the info panel inside it.
     */
    private static final int CHARACTER_INFO_PANEL_U = 257;
    private static final int CHARACTER_INFO_PANEL_V = 5;
    private static final int CHARACTER_INFO_PANEL_WIDTH = 245;
    private static final int CHARACTER_INFO_PANEL_HEIGHT = 351;
    private static final float CHARACTER_INFO_PANEL_SCALE_X = 1.38f;
    private static final float CHARACTER_INFO_PANEL_SCALE_Y = 0.81f;
    private static final int CHARACTER_INFO_PANEL_TEXT_INSET_X = 12;
    private static final int CHARACTER_INFO_PANEL_TEXT_INSET_Y = 30;
    private static final int CHARACTER_INFO_TITLE_Y = 10;
    /**
     * Source of the character info toggle. Like the two customization buttons it is drawn in an 18
     * by 18 box, so its 57 by 55 source is squeezed to fit.
     */
    private static final int CHARACTER_INFO_BUTTON_U = 155;
    private static final int CHARACTER_INFO_BUTTON_V = 495;
    private static final int CHARACTER_INFO_BUTTON_WIDTH = 57;
    private static final int CHARACTER_INFO_BUTTON_HEIGHT = 55;
    private static final int CHARACTER_INFO_BUTTON_SIZE = 18;
    /**
     * The team synergy and expression buttons share the CUSTOMIZATION_BUTTON_SOURCE size and
     * differ only in their u and v.
     */
    private static final int TEAM_SYNERGY_BUTTON_U = 176;
    private static final int TEAM_SYNERGY_BUTTON_V = 371;
    private static final int EXPRESSION_BUTTON_U = 242;
    private static final int EXPRESSION_BUTTON_V = 371;
    private static final int CUSTOMIZATION_BUTTON_SOURCE_WIDTH = 57;
    private static final int CUSTOMIZATION_BUTTON_SOURCE_HEIGHT = 55;
    /**
     * At 35 percent, a 48 by 44 gold star becomes 17 by 15 after rounding, and STAR_SPACING
     * separates neighbouring stars.
     */
    private static final float STAR_SCALE = 0.35f;
    private static final int STAR_SPACING = 4;
    /**
     * Stats panel geometry. Values are centered STATS_VALUE_CENTER_OFFSET to the right of
     * contentLeft, and the two value scales let the rows from the third one onward use the smaller
     * size.
     */
    private static final int STATS_PANEL_WIDTH = 130;
    private static final int STATS_VALUE_CENTER_OFFSET = 85;
    private static final int STATS_BAR_WIDTH = 110;
    private static final int STATS_BAR_HEIGHT = 8;
    private static final float STATS_LABEL_SCALE = 0.72f;
    private static final float STATS_VALUE_SCALE = 0.85f;
    private static final float STATS_COMPACT_VALUE_SCALE = 0.78f;
    /**
     * The info window sits 130 to the right of contentLeft and 135 below topPos. It is 120 tall in
     * menus that have an action plate and 146 tall in LEVEL and OBJECTIVES, which have none.
     */
    private static final int INFO_WINDOW_X_OFFSET = 130;
    private static final int INFO_WINDOW_Y_OFFSET = 135;
    private static final int INFO_WINDOW_WIDTH = 130;
    private static final int INFO_WINDOW_HEIGHT = 120;
    private static final int INFO_WINDOW_EXPANDED_HEIGHT = 146;
    private static final int LEVEL_BAR_WIDTH = 112;
    private static final int LEVEL_BAR_HEIGHT = 10;
    /**
     * Expression GIF frame: 118 by 104 at topPos+3. With its 2-pixel border the frame ends at
     * topPos+109, and the token badge starts at topPos+113, just below it.
     */
    private static final int EXPRESSION_PREVIEW_WIDTH = 118;
    private static final int EXPRESSION_PREVIEW_HEIGHT = 104;
    private static final int EXPRESSION_PREVIEW_Y_OFFSET = 3;
    private static final int EXPRESSION_TOKEN_Y_OFFSET = 113;

    /**
     * Menu shown when the screen opens. selectMenu is the only code that changes it.
     */
    private Menu currentMenuSelection = Menu.OBJECTIVES;
    /**
     * leftPos and topPos are the layout origin. contentLeft lies 80 to the right of it, past the
     * left column that holds the player model, the stars and the menu buttons.
     */
    private int leftPos;
    private int topPos;
    private int contentLeft;
    /**
     * Starts with a default fit so the field is never null before setup. Setup replaces it with a
     * fit for the actual screen size.
     */
    private MasteryScreenLayout layout = MasteryScreenLayout.fit(356, 304);

    /**
     * Menu and action widgets. renderMastery decides on every frame which of them are listed.
     */
    private MasteryButton levelButton;
    private MasteryButton objectivesButton;
    private MasteryButton perksButton;
    private MasteryButton prestigeButton;
    private MasteryButton rerollObjectiveButton;
    private MasteryButton traitButton;
    private MasteryButton upgradeButton;
    private MasteryButton equipButton;
    private Button redeemEntryButton;
    private Button claimManaButton;
    private Button claimStaminaButton;
    /**
     * One selection list per list menu. All of them are placed at the same spot and share the info
     * window selection through a supplier.
     */
    private MasteryTraitSelect traitSelect;
    private MasteryUpgradeSelect upgradeSelect;
    private MasteryPerkSelect perkSelect;
    private MasteryCustomizationSelect<CharacterExpression> expressionSelect;
    private MasteryCustomizationSelect<TeamSynergy> teamSynergySelect;
    /**
     * Shared by all menus. Its data field is the current selection, which list callbacks write and
     * the Equip button reads, and its description is the text it shows.
     */
    private MasteryInfoWindow infoWindow;
    private MasteryAtlasButton characterInfoButton;
    private MasteryAtlasButton expressionButton;
    private MasteryAtlasButton teamSynergyButton;
    private MasteryCharacterInfoPanel characterInfoPanel;
    /**
     * When true, the character info panel replaces the whole normal view. Selecting any menu sets
     * it back to false.
     */
    private boolean showingCharacterInfo;
    /**
     * -1 means no objective row is hovered. It is recomputed on every frame.
     */
    private int hoveredObjectiveIndex = -1;
    /**
     * Preview state of the selected expression. loadExpressionPreview writes it,
     * clearExpressionPreview releases it and renderExpressionHeader reads it. The error string is
     * shown in place of the GIF when loading threw.
     */
    private ExpressionGifPreview expressionGifPreview;
    private SoundInstance expressionPreviewSound;
    private String expressionPreviewError;

    public MasteryScreen() {
        super(Component.m_237113_("Character Mastery"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // With no suit the method passes null to m_91152_ and returns before any widget is built,
        // so nothing below ever runs with a null suit.
        LegendsSuit suit = LegendsSuit.getSuit(Minecraft.m_91087_().f_91074_);
        if (suit == null) {
            Minecraft.m_91087_().m_91152_(null);
            return;
        }
        // Every position below is an offset from leftPos, topPos or contentLeft, so a different
        // fit moves all widgets together.
        this.layout = MasteryScreenLayout.fit(this.f_96543_, this.f_96544_);
        this.leftPos = this.layout.left();
        this.topPos = this.layout.top();
        this.contentLeft = this.leftPos + 80;
        // The click reads infoWindow.data at click time, so whatever the current list last
        // selected is what gets claimed. The label and active state are set on every frame by
        // updateActionButtonState.
        this.equipButton = new MasteryButton(this.contentLeft + 130, this.topPos + 255, 130, 26,
                Component.m_237113_("Equip"), b -> this.setData(this.infoWindow.data), () -> false);
        // Its height here is only a starting value; updateInfoWindowBounds sets it again on every
        // frame according to the menu.
        this.infoWindow = new MasteryInfoWindow(this.contentLeft + 130, this.topPos + INFO_WINDOW_Y_OFFSET, INFO_WINDOW_WIDTH, INFO_WINDOW_HEIGHT);

        // Each menu button switches through selectMenu. Its last argument reports whether its own
        // menu is the open one.
        this.levelButton = new MasteryButton(this.leftPos + 10, this.topPos + 136, 60, 20, Component.m_237113_("Level"), b -> {
            this.selectMenu(Menu.LEVEL);
        }, () -> this.currentMenuSelection == Menu.LEVEL);

        this.objectivesButton = new MasteryButton(this.leftPos + 10, this.topPos + 158, 60, 20, Component.m_237113_("Objectives"), b -> {
            this.selectMenu(Menu.OBJECTIVES);
        }, () -> this.currentMenuSelection == Menu.OBJECTIVES);

        this.traitButton = new MasteryButton(this.leftPos + 10, this.topPos + 181, 60, 20, Component.m_237113_("Traits"), b -> {
            this.selectMenu(Menu.TRAIT);
        }, () -> this.currentMenuSelection == Menu.TRAIT);

        this.perksButton = new MasteryButton(this.leftPos + 10, this.topPos + 203, 60, 20, Component.m_237113_("Perks"), b -> {
            this.selectMenu(Menu.PERKS);
        }, () -> this.currentMenuSelection == Menu.PERKS);

        this.upgradeButton = new MasteryButton(this.leftPos + 10, this.topPos + 225, 60, 20, Component.m_237113_("Upgrades"), b -> {
            this.selectMenu(Menu.UPGRADES);
        }, () -> this.currentMenuSelection == Menu.UPGRADES);

        // The redeem and claim buttons only send packets and keep no local state. Results show up
        // once MasteryData is read again on later frames.
        this.redeemEntryButton = Button.m_253074_(Component.m_237113_("Redeem Item"), b -> {
                    LegendsNetworkManager.sendToServer(new ServerPacketRedeemMasteryEntry());
                })
                .m_252987_(this.contentLeft + 20, this.topPos + 245, 90, 20)
                .m_253136_();

        // The two stat claim buttons sit side by side under the info window. They are listed only
        // on LEVEL frames that have pending stat choices.
        this.claimManaButton = Button.m_253074_(Component.m_237113_("+5 Mana"), b -> {
                    LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.MANA, null));
                })
                .m_252987_(this.contentLeft + 130 + 2, this.topPos + 112, 60, 20)
                .m_253136_();

        this.claimStaminaButton = Button.m_253074_(Component.m_237113_("+5 Stamina"), b -> {
                    LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.STAMINA, null));
                })
                .m_252987_(this.contentLeft + 130 + 68, this.topPos + 112, 60, 20)
                .m_253136_();

        // Toggles the character info view and changes no menu, so the previously open menu is
        // still there when the view is closed.
        this.characterInfoButton = new MasteryAtlasButton(this.leftPos + 8, this.topPos + 7, CHARACTER_INFO_BUTTON_SIZE, CHARACTER_INFO_BUTTON_SIZE,
                CHARACTER_INFO_BUTTON_U, CHARACTER_INFO_BUTTON_V, CHARACTER_INFO_BUTTON_WIDTH, CHARACTER_INFO_BUTTON_HEIGHT,
                ATLAS, ATLAS_WIDTH, ATLAS_HEIGHT, b -> this.showingCharacterInfo = !this.showingCharacterInfo);
        // Opens EXPRESSIONS through selectMenu. Its text is drawn as a tooltip in renderMastery
        // while it is hovered.
        this.expressionButton = new MasteryAtlasButton(this.leftPos + 29, this.topPos + 7, CHARACTER_INFO_BUTTON_SIZE, CHARACTER_INFO_BUTTON_SIZE,
                EXPRESSION_BUTTON_U, EXPRESSION_BUTTON_V, CUSTOMIZATION_BUTTON_SOURCE_WIDTH, CUSTOMIZATION_BUTTON_SOURCE_HEIGHT,
                ATLAS, ATLAS_WIDTH, ATLAS_HEIGHT, Component.m_237113_("Character Expressions"), b -> this.selectMenu(Menu.EXPRESSIONS),
                () -> this.currentMenuSelection == Menu.EXPRESSIONS);
        this.teamSynergyButton = new MasteryAtlasButton(this.leftPos + 31, this.topPos + 247, CHARACTER_INFO_BUTTON_SIZE, CHARACTER_INFO_BUTTON_SIZE,
                TEAM_SYNERGY_BUTTON_U, TEAM_SYNERGY_BUTTON_V, CUSTOMIZATION_BUTTON_SOURCE_WIDTH, CUSTOMIZATION_BUTTON_SOURCE_HEIGHT,
                ATLAS, ATLAS_WIDTH, ATLAS_HEIGHT, Component.m_237113_("Team Synergies"), b -> this.selectMenu(Menu.TEAM_SYNERGIES),
                () -> this.currentMenuSelection == Menu.TEAM_SYNERGIES);

        // The trait list holds every value in the trait registry rather than a per-suit list.
        // Clicking a row writes the trait's description and the trait itself into the info window.
        this.traitSelect = new MasteryTraitSelect(RegistryManager.ACTIVE.getRegistry(Trait.TRAIT_RESOURCE_KEY).getValues(), this.contentLeft + 8, this.topPos + 141, 115, 130,
                Component.m_237113_("Traits"), b -> {
            // The cast assumes every button this list hands to the callback is a
            // MasteryObjectButton.
            Trait trait = (Trait) ((MasteryObjectButton) b).getData();
            this.infoWindow.description = this.buildTraitDescription(trait);
            this.infoWindow.data = trait;
        }, () -> this.infoWindow.data);

        // The perk and upgrade lists are taken from the suit once, using MasteryData as it stands
        // at setup. Later frames do not rebuild them.
        this.upgradeSelect = new MasteryUpgradeSelect(
                suit.getAvailableUpgrades(this.f_96541_.f_91074_, MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_)),
                this.contentLeft + 8, this.topPos + 141, 115, 130, Component.m_237113_("Traits"),
                b -> {
                    Upgrade upgrade = (Upgrade) ((MasteryObjectButton) b).getData();
                    this.infoWindow.description = this.buildUpgradeDescription(upgrade);
                    this.infoWindow.data = upgrade;
                }, () -> this.infoWindow.data);

        this.perkSelect = new MasteryPerkSelect(
                suit.getAvailablePerks(this.f_96541_.f_91074_, MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_)),
                this.contentLeft + 8, this.topPos + 141, 115, 130, Component.m_237113_("Traits"),
                b -> {
                    Perk perk = (Perk) ((MasteryObjectButton) b).getData();
                    this.infoWindow.description = this.buildPerkDescription(perk);
                    this.infoWindow.data = perk;
                }, () -> this.infoWindow.data);

        // This single snapshot is used only to build the two customization lists. The predicates
        // below read MasteryData again on every call.
        MasteryData currentMastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        this.expressionSelect = new MasteryCustomizationSelect<>(
                suit.getConfiguredExpressions(this.f_96541_.f_91074_, currentMastery),
                this.contentLeft + 8, this.topPos + 141, 115, 130, Component.m_237113_("Character Expressions"),
                CharacterExpression::getDisplayName,
                b -> {
                    CharacterExpression expression = (CharacterExpression) ((MasteryCustomizationButton) b).getData();
                    this.infoWindow.description = this.buildExpressionDescription(expression);
                    this.infoWindow.data = expression;
                    // Loading clears any old preview first, so each click restarts the GIF and
                    // sound of the clicked expression.
                    this.loadExpressionPreview(expression);
                }, () -> this.infoWindow.data,
                expression -> {
                    MasteryData data = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                    return data != null && data.isExpressionUnlocked(expression);
                },
                expression -> {
                    MasteryData data = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                    return data != null && data.isExpressionActive(expression);
                },
                Component.m_237113_("ENABLED"));

        // Rows are labelled with the ability's m_19482_ value. The unlocked predicate always
        // returns false. A row counts as selected when its id equals the player's selected synergy
        // id, and an empty selection matches no row.
        this.teamSynergySelect = new MasteryCustomizationSelect<>(
                suit.getConfiguredTeamSynergies(this.f_96541_.f_91074_, currentMastery),
                this.contentLeft + 8, this.topPos + 141, 115, 130, Component.m_237113_("Team Synergies"),
                synergy -> synergy.ability().m_19482_(),
                b -> {
                    TeamSynergy synergy = (TeamSynergy) ((MasteryCustomizationButton) b).getData();
                    this.infoWindow.description = this.buildTeamSynergyDescription(synergy);
                    this.infoWindow.data = synergy;
                }, () -> this.infoWindow.data,
                synergy -> false,
                synergy -> {
                    MasteryData data = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                    return data != null && data.getSelectedTeamSynergyId()
                            .map(synergy.id()::equals)
                            .orElse(false);
                },
                Component.m_237113_("SELECTED"));

        this.prestigeButton = new MasteryButton(this.contentLeft + 30, this.topPos + 236, 70, 20, Component.m_237113_("Prestige"), b -> {
            MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.getMinecraft().f_91074_);

            // The level is checked on the client first. Any level other than exactly 20 only
            // prints a red chat message and sends nothing.
            if (MasteryUtil.getPlayerCharacterLevel(this.getMinecraft().f_91074_) != 20) {
                this.getMinecraft().f_91074_.m_213846_(Component.m_237113_("Cannot prestige, you are not level 20!").m_130940_(ChatFormatting.RED));
            } else {
                // From prestige 3 on, prestige is a respec, so a confirmation screen comes first.
                // Its callback first passes this screen back to m_91152_ and sends the packet only
                // when the player confirmed.
                if (masteryData != null && masteryData.getPrestige() >= 3) {
                    this.f_96541_.m_91152_(new ConfirmScreen(confirmed -> {
                        this.f_96541_.m_91152_(this);
                        if (confirmed) {
                            LegendsNetworkManager.sendToServer(new ServerPacketPrestigeSuit());
                        }
                    }, Component.m_237113_("Respec Prestige"), Component.m_237113_("Are you sure? This will reset your mastery build choices and rerun the character with build rewards only.\n\nYou will not get scrolls, goodie bags, EXP levels, or other loot rewards from this prestige.\n\nYou will gain +50% SP during this respec run.")));
                } else {
                    LegendsNetworkManager.sendToServer(new ServerPacketPrestigeSuit());
                }
            }
        }, () -> false);

        this.rerollObjectiveButton = new MasteryButton(this.contentLeft + 31, this.topPos + 143, 70, 20, Component.m_237113_("Reroll"), b -> {
            // Sends -1 as the packet argument. Whether the button can be used is set on every
            // frame in renderMastery from canRerollObjectives.
            LegendsNetworkManager.sendToServer(new ServerPacketRerollMasteryObjective(-1));
        }, () -> false);
        // Text panel size inside the scaled background: 338 minus both 12-pixel insets gives 314
        // wide, and 284 minus 38 gives 246 tall.
        int infoPanelWidth = Math.round(CHARACTER_INFO_PANEL_WIDTH * CHARACTER_INFO_PANEL_SCALE_X) - CHARACTER_INFO_PANEL_TEXT_INSET_X * 2;
        int infoPanelHeight = Math.round(CHARACTER_INFO_PANEL_HEIGHT * CHARACTER_INFO_PANEL_SCALE_Y) - 38;
        // The panel receives suppliers rather than values, so it always reads the current suit and
        // MasteryData.
        this.characterInfoPanel = new MasteryCharacterInfoPanel(this.getCharacterInfoLeft() + CHARACTER_INFO_PANEL_TEXT_INSET_X, this.topPos + CHARACTER_INFO_PANEL_TEXT_INSET_Y,
                infoPanelWidth, infoPanelHeight,
                () -> LegendsSuit.getSuit(Minecraft.m_91087_().f_91074_), () -> MasteryUtil.getPlayerMasteryData(Minecraft.m_91087_().f_91074_));

        // Initial widget list. renderMastery clears and rebuilds the list on every frame, so this
        // only applies until the first render.
        this.m_142416_(this.levelButton);
        this.m_142416_(this.objectivesButton);
        this.m_142416_(this.traitButton);
        this.m_142416_(this.perksButton);
        this.m_142416_(this.upgradeButton);
        this.m_142416_(this.infoWindow);
        this.m_142416_(this.equipButton);
        this.m_142416_(this.characterInfoButton);
        this.m_142416_(this.expressionButton);
        this.m_142416_(this.teamSynergyButton);
    }

    /**
     * Dropping the selection keeps an item chosen in one list from reaching another menu's Equip.
     * The method also closes the info view and stops any preview sound that is playing.
     */
    private void selectMenu(Menu menu) {
        this.showingCharacterInfo = false;
        this.currentMenuSelection = menu;
        this.infoWindow.data = null;
        this.clearExpressionPreview();
    }

    /**
     * At most one GIF and one sound exist at a time, because the old ones are cleared first. An
     * expression without a preview leaves the preview area empty.
     */
    private void loadExpressionPreview(CharacterExpression expression) {
        this.clearExpressionPreview();
        CharacterExpressionPreview preview = expression.getPreview().orElse(null);
        if (preview == null) {
            return;
        }
        if (preview.gif() != null) {
            try {
                // A GIF that throws while loading is logged and replaced by the error text. The
                // sound below is still tried.
                this.expressionGifPreview = ExpressionGifPreview.load(preview.gif());
            } catch (Exception exception) {
                this.expressionPreviewError = "Unable to load preview";
                LegendsMod.LOGGER.warn("Unable to load expression GIF {}", preview.gif(), exception);
            }
        }
        if (preview.sound() != null) {
            // The sound is played only if its id is found in the sound registry. It is kept in a
            // field so that clearExpressionPreview can stop it later.
            BuiltInRegistries.f_256894_.m_6612_(preview.sound()).ifPresent(sound -> {
                this.expressionPreviewSound = SimpleSoundInstance.m_119755_(sound, preview.pitch(), preview.volume());
                this.f_96541_.m_91106_().m_120367_(this.expressionPreviewSound);
            });
        }
    }

    /**
     * Closes the GIF, stops the sound and clears the error, leaving the preview area empty. It
     * runs before a new preview loads, on every menu change and from the m_7861_ override.
     */
    private void clearExpressionPreview() {
        if (this.expressionGifPreview != null) {
            this.expressionGifPreview.close();
            this.expressionGifPreview = null;
        }
        this.expressionPreviewError = null;
        if (this.expressionPreviewSound != null) {
            this.f_96541_.m_91106_().m_120399_(this.expressionPreviewSound);
            this.expressionPreviewSound = null;
        }
    }

    /**
     * Draws the text centered in the box when it fits, otherwise scrolls it back and forth by its
     * overflow. Example: a 136-pixel description in a 96-pixel objective row overflows by 40, so
     * the period is max(20, 3) = 20 seconds. At t=0 the wave is 1 and the text starts at minX-40;
     * halfway through the period the wave is 0 and it starts at minX. This method clips nothing,
     * so callers clip.
     */
    protected static void renderScrollingString(GuiGraphics pGuiGraphics, Font pFont, Component pText, int pMinX, int pMinY, int pMaxX, int pMaxY, int pColor) {
        int i = pFont.m_92852_(pText);
        // j subtracts 9 from the sum of the box's top and bottom, halves it and adds one. For a
        // row from topPos+167 to topPos+187 it gives topPos+173.
        int j = (pMinY + pMaxY - 9) / 2 + 1;
        int k = pMaxX - pMinX;
        if (i > k) {
            int l = i - k;
            double seconds = (double) Util.m_137550_() / 1000.0;
            double period = Math.max((double) l * 0.5, 3.0);
            double wave = Math.sin((Math.PI / 2D) * Math.cos((Math.PI * 2D) * seconds / period)) / 2.0 + 0.5;
            double offset = Mth.m_14139_(wave, 0.0, (double) l);
            pGuiGraphics.m_280430_(pFont, pText, pMinX - (int) offset, j, pColor);
        } else {
            pGuiGraphics.m_280653_(pFont, pText, (pMinX + pMaxX) / 2, j, pColor);
        }
    }

    /**
     * Picks the packet from the runtime type of the selection. Perks, upgrades and traits are sent
     * as claims whose id is ResourceLocation.parse of their toString, so that string must parse as
     * a resource location. Expressions and team synergies are sent as customization packets by id.
     * A synergy with a null id, the suit that the LEVEL menu stores, or null sends nothing.
     */
    private void setData(Object data) {
        if (data instanceof Perk perk) {
            LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.PERK, ResourceLocation.parse(perk.toString())));
        } else if (data instanceof Upgrade upgrade) {
            LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.UPGRADE, ResourceLocation.parse(upgrade.toString())));
        } else if (data instanceof Trait trait) {
            LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.TRAIT, ResourceLocation.parse(trait.toString())));
        } else if (data instanceof CharacterExpression expression) {
            LegendsNetworkManager.sendToServer(new ServerPacketMasteryCustomization(
                    ServerPacketMasteryCustomization.Action.EXPRESSION, expression.getId()));
        } else if (data instanceof TeamSynergy synergy && synergy.id() != null) {
            LegendsNetworkManager.sendToServer(new ServerPacketMasteryCustomization(
                    ServerPacketMasteryCustomization.Action.TEAM_SYNERGY, synergy.id()));
        }
    }

    /**
     * Returns the requirement alone when the description is null or only whitespace; otherwise the
     * description follows it. Callers end the requirement with blank lines, so the two read as
     * separate paragraphs.
     */
    private Component withRequirement(Component requirement, Component description) {
        if (description == null || description.getString().isBlank()) {
            return requirement;
        }
        return requirement.m_6881_().m_7220_(description);
    }


    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // renderMastery gets a MasteryGuiGraphics built with the layout. The mouse position is
        // converted with layout.toLayout and floored, so it matches the coordinates the widgets
        // were placed in.
        GuiGraphics graphics = new MasteryGuiGraphics(pGuiGraphics, this.layout);
        try {
            this.renderMastery(graphics, (int) Math.floor(this.layout.toLayout(pMouseX)),
                    (int) Math.floor(this.layout.toLayout(pMouseY)), pPartialTick);
        } finally {
            // Runs in finally, so the wrapper's m_280262_ is called even when drawing throws.
            graphics.m_280262_();
        }
    }

    /**
     * Frame order matters. Bounds and info window state are updated before the widgets draw. The
     * widget list is rebuilt before the superclass call, so the new set already draws this frame.
     * Tooltips come last so they sit on top. suit and masteryData may each be null, and each step
     * handles that.
     */
    private void renderMastery(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        LegendsSuit suit = LegendsSuit.getSuit(Minecraft.m_91087_().f_91074_);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(Minecraft.m_91087_().f_91074_);
        // Runs first, so the info window already has the current menu's height when the
        // backgrounds and widgets are drawn.
        this.updateInfoWindowBounds();

        if (!this.showingCharacterInfo) {
            // Left side of window
            int centerLowerPanelU = this.currentMenuSelection == Menu.LEVEL ? 459 : 324;
            // LEVEL takes a different lower center region (u 459, height 147) from every other
            // menu (u 324, height 148).
            int centerLowerPanelV = 553;
            int centerLowerPanelHeight = this.currentMenuSelection == Menu.LEVEL ? 147 : 148;
            // The left column is drawn as an upper piece of 80 by 120 and a lower piece of 80 by
            // 160, each stretched from a larger atlas region.
            pGuiGraphics.m_280411_(ATLAS, this.leftPos, this.topPos - 1, 80, 120, 14.0F, 11.0F, 231, 335, ATLAS_WIDTH, ATLAS_HEIGHT);
            pGuiGraphics.m_280411_(ATLAS, this.leftPos, this.topPos + 120, 80, 160, 459.0F, 553.0F, 130, 147, ATLAS_WIDTH, ATLAS_HEIGHT);

            // Center and right side of menu
            pGuiGraphics.m_280411_(ATLAS, this.contentLeft, this.topPos - 7, 130, 140, 684.0F, 547.0F, 307, 337, ATLAS_WIDTH, ATLAS_HEIGHT);
            pGuiGraphics.m_280411_(ATLAS, this.contentLeft, this.topPos + 133, 130, 148, centerLowerPanelU, centerLowerPanelV, 130, centerLowerPanelHeight, ATLAS_WIDTH, ATLAS_HEIGHT);
            // The info window background is always drawn at the expanded height of 146, ending at
            // topPos+281. In menus with an action plate, the plate drawn next covers it from
            // topPos+255 down to that same bottom edge.
            pGuiGraphics.m_280411_(ATLAS, this.contentLeft + 130, this.topPos + INFO_WINDOW_Y_OFFSET, 130, INFO_WINDOW_EXPANDED_HEIGHT, 684.0F, 547.0F, 307, 337, ATLAS_WIDTH, ATLAS_HEIGHT);
            if (this.showsRightActionPlate()) {
                pGuiGraphics.m_280411_(ATLAS, this.contentLeft + 130, this.topPos + 255, 130, 26, 305.0F, 804.0F, 193, 72, ATLAS_WIDTH, ATLAS_HEIGHT);
            }
        }

        // Positions are passed through layout.toScreen because this method draws through the model
        // view stack and gets no graphics object. The scale is kept at 1 or more.
        if (!this.showingCharacterInfo && suit != null) {
            renderEntityInInventory(layout.toScreen(this.leftPos + 40), layout.toScreen(this.topPos + 90),
                    Math.max(1, layout.toScreen(30.0)), 0.0F, 0.0F, Minecraft.m_91087_().f_91074_);
        }
        if (!this.showingCharacterInfo) {
            // A missing MasteryData shows three gray stars.
            this.renderPrestigeStars(pGuiGraphics, masteryData == null ? 0 : masteryData.getPrestige());
        }
        if (this.showingCharacterInfo) {
            this.renderCharacterInfoBackground(pGuiGraphics);
        }
        if (!this.showingCharacterInfo) {
            // The info window and Equip state are refreshed from current data before the widgets
            // draw, so a server update shows up on the next frame.
            this.updateInfoWindowForCurrentMenu(suit, masteryData);
            this.updateActionButtonState();
            this.renderStatsPanel(pGuiGraphics, masteryData);
            this.renderExpressionHeader(pGuiGraphics, masteryData);
            // The hovered row is only computed in OBJECTIVES; every other view leaves the index at
            // -1.
            this.hoveredObjectiveIndex = (this.currentMenuSelection == Menu.OBJECTIVES) ? this.getHoveredObjectiveIndex(pMouseX, pMouseY) : -1;
            // The reroll button's f_93623_ follows canRerollObjectives. A null MasteryData gives
            // false, but the button is still listed in OBJECTIVES.
            this.rerollObjectiveButton.f_93623_ = masteryData != null && masteryData.canRerollObjectives();
            switch (this.currentMenuSelection) {
                case LEVEL -> this.renderLevelMenu(pGuiGraphics, suit, masteryData);
                case OBJECTIVES -> this.renderObjectives(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
                default -> {
                }
            }
        } else {
            this.hoveredObjectiveIndex = -1;
        }

        // Rebuild the widget list for the current view every frame
        this.m_169413_();
        // The three atlas buttons are listed in every view, so the info toggle is always there to
        // close the character info view.
        this.m_142416_(this.characterInfoButton);
        this.m_142416_(this.expressionButton);
        this.m_142416_(this.teamSynergyButton);
        if (this.showingCharacterInfo) {
            this.m_142416_(this.characterInfoPanel);
        } else {
            this.m_142416_(this.levelButton);
            this.m_142416_(this.objectivesButton);
            this.m_142416_(this.traitButton);
            this.m_142416_(this.perksButton);
            this.m_142416_(this.upgradeButton);
            this.m_142416_(this.infoWindow);

            switch (this.currentMenuSelection) {
                case LEVEL -> {
                    this.m_142416_(this.redeemEntryButton);
                    // The stat buttons appear only while a stat choice is pending, and they
                    // disappear as soon as the data shows none left.
                    if (masteryData != null && this.hasPendingStatChoice(masteryData)) {
                        this.m_142416_(this.claimManaButton);
                        this.m_142416_(this.claimStaminaButton);
                    }
                }
                case OBJECTIVES -> {
                    this.m_142416_(this.rerollObjectiveButton);
                    this.m_142416_(this.prestigeButton);
                }
                // Each list menu pairs its list with the shared Equip button. LEVEL and OBJECTIVES
                // never list that button.
                case TRAIT -> {
                    this.m_142416_(this.traitSelect);
                    this.m_142416_(this.equipButton);
                }
                case PERKS -> {
                    this.m_142416_(this.perkSelect);
                    this.m_142416_(this.equipButton);
                }
                case UPGRADES -> {
                    this.m_142416_(this.upgradeSelect);
                    this.m_142416_(this.equipButton);
                }
                case EXPRESSIONS -> {
                    this.m_142416_(this.expressionSelect);
                    this.m_142416_(this.equipButton);
                }
                case TEAM_SYNERGIES -> {
                    this.m_142416_(this.teamSynergySelect);
                    this.m_142416_(this.equipButton);
                }
                default -> {
                }
            }
        }
        // The superclass call comes after the list is rebuilt, so the widgets that draw this frame
        // match the current view.
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Drawn after the widgets so the text lies on top. Only one of the two atlas buttons shows
        // its text, and expressions win if both report hover.
        if (this.expressionButton.m_274382_()) {
            pGuiGraphics.m_280557_(this.f_96547_, this.expressionButton.m_6035_(), pMouseX, pMouseY);
        } else if (this.teamSynergyButton.m_274382_()) {
            pGuiGraphics.m_280557_(this.f_96547_, this.teamSynergyButton.m_6035_(), pMouseX, pMouseY);
        }
        // In the info view the panel supplies the tooltip lines and an empty list shows nothing.
        // In OBJECTIVES the hovered row shows its SP reward in gold.
        if (this.showingCharacterInfo) {
            List<Component> tooltip = this.characterInfoPanel.getTooltip(pMouseX, pMouseY);
            if (!tooltip.isEmpty()) {
                pGuiGraphics.m_280666_(this.f_96547_, tooltip, pMouseX, pMouseY);
            }
        } else if (this.currentMenuSelection == Menu.OBJECTIVES) {
            IObjective hoveredObjective = this.getHoveredObjective(pMouseX, pMouseY);
            if (hoveredObjective != null) {
                pGuiGraphics.m_280666_(this.f_96547_, List.of(Component.m_237113_("Reward: +" + hoveredObjective.getRewardXp() + " SP")
                        .m_130940_(ChatFormatting.GOLD)), pMouseX, pMouseY);
            }
        }
    }

    // Mouse input is converted from screen coordinates to layout coordinates
    @Override
    public void m_94757_(double mouseX, double mouseY) {
        super.m_94757_(this.layout.toLayout(mouseX), this.layout.toLayout(mouseY));
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return super.m_6375_(this.layout.toLayout(mouseX), this.layout.toLayout(mouseY), button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return super.m_6348_(this.layout.toLayout(mouseX), this.layout.toLayout(mouseY), button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Drag deltas are converted as well, because they are distances in the same screen space
        // as the position.
        return super.m_7979_(this.layout.toLayout(mouseX), this.layout.toLayout(mouseY), button,
                this.layout.toLayout(dragX), this.layout.toLayout(dragY));
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Only the position is converted. The scroll delta is not a coordinate and is passed on
        // unchanged.
        return super.m_6050_(this.layout.toLayout(mouseX), this.layout.toLayout(mouseY), delta);
    }

    /**
     * Each objective is drawn in a 96 by 20 row starting at topPos+167, with rows 21 apart.
     * getHoveredObjectiveIndex uses the same numbers, so the two must change together. Each row's
     * box goes to m_280588_ before its text is drawn and m_280618_ follows, so scrolling text
     * stays inside its row.
     */
    private void renderObjectives(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        int yOff = 167;
        Iterable<IObjective> objectivesIterable = MasteryUtil.getPlayerCharacterObjectives(this.getMinecraft().f_91074_);
        for (IObjective objective : objectivesIterable) {
            pGuiGraphics.m_280588_(this.contentLeft + 18, this.topPos + yOff, this.contentLeft + 18 + 96, this.topPos + yOff + 20);
            pGuiGraphics.m_280168_().m_85836_();
            renderScrollingString(pGuiGraphics, this.getMinecraft().f_91062_, Component.m_237113_(objective.getDescription()), this.contentLeft + 18, this.topPos + yOff, this.contentLeft + 18 + 96, this.topPos + yOff + 20, 0xFFFFFF);
            yOff += 21;
            pGuiGraphics.m_280168_().m_85849_();
            pGuiGraphics.m_280618_();
        }
    }

    /**
     * Fetches the objectives again and calls get with the hovered index. Returns null when no row
     * is hovered.
     */
    private IObjective getHoveredObjective(int mouseX, int mouseY) {
        int hoveredIndex = this.getHoveredObjectiveIndex(mouseX, mouseY);
        if (hoveredIndex < 0) {
            return null;
        }
        return MasteryUtil.getPlayerCharacterObjectives(this.getMinecraft().f_91074_).get(hoveredIndex);
    }

    /**
     * Bounds are inclusive, so row 0 covers topPos+167 through 187 and row 1 starts at 188. With
     * mouseY at topPos+190 the first row fails and index 1 is returned. The horizontal range is
     * contentLeft+18 through contentLeft+114. Returns -1 when the pointer is over no row or there
     * are no objectives.
     */
    private int getHoveredObjectiveIndex(int mouseX, int mouseY) {
        int rowLeft = this.contentLeft + 18;
        int rowRight = rowLeft + 96;
        int rowTop = this.topPos + 167;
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

    /**
     * Draws six label and value rows. rowY, labels and values are parallel arrays indexed
     * together, so adding a row means extending all three. With no MasteryData the counters read
     * 0, the shiny chance reads 1/250 and the trait reads None.
     */
    private void renderStatsPanel(GuiGraphics guiGraphics, MasteryData masteryData) {
        int panelLeft = this.contentLeft;
        int labelLeft = panelLeft + 8;
        int labelRight = panelLeft + 65;
        int valueCenter = panelLeft + STATS_VALUE_CENTER_OFFSET;
        int[] rowY = new int[]{
                this.topPos + 16,
                this.topPos + 35,
                this.topPos + 53,
                this.topPos + 72,
                this.topPos + 90,
                this.topPos + 109
        };
        String[] labels = new String[]{"LEVEL", "PRESTIGE", "SKILL POINTS", "HERO TOKENS", "SHINY CHANCE", "MASTER TRAIT"};
        Trait trait = masteryData == null ? null : masteryData.getTrait().orElse(null);
        int xp = masteryData == null ? 0 : masteryData.getXp();
        String[] values = new String[]{
                Integer.toString(masteryData == null ? 0 : masteryData.getLevel()),
                Integer.toString(masteryData == null ? 0 : masteryData.getPrestige()),
                Integer.toString(xp),
                Integer.toString(masteryData == null ? 0 : masteryData.getHeroTokens()),
                this.formatShinyChanceValue(masteryData == null ? 1.0F : masteryData.getTotalShinyChancePercent()),
                trait == null ? "None" : trait.getDisplayName()
        };

        for (int i = 0; i < labels.length; i++) {
            int y = rowY[i];
            guiGraphics.m_280509_(labelLeft, y - 2, labelRight, y + 9, 0xCC111111);
            this.renderScaledString(guiGraphics, labels[i], labelLeft + 3, y + 1, 0xE7DFC1, STATS_LABEL_SCALE);
            // LEVEL and PRESTIGE use the 0.85 value scale; the other four rows use 0.78.
            float valueScale = i >= 2 ? STATS_COMPACT_VALUE_SCALE : STATS_VALUE_SCALE;
            // The value is limited to a 26-pixel box centered on valueCenter. Its right edge is
            // also the scroll limit passed as maxX, so wider values scroll inside the box.
            guiGraphics.m_280588_(valueCenter - 13, y + 1, valueCenter + 13, y + 21);
            this.renderScaledCenteredString(guiGraphics, values[i], valueCenter, valueCenter + 13, y + 1, 0xFFFFFF, valueScale);
            guiGraphics.m_280618_();
        }
    }

    /**
     * Draws nothing unless both a suit and MasteryData are present.
     */
    private void renderLevelMenu(GuiGraphics guiGraphics, LegendsSuit suit, MasteryData masteryData) {
        if (suit == null || masteryData == null) {
            return;
        }
        int sectionLeft = this.contentLeft + 9;
        int progressX = sectionLeft;
        int progressY = this.topPos + 156;
        int xpTarget = masteryData.getXpForNextLevel();
        int currentXp = masteryData.getXp();
        // Example: 50 of 200 XP gives 0.25, and round(112 * 0.25) = 28 pixels of fill. A target of
        // 0 or less counts as max level and fills the bar, and XP above the target is capped at a
        // full bar.
        float progress = xpTarget <= 0 ? 1.0F : Math.min(1.0F, (float) currentXp / (float) xpTarget);
        int fillWidth = Math.round(LEVEL_BAR_WIDTH * progress);
        ItemStack entryItem = suit.getMasteryEntryItem(this.f_96541_.f_91074_, masteryData);
        int entryValue = suit.getMasteryEntryXpValue(this.f_96541_.f_91074_, masteryData);
        // When m_41619_ is true for the entry item, the inventory count is skipped and only the
        // "No entry item configured." line is drawn below.
        int ownedAmount = entryItem.m_41619_() ? 0 : PlayerHelper.getAmountInInventory(this.f_96541_.f_91074_, entryItem.m_41720_());
        String barText = xpTarget <= 0 ? "MAX LEVEL" : "EXP: " + currentXp + " / " + xpTarget;
        String spBoostText = "SP Boost: " + formatPercentValue(masteryData.getTotalSpGainBoostPercent());

        guiGraphics.m_280488_(this.f_96547_, "Level Progress", sectionLeft, this.topPos + 142, 0xFFFFFF);
        guiGraphics.m_280509_(progressX - 1, progressY - 1, progressX + LEVEL_BAR_WIDTH + 1, progressY + LEVEL_BAR_HEIGHT + 1, 0xFF303030);
        guiGraphics.m_280509_(progressX, progressY, progressX + LEVEL_BAR_WIDTH, progressY + LEVEL_BAR_HEIGHT, 0xFF0F0F0F);
        if (fillWidth > 0) {
            guiGraphics.m_280509_(progressX, progressY, progressX + fillWidth, progressY + LEVEL_BAR_HEIGHT, 0xFF4CAF50);
        }
        // The bar text is centered on the bar, and its scroll limit lies 8 pixels past the bar's
        // right end.
        this.renderScaledCenteredString(guiGraphics, barText, progressX + LEVEL_BAR_WIDTH / 2, progressX + LEVEL_BAR_WIDTH + 8, progressY + 1, 0xFFFFFF, 0.66F);
        this.renderScaledString(guiGraphics, spBoostText, sectionLeft, this.topPos + 173, 0xDADADA, STATS_LABEL_SCALE);

        guiGraphics.m_280488_(this.f_96547_, "Entry Item", sectionLeft, this.topPos + 189, 0xFFFFFF);
        if (!entryItem.m_41619_()) {
            guiGraphics.m_280480_(entryItem, sectionLeft, this.topPos + 201);
            guiGraphics.m_280370_(this.f_96547_, entryItem, sectionLeft, this.topPos + 201);
            this.renderScaledString(guiGraphics, entryItem.m_41786_().getString(), sectionLeft + 21, this.topPos + 203, 0xFFFFFF, STATS_COMPACT_VALUE_SCALE);
            this.renderScaledString(guiGraphics, "Owned: " + ownedAmount, sectionLeft + 21, this.topPos + 214, 0xDADADA, STATS_LABEL_SCALE);
            this.renderScaledString(guiGraphics, "Worth: +" + entryValue + " SP", sectionLeft + 21, this.topPos + 225, 0xB6E3B6, STATS_LABEL_SCALE);
        } else {
            this.renderScaledString(guiGraphics, "No entry item configured.", sectionLeft, this.topPos + 203, 0xDADADA, STATS_COMPACT_VALUE_SCALE);
        }
    }

    /**
     * Rebuilt on every frame while LEVEL is open. At level 0 or below there are no current rewards
     * yet, and from level 20 the next rewards read as max. The next-level number is capped at 20,
     * so level 20 shows "Next Level Rewards (20)". The suit is stored as data, which setData
     * ignores.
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
        String currentRewards = masteryData.getLevel() <= 0 ? "None yet." : suit.getLevelRewardDescription(this.f_96541_.f_91074_, masteryData, masteryData.getLevel()).getString();
        String nextRewards = masteryData.getLevel() >= 20 ? "Max level reached." : suit.getNextLevelUnlockDescription(this.f_96541_.f_91074_, masteryData).getString();
        this.infoWindow.description = Component.m_237113_(progressText + "\n" + spBoostText + "\n\n")
                .m_7220_(Component.m_237113_("Current Level Rewards (" + masteryData.getLevel() + "):\n" + currentRewards + "\n\n"))
                .m_7220_(Component.m_237113_("Next Level Rewards (" + Math.min(20, masteryData.getLevel() + 1) + "):\n" + nextRewards + "\n\n"))
                .m_7220_(Component.m_237113_("Claimable Rewards:\n" + this.getPendingClaimsSummary(masteryData) + "\n\n"))
                .m_7220_(Component.m_237113_("Entry Item: " + itemText));
        this.infoWindow.data = suit;
    }

    /**
     * A fixed help text with the live reroll count, reward bonus and respec bonus filled in. The
     * selection is cleared, because OBJECTIVES has no Equip button.
     */
    private void updateObjectivesInfoWindow() {
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        String rerolls = masteryData == null ? "0" : Integer.toString(masteryData.getObjectiveRerolls());
        String rewardBonus = masteryData == null ? "0%" : formatPercentValue(masteryData.getObjectiveRewardMultiplierPercent());
        String respecBonus = masteryData != null && masteryData.isMaxPrestigeRespecMode()
                ? "\nRespec SP Bonus: +50%" : "";

        this.infoWindow.description = Component.m_237113_(
                "Objectives are your main source of Skill Points.\n\n"
                        + "Complete an active objective to gain its SP reward and cycle in a new one.\n\n"
                        + "Current Objective Bonus: " + rewardBonus + "\n"
                        + "Rerolls Available: " + rerolls + respecBonus + "\n\n"
                        + "Use Reroll above the list to refresh all active objectives.\n\n"
                        + "You can have up to 3 active objectives at a time.");
        this.infoWindow.data = null;
    }

    /**
     * Called on every frame. Perk, upgrade and expression texts are rebuilt from the selection
     * each frame, so they follow the latest MasteryData. Trait and team synergy texts are only
     * written when a row is clicked. A selection of any type that does not match the menu is
     * replaced by the menu's hint text and a null selection.
     */
    private void updateInfoWindowForCurrentMenu(LegendsSuit suit, MasteryData masteryData) {
        switch (this.currentMenuSelection) {
            case LEVEL -> this.updateLevelInfoWindow(suit, masteryData);
            case OBJECTIVES -> this.updateObjectivesInfoWindow();
            case TRAIT -> {
                if (!(this.infoWindow.data instanceof Trait)) {
                    this.infoWindow.description = this.hasMasterTraitClaim(masteryData)
                            ? Component.m_237113_("Select a trait to use your Master Trait claim.")
                            : Component.m_237113_("Traits unlock at Prestige 3, Level 20.");
                    this.infoWindow.data = null;
                }
            }
            case PERKS -> {
                if (this.infoWindow.data instanceof Perk perk) {
                    this.infoWindow.description = this.buildPerkDescription(perk);
                } else {
                    this.infoWindow.description = this.hasHeroToken(masteryData)
                            ? Component.m_237113_("Spend 1 Hero Token to unlock a perk.")
                            : Component.m_237113_("Perks require 1 Hero Token.");
                    this.infoWindow.data = null;
                }
            }
            case UPGRADES -> {
                if (this.infoWindow.data instanceof Upgrade upgrade) {
                    this.infoWindow.description = this.buildUpgradeDescription(upgrade);
                } else {
                    this.infoWindow.description = this.hasHeroToken(masteryData)
                            ? Component.m_237113_("Spend 1 Hero Token to unlock an upgrade.")
                            : Component.m_237113_("Upgrades require 1 Hero Token.");
                    this.infoWindow.data = null;
                }
            }
            case EXPRESSIONS -> {
                if (this.infoWindow.data instanceof CharacterExpression expression) {
                    this.infoWindow.description = this.buildExpressionDescription(expression);
                } else {
                    this.infoWindow.description = Component.m_237113_(
                            "Select an expression to preview it. Gold rows are purchased; green rows are enabled. "
                                    + "Purchased expressions can be enabled or disabled at any time. "
                                    + "Expressions in the same conflict group cannot be enabled together.");
                    this.infoWindow.data = null;
                }
            }
            case TEAM_SYNERGIES -> {
                if (!(this.infoWindow.data instanceof TeamSynergy)) {
                    this.infoWindow.description = Component.m_237113_(
                            "Select one Team Synergy. The green SELECTED row is currently equipped. "
                                    + "The first option unlocks at Prestige 1, the second at Prestige 2, "
                                    + "and additional configured options at Prestige 3.");
                    this.infoWindow.data = null;
                }
            }
            default -> {
            }
        }
    }

    /**
     * Equip starts each frame enabled, and a menu may disable it. Traits and team synergies never
     * disable it. Perks and upgrades need a selection of the matching type that MasteryData says
     * can be claimed.
     */
    private void updateActionButtonState() {
        this.equipButton.f_93623_ = true;
        switch (this.currentMenuSelection) {
            case TRAIT -> this.equipButton.m_93666_(Component.m_237113_("Unlock Trait"));
            case PERKS -> {
                MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                this.equipButton.m_93666_(Component.m_237113_("Claim Perk"));
                this.equipButton.f_93623_ = mastery != null && this.infoWindow.data instanceof Perk perk
                        && mastery.canClaimPerk(perk);
            }
            case UPGRADES -> {
                MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                this.equipButton.m_93666_(Component.m_237113_("Claim Upgrade"));
                this.equipButton.f_93623_ = mastery != null && this.infoWindow.data instanceof Upgrade upgrade
                        && mastery.canClaimUpgrade(upgrade);
            }
            case EXPRESSIONS -> {
                MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                CharacterExpression expression = this.infoWindow.data instanceof CharacterExpression value ? value : null;
                if (expression == null) {
                    this.equipButton.m_93666_(Component.m_237113_("Select Expression"));
                    this.equipButton.f_93623_ = false;
                } else if (mastery != null && mastery.isExpressionUnlocked(expression)) {
                    this.equipButton.m_93666_(Component.m_237113_(mastery.isExpressionActive(expression)
                            ? "Disable Expression" : "Enable Expression"));
                } else {
                    int balance = mastery == null ? 0 : mastery.getLegendsTokens();
                    // Example: with 2 tokens and a cost of 3 the label reads "Need 3 Tokens" and
                    // the button is disabled. A cost of 1 gives "Need 1 Token".
                    if (balance < expression.getTokenCost()) {
                        this.equipButton.m_93666_(Component.m_237113_("Need " + expression.getTokenCost()
                                + " Token" + (expression.getTokenCost() == 1 ? "" : "s")));
                        this.equipButton.f_93623_ = false;
                    } else {
                        this.equipButton.m_93666_(Component.m_237113_("Unlock Expression"));
                    }
                }
            }
            case TEAM_SYNERGIES -> {
                MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
                TeamSynergy synergy = this.infoWindow.data instanceof TeamSynergy value ? value : null;
                // Selected only when a synergy is chosen and its id equals the player's selected
                // id; the label then offers Deselect.
                boolean selected = mastery != null && synergy != null
                        && mastery.getSelectedTeamSynergyId().map(synergy.id()::equals).orElse(false);
                this.equipButton.m_93666_(Component.m_237113_(selected ? "Deselect" : "Select Synergy"));
            }
            default -> this.equipButton.m_93666_(Component.m_237113_("Equip"));
        }
    }

    /**
     * The first line is the perk claim error from MasteryData when there is one, otherwise the
     * generic token requirement. The current Hero Token count and the perk's own description
     * follow.
     */
    private Component buildPerkDescription(Perk perk) {
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        Component status = masteryData == null
                ? Component.m_237113_("Requires 1 Hero Token.")
                : masteryData.getPerkClaimError(perk).orElse(Component.m_237113_("Requires 1 Hero Token."));
        Component requirement = status.m_6881_().m_130946_("\nCurrent Tokens: "
                + (masteryData == null ? 0 : masteryData.getHeroTokens()) + "\n\n");
        return this.withRequirement(requirement, perk.getDescription());
    }

    /**
     * Same layout as buildPerkDescription, using the upgrade claim error instead.
     */
    private Component buildUpgradeDescription(Upgrade upgrade) {
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        Component status = masteryData == null
                ? Component.m_237113_("Requires 1 Hero Token.")
                : masteryData.getUpgradeClaimError(upgrade).orElse(Component.m_237113_("Requires 1 Hero Token."));
        Component requirement = status.m_6881_().m_130946_("\nCurrent Tokens: "
                + (masteryData == null ? 0 : masteryData.getHeroTokens()) + "\n\n");
        return this.withRequirement(requirement, upgrade.getDescription());
    }

    /**
     * The status line depends only on whether a master trait claim is pending, not on which trait
     * is selected.
     */
    private Component buildTraitDescription(Trait trait) {
        MasteryData masteryData = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        Component requirement = this.hasMasterTraitClaim(masteryData)
                ? Component.m_237113_("Master Trait claim available.\n\n")
                : Component.m_237113_("Requires Prestige 3, Level 20.\n\n");
        return this.withRequirement(requirement, trait.getDescription());
    }

    /**
     * Each of these checks treats a missing MasteryData as false.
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
     * LEVEL and OBJECTIVES have no Equip button, so they get the taller window and no action
     * plate. Both checks come from this one test, which keeps them consistent.
     */
    private boolean usesExpandedInfoWindow() {
        return this.currentMenuSelection == Menu.LEVEL || this.currentMenuSelection == Menu.OBJECTIVES;
    }

    private boolean showsRightActionPlate() {
        return !this.usesExpandedInfoWindow();
    }

    /**
     * Runs on every frame because the height depends on the menu. 135 + 120 ends at topPos+255,
     * where the plate and Equip begin; 135 + 146 ends at topPos+281, the bottom of the plate area.
     */
    private void updateInfoWindowBounds() {
        int x = this.contentLeft + INFO_WINDOW_X_OFFSET;
        int top = this.topPos + INFO_WINDOW_Y_OFFSET;
        this.infoWindow.setBounds(x, top, INFO_WINDOW_WIDTH, this.usesExpandedInfoWindow()
                ? INFO_WINDOW_EXPANDED_HEIGHT : INFO_WINDOW_HEIGHT);
    }

    /**
     * True when the selected expression declares a GIF, even if loading it failed, so the frame is
     * still drawn and can show the error text.
     */
    private boolean hasExpressionGifPreview() {
        if (this.currentMenuSelection != Menu.EXPRESSIONS
                || !(this.infoWindow.data instanceof CharacterExpression expression)) {
            return false;
        }
        return expression.getPreview().map(preview -> preview.gif() != null).orElse(false);
    }

    /**
     * Only draws in EXPRESSIONS. The frame is a 2-pixel border rectangle around a dark inner
     * rectangle, and the GIF gets a further 2-pixel inset, 114 by 100. With neither a GIF nor an
     * error the box stays empty. The token badge is drawn whether or not a preview exists.
     */
    private void renderExpressionHeader(GuiGraphics graphics, MasteryData masteryData) {
        if (this.currentMenuSelection != Menu.EXPRESSIONS) {
            return;
        }
        int x = this.contentLeft + INFO_WINDOW_X_OFFSET + 6;
        if (this.hasExpressionGifPreview()) {
            int y = this.topPos + EXPRESSION_PREVIEW_Y_OFFSET;
            graphics.m_280509_(x - 2, y - 2, x + EXPRESSION_PREVIEW_WIDTH + 2, y + EXPRESSION_PREVIEW_HEIGHT + 2, 0xFFB9954A);
            graphics.m_280509_(x, y, x + EXPRESSION_PREVIEW_WIDTH, y + EXPRESSION_PREVIEW_HEIGHT, 0xFF080A0E);
            if (this.expressionGifPreview != null) {
                this.expressionGifPreview.render(graphics, x + 2, y + 2, EXPRESSION_PREVIEW_WIDTH - 4, EXPRESSION_PREVIEW_HEIGHT - 4);
            } else if (this.expressionPreviewError != null) {
                graphics.m_280137_(this.f_96547_, this.expressionPreviewError,
                        x + EXPRESSION_PREVIEW_WIDTH / 2, y + EXPRESSION_PREVIEW_HEIGHT / 2 - this.f_96547_.f_92710_ / 2, 0xFFFF7777);
            }
        }
        this.renderLegendsTokenBalance(graphics, x, this.topPos + EXPRESSION_TOKEN_Y_OFFSET, masteryData);
    }

    /**
     * The badge is 18 + 4 + text width + 5 wide, so text w pixels wide gives 27 + w, with a
     * 2-pixel border around it. The token icon sits at the left and the text starts 19 pixels in
     * and 4 down.
     */
    private void renderLegendsTokenBalance(GuiGraphics graphics, int x, int y, MasteryData masteryData) {
        String balance = "x " + (masteryData == null ? 0 : masteryData.getLegendsTokens());
        int badgeWidth = 18 + 4 + this.f_96547_.m_92895_(balance) + 5;
        graphics.m_280509_(x - 2, y - 2, x + badgeWidth + 2, y + 18, 0xFFB9954A);
        graphics.m_280509_(x, y, x + badgeWidth, y + 16, 0xDD080A0E);
        graphics.m_280480_(new ItemStack(LegendsItems.LEGENDS_TOKEN.get()), x, y);
        graphics.m_280056_(this.f_96547_, balance, x + 19, y + 4, 0xFFF2D477, false);
    }

    @Override
    public void m_7861_() {
        // Releases the GIF and stops the sound before the superclass m_7861_ runs.
        this.clearExpressionPreview();
        super.m_7861_();
    }

    /**
     * Example: 2 Hero Tokens, no stat choices and a pending master trait give "Hero Tokens: 2,
     * Master Trait: 1". All counts at zero, or no MasteryData, give "None".
     */
    private String getPendingClaimsSummary(MasteryData masteryData) {
        if (masteryData == null) {
            return "None";
        }
        StringBuilder summary = new StringBuilder();
        this.appendPendingSummary(summary, "Hero Tokens", masteryData.getHeroTokens());
        this.appendPendingSummary(summary, "Stat", masteryData.getPendingStatChoices());
        if (masteryData.hasPendingMasterTraitClaim()) {
            this.appendPendingSummary(summary, "Master Trait", 1);
        }
        return summary.isEmpty() ? "None" : summary.toString();
    }

    /**
     * Counts of zero or less are skipped, and the comma separator is added only after a first
     * entry.
     */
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
     * Whole numbers drop the decimal: 25.0 gives "+25%", 12.5 gives "+12.5%" and 0 gives "0%". -10
     * gives "-10%", because only positive values get a plus.
     */
    private String formatPercentValue(float value) {
        if (value == (int) value) {
            return (value > 0.0F ? "+" : "") + (int) value + "%";
        }
        return (value > 0.0F ? "+" : "") + value + "%";
    }

    /**
     * Active takes precedence over unlocked, so an enabled expression never shows DISABLED. A
     * locked one shows its cost, with "Token" singular only for a cost of 1.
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
            state = Component.m_237113_("Locked - Cost: " + expression.getTokenCost() + " Legends Token"
                    + (expression.getTokenCost() == 1 ? "" : "s")).m_130940_(ChatFormatting.GOLD);
        }
        return this.withRequirement(state.m_6881_().m_130946_("\n\n"), expression.getDescription());
    }

    /**
     * The type reads Assignable when the ability is a LegendsAssignableAbility and Passive
     * otherwise. Every line of the ability description is appended with a newline. Unlike the
     * other builders this one does not go through withRequirement, so an empty description still
     * keeps the blank lines after the header.
     */
    private Component buildTeamSynergyDescription(TeamSynergy synergy) {
        MasteryData mastery = MasteryUtil.getPlayerMasteryData(this.f_96541_.f_91074_);
        String type = synergy.ability() instanceof LegendsAssignableAbility
                ? "Assignable (Team Synergy key)" : "Passive";
        MutableComponent description = Component.m_237113_("Requires Prestige " + synergy.requiredPrestige()
                + ". " + type + (synergy.isUnlocked(mastery) ? " — Unlocked" : " — Locked") + "\n\n");
        for (Component line : synergy.ability().getDescription()) {
            description.m_7220_(line).m_130946_("\n");
        }
        return description;
    }

    /**
     * 1.0 gives "1/250" and 2.5 gives "2.5/250".
     */
    private String formatShinyChanceValue(float value) {
        String chance = value == (int) value ? Integer.toString((int) value) : Float.toString(value);
        return chance + "/250";
    }

    /**
     * Translates to (x, y) before scaling, so the text shrinks around its top-left corner and its
     * position stays unscaled. The pop restores the pose for the next draw.
     */
    private void renderScaledString(GuiGraphics guiGraphics, String text, int x, int y, int color, float scale) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(x, y, 0.0F);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
        guiGraphics.m_280056_(this.f_96547_, text, 0, 0, color, false);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Centers by the scaled width. Example: a 40-pixel value at scale 0.85 is 34 wide, so drawX is
     * center - 17. With maxX at center + 13, the room is (13 + 17) / 0.85, or 35 unscaled pixels,
     * so the value overflows by 5 and scrolls.
     */
    private void renderScaledCenteredString(GuiGraphics guiGraphics, String text, int centerX, int maxX, int y, int color, float scale) {
        int textWidth = this.f_96547_.m_92895_(text);
        float scaledWidth = textWidth * scale;
        float drawX = centerX - scaledWidth / 2.0F;
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(drawX, y, 0.0F);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
        // The room from the scaled start to maxX is turned into unscaled text pixels. Overflowing
        // text scrolls the same way as in renderScrollingString. Nothing is clipped here, so
        // callers clip when needed.
        int availableWidth = (int) ((maxX - drawX) / scale);
        if (textWidth > availableWidth) {
            int overflow = textWidth - availableWidth;
            double seconds = (double) Util.m_137550_() / 1000.0;
            double period = Math.max(overflow * 0.5, 3.0);
            // Oscillates between 0 and 1 so the text scrolls back and forth across the overflow
            double wave = Math.sin(Math.PI / 2D * Math.cos(Math.PI * 2D * seconds / period)) / 2.0 + 0.5;
            double offset = Mth.m_14139_(wave, 0.0, overflow);
            guiGraphics.m_280488_(this.f_96547_, text, (int) -offset, 0, color);
        } else {
            guiGraphics.m_280488_(this.f_96547_, text, 0, 0, color);
        }
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Scales the 245 by 351 atlas region by 1.38 and 0.81, to about 338 by 284, starting 3 pixels
     * above topPos. 169.05 is half of 245 * 1.38, so the title sits at the panel's horizontal
     * middle.
     */
    private void renderCharacterInfoBackground(GuiGraphics guiGraphics) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(this.getCharacterInfoLeft(), this.topPos - 3, 0.0F);
        guiGraphics.m_280168_().m_85841_(CHARACTER_INFO_PANEL_SCALE_X, CHARACTER_INFO_PANEL_SCALE_Y, 1.0F);
        guiGraphics.m_280398_(ATLAS, 0, 0, 0, 257.0F, 5.0F, 245, 351, 1788, 980);
        guiGraphics.m_280168_().m_85849_();
        guiGraphics.m_280137_(this.f_96547_, "Character Info", this.getCharacterInfoLeft() + Math.round(169.05f), this.topPos + CHARACTER_INFO_TITLE_Y, 0xF2E6C4);
    }

    /**
     * Centers the scaled panel width of 338 in the layout width. The result is an absolute layout
     * x, not an offset from leftPos.
     */
    private int getCharacterInfoLeft() {
        return (this.layout.width() - Math.round(CHARACTER_INFO_PANEL_WIDTH * CHARACTER_INFO_PANEL_SCALE_X)) / 2;
    }

    /**
     * Example: each star is 17 pixels wide, so three stars and two gaps take 59. That gives startX
     * = leftPos + (80 - 59) / 2 = leftPos + 10, with stars at offsets 0, 21 and 42. The prestige
     * is clamped to 0 through 3, so 5 shows three gold stars and -1 shows none.
     */
    private void renderPrestigeStars(GuiGraphics guiGraphics, int prestige) {
        int clampedPrestige = Math.min(3, Math.max(0, prestige));
        int starWidth = Math.round(GOLD_STAR_WIDTH * STAR_SCALE);
        int starHeight = Math.round(GOLD_STAR_HEIGHT * STAR_SCALE);
        int totalWidth = starWidth * 3 + STAR_SPACING * 2;
        int startX = this.leftPos + (80 - totalWidth) / 2;
        int y = this.topPos + 97;

        for (int i = 0; i < 3; i++) {
            int x = startX + i * (starWidth + STAR_SPACING);
            this.renderScaledAtlasRegion(guiGraphics, x, y,
                    i < clampedPrestige ? GOLD_STAR_U : GRAY_STAR_U,
                    i < clampedPrestige ? GOLD_STAR_V : GRAY_STAR_V,
                    i < clampedPrestige ? GOLD_STAR_WIDTH : GRAY_STAR_WIDTH,
                    i < clampedPrestige ? GOLD_STAR_HEIGHT : GRAY_STAR_HEIGHT,
                    STAR_SCALE);
        }
    }

    /**
     * On screen the region takes width * scale by height * scale pixels. A gray star, 46 wide,
     * comes out about 16 wide, while star spacing is computed from the gold width.
     */
    private void renderScaledAtlasRegion(GuiGraphics guiGraphics, int x, int y, int u, int v, int width, int height, float scale) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(x, y, 0.0F);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
        guiGraphics.m_280398_(ATLAS, 0, 0, 0, u, v, width, height, ATLAS_WIDTH, ATLAS_HEIGHT);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Draws the entity at screen position (pPosX, pPosY) with the given scale, through the model
     * view stack rather than a graphics object. Body yaw, yaw, pitch and both head yaw fields are
     * saved, overwritten for the pose and restored after drawing, so the live entity keeps its
     * real rotation.
     */
    public static void renderEntityInInventory(int pPosX, int pPosY, int pScale,
                                               float pMouseX, float pMouseY, LivingEntity pLivingEntity) {
        // The only caller passes 0 for both mouse values, so angleX and angleY are 0. That gives a body yaw
        // of 180 with no tilt, a straight-on model.
        float angleX = (float) Math.atan(pMouseX / 40.0F);
        float angleY = (float) Math.atan(pMouseY / 40.0F);
        // Pushed here and popped near the end. applyModelViewMatrix runs after both, so the change
        // takes effect for the draw and is undone afterwards.
        PoseStack posestack = RenderSystem.getModelViewStack();
        posestack.m_85836_();
        posestack.m_85837_(pPosX, pPosY, 1050.0D);
        posestack.m_85841_(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        PoseStack posestack1 = new PoseStack();
        posestack1.m_85837_(0.0D, 0.0D, 1000.0D);
        posestack1.m_85841_(pScale, pScale, pScale);
        Quaternionf quaternionf = Axis.f_252403_.m_252977_(180.0F);
        Quaternionf quaternionf1 = Axis.f_252529_.m_252977_(angleY * 20.0F);
        quaternionf.mul(quaternionf1);
        posestack1.m_252781_(quaternionf);
        float savedBodyYaw = pLivingEntity.f_20883_;
        float savedYaw = pLivingEntity.m_146908_();
        float savedPitch = pLivingEntity.m_146909_();
        float savedPrevHeadYaw = pLivingEntity.f_20886_;
        float savedHeadYaw = pLivingEntity.f_20885_;
        // Both head yaw fields are set to the new yaw, so the head lines up with the body for this
        // draw.
        pLivingEntity.f_20883_ = 180.0F + angleX * 20.0F;
        pLivingEntity.m_146922_(180.0F + angleX * 40.0F);
        pLivingEntity.m_146926_(-angleY * 20.0F);
        pLivingEntity.f_20885_ = pLivingEntity.m_146908_();
        pLivingEntity.f_20886_ = pLivingEntity.m_146908_();
        Lighting.m_166384_();
        EntityRenderDispatcher entityrenderdispatcher = Minecraft.m_91087_().m_91290_();
        // The tilt quaternion is conjugated in place only after the quaternionf.mul above has
        // multiplied it into quaternionf. The model's rotation therefore still uses the original
        // tilt, and the dispatcher gets its inverse. Moving this line above the multiply would
        // flip the model's tilt.
        quaternionf1.conjugate();
        entityrenderdispatcher.m_252923_(quaternionf1);
        // m_114468_ is given false for the draw and true afterwards, and the buffer is flushed
        // with m_109911_ before any entity field is restored.
        entityrenderdispatcher.m_114468_(false);
        MultiBufferSource.BufferSource multibuffersource$buffersource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.runAsFancy(() -> entityrenderdispatcher.m_114384_(pLivingEntity,
                0.0D,
                0.0D,
                0.0D,
                0.0F,
                1.0F,
                posestack1,
                multibuffersource$buffersource,
                15728880));
        multibuffersource$buffersource.m_109911_();
        entityrenderdispatcher.m_114468_(true);
        // Restoring in the same order as the saves returns every overwritten rotation field to its
        // value from before the call.
        pLivingEntity.f_20883_ = savedBodyYaw;
        pLivingEntity.m_146922_(savedYaw);
        pLivingEntity.m_146926_(savedPitch);
        pLivingEntity.f_20886_ = savedPrevHeadYaw;
        pLivingEntity.f_20885_ = savedHeadYaw;
        posestack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    /**
     * One constant per view. LEVEL and OBJECTIVES show fixed content; the other five each pair a
     * selection list with the Equip button.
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
