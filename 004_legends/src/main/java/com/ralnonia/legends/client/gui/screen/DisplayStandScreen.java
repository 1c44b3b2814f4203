/*
 * Drives the client-side configuration screen of a display stand. It lays out tabbed panels of
 * buttons, sliders, a name box and a layer dropdown, and reports each change to the server as a
 * numbered button packet or a skin-name packet. Which tabs exist depends on the stand type read
 * from f_97732_. rebuildControls tears down and rebuilds every control whenever the tab, selected
 * body part, gallery page or layout changes, so choices that must survive live in fields, not
 * widgets. The panel is drawn under one uniform layoutScale, so each mouse handler divides
 * incoming coordinates by it before hit testing. The stand's block entity is rendered live into a
 * clipped, rotatable and zoomable preview, and once per filled gallery slot with a preset pose
 * applied temporarily.
 */
package com.ralnonia.legends.client.gui.screen;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.blocks.display.DisplayStandBlock;
import com.ralnonia.legends.blocks.display.DisplayStandType;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketDisplayStandButton;
import com.ralnonia.legends.network.server.ServerPacketSetDisplayStandSkin;

import java.util.Locale;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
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
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

/**
 * Screen for the display stand menu: all panel positions below are offsets from the panel origin
 * f_97735_/f_97736_ in unscaled layout units.
 */
public class DisplayStandScreen extends AbstractContainerScreen<DisplayStandMenu>
{
    /**
     * Panel size in unscaled layout units. The setup step fits this size plus a 16 unit margin
     * into the window.
     */
    private static final int WIDTH = 360;
    private static final int HEIGHT = 306;
    private static final ResourceLocation PANEL_TEXTURE = ResourceLocation.withDefaultNamespace("textures/gui/demo_background.png");
    private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.withDefaultNamespace("textures/gui/container/inventory.png");
    private static final ResourceLocation BUTTON_TEXTURE = ResourceLocation.withDefaultNamespace("textures/gui/widgets.png");

    /**
     * ARGB text colours for the light theme. The dark theme swaps in the brighter values returned
     * by textColor, mutedTextColor and selectedTextColor.
     */
    private static final int TEXT = 0xff404040;
    private static final int TEXT_MUTED = 0xff606060;
    private static final int BUTTON_TEXT = 0xffffffff;
    private static final int SELECTED_TEXT = 0xffffffa0;

    /**
     * Factor applied to every draw and divided out of every mouse position. It stays at 1 unless
     * the window is smaller than the panel plus margin.
     */
    private float layoutScale = 1.0F;
    private boolean darkMode;
    /**
     * Body part edited on the pose tab, from 0 to 5 as mapped by partKey. It survives rebuilds
     * because it is a field.
     */
    private int selectedPart;
    /**
     * Skin layer chosen in the dropdown, from 0 to 5 as mapped by layerName. It picks the bit of
     * data slot 9 that the toggle button shows and flips.
     */
    private int selectedSkinLayer;
    /**
     * When true, the pose tab's three sliders edit part offsets instead of rotations.
     */
    private boolean movingParts;
    /**
     * Zero-based gallery page; each page shows six preset slots, so page 2 covers presets 12 to
     * 17.
     */
    private int galleryPage;
    /**
     * Index of the preset last loaded from the gallery, or -1 when none is chosen. The delete
     * button acts only when it is 0 or more.
     */
    private int selectedPreset = -1;
    private Tab selectedTab;
    private EditBox skinNameBox;
    private SkinLayerDropdown skinLayerDropdown;
    /**
     * Name typed into the skin box. It is kept here because the box itself is discarded on every
     * rebuild and on tab changes.
     */
    private String pendingSkinName;
    /**
     * Slider grabbed by the last left click. Drag and release events are routed to it directly
     * until release clears it.
     */
    private ValueSlider draggedSlider;
    /**
     * Extra spin of the main preview in degrees, kept in -180 to 180 by wrapDegrees and reset to 0
     * by a right click.
     */
    private float previewYaw;
    /**
     * Zoom multiplier for the main preview, clamped to 0.35 to 1.8 by scrolling and shown below it
     * as a percentage.
     */
    private float previewZoom = 1.0F;
    private boolean rotatingPreview;

    public DisplayStandScreen(DisplayStandMenu menu, Inventory inventory, Component title)
    {
        super(menu, inventory, title);
        f_97726_ = WIDTH;
        f_97727_ = HEIGHT;
        // Move the default title and inventory labels off screen; m_280003_ draws its own
        f_97728_ = -1000;
        f_97730_ = -1000;
        // Player stands open on the pose tab and other types on the display tab. rebuildControls
        // only reads tabs for holograms and player stands.
        selectedTab = menu.getStandType().isPlayerStand() ? Tab.POSE : Tab.DISPLAY;
        pendingSkinName = menu.getSkinName();
        // The theme comes from the client config so it persists across screens; toggleDarkMode
        // writes it back.
        darkMode = LegendsClientConfig.DISPLAY_STAND_DARK_MODE.get();
    }

    /**
     * Runs whenever the screen is laid out. It rescales the layout and then rebuilds the controls,
     * because the inherited setup resets the widget list.
     */
    @Override
    protected void m_7856_()
    {
        // Shrink the whole layout on small windows; widgets are placed in unscaled coordinates
        layoutScale = Math.min(1.0F, Math.min((f_96543_ - 16F) / WIDTH, (f_96544_ - 16F) / HEIGHT));
        // Widths are divided by the scale so centring inside the inherited setup happens in layout
        // units; in the example the screen becomes about 499 by 333 units.
        f_96543_ = Math.round(f_96543_ / layoutScale);
        f_96544_ = Math.round(f_96544_ / layoutScale);
        super.m_7856_();
        rebuildControls();
    }

    /**
     * Clears every child widget and recreates the controls for the current stand type and tab.
     * Each selection change calls this, so no builder keeps references to old widgets.
     */
    private void rebuildControls()
    {
        // Saves text typed since the last change before the box is thrown away, so switching tabs
        // keeps the unapplied name.
        if (skinNameBox != null)
            pendingSkinName = skinNameBox.m_94155_();
        // The old slider object is about to be removed, so any drag in progress must stop pointing
        // at it.
        draggedSlider = null;
        m_169413_();
        skinNameBox = null;
        skinLayerDropdown = null;
        // The theme toggle exists for every stand type, including those with no tabs, which show
        // only this button and the equipment help text.
        addPanelButton(14, 280, 76, 20, () -> Component.m_237115_(
                darkMode
                        ? "gui.legendsmod.display.dark_on"
                        : "gui.legendsmod.display.dark_off"
        ), this::toggleDarkMode, () -> darkMode);

        DisplayStandType type = f_97732_.getStandType();
        if (type == DisplayStandType.HOLOGRAM) {
            addTab(146, 32, 98, Tab.DISPLAY);
            addTab(248, 32, 98, Tab.ROTATION);
            if (selectedTab == Tab.DISPLAY) buildHologramDisplayControls();
            else buildHologramRotationControls();
        }
        else if (type.isPlayerStand()) {
            addTab(146, 32, 47, Tab.POSE);
            addTab(197, 32, 47, Tab.POSITION);
            addTab(248, 32, 47, Tab.STYLE);
            addTab(299, 32, 47, Tab.GALLERY);
            switch (selectedTab) {
                case POSE -> buildPoseControls();
                case POSITION -> buildPositionControls();
                case STYLE -> buildStyleControls();
                case GALLERY -> buildGalleryControls();
                // Tabs not valid for a player stand, such as DISPLAY or ROTATION, fall back to
                // POSE and rebuild once more with it.
                default -> {
                    selectedTab = Tab.POSE;
                    rebuildControls();
                }
            }
        }
    }

    /**
     * Flips the theme and persists it. A failed save is only logged, so the new theme still
     * applies for the rest of the session.
     */
    private void toggleDarkMode()
    {
        darkMode = !darkMode;
        LegendsClientConfig.DISPLAY_STAND_DARK_MODE.set(darkMode);
        try {
            LegendsClientConfig.DISPLAY_STAND_DARK_MODE.save();
        }
        catch (RuntimeException exception) {
            LegendsMod.LOGGER.warn("Could not save the display stand theme", exception);
        }
    }

    /**
     * Adds one tab button that selects its tab and rebuilds. The translation key is the lowercase
     * enum name, for example "gui.legendsmod.display.tab.gallery".
     */
    private void addTab(int x, int y, int width, Tab tab)
    {
        addPanelButton(x, y, width, 20,
                () -> Component.m_237115_("gui.legendsmod.display.tab." + tab.name().toLowerCase(Locale.ROOT)),
                () -> {
                    selectedTab = tab;
                    rebuildControls();
                }, () -> selectedTab == tab);
    }

    /**
     * Hologram display tab: id 0 toggles projection and id 1 toggles skin mode. The highlight
     * follows the state reported by f_97732_.
     */
    private void buildHologramDisplayControls()
    {
        addPanelButton(146, 76, 200, 20, () -> Component.m_237115_(
                        f_97732_.isPowered() ? "gui.legendsmod.display.projection_on" : "gui.legendsmod.display.projection_off"),
                () -> sendButton(0), f_97732_::isPowered);
        addPanelButton(146, 116, 200, 20, () -> Component.m_237115_(
                        f_97732_.isSkinMode() ? "gui.legendsmod.display.texture_skin" : "gui.legendsmod.display.texture_skinless"),
                () -> sendButton(1), f_97732_::isSkinMode);
    }

    /**
     * Hologram rotation tab: ids 3 and 4 step the rotation down and up, and id 17 toggles
     * spinning. The current angle is drawn between the two buttons by m_280003_.
     */
    private void buildHologramRotationControls()
    {
        addPanelButton(146, 76, 28, 20, () -> Component.m_237113_("−"), () -> sendButton(3), () -> false);
        addPanelButton(318, 76, 28, 20, () -> Component.m_237113_("+"), () -> sendButton(4), () -> false);
        addPanelButton(146, 116, 200, 20, () -> Component.m_237115_(
                        f_97732_.isSpinning() ? "gui.legendsmod.display.spin_on" : "gui.legendsmod.display.spin_off"),
                () -> sendButton(17), f_97732_::isSpinning);
    }

    /**
     * Pose tab: six part buttons in a 3 by 2 grid, a rotate or move mode switch, and three axis
     * sliders whose meaning depends on movingParts.
     */
    private void buildPoseControls()
    {
        for (int part = 0; part < 6; part++) {
            final int currentPart = part;
            // Part 4 lands in column 1, row 1, which is x 146 + 68 and y 60 + 24.
            final int column = part % 3;
            final int row = part / 3;
            addPanelButton(146 + column * 68, 60 + row * 24, 64, 20,
                    () -> Component.m_237115_("gui.legendsmod.display.part." + partKey(currentPart)),
                    () -> {
                        selectedPart = currentPart;
                        rebuildControls();
                    }, () -> selectedPart == currentPart);
        }
        addPanelButton(146, 112, 98, 20, () -> Component.m_237115_("gui.legendsmod.display.rotate"),
                () -> {
                    movingParts = false;
                    rebuildControls();
                }, () -> !movingParts);
        addPanelButton(248, 112, 98, 20, () -> Component.m_237115_("gui.legendsmod.display.tab.part_position"),
                () -> {
                    movingParts = true;
                    rebuildControls();
                }, () -> movingParts);

        for (int axis = 0; axis < 3; axis++) {
            final int currentAxis = axis;
            final int rowY = 136 + axis * 24;
            if (movingParts) {
                // Offset sliders run from -8 to 8 in steps of 1, so 17 values per axis.
                final int current = f_97732_.getPartOffset(selectedPart, axis);
                addValueSlider(146, rowY, 200, 20, -8, 8, 1, current,
                        value -> Component.m_237113_("XYZ".charAt(currentAxis) + "  " + formatOffset(value)),
                        value -> sendButton(3000 + selectedPart * 51 + currentAxis * 17 + value + 8));
            }
            else {
                // Rotation sliders run from -180 to 180 in steps of 5, so 73 values per axis,
                // starting from the stand's rounded current pose angle.
                final int current = Math.round(f_97732_.getPose(selectedPart)[axis]);
                addValueSlider(146, rowY, 200, 20, -180, 180, 5, current,
                        value -> Component.m_237113_("XYZ".charAt(currentAxis) + "  " + value + "°"),
                        value -> sendButton(1000 + selectedPart * 219 + currentAxis * 73 + (value + 180) / 5));
            }
        }
    }

    /**
     * Position tab: the stand rotation slider, three whole-stand offset sliders and a reset button
     * that sends id 11. Values start from data slots 4 to 7.
     */
    private void buildPositionControls()
    {
        addValueSlider(146, 64, 200, 20, -180, 180, 15, f_97732_.getData(4),
                value -> Component.m_237110_("gui.legendsmod.display.rotation", value + "°"),
                value -> sendButton(4000 + (value + 180) / 15));
        String[] keys = {"offset_x", "offset_y", "offset_z"};
        for (int axis = 0; axis < 3; axis++) {
            final int currentAxis = axis;
            addValueSlider(146, 90 + axis * 26, 200, 20, -8, 8, 1, f_97732_.getData(5 + axis),
                    value -> Component.m_237110_("gui.legendsmod.display." + keys[currentAxis],
                            formatOffset(value)),
                    value -> sendButton(4100 + currentAxis * 17 + value + 8));
        }
        addPanelButton(206, 180, 80, 20, () -> Component.m_237115_("gui.legendsmod.display.reset"),
                () -> sendButton(11), () -> false);
    }

    /**
     * Style tab: skin name box with apply button, skin-mode and figure-scale toggles, a per-layer
     * visibility toggle, a cape angle slider and the layer dropdown.
     */
    private void buildStyleControls()
    {
        // Unlike the other controls, the box is built with absolute positions, so the panel origin
        // is added here by hand.
        skinNameBox = new EditBox(f_96547_, f_97735_ + 147, f_97736_ + 65, 141, 18,
                Component.m_237115_("gui.legendsmod.display.skin_username"));
        // The box accepts at most 16 characters, and the filter rejects any edit that would leave
        // characters other than letters, digits and underscores.
        skinNameBox.m_94199_(16);
        skinNameBox.m_94144_(pendingSkinName == null ? "" : pendingSkinName);
        skinNameBox.m_94153_(value -> value.matches("[A-Za-z0-9_]*"));
        skinNameBox.m_257771_(Component.m_237115_("gui.legendsmod.display.skin_username"));
        // Every edit is mirrored into pendingSkinName so it survives rebuilds.
        skinNameBox.m_94151_(value -> pendingSkinName = value);
        m_142416_(skinNameBox);
        addPanelButton(296, 64, 50, 20, () -> Component.m_237115_("gui.legendsmod.display.skin_apply"),
                this::applySkinName, () -> false);
        addPanelButton(146, 92, 200, 20, () -> Component.m_237115_(
                        f_97732_.isSkinMode() ? "gui.legendsmod.display.texture_skin" : "gui.legendsmod.display.texture_skinless"),
                () -> sendButton(1), f_97732_::isSkinMode);
        addPanelButton(146, 120, 200, 20, () -> Component.m_237115_(
                        f_97732_.isActionFigure() ? "gui.legendsmod.display.scale_figure" : "gui.legendsmod.display.scale_full"),
                () -> sendButton(2), f_97732_::isActionFigure);
        // Data slot 9 is a bit mask with one bit per skin layer. Layer 3 tests bit value 8 and
        // toggles through id 203.
        addPanelButton(278, 148, 68, 20, () -> Component.m_237115_(
                        (f_97732_.getData(9) & (1 << selectedSkinLayer)) != 0
                                ? "gui.legendsmod.display.enabled"
                                : "gui.legendsmod.display.disabled"),
                () -> sendButton(200 + selectedSkinLayer),
                () -> (f_97732_.getData(9) & (1 << selectedSkinLayer)) != 0);
        addValueSlider(146, 180, 200, 20, -90, 90, 5, f_97732_.getData(8),
                value -> Component.m_237110_("gui.legendsmod.display.cape_angle", value + "°"),
                value -> sendButton(4200 + (value + 90) / 5));
        addSkinLayerDropdown();
    }

    /**
     * The dropdown is kept in a field because key, click and render handling must reach it while
     * it is expanded.
     */
    private void addSkinLayerDropdown()
    {
        skinLayerDropdown = new SkinLayerDropdown(f_97735_ + 146, f_97736_ + 148, 126, 20);
        m_142416_(skinLayerDropdown);
    }

    /**
     * Gallery tab: six preset previews for the current page, a save button (id 5000), a delete
     * button for the selected preset, and page arrows.
     */
    private void buildGalleryControls()
    {
        // Page 1 shows presets 6 to 11; the label on each preview is the one-based index.
        int firstPreset = galleryPage * 6;
        for (int visible = 0; visible < 6; visible++) {
            int column = visible % 3;
            int row = visible / 3;
            m_142416_(new PosePreviewButton(f_97735_ + 146 + column * 68, f_97736_ + 60 + row * 48, 64, 44,
                    firstPreset + visible));
        }
        addPanelButton(146, 186, 76, 20, () -> Component.m_237115_("gui.legendsmod.display.save"),
                () -> sendButton(5000), () -> f_97732_.getStand().getPosePresetCount() < 20);
        addPanelButton(226, 186, 64, 20, () -> Component.m_237115_("gui.legendsmod.display.gallery.delete"),
                () -> {
                    // Delete sends 5200 plus the chosen index and clears the selection, so a
                    // second click does nothing until another preset is loaded.
                    if (selectedPreset >= 0) {
                        sendButton(5200 + selectedPreset);
                        selectedPreset = -1;
                    }
                }, () -> selectedPreset >= 0);
        addPanelButton(294, 186, 24, 20, () -> Component.m_237113_("<"),
                () -> {
                    galleryPage = Math.max(0, galleryPage - 1);
                    rebuildControls();
                }, () -> galleryPage > 0);
        // lastPage is captured once per rebuild; with 4 pages the forward arrow stops at page 3.
        int lastPage = galleryPageCount() - 1;
        addPanelButton(322, 186, 24, 20, () -> Component.m_237113_(">"),
                () -> {
                    galleryPage = Math.min(lastPage, galleryPage + 1);
                    rebuildControls();
                }, () -> galleryPage < lastPage);
    }

    private static int galleryPageCount()
    {
        return 4;
    }

    /**
     * Sends the typed name as a skin request for the stand at its m_58899_() value. Names shorter
     * than 3 characters after trimming are silently ignored.
     */
    private void applySkinName()
    {
        if (skinNameBox == null)
            return;
        String username = skinNameBox.m_94155_().trim();
        if (username.length() < 3)
            return;
        LegendsNetworkManager.sendToServer(new ServerPacketSetDisplayStandSkin(f_97732_.getStand().m_58899_(), username));
    }

    /**
     * Adds a PanelButton at a panel-relative position. label and selected are suppliers read on
     * every frame, so the text and highlight follow state changes without a rebuild.
     */
    private void addPanelButton(int x, int y, int width, int height, Supplier<Component> label,
            Runnable action, Supplier<Boolean> selected)
    {
        m_142416_(new PanelButton(f_97735_ + x, f_97736_ + y, width, height, label, action, selected));
    }

    /**
     * Adds a ValueSlider at a panel-relative position. changed runs only when a drag settles on a
     * different step than before.
     */
    private void addValueSlider(int x, int y, int width, int height, int min, int max, int step,
            int current, IntFunction<Component> label, IntConsumer changed)
    {
        m_142416_(new ValueSlider(f_97735_ + x, f_97736_ + y, width, height, min, max, step,
                current, label, changed));
    }

    /**
     * Sends one button id for this screen's menu, tagged with f_97732_.f_38840_. The id ranges
     * above select what the server changes.
     */
    private void sendButton(int id)
    {
        LegendsNetworkManager.sendToServer(new ServerPacketDisplayStandButton(f_97732_.f_38840_, id));
    }

    /**
     * Per-tick update: the name box exists only on the style tab, so it is advanced only while
     * present.
     */
    @Override
    protected void m_181908_()
    {
        super.m_181908_();
        if (skinNameBox != null)
            skinNameBox.m_94120_();
    }

    /**
     * Key handling order: an open dropdown takes Escape first, then a focused name box takes Enter
     * and every other key it or the inventory binding would match.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers)
    {
        // Escape collapses the list and is consumed, so the first Escape does not close the
        // screen.
        if (skinLayerDropdown != null && skinLayerDropdown.isExpanded() && keyCode == GLFW.GLFW_KEY_ESCAPE) {
            skinLayerDropdown.collapse();
            return true;
        }
        if (skinNameBox != null && skinNameBox.m_93696_()) {
            if (keyCode == GLFW.GLFW_KEY_ENTER) {
                applySkinName();
                return true;
            }
            if (skinNameBox.m_7933_(keyCode, scanCode, modifiers))
                return true;
            // Typing into the name box must not close the screen through the inventory key
            if (f_96541_ != null && f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode))
                return true;
            // Nor drop or swap the hovered slot; only Escape still reaches the screen
            if (keyCode != GLFW.GLFW_KEY_ESCAPE)
                return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * Click handling: the open dropdown, the preview area and sliders are checked in that order
     * before the inherited handling. All positions are first converted to layout units.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button)
    {
        mouseX /= layoutScale;
        mouseY /= layoutScale;
        if (skinLayerDropdown != null && skinLayerDropdown.isExpanded()) {
            // A click on the list or header is handled by the dropdown; any other click collapses
            // it and then carries on to whatever lies beneath.
            if (skinLayerDropdown.m_6375_(mouseX, mouseY, button))
                return true;
            skinLayerDropdown.collapse();
        }
        if (isOverStandPreview(mouseX, mouseY)) {
            if (button == 0) {
                rotatingPreview = true;
                return true;
            }
            // Right click on the preview restores the default angle and zoom.
            if (button == 1) {
                previewYaw = 0;
                previewZoom = 1;
                return true;
            }
        }
        // The slider is looked up before the inherited handler runs, so the click both focuses it
        // and, after that, jumps its value to the click point.
        if (button == 0)
            draggedSlider = sliderAt(mouseX, mouseY);
        boolean handled = super.m_6375_(mouseX, mouseY, button);
        if (draggedSlider != null) {
            // The slider is moved explicitly so the value snaps to the click point even if the
            // inherited handler did not.
            draggedSlider.dragTo(mouseX);
            return true;
        }
        return handled;
    }

    /**
     * Rectangle hit test used by the inherited container code. While the layer list is open,
     * nothing under it counts as hovered, so slots beneath the list are not picked.
     */
    @Override
    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY)
    {
        if (skinLayerDropdown != null && skinLayerDropdown.isOverExpandedOptions(mouseX, mouseY))
            return false;
        return super.m_6774_(x, y, width, height, mouseX, mouseY);
    }

    /**
     * Drag handling: preview spin takes priority over a grabbed slider; other drags go to the
     * inherited handler in layout units.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX,
            double dragY)
    {
        mouseX /= layoutScale;
        mouseY /= layoutScale;
        dragX /= layoutScale;
        dragY /= layoutScale;
        if (button == 0 && rotatingPreview) {
            // 2.5 degrees per layout unit; a 10 unit drag to the right adds 25 degrees before
            // wrapping.
            previewYaw = wrapDegrees(previewYaw + (float)dragX * 2.5F);
            return true;
        }
        if (button == 0 && draggedSlider != null) {
            draggedSlider.dragTo(mouseX);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * Release handling: a grabbed slider takes a final position, then both drag states are cleared
     * whichever button was released.
     */
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button)
    {
        mouseX /= layoutScale;
        mouseY /= layoutScale;
        boolean releasedSlider = button == 0 && draggedSlider != null;
        boolean releasedPreview = button == 0 && rotatingPreview;
        if (releasedSlider)
            draggedSlider.dragTo(mouseX);
        draggedSlider = null;
        rotatingPreview = false;
        // The release counts as handled if the inherited code or either drag consumed it.
        return super.m_6348_(mouseX, mouseY, button) || releasedSlider || releasedPreview;
    }

    /**
     * Scrolling over the preview zooms by 0.1 per scroll unit within 0.35 to 1.8; from 1.75, one
     * unit up reaches the 1.8 cap.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta)
    {
        mouseX /= layoutScale;
        mouseY /= layoutScale;
        if (isOverStandPreview(mouseX, mouseY)) {
            previewZoom = Math.max(0.35F, Math.min(1.8F, previewZoom + (float)delta * 0.1F));
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    /**
     * The preview hit box matches the scissor area used by renderStandPreview, panel offsets 15 to
     * 127 across and 49 to 145 down, in layout units.
     */
    private boolean isOverStandPreview(double mouseX, double mouseY)
    {
        return mouseX >= f_97735_ + 15 && mouseX < f_97735_ + 127
                && mouseY >= f_97736_ + 49 && mouseY < f_97736_ + 145;
    }

    /**
     * Java's remainder keeps the sign, so results are folded into -180 to 180. For example, 370
     * gives 10, -200 gives 160, and 540 gives exactly 180.
     */
    private static float wrapDegrees(float degrees)
    {
        float wrapped = degrees % 360;
        if (wrapped > 180)
            wrapped -= 360;
        if (wrapped < -180)
            wrapped += 360;
        return wrapped;
    }

    /**
     * Returns the first slider child under the point, or null when none is there. Only sliders
     * built by the current rebuild are in the child list.
     */
    private ValueSlider sliderAt(double mouseX, double mouseY)
    {
        for (GuiEventListener child : m_6702_()) {
            if (child instanceof ValueSlider slider && slider.m_5953_(mouseX, mouseY))
                return slider;
        }
        return null;
    }

    /**
     * Background pass: two tinted copies of the panel texture, then the recessed preview box, the
     * live model and the slot frames. The tint is reset to white before the later parts.
     */
    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY)
    {
        int x = f_97735_;
        int y = f_97736_;
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        float panelShade = darkMode ? 0.25F : 1;
        graphics.m_280246_(panelShade, panelShade, panelShade, 1);
        // The whole 360 by 306 panel is stretched from a 248 by 166 region with a 4 pixel border;
        // dark mode tints it to 25 percent brightness.
        graphics.m_280260_(PANEL_TEXTURE, x, y, WIDTH, HEIGHT, 4, 248, 166, 0, 0);

        float controlShade = darkMode ? 0.19F : 0.9F;
        graphics.m_280246_(controlShade, controlShade, controlShade, 1);
        // A second, slightly darker panel frames the tab controls on the right.
        graphics.m_280260_(PANEL_TEXTURE, x + 138, y + 26, 214, 184, 4, 248, 166, 0, 0);

        graphics.m_280246_(1, 1, 1, 1);
        drawRecessed(graphics, x + 14, y + 48, 114, 98);
        renderStandPreview(graphics, partialTick, x, y);
        drawStandSlots(graphics, x, y);
        drawInventorySlots(graphics, x, y);
    }

    /**
     * Opens a scissor rectangle for panel coordinates. Rounding inward, ceil for the top-left and
     * floor for the bottom-right, keeps the clip inside the box; left 15 at scale 0.75 becomes 12.
     */
    private void clipPreview(GuiGraphics graphics, int left, int top, int right, int bottom)
    {
        // Scissor coordinates are in screen space, so apply the layout scale
        graphics.m_280588_(
                (int) Math.ceil(left * layoutScale), (int) Math.ceil(top * layoutScale),
                (int) Math.floor(right * layoutScale), (int) Math.floor(bottom * layoutScale));
    }

    /**
     * Renders the stand into the preview box. The scissor is opened here and closed in finally, so
     * an exception in the model renderer cannot leave clipping active.
     */
    private void renderStandPreview(GuiGraphics graphics, float partialTick, int x, int y)
    {
        graphics.m_280262_();
        clipPreview(graphics, x + 15, y + 49, x + 127, y + 145);
        try {
            // The model stands on the box floor near its horizontal centre, at a fixed depth, and
            // is sized by previewZoom.
            renderPreviewModel(graphics, partialTick, x + 71.0, y + 143.0, 180.0,
                    44.0F * previewZoom, previewYaw);
        }
        finally {
            graphics.m_280618_();
        }
    }

    /**
     * Draws one gallery preset by temporarily giving the shared stand entity that preset's pose.
     * Slots with no preset draw nothing.
     */
    private void renderPosePresetPreview(GuiGraphics graphics, float partialTick, int presetIndex,
            int x, int y, int width, int height)
    {
        DisplayStandBlockEntity stand = f_97732_.getStand();
        DisplayStandBlockEntity.PosePreset preset = stand.getPosePreset(presetIndex);
        if (preset == null)
            return;
        graphics.m_280262_();
        clipPreview(graphics, x + 2, y + 2, x + width - 2, y + height - 2);
        stand.setPreviewPreset(preset);
        try {
            renderPreviewModel(graphics, partialTick, x + width / 2.0, y + height - 3.0,
                    220.0, 18.0F, 0.0F);
        }
        finally {
            // The preview preset is cleared in finally so the live preview and the world render
            // are not left showing the preset pose.
            stand.setPreviewPreset(null);
            graphics.m_280618_();
        }
    }

    /**
     * Renders the stand's own block entity renderer into the GUI at a screen point. Nothing is
     * drawn when no renderer is registered for the entity.
     */
    private void renderPreviewModel(GuiGraphics graphics, float partialTick, double centerX,
            double bottomY, double depth, float scale, float yaw)
    {
        DisplayStandBlockEntity stand = f_97732_.getStand();
        BlockEntityRenderer<DisplayStandBlockEntity> renderer = Minecraft.m_91087_()
                .m_167982_().m_112265_(stand);
        if (renderer == null)
            return;

        PoseStack poseStack = graphics.m_280168_();
        poseStack.m_85836_();
        try {
            poseStack.m_85837_(centerX, bottomY, depth);
            // The negative Z scale mirrors depth so the block model faces the viewer in GUI space.
            poseStack.m_252931_(new Matrix4f().scaling(scale, scale, -scale));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            // Stands with a horizontal facing property are turned by that direction's angle,
            // others by 0, and then by the block's placement offset and the user's spin.
            float angle = stand.m_58900_().m_61138_(BlockStateProperties.f_61374_)
                    ? ((Direction)stand.m_58900_().m_61143_(BlockStateProperties.f_61374_))
                    .m_122435_() : 0.0F;
            float placementOffset = DisplayStandBlock.getPlacementRotationOffset(stand.m_58900_());
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F + angle + placementOffset + yaw));
            // Block renderers draw in a one-block cube from 0 to 1, so shifting by half a block
            // puts its centre on the rotation axis.
            poseStack.m_85837_(-0.5, 0.0, -0.5);
            Lighting.m_166384_();
            MultiBufferSource.BufferSource buffer = graphics.m_280091_();
            try {
                renderer.m_6922_(stand, partialTick, poseStack, buffer, 0xF000F0,
                        OverlayTexture.f_118083_);
            }
            finally {
                // The buffer is ended here, while the scissor set by the caller is still active.
                buffer.m_109911_();
            }
        }
        finally {
            // Pose and lighting are restored in finally, so later GUI drawing is unaffected even
            // if rendering throws.
            poseStack.m_85849_();
            Lighting.m_84931_();
        }
    }

    /**
     * Draws frames for the stand's own slots. Stand types that allow weapons show 6 positions from
     * DisplayStandMenu's tables, the rest only the first 4.
     */
    private void drawStandSlots(GuiGraphics graphics, int x, int y)
    {
        int visibleSlots = f_97732_.getStandType().allowsWeapons() ? 6 : 4;
        for (int slot = 0; slot < visibleSlots; slot++) {
            // The frame is one pixel up and left of the slot position because the 18 pixel frame
            // surrounds the 16 pixel item area.
            int slotX = x + DisplayStandMenu.DISPLAY_SLOT_X[slot] - 1;
            int slotY = y + DisplayStandMenu.DISPLAY_SLOT_Y[slot] - 1;
            drawSlot(graphics, slotX, slotY);
        }
    }

    /**
     * Three inventory rows from y 222 at an 18 pixel pitch, followed by the hotbar row at 280,
     * each with 9 columns starting at x 99.
     */
    private void drawInventorySlots(GuiGraphics graphics, int x, int y)
    {
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                drawSlot(graphics, x + 99 + column * 18 - 1, y + 222 + row * 18 - 1);
        for (int column = 0; column < 9; column++)
            drawSlot(graphics, x + 99 + column * 18 - 1, y + 280 - 1);
    }

    /**
     * Draws one 18 by 18 slot frame from the inventory texture. The tint is reset afterwards so
     * later draws are not darkened.
     */
    private void drawSlot(GuiGraphics graphics, int x, int y)
    {
        float shade = darkMode ? 0.4F : 1;
        graphics.m_280246_(shade, shade, shade, 1);
        graphics.m_280218_(INVENTORY_TEXTURE, x, y, 7, 83, 18, 18);
        graphics.m_280246_(1, 1, 1, 1);
    }

    /**
     * Stretches the same slot frame texture, with a 1 pixel border, over a larger box.
     */
    private void drawRecessed(GuiGraphics graphics, int x, int y, int width, int height)
    {
        float shade = darkMode ? 0.3F : 1;
        graphics.m_280246_(shade, shade, shade, 1);
        graphics.m_280260_(INVENTORY_TEXTURE, x, y, width, height, 1, 18, 18, 7, 83);
        graphics.m_280246_(1, 1, 1, 1);
    }

    /**
     * Draws a button background stretched from a 200 by 20 texture strip. The vertical offset
     * picks the selected, hovered or normal strip in that order of priority.
     */
    private void drawButton(GuiGraphics graphics, int x, int y, int width, int height, boolean selected,
            boolean hovered)
    {
        float shade = darkMode ? 0.7F : 1;
        graphics.m_280246_(shade, shade, shade, 1);
        graphics.m_280027_(BUTTON_TEXTURE, x, y, width, height, 20, 4, 200, 20, 0,
                selected ? 46 : hovered ? 86 : 66);
        graphics.m_280246_(1, 1, 1, 1);
    }

    private int textColor()
    {
        return darkMode ? 0xffe8e8e8 : TEXT;
    }

    private int mutedTextColor()
    {
        return darkMode ? 0xffb8b8b8 : TEXT_MUTED;
    }

    private int selectedTextColor()
    {
        return darkMode ? BUTTON_TEXT : SELECTED_TEXT;
    }

    /**
     * Draws a label centred in a control, or scrolls it when it is wider than the control minus 8
     * pixels of padding.
     */
    private void drawControlLabel(GuiGraphics graphics, Component label, int x, int y, int width, int height,
            int color)
    {
        int overflow = f_96547_.m_92852_(label) - (width - 8);
        if (overflow <= 0) {
            graphics.m_280653_(f_96547_, label, x + width / 2, y + (height - 8) / 2, color);
            return;
        }
        // Labels wider than the control scroll back and forth
        double period = Math.max(overflow * 0.5, 3.0);
        double phase = Util.m_137550_() / 1000.0 / period;
        // The sine of a cosine eases between the ends: at phase 0 the offset equals the overflow,
        // at 0.25 half of it, and at 0.5 it is 0, lingering near both ends.
        int offset = (int)(overflow * (Math.sin(Math.PI / 2 * Math.cos(Math.PI * 2 * phase)) + 1) / 2);
        clipPreview(graphics, x + 4, y, x + width - 4, y + height);
        graphics.m_280430_(f_96547_, label, x + 4 - offset, y + (height - 8) / 2, color);
        graphics.m_280618_();
    }

    /**
     * Foreground labels, drawn in panel-relative coordinates: title and lock status, preview
     * heading and zoom, inventory heading, and tab-specific status text.
     */
    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY)
    {
        // Stand types without a case here fall back to the screen's own title.
        Component screenTitle = switch (f_97732_.getStandType()) {
            case HOLOGRAM -> Component.m_237115_("block.legendsmod.holographic_display");
            case STEVE -> Component.m_237115_("block.legendsmod.steve_stand");
            case ALEX -> Component.m_237115_("block.legendsmod.alex_stand");
            case ARMOR -> Component.m_237115_("block.legendsmod.armor_stand");
            case CASE -> Component.m_237115_("block.legendsmod.display_case");
            default -> f_96539_;
        };
        String status = Component.m_237115_(f_97732_.isLocked()
                ? "gui.legendsmod.display.locked" : "gui.legendsmod.display.unlocked").getString();
        // The title is cut to the width left after the status text and margins, with at least 40
        // pixels. A 40 pixel status leaves 360 - 32 - 40 = 288.
        String fittedTitle = f_96547_.m_92834_(screenTitle.getString(),
                Math.max(40, WIDTH - 32 - f_96547_.m_92895_(status)));
        graphics.m_280056_(f_96547_, fittedTitle, 14, 12, textColor(), false);
        graphics.m_280056_(f_96547_, status, WIDTH - 14 - f_96547_.m_92895_(status), 12, mutedTextColor(), false);
        graphics.m_280614_(f_96547_, Component.m_237115_("gui.legendsmod.display.preview_loadout"),
                16, 35, textColor(), false);
        centered(graphics, Component.m_237113_(Math.round(previewZoom * 100) + "%"), 71, 157, mutedTextColor());
        graphics.m_280614_(f_96547_, Component.m_237115_("container.inventory"), 99, 210,
                textColor(), false);
        // Hologram rotation shows the angle from data slot 4 between the minus and plus buttons.
        if (selectedTab == Tab.ROTATION && f_97732_.getStandType() == DisplayStandType.HOLOGRAM)
            centered(graphics, Component.m_237110_("gui.legendsmod.display.rotation",
                    f_97732_.getData(4) + "°"), 246, 82, textColor());
        else if (selectedTab == Tab.GALLERY) {
            // The gallery shows the stored count out of 20 and the one-based page out of
            // galleryPageCount().
            centered(graphics, Component.m_237110_("gui.legendsmod.display.gallery.status",
                    f_97732_.getStand().getPosePresetCount(), 20), 246, 158, mutedTextColor());
            centered(graphics, Component.m_237110_("gui.legendsmod.display.gallery.page", galleryPage + 1, galleryPageCount()),
                    246, 172, mutedTextColor());
        }
        else if (!f_97732_.getStandType().hasConfigurationScreen())
            centeredWrapped(graphics, Component.m_237115_("gui.legendsmod.display.equipment_help"),
                    246, 92, 188, mutedTextColor());
    }

    /**
     * Formats a pixel offset as sixteenths of a block: 0 gives "0", 3 gives "+3/16" and -5 gives
     * "-5/16".
     */
    private static String formatOffset(int pixels)
    {
        if (pixels == 0)
            return "0";
        return (pixels > 0 ? "+" : "") + pixels + "/16";
    }

    private void centered(GuiGraphics graphics, Component text, int centerX, int y, int color)
    {
        graphics.m_280614_(f_96547_, text, centerX - f_96547_.m_92852_(text) / 2, y, color, false);
    }

    private void centeredWrapped(GuiGraphics graphics, Component text, int centerX, int y,
            int maxWidth, int color)
    {
        int line = 0;
        for (FormattedCharSequence sequence : f_96547_.m_92923_(text, maxWidth)) {
            graphics.m_280649_(f_96547_, sequence, centerX - f_96547_.m_92724_(sequence) / 2,
                    y + line++ * 12, color, false);
        }
    }

    /**
     * Maps part indices to translation key suffixes; any index outside 0 to 4 falls to "left_leg".
     */
    private static String partKey(int part)
    {
        return switch (part) {
            case 0 -> "head";
            case 1 -> "body";
            case 2 -> "right_arm";
            case 3 -> "left_arm";
            case 4 -> "right_leg";
            default -> "left_leg";
        };
    }

    /**
     * Maps layer indices to display names; any index outside 0 to 4 falls to "Left Pants".
     */
    private static String layerName(int layer)
    {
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
     * Mouse movement is converted to layout units too, so hover states match the scaled drawing.
     */
    @Override
    public void m_94757_(double mouseX, double mouseY)
    {
        super.m_94757_(mouseX / layoutScale, mouseY / layoutScale);
    }

    /**
     * Frame render: everything except the final call runs inside one pose scaled by layoutScale,
     * with the mouse converted to layout units to match.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick)
    {
        int scaledMouseX = (int)(mouseX / layoutScale);
        int scaledMouseY = (int)(mouseY / layoutScale);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_85841_(layoutScale, layoutScale, 1);
        try {
            m_280273_(graphics);
            // The inherited render receives scaled mouse positions so widget hover tests line up
            // with the scaled widgets.
            super.m_88315_(graphics, scaledMouseX, scaledMouseY, partialTick);
            // The open dropdown list is drawn last and raised so it covers the other widgets
            if (skinLayerDropdown != null && skinLayerDropdown.isExpanded()) {
                graphics.m_280262_();
                graphics.m_280168_().m_85836_();
                graphics.m_280168_().m_85837_(0, 0, 600);
                try {
                    skinLayerDropdown.renderOptions(graphics, scaledMouseX, scaledMouseY);
                    graphics.m_280262_();
                }
                finally {
                    graphics.m_280168_().m_85849_();
                }
            }
        }
        finally {
            // The scale is popped in finally, and only after that does the last call run with the
            // raw window mouse position.
            graphics.m_280168_().m_85849_();
        }
        m_280072_(graphics, mouseX, mouseY);
    }

    /**
     * Tabs shared by both stand families; holograms use DISPLAY and ROTATION, player stands use
     * the other four.
     */
    private enum Tab
    {
        DISPLAY,
        ROTATION,
        POSITION,
        POSE,
        STYLE,
        GALLERY
    }

    /**
     * Integer slider over min to max in fixed steps. The knob snaps to steps, and the callback
     * fires only when the snapped value changes.
     */
    private final class ValueSlider extends AbstractSliderButton
    {
        private final int min;
        private final int max;
        private final int step;
        private final IntFunction<Component> label;
        private final IntConsumer changed;
        private int lastValue;

        private ValueSlider(int x, int y, int width, int height, int min, int max, int step, int current,
                IntFunction<Component> label, IntConsumer changed)
        {
            super(x, y, width, height, Component.m_237119_(),
                    (double)(clamp(current, min, max) - min) / (max - min));
            this.min = min;
            this.max = max;
            this.step = step;
            this.label = label;
            this.changed = changed;
            // lastValue starts at the snapped starting value, so a click that lands on the current
            // step sends nothing.
            lastValue = snap(current);
            m_5695_();
        }

        /**
         * Turns the 0 to 1 position into a value: -180 to 180 in steps of 5 has 72 steps, so
         * position 0.5 gives step 36, which is 0.
         */
        private int currentValue()
        {
            int steps = (max - min) / step;
            return min + (int)Math.round(f_93577_ * steps) * step;
        }

        /**
         * Clamps and rounds to the nearest step; with min -8 and step 1, an input of 20 becomes 8.
         */
        private int snap(int input)
        {
            return min + Math.round((float)(clamp(input, min, max) - min) / step) * step;
        }

        private static int clamp(int value, int min, int max)
        {
            return Math.max(min, Math.min(max, value));
        }

        /**
         * Maps the mouse to a position within the track, inset 4 pixels at each end. On a 200 wide
         * slider the track is 192, so x + 100 gives 0.5.
         */
        private void dragTo(double mouseX)
        {
            this.f_93577_ = Math.max(0.0, Math.min(1.0, (mouseX - (m_252754_() + 4.0)) / (f_93618_ - 8.0)));
            m_5697_();
        }

        @Override
        protected void m_5695_()
        {
            // Called by the super constructor before the fields are set
            if (label != null)
                m_93666_(label.apply(currentValue()));
        }

        /**
         * Runs on each position change. label is null only while the super constructor is still
         * running, so this step is skipped there.
         */
        @Override
        protected void m_5697_()
        {
            if (label == null)
                return;
            int snapped = currentValue();
            // The position is reset to the snapped step, so the knob jumps between steps instead
            // of sliding freely.
            f_93577_ = (double)(snapped - min) / (max - min);
            m_5695_();
            // Moves within one step send nothing, which keeps a drag from repeating the same
            // packet.
            if (snapped != lastValue) {
                lastValue = snapped;
                changed.accept(snapped);
            }
        }

        /**
         * Uses the shared label drawer so long slider labels scroll like button labels.
         */
        @Override
        protected void m_280372_(GuiGraphics graphics, Font font, int padding, int color)
        {
            drawControlLabel(graphics, m_6035_(), m_252754_(), m_252907_(), f_93618_, f_93619_, color);
        }
    }

    /**
     * Gallery slot showing a small render of one preset pose; clicking a filled slot loads that
     * preset.
     */
    private final class PosePreviewButton extends AbstractButton
    {
        private final int presetIndex;

        private PosePreviewButton(int x, int y, int width, int height, int presetIndex)
        {
            super(x, y, width, height, Component.m_237113_("#" + (presetIndex + 1)));
            this.presetIndex = presetIndex;
        }

        @Override
        public void m_5691_()
        {
            // Empty slots ignore clicks. A filled slot becomes the delete target and sends 5100
            // plus its index to load it.
            if (f_97732_.getStand().getPosePreset(presetIndex) == null)
                return;
            selectedPreset = presetIndex;
            sendButton(5100 + presetIndex);
        }

        @Override
        protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick)
        {
            boolean exists = f_97732_.getStand().getPosePreset(presetIndex) != null;
            boolean selected = selectedPreset == presetIndex;
            // Empty slots use the selected background and a muted dash, so they look different
            // from filled ones.
            drawButton(graphics, m_252754_(), m_252907_(), f_93618_, f_93619_, selected || !exists, m_198029_());
            if (exists) {
                renderPosePresetPreview(graphics, partialTick, presetIndex, m_252754_(), m_252907_(), f_93618_, f_93619_);
                graphics.m_280056_(f_96547_, "#" + (presetIndex + 1), m_252754_() + 3, m_252907_() + 3,
                        selected ? selectedTextColor() : BUTTON_TEXT, false);
            }
            else {
                graphics.m_280137_(f_96547_, "-", m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2,
                        mutedTextColor());
            }
        }

        @Override
        protected void m_168797_(NarrationElementOutput output)
        {
            m_168802_(output);
        }
    }

    /**
     * Header button for choosing a skin layer. It toggles an options list drawn below it, which
     * the screen renders last and routes clicks to first.
     */
    private final class SkinLayerDropdown extends AbstractButton
    {
        private static final int OPTION_HEIGHT = 20;
        private static final int OPTION_COUNT = 6;
        private boolean expanded;

        private SkinLayerDropdown(int x, int y, int width, int height)
        {
            super(x, y, width, height, Component.m_237119_());
        }

        @Override
        public void m_5691_()
        {
            expanded = !expanded;
        }

        private boolean isExpanded()
        {
            return expanded;
        }

        private void collapse()
        {
            expanded = false;
        }

        /**
         * True only while the list is open and the point lies in the six 20 pixel rows directly
         * under the header.
         */
        private boolean isOverExpandedOptions(double mouseX, double mouseY)
        {
            return expanded && mouseX >= m_252754_() && mouseX < m_252754_() + f_93618_
                    && mouseY >= m_252907_() + f_93619_
                    && mouseY < m_252907_() + f_93619_ + OPTION_COUNT * OPTION_HEIGHT;
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button)
        {
            // Ignores clicks while the widget is hidden or inactive, and any button but the left
            // one.
            if (!f_93624_ || !f_93623_ || button != 0)
                return false;
            if (isOverExpandedOptions(mouseX, mouseY)) {
                // The row is the distance below the header divided by 20. A click 45 pixels below
                // the header gives row 2, "Right Sleeve"; the cap guards the bottom edge.
                selectedSkinLayer = Math.min(OPTION_COUNT - 1, (int)((mouseY - m_252907_() - f_93619_) / OPTION_HEIGHT));
                expanded = false;
                return true;
            }
            // Clicks outside the list fall to the inherited button handling, which toggles the
            // list through m_5691_ when the header is hit.
            return super.m_6375_(mouseX, mouseY, button);
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick)
        {
            // The message is refreshed each frame so narration matches the current layer.
            m_93666_(Component.m_237110_("gui.legendsmod.display.layer", layerName(selectedSkinLayer)));
            drawButton(graphics, m_252754_(), m_252907_(), f_93618_, f_93619_, expanded, m_198029_());
            graphics.m_280488_(f_96547_, layerName(selectedSkinLayer), m_252754_() + 6, m_252907_() + (f_93619_ - 8) / 2, 0xffffffff);
            graphics.m_280488_(f_96547_, expanded ? "^" : "v", m_252754_() + f_93618_ - 11, m_252907_() + (f_93619_ - 8) / 2, 0xffffffff);
        }

        /**
         * Draws the open list, one button-styled row per layer. It is called by the screen after
         * all widgets so it covers the controls below it.
         */
        private void renderOptions(GuiGraphics graphics, int mouseX, int mouseY)
        {
            for (int layer = 0; layer < OPTION_COUNT; layer++) {
                int optionY = m_252907_() + f_93619_ + layer * OPTION_HEIGHT;
                boolean hovered = mouseX >= m_252754_() && mouseX < m_252754_() + f_93618_
                        && mouseY >= optionY && mouseY < optionY + OPTION_HEIGHT;
                boolean selected = layer == selectedSkinLayer;
                drawButton(graphics, m_252754_(), optionY, f_93618_, OPTION_HEIGHT, selected, hovered);
                graphics.m_280488_(f_96547_, layerName(layer), m_252754_() + 6, optionY + 6,
                        selected ? selectedTextColor() : BUTTON_TEXT);
            }
        }

        @Override
        protected void m_168797_(NarrationElementOutput output)
        {
            m_168802_(output);
        }
    }

    /**
     * General button whose label and highlight are suppliers read on every frame, so toggles show
     * server state changes without a rebuild.
     */
    private final class PanelButton extends AbstractButton
    {
        private final Supplier<Component> label;
        private final Runnable action;
        private final Supplier<Boolean> selected;

        private PanelButton(int x, int y, int width, int height, Supplier<Component> label, Runnable action,
                Supplier<Boolean> selected)
        {
            // The constructor takes the label once for the inherited message; m_87963_ replaces it
            // on every frame.
            super(x, y, width, height, label.get());
            this.label = label;
            this.action = action;
            this.selected = selected;
        }

        @Override
        public void m_5691_()
        {
            action.run();
        }

        @Override
        protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick)
        {
            m_93666_(label.get());
            boolean highlighted = selected.get();
            // Inactive buttons use the selected background with grey text; active ones use the
            // selected colour when highlighted and white otherwise.
            drawButton(graphics, m_252754_(), m_252907_(), f_93618_, f_93619_, highlighted || !f_93623_, m_198029_());
            drawControlLabel(graphics, m_6035_(), m_252754_(), m_252907_(), f_93618_, f_93619_,
                    !f_93623_ ? 0xffa0a0a0 : highlighted ? selectedTextColor() : BUTTON_TEXT);
        }

        @Override
        protected void m_168797_(NarrationElementOutput output)
        {
            m_168802_(output);
        }
    }
}
