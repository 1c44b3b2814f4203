package com.ralnonia.legends.equipment;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.network.chat.Component;

/**
 * The body region an extra equipment piece covers. The two-limb regions cover both single limbs,
 * so a piece on both arms conflicts with a piece on either arm; the head add-on sits over the head
 * without conflicting with it.
 */
public enum ExtraEquipmentRegion {
    HEAD("Head", Part.HEAD),
    HEAD_ADD_ON("Head Add-On", Part.HEAD_ADD_ON),
    BODY("Body", Part.BODY),
    LEFT_ARM("Left Arm", Part.LEFT_ARM),
    RIGHT_ARM("Right Arm", Part.RIGHT_ARM),
    LEFT_LEG("Left Leg", Part.LEFT_LEG),
    RIGHT_LEG("Right Leg", Part.RIGHT_LEG),
    BOTH_ARMS("Both Arms", Part.LEFT_ARM, Part.RIGHT_ARM),
    BOTH_LEGS("Both Legs", Part.LEFT_LEG, Part.RIGHT_LEG);

    private enum Part { HEAD, HEAD_ADD_ON, BODY, LEFT_ARM, RIGHT_ARM, LEFT_LEG, RIGHT_LEG }

    private final String displayName;
    private final Set<Part> parts;

    ExtraEquipmentRegion(String displayName, Part first, Part... rest) {
        this.displayName = displayName;
        this.parts = EnumSet.of(first, rest);
    }

    public Component getDisplayName() {
        return Component.m_237113_(this.displayName);
    }

    /** Two regions conflict when they cover a body part in common. */
    public boolean conflictsWith(ExtraEquipmentRegion other) {
        for (Part part : other.parts) {
            if (this.parts.contains(part)) return true;
        }
        return false;
    }
}
