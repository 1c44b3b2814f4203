// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state.properties;

/** A turn split into 16 segments of 22.5 degrees. */
public class RotationSegment {
    /** convertToSegment: the nearest segment, 0 to 15 */
    public static int m_246374_(float degrees) {
        return (int) Math.floor(degrees * 16.0F / 360.0F + 0.5D) & 15;
    }

    /** convertToDegrees */
    public static float m_245107_(int segment) {
        return segment * 22.5F;
    }
}
