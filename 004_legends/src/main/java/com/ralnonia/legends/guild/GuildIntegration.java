/*
 * Declares the Forge events that other systems post or listen for around guild placements, point
 * awards and player defeats, and keeps match bookkeeping in per-player records in
 * GuildLevelStorage. canPlace checks spawn protection first and only then posts a cancelable
 * PlacementEvent. beginMatch binds every participant to a match id with an expiry, and endMatch
 * clears those bindings. reportMatch forwards the result to GuildWars and ends the match only when
 * that report is accepted.
 */
package com.ralnonia.legends.guild;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Events and match hooks for systems that integrate with guilds. */
public final class GuildIntegration {
  /**
   * The kind of guild object being placed, passed through PlacementEvent so listeners can treat
   * homes and holograms differently.
   */
  public enum Placement { HOME, HOLOGRAM }

  @Cancelable
  public static class PlacementEvent extends Event {
    public final ServerPlayer player; public final Guild guild; public final ServerLevel level; public final BlockPos position; public final Placement placement;
    public PlacementEvent(ServerPlayer p, Guild g, ServerLevel l, BlockPos b, Placement type) { player=p; guild=g; level=l; position=b; placement=type; }
  }
  public static class PointsEvent extends Event {
    public final UUID guild; public final long points; public final String reason;
    public PointsEvent(UUID g, long p, String r) { guild=g; points=p; reason=r; }
  }
  public static class EligibleDefeatEvent extends Event {
    /**
     * Each event instance gets a fresh random id, so listeners can tell two defeat events between
     * the same pair apart.
     */
    public final UUID id=UUID.randomUUID(); public final ServerPlayer killer; public final ServerPlayer victim;
    public EligibleDefeatEvent(ServerPlayer k, ServerPlayer v) { killer=k; victim=v; }
  }
  /** Cancel to veto a defeat between the two players. */
  @Cancelable public static class DefeatCheckEvent extends Event {
    public final ServerPlayer killer; public final ServerPlayer victim;
    public DefeatCheckEvent(ServerPlayer k, ServerPlayer v) { killer=k; victim=v; }
  }

  /**
   * Overload that takes the level and block position from the player.
   */
  public static boolean canPlace(ServerPlayer p, Guild g, Placement type) { return canPlace(p,g,p.m_284548_(),p.m_20183_(),type); }
  // Refused under spawn protection or when a listener cancels the placement event
  public static boolean canPlace(ServerPlayer player, Guild guild, ServerLevel level, BlockPos pos, Placement type) { return !player.f_8924_.m_7762_(level,pos,player) && !MinecraftForge.EVENT_BUS.post(new PlacementEvent(player,guild,level,pos,type)); }

  /**
   * A rejected report leaves the participants bound until their MatchUntil passes or endMatch is
   * called elsewhere.
   */
  public static boolean reportMatch(MinecraftServer server, String id, UUID w, UUID l, boolean ranked) { boolean ok=GuildWars.reportMatch(server,id,w,l,ranked); if(ok) endMatch(server,id); return ok; }

  public static boolean beginMatch(MinecraftServer server, String id, Collection<UUID> participants) {
    // The id must be 1 to 96 letters, digits, underscores, dots, colons or hyphens, and there must
    // be 1 to 100 participants.
    if(!GuildConfig.ENABLED.get() || id==null || !id.matches("[A-Za-z0-9_.:-]{1,96}") || participants.isEmpty() || participants.size()>100) return false;
    GuildLevelStorage data=GuildLevelStorage.get(server);
    // An id already stored as a "Match:" record is refused.
    if(data.records().m_128441_("Match:"+id)) return false;
    // Refuse if any participant is still bound to another unexpired match
    for(var player:participants) {
      var r=data.player(player);
      // A player already bound to this same id passes, so calling beginMatch again for a match
      // refreshes its expiry.
      if(r.m_128454_("MatchUntil")>GuildRules.now() && !r.m_128461_("MatchSession").equals(id)) return false;
    }
    // Writes happen only after every participant has passed the check, so a refusal never leaves
    // some players bound.
    for(var player:participants) {
      data.player(player).m_128359_("MatchSession", id);
      // The expiry is 60*60_000 = 3,600,000 units past GuildRules.now().
      data.player(player).m_128356_("MatchUntil", GuildRules.now()+60*60_000L);
    }
    data.m_77762_(); return true;
  }

  public static void endMatch(MinecraftServer server, String id) {
    var data=GuildLevelStorage.get(server);
    // Scans only the "Player:" entries, the keys that player() creates.
    for(var key:data.records().m_128431_()) if(key.startsWith("Player:")) {
      var r=data.records().m_128469_(key);
      if(r.m_128461_("MatchSession").equals(id)) { r.m_128473_("MatchSession"); r.m_128473_("MatchUntil"); }
    }
    data.m_77762_();
  }
  private GuildIntegration() {}
}
