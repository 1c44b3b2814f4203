package com.ralnonia.legends.senses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mapper's brain: turns a volume of solidity samples into the edges of
 * walkable space, so the client can DRAW the floors, walls and ceilings the
 * spirit infers - not a voxel soup of individual block lids.
 *
 * <p><b>How:</b> every open cell is tested for "is this interior?" and for a
 * clear ray from the scan centre. Each unit face between such a cell and a
 * solid or shield neighbour is split into its four edges, which are counted:
 * an edge belonging to exactly one face, or shared by faces with different
 * normals, is kept; an edge shared only by coplanar faces is dropped.</p>
 *
 * <p>Pure and budgeted: {@link #advance} samples and traces a capped number
 * of cells per call and is fed nothing but plain ints. It never reaches a
 * {@code BlockPos}, the world, or block state.</p>
 */
public final class PassageScanner {

    /** Cell samples are one of these bytes; the caller's closure decides - this never sees a level. */
    public static final byte UNKNOWN = -1;
    public static final byte OPEN = 0;
    public static final byte SOLID = 1;
    public static final byte SHIELD = 2;

    private static final int MAX_FACES = 6000;

    /** Which kind of boundary an edge belongs to, with its draw colour. */
    public enum Surface {
        FLOOR(0x65E6BE), WALL(0xFFC477), CEILING(0xBDA1FF);

        public final int color;

        Surface(int color) {
            this.color = color;
        }
    }

    /**
     * One drawn line, in WORLD block coordinates: the segment [x,y,z] to
     * +1 along {@code axis}.
     */
    public record Edge(int x, int y, int z, int axis, Surface surface) {
        /** Wall-only convenience for callers that don't classify surfaces. */
        public Edge(int x, int y, int z, int axis) {
            this(x, y, z, axis, Surface.WALL);
        }
    }

    @FunctionalInterface
    public interface Voxels {
        /** {@link PassageScanner#UNKNOWN}, {@link PassageScanner#OPEN}, {@link PassageScanner#SOLID} or {@link PassageScanner#SHIELD}, for the cell at world (x, y, z). */
        byte sample(int x, int y, int z);
    }

    private final int cx;
    private final int cy;
    private final int cz;
    private final int radius;
    private final int size;
    private final Voxels source;
    private final byte[] cells;

    /** The faces touching one edge: how many, and which normal directions. */
    private static final class Seam {
        int count;
        /** 6-bit mask of the incident faces' normal directions (drives floor/wall/ceiling). */
        int normals;
    }

    private final Map<Edge, Seam> seams = new HashMap<>();
    private int cursor;
    private int faces;
    private boolean sampled;
    private boolean finished;
    private List<Edge> result = List.of();

    /**
     * Radius 2..32 gives a cube of side 2r+1, so at most 65^3 = 274625 sample bytes.
     */
    public PassageScanner(int cx, int cy, int cz, int radius, Voxels source) {
        if (radius < 2 || radius > 32) {
            throw new IllegalArgumentException("Scan radius must be 2..32");
        }
        this.cx = cx;
        this.cy = cy;
        this.cz = cz;
        this.radius = radius;
        this.size = radius * 2 + 1;
        this.source = source;
        this.cells = new byte[size * size * size];
        // Every cell starts UNKNOWN. Cells outside the sphere are never sampled, so they stay
        // UNKNOWN.
        Arrays.fill(cells, UNKNOWN);
    }

    /** Works at most {@code budget} cells; returns true once the edges are final. */
    public boolean advance(int budget) {
        // There are two passes over the same cursor. The first samples every in-sphere cell. The
        // second emits faces, because interior() and clearRay() read cells up to 8 away, which
        // must already be sampled. The budget also counts cells skipped outside the sphere.
        for (int work = 0; work < budget && !finished; work++) {
            // x varies fastest, matching cell(). For radius 2 (size 5), cursor 7 is local (0, -1,
            // -2), which cell() maps back to index 7.
            int lx = cursor % size - radius;
            int ly = (cursor / size) % size - radius;
            int lz = cursor / (size * size) - radius;
            // Outside the probe sphere: never faces, never sampled.
            if (lx * lx + ly * ly + lz * lz <= radius * radius) {
                if (!sampled) {
                    cells[cursor] = source.sample(cx + lx, cy + ly, cz + lz);
                } else if (faces < MAX_FACES && cell(lx, ly, lz) == OPEN
                        && interior(lx, ly, lz) && clearRay(lx, ly, lz)) {
                    for (int axis = 0; axis < 3; axis++) {
                        for (int sign : new int[]{-1, 1}) {
                            byte neighbour = cell(
                                    lx + (axis == 0 ? sign : 0),
                                    ly + (axis == 1 ? sign : 0),
                                    lz + (axis == 2 ? sign : 0));
                            // Unknown neighbours emit nothing.
                            if (neighbour == SOLID || neighbour == SHIELD) {
                                addFace(cx + lx, cy + ly, cz + lz, axis, sign);
                            }
                        }
                    }
                }
            }
            // Reaching the end of the first pass restarts the cursor for the second. The end of
            // the second pass publishes the edges, and later calls do nothing.
            cursor++;
            if (cursor == cells.length) {
                if (!sampled) {
                    sampled = true;
                    cursor = 0;
                } else {
                    finish();
                }
            }
        }
        return finished;
    }

    public List<Edge> edges() {
        return result;
    }

    public boolean finished() {
        return finished;
    }

    /** 0..1 across both phases. */
    public float progress() {
        // Each pass is half. For example, halfway through the second pass reports 0.75.
        return finished ? 1f : (float) ((sampled ? cells.length : 0) + cursor) / (cells.length * 2);
    }

    private byte cell(int lx, int ly, int lz) {
        // Anything outside the cube reads as UNKNOWN, so the volume's border never emits faces or
        // counts as a wall.
        if (Math.abs(lx) > radius || Math.abs(ly) > radius || Math.abs(lz) > radius) {
            return UNKNOWN;
        }
        return cells[((lz + radius) * size + (ly + radius)) * size + (lx + radius)];
    }

    /** A non-open cell within {@code maxDist} along the direction; reaching an unknown cell first never counts as a wall. */
    private boolean wall(int lx, int ly, int lz, int axis, int sign, int maxDist) {
        // The walk stops at the first non-open cell, so SHIELD counts as a wall too.
        for (int i = 1; i <= maxDist; i++) {
            byte c = cell(lx + (axis == 0 ? sign * i : 0),
                          ly + (axis == 1 ? sign * i : 0),
                          lz + (axis == 2 ? sign * i : 0));
            if (c == UNKNOWN) {
                return false;
            }
            if (c != OPEN) {
                return true;
            }
        }
        return false;
    }

    /**
     * Space inside something: a wall close by on some horizontal side with
     * cover both above and below, or walls close by on all four horizontal
     * sides. Open ground has neither.
     */
    private boolean interior(int lx, int ly, int lz) {
        boolean horizontal = wall(lx, ly, lz, 0, -1, 3) || wall(lx, ly, lz, 0, 1, 3)
                || wall(lx, ly, lz, 2, -1, 3) || wall(lx, ly, lz, 2, 1, 3);
        boolean vertical = wall(lx, ly, lz, 1, -1, 8) && wall(lx, ly, lz, 1, 1, 8);
        boolean xPair = wall(lx, ly, lz, 0, -1, 3) && wall(lx, ly, lz, 0, 1, 3);
        boolean zPair = wall(lx, ly, lz, 2, -1, 3) && wall(lx, ly, lz, 2, 1, 3);
        // && binds tighter than ||. Horizontal walls reach 3 cells; floor and roof reach 8.
        return horizontal && vertical || (xPair && zPair);
    }

    /**
     * Sight from the scan centre to the cell; unknown and shield cells block it.
     */
    private boolean clearRay(int lx, int ly, int lz) {
        // Coordinates are local, so the scan centre is cell 0. The ray runs between cell centres.
        return VoxelRay.clear(0.5, 0.5, 0.5, lx + 0.5, ly + 0.5, lz + 0.5,
                (x, y, z) -> {
                    byte c = cell(x, y, z);
                    return c == UNKNOWN || c == SHIELD;
                });
    }

    private void addFace(int x, int y, int z, int axis, int sign) {
        // The counter rises even past the cap. Faces beyond it are dropped whole, never as a
        // partial set of edges.
        if (faces++ >= MAX_FACES) {
            return;
        }
        int[] org = {x, y, z};
        // A face on the positive side lies on the far plane of the cell, one unit along the axis.
        if (sign > 0) {
            org[axis]++;
        }
        // u and v span the face. The four edges are org along u and along v, org+v along u, and
        // org+u along v.
        int u = (axis + 1) % 3;
        int v = (axis + 2) % 3;
        // The bit index is axis*2 plus 1 for positive. Solid below is bit 2 (0b000100, floor) and
        // solid above is bit 3 (0b001000, ceiling).
        int dirBit = 1 << (axis * 2 + (sign > 0 ? 1 : 0));
        addEdge(org, u, dirBit);
        addEdge(org, v, dirBit);
        org[v]++;
        addEdge(org, u, dirBit);
        org[v]--;
        org[u]++;
        addEdge(org, v, dirBit);
    }

    private void addEdge(int[] org, int axis, int dirBit) {
        // Keys use the four-argument constructor, so every key carries WALL. The real surface is
        // only assigned in finish().
        Seam s = seams.computeIfAbsent(new Edge(org[0], org[1], org[2], axis), k -> new Seam());
        s.count++;
        s.normals |= dirBit;
    }

    private void finish() {
        List<Edge> lone = new ArrayList<>();
        seams.forEach((e, s) -> {
            // Keep edges of a single face, or where faces with different normals meet.
            if (s.count == 1 || Integer.bitCount(s.normals) > 1) {
                lone.add(new Edge(e.x, e.y, e.z, e.axis,
                        (s.normals & 0b000100) != 0 ? Surface.FLOOR
                                : (s.normals & 0b001000) != 0 ? Surface.CEILING : Surface.WALL));
            }
        });
        // The cap drops the FARTHEST edges, not whichever the HashMap iterated last.
        lone.sort(Comparator.comparingDouble(e ->
                sq(e.x - cx) + sq(e.y - cy) + sq(e.z - cz)));
        // Up to 6000 faces can yield 24000 edge keys, so the 8000 cap can bite.
        result = List.copyOf(lone.subList(0, Math.min(8000, lone.size())));
        seams.clear();
        finished = true;
    }

    private static double sq(double v) {
        return v * v;
    }
}
