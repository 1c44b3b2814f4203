// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.timers.TimerQueue;

import org.jetbrains.annotations.Nullable;

/** What a server level keeps of its world's saved settings: its spawn, clocks, weather, wandering trader, border and mode. */
public interface ServerLevelData extends LevelData {
    /** getLevelName */
    String m_5462_();

    /** getXSpawn, getYSpawn, getZSpawn, getSpawnAngle and their setters */
    int m_6789_();

    int m_6527_();

    int m_6526_();

    float m_6790_();

    void m_6395_(int x);

    void m_6397_(int y);

    void m_6400_(int z);

    void m_7113_(float angle);

    /** getGameTime, getDayTime, setGameTime, setDayTime */
    long m_6793_();

    long m_6792_();

    void m_6253_(long time);

    void m_6247_(long time);

    /** isRaining, setRaining, getRainTime, setRainTime */
    boolean m_6533_();

    void m_5565_(boolean raining);

    int m_6531_();

    void m_6399_(int time);

    /** isThundering, setThundering, getThunderTime, setThunderTime */
    boolean m_6534_();

    void m_5557_(boolean thundering);

    int m_6558_();

    void m_6398_(int time);

    /** getClearWeatherTime, setClearWeatherTime */
    int m_6537_();

    void m_6393_(int time);

    /** getWanderingTraderSpawnDelay, setWanderingTraderSpawnDelay, getWanderingTraderSpawnChance, setWanderingTraderSpawnChance */
    int m_6530_();

    void m_6391_(int delay);

    int m_6528_();

    void m_6387_(int chance);

    /** getWanderingTraderId, setWanderingTraderId */
    @Nullable
    UUID m_142403_();

    void m_8115_(UUID id);

    /** getGameType, setGameType, isHardcore, getAllowCommands */
    GameType m_5464_();

    void m_5458_(GameType type);

    boolean m_5466_();

    boolean m_5468_();

    /** getDifficulty, isDifficultyLocked */
    Difficulty m_5472_();

    boolean m_5474_();

    /** getWorldBorder, setWorldBorder */
    WorldBorder.Settings m_5813_();

    void m_7831_(WorldBorder.Settings settings);

    /** isInitialized, setInitialized */
    boolean m_6535_();

    void m_5555_(boolean initialized);

    /** getScheduledEvents */
    TimerQueue<MinecraftServer> m_7540_();
}
