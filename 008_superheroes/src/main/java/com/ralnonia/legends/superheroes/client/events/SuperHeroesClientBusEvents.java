/*
 * Client-side setup handlers that attach a model property to the Mjolnir item, register particle
 * providers, two dimension effects and a shader, and add player render layers. The loaded shader
 * and a radar sense colour sit in static fields behind getters, so getRadarSenseShader returns
 * null until shader registration has run. Layer registration keeps a single WillpowerRingLayer
 * registered on the Forge bus across layer rebuilds by unregistering the one from the previous
 * rebuild. A sound handler turns played sounds into vibration particles aimed at the sound source.
 */
package com.ralnonia.legends.superheroes.client.events;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.AcidParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.BeyondFlameParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.BeyondSlashParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.ConcussiveBlastParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.DaredevilFlamesParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.DaredevilSlashParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.DevilCrossParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.FlareParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.GammaRadiationParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.JokerVenomParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.MoonCycleParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.PowBamParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.ProwlerFlameParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.ProwlerGlitchParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.ProwlerSlashParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.PumpkinBombParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.PumpkinBombSeedParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.RepulsorBlastParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.RighteousCrossParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.ScorpionToxinParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.SolarParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.SymbioteChunkParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.TwentyNinetyNineSweepParticle;
import com.ralnonia.legends.superheroes.client.particle.custom.VibraniumParticles;
import com.ralnonia.legends.superheroes.client.particle.custom.WillpowerParticles;
import com.ralnonia.legends.superheroes.client.renders.NegativeSpeedForceDimensionEffects;
import com.ralnonia.legends.superheroes.client.renders.SpeedForceDimensionEffects;
import com.ralnonia.legends.superheroes.client.renders.layers.VibrateArmLayer;
import com.ralnonia.legends.superheroes.client.renders.layers.VibrateLayer;
import com.ralnonia.legends.superheroes.client.renders.layers.WillpowerRingLayer;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.core.particles.VibrationParticleOption;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SuperHeroesClientBusEvents {
    @SubscribeEvent
    public static void registerItemProperties(FMLClientSetupEvent event) {
        // enqueueWork defers the registration to the main thread instead of running it in the
        // parallel setup phase. The property reads 1.0 when MjolnirCharge.cosmicKing holds for the
        // stack and 0.0 otherwise, so item model overrides keyed on
        // legends_superheroes:cosmic_king can switch on it.
        event.enqueueWork(() -> ItemProperties.register(
                SuperHeroesItems.MJOLNIR.get(),
                ResourceLocation.fromNamespaceAndPath("legends_superheroes", "cosmic_king"),
                (stack, level, entity, seed) -> MjolnirCharge.cosmicKing(stack) ? 1.0F : 0.0F
        ));
    }

    @NotNull
    private final Minecraft mc;
    /**
     * Assigned by the callback passed to registerShader, so it stays null until shaders are
     * registered and is replaced each time that event fires again.
     */
    private static ShaderInstance radarSenseShader;

    public SuperHeroesClientBusEvents(@NotNull Minecraft mc) {
        this.mc = mc;
    }
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // Each line pairs a particle type with its provider's constructor reference on the shared
        // client instance. Because .get() resolves each registry object, the particle types must
        // already be registered when this event fires.
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.ACID_PARTICLES.get(), AcidParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.JOKER_VENOM.get(), JokerVenomParticles.CosyProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.POW_BAM.get(), PowBamParticles.FlashProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.MOON_CYCLE.get(), MoonCycleParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.PUMPKIN_BOMB.get(), PumpkinBombParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(), PumpkinBombSeedParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.CONCUSSIVE_BLAST.get(), ConcussiveBlastParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), SymbioteChunkParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.SPIDERMAN_SWEEP.get(), TwentyNinetyNineSweepParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), WillpowerParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.REPULSOR_BLAST.get(), RepulsorBlastParticles.FlashProvider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.FLARE_PARTICLE.get(), FlareParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.BEYOND_FLAME.get(), BeyondFlameParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.VIBRANIUM.get(), VibraniumParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.SCORPION_TOXIN.get(), ScorpionToxinParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.GAMMA_RADIATION.get(), GammaRadiationParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.DEVIL_CROSS.get(), DevilCrossParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.RIGHTEOUS_CROSS.get(), RighteousCrossParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.BEYOND_SLASH.get(), BeyondSlashParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.SOLAR.get(), SolarParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.PROWLER_GLITCH.get(), ProwlerGlitchParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.DAREDEVIL_FLAMES.get(), DaredevilFlamesParticles.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.DAREDEVIL_SLASH.get(), DaredevilSlashParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.PROWLER_SLASH.get(), ProwlerSlashParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(SuperHeroesParticles.PROWLER_FLAME.get(), ProwlerFlameParticle.Provider::new);
    }
    /**
     * Stored as a plain int and never masked or validated, so whatever setRadarSenseColor receives
     * is what getRadarSenseColor returns.
     */
    private static int radarSenseColor = 0xD946EF;

    @SubscribeEvent
    public static void onRegisterDimensionEffects(RegisterDimensionSpecialEffectsEvent event) {
        // A dimension type whose effects id is legends_superheroes:speedforce or
        // legends_superheroes:negative_speedforce is drawn with the matching effects object. The
        // two ids must match the dimension data exactly.
        event.register(new ResourceLocation("legends_superheroes", "speedforce"), new SpeedForceDimensionEffects());
        event.register(new ResourceLocation("legends_superheroes", "negative_speedforce"), new NegativeSpeedForceDimensionEffects());
    }
    @SubscribeEvent
    public static void onRegisterShaders(RegisterShadersEvent event) {
        try {
            // The callback receives the loaded instance and stores it in radarSenseShader, which
            // is the only way the getter gets a value.
            event.registerShader(new ShaderInstance(event.getResourceProvider(), new ResourceLocation("legends_superheroes", "radar_sense"), DefaultVertexFormat.f_85812_), (e) -> radarSenseShader = e);
        } catch (IOException err) {
            // A shader that cannot be read fails loudly here instead of leaving radarSenseShader
            // null without warning.
            throw new RuntimeException(err);
        }
    }

    /**
     * Returns null before shader registration, so callers must check before using it.
     */
    public static ShaderInstance getRadarSenseShader() {
        return radarSenseShader;
    }

    public static void setRadarSenseColor(int color) {
        // No range check: callers are responsible for passing a sensible colour value.
        radarSenseColor = color;
    }

    public static int getRadarSenseColor() {
        return radarSenseColor;
    }

    // Players who can see sounds get a vibration particle travelling from themselves to the sound source
    @SubscribeEvent
    public void onPlaySound(PlaySoundEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // The handler does nothing unless the level and player fields are both set, m_91104_ is
        // false, and the player passes canSeeSounds.
        if (mc.f_91073_ != null && mc.f_91074_ != null && !mc.m_91104_() && SuperHeroesPlayerHelper.canSeeSounds(mc.f_91074_)) {
            // The start point is lifted 0.8 above the feet. Coordinates are floored, so x = -3.7
            // becomes -4.
            BlockPos playerPosition = new BlockPos(Mth.m_14107_(mc.f_91074_.m_20185_()), Mth.m_14107_(mc.f_91074_.m_20186_() + 0.8), Mth.m_14107_(mc.f_91074_.m_20189_()));
            // Sound coordinates are floored with no vertical lift, so a sound at y = 64.9 lands in
            // block y = 64.
            BlockPos soundPosition = new BlockPos(Mth.m_14107_(event.getSound().m_7772_()), Mth.m_14107_(event.getSound().m_7780_()), Mth.m_14107_(event.getSound().m_7778_()));
            // If the sound is in the same block as the lifted start point, the particle would have
            // no distance to travel, so none is spawned. For example, with feet at y = 64.0 the
            // start block is y = 64 (64.8 floored), which matches a sound at y = 64.5.
            if (!playerPosition.equals(soundPosition)) {
                // The particle starts at the centre of the start block (+0.5 on each axis) with
                // zero velocity and heads to the sound block, with an arrival time of 20 ticks.
                mc.f_91073_.m_7106_(new VibrationParticleOption(new BlockPositionSource(soundPosition), 20), playerPosition.m_123341_() + 0.5, playerPosition.m_123342_() + 0.5, playerPosition.m_123343_() + 0.5, 0.0, 0.0, 0.0);
            }
        }
    }

    /** The ring layer last registered on the Forge bus, unregistered when layers are rebuilt. */
    private static WillpowerRingLayer registeredWillpowerRing;

    @SubscribeEvent
    public static void registerRenderLayers(EntityRenderersEvent.AddLayers event) {
        // Runs first on every layer rebuild, before any new layers are added.
        SuperHeroesClientEvents.resetGliderModels();
        WillpowerRingLayer firstPersonWillpowerRing = null;
        for (String name : event.getSkins()) {
            // Skins without a player renderer return null and are skipped, so they get none of the
            // three layers.
            LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer = event.getSkin(name);
            if (renderer == null) {
                continue;
            }
            WillpowerRingLayer willpowerRing = new WillpowerRingLayer(renderer);
            // Only the first non-null skin's ring is kept for Forge bus registration; rings on the
            // other skins only render.
            if (firstPersonWillpowerRing == null) {
                firstPersonWillpowerRing = willpowerRing;
            }
            // The three layers are added in the same order on every renderer, after whatever
            // layers the renderer already has.
            renderer.m_115326_(willpowerRing);
            renderer.m_115326_(new VibrateLayer(renderer));
            renderer.m_115326_(new VibrateArmLayer(renderer));
        }
        // Only the first skin's ring layer listens on the Forge bus
        if (firstPersonWillpowerRing != null) {
            // With one instance registered, its Forge-bus handlers run once per event instead of
            // once per skin. The ring from an earlier layer rebuild is removed first.
            if (registeredWillpowerRing != null) MinecraftForge.EVENT_BUS.unregister(registeredWillpowerRing);
            // The previous ring must be unregistered before this reference is overwritten, because
            // afterwards nothing points to it and it would keep receiving Forge events.
            registeredWillpowerRing = firstPersonWillpowerRing;
            MinecraftForge.EVENT_BUS.register(firstPersonWillpowerRing);
        }
    }
}
