// Stand-in for the game's class: only the members this project calls. There is no GL context: calls draw nothing.
package com.mojang.blaze3d.platform;

/** The game's cache of GL state; here only the blend factors the project names, with their GL values. */
public class GlStateManager {

    public static void _glBindFramebuffer(int target, int framebuffer) {
    }

    public enum SourceFactor {
        ONE(1),
        SRC_ALPHA(770);

        public final int value;

        SourceFactor(int value) {
            this.value = value;
        }
    }

    public enum DestFactor {
        ONE(1),
        ONE_MINUS_SRC_ALPHA(771),
        ZERO(0);

        public final int value;

        DestFactor(int value) {
            this.value = value;
        }
    }
}
