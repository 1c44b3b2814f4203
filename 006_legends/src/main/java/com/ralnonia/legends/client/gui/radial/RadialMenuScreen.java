/*
 * Shows a circular selection wheel for a weapon-wheel ability. activate() opens it only when no
 * other screen is held and the player has such an ability, and each slot's ability and menu item
 * are read once at construction. The cursor is captured, and onMousePosition adds scaled mouse
 * deltas into a direction vector clamped to a circle, which getHoveredSlot maps to a sector using
 * a dead zone and hysteresis. Each render draws an animated backdrop, the sector ring, icons with
 * cooldown counters, a centre label and a details panel. A left click on a hovered slot that has
 * an item commits it locally and to the server; a right click closes without choosing.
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

import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

public class RadialMenuScreen extends Screen {

    /**
     * Raw cursor deltas are multiplied by this before they move the direction vector, so 10 pixels
     * of motion moves it 4 units.
     */
    private static final double MOUSE_SELECTION_GAIN = 0.4;
    /**
     * Cap on the direction vector's length, so reversing the mouse needs at most this much travel
     * to cross back through the centre.
     */
    private static final double SELECTION_RADIUS = 48.0;
    /**
     * Vectors shorter than this hover nothing, so small movement near the centre never picks a
     * slot.
     */
    private static final double SELECTION_DEAD_ZONE = 8.0;

    /**
     * Built with a null wheel, so it gets the fallback 8 empty slots, and its render method closes
     * it straight away.
     */
    @Deprecated
    public static final RadialMenuScreen INSTANCE = new RadialMenuScreen(null);

    /**
     * Shared across instances: activate sets it, and deactivate, the close override and m_7861_
     * clear it.
     */
    public static boolean active;

    private final LegendsWeaponWheelAbility wheel;
    private final LegendsAssignableAbility[] abilities;
    private final MenuItem[] items;
    /**
     * Per-slot hover blend from 0 to 1, eased toward its target on every drawWheel pass and read
     * by drawIcons in the same frame.
     */
    private final float[] hoverAmounts;
    /**
     * Intro animations measure elapsed time from this stamp; render divides it by 100 and
     * drawBackdrop divides it by 8.
     */
    private final long openedAt = Util.m_137550_();

    /**
     * -1 means no slot for all three; once chosenSlot is set, onMousePosition stops steering and
     * clicks are ignored.
     */
    private int hoveredSlot = -1;
    private int lastHoveredSlot = -1;
    private int chosenSlot = -1;
    /**
     * Recomputed at the start of every render from the screen size before any draw helper reads
     * it.
     */
    private float wheelScale = 1.0F;
    /**
     * Makes the close override run its body only once, however many paths call it.
     */
    private boolean closed;
    /**
     * Steering vector in screen axes with y pointing down, built from mouse deltas rather than the
     * absolute cursor position.
     */
    private double directionX;
    private double directionY;
    private double lastMouseX;
    private double lastMouseY;

    /**
     * The slot count falls back to 8 when either the wheel or the player is missing; otherwise it
     * is the wheel's count passed through RadialMenu.clampSlotCount. Items past the end of the
     * active array stay null, and null items can't be clicked.
     */
    private RadialMenuScreen(LegendsWeaponWheelAbility wheel) {
        super(Component.m_237115_("legendsmod.radialmenu.title"));
        this.wheel = wheel;
        Player player = Minecraft.m_91087_().f_91074_;
        int slots = wheel == null || player == null ? 8 : RadialMenu.clampSlotCount(wheel.getWheelSlotCount(player));
        this.abilities = new LegendsAssignableAbility[slots];
        this.items = new MenuItem[slots];
        this.hoverAmounts = new float[slots];
        if (wheel != null && player != null) {
            MenuItem[] source = RadialMenu.getActiveArray(player);
            for (int slot = 0; slot < slots; slot++) {
                this.abilities[slot] = wheel.getWheelAbility(player, slot);
                this.items[slot] = slot < source.length ? source[slot] : null;
            }
        }
    }

    /**
     * Resets the steering vector and hover state, hides the cursor through GLFW, and stores the
     * current cursor position so the first onMousePosition delta is measured from here rather than
     * from zero.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        directionX = 0.0;
        directionY = 0.0;
        hoveredSlot = -1;
        GLFW.glfwSetInputMode(this.f_96541_.m_91268_().m_85439_(), GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_DISABLED);
        double[] x = new double[1];
        double[] y = new double[1];
        GLFW.glfwGetCursorPos(this.f_96541_.m_91268_().m_85439_(), x, y);
        lastMouseX = x[0];
        lastMouseY = y[0];
    }

    /**
     * The stored position is updated before the early return, so deltas stay relative even after a
     * choice is made. Example: a vector of (40, 30) has length 50, which is over 48, so it is
     * scaled by 0.96 to (38.4, 28.8).
     */
    public void onMousePosition(double mouseX, double mouseY) {
        double deltaX = mouseX - lastMouseX;
        double deltaY = mouseY - lastMouseY;
        lastMouseX = mouseX;
        lastMouseY = mouseY;
        if (chosenSlot >= 0 || closed) {
            return;
        }
        directionX += deltaX * MOUSE_SELECTION_GAIN;
        directionY += deltaY * MOUSE_SELECTION_GAIN;
        double length = Math.hypot(directionX, directionY);
        if (length > SELECTION_RADIUS) {
            directionX *= SELECTION_RADIUS / length;
            directionY *= SELECTION_RADIUS / length;
        }
        hoveredSlot = getHoveredSlot(directionX, directionY);
        updateHoverSound();
    }

    /**
     * Does nothing while f_91080_ already holds a screen, when there is no player, or when
     * RadialMenu finds no wheel ability. In those cases the flag is left unset and no sound plays.
     */
    public static void activate() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ != null || minecraft.f_91074_ == null) {
            return;
        }
        LegendsWeaponWheelAbility ability = RadialMenu.getAbility(minecraft.f_91074_);
        if (ability == null) {
            return;
        }
        active = true;
        minecraft.m_91152_(new RadialMenuScreen(ability));
        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.WHEEL_OPEN, 1.0F, 0.65F));
    }

    /**
     * Clears the flag first, and replaces the screen only when the current one is a
     * RadialMenuScreen, so any other open screen stays put.
     */
    public static void deactivate() {
        active = false;
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ instanceof RadialMenuScreen) {
            minecraft.m_91152_(null);
        }
    }

    /**
     * Closes at once when the player or the wheel is missing. progress is the elapsed time over
     * 100, clamped to 0..1, and ease is that value passed through easeOutBack.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        Player player = this.f_96541_ == null ? null : this.f_96541_.f_91074_;
        if (player == null || wheel == null) {
            m_7379_();
            return;
        }

        long now = Util.m_137550_();
        float progress = Mth.m_14036_((now - openedAt) / 100.0F, 0.0F, 1.0F);
        float ease = easeOutBack(progress);
        // Passed as the select argument and fixed at 0, so the select terms in drawWheel and
        // drawIcons add nothing and fade stays at 1.
        float center = 0.0F;
        // Example: a 390 by 282 screen gives min(1.0, 1.0) = 1.0, so the outer radius is 101. A
        // 200-wide screen gives about 0.51.
        wheelScale = Mth.m_14036_(Math.min(this.f_96543_ / 390.0F, (this.f_96544_ - 82.0F) / 200.0F), 0.42F, 1.08F);
        int outerRadius = Math.round(101.0F * wheelScale);
        int detailsHeight = 66;
        int centerX = this.f_96543_ / 2;
        // Keeps room for the 66-pixel details panel below the wheel, and the max below keeps the
        // wheel's top on screen. Example: height 282 gives min(127, 101) = 101, which is then
        // raised to 104.
        int centerY = Math.min(this.f_96544_ / 2 - 14, this.f_96544_ - detailsHeight - outerRadius - 14);
        centerY = Math.max(outerRadius + 3, centerY);

        // The wheel's stored selection is clamped into range, so -1 becomes slot 0.
        int activeSlot = Mth.m_14045_(wheel.getSelectedSlot(player), 0, items.length - 1);
        // The centre and details panel show the chosen slot first, then the hovered slot, then the
        // equipped slot.
        int displaySlot = chosenSlot >= 0 ? chosenSlot : hoveredSlot >= 0 ? hoveredSlot : activeSlot;
        int primary = wheel.getWheelPrimaryColor(player);
        int secondary = wheel.getWheelSecondaryColor(player);

        // Order is the layering: the backdrop first, then the ring, the icons and the centre, with
        // the details panel drawn last.
        drawBackdrop(graphics, progress, now);
        graphics.m_280262_();
        drawWheel(graphics, player, centerX, centerY, ease, center, activeSlot, primary, secondary);
        drawIcons(graphics, centerX, centerY, ease, center, activeSlot);
        drawCenter(graphics, player, centerX, centerY, displaySlot, progress, primary, secondary);
        drawDetails(graphics, player, centerX, centerY, outerRadius, displaySlot, progress, primary, secondary, detailsHeight);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * The dark overlay fades in to 70% of its alpha over the intro. A one-pixel band moves down
     * one row every 8 time units and wraps at the screen height; max(1, ...) avoids taking the
     * modulo of zero.
     */
    private void drawBackdrop(GuiGraphics graphics, float progress, long now) {
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, colorWithAlpha(0xD0000508, progress * 0.7F));
        int band = Math.floorMod((int) ((now - openedAt) / 8L), Math.max(1, this.f_96544_));
        graphics.m_280509_(0, band, this.f_96543_, band + 1, colorWithAlpha(wheel.getWheelPrimaryColor(this.f_96541_.f_91074_), progress * 0.055F));
    }

    /**
     * The progress argument receives ease, which can overshoot 1, so rotation clamps it. Blend is
     * enabled, depth test and culling are disabled while the sectors are drawn, and all three are
     * restored afterwards.
     */
    private void drawWheel(GuiGraphics graphics, Player player, int centerX, int centerY, float progress, float select, int activeSlot, int primary, int secondary) {
        Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.disableCull();
        RenderSystem.setShader(GameRenderer::m_172811_);
        // The ring starts 20 degrees off and turns into place as progress reaches 1.
        float rotation = (1.0F - Mth.m_14036_(progress, 0.0F, 1.0F)) * -20.0F;
        for (int slot = 0; slot < items.length; slot++) {
            float goal = slot == hoveredSlot ? 1.0F : 0.0F;
            // Each frame moves the hover value 28% of the way toward 1 for the hovered slot and
            // toward 0 for the others.
            hoverAmounts[slot] = Mth.m_14179_(0.28F, hoverAmounts[slot], goal);
            // Slots appear in a stagger: slot k starts once progress times 1.38 passes 0.035k.
            // With 8 slots, slot 7 starts at about 0.18 and is full at about 0.90.
            float slotProgress = smoothStep(Mth.m_14036_(progress * 1.38F - slot * 0.035F, 0.0F, 1.0F));
            if (slotProgress <= 0.01F) {
                continue;
            }
            LegendsAssignableAbility ability = abilities[slot];
            boolean equipped = slot == activeSlot;
            boolean active = ability != null && ability.isActive(player);
            float hover = hoverAmounts[slot];
            float fade = chosenSlot >= 0 && slot != chosenSlot ? 1.0F - select : 1.0F;
            // Hover widens the band, pulling the inner edge in by 2 units and pushing the outer
            // edge out by 8, before scaling.
            float inner = (45.0F - hover * 2.0F) * wheelScale * slotProgress;
            float outer = (99.0F + hover * 8.0F + (slot == chosenSlot ? select * 10.0F : 0.0F)) * wheelScale * slotProgress;
            float alpha = fade * slotProgress;
            // The equipped or active slot uses the brighter fixed factors; the others brighten
            // with hover.
            int topColor = darken(primary, equipped || active ? 0.30F : 0.16F + hover * 0.08F);
            int bottomColor = darken(primary, equipped || active ? 0.58F : 0.28F + hover * 0.20F);
            drawSector(matrix, centerX, centerY, slot, items.length, inner, outer, colorWithAlpha(topColor, alpha * 0.88F), colorWithAlpha(bottomColor, alpha * 0.92F), rotation);
            // A thin rim at the outer edge, at least one pixel deep, that grows more opaque with
            // hover.
            drawSector(matrix, centerX, centerY, slot, items.length, outer - Math.max(1.0F, wheelScale * 1.5F), outer, colorWithAlpha(primary, alpha * (0.42F + hover * 0.42F)), colorWithAlpha(secondary, alpha * (0.34F + hover * 0.50F)), rotation);
            if (equipped || active) {
                // An extra accent band just inside the rim, drawn only for the equipped or active
                // slot.
                drawSector(matrix, centerX, centerY, slot, items.length, outer - 5.0F * wheelScale - Math.max(1.0F, 1.6F * wheelScale), outer - 5.0F * wheelScale, colorWithAlpha(primary, alpha * 0.82F), colorWithAlpha(secondary, alpha * 0.74F), rotation);
            }
        }
        RenderSystem.enableCull();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    /**
     * Uses the same rotation and stagger as drawWheel so each icon sits on its sector's centre
     * line. The distance of 72 falls between the band's inner radius of 45 and outer radius of 99.
     */
    private void drawIcons(GuiGraphics graphics, int centerX, int centerY, float progress, float select, int activeSlot) {
        float angleStep = 360.0F / items.length;
        float rotation = (1.0F - Mth.m_14036_(progress, 0.0F, 1.0F)) * -20.0F;
        for (int slot = 0; slot < items.length; slot++) {
            float slotProgress = smoothStep(Mth.m_14036_(progress * 1.38F - slot * 0.035F, 0.0F, 1.0F));
            if (slotProgress <= 0.01F) {
                continue;
            }
            float fade = chosenSlot >= 0 && slot != chosenSlot ? 1.0F - select : 1.0F;
            // The same angle formula as drawSector and getHoveredSlot, converted to radians.
            float angle = (90.0F - slot * angleStep - rotation) * 0.017453292F;
            float distance = (72.0F + hoverAmounts[slot] * 4.0F + (slot == chosenSlot ? select * 5.0F : 0.0F)) * wheelScale * slotProgress;
            int itemX = Math.round(centerX + Mth.m_14089_(angle) * distance);
            int itemY = Math.round(centerY + Mth.m_14031_(angle) * distance);
            MenuItem item = items[slot];
            float scale = Mth.m_14036_(wheelScale, 0.72F, 1.0F) * (0.9F + hoverAmounts[slot] * 0.18F) * fade;
            if (item != null && !item.icon.m_41619_() && scale > 0.01F) {
                graphics.m_280168_().m_85836_();
                // The icon is drawn at depth 40 and offset by -8 so the 16-pixel item is centred
                // on the point.
                graphics.m_280168_().m_252880_(itemX, itemY, 40.0F);
                graphics.m_280168_().m_85841_(scale, scale, 1.0F);
                graphics.m_280480_(item.icon, -8, -8);
                graphics.m_280168_().m_85849_();
            }
            LegendsAssignableAbility ability = abilities[slot];
            // A null ability reports 0 here, so the later condition never dereferences it.
            int cooldown = ability == null ? 0 : ability.getCooldown(this.f_96541_.f_91074_);
            // A counter appears only while on cooldown and not active; otherwise the equipped slot
            // gets a small underline bar.
            if (cooldown > 0 && !ability.isActive(this.f_96541_.f_91074_)) {
                String counter = formatSeconds(cooldown);
                graphics.m_280509_(itemX - 10, itemY + 9, itemX + 11, itemY + 18, colorWithAlpha(0xD810120F, fade * slotProgress));
                graphics.m_280137_(this.f_96547_, counter, itemX, itemY + 10, colorWithAlpha(0xFFFFD66B, fade * slotProgress));
            } else if (slot == activeSlot) {
                graphics.m_280509_(itemX - 7, itemY + 10, itemX + 8, itemY + 12, colorWithAlpha(0xFFD9F8FF, fade * slotProgress));
            }
        }
    }

    /**
     * The radius never drops below 19. A primary-coloured disc with a dark disc two pixels smaller
     * on top leaves a ring.
     */
    private void drawCenter(GuiGraphics graphics, Player player, int centerX, int centerY, int slot, float progress, int primary, int secondary) {
        int centerRadius = Math.max(19, Math.round(42.0F * wheelScale * progress));
        drawFilledCircle(graphics, centerX, centerY, centerRadius, colorWithAlpha(primary, progress * 0.90F));
        drawFilledCircle(graphics, centerX, centerY, Math.max(1, centerRadius - 2), colorWithAlpha(0xE0020C10, progress));
        if (slot < 0 || slot >= items.length) {
            return;
        }
        MenuItem item = items[slot];
        if (item != null && !item.icon.m_41619_()) {
            graphics.m_280480_(item.icon, centerX - 8, centerY - 18);
        }
        String label = getEntryName(slot);
        // The label is fitted to a width of max(20, 2r - 10), so it stays inside the circle.
        drawFittedCenterName(graphics, label, centerX, centerY + 8, Math.max(20, centerRadius * 2 - 10), colorWithAlpha(secondary, progress));
    }

    /**
     * The panel width is 380 times the scale, at least 210 but no more than the screen width minus
     * 12. It is skipped when less than 48 pixels of height fit. Example: height 282 gives top 213
     * and bottom 276, so 63 pixels.
     */
    private void drawDetails(GuiGraphics graphics, Player player, int centerX, int centerY, int outerRadius, int slot, float progress, int primary, int secondary, int height) {
        if (slot < 0 || slot >= items.length) {
            return;
        }
        int width = Math.min(this.f_96543_ - 12, Math.max(210, Math.round(380.0F * wheelScale)));
        int left = centerX - width / 2;
        int right = left + width;
        int top = centerY + outerRadius + 8;
        int bottom = Math.min(this.f_96544_ - 6, top + height);
        if (bottom - top < 48) {
            return;
        }
        graphics.m_280509_(left, top, right, bottom, colorWithAlpha(0xE0010A0D, progress));
        graphics.m_280509_(left, top, left + 3, bottom, colorWithAlpha(primary, progress));
        drawRectOutline(graphics, left, top, right, bottom, colorWithAlpha(darken(primary, 0.7F), progress * 0.85F));

        MenuItem item = items[slot];
        LegendsAssignableAbility ability = abilities[slot];
        String name = getEntryName(slot);
        String status = getStatus(player, ability);
        int statusWidth = this.f_96547_.m_92895_(status);
        // The name is truncated so it stops short of the right-aligned status text.
        int nameMax = Math.max(30, width - statusWidth - 30);
        graphics.m_280056_(this.f_96547_, fitText(name, nameMax), left + 9, top + 7, colorWithAlpha(secondary, progress), false);
        graphics.m_280056_(this.f_96547_, status, right - 9 - statusWidth, top + 7, colorWithAlpha(getStatusColor(player, ability, primary, secondary), progress), false);

        Component description = wheel.getWheelEntryDescription(player, slot, ability);
        List<FormattedCharSequence> lines = this.f_96547_.m_92923_(description, width - 18);
        // The description is wrapped to the panel width minus 18, and at most two lines are shown.
        for (int line = 0; line < Math.min(2, lines.size()); line++) {
            graphics.m_280649_(this.f_96547_, lines.get(line), left + 9, top + 20 + line * 9, colorWithAlpha(0xFFD5E4E8, progress), false);
        }

        if (ability != null) {
            String assignType = ability.getCategoryType() + " / " + ability.getType();
            int cooldown = ability.getCooldown(player);
            // A cooldown of zero or less reads as ready.
            String cooldownText = cooldown <= 0 ? "Cooldown Ready" : "Cooldown " + formatSeconds(cooldown);
            graphics.m_280056_(this.f_96547_, assignType, left + 9, bottom - 12, colorWithAlpha(0xFF86A7AE, progress), false);
            graphics.m_280056_(this.f_96547_, cooldownText, right - 9 - this.f_96547_.m_92895_(cooldownText), bottom - 12, colorWithAlpha(0xFF86A7AE, progress), false);
        }
    }

    /**
     * Order matters: the wheel's own entry is checked before the active state, and the active
     * state before cooldown, so an active ability that also has a cooldown reads ACTIVE.
     */
    private String getStatus(Player player, LegendsAssignableAbility ability) {
        if (ability == null) {
            return "UNAVAILABLE";
        }
        if (ability == wheel) {
            return "SELECT";
        }
        if (ability.isActive(player)) {
            return "ACTIVE";
        }
        return ability.getCooldown(player) > 0 ? "COOLDOWN" : "READY";
    }

    /**
     * The slot holding the wheel ability itself is the "select nothing" choice. A non-blank item
     * title wins; otherwise the ability's m_19482_ text is used.
     */
    private String getEntryName(int slot) {
        if (slot < 0 || slot >= items.length) {
            return "Empty Slot";
        }
        if (abilities[slot] == wheel) {
            return "Select Nothing";
        }
        if (items[slot] != null && items[slot].title != null && !items[slot].title.isBlank()) {
            return items[slot].title;
        }
        return abilities[slot] == null ? "Empty Slot" : abilities[slot].m_19482_().getString();
    }

    /**
     * Scales down only, never up. Example: text 80 wide with a maximum of 60 is drawn at 0.75. It
     * is drawn at -width/2 in scaled space so it stays centred, and at depth 60 so it sits above
     * icons at 40. max(1, ...) avoids dividing by zero on empty text.
     */
    private void drawFittedCenterName(GuiGraphics graphics, String text, int centerX, int y, int maxWidth, int color) {
        int width = Math.max(1, this.f_96547_.m_92895_(text));
        float scale = Math.min(1.0F, maxWidth / (float) width);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(centerX, y, 60.0F);
        graphics.m_280168_().m_85841_(scale, scale, 1.0F);
        graphics.m_280056_(this.f_96547_, text, -width / 2, 0, color, false);
        graphics.m_280168_().m_85849_();
    }

    /**
     * Text that is too wide is cut to the width minus the ellipsis width, keeping at least 1, and
     * then gets "..." appended.
     */
    private String fitText(String text, int maxWidth) {
        if (this.f_96547_.m_92895_(text) <= maxWidth) {
            return text;
        }
        String suffix = "...";
        return this.f_96547_.m_92834_(text, Math.max(1, maxWidth - this.f_96547_.m_92895_(suffix))) + suffix;
    }

    /**
     * Red for no ability, amber for cooldown while not active, secondary while active, and primary
     * otherwise.
     */
    private int getStatusColor(Player player, LegendsAssignableAbility ability, int primary, int secondary) {
        if (ability == null) {
            return 0xFFFF6B6B;
        }
        if (ability.getCooldown(player) > 0 && !ability.isActive(player)) {
            return 0xFFFFD66B;
        }
        return ability.isActive(player) ? secondary : primary;
    }

    /**
     * Angles come from atan2 with screen y pointing down. Slot s is centred at 90 - s × sector
     * degrees, so slot 0 lies straight below the centre and later slots run counterclockwise on
     * screen.
     */
    private int getHoveredSlot(double deltaX, double deltaY) {
        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        if (distance < SELECTION_DEAD_ZONE) {
            return -1;
        }
        double sector = 360.0 / items.length;
        double angle = Math.toDegrees(Math.atan2(deltaY, deltaX));
        // Hysteresis: the current slot holds until the angle passes half a sector plus a margin of
        // min(6, 15% of a sector). With 8 slots that is 28.5 degrees instead of 22.5.
        if (hoveredSlot >= 0) {
            double slotAngle = 90.0 - hoveredSlot * sector;
            double delta = Math.abs(Mth.m_14175_(angle - slotAngle));
            double margin = Math.min(6.0, sector * 0.15);
            if (delta < sector / 2.0 + margin) {
                return hoveredSlot;
            }
        }
        // Shifting by half a sector and adding 360 keeps the offset non-negative. Examples with 8
        // slots: an angle of 90 gives 22.5 (slot 0), 45 gives 67.5 (slot 1), and -90 (up) gives
        // 202.5 (slot 4).
        double offset = (90.0 - angle + sector / 2.0 + 360.0) % 360.0;
        return Mth.m_14045_((int) (offset / sector), 0, items.length - 1);
    }

    /**
     * Plays only when the hover changes to a real slot. Entering the dead zone records -1
     * silently, so returning to the same slot plays the sound again.
     */
    private void updateHoverSound() {
        if (hoveredSlot == lastHoveredSlot) {
            return;
        }
        lastHoveredSlot = hoveredSlot;
        if (hoveredSlot >= 0 && this.f_96541_ != null) {
            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.WHEEL_HOVER, 1.0F, 0.35F));
        }
    }

    /**
     * Button 1 closes without choosing. Button 0 commits only when nothing is chosen yet and the
     * hovered slot has an item; other clicks return false.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 1) {
            m_7379_();
            return true;
        }
        if (button != 0 || chosenSlot >= 0 || hoveredSlot < 0 || items[hoveredSlot] == null) {
            return false;
        }
        // Set before committing, so onMousePosition stops steering and m_7861_ skips the close
        // sound.
        chosenSlot = hoveredSlot;
        if (this.f_96541_ != null) {
            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.WHEEL_SELECT, 1.0F, 0.65F));
        }
        commitSelection();
        return true;
    }

    /**
     * The previous ability is looked up before the new choice is applied, and reset only when it
     * differs from the new one and is active. Abilities are fetched again from the wheel here
     * instead of from the constructor snapshot.
     */
    private void commitSelection() {
        if (this.f_96541_ == null || this.f_96541_.f_91074_ == null || chosenSlot < 0) {
            m_7379_();
            return;
        }
        Player player = this.f_96541_.f_91074_;
        int previousSlot = wheel.getSelectedSlot(player);
        LegendsAssignableAbility previous = previousSlot >= 0 && previousSlot < items.length ? wheel.getWheelAbility(player, previousSlot) : null;
        LegendsAssignableAbility selected = wheel.getWheelAbility(player, chosenSlot);
        if (previous != null && previous != selected && previous.isActive(player)) {
            LegendsAbilities.resetAbility(player, previous, false);
        }
        items[chosenSlot].updateAbility(player, chosenSlot);
        // The local item update comes first, then the chosen slot is sent to the server, then the
        // screen closes.
        LegendsNetworkManager.sendToServer(new ServerPacketSyncRadialWheel(chosenSlot));
        m_7379_();
    }

    /**
     * Runs once because of the closed flag. It clears the shared flag and calls
     * RadialMenu.resetAbility for the player before passing on to the superclass.
     */
    @Override
    public void m_7379_() {
        if (closed) {
            return;
        }
        closed = true;
        active = false;
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            RadialMenu.resetAbility(this.f_96541_.f_91074_);
        }
        super.m_7379_();
    }

    /**
     * Puts the cursor back to GLFW_CURSOR_NORMAL, undoing the disabled mode set on init, and plays
     * the close sound only when no slot was chosen.
     */
    @Override
    public void m_7861_() {
        super.m_7861_();
        if (this.f_96541_ != null) {
            if (chosenSlot < 0) {
                this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(LegendsSounds.WHEEL_CLOSE, 1.0F, 0.55F));
            }
            GLFW.glfwSetInputMode(this.f_96541_.m_91268_().m_85439_(), GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_NORMAL);
        }
        active = false;
    }

    public boolean m_7043_() {
        return false;
    }

    /**
     * Each sector spans its share of 360 degrees minus padding of min(2.4, 8% of a sector) on each
     * side, which leaves gaps. Example with 8 slots: 40.2 degrees and 9 steps, giving 10
     * inner/outer vertex pairs for a TRIANGLE_STRIP.
     */
    private void drawSector(Matrix4f matrix, int centerX, int centerY, int index, int count, float inner, float outer, int innerColor, int outerColor, float rotation) {
        float sector = 360.0F / count;
        float center = 90.0F - index * sector - rotation;
        float padding = Math.min(2.4F, sector * 0.08F);
        float start = center - sector / 2.0F + padding;
        float end = center + sector / 2.0F - padding;
        BufferBuilder builder = Tesselator.m_85913_().m_85915_();
        builder.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);
        // At least 4 steps, and about one per 5 degrees, so curves stay smooth on wheels with few
        // slots.
        int steps = Math.max(4, Mth.m_14167_((end - start) / 5.0F));
        for (int step = 0; step <= steps; step++) {
            float angle = Mth.m_14179_(step / (float) steps, start, end);
            float radians = angle * 0.017453292F;
            float cos = Mth.m_14089_(radians);
            float sin = Mth.m_14031_(radians);
            addVertex(builder, matrix, centerX + cos * inner, centerY + sin * inner, innerColor);
            addVertex(builder, matrix, centerX + cos * outer, centerY + sin * outer, outerColor);
        }
        Tesselator.m_85913_().m_85914_();
    }

    /**
     * Unpacks an ARGB int into float channels; alpha uses >>> so a high alpha byte isn't
     * sign-extended.
     */
    private void addVertex(BufferBuilder builder, Matrix4f matrix, float x, float y, int color) {
        builder.m_252986_(matrix, x, y, 0.0F)
                .m_85950_(((color >> 16) & 255) / 255.0F, ((color >> 8) & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F)
                .m_5752_();
    }

    /**
     * Four one-pixel edges drawn inside the rectangle's bounds.
     */
    private void drawRectOutline(GuiGraphics graphics, int left, int top, int right, int bottom, int color) {
        graphics.m_280509_(left, top, right, top + 1, color);
        graphics.m_280509_(left, bottom - 1, right, bottom, color);
        graphics.m_280509_(left, top, left + 1, bottom, color);
        graphics.m_280509_(right - 1, top, right, bottom, color);
    }

    /**
     * One one-row fill per scanline, with half-width sqrt(r² - y²). The +1 includes the centre
     * column, so r = 2 spans 5 pixels on the middle row.
     */
    private void drawFilledCircle(GuiGraphics graphics, int centerX, int centerY, int radius, int color) {
        int radiusSquared = radius * radius;
        for (int y = -radius; y <= radius; y++) {
            int width = Mth.m_14107_(Math.sqrt(Math.max(0, radiusSquared - y * y)));
            graphics.m_280509_(centerX - width, centerY + y, centerX + width + 1, centerY + y + 1, color);
        }
    }

    /**
     * Ticks are divided by 20. Values of 10 seconds or more are rounded to whole seconds (240
     * ticks gives "12s"); smaller values keep one decimal (50 ticks gives "2.5s") using
     * String.format's default locale.
     */
    private String formatSeconds(int ticks) {
        float seconds = ticks / 20.0F;
        return seconds >= 10.0F ? Math.round(seconds) + "s" : String.format("%.1fs", seconds);
    }

    /**
     * 3v² - 2v³: it maps 0, 0.5 and 1 to themselves, with zero slope at both ends.
     */
    private static float smoothStep(float value) {
        return value * value * (3.0F - 2.0F * value);
    }

    /**
     * Maps 0 to 0 and 1 to 1 but overshoots in between. For example, 0.8 gives about 1.047, which
     * makes the wheel briefly swell past full size.
     */
    private static float easeOutBack(float value) {
        float shifted = value - 1.0F;
        return 1.0F + 2.70158F * shifted * shifted * shifted + 1.70158F * shifted * shifted;
    }

    /**
     * Scales each RGB channel by an amount clamped to 0..1 and forces full alpha. Example: red
     * 0x80 at 0.5 becomes 0x40. Any input alpha is discarded.
     */
    private static int darken(int color, float amount) {
        amount = Mth.m_14036_(amount, 0.0F, 1.0F);
        int red = Math.round(((color >> 16) & 255) * amount);
        int green = Math.round(((color >> 8) & 255) * amount);
        int blue = Math.round((color & 255) * amount);
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }

    /**
     * Multiplies the colour's existing alpha instead of replacing it. For example, 0xD0 (208) at
     * 0.7 gives 146, and a colour with zero alpha stays invisible.
     */
    private static int colorWithAlpha(int color, float alpha) {
        int rgb = color & 0x00FFFFFF;
        int currentAlpha = color >>> 24;
        int newAlpha = Mth.m_14045_(Math.round(currentAlpha * Mth.m_14036_(alpha, 0.0F, 1.0F)), 0, 255);
        return (newAlpha << 24) | rgb;
    }
}
