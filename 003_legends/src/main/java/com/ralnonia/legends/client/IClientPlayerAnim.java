/*
 * Client-only contract for an object that exposes an AzureLib MoveAnalysis.
 */
package com.ralnonia.legends.client;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface IClientPlayerAnim {

    MoveAnalysis moveAnalysis();
}
