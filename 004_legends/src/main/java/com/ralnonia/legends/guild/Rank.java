package com.ralnonia.legends.guild;

/**
 * A guild member's rank. Saved and sent by ordinal, with higher meaning more senior: 0 member,
 * 1 officer, 2 leader.
 */
public enum Rank {
    MEMBER,
    OFFICER,
    LEADER
}
