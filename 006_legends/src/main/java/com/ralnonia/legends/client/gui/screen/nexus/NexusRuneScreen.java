/*
 * Shows one Nexus panel on top of a NexusMenu, in one of four modes: code entry when no rune is
 * given, the security rune's code lock, the forcefield rune's settings and repair, or a plain
 * description for any other rune. The forcefield's enabled state, range and colour are copied from
 * the block entity once and edited locally. Only a button press sends them to the server, together
 * with an action, in a settings packet. Each tick the screen follows the synced access flag,
 * swapping between code entry and the parent screen, and it refreshes which buttons are active.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketNexusSettings;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.NexusRune;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;

public class NexusRuneScreen extends AbstractContainerScreen<NexusMenu> {
    private static final String[] COLORS = {"Amber", "Cyan", "Violet", "Green", "Rose", "White"};
    private final NexusScreen parent;
    private final NexusRune rune;
    private final boolean unlock;
    private boolean enabled;
    private int range;
    private int color;
    private EditBox code;
    private Button save;
    private Button repairMana;
    private Button repairHealth;

    public NexusRuneScreen(NexusScreen parent, NexusRune rune) {
        super(parent.m_6262_(), Minecraft.m_91087_().f_91074_.m_150109_(),
            rune == null ? Component.m_237113_("Nexus access code") : rune.getDisplayName());
        this.parent = parent;
        this.rune = rune;
        this.unlock = rune == null;
        f_97726_ = 310;
        // The forcefield panel is taller to fit its repair and apply rows.
        f_97727_ = rune == NexusRune.FORCEFIELD ? 256 : 230;
        NexusBlockEntity nexus = f_97732_.blockEntity;
        // Local copies; later edits stay on the client until an action is sent.
        enabled = nexus.isForcefieldEnabled();
        range = nexus.getForcefieldRangeUpgrades();
        color = nexus.getForcefieldColorIndex();
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        f_97728_ = 16;
        f_97729_ = 14;
        f_97731_ = -1000;
        // Owner status is read once here, and most controls keep the active state set from it
        // until the screen is rebuilt.
        boolean owner = f_97732_.blockEntity.isOwner(f_96541_.f_91074_);
        if (unlock || rune == NexusRune.SECURITY) {
            code = m_142416_(new EditBox(f_96547_, f_97735_ + 25, f_97736_ + 83, 260, 20,
                Component.m_237113_("4-8 digit code")));
            code.m_94199_(8);
            // The filter allows only 0 to 8 digits; the 4-digit minimum is enforced on the save
            // button during the tick.
            code.m_94153_(value -> value.matches("[0-9]{0,8}"));
            code.m_257771_(Component.m_237113_(unlock ? "Enter code" : "New code (4-8 digits)"));
            code.f_93623_ = unlock || owner;
            // Save sends UNLOCK or SECURITY with enabled set to true and the typed code, then
            // clears the box.
            save = button(unlock ? "Unlock" : "Set code and lock", 25, 115, 260,
                () -> { send(unlock ? ServerPacketNexusSettings.Action.UNLOCK
                    : ServerPacketNexusSettings.Action.SECURITY, true, code.m_94155_());
                    code.m_94144_(""); });
            // Turning the lock off sends SECURITY with enabled set to false and an empty code; the
            // button is active only for the owner.
            if (!unlock) button("Disable code lock", 25, 145, 260,
                () -> send(ServerPacketNexusSettings.Action.SECURITY, false, "")).f_93623_ = owner;
            m_264313_(code);
        } else if (rune == NexusRune.FORCEFIELD) {
            m_142416_(Button.m_253074_(Component.m_237113_("Forcefield: " + (enabled ? "ON" : "OFF")), b -> {
                enabled = !enabled;
                b.m_93666_(Component.m_237113_("Forcefield: " + (enabled ? "ON" : "OFF")));
            }).m_252987_(f_97735_ + 25, f_97736_ + 51, 260, 20).m_253136_()).f_93623_ = owner;
            // Range upgrades are clamped to 0..8, and each step adds one block to the shown
            // radius.
            button("-", 25, 80, 30, () -> range = Math.max(0, range - 1)).f_93623_ = owner;
            button("+", 255, 80, 30, () -> range = Math.min(8, range + 1)).f_93623_ = owner;
            m_142416_(Button.m_253074_(Component.m_237113_("Color: " + COLORS[color]), b -> {
                // Cycles through the six colour names, so index 5 wraps to 0.
                color = (color + 1) % COLORS.length;
                b.m_93666_(Component.m_237113_("Color: " + COLORS[color]));
            }).m_252987_(f_97735_ + 25, f_97736_ + 108, 260, 20).m_253136_()).f_93623_ = owner;
            repairMana = button("Repair with mana", 25, 176, 126,
                () -> send(ServerPacketNexusSettings.Action.REPAIR_MANA, false, ""));
            repairHealth = button("Repair with health", 159, 176, 126,
                () -> send(ServerPacketNexusSettings.Action.REPAIR_HEALTH, false, ""));
            repairMana.m_257544_(Tooltip.m_257550_(Component.m_237113_("Restore up to 20 shield health per click. Costs up to 10 mana; never spends health.")));
            repairHealth.m_257544_(Tooltip.m_257550_(Component.m_237113_("Restore up to 20 shield health per click. Costs up to 2 health (1 heart); leaves at least 1 health.")));
            // Replaces the two initial repair labels with the current costs right away.
            updateRepairButtons();
            button(owner ? "Apply settings" : "Only the owner can change settings", 25, 204, 260,
                () -> send(ServerPacketNexusSettings.Action.FORCEFIELD, enabled, "")).f_93623_ = owner;
        }
        // In code-entry mode this closes the screen; otherwise it returns to the Nexus screen it
        // came from, as the close override also does.
        button(unlock ? "Close" : "Back", 105, f_97727_ - 28, 100, () -> {
            if (unlock) super.m_7379_();
            else f_96541_.m_91152_(parent);
        });
    }

    private Button button(String text, int x, int y, int width, Runnable action) {
        return m_142416_(Button.m_253074_(Component.m_237113_(text), b -> action.run())
            .m_252987_(f_97735_ + x, f_97736_ + y, width, 20).m_253136_());
    }

    /**
     * Every action carries range and colour, even when only the code or a repair matters.
     */
    private void send(ServerPacketNexusSettings.Action action, boolean enabled, String code) {
        LegendsNetworkManager.sendToServer(new ServerPacketNexusSettings(f_97732_.f_38840_,
            action, enabled, range, color, code));
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // Once access is granted, code entry gives way to the parent screen; if access is lost, a
        // rune panel is replaced by a new code-entry screen on the same parent.
        if (unlock && f_97732_.hasAccess()) f_96541_.m_91152_(parent);
        else if (!unlock && !f_97732_.hasAccess()) f_96541_.m_91152_(new NexusRuneScreen(parent, null));
        if (code != null) {
            code.m_94120_();
            // Save needs at least four digits and, unless unlocking, ownership: "123" leaves it
            // off, while "1234" turns it on.
            save.f_93623_ = code.m_94155_().length() >= 4
                && (unlock || f_97732_.blockEntity.isOwner(f_96541_.f_91074_));
        }
        updateRepairButtons();
    }

    private void updateRepairButtons() {
        // The repair buttons exist only in the forcefield panel, so the other modes return here.
        if (repairMana == null || repairHealth == null || f_96541_.f_91074_ == null) return;
        NexusBlockEntity nexus = f_97732_.blockEntity;
        int manaCost = nexus.getForcefieldRepairManaCost();
        int healthCost = nexus.getForcefieldRepairHealthCost();
        boolean available = f_97732_.hasAccess() && nexus.hasActiveForcefield()
            && nexus.getForcefieldRepairAmount() > 0.0F;
        repairMana.m_93666_(Component.m_237113_("Repair: " + manaCost + " mana"));
        repairHealth.m_93666_(Component.m_237113_("Repair: " + healthCost + " health"));
        // Mana repair is active when m_7500_ holds for the player or when the player's mana covers
        // the cost.
        repairMana.f_93623_ = available && (f_96541_.f_91074_.m_7500_()
            || AttributeHelper.getSidedMana(f_96541_.f_91074_) >= manaCost);
        // Health repair must leave at least 1 health: with 3 health and a cost of 2 the button is
        // active, with 2.5 health it is not.
        repairHealth.f_93623_ = available && (f_96541_.f_91074_.m_7500_()
            || f_96541_.f_91074_.m_21223_() - healthCost >= 1.0F);
    }

    @Override
    public void m_7379_() {
        // Closing a rune panel goes back to the parent screen instead of leaving the menu.
        if (unlock) super.m_7379_();
        else f_96541_.m_91152_(parent);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xF00B0916);
        graphics.m_280637_(f_97735_, f_97736_, f_97726_, f_97727_, 0xFF9562D6);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, 16, 14, 0xE5CCFF, false);
        if (unlock || rune == NexusRune.SECURITY) {
            graphics.m_280056_(f_96547_, "Owner: " + f_97732_.blockEntity.getOwnerName(), 25, 40, 0xCCCCCC, false);
            graphics.m_280056_(f_96547_, unlock ? "Enter the owner's code to access this Nexus."
                : "Code lock: " + (f_97732_.blockEntity.isCodeLocked() ? "ON" : "OFF"), 25, 57, 0xCCCCCC, false);
            graphics.m_280056_(f_96547_, "Access lasts 5 minutes. A new code revokes access.", 12, 184, 0xAAAAAA, false);
        } else if (rune == NexusRune.FORCEFIELD) {
            NexusBlockEntity nexus = f_97732_.blockEntity;
            float maximum = nexus.getMaxForcefieldHealth();
            float health = nexus.getForcefieldHealth();
            // The bar is 258 pixels scaled by the health fraction and capped at full, so 50 of 200
            // health fills 64 pixels; a maximum of 0 or less draws an empty bar.
            int filled = maximum <= 0.0F ? 0 : (int)(258.0F * Math.min(1.0F, health / maximum));
            graphics.m_280509_(25, 32, 285, 46, 0xFF262135);
            graphics.m_280509_(26, 33, 26 + filled, 45, 0xFF000000 | nexus.getForcefieldColor());
            graphics.m_280637_(25, 32, 260, 14, 0xFF9562D6);
            String state = !nexus.isForcefieldEnabled() ? " (off)" : health <= 0.0F ? " (depleted)" : "";
            // Health is rounded up, so 12.2 shows as 13.
            graphics.m_280137_(f_96547_, "Shield: " + (int)Math.ceil(health) + " / " + (int)maximum + state, f_97726_ / 2, 35, 0xFFFFFF);
            // The radius is 4.5 plus range, so range 3 shows 7.5 blocks and an upkeep of 6
            // mana/sec, then 3 health/sec.
            graphics.m_280137_(f_96547_, "Radius: " + (4.5 + range) + " blocks", f_97726_ / 2, 86, 0xFFFFFF);
            graphics.m_280056_(f_96547_, "Upkeep: " + range * 2 + " mana/sec, then " + range + " health/sec", 25, 134, 0xFFCC88, false);
            graphics.m_280056_(f_96547_, "At 0 mana, health drains until switched off.", 25, 146, 0xFF8888, false);
            graphics.m_280056_(f_96547_, "Repair up to 20 shield health with each click.", 25, 163, 0xCCCCCC, false);
        } else {
            int y = 45;
            for (Component description : rune.getTooltipDescription()) {
                graphics.m_280554_(f_96547_, description, 25, y, 260, 0xCCCCCC);
                // Each description moves the next one down 10 pixels per wrapped line plus 5, so
                // two lines give 25.
                y += f_96547_.m_92923_(description, 260).size() * 10 + 5;
            }
            graphics.m_280056_(f_96547_, "This rune works automatically while active.", 25, 178, 0xAAAAAA, false);
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // While the code box has focus, Escape (256) still gets the normal handling, and Enter
        // (257) presses save when it is active.
        if (code != null && code.m_93696_() && keyCode != 256) {
            if (keyCode == 257 && save.f_93623_) {
                save.m_5691_();
                return true;
            }
            if (code.m_7933_(keyCode, scanCode, modifiers)) return true;
            // Other keys go only to the box; returning false keeps them from reaching the screen's
            // own key handling.
            return false;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
