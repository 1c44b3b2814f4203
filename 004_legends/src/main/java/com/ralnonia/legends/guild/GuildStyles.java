/*
 * Loads guild styles from JSON data files named `guild_styles` on each resource reload and answers
 * lookups and unlock checks against that list. A reload parses every file's `styles` array into
 * validated `Style` records keyed by id, then replaces the whole list at once. `find`, `unlocked`
 * and `catalog` read whichever list was loaded last, which is empty before the first reload.
 */
package com.ralnonia.legends.guild;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.GsonHelper;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;

/** Data-driven guild styles, unlocked by guild level or by purchase. */
@Mod.EventBusSubscriber(modid="legendsmod")
public final class GuildStyles {
   public record Style(String id,String name,int level,boolean premium,GuildArtwork background,GuildArtwork border){}
   /**
    * Replaced as a whole, never changed in place, so readers always see one complete load.
    */
   private static List<Style> catalog=List.of();
   /**
    * Files are processed in resource-location order, so when the same id appears twice, the later
    * file wins every time. An id must be at most 96 characters and a valid resource location,
    * `level` must be at least 1 (default 1), and `name` at most 64 characters. New ids stop being
    * added after 128, but existing ids can still be replaced. A bad entry is logged and skipped; a
    * file without a valid `styles` array is logged and skipped whole.
    */
   @SubscribeEvent public static void reload(AddReloadListenerEvent event){event.addListener(new SimpleJsonResourceReloadListener(new Gson(),"guild_styles"){protected void apply(Map<ResourceLocation,JsonElement> resources,net.minecraft.server.packs.resources.ResourceManager manager,ProfilerFiller profiler){Map<String,Style> parsed=new LinkedHashMap<>();resources.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(resource->{try{for(JsonElement value:GsonHelper.m_13933_(resource.getValue().getAsJsonObject(),"styles")){try{JsonObject object=value.getAsJsonObject();String id=GsonHelper.m_13906_(object,"id");int level=GsonHelper.m_13824_(object,"level",1);String name=GsonHelper.m_13906_(object,"name");if(id.length()>96||ResourceLocation.m_135820_(id)==null||level<1||name.length()>64)throw new IllegalArgumentException("Invalid style identity or level");if(parsed.size()<128||parsed.containsKey(id))parsed.put(id,new Style(id,name,level,GsonHelper.m_13855_(object,"premium",false),GuildArtwork.parse(GsonHelper.m_13930_(object,"background")),GuildArtwork.parse(GsonHelper.m_13930_(object,"border"))));}catch(RuntimeException entry){LogManager.getLogger().warn("Invalid style in {}",resource.getKey(),entry);}}}catch(RuntimeException file){LogManager.getLogger().warn("Invalid style catalog {}",resource.getKey(),file);}});catalog=List.copyOf(parsed.values());}
      // The reload hook only delegates to the parsing method above.
      @Override protected void m_5787_(Map<ResourceLocation,JsonElement> resources,ResourceManager manager,ProfilerFiller filler){apply(resources,manager,filler);}});}
   /**
    * `find` returns null when no style has the id. A style counts as unlocked through an explicit
    * `StyleUnlock:<id>` flag, or when it is not premium and the guild level reaches its level. For
    * example, a level 3 guild has a non-premium level 5 style locked, and a premium style is
    * unlocked only through the flag.
    */
   public static Style find(String id){return catalog.stream().filter(style->style.id().equals(id)).findFirst().orElse(null);}public static boolean unlocked(CompoundTag settings,int level,Style style){return settings.m_128471_("StyleUnlock:"+style.id())||!style.premium()&&level>=style.level();}public static ListTag catalog(CompoundTag settings,int level){ListTag list=new ListTag();for(Style style:catalog){CompoundTag tag=new CompoundTag();tag.m_128359_("Id",style.id());tag.m_128359_("Name",style.name());tag.m_128379_("Unlocked",unlocked(settings,level,style));tag.m_128359_("Requirement",style.premium()?"Purchase unlock":"Guild level "+style.level());tag.m_128405_("Level",style.level());tag.m_128379_("Paid",style.premium());tag.m_128365_("BackgroundArt",style.background().serialize());tag.m_128365_("BorderArt",style.border().serialize());list.add(tag);}return list;}private GuildStyles(){}
}
