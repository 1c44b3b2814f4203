/*
 * Builds and edits the player profile cards that guild members show one another, using per-player
 * records kept in GuildLevelStorage. tick counts how long each worn suit has been used and
 * periodically calls updateStats, which caches unlocked-suit counts and mastery levels under
 * "ShowcaseStats". snapshot combines that cache, the playtime totals and the owner's privacy
 * choices into one tag for a viewer. execute applies the profile actions. The views map remembers
 * whose profile each viewer last opened, so that viewed can rebuild that profile.
 */
package com.ralnonia.legends.guild;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayer;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** Guild Profile: suit playtime, showcase validation and snapshots. */
public final class GuildShowcase {
    /**
     * Maps a viewer's UUID to the UUID of the profile they chose with PROFILE_VIEW. Entries are
     * removed by logout or clear, and a missing entry means the viewer sees their own profile.
     */
    private static final Map<UUID, UUID> views = new HashMap<>();
    public static final List<String> CATEGORIES = List.of("Favorite","Favorite alt","Low tier","Most used","Signature","Battle pick","Mastery","Collection");

    public static String categoryName(String category){
        return switch(category){
            case "Favorite"->"Favorite character";
            case "Favorite alt"->"Favorite alternate";
            case "Low tier"->"Low-tier favorite";
            case "Most used"->"Most played";
            case "Signature"->"Signature character";
            case "Battle pick"->"Battle pick";
            case "Mastery"->"Mastery progress";
            case "Collection"->"Suit collection";
            default->"Showcase";
        };
    }
    public static String categoryDescription(String category){
        return switch(category){
            case "Favorite"->"Your personal favorite character to play.";
            case "Favorite alt"->"Your favorite alternate version of a character.";
            case "Low tier"->"Your favorite pick from power tiers 1-3.";
            case "Most used"->"Automatically shows the suit with the most recorded playtime.";
            case "Signature"->"The character you want other players to know you for.";
            case "Battle pick"->"Your go-to character for guild fights.";
            case "Mastery"->"Show a character's earned mastery level and prestige.";
            case "Collection"->"Automatically shows your unlocked characters and alternate suits.";
            default->"Choose a highlight in Edit Profile.";
        };
    }
    /**
     * Automatic categories take their content from recorded data rather than from a chosen
     * character, so execute stores an empty "Character" for them.
     */
    public static boolean automatic(String category){ return category.equals("Most used") || category.equals("Collection"); }
    public static List<LegendsSuit> characters(ServerPlayer player){
        ILegendsPlayer cap = LegendsPlayer.getCap(player); return cap == null ? List.of() : characters(player,cap);
    }
    /**
     * Order matters here because the LinkedHashSet keeps insertion order and drops duplicates.
     * Crafted suits come first; crafted names that fail to parse or resolve are skipped.
     */
    private static List<LegendsSuit> characters(ServerPlayer player, ILegendsPlayer cap){
        Set<LegendsSuit> suits=new LinkedHashSet<>();
        for(String suitName:cap.craftedSuits()){
            ResourceLocation id=ResourceLocation.m_135820_(suitName); LegendsSuit suit=id==null?null:LegendsSuit.getSuitFromID(id); if(suit!=null) suits.add(suit);
        }
        // The loop runs over a copy because alternates are added to the same set during the
        // iteration. An alternate is included only when its main suit was crafted and the player
        // has learned it.
        for(LegendsSuit main:List.copyOf(suits)) if(main.alts()!=null) for(LegendsSuit alternate:main.alts()) if(alternate!=null&&PlayerHelper.hasLearned(player,alternate)) suits.add(alternate);
        // The currently worn suit is added even if it was never crafted, so a profile can always
        // show what the player is wearing.
        LegendsSuit worn=LegendsSuit.getSuit(player); if(worn!=null) suits.add(worn); return List.copyOf(suits);
    }

    /**
     * Refreshes the cached counts and mastery for an online player whose capability is present,
     * and does nothing otherwise.
     */
    public static void updateStats(ServerPlayer player){
        ILegendsPlayer cap=LegendsPlayer.getCap(player); if(cap==null) return;
        GuildLevelStorage data=GuildLevelStorage.get(player.f_8924_); CompoundTag record=data.player(player.m_20148_());
        CompoundTag stats=new CompoundTag(), mastery=new CompoundTag(); int characters=0, alternates=0;
        for(LegendsSuit suit:characters(player,cap)){
            // A suit counts as unlocked if it was crafted, or if it is an alternate whose name
            // appears in unlockedAlts. A worn or learned suit that meets neither condition is
            // listed but not counted.
            boolean unlocked=cap.craftedSuits().contains(suit.getRegistryName().toString())||(suit.isAlt()&&cap.unlockedAlts().contains(suit.getName()));
            if(unlocked){ if(suit.isAlt()) alternates++; else characters++; }
            MasteryData data2=MasteryUtil.getPlayerMasteryProgressionDataForSuit(player,suit); if(data2==null) continue;
            CompoundTag entry=new CompoundTag(); entry.m_128405_("Level",data2.getLevel()); entry.m_128405_("Prestige",data2.getPrestige()); mastery.m_128365_(suit.getRegistryName().toString(),entry);
        }
        stats.m_128405_("Characters",characters); stats.m_128405_("Alternates",alternates); stats.m_128365_("Mastery",mastery);
        // Writes to storage only when the new stats differ from the stored ones. This keeps the
        // periodic call from tick from marking unchanged data for saving.
        if(!stats.equals(record.m_128469_("ShowcaseStats"))){ record.m_128365_("ShowcaseStats",stats); data.m_77762_(); }
    }


    /**
     * Builds a viewer-specific view of a profile. An online target is refreshed first, so its
     * counts are current.
     */
    public static CompoundTag snapshot(ServerPlayer viewer, UUID id){
        GuildLevelStorage data=GuildLevelStorage.get(viewer.f_8924_); CompoundTag record=data.player(id); CompoundTag out=new CompoundTag();
        ServerPlayer online=viewer.f_8924_.m_6846_().m_11259_(id); if(online!=null) updateStats(online);
        // The display name comes from the online profile if the target is online, then from the
        // guild member entry, then from the last stored "ProfileName".
        Guild guild=data.forMember(id); String name=online!=null?online.m_36316_().getName():(guild!=null?guild.member(id).getName():record.m_128461_("ProfileName"));
        out.m_128362_("UUID",id); out.m_128359_("Name",name.isBlank()?"Player":name); out.m_128359_("Guild",guild==null?"Independent hero":guild.getName());
        if(guild!=null) out.m_128359_("GuildRole",switch(guild.member(id).getRank()){case LEADER->"Leader"; case OFFICER->"Officer"; case MEMBER->"Member";});
        boolean owner=viewer.m_20148_().equals(id), admin=GuildPermissions.canAdmin(viewer); out.m_128359_("Visibility",visibility(record));
        // Only the owner receives their friend list and the hide-details flag; the friend list is
        // sent as a copy.
        if(owner){ out.m_128365_("Friends",record.m_128469_("ProfileFriends").m_6426_()); out.m_128379_("HideDetails",record.m_128471_("ProfileHideDetails")); }
        // Viewers who fail canView get only the header fields set above (name, guild, role,
        // visibility) plus "Restricted", and no cards.
        if(!canView(viewer,id,record)){ out.m_128379_("Restricted",true); return out; }
        out.m_128359_("Description",record.m_128469_("PublicProfile").m_128461_("Description")); out.m_128379_("Locked",record.m_128471_("ProfileLocked"));
        out.m_128365_("Portrait",GuildProfiles.portrait(data,id,name)); out.m_128365_("Styles",GuildStyles.catalog(record,guild==null?1:guild.getLevel()));
        net.minecraft.nbt.ListTag cards=new net.minecraft.nbt.ListTag(); CompoundTag card=record.m_128469_("PublicProfile");
        // Exactly three slots, Card0 to Card2, are read. Each slot is copied so that the display
        // fields added below never change the stored record.
        for(int i=0;i<3;i++){ CompoundTag item=card.m_128469_("Card"+i).m_6426_();
            // Hidden cards appear as a placeholder to everyone except the owner and admins.
            if(item.m_128471_("Hidden")&&!owner&&!admin){ CompoundTag hidden=new CompoundTag(); hidden.m_128359_("Title","Private highlight"); hidden.m_128359_("Name","Not shared"); cards.add(hidden); continue; }
            String category=item.m_128461_("Category"); CompoundTag stats=record.m_128469_("ShowcaseStats"); item.m_128359_("Title",categoryName(category));
            // The Collection card reads its counts from the cached stats. Without "ShowcaseStats"
            // it shows a not-recorded message instead of zeros.
            if(category.equals("Collection")){ int chars=stats.m_128451_("Characters"), alts=stats.m_128451_("Alternates"); item.m_128359_("Name",record.m_128441_("ShowcaseStats")?(chars+alts)+" suits unlocked":"Collection not recorded"); item.m_128359_("Detail",record.m_128441_("ShowcaseStats")?chars+" characters | "+alts+" alternates":"Updates when this player joins"); item.m_128359_("Tooltip",categoryDescription(category)+"\n"+item.m_128461_("Detail")); item.m_128365_("Icon",new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42517_).m_41739_(new CompoundTag())); cards.add(item); continue; }
            String suitName=item.m_128461_("Character"); CompoundTag use=record.m_128469_("SuitUseSeconds");
            // Picks the suit with the most positive, resolvable playtime. Ties go to the name that
            // sorts last; for example, two suits at 120 seconds each, "a:x" and "a:y", give "a:y".
            // If no suit has recorded time, the result is an empty name.
            if(category.equals("Most used")) suitName=use.m_128431_().stream().filter(name2->use.m_128454_(name2)>0&&suit(name2)!=null).max(java.util.Comparator.comparingLong(use::m_128454_).thenComparing(n->n)).orElse("");
            LegendsSuit suit=suit(suitName); item.m_128359_("Character",suitName); item.m_128359_("Name",suit==null?(category.equals("Most used")?"No playtime recorded":"Nothing selected"):(suit.isAlt()?suit.getAltName():suit.getDisplayName())); item.m_128359_("Detail",automatic(category)?"Updates as you play":"Choose a character in Edit Profile"); item.m_128359_("Tooltip",categoryDescription(category));
            // The mastery text is chosen in this order: the suit has no mastery, stats were never
            // cached, no entry exists for the suit, or the suit's level and prestige. Only the
            // Mastery category shows it as the detail; the other categories show tier and
            // playtime.
            if(suit!=null){ item.m_128405_("Tier",suit.getTier()); String time=playtime(use.m_128454_(suitName)); CompoundTag mastery=stats.m_128469_("Mastery").m_128469_(suitName); String masteryText=!suit.canBeMastered()?"No mastery for this suit":!record.m_128441_("ShowcaseStats")?"Mastery not recorded":mastery.m_128456_()?"Mastery not started":"Mastery "+mastery.m_128451_("Level")+" | Prestige "+mastery.m_128451_("Prestige"); item.m_128359_("Detail",category.equals("Mastery")?masteryText:("Tier "+suit.getTier()+" | "+time)); item.m_128359_("Tooltip",categoryDescription(category)+"\n"+item.m_128461_("Name")+"\nPower tier "+suit.getTier()+"\n"+time+"\n"+masteryText); if(suit.getHelmet()!=null) item.m_128365_("Icon",new net.minecraft.world.item.ItemStack(suit.getHelmet()).m_41739_(new CompoundTag())); }
            cards.add(item);
        }
        out.m_128365_("Cards",cards);
        // Runs after all cards are built, so hidden details clear tier, detail and tooltip text
        // from every card for viewers other than the owner and admins.
        if(record.m_128471_("ProfileHideDetails")&&!owner&&!admin) for(int i=0;i<cards.size();i++){ CompoundTag item=cards.m_128728_(i); item.m_128473_("Tier"); item.m_128359_("Detail",""); item.m_128359_("Tooltip",categoryDescription(item.m_128461_("Category"))); if(item.m_128461_("Category").equals("Collection")) item.m_128359_("Name","Collection details hidden"); }
        return out;
    }
    /**
     * An unset visibility counts as "Open".
     */
    public static String visibility(CompoundTag record){ String visibility=record.m_128461_("ProfileVisibility"); return visibility.isEmpty()?"Open":visibility; }
    /**
     * Access is granted to the owner, to admins, to anyone when visibility is Open, and to listed
     * friends when visibility is Friends. Under Private, only the owner and admins pass.
     */
    public static boolean canView(ServerPlayer viewer,UUID id,CompoundTag record){ return viewer.m_20148_().equals(id)||GuildPermissions.canAdmin(viewer)||visibility(record).equals("Open")||(visibility(record).equals("Friends")&&record.m_128469_("ProfileFriends").m_128441_(viewer.m_20148_().toString())); }
    /**
     * Returns an empty tag when the viewer may not see the profile.
     */
    public static CompoundTag portrait(ServerPlayer viewer,UUID id,String name){ GuildLevelStorage data=GuildLevelStorage.get(viewer.f_8924_); return canView(viewer,id,data.player(id))?GuildProfiles.portrait(data,id,name):new CompoundTag(); }
    private static LegendsSuit suit(String name){ ResourceLocation id=ResourceLocation.m_135820_(name); return id==null?null:LegendsSuit.getSuitFromID(id); }
    /**
     * Formats seconds as whole minutes. For example, 45 gives "<1m recorded" and 3725 gives 62
     * minutes, shown as "1h 2m recorded".
     */
    private static String playtime(long seconds){ if(seconds<=0) return "No time recorded"; long m=seconds/60; if(m==0) return "<1m recorded"; return (m<60?m+"m":m/60+"h "+m%60+"m")+" recorded"; }
    public static CompoundTag viewed(ServerPlayer viewer){ UUID target=views.getOrDefault(viewer.m_20148_(),viewer.m_20148_()); return snapshot(viewer,target); }
    public static void logout(UUID player){ views.remove(player); }
    public static void clear(){ views.clear(); }

    /**
     * Returns the message for the player; PROFILE_VIEW returns an empty string. Every validation
     * check comes before the writes it guards.
     */
    public static String execute(ServerPlayer player, GuildAction action, String target, String value, long number){
        GuildLevelStorage data=GuildLevelStorage.get(player.f_8924_); CompoundTag record=data.player(player.m_20148_());
        if(action==GuildAction.PROFILE_VIEW){
            UUID id=GuildService.resolvePlayer(player.f_8924_,data.forMember(player.m_20148_()),target);
            // A profile counts as existing if its owner is online, belongs to a guild, or has a
            // "Player:" record in storage.
            GuildService.require(id!=null&&(player.f_8924_.m_6846_().m_11259_(id)!=null||data.forMember(id)!=null||data.records().m_128441_("Player:"+id)),"Player profile not found."); views.put(player.m_20148_(),id); return "";
        }
        // Privacy actions are handled before the lock check, so an administrator lock does not
        // stop a player from changing who can see their profile.
        if(action==GuildAction.PROFILE_PRIVACY||action==GuildAction.PROFILE_FRIEND||action==GuildAction.PROFILE_DETAILS){
            if(action==GuildAction.PROFILE_PRIVACY){
                GuildService.require(List.of("Open","Friends","Private").contains(value),"Choose Open, Friends or Private."); record.m_128359_("ProfileVisibility",value);
            }else if(action==GuildAction.PROFILE_DETAILS){
                record.m_128379_("ProfileHideDetails",number!=0);
            }else{
            CompoundTag friends=record.m_128469_("ProfileFriends"); UUID friend=GuildService.resolvePlayer(player.f_8924_,data.forMember(player.m_20148_()),value);
            GuildService.require(friend!=null&&!friend.equals(player.m_20148_()),"Choose another player by name or UUID.");
            // A number of zero removes the friend; any other number adds the friend.
            if(number==0) friends.m_128473_(friend.toString());
            else{ GuildService.require(friends.m_128440_()<32||friends.m_128441_(friend.toString()),"You can share with up to 32 profile friends."); ServerPlayer loaded=player.f_8924_.m_6846_().m_11259_(friend); String name=loaded==null?data.player(friend).m_128461_("ProfileName"):loaded.m_36316_().getName(); friends.m_128359_(friend.toString(),name.isBlank()?value:name); }
            record.m_128365_("ProfileFriends",friends);
            }
            data.m_77762_(); return "Profile privacy updated.";
        }
        GuildService.require(!record.m_128471_("ProfileLocked"),"Your profile is locked by an administrator."); CompoundTag card=record.m_128469_("PublicProfile");
        if(action==GuildAction.PROFILE_DESCRIPTION) card.m_128359_("Description",GuildService.clean(value,256));
        else if(action==GuildAction.PROFILE_CARD){
            // The value must be empty, belong to an automatic category, or match one of the
            // player's suits from characters. The tier, alternate and mastery checks apply only
            // when a suit was matched.
            GuildService.require(number>=0&&number<3&&CATEGORIES.contains(target),"Choose a showcase slot and category."); LegendsSuit suit=characters(player).stream().filter(candidate->candidate.getRegistryName().toString().equals(value)).findFirst().orElse(null); GuildService.require(value.isEmpty()||automatic(target)||suit!=null,"Choose an unlocked character."); if(suit!=null&&target.equals("Low tier")) GuildService.require(suit.getTier()<=3,"Low tier showcases accept tiers 1-3."); if(suit!=null&&target.equals("Favorite alt")) GuildService.require(suit.isAlt(),"Choose an alternate suit."); if(suit!=null&&target.equals("Mastery")) GuildService.require(suit.canBeMastered(),"Choose a character with mastery progression.");
            // A rebuilt card keeps the slot's existing Hidden flag, so changing a card's category
            // does not reveal a hidden card.
            CompoundTag item=new CompoundTag(); item.m_128379_("Hidden",card.m_128469_("Card"+number).m_128471_("Hidden")); item.m_128359_("Category",target); item.m_128359_("Character",automatic(target)?"":value); card.m_128365_("Card"+number,item);
        }else if(action==GuildAction.PROFILE_CARD_VISIBILITY){
            GuildService.require(number>=0&&number<3,"Choose a showcase slot."); CompoundTag item=card.m_128469_("Card"+number); item.m_128379_("Hidden",value.equals("hidden")); card.m_128365_("Card"+number,item);
        }else if(action==GuildAction.PROFILE_STYLE){
            GuildStyles.Style style=GuildStyles.find(value); Guild guild=data.forMember(player.m_20148_()); GuildService.require(style!=null&&GuildStyles.unlocked(record,guild==null?1:guild.getLevel(),style),"That style is locked.");
            // The target becomes part of the key, so only "ProfileBackground" or "ProfileBorder"
            // is written.
            GuildService.require(target.equals("Background")||target.equals("Border"),"Choose a background or border."); record.m_128359_("Profile"+target,value);
        }else if(action==GuildAction.PROFILE_COLOR){
            // The range runs from -1 up to a 24-bit RGB value. An empty target writes
            // "ProfileAccent", and the other targets write "ProfileBackgroundAccent" or
            // "ProfileBorderAccent".
            GuildService.require(number>=-1&&number<=0xFFFFFF,"Choose a valid accent color."); GuildService.require(target.isEmpty()||target.equals("Background")||target.equals("Border"),"Choose a background or frame color."); record.m_128405_("Profile"+target+"Accent",(int)number);
        }else throw new IllegalArgumentException("Unsupported profile action.");
        // Every non-privacy action also refreshes the stored name, which snapshot falls back on
        // when the player is offline and has no guild.
        record.m_128365_("PublicProfile",card); record.m_128359_("ProfileName",player.m_36316_().getName()); data.m_77762_(); return "Profile updated.";
    }
    /**
     * Refreshes stats for each online player when the server tick count is a multiple of 200. Each
     * call adds one unit of use to the worn suit of a living player who is not a spectator, capped
     * at one billion.
     */
    public static void tick(net.minecraft.server.MinecraftServer server){ GuildLevelStorage data=GuildLevelStorage.get(server); for(ServerPlayer player:server.m_6846_().m_11314_()){ if(server.m_129921_()%200==0) updateStats(player); if(!player.m_6084_()||player.m_5833_()) continue; LegendsSuit suit=LegendsSuit.getSuit(player); if(suit==null) continue; CompoundTag record=data.player(player.m_20148_()); CompoundTag use=record.m_128469_("SuitUseSeconds"); String name=suit.getRegistryName().toString(); use.m_128356_(name,Math.min(1_000_000_000L,use.m_128454_(name)+1)); record.m_128365_("SuitUseSeconds",use); record.m_128359_("ProfileName",player.m_36316_().getName()); data.m_77762_(); } }
    private GuildShowcase(){}
}
