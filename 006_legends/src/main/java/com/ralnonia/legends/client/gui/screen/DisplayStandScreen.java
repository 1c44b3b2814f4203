/*
 * Builds the display stand's container screen: a tabbed control panel whose buttons and sliders
 * send numbered button ids to the server, a live 3D preview of the stand, a pose-preset gallery,
 * and the slot and inventory backdrop. rebuildControls throws away every widget and re-creates the
 * set for the current stand type and selected tab, so any state that must survive a tab switch
 * lives in screen fields rather than in the widgets. Button labels and highlight states are
 * suppliers read again on each draw, so they follow f_97732_'s synced values without a rebuild.
 * Mouse handling is split between the preview (rotate and zoom), the skin layer dropdown (which
 * gets the first chance at clicks and keys) and slider dragging, which the screen tracks itself.
 */
package com.ralnonia.legends.client.gui.screen;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.blocks.display.DisplayStandBlock;
import com.ralnonia.legends.blocks.display.DisplayStandType;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketDisplayStandButton;
import com.ralnonia.legends.network.server.ServerPacketSetDisplayStandSkin;

import java.util.Locale;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

/**
 * Panel layout is fixed at 276 by 249 pixels, and every control position is an offset from the
 * panel's top-left corner f_97735_/f_97736_.
 */
public class DisplayStandScreen extends AbstractContainerScreen<DisplayStandMenu> {
    private static final int WIDTH = 276;
    private static final int HEIGHT = 249;
    private static final int PANEL = -234221288;
    private static final int PANEL_INNER = -267314397;
    private static final int PANEL_DARK = -402190057;
    private static final int CYAN = -11478547;
    private static final int CYAN_BRIGHT = -8130049;
    private static final int CYAN_MUTED = -14394007;
    private static final int TEXT = -2557958;
    private static final int TEXT_MUTED = -8874339;
    private static final int SLOT = -16314347;

    /**
     * Index of the body part being edited, 0 to 5, matching partKey and partName; it is kept
     * across rebuilds so switching tabs does not lose the choice.
     */
    private int selectedPart;
    /**
     * Bit index, 0 to 5, into the skin layer mask returned by getData(9); changed only by the
     * dropdown.
     */
    private int selectedSkinLayer;
    /**
     * When true, the pose tab shows per-part offset sliders instead of rotation sliders.
     */
    private boolean movingParts;
    /**
     * Zero-based gallery page; each page shows six preset slots, so page 2 starts at preset index
     * 12.
     */
    private int galleryPage;
    /**
     * Gallery preset chosen by clicking a preview, or -1 for none; delete only sends a packet
     * while this is 0 or more.
     */
    private int selectedPreset = -1;
    private Tab selectedTab;
    private EditBox skinNameBox;
    private SkinLayerDropdown skinLayerDropdown;
    /**
     * Text of the skin name box kept outside the widget, so that a rebuild, which replaces the
     * box, can restore what the player typed.
     */
    private String pendingSkinName;
    /**
     * Slider picked on mouse press and fed every drag and release position; cleared on release and
     * on rebuild so it never points at a dropped widget.
     */
    private ValueSlider draggedSlider;
    /**
     * Extra preview rotation in degrees, kept in -180 to 180 by wrapDegrees; a right click on the
     * preview resets it to 0.
     */
    private float previewYaw;
    /**
     * Preview scale factor, clamped to 0.35 to 1.8 by scrolling and shown as a percentage under
     * the preview.
     */
    private float previewZoom = 1.0F;
    private boolean rotatingPreview;

    public DisplayStandScreen(DisplayStandMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = WIDTH;
        this.f_97727_ = HEIGHT;
        this.f_97728_ = -1000;
        this.f_97730_ = -1000;
        // Player stands open on the pose tab and every other type opens on the display tab,
        // because those are the first tabs each layout offers.
        this.selectedTab = menu.getStandType().isPlayerStand() ? Tab.POSE : Tab.DISPLAY;
        // Seeded from the synced skin name so the name box starts with the current value rather
        // than empty.
        this.pendingSkinName = menu.getSkinName();
    }

    @Override
    protected void m_7856_() {
        // Runs the inherited m_7856_ first so panel offsets are set before rebuildControls places
        // widgets relative to them.
        super.m_7856_();
        rebuildControls();
    }

    /**
     * Tab buttons call this on click, so it must rebuild from fields alone; any stand type that is
     * neither a hologram nor a player stand gets no tabs or controls here.
     */
    private void rebuildControls() {
        // Copy the name box text out before the widgets are replaced, otherwise unsubmitted typing
        // would be lost on every tab or part change.
        if (this.skinNameBox != null) {
            this.pendingSkinName = this.skinNameBox.m_94155_();
        }
        this.draggedSlider = null;
        m_169413_();
        // Both references are cleared so tabs that do not build these widgets leave them null,
        // which the key, mouse and tick handlers test before using them.
        this.skinNameBox = null;
        this.skinLayerDropdown = null;
        DisplayStandType type = this.f_97732_.getStandType();
        if (type == DisplayStandType.HOLOGRAM) {
            addTab(108, 37, 78, Tab.DISPLAY);
            addTab(188, 37, 78, Tab.ROTATION);
            if (this.selectedTab == Tab.DISPLAY) {
                buildHologramDisplayControls();
            } else {
                buildHologramRotationControls();
            }
        } else if (type.isPlayerStand()) {
            addTab(108, 37, 32, Tab.POSE);
            addTab(142, 37, 38, Tab.POSITION);
            addTab(182, 37, 32, Tab.STYLE);
            addTab(216, 37, 50, Tab.GALLERY);
            switch (this.selectedTab) {
                case POSE -> buildPoseControls();
                case POSITION -> buildPositionControls();
                case STYLE -> buildStyleControls();
                case GALLERY -> buildGalleryControls();
                // A player stand whose tab is DISPLAY or ROTATION (or a legacy value) is forced
                // back to POSE and rebuilt once; the recursion ends because POSE has its own case.
                default -> {
                    this.selectedTab = Tab.POSE;
                    rebuildControls();
                }
            }
        }
    }

    /**
     * The label key comes from the enum name, for example POSITION becomes
     * gui.legendsmod.display.tab.position, and the highlight supplier compares against selectedTab
     * on each draw.
     */
    private void addTab(int x, int y, int width, Tab tab) {
        addPanelButton(x, y, width, 17, () -> Component.m_237115_("gui.legendsmod.display.tab." + tab.name().toLowerCase(Locale.ROOT)), () -> {
            this.selectedTab = tab;
            rebuildControls();
        }, true, () -> this.selectedTab == tab);
    }

    private void buildHologramDisplayControls() {
        // Both hologram toggles send fixed ids, 0 for projection and 1 for texture mode, and rely
        // on the server to flip the state; the label and highlight read the synced flag back.
        addPanelButton(119, 71, 138, 24, () -> Component.m_237115_(this.f_97732_.isPowered() ? "gui.legendsmod.display.projection_on" : "gui.legendsmod.display.projection_off"), () -> sendButton(0), false, this.f_97732_::isPowered);
        addPanelButton(119, 106, 138, 22, () -> Component.m_237115_(this.f_97732_.isSkinMode() ? "gui.legendsmod.display.texture_skin" : "gui.legendsmod.display.texture_skinless"), () -> sendButton(1), false, this.f_97732_::isSkinMode);
    }

    private void buildHologramRotationControls() {
        // Ids 3 and 4 step the hologram rotation down and up, 17 toggles spinning; the current
        // angle is drawn as text by m_280003_ rather than shown on a widget.
        addPanelButton(114, 70, 28, 20, () -> Component.m_237113_("−"), () -> sendButton(3), false, () -> false);
        addPanelButton(234, 70, 28, 20, () -> Component.m_237113_("+"), () -> sendButton(4), false, () -> false);
        addPanelButton(127, 108, 122, 22, () -> Component.m_237115_(this.f_97732_.isSpinning() ? "gui.legendsmod.display.spin_on" : "gui.legendsmod.display.spin_off"), () -> sendButton(17), false, this.f_97732_::isSpinning);
    }

    private void buildLegacyPoseControls() {
        // The part button cycles through all six parts with wraparound: from 5 (left leg) the next
        // click gives (5 + 1) % 6 = 0 (head).
        addPanelButton(112, 62, 68, 18, () -> Component.m_237110_("gui.legendsmod.display.part", partName(this.selectedPart)), () -> this.selectedPart = (this.selectedPart + 1) % 6, false, () -> false);
        addPanelButton(184, 62, 39, 18, () -> Component.m_237115_("gui.legendsmod.display.save"), () -> sendButton(15), false, () -> false);
        addPanelButton(227, 62, 39, 18, () -> Component.m_237115_("gui.legendsmod.display.load"), () -> sendButton(16), false, () -> false);

        for (int axis = 0; axis < 3; axis++) {
            final int currentAxis = axis;
            int rowY = 88 + axis * 22;
            // Each part owns six consecutive ids starting at 100, two per axis, with the lower id
            // decreasing and the next increasing; part 2, axis 1 gives 100 + 12 + 2 = 114 for
            // minus and 115 for plus.
            addPanelButton(114, rowY, 24, 18, () -> Component.m_237113_("−"), () -> sendButton(100 + this.selectedPart * 6 + currentAxis * 2), false, () -> false);
            addPanelButton(242, rowY, 24, 18, () -> Component.m_237113_("+"), () -> sendButton(101 + this.selectedPart * 6 + currentAxis * 2), false, () -> false);
        }
    }

    private void buildPoseControls() {
        // Part buttons sit in a 3 by 2 grid with a 52 pixel column pitch; the third column is 51
        // wide so its right edge reaches the panel's inner margin.
        for (int part = 0; part < 6; part++) {
            final int currentPart = part;
            int column = part % 3;
            int row = part / 3;
            addPanelButton(111 + column * 52, 57 + row * 16, column == 2 ? 51 : 49, 14, () -> Component.m_237115_("gui.legendsmod.display.part." + partKey(currentPart)), () -> {
                this.selectedPart = currentPart;
                // Rebuilding is needed because the sliders below read the selected part's current
                // values only when they are created.
                rebuildControls();
            }, false, () -> this.selectedPart == currentPart);
        }
        // These two buttons switch the sliders between rotation and offset mode; each rebuilds so
        // the sliders are re-created with the other range.
        addPanelButton(112, 90, 75, 15, () -> Component.m_237115_("gui.legendsmod.display.tab.pose"), () -> {
            this.movingParts = false;
            rebuildControls();
        }, false, () -> !this.movingParts);
        addPanelButton(189, 90, 76, 15, () -> Component.m_237115_("gui.legendsmod.display.tab.part_position"), () -> {
            this.movingParts = true;
            rebuildControls();
        }, false, () -> this.movingParts);

        // Slider ids encode part, axis and the stepped value in a single button id
        for (int axis = 0; axis < 3; axis++) {
            final int currentAxis = axis;
            int rowY = 108 + axis * 17;
            if (this.movingParts) {
                // Offset slider ids: 17 values per axis (-8 to 8) and 51 per part, so part 5, axis
                // 2 at +8 sends 3000 + 255 + 34 + 16 = 3305, the top of the range.
                int current = this.f_97732_.getPartOffset(this.selectedPart, axis);
                addValueSlider(112, rowY, 153, 15, -8, 8, 1, current, value -> Component.m_237113_("XYZ".charAt(currentAxis) + "  " + formatOffset(value)), value -> sendButton(3000 + this.selectedPart * 51 + currentAxis * 17 + value + 8));
            } else {
                // Rotation slider ids: 73 steps per axis (-180 to 180 in steps of 5) and 219 per
                // part; part 2, axis 1 at 45 degrees sends 1000 + 438 + 73 + 45 = 1556, and the
                // top is 2313, below the 3000 offset range.
                int current = Math.round(this.f_97732_.getPose(this.selectedPart)[axis]);
                addValueSlider(112, rowY, 153, 15, -180, 180, 5, current, value -> Component.m_237113_("XYZ".charAt(currentAxis) + "  " + value + "°"), value -> sendButton(1000 + this.selectedPart * 219 + currentAxis * 73 + (value + 180) / 5));
            }
        }
    }

    private void buildPartPositionControls() {
        buildPartControls(true);
    }

    /**
     * With movement true the step buttons use base 300 instead of 100, so part 0, axis 0 sends 300
     * and 301; the part buttons only set selectedPart without a rebuild, and the step ids read
     * selectedPart when clicked.
     */
    private void buildPartControls(boolean movement) {
        for (int part = 0; part < 6; part++) {
            final int currentPart = part;
            int column = part % 3;
            int row = part / 3;
            addPanelButton(111 + column * 52, 58 + row * 17, column == 2 ? 51 : 49, 15, () -> Component.m_237115_("gui.legendsmod.display.part." + partKey(currentPart)), () -> this.selectedPart = currentPart, false, () -> this.selectedPart == currentPart);
        }
        addPanelButton(137, 92, 50, 14, () -> Component.m_237115_("gui.legendsmod.display.save"), () -> sendButton(15), false, () -> false);
        addPanelButton(190, 92, 50, 14, () -> Component.m_237115_("gui.legendsmod.display.load"), () -> sendButton(16), false, () -> false);

        for (int axis = 0; axis < 3; axis++) {
            final int currentAxis = axis;
            int rowY = 110 + axis * 17;
            int base = movement ? 300 : 100;
            addPanelButton(114, rowY, 24, 15, () -> Component.m_237113_("-"), () -> sendButton(base + this.selectedPart * 6 + currentAxis * 2), false, () -> false);
            addPanelButton(242, rowY, 24, 15, () -> Component.m_237113_("+"), () -> sendButton(base + 1 + this.selectedPart * 6 + currentAxis * 2), false, () -> false);
        }
    }

    private void buildLegacyPositionControls() {
        for (int row = 0; row < 4; row++) {
            int rowY = 61 + row * 21;
            // The four rows send the id pairs 3/4, 5/6, 7/8 and 9/10; the row 0 branch gives 3,
            // the same as the formula would.
            int decrease = row == 0 ? 3 : 3 + row * 2;
            int increase = decrease + 1;
            addPanelButton(114, rowY, 24, 17, () -> Component.m_237113_("−"), () -> sendButton(decrease), false, () -> false);
            addPanelButton(242, rowY, 24, 17, () -> Component.m_237113_("+"), () -> sendButton(increase), false, () -> false);
        }
        addPanelButton(162, 145, 56, 16, () -> Component.m_237115_("gui.legendsmod.display.reset"), () -> sendButton(11), false, () -> false);
    }

    private void buildPositionControls() {
        // Rotation snaps to 15 degree steps and sends 4000 plus the step index, so -180 sends
        // 4000, 0 sends 4012 and 180 sends 4024.
        addValueSlider(112, 60, 153, 17, -180, 180, 15, this.f_97732_.getData(4), value -> Component.m_237110_("gui.legendsmod.display.rotation", value + "°"), value -> sendButton(4000 + (value + 180) / 15));

        String[] keys = new String[]{"offset_x", "offset_y", "offset_z"};
        for (int axis = 0; axis < 3; axis++) {
            final int currentAxis = axis;
            // Offsets come from getData(5), (6) and (7) and send 4100 + axis * 17 + value + 8;
            // axis 2 at -8 sends 4134, so the ids end at 4150, below the cape range.
            addValueSlider(112, 81 + axis * 21, 153, 17, -8, 8, 1, this.f_97732_.getData(5 + axis), value -> Component.m_237110_("gui.legendsmod.display." + keys[currentAxis], formatOffset(value)), value -> sendButton(4100 + currentAxis * 17 + value + 8));
        }
        // Id 11 resets the position values; the sliders keep their old positions until the next
        // rebuild re-reads the synced data.
        addPanelButton(162, 145, 56, 16, () -> Component.m_237115_("gui.legendsmod.display.reset"), () -> sendButton(11), false, () -> false);
    }

    private void buildLegacyStyleControls() {
        this.skinNameBox = new EditBox(this.f_96547_, this.f_97735_ + 114, this.f_97736_ + 60, 99, 18, Component.m_237115_("gui.legendsmod.display.skin_username"));
        // The name is limited to 16 characters, and the filter rejects any edit that would leave
        // characters other than ASCII letters, digits or underscore.
        this.skinNameBox.m_94199_(16);
        this.skinNameBox.m_94144_(this.pendingSkinName == null ? "" : this.pendingSkinName);
        this.skinNameBox.m_94153_(value -> value.matches("[A-Za-z0-9_]*"));
        this.skinNameBox.m_257771_(Component.m_237115_("gui.legendsmod.display.skin_username"));
        // The responder keeps pendingSkinName in step with each edit so a later rebuild restores
        // exactly what is shown.
        this.skinNameBox.m_94151_(value -> this.pendingSkinName = value);
        m_142416_(this.skinNameBox);

        addPanelButton(217, 60, 49, 18, () -> Component.m_237115_("gui.legendsmod.display.skin_apply"), this::applySkinName, false, () -> false);
        addPanelButton(118, 83, 140, 18, () -> Component.m_237115_(this.f_97732_.isSkinMode() ? "gui.legendsmod.display.texture_skin" : "gui.legendsmod.display.texture_skinless"), () -> sendButton(1), false, this.f_97732_::isSkinMode);
        addPanelButton(118, 105, 140, 18, () -> Component.m_237115_(this.f_97732_.isActionFigure() ? "gui.legendsmod.display.scale_figure" : "gui.legendsmod.display.scale_full"), () -> sendButton(2), false, this.f_97732_::isActionFigure);
        // The layer toggle tests one bit of getData(9): for layer 3 the mask is 1 << 3 = 8, and
        // clicking sends 203; the label and highlight follow the bit on each draw.
        addPanelButton(213, 127, 45, 18, () -> Component.m_237115_((this.f_97732_.getData(9) & (1 << this.selectedSkinLayer)) != 0 ? "gui.legendsmod.display.enabled" : "gui.legendsmod.display.disabled"), () -> sendButton(200 + this.selectedSkinLayer), false, () -> (this.f_97732_.getData(9) & (1 << this.selectedSkinLayer)) != 0);
        // Ids 13 and 14 step the cape angle down and up; the matching value text is drawn by
        // m_280003_ under the LEGACY_STYLE tab.
        addPanelButton(114, 146, 24, 16, () -> Component.m_237113_("−"), () -> sendButton(13), false, () -> false);
        addPanelButton(242, 146, 24, 16, () -> Component.m_237113_("+"), () -> sendButton(14), false, () -> false);
        addSkinLayerDropdown();
    }

    private void buildStyleControls() {
        this.skinNameBox = new EditBox(this.f_96547_, this.f_97735_ + 114, this.f_97736_ + 60, 99, 18, Component.m_237115_("gui.legendsmod.display.skin_username"));
        this.skinNameBox.m_94199_(16);
        this.skinNameBox.m_94144_(this.pendingSkinName == null ? "" : this.pendingSkinName);
        this.skinNameBox.m_94153_(value -> value.matches("[A-Za-z0-9_]*"));
        this.skinNameBox.m_257771_(Component.m_237115_("gui.legendsmod.display.skin_username"));
        this.skinNameBox.m_94151_(value -> this.pendingSkinName = value);
        m_142416_(this.skinNameBox);

        addPanelButton(217, 60, 49, 18, () -> Component.m_237115_("gui.legendsmod.display.skin_apply"), this::applySkinName, false, () -> false);
        addPanelButton(118, 83, 140, 18, () -> Component.m_237115_(this.f_97732_.isSkinMode() ? "gui.legendsmod.display.texture_skin" : "gui.legendsmod.display.texture_skinless"), () -> sendButton(1), false, this.f_97732_::isSkinMode);
        addPanelButton(118, 105, 140, 18, () -> Component.m_237115_(this.f_97732_.isActionFigure() ? "gui.legendsmod.display.scale_figure" : "gui.legendsmod.display.scale_full"), () -> sendButton(2), false, this.f_97732_::isActionFigure);
        addPanelButton(213, 127, 45, 18, () -> Component.m_237115_((this.f_97732_.getData(9) & (1 << this.selectedSkinLayer)) != 0 ? "gui.legendsmod.display.enabled" : "gui.legendsmod.display.disabled"), () -> sendButton(200 + this.selectedSkinLayer), false, () -> (this.f_97732_.getData(9) & (1 << this.selectedSkinLayer)) != 0);
        // Cape angle slider from -90 to 90 in steps of 5 sends 4200 plus the step index, so -90
        // sends 4200, 0 sends 4218 and 90 sends 4236.
        addValueSlider(112, 146, 153, 16, -90, 90, 5, this.f_97732_.getData(8), value -> Component.m_237110_("gui.legendsmod.display.cape_angle", value + "°"), value -> sendButton(4200 + (value + 90) / 5));
        // The dropdown is added last so it is the final widget in the list, and it draws its open
        // option list above everything else.
        addSkinLayerDropdown();
    }

    private void addSkinLayerDropdown() {
        this.skinLayerDropdown = new SkinLayerDropdown(this.f_97735_ + 118, this.f_97736_ + 127, 91, 18);
        m_142416_(this.skinLayerDropdown);
    }

    private void buildGalleryControls() {
        // The first preset on a page is page * 6, so with four pages the buttons cover indices 0
        // to 23; each button checks whether its preset exists when clicked and when drawn.
        int firstPreset = this.galleryPage * 6;
        for (int visible = 0; visible < 6; visible++) {
            int column = visible % 3;
            int row = visible / 3;
            m_142416_(new PosePreviewButton(this.f_97735_ + 111 + column * 52, this.f_97736_ + 57 + row * 36, 49, 34, firstPreset + visible));
        }
        // Id 5000 saves the current pose as a new preset; the button is only highlighted while the
        // stand holds fewer than 20 presets, but it still sends on click.
        addPanelButton(111, 142, 64, 18, () -> Component.m_237115_("gui.legendsmod.display.save"), () -> sendButton(5000), false, () -> this.f_97732_.getStand().getPosePresetCount() < 20);
        addPanelButton(177, 142, 42, 18, () -> Component.m_237115_("gui.legendsmod.display.gallery.delete"), () -> {
            // Delete sends 5200 plus the selected index and then clears the selection, so a second
            // click does nothing until another preset is picked.
            if (this.selectedPreset >= 0) {
                sendButton(5200 + this.selectedPreset);
                this.selectedPreset = -1;
            }
        }, false, () -> this.selectedPreset >= 0);
        addPanelButton(221, 142, 21, 18, () -> Component.m_237113_("<"), () -> {
            // Page changes are clamped to 0 and lastPage, and rebuild so the six preview buttons
            // are re-created for the new range of indices.
            this.galleryPage = Math.max(0, this.galleryPage - 1);
            rebuildControls();
        }, false, () -> this.galleryPage > 0);
        int lastPage = galleryPageCount() - 1;
        addPanelButton(244, 142, 21, 18, () -> Component.m_237113_(">"), () -> {
            this.galleryPage = Math.min(lastPage, this.galleryPage + 1);
            rebuildControls();
        }, false, () -> this.galleryPage < lastPage);
    }

    private void applySkinName() {
        if (this.skinNameBox == null) {
            return;
        }
        // The name is trimmed and anything shorter than 3 characters is dropped without a message,
        // so an empty or two-letter box sends nothing.
        String username = this.skinNameBox.m_94155_().trim();
        if (username.length() < 3) {
            return;
        }
        // Unlike the numbered button packets, the skin name goes in its own packet keyed by the
        // stand's m_58899_.
        LegendsNetworkManager.sendToServer(new ServerPacketSetDisplayStandSkin(this.f_97732_.getStand().m_58899_(), username));
    }

    private void addPanelButton(int x, int y, int width, int height, Supplier<Component> label, Runnable action, boolean tab, Supplier<Boolean> selected) {
        // Widget coordinates are given relative to the panel and turned into screen coordinates
        // here, so callers never add f_97735_ or f_97736_ themselves.
        m_142416_(new PanelButton(this.f_97735_ + x, this.f_97736_ + y, width, height, label, action, tab, selected));
    }

    private void addValueSlider(int x, int y, int width, int height, int min, int max, int step, int current, IntFunction<Component> label, IntConsumer changed) {
        m_142416_(new ValueSlider(this.f_97735_ + x, this.f_97736_ + y, width, height, min, max, step, current, label, changed));
    }

    /**
     * Every control except the skin name box sends through here; the server tells the actions
     * apart only by the integer id.
     */
    private void sendButton(int id) {
        LegendsNetworkManager.sendToServer(new ServerPacketDisplayStandButton(this.f_97732_.f_38840_, id));
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // The name box only exists on the style tabs, so its m_94120_ call is skipped on all other
        // tabs.
        if (this.skinNameBox != null) {
            this.skinNameBox.m_94120_();
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape with the list open only closes the list and is consumed, so the key never reaches
        // the inherited handler while the dropdown is open.
        if (this.skinLayerDropdown != null && this.skinLayerDropdown.isExpanded() && keyCode == GLFW.GLFW_KEY_ESCAPE) {
            this.skinLayerDropdown.collapse();
            return true;
        }
        if (this.skinNameBox != null && this.skinNameBox.m_93696_()) {
            // Enter applies the typed name directly, the same as pressing the apply button.
            if (keyCode == GLFW.GLFW_KEY_ENTER) {
                applySkinName();
                return true;
            }
            if (this.skinNameBox.m_7933_(keyCode, scanCode, modifiers)) {
                return true;
            }
            // Keep the inventory key from closing the screen while typing
            if (this.f_96541_ != null && this.f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) {
                return true;
            }
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // An open dropdown gets the first chance at every click; a click outside its options
        // closes it and then continues to the normal handling below, so one click can both close
        // the list and press a control.
        if (this.skinLayerDropdown != null && this.skinLayerDropdown.isExpanded()) {
            if (this.skinLayerDropdown.m_6375_(mouseX, mouseY, button)) {
                return true;
            }
            this.skinLayerDropdown.collapse();
        }
        if (isOverStandPreview(mouseX, mouseY)) {
            // Left press starts a preview rotation drag that m_7979_ follows; right press restores
            // the default yaw and zoom.
            if (button == 0) {
                this.rotatingPreview = true;
                return true;
            }
            if (button == 1) {
                this.previewYaw = 0.0F;
                this.previewZoom = 1.0F;
                return true;
            }
        }
        if (button == 0) {
            // The slider under the cursor is recorded before the inherited handler runs, and
            // afterwards it is set to the exact mouse position through dragTo, which snaps the
            // value and sends the change.
            this.draggedSlider = sliderAt(mouseX, mouseY);
        }
        boolean handled = super.m_6375_(mouseX, mouseY, button);
        if (this.draggedSlider != null) {
            this.draggedSlider.dragTo(mouseX);
            return true;
        }
        return handled;
    }

    @Override
    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY) {
        // Slots under the open dropdown list must not count as hovered
        if (this.skinLayerDropdown != null && this.skinLayerDropdown.isOverExpandedOptions(mouseX, mouseY)) {
            return false;
        }
        return super.m_6774_(x, y, width, height, mouseX, mouseY);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (button == 0 && this.rotatingPreview) {
            // Each unit of horizontal drag turns the preview 2.5 degrees; at yaw 170 a drag of 8
            // gives 190, which wrapDegrees turns into -170.
            this.previewYaw = wrapDegrees(this.previewYaw + (float) dragX * 2.5F);
            return true;
        }
        if (button == 0 && this.draggedSlider != null) {
            this.draggedSlider.dragTo(mouseX);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Both flags are read before the state is cleared, so a release that ends a slider or
        // preview drag counts as handled even if the inherited handler ignores it.
        boolean releasedSlider = button == 0 && this.draggedSlider != null;
        boolean releasedPreview = button == 0 && this.rotatingPreview;
        if (releasedSlider) {
            // A final dragTo at the release position makes sure the value the player let go at is
            // the one sent.
            this.draggedSlider.dragTo(mouseX);
        }
        this.draggedSlider = null;
        this.rotatingPreview = false;
        return super.m_6348_(mouseX, mouseY, button) || releasedSlider || releasedPreview;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (isOverStandPreview(mouseX, mouseY)) {
            // One scroll unit changes zoom by 0.1 within 0.35 to 1.8; from 1.75, one step up is
            // capped at 1.8, shown as 180 percent.
            this.previewZoom = Math.max(0.35F, Math.min(1.8F, this.previewZoom + (float) delta * 0.1F));
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    private boolean isOverStandPreview(double mouseX, double mouseY) {
        // This rectangle is the same one passed to m_280588_ in renderStandPreview, so clicks,
        // drags and scrolls act only where the model is drawn.
        return mouseX >= this.f_97735_ + 10 && mouseX < this.f_97735_ + 98 && mouseY >= this.f_97736_ + 40 && mouseY < this.f_97736_ + 108;
    }

    private static float wrapDegrees(float degrees) {
        // Java's remainder keeps the sign of the dividend, so -400 gives -40 and needs no change,
        // while -200 is below -180 and becomes 160.
        float wrapped = degrees % 360.0F;
        if (wrapped > 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    private ValueSlider sliderAt(double mouseX, double mouseY) {
        // Returns the first slider whose m_5953_ accepts the point, or null, which leaves dragging
        // off for that press.
        for (GuiEventListener child : m_6702_()) {
            if (child instanceof ValueSlider slider && slider.m_5953_(mouseX, mouseY)) {
                return slider;
            }
        }
        return null;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;
        // Layers are drawn back to front: outer fill, inner fill and frame, then the preview,
        // control and inventory panels, so later fills cover earlier ones.
        graphics.m_280509_(x, y, x + WIDTH, y + HEIGHT, PANEL);
        graphics.m_280509_(x + 3, y + 3, x + WIDTH - 3, y + HEIGHT - 3, PANEL_INNER);
        drawFrame(graphics, x, y, WIDTH, HEIGHT, CYAN_MUTED);

        graphics.m_280509_(x + 6, y + 29, x + 102, y + 163, PANEL_DARK);
        drawFrame(graphics, x + 6, y + 29, 96, 134, -15188664);
        graphics.m_280509_(x + 106, y + 29, x + 270, y + 163, PANEL_DARK);
        drawFrame(graphics, x + 106, y + 29, 164, 134, -15188664);

        graphics.m_280509_(x + 53, y + 165, x + 223, y + 247, PANEL_DARK);
        drawFrame(graphics, x + 53, y + 165, 170, 82, -15188664);

        renderStandPreview(graphics, partialTick, x, y);
        drawStandSlots(graphics, x, y);
        drawInventorySlots(graphics, x, y);
        // Moving scan line across the control panel header
        int scan = (int) ((System.currentTimeMillis() / 32L) % 158L);
        graphics.m_280509_(x + 109 + scan, y + 30, x + 110 + scan, y + 33, 1884346861);
    }

    private void renderStandPreview(GuiGraphics graphics, float partialTick, int x, int y) {
        graphics.m_280262_();
        // The model is limited to the preview rectangle, and the matching m_280618_ sits in
        // finally so the pair stays balanced even if rendering throws.
        graphics.m_280588_(x + 10, y + 40, x + 98, y + 108);
        try {
            // The model stands with its feet at y + 107 and is centred at x + 54, the middle of
            // the 88 pixel preview area; the base scale of 31 is multiplied by the zoom.
            renderPreviewModel(graphics, partialTick, x + 54.0, y + 107.0, 180.0, 31.0F * this.previewZoom, this.previewYaw);
        } finally {
            graphics.m_280618_();
        }
    }

    private void renderPosePresetPreview(GuiGraphics graphics, float partialTick, int presetIndex, int x, int y, int width, int height) {
        DisplayStandBlockEntity stand = this.f_97732_.getStand();
        DisplayStandBlockEntity.PosePreset preset = stand.getPosePreset(presetIndex);
        // Empty preset slots draw nothing here; the caller already draws a dash for them.
        if (preset == null) {
            return;
        }
        graphics.m_280262_();
        graphics.m_280588_(x + 2, y + 2, x + width - 2, y + height - 2);
        // Temporarily render the stand with the preset's pose
        stand.setPreviewPreset(preset);
        try {
            renderPreviewModel(graphics, partialTick, x + width / 2.0, y + height - 3.0, 220.0, 13.0F, 0.0F);
        } finally {
            // The preview preset is cleared in finally before the clip is released, so the live
            // stand preview drawn later in the same frame never keeps a gallery pose.
            stand.setPreviewPreset(null);
            graphics.m_280618_();
        }
    }

    private void renderPreviewModel(GuiGraphics graphics, float partialTick, double centerX, double bottomY, double depth, float scale, float yaw) {
        DisplayStandBlockEntity stand = this.f_97732_.getStand();
        BlockEntityRenderer<DisplayStandBlockEntity> renderer = Minecraft.m_91087_().m_167982_().m_112265_(stand);
        // With no renderer for this block entity the preview is simply left blank.
        if (renderer == null) {
            return;
        }
        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        try {
            poseStack.m_85837_(centerX, bottomY, depth);
            // The negative z scale, together with the 180 degree turn after it, orients the model
            // toward the viewer in GUI space.
            poseStack.m_252931_(new Matrix4f().scaling(scale, scale, -scale));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            // Facing is read only when the block state has the property, with 0 degrees otherwise;
            // the total yaw adds the placement offset and the player's drag rotation, so the
            // preview matches how the stand sits in the world.
            float facing = stand.m_58900_().m_61138_(BlockStateProperties.f_61374_)
                    ? stand.m_58900_().m_61143_(BlockStateProperties.f_61374_).m_122435_()
                    : 0.0F;
            float placementOffset = DisplayStandBlock.getPlacementRotationOffset(stand.m_58900_());
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F + facing + placementOffset + yaw));
            // Shifting by half a block on x and z puts the block's centre, not its corner, on the
            // rotation pivot.
            poseStack.m_85837_(-0.5, 0.0, -0.5);
            Lighting.m_166384_();
            MultiBufferSource.BufferSource buffer = graphics.m_280091_();
            try {
                // The draw call runs inside try so the buffer's m_109911_ in finally always runs,
                // and the outer finally always pops the pose stack and calls Lighting.m_84931_.
                renderer.m_6922_(stand, partialTick, poseStack, buffer, 15728880, OverlayTexture.f_118083_);
            } finally {
                buffer.m_109911_();
            }
        } finally {
            poseStack.m_85849_();
            Lighting.m_84931_();
        }
    }

    private void drawStandSlots(GuiGraphics graphics, int x, int y) {
        // Stand types that allow weapons show six slots and others four, with positions taken from
        // DisplayStandMenu's coordinate arrays; the -1 moves the 18 pixel frame one pixel out
        // around each 16 pixel item area.
        int visibleSlots = this.f_97732_.getStandType().allowsWeapons() ? 6 : 4;
        for (int slot = 0; slot < visibleSlots; slot++) {
            int slotX = x + DisplayStandMenu.DISPLAY_SLOT_X[slot] - 1;
            int slotY = y + DisplayStandMenu.DISPLAY_SLOT_Y[slot] - 1;
            graphics.m_280509_(slotX, slotY, slotX + 18, slotY + 18, SLOT);
            // The frame uses CYAN when the slot's m_6657_ is true and CYAN_MUTED otherwise, and
            // the marker letter is drawn only in the second case.
            drawFrame(graphics, slotX, slotY, 18, 18, this.f_97732_.m_38853_(slot).m_6657_() ? CYAN : CYAN_MUTED);
            if (!this.f_97732_.m_38853_(slot).m_6657_()) {
                String marker = switch (slot) {
                    case 0 -> "H";
                    case 1 -> "C";
                    case 2 -> "L";
                    case 3 -> "B";
                    case 4 -> "R";
                    default -> "L";
                };
                graphics.m_280137_(this.f_96547_, marker, slotX + 9, slotY + 5, -13543582);
            }
        }
    }

    private void drawInventorySlots(GuiGraphics graphics, int x, int y) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Three rows of nine at an 18 pixel pitch start at y + 169, and the last row is
                // drawn separately at y + 227; for example column 8 of row 2 has its frame at x +
                // 200, y + 204.
                drawSlot(graphics, x + 57 + column * 18 - 1, y + 169 + row * 18 - 1);
            }
        }
        for (int column = 0; column < 9; column++) {
            drawSlot(graphics, x + 57 + column * 18 - 1, y + 227 - 1);
        }
    }

    private static void drawSlot(GuiGraphics graphics, int x, int y) {
        graphics.m_280509_(x, y, x + 18, y + 18, SLOT);
        drawFrame(graphics, x, y, 18, 18, -15057336);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Known stand types use fixed block name keys, and any other type falls back to the title
        // passed to the constructor.
        Component screenTitle = switch (this.f_97732_.getStandType()) {
            case HOLOGRAM -> Component.m_237115_("block.legendsmod.holographic_display");
            case STEVE -> Component.m_237115_("block.legendsmod.steve_stand");
            case ALEX -> Component.m_237115_("block.legendsmod.alex_stand");
            case ARMOR -> Component.m_237115_("block.legendsmod.armor_stand");
            case CASE -> Component.m_237115_("block.legendsmod.display_case");
            default -> this.f_96539_;
        };
        String status = statusText();
        // The title is cut to leave room for the right-aligned status, which ends at x 267, but is
        // never given less than 40 pixels.
        String fittedTitle = this.f_96547_.m_92834_(screenTitle.getString(), Math.max(40, 248 - this.f_96547_.m_92895_(status)));
        graphics.m_280056_(this.f_96547_, fittedTitle, 9, 9, TEXT, false);
        graphics.m_280056_(this.f_96547_, status, 267 - this.f_96547_.m_92895_(status), 9, this.f_97732_.isLocked() ? -18324 : CYAN_BRIGHT, false);
        graphics.m_280614_(this.f_96547_, Component.m_237115_("gui.legendsmod.display.preview_loadout"), 11, 31, TEXT_MUTED, false);
        // The zoom label shows previewZoom as a whole percentage, so a zoom of 1.3 reads 130%.
        graphics.m_280653_(this.f_96547_, Component.m_237113_("↔ " + Math.round(this.previewZoom * 100.0F) + "%"), 54, 116, TEXT_MUTED);
        graphics.m_280614_(this.f_96547_, Component.m_237115_("container.inventory"), 57, 154, TEXT_MUTED, false);

        // Hologram tab text checks the stand type as well, because only holograms build the
        // DISPLAY and ROTATION tabs.
        if (this.selectedTab == Tab.DISPLAY && this.f_97732_.getStandType() == DisplayStandType.HOLOGRAM) {
            centered(graphics, Component.m_237115_(this.f_97732_.isPowered() ? "gui.legendsmod.display.online_help" : "gui.legendsmod.display.offline_help"), 188, 59, TEXT_MUTED);
            centered(graphics, Component.m_237115_("gui.legendsmod.display.texture_help"), 188, 98, TEXT_MUTED);
        } else if (this.selectedTab == Tab.ROTATION && this.f_97732_.getStandType() == DisplayStandType.HOLOGRAM) {
            centered(graphics, Component.m_237110_("gui.legendsmod.display.rotation", this.f_97732_.getData(4) + "°"), 188, 76, TEXT);
            centered(graphics, Component.m_237115_("gui.legendsmod.display.spin_help"), 188, 98, TEXT_MUTED);
        } else if (this.selectedTab == Tab.LEGACY_POSITION) {
            int[] values = new int[]{this.f_97732_.getData(4), this.f_97732_.getData(5), this.f_97732_.getData(6), this.f_97732_.getData(7)};
            String[] keys = new String[]{"rotation", "offset_x", "offset_y", "offset_z"};
            for (int row = 0; row < 4; row++) {
                String value = row == 0 ? values[row] + "°" : formatOffset(values[row]);
                int rowY = 66 + row * 21;
                centered(graphics, Component.m_237110_("gui.legendsmod.display." + keys[row], value), 188, rowY, TEXT);
            }
        } else if (this.selectedTab == Tab.LEGACY_POSE) {
            for (int axis = 0; axis < 3; axis++) {
                float value = this.f_97732_.getPose(this.selectedPart)[axis];
                centered(graphics, Component.m_237113_("XYZ".charAt(axis) + "  " + Math.round(value) + "°"), 188, 114 + axis * 17, TEXT);
            }
        } else if (this.selectedTab == Tab.LEGACY_PART_POSITION) {
            for (int axis = 0; axis < 3; axis++) {
                int value = this.f_97732_.getPartOffset(this.selectedPart, axis);
                centered(graphics, Component.m_237113_("XYZ".charAt(axis) + "  " + formatOffset(value)), 188, 114 + axis * 17, TEXT);
            }
        } else if (this.selectedTab == Tab.LEGACY_STYLE) {
            centered(graphics, Component.m_237110_("gui.legendsmod.display.cape_angle", this.f_97732_.getData(8) + "°"), 188, 150, TEXT);
        } else if (this.selectedTab == Tab.GALLERY) {
            centered(graphics, Component.m_237110_("gui.legendsmod.display.gallery.status", this.f_97732_.getStand().getPosePresetCount(), 20, this.galleryPage + 1, galleryPageCount()), 188, 130, TEXT_MUTED);
        } else if (this.f_97732_.getStandType() == DisplayStandType.ARMOR || this.f_97732_.getStandType() == DisplayStandType.CASE) {
            centeredWrapped(graphics, Component.m_237115_("gui.legendsmod.display.equipment_help"), 188, 76, 152, TEXT_MUTED);
        }
    }

    private String statusText() {
        String access = Component.m_237115_(this.f_97732_.isLocked() ? "gui.legendsmod.display.locked" : "gui.legendsmod.display.unlocked").getString();
        // Holograms show their power state and then the lock state joined by a bullet; every other
        // type shows only the lock state.
        if (this.f_97732_.getStandType() == DisplayStandType.HOLOGRAM) {
            String power = Component.m_237115_(this.f_97732_.isPowered() ? "gui.legendsmod.display.online" : "gui.legendsmod.display.offline").getString();
            return power + "  •  " + access;
        }
        return access;
    }

    /**
     * Offsets are counted in sixteenths: 3 becomes +3/16, -5 becomes -5/16, and 0 is written
     * without a fraction or sign.
     */
    private static String formatOffset(int pixels) {
        if (pixels == 0) {
            return "0";
        }
        return (pixels > 0 ? "+" : "") + pixels + "/16";
    }

    private void centered(GuiGraphics graphics, Component text, int centerX, int y, int color) {
        graphics.m_280653_(this.f_96547_, text, centerX, y, color);
    }

    private void centeredWrapped(GuiGraphics graphics, Component text, int centerX, int y, int maxWidth, int color) {
        int line = 0;
        // Text is split into lines no wider than maxWidth and each line is centred 10 pixels below
        // the previous one.
        for (var sequence : this.f_96547_.m_92923_(text, maxWidth)) {
            graphics.m_280364_(this.f_96547_, sequence, centerX, y + line * 10, color);
            line++;
        }
    }

    /**
     * Index 5 and any value outside 0 to 4 fall to the default, so an out-of-range part index
     * still maps to a valid key.
     */
    private static String partKey(int part) {
        return switch (part) {
            case 0 -> "head";
            case 1 -> "body";
            case 2 -> "right_arm";
            case 3 -> "left_arm";
            case 4 -> "right_leg";
            default -> "left_leg";
        };
    }

    private static String partName(int part) {
        return switch (part) {
            case 0 -> "Head";
            case 1 -> "Body";
            case 2 -> "Right Arm";
            case 3 -> "Left Arm";
            case 4 -> "Right Leg";
            default -> "Left Leg";
        };
    }

    private static String layerName(int layer) {
        return switch (layer) {
            case 0 -> "Hat";
            case 1 -> "Jacket";
            case 2 -> "Right Sleeve";
            case 3 -> "Left Sleeve";
            case 4 -> "Right Pants";
            default -> "Left Pants";
        };
    }

    /**
     * Fixed at four pages, so lastPage in buildGalleryControls is 3 and the status text reads out
     * of 4.
     */
    private static int galleryPageCount() {
        return 4;
    }

    private static void drawFrame(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        // Draws a one pixel outline; the far edges sit at width - 1 and height - 1 because the end
        // coordinates are inclusive, so a 18 by 18 frame covers exactly 18 pixels.
        graphics.m_280656_(x, x + width - 1, y, color);
        graphics.m_280656_(x, x + width - 1, y + height - 1, color);
        graphics.m_280315_(x, y, y + height - 1, color);
        graphics.m_280315_(x + width - 1, y, y + height - 1, color);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ runs before the inherited render and m_280072_ after it, so everything the
        // inherited render draws lies between them.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    /**
     * Each constant's lower-case name is also used to build its tab's translation key in addTab.
     */
    private enum Tab {
        DISPLAY,
        ROTATION,
        POSITION,
        POSE,
        STYLE,
        GALLERY,
        LEGACY_POSITION,
        LEGACY_POSE,
        LEGACY_PART_POSITION,
        LEGACY_STYLE
    }

    /**
     * One gallery cell: a fixed preset index with a small live render of that preset's pose, or a
     * dash when the preset does not exist.
     */
    private final class PosePreviewButton extends AbstractButton {
        private final int presetIndex;

        private PosePreviewButton(int x, int y, int width, int height, int presetIndex) {
            super(x, y, width, height, Component.m_237113_("#" + (presetIndex + 1)));
            this.presetIndex = presetIndex;
        }

        @Override
        public void m_5691_() {
            // Clicking an empty cell does nothing; a filled cell becomes the selection and sends
            // 5100 plus its index, so preset #3 (index 2) sends 5102.
            if (DisplayStandScreen.this.f_97732_.getStand().getPosePreset(this.presetIndex) == null) {
                return;
            }
            DisplayStandScreen.this.selectedPreset = this.presetIndex;
            DisplayStandScreen.this.sendButton(5100 + this.presetIndex);
        }

        @Override
        protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            boolean exists = DisplayStandScreen.this.f_97732_.getStand().getPosePreset(this.presetIndex) != null;
            boolean selected = DisplayStandScreen.this.selectedPreset == this.presetIndex;
            // The selected colour takes priority over hover, and empty cells never show the hover
            // colour.
            int background = selected ? -15250857 : this.m_198029_() && exists ? -15387071 : -16247011;
            graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, background);
            drawFrame(graphics, this.m_252754_(), this.m_252907_(), this.f_93618_, this.f_93619_, selected ? CYAN_BRIGHT : exists ? CYAN_MUTED : -15190980);
            if (exists) {
                renderPosePresetPreview(graphics, partialTick, this.presetIndex, this.m_252754_(), this.m_252907_(), this.f_93618_, this.f_93619_);
                graphics.m_280056_(DisplayStandScreen.this.f_96547_, "#" + (this.presetIndex + 1), this.m_252754_() + 3, this.m_252907_() + 3, selected ? CYAN_BRIGHT : TEXT_MUTED, false);
            } else {
                graphics.m_280137_(DisplayStandScreen.this.f_96547_, "-", this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, -13543582);
            }
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {
            this.m_168802_(output);
        }
    }

    /**
     * Layer picker whose label always names the current selectedSkinLayer; when open it hangs a
     * list of six 16 pixel options below itself.
     */
    private final class SkinLayerDropdown extends AbstractButton {
        private static final int OPTION_HEIGHT = 16;
        private static final int OPTION_COUNT = 6;
        private boolean expanded;

        private SkinLayerDropdown(int x, int y, int width, int height) {
            super(x, y, width, height, Component.m_237119_());
        }

        @Override
        public void m_5691_() {
            // Any click on the button itself toggles the list; clicks on the options are caught
            // earlier in m_6375_.
            this.expanded = !this.expanded;
        }

        private boolean isExpanded() {
            return this.expanded;
        }

        private void collapse() {
            this.expanded = false;
        }

        /**
         * The area tested is the 96 pixel block (6 options of 16) directly under the button, and
         * it counts only while the list is open.
         */
        private boolean isOverExpandedOptions(double mouseX, double mouseY) {
            return this.expanded
                    && mouseX >= this.m_252754_()
                    && mouseX < this.m_252754_() + this.f_93618_
                    && mouseY >= this.m_252907_() + this.f_93619_
                    && mouseY < this.m_252907_() + this.f_93619_ + OPTION_HEIGHT * OPTION_COUNT;
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            if (this.f_93624_ && this.f_93623_ && button == 0) {
                if (isOverExpandedOptions(mouseX, mouseY)) {
                    // The option index is the distance below the button divided by 16; with the
                    // button 18 pixels tall at panel y 127, a click at panel y 180 gives (180 -
                    // 127 - 18) / 16 = 2, the right sleeve.
                    DisplayStandScreen.this.selectedSkinLayer = Math.min(OPTION_COUNT - 1, (int) ((mouseY - this.m_252907_() - this.f_93619_) / OPTION_HEIGHT));
                    this.expanded = false;
                    return true;
                }
                return super.m_6375_(mouseX, mouseY, button);
            }
            return false;
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            // The label is rebuilt on every draw, so a selection made in m_6375_ shows on the next
            // frame without rebuilding.
            this.m_93666_(Component.m_237110_("gui.legendsmod.display.layer", layerName(DisplayStandScreen.this.selectedSkinLayer)));
            int background = this.m_198029_() ? -15387071 : -15982552;
            graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, background);
            drawFrame(graphics, this.m_252754_(), this.m_252907_(), this.f_93618_, this.f_93619_, !this.m_198029_() && !this.expanded ? CYAN_MUTED : CYAN);
            // The text is cut 18 pixels short of the width to leave room for the open or closed
            // arrow drawn 10 pixels from the right edge.
            String fitted = DisplayStandScreen.this.f_96547_.m_92834_(this.m_6035_().getString(), this.f_93618_ - 18);
            graphics.m_280056_(DisplayStandScreen.this.f_96547_, fitted, this.m_252754_() + 5, this.m_252907_() + (this.f_93619_ - 8) / 2, TEXT, false);
            graphics.m_280056_(DisplayStandScreen.this.f_96547_, this.expanded ? "^" : "v", this.m_252754_() + this.f_93618_ - 10, this.m_252907_() + (this.f_93619_ - 8) / 2, CYAN_BRIGHT, false);
            if (!this.expanded) {
                return;
            }

            // Lift the option list above the other widgets
            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_85837_(0.0, 0.0, 300.0);
            for (int layer = 0; layer < OPTION_COUNT; layer++) {
                int optionY = this.m_252907_() + this.f_93619_ + layer * OPTION_HEIGHT;
                boolean hovered = mouseX >= this.m_252754_()
                        && mouseX < this.m_252754_() + this.f_93618_
                        && mouseY >= optionY
                        && mouseY < optionY + OPTION_HEIGHT;
                boolean selected = layer == DisplayStandScreen.this.selectedSkinLayer;
                graphics.m_280509_(this.m_252754_(), optionY, this.m_252754_() + this.f_93618_, optionY + OPTION_HEIGHT, selected ? -15250857 : hovered ? -15387071 : -16247011);
                drawFrame(graphics, this.m_252754_(), optionY, this.f_93618_, OPTION_HEIGHT, selected ? CYAN_BRIGHT : hovered ? CYAN : CYAN_MUTED);
                graphics.m_280056_(DisplayStandScreen.this.f_96547_, layerName(layer), this.m_252754_() + 5, optionY + 4, selected ? CYAN_BRIGHT : TEXT, false);
            }
            // Popping the pose stack undoes the 300 depth shift so later drawing in the frame is
            // not raised as well.
            graphics.m_280168_().m_85849_();
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {
            this.m_168802_(output);
        }
    }

    /**
     * Integer slider over min to max in fixed steps that reports each new snapped value once,
     * through the changed callback.
     */
    private static final class ValueSlider extends AbstractSliderButton {
        private final int min;
        private final int max;
        private final int step;
        private final IntFunction<Component> label;
        private final IntConsumer changed;
        private int lastValue;

        private ValueSlider(int x, int y, int width, int height, int min, int max, int step, int current, IntFunction<Component> label, IntConsumer changed) {
            // The starting position is the clamped value's share of the range: on -180 to 180 a
            // current value of 90 starts at 270 / 360 = 0.75.
            super(x, y, width, height, Component.m_237119_(), (double) (clamp(current, min, max) - min) / (double) (max - min));
            this.min = min;
            this.max = max;
            this.step = step;
            this.label = label;
            this.changed = changed;
            // lastValue holds the snapped starting value, so the first m_5697_ call only sends if
            // the snapped position differs from it.
            this.lastValue = snap(current);
            m_5695_();
        }

        private int currentValue() {
            int steps = (this.max - this.min) / this.step;
            // The fraction is turned into a whole number of steps and back: for -8 to 8 with step
            // 1 there are 16 steps, so 0.53 gives round(8.48) = 8 steps, a value of 0.
            return this.min + (int) Math.round(this.f_93577_ * steps) * this.step;
        }

        private int snap(int input) {
            // Input is clamped and rounded to the nearest step: with min -90 and step 5, an input
            // of 12 becomes -90 + round(102 / 5) * 5 = 10.
            return this.min + Math.round((float) (clamp(input, this.min, this.max) - this.min) / this.step) * this.step;
        }

        private static int clamp(int value, int min, int max) {
            return Math.max(min, Math.min(max, value));
        }

        private void dragTo(double mouseX) {
            // The usable track starts 4 pixels in and is 8 pixels narrower than the widget; on a
            // 153 wide slider, a mouse 76.5 pixels past its left edge gives 72.5 / 145 = 0.5.
            this.f_93577_ = Math.max(0.0, Math.min(1.0, (mouseX - (this.m_252754_() + 4.0)) / (this.f_93618_ - 8.0)));
            m_5697_();
        }

        @Override
        protected void m_5695_() {
            // Called from the super constructor before the label is assigned
            if (this.label != null) {
                this.m_93666_(this.label.apply(currentValue()));
            }
        }

        @Override
        protected void m_5697_() {
            // Skipped while label is still null, during the super constructor, because changed is
            // not yet assigned either.
            if (this.label == null) {
                return;
            }
            int snapped = currentValue();
            // The stored fraction is moved onto the snapped position so the knob jumps to whole
            // steps rather than following the mouse freely.
            this.f_93577_ = (double) (snapped - this.min) / (double) (this.max - this.min);
            m_5695_();
            // The callback runs only when the snapped value changes, so dragging within one step
            // sends no further packets.
            if (snapped != this.lastValue) {
                this.lastValue = snapped;
                this.changed.accept(snapped);
            }
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            int background = this.m_198029_() ? -15387071 : -15982552;
            graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, background);
            drawFrame(graphics, this.m_252754_(), this.m_252907_(), this.f_93618_, this.f_93619_, this.m_198029_() ? CYAN : CYAN_MUTED);
            int trackY = this.m_252907_() + this.f_93619_ - 3;
            graphics.m_280656_(this.m_252754_() + 5, this.m_252754_() + this.f_93618_ - 6, trackY, -14133147);
            // The knob moves across width - 11 pixels starting 5 pixels in, so at 0 and at 1 it
            // stays inside the frame.
            int knobX = this.m_252754_() + 5 + (int) Math.round(this.f_93577_ * (this.f_93618_ - 11));
            graphics.m_280656_(this.m_252754_() + 5, knobX, trackY, CYAN);
            graphics.m_280509_(knobX - 1, this.m_252907_() + this.f_93619_ - 6, knobX + 2, this.m_252907_() + this.f_93619_ - 1, CYAN_BRIGHT);
            Minecraft minecraft = Minecraft.m_91087_();
            String fitted = minecraft.f_91062_.m_92834_(this.m_6035_().getString(), this.f_93618_ - 18);
            graphics.m_280137_(minecraft.f_91062_, fitted, this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, TEXT);
        }
    }

    /**
     * General button whose label, highlight and action are all supplied by the screen, used for
     * tabs, toggles and step buttons alike.
     */
    private static final class PanelButton extends AbstractButton {
        private final Supplier<Component> label;
        private final Runnable action;
        private final boolean tab;
        private final Supplier<Boolean> selected;

        private PanelButton(int x, int y, int width, int height, Supplier<Component> label, Runnable action, boolean tab, Supplier<Boolean> selected) {
            // label.get() gives the initial message; m_87963_ calls the supplier again on each
            // draw to keep the text current.
            super(x, y, width, height, label.get());
            this.label = label;
            this.action = action;
            this.tab = tab;
            this.selected = selected;
        }

        @Override
        public void m_5691_() {
            this.action.run();
        }

        @Override
        protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            this.m_93666_(this.label.get());
            boolean highlighted = this.selected.get();
            // The f_93623_ check comes first so a button with it false gets its own fill, and
            // after that the highlighted colour wins over hover.
            int background = !this.f_93623_ ? -15722724 : highlighted ? -15250857 : this.m_198029_() ? -15387071 : -15982552;
            int border = highlighted ? CYAN_BRIGHT : this.m_198029_() ? CYAN : CYAN_MUTED;
            graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, background);
            drawFrame(graphics, this.m_252754_(), this.m_252907_(), this.f_93618_, this.f_93619_, border);
            // Selected tab buttons get a 2 pixel CYAN underline inset 2 pixels from each side,
            // which marks the active tab.
            if (this.tab && highlighted) {
                graphics.m_280509_(this.m_252754_() + 2, this.m_252907_() + this.f_93619_ - 2, this.m_252754_() + this.f_93618_ - 2, this.m_252907_() + this.f_93619_, CYAN);
            }
            Minecraft minecraft = Minecraft.m_91087_();
            // Tabs allow 4 pixels of side padding and other buttons 8, so narrow tabs such as the
            // 32 pixel pose tab keep as much text as possible.
            String fitted = minecraft.f_91062_.m_92834_(this.m_6035_().getString(), this.f_93618_ - (this.tab ? 4 : 8));
            graphics.m_280137_(minecraft.f_91062_, fitted, this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, this.f_93623_ ? TEXT : TEXT_MUTED);
        }

        @Override
        protected void m_168797_(NarrationElementOutput output) {
            this.m_168802_(output);
        }
    }
}
