/*
 * Creates the shared mech manager and registers the Kiryu character through it.
 */
package com.ralnonia.kaiju.mechs;

public class RegisterMechs {

	public static KaijuMechManager mechManager;

	/**
	 * Runs Mech Registry
	 */
	public static void mainRegistry() {
		mechManager = new KaijuMechManager();
		mechManager.createMech(new Kiryu());

	}

}
