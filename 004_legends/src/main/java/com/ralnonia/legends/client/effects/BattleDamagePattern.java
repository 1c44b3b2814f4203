/*
 * Generates fixed 64 by 64 damage overlays for each BattleDamageType at two stages, all computed
 * once in the static initializer. They are read through wrapped coordinates, so the tile repeats
 * across a texture of any size. sample places marks in a 4 by 4 grid of 16 pixel cells, drawing
 * scratches, cuts, bruises or dirt at hashed positions, and keeps the most opaque mark for each
 * pixel. Colors are packed with alpha in the top byte and red in the bottom byte. pixel can
 * recolor the two blood shades to a caller's color, and blend mixes an overlay pixel onto a
 * texture pixel.
 */
package com.ralnonia.legends.client.effects;

import com.ralnonia.legends.armors.BattleDamageType;

public final class BattleDamagePattern {
    private static final int SIZE = 64;
    /**
     * These are exact packed values that the bleeding pattern writes and that the recoloring pixel
     * overload looks for; the red value 0x73 in BLOOD_CUT is the reference shade.
     */
    private static final int BLOOD_CUT = abgr(0xD2, 0x73, 0x11, 0x16);

    private static final int BLOOD_DRIP = abgr(0xAA, 0x60, 0x14, 0x16);
    /**
     * Indexed by type ordinal, then stage minus one, then y * SIZE + x.
     */
    private static final int[][][] MASKS = new int[BattleDamageType.values().length][2][SIZE * SIZE];

    static {
        for (BattleDamageType type : BattleDamageType.values()) {
            for (int stage = 1; stage <= 2; stage++) {
                for (int y = 0; y < SIZE; y++) {
                    for (int x = 0; x < SIZE; x++) {
                        MASKS[type.ordinal()][stage - 1][y * SIZE + x] = sample(type, stage, x, y);
                    }
                }
            }
        }
    }

    private BattleDamagePattern() {
    }

    public static int pixel(BattleDamageType type, int stage, int x, int y) {
        // Stages outside 1 and 2 yield 0, a fully transparent pixel that blend ignores.
        if (stage < 1 || stage > 2) {
            return 0;
        }
        // floorMod keeps negative coordinates in range, so x = -1 reads column 63.
        return MASKS[type.ordinal()][stage - 1][Math.floorMod(y, SIZE) * SIZE + Math.floorMod(x, SIZE)];
    }

    public static int pixel(BattleDamageType type, int stage, int x, int y, int bloodColor) {
        int packed = pixel(type, stage, x, y);
        int color = bloodColor & 0xffffff;
        // Only the two exact blood shades of a bleeding pattern are changed, and the default color
        // 0x731116 is what they already hold.
        if (type != BattleDamageType.BLEEDING || color == 0x731116
                || (packed != BLOOD_CUT && packed != BLOOD_DRIP)) {
            return packed;
        }
        // Each channel of the caller's color is scaled by factor / 0x73, so cuts take the color as
        // given and drips come out darker. For color 0x00FF00 a drip gets green 255 * 96 / 115 =
        // 212.
        int factor = packed == BLOOD_DRIP ? 0x60 : 0x73;
        return abgr(packed >>> 24,
                ((color >>> 16) & 0xff) * factor / 0x73,
                ((color >>> 8) & 0xff) * factor / 0x73,
                (color & 0xff) * factor / 0x73);
    }

    private static int sample(BattleDamageType type, int stage, int x, int y) {
        // The cell index runs from 0 to 15 across the 4 by 4 grid, and hashed centres sit 3 to 12
        // pixels into their cell.
        int cell = x / 16 + y / 16 * 4;
        int result = 0;
        // Stage 1 draws one mark per cell; stage 2 draws two for metal and three for the other
        // types.
        int count = stage == 1 ? 1 : type == BattleDamageType.METALLIC ? 2 : 3;
        for (int index = 0; index < count; index++) {
            int h = hash(cell * 17 + index * 131 + 73);
            int cx = 3 + Math.floorMod(h, 10);
            int cy = 3 + Math.floorMod(h >>> 8, 10);
            int dx = x % 16 - cx;
            int dy = y % 16 - cy;
            // Per-pixel noise in 0 to 4 that roughens the edges of bruises, drips and dirt.
            int warp = Math.floorMod(hash(x * 31 + y * 977 + index), 5);
            boolean diagonal = (h & 1) == 0;
            // line is zero along a 45 degree stroke through the centre, and hash bit 0 picks which
            // diagonal.
            int line = diagonal ? dx - dy : dx + dy;
            int alpha = 0;
            switch (type) {
                case METALLIC -> {
                    int length = stage == 1 ? 1 : 1 + Math.floorMod(h >>> 16, 2);
                    boolean horizontal = (h & 2) == 0;
                    int along = horizontal ? dx : dy;
                    int across = horizontal ? dy : dx;
                    // Integer division makes the scratch step one row every two pixels. With
                    // length 1, along/2 is 0 for along -1 to 1, which gives a straight three-pixel
                    // line; length 2 shifts the two end pixels by one row.
                    int profile = across - (diagonal ? along / 2 : -along / 2);
                    if (Math.abs(along) <= length && profile == 0) {
                        boolean chip = stage == 2 && along == 0;
                        alpha = chip
                                ? abgr(0xb9, 0xa0, 0xa8, 0xae)
                                : abgr(stage == 1 ? 0x5f : 0x87, 0xb1, 0xb8, 0xbd);
                    } else if (along == 0 && profile == 1) {
                        alpha = abgr(stage == 1 ? 0x23 : 0x37, 0x50, 0x53, 0x57);
                    } else {
                        alpha = 0;
                    }
                }
                case BLEEDING -> {
                    if (stage == 1) {
                        if (Math.abs(dy) <= 2 && line == 0) {
                            alpha = abgr(0x64, 0x70, 0x58, 0x48);
                        } else if (Math.abs(dy) <= 1 && line == 1) {
                            alpha = abgr(0x41, 0xb0, 0x96, 0x78);
                        } else {
                            alpha = 0;
                        }
                    } else {
                        // Vertical distance counts double, so the bruise is wider than it is tall;
                        // its alpha fades by 3 per unit of radial.
                        int radial = dx * dx + dy * dy * 2;
                        if (radial < 18 - warp) {
                            alpha = abgr(0x69 - radial * 3, 0x48, 0x20, 0x3d);
                        }
                        // Assignments run in order, so the cut overrides the bruise and the drip
                        // overrides both.
                        if (Math.abs(dy) <= 2 && line == 0) {
                            alpha = BLOOD_CUT;
                        }
                        // warp != 0 leaves random gaps, so drips at dy 2 to 4 look ragged.
                        if (dx == 0 && dy > 1 && dy < 5 && warp != 0) {
                            alpha = BLOOD_DRIP;
                        }
                    }
                }
                case DIRT -> {
                    if (stage == 1) {
                        if (Math.abs(dy) <= 2 && line == 0) {
                            alpha = abgr(0x5a, 0x5b, 0x4c, 0x31);
                        } else if (dx * dx + dy * dy * 2 < 6 && warp < 2) {
                            alpha = abgr(0x37, 0x64, 0x56, 0x3e);
                        } else {
                            alpha = 0;
                        }
                    } else {
                        int radial = dx * dx + dy * dy * 2;
                        if (radial < 20 - warp * 2) {
                            alpha = abgr(0x64 + warp * 0x17, 0x40 + warp * 6,
                                    0x33 + warp * 5, 0x20 + warp * 3);
                        } else if (Math.abs(dx) < 4 && Math.abs(dy) < 4 && warp == 0) {
                            alpha = abgr(0x69, 0x5b, 0x4c, 0x31);
                        }
                    }
                }
            }
            // The comparison is strictly greater, so when marks tie on alpha the earlier one is
            // kept.
            if ((alpha >>> 24) > (result >>> 24)) {
                result = alpha;
            }
        }
        return result;
    }

    public static int blend(int base, int overlay) {
        int alpha = overlay >>> 24;
        // Transparent texture pixels stay transparent, so damage never shows outside the painted
        // area; the result always keeps the base alpha.
        if ((base >>> 24) == 0 || alpha == 0) {
            return base;
        }
        int result = base & 0xff000000;
        // Shifts 0, 8 and 16 cover the three color bytes and leave alpha alone. With base 200,
        // overlay 100 and alpha 128, a channel becomes (25400 + 12800 + 127) / 255 = 150.
        for (int shift = 0; shift <= 16; shift += 8) {
            int channel = ((base >>> shift & 255) * (255 - alpha)
                    + (overlay >>> shift & 255) * alpha + 127) / 255;
            result |= channel << shift;
        }
        return result;
    }

    private static int abgr(int alpha, int red, int green, int blue) {
        return alpha << 24 | blue << 16 | green << 8 | red;
    }

    /**
     * Integer mixing, so the same inputs give the same pattern on every run.
     */
    private static int hash(int value) {
        value ^= value >>> 16;
        value *= 0x45d9f3b;
        value ^= value >>> 16;
        value *= 0x45d9f3b;
        return value ^ value >>> 16;
    }
}
