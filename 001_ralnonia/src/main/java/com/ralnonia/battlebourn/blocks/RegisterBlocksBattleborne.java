package com.ralnonia.battlebourn.blocks;

/**
 * Registers the Battlebourn blocks, as the other packs' RegisterBlocks classes do. The pack holds
 * no blocks yet (its block renders are empty too), so there is nothing to register.
 */
public class RegisterBlocksBattleborne {

	public static void mainRegistry() {
	}
}
