// Stand-in for the game's mouse binding (LWJGL 2): only the members this project calls. There is no
// mouse here: no button is down and the wheel never turns.
package org.lwjgl.input;

public class Mouse {
    public static boolean isButtonDown(int button) {
        return false;
    }

    public static int getDWheel() {
        return 0;
    }
}
