// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/** Where the camera sits: in the player's eyes, behind or in front. */
public enum CameraType {
    FIRST_PERSON(true, false),
    THIRD_PERSON_BACK(false, false),
    THIRD_PERSON_FRONT(false, true);

    private final boolean firstPerson;

    CameraType(boolean firstPerson, boolean mirrored) {
        this.firstPerson = firstPerson;
    }

    /** isFirstPerson */
    public boolean m_90612_() {
        return this.firstPerson;
    }
}
