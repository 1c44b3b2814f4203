// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** The six sides of a block. */
public enum Direction {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;

    /** The four horizontal sides in 2D data-value order. */
    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};

    /** get3DDataValue */
    public int m_122411_() {
        return ordinal();
    }

    /** from3DDataValue */
    public static Direction m_122376_(int value) {
        return values()[Math.abs(value % values().length)];
    }

    /** get2DDataValue: -1 for up and down */
    public int m_122416_() {
        for (int i = 0; i < BY_2D.length; i++) {
            if (BY_2D[i] == this) {
                return i;
            }
        }
        return -1;
    }

    /** from2DDataValue */
    public static Direction m_122407_(int value) {
        return BY_2D[Math.abs(value % BY_2D.length)];
    }

    /** toYRot: south is 0 degrees, turning through west (90), north (180) and east (270) */
    public float m_122435_() {
        return (float) ((m_122416_() & 3) * 90);
    }

    /** getOpposite */
    public Direction m_122424_() {
        return m_122376_(ordinal() ^ 1);
    }

    /** getClockWise, seen from above */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** getCounterClockWise, seen from above */
    public Direction getCounterClockWise() {
        return m_122427_().m_122424_();
    }

    /** getAxis */
    public Axis m_122434_() {
        return switch (this) {
            case DOWN, UP -> Axis.Y;
            case NORTH, SOUTH -> Axis.Z;
            default -> Axis.X;
        };
    }

    /** getStepX, getStepY, getStepZ */
    public int m_122429_() {
        return this == EAST ? 1 : this == WEST ? -1 : 0;
    }

    public int getStepY() {
        return this == UP ? 1 : this == DOWN ? -1 : 0;
    }

    public int m_122431_() {
        return this == SOUTH ? 1 : this == NORTH ? -1 : 0;
    }

    /** getNormal (the name some callers use) */
    public Vec3i getNormal() { return m_122436_(); }

    /** getNormal */
    public Vec3i m_122436_() {
        return new Vec3i(m_122429_(), getStepY(), m_122431_());
    }

    /** getNearest: the side whose normal points most along the given vector */
    public static Direction m_122366_(double x, double y, double z) {
        Direction nearest = NORTH;
        double best = Double.NEGATIVE_INFINITY;
        for (Direction direction : values()) {
            double dot = x * direction.m_122429_() + y * direction.getStepY() + z * direction.m_122431_();
            if (dot > best) {
                best = dot;
                nearest = direction;
            }
        }
        return nearest;
    }

    /** getFacingAxis: the side along the axis the entity looks toward */
    public static Direction m_175357_(net.minecraft.world.entity.Entity entity, Axis axis) {
        net.minecraft.world.phys.Vec3 look = entity.m_20154_();
        return switch (axis) {
            case X -> look.f_82479_ > 0.0D ? EAST : WEST;
            case Y -> look.f_82480_ > 0.0D ? UP : DOWN;
            case Z -> look.f_82481_ > 0.0D ? SOUTH : NORTH;
        };
    }

    public static Direction fromYRot(double yRot) {
        return m_122407_((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
    }

    /** getNearest */
    public static Direction m_122372_(float x, float y, float z) {
        return m_122366_(x, y, z);
    }

    public enum Axis {
        X,
        Y,
        Z;

        /** isVertical */
        public boolean m_122478_() {
            return this == Y;
        }

        /** isHorizontal */
        public boolean m_122479_() {
            return this != Y;
        }
    }

    /** The horizontal sides (north, east, south, west) or the vertical ones (up, down). */
    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST),
        VERTICAL(UP, DOWN);

        private final Direction[] faces;

        Plane(Direction... faces) {
            this.faces = faces;
        }

        @Override
        public java.util.Iterator<Direction> iterator() {
            return java.util.Arrays.asList(this.faces).iterator();
        }
    }

    public int getStepX() {
        return m_122429_();
    }

    public int getStepZ() {
        return m_122431_();
    }

    public Direction getOpposite() {
        return m_122424_();
    }

    /** getName: the lower-case name */
    public String m_122433_() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
