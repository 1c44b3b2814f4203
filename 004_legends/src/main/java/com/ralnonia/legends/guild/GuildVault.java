/*
 * Keeps each guild's shared storage as pages of 54 slots, cached in memory per guild id and
 * persisted as slot-keyed tags in the guild settings. The first access loads the cache from
 * settings. set changes only the cache; flush then writes one page back, logs each changed slot
 * and calls m_77762_ on the level storage. The page count is the larger of the pages earned and
 * the highest page that still holds items. Permission checks combine config switches, player
 * state, membership and a per-member access level from 0 to 2, where only 2 allows withdrawing.
 */
package com.ralnonia.legends.guild;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkHooks;

public final class GuildVault {
   /**
    * Cache keyed by guild id, then by absolute slot (page * 54 + index). Every caller shares it
    * until forget or clear drops it.
    */
   private static final java.util.Map<UUID, java.util.Map<Integer, ItemStack>> inventories = new java.util.HashMap<>();
   /**
    * One-based number of the last page holding an item for each guild, kept in step with the cache
    * by inventory and set.
    */
   private static final java.util.Map<UUID, Integer> highestPage = new java.util.HashMap<>();

   private static java.util.Map<Integer, ItemStack> inventory(Guild guild) {
      // Loads lazily. Keys that are not integers are skipped and slots outside 128 pages of 54 are
      // dropped. The highest page is set as a side effect: slot 60 gives page 2, and no items
      // gives 1.
      return inventories.computeIfAbsent(guild.getId(), ignored -> {
         java.util.Map<Integer, ItemStack> items = new java.util.HashMap<>();
         CompoundTag saved = guild.settings().m_128469_("VaultItems");
         for (String key : saved.m_128431_()) {
            try {
               int slot = Integer.parseInt(key);
               ItemStack stack = ItemStack.m_41712_(saved.m_128469_(key));
               if (slot >= 0 && slot < 128 * 54 && !stack.m_41619_()) items.put(slot, stack);
            } catch (NumberFormatException ignoredError) {}
         }
         highestPage.put(guild.getId(), items.keySet().stream().mapToInt(value -> value / 54 + 1).max().orElse(1));
         return items;
      });
   }

   public static int pages(MinecraftServer server, Guild guild) {
      inventory(guild);
      int occupied = highestPage.getOrDefault(guild.getId(), 1);
      // Taking the maximum keeps pages with leftover items visible even after earned pages shrink,
      // while canDeposit still limits deposits to earned pages.
      return Math.max(occupied, earnedPages(guild));
   }

   public static int earnedPages(Guild guild) {
      // Example: base 2, level 7, interval 3 and one upgrade give 2 + 6/3 + 1 = 5, which is then
      // capped by the maximum. Negative upgrade counts add nothing.
      int earned = GuildConfig.VAULT_BASE_PAGES.get() + (guild.getLevel() - 1) / GuildConfig.VAULT_LEVEL_INTERVAL.get() + Math.max(0, guild.settings().m_128451_("VaultUpgrades"));
      return Math.min(GuildConfig.VAULT_MAX_PAGES.get(), earned);
   }

   public static boolean canDeposit(ServerPlayer player, Guild guild, int page) {
      return available(player, guild) && page >= 0 && page < earnedPages(guild);
   }

   public static int access(ServerPlayer player, Guild guild) {
      GuildMember member = guild.member(player.m_20148_());
      if (member == null) return 0;
      // Leaders always get 2. Other members get their stored level clamped to 0..2, and
      // non-members get 0.
      return member.getRank() == Rank.LEADER ? 2 : Math.max(0, Math.min(2, guild.settings().m_128451_("VaultAccess:" + player.m_20148_())));
   }

   public static boolean available(ServerPlayer player, Guild guild) {
      return GuildConfig.ENABLED.get() && GuildConfig.VAULT_ENABLED.get() && player.m_6084_() && !player.m_5833_()
         && !GuildRules.inCombat(player) && !GuildRules.inExternalMatch(player)
         && GuildLevelStorage.get(player.f_8924_).forMember(player.m_20148_()) == guild && access(player, guild) > 0;
   }

   public static boolean canWithdraw(ServerPlayer player, Guild guild) {
      return available(player, guild) && access(player, guild) == 2 && guild.settings().m_128454_("VaultLockedUntil") <= GuildRules.now();
   }

   public static void open(ServerPlayer player, Guild guild) {
      GuildService.require(guild != null, "Join a guild first.");
      GuildService.require(available(player, guild), "Storage needs permission from your leader. Finish combat or matches before opening it.");
      NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, viewer) -> new GuildVaultMenu(id, inventory, guild), Component.m_237113_(guild.getName() + " Storage")),
         (Consumer<FriendlyByteBuf>)(buffer -> buffer.writeInt(pages(player.f_8924_, guild))));
   }

   public static ItemStack get(Guild guild, int slot) {
      return inventory(guild).getOrDefault(slot, ItemStack.f_41583_);
   }

   public static void set(Guild guild, int slot, ItemStack stack) {
      if (stack.m_41619_()) {
         inventory(guild).remove(slot);
         // Rescans only when the cleared slot was on the highest page, since no other removal can
         // lower it.
         if (slot / 54 + 1 == highestPage.getOrDefault(guild.getId(), 1))
            highestPage.put(guild.getId(), inventory(guild).keySet().stream().mapToInt(value -> value / 54 + 1).max().orElse(1));
      } else {
         inventory(guild).put(slot, stack);
         highestPage.merge(guild.getId(), slot / 54 + 1, Math::max);
      }
   }

   public static void flush(ServerPlayer actor, Guild guild, int page) {
      CompoundTag saved = guild.settings().m_128469_("VaultItems");
      boolean changed = false;
      // Each slot's saved tag is compared with the current stack's tag, so an unchanged slot
      // writes nothing and adds no log entry.
      for (int slot = page * 54; slot < (page + 1) * 54; slot++) {
         ItemStack stack = get(guild, slot);
         CompoundTag previous = saved.m_128469_(Integer.toString(slot));
         CompoundTag current = stack.m_41619_() ? new CompoundTag() : stack.m_41739_(new CompoundTag());
         if (previous.equals(current)) continue;
         changed = true;
         ItemStack before = ItemStack.m_41712_(previous);
         record(actor, guild, before, stack);
         // An emptied slot loses its saved key and its cache entry, which can also lower the
         // highest page.
         if (stack.m_41619_()) {
            saved.m_128473_(Integer.toString(slot));
            set(guild, slot, ItemStack.f_41583_);
         } else saved.m_128365_(Integer.toString(slot), current);
      }
      // Settings are written back and m_77762_ is called only when at least one slot differed.
      if (changed) {
         guild.settings().m_128365_("VaultItems", saved);
         GuildLevelStorage.get(actor.f_8924_).m_77762_();
      }
   }

   private static void record(ServerPlayer actor, Guild guild, ItemStack before, ItemStack after) {
      ListTag log = guild.settings().m_128437_("VaultLog", 10);
      CompoundTag entry = new CompoundTag();
      entry.m_128359_("Actor", actor.m_36316_().getName());
      entry.m_128356_("Time", GuildRules.now());
      entry.m_128359_("Change", describe(before) + " -> " + describe(after));
      // The log keeps the newest 100 entries, removing older ones from the front.
      log.add(entry);
      while (log.size() > 100) log.remove(0);
      guild.settings().m_128365_("VaultLog", log);
   }

   private static String describe(ItemStack stack) {
      return stack.m_41619_() ? "empty" : stack.m_41613_() + " " + stack.m_41786_().getString();
   }

   public static boolean consume(ServerPlayer actor, Guild guild, net.minecraft.world.item.Item item, int count) {
      var items = inventory(guild);
      int available = items.values().stream().filter(stack -> stack.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
      // Matching items are totalled first, so a shortfall returns false without changing anything.
      if (available < count) return false;
      // Iterates over a copy of the keys because flush can remove emptied slots from the cached
      // map. Example: taking 40 from stacks of 32 and 16 empties the first stack and leaves 8 in
      // the second.
      for (int slot : new java.util.ArrayList<>(items.keySet())) {
         ItemStack stack = get(guild, slot);
         if (!stack.m_150930_(item) || count <= 0) continue;
         int taken = Math.min(stack.m_41613_(), count);
         stack.m_41774_(taken); count -= taken;
         flush(actor, guild, slot / 54);
      }
      return true;
   }

   public static boolean empty(Guild guild) {
      return inventory(guild).values().stream().allMatch(ItemStack::m_41619_);
   }

   public static void forget(Guild guild) {
      inventories.remove(guild.getId());
      highestPage.remove(guild.getId());
   }

   public static void clear() {
      inventories.clear();
      highestPage.clear();
   }

   private GuildVault() {}
}
