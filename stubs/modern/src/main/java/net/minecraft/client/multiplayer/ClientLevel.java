// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The level as the client sees it. */
public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    /** The client's level of another dimension than the overworld. */
    public ClientLevel(net.minecraft.resources.ResourceKey<Level> dimension) {
        super(true);
        this.dimension = dimension;
    }

    /** addParticle: hands the particle to the client's particle engine */
    @Override
    public void m_7106_(net.minecraft.core.particles.ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.m_91087_();
        if (minecraft != null) {
            minecraft.f_91061_.m_107370_(options, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }

    /** playSound: on the client only the client's own player's sounds are played here (the server sends the others) */
    @Override
    public void m_6263_(net.minecraft.world.entity.player.Player player, double x, double y, double z, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch) {
        net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.m_91087_();
        if (minecraft != null && player == minecraft.f_91074_) {
            m_7785_(x, y, z, sound, source, volume, pitch, false);
        }
    }

    /** playLocalSound: the client's sound manager plays the sound at that point */
    @Override
    public void m_7785_(double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source,
            float volume, float pitch, boolean distanceDelay) {
        net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.m_91087_();
        if (minecraft != null) {
            minecraft.m_91106_().m_120367_(new net.minecraft.client.resources.sounds.SimpleSoundInstance(sound.m_11660_(), source, volume, pitch,
                    this.f_46441_, false, 0, net.minecraft.client.resources.sounds.SoundInstance.Attenuation.LINEAR, x, y, z, false));
        }
    }

    /** entitiesForRendering: every entity in this level */
    public Iterable<net.minecraft.world.entity.Entity> m_104735_() {
        return new java.util.ArrayList<>(this.entitiesById.values());
    }

    /** players (the name some callers use) */
    @Override
    public java.util.List<net.minecraft.client.player.AbstractClientPlayer> players() { return m_6907_(); }

    /** players: on the client every player is a client player */
    @Override
    public java.util.List<net.minecraft.client.player.AbstractClientPlayer> m_6907_() {
        java.util.List<net.minecraft.client.player.AbstractClientPlayer> players = new java.util.ArrayList<>();
        for (net.minecraft.world.entity.player.Player player : super.m_6907_()) {
            if (player instanceof net.minecraft.client.player.AbstractClientPlayer clientPlayer) {
                players.add(clientPlayer);
            }
        }
        return players;
    }
}
