/*
 * Connects the superheroes content to the client's rendering. onRender binds entity types, block
 * entity types and items to renderer factories, and onAddLayers binds model layer locations to
 * suppliers that build layer definitions. Before anything else, onRender calls
 * setupCustomModelRenderer. That method builds an EntityRendererProvider.Context from the running
 * Minecraft client, creates one LegendsAzEntityRenderer with it and stores it in the static
 * LegendsRenderRegistry.customModelRenderer field; its null guard keeps the first instance on any
 * later call. Every other registration hands over a constructor reference, lambda or method
 * reference, so those objects are built when the factories are invoked, not while these methods
 * run.
 */
package com.ralnonia.legends.superheroes.client.events;

import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzEntityRenderer;
import com.ralnonia.legends.superheroes.blocks.entity.SuperHeroesBlockEntities;
import com.ralnonia.legends.superheroes.client.SuperHeroesClientProxy;
import com.ralnonia.legends.superheroes.client.models.entities.SonicBatModel;
import com.ralnonia.legends.superheroes.client.models.entities.ViltrumiteFemaleModel;
import com.ralnonia.legends.superheroes.client.models.entities.ViltrumiteMaleModel;
import com.ralnonia.legends.superheroes.client.models.items.BatarangModel;
import com.ralnonia.legends.superheroes.client.models.items.FreezeGrenadeModel;
import com.ralnonia.legends.superheroes.client.models.items.GasCapsuleModel;
import com.ralnonia.legends.superheroes.client.models.items.KryptoniteKnuckles2Model;
import com.ralnonia.legends.superheroes.client.models.items.KryptoniteKnucklesModel;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirMCUModel;
import com.ralnonia.legends.superheroes.client.models.items.MjolnirModel;
import com.ralnonia.legends.superheroes.client.models.items.RebreatherModel;
import com.ralnonia.legends.superheroes.client.models.items.ShockGlovesLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.ShockGlovesRightModel;
import com.ralnonia.legends.superheroes.client.models.items.SmokeBombModel;
import com.ralnonia.legends.superheroes.client.models.items.StormbreakerModel;
import com.ralnonia.legends.superheroes.client.models.items.ThrowingBirdModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersFortniteLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersFortniteRightModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersTASMLeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersTASMRightModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersV1LeftModel;
import com.ralnonia.legends.superheroes.client.models.items.WebShootersV1RightModel;
import com.ralnonia.legends.superheroes.client.models.suits.aquaman.AquamanModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman2004Model;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman2004StandModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman2022Model;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman66Model;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman89Model;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanArkhamAsylumModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanBTASModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanBVSModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanCloakedModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanDarkKnightModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanFirstAppearanceModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanGliderCapeModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanGoldenAgeModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanJLUModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanNew52Model;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanRebirthModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanSilverAgeModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanTNBAModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.CapeCounterModel;
import com.ralnonia.legends.superheroes.client.models.suits.batmanbeyond.BatmanBeyondGliderCapeModel;
import com.ralnonia.legends.superheroes.client.models.suits.batmanbeyond.BatmanBeyondModel;
import com.ralnonia.legends.superheroes.client.models.suits.blackwidow.BlackWidowModel;
import com.ralnonia.legends.superheroes.client.models.suits.bluebeetle.BlueBeetleModel;
import com.ralnonia.legends.superheroes.client.models.suits.bluebeetle.BlueBeetleWingsModel;
import com.ralnonia.legends.superheroes.client.models.suits.bullseye.BullseyeModel;
import com.ralnonia.legends.superheroes.client.models.suits.captainamerica.CaptainAmericaModel;
import com.ralnonia.legends.superheroes.client.models.suits.daredevil.DaredevilClassicModel;
import com.ralnonia.legends.superheroes.client.models.suits.daredevil.DaredevilModel;
import com.ralnonia.legends.superheroes.client.models.suits.flash.FlashCWV1Model;
import com.ralnonia.legends.superheroes.client.models.suits.flash.FlashCWV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.flash.FlashModel;
import com.ralnonia.legends.superheroes.client.models.suits.greengoblin.GreenGoblinModel;
import com.ralnonia.legends.superheroes.client.models.suits.greenlantern.GreenLanternModel;
import com.ralnonia.legends.superheroes.client.models.suits.hawkeye.HawkeyeModel;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderAbsoluteModel;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderDiabolicalModel;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderModel;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderTVModel;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderTVV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.hulk.BruceBannerModel;
import com.ralnonia.legends.superheroes.client.models.suits.invincible.InvincibleModel;
import com.ralnonia.legends.superheroes.client.models.suits.ironman.IronManMark3Model;
import com.ralnonia.legends.superheroes.client.models.suits.ironman.IronManModel;
import com.ralnonia.legends.superheroes.client.models.suits.ironman.IronManStealthMark3Model;
import com.ralnonia.legends.superheroes.client.models.suits.ironman.IronManStealthModel;
import com.ralnonia.legends.superheroes.client.models.suits.joker.Joker2004Model;
import com.ralnonia.legends.superheroes.client.models.suits.joker.Joker66Model;
import com.ralnonia.legends.superheroes.client.models.suits.joker.JokerArkhamModel;
import com.ralnonia.legends.superheroes.client.models.suits.joker.JokerBTASModel;
import com.ralnonia.legends.superheroes.client.models.suits.joker.JokerDarkKnightModel;
import com.ralnonia.legends.superheroes.client.models.suits.joker.JokerModel;
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightANADModel;
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightBIBModel;
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightFinchModel;
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightMCUModel;
import com.ralnonia.legends.superheroes.client.models.suits.moonknight.MoonKnightModel;
import com.ralnonia.legends.superheroes.client.models.suits.nova.NovaModel;
import com.ralnonia.legends.superheroes.client.models.suits.omniman.OmniManModel;
import com.ralnonia.legends.superheroes.client.models.suits.prowler.ProwlerModel;
import com.ralnonia.legends.superheroes.client.models.suits.reverse_flash.ReverseFlashModel;
import com.ralnonia.legends.superheroes.client.models.suits.robin.Robin2004Model;
import com.ralnonia.legends.superheroes.client.models.suits.robin.Robin66Model;
import com.ralnonia.legends.superheroes.client.models.suits.robin.RobinDCAUModel;
import com.ralnonia.legends.superheroes.client.models.suits.robin.RobinModel;
import com.ralnonia.legends.superheroes.client.models.suits.robin.RobinNew52Model;
import com.ralnonia.legends.superheroes.client.models.suits.robin.RobinTeenTitansModel;
import com.ralnonia.legends.superheroes.client.models.suits.robin.RobinYoungJusticeModel;
import com.ralnonia.legends.superheroes.client.models.suits.robin_jason.RobinJasonModel;
import com.ralnonia.legends.superheroes.client.models.suits.shocker.ShockerModel;
import com.ralnonia.legends.superheroes.client.models.suits.silversurfer.SilverSurferModel;
import com.ralnonia.legends.superheroes.client.models.suits.speeddemon.SpeedDemonModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManAdvancedSuit2Model;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManAdvancedSuit2RedBlackModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManAmazingFantasyModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManBrandNewDayModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManFarFromHomeModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManHomecomingModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManNoWayHomeModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManSamRaimiModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManSpectacularModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManTASMV1Model;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManTASMV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099ANADModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099BlackModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099GliderModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099Model;
import com.ralnonia.legends.superheroes.client.models.suits.supergirl.SupergirlModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.Superman1941Model;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanAnitKryptoniteModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanApokolipsModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanBVSModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanBeyondModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanCWModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanClarkKentModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanDCAUModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanGodfallModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanInjustice2Model;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanInjusticeModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanJLWModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanJusticeLordsModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanMAWSModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanMOSModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanNew52Model;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanRebirthModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanRecoveryModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanRedSonV1Model;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanRedSonV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanSALModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanWONKModel;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanZSJLModel;
import com.ralnonia.legends.superheroes.client.models.suits.supersteve.SuperSteveModel;
import com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman.SymbioteSpiderManModel;
import com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman.SymbioteSpiderManSamRaimiModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.Thor2011Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorAOUModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorAvengersModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorAvengersV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorBattleArmorModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorCivilianModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorCosmicKingModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorDarkWorldModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorEMHModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorEMHV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorGodpackModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorHeroesRebornModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorIHModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorIWV1Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorIWV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorIconicModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorLATV1Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorLATV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorLATV3Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorMangaverseModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorModernAgeModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorPartyPrinceModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorRagnarokV1Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorRagnarokV2Model;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorUltimateModel;
import com.ralnonia.legends.superheroes.client.models.suits.vulture.VultureModel;
import com.ralnonia.legends.superheroes.client.models.suits.wolverine.WolverineModel;
import com.ralnonia.legends.superheroes.client.models.suits.wonderwoman.WonderWomanModel;
import com.ralnonia.legends.superheroes.client.renders.blocks.MolecularRearrangerBERenderer;
import com.ralnonia.legends.superheroes.client.renders.blocks.StarkArmorDisplayBERenderer;
import com.ralnonia.legends.superheroes.client.renders.blocks.StarkMonitorsBERenderer;
import com.ralnonia.legends.superheroes.client.renders.blocks.StarkWorkbenchBERenderer;
import com.ralnonia.legends.superheroes.client.renders.blocks.WillpowerBatteryBlockRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.AcceleratedDecoyRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.GliderAssistEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.KhonshuRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.MiniGliderEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.RadioactiveSpiderRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.SentryRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.SonicBatRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.SpeedMirageRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.SymbioteMeteorRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.SymbioteRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.misc.NegativeSpeedForcePortalEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.misc.SpeedForcePortalEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.BullseyeBossRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.DesertScorpionRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.FiskHenchmanRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.HalCorpsRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.JetSquadronRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.KingpinBossRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.ProwlerBossRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.ScorpionBossRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.ShockerBossRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.SpeedDemonBossRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.SpiderBotEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.ViltrumiteFemaleRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.ViltrumiteMaleRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.mobs.VultureBossRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.AcceleratedPulsarRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.AcidSludgeRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.AnkhThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ArachnidExplosiveRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ArmVortexThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BatarangDiscRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BatarangElectricThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BatarangExplosiveThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BatarangHeatedThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BatarangRCThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BatarangSonicThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BatarangThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BeetleScarabSwarmRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BeetleStapleRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BeyondBatarangThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BeyondCryonicBatarangThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BeyondElectricBatarangThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BeyondExplosiveBatarangThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BifrostRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BillyClubThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BlindingWebRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BlowDartRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BolaRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BullseyeCardRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BullseyeItemThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BullseyeKnifeThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BullseyeProjectileThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BullseyeSaiThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BullseyeShurikenRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.BuzzSawRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.CapShieldThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ClawsXSlashRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.CosmicBladeThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.CrescentBoomerangEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.CrescentDartEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.CrescentDartMCUEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.CrescentSlashRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.DecoyStrikeRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.DevilsLatchLineRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ElectricWebEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ElectroBlastWebEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.EmptyRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ExplodingEnvelopeBalloonRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ExplodingPieEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ExplosiveCrescentDartEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.FlareEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.FlashBangThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.FreedomRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.FreezeGrenadeThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.GasPelletThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.GhostBombThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.GliderBombThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.GoblinStunBombRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.GoblinTridentThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.GobwebRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.GrapplingHookRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.GroundTendrilRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeAdamantiumArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeBurstArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeExplosiveArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeFlashbangArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeGrappleArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeHypersonicArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeIceArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeImplosionArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeIncendiaryArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeNanitePulseArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeNightstormArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeNightstormShardRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeNormalArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeNuclearBombArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyePymArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeRocketArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeShurikenRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeSmokeArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeTaserArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HawkeyeVibraniumArrowRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HomingMissileEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.HulkRubbleThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.IceSpikeRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ImpactWebRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.IncendiaryAfterimageRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.IvoryAxeThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.IvoryBoomerangThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.JokerFlagRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.JokerInTheBoxRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.JokerVenomRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.KillshotProjectileThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.KingpinCaneRoundRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.LanternBlastRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.LanternDaggerThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.LassoTetherLineRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.LightningThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MeteorDropEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MicroMissileEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MiniMissileEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MiniMoonSpearEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MissileEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MjolnirMCUStatueRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MjolnirMCUThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MjolnirStatueRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.MjolnirThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.NovaJavelinRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.OasRocketEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.OmniManEarthChunkRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.OmniManTrainEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ProwlerDartThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.PsychedelicBombThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.PulseCannonRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.PumpkinBombThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.RagingWaveRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.RazorBatHomingThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.RazorBatThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.RecoilStrandRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.RepulsorBlastRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ScarabDartThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SharkProjectileRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SharpFeatherExplosiveThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SharpFeatherThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ShockwaveProjectileRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SilverSurferBoardThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SmokePelletThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SonicCapsuleRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SpiderTripMineRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SpiderWebRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.StormStrikerRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.StormbreakerStatueRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.StormbreakerThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.StormbreakerThrownRendererLit;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.StormbreakerThrownRendererUltimate;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.StunCapsuleThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SymbioteBombRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SymbioteDartRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.SymbioteSnareRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TeethEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TendrilBlastRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TentacleLineRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TentacleShotEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TetherLineRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ThrowingBirdElectricThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ThrowingBirdExplosiveThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ThrowingBirdHeatedThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ThrowingBirdThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ThrowingCardEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ThrowingIronThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TiaraThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TimeBombEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.ToyFrogThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TridentOfPoseidonThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TruncheonThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.TsunamiRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.VengeanceBurstDartRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.VibrationalBlastRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebBlastEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebBombRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebBulletRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebCocoonRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebLineRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebShotEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebTorpedoRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebZipRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WebbedWreckingBallEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WhirlpoolRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WidowBombEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WillpowerChainEntityRenderer;
import com.ralnonia.legends.superheroes.client.renders.entities.projectiles.WillpowerExpressThrownRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.AmazonShieldItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.AmazonSwordRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.AnkhItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BeyondBatarangItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BeyondCryonicBatarangItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BeyondElectricBatarangItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BeyondExplosiveBatarangItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BillyClubLeftRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BillyClubRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BillyClubStaffRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BullseyeKnifeItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.BullseyeSaiRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.CapShieldItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.CrescentDartItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.CrescentDartMCURenderer;
import com.ralnonia.legends.superheroes.client.renders.items.CrowbarItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.DesertEagleItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ExplodingPieItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ExplosiveCrescentDartItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.FiskMedicPistolRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.FiskPistolRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.FiskShieldItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.FlashbangRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.GhostBombRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.GoblinTridentItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.HawkeyeBowRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.HawkeyeKatanaRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.HomingRazorBatRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.IvoryAxeRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.IvoryBoomerangRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.KnifeItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ObliteratorCaneRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.PsychedelicBombRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.PumpkinBombRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.RazorBatItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.RevolverItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ScarabDartItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ScimitarItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.SonicCapsuleItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.SurferSwordRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.TacticalPistolsItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ThrowingBirdElectricItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ThrowingBirdExplosiveItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ThrowingBirdHeatedItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ThrowingCardItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ThrowingIronItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.ToyFrogRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.TridentOfPoseidonItemRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.TruncheonGrappleRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.TruncheonNunchucksRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.TruncheonRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.TruncheonStaffRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.TruncheonTaserRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.WidowBatonRenderer;
import com.ralnonia.legends.superheroes.client.renders.items.WillpowerBatteryItemRenderer;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import mod.azure.azurelib.render.item.AzItemRendererRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;

/**
 * Silences compiler warnings about calls into APIs marked for removal anywhere in this class. It
 * changes nothing at runtime, so removing it only brings those warnings back.
 */
@SuppressWarnings({ "removal" })
public class SuperHeroesRenderRegistry {
	
	// Handler for the RegisterRenderers event. Each registerEntityRenderer call pairs an entity
	// type with an EntityRendererProvider. The type is read from its SuperHeroesEntities holder
	// with get() at the moment of the call, so every holder must already yield its type when the
	// event fires. A constructor reference such as MjolnirThrownRenderer::new serves as the
	// provider because that constructor accepts the provider's Context. AzureLib item
	// registrations and block entity registrations are mixed into the same method and run in
	// source order, after the entity lines.
	public static void onRender(EntityRenderersEvent.RegisterRenderers event) {
		// Runs first so that LegendsRenderRegistry.customModelRenderer is filled before this
		// handler returns. The call does nothing when the field is already set, so a repeated
		// firing of the event keeps the existing renderer rather than building a second one.
		setupCustomModelRenderer();
		
		// Entities
		event.registerEntityRenderer(SuperHeroesEntities.MJOLNIR_STATUE.get(), MjolnirStatueRenderer::new);
		// Statue and thrown forms of the same hammer are separate entity types, each bound to its
		// own renderer class here. Changing which renderer one form uses does not touch the other
		// form's registration.
		event.registerEntityRenderer(SuperHeroesEntities.MJOLNIR_THROWN.get(), MjolnirThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.MJOLNIR_MCU_STATUE.get(), MjolnirMCUStatueRenderer::new);
		// The MCU hammer repeats the statue and thrown split with its own pair of types and
		// renderers. The plain and MCU hammers can therefore be registered, removed or renamed
		// independently; MjolnirMCUModel gets its own layer in onAddLayers.
		event.registerEntityRenderer(SuperHeroesEntities.MJOLNIR_MCU_THROWN.get(), MjolnirMCUThrownRenderer::new);
		// Stormbreaker has four entity types here: statue, thrown, lit and ultimate, each bound to
		// a different renderer class. A new variant needs both a SuperHeroesEntities entry and its
		// own line in this list, because this method binds a type only when it is named
		// explicitly.
		event.registerEntityRenderer(SuperHeroesEntities.STORMBREAKER_STATUE.get(), StormbreakerStatueRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.STORMBREAKER_THROWN.get(), StormbreakerThrownRenderer::new);
		// The lit and ultimate variants use StormbreakerThrownRendererLit and
		// StormbreakerThrownRendererUltimate. In these names the suffix comes after Renderer,
		// unlike every other class in this list, so search for the full class name when tracing
		// them.
		event.registerEntityRenderer(SuperHeroesEntities.STORMBREAKER_THROWN_LIT.get(), StormbreakerThrownRendererLit::new);
		event.registerEntityRenderer(SuperHeroesEntities.STORMBREAKER_THROWN_ULTIMATE.get(), StormbreakerThrownRendererUltimate::new);
		// STORM_STRIKER and BIFROST are bound one to one, each to a renderer class carrying its
		// own name, in the same way as the hammer entries above.
		event.registerEntityRenderer(SuperHeroesEntities.STORM_STRIKER.get(), StormStrikerRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BIFROST.get(), BifrostRenderer::new);
		// Six batarang entity types run from BATARANG_THROWN to REMOTE_CONTROLLED_BATARANG_THROWN.
		// Each has its own renderer class, so the explosive, electric, heated, sonic and remote
		// variants are chosen by entity type at registration and not by a check inside one shared
		// renderer.
		event.registerEntityRenderer(SuperHeroesEntities.BATARANG_THROWN.get(), BatarangThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BATARANG_EXPLOSIVE_THROWN.get(), BatarangExplosiveThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BATARANG_ELECTRIC_THROWN.get(), BatarangElectricThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BATARANG_HEATED_THROWN.get(), BatarangHeatedThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BATARANG_SONIC_THROWN.get(), BatarangSonicThrownRenderer::new);
		// The entity constant spells out REMOTE_CONTROLLED, while its renderer shortens this to
		// BatarangRCThrownRenderer. Only this line makes the pairing; no naming rule links the
		// two.
		event.registerEntityRenderer(SuperHeroesEntities.REMOTE_CONTROLLED_BATARANG_THROWN.get(), BatarangRCThrownRenderer::new);
		// Smoke pellet, gas pellet and freeze grenade are three separate types. Layers named
		// SmokeBombModel, GasCapsuleModel and FreezeGrenadeModel are registered separately in
		// onAddLayers, and this method itself makes no link between those layers and these entity
		// types.
		event.registerEntityRenderer(SuperHeroesEntities.SMOKE_PELLET_THROWN.get(), SmokePelletThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.GAS_PELLET_THROWN.get(), GasPelletThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.FREEZE_GRENADE_THROWN.get(), FreezeGrenadeThrownRenderer::new);
		// IVORY_AXE_THROWN is the entity type. The IVORY_AXE item is given IvoryAxeRenderer
		// through AzItemRendererRegistry further down, so the thrown form and the held form are
		// registered through two different registries with two different renderer classes.
		event.registerEntityRenderer(SuperHeroesEntities.IVORY_AXE_THROWN.get(), IvoryAxeThrownRenderer::new);
		// GRAPPLING_HOOK gets GrapplingHookRenderer. Like the line-style entities registered
		// later, it has a dedicated class and shares no renderer with them.
		event.registerEntityRenderer(SuperHeroesEntities.GRAPPLING_HOOK.get(), GrapplingHookRenderer::new);
		// SONIC_CAPSULE appears here as an entity type and again later as an item, with
		// SonicCapsuleItemRenderer. The two constants live in different holders,
		// SuperHeroesEntities and SuperHeroesItems, and each is registered on its own; renaming
		// one leaves the other untouched.
		event.registerEntityRenderer(SuperHeroesEntities.SONIC_CAPSULE.get(), SonicCapsuleRenderer::new);
		// The four Beyond batarang entity types mirror the four Beyond batarang items registered
		// near the end of this method. The two lists are kept in step by hand, because nothing
		// here links an item to the entity type it corresponds to.
		event.registerEntityRenderer(SuperHeroesEntities.BEYOND_BATARANG_THROWN.get(), BeyondBatarangThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BEYOND_EXPLOSIVE_BATARANG_THROWN.get(), BeyondExplosiveBatarangThrownRenderer::new);
		// The cryonic and electric Beyond entries each have their own thrown renderer. The plain
		// batarang run above has an electric variant but no cryonic one, and this method treats
		// the two families as unrelated lists.
		event.registerEntityRenderer(SuperHeroesEntities.BEYOND_CRYONIC_BATARANG_THROWN.get(), BeyondCryonicBatarangThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BEYOND_ELECTRIC_BATARANG_THROWN.get(), BeyondElectricBatarangThrownRenderer::new);
		// Bola, buzz saw and batarang disc each map to a dedicated renderer class. None of them
		// shares a renderer with the batarang variants above, although BATARANG_DISC carries the
		// BATARANG prefix.
		event.registerEntityRenderer(SuperHeroesEntities.BOLA.get(), BolaRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BUZZ_SAW.get(), BuzzSawRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BATARANG_DISC.get(), BatarangDiscRenderer::new);
		// Four throwing bird entity types follow: plain, explosive, electric and heated. The item
		// registrations later cover the explosive, electric and heated items with AzureLib
		// renderers, and ThrowingBirdModel gets a layer of its own in onAddLayers.
		event.registerEntityRenderer(SuperHeroesEntities.THROWING_BIRD_THROWN.get(), ThrowingBirdThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.THROWING_BIRD_EXPLOSIVE_THROWN.get(), ThrowingBirdExplosiveThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.THROWING_BIRD_ELECTRIC_THROWN.get(), ThrowingBirdElectricThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.THROWING_BIRD_HEATED_THROWN.get(), ThrowingBirdHeatedThrownRenderer::new);
		// The plain and explosive sharp feathers are separate types with separate renderers,
		// following the same split as the other explosive variants in this list.
		event.registerEntityRenderer(SuperHeroesEntities.SHARP_FEATHER_THROWN.get(), SharpFeatherThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SHARP_FEATHER_EXPLOSIVE_THROWN.get(), SharpFeatherExplosiveThrownRenderer::new);
		// CLATTERING_TEETH is drawn by TeethEntityRenderer. The constant and the class name
		// differ, so search by the constant, not the renderer name, when tracing which renderer a
		// given entity uses.
		event.registerEntityRenderer(SuperHeroesEntities.CLATTERING_TEETH.get(), TeethEntityRenderer::new);
		// From JOKER_IN_THE_BOX to JOKER_FLAG, each entity type is bound to a renderer of its own.
		// Removing one of these lines leaves that type without a renderer from this method, while
		// the others are unaffected.
		event.registerEntityRenderer(SuperHeroesEntities.JOKER_IN_THE_BOX.get(), JokerInTheBoxRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.THROWING_CARD.get(), ThrowingCardEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.EXPLODING_ENVELOPE_BALLOON.get(), ExplodingEnvelopeBalloonRenderer::new);
		// EXPLODING_PIE is registered twice in this method, under different registries: here as an
		// entity with ExplodingPieEntityRenderer, and later as an item with
		// ExplodingPieItemRenderer.
		event.registerEntityRenderer(SuperHeroesEntities.EXPLODING_PIE.get(), ExplodingPieEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.JOKER_VENOM.get(), JokerVenomRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.JOKER_FLAG.get(), JokerFlagRenderer::new);
		// TRUNCHEON_THROWN is the only thrown truncheon entity type in this list. The item list
		// later gives renderers to five truncheon items: plain, taser, staff, nunchucks and
		// grapple.
		event.registerEntityRenderer(SuperHeroesEntities.TRUNCHEON_THROWN.get(), TruncheonThrownRenderer::new);
		// There are three crescent dart entity types here: CRESCENT_DART, CRESCENT_DART_MCU and
		// CRESCENT_DART_EXPLOSIVE. They match the three crescent dart items registered later. The
		// boomerang and mini moon spear listed between them get entity renderers only.
		event.registerEntityRenderer(SuperHeroesEntities.CRESCENT_DART.get(), CrescentDartEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.CRESCENT_BOOMERANG.get(), CrescentBoomerangEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.MINI_MOON_SPEAR.get(), MiniMoonSpearEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.CRESCENT_DART_MCU.get(), CrescentDartMCUEntityRenderer::new);
		// The constant puts EXPLOSIVE last, while the renderer class puts it first, as
		// ExplosiveCrescentDartEntityRenderer. The matching item renderer later follows the
		// renderer's word order.
		event.registerEntityRenderer(SuperHeroesEntities.CRESCENT_DART_EXPLOSIVE.get(), ExplosiveCrescentDartEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.THROWING_IRON_THROWN.get(), ThrowingIronThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SCARAB_DART_THROWN.get(), ScarabDartThrownRenderer::new);
		// MOON_BLADE is bound to VengeanceBurstDartRenderer, a class whose name shares no word
		// with the constant. This line is the only place in the method that records the pairing.
		event.registerEntityRenderer(SuperHeroesEntities.MOON_BLADE.get(), VengeanceBurstDartRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.IVORY_BOOMERANG.get(), IvoryBoomerangThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.FLASH_BANG.get(), FlashBangThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BLOW_DART.get(), BlowDartRenderer::new);
		// ANKH_ENTITY carries an _ENTITY suffix that the item constant ANKH lacks. The entity uses
		// AnkhThrownRenderer and the item uses AnkhItemRenderer.
		event.registerEntityRenderer(SuperHeroesEntities.ANKH_ENTITY.get(), AnkhThrownRenderer::new);
		// KHONSHU and SONIC_BAT take renderers from the renderers.entities package rather than the
		// projectiles package. SonicBatModel's layer is registered in onAddLayers through its
		// createBodyLayer method.
		event.registerEntityRenderer(SuperHeroesEntities.KHONSHU.get(), KhonshuRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SONIC_BAT.get(), SonicBatRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.RADIOACTIVE_SPIDER.get(), RadioactiveSpiderRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SYMBIOTE.get(), SymbioteRenderer::new);
		// The run from PUMPKIN_BOMB_THROWN to GOBLIN_TRIDENT_THROWN binds each thrown type to its
		// own renderer. PUMPKIN_BOMB, RAZOR_BAT, GHOST_BOMB, PSYCHEDELIC_BOMB, HOMING_RAZOR_BAT
		// and GOBLIN_TRIDENT also get item renderers later, each registered separately from its
		// entity form.
		event.registerEntityRenderer(SuperHeroesEntities.PUMPKIN_BOMB_THROWN.get(), PumpkinBombThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.RAZOR_BAT_THROWN.get(), RazorBatThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.GOBWEB.get(), GobwebRenderer::new);
		// HOMING_MISSILE gets HomingMissileEntityRenderer. MINI_MISSILE, MICRO_MISSILE and
		// MISSILE_MUNITION get three more missile renderers later in the list, so each missile
		// type has a binding of its own.
		event.registerEntityRenderer(SuperHeroesEntities.HOMING_MISSILE.get(), HomingMissileEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.GLIDER_ASSIST.get(), GliderAssistEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.GOBLIN_STUN_BOMB.get(), GoblinStunBombRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.MINI_GLIDER.get(), MiniGliderEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.GLIDER_BOMB_THROWN.get(), GliderBombThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.GOBLIN_TRIDENT_THROWN.get(), GoblinTridentThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.TOY_FROG_THROWN.get(), ToyFrogThrownRenderer::new);
		// SILVER_SURFER_BOARD_THROWN and COSMIC_BLADE_THROWN each get a thrown renderer. Their
		// suit model, SilverSurferModel, is registered as a layer at the end of onAddLayers.
		event.registerEntityRenderer(SuperHeroesEntities.SILVER_SURFER_BOARD_THROWN.get(), SilverSurferBoardThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.COSMIC_BLADE_THROWN.get(), CosmicBladeThrownRenderer::new);
		// PULVERIZING_LIGHT, COSMIC_STRIKE and EVENT_HORIZON share the EmptyRenderer class, and
		// the constructor reference builds a separate EmptyRenderer for each type. The same class
		// also serves KHAI_BARRAGE_BULLET, NOVA_STARGATE and GRAB, six types in all, so any change
		// to EmptyRenderer affects every one of them.
		event.registerEntityRenderer(SuperHeroesEntities.PULVERIZING_LIGHT.get(), EmptyRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.COSMIC_STRIKE.get(), EmptyRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.EVENT_HORIZON.get(), EmptyRenderer::new);
		// RAZOR_BAT_HOMING_THROWN reverses the word order of the HOMING_RAZOR_BAT item. Each
		// renderer name follows its own constant, giving RazorBatHomingThrownRenderer for the
		// entity and HomingRazorBatRenderer for the item.
		event.registerEntityRenderer(SuperHeroesEntities.RAZOR_BAT_HOMING_THROWN.get(), RazorBatHomingThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.PSYCHEDELIC_BOMB_THROWN.get(), PsychedelicBombThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.GHOST_BOMB_THROWN.get(), GhostBombThrownRenderer::new);
		// The web entities from WEB_LINE to WEB_TORPEDO form the longest run in this list. Each
		// constant has its own renderer class, and several names do not line up: WRECKING_BALL
		// pairs with WebbedWreckingBallEntityRenderer, and WEB_ZIP_LINE with WebZipRenderer.
		event.registerEntityRenderer(SuperHeroesEntities.WEB_LINE.get(), WebLineRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.WRECKING_BALL.get(), WebbedWreckingBallEntityRenderer::new);
		// WEB_SHOT and WEB_BLAST use class names ending in EntityRenderer, while IMPACT_WEB and
		// WEB_BOMB use names ending only in Renderer. The suffix varies by class, so check the
		// exact class name on each line.
		event.registerEntityRenderer(SuperHeroesEntities.WEB_SHOT.get(), WebShotEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.WEB_BLAST.get(), WebBlastEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.IMPACT_WEB.get(), ImpactWebRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.WEB_BOMB.get(), WebBombRenderer::new);
		// SPIDER_BOT sits among the web projectiles, but its renderer, SpiderBotEntityRenderer,
		// comes from the mobs package, and it is bound here like the other types.
		event.registerEntityRenderer(SuperHeroesEntities.SPIDER_BOT.get(), SpiderBotEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.ELECTRO_BLAST_WEB.get(), ElectroBlastWebEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.WEB_COCOON.get(), WebCocoonRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SPIDER_WEB.get(), SpiderWebRenderer::new);
		// WEB_BULLET, BLINDING_WEB, RECOIL_STRAND and ELECTRIC_WEB follow. ELECTRIC_WEB here and
		// ELECTRO_BLAST_WEB above are separate types with separate renderers, despite the similar
		// names.
		event.registerEntityRenderer(SuperHeroesEntities.WEB_BULLET.get(), WebBulletRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BLINDING_WEB.get(), BlindingWebRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.RECOIL_STRAND.get(), RecoilStrandRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.ELECTRIC_WEB.get(), ElectricWebEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SPIDER_TRIP_MINE.get(), SpiderTripMineRenderer::new);
		// WEB_ZIP_LINE maps to WebZipRenderer, which drops the word LINE. TETHER_LINE and
		// LASSO_TETHER_LINE keep it, as TetherLineRenderer and LassoTetherLineRenderer, and these
		// two are distinct classes.
		event.registerEntityRenderer(SuperHeroesEntities.WEB_ZIP_LINE.get(), WebZipRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.TETHER_LINE.get(), TetherLineRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.LASSO_TETHER_LINE.get(), LassoTetherLineRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.WEB_TORPEDO.get(), WebTorpedoRenderer::new);
		// DECOY_STRIKE and ACCELERATED_DECOY get different renderers. AcceleratedDecoyRenderer
		// comes from renderers.entities, while DecoyStrikeRenderer and AcceleratedPulsarRenderer
		// come from renderers.entities.projectiles.
		event.registerEntityRenderer(SuperHeroesEntities.DECOY_STRIKE.get(), DecoyStrikeRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.ACCELERATED_DECOY.get(), AcceleratedDecoyRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.ACCELERATED_PULSAR.get(), AcceleratedPulsarRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.ARACHNID_EXPLOSIVE.get(), ArachnidExplosiveRenderer::new);
		// The symbiote run goes from TENTACLE_SHOT to SYMBIOTE_METEOR. TENDRIL_GROUND maps to
		// GroundTendrilRenderer with the words swapped, and SYMBIOTE_METEOR uses a renderer from
		// renderers.entities rather than the projectiles package.
		event.registerEntityRenderer(SuperHeroesEntities.TENTACLE_SHOT.get(), TentacleShotEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.TENDRIL_GROUND.get(), GroundTendrilRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SYMBIOTE_SNARE.get(), SymbioteSnareRenderer::new);
		// TENTACLE_LINE is one of six entity constants ending in LINE in this method, along with
		// WEB_LINE, WEB_ZIP_LINE, TETHER_LINE, LASSO_TETHER_LINE and DEVILS_LATCH_LINE. Each of
		// the six has its own renderer class.
		event.registerEntityRenderer(SuperHeroesEntities.TENTACLE_LINE.get(), TentacleLineRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SYMBIOTE_BOMB.get(), SymbioteBombRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.TENDRIL_BLAST.get(), TendrilBlastRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SYMBIOTE_DART.get(), SymbioteDartRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SYMBIOTE_METEOR.get(), SymbioteMeteorRenderer::new);
		// Willpower chain, lantern blast, OAS rocket and willpower express are four separate types
		// bound to four separate renderers. The willpower battery block entity is registered
		// further down through registerBlockEntityRenderer instead.
		event.registerEntityRenderer(SuperHeroesEntities.WILLPOWER_CHAIN.get(), WillpowerChainEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.LANTERN_BLAST.get(), LanternBlastRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.OAS_ROCKET.get(), OasRocketEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.WILLPOWER_EXPRESS_THROWN.get(), WillpowerExpressThrownRenderer::new);
		// OMNIMAN_TRAIN here and OMNIMAN_EARTH_CHUNK later are the two constants with the OMNIMAN
		// prefix. Each has a dedicated renderer, and OmniManModel is registered as a suit layer in
		// onAddLayers.
		event.registerEntityRenderer(SuperHeroesEntities.OMNIMAN_TRAIN.get(), OmniManTrainEntityRenderer::new);
		// NOVA_JAVELIN has a renderer of its own, while NOVA_STARGATE a few lines below is given
		// EmptyRenderer. The two Nova constants are therefore handled in different ways.
		event.registerEntityRenderer(SuperHeroesEntities.NOVA_JAVELIN.get(), NovaJavelinRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BEETLE_STAPLE.get(), BeetleStapleRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BEETLE_SCARAB_SWARM.get(), BeetleScarabSwarmRenderer::new);
		// KHAI_BARRAGE_BULLET and NOVA_STARGATE join the EmptyRenderer group. To give either a
		// dedicated renderer, replace EmptyRenderer::new on its line; the other EmptyRenderer
		// types are unaffected.
		event.registerEntityRenderer(SuperHeroesEntities.KHAI_BARRAGE_BULLET.get(), EmptyRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.NOVA_STARGATE.get(), EmptyRenderer::new);
		// HAL_CORPS and JET_SQUADRON use renderers from the mobs package, and LANTERN_DAGGER
		// between them uses a thrown renderer from the projectiles package.
		event.registerEntityRenderer(SuperHeroesEntities.HAL_CORPS.get(), HalCorpsRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.LANTERN_DAGGER.get(), LanternDaggerThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.JET_SQUADRON.get(), JetSquadronRenderer::new);
		
		// The Fisk henchmen share one renderer class, so each type is bound to a lambda that
		// builds a FiskHenchmanRenderer with its own geometry, texture set and animation. All
		// three resource names come from one base name, here fisk_henchmen_brute, in the
		// legends_superheroes namespace: geo/<base>.geo.json, variantTextures(<base>) and
		// animations/entity/<base>.animation.json. They are separate literals, so a rename must
		// update all three. The brute passes 1.45f as the last argument; the other four variants
		// pass 1.0f. The diamond lets the compiler infer the type argument from the entity type.
		event.registerEntityRenderer(SuperHeroesEntities.FISK_BRUTE.get(), context -> new FiskHenchmanRenderer<>(
		context,
		new ResourceLocation("legends_superheroes", "geo/fisk_henchmen_brute.geo.json"),
		FiskHenchmanRenderer.variantTextures("fisk_henchmen_brute"),
		new ResourceLocation("legends_superheroes", "animations/entity/fisk_henchmen_brute.animation.json"),
		1.45f
		));
		
		// The shield variant has the same shape as the brute registration, with base name
		// fisk_henchmen_shield and a final argument of 1.0f.
		event.registerEntityRenderer(SuperHeroesEntities.FISK_SHIELD.get(), context -> new FiskHenchmanRenderer<>(
		context,
		new ResourceLocation("legends_superheroes", "geo/fisk_henchmen_shield.geo.json"),
		FiskHenchmanRenderer.variantTextures("fisk_henchmen_shield"),
		new ResourceLocation("legends_superheroes", "animations/entity/fisk_henchmen_shield.animation.json"),
		1.0f
		));
		// The gunner variant uses base name fisk_henchmen_gunner. The FISK_PISTOL item renderer
		// registered later is a separate registration from this entity renderer.
		event.registerEntityRenderer(SuperHeroesEntities.FISK_GUNNER.get(), context -> new FiskHenchmanRenderer<>(
		context,
		new ResourceLocation("legends_superheroes", "geo/fisk_henchmen_gunner.geo.json"),
		FiskHenchmanRenderer.variantTextures("fisk_henchmen_gunner"),
		new ResourceLocation("legends_superheroes", "animations/entity/fisk_henchmen_gunner.animation.json"),
		1.0f
		));
		// The melee variant uses base name fisk_henchmen_melee and a final argument of 1.0f,
		// matching the shield and gunner lines apart from its strings.
		event.registerEntityRenderer(SuperHeroesEntities.FISK_MELEE.get(), context -> new FiskHenchmanRenderer<>(
		context,
		new ResourceLocation("legends_superheroes", "geo/fisk_henchmen_melee.geo.json"),
		FiskHenchmanRenderer.variantTextures("fisk_henchmen_melee"),
		new ResourceLocation("legends_superheroes", "animations/entity/fisk_henchmen_melee.animation.json"),
		1.0f
		));
		// The medic variant uses base name fisk_henchmen_medic. FISK_MEDIC_PISTOL and FISK_SHIELD
		// get their own item renderers near the end of this method.
		event.registerEntityRenderer(SuperHeroesEntities.FISK_MEDIC.get(), context -> new FiskHenchmanRenderer<>(
		context,
		new ResourceLocation("legends_superheroes", "geo/fisk_henchmen_medic.geo.json"),
		FiskHenchmanRenderer.variantTextures("fisk_henchmen_medic"),
		new ResourceLocation("legends_superheroes", "animations/entity/fisk_henchmen_medic.animation.json"),
		1.0f
		));
		
		// TRIDENT_OF_POSEIDON_THROWN starts a run of types through SHARK_PROJECTILE, each with a
		// renderer named after it. The trident item gets TridentOfPoseidonItemRenderer among the
		// AzureLib item registrations.
		event.registerEntityRenderer(SuperHeroesEntities.TRIDENT_OF_POSEIDON_THROWN.get(), TridentOfPoseidonThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.RAGING_WAVE.get(), RagingWaveRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.ICE_SPIKE.get(), IceSpikeRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.TSUNAMI.get(), TsunamiRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.WHIRLPOOL.get(), WhirlpoolRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SHARK_PROJECTILE.get(), SharkProjectileRenderer::new);
		// ARM_VORTEX_THROWN, LIGHTNING_THROWN and SPEED_MIRAGE are bound one to one.
		// SpeedMirageRenderer comes from renderers.entities, not from the projectiles package.
		event.registerEntityRenderer(SuperHeroesEntities.ARM_VORTEX_THROWN.get(), ArmVortexThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.LIGHTNING_THROWN.get(), LightningThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SPEED_MIRAGE.get(), SpeedMirageRenderer::new);
		
		// This is a block entity renderer placed in the middle of the entity list. The provider's
		// argument is ignored, so each invocation creates a new WillpowerBatteryBlockRenderer from
		// a no-argument constructor. The registration is keyed by WILLPOWER_BATTERY_BE, not by
		// anything in the surrounding entity lines.
		event.registerBlockEntityRenderer(SuperHeroesBlockEntities.WILLPOWER_BATTERY_BE.get(), context -> new WillpowerBatteryBlockRenderer());
		// TIARA_THROWN comes first, then a run from REPULSOR_BLAST to MISSILE_MUNITION, each with
		// its own renderer class.
		event.registerEntityRenderer(SuperHeroesEntities.TIARA_THROWN.get(), TiaraThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.REPULSOR_BLAST.get(), RepulsorBlastRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.PULSE_CANNON.get(), PulseCannonRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.MINI_MISSILE.get(), MiniMissileEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.MICRO_MISSILE.get(), MicroMissileEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.FLARE_ENTITY.get(), FlareEntityRenderer::new);
		// IRON_MAN_SENTRY uses SentryRenderer. The SENTRY, SENTRY_INNER and SENTRY_OUTER layer
		// keys from SuperHeroesClientProxy are registered at the top of onAddLayers.
		event.registerEntityRenderer(SuperHeroesEntities.IRON_MAN_SENTRY.get(), SentryRenderer::new);
		// MISSILE_MUNITION pairs with MissileEntityRenderer, which drops the word MUNITION from
		// the class name.
		event.registerEntityRenderer(SuperHeroesEntities.MISSILE_MUNITION.get(), MissileEntityRenderer::new);
		// There are eighteen arrow types, from HAWKEYE_NORMAL_ARROW to HAWKEYE_NIGHTSTORM_ARROW.
		// Each is bound to a different Hawkeye arrow renderer class, so the binding for one arrow
		// can change without touching the others.
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_NORMAL_ARROW.get(), HawkeyeNormalArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_EXPLOSIVE_ARROW.get(), HawkeyeExplosiveArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_IMPLOSION_ARROW.get(), HawkeyeImplosionArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_BURST_ARROW.get(), HawkeyeBurstArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_NANITE_PULSE_ARROW.get(), HawkeyeNanitePulseArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_TASER_ARROW.get(), HawkeyeTaserArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_GRAPPLE_ARROW.get(), HawkeyeGrappleArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_HYPERSONIC_ARROW.get(), HawkeyeHypersonicArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_SMOKE_ARROW.get(), HawkeyeSmokeArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_ADAMANTIUM_ARROW.get(), HawkeyeAdamantiumArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_FLASHBANG_ARROW.get(), HawkeyeFlashbangArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_INCENDIARY_ARROW.get(), HawkeyeIncendiaryArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_ICE_ARROW.get(), HawkeyeIceArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_VIBRANIUM_ARROW.get(), HawkeyeVibraniumArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_PYM_ARROW.get(), HawkeyePymArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_ROCKET_ARROW.get(), HawkeyeRocketArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_NUCLEAR_BOMB_ARROW.get(), HawkeyeNuclearBombArrowRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_NIGHTSTORM_ARROW.get(), HawkeyeNightstormArrowRenderer::new);
		// HAWKEYE_NIGHTSTORM_SHARD has no ARROW in its name. It follows the nightstorm arrow and
		// has its own shard renderer.
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_NIGHTSTORM_SHARD.get(), HawkeyeNightstormShardRenderer::new);
		// CRESCENT_SLASH sits between the Hawkeye entries, and HAWKEYE_SHURIKEN follows it.
		// Position in this list does not group or link registrations; each line stands alone.
		event.registerEntityRenderer(SuperHeroesEntities.CRESCENT_SLASH.get(), CrescentSlashRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HAWKEYE_SHURIKEN.get(), HawkeyeShurikenRenderer::new);
		// SHOCKWAVE_PROJECTILE through WIDOW_BOMB each take a dedicated renderer. WIDOW_BOMB is an
		// entity type, while WIDOW_BATON gets an item renderer later through
		// AzItemRendererRegistry.
		event.registerEntityRenderer(SuperHeroesEntities.SHOCKWAVE_PROJECTILE.get(), ShockwaveProjectileRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.HULK_RUBBLE_THROWN.get(), HulkRubbleThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.METEOR_DROP.get(), MeteorDropEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.OMNIMAN_EARTH_CHUNK.get(), OmniManEarthChunkRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.TIME_BOMB.get(), TimeBombEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.WIDOW_BOMB.get(), WidowBombEntityRenderer::new);
		// CAP_SHIELD is a constant in both SuperHeroesEntities and SuperHeroesItems. The entity
		// form is drawn by CapShieldThrownRenderer and the item form by CapShieldItemRenderer, so
		// renaming the constant in one holder leaves the other untouched.
		event.registerEntityRenderer(SuperHeroesEntities.CAP_SHIELD.get(), CapShieldThrownRenderer::new);
		// FREEDOM and KINGPIN_CANE_ROUND are bound one to one. The OBLITERATOR_CANE item gets a
		// separate item renderer later.
		event.registerEntityRenderer(SuperHeroesEntities.FREEDOM.get(), FreedomRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.KINGPIN_CANE_ROUND.get(), KingpinCaneRoundRenderer::new);
		// BILLY_CLUB_THROWN is the thrown entity. Three billy club items, plain, left and staff,
		// each get an item renderer later.
		event.registerEntityRenderer(SuperHeroesEntities.BILLY_CLUB_THROWN.get(), BillyClubThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.DEVILS_LATCH_LINE.get(), DevilsLatchLineRenderer::new);
		// The Bullseye run covers knife, sai, card, item, shuriken and projectile, each with its
		// own type and renderer. BULLSEYE_ITEM_THROWN and BULLSEYE_PROJECTILE_THROWN are distinct
		// types despite their close names, so be sure to edit the intended line.
		event.registerEntityRenderer(SuperHeroesEntities.BULLSEYE_KNIFE_THROWN.get(), BullseyeKnifeThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BULLSEYE_SAI_THROWN.get(), BullseyeSaiThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BULLSEYE_CARD.get(), BullseyeCardRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BULLSEYE_ITEM_THROWN.get(), BullseyeItemThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BULLSEYE_SHURIKEN_THROWN.get(), BullseyeShurikenRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BULLSEYE_PROJECTILE_THROWN.get(), BullseyeProjectileThrownRenderer::new);
		// KILLSHOT_PROJECTILE_THROWN follows the Bullseye run and has a renderer of its own.
		event.registerEntityRenderer(SuperHeroesEntities.KILLSHOT_PROJECTILE_THROWN.get(), KillshotProjectileThrownRenderer::new);
		// INCENDIARY_AFTERIMAGE through STUN_CAPSULE are bound one to one. PROWLER_DART drops the
		// THROWN word, which its renderer ProwlerDartThrownRenderer keeps.
		event.registerEntityRenderer(SuperHeroesEntities.INCENDIARY_AFTERIMAGE.get(), IncendiaryAfterimageRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.VIBRATIONAL_BLAST.get(), VibrationalBlastRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.ACID_SLUDGE.get(), AcidSludgeRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.PROWLER_DART.get(), ProwlerDartThrownRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.STUN_CAPSULE.get(), StunCapsuleThrownRenderer::new);
		// GRAB is the last of the six types given EmptyRenderer in this method. CLAWS_X_SLASH on
		// the next line has a dedicated renderer.
		event.registerEntityRenderer(SuperHeroesEntities.GRAB.get(), EmptyRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.CLAWS_X_SLASH.get(), ClawsXSlashRenderer::new);
		// The mobs from SCORPION_BOSS to KINGPIN_BOSS use renderers from renderers.entities.mobs.
		// ScorpionBossRenderer and DesertScorpionRenderer are separate classes, although both
		// names contain Scorpion.
		event.registerEntityRenderer(SuperHeroesEntities.SCORPION_BOSS.get(), ScorpionBossRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.DESERT_SCORPION.get(), DesertScorpionRenderer::new);
		// ViltrumiteMaleModel and ViltrumiteFemaleModel layers are registered in onAddLayers
		// through each model's createBodyLayer, while these two lines bind the entity types.
		event.registerEntityRenderer(SuperHeroesEntities.VILTRUMITE_MALE.get(), ViltrumiteMaleRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.VILTRUMITE_FEMALE.get(), ViltrumiteFemaleRenderer::new);
		// The VULTURE, SHOCKER, BULLSEYE, SPEED_DEMON and PROWLER boss renderers sit here.
		// onAddLayers registers base, inner and outer layer keys under matching names in
		// SuperHeroesClientProxy, along with SENTRY and SCORPION.
		event.registerEntityRenderer(SuperHeroesEntities.VULTURE_BOSS.get(), VultureBossRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SHOCKER_BOSS.get(), ShockerBossRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.BULLSEYE_BOSS.get(), BullseyeBossRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.SPEED_DEMON_BOSS.get(), SpeedDemonBossRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.PROWLER_BOSS.get(), ProwlerBossRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.KINGPIN_BOSS.get(), KingpinBossRenderer::new);
		// The two speed force portal types use separate renderers from renderers.entities.misc and
		// are the last entity bindings in this method.
		event.registerEntityRenderer(SuperHeroesEntities.SPEEDFORCE_PORTAL.get(), SpeedForcePortalEntityRenderer::new);
		event.registerEntityRenderer(SuperHeroesEntities.NEGATIVE_SPEEDFORCE_PORTAL.get(), NegativeSpeedForcePortalEntityRenderer::new);

        // Item renderers go through AzureLib's AzItemRendererRegistry rather than the event
        // object. The renderer constructor reference comes first and the item second, the reverse
        // of registerEntityRenderer. Each item is read with get() at the moment of the call, so
        // its holder must already yield the item.
        AzItemRendererRegistry.register(HawkeyeBowRenderer::new, SuperHeroesItems.HAWKEYE_BOW.get());
		AzItemRendererRegistry.register(HawkeyeKatanaRenderer::new, SuperHeroesItems.HAWKEYE_KATANA.get());
		// Across all fifty-five item lines, no item appears twice, and each gets its own renderer
		// class.
		AzItemRendererRegistry.register(SurferSwordRenderer::new, SuperHeroesItems.SURFER_SWORD.get());
		AzItemRendererRegistry.register(BullseyeSaiRenderer::new, SuperHeroesItems.BULLSEYE_SAI.get());
		// WILLPOWER_BATTERY_ITEM is the item form of the willpower battery. The block entity form
		// was registered above with WillpowerBatteryBlockRenderer, so the battery has two renderer
		// registrations through two different APIs.
		AzItemRendererRegistry.register(WillpowerBatteryItemRenderer::new, SuperHeroesItems.WILLPOWER_BATTERY_ITEM.get());
		// The five truncheon items, taser, staff, plain, nunchucks and grapple, each get their own
		// renderer, while the entity list has a single thrown truncheon type.
		AzItemRendererRegistry.register(TruncheonTaserRenderer::new, SuperHeroesItems.TRUNCHEON_TASER.get());
		AzItemRendererRegistry.register(TruncheonStaffRenderer::new, SuperHeroesItems.TRUNCHEON_STAFF.get());
		AzItemRendererRegistry.register(TruncheonRenderer::new, SuperHeroesItems.TRUNCHEON.get());
		AzItemRendererRegistry.register(TruncheonNunchucksRenderer::new, SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get());
		AzItemRendererRegistry.register(TruncheonGrappleRenderer::new, SuperHeroesItems.TRUNCHEON_GRAPPLE.get());
		// TRIDENT_OF_POSEIDON here is the held item; the thrown form is the
		// TRIDENT_OF_POSEIDON_THROWN entity type bound in the entity list.
		AzItemRendererRegistry.register(TridentOfPoseidonItemRenderer::new, SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
		AzItemRendererRegistry.register(ToyFrogRenderer::new, SuperHeroesItems.TOY_FROG.get());
		AzItemRendererRegistry.register(ThrowingIronItemRenderer::new, SuperHeroesItems.THROWING_IRON.get());
		AzItemRendererRegistry.register(IvoryBoomerangRenderer::new, SuperHeroesItems.IVORY_BOOMERANG.get());
		AzItemRendererRegistry.register(ThrowingCardItemRenderer::new, SuperHeroesItems.THROWING_CARD.get());
		// The throwing bird items are listed electric, heated, explosive, a different order from
		// the entity list. Each call names its item explicitly, so the order of these lines does
		// not pair them.
		AzItemRendererRegistry.register(ThrowingBirdElectricItemRenderer::new, SuperHeroesItems.THROWING_BIRD_ELECTRIC.get());
		AzItemRendererRegistry.register(ThrowingBirdHeatedItemRenderer::new, SuperHeroesItems.THROWING_BIRD_HEATED.get());
		AzItemRendererRegistry.register(ThrowingBirdExplosiveItemRenderer::new, SuperHeroesItems.THROWING_BIRD_EXPLOSIVE.get());
		AzItemRendererRegistry.register(SonicCapsuleItemRenderer::new, SuperHeroesItems.SONIC_CAPSULE.get());
		AzItemRendererRegistry.register(ScimitarItemRenderer::new, SuperHeroesItems.SCIMITAR.get());
		AzItemRendererRegistry.register(ScarabDartItemRenderer::new, SuperHeroesItems.SCARAB_DART.get());
		AzItemRendererRegistry.register(RevolverItemRenderer::new, SuperHeroesItems.REVOLVER.get());
		AzItemRendererRegistry.register(RazorBatItemRenderer::new, SuperHeroesItems.RAZOR_BAT.get());
		AzItemRendererRegistry.register(PumpkinBombRenderer::new, SuperHeroesItems.PUMPKIN_BOMB.get());
		AzItemRendererRegistry.register(PsychedelicBombRenderer::new, SuperHeroesItems.PSYCHEDELIC_BOMB.get());
		// KNIFE and BULLSEYE_KNIFE are separate items with separate renderer classes,
		// KnifeItemRenderer and BullseyeKnifeItemRenderer.
		AzItemRendererRegistry.register(KnifeItemRenderer::new, SuperHeroesItems.KNIFE.get());
		AzItemRendererRegistry.register(IvoryAxeRenderer::new, SuperHeroesItems.IVORY_AXE.get());
		AzItemRendererRegistry.register(HomingRazorBatRenderer::new, SuperHeroesItems.HOMING_RAZOR_BAT.get());
		AzItemRendererRegistry.register(GoblinTridentItemRenderer::new, SuperHeroesItems.GOBLIN_TRIDENT.get());
		AzItemRendererRegistry.register(GhostBombRenderer::new, SuperHeroesItems.GHOST_BOMB.get());
		// FLASH_BANG also names an entity type above. The item uses FlashbangRenderer, with a
		// lowercase b, while the entity side uses FlashBangThrownRenderer.
		AzItemRendererRegistry.register(FlashbangRenderer::new, SuperHeroesItems.FLASH_BANG.get());
		// The three crescent dart items are registered in the reverse order of their entity
		// counterparts. Each call is independent, so the order has no bearing on which renderer an
		// item gets.
		AzItemRendererRegistry.register(ExplosiveCrescentDartItemRenderer::new, SuperHeroesItems.CRESCENT_DART_EXPLOSIVE.get());
		AzItemRendererRegistry.register(CrescentDartMCURenderer::new, SuperHeroesItems.CRESCENT_DART_MCU.get());
		AzItemRendererRegistry.register(CrescentDartItemRenderer::new, SuperHeroesItems.CRESCENT_DART.get());
		AzItemRendererRegistry.register(AnkhItemRenderer::new, SuperHeroesItems.ANKH.get());
		// AMAZON_SWORD and AMAZON_SHIELD use AmazonSwordRenderer and AmazonShieldItemRenderer;
		// only the shield's class name carries the word Item.
		AzItemRendererRegistry.register(AmazonSwordRenderer::new, SuperHeroesItems.AMAZON_SWORD.get());
		AzItemRendererRegistry.register(AmazonShieldItemRenderer::new, SuperHeroesItems.AMAZON_SHIELD.get());
		// The four Beyond batarang item renderers pair item for item with the four Beyond batarang
		// entity types above. A fifth variant would need a line in both lists.
		AzItemRendererRegistry.register(BeyondBatarangItemRenderer::new, SuperHeroesItems.BEYOND_BATARANG.get());
		AzItemRendererRegistry.register(BeyondExplosiveBatarangItemRenderer::new, SuperHeroesItems.BEYOND_EXPLOSIVE_BATARANG.get());
		AzItemRendererRegistry.register(BeyondCryonicBatarangItemRenderer::new, SuperHeroesItems.BEYOND_CRYONIC_BATARANG.get());
		AzItemRendererRegistry.register(BeyondElectricBatarangItemRenderer::new, SuperHeroesItems.BEYOND_ELECTRIC_BATARANG.get());
		AzItemRendererRegistry.register(DesertEagleItemRenderer::new, SuperHeroesItems.DESERT_EAGLE.get());
		AzItemRendererRegistry.register(ExplodingPieItemRenderer::new, SuperHeroesItems.EXPLODING_PIE.get());
		AzItemRendererRegistry.register(CrowbarItemRenderer::new, SuperHeroesItems.CROWBAR.get());
		AzItemRendererRegistry.register(TacticalPistolsItemRenderer::new, SuperHeroesItems.TACTICAL_PISTOLS.get());
		AzItemRendererRegistry.register(CapShieldItemRenderer::new, SuperHeroesItems.CAP_SHIELD.get());
		AzItemRendererRegistry.register(WidowBatonRenderer::new, SuperHeroesItems.WIDOW_BATON.get());
		// BILLY_CLUB, BILLY_CLUB_LEFT and BILLY_CLUB_STAFF are three items with three renderers,
		// all separate from the BILLY_CLUB_THROWN entity.
		AzItemRendererRegistry.register(BillyClubRenderer::new, SuperHeroesItems.BILLY_CLUB.get());
		AzItemRendererRegistry.register(BillyClubLeftRenderer::new, SuperHeroesItems.BILLY_CLUB_LEFT.get());
		AzItemRendererRegistry.register(BillyClubStaffRenderer::new, SuperHeroesItems.BILLY_CLUB_STAFF.get());
		AzItemRendererRegistry.register(BullseyeKnifeItemRenderer::new, SuperHeroesItems.BULLSEYE_KNIFE.get());
		// OBLITERATOR_CANE is an item; KINGPIN_CANE_ROUND above is an entity type with its own
		// renderer. Nothing here ties the two together.
		AzItemRendererRegistry.register(ObliteratorCaneRenderer::new, SuperHeroesItems.OBLITERATOR_CANE.get());
		// The Fisk items close the list: pistol, medic pistol and shield. They match the gunner,
		// medic and shield henchmen by name only, since the henchmen renderers above take no item.
		AzItemRendererRegistry.register(FiskPistolRenderer::new, SuperHeroesItems.FISK_PISTOL.get());
		AzItemRendererRegistry.register(FiskMedicPistolRenderer::new, SuperHeroesItems.FISK_MEDIC_PISTOL.get());
		AzItemRendererRegistry.register(FiskShieldItemRenderer::new, SuperHeroesItems.FISK_SHIELD.get());

		// The four block entity renderers below share one shape. The provider's argument, named
		// rendererDispatcherIn, is unused, and each invocation creates a new renderer from a
		// no-argument constructor.
		event.registerBlockEntityRenderer(SuperHeroesBlockEntities.MOLECULAR_REARRANGER_BLOCK_ENTITY.get(),
				rendererDispatcherIn -> new MolecularRearrangerBERenderer());

		// STARK_WORKBENCH_BLOCK_ENTITY, STARK_MONITORS_BLOCK_ENTITY and
		// STARK_ARMOR_DISPLAY_BLOCK_ENTITY each get their own renderer class; none of them shares
		// a renderer with another block entity.
		event.registerBlockEntityRenderer(SuperHeroesBlockEntities.STARK_WORKBENCH_BLOCK_ENTITY.get(),
				rendererDispatcherIn -> new StarkWorkbenchBERenderer());

		event.registerBlockEntityRenderer(SuperHeroesBlockEntities.STARK_MONITORS_BLOCK_ENTITY.get(),
				rendererDispatcherIn -> new StarkMonitorsBERenderer());

		// The armor display is the last registration in onRender. None of these block renderer
		// calls reads the result of another, so their relative order carries no dependency.
		event.registerBlockEntityRenderer(SuperHeroesBlockEntities.STARK_ARMOR_DISPLAY_BLOCK_ENTITY.get(),
				rendererDispatcherIn -> new StarkArmorDisplayBERenderer());
	}

	// Handler for the RegisterLayerDefinitions event. Each call pairs a ModelLayerLocation with a
	// supplier of LayerDefinition, so no mesh is built during the call itself. Three supplier
	// shapes appear. Some pass a model's own static createBodyLayer or createLayerDefinition. Some
	// wrap a model's createMesh result with LayerDefinition.m_171565_ and two integers. For the
	// boss keys, a lambda builds a mesh from HumanoidModel.m_170681_ or
	// HumanoidArmorModel.m_269566_. The two integers are written on each line, not taken from a
	// group default.
	public static void onAddLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The Viltrumite layers use each model's own createBodyLayer, so everything about the mesh
		// is decided inside the model class rather than on this line.
		event.registerLayerDefinition(ViltrumiteMaleModel.LAYER_LOCATION, ViltrumiteMaleModel::createBodyLayer);
		event.registerLayerDefinition(ViltrumiteFemaleModel.LAYER_LOCATION, ViltrumiteFemaleModel::createBodyLayer);
		// Base layer for the SENTRY key: a HumanoidModel.m_170681_ mesh built with
		// CubeDeformation.f_171458_ and 0, wrapped with the pair 160, 160. Each of the seven boss
		// groups below repeats this base shape, so the seven base layers differ only in their key.
		event.registerLayerDefinition(SuperHeroesClientProxy.SENTRY, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 160, 160));
		// SENTRY_INNER and SENTRY_OUTER both build a HumanoidArmorModel.m_269566_ mesh with the
		// pair 150, 100. They differ only in the CubeDeformation amount, 0.5f for INNER and 1f for
		// OUTER, so the outer cubes grow twice as much as the inner ones.
		event.registerLayerDefinition(SuperHeroesClientProxy.SENTRY_INNER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(0.5f)), 150, 100));
		event.registerLayerDefinition(SuperHeroesClientProxy.SENTRY_OUTER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(1f)), 150, 100));
		// The SHOCKER group matches SENTRY's base, inner and outer suppliers, differing only in
		// the SuperHeroesClientProxy keys.
		event.registerLayerDefinition(SuperHeroesClientProxy.SHOCKER, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 160, 160));
		event.registerLayerDefinition(SuperHeroesClientProxy.SHOCKER_INNER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(0.5f)), 150, 100));
		event.registerLayerDefinition(SuperHeroesClientProxy.SHOCKER_OUTER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(1f)), 150, 100));
		// The VULTURE group uses the same three supplier shapes as SENTRY: 160, 160 for the base
		// and 150, 100 with 0.5f and 1f deformations for the inner and outer keys.
		event.registerLayerDefinition(SuperHeroesClientProxy.VULTURE, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 160, 160));
		event.registerLayerDefinition(SuperHeroesClientProxy.VULTURE_INNER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(0.5f)), 150, 100));
		event.registerLayerDefinition(SuperHeroesClientProxy.VULTURE_OUTER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(1f)), 150, 100));
		// The BULLSEYE group is one of the seven boss groups. BullseyeModel is also registered
		// near the end under its own LAYER_LOCATION, a separate key from these three.
		event.registerLayerDefinition(SuperHeroesClientProxy.BULLSEYE, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 160, 160));
		event.registerLayerDefinition(SuperHeroesClientProxy.BULLSEYE_INNER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(0.5f)), 150, 100));
		event.registerLayerDefinition(SuperHeroesClientProxy.BULLSEYE_OUTER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(1f)), 150, 100));
		// The SPEED_DEMON group follows the same pattern. SpeedDemonModel's suit layer later is
		// keyed separately from these.
		event.registerLayerDefinition(SuperHeroesClientProxy.SPEED_DEMON, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 160, 160));
		event.registerLayerDefinition(SuperHeroesClientProxy.SPEED_DEMON_INNER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(0.5f)), 150, 100));
		event.registerLayerDefinition(SuperHeroesClientProxy.SPEED_DEMON_OUTER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(1f)), 150, 100));
		// The SCORPION group follows the same pattern. The SCORPION_BOSS and DESERT_SCORPION
		// entity types are bound to renderers in onRender.
		event.registerLayerDefinition(SuperHeroesClientProxy.SCORPION, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 160, 160));
		event.registerLayerDefinition(SuperHeroesClientProxy.SCORPION_INNER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(0.5f)), 150, 100));
		event.registerLayerDefinition(SuperHeroesClientProxy.SCORPION_OUTER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(1f)), 150, 100));
		// PROWLER is the seventh and last boss group, for twenty-one boss layer registrations in
		// all. ProwlerModel's suit layer later is a separate key.
		event.registerLayerDefinition(SuperHeroesClientProxy.PROWLER, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 160, 160));
		event.registerLayerDefinition(SuperHeroesClientProxy.PROWLER_INNER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(0.5f)), 150, 100));
		event.registerLayerDefinition(SuperHeroesClientProxy.PROWLER_OUTER, () -> LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(new CubeDeformation(1f)), 150, 100));
		
		// SuperSteveModel starts the createMesh pattern. The model's static createMesh is called
		// with CubeDeformation.f_171458_ and false, and the result is wrapped with
		// LayerDefinition.m_171565_ and 150, 100. The boolean is false on every createMesh line in
		// this method except WonderWomanModel, which passes true.
		event.registerLayerDefinition(SuperSteveModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SuperSteveModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		
		// Superman
		event.registerLayerDefinition(SupermanModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		// The Superman suits, SupermanModel above included, use 150, 100, except SupermanCWModel,
		// which passes 64, 64. A new Superman model copied from a neighbouring line keeps 150, 100
		// unless that is changed by hand.
		event.registerLayerDefinition(SupermanClarkKentModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanClarkKentModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(Superman1941Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Superman1941Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanRecoveryModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanRecoveryModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanGodfallModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanGodfallModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanWONKModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanWONKModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanNew52Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanNew52Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanRebirthModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanRebirthModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanDCAUModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanDCAUModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanAnitKryptoniteModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanAnitKryptoniteModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanApokolipsModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanApokolipsModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanBeyondModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanBeyondModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanJusticeLordsModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanJusticeLordsModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanJLWModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanJLWModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanRedSonV1Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanRedSonV1Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanRedSonV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanRedSonV2Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanMOSModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanMOSModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanBVSModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanBVSModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanZSJLModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanZSJLModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		
		// SupermanCWModel is the one Superman suit given 64, 64 instead of 150, 100. The pair is
		// passed per line, so this value applies to this model alone.
		event.registerLayerDefinition(SupermanCWModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanCWModel.createMesh(CubeDeformation.f_171458_, false), 64, 64));
		
		// SupermanSALModel, SupermanMAWSModel and both Injustice models go back to 150, 100.
		event.registerLayerDefinition(SupermanSALModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanSALModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanMAWSModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanMAWSModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanInjusticeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanInjusticeModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SupermanInjustice2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupermanInjustice2Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		
		// Thor
		event.registerLayerDefinition(ThorModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		// The Thor suits, ThorModel above included, use 150, 100, except the two Ragnarok models
		// further down.
		event.registerLayerDefinition(ThorBattleArmorModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorBattleArmorModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorGodpackModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorGodpackModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorHeroesRebornModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorHeroesRebornModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorIHModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorIHModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorModernAgeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorModernAgeModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorEMHModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorEMHModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorEMHV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorEMHV2Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(Thor2011Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Thor2011Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorAvengersModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorAvengersModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorAvengersV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorAvengersV2Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorDarkWorldModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorDarkWorldModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorAOUModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorAOUModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		// ThorRagnarokV1Model passes 64, 96, and ThorRagnarokV2Model on the next line passes 100,
		// 100. These are the only two Thor suits whose pair differs from 150, 100, and their pairs
		// also differ from each other.
		event.registerLayerDefinition(ThorRagnarokV1Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorRagnarokV1Model.createMesh(CubeDeformation.f_171458_, false), 64, 96));
		event.registerLayerDefinition(ThorRagnarokV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorRagnarokV2Model.createMesh(CubeDeformation.f_171458_, false), 100, 100));
		event.registerLayerDefinition(ThorIWV1Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorIWV1Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorIWV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorIWV2Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorLATV1Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorLATV1Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorLATV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorLATV2Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorLATV3Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorLATV3Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		
		// The second Thor block, from ThorCosmicKingModel to ThorCivilianModel, goes back to 150,
		// 100 with the false flag.
		event.registerLayerDefinition(ThorCosmicKingModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorCosmicKingModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorPartyPrinceModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorPartyPrinceModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorMangaverseModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorMangaverseModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorUltimateModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorUltimateModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorIconicModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorIconicModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(ThorCivilianModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThorCivilianModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		
		// The hammer and axe models supply their whole LayerDefinition through a static
		// createLayerDefinition, so unlike the suits, no createMesh call or integer pair appears
		// on these lines. Their statue and thrown entity renderers are bound in onRender.
		event.registerLayerDefinition(MjolnirModel.LAYER_LOCATION, MjolnirModel::createLayerDefinition);
		event.registerLayerDefinition(MjolnirMCUModel.LAYER_LOCATION, MjolnirMCUModel::createLayerDefinition);
		event.registerLayerDefinition(StormbreakerModel.LAYER_LOCATION, StormbreakerModel::createLayerDefinition);
		
		// Batman
		event.registerLayerDefinition(BatmanModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// The Batman suits, BatmanModel above included, use 160, 160, unlike the Superman and Thor
		// groups, which mostly use 150, 100.
		event.registerLayerDefinition(BatmanFirstAppearanceModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanFirstAppearanceModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanGoldenAgeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanGoldenAgeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanSilverAgeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanSilverAgeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(Batman66Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Batman66Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(Batman89Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Batman89Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanBTASModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanBTASModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanTNBAModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanTNBAModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanJLUModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanJLUModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(Batman2004Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Batman2004Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// Batman2004StandModel has its own key, separate from Batman2004Model, so the two meshes
		// are registered and looked up independently.
		event.registerLayerDefinition(Batman2004StandModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Batman2004StandModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanDarkKnightModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanDarkKnightModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanArkhamAsylumModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanArkhamAsylumModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanNew52Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanNew52Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanBVSModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanBVSModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanRebirthModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanRebirthModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(Batman2022Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Batman2022Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// CapeCounterModel sits in the Batman group with the same createMesh wrapping and 160, 160
		// pair.
		event.registerLayerDefinition(CapeCounterModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(CapeCounterModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// BatmanGliderCapeModel and BatmanCloakedModel complete the Batman createMesh entries,
		// both with 160, 160.
		event.registerLayerDefinition(BatmanGliderCapeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanGliderCapeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanCloakedModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanCloakedModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// The gadget models from BatarangModel to SonicBatModel use their own static layer
		// methods. Most call createLayerDefinition, while SonicBatModel, like the Viltrumite
		// models, calls createBodyLayer.
		event.registerLayerDefinition(BatarangModel.LAYER_LOCATION, BatarangModel::createLayerDefinition);
		event.registerLayerDefinition(SmokeBombModel.LAYER_LOCATION, SmokeBombModel::createLayerDefinition);
		event.registerLayerDefinition(GasCapsuleModel.LAYER_LOCATION, GasCapsuleModel::createLayerDefinition);
		event.registerLayerDefinition(FreezeGrenadeModel.LAYER_LOCATION, FreezeGrenadeModel::createLayerDefinition);
		event.registerLayerDefinition(RebreatherModel.LAYER_LOCATION, RebreatherModel::createLayerDefinition);
		event.registerLayerDefinition(KryptoniteKnucklesModel.LAYER_LOCATION, KryptoniteKnucklesModel::createLayerDefinition);
		event.registerLayerDefinition(KryptoniteKnuckles2Model.LAYER_LOCATION, KryptoniteKnuckles2Model::createLayerDefinition);
		// The web shooters and shock gloves each register Left and Right models as separate
		// classes under separate keys, so each side's layer can be changed on its own.
		event.registerLayerDefinition(WebShootersV1LeftModel.LAYER_LOCATION, WebShootersV1LeftModel::createLayerDefinition);
		event.registerLayerDefinition(WebShootersV1RightModel.LAYER_LOCATION, WebShootersV1RightModel::createLayerDefinition);
		event.registerLayerDefinition(WebShootersTASMLeftModel.LAYER_LOCATION, WebShootersTASMLeftModel::createLayerDefinition);
		event.registerLayerDefinition(WebShootersTASMRightModel.LAYER_LOCATION, WebShootersTASMRightModel::createLayerDefinition);
		event.registerLayerDefinition(WebShootersFortniteLeftModel.LAYER_LOCATION, WebShootersFortniteLeftModel::createLayerDefinition);
		event.registerLayerDefinition(WebShootersFortniteRightModel.LAYER_LOCATION, WebShootersFortniteRightModel::createLayerDefinition);
		event.registerLayerDefinition(ShockGlovesLeftModel.LAYER_LOCATION, ShockGlovesLeftModel::createLayerDefinition);
		event.registerLayerDefinition(ShockGlovesRightModel.LAYER_LOCATION, ShockGlovesRightModel::createLayerDefinition);
		// SonicBatModel's layer is registered here; the SONIC_BAT entity type's renderer was bound
		// in onRender.
		event.registerLayerDefinition(SonicBatModel.LAYER_LOCATION, SonicBatModel::createBodyLayer);
		
		// Robin
		event.registerLayerDefinition(RobinModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(RobinModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// The Robin suits, RobinModel above included, use 160, 160 with the false flag.
		event.registerLayerDefinition(Robin66Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Robin66Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(RobinDCAUModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(RobinDCAUModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(RobinTeenTitansModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(RobinTeenTitansModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(Robin2004Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Robin2004Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(RobinYoungJusticeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(RobinYoungJusticeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(RobinNew52Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(RobinNew52Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// ThrowingBirdModel sits between the Robin entries with a createLayerDefinition method
		// reference. RobinJasonModel after it returns to the createMesh shape with 160, 160.
		event.registerLayerDefinition(ThrowingBirdModel.LAYER_LOCATION, ThrowingBirdModel::createLayerDefinition);
		event.registerLayerDefinition(RobinJasonModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(RobinJasonModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// Moon Knight
		event.registerLayerDefinition(MoonKnightModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(MoonKnightModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// The Moon Knight suits, MoonKnightModel above included, all use 160, 160.
		event.registerLayerDefinition(MoonKnightFinchModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(MoonKnightFinchModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(MoonKnightANADModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(MoonKnightANADModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(MoonKnightBIBModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(MoonKnightBIBModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(MoonKnightMCUModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(MoonKnightMCUModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// Joker
		event.registerLayerDefinition(JokerModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(JokerModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// The Joker suits, JokerModel above included, all use 160, 160.
		event.registerLayerDefinition(Joker66Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Joker66Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(JokerBTASModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(JokerBTASModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(Joker2004Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(Joker2004Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(JokerDarkKnightModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(JokerDarkKnightModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(JokerArkhamModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(JokerArkhamModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// Homelander
		event.registerLayerDefinition(HomelanderModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(HomelanderModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		// The Homelander suits use 150, 100, like most Superman and Thor models, not the 160, 160
		// of the Batman group.
		event.registerLayerDefinition(HomelanderTVModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(HomelanderTVModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(HomelanderTVV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(HomelanderTVV2Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(HomelanderDiabolicalModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(HomelanderDiabolicalModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(HomelanderAbsoluteModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(HomelanderAbsoluteModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		
		// Spider-Man
		event.registerLayerDefinition(SpiderManModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// The Spider-Man suits from SpiderManModel to SpiderManBrandNewDayModel use 160, 160.
		event.registerLayerDefinition(SpiderManAmazingFantasyModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManAmazingFantasyModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManSamRaimiModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManSamRaimiModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManTASMV1Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManTASMV1Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManTASMV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManTASMV2Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManHomecomingModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManHomecomingModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManAdvancedSuit2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManAdvancedSuit2Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManAdvancedSuit2RedBlackModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManAdvancedSuit2RedBlackModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManSpectacularModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManSpectacularModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManFarFromHomeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManFarFromHomeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManNoWayHomeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManNoWayHomeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpiderManBrandNewDayModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderManBrandNewDayModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// The four SpiderMan2099 models switch to 150, 100, so the Spider-Man section uses two
		// different pairs. Check which pair a new model needs instead of copying the nearest line.
		event.registerLayerDefinition(SpiderMan2099Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderMan2099Model.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SpiderMan2099ANADModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderMan2099ANADModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SpiderMan2099BlackModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderMan2099BlackModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		event.registerLayerDefinition(SpiderMan2099GliderModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpiderMan2099GliderModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));
		
		// Both symbiote Spider-Man models use 160, 160, the same as the main Spider-Man suits.
		event.registerLayerDefinition(SymbioteSpiderManModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SymbioteSpiderManModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SymbioteSpiderManSamRaimiModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SymbioteSpiderManSamRaimiModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// GreenGoblinModel uses 160, 160 and the false flag.
		event.registerLayerDefinition(GreenGoblinModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(GreenGoblinModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// Superhero
		event.registerLayerDefinition(GreenLanternModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(GreenLanternModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// The mixed group from GreenLanternModel to SilverSurferModel uses 160, 160 with three
		// exceptions: BruceBannerModel passes 64, 64, SupergirlModel passes 150, 100, and
		// WonderWomanModel passes true to createMesh.
		event.registerLayerDefinition(AquamanModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(AquamanModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(FlashModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(FlashModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(FlashCWV1Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(FlashCWV1Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(FlashCWV2Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(FlashCWV2Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(ReverseFlashModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ReverseFlashModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// WonderWomanModel is the only createMesh call in this method with true as its second
		// argument. What the flag does is decided inside WonderWomanModel.createMesh.
		event.registerLayerDefinition(WonderWomanModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(WonderWomanModel.createMesh(CubeDeformation.f_171458_, true), 160, 160));
		event.registerLayerDefinition(IronManModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(IronManModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(IronManMark3Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(IronManMark3Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(IronManStealthMark3Model.LAYER_LOCATION, () -> LayerDefinition.m_171565_(IronManStealthMark3Model.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(IronManStealthModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(IronManStealthModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(HawkeyeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(HawkeyeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BlackWidowModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BlackWidowModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// BatmanBeyondModel and BatmanBeyondGliderCapeModel are registered here rather than with
		// the Batman group. Each key has its own line, so placement does not change the result.
		event.registerLayerDefinition(BatmanBeyondModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanBeyondModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BatmanBeyondGliderCapeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BatmanBeyondGliderCapeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// ShockerModel, ProwlerModel and SpeedDemonModel are suit layers with their own
		// LAYER_LOCATION keys. These are separate from the SHOCKER, PROWLER and SPEED_DEMON boss
		// keys in SuperHeroesClientProxy registered at the top of this method.
		event.registerLayerDefinition(ShockerModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ShockerModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(ProwlerModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ProwlerModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(SpeedDemonModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SpeedDemonModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(CaptainAmericaModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(CaptainAmericaModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(DaredevilModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(DaredevilModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(DaredevilClassicModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(DaredevilClassicModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// BullseyeModel's key likewise differs from the three BULLSEYE boss keys, and it uses the
		// createMesh shape rather than the HumanoidModel.m_170681_ shape.
		event.registerLayerDefinition(BullseyeModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BullseyeModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// BruceBannerModel passes 64, 64, the same as SupermanCWModel, rather than the 160, 160 of
		// the surrounding entries.
		event.registerLayerDefinition(BruceBannerModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BruceBannerModel.createMesh(CubeDeformation.f_171458_, false), 64, 64));
		
		event.registerLayerDefinition(WolverineModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(WolverineModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(OmniManModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(OmniManModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(InvincibleModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(InvincibleModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		// SupergirlModel passes 150, 100 within a run of 160, 160 entries.
		event.registerLayerDefinition(SupergirlModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SupergirlModel.createMesh(CubeDeformation.f_171458_, false), 150, 100));

		// VultureModel is a suit layer, distinct from the VULTURE boss key registered earlier.
		event.registerLayerDefinition(VultureModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(VultureModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		event.registerLayerDefinition(NovaModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(NovaModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		
		// BlueBeetleModel and BlueBeetleWingsModel are two keys registered with the same shape and
		// pair.
		event.registerLayerDefinition(BlueBeetleModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BlueBeetleModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
		event.registerLayerDefinition(BlueBeetleWingsModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(BlueBeetleWingsModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));

		// SilverSurferModel is the last layer. The thrown board and cosmic blade entities were
		// bound to renderers in onRender.
		event.registerLayerDefinition(SilverSurferModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(SilverSurferModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));
	}
	
	// Builds the shared LegendsAzEntityRenderer outside any provider, which is why it assembles an
	// EntityRendererProvider.Context by hand from the live client. The result is stored in the
	// static LegendsRenderRegistry.customModelRenderer field, not in this class, so the renderer's
	// lifetime is tied to that field.
	private static void setupCustomModelRenderer() {
		// After a first successful run sets the field, later calls return at once and keep the
		// renderer built with the first Context. If something sets the field back to null, the
		// next onRender builds a new one.
		if (LegendsRenderRegistry.customModelRenderer != null) return;
		
		// The client instance comes from Minecraft.m_91087_(). Every Context argument below is
		// read from it or from the dispatcher obtained through it.
		Minecraft minecraft = Minecraft.m_91087_();
		
		// The EntityRenderDispatcher is kept in a local because it is both the first Context
		// argument and the source of the fourth, through manager.m_234586_().
		EntityRenderDispatcher manager = minecraft.m_91290_();
		
		// The Context constructor takes seven positional arguments, and their order must match its
		// parameter list. Each value is read once here, so the Context holds whatever these reads
		// return at this moment; minecraft.f_91062_ is a field read, not a call.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(
				manager,
				minecraft.m_91291_(),
				minecraft.m_91289_(),
				manager.m_234586_(),
				minecraft.m_91098_(),
				minecraft.m_167973_(),
				minecraft.f_91062_
		);
		
		// Publishes the renderer. Only after this assignment does the guard at the top of the
		// method skip later calls.
		LegendsRenderRegistry.customModelRenderer = new LegendsAzEntityRenderer(context);
	}
}
