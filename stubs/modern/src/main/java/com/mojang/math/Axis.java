// Stand-in for the game's math class: only the members this project calls.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A rotation axis: turns an angle into a rotation about it. */
@FunctionalInterface
public interface Axis {
    Axis XN = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(-1F, 0F, 0F));
    Axis XP = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(1F, 0F, 0F));
    Axis YN = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(0F, -1F, 0F));
    Axis YP = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(0F, 1F, 0F));
    Axis ZN = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(0F, 0F, -1F));
    Axis ZP = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(0F, 0F, 1F));

    Axis f_252495_ = XN;
    Axis f_252529_ = XP;
    Axis f_252392_ = YN;
    Axis f_252436_ = YP;
    Axis f_252393_ = ZN;
    Axis f_252403_ = ZP;

    Quaternionf rotation(float radians);

    default Quaternionf m_252961_(float radians) {
        return rotation(radians);
    }

    default Quaternionf rotationDegrees(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }

    default Quaternionf m_252977_(float degrees) {
        return rotationDegrees(degrees);
    }
}
