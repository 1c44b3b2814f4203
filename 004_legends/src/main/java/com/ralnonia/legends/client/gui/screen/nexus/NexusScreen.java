/*
 * Runs the nexus block's client screen with three views chosen by currentMenuSelection (base
 * suits, alts of a chosen base suit, and missions), plus an info mode held in showingInfo. m_7856_
 * builds every widget. Each m_88315_ call then recomputes widget flags from that state and draws
 * the background, labels, a turnable 3D preview on a private display stand, and tooltips.
 * Ingredient hit boxes recorded while drawing are read by the next click. Crafting and mission
 * choices go to the server as packets, and mission options follow ClientMissionData snapshots once
 * a mission has players or has started.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;
import com.ralnonia.legends.client.gui.bookoflegends.BookRecipeLookup;
import com.ralnonia.legends.client.renders.ModelPreviewBounds;
import com.ralnonia.legends.client.renders.blockentities.DisplayStandRenderer;
import com.ralnonia.legends.data.attributes.client.ClientMissionData;
import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketCraftSuit;
import com.ralnonia.legends.network.server.ServerPacketMissionAction;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.CraftingHelper;
import com.ralnonia.legends.utils.NexusRune;
import com.ralnonia.legends.utils.NexusTier;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.RegistryManager;

import org.joml.Vector3f;

/**
 * Layout constants are offsets from the panel's corner. Background code adds f_97735_ and f_97736_
 * itself, while the label pass draws at the bare offsets. renderItems stores its hit boxes with
 * f_97735_ added, which shows that pass is already drawn relative to that corner.
 */
public class NexusScreen extends AbstractContainerScreen<NexusMenu> {
    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("legendsmod", "textures/gui/nexus/background.png");
    private static final ResourceLocation ATLAS =
            new ResourceLocation("legendsmod", "textures/gui/nexus/atlas.png");
    private static final ResourceLocation WIDGETS =
            new ResourceLocation("legendsmod", "textures/gui/nexus/atlas_widgets.png");
    private static final ResourceLocation LOGO =
            new ResourceLocation("legendsmod", "textures/gui/nexus/nexus_logo.png");
    /**
     * Scale applied to the 154 by 155 atlas region drawn as the portrait frame behind the preview,
     * giving about 89 by 90 pixels centred on PORTRAIT_CENTER_X.
     */
    private static final float PORTRAIT_FRAME_SCALE = 0.58F;
    private static final int PORTRAIT_CENTER_X = 258;
    private static final float PORTRAIT_FRAME_OFFSET_Y = 3.0F;
    private static final int PORTRAIT_TITLE_CENTER_X = 258;
    private static final int PORTRAIT_TITLE_Y = 60;
    private static final int PORTRAIT_TITLE_TEXT_WIDTH = 116;
    /**
     * Source rectangle of the title bar in the 655 by 599 atlas: 184 by 35 pixels at (458, 178),
     * squashed by the two scale factors below to roughly 121 by 16.
     */
    private static final int PORTRAIT_TITLE_U = 458;
    private static final int PORTRAIT_TITLE_V = 178;
    private static final int PORTRAIT_TITLE_WIDTH = 184;
    private static final int PORTRAIT_TITLE_HEIGHT = 35;
    private static final float PORTRAIT_TITLE_SCALE_X = 0.66F;
    private static final float PORTRAIT_TITLE_SCALE_Y = 0.47F;
    /**
     * The status panel samples a square 154-pixel region at (319, 10) of the atlas. The same
     * region, one row taller, doubles as the empty portrait frame when no suit is selected.
     */
    private static final int STATUS_PANEL_U = 319;
    private static final int STATUS_PANEL_V = 10;
    private static final int STATUS_PANEL_SIZE = 154;
    private static final float STATUS_PANEL_SCALE_X = 0.65F;
    private static final float STATUS_PANEL_SCALE_Y = 0.62F;
    private static final int STATUS_PANEL_X = 369;
    private static final int STATUS_PANEL_Y = 63;
    private static final int STATUS_PANEL_CENTER_X = 419;
    private static final int STATUS_PANEL_TITLE_Y = 71;
    private static final int STATUS_PANEL_TEXT_X = 381;
    private static final int STATUS_PANEL_TEXT_WIDTH = 82;
    private static final float STATUS_PANEL_LINE_SCALE = 0.9F;
    /**
     * Width that centred status messages must fit after scaling. drawCenteredWrappedTextScaled
     * wraps at this value divided by the scale, so 92 at 0.8 wraps at 115 unscaled pixels.
     */
    private static final int STATUS_PANEL_MESSAGE_WIDTH = 92;
    private static final float STATUS_PANEL_MESSAGE_SCALE = 0.8F;
    /**
     * The core badge is a 33 by 32 region of the 384 by 256 widgets texture, shrunk to 87 percent
     * and kept centred inside its unscaled footprint at (12, 4).
     */
    private static final int ACTIVE_CORE_BOX_U = 293;
    private static final int ACTIVE_CORE_BOX_V = 107;
    private static final int ACTIVE_CORE_BOX_WIDTH = 33;
    private static final int ACTIVE_CORE_BOX_HEIGHT = 32;
    private static final float ACTIVE_CORE_BOX_SCALE = 0.87F;
    private static final int ACTIVE_CORE_BOX_X = 12;
    private static final int ACTIVE_CORE_BOX_Y = 4;
    private static final int ACTIVE_CORE_TEXT_X = 50;
    private static final int ACTIVE_CORE_LABEL_Y = 9;
    private static final int ACTIVE_CORE_NAME_Y = 19;
    /**
     * The logo texture is drawn whole at 575 by 69 and scaled to about 184 by 22, centred
     * horizontally on the panel.
     */
    private static final int LOGO_WIDTH = 575;
    private static final int LOGO_HEIGHT = 69;
    private static final float LOGO_SCALE = 0.32F;
    private static final int LOGO_Y = 9;
    /**
     * Rune slots form one column at x 18. Slot i starts at y 72 plus 30 times i, so the sixth
     * drawn slot sits at y 222. Drawing, hover and click handling all derive positions from these
     * three values and must stay in step.
     */
    private static final int ACTIVE_RUNE_X = 18;
    private static final int ACTIVE_RUNE_START_Y = 72;
    private static final int ACTIVE_RUNE_SPACING = 30;
    /**
     * Holds CHARACTERS, ALTS or MISSIONS. m_88315_ forces it back to CHARACTERS when the missions
     * button is not active.
     */
    private Menu currentMenuSelection = Menu.CHARACTERS;

    /**
     * Two selectors built over disjoint lists, base suits and alts, sharing one position. Only the
     * one matching the current tab gets its f_93624_ flag set each frame.
     */
    private NexusCharacterSelect characterSelect;
    private NexusCharacterSelect altSelect;
    private NexusImageButton craftButton;
    private NexusImageButton infoButton;
    private NexusAtlasButton backButton;
    private NexusButton missionsButton;
    private NexusButton altsButton;
    /**
     * Last tooltip text applied to altsButton. It is compared each frame so a new Tooltip is built
     * only when the text actually changes.
     */
    private Component altTooltip;
    private NexusInfoPanel infoPanel;
    private EditBox characterSearchBox;
    /**
     * Search text is kept per tab, so switching between suits and alts restores what was typed.
     * These fields are not reset in m_7856_, so the text survives a re-init too.
     */
    private String suitSearch = "";
    private String altSearch = "";
    /**
     * Base suit chosen in characterSelect, and alt chosen in altSelect. altSelect is handed
     * selectedSuit through a supplier, and any click in the base list clears selectedAlt.
     */
    private LegendsSuit selectedSuit;
    private LegendsSuit selectedAlt;
    /**
     * Preview state. previewSuit names the suit whose armour is loaded into previewStand,
     * previewFit caches its measured scale and centre, and previewYaw is the drag rotation in
     * degrees. Setting previewSuit or previewFit to null forces renderSuitPreview to reload or
     * remeasure.
     */
    private DisplayStandBlockEntity previewStand;
    private LegendsSuit previewSuit;
    private float previewYaw;
    private ModelPreviewBounds.Fit previewFit;
    private boolean rotatingPreview;
    /**
     * True while the info panel replaces the list, preview and craft widgets. m_88315_ clears it
     * whenever no suit is available for info.
     */
    private boolean showingInfo;
    /**
     * Cleared at the start of each m_88315_ call and refilled by renderItems, so clicks are
     * matched against the boxes of the most recent frame.
     */
    private final List<IngredientHit> ingredientHits = new ArrayList<>();

    /**
     * Mission tab geometry, relative to the panel corner. Difficulty buttons start at x 225 and
     * step 64 pixels each, 56 wide, so ordinals 0, 1 and 2 begin at 225, 289 and 353.
     */
    private static final int MISSION_LIST_X = 90;
    private static final int MISSION_LIST_Y = 80;
    private static final int MISSION_LIST_WIDTH = 120;
    private static final int MISSION_LIST_HEIGHT = 76;
    private static final int MISSION_BUTTON_WIDTH = 64;
    private static final int MISSION_BUTTON_HEIGHT = 16;
    private static final int MISSION_DETAIL_CENTER_X = 332;
    private static final int MISSION_PANEL_X = 240;
    private static final int MISSION_PANEL_Y = 76;
    private static final int MISSION_PANEL_WIDTH = 225;
    private static final int MISSION_PANEL_HEIGHT = 88;
    private static final int MISSION_DIFFICULTY_X = 225;
    private static final int MISSION_DIFFICULTY_Y = 175;
    private static final int MISSION_DIFFICULTY_WIDTH = 56;
    private static final int MISSION_DIFFICULTY_SPACING = 64;
    private static final int MISSION_ACTION_Y = 205;
    /**
     * One clickable ingredient line. x and y are absolute screen coordinates, width is the drawn
     * pixel width of that wrapped line, and the height comes from the font's line height at lookup
     * time. The suit is stored so hits left from another suit are ignored.
     */
    private record IngredientHit(int x, int y, int width, LegendsSuit suit, ItemStack ingredient) {
    }

    /**
     * Copied from the mission manager in initMissionWidgets. It is empty when no manager exists,
     * which makes renderMissionDetails show its no-missions text.
     */
    private final List<MissionBase> missions = new ArrayList<>();
    private NexusMissionSelect missionSelect;
    private NexusButton[] difficultyButtons;
    private NexusImageButton missionJoinButton;
    private MissionBase selectedMission;
    private NexusMissionCheckbox extraLifeCheckbox;
    /**
     * Local choices keyed by mission name. They are used only until the server reports players or
     * a started run for that mission; after that the snapshot's own values win.
     */
    private final Map<String, Boolean> selectedExtraLives = new HashMap<>();
    /**
     * Counts m_181908_ calls while the missions tab is open; at 20 it resets and asks the server
     * for fresh mission data.
     */
    private int missionSyncTicks;
    private final Map<String, Difficulty> selectedMissionDifficulties = new HashMap<>();
    /**
     * Whether the missions tab was open at the last updateMissionWidgets call. Opening the tab
     * therefore triggers one immediate sync instead of waiting for the tick counter.
     */
    private boolean missionsTabOpen;

    /**
     * Fixes f_97726_ and f_97727_ at 512 and 256. The class reads them everywhere as the panel
     * width and height, and the background blit also treats them as the full texture size.
     */
    public NexusScreen(NexusMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.f_97726_ = 512;
        this.f_97727_ = 256;
    }

    /**
     * Runs on every init of the screen and rebuilds all widgets at positions offset by f_97735_
     * and f_97736_. Selections, search strings and the tab live in fields not reset here, so the
     * rebuilt widgets are re-seeded from them at the end. The preview cache is reset because a
     * fresh stand is created.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        // A stand that exists only for this screen, at the origin position and facing south, with
        // isSkinMode overridden to true. renderSuitPreview fills its slots with the selected
        // suit's armour.
        this.previewStand = new DisplayStandBlockEntity(BlockPos.f_121853_,
                LegendsBlocks.STEVE_STAND.get().m_49966_().m_61124_(BlockStateProperties.f_61374_,
                        Direction.SOUTH)) {
            @Override
            public boolean isSkinMode() {
                return true;
            }
        };
        this.previewStand.m_142339_(f_96541_.f_91073_);
        // The new stand holds no armour yet, so the cached suit and fit are dropped to make the
        // next preview reload and remeasure.
        this.previewSuit = null;
        this.previewFit = null;
        this.rotatingPreview = false;
        // Move the vanilla title and inventory labels off-screen
        this.f_97728_ = 10000;
        this.f_97729_ = 10000;
        this.f_97730_ = 10000;
        this.f_97731_ = 10000;
        // One box serves both suit tabs; updateCharacterSearch routes each edit to the field and
        // selector of the current tab.
        this.characterSearchBox = new EditBox(this.f_96547_, this.f_97735_ + 90, this.f_97736_ + 70, 100, 14,
                Component.m_237113_("Search characters"));
        this.characterSearchBox.m_257771_(Component.m_237113_("Search..."));
        this.characterSearchBox.m_94199_(50);
        this.characterSearchBox.m_94151_(this::updateCharacterSearch);
        // Base-suit list: registry entries that are not alts and are nexus-craftable.
        this.characterSelect = new NexusCharacterSelect(RegistryManager.ACTIVE
                .getRegistry(LegendsSuit.LEGENDS_SUITS)
                .getValues()
                .stream()
                .filter(suit -> !suit.isAlt())
                .filter(LegendsSuit::isNexusCraftable)
                .toList(), this.f_97735_ + 90, this.f_97736_ + 86, 100, 74,
                Component.m_237113_("Select Character"), button -> {
            final LegendsSuit clickedSuit = ((NexusCharacterButton) button).getSuit();
            // Clicking the selected suit again toggles it off. The alt choice and alt search are
            // cleared on any click, so no alt or alt filter carries over to another base suit.
            this.selectedSuit = this.selectedSuit == clickedSuit ? null : clickedSuit;
            this.selectedAlt = null;
            this.altSearch = "";
            this.altSelect.setSearchTerm("");
        }, null, () -> this.selectedSuit);
        // Alt list of craftable alts, given both the chosen base suit and the chosen alt through
        // suppliers. Toggling works as in the base list but leaves selectedSuit alone.
        this.altSelect = new NexusCharacterSelect(RegistryManager.ACTIVE
                .getRegistry(LegendsSuit.LEGENDS_SUITS)
                .getValues()
                .stream()
                .filter(LegendsSuit::isAlt)
                .filter(LegendsSuit::isNexusCraftable)
                .toList(), this.f_97735_ + 90, this.f_97736_ + 86, 100, 74,
                Component.m_237113_("Select Character"), button -> {
            final LegendsSuit clickedSuit = ((NexusCharacterButton) button).getSuit();
            this.selectedAlt = this.selectedAlt == clickedSuit ? null : clickedSuit;
        }, () -> this.selectedSuit, () -> this.selectedAlt);
        // Craft and INFO sit 120 pixels from the right edge, at 84 and 52 pixels above the bottom.
        // With the 512 by 256 panel that is x 392, with y 172 and 204.
        this.craftButton = new NexusImageButton(this.f_97735_ + this.f_97726_ - 120, this.f_97736_ + this.f_97727_ - 84,
                Component.m_237113_("Craft"), button -> craftSuit());
        this.infoButton = new NexusImageButton(this.f_97735_ + this.f_97726_ - 120, this.f_97736_ + this.f_97727_ - 52,
                Component.m_237113_("INFO"), button -> this.showingInfo = true);
        // The back button draws a 24 by 22 region at (120, 93) of the 384 by 256 widgets texture,
        // and its only action is to leave info mode.
        this.backButton = new NexusAtlasButton(this.f_97735_ + this.f_97726_ - 46, this.f_97736_ + 72, 24, 22,
                120, 93, NexusImageButton.WIDGETS_LOCATION, 384, 256,
                button -> this.showingInfo = false);
        // Placed at (92, 94) with size 386 by 138. The panel pulls the suit and the needed-core
        // text through method references on each use, so it follows selection changes without
        // being rebuilt.
        this.infoPanel = new NexusInfoPanel(this.f_97735_ + 92, this.f_97736_ + 94, this.f_97726_ - 126,
                this.f_97727_ - 118, this::getCurrentInfoSuit, this::getCurrentInfoCoreText);
        // SUITS always returns to the base list, even from ALTS, and puts the saved base search
        // back into the box. Its highlight supplier treats both suit tabs as selected.
        this.m_142416_(new NexusButton(this.f_97735_ + 155, this.f_97736_ + 36, 82, 18,
                Component.m_237113_("SUITS"), button -> {
            this.showingInfo = false;
            this.currentMenuSelection = Menu.CHARACTERS;
            this.characterSearchBox.m_94144_(this.suitSearch);
        }, () -> this.currentMenuSelection == Menu.CHARACTERS || this.currentMenuSelection == Menu.ALTS));
        // The label, active flag and tooltip of this button are rewritten every frame in m_88315_,
        // so the values given here are only starting points.
        this.altsButton = new NexusButton(this.f_97735_ + 310, this.f_97736_ + 138, 52, 18,
                Component.m_237115_("gui.legendsmod.nexus.alts"), button -> toggleCharacterAlts(),
                () -> this.currentMenuSelection == Menu.ALTS);
        this.altTooltip = null;
        this.m_142416_(this.altsButton);
        this.missionsButton = new NexusButton(this.f_97735_ + 275, this.f_97736_ + 36, 82, 18,
                Component.m_237113_("MISSIONS"), button -> {
            this.showingInfo = false;
            this.currentMenuSelection = Menu.MISSIONS;
        }, () -> this.currentMenuSelection == Menu.MISSIONS);
        this.m_142416_(this.missionsButton);
        // Reloads the mission list and recreates its widgets on each init. Their visibility is
        // decided later, per frame, by updateMissionWidgets.
        initMissionWidgets();
        this.m_142416_(this.characterSearchBox);
        this.m_142416_(this.characterSelect);
        this.m_142416_(this.altSelect);
        this.m_142416_(this.craftButton);
        this.m_142416_(this.infoButton);
        this.m_142416_(this.backButton);
        this.m_142416_(this.infoPanel);
        // Reapplies the saved filters to the fresh selectors and shows the current tab's text in
        // the box.
        this.characterSelect.setSearchTerm(this.suitSearch);
        this.altSelect.setSearchTerm(this.altSearch);
        this.characterSearchBox.m_94144_(this.currentMenuSelection == Menu.ALTS ? this.altSearch : this.suitSearch);
    }

    /**
     * Swaps between the base list and the alts of the selected base suit. Without a base suit,
     * nothing happens.
     */
    private void toggleCharacterAlts() {
        if (this.selectedSuit == null)
            return;

        this.showingInfo = false;
        // The tab is switched before the box text is replaced. If the box reports the new text
        // through updateCharacterSearch, it is then stored under the new tab rather than
        // overwriting the old tab's search.
        this.currentMenuSelection = this.currentMenuSelection == Menu.ALTS ? Menu.CHARACTERS : Menu.ALTS;
        this.characterSearchBox.m_94144_(this.currentMenuSelection == Menu.ALTS ? this.altSearch : this.suitSearch);
        this.characterSearchBox.m_93692_(false);
    }

    /**
     * Receives edits from the search box. Outside ALTS, including the missions tab where the box
     * is hidden, the text goes to the base-suit search.
     */
    private void updateCharacterSearch(final String value) {
        if (this.currentMenuSelection == Menu.ALTS) {
            this.altSearch = value;
            this.altSelect.setSearchTerm(value);
        } else {
            this.suitSearch = value;
            this.characterSelect.setSearchTerm(value);
        }
    }

    /**
     * Reloads the mission list from LegendsMod.missionManager, then creates the list, one
     * difficulty button per Difficulty constant, the join button and the extra-life checkbox. A
     * selected mission missing from the new list is dropped, so nothing refers to a stale entry.
     */
    private void initMissionWidgets() {
        this.missions.clear();
        if (LegendsMod.missionManager != null) {
            this.missions.addAll(LegendsMod.missionManager.getMissions());
        }
        if (this.selectedMission != null && !this.missions.contains(this.selectedMission)) {
            this.selectedMission = null;
        }

        this.missionSelect = new NexusMissionSelect(this.missions, this.f_97735_ + MISSION_LIST_X, this.f_97736_ + MISSION_LIST_Y,
                MISSION_LIST_WIDTH, MISSION_LIST_HEIGHT, Component.m_237113_("Select Mission"), button -> {
            this.selectedMission = ((NexusMissionButton) button).getMission();
        }, () -> this.selectedMission);
        this.m_142416_(this.missionSelect);

        // Buttons are indexed by enum order, so difficultyButtons[i] stands for the constant with
        // ordinal i. updateMissionWidgets relies on that when checking the support mask.
        final Difficulty[] difficulties = Difficulty.values();
        this.difficultyButtons = new NexusButton[difficulties.length];
        for (int i = 0; i < difficulties.length; i++) {
            final Difficulty difficulty = difficulties[i];
            this.difficultyButtons[i] = new NexusButton(this.f_97735_ + MISSION_DIFFICULTY_X + (i * MISSION_DIFFICULTY_SPACING), this.f_97736_ + MISSION_DIFFICULTY_Y,
                    MISSION_DIFFICULTY_WIDTH, 16, Component.m_237113_(formatDifficulty(difficulty)), button -> selectMissionDifficulty(difficulty),
                    () -> isCurrentDifficulty(difficulty));
            this.m_142416_(this.difficultyButtons[i]);
        }

        // JOIN sends the effective difficulty from getSelectedMissionDifficulty, not just the
        // local pick, together with the current extra-life flag.
        this.missionJoinButton = new NexusImageButton(this.f_97735_ + MISSION_DIFFICULTY_X + 5,
                this.f_97736_ + MISSION_ACTION_Y, Component.m_237113_("JOIN"),
                button -> sendMissionAction(ServerPacketMissionAction.Action.JOIN, getSelectedMissionDifficulty().ordinal()));
        this.m_142416_(this.missionJoinButton);

        // The toggle flips the effective value from getSelectedExtraLife and stores it locally.
        // updateMissionWidgets only activates the box when a snapshot exists with no players and
        // no started run, and in that state the effective value is the local one. A click
        // therefore simply inverts the stored choice, first from false to true.
        this.extraLifeCheckbox = new NexusMissionCheckbox(this.f_97735_ + 325, this.f_97736_ + MISSION_DIFFICULTY_Y + 24,
                176 - 2, 18, Component.m_237115_("gui.legendsmod.mission.extra_life"),
                this::getSelectedExtraLife, () -> {
            if (this.selectedMission != null) {
                this.selectedExtraLives.put(this.selectedMission.getName(), !getSelectedExtraLife());
            }
        });
        this.extraLifeCheckbox.m_257544_(Tooltip.m_257550_(
                Component.m_237115_("gui.legendsmod.mission.extra_life_hint")));
        this.m_142416_(this.extraLifeCheckbox);
    }

    /**
     * Records the choice locally and tells the server at once; with no mission selected, the click
     * is ignored.
     */
    private void selectMissionDifficulty(final Difficulty difficulty) {
        if (this.selectedMission == null)
            return;

        this.selectedMissionDifficulties.put(this.selectedMission.getName(), difficulty);
        sendMissionAction(ServerPacketMissionAction.Action.SET_DIFFICULTY, difficulty.ordinal());
    }

    /**
     * Every action carries the mission name and the current extra-life flag; nothing is sent
     * without a selection.
     */
    private void sendMissionAction(final ServerPacketMissionAction.Action action, final int difficultyOrdinal) {
        if (this.selectedMission == null)
            return;

        LegendsNetworkManager.sendToServer(new ServerPacketMissionAction(action,
                this.selectedMission.getName(), difficultyOrdinal, getSelectedExtraLife()));
    }

    /**
     * Returns false when no mission is selected or the mission has no extra-life option. Once the
     * server snapshot shows any player or a STARTED state, its extraLife wins; otherwise the local
     * choice is used, or false if none was made. Example: local true plus a snapshot with 2
     * players and extraLife false gives false.
     */
    private boolean getSelectedExtraLife() {
        if (this.selectedMission == null || !this.selectedMission.supportsExtraLife())
            return false;
        final ClientMissionData.Snapshot snapshot = ClientMissionData.get(this.selectedMission.getName());
        if (snapshot != null && (snapshot.playerCount() > 0
                || snapshot.state() == MissionBase.MissionState.STARTED)) {
            return snapshot.extraLife();
        }
        return this.selectedExtraLives.getOrDefault(this.selectedMission.getName(), false);
    }

    /**
     * Each call first checks menu access; without it, the screen is replaced by NexusRuneScreen
     * with no rune. On the missions tab, every 20th call requests a sync. The counter keeps its
     * value while other tabs are shown.
     */
    @Override
    protected void m_181908_() {
        super.m_181908_();
        if (!this.f_97732_.hasAccess()) {
            f_96541_.m_91152_(new NexusRuneScreen(this, null));
            return;
        }
        if (this.currentMenuSelection == Menu.MISSIONS) {
            this.missionSyncTicks++;
            if (this.missionSyncTicks >= 20) {
                this.missionSyncTicks = 0;
                requestMissionSync();
            }
        }
    }

    private void requestMissionSync() {
        LegendsNetworkManager.sendToServer(new ServerPacketMissionAction(ServerPacketMissionAction.Action.REQUEST_SYNC));
    }

    /**
     * No difficulty is highlighted without a selected mission, even though
     * getSelectedMissionDifficulty would report NORMAL.
     */
    private boolean isCurrentDifficulty(final Difficulty difficulty) {
        if (this.selectedMission == null)
            return false;
        return getSelectedMissionDifficulty() == difficulty;
    }

    /**
     * Resolves the difficulty in this order: a live snapshot (players joined or STARTED) wins,
     * then the local pick for this mission, then any snapshot's difficulty, then NORMAL. Example:
     * an IDLE snapshot with 0 players and difficulty D and no local pick gives D. A local pick
     * overrides D until someone joins.
     */
    private Difficulty getSelectedMissionDifficulty() {
        if (this.selectedMission == null)
            return Difficulty.NORMAL;
        final ClientMissionData.Snapshot snapshot = ClientMissionData.get(this.selectedMission.getName());
        if (snapshot != null && (snapshot.playerCount() > 0
                || snapshot.state() == MissionBase.MissionState.STARTED)) {
            return snapshot.difficulty();
        }
        final Difficulty selectedDifficulty = this.selectedMissionDifficulties.get(this.selectedMission.getName());
        if (selectedDifficulty != null) {
            return selectedDifficulty;
        }
        return snapshot != null ? snapshot.difficulty() : Difficulty.NORMAL;
    }

    /**
     * Capitalises the first letter of the constant name and lowers the rest, so NORMAL becomes
     * Normal.
     */
    private static String formatDifficulty(final Difficulty difficulty) {
        final String name = difficulty.name();
        return name.charAt(0) + name.substring(1).toLowerCase();
    }

    /**
     * The switch covers every state constant, so adding one to MissionState requires a case here
     * for this to compile.
     */
    private static String formatMissionState(final MissionBase.MissionState state) {
        return switch (state) {
            case IDLE -> "Idle";
            case WAITING -> "Waiting";
            case STARTED -> "In Progress";
        };
    }

    /**
     * Clicks are offered in priority order and the first taker wins: ingredient recipe links, rune
     * slots, starting a preview drag, then the info panel and the three scroll lists, and finally
     * the default handling. Without menu access every click is refused. Any handler that takes the
     * click also clears the search box's focus flag.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!this.f_97732_.hasAccess())
            return false;

        if (button == 0) {
            // Uses the hit boxes from the last frame. If BookRecipeLookup.showRecipe returns
            // false, the click falls through to the checks below.
            final ItemStack ingredient = hoveredIngredient(mouseX, mouseY);
            if (!ingredient.m_41619_() && BookRecipeLookup.showRecipe(ingredient))
                return true;
        }

        if (button == 0) {
            final List<ItemStack> runes = this.f_97732_.blockEntity.getActiveRuneStacks();
            for (int i = 0; i < runes.size(); i++) {
                final int x = this.f_97735_ + ACTIVE_RUNE_X;
                final int y = this.f_97736_ + ACTIVE_RUNE_START_Y + i * ACTIVE_RUNE_SPACING;
                // The hit box is the 20-pixel square drawn by renderActiveRunes, starting 2 pixels
                // up and left of the item position; a hit opens NexusRuneScreen for that rune.
                if (mouseX >= x - 2 && mouseX < x + 18 && mouseY >= y - 2 && mouseY < y + 18) {
                    this.f_96541_.m_91152_(new NexusRuneScreen(this, NexusRune.fromStack(runes.get(i))));
                    return true;
                }
            }
        }

        // Pressing on the preview only arms rotation; m_7979_ turns the model and m_6348_ ends the
        // drag.
        if (button == 0 && isOverPreview(mouseX, mouseY)) {
            this.rotatingPreview = true;
            this.characterSearchBox.m_93692_(false);
            return true;
        }

        // The panel and lists are asked before super, so a press on one of them is handled and
        // focused there before the default handling sees it. Each check first requires the
        // widget's f_93624_ flag.
        if (this.infoPanel.f_93624_ && this.infoPanel.m_6375_(mouseX, mouseY, button)) {
            this.m_7522_(this.infoPanel);
            this.characterSearchBox.m_93692_(false);
            return true;
        }

        if (this.characterSelect.f_93624_ && this.characterSelect.m_6375_(mouseX, mouseY, button)) {
            this.m_7522_(this.characterSelect);
            this.characterSearchBox.m_93692_(false);
            return true;
        }

        if (this.altSelect.f_93624_ && this.altSelect.m_6375_(mouseX, mouseY, button)) {
            this.m_7522_(this.altSelect);
            this.characterSearchBox.m_93692_(false);
            return true;
        }

        if (this.missionSelect != null && this.missionSelect.f_93624_
                && this.missionSelect.m_6375_(mouseX, mouseY, button)) {
            this.m_7522_(this.missionSelect);
            this.characterSearchBox.m_93692_(false);
            return true;
        }

        // After the default handling, the search box gains focus only when the press lands on it
        // and loses it otherwise, whatever super returned.
        final boolean clicked = super.m_6375_(mouseX, mouseY, button);
        if (this.characterSearchBox.f_93624_) {
            if (this.characterSearchBox.m_5953_(mouseX, mouseY)) {
                this.m_7522_(this.characterSearchBox);
                this.characterSearchBox.m_93692_(true);
            } else {
                this.characterSearchBox.m_93692_(false);
            }
        }
        return clicked;
    }

    /**
     * While a preview drag is armed, each pixel of horizontal drag turns the model 2.5 degrees, so
     * a 36-pixel drag adds 90. The sum passes through Mth.m_14177_ before being stored. Other
     * drags go to the visible panel and lists in the same order as clicks.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (this.rotatingPreview && button == 0) {
            this.previewYaw = Mth.m_14177_(this.previewYaw + (float) dragX * 2.5F);
            return true;
        }

        if (this.infoPanel.f_93624_ && this.infoPanel.m_7979_(mouseX, mouseY, button, dragX, dragY))
            return true;
        if (this.characterSelect.f_93624_ && this.characterSelect.m_7979_(mouseX, mouseY, button, dragX, dragY))
            return true;
        if (this.altSelect.f_93624_ && this.altSelect.m_7979_(mouseX, mouseY, button, dragX, dragY))
            return true;
        if (this.missionSelect != null && this.missionSelect.f_93624_
                && this.missionSelect.m_7979_(mouseX, mouseY, button, dragX, dragY))
            return true;
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * A release first ends preview rotation. Otherwise every visible panel and list receives the
     * release even if an earlier one took it, because each call sits left of the || and so always
     * runs.
     */
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (this.rotatingPreview && button == 0) {
            this.rotatingPreview = false;
            return true;
        }

        boolean released = false;
        if (this.infoPanel.f_93624_) {
            released = this.infoPanel.m_6348_(mouseX, mouseY, button) || released;
        }
        if (this.characterSelect.f_93624_) {
            released = this.characterSelect.m_6348_(mouseX, mouseY, button) || released;
        }
        if (this.altSelect.f_93624_) {
            released = this.altSelect.m_6348_(mouseX, mouseY, button) || released;
        }
        if (this.missionSelect != null && this.missionSelect.f_93624_) {
            released = this.missionSelect.m_6348_(mouseX, mouseY, button) || released;
        }
        return released || super.m_6348_(mouseX, mouseY, button);
    }

    /**
     * While the search box is shown and m_93696_ holds, keys go to the box first. A key matching
     * the f_92092_ mapping is then swallowed instead of reaching super, so typing it into the box
     * does not trigger the screen's own handling.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (this.characterSearchBox.f_93624_ && this.characterSearchBox.m_93696_()) {
            if (this.characterSearchBox.m_7933_(keyCode, scanCode, modifiers)) {
                return true;
            }
            if (this.f_96541_ != null && this.f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) {
                return true;
            }
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * Typed characters reach the box only under the same two conditions; otherwise normal handling
     * applies.
     */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (this.characterSearchBox.f_93624_ && this.characterSearchBox.m_93696_()
                && this.characterSearchBox.m_5534_(codePoint, modifiers)) {
            return true;
        }
        return super.m_5534_(codePoint, modifiers);
    }

    /**
     * Scrolling goes to the first visible panel or list that accepts it, in the same order as
     * clicks and drags.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (this.infoPanel.f_93624_ && this.infoPanel.m_6050_(mouseX, mouseY, delta)) {
            return true;
        }
        if (this.characterSelect.f_93624_ && this.characterSelect.m_6050_(mouseX, mouseY, delta)) {
            return true;
        }
        if (this.altSelect.f_93624_ && this.altSelect.m_6050_(mouseX, mouseY, delta)) {
            return true;
        }
        if (this.missionSelect != null && this.missionSelect.f_93624_
                && this.missionSelect.m_6050_(mouseX, mouseY, delta)) {
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    /**
     * Crafts the suit shown for info, which in ALTS is the chosen alt or else the base suit. The
     * full canCraftSelection check is repeated here. The request is then sent, and the recipe's
     * materials are removed from the client-side inventory right away, before anything returns
     * from the server.
     */
    private void craftSuit() {
        final LegendsSuit suit = getCurrentInfoSuit();
        final Player player = this.getMinecraft().f_91074_;
        if (suit == null || player == null)
            return;

        if (canCraftSelection(suit)) {
            LegendsNetworkManager.sendToServer(new ServerPacketCraftSuit(suit, false, this.f_97732_.blockEntity));
            CraftingHelper.consumeMaterials(player, suit.getRecipe(player, false));
            player.m_6915_();
        }
    }

    /**
     * Draws the static frame on every call: background, two divider lines at y 35 and 55, the core
     * badge when powered, the logo and the rune column, then tab-specific panels. Outside info
     * mode, the suit tabs add dividers, the portrait frame, the status panel and a black box for
     * the ingredient list; info mode gets one black area instead.
     */
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        final int x = this.f_97735_;
        final int y = this.f_97736_;
        guiGraphics.m_280163_(BACKGROUND, x, y, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        guiGraphics.m_280656_(this.f_97735_ + 10, x + f_97726_ - 8, y + 35, 0xFEFEFEFF);
        guiGraphics.m_280656_(this.f_97735_ + 10, x + f_97726_ - 8, y + 55, 0xFEFEFEFF);
        if (this.f_97732_.blockEntity.getTier() != NexusTier.NOT_POWERED) {
            renderActiveCoreBadge(guiGraphics, x, y);
        }
        renderNexusLogo(guiGraphics, x, y);
        renderActiveRunes(guiGraphics, x, y);
        if (this.currentMenuSelection == Menu.CHARACTERS || this.currentMenuSelection == Menu.ALTS) {
            if (!this.showingInfo) {
                guiGraphics.m_280315_(x + 70, y + 55, y + f_97727_ - 8, 0xFEFEFEFF);
                guiGraphics.m_280656_(x + 70, x + f_97726_ - 8, y + f_97727_ - 93, 0xFEFEFEFF);
                // Portrait frame: 154 by 155 atlas pixels at 0.58 is about 89.3 by 89.9. The left
                // edge is x + 258 - 44.7, and the top is y + 72 + (85 - 89.9) / 2 + 3, about y +
                // 72.6. This centres the frame in an 85-pixel band, shifted 3 pixels down.
                final float frameWidth = STATUS_PANEL_SIZE * PORTRAIT_FRAME_SCALE;
                final float frameHeight = (STATUS_PANEL_SIZE + 1) * PORTRAIT_FRAME_SCALE;
                final float frameLeft = x + PORTRAIT_CENTER_X - frameWidth / 2F;
                final float frameTop = y + 72 + (85F - frameHeight) / 2F + PORTRAIT_FRAME_OFFSET_Y;
                guiGraphics.m_280168_().m_85836_();
                guiGraphics.m_280168_().m_252880_(frameLeft, frameTop, 0);
                guiGraphics.m_280168_().m_85841_(PORTRAIT_FRAME_SCALE, PORTRAIT_FRAME_SCALE, 1F);
                // With no suit, the frame uses the status panel's own atlas region. With a suit,
                // it uses the region at u 485 instead, behind the preview.
                if (getCurrentInfoSuit() == null) {
                    guiGraphics.m_280398_(ATLAS, 0, 0, 0, STATUS_PANEL_U, STATUS_PANEL_V,
                            STATUS_PANEL_SIZE, STATUS_PANEL_SIZE + 1, 655, 599);
                } else if (this.currentMenuSelection == Menu.CHARACTERS || this.currentMenuSelection == Menu.ALTS) {
                    guiGraphics.m_280398_(ATLAS, 0, 0, 0, 485F, 10, STATUS_PANEL_SIZE, STATUS_PANEL_SIZE + 1, 655, 599);
                }
                guiGraphics.m_280168_().m_85849_();
                guiGraphics.m_280168_().m_85836_();
                // Status panel: the 154-pixel square scaled to about 100 by 95 at (369, 63).
                guiGraphics.m_280168_().m_252880_(x + STATUS_PANEL_X, y + STATUS_PANEL_Y, 0);
                guiGraphics.m_280168_().m_85841_(STATUS_PANEL_SCALE_X, STATUS_PANEL_SCALE_Y, 1F);
                guiGraphics.m_280398_(ATLAS, 0, 0, 0, STATUS_PANEL_U, STATUS_PANEL_V, STATUS_PANEL_SIZE, STATUS_PANEL_SIZE, 655, 599);
                guiGraphics.m_280168_().m_85849_();
                guiGraphics.m_280046_(x + 85, y + f_97727_ - 90, x + f_97726_ - 180, y + f_97727_ - 15, 0, 0xFF000000);
            } else
                guiGraphics.m_280509_(x + 85, y + 70, x + f_97726_ - 18, y + f_97727_ - 15, 0xFF000000);
        } else if (this.currentMenuSelection == Menu.MISSIONS) {
            renderMissionPanelBackground(guiGraphics, x, y);
        }
    }

    /**
     * Layers translucent fills over the mission area (x 85 to 494, y 70 to 241): a base, a
     * 24-pixel header band, a 22-pixel footer band and the middle, then an outline. The list frame
     * extends 6 pixels around the list, spanning x 84 to 216 and y 74 to 162. The details panel
     * spans x 240 to 465 and y 76 to 164, with an 18-pixel header band.
     */
    private void renderMissionPanelBackground(final GuiGraphics guiGraphics, final int x, final int y) {
        final int contentLeft = x + 85;
        final int contentTop = y + 70;
        final int contentRight = x + f_97726_ - 18;
        final int contentBottom = y + f_97727_ - 15;

        guiGraphics.m_280509_(contentLeft, contentTop, contentRight, contentBottom, 0xE8000000);
        guiGraphics.m_280509_(contentLeft, contentTop, contentRight, contentTop + 24, 0xAA101018);
        guiGraphics.m_280509_(contentLeft, contentBottom - 22, contentRight, contentBottom, 0x8A0B0C12);
        guiGraphics.m_280509_(contentLeft, contentTop + 24, contentRight, contentBottom - 22, 0xBB05060B);
        guiGraphics.m_280637_(contentLeft, contentTop, contentRight - contentLeft, contentBottom - contentTop, 0x7778789A);

        final int listLeft = x + MISSION_LIST_X - 6;
        final int listTop = y + MISSION_LIST_Y - 6;
        final int listRight = listLeft + MISSION_LIST_WIDTH + 12;
        final int listBottom = listTop + MISSION_LIST_HEIGHT + 12;
        guiGraphics.m_280509_(listLeft, listTop, listRight, listBottom, 0xB3000000);
        guiGraphics.m_280637_(listLeft, listTop, listRight - listLeft, listBottom - listTop, 0x77665588);

        final int panelLeft = x + MISSION_PANEL_X;
        final int panelTop = y + MISSION_PANEL_Y;
        final int panelRight = panelLeft + MISSION_PANEL_WIDTH;
        final int panelBottom = panelTop + MISSION_PANEL_HEIGHT;
        guiGraphics.m_280509_(panelLeft, panelTop, panelRight, panelBottom, 0xCC08090F);
        guiGraphics.m_280509_(panelLeft, panelTop, panelRight, panelTop + 18, 0x66343A52);
        guiGraphics.m_280637_(panelLeft, panelTop, panelRight - panelLeft, panelBottom - panelTop, 0x888080A8);
    }

    /**
     * Draws nothing at all unless the nexus tier is powered, so an unpowered nexus shows no owner,
     * cooldown, status or mission text. Info mode shows only the centred title and returns before
     * the status panel and ingredient list, so no ingredient hit boxes are recorded that frame.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        if (this.f_97732_.blockEntity.getTier() != NexusTier.NOT_POWERED) {
            guiGraphics.m_280137_(this.f_96547_, this.f_96547_.m_92834_(
                            "Owner: " + this.f_97732_.blockEntity.getOwnerName(), 140),
                    this.f_97726_ - 76, 10, 0xE6E6E6);
            guiGraphics.m_280137_(this.f_96547_, "Cooldown: " + this.f_97732_.blockEntity.getCurrentCooldown(),
                    this.f_97726_ - 60, 23, 0xE6E6E6);
            switch (this.currentMenuSelection) {
                case CHARACTERS, ALTS -> {
                    if (this.showingInfo) {
                        final LegendsSuit infoSuit = getCurrentInfoSuit();
                        if (infoSuit != null) {
                            drawCenteredWrappedText(guiGraphics, getCurrentInfoTitle(), this.f_97726_ / 2, 77,
                                    220, 0xE6E6E6);
                        }
                        return;
                    }
                    // In the alts tab, the chosen base suit's name heads the list, scaled to 0.7
                    // and cut to one line.
                    if (this.currentMenuSelection == Menu.ALTS && this.selectedSuit != null) {
                        drawWrappedTextScaled(guiGraphics, Component.m_237110_(
                                        "gui.legendsmod.nexus.character_alts",
                                        new Object[]{this.selectedSuit.getDisplayName()}).getString(),
                                90, 59, 100, 0xE6E6E6, 0.7F, 1);
                    }
                    final LegendsSuit currentSuit = getCurrentInfoSuit();
                    if (currentSuit != null) {
                        renderSelectedSuitHeader(guiGraphics, currentSuit, getCurrentInfoTitle());
                        renderCraftStatusPanel(guiGraphics, currentSuit);
                        renderItems(guiGraphics, currentSuit, mouseX, mouseY);
                    } else {
                        renderEmptyCraftStatusPanel(guiGraphics);
                    }
                }
                case MISSIONS -> renderMissionDetails(guiGraphics);
            }
        }
    }

    private void renderItems(final GuiGraphics graphics, final LegendsSuit suit, final int mouseX, final int mouseY) {
        final Player player = this.getMinecraft().f_91074_;
        if (player == null)
            return;

        int y = this.f_97727_ - 87;
        final boolean readable = PlayerHelper.hasLearned(player, suit);
        final boolean clickable = readable && BookRecipeLookup.isAvailable();

        for (final ItemStack ingredient : suit.getRecipe(player, false)) {
            if (ingredient.m_41619_())
                continue;

            // hasItem compares the count held in the one slot returned by the inventory lookup
            // with the required count; a negative slot means none was found.
            final int slot = player.m_150109_().m_36030_(ingredient);
            final boolean hasItem = slot >= 0 &&
                    player.m_150109_().m_8020_(slot).m_41613_() >= ingredient.m_41613_();
            final MutableComponent label = Component.m_237113_("x" + ingredient.m_41613_() + " " +
                    ingredient.m_41786_().getString());
            if (!readable) {
                label.m_130940_(ChatFormatting.OBFUSCATED);
            } else if (hasItem) {
                label.m_130940_(ChatFormatting.STRIKETHROUGH);
            }

            for (final FormattedCharSequence line : this.f_96547_.m_92923_(label, 180)) {
                final int width = this.f_96547_.m_92724_(line);
                final boolean hovered = clickable
                        && mouseX >= this.f_97735_ + 87 && mouseX < this.f_97735_ + 87 + width
                        && mouseY >= this.f_97736_ + y && mouseY < this.f_97736_ + y + this.f_96547_.f_92710_;
                graphics.m_280649_(this.f_96547_, line, 87, y, hovered ? 0xFFCC66 : 0xE6E6E6, false);
                if (clickable) {
                    // Drawn at the bare offset 87 but stored with f_97735_ and f_97736_ added,
                    // because mouse coordinates are screen-absolute.
                    this.ingredientHits.add(new IngredientHit(this.f_97735_ + 87, this.f_97736_ + y,
                            width, suit, ingredient.m_41777_()));
                }
                y += this.f_96547_.f_92710_;
            }
        }
    }

    /**
     * Returns the stored ingredient copy under the mouse, or the empty stack whenever recipe links
     * would not be drawn: info mode, no access, an unpowered nexus, lookup unavailable, no suit,
     * or a suit not learned. Only hits recorded for the current suit count, so boxes from a
     * different selection are ignored.
     */
    private ItemStack hoveredIngredient(final double mouseX, final double mouseY) {
        if (this.showingInfo || !this.f_97732_.hasAccess()
                || this.f_97732_.blockEntity.getTier() == NexusTier.NOT_POWERED
                || !BookRecipeLookup.isAvailable()) {
            return ItemStack.f_41583_;
        }
        final LegendsSuit suit = getCurrentInfoSuit();
        if (suit == null || !PlayerHelper.hasLearned(this.getMinecraft().f_91074_, suit)) {
            return ItemStack.f_41583_;
        }
        for (final IngredientHit hit : this.ingredientHits) {
            if (hit.suit() == suit
                    && mouseX >= hit.x() && mouseX < hit.x() + hit.width()
                    && mouseY >= hit.y() && mouseY < hit.y() + this.f_96547_.f_92710_) {
                return hit.ingredient();
            }
        }
        return ItemStack.f_41583_;
    }

    private void renderSelectedSuitHeader(final GuiGraphics guiGraphics, final LegendsSuit suit, final String title) {
        renderPortraitTitleBar(guiGraphics, title);
    }

    /**
     * Title bar: 184 by 35 atlas pixels scaled to about 121.4 by 16.5, centred on x 258, with its
     * top near 53.8 (60 minus half the height plus 2). The title text is fitted into 116 pixels,
     * shrinking no further than 0.75.
     */
    private void renderPortraitTitleBar(final GuiGraphics guiGraphics, final String title) {
        final float scaledWidth = PORTRAIT_TITLE_WIDTH * PORTRAIT_TITLE_SCALE_X;
        final float scaledHeight = PORTRAIT_TITLE_HEIGHT * PORTRAIT_TITLE_SCALE_Y;
        final float titleLeft = PORTRAIT_TITLE_CENTER_X - scaledWidth / 2F;
        final float titleTop = PORTRAIT_TITLE_Y - scaledHeight / 2F + 2F;
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(titleLeft, titleTop, 0);
        guiGraphics.m_280168_().m_85841_(PORTRAIT_TITLE_SCALE_X, PORTRAIT_TITLE_SCALE_Y, 1F);
        guiGraphics.m_280398_(ATLAS, 0, 0, 0, PORTRAIT_TITLE_U, PORTRAIT_TITLE_V,
                PORTRAIT_TITLE_WIDTH, PORTRAIT_TITLE_HEIGHT, 655, 599);
        guiGraphics.m_280168_().m_85849_();
        drawCenteredFitText(guiGraphics, title, PORTRAIT_TITLE_CENTER_X, PORTRAIT_TITLE_Y,
                PORTRAIT_TITLE_TEXT_WIDTH, 0xE6E6E6, 0.75F);
    }

    /**
     * Status rows are fixed: Core at 87, Armor at 99, Items at 111, then Alt at 123 for alts. The
     * Alt row pushes Nexus from 123 to 135 and the shiny line from 135 to 147. Each row is green
     * when its check passes and red otherwise.
     */
    private void renderCraftStatusPanel(final GuiGraphics guiGraphics, final LegendsSuit suit) {
        final Player player = this.getMinecraft().f_91074_;
        final boolean hasPrerequisite = player != null && CraftingHelper.hasCraftingPrerequisite(player, suit);
        drawCenteredWrappedText(guiGraphics, "Craft Status", STATUS_PANEL_CENTER_X, STATUS_PANEL_TITLE_Y,
                STATUS_PANEL_TEXT_WIDTH, 0xE6E6E6);
        // A suit whose prerequisite is missing shows only the lock message. The remaining checks
        // are skipped because none of them can unlock it.
        if (suit.getCraftingPrerequisite() != null && !hasPrerequisite) {
            // The locked title goes at y 91 and the requirement under it at 106, in the space the
            // normal rows would use.
            drawStatusLine(guiGraphics, suit.isAlt() ? "Alt: Locked" : "Suit: Locked", 91, 0xCC5555);
            drawCenteredWrappedTextScaled(guiGraphics,
                    "Requires: " + CraftingHelper.getCraftingPrerequisiteName(suit),
                    STATUS_PANEL_CENTER_X, 106, STATUS_PANEL_MESSAGE_WIDTH, 0xCC5555,
                    STATUS_PANEL_MESSAGE_SCALE);
            return;
        }
        final boolean armorClear = player != null && ArmorHelper.isntWearingArmor(player);
        final boolean hasMaterials = player != null && CraftingHelper.hasMaterials(player, suit, false);
        final boolean accessGranted = this.hasCraftAccess(suit);
        // The nexus counts as ready only at exactly zero cooldown ticks, the same test
        // canCraftSelection uses.
        final boolean cooldownReady = this.f_97732_.blockEntity.getCooldownTicks() == 0;
        final boolean coreReady = this.canCraft(suit);
        drawStatusLine(guiGraphics, "Core: " + tierToString(this.neededTier(suit)), 87, coreReady ? 0x55FF55 : 0xCC5555);
        drawStatusLine(guiGraphics, "Armor: " + (armorClear ? "Clear" : "Remove"), 99,
                armorClear ? 0x55FF55 : 0xCC5555);
        drawStatusLine(guiGraphics, "Items: " + (hasMaterials ? "Ready" : "Missing"), 111,
                hasMaterials ? 0x55FF55 : 0xCC5555);
        int cooldownY = 123;
        int shinyChanceY = 135;
        if (suit.isAlt()) {
            drawStatusLine(guiGraphics, "Alt: " + (accessGranted ? "Unlocked" : "Locked"), 123,
                    accessGranted ? 0x55FF55 : 0xCC5555);
            cooldownY = 135;
            shinyChanceY = 147;
        }
        drawStatusLine(guiGraphics, "Nexus: " + (cooldownReady ? "Ready" : "Cooling"), cooldownY,
                cooldownReady ? 0x55FF55 : 0xCC5555);
        // The chance from CraftingHelper is shown against a fixed 250, formatted by
        // formatShinyChance.
        drawCenteredWrappedTextScaled(guiGraphics,
                "Shiny Chance: " + formatShinyChance(CraftingHelper.getShinyChance(player, suit)) + "/250",
                STATUS_PANEL_CENTER_X, shinyChanceY, STATUS_PANEL_MESSAGE_WIDTH, 0x55FFFF,
                0.7F);
    }

    /**
     * Whole values print without decimals and others with one decimal place, always with a dot
     * because of Locale.ROOT. For example, 4.0 gives 4 and 2.46 gives 2.5.
     */
    private static String formatShinyChance(final float chance) {
        if (chance == (int) chance)
            return Integer.toString((int) chance);
        return String.format(Locale.ROOT, "%.1f", chance);
    }

    /**
     * Runs every frame from m_88315_ and sets each mission widget's two flags from the tab and the
     * selected mission's snapshot. Opening the tab sends one immediate sync. Difficulty buttons
     * show only for supported difficulties and lock once anyone has joined. The extra-life box
     * needs a snapshot with no players and no run. JOIN shows with any selection and is blocked
     * when the run has started or playerCount reaches maxPlayers.
     */
    private void updateMissionWidgets() {
        final boolean missionsTab = this.currentMenuSelection == Menu.MISSIONS;
        if (missionsTab && !this.missionsTabOpen) {
            requestMissionSync();
        }
        this.missionsTabOpen = missionsTab;

        if (this.missionSelect != null) {
            this.missionSelect.f_93624_ = missionsTab;
            this.missionSelect.f_93623_ = missionsTab;
        }
        // Without a snapshot, hasPlayers, started and full are all false, so JOIN stays usable but
        // the extra-life box does not become active.
        final ClientMissionData.Snapshot snapshot = this.selectedMission != null
                ? ClientMissionData.get(this.selectedMission.getName())
                : null;
        final boolean hasPlayers = snapshot != null && snapshot.playerCount() > 0;
        final boolean started = snapshot != null && snapshot.state() == MissionBase.MissionState.STARTED;
        final boolean full = snapshot != null && this.selectedMission != null
                && snapshot.playerCount() >= this.selectedMission.maxPlayers;

        if (this.difficultyButtons != null) {
            final Difficulty[] difficulties = Difficulty.values();
            for (int i = 0; i < this.difficultyButtons.length; i++) {
                // Each bit of the mission's mask marks a supported difficulty ordinal
                final boolean supported = this.selectedMission != null
                        && (this.selectedMission.supportedDifficulties() & (1 << difficulties[i].ordinal())) != 0;
                // Example: a mask of 0b101 supports ordinals 0 and 2, so the button for ordinal 1
                // is hidden.
                this.difficultyButtons[i].f_93624_ = missionsTab && supported;
                this.difficultyButtons[i].f_93623_ = this.difficultyButtons[i].f_93624_ && !hasPlayers;
            }
        }

        if (this.extraLifeCheckbox != null) {
            this.extraLifeCheckbox.f_93624_ = missionsTab
                    && this.selectedMission != null && this.selectedMission.supportsExtraLife();
            this.extraLifeCheckbox.f_93623_ = this.extraLifeCheckbox.f_93624_
                    && snapshot != null && !hasPlayers && !started;
        }

        if (this.missionJoinButton != null) {
            this.missionJoinButton.f_93624_ = missionsTab && this.selectedMission != null;
            this.missionJoinButton.f_93623_ = this.missionJoinButton.f_93624_
                    && !started && !full;
        }
    }

    /**
     * Shows a placeholder when no mission exists or none is chosen. Otherwise it draws the name at
     * y 82 (fitted to 190 pixels, down to 0.62), then state at 99, players at 113, difficulty at
     * 127, and the description at 141, capped to three lines at 0.66. Without a snapshot, the
     * state reads Unknown and players 0.
     */
    private void renderMissionDetails(final GuiGraphics guiGraphics) {
        if (this.missions.isEmpty()) {
            drawCenteredWrappedText(guiGraphics, "No missions are available.", MISSION_DETAIL_CENTER_X, 112, 210, 0xE6E6E6);
            return;
        }

        if (this.selectedMission == null) {
            drawCenteredWrappedText(guiGraphics, "Select a mission to begin.", MISSION_DETAIL_CENTER_X, 112, 210, 0xE6E6E6);
            return;
        }

        final ClientMissionData.Snapshot snapshot = ClientMissionData.get(this.selectedMission.getName());
        final String stateText = snapshot != null ? formatMissionState(snapshot.state()) : "Unknown";
        final int playerCount = snapshot != null ? snapshot.playerCount() : 0;
        final String difficultyText = this.selectedMission != null ? formatDifficulty(getSelectedMissionDifficulty()) : "-";

        drawCenteredFitText(guiGraphics, this.selectedMission.getDisplayName(), MISSION_DETAIL_CENTER_X, 82, 190, 0xFFDDDD, 0.62F);
        drawMissionStatusLine(guiGraphics, "State", stateText, 99,
                snapshot != null && snapshot.state() == MissionBase.MissionState.STARTED ? 0xFFAA55 : 0x55FF55);
        // Players read as count over maxPlayers, such as 2/4, and turn red once the count reaches
        // the maximum, the same test that blocks JOIN.
        drawMissionStatusLine(guiGraphics, "Players", playerCount + "/" + this.selectedMission.maxPlayers, 113,
                playerCount >= this.selectedMission.maxPlayers ? 0xFF6666 : 0xE6E6E6);
        drawMissionStatusLine(guiGraphics, "Difficulty", difficultyText, 127, 0x55FF55);
        drawWrappedTextScaled(guiGraphics, getMissionDescription(this.selectedMission), 254, 141, 197, 0xB9B9C8, 0.66F, 3);

        drawCenteredWrappedText(guiGraphics, "Select Difficulty", MISSION_DETAIL_CENTER_X, 165, 210, 0xE6E6E6);
        // The bonus text asks the mission for its loot chance under the current extra-life flag,
        // so toggling the box changes the figure shown. The locked note uses the same
        // players-or-started test that lets snapshot values override local choices.
        if (this.selectedMission.supportsExtraLife()) {
            final String loot = Component.m_237110_("gui.legendsmod.mission.bonus_cache",
                    new Object[]{this.selectedMission.bonusLootChancePercent(getSelectedExtraLife())}).getString();
            drawWrappedTextScaled(guiGraphics, loot, 325, 221, 176 - 2,
                    0xFFCC77, 0.75F, 2);
            if (snapshot != null && (snapshot.playerCount() > 0
                    || snapshot.state() == MissionBase.MissionState.STARTED)) {
                drawWrappedTextScaled(guiGraphics,
                        Component.m_237115_("gui.legendsmod.mission.options_locked").getString(),
                        325, 233, 176 - 2, 0xB9B9C8, 0.65F, 1);
            }
        }
    }

    /**
     * Matches the mission name exactly against kingpin; every other mission gets the generic text.
     */
    private String getMissionDescription(final MissionBase mission) {
        if ("kingpin".equals(mission.getName())) {
            return "Kingpin has locked down Fisk Tower and is moving experimental tech through the city. Breach the tower, clear his crew, and shut the operation down.";
        }
        return "Review the operation details, choose a difficulty, and assemble your team before deploying.";
    }

    /**
     * The label starts at x 258, and the value is right-aligned to end at panel width minus 65,
     * which is 447. A value 30 pixels wide therefore starts at 417.
     */
    private void drawMissionStatusLine(final GuiGraphics guiGraphics, final String label, final String value,
                                       final int y, final int valueColor) {
        final int leftX = PORTRAIT_CENTER_X;
        final int rightX = this.f_97726_ - 65;
        guiGraphics.m_280056_(this.f_96547_, label + ":", leftX, y, 0xAFAFC2, false);
        guiGraphics.m_280056_(this.f_96547_, value, rightX - this.f_96547_.m_92895_(value), y, valueColor, false);
    }

    /**
     * Drawn when the current tab has no suit to show, so no ingredient list or hit boxes appear
     * that frame.
     */
    private void renderEmptyCraftStatusPanel(final GuiGraphics guiGraphics) {
        drawCenteredWrappedText(guiGraphics, "Craft Status", STATUS_PANEL_CENTER_X, STATUS_PANEL_TITLE_Y,
                STATUS_PANEL_TEXT_WIDTH, 0xE6E6E6);
        drawCenteredWrappedText(guiGraphics, "Select a suit to preview its crafting requirements.",
                STATUS_PANEL_CENTER_X, 112, STATUS_PANEL_MESSAGE_WIDTH, 0xE6E6E6);
    }

    /**
     * Status rows are left-aligned at x 381 and scaled by 0.9 through drawScaledText.
     */
    private void drawStatusLine(final GuiGraphics guiGraphics, final String text, final int y, final int color) {
        drawScaledText(guiGraphics, FormattedCharSequence.m_13714_(text, Style.f_131099_), STATUS_PANEL_TEXT_X, y,
                color, STATUS_PANEL_LINE_SCALE);
    }

    /**
     * Wraps the text to width and centres each line on centerX using integer halving, stepping
     * down one font line height per line. Nothing is scaled, so width is in panel pixels.
     */
    private void drawCenteredWrappedText(final GuiGraphics guiGraphics, final String text, final int centerX,
                                         final int startY, final int width, final int color) {
        final List<FormattedCharSequence> lines = this.f_96547_.m_92923_(FormattedText.m_130762_(text, Style.f_131099_), width);
        for (int i = 0; i < lines.size(); i++) {
            final FormattedCharSequence line = lines.get(i);
            guiGraphics.m_280649_(this.f_96547_, line, centerX - this.f_96547_.m_92724_(line) / 2, startY + i * this.f_96547_.f_92710_, color, false);
        }
    }

    /**
     * Splits on newlines first, keeping trailing empty pieces because of the -1 limit, and turns
     * each empty paragraph into a blank line. Wrapping uses width divided by scale (at least 1),
     * so 92 at 0.8 wraps at 115. Positions are divided by scale because the pose is scaled: a
     * 100-pixel line centred on 419 at 0.8 is drawn at (419 - 40) / 0.8 = 473.75, which lands at
     * 379 on screen.
     */
    private void drawCenteredWrappedTextScaled(final GuiGraphics guiGraphics, final String text, final int centerX,
                                               final int startY, final int width, final int color,
                                               final float scale) {
        final int scaledWrapWidth = Math.max(1, Mth.m_14143_(width / scale));
        final List<FormattedCharSequence> lines = new ArrayList<>();
        for (final String paragraph : text.split("\\n", -1)) {
            final List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(FormattedText.m_130762_(paragraph, Style.f_131099_), scaledWrapWidth);
            if (wrapped.isEmpty()) {
                lines.add(FormattedCharSequence.m_13714_("", Style.f_131099_));
            } else {
                lines.addAll(wrapped);
            }
        }
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1F);
        for (int i = 0; i < lines.size(); i++) {
            final FormattedCharSequence line = lines.get(i);
            final float lineX = (centerX - this.f_96547_.m_92724_(line) * scale / 2F) / scale;
            final float lineY = (startY + i * this.f_96547_.f_92710_ * scale) / scale;
            guiGraphics.drawString(this.f_96547_, line, lineX, lineY, color, false);
        }
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Left-aligned variant: wraps at width over scale and draws at most maxLines lines, silently
     * dropping the rest. x and y are divided by scale to undo the pose scaling.
     */
    private void drawWrappedTextScaled(final GuiGraphics guiGraphics, final String text, final int x, final int startY,
                                       final int width, final int color, final float scale, final int maxLines) {
        final int scaledWrapWidth = Math.max(1, Mth.m_14143_(width / scale));
        final List<FormattedCharSequence> lines = this.f_96547_.m_92923_(FormattedText.m_130762_(text, Style.f_131099_), scaledWrapWidth);
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1F);
        final int linesToDraw = Math.min(maxLines, lines.size());
        for (int i = 0; i < linesToDraw; i++) {
            guiGraphics.drawString(this.f_96547_, lines.get(i), x / scale, (startY + i * this.f_96547_.f_92710_ * scale) / scale, color, false);
        }
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Draws one unwrapped line, shrinking it only when it is wider than width, and never below
     * minScale. Example with width 116 and minScale 0.75: a 150-pixel title scales by 116/150,
     * about 0.77. A 200-pixel one would need 0.58 and is held at 0.75, so it still spans 150
     * pixels.
     */
    private void drawCenteredFitText(final GuiGraphics guiGraphics, final String text, final int centerX,
                                     final int y, final int width, final int color, final float minScale) {
        final FormattedCharSequence line = FormattedCharSequence.m_13714_(text, Style.f_131099_);
        final int textWidth = this.f_96547_.m_92724_(line);
        final float scale = textWidth > width ? Math.max(minScale, width / (float) textWidth) : 1F;
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1F);
        guiGraphics.drawString(this.f_96547_, line, (centerX - textWidth * scale / 2F) / scale, y / scale, color, false);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Scales around the origin, so dividing x and y by scale keeps the text's top-left corner at
     * (x, y) on screen.
     */
    private void drawScaledText(final GuiGraphics guiGraphics, final FormattedCharSequence text,
                                final int x, final int y, final int color, final float scale) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1F);
        guiGraphics.drawString(this.f_96547_, text, x / scale, y / scale, color, false);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Shrinks the 33 by 32 badge to about 28.7 by 27.8 and offsets it by half the lost size, about
     * 2.1 pixels each way, so it stays centred in its unscaled spot. The 16-pixel core item is
     * centred in the scaled box, floored, and nudged 1 pixel right and down. The labels sit at x
     * 50, with the tier name in a tier colour.
     */
    private void renderActiveCoreBadge(final GuiGraphics guiGraphics, final int x, final int y) {
        final float scaledWidth = ACTIVE_CORE_BOX_WIDTH * ACTIVE_CORE_BOX_SCALE;
        final float scaledHeight = ACTIVE_CORE_BOX_HEIGHT * ACTIVE_CORE_BOX_SCALE;
        final float boxX = x + ACTIVE_CORE_BOX_X + (ACTIVE_CORE_BOX_WIDTH - scaledWidth) / 2F;
        final float boxY = y + ACTIVE_CORE_BOX_Y + (ACTIVE_CORE_BOX_HEIGHT - scaledHeight) / 2F;
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(boxX, boxY, 0);
        guiGraphics.m_280168_().m_85841_(ACTIVE_CORE_BOX_SCALE, ACTIVE_CORE_BOX_SCALE, 1F);
        guiGraphics.m_280398_(WIDGETS, 0, 0, 0, ACTIVE_CORE_BOX_U, ACTIVE_CORE_BOX_V,
                ACTIVE_CORE_BOX_WIDTH, ACTIVE_CORE_BOX_HEIGHT, 384, 256);
        guiGraphics.m_280168_().m_85849_();
        guiGraphics.m_280480_(getActiveCoreStack(),
                Mth.m_14143_(boxX + (scaledWidth - 16) / 2F) + 1,
                Mth.m_14143_(boxY + (scaledHeight - 16) / 2F) + 1);
        guiGraphics.m_280056_(this.f_96547_, "Active Core", x + ACTIVE_CORE_TEXT_X, y + ACTIVE_CORE_LABEL_Y,
                0xE6E6E6, false);
        guiGraphics.m_280056_(this.f_96547_, this.f_97732_.blockEntity.getTierDisplayName(),
                x + ACTIVE_CORE_TEXT_X, y + ACTIVE_CORE_NAME_Y, getActiveCoreTextColor(), false);
    }

    /**
     * Centres the 184-pixel scaled logo at x + 256 - 92, that is x + 164, 9 pixels from the top.
     */
    private void renderNexusLogo(final GuiGraphics guiGraphics, final int x, final int y) {
        final float scaledWidth = LOGO_WIDTH * LOGO_SCALE;
        final float logoX = x + this.f_97726_ / 2F - scaledWidth / 2F;
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(logoX, y + LOGO_Y, 0);
        guiGraphics.m_280168_().m_85841_(LOGO_SCALE, LOGO_SCALE, 1F);
        guiGraphics.m_280163_(LOGO, 0, 0, 0, 0, LOGO_WIDTH, LOGO_HEIGHT, LOGO_WIDTH, LOGO_HEIGHT);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Always draws six slot frames, tinting those that hold a rune. With more than six active
     * runes, only the first six appear here.
     */
    private void renderActiveRunes(final GuiGraphics guiGraphics, final int x, final int y) {
        final List<ItemStack> activeRunes = this.f_97732_.blockEntity.getActiveRuneStacks();
        for (int i = 0; i < 6; i++) {
            final int slotX = x + ACTIVE_RUNE_X;
            final int slotY = y + ACTIVE_RUNE_START_Y + i * ACTIVE_RUNE_SPACING;
            final boolean populated = i < activeRunes.size();
            guiGraphics.m_280509_(slotX - 2, slotY - 2, slotX + 18, slotY + 18, populated ? 0x3322FF88 : 0x22000000);
            guiGraphics.m_280637_(slotX - 2, slotY - 2, 20, 20, populated ? 0x5544FF99 : 0x55333333);
            if (populated) {
                guiGraphics.m_280480_(activeRunes.get(i), slotX, slotY);
            }
        }
    }

    private ItemStack getActiveCoreStack() {
        return this.f_97732_.blockEntity.getInstalledCore();
    }

    /**
     * Colour for the tier name beside the badge. Any tier without a case, NOT_POWERED included,
     * uses the normal light grey.
     */
    private int getActiveCoreTextColor() {
        return switch (this.f_97732_.blockEntity.getTier()) {
            case BASIC -> 0xB57CFF;
            case ADVANCED -> 0xFF7AD9;
            case ULTIMATE -> 0xFF5555;
            default -> 0xE6E6E6;
        };
    }

    /**
     * Names used on the Core status row and by the info panel's core text; unmatched tiers read
     * None.
     */
    private static String tierToString(final NexusTier tier) {
        return switch (tier) {
            case BASIC -> "Basic";
            case ADVANCED -> "Advanced";
            case ULTIMATE -> "Ultimate";
            default -> "None";
        };
    }

    private NexusTier neededTier(final LegendsSuit suit) {
        return CraftingHelper.getRequiredNexusTier(suit);
    }

    private boolean canCraft(final LegendsSuit suit) {
        return CraftingHelper.canCraftAtNexus(this.f_97732_.blockEntity.getTier(), suit);
    }

    /**
     * Base suits need only the crafting prerequisite, while alts also require the player to have
     * learned them. Returns false with no suit or no client player.
     */
    private boolean hasCraftAccess(final LegendsSuit suit) {
        final Player player = this.getMinecraft().f_91074_;
        return suit != null && player != null
                && (!suit.isAlt() || PlayerHelper.hasLearned(player, suit))
                && CraftingHelper.hasCraftingPrerequisite(player, suit);
    }

    /**
     * Single gate for crafting, used for the craft button's active flag and inside craftSuit. It
     * requires access, zero cooldown, a sufficient core tier, no worn armour and all materials,
     * matching the rows of renderCraftStatusPanel.
     */
    private boolean canCraftSelection(final LegendsSuit suit) {
        final Player player = this.getMinecraft().f_91074_;
        return suit != null && player != null
                && this.hasCraftAccess(suit)
                && this.f_97732_.blockEntity.getCooldownTicks() == 0
                && canCraft(suit)
                && ArmorHelper.isntWearingArmor(player)
                && CraftingHelper.hasMaterials(player, suit, false);
    }

    /**
     * Frame order matters. Hit boxes are cleared first, widget flags are recomputed from state,
     * updateMissionWidgets runs, then the background and super draw, the preview goes on top, and
     * tooltips come last. Without access only m_280273_ runs, until m_181908_ replaces the screen.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.ingredientHits.clear();
        if (!this.f_97732_.hasAccess()) {
            this.m_280273_(guiGraphics);
            return;
        }
        // Info mode needs a suit, so if the selection is gone the screen falls back to the list.
        if (this.showingInfo && this.getCurrentInfoSuit() == null) {
            this.showingInfo = false;
        }
        // The missions tab depends on an active MISSION_UPLINK rune. If the rune goes away while
        // that tab is open, the screen drops back to the base list.
        this.missionsButton.f_93623_ = this.f_97732_.blockEntity.hasActiveRune(NexusRune.MISSION_UPLINK);
        if (!this.missionsButton.f_93623_ && this.currentMenuSelection == Menu.MISSIONS) {
            this.currentMenuSelection = Menu.CHARACTERS;
        }
        final boolean browsingSuits = this.currentMenuSelection == Menu.CHARACTERS
                || this.currentMenuSelection == Menu.ALTS;
        final boolean hasSelectedSuit = this.getCurrentInfoSuit() != null;
        final boolean browsingAlts = this.currentMenuSelection == Menu.ALTS;
        final int altCount = this.altSelect.getCharacterAltCount();
        this.altsButton.f_93624_ = browsingSuits && !this.showingInfo;
        // The alts toggle needs a base suit and either alts to browse or an open alts tab to
        // leave. For example, a base with 0 alts leaves it inactive while showing the none
        // tooltip.
        this.altsButton.f_93623_ = this.selectedSuit != null && (browsingAlts || altCount > 0);
        this.altsButton.m_93666_(Component.m_237115_(browsingAlts
                ? "gui.legendsmod.nexus.base_suit"
                : "gui.legendsmod.nexus.alts"));
        final Component altsTooltipText;
        if (this.selectedSuit == null) {
            altsTooltipText = Component.m_237115_("gui.legendsmod.nexus.alts_select_character");
        } else if (browsingAlts) {
            altsTooltipText = Component.m_237110_("gui.legendsmod.nexus.alts_back",
                    new Object[]{this.selectedSuit.getDisplayName()});
        } else if (altCount == 0) {
            altsTooltipText = Component.m_237110_("gui.legendsmod.nexus.alts_none",
                    new Object[]{this.selectedSuit.getDisplayName()});
        } else {
            altsTooltipText = Component.m_237110_("gui.legendsmod.nexus.alts_browse",
                    new Object[]{altCount, this.selectedSuit.getDisplayName()});
        }
        // Component equality decides whether the text changed, so a Tooltip is built only then
        // rather than on every frame.
        if (!altsTooltipText.equals(this.altTooltip)) {
            this.altTooltip = altsTooltipText;
            this.altsButton.m_257544_(Tooltip.m_257550_(altsTooltipText));
        }
        this.characterSearchBox.m_257771_(Component.m_237115_(browsingAlts
                ? "gui.legendsmod.nexus.search_alts"
                : "gui.legendsmod.nexus.search_suits"));
        this.characterSelect.f_93624_ = this.currentMenuSelection == Menu.CHARACTERS && !this.showingInfo;
        this.altSelect.f_93624_ = this.currentMenuSelection == Menu.ALTS && !this.showingInfo;
        this.craftButton.f_93624_ = browsingSuits && !this.showingInfo;
        this.infoButton.f_93624_ = browsingSuits && !this.showingInfo;
        this.backButton.f_93624_ = browsingSuits && this.showingInfo;
        this.infoPanel.f_93624_ = browsingSuits && this.showingInfo;
        this.characterSearchBox.f_93624_ = browsingSuits && !this.showingInfo;
        this.characterSearchBox.f_93623_ = this.characterSearchBox.f_93624_;
        // Reset here, then set from canCraftSelection after super draws, but only when a suit is
        // shown outside info mode; in every other case it stays off.
        this.craftButton.f_93623_ = false;
        this.infoButton.f_93623_ = !this.showingInfo && hasSelectedSuit;
        updateMissionWidgets();
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        if (this.showingInfo) {
            final LegendsSuit infoSuit = getCurrentInfoSuit();
            if (infoSuit != null) {
                this.craftButton.f_93623_ = false;
            }
        } else if (getCurrentInfoSuit() != null) {
            // Drawn after super so the model and its hint appear over the widgets.
            renderSuitPreview(guiGraphics, getCurrentInfoSuit());
            this.craftButton.f_93623_ = canCraftSelection(getCurrentInfoSuit());
        }
        m_280072_(guiGraphics, mouseX, mouseY);
        this.renderActiveRuneTooltip(guiGraphics, mouseX, mouseY);
        final ItemStack ingredient = hoveredIngredient(mouseX, mouseY);
        if (!ingredient.m_41619_()) {
            guiGraphics.m_280666_(this.f_96547_, List.of(
                    ingredient.m_41786_(),
                    Component.m_237115_("gui.legendsmod.book.view_recipe")
                            .m_130940_(ChatFormatting.GRAY)), mouseX, mouseY);
        }
        if (this.showingInfo) {
            final LegendsSuit infoSuit = getCurrentInfoSuit();
            if (infoSuit != null) {
                final List<Component> tooltip = this.infoPanel.getTooltip(mouseX, mouseY);
                if (!tooltip.isEmpty()) {
                    guiGraphics.m_280666_(this.f_96547_, tooltip, mouseX, mouseY);
                }
            }
        }
    }

    /**
     * Shows a tooltip for the first rune slot under the mouse, using a 16-pixel box that is
     * tighter than the 20-pixel click box. Known runes list their name, forcefield shield health
     * (ceiled current over max) with its on/off state, descriptions and the click hint. Any other
     * stack falls back to its own item tooltip.
     */
    private void renderActiveRuneTooltip(final GuiGraphics guiGraphics, final int mouseX, final int mouseY) {
        final List<ItemStack> activeRunes = this.f_97732_.blockEntity.getActiveRuneStacks();
        for (int i = 0; i < activeRunes.size(); i++) {
            final int slotX = this.f_97735_ + ACTIVE_RUNE_X;
            final int slotY = this.f_97736_ + ACTIVE_RUNE_START_Y + i * ACTIVE_RUNE_SPACING;
            if (mouseX < slotX || mouseX >= slotX + 16 || mouseY < slotY || mouseY >= slotY + 16) {
                continue;
            }

            final NexusRune rune = NexusRune.fromStack(activeRunes.get(i));
            if (rune != null) {
                final List<Component> tooltip = new ArrayList<>();
                tooltip.add(rune.getDisplayName());
                if (rune == NexusRune.FORCEFIELD) {
                    tooltip.add(Component.m_237113_("Shield: " +
                                    (int) Math.ceil(this.f_97732_.blockEntity.getForcefieldHealth()) + " / " +
                                    (int) this.f_97732_.blockEntity.getMaxForcefieldHealth())
                            .m_130940_(ChatFormatting.AQUA));
                    tooltip.add(Component.m_237113_(this.f_97732_.blockEntity.isForcefieldEnabled() ? "Enabled" : "Disabled")
                            .m_130940_(ChatFormatting.GRAY));
                }
                tooltip.addAll(rune.getTooltipDescription());
                tooltip.add(Component.m_237113_("Left-click for rune options.").m_130940_(ChatFormatting.YELLOW));
                guiGraphics.m_280666_(this.f_96547_, tooltip, mouseX, mouseY);
            } else {
                guiGraphics.m_280153_(this.f_96547_, activeRunes.get(i), mouseX, mouseY);
            }
            return;
        }
    }

    /**
     * The suit that all craft and info code works on. In ALTS it is the chosen alt, or the base
     * suit while no alt is chosen; in MISSIONS it is always null.
     */
    private LegendsSuit getCurrentInfoSuit() {
        return switch (this.currentMenuSelection) {
            case CHARACTERS -> this.selectedSuit;
            case ALTS -> this.selectedAlt != null ? this.selectedAlt : this.selectedSuit;
            default -> null;
        };
    }

    /**
     * The drag area is 72 pixels wide around x 258 and runs from y 82 to 160, four pixels below
     * the preview's clip area. It is off in info mode or without a suit.
     */
    private boolean isOverPreview(final double mouseX, final double mouseY) {
        return !this.showingInfo && this.getCurrentInfoSuit() != null
                && mouseX >= this.f_97735_ + PORTRAIT_CENTER_X - 36 && mouseX < this.f_97735_ + PORTRAIT_CENTER_X + 36
                && mouseY >= this.f_97736_ + 82 && mouseY < this.f_97736_ + 160;
    }

    /**
     * Loads the stand only when the suit changes: slots 0 to 3 get stacks from helmet, chestplate,
     * legs and boots, or empty for a missing piece, and yaw and fit reset. The fit is measured
     * once into a 64 by 66 box with depth 32. The model is clipped to 72 by 74 pixels and drawn
     * only when the stand's renderer is a DisplayStandRenderer; the hint below is drawn either
     * way.
     */
    private void renderSuitPreview(final GuiGraphics graphics, final LegendsSuit suit) {
        if (this.previewSuit != suit) {
            this.previewStand.getItems().setStackInSlot(0, suit.getHelmet() == null ? ItemStack.f_41583_ : suit.getHelmet().m_7968_());
            this.previewStand.getItems().setStackInSlot(1, suit.getChestplate() == null ? ItemStack.f_41583_ : suit.getChestplate().m_7968_());
            this.previewStand.getItems().setStackInSlot(2, suit.getLegs() == null ? ItemStack.f_41583_ : suit.getLegs().m_7968_());
            this.previewStand.getItems().setStackInSlot(3, suit.getBoots() == null ? ItemStack.f_41583_ : suit.getBoots().m_7968_());
            this.previewSuit = suit;
            this.previewYaw = 0F;
            this.previewFit = null;
        }

        if (this.f_96541_.m_167982_().m_112265_(this.previewStand) instanceof final DisplayStandRenderer renderer) {
            graphics.m_280262_();
            if (this.previewFit == null) {
                this.previewFit = renderer.measurePreview(this.previewStand).fit(64F, 66F, 32F);
            }
            graphics.m_280588_(this.f_97735_ + PORTRAIT_CENTER_X - 36, this.f_97736_ + 82,
                    this.f_97735_ + PORTRAIT_CENTER_X + 36, this.f_97736_ + 156);
            graphics.m_280168_().m_85836_();
            // The shader colour is saved and forced to opaque white so earlier tints do not colour
            // the model. The finally block restores it, along with the pose and lighting, even if
            // rendering throws.
            final float[] previousColor = RenderSystem.getShaderColor().clone();
            RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
            RenderSystem.setShaderLights(
                    new Vector3f(0F, 0F, 1F),
                    new Vector3f(0F, 0F, 1F));
            final MultiBufferSource.BufferSource buffers = this.f_96541_.m_91269_().m_110104_();
            try {
                // Transform chain: move to x 258, y 117 at depth 200; scale with Y negated because
                // model space points up; lift by the fit's centre; turn by previewYaw about
                // Axis.f_252436_; then shift -0.5 on X and Z so the turn pivots on the middle of
                // the stand's unit cell.
                graphics.m_280168_().m_252880_(this.f_97735_ + PORTRAIT_CENTER_X, this.f_97736_ + 117, 200);
                graphics.m_280168_().m_85841_(this.previewFit.scale(), -this.previewFit.scale(), this.previewFit.scale());
                graphics.m_280168_().m_85837_(0.0D, -this.previewFit.centerY(), 0.0D);
                graphics.m_280168_().m_252781_(Axis.f_252436_.m_252977_(this.previewYaw));
                graphics.m_280168_().m_85837_(-0.5D, 0.0D, -0.5D);
                renderer.renderPreview(this.previewStand, graphics.m_280168_(), buffers);
                // Flushes the buffered geometry while the clip area and lighting set above are
                // still in force.
                buffers.m_109911_();
            } finally {
                graphics.m_280168_().m_85849_();
                graphics.m_280618_();
                Lighting.m_84931_();
                RenderSystem.setShaderColor(previousColor[0], previousColor[1], previousColor[2], previousColor[3]);
            }
        }
        graphics.m_280168_().m_85836_();
        // The hint sits at y 154 at depth 220, above the model, scaled to 0.65.
        graphics.m_280168_().m_252880_(this.f_97735_ + PORTRAIT_CENTER_X, this.f_97736_ + 154, 220);
        graphics.m_280168_().m_85841_(0.65F, 0.65F, 1F);
        graphics.m_280653_(this.f_96547_, Component.m_237115_("gui.legendsmod.nexus.rotate_preview"), 0, 0, 0xE6E6E6);
        graphics.m_280168_().m_85849_();
    }

    /**
     * Alts show their alt name and base suits their display name; without a suit the title is an
     * empty string.
     */
    private String getCurrentInfoTitle() {
        final LegendsSuit suit = getCurrentInfoSuit();
        if (suit == null)
            return "";
        return suit.isAlt() ? suit.getAltName() : suit.getDisplayName();
    }

    private String getCurrentInfoCoreText() {
        final LegendsSuit suit = getCurrentInfoSuit();
        return suit == null ? "None" : tierToString(this.neededTier(suit));
    }

    /**
     * CHARACTERS and ALTS are both suit views. Most checks treat them alike; only the list, the
     * search field and the info-suit fallback differ.
     */
    enum Menu {
        CHARACTERS,
        ALTS,
        MISSIONS;
    }
}
