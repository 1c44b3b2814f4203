// Stand-in for blaze3d's class: only the members this project calls.
package com.mojang.blaze3d.vertex;

/** Receives vertices to draw; nothing is drawn here. */
public interface VertexConsumer {
}
