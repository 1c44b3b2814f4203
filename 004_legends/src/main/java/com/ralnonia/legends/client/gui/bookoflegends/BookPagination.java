package com.ralnonia.legends.client.gui.bookoflegends;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Splits a column of blocks, each recorded at a Y from 0 down, across book leaves of one height.
 * Blocks keep their spacing; one that would cross the bottom of a leaf starts the next leaf at its
 * top, and one taller than a whole leaf is scaled down to fit.
 */
public final class BookPagination {

    /** A piece of content: where it was recorded, how tall it is, and what it draws. */
    public record Block<T>(int top, int height, T value) {
    }

    /** Where a block lands: its leaf, its Y on that leaf, and its scale. */
    public record Placement<T>(Block<T> block, int page, int top, float scale) {
    }

    private BookPagination() {
    }

    /** Placements in leaf order; blocks are taken from the top down. */
    public static <T> List<Placement<T>> paginate(List<Block<T>> blocks, int pageHeight) {
        int height = Math.max(1, pageHeight);
        List<Block<T>> sorted = new ArrayList<>(blocks);
        sorted.sort(Comparator.comparingInt(Block::top));
        List<Placement<T>> placements = new ArrayList<>();
        int page = 0;
        int origin = 0;
        boolean pageEmpty = true;
        for (Block<T> block : sorted) {
            float scale = block.height() > height ? (float) height / block.height() : 1.0F;
            int top = block.top() - origin;
            if (!pageEmpty && top + Math.round(block.height() * scale) > height) {
                page++;
                origin = block.top();
                top = 0;
            }
            placements.add(new Placement<>(block, page, top, scale));
            pageEmpty = false;
        }
        return placements;
    }
}
