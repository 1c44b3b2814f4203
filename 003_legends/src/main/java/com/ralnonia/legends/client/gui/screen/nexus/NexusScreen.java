/*
 * Client-side screen for a nexus block with three tabs: suit crafting, alt crafting and missions.
 * Clicks only change selection fields (selectedSuit, selectedAlt, selectedMission, showingInfo,
 * the tab). Each frame, the render method works out which widgets apply from those fields and from
 * the block entity's tier, runes and cooldown, then draws the background, labels and the
 * armor-stand preview. The lists read the current selection back through suppliers. Crafting and
 * mission actions go to the server as packets through LegendsNetworkManager. The missions tab asks
 * the server for a sync each time it is entered, and mouse and key events reach the custom lists
 * and the search box before the inherited handling.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.BOLAltScreen;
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
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryManager;

/**
 * Screen over a NexusMenu whose blockEntity supplies every tier, cooldown, rune and core value
 * read below; the panel is 512 by 256, as set in the constructor and used as the background's draw
 * size.
 */
public class NexusScreen extends AbstractContainerScreen<NexusMenu> {
   private static final ResourceLocation BACKGROUND = new ResourceLocation("legendsmod", "textures/gui/nexus/background.png");
   /**
    * Regions of ATLAS are always sampled as if the sheet were 655 by 599, and regions of WIDGETS
    * as 384 by 256, so the u/v numbers below only hold against sheets of those sizes.
    */
   private static final ResourceLocation ATLAS = new ResourceLocation("legendsmod", "textures/gui/nexus/atlas.png");
   private static final ResourceLocation WIDGETS = new ResourceLocation("legendsmod", "textures/gui/nexus/atlas_widgets.png");
   private static final ResourceLocation LOGO = new ResourceLocation("legendsmod", "textures/gui/nexus/nexus_logo.png");
   /**
    * Scale for the 154 by 155 portrait frame region: 154 × 0.58 = 89.32 and 155 × 0.58 = 89.9, the
    * frame sizes used when the background pass centres the frame on x 258.
    */
   private static final float PORTRAIT_FRAME_SCALE = 0.58F;
   private static final int PORTRAIT_CENTER_X = 258;
   private static final int PORTRAIT_CENTER_Y = 154;
   private static final float PORTRAIT_FRAME_OFFSET_Y = 3.0F;
   private static final int PORTRAIT_TITLE_CENTER_X = 258;
   private static final int PORTRAIT_TITLE_Y = 60;
   private static final int PORTRAIT_TITLE_TEXT_WIDTH = 116;
   private static final int PORTRAIT_TITLE_U = 458;
   private static final int PORTRAIT_TITLE_V = 178;
   /**
    * The title bar region is 184 by 35; scaled by 0.66 and 0.47 it becomes 121.44 by 16.45, the
    * sizes used in renderPortraitTitleBar.
    */
   private static final int PORTRAIT_TITLE_WIDTH = 184;
   private static final int PORTRAIT_TITLE_HEIGHT = 35;
   private static final float PORTRAIT_TITLE_SCALE_X = 0.66F;
   private static final float PORTRAIT_TITLE_SCALE_Y = 0.47F;
   private static final int STATUS_PANEL_U = 319;
   private static final int STATUS_PANEL_V = 10;
   /**
    * The status panel reuses the 154-pixel atlas square at (319,10); scaled by 0.65 it is about
    * 100 wide, so a panel placed at x 369 has its centre near 419.
    */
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
   private static final int STATUS_PANEL_MESSAGE_WIDTH = 92;
   private static final float STATUS_PANEL_MESSAGE_SCALE = 0.8F;
   private static final int ACTIVE_CORE_BOX_U = 293;
   private static final int ACTIVE_CORE_BOX_V = 107;
   /**
    * 33 × 0.87 = 28.71 and 32 × 0.87 = 27.84, the scaled badge sizes used to centre the core item
    * inside the badge.
    */
   private static final int ACTIVE_CORE_BOX_WIDTH = 33;
   private static final int ACTIVE_CORE_BOX_HEIGHT = 32;
   private static final float ACTIVE_CORE_BOX_SCALE = 0.87F;
   private static final int ACTIVE_CORE_BOX_X = 12;
   private static final int ACTIVE_CORE_BOX_Y = 4;
   private static final int ACTIVE_CORE_TEXT_X = 50;
   private static final int ACTIVE_CORE_LABEL_Y = 9;
   private static final int ACTIVE_CORE_NAME_Y = 19;
   /**
    * 575 × 0.32 = 184, the scaled logo width used to centre the logo across the 512-wide panel.
    */
   private static final int LOGO_WIDTH = 575;
   private static final int LOGO_HEIGHT = 69;
   private static final float LOGO_SCALE = 0.32F;
   private static final int LOGO_Y = 9;
   /**
    * Rune slots sit in one column at x 18, starting at y 72 and 30 apart, so six slots reach y
    * 222.
    */
   private static final int ACTIVE_RUNE_X = 18;
   private static final int ACTIVE_RUNE_START_Y = 72;
   private static final int ACTIVE_RUNE_SPACING = 30;
   /**
    * Tab shown first whenever the screen is created; render forces it back to CHARACTERS if the
    * missions tab loses its rune.
    */
   private Menu currentMenuSelection = Menu.CHARACTERS;
   private NexusCharacterSelect characterSelect;
   private NexusCharacterSelect altSelect;
   private NexusImageButton craftButton;
   private NexusImageButton infoButton;
   private NexusAtlasButton backButton;
   private NexusButton missionsButton;
   private NexusInfoPanel infoPanel;
   private EditBox characterSearchBox;
   /**
    * Picking a base suit always clears selectedAlt, because the alt list is given the selected
    * base suit through a supplier.
    */
   private LegendsSuit selectedSuit;
   private LegendsSuit selectedAlt;
   /**
    * Client-side armor stand, created again on each init, that only serves as the model for the
    * suit preview.
    */
   private ArmorStand stand;
   /**
    * Swaps the crafting view for the info panel; render clears it whenever the current tab has no
    * selected suit.
    */
   private boolean showingInfo;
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
    * Rebuilt from LegendsMod.missionManager on every init, so a mission set that changes while the
    * screen is open appears only after the next init.
    */
   private final List<MissionBase> missions = new ArrayList();
   private NexusMissionSelect missionSelect;
   private NexusButton[] difficultyButtons;
   private NexusImageButton missionJoinButton;
   private MissionBase selectedMission;
   /**
    * Local difficulty picks keyed by mission name; they win over the server snapshot in
    * getSelectedMissionDifficulty.
    */
   private final Map<String, Difficulty> selectedMissionDifficulties = new HashMap();
   /**
    * Tab state from the previous frame, used by updateMissionWidgets to detect the switch into the
    * missions tab.
    */
   private boolean missionsTabOpen;

   public NexusScreen(NexusMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
      super(pMenu, pPlayerInventory, pTitle);
      // Panel size of 512 by 256; the layout offsets below such as width − 120 are taken from
      // these values.
      this.f_97726_ = 512;
      this.f_97727_ = 256;
   }

   @Override
   protected void m_7856_() {
      super.m_7856_();
      // The stand is made in the client's current level at the origin; only its rendered
      // appearance is used, so its position doesn't matter.
      this.stand = new ArmorStand(this.f_96541_.f_91073_, (double)0.0F, (double)0.0F, (double)0.0F);
      // All four label coordinates are pushed to 10000 so the inherited labels land far outside
      // the panel.
      this.f_97728_ = 10000;
      this.f_97729_ = 10000;
      this.f_97730_ = 10000;
      this.f_97731_ = 10000;
      // The box sits at (90,70) and is 14 tall; the suit lists start at y 86, 2 pixels below it.
      this.characterSearchBox = new EditBox(this.f_96547_, this.f_97735_ + 90, this.f_97736_ + 70, 100, 14, Component.m_237113_("Search characters"));
      this.characterSearchBox.m_257771_(Component.m_237113_("Search..."));
      this.characterSearchBox.m_94199_(50);
      // Every edit goes to both lists, so the filter still applies after switching between SUITS
      // and ALTS.
      this.characterSearchBox.m_94151_(this::updateCharacterSearch);
      // Base suits are the registry entries that are nexus-craftable and not alts. Clicking the
      // selected suit again clears it, and any click clears the alt pick. The third argument is
      // null here, whereas the alt list gets the selected base suit.
      this.characterSelect = new NexusCharacterSelect(RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues().stream().filter((s) -> !s.isAlt() && s.isNexusCraftable()).toList(), this.f_97735_ + 90, this.f_97736_ + 86, 100, 74, Component.m_237113_("Select Character"), (b) -> {
         LegendsSuit clickedSuit = ((NexusCharacterButton)b).getSuit();
         this.selectedSuit = this.selectedSuit == clickedSuit ? null : clickedSuit;
         this.selectedAlt = null;
      }, null, () -> this.selectedSuit);
      // Alt suits are the craftable entries marked as alts; the list shares the base list's bounds
      // and is told apart only by which one is visible. Clicking the chosen alt again deselects
      // it.
      this.altSelect = new NexusCharacterSelect(RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues().stream().filter((s) -> s.isAlt() && s.isNexusCraftable()).toList(), this.f_97735_ + 90, this.f_97736_ + 86, 100, 74, Component.m_237113_("Select Character"), (b) -> {
         LegendsSuit clickedSuit = ((NexusCharacterButton)b).getSuit();
         this.selectedAlt = this.selectedAlt == clickedSuit ? null : clickedSuit;
      }, () -> this.selectedSuit, () -> this.selectedAlt);
      // With a 512 by 256 panel the craft button is at (392,172) and the info button below it at
      // (392,204), both offset from the panel's corner.
      this.craftButton = new NexusImageButton(this.f_97735_ + this.f_97726_ - 120, this.f_97736_ + this.f_97727_ - 84, Component.m_237113_("Craft"), (b) -> this.craftSuit());
      this.infoButton = new NexusImageButton(this.f_97735_ + this.f_97726_ - 120, this.f_97736_ + this.f_97727_ - 52, Component.m_237113_("INFO"), (b) -> this.showingInfo = true);
      // Back button drawn from the 24 by 22 region at (120,93) of the 384 by 256 widget sheet; it
      // only leaves the info view.
      this.backButton = new NexusAtlasButton(this.f_97735_ + this.f_97726_ - 46, this.f_97736_ + 72, 24, 22, 120, 93, NexusImageButton.WIDGETS_LOCATION, 384, 256, (b) -> this.showingInfo = false);
      // The info panel covers 386 by 138 (512 − 126, 256 − 118) and reads the suit and core text
      // through method references, so it always follows the current tab's selection.
      this.infoPanel = new NexusInfoPanel(this.f_97735_ + 92, this.f_97736_ + 94, this.f_97726_ - 126, this.f_97727_ - 118, this::getCurrentInfoSuit, this::getCurrentInfoCoreText);
      // Tab buttons sit at x 95, 215 and 335, 120 apart. Each click clears showingInfo so a tab
      // switch never leaves the info panel open, and each button's last supplier reports whether
      // its tab is current.
      this.m_142416_(new NexusButton(this.f_97735_ + 95, this.f_97736_ + 36, 82, 18, Component.m_237113_("SUITS"), (b) -> {
         this.showingInfo = false;
         this.currentMenuSelection = Menu.CHARACTERS;
      }, () -> this.currentMenuSelection == Menu.CHARACTERS));
      this.m_142416_(new NexusButton(this.f_97735_ + 215, this.f_97736_ + 36, 82, 18, Component.m_237113_("ALTS"), (b) -> {
         this.showingInfo = false;
         this.currentMenuSelection = Menu.ALTS;
      }, () -> this.currentMenuSelection == Menu.ALTS));
      // Kept in a field because render sets its active flag from the MISSION_UPLINK rune each
      // frame.
      this.missionsButton = new NexusButton(this.f_97735_ + 335, this.f_97736_ + 36, 82, 18, Component.m_237113_("MISSIONS"), (b) -> {
         this.showingInfo = false;
         this.currentMenuSelection = Menu.MISSIONS;
      }, () -> this.currentMenuSelection == Menu.MISSIONS);
      this.m_142416_(this.missionsButton);
      // Mission widgets are built and added before the search box and suit lists, ahead of those
      // in the child list.
      this.initMissionWidgets();
      this.m_142416_(this.characterSearchBox);
      this.m_142416_(this.characterSelect);
      this.m_142416_(this.altSelect);
      this.m_142416_(this.craftButton);
      this.m_142416_(this.infoButton);
      this.m_142416_(this.backButton);
      this.m_142416_(this.infoPanel);
   }

   /**
    * Applies the same search term to both suit lists.
    */
   private void updateCharacterSearch(String value) {
      this.characterSelect.setSearchTerm(value);
      this.altSelect.setSearchTerm(value);
   }

   /**
    * Rebuilds the mission list, the per-difficulty buttons and the join button, and adds each one
    * as a child; render's call to updateMissionWidgets controls their visibility afterwards.
    */
   private void initMissionWidgets() {
      this.missions.clear();
      // With no mission manager the list stays empty and the details area shows "No missions are
      // available."
      if (LegendsMod.missionManager != null) {
         this.missions.addAll(LegendsMod.missionManager.getMissions());
      }

      // A previous selection survives a re-init only if the new list still contains it, so the
      // details panel never shows a mission that is gone.
      if (this.selectedMission != null && !this.missions.contains(this.selectedMission)) {
         this.selectedMission = null;
      }

      // Unlike the suit lists, clicking a mission always selects it and never toggles it off.
      this.missionSelect = new NexusMissionSelect(this.missions, this.f_97735_ + 90, this.f_97736_ + 80, 120, 76, Component.m_237113_("Select Mission"), (button) -> this.selectedMission = ((NexusMissionButton)button).getMission(), () -> this.selectedMission);
      this.m_142416_(this.missionSelect);
      Difficulty[] difficulties = Difficulty.values();
      this.difficultyButtons = new NexusButton[difficulties.length];

      // One button per Difficulty constant, 56 wide at x 225 + i × 64, leaving 8-pixel gaps; the
      // third one starts at 353. Each lambda captures that iteration's difficulty.
      for(int i = 0; i < difficulties.length; ++i) {
         Difficulty difficulty = difficulties[i];
         this.difficultyButtons[i] = new NexusButton(this.f_97735_ + 225 + i * 64, this.f_97736_ + 175, 56, 16, Component.m_237113_(formatDifficulty(difficulty)), (b) -> this.selectMissionDifficulty(difficulty), () -> this.isCurrentDifficulty(difficulty));
         this.m_142416_(this.difficultyButtons[i]);
      }

      // JOIN sends the ordinal resolved by getSelectedMissionDifficulty, so it uses the local
      // pick, else the snapshot, else NORMAL.
      this.missionJoinButton = new NexusImageButton(this.f_97735_ + 225 + 5, this.f_97736_ + 205, Component.m_237113_("JOIN"), (b) -> this.sendMissionAction(ServerPacketMissionAction.Action.JOIN, this.getSelectedMissionDifficulty().ordinal()));
      this.m_142416_(this.missionJoinButton);
   }

   /**
    * Stores the pick locally before telling the server, so the button shows as selected at once,
    * before any sync. With no mission selected it does nothing.
    */
   private void selectMissionDifficulty(Difficulty difficulty) {
      if (this.selectedMission != null) {
         this.selectedMissionDifficulties.put(this.selectedMission.getName(), difficulty);
         this.sendMissionAction(ServerPacketMissionAction.Action.SET_DIFFICULTY, difficulty.ordinal());
      }
   }

   /**
    * Missions are identified to the server by name only; with no selection nothing is sent.
    */
   private void sendMissionAction(ServerPacketMissionAction.Action action, int difficultyOrdinal) {
      if (this.selectedMission != null) {
         LegendsNetworkManager.sendToServer(new ServerPacketMissionAction(action, this.selectedMission.getName(), difficultyOrdinal));
      }
   }

   /**
    * Sent from updateMissionWidgets only on the frame the missions tab becomes current.
    */
   private void requestMissionSync() {
      LegendsNetworkManager.sendToServer(new ServerPacketMissionAction(ServerPacketMissionAction.Action.REQUEST_SYNC));
   }

   /**
    * With no mission selected no difficulty button counts as current, even though
    * getSelectedMissionDifficulty would report NORMAL.
    */
   private boolean isCurrentDifficulty(Difficulty difficulty) {
      if (this.selectedMission == null) {
         return false;
      } else {
         return this.getSelectedMissionDifficulty() == difficulty;
      }
   }

   /**
    * Resolution order: the local pick for this mission name, then the synced snapshot's
    * difficulty, then NORMAL.
    */
   private Difficulty getSelectedMissionDifficulty() {
      if (this.selectedMission == null) {
         return Difficulty.NORMAL;
      } else {
         Difficulty selectedDifficulty = (Difficulty)this.selectedMissionDifficulties.get(this.selectedMission.getName());
         if (selectedDifficulty != null) {
            return selectedDifficulty;
         } else {
            ClientMissionData.Snapshot snapshot = ClientMissionData.get(this.selectedMission.getName());
            // Both arms of the inner conditional give snapshot.difficulty() whenever the snapshot
            // exists, so the player count and state do not change the result; only a missing
            // snapshot yields NORMAL.
            return snapshot != null && (snapshot.playerCount() > 0 || snapshot.state() == MissionBase.MissionState.STARTED) ? snapshot.difficulty() : (snapshot != null ? snapshot.difficulty() : Difficulty.NORMAL);
         }
      }
   }

   /**
    * Keeps the first letter and lower-cases the rest, so NORMAL becomes "Normal".
    */
   private static String formatDifficulty(Difficulty difficulty) {
      String name = difficulty.name();
      return name.charAt(0) + name.substring(1).toLowerCase();
   }

   /**
    * Covers IDLE, WAITING and STARTED; any other value reaching the default branch throws
    * IncompatibleClassChangeError.
    */
   private static String formatMissionState(MissionBase.MissionState state) {
      String label;
      switch (state) {
         case IDLE:
            label = "Idle";
            break;
         case WAITING:
            label = "Waiting";
            break;
         case STARTED:
            label = "In Progress";
            break;
         default:
            throw new IncompatibleClassChangeError();
      }

      return label;
   }

   @Override
   public boolean m_6375_(double mouseX, double mouseY, int button) {
      if (this.infoPanel.f_93624_ && this.infoPanel.m_6375_(mouseX, mouseY, button)) {
         this.m_7522_(this.infoPanel);
         this.characterSearchBox.m_93692_(false);
         return true;
      } else if (this.characterSelect.f_93624_ && this.characterSelect.m_6375_(mouseX, mouseY, button)) {
         this.m_7522_(this.characterSelect);
         this.characterSearchBox.m_93692_(false);
         return true;
      } else if (this.altSelect.f_93624_ && this.altSelect.m_6375_(mouseX, mouseY, button)) {
         this.m_7522_(this.altSelect);
         this.characterSearchBox.m_93692_(false);
         return true;
      } else if (this.missionSelect != null && this.missionSelect.f_93624_ && this.missionSelect.m_6375_(mouseX, mouseY, button)) {
         this.m_7522_(this.missionSelect);
         this.characterSearchBox.m_93692_(false);
         return true;
      } else {
         // The inherited handling runs first, then the search box's focus is set purely by whether
         // the pointer is inside it, whatever the inherited call returned.
         boolean clicked = super.m_6375_(mouseX, mouseY, button);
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
   }

   @Override
   public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
      if (this.infoPanel.f_93624_ && this.infoPanel.m_7979_(mouseX, mouseY, button, dragX, dragY)) {
         return true;
      } else if (this.characterSelect.f_93624_ && this.characterSelect.m_7979_(mouseX, mouseY, button, dragX, dragY)) {
         return true;
      } else if (this.altSelect.f_93624_ && this.altSelect.m_7979_(mouseX, mouseY, button, dragX, dragY)) {
         return true;
      } else {
         return this.missionSelect != null && this.missionSelect.f_93624_ && this.missionSelect.m_7979_(mouseX, mouseY, button, dragX, dragY) ? true : super.m_7979_(mouseX, mouseY, button, dragX, dragY);
      }
   }

   @Override
   public boolean m_6348_(double mouseX, double mouseY, int button) {
      // Unlike clicks, a release goes to every visible list even after one has handled it; the
      // trailing || keeps an earlier true. The inherited release runs only if none of them handled
      // it.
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

   @Override
   public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
      // While the search box is visible and focused it sees keys first; anything it doesn't use
      // falls through unless it is the inventory key.
      if (this.characterSearchBox.f_93624_ && this.characterSearchBox.m_93696_()) {
         if (this.characterSearchBox.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
         }

         // Keep the inventory key from closing the screen while typing in the search box
         if (this.f_96541_ != null && this.f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) {
            return true;
         }
      }

      return super.m_7933_(keyCode, scanCode, modifiers);
   }

   @Override
   public boolean m_5534_(char codePoint, int modifiers) {
      // Typed characters go to the focused, visible search box first and reach the inherited
      // handler only if the box declines them.
      return this.characterSearchBox.f_93624_ && this.characterSearchBox.m_93696_() && this.characterSearchBox.m_5534_(codePoint, modifiers) ? true : super.m_5534_(codePoint, modifiers);
   }

   @Override
   public boolean m_6050_(double mouseX, double mouseY, double delta) {
      if (this.infoPanel.f_93624_ && this.infoPanel.m_6050_(mouseX, mouseY, delta)) {
         return true;
      } else if (this.characterSelect.f_93624_ && this.characterSelect.m_6050_(mouseX, mouseY, delta)) {
         return true;
      } else if (this.altSelect.f_93624_ && this.altSelect.m_6050_(mouseX, mouseY, delta)) {
         return true;
      } else {
         return this.missionSelect != null && this.missionSelect.f_93624_ && this.missionSelect.m_6050_(mouseX, mouseY, delta) ? true : super.m_6050_(mouseX, mouseY, delta);
      }
   }

   /**
    * Uses the current tab's selection and checks canCraftSelection again, because the click can
    * arrive after conditions have changed. It sends the craft packet with the block entity,
    * removes the recipe materials on the client with the same false flag, then calls m_6915_ on
    * the player.
    */
   private void craftSuit() {
      LegendsSuit suit = this.getCurrentInfoSuit();
      Player player = this.getMinecraft().f_91074_;
      if (suit != null && player != null && this.canCraftSelection(suit)) {
         LegendsNetworkManager.sendToServer(new ServerPacketCraftSuit(suit, false, ((NexusMenu)this.f_97732_).blockEntity));
         CraftingHelper.consumeMaterials(player, suit.getRecipe(player, false));
         player.m_6915_();
      }

   }

   protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
      int x = this.f_97735_;
      int y = this.f_97736_;
      // Draws the background texture at the panel's full size.
      guiGraphics.m_280163_(BACKGROUND, x, y, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
      // Two full-width lines at y+35 and y+55 frame the tab row, whose buttons run from y+36 to
      // y+54.
      guiGraphics.m_280656_(this.f_97735_ + 10, x + this.f_97726_ - 8, y + 35, -16843009);
      guiGraphics.m_280656_(this.f_97735_ + 10, x + this.f_97726_ - 8, y + 55, -16843009);
      // The core badge is drawn only when the nexus tier is not NOT_POWERED.
      if (((NexusMenu)this.f_97732_).blockEntity.getTier() != NexusTier.NOT_POWERED) {
         this.renderActiveCoreBadge(guiGraphics, x, y);
      }

      this.renderNexusLogo(guiGraphics, x, y);
      this.renderActiveRunes(guiGraphics, x, y);
      // The crafting layout is drawn only on SUITS or ALTS without the info view; otherwise the
      // info backdrop or the missions background is drawn.
      if (this.currentMenuSelection != Menu.CHARACTERS && this.currentMenuSelection != Menu.ALTS || this.showingInfo) {
         if (this.currentMenuSelection == Menu.CHARACTERS || this.currentMenuSelection == Menu.ALTS) {
            if (this.showingInfo) {
               guiGraphics.m_280509_(x + 85, y + 70, x + this.f_97726_ - 18, y + this.f_97727_ - 15, -16777216);
            }
         } else if (this.currentMenuSelection == Menu.MISSIONS) {
            this.renderMissionPanelBackground(guiGraphics, x, y);
         }
      } else {
         // Vertical divider at x+70 and a horizontal one at y+163 (256 − 93), which separates the
         // portrait area from the recipe box.
         guiGraphics.m_280315_(x + 70, y + 55, y + this.f_97727_ - 8, -16843009);
         guiGraphics.m_280656_(x + 70, x + this.f_97726_ - 8, y + this.f_97727_ - 93, -16843009);
         // 154 × 0.58 and 155 × 0.58. The left edge places the frame's centre at x+258, and the
         // top centres it in an 85-pixel band from y+72 plus 3: 72 + (85 − 89.9)/2 + 3 = 72.55.
         float frameWidth = 89.32F;
         float frameHeight = 89.899994F;
         float frameLeft = (float)(x + 258) - frameWidth / 2.0F;
         float frameTop = (float)(y + 72) + (85.0F - frameHeight) / 2.0F + 3.0F;
         guiGraphics.m_280168_().m_85836_();
         guiGraphics.m_280168_().m_252880_(frameLeft, frameTop, 0.0F);
         guiGraphics.m_280168_().m_85841_(0.58F, 0.58F, 1.0F);
         // With no pick on the current tab the frame comes from u 319, the same region as the
         // status panel; with a pick it comes from u 485.
         if (this.currentMenuSelection == Menu.CHARACTERS && this.selectedSuit == null || this.currentMenuSelection == Menu.ALTS && this.selectedAlt == null) {
            guiGraphics.m_280398_(ATLAS, 0, 0, 0, 319.0F, 10.0F, 154, 155, 655, 599);
         } else if (this.currentMenuSelection == Menu.CHARACTERS || this.currentMenuSelection == Menu.ALTS) {
            guiGraphics.m_280398_(ATLAS, 0, 0, 0, 485.0F, 10.0F, 154, 155, 655, 599);
         }

         guiGraphics.m_280168_().m_85849_();
         guiGraphics.m_280168_().m_85836_();
         // Status panel square scaled to about 100 by 95 at (369,63); the label pass centres its
         // text on x 419, which is the middle of that box.
         guiGraphics.m_280168_().m_252880_((float)(x + 369), (float)(y + 63), 0.0F);
         guiGraphics.m_280168_().m_85841_(0.65F, 0.62F, 1.0F);
         guiGraphics.m_280398_(ATLAS, 0, 0, 0, 319.0F, 10.0F, 154, 154, 655, 599);
         guiGraphics.m_280168_().m_85849_();
         // Recipe list backdrop from x+85 to x+332 (512 − 180) and y+166 to y+241; renderItems
         // starts its rows at y 169 inside it.
         guiGraphics.m_280046_(x + 85, y + this.f_97727_ - 90, x + this.f_97726_ - 180, y + this.f_97727_ - 15, 0, -16777216);
      }

   }

   /**
    * Missions backdrop: a content area from x+85 to x+494 and y+70 to y+241, with a 24-pixel
    * header band and a 22-pixel footer band. The list frame adds 6 pixels of padding around the
    * 120 by 76 list, giving 132 by 88. The details panel is 225 by 88 with an 18-pixel title
    * strip.
    */
   private void renderMissionPanelBackground(GuiGraphics guiGraphics, int x, int y) {
      int contentLeft = x + 85;
      int contentTop = y + 70;
      int contentRight = x + this.f_97726_ - 18;
      int contentBottom = y + this.f_97727_ - 15;
      guiGraphics.m_280509_(contentLeft, contentTop, contentRight, contentBottom, -402653184);
      guiGraphics.m_280509_(contentLeft, contentTop, contentRight, contentTop + 24, -1441787880);
      guiGraphics.m_280509_(contentLeft, contentBottom - 22, contentRight, contentBottom, -1978987502);
      guiGraphics.m_280509_(contentLeft, contentTop + 24, contentRight, contentBottom - 22, -1157298677);
      guiGraphics.m_280637_(contentLeft, contentTop, contentRight - contentLeft, contentBottom - contentTop, 2004383898);
      int listLeft = x + 90 - 6;
      int listTop = y + 80 - 6;
      guiGraphics.m_280509_(listLeft, listTop, listLeft + 120 + 12, listTop + 76 + 12, -1291845632);
      guiGraphics.m_280637_(listLeft, listTop, 132, 88, 2003195272);
      int panelLeft = x + 240;
      int panelTop = y + 76;
      guiGraphics.m_280509_(panelLeft, panelTop, panelLeft + 225, panelTop + 88, -871888625);
      guiGraphics.m_280509_(panelLeft, panelTop, panelLeft + 225, panelTop + 18, 1714698834);
      guiGraphics.m_280637_(panelLeft, panelTop, 225, 88, -2004844376);
   }

   protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
      // Coordinates in this pass carry no x or y offset, unlike the background pass; the status
      // text centred on 419 lines up with the panel drawn at x+369. Nothing here is drawn when the
      // nexus is unpowered.
      if (((NexusMenu)this.f_97732_).blockEntity.getTier() != NexusTier.NOT_POWERED) {
         // Cooldown text centred at x 452 (512 − 60), y 23.
         guiGraphics.m_280137_(this.f_96547_, "Cooldown: " + ((NexusMenu)this.f_97732_).blockEntity.getCurrentCooldown(), this.f_97726_ - 60, 23, 15132390);
         switch (this.currentMenuSelection) {
            case ALTS:
            case CHARACTERS:
               if (this.showingInfo) {
                  LegendsSuit infoSuit = this.getCurrentInfoSuit();
                  if (infoSuit != null) {
                     // Info view title, wrapped at 220 and centred on the panel's middle (256) at
                     // y 77.
                     this.drawCenteredWrappedText(guiGraphics, this.getCurrentInfoTitle(), this.f_97726_ / 2, 77, 220, 15132390);
                  }
               } else if (this.selectedSuit != null && this.currentMenuSelection == Menu.CHARACTERS) {
                  this.renderSelectedSuitHeader(guiGraphics, this.selectedSuit, this.selectedSuit.getDisplayName());
                  this.renderCraftStatusPanel(guiGraphics, this.selectedSuit);
                  this.renderItems(guiGraphics, this.selectedSuit);
               } else if (this.selectedAlt != null && this.currentMenuSelection == Menu.ALTS) {
                  this.renderSelectedSuitHeader(guiGraphics, this.selectedAlt, this.selectedAlt.getAltName());
                  this.renderCraftStatusPanel(guiGraphics, this.selectedAlt);
                  this.renderItems(guiGraphics, this.selectedAlt);
               } else {
                  // Reached on a suit tab with nothing selected, so the panel still shows its
                  // heading and a hint.
                  this.renderEmptyCraftStatusPanel(guiGraphics);
               }
               break;
            case MISSIONS:
               this.renderMissionDetails(guiGraphics);
               break;
            default:
               break;
         }

      }
   }

   private void renderItems(GuiGraphics graphics, LegendsSuit suit) {
      Player player = this.getMinecraft().f_91074_;
      int h = 0;
      // Picks the recipe variant: the flag is true only if the player is a character whose suit is
      // related to this one and who has the materials for the true variant.
      boolean craftCondition1 = ArmorHelper.isPlayerACharacter(player) && suit.isRelated(ArmorHelper.getCharacter(player).getSuit()) && CraftingHelper.hasMaterials(player, suit, true);
      int l = 0;

      while(l < suit.getRecipe(player, craftCondition1).size()) {
         // A row counts as held when the inventory contains the stack and the slot returned by
         // m_36030_ holds at least the required count; counts in other slots are not added.
         boolean hasItem = player.m_150109_().m_36063_((ItemStack)suit.getRecipe(player, craftCondition1).get(l)) && player.m_150109_().m_8020_(player.m_150109_().m_36030_((ItemStack)suit.getRecipe(player, craftCondition1).get(l))).m_41613_() >= ((ItemStack)suit.getRecipe(player, craftCondition1).get(l)).m_41613_();
         // Both names drop the first and last characters of the m_41611_ string and add an "xN "
         // count prefix. A string shorter than two characters would make substring throw.
         String prevItemName = l > 0 ? "x" + ((ItemStack)suit.getRecipe(player, craftCondition1).get(l - 1)).m_41613_() + " " + ((ItemStack)suit.getRecipe(player, craftCondition1).get(l - 1)).m_41611_().getString().substring(1, ((ItemStack)suit.getRecipe(player, craftCondition1).get(l - 1)).m_41611_().getString().length() - 1) : "";
         String itemName = "x" + ((ItemStack)suit.getRecipe(player, craftCondition1).get(l)).m_41613_() + " " + ((ItemStack)suit.getRecipe(player, craftCondition1).get(l)).m_41611_().getString().substring(1, ((ItemStack)suit.getRecipe(player, craftCondition1).get(l)).m_41611_().getString().length() - 1);

         // Advance by the number of wrapped lines the previous entry took up
         for(FormattedCharSequence ignored : this.f_96547_.m_92923_(FormattedText.m_130775_(prevItemName), 180)) {
            ++h;
         }

         // Row y = h × 9 + 169. If row 0 wraps onto two lines, row 1 starts at h = 2, y = 187.
         // Learned suits strike through held rows; unlearned suits prefix every row with a
         // different formatting code and never strike it through.
         graphics.m_280554_(this.f_96547_, PlayerHelper.hasLearned(player, suit) ? FormattedText.m_130775_(String.valueOf(hasItem ? ChatFormatting.STRIKETHROUGH : "") + itemName) : FormattedText.m_130775_(String.valueOf(ChatFormatting.OBFUSCATED) + itemName), 87, h * 9 + this.f_97727_ - 87, 180, 15132390);
         ++l;
      }

   }

   private void renderSelectedSuitHeader(GuiGraphics guiGraphics, LegendsSuit suit, String title) {
      this.renderPortraitTitleBar(guiGraphics, title);
   }

   /**
    * Bar scaled to 121.44 by 16.45: left edge 258 − 60.72 = 197.28 and top 60 − 8.225 + 2 =
    * 53.775. The title is fitted into 116 pixels at no less than 0.75 scale.
    */
   private void renderPortraitTitleBar(GuiGraphics guiGraphics, String title) {
      float scaledWidth = 121.44F;
      float scaledHeight = 16.45F;
      float titleLeft = 258.0F - scaledWidth / 2.0F;
      float titleTop = 60.0F - scaledHeight / 2.0F + 2.0F;
      guiGraphics.m_280168_().m_85836_();
      guiGraphics.m_280168_().m_252880_(titleLeft, titleTop, 0.0F);
      guiGraphics.m_280168_().m_85841_(0.66F, 0.47F, 1.0F);
      guiGraphics.m_280398_(ATLAS, 0, 0, 0, 458.0F, 178.0F, 184, 35, 655, 599);
      guiGraphics.m_280168_().m_85849_();
      this.drawCenteredFitText(guiGraphics, title, 258, 60, 116, 15132390, 0.75F);
   }

   /**
    * Status rows are 12 pixels apart at y 87, 99 and 111. Each uses the first colour when its
    * condition holds and the second when it fails. The closing message uses canCraftSelection, so
    * it turns to the first colour only when every gate passes.
    */
   private void renderCraftStatusPanel(GuiGraphics guiGraphics, LegendsSuit suit) {
      Player player = this.getMinecraft().f_91074_;
      boolean armorClear = player != null && ArmorHelper.isntWearingArmor(player);
      boolean hasMaterials = player != null && CraftingHelper.hasMaterials(player, suit, false);
      boolean accessGranted = this.hasCraftAccess(suit);
      boolean cooldownReady = ((NexusMenu)this.f_97732_).blockEntity.getCooldownTicks() == 0;
      boolean coreReady = this.canCraft(suit);
      this.drawCenteredWrappedText(guiGraphics, "Craft Status", 419, 71, 82, 15132390);
      this.drawStatusLine(guiGraphics, "Core: " + tierToString(this.neededTier(suit)), 87, coreReady ? 5635925 : 13391189);
      this.drawStatusLine(guiGraphics, "Armor: " + (armorClear ? "Clear" : "Remove"), 99, armorClear ? 5635925 : 13391189);
      this.drawStatusLine(guiGraphics, "Items: " + (hasMaterials ? "Ready" : "Missing"), 111, hasMaterials ? 5635925 : 13391189);
      // Both branches below reassign these, so the initial values only document the SUITS layout.
      int cooldownY = 123;
      int messageY = 135;
      if (this.currentMenuSelection == Menu.ALTS) {
         // Only the ALTS tab shows the unlock row, which pushes the Nexus row to 135 and the
         // message to 143, 8 pixels lower rather than 12.
         this.drawStatusLine(guiGraphics, "Alt: " + (accessGranted ? "Unlocked" : "Locked"), 123, accessGranted ? 5635925 : 13391189);
         cooldownY = 135;
         messageY = 143;
      } else {
         cooldownY = 123;
         messageY = 135;
      }

      this.drawStatusLine(guiGraphics, "Nexus: " + (cooldownReady ? "Ready" : "Cooling"), cooldownY, cooldownReady ? 5635925 : 13391189);
      // The message wraps at 92 ÷ 0.8 = 115 unscaled pixels, so after scaling it fills the panel's
      // 92-pixel width.
      this.drawCenteredWrappedTextScaled(guiGraphics, this.getCraftStatusMessage(suit), 419, messageY, 92, this.canCraftSelection(suit) ? 5635925 : 13391189, 0.8F);
   }

   /**
    * Runs every frame from render before drawing, so widget visibility always matches the latest
    * snapshot and tab.
    */
   private void updateMissionWidgets() {
      boolean missionsTab = this.currentMenuSelection == Menu.MISSIONS;
      // The missionsTabOpen check makes the sync request fire once per entry into the tab, not
      // once per frame.
      if (missionsTab && !this.missionsTabOpen) {
         this.requestMissionSync();
      }

      this.missionsTabOpen = missionsTab;
      if (this.missionSelect != null) {
         this.missionSelect.f_93624_ = missionsTab;
         this.missionSelect.f_93623_ = missionsTab;
      }

      ClientMissionData.Snapshot snapshot = this.selectedMission != null ? ClientMissionData.get(this.selectedMission.getName()) : null;
      boolean hasPlayers = snapshot != null && snapshot.playerCount() > 0;
      boolean started = snapshot != null && snapshot.state() == MissionBase.MissionState.STARTED;
      // Full means the synced count is at or above maxPlayers, e.g. 4 of 4.
      boolean full = snapshot != null && this.selectedMission != null && snapshot.playerCount() >= this.selectedMission.maxPlayers;
      if (this.difficultyButtons != null) {
         Difficulty[] difficulties = Difficulty.values();

         for(int i = 0; i < this.difficultyButtons.length; ++i) {
            // supportedDifficulties is a bitmask indexed by difficulty ordinal
            boolean supported = this.selectedMission != null && (this.selectedMission.supportedDifficulties() & 1 << difficulties[i].ordinal()) != 0;
            this.difficultyButtons[i].f_93624_ = missionsTab && supported;
            // Difficulty is locked once any player is in the mission: the buttons stay visible but
            // inactive.
            this.difficultyButtons[i].f_93623_ = this.difficultyButtons[i].f_93624_ && !hasPlayers;
         }
      }

      if (this.missionJoinButton != null) {
         this.missionJoinButton.f_93624_ = missionsTab && this.selectedMission != null;
         // Join needs a selected mission that hasn't started and isn't full.
         this.missionJoinButton.f_93623_ = this.missionJoinButton.f_93624_ && !started && !full;
      }

   }

   /**
    * Three cases: no missions, no selection, or the full details block for the selected mission
    * using its synced snapshot.
    */
   private void renderMissionDetails(GuiGraphics guiGraphics) {
      if (this.missions.isEmpty()) {
         this.drawCenteredWrappedText(guiGraphics, "No missions are available.", 332, 112, 210, 15132390);
      } else if (this.selectedMission == null) {
         this.drawCenteredWrappedText(guiGraphics, "Select a mission to begin.", 332, 112, 210, 15132390);
      } else {
         ClientMissionData.Snapshot snapshot = ClientMissionData.get(this.selectedMission.getName());
         // Without a snapshot the state shows "Unknown" and the player count is 0.
         String stateText = snapshot != null ? formatMissionState(snapshot.state()) : "Unknown";
         int playerCount = snapshot != null ? snapshot.playerCount() : 0;
         String difficultyText = this.selectedMission != null ? formatDifficulty(this.getSelectedMissionDifficulty()) : "-";
         // Mission title centred on 332 at y 82, fitted into 190 pixels but never below 0.62
         // scale.
         this.drawCenteredFitText(guiGraphics, this.selectedMission.getDisplayName(), 332, 82, 190, 16768477, 0.62F);
         this.drawMissionStatusLine(guiGraphics, "State", stateText, 99, snapshot != null && snapshot.state() == MissionBase.MissionState.STARTED ? 16755285 : 5635925);
         // Shown as "count/max", e.g. "3/4"; the colour changes once the count reaches the
         // maximum.
         this.drawMissionStatusLine(guiGraphics, "Players", playerCount + "/" + this.selectedMission.maxPlayers, 113, playerCount >= this.selectedMission.maxPlayers ? 16737894 : 15132390);
         this.drawMissionStatusLine(guiGraphics, "Difficulty", difficultyText, 127, 5635925);
         // The description wraps at 197 ÷ 0.66 ≈ 298 unscaled pixels, and only its first 3 lines
         // are drawn.
         this.drawWrappedTextScaled(guiGraphics, this.getMissionDescription(this.selectedMission), 254, 141, 197, 12171720, 0.66F, 3);
         this.drawCenteredWrappedText(guiGraphics, "Select Difficulty", 332, 165, 210, 15132390);
      }
   }

   /**
    * Only the mission named "kingpin" has its own text; every other mission gets the generic line.
    */
   private String getMissionDescription(MissionBase mission) {
      return "kingpin".equals(mission.getName()) ? "Kingpin has locked down Fisk Tower and is moving experimental tech through the city. Breach the tower, clear his crew, and shut the operation down." : "Review the operation details, choose a difficulty, and assemble your team before deploying.";
   }

   /**
    * Label at x 258, value right-aligned to x 447: a value 30 pixels wide starts at 417.
    */
   private void drawMissionStatusLine(GuiGraphics guiGraphics, String label, String value, int y, int valueColor) {
      int leftX = 258;
      int rightX = 447;
      guiGraphics.m_280056_(this.f_96547_, label + ":", leftX, y, 11513794, false);
      guiGraphics.m_280056_(this.f_96547_, value, rightX - this.f_96547_.m_92895_(value), y, valueColor, false);
   }

   private void renderEmptyCraftStatusPanel(GuiGraphics guiGraphics) {
      this.drawCenteredWrappedText(guiGraphics, "Craft Status", 419, 71, 82, 15132390);
      this.drawCenteredWrappedText(guiGraphics, "Select a suit to preview its crafting requirements.", 419, 112, 92, 15132390);
   }

   /**
    * Status rows are drawn at x 381 and 0.9 scale.
    */
   private void drawStatusLine(GuiGraphics guiGraphics, String text, int y, int color) {
      this.drawScaledText(guiGraphics, FormattedCharSequence.m_13714_(text, Style.f_131099_), 381, y, color, 0.9F);
   }

   /**
    * Unscaled wrap with a 9-pixel line pitch; each line is centred on its own width.
    */
   private void drawCenteredWrappedText(GuiGraphics guiGraphics, String text, int centerX, int startY, int width, int color) {
      List<FormattedCharSequence> lines = this.f_96547_.m_92923_(FormattedText.m_130762_(text, Style.f_131099_), width);

      for(int i = 0; i < lines.size(); ++i) {
         FormattedCharSequence line = (FormattedCharSequence)lines.get(i);
         guiGraphics.m_280649_(this.f_96547_, line, centerX - this.f_96547_.m_92724_(line) / 2, startY + i * 9, color, false);
      }

   }

   /**
    * Wraps at width ÷ scale so the lines fill width after scaling, and floors that value at 1.
    * Splitting on \n with limit −1 keeps empty paragraphs, and each one becomes a blank line so
    * the spacing holds.
    */
   private void drawCenteredWrappedTextScaled(GuiGraphics guiGraphics, String text, int centerX, int startY, int width, int color, float scale) {
      int scaledWrapWidth = Math.max(1, Mth.m_14143_((float)width / scale));
      List<FormattedCharSequence> lines = new ArrayList();
      String[] paragraphs = text.split("\\n", -1);

      for(String paragraph : paragraphs) {
         List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(FormattedText.m_130762_(paragraph, Style.f_131099_), scaledWrapWidth);
         if (wrapped.isEmpty()) {
            lines.add(FormattedCharSequence.m_13714_("", Style.f_131099_));
         } else {
            lines.addAll(wrapped);
         }
      }

      guiGraphics.m_280168_().m_85836_();
      guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);

      for(int i = 0; i < lines.size(); ++i) {
         FormattedCharSequence line = (FormattedCharSequence)lines.get(i);
         float lineX = ((float)centerX - (float)this.f_96547_.m_92724_(line) * scale / 2.0F) / scale;
         float lineY = ((float)startY + (float)(i * 9) * scale) / scale;
         guiGraphics.drawString(this.f_96547_, line, lineX, lineY, color, false);
      }

      guiGraphics.m_280168_().m_85849_();
   }

   /**
    * Left-aligned scaled wrap without \n splitting; lines past maxLines are dropped.
    */
   private void drawWrappedTextScaled(GuiGraphics guiGraphics, String text, int x, int startY, int width, int color, float scale, int maxLines) {
      int scaledWrapWidth = Math.max(1, Mth.m_14143_((float)width / scale));
      List<FormattedCharSequence> lines = this.f_96547_.m_92923_(FormattedText.m_130762_(text, Style.f_131099_), scaledWrapWidth);
      guiGraphics.m_280168_().m_85836_();
      guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
      int linesToDraw = Math.min(maxLines, lines.size());

      for(int i = 0; i < linesToDraw; ++i) {
         guiGraphics.drawString(this.f_96547_, (FormattedCharSequence)lines.get(i), (float)x / scale, ((float)startY + (float)(i * 9) * scale) / scale, color, false);
      }

      guiGraphics.m_280168_().m_85849_();
   }

   private void drawCenteredFitText(GuiGraphics guiGraphics, String text, int centerX, int y, int width, int color, float minScale) {
      FormattedCharSequence line = FormattedCharSequence.m_13714_(text, Style.f_131099_);
      int textWidth = this.f_96547_.m_92724_(line);
      // Shrinks only text wider than width, and never below minScale. A 150-pixel title in 116
      // scales to about 0.773; a 200-pixel one would need 0.58, is clamped to 0.75 and draws 150
      // wide, overflowing the space.
      float scale = textWidth > width ? Math.max(minScale, (float)width / (float)textWidth) : 1.0F;
      guiGraphics.m_280168_().m_85836_();
      guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
      guiGraphics.drawString(this.f_96547_, line, ((float)centerX - (float)textWidth * scale / 2.0F) / scale, (float)y / scale, color, false);
      guiGraphics.m_280168_().m_85849_();
   }

   /**
    * Draws one line at (x, y) in screen space, dividing by scale so the pose scale lands it there.
    */
   private void drawScaledText(GuiGraphics guiGraphics, FormattedCharSequence text, int x, int y, int color, float scale) {
      guiGraphics.m_280168_().m_85836_();
      guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
      guiGraphics.drawString(this.f_96547_, text, (float)x / scale, (float)y / scale, color, false);
      guiGraphics.m_280168_().m_85849_();
   }

   private void renderActiveCoreBadge(GuiGraphics guiGraphics, int x, int y) {
      float scaledWidth = 28.710001F;
      float scaledHeight = 27.84F;
      // Centres the 28.71 by 27.84 scaled badge in a 33 by 32 cell: boxX = x + 12 + 2.145.
      float boxX = (float)(x + 12) + (33.0F - scaledWidth) / 2.0F;
      float boxY = (float)(y + 4) + (32.0F - scaledHeight) / 2.0F;
      guiGraphics.m_280168_().m_85836_();
      guiGraphics.m_280168_().m_252880_(boxX, boxY, 0.0F);
      guiGraphics.m_280168_().m_85841_(0.87F, 0.87F, 1.0F);
      guiGraphics.m_280398_(WIDGETS, 0, 0, 0, 293.0F, 107.0F, 33, 32, 384, 256);
      guiGraphics.m_280168_().m_85849_();
      // The 16-pixel core item is centred in the scaled badge and shifted by 1: floor(boxX +
      // 6.355) + 1.
      guiGraphics.m_280480_(this.getActiveCoreStack(), Mth.m_14143_(boxX + (scaledWidth - 16.0F) / 2.0F) + 1, Mth.m_14143_(boxY + (scaledHeight - 16.0F) / 2.0F) + 1);
      // The two labels at x+50 give the heading and the tier name, coloured by
      // getActiveCoreTextColor.
      guiGraphics.m_280056_(this.f_96547_, "Active Core", x + 50, y + 9, 15132390, false);
      guiGraphics.m_280056_(this.f_96547_, ((NexusMenu)this.f_97732_).blockEntity.getTierDisplayName(), x + 50, y + 19, this.getActiveCoreTextColor(), false);
   }

   private void renderNexusLogo(GuiGraphics guiGraphics, int x, int y) {
      float scaledWidth = 184.0F;
      // Left edge x + 256 − 92 = x + 164, centring the 184-wide logo.
      float logoX = (float)x + (float)this.f_97726_ / 2.0F - scaledWidth / 2.0F;
      guiGraphics.m_280168_().m_85836_();
      guiGraphics.m_280168_().m_252880_(logoX, (float)(y + 9), 0.0F);
      guiGraphics.m_280168_().m_85841_(0.32F, 0.32F, 1.0F);
      guiGraphics.m_280163_(LOGO, 0, 0, 0.0F, 0.0F, 575, 69, 575, 69);
      guiGraphics.m_280168_().m_85849_();
   }

   /**
    * Always draws six slots; the first activeRunes.size() are filled and get the populated
    * colours, and stacks past the sixth are not drawn. Each frame is 20 by 20 around a 16-pixel
    * item.
    */
   private void renderActiveRunes(GuiGraphics guiGraphics, int x, int y) {
      List<ItemStack> activeRunes = ((NexusMenu)this.f_97732_).blockEntity.getActiveRuneStacks();

      for(int i = 0; i < 6; ++i) {
         int slotX = x + 18;
         int slotY = y + 72 + i * 30;
         boolean populated = i < activeRunes.size();
         guiGraphics.m_280509_(slotX - 2, slotY - 2, slotX + 18, slotY + 18, populated ? 857931656 : 570425344);
         guiGraphics.m_280637_(slotX - 2, slotY - 2, 20, 20, populated ? 1430585241 : 1429418803);
         if (populated) {
            guiGraphics.m_280480_((ItemStack)activeRunes.get(i), slotX, slotY);
         }
      }

   }

   private ItemStack getActiveCoreStack() {
      return ((NexusMenu)this.f_97732_).blockEntity.getInstalledCore();
   }

   private int getActiveCoreTextColor() {
      int color;
      // BASIC, ADVANCED and ULTIMATE have their own colours; any other tier uses the default text
      // colour.
      switch (((NexusMenu)this.f_97732_).blockEntity.getTier()) {
         case BASIC:
            color = 11894015;
            break;
         case ADVANCED:
            color = 16743129;
            break;
         case ULTIMATE:
            color = 16733525;
            break;
         default:
            color = 15132390;
      }

      return color;
   }

   /**
    * Any tier other than the three powered ones, NOT_POWERED included, reads "None".
    */
   private static String tierToString(NexusTier tier) {
      String name;
      switch (tier) {
         case BASIC:
            name = "Basic";
            break;
         case ADVANCED:
            name = "Advanced";
            break;
         case ULTIMATE:
            name = "Ultimate";
            break;
         default:
            name = "None";
      }

      return name;
   }

   /**
    * Based on max stamina plus max mana: 300 or more needs ULTIMATE, 250 to 299 needs ADVANCED,
    * less needs BASIC. A total of 260 needs ADVANCED.
    */
   private NexusTier neededTier(LegendsSuit suit) {
      NexusTier tier = NexusTier.BASIC;
      if (suit.getMaxStamina(this.getMinecraft().f_91074_) + suit.getMaxMana(this.getMinecraft().f_91074_) >= 300) {
         tier = NexusTier.ULTIMATE;
      } else if (suit.getMaxStamina(this.getMinecraft().f_91074_) + suit.getMaxMana(this.getMinecraft().f_91074_) >= 250) {
         tier = NexusTier.ADVANCED;
      }

      return tier;
   }

   /**
    * Mirrors neededTier from the installed side: BASIC allows totals under 250, ADVANCED under
    * 300, ULTIMATE any total. Other tiers fall through and stay false, so a suit totalling 260
    * crafts only on ADVANCED or ULTIMATE.
    */
   private boolean canCraft(LegendsSuit suit) {
      boolean canCraft = false;
      switch (((NexusMenu)this.f_97732_).blockEntity.getTier()) {
         case BASIC:
            canCraft = 250 > suit.getMaxMana(this.getMinecraft().f_91074_) + suit.getMaxStamina(this.getMinecraft().f_91074_);
            break;
         case ADVANCED:
            canCraft = 300 > suit.getMaxMana(this.getMinecraft().f_91074_) + suit.getMaxStamina(this.getMinecraft().f_91074_);
            break;
         case ULTIMATE:
            canCraft = true;
      }

      return canCraft;
   }

   private boolean hasCraftAccess(LegendsSuit suit) {
      Player player = this.getMinecraft().f_91074_;
      // On the SUITS tab access needs only a suit and a player; on ALTS the player must also have
      // learned the suit.
      return suit != null && player != null && (this.currentMenuSelection != Menu.ALTS || PlayerHelper.hasLearned(player, suit));
   }

   /**
    * Every gate must pass: access, zero cooldown ticks, core tier, no armor worn, materials for
    * the false recipe variant. Render uses this for the craft button's active flag and craftSuit
    * checks it again.
    */
   private boolean canCraftSelection(LegendsSuit suit) {
      Player player = this.getMinecraft().f_91074_;
      return suit != null && player != null && this.hasCraftAccess(suit) && ((NexusMenu)this.f_97732_).blockEntity.getCooldownTicks() == 0 && this.canCraft(suit) && ArmorHelper.isntWearingArmor(player) && CraftingHelper.hasMaterials(player, suit, false);
   }

   /**
    * Reports only the first failing check, in this order: core, armor, access, materials,
    * cooldown. A player wearing armor and missing items sees only the armor message.
    */
   private String getCraftStatusMessage(LegendsSuit suit) {
      Player player = this.getMinecraft().f_91074_;
      if (suit != null && player != null) {
         if (!this.canCraft(suit)) {
            return "Install a stronger Nexus core.";
         } else if (!ArmorHelper.isntWearingArmor(player)) {
            // The \n is split by drawCenteredWrappedTextScaled into two lines.
            return "Remove armor\nbefore crafting.";
         } else if (!this.hasCraftAccess(suit)) {
            return "Unlock this alt before crafting.";
         } else if (!CraftingHelper.hasMaterials(player, suit, false)) {
            return "Gather the missing recipe items.";
         } else {
            return ((NexusMenu)this.f_97732_).blockEntity.getCooldownTicks() > 0 ? "Wait for the Nexus cooldown." : "Ready to craft.";
         }
      } else {
         return "Select a suit to preview its crafting requirements.";
      }
   }

   @Override
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
      // Leaving a tab or deselecting the suit also closes the info view.
      if (this.showingInfo && this.getCurrentInfoSuit() == null) {
         this.showingInfo = false;
      }

      // The missions tab is usable only while the MISSION_UPLINK rune is active; losing the rune
      // while on the tab sends the view back to SUITS.
      this.missionsButton.f_93623_ = ((NexusMenu)this.f_97732_).blockEntity.hasActiveRune(NexusRune.MISSION_UPLINK);
      if (!this.missionsButton.f_93623_ && this.currentMenuSelection == Menu.MISSIONS) {
         this.currentMenuSelection = Menu.CHARACTERS;
      }

      boolean browsingSuits = this.currentMenuSelection == Menu.CHARACTERS || this.currentMenuSelection == Menu.ALTS;
      boolean hasSelectedSuit = this.getCurrentInfoSuit() != null;
      // Visibility is recomputed every frame from the tab and showingInfo, so the click handlers
      // above only need to change those fields.
      this.characterSelect.f_93624_ = browsingSuits && this.currentMenuSelection == Menu.CHARACTERS && !this.showingInfo;
      this.altSelect.f_93624_ = browsingSuits && this.currentMenuSelection == Menu.ALTS && !this.showingInfo;
      this.craftButton.f_93624_ = browsingSuits && !this.showingInfo;
      this.infoButton.f_93624_ = browsingSuits && !this.showingInfo;
      this.backButton.f_93624_ = browsingSuits && this.showingInfo;
      this.infoPanel.f_93624_ = browsingSuits && this.showingInfo;
      this.characterSearchBox.f_93624_ = browsingSuits && !this.showingInfo;
      this.characterSearchBox.f_93623_ = this.characterSearchBox.f_93624_;
      // The craft flag is cleared before drawing and set from canCraftSelection after the
      // inherited render, and that later value is what input sees until the next frame.
      this.craftButton.f_93623_ = false;
      this.infoButton.f_93623_ = !this.showingInfo && hasSelectedSuit;
      this.updateMissionWidgets();
      this.m_280273_(guiGraphics);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
      if (this.showingInfo) {
         LegendsSuit infoSuit = this.getCurrentInfoSuit();
         if (infoSuit != null) {
            this.craftButton.f_93623_ = false;
         }
      } else if (this.selectedSuit != null && this.currentMenuSelection == Menu.CHARACTERS) {
         // The selected suit is drawn on the shared armor stand at (258,154), the portrait centre,
         // at size 20.
         BOLAltScreen.renderEntityInInventory(this.f_97735_ + 258, this.f_97736_ + 154, 20, (float)(this.f_97735_ + 258), 0.0F, this.stand, this.selectedSuit);
         this.craftButton.f_93623_ = this.canCraftSelection(this.selectedSuit);
      } else if (this.selectedAlt != null && this.currentMenuSelection == Menu.ALTS) {
         BOLAltScreen.renderEntityInInventory(this.f_97735_ + 258, this.f_97736_ + 154, 20, (float)(this.f_97735_ + 258), 0.0F, this.stand, this.selectedAlt);
         this.craftButton.f_93623_ = this.canCraftSelection(this.selectedAlt);
      }

      // Tooltips are drawn after everything else, in the order inherited, rune, info panel, so
      // later ones appear on top.
      this.m_280072_(guiGraphics, mouseX, mouseY);
      this.renderActiveRuneTooltip(guiGraphics, mouseX, mouseY);
      if (this.showingInfo) {
         LegendsSuit infoSuit = this.getCurrentInfoSuit();
         if (infoSuit != null) {
            List<Component> tooltip = this.infoPanel.getTooltip(mouseX, mouseY);
            if (!tooltip.isEmpty()) {
               guiGraphics.m_280666_(this.f_96547_, tooltip, mouseX, mouseY);
            }
         }
      }

   }

   /**
    * Uses the same slot positions as renderActiveRunes and a 16 by 16 hit area. It stops at the
    * first hit, and falls back to the item's own tooltip when NexusRune.fromStack returns null.
    */
   private void renderActiveRuneTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
      List<ItemStack> activeRunes = ((NexusMenu)this.f_97732_).blockEntity.getActiveRuneStacks();

      for(int i = 0; i < activeRunes.size(); ++i) {
         int slotX = this.f_97735_ + 18;
         int slotY = this.f_97736_ + 72 + i * 30;
         if (mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16) {
            NexusRune rune = NexusRune.fromStack((ItemStack)activeRunes.get(i));
            if (rune != null) {
               List<Component> tooltip = new ArrayList();
               tooltip.add(rune.getDisplayName());
               tooltip.addAll(rune.getTooltipDescription());
               guiGraphics.m_280666_(this.f_96547_, tooltip, mouseX, mouseY);
            } else {
               guiGraphics.m_280153_(this.f_96547_, (ItemStack)activeRunes.get(i), mouseX, mouseY);
            }
            break;
         }
      }

   }

   /**
    * Only SUITS and ALTS have an info suit; MISSIONS always yields null, which closes the info
    * view and disables crafting there.
    */
   private LegendsSuit getCurrentInfoSuit() {
      LegendsSuit suit;
      switch (this.currentMenuSelection) {
         case ALTS:
            suit = this.selectedAlt;
            break;
         case CHARACTERS:
            suit = this.selectedSuit;
            break;
         default:
            suit = null;
      }

      return suit;
   }

   /**
    * Alts are titled by their alt name and base suits by their display name; with no suit the
    * title is empty.
    */
   private String getCurrentInfoTitle() {
      LegendsSuit suit = this.getCurrentInfoSuit();
      if (suit == null) {
         return "";
      } else {
         return this.currentMenuSelection == Menu.ALTS ? suit.getAltName() : suit.getDisplayName();
      }
   }

   /**
    * Feeds the info panel the core tier the current suit needs, or "None" without a selection.
    */
   private String getCurrentInfoCoreText() {
      LegendsSuit suit = this.getCurrentInfoSuit();
      return suit == null ? "None" : tierToString(this.neededTier(suit));
   }

   /**
    * Tabs of the screen; currentMenuSelection holds one of them and every view decision compares
    * against it.
    */
   enum Menu {
      CHARACTERS,
      ALTS,
      MISSIONS
   }
}
