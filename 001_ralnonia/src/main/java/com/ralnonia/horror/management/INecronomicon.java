package com.ralnonia.horror.management;

import java.util.ArrayList;

/**
 * A character the Necronomicon describes: its powers text runs over three more pages.
 */
public interface INecronomicon {
	ArrayList generatePowersTag1();

	ArrayList generatePowersTag2();

	ArrayList generatePowersTag3();
}
