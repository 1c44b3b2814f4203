// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

/** The game server: its levels, its players and its tick count. */
public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    protected int tickCount;

    /** The world's settings, which its overworld keeps and its other levels wrap. */
    private final net.minecraft.world.level.storage.PrimaryLevelData worldData = new net.minecraft.world.level.storage.PrimaryLevelData("world");

    public net.minecraft.world.level.storage.WorldData getWorldData() {
        return this.worldData;
    }

    /** Adds a level, under its dimension. */
    public void addLevel(ServerLevel level) {
        this.levels.put(level.m_46472_(), level);
    }

    private final net.minecraft.commands.Commands commands = new net.minecraft.commands.Commands();

    /** saveEverything: the players' data, then each level's saved data; true as a save that went through */
    public boolean m_195514_(boolean suppressLog, boolean flush, boolean force) {
        this.playerList.saveAll();
        this.levels.values().forEach(level -> level.m_8895_().save());
        return true;
    }

    private final net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();

    /** getRecipeManager: the recipes of the loaded data packs, which every level of the server uses */
    public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() {
        return this.recipeManager;
    }

    /** getCommands */
    public net.minecraft.commands.Commands m_129892_() {
        return this.commands;
    }

    /** getDefaultGameType */
    public net.minecraft.world.level.GameType m_130008_() {
        return net.minecraft.world.level.GameType.f_151492_;
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return this.levels.get(Level.f_46428_);
    }

    /** getLevel; null for a dimension the server does not have */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return this.levels.get(dimension);
    }

    /** getAllLevels */
    public Iterable<ServerLevel> m_129785_() {
        return this.levels.values();
    }

    /** getPlayerList */
    public PlayerList m_6846_() {
        return this.playerList;
    }

    private final net.minecraft.server.bossevents.CustomBossEvents customBossEvents = new net.minecraft.server.bossevents.CustomBossEvents();

    /** getCustomBossEvents */
    public net.minecraft.server.bossevents.CustomBossEvents m_129901_() {
        return this.customBossEvents;
    }

    /** getWorldPath: where the resource lies in the saved world's folder (saves/world in the game directory, with the server configs) */
    public java.nio.file.Path m_129843_(net.minecraft.world.level.storage.LevelResource resource) {
        return net.minecraftforge.fml.loading.FMLPaths.GAMEDIR.get().resolve("saves/world").resolve(resource.getId());
    }

    /** tickServer: between the loader's start and end server ticks, each level ticks between its own start and end */
    public void tickServer(java.util.function.BooleanSupplier hasTimeLeft) {
        this.tickCount++;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ServerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, this));
        for (ServerLevel level : new java.util.ArrayList<>(this.levels.values())) {
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.LevelTickEvent(
                    net.minecraftforge.fml.LogicalSide.SERVER, net.minecraftforge.event.TickEvent.Phase.START, level));
            level.tick(hasTimeLeft);
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.LevelTickEvent(
                    net.minecraftforge.fml.LogicalSide.SERVER, net.minecraftforge.event.TickEvent.Phase.END, level));
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ServerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, this));
    }

    /** getTickCount */
    public int m_129921_() {
        return this.tickCount;
    }

    private boolean pvp = true;

    /** isPvpAllowed */
    public boolean m_129799_() {
        return this.pvp;
    }

    /** isUnderSpawnProtection: this server keeps no spawn protection */
    public boolean m_7762_(net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos, net.minecraft.server.level.ServerPlayer player) {
        return false;
    }

    private final net.minecraft.server.players.GameProfileCache profileCache = new net.minecraft.server.players.GameProfileCache(this.playerList);

    /** getProfileCache */
    public net.minecraft.server.players.GameProfileCache m_129927_() {
        return this.profileCache;
    }

    /** getSessionService: no account server is reached here, so a profile keeps what it has */
    public com.mojang.authlib.minecraft.MinecraftSessionService m_129925_() {
        return (profile, requireSecure) -> profile;
    }

    /** getPlayerNames: the names of the players online */
    public String[] m_7641_() {
        return m_6846_().m_11314_().stream().map(player -> player.m_36316_().getName()).toArray(String[]::new);
    }
}
