package com.ralnonia.legends.api;

/**
 * 
 * Class for others mods/data packs to register their data for legends. <br>
 * 
 * To register override {@link #getId()} to return a string in the format -
 * '<b>modid:name</b>' <br>
 * Where <b>modid</b> is the id for the content you are registering (your mod)
 * and <b>name</b> represents the name of your pack.
 *
 */
public abstract class LegendsPack {

	/**
	 * The name of this Legends pack
	 * 
	 * @return The name of this Legends pack
	 */
	public abstract String getName();

	/**
	 * The id of this pack. Should be {@code modid : name}.
	 * 
	 * @return the id of the pack.
	 */
	public abstract String getId();

}
