package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicJudgementAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdrenalineEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ArachnobaticsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AuraTearEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.BeetleScarabPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CeilingWebbedAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CoalCrushAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ConcussedEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CosmicAwarenessPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CosmicBestowedEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.FlashBangEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.OceanbornePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.DivineShieldAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ElectroBlastGlovesPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.EnergyAbsorptionPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.FractureEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GliderChargeAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GoblinDreadMarkAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HeraldOfThunderPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HomelanderTakeOffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HulkWallScalingPassive;
import com.ralnonia.legends.superheroes.abilities.passives.InsanitysRetributionAbility;
import com.ralnonia.legends.superheroes.abilities.passives.JetFlightAbility;
import com.ralnonia.legends.superheroes.abilities.passives.KhonshusAvatarAbility;
import com.ralnonia.legends.superheroes.abilities.passives.KryptonitePoisoningAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LanternAuraPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LivingParadoxAbility;
import com.ralnonia.legends.superheroes.abilities.passives.MarineTelepathyPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.MarkOfKhonshuAbility;
import com.ralnonia.legends.superheroes.abilities.passives.MeleeProjectilePassive;
import com.ralnonia.legends.superheroes.abilities.passives.MoonEmpowermentAbility;
import com.ralnonia.legends.superheroes.abilities.passives.OrganicWebbingPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.OverclockPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PowerCosmicPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PsychedelicEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SeizureEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SilverSurferFlightAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SolarBuffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SolarDrainageAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedBlitzedTagEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterAuraPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderSensePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.abilities.passives.SurgeTagEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SymbioteAdaptationAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SymbioteRageMeterAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SymbioteRetaliationAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TalonsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ThorforcePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TinnitusEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TsunamiRecoveryEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.VibrateEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WebbedUpAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WitheringAwayEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WomanOfTomorrowAbility;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HeatTwirlAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HeatVisionSolarAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KrypSonicPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KryptonianChargeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KryptonianMultiStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LocomotiveChargeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MeteorDropAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PowerDiveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SolarDurabilityAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumClawsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumSentinelPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumSkeletonPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdvancedHudPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AmazonianResiliencePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.BearFatPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.BeyondInterfacePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.BolaSnareEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CounterEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.DemetersSpiritAbility;
import com.ralnonia.legends.superheroes.abilities.passives.EnergySystemPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GammaDepletionAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GammaPoisonPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GammaRagePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GhostDebuffPassive;
import com.ralnonia.legends.superheroes.abilities.passives.HestiasGiftMarkAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HumanTaserEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.InsulatedSuitPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.JarvisPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.KingpinAmpedAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LanternAllyForcefieldAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LethalImprovisationPassive;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ProwlerGauntletsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PursuitBuffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PymGrowEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PymShrinkEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.RadarSensePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.RallyAbility;
import com.ralnonia.legends.superheroes.abilities.passives.RegenerativeHealingFactorAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ScentTrackerDebuffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ScorpionSenseEffect;
import com.ralnonia.legends.superheroes.abilities.passives.ScorpionToxinEffect;
import com.ralnonia.legends.superheroes.abilities.passives.SonicPursuitDebuffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedforceRadianceEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TacticalFlightAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TransparentMembranePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TruthEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.VibrateShockerEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.VibrationalFieldPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerBatteryAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WolverineClawEmpowermentAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WorldmindPassiveAbility;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BifrostAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorLightningBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorLightningStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorStormStrikerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorStormbreakerStormStrikerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WarriorsFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SupermanDCEUSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SupermanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.ThorMCU2SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.ThorMCUSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.ThorSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HammerSparkAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HammerSpinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LightningVortexAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MightyTornadoAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThunderstruckAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ClarkKentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KryptonianSensesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonMjolnirAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonStormbreakerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ThorChainmailTransformAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ThorTransformAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.ThorBlockAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodBlastAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.HeatArrayAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SuperFlareAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WeaponOfAKingAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AttachExplosiveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BatarangAOEAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HeatGlareAbsoluteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HeatVisionAbsoluteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LobotomizeAbsoluteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LowLaserEyesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ScatterBombsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.HomelanderAbsoluteSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.HomelanderSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AxeKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BatarangElectricThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BatarangExplosiveThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BatarangHeatedThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CapeCounterAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CapeWhipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ChestBurstAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DiabolicalDashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DirtyTrickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FreezeGrenadeThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GasPelletThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.IAmBetterAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SlidingKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SmokePelletThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SonicScreamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.StraightGrappleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TurnBasedModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AbsoluteSensesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.DetectiveModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HomelanderCasualAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OverchargeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.PsionicVisionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpawnGrappleGunAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.UtilityBeltAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.UtilityBeltRobinAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.RushAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.BatSwarmAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.DevourerKingAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.IncinerateAbsoluteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ElectricalDischargeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Batman2004SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Batman2022SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Batman66SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Batman89SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanBVSSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanDCAUSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanDarkKnightSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeyondBatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeyondCryonicBatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeyondElectricBatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeyondExplosiveBatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.NocturnalTakedownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.UtilityBeltBeyondAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AcidFlowerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BatarangDiscsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BolaThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ChatteringTeethAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.EnhancedFingertipsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ExplodingPieAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.FlashbangAssaultAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.JokerInTheBoxAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.JoyBuzzerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanBeyondSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Joker2004SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Joker66SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.JokerDarkKnightSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.JokerSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BalloonaticAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CleanSweepAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CrowbarSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ExplodingEnvelopeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FlyingGraysonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.JetBlitzAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShankShankAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpikedSlashesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingBirdElectricThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingBirdExplosiveThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingBirdHeatedThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingBirdThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingCardsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.YoureOutAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BeyondCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.FingerMicrophoneAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JokerWeaponsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LockPickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonBoStaffAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.BeyondDemandAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.JokerVenomAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.RobinsReckoningAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CrescentDartExplosiveThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CrescentDartThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThrowingIronThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Robin1966SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Robin2004SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.RobinBTASSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.RobinSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.RobinTeenTitansSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BlowDartThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FistOfKhonshuAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SilverCestusAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JokerLaughAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LunarArsenalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ConcussiveBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.FlashBangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ImpactWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.IvoryBoomerangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RandomBSGoAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RisingWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ScarabDartThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SpiderBotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VengeanceBurstAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebBlizzardAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebBombAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAltAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebbedFistAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebbedWreckingBallAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.MoonKnightSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ArachnidAssaultAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CrescentKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LunarEclipseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LunarStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LunarWhirlwindAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MultiFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpiderKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpiderUppercutAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TruncheonOnslaughtAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WebPinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.EquipKhonshuWeaponsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KhonshuArmamentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KhonshuPrayerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.MKTruncheonModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderSenseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ThrowAnkhAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebArsenalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebArsenalWOSAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebGadgetsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebShieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebWingsAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SpatialDisintegrationAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WebBlossomAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BLSwordsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ElectricWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MaximumSpiderAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SpiderTripMineAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManHollandSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManSamRaimiSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManSpectacularSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManTASMSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BlindingWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RecoilStrandAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpiderWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WebBulletAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WebCocoonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WebPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.EnhancedReconnaissanceModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OrganicWebbingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderCapabilitiesWebWingsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderCapabilitiesWebWingsMCUAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ElectroBlastGlovesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GliderRaidAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GobwebCannonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HomingMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RocketBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebYankAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.GreenGoblinSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SymbioteSpidermanRaimiSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SymbioteSpidermanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GhostBombThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GliderAssistAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GliderTurretsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GoblinKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GoblinNAweAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GoblinSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KnockOutGasAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PsychdelicBombThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PumpkinBombThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RazorBatsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RazorBatsHomingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpiralSkewerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ToyFrogThrownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WhipcordGrappleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BagOfTricksAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpinneretsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonGliderAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonGoblinTridentAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.GoblinsDreadAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GoblinFlightAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GoblinsReignOfTerrorAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AcceleratedDecoyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ArachnidExplosivesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DecoyStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SymbioteBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SymbioteBombAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SymbioteYankAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebTorpedoAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerBeamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderMan2099SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AcceleratedAttackAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AstralKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteDartsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteGrabAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbiotePunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteSnareAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteTempestAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbiotesRageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TalonStrikesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TendrilSpikesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TendrilStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TentacleArmsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TentacleShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AcceleratedVisionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CamouflageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JetBootsTechAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.Spider2099ANADCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.Spider2099CapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpinneretsANADAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SymbioteSpiderCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SymbioteSpiderManWheelAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SymbioteSpideyTransformAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.TimeParadoxAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillPowerConstructsAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.SymbioticDashAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.AcceleratedPulsarAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.AreaOfEngagementAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.BullyMaguireAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SymbioteSurgeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ArmVortexAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HalCorpsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.IceSpikesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.OasRocketAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PoseidonsCallingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RagingWaveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.TelepathicSeizureAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.TridentBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.TridentStabAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerExpressAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerGatlingGunAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerHammerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerHandAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillpowerBoxingGlovesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillpowerChainsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillpowerSwordsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.AquamanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.HalJordanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LanternDaggersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MindFractureAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.OceanicSupportAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SuperSonicPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TridentFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TurbineSmashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WindVacuumAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternIntangibilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternInvisibilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternScanAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternTeleportationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternToolCycleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternTransformAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonTridentOfPoseidonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.LanternForcefieldAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.WaterShieldAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.FlightJetSquadronAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WrathOfTheSevenSeasAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AuraTearAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BraceletsOfSubmissionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LassoPullAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LightningGauntletAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RepulsorBeamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SpeedForceStrikesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WhirlwindAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.FlashSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.ReverseFlashSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.WWSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AmazonianBashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FlyingKneeKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LassoWhipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SoaringPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpeedBlitzAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpeedMirageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SwordOfAresAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SwordOfAthenaAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TiaraThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VortexTrapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AthenasPowerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.InvisibilityVibrationsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.NegativeSpeedForcePortalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.NegativeSpeedForceUtilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.PhaseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpeedForcePortalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpeedForceUtilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.VibrateAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WWWeaponsAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.VibeStepAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.AmazonianCataclysmAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.LightningThrowAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.RemnantArmyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.FlaresAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LasersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MicroMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MicroMunitionMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MiniMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RepulsorBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SmartMicroGunsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SonicCannonsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.UnibeamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.UnibeamBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.IronManMCUSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.IronManSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ArmorOverdriveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GhostProtocolAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PowerThrustAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ArmorCapabilitiesIMAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ArmorCapabilitiesIMStealthAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ChangeEnergyOutputAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.EMPPulseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeExplosionArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeNormalArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeTrickArrowsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HomingMicroMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.IronManTransformationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.IronmanBladesStealthAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JarvisLockOnAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JarvisSystemsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.RepulsorShieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScannerSweepAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SecondaryWeaponSystemsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SecondaryWeaponSystemsStealthAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SentryModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonHawkeyeBowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ToggleFaceplateAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.ThrustersAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.PulseCannonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BlazingShieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BulletStormAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ChargingStarAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CrescentSlashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DevilsChainAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DevilsLatchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DevilsThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HypersonicArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ShurikenBlitzAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SpecializedArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VeilOfShadowsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VibraniumEnergySawAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WidowPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WidowmakerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WidowsBiteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WidowsBiteShockwaveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ClusterArrowsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CovertTakedownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DevilRoundhouseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.EscapeArtistAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.QuickDrawAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RelentlessAssaultAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RighteousCrossAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RisingFlagAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShieldBashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShieldSliceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShieldStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SonicPursuitAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SplinterKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SuperSoldierSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SweepingBladeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VigilanteJusticeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AdrenalineAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ArcherVisionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.EquipBatonsAndPistolsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeBurstArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeGrappleArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeImplosionArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyePulseArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeTaserArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonBillyClubsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonCapShieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WidowsLineAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.FreedomChargeAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.LetTheDevilOutAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.NightstormArrowAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.RedLedgerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ConcussionBoltAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CondensedAirBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DealersExecutionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GauntletDartsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.IncendiaryAfterimageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.JetBurnAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PerfectThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PinDownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PneumaticGauntletsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ResonanceLockAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RicochetShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SubsonicBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VibrationalBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VortexSpinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.DaredevilSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DeadeyeFocusAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ElbowStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.EvasionShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GauntletChokeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GauntletSliceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.InattentiveScattershotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ObjectionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PhaseCrashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PrecisionStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ProwlerAmbushAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShockerLeapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShockwaveSalvoAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SweepPummelAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TripleDeckAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VibroSmashersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WhiplashBarrageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AdrenalOverdriveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CleansingFluidAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KineticOverloadAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ProwlerTechnologyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonBullseyeWeaponsAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.JetDashAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.VibrationalShieldAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.KillshotProtocolAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.PneumaticStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SonicDetonationAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.VibrationalShockwaveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AcidBathAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BurstShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CaneSprayAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ChargedHeatBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GammaBombardmentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GammaThunderclapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RadioactiveLockdownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RubbleSmashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SuperScreamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SuppressionShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VenomousLaserAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BearHugAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BearLungeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ClawStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FiskFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FurySwipesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HulkSmashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ImpactPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ManHandleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MetasomaSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MetasomaStrangleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PincerGashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PowerslamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PreyPiercerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RampageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ScorpionsPreyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpeedingBulletAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SuperUppercutAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SuperspeedAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TectonicFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VenomousStingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AdamantiumClawsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HulkTransformationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KingpinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KryptonianSensesGirlAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.PredatorInstinctAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.RagedFrenzyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SolarDrainAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonGuardsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonObliteratorCaneAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SunchargeAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.HulkLeapAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.SolarEnduranceAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.DisintegratorRayAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GammaNukeAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.RecklessnessAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.VenomousToxinAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WorldBreakerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GravimetricFieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GravimetricPulseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MegaClapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaForceBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaForceBlasterAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaForceJavelinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaPrimeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PrimalRageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ViciousRampageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ViltrumitePinballAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WingedRepulseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.OmniManSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BerserkerBarrageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BerserkerLeapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BootstainAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BuzzardsCycloneAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CenturionBlitzAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CenturionRushAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CranialImpactAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CunninCondorAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FeralLeapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KnifehandSliceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.NoEscapeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.NovaSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.NovaThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SharpFeathersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SkullbreakerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SkyBombsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.UpAndAwayAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.UpwardsScavengerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VultureSlashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WeaponXAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WingspanLacerationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ElectroMagneticHarnessAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScentTrackerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ViltrumiteStanceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WorldmindAccelerationAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.FlightDashAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.PounceAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.AerialPredatorAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.BerserkerRageAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.ConquererAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.LastStopAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BeetlePlasmaCannonsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BeetleScarabSwarmAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BeetleSonicCannonsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BeetleStapleGunAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicBurstAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.KhaiBarrageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.KhaiDrillAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PulverizingLightAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ViltrumissileAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeetlePincherAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BoardBashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BoardImprisonmentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CosmicPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CosmicWhirlpoolAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GeyserAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.InvinciblePunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MandibleFlurryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MeteorKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PerfectLandingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ScarabBladesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ScarabMacesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SurferRiseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WarpdashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AlienCloakAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BleedShiftAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CosmicBestowalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CosmicIntangibilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CosmicUtilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.InfiltratorModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.InterdimensionalTeleportationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScarabCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScarabScanAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScarabSightAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ViltrumiteRageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.VoiceLexiconAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.CosmicBlockAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.HumanRocketAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.ScarabShieldAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.EventHorizonAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.MeetingOfTheMindsAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.ScarabObliteratorAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SuperNovaAbility;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Registry of superhero passive ability effects, each registered under its own key
 * in the effects register.
 */
public class SuperHeroesAbilities {

    /**
     * Nothing is created when this class loads. Each supplier below runs only once this register
     * is attached to the mod event bus and Forge fires registration, and a RegistryObject's get()
     * fails before that point. Every key is a path under the "legends_superheroes" namespace, so
     * it must be a valid lowercase resource path. Registering the same key twice throws when the
     * class initialises.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Each entry follows one pattern: the register key, then a constructor whose first argument
     * repeats that key with the "legends_superheroes:" prefix, then the vanilla effect category.
     * When adding an entry, keep the key and the constructor string in step. The field type can be
     * the narrower LegendsPassiveAbility because register keeps the supplier's subtype, so callers
     * get the ability class without casting.
     */
    public static final RegistryObject<LegendsPassiveAbility> SOLAR_DRAINAGE = EFFECTS.register("solar_drainage",
            () -> new SolarDrainageAbility("legends_superheroes:solar_drainage", MobEffectCategory.HARMFUL));

    public static final RegistryObject<LegendsPassiveAbility> KRYPTONITE_POISONING = EFFECTS.register("kryptonite_poisoning",
            () -> new KryptonitePoisoningAbility("legends_superheroes:kryptonite_poisoning", MobEffectCategory.HARMFUL));
    /**
     * COAL_CRUSH is one of the three NEUTRAL entries. Its category comes only from this argument.
     */
    public static final RegistryObject<LegendsPassiveAbility> COAL_CRUSH = EFFECTS.register("coal_crush",
            () -> new CoalCrushAbility("legends_superheroes:coal_crush", MobEffectCategory.NEUTRAL));

    public static final RegistryObject<LegendsPassiveAbility> TINNITUS = EFFECTS.register("tinnitus",
            () -> new TinnitusEffectAbility("legends_superheroes:tinnitus", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> CONCUSSED = EFFECTS.register("concussed",
            () -> new ConcussedEffectAbility("legends_superheroes:concussed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> HOMELANDER_TAKE_OFF = EFFECTS.register("homelander_take_off",
            () -> new HomelanderTakeOffAbility("legends_superheroes:homelander_take_off", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> DIVINE_SHIELD = EFFECTS.register("divine_shield",
            () -> new DivineShieldAbility("legends_superheroes:divine_shield", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> MARK_OF_KHONSHU = EFFECTS.register("mark_of_khonshu",
            () -> new MarkOfKhonshuAbility("legends_superheroes:mark_of_khonshu", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> MOON_EMPOWERMENT = EFFECTS.register("moon_empowerment",
            () -> new MoonEmpowermentAbility("legends_superheroes:moon_empowerment", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> KHONSHUS_AVATAR = EFFECTS.register("khonshus_avatar",
            () -> new KhonshusAvatarAbility("legends_superheroes:khonshus_avatar", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> INSANITYS_RETRIBUTION = EFFECTS.register("insanitys_retribution",
            () -> new InsanitysRetributionAbility("legends_superheroes:insanitys_retribution", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> GOBLIN_DREAD_MARK = EFFECTS.register("goblin_dread_mark",

            () -> new GoblinDreadMarkAbility("legends_superheroes:goblin_dread_mark", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> GLIDER_CHARGE = EFFECTS.register("glider_charge",
            () -> new GliderChargeAbility("legends_superheroes:glider_charge", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> CEILING_WEBBED = EFFECTS.register("ceiling_webbed",
            () -> new CeilingWebbedAbility("legends_superheroes:ceiling_webbed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> WEBBED_UP = EFFECTS.register("webbed_up",
            () -> new WebbedUpAbility("legends_superheroes:webbed_up", MobEffectCategory.HARMFUL));
    /**
     * The key is "spider_sense" without the "_passive" suffix in the field name. The key, not the
     * field name, is the registry name used by data, commands and other code.
     */
    public static final RegistryObject<LegendsPassiveAbility> SPIDER_SENSE_PASSIVE = EFFECTS.register("spider_sense",
            () -> new SpiderSensePassiveAbility("legends_superheroes:spider_sense", MobEffectCategory.BENEFICIAL));
    /**
     * SPIDER_WALL_CRAWLING, HULK_WALL_SCALING and SPEEDSTER_WALL_RUNNING are separate registry
     * entries backed by separate classes. Removing one leaves the others registered.
     */
    public static final RegistryObject<LegendsPassiveAbility> SPIDER_WALL_CRAWLING = EFFECTS.register("spider_wall_crawling",
            () -> new SpiderWallCrawlingPassive("legends_superheroes:spider_wall_crawling", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> HULK_WALL_SCALING = EFFECTS.register("hulk_wall_scaling",
            () -> new HulkWallScalingPassive("legends_superheroes:hulk_wall_scaling", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ORGANIC_WEBBING_PASSIVE = EFFECTS.register("organic_webbing_passive",
            () -> new OrganicWebbingPassiveAbility("legends_superheroes:organic_webbing_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ARACHNOBATICS = EFFECTS.register("arachnobatics",
            () -> new ArachnobaticsPassiveAbility("legends_superheroes:arachnobatics", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> SYMBIOTE_RETALIATION = EFFECTS.register("symbiote_retaliation",
            () -> new SymbioteRetaliationAbility("legends_superheroes:symbiote_retaliation", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SYMBIOTE_ADAPTATION = EFFECTS.register("symbiote_adaptation",
            () -> new SymbioteAdaptationAbility("legends_superheroes:symbiote_adaptation", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SYMBIOTE_RAGE_METER = EFFECTS.register("symbiote_rage_meter",
            () -> new SymbioteRageMeterAbility("legends_superheroes:symbiote_rage_meter", MobEffectCategory.BENEFICIAL));
    /**
     * The key "tag_effect" has no hero prefix, yet the class is SurgeTagEffectAbility. Look up
     * this effect by the key, not by the class name.
     */
    public static final RegistryObject<LegendsPassiveAbility> TAG_EFFECT = EFFECTS.register("tag_effect",
            () -> new SurgeTagEffectAbility("legends_superheroes:tag_effect", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ADRENALINE_EFFECT = EFFECTS.register("adrenaline_effect",
            () -> new AdrenalineEffectAbility("legends_superheroes:adrenaline_effect", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> MELEE_PROJECTILE = EFFECTS.register("melee_projectile",
            () -> new MeleeProjectilePassive("melee_projectile", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> PSYCHEDELIC_EFFECT = EFFECTS.register("psychedelic_effect",
            () -> new PsychedelicEffectAbility("legends_superheroes:psychedelic_effect", MobEffectCategory.HARMFUL));
    /**
     * The registry name is "blast_gloves", which is shorter than the field name
     * ELECTRO_BLAST_GLOVES_PASSIVE. Renaming either the key or the constructor string changes the
     * effect's identity.
     */
    public static final RegistryObject<LegendsPassiveAbility> ELECTRO_BLAST_GLOVES_PASSIVE = EFFECTS.register("blast_gloves",
            () -> new ElectroBlastGlovesPassiveAbility("legends_superheroes:blast_gloves", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SOLAR_BUFF = EFFECTS.register("solar_buff",
            () -> new SolarBuffAbility("legends_superheroes:solar_buff", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WOMAN_OF_TOMORROW = EFFECTS.register("woman_of_tomorrow",
            () -> new WomanOfTomorrowAbility("legends_superheroes:woman_of_tomorrow", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> TALONS_PASSIVE = EFFECTS.register("talons_passive",
            () -> new TalonsPassiveAbility("legends_superheroes:talons_passive", MobEffectCategory.BENEFICIAL));
    /**
     * The key carries an "_effect" suffix that the field name SEIZURE lacks.
     */
    public static final RegistryObject<LegendsPassiveAbility> SEIZURE = EFFECTS.register("seizure_effect",
            () -> new SeizureEffectAbility("legends_superheroes:seizure_effect", MobEffectCategory.HARMFUL));
    /**
     * Registered as "brain_fracture" while the class is FractureEffectAbility. Any other
     * fracture-style effect would need its own key.
     */
    public static final RegistryObject<LegendsPassiveAbility> BRAIN_FRACTURE = EFFECTS.register("brain_fracture",
            () -> new FractureEffectAbility("legends_superheroes:brain_fracture", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> TSUNAMI_RECOVERY = EFFECTS.register("tsunami_recovery",
            () -> new TsunamiRecoveryEffectAbility("legends_superheroes:tsunami_recovery", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> MARINE_TELEPATHY = EFFECTS.register("marine_telepathy",
            () -> new MarineTelepathyPassiveAbility("legends_superheroes:marine_telepathy", MobEffectCategory.BENEFICIAL));
    /**
     * SPEED_BLITZED_EFFECT and TAG_EFFECT use different tag classes and different keys, so the two
     * effects coexist independently on an entity.
     */
    public static final RegistryObject<LegendsPassiveAbility> SPEED_BLITZED_EFFECT = EFFECTS.register("speed_blitzed_effect",
            () -> new SpeedBlitzedTagEffectAbility("legends_superheroes:speed_blitzed_effect", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> OVERCLOCK_PASSIVE = EFFECTS.register("overclock_passive",
            () -> new OverclockPassiveAbility("legends_superheroes:overclock_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SPEEDSTER_AURA_PASSIVE = EFFECTS.register("speedster_aura_passive",
            () -> new SpeedsterAuraPassiveAbility("legends_superheroes:speedster_aura_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SPEEDSTER_WALL_RUNNING = EFFECTS.register("speedster_wall_running",
            () -> new SpeedsterWallRunningPassive("legends_superheroes:speedster_wall_running", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> VIBRATE_EFFECT = EFFECTS.register("vibrate_effect",
            () -> new VibrateEffectAbility("legends_superheroes:vibrate_effect", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> AURA_TEAR_EFFECT = EFFECTS.register("aura_tear_effect",
            () -> new AuraTearEffectAbility("legends_superheroes:aura_tear_effect", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> WITHERING_AWAY_EFFECT = EFFECTS.register("withering_away_effect",
            () -> new WitheringAwayEffectAbility("legends_superheroes:withering_away_effect", MobEffectCategory.HARMFUL));

    public static final RegistryObject<LegendsPassiveAbility> LIVING_PARADOX = EFFECTS.register("living_paradox",
            () -> new LivingParadoxAbility("legends_superheroes:living_paradox", MobEffectCategory.BENEFICIAL));
    /**
     * The key is "lantern_aura" without the "_passive" suffix in the field name.
     */
    public static final RegistryObject<LegendsPassiveAbility> LANTERN_AURA_PASSIVE = EFFECTS.register("lantern_aura",
            () -> new LanternAuraPassiveAbility("legends_superheroes:lantern_aura", MobEffectCategory.BENEFICIAL));
    /**
     * JET_FLIGHT and SILVER_SURFER_FLIGHT use NEUTRAL, which places them in neither the beneficial
     * nor the harmful vanilla category.
     */
    public static final RegistryObject<LegendsPassiveAbility> JET_FLIGHT = EFFECTS.register("jet_flight",
            () -> new JetFlightAbility("legends_superheroes:jet_flight", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> SILVER_SURFER_FLIGHT = EFFECTS.register("silver_surfer_flight",
            () -> new SilverSurferFlightAbility("legends_superheroes:silver_surfer_flight", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> POWER_COSMIC = EFFECTS.register("power_cosmic",
            () -> new PowerCosmicPassiveAbility("legends_superheroes:power_cosmic", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> HERALD_OF_THUNDER = EFFECTS.register("herald_of_thunder",
            () -> new HeraldOfThunderPassiveAbility("legends_superheroes:herald_of_thunder", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> THORFORCE = EFFECTS.register("thorforce",
            () -> new ThorforcePassiveAbility("legends_superheroes:thorforce", MobEffectCategory.BENEFICIAL));
    /**
     * The effect class is nested inside CosmicJudgementAbility, yet it is registered here under
     * this mod's namespace like every other entry. Code elsewhere that refers to cosmic thunder
     * should go through this field.
     */
    public static final RegistryObject<LegendsPassiveAbility> COSMIC_THUNDER = EFFECTS.register("cosmic_thunder",
            () -> new CosmicJudgementAbility.CosmicThunderEffect("legends_superheroes:cosmic_thunder", MobEffectCategory.HARMFUL));

    public static final RegistryObject<LegendsPassiveAbility> COSMIC_AWARENESS = EFFECTS.register("cosmic_awareness",
            () -> new CosmicAwarenessPassiveAbility("legends_superheroes:cosmic_awareness", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ENERGY_ABSORPTION = EFFECTS.register("energy_absorption",
            () -> new EnergyAbsorptionPassiveAbility("legends_superheroes:energy_absorption", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> COSMIC_BESTOWED = EFFECTS.register("cosmic_bestowed",
            () -> new CosmicBestowedEffectAbility("legends_superheroes:cosmic_bestowed", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> OCEANBORNE = EFFECTS.register("oceanborne",
            () -> new OceanbornePassiveAbility("legends_superheroes:oceanborne", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FLASH_BANG_EFFECT = EFFECTS.register("flash_bang_effect",
            () -> new FlashBangEffectAbility("legends_superheroes:flash_bang_effect", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> BEETLE_SCARAB_PASSIVE = EFFECTS.register("beetle_scarab_passive",
            () -> new BeetleScarabPassiveAbility("legends_superheroes:beetle_scarab_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WILLPOWER_PASSIVE = EFFECTS.register("willpower_passive",
            () -> new WillpowerPassiveAbility("legends_superheroes:willpower_passive", MobEffectCategory.BENEFICIAL));


    /**
     * Registry names must be lowercase and unique within this register; a repeated name makes
     * register throw IllegalArgumentException during class initialisation. Renaming an entry
     * changes its saved ID, so effects already stored on entities in existing worlds stop
     * resolving. Each supplier has to build a fresh instance, because Forge registers whatever
     * object the supplier returns and a MobEffect cannot be registered twice. Here the first
     * constructor argument is written as the full namespaced ID.
     */
    public static final RegistryObject<LegendsPassiveAbility> TRUTH_EFFECT =
            EFFECTS.register("truth_effect",
                    () -> new TruthEffectAbility(
                            "legends_superheroes:truth_effect",
                            MobEffectCategory.HARMFUL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> AMAZONIAN_RESILIENCE =
            EFFECTS.register("amazonian_resilience",
                    () -> new AmazonianResiliencePassiveAbility(
                            "legends_superheroes:amazonian_resilience",
                            MobEffectCategory.BENEFICIAL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> DEMETERS_SPIRIT =
            EFFECTS.register("demeters_spirit",
                    () -> new DemetersSpiritAbility(
                            "legends_superheroes:demeters_spirit",
                            MobEffectCategory.BENEFICIAL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> HESTIAS_GIFT_MARK =
            EFFECTS.register("hestias_gift_mark",
                    () -> new HestiasGiftMarkAbility(
                            "legends_superheroes:hestias_gift_mark",
                            MobEffectCategory.HARMFUL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> WILLPOWER_BATTERY =
            EFFECTS.register("willpower_battery",
                    () -> new WillpowerBatteryAbility(
                            "legends_superheroes:willpower_battery",
                            MobEffectCategory.BENEFICIAL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> LANTERN_ALLY_FORCEFIELD =
            EFFECTS.register("lantern_ally_forcefield", () -> new
                            LanternAllyForcefieldAbility(
                            "legends_superheroes:lantern_ally_forcefield", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ENERGY_SYSTEM =
            EFFECTS.register("energy_system", () -> new EnergySystemPassiveAbility(
                    "legends_superheroes:energy_system", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> GHOST_DEBUFF =
            EFFECTS.register("ghost_debuff", () -> new GhostDebuffPassive(
                    "ghost_debuff", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> ADVANCED_HUD =
            EFFECTS.register("advanced_hud", () -> new AdvancedHudPassiveAbility(
                    "legends_superheroes:advanced_hud", MobEffectCategory.BENEFICIAL));
    /**
     * The field name and the registry name differ here ("pym_grow"). Only the registry name is
     * saved in worlds and used by commands, so renaming the field is harmless but changing the
     * string is not.
     */
    public static final RegistryObject<LegendsPassiveAbility> PYM_GROW_EFFECT =
            EFFECTS.register("pym_grow", () -> new PymGrowEffectAbility(
                    "legends_superheroes:pym_grow", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> PYM_SHRINK_EFFECT =
            EFFECTS.register("pym_shrink", () -> new PymShrinkEffectAbility(
                    "legends_superheroes:pym_shrink", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> BEYOND_INTERFACE =
            EFFECTS.register("beyond_interface",
                    () -> new BeyondInterfacePassiveAbility(
                            "legends_superheroes:beyond_interface",
                            MobEffectCategory.BENEFICIAL
                    ));
    public static final RegistryObject<LegendsPassiveAbility> BOLA_SNARE =
            EFFECTS.register("bola_snare", () -> new BolaSnareEffectAbility(
                    "legends_superheroes:bola_snare", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> ADAMANTIUM_SENTINEL =
            EFFECTS.register("adamantium_sentinel", () ->
                    new AdamantiumSentinelPassiveAbility("legends_superheroes:adamantium_sentinel", MobEffectCategory.BENEFICIAL)
            );
    public static final RegistryObject<LegendsPassiveAbility> RALLY =
            EFFECTS.register("rally", () -> new RallyAbility(
                    "legends_superheroes:rally",
                    MobEffectCategory.BENEFICIAL
            ));
    public static final RegistryObject<LegendsPassiveAbility> RADAR_SENSE =
            EFFECTS.register("radar_sense", () -> new RadarSensePassiveAbility(
                    "legends_superheroes:radar_sense", MobEffectCategory.BENEFICIAL
            ));
    public static final RegistryObject<LegendsPassiveAbility> VIBRATE_SHOCKER_EFFECT =
            EFFECTS.register("vibrate_shocker_effect", () -> new VibrateShockerEffectAbility(
                    "legends_superheroes:vibrate_shocker_effect", MobEffectCategory.BENEFICIAL
            ));
    public static final RegistryObject<LegendsPassiveAbility> COUNTER_EFFECT =
            EFFECTS.register("counter_effect", () -> new CounterEffectAbility(
                    "legends_superheroes:counter_effect", MobEffectCategory.BENEFICIAL
            ));
    public static final RegistryObject<LegendsPassiveAbility> ADAMANTIUM_SKELETON =
            EFFECTS.register("adamantium_skeleton", () ->
                    new AdamantiumSkeletonPassiveAbility(
                            "legends_superheroes:adamantium_skeleton",
                            MobEffectCategory.BENEFICIAL
                    )
            );
    public static final RegistryObject<LegendsPassiveAbility> LETHAL_IMPROV = EFFECTS.register("lethal_improv",
            () -> new LethalImprovisationPassive("lethal_improv", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> VIBRATIONAL_FIELD = EFFECTS.register("vibrational_field",
            () -> new VibrationalFieldPassiveAbility("legends_superheroes:vibrational_field", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> INSULATED_SUIT = EFFECTS.register("insulated_suit",
            () -> new InsulatedSuitPassiveAbility("legends_superheroes:insulated_suit", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> PROWLER_GAUNTLETS = EFFECTS.register("prowler_gauntlets",
            () -> new ProwlerGauntletsPassiveAbility("legends_superheroes:prowler_gauntlets", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> PURSUIT_BUFF = EFFECTS.register("pursuit_buff",
            () -> new PursuitBuffAbility("legends_superheroes:pursuit_buff", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> SONIC_PURSUIT_DEBUFF = EFFECTS.register("sonic_pursuit_debuff",
            () -> new SonicPursuitDebuffAbility("legends_superheroes:sonic_pursuit_debuff", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> TRANSPARENT_MEMBRANE = EFFECTS.register("transparent_membrane",
            () ->
                    new TransparentMembranePassiveAbility(
                            "legends_superheroes:transparent_membrane", MobEffectCategory.BENEFICIAL
                    )
    );
    public static final RegistryObject<LegendsPassiveAbility> SCORPION_SENSE = EFFECTS.register("scorpion_sense",
            () -> new ScorpionSenseEffect("legends_superheroes:scorpion_sense", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> SCORPION_TOXIN = EFFECTS.register("scorpion_toxin",
            () -> new ScorpionToxinEffect("legends_superheroes:scorpion_toxin", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> HUMAN_TASER = EFFECTS.register("human_taser",
            () -> new HumanTaserEffectAbility("legends_superheroes:human_taser", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> BEAR_FAT = EFFECTS.register("bear_fat",
            () -> new BearFatPassiveAbility("legends_superheroes:bear_fat", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> GAMMA_RAGE = EFFECTS.register("gamma_rage",
            () -> new GammaRagePassiveAbility("legends_superheroes:gamma_rage", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> GAMMA_POISON = EFFECTS.register("gamma_poison",
            () -> new GammaPoisonPassiveAbility("legends_superheroes:gamma_poison", MobEffectCategory.HARMFUL)
    );
    public static final RegistryObject<LegendsPassiveAbility> GAMMA_DEPLETION = EFFECTS.register("gamma_depletion",
            () -> new GammaDepletionAbility("legends_superheroes:gamma_depletion", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> REGENERATIVE_HEALING_FACTOR = EFFECTS.register("regenerative_healing_factor",
            () -> new RegenerativeHealingFactorAbility("legends_superheroes:regenerative_healing_factor", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ADAMANTIUM_CLAWS_PASSIVE = EFFECTS.register("adamantium_claws_passive",
            () -> new AdamantiumClawsPassiveAbility("legends_superheroes:adamantium_claws_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WOLVERINE_CLAW_EMPOWERMENT = EFFECTS.register("wolverine_claw_empowerment",
            () -> new WolverineClawEmpowermentAbility("legends_superheroes:wolverine_claw_empowerment", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SCENT_TRACKER_DEBUFF = EFFECTS.register("scent_tracker_debuff",
            () -> new ScentTrackerDebuffAbility("legends_superheroes:scent_tracker_debuff", MobEffectCategory.HARMFUL));
    /**
     * The field is JARVIS but the registry name is "jarvis_passive". Code looking the effect up by
     * ID must use the registry name.
     */
    public static final RegistryObject<LegendsPassiveAbility> JARVIS = EFFECTS.register("jarvis_passive",
            () -> new JarvisPassiveAbility("legends_superheroes:jarvis_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> KINGPIN_AMPED = EFFECTS.register(
            "kingpin_amped",
            () -> new KingpinAmpedAbility("legends_superheroes:kingpin_amped", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> TACTICAL_FLIGHT = EFFECTS.register(
            "tactical_flight",
            () -> new TacticalFlightAbility("legends_superheroes:tactical_flight", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> WORLDMIND = EFFECTS.register("worldmind",
            () -> new WorldmindPassiveAbility("legends_superheroes:worldmind", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> NOVA_PRIME_PASSIVE =
            EFFECTS.register("nova_prime_passive", () -> new NovaPrimePassiveAbility("legends_superheroes:nova_prime_passive", MobEffectCategory.BENEFICIAL)
            );


    public static final RegistryObject<LegendsPassiveAbility> SPEEDFORCE_RADIANCE =
            EFFECTS.register("speedforce_radiance",
                    () -> new SpeedforceRadianceEffectAbility(
                            "legends_superheroes:speedforce_radiance",
                            MobEffectCategory.BENEFICIAL
                    ));


    /**
     * Assignable entries pass three more constructor arguments: an AbilityCategory, whether the
     * ability is TIMED or TOGGLEABLE, and a per-ability integer, here 40. Every assignable entry
     * uses MobEffectCategory.NEUTRAL. The field is typed LegendsAssignableAbility rather than the
     * passive type, so callers reach the assignable API without casting.
     */
    public static final RegistryObject<LegendsAssignableAbility> POWER_DIVE =
            EFFECTS.register("power_dive",
                    () -> new PowerDiveAbility(
                            "legends_superheroes:power_dive",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            40
                    ));
    public static final RegistryObject<LegendsAssignableAbility> METEOR_DROP =
            EFFECTS.register("meteor_drop",
                    () -> new MeteorDropAbility(
                            "legends_superheroes:meteor_drop",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            50
                    ));

    /**
     * This is the only entry whose integer argument is 0, and the only one in the UTILITY
     * category.
     */
    public static final RegistryObject<LegendsAssignableAbility> SOLAR_DURABILITY =
            EFFECTS.register("solar_durability",
                    () -> new SolarDurabilityAbility(
                            "legends_superheroes:solar_durability",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.UTILITY,
                            AbilityType.TOGGLEABLE,
                            0
                    ));

    /**
     * The cast is needed because addAttributeModifier is inherited from MobEffect and returns
     * MobEffect. Without it the supplier would not yield a LegendsAssignableAbility and the field
     * type would not compile. The modifier is attached once, at construction, so it applies
     * whenever this effect is active on an entity and is removed when the effect ends. The UUID
     * string must stay fixed: the modifier is found again and removed by that UUID, and modifiers
     * already saved on entities keep the old one, so changing it would leave them stuck. With
     * vanilla scaling the amount is multiplied by amplifier + 1, so amplifier 0 adds 1.0 and
     * amplifier 2 adds 3.0, unless the subclass overrides getAttributeModifierValue.
     */
    public static final RegistryObject<LegendsAssignableAbility> KRYP_MULTI_STRIKE =
            EFFECTS.register("kryp_multi_strike",
                    () -> (KryptonianMultiStrikeAbility)
                            new KryptonianMultiStrikeAbility(
                                    "legends_superheroes:kryp_multi_strike",
                                    MobEffectCategory.NEUTRAL,
                                    AbilityCategory.STAMINA,
                                    AbilityType.TOGGLEABLE,
                                    15
                            ).addAttributeModifier(
                                    Attributes.f_22283_,
                                    "b0fc504b-7455-482d-bf17-6310e72528c3",
                                    1.0,
                                    AttributeModifier.Operation.ADDITION
                            )
            );

    public static final RegistryObject<LegendsAssignableAbility> KRYP_SONIC_PUNCH =
            EFFECTS.register("kryp_sonic_punch",
                    () -> new KrypSonicPunchAbility(
                            "legends_superheroes:kryp_sonic_punch",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            40
                    ));
    public static final RegistryObject<LegendsAssignableAbility> LOCOMOTIVE_CHARGE =
            EFFECTS.register("locomotive_charge",
                    () -> new LocomotiveChargeAbility(
                            "legends_superheroes:locomotive_charge",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            30
                    ));

    public static final RegistryObject<LegendsAssignableAbility> KRYPTONIAN_CHARGE =
            EFFECTS.register("kryptonian_charge",
                    () -> new KryptonianChargeAbility(
                            "legends_superheroes:kryptonian_charge",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            50
                    ));

    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION_SOLAR =
            EFFECTS.register("heat_vision_solar",
                    () -> new HeatVisionSolarAbility(
                            "legends_superheroes:heat_vision_solar",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.MANA,
                            AbilityType.TOGGLEABLE,
                            15
                    ));

    public static final RegistryObject<LegendsAssignableAbility> HEAT_TWIRL =
            EFFECTS.register("heat_twirl",
                    () -> new HeatTwirlAbility(
                            "legends_superheroes:heat_twirl",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.MANA,
                            AbilityType.TIMED,
                            40
                    ));



    /**
     * Each constructor also receives the full id as a string, repeating this namespace and the
     * register path, so keep the two in step when adding or renaming an entry. Renaming a path
     * changes the effect's id, and anything stored under the old id no longer resolves to this
     * effect. Every entry in this class passes MobEffectCategory.NEUTRAL.
     */
    public static final RegistryObject<LegendsAssignableAbility> KRYPTONIAN_SENSES = EFFECTS.register("kryptonian_senses",
            () -> new KryptonianSensesAbility("legends_superheroes:kryptonian_senses", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The ultimate entries here and further down take no trailing number and are all TIMED.
     */
    public static final RegistryObject<LegendsAssignableAbility> HEAT_ARRAY = EFFECTS.register("heat_array",
            () -> new HeatArrayAbility("legends_superheroes:heat_array", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SUPER_FLARE = EFFECTS.register("super_flare",
            () -> new SuperFlareAbility("legends_superheroes:super_flare", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * CLARK_KENT is an ARMOR, TOGGLEABLE entry, the same pairing used by the two Thor transform
     * entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> CLARK_KENT = EFFECTS.register("clark_kent",
            () -> new ClarkKentAbility("legends_superheroes:clark_kent", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));

    /**
     * Social entries take only the id, so any category or type they carry comes from their own
     * classes. This file does not link a social entry to any of the line entries that follow it.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_SOCIAL = EFFECTS.register("superman_social",
            () -> new SupermanSocialAbility("legends_superheroes:superman_social"));
    /**
     * The sound field is read only when this supplier runs, not when this class loads, so
     * SuperHeroesSounds must hold its value by the time effects are registered. Lines 4 and 7 of
     * this set use ExtendedSoundClipAbility instead of SoundClipAbility. Moving a clip between the
     * two is a change of class name here, and the difference in behaviour lives in those classes.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE1 = EFFECTS.register("superman_line1",
            () -> new SoundClipAbility("legends_superheroes:superman_line1", SuperHeroesSounds.SUPERMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE2 = EFFECTS.register("superman_line2",
            () -> new SoundClipAbility("legends_superheroes:superman_line2", SuperHeroesSounds.SUPERMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE3 = EFFECTS.register("superman_line3",
            () -> new SoundClipAbility("legends_superheroes:superman_line3", SuperHeroesSounds.SUPERMAN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE4 = EFFECTS.register("superman_line4",
            () -> new ExtendedSoundClipAbility("legends_superheroes:superman_line4", SuperHeroesSounds.SUPERMAN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE5 = EFFECTS.register("superman_line5",
            () -> new SoundClipAbility("legends_superheroes:superman_line5", SuperHeroesSounds.SUPERMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE6 = EFFECTS.register("superman_line6",
            () -> new SoundClipAbility("legends_superheroes:superman_line6", SuperHeroesSounds.SUPERMAN_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE7 = EFFECTS.register("superman_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:superman_line7", SuperHeroesSounds.SUPERMAN_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_SOCIAL = EFFECTS.register("superman_dceu_social",
            () -> new SupermanDCEUSocialAbility("legends_superheroes:superman_dceu_social"));
    /**
     * The DCEU set uses the same pattern as the set above, except that only line 7 uses the
     * extended clip class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE1 = EFFECTS.register("superman_dceu_line1",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line1", SuperHeroesSounds.SUPERMAN_DCEU_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE2 = EFFECTS.register("superman_dceu_line2",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line2", SuperHeroesSounds.SUPERMAN_DCEU_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE3 = EFFECTS.register("superman_dceu_line3",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line3", SuperHeroesSounds.SUPERMAN_DCEU_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE4 = EFFECTS.register("superman_dceu_line4",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line4", SuperHeroesSounds.SUPERMAN_DCEU_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE5 = EFFECTS.register("superman_dceu_line5",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line5", SuperHeroesSounds.SUPERMAN_DCEU_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE6 = EFFECTS.register("superman_dceu_line6",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line6", SuperHeroesSounds.SUPERMAN_DCEU_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE7 = EFFECTS.register("superman_dceu_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:superman_dceu_line7", SuperHeroesSounds.SUPERMAN_DCEU_LINE7));

    /**
     * From here on, the class, mana and stamina entries take a trailing int that the utility,
     * armor and ultimate entries do not. THOR_BLOCK and HAMMER_SPIN pass 0 for it. Each ability
     * class reads this value itself, so check that class before changing a number here.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_BLOCK = EFFECTS.register("thor_block",
            () -> new ThorBlockAbility("legends_superheroes:thor_block", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    /**
     * THOR_LIGHTNING_BLAST, THUNDERSTRUCK and WARRIORS_FURY are the only entries with a trailing
     * number that are TOGGLEABLE rather than TIMED.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_LIGHTNING_BLAST = EFFECTS.register("thor_lightning_blast",
            () -> new ThorLightningBlastAbility("legends_superheroes:thor_lightning_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> HAMMER_SPIN = EFFECTS.register("hammer_spin",
            () -> new HammerSpinAbility("legends_superheroes:hammer_spin", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BIFROST = EFFECTS.register("bifrost",
            () -> new BifrostAbility("legends_superheroes:bifrost", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 45));
    public static final RegistryObject<LegendsAssignableAbility> HAMMER_SPARK = EFFECTS.register("hammer_spark",
            () -> new HammerSparkAbility("legends_superheroes:hammer_spark", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> LIGHTNING_VORTEX = EFFECTS.register("lightning_vortex",
            () -> new LightningVortexAbility("legends_superheroes:lightning_vortex", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LIGHTNING_STRIKE = EFFECTS.register("thor_lightning_strike",
            () -> new ThorLightningStrikeAbility("legends_superheroes:thor_lightning_strike", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> THOR_STORM_STRIKER = EFFECTS.register("thor_storm_striker",
            () -> new ThorStormStrikerAbility("legends_superheroes:thor_storm_striker", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> THOR_STORMBREAKER_STORM_STRIKER = EFFECTS.register("thor_stormbreaker_storm_striker",
            () -> new ThorStormbreakerStormStrikerAbility("legends_superheroes:thor_stormbreaker_storm_striker", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> MIGHTY_TORNADO = EFFECTS.register("mighty_tornado",
            () -> new MightyTornadoAbility("legends_superheroes:mighty_tornado", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> THUNDERSTRUCK = EFFECTS.register("thunderstruck",
            () -> new ThunderstruckAbility("legends_superheroes:thunderstruck", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> WARRIORS_FURY = EFFECTS.register("warriors_fury",
            () -> new WarriorsFuryAbility("legends_superheroes:warriors_fury", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_MJOLNIR = EFFECTS.register("summon_mjolnir",
            () -> new SummonMjolnirAbility("legends_superheroes:summon_mjolnir", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_STORMBREAKER = EFFECTS.register("summon_stormbreaker",
            () -> new SummonStormbreakerAbility("legends_superheroes:summon_stormbreaker", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> GOD_OF_THUNDER = EFFECTS.register("god_of_thunder",
            () -> new GodOfThunderAbility("legends_superheroes:god_of_thunder", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> GOD_BLAST = EFFECTS.register("god_blast",
            () -> new GodBlastAbility("legends_superheroes:god_blast", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> WEAPON_OF_A_KING = EFFECTS.register("weapon_of_a_king",
            () -> new WeaponOfAKingAbility("legends_superheroes:weapon_of_a_king", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    /**
     * The Thor lines follow the same sound pattern as the Superman sets. Each field's supplier
     * reads its SuperHeroesSounds field only when registration runs.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_SOCIAL = EFFECTS.register("thor_social",
            () -> new ThorSocialAbility("legends_superheroes:thor_social"));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE1 = EFFECTS.register("thor_line1",
            () -> new SoundClipAbility("legends_superheroes:thor_line1", SuperHeroesSounds.THOR_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE2 = EFFECTS.register("thor_line2",
            () -> new SoundClipAbility("legends_superheroes:thor_line2", SuperHeroesSounds.THOR_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE3 = EFFECTS.register("thor_line3",
            () -> new SoundClipAbility("legends_superheroes:thor_line3", SuperHeroesSounds.THOR_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE4 = EFFECTS.register("thor_line4",
            () -> new SoundClipAbility("legends_superheroes:thor_line4", SuperHeroesSounds.THOR_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE5 = EFFECTS.register("thor_line5",
            () -> new SoundClipAbility("legends_superheroes:thor_line5", SuperHeroesSounds.THOR_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE6 = EFFECTS.register("thor_line6",
            () -> new SoundClipAbility("legends_superheroes:thor_line6", SuperHeroesSounds.THOR_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE7 = EFFECTS.register("thor_line7",
            () -> new SoundClipAbility("legends_superheroes:thor_line7", SuperHeroesSounds.THOR_LINE7));
    /**
     * THOR_MCU_SOCIAL and THOR_MCU2_SOCIAL sit between THOR_LINE7 and THOR_LINE8, but field order
     * does not tie them to any clip, because no entry in this file names another.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_MCU_SOCIAL = EFFECTS.register("thor_mcu_social",
            () -> new ThorMCUSocialAbility("legends_superheroes:thor_mcu_social"));
    public static final RegistryObject<LegendsAssignableAbility> THOR_MCU2_SOCIAL = EFFECTS.register("thor_mcu2_social",
            () -> new ThorMCU2SocialAbility("legends_superheroes:thor_mcu2_social"));

    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE8 = EFFECTS.register("thor_line8",
            () -> new SoundClipAbility("legends_superheroes:thor_line8", SuperHeroesSounds.THOR_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE9 = EFFECTS.register("thor_line9",
            () -> new SoundClipAbility("legends_superheroes:thor_line9", SuperHeroesSounds.THOR_LINE9));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE10 = EFFECTS.register("thor_line10",
            () -> new SoundClipAbility("legends_superheroes:thor_line10", SuperHeroesSounds.THOR_LINE10));
    /**
     * THOR_LINE11, THOR_LINE14 and THOR_LINE15 use ExtendedSoundClipAbility, while the rest of the
     * Thor lines use the plain clip class.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE11 = EFFECTS.register("thor_line11",
            () -> new ExtendedSoundClipAbility("legends_superheroes:thor_line11", SuperHeroesSounds.THOR_LINE11));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE12 = EFFECTS.register("thor_line12",
            () -> new SoundClipAbility("legends_superheroes:thor_line12", SuperHeroesSounds.THOR_LINE12));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE13 = EFFECTS.register("thor_line13",
            () -> new SoundClipAbility("legends_superheroes:thor_line13", SuperHeroesSounds.THOR_LINE13));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE14 = EFFECTS.register("thor_line14",
            () -> new ExtendedSoundClipAbility("legends_superheroes:thor_line14", SuperHeroesSounds.THOR_LINE14));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE15 = EFFECTS.register("thor_line15",
            () -> new ExtendedSoundClipAbility("legends_superheroes:thor_line15", SuperHeroesSounds.THOR_LINE15));

    /**
     * Both transform entries are ARMOR and TOGGLEABLE, matching CLARK_KENT, and they take no
     * trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_TRANSFORM = EFFECTS.register("thor_transform",
            () -> new ThorTransformAbility("legends_superheroes:thor_transform", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> THOR_CHAINMAIL_TRANSFORM = EFFECTS.register("thor_chainmail_transform",
            () -> new ThorChainmailTransformAbility("legends_superheroes:thor_chainmail_transform", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));

    /**
     * COSMIC_JUDGEMENT is listed after the armor entries but is a MANA, TIMED ability like
     * BIFROST, with the same trailing value of 45.
     */
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_JUDGEMENT = EFFECTS.register("cosmic_judgement",
            () -> new CosmicJudgementAbility("legends_superheroes:cosmic_judgement", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 45));

    /**
     * The first argument alone sets the registry id. The string passed to the constructor repeats
     * it with the namespace prefix, so keep the two in step when adding or renaming an entry.
     * Changing the path gives the effect a new id, and anything that looks it up under the old id
     * no longer finds it.
     */
    public static final RegistryObject<LegendsAssignableAbility> OVERCHARGE = EFFECTS.register("overcharge", () -> new OverchargeAbility("legends_superheroes:overcharge", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * Ultimate entries here (DEVOURER_KING, INCINERATE_ABSOLUTE, BAT_SWARM) use a constructor
     * without the trailing int that the stamina, mana and most utility entries pass. A new
     * ultimate should follow that shape.
     */
    public static final RegistryObject<LegendsAssignableAbility> DEVOURER_KING = EFFECTS.register("devourer_king", ()-> new DevourerKingAbility("legends_superheroes:devourer_king", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * RUSH is the only CLASS-category entry in this register.
     */
    public static final RegistryObject<LegendsAssignableAbility> RUSH = EFFECTS.register("rush", () -> new RushAbility("legends_superheroes:rush",  MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));

    /**
     * Every entry in this register uses MobEffectCategory.NEUTRAL. Grouping by ability type or
     * cost has to go through AbilityCategory and AbilityType, not the vanilla effect category.
     */
    public static final RegistryObject<LegendsAssignableAbility> DIABOLICAL_DASH = EFFECTS.register("diabolical_dash", () -> new DiabolicalDashAbility("legends_superheroes:diabolical_dash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> DIRTY_TRICK = EFFECTS.register("dirty_trick", () -> new DirtyTrickAbility("legends_superheroes:dirty_trick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    /**
     * The id is "legends_superheroes:scream", taken from the path. Neither the field name SCREAM
     * nor the class SonicScreamAbility affects it, so renaming either leaves saved and looked-up
     * ids unchanged.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCREAM = EFFECTS.register("scream", () -> new SonicScreamAbility("legends_superheroes:scream", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> LOW_LASER_EYES = EFFECTS.register("low_laser_eyes", () -> new LowLaserEyesAbility("legends_superheroes:low_laser_eyes", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> I_AM_BETTER = EFFECTS.register("i_am_better", () -> new IAmBetterAbility("legends_superheroes:i_am_better", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    /**
     * Social entries and the voice-line entries pass only their id (plus a sound for the lines),
     * with no MobEffectCategory, AbilityCategory or AbilityType argument.
     */
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_SOCIAL = EFFECTS.register("homelander_social", () -> new HomelanderSocialAbility("legends_superheroes:homelander_social"));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_ABSOLUTE_SOCIAL = EFFECTS.register("homelander_absolute_social", () -> new HomelanderAbsoluteSocialAbility("legends_superheroes:homelander_absolute_social"));
    /**
     * The sound constant is read inside the lambda, so it is read when the effect is registered,
     * not when this class loads. Loading this class alone therefore does not initialize
     * SuperHeroesSounds.
     */
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE1 = EFFECTS.register("homelander_line1", () -> new SoundClipAbility("legends_superheroes:homelander_line1", SuperHeroesSounds.HOMELANDER_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE2 = EFFECTS.register("homelander_line2", () -> new SoundClipAbility("legends_superheroes:homelander_line2", SuperHeroesSounds.HOMELANDER_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE3 = EFFECTS.register("homelander_line3", () -> new SoundClipAbility("legends_superheroes:homelander_line3", SuperHeroesSounds.HOMELANDER_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE4 = EFFECTS.register("homelander_line4", () -> new SoundClipAbility("legends_superheroes:homelander_line4", SuperHeroesSounds.HOMELANDER_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE5 = EFFECTS.register("homelander_line5", () -> new SoundClipAbility("legends_superheroes:homelander_line5", SuperHeroesSounds.HOMELANDER_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE6 = EFFECTS.register("homelander_line6", () -> new SoundClipAbility("legends_superheroes:homelander_line6", SuperHeroesSounds.HOMELANDER_LINE6));
    /**
     * Line 7 is the only voice line built as ExtendedSoundClipAbility. When copying a neighbouring
     * line to add a clip, do not let this one fall back to SoundClipAbility, or a different class
     * will handle this clip.
     */
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE7 = EFFECTS.register("homelander_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:homelander_line7", SuperHeroesSounds.HOMELANDER_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE8 = EFFECTS.register("homelander_line8", () -> new SoundClipAbility("legends_superheroes:homelander_line8", SuperHeroesSounds.HOMELANDER_LINE8));
    /**
     * This toggleable entry is filed under AbilityCategory.ARMOR, not UTILITY. Any code that
     * groups or filters abilities by category treats it as armor.
     */
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_CASUAL = EFFECTS.register("homelander_casual", () -> new HomelanderCasualAbility("legends_superheroes:homelander_casual", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> ABSOLUTE_SENSES = EFFECTS.register("absolute_senses", () -> new AbsoluteSensesAbility("legends_superheroes:absolute_senses", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION_ABSOLUTE = EFFECTS.register("heat_vision_absolute", () -> new HeatVisionAbsoluteAbility("legends_superheroes:heat_vision_absolute", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> HEAT_GLARE_ABSOLUTE = EFFECTS.register("heat_glare_absolute", () -> new HeatGlareAbsoluteAbility("legends_superheroes:heat_glare_absolute", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> PSIONIC_VISION = EFFECTS.register("psionic_vision", () -> new PsionicVisionAbility("legends_superheroes:psionic_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0));

    /**
     * Fields are initialized in textual order, so entries reach the register in the order they
     * appear in this file.
     */
    public static final RegistryObject<LegendsAssignableAbility> LOBOTOMIZE_ABSOLUTE = EFFECTS.register("lobotomize_absolute", () -> new LobotomizeAbsoluteAbility("legends_superheroes:lobotomize_absolute", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> INCINERATE_ABSOLUTE = EFFECTS.register("incinerate_absolute", () -> new IncinerateAbsoluteAbility("legends_superheroes:incinerate_absolute", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> TURN_BASED_MODE = EFFECTS.register("turn_based_mode", () -> new TurnBasedModeAbility("legends_superheroes:turn_based_mode", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> CHEST_BURST = EFFECTS.register("chest_burst", () -> new ChestBurstAbility("legends_superheroes:chest_burst", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 20));
    public static final RegistryObject<LegendsAssignableAbility> UTILITY_BELT = EFFECTS.register("utility_belt", () -> new UtilityBeltAbility("legends_superheroes:utility_belt", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> UTILITY_BELT_ROBIN = EFFECTS.register("utility_belt_robin", () -> new UtilityBeltRobinAbility("legends_superheroes:utility_belt_robin", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SPAWN_GRAPPLE_GUN = EFFECTS.register("spawn_grapple_gun", () -> new SpawnGrappleGunAbility("legends_superheroes:spawn_grapple_gun", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SLIDING_KICK = EFFECTS.register("sliding_kick", () -> new SlidingKickAbility("legends_superheroes:sliding_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> STRAIGHT_GRAPPLE = EFFECTS.register("straight_grapple", () -> new StraightGrappleAbility("legends_superheroes:straight_grapple", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 35));
    public static final RegistryObject<LegendsAssignableAbility> SCATTER_BOMBS = EFFECTS.register("scatter_bombs", () -> new ScatterBombsAbility("legends_superheroes:scatter_bombs", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> ATTACH_EXPLOSIVE = EFFECTS.register("attach_explosive", () -> new AttachExplosiveAbility("legends_superheroes:attach_explosive", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> DETECTIVE_MODE = EFFECTS.register("detective_mode", () -> new DetectiveModeAbility("legends_superheroes:detective_mode", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * The field is BATARANG_THROW, but the registry path is only "batarang". Anything referring to
     * this effect by id must use "legends_superheroes:batarang". The same holds for the other
     * throw entries below, whose paths drop the "_throw" suffix.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_THROW = EFFECTS.register("batarang", () -> new BatarangThrowAbility("legends_superheroes:batarang", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_EXPLOSIVE_THROW = EFFECTS.register("batarang_explosive", () -> new BatarangExplosiveThrowAbility("legends_superheroes:batarang_explosive", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_ELECTRIC_THROW = EFFECTS.register("batarang_electric", () -> new BatarangElectricThrowAbility("legends_superheroes:batarang_electric", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_HEATED_THROW = EFFECTS.register("batarang_heated", () -> new BatarangHeatedThrowAbility("legends_superheroes:batarang_heated", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SMOKE_PELLET_THROW = EFFECTS.register("smoke_pellet", () -> new SmokePelletThrowAbility("legends_superheroes:smoke_pellet", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> GAS_PELLET_THROW = EFFECTS.register("gas_pellet", () -> new GasPelletThrowAbility("legends_superheroes:gas_pellet", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> FREEZE_GRENADE_THROW = EFFECTS.register("freeze_grenade", () -> new FreezeGrenadeThrowAbility("legends_superheroes:freeze_grenade", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> AXE_KICK = EFFECTS.register("axe_kick", () -> new AxeKickAbility("legends_superheroes:axe_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> CAPE_COUNTER = EFFECTS.register("cape_counter", () -> new CapeCounterAbility("legends_superheroes:cape_counter", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> BATARANG_AOE = EFFECTS.register("batarang_aoe", () -> new BatarangAOEAbility("legends_superheroes:batarang_aoe", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    /**
     * This entry registers CapeWhipAbility under the path "cape_cyclone". The id follows the
     * register call, not the class name, so searching by class name will not find the id.
     */
    public static final RegistryObject<LegendsAssignableAbility> CAPE_CYCLONE = EFFECTS.register("cape_cyclone", () -> new CapeWhipAbility("legends_superheroes:cape_cyclone", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> BAT_SWARM = EFFECTS.register("bat_swarm", () -> new BatSwarmAbility("legends_superheroes:bat_swarm", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_SOCIAL = EFFECTS.register("batman_social", () -> new BatmanSocialAbility("legends_superheroes:batman_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE1 = EFFECTS.register("batman_line1", () -> new SoundClipAbility("legends_superheroes:batman_line1", SuperHeroesSounds.BATMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE2 = EFFECTS.register("batman_line2", () -> new SoundClipAbility("legends_superheroes:batman_line2", SuperHeroesSounds.BATMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE3 = EFFECTS.register("batman_line3", () -> new SoundClipAbility("legends_superheroes:batman_line3", SuperHeroesSounds.BATMAN_LINE3));

    // SOUND

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE4 = EFFECTS.register("batman_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_line4", SuperHeroesSounds.BATMAN_LINE4));
    /**
     * Every constructor is given the full id, the namespace above plus a colon plus the registry
     * name. Both strings are typed out separately, so editing one leaves the other as it was. Keep
     * them matching when adding or renaming an entry.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE5 = EFFECTS.register("batman_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_line5", SuperHeroesSounds.BATMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE6 = EFFECTS.register("batman_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_line6", SuperHeroesSounds.BATMAN_LINE6));
    /**
     * The choice between SoundClipAbility and ExtendedSoundClipAbility is made clip by clip rather
     * than by position. In most sets only line 7 uses the extended class. Check each set before
     * copying its pattern.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE7 = EFFECTS.register("batman_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_line7", SuperHeroesSounds.BATMAN_LINE7));
    /**
     * Social abilities receive only their id and no sound event. This one sits between line 7 and
     * line 8 of the unprefixed set, while the other sets open with theirs.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DCAU_SOCIAL = EFFECTS.register("batman_dcau_social", () ->
            new BatmanDCAUSocialAbility("legends_superheroes:batman_dcau_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE8 = EFFECTS.register("batman_line8", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_line8", SuperHeroesSounds.BATMAN_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE9 = EFFECTS.register("batman_line9", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_line9", SuperHeroesSounds.BATMAN_LINE9));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE10 = EFFECTS.register("batman_line10", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_line10", SuperHeroesSounds.BATMAN_LINE10));

    /**
     * From here each set follows the same layout: one social ability, then lines 1 to 7, with the
     * set's tag inside both the field name and the registry name.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_SOCIAL = EFFECTS.register("batman_66_social", () ->
            new Batman66SocialAbility("legends_superheroes:batman_66_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE1 = EFFECTS.register("batman_66_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line1", SuperHeroesSounds.BATMAN_66_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE2 = EFFECTS.register("batman_66_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line2", SuperHeroesSounds.BATMAN_66_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE3 = EFFECTS.register("batman_66_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line3", SuperHeroesSounds.BATMAN_66_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE4 = EFFECTS.register("batman_66_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line4", SuperHeroesSounds.BATMAN_66_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE5 = EFFECTS.register("batman_66_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line5", SuperHeroesSounds.BATMAN_66_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE6 = EFFECTS.register("batman_66_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line6", SuperHeroesSounds.BATMAN_66_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE7 = EFFECTS.register("batman_66_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_66_line7", SuperHeroesSounds.BATMAN_66_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_SOCIAL = EFFECTS.register("batman_89_social", () ->
            new Batman89SocialAbility("legends_superheroes:batman_89_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE1 = EFFECTS.register("batman_89_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line1", SuperHeroesSounds.BATMAN_89_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE2 = EFFECTS.register("batman_89_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line2", SuperHeroesSounds.BATMAN_89_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE3 = EFFECTS.register("batman_89_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line3", SuperHeroesSounds.BATMAN_89_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE4 = EFFECTS.register("batman_89_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line4", SuperHeroesSounds.BATMAN_89_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE5 = EFFECTS.register("batman_89_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line5", SuperHeroesSounds.BATMAN_89_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE6 = EFFECTS.register("batman_89_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line6", SuperHeroesSounds.BATMAN_89_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE7 = EFFECTS.register("batman_89_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_89_line7", SuperHeroesSounds.BATMAN_89_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_SOCIAL = EFFECTS.register("batman_2004_social", () ->
            new Batman2004SocialAbility("legends_superheroes:batman_2004_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE1 = EFFECTS.register("batman_2004_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line1", SuperHeroesSounds.BATMAN_2004_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE2 = EFFECTS.register("batman_2004_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line2", SuperHeroesSounds.BATMAN_2004_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE3 = EFFECTS.register("batman_2004_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line3", SuperHeroesSounds.BATMAN_2004_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE4 = EFFECTS.register("batman_2004_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line4", SuperHeroesSounds.BATMAN_2004_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE5 = EFFECTS.register("batman_2004_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line5", SuperHeroesSounds.BATMAN_2004_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE6 = EFFECTS.register("batman_2004_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line6", SuperHeroesSounds.BATMAN_2004_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE7 = EFFECTS.register("batman_2004_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_2004_line7", SuperHeroesSounds.BATMAN_2004_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_SOCIAL = EFFECTS.register("batman_dk_social", () ->
            new BatmanDarkKnightSocialAbility("legends_superheroes:batman_dk_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE1 = EFFECTS.register("batman_dk_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_dk_line1", SuperHeroesSounds.BATMAN_DK_LINE1));
    /**
     * The DK set uses the extended clip class for lines 2, 3 and 7, more than the other sets do.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE2 = EFFECTS.register("batman_dk_line2", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_dk_line2", SuperHeroesSounds.BATMAN_DK_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE3 = EFFECTS.register("batman_dk_line3", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_dk_line3", SuperHeroesSounds.BATMAN_DK_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE4 = EFFECTS.register("batman_dk_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_dk_line4", SuperHeroesSounds.BATMAN_DK_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE5 = EFFECTS.register("batman_dk_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_dk_line5", SuperHeroesSounds.BATMAN_DK_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE6 = EFFECTS.register("batman_dk_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_dk_line6", SuperHeroesSounds.BATMAN_DK_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE7 = EFFECTS.register("batman_dk_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_dk_line7", SuperHeroesSounds.BATMAN_DK_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_SOCIAL = EFFECTS.register("batman_bvs_social", () ->
            new BatmanBVSSocialAbility("legends_superheroes:batman_bvs_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE1 = EFFECTS.register("batman_bvs_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line1", SuperHeroesSounds.BATMAN_BVS_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE2 = EFFECTS.register("batman_bvs_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line2", SuperHeroesSounds.BATMAN_BVS_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE3 = EFFECTS.register("batman_bvs_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line3", SuperHeroesSounds.BATMAN_BVS_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE4 = EFFECTS.register("batman_bvs_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line4", SuperHeroesSounds.BATMAN_BVS_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE5 = EFFECTS.register("batman_bvs_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line5", SuperHeroesSounds.BATMAN_BVS_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE6 = EFFECTS.register("batman_bvs_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line6", SuperHeroesSounds.BATMAN_BVS_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE7 = EFFECTS.register("batman_bvs_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_bvs_line7", SuperHeroesSounds.BATMAN_BVS_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_SOCIAL = EFFECTS.register("batman_2022_social", () ->
            new Batman2022SocialAbility("legends_superheroes:batman_2022_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE1 = EFFECTS.register("batman_2022_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line1", SuperHeroesSounds.BATMAN_2022_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE2 = EFFECTS.register("batman_2022_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line2", SuperHeroesSounds.BATMAN_2022_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE3 = EFFECTS.register("batman_2022_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line3", SuperHeroesSounds.BATMAN_2022_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE4 = EFFECTS.register("batman_2022_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line4", SuperHeroesSounds.BATMAN_2022_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE5 = EFFECTS.register("batman_2022_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line5", SuperHeroesSounds.BATMAN_2022_LINE5));
    /**
     * The 2022 set uses the extended clip class for both line 6 and line 7.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE6 = EFFECTS.register("batman_2022_line6", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_2022_line6", SuperHeroesSounds.BATMAN_2022_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE7 = EFFECTS.register("batman_2022_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_2022_line7", SuperHeroesSounds.BATMAN_2022_LINE7));

    /**
     * TIMED abilities take a trailing int: 40 here, 0 for each Beyond throw and 25 for the
     * discharge below. The AbilityCategory an instance gets is whatever is passed here, not the
     * package its class sits in. This stamina-package takedown passes STAMINA, while the
     * stamina-package throws pass UTILITY.
     */
    public static final RegistryObject<LegendsAssignableAbility> NOCTURNAL_TAKEDOWN = EFFECTS.register("nocturnal_takedown", () ->
            new NocturnalTakedownAbility("legends_superheroes:nocturnal_takedown", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    /**
     * The registry name is "beyond_batarang", not the field name. Fields can be renamed freely.
     * Changing the path changes the entry's id, and anything still referring to the old name no
     * longer resolves.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_BATARANG_THROW = EFFECTS.register("beyond_batarang", () ->
            new BeyondBatarangThrowAbility("legends_superheroes:beyond_batarang", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * The TOGGLEABLE constructor takes no trailing int, unlike the TIMED ones around it.
     */
    public static final RegistryObject<LegendsAssignableAbility> UTILITY_BELT_BEYOND = EFFECTS.register("utility_belt_beyond", () ->
            new UtilityBeltBeyondAbility("legends_superheroes:utility_belt_beyond", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The three Beyond batarang variants mirror the plain throw: same category, type and trailing
     * 0, each with its own registry name and class.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_EXPLOSIVE_BATARANG_THROW = EFFECTS.register("beyond_explosive_batarang", () ->
            new BeyondExplosiveBatarangThrowAbility("legends_superheroes:beyond_explosive_batarang", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_ELECTRIC_BATARANG_THROW = EFFECTS.register("beyond_electric_batarang", () ->
            new BeyondElectricBatarangThrowAbility("legends_superheroes:beyond_electric_batarang", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_CRYONIC_BATARANG_THROW = EFFECTS.register("beyond_cryonic_batarang", () ->
            new BeyondCryonicBatarangThrowAbility("legends_superheroes:beyond_cryonic_batarang", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * This is the only MANA-category ability registered here. Its class comes from the mana
     * package.
     */
    public static final RegistryObject<LegendsAssignableAbility> ELECTRICAL_DISCHARGE = EFFECTS.register("electrical_discharge", () ->
            new ElectricalDischargeAbility("legends_superheroes:electrical_discharge", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));

    /**
     * Each supplier runs once, when the MobEffect registry event fires, not when this class loads.
     * Until then every RegistryObject here is empty and calling get() on it fails. The string
     * passed to the constructor repeats the namespace plus the name given to register(), so
     * renaming one means renaming the other. Registry names must be lowercase and may hold only
     * letters, digits, "_", "-", "." and "/".
     */
    public static final RegistryObject<LegendsAssignableAbility> ENHANCED_FINGERTIPS = EFFECTS.register("enhanced_fingertips", () -> new EnhancedFingertipsAbility("legends_superheroes:enhanced_fingertips", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> FLASHBANG_ASSAULT = EFFECTS.register("flashbang_assault", () -> new FlashbangAssaultAbility("legends_superheroes:flashbang_assault", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SPIKED_SLASHES = EFFECTS.register("spiked_slashes", () -> new SpikedSlashesAbility("legends_superheroes:spiked_slashes", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_CAPABILITIES = EFFECTS.register("beyond_capabilities", () -> new BeyondCapabilitiesAbility("legends_superheroes:beyond_capabilities", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> FINGER_MICROPHONE = EFFECTS.register("finger_microphone", () -> new FingerMicrophoneAbility("legends_superheroes:finger_microphone", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> LOCK_PICK = EFFECTS.register("lock_pick", () -> new LockPickAbility("legends_superheroes:lock_pick", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> JET_BLITZ = EFFECTS.register("jet_blitz", () -> new JetBlitzAbility("legends_superheroes:jet_blitz", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_DISCS = EFFECTS.register("batarang_discs", () -> new BatarangDiscsAbility("legends_superheroes:batarang_discs", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_DEMAND = EFFECTS.register("beyond_demand", () -> new BeyondDemandAbility("legends_superheroes:beyond_demand", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * The registry key is "bola", not the field name. BOLA_THROW is one of several fields whose
     * names differ from their ids, along with THROWING_BIRD_THROW, CLATTERING_TEETH and
     * EXPLODING_PIE. Anything that looks the effect up by id uses the string, so the field can be
     * renamed freely but changing the string changes the id.
     */
    public static final RegistryObject<LegendsAssignableAbility> BOLA_THROW = EFFECTS.register("bola", () -> new BolaThrowAbility("legends_superheroes:bola", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Social abilities pass only their id, so category, type and the remaining settings come from
     * inside the constructor rather than from this file.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_SOCIAL = EFFECTS.register("beyond_social", () -> new BatmanBeyondSocialAbility("legends_superheroes:beyond_social"));
    /**
     * The sound field is read inside the supplier, so its value is taken when effect registration
     * runs, not when this class is initialized. Each clip gets its own entry, and the number in
     * the id matches the suffix of the SuperHeroesSounds field it plays.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE1 = EFFECTS.register("beyond_line1", () -> new SoundClipAbility("legends_superheroes:beyond_line1", SuperHeroesSounds.BEYOND_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE2 = EFFECTS.register("beyond_line2", () -> new SoundClipAbility("legends_superheroes:beyond_line2", SuperHeroesSounds.BEYOND_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE3 = EFFECTS.register("beyond_line3", () -> new SoundClipAbility("legends_superheroes:beyond_line3", SuperHeroesSounds.BEYOND_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE4 = EFFECTS.register("beyond_line4", () -> new SoundClipAbility("legends_superheroes:beyond_line4", SuperHeroesSounds.BEYOND_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE5 = EFFECTS.register("beyond_line5", () -> new SoundClipAbility("legends_superheroes:beyond_line5", SuperHeroesSounds.BEYOND_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE6 = EFFECTS.register("beyond_line6", () -> new SoundClipAbility("legends_superheroes:beyond_line6", SuperHeroesSounds.BEYOND_LINE6));
    /**
     * BEYOND_LINE7 is the only Beyond line built as ExtendedSoundClipAbility. The id does not
     * depend on the class, so the class can be swapped without changing the key.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE7 = EFFECTS.register("beyond_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:beyond_line7", SuperHeroesSounds.BEYOND_LINE7));
    /**
     * Each throwing-bird variant is a separate registry entry with its own id, and all four pass 0
     * as the final argument. Adding another variant needs another register call with a new, unique
     * name.
     */
    public static final RegistryObject<LegendsAssignableAbility> THROWING_BIRD_THROW = EFFECTS.register("throwing_bird", () -> new ThrowingBirdThrowAbility("legends_superheroes:throwing_bird", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_BIRD_EXPLOSIVE_THROW = EFFECTS.register("throwing_bird_explosive", () -> new ThrowingBirdExplosiveThrowAbility("legends_superheroes:throwing_bird_explosive", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_BIRD_ELECTRIC_THROW = EFFECTS.register("throwing_bird_electric", () -> new ThrowingBirdElectricThrowAbility("legends_superheroes:throwing_bird_electric", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_BIRD_HEATED_THROW = EFFECTS.register("throwing_bird_heated", () -> new ThrowingBirdHeatedThrowAbility("legends_superheroes:throwing_bird_heated", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_BO_STAFF = EFFECTS.register("summon_bo_staff", () -> new SummonBoStaffAbility("legends_superheroes:summon_bo_staff", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> CLEAN_SWEEP = EFFECTS.register("clean_sweep", () -> new CleanSweepAbility("legends_superheroes:clean_sweep", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> FLYING_GRAYSON = EFFECTS.register("flying_grayson", () -> new FlyingGraysonAbility("legends_superheroes:flying_grayson", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> ROBINS_RECKONING = EFFECTS.register("robins_reckoning", () -> new RobinsReckoningAbility("legends_superheroes:robins_reckoning", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> BALLOONATIC = EFFECTS.register("balloonatic", () -> new BalloonaticAbility("legends_superheroes:balloonatic", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> EXPLODING_ENVELOPE = EFFECTS.register("exploding_envelope", () -> new ExplodingEnvelopeAbility("legends_superheroes:exploding_envelope", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_IN_THE_BOX = EFFECTS.register("joker_in_the_box", () -> new JokerInTheBoxAbility("legends_superheroes:joker_in_the_box", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> ACID_FLOWER = EFFECTS.register("acid_flower", () -> new AcidFlowerAbility("legends_superheroes:acid_flower", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> JOY_BUZZER = EFFECTS.register("joy_buzzer", () -> new JoyBuzzerAbility("legends_superheroes:joy_buzzer", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> YOURE_OUT = EFFECTS.register("youre_out", () -> new YoureOutAbility("legends_superheroes:youre_out", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    /**
     * The registry key is "teeth", and the constructor string must stay
     * "legends_superheroes:teeth" to match it, whatever the field or class is called.
     */
    public static final RegistryObject<LegendsAssignableAbility> CLATTERING_TEETH = EFFECTS.register("teeth", () -> new ChatteringTeethAbility("legends_superheroes:teeth", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_WEAPONS = EFFECTS.register("joker_weapons", () -> new JokerWeaponsAbility("legends_superheroes:joker_weapons", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> CROWBAR_SLAM = EFFECTS.register("crowbar_slam", () -> new CrowbarSlamAbility("legends_superheroes:crowbar_slam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> SHANK_SHANK = EFFECTS.register("shank_shank", () -> new ShankShankAbility("legends_superheroes:shank_shank", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_CARDS = EFFECTS.register("throwing_cards", () -> new ThrowingCardsAbility("legends_superheroes:throwing_cards", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    /**
     * The registry key is "pie", not "exploding_pie"; the constructor string uses the same short
     * form.
     */
    public static final RegistryObject<LegendsAssignableAbility> EXPLODING_PIE = EFFECTS.register("pie", () -> new ExplodingPieAbility("legends_superheroes:pie", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));
    /**
     * Like BEYOND_DEMAND and ROBINS_RECKONING, this ultimate ability takes no trailing int
     * argument.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_VENOM = EFFECTS.register("joker_venom", () -> new JokerVenomAbility("legends_superheroes:joker_venom", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * The four Joker social variants are registered as separate effects, each with its own id, and
     * none of them shares a constructor.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_SOCIAL = EFFECTS.register("joker_social", () -> new JokerSocialAbility("legends_superheroes:joker_social"));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_66_SOCIAL = EFFECTS.register("joker_66_social", () -> new Joker66SocialAbility("legends_superheroes:joker_66_social"));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_2004_SOCIAL = EFFECTS.register("joker_2004_social", () -> new Joker2004SocialAbility("legends_superheroes:joker_2004_social"));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_SOCIAL = EFFECTS.register("joker_dark_knight_social", () -> new JokerDarkKnightSocialAbility("legends_superheroes:joker_dark_knight_social"));
    /**
     * Every name passed to register must be unique within EFFECTS, because Forge rejects a
     * duplicate name when it is registered. Adding a line means giving it both a new id and a
     * matching SuperHeroesSounds field.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE1 = EFFECTS.register("joker_line1", () -> new SoundClipAbility("legends_superheroes:joker_line1", SuperHeroesSounds.JOKER_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE2 = EFFECTS.register("joker_line2", () -> new SoundClipAbility("legends_superheroes:joker_line2", SuperHeroesSounds.JOKER_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE3 = EFFECTS.register("joker_line3", () -> new SoundClipAbility("legends_superheroes:joker_line3", SuperHeroesSounds.JOKER_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE4 = EFFECTS.register("joker_line4", () -> new SoundClipAbility("legends_superheroes:joker_line4", SuperHeroesSounds.JOKER_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE5 = EFFECTS.register("joker_line5", () -> new SoundClipAbility("legends_superheroes:joker_line5", SuperHeroesSounds.JOKER_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE6 = EFFECTS.register("joker_line6", () -> new SoundClipAbility("legends_superheroes:joker_line6", SuperHeroesSounds.JOKER_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE7 = EFFECTS.register("joker_line7", () -> new SoundClipAbility("legends_superheroes:joker_line7", SuperHeroesSounds.JOKER_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE8 = EFFECTS.register("joker_line8", () -> new SoundClipAbility("legends_superheroes:joker_line8", SuperHeroesSounds.JOKER_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE9 = EFFECTS.register("joker_line9", () -> new SoundClipAbility("legends_superheroes:joker_line9", SuperHeroesSounds.JOKER_LINE9));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE10 = EFFECTS.register("joker_line10", () -> new SoundClipAbility("legends_superheroes:joker_line10", SuperHeroesSounds.JOKER_LINE10));
    /**
     * JOKER_LINE11 is the only Joker line built as ExtendedSoundClipAbility; the lines on either
     * side of it use SoundClipAbility.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE11 = EFFECTS.register("joker_line11", () -> new ExtendedSoundClipAbility("legends_superheroes:joker_line11", SuperHeroesSounds.JOKER_LINE11));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE12 = EFFECTS.register("joker_line12", () -> new SoundClipAbility("legends_superheroes:joker_line12", SuperHeroesSounds.JOKER_LINE12));

    /**
     * The string given to each constructor repeats the namespace and the registry name. For
     * example, "joker_line13" registered here has the full id "legends_superheroes:joker_line13",
     * which is the text passed to SoundClipAbility. Every entry in this file keeps the two equal,
     * so a rename touches both. The field is typed as LegendsAssignableAbility, so get() returns
     * that type and not the concrete subclass. The lambda reads SuperHeroesSounds.JOKER_LINE13
     * only when the supplier runs at registration, not when this class is loaded.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE13 = EFFECTS.register("joker_line13",
            () -> new SoundClipAbility("legends_superheroes:joker_line13", SuperHeroesSounds.JOKER_LINE13));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE14 = EFFECTS.register("joker_line14",
            () -> new SoundClipAbility("legends_superheroes:joker_line14", SuperHeroesSounds.JOKER_LINE14));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE15 = EFFECTS.register("joker_line15",
            () -> new SoundClipAbility("legends_superheroes:joker_line15", SuperHeroesSounds.JOKER_LINE15));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE16 = EFFECTS.register("joker_line16",
            () -> new SoundClipAbility("legends_superheroes:joker_line16", SuperHeroesSounds.JOKER_LINE16));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE17 = EFFECTS.register("joker_line17",
            () -> new SoundClipAbility("legends_superheroes:joker_line17", SuperHeroesSounds.JOKER_LINE17));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE18 = EFFECTS.register("joker_line18",
            () -> new SoundClipAbility("legends_superheroes:joker_line18", SuperHeroesSounds.JOKER_LINE18));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE19 = EFFECTS.register("joker_line19",
            () -> new SoundClipAbility("legends_superheroes:joker_line19", SuperHeroesSounds.JOKER_LINE19));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE20 = EFFECTS.register("joker_line20",
            () -> new SoundClipAbility("legends_superheroes:joker_line20", SuperHeroesSounds.JOKER_LINE20));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE21 = EFFECTS.register("joker_line21",
            () -> new SoundClipAbility("legends_superheroes:joker_line21", SuperHeroesSounds.JOKER_LINE21));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE22 = EFFECTS.register("joker_line22",
            () -> new SoundClipAbility("legends_superheroes:joker_line22", SuperHeroesSounds.JOKER_LINE22));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE23 = EFFECTS.register("joker_line23",
            () -> new SoundClipAbility("legends_superheroes:joker_line23", SuperHeroesSounds.JOKER_LINE23));
    /**
     * This clip is built as ExtendedSoundClipAbility rather than SoundClipAbility. The class is
     * picked per clip. The same choice appears for JOKER_2004_STINGER, JOKER_DARK_KNIGHT_LINE7 and
     * Robin lines 7, 9, 15, 22 and 2004 line 7. Swapping the class changes which ability type the
     * id resolves to, while the id itself stays the same.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE24 = EFFECTS.register("joker_line24",
            () -> new ExtendedSoundClipAbility("legends_superheroes:joker_line24", SuperHeroesSounds.JOKER_LINE24));

    /**
     * JokerLaughAbility receives a SuperHeroesSounds field named in the plural (JOKER_LAUGHS).
     * This differs from the single-line fields given to SoundClipAbility, so a single-line sound
     * field cannot be swapped in here without matching the constructor's parameter type.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LAUGH = EFFECTS.register("joker_laugh",
            () -> new JokerLaughAbility("legends_superheroes:joker_laugh", SuperHeroesSounds.JOKER_LAUGHS));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_66_LAUGH = EFFECTS.register("joker_66_laugh",
            () -> new JokerLaughAbility("legends_superheroes:joker_66_laugh", SuperHeroesSounds.JOKER_66_LAUGHS));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_2004_LAUGH = EFFECTS.register("joker_2004_laugh",
            () -> new JokerLaughAbility("legends_superheroes:joker_2004_laugh", SuperHeroesSounds.JOKER_2004_LAUGHS));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_2004_STINGER = EFFECTS.register("joker_2004_stinger",
            () -> new ExtendedSoundClipAbility("legends_superheroes:joker_2004_stinger", SuperHeroesSounds.JOKER_2004_STINGER));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LAUGH = EFFECTS.register("joker_dark_knight_laugh",
            () -> new JokerLaughAbility("legends_superheroes:joker_dark_knight_laugh", SuperHeroesSounds.JOKER_DARK_KNIGHT_LAUGHS));

    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE1 = EFFECTS.register("joker_dark_knight_line1",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line1", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE2 = EFFECTS.register("joker_dark_knight_line2",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line2", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE3 = EFFECTS.register("joker_dark_knight_line3",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line3", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE4 = EFFECTS.register("joker_dark_knight_line4",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line4", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE5 = EFFECTS.register("joker_dark_knight_line5",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line5", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE6 = EFFECTS.register("joker_dark_knight_line6",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line6", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE7 = EFFECTS.register("joker_dark_knight_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:joker_dark_knight_line7", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE7));

    /* ~~~~~~~~~~~~ Robin Abilities ~~~~~~~~~~~~ */

    public static final RegistryObject<LegendsAssignableAbility> ROBIN_SOCIAL = EFFECTS.register("robin_social",
            () -> new RobinSocialAbility("legends_superheroes:robin_social"));
    /**
     * Social abilities take only the id string and no sound field, and each variant has its own
     * class. The registry names use a short form such as "robin_66_social" while the class is
     * Robin1966SocialAbility, so when tracing an id to its class, match on the registry name given
     * here.
     */
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_66_SOCIAL = EFFECTS.register("robin_66_social",
            () -> new Robin1966SocialAbility("legends_superheroes:robin_66_social"));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_BTAS_SOCIAL = EFFECTS.register("robin_btas_social",
            () -> new RobinBTASSocialAbility("legends_superheroes:robin_btas_social"));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_TEEN_TITANS_SOCIAL = EFFECTS.register("robin_teen_titans_social",
            () -> new RobinTeenTitansSocialAbility("legends_superheroes:robin_teen_titans_social"));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_SOCIAL = EFFECTS.register("robin_2004_social",
            () -> new Robin2004SocialAbility("legends_superheroes:robin_2004_social"));

    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE1 = EFFECTS.register("robin_line1",
            () -> new SoundClipAbility("legends_superheroes:robin_line1", SuperHeroesSounds.ROBIN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE2 = EFFECTS.register("robin_line2",
            () -> new SoundClipAbility("legends_superheroes:robin_line2", SuperHeroesSounds.ROBIN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE3 = EFFECTS.register("robin_line3",
            () -> new SoundClipAbility("legends_superheroes:robin_line3", SuperHeroesSounds.ROBIN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE4 = EFFECTS.register("robin_line4",
            () -> new SoundClipAbility("legends_superheroes:robin_line4", SuperHeroesSounds.ROBIN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE5 = EFFECTS.register("robin_line5",
            () -> new SoundClipAbility("legends_superheroes:robin_line5", SuperHeroesSounds.ROBIN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE6 = EFFECTS.register("robin_line6",
            () -> new SoundClipAbility("legends_superheroes:robin_line6", SuperHeroesSounds.ROBIN_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE7 = EFFECTS.register("robin_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_line7", SuperHeroesSounds.ROBIN_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE8 = EFFECTS.register("robin_line8",
            () -> new SoundClipAbility("legends_superheroes:robin_line8", SuperHeroesSounds.ROBIN_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE9 = EFFECTS.register("robin_line9",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_line9", SuperHeroesSounds.ROBIN_LINE9));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE10 = EFFECTS.register("robin_line10",
            () -> new SoundClipAbility("legends_superheroes:robin_line10", SuperHeroesSounds.ROBIN_LINE10));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE11 = EFFECTS.register("robin_line11",
            () -> new SoundClipAbility("legends_superheroes:robin_line11", SuperHeroesSounds.ROBIN_LINE11));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE12 = EFFECTS.register("robin_line12",
            () -> new SoundClipAbility("legends_superheroes:robin_line12", SuperHeroesSounds.ROBIN_LINE12));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE13 = EFFECTS.register("robin_line13",
            () -> new SoundClipAbility("legends_superheroes:robin_line13", SuperHeroesSounds.ROBIN_LINE13));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE14 = EFFECTS.register("robin_line14",
            () -> new SoundClipAbility("legends_superheroes:robin_line14", SuperHeroesSounds.ROBIN_LINE14));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE15 = EFFECTS.register("robin_line15",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_line15", SuperHeroesSounds.ROBIN_LINE15));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE16 = EFFECTS.register("robin_line16",
            () -> new SoundClipAbility("legends_superheroes:robin_line16", SuperHeroesSounds.ROBIN_LINE16));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE17 = EFFECTS.register("robin_line17",
            () -> new SoundClipAbility("legends_superheroes:robin_line17", SuperHeroesSounds.ROBIN_LINE17));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE18 = EFFECTS.register("robin_line18",
            () -> new SoundClipAbility("legends_superheroes:robin_line18", SuperHeroesSounds.ROBIN_LINE18));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE19 = EFFECTS.register("robin_line19",
            () -> new SoundClipAbility("legends_superheroes:robin_line19", SuperHeroesSounds.ROBIN_LINE19));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE20 = EFFECTS.register("robin_line20",
            () -> new SoundClipAbility("legends_superheroes:robin_line20", SuperHeroesSounds.ROBIN_LINE20));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE21 = EFFECTS.register("robin_line21",
            () -> new SoundClipAbility("legends_superheroes:robin_line21", SuperHeroesSounds.ROBIN_LINE21));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE22 = EFFECTS.register("robin_line22",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_line22", SuperHeroesSounds.ROBIN_LINE22));

    public static final RegistryObject<LegendsAssignableAbility> ROBIN_HOLY = EFFECTS.register("robin_holy",
            () -> new SoundClipAbility("legends_superheroes:robin_holy", SuperHeroesSounds.ROBIN_HOLY));

    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE1 = EFFECTS.register("robin_2004_line1",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line1", SuperHeroesSounds.ROBIN_2004_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE2 = EFFECTS.register("robin_2004_line2",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line2", SuperHeroesSounds.ROBIN_2004_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE3 = EFFECTS.register("robin_2004_line3",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line3", SuperHeroesSounds.ROBIN_2004_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE4 = EFFECTS.register("robin_2004_line4",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line4", SuperHeroesSounds.ROBIN_2004_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE5 = EFFECTS.register("robin_2004_line5",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line5", SuperHeroesSounds.ROBIN_2004_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE6 = EFFECTS.register("robin_2004_line6",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line6", SuperHeroesSounds.ROBIN_2004_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE7 = EFFECTS.register("robin_2004_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_2004_line7", SuperHeroesSounds.ROBIN_2004_LINE7));

    /* ~~~~~~~~ Special Superhero Skill Abilities ~~~~~~~~~ */

    public static final RegistryObject<LegendsAssignableAbility> LUNAR_ARSENAL = EFFECTS.register("lunar_arsenal",
            () -> new LunarArsenalAbility("legends_superheroes:lunar_arsenal", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * TIMED entries take a final int argument that the TOGGLEABLE LUNAR_ARSENAL above does not
     * take. Here it is written 0 * 20, which is the constant 0. CRESCENT_DART,
     * CRESCENT_DART_EXPLOSIVE, BLOW_DART and THROWING_IRON use the same form and the same value.
     * Changing the AbilityType of an entry also means adding or dropping this argument to match
     * the constructor it calls.
     */
    public static final RegistryObject<LegendsAssignableAbility> SILVER_CESTUS = EFFECTS.register("silver_cestus",
            () -> new SilverCestusAbility("legends_superheroes:silver_cestus", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 * 20));
    /**
     * This entry passes a bare 30 instead of the N * 20 form used by its neighbours. The value is
     * therefore 30 as written, not 30 * 20 = 600. When editing either this value or a neighbour's,
     * check which form the intended number needs.
     */
    public static final RegistryObject<LegendsAssignableAbility> FIST_OF_KHONSHU = EFFECTS.register("fist_of_khonshu",
            () -> new FistOfKhonshuAbility("legends_superheroes:fist_of_khonshu", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> CRESCENT_DART = EFFECTS.register("crescent_dart",
            () -> new CrescentDartThrowAbility("legends_superheroes:crescent_dart", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0 * 20));
    public static final RegistryObject<LegendsAssignableAbility> CRESCENT_DART_EXPLOSIVE = EFFECTS.register("crescent_dart_explosive",
            () -> new CrescentDartExplosiveThrowAbility("legends_superheroes:crescent_dart_explosive", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0 * 20));
    public static final RegistryObject<LegendsAssignableAbility> BLOW_DART = EFFECTS.register("blow_dart",
            () -> new BlowDartThrowAbility("legends_superheroes:blow_dart", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0 * 20));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_IRON = EFFECTS.register("throwing_iron",
            () -> new ThrowingIronThrowAbility("legends_superheroes:throwing_iron", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0 * 20));

    /**
     * Every entry follows one pattern. The first constructor argument is the namespace plus the
     * same path passed to register, so "mk_weapons" becomes "legends_superheroes:mk_weapons", and
     * the two must be changed together. Registering the same path twice in this register throws,
     * so each path must be unique and a valid lowercase resource location path. Field names can be
     * renamed freely, but changing a path changes the id the ability is registered and looked up
     * under. Each supplier builds a new instance on every call, as Forge expects of registry
     * suppliers.
     */
    public static final RegistryObject<LegendsAssignableAbility> EQUIP_KHONSHU_WEAPONS = EFFECTS.register("mk_weapons", () -> new EquipKhonshuWeaponsAbility("legends_superheroes:mk_weapons", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> MK_TRUNCHEON_MODE = EFFECTS.register("mk_truncheon_mode", () -> new MKTruncheonModeAbility("legends_superheroes:mk_truncheon_mode", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    // Lunar stamina abilities
    public static final RegistryObject<LegendsAssignableAbility> LUNAR_WHIRLWIND = EFFECTS.register("lunar_whirlwind", () -> new LunarWhirlwindAbility("legends_superheroes:lunar_whirlwind", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> LUNAR_STRIKE = EFFECTS.register("lunar_strike", () -> new LunarStrikeAbility("legends_superheroes:lunar_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> LUNAR_ECLIPSE = EFFECTS.register("lunar_eclipse", () -> new LunarEclipseAbility("legends_superheroes:lunar_eclipse", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    /**
     * Throw and gadget entries such as this one pass a trailing 0. The stamina attacks and the
     * larger mana attacks pass values from 15 to 40 instead.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_DART = EFFECTS.register("scarab_dart", () -> new ScarabDartThrowAbility("legends_superheroes:scarab_dart", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> VENGEANCE_BURST = EFFECTS.register("vengeance_burst", () -> new VengeanceBurstAbility("legends_superheroes:vengeance_burst", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> CRESCENT_KICK = EFFECTS.register("crescent_kick", () -> new CrescentKickAbility("legends_superheroes:crescent_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> IVORY_BOOMERANG = EFFECTS.register("ivory_boomerang", () -> new IvoryBoomerangThrowAbility("legends_superheroes:ivory_boomerang", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_BANG = EFFECTS.register("flash_bang", () -> new FlashBangThrowAbility("legends_superheroes:flash_bang", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> RANDOM_BS_GO = EFFECTS.register("random_bs_go", () -> new RandomBSGoAbility("legends_superheroes:random_bs_go", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    /**
     * Ultimate entries call a constructor without the trailing number that the timed stamina, mana
     * and utility entries pass.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPATIAL_DISINTEGRATION = EFFECTS.register("spatial_disintegration", () -> new SpatialDisintegrationAbility("legends_superheroes:spatial_disintegration", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> TRUNCHEON_ONSLAUGHT = EFFECTS.register("truncheon_onslaught", () -> new TruncheonOnslaughtAbility("legends_superheroes:truncheon_onslaught", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    /**
     * The social entry passes only its id. No effect category, ability category or type is given
     * here.
     */
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_SOCIAL = EFFECTS.register("moonknight_social", () -> new MoonKnightSocialAbility("legends_superheroes:moonknight_social"));

    /**
     * Voice line entries take only their id and a sound from SuperHeroesSounds. The sound field is
     * read inside the supplier, so it is touched only when registration runs, not when this class
     * loads.
     */
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE1 = EFFECTS.register("mk_line1", () -> new SoundClipAbility("legends_superheroes:mk_line1", SuperHeroesSounds.MOONKNIGHT_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE2 = EFFECTS.register("mk_line2", () -> new SoundClipAbility("legends_superheroes:mk_line2", SuperHeroesSounds.MOONKNIGHT_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE3 = EFFECTS.register("mk_line3", () -> new SoundClipAbility("legends_superheroes:mk_line3", SuperHeroesSounds.MOONKNIGHT_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE4 = EFFECTS.register("mk_line4", () -> new SoundClipAbility("legends_superheroes:mk_line4", SuperHeroesSounds.MOONKNIGHT_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE5 = EFFECTS.register("mk_line5", () -> new SoundClipAbility("legends_superheroes:mk_line5", SuperHeroesSounds.MOONKNIGHT_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE6 = EFFECTS.register("mk_line6", () -> new SoundClipAbility("legends_superheroes:mk_line6", SuperHeroesSounds.MOONKNIGHT_LINE6));
    /**
     * The seventh line is built with ExtendedSoundClipAbility instead of SoundClipAbility. Keep
     * that class if the entry is moved or copied.
     */
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE7 = EFFECTS.register("mk_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:mk_line7", SuperHeroesSounds.MOONKNIGHT_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> THROW_ANKH = EFFECTS.register("throw_ankh", () -> new ThrowAnkhAbility("legends_superheroes:throw_ankh", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> KHONSHU_PRAYER = EFFECTS.register("khonshu_prayer", () -> new KhonshuPrayerAbility("legends_superheroes:khonshu_prayer", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Toggleable entries, like the held WEB_SHOOTERS below, also use the constructor without the
     * trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> KHONSHU_ARMAMENT = EFFECTS.register("khonshu_armament", () -> new KhonshuArmamentAbility("legends_superheroes:khonshu_armament", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * The only entry registered with AbilityType.HOLD. Its alternate form just below is a separate
     * TIMED ability with its own id.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_SHOOTERS = EFFECTS.register("web_shooters", () -> new WebShootersAbility("legends_superheroes:web_shooters", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.HOLD));
    public static final RegistryObject<LegendsAssignableAbility> WEB_SHOOTERS_ALT = EFFECTS.register("web_shooters_alt", () -> new WebShootersAltAbility("legends_superheroes:web_shooters_alt", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_UPPERCUT = EFFECTS.register("spider_uppercut", () -> new SpiderUppercutAbility("legends_superheroes:spider_uppercut", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_KICK = EFFECTS.register("spider_kick", () -> new SpiderKickAbility("legends_superheroes:spider_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> ARACHNID_ASSAULT = EFFECTS.register("arachnid_assault", () -> new ArachnidAssaultAbility("legends_superheroes:arachnid_assault", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> MULTI_FURY = EFFECTS.register("multi_fury", () -> new MultiFuryAbility("legends_superheroes:multi_fury", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> WEB_PIN = EFFECTS.register("web_pin", () -> new WebPinAbility("legends_superheroes:web_pin", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> WEBBED_FIST = EFFECTS.register("webbed_fist", () -> new WebbedFistAbility("legends_superheroes:webbed_fist", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> RISING_WEB = EFFECTS.register("rising_web", () -> new RisingWebAbility("legends_superheroes:rising_web", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> WEB_BLIZZARD = EFFECTS.register("web_blizzard", () -> new WebBlizzardAbility("legends_superheroes:web_blizzard", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * Registered as "wrecking_ball" even though the class is WebbedWreckingBallAbility. The id
     * follows the path string, not the class name.
     */
    public static final RegistryObject<LegendsAssignableAbility> WRECKING_BALL = EFFECTS.register("wrecking_ball", () -> new WebbedWreckingBallAbility("legends_superheroes:wrecking_ball", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> WEB_BLOSSOM = EFFECTS.register("web_blossom", () -> new WebBlossomAbility("legends_superheroes:web_blossom", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> WEB_GADGETS = EFFECTS.register("web_gadgets", () -> new WebGadgetsAbility("legends_superheroes:web_gadgets", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> WEB_ARSENAL = EFFECTS.register("web_arsenal", () -> new WebArsenalAbility("legends_superheroes:web_arsenal", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> WEB_ARSENAL_WOS = EFFECTS.register("web_arsenal_wos", () -> new WebArsenalWOSAbility("legends_superheroes:web_arsenal_wos", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * These four web entries are registered with AbilityCategory.UTILITY. The category comes from
     * the argument passed here, whatever package the class sits in.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_SHOT = EFFECTS.register("web_shot", () -> new WebShotAbility("legends_superheroes:web_shot", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WEB_BLAST = EFFECTS.register("web_blast", () -> new WebBlastAbility("legends_superheroes:web_blast", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> IMPACT_WEB = EFFECTS.register("impact_web", () -> new ImpactWebAbility("legends_superheroes:impact_web", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WEB_BOMB = EFFECTS.register("web_bomb", () -> new WebBombAbility("legends_superheroes:web_bomb", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SPIDER_BOT = EFFECTS.register("spider_bot", () -> new SpiderBotAbility("legends_superheroes:spider_bot", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_CAPABILITIES = EFFECTS.register("spider_capabilities", () -> new SpiderCapabilitiesAbility("legends_superheroes:spider_capabilities", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The registry path is "spider_sense_ability", not the field name, so anything resolving this
     * ability by id must use that path. Together with WEB_WINGS and WEB_SHIELD, it is one of the
     * only entries given BENEFICIAL rather than NEUTRAL as its effect category.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_SENSE = EFFECTS.register("spider_sense_ability", () -> new SpiderSenseAbility("legends_superheroes:spider_sense_ability", MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WEB_WINGS = EFFECTS.register("web_wings", () -> new WebWingsAbility("legends_superheroes:web_wings", MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * Registered with AbilityCategory.MANA and a BENEFICIAL effect category. Both values are set
     * here and can be changed without touching the class.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_SHIELD = EFFECTS.register("web_shield", () -> new WebShieldAbility("legends_superheroes:web_shield", MobEffectCategory.BENEFICIAL, AbilityCategory.MANA, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> CONCUSSIVE_BLAST = EFFECTS.register("concussive_blast", () -> new ConcussiveBlastAbility("legends_superheroes:concussive_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));

    // !!! Spiders

    public static final RegistryObject<LegendsAssignableAbility> ORGANIC_WEBBING = EFFECTS.register("organic_webbing",
            () -> new OrganicWebbingAbility("legends_superheroes:organic_webbing", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * TIMED abilities take a trailing int that the TOGGLEABLE ones never pass. Most timed entries
     * here pass 0. The field type is the ability class rather than MobEffect, so each supplier
     * must return a LegendsAssignableAbility subtype for the generic register call to compile.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_COCOON = EFFECTS.register("web_cocoon",
            () -> new WebCocoonAbility("legends_superheroes:web_cocoon", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 0));

    /**
     * Among the timed entries, only this one, BL_SWORDS and MAXIMUM_SPIDER pass a nonzero trailing
     * value. This one passes 20.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_ZIP_ABILITY = EFFECTS.register("web_zip",
            () -> new WebZipAbility("legends_superheroes:web_zip", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> SPIDER_WEB = EFFECTS.register("spider_web",
            () -> new SpiderWebAbility("legends_superheroes:spider_web", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> WEB_BULLET = EFFECTS.register("web_bullet",
            () -> new WebBulletAbility("legends_superheroes:web_bullet", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> BLINDING_WEB = EFFECTS.register("blinding_web",
            () -> new BlindingWebAbility("legends_superheroes:blinding_web", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> WEB_PUNCH = EFFECTS.register("web_punch",
            () -> new WebPunchAbility("legends_superheroes:web_punch", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> RECOIL_STRAND = EFFECTS.register("recoil_strand",
            () -> new RecoilStrandAbility("legends_superheroes:recoil_strand", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> ELECTRIC_WEB = EFFECTS.register("electric_web",
            () -> new ElectricWebAbility("legends_superheroes:electric_web", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SPIDER_TRIP_MINE = EFFECTS.register("spider_trip_mine",
            () -> new SpiderTripMineAbility("legends_superheroes:spider_trip_mine", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 0));

    /**
     * Toggleable abilities use the four-argument constructor without a trailing int. This one and
     * the MCU variant below share that shape and differ only in key, id and class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_CAPABILITIES_WEBWINGS = EFFECTS.register("spider_capabilities_webwings",
            () -> new SpiderCapabilitiesWebWingsAbility("legends_superheroes:spider_capabilities_webwings", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> SPIDER_CAPABILITIES_WEBWINGS_MCU = EFFECTS.register("spider_capabilities_webwings_mcu",
            () -> new SpiderCapabilitiesWebWingsMCUAbility("legends_superheroes:spider_capabilities_webwings_mcu", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * This is registered under the short key "erm", not a name derived from the field. The id
     * passed to the constructor repeats that short key, so the two must change together.
     */
    public static final RegistryObject<LegendsAssignableAbility> ENHANCED_RECONNAISSANCE_MODE = EFFECTS.register("erm",
            () -> new EnhancedReconnaissanceModeAbility("legends_superheroes:erm", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * 8*5 is a compile-time constant, so the constructor receives 40.
     */
    public static final RegistryObject<LegendsAssignableAbility> BL_SWORDS = EFFECTS.register("bl_swords",
            () -> new BLSwordsAbility("legends_superheroes:bl_swords", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 8*5));

    /**
     * 10*3 is a compile-time constant, so the constructor receives 30.
     */
    public static final RegistryObject<LegendsAssignableAbility> MAXIMUM_SPIDER = EFFECTS.register("maximum_spider",
            () -> new MaximumSpiderAbility("legends_superheroes:maximum_spider", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 10*3));

    /**
     * From here on, each variant follows the same layout. It starts with a social ability built
     * from its id alone. Six SoundClipAbility voice lines follow, and line7 comes last as an
     * ExtendedSoundClipAbility. Every variant shown keeps this layout.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SOCIAL = EFFECTS.register("spiderman_social",
            () -> new SpiderManSocialAbility("legends_superheroes:spiderman_social"));

    /**
     * The line number appears in the registry key, the id, the field name and the
     * SuperHeroesSounds constant. Keep all four aligned so each key plays its own clip.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE1 = EFFECTS.register("spiderman_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line1", SuperHeroesSounds.SPIDERMAN_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE2 = EFFECTS.register("spiderman_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line2", SuperHeroesSounds.SPIDERMAN_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE3 = EFFECTS.register("spiderman_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line3", SuperHeroesSounds.SPIDERMAN_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE4 = EFFECTS.register("spiderman_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line4", SuperHeroesSounds.SPIDERMAN_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE5 = EFFECTS.register("spiderman_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line5", SuperHeroesSounds.SPIDERMAN_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE6 = EFFECTS.register("spiderman_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line6", SuperHeroesSounds.SPIDERMAN_LINE6));

    /**
     * In every variant the seventh line uses ExtendedSoundClipAbility, while lines one to six use
     * SoundClipAbility.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE7 = EFFECTS.register("spiderman_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_line7", SuperHeroesSounds.SPIDERMAN_LINE7));

    /**
     * This variant repeats the base layout with "spiderman_holland_" as the prefix on the key, the
     * id and the sound constant. The samraimi, spectacular and tasm variants below follow the same
     * pattern with their own prefixes.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_SOCIAL = EFFECTS.register("spiderman_holland_social",
            () -> new SpiderManHollandSocialAbility("legends_superheroes:spiderman_holland_social"));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE1 = EFFECTS.register("spiderman_holland_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line1", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE2 = EFFECTS.register("spiderman_holland_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line2", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE3 = EFFECTS.register("spiderman_holland_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line3", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE4 = EFFECTS.register("spiderman_holland_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line4", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE5 = EFFECTS.register("spiderman_holland_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line5", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE6 = EFFECTS.register("spiderman_holland_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line6", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE6));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE7 = EFFECTS.register("spiderman_holland_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_holland_line7", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_SOCIAL = EFFECTS.register("spiderman_samraimi_social",
            () -> new SpiderManSamRaimiSocialAbility("legends_superheroes:spiderman_samraimi_social"));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE1 = EFFECTS.register("spiderman_samraimi_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line1", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE2 = EFFECTS.register("spiderman_samraimi_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line2", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE3 = EFFECTS.register("spiderman_samraimi_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line3", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE4 = EFFECTS.register("spiderman_samraimi_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line4", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE5 = EFFECTS.register("spiderman_samraimi_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line5", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE6 = EFFECTS.register("spiderman_samraimi_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line6", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE6));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE7 = EFFECTS.register("spiderman_samraimi_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_samraimi_line7", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_SOCIAL = EFFECTS.register("spiderman_spectacular_social",
            () -> new SpiderManSpectacularSocialAbility("legends_superheroes:spiderman_spectacular_social"));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE1 = EFFECTS.register("spiderman_spectacular_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line1", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE2 = EFFECTS.register("spiderman_spectacular_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line2", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE3 = EFFECTS.register("spiderman_spectacular_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line3", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE4 = EFFECTS.register("spiderman_spectacular_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line4", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE5 = EFFECTS.register("spiderman_spectacular_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line5", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE6 = EFFECTS.register("spiderman_spectacular_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line6", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE6));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE7 = EFFECTS.register("spiderman_spectacular_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_spectacular_line7", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_SOCIAL = EFFECTS.register("spiderman_tasm_social",
            () -> new SpiderManTASMSocialAbility("legends_superheroes:spiderman_tasm_social"));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE1 = EFFECTS.register("spiderman_tasm_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line1", SuperHeroesSounds.SPIDERMAN_TASM_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE2 = EFFECTS.register("spiderman_tasm_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line2", SuperHeroesSounds.SPIDERMAN_TASM_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE3 = EFFECTS.register("spiderman_tasm_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line3", SuperHeroesSounds.SPIDERMAN_TASM_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE4 = EFFECTS.register("spiderman_tasm_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line4", SuperHeroesSounds.SPIDERMAN_TASM_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE5 = EFFECTS.register("spiderman_tasm_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line5", SuperHeroesSounds.SPIDERMAN_TASM_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE6 = EFFECTS.register("spiderman_tasm_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line6", SuperHeroesSounds.SPIDERMAN_TASM_LINE6));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE7 = EFFECTS.register("spiderman_tasm_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_tasm_line7", SuperHeroesSounds.SPIDERMAN_TASM_LINE7));
    /**
     * Each supplier runs only when the deferred register fires its registry event, so no ability
     * object exists before then, and calling get() on any of these fields earlier fails. The id
     * string passed to every constructor is this mod's namespace followed by the registered path,
     * and the two have to be changed together.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_SOCIAL = EFFECTS.register("symbiote_spiderman_social", () -> new SymbioteSpidermanSocialAbility("legends_superheroes:symbiote_spiderman_social"));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE1 = EFFECTS.register("symbiote_spiderman_line1", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line1", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE2 = EFFECTS.register("symbiote_spiderman_line2", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line2", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE3 = EFFECTS.register("symbiote_spiderman_line3", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line3", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE4 = EFFECTS.register("symbiote_spiderman_line4", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line4", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE5 = EFFECTS.register("symbiote_spiderman_line5", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line5", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE6 = EFFECTS.register("symbiote_spiderman_line6", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line6", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE6));
    /**
     * Line seven takes the extended clip class while lines one to six take the plain one. They are
     * separate types, so keep this split when adding or reordering lines.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE7 = EFFECTS.register("symbiote_spiderman_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:symbiote_spiderman_line7", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE7));

    /**
     * This set mirrors the one above entry for entry under its own paths: a social entry, six
     * plain clips and an extended seventh.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_SOCIAL = EFFECTS.register("symbiote_spiderman_raimi_social", () -> new SymbioteSpidermanRaimiSocialAbility("legends_superheroes:symbiote_spiderman_raimi_social"));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE1 = EFFECTS.register("symbiote_spiderman_raimi_line1", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line1", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE2 = EFFECTS.register("symbiote_spiderman_raimi_line2", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line2", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE3 = EFFECTS.register("symbiote_spiderman_raimi_line3", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line3", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE4 = EFFECTS.register("symbiote_spiderman_raimi_line4", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line4", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE5 = EFFECTS.register("symbiote_spiderman_raimi_line5", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line5", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE6 = EFFECTS.register("symbiote_spiderman_raimi_line6", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line6", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE7 = EFFECTS.register("symbiote_spiderman_raimi_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line7", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE7));

    /**
     * Only bag of tricks, glider turrets and spinnerets are registered as toggleable. Every other
     * assignable entry with a type is timed, and every entry uses the neutral effect category.
     */
    public static final RegistryObject<LegendsAssignableAbility> BAG_OF_TRICKS = EFFECTS.register("bag_of_tricks", () -> new BagOfTricksAbility("legends_superheroes:bag_of_tricks", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The trailing integer is set per ability and ranges from 0 to 50 across this class. Bag of
     * tricks, spinnerets, both summons and the ultimate have constructors that take no such
     * argument at all.
     */
    public static final RegistryObject<LegendsAssignableAbility> PUMPKIN_BOMB_THROW = EFFECTS.register("pumpkin_bomb_throw", () -> new PumpkinBombThrowAbility("legends_superheroes:pumpkin_bomb_throw", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WHIPCORD_GRAPPLE = EFFECTS.register("whipcord_grapple", () -> new WhipcordGrappleAbility("legends_superheroes:whipcord_grapple", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    /**
     * This is the only passive ability in the class. It is typed as the passive base rather than
     * the assignable one, and its constructor takes only the effect category, with no ability
     * category, type or trailing number.
     */
    public static final RegistryObject<LegendsPassiveAbility> GOBLIN_FLIGHT = EFFECTS.register("goblin_flight", () -> new GoblinFlightAbility("legends_superheroes:goblin_flight", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsAssignableAbility> ELECTRO_BLAST_GLOVES = EFFECTS.register("electro_blast_gloves", () -> new ElectroBlastGlovesAbility("legends_superheroes:electro_blast_gloves", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    /**
     * Goblins dread is the only entry in the class category, just as reign of terror is the only
     * ultimate.
     */
    public static final RegistryObject<LegendsAssignableAbility> GOBLINS_DREAD = EFFECTS.register("goblins_dread", () -> new GoblinsDreadAbility("legends_superheroes:goblins_dread", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> RAZOR_BATS = EFFECTS.register("razor_bats", () -> new RazorBatsAbility("legends_superheroes:razor_bats", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_GLIDER = EFFECTS.register("summon_glider", () -> new SummonGliderAbility("legends_superheroes:summon_glider", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * The registered path is the singular "glider_turret" while the field name is plural. Lookups
     * by name and the constructor's id both use the path, so renaming the field changes nothing
     * outside Java, but editing the path gives the ability a new identity.
     */
    public static final RegistryObject<LegendsAssignableAbility> GLIDER_TURRETS = EFFECTS.register("glider_turret", () -> new GliderTurretsAbility("legends_superheroes:glider_turret", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> GOBWEB_CANNON = EFFECTS.register("gobweb_cannon", () -> new GobwebCannonAbility("legends_superheroes:gobweb_cannon", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_SLAM = EFFECTS.register("goblin_slam", () -> new GoblinSlamAbility("legends_superheroes:goblin_slam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_N_AWE = EFFECTS.register("goblin_n_awe", () -> new GoblinNAweAbility("legends_superheroes:goblin_n_awe", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> SPIRAL_SKEWER = EFFECTS.register("spiral_skewer", () -> new SpiralSkewerAbility("legends_superheroes:spiral_skewer", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_KICK = EFFECTS.register("goblin_kick", () -> new GoblinKickAbility("legends_superheroes:goblin_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> ROCKET_BLAST = EFFECTS.register("rocket_blast", () -> new RocketBlastAbility("legends_superheroes:rocket_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> HOMING_MISSILES = EFFECTS.register("homing_missiles", () -> new HomingMissilesAbility("legends_superheroes:homing_missiles", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> GLIDER_ASSIST = EFFECTS.register("glider_assist", () -> new GliderAssistAbility("legends_superheroes:glider_assist", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> GLIDER_RAID = EFFECTS.register("glider_raid", () -> new GliderRaidAbility("legends_superheroes:glider_raid", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * The field says GOBLIN_ while the class says Goblins; the path "goblin_reign_of_terror" is
     * what identifies it.
     */
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_REIGN_OF_TERROR = EFFECTS.register("goblin_reign_of_terror", () -> new GoblinsReignOfTerrorAbility("legends_superheroes:goblin_reign_of_terror", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_GOBLIN_TRIDENT = EFFECTS.register("summon_goblin_trident", () -> new SummonGoblinTridentAbility("legends_superheroes:summon_goblin_trident", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> TOY_FROG_THROWN = EFFECTS.register("toy_frog_thrown", () -> new ToyFrogThrownAbility("legends_superheroes:toy_frog_thrown", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> RAZOR_BATS_HOMING = EFFECTS.register("razor_bats_homing", () -> new RazorBatsHomingAbility("legends_superheroes:razor_bats_homing", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    /**
     * The registry path and id are spelled "psychedelic" while the class name is spelled
     * differently. Only the path string identifies the ability.
     */
    public static final RegistryObject<LegendsAssignableAbility> PSYCHEDELIC_BOMB_THROW = EFFECTS.register("psychedelic_bomb_throw", () -> new PsychdelicBombThrowAbility("legends_superheroes:psychedelic_bomb_throw", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> GHOST_BOMB_THROW = EFFECTS.register("ghost_bomb_throw", () -> new GhostBombThrowAbility("legends_superheroes:ghost_bomb_throw", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> KNOCK_OUT_GAS = EFFECTS.register("knock_out_gas", () -> new KnockOutGasAbility("legends_superheroes:knock_out_gas", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * The goblin social entry and its lines follow the same pattern of one social entry plus seven
     * clip entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_SOCIAL = EFFECTS.register("goblin_social", () -> new GreenGoblinSocialAbility("legends_superheroes:goblin_social"));
    /**
     * The fields carry a GG prefix, but the registry paths and ids read goblin_lineN. Use the path
     * string wherever the name itself matters.
     */
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE1 = EFFECTS.register("goblin_line1", () -> new SoundClipAbility("legends_superheroes:goblin_line1", SuperHeroesSounds.GOBLIN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE2 = EFFECTS.register("goblin_line2", () -> new SoundClipAbility("legends_superheroes:goblin_line2", SuperHeroesSounds.GOBLIN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE3 = EFFECTS.register("goblin_line3", () -> new SoundClipAbility("legends_superheroes:goblin_line3", SuperHeroesSounds.GOBLIN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE4 = EFFECTS.register("goblin_line4", () -> new SoundClipAbility("legends_superheroes:goblin_line4", SuperHeroesSounds.GOBLIN_LINE4));
    /**
     * Goblin lines five and seven take the extended clip class, and the other goblin lines take
     * the plain one.
     */
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE5 = EFFECTS.register("goblin_line5", () -> new ExtendedSoundClipAbility("legends_superheroes:goblin_line5", SuperHeroesSounds.GOBLIN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE6 = EFFECTS.register("goblin_line6", () -> new SoundClipAbility("legends_superheroes:goblin_line6", SuperHeroesSounds.GOBLIN_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE7 = EFFECTS.register("goblin_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:goblin_line7", SuperHeroesSounds.GOBLIN_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> SPINNERETS = EFFECTS.register("spinnerets", () -> new SpinneretsAbility("legends_superheroes:spinnerets", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * Registered paths must stay unique within the namespace and keep to the lowercase characters
     * a resource location allows. A duplicate or invalid path fails registration of the whole
     * register, not just the one entry.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_YANK = EFFECTS.register("web_yank", () -> new WebYankAbility("legends_superheroes:web_yank", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));



    //  /* Spider-Man 2099 */

    public static final RegistryObject<LegendsAssignableAbility> ACCELERATED_DECOY = EFFECTS.register("accelerated_decoy",
            () -> new AcceleratedDecoyAbility("legends_superheroes:accelerated_decoy",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * The first constructor argument repeats the namespace and register name, as every entry here
     * does, so keep the two in step when renaming. Whether a trailing number is passed varies by
     * entry, and each ability class decides which constructor takes it.
     */
    public static final RegistryObject<LegendsAssignableAbility> ACCELERATED_ATTACK = EFFECTS.register("accelerated_attack",
            () -> new AcceleratedAttackAbility("legends_superheroes:accelerated_attack",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> WEB_TORPEDO = EFFECTS.register("web_torpedo",
            () -> new WebTorpedoAbility("legends_superheroes:web_torpedo",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> TALON_STRIKES = EFFECTS.register("talon_strikes",
            () -> new TalonStrikesAbility("legends_superheroes:talon_strikes",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> ASTRAL_KICK = EFFECTS.register("astral_kick",
            () -> new AstralKickAbility("legends_superheroes:astral_kick",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> DECOY_STRIKE = EFFECTS.register("decoy_strike",
            () -> new DecoyStrikeAbility("legends_superheroes:decoy_strike",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> ACCELERATED_VISION = EFFECTS.register("accelerated_vision",
            () -> new AcceleratedVisionAbility("legends_superheroes:accelerated_vision",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Toggleable abilities here pass no trailing number. WILLPOWER_BEAM is the one toggleable that
     * does.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDER2099_CAPABILITIES = EFFECTS.register("spider2099_capabilities",
            () -> new Spider2099CapabilitiesAbility("legends_superheroes:spider2099_capabilities",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> TIME_PARADOX = EFFECTS.register("time_paradox",
            () -> new TimeParadoxAbility("legends_superheroes:time_paradox",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Ultimate abilities pass no trailing number, unlike most TIMED entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> ACCELERATED_PULSAR = EFFECTS.register("accelerated_pulsar",
            () -> new AcceleratedPulsarAbility("legends_superheroes:accelerated_pulsar",MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * Toggleable, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDER2099_ANAD_CAPABILITIES = EFFECTS.register("spider2099_anad_capabilities",
            () -> new Spider2099ANADCapabilitiesAbility("legends_superheroes:spider2099_anad_capabilities",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * The only entry registered as BENEFICIAL; every other ability here is NEUTRAL. This ability
     * is TIMED but takes no trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> JET_BOOTS = EFFECTS.register("jet_boots",
            () -> new JetBootsTechAbility("legends_superheroes:jet_boots",MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * Also TIMED with no trailing number, like JET_BOOTS above.
     */
    public static final RegistryObject<LegendsAssignableAbility> ARACHNID_EXPLOSIVES = EFFECTS.register("arachnid_explosives",
            () -> new ArachnidExplosivesAbility("legends_superheroes:arachnid_explosives",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * Toggleable, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPINNERETS_ANAD = EFFECTS.register("spinnerets_anad",
            () -> new SpinneretsANADAbility("legends_superheroes:spinnerets_anad",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * Takes only its id, so any category and type come from the ability class itself.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_SOCIAL = EFFECTS.register("spiderman2099_social",
            () -> new SpiderMan2099SocialAbility("legends_superheroes:spiderman2099_social"));

    /**
     * Sound-clip entries take only an id and a sound. The number in the register name must match
     * the SuperHeroesSounds field passed, here LINE1.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE1 = EFFECTS.register("spiderman2099_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line1", SuperHeroesSounds.SPIDERMAN2099_LINE1));
    /**
     * Register name and sound field both use 2.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE2 = EFFECTS.register("spiderman2099_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line2", SuperHeroesSounds.SPIDERMAN2099_LINE2));
    /**
     * Register name and sound field both use 3.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE3 = EFFECTS.register("spiderman2099_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line3", SuperHeroesSounds.SPIDERMAN2099_LINE3));
    /**
     * Register name and sound field both use 4.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE4 = EFFECTS.register("spiderman2099_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line4", SuperHeroesSounds.SPIDERMAN2099_LINE4));
    /**
     * Register name and sound field both use 5.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE5 = EFFECTS.register("spiderman2099_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line5", SuperHeroesSounds.SPIDERMAN2099_LINE5));
    /**
     * Register name and sound field both use 6.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE6 = EFFECTS.register("spiderman2099_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line6", SuperHeroesSounds.SPIDERMAN2099_LINE6));
    /**
     * Unlike clips one to six, the seventh uses ExtendedSoundClipAbility. It still pairs with the
     * sound field of the same number.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE7 = EFFECTS.register("spiderman2099_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman2099_line7", SuperHeroesSounds.SPIDERMAN2099_LINE7));



    //  /* Symbiote Spider-Man */

    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDER_CAPABILITIES = EFFECTS.register("symbiote_spider_capabilities",
            () -> new SymbioteSpiderCapabilitiesAbility("legends_superheroes:symbiote_spider_capabilities",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTES_RAGE = EFFECTS.register("symbiotes_rage",
            () -> new SymbiotesRageAbility("legends_superheroes:symbiotes_rage",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * The only CLASS-category ability here, and its class comes from the clazz package rather than
     * assignable.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTIC_DASH = EFFECTS.register("symbiotic_dash",
            () -> new SymbioticDashAbility("legends_superheroes:symbiotic_dash",MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));


    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_PUNCH = EFFECTS.register("symbiote_punch",
            () -> new SymbiotePunchAbility("legends_superheroes:symbiote_punch",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_GRAB = EFFECTS.register("symbiote_grab",
            () -> new SymbioteGrabAbility("legends_superheroes:symbiote_grab",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * Toggleable, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_WHEEL = EFFECTS.register("symbiote_spiderman_wheel",
            () -> new SymbioteSpiderManWheelAbility("legends_superheroes:symbiote_spiderman_wheel",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_STRIKE = EFFECTS.register("symbiote_strike",
            () -> new SymbioteStrikeAbility("legends_superheroes:symbiote_strike",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    /**
     * Stored in the registry as "tendril_spikes", whatever the field is called. Anything that
     * finds this entry by id uses that string, so changing it changes which ability those lookups
     * find.
     */
    public static final RegistryObject<LegendsAssignableAbility> TENDRIL_STRIKE = EFFECTS.register("tendril_spikes",
            () -> new TendrilStrikeAbility("legends_superheroes:tendril_spikes",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> TENTACLE_SHOT = EFFECTS.register("tentacle_shot",
            () -> new TentacleShotAbility("legends_superheroes:tentacle_shot",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_YANK = EFFECTS.register("symbiote_yank",
            () -> new SymbioteYankAbility("legends_superheroes:symbiote_yank",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    /**
     * Stored as "tendril_strikes". Here too the field name and the registry name differ, so
     * identify this entry by its registry name rather than by the field.
     */
    public static final RegistryObject<LegendsAssignableAbility> TENDRIL_SPIKES = EFFECTS.register("tendril_strikes",
            () -> new TendrilSpikesAbility("legends_superheroes:tendril_strikes",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SNARE = EFFECTS.register("symbiote_snare",
            () -> new SymbioteSnareAbility("legends_superheroes:symbiote_snare",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_BLAST = EFFECTS.register("symbiote_blast",
            () -> new SymbioteBlastAbility("legends_superheroes:symbiote_blast",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * Ultimate, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> AREA_OF_ENGAGEMENT = EFFECTS.register("area_of_engagement",
            () -> new AreaOfEngagementAbility("legends_superheroes:area_of_engagement",MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_BOMB = EFFECTS.register("symbiote_bomb",
            () -> new SymbioteBombAbility("legends_superheroes:symbiote_bomb",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> TENTACLE_ARMS = EFFECTS.register("tentacle_arms",
            () -> new TentacleArmsAbility("legends_superheroes:tentacle_arms",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> CAMOUFLAGE = EFFECTS.register("camouflage",
            () -> new CamouflageAbility("legends_superheroes:camouflage",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_TEMPEST = EFFECTS.register("symbiote_tempest",
            () -> new SymbioteTempestAbility("legends_superheroes:symbiote_tempest",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_DARTS = EFFECTS.register("symbiote_darts",
            () -> new SymbioteDartsAbility("legends_superheroes:symbiote_darts",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Ultimate, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SURGE = EFFECTS.register("symbiote_surge",
            () -> new SymbioteSurgeAbility("legends_superheroes:symbiote_surge",MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * The only ARMOR-category ability here. It is toggleable and passes no trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDEY_TRANSFORM = EFFECTS.register("symbiote_spidey_transform",
            () -> new SymbioteSpideyTransformAbility("legends_superheroes:symbiote_spidey_transform",MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));

    /**
     * Ultimate, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> BULLY_MAGUIRE = EFFECTS.register("bully_maguire",
            () -> new BullyMaguireAbility("legends_superheroes:bully_maguire",MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));



    //  /* WILLPOWER */


    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_BEAM = EFFECTS.register("willpower_beam",
            () -> new WillPowerBeamAbility("legends_superheroes:willpower_beam",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));

    /**
     * The only HOLD ability here. Its trailing number is 20.
     */
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_BLAST = EFFECTS.register("willpower_blast",
            () -> new WillPowerBlastAbility("legends_superheroes:willpower_blast",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.HOLD, 20));

    /**
     * Toggleable like WILLPOWER_BEAM, but passes no trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_CONSTRUCTS = EFFECTS.register("willpower_constructs",
            () -> new WillPowerConstructsAbility("legends_superheroes:willpower_constructs",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * Each ability also receives its own full id as a plain string, written out by hand from the
     * namespace above and the path given to register. Both must change together, or the ability
     * will carry an id that differs from the one it is registered under. The register calls each
     * supplier once, at registration time, so a constructor here cannot rely on anything that is
     * set up later.
     */
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_SWORDS = EFFECTS.register("willpower_swords", () -> 
            new WillpowerSwordsAbility("legends_superheroes:willpower_swords", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_HAND = EFFECTS.register("willpower_hand", () -> 
            new WillPowerHandAbility("legends_superheroes:willpower_hand", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_HAMMER = EFFECTS.register("willpower_hammer", () -> 
            new WillPowerHammerAbility("legends_superheroes:willpower_hammer", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_CHAINS = EFFECTS.register("willpower_chains", () -> 
            new WillpowerChainsAbility("legends_superheroes:willpower_chains", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_BOXING_GLOVES = EFFECTS.register("willpower_boxing_gloves", () -> 
            new WillpowerBoxingGlovesAbility("legends_superheroes:willpower_boxing_gloves", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    /**
     * This entry omits the trailing integer and so goes through the shorter constructor.
     * LANTERN_INTANGIBILITY below is also TOGGLEABLE but passes 0, so whether the integer is
     * present is not tied to the ability type.
     */
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_CAPABILITIES = EFFECTS.register("lantern_capabilities", () -> 
            new LanternCapabilitiesAbility("legends_superheroes:lantern_capabilities", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_BUILD = EFFECTS.register("willpower_build", () -> 
            new WillpowerBuildAbility("legends_superheroes:willpower_build", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.HOLD ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_GATLING_GUN = EFFECTS.register("willpower_gatling_gun", () -> 
            new WillPowerGatlingGunAbility("legends_superheroes:willpower_gatling_gun", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_TELEPORTATION = EFFECTS.register("lantern_teleportation", () -> 
            new LanternTeleportationAbility("legends_superheroes:lantern_teleportation", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_INTANGIBILITY = EFFECTS.register("lantern_intangibility", () -> 
            new LanternIntangibilityAbility("legends_superheroes:lantern_intangibility", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_INVISIBILITY = EFFECTS.register("lantern_invisibility", () -> 
            new LanternInvisibilityAbility("legends_superheroes:lantern_invisibility", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_SCAN = EFFECTS.register("lantern_scan", () -> 
            new LanternScanAbility("legends_superheroes:lantern_scan", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED ));
    /**
     * From here on the trailing integer varies per ability, for example 20 here, 25 for the next
     * two and 50 for poseidons_calling. It is nonzero only for MANA and STAMINA entries. Every
     * UTILITY, CLASS and ULTIMATE entry passes 0 or leaves the argument out.
     */
    public static final RegistryObject<LegendsAssignableAbility> OAS_ROCKET = EFFECTS.register("oas_rocket", () -> 
        new OasRocketAbility("legends_superheroes:oas_rocket", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_TOOL_CYCLE = EFFECTS.register("lantern_tool_cycle", () -> 
        new LanternToolCycleAbility("legends_superheroes:lantern_tool_cycle", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_EXPRESS = EFFECTS.register("willpower_express", () -> 
        new WillPowerExpressAbility("legends_superheroes:willpower_express", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_CORPS = EFFECTS.register("hal_corps", () -> 
        new HalCorpsAbility("legends_superheroes:hal_corps", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_DAGGERS = EFFECTS.register("lantern_daggers", () -> 
        new LanternDaggersAbility("legends_superheroes:lantern_daggers", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20 ));
    public static final RegistryObject<LegendsAssignableAbility> TURBINE_SMASH = EFFECTS.register("turbine_smash", () -> 
        new TurbineSmashAbility("legends_superheroes:turbine_smash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20 ));
    public static final RegistryObject<LegendsAssignableAbility> FLIGHT_JET_SQUADRON = EFFECTS.register("flight_jet_squadron", () -> 
        new FlightJetSquadronAbility("legends_superheroes:flight_jet_squadron", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0 ));
    /**
     * Both HOLD abilities differ in their constructor form. This one passes a trailing 0, while
     * WILLPOWER_BUILD passes no integer at all.
     */
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_FORCEFIELD = EFFECTS.register("lantern_forcefield", () -> 
        new LanternForcefieldAbility("legends_superheroes:lantern_forcefield", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.HOLD, 0 ));
    /**
     * The transform is the only entry in the ARMOR category, and it uses the shorter constructor
     * without a trailing integer.
     */
    public static final RegistryObject<LegendsAssignableAbility> GREEN_LANTERN_TRANSFORM = EFFECTS.register("green_lantern_transform", () -> 
        new LanternTransformAbility("legends_superheroes:green_lantern_transform", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE ));
    /**
     * Social abilities take only their id. The voice lines that follow are registered as separate
     * effects in the same namespace, each with its own path.
     */
    public static final RegistryObject<LegendsAssignableAbility> HAL_SOCIAL = EFFECTS.register("hal_social", () -> 
        new HalJordanSocialAbility("legends_superheroes:hal_social" ));
    /**
     * Voice line entries pass only their id and the matching entry from SuperHeroesSounds, with no
     * effect category, ability category or type. The number in the path matches the number in the
     * sound field name, and the two must stay paired when lines are added or reordered.
     */
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE1 = EFFECTS.register("hal_line1", () -> 
        new SoundClipAbility("legends_superheroes:hal_line1", SuperHeroesSounds.HAL_LINE1 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE2 = EFFECTS.register("hal_line2", () -> 
        new SoundClipAbility("legends_superheroes:hal_line2", SuperHeroesSounds.HAL_LINE2 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE3 = EFFECTS.register("hal_line3", () -> 
        new SoundClipAbility("legends_superheroes:hal_line3", SuperHeroesSounds.HAL_LINE3 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE4 = EFFECTS.register("hal_line4", () -> 
        new SoundClipAbility("legends_superheroes:hal_line4", SuperHeroesSounds.HAL_LINE4 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE5 = EFFECTS.register("hal_line5", () -> 
        new SoundClipAbility("legends_superheroes:hal_line5", SuperHeroesSounds.HAL_LINE5 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE6 = EFFECTS.register("hal_line6", () -> 
        new SoundClipAbility("legends_superheroes:hal_line6", SuperHeroesSounds.HAL_LINE6 ));
    /**
     * In each voice set, the seventh line is the only one built as ExtendedSoundClipAbility. Lines
     * one to six use SoundClipAbility, and AQUAMAN_LINE7 follows the same pattern.
     */
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE7 = EFFECTS.register("hal_line7", () -> 
        new ExtendedSoundClipAbility("legends_superheroes:hal_line7", SuperHeroesSounds.HAL_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_TRIDENT_OF_POSEIDON = EFFECTS.register("summon_trident_of_poseidon", () -> 
        new SummonTridentOfPoseidonAbility("legends_superheroes:summon_trident_of_poseidon", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED ));
    /**
     * This is the only entry registered with MobEffectCategory.BENEFICIAL. Every other ability
     * here is NEUTRAL.
     */
    public static final RegistryObject<LegendsAssignableAbility> WATER_SHIELD = EFFECTS.register("water_shield", () -> 
        new WaterShieldAbility("legends_superheroes:water_shield", MobEffectCategory.BENEFICIAL, AbilityCategory.CLASS, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> TRIDENT_BLAST = EFFECTS.register("trident_blast", () -> 
        new TridentBlastAbility("legends_superheroes:trident_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40 ));
    public static final RegistryObject<LegendsAssignableAbility> POSEIDONS_CALLING = EFFECTS.register("poseidons_calling", () -> 
        new PoseidonsCallingAbility("legends_superheroes:poseidons_calling", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50 ));
    public static final RegistryObject<LegendsAssignableAbility> RAGING_WAVE = EFFECTS.register("raging_wave", () -> 
        new RagingWaveAbility("legends_superheroes:raging_wave", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15 ));
    public static final RegistryObject<LegendsAssignableAbility> TRIDENT_FURY = EFFECTS.register("trident_fury", () -> 
        new TridentFuryAbility("legends_superheroes:trident_fury", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30 ));
    public static final RegistryObject<LegendsAssignableAbility> TRIDENT_STAB = EFFECTS.register("trident_stab", () -> 
        new TridentStabAbility("legends_superheroes:trident_stab", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20 ));
    public static final RegistryObject<LegendsAssignableAbility> ICE_SPIKES = EFFECTS.register("ice_spikes", () -> 
        new IceSpikesAbility("legends_superheroes:ice_spikes", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40 ));
    public static final RegistryObject<LegendsAssignableAbility> MIND_FRACTURE = EFFECTS.register("mind_fracture", () -> 
        new MindFractureAbility("legends_superheroes:mind_fracture", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40 ));
    public static final RegistryObject<LegendsAssignableAbility> TELEPATHIC_SEIZURE = EFFECTS.register("telepathic_seizure", () -> 
        new TelepathicSeizureAbility("legends_superheroes:telepathic_seizure", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40 ));
    /**
     * The field name and the registry path differ here. The effect is registered and identified as
     * "seven_seas", and the id string given to the constructor repeats that path. Any lookup by id
     * must use "seven_seas", not a name derived from the field.
     */
    public static final RegistryObject<LegendsAssignableAbility> WRATH_OF_THE_SEVEN_SEAS = EFFECTS.register("seven_seas", () -> 
        new WrathOfTheSevenSeasAbility("legends_superheroes:seven_seas", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> OCEANIC_SUPPORT = EFFECTS.register("oceanic_support", () -> 
        new OceanicSupportAbility("legends_superheroes:oceanic_support", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_SOCIAL = EFFECTS.register("aquaman_social", () -> 
        new AquamanSocialAbility("legends_superheroes:aquaman_social" ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE1 = EFFECTS.register("aquaman_line1", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line1", SuperHeroesSounds.AQUAMAN_LINE1 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE2 = EFFECTS.register("aquaman_line2", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line2", SuperHeroesSounds.AQUAMAN_LINE2 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE3 = EFFECTS.register("aquaman_line3", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line3", SuperHeroesSounds.AQUAMAN_LINE3 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE4 = EFFECTS.register("aquaman_line4", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line4", SuperHeroesSounds.AQUAMAN_LINE4 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE5 = EFFECTS.register("aquaman_line5", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line5", SuperHeroesSounds.AQUAMAN_LINE5 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE6 = EFFECTS.register("aquaman_line6", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line6", SuperHeroesSounds.AQUAMAN_LINE6 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE7 = EFFECTS.register("aquaman_line7", () -> 
        new ExtendedSoundClipAbility("legends_superheroes:aquaman_line7", SuperHeroesSounds.AQUAMAN_LINE7));
    /**
     * ARM_VORTEX and WIND_VACUUM are the only TOGGLEABLE entries with a nonzero trailing value (15
     * each). The other toggleable entries pass 0 or nothing.
     */
    public static final RegistryObject<LegendsAssignableAbility> ARM_VORTEX = EFFECTS.register("arm_vortex", () -> 
        new ArmVortexAbility("legends_superheroes:arm_vortex", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15 ));
    public static final RegistryObject<LegendsAssignableAbility> WIND_VACUUM = EFFECTS.register("wind_vacuum", () -> 
        new WindVacuumAbility("legends_superheroes:wind_vacuum", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 15 ));
    public static final RegistryObject<LegendsAssignableAbility> SUPERSONIC_PUNCH = EFFECTS.register("supersonic_punch", () -> 
        new SuperSonicPunchAbility("legends_superheroes:supersonic_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40 ));

    /**
     * Each supplier builds a fresh instance when Forge asks for it, so it must not hand back a
     * shared or cached object. The first register argument is the registry path under
     * "legends_superheroes". The string given to the constructor repeats it with the namespace,
     * and the two must be kept identical by hand. A name used twice in this register is rejected
     * with an exception at registration time. The trailing number differs per ability, from 0 to
     * 60 in this file. It is passed straight through, and nothing here reads it.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPEED_FORCE_STRIKES =
            EFFECTS.register("speed_force_strikes", () -> new SpeedForceStrikesAbility("legends_superheroes:speed_force_strikes",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> SPEED_BLITZ =
            EFFECTS.register("speed_blitz", () -> new SpeedBlitzAbility("legends_superheroes:speed_blitz",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> WHIRLWIND =
            EFFECTS.register("whirlwind", () -> new WhirlwindAbility("legends_superheroes:whirlwind",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> VORTEX_TRAP =
            EFFECTS.register("vortex_trap", () -> new VortexTrapAbility("legends_superheroes:vortex_trap",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 60));
    public static final RegistryObject<LegendsAssignableAbility> PHASE =
            EFFECTS.register("phase", () -> new PhaseAbility("legends_superheroes:phase",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0));
    /**
     * This uses the constructor without the trailing number, as do VIBE_STEP and WW_WEAPONS. Keep
     * it that way unless the class gains the longer form.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPEED_FORCE_UTILITY =
            EFFECTS.register("speedforce_utility", () -> new SpeedForceUtilityAbility("legends_superheroes:speedforce_utility",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The only CLASS-category ability registered here.
     */
    public static final RegistryObject<LegendsAssignableAbility> VIBE_STEP =
            EFFECTS.register("vibe_step", () -> new VibeStepAbility("legends_superheroes:vibe_step",
                    MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED));
    /**
     * The ULTIMATE entries (lightning_throw, remnant_army, amazonian_cataclysm) all pass 0 as the
     * trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> LIGHTNING_THROW =
            EFFECTS.register("lightning_throw", () -> new LightningThrowAbility("legends_superheroes:lightning_throw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> VIBRATE =
            EFFECTS.register("vibrate", () -> new VibrateAbility("legends_superheroes:vibrate",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0));
    public static final RegistryObject<LegendsAssignableAbility> INVISIBILITY_VIBRATIONS =
            EFFECTS.register("invisibility_vibrations", () -> new InvisibilityVibrationsAbility("legends_superheroes:invisibility_vibrations",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * The field name writes SPEEDFORCE as one word, while SPEED_FORCE_UTILITY splits it. Only the
     * string id is known to the game, so renaming a field is safe, but changing an id string is
     * not.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPEEDFORCE_PORTAL =
            EFFECTS.register("speedforce_portal", () -> new SpeedForcePortalAbility("legends_superheroes:speedforce_portal",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> NEGATIVE_SPEEDFORCE_PORTAL =
            EFFECTS.register("negative_speedforce_portal", () -> new NegativeSpeedForcePortalAbility("legends_superheroes:negative_speedforce_portal",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Social abilities take only their id and no category, type or number.
     */
    public static final RegistryObject<LegendsAssignableAbility> FLASH_SOCIAL =
            EFFECTS.register("flash_social", () -> new FlashSocialAbility("legends_superheroes:flash_social"));
    /**
     * Each line entry wraps one sound from SuperHeroesSounds. Its id, field and sound suffix share
     * the same index.
     */
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE1 =
            EFFECTS.register("flash_line1", () -> new SoundClipAbility("legends_superheroes:flash_line1",
                    SuperHeroesSounds.FLASH_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE2 =
            EFFECTS.register("flash_line2", () -> new SoundClipAbility("legends_superheroes:flash_line2",
                    SuperHeroesSounds.FLASH_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE3 =
            EFFECTS.register("flash_line3", () -> new SoundClipAbility("legends_superheroes:flash_line3",
                    SuperHeroesSounds.FLASH_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE4 =
            EFFECTS.register("flash_line4", () -> new SoundClipAbility("legends_superheroes:flash_line4",
                    SuperHeroesSounds.FLASH_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE5 =
            EFFECTS.register("flash_line5", () -> new SoundClipAbility("legends_superheroes:flash_line5",
                    SuperHeroesSounds.FLASH_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE6 =
            EFFECTS.register("flash_line6", () -> new SoundClipAbility("legends_superheroes:flash_line6",
                    SuperHeroesSounds.FLASH_LINE6));
    /**
     * The seventh line uses ExtendedSoundClipAbility instead of SoundClipAbility. The same split
     * appears for the other characters' lines, so check the class, not the index, when adding
     * lines.
     */
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE7 =
            EFFECTS.register("flash_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:flash_line7",
                    SuperHeroesSounds.FLASH_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> LIGHTNING_GAUNTLET =
            EFFECTS.register("lightning_gauntlet", () -> new LightningGauntletAbility("legends_superheroes:lightning_gauntlet",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SPEED_MIRAGE =
            EFFECTS.register("speed_mirage", () -> new SpeedMirageAbility("legends_superheroes:speed_mirage",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> REMNANT_ARMY =
            EFFECTS.register("remnant_army", () -> new RemnantArmyAbility("legends_superheroes:remnant_army",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> AURA_TEAR =
            EFFECTS.register("aura_tear", () -> new AuraTearAbility("legends_superheroes:aura_tear",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * Its id is "negative_speedforce_utility" while the field says SPEED_FORCE. Match the id
     * string, not the field name, when looking it up.
     */
    public static final RegistryObject<LegendsAssignableAbility> NEGATIVE_SPEED_FORCE_UTILITY =
            EFFECTS.register("negative_speedforce_utility", () -> new NegativeSpeedForceUtilityAbility("legends_superheroes:negative_speedforce_utility",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_SOCIAL =
            EFFECTS.register("reverse_flash_social", () -> new ReverseFlashSocialAbility("legends_superheroes:reverse_flash_social"));
    /**
     * The registry ids for these say "voice" while the fields and sounds say "LINE". For example,
     * REVERSE_FLASH_LINE3 is registered as "reverse_flash_voice3". Lookups by id must use the
     * "voice" form.
     */
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE1 =
            EFFECTS.register("reverse_flash_voice1", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice1",
                    SuperHeroesSounds.REVERSE_FLASH_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE2 =
            EFFECTS.register("reverse_flash_voice2", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice2",
                    SuperHeroesSounds.REVERSE_FLASH_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE3 =
            EFFECTS.register("reverse_flash_voice3", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice3",
                    SuperHeroesSounds.REVERSE_FLASH_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE4 =
            EFFECTS.register("reverse_flash_voice4", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice4",
                    SuperHeroesSounds.REVERSE_FLASH_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE5 =
            EFFECTS.register("reverse_flash_voice5", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice5",
                    SuperHeroesSounds.REVERSE_FLASH_LINE5));
    /**
     * Unlike the other line groups, both the sixth and seventh entries here are
     * ExtendedSoundClipAbility, and an eighth plain SoundClipAbility follows.
     */
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE6 =
            EFFECTS.register("reverse_flash_voice6", () -> new ExtendedSoundClipAbility("legends_superheroes:reverse_flash_voice6",
                    SuperHeroesSounds.REVERSE_FLASH_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE7 =
            EFFECTS.register("reverse_flash_voice7", () -> new ExtendedSoundClipAbility("legends_superheroes:reverse_flash_voice7",
                    SuperHeroesSounds.REVERSE_FLASH_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE8 =
            EFFECTS.register("reverse_flash_voice8", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice8",
                    SuperHeroesSounds.REVERSE_FLASH_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> TIARA_THROW =
            EFFECTS.register("tiara_throw", () -> new TiaraThrowAbility("legends_superheroes:tiara_throw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> SOARING_PUNCH =
            EFFECTS.register("soaring_punch", () -> new SoaringPunchAbility("legends_superheroes:soaring_punch",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> FLYING_KNEE_KICK =
            EFFECTS.register("flying_knee_kick", () -> new FlyingKneeKickAbility("legends_superheroes:flying_knee_kick",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    /**
     * Registered as TIMED but through the shorter constructor, with no trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> WW_WEAPONS =
            EFFECTS.register("ww_weapons", () -> new WWWeaponsAbility("legends_superheroes:ww_weapons",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> AMAZONIAN_BASH =
            EFFECTS.register("amazonian_bash", () -> new AmazonianBashAbility("legends_superheroes:amazonian_bash",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SWORD_OF_ARES =
            EFFECTS.register("sword_of_ares", () -> new SwordOfAresAbility("legends_superheroes:sword_of_ares",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SWORD_OF_ATHENA =
            EFFECTS.register("sword_of_athena", () -> new SwordOfAthenaAbility("legends_superheroes:sword_of_athena",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> BRACELETS_OF_SUBMISSION =
            EFFECTS.register("bracelets_of_submission", () -> new BraceletsOfSubmissionAbility("legends_superheroes:bracelets_of_submission",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> AMAZONIAN_CATACLYSM =
            EFFECTS.register("amazonian_cataclysm", () -> new AmazonianCataclysmAbility("legends_superheroes:amazonian_cataclysm",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> LASSO_PULL =
            EFFECTS.register("lasso_pull", () -> new LassoPullAbility("legends_superheroes:lasso_pull",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 35));
    /**
     * This class comes from the stamina package but is registered with AbilityCategory.MANA. The
     * category argument here, not the package, is what is passed to the ability.
     */
    public static final RegistryObject<LegendsAssignableAbility> LASSO_WHIP =
            EFFECTS.register("lasso_whip", () -> new LassoWhipAbility("legends_superheroes:lasso_whip",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    /**
     * The only entry using MobEffectCategory.BENEFICIAL; every other ability here is NEUTRAL.
     */
    public static final RegistryObject<LegendsAssignableAbility> ATHENAS_POWER =
            EFFECTS.register("athenas_power", () -> new AthenasPowerAbility("legends_superheroes:athenas_power",
                    MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WW_SOCIAL =
            EFFECTS.register("ww_social", () -> new WWSocialAbility("legends_superheroes:ww_social"));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE1 =
            EFFECTS.register("ww_line1", () -> new SoundClipAbility("legends_superheroes:ww_line1",
                    SuperHeroesSounds.WW_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE2 =
            EFFECTS.register("ww_line2", () -> new SoundClipAbility("legends_superheroes:ww_line2",
                    SuperHeroesSounds.WW_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE3 =
            EFFECTS.register("ww_line3", () -> new SoundClipAbility("legends_superheroes:ww_line3",
                    SuperHeroesSounds.WW_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE4 =
            EFFECTS.register("ww_line4", () -> new SoundClipAbility("legends_superheroes:ww_line4",
                    SuperHeroesSounds.WW_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE5 =
            EFFECTS.register("ww_line5", () -> new SoundClipAbility("legends_superheroes:ww_line5",
                    SuperHeroesSounds.WW_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE6 =
            EFFECTS.register("ww_line6", () -> new SoundClipAbility("legends_superheroes:ww_line6",
                    SuperHeroesSounds.WW_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE7 =
            EFFECTS.register("ww_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:ww_line7",
                    SuperHeroesSounds.WW_LINE7));
    /**
     * New abilities can be added anywhere after EFFECTS. Each needs a unique path, a matching
     * namespaced id string, and the constructor form that its class accepts.
     */
    public static final RegistryObject<LegendsAssignableAbility> REPULSOR_BEAM =
            EFFECTS.register("repulsor_beam", () -> new RepulsorBeamAbility("legends_superheroes:repulsor_beam",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    /**
     * The string handed to each ability constructor repeats the namespace of EFFECTS and the name
     * given to register, as "legends_superheroes:" followed by the same path. Nothing in this
     * class ties the two together, so renaming an entry means changing both strings, or the
     * ability will carry an id that differs from the one it is registered under.
     */
    public static final RegistryObject<LegendsAssignableAbility> UNIBEAM = EFFECTS.register("unibeam",
            () -> new UnibeamAbility("legends_superheroes:unibeam", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> ARMOR_OVERDRIVE = EFFECTS.register("armor_overdrive",
            () -> new ArmorOverdriveAbility("legends_superheroes:armor_overdrive", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    /**
     * Entries are added to EFFECTS in field declaration order, because static initialisers run top
     * to bottom; each supplier still runs only when the registry event fires.
     */
    public static final RegistryObject<LegendsAssignableAbility> THRUSTERS = EFFECTS.register("thrusters",
            () -> new ThrustersAbility("legends_superheroes:thrusters", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> REPULSOR_BLAST = EFFECTS.register("repulsor_blast",
            () -> new RepulsorBlastAbility("legends_superheroes:repulsor_blast",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> UNIBEAM_BLAST = EFFECTS.register("unibeam_blast",
            () -> new UnibeamBlastAbility("legends_superheroes:unibeam_blast",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> ARMOR_CAPABILITIES_IM = EFFECTS.register("armor_capabilities_im",
            () -> new ArmorCapabilitiesIMAbility("legends_superheroes:armor_capabilities_im",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> POWER_THRUST = EFFECTS.register("power_thrust",
            () -> new PowerThrustAbility("legends_superheroes:power_thrust", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> PULSE_CANNON = EFFECTS.register("pulse_cannon",
            () -> new PulseCannonAbility("legends_superheroes:pulse_cannon", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    /**
     * Some constructors here take a trailing number and some don't. The value is passed straight
     * through to the ability class; the registration itself never reads it.
     */
    public static final RegistryObject<LegendsAssignableAbility> SECONDARY_WEAPON_SYSTEMS = EFFECTS.register("secondary_weapon_systems",
            () -> new SecondaryWeaponSystemsAbility("legends_superheroes:secondary_weapon_systems",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SMART_MICRO_GUNS = EFFECTS.register("smart_micro_guns",
            () -> new SmartMicroGunsAbility("legends_superheroes:smart_micro_guns",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> REPULSOR_SHIELD = EFFECTS.register("repulsor_shield",
            () -> new RepulsorShieldAbility("legends_superheroes:repulsor_shield",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SCANNER_SWEEP = EFFECTS.register("scanner_sweep",
            () -> new ScannerSweepAbility("legends_superheroes:scanner_sweep", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> EMP_PULSE = EFFECTS.register("emp_pulse",
            () -> new EMPPulseAbility("legends_superheroes:emp_pulse", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> CHANGE_ENERGY_OUTPUT = EFFECTS.register("change_energy_output",
            () -> new ChangeEnergyOutputAbility("legends_superheroes:change_energy_output", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> JARVIS_SYSTEMS = EFFECTS.register("jarvis_systems",
            () -> new JarvisSystemsAbility("legends_superheroes:jarvis_systems", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> MINI_MISSILES = EFFECTS.register("mini_missiles",
            () -> new MiniMissilesAbility("legends_superheroes:mini_missiles", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> MICRO_MISSILES = EFFECTS.register("micro_missiles",
            () -> new MicroMissilesAbility("legends_superheroes:micro_missiles", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> HOMING_MICRO_MISSILES = EFFECTS.register("homing_micro_missiles",
            () -> new HomingMicroMissilesAbility("legends_superheroes:homing_micro_missiles", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.HOLD));
    public static final RegistryObject<LegendsAssignableAbility> FLARES = EFFECTS.register("flares",
            () -> new FlaresAbility("legends_superheroes:flares", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> LASERS = EFFECTS.register("lasers",
            () -> new LasersAbility("legends_superheroes:lasers", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SENTRY_MODE = EFFECTS.register("sentry_mode",
            () -> new SentryModeAbility("legends_superheroes:sentry_mode", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> MISSILE_MUNITION = EFFECTS.register("missile_munition",
            () -> new MicroMunitionMissilesAbility("legends_superheroes:missile_munition", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> JARVIS_LOCK_ON = EFFECTS.register("jarvis_lock_on",
            () -> new JarvisLockOnAbility("legends_superheroes:jarvis_lock_on", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> TOGGLE_FACEPLATE = EFFECTS.register("toggle_faceplate",
            () -> new ToggleFaceplateAbility("legends_superheroes:toggle_faceplate", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_TRANSFORMATION = EFFECTS.register("ironman_transformation",
            () -> new IronManTransformationAbility("legends_superheroes:ironman_transformation", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * Social abilities take only their id; no effect category, ability category, type or number is
     * passed here. The lines that follow are registered as independent entries, each with its own
     * id, so one line can be changed or removed without touching the other registrations in the
     * set.
     */
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_SOCIAL = EFFECTS.register("ironman_social",
            () -> new IronManSocialAbility("legends_superheroes:ironman_social"));
    /**
     * The sound field is read inside the lambda, so it is looked up when the supplier runs during
     * registration, not when this class is initialised.
     */
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE1 = EFFECTS.register("ironman_line1",
            () -> new SoundClipAbility("legends_superheroes:ironman_line1", SuperHeroesSounds.IRONMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE2 = EFFECTS.register("ironman_line2",
            () -> new SoundClipAbility("legends_superheroes:ironman_line2", SuperHeroesSounds.IRONMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE3 = EFFECTS.register("ironman_line3",
            () -> new SoundClipAbility("legends_superheroes:ironman_line3", SuperHeroesSounds.IRONMAN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE4 = EFFECTS.register("ironman_line4",
            () -> new SoundClipAbility("legends_superheroes:ironman_line4", SuperHeroesSounds.IRONMAN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE5 = EFFECTS.register("ironman_line5",
            () -> new SoundClipAbility("legends_superheroes:ironman_line5", SuperHeroesSounds.IRONMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE6 = EFFECTS.register("ironman_line6",
            () -> new SoundClipAbility("legends_superheroes:ironman_line6", SuperHeroesSounds.IRONMAN_LINE6));
    /**
     * Unlike lines one to six, the seventh line of each set is an ExtendedSoundClipAbility.
     * Copying a neighbouring entry to add a line carries over whichever of the two classes that
     * entry uses.
     */
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE7 = EFFECTS.register("ironman_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:ironman_line7", SuperHeroesSounds.IRONMAN_LINE7));

    /**
     * This second social set uses its own ids under an "ironman_mcu_" prefix. Registry names must
     * be unique within the namespace, and Forge rejects a duplicate name passed to register.
     */
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_SOCIAL = EFFECTS.register("ironman_mcu_social",
            () -> new IronManMCUSocialAbility("legends_superheroes:ironman_mcu_social"));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE1 = EFFECTS.register("ironman_mcu_line1",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line1", SuperHeroesSounds.IRONMAN_MCU_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE2 = EFFECTS.register("ironman_mcu_line2",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line2", SuperHeroesSounds.IRONMAN_MCU_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE3 = EFFECTS.register("ironman_mcu_line3",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line3", SuperHeroesSounds.IRONMAN_MCU_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE4 = EFFECTS.register("ironman_mcu_line4",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line4", SuperHeroesSounds.IRONMAN_MCU_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE5 = EFFECTS.register("ironman_mcu_line5",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line5", SuperHeroesSounds.IRONMAN_MCU_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE6 = EFFECTS.register("ironman_mcu_line6",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line6", SuperHeroesSounds.IRONMAN_MCU_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE7 = EFFECTS.register("ironman_mcu_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:ironman_mcu_line7", SuperHeroesSounds.IRONMAN_MCU_LINE7));

    /**
     * The stealth variants are registered as separate abilities with their own names and classes,
     * apart from the base entries above, so each needs its own id kept in step with its register
     * call.
     */
    public static final RegistryObject<LegendsAssignableAbility> SECONDARY_WEAPON_SYSTEMS_STEALTH = EFFECTS.register("secondary_weapon_systems_stealth",
            () -> new SecondaryWeaponSystemsStealthAbility("legends_superheroes:secondary_weapon_systems_stealth",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SONIC_CANNONS = EFFECTS.register("sonic_cannons",
            () -> new SonicCannonsAbility("legends_superheroes:sonic_cannons", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> GHOST_PROTOCOL = EFFECTS.register("ghost_protocol",
            () -> new GhostProtocolAbility("legends_superheroes:ghost_protocol", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> ARMOR_CAPABILITIES_IM_STEALTH = EFFECTS.register("armor_capabilities_im_stealth",
            () -> new ArmorCapabilitiesIMStealthAbility("legends_superheroes:armor_capabilities_im_stealth",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_STEALTH_BLADES = EFFECTS.register("ironman_stealth_blades",
            () -> new IronmanBladesStealthAbility("legends_superheroes:ironman_stealth_blades",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * The Hawkeye abilities share the same register and namespace as the Iron Man entries, so
     * their names also have to stay unique across this whole class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_HAWKEYE_BOW = EFFECTS.register("summon_hawkeye_bow",
            () -> new SummonHawkeyeBowAbility("legends_superheroes:summon_hawkeye_bow", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_TRICK_ARROWS = EFFECTS.register("hawkeye_trick_arrows",
            () -> new HawkeyeTrickArrowsAbility("legends_superheroes:hawkeye_trick_arrows", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_NORMAL_ARROW = EFFECTS.register("hawkeye_normal_arrow",
            () -> new HawkeyeNormalArrowAbility("legends_superheroes:hawkeye_normal_arrow", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_EXPLOSION_ARROW = EFFECTS.register("hawkeye_explosion_arrow",
            () -> new HawkeyeExplosionArrowAbility("legends_superheroes:hawkeye_explosion_arrow", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    /**
     * The registry is typed MobEffect, yet each handle is typed LegendsAssignableAbility. That
     * compiles only while LegendsAssignableAbility is a MobEffect subtype. The supplier is lazy,
     * so the ability constructor runs during the registry event, not at class load. The registered
     * path must match the path in the id string passed to the constructor. Both must be unique
     * within "legends_superheroes", because a duplicate name makes DeferredRegister throw. Both
     * must also be lowercase, since ResourceLocation rejects upper-case characters.
     */
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_PULSE_ARROW = EFFECTS.register("hawkeye_pulse_arrow",
            () -> new HawkeyePulseArrowAbility("legends_superheroes:hawkeye_pulse_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_BURST_ARROW = EFFECTS.register("hawkeye_burst_arrow",
            () -> new HawkeyeBurstArrowAbility("legends_superheroes:hawkeye_burst_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_IMPLOSION_ARROW = EFFECTS.register("hawkeye_implosion_arrow",
            () -> new HawkeyeImplosionArrowAbility("legends_superheroes:hawkeye_implosion_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_TASER_ARROW = EFFECTS.register("hawkeye_taser_arrow",
            () -> new HawkeyeTaserArrowAbility("legends_superheroes:hawkeye_taser_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_GRAPPLE_ARROW = EFFECTS.register("hawkeye_grapple_arrow",
            () -> new HawkeyeGrappleArrowAbility("legends_superheroes:hawkeye_grapple_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    /**
     * STAMINA and MANA entries take a trailing int, which ranges from 15 to 40 in this file.
     * UTILITY entries never pass one. Keep the category and the constructor form consistent when
     * moving an ability between categories.
     */
    public static final RegistryObject<LegendsAssignableAbility> CLUSTER_ARROWS = EFFECTS.register("cluster_arrows",
            () -> new ClusterArrowsAbility("legends_superheroes:cluster_arrows",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    
    /**
     * The field is HYPERSONIC_ARROW, but the registry path is "hawkeye_hypersonic_arrow". Lookups
     * by id must use the longer path, and renaming either side alone breaks the pairing with the
     * constructor id.
     */
    public static final RegistryObject<LegendsAssignableAbility> HYPERSONIC_ARROW = EFFECTS.register("hawkeye_hypersonic_arrow",
            () -> new HypersonicArrowAbility("legends_superheroes:hawkeye_hypersonic_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    
    public static final RegistryObject<LegendsAssignableAbility> SPECIALIZED_ARROW = EFFECTS.register("specialized_arrow",
            () -> new SpecializedArrowAbility("legends_superheroes:specialized_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    
    /**
     * This ULTIMATE entry passes 0 as the trailing int. FREEDOM_CHARGE and LET_THE_DEVIL_OUT
     * instead use the four-argument constructor, so ultimates in this file come in both forms.
     */
    public static final RegistryObject<LegendsAssignableAbility> NIGHTSTORM_ARROW = EFFECTS.register("nightstorm_arrow",
            () -> new NightstormArrowAbility("legends_superheroes:nightstorm_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    
    public static final RegistryObject<LegendsAssignableAbility> QUICKDRAW = EFFECTS.register("quickdraw",
            () -> new QuickDrawAbility("legends_superheroes:quickdraw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    
    /**
     * UTILITY entries all use the four-argument constructor with no trailing int.
     */
    public static final RegistryObject<LegendsAssignableAbility> ARCHER_VISION = EFFECTS.register("archer_vision",
            () -> new ArcherVisionAbility("legends_superheroes:archer_vision",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> SWEEPING_BLADE = EFFECTS.register("sweeping_blade",
            () -> new SweepingBladeAbility("legends_superheroes:sweeping_blade",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    
    public static final RegistryObject<LegendsAssignableAbility> CRESCENT_SLASH = EFFECTS.register("crescent_slash",
            () -> new CrescentSlashAbility("legends_superheroes:crescent_slash",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> RELENTLESS_ASSAULT = EFFECTS.register("relentless_assault",
            () -> new RelentlessAssaultAbility("legends_superheroes:relentless_assault",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> SHURIKEN_BLITZ = EFFECTS.register("shuriken_blitz",
            () -> new ShurikenBlitzAbility("legends_superheroes:shuriken_blitz",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    /**
     * WIDOWS_BITE and WIDOWS_BITE_SHOCKWAVE are separate registry entries with separate ids and
     * classes, each passing its own trailing int (25 and 40).
     */
    public static final RegistryObject<LegendsAssignableAbility> WIDOWS_BITE = EFFECTS.register("widows_bite",
            () -> new WidowsBiteAbility("legends_superheroes:widows_bite",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));

    public static final RegistryObject<LegendsAssignableAbility> WIDOWS_BITE_SHOCKWAVE = EFFECTS.register("widows_bite_shockwave",
            () -> new WidowsBiteShockwaveAbility("legends_superheroes:widows_bite_shockwave",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> WIDOW_PUNCH = EFFECTS.register("widow_punch",
            () -> new WidowPunchAbility("legends_superheroes:widow_punch",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> COVERT_TAKEDOWN = EFFECTS.register("covert_takedown",
            () -> new CovertTakedownAbility("legends_superheroes:covert_takedown",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> SPLINTER_KICK = EFFECTS.register("splinter_kick",
            () -> new SplinterKickAbility("legends_superheroes:splinter_kick",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> ESCAPE_ARTIST = EFFECTS.register("escape_artist",
            () -> new EscapeArtistAbility("legends_superheroes:escape_artist",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> WIDOWS_LINE = EFFECTS.register("widows_line",
            () -> new WidowsLineAbility("legends_superheroes:widows_line",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> VEIL_OF_SHADOWS = EFFECTS.register("veil_of_shadows",
            () -> new VeilOfShadowsAbility("legends_superheroes:veil_of_shadows",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> WIDOWMAKER = EFFECTS.register("widowmaker",
            () -> new WidowmakerAbility("legends_superheroes:widowmaker",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    /**
     * This ULTIMATE entry passes 0, the same as NIGHTSTORM_ARROW.
     */
    public static final RegistryObject<LegendsAssignableAbility> RED_LEDGER = EFFECTS.register("red_ledger",
            () -> new RedLedgerAbility("legends_superheroes:red_ledger",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> BULLET_STORM = EFFECTS.register("bullet_storm",
            () -> new BulletStormAbility("legends_superheroes:bullet_storm",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));

    /**
     * The registry path "black_widow_equip" does not follow the class name
     * EquipBatonsAndPistolsAbility. Code that finds this effect by id must use
     * "black_widow_equip".
     */
    public static final RegistryObject<LegendsAssignableAbility> BLACK_WIDOW_EQUIP = EFFECTS.register("black_widow_equip",
            () -> new EquipBatonsAndPistolsAbility("legends_superheroes:black_widow_equip",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    // Captain America Abilities
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_CAP_SHIELD = EFFECTS.register("summon_cap_shield",
            () -> new SummonCapShieldAbility("legends_superheroes:summon_cap_shield",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * Every entry in this file uses MobEffectCategory.NEUTRAL and AbilityType.TIMED. Only the
     * AbilityCategory and the trailing int vary between entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> SHIELD_STRIKE = EFFECTS.register("shield_strike",
            () -> new ShieldStrikeAbility("legends_superheroes:shield_strike",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> SHIELD_SLICE = EFFECTS.register("shield_slice",
            () -> new ShieldSliceAbility("legends_superheroes:shield_slice",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> CHARGING_STAR = EFFECTS.register("charging_star",
            () -> new ChargingStarAbility("legends_superheroes:charging_star",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> RISING_FLAG = EFFECTS.register("rising_flag",
            () -> new RisingFlagAbility("legends_superheroes:rising_flag",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    /**
     * This entry is MANA with 40. The neighbouring shield entries are STAMINA with 20 to 40, so
     * the category here is set per ability, not per group of entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> VIBRANIUM_ENERGY_SAW = EFFECTS.register("vibranium_energy_saw",
            () -> new VibraniumEnergySawAbility("legends_superheroes:vibranium_energy_saw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> SUPER_SOLDIER_SLAM = EFFECTS.register("super_soldier_slam",
            () -> new SuperSoldierSlamAbility("legends_superheroes:super_soldier_slam",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> BLAZING_SHIELD = EFFECTS.register("blazing_shield",
            () -> new BlazingShieldAbility("legends_superheroes:blazing_shield",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> ADRENALINE = EFFECTS.register("adrenaline",
            () -> new AdrenalineAbility("legends_superheroes:adrenaline",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * This ULTIMATE entry uses the four-argument form, unlike NIGHTSTORM_ARROW and RED_LEDGER,
     * which pass 0.
     */
    public static final RegistryObject<LegendsAssignableAbility> FREEDOM_CHARGE = EFFECTS.register("freedom_charge",
            () -> new FreedomChargeAbility("legends_superheroes:freedom_charge",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    // Daredevil Abilities
    public static final RegistryObject<LegendsAssignableAbility> SHIELD_BASH = EFFECTS.register("shield_bash",
            () -> new ShieldBashAbility("legends_superheroes:shield_bash",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    /**
     * The STAMINA trailing int here is 25, the same as VIGILANTE_JUSTICE.
     */
    public static final RegistryObject<LegendsAssignableAbility> RIGHTEOUS_CROSS = EFFECTS.register("righteous_cross",
            () -> new RighteousCrossAbility("legends_superheroes:righteous_cross",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));

    public static final RegistryObject<LegendsAssignableAbility> SUMMON_BILLY_CLUBS = EFFECTS.register("summon_billy_clubs",
            () -> new SummonBillyClubsAbility("legends_superheroes:summon_billy_clubs",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * DEVILS_THROW and DEVIL_ROUNDHOUSE pass 15, the smallest trailing int in this file.
     * HYPERSONIC_ARROW, WIDOWS_BITE_SHOCKWAVE, RELENTLESS_ASSAULT, CHARGING_STAR,
     * VIBRANIUM_ENERGY_SAW and SONIC_PURSUIT pass 40, the largest.
     */
    public static final RegistryObject<LegendsAssignableAbility> DEVILS_THROW = EFFECTS.register("devils_throw",
            () -> new DevilsThrowAbility("legends_superheroes:devils_throw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> DEVILS_CHAIN = EFFECTS.register("devils_chain",
            () -> new DevilsChainAbility("legends_superheroes:devils_chain",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> DEVILS_LATCH = EFFECTS.register("devils_latch",
            () -> new DevilsLatchAbility("legends_superheroes:devils_latch",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> SONIC_PURSUIT = EFFECTS.register("sonic_pursuit",
            () -> new SonicPursuitAbility("legends_superheroes:sonic_pursuit",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    /**
     * This ULTIMATE entry also uses the four-argument form, with no trailing int.
     */
    public static final RegistryObject<LegendsAssignableAbility> LET_THE_DEVIL_OUT = EFFECTS.register("let_the_devil_out",
            () -> new LetTheDevilOutAbility("legends_superheroes:let_the_devil_out",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    /**
     * The STAMINA trailing int here is 15, the smallest among STAMINA entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> DEVIL_ROUNDHOUSE = EFFECTS.register("devil_roundhouse",
            () -> new DevilRoundhouseAbility("legends_superheroes:devil_roundhouse",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> VIGILANTE_JUSTICE = EFFECTS.register("vigilante_justice",
            () -> new VigilanteJusticeAbility("legends_superheroes:vigilante_justice",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));

    /**
     * Each entry repeats its id twice: the short name given to register and the full string given
     * to the constructor. For example, "sweep_pummel" must pair with
     * "legends_superheroes:sweep_pummel". The register only checks the short name, so a mismatch
     * in the constructor string is not caught here. Reusing a short name makes register throw
     * during static initialisation of this class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SWEEP_PUMMEL = EFFECTS.register("sweep_pummel", () ->
            new SweepPummelAbility("legends_superheroes:sweep_pummel", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> OBJECTION = EFFECTS.register("objection", () ->
            new ObjectionAbility("legends_superheroes:objection", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    /**
     * The social ability takes only its id. Its effect category, ability category and type are not
     * chosen here.
     */
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_SOCIAL = EFFECTS.register("daredevil_social", () ->
            new DaredevilSocialAbility("legends_superheroes:daredevil_social"));
    /**
     * The voice-line entries each wrap the SuperHeroesSounds field with the same number. Adding a
     * line needs both a new sound field and a new unique id in both places.
     */
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE1 = EFFECTS.register("daredevil_line1", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line1", SuperHeroesSounds.DAREDEVIL_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE2 = EFFECTS.register("daredevil_line2", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line2", SuperHeroesSounds.DAREDEVIL_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE3 = EFFECTS.register("daredevil_line3", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line3", SuperHeroesSounds.DAREDEVIL_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE4 = EFFECTS.register("daredevil_line4", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line4", SuperHeroesSounds.DAREDEVIL_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE5 = EFFECTS.register("daredevil_line5", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line5", SuperHeroesSounds.DAREDEVIL_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE6 = EFFECTS.register("daredevil_line6", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line6", SuperHeroesSounds.DAREDEVIL_LINE6));
    /**
     * Only this line uses ExtendedSoundClipAbility. Lines 1 to 6 stay on SoundClipAbility.
     */
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE7 = EFFECTS.register("daredevil_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:daredevil_line7", SuperHeroesSounds.DAREDEVIL_LINE7));

    /**
     * This constructor takes no trailing number, like summon_bullseye_weapons, kinetic_overload,
     * sonic_detonation, pneumatic_strike and prowler_technology. Most other entries pass one
     * explicitly. Switching an entry between the two constructor forms changes which overload
     * runs, so it is not a cosmetic edit.
     */
    public static final RegistryObject<LegendsAssignableAbility> ADRENAL_OVERDRIVE = EFFECTS.register("adrenal_overdrive", () ->
            new AdrenalOverdriveAbility("legends_superheroes:adrenal_overdrive", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * Every entry passes MobEffectCategory.NEUTRAL. The actual grouping of abilities is carried by
     * AbilityCategory (STAMINA, MANA, UTILITY, ULTIMATE, CLASS), so changing the MobEffectCategory
     * does not move an ability between those groups.
     */
    public static final RegistryObject<LegendsAssignableAbility> PHASE_CRASH = EFFECTS.register("phase_crash", () ->
            new PhaseCrashAbility("legends_superheroes:phase_crash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> INCENDIARY_AFTERIMAGE = EFFECTS.register("incendiary_afterimage", () ->
            new IncendiaryAfterimageAbility("legends_superheroes:incendiary_afterimage", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> VORTEX_SPIN = EFFECTS.register("vortex_spin", () ->
            new VortexSpinAbility("legends_superheroes:vortex_spin", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SONIC_DETONATION = EFFECTS.register("sonic_detonation", () ->
            new SonicDetonationAbility("legends_superheroes:sonic_detonation", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> WHIPLASH_BARRAGE = EFFECTS.register("whiplash_barrage", () ->
            new WhiplashBarrageAbility("legends_superheroes:whiplash_barrage", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_BULLSEYE_WEAPONS = EFFECTS.register("summon_bullseye_weapons", () ->
            new SummonBullseyeWeaponsAbility("legends_superheroes:summon_bullseye_weapons", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> DEADEYE_FOCUS = EFFECTS.register("deadeye_focus", () ->
            new DeadeyeFocusAbility("legends_superheroes:deadeye_focus", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> DEALERS_EXECUTION = EFFECTS.register("dealers_execution", () ->
            new DealersExecutionAbility("legends_superheroes:dealers_execution", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> PERFECT_THROW = EFFECTS.register("perfect_throw", () ->
            new PerfectThrowAbility("legends_superheroes:perfect_throw", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> RICOCHET_SHOT = EFFECTS.register("ricochet_shot", () ->
            new RicochetShotAbility("legends_superheroes:ricochet_shot", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> EVASION_SHOT = EFFECTS.register("evasion_shot", () ->
            new EvasionShotAbility("legends_superheroes:evasion_shot", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> TRIPLE_DECK = EFFECTS.register("triple_deck", () ->
            new TripleDeckAbility("legends_superheroes:triple_deck", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> ELBOW_STRIKE = EFFECTS.register("elbow_strike", () ->
            new ElbowStrikeAbility("legends_superheroes:elbow_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> PRECISION_STRIKE = EFFECTS.register("precision_strike", () ->
            new PrecisionStrikeAbility("legends_superheroes:precision_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> PIN_DOWN = EFFECTS.register("pin_down", () ->
            new PinDownAbility("legends_superheroes:pin_down", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    /**
     * Zero is passed explicitly here, as for vibrational_shield, vibrational_shockwave,
     * cleansing_fluid and jet_dash. Other ultimates such as sonic_detonation and pneumatic_strike
     * use the form with no number, so the two forms are not interchangeable within a category.
     */
    public static final RegistryObject<LegendsAssignableAbility> KILLSHOT_PROTOCOL = EFFECTS.register("killshot_protocol", () ->
            new KillshotProtocolAbility("legends_superheroes:killshot_protocol", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> VIBRATIONAL_BLAST = EFFECTS.register("vibrational_blast", () ->
            new VibrationalBlastAbility("legends_superheroes:vibrational_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> CONCUSSION_BOLT = EFFECTS.register("concussion_bolt", () ->
            new ConcussionBoltAbility("legends_superheroes:concussion_bolt", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SHOCKER_LEAP = EFFECTS.register("shocker_leap", () ->
            new ShockerLeapAbility("legends_superheroes:shocker_leap", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    /**
     * CLASS is used only here and for jet_dash, and both pass 0.
     */
    public static final RegistryObject<LegendsAssignableAbility> VIBRATIONAL_SHIELD = EFFECTS.register("vibrational_shield", () ->
            new VibrationalShieldAbility("legends_superheroes:vibrational_shield", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SUBSONIC_BLAST = EFFECTS.register("subsonic_blast", () ->
            new SubsonicBlastAbility("legends_superheroes:subsonic_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> RESONANCE_LOCK = EFFECTS.register("resonance_lock", () ->
            new ResonanceLockAbility("legends_superheroes:resonance_lock", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> VIBRATIONAL_SHOCKWAVE = EFFECTS.register("vibrational_shockwave", () ->
            new VibrationalShockwaveAbility("legends_superheroes:vibrational_shockwave", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> KINETIC_OVERLOAD = EFFECTS.register("kinetic_overload", () ->
            new KineticOverloadAbility("legends_superheroes:kinetic_overload", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> SHOCKWAVE_SALVO = EFFECTS.register("shockwave_salvo", () ->
            new ShockwaveSalvoAbility("legends_superheroes:shockwave_salvo", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> VIBRO_SMASHERS = EFFECTS.register("vibro_smashers", () ->
            new VibroSmashersAbility("legends_superheroes:vibro_smashers", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> GAUNTLET_SLICE = EFFECTS.register("gauntlet_slice", () ->
            new GauntletSliceAbility("legends_superheroes:gauntlet_slice", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> PNEUMATIC_GAUNTLETS = EFFECTS.register("pneumatic_gauntlets", () ->
            new PneumaticGauntletsAbility("legends_superheroes:pneumatic_gauntlets", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> GAUNTLET_DARTS = EFFECTS.register("gauntlet_darts", () ->
            new GauntletDartsAbility("legends_superheroes:gauntlet_darts", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> GAUNTLET_CHOKE = EFFECTS.register("gauntlet_choke", () ->
            new GauntletChokeAbility("legends_superheroes:gauntlet_choke", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> CONDENSED_AIR_BLAST = EFFECTS.register("condensed_air_blast", () ->
            new CondensedAirBlastAbility("legends_superheroes:condensed_air_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> PROWLER_AMBUSH = EFFECTS.register("prowler_ambush", () ->
            new ProwlerAmbushAbility("legends_superheroes:prowler_ambush", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> INATTENTIVE_SCATTERSHOT = EFFECTS.register("inattentive_scattershot", () ->
            new InattentiveScattershotAbility("legends_superheroes:inattentive_scattershot", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 35));
    /**
     * This is the only TOGGLEABLE entry in this file; every other entry is TIMED. It also uses the
     * constructor without a trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> PROWLER_TECHNOLOGY = EFFECTS.register("prowler_technology", () ->
            new ProwlerTechnologyAbility("legends_superheroes:prowler_technology", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> CLEANSING_FLUID = EFFECTS.register("cleansing_fluid", () ->
            new CleansingFluidAbility("legends_superheroes:cleansing_fluid", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> PNEUMATIC_STRIKE = EFFECTS.register("pneumatic_strike", () ->
            new PneumaticStrikeAbility("legends_superheroes:pneumatic_strike", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> JET_DASH = EFFECTS.register("jet_dash", () ->
            new JetDashAbility("legends_superheroes:jet_dash", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> JET_BURN = EFFECTS.register("jet_burn", () ->
            new JetBurnAbility("legends_superheroes:jet_burn", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));

    /**
     * Every field below calls EFFECTS.register in its own initializer, so EFFECTS has to stay
     * declared above them. If it moved lower, Java would reject these lines as an illegal forward
     * reference to a static field.
     */
    public static final RegistryObject<LegendsAssignableAbility> METAS0MA_SLAM = EFFECTS.register("metasoma_slam",
            () -> new MetasomaSlamAbility("legends_superheroes:metasoma_slam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    /**
     * Each entry repeats its name twice: once as the register key and once inside the
     * "legends_superheroes:" id handed to the constructor. Nothing derives one from the other, so
     * a rename has to change both. Keys must be unique within this register, since
     * DeferredRegister throws on a duplicate name. Keys must also be valid resource-location
     * paths, so use lowercase letters, digits and underscores as here.
     */
    public static final RegistryObject<LegendsAssignableAbility> METAS0MA_STRANGLE = EFFECTS.register("metasoma_strangle",
            () -> new MetasomaStrangleAbility("legends_superheroes:metasoma_strangle", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> VENOMOUS_STING = EFFECTS.register("venomous_sting",
            () -> new VenomousStingAbility("legends_superheroes:venomous_sting",  MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    /**
     * Ultimate entries are built in two shapes. This one and DISINTEGRATOR_RAY pass a trailing 0,
     * while WORLD_BREAKER, GAMMA_NUKE and RECKLESSNESS call a constructor with no trailing number.
     * A new entry has to follow whichever constructor its own class declares.
     */
    public static final RegistryObject<LegendsAssignableAbility> VENOMOUS_TOXIN = EFFECTS.register("venomous_toxin",
            () -> new VenomousToxinAbility("legends_superheroes:venomous_toxin", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    /**
     * Utility entries are split the same way. This one, SUMMON_OBLITERATOR_CANE, KINGPIN,
     * RAGED_FRENZY, HULK_TRANSFORMATION, KRYPTONIAN_SENSES_GIRL and ADAMANTIUM_CLAWS omit the
     * trailing number. SOLAR_DRAIN and SUNCHARGE pass 0 instead.
     */
    public static final RegistryObject<LegendsAssignableAbility> PREDATOR_INSTINCT = EFFECTS.register("predator_instinct",
            () -> new PredatorInstinctAbility("legends_superheroes:predator_instinct", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> SCORPIONS_PREY = EFFECTS.register("scorpions_prey",
            () -> new ScorpionsPreyAbility("legends_superheroes:scorpions_prey", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    /**
     * The category passed here, not the package the class is imported from, is what gets handed to
     * the ability. This entry passes MANA even though its class comes from the stamina package.
     */
    public static final RegistryObject<LegendsAssignableAbility> PREY_PIERCER = EFFECTS.register("prey_piercer",
            () -> new PreyPiercerAbility("legends_superheroes:prey_piercer", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    /**
     * Spacing before "=" differs from the other fields but has no effect on registration.
     */
    public static final RegistryObject<LegendsAssignableAbility> PINCER_GASH= EFFECTS.register("pincer_gash",
            () -> new PincerGashAbility("legends_superheroes:pincer_gash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> ACID_BATH = EFFECTS.register("acid_bath",
            () -> new AcidBathAbility("legends_superheroes:acid_bath", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> VENOMOUS_LASER = EFFECTS.register("venomous_laser",
            () -> new VenomousLaserAbility("legends_superheroes:venomous_laser", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> BEAR_LUNGE = EFFECTS.register("bear_lunge",
            () -> new BearLungeAbility("legends_superheroes:bear_lunge", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> BEAR_HUG = EFFECTS.register("bear_hug",
            () -> new BearHugAbility("legends_superheroes:bear_hug", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> SUMMON_OBLITERATOR_CANE = EFFECTS.register("summon_obliterator_cane",
            () -> new SummonObliteratorCaneAbility("legends_superheroes:summon_obliterator_cane", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * This is the only MANA entry whose class is imported from the utility package. Its trailing
     * 50 matches GAMMA_THUNDERCLAP, the highest MANA value in this file.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_GUARDS = EFFECTS.register("summon_guards",
            () -> new SummonGuardsAbility("legends_superheroes:summon_guards", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));

    /**
     * Across the STAMINA and MANA entries the trailing number ranges from 15 to 60. RAMPAGE holds
     * the top value and CLAW_STRIKE, FISK_FURY and BURST_SHOT the bottom one. Values come in
     * multiples of 5: 15, 20, 25, 30, 35, 40, 50 and 60.
     */
    public static final RegistryObject<LegendsAssignableAbility> POWERSLAM = EFFECTS.register("powerslam",
            () -> new PowerslamAbility("legends_superheroes:powerslam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> MAN_HANDLE = EFFECTS.register("man_handle",
            () -> new ManHandleAbility("legends_superheroes:man_handle", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));

    public static final RegistryObject<LegendsAssignableAbility> DISINTEGRATOR_RAY = EFFECTS.register("disintegrator_ray",
            () -> new DisintegratorRayAbility("legends_superheroes:disintegrator_ray", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> CANE_SPRAY = EFFECTS.register("cane_spray",
            () -> new CaneSprayAbility("legends_superheroes:cane_spray", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> BURST_SHOT = EFFECTS.register("burst_shot",
            () -> new BurstShotAbility("legends_superheroes:burst_shot", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> SUPPRESSION_SHOT = EFFECTS.register("suppression_shot",
            () -> new SuppressionShotAbility("legends_superheroes:suppression_shot", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> FISK_FURY = EFFECTS.register("fisk_fury",
            () -> new FiskFuryAbility("legends_superheroes:fisk_fury", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> KINGPIN = EFFECTS.register("kingpin",
            () -> new KingpinAbility("legends_superheroes:kingpin", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> GAMMA_THUNDERCLAP = EFFECTS.register("gamma_thunderclap",
            () -> new GammaThunderclapAbility("legends_superheroes:gamma_thunderclap", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> IMPACT_PUNCH = EFFECTS.register("impact_punch",
            () -> new ImpactPunchAbility("legends_superheroes:impact_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> RAGED_FRENZY = EFFECTS.register("raged_frenzy",
            () -> new RagedFrenzyAbility("legends_superheroes:raged_frenzy", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * This is one of only two CLASS-category entries, and it is TOGGLEABLE. The other CLASS entry,
     * SOLAR_ENDURANCE, is TIMED, so the category does not fix the type.
     */
    public static final RegistryObject<LegendsAssignableAbility> HULK_LEAP = EFFECTS.register("hulk_leap",
            () -> new HulkLeapAbility("legends_superheroes:hulk_leap", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TOGGLEABLE, 0));

    public static final RegistryObject<LegendsAssignableAbility> HULK_SMASH = EFFECTS.register("hulk_smash",
            () -> new HulkSmashAbility("legends_superheroes:hulk_smash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> GAMMA_BOMBARDMENT = EFFECTS.register("gamma_bombardment",
            () -> new GammaBombardmentAbility("legends_superheroes:gamma_bombardment", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> RADIOACTIVE_LOCKDOWN = EFFECTS.register("radioactive_lockdown",
            () -> new RadioactiveLockdownAbility("legends_superheroes:radioactive_lockdown", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> TECTONIC_FURY = EFFECTS.register("tectonic_fury",
            () -> new TectonicFuryAbility("legends_superheroes:tectonic_fury", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> RAMPAGE = EFFECTS.register("rampage",
            () -> new RampageAbility("legends_superheroes:rampage", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 60));

    public static final RegistryObject<LegendsAssignableAbility> WORLD_BREAKER = EFFECTS.register("world_breaker",
            () -> new WorldBreakerAbility("legends_superheroes:world_breaker", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> RUBBLE_SMASH = EFFECTS.register("rubble_smash",
            () -> new RubbleSmashAbility("legends_superheroes:rubble_smash", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 35));

    public static final RegistryObject<LegendsAssignableAbility> GAMMA_NUKE = EFFECTS.register("gamma_nuke",
            () -> new GammaNukeAbility("legends_superheroes:gamma_nuke", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    /**
     * Only three entries here are TOGGLEABLE: this one, HULK_LEAP and KRYPTONIAN_SENSES_GIRL.
     * Every other entry is TIMED.
     */
    public static final RegistryObject<LegendsAssignableAbility> HULK_TRANSFORMATION = EFFECTS.register("hulk_transformation",
            () -> new HulkTransformationAbility("legends_superheroes:hulk_transformation", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> SUPER_UPPERCUT = EFFECTS.register("super_uppercut",
            () -> new SuperUppercutAbility("legends_superheroes:super_uppercut", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> KRYPTONIAN_SENSES_GIRL = EFFECTS.register("kryptonian_senses_girl",
            () -> new KryptonianSensesGirlAbility("legends_superheroes:kryptonian_senses_girl", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * This CLASS entry passes a trailing 0 like HULK_LEAP, so both CLASS constructors take the
     * extra number.
     */
    public static final RegistryObject<LegendsAssignableAbility> SOLAR_ENDURANCE = EFFECTS.register("solar_endurance",
            () -> new SolarEnduranceAbility("legends_superheroes:solar_endurance", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SUPER_SCREAM = EFFECTS.register("super_scream",
            () -> new SuperScreamAbility("legends_superheroes:super_scream", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> RECKLESSNESS = EFFECTS.register("recklessness",
            () -> new RecklessnessAbility("legends_superheroes:recklessness", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    /**
     * This entry and SUNCHARGE are the only UTILITY entries that pass a trailing number, and in
     * both cases it is 0.
     */
    public static final RegistryObject<LegendsAssignableAbility> SOLAR_DRAIN = EFFECTS.register("solar_drain",
            () -> new SolarDrainAbility("legends_superheroes:solar_drain", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SUNCHARGE = EFFECTS.register("suncharge",
            () -> new SunchargeAbility("legends_superheroes:suncharge", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SUPERSPEED = EFFECTS.register("superspeed",
            () -> new SuperspeedAbility("legends_superheroes:superspeed", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 35));

    public static final RegistryObject<LegendsAssignableAbility> SPEEDING_BULLET = EFFECTS.register("speeding_bullet",
            () -> new SpeedingBulletAbility("legends_superheroes:speeding_bullet", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> CHARGED_HEAT_BLAST = EFFECTS.register("charged_heat_blast",
            () -> new ChargedHeatBlastAbility("legends_superheroes:charged_heat_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> CLAW_STRIKE = EFFECTS.register("claw_strike",
            () -> new ClawStrikeAbility("legends_superheroes:claw_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> ADAMANTIUM_CLAWS = EFFECTS.register("adamantium_claws",
            () -> new AdamantiumClawsAbility("legends_superheroes:adamantium_claws", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * A new ability needs three things: a field placed after EFFECTS, a register key that is
     * unused in this file, and an id string built from that same key.
     */
    public static final RegistryObject<LegendsAssignableAbility> FURY_SWIPES = EFFECTS.register("fury_swipes",
            () -> new FurySwipesAbility("legends_superheroes:fury_swipes", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));

    /**
     * Each entry gives its path twice: once to register and once inside the constructor's id
     * string. Nothing here checks that the two agree, so a rename must change both. Paths must be
     * unique within this register, because a duplicate fails when entries are registered. They
     * must also use only lowercase ResourceLocation characters. The supplier lambda defers
     * construction until the registry event, so no ability object exists while this class is
     * statically initialised.
     */
    public static final RegistryObject<LegendsAssignableAbility> VICIOUS_RAMPAGE = EFFECTS.register("vicious_rampage",
            () -> new ViciousRampageAbility("legends_superheroes:vicious_rampage", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> WEAPON_X = EFFECTS.register("weapon_x",
            () -> new WeaponXAbility("legends_superheroes:weapon_x", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    /**
     * This is the only HOLD-type entry in this register. Every other ability is TIMED, except the
     * nova force blaster, which is TOGGLEABLE.
     */
    public static final RegistryObject<LegendsAssignableAbility> BERSERKER_LEAP = EFFECTS.register("berserker_leap",
            () -> new BerserkerLeapAbility("legends_superheroes:berserker_leap", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.HOLD, 30));

    /**
     * Both CLASS entries, this one and FLIGHT_DASH, pass 0 as the trailing value. So do the
     * ultimates BERSERKER_RAGE and CONQUERER.
     */
    public static final RegistryObject<LegendsAssignableAbility> POUNCE = EFFECTS.register("pounce",
            () -> new PounceAbility("legends_superheroes:pounce", MobEffectCategory.NEUTRAL,
                    AbilityCategory.CLASS, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> FERAL_LEAP = EFFECTS.register("feral_leap",
            () -> new FeralLeapAbility("legends_superheroes:feral_leap", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> PRIMAL_RAGE = EFFECTS.register("primal_rage",
            () -> new PrimalRageAbility("legends_superheroes:primal_rage", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> BERSERKER_BARRAGE = EFFECTS.register("berserker_barrage",
            () -> new BerserkerBarrageAbility("legends_superheroes:berserker_barrage", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    /**
     * This entry uses the constructor without the trailing int. All UTILITY entries, and the
     * ultimates AERIAL_PREDATOR and LAST_STOP, do the same. Adding a trailing value to one of them
     * needs a matching constructor on that class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCENT_TRACKER = EFFECTS.register("scent_tracker",
            () -> new ScentTrackerAbility("legends_superheroes:scent_tracker", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * This ultimate passes an explicit 0, while AERIAL_PREDATOR and LAST_STOP omit the value. The
     * two ultimate forms are not interchangeable without matching constructors.
     */
    public static final RegistryObject<LegendsAssignableAbility> BERSERKER_RAGE = EFFECTS.register("berserker_rage",
            () -> new BerserkerRageAbility("legends_superheroes:berserker_rage", MobEffectCategory.NEUTRAL,
                    AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> VULTURE_SLASH = EFFECTS.register("vulture_slash",
            () -> new VultureSlashAbility("legends_superheroes:vulture_slash", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> UPWARDS_SCAVENGER = EFFECTS.register("upwards_scavenger",
            () -> new UpwardsScavengerAbility("legends_superheroes:upwards_scavenger", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> CUNNIN_CONDOR = EFFECTS.register("cunnin_condor",
            () -> new CunninCondorAbility("legends_superheroes:cunnin_condor", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> SHARP_FEATHERS = EFFECTS.register("sharp_feathers",
            () -> new SharpFeathersAbility("legends_superheroes:sharp_feathers", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> SKY_BOMBS = EFFECTS.register("sky_bombs",
            () -> new SkyBombsAbility("legends_superheroes:sky_bombs", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> AERIAL_PREDATOR = EFFECTS.register("aerial_predator",
            () -> new AerialPredatorAbility("legends_superheroes:aerial_predator", MobEffectCategory.NEUTRAL,
                    AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> WINGED_REPULSE = EFFECTS.register("winged_repulse",
            () -> new WingedRepulseAbility("legends_superheroes:winged_repulse", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> BUZZARDS_CYCLONE = EFFECTS.register("buzzards_cyclone",
            () -> new BuzzardsCycloneAbility("legends_superheroes:buzzards_cyclone", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> ELECTRO_MAGNETIC_HARNESS = EFFECTS.register("electro_magnetic_harness",
            () -> new ElectroMagneticHarnessAbility("legends_superheroes:electro_magnetic_harness", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * The id string is written in full and not derived from the register path. Copying this block
     * for a new ability means editing the path, the id and the class together.
     */
    public static final RegistryObject<LegendsAssignableAbility> FLIGHT_DASH = EFFECTS.register("flight_dash",
            () -> new FlightDashAbility("legends_superheroes:flight_dash", MobEffectCategory.NEUTRAL,
                    AbilityCategory.CLASS, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> WINGSPAN_LACERATION = EFFECTS.register("wingspan_laceration",
            () -> new WingspanLacerationAbility("legends_superheroes:wingspan_laceration", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> LAST_STOP = EFFECTS.register("last_stop",
            () -> new LastStopAbility("legends_superheroes:last_stop", MobEffectCategory.NEUTRAL,
                    AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> MEGA_CLAP = EFFECTS.register("mega_clap",
            () -> new MegaClapAbility("legends_superheroes:mega_clap", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> KNIFEHAND_SLICE = EFFECTS.register("knifehand_slice",
            () -> new KnifehandSliceAbility("legends_superheroes:knifehand_slice", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> SKULLBREAKER = EFFECTS.register("skullbreaker",
            () -> new SkullbreakerAbility("legends_superheroes:skullbreaker", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> UP_AND_AWAY = EFFECTS.register("up_and_away",
            () -> new UpAndAwayAbility("legends_superheroes:up_and_away", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> CRANIAL_IMPACT = EFFECTS.register("cranial_impact",
            () -> new CranialImpactAbility("legends_superheroes:cranial_impact", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> BOOTSTAIN = EFFECTS.register("bootstain",
            () -> new BootstainAbility("legends_superheroes:bootstain", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> VILTRUMITE_PINBALL = EFFECTS.register("viltrumite_pinball",
            () -> new ViltrumitePinballAbility("legends_superheroes:viltrumite_pinball", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> CONQUERER = EFFECTS.register("conquerer",
            () -> new ConquererAbility("legends_superheroes:conquerer", MobEffectCategory.NEUTRAL,
                    AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> NO_ESCAPE = EFFECTS.register("no_escape",
            () -> new NoEscapeAbility("legends_superheroes:no_escape", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    /**
     * Only one instance per id is ever created, because the supplier is called once by the
     * register. Code holding this field shares that single object.
     */
    public static final RegistryObject<LegendsAssignableAbility> VILTRUMITE_STANCE = EFFECTS.register("viltrumite_stance",
            () -> new ViltrumiteStanceAbility("legends_superheroes:viltrumite_stance", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED));

    // Omniman social ability and sound clips
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_SOCIAL = EFFECTS.register("omniman_social",
            () -> new OmniManSocialAbility("legends_superheroes:omniman_social"));
    /**
     * Clip entries pass only an id and a sound field. No effect category, ability category, type
     * or trailing number is given, unlike the abilities above. Each clip's path number matches the
     * number of the SuperHeroesSounds field it plays, so keep them in step when adding or
     * reordering lines.
     */
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE1 = EFFECTS.register("omniman_line1",
            () -> new SoundClipAbility("legends_superheroes:omniman_line1", SuperHeroesSounds.OMNIMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE2 = EFFECTS.register("omniman_line2",
            () -> new SoundClipAbility("legends_superheroes:omniman_line2", SuperHeroesSounds.OMNIMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE3 = EFFECTS.register("omniman_line3",
            () -> new SoundClipAbility("legends_superheroes:omniman_line3", SuperHeroesSounds.OMNIMAN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE4 = EFFECTS.register("omniman_line4",
            () -> new SoundClipAbility("legends_superheroes:omniman_line4", SuperHeroesSounds.OMNIMAN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE5 = EFFECTS.register("omniman_line5",
            () -> new SoundClipAbility("legends_superheroes:omniman_line5", SuperHeroesSounds.OMNIMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE6 = EFFECTS.register("omniman_line6",
            () -> new SoundClipAbility("legends_superheroes:omniman_line6", SuperHeroesSounds.OMNIMAN_LINE6));
    /**
     * The seventh clip is an ExtendedSoundClipAbility, not a SoundClipAbility like lines one to
     * six. Changing it to match the others changes which class handles it.
     */
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE7 = EFFECTS.register("omniman_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:omniman_line7", SuperHeroesSounds.OMNIMAN_LINE7));

    // Nova Force abilities
    public static final RegistryObject<LegendsAssignableAbility> NOVA_FORCE_BLASTER = EFFECTS.register("nova_force_blaster",
            () -> new NovaForceBlasterAbility("legends_superheroes:nova_force_blaster", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TOGGLEABLE, 20));

    /**
     * Each field is typed RegistryObject<LegendsAssignableAbility>. The supplier must therefore
     * return a subclass of LegendsAssignableAbility, which is itself a MobEffect for EFFECTS to
     * accept it. Otherwise the register call does not compile.
     */
    public static final RegistryObject<LegendsAssignableAbility> GRAVIMETRIC_PULSE = EFFECTS.register("gravimetric_pulse",
            () -> new GravimetricPulseAbility("legends_superheroes:gravimetric_pulse", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> CENTURION_RUSH = EFFECTS.register("centurion_rush",
            () -> new CenturionRushAbility("legends_superheroes:centurion_rush", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> NOVA_SLAM = EFFECTS.register("nova_slam",
            () -> new NovaSlamAbility("legends_superheroes:nova_slam", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> NOVA_THROW = EFFECTS.register("nova_throw",
            () -> new NovaThrowAbility("legends_superheroes:nova_throw", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> GRAVIMETRIC_FIELD = EFFECTS.register("gravimetric_field",
            () -> new GravimetricFieldAbility("legends_superheroes:gravimetric_field", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 60));

    public static final RegistryObject<LegendsAssignableAbility> NOVA_FORCE_BLAST = EFFECTS.register("nova_force_blast",
            () -> new NovaForceBlastAbility("legends_superheroes:nova_force_blast", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> NOVA_FORCE_JAVELIN = EFFECTS.register("nova_force_javelin",
            () -> new NovaForceJavelinAbility("legends_superheroes:nova_force_javelin", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 30));

    /**
     * This entry and GRAVIMETRIC_FIELD carry 60, the largest trailing value in the file. The
     * smallest non-zero values are the 15s on VULTURE_SLASH, CUNNIN_CONDOR and SHARP_FEATHERS.
     */
    public static final RegistryObject<LegendsAssignableAbility> NOVA_PRIME = EFFECTS.register("nova_prime",
            () -> new NovaPrimeAbility("legends_superheroes:nova_prime", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 60));

    public static final RegistryObject<LegendsAssignableAbility> CENTURION_BLITZ = EFFECTS.register("centurion_blitz",
            () -> new CenturionBlitzAbility("legends_superheroes:centurion_blitz", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> WORLDMIND_ACCELERATION = EFFECTS.register("worldmind_acceleration",
            () -> new WorldmindAccelerationAbility("legends_superheroes:worldmind_acceleration", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED));


    /**
     * Each supplier runs only when the effect registry event fires, so no ability object exists
     * while this class loads. Calling get() on any of these holders before that event fails
     * instead of returning a value. The first constructor argument is the namespace plus the
     * registered name, and in every entry here the two match. A rename therefore has to change
     * both the register call and the string. Registered names must be unique within this register
     * and use only lowercase resource-location characters.
     */
    public static final RegistryObject<LegendsAssignableAbility> HUMAN_ROCKET = EFFECTS.register("human_rocket", () -> new HumanRocketAbility("legends_superheroes:human_rocket", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SUPER_NOVA = EFFECTS.register("super_nova", () -> new SuperNovaAbility("legends_superheroes:super_nova", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    /**
     * This ultimate and EVENT_HORIZON are built without the trailing number. SUPER_NOVA and
     * SCARAB_OBLITERATOR pass that number as 0. Each ability class fixes which of the two
     * constructor shapes it accepts, so an entry cannot switch shapes without a matching change in
     * its class.
     */
    public static final RegistryObject<LegendsAssignableAbility> MEETING_OF_THE_MINDS = EFFECTS.register("meeting_of_the_minds", () -> new MeetingOfTheMindsAbility("legends_superheroes:meeting_of_the_minds", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> VILTRUMITE_RAGE = EFFECTS.register("viltrumite_rage", () -> new ViltrumiteRageAbility("legends_superheroes:viltrumite_rage", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * Every stamina and mana entry passes a trailing number, and here it ranges from 15 to 60.
     * Class entries and the ultimates that take the number pass 0. Utility entries never pass one.
     */
    public static final RegistryObject<LegendsAssignableAbility> METEOR_KICK = EFFECTS.register("meteor_kick", () -> new MeteorKickAbility("legends_superheroes:meteor_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> VILTRUMISSILE = EFFECTS.register("viltrumissile", () -> new ViltrumissileAbility("legends_superheroes:viltrumissile", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> INVINCIBLE_PUNCH = EFFECTS.register("invincible_punch", () -> new InvinciblePunchAbility("legends_superheroes:invincible_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> GEYSER = EFFECTS.register("geyser", () -> new GeyserAbility("legends_superheroes:geyser", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> PERFECT_LANDING = EFFECTS.register("perfect_landing", () -> new PerfectLandingAbility("legends_superheroes:perfect_landing", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    /**
     * This is the first of six toggleable entries; all the others are timed. The two beetle
     * cannons are the only toggleable entries that also take a trailing number, 15 here and 20 for
     * the plasma cannons. The remaining four, SCARAB_CAPABILITIES, COSMIC_UTILITY,
     * COSMIC_INTANGIBILITY and SURFER_SWORD, are utility abilities built without one.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_SONIC_CANNONS = EFFECTS.register("beetle_sonic_cannons", () -> new BeetleSonicCannonsAbility("legends_superheroes:beetle_sonic_cannons", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_PLASMA_CANNONS = EFFECTS.register("beetle_plasma_cannons", () -> new BeetlePlasmaCannonsAbility("legends_superheroes:beetle_plasma_cannons", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 20));
    public static final RegistryObject<LegendsAssignableAbility> MANDIBLE_FLURRY = EFFECTS.register("mandible_flurry", () -> new MandibleFlurryAbility("legends_superheroes:mandible_flurry", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_PINCHER = EFFECTS.register("beetle_pincher", () -> new BeetlePincherAbility("legends_superheroes:beetle_pincher", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_BLADES = EFFECTS.register("scarab_blades", () -> new ScarabBladesAbility("legends_superheroes:scarab_blades", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_MACES = EFFECTS.register("scarab_maces", () -> new ScarabMacesAbility("legends_superheroes:scarab_maces", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_STAPLE_GUN = EFFECTS.register("beetle_staple_gun", () -> new BeetleStapleGunAbility("legends_superheroes:beetle_staple_gun", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_SCARAB_SWARM = EFFECTS.register("beetle_scarab_swarm", () -> new BeetleScarabSwarmAbility("legends_superheroes:beetle_scarab_swarm", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> KHAI_DRILL = EFFECTS.register("khai_drill", () -> new KhaiDrillAbility("legends_superheroes:khai_drill", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> KHAI_BARRAGE = EFFECTS.register("khai_barrage", () -> new KhaiBarrageAbility("legends_superheroes:khai_barrage", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * This is a utility entry with the toggleable type, so it uses the constructor shape without
     * the trailing number, like the other utility entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_CAPABILITIES = EFFECTS.register("scarab_capabilities", () -> new ScarabCapabilitiesAbility("legends_superheroes:scarab_capabilities", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_SIGHT = EFFECTS.register("scarab_sight", () -> new ScarabSightAbility("legends_superheroes:scarab_sight", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_SCAN = EFFECTS.register("scarab_scan", () -> new ScarabScanAbility("legends_superheroes:scarab_scan", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> ALIEN_CLOAK = EFFECTS.register("alien_cloak", () -> new AlienCloakAbility("legends_superheroes:alien_cloak", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> BLEED_SHIFT = EFFECTS.register("bleed_shift", () -> new BleedShiftAbility("legends_superheroes:bleed_shift", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> INFILTRATOR_MODE = EFFECTS.register("infiltrator_mode", () -> new InfiltratorModeAbility("legends_superheroes:infiltrator_mode", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_OBLITERATOR = EFFECTS.register("scarab_obliterator", () -> new ScarabObliteratorAbility("legends_superheroes:scarab_obliterator", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    /**
     * Each class ability, such as HUMAN_ROCKET, SCARAB_SHIELD and COSMIC_BLOCK, is timed and
     * passes 0 as its trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_SHIELD = EFFECTS.register("scarab_shield", () -> new ScarabShieldAbility("legends_superheroes:scarab_shield", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> VOICE_LEXICON = EFFECTS.register("voice_lexicon", () -> new VoiceLexiconAbility("legends_superheroes:voice_lexicon", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_BLOCK = EFFECTS.register("cosmic_block", () -> new CosmicBlockAbility("legends_superheroes:cosmic_block", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BOARD_BASH = EFFECTS.register("board_bash", () -> new BoardBashAbility("legends_superheroes:board_bash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> BOARD_IMPRISONMENT = EFFECTS.register("board_imprisonment", () -> new BoardImprisonmentAbility("legends_superheroes:board_imprisonment", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_BLAST = EFFECTS.register("cosmic_blast", () -> new CosmicBlastAbility("legends_superheroes:cosmic_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_PUNCH = EFFECTS.register("cosmic_punch", () -> new CosmicPunchAbility("legends_superheroes:cosmic_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> WARPDASH = EFFECTS.register("warpdash", () -> new WarpdashAbility("legends_superheroes:warpdash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_WHIRLPOOL = EFFECTS.register("cosmic_whirlpool", () -> new CosmicWhirlpoolAbility("legends_superheroes:cosmic_whirlpool", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    /**
     * PULVERIZING_LIGHT passes 50 and COSMIC_BURST passes 60. These are the only trailing numbers
     * above 40 among the mana and stamina entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> PULVERIZING_LIGHT = EFFECTS.register("pulverizing_light", () -> new PulverizingLightAbility("legends_superheroes:pulverizing_light", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_UTILITY = EFFECTS.register("cosmic_utility", () -> new CosmicUtilityAbility("legends_superheroes:cosmic_utility", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_BESTOWAL = EFFECTS.register("cosmic_bestowal", () -> new CosmicBestowalAbility("legends_superheroes:cosmic_bestowal", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> INTERDIMENSIONAL_TELEPORTATION = EFFECTS.register("interdimensional_teleportation", () -> new InterdimensionalTeleportationAbility("legends_superheroes:interdimensional_teleportation", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * This is the only entry registered in the beneficial effect category; every other entry uses
     * the neutral one. Changing the category here changes how the game classifies this effect,
     * without touching the ability category or type.
     */
    public static final RegistryObject<LegendsAssignableAbility> ANTI_GRAVITY_FORCE_FIELD = EFFECTS.register("anti_gravity_force_field", () -> new AntiGravityForceFieldAbility("legends_superheroes:anti_gravity_force_field", MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_INTANGIBILITY = EFFECTS.register("cosmic_intangibility", () -> new CosmicIntangibilityAbility("legends_superheroes:cosmic_intangibility", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SURFER_SWORD = EFFECTS.register("surfer_sword", () -> new SurferSwordAbility("legends_superheroes:surfer_sword", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> EVENT_HORIZON = EFFECTS.register("event_horizon", () -> new EventHorizonAbility("legends_superheroes:event_horizon", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_BURST = EFFECTS.register("cosmic_burst", () -> new CosmicBurstAbility("legends_superheroes:cosmic_burst", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 60));
    public static final RegistryObject<LegendsAssignableAbility> SURFER_RISE = EFFECTS.register("surfer_rise", () -> new SurferRiseAbility("legends_superheroes:surfer_rise", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_STRIKE = EFFECTS.register("cosmic_strike", () -> new CosmicStrikeAbility("legends_superheroes:cosmic_strike", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));


    /**
     * Call this once, with the mod event bus, while the mod is being constructed and before the
     * registry events fire. The call also loads this class, and loading the class is what queues
     * every entry above. Forge rejects entries added to EFFECTS after the registry event has
     * fired. This is why every entry is a static final field rather than something registered
     * later.
     */
    public static void register(IEventBus eventBus){
        // Hands the queued suppliers to Forge. Without this call none of the abilities are ever
        // created, and every holder above stays empty.
        EFFECTS.register(eventBus);
    }
}
