/*
 * Client screen for a paged guild vault menu. It draws a chest background and a page counter, plus
 * an access line built from the menu's deposit and withdraw flags. Its previous and next buttons
 * send button ids 0 and 1 to the server, and a third button leaves for the guild menu. The page
 * buttons are enabled or disabled every frame, from the current page and from whether the menu's
 * m_142621_ stack is empty.
 */
package com.ralnonia.legends.client.gui.guild;

import com.ralnonia.legends.guild.GuildVaultMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/** Paged view of the guild vault. */
public class GuildVaultScreen extends AbstractContainerScreen<GuildVaultMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(
            "minecraft", "textures/gui/container/generic_54.png");
    private Button previous, next;
    public GuildVaultScreen(GuildVaultMenu menu, Inventory inventory, Component title) {
        // Panel height is 246, and the access line is drawn at y 128.
        super(menu, inventory, title); f_97727_ = 246; f_97731_ = 128;
    }
    @Override protected void m_7856_() {
        super.m_7856_();
        // All three buttons share the row 224 pixels below the panel top.
        previous = m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> turn(0))
                .m_252987_(f_97735_ + 8, f_97736_ + 224, 22, 20).m_253136_());
        next = m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> turn(1))
                .m_252987_(f_97735_ + 146, f_97736_ + 224, 22, 20).m_253136_());
        // Closes this container screen first, then opens the guild screen.
        m_142416_(Button.m_253074_(Component.m_237113_("Guild menu"), b -> { m_7379_(); GuildClient.open(); })
                .m_252987_(f_97735_ + 42, f_97736_ + 224, 92, 20).m_253136_());
    }
    /**
     * Direction 0 or 1 is sent as a button id for this container id. Nothing is sent while the
     * m_142621_ stack is non-empty.
     */
    private void turn(int direction) {
        if (f_96541_ != null && f_96541_.f_91072_ != null && f_97732_.m_142621_().m_41619_())
            f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, direction);
    }
    @Override protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The background is drawn in two strips: rows 0..124 at the top, then 96 rows starting at
        // texture row 126. Texture row 125 is skipped, giving 221 drawn rows.
        graphics.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, 125);
        graphics.m_280218_(TEXTURE, f_97735_, f_97736_ + 125, 0, 126, f_97726_, 96);
    }
    @Override protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // page is zero-based, so the first of three pages reads "Storage 1/3".
        graphics.m_280056_(f_96547_, "Storage " + (f_97732_.page() + 1) + "/" + f_97732_.pages(), 8, 6, 4210752, false);
        // deposit plus withdraw gives "Inventory". Only one of them gives the matching "only"
        // text, and neither gives "storage locked".
        String access = !f_97732_.depositAllowed() ? f_97732_.withdrawAllowed() ? "Inventory / withdraw only" : "Inventory / storage locked"
                : f_97732_.withdrawAllowed() ? "Inventory" : "Inventory / deposit only";
        graphics.m_280056_(f_96547_, access, 8, f_97731_, 4210752, false);
    }
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        // On page 0 of 3, previous is off and next is on; on page 2 of 3, next turns off.
        previous.f_93623_ = f_97732_.page() > 0 && f_97732_.m_142621_().m_41619_();
        next.f_93623_ = f_97732_.page() + 1 < f_97732_.pages() && f_97732_.m_142621_().m_41619_();
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }
}
