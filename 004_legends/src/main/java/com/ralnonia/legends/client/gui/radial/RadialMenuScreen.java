/*
 * Shows a full-screen radial wheel for the player's weapon-wheel ability, lets the player point by
 * moving the mouse, and commits the picked slot on a left click. activate builds the screen from
 * the wheel's slot count, its abilities and the active MenuItem array. The init method hides the
 * cursor and records its position. onMousePosition moves a virtual pointer and works out the
 * hovered slot, and render draws the backdrop, ring sectors, icons, center disc and a details
 * panel from that state. A left click on a slot with an item resets the previous active ability,
 * updates the item, sends ServerPacketSyncRadialWheel and closes.
 */
package com.ralnonia.legends.client.gui.radial;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketSyncRadialWheel;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

public class RadialMenuScreen extends Screen {
    private static final ResourceLocation DETAILS_TEXTURE = ResourceLocation.withDefaultNamespace("textures/gui/demo_background.png");
    /**
     * Scales raw cursor deltas into pointer units: a 100-pixel mouse move shifts the pointer by 40
     * units.
     */
    private static final double MOUSE_SELECTION_GAIN = 0.40D;
    /**
     * Caps the pointer's distance from the center, so turning to the opposite side never takes
     * more than this much travel.
     */
    private static final double SELECTION_RADIUS = 48.0D;
    /**
     * Pointer distances below this pick no slot, so a mouse that has barely moved leaves
     * hoveredSlot at -1.
     */
    private static final double SELECTION_DEAD_ZONE = 8.0D;

    /**
     * The ability the wheel was opened for; null only for INSTANCE, which makes render close the
     * screen at once.
     */
    private final LegendsWeaponWheelAbility wheel;
    /**
     * Parallel per-slot arrays, all sized to the slot count at construction and indexed by slot
     * number.
     */
    private final LegendsAssignableAbility[] abilities;
    private final MenuItem[] items;
    /**
     * Hover animation values in 0..1, eased in drawWheel and read again in drawIcons for icon
     * radius and scale.
     */
    private final float[] hoverAmounts;
    /**
     * Start of the opening animation; render turns the elapsed time into openProgress.
     */
    private final long openedAt = Util.m_137550_();
    /**
     * The slot under the pointer, or -1; lastHoveredSlot only gates the hover sound, and
     * chosenSlot is set once by a left click and then freezes pointer updates.
     */
    private int hoveredSlot = -1;
    private int lastHoveredSlot = -1;
    private int chosenSlot = -1;
    private float wheelScale = 1.0F;
    /**
     * Set by the close method so its work runs once, even when close is reached again from render
     * or commitSelection.
     */
    private boolean closed;
    /**
     * Virtual pointer offset from the wheel center, built from scaled mouse deltas rather than
     * screen pixels.
     */
    private double directionX, directionY;
    private double lastMouseX;
    private double lastMouseY;

    /**
     * True while a wheel opened through activate is showing; cleared by close, by removal and by
     * deactivate.
     */
    public static boolean active = false;
    /**
     * Built with no wheel, so it has eight empty slots and closes itself on its first render.
     */
    @Deprecated
    public static final RadialMenuScreen INSTANCE = new RadialMenuScreen(null);

    /**
     * The slot count comes from the wheel through RadialMenu.clampSlotCount, or is 8 when there is
     * no wheel or player. Slots past the end of the active MenuItem array keep a null item, and
     * the click handler refuses them.
     */
    private RadialMenuScreen(LegendsWeaponWheelAbility wheel) {
        super(Component.m_237115_("legendsmod.radialmenu.title"));
        this.wheel = wheel;
        Player player = Minecraft.m_91087_().f_91074_;
        int slotCount = wheel == null || player == null ? 8 : RadialMenu.clampSlotCount(wheel.getWheelSlotCount(player));
        this.abilities = new LegendsAssignableAbility[slotCount];
        this.items = new MenuItem[slotCount];
        this.hoverAmounts = new float[slotCount];

        if (wheel != null && player != null) {
            MenuItem[] activeItems = RadialMenu.getActiveArray(player);
            for (int slot = 0; slot < slotCount; slot++) {
                this.abilities[slot] = wheel.getWheelAbility(player, slot);
                this.items[slot] = slot < activeItems.length ? activeItems[slot] : null;
            }
        }
    }


    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Reopening starts the pointer at the center with nothing hovered.
        this.directionX = 0;
        this.directionY = 0;
        this.hoveredSlot = -1;
        // With GLFW's disabled cursor mode the cursor is hidden and its position is unbounded, so
        // the pointer runs on deltas and never stops at the window edge.
        GLFW.glfwSetInputMode(this.f_96541_.m_91268_().m_85439_(), GLFW.GLFW_CURSOR,
                GLFW.GLFW_CURSOR_DISABLED);
        // Seeding the last position with the current cursor stops the first delta in
        // onMousePosition from jumping by the whole cursor position.
        double[] mouseX = new double[1];
        double[] mouseY = new double[1];
        GLFW.glfwGetCursorPos(this.f_96541_.m_91268_().m_85439_(), mouseX, mouseY);
        this.lastMouseX = mouseX[0];
        this.lastMouseY = mouseY[0];
    }

    /**
     * Adds scaled cursor deltas to the pointer and picks the hovered slot. Example: a raw move of
     * (150, 200) adds (60, 80); the distance of 100 is over 48, so both parts are scaled by 0.48
     * to (28.8, 38.4).
     */
    public void onMousePosition(double mouseX, double mouseY) {
        double mouseDeltaX = mouseX - this.lastMouseX;
        double mouseDeltaY = mouseY - this.lastMouseY;
        this.lastMouseX = mouseX;
        this.lastMouseY = mouseY;
        // The last position is stored before this return, so deltas stay correct after a slot is
        // chosen or the screen is closed.
        if (this.chosenSlot >= 0 || closed) return;

        this.directionX += mouseDeltaX * MOUSE_SELECTION_GAIN;
        this.directionY += mouseDeltaY * MOUSE_SELECTION_GAIN;
        double distance = Math.hypot(this.directionX, this.directionY);
        // Projects the pointer back onto the circle, keeping its direction but capping the length.
        if (distance > SELECTION_RADIUS) {
            this.directionX *= SELECTION_RADIUS / distance;
            this.directionY *= SELECTION_RADIUS / distance;
        }
        this.hoveredSlot = getHoveredSlot(this.directionX, this.directionY);
        updateHoverSound();
    }

    /**
     * Opens only when no other screen is showing and a player with a weapon-wheel ability exists;
     * otherwise nothing changes, not even the flag.
     */
    public static void activate() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ != null || minecraft.f_91074_ == null) return;
        LegendsWeaponWheelAbility wheel = RadialMenu.getAbility(minecraft.f_91074_);
        if (wheel == null) return;
        active = true;
        minecraft.m_91152_(new RadialMenuScreen(wheel));
        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.WHEEL_OPEN, 1.0F, 0.65F));
    }

    /**
     * Clears the flag first, then closes only if the current screen is a RadialMenuScreen, so
     * another open screen is left alone.
     */
    public static void deactivate() {
        active = false;
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ instanceof RadialMenuScreen) {
            minecraft.m_91152_(null);
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        Player player = this.f_96541_ == null ? null : this.f_96541_.f_91074_;
        // Without a player or wheel, as with INSTANCE, the screen closes at once and draws
        // nothing.
        if (player == null || wheel == null) {
            this.m_7379_();
            return;
        }

        long now = Util.m_137550_();
        // openProgress rises linearly from 0 to 1 over the first 100 units of the clock after
        // openedAt; easeOutBack then overshoots, e.g. 0.8 maps to about 1.047.
        float openProgress = Mth.m_14036_((now - openedAt) / 100.0F, 0.0F, 1.0F);
        float open = easeOutBack(openProgress);
        float selection = 0.0F;
        // Fits the wheel and panel to the screen within 0.42..1.08. Example: width 480 and height
        // 254 give min(1.23, 0.86) = 0.86, so outerRadius = round(86.86) = 87.
        wheelScale = Mth.m_14036_(Math.min(this.f_96543_ / 390.0F, (this.f_96544_ - 82.0F) / 200.0F), 0.42F, 1.08F);
        int outerRadius = Math.round(101.0F * wheelScale);
        int panelHeight = 66;
        int centerX = this.f_96543_ / 2;
        // Keeps room for the panel below the wheel: for that 254-high screen min(113, 87) = 87,
        // and the max then lifts it to 90 so the ring's top stays on screen.
        int centerY = Math.min(this.f_96544_ / 2 - 14, this.f_96544_ - panelHeight - outerRadius - 14);
        centerY = Math.max(outerRadius + 3, centerY);

        // A negative or too-large selected slot is clamped into range, so the underline and
        // darkening always land on a real slot.
        int selectedSlot = Mth.m_14045_(wheel.getSelectedSlot(player), 0, items.length - 1);
        // The center disc and details show the chosen slot, else the hovered one, else the current
        // selection.
        int displayedSlot = this.chosenSlot >= 0 ? this.chosenSlot : this.hoveredSlot >= 0 ? this.hoveredSlot : selectedSlot;
        int primary = wheel.getWheelPrimaryColor(player);
        int secondary = wheel.getWheelSecondaryColor(player);

        drawBackdrop(graphics, openProgress);
        graphics.m_280262_();
        // drawWheel must run before drawIcons because it advances hoverAmounts, which the icons
        // read.
        drawWheel(graphics, player, centerX, centerY, open, selection, selectedSlot, primary);
        drawIcons(graphics, centerX, centerY, open, selection, selectedSlot);
        drawCenter(graphics, centerX, centerY, displayedSlot, openProgress, secondary);
        drawDetails(graphics, player, centerX, centerY, outerRadius, displayedSlot, openProgress, primary, secondary, panelHeight);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void drawBackdrop(GuiGraphics graphics, float open) {
        // BLACK at alpha 208, faded by open * 0.70; fully open this gives alpha round(145.6) =
        // 146.
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_,
                colorWithAlpha(LegendsColor.withAlpha(LegendsColor.BLACK, 208), open * 0.70F));
    }

    private void drawWheel(GuiGraphics graphics, Player player, int centerX, int centerY, float open, float selection, int selectedSlot, int primary) {
        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.disableCull();
        RenderSystem.setShader(GameRenderer::m_172811_);
        // At open 0 the wheel is turned by 20 degrees and swings into place as open reaches 1;
        // drawIcons uses the same offset so icons stay on their sectors.
        float rotation = (1.0F - Mth.m_14036_(open, 0.0F, 1.0F)) * -20.0F;

        for (int slot = 0; slot < items.length; slot++) {
            float targetHover = slot == hoveredSlot ? 1.0F : 0.0F;
            // Each frame moves the value 28% of the way to its target (0, 0.28, 0.48, ...); it
            // runs before the arrival check, so slots not yet drawn still ease.
            hoverAmounts[slot] = Mth.m_14179_(0.28F, hoverAmounts[slot], targetHover);
            // Staggered entry: slot 0 is fully in at open 0.725 and slot 7 at about 0.902.
            // smoothStep eases each slot's arrival, e.g. 0.25 becomes about 0.156.
            float arrival = smoothStep(Mth.m_14036_(open * 1.38F - slot * 0.035F, 0.0F, 1.0F));
            if (arrival <= 0.01F) continue;
            LegendsAssignableAbility ability = abilities[slot];
            boolean selected = slot == selectedSlot;
            boolean activeAbility = ability != null && ability.isActive(player);
            float hover = hoverAmounts[slot];
            float visibility = this.chosenSlot >= 0 && slot != this.chosenSlot ? 1.0F - selection : 1.0F;
            // Hover widens the band both ways, inner edge in by 2 and outer edge out by 8 before
            // scaling, and arrival grows the band out from the center.
            float innerRadius = (45.0F - hover * 2.0F) * wheelScale * arrival;
            float outerRadius = (99.0F + hover * 8.0F + (slot == this.chosenSlot ? selection * 10.0F : 0.0F)) * wheelScale * arrival;
            float alpha = visibility * arrival;
            // Unselected, inactive slots drop to 60% of the primary color and selected or active
            // ones to 82%, plus up to 12% for hover; darken forces full alpha before the fade is
            // applied.
            int background = darken(primary, (!selected && !activeAbility ? 0.60F : 0.82F) + hover * 0.12F);
            drawSector(matrix, centerX, centerY, slot, items.length, innerRadius, outerRadius,
                    colorWithAlpha(background, alpha), rotation);
        }

        RenderSystem.enableCull();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    private void drawIcons(GuiGraphics graphics, int centerX, int centerY, float open, float selection, int selectedSlot) {
        float anglePerSlot = 360.0F / items.length;
        float rotation = (1.0F - Mth.m_14036_(open, 0.0F, 1.0F)) * -20.0F;
        for (int slot = 0; slot < items.length; slot++) {
            float arrival = smoothStep(Mth.m_14036_(open * 1.38F - slot * 0.035F, 0.0F, 1.0F));
            if (arrival <= 0.01F) continue;
            float visibility = this.chosenSlot >= 0 && slot != this.chosenSlot ? 1.0F - selection : 1.0F;
            // Slot centers sit at 90 - slot * anglePerSlot degrees. With screen y pointing down,
            // slot 0 is below the center and later slots run counterclockwise, the same layout
            // getHoveredSlot and drawSector use.
            float angle = (90.0F - slot * anglePerSlot - rotation) * ((float) Math.PI / 180.0F);
            // Radius 72 lies midway between the sector's inner 45 and outer 99, so the icon sits
            // in the middle of its band.
            float radius = (72.0F + hoverAmounts[slot] * 4.0F + (slot == chosenSlot ? selection * 5.0F : 0.0F)) * wheelScale * arrival;
            int iconX = Math.round(centerX + Mth.m_14089_(angle) * radius);
            int iconY = Math.round(centerY + Mth.m_14031_(angle) * radius);
            MenuItem item = items[slot];
            float iconScale = Mth.m_14036_(wheelScale, 0.72F, 1.0F) * (0.90F + hoverAmounts[slot] * 0.18F) * visibility;
            if (item != null && !item.icon.m_41619_() && iconScale > 0.01F) {
                graphics.m_280168_().m_85836_();
                // Moves to the icon center and scales there; drawing the 16-pixel item at -8, -8
                // keeps it centered at any scale.
                graphics.m_280168_().m_252880_(iconX, iconY, 40.0F);
                graphics.m_280168_().m_85841_(iconScale, iconScale, 1.0F);
                graphics.m_280480_(item.icon, -8, -8);
                graphics.m_280168_().m_85849_();
            }
            LegendsAssignableAbility ability = abilities[slot];
            int cooldown = ability == null ? 0 : ability.getCooldown(f_96541_.f_91074_);
            // A cooldown label replaces the selection underline; an active ability shows no
            // countdown even while its cooldown runs.
            if (cooldown > 0 && !ability.isActive(f_96541_.f_91074_)) {
                String seconds = formatSeconds(cooldown);
                graphics.m_280509_(iconX - 10, iconY + 9, iconX + 11, iconY + 18,
                        colorWithAlpha(LegendsColor.CHARCOAL.getRGB(), visibility * arrival));
                graphics.m_280137_(this.f_96547_, seconds, iconX, iconY + 10,
                        colorWithAlpha(LegendsColor.SOFT_YELLOW.getRGB(), visibility * arrival));
            } else if (slot == selectedSlot) {
                graphics.m_280509_(iconX - 7, iconY + 10, iconX + 8, iconY + 12,
                        colorWithAlpha(LegendsColor.SOFT_WHITE.getRGB(), visibility * arrival));
            }
        }
    }

    private void drawCenter(GuiGraphics graphics, int centerX, int centerY, int slot, float open, int secondary) {
        // At scale 1 and fully open this gives radius 48 with 2-pixel cells, and the radius never
        // drops below 19.
        int radius = Math.max(19, Math.round(48.0F * wheelScale * open));
        int pixelSize = Math.max(1, Math.round(2.0F * wheelScale));
        drawBeveledCircle(graphics, centerX, centerY, radius, pixelSize, open);
        if (slot < 0 || slot >= items.length) return;
        MenuItem item = items[slot];
        if (item != null && !item.icon.m_41619_()) graphics.m_280480_(item.icon, centerX - 8, centerY - 18);
        String name = getEntryName(slot);
        // The name must fit inside the disc's rim: radius 48 with 2-pixel cells allows (48 - 8) *
        // 2 - 8 = 72 pixels.
        drawFittedCenterName(graphics, name, centerX, centerY + 8,
                Math.max(20, (radius - 4 * pixelSize) * 2 - 8), colorWithAlpha(secondary, open));
    }

    private void drawDetails(GuiGraphics graphics, Player player, int centerX, int centerY, int outerRadius,
                             int slot, float open, int primary, int secondary, int panelHeight) {
        if (slot < 0 || slot >= items.length) return;
        // 380 wide at scale 1, never under 210, but never wider than the screen minus 12.
        int panelWidth = Math.min(this.f_96543_ - 12, Math.max(210, Math.round(380.0F * wheelScale)));
        int left = centerX - panelWidth / 2;
        int right = left + panelWidth;
        int top = centerY + outerRadius + 12;
        int bottom = Math.min(this.f_96544_ - 6, top + panelHeight);
        // The panel is skipped when the screen bottom leaves it less than 48 pixels tall.
        if (bottom - top < 48) return;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The tint fades the texture in with open and is reset right after, so later draws are not
        // faded as well.
        graphics.m_280246_(1.0F, 1.0F, 1.0F, open);
        graphics.m_280260_(DETAILS_TEXTURE, left, top, panelWidth, bottom - top, 4, 248, 166, 0, 0);
        graphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();

        graphics.m_280509_(left + 4, top + 4, right - 4, bottom - 4,
                colorWithAlpha(LegendsColor.CHARCOAL.getRGB(), open));
        LegendsAssignableAbility ability = abilities[slot];
        String status = getStatus(player, ability);
        // The name gets the width left after the status text and 30 pixels of margin, but never
        // less than 30.
        int nameWidth = Math.max(30, panelWidth - this.f_96547_.m_92895_(status) - 30);
        graphics.m_280056_(this.f_96547_, fitText(getEntryName(slot), nameWidth),
                left + 9, top + 8, colorWithAlpha(secondary, open), true);
        graphics.m_280056_(this.f_96547_, status,
                right - 9 - this.f_96547_.m_92895_(status), top + 8,
                colorWithAlpha(getStatusColor(player, ability, primary, secondary), open), true);

        Component description = wheel.getWheelEntryDescription(player, slot, ability);
        List<FormattedCharSequence> lines = this.f_96547_.m_92923_(description, panelWidth - 18);
        // With the 66-pixel panel, (66 - 40) / 11 = 2 description lines fit; further wrapped lines
        // are dropped.
        int lineCount = Math.min(lines.size(), Math.max(0, (bottom - top - 40) / 11));
        for (int line = 0; line < lineCount; line++) {
            graphics.m_280649_(this.f_96547_, lines.get(line), left + 9, top + 21 + line * 11,
                    colorWithAlpha(LegendsColor.SOFT_WHITE.getRGB(), open), true);
        }

        if (ability != null) {
            graphics.m_280056_(this.f_96547_, ability.getType().toString(), left + 9, bottom - 14,
                    colorWithAlpha(LegendsColor.MUTED_GRAY.getRGB(), open), true);
            int cooldown = ability.getCooldown(player);
            String cooldownText = cooldown > 0 ? "Cooldown " + formatSeconds(cooldown) : "Cooldown Ready";
            graphics.m_280056_(this.f_96547_, cooldownText,
                    right - 9 - this.f_96547_.m_92895_(cooldownText), bottom - 14,
                    colorWithAlpha(LegendsColor.MUTED_GRAY.getRGB(), open), true);
        }
    }

    /**
     * Checked in order: no ability, the wheel's own entry (named Select Nothing in getEntryName),
     * active, then cooling down.
     */
    private String getStatus(Player player, LegendsAssignableAbility ability) {
        if (ability == null) return "UNAVAILABLE";
        if (ability == wheel) return "SELECT";
        if (ability.isActive(player)) return "ACTIVE";
        return ability.getCooldown(player) > 0 ? "COOLDOWN" : "READY";
    }

    private String getEntryName(int slot) {
        if (slot < 0 || slot >= items.length) return "Empty Slot";
        if (abilities[slot] == wheel) return "Select Nothing";
        // A non-blank MenuItem title wins over the ability's own name.
        if (items[slot] != null && items[slot].title != null && !items[slot].title.isBlank()) return items[slot].title;
        return abilities[slot] == null ? "Empty Slot" : abilities[slot].m_19482_().getString();
    }

    private void drawFittedCenterName(GuiGraphics graphics, String text, int centerX, int y, int maxWidth, int color) {
        // The floor of 1 avoids division by zero for empty text.
        int textWidth = Math.max(1, this.f_96547_.m_92895_(text));
        // Only ever shrinks: a 90-pixel name in 72 pixels draws at 0.8, short names stay at 1, and
        // drawing from -textWidth/2 after scaling keeps the text centered.
        float scale = Math.min(1.0F, (float) maxWidth / textWidth);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(centerX, y, 60.0F);
        graphics.m_280168_().m_85841_(scale, scale, 1.0F);
        graphics.m_280056_(this.f_96547_, text, -textWidth / 2, 0, color, false);
        graphics.m_280168_().m_85849_();
    }

    private String fitText(String text, int maxWidth) {
        if (this.f_96547_.m_92895_(text) <= maxWidth) return text;
        String suffix = "...";
        // Trims to maxWidth minus the width of the suffix, so the result with "..." still fits.
        return this.f_96547_.m_92834_(text,
                Math.max(1, maxWidth - this.f_96547_.m_92895_(suffix))) + suffix;
    }

    private int getStatusColor(Player player, LegendsAssignableAbility ability, int primary, int secondary) {
        if (ability == null) return LegendsColor.SOFT_RED.getRGB();
        // A cooling, inactive ability shows yellow; otherwise active abilities use the secondary
        // color and idle ones the primary color.
        if (ability.getCooldown(player) > 0 && !ability.isActive(player)) return LegendsColor.SOFT_YELLOW.getRGB();
        return ability.isActive(player) ? secondary : primary;
    }

    /**
     * Example with 8 slots and pointer (30, 0): angle 0, normalized (90 - 0 + 22.5 + 360) % 360 =
     * 112.5, and 112.5 / 45 = 2.5 gives slot 2, whose center is at 0 degrees.
     */
    private int getHoveredSlot(double deltaX, double deltaY) {
        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        if (distance < SELECTION_DEAD_ZONE) return -1;
        double anglePerSlot = 360.0D / items.length;
        double angle = Math.toDegrees(Math.atan2(deltaY, deltaX));
        // Hysteresis: the current slot holds until the pointer is more than half a slot plus
        // min(6, 15% of a slot) away, 28.5 degrees with 8 slots, so hovering does not flicker on a
        // border.
        if (this.hoveredSlot >= 0) {
            double slotAngle = 90.0D - this.hoveredSlot * anglePerSlot;
            double difference = Math.abs(Mth.m_14175_(angle - slotAngle));
            double margin = Math.min(6.0D, anglePerSlot * 0.15D);
            if (difference < anglePerSlot / 2.0D + margin) return this.hoveredSlot;
        }
        // Adding half a slot starts each slot's range half a slot before its center, and adding
        // 360 keeps the value positive before the modulo.
        double normalized = (90.0D - angle + anglePerSlot / 2.0D + 360.0D) % 360.0D;
        return Mth.m_14045_((int) (normalized / anglePerSlot), 0, items.length - 1);
    }

    private void updateHoverSound() {
        // Plays the hover sound only when the pointer moves onto a different real slot; entering
        // the dead zone just records -1 silently.
        if (hoveredSlot == lastHoveredSlot) return;
        lastHoveredSlot = hoveredSlot;
        if (hoveredSlot >= 0 && this.f_96541_ != null) {
            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.WHEEL_HOVER, 1.0F, 0.35F));
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Right click closes with no choice, so removal plays the close sound.
        if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
            this.m_7379_();
            return true;
        }
        // Commits at most once, and only when a hovered slot holds a MenuItem; any other click is
        // not consumed.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && chosenSlot < 0 && hoveredSlot >= 0 && items[hoveredSlot] != null) {
            chosenSlot = hoveredSlot;
            if (this.f_96541_ != null) {
                this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.WHEEL_SELECT, 1.0F, 0.65F));
            }
            commitSelection();
            return true;
        }
        return false;
    }

    private void commitSelection() {
        // Without a player or a chosen slot there is nothing to commit, so the screen just closes.
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null || this.chosenSlot < 0) {
            this.m_7379_();
            return;
        }
        Player player = this.f_96541_.f_91074_;
        // The old selection is read before updateAbility changes anything; an active previous
        // ability other than the new one is reset.
        int previousSlot = wheel.getSelectedSlot(player);
        LegendsAssignableAbility previous = previousSlot >= 0 && previousSlot < items.length
                ? wheel.getWheelAbility(player, previousSlot) : null;
        LegendsAssignableAbility selected = wheel.getWheelAbility(player, chosenSlot);
        if (previous != null && previous != selected && previous.isActive(player)) {
            LegendsAbilities.resetAbility(player, previous, false);
        }
        items[chosenSlot].updateAbility(player, chosenSlot);
        // Tells the server the chosen slot, then closes, which also runs RadialMenu.resetAbility.
        LegendsNetworkManager.sendToServer(new ServerPacketSyncRadialWheel(chosenSlot));
        this.m_7379_();
    }

    @Override
    public void m_7379_() {
        // Keeps RadialMenu.resetAbility and the parent close from running twice.
        if (closed) return;
        closed = true;
        active = false;
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) RadialMenu.resetAbility(this.f_96541_.f_91074_);
        super.m_7379_();
    }

    @Override
    public void m_7861_() {
        super.m_7861_();
        if (this.f_96541_ != null) {
            // A choice already played the select sound, so the close sound plays only when the
            // wheel is dismissed without one.
            if (chosenSlot < 0) {
                this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.WHEEL_CLOSE, 1.0F, 0.55F));
            }
            // Brings back the normal cursor that init disabled.
            GLFW.glfwSetInputMode(this.f_96541_.m_91268_().m_85439_(), GLFW.GLFW_CURSOR,
                    GLFW.GLFW_CURSOR_NORMAL);
        }
        active = false;
    }

    /**
     * Returns false so the game keeps running while the wheel is open.
     */
    public boolean m_7043_() {
        return false;
    }

    private void drawSector(Matrix4f matrix, int centerX, int centerY, int slot, int slotCount,
                            float innerRadius, float outerRadius, int color, float rotation) {
        // Example with 8 slots: 45 degrees per slot and a gap of min(0.4, 0.9) = 0.4 on each side,
        // so the sector spans 44.2 degrees.
        float anglePerSlot = 360.0F / slotCount;
        float centerAngle = 90.0F - slot * anglePerSlot - rotation;
        float gap = Math.min(0.4F, anglePerSlot * 0.02F);
        float start = centerAngle - anglePerSlot / 2.0F + gap;
        float end = centerAngle + anglePerSlot / 2.0F - gap;
        BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
        buffer.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);
        // About one segment per 5 degrees: 44.2 / 5 = 8.84 rounds up to 9 segments, drawn as 10
        // inner/outer vertex pairs; narrow sectors still get at least 4.
        int points = Math.max(4, Mth.m_14167_((end - start) / 5.0F));
        for (int point = 0; point <= points; point++) {
            float degrees = Mth.m_14179_((float) point / points, start, end);
            float radians = degrees * ((float) Math.PI / 180.0F);
            float cos = Mth.m_14089_(radians);
            float sin = Mth.m_14031_(radians);
            // Alternating inner and outer vertices lets the triangle strip fill the band between
            // the two arcs.
            addVertex(buffer, matrix, centerX + cos * innerRadius, centerY + sin * innerRadius, color);
            addVertex(buffer, matrix, centerX + cos * outerRadius, centerY + sin * outerRadius, color);
        }
        Tesselator.m_85913_().m_85914_();
    }

    private void addVertex(BufferBuilder buffer, Matrix4f matrix, float x, float y, int color) {
        // Unpacks ARGB into 0..1 floats; the unsigned shift keeps alpha in 0..255 even when the
        // top bit makes the int negative.
        buffer.m_252986_(matrix, x, y, 0.0F)
                .m_85950_(((color >> 16) & 0xFF) / 255.0F, ((color >> 8) & 0xFF) / 255.0F,
                        (color & 0xFF) / 255.0F, (color >>> 24) / 255.0F)
                .m_5752_();
    }

    private void drawBeveledCircle(GuiGraphics graphics, int centerX, int centerY, int radius, int pixelSize, float open) {
        // Works on a grid of pixelSize cells: radius 48 with 2-pixel cells is 24 cells, and the
        // half-cell shift centers cell 0 on the center point.
        int pixelRadius = radius / pixelSize;
        int originX = centerX - pixelSize / 2;
        int originY = centerY - pixelSize / 2;
        int outline = colorWithAlpha(LegendsColor.BLACK.getRGB(), open);
        int highlight = colorWithAlpha(LegendsColor.SOFT_WHITE.getRGB(), open);
        int shadow = colorWithAlpha(LegendsColor.DARK_GRAY.getRGB(), open);
        int background = colorWithAlpha(LegendsColor.CHARCOAL.getRGB(), open);
        graphics.m_286007_(() -> {
            // Drawn from the outside in: an outline disc, a bevel disc of highlight and shadow, an
            // inner outline 3 cells in, then the background 4 cells in, leaving 1-cell outlines
            // around a 2-cell bevel.
            drawFilledCircle(graphics, originX, originY, pixelRadius, pixelSize, outline);
            int bevelRadius = pixelRadius - 1;
            float bevelRadiusSquared = (bevelRadius + 0.5F) * (bevelRadius + 0.5F);
            for (int y = -bevelRadius; y <= bevelRadius; y++) {
                // Each row is split along the diagonal: highlight toward the
                // upper left, shadow toward the lower right.
                int halfWidth = Mth.m_14107_(Math.sqrt(Math.max(0.0F,
                        bevelRadiusSquared - y * y)));
                // Cells where x + y < 0 get the highlight. The clamp to halfWidth + 1 allows a row
                // that is all highlight or all shadow, and the two checks skip empty rectangles.
                int split = Mth.m_14045_(-y, -halfWidth, halfWidth + 1);
                if (split > -halfWidth) {
                    graphics.m_280509_(originX - halfWidth * pixelSize, originY + y * pixelSize,
                            originX + split * pixelSize, originY + (y + 1) * pixelSize,
                            highlight);
                }
                if (split <= halfWidth) {
                    graphics.m_280509_(originX + split * pixelSize, originY + y * pixelSize,
                            originX + (halfWidth + 1) * pixelSize, originY + (y + 1) * pixelSize,
                            shadow);
                }
            }
            drawFilledCircle(graphics, originX, originY, pixelRadius - 3, pixelSize, outline);
            drawFilledCircle(graphics, originX, originY, pixelRadius - 4, pixelSize, background);
        });
    }

    private void drawFilledCircle(GuiGraphics graphics, int originX, int originY, int radius,
                                  int pixelSize, int color) {
        // Adding 0.5 to the radius rounds the edge: radius 2 gives row half-widths 1, 2, 2, 2, 1.
        // A negative radius draws nothing, since the loop never runs.
        float radiusSquared = (radius + 0.5F) * (radius + 0.5F);
        for (int y = -radius; y <= radius; y++) {
            int halfWidth = Mth.m_14107_(Math.sqrt(Math.max(0.0F, radiusSquared - y * y)));
            graphics.m_280509_(originX - halfWidth * pixelSize, originY + y * pixelSize,
                    originX + (halfWidth + 1) * pixelSize, originY + (y + 1) * pixelSize, color);
        }
    }

    private String formatSeconds(int ticks) {
        // At 20 ticks per second, 250 ticks is 12.5 and prints as 13s, while 44 ticks prints as
        // 2.2s.
        float seconds = ticks / 20.0F;
        return seconds >= 10.0F ? Math.round(seconds) + "s" : String.format("%.1fs", seconds);
    }

    private static float smoothStep(float value) {
        // Maps 0 to 0 and 1 to 1 with a flat slope at both ends.
        return value * value * (3.0F - 2.0F * value);
    }

    private static float easeOutBack(float value) {
        // Returns 0 at 0 and 1 at 1 but rises above 1 in between, which gives the wheel its
        // overshoot.
        float shifted = value - 1.0F;
        return 1.0F + 2.70158F * shifted * shifted * shifted + 1.70158F * shifted * shifted;
    }

    private static int darken(int color, float factor) {
        // Example: 0x3366CC at 0.60 becomes red 31, green 61 and blue 122, with alpha forced to
        // 255.
        factor = Mth.m_14036_(factor, 0.0F, 1.0F);
        int red = Math.round(((color >> 16) & 0xFF) * factor);
        int green = Math.round(((color >> 8) & 0xFF) * factor);
        int blue = Math.round((color & 0xFF) * factor);
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }

    private static int colorWithAlpha(int color, float multiplier) {
        // Scales the existing top byte: alpha 255 at 0.5 gives round(127.5) = 128, and a color
        // with alpha 0 stays transparent.
        int alpha = Mth.m_14045_(Math.round((color >>> 24) * Mth.m_14036_(multiplier, 0.0F, 1.0F)), 0, 255);
        return (alpha << 24) | (color & 0x00FFFFFF);
    }
}
