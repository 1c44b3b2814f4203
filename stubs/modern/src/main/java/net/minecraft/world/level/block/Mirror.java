// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/** A reflection across a vertical plane, as structures are placed. */
public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    /** mirror one of positionCount evenly spaced positions */
    public int m_54843_(int rotation, int positionCount) {
        int half = positionCount / 2;
        int turned = rotation > half ? rotation - positionCount : rotation;
        return switch (this) {
            case LEFT_RIGHT -> (half - turned + positionCount) % positionCount;
            case FRONT_BACK -> (positionCount - turned) % positionCount;
            default -> rotation;
        };
    }

    /** getRotation: the turn that mirrors a side */
    public Rotation m_54846_(Direction direction) {
        Direction.Axis axis = direction.m_122434_();
        return this == LEFT_RIGHT && axis == Direction.Axis.Z || this == FRONT_BACK && axis == Direction.Axis.X
                ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    public Rotation getRotation(Direction direction) {
        return m_54846_(direction);
    }
}
