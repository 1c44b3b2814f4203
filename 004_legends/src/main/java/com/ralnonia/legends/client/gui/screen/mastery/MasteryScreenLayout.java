/*
 * Finds a scale no larger than 1 that fits a 340 by 288 panel plus 8-pixel margins, then the
 * layout size and a centred panel origin shifted 7 down.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

record MasteryScreenLayout(double scale, int width, int height, int left, int top) {
	private static final int PANEL_WIDTH = 340;
	private static final int PANEL_HEIGHT = 288;
	private static final int MARGIN = 8;

	static MasteryScreenLayout fit(int screenWidth, int screenHeight) {
		double scale = Math.min(
				1.0,
				Math.min(
						Math.max(1, screenWidth - MARGIN * 2) / (double) PANEL_WIDTH,
						Math.max(1, screenHeight - MARGIN * 2) / (double) PANEL_HEIGHT
				)
		);
		// A 300 by 200 screen gives scale 184/288 ≈ 0.639, so width 469, height 313, left 64 and
		// top 19.
		int width = (int) Math.floor(screenWidth / scale);
		int height = (int) Math.floor(screenHeight / scale);
		return new MasteryScreenLayout(
				scale,
				width,
				height,
				(width - PANEL_WIDTH) / 2,
				(height - PANEL_HEIGHT) / 2 + 7
		);
	}

	double toLayout(double coordinate) {
		return coordinate / scale;
	}

	int toScreen(double coordinate) {
		return (int) Math.round(coordinate * scale);
	}
}
