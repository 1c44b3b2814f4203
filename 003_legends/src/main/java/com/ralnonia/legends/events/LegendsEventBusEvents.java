/*
 * Registers, client-side on the mod event bus, a sprite-set provider for each custom particle type
 * so the client can create those particles. Each type is read through get, so its registry entry
 * must already exist when this event fires. A type left out here has no provider to build its
 * particles.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.client.particle.custom.BloodExplodeParticle;
import com.ralnonia.legends.client.particle.custom.BloodParticle;
import com.ralnonia.legends.client.particle.custom.BreathParticle;
import com.ralnonia.legends.client.particle.custom.BulletParticle;
import com.ralnonia.legends.client.particle.custom.FireParticle;
import com.ralnonia.legends.client.particle.custom.FrozenParticle;
import com.ralnonia.legends.client.particle.custom.IceBreathParticle;
import com.ralnonia.legends.client.particle.custom.LargeCampSmokeParticle;
import com.ralnonia.legends.client.particle.custom.LightningParticle;
import com.ralnonia.legends.client.particle.custom.LightningRedParticle;
import com.ralnonia.legends.client.particle.custom.LightningYellowParticle;
import com.ralnonia.legends.client.particle.custom.SmallExplosionParticle;
import com.ralnonia.legends.client.particle.custom.SmallExplosionSeedParticle;
import com.ralnonia.legends.client.particle.custom.SonicBoomParticle;
import com.ralnonia.legends.client.particle.custom.SonicBoomSmallParticle;
import com.ralnonia.legends.client.particle.custom.SonicBoomWaveParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendsEventBusEvents {


    /**
     * Limits the method to the client distribution, which keeps the client-only particle classes
     * off a dedicated server.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerParticleFactories(final RegisterParticleProvidersEvent event) {

        //Register all custom particles for LE
        event.registerSpriteSet(LegendsParticles.SONIC_BOOM.get(), SonicBoomParticle.Provider::new);
        // Sonic boom comes as three types with separate providers: base, small and wave.
        event.registerSpriteSet(LegendsParticles.SONIC_BOOM_SMALL.get(), SonicBoomSmallParticle.Provider::new);
        event.registerSpriteSet(LegendsParticles.SONIC_BOOM_WAVE.get(), SonicBoomWaveParticle.Provider::new);
        event.registerSpriteSet(LegendsParticles.FROZEN.get(), FrozenParticle.Provider::new);
        event.registerSpriteSet(LegendsParticles.BREATH.get(), BreathParticle.Provider::new);
        event.registerSpriteSet(LegendsParticles.ICE_BREATH.get(), IceBreathParticle.Provider::new);
        // Blood and blood explode use separate providers, so each spawns its own particle class.
        event.registerSpriteSet(LegendsParticles.BLOOD.get(), BloodParticle.Provider::new);
        event.registerSpriteSet(LegendsParticles.BLOOD_EXPLODE.get(), BloodExplodeParticle.Provider::new);

        event.registerSpriteSet(LegendsParticles.SMALL_EXPLOSION.get(), SmallExplosionParticle.Provider::new);
        // The seed type has its own provider, distinct from the small explosion one.
        event.registerSpriteSet(LegendsParticles.SMALL_EXPLOSION_SEED.get(), SmallExplosionSeedParticle.Provider::new);
        // Camp smoke uses the nested CosyProvider class instead of a class named Provider.
        event.registerSpriteSet(LegendsParticles.LARGE_CAMP_SMOKE.get(), LargeCampSmokeParticle.CosyProvider::new);


        // Bullet particles use the nested Factory class as their provider constructor.
        event.registerSpriteSet(LegendsParticles.BULLET.get(), BulletParticle.Factory::new);

        event.registerSpriteSet(LegendsParticles.LIGHTNING.get(), LightningParticle.Provider::new);
        // Each lightning colour variant is its own type and needs its own provider line.
        event.registerSpriteSet(LegendsParticles.LIGHTNING_YELLOW.get(), LightningYellowParticle.Provider::new);
        event.registerSpriteSet(LegendsParticles.LIGHTNING_RED.get(), LightningRedParticle.Provider::new);


        event.registerSpriteSet(LegendsParticles.FIRE.get(), FireParticle.Provider::new);

    }

}
