// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.timers.TimerQueue;

/** A world's settings, which are also its overworld's: each value as it was last set. */
public class PrimaryLevelData implements ServerLevelData, WorldData {
    private final GameRules gameRules = new GameRules();
    private final TimerQueue<MinecraftServer> scheduledEvents = new TimerQueue<>();
    private final String levelName;
    private int xSpawn, ySpawn, zSpawn;
    private float spawnAngle;
    private long gameTime, dayTime;
    private boolean raining, thundering, initialized;
    private int rainTime, thunderTime, clearWeatherTime, wanderingTraderSpawnDelay, wanderingTraderSpawnChance;
    private UUID wanderingTraderId;
    private GameType gameType = GameType.f_151492_;
    private WorldBorder.Settings worldBorder = new WorldBorder.Settings(0.0D, 0.0D, 5.9999968E7D);

    public PrimaryLevelData(String levelName) {
        this.levelName = levelName;
    }

    /** getGameRules */
    @Override
    public GameRules m_5470_() {
        return this.gameRules;
    }

    /** overworldData: these settings */
    @Override
    public ServerLevelData overworldData() {
        return this;
    }

    @Override
    public String m_5462_() {
        return this.levelName;
    }

    @Override
    public int m_6789_() {
        return this.xSpawn;
    }

    @Override
    public int m_6527_() {
        return this.ySpawn;
    }

    @Override
    public int m_6526_() {
        return this.zSpawn;
    }

    @Override
    public float m_6790_() {
        return this.spawnAngle;
    }

    @Override
    public void m_6395_(int x) {
        this.xSpawn = x;
    }

    @Override
    public void m_6397_(int y) {
        this.ySpawn = y;
    }

    @Override
    public void m_6400_(int z) {
        this.zSpawn = z;
    }

    @Override
    public void m_7113_(float angle) {
        this.spawnAngle = angle;
    }

    @Override
    public long m_6793_() {
        return this.gameTime;
    }

    @Override
    public long m_6792_() {
        return this.dayTime;
    }

    @Override
    public void m_6253_(long time) {
        this.gameTime = time;
    }

    @Override
    public void m_6247_(long time) {
        this.dayTime = time;
    }

    @Override
    public boolean m_6533_() {
        return this.raining;
    }

    @Override
    public void m_5565_(boolean raining) {
        this.raining = raining;
    }

    @Override
    public int m_6531_() {
        return this.rainTime;
    }

    @Override
    public void m_6399_(int time) {
        this.rainTime = time;
    }

    @Override
    public boolean m_6534_() {
        return this.thundering;
    }

    @Override
    public void m_5557_(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public int m_6558_() {
        return this.thunderTime;
    }

    @Override
    public void m_6398_(int time) {
        this.thunderTime = time;
    }

    @Override
    public int m_6537_() {
        return this.clearWeatherTime;
    }

    @Override
    public void m_6393_(int time) {
        this.clearWeatherTime = time;
    }

    @Override
    public int m_6530_() {
        return this.wanderingTraderSpawnDelay;
    }

    @Override
    public void m_6391_(int delay) {
        this.wanderingTraderSpawnDelay = delay;
    }

    @Override
    public int m_6528_() {
        return this.wanderingTraderSpawnChance;
    }

    @Override
    public void m_6387_(int chance) {
        this.wanderingTraderSpawnChance = chance;
    }

    @Override
    public UUID m_142403_() {
        return this.wanderingTraderId;
    }

    @Override
    public void m_8115_(UUID id) {
        this.wanderingTraderId = id;
    }

    @Override
    public GameType m_5464_() {
        return this.gameType;
    }

    @Override
    public void m_5458_(GameType type) {
        this.gameType = type;
    }

    /** isHardcore: this world is not */
    @Override
    public boolean m_5466_() {
        // Hardcore and commands are fixed here whatever the world was made with, unlike the game's
        // class, which takes both from the settings the world was created with.
        return false;
    }

    /** getAllowCommands: its owner may use commands */
    @Override
    public boolean m_5468_() {
        return true;
    }

    /**
     * Difficulty is always normal and m_5474_ always false in this stub, while the game's class
     * reads both from the world's settings, so they can differ there.
     */
    @Override
    public Difficulty m_5472_() {
        return Difficulty.NORMAL;
    }

    @Override
    public boolean m_5474_() {
        return false;
    }

    @Override
    public WorldBorder.Settings m_5813_() {
        return this.worldBorder;
    }

    @Override
    public void m_7831_(WorldBorder.Settings settings) {
        this.worldBorder = settings;
    }

    @Override
    public boolean m_6535_() {
        return this.initialized;
    }

    @Override
    public void m_5555_(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public TimerQueue<MinecraftServer> m_7540_() {
        return this.scheduledEvents;
    }
}
