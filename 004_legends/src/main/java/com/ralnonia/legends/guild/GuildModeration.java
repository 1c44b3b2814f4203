/*
 * Lets admins search, page through and delete guild chat history. view stores each admin's filter
 * in memory, keyed by the admin's UUID. snapshot later rebuilds the matching page from the Chat
 * and AllianceChat lists in each guild's settings. messageId gives every message a stable id, so
 * the selection that delete receives can be matched against the stored history. forget and clear
 * drop stored views.
 */
package com.ralnonia.legends.guild;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;

/** Per-admin views of guild chat history for moderation. */
public final class GuildModeration {
  private record ChatView(UUID guild, String query, int page) {}
  /**
   * In memory only, with one view per admin UUID; it is lost on restart unless view is called
   * again.
   */
  private static final Map<UUID, ChatView> views = new HashMap<>();
  private static final int PAGE_SIZE = 4;

  /**
   * A null guild means the search covers every guild.
   */
  public static void view(ServerPlayer player, Guild guild, String query, long page) {
    GuildService.require(GuildPermissions.canAdmin(player), "The legendsmod.guild.admin permission is required.");
    // The length limit applies to the raw query, before it is stripped.
    GuildService.require(query.length() <= 64, "Search is too long.");
    views.put(player.m_20148_(), new ChatView(guild == null ? null : guild.getId(),
        query.strip().toLowerCase(Locale.ROOT), (int) Math.max(0, Math.min(page, 100_000))));
  }

  public static CompoundTag snapshot(ServerPlayer player) {
    CompoundTag response=new CompoundTag(); ChatView v=views.get(player.m_20148_());
    // Returns an empty compound when the admin has no stored view or has lost admin permission.
    if(v==null || !GuildPermissions.canAdmin(player)) return response;
    GuildLevelStorage data=GuildLevelStorage.get(player.f_8924_);
    List<CompoundTag> all=new ArrayList<>(); Set<String> seen=new HashSet<>();
    for(Guild g:data.getGuilds()) {
      if(v.guild()!=null && !v.guild().equals(g.getId())) continue;
      // Alliance messages are copied into each allied guild, so duplicates are skipped per channel
      for(var channel:List.of("Chat","AllianceChat")) for(Tag tag:g.settings().m_128437_(channel,10)) {
        CompoundTag c=(CompoundTag)tag; UUID id=messageId(c);
        // The query is matched against the guild name, sender name and message text together, so
        // an empty query matches every message.
        String text=(g.getName()+" "+c.m_128461_("Name")+" "+c.m_128461_("Message")).toLowerCase(Locale.ROOT);
        // Keying on channel plus id keeps a message that appears in both channels, while alliance
        // copies held by later guilds are skipped and the message is credited to the first guild
        // scanned.
        if(text.contains(v.query()) && seen.add(channel+id)) {
          CompoundTag out=c.m_6426_(); out.m_128362_("MessageId",id); out.m_128362_("Guild",g.getId()); out.m_128359_("GuildName",g.getName()); out.m_128359_("Channel",channel);
          // Muted comes from the sender's player record, and looking it up through player()
          // creates an empty record for that sender when none exists.
          out.m_128379_("Muted", c.m_128403_("Player") && data.player(c.m_128342_("Player")).m_128471_("Muted")); all.add(out);
        }
      }
    }
    // Newest first, with ties on Time ordered by message id so paging stays stable.
    all.sort(Comparator.<CompoundTag>comparingLong(c->c.m_128454_("Time")).reversed().thenComparing(c->c.m_128342_("MessageId")));
    // For example, 9 messages give (9+3)/4 = 3 pages, so a requested page 5 becomes page 2 and
    // shows only index 8; no messages still gives 1 page, page 0.
    int pages=Math.max(1,(all.size()+PAGE_SIZE-1)/PAGE_SIZE); int page=Math.min(v.page(),pages-1);
    ListTag page0=new ListTag(); for(int i=page*PAGE_SIZE;i<Math.min(all.size(),(page+1)*PAGE_SIZE);i++) page0.add(all.get(i));
    response.m_128365_("Messages",page0); response.m_128405_("Page",page); response.m_128405_("Pages",pages); response.m_128405_("Total",all.size());
    response.m_128405_("HistoryLimit",GuildConfig.CHAT_HISTORY.get()); return response;
  }

  // Messages without a stored id get a stable one derived from sender, time and text
  public static UUID messageId(CompoundTag m) {
    if(m.m_128403_("MessageId")) return m.m_128342_("MessageId");
    // Uses the sender UUID when present and the sender name otherwise, and hashes it into a
    // name-based UUID, so the same message always gets the same id.
    String source=(m.m_128403_("Player")?m.m_128342_("Player").toString():m.m_128461_("Name"))+"\n"+m.m_128454_("Time")+"\n"+m.m_128461_("Message");
    return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8));
  }

  public static void delete(GuildLevelStorage data, Guild current, String selection) {
    // The selection has the form "Chat|<uuid>" or "AllianceChat|<uuid>"; the -1 limit keeps empty
    // trailing parts, so inputs with extra separators fail the two-part check.
    String[] p=selection.split("\\|",-1); GuildService.require(p.length==2 && (p[0].equals("Chat") || p[0].equals("AllianceChat")),"Choose a chat message.");
    // The parse error is replaced with a message meant for the user.
    UUID id; try { id=UUID.fromString(p[1]); } catch(IllegalArgumentException e) { throw new IllegalArgumentException("Choose a valid chat message."); }
    // The message must still be in the current guild's history for this channel.
    String channel=p[0]; GuildService.require(current.settings().m_128437_(channel,10).stream().anyMatch(t->messageId((CompoundTag)t).equals(id)),"That message is no longer in the history.");
    for(Guild g:data.getGuilds()) {
      // Guild chat is removed only from the current guild, while alliance messages are removed
      // from every guild that holds a copy.
      if(!channel.equals("AllianceChat") && !g.getId().equals(current.getId())) continue;
      g.settings().m_128437_(channel,10).removeIf(t->messageId((CompoundTag)t).equals(id));
    }
  }
  public static void forget(UUID player) { views.remove(player); }
  public static void clear() { views.clear(); }
  private GuildModeration() {}
}
