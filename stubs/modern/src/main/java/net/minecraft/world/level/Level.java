// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

/** A world: its blocks and entities, on the client or the server. */
public abstract class Level implements BlockGetter {
    /** isClientSide */
    public final boolean f_46443_;
    /** Ticks the level has run; the level's own tick advances it. */
    protected long gameTime;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    /** The entities in this level, by id. */
    protected final java.util.Map<Integer, net.minecraft.world.entity.Entity> entitiesById = new java.util.LinkedHashMap<>();

    /** addFreshEntity */
    public boolean m_7967_(net.minecraft.world.entity.Entity entity) {
        entitiesById.put(entity.m_19879_(), entity);
        return true;
    }

    /** getEntity */
    public net.minecraft.world.entity.Entity m_6815_(int id) {
        return entitiesById.get(id);
    }

    /** random */
    public final net.minecraft.util.RandomSource f_46441_ = net.minecraft.util.RandomSource.m_216327_();

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    public boolean isClientSide() {
        return f_46443_;
    }

    /** getGameTime */
    public long m_46467_() {
        return this.gameTime;
    }

    /** playSound, heard by all near players but the one given: there is no audio here */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume,
            float pitch) {
    }

    /** playLocalSound: there is no audio here */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch,
            boolean distanceDelay) {
    }
}
