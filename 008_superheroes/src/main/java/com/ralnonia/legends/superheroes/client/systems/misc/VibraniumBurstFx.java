/*
 * Plays short expanding particle bursts on the client. start queues a Burst 0.9 blocks above the
 * given point. At the end of each client tick every queued burst emits a ring of purple dust at
 * its current radius plus a spray of moving custom sparks, then is removed once its age reaches
 * the duration. While no level is loaded, queued bursts neither advance nor get removed.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class VibraniumBurstFx {

    private static final Random RAND = new Random();
    /**
     * Static queue shared by start and the tick handler; entries are removed through the iterator
     * while looping.
     */
    private static final List<Burst> ACTIVE = new LinkedList<>();
    private static final DustParticleOptions PURPLE_DUST =
            new DustParticleOptions(new Vector3f(0.63f, 0.15f, 0.95f), 1.4f);

    public static void start(Vec3 center) {
        ACTIVE.add(new Burst(new Vec3(center.f_82479_, center.f_82480_ + 0.9, center.f_82481_)));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        Level level = mc.f_91073_;
        if (level == null) return;

        Iterator<Burst> it = ACTIVE.iterator();
        while (it.hasNext()) {
            Burst b = it.next();
            b.tick(level);
            // done is checked after tick, so each burst emits on exactly 14 ticks.
            if (b.done()) it.remove();
        }
    }

    private static class Burst {
        private final Vec3 center;
        private int age = 0;
        private static final int DURATION_TICKS = 14;
        private static final double MAX_RADIUS = 15.0;

        private Burst(Vec3 center) {
            this.center = center;
        }

        void tick(Level level) {
            age++;

            double t = age / (double) DURATION_TICKS;
            // The radius grows linearly to 15 by the last tick: age 7 gives 7.5.
            double radius = Math.min(MAX_RADIUS, t * MAX_RADIUS);
            int points = 20;
            for (int i = 0; i < points; i++) {
                double ang = (Math.PI * 2.0) * ((double) i / points);
                // Radial jitter spans ±0.125 and vertical jitter ±0.075, roughening the ring
                // without moving its particles.
                double wobble = (RAND.nextDouble() - 0.5) * 0.25;
                double x = center.f_82479_ + Math.cos(ang) * (radius + wobble);
                double z = center.f_82481_ + Math.sin(ang) * (radius + wobble);
                double y = center.f_82480_ + (RAND.nextDouble() - 0.5) * 0.15;
                level.m_7106_(PURPLE_DUST, x, y, z, 0, 0, 0);
            }

            int sparks = 60;
            for (int i = 0; i < sparks; i++) {
                double ang = RAND.nextDouble() * Math.PI * 2.0;
                // Sparks start on an inner circle at 35% of the ring radius and move outward at
                // 0.35 to 0.7 horizontally and 0.05 to 0.15 upward.
                double x = center.f_82479_ + Math.cos(ang) * (radius * 0.35);
                double z = center.f_82481_ + Math.sin(ang) * (radius * 0.35);
                double y = center.f_82480_ + RAND.nextDouble() * 0.6;

                double vx = Math.cos(ang) * (0.35 + RAND.nextDouble() * 0.35);
                double vz = Math.sin(ang) * (0.35 + RAND.nextDouble() * 0.35);
                double vy = 0.05 + RAND.nextDouble() * 0.1;

                level.m_7106_((ParticleOptions) SuperHeroesParticles.VIBRANIUM.get(), x, y, z, vx, vy, vz);
            }
        }

        boolean done() {
            return age >= DURATION_TICKS;
        }
    }
}
