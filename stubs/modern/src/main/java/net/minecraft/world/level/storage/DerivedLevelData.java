// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.timers.TimerQueue;

/** The settings of a level other than the overworld: those of the overworld it wraps. */
public class DerivedLevelData implements ServerLevelData {
    private final WorldData worldData;
    private final ServerLevelData wrapped;

    public DerivedLevelData(WorldData worldData, ServerLevelData wrapped) {
        this.worldData = worldData;
        this.wrapped = wrapped;
    }

    /** getGameRules: the wrapped level's */
    @Override
    public GameRules m_5470_() {
        return this.wrapped.m_5470_();
    }

    // the rest of the settings are the wrapped level's too

    @Override
    public String m_5462_() {
        return this.wrapped.m_5462_();
    }

    @Override
    public int m_6789_() {
        return this.wrapped.m_6789_();
    }

    @Override
    public int m_6527_() {
        return this.wrapped.m_6527_();
    }

    @Override
    public int m_6526_() {
        return this.wrapped.m_6526_();
    }

    @Override
    public float m_6790_() {
        return this.wrapped.m_6790_();
    }

    /**
     * Each setter here passes its value on to the wrapped settings, so a change made through a
     * derived level also changes the overworld's spawn, time, weather and so on; the game's
     * DerivedLevelData ignores these calls and leaves the wrapped values as they were.
     */
    @Override
    public void m_6395_(int x) {
        this.wrapped.m_6395_(x);
    }

    @Override
    public void m_6397_(int y) {
        this.wrapped.m_6397_(y);
    }

    @Override
    public void m_6400_(int z) {
        this.wrapped.m_6400_(z);
    }

    @Override
    public void m_7113_(float angle) {
        this.wrapped.m_7113_(angle);
    }

    @Override
    public long m_6793_() {
        return this.wrapped.m_6793_();
    }

    @Override
    public long m_6792_() {
        return this.wrapped.m_6792_();
    }

    @Override
    public void m_6253_(long time) {
        this.wrapped.m_6253_(time);
    }

    @Override
    public void m_6247_(long time) {
        this.wrapped.m_6247_(time);
    }

    @Override
    public boolean m_6533_() {
        return this.wrapped.m_6533_();
    }

    @Override
    public void m_5565_(boolean raining) {
        this.wrapped.m_5565_(raining);
    }

    @Override
    public int m_6531_() {
        return this.wrapped.m_6531_();
    }

    @Override
    public void m_6399_(int time) {
        this.wrapped.m_6399_(time);
    }

    @Override
    public boolean m_6534_() {
        return this.wrapped.m_6534_();
    }

    @Override
    public void m_5557_(boolean thundering) {
        this.wrapped.m_5557_(thundering);
    }

    @Override
    public int m_6558_() {
        return this.wrapped.m_6558_();
    }

    @Override
    public void m_6398_(int time) {
        this.wrapped.m_6398_(time);
    }

    @Override
    public int m_6537_() {
        return this.wrapped.m_6537_();
    }

    @Override
    public void m_6393_(int time) {
        this.wrapped.m_6393_(time);
    }

    /**
     * The game's class gives 0 for the trader delay and chance and null for the trader id, and
     * ignores their setters; this stub reads and writes the wrapped level's values instead.
     */
    @Override
    public int m_6530_() {
        return this.wrapped.m_6530_();
    }

    @Override
    public void m_6391_(int delay) {
        this.wrapped.m_6391_(delay);
    }

    @Override
    public int m_6528_() {
        return this.wrapped.m_6528_();
    }

    @Override
    public void m_6387_(int chance) {
        this.wrapped.m_6387_(chance);
    }

    @Override
    public UUID m_142403_() {
        return this.wrapped.m_142403_();
    }

    @Override
    public void m_8115_(UUID id) {
        this.wrapped.m_8115_(id);
    }

    @Override
    public GameType m_5464_() {
        return this.wrapped.m_5464_();
    }

    @Override
    public void m_5458_(GameType type) {
        this.wrapped.m_5458_(type);
    }

    @Override
    public boolean m_5466_() {
        return this.wrapped.m_5466_();
    }

    @Override
    public boolean m_5468_() {
        return this.wrapped.m_5468_();
    }

    @Override
    public Difficulty m_5472_() {
        return this.wrapped.m_5472_();
    }

    @Override
    public boolean m_5474_() {
        return this.wrapped.m_5474_();
    }

    @Override
    public WorldBorder.Settings m_5813_() {
        return this.wrapped.m_5813_();
    }

    @Override
    public void m_7831_(WorldBorder.Settings settings) {
        this.wrapped.m_7831_(settings);
    }

    @Override
    public boolean m_6535_() {
        return this.wrapped.m_6535_();
    }

    @Override
    public void m_5555_(boolean initialized) {
        this.wrapped.m_5555_(initialized);
    }

    @Override
    public TimerQueue<MinecraftServer> m_7540_() {
        return this.wrapped.m_7540_();
    }
}
