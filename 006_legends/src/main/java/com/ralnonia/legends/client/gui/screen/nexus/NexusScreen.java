/*
 * Draws and drives the client panel of a nexus block: a suits tab, an alts tab and a missions tab
 * share one 512×256 panel, beside a column of active runes and a core badge. Each frame the render
 * override works out which widgets are shown and which accept input, using currentMenuSelection,
 * showingInfo and the selections. It then draws the background, the widgets, a rotatable 3D
 * preview of the chosen suit on a display stand, and the tooltips. Input handlers pass clicks,
 * drags, releases and scrolls to the shown lists in a fixed order. Crafting and mission actions go
 * out as packets through LegendsNetworkManager. Mission state is read back from ClientMissionData
 * snapshots, which a timer refreshes while the missions tab is open.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;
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
 * The tab, both search strings, the selections, the preview cache and the mission choices are
 * fields. Re-running the setup override therefore rebuilds the widgets around them instead of
 * resetting them; only the preview fields are reset there.
 */
public class NexusScreen extends AbstractContainerScreen<NexusMenu> {
    /**
     * BACKGROUND fills the panel, ATLAS supplies the portrait frame, title bar and status panel,
     * WIDGETS supplies the core badge frame, and LOGO is drawn at LOGO_SCALE.
     */
    private static final ResourceLocation BACKGROUND = new ResourceLocation("legendsmod",
            "textures/gui/nexus/background.png");
    private static final ResourceLocation ATLAS = new ResourceLocation("legendsmod",
            "textures/gui/nexus/atlas.png");
    private static final ResourceLocation WIDGETS = new ResourceLocation("legendsmod",
            "textures/gui/nexus/atlas_widgets.png");
    private static final ResourceLocation LOGO = new ResourceLocation("legendsmod",
            "textures/gui/nexus/nexus_logo.png");
    /**
     * The portrait frame is cut from ATLAS as a STATUS_PANEL_SIZE square, one pixel taller, and
     * shrunk by PORTRAIT_FRAME_SCALE, so it is about 89.3 wide. It is centred on
     * PORTRAIT_CENTER_X, which also centres the 3D preview and its hit box.
     */
    private static final float PORTRAIT_FRAME_SCALE = 0.58f;
    private static final int PORTRAIT_CENTER_X = 258;
    private static final float PORTRAIT_FRAME_OFFSET_Y = 3f;
    private static final int PORTRAIT_TITLE_CENTER_X = 258;
    private static final int PORTRAIT_TITLE_Y = 60;
    private static final int PORTRAIT_TITLE_TEXT_WIDTH = 116;
    /**
     * The 184×35 title bar region is squeezed unevenly, 0.66 across and 0.47 down, to 121.44 ×
     * 16.45. renderPortraitTitleBar writes the 121.44 width directly instead of multiplying these
     * constants.
     */
    private static final int PORTRAIT_TITLE_U = 458;
    private static final int PORTRAIT_TITLE_V = 178;
    private static final int PORTRAIT_TITLE_WIDTH = 184;
    private static final int PORTRAIT_TITLE_HEIGHT = 35;
    private static final float PORTRAIT_TITLE_SCALE_X = 0.66f;
    private static final float PORTRAIT_TITLE_SCALE_Y = 0.47f;
    /**
     * The status panel reuses the 154 square of ATLAS that the empty portrait frame uses. It is
     * drawn at 0.65 × 0.62 from (369, 63), so it is about 100 × 95 units. Status lines start at
     * STATUS_PANEL_TEXT_X, and the centred title and messages use STATUS_PANEL_CENTER_X.
     */
    private static final int STATUS_PANEL_U = 319;
    private static final int STATUS_PANEL_V = 10;
    private static final int STATUS_PANEL_SIZE = 154;
    private static final float STATUS_PANEL_SCALE_X = 0.65f;
    private static final float STATUS_PANEL_SCALE_Y = 0.62f;
    private static final int STATUS_PANEL_X = 369;
    private static final int STATUS_PANEL_Y = 63;
    private static final int STATUS_PANEL_CENTER_X = 419;
    private static final int STATUS_PANEL_TITLE_Y = 71;
    private static final int STATUS_PANEL_TEXT_X = 381;
    private static final int STATUS_PANEL_TEXT_WIDTH = 82;
    private static final float STATUS_PANEL_LINE_SCALE = 0.9f;
    private static final int STATUS_PANEL_MESSAGE_WIDTH = 92;
    private static final float STATUS_PANEL_MESSAGE_SCALE = 0.8f;
    /**
     * The core badge frame is cut from WIDGETS and shrunk by 0.87 about the centre of its 33×32
     * cell at (12, 4). The label and tier name are drawn to its right at x 50.
     */
    private static final int ACTIVE_CORE_BOX_U = 293;
    private static final int ACTIVE_CORE_BOX_V = 107;
    private static final int ACTIVE_CORE_BOX_WIDTH = 33;
    private static final int ACTIVE_CORE_BOX_HEIGHT = 32;
    private static final float ACTIVE_CORE_BOX_SCALE = 0.87f;
    private static final int ACTIVE_CORE_BOX_X = 12;
    private static final int ACTIVE_CORE_BOX_Y = 4;
    private static final int ACTIVE_CORE_TEXT_X = 50;
    private static final int ACTIVE_CORE_LABEL_Y = 9;
    private static final int ACTIVE_CORE_NAME_Y = 19;
    /**
     * The logo texture is 575×69 and is drawn at 0.32, which makes it 184 units wide, centred
     * across the panel at y 9.
     */
    private static final int LOGO_WIDTH = 575;
    private static final int LOGO_HEIGHT = 69;
    private static final float LOGO_SCALE = 0.32f;
    private static final int LOGO_Y = 9;
    /**
     * Rune slot i sits at (18, 72 + 30·i), so the sixth slot starts at y 222. Drawing, click tests
     * and tooltips all use this same spacing.
     */
    private static final int ACTIVE_RUNE_X = 18;
    private static final int ACTIVE_RUNE_START_Y = 72;
    private static final int ACTIVE_RUNE_SPACING = 30;

    /**
     * The tab being shown. The render pass forces it back to CHARACTERS whenever the mission
     * uplink rune is not active.
     */
    private Menu currentMenuSelection = Menu.CHARACTERS;
    private NexusCharacterSelect characterSelect;
    private NexusCharacterSelect altSelect;
    private NexusImageButton craftButton;
    private NexusImageButton infoButton;
    private NexusAtlasButton backButton;
    private NexusButton missionsButton;
    private NexusInfoPanel infoPanel;
    /**
     * One search box serves both the suit tab and the alt tab. suitSearch and altSearch keep each
     * tab's text, so switching tabs restores it.
     */
    private EditBox characterSearchBox;
    private String suitSearch = "";
    private String altSearch = "";

    /**
     * Clicking a selected entry again deselects it. selectedAlt is cleared whenever the suit
     * selection changes.
     */
    private LegendsSuit selectedSuit;
    private LegendsSuit selectedAlt;
    /**
     * A stand block entity that exists only to be rendered as the suit preview. previewSuit
     * records which suit is loaded into its slots, so the slots are refilled only when the suit
     * changes.
     */
    private DisplayStandBlockEntity previewStand;
    private LegendsSuit previewSuit;
    /**
     * previewYaw is in degrees and is changed by dragging. previewFit holds the measured scale and
     * centre for the loaded suit; it is null until the next preview draw measures it.
     */
    private float previewYaw;
    private ModelPreviewBounds.Fit previewFit;
    /**
     * rotatingPreview is set by a left press over the preview and cleared by a left release; while
     * it is set, drags rotate the model instead of reaching widgets. showingInfo replaces the
     * crafting view with the info panel.
     */
    private boolean rotatingPreview;
    private boolean showingInfo;

    /**
     * Missions tab layout in panel units: the list on the left and the detail panel on the right.
     * Difficulty buttons start at x 225, 64 apart, on y 175.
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
     * Filled from the mission manager in initMissionWidgets. The list widget is built over this
     * same list object.
     */
    private final List<MissionBase> missions = new ArrayList<>();
    private NexusMissionSelect missionSelect;
    private NexusButton[] difficultyButtons;
    private NexusImageButton missionJoinButton;
    private MissionBase selectedMission;
    private NexusMissionCheckbox extraLifeCheckbox;
    /**
     * Extra-life choices keyed by mission name. They are used only while the server snapshot does
     * not lock the options.
     */
    private final Map<String, Boolean> selectedExtraLives = new HashMap<>();
    /**
     * Counts ticks spent on the missions tab. A sync request goes out every 20th tick.
     */
    private int missionSyncTicks;
    /**
     * Local difficulty picks keyed by mission name. getSelectedMissionDifficulty checks them after
     * the locking server snapshot.
     */
    private final Map<String, Difficulty> selectedMissionDifficulties = new HashMap<>();
    /**
     * Whether the missions tab was shown on the previous frame. updateMissionWidgets uses it to
     * send one sync request on the frame the tab opens.
     */
    private boolean missionsTabOpen;

    /**
     * CHARACTERS lists suits that are not alts, ALTS lists alt suits, and MISSIONS shows missions.
     * getCurrentInfoSuit returns null for MISSIONS.
     */
    enum Menu {
        CHARACTERS,
        ALTS,
        MISSIONS
    }

    /**
     * Sets the two size fields to 512 and 256. The background draw and every widget anchored to
     * the right or bottom edge read them as the panel's width and height.
     */
    public NexusScreen(NexusMenu nexusMenu, Inventory inventory, Component component) {
        super(nexusMenu, inventory, component);
        this.f_97726_ = 512;
        this.f_97727_ = 256;
    }

    /**
     * Builds every widget relative to the panel's top-left corner, so it must run again whenever
     * that corner moves. State fields persist across runs, and the saved search strings are
     * reapplied at the end.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();

        // This anonymous subclass makes isSkinMode return true for the preview stand only. The
        // stand is placed at BlockPos.f_121853_, facing south, and is given the client level
        // below.
        previewStand = new DisplayStandBlockEntity(BlockPos.f_121853_,
                LegendsBlocks.STEVE_STAND.get().m_49966_().m_61124_(BlockStateProperties.f_61374_,
                        Direction.SOUTH)) {
            @Override
            public boolean isSkinMode() {
                return true;
            }
        };
        previewStand.m_142339_(this.f_96541_.f_91073_);
        // The stand object was just created, so clearing previewSuit and previewFit makes the next
        // preview draw refill its slots and measure it again.
        previewSuit = null;
        previewFit = null;
        rotatingPreview = false;

        // Move the vanilla title and inventory labels off screen.
        this.f_97730_ = 10000;
        this.f_97731_ = 10000;
        this.f_97728_ = 10000;
        this.f_97729_ = 10000;

        // The box sits just above both character lists. Its responder sends the text to whichever
        // list the current tab uses.
        characterSearchBox = new EditBox(this.f_96547_, f_97735_ + 90, f_97736_ + 70, 100, 14,
                Component.m_237113_("Search characters"));
        characterSearchBox.m_257771_(Component.m_237113_("Search..."));
        characterSearchBox.m_94199_(50);
        characterSearchBox.m_94151_(this::updateCharacterSearch);
        // Only suits that are not alts and are nexus-craftable are listed. The registry is read
        // once per setup run.
        characterSelect = new NexusCharacterSelect(
                RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()
                        .stream().filter(s -> !s.isAlt() && s.isNexusCraftable()).toList(),
                f_97735_ + 90, f_97736_ + 86, 100, 74, Component.m_237113_("Select Character"), b -> {
                    LegendsSuit clickedSuit = ((NexusCharacterButton) b).getSuit();
                    // Clicking the selected suit deselects it. Any change also clears the alt
                    // selection and the alt search, because altSelect reads selectedSuit through a
                    // supplier and an alt picked under the old suit would no longer match.
                    selectedSuit = selectedSuit == clickedSuit ? null : clickedSuit;
                    selectedAlt = null;
                    altSearch = "";
                    altSelect.setSearchTerm("");
                },
                null,
                () -> selectedSuit);

        // The alt list holds suits that are both alts and nexus-craftable. It gets suppliers for
        // both the chosen suit and the chosen alt.
        altSelect = new NexusCharacterSelect(RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues().stream().filter(s -> s.isAlt() && s.isNexusCraftable()).toList(),
                f_97735_ + 90, f_97736_ + 86, 100, 74, Component.m_237113_("Select Character"), b -> {
            LegendsSuit clickedSuit = ((NexusCharacterButton) b).getSuit();
            selectedAlt = selectedAlt == clickedSuit ? null : clickedSuit;
        }, () -> selectedSuit, () -> selectedAlt);
        // Craft and info buttons sit 120 in from the right edge, 84 and 52 up from the bottom. The
        // back button takes their place while the info panel is open.
        craftButton = new NexusImageButton(f_97735_ + f_97726_ - 120, f_97736_ + f_97727_ - 84,
                Component.m_237113_("Craft"), b -> craftSuit());
        infoButton = new NexusImageButton(f_97735_ + f_97726_ - 120, f_97736_ + f_97727_ - 52,
                Component.m_237113_("INFO"), b -> showingInfo = true);
        backButton = new NexusAtlasButton(f_97735_ + f_97726_ - 46, f_97736_ + 72, 24, 22, 120, 93,
                NexusImageButton.WIDGETS_LOCATION, 384, 256, b -> showingInfo = false);
        // The info panel pulls its suit and core text through method references, so it follows the
        // current tab and selection without being rebuilt.
        infoPanel = new NexusInfoPanel(f_97735_ + 92, f_97736_ + 94, f_97726_ - 126,
                f_97727_ - 118, this::getCurrentInfoSuit, this::getCurrentInfoCoreText);

        // Tab buttons for suits, alts and missions
        m_142416_(new NexusButton(f_97735_ + 95, f_97736_ + 36, 82, 18,
                Component.m_237113_("SUITS"), b -> {
            // Each tab button closes the info view, switches the tab, then loads that tab's saved
            // text into the shared box. The order matters: setting the text runs
            // updateCharacterSearch, which reads currentMenuSelection to decide which field and
            // list receive it.
            showingInfo = false;
            currentMenuSelection = Menu.CHARACTERS;
            characterSearchBox.m_94144_(suitSearch);
        }, () -> currentMenuSelection == Menu.CHARACTERS));
        m_142416_(new NexusButton(f_97735_ + 215, f_97736_ + 36, 82, 18,
                Component.m_237113_("ALTS"), b -> {
            showingInfo = false;
            currentMenuSelection = Menu.ALTS;
            characterSearchBox.m_94144_(altSearch);
        }, () -> currentMenuSelection == Menu.ALTS));
        // The missions button is kept in a field because the render pass enables it only while the
        // mission uplink rune is active.
        missionsButton = new NexusButton(f_97735_ + 335, f_97736_ + 36, 82, 18,
                Component.m_237113_("MISSIONS"), b -> {
            showingInfo = false;
            currentMenuSelection = Menu.MISSIONS;
        }, () -> currentMenuSelection == Menu.MISSIONS);
        m_142416_(missionsButton);
        // Mission widgets are added before the search box and the lists, which fixes their place
        // in the screen's child order.
        initMissionWidgets();
        m_142416_(characterSearchBox);

        m_142416_(characterSelect);
        m_142416_(altSelect);
        m_142416_(craftButton);
        m_142416_(infoButton);
        m_142416_(backButton);
        m_142416_(infoPanel);
        // Reapply the saved search terms, since the lists were just built without one.
        characterSelect.setSearchTerm(suitSearch);
        altSelect.setSearchTerm(altSearch);
        characterSearchBox.m_94144_(currentMenuSelection == Menu.ALTS ? altSearch : suitSearch);
    }

    /**
     * Stores the text for the current tab and filters that tab's list. On the missions tab the
     * text goes to the suit side, though the render pass turns the box off there.
     */
    private void updateCharacterSearch(String value) {
        if (currentMenuSelection == Menu.ALTS) {
            altSearch = value;
            altSelect.setSearchTerm(value);
        } else {
            suitSearch = value;
            characterSelect.setSearchTerm(value);
        }
    }

    /**
     * Refills missions from LegendsMod.missionManager and leaves the list empty when the manager
     * is null. It then builds the list, one button per Difficulty value, the join button and the
     * extra-life checkbox. updateMissionWidgets decides each frame which of these are shown and
     * active.
     */
    private void initMissionWidgets() {
        missions.clear();
        if (LegendsMod.missionManager != null) {
            missions.addAll(LegendsMod.missionManager.getMissions());
        }

        // A selection that no longer appears in the refreshed list is dropped, so details are not
        // drawn for a mission that is not listed.
        if (selectedMission != null && !missions.contains(selectedMission)) {
            selectedMission = null;
        }

        missionSelect = new NexusMissionSelect(missions,
                f_97735_ + 90, f_97736_ + MISSION_LIST_Y, MISSION_LIST_WIDTH, MISSION_LIST_HEIGHT,
                Component.m_237113_("Select Mission"), b -> selectedMission = ((NexusMissionButton) b).getMission(),
                () -> selectedMission);
        m_142416_(missionSelect);

        // Buttons are laid out by ordinal: difficulty i sits at x 225 + 64·i. This matches the bit
        // 1 << ordinal that updateMissionWidgets tests in the mission's supportedDifficulties
        // mask.
        Difficulty[] difficulties = Difficulty.values();
        difficultyButtons = new NexusButton[difficulties.length];
        for (int i = 0; i < difficulties.length; i++) {
            Difficulty difficulty = difficulties[i];
            difficultyButtons[i] = new NexusButton(f_97735_ + MISSION_DIFFICULTY_X + i * MISSION_DIFFICULTY_SPACING, f_97736_ + MISSION_DIFFICULTY_Y,
                    MISSION_DIFFICULTY_WIDTH, 16, Component.m_237113_(formatDifficulty(difficulty)),
                    b -> selectMissionDifficulty(difficulty),
                    () -> isCurrentDifficulty(difficulty));
            m_142416_(difficultyButtons[i]);
        }

        // JOIN sends the difficulty the screen currently resolves for the mission. A locked
        // mission therefore joins at the server's difficulty, not at a local pick.
        missionJoinButton = new NexusImageButton(f_97735_ + MISSION_DIFFICULTY_X + 5, f_97736_ + MISSION_ACTION_Y, Component.m_237113_("JOIN"),
                b -> sendMissionAction(ServerPacketMissionAction.Action.JOIN, getSelectedMissionDifficulty().ordinal()));
        m_142416_(missionJoinButton);
        // The checkbox reads its state from getSelectedExtraLife and toggles by storing the
        // negated value under the mission name. With no mission selected, the toggle does nothing.
        extraLifeCheckbox = new NexusMissionCheckbox(f_97735_ + MISSION_DIFFICULTY_X + 100, f_97736_ + 199,
                174, 18, Component.m_237115_("gui.legendsmod.mission.extra_life"),
                this::getSelectedExtraLife, () -> {
                    if (selectedMission != null) {
                        selectedExtraLives.put(selectedMission.getName(), !getSelectedExtraLife());
                    }
                });
        extraLifeCheckbox.m_257544_(Tooltip.m_257550_(
                Component.m_237115_("gui.legendsmod.mission.extra_life_hint")));
        m_142416_(extraLifeCheckbox);
    }

    /**
     * Records the pick locally before telling the server, so the highlight moves at once. Once the
     * mission has players or has started, the server snapshot overrides it. With no mission
     * selected nothing happens.
     */
    private void selectMissionDifficulty(Difficulty difficulty) {
        if (selectedMission == null) {
            return;
        }
        selectedMissionDifficulties.put(selectedMission.getName(), difficulty);
        sendMissionAction(ServerPacketMissionAction.Action.SET_DIFFICULTY, difficulty.ordinal());
    }

    /**
     * Every mission packet carries the mission name, a difficulty ordinal and the current
     * extra-life choice. With no mission selected nothing is sent.
     */
    private void sendMissionAction(ServerPacketMissionAction.Action action, int difficultyOrdinal) {
        if (selectedMission == null) {
            return;
        }

        LegendsNetworkManager.sendToServer(new ServerPacketMissionAction(action, selectedMission.getName(),
                difficultyOrdinal, getSelectedExtraLife()));
    }

    /**
     * Resolves the flag in three steps. It is false when there is no mission or the mission lacks
     * extra-life support. It takes the server's value when the snapshot shows players or a STARTED
     * state, which locks the option. Otherwise it uses this screen's local choice, defaulting to
     * false.
     */
    private boolean getSelectedExtraLife() {
        if (selectedMission == null || !selectedMission.supportsExtraLife()) {
            return false;
        }

        ClientMissionData.Snapshot snapshot = ClientMissionData.get(selectedMission.getName());
        if (snapshot != null && (snapshot.playerCount() > 0 || snapshot.state() == MissionBase.MissionState.STARTED)) {
            return snapshot.extraLife();
        }
        return selectedExtraLives.getOrDefault(selectedMission.getName(), false);
    }

    /**
     * Runs every client tick after the parent's tick. If access is lost it switches at once to
     * NexusRuneScreen with no rune. Otherwise, on the missions tab, it sends a sync request every
     * 20 ticks.
     */
    @Override
    protected void m_181908_() {
        super.m_181908_();
        if (!f_97732_.hasAccess()) {
            f_96541_.m_91152_(new NexusRuneScreen(this, null));
            return;
        }

        if (currentMenuSelection == Menu.MISSIONS) {
            // The counter only advances on the missions tab, so time spent elsewhere does not
            // count toward the next sync. Opening the tab sends its own request through
            // updateMissionWidgets.
            missionSyncTicks++;
            if (missionSyncTicks >= 20) {
                missionSyncTicks = 0;
                requestMissionSync();
            }
        }
    }

    /**
     * Sends the request-only form of the action packet, with no mission name or difficulty.
     */
    private void requestMissionSync() {
        LegendsNetworkManager.sendToServer(new ServerPacketMissionAction(ServerPacketMissionAction.Action.REQUEST_SYNC));
    }

    /**
     * A difficulty is highlighted only when a mission is selected and it matches the resolved
     * difficulty. With nothing selected, no button is highlighted, not even NORMAL.
     */
    private boolean isCurrentDifficulty(Difficulty difficulty) {
        if (selectedMission == null) {
            return false;
        }

        return getSelectedMissionDifficulty() == difficulty;
    }

    /**
     * Resolves the difficulty in order: NORMAL with no mission; the server's value when the
     * snapshot has players or STARTED; the local pick for this mission name; the snapshot's value;
     * NORMAL. So for an idle mission with no players, a local pick wins even when the snapshot
     * holds a different value.
     */
    private Difficulty getSelectedMissionDifficulty() {
        if (selectedMission == null) {
            return Difficulty.NORMAL;
        }

        ClientMissionData.Snapshot snapshot = ClientMissionData.get(selectedMission.getName());
        if (snapshot != null && (snapshot.playerCount() > 0 || snapshot.state() == MissionBase.MissionState.STARTED)) {
            return snapshot.difficulty();
        }

        Difficulty selectedDifficulty = selectedMissionDifficulties.get(selectedMission.getName());
        if (selectedDifficulty != null) {
            return selectedDifficulty;
        }

        return snapshot != null ? snapshot.difficulty() : Difficulty.NORMAL;
    }

    /**
     * Keeps the first letter of the constant and lowers the rest, so NORMAL becomes Normal.
     */
    private static String formatDifficulty(Difficulty difficulty) {
        String name = difficulty.name();
        return name.charAt(0) + name.substring(1).toLowerCase();
    }

    /**
     * Maps each MissionState to the label shown on the State line.
     */
    private static String formatMissionState(MissionBase.MissionState state) {
        return switch (state) {
            case IDLE -> "Idle";
            case WAITING -> "Waiting";
            case STARTED -> "In Progress";
        };
    }

    /**
     * Handles a press in priority order: active rune slots, the preview area, the info panel, the
     * suit list, the alt list, the mission list, then the parent's handling. Every early return
     * also takes focus away from the search box. Without access, the press is ignored.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!f_97732_.hasAccess()) {
            return false;
        }

        if (button == 0) {
            // Each rune slot takes a left press in a 20×20 box that begins two units above and
            // left of the icon, larger than the 16×16 tooltip area. A hit opens NexusRuneScreen
            // with this screen and the rune parsed by NexusRune.fromStack.
            List<ItemStack> runes = this.f_97732_.blockEntity.getActiveRuneStacks();
            for (int i = 0; i < runes.size(); i++) {
                int x = f_97735_ + ACTIVE_RUNE_X;
                int y = f_97736_ + ACTIVE_RUNE_START_Y + i * ACTIVE_RUNE_SPACING;
                if (mouseX >= x - 2 && mouseX < x + 18 && mouseY >= y - 2 && mouseY < y + 18) {
                    f_96541_.m_91152_(new NexusRuneScreen(this, NexusRune.fromStack(runes.get(i))));
                    return true;
                }
            }
        }

        // A left press over the preview starts rotation; drags then turn the model until the
        // button is released.
        if (button == 0 && isOverPreview(mouseX, mouseY)) {
            rotatingPreview = true;
            characterSearchBox.m_93692_(false);
            return true;
        }

        // The panel and lists get the press only when their f_93624_ flag is set. The render pass
        // sets that flag from the current tab, while all of them stay registered as children.
        if (infoPanel.f_93624_ && infoPanel.m_6375_(mouseX, mouseY, button)) {
            m_7522_(infoPanel);
            characterSearchBox.m_93692_(false);
            return true;
        }

        if (characterSelect.f_93624_ && characterSelect.m_6375_(mouseX, mouseY, button)) {
            m_7522_(characterSelect);
            characterSearchBox.m_93692_(false);
            return true;
        }

        if (altSelect.f_93624_ && altSelect.m_6375_(mouseX, mouseY, button)) {
            m_7522_(altSelect);
            characterSearchBox.m_93692_(false);
            return true;
        }

        if (missionSelect != null && missionSelect.f_93624_ && missionSelect.m_6375_(mouseX, mouseY, button)) {
            m_7522_(missionSelect);
            characterSearchBox.m_93692_(false);
            return true;
        }

        // After the parent's handling, the shared box takes focus only when the press landed on it
        // and loses focus otherwise, so typing stops reaching it after a click elsewhere.
        boolean clicked = super.m_6375_(mouseX, mouseY, button);
        if (characterSearchBox.f_93624_) {
            if (characterSearchBox.m_5953_(mouseX, mouseY)) {
                m_7522_(characterSearchBox);
                characterSearchBox.m_93692_(true);
            } else {
                characterSearchBox.m_93692_(false);
            }
        }
        return clicked;
    }

    /**
     * While rotating, horizontal drag turns the model 2.5 degrees per unit, so a 36-unit drag adds
     * 90; the sum passes through Mth.m_14177_. Otherwise the drag goes to the first shown widget
     * that accepts it.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (rotatingPreview && button == 0) {
            previewYaw = Mth.m_14177_(previewYaw + (float) dragX * 2.5f);
            return true;
        }
        if (infoPanel.f_93624_ && infoPanel.m_7979_(mouseX, mouseY, button, dragX, dragY)) {
            return true;
        }
        if (characterSelect.f_93624_ && characterSelect.m_7979_(mouseX, mouseY, button, dragX, dragY)) {
            return true;
        }
        if (altSelect.f_93624_ && altSelect.m_7979_(mouseX, mouseY, button, dragX, dragY)) {
            return true;
        }
        if (missionSelect != null && missionSelect.f_93624_ && missionSelect.m_7979_(mouseX, mouseY, button, dragX, dragY)) {
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * A left release ends rotation and is consumed. Otherwise every shown list and the panel
     * receive the release, not only the first to accept it. The parent's handling runs only when
     * none of them accepted it.
     */
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (rotatingPreview && button == 0) {
            rotatingPreview = false;
            return true;
        }
        boolean released = false;
        if (infoPanel.f_93624_) released |= infoPanel.m_6348_(mouseX, mouseY, button);
        if (characterSelect.f_93624_) released |= characterSelect.m_6348_(mouseX, mouseY, button);
        if (altSelect.f_93624_) released |= altSelect.m_6348_(mouseX, mouseY, button);
        if (missionSelect != null && missionSelect.f_93624_) released |= missionSelect.m_6348_(mouseX, mouseY, button);
        return released || super.m_6348_(mouseX, mouseY, button);
    }

    /**
     * While the shared box is shown and focused, keys it accepts stop here. Keys matching the
     * f_92092_ mapping in the client options are swallowed too, so they do not reach the parent's
     * handling while typing.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (characterSearchBox.f_93624_ && characterSearchBox.m_93696_()) {
            if (characterSearchBox.m_7933_(keyCode, scanCode, modifiers)) {
                return true;
            }
            if (f_96541_ != null && f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) {
                return true;
            }
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * Typed characters go to the focused shared box before anything else.
     */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (characterSearchBox.f_93624_ && characterSearchBox.m_93696_() && characterSearchBox.m_5534_(codePoint, modifiers)) {
            return true;
        }
        return super.m_5534_(codePoint, modifiers);
    }

    /**
     * Scrolls go to the first shown widget that accepts them, in the same order used for presses.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (infoPanel.f_93624_ && infoPanel.m_6050_(mouseX, mouseY, delta)) {
            return true;
        }
        if (characterSelect.f_93624_ && characterSelect.m_6050_(mouseX, mouseY, delta)) {
            return true;
        }
        if (altSelect.f_93624_ && altSelect.m_6050_(mouseX, mouseY, delta)) {
            return true;
        }
        if (missionSelect != null && missionSelect.f_93624_ && missionSelect.m_6050_(mouseX, mouseY, delta)) {
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    /**
     * Checks canCraftSelection again before crafting the current tab's selection. It sends the
     * craft packet for this nexus and removes the materials of getRecipe(player, false) from the
     * local inventory. It then calls m_6915_ on the player. With no selection or no player,
     * nothing happens.
     */
    private void craftSuit() {
        LegendsSuit suit = getCurrentInfoSuit();
        Player player = getMinecraft().f_91074_;
        if (suit != null && player != null && canCraftSelection(suit)) {
            LegendsNetworkManager.sendToServer(
                    new ServerPacketCraftSuit(suit, false, this.f_97732_.blockEntity));
            CraftingHelper.consumeMaterials(player, suit.getRecipe(player, false));
            player.m_6915_();
        }
    }

    /**
     * Draws in layers: the background, rules at y 35 and 55, the core badge unless the tier is
     * NOT_POWERED, the logo, the rune column, and then the body for the current view. Coordinates
     * here add the panel's corner x and y.
     */
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_;
        int y = f_97736_;

        guiGraphics.m_280163_(BACKGROUND, x, y, 0, 0, f_97726_, f_97727_, f_97726_, f_97727_);

        guiGraphics.m_280656_(f_97735_ + 10, x + f_97726_ - 8, y + 35, 0xFEFEFEFF);
        guiGraphics.m_280656_(f_97735_ + 10, x + f_97726_ - 8, y + 55, 0xFEFEFEFF);

        if (this.f_97732_.blockEntity.getTier() != NexusTier.NOT_POWERED) {
            renderActiveCoreBadge(guiGraphics, x, y);
        }
        renderNexusLogo(guiGraphics, x, y);
        renderActiveRunes(guiGraphics, x, y);

        if ((currentMenuSelection == Menu.CHARACTERS || currentMenuSelection == Menu.ALTS) && !showingInfo) {
            guiGraphics.m_280315_(x + 70, y + 55, y + f_97727_ - 8, 0xFEFEFEFF);
            guiGraphics.m_280656_(x + 70, x + f_97726_ - 8, y + f_97727_ - 93, 0xFEFEFEFF);
            // The frame is 154 × 0.58 ≈ 89.3 wide and 155 × 0.58 = 89.9 tall. It is centred on x
            // 258 and centred vertically in an 85-unit band starting at y 72, then moved 3 down.
            // With y = 0 its top is 72 + (85 − 89.9)/2 + 3 ≈ 72.55.
            float frameWidth = STATUS_PANEL_SIZE * PORTRAIT_FRAME_SCALE;
            float frameHeight = (STATUS_PANEL_SIZE + 1) * PORTRAIT_FRAME_SCALE;
            float frameLeft = x + PORTRAIT_CENTER_X - frameWidth / 2f;
            float frameTop = y + 72 + (85f - frameHeight) / 2f + PORTRAIT_FRAME_OFFSET_Y;
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_(frameLeft, frameTop, 0);
            guiGraphics.m_280168_().m_85841_(PORTRAIT_FRAME_SCALE, PORTRAIT_FRAME_SCALE, 1f);
            // With nothing selected on the current tab, the frame uses the status panel's atlas
            // square; with a selection it uses the square at u 485.
            if ((currentMenuSelection == Menu.CHARACTERS && selectedSuit == null)
                    || (currentMenuSelection == Menu.ALTS && selectedAlt == null)) {
                guiGraphics.m_280398_(ATLAS, 0, 0, 0,
                        STATUS_PANEL_U, STATUS_PANEL_V, STATUS_PANEL_SIZE, STATUS_PANEL_SIZE + 1, 655, 599);
            } else if (currentMenuSelection == Menu.CHARACTERS || currentMenuSelection == Menu.ALTS) {
                guiGraphics.m_280398_(ATLAS, 0, 0, 0,
                        485f, 10f, STATUS_PANEL_SIZE, STATUS_PANEL_SIZE + 1, 655, 599);
            }
            guiGraphics.m_280168_().m_85849_();
            // The status panel is scaled 0.65 by 0.62 from (369, 63), so it ends near x 469 and y
            // 158.
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_(x + STATUS_PANEL_X, y + STATUS_PANEL_Y, 0);
            guiGraphics.m_280168_().m_85841_(STATUS_PANEL_SCALE_X, STATUS_PANEL_SCALE_Y, 1f);
            guiGraphics.m_280398_(ATLAS, 0, 0, 0,
                    STATUS_PANEL_U, STATUS_PANEL_V, STATUS_PANEL_SIZE, STATUS_PANEL_SIZE, 655, 599);
            guiGraphics.m_280168_().m_85849_();
            guiGraphics.m_280046_(x + 85, y + f_97727_ - 90, x + f_97726_ - 180, y + f_97727_ - 15, 0, 0xFF000000);
        } else if ((currentMenuSelection == Menu.CHARACTERS || currentMenuSelection == Menu.ALTS) && showingInfo) {
            // The info view gets a solid fill behind the info panel, from x 85 to 18 short of the
            // right edge.
            guiGraphics.m_280509_(x + 85, y + 70, x + f_97726_ - 18, y + f_97727_ - 15, 0xFF000000);
        } else if (currentMenuSelection == Menu.MISSIONS) {
            renderMissionPanelBackground(guiGraphics, x, y);
        }
    }

    /**
     * Lays translucent fills over the missions content area: the whole area, a 24-unit header
     * band, a 22-unit footer band and the middle, then an outline. Next come a box reaching 6
     * units beyond the mission list on every side, and the detail panel with an 18-unit title
     * strip.
     */
    private void renderMissionPanelBackground(GuiGraphics guiGraphics, int x, int y) {
        int contentLeft = x + 85;
        int contentTop = y + 70;
        int contentRight = x + f_97726_ - 18;
        int contentBottom = y + f_97727_ - 15;
        guiGraphics.m_280509_(contentLeft, contentTop, contentRight, contentBottom, 0xE8000000);
        guiGraphics.m_280509_(contentLeft, contentTop, contentRight, contentTop + 24, 0xAA101018);
        guiGraphics.m_280509_(contentLeft, contentBottom - 22, contentRight, contentBottom, 0x8A0B0C12);
        guiGraphics.m_280509_(contentLeft, contentTop + 24, contentRight, contentBottom - 22, 0xBB05060B);
        guiGraphics.m_280637_(contentLeft, contentTop, contentRight - contentLeft, contentBottom - contentTop, 0x7778789A);

        int listLeft = x + MISSION_LIST_X - 6;
        int listTop = y + MISSION_LIST_Y - 6;
        guiGraphics.m_280509_(listLeft, listTop, listLeft + MISSION_LIST_WIDTH + 12, listTop + MISSION_LIST_HEIGHT + 12, 0xB3000000);
        guiGraphics.m_280637_(listLeft, listTop, MISSION_LIST_WIDTH + 12, MISSION_LIST_HEIGHT + 12, 0x77665588);

        int panelLeft = x + MISSION_PANEL_X;
        int panelTop = y + MISSION_PANEL_Y;
        guiGraphics.m_280509_(panelLeft, panelTop, panelLeft + MISSION_PANEL_WIDTH, panelTop + MISSION_PANEL_HEIGHT, 0xCC08090F);
        guiGraphics.m_280509_(panelLeft, panelTop, panelLeft + MISSION_PANEL_WIDTH, panelTop + 18, 0x66343A52);
        guiGraphics.m_280637_(panelLeft, panelTop, MISSION_PANEL_WIDTH, MISSION_PANEL_HEIGHT, 0x888080A8);
    }

    /**
     * Text here has no corner offset, unlike the background drawing, so positions are relative to
     * the panel. Nothing is written while the nexus is NOT_POWERED. Otherwise owner and cooldown
     * go top right, followed by the body for the current tab.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        if (this.f_97732_.blockEntity.getTier() != NexusTier.NOT_POWERED) {
            guiGraphics.m_280137_(f_96547_, f_96547_.m_92834_("Owner: " + this.f_97732_.blockEntity.getOwnerName(), 140), f_97726_ - 76, 10, 0xE6E6E6);
            guiGraphics.m_280137_(f_96547_, "Cooldown: " + this.f_97732_.blockEntity.getCurrentCooldown(), f_97726_ - 60, 23, 0xE6E6E6);

            switch (currentMenuSelection) {
                // In the info view only the title is drawn. Otherwise the current tab's selected
                // suit or alt gets its title bar, status panel and recipe list. When that tab has
                // nothing chosen, the empty status panel is drawn.
                case CHARACTERS, ALTS -> {
                    if (showingInfo) {
                        LegendsSuit infoSuit = getCurrentInfoSuit();
                        if (infoSuit != null) {
                            drawCenteredWrappedText(guiGraphics, getCurrentInfoTitle(), f_97726_ / 2, 77, 220, 0xE6E6E6);
                        }
                    } else if (selectedSuit != null && currentMenuSelection == Menu.CHARACTERS) {
                        renderSelectedSuitHeader(guiGraphics, selectedSuit, selectedSuit.getDisplayName());
                        renderCraftStatusPanel(guiGraphics, selectedSuit);
                        renderItems(guiGraphics, selectedSuit);
                    } else if (selectedAlt != null && currentMenuSelection == Menu.ALTS) {
                        renderSelectedSuitHeader(guiGraphics, selectedAlt, selectedAlt.getAltName());
                        renderCraftStatusPanel(guiGraphics, selectedAlt);
                        renderItems(guiGraphics, selectedAlt);
                    } else {
                        renderEmptyCraftStatusPanel(guiGraphics);
                    }
                }
                case MISSIONS -> renderMissionDetails(guiGraphics);
            }
        }
    }

    /**
     * Lists the recipe under the preview, one entry per stack. craftCondition1 is true only when
     * the player is a character related to this suit, has the prerequisite and has the materials
     * checked with true; it decides which recipe getRecipe returns. Entries are struck through
     * once enough is held, and use the scrambled text style until the suit is learned.
     */
    private void renderItems(GuiGraphics graphics, LegendsSuit suit) {
        Player player = getMinecraft().f_91074_;
        int h = 0;

        boolean craftCondition1 = ArmorHelper.isPlayerACharacter(player) && suit.isRelated(ArmorHelper.getCharacter(player).getSuit()) && CraftingHelper.hasCraftingPrerequisite(player, suit) && CraftingHelper.hasMaterials(player, suit, true);
        for (int l = 0; l < suit.getRecipe(player, craftCondition1).size(); l++) {
            // An item counts as held when the inventory contains it and the stack in the slot
            // found by m_36030_ reaches the needed count.
            boolean hasItem = player.m_150109_().m_36063_(suit.getRecipe(player, craftCondition1).get(l))
                    && player.m_150109_().m_8020_(player.m_150109_().m_36030_(suit.getRecipe(player, craftCondition1).get(l))).m_41613_() >= suit.getRecipe(player, craftCondition1).get(l).m_41613_();

            // Each entry reads x, then the count, then the display string with its first and last
            // characters removed. A count of 4 gives x4 followed by the trimmed name.
            String prevItemName = (l > 0)
                    ? "x" + suit.getRecipe(player, craftCondition1).get(l - 1).m_41613_() + " " + suit.getRecipe(player, craftCondition1).get(l - 1).m_41611_().getString().substring(1, suit.getRecipe(player, craftCondition1).get(l - 1).m_41611_().getString().length() - 1)
                    : "";
            String itemName = "x" + suit.getRecipe(player, craftCondition1).get(l).m_41613_() + " " + suit.getRecipe(player, craftCondition1).get(l).m_41611_().getString().substring(1, suit.getRecipe(player, craftCondition1).get(l).m_41611_().getString().length() - 1);

            // h grows by the number of lines the previous entry wraps to at width 180. Entry l is
            // therefore drawn at h × 9 + (panel height − 87), and a long name pushes the following
            // entries down.
            for (FormattedCharSequence ignored : f_96547_.m_92923_(FormattedText.m_130775_(prevItemName), 180)) {
                h++;
            }

            graphics.m_280554_(f_96547_,
                    PlayerHelper.hasLearned(player, suit)
                            ? FormattedText.m_130775_((hasItem ? ChatFormatting.STRIKETHROUGH : "") + itemName)
                            : FormattedText.m_130775_(ChatFormatting.OBFUSCATED + itemName),
                     87, h * 9 + f_97727_ - 87, 180, 0xE6E6E6);
        }
    }

    /**
     * The suit tab passes the display name and the alt tab passes the alt name.
     */
    private void renderSelectedSuitHeader(GuiGraphics guiGraphics, LegendsSuit suit, String title) {
        renderPortraitTitleBar(guiGraphics, title);
    }

    /**
     * The 184×35 bar is scaled to 121.44 × 16.45 and placed with left = 258 − 60.72 = 197.28 and
     * top = 60 − 8.225 + 2 = 53.775. The title is then fitted into 116 units, shrinking no further
     * than 0.75.
     */
    private void renderPortraitTitleBar(GuiGraphics guiGraphics, String title) {
        float scaledWidth = 121.44f;
        float scaledHeight = PORTRAIT_TITLE_HEIGHT * PORTRAIT_TITLE_SCALE_Y;
        float titleLeft = PORTRAIT_TITLE_CENTER_X - scaledWidth / 2f;
        float titleTop = PORTRAIT_TITLE_Y - scaledHeight / 2f + 2f;

        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(titleLeft, titleTop, 0f);
        guiGraphics.m_280168_().m_85841_(PORTRAIT_TITLE_SCALE_X, PORTRAIT_TITLE_SCALE_Y, 1f);
        guiGraphics.m_280398_(ATLAS, 0, 0, 0, PORTRAIT_TITLE_U, PORTRAIT_TITLE_V,
                PORTRAIT_TITLE_WIDTH, PORTRAIT_TITLE_HEIGHT, 655, 599);
        guiGraphics.m_280168_().m_85849_();

        drawCenteredFitText(guiGraphics, title, PORTRAIT_TITLE_CENTER_X, PORTRAIT_TITLE_Y,
                PORTRAIT_TITLE_TEXT_WIDTH, 0xE6E6E6, 0.75f);
    }

    /**
     * Shows one line per crafting condition, each in a colour chosen by whether that condition
     * holds. On the alt tab, a suit whose prerequisite exists but is not met shows only a locked
     * line and the prerequisite's name, then returns.
     */
    private void renderCraftStatusPanel(GuiGraphics guiGraphics, LegendsSuit suit) {
        Player player = getMinecraft().f_91074_;
        boolean hasPrerequisite = player != null && CraftingHelper.hasCraftingPrerequisite(player, suit);

        drawCenteredWrappedText(guiGraphics, "Craft Status", STATUS_PANEL_CENTER_X, STATUS_PANEL_TITLE_Y, STATUS_PANEL_TEXT_WIDTH, 0xE6E6E6);

        if (currentMenuSelection == Menu.ALTS && suit.getCraftingPrerequisite() != null && !hasPrerequisite) {
            drawStatusLine(guiGraphics, "Alt: Locked", 91, 0xCC5555);
            drawCenteredWrappedTextScaled(guiGraphics, "Requires: " + CraftingHelper.getCraftingPrerequisiteName(suit),
                    STATUS_PANEL_CENTER_X, 106, STATUS_PANEL_MESSAGE_WIDTH, 0xCC5555, STATUS_PANEL_MESSAGE_SCALE);
            return;
        }

        boolean armorClear = player != null && ArmorHelper.isntWearingArmor(player);
        boolean hasMaterials = player != null && CraftingHelper.hasMaterials(player, suit, false);
        boolean accessGranted = hasCraftAccess(suit);
        boolean cooldownReady = this.f_97732_.blockEntity.getCooldownTicks() == 0;

        // The Core line names the tier that neededTier asks for, coloured by whether the nexus's
        // current tier can craft it.
        boolean coreReady = canCraft(suit);
        drawStatusLine(guiGraphics, "Core: " + tierToString(neededTier(suit)), 87, coreReady ? 0x55FF55 : 0xCC5555);

        drawStatusLine(guiGraphics, "Armor: " + (armorClear ? "Clear" : "Remove"), 99, armorClear ? 0x55FF55 : 0xCC5555);
        drawStatusLine(guiGraphics, "Items: " + (hasMaterials ? "Ready" : "Missing"), 111, hasMaterials ? 0x55FF55 : 0xCC5555);
        int cooldownY = 123;
        int shinyChanceY = 135;

        // The alt tab adds an access line at y 123, which moves the cooldown and shiny lines down
        // 12 each.
        if (currentMenuSelection == Menu.ALTS) {
            drawStatusLine(guiGraphics, "Alt: " + (accessGranted ? "Unlocked" : "Locked"), 123, accessGranted ? 0x55FF55 : 0xCC5555);
            cooldownY = 135;
            shinyChanceY = 147;
        }

        drawStatusLine(guiGraphics, "Nexus: " + (cooldownReady ? "Ready" : "Cooling"), cooldownY, cooldownReady ? 0x55FF55 : 0xCC5555);
        // The shiny chance is written out of 250 at scale 0.7, so a chance of 2.5 reads 2.5/250.
        drawCenteredWrappedTextScaled(guiGraphics, "Shiny Chance: " + formatShinyChance(CraftingHelper.getShinyChance(player, suit)) + "/250",
                STATUS_PANEL_CENTER_X, shinyChanceY, STATUS_PANEL_MESSAGE_WIDTH, 0x55FFFF, 0.7f);
    }

    /**
     * Whole values print without a decimal, so 3.0 gives 3 and 2.5 gives 2.5. Locale.ROOT keeps
     * the decimal separator a point whatever the user's locale.
     */
    private static String formatShinyChance(float chance) {
        if (chance == (int) chance) {
            return Integer.toString((int) chance);
        }
        return String.format(Locale.ROOT, "%.1f", chance);
    }

    /**
     * Runs every frame from the render pass. It sends one sync request on the frame the missions
     * tab becomes shown. It then sets each mission widget's shown and active flags from the tab,
     * the selected mission and that mission's snapshot.
     */
    private void updateMissionWidgets() {
        boolean missionsTab = currentMenuSelection == Menu.MISSIONS;
        if (missionsTab && !missionsTabOpen) {
            requestMissionSync();
        }
        missionsTabOpen = missionsTab;
        if (missionSelect != null) {
            missionSelect.f_93624_ = missionsTab;
            missionSelect.f_93623_ = missionsTab;
        }

        ClientMissionData.Snapshot snapshot = selectedMission != null ? ClientMissionData.get(selectedMission.getName()) : null;
        boolean hasPlayers = snapshot != null && snapshot.playerCount() > 0;
        boolean started = snapshot != null && snapshot.state() == MissionBase.MissionState.STARTED;
        // full needs both a snapshot and a selection, so with no snapshot the join button is not
        // blocked as full.
        boolean full = snapshot != null && selectedMission != null && snapshot.playerCount() >= selectedMission.maxPlayers;

        if (difficultyButtons != null) {
            Difficulty[] difficulties = Difficulty.values();
            for (int i = 0; i < difficultyButtons.length; i++) {
                // Difficulty buttons appear only for bits set in the mission's
                // supportedDifficulties mask; a mask of 0b101 shows ordinals 0 and 2. They stop
                // taking input once anyone has joined.
                boolean supported = selectedMission != null && (selectedMission.supportedDifficulties() & (1 << difficulties[i].ordinal())) != 0;
                difficultyButtons[i].f_93624_ = missionsTab && supported;
                difficultyButtons[i].f_93623_ = difficultyButtons[i].f_93624_ && !hasPlayers;
            }
        }

        if (extraLifeCheckbox != null) {
            extraLifeCheckbox.f_93624_ = missionsTab && selectedMission != null && selectedMission.supportsExtraLife();
            // The extra-life box needs a snapshot before it accepts input, so it stays inert until
            // the first sync answers. It locks again once players join or the mission starts.
            extraLifeCheckbox.f_93623_ = extraLifeCheckbox.f_93624_ && snapshot != null && !hasPlayers && !started;
        }
        if (missionJoinButton != null) {
            missionJoinButton.f_93624_ = missionsTab && selectedMission != null;
            // Join stays usable while players are present and locks only when the mission has
            // started or has reached maxPlayers.
            missionJoinButton.f_93623_ = missionJoinButton.f_93624_ && !started && !full;
        }
    }

    /**
     * Fills the detail panel. It shows a message when there are no missions or none is selected.
     * Otherwise it draws the title, state, player count, difficulty and up to three lines of
     * description, plus, for extra-life missions, the bonus cache chance and a lock notice.
     * Without a snapshot, State shows Unknown and Players shows 0.
     */
    private void renderMissionDetails(GuiGraphics guiGraphics) {
        if (missions.isEmpty()) {
            drawCenteredWrappedText(guiGraphics, "No missions are available.", MISSION_DETAIL_CENTER_X, 112, 210, 0xE6E6E6);
            return;
        }

        if (selectedMission == null) {
            drawCenteredWrappedText(guiGraphics, "Select a mission to begin.", MISSION_DETAIL_CENTER_X, 112, 210, 0xE6E6E6);
            return;
        }

        ClientMissionData.Snapshot snapshot = ClientMissionData.get(selectedMission.getName());
        String stateText = snapshot != null ? formatMissionState(snapshot.state()) : "Unknown";
        int playerCount = snapshot != null ? snapshot.playerCount() : 0;
        String difficultyText = selectedMission != null ? formatDifficulty(getSelectedMissionDifficulty()) : "-";

        drawCenteredFitText(guiGraphics, selectedMission.getDisplayName(), MISSION_DETAIL_CENTER_X, 82, 190, 0xFFDDDD, 0.62f);
        drawMissionStatusLine(guiGraphics, "State", stateText, 99, snapshot != null && snapshot.state() == MissionBase.MissionState.STARTED ? 0xFFAA55 : 0x55FF55);
        // The player count switches colour once it reaches maxPlayers, the same limit that blocks
        // the join button.
        drawMissionStatusLine(guiGraphics, "Players", playerCount + "/" + selectedMission.maxPlayers, 113, playerCount >= selectedMission.maxPlayers ? 0xFF6666 : 0xE6E6E6);
        drawMissionStatusLine(guiGraphics, "Difficulty", difficultyText, 127, 0x55FF55);
        drawWrappedTextScaled(guiGraphics, getMissionDescription(selectedMission), MISSION_DETAIL_CENTER_X - 78, 141, 197, 0xB9B9C8, 0.66f, 3);
        drawCenteredWrappedText(guiGraphics, "Select Difficulty", MISSION_DETAIL_CENTER_X, 165, 210, 0xE6E6E6);
        if (selectedMission.supportsExtraLife()) {
            // The translated bonus text is filled with the chance computed for the current
            // extra-life choice.
            String loot = Component.m_237110_("gui.legendsmod.mission.bonus_cache",
                    selectedMission.bonusLootChancePercent(getSelectedExtraLife())).getString();
            drawWrappedTextScaled(guiGraphics, loot, MISSION_DIFFICULTY_X + 100, 221, 174, 0xFFCC77, 0.75f, 2);
            if (snapshot != null && (snapshot.playerCount() > 0 || snapshot.state() == MissionBase.MissionState.STARTED)) {
                drawWrappedTextScaled(guiGraphics, Component.m_237115_("gui.legendsmod.mission.options_locked").getString(), MISSION_DIFFICULTY_X + 100, 233, 174, 0xB9B9C8, 0.65f, 1);
            }
        }
    }

    /**
     * Only the mission named kingpin has its own description; every other mission gets the generic
     * text.
     */
    private String getMissionDescription(MissionBase mission) {
        if ("kingpin".equals(mission.getName())) {
            return "Kingpin has locked down Fisk Tower and is moving experimental tech through the city. Breach the tower, clear his crew, and shut the operation down.";
        }
        return "Review the operation details, choose a difficulty, and assemble your team before deploying.";
    }

    /**
     * Labels start at x 258, and each value is right-aligned to x 447 by subtracting its font
     * width.
     */
    private void drawMissionStatusLine(GuiGraphics guiGraphics, String label, String value, int y, int valueColor) {
        int leftX = MISSION_DETAIL_CENTER_X - 74;
        int rightX = MISSION_DETAIL_CENTER_X + 115;
        guiGraphics.m_280056_(f_96547_, label + ":", leftX, y, 0xAFAFC2, false);
        guiGraphics.m_280056_(f_96547_, value, rightX - f_96547_.m_92895_(value), y, valueColor, false);
    }

    private void renderEmptyCraftStatusPanel(GuiGraphics guiGraphics) {
        drawCenteredWrappedText(guiGraphics, "Craft Status", STATUS_PANEL_CENTER_X, STATUS_PANEL_TITLE_Y, STATUS_PANEL_TEXT_WIDTH, 0xE6E6E6);
        drawCenteredWrappedText(guiGraphics, "Select a suit to preview its crafting requirements.", STATUS_PANEL_CENTER_X, 112, STATUS_PANEL_MESSAGE_WIDTH, 0xE6E6E6);
    }

    /**
     * Draws one status line at x 381, scaled by 0.9. The position is divided by the scale so it
     * lands at the unscaled coordinate.
     */
    private void drawStatusLine(GuiGraphics guiGraphics, String text, int y, int color) {
        drawScaledText(guiGraphics, FormattedCharSequence.m_13714_(text, Style.f_131099_), STATUS_PANEL_TEXT_X, y, color, STATUS_PANEL_LINE_SCALE);
    }

    /**
     * Wraps the text to width and centres each line on centerX by half its width, 9 units per
     * line, without scaling.
     */
    private void drawCenteredWrappedText(GuiGraphics guiGraphics, String text, int centerX, int startY, int width, int color) {
        List<FormattedCharSequence> lines = f_96547_.m_92923_(FormattedText.m_130762_(text, Style.f_131099_), width);
        for (int i = 0; i < lines.size(); i++) {
            var line = lines.get(i);
            guiGraphics.m_280649_(f_96547_, line, centerX - f_96547_.m_92724_(line) / 2, startY + i * 9, color, false);
        }
    }

    /**
     * The wrap width is divided by scale so that the scaled lines fit the given width; 92 at 0.8
     * wraps at 115 font units. Explicit newlines start new paragraphs, and an empty paragraph
     * still takes a line. Positions are worked out in screen units and then divided by scale,
     * because the pose is scaled.
     */
    private void drawCenteredWrappedTextScaled(GuiGraphics guiGraphics, String text, int centerX, int startY, int width, int color, float scale) {
        int scaledWrapWidth = Math.max(1, Mth.m_14143_(width / scale));
        List<FormattedCharSequence> lines = new ArrayList<>();
        String[] paragraphs = text.split("\\n", -1);
        for (String paragraph : paragraphs) {
            List<FormattedCharSequence> wrapped = f_96547_.m_92923_(FormattedText.m_130762_(paragraph, Style.f_131099_), scaledWrapWidth);
            if (wrapped.isEmpty()) {
                lines.add(FormattedCharSequence.m_13714_("", Style.f_131099_));
            } else {
                lines.addAll(wrapped);
            }
        }

        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1f);
        for (int i = 0; i < lines.size(); i++) {
            FormattedCharSequence line = lines.get(i);
            float lineX = (centerX - f_96547_.m_92724_(line) * scale / 2f) / scale;
            float lineY = (startY + i * 9 * scale) / scale;
            guiGraphics.drawString(f_96547_, line, lineX, lineY, color, false);
        }
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Left-aligned scaled text that stops after maxLines lines; any further wrapped lines are not
     * drawn.
     */
    private void drawWrappedTextScaled(GuiGraphics guiGraphics, String text, int x, int startY, int width, int color, float scale, int maxLines) {
        int scaledWrapWidth = Math.max(1, Mth.m_14143_(width / scale));
        List<FormattedCharSequence> lines = f_96547_.m_92923_(FormattedText.m_130762_(text, Style.f_131099_), scaledWrapWidth);
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1f);
        int linesToDraw = Math.min(maxLines, lines.size());
        for (int i = 0; i < linesToDraw; i++) {
            guiGraphics.drawString(f_96547_, lines.get(i), x / scale, (startY + i * 9 * scale) / scale, color, false);
        }
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Draws one line centred on centerX and shrinks it only when it is wider than width, never
     * below minScale. With width 116, a title 150 wide scales to 0.773, while one 200 wide would
     * need 0.58 and stays at 0.75, about 150 wide.
     */
    private void drawCenteredFitText(GuiGraphics guiGraphics, String text, int centerX, int y, int width, int color, float minScale) {
        var line = FormattedCharSequence.m_13714_(text, Style.f_131099_);
        int textWidth = f_96547_.m_92724_(line);
        float scale = textWidth > width ? Math.max(minScale, width / (float) textWidth) : 1f;

        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1f);
        guiGraphics.drawString(f_96547_, line, (centerX - textWidth * scale / 2f) / scale, y / scale, color, false);
        guiGraphics.m_280168_().m_85849_();
    }

    private void drawScaledText(GuiGraphics guiGraphics, FormattedCharSequence text, int x, int y, int color, float scale) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1f);
        guiGraphics.drawString(f_96547_, text, x / scale, y / scale, color, false);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * The 33×32 frame is scaled by 0.87 to 28.71 × 27.84 and centred in its cell, so boxX = x + 12
     * + 2.145. The core item is centred in the scaled frame, floored and moved one unit right and
     * down. The tier name below the label uses getActiveCoreTextColor.
     */
    private void renderActiveCoreBadge(GuiGraphics guiGraphics, int x, int y) {
        float scaledWidth = ACTIVE_CORE_BOX_WIDTH * ACTIVE_CORE_BOX_SCALE;
        float scaledHeight = ACTIVE_CORE_BOX_HEIGHT * ACTIVE_CORE_BOX_SCALE;
        float boxX = x + ACTIVE_CORE_BOX_X + (ACTIVE_CORE_BOX_WIDTH - scaledWidth) / 2f;
        float boxY = y + ACTIVE_CORE_BOX_Y + (ACTIVE_CORE_BOX_HEIGHT - scaledHeight) / 2f;

        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(boxX, boxY, 0f);
        guiGraphics.m_280168_().m_85841_(ACTIVE_CORE_BOX_SCALE, ACTIVE_CORE_BOX_SCALE, 1f);
        guiGraphics.m_280398_(WIDGETS, 0, 0, 0, ACTIVE_CORE_BOX_U, ACTIVE_CORE_BOX_V, ACTIVE_CORE_BOX_WIDTH, ACTIVE_CORE_BOX_HEIGHT, 384, 256);
        guiGraphics.m_280168_().m_85849_();

        guiGraphics.m_280480_(getActiveCoreStack(), Mth.m_14143_(boxX + (scaledWidth - 16) / 2f) + 1, Mth.m_14143_(boxY + (scaledHeight - 16) / 2f) + 1);
        guiGraphics.m_280056_(f_96547_, "Active Core", x + ACTIVE_CORE_TEXT_X, y + ACTIVE_CORE_LABEL_Y, 0xE6E6E6, false);
        guiGraphics.m_280056_(f_96547_, this.f_97732_.blockEntity.getTierDisplayName(), x + ACTIVE_CORE_TEXT_X, y + ACTIVE_CORE_NAME_Y, getActiveCoreTextColor(), false);
    }

    /**
     * 575 × 0.32 = 184 wide, so on the 512-wide panel the logo starts 256 − 92 = 164 from the left
     * edge.
     */
    private void renderNexusLogo(GuiGraphics guiGraphics, int x, int y) {
        float scaledWidth = LOGO_WIDTH * LOGO_SCALE;
        float logoX = x + f_97726_ / 2f - scaledWidth / 2f;
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(logoX, y + LOGO_Y, 0f);
        guiGraphics.m_280168_().m_85841_(LOGO_SCALE, LOGO_SCALE, 1f);
        guiGraphics.m_280163_(LOGO, 0, 0, 0, 0, LOGO_WIDTH, LOGO_HEIGHT, LOGO_WIDTH, LOGO_HEIGHT);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Always draws six slots. Slots beyond the number of active runes get the dimmer fill and
     * outline, and runes past the sixth are not drawn.
     */
    private void renderActiveRunes(GuiGraphics guiGraphics, int x, int y) {
        List<ItemStack> activeRunes = this.f_97732_.blockEntity.getActiveRuneStacks();
        for (int i = 0; i < 6; i++) {
            int slotX = x + ACTIVE_RUNE_X;
            int slotY = y + ACTIVE_RUNE_START_Y + i * ACTIVE_RUNE_SPACING;
            boolean populated = i < activeRunes.size();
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
     * Colour for the tier name. Any tier other than BASIC, ADVANCED or ULTIMATE uses the default
     * text colour.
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
     * Any tier other than these three, such as NOT_POWERED, prints None.
     */
    private static String tierToString(NexusTier tier) {
        return switch (tier) {
            case BASIC -> "Basic";
            case ADVANCED -> "Advanced";
            case ULTIMATE -> "Ultimate";
            default -> "None";
        };
    }

    /**
     * Picks the tier from the suit's stamina plus mana for the local player: 300 or more needs
     * ULTIMATE, 250 to 299 needs ADVANCED, and anything lower needs BASIC. For example, 180
     * stamina plus 90 mana is 270, which gives ADVANCED.
     */
    private NexusTier neededTier(LegendsSuit suit) {
        NexusTier tier = NexusTier.BASIC;

        if ((suit.getMaxStamina(getMinecraft().f_91074_) + suit.getMaxMana(getMinecraft().f_91074_)) >= 300) {
            tier = NexusTier.ULTIMATE;
        } else if ((suit.getMaxStamina(getMinecraft().f_91074_) + suit.getMaxMana(getMinecraft().f_91074_)) >= 250) {
            tier = NexusTier.ADVANCED;
        }

        return tier;
    }

    /**
     * Uses the same limits as neededTier: BASIC crafts sums under 250, ADVANCED under 300, and
     * ULTIMATE any sum. Other tiers, NOT_POWERED included, cannot craft. For a sum of 270, BASIC
     * fails because 250 > 270 is false, and ADVANCED passes.
     */
    private boolean canCraft(LegendsSuit suit) {
        boolean canCraft = false;

        switch (this.f_97732_.blockEntity.getTier()) {
            case BASIC:
                canCraft = (250 > (suit.getMaxMana(getMinecraft().f_91074_) + suit.getMaxStamina(getMinecraft().f_91074_)));
                break;
            case ADVANCED:
                canCraft = (300 > (suit.getMaxMana(getMinecraft().f_91074_) + suit.getMaxStamina(getMinecraft().f_91074_)));
                break;
            case ULTIMATE:
                canCraft = true;
                break;
        }

        return canCraft;
    }

    /**
     * Access needs a suit, a player and the suit's crafting prerequisite. On the alt tab only, the
     * player must also have learned the suit.
     */
    private boolean hasCraftAccess(LegendsSuit suit) {
        Player player = getMinecraft().f_91074_;
        return suit != null && player != null && (currentMenuSelection != Menu.ALTS || PlayerHelper.hasLearned(player, suit))
                && CraftingHelper.hasCraftingPrerequisite(player, suit);
    }

    /**
     * The full craft check, covering the conditions the status panel shows: access, zero nexus
     * cooldown, a sufficient tier, no armour worn, and materials checked with false.
     */
    private boolean canCraftSelection(LegendsSuit suit) {
        Player player = getMinecraft().f_91074_;
        return suit != null && player != null && hasCraftAccess(suit) && this.f_97732_.blockEntity.getCooldownTicks() == 0
                && canCraft(suit) && ArmorHelper.isntWearingArmor(player)
                && CraftingHelper.hasMaterials(player, suit, false);
    }

    /**
     * Before drawing, recomputes the shown and active flags of every widget from the tab,
     * showingInfo and the selections, so changes made in the handlers take effect on the next
     * frame. Without access only the backdrop is drawn.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (!f_97732_.hasAccess()) {
            m_280273_(guiGraphics);
            return;
        }
        // The info view closes itself when the current tab has no selection.
        if (showingInfo && getCurrentInfoSuit() == null) showingInfo = false;
        // The missions tab is active only while the MISSION_UPLINK rune is active. If the rune is
        // lost while that tab is open, the screen returns to CHARACTERS.
        missionsButton.f_93623_ = f_97732_.blockEntity.hasActiveRune(NexusRune.MISSION_UPLINK);
        if (!missionsButton.f_93623_ && currentMenuSelection == Menu.MISSIONS) {
            currentMenuSelection = Menu.CHARACTERS;
        }
        boolean browsingSuits = currentMenuSelection == Menu.CHARACTERS || currentMenuSelection == Menu.ALTS;
        boolean hasSelectedSuit = getCurrentInfoSuit() != null;
        characterSelect.f_93624_ = currentMenuSelection == Menu.CHARACTERS && !showingInfo;
        altSelect.f_93624_ = currentMenuSelection == Menu.ALTS && !showingInfo;
        craftButton.f_93624_ = browsingSuits && !showingInfo;
        infoButton.f_93624_ = browsingSuits && !showingInfo;
        backButton.f_93624_ = browsingSuits && showingInfo;
        infoPanel.f_93624_ = browsingSuits && showingInfo;
        characterSearchBox.f_93624_ = browsingSuits && !showingInfo;
        characterSearchBox.f_93623_ = characterSearchBox.f_93624_;
        // craftButton is made inert before the widgets draw and gets its real state after the
        // preview below. Presses that arrive between frames see that later value.
        craftButton.f_93623_ = false;
        infoButton.f_93623_ = !showingInfo && hasSelectedSuit;
        updateMissionWidgets();

        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        if (showingInfo) {
            if (getCurrentInfoSuit() != null) {
                craftButton.f_93623_ = false;
            }
        } else if (selectedSuit != null && currentMenuSelection == Menu.CHARACTERS) {
            // The preview is drawn after the widgets so it sits over the portrait frame, and
            // craftability is recomputed every frame.
            renderSuitPreview(guiGraphics, selectedSuit);
            craftButton.f_93623_ = canCraftSelection(selectedSuit);
        } else if (selectedAlt != null && currentMenuSelection == Menu.ALTS) {
            renderSuitPreview(guiGraphics, selectedAlt);
            craftButton.f_93623_ = canCraftSelection(selectedAlt);
        }
        // Tooltips come last so they cover everything: first the parent's, then the rune tooltips,
        // then the info panel's tooltip for the point under the mouse.
        m_280072_(guiGraphics, mouseX, mouseY);
        renderActiveRuneTooltip(guiGraphics, mouseX, mouseY);
        if (showingInfo) {
            LegendsSuit infoSuit = getCurrentInfoSuit();
            if (infoSuit != null) {
                List<Component> tooltip = infoPanel.getTooltip(mouseX, mouseY);
                if (!tooltip.isEmpty()) {
                    guiGraphics.m_280666_(f_96547_, tooltip, mouseX, mouseY);
                }
            }
        }
    }

    /**
     * Only the 16×16 icon area brings up a rune tooltip, and the first match returns. A recognised
     * rune shows its name; FORCEFIELD also shows the shield, current rounded up over maximum
     * truncated (12.2 of 40.0 shows 13 / 40), and whether it is enabled. Then come the rune's
     * description and a click hint. An unrecognised stack falls back to the item's own tooltip.
     */
    private void renderActiveRuneTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        List<ItemStack> activeRunes = this.f_97732_.blockEntity.getActiveRuneStacks();
        for (int i = 0; i < activeRunes.size(); i++) {
            int slotX = f_97735_ + ACTIVE_RUNE_X;
            int slotY = f_97736_ + ACTIVE_RUNE_START_Y + i * ACTIVE_RUNE_SPACING;
            if (mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16) {
                NexusRune rune = NexusRune.fromStack(activeRunes.get(i));
                if (rune != null) {
                    List<Component> tooltip = new ArrayList<>();
                    tooltip.add(rune.getDisplayName());
                    if (rune == NexusRune.FORCEFIELD) {
                        tooltip.add(Component.m_237113_("Shield: "
                                + (int) Math.ceil(this.f_97732_.blockEntity.getForcefieldHealth())
                                + " / "
                                + (int) this.f_97732_.blockEntity.getMaxForcefieldHealth()
                        ).m_130940_(ChatFormatting.AQUA));
                        tooltip.add(Component.m_237113_(this.f_97732_.blockEntity.isForcefieldEnabled()
                                ? "Enabled"
                                : "Disabled"
                        ).m_130940_(ChatFormatting.GRAY));
                    }
                    tooltip.addAll(rune.getTooltipDescription());
                    tooltip.add(Component.m_237113_("Left-click for rune options.").m_130940_(ChatFormatting.YELLOW));
                    guiGraphics.m_280666_(f_96547_, tooltip, mouseX, mouseY);
                } else {
                    guiGraphics.m_280153_(f_96547_, activeRunes.get(i), mouseX, mouseY);
                }
                return;
            }
        }
    }

    /**
     * The selection for the current tab: selectedSuit on CHARACTERS, selectedAlt on ALTS, and null
     * on MISSIONS. The info panel, the info button and the preview all depend on this value.
     */
    private LegendsSuit getCurrentInfoSuit() {
        return switch (currentMenuSelection) {
            case CHARACTERS -> selectedSuit;
            case ALTS -> selectedAlt;
            default -> null;
        };
    }

    /**
     * The hit box for rotating the preview is 72 wide, centred on x 258, from y 82 to 160. It only
     * responds outside the info view and only when there is a selection.
     */
    private boolean isOverPreview(double mouseX, double mouseY) {
        return !showingInfo
                && getCurrentInfoSuit() != null
                && mouseX >= f_97735_ + PORTRAIT_CENTER_X - 36
                && mouseX < f_97735_ + PORTRAIT_CENTER_X + 36
                && mouseY >= f_97736_ + 82
                && mouseY < f_97736_ + 160;
    }

    /**
     * Only when the suit changes, loads its four armour pieces into stand slots 0 to 3 (helmet,
     * chest, legs, boots), using an empty stack for any missing piece. A change also resets the
     * yaw and forces a new measurement.
     */
    private void renderSuitPreview(GuiGraphics graphics, LegendsSuit suit) {
        if (previewSuit != suit) {
            previewStand.getItems().setStackInSlot(0, suit.getHelmet() == null ? ItemStack.f_41583_ : suit.getHelmet().m_7968_());
            previewStand.getItems().setStackInSlot(1, suit.getChestplate() == null ? ItemStack.f_41583_ : suit.getChestplate().m_7968_());
            previewStand.getItems().setStackInSlot(2, suit.getLegs() == null ? ItemStack.f_41583_ : suit.getLegs().m_7968_());
            previewStand.getItems().setStackInSlot(3, suit.getBoots() == null ? ItemStack.f_41583_ : suit.getBoots().m_7968_());
            previewSuit = suit;
            previewYaw = 0f;
            previewFit = null;
        }

        // The model is drawn only when the stand's renderer is a DisplayStandRenderer. The fit is
        // measured once per suit against a 64 × 66 × 32 box.
        if (f_96541_.m_167982_().m_112265_(previewStand) instanceof DisplayStandRenderer renderer) {
            graphics.m_280262_();
            if (previewFit == null) {
                previewFit = renderer.measurePreview(previewStand).fit(64f, 66f, 32f);
            }
            // Clips drawing to a 72 × 74 window over the portrait.
            graphics.m_280588_(f_97735_ + PORTRAIT_CENTER_X - 36, f_97736_ + 82, f_97735_ + PORTRAIT_CENTER_X + 36, f_97736_ + 156);
            graphics.m_280168_().m_85836_();
            // Shader colour and lights are set for the model and restored in finally, so an
            // exception while rendering does not leave them changed for the rest of the screen.
            float[] previousColor = RenderSystem.getShaderColor().clone();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.setShaderLights(new Vector3f(0.0F, 0.0F, 1.0F), new Vector3f(0.0F, 0.0F, 1.0F));
            MultiBufferSource.BufferSource buffers = f_96541_.m_91269_().m_110104_();
            try {
                // Transform order: move to the preview centre (258, 117) at depth 200, scale by
                // the fit with Y negated, shift by the fit's centre, rotate by previewYaw using
                // Axis.f_252436_, then offset −0.5 on X and Z so the block's centre becomes the
                // pivot.
                graphics.m_280168_().m_252880_(f_97735_ + PORTRAIT_CENTER_X, f_97736_ + 117, 200f);
                graphics.m_280168_().m_85841_(previewFit.scale(), -previewFit.scale(), previewFit.scale());
                graphics.m_280168_().m_85837_(0.0D, -previewFit.centerY(), 0.0D);
                graphics.m_280168_().m_252781_(Axis.f_252436_.m_252977_(previewYaw));
                graphics.m_280168_().m_85837_(-0.5D, 0.0D, -0.5D);
                renderer.renderPreview(previewStand, graphics.m_280168_(), buffers);
                // Flushes the batched geometry while the pose and clip are still in effect, before
                // finally pops them.
                buffers.m_109911_();
            } finally {
                graphics.m_280168_().m_85849_();
                graphics.m_280618_();
                Lighting.m_84931_();
                RenderSystem.setShaderColor(previousColor[0], previousColor[1], previousColor[2], previousColor[3]);
            }
        }

        // The rotate hint is drawn at depth 220, above the model's 200, scaled by 0.65 and centred
        // under the portrait.
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(f_97735_ + PORTRAIT_CENTER_X, f_97736_ + 154, 220f);
        graphics.m_280168_().m_85841_(0.65f, 0.65f, 1f);
        graphics.m_280653_(f_96547_, Component.m_237115_("gui.legendsmod.nexus.rotate_preview"), 0, 0, 0xE6E6E6);
        graphics.m_280168_().m_85849_();
    }

    /**
     * Title for the info view: the alt name on ALTS, the display name otherwise, and an empty
     * string with no selection.
     */
    private String getCurrentInfoTitle() {
        LegendsSuit suit = getCurrentInfoSuit();
        if (suit == null) return "";
        return currentMenuSelection == Menu.ALTS ? suit.getAltName() : suit.getDisplayName();
    }

    /**
     * Core text for the info panel: the tier the selection needs, or None when nothing is
     * selected.
     */
    private String getCurrentInfoCoreText() {
        LegendsSuit suit = getCurrentInfoSuit();
        return suit == null ? "None" : tierToString(neededTier(suit));
    }
}
