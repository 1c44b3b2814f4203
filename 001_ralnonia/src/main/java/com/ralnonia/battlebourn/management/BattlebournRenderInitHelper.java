/*
 * Groups client render registration by kind. Of these, only the entity path does any work: it
 * binds EntityVrykirLady to a new RenderVrykirLady through FML's RenderingRegistry, so that entity
 * is drawn with that renderer.
 */
package com.ralnonia.battlebourn.management;

import com.ralnonia.battlebourn.client.renders.mobs.RenderVrykirLady;
import com.ralnonia.battlebourn.entities.mobs.EntityVrykirLady;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class BattlebournRenderInitHelper {
    public static void initItemRenders() {
    }

    public static void initBlockRenders() {
    }

    public static void initEntityRenders() {
        initMobRenders();
    }

    public static void initMobRenders() {
        RenderingRegistry.registerEntityRenderingHandler(EntityVrykirLady.class, new RenderVrykirLady());
    }

}
