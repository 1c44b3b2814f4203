// Stand-in for the game's class: only the members this project calls. There is no GL context: drawing does nothing.
package com.mojang.blaze3d.vertex;

/** Uploads finished buffers to the GPU and draws them. */
public class BufferUploader {
    /** drawWithShader: drawing does nothing here */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
    }
}
