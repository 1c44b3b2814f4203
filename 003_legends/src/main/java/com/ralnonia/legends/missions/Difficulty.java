/*
 * Four mission difficulty tiers; MissionBase starts at NORMAL and returns to it whenever a run
 * ends.
 */
package com.ralnonia.legends.missions;

public enum Difficulty {
    EASY,
    NORMAL,
    HARD,
    EXTREME;

}
