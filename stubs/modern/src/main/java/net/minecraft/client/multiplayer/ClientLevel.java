// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The level as the client sees it. */
public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    /** addParticle: hands the particle to the client's particle engine */
    @Override
    public void m_7106_(net.minecraft.core.particles.ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.m_91087_();
        if (minecraft != null) {
            minecraft.f_91061_.m_107370_(options, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}
