/*
 * Supplies the client-side behaviour behind the proxy methods it inherits from ServerProxy. It
 * registers client event handlers, key handlers and renderers, opens GUI screens, reports which
 * player is local, and drives gliding for the local player. Every armor model is built once as a
 * static singleton when the class initialises, and getArmorModel maps a numeric id onto those
 * singletons through one switch. registerSidedThings compiles an OpenGL display list, so it needs
 * a current GL context; the list id is kept in the static cylinderID and read back through
 * cylinderID(). The static guiOverlay is built at class load and becomes an event handler only
 * when registerSidedThings registers it.
 */
package com.ralnonia.legends.proxies;

import com.ralnonia.battlebourn.management.BattlebournRenderInitHelper;
import com.ralnonia.horror.client.gui.necronomicon.GuiNecronomicon;
import com.ralnonia.horror.client.models.characters.ModelBlackLagoon;
import com.ralnonia.horror.client.models.characters.ModelChucky;
import com.ralnonia.horror.client.models.characters.ModelDracula;
import com.ralnonia.horror.client.models.characters.ModelFreddyKrueger;
import com.ralnonia.horror.client.models.characters.ModelJasonVoorhees;
import com.ralnonia.horror.client.models.characters.ModelLeatherface;
import com.ralnonia.horror.client.models.characters.ModelMichaelMyers;
import com.ralnonia.horror.client.models.characters.ModelTheCreeper;
import com.ralnonia.horror.client.models.characters.ModelWolfMan;
import com.ralnonia.horror.client.models.legacy.outfits.ModelVampireApparelV1;
import com.ralnonia.horror.management.HorrorRenderInitHelper;
import com.ralnonia.kaiju.handlers.KaijuClientEventHandler;
import com.ralnonia.kaiju.management.KaijuRenderInitHelper;
import com.ralnonia.legends.client.gui.GuiOverlay;
import com.ralnonia.legends.client.gui.GuiSelectDisguise;
import com.ralnonia.legends.client.gui.GuiWeaponWheel;
import com.ralnonia.legends.client.gui.galacticconsole.GuiPlanetInfo;
import com.ralnonia.legends.client.gui.globalalertdevice.GuiGlobalAlertDevice;
import com.ralnonia.legends.client.gui.pmd.GuiPMD;
import com.ralnonia.legends.client.gui.skilltree.GuiSkillTree;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.handlers.LegendsKeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.LegendsReflection;
import com.ralnonia.legends.management.LegendsRenderInitHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.morph.MorphClientEventHandler;
import com.ralnonia.starwars.client.models.characters.ModelAnakinSkywalker;
import com.ralnonia.starwars.client.models.characters.ModelDarthVader;
import com.ralnonia.starwars.client.models.characters.ModelLukeSkywalker;
import com.ralnonia.starwars.client.models.characters.ModelLukeSkywalkerBattlefront2;
import com.ralnonia.starwars.client.models.characters.ModelMando;
import com.ralnonia.starwars.client.models.characters.ModelMandoBeskar;
import com.ralnonia.starwars.client.models.characters.ModelObiWanKenobi;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV1;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV2;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV3;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV4;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV5;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV6;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV7;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV8;
import com.ralnonia.starwars.client.models.legacy.ModelForceApparelV9;
import com.ralnonia.starwars.client.models.legacy.ModelJediArmorV1;
import com.ralnonia.starwars.client.models.legacy.ModelJediArmorV2;
import com.ralnonia.starwars.client.models.legacy.ModelJediArmorV3;
import com.ralnonia.starwars.client.models.legacy.ModelJediTempleGuardV1;
import com.ralnonia.starwars.client.models.legacy.ModelSithApparelV1;
import com.ralnonia.starwars.client.models.legacy.ModelSithArmorV1;
import com.ralnonia.starwars.client.models.legacy.ModelSithArmorV2;
import com.ralnonia.starwars.handlers.StarWarsClientEventHandler;
import com.ralnonia.starwars.management.StarWarsRenderInitHelper;
import com.ralnonia.superheroes.client.models.characters.ModelAntMan;
import com.ralnonia.superheroes.client.models.characters.ModelAntMan2015;
import com.ralnonia.superheroes.client.models.characters.ModelAntMan2018;
import com.ralnonia.superheroes.client.models.characters.ModelAntManCivilWar;
import com.ralnonia.superheroes.client.models.characters.ModelBatman;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanArkhamOrigins;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanBTAS;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanDCEU;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanDarkKnight;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanLOG;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanNew52;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanSMUV1;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanSMUV2;
import com.ralnonia.superheroes.client.models.characters.ModelBatmanTNBA;
import com.ralnonia.superheroes.client.models.characters.ModelBlackAdam;
import com.ralnonia.superheroes.client.models.characters.ModelBlackAdamV2;
import com.ralnonia.superheroes.client.models.characters.ModelBlackCanary;
import com.ralnonia.superheroes.client.models.characters.ModelBlackCanaryCWV1;
import com.ralnonia.superheroes.client.models.characters.ModelBlackCanaryCWV2;
import com.ralnonia.superheroes.client.models.characters.ModelBlackCanaryCWV3;
import com.ralnonia.superheroes.client.models.characters.ModelBlackCanaryJLU;
import com.ralnonia.superheroes.client.models.characters.ModelBlackFlash;
import com.ralnonia.superheroes.client.models.characters.ModelBlackFlashCW;
import com.ralnonia.superheroes.client.models.characters.ModelBlackPanther;
import com.ralnonia.superheroes.client.models.characters.ModelBlackPantherCivilWar;
import com.ralnonia.superheroes.client.models.characters.ModelBlackPantherInfinityWar;
import com.ralnonia.superheroes.client.models.characters.ModelBlackPantherV3;
import com.ralnonia.superheroes.client.models.characters.ModelCaptainAmerica;
import com.ralnonia.superheroes.client.models.characters.ModelCaptainAmericaCivilWar;
import com.ralnonia.superheroes.client.models.characters.ModelCaptainAmericaNomad;
import com.ralnonia.superheroes.client.models.characters.ModelCaptainCold;
import com.ralnonia.superheroes.client.models.characters.ModelDareDevil;
import com.ralnonia.superheroes.client.models.characters.ModelDareDevilTV;
import com.ralnonia.superheroes.client.models.characters.ModelDeadpool;
import com.ralnonia.superheroes.client.models.characters.ModelFlash;
import com.ralnonia.superheroes.client.models.characters.ModelFlashCW;
import com.ralnonia.superheroes.client.models.characters.ModelFlashCWV3;
import com.ralnonia.superheroes.client.models.characters.ModelFlashCWV4;
import com.ralnonia.superheroes.client.models.characters.ModelFlashCWV5;
import com.ralnonia.superheroes.client.models.characters.ModelFlashDCEU;
import com.ralnonia.superheroes.client.models.characters.ModelFlashGarrick;
import com.ralnonia.superheroes.client.models.characters.ModelFlashGarrickCW;
import com.ralnonia.superheroes.client.models.characters.ModelFlashNew52;
import com.ralnonia.superheroes.client.models.characters.ModelFlashSMU;
import com.ralnonia.superheroes.client.models.characters.ModelFlashWallyWest;
import com.ralnonia.superheroes.client.models.characters.ModelGeneralZod;
import com.ralnonia.superheroes.client.models.characters.ModelGreenArrow;
import com.ralnonia.superheroes.client.models.characters.ModelGreenArrowCWV1;
import com.ralnonia.superheroes.client.models.characters.ModelGreenArrowCWV2;
import com.ralnonia.superheroes.client.models.characters.ModelGreenArrowCWV3;
import com.ralnonia.superheroes.client.models.characters.ModelGreenArrowCWV4;
import com.ralnonia.superheroes.client.models.characters.ModelGreenArrowCWV5;
import com.ralnonia.superheroes.client.models.characters.ModelGreenArrowNew52;
import com.ralnonia.superheroes.client.models.characters.ModelHeatWave;
import com.ralnonia.superheroes.client.models.characters.ModelIronSpider;
import com.ralnonia.superheroes.client.models.characters.ModelIronSpiderMCU;
import com.ralnonia.superheroes.client.models.characters.ModelJoker;
import com.ralnonia.superheroes.client.models.characters.ModelKidFlash;
import com.ralnonia.superheroes.client.models.characters.ModelKidFlashBart;
import com.ralnonia.superheroes.client.models.characters.ModelKidFlashCW;
import com.ralnonia.superheroes.client.models.characters.ModelNightwing;
import com.ralnonia.superheroes.client.models.characters.ModelNightwingNew52;
import com.ralnonia.superheroes.client.models.characters.ModelNightwingRebirth;
import com.ralnonia.superheroes.client.models.characters.ModelNightwingSMU;
import com.ralnonia.superheroes.client.models.characters.ModelRedHood;
import com.ralnonia.superheroes.client.models.characters.ModelRedRobin;
import com.ralnonia.superheroes.client.models.characters.ModelReverseFlash;
import com.ralnonia.superheroes.client.models.characters.ModelReverseFlashCW;
import com.ralnonia.superheroes.client.models.characters.ModelRobinBrown;
import com.ralnonia.superheroes.client.models.characters.ModelRobinDrake;
import com.ralnonia.superheroes.client.models.characters.ModelRobinGrayson;
import com.ralnonia.superheroes.client.models.characters.ModelRobinLOG;
import com.ralnonia.superheroes.client.models.characters.ModelRobinSMU;
import com.ralnonia.superheroes.client.models.characters.ModelRobinTodd;
import com.ralnonia.superheroes.client.models.characters.ModelRobinWayne;
import com.ralnonia.superheroes.client.models.characters.ModelScarecrow;
import com.ralnonia.superheroes.client.models.characters.ModelShazam;
import com.ralnonia.superheroes.client.models.characters.ModelShazamDCEU;
import com.ralnonia.superheroes.client.models.characters.ModelShazamJLW;
import com.ralnonia.superheroes.client.models.characters.ModelShazamSMU;
import com.ralnonia.superheroes.client.models.characters.ModelShazamV2;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderMan;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderMan2002;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderMan2099;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderManBlackMovie;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderManFF;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderManHomecoming;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderManHomemade;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderManMarvels;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderManPS4;
import com.ralnonia.superheroes.client.models.characters.ModelSpiderManSMU;
import com.ralnonia.superheroes.client.models.characters.ModelSupergirl;
import com.ralnonia.superheroes.client.models.characters.ModelSupergirlCW;
import com.ralnonia.superheroes.client.models.characters.ModelSupergirlCWV2;
import com.ralnonia.superheroes.client.models.characters.ModelSuperman;
import com.ralnonia.superheroes.client.models.characters.ModelSupermanBVS;
import com.ralnonia.superheroes.client.models.characters.ModelSupermanCW;
import com.ralnonia.superheroes.client.models.characters.ModelSupermanDCAU;
import com.ralnonia.superheroes.client.models.characters.ModelSupermanDCMU;
import com.ralnonia.superheroes.client.models.characters.ModelSupermanKingdomCome;
import com.ralnonia.superheroes.client.models.characters.ModelSupermanMOS;
import com.ralnonia.superheroes.client.models.characters.ModelSupermanRecovery;
import com.ralnonia.superheroes.client.models.characters.ModelThor;
import com.ralnonia.superheroes.client.models.characters.ModelThorGladiator;
import com.ralnonia.superheroes.client.models.characters.ModelThorInfinityWar;
import com.ralnonia.superheroes.client.models.characters.ModelThorInfinityWar2;
import com.ralnonia.superheroes.client.models.characters.ModelThorRagnarok1;
import com.ralnonia.superheroes.client.models.characters.ModelThorRagnarok2;
import com.ralnonia.superheroes.client.models.characters.ModelTurtle;
import com.ralnonia.superheroes.client.models.characters.ModelVision;
import com.ralnonia.superheroes.client.models.characters.ModelVisionMCU;
import com.ralnonia.superheroes.client.models.characters.ModelWasp;
import com.ralnonia.superheroes.client.models.characters.ModelWasp2015;
import com.ralnonia.superheroes.client.models.characters.ModelWasp2018;
import com.ralnonia.superheroes.client.models.characters.ModelWolverine;
import com.ralnonia.superheroes.client.models.characters.ModelWolverineLogan;
import com.ralnonia.superheroes.client.models.characters.ModelWolverineXForce;
import com.ralnonia.superheroes.client.models.characters.ModelWonderWoman;
import com.ralnonia.superheroes.client.models.characters.ModelWonderWomanDCAU;
import com.ralnonia.superheroes.client.models.characters.ModelWonderWomanDCEU;
import com.ralnonia.superheroes.client.models.characters.ModelWonderWomanJLW;
import com.ralnonia.superheroes.client.models.characters.ModelZoom;
import com.ralnonia.superheroes.client.models.characters.ModelZoomCW;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark1;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark10;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark11;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark12;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark13;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark14;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark15;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark16;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark17;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark18;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark19;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark2;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark20;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark21;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark3;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark4;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark5;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark6;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark6Weapons;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark7;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark8;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark9;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelStarkUnderArmor;
import com.ralnonia.superheroes.client.models.items.ModelPantherNecklace;
import com.ralnonia.superheroes.client.models.items.ModelRepulsor;
import com.ralnonia.superheroes.client.models.items.ModelStarkBracelets;
import com.ralnonia.superheroes.client.models.items.ModelWebShooters;
import com.ralnonia.superheroes.handlers.SuperHeroesClientEventHandler;
import com.ralnonia.superheroes.management.SuperHeroesRenderInitHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.awt.Color;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

/**
 * Extends ServerProxy, so any code holding the proxy as a ServerProxy gets these client overrides.
 * getPlayerEntity still defers to the superclass for message contexts that are not on the client
 * side.
 */
public class ClientProxy extends ServerProxy {
    /**
     * Display list id written by registerSidedThings. Until then it holds the int default of 0,
     * and each later run of registerSidedThings replaces it with a newly generated id.
     */
    public static int cylinderID;
    /**
     * Built during static initialisation from the object Minecraft.func_71410_x() returns, so that
     * call must already give a usable value when ClientProxy is first loaded. The same instance is
     * registered as an event handler in registerSidedThings and stays reachable through this
     * public field.
     */
    public static GuiOverlay guiOverlay = new GuiOverlay(Minecraft.func_71410_x());

    /**
     * Fallback model: getArmorModel returns it for id 0 and for every id it has no case for. It is
     * the only model built with no constructor argument.
     */
    private static final ModelPlayer bipedBase = new ModelPlayer();
    /**
     * Each model from here on is built once, at class initialisation, and shared by every caller
     * of getArmorModel. Most pass 0.01F to their constructor. The four item models at ids 1 to 4
     * and the model at id 6 pass 0.05F, and the model at id 158 passes 0.03F, so keep the same
     * value when replacing one of them.
     */
    private static final ModelWebShooters webshooters = new ModelWebShooters(0.05F);
    private static final ModelRepulsor repulsor = new ModelRepulsor(0.05F);
    private static final ModelStarkBracelets stark_bracelets = new ModelStarkBracelets(0.05F);
    private static final ModelPantherNecklace panther_necklace = new ModelPantherNecklace(0.05F);
    private static final ModelSuperman superman = new ModelSuperman(0.01F);
    private static final ModelSupermanCW superman_cw = new ModelSupermanCW(0.05F);
    private static final ModelSupermanDCMU superman_dcmu = new ModelSupermanDCMU(0.05F);
    private static final ModelSupermanMOS superman_mos = new ModelSupermanMOS(0.01F);
    private static final ModelSupermanRecovery superman_recovery = new ModelSupermanRecovery(0.01F);
    private static final ModelSupermanBVS superman_bvs = new ModelSupermanBVS(0.01F);
    private static final ModelSupermanDCAU superman_dcau = new ModelSupermanDCAU(0.01F);
    private static final ModelSupermanKingdomCome superman_kingdomcome = new ModelSupermanKingdomCome(0.01F);
    private static final ModelSupergirl supergirl = new ModelSupergirl(0.01F);
    private static final ModelSupergirlCW supergirl_cw = new ModelSupergirlCW(0.01F);
    private static final ModelGeneralZod general_zod = new ModelGeneralZod(0.01F);
    private static final ModelMichaelMyers michael_myers = new ModelMichaelMyers(0.01F);
    private static final ModelJasonVoorhees jason_voorhess = new ModelJasonVoorhees(0.01F);
    private static final ModelLeatherface leatherface = new ModelLeatherface(0.01F);
    private static final ModelChucky chucky = new ModelChucky(0.01F);
    private static final ModelFreddyKrueger freddy_krueger = new ModelFreddyKrueger(0.01F);
    private static final ModelForceApparelV1 force_apparel_v1 = new ModelForceApparelV1(0.01F);
    private static final ModelForceApparelV2 force_apparel_v2 = new ModelForceApparelV2(0.01F);
    private static final ModelForceApparelV3 force_apparel_v3 = new ModelForceApparelV3(0.01F);
    private static final ModelForceApparelV4 force_apparel_v4 = new ModelForceApparelV4(0.01F);
    private static final ModelForceApparelV5 force_apparel_v5 = new ModelForceApparelV5(0.01F);
    private static final ModelForceApparelV6 force_apparel_v6 = new ModelForceApparelV6(0.01F);
    private static final ModelForceApparelV7 force_apparel_v7 = new ModelForceApparelV7(0.01F);
    private static final ModelForceApparelV8 force_apparel_v8 = new ModelForceApparelV8(0.01F);
    private static final ModelForceApparelV9 force_apparel_v9 = new ModelForceApparelV9(0.01F);
    private static final ModelJediArmorV1 jedi_v1 = new ModelJediArmorV1(0.01F);
    private static final ModelJediArmorV2 jedi_v2 = new ModelJediArmorV2(0.01F);
    private static final ModelJediArmorV3 jedi_v3 = new ModelJediArmorV3(0.01F);
    private static final ModelJediTempleGuardV1 jedi_temple_guard_v1 = new ModelJediTempleGuardV1(0.01F);
    private static final ModelSithApparelV1 sith_apparel_v1 = new ModelSithApparelV1(0.01F);
    private static final ModelSithArmorV1 sith_v1 = new ModelSithArmorV1(0.01F);
    private static final ModelSithArmorV2 sith_v2 = new ModelSithArmorV2(0.01F);
    private static final ModelFlash flash = new ModelFlash(0.01F);
    private static final ModelFlashCW flash_cw = new ModelFlashCW(0.01F);
    private static final ModelFlashCWV3 flash_cw_v3 = new ModelFlashCWV3(0.01F);
    private static final ModelFlashDCEU flash_dceu = new ModelFlashDCEU(0.01F);
    private static final ModelFlashSMU flash_smu = new ModelFlashSMU(0.01F);
    private static final ModelFlashNew52 flash_new52 = new ModelFlashNew52(0.01F);
    private static final ModelFlashWallyWest flash_west = new ModelFlashWallyWest(0.01F);
    private static final ModelFlashGarrick flash_garrick = new ModelFlashGarrick(0.01F);
    private static final ModelFlashGarrickCW flash_garrick_cw = new ModelFlashGarrickCW(0.01F);
    private static final ModelKidFlash kidflash = new ModelKidFlash(0.01F);
    private static final ModelKidFlashBart kidflash_bart = new ModelKidFlashBart(0.01F);
    private static final ModelKidFlashCW kidflash_cw = new ModelKidFlashCW(0.01F);
    private static final ModelReverseFlash reverseflash = new ModelReverseFlash(0.01F);
    private static final ModelReverseFlashCW reverseflash_cw = new ModelReverseFlashCW(0.01F);
    private static final ModelZoom zoom = new ModelZoom(0.01F);
    private static final ModelZoomCW zoom_cw = new ModelZoomCW(0.01F);
    private static final ModelBlackFlash blackflash = new ModelBlackFlash(0.01F);
    private static final ModelBlackFlashCW blackflash_cw = new ModelBlackFlashCW(0.01F);
    private static final ModelRobinGrayson robin_grayson = new ModelRobinGrayson(0.01F);
    private static final ModelRobinSMU robin_grayson_smu = new ModelRobinSMU(0.01F);
    private static final ModelRobinLOG robin_grayson_log = new ModelRobinLOG(0.01F);
    private static final ModelRobinTodd robin_todd = new ModelRobinTodd(0.01F);
    private static final ModelRobinDrake robin_drake = new ModelRobinDrake(0.01F);
    private static final ModelRobinBrown robin_brown = new ModelRobinBrown(0.01F);
    private static final ModelRobinWayne robin_wayne = new ModelRobinWayne(0.01F);
    private static final ModelBatman batman = new ModelBatman(0.01F);
    private static final ModelBatmanArkhamOrigins batman_arkhamorigins = new ModelBatmanArkhamOrigins(0.01F);
    private static final ModelBatmanBTAS batman_btas = new ModelBatmanBTAS(0.01F);
    private static final ModelBatmanDarkKnight batman_darkknight = new ModelBatmanDarkKnight(0.01F);
    private static final ModelBatmanDCEU batman_dceu = new ModelBatmanDCEU(0.01F);
    private static final ModelBatmanLOG batman_log = new ModelBatmanLOG(0.01F);
    private static final ModelBatmanNew52 batman_new52 = new ModelBatmanNew52(0.01F);
    private static final ModelBatmanSMUV1 batman_smuv1 = new ModelBatmanSMUV1(0.01F);
    private static final ModelBatmanSMUV2 batman_smuv2 = new ModelBatmanSMUV2(0.01F);
    private static final ModelBatmanTNBA batman_tnba = new ModelBatmanTNBA(0.01F);
    private static final ModelNightwing nightwing = new ModelNightwing(0.01F);
    private static final ModelNightwingNew52 nightwing_new52 = new ModelNightwingNew52(0.01F);
    private static final ModelNightwingRebirth nightwing_rebirth = new ModelNightwingRebirth(0.01F);
    private static final ModelNightwingSMU nightwing_smu = new ModelNightwingSMU(0.01F);
    private static final ModelRedHood redhood = new ModelRedHood(0.01F);
    private static final ModelRedRobin redrobin = new ModelRedRobin(0.01F);
    private static final ModelJoker joker = new ModelJoker(0.01F);
    private static final ModelCaptainCold captaincold = new ModelCaptainCold(0.01F);
    private static final ModelHeatWave heatwave = new ModelHeatWave(0.01F);
    private static final ModelTurtle turtle = new ModelTurtle(0.01F);
    private static final ModelShazam shazam = new ModelShazam(0.01F);
    private static final ModelShazamV2 shazam_v2 = new ModelShazamV2(0.01F);
    private static final ModelShazamDCEU shazam_dceu = new ModelShazamDCEU(0.01F);
    private static final ModelShazamJLW shazam_jlw = new ModelShazamJLW(0.01F);
    private static final ModelShazamSMU shazam_smu = new ModelShazamSMU(0.01F);
    private static final ModelBlackAdam blackadam = new ModelBlackAdam(0.01F);
    private static final ModelBlackAdamV2 blackadam_v2 = new ModelBlackAdamV2(0.01F);
    private static final ModelWonderWoman wonderwoman = new ModelWonderWoman(0.01F);
    private static final ModelWonderWomanDCAU wonderwoman_dcau = new ModelWonderWomanDCAU(0.01F);
    private static final ModelWonderWomanDCEU wonderwoman_dceu = new ModelWonderWomanDCEU(0.01F);
    private static final ModelWonderWomanJLW wonderwoman_jlw = new ModelWonderWomanJLW(0.01F);
    private static final ModelWolverine wolverine = new ModelWolverine(0.01F);
    private static final ModelWolverineLogan wolverine_logan = new ModelWolverineLogan(0.01F);
    private static final ModelWolverineXForce wolverine_xforce = new ModelWolverineXForce(0.01F);
    private static final ModelDeadpool deadpool = new ModelDeadpool(0.01F);
    private static final ModelVision vision = new ModelVision(0.01F);
    private static final ModelVisionMCU vision_mcu = new ModelVisionMCU(0.01F);
    private static final ModelCaptainAmerica captainamerica = new ModelCaptainAmerica(0.01F);
    private static final ModelCaptainAmericaCivilWar captainamerica_civilwar = new ModelCaptainAmericaCivilWar(0.01F);
    private static final ModelCaptainAmericaNomad captainamerica_nomad = new ModelCaptainAmericaNomad(0.01F);
    private static final ModelThor thor = new ModelThor(0.01F);
    private static final ModelThorGladiator thor_gladiator = new ModelThorGladiator(0.01F);
    private static final ModelThorInfinityWar thor_infinitywar = new ModelThorInfinityWar(0.01F);
    private static final ModelThorInfinityWar2 thor_infinitywar_v2 = new ModelThorInfinityWar2(0.01F);
    private static final ModelThorRagnarok1 thor_ragnarok = new ModelThorRagnarok1(0.01F);
    private static final ModelThorRagnarok2 thor_ragnarok_v2 = new ModelThorRagnarok2(0.01F);
    private static final ModelBlackPanther blackpanther = new ModelBlackPanther(0.01F);
    private static final ModelBlackPantherCivilWar blackpanther_civilwar = new ModelBlackPantherCivilWar(0.01F);
    private static final ModelBlackPantherInfinityWar blackpanther_infinitywar = new ModelBlackPantherInfinityWar(0.01F);
    private static final ModelBlackPantherV3 blackpanther_v3 = new ModelBlackPantherV3(0.01F);
    private static final ModelAntMan antman = new ModelAntMan(0.01F);
    private static final ModelAntMan2015 antman_2015 = new ModelAntMan2015(0.01F);
    private static final ModelAntManCivilWar antman_civilwar = new ModelAntManCivilWar(0.01F);
    private static final ModelAntMan2018 antman_2018 = new ModelAntMan2018(0.01F);
    private static final ModelWasp wasp = new ModelWasp(0.01F);
    private static final ModelWasp2015 wasp_2015 = new ModelWasp2015(0.01F);
    private static final ModelWasp2018 wasp_2018 = new ModelWasp2018(0.01F);
    private static final ModelIronManMark1 ironman_mark1 = new ModelIronManMark1(0.01F);
    private static final ModelIronManMark2 ironman_mark2 = new ModelIronManMark2(0.01F);
    private static final ModelStarkUnderArmor ironman_underarmor = new ModelStarkUnderArmor(0.01F);
    private static final ModelIronManMark3 ironman_mark3 = new ModelIronManMark3(0.01F);
    private static final ModelIronManMark4 ironman_mark4 = new ModelIronManMark4(0.01F);
    private static final ModelIronManMark5 ironman_mark5 = new ModelIronManMark5(0.01F);
    private static final ModelIronManMark6 ironman_mark6 = new ModelIronManMark6(0.01F);
    private static final ModelIronManMark7 ironman_mark7 = new ModelIronManMark7(0.01F);
    private static final ModelIronManMark8 ironman_mark8 = new ModelIronManMark8(0.01F);
    private static final ModelIronManMark9 ironman_mark9 = new ModelIronManMark9(0.01F);
    private static final ModelIronManMark10 ironman_mark10 = new ModelIronManMark10(0.01F);
    /**
     * Declared between the fields for ids 129 and 131, matching its id of 130. Declaration order
     * does not decide ids, though; only the switch in getArmorModel ties a field to a number, as
     * the fields near the end of this list show.
     */
    private static final ModelIronManMark6Weapons ironman_mark6_weapons = new ModelIronManMark6Weapons(0.01F);
    private static final ModelIronManMark11 ironman_mark11 = new ModelIronManMark11(0.01F);
    private static final ModelIronManMark12 ironman_mark12 = new ModelIronManMark12(0.01F);
    private static final ModelIronManMark13 ironman_mark13 = new ModelIronManMark13(0.01F);
    private static final ModelIronManMark14 ironman_mark14 = new ModelIronManMark14(0.01F);
    private static final ModelIronManMark15 ironman_mark15 = new ModelIronManMark15(0.01F);
    private static final ModelIronManMark16 ironman_mark16 = new ModelIronManMark16(0.01F);
    private static final ModelIronManMark17 ironman_mark17 = new ModelIronManMark17(0.01F);
    private static final ModelIronManMark18 ironman_mark18 = new ModelIronManMark18(0.01F);
    private static final ModelIronManMark19 ironman_mark19 = new ModelIronManMark19(0.01F);
    private static final ModelIronManMark20 ironman_mark20 = new ModelIronManMark20(0.01F);
    private static final ModelVampireApparelV1 vampire_apparel_v1 = new ModelVampireApparelV1(0.01F);
    private static final ModelSpiderMan spiderman = new ModelSpiderMan(0.01F);
    private static final ModelSpiderMan2002 spiderman_2002 = new ModelSpiderMan2002(0.01F);
    private static final ModelSpiderMan2099 spiderman_2099 = new ModelSpiderMan2099(0.01F);
    private static final ModelSpiderManBlackMovie spiderman_blackmovie = new ModelSpiderManBlackMovie(0.01F);
    private static final ModelSpiderManFF spiderman_ff = new ModelSpiderManFF(0.01F);
    private static final ModelSpiderManHomecoming spiderman_homecoming = new ModelSpiderManHomecoming(0.01F);
    private static final ModelSpiderManHomemade spiderman_homemade = new ModelSpiderManHomemade(0.01F);
    private static final ModelSpiderManMarvels spiderman_marvels = new ModelSpiderManMarvels(0.01F);
    private static final ModelSpiderManSMU spiderman_smu = new ModelSpiderManSMU(0.01F);
    private static final ModelSpiderManPS4 spiderman_ps4 = new ModelSpiderManPS4(0.01F);
    private static final ModelIronSpider ironspider = new ModelIronSpider(0.01F);
    private static final ModelIronSpiderMCU ironspider_mcu = new ModelIronSpiderMCU(0.01F);
    private static final ModelDracula dracula = new ModelDracula(0.01F);
    private static final ModelBlackLagoon blacklagoon = new ModelBlackLagoon(0.01F);
    private static final ModelWolfMan wolfman = new ModelWolfMan(0.01F);
    private static final ModelScarecrow scarecrow = new ModelScarecrow(0.01F);
    /**
     * The only model constructed with 0.03F; getArmorModel returns it for id 158.
     */
    private static final ModelTheCreeper creeper = new ModelTheCreeper(0.03F);
    private static final ModelDareDevil daredevil = new ModelDareDevil(0.01F);
    private static final ModelDareDevilTV daredevil_tv = new ModelDareDevilTV(0.01F);
    private static final ModelGreenArrow greenarrow = new ModelGreenArrow(0.01F);
    private static final ModelGreenArrowCWV1 greenarrow_cw_v1 = new ModelGreenArrowCWV1(0.01F);
    private static final ModelGreenArrowCWV2 greenarrow_cw_v2 = new ModelGreenArrowCWV2(0.01F);
    private static final ModelGreenArrowCWV3 greenarrow_cw_v3 = new ModelGreenArrowCWV3(0.01F);
    private static final ModelGreenArrowCWV4 greenarrow_cw_v4 = new ModelGreenArrowCWV4(0.01F);
    private static final ModelGreenArrowCWV5 greenarrow_cw_v5 = new ModelGreenArrowCWV5(0.01F);
    private static final ModelGreenArrowNew52 greenarrow_new52 = new ModelGreenArrowNew52(0.01F);
    /**
     * These two fields come back to a family of class names first seen at ids 38 and 39. Their
     * ids, 168 and 169, sit after the block at 161 to 167 rather than beside the earlier members
     * of the family.
     */
    private static final ModelFlashCWV4 flash_cw_v4 = new ModelFlashCWV4(0.01F);
    private static final ModelFlashCWV5 flash_cw_v5 = new ModelFlashCWV5(0.01F);
    private static final ModelBlackCanary blackcanary = new ModelBlackCanary(0.01F);
    private static final ModelBlackCanaryCWV1 blackcanary_cw_v1 = new ModelBlackCanaryCWV1(0.01F);
    private static final ModelBlackCanaryCWV2 blackcanary_cw_v2 = new ModelBlackCanaryCWV2(0.01F);
    private static final ModelBlackCanaryCWV3 blackcanary_cw_v3 = new ModelBlackCanaryCWV3(0.01F);
    private static final ModelBlackCanaryJLU blackcanary_jlu = new ModelBlackCanaryJLU(0.01F);
    /**
     * Returned for id 175, well after id 14, whose class begins the same name series; only the
     * switch links the two numbers.
     */
    private static final ModelSupergirlCWV2 supergirl_cw_v2 = new ModelSupergirlCWV2(0.01F);
    private static final ModelObiWanKenobi obiwan = new ModelObiWanKenobi(0.01F);
    private static final ModelAnakinSkywalker anakin = new ModelAnakinSkywalker(0.01F);
    private static final ModelLukeSkywalker luke = new ModelLukeSkywalker(0.01F);
    private static final ModelLukeSkywalkerBattlefront2 luke_battlefront2 = new ModelLukeSkywalkerBattlefront2(0.01F);
    private static final ModelDarthVader vader = new ModelDarthVader(0.01F);
    private static final ModelMando mando = new ModelMando(0.01F);
    private static final ModelMandoBeskar mando_beskar = new ModelMandoBeskar(0.01F);
    /**
     * Last field and last id, 183. A new model needs both a field here and a new case in
     * getArmorModel. Giving it the next free id, 184, leaves every existing id returning the same
     * model as before.
     */
    private static final ModelIronManMark21 ironman_mark21 = new ModelIronManMark21(0.01F);


    /**
     * Runs the inherited initialisation first and only then the client step in
     * LegendsReflection.client(). Keep super.init() first so the client step always follows
     * whatever the shared init sets up.
     */
    @Override
    public void init()
    {
        super.init();
        LegendsReflection.client();
    }

    /**
     * Registers all client-only pieces in a fixed order: helper checks, core event handlers, core
     * renderers, key and ability-bar handlers, then each optional pack, and last the cylinder
     * display list. Renderers and handlers for a pack are set up only when the matching
     * LegendsPacks flag is true, so a disabled pack leaves nothing of its own registered here.
     */
    @Override
    public void registerSidedThings()
    {
        // Five LegendsHelper checker calls run before any handler is registered. None takes an
        // argument, and none of their results is used here.
        LegendsHelper.patreonTesterChecker();
        LegendsHelper.versionChecker();
        LegendsHelper.holocron1CheckerLevel1();
        LegendsHelper.holocron1CheckerLevel2();
        LegendsHelper.holocron1CheckerLevel3();

        // Core handlers go through the inherited registerEventHandler, including the shared static
        // guiOverlay. The key handlers below use the FML bus instead, and AbilityBarEventDisplay
        // uses MinecraftForge.EVENT_BUS directly.
        this.registerEventHandler(LegendsClientEventHandler.INSTANCE);
        this.registerEventHandler(new MorphClientEventHandler());
        this.registerEventHandler(guiOverlay);

        // Core renderers are set up in item, block, entity order; every pack below follows the
        // same order.
        LegendsRenderInitHelper.initItemRenders();
        LegendsRenderInitHelper.initBlockRenders();
        LegendsRenderInitHelper.initEntityRenders();

        // Key handlers are registered on the bus from FMLCommonHandler, which is a different bus
        // from MinecraftForge.EVENT_BUS. KeyHandler.F_KEY is read later by updateGliding.
        FMLCommonHandler.instance().bus().register(new KeyHandler());
        FMLCommonHandler.instance().bus().register(new LegendsKeyHandler());
        // Receives the same Minecraft object that guiOverlay was built with. It is registered
        // straight on the Forge bus rather than through registerEventHandler.
        MinecraftForge.EVENT_BUS.register(new AbilityBarEventDisplay(Minecraft.func_71410_x()));

        // The battlebourn and horror packs add renderers only, with no event handler of their own.
        if (LegendsPacks.battlebourn) {
            BattlebournRenderInitHelper.initItemRenders();
            BattlebournRenderInitHelper.initBlockRenders();
            BattlebournRenderInitHelper.initEntityRenders();
        }

        if (LegendsPacks.horror) {
            HorrorRenderInitHelper.initItemRenders();
            HorrorRenderInitHelper.initBlockRenders();
            HorrorRenderInitHelper.initEntityRenders();
        }

        // The kaiju handler is registered straight on MinecraftForge.EVENT_BUS. The starwars and
        // superheroes handlers below go through registerEventHandler instead, so changing one
        // registration path does not affect the others.
        if (LegendsPacks.kaiju) {
            MinecraftForge.EVENT_BUS.register(new KaijuClientEventHandler());
            KaijuRenderInitHelper.initItemRenders();
            KaijuRenderInitHelper.initBlockRenders();
            KaijuRenderInitHelper.initEntityRenders();
        }

        // Of all the packs, only starwars has a fourth renderer step, initLightsaberRenders, which
        // runs after its entity renders.
        if (LegendsPacks.starwars) {
            this.registerEventHandler(new StarWarsClientEventHandler());

            StarWarsRenderInitHelper.initItemRenders();
            StarWarsRenderInitHelper.initBlockRenders();
            StarWarsRenderInitHelper.initEntityRenders();
            StarWarsRenderInitHelper.initLightsaberRenders();
        }

        // Follows the starwars block, minus the extra renderer step.
        if (LegendsPacks.superheroes) {
            this.registerEventHandler(new SuperHeroesClientEventHandler());

            SuperHeroesRenderInitHelper.initItemRenders();
            SuperHeroesRenderInitHelper.initBlockRenders();
            SuperHeroesRenderInitHelper.initEntityRenders();
        }

        // Compile a cylinder into a display list, reused through cylinderID()
        Cylinder cylinder = new Cylinder();
        // All three Cylinder settings are applied before draw is recorded. GLU uses the settings
        // in force at draw time, and the display list captures exactly that geometry, so setting
        // them after the list is compiled would have no effect on it.
        cylinder.setDrawStyle(100011);
        cylinder.setNormals(100000);
        cylinder.setOrientation(100020);

        BufferedImage bi = new BufferedImage(1, 1, 3);
        bi.setRGB(0, 0, Color.black.getRGB());

        // Reserves one list name and stores it in the static field before compiling, so
        // cylinderID() returns it afterwards. Each run of this method reserves a fresh name and
        // overwrites the stored one.
        cylinderID = GL11.glGenLists(1);
        // GL_COMPILE records the commands that follow into the list without executing them now.
        // Nothing up to glEndList is drawn until the list is called.
        GL11.glNewList(cylinderID, GL11.GL_COMPILE);
        GL11.glTranslatef(0.0F, 0.0F, 0.0F);
        // In GLU order the arguments are base radius 2, top radius 2 and height 32, followed by
        // slice and stack counts. The cylinder runs along the z axis from 0 to 32, in whatever
        // units are current when the list is later called.
        cylinder.draw(2.0F, 2.0F, 32.0F, 1, 1);
        // Ends recording. Without this call, later GL commands would keep being captured into the
        // list.
        GL11.glEndList();
    }

    /**
     * Maps an armor id to its shared model. Every caller gets the same instance for a given id, so
     * any field one caller sets on the returned model is still set for the next caller of that id.
     * Ids are not range-checked: a negative id or anything above 183 reaches default and gets the
     * base model, so a wrong id renders as id 0 instead of raising an error.
     */
    public static ModelBiped getArmorModel(int id)
    {
        // Each case returns at once, so there is no fall-through, and ids 0 to 183 are contiguous
        // with exactly one case each. Example: getArmorModel(130) returns the model declared
        // between the fields for ids 129 and 131, while getArmorModel(184) goes to default and
        // returns the same object as getArmorModel(0).
        switch (id) {
            // Id 0 and default both return this one object, so callers cannot tell an explicit 0
            // from an unknown id.
            case 0: return bipedBase;
            case 1: return webshooters;
            case 2: return repulsor;
            case 3: return stark_bracelets;
            case 4: return panther_necklace;
            case 5: return superman;
            case 6: return superman_cw;
            case 7: return superman_dcmu;
            case 8: return superman_mos;
            case 9: return superman_recovery;
            case 10: return superman_bvs;
            case 11: return superman_dcau;
            case 12: return superman_kingdomcome;
            case 13: return supergirl;
            case 14: return supergirl_cw;
            case 15: return general_zod;
            case 16: return michael_myers;
            case 17: return jason_voorhess;
            case 18: return leatherface;
            case 19: return chucky;
            case 20: return freddy_krueger;
            // Ids 21 to 36 return the models imported from the starwars legacy package. The only
            // other legacy model, imported from the horror package, sits at id 141.
            case 21: return force_apparel_v1;
            case 22: return force_apparel_v2;
            case 23: return force_apparel_v3;
            case 24: return force_apparel_v4;
            case 25: return force_apparel_v5;
            case 26: return force_apparel_v6;
            case 27: return force_apparel_v7;
            case 28: return force_apparel_v8;
            case 29: return force_apparel_v9;
            case 30: return jedi_v1;
            case 31: return jedi_v2;
            case 32: return jedi_v3;
            case 33: return jedi_temple_guard_v1;
            case 34: return sith_apparel_v1;
            case 35: return sith_v1;
            case 36: return sith_v2;
            case 37: return flash;
            case 38: return flash_cw;
            case 39: return flash_cw_v3;
            case 40: return flash_dceu;
            case 41: return flash_smu;
            case 42: return flash_new52;
            case 43: return flash_west;
            case 44: return flash_garrick;
            case 45: return flash_garrick_cw;
            case 46: return kidflash;
            case 47: return kidflash_bart;
            case 48: return kidflash_cw;
            case 49: return reverseflash;
            case 50: return reverseflash_cw;
            case 51: return zoom;
            case 52: return zoom_cw;
            case 53: return blackflash;
            case 54: return blackflash_cw;
            case 55: return robin_grayson;
            case 56: return robin_grayson_smu;
            case 57: return robin_grayson_log;
            case 58: return robin_todd;
            case 59: return robin_drake;
            case 60: return robin_brown;
            case 61: return robin_wayne;
            case 62: return batman;
            case 63: return batman_arkhamorigins;
            case 64: return batman_btas;
            case 65: return batman_darkknight;
            case 66: return batman_dceu;
            case 67: return batman_log;
            case 68: return batman_new52;
            case 69: return batman_smuv1;
            case 70: return batman_smuv2;
            case 71: return batman_tnba;
            case 72: return nightwing;
            case 73: return nightwing_new52;
            case 74: return nightwing_rebirth;
            case 75: return nightwing_smu;
            case 76: return redhood;
            case 77: return redrobin;
            case 78: return joker;
            case 79: return captaincold;
            case 80: return heatwave;
            case 81: return turtle;
            case 82: return shazam;
            case 83: return shazam_v2;
            case 84: return shazam_dceu;
            case 85: return shazam_jlw;
            case 86: return shazam_smu;
            case 87: return blackadam;
            case 88: return blackadam_v2;
            case 89: return wonderwoman;
            case 90: return wonderwoman_dcau;
            case 91: return wonderwoman_dceu;
            case 92: return wonderwoman_jlw;
            case 93: return wolverine;
            case 94: return wolverine_logan;
            case 95: return wolverine_xforce;
            case 96: return deadpool;
            case 97: return vision;
            case 98: return vision_mcu;
            case 99: return captainamerica;
            case 100: return captainamerica_civilwar;
            case 101: return captainamerica_nomad;
            case 102: return thor;
            case 103: return thor_gladiator;
            case 104: return thor_infinitywar;
            case 105: return thor_infinitywar_v2;
            case 106: return thor_ragnarok;
            case 107: return thor_ragnarok_v2;
            case 108: return blackpanther;
            case 109: return blackpanther_civilwar;
            case 110: return blackpanther_infinitywar;
            case 111: return blackpanther_v3;
            case 112: return antman;
            case 113: return antman_2015;
            case 114: return antman_civilwar;
            case 115: return antman_2018;
            case 116: return wasp;
            case 117: return wasp_2015;
            case 118: return wasp_2018;
            // Ids 119 to 140 all come from a single imported subpackage. Two classes that are not
            // numbered marks sit inside that run, at 121 and 130. Id 183 adds one more class from
            // the same subpackage at the end of the table.
            case 119: return ironman_mark1;
            case 120: return ironman_mark2;
            case 121: return ironman_underarmor;
            case 122: return ironman_mark3;
            case 123: return ironman_mark4;
            case 124: return ironman_mark5;
            case 125: return ironman_mark6;
            case 126: return ironman_mark7;
            case 127: return ironman_mark8;
            case 128: return ironman_mark9;
            case 129: return ironman_mark10;
            case 130: return ironman_mark6_weapons;
            case 131: return ironman_mark11;
            case 132: return ironman_mark12;
            case 133: return ironman_mark13;
            case 134: return ironman_mark14;
            case 135: return ironman_mark15;
            case 136: return ironman_mark16;
            case 137: return ironman_mark17;
            case 138: return ironman_mark18;
            case 139: return ironman_mark19;
            case 140: return ironman_mark20;
            case 141: return vampire_apparel_v1;
            case 142: return spiderman;
            case 143: return spiderman_2002;
            case 144: return spiderman_2099;
            case 145: return spiderman_blackmovie;
            case 146: return spiderman_ff;
            case 147: return spiderman_homecoming;
            case 148: return spiderman_homemade;
            case 149: return spiderman_marvels;
            case 150: return spiderman_smu;
            case 151: return spiderman_ps4;
            case 152: return ironspider;
            case 153: return ironspider_mcu;
            case 154: return dracula;
            case 155: return blacklagoon;
            case 156: return wolfman;
            case 157: return scarecrow;
            // The model built with 0.03F.
            case 158: return creeper;
            case 159: return daredevil;
            case 160: return daredevil_tv;
            case 161: return greenarrow;
            case 162: return greenarrow_cw_v1;
            case 163: return greenarrow_cw_v2;
            case 164: return greenarrow_cw_v3;
            case 165: return greenarrow_cw_v4;
            case 166: return greenarrow_cw_v5;
            case 167: return greenarrow_new52;
            // Ids 168, 169 and 175 return classes that continue name series which start at ids 38,
            // 39 and 14. They are placed at the end of the numbering rather than beside those
            // earlier ids.
            case 168: return flash_cw_v4;
            case 169: return flash_cw_v5;
            case 170: return blackcanary;
            case 171: return blackcanary_cw_v1;
            case 172: return blackcanary_cw_v2;
            case 173: return blackcanary_cw_v3;
            case 174: return blackcanary_jlu;
            case 175: return supergirl_cw_v2;
            // Ids 176 to 182 come from the same top-level package as ids 21 to 36, but from its
            // characters package instead of its legacy one.
            case 176: return obiwan;
            case 177: return anakin;
            case 178: return luke;
            case 179: return luke_battlefront2;
            case 180: return vader;
            case 181: return mando;
            case 182: return mando_beskar;
            // Highest handled id. A new model should take 184 so that no existing id changes
            // meaning.
            case 183: return ironman_mark21;
            // Reached for any id below 0 or above 183.
            default: return bipedBase;
        }
    }

    /**
     * On a client-side MessageContext, returns the local player field held by the Minecraft object
     * rather than a player taken from the context. On any other side it defers to ServerProxy, so
     * the same call works for messages handled on either side.
     */
    @Override
    public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
        return ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx);
    }

    /**
     * Reads the field at call time, so the result is whatever player object the Minecraft object
     * holds now, and it is null whenever that field is null.
     */
    @Override
    public EntityPlayer getPlayer() {
        return Minecraft.func_71410_x().field_71439_g;
    }

    /**
     * Compares by reference against getPlayer(), so only that exact object counts, not another
     * instance describing the same player. If both the argument and the field are null, the result
     * is true.
     */
    @Override
    public boolean isClientPlayer(EntityPlayer player) {
        return player == this.getPlayer();
    }

    /**
     * Instance accessor over the static field, so callers that hold the proxy as a ServerProxy can
     * read the list id. It returns 0 until registerSidedThings has run.
     */
    @Override
    public int cylinderID()
    {
        return cylinderID;
    }

    /**
     * Each open method builds a new screen object on every call and passes it to func_147108_a on
     * the Minecraft object. None of them keeps a reference, so every opening starts from a freshly
     * constructed screen.
     */
    @Override
    public void openPlanetInfo(Planet planet)
    {
        // The planet is passed on as given; no null check happens before GuiPlanetInfo receives
        // it.
        Minecraft.func_71410_x().func_147108_a(new GuiPlanetInfo(planet));
    }

    /**
     * The player argument is passed on without being compared against getPlayer().
     */
    @Override
    public void openScanner(EntityPlayer player)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiPMD(player));
    }

    /**
     * Passes 0 as the first constructor argument along with the player; every other open method
     * passes only the player or the planet.
     */
    @Override
    public void openNecronomicon(EntityPlayer player)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiNecronomicon(0, player));
    }

    @Override
    public void openWeaponWheel(EntityPlayer player)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiWeaponWheel(player));
    }

    @Override
    public void openSkillTree(EntityPlayer player)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiSkillTree(player));
    }

    @Override
    public void openSelectDisguise(EntityPlayer player)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiSelectDisguise(player));
    }

    @Override
    public void openGlobalAlertDevice(EntityPlayer player)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiGlobalAlertDevice(player));
    }

    /**
     * Gliding is attempted only for EntityPlayerSP instances; for any other player, including
     * null, the method does nothing. The character from LegendsHelper.getCharacter picks the rule:
     * if it implements IGliding, canGlide decides and no key is needed; otherwise
     * KeyHandler.F_KEY.func_151470_d() and LegendsHelper.canUseKey(player, 1) must both hold.
     * Either branch calls PowersHandler.gliding(player, 1) at most once per call, only when every
     * check passes.
     */
    @Override
    public void updateGliding(EntityPlayer player)
    {
        // instanceof is false for null, so a null player returns at once.
        if (player instanceof EntityPlayerSP) {
            // The cast is guarded by the instanceof above. player1 is used only for the character
            // lookup; every later check reads through player.
            EntityPlayerSP player1 = (EntityPlayerSP)player;
            // A null character is not an IGliding, so it takes the key-based branch below.
            LegendsCharacter character = LegendsHelper.getCharacter(player1);

            // The else belongs to this instanceof test, not to canGlide. An IGliding character
            // whose canGlide returns false therefore gets no fallback to the key, and the key
            // branch never applies to such characters.
            if (character instanceof IGliding) {
                IGliding gliding = (IGliding)character;

                // Conditions are evaluated left to right with short-circuit &&, so canGlide is
                // consulted first and the other checks run only if it returns true. The remaining
                // checks need func_70093_af() false, field_70154_o null,
                // LegendsHelper.isNotInMenu() true, field_70122_E false,
                // LegendsMathHelper.isBlockUnderneath(player) true, field_82175_bq false, and
                // either func_70694_bm() null or func_71039_bw() false. When func_70694_bm() is
                // null, func_71039_bw() is not called at all.
                if (gliding.canGlide(player) && !player.func_70093_af() && player.field_70154_o == null && LegendsHelper.isNotInMenu() && !player.field_70122_E && LegendsMathHelper.isBlockUnderneath(player) && !player.field_82175_bq && (player.func_70694_bm() == null || !player.func_71039_bw())) {
                    // Nothing here stores a gliding state, so gliding carries on only while
                    // updateGliding keeps being called with every condition met.
                    PowersHandler.gliding(player, 1);
                }
            } else if (KeyHandler.F_KEY.func_151470_d() && !player.func_70093_af() && player.field_70154_o == null && LegendsHelper.isNotInMenu() && !player.field_70122_E && LegendsMathHelper.isBlockUnderneath(player) && !player.field_82175_bq && LegendsHelper.canUseKey(player, 1) && (player.func_70694_bm() == null || !player.func_71039_bw())) {
                // The key branch uses the same checks as the IGliding branch, with two changes:
                // KeyHandler.F_KEY.func_151470_d() replaces canGlide as the first test, and
                // LegendsHelper.canUseKey(player, 1) is added just before the held-item test. The
                // two condition lists are written out separately, so a change to one must be
                // copied into the other by hand.
                PowersHandler.gliding(player, 1);
            }
        }
    }
}
