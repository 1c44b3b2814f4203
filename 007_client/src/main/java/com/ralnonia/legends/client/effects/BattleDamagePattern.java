/*
 * Builds tileable 64×64 damage overlays for each BattleDamageType at two stages and mixes them
 * into texture pixels. The static block fills MASKS once by calling sample for every pixel, so
 * pixel is only a wrapped array lookup, and blend mixes one overlay pixel into one base pixel.
 * Colours are ints with alpha in the top byte and red in the low byte, as abgr packs them.
 */
package com.ralnonia.legends.client.effects;

import com.ralnonia.legends.armors.BattleDamageType;

public final class BattleDamagePattern {
    private static final int SIZE = 64;
    /**
     * Indexed as [type ordinal][stage - 1][y * SIZE + x]; a value of 0 means no damage at that
     * pixel.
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
        if (stage < 1 || stage > 2) {
            return 0;
        }
        // floorMod wraps negative or oversized coordinates into the tile, so x = -1 reads column
        // 63 and x = 70 reads column 6. Stages outside 1 and 2 return 0, which blend treats as no
        // overlay.
        return MASKS[type.ordinal()][stage - 1][Math.floorMod(y, SIZE) * SIZE + Math.floorMod(x, SIZE)];
    }

    private static int sample(BattleDamageType type, int stage, int x, int y) {
        // The tile is split into a 4×4 grid of 16-pixel cells; x = 20, y = 5 gives cell 1 + 0 * 4
        // = 1. Every pixel in a cell gets the same seeds, so a cell holds one mark at stage 1 and
        // three at stage 2.
        int cell = (x / 16) + (y / 16) * 4;
        int result = 0;
        int marks = stage == 1 ? 1 : 3;
        for (int mark = 0; mark < marks; mark++) {
            int seed = hash(cell * 17 + mark * 131 + 73);
            // dx and dy are offsets from the mark centre, which sits 3 to 12 pixels into the cell
            // on each axis.
            int dx = x % 16 - (3 + Math.floorMod(seed, 10));
            int dy = y % 16 - (3 + Math.floorMod(seed >>> 8, 10));
            int noise = Math.floorMod(hash(x * 31 + y * 977 + mark), 5);
            // The seed's low bit picks the diagonal direction; scratch is 0 exactly on that
            // diagonal through the centre.
            int slope = (seed & 1) == 0 ? 1 : -1;
            int scratch = dx - slope * dy;
            int color = 0;
            switch (type) {
                // Within one mark, later checks overwrite earlier ones, so the drip wins over the
                // scratch line, which wins over the round spot.
                case BLEEDING -> {
                    int distance = dx * dx + 2 * dy * dy;
                    if (distance < 18 - noise) {
                        color = abgr(105 - distance * 3, 72, 32, 61);
                    }
                    if (Math.abs(dy) <= 2 && scratch == 0) {
                        color = abgr(210, 115, 17, 22);
                    }
                    if (dx == 0 && dy > 1 && dy < 5 && noise != 0) {
                        color = abgr(170, 96, 20, 22);
                    }
                }
                case DIRT -> {
                    if (dx * dx + 2 * dy * dy < 20 - noise * 2) {
                        // With noise from 0 to 4, the blot's alpha runs from 100 to 192 and its
                        // size shrinks as noise grows.
                        color = abgr(100 + noise * 23, 64 + noise * 6, 51 + noise * 5, 32 + noise * 3);
                    } else if (Math.abs(dx) < 4 && Math.abs(dy) < 4 && noise == 0) {
                        color = abgr(105, 91, 76, 49);
                    }
                }
                case METALLIC -> {
                    if (Math.abs(dy) <= 3 && Math.abs(scratch) <= 1) {
                        color = scratch == 1 ? abgr(190, 190, 201, 207) : abgr(210, 37, 40, 45);
                    } else if (dx * dx + dy * dy < 10 && noise < 2) {
                        color = abgr(90, 52, 47, 42);
                    }
                }
            }
            // Across marks, the colour with the highest alpha is kept; the unsigned shift keeps
            // alpha values above 127 from going negative.
            if ((color >>> 24) > (result >>> 24)) {
                result = color;
            }
        }
        return result;
    }

    public static int blend(int base, int overlay) {
        int alpha = overlay >>> 24;
        // Transparent base pixels stay transparent, so damage never paints outside the armour
        // shape; the base alpha is kept unchanged.
        if (base >>> 24 == 0 || alpha == 0) {
            return base;
        }
        int result = base & 0xFF000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            // Linear mix per channel with rounding: base 200, overlay 100, alpha 128 gives (200 *
            // 127 + 100 * 128 + 127) / 255 = 150.
            int channel = ((((base >>> shift) & 0xFF) * (255 - alpha))
                    + (((overlay >>> shift) & 0xFF) * alpha) + 127) / 255;
            result |= channel << shift;
        }
        return result;
    }

    private static int abgr(int alpha, int red, int green, int blue) {
        return alpha << 24 | blue << 16 | green << 8 | red;
    }

    private static int hash(int value) {
        // Overflow wraps silently; the xor-shift and multiply rounds only scramble bits to give
        // seeds and noise.
        value = (value ^ (value >>> 16)) * 0x45D9F3B;
        value = (value ^ (value >>> 16)) * 0x45D9F3B;
        return value ^ (value >>> 16);
    }
}
