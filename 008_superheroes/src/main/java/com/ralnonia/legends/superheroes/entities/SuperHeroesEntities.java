/*
 * Builds the mod's entity-type table: every public constant is a RegistryObject handle that
 * Forge's DeferredRegister fills in later, when it calls the builder supplier during the
 * entity-type registry event. Most entries go through assembleEntityType. That helper turns the
 * per-entry builder into a finished EntityType, adds the same Forge tracking and velocity settings
 * to each one, calls m_20698_ on those flagged as not spawnable, and prefixes the id with the mod
 * namespace. Two entries instead go straight to ENTITIES.register with hand-written builder
 * chains. Call order matters: class initialization queues every supplier, register must attach
 * ENTITIES to the mod bus before that event fires, and only after the event may
 * registerSpawnPlacements, getAllEntities or any get() on a handle be used. The custom client
 * factories read their own handle with get() so the client can rebuild an entity of the right type
 * from a spawn packet.
 */
package com.ralnonia.legends.superheroes.entities;

import com.ralnonia.legends.superheroes.entities.misc.NegativeSpeedForcePortalEntity;
import com.ralnonia.legends.superheroes.entities.misc.SpeedForcePortalEntity;
import com.ralnonia.legends.superheroes.entities.missions.BullseyeBoss;
import com.ralnonia.legends.superheroes.entities.missions.KingpinBoss;
import com.ralnonia.legends.superheroes.entities.missions.ProwlerBoss;
import com.ralnonia.legends.superheroes.entities.missions.ScorpionBoss;
import com.ralnonia.legends.superheroes.entities.missions.ShockerBoss;
import com.ralnonia.legends.superheroes.entities.missions.SpeedDemonBoss;
import com.ralnonia.legends.superheroes.entities.missions.VultureBoss;
import com.ralnonia.legends.superheroes.entities.mobs.AcceleratedDecoyEntity;
import com.ralnonia.legends.superheroes.entities.mobs.DesertScorpionEntity;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;
import com.ralnonia.legends.superheroes.entities.mobs.JetSquadronEntity;
import com.ralnonia.legends.superheroes.entities.mobs.RadioactiveSpider;
import com.ralnonia.legends.superheroes.entities.mobs.SonicBat;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;
import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteFemaleEntity;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteMaleEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskBruteEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskGunnerEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskMedicEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskMeleeEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskShieldEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.AcceleratedPulsarEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.AcidSludgeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ArachnidExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ArmVortexThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangDiscThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangElectricThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangHeatedThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangSonicThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BeetleScarabSwarmEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.BeetleStapleEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondBatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondCryonicBatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondElectricBatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondExplosiveBatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BifrostProjectile;
import com.ralnonia.legends.superheroes.entities.projectiles.BillyClubThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BindingWillpowerChainEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.BlindingWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.BlowDartThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BolaThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeCardThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeItemThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeKnifeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeProjectileThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeSaiThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeShurikenThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BuzzSawThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.CapShieldThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ChatteringTeethEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.ClawsXSlashThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.CosmicBladeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.CosmicStrikeEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentBoomerangEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartMCUEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentSlashThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.DecoyStrikeEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.DevilsLatchLine;
import com.ralnonia.legends.superheroes.entities.projectiles.ElectricWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.ElectroBlastWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.EventHorizonEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.ExplodingEnvelopeBalloonEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.ExplodingPieEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.FlareEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.FreedomEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.FreezeGrenadeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.GasPelletThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.GhostBombThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.GliderBombThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinStunBombEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinTridentThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.GobwebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeAdamantiumArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeBurstArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeExplosiveArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeFlashbangArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeGrappleArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeHypersonicArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIceArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeImplosionArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIncendiaryArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNanitePulseArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNightstormArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNightstormShard;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNormalArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNuclearBombArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyePymArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeRocketArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeShurikenThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeSmokeArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeTaserArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeVibraniumArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HomingMissileEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.HulkRubbleThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.IceSpikeEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.ImpactWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.IncendiaryAfterimageEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryAxeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryBoomerangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerFlagThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerInTheBoxEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerVenomThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.KhaiBarrageBulletEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.KillshotProjectileThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.KingpinCaneRoundEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternBlastThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternDaggerEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.LassoTetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.LightningThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MeteorDropEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.MicroMissileEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.MiniMissileEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.MiniMoonSpearEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.MissileMunitionEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MoonBladeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.NovaJavelinEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.NovaStargateEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.OasRocketEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.OmniManEarthChunkEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.OmniManTrainEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.ProwlerDartThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.PsychedelicBombThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.PulseCannonEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.PulverizingLightEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.PumpkinBombThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.RagingWaveEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatHomingThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.RecoilStrandEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.RemoteControlledBatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.RepulsorBlast;
import com.ralnonia.legends.superheroes.entities.projectiles.ScarabDartThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SharkProjectileEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.SharpFeatherExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SharpFeatherThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ShockwaveProjectileThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SmokePelletThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SonicCapsuleThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderTripMineEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.StormStrikerEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrownLit;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrownUltimate;
import com.ralnonia.legends.superheroes.entities.projectiles.StunCapsuleThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteBombEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteDartEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteSnareEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TendrilBlastEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TendrilGroundEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TentacleLine;
import com.ralnonia.legends.superheroes.entities.projectiles.TentacleShotEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdElectricThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdHeatedThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingCardThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingIronThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.TiaraThrownEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TimeBombEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.ToyFrogThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.TridentOfPoseidonThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.TruncheonThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.TsunamiEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.VibrationalBlastThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBlastEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBombEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBulletEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WebCocoonEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebShotEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WebTorpedoEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WebZipLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebbedWreckingBallEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WhirlpoolEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WidowBombEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.WillpowerExpressThrown;

import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All state here is static and is created the first time the class is touched, in top-to-bottom
 * textual order. The mod therefore has to reach this class before the entity-type registry event
 * fires, for example by calling register. Otherwise no supplier is queued in ENTITIES and every
 * handle stays empty.
 */
public class SuperHeroesEntities {
    /**
     * The namespace given here becomes the first half of every registry name, so the id "bola"
     * becomes legends_superheroes:bola. This field must stay first among the statics. Static
     * fields initialize in source order and assembleEntityType reads ENTITIES, so any constant
     * declared above it would see null and class initialization would fail.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "legends_superheroes");

    // Projectiles
    public static final RegistryObject<EntityType<MjolnirStatue>> MJOLNIR_STATUE =
            assembleEntityType("mjolnir_statue", () -> EntityType.Builder.<MjolnirStatue>m_20704_(MjolnirStatue::new, MobCategory.MISC).m_20699_(.5f, .5f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new MjolnirStatue(SuperHeroesEntities.MJOLNIR_STATUE.get(), world)), false);
    /**
     * Passes .5f, .5f to m_20699_ and calls m_20719_, the same chain as the statue entry above it.
     * The client factory ignores its spawnEntity argument and builds the entity from this handle's
     * type and the client world, so MjolnirThrown needs a constructor taking exactly those two
     * values.
     */
    public static final RegistryObject<EntityType<MjolnirThrown>> MJOLNIR_THROWN =
            assembleEntityType("mjolnir_thrown", () -> EntityType.Builder.<MjolnirThrown>m_20704_(MjolnirThrown::new, MobCategory.MISC).m_20699_(.5f, .5f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new MjolnirThrown(SuperHeroesEntities.MJOLNIR_THROWN.get(), world)), false);
    /**
     * The lambda reads MJOLNIR_MCU_STATUE, not MJOLNIR_STATUE. When an entry is copied to make a
     * new one, the handle inside the factory has to be changed too, or the client builds an entity
     * carrying the wrong type.
     */
    public static final RegistryObject<EntityType<MjolnirMCUStatue>> MJOLNIR_MCU_STATUE =
            assembleEntityType("mjolnir_mcu_statue", () -> EntityType.Builder.<MjolnirMCUStatue>m_20704_(MjolnirMCUStatue::new, MobCategory.MISC).m_20699_(.5f, .5f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new MjolnirMCUStatue(SuperHeroesEntities.MJOLNIR_MCU_STATUE.get(), world)), false);
    /**
     * Calling get() on the field from inside its own initializer compiles and works because the
     * lambda body runs only when a client spawn happens. By then class initialization and
     * registration have both finished and the handle resolves.
     */
    public static final RegistryObject<EntityType<MjolnirMCUThrown>> MJOLNIR_MCU_THROWN =
            assembleEntityType("mjolnir_mcu_thrown", () -> EntityType.Builder.<MjolnirMCUThrown>m_20704_(MjolnirMCUThrown::new, MobCategory.MISC).m_20699_(.5f, .5f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new MjolnirMCUThrown(SuperHeroesEntities.MJOLNIR_MCU_THROWN.get(), world)), false);
    /**
     * Uses .5f, .5f with m_20719_, matching both Mjolnir statues, while the three Stormbreaker
     * thrown entries below pass 1f as their first float.
     */
    public static final RegistryObject<EntityType<StormbreakerStatue>> STORMBREAKER_STATUE =
            assembleEntityType("stormbreaker_statue", () -> EntityType.Builder.<StormbreakerStatue>m_20704_(StormbreakerStatue::new, MobCategory.MISC).m_20699_(.5f, .5f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new StormbreakerStatue(SuperHeroesEntities.STORMBREAKER_STATUE.get(), world)), false);
    /**
     * The first float is 1f here against .5f on the Mjolnir thrown entries; the second stays .5f.
     * The Lit and Ultimate variants repeat this exact 1f, .5f pair.
     */
    public static final RegistryObject<EntityType<StormbreakerThrown>> STORMBREAKER_THROWN =
            assembleEntityType("stormbreaker_thrown", () -> EntityType.Builder.<StormbreakerThrown>m_20704_(StormbreakerThrown::new, MobCategory.MISC).m_20699_(1f, .5f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new StormbreakerThrown(SuperHeroesEntities.STORMBREAKER_THROWN.get(), world)), false);
    /**
     * Registered as its own type under legends_superheroes:stormbreaker_thrown_lit, so it is a
     * separate EntityType rather than a state of STORMBREAKER_THROWN. A comparison against
     * STORMBREAKER_THROWN.get() will not match entities of this type.
     */
    public static final RegistryObject<EntityType<StormbreakerThrownLit>> STORMBREAKER_THROWN_LIT =
            assembleEntityType("stormbreaker_thrown_lit", () -> EntityType.Builder.<StormbreakerThrownLit>m_20704_(StormbreakerThrownLit::new, MobCategory.MISC).m_20699_(1f, .5f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new StormbreakerThrownLit(SuperHeroesEntities.STORMBREAKER_THROWN_LIT.get(), world)), false);
    /**
     * The third Stormbreaker thrown type, with the same builder chain and sizes as the two above
     * it. Only the entity class, the id and the handle read inside the factory differ.
     */
    public static final RegistryObject<EntityType<StormbreakerThrownUltimate>> STORMBREAKER_THROWN_ULTIMATE =
            assembleEntityType("stormbreaker_thrown_ultimate", () -> EntityType.Builder.<StormbreakerThrownUltimate>m_20704_(StormbreakerThrownUltimate::new, MobCategory.MISC).m_20699_(1f, .5f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new StormbreakerThrownUltimate(SuperHeroesEntities.STORMBREAKER_THROWN_ULTIMATE.get(), world)), false);
    /**
     * Its m_20699_ pair of 2.0f and 25f holds the largest second value in the file. For
     * comparison, the next biggest second values are 10f (WILLPOWER_EXPRESS_THROWN, TSUNAMI,
     * OMNIMAN_TRAIN) and 8.5f (STORM_STRIKER).
     */
    public static final RegistryObject<EntityType<BifrostProjectile>> BIFROST =
            assembleEntityType("bifrost", () -> EntityType.Builder.<BifrostProjectile>m_20704_(BifrostProjectile::new, MobCategory.MISC).m_20699_(2.0f, 25f).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                            new BifrostProjectile(SuperHeroesEntities.BIFROST.get(), world)), false);
    /**
     * The id "batarang" differs from the field name. Renaming the field only touches Java callers,
     * but changing the id changes the registry name legends_superheroes:batarang that saved
     * entities and commands refer to.
     */
    public static final RegistryObject<EntityType<BatarangThrown>> BATARANG_THROWN =
            assembleEntityType("batarang", () -> EntityType.Builder.<BatarangThrown>m_20704_(BatarangThrown::new, MobCategory.MISC).m_20699_(.2f, .1f).setCustomClientFactory((spawnEntity, world) -> new BatarangThrown(SuperHeroesEntities.BATARANG_THROWN.get(), world)), false);
    /**
     * Passes .2f, .2f, whereas the plain batarang above passes .2f, .1f. The electric, heated and
     * sonic batarang entries that follow reuse .2f, .2f.
     */
    public static final RegistryObject<EntityType<BatarangExplosiveThrown>> BATARANG_EXPLOSIVE_THROWN =
            assembleEntityType("batarang_explosive", () -> EntityType.Builder.<BatarangExplosiveThrown>m_20704_(BatarangExplosiveThrown::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new BatarangExplosiveThrown(SuperHeroesEntities.BATARANG_EXPLOSIVE_THROWN.get(), world)), false);
    /**
     * Same builder chain as the explosive batarang; only the entity class, the id
     * "batarang_electric" and the handle read in the client factory change.
     */
    public static final RegistryObject<EntityType<BatarangElectricThrown>> BATARANG_ELECTRIC_THROWN =
            assembleEntityType("batarang_electric", () -> EntityType.Builder.<BatarangElectricThrown>m_20704_(BatarangElectricThrown::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new BatarangElectricThrown(SuperHeroesEntities.BATARANG_ELECTRIC_THROWN.get(), world)), false);
    /**
     * A separate type under the id "batarang_heated". The client factory builds
     * BatarangHeatedThrown from this handle, so a world loaded on the client keeps the heated
     * behaviour rather than the base batarang's.
     */
    public static final RegistryObject<EntityType<BatarangHeatedThrown>> BATARANG_HEATED_THROWN =
            assembleEntityType("batarang_heated", () -> EntityType.Builder.<BatarangHeatedThrown>m_20704_(BatarangHeatedThrown::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new BatarangHeatedThrown(SuperHeroesEntities.BATARANG_HEATED_THROWN.get(), world)), false);
    /**
     * The last of the four .2f, .2f batarang variants. Like the others it is not spawnable, so
     * assembleEntityType applies m_20698_ to it.
     */
    public static final RegistryObject<EntityType<BatarangSonicThrown>> BATARANG_SONIC_THROWN =
            assembleEntityType("batarang_sonic", () -> EntityType.Builder.<BatarangSonicThrown>m_20704_(BatarangSonicThrown::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new BatarangSonicThrown(SuperHeroesEntities.BATARANG_SONIC_THROWN.get(), world)), false);
    /**
     * It has no setCustomClientFactory, unlike its neighbours. The only constructor reference it
     * supplies is IvoryAxeThrown::new, passed to m_20704_ together with MobCategory.MISC.
     */
    public static final RegistryObject<EntityType<IvoryAxeThrown>> IVORY_AXE_THROWN =
            assembleEntityType("ivory_axe", () -> EntityType.Builder.<IvoryAxeThrown>m_20704_(IvoryAxeThrown::new, MobCategory.MISC).m_20699_(.2f, .2f), false);
    /**
     * Passes .2f, .2f. The smoke, gas and freeze entries here share one chain shape and differ
     * only in class, id and handle.
     */
    public static final RegistryObject<EntityType<SmokePelletThrown>> SMOKE_PELLET_THROWN =
            assembleEntityType("smoke_pellet", () -> EntityType.Builder.<SmokePelletThrown>m_20704_(SmokePelletThrown::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new SmokePelletThrown(SuperHeroesEntities.SMOKE_PELLET_THROWN.get(), world)), false);
    /**
     * A separate type keyed "gas_pellet". Its client factory reads GAS_PELLET_THROWN, so moving
     * this declaration does not matter as long as the lambda still names this handle.
     */
    public static final RegistryObject<EntityType<GasPelletThrown>> GAS_PELLET_THROWN =
            assembleEntityType("gas_pellet", () -> EntityType.Builder.<GasPelletThrown>m_20704_(GasPelletThrown::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new GasPelletThrown(SuperHeroesEntities.GAS_PELLET_THROWN.get(), world)), false);
    /**
     * Registered with spawnable false. Inside assembleEntityType the !spawnable branch therefore
     * runs and m_20698_ is applied after this supplier's own chain.
     */
    public static final RegistryObject<EntityType<FreezeGrenadeThrown>> FREEZE_GRENADE_THROWN =
            assembleEntityType("freeze_grenade", () -> EntityType.Builder.<FreezeGrenadeThrown>m_20704_(FreezeGrenadeThrown::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new FreezeGrenadeThrown(SuperHeroesEntities.FREEZE_GRENADE_THROWN.get(), world)), false);
    /**
     * Calls m_20702_(8), the only 8 passed to m_20702_ in the file, and m_20717_(1) inside its own
     * chain. assembleEntityType then calls setTrackingRange(80) and setUpdateInterval(1) on the
     * same builder once this supplier has returned.
     */
    public static final RegistryObject<EntityType<GrapplingHook>> GRAPPLING_HOOK =
            assembleEntityType("grappling_hook", () -> EntityType.Builder.<GrapplingHook>m_20704_(GrapplingHook::new, MobCategory.MISC).m_20699_(.4f, .4f).m_20702_(8).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new GrapplingHook(SuperHeroesEntities.GRAPPLING_HOOK.get(), world)), false);
    /**
     * The class comes from the mobs package, yet the entry uses MobCategory.MISC and spawnable
     * false. In that it differs from RADIOACTIVE_SPIDER and SYMBIOTE, which are MONSTER and
     * spawnable.
     */
    public static final RegistryObject<EntityType<SonicBat>> SONIC_BAT =
            assembleEntityType("sonic_bat", () -> EntityType.Builder.<SonicBat>m_20704_(SonicBat::new, MobCategory.MISC).m_20699_(.5f, .9f).setCustomClientFactory((spawnEntity, world) -> new SonicBat(SuperHeroesEntities.SONIC_BAT.get(), world)), false);
    /**
     * The id "batarang_rc" is the registry name, so it becomes legends_superheroes:batarang_rc.
     * Its .2f, .1f pair matches the plain batarang, not the .2f, .2f variants.
     */
    public static final RegistryObject<EntityType<RemoteControlledBatarangThrown>> REMOTE_CONTROLLED_BATARANG_THROWN =
            assembleEntityType("batarang_rc", () -> EntityType.Builder.<RemoteControlledBatarangThrown>m_20704_(RemoteControlledBatarangThrown::new, MobCategory.MISC).m_20699_(.2f, .1f).setCustomClientFactory((spawnEntity, world) -> new RemoteControlledBatarangThrown(SuperHeroesEntities.REMOTE_CONTROLLED_BATARANG_THROWN.get(), world)), false);
    /**
     * The field name SONIC_CAPSULE drops the "_THROWN" suffix that the class name carries. Its id
     * is "sonic_capsule" and it passes .3f, .3f to m_20699_.
     */
    public static final RegistryObject<EntityType<SonicCapsuleThrown>> SONIC_CAPSULE =
            assembleEntityType("sonic_capsule", () -> EntityType.Builder.<SonicCapsuleThrown>m_20704_(SonicCapsuleThrown::new, MobCategory.MISC).m_20699_(.3f, .3f).setCustomClientFactory((spawnEntity, world) -> new SonicCapsuleThrown(SuperHeroesEntities.SONIC_CAPSULE.get(), world)), false);
    /**
     * Passes 1.5f, 8.5f. That second value is the largest in the file after BIFROST's 25f and the
     * three 10f entries.
     */
    public static final RegistryObject<EntityType<StormStrikerEntity>> STORM_STRIKER =
            assembleEntityType("storm_striker", () -> EntityType.Builder.<StormStrikerEntity>m_20704_(StormStrikerEntity::new, MobCategory.MISC).m_20699_(1.5f, 8.5f).setCustomClientFactory((spawnEntity, world) -> new StormStrikerEntity(SuperHeroesEntities.STORM_STRIKER.get(), world)), false);
    /**
     * The four Beyond batarang entries all pass .15f, .25f. These are the only entries here whose
     * second float is larger than their first while both stay below .3f.
     */
    public static final RegistryObject<EntityType<BeyondBatarangThrown>> BEYOND_BATARANG_THROWN =
            assembleEntityType("beyond_batarang", () -> EntityType.Builder.<BeyondBatarangThrown>m_20704_(BeyondBatarangThrown::new, MobCategory.MISC).m_20699_(.15f, .25f).setCustomClientFactory((spawnEntity, world) -> new BeyondBatarangThrown(SuperHeroesEntities.BEYOND_BATARANG_THROWN.get(), world)), false);
    /**
     * Shares the .15f, .25f pair with the other Beyond batarangs. The explosive variant is its own
     * type, keyed "beyond_explosive_batarang".
     */
    public static final RegistryObject<EntityType<BeyondExplosiveBatarangThrown>> BEYOND_EXPLOSIVE_BATARANG_THROWN =
            assembleEntityType("beyond_explosive_batarang", () -> EntityType.Builder.<BeyondExplosiveBatarangThrown>m_20704_(BeyondExplosiveBatarangThrown::new, MobCategory.MISC).m_20699_(.15f, .25f).setCustomClientFactory((spawnEntity, world) -> new BeyondExplosiveBatarangThrown(SuperHeroesEntities.BEYOND_EXPLOSIVE_BATARANG_THROWN.get(), world)), false);
    /**
     * The electric Beyond variant, with the same chain as its siblings. Only the id, class and
     * factory handle change between these four entries.
     */
    public static final RegistryObject<EntityType<BeyondElectricBatarangThrown>> BEYOND_ELECTRIC_BATARANG_THROWN =
            assembleEntityType("beyond_electric_batarang", () -> EntityType.Builder.<BeyondElectricBatarangThrown>m_20704_(BeyondElectricBatarangThrown::new, MobCategory.MISC).m_20699_(.15f, .25f).setCustomClientFactory((spawnEntity, world) -> new BeyondElectricBatarangThrown(SuperHeroesEntities.BEYOND_ELECTRIC_BATARANG_THROWN.get(), world)), false);
    /**
     * The cryonic Beyond variant, registered as not spawnable like the rest of the projectile
     * block.
     */
    public static final RegistryObject<EntityType<BeyondCryonicBatarangThrown>> BEYOND_CRYONIC_BATARANG_THROWN =
            assembleEntityType("beyond_cryonic_batarang", () -> EntityType.Builder.<BeyondCryonicBatarangThrown>m_20704_(BeyondCryonicBatarangThrown::new, MobCategory.MISC).m_20699_(.15f, .25f).setCustomClientFactory((spawnEntity, world) -> new BeyondCryonicBatarangThrown(SuperHeroesEntities.BEYOND_CRYONIC_BATARANG_THROWN.get(), world)), false);
    /**
     * Reuses the plain batarang's .2f, .1f pair but is a separate type keyed "batarang_disc",
     * built on the client from BATARANG_DISC.
     */
    public static final RegistryObject<EntityType<BatarangDiscThrown>> BATARANG_DISC =
            assembleEntityType("batarang_disc", () -> EntityType.Builder.<BatarangDiscThrown>m_20704_(BatarangDiscThrown::new, MobCategory.MISC).m_20699_(.2f, .1f).setCustomClientFactory((spawnEntity, world) -> new BatarangDiscThrown(SuperHeroesEntities.BATARANG_DISC.get(), world)), false);
    /**
     * Passes .5f, .2f. The field BUZZ_SAW drops the class's "Thrown" suffix, while the id is
     * "buzz_saw".
     */
    public static final RegistryObject<EntityType<BuzzSawThrown>> BUZZ_SAW =
            assembleEntityType("buzz_saw", () -> EntityType.Builder.<BuzzSawThrown>m_20704_(BuzzSawThrown::new, MobCategory.MISC).m_20699_(.5f, .2f).setCustomClientFactory((spawnEntity, world) -> new BuzzSawThrown(SuperHeroesEntities.BUZZ_SAW.get(), world)), false);
    /**
     * Passes 1.5f, 1.f. The literal 1.f is simply 1.0f written in another form.
     */
    public static final RegistryObject<EntityType<BolaThrown>> BOLA =
            assembleEntityType("bola", () -> EntityType.Builder.<BolaThrown>m_20704_(BolaThrown::new, MobCategory.MISC).m_20699_(1.5f, 1.f).setCustomClientFactory((spawnEntity, world) -> new BolaThrown(SuperHeroesEntities.BOLA.get(), world)), false);
    /**
     * The four throwing-bird entries all pass .2f, .1f, the same pair as the plain batarang and
     * the disc.
     */
    public static final RegistryObject<EntityType<ThrowingBirdThrown>> THROWING_BIRD_THROWN =
            assembleEntityType("throwing_bird", () -> EntityType.Builder.<ThrowingBirdThrown>m_20704_(ThrowingBirdThrown::new, MobCategory.MISC).m_20699_(.2f, .1f).setCustomClientFactory((spawnEntity, world) -> new ThrowingBirdThrown(SuperHeroesEntities.THROWING_BIRD_THROWN.get(), world)), false);
    /**
     * The explosive throwing-bird variant, a distinct type under the id "throwing_bird_explosive".
     */
    public static final RegistryObject<EntityType<ThrowingBirdExplosiveThrown>> THROWING_BIRD_EXPLOSIVE_THROWN =
            assembleEntityType("throwing_bird_explosive", () -> EntityType.Builder.<ThrowingBirdExplosiveThrown>m_20704_(ThrowingBirdExplosiveThrown::new, MobCategory.MISC).m_20699_(.2f, .1f).setCustomClientFactory((spawnEntity, world) -> new ThrowingBirdExplosiveThrown(SuperHeroesEntities.THROWING_BIRD_EXPLOSIVE_THROWN.get(), world)), false);
    /**
     * The electric throwing-bird variant. It has the same chain as the other birds and differs
     * only in class, id and handle.
     */
    public static final RegistryObject<EntityType<ThrowingBirdElectricThrown>> THROWING_BIRD_ELECTRIC_THROWN =
            assembleEntityType("throwing_bird_electric", () -> EntityType.Builder.<ThrowingBirdElectricThrown>m_20704_(ThrowingBirdElectricThrown::new, MobCategory.MISC).m_20699_(.2f, .1f).setCustomClientFactory((spawnEntity, world) -> new ThrowingBirdElectricThrown(SuperHeroesEntities.THROWING_BIRD_ELECTRIC_THROWN.get(), world)), false);
    /**
     * The heated throwing-bird variant, registered not spawnable like the other three.
     */
    public static final RegistryObject<EntityType<ThrowingBirdHeatedThrown>> THROWING_BIRD_HEATED_THROWN =
            assembleEntityType("throwing_bird_heated", () -> EntityType.Builder.<ThrowingBirdHeatedThrown>m_20704_(ThrowingBirdHeatedThrown::new, MobCategory.MISC).m_20699_(.2f, .1f).setCustomClientFactory((spawnEntity, world) -> new ThrowingBirdHeatedThrown(SuperHeroesEntities.THROWING_BIRD_HEATED_THROWN.get(), world)), false);
    /**
     * Calls m_20719_ before m_20699_, whereas the Mjolnir and Stormbreaker entries call it after.
     * It passes .6F, .6F.
     */
    public static final RegistryObject<EntityType<JokerVenomThrown>> JOKER_VENOM =
            assembleEntityType("joker_venom", () -> EntityType.Builder.<JokerVenomThrown>m_20704_(JokerVenomThrown::new, MobCategory.MISC).m_20719_().m_20699_(.6F, .6F).setCustomClientFactory((spawnEntity, world) -> new JokerVenomThrown(SuperHeroesEntities.JOKER_VENOM.get(), world)), false);
    /**
     * Chains m_20702_(64) and m_20717_(1), the same pair used by the envelope balloon, crescent
     * boomerang, moon spear, grab and tether entries. It passes 1.0F, 1.25F to m_20699_.
     */
    public static final RegistryObject<EntityType<JokerInTheBoxEntity>> JOKER_IN_THE_BOX =
            assembleEntityType("joker_in_the_box", () -> EntityType.Builder.<JokerInTheBoxEntity>m_20704_(JokerInTheBoxEntity::new, MobCategory.MISC).m_20719_().m_20699_(1.0F, 1.25F).m_20702_(64).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new JokerInTheBoxEntity(SuperHeroesEntities.JOKER_IN_THE_BOX.get(), world)), false);
    /**
     * Passes .55F, .55F with m_20702_(64) and m_20717_(1). m_20719_ comes first in the chain, as
     * it does on the other Joker entries around it.
     */
    public static final RegistryObject<EntityType<ExplodingEnvelopeBalloonEntity>> EXPLODING_ENVELOPE_BALLOON =
            assembleEntityType("exploding_envelope_balloon", () -> EntityType.Builder.<ExplodingEnvelopeBalloonEntity>m_20704_(ExplodingEnvelopeBalloonEntity::new, MobCategory.MISC).m_20719_().m_20699_(.55F, .55F).m_20702_(64).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new ExplodingEnvelopeBalloonEntity(SuperHeroesEntities.EXPLODING_ENVELOPE_BALLOON.get(), world)), false);
    /**
     * The registry id is just "pie", so the saved name is legends_superheroes:pie even though the
     * field says EXPLODING_PIE. It sets m_20702_(4) but no m_20717_ call.
     */
    public static final RegistryObject<EntityType<ExplodingPieEntity>> EXPLODING_PIE =
            assembleEntityType("pie", () -> EntityType.Builder.<ExplodingPieEntity>m_20704_(ExplodingPieEntity::new, MobCategory.MISC).m_20719_().m_20699_(.6F, .6F).m_20702_(4).setCustomClientFactory((spawnEntity, world) -> new ExplodingPieEntity(SuperHeroesEntities.EXPLODING_PIE.get(), world)), false);
    /**
     * The id is "card". m_20717_(10) here is the only m_20717_ argument in the file that is not 1,
     * and it is paired with m_20702_(4).
     */
    public static final RegistryObject<EntityType<ThrowingCardThrown>> THROWING_CARD =
            assembleEntityType("card", () -> EntityType.Builder.<ThrowingCardThrown>m_20704_(ThrowingCardThrown::new, MobCategory.MISC).m_20699_(.3F, .3F).m_20702_(4).m_20717_(10).setCustomClientFactory((spawnEntity, world) -> new ThrowingCardThrown(SuperHeroesEntities.THROWING_CARD.get(), world)), false);
    /**
     * The field says CLATTERING, the class says Chattering and the id is "teeth". Searching for
     * any one of the three names will not find the other two.
     */
    public static final RegistryObject<EntityType<ChatteringTeethEntity>> CLATTERING_TEETH =
            assembleEntityType("teeth", () -> EntityType.Builder.<ChatteringTeethEntity>m_20704_(ChatteringTeethEntity::new, MobCategory.MISC).m_20719_().m_20699_(.6F, .6F).m_20702_(4).setCustomClientFactory((spawnEntity, world) -> new ChatteringTeethEntity(SuperHeroesEntities.CLATTERING_TEETH.get(), world)), false);
    /**
     * Passes .5F, .5F with m_20719_ and m_20702_(4), the same m_20702_ value as the pie and teeth
     * entries.
     */
    public static final RegistryObject<EntityType<JokerFlagThrown>> JOKER_FLAG =
            assembleEntityType("joker_flag", () -> EntityType.Builder.<JokerFlagThrown>m_20704_(JokerFlagThrown::new, MobCategory.MISC).m_20719_().m_20699_(.5F, .5F).m_20702_(4).setCustomClientFactory((spawnEntity, world) -> new JokerFlagThrown(SuperHeroesEntities.JOKER_FLAG.get(), world)), false);
    /**
     * The id reverses the field's word order, "explosive_crescent_dart" against
     * CRESCENT_DART_EXPLOSIVE, so a search for the registry name needs the id spelling.
     */
    public static final RegistryObject<EntityType<CrescentDartExplosiveThrown>> CRESCENT_DART_EXPLOSIVE =
            assembleEntityType("explosive_crescent_dart", () -> EntityType.Builder.<CrescentDartExplosiveThrown>m_20704_(CrescentDartExplosiveThrown::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new CrescentDartExplosiveThrown(SuperHeroesEntities.CRESCENT_DART_EXPLOSIVE.get(), world)), false);
    /**
     * Passes .4f, .4f. CRESCENT_DART_MCU further down passes .45f, .45f and is a separate type,
     * not a variant of this one.
     */
    public static final RegistryObject<EntityType<CrescentDartEntity>> CRESCENT_DART =
            assembleEntityType("crescent_dart", () -> EntityType.Builder.<CrescentDartEntity>m_20704_(CrescentDartEntity::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new CrescentDartEntity(SuperHeroesEntities.CRESCENT_DART.get(), world)), false);
    /**
     * Passes .9f, .55f and adds m_20702_(64) with m_20717_(1), settings that most other projectile
     * entries here do not set.
     */
    public static final RegistryObject<EntityType<CrescentBoomerangEntity>> CRESCENT_BOOMERANG =
            assembleEntityType("crescent_boomerang", () -> EntityType.Builder.<CrescentBoomerangEntity>m_20704_(CrescentBoomerangEntity::new, MobCategory.MISC).m_20699_(.9f, .55f).m_20702_(64).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new CrescentBoomerangEntity(SuperHeroesEntities.CRESCENT_BOOMERANG.get(), world)), false);
    /**
     * Shares the m_20702_(64) and m_20717_(1) pair with the crescent boomerang and passes .45f,
     * .45f to m_20699_.
     */
    public static final RegistryObject<EntityType<MiniMoonSpearEntity>> MINI_MOON_SPEAR =
            assembleEntityType("mini_moon_spear", () -> EntityType.Builder.<MiniMoonSpearEntity>m_20704_(MiniMoonSpearEntity::new, MobCategory.MISC).m_20699_(.45f, .45f).m_20702_(64).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new MiniMoonSpearEntity(SuperHeroesEntities.MINI_MOON_SPEAR.get(), world)), false);
    /**
     * Passes .3f, .3f, the same pair as SCARAB_DART_THROWN and the sonic capsule.
     */
    public static final RegistryObject<EntityType<ThrowingIronThrown>> THROWING_IRON_THROWN =
            assembleEntityType("throwing_iron", () -> EntityType.Builder.<ThrowingIronThrown>m_20704_(ThrowingIronThrown::new, MobCategory.MISC).m_20699_(.3f, .3f).setCustomClientFactory((spawnEntity, world) -> new ThrowingIronThrown(SuperHeroesEntities.THROWING_IRON_THROWN.get(), world)), false);
    /**
     * The id "truncheon_thrown" keeps the "thrown" suffix, unlike most ids in this block such as
     * "throwing_iron" directly above. It passes .3f, .2f.
     */
    public static final RegistryObject<EntityType<TruncheonThrown>> TRUNCHEON_THROWN =
            assembleEntityType("truncheon_thrown", () -> EntityType.Builder.<TruncheonThrown>m_20704_(TruncheonThrown::new, MobCategory.MISC).m_20699_(.3f, .2f).setCustomClientFactory((spawnEntity, world) -> new TruncheonThrown(SuperHeroesEntities.TRUNCHEON_THROWN.get(), world)), false);
    /**
     * Passes .3f, .3f. The id "scarab_dart" drops the class's "Thrown" suffix.
     */
    public static final RegistryObject<EntityType<ScarabDartThrown>> SCARAB_DART_THROWN =
            assembleEntityType("scarab_dart", () -> EntityType.Builder.<ScarabDartThrown>m_20704_(ScarabDartThrown::new, MobCategory.MISC).m_20699_(.3f, .3f).setCustomClientFactory((spawnEntity, world) -> new ScarabDartThrown(SuperHeroesEntities.SCARAB_DART_THROWN.get(), world)), false);
    /**
     * The id "vengeance_burst_dart" shares no word with the field MOON_BLADE or the class
     * MoonBladeThrown. Its saved registry name is therefore
     * legends_superheroes:vengeance_burst_dart.
     */
    public static final RegistryObject<EntityType<MoonBladeThrown>> MOON_BLADE =
            assembleEntityType("vengeance_burst_dart", () -> EntityType.Builder.<MoonBladeThrown>m_20704_(MoonBladeThrown::new, MobCategory.MISC).m_20699_(.7f, .6f).setCustomClientFactory((spawnEntity, world) -> new MoonBladeThrown(SuperHeroesEntities.MOON_BLADE.get(), world)), false);
    /**
     * Unlike IVORY_AXE_THROWN, this ivory entry does set a custom client factory, so the client
     * builds IvoryBoomerangThrown from this handle. It passes .35f, .35f.
     */
    public static final RegistryObject<EntityType<IvoryBoomerangThrown>> IVORY_BOOMERANG =
            assembleEntityType("ivory_boomerang", () -> EntityType.Builder.<IvoryBoomerangThrown>m_20704_(IvoryBoomerangThrown::new, MobCategory.MISC).m_20699_(.35f, .35f).setCustomClientFactory((spawnEntity, world) -> new IvoryBoomerangThrown(SuperHeroesEntities.IVORY_BOOMERANG.get(), world)), false);
    /**
     * Passes .35f, .35f, the same pair as the ivory boomerang and the arachnid explosive.
     */
    public static final RegistryObject<EntityType<FlashBangThrown>> FLASH_BANG =
            assembleEntityType("flash_bang", () -> EntityType.Builder.<FlashBangThrown>m_20704_(FlashBangThrown::new, MobCategory.MISC).m_20699_(.35f, .35f).setCustomClientFactory((spawnEntity, world) -> new FlashBangThrown(SuperHeroesEntities.FLASH_BANG.get(), world)), false);
    /**
     * Passes .45f, .45f, matching CRESCENT_DART_MCU and MINI_MOON_SPEAR.
     */
    public static final RegistryObject<EntityType<BlowDartThrown>> BLOW_DART =
            assembleEntityType("blow_dart", () -> EntityType.Builder.<BlowDartThrown>m_20704_(BlowDartThrown::new, MobCategory.MISC).m_20699_(.45f, .45f).setCustomClientFactory((spawnEntity, world) -> new BlowDartThrown(SuperHeroesEntities.BLOW_DART.get(), world)), false);



    /**
     * Passes 1.5f, 3f. AnkhEntity is used here without an import line, unlike the projectile and
     * mob classes imported at the top.
     */
    public static final RegistryObject<EntityType<AnkhEntity>> ANKH_ENTITY =
            assembleEntityType("ankh_entity", () -> EntityType.Builder.<AnkhEntity>m_20704_(AnkhEntity::new, MobCategory.MISC).m_20699_(1.5f, 3f).setCustomClientFactory((spawnEntity, world) -> new AnkhEntity(SuperHeroesEntities.ANKH_ENTITY.get(), world)), false);

    /**
     * A distinct type from CRESCENT_DART, with larger floats (.45f against .4f). A check against
     * one handle's type does not match entities of the other.
     */
    public static final RegistryObject<EntityType<CrescentDartMCUEntity>> CRESCENT_DART_MCU =
            assembleEntityType("crescent_dart_mcu", () -> EntityType.Builder.<CrescentDartMCUEntity>m_20704_(CrescentDartMCUEntity::new, MobCategory.MISC).m_20699_(.45f, .45f).setCustomClientFactory((spawnEntity, world) -> new CrescentDartMCUEntity(SuperHeroesEntities.CRESCENT_DART_MCU.get(), world)), false);
    /**
     * Passes .4f, .4f, the most common pair in this Goblin group; the razor bats, homing missile,
     * trident and psychedelic and ghost bombs also use it.
     */
    public static final RegistryObject<EntityType<PumpkinBombThrown>> PUMPKIN_BOMB_THROWN =
            assembleEntityType("pumpkin_bomb", () -> EntityType.Builder.<PumpkinBombThrown>m_20704_(PumpkinBombThrown::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new PumpkinBombThrown(SuperHeroesEntities.PUMPKIN_BOMB_THROWN.get(), world)), false);
    /**
     * RAZOR_BAT_THROWN and RAZOR_BAT_HOMING_THROWN pass identical floats but are two registry
     * types keyed "razor_bat" and "razor_bat_homing".
     */
    public static final RegistryObject<EntityType<RazorBatThrown>> RAZOR_BAT_THROWN =
            assembleEntityType("razor_bat", () -> EntityType.Builder.<RazorBatThrown>m_20704_(RazorBatThrown::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new RazorBatThrown(SuperHeroesEntities.RAZOR_BAT_THROWN.get(), world)), false);
    /**
     * Passes .65f, .65f, the same pair as IMPACT_WEB in the Spider-Man group.
     */
    public static final RegistryObject<EntityType<GobwebEntity>> GOBWEB =
            assembleEntityType("gobweb", () -> EntityType.Builder.<GobwebEntity>m_20704_(GobwebEntity::new, MobCategory.MISC).m_20699_(.65f, .65f).setCustomClientFactory((spawnEntity, world) -> new GobwebEntity(SuperHeroesEntities.GOBWEB.get(), world)), false);
    /**
     * Passes .4f, .4f and is not spawnable. The client factory rebuilds it as HomingMissileEntity
     * from this handle.
     */
    public static final RegistryObject<EntityType<HomingMissileEntity>> HOMING_MISSILE =
            assembleEntityType("homing_missile", () -> EntityType.Builder.<HomingMissileEntity>m_20704_(HomingMissileEntity::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new HomingMissileEntity(SuperHeroesEntities.HOMING_MISSILE.get(), world)), false);
    /**
     * Passes 1.5f, 1.5F; the mixed-case F suffix does not change the float value.
     * GliderAssistEntity, like AnkhEntity, is used without an import line.
     */
    public static final RegistryObject<EntityType<GliderAssistEntity>> GLIDER_ASSIST =
            assembleEntityType("glider_assist", () -> EntityType.Builder.<GliderAssistEntity>m_20704_(GliderAssistEntity::new, MobCategory.MISC).m_20699_(1.5f, 1.5F).setCustomClientFactory((spawnEntity, world) -> new GliderAssistEntity(SuperHeroesEntities.GLIDER_ASSIST.get(), world)), false);
    /**
     * m_20702_(48) is the only 48 given to m_20702_ in the file. It is paired with m_20717_(1) and
     * floats of .25f, .25f.
     */
    public static final RegistryObject<EntityType<GoblinStunBombEntity>> GOBLIN_STUN_BOMB =
            assembleEntityType("goblin_stun_bomb", () -> EntityType.Builder.<GoblinStunBombEntity>m_20704_(GoblinStunBombEntity::new, MobCategory.MISC).m_20699_(.25f, .25f).m_20702_(48).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new GoblinStunBombEntity(SuperHeroesEntities.GOBLIN_STUN_BOMB.get(), world)), false);
    /**
     * Passes .55F, .55F, the same pair as the exploding envelope balloon and the acid sludge.
     */
    public static final RegistryObject<EntityType<GliderBombThrown>> GLIDER_BOMB_THROWN =
            assembleEntityType("glider_bomb", () -> EntityType.Builder.<GliderBombThrown>m_20704_(GliderBombThrown::new, MobCategory.MISC).m_20699_(.55F, .55F).setCustomClientFactory((spawnEntity, world) -> new GliderBombThrown(SuperHeroesEntities.GLIDER_BOMB_THROWN.get(), world)), false);
    /**
     * Passes .3F, .3F. MiniGliderEntity is another type referenced here without an import.
     */
    public static final RegistryObject<EntityType<MiniGliderEntity>> MINI_GLIDER =
            assembleEntityType("mini_glider", () -> EntityType.Builder.<MiniGliderEntity>m_20704_(MiniGliderEntity::new, MobCategory.MISC).m_20699_(.3F, .3F).setCustomClientFactory((spawnEntity, world) -> new MiniGliderEntity(SuperHeroesEntities.MINI_GLIDER.get(), world)), false);
    /**
     * Passes .4F, .4F. The id "goblin_trident_thrown" keeps the "thrown" suffix.
     */
    public static final RegistryObject<EntityType<GoblinTridentThrown>> GOBLIN_TRIDENT_THROWN =
            assembleEntityType("goblin_trident_thrown", () -> EntityType.Builder.<GoblinTridentThrown>m_20704_(GoblinTridentThrown::new, MobCategory.MISC).m_20699_(.4F, .4F).setCustomClientFactory((spawnEntity, world) -> new GoblinTridentThrown(SuperHeroesEntities.GOBLIN_TRIDENT_THROWN.get(), world)), false);
    /**
     * Passes .2F, .2F under the id "toy_frog_thrown".
     */
    public static final RegistryObject<EntityType<ToyFrogThrown>> TOY_FROG_THROWN =
            assembleEntityType("toy_frog_thrown", () -> EntityType.Builder.<ToyFrogThrown>m_20704_(ToyFrogThrown::new, MobCategory.MISC).m_20699_(.2F, .2F).setCustomClientFactory((spawnEntity, world) -> new ToyFrogThrown(SuperHeroesEntities.TOY_FROG_THROWN.get(), world)), false);
    /**
     * The builder expression spans two source lines. The setCustomClientFactory on the next line
     * is still part of the same chain returned by this supplier, with 1.2F, .25F passed to
     * m_20699_.
     */
    public static final RegistryObject<EntityType<SilverSurferBoardThrown>> SILVER_SURFER_BOARD_THROWN =
            assembleEntityType("silver_surfer_board_thrown", () -> EntityType.Builder.<SilverSurferBoardThrown>m_20704_(SilverSurferBoardThrown::new, MobCategory.MISC).m_20699_(1.2F, .25F)
                    .setCustomClientFactory((spawnEntity, world) -> new SilverSurferBoardThrown(SuperHeroesEntities.SILVER_SURFER_BOARD_THROWN.get(), world)), false);
    /**
     * Also split over two lines, with 1.0F, .35F passed to m_20699_. As with the surfer board,
     * removing the continuation line would drop the client factory from this entry.
     */
    public static final RegistryObject<EntityType<CosmicBladeThrown>> COSMIC_BLADE_THROWN =
            assembleEntityType("cosmic_blade_thrown", () -> EntityType.Builder.<CosmicBladeThrown>m_20704_(CosmicBladeThrown::new, MobCategory.MISC).m_20699_(1.0F, .35F)
                    .setCustomClientFactory((spawnEntity, world) -> new CosmicBladeThrown(SuperHeroesEntities.COSMIC_BLADE_THROWN.get(), world)), false);

    /**
     * Passes .1f, .1f and calls m_20719_ after m_20699_. The event horizon and cosmic strike
     * entries use the same small pair with m_20719_.
     */
    public static final RegistryObject<EntityType<PulverizingLightEntity>> PULVERIZING_LIGHT =
            assembleEntityType("pulverizing_light", () -> EntityType.Builder.<PulverizingLightEntity>m_20704_(PulverizingLightEntity::new, MobCategory.MISC).m_20699_(.1f, .1f).m_20719_()
                    .setCustomClientFactory((spawnEntity, world) -> new PulverizingLightEntity(SuperHeroesEntities.PULVERIZING_LIGHT.get(), world)), false);
    /**
     * Shares PULVERIZING_LIGHT's .1f, .1f and m_20719_ chain, split across two lines in the same
     * way.
     */
    public static final RegistryObject<EntityType<EventHorizonEntity>> EVENT_HORIZON =
            assembleEntityType("event_horizon", () -> EntityType.Builder.<EventHorizonEntity>m_20704_(EventHorizonEntity::new, MobCategory.MISC).m_20699_(.1f, .1f).m_20719_()
                    .setCustomClientFactory((spawnEntity, world) -> new EventHorizonEntity(SuperHeroesEntities.EVENT_HORIZON.get(), world)), false);
    /**
     * A homing counterpart to RAZOR_BAT_THROWN, registered as its own type "razor_bat_homing" with
     * the same .4f, .4f.
     */
    public static final RegistryObject<EntityType<RazorBatHomingThrown>> RAZOR_BAT_HOMING_THROWN =
            assembleEntityType("razor_bat_homing", () -> EntityType.Builder.<RazorBatHomingThrown>m_20704_(RazorBatHomingThrown::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new RazorBatHomingThrown(SuperHeroesEntities.RAZOR_BAT_HOMING_THROWN.get(), world)), false);
    /**
     * Passes .4f, .4f under the id "psychedelic_bomb", and its client factory reads
     * PSYCHEDELIC_BOMB_THROWN.
     */
    public static final RegistryObject<EntityType<PsychedelicBombThrown>> PSYCHEDELIC_BOMB_THROWN =
            assembleEntityType("psychedelic_bomb", () -> EntityType.Builder.<PsychedelicBombThrown>m_20704_(PsychedelicBombThrown::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new PsychedelicBombThrown(SuperHeroesEntities.PSYCHEDELIC_BOMB_THROWN.get(), world)), false);
    /**
     * Passes .4f, .4f under the id "ghost_bomb". Like every entry in this block it is passed
     * spawnable false.
     */
    public static final RegistryObject<EntityType<GhostBombThrown>> GHOST_BOMB_THROWN =
            assembleEntityType("ghost_bomb", () -> EntityType.Builder.<GhostBombThrown>m_20704_(GhostBombThrown::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new GhostBombThrown(SuperHeroesEntities.GHOST_BOMB_THROWN.get(), world)), false);
    /**
     * Passes .1f, .1f with m_20719_ on one line, the same settings as the pulverizing light and
     * event horizon written without the line break.
     */
    public static final RegistryObject<EntityType<CosmicStrikeEntity>> COSMIC_STRIKE =
            assembleEntityType("cosmic_strike", () -> EntityType.Builder.<CosmicStrikeEntity>m_20704_(CosmicStrikeEntity::new, MobCategory.MISC).m_20699_(.1f, .1f).m_20719_().setCustomClientFactory((spawnEntity, world) -> new CosmicStrikeEntity(SuperHeroesEntities.COSMIC_STRIKE.get(), world)), false);



    //Spider Man Stuff
    public static final RegistryObject<EntityType<WebbedWreckingBallEntity>> WRECKING_BALL =
            assembleEntityType("webbed_wrecking_ball", () -> EntityType.Builder.<WebbedWreckingBallEntity>m_20704_(WebbedWreckingBallEntity::new, MobCategory.MISC).m_20699_(1.65f, 1.65f).setCustomClientFactory((spawnEntity, world) -> new WebbedWreckingBallEntity(SuperHeroesEntities.WRECKING_BALL.get(), world)), false);
    /**
     * Passes 0.3f, 0.3f. The Spider-Man group writes its floats with a leading zero, which does
     * not change their value.
     */
    public static final RegistryObject<EntityType<WebShotEntity>> WEB_SHOT =
            assembleEntityType("web_shot", () -> EntityType.Builder.<WebShotEntity>m_20704_(WebShotEntity::new, MobCategory.MISC).m_20699_(0.3f, 0.3f).setCustomClientFactory((spawnEntity, world) -> new WebShotEntity(SuperHeroesEntities.WEB_SHOT.get(), world)), false);
    /**
     * Passes 1.05f, 1.05f, the same pair as WEB_TORPEDO.
     */
    public static final RegistryObject<EntityType<WebBlastEntity>> WEB_BLAST =
            assembleEntityType("web_blast", () -> EntityType.Builder.<WebBlastEntity>m_20704_(WebBlastEntity::new, MobCategory.MISC).m_20699_(1.05f, 1.05f).setCustomClientFactory((spawnEntity, world) -> new WebBlastEntity(SuperHeroesEntities.WEB_BLAST.get(), world)), false);
    /**
     * Passes 0.65f, 0.65f, the same pair as GOBWEB.
     */
    public static final RegistryObject<EntityType<ImpactWebEntity>> IMPACT_WEB =
            assembleEntityType("impact_web", () -> EntityType.Builder.<ImpactWebEntity>m_20704_(ImpactWebEntity::new, MobCategory.MISC).m_20699_(0.65f, 0.65f).setCustomClientFactory((spawnEntity, world) -> new ImpactWebEntity(SuperHeroesEntities.IMPACT_WEB.get(), world)), false);
    /**
     * Passes 0.5f, 0.5f under the id "web_bomb".
     */
    public static final RegistryObject<EntityType<WebBombEntity>> WEB_BOMB =
            assembleEntityType("web_bomb", () -> EntityType.Builder.<WebBombEntity>m_20704_(WebBombEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).setCustomClientFactory((spawnEntity, world) -> new WebBombEntity(SuperHeroesEntities.WEB_BOMB.get(), world)), false);
    /**
     * Passes 0.6f, 0.3f. SpiderBotEntity is used here without an import.
     */
    public static final RegistryObject<EntityType<SpiderBotEntity>> SPIDER_BOT =
            assembleEntityType("spider_bot", () -> EntityType.Builder.<SpiderBotEntity>m_20704_(SpiderBotEntity::new, MobCategory.MISC).m_20699_(0.6f, 0.3f).setCustomClientFactory((spawnEntity, world) -> new SpiderBotEntity(SuperHeroesEntities.SPIDER_BOT.get(), world)), false);
    /**
     * Passes 0.7f, 0.7f. The id "electro_blast_web" matches the field name in lower case.
     */
    public static final RegistryObject<EntityType<ElectroBlastWebEntity>> ELECTRO_BLAST_WEB =
            assembleEntityType("electro_blast_web", () -> EntityType.Builder.<ElectroBlastWebEntity>m_20704_(ElectroBlastWebEntity::new, MobCategory.MISC).m_20699_(0.7f, 0.7f).setCustomClientFactory((spawnEntity, world) -> new ElectroBlastWebEntity(SuperHeroesEntities.ELECTRO_BLAST_WEB.get(), world)), false);
    /**
     * Passes 0.75f, 0.75f, shared with SPIDER_WEB and SYMBIOTE_SNARE.
     */
    public static final RegistryObject<EntityType<WebCocoonEntity>> WEB_COCOON =
            assembleEntityType("web_cocoon", () -> EntityType.Builder.<WebCocoonEntity>m_20704_(WebCocoonEntity::new, MobCategory.MISC).m_20699_(0.75f, 0.75f).setCustomClientFactory((spawnEntity, world) -> new WebCocoonEntity(SuperHeroesEntities.WEB_COCOON.get(), world)), false);
    /**
     * Passes 0.75f, 0.75f like the cocoon. SPIDER_WEB and WEB_COCOON are still separate registry
     * types keyed "spider_web" and "web_cocoon".
     */
    public static final RegistryObject<EntityType<SpiderWebEntity>> SPIDER_WEB =
            assembleEntityType("spider_web", () -> EntityType.Builder.<SpiderWebEntity>m_20704_(SpiderWebEntity::new, MobCategory.MISC).m_20699_(0.75f, 0.75f).setCustomClientFactory((spawnEntity, world) -> new SpiderWebEntity(SuperHeroesEntities.SPIDER_WEB.get(), world)), false);
    /**
     * Passes 0.2f, 0.2f, the smallest pair in the Spider-Man group.
     */
    public static final RegistryObject<EntityType<WebBulletEntity>> WEB_BULLET =
            assembleEntityType("web_bullet", () -> EntityType.Builder.<WebBulletEntity>m_20704_(WebBulletEntity::new, MobCategory.MISC).m_20699_(0.2f, 0.2f).setCustomClientFactory((spawnEntity, world) -> new WebBulletEntity(SuperHeroesEntities.WEB_BULLET.get(), world)), false);
    /**
     * Passes 0.55f, 0.55f under the id "blinding_web".
     */
    public static final RegistryObject<EntityType<BlindingWebEntity>> BLINDING_WEB =
            assembleEntityType("blinding_web", () -> EntityType.Builder.<BlindingWebEntity>m_20704_(BlindingWebEntity::new, MobCategory.MISC).m_20699_(0.55f, 0.55f).setCustomClientFactory((spawnEntity, world) -> new BlindingWebEntity(SuperHeroesEntities.BLINDING_WEB.get(), world)), false);
    /**
     * Passes 1.35f, 1.35f, the largest pair among the web entries.
     */
    public static final RegistryObject<EntityType<RecoilStrandEntity>> RECOIL_STRAND =
            assembleEntityType("recoil_strand", () -> EntityType.Builder.<RecoilStrandEntity>m_20704_(RecoilStrandEntity::new, MobCategory.MISC).m_20699_(1.35f, 1.35f).setCustomClientFactory((spawnEntity, world) -> new RecoilStrandEntity(SuperHeroesEntities.RECOIL_STRAND.get(), world)), false);
    /**
     * Passes 0.4f, 0.4f. ELECTRIC_WEB and ELECTRO_BLAST_WEB are distinct types with different
     * floats.
     */
    public static final RegistryObject<EntityType<ElectricWebEntity>> ELECTRIC_WEB =
            assembleEntityType("electric_web", () -> EntityType.Builder.<ElectricWebEntity>m_20704_(ElectricWebEntity::new, MobCategory.MISC).m_20699_(0.4f, 0.4f).setCustomClientFactory((spawnEntity, world) -> new ElectricWebEntity(SuperHeroesEntities.ELECTRIC_WEB.get(), world)), false);
    /**
     * This is the only entry in the Spider-Man group passed spawnable true. For it
     * assembleEntityType skips m_20698_, even though it is MobCategory.MISC and has a client
     * factory like its neighbours.
     */
    public static final RegistryObject<EntityType<SpiderTripMineEntity>> SPIDER_TRIP_MINE =
            assembleEntityType("spider_trip_mine", () -> EntityType.Builder.<SpiderTripMineEntity>m_20704_(SpiderTripMineEntity::new, MobCategory.MISC).m_20699_(0.4f, 0.4f).setCustomClientFactory((spawnEntity, world) -> new SpiderTripMineEntity(SuperHeroesEntities.SPIDER_TRIP_MINE.get(), world)), true);
    /**
     * Passes .3f, .3f and is not spawnable. TENTACLE_LINE further down is a separate type built on
     * a different entity class.
     */
    public static final RegistryObject<EntityType<TentacleShotEntity>> TENTACLE_SHOT =
            assembleEntityType("tentacle_shot", () -> EntityType.Builder.<TentacleShotEntity>m_20704_(TentacleShotEntity::new, MobCategory.MISC).m_20699_(.3f, .3f).setCustomClientFactory((spawnEntity, world) -> new TentacleShotEntity(SuperHeroesEntities.TENTACLE_SHOT.get(), world)), false);
    /**
     * Passes 1.65f, 4.25F. The second value is the largest of the symbiote entries.
     */
    public static final RegistryObject<EntityType<TendrilGroundEntity>> TENDRIL_GROUND =
            assembleEntityType("tendril_ground", () -> EntityType.Builder.<TendrilGroundEntity>m_20704_(TendrilGroundEntity::new, MobCategory.MISC).m_20699_(1.65f, 4.25F).setCustomClientFactory((spawnEntity, world) -> new TendrilGroundEntity(SuperHeroesEntities.TENDRIL_GROUND.get(), world)), false);
    /**
     * Passes .75f, .75F, the same pair as the web cocoon and spider web.
     */
    public static final RegistryObject<EntityType<SymbioteSnareEntity>> SYMBIOTE_SNARE =
            assembleEntityType("symbiote_snare", () -> EntityType.Builder.<SymbioteSnareEntity>m_20704_(SymbioteSnareEntity::new, MobCategory.MISC).m_20699_(.75f, .75F).setCustomClientFactory((spawnEntity, world) -> new SymbioteSnareEntity(SuperHeroesEntities.SYMBIOTE_SNARE.get(), world)), false);
    /**
     * Passes 2f, 2f, the same as SYMBIOTE_METEOR and PULSE_CANNON.
     */
    public static final RegistryObject<EntityType<SymbioteBombEntity>> SYMBIOTE_BOMB =
            assembleEntityType("symbiote_bomb", () -> EntityType.Builder.<SymbioteBombEntity>m_20704_(SymbioteBombEntity::new, MobCategory.MISC).m_20699_(2f, 2f).setCustomClientFactory((spawnEntity, world) -> new SymbioteBombEntity(SuperHeroesEntities.SYMBIOTE_BOMB.get(), world)), false);
    /**
     * Passes 1.8f, 1.8F under the id "tendril_blast".
     */
    public static final RegistryObject<EntityType<TendrilBlastEntity>> TENDRIL_BLAST =
            assembleEntityType("tendril_blast", () -> EntityType.Builder.<TendrilBlastEntity>m_20704_(TendrilBlastEntity::new, MobCategory.MISC).m_20699_(1.8f, 1.8F).setCustomClientFactory((spawnEntity, world) -> new TendrilBlastEntity(SuperHeroesEntities.TENDRIL_BLAST.get(), world)), false);
    /**
     * Passes .4f, .4F. Its client factory reads SYMBIOTE_DART, not the other symbiote handles
     * nearby.
     */
    public static final RegistryObject<EntityType<SymbioteDartEntity>> SYMBIOTE_DART =
            assembleEntityType("symbiote_dart", () -> EntityType.Builder.<SymbioteDartEntity>m_20704_(SymbioteDartEntity::new, MobCategory.MISC).m_20699_(.4f, .4F).setCustomClientFactory((spawnEntity, world) -> new SymbioteDartEntity(SuperHeroesEntities.SYMBIOTE_DART.get(), world)), false);
    /**
     * Passes 1.05f, 1.05F, matching WEB_BLAST.
     */
    public static final RegistryObject<EntityType<WebTorpedoEntity>> WEB_TORPEDO =
            assembleEntityType("web_torpedo", () -> EntityType.Builder.<WebTorpedoEntity>m_20704_(WebTorpedoEntity::new, MobCategory.MISC).m_20699_(1.05f, 1.05F).setCustomClientFactory((spawnEntity, world) -> new WebTorpedoEntity(SuperHeroesEntities.WEB_TORPEDO.get(), world)), false);
    /**
     * Passes 1.0f, 1.15F. DECOY_STRIKE and ACCELERATED_DECOY come from different packages,
     * projectiles and mobs respectively.
     */
    public static final RegistryObject<EntityType<DecoyStrikeEntity>> DECOY_STRIKE =
            assembleEntityType("decoy_strike", () -> EntityType.Builder.<DecoyStrikeEntity>m_20704_(DecoyStrikeEntity::new, MobCategory.MISC).m_20699_(1.0f, 1.15F).setCustomClientFactory((spawnEntity, world) -> new DecoyStrikeEntity(SuperHeroesEntities.DECOY_STRIKE.get(), world)), false);
    /**
     * The class comes from the mobs package but is registered as MobCategory.MISC and not
     * spawnable, so m_20698_ is applied to it.
     */
    public static final RegistryObject<EntityType<AcceleratedDecoyEntity>> ACCELERATED_DECOY =
            assembleEntityType("accelerated_decoy", () -> EntityType.Builder.<AcceleratedDecoyEntity>m_20704_(AcceleratedDecoyEntity::new, MobCategory.MISC).m_20699_(1.0f, 2F).setCustomClientFactory((spawnEntity, world) -> new AcceleratedDecoyEntity(SuperHeroesEntities.ACCELERATED_DECOY.get(), world)), false);

    /**
     * Passes 0.75f, 1.5F, the same pair as INCENDIARY_AFTERIMAGE.
     */
    public static final RegistryObject<EntityType<AcceleratedPulsarEntity>> ACCELERATED_PULSAR =
            assembleEntityType("accelerated_pulsar", () -> EntityType.Builder.<AcceleratedPulsarEntity>m_20704_(AcceleratedPulsarEntity::new, MobCategory.MISC).m_20699_(0.75f, 1.5F).setCustomClientFactory((spawnEntity, world) -> new AcceleratedPulsarEntity(SuperHeroesEntities.ACCELERATED_PULSAR.get(), world)), false);
    /**
     * Passes .35f, .35f under the id "arachnid_explosive".
     */
    public static final RegistryObject<EntityType<ArachnidExplosiveThrown>> ARACHNID_EXPLOSIVE =
            assembleEntityType("arachnid_explosive", () -> EntityType.Builder.<ArachnidExplosiveThrown>m_20704_(ArachnidExplosiveThrown::new, MobCategory.MISC).m_20699_(.35f, .35f).setCustomClientFactory((spawnEntity, world) -> new ArachnidExplosiveThrown(SuperHeroesEntities.ARACHNID_EXPLOSIVE.get(), world)), false);
    /**
     * Registered straight on ENTITIES, so none of assembleEntityType's settings apply: no
     * setTrackingRange(80), no setUpdateInterval(1), no velocity updates and no client factory. It
     * calls m_20698_ itself, and the full "legends_superheroes:khonshu" string passed to m_20712_
     * has to be kept in step with the "khonshu" id by hand.
     */
    public static final RegistryObject<EntityType<KhonshuEntity>> KHONSHU = ENTITIES.register("khonshu", () -> EntityType.Builder.<KhonshuEntity>m_20704_(KhonshuEntity::new, MobCategory.MISC).m_20699_(1f, 4f).m_20702_(10).m_20698_().m_20712_("legends_superheroes:khonshu"));

    /**
     * Passes .35f, .35f. The web line, tentacle line and zip line are three separate types, each
     * with its own client factory.
     */
    public static final RegistryObject<EntityType<WebLine>> WEB_LINE =
            assembleEntityType("web_line", () -> EntityType.Builder.<WebLine>m_20704_(WebLine::new, MobCategory.MISC).m_20699_(.35f, .35f).setCustomClientFactory((spawnEntity, world) -> new WebLine(SuperHeroesEntities.WEB_LINE.get(), world)), false);
    /**
     * Passes .6F, .6F under the id "tentacle_line".
     */
    public static final RegistryObject<EntityType<TentacleLine>> TENTACLE_LINE =
            assembleEntityType("tentacle_line", () -> EntityType.Builder.<TentacleLine>m_20704_(TentacleLine::new, MobCategory.MISC).m_20699_(.6F, .6F).setCustomClientFactory((spawnEntity, world) -> new TentacleLine(SuperHeroesEntities.TENTACLE_LINE.get(), world)), false);
    /**
     * Passes 1.3f, 1.3f, larger than the plain WEB_LINE's .35f.
     */
    public static final RegistryObject<EntityType<WebZipLine>> WEB_ZIP_LINE =
            assembleEntityType("web_zip_line", () -> EntityType.Builder.<WebZipLine>m_20704_(WebZipLine::new, MobCategory.MISC).m_20699_(1.3f, 1.3f).setCustomClientFactory((spawnEntity, world) -> new WebZipLine(SuperHeroesEntities.WEB_ZIP_LINE.get(), world)), false);
    /**
     * Uses MobCategory.MONSTER and spawnable true, so m_20698_ is skipped. registerSpawnPlacements
     * adds no placement for this type; it only handles DESERT_SCORPION.
     */
    public static final RegistryObject<EntityType<RadioactiveSpider>> RADIOACTIVE_SPIDER =
            assembleEntityType("radioactive_spider", () -> EntityType.Builder.<RadioactiveSpider>m_20704_(RadioactiveSpider::new, MobCategory.MONSTER).m_20699_(1.4F, .9F).setCustomClientFactory((spawnEntity, world) ->
                    new RadioactiveSpider(SuperHeroesEntities.RADIOACTIVE_SPIDER.get(), world)), true);
    /**
     * MONSTER and spawnable, passing .8F, .4f. Its client factory builds Symbiote from this
     * handle, unlike the later MONSTER mob entries, which set no factory.
     */
    public static final RegistryObject<EntityType<Symbiote>> SYMBIOTE =
            assembleEntityType("symbiote", () -> EntityType.Builder.<Symbiote>m_20704_(Symbiote::new, MobCategory.MONSTER).m_20699_(.8F, .4f).setCustomClientFactory((spawnEntity, world) ->
                    new Symbiote(SuperHeroesEntities.SYMBIOTE.get(), world)), true);
    /**
     * Passes 2F, 2F with m_20719_ and spawnable false. SymbioteMeteorEntity is used without an
     * import.
     */
    public static final RegistryObject<EntityType<SymbioteMeteorEntity>> SYMBIOTE_METEOR =
            assembleEntityType("symbiote_meteor", () -> EntityType.Builder.<SymbioteMeteorEntity>m_20704_(SymbioteMeteorEntity::new, MobCategory.MISC).m_20699_(2F, 2F).m_20719_().setCustomClientFactory((spawnEntity, world) ->
                    new SymbioteMeteorEntity(SuperHeroesEntities.SYMBIOTE_METEOR.get(), world)), false);



    /**
     * Passes 0.4f, 0.4f. The id "willpower_chain" differs from the class name
     * BindingWillpowerChainEntity.
     */
    public static final RegistryObject<EntityType<BindingWillpowerChainEntity>> WILLPOWER_CHAIN =
            assembleEntityType("willpower_chain", () -> EntityType.Builder.<BindingWillpowerChainEntity>m_20704_(BindingWillpowerChainEntity::new, MobCategory.MISC).m_20699_(0.4f,0.4f).setCustomClientFactory((spawnEntity, world) -> new BindingWillpowerChainEntity(SuperHeroesEntities.WILLPOWER_CHAIN.get(), world)), false);

    //Green Lantern
    public static final RegistryObject<EntityType<LanternBlastThrown>> LANTERN_BLAST =
            assembleEntityType("lantern_blast", () -> EntityType.Builder.<LanternBlastThrown>m_20704_(LanternBlastThrown::new, MobCategory.MISC).m_20699_(.55f, .35f).setCustomClientFactory((spawnEntity, world) -> new LanternBlastThrown(SuperHeroesEntities.LANTERN_BLAST.get(), world)), false);
    /**
     * Passes .4f, .4f under the id "oas_rocket".
     */
    public static final RegistryObject<EntityType<OasRocketEntity>> OAS_ROCKET =
            assembleEntityType("oas_rocket", () -> EntityType.Builder.<OasRocketEntity>m_20704_(OasRocketEntity::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new OasRocketEntity(SuperHeroesEntities.OAS_ROCKET.get(), world)), false);
    /**
     * Passes 10.0f, 10.f. Along with OMNIMAN_TRAIN it has the largest first float in the file, 10.
     */
    public static final RegistryObject<EntityType<WillpowerExpressThrown>> WILLPOWER_EXPRESS_THROWN =
            assembleEntityType("willpower_express", () -> EntityType.Builder.<WillpowerExpressThrown>m_20704_(WillpowerExpressThrown::new, MobCategory.MISC).m_20699_(10.0f, 10.f).setCustomClientFactory((spawnEntity, world) -> new WillpowerExpressThrown(SuperHeroesEntities.WILLPOWER_EXPRESS_THROWN.get(), world)), false);
    /**
     * The class is from the mobs package, but the entry is MobCategory.MISC and not spawnable. It
     * passes 1.f, 2f.
     */
    public static final RegistryObject<EntityType<HalCorpsEntity>> HAL_CORPS =
            assembleEntityType("hal_corps", () -> EntityType.Builder.<HalCorpsEntity>m_20704_(HalCorpsEntity::new, MobCategory.MISC).m_20699_(1.f, 2f).setCustomClientFactory((spawnEntity, world) -> new HalCorpsEntity(SuperHeroesEntities.HAL_CORPS.get(), world)), false);
    /**
     * Passes .5f, .5f under the id "lantern_dagger".
     */
    public static final RegistryObject<EntityType<LanternDaggerEntity>> LANTERN_DAGGER =
            assembleEntityType("lantern_dagger", () -> EntityType.Builder.<LanternDaggerEntity>m_20704_(LanternDaggerEntity::new, MobCategory.MISC).m_20699_(.5f, .5f).setCustomClientFactory((spawnEntity, world) -> new LanternDaggerEntity(SuperHeroesEntities.LANTERN_DAGGER.get(), world)), false);


    /**
     * Passes 3f, 2f; the class comes from the mobs package yet is registered as MISC and not
     * spawnable.
     */
    public static final RegistryObject<EntityType<JetSquadronEntity>> JET_SQUADRON =
            assembleEntityType("jet_squadron", () -> EntityType.Builder.<JetSquadronEntity>m_20704_(JetSquadronEntity::new, MobCategory.MISC).m_20699_(3f, 2f).setCustomClientFactory((spawnEntity, world) -> new JetSquadronEntity(SuperHeroesEntities.JET_SQUADRON.get(), world)), false);

    //Aquaman
    public static final RegistryObject<EntityType<TridentOfPoseidonThrown>> TRIDENT_OF_POSEIDON_THROWN =
            assembleEntityType("trident_of_poseidon_thrown", () -> EntityType.Builder.<TridentOfPoseidonThrown>m_20704_(TridentOfPoseidonThrown::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new TridentOfPoseidonThrown(SuperHeroesEntities.TRIDENT_OF_POSEIDON_THROWN.get(), world)), false);
    /**
     * Passes 3f, 4f under the id "raging_wave".
     */
    public static final RegistryObject<EntityType<RagingWaveEntity>> RAGING_WAVE =
            assembleEntityType("raging_wave", () -> EntityType.Builder.<RagingWaveEntity>m_20704_(RagingWaveEntity::new, MobCategory.MISC).m_20699_(3f, 4f).setCustomClientFactory((spawnEntity, world) -> new RagingWaveEntity(SuperHeroesEntities.RAGING_WAVE.get(), world)), false);
    /**
     * Passes 2.5f, 4.5f. ICE_SPIKE is registered in the Aquaman group alongside the water entries.
     */
    public static final RegistryObject<EntityType<IceSpikeEntity>> ICE_SPIKE =
            assembleEntityType("ice_spike", () -> EntityType.Builder.<IceSpikeEntity>m_20704_(IceSpikeEntity::new, MobCategory.MISC).m_20699_(2.5f, 4.5f).setCustomClientFactory((spawnEntity, world) -> new IceSpikeEntity(SuperHeroesEntities.ICE_SPIKE.get(), world)), false);
    /**
     * Passes 7.5f, 10f, the largest pair among the Aquaman entries.
     */
    public static final RegistryObject<EntityType<TsunamiEntity>> TSUNAMI =
            assembleEntityType("tsunami", () -> EntityType.Builder.<TsunamiEntity>m_20704_(TsunamiEntity::new, MobCategory.MISC).m_20699_(7.5f, 10f).setCustomClientFactory((spawnEntity, world) -> new TsunamiEntity(SuperHeroesEntities.TSUNAMI.get(), world)), false);
    /**
     * Passes 3.5f, .5f, the only pair here whose first value is seven times the second.
     */
    public static final RegistryObject<EntityType<WhirlpoolEntity>> WHIRLPOOL =
            assembleEntityType("whirlpool", () -> EntityType.Builder.<WhirlpoolEntity>m_20704_(WhirlpoolEntity::new, MobCategory.MISC).m_20699_(3.5f, .5f).setCustomClientFactory((spawnEntity, world) -> new WhirlpoolEntity(SuperHeroesEntities.WHIRLPOOL.get(), world)), false);
    /**
     * Passes 1f, 2f, the same pair as SPEED_MIRAGE.
     */
    public static final RegistryObject<EntityType<SharkProjectileEntity>> SHARK_PROJECTILE =
            assembleEntityType("shark_projectile", () -> EntityType.Builder.<SharkProjectileEntity>m_20704_(SharkProjectileEntity::new, MobCategory.MISC).m_20699_(1f, 2f).setCustomClientFactory((spawnEntity, world) -> new SharkProjectileEntity(SuperHeroesEntities.SHARK_PROJECTILE.get(), world)), false);

    //Flash
    public static final RegistryObject<EntityType<ArmVortexThrown>> ARM_VORTEX_THROWN =
            assembleEntityType("arm_vortex_thrown", () -> EntityType.Builder.<ArmVortexThrown>m_20704_(ArmVortexThrown::new, MobCategory.MISC).m_20699_(1F, 1F).setCustomClientFactory((spawnEntity, world) ->
                    new ArmVortexThrown(SuperHeroesEntities.ARM_VORTEX_THROWN.get(), world)), false);
    /**
     * Passes 1F, 1F, the same pair as ARM_VORTEX_THROWN. The two are built on separate entity
     * classes and ids.
     */
    public static final RegistryObject<EntityType<LightningThrown>> LIGHTNING_THROWN =
            assembleEntityType("lightning_thrown", () -> EntityType.Builder.<LightningThrown>m_20704_(LightningThrown::new, MobCategory.MISC).m_20699_(1F, 1F).setCustomClientFactory((spawnEntity, world) ->
                    new LightningThrown(SuperHeroesEntities.LIGHTNING_THROWN.get(), world)), false);
    /**
     * The class comes from the mobs package but is registered as MISC and not spawnable. It passes
     * 1f, 2f.
     */
    public static final RegistryObject<EntityType<SpeedMirageEntity>> SPEED_MIRAGE =
            assembleEntityType("speed_mirage", () -> EntityType.Builder.<SpeedMirageEntity>m_20704_(SpeedMirageEntity::new, MobCategory.MISC).m_20699_(1f, 2f).setCustomClientFactory((spawnEntity, world) -> new SpeedMirageEntity(SuperHeroesEntities.SPEED_MIRAGE.get(), world)), false);
    /**
     * Passes .75f, 1.5f, the same pair as ACCELERATED_PULSAR.
     */
    public static final RegistryObject<EntityType<IncendiaryAfterimageEntity>> INCENDIARY_AFTERIMAGE =
            assembleEntityType("incendiary_afterimage", () -> EntityType.Builder.<IncendiaryAfterimageEntity>m_20704_(IncendiaryAfterimageEntity::new, MobCategory.MISC).m_20699_(.75f, 1.5f).setCustomClientFactory((spawnEntity, world) -> new IncendiaryAfterimageEntity(SuperHeroesEntities.INCENDIARY_AFTERIMAGE.get(), world)), false);

    //Daredevil
    public static final RegistryObject<EntityType<VibrationalBlastThrown>> VIBRATIONAL_BLAST =
            assembleEntityType("vibrational_blast", () -> EntityType.Builder.<VibrationalBlastThrown>m_20704_(VibrationalBlastThrown::new, MobCategory.MISC).m_20699_(1F,1F).setCustomClientFactory((spawnEntity, world) ->
                    new VibrationalBlastThrown(SuperHeroesEntities.VIBRATIONAL_BLAST.get(), world)), false);
    /**
     * Passes .55f, .55f. It sits under the Daredevil heading next to the vibrational blast.
     */
    public static final RegistryObject<EntityType<AcidSludgeThrown>> ACID_SLUDGE =
            assembleEntityType("acid_sludge", () -> EntityType.Builder.<AcidSludgeThrown>m_20704_(AcidSludgeThrown::new, MobCategory.MISC).m_20699_(.55f, .55f).setCustomClientFactory((spawnEntity, world) -> new AcidSludgeThrown(SuperHeroesEntities.ACID_SLUDGE.get(), world)), false);

    //Black Panther
    public static final RegistryObject<EntityType<TiaraThrownEntity>> TIARA_THROWN =
            assembleEntityType("tiara_thrown", () -> EntityType.Builder.<TiaraThrownEntity>m_20704_(TiaraThrownEntity::new, MobCategory.MISC).m_20699_(.5f, .5f).setCustomClientFactory((spawnEntity, world) -> new TiaraThrownEntity(SuperHeroesEntities.TIARA_THROWN.get(), world)), false);

    //IronMan Stuff
    public static final RegistryObject<EntityType<RepulsorBlast>> REPULSOR_BLAST =
            assembleEntityType("repulsor_blast", () -> EntityType.Builder.<RepulsorBlast>m_20704_(RepulsorBlast::new, MobCategory.MISC).m_20699_(.5f, .5f).setCustomClientFactory((spawnEntity, world) -> new RepulsorBlast(SuperHeroesEntities.REPULSOR_BLAST.get(), world)), false);
    /**
     * Passes 2f, 2f under the id "pulse_cannon".
     */
    public static final RegistryObject<EntityType<PulseCannonEntity>> PULSE_CANNON =
            assembleEntityType("pulse_cannon", () -> EntityType.Builder.<PulseCannonEntity>m_20704_(PulseCannonEntity::new, MobCategory.MISC).m_20699_(2f, 2f).setCustomClientFactory((spawnEntity, world) -> new PulseCannonEntity(SuperHeroesEntities.PULSE_CANNON.get(), world)), false);
    /**
     * Passes .35f, .35f. The mini, micro and munition missiles are three separate registry types.
     */
    public static final RegistryObject<EntityType<MiniMissileEntity>> MINI_MISSILE =
            assembleEntityType("mini_missile", () -> EntityType.Builder.<MiniMissileEntity>m_20704_(MiniMissileEntity::new, MobCategory.MISC).m_20699_(.35f, .35f).setCustomClientFactory((spawnEntity, world) -> new MiniMissileEntity(SuperHeroesEntities.MINI_MISSILE.get(), world)), false);
    /**
     * Passes .15f, .15f, the smallest equal pair apart from the .1f entries.
     */
    public static final RegistryObject<EntityType<MicroMissileEntity>> MICRO_MISSILE =
            assembleEntityType("micro_missile", () -> EntityType.Builder.<MicroMissileEntity>m_20704_(MicroMissileEntity::new, MobCategory.MISC).m_20699_(.15f, .15f).setCustomClientFactory((spawnEntity, world) -> new MicroMissileEntity(SuperHeroesEntities.MICRO_MISSILE.get(), world)), false);
    /**
     * The id is only "missile", so the saved name is legends_superheroes:missile, not the field
     * name MISSILE_MUNITION.
     */
    public static final RegistryObject<EntityType<MissileMunitionEntity>> MISSILE_MUNITION =
            assembleEntityType("missile", () -> EntityType.Builder.<MissileMunitionEntity>m_20704_(MissileMunitionEntity::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new MissileMunitionEntity(SuperHeroesEntities.MISSILE_MUNITION.get(), world)), false);
    /**
     * The field is FLARE_ENTITY while the id is just "flare".
     */
    public static final RegistryObject<EntityType<FlareEntity>> FLARE_ENTITY =
            assembleEntityType("flare", () -> EntityType.Builder.<FlareEntity>m_20704_(FlareEntity::new, MobCategory.MISC).m_20699_(.3f, .3f).setCustomClientFactory((spawnEntity, world) -> new FlareEntity(SuperHeroesEntities.FLARE_ENTITY.get(), world)), false);

    /**
     * Passes .5F, 1.75f with MobCategory.MISC and spawnable false. IronManSentry is used without
     * an import.
     */
    public static final RegistryObject<EntityType<IronManSentry>> IRON_MAN_SENTRY =
            assembleEntityType("iron_man_sentry", () -> EntityType.Builder.<IronManSentry>m_20704_(IronManSentry::new, MobCategory.MISC).m_20699_(.5F, 1.75f).setCustomClientFactory((spawnEntity, world) -> new IronManSentry(SuperHeroesEntities.IRON_MAN_SENTRY.get(), world)), false);

    //Hawkeye
    public static final RegistryObject<EntityType<HawkeyeNormalArrow>> HAWKEYE_NORMAL_ARROW =
            assembleEntityType("hawkeye_normal_arrow", () -> EntityType.Builder.<HawkeyeNormalArrow>m_20704_(HawkeyeNormalArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeNormalArrow(SuperHeroesEntities.HAWKEYE_NORMAL_ARROW.get(), world)), false);
    /**
     * Shares the .3F, .25f pair used by most Hawkeye arrow entries. Exceptions in this group are
     * the hypersonic, ice, smoke, adamantium, vibranium, shard, slash and shuriken entries.
     */
    public static final RegistryObject<EntityType<HawkeyeExplosiveArrow>> HAWKEYE_EXPLOSIVE_ARROW =
            assembleEntityType("hawkeye_explosive_arrow", () -> EntityType.Builder.<HawkeyeExplosiveArrow>m_20704_(HawkeyeExplosiveArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeExplosiveArrow(SuperHeroesEntities.HAWKEYE_EXPLOSIVE_ARROW.get(), world)), false);
    /**
     * Passes .3F, .25f under the id "hawkeye_implosion_arrow".
     */
    public static final RegistryObject<EntityType<HawkeyeImplosionArrow>> HAWKEYE_IMPLOSION_ARROW =
            assembleEntityType("hawkeye_implosion_arrow", () -> EntityType.Builder.<HawkeyeImplosionArrow>m_20704_(HawkeyeImplosionArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeImplosionArrow(SuperHeroesEntities.HAWKEYE_IMPLOSION_ARROW.get(), world)), false);
    /**
     * Passes .3F, .25f; its client factory builds HawkeyeBurstArrow from this handle.
     */
    public static final RegistryObject<EntityType<HawkeyeBurstArrow>> HAWKEYE_BURST_ARROW =
            assembleEntityType("hawkeye_burst_arrow", () -> EntityType.Builder.<HawkeyeBurstArrow>m_20704_(HawkeyeBurstArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeBurstArrow(SuperHeroesEntities.HAWKEYE_BURST_ARROW.get(), world)), false);
    /**
     * Passes .3F, .25f under the id "hawkeye_nanite_pulse_arrow".
     */
    public static final RegistryObject<EntityType<HawkeyeNanitePulseArrow>> HAWKEYE_NANITE_PULSE_ARROW =
            assembleEntityType("hawkeye_nanite_pulse_arrow", () -> EntityType.Builder.<HawkeyeNanitePulseArrow>m_20704_(HawkeyeNanitePulseArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeNanitePulseArrow(SuperHeroesEntities.HAWKEYE_NANITE_PULSE_ARROW.get(), world)), false);
    /**
     * Passes .3F, .25f under the id "hawkeye_taser_arrow".
     */
    public static final RegistryObject<EntityType<HawkeyeTaserArrow>> HAWKEYE_TASER_ARROW =
            assembleEntityType("hawkeye_taser_arrow", () -> EntityType.Builder.<HawkeyeTaserArrow>m_20704_(HawkeyeTaserArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeTaserArrow(SuperHeroesEntities.HAWKEYE_TASER_ARROW.get(), world)), false);
    /**
     * Passes .4F, .3f, larger than the standard arrow pair of .3F, .25f.
     */
    public static final RegistryObject<EntityType<HawkeyeHypersonicArrow>> HAWKEYE_HYPERSONIC_ARROW =
            assembleEntityType("hawkeye_hypersonic_arrow", () -> EntityType.Builder.<HawkeyeHypersonicArrow>m_20704_(HawkeyeHypersonicArrow::new, MobCategory.MISC).m_20699_(.4F, .3f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeHypersonicArrow(SuperHeroesEntities.HAWKEYE_HYPERSONIC_ARROW.get(), world)), false);
    /**
     * Passes .3F, .3f, the same pair as the smoke arrow.
     */
    public static final RegistryObject<EntityType<HawkeyeIceArrow>> HAWKEYE_ICE_ARROW =
            assembleEntityType("hawkeye_ice_arrow", () -> EntityType.Builder.<HawkeyeIceArrow>m_20704_(HawkeyeIceArrow::new, MobCategory.MISC).m_20699_(.3F, .3f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeIceArrow(SuperHeroesEntities.HAWKEYE_ICE_ARROW.get(), world)), false);
    /**
     * Passes .3F, .3f, matching the ice arrow rather than the standard .3F, .25f.
     */
    public static final RegistryObject<EntityType<HawkeyeSmokeArrow>> HAWKEYE_SMOKE_ARROW =
            assembleEntityType("hawkeye_smoke_arrow", () -> EntityType.Builder.<HawkeyeSmokeArrow>m_20704_(HawkeyeSmokeArrow::new, MobCategory.MISC).m_20699_(.3F, .3f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeSmokeArrow(SuperHeroesEntities.HAWKEYE_SMOKE_ARROW.get(), world)), false);
    /**
     * Passes .4F, .35f, the same pair as the vibranium arrow.
     */
    public static final RegistryObject<EntityType<HawkeyeAdamantiumArrow>> HAWKEYE_ADAMANTIUM_ARROW =
            assembleEntityType("hawkeye_adamantium_arrow", () -> EntityType.Builder.<HawkeyeAdamantiumArrow>m_20704_(HawkeyeAdamantiumArrow::new, MobCategory.MISC).m_20699_(.4F, .35f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeAdamantiumArrow(SuperHeroesEntities.HAWKEYE_ADAMANTIUM_ARROW.get(), world)), false);
    /**
     * Passes .4F, .35f, matching the adamantium arrow.
     */
    public static final RegistryObject<EntityType<HawkeyeVibraniumArrow>> HAWKEYE_VIBRANIUM_ARROW =
            assembleEntityType("hawkeye_vibranium_arrow", () -> EntityType.Builder.<HawkeyeVibraniumArrow>m_20704_(HawkeyeVibraniumArrow::new, MobCategory.MISC).m_20699_(.4F, .35f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeVibraniumArrow(SuperHeroesEntities.HAWKEYE_VIBRANIUM_ARROW.get(), world)), false);
    /**
     * Passes the standard .3F, .25f arrow pair.
     */
    public static final RegistryObject<EntityType<HawkeyeFlashbangArrow>> HAWKEYE_FLASHBANG_ARROW =
            assembleEntityType("hawkeye_flashbang_arrow", () -> EntityType.Builder.<HawkeyeFlashbangArrow>m_20704_(HawkeyeFlashbangArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeFlashbangArrow(SuperHeroesEntities.HAWKEYE_FLASHBANG_ARROW.get(), world)), false);
    /**
     * Passes the standard .3F, .25f arrow pair under the id "hawkeye_incendiary_arrow".
     */
    public static final RegistryObject<EntityType<HawkeyeIncendiaryArrow>> HAWKEYE_INCENDIARY_ARROW =
            assembleEntityType("hawkeye_incendiary_arrow", () -> EntityType.Builder.<HawkeyeIncendiaryArrow>m_20704_(HawkeyeIncendiaryArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeIncendiaryArrow(SuperHeroesEntities.HAWKEYE_INCENDIARY_ARROW.get(), world)), false);
    /**
     * Passes the standard .3F, .25f arrow pair under the id "hawkeye_pym_arrow".
     */
    public static final RegistryObject<EntityType<HawkeyePymArrow>> HAWKEYE_PYM_ARROW =
            assembleEntityType("hawkeye_pym_arrow", () -> EntityType.Builder.<HawkeyePymArrow>m_20704_(HawkeyePymArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyePymArrow(SuperHeroesEntities.HAWKEYE_PYM_ARROW.get(), world)), false);
    /**
     * Passes .3F, .25f. The shard registered next is a separate type with much larger floats.
     */
    public static final RegistryObject<EntityType<HawkeyeNightstormArrow>> HAWKEYE_NIGHTSTORM_ARROW =
            assembleEntityType("hawkeye_nightstorm_arrow", () -> EntityType.Builder.<HawkeyeNightstormArrow>m_20704_(HawkeyeNightstormArrow::new, MobCategory.MISC).m_20699_(.3F, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeNightstormArrow(SuperHeroesEntities.HAWKEYE_NIGHTSTORM_ARROW.get(), world)), false);
    /**
     * Passes 1F, 1F, well above the .3F, .25f of the nightstorm arrow registered just before it.
     */
    public static final RegistryObject<EntityType<HawkeyeNightstormShard>> HAWKEYE_NIGHTSTORM_SHARD =
            assembleEntityType("hawkeye_nightstorm_shard", () -> EntityType.Builder.<HawkeyeNightstormShard>m_20704_(HawkeyeNightstormShard::new, MobCategory.MISC).m_20699_(1F, 1F).setCustomClientFactory((spawnEntity, world) -> new HawkeyeNightstormShard(SuperHeroesEntities.HAWKEYE_NIGHTSTORM_SHARD.get(), world)), false);
    /**
     * Passes 2.5F, .3f, the widest first value in the Hawkeye group.
     */
    public static final RegistryObject<EntityType<CrescentSlashThrown>> CRESCENT_SLASH =
            assembleEntityType("crescent_slash", () -> EntityType.Builder.<CrescentSlashThrown>m_20704_(CrescentSlashThrown::new, MobCategory.MISC).m_20699_(2.5F, .3f).setCustomClientFactory((spawnEntity, world) -> new CrescentSlashThrown(SuperHeroesEntities.CRESCENT_SLASH.get(), world)), false);
    /**
     * Passes .5F, .3f under the id "hawkeye_shuriken".
     */
    public static final RegistryObject<EntityType<HawkeyeShurikenThrown>> HAWKEYE_SHURIKEN =
            assembleEntityType("hawkeye_shuriken", () -> EntityType.Builder.<HawkeyeShurikenThrown>m_20704_(HawkeyeShurikenThrown::new, MobCategory.MISC).m_20699_(.5F, .3f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeShurikenThrown(SuperHeroesEntities.HAWKEYE_SHURIKEN.get(), world)), false);
    /**
     * Passes .3f, .25f with a lower-case f on the first literal; the value is the same as the
     * other standard arrows.
     */
    public static final RegistryObject<EntityType<HawkeyeRocketArrow>> HAWKEYE_ROCKET_ARROW =
            assembleEntityType("hawkeye_rocket_arrow", () -> EntityType.Builder.<HawkeyeRocketArrow>m_20704_(HawkeyeRocketArrow::new, MobCategory.MISC).m_20699_(.3f, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeRocketArrow(SuperHeroesEntities.HAWKEYE_ROCKET_ARROW.get(), world)), false);
    /**
     * Passes .3f, .25f under the id "hawkeye_nuclear_bomb_arrow".
     */
    public static final RegistryObject<EntityType<HawkeyeNuclearBombArrow>> HAWKEYE_NUCLEAR_BOMB_ARROW =
            assembleEntityType("hawkeye_nuclear_bomb_arrow", () -> EntityType.Builder.<HawkeyeNuclearBombArrow>m_20704_(HawkeyeNuclearBombArrow::new, MobCategory.MISC).m_20699_(.3f, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeNuclearBombArrow(SuperHeroesEntities.HAWKEYE_NUCLEAR_BOMB_ARROW.get(), world)), false);
    /**
     * Passes .3f, .25f under the id "hawkeye_grapple_arrow".
     */
    public static final RegistryObject<EntityType<HawkeyeGrappleArrow>> HAWKEYE_GRAPPLE_ARROW =
            assembleEntityType("hawkeye_grapple_arrow", () -> EntityType.Builder.<HawkeyeGrappleArrow>m_20704_(HawkeyeGrappleArrow::new, MobCategory.MISC).m_20699_(.3f, .25f).setCustomClientFactory((spawnEntity, world) -> new HawkeyeGrappleArrow(SuperHeroesEntities.HAWKEYE_GRAPPLE_ARROW.get(), world)), false);


    //Hulk
    public static final RegistryObject<EntityType<HulkRubbleThrown>> HULK_RUBBLE_THROWN =
            assembleEntityType("hulk_rubble_throw", () -> EntityType.Builder.<HulkRubbleThrown>m_20704_(HulkRubbleThrown::new, MobCategory.MISC).m_20699_(2.f, 1.5f).setCustomClientFactory((spawnEntity, world) -> new HulkRubbleThrown(SuperHeroesEntities.HULK_RUBBLE_THROWN.get(), world)), false);

   //Omni-Man
    public static final RegistryObject<EntityType<MeteorDropEntity>> METEOR_DROP =
            assembleEntityType("meteor_drop", () -> EntityType.Builder.<MeteorDropEntity>m_20704_(MeteorDropEntity::new, MobCategory.MISC).m_20699_(2.f, 1.5f).m_20719_().setCustomClientFactory((spawnEntity, world) -> new MeteorDropEntity(SuperHeroesEntities.METEOR_DROP.get(), world)), false);
    /**
     * Passes 6f, 4.8f with m_20719_, both values larger than those of METEOR_DROP in the same
     * Omni-Man group.
     */
    public static final RegistryObject<EntityType<OmniManEarthChunkEntity>> OMNIMAN_EARTH_CHUNK =
            assembleEntityType("omniman_earth_chunk", () -> EntityType.Builder.<OmniManEarthChunkEntity>m_20704_(OmniManEarthChunkEntity::new, MobCategory.MISC).m_20699_(6f, 4.8f).m_20719_().setCustomClientFactory((spawnEntity, world) -> new OmniManEarthChunkEntity(SuperHeroesEntities.OMNIMAN_EARTH_CHUNK.get(), world)), false);

    //Nova
    public static final RegistryObject<EntityType<NovaJavelinEntity>> NOVA_JAVELIN =
            assembleEntityType("nova_javelin", () -> EntityType.Builder.<NovaJavelinEntity>m_20704_(NovaJavelinEntity::new, MobCategory.MISC).m_20699_(.65f, .65f).m_20719_().setCustomClientFactory((spawnEntity, world) -> new NovaJavelinEntity(SuperHeroesEntities.NOVA_JAVELIN.get(), world)), false);

    //Ant Man & THe Wasp
    public static final RegistryObject<EntityType<BeetleStapleEntity>> BEETLE_STAPLE =
            assembleEntityType("beetle_staple", () -> EntityType.Builder.<BeetleStapleEntity>m_20704_(BeetleStapleEntity::new, MobCategory.MISC).m_20699_(.4f, .4f).setCustomClientFactory((spawnEntity, world) -> new BeetleStapleEntity(SuperHeroesEntities.BEETLE_STAPLE.get(), world)), false);
    /**
     * Passes .22f, .22f under the id "beetle_scarab_swarm".
     */
    public static final RegistryObject<EntityType<BeetleScarabSwarmEntity>> BEETLE_SCARAB_SWARM =
            assembleEntityType("beetle_scarab_swarm", () -> EntityType.Builder.<BeetleScarabSwarmEntity>m_20704_(BeetleScarabSwarmEntity::new, MobCategory.MISC).m_20699_(.22f, .22f).setCustomClientFactory((spawnEntity, world) -> new BeetleScarabSwarmEntity(SuperHeroesEntities.BEETLE_SCARAB_SWARM.get(), world)), false);

    /**
     * Passes .2f, .2f under the id "khai_barrage_bullet".
     */
    public static final RegistryObject<EntityType<KhaiBarrageBulletEntity>> KHAI_BARRAGE_BULLET =
            assembleEntityType("khai_barrage_bullet", () -> EntityType.Builder.<KhaiBarrageBulletEntity>m_20704_(KhaiBarrageBulletEntity::new, MobCategory.MISC).m_20699_(.2f, .2f).setCustomClientFactory((spawnEntity, world) -> new KhaiBarrageBulletEntity(SuperHeroesEntities.KHAI_BARRAGE_BULLET.get(), world)), false);

    /**
     * Passes 3f, 3f with m_20719_, the same m_20719_ call as NOVA_JAVELIN.
     */
    public static final RegistryObject<EntityType<NovaStargateEntity>> NOVA_STARGATE =
            assembleEntityType("nova_stargate", () -> EntityType.Builder.<NovaStargateEntity>m_20704_(NovaStargateEntity::new, MobCategory.MISC).m_20699_(3f, 3f).m_20719_().setCustomClientFactory((spawnEntity, world) -> new NovaStargateEntity(SuperHeroesEntities.NOVA_STARGATE.get(), world)), false);


    /**
     * Passes .3F, .3F. The Bullseye projectile entries each register their own type even where
     * their floats match.
     */
    public static final RegistryObject<EntityType<BullseyeKnifeThrown>> BULLSEYE_KNIFE_THROWN =
            assembleEntityType("bullseye_knife_thrown", () -> EntityType.Builder.<BullseyeKnifeThrown>m_20704_(BullseyeKnifeThrown::new, MobCategory.MISC).m_20699_(.3F, .3F).setCustomClientFactory((spawnEntity, world) -> new BullseyeKnifeThrown(SuperHeroesEntities.BULLSEYE_KNIFE_THROWN.get(), world)), false);
    /**
     * Passes .35F, .35F under the id "bullseye_sai_thrown".
     */
    public static final RegistryObject<EntityType<BullseyeSaiThrown>> BULLSEYE_SAI_THROWN =
            assembleEntityType("bullseye_sai_thrown", () -> EntityType.Builder.<BullseyeSaiThrown>m_20704_(BullseyeSaiThrown::new, MobCategory.MISC).m_20699_(.35F, .35F).setCustomClientFactory((spawnEntity, world) -> new BullseyeSaiThrown(SuperHeroesEntities.BULLSEYE_SAI_THROWN.get(), world)), false);
    /**
     * The field is BULLSEYE_CARD while the id is "bullseye_card_thrown". It is a separate type
     * from THROWING_CARD, whose id is "card".
     */
    public static final RegistryObject<EntityType<BullseyeCardThrown>> BULLSEYE_CARD =
            assembleEntityType("bullseye_card_thrown", () -> EntityType.Builder.<BullseyeCardThrown>m_20704_(BullseyeCardThrown::new, MobCategory.MISC).m_20699_(.4F, .2f).setCustomClientFactory((spawnEntity, world) -> new BullseyeCardThrown(SuperHeroesEntities.BULLSEYE_CARD.get(), world)), false);
    /**
     * Passes .5F, .5F under the id "bullseye_item_thrown".
     */
    public static final RegistryObject<EntityType<BullseyeItemThrown>> BULLSEYE_ITEM_THROWN =
            assembleEntityType("bullseye_item_thrown", () -> EntityType.Builder.<BullseyeItemThrown>m_20704_(BullseyeItemThrown::new, MobCategory.MISC).m_20699_(.5F, .5F).setCustomClientFactory((spawnEntity, world) -> new BullseyeItemThrown(SuperHeroesEntities.BULLSEYE_ITEM_THROWN.get(), world)), false);
    /**
     * Passes .3F, .3F, the same pair as the Bullseye knife.
     */
    public static final RegistryObject<EntityType<BullseyeProjectileThrown>> BULLSEYE_PROJECTILE_THROWN =
            assembleEntityType("bullseye_projectile_thrown", () -> EntityType.Builder.<BullseyeProjectileThrown>m_20704_(BullseyeProjectileThrown::new, MobCategory.MISC).m_20699_(.3F, .3F).setCustomClientFactory((spawnEntity, world) -> new BullseyeProjectileThrown(SuperHeroesEntities.BULLSEYE_PROJECTILE_THROWN.get(), world)), false);
    /**
     * Passes .4F, .3f under the id "bullseye_shuriken_thrown".
     */
    public static final RegistryObject<EntityType<BullseyeShurikenThrown>> BULLSEYE_SHURIKEN_THROWN =
            assembleEntityType("bullseye_shuriken_thrown", () -> EntityType.Builder.<BullseyeShurikenThrown>m_20704_(BullseyeShurikenThrown::new, MobCategory.MISC).m_20699_(.4F, .3f).setCustomClientFactory((spawnEntity, world) -> new BullseyeShurikenThrown(SuperHeroesEntities.BULLSEYE_SHURIKEN_THROWN.get(), world)), false);
    /**
     * Passes .5F, .4f under the id "killshot_projectile_thrown".
     */
    public static final RegistryObject<EntityType<KillshotProjectileThrown>> KILLSHOT_PROJECTILE_THROWN =
            assembleEntityType("killshot_projectile_thrown", () -> EntityType.Builder.<KillshotProjectileThrown>m_20704_(KillshotProjectileThrown::new, MobCategory.MISC).m_20699_(.5F, .4f).setCustomClientFactory((spawnEntity, world) -> new KillshotProjectileThrown(SuperHeroesEntities.KILLSHOT_PROJECTILE_THROWN.get(), world)), false);
    /**
     * Passes .3F, .3f. PROWLER_DART and PROWLER_BOSS are unrelated registry entries with different
     * ids.
     */
    public static final RegistryObject<EntityType<ProwlerDartThrown>> PROWLER_DART =
            assembleEntityType("prowler_dart", () -> EntityType.Builder.<ProwlerDartThrown>m_20704_(ProwlerDartThrown::new, MobCategory.MISC).m_20699_(.3F, .3f).setCustomClientFactory((spawnEntity, world) -> new ProwlerDartThrown(SuperHeroesEntities.PROWLER_DART.get(), world)), false);
    /**
     * Passes .25F, .25f under the id "stun_capsule".
     */
    public static final RegistryObject<EntityType<StunCapsuleThrown>> STUN_CAPSULE =
            assembleEntityType("stun_capsule", () -> EntityType.Builder.<StunCapsuleThrown>m_20704_(StunCapsuleThrown::new, MobCategory.MISC).m_20699_(.25F, .25f).setCustomClientFactory((spawnEntity, world) -> new StunCapsuleThrown(SuperHeroesEntities.STUN_CAPSULE.get(), world)), false);

    //Wolverine
    public static final RegistryObject<EntityType<ClawsXSlashThrown>> CLAWS_X_SLASH =
            assembleEntityType("claws_x_slash", () -> EntityType.Builder.<ClawsXSlashThrown>m_20704_(ClawsXSlashThrown::new, MobCategory.MISC).m_20699_(2F, 2f).setCustomClientFactory((spawnEntity, world) -> new ClawsXSlashThrown(SuperHeroesEntities.CLAWS_X_SLASH.get(), world)), false);

    /**
     * Passes .3F, .2f, the same pair as its explosive sibling on the next entry.
     */
    public static final RegistryObject<EntityType<SharpFeatherThrown>> SHARP_FEATHER_THROWN =
            assembleEntityType("sharp_feather", () -> EntityType.Builder.<SharpFeatherThrown>m_20704_(SharpFeatherThrown::new, MobCategory.MISC).m_20699_(.3F, .2f).setCustomClientFactory((spawnEntity, world) -> new SharpFeatherThrown(SuperHeroesEntities.SHARP_FEATHER_THROWN.get(), world)), false);
    /**
     * A separate type from SHARP_FEATHER_THROWN under the id "sharp_feather_explosive", with
     * identical floats.
     */
    public static final RegistryObject<EntityType<SharpFeatherExplosiveThrown>> SHARP_FEATHER_EXPLOSIVE_THROWN =
            assembleEntityType("sharp_feather_explosive", () -> EntityType.Builder.<SharpFeatherExplosiveThrown>m_20704_(SharpFeatherExplosiveThrown::new, MobCategory.MISC).m_20699_(.3F, .2f).setCustomClientFactory((spawnEntity, world) -> new SharpFeatherExplosiveThrown(SuperHeroesEntities.SHARP_FEATHER_EXPLOSIVE_THROWN.get(), world)), false);

    //Captain America
    public static final RegistryObject<EntityType<TimeBombEntity>> TIME_BOMB =
            assembleEntityType("time_bomb", () -> EntityType.Builder.<TimeBombEntity>m_20704_(TimeBombEntity::new, MobCategory.MISC).m_20699_(1.25F, 1.25F).setCustomClientFactory((spawnEntity, world) -> new TimeBombEntity(SuperHeroesEntities.TIME_BOMB.get(), world)), false);

    //Black Widow
    public static final RegistryObject<EntityType<WidowBombEntity>> WIDOW_BOMB =
            assembleEntityType("widow_bomb", () -> EntityType.Builder.<WidowBombEntity>m_20704_(WidowBombEntity::new, MobCategory.MISC).m_20699_(1.5F, 1.5F).setCustomClientFactory((spawnEntity, world) -> new WidowBombEntity(SuperHeroesEntities.WIDOW_BOMB.get(), world)), false);

    //Captain America
    public static final RegistryObject<EntityType<CapShieldThrown>> CAP_SHIELD =
            assembleEntityType("cap_shield", () -> EntityType.Builder.<CapShieldThrown>m_20704_(CapShieldThrown::new, MobCategory.MISC).m_20699_(1.15F, .3f).setCustomClientFactory((spawnEntity, world) -> new CapShieldThrown(SuperHeroesEntities.CAP_SHIELD.get(), world)), false);

    //War Machine
    public static final RegistryObject<EntityType<BillyClubThrown>> BILLY_CLUB_THROWN =
            assembleEntityType("billy_club", () -> EntityType.Builder.<BillyClubThrown>m_20704_(BillyClubThrown::new, MobCategory.MISC).m_20699_(.5F, .35f).setCustomClientFactory((spawnEntity, world) -> new BillyClubThrown(SuperHeroesEntities.BILLY_CLUB_THROWN.get(), world)), false);

    //Daredevil
    public static final RegistryObject<EntityType<DevilsLatchLine>> DEVILS_LATCH_LINE = ENTITIES.register("devils_latch_line", () -> EntityType.Builder.<DevilsLatchLine>m_20704_(DevilsLatchLine::new, MobCategory.MISC).m_20699_(.1f, .1f).m_20702_(64).m_20717_(1).m_20712_("devils_latch_line"));

    //Cyclops
    public static final RegistryObject<EntityType<FreedomEntity>> FREEDOM =
            assembleEntityType("freedom", () -> EntityType.Builder.<FreedomEntity>m_20704_(FreedomEntity::new, MobCategory.MISC).m_20699_(.5f, .2f).setCustomClientFactory((spawnEntity, world) -> new FreedomEntity(SuperHeroesEntities.FREEDOM.get(), world)), false);

    //Concept OmniMan
    public static final RegistryObject<EntityType<OmniManTrainEntity>> OMNIMAN_TRAIN =
            assembleEntityType("omniman_train", () -> EntityType.Builder.<OmniManTrainEntity>m_20704_(OmniManTrainEntity::new, MobCategory.MISC).m_20699_(10f, 10f).m_20719_().setCustomClientFactory((spawnEntity, world) -> new OmniManTrainEntity(SuperHeroesEntities.OMNIMAN_TRAIN.get(), world)), false);

    //Kingpin
    public static final RegistryObject<EntityType<GrabEntity>> GRAB =
            assembleEntityType("kingpin_grab", () -> EntityType.Builder.<GrabEntity>m_20704_(GrabEntity::new, MobCategory.MISC).m_20699_(.2f, .2f).m_20702_(64).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new GrabEntity(SuperHeroesEntities.GRAB.get(), world)), false);
    /**
     * Passes .35f, .35f. It is not spawnable, and its client factory builds
     * KingpinCaneRoundEntity.
     */
    public static final RegistryObject<EntityType<KingpinCaneRoundEntity>> KINGPIN_CANE_ROUND =
            assembleEntityType("kingpin_cane_round", () -> EntityType.Builder.<KingpinCaneRoundEntity>m_20704_(KingpinCaneRoundEntity::new, MobCategory.MISC).m_20699_(.35f, .35f).setCustomClientFactory((spawnEntity, world) -> new KingpinCaneRoundEntity(SuperHeroesEntities.KINGPIN_CANE_ROUND.get(), world)), false);

    //Kang
    public static final RegistryObject<EntityType<TetherLine>> TETHER_LINE =
            assembleEntityType("tether_line", () -> EntityType.Builder.<TetherLine>m_20704_(TetherLine::new, MobCategory.MISC).m_20699_(.1f, .1f).m_20702_(64).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new TetherLine(SuperHeroesEntities.TETHER_LINE.get(), world)), false);
    /**
     * Mirrors TETHER_LINE exactly (.1f, .1f, m_20702_(64), m_20717_(1)) but registers a separate
     * type keyed "lasso_tether_line".
     */
    public static final RegistryObject<EntityType<LassoTetherLine>> LASSO_TETHER_LINE =
            assembleEntityType("lasso_tether_line", () -> EntityType.Builder.<LassoTetherLine>m_20704_(LassoTetherLine::new, MobCategory.MISC).m_20699_(.1f, .1f).m_20702_(64).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new LassoTetherLine(SuperHeroesEntities.LASSO_TETHER_LINE.get(), world)), false);


    //Fisk Stuff
    public static final RegistryObject<EntityType<FiskBruteEntity>> FISK_BRUTE = assembleEntityType("fisk_brute", () -> EntityType.Builder.<FiskBruteEntity>m_20704_(FiskBruteEntity::new, MobCategory.MONSTER).m_20699_(0.85F, 2.3F), true);
    /**
     * The id "fisk_shield_unit" differs from the field FISK_SHIELD. Like every Fisk entry it is
     * MONSTER, spawnable and has no custom client factory.
     */
    public static final RegistryObject<EntityType<FiskShieldEntity>> FISK_SHIELD = assembleEntityType("fisk_shield_unit", () -> EntityType.Builder.<FiskShieldEntity>m_20704_(FiskShieldEntity::new, MobCategory.MONSTER).m_20699_(0.7F, 2.0F), true);
    /**
     * Passes 0.65F, 1.95F, shared with the melee and medic units and with VILTRUMITE_MALE.
     */
    public static final RegistryObject<EntityType<FiskGunnerEntity>> FISK_GUNNER = assembleEntityType("fisk_gunner", () -> EntityType.Builder.<FiskGunnerEntity>m_20704_(FiskGunnerEntity::new, MobCategory.MONSTER).m_20699_(0.65F, 1.95F), true);
    /**
     * MONSTER and spawnable, with the same 0.65F, 1.95F pair as the gunner.
     */
    public static final RegistryObject<EntityType<FiskMeleeEntity>> FISK_MELEE = assembleEntityType("fisk_melee", () -> EntityType.Builder.<FiskMeleeEntity>m_20704_(FiskMeleeEntity::new, MobCategory.MONSTER).m_20699_(0.65F, 1.95F), true);
    /**
     * MONSTER and spawnable; no spawn placement for it is registered in registerSpawnPlacements.
     */
    public static final RegistryObject<EntityType<FiskMedicEntity>> FISK_MEDIC = assembleEntityType("fisk_medic", () -> EntityType.Builder.<FiskMedicEntity>m_20704_(FiskMedicEntity::new, MobCategory.MONSTER).m_20699_(0.65F, 1.95F), true);
    /**
     * The only entry in MobCategory.CREATURE, and the only type given a placement rule in
     * registerSpawnPlacements. Its get() there only works after this entry has been registered.
     */
    public static final RegistryObject<EntityType<DesertScorpionEntity>> DESERT_SCORPION = assembleEntityType("desert_scorpion", () -> EntityType.Builder.<DesertScorpionEntity>m_20704_(DesertScorpionEntity::new, MobCategory.CREATURE).m_20699_(0.7F, 0.35F), true);

    //Viltrumite Stuff
    public static final RegistryObject<EntityType<ViltrumiteMaleEntity>> VILTRUMITE_MALE = assembleEntityType("viltrumite_male", () -> EntityType.Builder.<ViltrumiteMaleEntity>m_20704_(ViltrumiteMaleEntity::new, MobCategory.MONSTER).m_20699_(0.65F, 1.95F), true);
    /**
     * Passes 0.62F, 1.90F, slightly below the male's 0.65F, 1.95F. Both are MONSTER and spawnable.
     */
    public static final RegistryObject<EntityType<ViltrumiteFemaleEntity>> VILTRUMITE_FEMALE = assembleEntityType("viltrumite_female", () -> EntityType.Builder.<ViltrumiteFemaleEntity>m_20704_(ViltrumiteFemaleEntity::new, MobCategory.MONSTER).m_20699_(0.62F, 1.90F), true);

    //Boss Entity Stuff
    public static final RegistryObject<EntityType<ShockerBoss>> SHOCKER_BOSS = assembleEntityType("shocker", () -> EntityType.Builder.<ShockerBoss>m_20704_(ShockerBoss::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F), true);
    /**
     * The boss ids drop the "_boss" suffix, so this one is saved as legends_superheroes:vulture.
     */
    public static final RegistryObject<EntityType<VultureBoss>> VULTURE_BOSS = assembleEntityType("vulture", () -> EntityType.Builder.<VultureBoss>m_20704_(VultureBoss::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F), true);
    /**
     * The id is "bullseye", which differs from the Bullseye projectile ids such as
     * "bullseye_knife_thrown".
     */
    public static final RegistryObject<EntityType<BullseyeBoss>> BULLSEYE_BOSS = assembleEntityType("bullseye", () -> EntityType.Builder.<BullseyeBoss>m_20704_(BullseyeBoss::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F), true);
    /**
     * MONSTER, spawnable and 0.6F, 1.8F, like most bosses. It has no client factory.
     */
    public static final RegistryObject<EntityType<SpeedDemonBoss>> SPEED_DEMON_BOSS = assembleEntityType("speed_demon", () -> EntityType.Builder.<SpeedDemonBoss>m_20704_(SpeedDemonBoss::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F), true);
    /**
     * The id is "scorpion". DESERT_SCORPION is a different type, keyed "desert_scorpion".
     */
    public static final RegistryObject<EntityType<ScorpionBoss>> SCORPION_BOSS = assembleEntityType("scorpion", () -> EntityType.Builder.<ScorpionBoss>m_20704_(ScorpionBoss::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F), true);
    /**
     * The id is "prowler"; it shares the boss pair 0.6F, 1.8F.
     */
    public static final RegistryObject<EntityType<ProwlerBoss>> PROWLER_BOSS = assembleEntityType("prowler", () -> EntityType.Builder.<ProwlerBoss>m_20704_(ProwlerBoss::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F), true);
    /**
     * Passes 1.0F, 2.8F, the only boss whose floats differ from 0.6F, 1.8F.
     */
    public static final RegistryObject<EntityType<KingpinBoss>> KINGPIN_BOSS = assembleEntityType("kingpin", () -> EntityType.Builder.<KingpinBoss>m_20704_(KingpinBoss::new, MobCategory.MONSTER).m_20699_(1.0F, 2.8F), true);

    //Flash Stuff
    public static final RegistryObject<EntityType<SpeedForcePortalEntity>> SPEEDFORCE_PORTAL = assembleEntityType("speedforce_portal", () -> EntityType.Builder.<SpeedForcePortalEntity>m_20704_(SpeedForcePortalEntity::new, MobCategory.MISC).m_20699_(2.55F,2.55f),true);
    /**
     * MISC but passed spawnable true, so m_20698_ is skipped for it, as it is for
     * SPEEDFORCE_PORTAL.
     */
    public static final RegistryObject<EntityType<NegativeSpeedForcePortalEntity>> NEGATIVE_SPEEDFORCE_PORTAL = assembleEntityType("negative_speedforce_portal", () -> EntityType.Builder.<NegativeSpeedForcePortalEntity>m_20704_(NegativeSpeedForcePortalEntity::new, MobCategory.MISC).m_20699_(2.55F,2.55f),true);

    //Thor Stuff
    public static final RegistryObject<EntityType<ShockwaveProjectileThrown>> SHOCKWAVE_PROJECTILE =
            assembleEntityType("shockwave_projectile", () -> EntityType.Builder.<ShockwaveProjectileThrown>m_20704_(ShockwaveProjectileThrown::new, MobCategory.MISC).m_20699_(.75f, .75f).setCustomClientFactory((spawnEntity, world) -> new ShockwaveProjectileThrown(SuperHeroesEntities.SHOCKWAVE_PROJECTILE.get(), world)), false);



    /**
     * Must be called during mod construction, before Forge fires the entity-type registry event.
     * Called later, the DeferredRegister misses the event and every handle here stays empty.
     */
    public static void register(IEventBus eventBus) {
        // Subscribes ENTITIES to the bus. When the event fires, Forge runs each queued supplier,
        // which for helper entries is assembleEntityType's inner lambda.
        ENTITIES.register(eventBus);
    }

    /**
     * Needs the registry populated first, since DESERT_SCORPION.get() fails before the entry
     * exists. Other spawnable types such as RADIOACTIVE_SPIDER get no placement rule here.
     */
    public static void registerSpawnPlacements() {
        // Registers the desert scorpion with ON_GROUND placement and the MOTION_BLOCKING_NO_LEAVES
        // heightmap, and uses DesertScorpionEntity::checkScorpionSpawnRules as the spawn
        // predicate. Changing that method's signature breaks this reference at compile time.
        SpawnPlacements.m_21754_(DESERT_SCORPION.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, DesertScorpionEntity::checkScorpionSpawnRules);
    }

    /**
     * The type parameter ties the builder's entity class to the returned handle, so
     * MJOLNIR_THROWN.get() yields EntityType<MjolnirThrown> without casts. spawnable decides
     * whether m_20698_ is applied.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> assembleEntityType(String id, Supplier<EntityType.Builder<T>> builder, boolean spawnable) {
        // The caller's supplier is not called here but inside the lambda given to ENTITIES, so no
        // builder exists until the registry event. A second use of an id already queued is
        // rejected by DeferredRegister.
        return ENTITIES.register(id, () -> {
            // The Forge setters are applied after the supplier's own chain, so every entry made
            // through this helper gets tracking range 80, update interval 1 and velocity updates,
            // whatever the supplier set.
            EntityType.Builder<T> type = builder.get().setTrackingRange(80).setUpdateInterval(1).setShouldReceiveVelocityUpdates(true);
            // With spawnable false, as for nearly every projectile, m_20698_ is added here. With
            // true, as for the Fisk, Viltrumite, boss, portal, spider, symbiote and trip-mine
            // entries, it is left out.
            if (!spawnable) {
                type.m_20698_();
            }
            // The namespace is added here, so id "web_shot" reaches m_20712_ as
            // "legends_superheroes:web_shot". This literal and the one given to
            // DeferredRegister.create are separate strings and must be changed together.
            return type.m_20712_("legends_superheroes:" + id);
        });
    }

    /**
     * Only valid after the registry event: get() on an unfilled entry fails, so calling this
     * earlier throws instead of returning a partial set.
     */
    public static Set<EntityType<?>> getAllEntities() {
        // Each entry's handle is resolved with get() and collected into an unmodifiable set with
        // no defined order. The set holds one element per registered entry, including KHONSHU and
        // DEVILS_LATCH_LINE, which bypass assembleEntityType.
        return ENTITIES.getEntries().stream().map(RegistryObject::get).collect(Collectors.toUnmodifiableSet());
    }
}
