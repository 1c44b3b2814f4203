/*
 * Creates the two registries and feeds every suit object to them in a fixed sequence at startup.
 * mainRegistry first assigns fresh managers to both static fields. It then registers the DC suits,
 * the undersuit through armorManager, the armors handled by RegisterIronManArmors, and finally the
 * Marvel suits. Each createCharacter call produces four armor pieces plus any alternate suits.
 * Superman and General Zod go through createCharacter3Slots and get no helmet. The order of the
 * calls here is the order in which their items reach GameRegistry.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.AntMan;
import com.ralnonia.superheroes.characters.Batman;
import com.ralnonia.superheroes.characters.BatmanPowerArmor;
import com.ralnonia.superheroes.characters.BlackAdam;
import com.ralnonia.superheroes.characters.BlackCanary;
import com.ralnonia.superheroes.characters.BlackFlash;
import com.ralnonia.superheroes.characters.BlackPanther;
import com.ralnonia.superheroes.characters.CaptainAmerica;
import com.ralnonia.superheroes.characters.CaptainCold;
import com.ralnonia.superheroes.characters.Daredevil;
import com.ralnonia.superheroes.characters.Deadpool;
import com.ralnonia.superheroes.characters.Flash;
import com.ralnonia.superheroes.characters.FlashGarrick;
import com.ralnonia.superheroes.characters.FlashWest;
import com.ralnonia.superheroes.characters.GeneralZod;
import com.ralnonia.superheroes.characters.GreenArrow;
import com.ralnonia.superheroes.characters.HeatWave;
import com.ralnonia.superheroes.characters.Hulk;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.characters.Joker;
import com.ralnonia.superheroes.characters.KidFlash;
import com.ralnonia.superheroes.characters.MartianManhunter;
import com.ralnonia.superheroes.characters.Nightwing;
import com.ralnonia.superheroes.characters.RedHood;
import com.ralnonia.superheroes.characters.RedHulk;
import com.ralnonia.superheroes.characters.RedRobin;
import com.ralnonia.superheroes.characters.ReverseFlash;
import com.ralnonia.superheroes.characters.RobinBrown;
import com.ralnonia.superheroes.characters.RobinDrake;
import com.ralnonia.superheroes.characters.RobinGrayson;
import com.ralnonia.superheroes.characters.RobinTodd;
import com.ralnonia.superheroes.characters.RobinWayne;
import com.ralnonia.superheroes.characters.Scarecrow;
import com.ralnonia.superheroes.characters.Shazam;
import com.ralnonia.superheroes.characters.SpiderMan;
import com.ralnonia.superheroes.characters.SpiderMan2099;
import com.ralnonia.superheroes.characters.Supergirl;
import com.ralnonia.superheroes.characters.Superman;
import com.ralnonia.superheroes.characters.SymbioteSpiderMan;
import com.ralnonia.superheroes.characters.Thor;
import com.ralnonia.superheroes.characters.Turtle;
import com.ralnonia.superheroes.characters.Venom;
import com.ralnonia.superheroes.characters.Vision;
import com.ralnonia.superheroes.characters.WarMachineMark1;
import com.ralnonia.superheroes.characters.Wasp;
import com.ralnonia.superheroes.characters.Wolverine;
import com.ralnonia.superheroes.characters.WonderWoman;
import com.ralnonia.superheroes.characters.Zoom;
import com.ralnonia.superheroes.characters.ironman.UnderArmor;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;
import com.ralnonia.superheroes.management.ironman.RegisterIronManArmors;

public class RegisterCharacters {
	
	/**
	 * Null until mainRegistry runs, so code that reads it earlier gets null.
	 */
	public static SuperHeroesCharacterManager characterManager;
	/**
	 * Assigned in mainRegistry before the undersuit and the other Iron Man armors are registered.
	 */
	public static IronManArmorManager armorManager;

	/**
	 * Must run during loading, before anything reads the two static fields. Each call builds new
	 * managers, but the manager's static lists are not emptied, so every registration pass appends
	 * to them again.
	 */
	public static void mainRegistry() {
		// A new instance starts with empty characters and characterNames maps. The static lists it
		// shares with every other instance keep whatever earlier passes added.
		characterManager = new SuperHeroesCharacterManager();
		armorManager = new IronManArmorManager();
		
		//DC
		characterManager.createCharacter3Slots(new Superman());
		characterManager.createCharacter(new Batman());
		characterManager.createCharacter(new BatmanPowerArmor());
		characterManager.createCharacter(new WonderWoman());
		
		characterManager.createCharacter(new Flash());
		characterManager.createCharacter(new MartianManhunter());
		characterManager.createCharacter(new GreenArrow());
		characterManager.createCharacter(new Shazam());
		characterManager.createCharacter(new Supergirl());
		
		characterManager.createCharacter(new KidFlash());
		characterManager.createCharacter(new FlashWest());
		characterManager.createCharacter(new FlashGarrick());
		characterManager.createCharacter(new Joker());
		characterManager.createCharacter(new ReverseFlash());
		characterManager.createCharacter(new Zoom());
		
		characterManager.createCharacter(new RobinGrayson());
		characterManager.createCharacter(new Nightwing());
		characterManager.createCharacter(new RobinTodd());
		characterManager.createCharacter(new RedHood());
		characterManager.createCharacter(new RobinDrake());
		characterManager.createCharacter(new RedRobin());
		characterManager.createCharacter(new RobinBrown());
		characterManager.createCharacter(new RobinWayne());
		
		characterManager.createCharacter(new CaptainCold());
		characterManager.createCharacter(new HeatWave());
		
		characterManager.createCharacter(new Turtle());
		
		characterManager.createCharacter(new BlackFlash());
		// The three-slot path gives General Zod only chest, legs and boots items, and each of its
		// alternate suits also gets three pieces.
		characterManager.createCharacter3Slots(new GeneralZod());
		characterManager.createCharacter(new BlackAdam());
		characterManager.createCharacter(new Scarecrow());	
		characterManager.createCharacter(new BlackCanary());
		
		//MARVEL
		armorManager.createArmor3Slots(new UnderArmor());
		// Runs after both managers have been assigned, so the registration code it calls can use
		// either static field.
		RegisterIronManArmors.mainRegistry();
		characterManager.createCharacter(new CaptainAmerica());
		characterManager.createCharacter(new Thor());
		characterManager.createCharacter(new Hulk());
		characterManager.createCharacter(new AntMan());
		characterManager.createCharacter(new Wasp());
		characterManager.createCharacter(new BlackPanther());
		characterManager.createCharacter(new SpiderMan());
		characterManager.createCharacter(new Vision());
		characterManager.createCharacter(new WarMachineMark1());
		
		characterManager.createCharacter(new Wolverine());
		characterManager.createCharacter(new Deadpool());
		characterManager.createCharacter(new RedHulk());
		
		characterManager.createCharacter(new SymbioteSpiderMan());
		characterManager.createCharacter(new SpiderMan2099());
		characterManager.createCharacter(new IronSpider());
		characterManager.createCharacter(new Abomination());
		characterManager.createCharacter(new Daredevil());
		characterManager.createCharacter(new Venom());
	}

}
