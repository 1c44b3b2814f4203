package com.ralnonia.starwars.handlers;

import com.ralnonia.legends.handlers.LegendsHandlersRegistry;

/**
 * Registers the Star Wars common handlers at startup, on both buses as the Legends handlers are.
 * The client handler is registered by the client proxy.
 */
public class StarWarsHandlersRegistry {

	public static void mainRegistry() {
		LegendsHandlersRegistry.registerEventHandler(new StarWarsCommonEventHandler());
	}
}
