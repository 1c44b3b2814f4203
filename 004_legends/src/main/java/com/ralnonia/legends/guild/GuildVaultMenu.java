/*
 * Container menu for the guild storage screen, with 54 storage slots followed by 27 main-inventory
 * slots and 9 hotbar slots. Built with a guild on the server, its storage slots read and write
 * GuildVault at the current page, and each change flushes that page. Built from the network
 * buffer, it has a null guild and its slots use a plain local container. Four synced integers
 * carry the page, the page count, the access level and deposit permission. They are refreshed on
 * each broadcast and on page buttons, and the null-guild slot checks read them instead of
 * GuildVault.
 */
package com.ralnonia.legends.guild;

import com.ralnonia.legends.client.gui.screen.LegendsMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class GuildVaultMenu extends net.minecraft.world.inventory.AbstractContainerMenu {
   private final Guild guild;
   private final ServerPlayer viewer;
   /**
    * Index 0 is the current page, 1 the page count, 2 the access level (2 withdraw, 1 view only, 0
    * none), and 3 whether deposits are allowed.
    */
   private final net.minecraft.world.inventory.ContainerData state;
   private final net.minecraft.world.SimpleContainer storage;
   /**
    * Starts far enough in the past that the first page button is never throttled.
    */
   private long lastPageTick = -10L;

   public GuildVaultMenu(int id, Inventory inventory, FriendlyByteBuf buffer) {
      // The page count is the int written by GuildVault.open.
      this(id, inventory, null, buffer.readInt());
   }

   public GuildVaultMenu(int id, Inventory inventory, Guild guild) {
      this(id, inventory, guild, GuildVault.pages(inventory.f_35978_.m_20194_(), guild));
   }

   private GuildVaultMenu(int id, Inventory inventory, Guild guild, int pages) {
      super(LegendsMenuTypes.GUILD_VAULT_MENU.get(), id);
      this.guild = guild;
      this.viewer = inventory.f_35978_ instanceof ServerPlayer player ? player : null;
      this.state = new net.minecraft.world.inventory.SimpleContainerData(4);
      this.state.m_8050_(1, pages);
      this.storage = new net.minecraft.world.SimpleContainer(54) {
         public ItemStack m_8020_(int slot) {
            return guild == null ? super.m_8020_(slot) : GuildVault.get(guild, page() * 54 + slot);
         }
         public void m_6836_(int slot, ItemStack stack) {
            if (guild == null) { super.m_6836_(slot, stack); return; }
            GuildVault.set(guild, page() * 54 + slot, stack); this.m_6596_();
         }
         public ItemStack m_7407_(int slot, int amount) {
            // Splits from the live stack returned by get and then flushes, so the removed amount
            // is saved straight away.
            ItemStack stack = this.m_8020_(slot); ItemStack split = stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(amount); this.m_6596_(); return split;
         }
         public ItemStack m_8016_(int slot) {
            ItemStack stack = this.m_8020_(slot); this.m_6836_(slot, ItemStack.f_41583_); return stack;
         }
         public void m_6596_() {
            if (guild != null) GuildVault.flush(viewer, guild, page()); else super.m_6596_();
         }
      };
      for (int row = 0; row < 6; row++) for (int column = 0; column < 9; column++) this.m_38897_(new Slot(this.storage, row * 9 + column, 8 + column * 18, 18 + row * 18) {
         public boolean m_8010_(Player value) { return guild == null ? state.m_6413_(2) == 2 : GuildVault.canWithdraw(viewer, guild); }
         public boolean m_5857_(ItemStack stack) { return guild == null ? depositAllowed() : GuildVault.canDeposit(viewer, guild, page()); }
      });
      for (int row = 0; row < 3; row++) for (int column = 0; column < 9; column++) this.m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 140 + row * 18));
      for (int column = 0; column < 9; column++) this.m_38897_(new Slot(inventory, column, 8 + column * 18, 198));
      this.m_38884_(state);
   }

   public int page() { return this.state.m_6413_(0); }
   public int pages() { return this.state.m_6413_(1); }
   public boolean withdrawAllowed() { return this.state.m_6413_(2) == 2; }
   public boolean depositAllowed() { return this.state.m_6413_(3) != 0; }

   public void m_38946_() {
      if (guild != null) {
         state.m_8050_(1, GuildVault.pages(viewer.f_8924_, guild));
         // Clamps the page when the count has shrunk, e.g. page 4 with 3 pages becomes page 2.
         state.m_8050_(0, Math.min(page(), state.m_6413_(1) - 1));
         state.m_8050_(2, GuildVault.canWithdraw(viewer, guild) ? 2 : GuildVault.available(viewer, guild) ? 1 : 0);
         state.m_8050_(3, GuildVault.canDeposit(viewer, guild, page()) ? 1 : 0);
      }
      super.m_38946_();
   }

   public boolean m_6875_(Player player) { return guild == null || GuildVault.available(viewer, guild); }

   public void m_150399_(int slotIndex, int button, net.minecraft.world.inventory.ClickType clickType, Player player) {
      if (!this.m_6875_(player)) return;
      super.m_150399_(slotIndex, button, clickType, player);
   }

   public boolean m_6366_(Player player, int id) {
      // Refused without a guild, when the menu is no longer valid, while an item is carried, for
      // ids other than 0 (previous) and 1 (next), or within 2 ticks of the last page change.
      if (guild == null || !m_6875_(player) || !m_142621_().m_41619_() || id != 0 && id != 1 || viewer.f_8924_.m_129921_() - lastPageTick < 2) return false;
      int next = Math.max(0, Math.min(GuildVault.pages(viewer.f_8924_, guild) - 1, page() + (id == 0 ? -1 : 1)));
      if (next == page()) return false;
      lastPageTick = viewer.f_8924_.m_129921_();
      state.m_8050_(0, next); state.m_8050_(1, GuildVault.pages(viewer.f_8924_, guild));
      // The availability check above has already passed, so 1 is the lowest level that can apply
      // here.
      state.m_8050_(2, GuildVault.canWithdraw(viewer, guild) ? 2 : 1);
      state.m_8050_(3, GuildVault.canDeposit(viewer, guild, page()) ? 1 : 0);
      this.m_182423_();
      return true;
   }

   public ItemStack m_7648_(Player player, int slotIndex) {
      if (!this.m_6875_(player) || slotIndex < 0 || slotIndex >= this.f_38839_.size()) return ItemStack.f_41583_;
      // Storage slots need withdraw permission, and inventory slots need deposit permission on the
      // current page.
      Slot slot = this.f_38839_.get(slotIndex); if (!slot.m_6657_() || slotIndex < 54 && !slot.m_8010_(player)) return ItemStack.f_41583_;
      if (slotIndex >= 54 && (guild == null ? !depositAllowed() : !GuildVault.canDeposit(viewer, guild, page()))) return ItemStack.f_41583_;
      ItemStack stack = slot.m_7993_(); ItemStack original = stack.m_41777_();
      // Storage slots move into inventory slots 54 to 89 and inventory slots into storage slots 0
      // to 53. A failed move returns an empty stack.
      if (!this.m_38903_(stack, slotIndex < 54 ? 54 : 0, slotIndex < 54 ? 90 : 54, slotIndex < 54)) return ItemStack.f_41583_;
      if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_(); slot.m_142406_(player, stack); return original;
   }
}
