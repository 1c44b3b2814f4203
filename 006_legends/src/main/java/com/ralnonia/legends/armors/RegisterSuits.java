/*
 * Holds the deferred register for LegendsSuit entries under the "legendsmod" namespace;
 * LegendsPackManager walks its entries to register each suit's items.
 */
package com.ralnonia.legends.armors;

import com.ralnonia.legends.armors.suits.steve.Steve;

import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterSuits {
	public RegisterSuits() {}

	public static final DeferredRegister<LegendsSuit> SUITS = DeferredRegister.create(
			LegendsSuit.LEGENDS_SUITS, "legendsmod"
	);

	// The test suit is only registered outside production builds.
	static {
		if (!FMLEnvironment.production)
			STEVE = SUITS.register("steve", () -> new Steve("steve"));
	}
	/**
	 * Stays null in production, because the static block above assigns it only otherwise.
	 */
	public static RegistryObject<LegendsSuit> STEVE;
}
