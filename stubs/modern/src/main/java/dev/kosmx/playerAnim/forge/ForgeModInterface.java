// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.forge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The library's mod entry on the loader. */
public class ForgeModInterface {
    public static final Logger LOGGER = LogManager.getLogger("playeranimator");
}
