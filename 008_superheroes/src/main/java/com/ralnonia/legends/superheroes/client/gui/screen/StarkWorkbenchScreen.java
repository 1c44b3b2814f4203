/*
 * Client screen for a workbench container that shows the player model, a scrollable list of six
 * blueprints with their Stark Tech costs, and a Create button that sends a
 * ServerPacketBuyBlueprint for the selected entry. Each frame it reads the local player's
 * inventory to count Stark Tech and look for a Basic Blueprint item, and enables the button only
 * when both requirements hold; a row click applies the same rule immediately. Selection, scroll
 * offset and drag state are fields shared by the render and input methods. List indices go
 * directly into StarkWorkbenchBlockEntity.BLUEPRINT_COSTS and getBlueprintStack, so the order of
 * BLUEPRINT_NAMES must match them.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.superheroes.blocks.entity.StarkWorkbenchBlockEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketBuyBlueprint;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class StarkWorkbenchScreen extends AbstractContainerScreen<StarkWorkbenchMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "legends_superheroes", "textures/gui/starkbench_gui.png");

    private static final int TEXTURE_W = 356;
    private static final int TEXTURE_H = 245;
    private static final int GUI_WIDTH  = 356;
    private static final int GUI_HEIGHT = 245;

    // Player entity render position on the GUI
    private static final int ENTITY_X = 32;
    private static final int ENTITY_Y = 72;
    private static final int ENTITY_SCALE = 28;

    // Blueprint list area
    private static final int LIST_X = 76;
    private static final int LIST_Y = 43;
    private static final int LIST_W = 118;
    private static final int LIST_H = 80;
    private static final int ROW_H  = 16;
    private static final int VISIBLE_ROWS = LIST_H / ROW_H; // 5

    // Create button
    private static final int BTN_X = 76;
    private static final int BTN_Y = 151;
    private static final int BTN_W = 118;
    private static final int BTN_H = 12;

    // Scroll bar
    private static final int SCROLL_X = 196;
    private static final int SCROLL_Y = LIST_Y;
    private static final int SCROLL_W = 6;
    private static final int SCROLL_H = LIST_H;

    /**
     * Six names against five visible rows give a maximum scroll offset of 1. Every index here is
     * also used in BLUEPRINT_COSTS, so that array needs at least as many entries.
     */
    private static final List<String> BLUEPRINT_NAMES = List.of(
        "SK. Capacitor",
        "SK. Bracelets",
        "SK. Monitors",
        "Stark Pod",
        "Stark Link",
        "Stark Display"
    );

    /**
     * -1 means nothing is selected: render skips the requirement hint and onCreateClicked returns
     * early. It is only set from a bounds-checked row click.
     */
    private int selectedBlueprint = -1;
    /**
     * Index of the first visible row. The wheel and drag handlers clamp it to
     * 0..size-VISIBLE_ROWS.
     */
    private int scrollOffset      = 0;
    /**
     * Set by a press inside the scroll track and cleared on any release. While it is true, drag
     * events move the list.
     */
    private boolean draggingScrollbar = false;
    private Button createButton;

    public StarkWorkbenchScreen(StarkWorkbenchMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        this.f_97726_   = GUI_WIDTH;
        this.f_97727_  = GUI_HEIGHT;
        this.f_97730_ = 98;
        this.f_97731_ = 152;
        // Hide the title label off-screen
        this.f_97728_ = -9999;
        this.f_97729_ = -9999;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        createButton = m_142416_(Button.m_253074_(
            Component.m_237113_("Create"), btn -> onCreateClicked())
            .m_252987_(f_97735_ + BTN_X, f_97736_ + BTN_Y, BTN_W, BTN_H)
            .m_253136_());
        // Starts disabled. Its active flag is recomputed on each row click, and on every frame
        // once a row is selected.
        createButton.f_93623_ = false;
    }

    // ======================================================
    // Render
    // ======================================================

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            Player player = mc.f_91074_;
            // Stark Tech icon and count are drawn at panel-relative (3,94) and (20,100), whether
            // or not a blueprint is selected.
            int stark = countStarkTech(player);
            g.m_280480_(new ItemStack(SuperHeroesItems.STARK_TECH.get()), f_97735_ + 3, f_97736_ + 94);
            g.m_280056_(this.f_96547_, Integer.toString(stark), f_97735_ + 20, f_97736_ + 100, 0xFF55FF88, false);

            // Requirement hint when an unaffordable blueprint is selected
            if (selectedBlueprint >= 0) {
                int hintX = f_97735_ + LIST_X;
                int hintY = f_97736_ + LIST_Y + LIST_H + 4;
                int cost  = StarkWorkbenchBlockEntity.BLUEPRINT_COSTS[selectedBlueprint];
                boolean hasBp   = playerHasBasicBlueprint(player);
                boolean hasTech = stark >= cost;
                // Recomputed every frame, so the button follows inventory changes while the screen
                // stays open. For example, picking up enough Stark Tech enables it without
                // reselecting the row.
                createButton.f_93623_ = hasBp && hasTech;

                // Only one hint is shown, and a missing Basic Blueprint takes precedence over too
                // little tech. The hint sits at y = 43+80+4 = 127 relative to the panel, and its
                // icon is 4 px lower.
                if (!hasBp) {
                    g.m_280480_(new ItemStack(SuperHeroesItems.BLUEPRINT.get()), hintX + 129, hintY + 4);
                    g.m_280056_(this.f_96547_, "Need: Basic Blueprint", hintX + 148, hintY + 9, 0xFFFF5555, false);
                } else if (!hasTech) {
                    g.m_280480_(new ItemStack(SuperHeroesItems.STARK_TECH.get()), hintX + 129, hintY + 4);
                    g.m_280056_(this.f_96547_, "Need: " + cost + " Stark Tech", hintX + 148, hintY + 9, 0xFFFF5555, false);
                }
            }
        }
        m_280072_(g, mouseX, mouseY);
    }

    private boolean playerHasBasicBlueprint(Player player) {
        // Scans every slot and stops at the first one holding the blueprint item. Only the item
        // type is checked, not the count.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (player.m_150109_().m_8020_(i).m_150930_(SuperHeroesItems.BLUEPRINT.get())) return true;
        }
        return false;
    }

    private int countStarkTech(Player player) {
        return player.m_150109_().m_18947_(SuperHeroesItems.STARK_TECH.get());
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_;
        int y = f_97736_;

        // Background texture
        g.m_280163_(TEXTURE, x, y, 0.0F, 0.0F, TEXTURE_W, TEXTURE_H, TEXTURE_W, TEXTURE_H);

        // Player entity at (32, 72) — moves left→right slowly
        Minecraft mc = Minecraft.m_91087_();
        // The level is required as well as the player, because the sweep is driven by the level's
        // time value.
        if (mc.f_91074_ != null && mc.f_91073_ != null) {
            long time = mc.f_91073_.m_46467_();
            // sin() sweeps the angle between -35° and +35°
            double sweep = (time % 400) / 400.0 * Math.PI * 2;
            float rotY = (float)(Math.sin(sweep) * 35.0);
            float rotX = -5.0f;
            InventoryScreen.m_274545_(
                g,
                x + ENTITY_X, y + ENTITY_Y,
                ENTITY_SCALE,
                rotY, rotX,
                mc.f_91074_
            );
        }

        // Blueprint list panel
        renderBlueprintList(g, x, y, mouseX, mouseY);

        // Scroll bar
        renderScrollbar(g, x, y);
    }

    private void renderBlueprintList(GuiGraphics g, int gx, int gy, int mouseX, int mouseY) {
        int lx = gx + LIST_X;
        int ly = gy + LIST_Y;

        // Panel background
        g.m_280509_(lx, ly, lx + LIST_W, ly + LIST_H, 0xAA001830);

        // Caps the loop at the rows remaining after the offset. With six names and offset 1 this
        // is min(5, 5) = 5, showing indices 1..5.
        int visible = Math.min(VISIBLE_ROWS, BLUEPRINT_NAMES.size() - scrollOffset);
        for (int i = 0; i < visible; i++) {
            int idx = i + scrollOffset;
            int rowY = ly + i * ROW_H;
            boolean isSelected = (idx == selectedBlueprint);
            // Hover is suppressed on the selected row so its selection colour is not overdrawn.
            boolean isHovered  = !isSelected
                && mouseX >= lx && mouseX < lx + LIST_W
                && mouseY >= rowY && mouseY < rowY + ROW_H;

            if (isSelected) {
                g.m_280509_(lx, rowY, lx + LIST_W, rowY + ROW_H, 0xFF3A6ECA);
            } else if (isHovered) {
                g.m_280509_(lx, rowY, lx + LIST_W, rowY + ROW_H, 0x44FFFFFF);
            }

            // Blueprint item icon + name, leaving room on the right for cost.
            ItemStack stack = StarkWorkbenchBlockEntity.getBlueprintStack(idx);
            if (!stack.m_41619_()) {
                g.m_280480_(stack, lx + 1, rowY);
            }

            // Cost (Stark Tech) on the right side of the row
            int cost = StarkWorkbenchBlockEntity.BLUEPRINT_COSTS[idx];
            String costStr = String.valueOf(cost);
            int costW = this.f_96547_.m_92895_(costStr);
            // The cost is right-aligned 2 px inside the list, with the Stark Tech icon 18 px to
            // its left. For example, a 12 px wide cost gives costX = lx+104 and techX = lx+86.
            int costX = lx + LIST_W - costW - 2;
            int techX = costX - 18;
            g.m_280480_(new ItemStack(SuperHeroesItems.STARK_TECH.get()), techX, rowY);
            g.m_280056_(this.f_96547_, costStr, costX, rowY + 4, 0xFF55FF55, false);

            // Name text, truncated if needed so it never overlaps the cost
            int nameMaxPx = techX - (lx + 19) - 2;
            String name = BLUEPRINT_NAMES.get(idx);
            if (this.f_96547_.m_92895_(name) > nameMaxPx) {
                // Drops characters from the end until the name plus the ellipsis fits. If nothing
                // fits, the loop stops at the empty string and only the ellipsis is drawn.
                while (name.length() > 0 && this.f_96547_.m_92895_(name + "…") > nameMaxPx) {
                    name = name.substring(0, name.length() - 1);
                }
                name += "…";
            }
            g.m_280056_(this.f_96547_, name, lx + 19, rowY + 4, 0xFFFFFF, false);
        }
    }

    private void renderScrollbar(GuiGraphics g, int gx, int gy) {
        int sx = gx + SCROLL_X;
        int sy = gy + SCROLL_Y;
        int total = BLUEPRINT_NAMES.size();
        // No thumb is drawn when all entries fit in the visible rows.
        if (total <= VISIBLE_ROWS) return;

        int totalPx = total * ROW_H;
        // Thumb height is the visible fraction of the track, with a minimum of 10 px. Six rows
        // give totalPx 96 and 6400/96 = 66 px, so with maxScroll 1 the thumb sits at offset 0 or
        // 14.
        int thumbH  = Math.max(10, LIST_H * LIST_H / totalPx);
        int maxScroll = total - VISIBLE_ROWS;
        int thumbY  = sy + (maxScroll == 0 ? 0 : (LIST_H - thumbH) * scrollOffset / maxScroll);

        g.m_280509_(sx, thumbY, sx + SCROLL_W, thumbY + thumbH, 0xFFCCCCCC);
    }

    // ======================================================
    // Input
    // ======================================================

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int gx = f_97735_, gy = f_97736_;
        int lx = gx + LIST_X, ly = gy + LIST_Y;

        // Blueprint row selection
        if (mouseX >= lx && mouseX < lx + LIST_W && mouseY >= ly && mouseY < ly + LIST_H) {
            // Integer division maps the pixel offset to a row. A click 20 px below the list top is
            // row 1, then scrollOffset is added.
            int row = (int)(mouseY - ly) / ROW_H;
            int idx = row + scrollOffset;
            // Clicks below the last entry fall through to the scroll-bar test and then to the
            // superclass.
            if (idx >= 0 && idx < BLUEPRINT_NAMES.size()) {
                selectedBlueprint = idx;
                int cost = StarkWorkbenchBlockEntity.BLUEPRINT_COSTS[idx];
                Player player = Minecraft.m_91087_().f_91074_;
                // Uses the same rule as render, so the button state and its cost label are correct
                // before the next frame.
                createButton.f_93623_ = player != null
                    && playerHasBasicBlueprint(player)
                    && countStarkTech(player) >= cost;
                createButton.m_93666_(Component.m_237113_("Create (" + cost + " Tech)"));
                return true;
            }
        }

        // Scroll bar drag
        int sx = gx + SCROLL_X, sy = gy + SCROLL_Y;
        if (mouseX >= sx && mouseX < sx + SCROLL_W && mouseY >= sy && mouseY < sy + SCROLL_H) {
            // A press on the track moves the thumb centre to the cursor and starts a drag.
            draggingScrollbar = true;
            updateScrollFromMouse(mouseY, sy);
            return true;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (draggingScrollbar) {
            updateScrollFromMouse(mouseY, f_97736_ + SCROLL_Y);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Cleared on every release, even one outside the scroll bar.
        draggingScrollbar = false;
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        int gx = f_97735_, gy = f_97736_;
        int lx = gx + LIST_X, ly = gy + LIST_Y;
        // The hit area extends 128 px to the right, up to x 204 relative to the panel, so wheeling
        // over the scroll bar also scrolls.
        if (mouseX >= lx && mouseX < lx + LIST_W + SCROLL_W + 4 && mouseY >= ly && mouseY < ly + LIST_H) {
            int maxScroll = Math.max(0, BLUEPRINT_NAMES.size() - VISIBLE_ROWS);
            // Positive delta scrolls up. The result is clamped and then truncated; for example,
            // offset 1 with delta 1 gives 0, and a further delta 1 stays at 0.
            scrollOffset = (int) Math.max(0, Math.min(maxScroll, scrollOffset - delta));
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    private void updateScrollFromMouse(double mouseY, int scrollTop) {
        int total = BLUEPRINT_NAMES.size();
        int maxScroll = Math.max(0, total - VISIBLE_ROWS);
        if (maxScroll == 0) return;
        int totalPx = total * ROW_H;
        int thumbH  = Math.max(10, LIST_H * LIST_H / totalPx);
        // Ratio is 0 when the cursor is half a thumb below the track top. With thumbH 66, y =
        // top+33 gives 0 and top+47 gives 1; since the product is truncated, offset 1 needs ratio
        // ≥ 1.
        double ratio = (mouseY - scrollTop - thumbH / 2.0) / (LIST_H - thumbH);
        scrollOffset = (int) Math.max(0, Math.min(maxScroll, ratio * maxScroll));
    }

    private void onCreateClicked() {
        if (selectedBlueprint < 0) return;
        // Sends the value from the menu's blockEntity together with the selected index.
        SuperHeroesNetworkManager.sendToServer(
            new ServerPacketBuyBlueprint(f_97732_.blockEntity.m_58899_(), selectedBlueprint)
        );
    }
}
