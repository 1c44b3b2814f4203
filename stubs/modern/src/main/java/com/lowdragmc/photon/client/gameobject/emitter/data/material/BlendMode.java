// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.data.material;

import com.mojang.blaze3d.platform.GlStateManager;

/** How a particle material blends: on or off, the four factors and the equation. */
public class BlendMode {
    private boolean enableBlend = true;
    private GlStateManager.SourceFactor srcColorFactor = GlStateManager.SourceFactor.SRC_ALPHA;
    private GlStateManager.DestFactor dstColorFactor = GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA;
    private GlStateManager.SourceFactor srcAlphaFactor = GlStateManager.SourceFactor.ONE;
    private GlStateManager.DestFactor dstAlphaFactor = GlStateManager.DestFactor.ZERO;
    private BlendFuc blendFunc = BlendFuc.ADD;

    /** A blend equation with its GL value. */
    public enum BlendFuc {
        ADD(32774);

        public final int op;

        BlendFuc(int op) {
            this.op = op;
        }
    }
}
