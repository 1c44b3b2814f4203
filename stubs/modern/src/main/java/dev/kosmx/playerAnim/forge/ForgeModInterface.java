// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.forge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The library's mod entry on the loader. */
public class ForgeModInterface {
    public static final Logger LOGGER = LoggerFactory.getLogger("playeranimator");
}
