/*
 * Creates the character and armor managers and feeds characters into them in a fixed order: DC
 * characters, then the Iron Man armors, then Marvel characters. A createCharacter call yields a
 * four-piece suit, while a createCharacter3Slots call yields a three-piece suit without a helmet,
 * so the method chosen decides which slots a character fills. Both managers stay in public static
 * fields so other code can reach them.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.AntMan;
import com.ralnonia.superheroes.characters.Batman;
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
import com.ralnonia.superheroes.characters.Thor;
import com.ralnonia.superheroes.characters.Turtle;
import com.ralnonia.superheroes.characters.Vision;
import com.ralnonia.superheroes.characters.Wasp;
import com.ralnonia.superheroes.characters.Wolverine;
import com.ralnonia.superheroes.characters.WonderWoman;
import com.ralnonia.superheroes.characters.Zoom;
import com.ralnonia.superheroes.characters.ironman.UnderArmor;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;
import com.ralnonia.superheroes.management.ironman.RegisterIronManArmors;

public class RegisterCharacters 
{
	/**
	 * Null until mainRegistry runs. Each call replaces it with a fresh manager whose name map and
	 * BiMap start empty, while the static lists in SuperHeroesCharacterManager keep everything
	 * added earlier.
	 */
	public static SuperHeroesCharacterManager characterManager;
	 public static IronManArmorManager armorManager;

	 /**
	  * Creates the managers and registers every character and Iron Man armor.
	  */
	 public static void mainRegistry(){
			// Both managers must be assigned before any create call below, since every one of
			// those calls goes through these fields and would throw NullPointerException on a null
			// manager.
			characterManager = new SuperHeroesCharacterManager();
			armorManager = new IronManArmorManager();
			
			/**
			 * DC characters
			 */
			characterManager.createCharacter3Slots(new Superman());
			
			// The order of these calls is the order characters appear in getAllCharacters and the
			// order their armor items reach GameRegistry.
			characterManager.createCharacter(new Batman());
			characterManager.createCharacter(new WonderWoman());
			characterManager.createCharacter(new Flash());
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
			// GeneralZod and BlackAdam, like Superman above, get only a chestplate, leggings and
			// boots.
			characterManager.createCharacter3Slots(new GeneralZod());
			characterManager.createCharacter3Slots(new BlackAdam());
			characterManager.createCharacter(new Scarecrow());
			characterManager.createCharacter(new BlackCanary());

			/**
			 * IOM Armors
			 */
			armorManager.createArmor3Slots(new UnderArmor());				
			// UnderArmor above goes through armorManager rather than characterManager. This call
			// comes only after both static managers have been assigned.
			RegisterIronManArmors.mainRegistry();
			/**
			 * Marvel characters
			 */

			characterManager.createCharacter(new CaptainAmerica());

			// Thor is the only character whose alternate suits get the special helmet rule in
			// SuperHeroesCharacterManager.generateAltSuit.
			characterManager.createCharacter(new Thor());

			
			characterManager.createCharacter(new Hulk());

			characterManager.createCharacter(new AntMan());

			characterManager.createCharacter(new Wasp());
			
			characterManager.createCharacter(new BlackPanther());

			characterManager.createCharacter(new SpiderMan());

			characterManager.createCharacter(new Vision());

			characterManager.createCharacter(new Wolverine());

			characterManager.createCharacter(new Deadpool());

			characterManager.createCharacter(new RedHulk());

			characterManager.createCharacter(new SpiderMan2099());

			characterManager.createCharacter(new IronSpider());
			
			characterManager.createCharacter(new Abomination());
			
			// Every Marvel character from CaptainAmerica down to this one uses createCharacter, so
			// each main suit includes a helmet. This is the last registration the method makes.
			characterManager.createCharacter(new Daredevil());
			
	 }
	
}
