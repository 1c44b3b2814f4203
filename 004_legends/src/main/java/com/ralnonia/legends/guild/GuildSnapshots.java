/*
 * Builds the guild screen state that the server sends to each player and keeps a small amount of
 * per-player session state for it. `view` records what the player is browsing, `allowRequest`
 * limits how often requests are accepted, and `send` turns the current state into a packet.
 * `snapshot` gathers config values, the player's own guild, the selected guild, a paged directory,
 * invites, wars and a paged crest catalog into one tag, using `summary` for short guild cards and
 * `entry` for full guild pages. Four static maps are keyed by player UUID: views, request windows
 * and last-sent snapshots here, plus moderation and showcase state elsewhere; `logout` and `clear`
 * release them together.
 */
package com.ralnonia.legends.guild;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketGuildSnapshot;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;

/** View state and snapshot assembly. */
public final class GuildSnapshots {
   /**
    * Browsing state for one player: the search text, the directory page, the selected guild's
    * identifier, whether the leaderboard ordering is used, and the crest catalog page.
    */
   public record View(String query, int page, String selected, boolean leaderboard, int crestPage) {}
   private static final Map<UUID, View> views=new HashMap<>();
   /**
    * One rate-limit window: when it opened, in `GuildRules.now()` units, and how many requests it
    * has accepted so far.
    */
   private record Requests(long start, int count) {}
   private static final Map<UUID,Requests> requests=new HashMap<>();
   /**
    * Last snapshot sent to each player, stored without its `ServerTime` value so that `send` can
    * detect when nothing else has changed.
    */
   private static final Map<UUID,CompoundTag> last=new HashMap<>();
   /**
    * Uses a fixed window of up to 10 accepted calls. The window restarts once `now - start`
    * reaches 1000. A rejected call writes nothing, so the window does not get longer. For example,
    * calls 1 to 10 in one window are accepted, call 11 returns false, and the next call at or
    * after start+1000 opens a new window with count 1.
    */
   public static boolean allowRequest(ServerPlayer player){long now=GuildRules.now();Requests current=requests.get(player.m_20148_());if(current==null||now-current.start()>=1000L)current=new Requests(now,0);if(current.count()>=10)return false;requests.put(player.m_20148_(),new Requests(current.start(),current.count()+1));return true;}
   /**
    * Clears the player's moderation state first. It then stores the query stripped and lower-cased
    * with the root locale, matching how `snapshot` lower-cases guild names and descriptions, and
    * raises negative page numbers to 0. The `detail` string is stored as given.
    */
   public static void view(ServerPlayer player,String query,int page,String detail,boolean leaderboard,int crestPage){GuildModeration.forget(player.m_20148_());views.put(player.m_20148_(),new View(query.strip().toLowerCase(Locale.ROOT),Math.max(0,page),detail,leaderboard,Math.max(0,crestPage)));}
   public static void send(ServerPlayer player,boolean open,String message){send(player,open,message,null);}
   /**
    * Reconciles the player's guild state before building the snapshot, so the tag reflects the
    * reconciled data.
    */
   public static void send(ServerPlayer player,boolean open,String message,GuildAction action){
   GuildService.reconcile(player);
   CompoundTag tag=snapshot(player);
   // `ServerTime` changes on every call, so it is removed before the comparison. Otherwise no two
   // snapshots would ever be equal.
   long now=tag.m_128454_("ServerTime");tag.m_128473_("ServerTime");CompoundTag previous=last.get(player.m_20148_());
   // Skips sending only when the screen is not being opened, there is no message, and the content
   // matches the last one sent. Any open request or message is always delivered.
   if(!open&&message.isBlank()&&tag.equals(previous))return;
   // A copy without `ServerTime` or `ResponseAction` is remembered. Those two fields are added
   // back only to the outgoing tag, so they never affect the next comparison.
   last.put(player.m_20148_(),tag.m_6426_());tag.m_128356_("ServerTime",now);
   if(action!=null)tag.m_128359_("ResponseAction",action.name());
   LegendsNetworkManager.sendToPlayer(new ClientPacketGuildSnapshot(tag,open,message),player);
   }
   /**
    * Produces the complete client view for one player. Admin status decides extra fields, and the
    * stored `View` drives search, selection and paging.
    */
   public static CompoundTag snapshot(ServerPlayer player){
      // A player with no stored view gets an empty query, page 0, no selection, name ordering and
      // crest page 0.
      GuildLevelStorage data=GuildLevelStorage.get(player.f_8924_);View view=views.getOrDefault(player.m_20148_(),new View("",0,"",false,0));
      // A selection that names no existing guild leaves `selected` null. Only a blank selection
      // falls back to the player's own guild, so a stale identifier produces no `Detail` field.
      Guild own=data.forMember(player.m_20148_()),selected=GuildService.find(data,view.selected());
      if(selected==null&&view.selected().isBlank())selected=own;
      boolean admin=GuildPermissions.canAdmin(player);
      CompoundTag tag=new CompoundTag();
      tag.m_128356_("ServerTime",GuildRules.now());
      tag.m_128365_("Economy",GuildEconomy.snapshot(player,own));
      tag.m_128365_("Outpost",GuildOutposts.snapshot(player));
      tag.m_128365_("ProfilePortrait",GuildProfiles.portrait(data,player.m_20148_(),player.m_36316_().getName()));
      tag.m_128365_("Profile",GuildShowcase.snapshot(player,player.m_20148_()));
      tag.m_128365_("ViewedProfile",GuildShowcase.viewed(player));
      tag.m_128359_("ContractZone",GuildConfig.CONTRACT_ZONE.get());
      tag.m_128356_("ContractReset",GuildContractClock.nextReset(GuildRules.now(),GuildConfig.CONTRACT_ZONE.get()));
      // Players without a guild see the style catalog as if for a level 1 guild with empty
      // settings.
      tag.m_128365_("GuildStyles",GuildStyles.catalog(own==null?new CompoundTag():own.settings(),own==null?1:own.getLevel()));
      tag.m_128365_("ProfilePoses",data.player(player.m_20148_()).m_128437_("ProfilePoses",10).m_6426_());
      tag.m_128405_("PortraitEditorVersion",1);
      tag.m_128405_("MaxAllies",GuildConfig.MAX_ALLIES.get());
      ListTag availableCharacters=new ListTag();
      // Each available character becomes one entry; alternate characters are listed under their
      // alt name.
      for(LegendsSuit suit:GuildShowcase.characters(player)){String id=suit.getRegistryName().toString();LegendsSuit available=suit;if(available!=null){CompoundTag entry=new CompoundTag();entry.m_128359_("Id",id);entry.m_128359_("Name",available.isAlt()?available.getAltName():available.getDisplayName());entry.m_128405_("Tier",available.getTier());entry.m_128379_("Alt",available.isAlt());entry.m_128379_("Mastery",available.canBeMastered());availableCharacters.add(entry);}}
      tag.m_128365_("Characters",availableCharacters);
      // `Season` is the stored value plus one, never below 1; an absent record gives season 1.
      // `AdminMode` is reported only when the player is an admin and has the flag set.
      tag.m_128379_("Enabled",GuildConfig.ENABLED.get());tag.m_128379_("Admin",admin);tag.m_128379_("AdminMode",admin&&data.player(player.m_20148_()).m_128471_("AdminMode"));tag.m_128356_("JoinAfter",data.player(player.m_20148_()).m_128454_("JoinAfter"));tag.m_128356_("CombatUntil",data.player(player.m_20148_()).m_128454_("CombatUntil"));tag.m_128405_("Season",Math.max(1,data.records().m_128451_("Season")+1));tag.m_128379_("WarWorld",GuildRules.warWorld(player.m_9236_()));tag.m_128379_("PeacefulProtected",GuildConfig.BLOCK_PEACEFUL_PVP.get());tag.m_128379_("WarsEnabled",GuildRules.hasWarWorld(player.f_8924_));
      tag.m_128359_("Query",view.query());tag.m_128379_("Leaderboard",view.leaderboard());tag.m_128405_("HomeLevel",GuildConfig.HOME_LEVEL.get());tag.m_128405_("HologramLevel",GuildConfig.HOLOGRAM_LEVEL.get());tag.m_128405_("XpPerLevel",GuildConfig.XP_PER_LEVEL.get());tag.m_128405_("MaxLevel",GuildConfig.MAX_LEVEL.get());tag.m_128379_("HomesEnabled",GuildConfig.HOMES.get());tag.m_128379_("HologramsEnabled",GuildConfig.HOLOGRAMS.get());tag.m_128379_("PortraitsEnabled",GuildConfig.PORTRAITS.get());tag.m_128405_("BannerLevel",GuildConfig.BANNER_LEVEL.get());
      // Training records are keys of the form `Training:<pair>` whose text contains this player's
      // UUID and whose expiry is still in the future. `Pair` is the key after its 9-character
      // prefix. The point-related values are reported as 0 when points are disabled.
      ListTag trainingList=new ListTag();for(String key:data.records().m_128431_())if(key.startsWith("Training:")&&key.contains(player.m_20148_().toString())&&data.records().m_128454_(key)>GuildRules.now()){CompoundTag pair=new CompoundTag();pair.m_128359_("Pair",key.substring(9));pair.m_128356_("Until",data.records().m_128454_(key));trainingList.add(pair);}tag.m_128365_("Training",trainingList);tag.m_128405_("ContractKills",GuildConfig.CONTRACT_KILLS.get());tag.m_128379_("ContractsEnabled",GuildConfig.CONTRACTS_ENABLED.get());tag.m_128405_("ContractBuild",GuildConfig.CONTRACT_BUILD.get());tag.m_128405_("BuildPoints",GuildConfig.POINTS_ENABLED.get()?GuildConfig.BUILD_POINTS.get():0);
      tag.m_128405_("BaseMembers",GuildConfig.BASE_MEMBERS.get());tag.m_128405_("ContractMinutes",GuildConfig.CONTRACT_MINUTES.get());tag.m_128405_("ContractPoints",GuildConfig.POINTS_ENABLED.get()?GuildConfig.CONTRACT_POINTS.get():0);tag.m_128405_("ContractXp",GuildConfig.CONTRACT_XP.get());
      tag.m_128405_("WarWinPoints",GuildConfig.POINTS_ENABLED.get()?GuildConfig.WAR_WIN_POINTS.get():0);tag.m_128405_("WarLossPoints",GuildConfig.POINTS_ENABLED.get()?GuildConfig.WAR_LOSS_POINTS.get():0);
      // The player's own guild is always written with full detail.
      if(own!=null)tag.m_128365_("Own",entry(player,own,true));
      // When the selection is the player's own guild, `Detail` reuses a copy of `Own`. Any other
      // guild gets full detail only for admins.
      if(selected!=null)tag.m_128365_("Detail",selected.equals(own)?tag.m_128469_("Own").m_6426_():entry(player,selected,admin));
      // The leaderboard sorts by points descending, then by name ignoring case. The plain
      // directory sorts by name alone. Both end with the guild id, so guilds with equal names and
      // points still keep a stable order between pages.
      Comparator<Guild> order=view.leaderboard()?Comparator.comparingLong(Guild::getPoints).reversed().thenComparing(Guild::getName,String.CASE_INSENSITIVE_ORDER).thenComparing((Function<Guild,UUID>)Guild::getId):Comparator.comparing(Guild::getName,String.CASE_INSENSITIVE_ORDER).thenComparing((Function<Guild,UUID>)Guild::getId);
      // Matches the query against names and descriptions; an empty query matches every guild.
      List<Guild> all=data.getGuilds().stream().filter(g->g.getName().toLowerCase(Locale.ROOT).contains(view.query())||g.getDescription().toLowerCase(Locale.ROOT).contains(view.query())).sorted(order).toList();
      // The directory shows six guilds per page, and the requested page is clamped to the last
      // one. For example, 13 guilds give `Pages` = (13+5)/6 = 3 and a last page index of 12/6 = 2,
      // so a request for page 5 shows page 2. No guilds gives 1 page and page 0.
      int page=Math.min(view.page(),Math.max(0,(all.size()-1)/6));tag.m_128405_("Page",page);tag.m_128405_("Pages",Math.max(1,(all.size()+5)/6));tag.m_128405_("Total",all.size());
      // `Position` is the guild's 1-based rank across the whole filtered list, not its place
      // within the page.
      ListTag list=new ListTag();for(int i=page*6;i<Math.min(all.size(),page*6+6);i++){CompoundTag item=summary(player,all.get(i));item.m_128405_("Position",i+1);list.add(item);}tag.m_128365_("Directory",list);
      // Lists guilds with an unexpired invite to this player or an unexpired application from
      // them, stopping at 20.
      ListTag invites=new ListTag();for(Guild guild:data.getGuilds())if(guild.settings().m_128454_("Invite:"+player.m_20148_())>GuildRules.now()||guild.settings().m_128469_("Application:"+player.m_20148_()).m_128454_("Expires")>GuildRules.now()){invites.add(summary(player,guild));if(invites.size()==20)break;}tag.m_128365_("Invites",invites);
      // Wars are ordered by latest expiry first. A war is included when it involves the player's
      // own guild, or when an admin has selected a guild involved in it. Rosters are removed from
      // the copies, and the list stops at 20.
      ListTag activeWars=new ListTag();for(CompoundTag war:GuildWars.all(data).stream().sorted(Comparator.comparingLong((CompoundTag value)->value.m_128454_("Expires")).reversed()).toList())if(own!=null&&GuildWars.involves(war,own.getId())||admin&&selected!=null&&GuildWars.involves(war,selected.getId())){CompoundTag copy=war.m_6426_();copy.m_128473_("Roster");activeWars.add(copy);if(activeWars.size()==20)break;}tag.m_128365_("Wars",activeWars);
      // Crests are paged six per page with the same clamping as the directory. `DetailGranted`
      // reads only the selected guild's explicit unlock flag, while `Unlocked` and
      // `DetailUnlocked` use the full `GuildCrests.unlocked` rule.
      ListTag crests=new ListTag();List<GuildCrests.Crest> crestCatalog=GuildCrests.available();int crestPage=Math.min(view.crestPage(),Math.max(0,(crestCatalog.size()-1)/6));tag.m_128405_("CrestPage",crestPage);tag.m_128405_("CrestPages",Math.max(1,(crestCatalog.size()+5)/6));tag.m_128405_("CrestTotal",crestCatalog.size());for(int i=crestPage*6;i<Math.min(crestCatalog.size(),crestPage*6+6);i++){GuildCrests.Crest crest=crestCatalog.get(i);CompoundTag item=new CompoundTag();item.m_128359_("Id",crest.id());item.m_128359_("Name",crest.name());crest.writeArtwork(item);item.m_128379_("Paid",crest.paid());item.m_128359_("Requirement",crest.paid()?"Purchase unlock":"Guild level "+crest.level());item.m_128379_("DetailGranted",selected!=null&&selected.settings().m_128471_("Unlock:"+crest.id()));item.m_128379_("Unlocked",own!=null&&GuildCrests.unlocked(own,crest));item.m_128379_("DetailUnlocked",selected!=null&&GuildCrests.unlocked(selected,crest));crests.add(item);}tag.m_128365_("Crests",crests);
      // The audit log and moderation chat are sent only to admins.
      if(admin)tag.m_128365_("Audit",data.records().m_128437_("Audit",10).m_6426_());if(admin)tag.m_128365_("ModerationChat",GuildModeration.snapshot(player));return tag;
   }
   /**
    * Builds the short card used in lists. The chosen crest's art is used only if that crest exists
    * and is unlocked; otherwise the default shield is shown with `Tint` set. `Color` defaults to
    * white (0xFFFFFF). `BackgroundAccent` defaults to the colour, or to -1 when the colour is
    * white. `Rank` is -1 when the viewer is not a member.
    */
   private static CompoundTag summary(ServerPlayer player,Guild guild){CompoundTag tag=new CompoundTag();tag.m_128362_("Id",guild.getId());tag.m_128359_("Name",guild.getName());tag.m_128359_("Description",guild.getDescription());tag.m_128359_("Admission",guild.getAdmission().name());tag.m_128359_("Identity",guild.getIdentity().name());tag.m_128359_("Crest",guild.settings().m_128461_("Crest"));GuildCrests.Crest standing=GuildCrests.find(guild.settings().m_128461_("Crest"));tag.m_128359_("Texture",standing!=null&&GuildCrests.unlocked(guild,standing)?standing.texture().toString():"legendsmod:textures/gui/guild/crests/shield.png");if(standing!=null&&GuildCrests.unlocked(guild,standing))standing.writeArtwork(tag);else tag.m_128379_("Tint",true);tag.m_128405_("Color",guild.settings().m_128441_("Color")?guild.settings().m_128451_("Color"):0xFFFFFF);tag.m_128405_("BackgroundAccent",guild.settings().m_128441_("BackgroundAccent")?guild.settings().m_128451_("BackgroundAccent"):tag.m_128451_("Color")==0xFFFFFF?-1:tag.m_128451_("Color"));if(guild.settings().m_128425_("Banner",10))tag.m_128365_("Banner",guild.settings().m_128469_("Banner").m_6426_());tag.m_128405_("Members",guild.getMembers().size());tag.m_128405_("Capacity",guild.getCapacity());tag.m_128405_("Level",guild.getLevel());tag.m_128356_("Experience",guild.getExperience());tag.m_128356_("Points",guild.getPoints());tag.m_128405_("Wins",guild.settings().m_128451_("Wins"));tag.m_128405_("Losses",guild.settings().m_128451_("Losses"));tag.m_128359_("Background",guild.settings().m_128461_("Background"));tag.m_128379_("Invited",guild.settings().m_128454_("Invite:"+player.m_20148_())>GuildRules.now());tag.m_128379_("Applied",guild.settings().m_128469_("Application:"+player.m_20148_()).m_128454_("Expires")>GuildRules.now());GuildMember relation=guild.member(player.m_20148_());tag.m_128405_("Rank",relation==null?-1:relation.getRank().ordinal());return tag;}
   /**
    * Extends the card with a roster. Each member row reports online status, mute status for admins
    * only, and vault access, which is 2 for leaders and otherwise the stored value clamped to
    * 0..2. With `full` set, it adds supplies, allied guilds and guilds with a live alliance offer.
    */
   private static CompoundTag entry(ServerPlayer player,Guild guild,boolean full){CompoundTag tag=summary(player,guild);ListTag members=new ListTag();for(GuildMember member:guild.getMembers()){CompoundTag row=member.serializeNBT();row.m_128379_("Online",player.f_8924_.m_6846_().m_11259_(member.getUUID())!=null);if(GuildPermissions.canAdmin(player))row.m_128379_("Muted",GuildLevelStorage.get(player.f_8924_).player(member.getUUID()).m_128471_("Muted"));row.m_128405_("VaultAccess",member.getRank()==Rank.LEADER?2:Math.max(0,Math.min(2,guild.settings().m_128451_("VaultAccess:"+member.getUUID()))));row.m_128365_("Portrait",GuildShowcase.portrait(player,member.getUUID(),member.getName()));members.add(row);}tag.m_128365_("Roster",members);tag.m_128359_("Background",guild.settings().m_128461_("Background"));if(full){tag.m_128356_("Supplies",GuildEconomy.supplies(guild));GuildLevelStorage data=GuildLevelStorage.get(player.f_8924_);ListTag allies=new ListTag();ListTag allyOffers=new ListTag();for(Guild other:data.getGuilds()){if(GuildAlliances.allied(guild,other))allies.add(summary(player,other));if(guild.settings().m_128454_("AllyInvite:"+other.getId())>GuildRules.now())allyOffers.add(summary(player,other));}
      // Contract progress is copied without build positions or per-contributor keys. Only the last
      // four vault log entries are kept, and they are shown only to members at officer rank or
      // above (by enum order) or to admins.
      tag.m_128365_("Allies",allies);tag.m_128365_("AllyOffers",allyOffers);tag.m_128365_("AllianceChat",guild.settings().m_128437_("AllianceChat",10).m_6426_());tag.m_128365_("Chat",guild.settings().m_128437_("Chat",10).m_6426_());CompoundTag contracts=GuildContracts.progress(guild).m_6426_();contracts.m_128473_("BuildPositions");contracts.m_128431_().removeIf(key->key.startsWith("Contributor:"));tag.m_128365_("Contracts",contracts);ListTag log=guild.settings().m_128437_("VaultLog",10);ListTag logs=new ListTag();for(int i=Math.max(0,log.size()-4);i<log.size();i++)logs.add(log.m_128728_(i).m_6426_());if(tag.m_128451_("Rank")>=Rank.OFFICER.ordinal()||GuildPermissions.canAdmin(player))tag.m_128365_("VaultLog",logs);tag.m_128379_("HomeSet",guild.settings().m_128441_("Home"));tag.m_128359_("HologramText",guild.settings().m_128461_("HologramText"));
             // Officers and admins also get unexpired applications. Each carries the applicant
             // UUID taken from the key after its 12-character `Application:` prefix, and the list
             // stops at `MAX_APPLICATIONS`.
             if(tag.m_128451_("Rank")>=Rank.OFFICER.ordinal()||GuildPermissions.canAdmin(player)){ListTag applications=new ListTag();for(String key:guild.settings().m_128431_()){if(key.startsWith("Application:")&&guild.settings().m_128469_(key).m_128454_("Expires")>GuildRules.now()){CompoundTag application=guild.settings().m_128469_(key).m_6426_();application.m_128359_("UUID",key.substring(12));applications.add(application);if(applications.size()==GuildConfig.MAX_APPLICATIONS.get())break;}}tag.m_128365_("Applications",applications);}}return tag;}
   /**
    * `logout` drops every per-player entry, including the last-sent snapshot, so the first send
    * after rejoining is never suppressed as unchanged. `clear` empties all the maps at once.
    */
   public static void logout(UUID player){views.remove(player);GuildModeration.forget(player);GuildShowcase.logout(player);requests.remove(player);last.remove(player);}public static void clear(){views.clear();GuildModeration.clear();GuildShowcase.clear();requests.clear();last.clear();}private GuildSnapshots(){}
}
