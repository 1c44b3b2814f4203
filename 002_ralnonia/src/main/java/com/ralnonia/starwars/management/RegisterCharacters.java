/*
 * Builds the StarWarsCharacterManager and registers five character objects with it in a fixed
 * order.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.starwars.characters.Anakin;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.starwars.characters.Luke;
import com.ralnonia.starwars.characters.Mando;
import com.ralnonia.starwars.characters.ObiWan;

public class RegisterCharacters 
{

	public static StarWarsCharacterManager characterManager;
	
	public static void mainRegistry() 
	{
		// Each call replaces characterManager with a fresh instance, so characters added to an
		// earlier manager are no longer reachable through this field, and the field stays null
		// until the first call.
		characterManager = new StarWarsCharacterManager();
		characterManager.createCharacter(new Anakin());
		characterManager.createCharacter(new ObiWan());
		characterManager.createCharacter(new Luke());
		characterManager.createCharacter(new DarthVader());
		characterManager.createCharacter(new Mando());
		
	}
	

}
