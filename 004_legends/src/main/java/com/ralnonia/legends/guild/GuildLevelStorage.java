/*
 * Persists the guild list and a free-form records compound, in which per-player data lives under
 * "Player:<uuid>" keys, as server saved data named "guilds". It also caches which guild each
 * player belongs to. load repairs what it reads: it drops blank or duplicate guilds, lets each
 * player belong to only one guild and leaves each guild with a single leader. The membership cache
 * must be cleared or trimmed whenever membership changes, as addGuild and disband do.
 */
package com.ralnonia.legends.guild;

import com.ralnonia.legends.LegendsMod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/** Saved guild and integration data, stored with the overworld. */
public class GuildLevelStorage extends SavedData {
  private final List<Guild> guilds = new ArrayList<>();
  private final CompoundTag records = new CompoundTag();
  /**
   * Cache for forMember; a key mapped to null records that the player was found in no guild.
   */
  private final Map<UUID, Guild> membership = new HashMap<>();

  public static GuildLevelStorage get(MinecraftServer s) {
    // Loads the data or creates it under the name "guilds", and stores the instance in
    // LegendsMod.guildData on every call.
    GuildLevelStorage g = s.m_129783_().m_8895_().m_164861_(GuildLevelStorage::load, GuildLevelStorage::new, "guilds");
    LegendsMod.guildData = g; return g;
  }

  @Override public CompoundTag m_7176_(CompoundTag tag) {
    ListTag t = new ListTag();
    for (Guild g : guilds) t.add(g.serializeNBT());
    // Records are written as a copy, and the format is tagged as Version 2.
    tag.m_128365_("Guilds", t); tag.m_128365_("Records", records.m_6426_()); tag.m_128405_("Version", 2); return tag;
  }

  public static GuildLevelStorage load(CompoundTag tag) {
    GuildLevelStorage s = new GuildLevelStorage(); ListTag t = tag.m_128437_("Guilds", 10);
    Set<UUID> used = new HashSet<>();
    for (int i=0;i<t.size();i++) {
      Guild g = new Guild(); g.deserializeNBT(t.m_128728_(i));
      // Guilds whose name is blank, or whose name (case-insensitive) or id matches a guild already
      // loaded, are skipped, so the first one read wins.
      if (g.getName().isBlank() || s.byName(g.getName())!=null || s.byId(g.getId())!=null) continue;
      // A player may only belong to the first guild that lists them
      g.getMembers().removeIf(m -> !used.add(m.getUUID()));
      // A guild left with no members after deduplication is dropped.
      if (g.getMembers().isEmpty()) continue;
      // Keep exactly one leader, falling back to the first member
      var leader = g.getMembers().stream().filter(m -> m.getRank()==Rank.LEADER).findFirst().orElse(g.getMembers().get(0));
      // Extra leaders become officers; for members A MEMBER, B LEADER, C LEADER, B stays leader
      // and C becomes OFFICER.
      for (var m : g.getMembers()) if (m!=leader && m.getRank()==Rank.LEADER) m.setRank(Rank.OFFICER);
      leader.setRank(Rank.LEADER); s.guilds.add(g);
    }
    // Marked dirty right away so the repaired form is written on the next save.
    s.records.m_128391_(tag.m_128469_("Records")); s.m_77762_(); return s;
  }

  public List<Guild> getGuilds() { return guilds; }
  public CompoundTag records() { return records; }
  /**
   * Creates an empty compound when the key is missing or is not a compound (type 10), so callers
   * can always write into the result.
   */
  public CompoundTag player(UUID id) { String k="Player:"+id; if(!records.m_128425_(k,10)) records.m_128365_(k,new CompoundTag()); return records.m_128469_(k); }
  public Guild byId(UUID id) { return guilds.stream().filter(g -> g.getId().equals(id)).findFirst().orElse(null); }
  public Guild byName(String n) { return guilds.stream().filter(g -> g.getName().equalsIgnoreCase(n)).findFirst().orElse(null); }
  /**
   * A cached null returns null at once, and a cached guild is trusted only while it still lists
   * the player; otherwise all guilds are scanned and the result, even null, is cached.
   */
  public Guild forMember(UUID id) { Guild g = membership.get(id); if (g==null && membership.containsKey(id)) return null; if (g!=null && g.member(id)!=null) return g; g=guilds.stream().filter(x -> x.member(id)!=null).findFirst().orElse(null); membership.put(id,g); return g; }
  public void invalidateMembership() { membership.clear(); }
  public void forgetMember(UUID id) { membership.remove(id); }
  public void addGuild(Guild g) { guilds.add(g); invalidateMembership(); m_77762_(); }
  /**
   * Cache entries that point at the removed guild are dropped before the other guilds are
   * reconciled.
   */
  public void disband(MinecraftServer server, Guild g) { guilds.remove(g); membership.entrySet().removeIf(e -> g.equals(e.getValue())); m_77762_(); GuildService.reconcileAll(server); }
}
