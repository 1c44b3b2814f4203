package com.ralnonia.legends.management;

/**
 * The current tick rates: the client's in ticks per second, and the server's as the milliseconds
 * one tick lasts, which the coremod's server loop waits on. Both start at the normal 20 ticks a
 * second; ChangeTickRate changes them.
 */
public class TickRate {

    public static float CLIENT_TICKRATE = 20.0F;

    public static long MILISECONDS_PER_TICK = 50L;
}
