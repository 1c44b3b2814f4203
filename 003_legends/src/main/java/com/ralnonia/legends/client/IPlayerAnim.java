/*
 * Contract for an object carrying a hide-model flag, a DynamicLivingEntityDispatcher and a
 * MoveAnalysis, with no client-only marker.
 */
package com.ralnonia.legends.client;

import com.ralnonia.legends.client.renders.azurelib.DynamicLivingEntityDispatcher;

import mod.azure.azurelib.util.MoveAnalysis;

public interface IPlayerAnim {

    boolean hideModel();

    void setHideModel(boolean value);

    DynamicLivingEntityDispatcher dispatcher();

    MoveAnalysis moveAnalysis();
}
